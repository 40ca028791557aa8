package com.wellaren.iyoursuv.network.retrofit;

import com.wellaren.iyoursuv.network.result.BaseResult;
import com.wellaren.library.utils.io.IOUtil;
import com.wellaren.library.utils.log.IYourSuvLog;

import java.io.IOException;
import java.lang.reflect.Type;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

public class BaseResultConverter implements Converter {

    /**
     * Wraps the raw UTF-8 body in an empty BaseResult without parsing it, so callers read the text
     * through the stored json. Read failures throw a ConversionException.
     */
    @Override
    public BaseResult fromBody(TypedInput body, Type type)
            throws ConversionException {
        try {
            byte[] jsonData = IOUtil.toByteArray(body.in());
            String json = new String(jsonData, "utf-8");
            // Logs the full body text before wrapping it.
            IYourSuvLog.log(json);
            BaseResult result = new BaseResult();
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
        return null;
    }

}
