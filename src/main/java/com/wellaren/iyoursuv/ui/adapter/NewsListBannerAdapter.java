/*
 * Shows ad banners in a RecyclerView and reports their views and clicks. Binding tags each banner
 * image with tracking data built from the item's gid and the page type, and shows the ad mark only
 * for ads. It loads an image only for display type 1. A click on the image hands the bound item to
 * the global ad click handler, then records the click with the statistics presenter created in the
 * constructor.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.presenter.AdStatisticsExtraPresenter;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.Map;

public class NewsListBannerAdapter extends RecyclerBaseAdapter<AdBean, NewsListBannerAdapter
        .ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.news_list_banner_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.adBean = getItem(position);
        // A null item leaves every view exactly as the previous bind left it.
        if (null != holder.adBean) {
            Map<String, String> params = DataTrackerUtil.createGidMap(holder.adBean.getGid());
            // pageType is read at bind time: if setPageType has not been called, 0 is sent, and
            // rows bound before a later call keep the old value until they are rebound.
            params.put("page_type", String.valueOf(pageType));
            DataViewTracker.INSTANCE.setViewData(holder.mBannerImg, params);

            // Set on every bind so a recycled row does not keep the mark of a previous ad.
            holder.mAdMarkImg.setVisibility(holder.adBean.isAd() ? View.VISIBLE : View.GONE);

            String targetUrl;
            // Only display type 1 loads an image; other types clear the image the recycled holder
            // showed before.
            switch (holder.adBean.getDisplayType()) {
                // image banner
                case 1:
                    // The display URL goes through getSizedPath with the -690x token before
                    // loading.
                    targetUrl = PicPathUtil.getSizedPath(holder.adBean.getDisplayUrl(), "-690x");
                    GlideUtil.getInstance().loadSmallImage(getGlideRequests(), targetUrl,
                            holder.mBannerImg);
                    break;
                default:
                    getGlideRequests().clear(holder.mBannerImg);
                    break;
            }
        }
    }

    public class ViewHolder extends BaseClickViewHolder {

        @BindView(R.id.banner_img)
        public ImageView mBannerImg;
        @BindView(R.id.ad_mark_img)
        public ImageView mAdMarkImg;

        public AdBean adBean;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mBannerImg.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The handler uses adBean as last bound; the click is recorded only after the ad click
            // itself has been handled.
            switch (v.getId()) {
                case R.id.banner_img:
                    GlobalAdUtil.handleAdClick(getContext(NewsListBannerAdapter.this), adBean);
                    if (getStatisticsPresenter(NewsListBannerAdapter.this) != null) {
                        getStatisticsPresenter(NewsListBannerAdapter.this).recordClick(adBean);
                    }
                    break;
                default:
                    break;
            }
        }

    }

    public Context context;
    public int pageType;
    /**
     * Created in the constructor from the same context, so it is available from the first click.
     */
    public AdStatisticsExtraPresenter statisticsPresenter;

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public NewsListBannerAdapter(Context context) {
        this.context = context;
        statisticsPresenter = new AdStatisticsExtraPresenter(context);
    }

    public static Context getContext(NewsListBannerAdapter adapter) {
        return adapter.context;
    }

    public static AdStatisticsExtraPresenter getStatisticsPresenter(NewsListBannerAdapter adapter) {
        return adapter.statisticsPresenter;
    }
}
