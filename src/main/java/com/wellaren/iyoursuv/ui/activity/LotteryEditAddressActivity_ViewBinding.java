/*
 * Wires the edit-address form's views into a LotteryEditAddressActivity and routes clicks on the
 * confirm button and the address selector to its handlers. The constructor looks up each view by
 * id under the given root and assigns it to the activity's field. The two clickable views are also
 * kept here so unbind can detach their listeners. unbind clears the activity's fields and may run
 * only once; a second call throws.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.library.view.RoundBtn;

public class LotteryEditAddressActivity_ViewBinding implements Unbinder {

    /**
     * Bound activity; set to null in unbind, which marks the binding as cleared.
     */
    public LotteryEditAddressActivity target;

    /**
     * Held so unbind can remove the click listener after the activity's own field has been
     * cleared.
     */
    public View confirmBtnView;

    public View addressSelectBtnView;

    @UiThread
    public LotteryEditAddressActivity_ViewBinding(final LotteryEditAddressActivity lotteryEditAddressActivity, View view) {
        this.target = lotteryEditAddressActivity;
        lotteryEditAddressActivity.mTitleBackBtn = Utils.findRequiredViewAsType(view, 2131301020, "field 'mTitleBackBtn'", ImageView.class);
        lotteryEditAddressActivity.mTitleName = Utils.findRequiredViewAsType(view, 2131301039, "field 'mTitleName'", TextView.class);
        lotteryEditAddressActivity.mTitleLayout = Utils.findRequiredViewAsType(view, 2131301034, "field 'mTitleLayout'", LinearLayout.class);
        // The lookup's description string names both the field and the handler, and appears only
        // in the error raised when the id is missing.
        View findRequiredView = Utils.findRequiredView(view, 2131297358, "field 'mConfirmBtn' and method 'onConfirmBtnClick'");
        lotteryEditAddressActivity.mConfirmBtn = Utils.castView(findRequiredView, 2131297358, "field 'mConfirmBtn'", RoundBtn.class);
        this.confirmBtnView = findRequiredView;
        // Filters rapid repeat clicks and forwards the click to onConfirmBtnClick, which performs
        // its own input validation.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                lotteryEditAddressActivity.onConfirmBtnClick();
            }
        });
        lotteryEditAddressActivity.mConfirmBtnLayout = Utils.findRequiredViewAsType(view, 2131297359, "field 'mConfirmBtnLayout'", LinearLayout.class);
        lotteryEditAddressActivity.mRuleTitleLayout = Utils.findRequiredViewAsType(view, 2131300336, "field 'mRuleTitleLayout'", RelativeLayout.class);
        lotteryEditAddressActivity.mNameEt = Utils.findRequiredViewAsType(view, 2131299243, "field 'mNameEt'", EditText.class);
        lotteryEditAddressActivity.mPhoneEt = Utils.findRequiredViewAsType(view, 2131299631, "field 'mPhoneEt'", EditText.class);
        // The address selector is both stored as a TextView field and given a debounced click that
        // calls onAddressClick.
        View findRequiredView2 = Utils.findRequiredView(view, 2131296455, "field 'mAddressSelectBtn' and method 'onAddressClick'");
        lotteryEditAddressActivity.mAddressSelectBtn = Utils.castView(findRequiredView2, 2131296455, "field 'mAddressSelectBtn'", TextView.class);
        this.addressSelectBtnView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                lotteryEditAddressActivity.onAddressClick();
            }
        });
        lotteryEditAddressActivity.mScrollView = Utils.findRequiredViewAsType(view, 2131300403, "field 'mScrollView'", ScrollView.class);
    }

    /**
     * Clears target first, then every activity field, then detaches both click listeners so that
     * the views stop referencing the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        LotteryEditAddressActivity lotteryEditAddressActivity = this.target;
        if (lotteryEditAddressActivity != null) {
            this.target = null;
            lotteryEditAddressActivity.mTitleBackBtn = null;
            lotteryEditAddressActivity.mTitleName = null;
            lotteryEditAddressActivity.mTitleLayout = null;
            lotteryEditAddressActivity.mConfirmBtn = null;
            lotteryEditAddressActivity.mConfirmBtnLayout = null;
            lotteryEditAddressActivity.mRuleTitleLayout = null;
            lotteryEditAddressActivity.mNameEt = null;
            lotteryEditAddressActivity.mPhoneEt = null;
            lotteryEditAddressActivity.mAddressSelectBtn = null;
            lotteryEditAddressActivity.mScrollView = null;
            this.confirmBtnView.setOnClickListener(null);
            this.confirmBtnView = null;
            this.addressSelectBtnView.setOnClickListener(null);
            this.addressSelectBtnView = null;
            return;
        }
        // Reached only when target is already null, that is, on a repeated unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
