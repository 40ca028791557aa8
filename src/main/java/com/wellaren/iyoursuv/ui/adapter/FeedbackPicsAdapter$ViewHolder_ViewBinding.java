/*
 * Finds the picture view and the "more" indicator in a feedback picture cell by id, assigns them
 * to the ViewHolder's fields, and clears them on unbind. A missing or wrongly typed view makes the
 * constructor throw. A repeated unbind throws "Bindings already cleared."
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class FeedbackPicsAdapter$ViewHolder_ViewBinding implements Unbinder {
    public FeedbackPicsAdapter.ViewHolder target;

    @UiThread
    public FeedbackPicsAdapter$ViewHolder_ViewBinding(FeedbackPicsAdapter.ViewHolder target, View source) {
        this.target = target;

        // Both views are ImageViews. The second one is only made visible by the adapter on the
        // last cell.
        target.mFeedbackPic = Utils.findRequiredViewAsType(source, R.id.feedback_pic, "field 'mFeedbackPic'", ImageView.class);
        target.mFeedbackMoreBtn = Utils.findRequiredViewAsType(source, R.id.feedback_more_btn, "field 'mFeedbackMoreBtn'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling target first marks this binding as used. Clearing the two fields through the
        // local copy then frees the holder's view references.
        FeedbackPicsAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFeedbackPic = null;
        target.mFeedbackMoreBtn = null;
    }
}
