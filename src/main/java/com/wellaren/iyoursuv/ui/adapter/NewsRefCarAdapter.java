/*
 * Shows at most one car-series card, since updateList swaps the whole list for that single bean or
 * for nothing. Each bind fills the image, name, price range and an optional discount. It then
 * shows the group-buy and WX group buttons only when their beans are present. The see-detail text
 * is shown only when neither button is visible. Every tap is forwarded to the OnClicksListener set
 * through setOnClicksListener, which is checked when the tap happens.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.graphics.Typeface;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.GroupBuyItemBean;
import com.wellaren.iyoursuv.model.bean.NewsRefCarSeriesBean;
import com.wellaren.iyoursuv.model.bean.WXCarFriendGroupBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.library.utils.CommonUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

public class NewsRefCarAdapter
        extends RecyclerBaseAdapter<NewsRefCarSeriesBean, NewsRefCarAdapter.ViewHolder> {

    /**
     * Each method receives the bean that the tapped card or button was bound with.
     */
    public interface OnClicksListener {
        void onRefSeriesItemClicked(NewsRefCarSeriesBean refSeriesBean);

        void onWXGroupClicked(WXCarFriendGroupBean wxCarFriendGroupBean);

        void onGroupBuyClicked(GroupBuyItemBean groupBuyItemBean);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.car_img)
        ImageView carImg;
        @BindView(R.id.car_name_tv)
        TextView carNameTv;
        @BindView(R.id.price_range_tv)
        TextView priceRangeTv;
        @BindView(R.id.discount_tv)
        TextView discountTv;
        @BindView(R.id.discount_layout)
        LinearLayout discountLayout;
        @BindView(R.id.item_layout)
        LinearLayout itemLayout;
        @BindView(R.id.join_group_tv)
        TextView joinGroupTv;
        @BindView(R.id.join_car_friends_tv)
        TextView joinCarFriendsTv;
        @BindView(R.id.see_detail_tv)
        TextView seeDetailTv;

        ViewHolder(View view, FragmentActivity activity) {
            super(view);
            ButterKnife.bind(this, view);

            // The typeface is applied once per holder here rather than on every bind.
            Typeface typeface = CommonUtil.loadGoboldFont(activity);
            if (discountTv != null) {
                discountTv.setTypeface(typeface);
            }
        }
    }

    private FragmentActivity mActivity;
    private OnClicksListener mOnClicksListener;

    public NewsRefCarAdapter(FragmentActivity activity) {
        mActivity = activity;
    }

    public void setOnClicksListener(
            OnClicksListener onClicksListener
    ) {
        mOnClicksListener = onClicksListener;
    }

    /**
     * Clears the list first, then adds at most one bean. A null argument leaves the adapter empty,
     * and notifyDataSetChanged redraws all rows.
     */
    public void updateList(NewsRefCarSeriesBean refCarSeriesBean) {
        items.clear();
        if (refCarSeriesBean != null) {
            items.add(refCarSeriesBean);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final NewsRefCarSeriesBean item = getItem(position);
        if (item == null) {
            return;
        }

        // Builds the sized variant of the image path from the given suffix before loading it with
        // center crop.
        String carImgUrl = PicPathUtil.getSizedPicPath(item.getImage(), "-4x3_400x300");
        GlideUtil.getInstance().loadBitmapCenterCrop(mActivity, carImgUrl, holder.carImg, 0);
        holder.carNameTv.setText(item.getCarSeriesName());
        holder.priceRangeTv.setText(item.getPriceRange());
        String packedPreferentialPrice = item.getPackedPreferentialPrice();
        // INVISIBLE rather than GONE keeps the discount area's space, so the card keeps the same
        // layout with or without a discount.
        if (LocalTextUtil.isEmpty((CharSequence) packedPreferentialPrice)) {
            holder.discountLayout.setVisibility(View.INVISIBLE);
        } else {
            holder.discountLayout.setVisibility(View.VISIBLE);
            holder.discountTv.setText(packedPreferentialPrice);
        }

        // One listener serves both the whole card and the see-detail text, so both report the same
        // bean.
        View.OnClickListener refCarItemListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClicksListener != null) {
                    mOnClicksListener.onRefSeriesItemClicked(item);
                }
            }
        };
        holder.itemLayout.setOnClickListener(refCarItemListener);
        holder.seeDetailTv.setOnClickListener(refCarItemListener);
        updateBtnsView(holder, item);
    }

    private void updateBtnsView(final ViewHolder holder, final NewsRefCarSeriesBean item) {
        final GroupBuyItemBean groupBuyItemBean = item.getExtCarGroupItem();
        // The listener stays null when there is no group-buy bean. Setting it below then clears
        // any listener left from an earlier item on a recycled holder. The WX button follows the
        // same pattern.
        View.OnClickListener groupBuyListener = null;
        if (groupBuyItemBean == null) {
            holder.joinGroupTv.setVisibility(View.GONE);
        } else {
            holder.joinGroupTv.setVisibility(View.VISIBLE);
            groupBuyListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClicksListener != null) {
                        mOnClicksListener.onGroupBuyClicked(groupBuyItemBean);
                    }
                }
            };
        }
        holder.joinGroupTv.setOnClickListener(groupBuyListener);

        final WXCarFriendGroupBean wxCarFriendGroupBean = item.getExtWxgroupCategory();
        View.OnClickListener wxGroupListener = null;
        if (wxCarFriendGroupBean == null) {
            holder.joinCarFriendsTv.setVisibility(View.GONE);
        } else {
            holder.joinCarFriendsTv.setVisibility(View.VISIBLE);
            wxGroupListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClicksListener != null) {
                        mOnClicksListener.onWXGroupClicked(wxCarFriendGroupBean);
                    }
                }
            };
        }
        holder.joinCarFriendsTv.setOnClickListener(wxGroupListener);

        // This must run after both button visibilities are set above. For example, a group-buy
        // bean with no WX bean hides see-detail. With neither bean present, see-detail is shown.
        if (holder.joinGroupTv.getVisibility() == View.VISIBLE ||
                holder.joinCarFriendsTv.getVisibility() == View.VISIBLE) {
            holder.seeDetailTv.setVisibility(View.GONE);
        } else {
            holder.seeDetailTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing the parent with attach set to false applies its layout params without adding the
        // view; RecyclerView adds it itself.
        View view = inflater.inflate(R.layout.news_ref_car_item, parent, false);
        return new ViewHolder(view, mActivity);
    }
}
