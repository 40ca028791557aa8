/*
 * Lets the user pick which goods of an order go into a refund. newIntent packs the starting
 * selection into the intent. onStartupReady builds the list and, using the first passed item's
 * order number and SKU id, asks the presenter to load the order's goods together with that
 * selection. The presenter answers through showRefundGoods, which fills the adapter and then
 * recomputes whether confirm is enabled. Confirm hands the adapter's current selection back under
 * the same key used for input. createPresenter reads component, so injectDependencies must run
 * before it.
 */
package com.wellaren.iyoursuv.ui.activity.shoppingmall;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerShoppingOrderRefundEditComponent;
import com.wellaren.iyoursuv.dagger.ShoppingOrderRefundEditComponent;
import com.wellaren.iyoursuv.model.bean.ShopOrderGoodsBean;
import com.wellaren.iyoursuv.network.request.ShoppingOrderAfterSaleBaseRequest;
import com.wellaren.iyoursuv.presenter.ShoppingOrderRefundEditPresenter;
import com.wellaren.iyoursuv.ui.adapter.ShoppingOrderRefundEditAdapter;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.ShoppingOrderRefundEditView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks which goods of an order go into a refund. The goods of the order are loaded with the
 * ones passed in kept selected; confirming returns the selected goods as the result.
 */
public class ShoppingOrderRefundEditActivity extends ObroNoNoStateActivity<ShoppingOrderRefundEditView, ShoppingOrderRefundEditPresenter>
        implements ShoppingOrderRefundEditView {

    /**
     * Extra key used in both directions, for the incoming selection and for the returned result,
     * so callers read the result with this same constant.
     */
    public static final String SELECTED_GOODS_KEY = "selected_goods";

    public ShoppingOrderRefundEditComponent component;
    public ShoppingOrderRefundEditAdapter adapter;
    public TextView mConfirmTv;
    public List<ShopOrderGoodsBean> selectedGoods;

    public static Intent newIntent(Context context, List<ShopOrderGoodsBean> orderGoodsBeanList) {
        Intent intent = new Intent(context, ShoppingOrderRefundEditActivity.class);
        // Copied into an ArrayList because putExtra needs a Serializable and List is not one; a
        // null list stays null, and then no load is started.
        intent.putExtra(SELECTED_GOODS_KEY, orderGoodsBeanList == null ? null : new ArrayList<>(orderGoodsBeanList));
        return intent;
    }

    @Override
    protected void injectDependencies() {
        component = DaggerShoppingOrderRefundEditComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        component.inject(this);
    }

    @NonNull
    @Override
    public ShoppingOrderRefundEditPresenter createPresenter() {
        return component.getShoppingOrderRefundEditPresenter();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onStartupReady() {
        setContentView(R.layout.shopping_order_refund_edit_activity);
        ((TextView) findViewById(R.id.title_name_tv)).setText("选择商品");
        findViewById(R.id.title_back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mConfirmTv = findViewById(R.id.shopping_order_refund_edit_confirm_tv);
        mConfirmTv.setText("确定");
        mConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                // The cast relies on getSelectedGoods returning a Serializable list; with nothing
                // selected the button is disabled by showRefundEmpty, so this normally returns at
                // least one item.
                data.putExtra(SELECTED_GOODS_KEY, (Serializable) adapter.getSelectedGoods());
                setResult(RESULT_OK, data);
                finish();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.shopping_order_refund_edit_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShoppingOrderRefundEditAdapter(this, this);
        adapter.setGlideRequests(getGlideRequests());
        recyclerView.setAdapter(adapter);
        // Unchecked cast: the extra is whatever newIntent stored, either an ArrayList of goods or
        // null.
        selectedGoods = (List<ShopOrderGoodsBean>) getIntent().getSerializableExtra(SELECTED_GOODS_KEY);
        // A missing or empty selection skips the load and leaves the list empty; the request uses
        // only the first item, so all passed goods are expected to share one order.
        if (IYourSuvUtil.isListNotEmpty(selectedGoods)) {
            ShopOrderGoodsBean first = selectedGoods.get(0);
            ShoppingOrderAfterSaleBaseRequest request = new ShoppingOrderAfterSaleBaseRequest();
            request.setOrderNo(first.getOrderNo());
            request.setSkuId(first.getItemSkuId());
            getPresenter().loadRefundEditList(request, selectedGoods);
        }
    }

    @Override
    public void showRefundGoods(List<ShopOrderGoodsBean> shopOrderGoodsBeanList) {
        adapter.replaceItems(shopOrderGoodsBeanList);
        // Runs after the items are replaced, so the confirm state reflects the selection carried
        // into the new list.
        showRefundEmpty();
    }

    /**
     * The confirm button works only while at least one item is selected.
     */
    @Override
    public void showRefundEmpty() {
        // Reads the adapter rather than the selectedGoods field, so it follows taps made after
        // loading and not only the initial selection.
        mConfirmTv.setEnabled(IYourSuvUtil.isListNotEmpty(adapter.getSelectedGoods()));
    }
}
