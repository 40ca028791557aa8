/*
 * Binds the three views of an administrator-reply row, the header image, brief and content, into
 * the public fields of a ReplysReceiveViewHolder, and clears them again on unbind. Each lookup
 * throws if the id is missing from source or the view has a different type. The quoted field name
 * is only used in that error message.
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

public class FeedbackDetailAdapter$ReplysReceiveViewHolder_ViewBinding implements Unbinder {
    public FeedbackDetailAdapter.ReplysReceiveViewHolder target;

    @UiThread
    public FeedbackDetailAdapter$ReplysReceiveViewHolder_ViewBinding(FeedbackDetailAdapter.ReplysReceiveViewHolder target, View source) {
        this.target = target;

        target.mHeaderImage = Utils.findRequiredViewAsType(source, R.id.headerImg, "field 'mHeaderImage'", ImageView.class);
        target.mBrief = Utils.findRequiredViewAsType(source, R.id.brief, "field 'mBrief'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target goes into a local and the field is nulled before the views are cleared. A
        // second unbind then fails with IllegalStateException instead of silently clearing
        // nothing.
        FeedbackDetailAdapter.ReplysReceiveViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeaderImage = null;
        target.mBrief = null;
        target.mContent = null;
    }
}
