/*
 * Lists an order's goods for a refund request. Each row has a selection check box and a minus/plus
 * count control limited to the quantity originally ordered. Taps change the shared
 * `ShopOrderGoodsBean`s directly. `getSelectedGoods` later collects the beans whose selected flag
 * is set, together with their edited counts. The alpha of each count button is both its look and
 * its state: 1.0 means the tap is applied, 0.25 means it is ignored.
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
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.view.ShoppingOrderRefundEditView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows come from the base adapter's `items` list, whose beans are changed in place by the row
 * controls.
 */
public class ShoppingOrderRefundEditAdapter
        extends RecyclerViewAdapter<ShopOrderGoodsBean, ShoppingOrderRefundEditAdapter.RefundEditViewHolder> {

    /**
     * Used for inflation and for the string resources in the price text.
     */
    public FragmentActivity activity;
    /**
     * May be null; it is told whenever a check box is toggled.
     */
    public ShoppingOrderRefundEditView refundEditView;

    public ShoppingOrderRefundEditAdapter(FragmentActivity activity, ShoppingOrderRefundEditView refundEditView) {
        this.activity = activity;
        this.refundEditView = refundEditView;
    }

    /**
     * Returns null when the list is empty. Otherwise it returns a new list, which may be empty, of
     * beans whose selected flag is set.
     */
    public List<ShopOrderGoodsBean> getSelectedGoods() {
        if (IYourSuvUtil.isListNotEmpty(items)) {
            List<ShopOrderGoodsBean> shopOrderGoods = new ArrayList<>();
            for (ShopOrderGoodsBean item : items) {
                if (item.isSelected()) {
                    shopOrderGoods.add(item);
                }
            }
            return shopOrderGoods;
        }
        return null;
    }

    @NonNull
    @Override
    public RefundEditViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.shopping_order_refund_edit_item, parent, false);
        return new RefundEditViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RefundEditViewHolder holder, int position) {
        final ShopOrderGoodsBean goods = getItem(position);
        if (goods == null) {
            return;
        }
        // The gap line is shown first because a recycled holder may have hidden it as the last
        // row.
        holder.mGapLineView.setVisibility(View.VISIBLE);
        if (position == getItemCount() - 1) {
            holder.mGapLineView.setVisibility(View.GONE);
        }

        // Loads the thumbnail at the spec size passed to `PicPathUtil`.
        GlideUtil.getInstance().loadSmallImage(getGlideRequests(),
                PicPathUtil.getSpecPicPath(goods.getItemThumbnail(), "-1x1_200x200"), holder.mGoodsImg);

        // The check box shows the bean's current selection. A default item's box is disabled, so
        // its click listener does not run.
        holder.mCheckImg.setSelected(goods.isSelected());
        holder.mCheckImg.setEnabled(!goods.isDefault());
        holder.mCheckImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new state comes from the view, and the bean is updated to match. The view
                // then reports the change.
                boolean selected = !holder.mCheckImg.isSelected();
                holder.mCheckImg.setSelected(selected);
                goods.setSelected(selected);
                if (refundEditView != null) {
                    refundEditView.showRefundEmpty();
                }
            }
        });
        holder.mGoodsNameTv.setText(goods.getItemName());
        holder.mGoodsDesTv.setText(goods.getItemSkuInfo());
        // `buildPriceText` combines the paid amount and the two coin deductions into one line.
        int price = goods.getReallyItemPrice();
        int score = goods.getReallyItemScore();
        int coinScore = goods.getDeductionCoinScore();
        StringBuilder priceBuilder = buildPriceText(price, score, coinScore);
        holder.mGoodsPriceTv.setText(priceBuilder.toString());

        holder.mDecreaseImg.setAlpha(1.0f);
        holder.mIncreaseImg.setAlpha(1.0f);
        holder.mCountTv.setText(goods.getItemNum() + "");

        // The original quantity is the upper limit for the count and is captured by the plus
        // listener.
        final int originalItemNum = goods.getOriginalItemNum();
        // With an original quantity of 1, both buttons are dimmed, so neither tap does anything.
        // Otherwise the minus button is dimmed at a count of 1, and plus is dimmed at or above the
        // original.
        if (originalItemNum == 1) {
            holder.mDecreaseImg.setAlpha(0.25f);
            holder.mIncreaseImg.setAlpha(0.25f);
        } else {
            if (goods.getItemNum() == 1) {
                holder.mDecreaseImg.setAlpha(0.25f);
            }
            if (goods.getItemNum() >= originalItemNum) {
                holder.mIncreaseImg.setAlpha(0.25f);
            }
        }

        // 按钮半透明时表示不可再加减，点击不生效
        holder.mDecreaseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dimmed alpha is the guard: at 0.25 the tap leaves the count unchanged.
                float alpha = holder.mDecreaseImg.getAlpha();
                int itemNum = goods.getItemNum();
                if (alpha >= 1) {
                    itemNum -= 1;
                    holder.mCountTv.setText(itemNum + "");
                    goods.setItemNum(itemNum);
                    holder.mIncreaseImg.setAlpha(1);
                    // Example: count 2 becomes 1 and minus is dimmed, so the count cannot drop
                    // below 1. Plus is made active again because the count is now below the
                    // original.
                    if (itemNum <= 1) {
                        holder.mDecreaseImg.setAlpha(0.25f);
                    }
                }
            }
        });

        holder.mIncreaseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                float alpha = holder.mIncreaseImg.getAlpha();
                int itemNum = goods.getItemNum();
                if (alpha >= 1) {
                    itemNum += 1;
                    holder.mCountTv.setText(itemNum + "");
                    goods.setItemNum(itemNum);
                    holder.mDecreaseImg.setAlpha(1);
                    // Example: original 3, count 2 becomes 3, so plus is dimmed and later taps are
                    // ignored.
                    if (itemNum >= originalItemNum) {
                        holder.mIncreaseImg.setAlpha(0.25f);
                    }
                }
            }
        });
    }

    public class RefundEditViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.shopping_order_refund_edit_item_check_img) public ImageView mCheckImg;
        @BindView(R.id.shopping_order_refund_edit_item_goods_img) public ImageView mGoodsImg;
        @BindView(R.id.shopping_order_refund_edit_item_goods_name_tv) public TextView mGoodsNameTv;
        @BindView(R.id.shopping_order_refund_edit_item_goods_des_tv) public TextView mGoodsDesTv;
        @BindView(R.id.shopping_order_refund_edit_item_goods_price_tv) public TextView mGoodsPriceTv;
        @BindView(R.id.custom_common_count_ctrl_decrease_img) public ImageView mDecreaseImg;
        @BindView(R.id.custom_common_count_ctrl_count_tv) public TextView mCountTv;
        @BindView(R.id.custom_common_count_ctrl_increase_img) public ImageView mIncreaseImg;
        @BindView(R.id.shopping_order_refund_edit_item_gap_line_view) public View mGapLineView;

        public RefundEditViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Starts with the paid-amount prefix from the string resources, then adds the parts that
     * apply.
     */
    public final StringBuilder buildPriceText(int price, int score, int coinScore) {
        // 实付金额与有车币、创作币合并显示
        StringBuilder priceBuilder = new StringBuilder(activity.getResources().getString(R.string.real_pay_with_sign));
        // The yuan amount is written when cents are positive, or when all three values are 0, so a
        // free item still shows a price.
        if (price > 0 || (price == 0 && score == 0 && coinScore == 0)) {
            priceBuilder.append("¥").append(IYourSuvUtil.formatCentsAsYuan(price));
        }
        if (score > 0) {
            String scoreString = String.valueOf(score);
            // The plus sign joins the coin amount to a shown price. Example: price 1250 and score
            // 30 give the ¥ amount, then "+30", then 有车币. Price 0 and score 30 give only "30" and
            // 有车币.
            priceBuilder.append((price > 0 ? "+" + scoreString : scoreString)).append("有车币");
        }
        if (coinScore > 0) {
            String coinScoreString = String.valueOf(coinScore);
            // The plus sign is added when a price or 有车币 part comes before it. Example: price 0,
            // score 0, coinScore 5 gives "5" followed by the creative-currency string.
            priceBuilder.append((price > 0 || score > 0 ? "+" + coinScoreString : coinScoreString)).append(activity.getResources().getString(R.string.creative_currency));
        }
        return priceBuilder;
    }
}
