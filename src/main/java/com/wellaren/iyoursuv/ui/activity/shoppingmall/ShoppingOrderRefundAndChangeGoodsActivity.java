/*
 * Takes one ordered goods item from the intent, asks the presenter for that order's items for an
 * exchange, and lists them in a selectable adapter. submit builds a
 * ShoppingOrderRefundCommitRequest from three sources: the selected goods, the two text fields and
 * values from the loaded order items result. It then hands the request to the presenter. The
 * presenter answers through the view methods: showOrderItems supplies the result submit needs, and
 * showStatusResult decides between success and failure. The loading, empty and refreshing
 * callbacks are mapped to the dialog, network-error and toast behaviour noted on each.
 */
package com.wellaren.iyoursuv.ui.activity.shoppingmall;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerShoppingOrderRefundAndChangeGoodsComponent;
import com.wellaren.iyoursuv.dagger.ShoppingOrderRefundAndChangeGoodsComponent;
import com.wellaren.iyoursuv.model.bean.MallItemStocksValueBean;
import com.wellaren.iyoursuv.model.bean.OnlyStatusBean;
import com.wellaren.iyoursuv.model.bean.ShopOrderGoodsBean;
import com.wellaren.iyoursuv.network.request.ShoppingOrderRefundCommitRequest;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.result.ShoppingOrderMallScoreOrderItemsResult;
import com.wellaren.iyoursuv.presenter.ShoppingOrderRefundAndChangeGoodsPresenter;
import com.wellaren.iyoursuv.ui.adapter.ShoppingOrderRefundEditAdapter;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.ShoppingOrderRefundAndChangeGoodsView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Applies for an exchange of ordered goods: the goods of the order are listed for selection, and
 * the reason and description go with the selected goods into the refund order.
 */
public class ShoppingOrderRefundAndChangeGoodsActivity extends ObroNoNoStateActivity<ShoppingOrderRefundAndChangeGoodsView, ShoppingOrderRefundAndChangeGoodsPresenter>
        implements ShoppingOrderRefundAndChangeGoodsView {

    private static final String ORDER_GOODS_KEY = "order_goods";
    /**
     * The third after-sale service type, after refund only (1) and return and refund (2).
     */
    private static final int REFUND_TYPE_CHANGE_GOODS = 3;

    public ShoppingOrderRefundAndChangeGoodsComponent component;
    public ShoppingOrderRefundEditAdapter adapter;
    public EditText mReasonEt;
    public EditText mDescEt;
    /**
     * Read from the intent as a Serializable extra; when it is absent no items are loaded and
     * submit returns at once.
     */
    public ShopOrderGoodsBean orderGoodsBean;
    /**
     * Set by showOrderItems, possibly to null; submit reads the refund order type, the JD refund
     * parameter and the user order package from it.
     */
    public ShoppingOrderMallScoreOrderItemsResult orderItemsResult;
    public QiNiuTokenResult qiNiuTokenResult;

    public static Intent newIntent(Context context, ShopOrderGoodsBean order) {
        Intent intent = new Intent(context, ShoppingOrderRefundAndChangeGoodsActivity.class);
        intent.putExtra(ORDER_GOODS_KEY, order);
        return intent;
    }

    @Override
    protected void injectDependencies() {
        component = DaggerShoppingOrderRefundAndChangeGoodsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        component.inject(this);
    }

    @NonNull
    @Override
    public ShoppingOrderRefundAndChangeGoodsPresenter createPresenter() {
        return component.getShoppingOrderRefundAndChangeGoodsPresenter();
    }

    @Override
    protected void onStartupReady() {
        setContentView(R.layout.shopping_order_refund_and_change_goods_activity);
        ((TextView) findViewById(R.id.title_name_tv)).setText("换货");
        findViewById(R.id.title_back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mReasonEt = findViewById(R.id.refund_and_change_goods_reason_et);
        mDescEt = findViewById(R.id.refund_and_change_goods_desc_et);
        TextView submitTv = findViewById(R.id.refund_and_change_goods_submit_tv);
        submitTv.setText("提交");
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.refund_and_change_goods_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no items; showOrderItems fills it once the presenter answers.
        adapter = new ShoppingOrderRefundEditAdapter(this, null);
        adapter.setGlideRequests(getGlideRequests());
        recyclerView.setAdapter(adapter);
        orderGoodsBean = (ShopOrderGoodsBean) getIntent().getSerializableExtra(ORDER_GOODS_KEY);
        if (orderGoodsBean != null) {
            // The item from the intent is sent as a one-element list, along with its order number
            // and the exchange type.
            getPresenter().loadEditPage(orderGoodsBean.getOrderNo(), REFUND_TYPE_CHANGE_GOODS,
                    Collections.singletonList(orderGoodsBean));
        }
    }

    public void submit() {
        // Does nothing until the order items have loaded, so a tap while loading sends nothing.
        if (orderItemsResult == null || orderGoodsBean == null) {
            return;
        }
        List<ShopOrderGoodsBean> selectedGoods = adapter.getSelectedGoods();
        // At least one goods item must be selected; otherwise a prompt to choose goods is shown
        // and nothing is sent.
        if (IYourSuvUtil.isListEmpty(selectedGoods)) {
            showToast("请选择商品");
            return;
        }
        List<ShoppingOrderRefundCommitRequest.RefundItemBean> refundItems = new ArrayList<>();
        // Builds one refund item per selected goods, in the adapter's order; the refund sku id is
        // set to the item's own sku id.
        for (ShopOrderGoodsBean goods : selectedGoods) {
            ShoppingOrderRefundCommitRequest.RefundItemBean item = new ShoppingOrderRefundCommitRequest.RefundItemBean();
            item.setOriginalItemNo(goods.getOrderItemNo());
            item.setItemId(goods.getItemId());
            item.setItemNum(goods.getItemNum());
            item.setItemSkuId(goods.getItemSkuId());
            item.setRefundItemSkuId(goods.getItemSkuId());
            item.setItemSkuInfo(goods.getItemSkuInfo());
            item.setItemSkuRefund(goods.getItemSkuRefund());
            refundItems.add(item);
        }
        ShoppingOrderRefundCommitRequest request = new ShoppingOrderRefundCommitRequest();
        request.setOrderNo(orderGoodsBean.getOrderNo());
        request.setRefundType(REFUND_TYPE_CHANGE_GOODS);
        // The refund order type and the two later values come from the loaded order items result,
        // not from the intent.
        request.setRefundOrderType(orderItemsResult.getRefundOrderType());
        request.setRefundWhy(getRefundReason());
        request.setRefundUserRemark(getRefundDescription());
        request.setRefundItems(refundItems);
        request.setMallJdRefundOrderParam(orderItemsResult.getMallJDRefundOrderParam());
        request.setUserOrderPackage(orderItemsResult.getUserOrderPackage());
        getPresenter().submitRefund(request);
    }

    @Override
    public void showItemStocks(int itemPosition, MallItemStocksValueBean mallItemStocksValueBean) {
        // Only the row at itemPosition is redrawn, from the data the adapter already holds.
        adapter.notifyItemChanged(itemPosition);
    }

    /**
     * A submitted refund order has status 1.
     */
    @Override
    public void showStatusResult(OnlyStatusBean onlyStatusBean) {
        // A null bean counts as a failure, the same as any status other than 1.
        if (onlyStatusBean != null && onlyStatusBean.getStatus() == 1) {
            showSubmitSuccess();
        } else {
            showToast("提交失败");
        }
    }

    @Override
    public void updateItemCount(int itemPosition, int position) {
        adapter.notifyItemChanged(itemPosition);
    }

    @Override
    public int[] getSelectedPositions() {
        // Collects the adapter positions whose goods are selected, skipping null items. For
        // example, with three items of which the first and third are selected, the result is [0,
        // 2].
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ShopOrderGoodsBean goods = adapter.getItem(i);
            if (goods != null && goods.isSelected()) {
                positions.add(i);
            }
        }
        // Copied into an int array because the view interface returns int[].
        int[] result = new int[positions.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = positions.get(i);
        }
        return result;
    }

    @Override
    public String getRefundReason() {
        // Returns the text as typed, without trimming; an empty field gives an empty string, and
        // submit sends it unchanged.
        return mReasonEt.getText().toString();
    }

    @Override
    public String getRefundDescription() {
        return mDescEt.getText().toString();
    }

    @Override
    public void showUploadToken(QiNiuTokenResult qiNiuTokenResult) {
        this.qiNiuTokenResult = qiNiuTokenResult;
    }

    @Override
    public void showSubmitSuccess() {
        // Closes the screen right after the success toast.
        showToast("提交成功");
        finish();
    }

    @Override
    public void showOrderItems(ShoppingOrderMallScoreOrderItemsResult result) {
        orderItemsResult = result;
        // A null result is stored as well, which keeps submit inactive, and the list keeps its
        // previous items.
        if (result != null) {
            adapter.replaceItems(result.getMallScoreOrderItems());
        }
    }

    /**
     * Called by the presenter when there is no network.
     */
    @Override
    public void showLoading() {
        onNetworkError();
    }

    /**
     * Called by the presenter as a request starts.
     */
    @Override
    public void hideLoading() {
        showLoadingDialog();
    }

    /**
     * Called by the presenter as a request ends.
     */
    @Override
    public void showEmptyView() {
        hideLoadingDialog();
    }

    /**
     * Called by the presenter when no upload token could be had.
     */
    @Override
    public void showRefreshing() {
        showToast("获取上传凭证失败");
    }
}
