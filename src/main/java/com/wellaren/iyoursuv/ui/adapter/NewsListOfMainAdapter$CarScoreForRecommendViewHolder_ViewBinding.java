/*
 * Binds the extra views of the recommended car-score row on top of the views that the base binding
 * already sets. The super constructor binds the shared fields first, then this class binds its own
 * fields through a second, more specific reference to the same holder. unbind() clears this
 * class's fields and then calls the base unbind() to clear the shared ones.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.wellaren.library.view.PortraitView;

/**
 * Adds fields to the base binding and keeps its own typed reference, because the base field is
 * typed to the base holder.
 */
public class NewsListOfMainAdapter$CarScoreForRecommendViewHolder_ViewBinding extends NewsListOfMainAdapter$CarScoreBaseViewHolder_ViewBinding {
    /**
     * Points to the same holder as the inherited target. Only this class nulls it, which guards
     * its own unbind().
     */
    public NewsListOfMainAdapter.CarScoreForRecommendViewHolder recommendTarget;

    @UiThread
    public NewsListOfMainAdapter$CarScoreForRecommendViewHolder_ViewBinding(NewsListOfMainAdapter.CarScoreForRecommendViewHolder recommendTarget, View source) {
        // Must come first: the base lookups run and may throw before any recommend-only field is
        // set.
        super(recommendTarget, source);
        this.recommendTarget = recommendTarget;

        recommendTarget.mHeadLayout = Utils.findRequiredViewAsType(source, 2131299609, "field 'mHeadLayout'", ConstraintLayout.class);
        // The head icon, name and content views are looked up again through the subclass reference
        // with the same ids the base class used. A change to one of these ids has to be made in
        // both classes.
        recommendTarget.mHeadIconIv = Utils.findRequiredViewAsType(source, 2131298235, "field 'mHeadIconIv'", PortraitView.class);
        recommendTarget.mNameTv = Utils.findRequiredViewAsType(source, 2131299118, "field 'mNameTv'", TextView.class);
        recommendTarget.mPostOfficialTagTv = Utils.findRequiredViewAsType(source, 2131299654, "field 'mPostOfficialTagTv'", TextView.class);
        recommendTarget.mContentTv = Utils.findRequiredViewAsType(source, 2131297366, "field 'mContentTv'", TextView.class);
        recommendTarget.mShareLayout = Utils.findRequiredViewAsType(source, 2131300518, "field 'mShareLayout'", LinearLayout.class);
        recommendTarget.mCarSeriesLayout = Utils.findRequiredViewAsType(source, 2131296913, "field 'mCarSeriesLayout'", LinearLayout.class);
        recommendTarget.mCarSeriesTv = Utils.findRequiredViewAsType(source, 2131296917, "field 'mCarSeriesTv'", TextView.class);
    }

    @Override
    public void unbind() {
        NewsListOfMainAdapter.CarScoreForRecommendViewHolder recommendTarget = this.recommendTarget;
        // A second unbind() throws here, before the base class is reached.
        if(recommendTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.recommendTarget = null;
            recommendTarget.mHeadLayout = null;
            recommendTarget.mHeadIconIv = null;
            recommendTarget.mNameTv = null;
            recommendTarget.mPostOfficialTagTv = null;
            recommendTarget.mContentTv = null;
            recommendTarget.mShareLayout = null;
            recommendTarget.mCarSeriesLayout = null;
            recommendTarget.mCarSeriesTv = null;
            // Runs last, so the base unbind() still finds its own target set and clears the shared
            // fields.
            super.unbind();
        }
    }
}
