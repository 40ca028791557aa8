/*
 * Looks up the portrait, nickname and relation button views of a friendship row and stores them in
 * FriendShipAdapter.ViewHolder. Every lookup is required and type-checked, so a layout without one
 * of these ids fails at construction. unbind nulls the three fields and throws if called twice.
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
import com.wellaren.library.view.PortraitView;

public class FriendShipAdapter$ViewHolder_ViewBinding implements Unbinder {
    public FriendShipAdapter.ViewHolder target;

    @UiThread
    public FriendShipAdapter$ViewHolder_ViewBinding(FriendShipAdapter.ViewHolder target, View source) {
        this.target = target;

        // PortraitView comes from the library module and is checked as that exact type. The other
        // two views are a TextView and an ImageView.
        target.mPortraitImg = Utils.findRequiredViewAsType(source, R.id.portraitImg, "field 'mPortraitImg'", PortraitView.class);
        target.mNicknameTv = Utils.findRequiredViewAsType(source, R.id.nicknameTxt, "field 'mNicknameTv'", TextView.class);
        target.mShipOperateImg = Utils.findRequiredViewAsType(source, R.id.shipImg, "field 'mShipOperateImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying then nulling target marks the binding as spent before the fields are cleared.
        FriendShipAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPortraitImg = null;
        target.mNicknameTv = null;
        target.mShipOperateImg = null;
    }
}
