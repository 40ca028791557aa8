/*
 * ButterKnife binding for SignInRuleItem. The constructor finds the three views by id under source
 * and assigns them to the target's fields; unbind clears those fields and the held target.
 */
package com.wellaren.iyoursuv.ui.customview.community;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class SignInRuleItem_ViewBinding implements Unbinder {

    public SignInRuleItem target;

    @UiThread
    public SignInRuleItem_ViewBinding(SignInRuleItem target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
        // quoted field name appears in that error.
        target.mLeftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'mLeftTv'",
                TextView.class);
        target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'",
                TextView.class);
        target.mItemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field " +
                "'mItemLayout'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SignInRuleItem target = this.target;
        // A second unbind throws because the first one nulls target; the local copy lets the
        // fields be cleared after the reference is released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLeftTv = null;
        target.mRightTv = null;
        target.mItemLayout = null;
    }
}
