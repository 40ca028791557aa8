/*
 * Binds the thirteen views of the two-selector row: the first selector with its title, border, gap
 * views and arrow, plus a second set held inside sec_layout. unbind clears target and then all
 * thirteen fields, so the holder keeps no reference to the row once it has run. A second call
 * throws.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

/**
 * viewholder,第一个文本+下拉(图片)
 * 7->TYPE_SELECT_MODEL
 */
public class RichTopicSheetAdapter$ViewHolderSeriesModel_ViewBinding implements Unbinder {
    public RichTopicSheetAdapter.ViewHolderSeriesModel target;

    @UiThread
    public RichTopicSheetAdapter$ViewHolderSeriesModel_ViewBinding(RichTopicSheetAdapter.ViewHolderSeriesModel target,
            View source) {
        this.target = target;

        target.mGapView = Utils.findRequiredView(source, R.id.gap_view, "field 'mGapView'");
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.item_text_tv, "field 'mTitleTv'", TextView.class);
        target.mGapLine = Utils.findRequiredView(source, R.id.gap_line_view, "field 'mGapLine'");
        // Same id and type as in the city-select row. This layout must also keep item_select_edit
        // as a TextView, or the cast fails.
        target.mSelectTv = Utils.findRequiredViewAsType(source, R.id.item_select_edit, "field 'mSelectTv'", TextView.class);
        target.mBgLayout = Utils.findRequiredViewAsType(source, R.id.item_bg_layout, "field 'mBgLayout'", FrameLayout.class);
        target.mTriangleImg = Utils.findRequiredViewAsType(source, R.id.triangle_img, "field 'mTriangleImg'", ImageView.class);
        // The sec_ ids belong to the second selector. bindSeriesModel styles them only when the
        // detail has a second key.
        target.mSecGapView = Utils.findRequiredView(source, R.id.sec_gap_view, "field 'mSecGapView'");
        target.mSecTitleTv = Utils.findRequiredViewAsType(source, R.id.sec_text_tv, "field 'mSecTitleTv'", TextView.class);
        target.mSecGapLine = Utils.findRequiredView(source, R.id.sec_gap_line_view, "field 'mSecGapLine'");
        target.mSecSelectTv = Utils.findRequiredViewAsType(source, R.id.sec_item_select_edit, "field 'mSecSelectTv'", TextView.class);
        target.mSecBgLayout = Utils.findRequiredViewAsType(source, R.id.sec_item_bg_layout, "field 'mSecBgLayout'", FrameLayout.class);
        target.mSecTriangleImg = Utils.findRequiredViewAsType(source, R.id.sec_triangle_img, "field 'mSecTriangleImg'", ImageView.class);
        // sec_layout is cast to FrameLayout here, while the double-input row casts its sec_layout
        // to LinearLayout, so each layout's container type must match its own binding.
        // bindSeriesModel hides this container when the detail has no second key.
        target.mSecLayout = Utils.findRequiredViewAsType(source, R.id.sec_layout, "field 'mSecLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RichTopicSheetAdapter.ViewHolderSeriesModel target = this.target;
        // Repeat calls end here, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGapView = null;
        target.mTitleTv = null;
        target.mGapLine = null;
        target.mSelectTv = null;
        target.mBgLayout = null;
        target.mTriangleImg = null;
        target.mSecGapView = null;
        target.mSecTitleTv = null;
        target.mSecGapLine = null;
        target.mSecSelectTv = null;
        target.mSecBgLayout = null;
        target.mSecTriangleImg = null;
        target.mSecLayout = null;
    }
}
