package com.wellaren.iyoursuv.network.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.zip.GZIPInputStream;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * For the servers that send their reply gzip-compressed in the body (experiences_scores): unzips
 * the body, then parses the UTF-8 JSON with Gson into the method's return type.
 */
public final class UnzipConverterFactory extends Converter.Factory {
    private final Gson gson;

    private UnzipConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static UnzipConverterFactory create() {
        return new UnzipConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try (InputStreamReader reader = new InputStreamReader(
                        new GZIPInputStream(value.byteStream()), "UTF-8")) {
                    return gson.getAdapter(TypeToken.get(type)).read(gson.newJsonReader(reader));
                } finally {
                    value.close();
                }
            }
        };
    }
}
