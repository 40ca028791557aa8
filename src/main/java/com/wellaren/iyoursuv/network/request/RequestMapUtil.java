/*
 * Builds a new mutable map for request parameters on each call. genBaseMap returns an empty
 * HashMap, and genUidBaseMap returns one holding the current uid, or "visitor" when
 * LocalTextUtil.isEmpty reports it empty.
 */
package com.wellaren.iyoursuv.network.request;

import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.HashMap;
import java.util.Map;

public class RequestMapUtil {

	public static Map<String, Object> genBaseMap() {
		return new HashMap<String, Object>();
	}
	
	// 生成请求的map:uid字段
	public static Map<String, Object> genUidBaseMap() {

		Map<String, Object> map = new HashMap<String, Object>();
		String uid = ObroNoContext.getInstance().getUid();

		if (LocalTextUtil.isEmpty(uid)){
			map.put("uid", "visitor");
		} else {
			map.put("uid", uid);
		}

		return map;
	}
}
