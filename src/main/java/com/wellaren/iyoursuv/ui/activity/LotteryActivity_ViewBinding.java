/*
 * Wires the lottery screen's views into the fields of a LotteryActivity and routes clicks on three
 * of them to the activity's handlers. The constructor looks up each view by id under the given
 * root, stores it in the activity, and keeps its own reference to every clickable view so that
 * unbind can later remove the listeners. unbind reverses all of this and may run only once per
 * binding; after that, target is null and a second call throws.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.ui.customview.viewflipper.MarqueeViewFlipper;

public class LotteryActivity_ViewBinding implements Unbinder {

    /**
     * Bound activity; it is set to null in unbind, and that null marks the binding as already
     * cleared.
     */
    public LotteryActivity target;

    /**
     * Kept here, not only in the activity field, so unbind can still reach the view after clearing
     * the activity's fields.
     */
    public View titleBackBtnView;

    public View myRecordBtnView;

    public View rightImageIconView;

    /**
     * Every lookup is required, so a layout that lacks any of these ids fails here, in the
     * constructor, rather than later on a null field.
     */
    @UiThread
    public LotteryActivity_ViewBinding(final LotteryActivity lotteryActivity, View view) {
        this.target = lotteryActivity;
        // findRequiredView throws if no view with this id exists under the root; the description
        // string only feeds that error message.
        View findRequiredView = Utils.findRequiredView(view, 2131301020, "field 'mTitleBackBtn' and method 'goBack'");
        // castView checks that the found view really is an ImageView before it is assigned to the
        // field.
        lotteryActivity.mTitleBackBtn = Utils.castView(findRequiredView, 2131301020, "field 'mTitleBackBtn'", ImageView.class);
        this.titleBackBtnView = findRequiredView;
        // The debouncing listener filters rapid repeat clicks and then forwards the click to the
        // activity's goBack.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                lotteryActivity.goBack();
            }
        });
        lotteryActivity.mTitleName = Utils.findRequiredViewAsType(view, 2131301039, "field 'mTitleName'", TextView.class);
        lotteryActivity.mTitleLayout = Utils.findRequiredViewAsType(view, 2131301034, "field 'mTitleLayout'", LinearLayout.class);
        lotteryActivity.mPerformLotteryBtn = Utils.findRequiredViewAsType(view, 2131299622, "field 'mPerformLotteryBtn'", TextView.class);
        // Same pattern as the back button: look up the view, cast it, keep a reference for unbind
        // and attach a debounced click.
        View findRequiredView2 = Utils.findRequiredView(view, 2131299225, "field 'mMyRecordBtn' and method 'onMyRecordClick'");
        lotteryActivity.mMyRecordBtn = Utils.castView(findRequiredView2, 2131299225, "field 'mMyRecordBtn'", ImageView.class);
        this.myRecordBtnView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                lotteryActivity.onMyRecordClick();
            }
        });
        lotteryActivity.mPerformLotteryBtnIcon = Utils.findRequiredViewAsType(view, 2131299623, "field 'mPerformLotteryBtnIcon'", ImageView.class);
        lotteryActivity.mBottomBtnLayout = Utils.findRequiredViewAsType(view, 2131296709, "field 'mBottomBtnLayout'", LinearLayout.class);
        lotteryActivity.mRecommendRecycler = Utils.findRequiredViewAsType(view, 2131300068, "field 'mRecommendRecycler'", RecyclerView.class);
        // This view's clicks go to onShareBtnClick, even though the field holds the title bar's
        // right icon.
        View findRequiredView3 = Utils.findRequiredView(view, 2131300310, "field 'mRightImageIcon' and method 'onShareBtnClick'");
        lotteryActivity.mRightImageIcon = Utils.castView(findRequiredView3, 2131300310, "field 'mRightImageIcon'", ImageView.class);
        this.rightImageIconView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                lotteryActivity.onShareBtnClick();
            }
        });
        lotteryActivity.mMsgMarquee = Utils.findRequiredViewAsType(view, 2131299176, "field 'mMsgMarquee'", MarqueeViewFlipper.class);
    }

    /**
     * Clears target first, then the activity's view fields, then detaches the three click
     * listeners so that the views no longer hold the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        LotteryActivity lotteryActivity = this.target;
        if (lotteryActivity != null) {
            this.target = null;
            lotteryActivity.mTitleBackBtn = null;
            lotteryActivity.mTitleName = null;
            lotteryActivity.mTitleLayout = null;
            lotteryActivity.mPerformLotteryBtn = null;
            lotteryActivity.mMyRecordBtn = null;
            lotteryActivity.mPerformLotteryBtnIcon = null;
            lotteryActivity.mBottomBtnLayout = null;
            lotteryActivity.mRecommendRecycler = null;
            lotteryActivity.mRightImageIcon = null;
            lotteryActivity.mMsgMarquee = null;
            // These references were set in the constructor, so they are non-null whenever target
            // was non-null.
            this.titleBackBtnView.setOnClickListener(null);
            this.titleBackBtnView = null;
            this.myRecordBtnView.setOnClickListener(null);
            this.myRecordBtnView = null;
            this.rightImageIconView.setOnClickListener(null);
            this.rightImageIconView = null;
            return;
        }
        // Reached only when target is already null, that is, when unbind was called twice.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
