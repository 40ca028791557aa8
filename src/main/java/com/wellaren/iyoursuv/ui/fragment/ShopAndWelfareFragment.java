/*
 * Builds and drives the shop-and-welfare page. A collapsing header (mConfigLayout) is filled from
 * a shop config with a car card, a privilege card and picture or blank-space blocks. Below it sits
 * a SlidingTabLayout and a ViewPager with one ShopListFragment page per sort group. Presenter
 * results arrive through the ShopAndWelfareView callbacks, which store data in fields and rebuild
 * views. Tab choice lives in three places that are kept in step: selectedTabIndex, each
 * ShopSortGroupBean's selected flag, and the tab strip's current tab. Tab and collapse requests
 * made before the groups load wait in pendingAdJson, pendingTabIndex and pendingCollapse until
 * showSortGroups or showShopConfig consumes them.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obrono.android.dvtlibrary.DataViewTracker;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.MainComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.interfaces.OnPageChangeListenerAdapter;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.BlackCardStatus;
import com.wellaren.iyoursuv.model.bean.CarModelBean;
import com.wellaren.iyoursuv.model.bean.GroupId;
import com.wellaren.iyoursuv.model.bean.MallCarStatus;
import com.wellaren.iyoursuv.model.bean.PrivilegeItemBean;
import com.wellaren.iyoursuv.model.bean.PrivilegeUserInfoBean;
import com.wellaren.iyoursuv.model.bean.ServiceCategoryBean;
import com.wellaren.iyoursuv.model.bean.ShopSortGroupBean;
import com.wellaren.iyoursuv.model.bean.ShoppingCouponNoticeBean;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.model.preference.PreferencesManager;
import com.wellaren.iyoursuv.network.result.CarServiceCategory;
import com.wellaren.iyoursuv.network.result.CarServiceCategoryResult;
import com.wellaren.iyoursuv.network.result.Item;
import com.wellaren.iyoursuv.network.result.MainShopConfigResult;
import com.wellaren.iyoursuv.network.result.PageBlock;
import com.wellaren.iyoursuv.network.result.UserCarModelResult;
import com.wellaren.iyoursuv.network.result.WelfareConfigResult;
import com.wellaren.iyoursuv.network.result.WelfareReceiveResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.ShopAndWelfarePresenter;
import com.wellaren.iyoursuv.ui.activity.MainActivity;
import com.wellaren.iyoursuv.ui.activity.shoppingmall.CarServiceActivity;
import com.wellaren.iyoursuv.ui.adapter.CarServiceCategoryAdapter;
import com.wellaren.iyoursuv.ui.adapter.PrivilegeGridItemAdapter;
import com.wellaren.iyoursuv.ui.customview.marqueelayout.MarqueeFactory;
import com.wellaren.iyoursuv.ui.customview.marqueelayout.MarqueeView;
import com.wellaren.iyoursuv.ui.customview.marqueelayout.ShopNoticeFactory;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed;
import com.wellaren.iyoursuv.ui.dialog.ShopSortTabPopupDialog;
import com.wellaren.iyoursuv.ui.dialog.WelfareGuidePhoneLoginDialog;
import com.wellaren.iyoursuv.ui.dialog.WelfareReceiveDialog;
import com.wellaren.iyoursuv.ui.fragment.base.BaseLazyStatsHiddenFragment;
import com.wellaren.iyoursuv.ui.view.ShopAndWelfareView;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.app.ShopAdViewUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.SwipeRefreshLayout.CustomSwipeRefreshLayout;
import com.wellaren.library.view.tablayout.OnTabSelectListener;
import com.wellaren.library.view.tablayout.SlidingTabLayout;
import com.wellaren.toolslib.utils.ColorUtil;
import com.wellaren.toolslib.utils.DimenUtil;
import com.wellaren.toolslib.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页 - 商城福利
 */
public class ShopAndWelfareFragment
        extends BaseLazyStatsHiddenFragment<ShopAndWelfareView, ShopAndWelfarePresenter>
        implements ShopAndWelfareView, ShopSortTabPopupDialog.OnDismissCallBack,
        SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = ShopAndWelfareFragment.class.getSimpleName();
    @BindView(R.id.appBar_layout)
    public AppBarLayout mAppBarLayout;
    @BindView(R.id.layout_config)
    public LinearLayout mConfigLayout;
    @BindView(R.id.title_search_layout)
    public RelativeLayout mTitleSearchLayout;
    @BindView(R.id.collapsing_toolbar_layout)
    public CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.swipe_refresh_layout)
    public CustomSwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.shop_coordinator_layout)
    public CoordinatorLayout mShopCoordinatorLayout;
    @BindView(R.id.frame_layout)
    public FrameLayout mTabFrameLayout;
    @BindView(R.id.tablayout)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    public ViewPagerFixed mViewPager;
    @BindView(R.id.iv_vip_status)
    public ImageView mVipStatus;
    @BindView(R.id.updata_member)
    public TextView mUpdateMember;
    @BindView(R.id.rl_remain_day)
    public RelativeLayout mRemainDayLayout;
    @BindView(R.id.trolley_layout)
    public FrameLayout mTrolleyLayout;
    @BindView(R.id.gotop_img)
    public ImageView mGoTopImg;
    @BindView(R.id.trolley_num_tv)
    public TextView mTrolleyNumTv;
    @BindView(R.id.tab_up_down_img)
    public ImageView mTabDownUpImg;
    @BindView(R.id.mask_view)
    public View mMaskView;
    /**
     * Root that initViews attaches the StateView to, so the empty state with its retry action
     * covers this layout.
     */
    @BindView(R.id.parent_layout)
    public ViewGroup mParentLayout;
    // 订单页面
    @BindView(R.id.order_img)
    public ImageView mOrderImg;
    @BindView(R.id.remain_day)
    public TextView mRemainDay;
    @BindView(R.id.gotocoupon_img)
    public ImageView mGotoCouponImg;
    @BindView(R.id.marquee_view)
    public MarqueeView mMarqueeView;

    @BindView(R.id.search_layout)
    public LinearLayout mSearchLayout;
    @BindView(R.id.search_new_tv)
    public TextView mSearchNewTv;
    @BindView(R.id.search_tv)
    public TextView mSearchTv;


    /**
     * Created in initViews. It stays null before that, which is why selectTabById and
     * handleBackPressed test it before use.
     */
    public ShopTabAdapter tabAdapter;
    /**
     * Decoded in onActivityCreated and recycled in onDestroy, so it is only usable between those
     * two calls.
     */
    public Bitmap shareMiniProgramIcon;

    /**
     * Cart badge count. onShow resets it to zero before the presenter reloads it, and
     * setBadgeCount writes the reply.
     */
    public int trolleyNum = 0;
    /**
     * Built on the first arrow click and reused afterwards. It reports back through
     * onIndexSelected and onTabSelected.
     */
    public ShopSortTabPopupDialog tabPopupDialog;
    /**
     * Pager position of the selected tab, with -1 meaning none yet. It is updated by the page
     * listener and read when groups reload, so the user's tab can be kept.
     */
    public int selectedTabIndex = -1;
    /**
     * Count of leading tabs that fit within screen width minus 50dp, measured after layout in
     * showSortGroups. It stays 0 until that runs. The popup receives it, and onTabSelected adds it
     * as an offset: with 4 fitting tabs, popup index 0 means tab 4.
     */
    public int visibleTabCount;
    /**
     * Both animators are created together and lazily by initGoTopAnimators, and animateGoTopButton
     * refuses to start one while either is running.
     */
    public Animator showGoTopAnimator;
    public Animator hideGoTopAnimator;
    /**
     * Ad JSON stored by applyAdTabSelection. parsePendingTabId reads it at most once and clears
     * it.
     */
    public String pendingAdJson;
    /**
     * Set by showShopConfig. Its color string decides the status bar style and the VIP icon
     * variant.
     */
    public MainShopConfigResult mainShopConfig;
    /**
     * When true, showSortGroups skips the remembered selectedTabIndex and falls back to the
     * default group. Any tab choice resets it to false.
     */
    public boolean redirectDefaultTab = false;

    // 用户的车车卡片的信息
    public int carModelId = 0;
    /**
     * Copied from userCarModel in addCarCardView and passed with carModelId to CarServiceActivity
     * by every card click handler.
     */
    public String specialCarRemark = "";
    /**
     * -1 means nothing is pending. selectTabById sets it when the groups are not loaded yet, and
     * showSortGroups applies it.
     */
    public int pendingTabIndex = -1;
    /**
     * The car card added to mConfigLayout. Keeping it lets a later addCarCardView update the same
     * card instead of adding a second one. showShopConfig resets it to null whenever it clears the
     * header.
     */
    public View carView = null;
    /**
     * Set by showUserCarModel, which stores an empty result in place of null. addCarCardView does
     * nothing while this is null.
     */
    public UserCarModelResult userCarModel = null;
    /**
     * Set by showUserInfo, or by showEmptyView with a non-member placeholder. addPrivilegeCard
     * skips the card while this is null, so user info must arrive before the shop config for the
     * card to appear.
     */
    public PrivilegeUserInfoBean privilegeUserInfo = null;
    /**
     * Both recycler views point into the most recently built privilege card and are null until one
     * exists. showPrivilegeItems and showCarServiceCategory fill them later.
     */
    public RecyclerView privilegeRecyclerView = null;
    public RecyclerView carServiceRecyclerView = null;
    /**
     * Set in injectDependencies and read by createPresenter, so injection has to happen first.
     */
    public MainComponent mainComponent;
    /**
     * Stats page id made of the host activity class name, a dash and this class's simple name. It
     * is passed to every report call here.
     */
    public String pageId = MainActivity.class.getName() + "-" + ShopAndWelfareFragment.class.getSimpleName();
    public static ShopAndWelfareFragment newInstance() {
        return new ShopAndWelfareFragment();
    }
    /**
     * AppBar offset from the previous callback, used to tell the scroll direction.
     */
    public int lastScrollOffset = 0;
    /**
     * Collapse request that outlives one layout pass. showShopConfig consumes it by collapsing the
     * app bar 500ms after rebuilding the header.
     */
    public boolean pendingCollapse = false;
    /**
     * Kept so showWelfareReceive can open its redirect after a successful claim.
     */
    public WelfareConfigResult welfareConfig;
    public WelfareGuidePhoneLoginDialog welfareGuideDialog;
    /**
     * In-memory copy of the once-only preference flag, so repeat checks skip the preference read.
     */
    public boolean welfareGuideShown;
    /**
     * Group ids whose exposure has already been reported. Nothing here clears it, so each group is
     * reported at most once per fragment instance, whether by tab visibility or by opening the
     * popup.
     */
    public HashSet<Integer> reportedGroupIds = new HashSet<>();
    /**
     * Stores the car model id and name chosen through DiscussChoseCarEvent.
     */
    public PreferencesManager userPreference2 = PreferencesImpl.getInstance().getAllUserCommonPreference();

    @Override
    public void onShow() {
        super.onShow();
        trolleyNum = 0;
        updateTrolleyNum(trolleyNum);
        if (ObroNoContext.getInstance().isLoggedIn()) {
            getPresenter().loadCartGoodsCount();
            getPresenter().loadCouponNotice();
        }
    }

    @Override
    public void hideDialog() {
        // Besides stopping the spinner, this turns pull-to-refresh off. showSortGroups turns it
        // back on when groups arrive.
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setEnabled(false);
    }

    /**
     * Draws the car card in one of three states, reported as scene "0" (no car model, only the
     * choose button), "2" (isUserCert() is 1) or "1" (otherwise). A new layout is inflated on
     * every call, but it is only added the first time. Later calls drop it and update carView in
     * place.
     */
    @SuppressLint("SetTextI18n")
    public final void addCarCardView() {
        if (userCarModel == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.main_shop_goods_for_car, null, false);
        LinearLayout.LayoutParams params = new LinearLayout
                .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int dim16 = DimenUtil.dip2px(getActivity(), 16);
        int dim8 = DimenUtil.dip2px(getActivity(), 8);
        params.setMargins(dim16, dim8, dim16, dim8);
        view.setLayoutParams(params);
        // First call: the new view joins the header and is remembered. Later calls rebind the
        // existing card, so its position among the other blocks stays the same.
        if (carView == null) {
            mConfigLayout.addView(view);
            carView = view;
        } else {
            view = carView;
        }
        //1.卡片展示
        TextView carRemark = view.findViewById(R.id.car_remark);  // 车车备注
        TextView verifyNow = view.findViewById(R.id.verify_now); // 立即认证
        TextView verifyNowContent = view.findViewById(R.id.money_to_verify); // 认证可获XX黄金会员
        TextView giftCarModel = view.findViewById(R.id.gift_car_model); // 谢谢，暂时没车
        RelativeLayout unCertifiedLayout = view.findViewById(R.id.un_certified);   // 车车认证步骤 布局
        RelativeLayout certifiedLayout = view.findViewById(R.id.certified);
        LinearLayout carImgContainer = view.findViewById(R.id.car_img); // 车车图片的容器
        ImageView emptyImg = view.findViewById(R.id.empty_covered_img_view); // 车车认证-空封面状态
        ImageView need_choose_btn = view.findViewById(R.id.left_arrow); // 去选车按钮
        ConstraintLayout carInfoLayout = view.findViewById(R.id.car_info_layout); // 已经有车车的时候，车车认证布局，包括车车备注，车车认真步骤以及 谢谢，暂时没车
        // Cached in fields because click listeners here, the privilege card and the service grid
        // read them later.
        carModelId = userCarModel.getCarModelId();
        specialCarRemark = userCarModel.getSpecialCarRemark();
        String scene = "";
        // 判断是否有新增一辆车
        if (userCarModel.getCarModelId() == 0) {
            need_choose_btn.setVisibility(View.VISIBLE);
            carInfoLayout.setVisibility(View.GONE);
            // Tags the choose button with status "0" for view tracking, which matches the scene
            // reported below.
            DataViewTracker.INSTANCE.setViewData(need_choose_btn, DataTrackerUtil.createMap("mall_car_status", "0"));
            // 去选择车型之后进行车车认证，然后获取车车卡片
            need_choose_btn.setOnClickListener(v -> {
                if (!NavigatorUtil.ensureLoggedIn(activity)) {
                    return;
                }
                NavigatorUtil.openChoseCarWithIds(getActivity(), 3, 2);
            });
            scene = "0";
            reportCarStatusShown(scene);
            // The model-less state stops here, so the remark, certification layouts and images
            // keep whatever they showed before.
            return;
        }
        need_choose_btn.setVisibility(View.GONE);
        carInfoLayout.setVisibility(View.VISIBLE);
        String carBackup = userCarModel.getSpecialCarRemark(); // 车车备注
        List<Item> certifiedImgs = userCarModel.getItems(); // 已认证的图片
        // An empty remark leaves the previous text in place instead of clearing it.
        if (LocalTextUtil.isNotEmpty(carBackup)) {
            carRemark.setText(carBackup);
        }
        if (userCarModel.isUserCert() == 1) {
            //0:空车 1:未认证 2:已认证
            scene = "2";
            reportCarStatusShown(scene);
            unCertifiedLayout.setVisibility(View.GONE);
            certifiedLayout.setVisibility(View.GONE);
        } else {
            //未认证
            scene = "1";
            reportCarStatusShown(scene);
            emptyImg.setVisibility(View.VISIBLE);
            carImgContainer.setVisibility(View.GONE);
            // Zero days hides the reward line and uses the generic label. Otherwise the day count
            // fills the verify_vip format: for example, 7 becomes String.format(verify_vip, "7").
            int givePrivilegeDay = userCarModel.getGivePrivilegeDay();
            if (givePrivilegeDay == 0) {
                verifyNowContent.setVisibility(View.GONE);
                verifyNow.setText(R.string.verify_with_reward);
            } else {
                verifyNowContent.setVisibility(View.VISIBLE);
                verifyNow.setText(String.format(getResources().getString(R.string.verify_vip), String.valueOf(givePrivilegeDay)));
            }
        }
        // Effectively final copy of scene, so the click lambdas below can capture it.
        String finalScene = scene;
        // 无图片时默认展示空车库封面
        if (certifiedImgs.isEmpty()) {
            emptyImg.setVisibility(View.VISIBLE);
            carImgContainer.setVisibility(View.GONE);
        } else {
            carImgContainer.setVisibility(View.VISIBLE);
            emptyImg.setVisibility(View.GONE);
            // 有已认证的图片，先重置全部图片位
            for (int i = 0; i < carImgContainer.getChildCount(); i++) {
                ImageView cur = (ImageView) carImgContainer.getChildAt(i);
                cur.setImageResource(R.mipmap.pic_empty_xq1);
                cur.setOnClickListener(null);
            }
            // Image i goes into child slot i, so the layout has to provide a slot for every
            // certified image.
            for (int i = 0; i < certifiedImgs.size(); i++) {
                String imgUrl = certifiedImgs.get(i).getThumbnail();
                ImageView curImg = (ImageView) carImgContainer.getChildAt(i);
                // A slot with an empty URL keeps its placeholder but still gets the click handler.
                if (LocalTextUtil.isNotEmpty(imgUrl)) {
                    GlideUtil.getInstance().loadImageWithFallback(getGlideRequests(), imgUrl, curImg, 4);
                }
                // Each tap reports the scene and opens the car service screen on tab 2 for this
                // car model.
                curImg.setOnClickListener((View v) -> {
                    reportCarStatusTapped(finalScene);
                    CarServiceActivity.Companion.startByCarModelTab(getActivity(), carModelId, specialCarRemark, 2);
                });
            }
        }
        // 点击 谢谢，暂时没车 跳转至 车型选择页面
        DataViewTracker.INSTANCE.setViewData(giftCarModel, DataTrackerUtil.createMap("mall_car_status", finalScene));
        // Unlike need_choose_btn, this path has no login check before opening car selection.
        giftCarModel.setOnClickListener((View v) -> {
            NavigatorUtil.openChoseCarWithIds(getActivity(), 3, 2);
        });
        // 点击认证布局，进入车车认证
        certifiedLayout.setOnClickListener((View v) -> {
            NavigatorUtil.loginThenOpenCarVerify(getActivity());
        });
    }

    /**
     * 功能：添加黑卡活动
     */
    public final void addPrivilegeCard() {
        if (privilegeUserInfo == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View privilegeView = inflater.inflate(R.layout.privilege_card, null, false);
        applyCardLayoutParams(privilegeView);

        Button changeMoneyInfo = privilegeView.findViewById(R.id.exchange_btn);
        TextView money0ToPurchase = privilegeView.findViewById(R.id.money_0_to_purchase);
        TextView immediateRenewal = privilegeView.findViewById(R.id.immediate_renewal);
        TextView shareToFriends = privilegeView.findViewById(R.id.share_to_friends);
        TextView dealerService = privilegeView.findViewById(R.id.dealer_service);
        // These fields are reassigned to this card's views, so async results land in the newest
        // card.
        carServiceRecyclerView = privilegeView.findViewById(R.id.item_service_rycView);
        privilegeRecyclerView = privilegeView.findViewById(R.id.item_privilege_rycView);
        ViewGroup costOrAwardInfo = privilegeView.findViewById(R.id.cost_award_info);
        RelativeLayout activatedHHKLayout = privilegeView.findViewById(R.id.activated_hhk);
        //加载汽车售后数据
        getPresenter().loadCarServiceCategory();

        // 更新会员
        int cardRemainDays = privilegeUserInfo.getCardRemainDays(); //会员剩余天数
        String cardRemainDaysText = "";
        // Zero days leaves the remaining-days layout as it was. Any other value shows it, for
        // example 30 formats black_card_remain_day with "30", and makes the upgrade text open
        // purchase after a tap report.
        if (cardRemainDays != 0) {
            IYourStatsUtil.reportViewShow("13191", pageId);
            cardRemainDaysText = String.valueOf(cardRemainDays);
            mUpdateMember.setOnClickListener(v -> {
                IYourStatsUtil.reportViewTap("13195", pageId);
                openBlackCardPurchase();
            });
            mRemainDayLayout.setVisibility(View.VISIBLE);
            mRemainDay.setText(String.format(getResources().getString(R.string.black_card_remain_day), cardRemainDaysText));
        }
        // 设置"车"图标
        if (privilegeUserInfo.isMemberActive()) {
            mVipStatus.setVisibility(View.VISIBLE);
            if (privilegeUserInfo.getMemberType() == 1) {
                updateVipStatusIcon();
            } else {
                mVipStatus.setImageResource(R.mipmap.icon_bar_btn_tyk);
            }
        } else {
            if (privilegeUserInfo.isMemberNotActive()) {
                // 显示未激活的图标
                mVipStatus.setVisibility(View.VISIBLE);
                updateVipStatusIcon();
            } else {
                mVipStatus.setVisibility(View.GONE);
            }
        }
        // "车"的点击跳转
        mVipStatus.setOnClickListener((View v) -> {
            NavigatorUtil.openWelfare(getActivity());
        });

        // Only memberType 2 reports a card status. Other types report nothing here.
        if (privilegeUserInfo.getMemberType() == 2) {
            if (privilegeUserInfo.isMemberActive()) {
                // 激活（点击跳会员权益页）
                reportBlackCardStatus("2");
            } else if (privilegeUserInfo.isNotMember()) {
                // 没购买（点击跳会员开通落地页）
                reportBlackCardStatus("0");
            } else if (privilegeUserInfo.isMemberNotActive()) {
                //未激活 （点击无效果）
                reportBlackCardStatus("1");
            }
        }

        // 全部服务 onClick
        ServiceCategoryBean serviceCategoryBean = new ServiceCategoryBean("");
        IYourStatsUtil.reportViewShowWithArgs("13399",
                ShopAndWelfareFragment.class.getName(), JsonUtil.objectToJson(serviceCategoryBean));
        dealerService.setOnClickListener(v -> {
            IYourStatsUtil.reportViewTapWithArgs("13403",
                    ShopAndWelfareFragment.class.getName(), JsonUtil.objectToJson(serviceCategoryBean));
            CarServiceActivity.Companion.startByCarModelTab(getActivity(), carModelId, specialCarRemark, 0);
        });

        //激活 - 根据会员状态来调整
        // 1. 会员-激活 - 展示立即续费
        // 2. 会员-未激活 - 展示激活卡
        // 3. 非会员 - 展示 xxx 元购买
        if (privilegeUserInfo.isMember()) {
            if (privilegeUserInfo.isMemberActive()) {
                // Requests the welfare hot list. It comes back through showPrivilegeItems into
                // privilegeRecyclerView, which is only shown in this active-member branch.
                loadBlackCardInfo();
                costOrAwardInfo.setVisibility(View.GONE);
                activatedHHKLayout.setVisibility(View.VISIBLE);
            } else {
                costOrAwardInfo.setVisibility(View.VISIBLE);
                activatedHHKLayout.setVisibility(View.GONE);
                changeMoneyInfo.setText(R.string.active_right_now);
                money0ToPurchase.setVisibility(View.GONE);
                immediateRenewal.setVisibility(View.VISIBLE);
            }
        } else {
            changeMoneyInfo.setText(R.string.money_0_to_purchase);
            money0ToPurchase.setVisibility(View.VISIBLE);
            immediateRenewal.setVisibility(View.GONE);
            costOrAwardInfo.setVisibility(View.VISIBLE);
            activatedHHKLayout.setVisibility(View.GONE);
        }
        // 立即续费 -> 开通会员
        immediateRenewal.setOnClickListener((View v) -> {
            NavigatorUtil.openWelfare(getActivity());
        });
        // 0元购&激活
        DataViewTracker.INSTANCE.setViewData(money0ToPurchase, DataTrackerUtil.createMap("blackcard_status", String.valueOf(privilegeUserInfo.getIsMember())));

        money0ToPurchase.setOnClickListener((View v) -> {
            shareBlackCard();
        });
        changeMoneyInfo.setOnClickListener((View v) -> {
            // The action is chosen by comparing the button's current text with active_right_now,
            // which was set just above. A not-yet-active member goes to activation and a
            // non-member goes to purchase.
            if (changeMoneyInfo.getText().toString().equals(getResources().getString(R.string.active_right_now))) {
                shareBlackCard();
            } else {
                openBlackCardPurchase();
            }
        });
        // 分享给好友
        DataViewTracker.INSTANCE.setViewData(shareToFriends, DataTrackerUtil.createMap("blackcard_status", String.valueOf(privilegeUserInfo.getIsMember())));
        shareToFriends.setOnClickListener((View v) -> {
            openBlackCardShare();
        });

        // Appended last, after all listeners are wired, so it follows any earlier blocks in config
        // order.
        mConfigLayout.addView(privilegeView);
    }

    /**
     * Returns the id of the first group whose selected flag is set, or 0 when none is. It depends
     * on the page listener and the tab-choosing methods keeping those flags current.
     */
    public int getSelectedGroupId() {
        for (int i = 0; i < tabAdapter.sortGroups.size(); i++) {
            ShopSortGroupBean sortGroupBean = tabAdapter.sortGroups.get(i);
            if (sortGroupBean.isSelected()) {
                return sortGroupBean.getId();
            }
        }
        return 0;
    }

    /**
     * This index from the dialog is already a tab position and is not shifted, unlike
     * onTabSelected.
     */
    @Override
    public void onIndexSelected(int index) {
        // Closes the popup state: the arrow is deselected and both masks are hidden. The activity
        // mask is only touched while the activity is still alive. A negative index leaves the tab
        // unchanged.
        mTabDownUpImg.setSelected(false);
        mMaskView.setVisibility(View.GONE);
        if (activity != null && !activity.isFinishing()) {
            ((MainActivity) activity).setMaskVisible(false);
        }
        if (index >= 0) {
            mTabLayout.setCurrentTab(index);
            mAppBarLayout.setExpanded(false);
        }
    }

    public final void loadBlackCardInfo() {
        // Sends the literal 3 to the presenter's hot-list load. The result is shown by
        // showPrivilegeItems.
        getPresenter().loadWelfareHotList(3);
    }

    /**
     * 功能：打开会员激活页面
     */
    public final void shareBlackCard() {
        // Requires login before opening the member activation web page.
        if (!NavigatorUtil.ensureLoggedIn(activity)) {
            return;
        }
        NavigatorUtil.openWebWelfare(activity, ShareUtil.getMemberActivateUrl());
    }

    /**
     * 功能：使用动画显示/隐藏 前往顶部 按钮
     */
    public void animateGoTopButton(boolean isShown) {
        initGoTopAnimators();
        if (showGoTopAnimator.isRunning() || hideGoTopAnimator.isRunning()) {
            return;
        }
        if (mGoTopImg == null) {
            return;
        }
        if (isShown && mGoTopImg.getScaleX() <= 0) {
            showGoTopAnimator.start();
        } else if (!isShown && mGoTopImg.getScaleX() > 0) {
            hideGoTopAnimator.start();
        }
    }

    /**
     * 功能：会员订单页面
     */
    public final void openBlackCardShare() {
        // Login is checked through the dialog variant before opening the member order page.
        if (!NavigatorUtil.checkLoginWithDialog(activity)) {
            return;
        }
        NavigatorUtil.openWebWelfare(activity, ShareUtil.getMemberOrderSearchUrl());
    }

    /**
     * 功能：黑卡购买页面
     */
    public final void openBlackCardPurchase() {
        // Opens the member purchase web page, gated by the same login dialog check.
        if (!NavigatorUtil.checkLoginWithDialog(activity)) {
            return;
        }
        NavigatorUtil.openWebWelfare(activity, ShareUtil.getMemberUrl());
    }

    /**
     * Shows the phone-login guide at most once, tracked by a common preference flag. It is skipped
     * for logged-in users and when a dialog object already exists. It returns true only when it
     * actually showed the dialog, and onActivityCreated uses that to decide whether to load page
     * ads. The flag is written after show is called.
     */
    public final boolean showWelfareGuideDialog() {
        if (welfareGuideShown) {
            return false;
        }
        welfareGuideShown = getCommonPreference()
                .getBoolean("welfare_guide_phone_login_dialog", false);
        if (welfareGuideShown) {
            return false;
        }
        if (ObroNoContext.getInstance().isLoggedIn()) {
            return false;
        }
        if (welfareGuideDialog != null) {
            return false;
        }
        welfareGuideDialog = new WelfareGuidePhoneLoginDialog();
        welfareGuideDialog.show(activity.getSupportFragmentManager(), WelfareGuidePhoneLoginDialog.TAG);
        getCommonPreference().putBoolean("welfare_guide_phone_login_dialog", true);
        return true;
    }

    /**
     * 功能：解析tabId
     */
    public final int parsePendingTabId() {
        // Returns the ad's redirect target as a group id, or -1. A null bean gives the string
        // "-1", which parses to -1. A target of "15" gives 15. A non-numeric target throws inside
        // the try and leaves -1. The stored JSON is cleared in every case, so one ad steers the
        // tabs at most once.
        int redirectId = -1;
        try {
            if (pendingAdJson != null) {
                AdBean bean = JsonUtil.jsonToObject(pendingAdJson, AdBean.class);
                String redirTarget = bean != null ? bean.getRedirectTarget() : "-1";
                // The ad's own flag decides whether the remembered tab is overridden by the
                // default group.
                redirectDefaultTab = (bean != null ? bean.isRedirectDefaultTarget() : false);
                if (!LocalTextUtil.isEmpty(redirTarget)) {
                    redirectId = Integer.valueOf(redirTarget);
                }
            }
        } catch (Exception e) {
        }
        pendingAdJson = null;
        return redirectId;
    }

    /**
     * 功能：打点上报：tab曝光
     */
    public final void reportGroupExposure(int groupId) {
        // Sends no duplicate check of its own. Callers consult reportedGroupIds first.
        GroupId bean = new GroupId();
        bean.setGroupId(String.valueOf(groupId));
        IYourStatsUtil.reportViewShowWithArgs("13243", pageId,
                JsonUtil.objectToJson(bean));
    }

    public final void initGoTopAnimators() {
        // Both animators are built together once, each lasting 150ms and targeting the go-top
        // image. The show animator makes the view visible when it starts so the scale-up can be
        // seen, and the hide animator sets it GONE when it ends.
        if (showGoTopAnimator == null || hideGoTopAnimator == null) {
            showGoTopAnimator = AnimatorInflater.loadAnimator(activity, R.animator.exp_img_anim);
            showGoTopAnimator.setDuration(150);
            showGoTopAnimator.setTarget(mGoTopImg);
            showGoTopAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (mGoTopImg == null) {
                        return;
                    }
                    mGoTopImg.setVisibility(View.VISIBLE);
                }
            });

            hideGoTopAnimator = AnimatorInflater.loadAnimator(activity, R.animator.exp_img_anim_reverse);
            hideGoTopAnimator.setDuration(150);
            hideGoTopAnimator.setTarget(mGoTopImg);
            hideGoTopAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (mGoTopImg == null) {
                        return;
                    }
                    mGoTopImg.setVisibility(View.GONE);
                }
            });
        }
    }

    public final void updateTrolleyNum(int num) {
        // Also called from onShow, which can come before views are bound, hence the null check.
        if (mTrolleyNumTv == null) {
            return;
        }
        // Zero or less hides the badge. Values from 1 to 99 are shown as is, and 100 or more shows
        // "99+": for example 5 shows "5" and 120 shows "99+".
        if (num <= 0) {
            mTrolleyNumTv.setVisibility(View.GONE);
        } else {
            mTrolleyNumTv.setVisibility(View.VISIBLE);
            mTrolleyNumTv.setText(num < 100 ? String.valueOf(num) : "99+");
        }
    }

    public final void initViewPagerListener() {
        // Keeps group selected flags in step with swipes as well as taps. getSortGroup returns
        // null for -1, so the first selection only sets the new flag. Clearing redirectDefaultTab
        // lets a later group reload keep the tab the user picked.
        mViewPager.setOnPageChangeListener(new OnPageChangeListenerAdapter() {
            @Override
            public void onPageSelected(int position) {
                if (selectedTabIndex != position) {
                    ShopSortGroupBean prevGroup = tabAdapter.getSortGroup(selectedTabIndex);
                    ShopSortGroupBean curGroup = tabAdapter.getSortGroup(position);
                    if (prevGroup != null) {
                        prevGroup.setSelected(false);
                    }
                    if (curGroup != null) {
                        curGroup.setSelected(true);
                    }
                }
                selectedTabIndex = position;
                redirectDefaultTab = false;
                mTabLayout.showTab();
            }
        });

    }

    /**
     * Reads the "mall_notice" ads. With none, the marquee is hidden. Flipping only starts with
     * more than one notice, and taps go to the global ad click handler.
     */
    public final void initNoticeMarquee() {
        List<AdBean> noticeList = GlobalAdUtil.getPageAdList("mall_notice");
        if (IYourSuvUtil.isListEmpty(noticeList)) {
            mMarqueeView.setVisibility(View.GONE);
            return;
        }
        mMarqueeView.setVisibility(View.VISIBLE);
        ShopNoticeFactory marqueeFactory = new ShopNoticeFactory(activity);
        mMarqueeView.setMarqueeFactory(marqueeFactory);
        if (noticeList.size() > 1) {
            mMarqueeView.startFlipping();
        }
        marqueeFactory.setOnItemClickListener(new MarqueeFactory.OnItemClickListener<View, AdBean>() {
            @Override
            public void onItemClick(MarqueeFactory.ViewHolder<View, AdBean> holder) {
                GlobalAdUtil.handleAdClick(activity, holder.data);
            }
        });
        // Data is set after the click listener is attached.
        marqueeFactory.setData(noticeList);
    }

    /**
     * 功能：上报卡片状态
     */
    public final void reportCarStatusShown(String status) {
        // Show event carrying the car card scene ("0", "1" or "2") chosen in addCarCardView.
        MallCarStatus bean = new MallCarStatus();
        bean.setMallCarStatus(status);
        IYourStatsUtil.reportViewShowWithArgs("13199",
                pageId, JsonUtil.objectToJson(bean));
    }

    public final void reportCarStatusTapped(String status) {
        // Tap event for certified-image clicks, carrying the same scene value as the show event.
        MallCarStatus bean = new MallCarStatus();
        bean.setMallCarStatus(status);
        IYourStatsUtil.reportViewTapWithArgs("13203",
                pageId,JsonUtil.objectToJson(bean));
    }

    /**
     * 功能：上报黑卡状态
     */
    public final void reportBlackCardStatus(String status) {
        // Show event with the status codes chosen in addPrivilegeCard: "0", "1" or "2".
        BlackCardStatus bean = new BlackCardStatus();
        bean.setStatus(status);
        IYourStatsUtil.reportViewShowWithArgs("13215", pageId,
                JsonUtil.objectToJson(bean));
    }


    public boolean handleBackPressed() {
        // Back handling goes to the visible page. It returns false when the adapter or the current
        // page does not exist yet.
        if (tabAdapter != null && tabAdapter.getCurrentFragment() != null) {
            return tabAdapter.getCurrentFragment().onBackPressed();
        }
        return false;
    } // handleBackPressed


    public void applyAdTabSelection(String adJson) {
        // Stored first, so if groups have not loaded yet, showSortGroups consumes the ad when they
        // arrive.
        pendingAdJson = adJson;
        if (tabAdapter != null && tabAdapter.getCount() > 0) {
            int tabCount = tabAdapter.getCount();
            int tabIndex = -1;
            // With several tabs the target is chosen in order: ad group id, then the first group
            // with isDefault 1, then 0. For ids [10, 20, 30], target 20 picks index 1. Target 99
            // picks the default group, or 0 if there is none. Unlike showSortGroups, the current
            // selection is not preferred.
            if (tabCount > 1) {
                // 不唯一才有选择性
                int adGroupId = parsePendingTabId();
                if (adGroupId > 0) {
                    // 尝试剧首页跳转
                    for (int i = 0; i < tabCount; i++) {
                        ShopSortGroupBean bean = tabAdapter.getSortGroup(i);
                        if (adGroupId == bean.getId()) {
                            tabIndex = i;
                            break;
                        }
                    }
                }
                if (tabIndex == -1) {
                    // 如果跳转失败，尝试剧首页的默认值
                    for (int i = 0; i < tabCount; i++) {
                        ShopSortGroupBean bean = tabAdapter.getSortGroup(i);
                        if (bean.getIsDefault() == 1) {
                            tabIndex = i;
                            break;
                        }
                    }
                }
                if (tabIndex == -1) {
                    tabIndex = 0;
                }
            }
            // Moves the selected flag from the old group to the new one before switching, so
            // getSelectedGroupId sees the new tab.
            if (selectedTabIndex != tabIndex) {
                ShopSortGroupBean prevGroup = tabAdapter.getSortGroup(selectedTabIndex);
                ShopSortGroupBean curGroup = tabAdapter.getSortGroup(tabIndex);
                if (prevGroup != null) {
                    prevGroup.setSelected(false);
                }
                if (curGroup != null) {
                    curGroup.setSelected(true);
                }
            }
            redirectDefaultTab = false;
            // false disables the smooth scroll for this programmatic switch.
            mTabLayout.setCurrentTab(tabIndex, false);
        } // if
    }

    public void reportAllGroupExposure() {
        // Called before the popup opens, since the popup lists every group. Groups already
        // reported through tab visibility are skipped.
        for (int i = 0; i < tabAdapter.sortGroups.size(); i++) {
            ShopSortGroupBean bean = tabAdapter.sortGroups.get(i);
            int groupId = bean.getId();
            if (!reportedGroupIds.contains(groupId)) {
                reportedGroupIds.add(groupId);
                reportGroupExposure(groupId);
            }
        }
    }

    public final void reportSelectedGroupExposure() {
        // Tap event carrying the selected group id, or 0 when no flag is set.
        GroupId bean = new GroupId();
        bean.setGroupId(String.valueOf(getSelectedGroupId()));
        IYourStatsUtil.reportViewTapWithArgs("13247", pageId,
                JsonUtil.objectToJson(bean));
    }

    public final void updateStatusBarStyle() {
        // A dark config color gets light status bar content (setStatusBarDark(false)), and a light
        // color gets dark content. Without a config, the bar is left unchanged.
        if (mainShopConfig == null) {
            return;
        }
        if (ColorUtil.isDarkColor(Color.parseColor(mainShopConfig.getColor()))) {
            ((MainActivity) activity).setStatusBarDark(false);
        } else {
            ((MainActivity) activity).setStatusBarDark(true);
        }
    }

    public final void updateVipStatusIcon() {
        // Dark header colors get the yellow icon so it stays visible. Lighter colors get the plain
        // one.
        if (ColorUtil.isDarkColor(Color.parseColor(mainShopConfig.getColor()))) {
            mVipStatus.setImageResource(R.mipmap.icon_bar_btn_hjk_yellow);
        } else {
            mVipStatus.setImageResource(R.mipmap.icon_bar_btn_hjk);
        }
    }

    public final void enableAppBarDrag() {
        // The cast needs the AppBarLayout to carry an AppBarLayout.Behavior in its
        // CoordinatorLayout params. Returning true lets the user drag the header itself, not only
        // the scrolling content.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
        AppBarLayout.Behavior appBarLayout = (AppBarLayout.Behavior) layoutParams.getBehavior();
        appBarLayout.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return true;
            }
        });
    }

    @Override
    public void injectDependencies() {
        // Has to run before createPresenter, which reads mainComponent.
        mainComponent = getComponent(MainComponent.class);
        mainComponent.inject(this);
    }

    @OnClick({R.id.search_tv, R.id.search_new_tv})
    public void doSearchClick() {
        if (activity == null) {
            return;
        }
        NavigatorUtil.openShopGoodsList(activity);
    }

    @OnClick(R.id.tab_up_down_img)
    public void doTabMoreShowClick() {
        if (tabPopupDialog == null) {
            tabPopupDialog = new ShopSortTabPopupDialog(activity, this);
        }

        // Scrolls the tab strip back to its start unless the first tab is selected.
        if (selectedTabIndex != 0) {
            mTabLayout.scrollTo(0, 0);
        }


        if (tabAdapter != null && tabAdapter.getCount() > visibleTabCount) {
            if (!mTabDownUpImg.isSelected()) {
                // show
                mAppBarLayout.setExpanded(false);
                mAppBarLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }
                        reportAllGroupExposure();
                        mMaskView.setVisibility(View.VISIBLE);
                        ((MainActivity) activity).setMaskVisible(true);
                        mTabDownUpImg.setSelected(true);
                        tabPopupDialog.setData(tabAdapter.sortGroups, visibleTabCount);
                        tabPopupDialog.showAsDropDown(mCollapsingToolbarLayout);
                    }
                }, 200);
            } else {
                mTabDownUpImg.setSelected(false);
                tabPopupDialog.dismiss();
                mMaskView.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.gotop_img)
    public void goTopClick() {
        mGoTopImg.setVisibility(View.GONE);
        animateGoTopButton(false);
        if (mAppBarLayout != null) {
            mAppBarLayout.setExpanded(true);
        }
        if (tabAdapter != null && tabAdapter.getCurrentFragment() != null) {
            tabAdapter.getCurrentFragment().scrollGoodsToTop();
        }
    }

    @OnClick(R.id.gotocoupon_img)
    public void gotoCouponClicked() {
        // Coupon list tap is gated by login and opens the mine-coupon screen with 0.
        if (!NavigatorUtil.ensureLoggedIn(activity)) {
            return;
        }
        NavigatorUtil.openShoppingMineCoupon(activity, 0);
    }

    @OnClick(R.id.order_img)
    public void gotoMyOrder() {
        // Order list tap is gated by login.
        if (!NavigatorUtil.ensureLoggedIn(activity)) {
            return;
        }
        NavigatorUtil.openMyOrder(activity);
    }


    @Override
    public void setBadgeCount(int badgeCount) {
        trolleyNum = badgeCount;
        updateTrolleyNum(trolleyNum);
    }

    @Override
    public void showEmptyView() {
        privilegeUserInfo = new PrivilegeUserInfoBean();
        privilegeUserInfo.setIsMember(0);
    }

    @Override
    public void showSortGroups(List<ShopSortGroupBean> shopSortGroupBeans) {
        mMaskView.setVisibility(View.GONE);
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setEnabled(true);
        if (IYourSuvUtil.isListEmpty(shopSortGroupBeans)) {
            mRefreshLayout.setEnabled(false);
            showEmptyState();
            return;
        }
        if (shopSortGroupBeans.size() == 1) {
            mTabLayout.setVisibility(View.GONE);
        }
        // 商城的默认及重定向
        int tabCount = shopSortGroupBeans.size();
        int tabIndex = -1;
        if (tabCount > 1) {
            // 不唯一才有选择性
            int adGroupId = parsePendingTabId();
            if (adGroupId > 0) {
                // 尝试剧商城跳转
                for (int i = 0; i < tabCount; i++) {
                    ShopSortGroupBean bean = shopSortGroupBeans.get(i);
                    if (adGroupId == bean.getId()) {
                        tabIndex = i;
                        break;
                    }
                }
            }
            if (tabIndex == -1) {
                // 如果跳转失败，或当前idx 有效，使用选中的
                if (selectedTabIndex >= 0 && selectedTabIndex < tabCount && !redirectDefaultTab) {
                    tabIndex = selectedTabIndex;
                } else {
                    // 选择默认值
                    for (int i = 0; i < tabCount; i++) {
                        ShopSortGroupBean bean = shopSortGroupBeans.get(i);
                        if (bean.getIsDefault() == 1) {
                            tabIndex = i;
                            break;
                        }
                    }
                }
            }
            if (tabIndex == -1) {
                tabIndex = 0;
            }
        }
        redirectDefaultTab = false;
        // Reports each group's exposure when its tab first becomes visible on the strip.
        // Already-reported ids are skipped.
        mTabLayout.setOnTabVisibleListener((position) -> {
            int groupId = shopSortGroupBeans.get(position).getId();
            if (reportedGroupIds.contains(groupId)) {
                return;
            }
            reportedGroupIds.add(shopSortGroupBeans.get(position).getId());
            reportGroupExposure(groupId);
        });
        // The adapter gets the new list before the tab strip is notified, so titles come from the
        // new groups.
        tabAdapter.updateSortGroups(shopSortGroupBeans);
        mTabLayout.notifyDataSetChanged();
        ShopSortGroupBean curGroup = null;
        // pendingTabIndex holds a group id from selectTabById, so curGroup is looked up by id and
        // the pending id is cleared once applied.
        if (pendingTabIndex >= 0) {
            // 页面存在时跳转到指定Tab 下
            selectTabById(pendingTabIndex, pendingCollapse);
            for (ShopSortGroupBean bean : tabAdapter.sortGroups) {
                if (bean.getId() == pendingTabIndex) {
                    curGroup = bean;
                    break;
                }
            }
            pendingTabIndex = -1;
        } else if (tabIndex > 0) {
            // 延后跳转至其他tab的位置，自动选择 tabindex -> curGroup
            mTabLayout.setCurrentTab(tabIndex);
            curGroup = tabAdapter.getSortGroup(tabIndex);
        }
        if (curGroup != null) {
            curGroup.setSelected(true);
        }
        // Threshold for the tab-width measure: screen width minus 50dp. On a 1080px screen at
        // density 3 that is 1080 - 150 = 930px.
        int screenWidth = ScreenUtil.getScreenWidth(activity);
        int padding = ScreenUtil.dip2px(activity, 50);
        int iMaxLength = screenWidth - padding;
        // The arrow stays hidden until the post below measures the tabs.
        mTabDownUpImg.setVisibility(View.GONE);
        // Runs after layout, so tab widths are real. Widths are summed until they reach the
        // threshold. With 200px tabs and a 930px limit, the sums are 200 ... 1000, which stops at
        // the fifth tab, so visibleTabCount is 5. The arrow and its show event appear only if more
        // tabs exist. If the sum never reaches the limit, visibleTabCount keeps its old value and
        // the arrow stays hidden.
        mTabLayout.post(new Runnable() {
            @Override
            public void run() {
                if (mTabLayout == null || mTabLayout.getTabsContainer() == null) {
                    return;
                }
                if (mTabDownUpImg == null) {
                    return;
                }
                int tabCnt = mTabLayout.getTabsContainer().getChildCount();
                int itemLength = 0;
                for (int i = 0; i < tabCnt; i++) {
                    itemLength += mTabLayout.getTabsContainer().getChildAt(i).getWidth();
                    if (itemLength >= iMaxLength) {
                        visibleTabCount = i + 1;
                        if (visibleTabCount < tabCnt) {
                            mTabDownUpImg.setVisibility(View.VISIBLE);
                            IYourStatsUtil.reportViewShow("13251", pageId);
                        }
                        break;
                    }
                }
            }
        });
        // 延时2秒上报优惠券提示
        new Handler().postDelayed(() -> {
            getPresenter().loadCouponNotice();
        }, 2000);
        // 支持拖拽
        enableAppBarDrag();

        // Every tab tap reports the selected group id.
        mTabLayout.setOnTabClickListener(() -> {
            reportSelectedGroupExposure();
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initNoticeMarquee();
        initViewPagerListener();
        getPresenter().loadWelfareUserInfo();
        // Page ads are not loaded while the login guide is shown.
        if (!showWelfareGuideDialog()) {
            loadAdsWithFallback("global_activity_privilege_index_2",
                    "global_activity_privilege_index");
        }

        // Decoded once and held for the fragment's lifetime, and recycled in onDestroy.
        shareMiniProgramIcon = BitmapFactory.decodeResource(getResources(),
                R.mipmap.icon_shop_share_mini_program_add);
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        stateView = StateView.attach(mParentLayout);
        tabAdapter = new ShopTabAdapter(getChildFragmentManager());
        mViewPager.setAdapter(tabAdapter);
        mTabLayout.setViewPager(mViewPager);

        mMaskView.setVisibility(View.GONE);

        int statusBarHeight = StatusBarUtil.getStatusBarHeight(getActivity());
        mRefreshLayout.setPadding(
                mRefreshLayout.getPaddingLeft(),
                statusBarHeight,
                mRefreshLayout.getPaddingRight(),
                mRefreshLayout.getPaddingBottom());


        // The retry action passes the literal 782L and false to the presenter's group load.
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onExtraOpClick() {
                // 重新请求商城分类
                getPresenter().loadShopSortGroups(782L, false);
            }
        });
        // verticalOffset is 0 when the header is fully expanded and grows more negative as it
        // collapses. This listener also decides tab strip visibility, which search view shows,
        // whether refresh is allowed and the go-top button.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (mConfigLayout != null && mTitleSearchLayout != null) {
                    // The tab strip is forced visible once the header has moved further than the
                    // config height, minus the status bar, plus four title-bar heights.
                    if (Math.abs(verticalOffset) >
                            (mConfigLayout.getMeasuredHeight()
                            - ScreenUtil.getStatusBarHeight(getActivity()) + mTitleSearchLayout.getMeasuredHeight() * 4)) {
                        mTabLayout.showTab();
                    }
                }
                // 在header的白色和非白色之间切换搜索框
                if (mSearchLayout != null && mSearchNewTv != null && mSearchTv != null
                        && Math.abs(verticalOffset) >= mSearchTv.getTop()) {
                    mSearchLayout.setVisibility(View.INVISIBLE);
                    mSearchNewTv.setVisibility(View.VISIBLE);
                } else {
                    if (mSearchLayout != null && mSearchNewTv != null) {
                        mSearchLayout.setVisibility(View.VISIBLE);
                        mSearchNewTv.setVisibility(View.GONE);
                    }
                }
                // Pull-to-refresh works only while the header is fully expanded, so a downward
                // drag in the list cannot trigger it.
                if (null != mRefreshLayout) {
                    mRefreshLayout.setEnabled(verticalOffset >= 0);
                }
                // A change larger than 5px counts as a scroll. A falling offset (header moving up)
                // hides the go-top button and a rising one shows it: going from -100 to -120 is a
                // change of -20, which hides it. Smaller jitter leaves it alone.
                if (verticalOffset - lastScrollOffset < -5) {

                    animateGoTopButton(false);
                } else if (verticalOffset - lastScrollOffset > 5) {

                    animateGoTopButton(true);
                }
                lastScrollOffset = verticalOffset;
                // At full expansion the button is hidden directly, because there is nothing to
                // scroll back to.
                if (verticalOffset == 0 && mGoTopImg != null) {
                    mGoTopImg.setVisibility(View.GONE);
                }

            }
        });

        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position, View view) {
                // 无论点击哪个tab，都收起appbar
                mAppBarLayout.setExpanded(false);
            }

            @Override
            public void onTabReselect(int position, View view) {
                // 无论点击哪个tab，都收起appbar
                mAppBarLayout.setExpanded(false);
            }
        });
        // SwipeRefreshLayout 设置下拉刷新监听器
        mRefreshLayout.setColorSchemeResources(R.color.color_c1);
        // A pull only reloads user info through onRefresh.
        mRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    @NonNull
    public ShopAndWelfarePresenter createPresenter() {
        // mainComponent must already be set by injectDependencies.
        return mainComponent.getShopAndWelfarePresenter();
    }

    /**
     * Switches to the tab whose group id matches. Before the adapter or groups exist, the id and
     * collapse wish are stored for showSortGroups. An unknown id changes nothing. A collapse
     * request also sets pendingCollapse, so the next showShopConfig collapses again after
     * rebuilding the header.
     */
    public void selectTabById(int groupId, boolean collapse) {
        if (tabAdapter == null) {
            if (collapse) {
                pendingCollapse = true;
            }
            pendingTabIndex = groupId;
            return;
        }
        List<ShopSortGroupBean> tabList = tabAdapter.sortGroups;
        if (tabList == null || tabList.isEmpty()) {
            pendingTabIndex = groupId;
            if (collapse) {
                pendingCollapse = true;
            }
            return;
        }
        for (int i = 0; i < tabList.size(); i++) {
            ShopSortGroupBean bean = tabList.get(i);
            if (bean.getId() == groupId) {
                mTabLayout.setCurrentTab(i);
                if (collapse) {
                    pendingCollapse = true;
                    mAppBarLayout.setExpanded(false);
                }
                break;
            }
        }
    }

    @OnClick({R.id.trolley_layout})
    public void onTrolleyLayoutClicked() {
        if (activity == null) {
            return;
        }
        if (!NavigatorUtil.ensureLoggedIn(activity)) {
            return;
        }
        NavigatorUtil.openShoppingCart(activity);
    }

    @Override
    public void showPrivilegeItems(List<PrivilegeItemBean> list) {
        if (!IYourSuvUtil.isListEmpty(list)) {
            if (privilegeRecyclerView != null) {
                privilegeRecyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
                PrivilegeGridItemAdapter adapter = new PrivilegeGridItemAdapter(activity);
                adapter.setGlideRequests(getGlideRequests());
                adapter.setTextColor(getResources().getColor(R.color.color_D87100));
                privilegeRecyclerView.setAdapter(adapter);
                // 去掉已有的“更多特权”，再追加到末尾
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getName().equals("\u66f4\u591a\u7279\u6743")) {
                        list.remove(list.get(i));
                    }
                }
                PrivilegeItemBean moreBean = new PrivilegeItemBean();
                moreBean.setName("\u66f4\u591a\u7279\u6743");
                moreBean.setIconId(R.mipmap.icon_welfare_privilege8);
                moreBean.setBrief("\u8d8530\u9879\u5c0a\u4eab\u7279\u6743");
                list.add(moreBean);
                adapter.replaceItems(list);
            }
        }
    }

    @Override
    public void setPrimaryAd(AdBean bean) {
        super.setPrimaryAd(bean);
        if (getActivity() == null) {
            return;
        }
        if (((MainActivity) getActivity()).getCurrentTab() != 4) {
            return;
        }
        getPrimaryAdManager().showAd(getActivity(), bean);
    }

    @Override
    public void onTabSelected(int index) {
        mTabDownUpImg.setSelected(false);
        mMaskView.setVisibility(View.GONE);
        if (activity != null && !activity.isFinishing()) {
            ((MainActivity) activity).setMaskVisible(false);
        }
        if (index >= 0) {
            mTabLayout.setCurrentTab(index + visibleTabCount);
            mAppBarLayout.setExpanded(false);
            reportSelectedGroupExposure();
        }
    }

    /**
     * Card margins: 16dp at the sides and 8dp above and below, full width with wrapped height.
     * This matches the params built in addCarCardView.
     */
    public final void applyCardLayoutParams(View view) {
        LinearLayout.LayoutParams params = new LinearLayout
                .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int dim16 = DimenUtil.dip2px(getActivity(), 16);
        int dim8 = DimenUtil.dip2px(getActivity(), 8);
        params.setMargins(dim16, dim8, dim16, dim8);
        view.setLayoutParams(params);
    }

    @Override
    public void setSecondaryAd(AdBean bean) {
        super.setSecondaryAd(bean);
        if (getActivity() == null) {
            return;
        }
        if (((MainActivity) getActivity()).getCurrentTab() != 4) {
            return;
        }
        // 已登录且为签到类广告时，先查询签到状态
        if (ObroNoContext.getInstance().isLoggedIn() && bean != null && bean.getRedirectType() == 124) {
            EventBus.getDefault().post(new ObroNoEvent.GetSignStatusEvent());
            return;
        }
        getSecondaryAdManager().showAd(getActivity(), bean);
    }

    /**
     * 功能：优惠券新消息提示
     */
    @Override
    public void showCouponNotice(ShoppingCouponNoticeBean bean) {
        // The coupon icon's selected state marks whether there is anything new.
        mGotoCouponImg.setSelected(bean.isHasNew());
    }

    /**
     * 功能：展示商城配置
     */
    @Override
    public void showShopConfig(MainShopConfigResult result) {
        if (result == null) {
            return;
        }
        mainShopConfig = result;
        applyDiyColor(mainShopConfig);
        carView = null;
        mConfigLayout.removeAllViews();
        for (int i = 0; i < result.getPageBlocks().size(); i++) {
            PageBlock pageBlock = result.getPageBlocks().get(i);
            switch (pageBlock.getBlockType()) {
                case 2:
                    //车车认证
                    addCarCardView();
                    break;
                case 1:
                    //爱车特权
                    addPrivilegeCard();
                    break;
                case 3:
                    //shop 滚动栏
                    ShopAdViewUtil.Companion.addPictureAd(getActivity(), pageBlock,
                            pageBlock.getBlockType(), pageId, getGlideRequests(), mConfigLayout);
                    break;
                case 4:
                    //营销入口
                    ShopAdViewUtil.Companion.addBlankSpace(getActivity(), pageBlock, mConfigLayout);
                    break;
                default:
                    break;
            }
        }
        if (pendingCollapse) {
            // Waits 500ms before collapsing so the rebuilt blocks have been laid out. The flag is
            // cleared right away, so only one collapse is queued.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mAppBarLayout.setExpanded(false);
                }
            }, 500);
            pendingCollapse = false;
        }
    }

    /**
     * 功能：根据商城配置，修改顶部背景
     */
    public final void applyDiyColor(MainShopConfigResult result) {
        // Without the custom-color flag the header keeps its layout colors.
        if (!result.isDiyColor()) {
            return;
        }
        int curColor = Color.parseColor(result.getColor());
        // 背景设置
        mConfigLayout.setBackgroundColor(curColor);
        mTitleSearchLayout.setBackgroundColor(curColor);
        mRefreshLayout.setBackgroundColor(curColor);
        mCollapsingToolbarLayout.setBackgroundColor(curColor);

        mSearchNewTv.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.dimen_5dp));
        mSearchTv.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.dimen_5dp));

        // A dark background gets white order and search icons and light status bar content. A
        // light background gets the dark variants.
        if (ColorUtil.isDarkColor(curColor)) {
            mOrderImg.setImageResource(R.mipmap.icon_indent_white);
            applyLightSearchStyle(mSearchNewTv);
            applyLightSearchStyle(mSearchTv);
            ((MainActivity) activity).setStatusBarDark(false);
        } else {
            mOrderImg.setImageResource(R.mipmap.icon_indent);
            applyDarkSearchStyle(mSearchNewTv);
            applyDarkSearchStyle(mSearchTv);
            ((MainActivity) activity).setStatusBarDark(true);
        }
    }

    public final void applyLightSearchStyle(TextView tv) {
        // Style for dark backgrounds: grey icon, light translucent rounded background and grey
        // text.
        tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_search1_grey450, 0, 0, 0);
        tv.setBackground(getResources().getDrawable(R.drawable.drawable_66ffffff_18dp_shape));
        tv.setTextColor(getResources().getColor(R.color.color_grey450));
    }

    public final void applyDarkSearchStyle(TextView tv) {
        // Style for light backgrounds: grey-new icon, solid light rounded background and darker
        // text.
        tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_search_main_gray_new, 0, 0, 0);
        tv.setBackground(getResources().getDrawable(R.drawable.drawable_f2f2f2_18dp_shape));
        tv.setTextColor(getResources().getColor(R.color.color_grey800));
    }

    @Override
    public void showWelfareConfig(WelfareConfigResult result) {
        // The dialog only appears when the config exists and all three show flags are true. A user
        // who is not logged in gets a confirm call first. Tapping the dialog closes it and claims
        // the welfare with type 2.
        if (result != null && result.isShow() && result.isMallPageShow()) {
            welfareConfig = result;
            if (!result.isLogin()) {
                getPresenter().confirmWelfareDialog(welfareConfig.getId());
            }
            WelfareReceiveDialog dialog = new WelfareReceiveDialog(getActivity(), 2, welfareConfig);
            dialog.setClickListener(() -> {
                dialog.dismissDialog();
                getPresenter().receiveWelfare(result.getId(), 2);
            });
            dialog.showDialog();
        }
    }

    @Override
    public void showWelfareReceive(WelfareReceiveResult result) {
        // On success, opens the redirect from welfareConfig, which showWelfareConfig stored
        // earlier. Any other result, null included, shows the failure toast.
        if (result != null && result.isSuccess()) {
            showToast(getResources().getString(R.string.get_success));
            NavigatorUtil.openRedirect(getActivity(), welfareConfig.getRedirect());
        } else {
            showToast(getResources().getString(R.string.get_failed));
        }
    }

    /**
     * 功能: 车车认证
     */
    @Override
    public void showUserCarModel(UserCarModelResult userCarModel, Boolean hasSecretaryAuthentication) {
        // The stored model is never null after this. When the flag is false, nothing is drawn now
        // and the next showShopConfig picks the model up.
        if (userCarModel == null) {
            this.userCarModel = new UserCarModelResult();
        } else {
            this.userCarModel = userCarModel;
        }
        if (hasSecretaryAuthentication) {
            addCarCardView();
        }
    }

    @Override
    public void showUserInfo(PrivilegeUserInfoBean userInfoBean) {
        // A null result keeps the previous info rather than clearing it.
        if (userInfoBean == null) {
            return;
        }
        this.privilegeUserInfo = userInfoBean;
    }

    @Override
    public void showCarServiceCategory(CarServiceCategoryResult carServiceCategoryResult) {
        if (carServiceCategoryResult == null) {
            return;
        }
        List<CarServiceCategory> serviceCategoryList = carServiceCategoryResult.getList();
        if (IYourSuvUtil.isListEmpty(serviceCategoryList)) {
            return;
        }
        if (carServiceRecyclerView == null) {
            return;
        }
        carServiceRecyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        CarServiceCategoryAdapter adapter = new CarServiceCategoryAdapter();
        adapter.setGlideRequests(getGlideRequests());
        carServiceRecyclerView.setAdapter(adapter);
        adapter.replaceItems(serviceCategoryList);
        adapter.setItemClickListener((CarServiceCategoryAdapter.OnItemClickListener) position -> {
            CarServiceActivity.Companion.startByCarModelTab(getActivity(), carModelId, specialCarRemark, position);
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.shop_and_welfare_fragment;
    }

    @Override
    public void markHidden() {
        super.markHidden();
        ((MainActivity) activity).setStatusBarDark(true);
    }

    @Override
    public void markShown() {
        super.markShown();
        updateStatusBarStyle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (shareMiniProgramIcon != null && !shareMiniProgramIcon.isRecycled()) {
            shareMiniProgramIcon.recycle();
            shareMiniProgramIcon = null;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.GetSignStatusSuccessEvent event) {
        if (event == null) {
            return;
        }

        if (event.getSignStatus() != null && event.getSignStatus().isFinish()) {
            releaseSecondaryAdManager();
        } else if ("sign_ad".equals(event.getAdPosition())) {
            if (((MainActivity) getActivity()).getCurrentTab() != 4) {
                return;
            }
            openTurnAd();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.DiscussChoseCarEvent event) {
        if (event == null) {
            return;
        }
        CarModelBean carModelBean = event.getCarModelBean();
        if (carModelBean != null) {
            String carModelName = event.getCarModelBean().getCarSeriesName() + " "
                    + carModelBean.getModelTypeName() + event.getModelSuffix();
            int chosenModelId = event.getCarId();
            getPresenter().loadUserCarModel(event.getCarId(), true);
            userPreference2.putInt("car_model_id", chosenModelId);
            userPreference2.putString("car_model_name", carModelName);
        }
    }


    /**
     * 功能: 下拉刷新 - 刷新用户信息
     */
    @Override
    public void onRefresh() {
        getPresenter().loadWelfareUserInfo();
    }


    /**
     * One ShopListFragment per sort group, each built from the group's JSON.
     */
    public class ShopTabAdapter extends FragmentStatePagerAdapter {

        /**
         * The list this adapter owns. The fragment reads it directly for selection flags and ids.
         */
        public List<ShopSortGroupBean> sortGroups = new ArrayList<>();
        /**
         * Page most recently made primary by the pager, used for back handling and scroll-to-top.
         */
        public ShopListFragment currentFragment;

        public ShopTabAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Clears and copies the groups, so a null or empty update leaves no pages. The pager is
         * notified afterwards.
         */
        public void updateSortGroups(List<ShopSortGroupBean> update) {
            sortGroups.clear();
            if (!IYourSuvUtil.isListEmpty(update)) {
                sortGroups.addAll(update);
            }
            notifyDataSetChanged();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            return sortGroups.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Writes the page position into the bean before serialising it as the page argument.
            ShopSortGroupBean bean = getSortGroup(position);
            bean.setPosition(position);
            String categoryBeanJson = bean != null ? JsonUtil.objectToJson(bean) : null;
            return ShopListFragment.newInstance(categoryBeanJson);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged recreate every page, so a changed group
            // list never keeps pages built for old groups.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            ShopSortGroupBean bean = getSortGroup(position);
            return bean != null ? bean.getName() : "";
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            try {
                currentFragment = (ShopListFragment) object;
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.setPrimaryItem(container, position, object);
        }

        public ShopListFragment getCurrentFragment() {
            return currentFragment;
        }

        public ShopSortGroupBean getSortGroup(int position) {
            // Out-of-range positions, including the -1 used for no selection, return null instead
            // of throwing.
            if (position < 0 || position >= sortGroups.size()) {
                return null;
            }
            return sortGroups.get(position);
        }
    }
}
