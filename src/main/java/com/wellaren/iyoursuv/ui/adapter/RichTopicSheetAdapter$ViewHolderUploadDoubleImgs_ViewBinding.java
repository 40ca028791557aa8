/*
 * Fills the two-image upload row holder with fifteen views: seven for each upload square, and one
 * shared tip text. The first square uses the plain ids and the second the ids with a 2 suffix.
 * unbind reverses this by clearing target and then each field, and it throws if called again.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

/**
 * viewholder,第一个文本+描述(图片)+上传(2次)
 * 5->TYPE_DOUBLE_UPLOAD_IMG
 */
public class RichTopicSheetAdapter$ViewHolderUploadDoubleImgs_ViewBinding implements Unbinder {
    public RichTopicSheetAdapter.ViewHolderUploadDoubleImgs target;

    @UiThread
    public RichTopicSheetAdapter$ViewHolderUploadDoubleImgs_ViewBinding(RichTopicSheetAdapter.ViewHolderUploadDoubleImgs target,
            View source) {
        this.target = target;

        // This row has no gap views. Every lookup is typed, so a view of the wrong class in the
        // layout throws here.
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.item_text_tv, "field 'mTitleTv'", TextView.class);
        // bindUploadDoubleImgs puts the click listener for the first upload on this square and
        // paints its border on it.
        target.mSquareLayout = Utils.findRequiredViewAsType(source, R.id.item_square_bg_layout, "field 'mSquareLayout'", FrameLayout.class);
        target.mTriImg = Utils.findRequiredViewAsType(source, R.id.tri_img, "field 'mTriImg'", ImageView.class);
        target.mAddImg = Utils.findRequiredViewAsType(source, R.id.add_img, "field 'mAddImg'", ImageView.class);
        target.mAddTv = Utils.findRequiredViewAsType(source, R.id.add_tv, "field 'mAddTv'", TextView.class);
        target.mUploadImg = Utils.findRequiredViewAsType(source, R.id.upload_img, "field 'mUploadImg'", ImageView.class);
        target.mReuploadTv = Utils.findRequiredViewAsType(source, R.id.reupload_tv, "field 'mReuploadTv'", TextView.class);
        // Ids with a 2 suffix feed the mTwo fields. bindUploadDoubleImgs drives these from the
        // detail's second key.
        target.mTwoTitleTv = Utils.findRequiredViewAsType(source, R.id.item_text_tv2, "field 'mTwoTitleTv'", TextView.class);
        target.mTwoSquareLayout = Utils.findRequiredViewAsType(source, R.id.item_square_bg_layout2, "field 'mTwoSquareLayout'", FrameLayout.class);
        target.mTwoTriImg = Utils.findRequiredViewAsType(source, R.id.tri_img2, "field 'mTwoTriImg'", ImageView.class);
        target.mTwoAddImg = Utils.findRequiredViewAsType(source, R.id.add_img2, "field 'mTwoAddImg'", ImageView.class);
        target.mTwoAddTv = Utils.findRequiredViewAsType(source, R.id.add_tv2, "field 'mTwoAddTv'", TextView.class);
        target.mTwoUploadImg = Utils.findRequiredViewAsType(source, R.id.upload_img2, "field 'mTwoUploadImg'", ImageView.class);
        target.mTwoReuploadTv = Utils.findRequiredViewAsType(source, R.id.reupload_tv2, "field 'mTwoReuploadTv'", TextView.class);
        // A single tip view serves both squares. Only its text color is set in
        // bindUploadDoubleImgs.
        target.mUploadTipTv = Utils.findRequiredViewAsType(source, R.id.upload_tip, "field 'mUploadTipTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RichTopicSheetAdapter.ViewHolderUploadDoubleImgs target = this.target;
        // A second unbind fails here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mSquareLayout = null;
        target.mTriImg = null;
        target.mAddImg = null;
        target.mAddTv = null;
        target.mUploadImg = null;
        target.mReuploadTv = null;
        target.mTwoTitleTv = null;
        target.mTwoSquareLayout = null;
        target.mTwoTriImg = null;
        target.mTwoAddImg = null;
        target.mTwoAddTv = null;
        target.mTwoUploadImg = null;
        target.mTwoReuploadTv = null;
        target.mUploadTipTv = null;
    }
}
