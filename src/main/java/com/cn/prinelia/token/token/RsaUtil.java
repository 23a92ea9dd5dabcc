package com.cn.prinelia.token.token;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * RSA with the public half of the back-end's 1024-bit key pair (RSA/ECB/PKCS1Padding).
 * The private half lives only in the back-end stand-in (stubs/backend/BackendServer).
 */
public class RsaUtil {
    /** Base64 X.509 (SubjectPublicKeyInfo) encoding of the server's public key. */
    public static final String PUBLIC_KEY =
            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDMUFWGq2Mej7sEope9mIA458AqMBO9vHoXpkJ/rRnHGUbCN2qlbDMfqR8eIR5zkzTWgCKkuBi0r3Q3VY+psOoKj7KoStMTxxK5M9MNUXIGFA1XSiaQ9t8U17gxO7NpW7cAOut/KdhV+S8AMtc+wU+/iLYmt5UYjfb6pdMn/c7n+wIDAQAB";

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    /** Largest plain block for a 1024-bit key with PKCS#1 v1.5 padding. */
    private static final int ENCRYPT_BLOCK = 117;
    /** Cipher block size of a 1024-bit key. */
    private static final int DECRYPT_BLOCK = 128;

    /** Encrypts the UTF-8 bytes with the public key, block by block; returns Base64. */
    public static String publicEncrypt(String data) {
        // Longer input is split. For example, 300 UTF-8 bytes become blocks of 117, 117 and 66
        // bytes, and each gives 128 cipher bytes, 384 in all before Base64.
        byte[] out = crypt(Cipher.ENCRYPT_MODE, data.getBytes(StandardCharsets.UTF_8), ENCRYPT_BLOCK);
        return Base64.getEncoder().encodeToString(out);
    }

    /** Decrypts Base64 data that the server encrypted with its private key; returns the UTF-8 text. */
    public static String publicDecrypt(String data) {
        // The MIME decoder skips line breaks in the Base64. The decoded length has to be a whole
        // number of 128-byte blocks.
        byte[] out = crypt(Cipher.DECRYPT_MODE, Base64.getMimeDecoder().decode(data), DECRYPT_BLOCK);
        return new String(out, StandardCharsets.UTF_8);
    }

    /**
     * The key is parsed and a new Cipher is made on every call, so no cipher state is shared
     * between calls. Any failure, including bad padding, is rethrown as RuntimeException.
     */
    private static byte[] crypt(int mode, byte[] input, int block) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(PUBLIC_KEY)));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, key);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Empty input runs no block and yields an empty array.
            for (int i = 0; i < input.length; i += block) {
                // doFinal resets the cipher, so each block is padded and processed on its own.
                byte[] part = cipher.doFinal(input, i, Math.min(block, input.length - i));
                out.write(part, 0, part.length);
            }
            return out.toByteArray();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
