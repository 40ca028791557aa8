/*
 * Does the same work as the receive binding, but for ReplysSendViewHolder. It fills mHeaderImage,
 * mBrief and mContent from the row view by id, and clears them on unbind. The three ids match
 * those of the receive layout, so both row kinds expose identical fields.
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

public class FeedbackDetailAdapter$ReplysSendViewHolder_ViewBinding implements Unbinder {
    public FeedbackDetailAdapter.ReplysSendViewHolder target;

    @UiThread
    public FeedbackDetailAdapter$ReplysSendViewHolder_ViewBinding(FeedbackDetailAdapter.ReplysSendViewHolder target, View source) {
        this.target = target;

        target.mHeaderImage = Utils.findRequiredViewAsType(source, R.id.headerImg, "field 'mHeaderImage'", ImageView.class);
        target.mBrief = Utils.findRequiredViewAsType(source, R.id.brief, "field 'mBrief'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Unbind is allowed once per binding. After the first call, target is null and any later
        // call throws instead of clearing the fields again.
        FeedbackDetailAdapter.ReplysSendViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeaderImage = null;
        target.mBrief = null;
        target.mContent = null;
    }
}
