/*
 * Request envelope that wraps a typed data payload with client identity fields and a signature.
 * getFieldMap flattens it into string form fields.
 */
package com.wellaren.iyoursuv.network.request;

import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.library.utils.MD5Util;
import com.wellaren.library.utils.log.ObroNoLog;

import java.util.HashMap;
import java.util.Map;

/**
 * 网络请求的实体类
 * 
 */
public class NewNetRqtData<T> {
	// 签名: md5(App_PrivKey + data的json)
	private String sign;
	// 请求域
	private int ctype; // 2-app
	// 前台程序名称
	private String cname; // APP_SUV
	// 版本号
	private int c_ver;
	private T data;

	public static final String APP_CNAME = "APP_SUV";
	private static final int APP_CTYPE = 2;
	private static final String App_PrivKey = "YOUR_APP_PRIVATE_KEY";
	private String ext;// 其他扩展字段

	public NewNetRqtData() {
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public int getCtype() {
		return ctype;
	}

	public void setCtype(int ctype) {
		this.ctype = ctype;
	}

	public int getCver() {
		return c_ver;
	}

	public void setCver(int c_ver) {
		this.c_ver = c_ver;
	}

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}

	public String getExt() {
		return ext;
	}

	public void setExt(String ext) {
		this.ext = ext;
	}

	public String getCname() {
		return cname;
	}

	public void setCname(String cname) {
		this.cname = cname;
	}

	/**
	 * The map takes ctype, cname and c_ver from the class constants and the fixed string here, not
	 * from values set through the setters. sign is recomputed on each call rather than read from
	 * the field.
	 */
	public Map<String, String> getFieldMap() {

		String sdata = JsonUtil.objectToJson(data).toString();
		// The signature hashes the private key followed by the exact JSON placed under data, so
		// both must come from this one serialization.
		String sign = MD5Util.md5(App_PrivKey + sdata);

		Map<String, String> objectMap = new HashMap<String, String>();
		objectMap.put("sign", sign);
		objectMap.put("ctype", APP_CTYPE + "");
		objectMap.put("cname", APP_CNAME);
		objectMap.put("c_ver", "105200");
		objectMap.put("data", sdata);
		// ext goes in as it is, so it is null in the map when never set.
		objectMap.put("ext", getExt());

		ObroNoLog.info("request", sdata);
		return objectMap;
	}
}
