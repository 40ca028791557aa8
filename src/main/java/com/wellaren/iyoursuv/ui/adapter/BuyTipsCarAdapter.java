/*
 * Binds purchase-suggestion car models into list rows showing name, price, a recommended tag, and
 * a divider under the first row. The list collapses to its first three rows whenever it has more
 * than three items and the third item's show-all flag is 1: getItemCount reports 3, the third row
 * shows a show-all button, and tapping it sets the flag to 0 and reloads. Expanded, the last row
 * shows a hide button that sets the flag back to 1. The third item's flag is the one piece of
 * state that both getItemCount and onBindViewHolder read.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.result.PurchaseSuggestionBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.CommonUtil;

public class BuyTipsCarAdapter extends
        RecyclerViewAdapter<PurchaseSuggestionBean.CarModelsBean, BuyTipsCarAdapter.BuyTipsCarViewHolder> {
    public FragmentActivity activity;
    /**
     * Fonts loaded once in the constructor; either may be null, and then the matching text view's
     * font is left unchanged.
     */
    public Typeface priceTypeface;
    public Typeface nameTypeface;

    public BuyTipsCarAdapter(FragmentActivity activity) {
        this.activity = activity;
        priceTypeface = CommonUtil.loadGoboldFont(this.activity);
        nameTypeface = CommonUtil.loadDinAlternateFont(this.activity);
    }

    @Override
    public void onBindViewHolder(BuyTipsCarViewHolder holder, final int position) {
        final PurchaseSuggestionBean.CarModelsBean carModel = getItem(position);
        if (carModel == null) {
            return;
        }
        if (priceTypeface != null) {
            holder.mPriceTv.setTypeface(priceTypeface);
        }
        if (nameTypeface != null) {
            holder.mNameTv.setTypeface(nameTypeface);
        }
        holder.mNameTv.setText(carModel.getCname());
        holder.mRecommendTagIv.setVisibility(carModel.getIsRecommendModel()==1 ? View.VISIBLE : View.GONE);
        holder.mPriceTv.setText(carModel.getPrice());
        // Both buttons are hidden first because rows are recycled; the checks below show at most
        // one again, since they need opposite values of the third item's flag.
        holder.mShowAllBtn.setVisibility(View.GONE);
        holder.mHideBtn.setVisibility(View.GONE);
        // The divider only appears under the first row, and only when a second row follows it.
        if (position == 0) {
            if (getItems().size() > 1) {
                holder.mDivider.setVisibility(View.VISIBLE);
            } else {
                holder.mDivider.setVisibility(View.GONE);
            }
        } else {
            holder.mDivider.setVisibility(View.GONE);
        }

        // At position 2, carModel is the third item itself, so its flag decides both this button
        // and, through getItemCount, whether rows beyond it exist.
        if (position == 2 && items.size() > 3 && carModel.getIsShowAllBtn()==1) {
            holder.mShowAllBtn.setVisibility(View.VISIBLE);
            holder.mShowAllBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    carModel.setIsShowAllBtn(0);
                    notifyDataSetChanged();
                }
            });
        }
        // Example with 5 items after show-all was tapped: the flag is 0, getItemCount returns 5,
        // and the row at position 4 gets the hide button.
        if (position == items.size()-1 && items.size() > 3 && getItem(2).getIsShowAllBtn()==0) {
            holder.mHideBtn.setVisibility(View.VISIBLE);
            holder.mHideBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Restoring the flag to 1 makes getItemCount fall back to 3 on the refresh.
                    getItem(2).setIsShowAllBtn(1);
                    notifyDataSetChanged();
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        if (IYourSuvUtil.isListEmpty(items)) {
            return 0;
        }
        // Example: 5 items with the third flagged 1 gives 3; with the flag 0, or with 3 or fewer
        // items, the full size is returned.
        if (items.size() > 3 && items.get(2).getIsShowAllBtn()==1) {
            return 3;
        } else {
            return items.size();
        }
    }

    @Override
    public BuyTipsCarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.buy_tips_car_item, parent, false);
        return new BuyTipsCarViewHolder(view);
    }

    public class BuyTipsCarViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.main_layout)
        public LinearLayout mMainLayout;
        @BindView(R.id.price_tv)
        public TextView mPriceTv;
        @BindView(R.id.recommend_tag_iv)
        public ImageView mRecommendTagIv;
        @BindView(R.id.name_tv)
        public TextView mNameTv;
        @BindView(R.id.divider)
        public View mDivider;
        @BindView(R.id.show_all_btn)
        public TextView mShowAllBtn;
        @BindView(R.id.hide_btn)
        public TextView mHideBtn;
        public BuyTipsCarViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
