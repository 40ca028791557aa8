/*
 * Displays car brands grouped under letter headers in one flat list. setSections turns each
 * non-empty section into a header entry followed by its brands. getItemViewType then tells headers
 * and brands apart by id, and onCreateViewHolder and onBindViewHolder pick the matching holder for
 * each. setExpanded changes one shared right padding that every brand row applies at bind time.
 * Clicks on a brand row go through the inner ViewHolder to itemListener.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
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

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.bean.CarBrandBean;
import com.wellaren.iyoursuv.model.bean.CarBrandSectionListBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.List;

public class CarBrandAdapter extends RecyclerBaseAdapter<CarBrandBean, RecyclerView.ViewHolder> {
    /**
     * Only brand rows return this type. Every other type value gets a section header holder.
     */
    private static final int VIEW_TYPE_ITEM = 1;
    /**
     * currentPadding starts at 0, which equals defaultPadding, so the adapter begins in the
     * collapsed state.
     */
    public int defaultPadding = 0;
    public int expandedPadding;
    public int currentPadding;
    public Ret1C1pListener<CarBrandBean> itemListener;

    public CarBrandAdapter(FragmentActivity activity) {
        // expandedPadding is the letter index margin minus the 16dp dimension. For example, 90px
        // minus 48px gives 42px of right padding when expanded.
        int itemWidth = activity.getResources().getDimensionPixelSize(R.dimen.car_letter_index_margin);
        int textSize = activity.getResources().getDimensionPixelSize(R.dimen.dimen_16dp);
        expandedPadding = itemWidth - textSize;
    }

    public void setSections(List<CarBrandSectionListBean> cities) {
        // A null list leaves the current items and display untouched. An empty list clears the
        // rows.
        if (cities == null) {
            return;
        }
        // The list is replaced rather than appended, so calling setSections again rebuilds the
        // whole flat list.
        items.clear();
        for (CarBrandSectionListBean listBean : cities) {
            // Null sections and sections with no brands are skipped, so no header appears without
            // at least one brand under it.
            if (listBean == null || IYourSuvUtil.isListEmpty(listBean.getCarBrandBeanList())) {
                continue;
            }

            // section title entry carrying only the prefix letter
            CarBrandBean title = new CarBrandBean();
            title.setPrefix(listBean.getPrefix());
            items.add(title);
            // Brands follow their header directly. For sections A with 2 brands and B with 1, the
            // items become header A, two brands, header B, one brand.
            items.addAll(listBean.getCarBrandBeanList());
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        CarBrandBean carBrandBean = getItem(position);
        // Headers built in setSections set only a prefix, so their id is left unset. Only beans
        // with a nonzero id are drawn as brand rows.
        if (carBrandBean != null && carBrandBean.getId() != 0) {
            return VIEW_TYPE_ITEM;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CarBrandBean data = getItem(position);
        // A null item leaves the recycled holder showing its previous content.
        if (data == null) {
            return;
        }
        // The holder's class, chosen in onCreateViewHolder from the view type, decides whether the
        // item binds as a brand row or as a header.
        if (holder instanceof ViewHolder) {
            bindBrandItem((ViewHolder) holder, data);
            return;
        }
        if (holder instanceof StickyVH) {
            ((StickyVH)holder).mPrefixTv.setText(data.getPrefix());
        }
    }

    public final void bindBrandItem(@NonNull ViewHolder holder, @NonNull CarBrandBean data) {
        // Tags the clickable row with the brand id so DataViewTracker can attach it to tracking
        // events for this view.
        DataViewTracker.INSTANCE.setViewData(holder.mBrandItemLayout,
                DataTrackerUtil.createLongMap("car_brand_id", data.getId()));
        // Stores the bound brand so the holder's click handler reports the item currently shown,
        // not the one it held before recycling.
        holder.brand = data;
        // Applies the shared padding chosen by setExpanded. The comparison skips setPadding when
        // the recycled view already has that value, and the other three sides are always set to 0.
        if (currentPadding != holder.mBrandDescTv.getPaddingRight()) {
            holder.mBrandDescTv.setPadding(0, 0, currentPadding, 0);
        }
        // Visibility is set on both branches because a recycled row may still show the marker from
        // an earlier brand.
        if (data.hasModelUuid()) {
            holder.mHave3dTv.setVisibility(View.VISIBLE);
        } else {
            holder.mHave3dTv.setVisibility(View.GONE);
        }
        String logoUrl = PicPathUtil.getSizedPicPath(data.getIcon(), "-1x1_100x100");
        GlideUtil.getInstance()
                .loadImageSized(getGlideRequests(), logoUrl, holder.mCarBrandImg,
                        R.mipmap.bg_pic_default);

        holder.mCarBrandNameTv.setText(data.getName());
        holder.mBrandDescTv.setText(data.getCarSeriesNum());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.car_brand_sel_adapter_item, parent, false);
            return new ViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.common_list_adapter_section, parent, false);
        return new StickyVH(view);
    }

    public void setExpanded(boolean expanded) {
        // Returning early when the state is already set avoids a full notifyDataSetChanged refresh
        // on repeated calls.
        if (expanded && currentPadding == expandedPadding) {
            return;
        }
        if (!expanded && currentPadding == defaultPadding) {
            return;
        }
        // All brand rows pick up the new padding when they are rebound after the refresh.
        currentPadding = expanded ? expandedPadding : defaultPadding;
        notifyDataSetChanged();
    }

    public void setItemListener(Ret1C1pListener<CarBrandBean> listener) {
        this.itemListener = listener;
    }

    // <editor-fold desc="内部类">
    public static class StickyVH extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        public TextView mPrefixTv;

        public StickyVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Kept non-static so onClick can read the adapter's itemListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.brand_item_layout)
        public ViewGroup mBrandItemLayout;
        @BindView(R.id.car_brand_img)
        public ImageView mCarBrandImg;
        @BindView(R.id.car_brand_name_tv)
        public TextView mCarBrandNameTv;
        @BindView(R.id.car_have_3d_tv)
        public ImageView mHave3dTv;
        @BindView(R.id.car_series_desc_tv)
        public TextView mBrandDescTv;

        public CarBrandBean brand;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the container listens for clicks, so onClick receives only that view's id.
            mBrandItemLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.brand_item_layout:
                    // Clicks are ignored until a listener is set. The listener receives the brand
                    // stored at the last bind.
                    if(itemListener != null) {
                        itemListener.callBack(brand);
                    }
                    break;
                default:
                    break;
            }
        }
    }
    //</editor-fold desc="内部类">
}
