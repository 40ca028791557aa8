/*
 * Renders a list of orders in which each row shows a status label, the order's goods in a nested
 * list, an item count and a total price, with actions chosen by the status code. The holder builds
 * its own nested goods adapter once, and onBindViewHolder only replaces its items. The pay button
 * and any tap inside the goods list open the detail page for the holder's current order. The
 * confirm-receipt action calls orderView.showServiceUrl. The public activity and orderView fields
 * must be assigned before holders are created and rows are clicked.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.OrderDetailBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerItemDecorationConst;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.ui.view.OrderView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.listener.OnRVItemClickListener;
import com.wellaren.library.utils.app.ScreenUtil;

import java.util.List;

public class OrderByMoneyAdapter extends RecyclerViewAdapter<OrderDetailBean, OrderByMoneyAdapter.ViewHolder> {
    public OrderView orderView;
    public FragmentActivity activity;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.order_adapter, viewGroup, false);
        return new ViewHolder(activity, convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        OrderDetailBean orderDetailBean = getItem(i);
        // Stored before the null check so that taps on a holder bound to a null item find no order
        // and do nothing.
        viewHolder.orderBean = orderDetailBean;
        if (orderDetailBean == null){
            return;
        }
        // Holders are recycled, so the optional views are hidden on every bind and only states 2
        // and 4 show one again; mTimeTv stays hidden for every status.
        viewHolder.mConfirmTv.setVisibility(View.GONE);
        viewHolder.mPayBtn.setVisibility(View.GONE);
        viewHolder.mTimeTv.setVisibility(View.GONE);
        // Codes other than 1 to 4, such as 0 or 5, fall to default and clear the status text.
        switch (orderDetailBean.getOrderStatus()){
            case 1://待发货
                viewHolder.mOrderStatusTv.setText("待发货");
                viewHolder.mOrderStatusTv.setTextColor(activity.getResources().getColor(R.color.color_c1));
                break;
            case 2://待收货
                viewHolder.mOrderStatusTv.setText("待收货");
                viewHolder.mOrderStatusTv.setTextColor(Color.parseColor("#FF2D6CD6"));
                viewHolder.mConfirmTv.setText(R.string.confirm_receive_goods);
                viewHolder.mConfirmTv.setVisibility(View.VISIBLE);
                // The listener is replaced on each bind and captures this bind's orderDetailBean,
                // so a recycled holder reports the order it currently shows.
                viewHolder.mConfirmTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        orderView.showServiceUrl(orderDetailBean.getOrderNo());
                    }
                });
                break;
            case 3://交易完成
                viewHolder.mOrderStatusTv.setText("交易完成");
                viewHolder.mOrderStatusTv.setTextColor(Color.parseColor("#FF1CC075"));
                break;
            case 4://待付款
                viewHolder.mOrderStatusTv.setText("待付款");
                viewHolder.mPayBtn.setVisibility(View.VISIBLE);
                break;
            default:
                viewHolder.mOrderStatusTv.setText("");
                break;
        }

        List goodsDetailBeanList = orderDetailBean.getOrderItems();
        if (IYourSuvUtil.isListEmpty(goodsDetailBeanList)) {
            viewHolder.mGoodsRV.setVisibility(View.GONE);
        } else {
            viewHolder.mGoodsRV.setVisibility(View.VISIBLE);
            viewHolder.goodsAdapter.replaceItems(goodsDetailBeanList);
        }
        // A null list counts as 0; a list of 3 goods gives 共3件商品.
        viewHolder.mGoodsNumTv.setText("共" + (goodsDetailBeanList == null ? 0 : goodsDetailBeanList.size()) + "件商品");
        // getAllPrice goes through IYourSuvUtil.formatCentsAsYuan, and the unit 元 is appended
        // after a space.
        viewHolder.mPriceTv.setText(IYourSuvUtil.formatCentsAsYuan(orderDetailBean.getAllPrice()) + " 元");
    }

    /**
     * Inner so the constructor's listeners can reach the adapter's activity and Glide requests
     * through OrderByMoneyAdapter.this.
     */
    public class ViewHolder extends BaseClickViewHolder {
        @BindView(R.id.order_status_tv)
        public TextView mOrderStatusTv;
        @BindView(R.id.time_tv)
        public TextView mTimeTv;
        @BindView(R.id.goods_rv)
        public RecyclerView mGoodsRV;
        @BindView(R.id.goods_num_tv)
        public TextView mGoodsNumTv;
        @BindView(R.id.price_tv)
        public TextView mPriceTv;
        @BindView(R.id.pay_btn)
        public TextView mPayBtn;

        @BindView(R.id.confirm_tv)
        public TextView mConfirmTv;

        public OrderGoodsByMoneyAdapter goodsAdapter;
        public OrderDetailBean orderBean;

        public ViewHolder(FragmentActivity activity, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mPayBtn.setOnClickListener(this);

            // The nested list is set up once per holder with a 5dp decoration in
            // RecyclerItemDecorationConst.MODE_HORIZONTAL mode and a default LinearLayoutManager,
            // which stacks goods vertically.
            int height = ScreenUtil.dpToPx(itemView.getContext(), 5f);
            RecyclerViewItemDecoration.Builder builder = new RecyclerViewItemDecoration.Builder(itemView.getContext());
            builder.thickness(height);
            builder.setOrientation(RecyclerItemDecorationConst.MODE_HORIZONTAL);
            mGoodsRV.addItemDecoration(builder.create());
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            mGoodsRV.setLayoutManager(layoutManager);
            goodsAdapter = new OrderGoodsByMoneyAdapter();
            // Glide requests are copied into the nested adapter only here, so they must be set on
            // this adapter before it creates holders.
            goodsAdapter.setGlideRequests(OrderByMoneyAdapter.this.getGlideRequests());
            mGoodsRV.setAdapter(goodsAdapter);

            mGoodsRV.addOnItemTouchListener(new OnRVItemClickListener(mGoodsRV) {
                @Override
                public void onItemClick(RecyclerView.ViewHolder vh) {
                    // Nothing opens when the touch resolves to no goods row or the holder has no
                    // order bound; otherwise any goods row opens the whole order's detail.
                    if (null == vh) {
                        return;
                    }
                    if (null == orderBean) {
                        return;
                    }
                    NavigatorUtil.openOrderDetail(OrderByMoneyAdapter.this.activity, null, orderBean.getOrderNo());
                }
            });
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.pay_btn:
                    if (null == orderBean) {
                        return;
                    }
                    NavigatorUtil.openOrderDetail(activity, null, orderBean.getOrderNo());
                    break;
                default:
                    break;
            }
        }
    }
}
