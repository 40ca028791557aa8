/*
 * Carries an assets reply parsed by Gson: a balance, an expiry date and time kept as raw strings,
 * an expired coin count, and two record lists. The accessors only copy values in and out.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.RecordItemBean;

import java.io.Serializable;
import java.util.List;

public class MeYcbResult implements Serializable {

    public int assets;

    @SerializedName("expire_date")
    public String expireDate;

    /**
     * This is a long while assets is an int, so a value beyond the int range fits here but would
     * not fit in assets.
     */
    @SerializedName("expired_coin")
    public long expiredCoin;

    @SerializedName("expired_time")
    public String expiredTime;

    /**
     * list and records are filled from separate keys and are never merged here. Either one is null
     * when its key is missing from the reply.
     */
    public List<RecordItemBean> list;

    public List<RecordItemBean> records;

    /**
     * Getter
     */
    public int getAssets() {
        return assets;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public long getExpiredCoin() {
        return expiredCoin;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public List<RecordItemBean> getList() {
        return list;
    }

    public List<RecordItemBean> getRecords() {
        return records;
    }

    /**
     * Setter
     */
    public void setAssets(int assets) {
        this.assets = assets;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setExpiredCoin(long expiredCoin) {
        this.expiredCoin = expiredCoin;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setList(List<RecordItemBean> list) {
        this.list = list;
    }

    public void setRecords(List<RecordItemBean> records) {
        this.records = records;
    }

}
