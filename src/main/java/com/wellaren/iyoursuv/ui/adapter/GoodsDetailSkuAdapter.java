/*
 * Lists SKU attributes, one row per attribute with a title and a wrapping set of option tags, for
 * either a goods detail view or a refund and exchange view. The detail view is checked first, then
 * the refund view; that host holds the selection used for highlighting and receives tap reports. A
 * tap sends the row and option index to the host and then rebinds every row so the highlight
 * follows the host's state.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.MallItemSkusBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.customview.flowlayout.FlowLayout;
import com.wellaren.iyoursuv.ui.view.GoodsDetailView;
import com.wellaren.iyoursuv.ui.view.ShoppingOrderRefundAndChangeGoodsView;
import com.wellaren.library.utils.app.ScreenUtil;

public class GoodsDetailSkuAdapter extends RecyclerViewAdapter<MallItemSkusBean,
        GoodsDetailSkuAdapter.ViewHolder> {

    public Context context;
    /**
     * Paddings and margins are converted from dp once here using the given context, then reused
     * for every tag.
     */
    public int horizontalPadding;
    public int verticalPadding;
    /**
     * Passed to every tag's addView call: wrap-content size with 5dp on each side.
     */
    public ViewGroup.MarginLayoutParams itemMargins;
    public GoodsDetailView detailView;
    public ShoppingOrderRefundAndChangeGoodsView refundView;

    public GoodsDetailSkuAdapter(Context context,
                                 ShoppingOrderRefundAndChangeGoodsView refundView) {
        this.context = context;
        // The constructor leaves the detail view null; it is set only through the public field.
        this.refundView = refundView;
        horizontalPadding = ScreenUtil.dp2px(this.context, 12f);
        verticalPadding = ScreenUtil.dp2px(this.context, 5f);
        itemMargins = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        int tagMargins = ScreenUtil.dp2px(this.context, 5f);
        int tagHorizontalMargins = ScreenUtil.dp2px(this.context, 5f);
        itemMargins.leftMargin = tagHorizontalMargins;
        itemMargins.rightMargin = tagHorizontalMargins;
        itemMargins.topMargin = tagMargins;
        itemMargins.bottomMargin = tagMargins;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_detail_sku,
                parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final MallItemSkusBean itemBean = getItem(position);
        holder.skuTitleTv.setText(itemBean.getTitle() + "：");

        // Rows are recycled, so tags from an earlier item are removed before this item's options
        // are added.
        holder.skuLayout.removeAllViews();
        TextView skuTag;
        for (int i = 0; i < itemBean.getSkus().size(); i++) {
            skuTag = new TextView(context);

            skuTag.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            skuTag.setTextSize(13f);
            // The host's selection array is indexed by row position and holds the chosen option
            // index, so a tag is highlighted when that value equals i. Example: a stored value of
            // 2 for row 1 highlights that row's third tag. With neither host set, tags keep the
            // default text style.
            if (detailView != null) {
                if (detailView.getSelectedSkuIds()[position] == i) {
                    skuTag.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                    skuTag.setBackgroundResource(R.drawable.solid_color_c1_corners_44dp_shape);
                } else {
                    skuTag.setTextColor(context.getResources().getColor(R.color.color_g1));
                    skuTag.setBackgroundResource(R.drawable.solid_color_g5plus_conner_44dp_shape);
                }
            } else if (refundView !=  null) {
                if (refundView.getSelectedPositions()[position] == i) {
                    skuTag.setTextColor(context.getResources().getColor(R.color.color_ffffff));
                    skuTag.setBackgroundResource(R.drawable.solid_color_c1_corners_44dp_shape);
                } else {
                    skuTag.setTextColor(context.getResources().getColor(R.color.color_g1));
                    skuTag.setBackgroundResource(R.drawable.solid_color_g5plus_conner_44dp_shape);
                }
            }
            skuTag.setText(itemBean.getSkus().get(i).getSkuVal());
            // A final copy lets the listener capture this tag's own option index.
            final int skuPosition = i;
            skuTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (detailView != null) {
                        detailView.showStockCount(position, skuPosition);
                    } else if (refundView != null) {
                        refundView.updateItemCount(position, skuPosition);
                    }
                    // Rebinds all rows so each tag's style reads the host's updated selection.
                    notifyDataSetChanged();
                }
            });
            holder.skuLayout.addView(skuTag, itemMargins);
        }
    }

    /**
     * Binds the row's title view and tag layout once per created holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sku_title_tv)
        public TextView skuTitleTv;
        @BindView(R.id.sku_layout)
        public FlowLayout skuLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
