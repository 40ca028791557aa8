/*
 * Connects MyWarehouseGiftBoxActionDialog's annotated fields to views in a given view tree, and
 * routes cancel_btn clicks to onCancelBtnClick. The constructor looks up each view by id, checks
 * that it exists and has the field's type, and keeps the cancel view so its listener can be
 * removed later. unbind reverses all of this by clearing every field and the cancel listener, and
 * it may run only once per binding.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.refit.RefitStarsView;

public class MyWarehouseGiftBoxActionDialog_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs. A null value means the bindings have already been cleared.
     */
    public MyWarehouseGiftBoxActionDialog target;
    /**
     * Kept only so that unbind can detach the click listener installed here.
     */
    public View cancelBtnView;

    @UiThread
    public MyWarehouseGiftBoxActionDialog_ViewBinding(final MyWarehouseGiftBoxActionDialog target, View source) {
        this.target = target;
        // Each lookup throws an exception naming the field if the id is missing from source or the
        // view has a different type. The quoted text is used only in that message.
        target.mGiftBoxPic = Utils.findRequiredViewAsType(source, R.id.gift_box_pic, "field 'mGiftBoxPic'", ImageView.class);
        target.mGiftBoxNameTv = Utils.findRequiredViewAsType(source, R.id.gift_box_name_tv, "field 'mGiftBoxNameTv'", TextView.class);
        target.mGiftBoxCountTv = Utils.findRequiredViewAsType(source, R.id.gift_box_count_tv, "field 'mGiftBoxCountTv'", TextView.class);
        target.mStarContainer = Utils.findRequiredViewAsType(source, R.id.star_container, "field 'mStarContainer'", LinearLayout.class);
        target.mRefitStarsView = Utils.findRequiredViewAsType(source, R.id.refit_stars_view, "field 'mRefitStarsView'", RefitStarsView.class);
        target.mDecreaseBtn = Utils.findRequiredViewAsType(source, R.id.decrease_btn, "field 'mDecreaseBtn'", ImageView.class);
        target.mSelectCountTv = Utils.findRequiredViewAsType(source, R.id.select_count_tv, "field 'mSelectCountTv'", TextView.class);
        target.mIncreaseBtn = Utils.findRequiredViewAsType(source, R.id.increase_btn, "field 'mIncreaseBtn'", ImageView.class);
        target.mMaxCountBtn = Utils.findRequiredViewAsType(source, R.id.max_count_btn, "field 'mMaxCountBtn'", TextView.class);
        // cancel_btn is fetched untyped first because it serves both a field and a click method.
        // It is then cast separately for the field.
        View view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'mCancelBtn' and method 'onCancelBtnClick'");
        target.mCancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'mCancelBtn'", ImageView.class);
        this.cancelBtnView = view;
        // The debouncing listener drops rapid repeated taps, so they do not each call
        // onCancelBtnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelBtnClick();
            }
        });
        target.mGiftBoxStatementTv = Utils.findRequiredViewAsType(source, R.id.gift_box_statement_tv, "field 'mGiftBoxStatementTv'", TextView.class);
        target.mOpenBtn = Utils.findRequiredViewAsType(source, R.id.open_btn, "field 'mOpenBtn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyWarehouseGiftBoxActionDialog target = this.target;
        if (target == null) {
            // A second unbind is rejected with an exception instead of being silently ignored.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields so that the guard above catches any later call.
        this.target = null;
        target.mGiftBoxPic = null;
        target.mGiftBoxNameTv = null;
        target.mGiftBoxCountTv = null;
        target.mStarContainer = null;
        target.mRefitStarsView = null;
        target.mDecreaseBtn = null;
        target.mSelectCountTv = null;
        target.mIncreaseBtn = null;
        target.mMaxCountBtn = null;
        target.mCancelBtn = null;
        target.mGiftBoxStatementTv = null;
        target.mOpenBtn = null;
        // Removing the listener drops the view's reference to the anonymous listener, which holds
        // the dialog.
        this.cancelBtnView.setOnClickListener(null);
        this.cancelBtnView = null;
    }
}
