/*
 * Shows the goods of an after-sale shopping order as rows in a RecyclerView. onCreateViewHolder
 * inflates one row layout, the holder's constructor binds its views through ButterKnife, and
 * onBindViewHolder fills them from the ShopOrderGoodsBean at that position. Each bind first hides
 * every optional view, then shows only the parts that the item's price, score and deduction coin
 * values call for. A divider is drawn under every row but the last. setSceneType stores a value
 * that binding reads.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.ShopOrderGoodsBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

public class ShoppingOrderAfterSaleGoodsDetailAdapter
        extends RecyclerBaseAdapter<ShopOrderGoodsBean, ShoppingOrderAfterSaleGoodsDetailAdapter.GoodsDetailViewHolder> {

    public FragmentActivity activity;
    /**
     * Read in onBindViewHolder, where only the value 3 is tested. It stays 0 until setSceneType is
     * called.
     */
    public int sceneType;

    public ShoppingOrderAfterSaleGoodsDetailAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public GoodsDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(activity).inflate(
                R.layout.shopping_order_after_sale_goods_detail_item, parent, false);
        return new GoodsDetailViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsDetailViewHolder holder, int position) {
        ShopOrderGoodsBean data = getItem(position);
        // A null item returns early and leaves the row's views as they were, which on a recycled
        // holder means the previous item's content.
        if (null == data) {
            return;
        }
        //商品图片
        GlideUtil.getInstance().loadSmallImage(getGlideRequests(),
                PicPathUtil.getSizedPicPath(data.getItemThumbnail(), "-1x1_200x200"),
                holder.mGoodsImg);
        //商品名称
        holder.mGoodsNameTv.setText(data.getItemName());
        holder.mGoodsDescTv.setText(data.getItemSkuInfo());
        holder.mGoodsDescChangeTv.setVisibility(View.GONE);
        if (sceneType == 3 &&
                LocalTextUtil.isNotEmpty(data.getItemSkuInfo())) {
            holder.mGoodsDescTv.setText(LocalTextUtil.isNotEmpty(data.getItemSkuInfo()) ?
                                        data.getItemSkuInfo() : "");
        }
        //商品价格，积分，抵扣币
        holder.mGoodsPriceTv.setVisibility(View.GONE);
        holder.mGoodsScore.setVisibility(View.GONE);
        holder.mGoodsPriceRMB.setVisibility(View.GONE);
        holder.mGoodsScoreTv.setVisibility(View.GONE);
        holder.mGoodsScoreTv.setVisibility(View.GONE);
        holder.mGoodsCoin.setVisibility(View.GONE);
        holder.mGoodsCoinTv.setVisibility(View.GONE);
        int price = data.getReallyItemPrice();
        int score = data.getReallyItemScore();
        int deductionCoinPrice = data.getDeductionCoinPrice();
        holder.mLineView.setVisibility(View.GONE);
        // The divider shows under every row except the last. For example, with 3 items, rows 0 and
        // 1 get it and row 2 does not.
        final int lastItemPos = getItemCount() - 1;
        if (position != lastItemPos) {
            holder.mLineView.setVisibility(View.VISIBLE);
        }
        // The money part shows when the price is positive, or when price, score and coin are all
        // 0, so that a free item still shows a price formatted from 0 instead of nothing. A
        // negative value is never shown.
        if (price > 0 || (price == 0 && score == 0 && deductionCoinPrice == 0)) {
            holder.mGoodsPriceRMB.setVisibility(View.VISIBLE);
            holder.mGoodsPriceTv.setVisibility(View.VISIBLE);
            holder.mGoodsPriceTv.setText(IYourSuvUtil.formatPrice(price));
        }
        // Each later part gets a leading plus only when an earlier part is shown. Price 1000,
        // score 50 and coin 20 give the price, then "+50", then "+20". Price 0, score 50 and coin
        // 20 give no price, "50" and "+20".
        if (score > 0) {
            String scoreStr = String.valueOf(score);
            if (price > 0) {
                scoreStr = "+" + scoreStr;
            }
            holder.mGoodsScoreTv.setVisibility(View.VISIBLE);
            holder.mGoodsScore.setVisibility(View.VISIBLE);
            holder.mGoodsScore.setText(scoreStr);
        }
        if (deductionCoinPrice > 0) {
            String deductionCoinPriceStr = String.valueOf(deductionCoinPrice);
            if (price > 0 || score > 0) {
                deductionCoinPriceStr = "+" + deductionCoinPriceStr;
            }
            holder.mGoodsCoin.setVisibility(View.VISIBLE);
            holder.mGoodsCoinTv.setVisibility(View.VISIBLE);
            holder.mGoodsCoin.setText(deductionCoinPriceStr);
        }
        //商品数量
        holder.mGoodsNumTv.setText("x" + data.getItemNum());
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    public class GoodsDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goods_img)
        public ImageView mGoodsImg;
        @BindView(R.id.goods_name_tv)
        public TextView mGoodsNameTv;
        @BindView(R.id.goods_desc_tv)
        public TextView mGoodsDescTv;
        @BindView(R.id.goods_desc_change_tv)
        public TextView mGoodsDescChangeTv;
        @BindView(R.id.goods_price_RMB)
        public ImageView mGoodsPriceRMB;
        @BindView(R.id.goods_price_tv)
        public TextView mGoodsPriceTv;
        @BindView(R.id.goods_score)
        public TextView mGoodsScore;
        @BindView(R.id.goods_score_tv)
        public TextView mGoodsScoreTv;
        @BindView(R.id.goods_coin)
        public TextView mGoodsCoin;
        @BindView(R.id.goods_coin_tv)
        public TextView mGoodsCoinTv;
        @BindView(R.id.goods_num_tv)
        public TextView mGoodsNumTv;
        @BindView(R.id.line_view)
        public View mLineView;

        public GoodsDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
