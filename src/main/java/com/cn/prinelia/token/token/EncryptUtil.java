package com.cn.prinelia.token.token;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

/** SHA-256 digests used to sign requests and to check the server's reply sign. */
public class EncryptUtil {

    /** SHA-256 of the UTF-8 bytes, as lowercase hex. */
    public static String sha2Encrypt(String data) {
        // Each of the 32 digest bytes gives two hex digits, so the result is always 64 chars.
        StringBuilder sb = new StringBuilder();
        for (byte b : sha256(data)) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /** SHA-256 of the UTF-8 bytes, as Base64. */
    public static String sha2EncryptToBase64(String data) {
        return Base64.getEncoder().encodeToString(sha256(data));
    }

    private static byte[] sha256(String data) {
        try {
            // Every Java platform must provide SHA-256, so the checked exception is only rethrown
            // unchecked. Null data throws NullPointerException.
            return MessageDigest.getInstance("SHA-256").digest(data.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
