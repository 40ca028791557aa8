/*
 * Feeds a RecyclerView list of new cars mixed with ad entries. getItemViewType marks entries that
 * carry an AdBean as type 1. onCreateViewHolder inflates the ad layout for that type and the car
 * layout otherwise, and onBindViewHolder picks bindAdItem or bindCarItem by holder class. Each
 * holder keeps the bean it last showed and acts on it when tapped: a car row opens series detail,
 * a price-inquiry dialog with a stats report, or a redirect, while an ad row goes to GlobalAdUtil.
 * The activity, the channel and the lazily made dialog helper are shared by all car holders
 * through the outer instance.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.network.result.NewCarListResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.activity.StatsExtraActivity;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.iyoursuv.utils.ext.LocationUtil;
import com.wellaren.iyoursuv.utils.quesprice.QuesPriceDialogUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.Map;

public class NewCarAdapter extends
        RecyclerViewAdapter<NewCarListResult.NewCarDayBean.NewCarBean, RecyclerView.ViewHolder> {

    /**
     * Used for navigation, for the fragment manager the price dialog needs, and for ad click
     * handling.
     */
    public FragmentActivity activity;
    /**
     * Created on the first price-button click and then reused by every car row.
     */
    public QuesPriceDialogUtil quesPriceDialogUtil;

    /**
     * Sent as the "chan" value in the price-button stats report.
     */
    public int channel = 0;

    public NewCarAdapter(FragmentActivity activity, int channel) {
        this.activity = activity;
        this.channel = channel;
        ObroNoContext.getInstance().isConsultantSwitchEnabled();
    }

    @Override
    public int getItemViewType(int position) {
        // A null item, or one without an AdBean, keeps the base class's type, which
        // onCreateViewHolder treats as a car row unless it equals 1.
        NewCarListResult.NewCarDayBean.NewCarBean item = getItem(position);
        // type 1 marks an ad entry
        if (item != null && item.getAdBean() != null) {
            return 1;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        NewCarListResult.NewCarDayBean.NewCarBean item = getItem(position);
        // Dispatch goes by holder class rather than by view type, so a holder of neither class is
        // left untouched.
        if (viewHolder instanceof ViewHolder) {
            bindCarItem((ViewHolder) viewHolder, item);
        } else if (viewHolder instanceof AdVH) {
            bindAdItem(item, (AdVH) viewHolder);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        View itemView;
        // Inflating with the parent and false gives the row the list's layout params without
        // attaching it; RecyclerView attaches the row itself.
        if (type == 1) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.new_car_adapter_ad, parent, false);
            return new AdVH(itemView);
        } else {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.new_car_item, parent, false);
            return new ViewHolder(itemView);
        }
    }

    public final void bindAdItem(NewCarListResult.NewCarDayBean.NewCarBean carBean, AdVH viewHolder) {
        if (carBean == null || viewHolder == null) {
            return;
        }
        AdBean adBean = carBean.getAdBean();
        // The holder's adBean is replaced even when it is null, so its click handler sees the bean
        // of the current item and not one from an earlier binding.
        viewHolder.adBean = adBean;
        if (adBean == null) {
            return;
        }

        GlideUtil.getInstance().loadImageWithFallback(getGlideRequests(),
                PicPathUtil.getCropPicPath(adBean.getDisplayUrl(), "-4x3_226x170"),
                viewHolder.mFaceImg, 2);
        viewHolder.mTitleTv.setText(adBean.getContent());
        // Set both ways because holders are reused: the mark is hidden whenever isAd is false.
        viewHolder.mAdMarkImg.setVisibility(adBean.isAd() ? View.VISIBLE : View.GONE);

    }

    public final void bindCarItem(@NonNull ViewHolder holder, NewCarListResult.NewCarDayBean.NewCarBean carBean) {
        // Stored before the null check so that a null item leaves carBean null, and onClick then
        // ignores taps.
        holder.carBean = carBean;
        if (carBean == null) {
            return;
        }
        holder.mBriefTv.setText(carBean.getBrief());
        // There are three price cases. Min "10" with max "15" gives "10-15万" and marks the view
        // selected. Min "10" alone gives "10万". With no min, even if a max is present, the view
        // gets the fixed placeholder and is not selected.
        if (LocalTextUtil.isNotEmpty(carBean.getPriceMin()) &&
                LocalTextUtil.isNotEmpty(carBean.getPriceMax())) {
            holder.mPriceTv.setText(carBean.getPriceMin() + "-" +
                    carBean.getPriceMax() + "万");
            holder.mPriceTv.setSelected(true);
        } else if (LocalTextUtil.isNotEmpty(carBean.getPriceMin()) &&
                LocalTextUtil.isEmpty(carBean.getPriceMax())) {
            holder.mPriceTv.setText(carBean.getPriceMin() + "万");
            holder.mPriceTv.setSelected(true);
        } else {
            holder.mPriceTv.setText("暂无报价");
            holder.mPriceTv.setSelected(false);
        }
        GlideUtil.getInstance().loadImageWithFallback(getGlideRequests(),
                PicPathUtil.getCropPicPath(carBean.getCover(), "-4x3_226x170"),
                holder.mCarCoverIv, 2);

        // The news button shows only with a nonzero redirect type and a non-empty target, the two
        // values its click copies into an AdBean.
        if (carBean.getRedirectType() != 0 && LocalTextUtil.isNotEmpty(carBean.getRedirectTarget())) {
            holder.mLatestNewsBtn.setVisibility(View.VISIBLE);
        } else {
            holder.mLatestNewsBtn.setVisibility(View.GONE);
        }

        // Both stay null when the item has no referenced series, which leaves the name text null
        // and hides the rank view.
        String carName = null;
        String carRank = null;
        if (LocalTextUtil.isNotEmpty(carBean.getTypeName())) {
            holder.mCarTypeTv.setVisibility(View.VISIBLE);
            holder.mCarTypeTv.setText(carBean.getTypeName());
        } else {
            holder.mCarTypeTv.setVisibility(View.GONE);
        }
        if(carBean.getRefCarSeries() != null) {
            carName = carBean.getRefCarSeries().getSeries();
            carRank = carBean.getRefCarSeries().getRankName();
        }
        holder.mCarNameTv.setText(carName);
        if (LocalTextUtil.isNotEmpty(carRank)) {
            holder.mCarRankTv.setVisibility(View.VISIBLE);
            holder.mCarRankTv.setText(carRank);
        } else {
            holder.mCarRankTv.setVisibility(View.GONE);
        }
    }

    /**
     * Inner rather than static, so the click handler can reach the adapter's activity, channel and
     * quesPriceDialogUtil.
     */
    public class ViewHolder extends BaseClickViewHolder {

        @BindView(R.id.parent_layout)
        public ViewGroup mParentLayout;
        @BindView(R.id.brief_tv)
        public TextView mBriefTv;
        @BindView(R.id.car_detail_btn)
        public ViewGroup mCarDetailBtn;
        @BindView(R.id.ques_price_btn)
        public ViewGroup mQuesPriceBtn;
        @BindView(R.id.latest_news_btn)
        public ImageView mLatestNewsBtn;
        @BindView(R.id.car_name_tv)
        public TextView mCarNameTv;
        @BindView(R.id.car_rank_tv)
        public TextView mCarRankTv;
        @BindView(R.id.car_type_tv)
        public TextView mCarTypeTv;
        @BindView(R.id.price_tv)
        public TextView mPriceTv;
        @BindView(R.id.car_cover_iv)
        public ImageView mCarCoverIv;
        @BindView(R.id.car_brief_layout)
        public LinearLayout mCarBriefLayout;

        public NewCarListResult.NewCarDayBean.NewCarBean carBean;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // This holder is the single listener for all four views; onClick tells them apart by
            // view id.
            mParentLayout.setOnClickListener(this);
            mCarDetailBtn.setOnClickListener(this);
            mQuesPriceBtn.setOnClickListener(this);
            mLatestNewsBtn.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A tap before binding, or on a row bound to a null item, does nothing.
            if (carBean == null) {
                return;
            }
            switch (view.getId()) {
                case R.id.car_detail_btn:
                // A tap anywhere on the row and a tap on the detail button both open series
                // detail, and only when a series is referenced.
                case R.id.parent_layout:
                    if (carBean.getRefCarSeries() != null) {
                        NavigatorUtil.openCarSeriesDetail((Context) activity,
                                carBean.getRefCarSeries().getSeries(),
                                carBean.getRefCarSeries().getId(),
                                (StatArgsBean) null);
                    }
                    break;
                case R.id.ques_price_btn:
                    if (carBean.getRefCarSeries() == null) {
                        break;
                    }
                    if (quesPriceDialogUtil == null) {
                        quesPriceDialogUtil = new QuesPriceDialogUtil();
                    }
                    // The dialog goes on the activity's fragment manager and gets this row's
                    // series id, name and cover.
                    quesPriceDialogUtil.showQuesSeriesPriceDialog(
                            activity.getSupportFragmentManager(),
                            carBean.getRefCarSeries().getId(),
                            carBean.getRefCarSeries().getSeries(),
                            carBean.getCover(),
                            "newcar",
                            null);
                    // The stats arguments hold the source, the adapter's channel, the series id
                    // and the current latitude and longitude, all as strings. They are sent as one
                    // JSON text along with the fixed code shown and the class name from
                    // StatsExtraActivity.
                    Map argsMap = DataTrackerUtil.createMap("channel_param",
                            "" + "newcar");
                    argsMap.put("chan", "" + channel);
                    argsMap.put("car_series_id", carBean.getRefCarSeries().getId() + "");
                    argsMap.put("lat", "" + LocationUtil.getCurrentLatitude());
                    argsMap.put("lon", "" + LocationUtil.getCurrentLongitude());
                    IYourStatsUtil.reportViewTapWithArgs("12699",
                            StatsExtraActivity.Companion.getClassName(),
                            JsonUtil.objectToJson(argsMap));
                    break;
                case R.id.latest_news_btn:
                    // The row's redirect type and target are wrapped in a new AdBean, so the news
                    // button uses the same handler that ad rows use.
                    AdBean adBean = new AdBean();
                    adBean.setRedirectType(carBean.getRedirectType());
                    adBean.setRedirectTarget(carBean.getRedirectTarget());
                    GlobalAdUtil.handleAdClick(activity, adBean);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Inner so that its click can use the adapter's activity.
     */
    public class AdVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.face_img)
        public ImageView mFaceImg;
        @BindView(R.id.title_tv)
        public TextView mTitleTv;
        @BindView(R.id.ad_mark_img)
        public ImageView mAdMarkImg;

        public AdBean adBean;

        public AdVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is clickable; onClick passes the bean from the latest bindAdItem to
            // GlobalAdUtil.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemView == v) {
                GlobalAdUtil.handleAdClick(activity, adBean);
            }
        }
    }
}
