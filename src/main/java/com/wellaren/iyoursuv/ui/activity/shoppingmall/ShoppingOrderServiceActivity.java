/*
 * Lets the user choose the after-sale type for one ordered item. The intent carries the item.
 * onStartupReady sets the title and asks the presenter for the item's service details by order
 * item number. showServiceInfo uses the answer to hide or show two of the three options. Each
 * option tap passes the same item on to a NavigatorUtil screen. onPreCreate builds the component
 * that createPresenter reads, so it must run first.
 */
package com.wellaren.iyoursuv.ui.activity.shoppingmall;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerShoppingOrderServiceComponent;
import com.wellaren.iyoursuv.dagger.ShoppingOrderServiceComponent;
import com.wellaren.iyoursuv.model.bean.ShopOrderGoodsBean;
import com.wellaren.iyoursuv.model.bean.ShoppingOrderServiceShowJDBean;
import com.wellaren.iyoursuv.presenter.ShoppingOrderServicePresenter;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.ShoppingOrderServiceView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

/**
 * After-sale service for one ordered item: refund only, return and refund, or exchange. The JD
 * service flags say whether the item can be returned or exchanged at all.
 */
public class ShoppingOrderServiceActivity extends ObroNoNoStateActivity<ShoppingOrderServiceView, ShoppingOrderServicePresenter>
        implements ShoppingOrderServiceView {

    private static final String ORDER_GOODS_KEY = "order_goods";
    /**
     * Boolean extra added only by the three-argument newIntent.
     */
    private static final String RETURN_REFRESH_KEY = "return_refresh_data";

    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;
    @BindView(R.id.refund_goods_and_money_layout)
    public View mRefundGoodsAndMoneyLayout;
    @BindView(R.id.change_goods_layout)
    public View mChangeGoodsLayout;

    public ShoppingOrderServiceComponent component;
    public ShopOrderGoodsBean orderGoodsBean;

    /**
     * The item is stored as a Serializable extra, and onStartupReady reads it back under the same
     * key.
     */
    public static Intent newIntent(Context context, ShopOrderGoodsBean order) {
        Intent intent = new Intent(context, ShoppingOrderServiceActivity.class);
        intent.putExtra(ORDER_GOODS_KEY, order);
        return intent;
    }

    public static Intent newIntent(Context context, ShopOrderGoodsBean orderGoodsBean, boolean isReturnRefreshData) {
        Intent intent = newIntent(context, orderGoodsBean);
        intent.putExtra(RETURN_REFRESH_KEY, isReturnRefreshData);
        return intent;
    }

    @Override
    @NonNull
    public ShoppingOrderServicePresenter createPresenter() {
        return component.getShoppingOrderServicePresenter();
    }

    @Override
    public void onPreCreate() {
        // createPresenter reads component, so building and injecting here must come before it.
        super.onPreCreate();
        component = DaggerShoppingOrderServiceComponent.builder()
                .setApplicationComponent(getApplicationComponent())
                .setActivityModule(getActivityModule())
                .build();
        component.inject(this);
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.shopping_order_service_activity);
        mTitleNameTv.setText("选择服务类型");
        orderGoodsBean = (ShopOrderGoodsBean) getIntent().getSerializableExtra(ORDER_GOODS_KEY);
        // Without an item no request is made, and both optional layouts keep the visibility set in
        // the layout; the option taps would then pass null to NavigatorUtil.
        if (orderGoodsBean != null) {
            getPresenter().loadJDServiceTypeDetail(orderGoodsBean.getOrderItemNo());
        }
    }

    /**
     * refund_order_type 0 means the item can be neither returned nor exchanged, so only the
     * refund stays offered.
     */
    @Override
    public void showServiceInfo(ShoppingOrderServiceShowJDBean serviceResult) {
        // A null result leaves the current visibility untouched.
        if (serviceResult == null) {
            return;
        }
        // Any nonzero type shows both options: 0 hides them, while 1 or 2 shows them. The
        // refund-money option has no visibility change here.
        int visibility = serviceResult.getRefund_order_type() == 0 ? View.GONE : View.VISIBLE;
        mRefundGoodsAndMoneyLayout.setVisibility(visibility);
        mChangeGoodsLayout.setVisibility(visibility);
    }

    @Override
    public void showError(Throwable throwable) {
        // The error is only shown as a toast; the options keep their current visibility.
        showToast(IYourSuvUtil.getErrorMessage(throwable));
    }

    @OnClick(R.id.refund_money_layout)
    public void onRefundMoneyClicked() {
        // Uses the item read in onStartupReady, which is null if the intent carried none.
        NavigatorUtil.openShoppingOrderRefundMoneyDetail(this, orderGoodsBean);
    }

    @OnClick(R.id.refund_goods_and_money_layout)
    public void onRefundGoodsAndMoneyClicked() {
        NavigatorUtil.openShoppingOrderRefundGoodsAndMoney(this, orderGoodsBean);
    }

    @OnClick(R.id.change_goods_layout)
    public void onChangeGoodsClicked() {
        NavigatorUtil.openShoppingOrderRefundAndChangeGoods(this, orderGoodsBean);
    }

    @OnClick(R.id.title_back_btn)
    public void onTitleBackClicked() {
        finish();
    }
}
