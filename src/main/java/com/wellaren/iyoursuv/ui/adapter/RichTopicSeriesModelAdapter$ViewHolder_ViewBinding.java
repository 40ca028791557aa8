/*
 * Wires the three views of a RichTopicSeriesModelAdapter.ViewHolder from its row layout by id and
 * releases them again. The constructor looks each view up in source and casts it to the field's
 * type, and ButterKnife reports a missing or mistyped view as an error instead of leaving the
 * field null. unbind may run only once per binding.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class RichTopicSeriesModelAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RichTopicSeriesModelAdapter.ViewHolder target;

    @UiThread
    public RichTopicSeriesModelAdapter$ViewHolder_ViewBinding(RichTopicSeriesModelAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
        target.mMarkImg = Utils.findRequiredViewAsType(source, R.id.mark_img, "field 'mMarkImg'", ImageView.class);
        target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RichTopicSeriesModelAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNameTv = null;
        target.mMarkImg = null;
        target.mParentLayout = null;
    }
}
