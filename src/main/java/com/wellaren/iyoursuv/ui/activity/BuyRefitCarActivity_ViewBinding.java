/*
 * Connects BuyRefitCarActivity's annotated view fields and click handlers to a laid-out view tree.
 * The constructor looks up each id under the source view and assigns the typed view to the
 * target's field. For the seven clickable ids it also installs a debouncing listener that calls
 * the matching handler. unbind reverses this once: it nulls the target's fields, removes those
 * seven listeners and drops its own references, so the activity no longer holds those views.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed;

public class BuyRefitCarActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    public BuyRefitCarActivity target;

    /**
     * Clickable views are kept only so unbind can remove their listeners later.
     */
    public View titleBackView;

    public View readIntroductionView;

    public View buyBySilverCoinView;

    public View buyByYoucheCoinView;

    public View goHomePageView;

    public View newCarNotifyView;

    public View closeIntroductionView;

    /**
     * Each lookup requires the id to exist under source and the view to have the requested type;
     * otherwise it fails, naming the field and method from the description string.
     */
    @UiThread
    public BuyRefitCarActivity_ViewBinding(final BuyRefitCarActivity target, View source) {
        this.target = target;

        View view;
        // Views that also need a listener are fetched untyped and cast separately, so the plain
        // View can be kept for unbind.
        view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'mTitleBackBtn' and method 'onTitleBackClick'");
        target.mTitleBackBtn = Utils.castView(view, R.id.iv_title_back, "field 'mTitleBackBtn'", ImageView.class);
        titleBackView = view;
        // DebouncingOnClickListener ignores a click that follows an accepted one too quickly, so a
        // fast double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTitleBackClick();
            }
        });
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTitleName'", TextView.class);
        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mTitleLayout'", LinearLayout.class);
        target.mMySilverCoinCount = Utils.findRequiredViewAsType(source, R.id.tv_my_silver_coin_count, "field 'mMySilverCoinCount'", TextView.class);
        target.mMyYoucheCoinCount = Utils.findRequiredViewAsType(source, R.id.tv_my_youche_coin_count, "field 'mMyYoucheCoinCount'", TextView.class);
        target.mSellingCarContainer = Utils.findRequiredViewAsType(source, R.id.ll_selling_car_container, "field 'mSellingCarContainer'", LinearLayout.class);
        target.mCarGradeIv = Utils.findRequiredViewAsType(source, R.id.iv_car_grade, "field 'mCarGradeIv'", ImageView.class);
        target.mCarNameTv = Utils.findRequiredViewAsType(source, R.id.tv_car_title, "field 'mCarNameTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_read_introduce, "field 'mReadIntroductionBtn' and method 'onReadIntroductionClick'");
        target.mReadIntroductionBtn = Utils.castView(view, R.id.iv_read_introduce, "field 'mReadIntroductionBtn'", ImageView.class);
        readIntroductionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onReadIntroductionClick();
            }
        });
        // A tap on the silver coin image calls onBuyByCoinBtnClick, which opens the purchase
        // confirmation dialog.
        view = Utils.findRequiredView(source, R.id.iv_buy_by_silver_coin, "field 'mBuyBySilverCoinBtn' and method 'onBuyByCoinBtnClick'");
        target.mBuyBySilverCoinBtn = Utils.castView(view, R.id.iv_buy_by_silver_coin, "field 'mBuyBySilverCoinBtn'", ImageView.class);
        buyBySilverCoinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBuyByCoinBtnClick();
            }
        });
        target.mSilverCoinCostTv = Utils.findRequiredViewAsType(source, R.id.tv_silver_coin_cost, "field 'mSilverCoinCostTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_buy_by_youche_coin, "field 'mBuyByYoucheCoinBtn' and method 'onBuyByAssetBtnClick'");
        target.mBuyByYoucheCoinBtn = Utils.castView(view, R.id.iv_buy_by_youche_coin, "field 'mBuyByYoucheCoinBtn'", ImageView.class);
        buyByYoucheCoinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBuyByAssetBtnClick();
            }
        });
        target.mYoucheCoinCostTv = Utils.findRequiredViewAsType(source, R.id.tv_youche_coin_cost, "field 'mYoucheCoinCostTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_go_home_page, "field 'mGoHomePageBtn' and method 'onHomeBtnClick'");
        target.mGoHomePageBtn = Utils.castView(view, R.id.iv_go_home_page, "field 'mGoHomePageBtn'", ImageView.class);
        goHomePageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHomeBtnClick();
            }
        });
        // Each accepted tap on the switcher sends one subscribe request, so the debouncing also
        // limits duplicate requests.
        view = Utils.findRequiredView(source, R.id.iv_new_car_notify, "field 'mNewCarNotifySwitcher' and method 'onNotifySwitcherClick'");
        target.mNewCarNotifySwitcher = Utils.castView(view, R.id.iv_new_car_notify, "field 'mNewCarNotifySwitcher'", ImageView.class);
        newCarNotifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNotifySwitcherClick();
            }
        });
        // The pager and the remaining layouts are bound without listeners; the activity attaches
        // its own adapter and page listener after data arrives.
        target.mBuyCarPager = Utils.findRequiredViewAsType(source, R.id.buy_car_pager, "field 'mBuyCarPager'", ViewPagerFixed.class);
        view = Utils.findRequiredView(source, R.id.iv_close_introduction, "field 'mCloseIntroductionBtn' and method 'onCloseIntroductionClick'");
        target.mCloseIntroductionBtn = Utils.castView(view, R.id.iv_close_introduction, "field 'mCloseIntroductionBtn'", ImageView.class);
        closeIntroductionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseIntroductionClick();
            }
        });
        target.mBriefLayout = Utils.findRequiredViewAsType(source, R.id.rl_brief_layout, "field 'mBriefLayout'", RelativeLayout.class);
        target.mCarIntroductionContentTv = Utils.findRequiredViewAsType(source, R.id.tv_car_introduction_content, "field 'mCarIntroductionContentTv'", TextView.class);
        target.mCarIntroductionContentLayout = Utils.findRequiredViewAsType(source, R.id.rl_car_introduction_content_layout, "field 'mCarIntroductionContentLayout'", RelativeLayout.class);
        target.mBuyBySilverCoinLayout = Utils.findRequiredViewAsType(source, R.id.rl_buy_by_silver_coin_layout, "field 'mBuyBySilverCoinLayout'", RelativeLayout.class);
        target.mBuyByYoucheCoinLayout = Utils.findRequiredViewAsType(source, R.id.rl_buy_by_youche_coin_layout, "field 'mBuyByYoucheCoinLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyRefitCarActivity target = this.target;
        // A second call finds target already null and throws, so unbind must run exactly once per
        // binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first marks this binding as used before any field is touched.
        this.target = null;

        // After this, any activity method that touches one of these views gets a
        // NullPointerException.
        target.mTitleBackBtn = null;
        target.mTitleName = null;
        target.mTitleLayout = null;
        target.mMySilverCoinCount = null;
        target.mMyYoucheCoinCount = null;
        target.mSellingCarContainer = null;
        target.mCarGradeIv = null;
        target.mCarNameTv = null;
        target.mReadIntroductionBtn = null;
        target.mBuyBySilverCoinBtn = null;
        target.mSilverCoinCostTv = null;
        target.mBuyByYoucheCoinBtn = null;
        target.mYoucheCoinCostTv = null;
        target.mGoHomePageBtn = null;
        target.mNewCarNotifySwitcher = null;
        target.mBuyCarPager = null;
        target.mCloseIntroductionBtn = null;
        target.mBriefLayout = null;
        target.mCarIntroductionContentTv = null;
        target.mCarIntroductionContentLayout = null;
        target.mBuyBySilverCoinLayout = null;
        target.mBuyByYoucheCoinLayout = null;

        // Listeners are removed from the kept views so those views no longer reach the activity
        // through its handlers.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        readIntroductionView.setOnClickListener(null);
        readIntroductionView = null;
        buyBySilverCoinView.setOnClickListener(null);
        buyBySilverCoinView = null;
        buyByYoucheCoinView.setOnClickListener(null);
        buyByYoucheCoinView = null;
        goHomePageView.setOnClickListener(null);
        goHomePageView = null;
        newCarNotifyView.setOnClickListener(null);
        newCarNotifyView = null;
        closeIntroductionView.setOnClickListener(null);
        closeIntroductionView = null;
    }
}
