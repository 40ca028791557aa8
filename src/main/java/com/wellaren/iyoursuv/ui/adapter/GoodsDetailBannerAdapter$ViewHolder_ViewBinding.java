/*
 * Wires a banner page holder's image view, video container and video player fields to views found
 * inside a page view, and clears those fields again on unbind, which may succeed once per binding.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.videolib.NiceVideoPlayer;

public class GoodsDetailBannerAdapter$ViewHolder_ViewBinding implements Unbinder {
    public GoodsDetailBannerAdapter.ViewHolder target;

    @UiThread
    public GoodsDetailBannerAdapter$ViewHolder_ViewBinding(GoodsDetailBannerAdapter.ViewHolder target, View source) {
        this.target = target;
        // Each lookup throws if the view is missing or of another type, naming the quoted field in
        // the message, so a page layout without these three views fails here.
        target.mBannerImg = Utils.findRequiredViewAsType(source, 2131296595, "field 'mBannerImg'", ImageView.class);
        target.mVideoPlayerContainer = Utils.findRequiredViewAsType(source, 2131301202, "field 'mVideoPlayerContainer'", FrameLayout.class);
        target.mVideoPlayer = Utils.findRequiredViewAsType(source, 2131301201, "field 'mVideoPlayer'", NiceVideoPlayer.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsDetailBannerAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran, so a second call throws instead of quietly doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mBannerImg = null;
            target.mVideoPlayerContainer = null;
            target.mVideoPlayer = null;
        }
    }
}
