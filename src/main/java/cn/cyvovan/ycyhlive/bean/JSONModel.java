/*
 * Provides JSON helpers that all delegate to JSONUtil: an instance toJsonString, and static
 * parsers for one object or a list.
 */
package cn.cyvovan.ycyhlive.bean;

import cn.cyvovan.ycyhlive.utils.JSONUtil;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class JSONModel {

    public String toJsonString(){
        return JSONUtil.toJson(this);
    }
    //通用接口 解析单个对象
    public static <T> T parseModel(String str, Class<T> classOT){
        return JSONUtil.fromJson(str, classOT);
    }
    //通用接口 解析对象列表
        public static <T extends Entity> ArrayList<T> parseList(String str, TypeToken<ArrayList<T>> token){
        return JSONUtil.fromJsonEntityList(str, token);
    }
    //通用接口 解析对象列表
    public static <T> ArrayList<T> parseList2(String str, TypeToken<ArrayList<T>> token){
        return JSONUtil.fromJsonList(str, token);
    }

}
