package com.wellaren.iyoursuv.network.retrofit;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.wellaren.library.utils.io.IOUtil;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

public class ArrayDataConverter implements Converter {
    private final Gson gson;

    public ArrayDataConverter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Reads the whole body as UTF-8 and parses it to the requested type, cast to List. Any read or
     * parse failure is printed and thrown as a ConversionException.
     */
    @Override
    public Object fromBody(TypedInput body, Type type)
            throws ConversionException {
        try {
            byte[] jsonData = IOUtil.toByteArray(body.in());
            String json = new String(jsonData, "utf-8");

            // Always false for a Gson field, so parsing always goes through the instrumentation
            // wrapper.
            if (!(gson instanceof Gson)) {
                return (List) gson.fromJson(json, type);
            }
            return (List) NBSGsonInstrumentation.fromJson((Gson) gson, json, type);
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
        return null;
    }

}
