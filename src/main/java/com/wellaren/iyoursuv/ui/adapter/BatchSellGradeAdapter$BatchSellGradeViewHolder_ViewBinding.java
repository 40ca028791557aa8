/*
 * Binds the grade button, selected-count text and tips text of a BatchSellGradeViewHolder by id,
 * and each lookup throws when the view is missing or has the wrong type. unbind may run once: it
 * drops the target and nulls the three fields, and any later call throws IllegalStateException.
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

public class BatchSellGradeAdapter$BatchSellGradeViewHolder_ViewBinding implements Unbinder {
    public BatchSellGradeAdapter.BatchSellGradeViewHolder target;

    @UiThread
    public BatchSellGradeAdapter$BatchSellGradeViewHolder_ViewBinding(BatchSellGradeAdapter.BatchSellGradeViewHolder target,
                                                                      View source) {
        this.target = target;

        target.mGradeBtn = Utils.findRequiredViewAsType(source, R.id.grade_btn, "field 'mGradeBtn'", ImageView.class);
        target.mSelectedGradeSumTv = Utils.findRequiredViewAsType(source, R.id.selected_grade_sum_tv, "field 'mSelectedGradeSumTv'", TextView.class);
        target.mGradeTipsTv = Utils.findRequiredViewAsType(source, R.id.grade_tips_tv, "field 'mGradeTipsTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BatchSellGradeAdapter.BatchSellGradeViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes the null check above catch repeated calls.
        this.target = null;

        target.mGradeBtn = null;
        target.mSelectedGradeSumTv = null;
        target.mGradeTipsTv=null;
    }
}
