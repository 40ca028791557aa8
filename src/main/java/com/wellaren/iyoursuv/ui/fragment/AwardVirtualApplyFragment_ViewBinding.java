/*
 * Binds AwardVirtualApplyFragment's view fields by looking each id up in the inflated source view
 * and casting it to the field's type. It also routes clicks on get_code_btn to onGetCodeBtnClick
 * through a debouncing listener. unbind reverses this: it nulls every bound field, clears the
 * button listener, and drops the target so that a second unbind throws.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class AwardVirtualApplyFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    public AwardVirtualApplyFragment target;
    /**
     * Kept only so unbind can detach the click listener it set.
     */
    public View getCodeBtnView;

    @UiThread
    public AwardVirtualApplyFragment_ViewBinding(final AwardVirtualApplyFragment target, View source) {
        this.target = target;

        // The "Required" lookup fails when the id is absent or the view is of another type, so a
        // layout without this id breaks binding at construction.
        target.awardImg = Utils.findRequiredViewAsType(source, R.id.award_img, "field 'awardImg'", ImageView.class);

        target.awardTitle = Utils.findRequiredViewAsType(source, R.id.award_title, "field 'awardTitle'", TextView.class);
        target. actionNameTv = Utils.findRequiredViewAsType(source, R.id.take_car_type, "field 'actionNameTv'", TextView.class);
        target.awardBriefLayout = Utils.findRequiredViewAsType(source, R.id.award_brief_layout, "field 'awardBriefLayout'", RelativeLayout.class);

        target.phoneNumberTv = Utils.findRequiredViewAsType(source, R.id.phone_num_txt, "field 'phoneNumberTv'", TextView.class);

        // The button is looked up once and used both for the typed field and as the click source.
        // The description string names both uses for the failure message.
        View view = Utils.findRequiredView(source, R.id.get_code_btn, "field 'getCodeBtn' and method 'onGetCodeBtnClick'");
        target. getCodeBtn = Utils.castView(view, R.id.get_code_btn, "field 'getCodeBtn'", TextView.class);
        getCodeBtnView = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so
        // onGetCodeBtnClick does not run twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGetCodeBtnClick();
            }
        });
        target. phoneNumberEt = Utils.findRequiredViewAsType(source, R.id.phone_number_et, "field 'phoneNumberEt'", EditText.class);

        target.dividerPhoneVerify = Utils.findRequiredView(source, R.id.divider_phone_verify, "field 'dividerPhoneVerify'");
        target. codeTv = Utils.findRequiredViewAsType(source, R.id.code_tv, "field 'codeTv'", TextView.class);
        target. codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
        target. phoneVerifyLayout = Utils.findRequiredViewAsType(source, R.id.phone_verify_layout, "field 'phoneVerifyLayout'", RelativeLayout.class);
        target. getCodeCountdownTv = Utils.findRequiredViewAsType(source, R.id.get_code_countdown_tv, "field 'getCodeCountdownTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AwardVirtualApplyFragment target = this.target;
        // Throws on a second call, so each binder must be unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.awardImg = null;
        target. awardTitle = null;
        target. actionNameTv = null;
        target. awardBriefLayout = null;
        target. phoneNumberTv = null;
        target. getCodeBtn = null;
        target. phoneNumberEt = null;
        target.dividerPhoneVerify = null;
        target. codeTv = null;
        target. codeEt = null;
        target. phoneVerifyLayout = null;
        target. getCodeCountdownTv = null;

        // Detaches the listener so the view no longer holds the anonymous listener, which holds
        // the fragment.
        getCodeBtnView.setOnClickListener(null);
        getCodeBtnView = null;
    }
}
