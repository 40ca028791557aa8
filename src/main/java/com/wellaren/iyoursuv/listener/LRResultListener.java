/*
 * Parcelable success/failure callback whose base reports no special contents and writes nothing to
 * a parcel; subclasses implement onSuccess and onFailed(code).
 */
package com.wellaren.iyoursuv.listener;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class LRResultListener implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public abstract void onSuccess();

    public abstract void onFailed(int code);
}
