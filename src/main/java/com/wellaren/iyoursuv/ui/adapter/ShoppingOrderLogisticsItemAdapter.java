/*
 * Lists a package's goods as small thumbnails inside the logistics card's nested grid. Each cell
 * inflates a one-image layout from its parent's context. Binding asks GlideUtil to load the item's
 * thumbnail into that image, with the path resized through PicPathUtil with a fixed size argument.
 * The load uses the adapter's Glide requests, which the owning card sets before attaching the
 * adapter.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.ShopOrderGoodsBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

public class ShoppingOrderLogisticsItemAdapter extends RecyclerBaseAdapter<ShopOrderGoodsBean, ShoppingOrderLogisticsItemAdapter.LogisticsItemViewHolder> {

    @NonNull
    @Override
    public LogisticsItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shopping_order_logistics_item_img, parent, false);
        return new LogisticsItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LogisticsItemViewHolder holder, int position) {
        ShopOrderGoodsBean shopOrderGoodsBean = getItem(position);
        // A null goods item skips loading, so the cell keeps whatever image it last showed.
        if (shopOrderGoodsBean == null) {
            return;
        }

        // The size argument goes to getSizedPicPath unchanged; changing it changes which image
        // path every thumbnail requests.
        GlideUtil.getInstance().loadSmallImage(getGlideRequests(), PicPathUtil.getSizedPicPath(shopOrderGoodsBean.getItemThumbnail(), "-1x1_200x200"), holder.mLogisticsImg);
    }

    /**
     * Holds only the bound image, which ButterKnife finds when the holder is built.
     */
    public class LogisticsItemViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.logistics_img)
        public RatioImageView mLogisticsImg;

        public LogisticsItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
