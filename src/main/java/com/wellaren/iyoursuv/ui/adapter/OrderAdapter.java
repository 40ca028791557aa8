/*
 * Shows a list of shop orders as RecyclerView rows. onBindViewHolder first hides every optional
 * view, then turns on the status label, action buttons, payment countdown, return-score panels,
 * nested goods list and price lines according to the order's status, return status and amounts.
 * Each holder keeps its current order and countdown timer. Its click handler checks that order
 * before passing it to the OrderClicksListener set on the adapter, or, for address changes, opens
 * the modify-address screen directly. Countdown timers are also collected in the adapter's timers
 * map, so releaseTimers can cancel every running countdown at once.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.ShopOrderBean;
import com.wellaren.iyoursuv.model.bean.ShopOrderGoodsBean;
import com.wellaren.iyoursuv.model.bean.ShopOrderPackageBean;
import com.wellaren.iyoursuv.network.result.AddressItemBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Items are ShopOrderBean values fetched with getItem(position); the list storage comes from
 * RecyclerViewAdapter.
 */
public class OrderAdapter extends RecyclerViewAdapter<ShopOrderBean,
        OrderAdapter.OrderViewHolder> {
    /**
     * Callbacks for the row actions. The holder calls them only after its own null and
     * order-number checks, and skips every call while no listener is set.
     */
    public interface OrderClicksListener {
        void onCancelPay(String orderNo, ShopOrderBean bean);

        void onConfirmReceive(String orderNo, ShopOrderBean bean);

        void onPay(ShopOrderBean bean);

        void onReceiveGift(String orderNo);

        void onReturnDetail(ShopOrderBean bean);
    }

    /**
     * A non-static inner class, so it reads the adapter's activity and clicksListener directly.
     * One holder is reused for many orders as the list scrolls.
     */
    public class OrderViewHolder extends BaseClickViewHolder {
        @BindView(R.id.goods_rv)
        public RecyclerView mGoodsRV;
        @BindView(R.id.goods_num_tv)
        public TextView mGoodsNumTv;
        @BindView(R.id.order_status_tv)
        public TextView mOrderStatusTv;
        @BindView(R.id.time_tv)
        public TextView mTimeTv;
        @BindView(R.id.confirm_tv)
        public TextView mConfirmTv;
        @BindView(R.id.pay_btn)
        public TextView mPayBtn;
        @BindView(R.id.pay_cancel)
        public TextView mPayCancel;
        @BindView(R.id.modify_address_tv)
        public TextView mModifyAddressTv;
        @BindView(R.id.goods_rmb_layout)
        public LinearLayout mGoodsRmbLayout;
        @BindView(R.id.all_coin_layout)
        public LinearLayout mAllCoinLayout;
        @BindView(R.id.price_tv)
        public TextView mPriceTv;
        @BindView(R.id.all_coin_and_tv)
        public TextView mAllCoinAndTv;
        @BindView(R.id.all_coin_amount)
        public TextView mAllCoinAmount;
        @BindView(R.id.all_coin_tv)
        public TextView mAllCoinTv;
        @BindView(R.id.all_creative_amount)
        public TextView mAllCreativeAmount;
        @BindView(R.id.all_creative_tv)
        public TextView mAllCreativeTv;
        @BindView(R.id.order_bottom_layout)
        public LinearLayout mOrderBottomLayout;

        @BindView(R.id.return_integration_img)
        public ImageView mReturnIntegrationImg;
        @BindView(R.id.return_integration_layout)
        public LinearLayout mReturnIntegrationLayout;
        @BindView(R.id.return_top_tv)
        public TextView mReturnTopTv;
        @BindView(R.id.return_top_line_tv)
        public View mReturnTopLineTv;
        @BindView(R.id.return_integration_score_tv)
        public TextView mReturnIntegrationScoreTv;
        @BindView(R.id.return_bottom_tv)
        public TextView mReturnBottomTv;
        @BindView(R.id.receive_gift_tv)
        public TextView mReceiveGiftTv;

        @BindView(R.id.completed_return_layout)
        public LinearLayout mCompletedReturnLayout;
        @BindView(R.id.completed_return_enore_tv)
        public TextView mCompletedReturenScoreTv;
        @BindView(R.id.completed_return_score_detail_tv)
        public TextView mCompletedReturnScoreDetailTv;

        /**
         * Order currently shown by this holder. It is replaced on every bind, possibly with null,
         * and onClick reads it.
         */
        public ShopOrderBean order;
        /**
         * Countdown started by the latest bind of a pending-payment order. It is cancelled at the
         * start of the next bind, so an old timer cannot overwrite the text of a recycled row.
         */
        public CountDownTimer timer;
        /**
         * Nested adapter created once per holder and refilled with a new goods list on each bind.
         */
        public OrderGoodsAdapter goodsAdapter;

        public OrderViewHolder(View itemView) {
            super(itemView);
            // Binding must happen before the listeners below, because the view fields are null
            // until then.
            ButterKnife.bind(this, itemView);

            // The holder itself handles these six clicks in onClick, dispatching by view id.
            mConfirmTv.setOnClickListener(this);
            mPayBtn.setOnClickListener(this);
            mPayCancel.setOnClickListener(this);
            mModifyAddressTv.setOnClickListener(this);
            mReceiveGiftTv.setOnClickListener(this);
            mCompletedReturnScoreDetailTv.setOnClickListener(this);

            // Converts 5 dp to pixels for the current screen density and uses the result as the
            // gap between goods items.
            int spacingPx = ScreenUtil.dip2px(itemView.getContext(), 5);

            RecyclerViewItemDecoration.Builder builder = new RecyclerViewItemDecoration.Builder(itemView.getContext());
            builder.setSpacing(spacingPx);//间距
            builder.setOrientation(RecyclerView.HORIZONTAL);//间距方向，HORIZONTAL 水平  VERTICAL垂直
            mGoodsRV.addItemDecoration(builder.build());
            // The layout manager and the decoration are set once per holder rather than on each
            // bind, so repeated binds do not stack decorations.
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            mGoodsRV.setLayoutManager(layoutManager);
            // Reads the adapter's activity field, which the adapter constructor has already set by
            // the time any holder is created.
            goodsAdapter = new OrderGoodsAdapter(activity, true);
            goodsAdapter.setGlideRequests(getGlideRequests());
            mGoodsRV.setAdapter(goodsAdapter);

        }

        /**
         * Every branch first checks that a current order exists, so a click on a row bound to null
         * does nothing.
         */
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.confirm_tv:
                    if (order == null) {
                        return;
                    }
                    // Confirm receipt also requires at least one package and a non-null first
                    // package, although only the order number and the order are passed on.
                    if (IYourSuvUtil.isListEmpty(order.getOrderPackages())) {
                        return;
                    }
                    ShopOrderPackageBean shopOrderPackageBean = order.getOrderPackages().get(0);
                    if(shopOrderPackageBean == null){
                        return;
                    }
                    if (clicksListener != null) {
                        clicksListener.onConfirmReceive(order.getOrderNo(), order);
                    }
                    break;
                case R.id.pay_btn:
                    if (order == null) {
                        return;
                    }
                    // Pay is ignored when the order number is empty; the cancel and receive-gift
                    // branches apply the same check.
                    if(LocalTextUtil.isEmpty(order.getOrderNo())){
                        return;
                    }
                    if (clicksListener != null) {
                        clicksListener.onPay(order);
                    }
                    break;
                case R.id.pay_cancel:
                    if (order == null) {
                        return;
                    }
                    if(LocalTextUtil.isEmpty(order.getOrderNo())){
                        return;
                    }
                    if (clicksListener != null) {
                        clicksListener.onCancelPay(order.getOrderNo(), order);
                    }
                    break;
                // Return detail needs only the order and has no order-number check.
                case R.id.completed_return_score_detail_tv:
                    if (order == null) {
                        return;
                    }
                    if (clicksListener != null) {
                        clicksListener.onReturnDetail(order);
                    }
                    break;
                case R.id.receive_gift_tv:
                    if (order == null) {
                        return;
                    }
                    if(LocalTextUtil.isEmpty(order.getOrderNo())){
                        return;
                    }
                    if (clicksListener != null) {
                        // The same button serves two return states. Status 1 asks to receive the
                        // gift by order number, status 4 opens the return detail, and any other
                        // status does nothing. These are the two states in which onBindViewHolder
                        // shows this button.
                        if (order.getReturnStatus() == 1) {
                            clicksListener.onReceiveGift(order.getOrderNo());
                        } else if (order.getReturnStatus() == 4) {
                            clicksListener.onReturnDetail(order);
                        }
                    }
                    break;
                case R.id.modify_address_tv:
                    //修改地址
                    if (order == null) {
                        return;
                    }

                    // Copies the order's consignee name, phone and address parts into a fresh
                    // AddressItemBean so the modify-address screen opens prefilled. The listener
                    // is not involved in this action.
                    AddressItemBean itemBean = new AddressItemBean();
                    itemBean.setUname(order.getConsigneeName());
                    itemBean.setUmobile(order.getConsigneePhone());
                    itemBean.setProvince(order.getConsigneeProvince());
                    itemBean.setCity(order.getConsigneeCity());
                    itemBean.setArea(order.getConsigneeArea());
                    itemBean.setAddress(order.getConsigneeAddress());

                    NavigatorUtil.openShoppingOrderModifyAddress(activity, itemBean, order.getOrderNo());
                    break;
            }
        }
    }

    /**
     * Host activity. It supplies colors, the nested goods adapters and navigation, and timer
     * callbacks stop once it is finishing.
     */
    public FragmentActivity activity;
    public OrderClicksListener clicksListener;
    /**
     * Running countdowns keyed by the hash code of each row's time view, so a holder's newer timer
     * replaces the entry for its older one. Only a total release sets this map to null.
     */
    public SparseArray<CountDownTimer> timers;

    /**
     * Starts with an empty timer map; the listener is supplied later through setClicksListener.
     */
    public OrderAdapter(FragmentActivity activity) {
        this.activity = activity;
        timers = new SparseArray<>();
    }

    public void setClicksListener(OrderClicksListener clicksListener) {
        this.clicksListener = clicksListener;
    }

    /**
     * Inflates the order_adapter layout without attaching it to the parent, as RecyclerView
     * requires. It then wraps the layout in a new holder, which binds the views and builds the
     * goods list.
     */
    @Override
    public
    @NonNull
    OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.order_adapter, parent, false);
        return new OrderViewHolder(view);
    }

    /**
     * Rebuilds the whole row from the order at position. Because holders are recycled, every view
     * whose visibility depends on the order is reset below before any branch turns it on.
     */
    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, final int position) {
        final ShopOrderBean bean = getItem(position);
        holder.order = bean;
        // Cancelled before the null check, so even a row bound to null stops its old countdown.
        if (holder.timer != null) {
            holder.timer.cancel();
        }
        // With a null item, the holder's order becomes null and all views keep their previous
        // content; only the clicks are disabled.
        if (bean == null) {
            return;
        }

        // Default state: all action buttons, the timer text and the return panels are hidden.
        holder.mConfirmTv.setVisibility(View.GONE);
        holder.mPayBtn.setVisibility(View.GONE);
        holder.mTimeTv.setVisibility(View.GONE);
        holder.mPayCancel.setVisibility(View.GONE);
        holder.mModifyAddressTv.setVisibility(View.GONE);
        holder.mOrderBottomLayout.setVisibility(View.GONE);
        holder.mReturnIntegrationImg.setVisibility(View.GONE);
        holder.mReturnIntegrationLayout.setVisibility(View.GONE);
        holder.mReturnTopTv.setVisibility(View.GONE);
        holder.mReturnTopLineTv.setVisibility(View.GONE);
        holder.mCompletedReturnLayout.setVisibility(View.GONE);
        holder.mReceiveGiftTv.setVisibility(View.GONE);


        int bizType = bean.getBizType();
        int orderStatus = bean.getOrderStatus();//1待发货 2待收货 3已完成 4待支付 5交易关闭

        if (orderStatus == 4) {//待付款
            holder.mOrderStatusTv.setText("待付款");
            holder.mOrderStatusTv.setTextColor(activity.getResources().getColor(R.color.color_red500));
            holder.mPayBtn.setVisibility(View.VISIBLE);

            if (bizType != 3) {//bizType为3的订单不显示修改地址
                holder.mModifyAddressTv.setVisibility(View.VISIBLE);
            }

            holder.mOrderBottomLayout.setVisibility(View.VISIBLE);
            // Remaining time is remainTime in seconds minus the seconds elapsed since createTime
            // in milliseconds. Example: remainTime 900 and a createTime 120000 ms before now give
            // diffSeconds 120 and remainSeconds 780, shown as 13:00.
            long currentTime = System.currentTimeMillis();
            long orderCreateTime = bean.getCreateTime();
            long diffSeconds = (currentTime - orderCreateTime) / 1000L;
            long remainSeconds = bean.getRemainTime() - diffSeconds;
            if (remainSeconds > 0) {
                holder.mTimeTv.setVisibility(View.VISIBLE);
                holder.mTimeTv.setText(formatCountdown(remainSeconds));
                // Ticks once per second for the remaining time. The anonymous timer captures this
                // holder and bean, so it keeps updating this row until the next bind or
                // releaseTimers cancels it.
                holder.timer = new CountDownTimer(remainSeconds * 1000L, 1000L) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // No text update once the activity is gone or finishing.
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }
                        holder.mTimeTv.setText(formatCountdown(millisUntilFinished / 1000L));
                    }

                    @Override
                    public void onFinish() {
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }
                        // Marks the bean closed so a later bind of the same order takes the
                        // status-5 branch, then hides the same views as the expired case below.
                        bean.setOrderStatus(5);
                        holder.mOrderBottomLayout.setVisibility(View.GONE);
                        holder.mPayBtn.setVisibility(View.GONE);
                        holder.mModifyAddressTv.setVisibility(View.GONE);
                        holder.mTimeTv.setVisibility(View.GONE);

                        holder.mOrderStatusTv.setText("交易关闭");
                        holder.mOrderStatusTv.setTextColor(activity.getResources().getColor(R.color.color_grey800));
                    }
                }.start();
                // Registered for releaseTimers. Entries are keyed by the view, so a new bind of
                // the same holder overwrites its earlier entry.
                timers.put(holder.mTimeTv.hashCode(), holder.timer);
            } else {//已经倒计时结束
                // The order is already expired when bound. The bean is switched to closed here as
                // well, so the row shows as closed and no timer starts.
                bean.setOrderStatus(5);
                holder.mOrderBottomLayout.setVisibility(View.GONE);
                holder.mPayBtn.setVisibility(View.GONE);
                holder.mModifyAddressTv.setVisibility(View.GONE);
                holder.mTimeTv.setVisibility(View.GONE);

                holder.mOrderStatusTv.setText("交易关闭");
                holder.mOrderStatusTv.setTextColor(activity.getResources().getColor(R.color.color_grey800));
            }

        } else if (orderStatus == 1) {//待发货
            // Within the to-ship status, a flag of 1 shows the partly-shipped label in its own
            // color instead of the plain to-ship label.
            if (bean.getIsPartDelivery() == 1) {
                holder.mOrderStatusTv.setText("部分发货");
                holder.mOrderStatusTv.setTextColor(activity.getResources().getColor(R.color.color_ff9600));
            } else {
                holder.mOrderStatusTv.setText("待发货");
                holder.mOrderStatusTv.setTextColor(activity.getResources().getColor(R.color.color_ff9b00));
            }

        } else if (orderStatus == 2) {
            holder.mOrderStatusTv.setText("待收货");
            holder.mOrderStatusTv.setTextColor(activity.getResources().getColor(R.color.color_blue500));
            holder.mOrderBottomLayout.setVisibility(View.VISIBLE);
            holder.mConfirmTv.setVisibility(View.VISIBLE);

            // For to-receive orders with a positive total return score, the panel shows the score
            // that confirming receipt will return. With a score of zero or less the panel stays
            // hidden.
            if (bean.getTotalReturnScore() > 0) {
                holder.mReturnIntegrationImg.setVisibility(View.VISIBLE);
                holder.mReturnIntegrationLayout.setVisibility(View.VISIBLE);
                holder.mReturnTopTv.setVisibility(View.VISIBLE);
                holder.mReturnTopTv.setText("确认收货后");
                holder.mReturnTopTv.setTextColor(activity.getResources().getColor(R.color.color_yellow500));

                holder.mReturnBottomTv.setText("本单可返");
                holder.mReturnIntegrationScoreTv.setText(bean.getTotalReturnScore() + "");
            }

        } else if (orderStatus == 3) {
            holder.mOrderStatusTv.setText("已完成");
            holder.mOrderStatusTv.setTextColor(activity.getResources().getColor(R.color.color_grey800));

            // Completed orders show a return panel only when the total return score is positive
            // and the return status is 1, 3 or 4. Status 1 offers the receive button with the full
            // score, and status 3 shows the success line. Status 4 shows the already-returned
            // amount and the still-pending score next to the same button.
            if (bean.getTotalReturnScore() > 0) {
                if (bean.getReturnStatus() == 1) {//还没领取礼券
                    holder.mOrderBottomLayout.setVisibility(View.VISIBLE);
                    holder.mReturnIntegrationImg.setVisibility(View.VISIBLE);
                    holder.mReturnIntegrationLayout.setVisibility(View.VISIBLE);
                    holder.mReturnTopLineTv.setVisibility(View.VISIBLE);
                    holder.mReturnBottomTv.setText("本单可返");
                    holder.mReturnIntegrationScoreTv.setText(bean.getTotalReturnScore() + "");
                    holder.mReceiveGiftTv.setVisibility(View.VISIBLE);
                } else if (bean.getReturnStatus() == 3) {
                    holder.mOrderBottomLayout.setVisibility(View.VISIBLE);
                    holder.mCompletedReturnLayout.setVisibility(View.VISIBLE);
                    holder.mCompletedReturenScoreTv.setText("恭喜，本单已成功返" + bean.getTotalReturnScore() + "有车币");
                } else if (bean.getReturnStatus() == 4) {
                    holder.mOrderBottomLayout.setVisibility(View.VISIBLE);
                    holder.mReturnIntegrationLayout.setVisibility(View.VISIBLE);
                    holder.mReturnIntegrationImg.setVisibility(View.VISIBLE);
                    holder.mReturnTopTv.setVisibility(View.VISIBLE);
                    holder.mReturnTopTv.setText("本单已返" + bean.getHasReturnScore() + "有车币");
                    holder.mReturnTopTv.setTextColor(activity.getResources().getColor(R.color.color_g2));

                    holder.mReturnBottomTv.setText("待返");
                    holder.mReturnIntegrationScoreTv.setText(bean.getNoReturnScore() + "");
                    holder.mReceiveGiftTv.setVisibility(View.VISIBLE);
                }
            }
        } else if (orderStatus == 5) {
            holder.mOrderStatusTv.setText("交易关闭");
            holder.mOrderStatusTv.setTextColor(activity.getResources().getColor(R.color.color_grey800));
        } else {
            holder.mOrderStatusTv.setText("");
        }

        // Flattens the goods of all packages into one list for the nested adapter and sums the
        // item quantities. Null packages and packages with no items are skipped.
        List<ShopOrderPackageBean> packages = bean.getOrderPackages();
        boolean isGoodsEmpty = IYourSuvUtil.isListEmpty(packages);
        List<ShopOrderGoodsBean> goodsList = new ArrayList<>();
        int goodsNum = 0;
        if (isGoodsEmpty) {
            holder.mGoodsRV.setVisibility(View.GONE);
        } else {
            for (ShopOrderPackageBean p : packages) {
                if (p != null) {
                    List<ShopOrderGoodsBean> goods = p.getOrderItems();
                    if (IYourSuvUtil.isListEmpty(goods)) {
                        continue;
                    }
                    for (ShopOrderGoodsBean g : goods) {
                        if (g != null) {
                            // Counts quantities, not entries. For example, items with quantities 2
                            // and 1 in one package and 3 in another give 6.
                            goodsNum += g.getItemNum();
                        }
                    }

                    goodsList.addAll(goods);
                }
            }

            if (IYourSuvUtil.isListEmpty(goodsList)) {
                holder.mGoodsRV.setVisibility(View.GONE);
            } else {
                holder.mGoodsRV.setVisibility(View.VISIBLE);
                // Refilled only when there are goods. Otherwise the nested list is hidden and
                // keeps its previous items.
                holder.goodsAdapter.setUrl(bean.getOrderNo());
                holder.goodsAdapter.replaceItems(goodsList);
            }
        }

        // Shown for every non-null order, with a count of 0 when no goods were found.
        holder.mGoodsNumTv.setText("共" + goodsNum + "件商品");

        // Price views are reset for the same recycling reason as the status views above.
        holder.mGoodsRmbLayout.setVisibility(View.GONE);
        holder.mAllCoinLayout.setVisibility(View.GONE);
        holder.mAllCreativeTv.setVisibility(View.GONE);
        holder.mAllCreativeAmount.setVisibility(View.GONE);
        holder.mAllCoinAndTv.setVisibility(View.GONE);
        holder.mAllCoinTv.setVisibility(View.GONE);
        holder.mAllCoinAmount.setVisibility(View.GONE);

        int allRealScore = bean.getTotalRealScore(); //积分总和
        int allRealRmb = bean.getTotalRealPrice(); //金额总和
        int creativeAmount = bean.getDeductionCoinPrice();

        // The cash price line is always shown, even when the total is zero.
        holder.mGoodsRmbLayout.setVisibility(View.VISIBLE);

        holder.mPriceTv.setText(IYourSuvUtil.formatCentsAsYuan(allRealRmb));

        // The score and deduction amounts appear only when positive, and the joining text only
        // when both are positive. Example: score 200 with deduction 0 shows just the score pair;
        // 200 with 50 shows the score, the joiner and the deduction.
        if (allRealScore > 0 || creativeAmount > 0) {
            holder.mAllCoinLayout.setVisibility(View.VISIBLE);
            if (allRealScore > 0) {
                holder.mAllCoinTv.setVisibility(View.VISIBLE);
                holder.mAllCoinAmount.setVisibility(View.VISIBLE);
                holder.mAllCoinAmount.setText(String.valueOf(allRealScore));
            }

            if (allRealScore > 0 && creativeAmount > 0) {
                holder.mAllCoinAndTv.setVisibility(View.VISIBLE);
            }

            if (creativeAmount > 0) {
                holder.mAllCreativeAmount.setVisibility(View.VISIBLE);
                holder.mAllCreativeTv.setVisibility(View.VISIBLE);
                holder.mAllCreativeAmount.setText(String.valueOf(creativeAmount));
            }
        }
    }

    /**
     * Formats seconds as minutes and seconds, each zero-padded to at least two digits. Minutes are
     * not capped, so 780 gives 13:00 and 3725 gives 62:05.
     */
    public final String formatCountdown(long countdownSecond) {
        long min = countdownSecond / 60;
        long second = countdownSecond % 60;
        String minStr = String.format("%02d", min);
        String secondStr = String.format("%02d", second);
        return minStr + ":" + secondStr;
    }

    /**
     * Cancels every registered countdown and empties the map. With isTotalRelease true the map is
     * also dropped, and later calls return at once.
     */
    public void releaseTimers(boolean isTotalRelease) {
        if (timers == null) {
            return;
        }
        // Looks up each timer through its key at index i and skips null entries.
        for (int i = 0, size = timers.size(); i < size; i++) {
            CountDownTimer timer = timers.get(timers.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
        timers.clear();

        if (isTotalRelease) {
            timers = null;
        }
    }
}
