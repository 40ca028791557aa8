/*
 * Decrypts Base64 AES-CTR ciphertext using a fixed key and a Base64 IV, and returns trimmed UTF-8
 * plaintext, or an empty string if any step throws.
 */
package com.wellaren.iyoursuv.utils.app;

import android.util.Base64;

import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 解密
 */
public class DecryptUtil {

    public static String decryptAes(String cipherText, String ivBase64) {
        String string = "";
        try {
            byte[] keyBytes = "APP_SUV".getBytes("UTF-8");
            int keyLength = keyBytes.length;
            // The zeroed 16-byte buffer pads a shorter key with zero bytes and cuts a longer one
            // to 16, so AES always gets a 128-bit key.
            byte[] keyBuffer = new byte[16];
            System.arraycopy(keyBytes, 0, keyBuffer, 0, keyLength <= 16 ? keyBytes.length : 16);
            SecretKeySpec keySpec = new SecretKeySpec(keyBuffer, "AES");
            // Flag 0 is Base64.DEFAULT. An IV that does not decode to 16 bytes makes init throw,
            // and the method then returns "".
            byte[] ivBytes = Base64.decode(ivBase64, 0);
            AlgorithmParameterSpec ivSpec = new IvParameterSpec(ivBytes);
            // CTR with NoPadding produces output exactly as long as the input.
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, keySpec, ivSpec);
            byte[] cipherBytes = Base64.decode(cipherText, 0);
            byte[] plainBytes = cipher.doFinal(cipherBytes);
            String str = new String(plainBytes, "UTF-8");
            // trim removes leading and trailing characters up to U+0020, including whitespace and
            // control characters.
            string = str.trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return string;
    }
}
