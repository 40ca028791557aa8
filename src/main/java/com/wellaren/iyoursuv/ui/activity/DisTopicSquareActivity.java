/*
 * Displays one discussion topic: a header with a blurred background, the topic name and post
 * count, an announcement banner with a page indicator, and a two-page tab pager of post-list
 * fragments. On startup the topic bean is read from the intent, the views are set up, and the
 * presenter is asked to load the topic detail by id. The view callbacks then swap in the returned
 * bean. onFollowSuccess binds the whole header and builds the pager, while onUnfollowSuccess only
 * refreshes the count. The shared postTheme field supplies the id for refresh, retry, posting and
 * sharing. App bar scrolling drives the title background alpha, the status bar style and whether
 * pull-to-refresh is enabled.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.obrono.android.dvtlibrary.DataViewTracker;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.dagger.DaggerDisTopicSquareComponent;
import com.wellaren.iyoursuv.dagger.DisTopicSquareComponent;
import com.wellaren.iyoursuv.model.ShareModel;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.model.bean.PostThemeNoticeBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.model.bean.WebShareBean;
import com.wellaren.iyoursuv.presenter.DisTopicSquarePresenter;
import com.wellaren.iyoursuv.ui.adapter.DisTopicIndicatorAdapter;
import com.wellaren.iyoursuv.ui.adapter.DisTopicNoticeBannerAdapter;
import com.wellaren.iyoursuv.ui.customview.addpostbtn.AddPostLayout;
import com.wellaren.iyoursuv.ui.customview.banner.DisTopicNoticeAutoBanner;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.dialog.CommonShareChannelDialog;
import com.wellaren.iyoursuv.ui.fragment.DisTopicBaseFragment;
import com.wellaren.iyoursuv.ui.fragment.DisTopicEssenceFragment;
import com.wellaren.iyoursuv.ui.fragment.DisTopicTotalFragment;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.DisTopicSquareView;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.library.listener.OnRVItemClickListener;
import com.wellaren.library.snaphelper.GravityPagerSnapHelper;
import com.wellaren.library.snaphelper.GravitySnapHelper;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.PortraitView;
import com.wellaren.library.view.tablayout.OnTabSelectListener;
import com.wellaren.library.view.tablayout.SlidingTabLayout;
import com.wellaren.library.view.toast.AwardToast;
import com.wellaren.toolslib.utils.FastBlurUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the topic screen's view for its presenter. It also listens for pull-to-refresh, app bar
 * offsets and fragment scroll callbacks, and forwards lifecycle events to a page tracking
 * delegate.
 */
public class DisTopicSquareActivity extends ObroNoNoStateActivity<DisTopicSquareView, DisTopicSquarePresenter>
        implements DisTopicSquareView, SwipeRefreshLayout.OnRefreshListener, AppBarLayout.OnOffsetChangedListener, DisTopicBaseFragment.CallBack, IDvtActivity {

    /**
     * Built and injected in onPreCreate, and later asked for the presenter in createPresenter, so
     * onPreCreate has to run before the presenter is created.
     */
    public DisTopicSquareComponent component;
    /**
     * Copied from the topic in bindTopicInfo. A value of 1 selects the comment prompt on the post
     * button, and any other value selects the prompt with an icon.
     */
    public int defaultTab = 1;
    /**
     * Starts as an empty bean so that calls to getId before any load never hit null. It is
     * replaced from the intent and from each presenter callback.
     */
    public PostThemeBean postTheme = new PostThemeBean();
    /**
     * Flipped each time the first tab is reselected and passed to the total fragment. resetSort
     * puts it back to false.
     */
    public boolean sortDescending = false;
    /**
     * Index 0 holds the total fragment and index 1 the essence fragment. PagerAdapter reads this
     * list directly, so the page count follows its size.
     */
    public List<DisTopicBaseFragment> fragments = new ArrayList<>();
    public PagerAdapter pagerAdapter;
    public DisTopicNoticeBannerAdapter noticeBannerAdapter;
    public DisTopicIndicatorAdapter<PostThemeNoticeBean> indicatorAdapter;

    /**
     * Stores the topic under the "data_json" key, which onStartupReady reads back with
     * getSerializableExtra.
     */
    public static Intent getCallingIntent(Context context, PostThemeBean postTheme, StatArgsBean statArgs) {
        Intent intent = new Intent(context, DisTopicSquareActivity.class);
        intent.putExtra("data_json", postTheme);
        return intent;
    }

    @Override
    public void onPreCreate() {
        // The application component and the activity module must both be set before build. inject
        // then fills this activity's injected members.
        DaggerDisTopicSquareComponent.Builder builder = DaggerDisTopicSquareComponent.newBuilder();
        builder.setApplicationComponent(getApplicationComponent());
        builder.setActivityModule(getActivityModule());
        component = builder.build();
        component.inject(this);
    }

    @Override
    public void setStatusBarLightMode() {
        setStatusBarColor(8);
        setStatusBarDark(true);
    }

    /**
     * Re-calling setViewPager makes the tab layout rebuild its tabs from the adapter titles, which
     * shows the new text. This does nothing until onFollowSuccess has created the pager adapter.
     */
    public void updateFirstTabTitle(String title) {
        if (pagerAdapter == null || mTabLayout == null || mViewPager == null) {
            return;
        }
        pagerAdapter.titles[0] = title;
        mTabLayout.setViewPager(mViewPager);
    }
    @Override
    public void onStartupReady() {
        // The content view is set first because initViews works on this layout's views.
        setContentView(R.layout.dis_topic_square_activity);

        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is missing, an empty bean is used so that postTheme.getId() below does
            // not throw.
            postTheme = (PostThemeBean) intent.getSerializableExtra("data_json");
            if (postTheme == null) postTheme = new PostThemeBean();
        }

        initViews();

        // The result comes back through the view callbacks, which bind the header and build the
        // pager.
        getPresenter().loadTopicDetail(postTheme.getId());

        loadAds("global_post_tag_theme");
    }

    public void resetSort() {
        sortDescending = false;
    }

    @BindView(R.id.title_layout)
    public ViewGroup mTitleLayout;
    @BindView(R.id.title_bg)
    public View mTitleBg;
    @BindView(R.id.right_image_icon)
    public ImageView mRightImageIcon;

    @BindView(R.id.swiperefresh_layout)
    public SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.appbar)
    public AppBarLayout mAppBarLayout;

    @BindView(R.id.bg_header)
    public ImageView mBgHeader;
    @BindView(R.id.bg_icon_img)
    public ImageView mBgIconImg;
    @BindView(R.id.title_name)
    public TextView mTitleName;
    @BindView(R.id.topic_name_tv)
    public TextView mTopicNameTv;
    @BindView(R.id.topic_comment_num)
    public TextView mTopicCommentNum;

    @BindView(R.id.ll_post_layout)
    public LinearLayout mPostLayout;
    @BindView(R.id.user_icon_img)
    public PortraitView mUserIconImg;
    @BindView(R.id.go_add_post_tv)
    public TextView mGotoAddPostTv;

    @BindView(R.id.go_column_post_tv)
    public TextView mGotoColumnPostTv;
    @BindView(R.id.add_post_layout)
    public AddPostLayout mAddPostLayout;

    @BindView(R.id.tab_layout)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;
    @BindView(R.id.announce_banner)
    public DisTopicNoticeAutoBanner mNoticeAutoBanner;
    @BindView(R.id.indicator_view)
    public RecyclerView mIndicatorRV;

    /**
     * Sizes the header to the screen width. For example, a 1080px-wide screen gives a 576px header
     * (1080 × 200 / 375) and a topic name capped at 673px (1080 × 234 / 375, truncated). Both
     * posting entries start hidden until bindTopicInfo decides which one applies.
     */
    public final void initViews() {
        initStateView();
        mTitleLayout.setBackgroundResource(R.color.transparent);
        mRightImageIcon.setImageResource(R.drawable.btn_top_share_selector);
        mTitleName.setText("话题");
        new AwardToast(this);
        // swipeRefreshLayout
        mRefreshLayout.setColorSchemeResources(R.color.color_c1);
        mRefreshLayout.setOnRefreshListener(this);
        // appbarlayout
        mAppBarLayout.addOnOffsetChangedListener(this);
        // banner
        int width = ScreenUtil.getScreenWidth(this);
        RelativeLayout.LayoutParams bannerLayoutParams = (RelativeLayout.LayoutParams) mBgHeader.getLayoutParams();
        bannerLayoutParams.height = (int) (width * 200f / 375);
        mBgHeader.setLayoutParams(bannerLayoutParams);
        // title name
        mTopicNameTv.setMaxWidth((int) (width * 234 / 375f));
        // post layout
        mPostLayout.setVisibility(View.GONE);
        mGotoColumnPostTv.setVisibility(View.GONE);

        // tab-layout
        mTabLayout.setFirstTabNeedArrow(true);
        // Plain selection needs no handling. Only reselecting the current first tab does anything.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position, View tabView) {

            }

            @Override
            public void onTabReselect(int position, View tabView) {
                // Only the first tab, the total list, has a sort toggle. An empty list means the
                // pager has not been built yet. The cast relies on onFollowSuccess always adding
                // the total fragment at index 0.
                if (position != 0) return;
                if (IYourSuvUtil.isListEmpty(fragments)) return;
                sortDescending = !sortDescending;
                DisTopicBaseFragment fragment = fragments.get(0);
                if (fragment != null) {
                    ((DisTopicTotalFragment) fragment).onSortPopupVisibility(sortDescending);
                }

            }
        });
    }

    public final void initStateView() {
        // Retry restores the content view and reloads the detail by the current topic id. The back
        // button closes the screen.
        stateView = StateView.inject(this, false);
        stateView.setBackBtnVisible(true);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onRetryClick() {
                DisTopicSquareActivity.this.showStateContent();
                getPresenter().loadTopicDetail(postTheme.getId());
            }

            @Override
            public void onBackBtnClick() {
                super.onBackBtnClick();
                DisTopicSquareActivity.this.finish();
            }
        });
    }
    
    /**
     * The layout's selected state marks transparent-title mode. It is switched on when the title
     * background reaches alpha 0 and switched off once any alpha appears. The other two
     * combinations change nothing, so the status bar is only touched on a transition.
     */
    public final void updateTitleState() {
        if (mTitleBg.getAlpha() == 0 && !mTitleLayout.isSelected()) {
            setTitleSelected(false);
        } else if (mTitleBg.getAlpha() > 0 && mTitleLayout.isSelected()) {
            setTitleSelected(true);
        }
    }

    /**
     * The argument is the opposite of the resulting selected state. true clears the selection and
     * passes true to setStatusBarDark, while false selects the layout and passes false.
     */
    public final void setTitleSelected(boolean selected) {
        if (selected) {
            mTitleLayout.setSelected(false);
            setStatusBarDark(true);
        } else {
            mTitleLayout.setSelected(true);
            setStatusBarDark(false);
        }
    }

    /**
     * The fade range is the header height minus the title bar height. For example, with a 576px
     * header and a 150px title the range is 426, so a 213px scroll gives alpha 0.5 and anything
     * beyond 426 gives 1. A range of zero or less, as before layout is measured, makes the title
     * fully opaque.
     */
    public final void updateTitleAlpha(int scrollDistance) {
        int measuredHeight = mBgHeader.getMeasuredHeight() - mTitleBg.getMeasuredHeight();
        if (measuredHeight <= 0 || scrollDistance > measuredHeight) {
            mTitleBg.setAlpha(1);
            return;
        }
        float offsetAlpha = scrollDistance * 1.0f / measuredHeight;
        offsetAlpha = offsetAlpha > 1 ? 1 : offsetAlpha;
        mTitleBg.setAlpha(offsetAlpha);
    }

    @OnClick(R.id.btn_backward)
    public void goBack() {
        finish();
    }

    /**
     * Registering a click handler makes the title background clickable, so taps on it are consumed
     * instead of reaching the header views below.
     */
    @OnClick(R.id.title_bg)
    public void onSwallowClick() {
        // do nothing
    }

    @OnClick(R.id.go_add_post_tv)
    public void gotoAddPostClick() {
        // Stops here when ensureLoggedIn reports false. The post editor is then opened with this
        // topic's id preset and started for a result with request code 3.
        if (!NavigatorUtil.ensureLoggedIn(this)) {
            return;
        }
        EditNewRichPostActivity.RichPostIntentInfo info = new EditNewRichPostActivity.RichPostIntentInfo();
        EditNewRichPostActivity.RichPostIntentInfo.TopicInfo topicInfo = new EditNewRichPostActivity.RichPostIntentInfo.TopicInfo();
        topicInfo.setTopicId(postTheme.getId());
        info.setTopicInfo(topicInfo);
        Intent intent = NavigatorUtil.buildRichPostIntent(this, info);
        startActivityForResult(intent, 3);
    }

    @OnClick(R.id.go_column_post_tv)
    public void gotoAddPostShowDialog() {
        // Columns that are not type 1 post through this expandable button menu, which
        // bindTopicInfo sets up with the topic id, name and type.
        mAddPostLayout.handlerPostBtnVisibleWithAnim();
    }

    @OnClick(R.id.go_add_post_short_video_tv)
    public void gotoAddShortVedioClick() {
        // Same login gate as the rich post button. The short video recorder opens with this
        // topic's id preset.
        if (!NavigatorUtil.ensureLoggedIn(this)) {
            return;
        }
        EditShortVideoActivity.IntentInfo info = new EditShortVideoActivity.IntentInfo();
        EditShortVideoActivity.IntentInfo.TopicInfo topicInfo = new EditShortVideoActivity.IntentInfo.TopicInfo();
        topicInfo.setTopicId(postTheme.getId());
        info.setTopicInfo(topicInfo);
        NavigatorUtil.openShortVideoRecordWithInfo(this, info);
    }

    /**
     * With no announcements, the banner and indicator are hidden and the method returns before any
     * adapter is created. Otherwise the adapters and listeners are created only on the first call
     * with data, and later calls just replace the items.
     */
    public final void bindNotices(List<PostThemeNoticeBean> announcements) {
        boolean empty = IYourSuvUtil.isListEmpty(announcements);
        mNoticeAutoBanner.setVisibility(empty ? View.GONE : View.VISIBLE);
        mIndicatorRV.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) {
            // 无公告时标签栏上移并改为圆角背景
            LinearLayout.LayoutParams tabLayoutParams = (LinearLayout.LayoutParams) mTabLayout.getLayoutParams();
            tabLayoutParams.topMargin = ScreenUtil.dp2px(this, -12f);
            mTabLayout.setLayoutParams(tabLayoutParams);
            mTabLayout.setBackgroundResource(R.drawable.solid_ffffff_top_corners_12dp_shape);
            return;
        }
        if (noticeBannerAdapter == null) {
            noticeBannerAdapter = new DisTopicNoticeBannerAdapter();
            noticeBannerAdapter.setGlideRequests(getGlideRequests());
            mNoticeAutoBanner.setAdapter(noticeBannerAdapter);
            mNoticeAutoBanner.getRecyclerView().addOnItemTouchListener(
                    new OnRVItemClickListener(mNoticeAutoBanner.getRecyclerView()) {
                        @Override
                        public void onItemClick(RecyclerView.ViewHolder holder) {
                            if (holder == null) {
                                return;
                            }
                            // Taking the adapter position modulo the item count maps any banner
                            // position, including ones past the list size, to an announcement. For
                            // example, position 7 with 3 notices gives item 1.
                            PostThemeNoticeBean topicAnnouncementBean =
                                    noticeBannerAdapter.getItem(holder.getAdapterPosition() % noticeBannerAdapter
                                            .getItems().size());
                            GlobalAdUtil.handleAdClick(DisTopicSquareActivity.this,
                                    (topicAnnouncementBean.genAdBean()));
                        }
                    });
        }
        if (indicatorAdapter == null) {
            mIndicatorRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            indicatorAdapter = new DisTopicIndicatorAdapter<> (this);
            mIndicatorRV.setAdapter(indicatorAdapter);
            // The snap helper is attached to the banner's RecyclerView, not the indicator's. Each
            // snap marks the matching dot, for example a snap to 5 with 3 notices selects dot 2.
            GravityPagerSnapHelper snapHelper = new GravityPagerSnapHelper(Gravity.START, false,
                    new GravitySnapHelper.SnapListener() {
                        @Override
                        public void onSnap(int position) {
                            indicatorAdapter.setSelectedPosition(position % noticeBannerAdapter.getItems().size());
                        }
                    });
            snapHelper.attachToRecyclerView(mNoticeAutoBanner.getRecyclerView());
        }
        mNoticeAutoBanner.initBannerData(announcements);
        indicatorAdapter.replaceItems(announcements);
        // A single announcement needs no indicator, so the dots show only when there are two or
        // more.
        mIndicatorRV.setVisibility(announcements.size() > 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Offsets are 0 when the app bar is fully expanded and negative while it collapses.
        // Pull-to-refresh is therefore only allowed at the top, and the absolute offset drives the
        // title fade.
        mRefreshLayout.setEnabled(verticalOffset >= 0);
        updateTitleAlpha(Math.abs(verticalOffset));
        updateTitleState();
    }

    @Override
    public void onRefresh() {
        // Refreshes the header data and reloads the posts of the visible page. Before the first
        // load the fragment list is empty, so get(0) throws IndexOutOfBoundsException, which is
        // caught here.
        getPresenter().refreshTopicDetail(postTheme.getId());
        try {
            DisTopicBaseFragment fragment = fragments.get(mViewPager.getCurrentItem());
            if (fragment != null) {
                fragment.reloadPosts();
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fragment scroll reports are accepted but not used by this screen.
     */
    @Override
    public void onScrolled(RecyclerView topicRVCallBack, int scrollDistance, int totalScrollDistance) {
    }

    @OnClick(R.id.right_image_icon)
    public void share() {
        // Sharing needs the topic share settings from ShareModel, and the button does nothing
        // while those are absent.
        WebShareBean topicDetailShare = ShareModel.getShareDataInstance().getTopicDetail();
        if (topicDetailShare == null) {
            return;
        }
        final WebPageShareBean shareBean = new WebPageShareBean();
        String webUrl = null;
        if (LocalTextUtil.isNotEmpty(topicDetailShare.getShareUrl())) {
            // Uses the configured share URL with the topic id appended when one exists, and
            // otherwise a fixed page addressed by the id. The title falls back from the share
            // title to the topic name.
            webUrl = ShareUtil.appendTopicId(topicDetailShare.getShareUrl(), postTheme.getId());
        } else {
            webUrl = "https://res.carapp.example/QA_platform/topic_detail.html?id=" + postTheme.getId();
        }
        shareBean.setShareUrl(webUrl);
        shareBean.setMiniProgramPath(ShareUtil.appendRecordIdC(topicDetailShare.getPath(), postTheme.getId()));
        shareBean.setShareTitle(LocalTextUtil.isNotEmpty(postTheme.getShareTitle()) ? postTheme.getShareTitle() :
                postTheme.getTheme());
        shareBean.setShareBrief(postTheme.getBrief());
        if (LocalTextUtil.isNotEmpty(postTheme.getBackground())) {
            // When a background image exists it is loaded as the share thumbnail. The dialog opens
            // on both success and failure, so sharing still works without an image.
            GlideUtil.getInstance().loadBitmapTarget(this, postTheme.getBackground(), new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    shareBean.setThumbBmp(resource);
                    showShareDialog(shareBean);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    showShareDialog(shareBean);
                }
            });
        } else {
            showShareDialog(shareBean);
        }
    }

    public final void showShareDialog(WebPageShareBean shareBean) {
        CommonShareChannelDialog dialog = new CommonShareChannelDialog(this, shareBean);
        dialog.show();
    }


    /**
     * Stops the refresh spinner and, when a bean arrives, replaces postTheme and updates only the
     * post count. A null result keeps the previous topic.
     */
    @Override
    public void onUnfollowSuccess(PostThemeBean postTheme) {
        mRefreshLayout.setRefreshing(false);
        if (postTheme == null) {
            return;
        }
        this.postTheme = postTheme;
        String formatCount = IYourSuvUtil.formatCount(postTheme.getPostcount());
        mTopicCommentNum.setText(formatCount);
    }

    /**
     * Binds the whole screen from a newly loaded topic. It records the gid as tracking arguments,
     * fills the header, then creates the total and essence fragments in that order and attaches
     * them to a new pager.
     */
    @Override
    public void onFollowSuccess(PostThemeBean postTheme) {
        mRefreshLayout.setRefreshing(false);
        showStateLoading();
        if (postTheme == null) {
            return;
        }
        this.postTheme = postTheme;
        if (LocalTextUtil.isNotEmpty(postTheme.getGid())) {
            DataViewTracker.INSTANCE.setActivityArgs(this, JsonUtil.objectToJson(DataTrackerUtil.createGidMap(postTheme.getGid())));
        }
        bindTopicInfo(postTheme);

        DisTopicBaseFragment totalFragment = DisTopicTotalFragment.newInstance(postTheme.getId(), postTheme.getTabDefaultSort(), postTheme.getType());
        DisTopicBaseFragment essenceFragment = DisTopicEssenceFragment.newInstance(postTheme.getId(), postTheme.getType());
        totalFragment.setCallBack(this);
        essenceFragment.setCallBack(this);
        fragments.add(totalFragment);
        fragments.add(essenceFragment);

        pagerAdapter = new PagerAdapter(getSupportFragmentManager());
        int tabDefaultSort = postTheme.getTabDefaultSort();
        // tabDefaultSort 1, 2 and 3 each give the first tab a different label. Any other value
        // keeps the adapter's default first title.
        if (tabDefaultSort == 1) {
            pagerAdapter.titles[0] = "全部";
        } else if (tabDefaultSort == 2) {
            pagerAdapter.titles[0] = "最新评论";
        } else if (tabDefaultSort == 3) {
            pagerAdapter.titles[0] = "最新发帖";
        }
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager);
        // A default tab of 2 opens the essence page at index 1. Any other value stays on the total
        // page.
        if (postTheme.getDefaultTab() == 2) {
            mViewPager.setCurrentItem(1);
        }
    }

    /**
     * Posting entries appear only when isPostEnabled returns false. Type 1 topics get the inline
     * post bar, and other types get the column button backed by AddPostLayout.
     */
    public final void bindTopicInfo(@NonNull PostThemeBean postTheme) {
        defaultTab = postTheme.getDefaultTab();
        if (!ObroNoContext.getInstance().isPostEnabled()) {
            if (postTheme.getType() == 1) {
                mPostLayout.setVisibility(View.VISIBLE);
            } else {
                mGotoColumnPostTv.setVisibility(View.VISIBLE);
                mAddPostLayout.setActivity(this);
                mAddPostLayout.setTopicInfo(postTheme.getId(), postTheme.getTheme(), postTheme.getType());
                mAddPostLayout.setContainerTag("dis_topic_square");
            }
        }
        if (ObroNoContext.getInstance().isLoggedIn()) {
            // The current user's portrait is loaded only for a logged-in user.
            mUserIconImg.loadPortraitThumb(this, ObroNoContext.getInstance().getCurrUserInfo().getIcon());
        }
        if (defaultTab == 1) {
            mGotoAddPostTv.setText(getResources().getString(R.string.go_comment_tip));
            mGotoAddPostTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            mGotoAddPostTv.setText(getResources().getString(R.string.post_write_to_now_prompt_str));
            mGotoAddPostTv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_post_hongbao), null, null, null);
        }
        // topicName
        mTopicNameTv.setText(postTheme.getTheme());
        // topicCommentNum
        String formatCount = IYourSuvUtil.formatCount(postTheme.getPostcount());
        mTopicCommentNum.setText(formatCount);
        // bgBanner
        GlideUtil.getInstance().preloadImage(getGlideRequests(), postTheme.getBackground(), new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable final GlideException e, final Object model, final Target<Bitmap> target, final boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(final Bitmap resource, final Object model, final Target<Bitmap> target, final DataSource dataSource, final boolean isFirstResource) {
                Bitmap scaleBitmap = scaleBitmap(resource);
                FastBlurUtil.blur(DisTopicSquareActivity.this, scaleBitmap, mBgHeader, false, 20);
                return false;
            }
        });
        // bgIconImg
        GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(), PicPathUtil.appendSizeSuffix(postTheme.getIcon(), "-16x9_750x422"), mBgIconImg);

        // notice
        bindNotices(postTheme.getAnnouncements());
    }


    /**
     * Only ever enlarges, so that the blurred header covers a target of screen width by 225dp. For
     * example, on a 1080px screen at density 3 (675px tall), a 540×900 source gets scaleX 2 and
     * scaleY clamped to 1, giving 1080×900. If neither scale exceeds 1, or anything throws, the
     * source is returned unchanged.
     */
    public final Bitmap scaleBitmap(Bitmap src) {
        try {
            int targetWidth = ScreenUtil.getScreenWidth(this);
            int targetHeight = ScreenUtil.dp2px(this, 225f);
            float scaleX = targetWidth * 1.0f / src.getWidth();
            float scaleY = targetHeight * 1.0f / src.getHeight();
            // 缩放比例不小于1, 图片只放大不缩小
            scaleX = scaleX < 1 ? 1 : scaleX;
            scaleY = scaleY < 1 ? 1 : scaleY;
            if (scaleX > 1 || scaleY > 1) {
                Matrix matrix = new Matrix();
                matrix.postScale(scaleX, scaleY);
                Bitmap destBitmap = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
                return destBitmap;
            }
        } catch (Exception ignore) {

        }
        return src;
    }

    @NonNull
    @Override
    public DisTopicSquarePresenter createPresenter() {
        return component.getPresenter();
    }


    /**
     * Serves pages straight from the activity's fragments list. titles holds two entries to match
     * the two fragments, and index 0 is rewritten by onFollowSuccess and updateFirstTabTitle.
     */
    public class PagerAdapter extends FragmentPagerAdapter {

        public String[] titles = {"全部", "精选"};

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    /**
     * Created lazily by getDvtActivityDelegate so that every lifecycle hook shares one instance.
     */
    public DvtActivityDelegate dvtDelegate;

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialised before super.onCreate, so it exists before the base class
        // runs its own creation steps.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarded after the base class has handled the pause, and likewise for resume below.
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
