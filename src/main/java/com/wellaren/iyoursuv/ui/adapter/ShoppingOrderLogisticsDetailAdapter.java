/*
 * Shows one card per package of a shopping order in a RecyclerView. onBindViewHolder picks a date,
 * a status label and a trail line for each ShopOrderPackageBean. It bases them on the package
 * status, the need-logistics flag, the waybill number and a numeric logistic state, then hands the
 * package's goods to a nested five-column grid adapter owned by the holder. Tapping the card or
 * its trail row opens the trail screen through NavigatorUtil, but only while the trail row is
 * showing and the package has a waybill number. The activity given to the constructor both
 * inflates rows and hosts that navigation.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.ShopOrderGoodsBean;
import com.wellaren.iyoursuv.model.bean.ShopOrderPackageBean;
import com.wellaren.iyoursuv.model.bean.ShoppingOrderLogisticsTrailDetailBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.customview.recyclerview.NestedRecyclerView;
import com.wellaren.iyoursuv.ui.view.ShoppingOrderLogisticsDetailView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.List;

public class ShoppingOrderLogisticsDetailAdapter
        extends RecyclerViewAdapter<ShopOrderPackageBean, ShoppingOrderLogisticsDetailAdapter.LogisticsViewHolder> {

    /**
     * Used as the inflation context in onCreateViewHolder and as the host passed to NavigatorUtil
     * on taps.
     */
    public FragmentActivity activity;

    public ShoppingOrderLogisticsDetailAdapter(FragmentActivity activity, ShoppingOrderLogisticsDetailView shoppingOrderLogisticsActivity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public LogisticsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.shopping_order_logistics_item_layout, viewGroup, false);
        return new LogisticsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LogisticsViewHolder logisticsViewHolder, int i) {
        ShopOrderPackageBean shopOrderPackageBean = getItem(i);
        // A null item returns before any view is touched, so the row keeps its previous content.
        if (shopOrderPackageBean == null) {
            return;
        }
        int logisticState = shopOrderPackageBean.getLogisticState();

        // Hidden on every bind so a recycled row does not keep the trail of an earlier package;
        // only the waybill branch below shows it again.
        logisticsViewHolder.mTrailLayout.setVisibility(View.GONE);
        String logisticNo = shopOrderPackageBean.getLogisticNo();
        // Date falls back in order: trace accept time wins over delivery time, which wins over an
        // empty string; with both set, the accept time is shown.
        String transDateText = "";
        if (LocalTextUtil.isNotEmpty(shopOrderPackageBean.getDeliverytime())) {
            transDateText = shopOrderPackageBean.getDeliverytime();
        }
        ShoppingOrderLogisticsTrailDetailBean latestTraceBean = shopOrderPackageBean.getLogisticTrace();
        if (latestTraceBean != null && LocalTextUtil.isNotEmpty(latestTraceBean.getAcceptTime())) {
            transDateText = latestTraceBean.getAcceptTime();
        }
        logisticsViewHolder.mLogisticsTransDateTv.setText(transDateText);
        int packageStatus = shopOrderPackageBean.getPackageStatus();
        // Status 2 or 3 with needLogistic 0 gets the no-logistics label, and otherwise an empty
        // waybill number gets the no-waybill label. Both keep the trail row hidden; only a
        // non-empty waybill number reaches the tracking branch.
        if ((packageStatus == 2 || packageStatus == 3) && shopOrderPackageBean.getNeedLogistic() == 0) {
            logisticsViewHolder.mLogisticsStatusTv.setText("无需物流");
        } else if (!LocalTextUtil.isNotEmpty(logisticNo)) {
            logisticsViewHolder.mLogisticsStatusTv.setText("暂无运单");
        } else {
            logisticsViewHolder.mTrailLayout.setVisibility(View.VISIBLE);
            logisticsViewHolder.mLogisticsStatusTv.setText("已发货");
            // Trail text starts as the latest trace's accept station, and each state below puts in
            // its own default label when that is empty.
            String traceContent = "";
            if (latestTraceBean != null && LocalTextUtil.isNotEmpty(latestTraceBean.getAcceptStation())) {
                traceContent = latestTraceBean.getAcceptStation();
            }
            // -1: the trail cannot be tracked
            if (logisticState == -1) {
                // Status label follows package status here: 3 switches to completed, while 2 or
                // any other value keeps the shipped label.
                if (packageStatus == 2) {
                    logisticsViewHolder.mLogisticsStatusTv.setText("已发货");
                } else if (packageStatus == 3) {
                    logisticsViewHolder.mLogisticsStatusTv.setText("已完成");
                }
                logisticsViewHolder.mTrailTv.setText("物流暂时无法追踪，建议您复制单号查询");
            } else if (logisticState == 0) {
                // State 0 shows the trace text, or the awaiting-pickup label when no trace text
                // exists.
                if (!LocalTextUtil.isNotEmpty(traceContent)) {
                    traceContent = "等待揽收中";
                }
                logisticsViewHolder.mTrailTv.setText(traceContent);
            } else if (logisticState == 1) {
                if (!LocalTextUtil.isNotEmpty(traceContent)) {
                    traceContent = "已揽收";
                }
                logisticsViewHolder.mTrailTv.setText(traceContent);
            } else if (logisticState == 2 ||
                    logisticState == 201) {
                if (!LocalTextUtil.isNotEmpty(traceContent)) {
                    traceContent = "在途中";
                }
                logisticsViewHolder.mTrailTv.setText(traceContent);
            } else if (logisticState == 202) {
                if (!LocalTextUtil.isNotEmpty(traceContent)) {
                    traceContent = "派件中";
                }
                logisticsViewHolder.mTrailTv.setText(traceContent);
            } else if (logisticState == 3 ||
                    logisticState == 301 ||
                    logisticState == 302 ||
                    logisticState == 304 ||
                    logisticState == 406) {
                // States 3, 301, 302, 304 and 406 all count as signed for and replace the shipped
                // status label.
                logisticsViewHolder.mLogisticsStatusTv.setText("已签收");
                logisticsViewHolder.mTrailTv.setText(LocalTextUtil.isNotEmpty(traceContent) ? traceContent : "已签收");
            } else {
                // Any state not listed above, e.g. 5 or 203, is shown as a delivery exception in
                // both the status and the trail rows.
                logisticsViewHolder.mLogisticsStatusTv.setText("派件异常");
                logisticsViewHolder.mTrailTv.setText(LocalTextUtil.isNotEmpty(traceContent) ? traceContent : "派件异常");
            }
        }

        List<ShopOrderGoodsBean> itemList = shopOrderPackageBean.getOrderItems();
        // When isListEmpty reports the goods empty, the nested grid is only hidden and its adapter
        // keeps its old items until the next replaceItems.
        if (IYourSuvUtil.isListEmpty(itemList)) {
            logisticsViewHolder.mLogisticsRecyclerView.setVisibility(View.GONE);
        } else {
            logisticsViewHolder.mLogisticsRecyclerView.setVisibility(View.VISIBLE);
            logisticsViewHolder.logisticsItemAdapter.replaceItems(itemList);
        }
    }

    /**
     * Holds the views of one package card plus a nested goods adapter created once per holder and
     * reused across binds; it also handles clicks for the card and trail rows.
     */
    public class LogisticsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.logistics_layout)
        public ViewGroup mLogisticsLayout;
        @BindView(R.id.logistics_status_tv)
        public TextView mLogisticsStatusTv;
        @BindView(R.id.logistics_trans_date_tv)
        public TextView mLogisticsTransDateTv;
        @BindView(R.id.trail_layout)
        public ViewGroup mTrailLayout;
        @BindView(R.id.trail_tv)
        public TextView mTrailTv;
        @BindView(R.id.logistics_recycler_view)
        public NestedRecyclerView mLogisticsRecyclerView;

        /**
         * Created in the constructor and refilled through replaceItems on each bind, so each row
         * has its own goods adapter.
         */
        public ShoppingOrderLogisticsItemAdapter logisticsItemAdapter;

        public LogisticsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Five spans, vertical: thumbnails flow five across, so 7 goods fill one row of 5 and
            // a second of 2.
            StaggeredGridLayoutManager layoutManager =
                    new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
            mLogisticsRecyclerView.setLayoutManager(layoutManager);
            logisticsItemAdapter = new ShoppingOrderLogisticsItemAdapter();
            // Hands the nested adapter the Glide requests from getGlideRequests before attaching
            // it, so its thumbnails load through them.
            logisticsItemAdapter.setGlideRequests(getGlideRequests());
            mLogisticsRecyclerView.setAdapter(logisticsItemAdapter);

            // Both rows share one handler, and onClick ignores taps unless the trail row is
            // visible.
            mLogisticsLayout.setOnClickListener(this);
            mTrailLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.logistics_layout:
                case R.id.trail_layout:
                    // A hidden trail row means the bind found no waybill number or no need for
                    // logistics, so there is nothing to open.
                    if (mTrailLayout.getVisibility() == View.GONE) {
                        return;
                    }
                    // Reads the package at tap time from the current adapter position, so the tap
                    // follows the item now bound to this row.
                    ShopOrderPackageBean shopOrderPackageBean =
                            getItem(getAdapterPosition());
                    if (shopOrderPackageBean == null
                            || LocalTextUtil.isEmpty((CharSequence) shopOrderPackageBean.getLogisticNo())) {
                        return;
                    }
                    // Passes the waybill number, carrier name and order number to the trail
                    // screen.
                    NavigatorUtil.openShoppingOrderLogisticsTrail(activity,
                            shopOrderPackageBean.getLogisticNo(),
                            shopOrderPackageBean.getLogisticCompanyName(),
                            shopOrderPackageBean.getOrderNo());
                    break;

            }
        }
    }
}
