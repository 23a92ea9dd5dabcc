package com.cn.prinelia.token.token;

/** Helpers to combine key material. */
public class TypeConvert {

    /**
     * XORs the two strings char by char over the longer length (a missing char counts as 0) and
     * returns the result as lowercase hex, two digits per char (more if a char exceeds 0xff).
     */
    public static String xorTwoStrings(String a, String b) {
        // Example: "ab" and "a" give 00 (a^a) and 62 (b^0), so "0062". Two empty strings give "".
        int n = Math.max(a.length(), b.length());
        StringBuilder sb = new StringBuilder(n * 2);
        for (int i = 0; i < n; i++) {
            int ca = i < a.length() ? a.charAt(i) : 0;
            int cb = i < b.length() ? b.charAt(i) : 0;
            sb.append(String.format("%02x", ca ^ cb));
        }
        return sb.toString();
    }
}
