/*
 * Wraps a request payload and turns it into a map of string form fields. Each call serializes data
 * to JSON and builds an MD5 sign from that exact string and a secret key. getFieldMap() adds
 * client identity and versions with a single key prefix. getFieldMap(int) instead picks one of six
 * key pairs, wraps the data with the key on both sides, and adds handle and shandle.
 */
package com.wellaren.iyoursuv.network.request;

import com.wellaren.iyoursuv.app.ObroNoApplication;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.u3d.UnityPort;
import com.wellaren.library.utils.MD5Util;
import com.wellaren.library.utils.app.Machine;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求数据及其签名参数
 */
public class NetRqtData<T> {

	/**
	 * Sent as ctype and cname by getFieldMap().
	 */
	public static final int CLIENT_TYPE = 2; // 客户端类型
	public static final String CLIENT_NAME = "APP_SUV"; // 客户端标识
	/**
	 * In getFieldMap(int), type n pairs PRIVATE_KEY_VALUE_TYPE_n, placed before and after the
	 * data, with PKEY_TYPE_n, which is sent as pkey.
	 */
	public static final String PRIVATE_KEY_VALUE_TYPE_1 = "PLACEHOLDER_SIGN_KEY_A";// =1答问等
	public static final String PRIVATE_KEY_VALUE_TYPE_2 = "PLACEHOLDER_SIGN_KEY_B";// =2打分
	public static final String PRIVATE_KEY_VALUE_TYPE_3 = "PLACEHOLDER_SIGN_KEY_A";// =3用户帐号等
	public static final String PRIVATE_KEY_VALUE_TYPE_4 = "PLACEHOLDER_SIGN_KEY_C";// =4资讯
	public static final String PRIVATE_KEY_VALUE_TYPE_5 = "PLACEHOLDER_SIGN_KEY_D";// =5
	public static final String PRIVATE_KEY_VALUE_TYPE_6 = "PLACEHOLDER_SIGN_KEY_E";// 车型库的 privatekey
	public static final String PKEY_TYPE_1 = "question_reply_2015";// =1答问等
	public static final String PKEY_TYPE_2 = "exper_scores_2015";// =2打分
	public static final String PKEY_TYPE_3 = "obrono_account_2015";// =3用户帐号等
	public static final String PKEY_TYPE_4 = "obrono_news_2016";// =4资讯
	public static final String PKEY_TYPE_5 = "obrono_report_2016";// =5
	public static final String PKEY_TYPE_6 = "obrono_cmodel_2016";// 车型库的 pkey

	/**
	 * Cache for getCurCVer, where 0 means not loaded; a version code of 0 is therefore read again
	 * on every call.
	 */
	public static int retVersion = 0;
	public static int getCurCVer() {

		if (retVersion == 0) {
			retVersion = Machine.getVersionCode(ObroNoApplication
					.getAppContext());
		}
		return retVersion;
	}

	/**
	 * Secret used only by getFieldMap(), placed before the data JSON.
	 */
	public final String PRIVATE_KEY = "PLACEHOLDER_PRIVATE_KEY";
	public T data; // 客户端提交数据

	public T getData() {
		return data;
	}

	/**
	 * 获得参数的field map
	 */
	public Map<String, String> getFieldMap() {
		// A new HashMap on each call, so getFieldMapWithExt can add fields to it.
		Map<String, String> fieldMap = new HashMap<String, String>();
		fieldMap.put("ctype", CLIENT_TYPE + "");
		fieldMap.put("cname", CLIENT_NAME);
		fieldMap.put("c_ver", Machine.getVersionCode(ObroNoApplication.getAppContext()) + "");
		fieldMap.put("model_ver", UnityPort.getModelVersion() + "");

		// The same JSON string is both sent and hashed, so the sign matches the data field
		// exactly.
		String dataJson = JsonUtil.objectToJson(data);
		fieldMap.put("data", dataJson);
		fieldMap.put("sign", MD5Util.md5(PRIVATE_KEY + dataJson));

		return fieldMap;
	}	
	/**
	 * 获得参数的field map
	 */
	public Map<String, String> getFieldMap(int pkeyType) {
		Map<String, String> fieldMap = new HashMap<String, String>();
		String data = JsonUtil.objectToJson(this.data).toString();
		fieldMap.put("data", data);
		// handle defaults to 0 and shandle to 1 unless set first.
		fieldMap.put("handle", getHandle()+"");
		// For example, pkeyType 4 sends pkey obrono_news_2016 and sign
		// md5(PRIVATE_KEY_VALUE_TYPE_4 + data + PRIVATE_KEY_VALUE_TYPE_4).
		switch (pkeyType) {
		case 1:
			fieldMap.put("pkey", PKEY_TYPE_1);
			fieldMap.put("sign", MD5Util.md5(PRIVATE_KEY_VALUE_TYPE_1 + data + PRIVATE_KEY_VALUE_TYPE_1));
			break;
		case 2:
			fieldMap.put("pkey", PKEY_TYPE_2);
			fieldMap.put("sign", MD5Util.md5(PRIVATE_KEY_VALUE_TYPE_2 + data + PRIVATE_KEY_VALUE_TYPE_2));
			break;
		case 3:
			fieldMap.put("pkey", PKEY_TYPE_3);
			fieldMap.put("sign", MD5Util.md5(PRIVATE_KEY_VALUE_TYPE_3  + data + PRIVATE_KEY_VALUE_TYPE_3));
			break;
		case 4:
			fieldMap.put("pkey", PKEY_TYPE_4);
			fieldMap.put("sign", MD5Util.md5(PRIVATE_KEY_VALUE_TYPE_4 + data + PRIVATE_KEY_VALUE_TYPE_4));
			break;
		case 5:
			fieldMap.put("pkey",PKEY_TYPE_5);
			fieldMap.put("sign", MD5Util.md5(PRIVATE_KEY_VALUE_TYPE_5 + data + PRIVATE_KEY_VALUE_TYPE_5));
			break;
		case 6:
			fieldMap.put("pkey",PKEY_TYPE_6);
			fieldMap.put("sign", MD5Util.md5(PRIVATE_KEY_VALUE_TYPE_6 + data + PRIVATE_KEY_VALUE_TYPE_6));
			break;

		// Any other pkeyType sends data, handle and shandle with no pkey or sign.
		default:
			break;
		}
		fieldMap.put("shandle", getShandle()+"");
		return fieldMap;
	}

	public int handle = 0;
	public int shandle = 1;
	/**
	 * Neither getFieldMap reads this field; both compute the sign they send.
	 */
	public String sign;

	public int getHandle() {
		return handle;
	}

	public int getShandle() {
		return shandle;
	}

	public String getSign() {
		return sign;
	}

	public void setData(T data) {
		this.data = data;
	}

	public void setHandle(int handle) {
		this.handle = handle;
	}

	public void setShandle(int shandle) {
		this.shandle = shandle;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

}
