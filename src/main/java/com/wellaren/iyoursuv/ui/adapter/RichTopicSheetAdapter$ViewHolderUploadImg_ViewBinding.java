/*
 * Attaches the nine views of the single-image upload row to its holder and clears them in unbind.
 * ViewHolderUploadImg reads mSquareLayout's layout params right after this constructor and casts
 * them to LinearLayout.LayoutParams. item_square_bg_layout must therefore exist and have a
 * LinearLayout parent.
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
 * viewholder,第一个文本+上传+描述(图片)
 * 6->TYPE_UPLOAD_IMG
 */
public class RichTopicSheetAdapter$ViewHolderUploadImg_ViewBinding implements Unbinder {
    public RichTopicSheetAdapter.ViewHolderUploadImg target;

    @UiThread
    public RichTopicSheetAdapter$ViewHolderUploadImg_ViewBinding(RichTopicSheetAdapter.ViewHolderUploadImg target,
            View source) {
        this.target = target;

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.item_text_tv, "field 'mTitleTv'", TextView.class);
        target.mSquareLayout = Utils.findRequiredViewAsType(source, R.id.item_square_bg_layout, "field 'mSquareLayout'", FrameLayout.class);
        // bindUploadImg paints the border stroke or the rounded background on this inner layout,
        // not on mSquareLayout.
        target.mSquareBgLayout = Utils.findRequiredViewAsType(source, R.id.item_square_inner_bg_layout, "field 'mSquareBgLayout'", FrameLayout.class);
        target.mTriImg = Utils.findRequiredViewAsType(source, R.id.tri_img, "field 'mTriImg'", ImageView.class);
        target.mAddImg = Utils.findRequiredViewAsType(source, R.id.add_img, "field 'mAddImg'", ImageView.class);
        target.mAddTv = Utils.findRequiredViewAsType(source, R.id.add_tv, "field 'mAddTv'", TextView.class);
        target.mUploadImg = Utils.findRequiredViewAsType(source, R.id.upload_img, "field 'mUploadImg'", ImageView.class);
        // bindUploadImg shows this label only once the row's key has a non-empty URL in values,
        // and it toggles it against mTriImg.
        target.mReuploadTv = Utils.findRequiredViewAsType(source, R.id.reupload_tv, "field 'mReuploadTv'", TextView.class);
        target.mUploadTipTv = Utils.findRequiredViewAsType(source, R.id.upload_tip, "field 'mUploadTipTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RichTopicSheetAdapter.ViewHolderUploadImg target = this.target;
        // Repeat calls throw here, since target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mSquareLayout = null;
        target.mSquareBgLayout = null;
        target.mTriImg = null;
        target.mAddImg = null;
        target.mAddTv = null;
        target.mUploadImg = null;
        target.mReuploadTv = null;
        target.mUploadTipTv = null;
    }
}
