/*
 * Wraps a single int, mResId, behind getResId and setResId.
 */
package com.wellaren.iyoursuv.model.bean;

public class PicEditStickerBean {

    public int mResId;

    public int getResId() {
        return mResId;
    }

    public void setResId(int resId) {
        mResId = resId;
    }
}
