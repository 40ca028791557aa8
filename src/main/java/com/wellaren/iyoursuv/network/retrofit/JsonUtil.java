/*
 * Static helpers that convert between JSON text and Java objects. Each call builds a fresh Gson
 * with HTML escaping turned off, so characters such as '<' and '=' are written as they are. The
 * methods differ in how failures surface: some return null, some return a partial or empty list,
 * and one lets Gson's exception reach the caller.
 */
package com.wellaren.iyoursuv.network.retrofit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

    /**
     * Parses into Map<String, Object> through the MapTypeAdapter registered for exactly that type
     * token. Parse errors are not caught here.
     */
    public static Map JsonStrToMap(String json) {
        Gson gson = new GsonBuilder().registerTypeAdapter(new TypeToken<Map<String, Object>>() {
        }.getType(), new MapTypeAdapter()).create();
        Map<String, Object> map = gson.fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
        return map;
    }

    /**
     * Any exception during parsing ends in the null return below, so callers must check for null.
     */
    public static <T> T jsonToObject(String json, Class<T> type) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        try {
            return gson.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            String msg = json + " is not a valid json (from JsonUtil - jsonToObject)";
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * Null input gives an empty list, not null. Each array element is turned back into text and
     * parsed again by Gson into type. Malformed text makes the JSONArray constructor throw, so the
     * list comes back empty.
     */
    public static <T> List<T> jsonToObjectList(String json, Class<T> type) {
        List<T> list = new ArrayList<>();
        if (json != null) {
            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
            try {
                JSONArray jsonArray = new JSONArray(json);
                for (int i = 0; i < jsonArray.length(); ++i) {
                    JSONObject jsonObject = (JSONObject)jsonArray.get(i);
                    list.add(gson.fromJson(jsonObject.toString(), type));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    public static String objectToJson(Object obj) {
        return new GsonBuilder().disableHtmlEscaping().create().toJson(obj);
    }

    /**
     * Use this form for generic objects such as a List<Foo>, where the runtime class alone loses
     * the element type.
     */
    public static String objectToJson(Object obj, Type type) {
        return new GsonBuilder()
                .disableHtmlEscaping()
                .create()
                .toJson(obj, type);
    }

    /**
     * Unlike the Class overload, nothing is caught here, so a JsonSyntaxException reaches the
     * caller.
     */
    public static <T> T jsonToObject(String json, Type type) {
        return new GsonBuilder().disableHtmlEscaping().create().fromJson(json, type);
    }

}
