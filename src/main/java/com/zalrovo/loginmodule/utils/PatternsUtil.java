package com.zalrovo.loginmodule.utils;

import java.util.regex.Pattern;

/**
 * Input formats of the login screens: a mainland mobile number (11 digits, 13x to 19x) and a
 * password of 6 to 20 visible ASCII characters with at least one letter and one digit.
 */
public class PatternsUtil {

    public static final Pattern mobilePhonePattern = Pattern.compile("^1[3-9]\\d{9}$");

    public static final Pattern complexPwdPattern =
            Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[\\x21-\\x7E]{6,20}$");
}
