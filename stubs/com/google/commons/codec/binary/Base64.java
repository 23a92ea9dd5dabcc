// Stand-in for the commons-codec style Base64 class the app imports under this package (not
// served by any registry). Only the member the app calls is provided; it hands on to
// java.util.Base64's MIME decoder, which skips line breaks and other non-alphabet characters.
package com.google.commons.codec.binary;

public class Base64 {

    public static byte[] decodeBase64(String base64) {
        if (base64 == null) {
            return null;
        }
        return java.util.Base64.getMimeDecoder().decode(base64);
    }
}
