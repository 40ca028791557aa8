/*
 * Binds each view field of the score-comparison row holder to its child view, found by ID under
 * the row's root view, and clears those fields again on unbind. The constructor does all lookups
 * at once; unbind may run only once per binding.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.PortraitView;

public class CarSeriesPkScoreAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; it is set to null by unbind, which is how a second unbind is
     * detected.
     */
    public CarSeriesPkScoreAdapter.ViewHolder target;

    @UiThread
    public CarSeriesPkScoreAdapter$ViewHolder_ViewBinding(
            CarSeriesPkScoreAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each required lookup fails with an exception naming the field if the ID is absent or the
        // view has another type, so a layout change shows up at holder creation.
        target.totalScoreTv = Utils.findRequiredViewAsType(source, R.id.total_score_tv, "field 'totalScoreTv'", TextView.class);
        target.rankTv = Utils.findRequiredViewAsType(source, R.id.rank_tv, "field 'rankTv'", TextView.class);
        target.commentNumTv = Utils.findRequiredViewAsType(source, R.id.comment_num_tv, "field 'commentNumTv'", TextView.class);
        target.portraitImg = Utils.findRequiredViewAsType(source, R.id.portrait_img, "field 'portraitImg'", PortraitView.class);
        target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nicknameTv'", TextView.class);
        target.commentTv = Utils.findRequiredViewAsType(source, R.id.comment_tv, "field 'commentTv'", TextView.class);
        target.seeMoreTv = Utils.findRequiredViewAsType(source, R.id.see_more_tv, "field 'seeMoreTv'", TextView.class);
        target.scoreLayout = Utils.findRequiredViewAsType(source, R.id.score_layout, "field 'scoreLayout'", ViewGroup.class);
        target.noLayout = Utils.findRequiredViewAsType(source, R.id.no_layout, "field 'noLayout'", ViewGroup.class);
        // The gap line is only toggled for visibility, so it is fetched as a plain View with no
        // type check.
        target.gapLine = Utils.findRequiredView(source, R.id.gap_line, "field 'gapLine'");
    }

    /**
     * Subclasses overriding this must call through so the fields are still released.
     */
    @Override
    @CallSuper
    public void unbind() {
        CarSeriesPkScoreAdapter.ViewHolder target = this.target;
        // A second call finds target already null and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its own reference first, then nulls every view field on the holder so
        // the holder no longer pins the row's views.
        this.target = null;

        target.totalScoreTv = null;
        target.rankTv = null;
        target.commentNumTv = null;
        target.portraitImg = null;
        target.nicknameTv = null;
        target.commentTv = null;
        target.seeMoreTv = null;
        target.scoreLayout = null;
        target.noLayout = null;
        target.gapLine = null;
    }
}
