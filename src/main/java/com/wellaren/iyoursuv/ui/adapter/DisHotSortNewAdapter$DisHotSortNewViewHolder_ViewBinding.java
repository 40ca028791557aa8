/*
 * Connects the sort-list row holder to its views: the constructor looks up each required view in
 * the row by id and stores it in the holder's matching field, and unbind clears those fields
 * again. ButterKnife.bind in the holder's constructor creates this object, so the lookups run once
 * per inflated row, not on every bind.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;

public class DisHotSortNewAdapter$DisHotSortNewViewHolder_ViewBinding
        implements Unbinder {
    /**
     * Holder whose fields are filled; set by the constructor and nulled by unbind, which is how a
     * second unbind is detected.
     */
    public DisHotSortNewAdapter.DisHotSortNewViewHolder target;

    @UiThread
    public DisHotSortNewAdapter$DisHotSortNewViewHolder_ViewBinding(DisHotSortNewAdapter.DisHotSortNewViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent from the row or the
        // view is not of the given type.
        target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", RatioImageView.class);
        target.mViewNum = Utils.findRequiredViewAsType(source, R.id.view_num, "field 'mViewNum'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mTopicName = Utils.findRequiredViewAsType(source, R.id.topic_name, "field 'mTopicName'", TextView.class);
        target.mSortItemLayout = Utils.findRequiredViewAsType(source, R.id.sort_item_layout, "field 'mSortItemLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DisHotSortNewAdapter.DisHotSortNewViewHolder target = this.target;
        // Because target is cleared before the fields, calling unbind twice throws instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImage = null;
        target.mViewNum = null;
        target.mTitle = null;
        target.mTopicName = null;
        target.mSortItemLayout = null;
    }
}
