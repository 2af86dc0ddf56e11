package com.zalrovo.kitmodule.util;

import android.text.TextUtils;

/**
 * String helpers.
 */
public class StringUtil {

    /**
     * Splits a voucher code into groups of four for reading: "123456789012" gives
     * "1234 5678 9012". Spaces already in the code are dropped first; null gives "".
     */
    public static String splitCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        String plain = code.replace(" ", "");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < plain.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                builder.append(' ');
            }
            builder.append(plain.charAt(i));
        }
        return builder.toString();
    }
}
