/*
 * Shows the goods of a shop order in a RecyclerView, one row per ShopOrderGoodsBean with a
 * thumbnail and a single price line. onCreateViewHolder inflates the row and MultipleViewHolder
 * binds its two views with ButterKnife. onBindViewHolder then fills them from the item that
 * getItem returns for the position. The activity given to the constructor is the inflation context
 * and the context for building the price text.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.ShopOrderGoodsBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.text.TextUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

public class ShoppingOrderRefundMultipleAdapter extends
        RecyclerViewAdapter<ShopOrderGoodsBean, ShoppingOrderRefundMultipleAdapter.MultipleViewHolder> {

    public FragmentActivity activity;

    public ShoppingOrderRefundMultipleAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull ShoppingOrderRefundMultipleAdapter.MultipleViewHolder holder,
                                 int position) {
        ShopOrderGoodsBean item = getItem(position);
        // A null item leaves the row untouched, so a recycled row keeps the picture and price it
        // showed before.
        if (item == null) {
            return;
        }
        // The thumbnail path goes through PicPathUtil.getResizedPicPath with a size suffix before
        // Glide loads it into the ratio image view.
        GlideUtil.getInstance().loadSmallImage(getGlideRequests(),
                PicPathUtil.getResizedPicPath(item.getItemThumbnail(), "-1x1_200x200"), holder.mGoodsImg);
        int price = item.getReallyItemPrice();
        int score = item.getReallyItemScore();
        int coinPrice = item.getDeductionCoinPrice();
        // Cash price, score and coin deduction all go to TextUtil.buildPriceText, which merges
        // them into the one string shown in the price view.
        StringBuilder priceBuider = TextUtil.buildPriceText(activity, price,
                score, coinPrice);
        holder.mGoodsPriceTv.setText(priceBuider.toString());
    }

    @NonNull
    @Override
    public MultipleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false the parent only supplies layout params, and the RecyclerView
        // adds the row itself.
        View convertView = LayoutInflater.from(activity).inflate(R.layout.shopping_order_refund_multiple_goods_item, parent, false);
        return new MultipleViewHolder(convertView);
    }

    public static class MultipleViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.goods_img)
        public RatioImageView mGoodsImg;
        @BindView(R.id.goods_price_tv)
        public TextView mGoodsPriceTv;

        public MultipleViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills mGoodsImg and mGoodsPriceTv before onBindViewHolder
            // ever reads them.
            ButterKnife.bind(this,itemView);
        }
    }
}
