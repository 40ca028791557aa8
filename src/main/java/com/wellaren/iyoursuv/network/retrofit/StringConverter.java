package com.wellaren.iyoursuv.network.retrofit;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

/**
 * Hands back the whole body as a UTF-8 String, unparsed (used for style sheets). Read failures
 * throw a ConversionException.
 */
public class StringConverter implements Converter {

    @Override
    public String fromBody(TypedInput body, Type type)
            throws ConversionException {
        try (InputStream in = body.in()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return new String(out.toByteArray(), "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
            throw new ConversionException(e);
        }
    }

    @Override
    public TypedOutput toBody(Object object) {
        return null;
    }

}
