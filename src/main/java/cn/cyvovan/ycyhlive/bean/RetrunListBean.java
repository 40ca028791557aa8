/*
 * Same reply wrapper as RetrunBean, but Msg holds a List<T> and this class does not extend
 * JSONModel. fromJson passes Gson RetrunListBean<c>, so each element of Msg is built as c; without
 * that type Gson would fill the list with maps. dataObj stays untyped, so Gson fills it with its
 * own default maps, lists, strings or numbers.
 */
package cn.cyvovan.ycyhlive.bean;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class RetrunListBean<T> {
	boolean isok;
	List<T> Msg;
	String code;
	Object dataObj;
	public boolean isok() {
		return isok;
	}
	public void setIsok(boolean isok) {
		this.isok = isok;
	}

	public List<T> getMsg() {
		return Msg;
	}

	public void setMsg(List<T> msg) {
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
	public static RetrunListBean fromJson(String str,Class c){
		Gson gson = new Gson();
		return gson.fromJson(str, type(RetrunListBean.class, c));
	}
	public String toJson(Class<T> c){
		Gson gson = new Gson();
		return gson.toJson(this, type(RetrunListBean.class, c));
	}
	/**
	 * Returns a ParameterizedType with a null owner whose arguments are exactly those passed, here
	 * the single element class.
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
