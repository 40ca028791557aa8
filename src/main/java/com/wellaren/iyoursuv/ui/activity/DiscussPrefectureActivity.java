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
import android.os.Handler;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tendcloud.tenddata.TCAgent;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.app.Navigator;
import com.wellaren.iyoursuv.dagger.DaggerDiscussPrefectureComponent;
import com.wellaren.iyoursuv.dagger.DiscussPrefectureComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.model.bean.AchievementAwardsBean;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.AwardsBean;
import com.wellaren.iyoursuv.model.bean.PostDetailBean;
import com.wellaren.iyoursuv.model.bean.PostRefTagsBean;
import com.wellaren.iyoursuv.model.bean.PostTagNoticeBean;
import com.wellaren.iyoursuv.model.bean.TagIdBean;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.model.preference.IPreferences;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.result.DiscussOperationNetRqtResult;
import com.wellaren.iyoursuv.network.result.PrefectureDetailResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.AdStatisticsExtraPresenter;
import com.wellaren.iyoursuv.presenter.DiscussPrefecturePresenter;
import com.wellaren.iyoursuv.ui.adapter.DiscussPreAdapter;
import com.wellaren.iyoursuv.ui.customview.marqueelayout.MarqueeFactory;
import com.wellaren.iyoursuv.ui.customview.marqueelayout.MarqueeView;
import com.wellaren.iyoursuv.ui.customview.marqueelayout.NoticeFactory;
import com.wellaren.iyoursuv.ui.dialog.ActionSheetDialog;
import com.wellaren.iyoursuv.ui.dialog.CommonAchievementGetDialog;
import com.wellaren.iyoursuv.ui.dialog.CommonNoticeDialog;
import com.wellaren.iyoursuv.ui.dialog.CommonShareChannelDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.DiscussPrefectureView;
import com.wellaren.iyoursuv.utils.app.IYourStatisticUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.awards.AwardsShowUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;
import com.wellaren.library.image.GlideUtil;
import com.wellaren.library.utils.log.ObroNoLog;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.LoadingProDialog;
import com.wellaren.library.view.listview.LoadMoreListView;
import com.wellaren.library.utils.app.DensityUtils;
import com.wellaren.library.view.popupwindow.wheel.lib.DensityUtil;
import com.wellaren.library.view.toast.AwardToast;
import com.wellaren.library.view.toast.CommonToast;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the MVP view for DiscussPrefecturePresenter, the swipe-refresh target and the
 * load-more target of the list, so all three kinds of callback arrive on this one object.
 */
@NBSInstrumented
public class DiscussPrefectureActivity extends ObroNoNoStateActivity<DiscussPrefectureView, DiscussPrefecturePresenter>
        implements SwipeRefreshLayout.OnRefreshListener, DiscussPrefectureView,
        LoadMoreListView.OnLoadMoreListener, TraceFieldInterface {
    /**
     * Stored as the tag of mBtnAddDiscuss when the creation menu opens, and replaced by
     * ADD_BTN_HIDDEN when it closes.
     */
    public static final Boolean ADD_BTN_SHOWN = true;
    public static final Boolean ADD_BTN_HIDDEN = false;
    /**
     * Extra keys read in setUpViewAndData. When an int extra is missing it defaults to 0, so an
     * intent built without a club id leaves mCarClubId at 0.
     */
    private static final String TAG_ID = "tag_id";
    private static final String TAG_NAME = "tag_name";
    private static final String CAR_CLUB_ID = "tag_club_id";
    /**
     * Moderator operation codes sent to presenter.managerOpDis. They are also kept in mManagerOp,
     * so opSuccess knows which local change to apply once the server confirms.
     */
    private static final int TOP_OP = 5;
    private static final int DELETE_OP = 4;
    private static final int HOT_OP = 1;
    private static final int DIS_HOT_OP = 2;
    private static final int DIS_TOP_OP = 6;// 取消置顶

    /**
     * Request code used when opening the zone detail screen. onActivityResult reads the
     * "ATTENTION" extra from its result to restore the follow button.
     */
    public final static int ATTENTION = 1;
    public static final int DELETE_DIS_COMMENT = 12;

    /**
     * Values held in mTempType. DIS_NEW_ALL_TYPE and DIS_FB_ALL_TYPE equal DIS_NEW_TYPE and
     * DIS_FB_TYPE, 0 and 1, so loadData, updateTextView and opSuccess can compare either family
     * against the same number.
     */
    public final static int DIS_NEW_ALL_TYPE = 0;
    public final static int DIS_FB_ALL_TYPE = 1;//latest post
    public final static int DIS_FB_HOT_TYPE = 3;//wonderful area

    /**
     * Adapter positions equal list positions minus this count. It matches the two addHeaderView
     * calls in addListHeadView, so adding or removing a header means changing it.
     */
    private final int LIST_HEADER_VIEW = 2;// 列表头部 view 的个数

    public final static int DIS_FB_TYPE = 1;
    public final static int DIS_NEW_TYPE = 0;
    /**
     * Operation codes passed to presenter.attentionOrSign to follow or unfollow the zone.
     */
    public final static int USER_TAG_ATTENTION_OP = 1;
    public final static int USER_TAG_ATTENTION_DOWN = 2;
    public final static int USER_TAG_SIGN = 3;
    /**
     * Arguments for showErrorView. A page-one failure stops the refresh spinner, while a
     * later-page failure only closes the load-more footer.
     */
    public static final int EMPTY_VIEW_PAGE_ONE = 0;
    public static final int EMPTY_VIEW_PAGE_THAN_ONE = 1;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mNewRefreshLayout;
    @BindView(R.id.listView)
    LoadMoreListView mListView;
    @BindView(R.id.btn_add_discuss)
    ImageView mBtnAddDiscuss;
    @BindView(R.id.no_content)
    LinearLayout mNoContent;
    @BindView(R.id.no_content_tips)
    TextView mNoContentTips;
    @BindView(R.id.tips_btn)
    TextView mTipsBtn;
    /**
     * The three filter buttons here form the floating copy of the filter bar inside
     * mDisTypeChoseLayout. The in-list copies are newFbBtnin, newDisBtnin and hotDisBtnin, and
     * updateTextView colours both copies together.
     */
    @BindView(R.id.new_fb_btn)
    TextView mNewFbBtn;// 最新贴子按钮
    @BindView(R.id.new_dis_btn)
    TextView mNewDisBtn;// 最新回复按钮
    @BindView(R.id.hot_dis_btn)
    TextView mHotDisBtn;// 热门按钮
    /**
     * Its alpha, set in makeTitleEffect, drives the title look in showTitleUI. Its Boolean tag
     * records whether the dark status bar icons are currently applied.
     */
    @BindView(R.id.title_bg)
    View mTitleBg;
    @BindView(R.id.state_bar_bg)
    View mStateBarBg;
    private TextView mPreAct, mPreNum, mPreDisNum;
    @BindView(R.id.add_rich_btn)
    ImageView mAddRichBtn;
    @BindView(R.id.add_normal_btn)
    ImageView mAddNormalBtn;
    @BindView(R.id.computer_add_btn)
    ImageView mComputerAddBtn;
    @BindView(R.id.add_discuss_bg)
    View mAddDiscussBg;
    @BindView(R.id.btn_add_discuss_cancel)
    ImageView mBtnAddDiscussCancel;
    @BindView(R.id.title_back_btn)
    ImageView mTitleBackBtn;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.title_layout)
    RelativeLayout mTitleLayout;
    /**
     * The follow button in the title area, kept in step with mAttationBtn in the list header by
     * setAttationBtnEnable and setAttationBtnDisable.
     */
    @BindView(R.id.attation_btn)
    TextView mAttationBtnOutter;
    @BindView(R.id.share_btn)
    ImageView mShareBtn;
    /**
     * The sticky filter bar overlay, made visible when the in-list filter header scrolls up under
     * the title bar.
     */
    @BindView(R.id.dis_type_chose_layout)
    LinearLayout mDisTypeChoseLayout;
    private IPreferences mPreference;
    private DiscussPreAdapter mDiscussAdapter;
    private Animation mFadein;
    private TextView mPreName;
    private LoadingProDialog mLoadingProDialog;
    private LayoutInflater mLayoutInflater;
    /**
     * The post last long-pressed. Its moderator action completes asynchronously, so opSuccess uses
     * this reference to update the adapter.
     */
    private PostDetailBean postDetailBean;
    private View mListHeaderView/*头部帖子view*/;
    private int mTagId;
    private String mTagName;
    private ImageView mBgHeader;
    /**
     * True once a non-empty page has arrived. refresh clears it when the list type changes, and
     * while it is false showErrorView disables the list.
     */
    private boolean mIsHaveContent;
    private TextView mAttationBtn;
    /**
     * Follow state returned by the zone detail screen. 0 means not followed, and it is also passed
     * back to that screen when it is reopened.
     */
    private int mUserOp;
    /**
     * Next page to request. refresh resets it to 1, and showPostDetails advances it only after a
     * full page of 15.
     */
    private int mPageId = 1;// 贴子页数
    /**
     * Type of the list currently in the adapter. refresh compares it with mTempType to tell a
     * reload apart from a switch of tabs.
     */
    private int mCurrDisType = DIS_FB_TYPE;
    private ImageView mPreIcon;
    private LinearLayout mPreHotLayout;
    /**
     * False after an error view. The next successful initAdapter call flips it back and re-enables
     * load-more.
     */
    private boolean isNetWorkOk;
    /**
     * Comes from the zone detail. 0 hides the floating add button, and floatBtnEffect animates the
     * button only when this is 1.
     */
    private int mCanPost;
    private long mLastAddClick;
    private int mCType;
    /**
     * Zone ids loaded from the discuss preference. onActivityResult checks mTagId against them
     * when the detail screen reports a follow.
     */
    private List<TagIdBean> tagIds = new ArrayList<>();
    private PostDetailBean mNoticePostDetailBean;
    /**
     * Role of the user in this zone, taken from the detail result. 1 gets the pin, essence and
     * delete items on long press, 2 gets essence and delete, and any other value gets no menu.
     */
    private int mPostTagRole;
    private LinearLayout mTopicLayout;
    /**
     * List type the user asked for. Results whose type differs from it are dropped in
     * showPostDetails.
     */
    private int mTempType = DIS_FB_ALL_TYPE;
    private LinearLayout mBriefLayout;
    /**
     * Set when a follow tap sends the user to log in. onResume then reloads once, after a login
     * has succeeded.
     */
    private boolean mIsNeedRefresh;
    /**
     * Becomes true after the first header render. Later detail results skip reloading the icons
     * and the fade-in of the name.
     */
    private boolean mIsShowHeadView;
    private TextView newFbBtnin;
    private TextView newDisBtnin;
    private TextView hotDisBtnin;
    /**
     * Pending moderator operation, matched in opSuccess against the *_OP constants.
     */
    private int mManagerOp;
    private LinearLayout mPreLayout;
    private View mTopListHeaderView;
    /**
     * Updated by onScrollStateChanged. Together with adViewTopSpace it decides whether onScroll
     * measures the headers again.
     */
    private boolean isScrollIdle = true;
    /**
     * True while the filter bar overlay is shown. scrollToListviewTop only moves the list in that
     * state.
     */
    private boolean isStickyTop = false;
    private int mCarClubId;
    // 浮点按钮
    private Animator mFloatBtnShowAnim;
    private Animator mFloatBtnHideAnim;
    private AwardToast mAwardToast;
    /**
     * First visible position and its top in pixels from the previous onScroll. floatBtnEffect uses
     * them to infer the scroll direction.
     */
    private int mFirstVisibleItem;
    private int mFirstVisibleItemTop;
    private LinearLayout mNoticeLayout;
    private MarqueeView mMarqueeView;
    private DiscussPrefectureComponent mDiscussPrefectureComponent;
    private int mCptid;
    private int mTptid;
    private String mTitle;
    private String mTagImage;
    private boolean isSmooth = false;
    private AdStatisticsExtraPresenter mAdStatisticsPresenter;
    /**
     * Header measurements in dp, refreshed in onScroll. titleViewHeight is the 44 dp band the
     * filter header must reach to count as sticky.
     */
    private int adViewHeight = 160;
    private int adViewTopSpace;
    private int filterViewTopSpace;
    /**
     * List position of the filter header, set to header count minus one in addListHeadView. With
     * two headers this is 1.
     */
    private int filterViewPosition = 1;
    private int titleViewHeight = 44;
    /**
     * Time of the last accepted item tap, used by itemClick to drop taps that come within 500 ms.
     */
    private long mLastItemClick;
    /**
     * Builds an intent that opens DiscussPrefectureActivity
     *
     * @param context             context
     * @param discussPrefectureId tag id
     * @param discussPrefectureName tag name
     * @return Intent
     */
    public static Intent getCallingIntent(Context context, int discussPrefectureId, String discussPrefectureName) {
        Intent intent = new Intent(context, DiscussPrefectureActivity.class);
        intent.putExtra(TAG_ID, discussPrefectureId);
        intent.putExtra(TAG_NAME, discussPrefectureName);
        return intent;
    }

    /**
     * Same as the two-argument builder, plus a club id that is passed on to the zone detail screen
     * and selects the club branch when the header name is set.
     */
    public static Intent getCallingIntent(Context context, int discussPrefectureId, String discussPrefectureName, int tagClubId) {
        Intent intent = new Intent(context, DiscussPrefectureActivity.class);
        intent.putExtra(TAG_ID, discussPrefectureId);
        intent.putExtra(TAG_NAME, discussPrefectureName);
        intent.putExtra(CAR_CLUB_ID, tagClubId);//车友汇id
        return intent;
    }

    @Override
    public DiscussPrefecturePresenter createPresenter() {
        return mDiscussPrefectureComponent.discussPrefecturePresenter();
    }

    @Override
    protected void injectDependencies() {
        mDiscussPrefectureComponent = DaggerDiscussPrefectureComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mDiscussPrefectureComponent.inject(this);
    }

    @Override
    public void setStatusBarLightMode() {
        setStatusBarViewVisibility(View.GONE);
        setStatusBarDark(true);
    }

    @Override
    protected void setUpViewAndData() {
        setContentView(R.layout.discuss_prefecture_activity);
        mTagId = getIntent().getIntExtra(TAG_ID, 0);
        mTagName = getIntent().getStringExtra(TAG_NAME);
        mCarClubId = getIntent().getIntExtra(CAR_CLUB_ID, 0);
        mAdStatisticsPresenter = new AdStatisticsExtraPresenter(this);
        mLayoutInflater = LayoutInflater.from(this);
        initView();
        initData();
        initAward();
        getTagIdFromPreference();
        // The history write is skipped when the extra name is exactly an empty string.
        // initHeadViewData writes history again once the server name is known.
        if (!"".equals(mTagName)) {
            addTagToHistory();
        }
        // Per-zone ad key; for example, zone 37 gives "post_tag#37". The second argument is the
        // key used when the zone has no ads of its own.
        String bannerTag = "post_tag#" + mTagId;
        loadAdsWithFallback(bannerTag, "global_post_tag_section");
        addStatisticActionsBeanList(
                IYourStatisticUtil.genEventStatisticActionsBean("arrondi_detail",
                        "view", String.valueOf(mTagId)));

    }

    private void initData() {
        // Requests the header detail for the current user, then loads the first page through
        // onRefresh, which also checks the network.
        presenter.getPrefectureDetail(mTagId, ObroNoContext.getInstance().getCurrUserId());
        doLoadData();
    }

    private void initAward() {
        // Runs 300 ms later, and only if the activity is not finishing. If an award JSON was
        // passed in the intent, the awards toast is always shown, and the achievement dialog only
        // when the parsed bean has a non-empty title.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    Intent intent = getIntent();
                    if (intent != null) {
                        String json = intent.getStringExtra("achievement_bean_json");
                        if (LocalTextUtil.isNotEmpty(json)) {
                            AwardsBean awardsBean = JsonUtil.jsonToObject(json, AwardsBean.class);
                            AwardsShowUtil.showAwards(awardsBean, mAwardToast);
                            if (awardsBean != null && LocalTextUtil.isNotEmpty(awardsBean
                                    .getAchievementTitle())) {
                                showAchievementGetDialog(awardsBean);
                            }
                        }
                    }
                }
            }
        }, 300L);
    }

    private void getTagIdFromPreference() {
        // Replaces the default empty list only when something is stored, so with no stored value
        // tagIds stays an empty list.
        String ids = mPreference.getDiscussPreference()
                .getString("discuss_tag_cheerup", "");
        if (LocalTextUtil.isNotEmpty(ids)) {
            tagIds = JsonUtil.jsonToObjectList(ids, TagIdBean.class);
        }
    }

    private void addTagIdToPreference(int tagId) {
        if (tagIds != null) {
            TagIdBean bean = new TagIdBean();
            bean.setTagId(tagId);
            tagIds.add(bean);
        }
        mPreference.getDiscussPreference()
                .putString("discuss_tag_cheerup",
                        JsonUtil.objectToJson(tagIds));
    }

    private void addTagToHistory() {
        // Keeps a most-recent-first history of at most 10 zones. A match on name, ignoring case,
        // is moved to the front. If the parse of the stored value returns null, the method returns
        // without writing.
        String historyTag = mPreference.getAllUserCommonPreference()
                .getString("discuss_histroy_tags", "");
        List<TagIdBean> historyTagList = new ArrayList<TagIdBean>();
        TagIdBean tagIdBean = new TagIdBean();
        tagIdBean.setTagId(mTagId);
        tagIdBean.setTagName(mTagName);
        if (LocalTextUtil.isNotEmpty(historyTag)) {
            historyTagList = JsonUtil.jsonToObjectList(historyTag, TagIdBean.class);
            if (historyTagList == null) {
                return;
            }
            // Only the first matching entry is removed. Because the removal shrinks the list, the
            // cap below is skipped when the zone is already present.
            boolean isExistTag = false;
            for (int i = 0; i < historyTagList.size(); i++) {
                TagIdBean histroyTagIdBean = historyTagList.get(i);
                if (histroyTagIdBean != null && histroyTagIdBean.getTagName() != null) {
                    String histroyTagName = histroyTagIdBean.getTagName();
                    if (histroyTagName.toUpperCase().equals(mTagName.toUpperCase())) {
                        isExistTag = true;
                        historyTagList.remove(i);
                        break;
                    }
                }
            }
            // For a new zone with 10 or more entries, everything from index 9 onward is removed.
            // For example, 10 entries become 9, and the insert at index 0 brings the list back to
            // 10.
            if (!isExistTag && historyTagList.size() >= 10) {
                for (int i = historyTagList.size() - 1; i >= 9; i--) {
                    historyTagList.remove(i);
                }
            }
        }
        historyTagList.add(0, tagIdBean);

        mPreference.getAllUserCommonPreference()
                .putString("discuss_histroy_tags",
                        JsonUtil.objectToJson(historyTagList));
        // Tells other screens that the history changed, after the new list has been stored.
        ObroNoEvent.DiscussHistoryTagsEvent event = new ObroNoEvent.DiscussHistoryTagsEvent();
        event.setNeedRefresh(true);
        EventBus.getDefault().post(event);
    }

    private void initView() {
        // Starts with the light status bar icons to suit the transparent title over the header
        // image. showTitleUI switches them as the title fades in.
        setStatusBarFontColor(false);
        mTitleBg.setTag(Boolean.FALSE);
        mFadein = AnimationUtils.loadAnimation(this, R.anim.fadein_anim);
        mPreference = PreferencesImpl.getInstance();
        toast = new CommonToast(this);
        mAwardToast = new AwardToast(this);
        mLoadingProDialog = new LoadingProDialog(this);

        /**
         * set the transparent part of listview can not touch
         */
        mTitleBg.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        mNewRefreshLayout.setColorSchemeResources(R.color.color_ff6300);
        mNewRefreshLayout.setOnRefreshListener(this);
        mListView.setOnLoadMoreListener(this);
        // Created here so that voiceStop, which many handlers call, always has an adapter to use.
        mDiscussAdapter = new DiscussPreAdapter(this, mTagId);
        mListView.setAdapter(mDiscussAdapter);
        mHotDisBtn.setText("精华");
        addListHeadView();
    }

    private void addListHeadView() {
        // Inflated with the list as parent but not attached, so the layout params fit the list.
        // Both views are added as non-selectable headers at the end of this method.
        mListHeaderView = mLayoutInflater.inflate(R.layout.discuss_prefecture_headview, mListView, false);
        mTopListHeaderView = mLayoutInflater.inflate(R.layout.discuss_chose_type_layout, mListView, false);
        if (mListHeaderView != null) {
            mBgHeader = (ImageView) mListHeaderView.findViewById(R.id.bg_header);
            mPreIcon = (ImageView) mListHeaderView.findViewById(R.id.pre_icon);
            mBriefLayout = (LinearLayout) mListHeaderView.findViewById(R.id.brief_layout);
            mPreName = (TextView) mListHeaderView.findViewById(R.id.pre_name);
            mPreNum = (TextView) mListHeaderView.findViewById(R.id.pre_num);
            mPreAct = (TextView) mListHeaderView.findViewById(R.id.pre_act);
            mPreDisNum = (TextView) mListHeaderView.findViewById(R.id.pre_dis_num);
            mPreLayout = (LinearLayout) mListHeaderView.findViewById(R.id.pre_layout);
            mNoticeLayout = (LinearLayout) mListHeaderView.findViewById(R.id.notice_layout);
            mMarqueeView = (MarqueeView) mListHeaderView.findViewById(R.id.marquee_view);
            Typeface typeface = IYourSuvUtil.genGoboldTypeface(this);
            if (typeface != null) {
                mPreNum.setTypeface(typeface);
                mPreAct.setTypeface(typeface);
                mPreDisNum.setTypeface(typeface);
            }
            // The icon and the name row both open the zone detail screen with the current follow
            // state, role and club id. The result arrives under ATTENTION. Users who are not
            // logged in get the login dialog instead.
            mPreIcon.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    voiceStop();
                    if (ObroNoContext.getInstance().isHasUser()) {
                        Intent intent = getNavigator().goDiscussPrefectureDetail(DiscussPrefectureActivity.this, mTagId, mTagName, mUserOp, mPostTagRole, mCarClubId);
                        startActivityForResult(intent, ATTENTION);
                    } else {
                        getNavigator().goLoginDialog(DiscussPrefectureActivity.this);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            mPreLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    voiceStop();
                    if (ObroNoContext.getInstance().isHasUser()) {
                        Intent intent = getNavigator().goDiscussPrefectureDetail(DiscussPrefectureActivity.this, mTagId, mTagName, mUserOp, mPostTagRole, mCarClubId);
                        startActivityForResult(intent, ATTENTION);
                    } else {
                        getNavigator().goLoginDialog(DiscussPrefectureActivity.this);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            mPreHotLayout = (LinearLayout) mListHeaderView.findViewById(R.id.pre_hot_layout);
            mTopicLayout = (LinearLayout) mListHeaderView.findViewById(R.id.topics_layout);
            TextView topicMoreTv = (TextView) mListHeaderView.findViewById(R.id.topic_more_tv);
            topicMoreTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    getNavigator().goDisHotTopicsActivity(DiscussPrefectureActivity.this, mTagId);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
        if (mTopListHeaderView != null) {
            mAttationBtn = (TextView) mTopListHeaderView.findViewById(R.id.attation_btn);
            newFbBtnin = (TextView) mTopListHeaderView.findViewById(R.id.new_fb_btn);
            newDisBtnin = (TextView) mTopListHeaderView.findViewById(R.id.new_dis_btn);
            hotDisBtnin = (TextView) mTopListHeaderView.findViewById(R.id.hot_dis_btn);
            hotDisBtnin.setText("精华");
            // The in-list filter buttons do what the sticky copies do, except that they do not
            // call scrollToListviewTop, because the list is already at the filter position when
            // they are visible.
            newFbBtnin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    updateTextView(DIS_FB_TYPE);
                    mTempType = DIS_FB_ALL_TYPE;
                    voiceStop();
                    refresh();
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            newDisBtnin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    updateTextView(DIS_NEW_TYPE);
                    mTempType = DIS_NEW_ALL_TYPE;
                    voiceStop();
                    refresh();
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            hotDisBtnin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    updateTextView(DIS_FB_HOT_TYPE);
                    mTempType = DIS_FB_HOT_TYPE;
                    voiceStop();
                    refresh();
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
        // The header order fixes LIST_HEADER_VIEW at 2 and filterViewPosition at 1.
        mListView.addHeaderView(mListHeaderView, null, false);
        mListView.addHeaderView(mTopListHeaderView, null, false);
        setUpListScrollListener();
        filterViewPosition = mListView.getHeaderViewsCount() - 1;
    }

    private void initBannerView(final List<AdBean> bannerList) {
        // Binds the ad banners into mTopicLayout by index. Existing child views are reused,
        // missing ones are inflated, and null entries are skipped. A null list leaves the section
        // unchanged.
        if (bannerList == null) {
            return;
        }

        final int bannerCount = bannerList.size();
        int topicLayoutCount = mTopicLayout.getChildCount();

        if (topicLayoutCount > bannerCount) {
            for (int i = bannerCount; i < topicLayoutCount; ++i) {
                View tmpView = mTopicLayout.getChildAt(i);
                if (tmpView != null) {
                    mTopicLayout.removeViewAt(i);
                }
            }
        }

        for (int i = 0; i < bannerCount; ++i) {
            final AdBean bannerBean = bannerList.get(i);
            if (bannerBean == null) {
                continue;
            }

            View bannerItemView = mTopicLayout.getChildAt(i);
            if (bannerItemView == null) {
                View topicItemLayout = mLayoutInflater.inflate(R.layout.dis_topic_top_tiem_layout, null, false);
                findAndInitView(topicItemLayout, bannerBean);
                mTopicLayout.addView(topicItemLayout, i);

            } else {
                findAndInitView(bannerItemView, bannerBean);
            }
        }

        // The hot section is shown only when at least one banner was supplied.
        if (bannerCount > 0) {
            mPreHotLayout.setVisibility(View.VISIBLE);
        } else {
            mPreHotLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills one banner row. Only displayType 1 loads an image. The redirect type picks the label
     * text, and an unlisted type leaves the label as it was. Every bind records an ad exposure.
     */
    private void findAndInitView(View topicItemLayout, final AdBean bannerBean) {
        RelativeLayout itemLayout = (RelativeLayout) topicItemLayout.findViewById(R.id.item_layout);
        ImageView topicImg = (ImageView) topicItemLayout.findViewById(R.id.topic_img);
        TextView infoTv = (TextView) topicItemLayout.findViewById(R.id.topic_info_tv);
        final TextView typeImg = (TextView) topicItemLayout.findViewById(R.id.type_img);

        if (bannerBean.getDisplayType() == 1) {
            // Image Ad
            String portraitUrl = bannerBean.getDisplayUrl();
            GlideUtil.getInstance().loadImageBase(this
                    , portraitUrl
                    , topicImg);
        }

        infoTv.setText(bannerBean.getContent());

        int action = bannerBean.getRedirectType();

        switch (action) {

            case 1:
                typeImg.setText("广告");
                break;
            case 101:
            case 102:
                typeImg.setText("直播");
                break;
            case 203:
                typeImg.setText("资讯");
                break;
            case 301:
                typeImg.setText("话题");
                break;
            case 302:
                typeImg.setText("专区");
                break;
            case 303:
                typeImg.setText("专区");
                break;
            case 304:
            case 306:
                typeImg.setText("帖子");
                break;
            case 305:
                typeImg.setText("精选分类");
                break;
            case 401:
                typeImg.setText("车系详情");
                break;

        }

        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // The click is recorded before GlobalAdUtil handles navigation, so the statistic
                // is sent even if the ad opens another screen.
                mAdStatisticsPresenter.recordClick(bannerBean);
                GlobalAdUtil.handleAdClick(DiscussPrefectureActivity.this, bannerBean);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        mAdStatisticsPresenter.recordExpose(bannerBean);
    }

    /**
     * Page name used for the statistics events of this screen.
     */
    protected String getStatisticPage() {
        return "arrondi_detail";
    }

    /**
     * Installs a new marquee factory with the given notices. Flipping starts only for two or more
     * items, so a single notice stays still. A click is handled by its type: 1 opens a dialog, 2
     * opens the post whose id is in target, 3 asks the user to upgrade, 4 opens target in a web
     * page.
     */
    private void initNotices(List<PostTagNoticeBean> list) {
        //建立appCompatMarqueeFactory对象
        MarqueeFactory<View, PostTagNoticeBean> appCompatMarqueeFactory =
                new NoticeFactory(DiscussPrefectureActivity.this);
        //视图加载
        mMarqueeView.setMarqueeFactory(appCompatMarqueeFactory);
        //循环滚动
        if (list.size() > 1) {
            mMarqueeView.startFlipping();
        }
        appCompatMarqueeFactory.setOnItemClickListener(
                new MarqueeFactory.OnItemClickListener<View, PostTagNoticeBean>() {
                    @Override
                    public void onItemClick(MarqueeFactory.ViewHolder<View, PostTagNoticeBean> viewHolder) {
                        PostTagNoticeBean entityBean = viewHolder.data;
                        switch (entityBean.getType()) {
                            case 1://客户端弹窗
                                CommonNoticeDialog dialog = new CommonNoticeDialog(DiscussPrefectureActivity.this, entityBean.getTitle());
                                dialog.showDialog();
                                break;
                            case 2://跳转到指定postId的帖子详情页
                                Intent noticeIntent = new Intent();
                                int postid = Integer.valueOf(entityBean.getTarget());
                                getNavigator().goPostDetail(DiscussPrefectureActivity.this, postid, 0, 0);
                                break;
                            case 3://提示升级到最新版本
                                getToast().show("需要查看此公告，请升级到最新版本");
                                break;
                            case 4://新窗口打开链接
                                Navigator navigator = new Navigator();
                                navigator.goWebDetailActivity(DiscussPrefectureActivity.this, entityBean.getTarget());
                                break;
                        }
                    }
                });

        appCompatMarqueeFactory.setData(list);
    }

    private String packTheme(String theme) {
        if (LocalTextUtil.isEmpty(theme)) {
            return "";
        }
        theme = theme.replaceAll("#", "");
        return theme;
    }

    /**
     * Highlights the chosen list type with color_c1 in both the sticky bar and the in-list bar,
     * and greys the others. Any other value leaves the colours unchanged.
     */
    private void updateTextView(int clicked) {
        switch (clicked) {
            case DIS_NEW_TYPE:
                mNewDisBtn.setTextColor(getResources().getColor(R.color.color_c1));
                mNewFbBtn.setTextColor(getResources().getColor(R.color.color_g2plus));
                mHotDisBtn.setTextColor(getResources().getColor(R.color.color_g2plus));
                newDisBtnin.setTextColor(getResources().getColor(R.color.color_c1));
                newFbBtnin.setTextColor(getResources().getColor(R.color.color_g2plus));
                hotDisBtnin.setTextColor(getResources().getColor(R.color.color_g2plus));
                break;
            case DIS_FB_TYPE:
                mNewDisBtn.setTextColor(getResources().getColor(R.color.color_g2plus));
                mNewFbBtn.setTextColor(getResources().getColor(R.color.color_c1));
                mHotDisBtn.setTextColor(getResources().getColor(R.color.color_g2plus));
                newDisBtnin.setTextColor(getResources().getColor(R.color.color_g2plus));
                newFbBtnin.setTextColor(getResources().getColor(R.color.color_c1));
                hotDisBtnin.setTextColor(getResources().getColor(R.color.color_g2plus));
                break;
            case DIS_FB_HOT_TYPE:
                mNewDisBtn.setTextColor(getResources().getColor(R.color.color_g2plus));
                mNewFbBtn.setTextColor(getResources().getColor(R.color.color_g2plus));
                mHotDisBtn.setTextColor(getResources().getColor(R.color.color_c1));
                newDisBtnin.setTextColor(getResources().getColor(R.color.color_g2plus));
                newFbBtnin.setTextColor(getResources().getColor(R.color.color_g2plus));
                hotDisBtnin.setTextColor(getResources().getColor(R.color.color_c1));
                break;
        }
    }

    private void scrollToListviewTop() {
        // Acts only while the filter bar is sticky and the filter header's top is more than 3 dp
        // away from the 44 dp title height, that is, outside 41 to 47 dp.
        if (isStickyTop && (titleViewHeight - 3 > filterViewTopSpace ||
                filterViewTopSpace > titleViewHeight + 3)) {
            // Jumps to position 5 first when the list is far down, so the smooth scroll that
            // follows covers a short distance.
            if (mListView.getFirstVisiblePosition() > 5) {
                mListView.setSelection(5);
            }
            // Posted 100 ms later so the jump and the reload from refresh can settle first. The
            // filter header then scrolls to sit just below the title bar, converted from dp to px.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    mListView.smoothScrollToPositionFromTop(filterViewPosition, DensityUtils.dp2px
                            (DiscussPrefectureActivity.this, titleViewHeight));
                }
            }, 100);
        }
    }

    private void setUpListScrollListener(){
        // Each scroll event updates the floating button, the title alpha and the title colours,
        // then decides whether the sticky filter overlay should show.
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                isScrollIdle = scrollState == SCROLL_STATE_IDLE;
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                floatBtnEffect(firstVisibleItem);
                makeTitleEffect(firstVisibleItem);
                showTitleUI();
                // Once scrolling has stopped with the header already above the top, the overlay
                // simply follows the title alpha: shown only when the title is fully opaque.
                if (isScrollIdle && adViewTopSpace < 0) {
                    float headAlpha = mTitleBg.getAlpha();
                    isStickyTop = headAlpha >= 1.0f;
                    mDisTypeChoseLayout.setVisibility(headAlpha >= 1.0f ? View.VISIBLE : View.GONE);
                } else {
                    // The header fields are normally set already. These lookups by child index
                    // only run if they are null.
                    if (mListHeaderView == null) {
                        mListHeaderView =
                                (View) mListView.getChildAt(
                                        1 - firstVisibleItem);
                    }

                    if (mListHeaderView != null) {
                        adViewTopSpace = DensityUtil.px2dip(
                                DiscussPrefectureActivity.this, mListHeaderView.getTop());
                        adViewHeight = DensityUtil.px2dip(
                                DiscussPrefectureActivity.this, mListHeaderView.getHeight());
                    }

                    if (mTopListHeaderView == null) {
                        mTopListHeaderView = (View) mListView.getChildAt(filterViewPosition -
                                firstVisibleItem);
                    }

                    if (mTopListHeaderView != null) {
                        // The 44 is added to the filter header's top in dp. For example, a top of
                        // 0 dp gives 44, which does not exceed titleViewHeight, so the bar becomes
                        // sticky, while a top of 10 dp gives 54 and hides it.
                        filterViewTopSpace = DensityUtil.px2dip(DiscussPrefectureActivity.this,
                                mTopListHeaderView.getTop()) + 44;
                    }

                    if (filterViewTopSpace > titleViewHeight) {
                        isStickyTop = false;
                        mDisTypeChoseLayout.setVisibility(View.GONE);
                    } else {
                        isStickyTop = true;
                        mDisTypeChoseLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void doLoadData() {
        // Initial load and post-login reload share the pull-to-refresh path, so both get its
        // network check.
        onRefresh();
    }

    @Override
    public void onLoadMore2() {
        loadMore();
    }

    @Override
    public void onRefresh() {
        // When offline, no request is sent; the error view for page one is shown instead.
        if (NetworkUtil.isNetworkAvailable(this)) {
            refresh();
        } else {
            showErrorView(DiscussPrefectureActivity.EMPTY_VIEW_PAGE_ONE);
        }
    }

    @Override
    public void showLoading() {
        mLoadingProDialog.show();
    }

    @Override
    public void hideLoading() {
        mLoadingProDialog.dismiss();
    }

    private void loadData(int type) {
        // Maps a list type to a presenter call. The second argument is 0 only for the new-reply
        // list. The essence list uses its own endpoint. mTempType is passed so the response can be
        // matched to the tab that asked for it.
        switch (type) {
            case DIS_NEW_TYPE:
                presenter.getPostList(mPageId, 0, mTagId, mTempType);
                break;
            case DIS_FB_TYPE:
                presenter.getPostList(mPageId, 1, mTagId, mTempType);
                break;
            case DIS_FB_HOT_TYPE:
                presenter.getEssenceArea(mPageId, 1, mTagId, mTempType);
                break;
            default:
                presenter.getPostList(mPageId, 0, mTagId, mTempType);
                break;
        }
    }

    private void refresh() {
        // Posted to the layout's queue so the spinner is set after the view has been laid out.
        mNewRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mNewRefreshLayout.setRefreshing(true);
            }
        });
        // When the requested type differs from the one on screen, the list no longer has content
        // of that type. With the flag cleared, a failure disables the list.
        if ((mTempType == DIS_NEW_ALL_TYPE && mCurrDisType != DIS_NEW_TYPE)
                || (mTempType == DIS_FB_ALL_TYPE && mCurrDisType != DIS_FB_TYPE)
                || (mTempType == DIS_FB_HOT_TYPE && mCurrDisType != DIS_FB_HOT_TYPE)) {
            mIsHaveContent = false;
        }
        // Every refresh starts again from page 1, which makes initAdapter replace the adapter
        // contents instead of appending.
        mPageId = 1;
        loadData(mTempType);
    }

    private void loadMore() {
        // Same request as refresh, but without the page reset, the spinner or the content flag
        // change.
        loadData(mTempType);
    }

    private void finishLoadData() {
        if (mNewRefreshLayout != null) {
            // The spinner is stopped 1 s later, and only while the activity is alive.
            mNewRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing() && mNewRefreshLayout != null) {
                        mNewRefreshLayout.setRefreshing(false);
                    }
                }
            }, 1000);
        }
    }

    @Override
    public void showPostDetails(DiscussOperationNetRqtResult netRqtResult, boolean isSuccess, int type) {
        if (!isSuccess) {
            getToast().showShortRes(R.string.network_error);
        }
        finishLoadData();
        if (type == mTempType) {
            // The notice strip is shown only when notices came back; otherwise it keeps its
            // current state.
            if (netRqtResult != null && netRqtResult.getPostTagNotices() != null && netRqtResult.getPostTagNotices().size() > 0) {
                mNoticeLayout.setVisibility(View.VISIBLE);
                initNotices(netRqtResult.getPostTagNotices());
            }
            // Banners are read again from the ad cache on each matched response, keyed by zone,
            // for example "post_tag_banner#37".
            String bannerTag = "post_tag_banner#" + mTagId;
            List<AdBean> bannerList = GlobalAdUtil.getAdListWithPage(bannerTag);
            initBannerView(bannerList);
            if (netRqtResult != null && netRqtResult.getPostDetail() != null && netRqtResult.getPostDetail().size() > 0) {
                mIsHaveContent = true;
                mListView.setCanLoadMore(true);
                List<PostDetailBean> postDetailBeans = netRqtResult.getPostDetail();
                if (mTempType == DIS_NEW_ALL_TYPE) {
                } else if (mTempType == DIS_FB_ALL_TYPE) {
                }
                initAdapter(postDetailBeans);
                // Pages hold 15 posts. A short page stops load-more; a full one advances mPageId.
                // For example, page 1 with 15 posts sets mPageId to 2, and a following page of 7
                // is appended and ends paging.
                if (netRqtResult.getPostDetail().size() < 15) {
                    mListView.onLoadMoreComplete();
                    mListView.setCanLoadMore(false);
                } else {
                    mPageId = mPageId + 1;
                }
            } else if (netRqtResult != null) {
                // An empty or missing post list still reaches initAdapter as an empty list, so on
                // page 1 the old posts are cleared.
                if (netRqtResult.getPostDetail() != null) {
                    initAdapter(netRqtResult.getPostDetail());
                } else {
                    initAdapter(new ArrayList<PostDetailBean>());
                }
            }
        }
    }

    /**
     * 首条为公告时，把它从列表中取出
     *
     * @param list
     * @param type
     */
    private void initHeadViewData(DiscussOperationNetRqtResult result, List<PostDetailBean> list, int type) {
        // Acts only for the latest-posts type and reads the first post, so the result must hold at
        // least one post. A first post of the literal notice type is kept in mNoticePostDetailBean
        // and removed from the list.
        if (type == DIS_FB_TYPE) {
            PostDetailBean bean = result.getPostDetail().get(0);
            if (bean.getPostType() != null) {
                if ("公告".equals(bean.getPostType())) {
                    mNoticePostDetailBean = bean;
                    list.remove(0);
                }
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 500);
            if (mNoContent.getVisibility() == View.VISIBLE) {
                mNoContent.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Feeds a page into the adapter, then sets up the item click and long-press handlers again.
     * The handlers read the current fields, so each set is the same.
     */
    private void initAdapter(List<PostDetailBean> list) {
        // The first success after an error view turns load-more back on.
        if (!isNetWorkOk) {
            isNetWorkOk = true;
            mListView.setCanLoadMore(true);
        }
        mDiscussAdapter.setType(true);
        // Pinned posts are shown in the two latest lists and hidden in the essence list.
        if (mTempType == DIS_NEW_ALL_TYPE || mTempType == DIS_FB_ALL_TYPE) {
            mDiscussAdapter.setTopType(true); //正常显示置顶贴
        } else if (mTempType == DIS_FB_HOT_TYPE) {
            mDiscussAdapter.setTopType(false); //不显示置顶贴
        }

        if (mPageId == 1) {
            mListView.onLoadMoreComplete();
            mListView.setCanLoadMore(true);
            mDiscussAdapter.updateList(list);
        } else {
            mListView.onLoadMoreComplete();
            mDiscussAdapter.addList(list);
        }
        // Records which type is now on screen, so that refresh can detect a switch of tabs.
        mCurrDisType = mTempType;
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                mDiscussAdapter.voiceStop();
                // List positions include the two headers; for example, a tap at position 2 is
                // adapter item 0.
                position = position - LIST_HEADER_VIEW;
                itemClick(position);
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Stored in the field because opSuccess needs this post after the server call
                // returns.
                postDetailBean = (PostDetailBean) mDiscussAdapter.getItem(position - LIST_HEADER_VIEW);
                int postId = postDetailBean.getId();
                // Items with id 0 get no menu, and false lets the long press fall through.
                if (postId != 0) {
                    int isTop = 0;
                    int isFine = 0;
                    if (postDetailBean.getPostRefTags() != null
                            && postDetailBean.getPostRefTags().size() > 0) {
                        // Reads this zone's pin and essence flags from the post's zone references.
                        // The loop stops when it finds the essence flag set.
                        for (int refTagsIndex = 0; refTagsIndex < postDetailBean.getPostRefTags()
                                .size(); refTagsIndex++) {
                            PostRefTagsBean postRefTagsBean = (PostRefTagsBean) postDetailBean
                                    .getPostRefTags().get(refTagsIndex);
                            if (postRefTagsBean.getPostTagId() == mTagId) {
                                if (postRefTagsBean.getIsTop() == 1) {
                                    isTop = 1;
                                }
                                if (postRefTagsBean.getIsFine() == 1) {
                                    isFine = 1;
                                    break;
                                }
                            }
                        }
                    }
                    final int finalIsTop = isTop;
                    final int finalIsFine = isFine;
                    String topString = isTop == 1 ? "取消置顶" : "置顶";
                    String hotStr = isFine == 1 ? "取消精华" : "加精";
                    ActionSheetDialog d = new ActionSheetDialog(DiscussPrefectureActivity.this);
                    d.builder().setCancelable(false).setCanceledOnTouchOutside(true);
                    // Only role 1 gets the pin item. Roles 1 and 2 get the essence and delete
                    // items, and the dialog is shown only in that second block. Any other role
                    // sees nothing, but the press is still consumed because the method returns
                    // true.
                    if (mPostTagRole == 1) {
                        d.addSheetItem(topString, ActionSheetDialog.SheetItemColor.ThemeColor, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                if (!NetworkUtil.isNetworkAvailable(DiscussPrefectureActivity.this)) {
                                    getToast().showShortRes(R.string.network_error);
                                } else {
                                    // A pinned post sends DIS_TOP_OP to unpin; otherwise TOP_OP,
                                    // with a statistics event.
                                    if (finalIsTop == 1) {
                                        mManagerOp = DIS_TOP_OP;
                                        presenter.managerOpDis(mManagerOp, postDetailBean.getId(), mTagId, "");
                                    } else {
                                        mManagerOp = TOP_OP;
                                        addStatisticActionsBeanList(
                                                IYourStatisticUtil.genEventStatisticActionsBean(
                                                        "moderator_top_post"
                                                        , "top"));
                                        presenter.managerOpDis(mManagerOp, postDetailBean.getId(), mTagId, "");
                                    }
                                }
                            }
                        });
                    }
                    if (mPostTagRole == 1 || mPostTagRole == 2) {
                        d.addSheetItem(hotStr, ActionSheetDialog.SheetItemColor.ThemeColor, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                if (!NetworkUtil.isNetworkAvailable(DiscussPrefectureActivity.this)) {
                                    getToast().showShortRes(R.string.network_error);
                                } else {
                                    // Essence already set sends DIS_HOT_OP to remove it; otherwise
                                    // HOT_OP, with a statistics event. The request is the same in
                                    // both cases.
                                    if (finalIsFine == 1) {
                                        mManagerOp = DIS_HOT_OP;
                                    } else {
                                        mManagerOp = HOT_OP;
                                        addStatisticActionsBeanList(
                                                IYourStatisticUtil.genEventStatisticActionsBean(
                                                        "moderator_essence_post"
                                                        , "essence"));
                                    }
                                    presenter.managerOpDis(mManagerOp, postDetailBean.getId(), mTagId, "");
                                }

                            }
                        }).addSheetItem("删帖", ActionSheetDialog.SheetItemColor.ThemeColor, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                if (!NetworkUtil.isNetworkAvailable(DiscussPrefectureActivity.this)) {
                                    getToast().showShortRes(R.string.network_error);
                                } else {
                                    mManagerOp = DELETE_OP;
                                    addStatisticActionsBeanList(
                                            IYourStatisticUtil.genEventStatisticActionsBean(
                                                    "moderator_delete_post"
                                                    , "delete"));
                                    presenter.managerOpDis(mManagerOp, postDetailBean.getId(), mTagId, "");
                                }
                            }
                        }).show();
                    }
                    return true;
                }

                return false;
            }
        });
    }

    @Override
    public void opSuccess() {
        getToast().show("操作成功");
        if (mManagerOp == DELETE_OP) {
            mDiscussAdapter.deleteOneItem(postDetailBean);
        } else if (mManagerOp == HOT_OP) {
            // HOT_OP only marks the item in the new and latest lists, types 0 and 1. The essence
            // list is left as it is until it is reloaded.
            if (mTempType == DIS_NEW_TYPE) {
                mDiscussAdapter.addOneHotItem(postDetailBean);
            } else if (mTempType == DIS_FB_TYPE) {
                mDiscussAdapter.addOneHotItem(postDetailBean);
            }
        } else if (mManagerOp == DIS_HOT_OP) {
            if (mTempType == DIS_NEW_TYPE) {
                mDiscussAdapter.deleteOneHotItem(postDetailBean);
            } else if (mTempType == DIS_FB_TYPE) {
                mDiscussAdapter.deleteOneHotItem(postDetailBean);
            } else if (mTempType == DIS_FB_HOT_TYPE) {
                mDiscussAdapter.deleteOneItem(postDetailBean);
            }
        } else if (mManagerOp == TOP_OP) {
            mDiscussAdapter.addOneTopItem(postDetailBean, mTitle);
        } else if (mManagerOp == DIS_TOP_OP) {
            refresh();
        }
    }

    @Override
    public void opFailed(String toast) {
        if ("".equals(toast)) {
            getToast().show("操作失败，请重试");
        } else {
            getToast().show(toast);
        }
    }

    /**
     * Renders the zone detail into the header. With isSuccess false it shows the network-error
     * empty view and the retry button and hides the add button. With a result it sets icons, the
     * notice, the role, the name, the statistics, the follow buttons and the add button.
     */
    private void initHeadViewData(PrefectureDetailResult netRqtResult, boolean isHaveContent, boolean isSuccess) {
        if (!isFinishing()) {
            if (!isSuccess) {
                mBtnAddDiscuss.setVisibility(View.GONE);
                mNoticeLayout.setVisibility(View.GONE);
                mNoContent.setVisibility(View.VISIBLE);
                mNoContentTips.setText("网络出问题啦");
                if (mTipsBtn != null) {
                    mTipsBtn.setVisibility(View.VISIBLE);
                }
            } else {
                if (mListView != null) {
                    mListView.setEnabled(true);
                }
                if (mTipsBtn != null) {
                    mTipsBtn.setVisibility(View.GONE);
                }
            }
            if (netRqtResult != null) {
                if (mNoContent != null && isHaveContent) {
                    mNoContent.setVisibility(View.GONE);
                }
                // Icons are loaded only on the first render with a non-empty icon path, converted
                // to a server URL by FilePathUtil.
                if (!mIsShowHeadView && netRqtResult.getTagIcon() != null && !"".equals(netRqtResult.getTagIcon())) {
                    GlideUtil.getInstance().loadImage(this
                            , FilePathUtil.getIconWithServerPath(netRqtResult.getTagIcon())
                            , mBgHeader);
                    GlideUtil.getInstance().loadCircleImage(this
                            , FilePathUtil.getIconWithServerPath(netRqtResult.getTagIcon())
                            , mPreIcon);
                }
                // A pinned notice post replaces the marquee contents with that single item, and a
                // tap opens the notice screen. Without one the strip is hidden, unless mCType is
                // 2, in which case it is left as it is.
                if (mCType != 2) {
                    if (mNoticePostDetailBean != null) {
                        mNoticeLayout.setVisibility(View.VISIBLE);
                        List<PostTagNoticeBean> list = new ArrayList<>();
                        PostTagNoticeBean postTagNoticeBean = new PostTagNoticeBean();
                        postTagNoticeBean.setColor(mNoticePostDetailBean.getPostTypeColor());
                        postTagNoticeBean.setTitle(mNoticePostDetailBean.getTopic());
                        postTagNoticeBean.setName("公告");
                        list.add(postTagNoticeBean);
                        //建立appCompatMarqueeFactory对象
                        MarqueeFactory<View, PostTagNoticeBean> appCompatMarqueeFactory =
                                new NoticeFactory(DiscussPrefectureActivity.this);
                        //视图加载
                        mMarqueeView.setMarqueeFactory(appCompatMarqueeFactory);
                        appCompatMarqueeFactory.setOnItemClickListener(
                                new MarqueeFactory.OnItemClickListener<View, PostTagNoticeBean>() {
                                    @Override
                                    public void onItemClick(MarqueeFactory.ViewHolder<View, PostTagNoticeBean> viewHolder) {
                                        getNavigator().goDiscussNotice(DiscussPrefectureActivity.this, mNoticePostDetailBean, mTagName);
                                    }
                                });

                        appCompatMarqueeFactory.setData(list);
                    } else {
                        mNoticeLayout.setVisibility(View.GONE);
                    }
                }
                // Must be set before any long press, because the long-press menu reads the role at
                // that moment.
                mPostTagRole = netRqtResult.getUserRole();

                // The server's name overrides the intent name and is written to the history a
                // second time under the new name.
                if (LocalTextUtil.isNotEmpty(netRqtResult.getTag())) {
                    mTagName = netRqtResult.getTag();
                    mPreName.setText(mTagName);
                    addTagToHistory();
                }
                if (mCarClubId == 0) {
                }
                if (LocalTextUtil.isNotEmpty(mTagName)) {
                    if (mCarClubId != 0) { //车友汇专区
                        mPreName.setText(mTagName + "专区");
                    } else if (mCType == 2) {
                        mPreName.setText(mTagName + "专区");
                    } else {
                        mPreName.setText(mTagName + "专区");
                    }
                    if (!mIsShowHeadView) {
                        mPreName.startAnimation(mFadein);
                    }
                }
                // Statistics are shown only for zones with at least 1000 members; for example, 999
                // hides the row and 1000 shows it.
                if (netRqtResult.getMembers() < 1000) {
                    mBriefLayout.setVisibility(View.GONE);
                } else {
                    mBriefLayout.setVisibility(View.VISIBLE);
                    mPreAct.setText(netRqtResult.getActive() + "");
                    mPreDisNum.setText(netRqtResult.getTodayPostNum() + "");
                    mPreNum.setText(netRqtResult.getMembers() + "");
                }

                // A concern value of 1 shows the followed style; anything else shows the follow
                // style.
                if (netRqtResult.getUserConcern() == 1) {
                    setAttationBtnDisable();
                } else {
                    setAttationBtnEnable();
                }
                mAttationBtn.setVisibility(View.VISIBLE);
                mAttationBtnOutter.setVisibility(View.VISIBLE);
                // Both follow buttons run the same handler. The choice between follow and unfollow
                // is read from the current text of mAttationBtn, so both buttons must be kept in
                // step with it. Without a login, the handler sets mIsNeedRefresh and opens the
                // login dialog.
                mAttationBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        if (ObroNoContext.getInstance().isHasUser()) {
                            if (!NetworkUtil.isNetworkAvailable(DiscussPrefectureActivity.this)) {
                                getToast().showShortRes(R.string.network_error);
                                NBSEventTraceEngine.onClickEventExit();
                                return;
                            }
                            showLoading();
                            addStatisticActionsBeanList(
                                    IYourStatisticUtil.genEventStatisticActionsBean(
                                            "arrondi_detail_arrondi"
                                            , "follow", ""));
                            if (mAttationBtn.getText().toString().equals("关注")) {
                                presenter.attentionOrSign(USER_TAG_ATTENTION_OP, mTagId);
                            } else {
                                presenter.attentionOrSign(USER_TAG_ATTENTION_DOWN, mTagId);
                            }
                        } else {
                            mIsNeedRefresh = true;
                            getNavigator().goLoginDialog(DiscussPrefectureActivity.this);
                        }
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                mAttationBtnOutter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        if (ObroNoContext.getInstance().isHasUser()) {
                            if (!NetworkUtil.isNetworkAvailable(DiscussPrefectureActivity.this)) {
                                getToast().showShortRes(R.string.network_error);
                                NBSEventTraceEngine.onClickEventExit();
                                return;
                            }
                            showLoading();
                            addStatisticActionsBeanList(
                                    IYourStatisticUtil.genEventStatisticActionsBean(
                                            "arrondi_detail_arrondi"
                                            , "follow", ""));
                            if (mAttationBtn.getText().toString().equals("关注")) {
                                presenter.attentionOrSign(USER_TAG_ATTENTION_OP, mTagId);
                            } else {
                                presenter.attentionOrSign(USER_TAG_ATTENTION_DOWN, mTagId);
                            }
                        } else {
                            mIsNeedRefresh = true;
                            getNavigator().goLoginDialog(DiscussPrefectureActivity.this);
                        }
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                // Later renders skip the icon load and the name animation.
                mIsShowHeadView = true;
                // A canPost of 0 hides the add button; any other value shows it.
                mCanPost = netRqtResult.getCanPost();
                if (mCanPost == 0) {
                    mBtnAddDiscuss.setVisibility(View.GONE);
                } else {
                    mBtnAddDiscuss.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void setAttationBtnEnable() {
        // Sets the label that the follow handlers and attentionOrSignSuccess compare against, on
        // both copies of the button.
        mAttationBtn.setText("关注");
        mAttationBtn.setBackground(getResources().getDrawable(R.drawable.solid_color_c1_corners_44dp_shape));
        mAttationBtn.setTextColor(getResources().getColor(R.color.color_ffffff));

        mAttationBtnOutter.setText("关注");
        mAttationBtnOutter.setBackground(getResources().getDrawable(R.drawable.solid_color_c1_corners_44dp_shape));
        mAttationBtnOutter.setTextColor(getResources().getColor(R.color.color_ffffff));
    }

    private void setAttationBtnDisable() {
        // Sets the followed style on both buttons. The text differs from the follow label, so the
        // next tap sends an unfollow.
        mAttationBtn.setText("已关注");
        mAttationBtn.setBackground(getResources().getDrawable(R.drawable.solid_color_c1a_corners_44dp_shape));
        mAttationBtn.setTextColor(getResources().getColor(R.color.color_c1));

        mAttationBtnOutter.setText("已关注");
        mAttationBtnOutter.setBackground(getResources().getDrawable(R.drawable.solid_color_c1a_corners_44dp_shape));
        mAttationBtnOutter.setTextColor(getResources().getColor(R.color.color_c1));
    }

    /**
     * 点击事件
     *
     * @param position
     */
    private void itemClick(int position) {
        // Offline taps only show a toast. Taps that come within 500 ms of the last accepted one
        // are dropped, which stops double-opening.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            getToast().showShortRes(R.string.network_error);
        } else if ((System.currentTimeMillis() - mLastItemClick) > 500) {
            mLastItemClick = System.currentTimeMillis();

            ((PostDetailBean) mDiscussAdapter.getItem(position)).getFollowCount();
            int pId = ((PostDetailBean) mDiscussAdapter.getItem(position)).getId();
            ((PostDetailBean) mDiscussAdapter.getItem(position)).getAnonymous();
            // Opens the post detail under request code 7 only for items with a non-zero id.
            if (pId != 0) {
                PostDetailBean detailBean = (PostDetailBean) mDiscussAdapter.getItem(position);
                if (detailBean.getPostRefTags() != null && detailBean.getPostRefTags().size() > 0) {
                    List<PostRefTagsBean> list = detailBean.getPostRefTags();
                    for (int i = 0; i < list.size(); i++) {
                        PostRefTagsBean postRefTagsBean = (PostRefTagsBean) list.get(i);
                        if (postRefTagsBean.getPostTagId() == mTagId) {
                            postRefTagsBean.getIsFine();
                            break;
                        }
                    }
                }

                addStatisticActionsBeanList(
                        IYourStatisticUtil.genEventStatisticActionsBean("arrondi_detail",
                                "post_detail"));
                startActivityForResult(
                        getNavigator().getPostDetailIntent(this, pId, 0, 1), 7);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            mUserOp = data.getIntExtra("ATTENTION", 0);
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // From the zone detail screen: 0 restores the follow style; anything else shows
                // the followed style.
                case ATTENTION:
                    if (mUserOp == 0) {
                        setAttationBtnEnable();
                    } else {
                        setAttationBtnDisable();
                        if (tagIds != null) {
                            for (int i = 0; i < tagIds.size(); i++) {
                                int tagOldId = tagIds.get(i).getTagId();
                                if (tagOldId == mTagId) {
                                    setAttationBtnDisable();
                                    break;
                                }
                            }
                        }
                    }
                    break;
                // Request code 3 is used by both post editors. A returned award JSON is shown as
                // in initAward.
                case 3:
                    String json = data.getStringExtra("achievement_bean_json");
                    if (LocalTextUtil.isNotEmpty(json)) {
                        AwardsBean awardsBean = JsonUtil.jsonToObject(json, AwardsBean.class);
                        AwardsShowUtil.showAwards(awardsBean, mAwardToast);
                        if (awardsBean != null && LocalTextUtil.isNotEmpty(awardsBean
                                .getAchievementTitle())) {
                            showAchievementGetDialog(awardsBean);
                        }
                    }
            }
        }
    }

    /**
     * Shows the achievement dialog. A callback value of 2 claims the award through the presenter,
     * and the answer comes back in resultGetAchievementAwards.
     */
    private void showAchievementGetDialog(AwardsBean awardsBean) {
        CommonAchievementGetDialog dialog =
                new CommonAchievementGetDialog(this, awardsBean);
        dialog.setListener(
                new Ret1C2pListener<Integer, AwardsBean>() {
                    @Override
                    public void callBack(Integer integer, AwardsBean itemData) {
                        if (integer.intValue() == 2) {
                            presenter.getAwards(itemData.getActionType(), itemData
                                    .getAchievementId());
                        }
                    }
                });
        dialog.showDialog();
    }

    @Override
    public void resultGetAchievementAwards(AchievementAwardsBean awardsBean, String msg) {
        // A null bean means the claim failed; an empty server message is replaced by the default
        // failure text.
        if (awardsBean == null) {
            msg = LocalTextUtil.isEmpty(msg) ? "领奖失败" : msg;
            showToast(msg);
        } else {
            mAwardToast.showTitle(awardsBean.getActionDesc());
        }
    }

    @Override
    public void getPrefectureDetailSuccess(PrefectureDetailResult netRqtResult) {
        if (mNoContent.getVisibility() == View.VISIBLE) {
            mNoContent.setVisibility(View.GONE);
        }
        initHeadViewData(netRqtResult, true, true);
    }

    @OnClick(R.id.title_back_btn)
    protected void goBack() {
        finish();
    }

    @OnClick(R.id.share_btn)
    protected void share() {
        addStatisticActionsBeanList(
                IYourStatisticUtil.genEventStatisticActionsBean("arrondi_detail",
                        "share", ""));
        // Share text and links are built from the zone id and name. The thumbnail is loaded from
        // mTagImage, and the channel dialog opens whether the image loads or fails, so sharing
        // also works without a thumbnail.
        final WebPageShareBean webPageShareBean = new WebPageShareBean();
        webPageShareBean.setShareUrl("https://res.share-portal.example/QA_platform/subarea.html?tag_id=" + mTagId);
        webPageShareBean.setMiniProgramPath(ShareUtil.getZonePath(mTagId));
        webPageShareBean.setShareTitle("跟你一样喜欢" + mTagName + "（专区名）的车友都在这！");
        webPageShareBean.setShareBrief("东半球最牛的汽车新媒体，最活跃的微信汽车社区。");
        GlideUtil.getInstance().loadBitmapTarget(this, mTagImage, new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> glideAnimation) {
                webPageShareBean.setThumbBmp(bitmap);
                showShareChannelDialog(webPageShareBean);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                showShareChannelDialog(webPageShareBean);
            }
        });

    }

    @OnClick(R.id.tips_btn)
    protected void onTipsImgClick() {
        onRefresh();
    }

    @OnClick(R.id.btn_add_discuss)
    protected void onAddDiscussClick() {
        TCAgent.onEvent(getApplicationContext(), "Forum_Begin_WritePost");
        ObroNoLog.debug("talkingdata", "event_Name:Forum_Begin_WritePost");
        if (ObroNoContext.getInstance().isHasUser()) {
            mBtnAddDiscuss.setTag(ADD_BTN_SHOWN);
            showAddDiscuss();
        } else {
            getNavigator().goLoginDialog(this);
        }
    }

    @OnClick(R.id.btn_add_discuss_cancel)
    public void onCancelAddDiscussBtnClick() {
        mBtnAddDiscuss.setTag(ADD_BTN_HIDDEN);
        hideAddDiscuss();
    }

    @OnClick(R.id.add_discuss_bg)
    public void onAddDiscussBgClick() {
        onCancelAddDiscussBtnClick();
    }

    @OnClick(R.id.computer_add_btn)
    public void onComputerAddBtnClick() {
        onCancelAddDiscussBtnClick();
        Intent openCameraIntent = new Intent();
        openCameraIntent.setClass(this, CaptureActivity.class);
        startActivity(openCameraIntent);
    }

    @OnClick(R.id.add_normal_btn)
    public void onAddNormalBtnClick() {
        EditNormalPostActivity.NormalPostIntentInfo intentInfo = new EditNormalPostActivity.NormalPostIntentInfo();
        intentInfo.setWhereFrom(0);
        EditNormalPostActivity.NormalPostIntentInfo.CfgroupInfo tag =
                new EditNormalPostActivity.NormalPostIntentInfo.CfgroupInfo();
        tag.setCfgroupId(mTagId);
        tag.setCfgroupName(mTagName);
        intentInfo.setCfgroupInfo(tag);

        startActivityForResult(getNavigator().getEditNormalPostIntent(this, intentInfo),
                3);
        hideAddDiscuss();
    }

    /**
     * 富文本列表
     */
    @OnClick(R.id.add_rich_btn)
    public void onAddRichBtnClick() {
        // Opens the rich editor for this zone, also under request code 3.
        Intent addDisIntent = getNavigator().getDiscussAddRichIntent(this, null, mTagId, mTagName, 4, "", 0, 0);
        startActivityForResult(addDisIntent, 3);
        hideAddDiscuss();
    }

    /**
     * Swaps the floating button for the cancel button and reveals the three creation choices over
     * a dimmed background. hideAddDiscuss reverses each change.
     */
    private void showAddDiscuss() {
        mAddDiscussBg.setVisibility(View.VISIBLE);
        mBtnAddDiscuss.setVisibility(View.GONE);
        mBtnAddDiscussCancel.setVisibility(View.VISIBLE);
        mAddNormalBtn.setVisibility(View.VISIBLE);
        mAddRichBtn.setVisibility(View.VISIBLE);
        mComputerAddBtn.setVisibility(View.VISIBLE);

    }

    private void hideAddDiscuss() {
        mAddDiscussBg.setVisibility(View.GONE);
        mBtnAddDiscuss.setVisibility(View.VISIBLE);
        mBtnAddDiscussCancel.setVisibility(View.GONE);
        mAddNormalBtn.setVisibility(View.GONE);
        mAddRichBtn.setVisibility(View.GONE);
        mComputerAddBtn.setVisibility(View.GONE);
    }

    @OnClick(R.id.new_fb_btn)
    protected void onNewFbBtnClick() {
        updateTextView(DIS_FB_TYPE);
        mTempType = DIS_FB_ALL_TYPE;
        voiceStop();
        refresh();
        scrollToListviewTop();
    }

    @OnClick(R.id.new_dis_btn)
    protected void onNewDisBtnClick() {
        updateTextView(DIS_NEW_TYPE);
        mTempType = DIS_NEW_ALL_TYPE;
        voiceStop();
        refresh();
        scrollToListviewTop();
    }

    @OnClick(R.id.hot_dis_btn)
    protected void onHotDisBtnClick() {
        updateTextView(DIS_FB_HOT_TYPE);
        mTempType = DIS_FB_HOT_TYPE;
        voiceStop();
        refresh();
        scrollToListviewTop();
    }

    @Override
    public void netWorkError() {
        initShowErrorView();
    }

    @Override
    public void showError() {
        initShowErrorView();
    }

    @Override
    public void attentionOrSignSuccess() {
        hideLoading();
        if (mAttationBtn.getText().toString().equals("关注")) {
            getToast().show("关注后推送相关精选帖子");
            setAttationBtnDisable();
        } else {
            getToast().show("已取消关注");
            setAttationBtnEnable();
        }
    }

    @Override
    public void attentionOrSignFailed() {
        hideLoading();
    }

    private void initShowErrorView() {
        if (mPageId == 1) {
            showErrorView(DiscussPrefectureActivity.EMPTY_VIEW_PAGE_ONE);
        } else {
            showErrorView(DiscussPrefectureActivity.EMPTY_VIEW_PAGE_THAN_ONE);
        }
    }

    /**
     * Shows the network error state
     * * @see {@link #EMPTY_VIEW_PAGE_ONE }
     * * @see {@link #EMPTY_VIEW_PAGE_THAN_ONE}
     */
    private void showErrorView(int type) {
        // Clearing the flag makes the next successful initAdapter re-enable load-more. A page-one
        // failure on a list with no content disables the list until the next success.
        isNetWorkOk = false;
        getToast().showShortRes(R.string.network_error);
        if (type == DiscussPrefectureActivity.EMPTY_VIEW_PAGE_ONE) {
            finishLoadData();
            if (!mIsHaveContent) {
                mListView.setEnabled(false);
            }
        } else {
            mListView.onLoadMoreComplete();
        }
    }

    @Override
    protected void onResume() {
        // A reload happens only once after a login that was started from a follow tap, and only if
        // the user is now logged in.
        super.onResume();
        TCAgent.onPageStart(getApplicationContext(), "Forum_Special_Page");
        ObroNoLog.debug("talkingdata", "onResume--Forum_Special_Page");
        if (mIsNeedRefresh) {
            mIsNeedRefresh = false;
            if (ObroNoContext.getInstance().isHasUser()) {
                doLoadData();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        TCAgent.onPageEnd(getApplicationContext(), "Forum_Special_Page");
        ObroNoLog.debug("talkingdata", "onPause--Forum_Special_Page");
        // Stops any voice playback from list items when the screen leaves the foreground.
        if (mDiscussAdapter != null) {
            voiceStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and releases the adapter's voice player, then releases the ad statistics
        // presenter.
        if (mDiscussAdapter != null) {
            voiceStop();
            mDiscussAdapter.voiceDestroy();
        }
        if (mAdStatisticsPresenter != null) {
            mAdStatisticsPresenter.release();
        }
    }

    public void voiceStop() {
        // Depends on mDiscussAdapter, which initView creates, so it must not be called earlier.
        mDiscussAdapter.voiceStop();
    }


    /**
     * 显示分享渠道dialog
     * @param webPageShareBean
     */
    private void showShareChannelDialog(WebPageShareBean webPageShareBean) {
        new CommonShareChannelDialog(this, webPageShareBean, 5)
                .show();
    }

    /**
     * 沉浸状态栏
     * @param flag
     */
    private void setStatusBarFontColor(boolean flag) {
        // Sends the flag straight to setStatusBarDark: true gives dark icons for the opaque title,
        // false light icons for the transparent one.
        setStatusBarDark(flag);
    }


    /**
     * 显示标题UI
     */
    private void showTitleUI() {
        // The tag records the last applied status bar mode, so the bar changes only when alpha
        // moves between 0 and above 0, not on every scroll event.
        float headAlpha = mTitleBg.getAlpha();
        //Fix to avoid status bar icon no updates
        if (headAlpha > 0 && (mTitleBg.getTag() == null || !(Boolean) mTitleBg.getTag())) {
            setStatusBarFontColor(true);
            mTitleBg.setTag(Boolean.TRUE);
        } else if (headAlpha == 0 && (mTitleBg.getTag() != null && (Boolean) mTitleBg.getTag())) {
            setStatusBarFontColor(false);
            mTitleBg.setTag(Boolean.FALSE);
        }

        // A fully transparent title uses the selected back icon, white name text and the white
        // share icon; any visible alpha switches to the dark variants.
        mTitleBackBtn.setSelected(headAlpha == 0);
        int darkTextColor = getResources().getColor(R.color.color_g1);
        int lightTextColor = getResources().getColor(R.color.color_ffffff);

        mTitleName.setTextColor(headAlpha == 0 ? lightTextColor : darkTextColor);

        if (headAlpha == 0) {
            mShareBtn.setImageDrawable(
                    getResources().getDrawable(R.mipmap.btn_top_share_white));
        } else {
            mShareBtn.setImageDrawable(
                    getResources().getDrawable(R.mipmap.btn_top_share));
        }


    }

    /**
     * 置顶title透明效果
     */
    private void makeTitleEffect(int firstVisibleItem) {
        // Any scroll past the first header makes the title opaque. Before the header is laid out,
        // when the image bottom is 0, it is also opaque.
        if (firstVisibleItem > 0) {
            mTitleBg.setAlpha(1.0f);
            mStateBarBg.setAlpha(1.0f);
        } else {
            int headHeight = mBgHeader.getBottom();//获取头部的最底部在以LisstView顶部向坐标系的位置作为参照
            if (headHeight == 0) {
                mTitleBg.setAlpha(1.0f);
                mStateBarBg.setAlpha(1.0f);
                return;
            }

            int firstChildTop = mListView.getChildAt(0).getTop();
            if (headHeight + firstChildTop <= 0) {
                mTitleBg.setAlpha(1.0f);
                mStateBarBg.setAlpha(1.0f);
            } else {
                // The alpha is the fraction of the header scrolled away. For example, an image
                // bottom of 600 px and a first child top of -150 gives 0.25; at -600 the sum
                // reaches 0 and the branch above makes it 1.
                float alpha = Math.abs((float) firstChildTop / headHeight);
                mTitleBg.setAlpha(alpha);
                mStateBarBg.setAlpha(alpha);
            }
        }
    }

    /**
     * 浮点按钮动画效果
     */
    private void floatBtnEffect(int firstVisibleItem) {
        // Infers the scroll direction from the first visible child. At the very top the button
        // shows. Within the same item, moves under 100 px are ignored, and a larger top means
        // scrolling back up. Moving to an earlier item shows it, and a later item hides it.
        View firstVisibleChild = mListView.getChildAt(0);
        if (null != firstVisibleChild) {
            int firstChildTop = firstVisibleChild.getTop();
            boolean shouldShow = false;
            if (firstVisibleItem == 0 && firstChildTop == 0) {
                shouldShow = true;
            } else {
                if (firstVisibleItem == mFirstVisibleItem) {
                    // Returning here skips the update of the stored position, so small moves add
                    // up until they reach 100 px. For example, a top going from -20 to -150 moves
                    // 130 px downward and hides the button.
                    if (Math.abs(firstChildTop - mFirstVisibleItemTop) < 100) {
                        return;
                    }
                    shouldShow = firstChildTop > mFirstVisibleItemTop;
                } else if (firstVisibleItem < mFirstVisibleItem) {
                    shouldShow = true;
                }
            }
            // The button is animated only in zones where posting is allowed, but the scroll
            // position is still recorded.
            if (mCanPost == 1){
                displayFloatBtn(shouldShow);
            }

            mFirstVisibleItem = firstVisibleItem;
            mFirstVisibleItemTop = firstChildTop;
        }
    }

    private void displayFloatBtn(boolean shouldShow) {
        initFloatBtnAnims();

        // A new animation starts only when neither is running, and scaleX serves as the
        // shown-or-hidden state, so repeated calls in the same direction do nothing.
        if (!mFloatBtnShowAnim.isRunning() && !mFloatBtnHideAnim.isRunning()) {
            if (shouldShow && mBtnAddDiscuss.getScaleX() <= 0) {
                // Show
                mFloatBtnShowAnim.start();
            } else if (!shouldShow && mBtnAddDiscuss.getScaleX() > 0) {
                // Hide
                mFloatBtnHideAnim.start();
            }
        }
    }

    private void initFloatBtnAnims() {
        // The animators are created on first use and reused. Show makes the button visible as it
        // starts, and hide sets it to GONE when it ends, each over 150 ms.
        if (null != mFloatBtnShowAnim && null != mFloatBtnHideAnim) {
            return;
        }
        // Init
        mFloatBtnShowAnim = AnimatorInflater.loadAnimator(this, R.animator.exp_img_anim);
        mFloatBtnShowAnim.setDuration(150);
        mFloatBtnShowAnim.setTarget(mBtnAddDiscuss);
        mFloatBtnShowAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                mBtnAddDiscuss.setVisibility(View.VISIBLE);
            }
        });
        mFloatBtnHideAnim = AnimatorInflater.loadAnimator(this, R.animator.exp_img_anim_reverse);
        mFloatBtnHideAnim.setDuration(150);
        mFloatBtnHideAnim.setTarget(mBtnAddDiscuss);
        mFloatBtnHideAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mBtnAddDiscuss.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        // Tracing hooks run before the super call on create and resume, and on start and stop they
        // record the activity name before delegating.
        NBSEventTraceEngine.onPostCreateEvent(getClass().getSimpleName());
        super.onPostCreate(bundle);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getSimpleName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getSimpleName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getSimpleName());
        super.onStop();
    }

}
