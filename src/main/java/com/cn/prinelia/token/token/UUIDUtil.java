/*
 * Produces random strings: a dashless random UUID, and 16-character keys drawn from 62 letters and
 * digits with one shared SecureRandom.
 */
package com.cn.prinelia.token.token;

import java.security.SecureRandom;
import java.util.UUID;

/** Random identifiers and keys. */
public class UUIDUtil {
    private static final String ALPHANUMERIC =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A random UUID without dashes (32 hex chars). */
    public static String get32UUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** 16 random alphanumeric chars. */
    public static String get16Key() {
        StringBuilder sb = new StringBuilder(16);
        for (int i = 0; i < 16; i++) {
            // Each char is picked independently with nextInt(62), giving a key about 95 bits of
            // randomness.
            sb.append(ALPHANUMERIC.charAt(RANDOM.nextInt(ALPHANUMERIC.length())));
        }
        return sb.toString();
    }
}
