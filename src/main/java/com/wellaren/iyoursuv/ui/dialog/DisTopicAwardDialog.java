/*
 * Shows a topic's prize dialog: each prize gets a page in a swipeable pager, and the selected page
 * sets the prize title and loads its image. The holding period, number awarded and rules appear
 * alongside. All content is read once from the PostThemeBean at construction, and with a null
 * topic it is left as the layout defines it. initBannerData fills mViewList, which both the pager
 * adapter and the page listener index by position, so those positions must stay in step with the
 * prize list.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.model.bean.PostThemePrizeBean;
import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.wellaren.library.view.indicator.CirclePageIndicator;
import com.wellaren.library.view.textview.BadgeView;
import com.wellaren.library.view.viewpager.FixedSpeedScroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 主题奖品dialog
 */
public class DisTopicAwardDialog {
    private Context mContext;
    /**
     * One inflated page per prize, in prize-list order, shared by the adapter and
     * AwardPosListener.
     */
    private List<View> mViewList = new ArrayList<>();
    private NiftyDialogBuilder mDialogBuilder;
    private CirclePageIndicator mPagerIndicator;
    private ViewPagerFixed mBannerImgPager;
    private PostThemeBean mCurTopicBean;

    public DisTopicAwardDialog(Context context, PostThemeBean postThemeBean) {
        this.mContext = context;
        this.mCurTopicBean = postThemeBean;
        initView();
    }

    private void initView() {
        final View shareDialogView = View.inflate(mContext, R.layout.dis_topic_award_dialog, null);
        mBannerImgPager = (ViewPagerFixed) shareDialogView.findViewById(R.id.pager);
        mPagerIndicator = (CirclePageIndicator) shareDialogView.findViewById(R.id.indicator);
        TextView awardTv = (TextView) shareDialogView.findViewById(R.id.award_tv);
        ImageView activityStateImg = (ImageView) shareDialogView.findViewById(R.id.activity_state_img);
        TextView holdingTimeTv = (TextView) shareDialogView.findViewById(R.id.holding_time_tv);
        LinearLayout holdingTimeLayout = (LinearLayout) shareDialogView.findViewById(R.id.holding_time_layout); // 活动举办时间
        TextView numAwardedTv = (TextView) shareDialogView.findViewById(R.id.num_awarded_tv);
        TextView rulesTv = (TextView) shareDialogView.findViewById(R.id.rules_tv);
        BadgeView badgeView = (BadgeView) shareDialogView.findViewById(R.id.tip_badge_view);
        TextView tipsTv = (TextView) shareDialogView.findViewById(R.id.tips_tv);

        TextView heatRankTv = (TextView) shareDialogView.findViewById(R.id.heat_rank_tv);
        heatRankTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigates only when a topic is present; a null topic just closes the dialog.
                if (mCurTopicBean != null) {
                    NavigatorUtil.goDisUserHeatRankActivity(mContext, mCurTopicBean.getId());
                }
                mDialogBuilder.dismiss();
            }
        });
        if (mCurTopicBean != null) {
            // 展示奖品的图片和文字
            initBannerData(mCurTopicBean.getPostThemePrizes(), awardTv);
            String startTimeSt = mCurTopicBean.getStarttime();
            String endTimeSt = mCurTopicBean.getEndtime();
            // Without both times the whole holding-time row is hidden; otherwise the period text
            // and the award marker below are both derived from the two times.
            if (LocalTextUtil.isEmpty(startTimeSt) || LocalTextUtil.isEmpty(endTimeSt)) {
                holdingTimeLayout.setVisibility(View.GONE);
            } else {
                holdingTimeTv.setText(TimeUtil.getDateDot(mCurTopicBean.getStarttime()) + "——" + TimeUtil.getDateDot(mCurTopicBean.getEndtime()));
                long curTimes = System.currentTimeMillis();
                long startTimes = TimeUtil.parseToMillis(startTimeSt);
                long endTimes = TimeUtil.parseToMillis(endTimeSt);
                // Outside the window means before the start or after the end. For example, a
                // current time one hour past endTimes puts the awarded icon to the right of the
                // prize title.
                if ((curTimes < startTimes) || (curTimes > endTimes)) {
                    // 不在活动时间内
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.awarded_icon);
                    // setCompoundDrawables draws with the drawable's own bounds, so they are set
                    // to its minimum size first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    awardTv.setCompoundDrawables(null, null, drawable, null);
                }
            }

            // Concatenating with an empty string turns the count into text for setText.
            numAwardedTv.setText(mCurTopicBean.getPrizecount() + "");
            final String rule = mCurTopicBean.getRule();
            // An empty or missing rule is shown as the placeholder text instead of a blank.
            rulesTv.setText(LocalTextUtil.isEmpty(rule) ? "无" : rule);

        }

        mDialogBuilder = NiftyDialogBuilder.createDefault(mContext);
        mDialogBuilder.hideOptionalPanels();
        mDialogBuilder.setTitleText((CharSequence) null);
        mDialogBuilder.setMessageText((CharSequence) null);
        mDialogBuilder.setCustomView(shareDialogView);
    }


    /**
     * Adds a page for every index, even for a null prize, so page positions match list positions.
     * Only the first page gets its title and image here, the image after a 500 ms delay; later
     * pages stay blank until AwardPosListener loads them on selection. A null or empty list leaves
     * the pager without an adapter.
     */
    private void initBannerData(final List<PostThemePrizeBean> postThemePrizeBeans, final TextView awardTitleTv) {
        if (postThemePrizeBeans == null || postThemePrizeBeans.isEmpty()) {
            return;
        }
        for (int i = 0; i < postThemePrizeBeans.size(); i++) {
            View bannerView = View.inflate(mContext, R.layout.dis_topic_award_dialog_banner_layout, null);
            final ImageView bannerImg = (ImageView) bannerView.findViewById(R.id.banner_img);
            final PostThemePrizeBean postThemePrizeBean = postThemePrizeBeans.get(i);
            if (postThemePrizeBean != null && i == 0) {
                awardTitleTv.setText(postThemePrizeBean.getPrize());
                bannerImg.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        GlideUtil.getInstance().loadImageWithPlaceholder(mContext, postThemePrizeBean.getImage(), bannerImg, R.mipmap.small_image_bg, R.mipmap.small_image_bg);
                    }
                }, 500);
            }
            mViewList.add(bannerView);
        }
        //设置适配器
        mBannerImgPager.setAdapter(new AwardViewPagerAdapter(mViewList));
        mBannerImgPager.setCurrentItem(0);
        //viewPager换页监听
        mPagerIndicator.setOnPageChangeListener(new AwardPosListener(postThemePrizeBeans, awardTitleTv));
        //初始化导航小白点
        initViewPager(postThemePrizeBeans);
    }

    /**
     * The dots are bound to the pager and coloured white only when there are two or more prizes; a
     * single prize leaves the indicator as the layout defines it.
     */
    private void initViewPager(List<PostThemePrizeBean> postThemePrizeBeans) {
        if (postThemePrizeBeans == null || postThemePrizeBeans.isEmpty()) {
            return;
        }
        if (postThemePrizeBeans.size() == 1) { //只有一个图片，去掉点
        } else {
            mPagerIndicator.setVisibility(View.VISIBLE);
            mPagerIndicator.setViewPager(mBannerImgPager);
            mPagerIndicator.setFillColor(mContext.getResources().getColor(R.color.color_ffffff)); //填充色
            mPagerIndicator.setStrokeColor(mContext.getResources().getColor(R.color.color_ffffff)); //边线颜色
        }
    }

    /**
     * 设置viewpager滚动速度
     */
    private void setUpPagerScroller() {
        // Replaces the pager's private mScroller field by reflection with a FixedSpeedScroller
        // using a linear interpolator. Any reflection failure is printed, and the pager keeps its
        // default scroller.
        try {
            Field mScroller = null;

            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);

            FixedSpeedScroller scroller = new FixedSpeedScroller(mBannerImgPager.getContext(),
                    new LinearInterpolator());
            mScroller.set(mBannerImgPager, scroller);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示
     */
    public void showDialog() {
        mDialogBuilder.show();
    }

    /**
     * Serves the prebuilt views instead of creating new ones, so a page keeps its loaded image
     * when it is removed and added again.
     */
    private class AwardViewPagerAdapter extends PagerAdapter {

        private List<View> mViews;

        public AwardViewPagerAdapter(List<View> views) {
            this.mViews = views;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            //ViewPager的item被删除时 由ViewPager框架调用
            container.removeView(mViews.get(position));
        }

        @Override
        public int getCount() {
            return mViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            //ViewPager的item被添加时 由ViewPager框架调用
            container.addView(mViews.get(position), 0);
            // The view itself is the page key, which is why isViewFromObject compares by identity.
            return (mViews.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

//    CirclePageIndicator 从一个图片切换到另一个图片后的回调
    private class AwardPosListener implements ViewPager.OnPageChangeListener {
        private List<PostThemePrizeBean> mPostThemePrizeBeanList = new ArrayList<>();
        private TextView mAwardTv;

        public AwardPosListener(List<PostThemePrizeBean> postThemePrizeBeans, TextView awardTv) {
            this.mPostThemePrizeBeanList = postThemePrizeBeans;
            this.mAwardTv = awardTv;
        }

        public AwardPosListener(List<PostThemePrizeBean> postThemePrizeBeans) {
            this.mPostThemePrizeBeanList = postThemePrizeBeans;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        /**
         * Set on the indicator rather than directly on the pager. Each selection reloads that
         * page's image. The title changes only when the prize has a non-empty name; otherwise the
         * previous title stays.
         */
        @Override
        public void onPageSelected(int position) {
            View view = mViewList.get(position);
            if (view != null) {
                ImageView bannerImg = (ImageView) view.findViewById(R.id.banner_img);

                // The size check guards against a position beyond the prize list; mViewList holds
                // one view per prize, so both lists share indices.
                if (mPostThemePrizeBeanList != null && position < mPostThemePrizeBeanList.size()) {
                    PostThemePrizeBean postThemePrizeBean = mPostThemePrizeBeanList.get(position);
                    if (postThemePrizeBean != null) {
                        if (LocalTextUtil.isNotEmpty(postThemePrizeBean.getPrize())) {
                            mAwardTv.setText(postThemePrizeBean.getPrize());
                        }
                        GlideUtil.getInstance().loadImageWithPlaceholder(mContext, postThemePrizeBean.getImage(), bannerImg, R.mipmap.small_image_bg, R.mipmap.small_image_bg);
                    }
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
