/*
 * Drives the personal tab: logged-in or logged-out header, profile counters, the membership card,
 * the weekly check-in strip and three mission lists. Each refresh and each EventBus event asks
 * MePresenter to load data, and the presenter answers through the MeView callbacks, which fill the
 * bound views. Taps either navigate elsewhere or start another presenter call. Two fields carry
 * state between calls: subscribeStatus mirrors the check-in reminder switch, and lastScore is the
 * paging cursor for the coinage record dialog. The show callbacks use the adapters and bound views
 * without null checks, so they rely on initViews having run first.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.animation.ObjectAnimator;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.obrono.android.dvtlibrary.DataViewTracker;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.MainComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.CoinageUserInfoBean;
import com.wellaren.iyoursuv.model.bean.MissionItemBean;
import com.wellaren.iyoursuv.model.bean.OnlyStatusBean;
import com.wellaren.iyoursuv.model.bean.PrivilegeUserInfoBean;
import com.wellaren.iyoursuv.model.bean.RecordItemBean;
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
import com.wellaren.iyoursuv.presenter.MePresenter;
import com.wellaren.iyoursuv.ui.adapter.MeEssenceAdapter;
import com.wellaren.iyoursuv.ui.adapter.MeEveryDayAdapter;
import com.wellaren.iyoursuv.ui.adapter.MeNewHandTaskAdapter;
import com.wellaren.iyoursuv.ui.adapter.MeSignInDayStateAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration;
import com.wellaren.iyoursuv.ui.dialog.MeCoinageRecordDialog;
import com.wellaren.iyoursuv.ui.dialog.MeYcbRecordDialog;
import com.wellaren.iyoursuv.ui.dialog.MorningAwardFollowTipsDialog;
import com.wellaren.iyoursuv.ui.dialog.MorningCardRuleDialog;
import com.wellaren.iyoursuv.ui.dialog.WelfareFreeRenewalDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.view.MainView;
import com.wellaren.iyoursuv.ui.view.MeView;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.ext.WeChatUtil;
import com.wellaren.library.utils.CommonUtil;
import com.wellaren.library.utils.app.Machine;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.PortraitView;
import com.wellaren.library.view.countdown.StrategyCountDownWithoutRemoveTextView;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.wellaren.library.view.toast.MissionAwardToast;
import com.wellaren.library.view.toast.PostGuessCommonToast;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeReconfigurationFragment extends
        ObroNoFragment<MeView, MePresenter> implements MeView, MorningAwardFollowTipsDialog.Callback,
        MeYcbRecordDialog.GetYcbCallback, PostGuessCommonToast.OnGoToCallBack {

    /**
     * Assigned in injectDependencies and read by createPresenter, so injection has to happen
     * before the presenter is created.
     */
    public MainComponent mainComponent;
    public static final String simpleName = MeReconfigurationFragment.class.getSimpleName();
    public static final String PAGE_CODE = MeReconfigurationFragment.class.getName();
    /**
     * Used both as the argument to mainView.showTabTitle and as the value an incoming event tag is
     * compared against.
     */
    public static final String communityFragmentName = CommunityFragment.class.getName();

    public MissionAwardToast missionAwardToast;
    public WelfareFreeRenewalDialog welfareFreeRenewalDialog;
    public PostGuessCommonToast postGuessToast;
    public MeCoinageRecordDialog coinageRecordDialog;
    public MeYcbRecordDialog ycbRecordDialog;
    public MainView mainView;
    /**
     * Holds the last value passed to onHiddenChanged, so onResume skips its refresh while the
     * fragment is hidden. It starts false, so the first resume always refreshes.
     */
    public boolean hidden;//防止onResume和onHiddenChanged和的冲突;
    /**
     * Written by the AppBarLayout offset listener: true while the vertical offset is zero or
     * positive (fully expanded), false once any collapse has happened.
     */
    public boolean appBarExpanded;   //记录toolbar的显示状态
    /**
     * 1 means the reminder is on, and any other value is treated as off. It is loaded from the
     * check-in status result and flipped locally in showEmptyResult.
     */
    public int subscribeStatus;//周签到提醒
    /**
     * While this stays empty, showMorningCardRule returns without opening a dialog.
     */
    public String ruleUrl = "";
    /**
     * "-1" asks for the newest page of coinage records. After a page arrives,
     * showYcbBalanceWithMessage stores the last record's score here, and onMeLoaded sends it as
     * the cursor for the next page.
     */
    public String lastScore = "-1";

    @BindView(R.id.parent_layout)
    public LinearLayout mParentLayout;
    @BindView(R.id.header_im)
    public PortraitView mHeaderProtrait;
    @BindView(R.id.user_nickname_tv)
    public TextView mUserNicknameTv;
    @BindView(R.id.header_vip_icon)
    public ImageView mHeaderOfficialTagImg;
    @BindView(R.id.official_tag_layout)
    public LinearLayout mOfficialTagLayout;
    @BindView(R.id.official_tag_tv)
    public TextView mOfficialTagTv;
    @BindView(R.id.attention_value_tv)
    public TextView mAttentionValueTv;
    @BindView(R.id.fans_value_tv)
    public TextView mFansValueTv;
    @BindView(R.id.lv_tv)
    public TextView mLvTv;
    @BindView(R.id.essence_parent_layout)
    public ViewGroup mEssenceParentLayout;
    @BindView(R.id.user_super_manage_layout)
    public LinearLayout mUserSuperManageLayout; // 超级管理员标识;

    //未登录的时候;
    @BindView(R.id.have_no_login_layout)
    public LinearLayout mHaveNoLoginLayout;

    //登录的时候;
    @BindView(R.id.have_login_layout)
    public RelativeLayout mHaveLoginLayout;
    @BindView(R.id.welfare_bg_img)
    public ImageView mWelfareBgImg;
    @BindView(R.id.welfare_vip_layout)
    public RelativeLayout mWelfareVipLayout;
    @BindView(R.id.welfare_expire_layout)
    public RelativeLayout mWelfareExpireLayout;
    @BindView(R.id.welfare_vip_desc_tv)
    public TextView mWelfareVipDesTv;

    @BindView(R.id.ycb_count_tv)
    public TextView mYcbCountTv;
    @BindView(R.id.me_coinage_count_tv)
    public TextView mMeCoinageCountTv;
    @BindView(R.id.me_coupon_count_tv)
    public TextView mMeCouponCountTv;
    @BindView(R.id.me_coinage_scan_count_tv)
    public TextView mMeCoinageScanCountTv;
    @BindView(R.id.welfare_vip_receive_tv)
    public TextView mWelfareVipReceiveTv;
    @BindView(R.id.welfare_join_vip_tv)
    public TextView mWelfareJoinVipTv;
    @BindView(R.id.has_optioned_layout)
    public LinearLayout mWelfareHasActivatedLayout;
    @BindView(R.id.vip_activate_btn_tv)//领取vip
    public TextView mWelfareVipActivateTv;
    @BindView(R.id.welfare_expire_date_tv)//到期
    public TextView mWelfareExpireDateTv;
    @BindView(R.id.welfare_expire_free_renewal_tv)//免费续费
    public TextView mWelfareExpireFreeRenewalTv;
    @BindView(R.id.welfare_scan_detail_tv)
    public TextView mWelfareScanDetailTv;
    @BindView(R.id.verify_image)
    public ImageView mCarVerify;

    @BindView(R.id.move_car_go_to_img)
    public ImageView mMoveCarGoToImg;
    @BindView(R.id.move_car_layout)
    public LinearLayout mMoveCarLayout;

    @BindView(R.id.notify_badgeview)
    public TextView mNotifyBadgeView;
    @BindView(R.id.award_dot)
    public View mAwardDot;

    @BindView(R.id.me_coinage_detail_anim_img)
    public ImageView mMeCoinageDetailAnimImg;

    @BindView(R.id.like_collect_value_tv)
    public TextView mLikeCollectValueTv;

    @BindView(R.id.nested_scrollview)
    public NestedScrollView mNestedScrollView;

    @BindView(R.id.appbar)
    public AppBarLayout mAppBarLayout;
    @BindView(R.id.tool_bar_set_img)
    public ImageView mToolBarSetImg;
    @BindView(R.id.tool_bar_title_tv)
    public TextView mToolBarTitleTv;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.title_bg)
    public View mTitleBg;
    @BindView(R.id.message_layout)
    public FrameLayout mMessageLayout;
    @BindView(R.id.phone_login_img)
    public ImageView mPhoneLoginbImg; // 手机登录入口
    @BindView(R.id.wecht_login_img)
    public ImageView mWechtLoginImg; // 微信登录入口

    @BindView(R.id.free_trial_parent_layout)
    public ViewGroup mFreeTrailParentLayout;

    @BindView(R.id.sign_parent_layout)
    public ViewGroup mSignParentLayout;

    @BindView(R.id.week_recycler)
    public RecyclerView mWeekRecycler;//签到(一周的状态子布局);
    @BindView(R.id.week_continuity_sign_count_tv)//一周签到数字;
    public TextView mWeekContinuitySignCountTv;
    @BindView(R.id.week_remind_check)//提醒;
    public ImageView mWeekRemindCheckBox;
    @BindView(R.id.week_ycb_can_carve_tv)
    public TextView mWeekYcbCanCarveTv;
    @BindView(R.id.success_coin_count_tv)
    public TextView mSuccessCoinCountTv;

    @BindView(R.id.share_coin_btn)
    public StrategyCountDownWithoutRemoveTextView mShareCoinBtn;

    @BindView(R.id.new_hand_parent_layout)
    public ViewGroup mNewHandParentLayout;
    @BindView(R.id.new_hand_recycler)
    public RecyclerView mNewHandRecycler;
    @BindView(R.id.every_day_parent_layout)
    public ViewGroup mEveryDayParentLayout;
    @BindView(R.id.every_day_recycler)
    public RecyclerView mEveryDayRecycler;
    @BindView(R.id.refresh_parent_layout)
    public ViewGroup mRefreshParentLayout;
    @BindView(R.id.me_essence_recycler)
    public RecyclerView mEssenceRecycler;

    @BindView(R.id.me_time_range)
    public TextView mTimeRangeTv;
    @BindView(R.id.morning_card_layout)
    public RelativeLayout mMorningCardLayout;
    @BindView(R.id.morning_card_info_layout)
    public LinearLayout    mMorningCardInfoLayout;
    @BindView(R.id.morning_card_state_title_tv)
    public TextView mMorningCardStateTitleTv;
    @BindView(R.id.morning_card_state_count_tv)
    public TextView mMorningCardStateCountTv;
    @BindView(R.id.morning_card_state_tv)
    public TextView mMorningCardStateTv;

    public static MeReconfigurationFragment newInstance() {
        return new MeReconfigurationFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.me_reconfiguration_fragment;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Chains a second request after a refresh. The comment tips end up in everyDayTaskAdapter
     * through showCommentTips.
     */
    @Override
    public void onMeRefreshed() {
        getPresenter().loadCommentTips();
    }

    @Override
    public void onMeRefreshFailed() {
        showToast("该服务已下线...");
    }

    @Override
    public void showMeError(String message) {
        showToast(message);
    }

    /**
     * Forwards the record dialog's paging parameter to the presenter unchanged.
     */
    @Override
    public void requestPage(String param) {
        getPresenter().loadMeYcbList(param);
    }

    /**
     * Asks for the next page using the current cursor, so the result depends on what the previous
     * page left in lastScore.
     */
    @Override
    public void onMeLoaded() {
        getPresenter().loadUserCoinageRecords(lastScore);
    }

    /**
     * Called back by postGuessToast, which is registered in initViews. It always trades with index
     * 0.
     */
    @Override
    public void onGoTo() {
        requestMissionPage(0);
    }

    @Override
    public void injectDependencies() {
        mainComponent = getComponent(MainComponent.class);
        mainComponent.inject(this);
    }

    /**
     * Called by ObroNoFragment.onViewCreated after onCreateView has inflated and bound the views. Every bound
     * field used here must already be non-null.
     */
    public final void initViews() {
        // Clears the toolbar's own background, so the only colour behind it is mTitleBg, whose
        // alpha the offset listener below drives.
        mToolbar.setBackgroundResource(0);
        // Registration happens here and unregistration happens in onDestroyView, so each newly
        // created view registers again.
        EventBusUtil.registerSafely(this);

        // Needs the bound text views, so it can only run after binding.
        applyTypeface();
        //授权信息;登录页面;
        DataViewTracker.INSTANCE.bindViewId(mPhoneLoginbImg,
                "my_home");
        DataViewTracker.INSTANCE.bindViewId(mWechtLoginImg,
                "my_home");

        mMessageLayout.setVisibility(View.VISIBLE);
        //判断AppBarLayout的展开状态;
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (i >= 0) {
                    appBarExpanded = true;
                } else {
                    appBarExpanded = false;
                }
                // Fades the title background in over the first 69dp of collapse. At a density of
                // 2, 69dp is 138px: an offset of -69 gives alpha 0.5, and anything past -138 is
                // clamped to 1.
                float alpha = 1.0f * Math.abs(i) / ScreenUtil.dp2px(activity, 69F);
                if (mTitleBg != null) {
                    mTitleBg.setAlpha(alpha > 1.0f ? 1.0f : alpha);
                }
            }
        });

        //一周签到列表;
        int space = getResources().getDimensionPixelSize(R.dimen.dimen_3dp);
        // Seven columns give one cell per day of the week, separated by a 3dp gap.
        mWeekRecycler.addItemDecoration(new GridSpaceItemDecoration(
                7, space));
        mWeekRecycler.setLayoutManager(new GridLayoutManager(
                activity, 7));
        // These adapters are stored in fields because the show callbacks later replace their
        // items.
        signInDayStateAdapter = new MeSignInDayStateAdapter(activity);
        mWeekRecycler.setAdapter(signInDayStateAdapter);

        mNewHandRecycler.setLayoutManager(new LinearLayoutManager(activity));
        newHandTaskAdapter = new MeNewHandTaskAdapter(activity, this);
        mNewHandRecycler.setAdapter(newHandTaskAdapter);

        mEveryDayRecycler.setLayoutManager(new LinearLayoutManager(activity));
        everyDayTaskAdapter = new MeEveryDayAdapter(activity, this);
        mEveryDayRecycler.setAdapter(everyDayTaskAdapter);

        mEssenceRecycler.setLayoutManager(new LinearLayoutManager(activity));
        essenceTaskAdapter = new MeEssenceAdapter(activity, this);
        mEssenceRecycler.setAdapter(essenceTaskAdapter);

        // Both toasts are built once and reused. postGuessToast reports taps back through onGoTo.
        missionAwardToast = new MissionAwardToast(activity);
        postGuessToast = new PostGuessCommonToast(activity);
        postGuessToast.setCallBack(this);

        mMoveCarGoToImg.setVisibility(View.VISIBLE);

        mCarVerify.setVisibility(View.VISIBLE);

        // Shows the move-car hint only when the installed version code equals 309, and only the
        // first time. The preference flag is cleared immediately, so later launches skip it.
        if (Machine.getVersionCode(activity) == 309) {
            if (getCommonPreference().getBoolean(
                    "move_car_first_show_me_fragment",
                    true)) {
                mMoveCarLayout.setVisibility(View.VISIBLE);
                getCommonPreference().putBoolean(
                        "move_car_first_show_me_fragment",
                        false);
            }
        }
        GlideUtil.getInstance().loadResourceImage(activity, R.mipmap.my_creation_reward, mMeCoinageDetailAnimImg);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        ScreenUtil.dp2px(activity, 40f);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hidden) {
            refreshData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (!hidden) {
            refreshData();
        }
    }

    @OnClick({R.id.me_coinage_count_layout, R.id.me_ycb_count_layout, R.id.me_coinage_scan_count_layout,
            R.id.like_collect_value_layout, R.id.me_ycb_scan_count_layout, R.id.rank_count_layout,
            R.id.coupon_count_layout, R.id.morning_card_rule_layout})
    public void OnClicked(View view) {
        // Every target in this group requires login and, beyond that, phone binding. If either
        // check fails, the method returns without navigating.
        if (!NavigatorUtil.checkLoginWithDialog(activity)) {
            return;
        }
        if (NavigatorUtil.needBindPhone(activity)) {
            return;
        }
        switch (view.getId()) {
            case R.id.coupon_count_layout:
                //我的奖劵
                NavigatorUtil.openShoppingMineCoupon(getActivity(), 0);
                break;
            case R.id.me_coinage_count_layout:
                NavigatorUtil.openMeCoinageCreator(getActivity());
                break;
            case R.id.me_ycb_count_layout:
                NavigatorUtil.goMissionCenter(activity, 4);
                break;
            case R.id.rank_count_layout: // 排行榜
                NavigatorUtil.goRankList(getActivity());
                break;
            case R.id.me_coinage_scan_count_layout:
                // The dialog is created once and reused. Resetting lastScore to "-1" before
                // loading makes the first page replace the dialog's content instead of continuing
                // from an old cursor.
                if (coinageRecordDialog == null) {
                    coinageRecordDialog = MeCoinageRecordDialog.Companion.newInstance();
                    coinageRecordDialog.setMeView(MeReconfigurationFragment.this);
                }
                coinageRecordDialog.show(getActivity().getSupportFragmentManager(), MeCoinageRecordDialog.class.getSimpleName());
                lastScore = "-1";
                getPresenter().loadUserCoinageRecords(lastScore);
                break;
            case R.id.like_collect_value_layout:
                NavigatorUtil.goScoreDetail(activity, 0);
                break;
            case R.id.morning_card_rule_layout: // 活动细则
                showMorningCardRule();
                break;
            case R.id.me_ycb_scan_count_layout:
                // Created lazily and reused. Its GetYcbCallback calls (requestPage, showCount)
                // come back into this fragment.
                if (ycbRecordDialog == null) {
                    ycbRecordDialog = MeYcbRecordDialog.newInstance(activity);
                    ycbRecordDialog.setCallback(MeReconfigurationFragment.this);
                }
                ycbRecordDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Assigned in initViews and filled by showCheckInStatus and showMissions.
     */
    public MeNewHandTaskAdapter newHandTaskAdapter;
    public MeEveryDayAdapter everyDayTaskAdapter;
    public MeEssenceAdapter essenceTaskAdapter;
    public MeSignInDayStateAdapter signInDayStateAdapter;

    /**
     * Tapping the toolbar or the hint itself dismisses the move-car hint.
     */
    @OnClick({R.id.toolbar, R.id.move_car_layout})
    public void hideMoveCarLayouClicked() {
        if (mMoveCarLayout.getVisibility() == View.VISIBLE) {
            mMoveCarLayout.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.to_msg_center, R.id.notify_badgeview})
    public void gotoMsgCenterClicked() {
        // While the move-car hint is visible, the first tap only dismisses it. Navigation happens
        // on a later tap.
        if (mMoveCarLayout.getVisibility() == View.VISIBLE) {
            mMoveCarLayout.setVisibility(View.GONE);
        } else {
            if (!NavigatorUtil.checkLoginWithDialog(activity)) {
                return;
            }
            NavigatorUtil.openMeNotifyCenter(getActivity());
        }
    }

    @OnClick(R.id.verify_image)
    public void gotoCarVerifyClicked() {
        NavigatorUtil.openMeCarVerify(getContext());
    }

    @OnClick(R.id.move_car_go_to_img)
    public void gotoMoveCarClicked() {
        if (mMoveCarLayout.getVisibility() == View.VISIBLE) {
            mMoveCarLayout.setVisibility(View.GONE);
        } else {
            if (!NavigatorUtil.checkLoginWithDialog(activity)) {
                return;
            }
            // The bind status arrives in showStatus, which picks the destination.
            getPresenter().loadMoveCarBindStatus();
        }
    }

    @Override
    public void showStatus(OnlyStatusBean statusBean) {
        //判断搬家业务是否可用;
        if (statusBean != null && statusBean.getStatus() == 0) {
            NavigatorUtil.openMeMoveCar(activity);
        } else {
            NavigatorUtil.goMoveCarIntro(activity);
        }
    }

    /**
     * 初始化设置
     */
    @OnClick(R.id.tool_bar_set_img)
    public void onToSettingClick() {
        // Same pattern as the other toolbar taps: a visible hint absorbs the tap.
        if (mMoveCarLayout.getVisibility() == View.VISIBLE) {
            mMoveCarLayout.setVisibility(View.GONE);
        } else {
            NavigatorUtil.openMeSetting(getActivity());
        }
    }

    /**
     * 点击手机登录
     */
    @OnClick(R.id.phone_login_img)
    public void onToPhoneLoginClick() {
        // These login entries do nothing for a user who is already logged in.
        if (ObroNoContext.getInstance().isLoggedIn()) {
            return;
        }
        NavigatorUtil.openHaveAccountLoginDefault(getActivity());
    }

    /**
     * 点微信登录
     */
    @OnClick(R.id.wecht_login_img)
    public void onToWechatLoginClick() {
        if (ObroNoContext.getInstance().isLoggedIn()) {
            return;
        }
        int ret = WeChatUtil.requestWeChatLoginFromActivity(activity);
        // Only -1 has a handler, which shows the not-installed toast. Any other return value is
        // silent here.
        switch (ret) {
            case -1:
                showToastRes(R.string.wx_no_installed);
                break;
        }
    }

    /**
     * 点头像返回个人中心页面
     */
    @OnClick(R.id.have_login_layout)
    public void onPersonHomeImgClick() {
        UserInfoDataBean userInfoBean = ObroNoContext.getInstance().getCurrUserInfo();
        // With no cached user, the tap is ignored.
        if (userInfoBean == null) {
            return;
        }
        NavigatorUtil.openEditorOrUserDetails(activity, userInfoBean.getUid(), userInfoBean.geteVerifyStatus());
    }

    /**
     * 刷新当前任务
     */
    @OnClick(R.id.me_refresh_layout)
    public void doRefreshTaskClicked() {
        // Bound to the refresh panel that showMissions shows when no missions arrived.
        getPresenter().loadMissionList();
    }

    /**
     * 签到(一周签到),点击提醒;
     */
    @OnClick(R.id.week_remind_check)
    public void onCheckboxClicked() {
        // Records the state the user is switching to: 0 when turning the reminder off, 1 when
        // turning it on. The icon itself is not changed here; subscribeStatus flips only in
        // showEmptyResult.
        DataViewTracker.INSTANCE.setViewData(mWeekRemindCheckBox,
                DataTrackerUtil.createLongMap("switch", (subscribeStatus == 1) ? 0L : 1L));
        // Turning the reminder off goes through a confirmation dialog. Turning it on sends
        // checkIn(1) directly.
        if (subscribeStatus == 1) {
            showCloseRemindDialog();
        } else {
            getPresenter().checkIn(1);
        }
    }

    @OnClick(R.id.me_coinage_introduction)
    public void onCoinageIntroductionClicked() {
        NavigatorUtil.openNewsDetail(activity, 615042L, null);
    }

    @Override
    public void onFollowBtnClick() {
        getWxShareManager().launchMiniProgram("gh_000000000000", ShareUtil.getStoreIndexPath());
    }

    @Override
    public void showCount(int count) {
        // Passes the count from the record dialog straight to receiveMission.
        getPresenter().receiveMission(count);
    }

    /**
     * 升级会员
     */
    @OnClick(R.id.welfare_vip_receive_tv)
    public void onOpenVipClicked() {
        // Each welfare entry below checks login first and then opens a web page whose URL
        // ShareUtil supplies.
        if (!NavigatorUtil.checkLoginWithDialog(activity)) {
            return;
        }
        NavigatorUtil.openWebWelfare(activity, ShareUtil.getMemberUrl());
    }

    /**
     * 领取
     */
    @OnClick(R.id.vip_activate_btn_tv)
    public void onActivateVipClicked() {
        if (!NavigatorUtil.checkLoginWithDialog(activity)) {
            return;
        }
        NavigatorUtil.openWebWelfare(activity, ShareUtil.getMemberActivateUrl());
    }

    /**
     * 参加免费试用
     */
    @OnClick(R.id.free_trail_parent_layout)
    public void onFreeTrialClicked() {
        if (!NavigatorUtil.checkLoginWithDialog(activity)) {
            return;
        }
        NavigatorUtil.openWebWelfare(activity, ShareUtil.getFreeTrialUrl());
    }

    @OnClick(R.id.welfare_join_vip_tv)
    public void onJoinVipClicked() {
        if (!NavigatorUtil.checkLoginWithDialog(activity)) {
            return;
        }
        NavigatorUtil.openWebWelfare(activity, ShareUtil.getPrivilegeUrl());
    }

    /**
     * 点击查看链接权益详情
     */
    @OnClick(R.id.welfare_scan_detail_tv)
    public void onSeeVipDetailClicked() {
        if (!NavigatorUtil.checkLoginWithDialog(activity)) {
            return;
        }
        NavigatorUtil.goMissionCenter(activity, 4);
    }

    /**
     * 会员免费续费
     */
    @OnClick(R.id.welfare_expire_free_renewal_tv)
    public void onWelfareFreeRenewClicked() {
        if (!NavigatorUtil.checkLoginWithDialog(activity)) {
            return;
        }
        // The renewal dialog is created once and shown again on later taps.
        if (welfareFreeRenewalDialog == null) {
            welfareFreeRenewalDialog = WelfareFreeRenewalDialog.newInstance();
        }
        welfareFreeRenewalDialog.show(activity.getSupportFragmentManager(),
                WelfareFreeRenewalDialog.TAG);
    }

    public final void applyTypeface() {
        // If the font cannot be loaded, every listed view keeps its default typeface.
        Typeface typeface = CommonUtil.loadDinAlternateFont(getActivity());
        if (typeface != null) {
            mWeekYcbCanCarveTv.setTypeface(typeface);
            mSuccessCoinCountTv.setTypeface(typeface);
            mMorningCardStateCountTv.setTypeface(typeface);
            mFansValueTv.setTypeface(typeface);
            mAttentionValueTv.setTypeface(typeface);
            mYcbCountTv.setTypeface(typeface);
            mMeCoinageCountTv.setTypeface(typeface);
            mMeCouponCountTv.setTypeface(typeface);
            mMeCoinageScanCountTv.setTypeface(typeface);
            mLikeCollectValueTv.setTypeface(typeface);
        }
    }

    public final void updateRemindCheckBox(boolean needToast) {
        // The icon's selected state follows subscribeStatus == 1.
        if (subscribeStatus == 1) {
            mWeekRemindCheckBox.setSelected(true);
        } else {
            mWeekRemindCheckBox.setSelected(false);
        }
        // Only a user-initiated toggle passes true. Status loads call this with false so they
        // update the icon silently.
        if (!needToast) {
            return;
        }
        if (subscribeStatus == 1) {
            showLongToastRes(R.string.sign_in_remind_opened);
        } else {
            showLongToastRes(R.string.sign_in_remind_closed);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown on the share button, which belongs to the view being destroyed.
        mShareCoinBtn.stopCountDown();
        EventBusUtil.unregisterSafely(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.GetSignStatusSuccessEvent event) {
        // Applies the check-in status when one is present. A finished status returns before the
        // tab-title step; otherwise the title is updated only when the event's tag names the
        // community fragment.
        if (event == null) {
            return;
        }
        if (event.getCheckInStatus() != null) {
            showCheckInStatus(event.getCheckInStatus());
        }
        if (event.getCheckInStatus() != null && event.getCheckInStatus().isFinish()) {
            return;
        }
        if (communityFragmentName.equals(event.getTag())) {
            if (mainView != null) {
                mainView.showTabTitle(communityFragmentName);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.SignSuccessEvent event) {
        // A successful sign-in reloads both the check-in strip and the user data, since either may
        // have changed.
        if (event == null) {
            return;
        }
        getPresenter().loadCheckInStatus();
        refreshUserData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.RemindRefreshEvent event) {
        if (event == null) {
            return;
        }
        // Only type 1 triggers a refresh. Other types are ignored.
        if (event.getType() == 1) {
            refreshUserData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.NeedRefreshUserInfo needRefreshUserInfo) {
        if (needRefreshUserInfo == null) {
            return;
        }
        refreshUserData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.GetAwardSuccessEvent event) {
        // Reloads the award flag, which reaches showAwardCount.
        getPresenter().loadEnableAwardCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.QuitAccountEvent quitAccountEvent) {
        // Switches the header and welfare card to the logged-out look directly, matching the
        // defaults bindPrivilegeInfo applies. It also hides the badge and check-in strip, then
        // reloads the unread count.
        if (quitAccountEvent == null) {
            return;
        }
        if (mAwardDot != null) {
            mAwardDot.setVisibility(View.GONE);
        }
        mHaveLoginLayout.setVisibility(View.GONE);
        mHaveNoLoginLayout.setVisibility(View.VISIBLE);
        mWelfareVipLayout.setVisibility(View.VISIBLE);
        mWelfareExpireLayout.setVisibility(View.GONE);
        mWelfareVipDesTv.setText("车主特权|商城专享价|每年省3280元");
        mWelfareVipReceiveTv.setVisibility(View.VISIBLE);
        mWelfareVipActivateTv.setVisibility(View.GONE);
        mWelfareHasActivatedLayout.setVisibility(View.GONE);
        //登出信息;
        mNotifyBadgeView.setVisibility(View.GONE);
        // 隐藏签到模块
        mSignParentLayout.setVisibility(View.GONE);
        refreshAfterQuit();
    }

    @Override
    public void showUnreadCount(NoticeCountUnreadResult unreadResult) {
        // A null result or a total of zero or less hides the badge.
        if (unreadResult == null || unreadResult.getTotal() <= 0) {
            mNotifyBadgeView.setVisibility(View.GONE);
        } else {
            mNotifyBadgeView.setVisibility(View.VISIBLE);
            IYourSuvUtil.setBadgeText(mNotifyBadgeView, unreadResult.getTotal(), true);
        }
    }

    @Override
    public void showAwardCount(EnableAwardCountResult result) {
        // Any non-zero hasAward value shows the dot.
        if (result != null && result.getHasAward() != 0) {
            mAwardDot.setVisibility(View.VISIBLE);
        } else {
            mAwardDot.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCoinageInfo(CoinageUserInfoBean coinageBean) {
        // Resets the size first because the view is reused. Without the reset, a small size from
        // an earlier long number would persist after the number shrinks.
        mMeCoinageCountTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21.0F);
        if (coinageBean == null) {
            mMeCoinageCountTv.setText("0");
            mMeCoinageScanCountTv.setText("0");
            mLikeCollectValueTv.setText("0");
            return;
        }
        // 数字越长字号越小
        String coinStr = "" + coinageBean.getCoin();
        // Longer numbers get smaller text. Up to 6 characters stay at 21sp, 7 gives 19sp, 8 gives
        // 15sp, 9 to 12 give 12sp, and 13 or more give 10sp. For example, a coin value of 12345678
        // has 8 characters and shows at 15sp.
        if (coinStr.length() >= 13) {
            mMeCoinageCountTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0F);
        } else if (coinStr.length() >= 9) {
            mMeCoinageCountTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
        } else if (coinStr.length() >= 8) {
            mMeCoinageCountTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0F);
        } else if (coinStr.length() >= 7) {
            mMeCoinageCountTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19.0F);
        }
        mMeCoinageCountTv.setText(coinStr);
        mMeCoinageScanCountTv.setText(IYourSuvUtil.formatCount(coinageBean.getPostReadCount()));
        // Shows the like count and collect count added together as one figure.
        mLikeCollectValueTv.setText("" + (coinageBean.getLikeCount() + coinageBean.getCollectCount()));
    }

    @Override
    public void showMorningAwardTrade(MorningAwardTradeResult result) {
        showLongToast("投币成功，明天记得早起");
        // Reloads the check-in status after the trade. When subscribeStatus in the result is 0,
        // the follow-tips dialog is shown, and its button comes back through onFollowBtnClick.
        getPresenter().loadCheckInStatus();
        if (result != null && result.getSubscribeStatus() == 0) {
            MorningAwardFollowTipsDialog.newInstance(activity, this).show(
                    activity.getSupportFragmentManager(), "");
        }
    }

    /*
     * 签到状态
     */
    @Override
    public void showCheckInStatus(GetCheckInStatusResult result) {
        // Any exception while building the text ends in a generic failure toast instead of
        // propagating.
        try {
            mSignParentLayout.setVisibility(View.VISIBLE);
            subscribeStatus = result.getSubscribeStatus();
            updateRemindCheckBox(false);
            int times = result.getTimes();
            signInDayStateAdapter.replaceItems(result.getStatus());//周的状态;
            String checkInTimes = String.valueOf(times);
            // 6 is the length of the prefix "你已连续签到", so the colour span covers exactly the
            // digits. For example, times = 12 gives "你已连续签到12天", and span 6..8 colours "12".
            final int CHECK_IN_TIMES_START = 6;
            String checkInTimesStr = "你已连续签到" + checkInTimes + "天";
            SpannableString checkInTimesSpanStr = new SpannableString(checkInTimesStr);
            checkInTimesSpanStr.setSpan(new ForegroundColorSpan(
                    getResources().getColor(R.color.color_ff0013_g1)), CHECK_IN_TIMES_START,
                    ("你已连续签到" + checkInTimes).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            SpannableStringBuilder builder =
                    new SpannableStringBuilder(checkInTimesSpanStr);
            // The distance sentence is appended only when there is a reward to reach
            // (achieveAssets > 0).
            if (result.getAchieveAssets() > 0) {
                String matchDay = String.valueOf(result.getDays());
                String assets = String.valueOf(result.getAchieveAssets());
                String distanceDayStr = "，还差" + matchDay + "天即可领取" + assets + "币";
                // 3 is the length of "，还差". For example, days = 2 and assets = 50 give
                // "，还差2天即可领取50币". The first span 3..4 colours "2", and the second span runs from
                // the length of "，还差2天即可领取" (9) to 11, colouring "50".
                final int DISTANCE_DAY_START = 3;
                SpannableString daySpanStr = new SpannableString(distanceDayStr);
                daySpanStr.setSpan(new ForegroundColorSpan(
                                getResources().getColor(R.color.color_ff0013_g1)),
                        DISTANCE_DAY_START,
                        ("，还差" + matchDay).length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                daySpanStr.setSpan(new ForegroundColorSpan(
                                getResources().getColor(R.color.color_ff0013_g1)),
                        ("，还差" + matchDay + "天即可领取").length(),
                        ("，还差" + matchDay + "天即可领取" + assets).length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.append(daySpanStr);
            }
            mWeekContinuitySignCountTv.setText(builder);
        } catch (Exception e) {
            showToast(getResources().getString(R.string.data_process_fail));
        }
    }

    @Override
    public void showEmptyResult(EmptyResult emptyResult) {
        // The local status flips on every EmptyResult callback without reading the result, and a
        // toast then reports the new state.
        subscribeStatus =
                subscribeStatus == 1 ?
                        0 :
                        1;
        updateRemindCheckBox(true);
    }

    @Override
    public void showMissions(MissionResult missionResult) {
        // A null result and a result whose three lists are all empty get the same treatment: all
        // sections are hidden and only the refresh panel shows.
        if (missionResult == null) {
            mNewHandParentLayout.setVisibility(View.GONE);
            mEveryDayParentLayout.setVisibility(View.GONE);
            mEssenceParentLayout.setVisibility(View.GONE);
            mRefreshParentLayout.setVisibility(View.VISIBLE);
            return;
        }
        List<MissionItemBean> allCountMissions = missionResult.getAllCount();
        List<MissionItemBean> dayCountMissions = missionResult.getDayCount();
        List<MissionItemBean> fineCountMissions = missionResult.getFineCount();
        if (IYourSuvUtil.isListEmpty(allCountMissions)
                && IYourSuvUtil.isListEmpty(dayCountMissions)
                && IYourSuvUtil.isListEmpty(fineCountMissions)) {
            mNewHandParentLayout.setVisibility(View.GONE);
            mEveryDayParentLayout.setVisibility(View.GONE);
            mEssenceParentLayout.setVisibility(View.GONE);
            mRefreshParentLayout.setVisibility(View.VISIBLE);
            return;
        }
        mRefreshParentLayout.setVisibility(View.GONE);

        // Each section is hidden first and shown again only if its list has items. A list that
        // became empty therefore hides its section, even though that adapter still holds its old
        // items.
        mNewHandParentLayout.setVisibility(View.GONE);
        if (IYourSuvUtil.isListNotEmpty(allCountMissions)) {
            mNewHandParentLayout.setVisibility(View.VISIBLE);
            newHandTaskAdapter.replaceItems(allCountMissions);
        }

        mEveryDayParentLayout.setVisibility(View.GONE);
        if (IYourSuvUtil.isListNotEmpty(dayCountMissions)) {
            mEveryDayParentLayout.setVisibility(View.VISIBLE);
            everyDayTaskAdapter.replaceItems(dayCountMissions);
        }

        mEssenceParentLayout.setVisibility(View.GONE);
        if (IYourSuvUtil.isListNotEmpty(fineCountMissions)) {
            mEssenceParentLayout.setVisibility(View.VISIBLE);
            essenceTaskAdapter.replaceItems(fineCountMissions);
        }
    }

    @Override
    public void showYcbBalance(MeYcbResult result) {
        // Results that arrive while the dialog has never been opened are dropped.
        if (ycbRecordDialog != null) {
            ycbRecordDialog.showRecords(result);
        }
    }

    @Override
    public void showReceivedMission(ReceiveMissionResult result) {
        // The award toast needs both status 0 and a positive amount. The list and user data reload
        // either way.
        if (result != null && result.getStatus() == 0
                && result.getAssets() > 0) {
            missionAwardToast.showAward(result.getAssets());
        }
        getPresenter().loadMissionList();
        refreshUserData();
    }

    @Override
    public void showCommentTips(CommentTipsResult tipsResult) {
        if (everyDayTaskAdapter != null) {
            everyDayTaskAdapter.showCommentRules(tipsResult);
        }
    }

    @Override
    public void showYcbBalanceWithMessage(MeYcbResult result, String beforeOrLatest) {
        // Results are dropped if the coinage dialog was never created.
        if (coinageRecordDialog == null) {
            return;
        }
        // "-1" marks a first-page request, so the content is replaced through updateContent; any
        // other cursor goes to showRecords.
        if ("-1".equals(beforeOrLatest)) {
            coinageRecordDialog.updateContent(result);
        } else {
            coinageRecordDialog.showRecords(result);
        }
        // An empty or null page leaves lastScore unchanged, so the next onMeLoaded sends the same
        // cursor again.
        if (result == null || IYourSuvUtil.isListEmpty(result.getList())) {
            return;
        }
        int size = result.getList().size();
        // The last record's score becomes the cursor for the following page.
        RecordItemBean lastIten = result.getList().get(size - 1);
        if (lastIten != null) {
            lastScore = lastIten.getScore();
        }
    }

    /**
     * Called on resume and whenever the fragment is shown. It reloads user data and missions and
     * updates the free-trial entry from the global flag.
     */
    public final void refreshData() {
        if (mainView != null) {
            mainView.showTabTitle(communityFragmentName);
        }
        refreshUserData();
        getPresenter().loadMissionList();

        mParentLayout.clearFocus();
        mNestedScrollView.requestFocus();
        //免费试用
        mFreeTrailParentLayout.setVisibility(ObroNoContext.getInstance().isFreeTrialEnabled() ?
                View.VISIBLE : View.GONE);
    }

    public void refreshUserData() {
        // Starts both loads. Nothing here waits for either to finish.
        getPresenter().loadUserInfo();
        getPresenter().loadCoinageUserInfo();
    }

    public void refreshAfterQuit() {
        // Guards against a quit event arriving before a presenter exists.
        if (presenter != null) {
            getPresenter().loadNoticeCountUnread();
        }
    }

    @Override
    public void showUserInfo(UserInfoDataBean userInfoBean) {
        // A null bean is treated as logged out: the header, badge and check-in strip switch to
        // that state, and the counters and welfare card are reset.
        if (userInfoBean == null) {
            mHaveNoLoginLayout.setVisibility(View.VISIBLE);
            mHaveLoginLayout.setVisibility(View.GONE);
            mNotifyBadgeView.setVisibility(View.GONE);
            //隐藏签到模块
            mSignParentLayout.setVisibility(View.GONE);
            mYcbCountTv.setText("0");
            mMeCouponCountTv.setText("0");
            //绑定权益;
            bindPrivilegeInfo(null);
        } else {
            mHaveNoLoginLayout.setVisibility(View.GONE);
            mHaveLoginLayout.setVisibility(View.VISIBLE);
            bindUserInfo(userInfoBean);
            bindPrivilegeInfo(userInfoBean.getPrivilegeInfo());
            // Hidden first so a stale dot from an earlier user or load is cleared, then shown only
            // when hasAward is positive.
            mAwardDot.setVisibility(View.GONE);
            if (userInfoBean.getHasAward() > 0) {
                mAwardDot.setVisibility(View.VISIBLE);
            }
            //信息通知;
            showUnreadCount(userInfoBean.getNoticeUnread());
        }
    }

    public final void bindUserInfo(@NonNull UserInfoDataBean userInfoBean) {
        //头像加载
        mHeaderProtrait.loadPortraitThumb(getActivity(), userInfoBean.getIcon());
        // Every text field is overwritten from the bean, so data from an earlier user does not
        // remain.
        mUserNicknameTv.setText(userInfoBean.getNickname());
        mAttentionValueTv.setText(String.valueOf(userInfoBean.getFollowCount()));
        mFansValueTv.setText(String.valueOf(userInfoBean.getFansCount()));
        mLvTv.setText(new StringBuilder().append("LV.").append(userInfoBean.getLevel()));
        // The level label is selected only for levels above 0.
        mLvTv.setSelected(userInfoBean.getLevel() > 0);

        //暂不展示认证标签;
        mOfficialTagLayout.setVisibility(View.GONE);
        mHeaderOfficialTagImg.setVisibility(View.GONE);
        // The tag layout stays hidden; only the header icon and the text change. Tags [A] give
        // "A", [A, B] give "A·B", and [A, B, C] give "A·B...".
        if (IYourSuvUtil.isListNotEmpty(userInfoBean.getOfficialCerTags())) {
            mHeaderOfficialTagImg.setVisibility(View.VISIBLE);
            StringBuilder sb = new StringBuilder(userInfoBean.getOfficialCerTags().get(0).getTagName());
            if (userInfoBean.getOfficialCerTags().size() >= 2) {
                final String spliter = "·";
                sb.append(spliter).append(userInfoBean.getOfficialCerTags().get(1).getTagName());
                if (userInfoBean.getOfficialCerTags().size() > 2) {
                    sb.append("...");
                }
            }
            mOfficialTagTv.setText(sb.toString());
        }

        // 是否是超级管理员
        mUserSuperManageLayout.setVisibility(View.GONE);
        userInfoBean.isSuperManager();

        mYcbCountTv.setText(userInfoBean.getAssets() + "");
        TextView countTv = mYcbCountTv;
        // Slides the balance up from its measured height to 0 over 200 ms. Before the first
        // layout, the measured height is 0, so no movement is visible.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(countTv, "translationY", countTv.getMeasuredHeight(), 0F);
        objectAnimator.setDuration(200);
        objectAnimator.start();
        mMeCouponCountTv.setText("" + userInfoBean.getYcyhMallCouponCount());
    }

    /**
     * 绑定权益，显示信息
     */
    public final void bindPrivilegeInfo(PrivilegeUserInfoBean privilegeBean) {
        // Each call starts from the default non-member look, because the views keep whatever state
        // the previous bind left.
        mWelfareBgImg.setImageResource(R.mipmap.pic_blackcard_bg1);
        mWelfareVipLayout.setVisibility(View.VISIBLE);
        mWelfareExpireLayout.setVisibility(View.GONE);
        mWelfareVipDesTv.setText("车主特权|商城专享价|每年省3280元");
        mWelfareVipReceiveTv.setVisibility(View.VISIBLE);
        mWelfareVipActivateTv.setVisibility(View.GONE);
        mWelfareHasActivatedLayout.setVisibility(View.GONE);

        // A null bean or isMember 0 keeps the default card.
        if (privilegeBean == null || privilegeBean.getIsMember() == 0) {
            return;
        }

        // isMember 2 with memberType 1 shows the activated layout with the savings text, and the
        // join button only when isVipGroup is 1. Any other memberType switches to the expiry card.
        if (privilegeBean.getIsMember() == 2) {
            if (privilegeBean.getMemberType() == 1) {
                mWelfareVipReceiveTv.setVisibility(View.GONE);
                mWelfareHasActivatedLayout.setVisibility(View.VISIBLE);
                mWelfareVipDesTv.setText("已为您节省" + privilegeBean.getSavingMoney() + "元");
                mWelfareJoinVipTv.setVisibility(privilegeBean.getIsVipGroup() ==
                        1 ? View.VISIBLE : View.GONE);
            } else {
                mWelfareBgImg.setImageResource(R.mipmap.pic_blackcard_bg2);
                mWelfareVipLayout.setVisibility(View.GONE);
                mWelfareExpireLayout.setVisibility(View.VISIBLE);
                mWelfareExpireDateTv.setVisibility(View.GONE);
                if (LocalTextUtil.isNotEmpty(privilegeBean.getVcardEndtime())) {
                    mWelfareExpireDateTv.setVisibility(View.VISIBLE);
                    String dateString = privilegeBean.getVcardEndtime();
                    // Only the first ten characters are passed to the date formatter. Shorter
                    // strings are passed through unchanged.
                    if (dateString.length() >= 10) {
                        dateString = dateString.substring(0,10);
                    }
                    String endTime = TimeUtil.toChineseDate(dateString);
                    mWelfareExpireDateTv.setText(endTime + " 到期");
                }
            }
        } else {
            // Any isMember value other than 0 and 2 swaps the upgrade button for the activate
            // button.
            mWelfareVipReceiveTv.setVisibility(View.GONE);
            mWelfareVipActivateTv.setVisibility(View.VISIBLE);
        }
    }

    public final void showMorningCardRule() {
        if (!LocalTextUtil.isNotEmpty(ruleUrl)) {
            return;
        }
        MorningCardRuleDialog morningCardRuleDialog = new MorningCardRuleDialog(activity, ruleUrl);
        morningCardRuleDialog.show();
    }

    public final void requestMissionPage(int index) {
        getPresenter().tradeMorningAward(index);
    }

    public final void showCloseRemindDialog() {
        // The cancel button, labelled as confirming the close, sends checkIn(0). The OK button
        // only dismisses, which leaves the reminder on.
        final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(activity);
        dialog.hideOptionalPanels();
        dialog.setTitleText("提示");
        dialog.setMessageRes(R.string.sign_in_close_remind);
        dialog.setCancelVisibility(View.VISIBLE);
        dialog.setOkVisibility(View.VISIBLE);
        dialog.setOkText("继续赚币");
        dialog.setCancelText("确认关闭");
        dialog.setCancelTextColor(getResources().getColor(R.color.color_g1));
        dialog.setOkTextColor(getResources().getColor(R.color.color_c1));
        dialog.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPresenter().checkIn(0);
                dialog.dismiss();
            }
        });
        dialog.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @NonNull
    @Override
    public MePresenter createPresenter() {
        // Depends on mainComponent having been set in injectDependencies.
        MePresenter mePresenter = mainComponent.getMePresenter();
        return mePresenter;
    }

    /**
     * May be left null. Every use of mainView in this class checks for null first.
     */
    public void setMainView(MainView mainView) {
        this.mainView = mainView;
    }
}
