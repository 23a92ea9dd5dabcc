/*
 * Encrypts and decrypts text with Triple DES, one Cipher per call: UTF-8 plain text goes in and
 * Base64 cipher text comes out, so decode expects what encode produced under the same key string.
 */
package com.cn.prinelia.token.token;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** Triple DES (DESede/ECB/PKCS5Padding) with the session work key; cipher text is Base64. */
public class TDES_3DESUtil {
    private static final String TRANSFORMATION = "DESede/ECB/PKCS5Padding";

    public static String encode(String data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key(key));
        return Base64.getEncoder().encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
    }

    public static String decode(String data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key(key));
        // The MIME decoder skips line breaks, so cipher text wrapped over several lines still
        // decodes.
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(data)), StandardCharsets.UTF_8);
    }

    /** The key string's UTF-8 bytes, zero-padded or truncated to 24 bytes. */
    private static SecretKeySpec key(String key) {
        // A 16-char key gives 16 bytes plus 8 zero bytes; a longer key loses everything past byte
        // 24, so keys sharing their first 24 bytes act the same.
        return new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 24), "DESede");
    }
}
