/*
 * Turns a Retrofit response body into a BaseResult subtype. fromBody reads all the bytes, decodes
 * them as UTF-8, logs the text, parses it with Gson into the requested type, and then stores the
 * raw text on the result through setJson. Callers therefore get both the parsed fields and the
 * original json. Any failure along the way, including a null parse result, is rethrown as a
 * ConversionException.
 */
package com.wellaren.iyoursuv.network.retrofit;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.wellaren.iyoursuv.network.result.BaseResult;
import com.wellaren.library.utils.io.IOUtil;
import com.wellaren.library.utils.log.IYourSuvLog;

import java.io.IOException;
import java.lang.reflect.Type;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

public class EditObjectConverter implements Converter {
    private final Gson gson;
    private String charset;

    public EditObjectConverter(Gson gson) {
        this(gson, "UTF-8");
    }

    public EditObjectConverter(Gson gson, String charset) {
        this.gson = gson;
        this.charset = charset;
    }

    /**
     * Throws a ConversionException on read or parse failure.
     */
    @Override
    public BaseResult fromBody(TypedInput body, Type type)
            throws ConversionException {
        try {
            byte[] jsonData = IOUtil.toByteArray(body.in());
            String json = new String(jsonData, "utf-8");
            IYourSuvLog.log(json);
            BaseResult result;
            // A non-null gson passes this instanceof test, so parsing goes through
            // NBSGsonInstrumentation.fromJson with the same gson, text and type.
            if (!(gson instanceof Gson)) {
                result = gson.fromJson(json, type);
            } else {
                result = NBSGsonInstrumentation.fromJson((Gson) gson, json, type);
            }

            // Throws on an empty body, since Gson then yields null; the catch below turns that
            // into a ConversionException.
            result.setJson(json);
            return result;

        } catch (IOException e) {
            e.printStackTrace();
            throw new ConversionException(e);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ConversionException(e);
        }
    }

    @Override
    public TypedOutput toBody(Object object) {
        // Returns null for every object, so this converter builds no request bodies.
        return null;
    }
}
