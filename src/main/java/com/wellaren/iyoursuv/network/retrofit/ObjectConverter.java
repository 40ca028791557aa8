/*
 * Decodes a Retrofit response into any requested type, gunzipping the bytes first when configured
 * to. On the way it checks the server's error code for an invalid account. fromBody reads the full
 * body, ungzips it when mIsNeedUngzip is set, decodes it as UTF-8 and logs it. It then hands the
 * text to checkAccountInvalid and finally parses it into the target type, turning every exception
 * into a ConversionException. checkAccountInvalid may post an AccountInvalidEvent on the default
 * EventBus.
 */
package com.wellaren.iyoursuv.network.retrofit;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.library.utils.io.IOUtil;
import com.wellaren.library.utils.log.IYourSuvLog;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.lang.reflect.Type;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

public class ObjectConverter implements Converter {
    private final Gson gson;
    /**
     * 是否需要解压
     */
    private boolean mIsNeedUngzip;
    /**
     * Starts as true; only the three-argument constructor can turn the account check off.
     */
    private boolean mNeedCheckAccountInvalid = true;

    public ObjectConverter(Gson gson) {
        this.gson = gson;
        // The one-argument form expects a gzipped body; plain responses need the two-argument form
        // with false.
        this.mIsNeedUngzip = true;
    }

    public ObjectConverter(Gson gson, boolean isNeedUngzip) {
        this.gson = gson;
        this.mIsNeedUngzip = isNeedUngzip;
    }

    public ObjectConverter(Gson gson, boolean isNeedUngzip, boolean needCheckAccountInvalid) {
        this.gson = gson;
        this.mIsNeedUngzip = isNeedUngzip;
        this.mNeedCheckAccountInvalid = needCheckAccountInvalid;
    }

    @Override
    public Object fromBody(TypedInput body, Type type)
            throws ConversionException {
        try {
            byte[] jsonData = IOUtil.toByteArray(body.in());
            if (mIsNeedUngzip) {
                // This must run before decoding, because the bytes as received are compressed.
                jsonData = IOUtil.ungzip(jsonData);
            }
            String json = new String(jsonData, "utf-8");
            IYourSuvLog.log(json);

            // Runs before the main parse, so the event is posted even if parsing into the target
            // type fails afterwards.
            checkAccountInvalid(json);

            if (!(gson instanceof Gson)) {
                return gson.fromJson(json, type);
            }

            return NBSGsonInstrumentation.fromJson((Gson) gson, json, type);
        } catch (IOException e) {
            e.printStackTrace();
            throw new ConversionException(e);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ConversionException(e);
        }
    }

    /**
     * Parses the body a second time as CommonResult just to read the error code. A parse exception
     * here propagates to fromBody and makes it throw a ConversionException.
     */
    private void checkAccountInvalid(String json) {
        if (!mNeedCheckAccountInvalid) {
            return;
        }

        CommonResult commonResult = null;

        if (!(gson instanceof Gson)) {
            commonResult = gson.fromJson(json, CommonResult.class);
        } else {
            commonResult = NBSGsonInstrumentation.fromJson((Gson) gson, json, CommonResult.class);
        }

        // Gson yields null for an empty body, so there is no code to check and the main parse then
        // returns null as well.
        if (null == commonResult) {
            return;
        }

        // Codes 100 and 101 post the event, but only while AccountInvalidEvent.isCanTip() allows
        // it. For example, errCode 100 with isCanTip true posts one event for this response, and
        // errCode 0 posts nothing.
        int errCode = commonResult.getErrCode();

        // 请重新登录
        if ((100 == errCode ||
                101 == errCode) &&
                ObroNoEvent.AccountInvalidEvent.isCanTip()) {
            ObroNoEvent.AccountInvalidEvent event = new ObroNoEvent.AccountInvalidEvent();
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public TypedOutput toBody(Object object) {
        return null;
    }

}
