/*
 * Hashes a String, encoded as UTF-8, or a byte array with MD5 and formats the 16-byte digest as
 * lowercase hex. Both overloads run the same hex loop and return "" for empty input or on any
 * exception.
 */
package com.wellaren.library.utils;

import com.wellaren.library.utils.value.LocalTextUtil;

import java.security.MessageDigest;

public class MD5Util {

    public static String md5(String content) {
        if (LocalTextUtil.isEmpty((CharSequence) content)) {
            return "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // Fixing UTF-8 keeps the hash independent of the platform's default charset.
            digest.update(content.getBytes("UTF-8"));
            byte[] bs = digest.digest();
            StringBuilder stringBuilder = new StringBuilder(bs.length * 2);
            int value;
            for (byte b : bs) {
                // Masking with 0xFF turns a signed byte such as -1 into 255, so toHexString gives
                // "ff" rather than "ffffffff".
                value = (int) b & 0xFF;
                // Values below 16 need a leading zero to keep two chars per byte, e.g. 10 becomes
                // "0a", so the 16 digest bytes give 32 chars.
                if (value < 16) {
                    stringBuilder.append("0");
                }
                stringBuilder.append(Integer.toHexString(value));
            }
            return stringBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Gives the MD5 of the bytes as 32 lowercase hex chars, or "" for null or empty input or on any
     * failure.
     */
    public static String md5(byte[] content) {
        if (content == null || content.length == 0) {
            return "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(content);
            byte[] bs = digest.digest();
            StringBuilder stringBuilder = new StringBuilder(bs.length * 2);
            for (byte b : bs) {
                int value = (int) b & 0xFF;
                if (value < 16) {
                    stringBuilder.append("0");
                }
                stringBuilder.append(Integer.toHexString(value));
            }
            return stringBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
