/*
 * Hashes the string with MessageDigest and hex-encodes the 16-byte digest by hand; a missing MD5
 * provider surfaces as the declared exception.
 */
package com.zalrovo.loginmodule.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digest of a string (its UTF-8 bytes) as 32 lowercase hex digits.
 */
public class MD5Util {

    public static String compute(String data) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("MD5").digest(data.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            // Masking with 0xF drops the sign bits of the signed byte, so byte -1 (0xFF) gives 'f'
            // then 'f'.
            hex.append(Character.forDigit((b >> 4) & 0xF, 16));
            hex.append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString();
    }
}
