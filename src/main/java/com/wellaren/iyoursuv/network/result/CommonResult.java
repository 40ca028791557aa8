/*
 * Generic reply envelope: Gson fills result, msg and errcode, and the accessors supply defaults,
 * so callers get -1 for a missing code and an empty message instead of null.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.throwable.CommonResultException;

/*数据请求最常见的基类型型 */
public class CommonResult<T> extends BaseResult{
    
    public static final int REECODE_NULL = -1;
    public static final int NET_EXCEPTION = -2;

    public static final int SUCCESS = 0;
    public final int FAILED = 1;
    
    public static final int HANDLE_EXCEPTION = 103;            //我主动掷出的异常
    public static final int PARAM_FORMAT_ERROR = 102;
    public static final int ACCOUNT_INVALID_RELOGIN = 101;
    public static final int ACCOUNT_INVALID = 100;
    public static final int SERVER_EXCEPTION = 400; //非200 统一400

    /**
     * One shared exception carrying NET_EXCEPTION, built when the class loads.
     */
    public static final CommonResultException sNetException = new CommonResultException(NET_EXCEPTION);

    @SerializedName("result")
    public T mResult; //结果
    @SerializedName("msg")
    public String mMsg; //消息, 错误消息
    @SerializedName("errcode")
    public Integer mErrCode;

    /**
     * A missing errcode reports REECODE_NULL (-1), so isSuccessful() then gives false.
     */
    public Integer getErrCode() { //错误码
        if(mErrCode == null){
            return REECODE_NULL ;
        }
        return mErrCode;
    }

    public String getMsg() {
        // Stores the empty string back, so later direct reads of mMsg also see an empty string
        // rather than null.
        if(mMsg == null){
            mMsg = "";
        }
        return this.mMsg;
    }

    /**
     * Compares after unboxing: errcode 0 gives true, while 100 or a missing code (-1) gives false.
     */
    public boolean isSuccessful(){
        return getErrCode() == SUCCESS;
    }
    
    public T getResult() {
        return this.mResult;
    }

    public void setErrCode(Integer errcode){
        this.mErrCode = errcode;
    }
    
    public void setMsg(String msg){
        this.mMsg = msg;
    }
    
    public void setResult(T result){
        this.mResult = result;
    }
}
