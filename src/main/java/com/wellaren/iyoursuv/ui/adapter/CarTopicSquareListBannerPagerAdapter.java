/*
 * Builds the page views for a looping banner pager. Each page shows either three ads side by side
 * or one wide ad. The constructor and updateData both run groupAds first, which cuts mAdsList into
 * groups of three plus up to two single-ad groups keyed 0..n-1 in mAdsListGroup. They then run
 * bindPages, which inflates or reuses one view per page and fills it from a group. The first and
 * last pages repeat the last and first groups, so the page count passed in is expected to be the
 * group count plus two, and the PagerAdapter callbacks only hand out the prebuilt views in
 * mPageViews.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.ui.customview.customlayout.RoundAngleFrameLayout;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CarTopicSquareListBannerPagerAdapter extends PagerAdapter {

    /**
     * Used for inflating, dp conversion, image loading and ad click handling.
     */
    public Context mContext;
    /**
     * One view per page, index-aligned with the pages; getCount and instantiateItem read it, and
     * bindPages replaces it when the page count changes.
     */
    public List<View> mPageViews = new ArrayList<>();
    public List<AdBean> mAdsList;
    /**
     * Group index to the ads shown on one page; LinkedHashMap keeps the keys in insertion order 0,
     * 1, 2..., and each value holds exactly three ads or exactly one.
     */
    public Map<Integer, List<AdBean>> mAdsListGroup = new LinkedHashMap<>();

    /**
     * A null pageDatas skips grouping and binding, so mPageViews stays empty and getCount returns
     * 0 until updateData is called with pages.
     */
    public CarTopicSquareListBannerPagerAdapter(Context context, List<Integer> pageDatas, List<AdBean> adData) {
        this.mContext = context;
        this.mAdsList = adData;
        if (pageDatas != null) {
            groupAds();
            bindPages(pageDatas);
        }
    }

    /**
     * Only the size of pageDatas is read. When it matches the number of existing views, those
     * views are rebound in place; otherwise the old list is dropped and fresh views are inflated,
     * so views the pager already holds are replaced.
     */
    public final void bindPages(List<Integer> pageDatas) {
        if (pageDatas.size() != mPageViews.size()) {
            // 页面有变化，重新生成
            mPageViews = new ArrayList<>();
        }
        // True only on the first build or after a page-count change; each view is then inflated
        // and appended in loop order, so index i stays matched to page i.
        boolean bindCacheView = mPageViews.isEmpty();
        int pageCount = pageDatas.size();
        for (int i = 0; i < pageCount; i++) {
            // 实体映射
            final ViewHolder viewHolder = new ViewHolder();
            View view;
            if (bindCacheView) {
                // 初始化，生成View
                view = View.inflate(mContext, R.layout.car_topic_square_banner_img, null);
                mPageViews.add(view);
            } else {
                view = mPageViews.get(i);
            }
            // The lookups run on every bind, for new and reused views alike, because the holder
            // lives only for this iteration and is never attached to the view.
            viewHolder.frameLayout = (RoundAngleFrameLayout) view.findViewById(R.id.home_banner_layout);
            viewHolder.firstImageIv = (ImageView) view.findViewById(R.id.first_img_iv);
            viewHolder.dividerView = view.findViewById(R.id.divider);
            viewHolder.secondImageIv = (ImageView) view.findViewById(R.id.second_img_iv);
            viewHolder.thirdImageIv = (ImageView) view.findViewById(R.id.third_img_iv);
            viewHolder.firstTitleTv = (TextView) view.findViewById(R.id.first_title_tv);
            viewHolder.secondTitleTv = (TextView) view.findViewById(R.id.second_title_tv);
            viewHolder.thirdTitleTv = (TextView) view.findViewById(R.id.third_title_tv);

            int viewPagerSize = mAdsListGroup.size();

            // 是否位于首尾, 首尾需要特殊处理
            final List<AdBean> adBeans = new ArrayList<>();
            // Wrap-around mapping, for example with 7 ads the groups are 0:[a0,a1,a2],
            // 1:[a3,a4,a5], 2:[a6]; with 5 pages, page 0 shows group 2, pages 1 to 3 show groups 0
            // to 2, and page 4 shows group 0 again, so each end page looks like the opposite end.
            if (i == 0) {
                adBeans.addAll(mAdsListGroup.get(viewPagerSize - 1));
            } else if (i == pageCount - 1) {
                adBeans.addAll(mAdsListGroup.get(0));
            } else {
                adBeans.addAll(mAdsListGroup.get(i-1));
            }
            if (adBeans.size() > 0) {
                // groupAds only builds groups of three or of one, so more than one ad here means
                // exactly three and get(2) is in range.
                if (adBeans.size() > 1) {
                    // 显示3张图
                    viewHolder.dividerView.setVisibility(View.VISIBLE);
                    viewHolder.secondImageIv.setVisibility(View.VISIBLE);
                    viewHolder.thirdImageIv.setVisibility(View.VISIBLE);

                    final AdBean firstAdBean = adBeans.get(0);
                    final AdBean secondAdBean = adBeans.get(1);
                    final AdBean thirdAdBean = adBeans.get(2);
                    String firstTitle = firstAdBean.getContent();
                    String secondTitle = secondAdBean.getContent();
                    String thirdTitle = thirdAdBean.getContent();
                    viewHolder.firstTitleTv.setText(firstTitle);
                    viewHolder.firstTitleTv.setVisibility(LocalTextUtil.isEmpty(firstTitle) ? View.GONE : View.VISIBLE);
                    viewHolder.secondTitleTv.setText(secondTitle);
                    viewHolder.secondTitleTv.setVisibility(LocalTextUtil.isEmpty(secondTitle) ? View.GONE : View.VISIBLE);
                    viewHolder.thirdTitleTv.setText(thirdTitle);
                    viewHolder.thirdTitleTv.setVisibility(LocalTextUtil.isEmpty(thirdTitle) ? View.GONE : View.VISIBLE);

                    // In the three-ad layout only the first and third radius arguments get 4dp and
                    // the others 0, while the single-ad layout below passes one 4dp radius.
                    viewHolder.frameLayout.setRoundRadius(
                            ScreenUtil.dp2px(mContext,4.0F),
                            0,
                            ScreenUtil.dp2px(mContext,4.0F),
                            0
                    );

                    int firstPicType = firstAdBean.getDisplayType();
                    int secondPicType = secondAdBean.getDisplayType();
                    int thirdPicType = thirdAdBean.getDisplayType();
                    // Only display type 1 loads an image; the first of three uses the URL
                    // unchanged, while the second and third request a "-400x" variant through
                    // appendSizeSuffix.
                    if (firstPicType == 1) {
                        GlideUtil.getInstance().loadImage(mContext, firstAdBean.getDisplayUrl(), viewHolder.firstImageIv);
                    }
                    if (secondPicType == 1) {
                        String compressThumbnailImgUrl = PicPathUtil.appendSizeSuffix(secondAdBean.getDisplayUrl(), "-400x");
                        GlideUtil.getInstance().loadImage(mContext, compressThumbnailImgUrl, viewHolder.secondImageIv);
                    }
                    if (thirdPicType == 1) {
                        String compressThumbnailImgUrl = PicPathUtil.appendSizeSuffix(thirdAdBean.getDisplayUrl(), "-400x");
                        GlideUtil.getInstance().loadImage(mContext, compressThumbnailImgUrl, viewHolder.thirdImageIv);
                    }
                    // Each listener captures its own final AdBean, so a click reports the ad bound
                    // at that time, and rebinding a reused view replaces the listener.
                    viewHolder.firstImageIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GlobalAdUtil.handleAdClick(mContext, firstAdBean);
                        }
                    });
                    viewHolder.secondImageIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GlobalAdUtil.handleAdClick(mContext, secondAdBean);
                        }
                    });
                    viewHolder.thirdImageIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GlobalAdUtil.handleAdClick(mContext, thirdAdBean);
                        }
                    });
                } else {
                    // 显示1张图
                    viewHolder.dividerView.setVisibility(View.GONE);
                    // The second and third slots and titles are hidden here because a reused view
                    // may still show them from an earlier three-ad bind.
                    viewHolder.secondImageIv.setVisibility(View.GONE);
                    viewHolder.thirdImageIv.setVisibility(View.GONE);
                    viewHolder.secondTitleTv.setVisibility(View.GONE);
                    viewHolder.thirdTitleTv.setVisibility(View.GONE);
                    viewHolder.frameLayout.setRoundRadius(ScreenUtil.dp2px(mContext ,4.0F));
                    final AdBean adBean = adBeans.get(0);
                    String title = adBean.getContent();
                    int picType = adBean.getDisplayType();
                    viewHolder.firstTitleTv.setText(title);
                    viewHolder.firstTitleTv.setVisibility(LocalTextUtil.isEmpty(title) ? View.GONE : View.VISIBLE);
                    // The single wide image asks for a "-690x" variant, wider than the "-400x"
                    // thumbnails of the three-ad layout.
                    if (picType == 1) {
                        String compressedImgUrl = PicPathUtil.appendSizeSuffix(adBean.getDisplayUrl(), "-690x");
                        GlideUtil.getInstance().loadImage(mContext, compressedImgUrl, viewHolder.firstImageIv);
                    }
                    viewHolder.firstImageIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GlobalAdUtil.handleAdClick(mContext, adBean);
                        }
                    });
                }
            }
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Returns the prebuilt view itself as the page key, which isViewFromObject matches by
        // identity and destroyItem removes; nothing is inflated here.
        View view = mPageViews.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Counts views, not groups, so the two wrap-around pages are included.
        return mPageViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * 对数据整理分组
     */
    public final void groupAds() {
        // A null or empty list returns before the clear below, so groups built from an earlier
        // list stay in place.
        if (mAdsList == null || mAdsList.size() <= 0) {
            return;
        }

        if (mAdsListGroup.size() > 0) {
            mAdsListGroup.clear();
        }

        // Example: 8 ads give viewPagerSize 2 and lastAdSize 2, so the groups are 0:[0,1,2],
        // 1:[3,4,5], 2:[6] and 3:[7]. lastAdSize is a remainder of 3, so it is 0, 1 or 2, and the
        // loop below only ever sees j of 0 or 1.
        int adSize = mAdsList.size();
        int groupSize = 3;

        int viewPagerSize = adSize / groupSize;
        int lastAdSize = adSize % groupSize;

        for (int i = 0; i < viewPagerSize; ++i) {
            mAdsListGroup.put(i, subAds(i * groupSize, (i + 1) * groupSize));
        }

        for (int j = 0; j < lastAdSize; ++j) {
            List<AdBean> lastAdsList = new ArrayList<>();
            // 余下最多2条，每条单独成组
            if (j == 0) {
                // The literal 3 equals groupSize, so this index is the first leftover ad after the
                // full groups, and the next branch takes the one after it.
                lastAdsList.add(mAdsList.get(viewPagerSize * 3));
            } else {
                lastAdsList.add(mAdsList.get(viewPagerSize * 3 + 1));
            }
            mAdsListGroup.put(viewPagerSize + j, lastAdsList);
        }
    }

    /**
     * Copies the ads in [start, end) into a new list; end must not exceed mAdsList.size(), or get
     * throws.
     */
    public final List<AdBean> subAds(int start, int end) {
        List<AdBean> resultList = new ArrayList<>();
        for(int i = start; i < end; ++i) {
            resultList.add(mAdsList.get(i));
        }
        return resultList;
    }

    /**
     * The old list is cleared only when the caller passes a different list object. A null
     * pageDatas ignores the whole update.
     */
    public void updateData(List<Integer> pageDatas, List<AdBean> adData) {
        if (pageDatas != null) {
            if (mAdsList != null && mAdsList != adData) {
                // Clearing empties the old list object itself, so any other holder of that same
                // list sees it empty afterwards.
                mAdsList.clear();
                mAdsList = null;
            }
            mAdsList = adData;
            groupAds();
            bindPages(pageDatas);
            // Notifying comes last, so the pager reads the new view list and count only after
            // every page is bound.
            notifyDataSetChanged();
        }
    }

    /**
     * Holds the views found in one page; bindPages creates one per page and never stores it.
     */
    public class ViewHolder {
        public RoundAngleFrameLayout frameLayout;
        public ImageView firstImageIv;
        public View dividerView;
        public ImageView secondImageIv;
        public ImageView thirdImageIv;
        public TextView firstTitleTv;
        public TextView secondTitleTv;
        public TextView thirdTitleTv;
    }
}
