/*
 * Finds the title, selection text, border, gap views and arrow image of the city-select row and
 * stores them on the holder. unbind clears target and then every field, in that order. Because
 * target is cleared first, a second unbind stops at the null check instead of touching the holder
 * again.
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
 * viewholder,第一个文本+选择
 * 3->TYPE_SELECT_CITY
 */
public class RichTopicSheetAdapter$ViewHolderSelectCity_ViewBinding implements Unbinder {
    public RichTopicSheetAdapter.ViewHolderSelectCity target;

    @UiThread
    public RichTopicSheetAdapter$ViewHolderSelectCity_ViewBinding(RichTopicSheetAdapter.ViewHolderSelectCity target,
            View source) {
        this.target = target;

        target.mGapView = Utils.findRequiredView(source, R.id.gap_view, "field 'mGapView'");
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.item_text_tv, "field 'mTitleTv'", TextView.class);
        target.mGapLine = Utils.findRequiredView(source, R.id.gap_line_view, "field 'mGapLine'");
        // item_select_edit is bound as a plain TextView, not an EditText. In bindSelectCity it
        // only shows the chosen name and takes clicks.
        target.mSelectTv = Utils.findRequiredViewAsType(source, R.id.item_select_edit, "field 'mSelectTv'", TextView.class);
        target.mBgLayout = Utils.findRequiredViewAsType(source, R.id.item_bg_layout, "field 'mBgLayout'", FrameLayout.class);
        // In bindSelectCity the arrow shares one click listener with mSelectTv, so both open the
        // same selection.
        target.mTriangleImg = Utils.findRequiredViewAsType(source, R.id.triangle_img, "field 'mTriangleImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RichTopicSheetAdapter.ViewHolderSelectCity target = this.target;
        // Target is already null after a first unbind, so a second one throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGapView = null;
        target.mTitleTv = null;
        target.mGapLine = null;
        target.mSelectTv = null;
        target.mBgLayout = null;
        target.mTriangleImg = null;
    }
}
