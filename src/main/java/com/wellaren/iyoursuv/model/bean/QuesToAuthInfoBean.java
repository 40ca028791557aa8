/*
 * Holds a question id, its text and the asking user's UserInfoBean, and carries them across
 * Android Parcel boundaries. writeToParcel writes qid, qcontent, then userInfo, and the Parcel
 * constructor reads them back in that same order. The two must stay in step, because a Parcel
 * carries no field names. CREATOR is what the platform calls to rebuild instances and arrays from
 * a Parcel.
 */
package com.wellaren.iyoursuv.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QuesToAuthInfoBean implements Parcelable{

    private String qid;
    private String qcontent;
    private UserInfoBean userInfo;

    public QuesToAuthInfoBean() {}

    protected QuesToAuthInfoBean(Parcel in) {
        qid = in.readString();
        qcontent = in.readString();
        // UserInfoBean's class loader is passed so the nested Parcelable's class can be resolved
        // when it is read back.
        userInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
    }

    public static final Creator<QuesToAuthInfoBean> CREATOR = new Creator<QuesToAuthInfoBean>() {
        @Override
        public QuesToAuthInfoBean createFromParcel(Parcel in) {
            return new QuesToAuthInfoBean(in);
        }

        @Override
        public QuesToAuthInfoBean[] newArray(int size) {
            return new QuesToAuthInfoBean[size];
        }
    };

    public String getQcontent() {
        return qcontent;
    }

    public String getQid() {
        return qid;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setQcontent(String qcontent) {
        this.qcontent = qcontent;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(qid);
        dest.writeString(qcontent);
        // The incoming flags are handed on unchanged to the nested userInfo write.
        dest.writeParcelable(userInfo, flags);
    }
}
