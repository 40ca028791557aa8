/*
 * Reply wrapper where the typed list sits in dataObj and Msg is an untyped Object. fromJson passes
 * Gson RetrunListBean2<c>, so dataObj elements are built as c, while Msg comes back as Gson's
 * default types, for example a JSON number as Double. Keys must match field names exactly: isok,
 * Msg, code, dataObj.
 */
package cn.cyvovan.ycyhlive.bean;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class RetrunListBean2<T> {
	boolean isok;
	Object Msg;
	String code;
	List<T> dataObj;
	public boolean isok() {
		return isok;
	}
	public void setIsok(boolean isok) {
		this.isok = isok;
	}

	public List<T> getDataObj() {
		return dataObj;
	}

	public void setDataObj(List<T> list) {
		this.dataObj = list;
	}

	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public Object getMsg() {
		return Msg;
	}
	public void setMsg(Object msg) {
		Msg = msg;
	}
	public static RetrunListBean2 fromJson(String str,Class c){
		Gson gson = new Gson();
		return gson.fromJson(str, type(RetrunListBean2.class, c));
	}
	public String toJson(Class<T> c){
		Gson gson = new Gson();
		return gson.toJson(this, type(RetrunListBean2.class, c));
	}
	/**
	 * Creates the runtime generic type Gson needs, with a null owner type; the arguments array is
	 * returned as passed.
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
