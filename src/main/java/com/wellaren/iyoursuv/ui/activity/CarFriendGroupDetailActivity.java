/*
 * Shows one car-friend group as a scrolling list whose first row is a header with the group's
 * details, followed by either posts or Q&A questions that the presenter loads page by page. The
 * group id comes from the intent; startup builds the views, then loads the group details, and each
 * group-detail response triggers a post load using the current paging cursor lastScore. The tab
 * and sort bar exists twice, once inside the header and once as a sticky copy over the list, and
 * each selection change is written to both. Switching to Q&A swaps the list's adapter, and both
 * adapters carry the same header view. Scrolling drives the sticky bar, the title background
 * alpha, the status bar style and the post button animation.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.CarFriendGroupDetailComponent;
import com.wellaren.iyoursuv.dagger.DaggerCarFriendGroupDetailComponent;
import com.wellaren.iyoursuv.model.bean.QADetailBean;
import com.wellaren.iyoursuv.model.bean.QAQuestionBean;
import com.wellaren.iyoursuv.network.result.CfGroupDetailResult;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.result.PostListResult;
import com.wellaren.iyoursuv.network.result.QAListResult;
import com.wellaren.iyoursuv.presenter.CarFriendGroupDetailPresenter;
import com.wellaren.iyoursuv.ui.adapter.CarFriendIconAdapter;
import com.wellaren.iyoursuv.ui.adapter.CfgroupManagerIconAdapter;
import com.wellaren.iyoursuv.ui.adapter.CfgroupPostAdapter;
import com.wellaren.iyoursuv.ui.adapter.CfgroupZoneAdapter;
import com.wellaren.iyoursuv.ui.adapter.CfgroupZoneIndicatorAdapter;
import com.wellaren.iyoursuv.ui.adapter.QATabAdapter;
import com.wellaren.iyoursuv.ui.adapter.QATabBaseAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.ui.customview.addpostbtn.AddPostLayout;
import com.wellaren.iyoursuv.ui.customview.popupwindow.CfgroupOrderPopupManager;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.CarFriendGroupDetailView;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.snaphelper.GravityPagerSnapHelper;
import com.wellaren.library.snaphelper.GravitySnapHelper;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.ArrayList;
import java.util.List;

public class CarFriendGroupDetailActivity extends ObroNoNoStateActivity<CarFriendGroupDetailView,
        CarFriendGroupDetailPresenter>
        implements CarFriendGroupDetailView, LoadMoreRecyclerView.OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, CfgroupOrderPopupManager.CallBall,
        CfgroupPostAdapter.Callback, QATabBaseAdapter.ICallBack, IDvtActivity {

    /**
     * The fully qualified class name, passed to the post layout as the source page.
     */
    public static final String PAGE_NAME = CarFriendGroupDetailActivity.class.getName();

    @BindView(R.id.recycler)
    LoadMoreRecyclerView mRecycler;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.title_bg)
    View mTitleBg;
    @BindView(2131296416)
    ImageView mPostBtn;
    @BindView(R.id.title_back_btn)
    ImageView mTitleBackBtn;
    @BindView(R.id.title_layout)
    ViewGroup mTitleLayout;
    @BindView(R.id.sticky_sort_layout)
    ViewGroup mStickySortLayout;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.add_posts_layout)
    AddPostLayout mAddPostLayout;

    /**
     * Built in onPreCreate; createPresenter reads it, so it must exist before the presenter is
     * requested.
     */
    private CarFriendGroupDetailComponent component;
    private CfgroupPostAdapter postAdapter;
    private QATabAdapter qaAdapter;
    /**
     * One header view shared by both list adapters, so it stays at the top whichever adapter is
     * attached.
     */
    private View headerView;
    private HeaderVH headerHolder;
    /**
     * The sticky copy of the sort bar; its twin inside the header is headerHolder.sortHolder.
     */
    private SortVH sortHolder;
    private Animator showAnim;
    private Animator hideAnim;
    /**
     * Read from the intent before initViews, because the zone adapter receives it when it is
     * constructed inside the header holder.
     */
    private int groupId;

    // 1: all posts, 2: essence posts, 3: Q&A
    private int tabMode = 1;
    // 2: ordered by latest reply
    private int sortOrder = 1;
    /**
     * Paging cursor for posts. "-1" asks for the first page and makes the next response replace
     * the list; any other value is the last post's score, and the response is appended.
     */
    private String lastScore = "-1";
    private CarFriendIconAdapter carFriendAdapter;
    private CfgroupZoneAdapter zoneAdapter;
    private CfgroupManagerIconAdapter managerAdapter;
    private RecyclerViewItemDecoration itemDecoration;
    private DvtActivityDelegate dvtDelegate;

    /**
     * Selected Q&A sub-type: null for all, otherwise 1 or 2 as set by the sub-type buttons.
     */
    private Integer qaType;

    /**
     * Tracks which tab the list content belongs to, while tabMode is the requested tab. Value 3
     * means the Q&A adapter is attached. It is updated at the end of each switch, so code running
     * during a switch still sees the previous tab.
     */
    int currentMode = 1;

    /**
     * Shows the sticky sort bar once the header's own sort bar has scrolled above the bottom of
     * the title bar. Example: header top -500, sort layout top 600, title bottom 120 gives 600 -
     * 120 - 500 = -20, which is below 0, so the sticky bar is shown.
     */
    private void updateStickySort() {

        final RecyclerView.LayoutManager manager = mRecycler.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            // Any first visible position above 0 means the header row has scrolled completely off
            // screen, so its sort bar is hidden behind the title.
            if (((LinearLayoutManager) manager).findFirstVisibleItemPosition() > 0) {
                mStickySortLayout.setVisibility(View.VISIBLE);
                return;
            }
        }
        if (headerHolder.mSortLayout.getTop() - mTitleLayout.getBottom()
                + headerView.getTop() >= 0) {
            mStickySortLayout.setVisibility(View.GONE);
        } else {
            mStickySortLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fades the title background in as the header image scrolls away. Alpha is 1 when the header
     * is off screen, 0 while the header top is at or below the list top, and otherwise the
     * scrolled distance divided by the image height. Example: header top -150 with a 300 px image
     * gives 0.5.
     */
    private void updateTitleAlpha() {
        final RecyclerView.LayoutManager manager = mRecycler.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            if(((LinearLayoutManager) manager).findFirstVisibleItemPosition() > 0) {
                mTitleBg.setAlpha(1);
                return;
            }
        }
        if (headerView.getTop() >= 0) {
            mTitleBg.setAlpha(0);
        } else {
            float alpha = Math.abs(-headerView.getTop() * 1F /
                    headerHolder.mHeaderImgLayout.getMeasuredHeight());
            mTitleBg.setAlpha(alpha);
        }
    }


    /**
     * Builds both animators only once; later calls keep the existing pair.
     */
    private void initAnimators() {
        if (showAnim != null && hideAnim != null) {
            return;
        }
        showAnim = AnimatorInflater
                .loadAnimator(this, R.animator.exp_img_anim);
        // 150 ms is set in code, so it replaces whatever duration the inflated animator resource
        // defines.
        showAnim.setDuration(150);
        showAnim.setTarget(mPostBtn);
        showAnim.addListener(new AnimatorListenerAdapter() {
            // The button must be visible when the grow animation starts, or the animation would
            // play on a hidden view.
            @Override
            public void onAnimationStart(Animator animation) {
                if (mPostBtn != null) {
                    mPostBtn.setVisibility(View.VISIBLE);
                }
            }
        });
        hideAnim = AnimatorInflater.loadAnimator(this,
                R.animator.exp_img_anim_reverse);
        hideAnim.setDuration(150);
        hideAnim.setTarget(mPostBtn);
        hideAnim.addListener(new AnimatorListenerAdapter() {
            // The button is hidden only after the shrink animation finishes, so the animation
            // stays visible while it runs.
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mPostBtn != null) {
                    mPostBtn.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Shows or hides the post button with an animation, using scaleX as its current state: a
     * scaleX at or below 0 counts as hidden. The call does nothing before the animators exist or
     * while either one is running, so a new animation never overlaps one in progress.
     */
    public void updatePostBtn(boolean show) {
        if(showAnim == null) {
            return;
        }
        if(showAnim.isRunning() || hideAnim.isRunning()) {
            return;
        }
        if(show && mPostBtn.getScaleX() <= 0) {
            showAnim.start();
        } else if(!show && mPostBtn.getScaleX() > 0) {
            hideAnim.start();
        }
    }

    /**
     * The header is inflated against the list for its layout params but not attached to it. The
     * header holder then registers it with both adapters. That is why initRecycler must run first,
     * and why headerView must be set before HeaderVH is constructed.
     */
    private void initHeader() {
        headerView = LayoutInflater
                .from(this).inflate(R.layout.header_car_friend_detail, mRecycler, false);
        headerHolder = new HeaderVH(headerView);
    }

    /**
     * Attaches the post adapter with an 8dp divider decoration and sets the activity as its
     * load-more listener. The Q&A adapter is only created here; switchToQaTab attaches it later.
     */
    private void initRecycler() {
        postAdapter = new CfgroupPostAdapter(CarFriendGroupDetailActivity.this,
                getGlideRequests());
        int spaceSize = getResources().getDimensionPixelSize(R.dimen.dimen_8dp);
        RecyclerViewItemDecoration.Builder decorationBuilder =
                new RecyclerViewItemDecoration.Builder(this);
        decorationBuilder.setSpacing(spaceSize);
        decorationBuilder.setDividerColor(getResources().getColor(R.color.color_g5));
        itemDecoration = decorationBuilder.build();
        mRecycler.addItemDecoration(itemDecoration);
        postAdapter.setListType(8);
        postAdapter.setCallback(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecycler.setOnLoadMoreListener(this);
        mRecycler.setLayoutManager(layoutManager);
        mRecycler.setAdapter(postAdapter);

        qaAdapter = new QATabAdapter(this);
        qaAdapter.setGlideRequests(getGlideRequests());
        qaAdapter.setCallBack(this);

        // Each scroll step updates the post button, the sticky bar, the title alpha and the status
        // bar, in that order. updateTitleTag reads the alpha that updateTitleAlpha has just set,
        // so those two calls must stay in this order.
        mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // When posting is enabled, initViews hides the button and scrolling never shows it
                // again. Otherwise scrolling up or holding still (dy <= 0) shows it, and scrolling
                // down hides it.
                if (!ObroNoContext.getInstance().isPostEnabled()) {
                    updatePostBtn(dy <= 0);
                }
                updateStickySort();
                updateTitleAlpha();
                updateTitleTag();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        });
    }

    /**
     * Builds the Dagger component and injects this activity.
     */
    @Override
    public void onPreCreate() {
        component = DaggerCarFriendGroupDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        component.inject(this);
    }

    @Override
    public void setStatusBarLightMode() {
        setStatusBarViewVisibility(View.GONE);
        setStatusBarDark(false);
    }

    /**
     * Sets the layout, reads the group id (0 if the extra is absent), records the view history and
     * builds the views. A failure in that block shows a toast instead of ending the activity.
     * Loading the group details and the ads runs either way.
     */
    @Override
    public void onStartupReady() {
        setContentView(R.layout.car_friend_group_detail_activity);
        if (getIntent() != null) {
            groupId = getIntent().getIntExtra("cf_group_id", 0);
        }
        try {
            getPresenter().saveViewHistory(groupId);
            initViews();

            DataViewTracker.INSTANCE.setActivityData(this, DataTrackerUtil.createIdMap(groupId));

        } catch (Exception e) {
            showToastRes(R.string.init_activity_fail);
        }
        loadGroupDetail();
        loadAds("global_cfgroup_category_detail");
    }

    /**
     * The state view's extra action retries by reloading the group details, which in turn reloads
     * the posts.
     */
    private void initStateView() {
        stateView = StateView.create(this, false);
        stateView.setRetryEnabled(true);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onExtraOpClick() {
                loadGroupDetail();
            }
        });

    }

    /**
     * The order matters: the sticky sort holder and the recycler with its adapters come before the
     * header, whose holder adds the header view to those adapters. The title background tag starts
     * as false because updateTitleTag uses it as a flag.
     */
    private void initViews() {
        initStateView();
        mRefreshLayout.setColorSchemeResources(R.color.color_c1);
        mRefreshLayout.setOnRefreshListener(this);
        mTitleBg.setTag(false);
        mTitleName.setText("车友圈");
        mTitleLayout.setBackgroundResource(R.color.transparent);
        sortHolder = new SortVH(mStickySortLayout);
        initRecycler();
        initHeader();
        setupAnimators();
        if (ObroNoContext.getInstance().isPostEnabled()) {
            mPostBtn.setVisibility(View.GONE);
        }
    }

    private void setupAnimators() {
        initAnimators();
    }

    private void loadGroupDetail() {
        getPresenter().loadGroupDetail(groupId, true);
    }

    /**
     * Handles each group-detail response, from startup, from a refresh or from a retry. The post
     * load is started before the null check, so posts still load when the details are missing.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showGroupDetail(final CfGroupDetailResult result) {
        loadPosts();
        if (result == null || result.getCfgroupInfo() == null) {
            return;
        }
        setupPostLayout(result);
        GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(),
                result.getCfgroupInfo().getCarSeriesIcon(), headerHolder.mCarSeriesIv);

        headerHolder.mTitleTv.setText(result.getCfgroupInfo().getCfgroupCategoryName());
        // The follow button's selected state is the single source for its label; the click handler
        // in HeaderVH flips the same state.
        headerHolder.mFollowBtn.setSelected(result.isFollow());
        headerHolder.mFollowBtn.setText(
                headerHolder.mFollowBtn.isSelected() ? "已关注" : "关注");

        // The manager row is hidden when the list is null or empty.
        boolean showManager = IYourSuvUtil.isListNotEmpty(result.getManagers());
        if (showManager) {
            headerHolder.mManagerRecycler.setVisibility(View.VISIBLE);
            managerAdapter.replaceItems(result.getManagers());
        } else {
            headerHolder.mManagerRecycler.setVisibility(View.GONE);
        }

        // Managers see no apply button. Others get one whose click requires login and verification
        // before it opens the manager application screen for this group.
        if (result.isCfgroupManager()) {
            headerHolder.mApplyBtn.setVisibility(View.GONE);
        } else {
            headerHolder.mApplyBtn.setVisibility(View.VISIBLE);
            headerHolder.mApplyBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NavigatorUtil.checkLoginAndVerify(CarFriendGroupDetailActivity.this)) {
                        NavigatorUtil.openCfgroupManagerApply(CarFriendGroupDetailActivity.this,
                                result.getCfgroupInfo().getId(),
                                result.getCfgroupInfo().getCfgroupCategoryName());
                    }
                }
            });
        }

        // The friend row shows only from 100 members upward. Example: 250 members gives the tip
        // "等250个车友"; 99 hides the row.
        if(result.getEnterUserNum() >= 100){
            headerHolder.mCarFriendLayout.setVisibility(View.VISIBLE);
            carFriendAdapter.replaceItems(result.getIcons());
            headerHolder.mCarFriendTipsTv.setText(
                    "等"+result.getEnterUserNum()+"个车友");
        } else {
            headerHolder.mCarFriendLayout.setVisibility(View.GONE);
        }

        // The zone section shows only when there is at least one zone. The page indicator is
        // hidden for a single zone, and the heading depends on whether alreadyJoinZone equals 1.
        if (IYourSuvUtil.isListNotEmpty(result.getZoneInfos())) {
            headerHolder.mZoneLayout.setVisibility(View.VISIBLE);
            headerHolder.mZoneTitleLayout.setVisibility(View.VISIBLE);
            zoneAdapter.setEntranceStatus(result.getAlreadyJoinZone());
            zoneAdapter.replaceItems(result.getZoneInfos());
            headerHolder.indicatorAdapter.replaceItems(result.getZoneInfos());
            headerHolder.indicatorRV.setVisibility(
                    result.getZoneInfos().size() <= 1 ? View.GONE : View.VISIBLE);
            headerHolder.mGroupZoneTv.setText(result.getAlreadyJoinZone() == 1
                    ? "我的群空间" : "热门群空间");
        } else {
            headerHolder.mZoneLayout.setVisibility(View.GONE);
            headerHolder.mZoneTitleLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the floating add-post layout with this activity, a container tag and the page name.
     */
    private void setupPostLayout(CfGroupDetailResult result) {
        mAddPostLayout.setActivity(this);
        mAddPostLayout.setContainerTag("car_friend_group_detail");
        mAddPostLayout.setSourcePage(PAGE_NAME);
    }

    /**
     * Handles one page of posts. A response whose type no longer matches the current tab and sort
     * order is dropped, so a slow reply from before a switch cannot overwrite the new list.
     * Example: after switching from all posts (type 1) to essence with sortOrder 1 (type 6), a
     * late type-1 reply is ignored. The refresh spinner is stopped even for dropped replies.
     */
    @Override
    public void showPostList(PostListResult result, int type) {
        mRefreshLayout.setRefreshing(false);
        if (type != getRequestType()) {
            return;
        }
        mRecycler.loadComplete();
        showStateLoading();
        // Both empty-state tips are hidden before any early return, including for a null result.
        headerHolder.mEmptyTipsLayout.setVisibility(View.GONE);
        headerHolder.mEmptyQATipsLayout.setVisibility(View.GONE);
        if (result == null) {
            return;
        }

        List<PostBean> filterList = filterPosts(result.getList());
        // The first page replaces the list, and the empty tip shows only when that page has
        // nothing left after filtering. Later pages are appended.
        if (lastScore.equals("-1")) {
            postAdapter.replaceItems(filterList);
            if (IYourSuvUtil.isListEmpty(filterList)) {
                headerHolder.mEmptyTipsLayout.setVisibility(View.VISIBLE);
            }
        } else {
            postAdapter.addItems(filterList);
        }
        // The cursor comes from the last item of the unfiltered list, so paging moves past posts
        // that the filter hid.
        if(IYourSuvUtil.isListNotEmpty(result.getList())) {
            lastScore = result.getList().get(result.getList().size() - 1).getScore();
        }
        // Paging stops when the filtered page is empty, including a page whose posts were all
        // filtered out.
        mRecycler.setNoMore(IYourSuvUtil.isListEmpty(filterList));
    }

    /**
     * Handles one page of Q&A questions and ignores the reply unless the Q&A tab is active. A
     * score of "-1" marks a first page, which replaces the list and may show the Q&A empty tip;
     * other pages are appended.
     */
    @Override
    public void showQAList(QAListResult result, String score) {
        mRefreshLayout.setRefreshing(false);
        if(tabMode != 3) {
            return;
        }
        // A failed page (null result) keeps the list and load-more as they are.
        if(result == null) {
            mRecycler.loadComplete();
            return;
        }
        List<QADetailBean> questionBeanList = result.getList();
        headerHolder.mEmptyTipsLayout.setVisibility(View.GONE);
        headerHolder.mEmptyQATipsLayout.setVisibility(View.GONE);
        if("-1".equals(score)) {
            qaAdapter.replaceItems(questionBeanList);
            if(IYourSuvUtil.isListEmpty(questionBeanList)) {
                headerHolder.mEmptyQATipsLayout.setVisibility(View.VISIBLE);
            }
        } else {
            qaAdapter.addItems(questionBeanList);
        }
        mRecycler.loadComplete();
        mRecycler.setNoMore(IYourSuvUtil.isListEmpty(result.getList()));
    }

    /**
     * Returns to all posts. The Q&A sub-type row is hidden in both bars, and the post adapter is
     * reattached only when leaving Q&A. reloadPosts then resets the cursor. sortOrder keeps
     * whatever value it had, so after a visit to Q&A it stays 2.
     */
    private void switchToPostTab() {
        if(tabMode == 1) {
            return;
        }
        tabMode = 1;
        headerHolder.sortHolder.mTabTypeQuestionLayout.setVisibility(View.GONE);
        sortHolder.mTabTypeQuestionLayout.setVisibility(View.GONE);
        if (currentMode == 3) {
            mRecycler.setAdapter(postAdapter);
        }
        currentMode = 1;
        reloadPosts();
    }

    /**
     * Same steps as switchToPostTab but for essence posts. The request type changes with tabMode,
     * so the reload asks for essence posts.
     */
    private void switchToEssenceTab() {
        if(tabMode == 2) {
            return;
        }
        tabMode = 2;
        headerHolder.sortHolder.mTabTypeQuestionLayout.setVisibility(View.GONE);
        sortHolder.mTabTypeQuestionLayout.setVisibility(View.GONE);
        if (currentMode == 3) {
            mRecycler.setAdapter(postAdapter);
        }
        currentMode = 2;
        reloadPosts();
    }

    /**
     * Enters Q&A. The sort is forced to latest reply in both bars, the Q&A adapter is attached and
     * the sub-type is reset to all before updateQaTabs loads questions. currentMode is still the
     * previous tab while updateQaTabs runs, which that method relies on.
     */
    private void switchToQaTab() {
        if(tabMode == 3) {
            return;
        }
        tabMode = 3;
        sortOrder = 2;
        headerHolder.sortHolder.mTimeOrderBtn.setText("最新回复");
        sortHolder.mTimeOrderBtn.setText("最新回复");
        headerHolder.sortHolder.mTabTypeQuestionLayout.setVisibility(View.VISIBLE);
        sortHolder.mTabTypeQuestionLayout.setVisibility(View.VISIBLE);
        mRecycler.setAdapter(qaAdapter);
        qaType = null;
        updateTabStyles();
        updateQaTabs();
        currentMode = 3;
    }

    /**
     * Restarts post paging from the first page and refreshes the tab styles.
     */
    private void reloadPosts() {
        lastScore = "-1";
        loadPosts();
        updateTabStyles();
    }

    /**
     * Requests the next page for the current tab and sort order, or the first page when lastScore
     * is "-1".
     */
    private void loadPosts() {
        getPresenter().loadPostList(groupId, getRequestType(), lastScore);
    }

    /**
     * Maps the tab and sort order to the request type sent with post loads and checked in
     * showPostList. Tab 1 gives 1 or 2; any other tab gives 6 for sortOrder 1 and 8 otherwise.
     * Example: tab 2 with sortOrder 2 gives 8.
     */
    private int getRequestType() {
        if (tabMode == 1) {
            if (sortOrder == 1) {
                return 1;
            } else {
                return 2;
            }
        } else {
            if (sortOrder == 1) {
                return 6;
            } else {
                return 8;
            }
        }
    }

    /**
     * The title background's tag stores whether the dark status bar is currently on, so
     * setStatusBarDark is called only when the alpha crosses 0, not on every scroll step. The
     * title layout is marked selected while the background is fully transparent.
     */
    private void updateTitleTag() {
        float alpha = mTitleBg.getAlpha();
        Boolean tag = (Boolean) mTitleBg.getTag();
        if (alpha > 0 && (tag == null || !tag)) {
            setOverlayVisible(true);
            mTitleBg.setTag(true);
        } else if (alpha == 0 && tag != null && tag) {
            setOverlayVisible(false);
            mTitleBg.setTag(false);
        }
        mTitleLayout.setSelected(alpha <= 0);
    }

    private void setOverlayVisible(boolean isVisible) {
        setStatusBarDark(isVisible);
    }

    /**
     * Applies the selected style to the active tab (19sp, bold, selected) and the normal style
     * (15sp, regular) to the other two. Each branch writes both the sticky bar and the header bar,
     * so the two stay identical.
     */
    private void updateTabStyles() {
        if (tabMode == 1) {
            sortHolder.mAllBtn.setTextSize(19);
            sortHolder.mAllBtn.setSelected(true);
            sortHolder.mAllBtn.setTypeface(Typeface.DEFAULT_BOLD);
            sortHolder.mEssenceBtn.setTextSize(15);
            sortHolder.mEssenceBtn.setSelected(false);
            sortHolder.mEssenceBtn.setTypeface(Typeface.DEFAULT);
            sortHolder.mQaParentBtn.setTextSize(15);
            sortHolder.mQaParentBtn.setSelected(false);
            sortHolder.mQaParentBtn.setTypeface(Typeface.DEFAULT);

            headerHolder.sortHolder.mAllBtn.setTextSize(19);
            headerHolder.sortHolder.mAllBtn.setSelected(true);
            headerHolder.sortHolder.mAllBtn.setTypeface(Typeface.DEFAULT_BOLD);
            headerHolder.sortHolder.mEssenceBtn.setTextSize(15);
            headerHolder.sortHolder.mEssenceBtn.setSelected(false);
            headerHolder.sortHolder.mEssenceBtn.setTypeface(Typeface.DEFAULT);
            headerHolder.sortHolder.mQaParentBtn.setTextSize(15);
            headerHolder.sortHolder.mQaParentBtn.setSelected(false);
            headerHolder.sortHolder.mQaParentBtn.setTypeface(Typeface.DEFAULT);
        } else if (tabMode == 2) {
            sortHolder.mAllBtn.setTextSize(15);
            sortHolder.mAllBtn.setSelected(false);
            sortHolder.mAllBtn.setTypeface(Typeface.DEFAULT);
            sortHolder.mEssenceBtn.setTextSize(19);
            sortHolder.mEssenceBtn.setSelected(true);
            sortHolder.mEssenceBtn.setTypeface(Typeface.DEFAULT_BOLD);
            sortHolder.mQaParentBtn.setTextSize(15);
            sortHolder.mQaParentBtn.setSelected(false);
            sortHolder.mQaParentBtn.setTypeface(Typeface.DEFAULT);

            headerHolder.sortHolder.mAllBtn.setTextSize(15);
            headerHolder.sortHolder.mAllBtn.setSelected(false);
            headerHolder.sortHolder.mAllBtn.setTypeface(Typeface.DEFAULT);
            headerHolder.sortHolder.mEssenceBtn.setTextSize(19);
            headerHolder.sortHolder.mEssenceBtn.setSelected(true);
            headerHolder.sortHolder.mEssenceBtn.setTypeface(Typeface.DEFAULT_BOLD);
            headerHolder.sortHolder.mQaParentBtn.setTextSize(15);
            headerHolder.sortHolder.mQaParentBtn.setSelected(false);
            headerHolder.sortHolder.mQaParentBtn.setTypeface(Typeface.DEFAULT);
        } else {
            sortHolder.mAllBtn.setTextSize(15);
            sortHolder.mAllBtn.setSelected(false);
            sortHolder.mAllBtn.setTypeface(Typeface.DEFAULT);
            sortHolder.mEssenceBtn.setTextSize(15);
            sortHolder.mEssenceBtn.setSelected(false);
            sortHolder.mEssenceBtn.setTypeface(Typeface.DEFAULT);
            sortHolder.mQaParentBtn.setTextSize(19);
            sortHolder.mQaParentBtn.setSelected(true);
            sortHolder.mQaParentBtn.setTypeface(Typeface.DEFAULT_BOLD);

            headerHolder.sortHolder.mAllBtn.setTextSize(15);
            headerHolder.sortHolder.mAllBtn.setSelected(false);
            headerHolder.sortHolder.mAllBtn.setTypeface(Typeface.DEFAULT);
            headerHolder.sortHolder.mEssenceBtn.setTextSize(15);
            headerHolder.sortHolder.mEssenceBtn.setSelected(false);
            headerHolder.sortHolder.mEssenceBtn.setTypeface(Typeface.DEFAULT);
            headerHolder.sortHolder.mQaParentBtn.setTextSize(19);
            headerHolder.sortHolder.mQaParentBtn.setSelected(true);
            headerHolder.sortHolder.mQaParentBtn.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    /**
     * Drops null posts, and drops display -2 posts unless the signed-in user wrote them. A null or
     * empty input is returned as it is. A display -2 post is dropped when no user is signed in.
     */
    private List<PostBean> filterPosts(List<PostBean> posts) {
        if (IYourSuvUtil.isListEmpty(posts)) {
            return posts;
        }
        List<PostBean> filterPosts = new ArrayList<>();
        String uid = ObroNoContext.getInstance().getUid();
        for (PostBean post : posts) {
            if(post == null) {
                continue;
            }
            // posts with display -2 are only shown to their author
            if(post.getDisplay() == -2) {
                if (LocalTextUtil.isNotEmpty(uid) && uid.equals(post.getUser().getUid())) {
                    filterPosts.add(post);
                }
            } else {
                filterPosts.add(post);
            }
        }
        return filterPosts;
    }

    /**
     * In Q&A, the next page comes from the presenter, with false where refreshes and sub-type
     * changes pass true. Posts continue from the current lastScore.
     */
    @Override
    public void onLoadMore2() {
        if (tabMode == 3) {
            getPresenter().loadQuestions(false, groupId);
        } else {
            loadPosts();
        }
    }

    @Override
    public void onPostFavored(@NonNull PostBean post) {
        getPresenter().likePost(post.getId());
    }

    @OnClick(R.id.title_back_btn)
    public void onTitleBackClicked() {
        finish();
    }

    /**
     * The empty handler makes the title background clickable, so taps on it are consumed instead
     * of reaching the list below.
     */
    @OnClick(R.id.title_bg)
    public void onSwallowClicked() {
    }

    @OnClick(2131296416)
    public void openFaTieClick() {
        mAddPostLayout.handlerPostBtnVisibleWithAnim();
    }

    /**
     * In Q&A, only the questions reload. Otherwise the cursor is reset and the group details
     * reload, and showGroupDetail then starts the first-page post load.
     */
    @Override
    public void onRefresh() {
        if (tabMode == 3) {
            getPresenter().loadQuestions(true, groupId);
        } else {
            lastScore = "-1";
            getPresenter().loadGroupDetail(groupId, false);
        }
    }

    /**
     * Called back by the sort popup. Both bars get the new label, and the posts reload from the
     * first page in the new order.
     */
    @Override
    public void onOrderSelected(int sortOrder, String sortOrderName) {
        this.sortOrder = sortOrder;
        headerHolder.sortHolder.mTimeOrderBtn.setText(sortOrderName);
        sortHolder.mTimeOrderBtn.setText(sortOrderName);
        lastScore = "-1";
        loadPosts();
    }

    /**
     * Items are cast to QADetailBean. The method returns quietly when the item or its user is
     * null.
     */
    @Override
    public void onPortraitClick(int position) {
        QAQuestionBean bean = (QADetailBean)qaAdapter.getItem(position);
        if(bean != null && bean.getUser() != null) {
            NavigatorUtil.goUserPage(this, bean.getUser().getUid(), bean.getUser().geteVerifyStatus());
        }
    }

    @Override
    public void onItemClick(int position) {
        QAQuestionBean bean = (QADetailBean)qaAdapter.getItem(position);
        if(bean == null) {
            return;
        }
        NavigatorUtil.goQuestionDetail(this, bean.getId());
    }

    @Override
    public void onItemAction(int action, View view) {

    }

    @NonNull
    @Override
    public CarFriendGroupDetailPresenter createPresenter() {
        return component.getPresenter();
    }

    /**
     * Holds one copy of the tab and sort bar; the sticky bar and the header each own one. Both
     * copies route clicks to the same activity methods, so either copy can be tapped.
     */
    public class SortVH implements View.OnClickListener {
        @BindView(R.id.time_order_btn)
        TextView mTimeOrderBtn;
        @BindView(R.id.essence_btn)
        TextView mEssenceBtn;
        @BindView(R.id.all_btn)
        TextView mAllBtn;
        @BindView(R.id.qa_parent_btn)
        TextView mQaParentBtn;

        @BindView(2131300759)
        LinearLayout mTabTypeQuestionLayout;
        @BindView(R.id.tab_type_question_all_tv)
        TextView mTabTypeQuetionAllTv;
        @BindView(R.id.tab_type_question_buy_tv)
        TextView mTabTypeQuestionBuyTv;
        @BindView(R.id.tab_type_question_use_tv)
        TextView mTabTypeQuetionUseTv;

        public SortVH(View view) {
            ButterKnife.bind(this, view);
            mAllBtn.setOnClickListener(this);
            mEssenceBtn.setOnClickListener(this);
            mTimeOrderBtn.setOnClickListener(this);
            mQaParentBtn.setOnClickListener(this);
            mTabTypeQuetionAllTv.setOnClickListener(this);
            mTabTypeQuestionBuyTv.setOnClickListener(this);
            mTabTypeQuetionUseTv.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.all_btn:
                    switchToPostTab();
                    break;
                case R.id.essence_btn:
                    switchToEssenceTab();
                    break;
                case R.id.qa_parent_btn:
                    switchToQaTab();
                    break;
                // The order popup is not offered on the Q&A tab, whose sort is fixed to latest
                // reply.
                case R.id.time_order_btn:
                    if (tabMode == 3) {
                        return;
                    }
                    showSortPopup(mTimeOrderBtn);
                    break;
                // The three sub-type buttons map to qaType null (all), 1 and 2.
                case R.id.tab_type_question_all_tv:
                    onQaTypeChanged(null);
                    break;
                case R.id.tab_type_question_buy_tv:
                    onQaTypeChanged(1);
                    break;
                case R.id.tab_type_question_use_tv:
                    onQaTypeChanged(2);
                    break;
                default:
            }
        }
    }

    /**
     * Holds the header row's views. Its constructor also creates the manager, friend and zone
     * adapters that showGroupDetail fills, and registers the header view with both list adapters.
     * It therefore needs postAdapter, qaAdapter, headerView and groupId set beforehand.
     */
    public class HeaderVH {
        @BindView(2131296912)
        ImageView mCarSeriesIv;
        @BindView(2131300896)
        TextView mTitleTv;
        @BindView(2131298852)
        RecyclerView mManagerRecycler;
        @BindView(2131296480)
        ImageView mApplyBtn;
        @BindView(2131297806)
        TextView mFollowBtn;
        @BindView(R.id.car_friend_recycler)
        RecyclerView mCarFriendRecycler;
        @BindView(R.id.car_friend_tips_tv)
        TextView mCarFriendTipsTv;
        @BindView(R.id.car_friend_Layout)
        LinearLayout mCarFriendLayout;
        @BindView(2131298177)
        TextView mGroupZoneTv;
        @BindView(2131299025)
        TextView mMoreZoneBtn;
        @BindView(2131298176)
        RecyclerView mGroupZoneRecycler;
        @BindView(2131298371)
        RecyclerView indicatorRV;
        @BindView(2131301695)
        ViewGroup mZoneTitleLayout;
        @BindView(2131301689)
        ViewGroup mZoneLayout;
        @BindView(R.id.empty_tips_layout)
        ViewGroup mEmptyTipsLayout;
        @BindView(R.id.sort_layout)
        ViewGroup mSortLayout;
        @BindView(2131296873)
        ViewGroup mEmptyQATipsLayout;
        @BindView(R.id.header_img_layout)
        ViewGroup mHeaderImgLayout;

        /**
         * The header's own copy of the sort bar, kept in step with the sticky copy.
         */
        SortVH sortHolder;
        CfgroupZoneIndicatorAdapter indicatorAdapter;

        public HeaderVH(@NonNull View itemView) {
            ButterKnife.bind(this, itemView);
            initHeaderViews();
        }

        private void initHeaderViews() {
            sortHolder = new SortVH(mSortLayout);
            mManagerRecycler.setLayoutManager(new LinearLayoutManager(
                    CarFriendGroupDetailActivity.this,
                    LinearLayoutManager.HORIZONTAL,false));
            managerAdapter = new CfgroupManagerIconAdapter(
                    CarFriendGroupDetailActivity.this, getGlideRequests());
            mManagerRecycler.setAdapter(managerAdapter);

            mCarFriendRecycler.setLayoutManager(new LinearLayoutManager(
                    CarFriendGroupDetailActivity.this,
                    LinearLayoutManager.HORIZONTAL,false));
            carFriendAdapter = new CarFriendIconAdapter(
                    CarFriendGroupDetailActivity.this, getGlideRequests());
            mCarFriendRecycler.setAdapter(carFriendAdapter);

            mGroupZoneRecycler.setLayoutManager(new LinearLayoutManager(
                    CarFriendGroupDetailActivity.this,
                    LinearLayoutManager.HORIZONTAL,false));
            zoneAdapter = new CfgroupZoneAdapter(CarFriendGroupDetailActivity.this,
                    getGlideRequests(), groupId);
            mGroupZoneRecycler.setAdapter(zoneAdapter);

            // Login is required. The request sends 1 to follow when the button is unselected and 0
            // otherwise, then flips the button at once without waiting for the server.
            mFollowBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!NavigatorUtil.checkLogin(CarFriendGroupDetailActivity.this)) {
                        return;
                    }
                    getPresenter().followGroup(
                            groupId, !mFollowBtn.isSelected() ? 1 : 0);
                    mFollowBtn.setSelected(!mFollowBtn.isSelected());
                    mFollowBtn.setText(
                            mFollowBtn.isSelected() ? "已关注" : "关注");
                }
            });
            // The same header view goes into both adapters, so it stays at the top whichever
            // adapter the list shows.
            postAdapter.addHeaderView(headerView);
            qaAdapter.addHeaderView(headerView);

            mMoreZoneBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NavigatorUtil.goCfgroupZoneList(CarFriendGroupDetailActivity.this, groupId);
                }
            });

            // indicator
            indicatorRV.setLayoutManager(new LinearLayoutManager(indicatorRV.getContext(), LinearLayoutManager.HORIZONTAL, false));
            indicatorAdapter = new CfgroupZoneIndicatorAdapter();
            indicatorRV.setAdapter(indicatorAdapter);
            // Snapping the zone list one page at a time, aligned to the start edge, reports the
            // snapped position to the indicator adapter.
            GravityPagerSnapHelper snapHelper = new GravityPagerSnapHelper(Gravity.START, false,
                    new GravitySnapHelper.SnapListener() {
                        @Override
                        public void onSnap(int position) {
                            indicatorAdapter.setCurrentPosition(position);
                        }
                    });
            snapHelper.attachToRecyclerView(mGroupZoneRecycler);
        }
    }

    /**
     * A new popup is built on each tap. It highlights the current order, drops down from the
     * tapped label and reports back through onOrderSelected.
     */
    private void showSortPopup(TextView textView) {
        CfgroupOrderPopupManager popup = new CfgroupOrderPopupManager(this,
                this);
        popup.highlightButton(sortOrder);
        popup.showAsDropDown(textView);
    }

    private void onQaTypeChanged(Integer type) {
        qaType = type;
        updateQaTabs();
    }

    /**
     * Syncs the sub-type buttons in both bars to qaType and reloads questions with that filter.
     * Only the header copy is checked, since both copies always match. Tapping the button that is
     * already selected does nothing. The exception is "all" while coming from another tab
     * (currentMode not yet 3), which still loads, so that re-entering Q&A with "all" already
     * selected fetches the list.
     */
    private void updateQaTabs() {
        if (qaType == null) {
            if (headerHolder.sortHolder.mTabTypeQuetionAllTv.isSelected()) {
                if (currentMode != 3) {
                    getPresenter().applyAwardFilter(qaType);
                    getPresenter().loadQuestions(true, groupId);
                }
                return;
            } else {
                sortHolder.mTabTypeQuetionAllTv.setSelected(true);
                sortHolder.mTabTypeQuestionBuyTv.setSelected(false);
                sortHolder.mTabTypeQuetionUseTv.setSelected(false);
                headerHolder.sortHolder.mTabTypeQuetionAllTv.setSelected(true);
                headerHolder.sortHolder.mTabTypeQuestionBuyTv.setSelected(false);
                headerHolder.sortHolder.mTabTypeQuetionUseTv.setSelected(false);
            } 
        } else if (qaType.intValue() == 1) {
            if (headerHolder.sortHolder.mTabTypeQuestionBuyTv.isSelected()) {
                return;
            } else {
                sortHolder.mTabTypeQuetionAllTv.setSelected(false);
                sortHolder.mTabTypeQuestionBuyTv.setSelected(true);
                sortHolder.mTabTypeQuetionUseTv.setSelected(false);
                headerHolder.sortHolder.mTabTypeQuetionAllTv.setSelected(false);
                headerHolder.sortHolder.mTabTypeQuestionBuyTv.setSelected(true);
                headerHolder.sortHolder.mTabTypeQuetionUseTv.setSelected(false);
            }
        } else {
            if (headerHolder.sortHolder.mTabTypeQuetionUseTv.isSelected()) {
                return;
            } else {
                sortHolder.mTabTypeQuetionAllTv.setSelected(false);
                sortHolder.mTabTypeQuestionBuyTv.setSelected(false);
                sortHolder.mTabTypeQuetionUseTv.setSelected(true);
                headerHolder.sortHolder.mTabTypeQuetionAllTv.setSelected(false);
                headerHolder.sortHolder.mTabTypeQuestionBuyTv.setSelected(false);
                headerHolder.sortHolder.mTabTypeQuetionUseTv.setSelected(true);
            }
        }
        // Reached only after a selection change: the filter is set before the reload so the first
        // page uses it.
        getPresenter().applyAwardFilter(qaType);
        getPresenter().loadQuestions(true, groupId);
    }

    /**
     * Builds the launch intent under the same extra key that onStartupReady reads.
     */
    public static Intent createIntent(Context context, int groupId){
        Intent intent = new Intent(context, CarFriendGroupDetailActivity.class);
        intent.putExtra("cf_group_id", groupId);
        return intent;
    }

    /**
     * Creates the tracking delegate on first use, so onCreate and the pause/resume hooks share one
     * instance.
     */
    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The tracking delegate is set up before the base class's onCreate runs.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
