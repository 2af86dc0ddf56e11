package com.zalrovo.kitmodule.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * Input formats: mainland mobile numbers (11 digits from 13x to 19x) and e-mail addresses.
 */
public class PatternsUtil {

    public static final Pattern mobilePhonePattern = Pattern.compile("^1[3-9]\\d{9}$");

    public static final Pattern emailPattern =
            Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    private static final Pattern SPACE_OR_SPECIAL =
            Pattern.compile("[\\s`~!@#$%^&*()+=|{}':;,\\[\\].<>/?\\\\\"！￥…（）—【】‘；：”“’。，、？]");

    /**
     * Blocks spaces and special characters in a name field; what the user types with them is
     * dropped. The filters the field had before stay in front.
     */
    public static void setEditTextInhibitInputSpaChat(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (SPACE_OR_SPECIAL.matcher(source.subSequence(start, end)).find()) {
                    return "";
                }
                return null;
            }
        };
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = filter;
        editText.setFilters(filters);
    }
}
