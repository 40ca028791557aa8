/*
 * Binds NewsTopicLiveIconAdapter.MyViewHolder's single PortraitView field to the view with id
 * icon_img, and clears it on unbind. The lookup throws, naming mIconImg, if that view is missing
 * or is not a PortraitView. A second unbind throws because target is nulled after the first.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.PortraitView;

public class NewsTopicLiveIconAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public NewsTopicLiveIconAdapter.MyViewHolder target;

    @UiThread
    public NewsTopicLiveIconAdapter$MyViewHolder_ViewBinding(NewsTopicLiveIconAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.mIconImg = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'mIconImg'", PortraitView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsTopicLiveIconAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIconImg = null;
    }
}
