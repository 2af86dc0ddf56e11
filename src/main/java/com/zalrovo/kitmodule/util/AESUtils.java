package com.zalrovo.kitmodule.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding) for the phone number and password sent at login and password reset.
 * The cipher text goes out Base64 encoded without line breaks. The key is a placeholder that the
 * server side has to share.
 */
public class AESUtils {

    private static final String KEY = "AES_KEY_PLACEHLD";
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    /**
     * null gives "".
     */
    public static String encrypt(String content) {
        if (content == null) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("AES encryption failed", e);
        }
    }
}
