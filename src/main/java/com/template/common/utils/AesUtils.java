/*
 * Encrypts and decrypts text with AES in ECB mode with PKCS5 padding, turning UTF-8 text into
 * Base64 ciphertext and back. The one-argument methods both use the built-in key, so decrypt reads
 * back what encrypt(content) produced. The two-argument encrypt accepts any key, but no decrypt
 * here takes a key. Each call builds a fresh Cipher through cipher(), and checked crypto failures
 * are rethrown as IllegalStateException.
 */
package com.template.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding 加解密，密文为Base64文本
 */
public class AesUtils {

    /**
     * The key's UTF-8 byte length picks the AES variant: 16 bytes gives AES-128, and a length
     * other than 16, 24 or 32 makes init fail.
     */
    private static final String KEY = "repairAdminKey16";
    private static final String ALGORITHM = "AES/ECB/PKCS5Padding";

    public static String encrypt(String content) {
        return encrypt(content, KEY);
    }

    public static String encrypt(String content, String key) {
        try {
            byte[] bytes = cipher(Cipher.ENCRYPT_MODE, key).doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(bytes);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decrypt(String content) {
        try {
            // Malformed Base64 raises IllegalArgumentException from the decoder, which is not
            // caught here. A wrong key or damaged ciphertext fails the padding check and surfaces
            // as IllegalStateException.
            byte[] bytes = cipher(Cipher.DECRYPT_MODE, KEY).doFinal(Base64.getDecoder().decode(content));
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Cipher cipher(int mode, String key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher;
    }
}
