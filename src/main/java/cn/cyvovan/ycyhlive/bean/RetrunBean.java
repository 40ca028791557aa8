/*
 * Wraps a server reply: a success flag, a payload of type T in Msg, a code string and an untyped
 * extra object. fromJson and toJson pass Gson a runtime RetrunBean<c> type, so Msg is built as c
 * despite erasure rather than as Gson's default maps. Gson matches fields by name, so JSON keys
 * must be isok, Msg, code and dataObj exactly.
 */
package cn.cyvovan.ycyhlive.bean;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class RetrunBean<T> extends JSONModel {
	boolean isok;
	T Msg;
	String code;
	Object dataObj;
	public boolean isok() {
		return isok;
	}
	public void setIsok(boolean isok) {
		this.isok = isok;
	}

	public T getMsg() {
		return Msg;
	}

	public void setMsg(T msg) {
		Msg = msg;
	}

	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public Object getDataObj() {
		return dataObj;
	}
	public void setDataObj(Object dataObj) {
		this.dataObj = dataObj;
	}
	public static RetrunBean fromJson(String str,Class c){
		Gson gson = new Gson();
	    return gson.fromJson(str, type(RetrunBean.class, c));
	}
	public String toJson(Class<T> c){
		Gson gson = new Gson();
		return gson.toJson(this, type(RetrunBean.class, c));
	}
	/**
	 * Builds a minimal ParameterizedType from the raw class and type arguments; the owner is null,
	 * as it is for a top-level class.
	 */
	static ParameterizedType type(final Class raw, final Type... args) {
	    return new ParameterizedType() {
	      public Type getRawType() {
	        return raw;
	      }

	      public Type[] getActualTypeArguments() {
	        return args;
	      }

	      public Type getOwnerType() {
	        return null;
	      }
	    };
	  }
}
