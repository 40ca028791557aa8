/*
 * Encrypts a string with DES in CBC mode with PKCS5 padding, using a key and IV fixed in the code.
 * It returns the ciphertext as uppercase hex, or an empty string on any failure.
 */
package cn.cyvovan.ycyhlive.utils;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 安全相关
 */
public class DESUtils {

    public static String encrypt(String value) {
        String result = "";
        try {
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            DESKeySpec desKeySpec = new DESKeySpec("YOUR_DES_KEY".getBytes("UTF-8"));
            SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("DES");
            // The IV must be 8 bytes, the DES block size. Padding rounds the ciphertext up to a
            // multiple of 8 bytes, so a 5-byte input gives 8 bytes, which is 16 hex characters.
            cipher.init(Cipher.ENCRYPT_MODE, secretKeyFactory.generateSecret(desKeySpec), new IvParameterSpec("32526978".getBytes()));
            result = bytesToHex(cipher.doFinal(value.getBytes("UTF-8"))).toUpperCase();
            Logger.debug("DESUtils", "加密内容----" + result);
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuffer md5str = new StringBuffer();
        // 把数组每一字节转成两位16进制连成字符串
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            // Java bytes are signed, so adding 256 maps -1 to 255 ("ff"). Values below 16 get a
            // leading zero, so 10 becomes "0a".
            digital = bytes[i];
            if (digital < 0) {
                digital += 256;
            }
            if (digital < 16) {
                md5str.append("0");
            }
            md5str.append(Integer.toHexString(digital));
        }
        return md5str.toString();
    }

}
