/*
 * Binds the views of a level row holder. The constructor looks up seven required child views of
 * the row by id, casts each to its expected type and stores it in the holder's matching field.
 * unbind sets all seven fields to null and drops its own reference to the holder. That reference
 * is the only state, so unbind works once per binding.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarConditionSelAdapter$ViewHolderLevel_ViewBinding<T extends CarConditionSelAdapter.ViewHolderLevel>
        implements Unbinder {
    protected T target;

    public CarConditionSelAdapter$ViewHolderLevel_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type fails here, and the
        // quoted field name goes into the error message.
        target.mCondNameTypeTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mCondNameTypeTv'", TextView.class);
        target.mScrollPanelLayout = Utils.findRequiredViewAsType(source, R.id.scroll_panel_layout, "field 'mScrollPanelLayout'", LinearLayout.class);
        target.mOthersScrollPanelLayout = Utils.findRequiredViewAsType(source, R.id.others_scroll_panel_layout, "field 'mOthersScrollPanelLayout'", LinearLayout.class);
        target.mBranchCondsLayout = Utils.findRequiredViewAsType(source, R.id.branch_conds_layout, "field 'mBranchCondsLayout'", LinearLayout.class);
        target.mTotalItemLayout = Utils.findRequiredViewAsType(source, R.id.total_item_layout, "field 'mTotalItemLayout'", LinearLayout.class);
        target.mTotalMarkImg = Utils.findRequiredViewAsType(source, R.id.total_mark_img, "field 'mTotalMarkImg'", ImageView.class);
        target.mBranchesScrollPanelLayout = Utils.findRequiredViewAsType(source, R.id.branches_scroll_panel_layout, "field 'mBranchesScrollPanelLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A cleared target means unbind already ran, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mCondNameTypeTv = null;
        target.mScrollPanelLayout = null;
        target.mOthersScrollPanelLayout = null;
        target.mBranchCondsLayout = null;
        target.mTotalItemLayout = null;
        target.mTotalMarkImg = null;
        target.mBranchesScrollPanelLayout = null;

        this.target = null;
    }
}
