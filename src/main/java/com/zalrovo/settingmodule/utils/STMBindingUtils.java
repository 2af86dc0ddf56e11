/*
 * Binding adapters that fill views from bound strings: one shows a masked phone number in a
 * TextView, the other rebuilds a LinearLayout as a list of tappable entries from a comma-separated
 * string.
 */
package com.zalrovo.settingmodule.utils;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.zalrovo.settingmodule.R;

public class STMBindingUtils {
    @BindingAdapter("setMaskPhone")
    public static void setMaskPhone(TextView textView, String str) {
        textView.setText(STMUtils.getPhoneMaskStr(str));
    }

    @BindingAdapter("setQQList")
    public static void setQQList(LinearLayout parentView, String qqStr) {
        // The first child is the layout's heading; the rest are entries of an earlier binding.
        if (parentView.getChildCount() > 1) {
            // Clears every child after index 0 so that binding again does not add the entries a
            // second time.
            parentView.removeViews(1, parentView.getChildCount() - 1);
        }
        // Null or empty input hides the whole layout, heading included.
        if (TextUtils.isEmpty(qqStr)) {
            parentView.setVisibility(View.GONE);
            return;
        }
        parentView.setVisibility(View.VISIBLE);
        // "a,b" gives two entries and a trailing comma adds none, while a lone "," splits to an
        // empty array and leaves only the visible heading.
        String[] split = qqStr.split(",");
        if (split.length == 0) {
            return;
        }
        for (int i = 0; i < split.length; i++) {
            String qq = split[i];
            // Inflated with attachToRoot false so the layout params come from parentView, then
            // appended after the existing children.
            TextView qqEntrance = (TextView) LayoutInflater.from(parentView.getContext()).inflate(R.layout.stm_qq_textview, parentView, false);
            qqEntrance.setText(qq);
            qqEntrance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    STMUtils.joinQQ(parentView.getContext(),qq);
                }
            });
            parentView.addView(qqEntrance);
        }

    }
}
