/*
 * Wires the four views of a message-ticker holder from an inflated row and later releases them.
 * The constructor looks up each id under source and assigns the view straight into the holder's
 * public fields. ButterKnife's findRequiredViewAsType throws if an id is absent or the view has
 * another type. unbind nulls those fields and the stored target, so it works once per binding.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class LotteryMsgVFAdapter$ViewHolder_ViewBinding implements Unbinder {
    public LotteryMsgVFAdapter.ViewHolder target;

    @UiThread
    public LotteryMsgVFAdapter$ViewHolder_ViewBinding(LotteryMsgVFAdapter.ViewHolder target, View source) {
        this.target = target;

        target.msgLayout = Utils.findRequiredViewAsType(source, R.id.msg_layout, "field 'msgLayout'", LinearLayout.class);
        target.msgImg = Utils.findRequiredViewAsType(source, R.id.msg_image, "field 'msgImg'", ImageView.class);
        target.msgTv = Utils.findRequiredViewAsType(source, R.id.msg_tv, "field 'msgTv'", TextView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LotteryMsgVFAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.msgLayout = null;
        target.msgImg = null;
        target.msgTv = null;
        target.nameTv = null;
    }
}
