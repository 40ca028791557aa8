/*
 * Connects the rank row holder to its six views: the constructor looks up each required view by id
 * and stores it in the holder, and unbind clears them. ButterKnife.bind in the holder's
 * constructor creates this object once per inflated row.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class DisUserHeatRankListAdapter$ViewHolder_ViewBinding
        implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind.
     */
    public DisUserHeatRankListAdapter.ViewHolder target;

    @UiThread
    public DisUserHeatRankListAdapter$ViewHolder_ViewBinding(DisUserHeatRankListAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw, with the field name in
        // the message.
        target.mRankImgTv = Utils.findRequiredViewAsType(source, R.id.rank_img_tv, "field 'mRankImgTv'", TextView.class);
        target.mRankTv = Utils.findRequiredViewAsType(source, R.id.rank_tv, "field 'mRankTv'", TextView.class);
        target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'mHeadImg'", ImageView.class);
        target.mNicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'mNicknameTv'", TextView.class);
        target.mHaveAwardedImg = Utils.findRequiredViewAsType(source, R.id.have_awarded_img, "field 'mHaveAwardedImg'", ImageView.class);
        target.mHeatTv = Utils.findRequiredViewAsType(source, R.id.heat_tv, "field 'mHeatTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DisUserHeatRankListAdapter.ViewHolder target = this.target;
        // Because target is cleared before the fields, unbinding twice throws instead of silently
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRankImgTv = null;
        target.mRankTv = null;
        target.mHeadImg = null;
        target.mNicknameTv = null;
        target.mHaveAwardedImg = null;
        target.mHeatTv = null;
    }
}
