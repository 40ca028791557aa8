/*
 * Drives the personal-center tab: it shows either a logged-out prompt with WeChat and phone login,
 * or the user's profile, coin and cash figures, post and draft counts, a shop preview, an entrance
 * banner and a notification badge. refreshMeInfo, initShop and refreshNoticeCountUnread ask
 * MePresenter for data, and the presenter answers through the MeView callbacks here, such as
 * showUserInfo, getRemainingCashSuccess, showAwardCount, getTopSalesSuccess and showUnreadCount.
 * These refreshes run on pull-to-refresh, when the page becomes visible in pageStartStats, and
 * when EventBus events report a login, logout, sign-in or award. EventBus registration is made in
 * initView from onCreateView and dropped in onDestroyView, so events only reach this fragment
 * while its views are bound. mHidden tracks the tab's hidden state so that resume and pause only
 * start or end page stats while the tab is visible.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import androidx.core.view.GravityCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.MainComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.manager.WXShareManager;
import com.wellaren.iyoursuv.model.bean.CoinageUserInfoBean;
import com.wellaren.iyoursuv.model.bean.OnlyStatusBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.model.bean.UserInfoDataBean;
import com.wellaren.iyoursuv.network.result.CommentTipsResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.EnableAwardCountResult;
import com.wellaren.iyoursuv.network.result.GetCheckInStatusResult;
import com.wellaren.iyoursuv.network.result.MeYcbResult;
import com.wellaren.iyoursuv.network.result.MissionResult;
import com.wellaren.iyoursuv.network.result.MorningAwardTradeResult;
import com.wellaren.iyoursuv.network.result.NoticeCountUnreadResult;
import com.wellaren.iyoursuv.network.result.ReceiveMissionResult;
import com.wellaren.iyoursuv.network.result.ShopTopSalesResult;
import com.wellaren.iyoursuv.network.result.refit.GetCashResult;
import com.wellaren.iyoursuv.network.result.refit.GetRemainCashResult;
import com.wellaren.iyoursuv.presenter.MePresenter;
import com.wellaren.iyoursuv.ui.activity.MainActivity;
import com.wellaren.iyoursuv.ui.activity.ShopActivity;
import com.wellaren.iyoursuv.ui.adapter.IndicatorRVAdapter;
import com.wellaren.iyoursuv.ui.adapter.MeEntrancesBannerAdapter;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;
import com.wellaren.iyoursuv.ui.customview.banner.MeEntrancesAutoBanner;
import com.wellaren.iyoursuv.ui.dialog.DrawMoneyNotEnoughDialog;
import com.wellaren.iyoursuv.ui.dialog.DrawMoneySuccessDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.view.MainView;
import com.wellaren.iyoursuv.ui.view.MeView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.listener.OnRVItemClickListener;
import com.wellaren.library.snaphelper.GravityPagerSnapHelper;
import com.wellaren.library.snaphelper.GravitySnapHelper;
import com.wellaren.library.utils.CommonUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.PortraitView;
import com.wellaren.toolslib.utils.PicPathUtil;
import com.wellaren.toolslib.utils.StatusBarUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment whose MePresenter comes from the injected MainComponent; it implements MeView so
 * presenter results land in the show and success callbacks below, and it is its own
 * pull-to-refresh listener.
 */
public class MeFragment extends ObroNoFragment<MeView, MePresenter>
        implements SwipeRefreshLayout.OnRefreshListener, MeView {

    //Member variables.
    public static final String TAG = "MeFragment";
    /**
     * Set in injectDependencies; createPresenter dereferences it, so injection must happen before
     * the presenter is created.
     */
    private MainComponent mMainComponent;
    /**
     * One listener is shared by the success dialog and the not-enough dialog, and both open the
     * same WXShareManager share flow from the host activity.
     */
    private DrawMoneySuccessDialog.OnShareBtnClickListener mOnShareBtnClickListener = new DrawMoneySuccessDialog.OnShareBtnClickListener() {
        @Override
        public void onShareBtnClick() {
            new WXShareManager(activity).goToAnswerKing();
        }
    };
    /**
     * Host callback used for check-in status and for starting a sign-in; it stays null until
     * setMainView is called, and every use checks for null.
     */
    private MainView mMainView;
    /**
     * Mirrors the last onHiddenChanged value so that onResume and onPause do not start or end page
     * stats while the tab is hidden.
     */
    private boolean mHidden;
    /**
     * Last remaining-cash result; a withdrawal click only sends a request once this is non-null,
     * which means after getRemainingCashSuccess has delivered a result.
     */
    private GetRemainCashResult mGetRemainCashResult;

    //View variables.
    @BindView(R.id.sign_img) ImageView mSignImg;
    @BindView(R.id.personal_title_layout) LinearLayout mPersonalTitleLayout;
    @BindView(R.id.refresh_layout) SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.cash_layout) FrameLayout mCashLayout;
    @BindView(R.id.to_setting_img) ImageView mToSettingImg;
    @BindView(R.id.title_name_tv) TextView mTitleNameTv;
    @BindView(R.id.header_bg_img) ImageView mHeaderBgImg;
    @BindView(R.id.header_protrait) PortraitView mHeaderProtrait;
    @BindView(R.id.header_img_layout) FrameLayout mHeaderImgLayout;
    @BindView(R.id.gender_img) ImageView mGenderImg;
    @BindView(R.id.nickname_tv) TextView mUserNicknameTv;
    @BindView(R.id.super_manager_tv) TextView mSuperManagerTv;
    @BindView(R.id.lv_tv) TextView mLvTv;
    @BindView(R.id.achievement_tv) TextView mAchievementTv;
    @BindView(R.id.car_tv) TextView mCarTv;

    /**
     * Row of three product thumbnails, filled from the first three top-sales items in
     * getTopSalesSuccess.
     */
    @BindView(R.id.goods_pic_layout) LinearLayout mGoodsPicLayout;
    @BindView(R.id.goods_pic_iv_first) RatioImageView mGoodsPicIvFirst;
    @BindView(R.id.goods_pic_iv_second) RatioImageView mGoodsPicIvSecond;
    @BindView(R.id.goods_pic_iv_third) RatioImageView mGoodsPicIvThird;
    @BindView(R.id.shop_tips_tv) TextView mShopTipsTv;

    @BindView(R.id.no_login_layout) FrameLayout mNoLoginLayout;
    @BindView(R.id.wechat_login_tv) TextView mWechatLoginTv;
    @BindView(R.id.phone_login_tv) TextView mPhoneLoginTv;
    @BindView(R.id.notify_layout) RelativeLayout mNotifyLayout;

    /**
     * Auto-scrolling entrance banner with its page indicator; both adapters are only created when
     * the banner has data.
     */
    @BindView(R.id.entrances_auto_banner) MeEntrancesAutoBanner mEntrancesAutoBanner;
    @BindView(R.id.indicator_rv) RecyclerView mIndicatorRV;
    @BindView(R.id.entrances_banner_layout) ViewGroup mEntrancesBannerLayout;
    private MeEntrancesBannerAdapter mBannerAdapter;
    private IndicatorRVAdapter<Integer> mIndicatorAdapter;

    /**
     * Shown together with the no-login layout as a pair; showUserInfo makes exactly one of the two
     * visible.
     */
    @BindView(R.id.already_login_layout) ViewGroup mAlreadyLoginLayout;
    @BindView(R.id.coin_value_tv) TextView mCoinValueTv;
    @BindView(R.id.cash_sum_tv) TextView mCashSumTv;
    @BindView(R.id.award_layout) RelativeLayout mAwardLayout;
    @BindView(R.id.attention_value_tv) TextView mAttentionValueTv;
    @BindView(R.id.fans_value_tv) TextView mFansValueTv;
    @BindView(R.id.attention_layout) LinearLayout mAttentionLayout;
    @BindView(R.id.fans_layout) LinearLayout mFansLayout;

    @BindView(R.id.my_score_layout) FrameLayout mMyScoreLayout;
    @BindView(R.id.my_post_count_tv) TextView mMyPostCountTv;
    @BindView(R.id.draft_count_tv) TextView mDraftCountTv;
    @BindView(R.id.my_interest_layout) FrameLayout mMyInterestLayout;
    @BindView(R.id.my_interest_tv) TextView mMyInterestTv;
    @BindView(R.id.exchange_record_layout) FrameLayout mExchangeRecordLayout;

    @BindView(R.id.my_post_layout) FrameLayout mMyPostLayout;
    @BindView(R.id.my_draft_layout) FrameLayout mMyDraftLayout;
    @BindView(R.id.my_collect_layout) FrameLayout mMyCollectLayout;
    /**
     * Unread-message badge, visible only when the unread total is above zero.
     */
    @BindView(R.id.notify_badge_view) TextView mNotifyBadgeView;
    @BindView(R.id.award_tv) TextView mAwardTv;
    @BindView(R.id.task_layout) FrameLayout mTaskLayout;
    @BindView(R.id.feedback_layout) FrameLayout mFeedbackLayout;
    @BindView(R.id.car_verified_layout) FrameLayout mCarVerifiedLayout;
    @BindView(R.id.shop_layout) LinearLayout mShopLayout;

    /**
     * Red dot on the award entry, driven by showAwardCount and cleared on logout.
     */
    @BindView(R.id.award_dot) View mAwardDot;



    /**
     * Takes no arguments; the host must still call setMainView so that check-in and sign-in can
     * reach it.
     */
    public static MeFragment newInstance() {
        MeFragment instance = new MeFragment();
        return instance;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.me_fragment;
    }

    @Override
    public MePresenter createPresenter() {
        return mMainComponent.getMePresenter();
    }

    @Override
    protected void injectDependencies() {
        // Resolves the shared component from the host and injects this fragment before the
        // presenter is built from it.
        mMainComponent = getComponent(MainComponent.class);
        mMainComponent.inject(this);
    }

    /*
    view
    */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView reads bound views such as mRefreshLayout, so it has to run after the super call
        // that creates the view.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        initView();
        return view;
    }

    private void initView() {
        // Paired with unregisterSafely in onDestroyView, so if the view is recreated the fragment
        // registers once per view lifetime.
        EventBusUtil.registerSafely(this);
        mRefreshLayout.setColorSchemeResources(R.color.color_c1);
        mRefreshLayout.setOnRefreshListener(this);

        // Only the top padding is replaced, with the status bar height, and the other three sides
        // are kept; because the value is set rather than added, running this again does not make
        // the padding grow.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(getActivity());
        mPersonalTitleLayout.setPadding(mPersonalTitleLayout.getPaddingLeft(),
                statusBarHeight,
                mPersonalTitleLayout.getPaddingRight(),
                mPersonalTitleLayout.getPaddingBottom());
        // INVISIBLE keeps the cash button's space in the layout; getRemainingCashSuccess later
        // makes it VISIBLE whatever this flag says.
        if (ObroNoContext.getInstance().isDrawMoneyBtnVisible()) {
            mCashLayout.setVisibility(View.VISIBLE);
        } else {
            mCashLayout.setVisibility(View.INVISIBLE);
        }
        initEntrancesBanner();
        initFonts();
    }

    /**
     * Runs on pull-to-refresh and in pageStartStats; when the mall entry is on, it requests top
     * sales, which come back in getTopSalesSuccess, and otherwise it removes the shop block.
     */
    private void initShop() {
        if (ObroNoContext.getInstance().isMallEntryVisible()) {
            mShopLayout.setVisibility(View.VISIBLE);
            getPresenter().getTopSales();
        } else {
            mShopLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Each custom typeface is applied only if it loaded; on null the text views keep their default
     * font.
     */
    private void initFonts() {
        Typeface typeface = IYourSuvUtil.genGoboldTypeface(getActivity());
        if (typeface != null) {
            mAttentionValueTv.setTypeface(typeface);
            mFansValueTv.setTypeface(typeface);
        }
        Typeface coinTypeface = CommonUtil.loadDinAlternateFont(getActivity());
        if (coinTypeface != null) {
            mCoinValueTv.setTypeface(coinTypeface);
        }
    }

    /**
     * Builds the entrance banner and its indicator from the same list, so there is one indicator
     * item per banner item.
     */
    private void initEntrancesBanner() {
        List<Integer> dataList = MeEntrancesBannerAdapter.genList();
        // With a blank list the whole banner block is hidden and both adapters stay null; the
        // touch and snap listeners that use them are installed only after this check.
        if (IYourSuvUtil.isListBlank(dataList)) {
            mEntrancesBannerLayout.setVisibility(View.GONE);
            return;
        }
        mEntrancesBannerLayout.setVisibility(View.VISIBLE);
        mBannerAdapter = new MeEntrancesBannerAdapter();
        mEntrancesAutoBanner.setAdapter(mBannerAdapter);
        mEntrancesAutoBanner.getRecyclerView().addOnItemTouchListener(
                new OnRVItemClickListener(mEntrancesAutoBanner.getRecyclerView()) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                if (viewHolder == null) {
                    return;
                }
                // The adapter position is reduced with modulo 2 before lookup; for example
                // position 5 gives 5 % 2 = 1, so getItem(1) decides which entrance opens.
                int pos = viewHolder.getAdapterPosition();
                int item = mBannerAdapter.getItem(pos % 2);
                // Item 2 is the hot comment expert entrance, everything else is post man recruit
                switch (item) {
                    case 2:
                        onHotCommentExpertClick();
                        break;
                    default:
                        onPostManRecruitClick();
                        break;
                }
            }
        });
        mIndicatorRV.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        mIndicatorAdapter = new IndicatorRVAdapter<>();
        mIndicatorRV.setAdapter(mIndicatorAdapter);

        // Snaps pages to the start edge and maps the snapped position onto the indicator the same
        // way, so position 4 selects indicator index 0.
        GravityPagerSnapHelper pagerSnapHelper = new GravityPagerSnapHelper(
                GravityCompat.START, false, new GravitySnapHelper.SnapListener() {
            @Override
            public void onSnap(int position) {
                mIndicatorAdapter.setSelectedIndex(position % 2);
            }
        });
        // The banner attached its own pager snap; this one (which also moves the indicator) takes
        // its place, as a RecyclerView holds one fling listener.
        mEntrancesAutoBanner.getRecyclerView().setOnFlingListener(null);
        pagerSnapHelper.attachToRecyclerView(mEntrancesAutoBanner.getRecyclerView());
        // The banner and the indicator get the same list; with a single item the indicator is
        // hidden because there is nothing to page between.
        mEntrancesAutoBanner.initBannerData(dataList);
        mIndicatorAdapter.replaceItems(dataList);
        mIndicatorRV.setVisibility(
                dataList.size() > 1 ? View.VISIBLE : View.GONE);
    }

    /*
    data
    */
    public void setMainView(MainView mainView) {
        // Set by the host after creation; until then check-in and sign-in calls are skipped.
        mMainView = mainView;
    }

    @Override
    public void onRefresh() {
        refreshMeInfo();
        initShop();
    }

    /**
     * Sends independent requests for user info, remaining cash and award count, and asks the host
     * for check-in status when it is set; each reply arrives separately through its own callback.
     */
    public void refreshMeInfo() {
        getPresenter().loadUserInfo();
        getPresenter().getRemainingCash();
        if (mMainView != null) {
            mMainView.getCheckInStatus();
        }
        getPresenter().loadEnableAwardCount();
    }

    @Override
    public void showUserInfo(UserInfoDataBean userInfoDataBean) {
        // hideLoading is called only here, so the refresh spinner stops when user info arrives,
        // whether or not that info is null.
        hideLoading();
        // A null bean is treated as logged out: the profile is hidden and the login prompt is
        // shown.
        if (userInfoDataBean == null) {
            mAlreadyLoginLayout.setVisibility(View.GONE);
            mNoLoginLayout.setVisibility(View.VISIBLE);
        } else {
            mAlreadyLoginLayout.setVisibility(View.VISIBLE);
            mNoLoginLayout.setVisibility(View.GONE);
            updateUserView(userInfoDataBean);
        }
    }

    /**
     * Copies the bean onto the profile views; fields with selected states switch style between
     * filled and placeholder.
     */
    private void updateUserView(UserInfoDataBean userInfoDataBean) {
        mHeaderProtrait.loadPortraitIcon(getActivity(), userInfoDataBean.getIcon());
        // Only sex value 1 gives the male icon; any other value, including 0, shows the female
        // icon.
        mGenderImg.setImageResource(userInfoDataBean.getSex() == 1 ? R.mipmap.icon_usercenter_gender_male :
                R.mipmap.icon_usercenter_gender_female);
        mUserNicknameTv.setText(userInfoDataBean.getNickname());
        // The manager tag appears only when role is exactly 1.
        mSuperManagerTv.setVisibility(userInfoDataBean.getRole() == 1 ?
                View.VISIBLE: View.GONE);
        mAttentionValueTv.setText(String.valueOf(userInfoDataBean.getFollowCount()));
        mFansValueTv.setText(String.valueOf(userInfoDataBean.getFansCount()));
        // The level is always shown, for example "LV.0", but the selected style applies only from
        // level 1 up.
        mLvTv.setText("LV." + userInfoDataBean.getLev());
        mLvTv.setSelected(userInfoDataBean.getLev() > 0);
        mCoinValueTv.setText(IYourSuvUtil.formatNumber(userInfoDataBean.getAssets()));
        // An empty achievement title falls back to placeholder text with the unselected style; the
        // car series below follows the same pattern.
        if (LocalTextUtil.isNotEmpty(userInfoDataBean.getAchievementitle())) {
            mAchievementTv.setText(userInfoDataBean.getAchievementitle());
            mAchievementTv.setSelected(true);
        } else {
            mAchievementTv.setText("暂无勋章");
            mAchievementTv.setSelected(false);
        }
        if (LocalTextUtil.isNotEmpty(userInfoDataBean.getCertCarSeries())) {
            mCarTv.setText(userInfoDataBean.getCertCarSeries());
            mCarTv.setSelected(true);
        } else {
            mCarTv.setText("车型认证");
            mCarTv.setSelected(false);
        }
        // A draft count of 0 shows the bare label, and any other count is added in parentheses, so
        // 3 gives "草稿(3)"; the post label always carries its count, even 0.
        if (userInfoDataBean.getPostDraftCount() == 0) {
            mDraftCountTv.setText("草稿");
        } else {
            mDraftCountTv.setText("草稿(" + userInfoDataBean.getPostDraftCount() + ")");
        }
        mMyPostCountTv.setText("帖子(" + userInfoDataBean.getPostCount() + ")");
    }

    @Override
    public void getRemainingCashSuccess(GetRemainCashResult getRemainCashResult) {
        // The result is stored even when null, and a null result then blocks withdrawal clicks;
        // showing the layout here overrides the visibility flag applied in initView.
        mGetRemainCashResult = getRemainCashResult;
        mCashLayout.setVisibility(View.VISIBLE);
        if (mGetRemainCashResult != null) {
            mCashSumTv.setText("提现(" + mGetRemainCashResult.getMoney() + "元)");
        } else {
            mCashSumTv.setText("提现(0元)");
        }
    }

    @Override
    public void getCashCashSuccess(GetCashResult getCashResult) {
        // A null result only shows a processing-failure toast. Code 1 is treated as success: the
        // dialog shows the returned amount and remaining cash is requested again so the label
        // updates. Any other code opens the not-enough dialog with the same amount text.
        if (getCashResult == null) {
            showToastRes(R.string.data_process_fail);
            return;
        }
        if (getCashResult.getCode() == 1) {
            DrawMoneySuccessDialog dialog =
                    new DrawMoneySuccessDialog(getActivity(), getCashResult.getMoney() + "元");
            dialog.setOnShareBtnClickListener(mOnShareBtnClickListener);
            dialog.showDialog();
            getPresenter().getRemainingCash();
        } else {
            DrawMoneyNotEnoughDialog dialog =
                    new DrawMoneyNotEnoughDialog(getActivity(), getCashResult.getMoney() + "元");
            dialog.showDialog();
            dialog.setOnShareBtnClickListener(mOnShareBtnClickListener);
        }
    }

    @Override
    public void getCashFail(Throwable e) {
        // Shows the exception message directly as a toast.
        showToast(e.getMessage());
    }

    @OnClick(R.id.header_img_layout)
    public void onPersonalInfoClick() {
        NavigatorUtil.goMePersonInfoActivity(getActivity());
    }

    /**
     * A user must be logged in, and no request is sent until a remaining-cash result has been
     * received.
     */
    @OnClick(R.id.cash_layout)
    public void onDrawMontyBtnClick() {
        if (!ObroNoContext.getInstance().isHasUser()) {
            showToastRes(R.string.please_login);
            return;
        }
        if (mGetRemainCashResult != null) {
            getPresenter().getCash();
        }
    }

    @OnClick(R.id.to_setting_img)
    public void onToSettingClick() {
        NavigatorUtil.openMeSetting(getActivity());
    }

    /**
     * Already logged-in users are ignored.
     */
    @OnClick(R.id.wechat_login_tv)
    public void onToWechatLoginClick() {
        if (ObroNoContext.getInstance().isHasUser()) {
            return;
        }
        // The button is disabled while WeChat authorization is pending so it cannot send repeated
        // requests; onResume enables it again, and the not-installed branch enables it
        // immediately.
        mWechatLoginTv.setClickable(false);
        IWXAPI wxAPI = WXAPIFactory.createWXAPI(activity.getApplicationContext(), "YOUR_WX_APP_ID", false);
        wxAPI.registerApp("YOUR_WX_APP_ID");
        if (wxAPI.isWXAppInstalled()) {
            // The request asks for the userinfo scope and carries a fixed state string with the
            // request.
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "obrono_weixin_login";
            wxAPI.sendReq(req);
        } else {
            showToastRes(R.string.wx_no_installed);
            mWechatLoginTv.setClickable(true);
        }
    }

    @OnClick(R.id.phone_login_tv)
    public void onToPhoneLoginClick() {
        if (ObroNoContext.getInstance().isHasUser()) {
            return;
        }
        NavigatorUtil.openHaveAccountLoginDefault(getActivity());
    }

    /**
     * Shared click handler: every listed view first needs a logged-in user and then passes the
     * WeChat-binding check, which stops the click when it returns true.
     */
    @OnClick({ R.id.lv_tv,
            R.id.shop_btn,
            R.id.my_collect_layout,
            R.id.achievement_tv,
            R.id.car_tv,
            R.id.my_post_layout,
            R.id.my_score_layout,
            R.id.my_draft_layout,
            R.id.my_interest_layout,
            R.id.notify_layout,
            R.id.feedback_layout,
            R.id.task_layout,
            R.id.car_verified_layout,
            R.id.award_layout,
            R.id.exchange_record_layout,
            R.id.fans_layout,
            R.id.attention_layout,
            R.id.goods_pic_iv_first,
            R.id.goods_pic_iv_second,
            R.id.goods_pic_iv_third })
    public void onClick(View v) {
        if (!ObroNoContext.getInstance().isHasUser()) {
            showToastRes(R.string.please_login);
            return;
        }
        if (NavigatorUtil.checkAccNeedToBindWechat()) {
            return;
        }
        StatArgsBean statArgsBean = new StatArgsBean();
        statArgsBean.setSourcePage("my_home");
        switch (v.getId()) {
            // Level, achievement and task all open the same coin-detail screen, and the car label
            // and car-verified row both open car verification.
            case R.id.lv_tv:
            case R.id.achievement_tv:
            case R.id.task_layout:
                NavigatorUtil.goMeCoinDetail(getActivity());
                break;
            case R.id.my_post_layout:
                // The post row passes 1 and the score row passes 0 to the same discussion screen.
                NavigatorUtil.openMeDiscuss(getActivity(), 1);
                break;
            case R.id.my_score_layout:
                NavigatorUtil.openMeDiscuss(getActivity(), 0);
                break;
            case R.id.my_draft_layout:
                NavigatorUtil.goMeDrafts(getActivity());
                break;
            case R.id.my_collect_layout:
                NavigatorUtil.goMeCollect(getActivity());
                break;
            case R.id.car_tv:
            case R.id.car_verified_layout:
                NavigatorUtil.goMeCarVerifyActivity(getActivity());
                break;
            case R.id.my_interest_layout:
                NavigatorUtil.openMyInterestPush(getActivity());
                break;
            case R.id.feedback_layout:
                NavigatorUtil.openMeFeedback(getActivity());
                break;
            case R.id.award_layout:
                NavigatorUtil.openGetAward(getActivity());
                break;
            case R.id.exchange_record_layout:
                NavigatorUtil.openMyOrder(getActivity());
                break;
            case R.id.notify_layout:
                NavigatorUtil.openMsgCenter(getActivity());
                break;
            // A product slot navigates only while getTopSalesSuccess has made it visible, meaning
            // it holds an item.
            case R.id.goods_pic_iv_first:
                if (mGoodsPicIvFirst == null || mGoodsPicIvFirst.getVisibility() != View.VISIBLE) {
                    break;
                }
                goShopWrapper();
                break;
            case R.id.goods_pic_iv_second:
                if (mGoodsPicIvSecond == null || mGoodsPicIvSecond.getVisibility() != View.VISIBLE) {
                    break;
                }
                goShopWrapper();
                break;
            case R.id.goods_pic_iv_third:
                if (mGoodsPicIvThird == null || mGoodsPicIvThird.getVisibility() != View.VISIBLE) {
                    break;
                }
                goShopWrapper();
                break;
            case R.id.attention_layout:
                // The follow count passes 0 and the fans count passes 1 to the same friendship
                // screen.
                NavigatorUtil.goFriendshipActivity(getActivity(), 0);
                break;
            case R.id.fans_layout:
                NavigatorUtil.goFriendshipActivity(getActivity(), 1);
                break;
            case R.id.shop_btn:
                goShopWrapper();
                break;
            default:
                break;
        }
    }

    /**
     * Needs a host activity and a logged-in check, which may show a dialog. With the mall on, it
     * resets the static ShopActivity.buyCurrency to 0 before opening the shop; otherwise it falls
     * back to coin detail.
     */
    private void goShopWrapper() {
        if (activity != null && NavigatorUtil.checkLoggedInWithDialog(activity)) {
            if (ObroNoContext.getInstance().isMallEntryVisible()) {
                ShopActivity.buyCurrency = 0;
                NavigatorUtil.goShop(getActivity());
            } else {
                NavigatorUtil.goMeCoinDetail(getActivity());
            }
        }
    }

    @Override
    public void showAwardCount(EnableAwardCountResult result) {
        // Null or hasAward 0 hides the dot, and any other value shows it.
        if (result == null || result.getHasAward() == 0) {
            mAwardDot.setVisibility(View.GONE);
        } else {
            mAwardDot.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getTopSalesSuccess(ShopTopSalesResult result) {
        // Any exception while binding the shop preview becomes a processing-failure toast instead
        // of a crash.
        try {
            // A null result removes the shop block entirely.
            if (result == null) {
                mShopLayout.setVisibility(View.GONE);
                return;
            }
            //设置slogan
            if (LocalTextUtil.isNotEmpty(result.getSlogan())) {
                mShopTipsTv.setText(result.getSlogan());
            }
            // With no items, only the picture row is hidden, and the shop block and its slogan
            // stay visible.
            if (IYourSuvUtil.isListBlank(result.getMallItemInfos())) {
                mGoodsPicLayout.setVisibility(View.GONE);
                return;
            }
            mGoodsPicLayout.setVisibility(View.VISIBLE);
            // All three slots are reset first, so a shorter list than last time leaves no stale
            // image; INVISIBLE keeps the row's spacing, so two items show the first two slots and
            // keep the third slot's gap.
            mGoodsPicIvFirst.setVisibility(View.INVISIBLE);
            mGoodsPicIvSecond.setVisibility(View.INVISIBLE);
            mGoodsPicIvThird.setVisibility(View.INVISIBLE);
            List<ShopTopSalesResult.MallItemInfosBean> itemList = result.getMallItemInfos();
            // Slot i fills only when the list has more than i entries and entry i is non-null, and
            // each thumbnail is requested in the 1x1 100x100 style.
            if (itemList.size() > 0 && itemList.get(0) != null) {
                mGoodsPicIvFirst.setVisibility(View.VISIBLE);
                GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(),
                        PicPathUtil.getSizedPicPath(itemList.get(0).getThumbnail(),
                                PicPathUtil.STYLE_1x1_100x100), mGoodsPicIvFirst);
            }
            if (itemList.size() > 1 && itemList.get(1) != null) {
                mGoodsPicIvSecond.setVisibility(View.VISIBLE);
                GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(),
                        PicPathUtil.getSizedPicPath(itemList.get(1).getThumbnail(),
                                PicPathUtil.STYLE_1x1_100x100), mGoodsPicIvSecond);
            }
            if (itemList.size() > 2 && itemList.get(2) != null) {
                mGoodsPicIvThird.setVisibility(View.VISIBLE);
                GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(),
                        PicPathUtil.getSizedPicPath(itemList.get(2).getThumbnail(),
                                PicPathUtil.STYLE_1x1_100x100), mGoodsPicIvThird);
            }
        } catch (Exception e) {
            showToastRes(R.string.data_process_fail);
        }
    }

    /*
    eventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.SignSuccessEvent event) {
        // A completed sign-in marks the sign image as selected.
        mSignImg.setSelected(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.GetSignStatusSuccessEvent event) {
        // isFinish 1 marks today as signed; any other value clears the mark and, for a logged-in
        // user with a host set, starts sign-in with "my_home" as its source.
        if (event.getResult().getIsFinish() == 1) {
            mSignImg.setSelected(true);
        } else {
            mSignImg.setSelected(false);
            if (ObroNoContext.getInstance().isHasUser() && mMainView != null) {
                mMainView.performSignIn("my_home");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.RemindRefreshEvent event) {
        // Only refresh state 1 reloads user info; the other data is not refetched here.
        if (event.getRefreshState() == 1) {
            getPresenter().loadUserInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.NeedRefreshUserInfo userInfo) {
        // Always refetches the profile data. For a non-login operation it also resets the coin and
        // cash labels to zero at once, and after a login it refreshes the unread count instead.
        if (userInfo == null) {
            return;
        }
        refreshMeInfo();
        if (!userInfo.isLoginOp()) {
            mCoinValueTv.setText("0");
            if (ObroNoContext.getInstance().isDrawMoneyBtnVisible()) {
                mCashLayout.setVisibility(View.VISIBLE);
            } else {
                mCashLayout.setVisibility(View.INVISIBLE);
            }
            mCashSumTv.setText("提现(0元)");
        } else {
            refreshNoticeCountUnread();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.GetAwardSuccessEvent event) {
        getPresenter().loadEnableAwardCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.QuitAccountEvent quitAccountEvent) {
        // mAwardDot serves as the check that views are bound before they are reset to logged-out
        // defaults; the unread-count refresh runs either way.
        if (quitAccountEvent == null) {
            return;
        }
        if (mAwardDot != null) {
            mAwardDot.setVisibility(View.GONE);
            mSignImg.setSelected(false);
            mMyPostCountTv.setText("帖子");
            mDraftCountTv.setText("草稿");
            mCoinValueTv.setText("0");
            if (ObroNoContext.getInstance().isDrawMoneyBtnVisible()) {
                mCashLayout.setVisibility(View.VISIBLE);
            } else {
                mCashLayout.setVisibility(View.INVISIBLE);
            }
            mCashSumTv.setText("提现(0元)");
        }

        refreshNoticeCountUnread();
    }

    /**
     * 拉取 消息中心 消息未读数量
     */
    public void refreshNoticeCountUnread(){
        // Returns when the base class has no presenter yet, so an event arriving before presenter
        // creation is ignored.
        if (presenter==null) { return;}
        getPresenter().loadNoticeCountUnread();
    }
    @Override
    public void showUnreadCount(NoticeCountUnreadResult result) {
        // The badge shows only for a total above zero; null or zero hides it.
        if(result != null && result.getTotal()>0){
            mNotifyBadgeView.setVisibility(View.VISIBLE);
            IYourSuvUtil.setBadgeText(mNotifyBadgeView,result.getTotal(),true);
        }else {
            mNotifyBadgeView.setVisibility(View.GONE);
        }
    }

    /*
    The Me tab's other callbacks (missions, coin records, check-in, coinage, move-car status) are
    MeReconfigurationFragment's; this screen asks the presenter for none of them.
    */
    @Override public void showCount(int noticeCount) {}
    @Override public void showMeError(String err) {}
    @Override public void onMeLoaded() {}
    @Override public void onMeRefreshed() {}
    @Override public void onMeRefreshFailed() {}
    @Override public void showCheckInStatus(GetCheckInStatusResult result) {}
    @Override public void showYcbBalance(MeYcbResult result) {}
    @Override public void showYcbBalanceWithMessage(MeYcbResult result, String msg) {}
    @Override public void showCommentTips(CommentTipsResult result) {}
    @Override public void showEmptyResult(EmptyResult result) {}
    @Override public void showMissions(MissionResult result) {}
    @Override public void showReceivedMission(ReceiveMissionResult result) {}
    @Override public void showMorningAwardTrade(MorningAwardTradeResult result) {}
    @Override public void showCoinageInfo(CoinageUserInfoBean coinageUserInfoBean) {}
    @Override public void showStatus(OnlyStatusBean onlyStatusBean) {}


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the registration in initView, so no events reach this fragment once its
        // views are gone.
        EventBusUtil.unregisterSafely(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When visible, pageStartStats also reloads every section, so returning to this tab
        // refreshes its data; the WeChat button is enabled again because a pending authorization
        // has ended by the time the fragment resumes.
        if(!mHidden) {
            pageStartStats();
        }
        mWechatLoginTv.setClickable(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!mHidden) {
            pageEndStats();
        }
    }

    /**
     * Replaces the page-stats arguments with a fresh, empty StatArgsBean when a stats bean exists.
     */
    protected void pageEndStats() {
        if (mPageStatsBean != null) {
            StatArgsBean args = new StatArgsBean();
            mPageStatsBean.setArgs(args);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The state is stored before the stats calls so that the next onResume or onPause sees it;
        // showing the tab again also reloads everything through pageStartStats.
        mHidden = hidden;
        if (hidden) {
            pageEndStats();
        } else {
            pageStartStats();
        }
    }

    /**
     * Records the host's last page code as the source page, or null when the host is not
     * MainActivity, reusing any existing args object; it then reloads user data, the shop preview
     * and the unread count, even when there is no stats bean.
     */
    protected void pageStartStats() {
        if (mPageStatsBean != null) {
            StatArgsBean args = mPageStatsBean.getArgs();
            if (args == null) {
                args = new StatArgsBean();
            }
            String lastPageCode =
                    (getActivity() != null && getActivity() instanceof MainActivity) ?
                            ((MainActivity) getActivity()).getLastPageCode() : null;
            args.setSourcePage(lastPageCode);
            mPageStatsBean.setArgs(args);
        }
        refreshMeInfo();
        initShop();
        refreshNoticeCountUnread();
    }

    /**
     * Both helpers check for null because they can be called when no refresh layout is bound.
     */
    public void showLoading() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(true);
        }
    }

    public void hideLoading() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Matches the "my_home" source string used for sign-in and in onClick.
     */
    protected String getStatsPage() {
        return "my_home";
    }

    @OnClick(R.id.sign_img)
    protected void onSignImgClick() {
        NavigatorUtil.goShop(activity);
    }

    /**
     * Uses the app-wide current user rather than the bean last shown, and does nothing when there
     * is no user.
     */
    @OnClick(R.id.header_protrait)
    protected void onPersonHomeImgClick() {
        UserInfoDataBean userInfoDataBean = ObroNoContext.getInstance().getCurrUserInfo();
        if (userInfoDataBean == null) {
            return;
        }
        NavigatorUtil.goUserDetail(activity,
                userInfoDataBean.getUid(), userInfoDataBean.geteVerifyStatus());
    }

    /**
     * To post man recruit activity.
     */
    private void onPostManRecruitClick() {
        // Both banner entrances apply the same login and WeChat-binding check as onClick before
        // opening their web page.
        if(!checkUserValid()) { return ; }
        NavigatorUtil.openWebPostManRecruit(activity);
    }

    private void onHotCommentExpertClick() {
        if(!checkUserValid()) { return ; }
        NavigatorUtil.openWebHotCommentExpertIfLoggedIn(activity);
    }

    /**
     * Checks that a user is logged in and no WeChat binding is required.
     */
    private boolean checkUserValid() {
        // Same order as in onClick: a missing user gets a toast, and a required WeChat binding
        // blocks the action without a toast here.
        if (!ObroNoContext.getInstance().isHasUser()) {
            showToastRes(R.string.please_login);
            return false;
        }
        if (NavigatorUtil.checkAccNeedToBindWechat()) {
            return false;
        }
        return true;
    }
}
