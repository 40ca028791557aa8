/*
 * Loads a native library from a file path and calls its check function with the application
 * context and four strings taken from the a helper, then returns the string it gives back.
 */
package com.jalsavan.analytics.task;

import android.content.Context;
import android.text.TextUtils;

import com.jalsavan.analytics.android.a;
import com.jalsavan.analytics.util.o;

/**
 * 使用so算法
 * 
 */
public class WaTask {

	public static native String check(Context context, String key_def,
			String key_user, String appkey, String channel);

	public static String loadAndCheck(Context context, String library) {// 结果以"temp_key_from_so"为key保存
		// An empty path returns "" without loading anything; System.load has to run before check,
		// or the native method has no implementation to call.
		if (TextUtils.isEmpty(library)) {
			return "";
		}
		System.load(library);
		// Appends "A" to d.a before the native call and "B" after it, so d.a shows how far this
		// method got.
		d.a += "A";
		String key = check(context.getApplicationContext(),
				a.B(context), a.C(context), a.f(context), a.g(context));
		d.a += "B";
		o.a(context, "temp_key_from_so", key);
		return key;
	}
}
