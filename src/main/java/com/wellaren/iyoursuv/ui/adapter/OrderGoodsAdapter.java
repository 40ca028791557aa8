/*
 * Renders each ShopOrderGoodsBean as a row and decides, per row, what a tap and the cancel-service
 * text do. The owner sets the order number (setUrl), refund mode and listeners before binding,
 * because onBindViewHolder reads them at bind time and captures them in new click listeners; a
 * later change reaches only rows bound again. A row tap goes to the card listener when the card
 * status is 1 or 2. Only otherwise does it open the order detail, and then only when
 * openDetailOnClick is on and url is not empty.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.ShopOrderGoodsBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

/**
 * The goods of one order, one row per item with thumbnail, name, SKU text, price and quantity.
 * In the order list a tap opens the order's detail; on the detail page (refund mode) a service
 * item that can still be refunded shows a cancel-service action, and a car-owner card item
 * reports taps to the card listener.
 */
public class OrderGoodsAdapter extends RecyclerBaseAdapter<ShopOrderGoodsBean, OrderGoodsAdapter.ViewHolder> {

    public interface OnCancelServiceListener {
        void onCancelService(String orderItemId);
    }

    public interface OnClickCardListener {
        void onCardClick();

        void onCardRedeemClick();

        void onWashCarClick(int callCode);

        void onBookRepairTyreClick(int callCode);
    }

    /**
     * Passed to NavigatorUtil when a row opens the order detail.
     */
    public FragmentActivity activity;
    /**
     * True in the order list, where a tap on a goods row opens the order given by setUrl.
     */
    public boolean openDetailOnClick;
    /**
     * The order number the rows open; set per bound order.
     */
    public String url;
    /**
     * Set on the detail page; the cancel-service text can appear only while this is true.
     */
    public boolean refundMode;
    public int orderType;
    public int bizType;
    public OnCancelServiceListener onCancelServiceListener;
    public OnClickCardListener onClickCardListener;

    /**
     * Defaults openDetailOnClick to false, so a tap on a plain goods row does nothing unless a
     * card branch applies.
     */
    public OrderGoodsAdapter(FragmentActivity activity) {
        this(activity, false);
    }

    public OrderGoodsAdapter(FragmentActivity activity, boolean openDetailOnClick) {
        this.activity = activity;
        this.openDetailOnClick = openDetailOnClick;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setRefundMode(boolean refundMode) {
        this.refundMode = refundMode;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setOnCancelServiceListener(OnCancelServiceListener onCancelServiceListener) {
        this.onCancelServiceListener = onCancelServiceListener;
    }

    public void setOnClickCardListener(OnClickCardListener onClickCardListener) {
        this.onClickCardListener = onClickCardListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_goods_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // final so the click listeners created below can capture it; a null item returns before
        // any view is touched.
        final ShopOrderGoodsBean item = getItem(position);
        if (item == null) {
            return;
        }
        GlideUtil.getInstance().loadSmallImage(getGlideRequests(),
                PicPathUtil.getSizedPicPath(item.getItemThumbnail(), "-1x1_200x200"), holder.mGoodsImg);
        holder.mGoodsNameTv.setText(item.getItemName());
        holder.mGoodsDescTv.setText(item.getItemSkuInfo());
        // Price in cents shown in yuan, followed by the score when the item costs points too.
        String priceText = IYourSuvUtil.formatCentsAsYuan(item.getReallyItemPrice()) + " 元";
        // With a score of 0 or less, only the yuan part followed by " 元" is shown.
        if (item.getReallyItemScore() > 0) {
            priceText = priceText + " + " + item.getReallyItemScore() + " 积分";
        }
        holder.mGoodsPriceTv.setText(priceText);
        // Quantity is shown with an "x" prefix; 2 becomes "x2".
        holder.mGoodsNumTv.setText("x" + item.getItemNum());

        // All four conditions must hold: refund mode, a service item, still refundable, and a
        // listener to receive the number. Otherwise the text is hidden and its listener cleared,
        // because a recycled row may still carry the previous item's listener.
        if (refundMode && item.isServiceGoods() && item.canRefund()
                && onCancelServiceListener != null) {
            holder.mCancelServiceTv.setVisibility(View.VISIBLE);
            holder.mCancelServiceTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the order item number, not the order number held in url.
                    onCancelServiceListener.onCancelService(item.getOrderItemNo());
                }
            });
        } else {
            holder.mCancelServiceTv.setVisibility(View.GONE);
            holder.mCancelServiceTv.setOnClickListener(null);
        }

        // A new listener on each bind, so the row always acts on the item bound to it now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // czzCardStatus: 1 received but not active, 2 active; other items are plain goods.
                if (onClickCardListener != null && item.getCzzCardStatus() == 1) {
                    onClickCardListener.onCardRedeemClick();
                } else if (onClickCardListener != null && item.getCzzCardStatus() == 2) {
                    onClickCardListener.onCardClick();
                } else if (openDetailOnClick && LocalTextUtil.isNotEmpty(url)) {
                    // Reached only when no card branch matched; a card item with no card listener
                    // set also falls through to here.
                    NavigatorUtil.openOrderDetail(activity, null, url);
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mGoodsImg;
        public TextView mGoodsNameTv;
        public TextView mGoodsDescTv;
        public TextView mGoodsPriceTv;
        public TextView mGoodsNumTv;
        public TextView mCancelServiceTv;

        public ViewHolder(View itemView) {
            super(itemView);
            mGoodsImg = itemView.findViewById(R.id.goods_img);
            mGoodsNameTv = itemView.findViewById(R.id.goods_name_tv);
            mGoodsDescTv = itemView.findViewById(R.id.goods_desc_tv);
            mGoodsPriceTv = itemView.findViewById(R.id.goods_price_tv);
            mGoodsNumTv = itemView.findViewById(R.id.goods_num_tv);
            mCancelServiceTv = itemView.findViewById(R.id.cancel_service_tv);
        }
    }
}
