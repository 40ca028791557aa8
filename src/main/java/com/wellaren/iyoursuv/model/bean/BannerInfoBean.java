/*
 * Holds one banner read from JSON (ad_url, banner, goods_id, type) and can be written to and
 * rebuilt from an Android Parcel. writeToParcel and the Parcel constructor must handle the four
 * fields in the same order, because a Parcel is read back by position, not by name.
 */
package com.wellaren.iyoursuv.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

public class BannerInfoBean implements Parcelable {

    /**
     * Android uses this to rebuild single instances and arrays when it unparcels them.
     */
    public static final Creator<BannerInfoBean> CREATOR = new Creator<BannerInfoBean>() {
        @Override
        public BannerInfoBean createFromParcel(Parcel in) {
            return new BannerInfoBean(in);
        }

        @Override
        public BannerInfoBean[] newArray(int size) {
            return new BannerInfoBean[size];
        }
    };

    @SerializedName("ad_url")
    public String adUrl;
    public String banner;
    @SerializedName("goods_id")
    public int goodsId;
    public int type;

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so a new field must be
     * added at the same place in both methods.
     */
    protected BannerInfoBean(Parcel in) {
        adUrl = in.readString();
        banner = in.readString();
        goodsId = in.readInt();
        type = in.readInt();
    }

    public String getAdUrl() {
        return adUrl;
    }

    public String getBanner() {
        return banner;
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getType() {
        return type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(adUrl);
        dest.writeString(banner);
        dest.writeInt(goodsId);
        dest.writeInt(type);
    }
}
