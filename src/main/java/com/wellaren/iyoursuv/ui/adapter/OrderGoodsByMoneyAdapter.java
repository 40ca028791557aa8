/*
 * Shows the goods of one order as RecyclerView rows, each with a thumbnail, name, SKU text, price
 * and quantity. onCreateViewHolder inflates order_goods_adapter and builds a ViewHolder whose
 * fields ButterKnife fills. onBindViewHolder then reads the OrderItemBean at that position from
 * the base adapter and writes it into those fields, loading the image through GlideUtil with the
 * base adapter's Glide requests.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.OrderItemBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

public class OrderGoodsByMoneyAdapter extends RecyclerBaseAdapter<OrderItemBean, OrderGoodsByMoneyAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderItemBean itemBean = getItem(position);
        // A null item skips the row, and the holder's views are left as they were.
        if (itemBean == null){
            return;
        }

        String userImgUrl = itemBean.getItemThumbnail();
        // PicPathUtil rewrites the thumbnail URL with the fixed "-1x1_200x200" suffix before Glide
        // loads it as a small image.
        userImgUrl = PicPathUtil.getResizedPath(userImgUrl, "-1x1_200x200");
        GlideUtil.getInstance().loadSmallImage(getGlideRequests(), userImgUrl, holder.mGoodsImg);

        holder.mGoodsNameTv.setText(itemBean.getItemName());
        holder.mGoodsDescTv.setText(itemBean.getItemSkuInfo());
        // The price goes through formatCentsAsYuan and gets " 元" appended, and the quantity is
        // prefixed with "x", so 3 shows as "x3".
        holder.mGoodsPriceTv.setText(IYourSuvUtil.formatCentsAsYuan(itemBean.getItemPrice()) + " 元");
        holder.mGoodsNumTv.setText("x"+itemBean.getItemNum());


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_goods_adapter, parent, false);
        return new ViewHolder(convertView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.goods_img)
        public ImageView mGoodsImg;
        @BindView(R.id.goods_name_tv)
        public TextView mGoodsNameTv;
        @BindView(R.id.goods_desc_tv)
        public TextView mGoodsDescTv;
        @BindView(R.id.goods_price_tv)
        public TextView mGoodsPriceTv;
        @BindView(R.id.goods_num_tv)
        public TextView mGoodsNumTv;
        @BindView(R.id.parent_layout)
        public LinearLayout mParentLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
