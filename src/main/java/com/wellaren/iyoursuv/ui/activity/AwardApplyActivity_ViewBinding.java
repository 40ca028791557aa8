/*
 * Connects AwardApplyActivity's bound fields and click handlers to the views of its inflated
 * layout, and undoes that in unbind. The constructor looks up each view by id in source, casts it
 * to the field's type and stores it on the activity. The confirm, tips and back views also get
 * click listeners that call onConfirmBtnClick, onTipsBtnClick and onBackBtnClick. Those three
 * views are kept in fields so that unbind can detach their listeners.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.RoundBtn;

public class AwardApplyActivity_ViewBinding implements Unbinder {

    public AwardApplyActivity activity;
    public View confirmBtnView;
    public View tipsView;
    public View backBtnView;

    /**
     * Every lookup is required: the description string names the field or method reported in the
     * error when an id is missing from the layout.
     */
    @UiThread
    public AwardApplyActivity_ViewBinding(final AwardApplyActivity activity, View source) {
        this.activity = activity;

        activity.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name_tv,
                "field 'mTitleName'", TextView.class);
        View confirmView = Utils.findRequiredView(source, R.id.confirm_btn,
                "field 'mConfirmBtn' and method 'onConfirmBtnClick'");
        activity.mConfirmBtn = Utils.castView(confirmView, R.id.confirm_btn,
                "field 'mConfirmBtn'", RoundBtn.class);
        confirmBtnView = confirmView;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
        // onConfirmBtnClick once.
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onConfirmBtnClick();
            }
        });
        // One view serves both as the mAgreeTipTv field and as the target of the tips click
        // handler.
        View tipsBTn = Utils.findRequiredView(source, R.id.agree_tips_tv,
                "field 'mAgreeTipTv' and method 'onTipsBtnClick'");
        activity.mAgreeTipTv = Utils.castView(tipsBTn, R.id.agree_tips_tv,
                "field 'mAgreeTipTv'", TextView.class);
        tipsView = tipsBTn;
        tipsBTn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onTipsBtnClick();
            }
        });
        activity.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view,
                "field 'mScrollView'", ScrollView.class);
        activity.mContainerLayout = Utils.findRequiredViewAsType(source, R.id.container_layout,
                "field 'mContainerLayout'", ViewGroup.class);

        // The back button has no field on the activity; it is looked up only so its click handler
        // can be attached.
        backBtnView = Utils.findRequiredView(source, R.id.title_back_btn,
                "method 'onBackBtnClick'");
        backBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onBackBtnClick();
            }
        });
    }

    /**
     * activity is cleared first, so a second call throws. The fields are nulled and the three
     * listeners removed, so the views no longer reach the activity.
     */
    @CallSuper
    @Override
    public void unbind() {
        AwardApplyActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.mTitleName = null;
        activity.mConfirmBtn = null;
        activity.mAgreeTipTv = null;
        activity.mScrollView = null;
        activity.mContainerLayout = null;

        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
        tipsView.setOnClickListener(null);
        tipsView = null;
        backBtnView.setOnClickListener(null);
        backBtnView = null;
    }
}
