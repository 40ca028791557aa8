/*
 * Looks up the RatioImageView of a ScoreGridPicAdapter.ViewHolder by id when bound and clears it
 * on unbind. A missing view, or one of another type, is reported by ButterKnife as an error rather
 * than left null, and a second unbind throws because target is already cleared.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;

public class ScoreGridPicAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ScoreGridPicAdapter.ViewHolder target;

    @UiThread
    public ScoreGridPicAdapter$ViewHolder_ViewBinding(ScoreGridPicAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.mFollowGridImage = Utils.findRequiredViewAsType(source, R.id.follow_grid_image, "field 'mFollowGridImage'", RatioImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScoreGridPicAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFollowGridImage = null;
    }
}
