/*
 * Computes an MD5 digest of the given bytes and returns it as lower-case hex text.
 */
package com.bralebex.pin.card.mvp.ui.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digest as lower-case hex, used to sign requests.
 */
public class DigestUtil {

    public static String toHexDigest(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                // b & 0xff reads the byte as 0 to 255, so -1 gives "ff"; %02x pads, so 10 gives
                // "0a". The 16 bytes of MD5 give 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must supply MD5, so this checked exception is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }
}
