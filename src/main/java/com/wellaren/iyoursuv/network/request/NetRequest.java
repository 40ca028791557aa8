/*
 * Adds an ext payload, serialized to JSON as its own field beside the signed data.
 */
package com.wellaren.iyoursuv.network.request;

import com.wellaren.iyoursuv.network.retrofit.JsonUtil;

import java.util.Map;

/**
 * 在请求参数之外附带 ext 扩展数据的请求对象
 */
public class NetRequest<T, U> extends NetRqtData<T> {
	public U ext ;

	public U getExt() {
		return ext;
	}

	/**
	 * Signing happens inside getFieldMap, so ext is left out of sign.
	 */
	public Map<String, String> getFieldMapWithExt() {
		// 得到基础的field map
		Map<String, String> fieldMap = getFieldMap();
		String extString = JsonUtil.objectToJson(ext);
		fieldMap.put("ext", extString);

		return fieldMap;
	}

	public void setExt(U ext) {
		this.ext = ext;
	}
}
