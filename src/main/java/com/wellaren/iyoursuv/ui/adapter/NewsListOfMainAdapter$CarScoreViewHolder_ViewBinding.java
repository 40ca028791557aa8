/*
 * Binds the rating-specific views of a car-score row after the base binding has filled in the
 * shared ones. The constructor delegates to the base first, then sets four extra fields. unbind()
 * clears them and then hands off to the base unbind().
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.wellaren.library.view.ratingbar.RatingBar;

public class NewsListOfMainAdapter$CarScoreViewHolder_ViewBinding extends NewsListOfMainAdapter$CarScoreBaseViewHolder_ViewBinding {
    public NewsListOfMainAdapter.CarScoreViewHolder scoreTarget;

    @UiThread
    public NewsListOfMainAdapter$CarScoreViewHolder_ViewBinding(NewsListOfMainAdapter.CarScoreViewHolder scoreTarget, View source) {
        // Base lookups run first, and a missing shared view aborts construction before any score
        // field is set.
        super(scoreTarget, source);
        this.scoreTarget = scoreTarget;

        scoreTarget.mCarModelName = Utils.findRequiredViewAsType(source, 2131298233, "field 'mCarModelName'", TextView.class);
        // The head layout here is required to be a RelativeLayout. A layout that gives this id to
        // another view type fails at construction time.
        scoreTarget.mHeadLayout = Utils.findRequiredViewAsType(source, 2131299668, "field 'mHeadLayout'", RelativeLayout.class);
        scoreTarget.mScoreBar = Utils.findRequiredViewAsType(source, 2131300240, "field 'mScoreBar'", RatingBar.class);
        scoreTarget.mScoreValueTv = Utils.findRequiredViewAsType(source, 2131300241, "field 'mScoreValueTv'", TextView.class);
    }

    @Override
    public void unbind() {
        NewsListOfMainAdapter.CarScoreViewHolder scoreTarget = this.scoreTarget;
        if(scoreTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.scoreTarget = null;
            scoreTarget.mCarModelName = null;
            scoreTarget.mHeadLayout = null;
            scoreTarget.mScoreBar = null;
            scoreTarget.mScoreValueTv = null;
            // Called after this class's own reference is nulled, so a repeated unbind() throws
            // here and never reaches the base.
            super.unbind();
        }
    }
}
