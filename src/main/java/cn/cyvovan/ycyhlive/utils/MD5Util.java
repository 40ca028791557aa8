/*
 * Computes the MD5 digest of a string and returns it as 32 lowercase hex characters, or null if
 * hashing or encoding fails.
 */
package cn.cyvovan.ycyhlive.utils;

import java.security.MessageDigest;

/**
 *任务：对字符串作md5加密(不可逆的哈希算法)
 */
public class MD5Util {
	/*把一个byte转化成字符串*/
	private static String byteToHex(byte b) {
		String[] hexDigits = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};
		// Java bytes are signed, so negative values are shifted into 0..255 first. For example, -1
		// becomes 255, giving m = 15, n = 15 and "ff".
		int ret = b;
	 	if (ret < 0) {
	  		ret = 256 + ret;
	  	}
    	int m = ret/16;
    	int n = ret % 16;
		return  hexDigits[m] + hexDigits[n];
  	}
	/*转化字符数组为16进制字符串*/
	private static String toHexString(byte[] b) {
		StringBuffer sb = new StringBuffer();
  		for(int i=0;i<b.length;i++){
    		sb.append(byteToHex(b[i]));
   		}
  		return sb.toString();
 	}
	/*返回形式为数字和16进制字符串*/

	public static String md5(String str, String charsetname) {
		String v = null;
  		try{
    		str = new String(str);
    		MessageDigest md = MessageDigest.getInstance("MD5");
			// A null or empty charset falls back to the platform default encoding.
			if(charsetname != null && !"".equals(charsetname)){
				v = toHexString(md.digest(str.getBytes(charsetname)));
			}
			else{
				v = toHexString(md.digest(str.getBytes()));
			}
    	} catch(Exception e){}
  		return v;
 	}

	/* md5 under the name BaseAPI calls */
	public static String md5Hex(String str, String charsetname) {
		return md5(str, charsetname);
	}
}
