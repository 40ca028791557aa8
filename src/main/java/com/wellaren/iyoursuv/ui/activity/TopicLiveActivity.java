/*
 * Shows one topic's live feed: a header with the topic's details, notices, tools and sub-topics,
 * followed by a paged list of posts or hot replies that can be filtered by tab, re-sorted,
 * refreshed and commented on. Loading is a chain of presenter round trips: trackTopicView asks for
 * the topic detail, showTheme binds the header and asks for the redirect list, showRedirectList
 * asks for sub-topics, and showThemeChildren finally loads the first list page. The tab and sort
 * buttons exist twice, once in the activity layout and once in a sticky header inside the list,
 * and each state change updates both copies. Comments with pictures go through a token request,
 * batch compression and a multi-file upload before the comment itself is sent.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obrono.android.dvtlibrary.DataViewTracker;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.DaggerTopicLiveComponent;
import com.wellaren.iyoursuv.dagger.TopicLiveComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.ShareModel;
import com.wellaren.iyoursuv.model.bean.AdTurnBean;
import com.wellaren.iyoursuv.model.bean.AwardsBean;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.model.bean.PostThemeNoticeBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.model.bean.WebShareBean;
import com.wellaren.iyoursuv.network.request.AddPostFollowRequest;
import com.wellaren.iyoursuv.network.request.Cars;
import com.wellaren.iyoursuv.network.request.Images;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.result.PostFollowListBean;
import com.wellaren.iyoursuv.network.result.PostHotFollowListResult;
import com.wellaren.iyoursuv.network.result.PostListResult;
import com.wellaren.iyoursuv.network.result.PostThemeChildrenSlistResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.result.TopicRedirectListResult;
import com.wellaren.iyoursuv.presenter.TopicLivePresenter;
import com.wellaren.iyoursuv.ui.adapter.DisTopicNoticeBannerAdapter;
import com.wellaren.iyoursuv.ui.adapter.IndicatorRVAdapter;
import com.wellaren.iyoursuv.ui.adapter.TopicLiveAdapter;
import com.wellaren.iyoursuv.ui.adapter.TopicLiveSubTopicAdapter;
import com.wellaren.iyoursuv.ui.adapter.TopicLiveToolAdapter;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.customview.addpostbtn.AddPostLayout;
import com.wellaren.iyoursuv.ui.customview.banner.DisTopicNoticeAutoBanner;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.XEmotionKeyBoard;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.interfaces.EmotionClickListener;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionUtil;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.widget.EmotionEditText;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.dialog.CommonShareChannelDialog;
import com.wellaren.iyoursuv.ui.framework.BaseVideoActivity;
import com.wellaren.iyoursuv.ui.picpicker.PickPictureAdapter;
import com.wellaren.iyoursuv.ui.view.TopicLiveView;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.iyoursuv.utils.qiniu.QiniuUploadUtil;
import com.wellaren.iyoursuv.utils.qiniu.UploadMultiListener;
import com.wellaren.library.listener.OnRVItemClickListener;
import com.wellaren.library.snaphelper.GravityPagerSnapHelper;
import com.wellaren.library.snaphelper.GravitySnapHelper;
import com.wellaren.library.utils.CommonUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.bitmap.BitmapUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.SwipeRefreshLayout.CustomSwipeRefreshLayout;
import com.wellaren.library.view.gridview.SquareGridView;
import com.wellaren.toolslib.utils.DimenUtil;
import com.wellaren.toolslib.utils.PicPathUtil;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;
import com.zxy.tiny.core.FileBatchCompressEngine;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicLiveActivity extends BaseVideoActivity<TopicLiveView, TopicLivePresenter>
        implements TopicLiveView ,SwipeRefreshLayout.OnRefreshListener, LoadMoreRecyclerView.OnLoadMoreListener,
        TopicLiveAdapter.TopicLiveController, IDvtActivity {

    /**
     * 设置整个头部滚动范围内不会响应点击事件
     */
    @OnClick(R.id.title_bg_ly)
    public void onSwallowClick() {
    }

    /**
     * Title background whose alpha follows the header scroll. Its tag holds a Boolean recording
     * whether the status bar was last switched to dark; updateTitleBar reads and updates it.
     */
    @BindView(R.id.title_bg_ly)         public View mTitleBg;
    @BindView(R.id.title_ly)            public ViewGroup mTitleLayout;
    @BindView(R.id.right_image_icon)    public ImageView mRightImageIcon;
    @BindView(R.id.title_name)          public TextView mTitleName;
    //主界面
    @BindView(R.id.recycler)            public LoadMoreRecyclerView mRecycler;
    @BindView(R.id.swipe_refresh)       public CustomSwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.add_post_layout)      public AddPostLayout mAddPostLayout;
    /**
     * Shown only when the topic allows posting. On scroll it is scaled in and out by showAnimator
     * and hideAnimator, and its scaleX doubles as its shown or hidden state.
     */
    @BindView(R.id.fatie)               public ImageView mPostBtn;
    //评论相关
    @BindView(R.id.comment_edit_layout) public LinearLayout mCommentEditLayout;
    @BindView(R.id.mask_layer)          public View mMaskLayer;
    @BindView(R.id.comment_edit)        public EmotionEditText mCommentEdit;
    @BindView(R.id.tv_input_limit)      public TextView mInputLimitTv;
    @BindView(R.id.pic_add)             public ImageView mPicAddImg;
    @BindView(R.id.comment_send_tv)     public TextView mCommentSendTv;
    /**
     * Hosts the emoji panel and a picture panel registered under key -2. Its soft-keyboard state
     * also keeps the floating sort bar hidden while the user types.
     */
    @BindView(R.id.emotion_keyboard)    public XEmotionKeyBoard mEmotionKeyboard;

    //头部焦点按钮相关
    @BindView(R.id.all_btn)             public TextView mAllBtn;
    @BindView(R.id.all_btn_flag)        public View mAllBtnFlag;
    @BindView(R.id.hot_btn)             public TextView mHotBtn;
    @BindView(R.id.hot_btn_flag)        public View mHotBtnFlag;
    @BindView(R.id.good_btn)            public TextView mGoodBtn;
    @BindView(R.id.good_btn_flag)       public View mGoodBtnFlag;
    @BindView(R.id.good_btn_layout)     public LinearLayout mGoodBtnLayout;
    @BindView(R.id.order_btn)           public ImageView mOrderBtn;
    /**
     * Floating sort bar over the list. The scroll listener shows it once the in-list sticky header
     * has scrolled up under the title, and openCommentInput hides it.
     */
    @BindView(R.id.order_layout_suspension)public LinearLayout mOrderLayoutSuspension;
    //头部布局挂载View
    public View headerView;
    public MainHeaderViewHolder mainHeader;
    public StickerHeaderViewHolder stickyHeader;
    /**
     * Title bar height in dp. It is compared with the sticky header's top in dp, and converted to
     * px for the fade range in updateTitleAlpha.
     */
    public int titleHeightDp = 69;
    public int titleColorDark;
    public int titleColorLight;
    public Typeface titleTypeface;
    public Typeface numberTypeface;
    /**
     * Never null once startup has run: onStartupReady replaces a missing extra with an empty bean,
     * and showTheme assigns only non-null results. Id lookups made before the detail arrives
     * therefore read an empty bean.
     */
    public PostThemeBean topicBean = new PostThemeBean();//话题主题
    /**
     * Mirrors topicBean.canPost() as last applied by updateCanPost, and gates the post button
     * animation in the scroll listener.
     */
    public boolean canPost = false;
    /**
     * The value "-1" requests a first page: loadList then shows the refresh spinner and scrolls to
     * the top, and the show callbacks clear the list before adding rows. After each non-empty page
     * it becomes the last row's score. Tab, sort and refresh changes reset it to "-1".
     */
    public String pageCursor = "-1";
    public PostFollowListBean replyFollow;//编辑范围：评论列表页，全局变量，记录需要评论的PostFollow对象

    /**
     * Set by onReplyClick and onLikeClick, required by submitComment, and cleared in showAwards.
     */
    public PostBean replyPost = null;//编辑范围：评论列表页，全局变量，记录需要评论的post对象
    //列表相关参数
    public int sortOrder = 1;//排序方式，取值 1 或 5
    public int tabIndex = 0;//0：全部，1：精华，2：热门
    public LinearLayoutManager layoutManager;
    public Animator showAnimator;
    public Animator hideAnimator;
    //演示图
    public TopicLiveToolAdapter toolAdapter;

    public PickPictureAdapter pickAdapter;
    /**
     * Last multi-file upload started by compressAndUpload; onDestroy cancels it and drops its
     * listener.
     */
    public QiniuUploadUtil.MultiUploadTask uploadTask;
    /**
     * Made unique per activity instance through hashCode. It is handed to the picture picker and
     * compared in onEventMainThread, so picture results meant for another requester are ignored.
     */
    public String requestTag = TopicLiveActivity.class.getSimpleName() + this.hashCode();
    public TopicLiveAdapter adapter;
    public DvtActivityDelegate dvtDelegate;

    public TopicLiveComponent component;

    /**
     * Builds the injection component and injects this activity. createPresenter returns
     * component.getPresenter(), so this must run before the presenter is requested.
     */
    @Override
    public void onPreCreate() {
        component = DaggerTopicLiveComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        component.inject(this);
    }

    /**
     * Hides the base status bar view and starts with a dark status bar; initViews later switches
     * it through applyStatusBarDark(false).
     */
    @Override
    public void setStatusBarLightMode() {
        setStatusBarViewVisibility(View.GONE);
        setStatusBarDark(true);
    }

    /**
     * Only the topic bean goes into the intent, stored under "topic_bean", the key that
     * onStartupReady reads.
     */
    public static Intent createIntent(Context context, PostThemeBean bean, StatArgsBean statArgs) {
        Intent intent = new Intent(context, TopicLiveActivity.class);
        intent.putExtra("topic_bean", bean);
        return intent;
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.topic_live_activity);
        Intent intent = getIntent();
        // A missing extra leaves or restores an empty PostThemeBean, so later getId and getTheme
        // calls always have a bean to read.
        if (intent != null) {
            topicBean = (PostThemeBean)intent.getSerializableExtra("topic_bean");
            if (topicBean == null) {
                topicBean = new PostThemeBean();
            }
        }
        //init data
        numberTypeface = CommonUtil.loadGoboldFont(this);
        titleTypeface = CommonUtil.loadBebasNeueFont(this);
        titleColorDark = getResources().getColor(R.color.color_g1);
        titleColorLight = getResources().getColor(R.color.color_ffffff);

        // Pairs with unregisterSafely in onDestroy, and lets onEventMainThread receive picture
        // selections.
        EventBusUtil.registerSafely(this);

        // If view setup throws, a toast is shown instead of crashing. trackTopicView is then
        // skipped, so no detail request is sent and the header stays unbound.
        try {
            initViews();
            trackTopicView();
        } catch (Exception ignored) {
            showToastRes(R.string.init_activity_fail);
        }

        loadAds("global_post_tag_theme");
    }

    public final void trackTopicView() {
        presenter.loadPostThemeDetail(topicBean.getId());
    }

    /**
     * Order matters here. initRecycler creates the adapter and, through initHeaders, the
     * stickyHeader holder that updateTabSelection writes to, so calling them the other way round
     * would throw a NullPointerException. The false tag on mTitleBg matches the light status bar
     * applied just before it.
     */
    public final void initViews() {
        applyStatusBarDark(false);
        mTitleBg.setTag(false);
        mRightImageIcon.setImageResource(R.drawable.btn_top_share_selector);
        mTitleLayout.setBackgroundResource(R.color.transparent);
        mRefreshLayout.setColorSchemeResources(R.color.color_c1);
        mRefreshLayout.setOnRefreshListener(this);
        mRecycler.setOnLoadMoreListener(this);
        initRecycler();
        updateTabSelection();
        initKeyboard();
        prepareAnimators();
    }

    /**
     * Inflates both headers against mRecycler without attaching them, and wraps each one in its
     * ButterKnife holder. The activity-level and sticky copies of the tab and order buttons then
     * get identical handlers, so either copy drives the same state.
     */
    public final void initHeaders() {
        headerView = LayoutInflater.from(this).inflate(R.layout.header_topic_live, mRecycler, false);
        View stickyHeaderView = LayoutInflater.from(this).inflate(R.layout.topic_live_sort_sticky_layout, mRecycler, false);
        mainHeader = new MainHeaderViewHolder(headerView);
        stickyHeader = new StickerHeaderViewHolder(stickyHeaderView);
        // Both header views are added as headers. The scroll listener below treats
        // position 0 as the main header and position 1 as the view under it.
        adapter.addHeaderView(headerView);
        adapter.addHeaderView(stickyHeaderView);

        // Both order buttons go through onOrderChanged, which flips sortOrder and reloads the list
        // from the first page.
        mOrderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOrderChanged();
            }
        });

        stickyHeader.mOrderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOrderChanged();
            }
        });

        // Tab handlers act only when the tab actually changes. updateTabSelection also resets
        // pageCursor, so the loadList that follows fetches a fresh first page for the new tab.
        mAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tabIndex != 0) {
                    tabIndex = 0;
                    updateTabSelection();
                    loadList();
                }
            }
        });
        stickyHeader.mAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tabIndex != 0) {
                    tabIndex = 0;
                    updateTabSelection();
                    loadList();
                }
            }
        });
        mGoodBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tabIndex != 1) {
                    tabIndex = 1;
                    updateTabSelection();
                    loadList();
                }
            }
        });
        stickyHeader.mGoodBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tabIndex != 1) {
                    tabIndex = 1;
                    updateTabSelection();
                    loadList();
                }
            }
        });
        mHotBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tabIndex != 2) {
                    tabIndex = 2;
                    updateTabSelection();
                    loadList();
                }
            }
        });
        stickyHeader.mHotBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tabIndex != 2) {
                    tabIndex = 2;
                    updateTabSelection();
                    loadList();
                }
            }
        });
    }

    /**
     * Visibility is set directly here; the scroll-driven animations afterwards run only while
     * canPost is true.
     */
    public final void updateCanPost () {
        if (topicBean.canPost()) {
            mPostBtn.setVisibility(View.VISIBLE);
            canPost = true;
        } else {
            mPostBtn.setVisibility(View.GONE);
            canPost = false;
        }
    }

    /**
     * The picture panel is registered under key -2, the same key onPicAddClicked opens. The picker
     * adapter receives requestTag, so its selection events come back tagged for this instance.
     */
    public final void initKeyboard() {
        mInputLimitTv.setVisibility(View.GONE);
        /**初始化添加图片键盘选项里的内容*/
        View picFuncView = View.inflate(this, R.layout.news_add_pic_keyboard_layout, null);
        GridView squareGv = (SquareGridView) picFuncView.findViewById(R.id.squre_grid_view);
        /**   添加自定义按钮View    */
        mEmotionKeyboard.addFuncView(-2, picFuncView);
        //初始化表情布局
        EmotionClickListener emotionClickListener = EmotionUtil.createEmotionClickListener(mCommentEdit);
        mEmotionKeyboard.setAdapter(EmotionUtil.createEmotionAdapter(getGlideRequests(), emotionClickListener));
        initLoadingDialog();
        pickAdapter = new PickPictureAdapter(this, 4, requestTag, true);
        squareGv.setAdapter(pickAdapter);
    }

    public final void applyStatusBarDark(boolean isDarkTheme) {
        setStatusBarDark(isDarkTheme);
    }

    /**
     * initHeaders runs last because it needs the adapter created here.
     */
    public final void initRecycler() {
        adapter = new TopicLiveAdapter(this,this,getGlideRequests());
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecycler.setLayoutManager(layoutManager);
        mRecycler.setAdapter(adapter);
        //扩展滚动监听，用于控制标题及发贴按钮
        mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //发贴按钮
                if (canPost) {
                    // A dy of zero or less means the list is moving toward its top or not moving,
                    // which shows the button; scrolling further down hides it.
                    animatePostButton(dy <= 0);
                }
                //更新标题状态
                updateTitleAlpha();
                // Must follow updateTitleAlpha, because it styles the status bar and the title
                // from the alpha that call just set.
                updateTitleBar();
                //回收播放器
                if (adapter != null) {
                    // Video players outside the visible range are released on every scroll event.
                    adapter.releaseVideoIfOutOfRange(layoutManager.findFirstVisibleItemPosition(),
                            layoutManager.findLastVisibleItemPosition());
                }
                //排序按钮显隐
                if (layoutManager.findFirstVisibleItemPosition() == 0) {//当前第一条是主头部
                    // Position 1 is the sticky header, and its top is converted to dp and compared
                    // with titleHeightDp. At density 2, a top of 200px is 100dp, which is above
                    // 69, so the floating bar hides while the in-list copy is still visible. At
                    // 120px (60dp) the floating bar shows. If position 1 is not laid out, top
                    // stays 0 and the bar shows.
                    View visibleView = layoutManager.findViewByPosition(1);//头部下面的一个view
                    int top = 0;
                    if (visibleView != null) {
                        top = DimenUtil.px2dp(TopicLiveActivity.this, visibleView.getTop());
                    }
                    if (top > titleHeightDp) {
                        mOrderLayoutSuspension.setVisibility(View.GONE);
                    } else {
                        // The floating bar is never re-shown while the soft keyboard is up.
                        if (!mEmotionKeyboard.isSoftKeyboardPop()) {
                            mOrderLayoutSuspension.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (!mEmotionKeyboard.isSoftKeyboardPop()) {
                        mOrderLayoutSuspension.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
        });
        initHeaders();
    }

    public final void prepareAnimators() {
        initAnimators();
    }

    /**
     * Called from showTheme after topicBean is replaced. It creates toolAdapter, which
     * showRedirectList later fills, so that callback depends on this method having run first.
     */
    public final void bindTopicHeader() {
        if (topicBean == null) {
            return;
        }

        if (LocalTextUtil.isNotEmpty(topicBean.getTheme())) {
            mTitleName.setVisibility(View.VISIBLE);
            mTitleName.setText("话题直播");
            mTitleName.setTextColor(titleColorLight);
            mTitleLayout.setSelected(true);
        }
        if (topicBean.getHasFinePost() == 1) {
            mGoodBtnLayout.setVisibility(View.VISIBLE);
            stickyHeader.mGoodBtnLayout.setVisibility(View.VISIBLE);
        } else {
            mGoodBtnLayout.setVisibility(View.GONE);
            stickyHeader.mGoodBtnLayout.setVisibility(View.GONE);
        }
        mainHeader.mTopicNameTv.setTypeface(titleTypeface);
        // Themes longer than 28 characters keep the first 28 plus "...", so a 30-character theme
        // is shown as 31 characters.
        if (LocalTextUtil.isNotEmpty(topicBean.getTheme()) && topicBean.getTheme().length() > 28) {
            String showText = topicBean.getTheme().subSequence(0,28) + "...";
            mainHeader.mTopicNameTv.setText(showText);
        } else {
            mainHeader.mTopicNameTv.setText(topicBean.getTheme());
        }

        mainHeader.mBriefTv.setText(topicBean.getBrief());
        // A topic sort order of 0 flips the current sortOrder instead of setting it, so from the
        // default 1 it becomes 5, with the up icon. This happens before the first loadList, which
        // showThemeChildren issues later.
        if (topicBean.getPostSortOrder() == 0) {
            toggleSortOrder();
        }
        mainHeader.mTopicCommentNum.setTypeface(numberTypeface);
        String showStr = IYourSuvUtil.formatCount(topicBean.getPostcount());
        mainHeader.mTopicCommentNum.setText(showStr);
        // The background is requested with the "-750x" size suffix appended by PicPathUtil; no
        // image is loaded when the background is empty.
        if (LocalTextUtil.isNotEmpty(topicBean.getBackground())) {
            GlideUtil.getInstance().loadImageSimple(this,
                    PicPathUtil.appendSizeSuffix(topicBean.getBackground(), "-750x"), mainHeader.mBgHeader);
        }
        //init topic demonstration toolbar
        mainHeader.mToolsRecycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false));
        toolAdapter = new TopicLiveToolAdapter(this);
        mainHeader.mToolsRecycler.setAdapter(toolAdapter);
        //发贴权限
        updateCanPost();
    }

    public final void onOrderChanged() {
        toggleSortOrder();
        loadList();
    }

    /**
     * Flips between the two orders, 1 and 5, and updates both order icons. Any other value is left
     * unchanged, but pageCursor is still reset so the next load starts at the first page.
     */
    public final void toggleSortOrder() {
        if (sortOrder == 1) {
            sortOrder = 5;
            stickyHeader.mOrderBtn.setImageResource(R.mipmap.btn_topic_sort_up);
            mOrderBtn.setImageResource(R.mipmap.btn_topic_sort_up);
        } else if (sortOrder == 5) {
            sortOrder = 1;
            stickyHeader.mOrderBtn.setImageResource(R.mipmap.btn_topic_sort_down);
            mOrderBtn.setImageResource(R.mipmap.btn_topic_sort_down);
        }
        pageCursor = "-1";
    }

    /**
     * Marks only the tab at tabIndex as selected in all four groups: the text and flag views of
     * both the activity copy and the sticky copy.
     */
    public final void updateTabSelection() {
        mAllBtn.setSelected(tabIndex == 0);
        mGoodBtn.setSelected(tabIndex == 1);
        mHotBtn.setSelected(tabIndex == 2);

        stickyHeader.mAllBtn.setSelected(tabIndex == 0);
        stickyHeader.mGoodBtn.setSelected(tabIndex == 1);
        stickyHeader.mHotBtn.setSelected(tabIndex == 2);

        mAllBtnFlag.setSelected(tabIndex == 0);
        mGoodBtnFlag.setSelected(tabIndex == 1);
        mHotBtnFlag.setSelected(tabIndex == 2);

        stickyHeader.mAllBtnFlag.setSelected(tabIndex == 0);
        stickyHeader.mGoodBtnFlag.setSelected(tabIndex == 1);
        stickyHeader.mHotBtnFlag.setSelected(tabIndex == 2);

        pageCursor = "-1";
    }

    /**
     * Does nothing while either animation is running, so the two never overlap. A scaleX at or
     * below 0 counts as hidden, so show only starts from hidden and hide only starts from shown.
     */
    public void animatePostButton(boolean show) {
        if (!showAnimator.isRunning() && !hideAnimator.isRunning()) {
            if (show && mPostBtn.getScaleX() <= 0) {
                showAnimator.start();
            } else if (!show && mPostBtn.getScaleX() > 0) {
                hideAnimator.start();
            }
        }
    }

    /**
     * Refresh resets the cursor so loadList clears the list and refetches it. onLoadMore2 keeps
     * the cursor, so the next page continues after the last row's score.
     */
    @Override
    public void onRefresh() {
        pageCursor = "-1";
        loadList();
    }

    @Override
    public void onLoadMore2() {
        loadList();
    }

    /**
     * Builds the animators only once; both last 150 ms and target mPostBtn. The show animation
     * makes the button visible as it starts, and the hide animation sets it to GONE when it ends,
     * so a hidden button takes no layout space.
     */
    public final void initAnimators() {
        if (showAnimator == null || hideAnimator == null) {
            showAnimator = AnimatorInflater.loadAnimator(this, R.animator.exp_img_anim);
            showAnimator.setDuration(150);
            showAnimator.setTarget(mPostBtn);
            showAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    mPostBtn.setVisibility(View.VISIBLE);
                }
            });

            hideAnimator = AnimatorInflater.loadAnimator(this, R.animator.exp_img_anim_reverse);
            hideAnimator.setDuration(150);
            hideAnimator.setTarget(mPostBtn);
            hideAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mPostBtn.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Picture paths are appended only when the list is non-empty, the tag equals requestTag and
     * the activity is not finishing; everything else is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread (ObroNoEvent.SelectPicResultEvent event) {
        if (!isFinishing()
                && pickAdapter != null) {
            if (IYourSuvUtil.isListNotEmpty(event.getPathList())
                    && LocalTextUtil.isNotEmpty(event.getTag())
                    && event.getTag().equals(requestTag)) {
                pickAdapter.getItems2().addAll(event.getPathList());
                pickAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemClick2(int position, PostBean item) {
        PostDetailsActivity.PostDetailIntentInfo intentInfo = new PostDetailsActivity.PostDetailIntentInfo();
        intentInfo.setPostId(item.getId());
        Intent intent = NavigatorUtil.buildPostDetailsIntent(this, intentInfo, null);
        // The intent builder may return null, in which case nothing opens.
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Stops video and requires a login before changing any state. replyFollow is set first, and
     * replyPost is then derived from the row at the clicked position.
     */
    @Override
    public void onReplyClick(int position, PostFollowListBean item) {
        releaseVideo();
        if (!NavigatorUtil.ensureLoggedInWithDialogForContext(this)) {
            return;
        }
        //update replyFollow
        replyFollow = item;
        //update replyPost
        Object rowData = adapter.getItem(position);
        if (rowData == null) {
            return;
        }
        // A PostBean row is used as it is. A PostFollowListBean row yields a new PostBean carrying
        // only its pid, which is all submitComment needs to address the post.
        if (rowData instanceof PostBean) {
            replyPost = (PostBean)rowData;
        } else if (rowData instanceof PostFollowListBean) {
            PostBean tmpPost = new PostBean();
            tmpPost.setId(((PostFollowListBean) rowData).getPid());
            replyPost = tmpPost;
        }

        if (replyFollow.getUser() != null) {
            mCommentEdit.setHint("回复:" + replyFollow.getUser().getNickname());
        }
        openCommentInput();
    }

    @Override
    public void onFavorPost(long postFollowId) {
        getPresenter().likeFollow(postFollowId);
    }

    @Override
    public void onCommentsClick(int position, PostBean item) {
        PostDetailsActivity.PostDetailIntentInfo intentInfo = new PostDetailsActivity.PostDetailIntentInfo();
        intentInfo.setPostId(item.getId());
        intentInfo.setExtraType(3);
        NavigatorUtil.openPostDetailsDefault(this, intentInfo);
    }

    /**
     * Opens the comment input for the post itself. replyFollow is cleared, so submitComment sends
     * no reply index.
     */
    @Override
    public void onLikeClick(PostBean item) {
        releaseVideo();
        if (!NavigatorUtil.ensureLoggedInWithDialogForContext(this)) {
            return;
        }
        //update replyFollow
        replyFollow = null;
        //update replyPost
        replyPost = item;
        mCommentEdit.setHint("评论帖子: ");
        openCommentInput();
    }

    /**
     * Maps the tab and sort order to a post type. Tab 0 sends 1 or 5 and tab 1 sends 6 or 7, both
     * through loadPostList; tab 2 sends 1 or 5 through loadPostHotFollowList. For example, tab 1
     * with sortOrder 5 requests type 7. A sortOrder other than 1 or 5 falls back to type 1 on
     * every tab.
     */
    public final void loadList() {
        // On a first page the spinner shows and the list scrolls to the top before the request is
        // sent.
        if (pageCursor.equals("-1")) {
            mRefreshLayout.setRefreshing(true);
            mRecycler.smoothScrollToPosition(0);
        }
        if (tabIndex == 0) {
            int postType = 1;
            if (sortOrder == 1) {
                postType = 1;
            } else if (sortOrder == 5) {
                postType = 5;
            }
            getPresenter().loadPostList(topicBean.getId(), postType, pageCursor);
        } else if (tabIndex == 1) {
            int postType = 1;
            if (sortOrder == 1) {
                postType = 6;
            } else if (sortOrder == 5) {
                postType = 7;
            }
            getPresenter().loadPostList(topicBean.getId(), postType, pageCursor);
        } else if (tabIndex == 2) {
            int postType = 1;
            if (sortOrder == 1) {
                postType = 1;
            } else if (sortOrder == 5) {
                postType = 5;
            }
            getPresenter().loadPostHotFollowList(topicBean.getId(), postType, pageCursor);
        }
    }

    /**
     * Runs after a comment is accepted. It resets the text, paste flag and picture picker, closes
     * the input panel and updates the target post in place.
     */
    @Override
    public void showAwards(AwardsBean result) {
        if (pickAdapter != null) {
            pickAdapter.clear();
        }
        mCommentEdit.setText("");
        mCommentEdit.resetPasteOpDone();
        hideLoadingDialog();
        closeAddCommentLayout();
        if (result.getPostFollow() != null && replyPost != null) {
            if (replyPost.getPostFollows() == null) {
                replyPost.setPostFollows(new ArrayList<>());
            }
            // At most two replies are kept inline on a post, but the follow count always rises. A
            // post already showing two replies keeps those two, and its count goes from, say, 5 to
            // 6.
            if (replyPost.getPostFollows().size() < 2) {
                replyPost.getPostFollows().add(result.getPostFollow());
            }
            replyPost.setFollowCount(replyPost.getFollowCount() + 1);
        }
        adapter.notifyDataChanged();
        // Both reply targets are cleared, so the next comment needs a new reply or comment click
        // to choose its target.
        replyFollow = null;
        replyPost = null;
        if (ObroNoContext.getInstance().isCommentCheckEnabled()) {
            showLongToast(getResources().getString(R.string.comment_check_prompt_str));
        }else {
            showLongToast("添加评论成功");
        }
    }

    /**
     * Requires replyPost to be set. Builds the request from the trimmed text, the optional media
     * URLs, an empty car list, the reply index when answering a reply, and the paste flag.
     */
    public final void submitComment(List<String> mediaIdList) {
        String comment = mCommentEdit.getText().toString().trim();
        ArrayList<Cars> cars = new ArrayList<>();
        // Backslashes are escaped before quotes; the other order would double the backslashes
        // added for the quotes. For example, a"b\ becomes a\"b\\.
        comment = comment.replace("\\", "\\\\");//处理经过转义字符 \
        comment = comment.replace("\"", "\\\""); //处理经过转义字符 "

        AddPostFollowRequest request = new AddPostFollowRequest();
        request.setPid(replyPost.getId());
        request.setContent(comment);
        // With a null mediaIdList the request carries no image list at all.
        if (mediaIdList != null){
            List<Images> images = new ArrayList<>();
            for (int i = 0; i < mediaIdList.size(); i++) {
                images.add(new Images(mediaIdList.get(i)));
            }
            request.setImages(images);
        }
        request.setRefCars(cars);

        if (replyFollow != null) {
            request.setqIndex(replyFollow.getIndex());
        }
        if (mCommentEdit != null) {
            request.setCopyCount(mCommentEdit.isPasteOpDone());
        }
        getPresenter().addPostFollow(request);
    }

    /**
     * The Boolean tag remembers the last status bar mode applied, so the mode changes only when
     * alpha crosses 0, not on every scroll event. The title switches at alpha 0.8: at or below it,
     * the fixed live title is shown in the light color; above it, the topic theme is shown in the
     * dark color.
     */
    public final void updateTitleBar() {
        float currAlpha = mTitleBg.getAlpha();
        Boolean isStatusBarDark = (Boolean)mTitleBg.getTag();
        //更新状态条样式
        if (currAlpha > 0 && (isStatusBarDark == null || !isStatusBarDark)) {
            applyStatusBarDark(true);
            mTitleBg.setTag(true);
        } else if (currAlpha == 0 && isStatusBarDark != null && isStatusBarDark) {
            applyStatusBarDark(false);
            mTitleBg.setTag(false);
        }
        //更新标题样式
        if (currAlpha <= 0.8f) {
            mTitleName.setTextColor(titleColorLight);
            mTitleName.setText("话题直播");
            mTitleLayout.setSelected(true);
        } else {
            mTitleName.setTextColor(titleColorDark);
            mTitleName.setText(topicBean.getTheme());
            mTitleLayout.setSelected(false);
        }
    }

    /**
     * The fade range is the header height plus 10dp minus the title height. At density 2 with a
     * 600px header that is 600 + 20 - 138 = 482px, so a header top of -241px gives alpha 0.5. A
     * header at or below its rest position gives 0, and once the header is no longer the first
     * visible item the alpha is 1.
     */
    public final void updateTitleAlpha() {
        float headerRang = headerView.getMeasuredHeight()
                + ScreenUtil.dip2px(this, 10) - ScreenUtil.dip2px(this, titleHeightDp);
        RecyclerView.LayoutManager layoutManager = mRecycler.getLayoutManager();
        if(layoutManager instanceof LinearLayoutManager) {
            if(headerView.getTop() >= 0) {
                mTitleBg.setAlpha(0);
            } else if(((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() > 0) {
                mTitleBg.setAlpha(1);
            } else {
                float alp = Math.abs(-headerView.getTop() / headerRang);
                mTitleBg.setAlpha(alp);
            }
        }
    }

    /**
     * The floating sort bar is hidden while the input is open, and the scroll listener keeps it
     * hidden while the soft keyboard is up.
     */
    public final void openCommentInput() {
        mOrderLayoutSuspension.setVisibility(View.GONE);
        mCommentEditLayout.setVisibility(View.VISIBLE);
        showCommentInput();
    }

    @OnClick(R.id.close_btn)
    public void goBack() {
        finish();
    }

    /**
     * Refreshes the post permission and shows the mask layer; a click on the mask closes the panel
     * through closeAddCommentLayout.
     */
    public final void showCommentInput() {
        updateCanPost();
        mMaskLayer.setVisibility(View.VISIBLE);
        mEmotionKeyboard.toggleFuncView(Integer.MIN_VALUE);
    }

    /**
     * Bound to the mask and the close button, and also called from showAwards. It resets the
     * emotion keyboard before hiding the input.
     */
    @OnClick({R.id.mask_layer, R.id.close_comment_layout_btn})
    public void closeAddCommentLayout() {
        mEmotionKeyboard.reSet();
        mMaskLayer.setVisibility(View.GONE);
        mCommentEditLayout.setVisibility(View.GONE);
    }

    /**
     * Nothing is shared when no share config is available. The configured share URL gets the topic
     * id appended; otherwise a default address built from the id is used, and the title falls back
     * to the theme. With a background image, the dialog waits for the bitmap and opens on success
     * or failure, but the bitmap becomes the thumbnail only on success.
     */
    @OnClick(R.id.right_image_icon)
    public void onShareBtnClick() {
        releaseVideo();
        WebShareBean themeLiveDetail = ShareModel.getShareDataInstance().getThemeLiveDetail();
        if (themeLiveDetail == null) {
            return;
        }
        final WebPageShareBean shareBean = new WebPageShareBean();
        String defaultShareUrl = "https://live.share-host.example/QA_platform/topic_live.html?id=" + topicBean.getId();
        shareBean.setShareUrl(LocalTextUtil.isNotEmpty(themeLiveDetail.getShareUrl())
                ? ShareUtil.appendDetailId(themeLiveDetail.getShareUrl(), topicBean.getId()) : defaultShareUrl);
        shareBean.setMiniProgramPath(ShareUtil.appendQuery(themeLiveDetail.getPath(), ShareUtil.getShareQueryById(topicBean.getId())));
        shareBean.setShareTitle(LocalTextUtil.isNotEmpty(topicBean.getShareTitle())
                ? topicBean.getShareTitle() : topicBean.getTheme());
        shareBean.setShareBrief(topicBean.getBrief());
        if (LocalTextUtil.isNotEmpty(topicBean.getBackground())) {
            GlideUtil.getInstance().loadBitmapIntoTarget(this, topicBean.getBackground(), new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    shareBean.setThumbBmp(resource);
                    showShareDialog(shareBean);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable drawable) {
                    super.onLoadFailed(drawable);
                    showShareDialog(shareBean);
                }
            });
        } else {
            showShareDialog(shareBean);
        }
    }

    public final void showShareDialog(WebPageShareBean shareBean) {
        new CommonShareChannelDialog(this, shareBean).show();
    }

    @OnClick(R.id.fatie)
    public void openFaTieClick() {
        mAddPostLayout.handlerPostBtnVisibleWithAnim();
    }

    /**
     * Switches the keyboard to the picture panel registered as -2 in initKeyboard, then triggers
     * the picker's add action.
     */
    @OnClick(R.id.pic_add)
    public void onPicAddClicked() {
        mEmotionKeyboard.toggleFuncView(-2);
        pickAdapter.performAddClick();
    }

    /**
     * With pictures, the loading dialog is shown and an upload token is requested. The flow then
     * continues in showUploadToken, compressAndUpload and finally submitComment with the uploaded
     * URLs. Without pictures, the comment is sent immediately.
     */
    @OnClick(R.id.comment_send_tv)
    public void sendComment() {
        if (validateCommentInput()) {
            if (pickAdapter != null && IYourSuvUtil.isListNotEmpty(pickAdapter.getItems2())) {
                showLoadingDialog();
                presenter.uploadFollowImage();
            } else {
                submitComment(null);
            }
        }
    }

    /**
     * Requires at least one picked picture or some non-blank text; whitespace-only text with no
     * pictures is rejected with a toast.
     */
    public final boolean validateCommentInput() {
        String input = mCommentEdit.getText().toString().trim();
        if ((pickAdapter != null && !IYourSuvUtil.isListEmpty(pickAdapter.getItems2()))
                || input.length() != 0) {
            return true;
        } else {
            showToast("内容不能为空哦");
            return false;
        }
    }

    /**
     * The token reply continues the upload flow with every picked picture path.
     */
    @Override
    public void showUploadToken(QiNiuTokenResult result) {
        if (pickAdapter == null) {
            return;
        } else if (result == null) {
            showToastRes(R.string.data_process_fail);
            return;
        }
        //upload result
        List<String> resList = pickAdapter.getItems2();
        compressAndUpload(result, resList);
    }

    //upload
    public final void compressAndUpload(final QiNiuTokenResult tokenResult, @NonNull final List<String> resList) {
        // Compresses all pictures in one batch, uploads them under generated keys, and submits the
        // comment with the resulting URLs once every upload has completed. The catch covers only
        // exceptions thrown while the batch is being set up, not failures reported later to the
        // callback.
        try {
            String[] orignalPaths = resList.toArray(new String[resList.size()]);
            final Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            //start compress
            FileBatchCompressEngine compressEngine = Tiny.getInstance().source(orignalPaths).batchAsFile();
            compressEngine.withOptions(options);
            compressEngine.batchCompress(new FileBatchCallback() {
                @Override
                public void callback(boolean isSuccess, String[] outfiles, Throwable t) {
                    if (!isSuccess) {
                        hideLoadingDialog();
                        showToastRes(R.string.data_process_fail);
                        return;
                    }
                    List<String> uploadResList = new ArrayList<String>();
                    List<String> keyList = new ArrayList<String>();
                    final List<String> finalUrlList = new ArrayList<String>();
                    // Each key is the wrap path, the unique key, "_", the index, "_" and the
                    // current milliseconds, so index 1 gives wrap + unique + "_1_" + millis. A GIF
                    // uploads its original file with ".gif" appended to the key. Other pictures
                    // use outfiles at the same index. finalUrlList keeps domain + key in picture
                    // order.
                    for (int i = 0; i < resList.size(); i++) {
                        String key = tokenResult.getWrapSubUrl()
                                + tokenResult.getUniqueKey() + "_" + String.valueOf(i) + "_" + System.currentTimeMillis();
                        if("image/gif".equals(BitmapUtil.getImageMimeType(resList.get(i)))) {
                            //gif
                            uploadResList.add(resList.get(i));
                            key = key + ".gif";
                        } else {
                            uploadResList.add(outfiles[i]);
                        }
                        keyList.add(key);
                        finalUrlList.add(tokenResult.getDomain() + key);
                    }

                    UploadMultiListener listener = new UploadMultiListener() {

                        @Override
                        public void onAllComplete() {
                            if(isFinishing()) {
                                return;
                            }
                            showLongToast("上传成功");
                            submitComment(finalUrlList);
                        }

                        @Override
                        public void onFailure(Error error, int index) {
                            if(isFinishing()) {
                                return;
                            }
                            hideLoadingDialog();
                            showToast("上传失败，请稍后重试");
                        }
                    };

                    // Stored so that onDestroy can cancel the upload; both listener paths return
                    // early if the activity is finishing.
                    uploadTask = QiniuUploadUtil.getInstance().uploadMultiple(
                            uploadResList, keyList, tokenResult.getToken(), listener);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the spinner and the load-more state, and clears the list on a first page. A non-empty
     * page is appended, and its last row's score becomes the cursor: after a 10-row page, the next
     * load-more sends the tenth row's score. The empty tip appears only for an empty first page,
     * and a null or empty page sets no-more.
     */
    @Override
    public void showPostList(PostListResult result) {
        mRefreshLayout.setRefreshing(false);
        mRecycler.loadComplete();
        if (pageCursor.equals("-1")) {
            adapter.clearItems();
        }
        if (result != null && IYourSuvUtil.isListNotEmpty(result.getList())) {
            stickyHeader.mEmptyTipsLayout.setVisibility(View.GONE);
            adapter.addItems(result.getList());
            pageCursor = result.getList().get(result.getList().size() - 1).getScore();
        } else if (pageCursor.equals("-1")) {
            stickyHeader.mEmptyTipsLayout.setVisibility(View.VISIBLE);
        }
        mRecycler.setNoMore(result != null && !IYourSuvUtil.isListEmpty(result.getList()) ? false : true);
    }

    /**
     * Top posts are added only on a first page, ahead of the replies. The cursor and the no-more
     * flag depend on the reply list alone.
     */
    @Override
    public void showHotFollowList(PostHotFollowListResult result) {
        mRefreshLayout.setRefreshing(false);
        mRecycler.loadComplete();
        if (pageCursor.equals("-1")) {
            adapter.clearItems();
        }
        if (result == null) {
            mRecycler.setNoMore(true);
            return;
        }

        if (pageCursor.equals("-1")
                && IYourSuvUtil.isListNotEmpty(result.getTopPostList())) {
            stickyHeader.mEmptyTipsLayout.setVisibility(View.GONE);
            adapter.addItems(result.getTopPostList());
        }

        if (IYourSuvUtil.isListNotEmpty(result.getPostFollowList())) {
            stickyHeader.mEmptyTipsLayout.setVisibility(View.GONE);
            adapter.addItems(result.getPostFollowList());
            pageCursor = result.getPostFollowList().get(result.getPostFollowList().size() - 1).getScore();
        } else if (pageCursor.equals("-1")) {
            stickyHeader.mEmptyTipsLayout.setVisibility(View.VISIBLE);
        }
        mRecycler.setNoMore(IYourSuvUtil.isListEmpty(result.getPostFollowList()));
    }

    /**
     * A null result keeps the current bean but still binds it and continues the chain. The tracker
     * gid is updated when present, and the add-post layout is configured with the topic before the
     * header and notices are bound and the redirect list is requested.
     */
    @Override
    public void showTheme(PostThemeBean result) {
        if (result != null) {
            topicBean = result;
            if (LocalTextUtil.isNotEmpty(result.getGid())) {
                //更新GID
                DataViewTracker.INSTANCE.setActivityData(this, DataTrackerUtil.createGidMap(result.getGid()));
            }
        }
        mAddPostLayout.setActivity(this);
        mAddPostLayout.setTopicInfo(topicBean.getId(), topicBean.getTheme(), topicBean.getType());
        mAddPostLayout.setContainerTag("CONTAINER_TOPIC_LIVE");
        bindTopicHeader();
        setNoticeBanner(topicBean.getAnnouncements());
        getPresenter().loadTopicRedirectList(topicBean.getId());
    }

    /**
     * An empty list hides the notice area. The banner adapter and the indicator are created only
     * on the first non-empty call; later calls just reload their data.
     */
    public final void setNoticeBanner(List<PostThemeNoticeBean> topicNoticeBeans) {
        if (IYourSuvUtil.isListEmpty(topicNoticeBeans)) {
            mainHeader.mNoticeAutoBannerLayout.setVisibility(View.GONE);
            return;
        }

        mainHeader.mNoticeAutoBannerLayout.setVisibility(View.VISIBLE);

        //adapter
        if (mainHeader.noticeAdapter == null) {
            mainHeader.noticeAdapter = new DisTopicNoticeBannerAdapter();
            mainHeader.noticeAdapter.setGlideRequests(getGlideRequests());
            mainHeader.mNoticeAutoBanner.setAdapter(mainHeader.noticeAdapter);
            mainHeader.mNoticeAutoBanner.getRecyclerView().addOnItemTouchListener(
                    new OnRVItemClickListener(mainHeader.mNoticeAutoBanner.getRecyclerView()) {
                        @Override
                        public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                            if (viewHolder == null) {
                                return;
                            }
                            // The banner's adapter position can exceed the notice count, so it is
                            // reduced modulo the count: with 3 notices, position 7 maps to 7 % 3 =
                            // 1, the second notice.
                            AdTurnBean noticeBean = mainHeader.noticeAdapter.getItem(
                                    viewHolder.getAdapterPosition() % mainHeader.noticeAdapter.getItems().size());
                            GlobalAdUtil.handleAdClick(TopicLiveActivity.this, noticeBean.genAdBean());
                        }
                    }
            );
        }

        //indicator
        if (mainHeader.indicatorAdapter == null) {
            mainHeader.mIndicatorRV.setLayoutManager(new LinearLayoutManager
                    (this, RecyclerView.HORIZONTAL, false));
            mainHeader.indicatorAdapter = new IndicatorRVAdapter<PostThemeNoticeBean>();
            mainHeader.mIndicatorRV.setAdapter(mainHeader.indicatorAdapter);
            // The snap helper attaches to the banner's recycler, and each snap moves the indicator
            // selection using the same modulo mapping.
            GravityPagerSnapHelper gravityPagerSnapHelper = new GravityPagerSnapHelper(Gravity.START, false,
                    new GravitySnapHelper.SnapListener() {
                        @Override
                        public void onSnap(int position) {
                            mainHeader.indicatorAdapter.setSelectedIndex
                                    (position % mainHeader.noticeAdapter.getItems().size());
                        }
                    });
            gravityPagerSnapHelper.attachToRecyclerView(mainHeader.mNoticeAutoBanner.getRecyclerView());
        }

        mainHeader.mNoticeAutoBanner.initBannerData(topicNoticeBeans);
        mainHeader.indicatorAdapter.replaceItems(topicNoticeBeans);
        // The indicator is shown only when there is more than one notice.
        mainHeader.mIndicatorRV.setVisibility(topicNoticeBeans.size() > 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * The sub-topic request is sent before this result is read, so the chain continues whatever
     * the result holds. An empty list hides the tools row; otherwise toolAdapter, created in
     * bindTopicHeader, is refilled.
     */
    @Override
    public void showRedirectList(TopicRedirectListResult result) {
        getPresenter().loadThemeChildren(topicBean.getId());
        if (IYourSuvUtil.isListEmpty(result.getList())) {
            mainHeader.mToolsRecycler.setVisibility(View.GONE);
        } else {
            mainHeader.mToolsRecycler.setVisibility(View.VISIBLE);
            toolAdapter.replaceItems(result.getList());
        }
    }

    /**
     * The first list page is requested before anything else, so posts load even when there are no
     * sub-topics.
     */
    @Override
    public void showThemeChildren(PostThemeChildrenSlistResult result) {
        loadList();
        result.getList();
        List<PostThemeChildrenSlistResult.PostThemeChildrenSlistBean> list = result.getList();
        if (IYourSuvUtil.isListEmpty(list)) {
            mainHeader.mTopicContainer.setVisibility(View.GONE);
            return;
        }
        // More than three sub-topics add a placeholder entry labelled "查看全部" to the result's own
        // list and show the check-all button, so 4 sub-topics become 5 entries.
        if (IYourSuvUtil.isListNotEmpty(list) && list.size() > 3) {
            PostThemeChildrenSlistResult.PostThemeChildrenSlistBean moreSlist =
                    new PostThemeChildrenSlistResult.PostThemeChildrenSlistBean();
            moreSlist.setTabName("查看全部");
            list.add(moreSlist);
            mainHeader.mCheckAllTopicBtnShadow.setVisibility(View.VISIBLE);
            mainHeader.mCheckAllTopicBtn.setVisibility(View.VISIBLE);
            mainHeader.mCheckAllTopicBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigatorUtil.openDisHotTopics(TopicLiveActivity.this,
                            1, topicBean.getId(), topicBean.getTheme());
                }
            });
        } else {
            mainHeader.mCheckAllTopicBtnShadow.setVisibility(View.GONE);
            mainHeader.mCheckAllTopicBtn.setVisibility(View.GONE);
        }

        // This local adapter shadows the activity's list adapter field; the post list adapter is
        // not touched here.
        RecyclerViewAdapter<PostThemeChildrenSlistResult.PostThemeChildrenSlistBean,
                TopicLiveSubTopicAdapter.TopicLiveSubTopicViewHolder> adapter
                = new TopicLiveSubTopicAdapter(this, topicBean.getId(), topicBean.getTheme());
        adapter.replaceItems(list);
        mainHeader.mSubTopicRecycler.setLayoutManager(new LinearLayoutManager
                (this, RecyclerView.HORIZONTAL, false));
        mainHeader.mSubTopicRecycler.setAdapter(adapter);

        RecyclerViewAdapter adapter2 = new TopicLiveSubTopicAdapter
                (this, topicBean.getId(), topicBean.getTheme());
        adapter2.replaceItems(list);
    }

    /**
     * Shared message path: it hides both the loading dialog and the refresh spinner, so neither
     * stays up after the request ends.
     */
    @Override
    public void showMessage(String result) {
        hideLoadingDialog();
        mRefreshLayout.setRefreshing(false);
        showToast(result);
    }

    @Override
    @NonNull
    public TopicLivePresenter createPresenter() {
        return component.getPresenter();
    }

    /**
     * In-list copy of the tab and order controls, plus the empty-result tip. Its fields are filled
     * by the matching ViewBinding class through ButterKnife.bind.
     */
    public static class StickerHeaderViewHolder {
        public StickerHeaderViewHolder(View stickyHeaderView) {
            ButterKnife.bind(this, stickyHeaderView);
        }
        //排序汇总
        @BindView(R.id.all_btn)             public TextView mAllBtn;
        @BindView(R.id.all_btn_flag)        public View mAllBtnFlag;
        @BindView(R.id.hot_btn)             public TextView mHotBtn;
        @BindView(R.id.hot_btn_flag)        public View mHotBtnFlag;
        @BindView(R.id.good_btn)            public TextView mGoodBtn;
        @BindView(R.id.good_btn_flag)       public View mGoodBtnFlag;
        @BindView(R.id.good_btn_layout)     public LinearLayout mGoodBtnLayout;
        @BindView(R.id.order_btn)           public ImageView mOrderBtn;

        @BindView(R.id.empty_layout)
        public LinearLayout mEmptyTipsLayout;
    }

    /**
     * noticeAdapter and indicatorAdapter start as null, are created on the first non-empty
     * setNoticeBanner call, and are kept for later calls.
     */
    public static class MainHeaderViewHolder {

        public DisTopicNoticeBannerAdapter noticeAdapter;
        public IndicatorRVAdapter<PostThemeNoticeBean> indicatorAdapter;

        public MainHeaderViewHolder(View headerView) {
            ButterKnife.bind(this, headerView);
        }

        //header
        @BindView(R.id.bg_header)
        public ImageView mBgHeader;
        @BindView(R.id.topic_name_tv)
        public TextView mTopicNameTv;
        @BindView(R.id.brief_tv)
        public TextView mBriefTv;
        @BindView(R.id.comment_num)
        public TextView mTopicCommentNum;
        @BindView(R.id.topic_container)
        public LinearLayout mTopicContainer;
        @BindView(R.id.tools_recycler)
        public RecyclerView mToolsRecycler;
        @BindView(R.id.check_all_topic_btn)
        public ImageView mCheckAllTopicBtn;
        @BindView(R.id.sub_topic_recycler)
        public RecyclerView mSubTopicRecycler;
        @BindView(R.id.check_all_topic_btn_shadow)
        public ImageView mCheckAllTopicBtnShadow;
        @BindView(R.id.sub_topic_layout)
        public RelativeLayout mSubTopicLayout;

        @BindView(R.id.notice_auto_banner_layout)
        public LinearLayout mNoticeAutoBannerLayout;
        @BindView(R.id.notice_auto_banner)
        public DisTopicNoticeAutoBanner mNoticeAutoBanner;
        @BindView(R.id.indicator_recycler)
        public RecyclerView mIndicatorRV;
    }
    /*****************  IDvtActivity START  *****************/
    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created lazily, so onCreate can use it before super.onCreate runs.
        if (null == dvtDelegate) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialized before the base onCreate runs.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Video playback stops whenever the activity is paused.
        releaseVideo();
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the upload and dropping its listener keeps upload callbacks from running
        // after destruction. The unregister call matches registerSafely in onStartupReady.
        if (uploadTask != null) {
            uploadTask.setCancelled(true);
            uploadTask.setListener(null);
        }
        EventBusUtil.unregisterSafely(this);
    }

    /**
     * The adapter is null until initRecycler has run, hence the check.
     */
    public final void releaseVideo() {
        if (adapter != null) {
            adapter.releaseVideoPlayer();
        }
    }
}
