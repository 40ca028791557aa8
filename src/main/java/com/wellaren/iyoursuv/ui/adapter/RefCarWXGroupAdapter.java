/*
 * Lists car series as rows with image, name and price range. Each row carries tracking data, and a
 * see-now button can be shown depending on the channel. Clicks on the row layout and the see-now
 * button reach the holder's onClick. The button goes straight to the OnClicksListener; the layout
 * goes through a static helper to dispatchCarClick, which looks the bean up again. The channel and
 * button flag come from the three-argument constructor and are read on every bind, while the
 * listener is set afterwards.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.bean.RefCarWXGroupBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.utils.app.ChannelUtil;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.Map;

public class RefCarWXGroupAdapter
        extends RecyclerBaseAdapter<RefCarWXGroupBean, RefCarWXGroupAdapter.ViewHolder> {

    /**
     * onCarPicsClick is called only from dispatchImageClick, and only for a series with at least
     * one picture; otherwise that path falls back to onCarClick.
     */
    public interface OnClicksListener {
        void onCarClick(@NonNull RefCarWXGroupBean seriesBean);
        void onCarPicsClick(@NonNull RefCarWXGroupBean seriesBean);
        void onSeeRightNowClick(RefCarWXGroupBean refCarWXGroupBean);
    }

    public class ViewHolder extends BaseClickViewHolder {
        @BindView(R.id.wx_car_layout)
        public ViewGroup mCarLayout;

        @BindView(R.id.wx_car_img)
        public ImageView mCarImg;
        @BindView(R.id.wx_pic_count_tv)
        public TextView mPicCountTv;


        @BindView(R.id.wx_car_name_tv)
        public TextView mCarNameTv;
        @BindView(R.id.wx_car_price_tv)
        public TextView mCarPriceTv;

        @BindView(R.id.wx_see_right_now_tv)
        public TextView mSeeRightNowTv;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mCarLayout.setOnClickListener(this);
            // Both views share this holder as their listener, and onClick tells them apart by view
            // id.
            mSeeRightNowTv.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.wx_see_right_now_tv :
                    if (getClicksListener(RefCarWXGroupAdapter.this) != null) {
                        // The bean is looked up only when a listener exists, using the position
                        // the row has at click time.
                        RefCarWXGroupBean bean = getItem(getAdapterPosition());
                        getClicksListener(RefCarWXGroupAdapter.this).onSeeRightNowClick(bean);
                    }
                    break ;
                case R.id.wx_car_layout:
                    onCarLayoutClick(RefCarWXGroupAdapter.this, getAdapterPosition());
                    break;
                case R.id.wx_car_img:
                    onCarImageClick(RefCarWXGroupAdapter.this, getAdapterPosition());
                    break;
                default:
                    break;
            }
        }
    }

    /*globals*/
    public int channel;
    /**
     * When false, onBindViewHolder never changes the see-now button's visibility, so the value
     * from the inflated layout stays.
     */
    public boolean showRightNowButton = false;
    public RefCarWXGroupAdapter.OnClicksListener clicksListener;

    public RefCarWXGroupAdapter(FragmentActivity activity) {
        ObroNoContext.getInstance().isConsultantSwitchEnabled();
    }

    public RefCarWXGroupAdapter(FragmentActivity activity, int channel, boolean showRightNowButton) {
        ObroNoContext.getInstance().isConsultantSwitchEnabled();
        this.channel = channel;
        this.showRightNowButton = showRightNowButton;
    }

    @Override
    @NonNull
    public RefCarWXGroupAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup,
                                                              int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.ref_car_wx_group_adapter, viewGroup, false);
        return new RefCarWXGroupAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RefCarWXGroupAdapter.ViewHolder holder, int position) {
        RefCarWXGroupBean refCarWXGroupBean = getItem(position);
        if (refCarWXGroupBean == null) {
            return ;
        }
        Map<String, String> trackingParams =
                buildTrackingParams(refCarWXGroupBean);
        // rank is the zero-based adapter position at bind time; for example, the third row gets
        // "2". The map is attached to the car layout, the same view that takes the car click.
        trackingParams.put("rank", String.valueOf(position));
        DataViewTracker.INSTANCE.setViewData(holder.mCarLayout,
                trackingParams);

        // Decided on each bind from the constructor's channel: a channel that ChannelUtil accepts
        // shows the button, and any other hides it.
        if (showRightNowButton) {//这个是传的参数
            if (ChannelUtil.isValidChannel(channel)) {
                holder.mSeeRightNowTv.setVisibility(View.VISIBLE);
            } else {
                holder.mSeeRightNowTv.setVisibility(View.GONE);
            }
        }

        String img = refCarWXGroupBean.getCarSeriesImage();
        // The size suffix and the series image path go to PicPathUtil.buildPath. The result is the
        // URL that Glide loads into the row through the adapter's Glide requests.
        String url = PicPathUtil.buildPath(img, "-4x3_400x300");
        GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(),
                url, holder.mCarImg);

        holder.mCarNameTv.setText(refCarWXGroupBean.getCarSeriesName());
        holder.mCarPriceTv.setText(refCarWXGroupBean.getCarSeriesPriceRange());

        if (refCarWXGroupBean.getCarSeriesImageCount() > 0) {
            holder.mPicCountTv.setVisibility(View.GONE);
            holder.mPicCountTv.setText(String.valueOf(refCarWXGroupBean.
                    getCarSeriesImageCount()));
        } else {
            holder.mPicCountTv.setVisibility(View.GONE);
        }
    }

    public static void onCarImageClick(RefCarWXGroupAdapter adapter, int adapterPosition) {
        adapter.dispatchImageClick(adapterPosition);
    }

    public static void onCarLayoutClick(RefCarWXGroupAdapter refCarGroupAdapter, int adapterPosition) {
        refCarGroupAdapter.dispatchCarClick(adapterPosition);
    }

    /**
     * Re-reads the bean from the position; if getItem gives null, nothing is reported.
     */
    public final void dispatchCarClick(int adapterPosition) {
        RefCarWXGroupBean refCarWXGroupBean = getItem(adapterPosition);
        if (refCarWXGroupBean == null) {
            return ;
        }
        if (clicksListener != null) {
            clicksListener.onCarClick(refCarWXGroupBean);
        }
    }

    public final void dispatchImageClick(int adapterPosition) {
        RefCarWXGroupBean refCarWXGroupBean = getItem(adapterPosition);
        if (refCarWXGroupBean == null) {
            return ;
        }
        // Example: a series with an image count of 0 is reported as a car click, while one with 12
        // pictures goes to onCarPicsClick. Each tap fires at most one callback.
        if (refCarWXGroupBean.getCarSeriesImageCount() <= 0) {//如果这个车系的图片数量小于等于0，那么就直接进车系
            if (clicksListener != null) {
                clicksListener.onCarClick(refCarWXGroupBean);
            }
            return ;
        }
        if (clicksListener != null) {
            clicksListener.onCarPicsClick(refCarWXGroupBean);
        }
    }

    public static RefCarWXGroupAdapter.OnClicksListener getClicksListener(RefCarWXGroupAdapter refCarWXGroupAdapter) {
        return refCarWXGroupAdapter.clicksListener;
    }
    
    /**
     * Puts the series id under car_series_id and the source code under source_code;
     * onBindViewHolder then adds rank to the same map.
     */
    public final Map<String, String> buildTrackingParams(RefCarWXGroupBean bean) {
        Map<String, String> params = DataTrackerUtil.createLongMap("car_series_id",
                bean.getCarSeriesId());
        params.put("source_code", bean.getSourceCode());
        return params;
    }
    /*publics*/
    public void setClicksListener(
            RefCarWXGroupAdapter.OnClicksListener clicksListener) {
        this.clicksListener = clicksListener;
    }

}
