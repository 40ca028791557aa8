/*
 * Wires the shopping cart screen's views to ShoppingCartActivity. The constructor looks up each
 * required view in the source hierarchy by id, assigns it to the activity's field with a type
 * check, and attaches debounced click listeners that forward taps to the activity's handler
 * methods. Seven clickable views are also kept in this object's own fields so that unbind can
 * later detach their listeners. unbind may run once after construction: it nulls every activity
 * field set here, removes the listeners and drops the reference to the activity.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class ShoppingCartActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind nulls it, and that is also how a second unbind call is detected.
     */
    public ShoppingCartActivity target;

    /**
     * Kept only so that unbind can remove the click listener set on this view; the other View
     * fields below follow the same pattern.
     */
    public View titleBackBtnView;

    public View rightTextBtnView;

    public View allCheckboxView;

    public View settleBtnView;

    public View deleteBtnView;

    public View cartMaskView;

    public View welfareView;

    @UiThread
    public ShoppingCartActivity_ViewBinding(final ShoppingCartActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout, and its message names the
        // field and method in the description string, so a layout missing any of these views stops
        // binding at the first one.
        view = Utils.findRequiredView(source, R.id.title_layout_back_btn, "field 'mTitleBackBtn' and method 'onBackBtnClick'");
        // castView checks the found view against ImageView, so a layout that uses another widget
        // for this id fails here rather than at first use.
        target.mTitleBackBtn = Utils.castView(view, R.id.title_layout_back_btn, "field 'mTitleBackBtn'", ImageView.class);
        titleBackBtnView = view;
        // DebouncingOnClickListener drops a second click that arrives before its posted re-enable
        // runs, so a rapid double tap calls onBackBtnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackBtnClick();
            }
        });
        // Display-only views such as the title text get no listener and no tracking field, since
        // unbind only has to null them on the activity.
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.titlebar_text, "field 'mTitleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.right_button, "field 'mRightTextBtn' and method 'onRightTextBtnClick'");
        target.mRightTextBtn = Utils.castView(view, R.id.right_button, "field 'mRightTextBtn'", TextView.class);
        rightTextBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRightTextBtnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.all_checkbox_del, "field 'mAllCheckboxDeleteMode' and method 'onAllSelectBtnClick'");
        target.mAllCheckboxDeleteMode = Utils.castView(view, R.id.all_checkbox_del, "field 'mAllCheckboxDeleteMode'", ImageView.class);
        allCheckboxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAllSelectBtnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.settle_layout, "field 'mSettleBtn' and method 'onSettleBtnClick'");
        target.mSettleBtn = Utils.castView(view, R.id.settle_layout, "field 'mSettleBtn'", TextView.class);
        settleBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSettleBtnClick();
            }
        });
        // The cost, layout and list views from here on are plain typed lookups with no click
        // handling.
        target.mCostTips = Utils.findRequiredViewAsType(source, R.id.cost_tips, "field 'mCostTips'", TextView.class);
        target.mActionLayout = Utils.findRequiredViewAsType(source, R.id.action_layout, "field 'mActionLayout'", RelativeLayout.class);
        target.mDefaultActionLayout = Utils.findRequiredViewAsType(source, R.id.default_action_layout, "field 'mDefaultActionLayout'", LinearLayout.class);
        target.mEditActionLayout = Utils.findRequiredViewAsType(source, R.id.edit_action_layout, "field 'mEditActionLayout'", RelativeLayout.class);
        target.mListview = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListview'", ListView.class);
        view = Utils.findRequiredView(source, R.id.del_btn, "field 'mDeleteBtn' and method 'onDeleteBtnClick'");
        target.mDeleteBtn = Utils.castView(view, R.id.del_btn, "field 'mDeleteBtn'", TextView.class);
        deleteBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDeleteBtnClick();
            }
        });
        target.mCostRmbLayout = Utils.findRequiredViewAsType(source, R.id.cost_rmb_layout, "field 'mCostRmbLayout'", LinearLayout.class);
        target.mCostRmbTv = Utils.findRequiredViewAsType(source, R.id.cost_rmb_tv, "field 'mCostRmbTv'", TextView.class);
        target.mCostRmbYcbAddTv = Utils.findRequiredViewAsType(source, R.id.cost_rmb_ycb_add_tv, "field 'mCostRmbYcbAddTv'", TextView.class);
        target.mCostYcbLayout = Utils.findRequiredViewAsType(source, R.id.cost_ycb_layout, "field 'mCostYcbLayout'", LinearLayout.class);
        target.mCostYcbTv = Utils.findRequiredViewAsType(source, R.id.cost_ycb_tv, "field 'mCostYcbTv'", TextView.class);
        target.mCostPrivilegeRemarkTv = Utils.findRequiredViewAsType(source, R.id.cost_privilege_remark_tv, "field 'mCostPrivilegeRemarkTv'", TextView.class);
        // The mask is stored as a plain View with no cast, so any widget type in the layout
        // satisfies the binding.
        view = Utils.findRequiredView(source, R.id.cart_mask, "field 'mCartMask' and method 'onMaskClick'");
        target.mCartMask = view;
        cartMaskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMaskClick();
            }
        });
        target.mGoodsEmptyLayout = Utils.findRequiredViewAsType(source, R.id.goods_empty_layout, "field 'mGoodsEmptyLayout'", LinearLayout.class);
        target.mGoodsFreeShippingOpenMemberLayout = Utils.findRequiredViewAsType(source, R.id.goods_free_shipping_open_member_layout, "field 'mGoodsFreeShippingOpenMemberLayout'", LinearLayout.class);
        target.mGoodsFreeShippingOpenMemberTv = Utils.findRequiredViewAsType(source, R.id.goods_free_shipping_open_member_tv, "field 'mGoodsFreeShippingOpenMemberTv'", TextView.class);
        target.mGoodsPostagePricePromptTv = Utils.findRequiredViewAsType(source, R.id.goods_postage_price_prompt_tv, "field 'mGoodsPostagePricePromptTv'", TextView.class);
        // This view is bound only for its click and the activity has no field for it, so unbind
        // nulls nothing on the activity for it but still detaches its listener through
        // welfareView.
        view = Utils.findRequiredView(source, R.id.goods_empty_welfare_iv, "method 'gotoWelfareClicked'");
        welfareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoWelfareClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShoppingCartActivity target = this.target;
        // Reading target into a local and nulling this.target first makes a repeated call fail
        // fast instead of clearing an activity that is already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the activity's references to the views, so code that touches
        // them after unbind sees null.
        target.mTitleBackBtn = null;
        target.mTitleName = null;
        target.mRightTextBtn = null;
        target.mAllCheckboxDeleteMode = null;
        target.mSettleBtn = null;
        target.mCostTips = null;
        target.mActionLayout = null;
        target.mDefaultActionLayout = null;
        target.mEditActionLayout = null;
        target.mListview = null;
        target.mDeleteBtn = null;
        target.mCostRmbLayout = null;
        target.mCostRmbTv = null;
        target.mCostRmbYcbAddTv = null;
        target.mCostYcbLayout = null;
        target.mCostYcbTv = null;
        target.mCostPrivilegeRemarkTv = null;
        target.mCartMask = null;
        target.mGoodsEmptyLayout = null;
        target.mGoodsFreeShippingOpenMemberLayout = null;
        target.mGoodsFreeShippingOpenMemberTv = null;
        target.mGoodsPostagePricePromptTv = null;

        // Each listener captured the activity as target, so detaching it before dropping the view
        // reference cuts the path from the views back to the activity.
        titleBackBtnView.setOnClickListener(null);
        titleBackBtnView = null;
        rightTextBtnView.setOnClickListener(null);
        rightTextBtnView = null;
        allCheckboxView.setOnClickListener(null);
        allCheckboxView = null;
        settleBtnView.setOnClickListener(null);
        settleBtnView = null;
        deleteBtnView.setOnClickListener(null);
        deleteBtnView = null;
        cartMaskView.setOnClickListener(null);
        cartMaskView = null;
        welfareView.setOnClickListener(null);
        welfareView = null;
    }
}
