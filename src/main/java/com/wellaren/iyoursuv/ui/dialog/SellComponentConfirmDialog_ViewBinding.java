/*
 * Assigns SellComponentConfirmDialog's four annotated view fields from a given view tree and
 * clears them again on unbind. Each lookup requires the view to exist with the matching type.
 * unbind may run only once, because it nulls target and throws on a second call.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class SellComponentConfirmDialog_ViewBinding implements Unbinder {
    public SellComponentConfirmDialog target;

    @UiThread
    public SellComponentConfirmDialog_ViewBinding(SellComponentConfirmDialog target, View source) {
        this.target = target;
        // The quoted text names the field in the exception thrown when the view is missing or has
        // another type.
        target.mComponentPic = Utils.findRequiredViewAsType(source, R.id.component_pic, "field 'mComponentPic'", ImageView.class);
        target.mComponentNameTv = Utils.findRequiredViewAsType(source, R.id.component_name_tv, "field 'mComponentNameTv'", TextView.class);
        target.mGrantCountTips = Utils.findRequiredViewAsType(source, R.id.grant_count_tips, "field 'mGrantCountTips'", TextView.class);
        target.mGrantCountTv = Utils.findRequiredViewAsType(source, R.id.grant_count_tv, "field 'mGrantCountTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SellComponentConfirmDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind hit the guard above.
        this.target = null;
        target.mComponentPic = null;
        target.mComponentNameTv = null;
        target.mGrantCountTips = null;
        target.mGrantCountTv = null;
    }
}
