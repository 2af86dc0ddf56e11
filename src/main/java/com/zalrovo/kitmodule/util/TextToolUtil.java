package com.zalrovo.kitmodule.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.widget.TextView;

/**
 * Builds styled text piece by piece: append() starts a piece, and the setters that follow style
 * that last piece only. into() puts the result in a TextView. Example: append("¥").append("99")
 * .setProportion(1.5f) draws the amount 1.5 times as large as the sign.
 */
public class TextToolUtil {

    public static Builder getBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {

        private final SpannableStringBuilder text = new SpannableStringBuilder();
        private int start;

        public Builder append(CharSequence piece) {
            start = text.length();
            if (piece != null) {
                text.append(piece);
            }
            return this;
        }

        /**
         * Size of the piece relative to the view's text size.
         */
        public Builder setProportion(float proportion) {
            return span(new RelativeSizeSpan(proportion));
        }

        public Builder setForegroundColor(int color) {
            return span(new ForegroundColorSpan(color));
        }

        /**
         * Font family by name, e.g. "sans-serif-medium".
         */
        public Builder setFontFamily(String family) {
            return span(new TypefaceSpan(family));
        }

        public Builder setBold() {
            return span(new StyleSpan(Typeface.BOLD));
        }

        public Builder setStrikethrough() {
            return span(new StrikethroughSpan());
        }

        public void into(TextView textView) {
            textView.setText(text);
        }

        private Builder span(Object what) {
            text.setSpan(what, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }
    }
}
