/*
 * Plain holder for one car model in the user's profile. It has no Gson annotations, so its fields
 * are filled through the setters; the static codes give meaning to the verify-state int.
 */
package com.wellaren.iyoursuv.model.bean;

public class MeCarModelInfoBean {
    /**
     * An unset mCarModelVerifyState is 0, which equals VERIFY_ING_STATE, so a new bean reads as
     * verification in progress until setCarModelVerifyState(1) is called.
     */
    public final static int VERIFY_ING_STATE = 0;
    public final static int HAVE_VERIFY_STATE = 1;
    // 关注状态
    public final static int FOCUS_ON_STATE = -1;

    // 车款ID
    private long mCarModelId;
    // 车款名称
    private String mCarModelName;
    // 是否为默认车,1:默认车,0:不是默认车
    private int mIsDefaultCar;
    // 图标url
    private String mCarModelIconUrl;
    // 车款认证状态,0:认证中 1:已认证
    private int mCarModelVerifyState;

    public String getCarModelIconUrl() {
        return mCarModelIconUrl;
    }

    public long getCarModelId() {
        return mCarModelId;
    }

    public String getCarModelName() {
        return mCarModelName;
    }

    public int getCarModelVerifyState() {
        return mCarModelVerifyState;
    }

    /**
     * Returns the raw int flag, not a boolean; a fresh bean returns 0, the not-default value.
     */
    public int getIsDefaultCar() {
        return mIsDefaultCar;
    }

    public void setCarModelIconUrl(String mCarModelIconUrl) {
        this.mCarModelIconUrl = mCarModelIconUrl;
    }

    public void setCarModelId(long mCarModelId) {
        this.mCarModelId = mCarModelId;
    }

    public void setCarModelName(String mCarModelName) {
        this.mCarModelName = mCarModelName;
    }

    public void setCarModelVerifyState(int mCarModelVerifyState) {
        this.mCarModelVerifyState = mCarModelVerifyState;
    }

    public void setIsDefaultCar(int mIsDefaultCar) {
        this.mIsDefaultCar = mIsDefaultCar;
    }

}
