/*
 * Connects the prefecture row holder to its five views: the constructor looks up each required
 * view by id and stores it in the holder, and unbind clears them. ButterKnife.bind in the holder's
 * constructor creates this object once per inflated row.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class DiscussAddPrefectureSlideAdapter$ViewHolder_ViewBinding
        implements Unbinder {
    public DiscussAddPrefectureSlideAdapter.ViewHolder target;

    @UiThread
    public DiscussAddPrefectureSlideAdapter$ViewHolder_ViewBinding(DiscussAddPrefectureSlideAdapter.ViewHolder target, View source) {
        this.target = target;

        // mItemView must be found here, before the holder registers its click listener on it; a
        // missing id throws with the field name in the message.
        target.mItemView = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'mItemView'", ViewGroup.class);
        target.mPriceLayout = Utils.findRequiredViewAsType(source, R.id.price_layout, "field 'mPriceLayout'", LinearLayout.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
        target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
        target.mImageImg = Utils.findRequiredViewAsType(source, R.id.image_img, "field 'mImageImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscussAddPrefectureSlideAdapter.ViewHolder target = this.target;
        // A second unbind throws because target is cleared first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mItemView = null;
        target.mPriceLayout = null;
        target.mNameTv = null;
        target.mPriceTv = null;
        target.mImageImg = null;
    }
}
