/*
 * Renders one mall product page: it loads the goods detail first, then the spec and stock data,
 * then the HTML description, and fills in the price, promotion, tag, coupon, address and stock
 * sections as each presenter callback arrives. Most state lives in fields. goodsDetail, skuResult
 * and selectedSkuIndexes feed every price binding, and selectedSkuIndexes must be filled by
 * initSkuSelection before any method that builds the stock key runs. Add-to-cart, exchange and
 * spec picking all go through GoodsSkuChooseDialog, which reports back through showSkuSelection
 * and showStockSelection. Two Handlers drive the activity countdown and the treasure-box
 * animation. onDestroy releases those Handlers, the WebView, the share bitmap and the unread-count
 * listener.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obrono.android.dvtlibrary.DataViewTracker;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.qiyukf.unicorn.api.lifecycle.SessionLifeCycleOptions;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.DaggerGoodsDetailComponent;
import com.wellaren.iyoursuv.dagger.GoodsDetailComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.manager.WXShareManager;
import com.wellaren.iyoursuv.model.ShareModel;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.CarModelBean;
import com.wellaren.iyoursuv.model.bean.CarOwnerShowBean;
import com.wellaren.iyoursuv.model.bean.JDStockBean;
import com.wellaren.iyoursuv.model.bean.MallItemImagesBean;
import com.wellaren.iyoursuv.model.bean.MallItemSkusBean;
import com.wellaren.iyoursuv.model.bean.MallItemStocksValueBean;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.model.bean.ServiceStoreBean;
import com.wellaren.iyoursuv.model.bean.ShoppingCouponGoodsBean;
import com.wellaren.iyoursuv.model.bean.ShoppingCouponListBean;
import com.wellaren.iyoursuv.model.bean.Spu;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.model.bean.WebShareBean;
import com.wellaren.iyoursuv.model.bean.address.AddressBean;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.model.preference.PreferencesManager;
import com.wellaren.iyoursuv.network.result.AddressItemBean;
import com.wellaren.iyoursuv.network.result.CartGoodsBean;
import com.wellaren.iyoursuv.network.result.CartGoodsCountResult;
import com.wellaren.iyoursuv.network.result.GoodsDetailResult;
import com.wellaren.iyoursuv.network.result.GoodsHtmlResult;
import com.wellaren.iyoursuv.network.result.GoodsSkuResult;
import com.wellaren.iyoursuv.network.result.ShopGoodsSubscribeNoticeResult;
import com.wellaren.iyoursuv.network.result.WelfareConfigResult;
import com.wellaren.iyoursuv.network.result.WelfareReceiveResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.GoodsDetailPresenter;
import com.wellaren.iyoursuv.ui.adapter.CarOwnerShowListAdapter;
import com.wellaren.iyoursuv.ui.customview.CustomTextView;
import com.wellaren.iyoursuv.ui.customview.address.AddressReconfigureSelector;
import com.wellaren.iyoursuv.ui.customview.address.SelectAddressReconfigureDialog;
import com.wellaren.iyoursuv.ui.customview.address.SelectedReconfigureListener;
import com.wellaren.iyoursuv.ui.customview.address.widget.three.ISelectAble;
import com.wellaren.iyoursuv.ui.customview.banner.GoodsDetailBannerLayout;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.dialog.GoodsCartEmptyDialog;
import com.wellaren.iyoursuv.ui.dialog.GoodsGuaranteeDetailDialog;
import com.wellaren.iyoursuv.ui.dialog.GoodsSkuChooseDialog;
import com.wellaren.iyoursuv.ui.dialog.JDAddressSelectedBottomDialog;
import com.wellaren.iyoursuv.ui.dialog.ShoppingCouponReceiveDialog;
import com.wellaren.iyoursuv.ui.dialog.WelfareReceiveDialog;
import com.wellaren.iyoursuv.ui.framework.BaseVideoActivity;
import com.wellaren.iyoursuv.ui.view.GoodsDetailView;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.iyoursuv.utils.ext.LocationUtil;
import com.wellaren.iyoursuv.utils.ext.WebUtil;
import com.wellaren.iyoursuv.utils.qiyu.QiYuUtils;
import com.wellaren.iyoursuv.utils.text.TextUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.keyboard.KeyBoardUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.wellaren.library.view.textview.BadgeView;
import com.wellaren.library.view.textview.CustomVerticalCenterSpan;
import com.wellaren.toolslib.utils.DimenUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is the presenter's view, the JD address dialog's callback, the app bar offset
 * listener that fades the title bar in and out, and the host for page-level tracking through
 * IDvtActivity.
 */
public class GoodsDetailActivity extends BaseVideoActivity<GoodsDetailView, GoodsDetailPresenter>
        implements GoodsDetailView, JDAddressSelectedBottomDialog.OnJDAddressCallback,
        AppBarLayout.OnOffsetChangedListener, IDvtActivity {

    /**
     * Title bar background. Its alpha follows the app bar offset in updateTitleBarAlpha. Whether
     * the alpha is exactly 0 or above 0 also decides which title bar style updateTitleAlpha
     * applies.
     */
    @BindView(R.id.titleBG)
    public View mTitleBg;
    @BindView(R.id.statusBar)
    public View mStatusBar;
    /**
     * Outer scroll view. The scroll listener in showCarOwnerShows expects its first child to be a
     * FrameLayout whose second child ends where the car-owner section ends. The detail tab click
     * scrolls this view to the WebView's position.
     */
    @BindView(R.id.mainNestScrollView)
    public NestedScrollView mGoodsSV;
    /**
     * Overlay shown only when showGoodsDetail sees a deleted goods. Its click handler,
     * onSwallowTouch, is empty, so taps land on the overlay and never reach the page beneath it.
     */
    @BindView(R.id.modelDeletedView)
    public ViewGroup mDeletedLayout;
    @BindView(R.id.banner)
    public GoodsDetailBannerLayout mBannerLayout;

    /**
     * Add-to-cart button. Its selected state works as a "blocked" flag: the click handler returns
     * early when it is selected, and showSkuDialog passes the inverse to the dialog as add-to-cart
     * enabled.
     */
    @BindView(R.id.addCartBtn)
    public TextView mAddIntoCartBtn;

    @BindView(R.id.streatAddressTxtView)
    public TextView mGoodsAreaTv;

    @BindView(R.id.remarkTxtView)
    public TextView mCarRemark;

    @BindView(R.id.goodsNameTxtView)
    public TextView mNameTv;
    @BindView(R.id.remainCountTxtView)
    public TextView mRemainCountTv;

    @BindView(R.id.newUserIconImg)
    public ImageView mNewUserIcon;

    @BindView(R.id.newUserMoreIconImg)
    public ImageView mNewUserMoreIcon;

    @BindView(R.id.appBarLayout)
    public AppBarLayout mAppBarLayout;

    @BindView(R.id.toolbar_layout)
    public CollapsingToolbarLayout mCollapsingToolbarLayout;

    @BindView(R.id.backBtnImgView)
    public ImageView mTitleBackBtn;

    @BindView(R.id.shareBtnImgView)
    public ImageView mShareImg;

    @BindView(R.id.titleTxtView)
    public TextView mTitleName;

    @BindView(2131298024)
    public LinearLayout mTitleLayout;

    @BindView(R.id.goodsCountDownTimeLayout)
    public LinearLayout mGoodsCountDownTimeLayout;

    @BindView(R.id.goodsCountDownTimeDayTxtView)
    public TextView mGoodsCountDownTimeDayTv;

    @BindView(R.id.goodsCountDownTimeHourTxtView)
    public TextView mGoodsCountDownTimeHourTv;

    @BindView(R.id.goodsCountDownTimeMinuteTxtView)
    public TextView mGoodsCountDownTimeMinuteTv;

    @BindView(R.id.goodsCountDownTimeSecondTxtView)
    public TextView mGoodsCountDownTimeSecondTv;

    @BindView(R.id.invalidTips)
    public TextView mInvalidTips;

    @BindView(R.id.customMsgCountViewTv)
    public TextView mCustomerMsgCountBgViewTv;

    /**
     * Cart badge. Its visibility doubles as the "cart has items" flag: onShoppingCartBtnClick
     * opens the cart only while the badge is visible, and shows the empty-cart dialog otherwise.
     */
    @BindView(R.id.cartNumTxtView)
    public BadgeView mCartGoodsCount;

    @BindView(R.id.goodsGuaranteeLayout)
    public LinearLayout mGoodsGuaranteeLayout;
    @BindView(R.id.goodsGuaranteeTxtView)
    public CustomTextView mGoodsGuaranteeTv;

    @BindView(R.id.serviceStore)
    public RelativeLayout mServiceStore;
    @BindView(R.id.storeLayout)
    public RelativeLayout mStoreLayout;
    @BindView(R.id.storeNameTxtView)
    public TextView mStoreName;
    @BindView(R.id.storeAddressTxtView)
    public TextView mStoreAddress;
    @BindView(R.id.storeDistanceTxtView)
    public TextView mStoreDistance;
    /**
     * Most recently shown spec dialog. It is null until showSkuDialog runs, and onServiceLoaded
     * sets it back to null. Callbacks such as showStockSelection's side effects, showServiceStores
     * and onGoodsRefreshed forward to it only when it is non-null, but showGoodsSku calls it
     * without a check.
     */
    public GoodsSkuChooseDialog skuChooseDialog;

    @BindView(R.id.activityLayout)
    public RelativeLayout mGoodsActivityParentLayout;
    @BindView(R.id.activityDay)
    public TextView mGoodsActivityDaytv;
    @BindView(R.id.activityHour)
    public TextView mGoodsActivityHourTv;
    @BindView(R.id.activityMinute)
    public TextView mGoodsActivityMinuteTv;
    @BindView(R.id.activitySecond)
    public TextView mGoodsActivitySecondTv;
    @BindView(R.id.activityLabelTxtView)
    public TextView mGoodsActivityLabelTv;
    @BindView(R.id.activityPKPriceTxtView)
    public TextView mGoodsActivityPKPriceTv;
    @BindView(R.id.activityPriceTxtView)
    public TextView mGoodsActivityPriceTv;
    @BindView(R.id.activityPriceRmbImgTxtView)
    public ImageView mGoodsActivityPriceRmbUnitImg;
    @BindView(R.id.activityPriceYcbTxtView)
    public TextView mGoodsActivityPriceYcbUnitTv;
    @BindView(R.id.activityTimeTitelTxtView)
    public TextView mGoodsActivityTimeTitelTv;
    /**
     * Exchange (buy) button. Like the cart button, selected means purchase is blocked:
     * onExchangeBtnClick returns early, and the dialog is told the goods is not purchasable.
     */
    @BindView(R.id.activityExchangeBtn)
    public TextView mExchangeBtn;

    @BindView(R.id.activityPrivilegePriceLayout)
    public LinearLayout mGoodsActivityPrivilegePriceLayout;
    @BindView(R.id.activityPrivilegePriceTxtView)
    public TextView mGoodsActivityPrivilegePriceTv;
    @BindView(R.id.activityPrivilegePriceRmbImgTxtView)
    public ImageView mGoodsActivityPrivilegePriceRmbUnitImg;
    @BindView(R.id.activityPrivilegePriceYcbTxtView)
    public TextView mGoodsActivityPrivilegePriceYcbUnitTv;
    @BindView(R.id.activityPrivilegeYcbPriceTxtView)
    public TextView mGoodsActivityPrivilegeYcbPriceTv;
    @BindView(R.id.activityPrivilegeDiscountRemarkTxtView)
    public TextView mGoodsActivityPrivilegeDiscountRemarkTv;

    @BindView(R.id.activityJoinMemberLayout)
    public LinearLayout mGoodsActivityJoinMemberLayout;
    @BindView(R.id.activityJoinMemberDiscountRemarkTxtView)
    public TextView mGoodsActivityJoinMemberDiscountRemarkTv;

    @BindView(R.id.activityDeductionTxt)
    public TextView mGoodsActivityDeductionTv;

    @BindView(R.id.goodsGuaranteeDetailLayout)
    public LinearLayout mGoodsCouponDetailLayout;
    @BindView(R.id.goodsCouponRestrictParentLayout)
    public ViewGroup mGoodsCouponRestrictParentLayout;
    @BindView(R.id.goodsCouponParentLayout)
    public ViewGroup mGoodsCouponParentLayout;
    @BindView(R.id.goodsRestrictParentLayout)
    public ViewGroup mGoodsRestrictDetailLayout;
    @BindView(R.id.goodsRestrictTagTxtView)
    public TextView mGoodsRestrictTagTv;
    @BindView(R.id.goodsDeductionLayout)
    public ViewGroup mGoodsDeductionTopLayout;
    @BindView(R.id.goodsDeductionTagTxtView)
    public TextView mGoodsDeductionTagTv;
    @BindView(R.id.goodsDeductionTxtView)
    public TextView mGoodsDeductionTopTv;

    @BindView(R.id.deductionTxt)
    public TextView mGoodsDeductionTv;
    @BindView(R.id.customLabelTxtView)
    public TextView mGoodsTagCustomLabelTv;
    @BindView(R.id.returnIntegrationLabelTxtView)
    public TextView mReturnIntegrationLabelTv;
    @BindView(R.id.goodsLabelDeductionLayout)
    public LinearLayout mGoodsLabelDeductionLayout;

    @BindView(R.id.activitySubscribeTxtView)
    public TextView mGoodsSubscribeTv;

    @BindView(R.id.priceTxtView)
    public TextView mCostTv;

    @BindView(R.id.pkPriceRemarkTxtView)
    public TextView mGoodsPKRemarkTv;

    @BindView(R.id.priceRmbTxtView)
    public TextView mRmbCostTv;

    @BindView(R.id.privilegePriceLayout)
    public LinearLayout mGoodsPrivilegePriceLayout;

    @BindView(R.id.privilegeRmbImgTxtView)
    public TextView mGoodsPrivilegeRmbImgTv;

    @BindView(R.id.privilegeUnitTxtView)
    public TextView mGoodsPrivilegeUnitTv;

    @BindView(R.id.privilegePriceTxtView)
    public TextView mGoodsPrivilegePriceTv;

    @BindView(R.id.privilegeYcbPriceTxtView)
    public TextView mGoodsPrivilegeYcbPriceTv;

    @BindView(R.id.privilegeDiscountRemarkTxtView)
    public TextView mGoodsPrivilegeDiscountRemarkTv;

    @BindView(R.id.privilegeJoinMemberLayout)
    public LinearLayout mGoodsPrivilegeJoinMemberLayout;

    @BindView(R.id.privilegeJoinMemberDiscountRemarkTxtView)
    public TextView mGoodsPrivilegeJoinMemberDiscountRemarkTv;

    @BindView(R.id.restrictTopView)
    public View mGoodsRestrictTopView;

    @BindView(R.id.dividerView)
    public View mGoodsAreaDivideView;

    @BindView(R.id.streatHasStockTxtView)
    public TextView mGoodsAreaHasStockTv;

    @BindView(R.id.goodsAreaHint)
    public LinearLayout mGoodsAreaLayout;

    @BindView(R.id.restrictTxtView)
    public TextView mGoodsRestrictTv;

    @BindView(R.id.freightTxtView)
    public TextView mFreightTv;

    @BindView(R.id.selectedProfileTxtView)
    public TextView mSelectDimensionTv;

    @BindView(R.id.shopSelectedView)
    public ViewGroup mSelectCustomLayout;

    @BindView(R.id.shopSubtotalLayout)
    public RelativeLayout mShopParentLayout;

    @BindView(R.id.webFrameLayout)
    public FrameLayout mWebFrameLayout;

    @BindView(R.id.webViewLayout)
    public LinearLayout mWebViewLayout;

    @BindView(R.id.goodsDetailTxt)
    public TextView mDetailTv;

    @BindView(R.id.goodsDetailImg)
    public ImageView mDetailImage;

    @BindView(R.id.cZXLayout)
    public LinearLayout mCZXLayout;

    @BindView(R.id.cZXTxt)
    public ImageView mCZXTv;

    @BindView(R.id.cZXLower)
    public ImageView mCZXImage;

    @BindView(R.id.detailLayout)
    public LinearLayout mDetailLayout;

    @BindView(R.id.cZXTitle)
    public RelativeLayout mCZXContentLayout;

    @BindView(R.id.cZXRecyclerView)
    public RecyclerView mCZXRv;

    @BindView(R.id.allCZXTxt)
    public TextView mAllCZX;

    @BindView(R.id.blackMaskView)
    public View mBlackView;

    /**
     * Created fresh in initWebView and re-added to mWebViewLayout on each loadHtmlDetail.
     * onDestroy detaches and destroys it, then sets it to null.
     */
    public WebView webView;
    public GoodsDetailComponent goodsDetailComponent;
    /**
     * Read from the "goodsId" extra and 0 when the extra is absent. Every presenter load, every
     * tracking map and every share path is keyed on this id.
     */
    public int goodsId;
    /**
     * Set from the "show_treasure" extra. Together with being logged in, it decides whether
     * onPageFinished asks the presenter for the treasure status.
     */
    public boolean showTreasure = false;
    public long remainTime; // 活动倒计时 /s
    public int chooseMode = 1; // 1:购物车 2:兑换 3:选择规格和定制
    /**
     * One entry per spec group. Each entry is an index into that group's sku list, and -1 means
     * the group has no choice yet (see isAllSkuSelected). It stays null until initSkuSelection
     * runs, so getSkuIdsKey, getGoodsCode and showSkuSelection must not run before updateGoodsSku
     * or showGoodsSku.
     */
    public int[] selectedSkuIndexes;
    /**
     * These three start as empty result objects, so methods that read them before the network
     * replies do not dereference null. The presenter callbacks replace them later.
     */
    public GoodsDetailResult goodsDetail = new GoodsDetailResult();
    public GoodsSkuResult skuResult = new GoodsSkuResult();
    public GoodsHtmlResult htmlResult = new GoodsHtmlResult();
    /**
     * Shared by the activity countdown in bindActivityPrice and the sold-out countdown in
     * bindGoodsDetail. Both runnables stop once onDestroy clears this handler and sets it to null,
     * because each one checks for null before rescheduling.
     */
    public Handler countDownHandler = new Handler();
    /**
     * Holds the delayed steps of the treasure reward animation posted by showQuantity. onDestroy
     * clears its callbacks and sets it to null.
     */
    public Handler animHandler = new Handler();
    /**
     * Passed to the spec dialog as its stock override. In this class it is only ever set to false,
     * at the start of bindGoodsDetail.
     */
    public boolean subscribeEnabled = false;
    /**
     * Local view of whether the activity reminder is on. showSubscribeNotice sets it from the
     * server, and showBuyButton flips it. The subscribe click uses it to choose between
     * subscribing and cancelling.
     */
    public boolean subscribed = false;
    /**
     * JD sku id of the currently selected stock, or -1 before one is chosen. The JD stock queries
     * in applyAddress, showCommentCount and showSkuSelection only run when it is above 0.
     */
    public long jdSkuId = -1L;
    /**
     * Address currently shown in the area row. applyAddress sets it and saves it to preferences.
     * It is sent with the JD stock query and, when its id is above 0, forwarded to the exchange
     * confirmation screen.
     */
    public AddressItemBean selectedAddress;
    public JDAddressSelectedBottomDialog addressDialog;
    public PreferencesManager preferences = PreferencesImpl.getInstance().getAllUserCommonPreference();
    public CarOwnerShowListAdapter carOwnerAdapter;

    //    缓存地址
    public AddressItemBean savedAddress;
    /**
     * Path of the first banner entry whose isImageType is true, or "" when no entry qualifies. It
     * stays null if the image list is empty. The share action loads it as the mini-program
     * thumbnail.
     */
    public String mainImagePath;
    public ServiceStoreBean serviceStore;
    /**
     * Fallback thumbnail, decoded from a resource in onStartupReady. shareMiniProgram uses it when
     * the main image fails to load, and onDestroy recycles it.
     */
    public Bitmap shareBitmap;
    public ShoppingCouponReceiveDialog couponDialog;
    /**
     * Read from the "source_code" extra. It is passed unchanged to cart, exchange, store-selection
     * and spec-dialog calls and into the tap-tracking parameters.
     */
    public String sourceCode;
    public GoodsGuaranteeDetailDialog guaranteeDialog;
    /**
     * Default sku ids supplied through the intent. When the list is non-empty, it takes precedence
     * over the server's default ids in initSkuSelection.
     */
    public ArrayList<Integer> defaultAttrGroupIds;
    /**
     * Created on first use by getDvtActivityDelegate, so onCreate can use it before anything else
     * has run.
     */
    public DvtActivityDelegate dvtDelegate;

    /**
     * Registered with Unicorn in onStartupReady (flag true) and unregistered in onDestroy (flag
     * false). Each change in the unread count updates the customer-service badge.
     */
    public UnreadCountChangeListener unreadListener = new UnreadCountChangeListener() {
        @Override
        public void onUnreadCountChange(int count) {
            updateCustomerMsgCount(count);
        }
    };

    /**
     * These four views are looked up in showLikeStatus from the inflated treasure layout.
     * showQuantity reads them without null checks, so it relies on showLikeStatus having run
     * first.
     */
    public RelativeLayout treasureBoxLayout;
    public ImageView treasureBoxImage;
    public ImageView treasureWordageImage;
    public TextView treasureRewardText;

    /**
     * Builds the Dagger component from the application component and activity module, then injects
     * this activity. createPresenter reads goodsDetailComponent, so this must run before the
     * presenter is created.
     */
    @Override
    public void onPreCreate() {
        goodsDetailComponent = DaggerGoodsDetailComponent.builder().applicationComponent(
                getApplicationComponent()).activityModule(getActivityModule()).build();
        goodsDetailComponent.inject(this);
    }

    /**
     * Hides the base class's status bar view and switches the status bar to dark mode. The title
     * bar then draws its own mStatusBar strip, which fades together with the title background.
     */
    @Override
    public void setStatusBarLightMode() {
        setStatusBarViewVisibility(View.GONE);
        setStatusBarDark(true);
    }

    @Override
    public int[] getSelectedSkuIds() {
        return selectedSkuIndexes;
    }

    @Override
    public String getGoodsTitle() {
        if (goodsDetail != null && selectedSkuIndexes != null && selectedSkuIndexes.length > 0) {
            return skuResult.getMallItemSkus().get(0).getSkus().get(selectedSkuIndexes[0])
                    .getImagePath();
        }
        return null;
    }

    /**
     * Inflates one coupon chip, sets its label and appends it to the coupon row. showCouponGoods
     * clears the row before adding chips, so chips do not pile up across refreshes.
     */
    public final void addCouponItem(String name) {
        View view = LayoutInflater.from(this).inflate(R.layout.goods_detail_coupon_item, null);
        TextView nameTv = view.findViewById(R.id.couponNameTv);
        nameTv.setText(name);
        mGoodsCouponDetailLayout.addView(view);
    }

    /**
     * Shows the car-specific remark with a suffix, and also reveals the label row that contains
     * it. An empty remark leaves both views as they were; this method never hides them.
     */
    public final void showSpecialCarRemark(String remark) {
        if (LocalTextUtil.isNotEmpty(remark)) {
            mCarRemark.setVisibility(View.VISIBLE);
            mGoodsLabelDeductionLayout.setVisibility(View.VISIBLE);
            mCarRemark.setText(remark + " " + "专用");
        }
    }

    /**
     * The cached CSS is an HTML template containing the token MYHTMLVIEW, which is replaced by the
     * detail body (an empty body when the detail is empty). When css is null, an empty page is
     * loaded. The WebView is then re-added to its container, after removing any earlier child, so
     * repeated calls keep exactly one WebView attached.
     */
    public final void loadHtmlDetail(String css) {
        String body = "";
        if (css != null) {
            body = htmlResult.getDetail();
            if (!LocalTextUtil.isNotEmpty(body)) {
                body = "";
            }
            body = css.replace("MYHTMLVIEW", body);
        }
        webView.loadDataWithBaseURL(null, body, "text/html", "utf-8", null);
        if (mWebViewLayout.getChildCount() > 0) {
            mWebViewLayout.removeAllViews();
        }
        mWebViewLayout.addView(webView, new LinearLayout.LayoutParams(-1, -2));
    }

    /**
     * Estimates a coupon chip's width: the text width measured at 10sp plus 19dp of fixed chip
     * padding. For example, a label measuring 60px on a screen where 19dp is 57px gives 117px.
     * showCouponGoods adds these widths against its limit.
     */
    public final int measureTextWidth(String str) {
        Paint paint = new Paint();
        paint.setTextSize(DimenUtil.spToPx(this, 10f));
        return (int)paint.measureText(str) + ScreenUtil.dpToPx(GoodsDetailActivity.this, 19f);
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.goods_detail_activity);

        // Missing or malformed extras are ignored, and the defaults apply: goodsId 0, a null
        // source code, no default sku ids, and no treasure.
        try {
            goodsId = getIntent().getIntExtra("goodsId", 0);
            sourceCode = getIntent().getStringExtra("source_code");
            defaultAttrGroupIds = getIntent().getIntegerArrayListExtra(
                    "goods_default_attr_group_ids");
            showTreasure = getIntent().getBooleanExtra("show_treasure", false);
        } catch (Exception e) {
        }
        mAppBarLayout.addOnOffsetChangedListener(this);

        // The error-state retry button reloads the goods detail with the same id, and its back
        // button finishes the page.
        stateView = StateView.create(this);
        stateView.setBackBtnVisible(true);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {

            @Override
            public void onExtraOpClick() {
                getPresenter().loadGoodsDetail(goodsId);
            }

            @Override
            public void onBackBtnClick() {
                super.onBackBtnClick();
                finish();
            }
        });

        // The title text starts invisible. setTitleBarStyle(true) reveals it once the title
        // background starts fading in.
        mTitleName.setText("商品详情");
        mTitleName.setGravity(Gravity.CENTER);
        mTitleName.setVisibility(View.INVISIBLE);
        // Starts the detail tab in its selected style, using the same values as
        // setDetailTabSelected(true).
        mDetailTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19f);
        mDetailTv.setTextColor(getResources().getColor(R.color.color_grey900));
        mDetailImage.setVisibility(View.VISIBLE);
        // The detail tab scrolls the outer view down to the WebView's position plus the height of
        // the car-owner block laid above it, and collapses the app bar so the description starts
        // at the top.
        mDetailLayout.setOnClickListener(v -> {
            if (mCZXContentLayout == null) {
                return;
            }
            mGoodsSV.smoothScrollTo((int) mWebViewLayout.getX(), (int) mWebViewLayout.getY() + mCZXContentLayout.getMeasuredHeight());
            mAppBarLayout.setExpanded(false);
        });

        // The car-owner tab scrolls back to the top, collapses the app bar and reports a view
        // event carrying this goods' spu.
        mCZXLayout.setOnClickListener(v -> {
            mGoodsSV.smoothScrollTo(0, 0);
            mAppBarLayout.setExpanded(false);
            Spu spu = buildSpu();
            IYourStatsUtil.reportViewShowWithArgs(
                    "12562",
                    GoodsDetailActivity.class.getName(),
                    JsonUtil.objectToJson(spu));
        });

        // The WebView must exist before the HTML callback calls loadHtmlDetail.
        initWebView();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBannerLayout
                .getLayoutParams();
        // Sets the banner height to the screen width, which makes the banner square.
        layoutParams.height = ScreenUtil.getScreenWidth(this);
        mBannerLayout.setLayoutParams(layoutParams);
        // Registers for unread-count changes and immediately shows the current count, so the badge
        // is correct before the first change arrives.
        Unicorn.addUnreadCountChangeListener(unreadListener, true);
        updateCustomerMsgCount(Unicorn.getUnreadCount());
        // Restores the last chosen address from its JSON copy. showDefaultAddress uses it when the
        // user is logged out or has no default address.
        String value = PreferencesImpl.getInstance().getAllUserCommonPreference().getString(
                "goods_address_save_history", null);
        if (LocalTextUtil.isNotEmpty(value)) {
            savedAddress = JsonUtil.jsonToObject(value, AddressItemBean.class);
        }

        // Starts the load chain. showGoodsDetail follows, and from there the SKU, HTML and address
        // callbacks.
        getPresenter().loadGoodsDetail(goodsId);
        shareBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_shop_share_mini_program_add);
        // Attaches the goods id as "spu" to the page and to each tracked button, so their
        // automatic view and tap events carry it.
        DataViewTracker.INSTANCE
                .setActivityData(this, DataTrackerUtil.createLongMap("spu", goodsId));
        DataViewTracker.INSTANCE
                .setViewData(mShareImg, DataTrackerUtil.createLongMap("spu", goodsId));
        DataViewTracker.INSTANCE
                .setViewData(mAddIntoCartBtn, DataTrackerUtil.createLongMap("spu", goodsId));
        DataViewTracker.INSTANCE
                .setViewData(mExchangeBtn, DataTrackerUtil.createLongMap("spu", goodsId));
        DataViewTracker.INSTANCE
                .setViewData(mAllCZX, DataTrackerUtil.createLongMap("spu", goodsId));
        DataViewTracker.INSTANCE
                .setViewData(mCZXLayout, DataTrackerUtil.createLongMap("spu", goodsId));

        // When the soft keyboard closes, the spec dialog re-checks the quantity the user typed.
        KeyBoardUtil.setSoftKeyboardListener(this, (heightDifference, isKeyBoardShow) -> {
            if (skuChooseDialog != null) {
                if (!isKeyBoardShow) {
                    skuChooseDialog.validateCountInput();
                }
            }
        });
    }

    @Override
    public String getGoodsCode() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < selectedSkuIndexes.length; i++) {
            sb.append(skuResult.getMallItemSkus().get(i).getSkus().get(selectedSkuIndexes[i])
                    .getSkuVal());
            if (i == selectedSkuIndexes.length - 1) {
                continue;
            } else {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    /**
     * Builds a customer-service consult source carrying this goods as a product card and opens the
     * service screen. It is reached either directly, when a service uid is already stored, or from
     * loginQiYuSuccess.
     */
    public final void startQiYuConsult() {
        if (goodsDetail == null) {
            return;
        }

        ConsultSource consultSource = new ConsultSource(null, "商品详情页",
                "「有车币商城」" + goodsDetail.getName());
        SessionLifeCycleOptions options = new SessionLifeCycleOptions();
        options.setCanCloseSession(true).setCanQuitQueue(true)
                .setQuitQueuePrompt("您确定要结束会话吗");
        consultSource.sessionLifeCycleOptions = options;

        //用来指定用户咨询分组
        int type = goodsDetail.getBizType();
        // Chooses one of four fixed consult group ids by bizType: 0, 2, 3, and a fallback for
        // every other value.
        if (type == 0) {
            consultSource.groupId = 398167514L;
        } else if (type == 2) {
            consultSource.groupId = 398023822L;
        } else if (type == 3) {
            consultSource.groupId = 398341096L;
        } else {
            consultSource.groupId = 398025737L;
        }

        // 0- 非会员 11-黑金会员
        consultSource.vipLevel = (goodsDetail.getIsPrivilegeUser() == 0) ? 0 : 11;

        // The card text starts with the non-member price, shown in coins when buyCurrency is 0 and
        // in yuan otherwise. It then adds the black-gold price, made of a yuan part and/or a coin
        // part joined by "+", and the deduction rate. Each part is included only when it is above
        // 0.
        int buyCurrency = goodsDetail.getBuyCurrency();
        StringBuilder desc = new StringBuilder();
        desc.append("非会员价:");
        // With specs, the prices come from the stock entry of the current selection, which
        // requires selectedSkuIndexes to be filled. Without specs, they come from the goods-level
        // fields of skuResult.
        if (hasSku()) {
            MallItemStocksValueBean stocksBean = skuResult.getMallItemStocks().get(
                    getSkuIdsKey());
            int sellPrice = stocksBean.getSalePrice();
            int sellScore = stocksBean.getSaleScore();

            int blackGoldPrice = stocksBean.getPrivilegePrice();
            int blackGoldScore = stocksBean.getPrivilegeScore();

            // 积分抵扣比例
            int returnScore = skuResult.getDeductionRate();

            if (buyCurrency == 0) {
                desc.append(sellScore + "有车币");
            } else {
                desc.append("¥" + IYourSuvUtil.formatPrice(sellPrice));
            }

            if (blackGoldPrice > 0 || blackGoldScore > 0) {
                StringBuilder blackGoldDesc = new StringBuilder();
                if (blackGoldPrice > 0) {
                    blackGoldDesc.append("¥" + IYourSuvUtil.formatPrice(blackGoldPrice));
                }
                if (blackGoldPrice > 0 && blackGoldScore > 0) {
                    blackGoldDesc.append("+");
                }

                if (blackGoldScore > 0) {
                    blackGoldDesc.append(blackGoldScore + "有车币");
                }
                desc.append(" 黑金价:" + blackGoldDesc.toString());
            }

            if (returnScore > 0) {
                desc.append(" 积分抵扣:").append(returnScore).append("%");
            }
        } else {
            int sellPrice = skuResult.getSellPrice();
            int sellScore = skuResult.getSellScore();

            int blackGoldPrice = skuResult.getPrivilegePrice();
            int blackGoldScore = skuResult.getPrivilegeScore();

            // 积分抵扣比例
            int returnScore = skuResult.getDeductionRate();

            if (buyCurrency == 0) {
                desc.append(sellScore + "有车币");
            } else {
                desc.append("¥" + IYourSuvUtil.formatPrice(sellPrice));
            }

            if (blackGoldPrice > 0 || blackGoldScore > 0) {
                StringBuilder blackGoldDesc = new StringBuilder();
                if (blackGoldPrice > 0) {
                    blackGoldDesc.append("¥" + IYourSuvUtil.formatPrice(blackGoldPrice));
                }
                if (blackGoldPrice > 0 && blackGoldScore > 0) {
                    blackGoldDesc.append("+");
                }

                if (blackGoldScore > 0) {
                    blackGoldDesc.append(blackGoldScore + "有车币");
                }
                desc.append(" 黑金价：").append(blackGoldDesc.toString());
            }

            if (returnScore > 0) {
                desc.append(" 积分抵扣：").append(returnScore).append("%");
            }
        }

        // The note always starts with the mall name. The purchase-limit text is added only when
        // the goods has a restriction and a non-empty restriction remark.
        StringBuilder note = new StringBuilder("有车币商城");
        String restrictRemark = goodsDetail.getRestrictRemark();
        if (goodsDetail.getIsRestrict() != 0 && LocalTextUtil.isNotEmpty(restrictRemark)) {
            note.append(",").append("限购:").append(restrictRemark);
        }

        consultSource.productDetail = new ProductDetail.Builder()
                .setTitle(goodsDetail.getName())
                //具体要展示的商品内容，比如商品描述
                .setDesc(desc.toString())
                //跳转链接地址（可选）
                .setUrl(null)
                //商品展示图片
                .setPicture(goodsDetail.getThumbnail())
                //商品备注
                .setNote(note.toString())
                //设置自动发送
                .setAlwaysSend(true)
                //设置允许用户发送
                .setSendByUser(true)
                .create();

        QiYuUtils.openServiceActivity(this, "联系客服", consultSource);
    }

    @Override
    public void onGoodsRefreshed() {
        if (serviceStore != null && skuChooseDialog != null) {
            skuChooseDialog.showStoreSelection(serviceStore);
        }
    }

    /**
     * Builds the key into getMallItemStocks: the ids of the chosen sku in each group, joined by
     * commas in group order. For example, chosen ids 12 and 40 give "12,40". The map lookup then
     * finds the stock entry, including its price, stock count and JD id, for that combination.
     */
    public final String getSkuIdsKey() {
        StringBuilder sb = new StringBuilder("");
        for (int i = 0; i < selectedSkuIndexes.length; i++) {
            sb.append(skuResult.getMallItemSkus().get(i).getSkus().get(selectedSkuIndexes[i])
                    .getId());
            if (i == (selectedSkuIndexes.length - 1)) {
                continue;
            } else {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    /**
     * Uses the current selection's service id, city and coordinates to ask for nearby stores. It
     * does nothing for goods without specs. The result arrives in showServiceStores.
     */
    public final void requestServiceStore() {
        if (hasSku()) {
            int serviceTagId = skuResult.getMallItemStocks().get(getSkuIdsKey()).getServiceId();
            String city = LocationUtil.getCurrentCity().getCityName();
            double lng = LocationUtil.getLongitude();
            double lat = LocationUtil.getLatitude();
            String typeId = String.valueOf(goodsDetail.getTypeId());
            getPresenter().loadServiceStoreList(serviceTagId, city, lng, lat, typeId, true);
        }
    }

    @Override
    public void showServiceStores(List<ServiceStoreBean> stores) {
        if (IYourSuvUtil.isEmpty(stores)) {
            return;
        }

        serviceStore = stores.get(0);

        ServiceStoreBean item = stores.get(0);
        mStoreLayout.setVisibility(View.VISIBLE);
        mStoreName.setText(item.getName());
        mStoreDistance.setText(item.getDistance());
        mStoreAddress.setText(item.getAddress());
        mStoreLayout.setOnClickListener(v -> onExchangeBtnClick());
        if (skuChooseDialog != null) {
            skuChooseDialog.showStoreSelection(item);
        }
    }

    /**
     * Wraps the goods id as a Spu so it can be sent as JSON in tracking events.
     */
    public final Spu buildSpu() {
        Spu spu = new Spu();
        spu.setSpu(String.valueOf(goodsId));
        return spu;
    }

    /**
     * Marks the cart button as blocked only when the goods cannot be added. It never clears the
     * flag itself; bindGoodsDetail resets the flag before calling this.
     */
    public final void setAddCartSelected(boolean selected) {
        if (!selected) {
            mAddIntoCartBtn.setSelected(true);
        }
    }

    /**
     * Decides which small tag shows in the coupon/restriction header. The coupon row showing hides
     * both tags. Otherwise the restriction tag shows only when the deduction row also shows, and
     * is GONE otherwise. With no restriction, the deduction tag shows when the deduction row is
     * visible. Must run after those rows' visibility is final.
     */
    public final void updateTagVisibility() {
        mGoodsRestrictTagTv.setVisibility(View.INVISIBLE);
        mGoodsDeductionTagTv.setVisibility(View.INVISIBLE);
        if (mGoodsCouponParentLayout.getVisibility() == View.VISIBLE) {
//            商品有优惠券
            mGoodsRestrictTagTv.setVisibility(View.INVISIBLE);
            mGoodsDeductionTagTv.setVisibility(View.INVISIBLE);
        } else {
//            优惠券没有
            if (mGoodsRestrictDetailLayout.getVisibility() == View.VISIBLE) {
//                有限购
                if (mGoodsDeductionTopLayout.getVisibility() == View.VISIBLE) {
                    mGoodsRestrictTagTv.setVisibility(View.VISIBLE);
                } else {
                    mGoodsRestrictTagTv.setVisibility(View.GONE);
                }
            } else {
//                没限购
                if (mGoodsDeductionTopLayout.getVisibility() == View.VISIBLE) {
                    mGoodsDeductionTagTv.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * A true argument hides the area row; false leaves it unchanged. bindGoodsDetail passes true
     * for service goods, car-wash year cards and czz cards.
     */
    public final void setGoodsAreaVisible(boolean visible) {
        if (visible) {
            mGoodsAreaLayout.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView() {
        mWebViewLayout.removeAllViews();
        webView = new WebView(this);
        // Renders the outer scroll view on a hardware layer, which it then scrolls together with
        // the embedded WebView.
        mGoodsSV.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Turns off nested scrolling on the WebView so that the outer NestedScrollView handles all
        // scrolling of the description.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.setNestedScrollingEnabled(false);
        }
        WebUtil.appendUserAgentSuffix(webView);

        WebSettings webSettings = webView.getSettings();
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Lays the page out against a wide viewport and zooms it out to fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {
            // Lets pages loaded over https also load http images and scripts.
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Keeps both the web database and the app cache in one "webcache" folder inside the app's
        // private files directory.
        String dbPath = getFilesDir().getAbsolutePath() + "/webcache";
        webSettings.setDatabasePath(dbPath);
        webSettings.setAppCachePath(dbPath);
        webSettings.setAppCacheEnabled(true);

        // Exposes WebAppInterface to page scripts under the name "obrono". onDestroy removes it
        // under the same name.
        webView.addJavascriptInterface(new WebAppInterface(this), "obrono");
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                if (ObroNoContext.getInstance().isLoggedIn() && showTreasure) {
                    getPresenter().loadTreasureStatus();
                    IYourStatsUtil.reportViewShowWithArgs(
                            "13528",
                            GoodsDetailActivity.class.getName(),
                            JsonUtil.objectToJson(buildSpu()));
                }

                // Without a visible car-owner block there is nothing to make room for, so the page
                // content keeps its top margin.
                if (mCZXContentLayout == null || mCZXContentLayout.getVisibility() == View.GONE) {
                    return;
                }
                // Posted so the height is read after layout. The block's measured height in pixels
                // is converted to dp and written as the body's CSS top margin, so the HTML starts
                // below the block. A height of 0 is skipped.
                mCZXContentLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCZXContentLayout == null) {
                            return;
                        }
                        int cZXHeight = DimenUtil.pxToDp(GoodsDetailActivity.this, mCZXContentLayout.getMeasuredHeight());
                        if (cZXHeight > 0) {
                            webView.loadUrl("javascript:document.body.style.marginTop=\"" + cZXHeight + "px\"; void 0");
                        }
                    }
                });
            }
        });
    }

    /**
     * Shows the service-store entry only for czz-card goods. Tapping it opens store selection with
     * the selected stock's id, or with the default sku id when the goods has no specs.
     */
    public final void setServiceStoreVisible(boolean isCzzCard) {
        if (!isCzzCard) {
            return;
        }
        mServiceStore.setVisibility(View.VISIBLE);
        mServiceStore.setOnClickListener(v -> {
            int skuId = skuResult.getDefaultSkuId();
            if (hasSku()) {
                skuId = skuResult.getMallItemStocks().get(getSkuIdsKey()).getId();
            }
            NavigatorUtil.openSelectServiceStore(this, -1,
                    goodsDetail.getId(), skuId, 1, 1, goodsDetail.getBuyCurrency(), sourceCode, 0, null, goodsDetail.getTypeId());
        });
    }

    /**
     * Returns true when every stock entry has isEffect 0. An empty stock map also returns true,
     * because 0 equals 0.
     */
    public boolean isAllStockInvalid() {
        int count = 0;
        Collection<MallItemStocksValueBean> collection = skuResult.getMallItemStocks().values();
        for (MallItemStocksValueBean item : collection) {
            if (item.getIsEffect() == 0) {
                count++;
            }
        }
        return count == collection.size();
    }

    /**
     * Highlights the car-owner tab by showing its underline image and selecting its label.
     * INVISIBLE keeps the tab's width when the highlight is removed.
     */
    public final void setCzxVisible(boolean visible) {
        if (visible) {
            mCZXImage.setVisibility(View.VISIBLE);
            mCZXTv.setSelected(true);
        } else {
            mCZXImage.setVisibility(View.INVISIBLE);
            mCZXTv.setSelected(false);
        }
    }

    /**
     * Returns false as soon as any group still holds -1. The array must already exist.
     */
    public final boolean isAllSkuSelected() {
        for (int i = 0; i < selectedSkuIndexes.length; i++) {
            if (selectedSkuIndexes[i] == -1) {
                return false;
            }
        }
        return true;
    }

    /**
     * A selected tab uses 19sp dark text with its indicator shown. An unselected tab uses 14sp
     * lighter text with the indicator INVISIBLE, so the layout does not shift.
     */
    public final void setDetailTabSelected(boolean selected) {
        if (selected) {
            mDetailTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19f);
            mDetailTv.setTextColor(getResources().getColor(R.color.color_grey900));
            mDetailImage.setVisibility(View.VISIBLE);
        } else {
            mDetailTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
            mDetailTv.setTextColor(getResources().getColor(R.color.color_grey700));
            mDetailImage.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The goods counts as having specs only when the group list is non-empty and the server flag
     * equals 1. Either condition alone is not enough.
     */
    public final boolean hasSku() {
        return !skuResult.getMallItemSkus().isEmpty() && skuResult.isHasSku() == 1;
    }

    /**
     * true means the content style, applied once the title background has faded in: icons
     * unselected, title shown, dark status bar, scrim hidden. false means the banner style, with
     * the reverse settings. The back button's selected state records which style is current.
     */
    public final void setTitleBarStyle(boolean content) {
        if (content) {
            mTitleBackBtn.setSelected(false);
            mShareImg.setSelected(false);
            mTitleName.setVisibility(View.VISIBLE);
            setStatusBarDark(true);
            mBlackView.setVisibility(View.GONE);
        } else {
            mTitleBackBtn.setSelected(true);
            mShareImg.setSelected(true);
            mTitleName.setVisibility(View.INVISIBLE);
            setStatusBarDark(false);
            mBlackView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onConfirmClick() {
        getPresenter().loadJdAddressProvince();
    }

    /**
     * The CSS template is cached in preferences, keyed by the style path it came from. When the
     * cached version differs from htmlResult's style path, the presenter fetches a new template,
     * and showPriceText stores it and renders. Otherwise the cached CSS is used directly. The
     * style path must not be null.
     */
    public final void loadCssStyle() {
        PreferencesManager preferencesManager = PreferencesImpl.getInstance()
                .getAllUserCommonPreference();
        String cssVersion = preferencesManager.getString("goods_detail_css_version", "");
        String currentVersion = htmlResult.getStylePath();
        if (!currentVersion.equals(cssVersion)) {
            getPresenter().loadCssStyle(currentVersion);
        } else {
            loadHtmlDetail(preferencesManager.getString("goods_detail_css", ""));
        }
    }

    /**
     * Switches the title style only at the transitions: alpha 0 while still in the content style
     * applies the banner style, and alpha above 0 while still in the banner style applies the
     * content style. Because of this, repeated offset events do not reapply the style every frame.
     */
    public final void updateTitleAlpha() {
        if (mTitleBg.getAlpha() == 0f && !mTitleBackBtn.isSelected()) {
            setTitleBarStyle(false);
        } else if (mTitleBg.getAlpha() > 0f && mTitleBackBtn.isSelected()) {
            setTitleBarStyle(true);
        }
    }

    public final void updateSelectedSkuText() {
        mSelectDimensionTv.setText("已选：" + getGoodsCode());
    }

    @Override
    public void showRefreshState(boolean refresh) {
        if (isAllSkuSelected()) {
            updateSelectedSkuText();

            String key = getSkuIdsKey();
            MallItemStocksValueBean mallItemStocksValueBean = skuResult.getMallItemStocks()
                    .get(key);
            jdSkuId = mallItemStocksValueBean.getJdSkuId();
            mRemainCountTv.setText("库存：" + mallItemStocksValueBean.getStock());
            if (goodsDetail.getActivityStatus() == -1) {// 普通商品
                bindNormalStock(mallItemStocksValueBean);
            } else {
                bindActivityStock(mallItemStocksValueBean);
            }
            if (refresh) {
                showCommentCount(1);
            }
            if (skuChooseDialog != null) {
                skuChooseDialog.selectStockByKey(key);
            }
        }
    }

    /**
     * Shows the address as province, city, area, street and detail, treating an empty street or
     * detail as "". It checks JD stock for quantity 1 when the goods has bizType 3 and a JD sku is
     * known. It then saves the address as JSON under the key onStartupReady reads back.
     */
    public final void applyAddress(AddressItemBean item) {
        this.selectedAddress = item;
        String street = LocalTextUtil.isNotEmpty(selectedAddress.getStreet())
                ? selectedAddress.getStreet()
                : "";
        String area = LocalTextUtil.isNotEmpty(selectedAddress.getAddress())
                ? selectedAddress.getAddress()
                : "";
        mGoodsAreaTv.setText(
                selectedAddress.getProvince() + selectedAddress.getCity() + selectedAddress
                        .getArea() + street + area);
        if (goodsDetail != null && goodsDetail.getBizType() == 3 && jdSkuId > 0) {
            getPresenter().loadJdSkuStock(jdSkuId, 1L, selectedAddress);
        }

//        缓存最后一次选购的地址
        PreferencesManager commonPreference = PreferencesImpl.getInstance()
                .getAllUserCommonPreference();
        commonPreference.putString("goods_address_save_history",
                JsonUtil.objectToJson(selectedAddress));
    }

    @Override
    public void onServiceLoaded() {
        if (skuChooseDialog != null) {
            skuChooseDialog.dismiss();
            skuChooseDialog = null;
        }
    }

    /**
     * Picks one of two heights at random: half of the given height or two thirds of it. For
     * example, with a height of 2000 the view goes at a top margin of 1000 or 1333.
     */
    public void addTreasureView(View view, int height) {
        Random ra = new Random();
        int placeholder = ra.nextInt(2);
        switch (placeholder) {
            case 0:
                addViewWithTopMargin(view, height / 2);
                break;
            case 1:
                addViewWithTopMargin(view, height * 2 / 3);
                break;
            default:
                break;
        }
    }

    /**
     * Pins the treasure view to the bottom-end corner of the description frame, raised by the
     * given margin.
     */
    public void addTreasureViewBottom(View treasureView, int marginBottom) {
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        flp.bottomMargin = marginBottom;
        flp.gravity = Gravity.BOTTOM | Gravity.END;
        mWebFrameLayout.addView(treasureView, flp);
    }

    /**
     * Positions are measured from the top of the collapsing area. A margin inside that area places
     * the view in the collapsing toolbar. A larger margin places it in the description frame,
     * shifted by the collapsing height. For example, with a collapsing height of 800, a margin of
     * 1200 becomes a margin of 400 inside the web frame.
     */
    public void addViewWithTopMargin(View treasureView, int topMargin) {
        int collapseHeight = mCollapsingToolbarLayout.getMeasuredHeight();
        if (collapseHeight > topMargin) {
            CollapsingToolbarLayout.LayoutParams flp = new CollapsingToolbarLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            flp.topMargin = topMargin;
            flp.gravity = Gravity.END;
            mCollapsingToolbarLayout.addView(treasureView, flp);
        } else {
            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            flp.topMargin = topMargin - collapseHeight;
            flp.gravity = Gravity.END;
            mWebFrameLayout.addView(treasureView, flp);
        }
    }

    /**
     * The alpha is the scroll distance divided by the banner height, capped at 1. For example,
     * with a banner of 1080px and an offset of 540, the alpha is 0.5. An unmeasured banner (height
     * 0) forces the alpha to 1 and avoids dividing by zero.
     */
    public final void updateTitleBarAlpha(int verticalOffset) {
        int bannerHeight = mBannerLayout.getMeasuredHeight();
        if (bannerHeight > 0) {
            if (verticalOffset > bannerHeight) {
                mTitleBg.setAlpha(1f);
                mStatusBar.setAlpha(1f);
            } else {
                float alpha = verticalOffset * 1.0f / bannerHeight;
                if (alpha > 1) {
                    alpha = 1;
                }
                mTitleBg.setAlpha(alpha);
                mStatusBar.setAlpha(alpha);
            }
        } else {
            mTitleBg.setAlpha(1f);
            mStatusBar.setAlpha(1f);
        }
    }

    /**
     * Binds the goods-level price for a normal goods. It shows the coin or yuan price; when the
     * goods has no specs it also shows the deduction row and, by membership, either the black-gold
     * price or the join-member pitch. Goods with specs get their per-stock version of these rows
     * later, from bindNormalStock.
     */
    public final void bindNormalPrice() {
        mCostTv.setVisibility(View.VISIBLE);
        mSelectCustomLayout.setVisibility(View.VISIBLE);

        int sellPrice = skuResult.getSellPrice();
        int sellScore = skuResult.getSellScore();
        StringBuilder sb = new StringBuilder();
        if (goodsDetail.getBuyCurrency() == 0) {
            sb.append(sellScore + "");
            sb.append("有车币");
        } else {
            sb.append("￥");
            sb.append(IYourSuvUtil.formatPrice(sellPrice));
        }

        // For coin prices, the last 3 characters are the coin unit "有车币", which is set in normal
        // weight at 12. For yuan prices, only the leading currency sign at index 0 is resized.
        SpannableString sbReachPrice = new SpannableString(sb.toString());
        if (goodsDetail.getBuyCurrency() == 0) {
            sbReachPrice.setSpan(new StyleSpan(Typeface.NORMAL),
                    sb.length() - 3,
                    sb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            sbReachPrice.setSpan(new CustomVerticalCenterSpan(this, 12),
                    sb.length() - 3,
                    sb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            sbReachPrice.setSpan(
                    new CustomVerticalCenterSpan(this, 17),
                    0,
                    1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // The price view is reused across refreshes, so its full opacity and the strike-through
        // flag are reset before restriction type 5 may grey it out and strike it again.
        mCostTv.setAlpha(1);
        mCostTv.getPaint().setFlags(mCostTv.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));

        if (goodsDetail.getIsRestrict() == 5) {
            mCostTv.setAlpha(0.6f);
            mCostTv.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        mCostTv.setText(sbReachPrice);

        // The comparison-price remark is hidden first and shown struck through only when it is
        // non-empty.
        mGoodsPKRemarkTv.setVisibility(View.GONE);
        if (LocalTextUtil
                .isNotEmpty(goodsDetail.getPkPriceRemark())) {
            mGoodsPKRemarkTv.setVisibility(View.VISIBLE);
            setStrikeText(mGoodsPKRemarkTv, goodsDetail.getPkPriceRemark());
        }

        // isHasSku is read directly here, not through hasSku(), so an empty group list with the
        // flag set to 1 still counts as having specs in this method.
        if (skuResult.isHasSku() != 1) {// 没有sku
            mSelectCustomLayout.setVisibility(View.GONE);


//            积分抵扣
            int deductionRate = skuResult.getDeductionRate();
            int deductionRmb = skuResult.getDeductionPrice();
            int deductionScore = skuResult.getDeductionScore();
            if (deductionRate > 0) {
                mGoodsCouponRestrictParentLayout.setVisibility(View.VISIBLE);
                mGoodsDeductionTopLayout.setVisibility(View.VISIBLE);
                mGoodsDeductionTopTv.setText("最高可抵" + deductionRate + "%");

                StringBuilder desc = new StringBuilder("有车币抵后：");
                if (deductionRmb > 0 || deductionScore > 0) {
                    if (deductionRmb > 0) {
                        desc.append("￥").append(IYourSuvUtil.formatPrice(deductionRmb));
                    }

                    if (deductionRmb > 0 && deductionScore > 0) {
                        desc.append("+");
                    }

                    if (deductionScore > 0) {
                        desc.append(deductionScore).append("有车币");
                    }
                }

                mGoodsDeductionTv.setVisibility(View.VISIBLE);
                mGoodsDeductionTv.setText(desc.toString());
            }

            mGoodsPrivilegePriceLayout.setVisibility(View.GONE);
            mGoodsPrivilegeJoinMemberLayout.setVisibility(View.GONE);

//            黑金会员价格
            int price = skuResult.getPrivilegePrice();
            int score = skuResult.getPrivilegeScore();
            int buyCurrency = goodsDetail.getBuyCurrency();
            if (goodsDetail.getIsPrivilegeUser() == 1) {
                bindPrivilegePrice(goodsDetail, price, score, buyCurrency);
            } else {
                bindJoinMemberPrivilege(goodsDetail, price, score);
            }
        }
    }

    /**
     * Black-gold member view. Price and score both above 0 show "price + score" with a fixed
     * label. A price-only case (see isBlackGoldOnly) or a score-only case (price 0 or -1) shows
     * that one part plus the discount remark. A price of -1 with a score of -1 or 0 hides the row.
     * Any other combination leaves the row visible with every part hidden.
     */
    public final void bindPrivilegePrice(GoodsDetailResult goodsDetail, int price, int score, int buyCurrency){
        mGoodsPrivilegePriceLayout.setVisibility(View.VISIBLE);

        mGoodsPrivilegeRmbImgTv.setVisibility(View.GONE);
        mGoodsPrivilegeUnitTv.setVisibility(View.GONE);
        mGoodsPrivilegeYcbPriceTv.setVisibility(View.GONE);
        mGoodsPrivilegeDiscountRemarkTv.setVisibility(View.GONE);

        String discountRemark = goodsDetail.getDiscountRemark();
        if (price > 0 && score > 0) {
            setPrivilegePriceRmb(price);
            showPrivilegeYcbPrice(score, "+");

            mGoodsPrivilegeDiscountRemarkTv.setVisibility(View.VISIBLE);
            mGoodsPrivilegeDiscountRemarkTv.setText("黑金价");
        } else if (isBlackGoldOnly(price, score)) {
            setPrivilegePriceRmb(price);
            bindPrivilegeRemark(mGoodsPrivilegeDiscountRemarkTv, discountRemark, buyCurrency);
        } else if ((price == 0 && score > 0) || (price == -1 && score > 0)) {
            showPrivilegeYcbPrice(score, "");
            bindPrivilegeRemark(mGoodsPrivilegeDiscountRemarkTv, discountRemark, buyCurrency);
        } else if ((price == -1 && score == -1) || (price == -1 && score == 0)) {
//            全隐藏
            mGoodsPrivilegePriceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Non-member pitch. It uses the same case split as bindPrivilegePrice, but each case renders a
     * single spanned remark line instead of separate price views.
     */
    public final void bindJoinMemberPrivilege(GoodsDetailResult goodsDetail, int price, int score) {
        mGoodsPrivilegeJoinMemberLayout.setVisibility(View.VISIBLE);
        mGoodsPrivilegeJoinMemberDiscountRemarkTv.setVisibility(View.VISIBLE);

        String discountRemark = goodsDetail.getDiscountRemark();
        if (price > 0 && score > 0) {
           bindJoinMemberPrice(price, score);
        } else if (isBlackGoldOnly(price, score)) {
//            显示「省90元」「享9.8折」
            bindPrivilegeMemberRemark(price, discountRemark);
        } else if ((price== 0 && score > 0) || (price == -1 && score > 0)) {
            bindJoinMemberDiscount(score, discountRemark);
        } else if ((price== -1 && score == -1) || (price == -1 && score == 0)) {
//            全隐藏
            mGoodsPrivilegeJoinMemberLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The remark reads "￥price", then an optional discount part, then the " | 全场包邮" tail. The tail
     * is 7 characters long and len is the length of the discount part, so the span starting at
     * length − 7 − len covers both parts and leaves the price in its larger style. A discount
     * starting with 省 gets "元" appended; any other discount is prefixed with 享.
     */
    public final void  bindPrivilegeMemberRemark(int price, String discountRemark){
        StringBuilder sbDiscountRemark = new StringBuilder();
        sbDiscountRemark.append("￥");
        sbDiscountRemark.append(IYourSuvUtil.formatPrice(price));
        int len = 0;
        if (LocalTextUtil.isNotEmpty(discountRemark)) {
            String discount = discountRemark;
            if (discountRemark.indexOf("省") == 0) {
                discount = " | " + discountRemark + "元";
            } else {
                discount = " | " + "享" + discountRemark;
            }
            len = discount.length();
            sbDiscountRemark.append(discount);
        }
        sbDiscountRemark.append(" | 全场包邮");
        SpannableString sbString = new SpannableString(sbDiscountRemark);
        sbString.setSpan(
                new CustomVerticalCenterSpan(this, 13),
                0,
                1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sbString.setSpan(new StyleSpan(Typeface.NORMAL),
                sbDiscountRemark.length() - 7 - len,
                sbDiscountRemark.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sbString.setSpan(new CustomVerticalCenterSpan(this, 11, 0.5f),
                sbDiscountRemark.length() - 7 - len,
                sbDiscountRemark.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mGoodsPrivilegeJoinMemberDiscountRemarkTv.setText(sbString);
    }

    /**
     * The remark reads score + "有车币", then an optional discount part. The span starting at length
     * − 3 − len covers the 3-character coin unit and the discount part, so only the number keeps
     * the default size.
     */
    public final void bindJoinMemberDiscount(int score, String discountRemark) {
        StringBuilder sbDiscountRemark = new StringBuilder("" + score);
        sbDiscountRemark.append("有车币");
        int len = 0;
        if (LocalTextUtil.isNotEmpty(discountRemark)) {
            String discount = discountRemark;
            if (discountRemark.indexOf("省") == 0) {
                discount = " | " + discountRemark + "有车币";
            } else {
                discount = " | " + "享" + discountRemark;
            }
            len = discount.length();
            sbDiscountRemark.append(discount);
        }

        SpannableString sbString = new SpannableString(sbDiscountRemark);
        sbString.setSpan(new StyleSpan(Typeface.NORMAL),
                sbDiscountRemark.length() - 3 - len,
                sbDiscountRemark.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sbString.setSpan(new CustomVerticalCenterSpan(this, 11, 0.5f),
                sbDiscountRemark.length() - 3 - len,
                sbDiscountRemark.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        mGoodsPrivilegeJoinMemberDiscountRemarkTv.setText(sbString);
    }

    /**
     * Renders "￥P+S有车币 | 全场包邮". The last 10 characters are the coin unit plus the 7-character
     * tail, and s1 is "+S" just before them. For example, with a score of 50, the "+50" span ends
     * 10 characters from the end. The leading ￥ gets its own span.
     */
    public final void bindJoinMemberPrice(int price, int score) {
        StringBuilder sb = new StringBuilder();
        sb.append("￥");
        sb.append(IYourSuvUtil.formatPrice(price));
        sb.append("+");

        int addScore = score;
        sb.append(addScore + "有车币");
        sb.append(" | 全场包邮");

        String s1 = "+" + addScore;
        SpannableString sbString = new SpannableString(sb);
        sbString.setSpan(
                new CustomVerticalCenterSpan(this, 13),
                0,
                1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sbString.setSpan(
                new CustomVerticalCenterSpan(this, 13, 0.5f),
                sb.length() - s1.length() - 10,
                sb.length() - 10,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        sbString.setSpan(new StyleSpan(Typeface.NORMAL),
                sb.length() - 10,
                sb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sbString.setSpan(new CustomVerticalCenterSpan(this, 11, 0.5f),
                sb.length() - 10,
                sb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mGoodsPrivilegeJoinMemberDiscountRemarkTv.setText(sbString);
    }

    /**
     * Returns true for a price-only case: price at least 0, and score 0 or -1. A price of 0 with a
     * score of 0 also counts, so the price block then shows a zero yuan price rather than being
     * hidden.
     */
    public final boolean isBlackGoldOnly(int price, int score) {
        return (price > 0 && score == 0) || (price > 0 && score == -1)
                || (price == 0 && score == 0) || (price == 0 && score == -1);
    }

    /**
     * Shows the yuan sign image and the formatted price in the black-gold row.
     */
    public final void setPrivilegePriceRmb(int price) {
        mGoodsPrivilegeRmbImgTv.setVisibility(View.VISIBLE);
        mGoodsPrivilegePriceTv.setText(IYourSuvUtil.formatPrice(price));
    }

    @SuppressLint("SetTextI18n")
    public final void showPrivilegeYcbPrice(int price, String prefix) {
        mGoodsPrivilegeUnitTv.setVisibility(View.VISIBLE);
        mGoodsPrivilegeYcbPriceTv.setVisibility(View.VISIBLE);
        mGoodsPrivilegeYcbPriceTv.setText(prefix + price);
    }

    /**
     * Always shows the base label first. A non-empty remark is added after it. A remark starting
     * with 省 also gets the currency unit, which is coins when buyCurrency is 0 and yuan otherwise.
     */
    public final void bindPrivilegeRemark(TextView remarkTv, String discountRemark, int buyCurrency) {
        remarkTv.setVisibility(View.VISIBLE);
        remarkTv.setText("黑金价");

        if (LocalTextUtil.isNotEmpty(discountRemark)) {
            String currencyName = "元";
            if (buyCurrency == 0) {
                currencyName = "有车币";
            }
            if (discountRemark.indexOf("省") == 0) {
                remarkTv.setText("黑金价 " + discountRemark + currencyName);
            } else {
                remarkTv.setText("黑金价 " + discountRemark);
            }
        }
    }

    /**
     * Binds the activity price block from goods-level values, then starts a countdown that ticks
     * once per second. It runs on every SKU update for activity goods, so each visibility it
     * depends on is reset at the top. Goods with specs get their per-stock version of the block
     * later, from bindActivityStock.
     */
    public final void bindActivityPrice() {
        mGoodsActivityParentLayout.setVisibility(View.VISIBLE);
        mGoodsActivityPrivilegePriceLayout.setVisibility(View.GONE);

        String label = goodsDetail.getActivityLabel();
        String priceRemark = goodsDetail.getPkPriceRemark();
        long activityRemainTime = goodsDetail.getActivityRemainTime();
        // 活动状态
        int activityStatus = goodsDetail.getActivityStatus();
        int activityRestrictUser = goodsDetail.getActivityRestrictUser();
        int isPrivilegeUser = goodsDetail.getIsPrivilegeUser();
        int buyCurrency = goodsDetail.getBuyCurrency();
        int sellPrice = skuResult.getSellPrice();
        int sellScore = skuResult.getSellScore();
        int blackGoldPrice = skuResult.getPrivilegePrice();
        int blackGoldScore = skuResult.getPrivilegeScore();

        mGoodsActivityLabelTv.setVisibility(View.GONE);
        if (LocalTextUtil.isNotEmpty(label)) {
            mGoodsActivityLabelTv.setVisibility(View.VISIBLE);
            mGoodsActivityLabelTv.setText(label + "价");
        }

        mGoodsActivityPKPriceTv.setVisibility(View.GONE);
        // A member-only activity (activityRestrictUser other than 0) shows the black-gold price
        // large and bold, with the normal sale price struck through beside it. An activity for all
        // users shows the sale price small and grey, with the optional comparison remark struck
        // through.
        if (activityRestrictUser != 0) {// 不是全部用户
            mGoodsActivityPriceRmbUnitImg.setVisibility(View.GONE);
            mGoodsActivityPriceYcbUnitTv.setVisibility(View.GONE);
            mGoodsActivityPKPriceTv.setVisibility(View.VISIBLE);
            setTextStyle(mGoodsActivityPriceTv, R.color.color_white, 20, true);

            StringBuilder desc = new StringBuilder();
            if (blackGoldPrice > 0 && blackGoldScore > 0) {
                mGoodsActivityPriceRmbUnitImg.setVisibility(View.VISIBLE);
                desc.append(IYourSuvUtil.formatPrice(blackGoldPrice));
                desc.append("+");
                mGoodsActivityPriceYcbUnitTv.setVisibility(View.VISIBLE);
                desc.append(blackGoldScore + "");
            } else if (isBlackGoldOnly(blackGoldPrice, blackGoldScore)) {
                mGoodsActivityPriceRmbUnitImg.setVisibility(View.VISIBLE);
                desc.append(IYourSuvUtil.formatPrice(blackGoldPrice));
            } else if ((blackGoldPrice == 0 && blackGoldScore > 0) || (blackGoldPrice == -1 && blackGoldScore > 0)) {
//                显示车币
                mGoodsActivityPriceYcbUnitTv.setVisibility(View.VISIBLE);
                desc.append(blackGoldScore + "");
            }
            mGoodsActivityPriceTv.setText(desc.toString());

            if (buyCurrency == 0) {
                setStrikeText(mGoodsActivityPKPriceTv, sellScore + "有车币");
            } else {
                setStrikeText(mGoodsActivityPKPriceTv, "￥" + IYourSuvUtil.formatPrice(sellPrice));
            }
        } else {
            mGoodsActivityPriceRmbUnitImg.setVisibility(View.GONE);
            mGoodsActivityPriceYcbUnitTv.setVisibility(View.GONE);
            setTextStyle(mGoodsActivityPriceTv, R.color.color_grey700, 13, false);

            if (buyCurrency == 0) {
                mGoodsActivityPriceTv.setText(sellScore + "有车币");
            } else {
                mGoodsActivityPriceTv.setText("￥" + IYourSuvUtil.formatPrice(sellPrice));
            }
            if (LocalTextUtil.isNotEmpty(priceRemark)) {
                mGoodsActivityPKPriceTv.setVisibility(View.VISIBLE);
                setStrikeText(mGoodsActivityPKPriceTv, priceRemark);
            }
        }

        // Without specs, the deduction, black-gold and join-member rows are built here from
        // goods-level values. With specs they are left to bindActivityStock.
        mSelectCustomLayout.setVisibility(View.VISIBLE);
        if (!hasSku()) { // 没有Sku
            mSelectCustomLayout.setVisibility(View.GONE);

//            积分抵扣
            int deductionRate = skuResult.getDeductionRate();
            int deductionRmb = skuResult.getDeductionPrice();
            int deductionScore = skuResult.getDeductionScore();
            if (deductionRate > 0) {
                mGoodsCouponRestrictParentLayout.setVisibility(View.VISIBLE);
                mGoodsDeductionTopLayout.setVisibility(View.VISIBLE);
                mGoodsDeductionTopTv.setText("最高可抵" + deductionRate + "%");

                StringBuilder desc = new StringBuilder("有车币抵后：");
                if (deductionRmb > 0 || deductionScore > 0) {
                    if (deductionRmb > 0) {
                        desc.append("￥").append(IYourSuvUtil.formatPrice(deductionRmb));
                    }

                    if (deductionRmb > 0 && deductionScore > 0) {
                        desc.append("+");
                    }

                    if (deductionScore > 0) {
                        desc.append(deductionScore).append("有车币");
                    }
                }
                mGoodsActivityDeductionTv.setVisibility(View.VISIBLE);
                mGoodsActivityDeductionTv.setText(desc.toString());
            }

//            显示黑金提示
            if (activityRestrictUser == 0) {// 全部用户
                // The black-gold row is shown only when the activity is open to all users, because
                // in the member-only case the main price already is the black-gold price.
                mGoodsActivityPrivilegePriceLayout.setVisibility(View.VISIBLE);
                mGoodsActivityPrivilegePriceRmbUnitImg.setVisibility(View.GONE);
                mGoodsActivityPrivilegePriceYcbUnitTv.setVisibility(View.GONE);
                mGoodsActivityPrivilegeYcbPriceTv.setVisibility(View.GONE);
                mGoodsActivityPrivilegeDiscountRemarkTv.setVisibility(View.GONE);

                String discountRemark = goodsDetail.getDiscountRemark();
                if (blackGoldPrice > 0 && blackGoldScore > 0) {
                    mGoodsActivityPrivilegePriceRmbUnitImg.setVisibility(View.VISIBLE);
                    mGoodsActivityPrivilegePriceTv.setText(IYourSuvUtil.formatPrice(blackGoldPrice));
                    mGoodsActivityPrivilegePriceYcbUnitTv.setVisibility(View.VISIBLE);
                    mGoodsActivityPrivilegeYcbPriceTv.setVisibility(View.VISIBLE);
                    mGoodsActivityPrivilegeYcbPriceTv.setText("+" + blackGoldScore);
                    mGoodsActivityPrivilegeDiscountRemarkTv.setVisibility(View.VISIBLE);
                    mGoodsActivityPrivilegeDiscountRemarkTv.setText("黑金价");
                } else if (isBlackGoldOnly(blackGoldPrice, blackGoldScore)) {
                    mGoodsActivityPrivilegePriceRmbUnitImg.setVisibility(View.VISIBLE);
                    mGoodsActivityPrivilegePriceTv.setText(IYourSuvUtil.formatPrice(blackGoldPrice));
                    bindPrivilegeRemark(mGoodsActivityPrivilegeDiscountRemarkTv, discountRemark,
                            buyCurrency);
                } else if ((blackGoldPrice == 0 && blackGoldScore > 0) || (blackGoldPrice == -1 && blackGoldScore > 0)) {
                    mGoodsActivityPrivilegePriceYcbUnitTv.setVisibility(View.VISIBLE);
                    mGoodsActivityPrivilegePriceTv.setText(blackGoldScore+"");
                    bindPrivilegeRemark(mGoodsActivityPrivilegeDiscountRemarkTv, discountRemark,
                            buyCurrency);
                } else if ((blackGoldPrice == -1 && blackGoldScore == -1) || (blackGoldPrice == -1 && blackGoldScore == 0)) {
                    mGoodsActivityPrivilegePriceLayout.setVisibility(View.GONE);
                }
            }

            // Non-members get the join-member pitch, starting as INVISIBLE. It becomes visible
            // when there is a price to show, and the whole row is hidden when the price is -1 and
            // the score is -1 or 0.
            if (isPrivilegeUser == 0) { // 非黑金会员
                mGoodsActivityJoinMemberLayout.setVisibility(View.VISIBLE);
                mGoodsActivityJoinMemberDiscountRemarkTv.setVisibility(View.INVISIBLE);
                String discountRemark = goodsDetail.getDiscountRemark();
                if (blackGoldPrice > 0 && blackGoldScore > 0) {
                    mGoodsActivityJoinMemberDiscountRemarkTv.setVisibility(View.VISIBLE);
                    String remark = "黑金价￥" + IYourSuvUtil.formatPrice(blackGoldPrice) + "+" + blackGoldScore
                            + "有车币" + " | 全场包邮";
                    mGoodsActivityJoinMemberDiscountRemarkTv.setText(remark);
                } else if (isBlackGoldOnly(blackGoldPrice, blackGoldScore)) {
                    mGoodsActivityJoinMemberDiscountRemarkTv.setVisibility(View.VISIBLE);
                    String remark = "黑金价￥" + IYourSuvUtil.formatPrice(blackGoldPrice);

                    if (LocalTextUtil
                            .isNotEmpty(discountRemark)) {
                        if (discountRemark.indexOf("省") == 0) {
                            remark += " " + discountRemark + "元";
                        } else {
                            remark += " " + "享" + discountRemark;
                        }
                    }
                    remark = remark + " " + "| 全场包邮";
                    mGoodsActivityJoinMemberDiscountRemarkTv.setText(remark);
                } else if ((blackGoldPrice == 0 && blackGoldScore > 0) || (blackGoldPrice == -1 && blackGoldScore > 0)) {
                    mGoodsActivityJoinMemberDiscountRemarkTv.setVisibility(View.VISIBLE);
                    String remark = "黑金价" + blackGoldScore + "有车币";

                    if (LocalTextUtil
                            .isNotEmpty(discountRemark)) {
                        if (discountRemark.indexOf("省") == 0) {
                            remark += " " + discountRemark + "有车币";
                        } else {
                            remark += " " + "享" + discountRemark;
                        }
                    }
                    mGoodsActivityJoinMemberDiscountRemarkTv.setText(remark);
                } else if ((blackGoldPrice == -1 && blackGoldScore == -1)
                        || (blackGoldPrice == -1 && blackGoldScore == 0)) {
                    mGoodsActivityJoinMemberLayout.setVisibility(View.GONE);
                }
            }
        }

        // Status 0 means not started, so the countdown counts down to the start; every other
        // status counts down to the end.
        mGoodsActivityTimeTitelTv.setText(
                activityStatus == 0 ? "距开始还有" : "距结束还有");
        mGoodsSubscribeTv.setSelected(false);
        // For a not-started activity, the buy button is hidden and the subscribe button shows in
        // its selected state. For logged-in users it stays disabled until the subscribe-state
        // request returns. Logged-out users can tap it immediately, and the tap first asks them to
        // log in.
        if (activityStatus == 0) {// 未开始
            mExchangeBtn.setSelected(true);
            mExchangeBtn.setVisibility(View.GONE);
            mGoodsSubscribeTv.setVisibility(View.VISIBLE);
            mAddIntoCartBtn.setBackgroundResource(R.drawable.solid_color_red500_2dp_shape);
            mGoodsSubscribeTv.setSelected(true);
            mGoodsSubscribeTv.setEnabled(false);
            if (ObroNoContext.getInstance().isLoggedIn()) {
                getPresenter()
                        .loadSubscribeNotice(goodsDetail.getActivityId(), goodsDetail.getId(),
                                false);
            } else {
                mGoodsSubscribeTv.setEnabled(true);
            }
        }
        // remainTime is in seconds. splitDuration returns day, hour, minute and second strings,
        // read by index 0 to 3.
        remainTime = activityRemainTime;
        List<String> timeList = TimeUtil.splitDuration(remainTime);
        mGoodsActivityDaytv.setText(timeList.get(0));
        mGoodsActivityHourTv.setText(timeList.get(1));
        mGoodsActivityMinuteTv.setText(timeList.get(2));
        mGoodsActivitySecondTv.setText(timeList.get(3));
        if (remainTime > 0) {
            // Each tick subtracts one second and redraws. At 0 it reloads the goods detail, which
            // rebinds the page with the new activity status. It stops once the page is finishing
            // or the handler has been cleared.
            countDownHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing() && countDownHandler != null) {
                        --remainTime;
                        if (remainTime <= 0) {
                            getPresenter().loadGoodsDetail(goodsId);
                        } else {
                            List<String> timeList = TimeUtil.splitDuration(remainTime);
                            mGoodsActivityDaytv.setText(timeList.get(0));
                            mGoodsActivityHourTv.setText(timeList.get(1));
                            mGoodsActivityMinuteTv.setText(timeList.get(2));
                            mGoodsActivitySecondTv.setText(timeList.get(3));

                            countDownHandler.postDelayed(this, 1000);
                        }
                    }
                }
            }, 1000);
        }
    }

    /**
     * Sets the color from a resource id, the size in sp, and either bold or normal weight. The
     * price view is shared between the member-only and all-user layouts, so all three are set
     * every time.
     */
    public final void setTextStyle(TextView textView, int colorId, int textSize, boolean isBold) {
        textView.setTextColor(getResources().getColor(colorId));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView.setTypeface(Typeface.defaultFromStyle(isBold ? Typeface.BOLD : Typeface.NORMAL));
    }

    /**
     * Strikes through the whole string with a span, instead of a paint flag, so the view's paint
     * stays untouched for later, unstruck text.
     */
    public final void setStrikeText(TextView textView, String target) {
        SpannableString spannableString = new SpannableString(target);
        StrikethroughSpan span = new StrikethroughSpan();
        spannableString.setSpan(span, 0, spannableString.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * Per-stock version of the normal price block. It hides the deduction and membership rows,
     * then rebuilds them from the selected stock's sale price, deduction amounts, black-gold price
     * and discount remark. Only the deduction rate comes from the goods level.
     */
    public final void bindNormalStock(MallItemStocksValueBean stockBean) {
        mGoodsPrivilegePriceLayout.setVisibility(View.GONE);
        mGoodsPrivilegeJoinMemberLayout.setVisibility(View.GONE);

        mGoodsActivityDeductionTv.setVisibility(View.GONE);
        mGoodsDeductionTv.setVisibility(View.GONE);
        mGoodsDeductionTopLayout.setVisibility(View.GONE);

//        积分抵扣
        int deductionRate = skuResult.getDeductionRate();
        int deductionRmb = stockBean.getDeductionPrice();
        int deductionScore = stockBean.getDeductionScore();
        if (deductionRate > 0) {
            mGoodsCouponRestrictParentLayout.setVisibility(View.VISIBLE);
            mGoodsDeductionTopLayout.setVisibility(View.VISIBLE);
            mGoodsDeductionTopTv.setText("最高可抵" + deductionRate + "%");
            StringBuilder desc = new StringBuilder("有车币抵后：");
            if (deductionRmb > 0 || deductionScore > 0) {
                if (deductionRmb > 0) {
                    desc.append("￥").append(IYourSuvUtil.formatPrice(deductionRmb));
                }

                if (deductionRmb > 0 && deductionScore > 0) {
                    desc.append("+");
                }

                if (deductionScore > 0) {
                    desc.append(deductionScore).append("有车币");
                }
            }
            mGoodsDeductionTv.setText(desc.toString());
            mGoodsDeductionTv.setVisibility(View.VISIBLE);
        }

        int buyCurrency = goodsDetail.getBuyCurrency();
        StringBuilder sb = new StringBuilder();
        if (buyCurrency == 0) {
            sb.append(stockBean.getSaleScore() + "");
            sb.append("有车币");
        } else {
            sb.append("￥");
            sb.append(IYourSuvUtil.formatPrice(stockBean.getSalePrice()));
        }

        SpannableString sbReachPrice = new SpannableString(sb.toString());

        if (buyCurrency == 0) {
            sbReachPrice.setSpan(new StyleSpan(Typeface.NORMAL),
                    sb.length() - 3,
                    sb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            sbReachPrice.setSpan(new CustomVerticalCenterSpan(this, 12),
                    sb.length() - 3,
                    sb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            sbReachPrice.setSpan(
                    new CustomVerticalCenterSpan(this, 17),
                    0,
                    1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        mCostTv.setAlpha(1);
        mCostTv.getPaint().setFlags(mCostTv.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        if (goodsDetail.getIsRestrict() == 5) {
            mCostTv.setAlpha(0.6f);
            mCostTv.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        mCostTv.setText(sbReachPrice);

        int blackGoldPrice = stockBean.getPrivilegePrice();
        int blackGoldScore = stockBean.getPrivilegeScore();
        if (goodsDetail.getIsPrivilegeUser() == 1) {// 黑金会员
            mGoodsPrivilegePriceLayout.setVisibility(View.VISIBLE);
            mGoodsPrivilegeRmbImgTv.setVisibility(View.GONE);
            mGoodsPrivilegeUnitTv.setVisibility(View.GONE);
            mGoodsPrivilegeYcbPriceTv.setVisibility(View.GONE);
            mGoodsPrivilegeDiscountRemarkTv.setVisibility(View.GONE);

            String discountRemark = stockBean.getDiscountRemark();
            if (blackGoldPrice > 0 && blackGoldScore > 0) {
                mGoodsPrivilegeRmbImgTv.setVisibility(View.VISIBLE);
                mGoodsPrivilegePriceTv.setText(IYourSuvUtil.formatPrice(blackGoldPrice));

                mGoodsPrivilegeUnitTv.setVisibility(View.VISIBLE);
                mGoodsPrivilegeYcbPriceTv.setVisibility(View.VISIBLE);
                mGoodsPrivilegeYcbPriceTv.setText("+" + blackGoldScore);

                mGoodsPrivilegeDiscountRemarkTv.setVisibility(View.VISIBLE);
                mGoodsPrivilegeDiscountRemarkTv.setText("黑金价");
            } else if (isBlackGoldOnly(blackGoldPrice, blackGoldScore)) {
                mGoodsPrivilegeRmbImgTv.setVisibility(View.VISIBLE);
                mGoodsPrivilegePriceTv.setText(IYourSuvUtil.formatPrice(blackGoldPrice));

                bindPrivilegeRemark(mGoodsPrivilegeDiscountRemarkTv, discountRemark,
                        buyCurrency);
            } else if ((blackGoldPrice == 0 && blackGoldScore > 0) || (blackGoldPrice == -1 && blackGoldScore > 0)) {
                mGoodsPrivilegeUnitTv.setVisibility(View.VISIBLE);
                mGoodsPrivilegePriceTv.setText("" + blackGoldScore);

                bindPrivilegeRemark(mGoodsPrivilegeDiscountRemarkTv, discountRemark,
                        buyCurrency);
            } else if ((blackGoldPrice == -1 && blackGoldScore == -1)
                    || (blackGoldPrice == -1 && blackGoldScore == 0)) {
                mGoodsPrivilegePriceLayout.setVisibility(View.GONE);
            }
        } else {
//            非会员
            mGoodsPrivilegeJoinMemberLayout.setVisibility(View.VISIBLE);
            mGoodsPrivilegeJoinMemberDiscountRemarkTv.setVisibility(View.VISIBLE);

            // Non-members get one spanned line. The offsets of −10, −7 − len and −3 − len are
            // worked out the same way as in bindJoinMemberPrice, bindPrivilegeMemberRemark and
            // bindJoinMemberDiscount.
            StringBuilder sbDiscountRemark = new StringBuilder("￥");
            String discountRemark = stockBean.getDiscountRemark();
            if (blackGoldPrice > 0 && blackGoldScore > 0) {
                sbDiscountRemark.append(IYourSuvUtil.formatPrice(blackGoldPrice));
                sbDiscountRemark.append("+");
                int addScore = blackGoldScore;
                sbDiscountRemark.append(addScore + "有车币");
                sbDiscountRemark.append(" | 全场包邮");

                String s1 = "+" + addScore;
                SpannableString sbString = new SpannableString(sbDiscountRemark);
                sbString.setSpan(
                        new CustomVerticalCenterSpan(this, 13),
                        0,
                        1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                sbString.setSpan(
                        new CustomVerticalCenterSpan(this, 13, 0.5f),
                        sbDiscountRemark.length() - s1.length() - 10,
                        sbDiscountRemark.length() - 10,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                sbString.setSpan(new StyleSpan(Typeface.NORMAL),
                        sbDiscountRemark.length() - 10,
                        sbDiscountRemark.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                sbString.setSpan(new CustomVerticalCenterSpan(this, 11, 0.5f),
                        sbDiscountRemark.length() - 10,
                        sbDiscountRemark.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mGoodsPrivilegeJoinMemberDiscountRemarkTv.setText(sbString);
            } else if (isBlackGoldOnly(blackGoldPrice, blackGoldScore)) {
//            显示「省90元」「享9.8折」
                sbDiscountRemark.append(IYourSuvUtil.formatPrice(blackGoldPrice));

                int len = 0;
                if (LocalTextUtil
                        .isNotEmpty(discountRemark)) {
                    String discount = discountRemark;
                    if (discountRemark.indexOf("省") == 0) {
                        discount = " | " + discountRemark + "元";
                    } else {
                        discount = " | " + "享" + discountRemark;
                    }
                    len = discount.length();
                    sbDiscountRemark.append(discount);
                }
                sbDiscountRemark.append(" | 全场包邮");
                SpannableString sbString = new SpannableString(sbDiscountRemark);
                sbString.setSpan(
                        new CustomVerticalCenterSpan(this, 13),
                        0,
                        1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                sbString.setSpan(new StyleSpan(Typeface.NORMAL),
                        sbDiscountRemark.length() - 7 - len,
                        sbDiscountRemark.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                sbString.setSpan(new CustomVerticalCenterSpan(this, 11, 0.5f),
                        sbDiscountRemark.length() - 7 - len,
                        sbDiscountRemark.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mGoodsPrivilegeJoinMemberDiscountRemarkTv.setText(sbString);
            } else if ((blackGoldPrice == 0 && blackGoldScore > 0) || (blackGoldPrice == -1 && blackGoldScore > 0)) {
                StringBuilder sbScoreRemark = new StringBuilder("" + blackGoldScore);
                sbScoreRemark.append("有车币");

                int len = 0;
                if (LocalTextUtil.isNotEmpty(discountRemark)) {
                    String discount = discountRemark;
                    if (discountRemark.indexOf("省") == 0) {
                        discount = " | " + discountRemark + "有车币";
                    } else {
                        discount = " | " + "享" + discountRemark;
                    }
                    len = discount.length();
                    sbScoreRemark.append(discount);
                }
                SpannableString sbString = new SpannableString(sbScoreRemark);
                sbString.setSpan(new StyleSpan(Typeface.NORMAL),
                        sbScoreRemark.length() - 3 - len,
                        sbScoreRemark.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                sbString.setSpan(new CustomVerticalCenterSpan(this, 11, 0.5f),
                        sbScoreRemark.length() - 3 - len,
                        sbScoreRemark.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mGoodsPrivilegeJoinMemberDiscountRemarkTv.setText(sbString);

            } else if ((blackGoldPrice == -1 && blackGoldScore == -1)
                    || (blackGoldPrice == -1 && blackGoldScore == 0)) {
                mGoodsPrivilegeJoinMemberLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Per-stock version of the activity block. It rebuilds the deduction row, the main activity
     * price, the black-gold row (all-user activities only) and the join-member pitch from the
     * selected stock. It leaves the countdown and the subscribe state from bindActivityPrice as
     * they are.
     */
    public final void bindActivityStock(MallItemStocksValueBean stockBean) {
        int activityRestrictUser = goodsDetail.getActivityRestrictUser();
        int buyCurrency = goodsDetail.getBuyCurrency();
        int isPrivilegeUser = goodsDetail.getIsPrivilegeUser();
        int blackGoldScore = stockBean.getPrivilegeScore();
        int blackGoldPrice = stockBean.getPrivilegePrice();
        int saleScore = stockBean.getSaleScore();
        int salePrice = stockBean.getSalePrice();
        mGoodsActivityPrivilegePriceLayout.setVisibility(View.GONE);
        mGoodsActivityJoinMemberLayout.setVisibility(View.GONE);
        mGoodsActivityDeductionTv.setVisibility(View.GONE);
        mGoodsDeductionTv.setVisibility(View.GONE);
        mGoodsDeductionTopLayout.setVisibility(View.GONE);

//        积分抵扣
        int deductionRate = skuResult.getDeductionRate();
        int deductionRmb = stockBean.getDeductionPrice();
        int deductionScore = stockBean.getDeductionScore();
        if (deductionRate > 0) {
            mGoodsCouponRestrictParentLayout.setVisibility(View.VISIBLE);
            mGoodsDeductionTopLayout.setVisibility(View.VISIBLE);
            mGoodsDeductionTopTv.setText("最高可抵" + deductionRate + "%");
            StringBuilder desc = new StringBuilder("有车币抵后：");
            if (deductionRmb > 0 || deductionScore > 0) {
                if (deductionRmb > 0) {
                    desc.append("￥").append(IYourSuvUtil.formatPrice(deductionRmb));
                }

                if (deductionRmb > 0 && deductionScore > 0) {
                    desc.append("+");
                }

                if (deductionScore > 0) {
                    desc.append(deductionScore).append("有车币");
                }
            }
            mGoodsActivityDeductionTv.setText(desc.toString());
            mGoodsActivityDeductionTv.setVisibility(View.VISIBLE);
        }

        if (activityRestrictUser != 0) {// 不是全部用户
            StringBuilder desc = new StringBuilder();
            mGoodsActivityPriceRmbUnitImg.setVisibility(View.GONE);
            mGoodsActivityPriceYcbUnitTv.setVisibility(View.GONE);
            if (blackGoldPrice > 0 && blackGoldScore > 0) {
                mGoodsActivityPriceRmbUnitImg.setVisibility(View.VISIBLE);
                desc.append(IYourSuvUtil.formatPrice(blackGoldPrice));
                desc.append("+");
                mGoodsActivityPriceYcbUnitTv.setVisibility(View.VISIBLE);
                desc.append(blackGoldScore + "");
            } else if (isBlackGoldOnly(blackGoldPrice, blackGoldScore)) {
                mGoodsActivityPriceRmbUnitImg.setVisibility(View.VISIBLE);
                desc.append(IYourSuvUtil.formatPrice(blackGoldPrice));
            } else if ((blackGoldPrice == 0 && blackGoldScore > 0) || (blackGoldPrice == -1 && blackGoldScore > 0)) {
                mGoodsActivityPriceYcbUnitTv.setVisibility(View.VISIBLE);
                desc.append(blackGoldScore + "");
            }
            mGoodsActivityPriceTv.setText(desc.toString());

            if (buyCurrency == 0) {
                setStrikeText(mGoodsActivityPKPriceTv, saleScore + "有车币");
            } else {
                setStrikeText(mGoodsActivityPKPriceTv, "￥" + IYourSuvUtil.formatPrice(salePrice));
            }
        } else if (buyCurrency == 0) {
            mGoodsActivityPriceTv.setText(saleScore + "有车币");
        } else {
            mGoodsActivityPriceTv.setText("￥" + IYourSuvUtil.formatPrice(salePrice));
        }

        if (activityRestrictUser == 0) {// 全部用户
            mGoodsActivityPrivilegePriceLayout.setVisibility(View.VISIBLE);
            mGoodsActivityPrivilegePriceRmbUnitImg.setVisibility(View.GONE);
            mGoodsActivityPrivilegePriceYcbUnitTv.setVisibility(View.GONE);
            mGoodsActivityPrivilegeYcbPriceTv.setVisibility(View.GONE);
            mGoodsActivityPrivilegeDiscountRemarkTv.setVisibility(View.GONE);

            String discountRemark = stockBean.getDiscountRemark();
            if (blackGoldPrice > 0 && blackGoldScore > 0) {
                mGoodsActivityPrivilegePriceRmbUnitImg.setVisibility(View.VISIBLE);
                mGoodsActivityPrivilegePriceTv.setText(IYourSuvUtil.formatPrice(blackGoldPrice));
                mGoodsActivityPrivilegePriceYcbUnitTv.setVisibility(View.VISIBLE);
                mGoodsActivityPrivilegeYcbPriceTv.setVisibility(View.VISIBLE);
                mGoodsActivityPrivilegeYcbPriceTv.setText("+" + blackGoldScore);
                mGoodsActivityPrivilegeDiscountRemarkTv.setVisibility(View.VISIBLE);
                mGoodsActivityPrivilegeDiscountRemarkTv.setText("黑金价");
            } else if (isBlackGoldOnly(blackGoldPrice, blackGoldScore)) {
                mGoodsActivityPrivilegePriceRmbUnitImg.setVisibility(View.VISIBLE);
                mGoodsActivityPrivilegePriceTv.setText(IYourSuvUtil.formatPrice(blackGoldPrice));
                bindPrivilegeRemark(mGoodsActivityPrivilegeDiscountRemarkTv, discountRemark,
                        buyCurrency);
            } else if ((blackGoldPrice == 0 && blackGoldScore > 0) || (blackGoldPrice == -1 && blackGoldScore > 0)) {
                mGoodsActivityPrivilegePriceYcbUnitTv.setVisibility(View.VISIBLE);
                mGoodsActivityPrivilegePriceTv.setText("" + blackGoldScore);
                bindPrivilegeRemark(mGoodsActivityPrivilegeDiscountRemarkTv, discountRemark,
                        buyCurrency);
            } else if ((blackGoldPrice == -1 && blackGoldScore == -1) || (blackGoldPrice == -1 && blackGoldScore == 0)) {
                mGoodsActivityPrivilegePriceLayout.setVisibility(View.GONE);
            }
        }

        // The pitch is shown to non-members only when there is a positive black-gold price or
        // score. With both present it shows the combined line and returns. Otherwise a positive
        // score produces a coin line, and a positive price alone produces a yuan line with the
        // tail.
        if (isPrivilegeUser == 0 && (blackGoldPrice > 0 || blackGoldScore > 0)) { // 非黑金会员
            mGoodsActivityJoinMemberLayout.setVisibility(View.VISIBLE);
            mGoodsActivityJoinMemberDiscountRemarkTv.setVisibility(View.INVISIBLE);
            if (blackGoldPrice > 0 && blackGoldScore > 0) {
                mGoodsActivityJoinMemberDiscountRemarkTv.setVisibility(View.VISIBLE);
                String remark = "黑金价￥" + IYourSuvUtil.formatPrice(blackGoldPrice) + "+" + blackGoldScore
                        + "有车币" + " | 全场包邮";
                mGoodsActivityJoinMemberDiscountRemarkTv.setText(remark);
                return;
            }
            String discountRemark = stockBean.getDiscountRemark();
            mGoodsActivityJoinMemberDiscountRemarkTv.setVisibility(View.VISIBLE);
            String remark;
            if (blackGoldScore > 0) {
                remark = "黑金价" + blackGoldScore + "有车币";
                if (LocalTextUtil.isNotEmpty(discountRemark)) {
                    if (discountRemark.indexOf("省") == 0) {
                        remark += " " + discountRemark + "有车币";
                    } else {
                        remark += " " + "享" + discountRemark;
                    }
                }
            } else {
                remark = "黑金价￥" + IYourSuvUtil.formatPrice(blackGoldPrice);
                if (LocalTextUtil.isNotEmpty(discountRemark)) {
                    if (discountRemark.indexOf("省") == 0) {
                        remark += " " + discountRemark + "元";
                    } else {
                        remark += " " + "享" + discountRemark;
                    }
                }
                remark = remark + " | 全场包邮";
            }
            mGoodsActivityJoinMemberDiscountRemarkTv.setText(remark);
        }
    }

    /**
     * Binds everything that comes from the goods detail alone: the availability state, name,
     * freight, stock count, tags, banner, guarantees, restriction and service rows. Price rows are
     * reset here and filled in later by the SKU callback, so this must run before updateGoodsSku.
     */
    public final void bindGoodsDetail(@NonNull GoodsDetailResult item) {
        subscribeEnabled = false;
        mGoodsSubscribeTv.setVisibility(View.GONE);
        mExchangeBtn.setVisibility(View.VISIBLE);
        mGoodsCountDownTimeLayout.setVisibility(View.GONE);
        mInvalidTips.setVisibility(View.GONE);
        mAddIntoCartBtn.setSelected(false);
        mExchangeBtn.setSelected(false);

        // 活动状态
        int activityStatus = item.getActivityStatus();
        // Availability is checked in order, and the first match wins: off the shelf, then sold out
        // (status 2), then not allowed to order. Each case blocks both buttons and shows a reason.
        if (item.hasSoldOut()) {
            //            商品已经下架啦
            mAddIntoCartBtn.setSelected(true);
            mExchangeBtn.setSelected(true);
            mInvalidTips.setVisibility(View.VISIBLE);
            mInvalidTips.setText("商品已经下架啦~");
        } else if (item.getStatus() == 2) { //已经抢完了
            mAddIntoCartBtn.setSelected(true);
            mExchangeBtn.setSelected(true);
            long remainTime2 = item.getRemainTime();
            // A sold-out normal goods with restock time left counts down silently, without a
            // display. When it reaches 0 it closes the spec dialog and reloads the goods. A
            // not-started activity shows no sold-out tip.
            if (remainTime2 > 0 && activityStatus == -1) {
                remainTime = remainTime2;
                countDownHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing() && countDownHandler != null) {
                            --remainTime;
                            if (remainTime <= 0) {
                                onServiceLoaded();
                                getPresenter().loadGoodsDetail(goodsId);
                            } else {
                                countDownHandler.postDelayed(this, 1000);
                            }
                        }
                    }
                }, 1000);
                mInvalidTips.setVisibility(View.VISIBLE);
                mInvalidTips.setText("商品太受欢迎，已经被抢光啦～");
            } else if (activityStatus == 0) {// 未开始
            } else {
                mInvalidTips.setVisibility(View.VISIBLE);
                mInvalidTips.setText("商品太受欢迎，已经被抢光啦～");
            }
        } else if (!item.isAddOrder()) {
            mAddIntoCartBtn.setSelected(true);
            mExchangeBtn.setSelected(true);
            mInvalidTips.setVisibility(View.VISIBLE);
            mInvalidTips.setText("不符合限购条件，不能购买哦～");
        } else {
            if (item.getIsRestrict() == 2) {
                boolean isNewUser = item.isNewUser();
            }
        }
        mNameTv.setText(item.getName());
        // Freight shows a free-shipping text when the postage price is 0 and the raw postage value
        // otherwise.
        if (item.getPostagePrice() == 0) {
            mFreightTv.setText("运费：包邮");
        } else {
            mFreightTv.setText("运费：" + item.getPostagePrice());
        }

//        库存
        if (item.getIsShowStock() == 1) {
            mRemainCountTv.setVisibility(View.VISIBLE);
            mRemainCountTv.setText("库存：" + item.getItemStock());
        } else {
            mRemainCountTv.setVisibility(View.GONE);
        }

        // Tracks whether any label is visible. The label row is revealed at the end only if at
        // least one label is visible.
        boolean hasTag = false;    // 标签是否可见
        // 限购
        int restrict = item.getIsRestrict();
        // 自定义标签
        int customLabel = item.getLabelId();
//        新人类型
        int userType = item.getUseRestrictType();
        String customLabelName = item.getLabelName();
        int restrictAvailableSource = item.getRestrictPlatform();

        mGoodsLabelDeductionLayout.setVisibility(View.GONE);
        mNewUserIcon.setVisibility(View.GONE);
        mNewUserMoreIcon.setVisibility(View.GONE);
        mGoodsTagCustomLabelTv.setVisibility(View.GONE);
        mReturnIntegrationLabelTv.setVisibility(View.GONE);
        mGoodsDeductionTv.setVisibility(View.GONE);
        mGoodsActivityDeductionTv.setVisibility(View.GONE);
        //  如果「商品优惠券」栏不显示，则「限购」「最高可抵」位置要调整
        if (mGoodsCouponParentLayout.getVisibility() == View.GONE) {
            mGoodsCouponRestrictParentLayout.setVisibility(View.GONE);
        }
        mGoodsRestrictDetailLayout.setVisibility(View.GONE);
        mGoodsDeductionTopLayout.setVisibility(View.GONE);
        boolean newUser = false;
        boolean member = false;
        // A member badge requires use-restriction type 2 on a member-only activity. A new-user
        // badge requires type 1 with restriction 2 or 5. Restriction 2 uses the new-user icon, and
        // restriction 5 falls back to the member icon.
        if (userType == 2 && item.getActivityRestrictUser() != 0) { // 活动会员
            member = true;
        }
        if (userType == 1 && (restrict == 2 || restrict == 5)) { // 新用户
            newUser = true;
        }
        int customIconId = R.mipmap.tag_goods_member_h40;
        int count = 0;
        if (member || newUser) {
            count++;
            if (newUser) {
                customIconId =
                        restrict == 2 ? R.mipmap.tag_goods_newuser_h40
                                : R.mipmap.tag_goods_member_h40;
            }
        }
        int appId = R.mipmap.tag_goods_app_h40;
        if (restrictAvailableSource == 1) {
            count++;
        }

        // count is the number of icon badges. With 1, the app-only icon shows when
        // restrictPlatform is 1, otherwise the member or new-user icon. With 2, the member or
        // new-user icon comes first and the app icon second.
        hasTag = count >= 1;
        if (count == 1) {
            int temp = appId;
            if (restrictAvailableSource != 1) {
                temp = customIconId;
            }

            mNewUserIcon.setVisibility(View.VISIBLE);
            mNewUserIcon.setBackgroundResource(temp);
        } else if (count == 2) {
            mNewUserIcon.setVisibility(View.VISIBLE);
            mNewUserIcon.setBackgroundResource(customIconId);
            mNewUserMoreIcon.setVisibility(View.VISIBLE);
            mNewUserMoreIcon.setBackgroundResource(R.mipmap.tag_goods_app_h40);
        }

        // Label ids 1 to 5 choose a fixed image label. Any other id falls back to a text label
        // built from the label name, and the label is hidden when that name is empty.
        if (customLabel == 1) {
            hasTag = true;
            mGoodsTagCustomLabelTv.setVisibility(View.VISIBLE);
            mGoodsTagCustomLabelTv.setBackgroundResource(R.mipmap.tag_goods_new_h40);
        } else if (customLabel == 2) {
            hasTag = true;
            mGoodsTagCustomLabelTv.setVisibility(View.VISIBLE);
            mGoodsTagCustomLabelTv.setBackgroundResource(R.mipmap.tag_goods_sale_h40);
        } else if (customLabel == 3) {
            hasTag = true;
            mGoodsTagCustomLabelTv.setVisibility(View.VISIBLE);
            mGoodsTagCustomLabelTv.setBackgroundResource(R.mipmap.tag_goods_day_h40);
        } else if (customLabel == 4) {
            hasTag = true;
            mGoodsTagCustomLabelTv.setVisibility(View.VISIBLE);
            mGoodsTagCustomLabelTv.setBackgroundResource(R.mipmap.tag_goods_week_h40);
        } else if (customLabel == 5) {
            hasTag = true;
            mGoodsTagCustomLabelTv.setVisibility(View.VISIBLE);
            mGoodsTagCustomLabelTv.setBackgroundResource(R.mipmap.tag_goods_month_h40);
        } else if (LocalTextUtil.isNotEmpty(customLabelName)) {
            hasTag = true;
            mGoodsTagCustomLabelTv.setVisibility(View.VISIBLE);
            mGoodsTagCustomLabelTv.setBackgroundResource(R.drawable.solid_color_c1b_corners_2dp_shape);
            mGoodsTagCustomLabelTv.setText(customLabelName);
        } else {
            mGoodsTagCustomLabelTv.setVisibility(View.GONE);
        }

//        最高返有车币
        int maxReturnScore = item.getReturnScore();
        if (maxReturnScore > 0) {
            hasTag = true;
            mReturnIntegrationLabelTv.setVisibility(View.VISIBLE);
            mReturnIntegrationLabelTv.setText("最高返" + maxReturnScore + "有车币");
        }
        if (hasTag) {
            mGoodsLabelDeductionLayout.setVisibility(View.VISIBLE);
        }
        // The banner always gets the list, even an empty one. The main image path is only updated
        // when there are images.
        List<MallItemImagesBean> images = item.getMallItemImages();
        mBannerLayout.setBannerBeanList(images);
        mBannerLayout.setPicNum(images.size());
        if (IYourSuvUtil.isNotEmpty(images)) {
            mainImagePath = findMainImagePath(images);
        }

//        重置状态
        mGoodsActivityParentLayout.setVisibility(View.GONE);
        mGoodsActivityJoinMemberLayout.setVisibility(View.GONE);
        mGoodsGuaranteeLayout.setVisibility(View.GONE);
        mCostTv.setVisibility(View.GONE);
        mGoodsPrivilegePriceLayout.setVisibility(View.GONE);
        mGoodsPrivilegeJoinMemberLayout.setVisibility(View.GONE);

        // When the spec row is hidden, the spacer above the restriction row replaces the divider
        // above the area row. This depends on the spec row's visibility left by an earlier bind.
        mGoodsRestrictTopView.setVisibility(View.GONE);
        mGoodsAreaDivideView.setVisibility(View.VISIBLE);
        mGoodsAreaHasStockTv.setVisibility(View.GONE);
        if (mSelectCustomLayout.getVisibility() == View.GONE) {
            mGoodsRestrictTopView.setVisibility(View.VISIBLE);
            mGoodsAreaDivideView.setVisibility(View.GONE);
        }


//        显示保证信息
        List<GoodsDetailResult.MallAssuranceInfos> assuranceInfos = item.getMallSssuranceInfos();
        // Guarantee items are rendered inline, each with an icon and separated by four spaces,
        // with no separator after the last one.
        if (IYourSuvUtil.isNotEmpty(assuranceInfos)) {
            mGoodsGuaranteeLayout.setVisibility(View.VISIBLE);
            SpannableStringBuilder sb = new SpannableStringBuilder();
            int len = assuranceInfos.size();
            for (int i = 0; i < len; i++) {
                GoodsDetailResult.MallAssuranceInfos info = assuranceInfos.get(i);
                SpannableStringBuilder spanSb = TextUtil.buildIconText(this, info.getName(),
                        R.mipmap.icon_guarantee);
                if (i < len - 1) {
                    spanSb.append("    ");
                }
                sb.append(spanSb);
            }
            mGoodsGuaranteeTv.setText(sb);
        }

        // A restriction remark opens the shared coupon/restriction section even when there are no
        // coupons.
        if (LocalTextUtil.isNotEmpty(item.getRestrictRemark())) {
            mGoodsCouponRestrictParentLayout.setVisibility(View.VISIBLE);
            mGoodsRestrictDetailLayout.setVisibility(View.VISIBLE);
            mGoodsRestrictTv.setText(item.getRestrictRemark());
        }

        // These three calls depend on the resets made earlier in this method. Each one only ever
        // turns its state on.
        setAddCartSelected(item.isAddCart());
        setServiceStoreVisible(item.isCzzCard());
        setGoodsAreaVisible(item.isServiceGoods() || item.isWashCarYearCard() || item.isCzzCard());
    }

    /**
     * Returns the first image-type entry in list order, skipping entries such as videos. It
     * returns "" when there is none.
     */
    public final String findMainImagePath(List<MallItemImagesBean> images) {
        for (int i = 0; i < images.size(); i++) {
            MallItemImagesBean imagesBean = images.get(i);
            if (imagesBean.isImageType()) {
                return imagesBean.getImagePath();
            }
        }
        return "";
    }

    /**
     * Counts of 10 and above get horizontal padding, and anything above 99 shows as "99+". Counts
     * from 1 to 9 show plainly, and 0 or less hides the badge. For example: 150 → "99+", 12 →
     * "12", 0 → hidden.
     */
    public final void updateCustomerMsgCount(int count) {
        if (count >= 10) {
            int padding = (int) getResources().getDimension(R.dimen.dimen_3dp);
            mCustomerMsgCountBgViewTv.setPadding(padding, 0, padding, 0);
            String countText = "" + count;
            String text = count > 99 ? "99+" : countText;
            mCustomerMsgCountBgViewTv.setVisibility(View.VISIBLE);
            mCustomerMsgCountBgViewTv.setText(text);
        } else {
            mCustomerMsgCountBgViewTv.setText("" + count);
            if (count > 0) {
                mCustomerMsgCountBgViewTv.setVisibility(View.VISIBLE);
            } else {
                mCustomerMsgCountBgViewTv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void updateGoodsSku(GoodsSkuResult result) {
        if (result == null) {
            return;
        }
        skuResult = result;
        if (goodsDetail.getActivityStatus() == -1) {// 普通商品
            bindNormalPrice();
        } else {
            bindActivityPrice();
        }
        initSkuSelection(
                IYourSuvUtil.isNotEmpty(defaultAttrGroupIds) ? defaultAttrGroupIds
                        : result.getMallDefaultAttrGroupIds());
        if (!result.getMallItemSkus().isEmpty()) {
            if (isAllSkuSelected()) {
                showRefreshState(false);
            } else {
                updateSelectedSkuText();
            }
        }
        updateTagVisibility();
        showSpecialCarRemark(result.getSpecialCarRemark());
        checkServiceStore(result);
    }

    /**
     * Only service goods need a store. With car-specific specs, stores are requested only when
     * some stock is still effective and a car model id is set. Without car-specific specs, stores
     * are requested right away.
     */
    public final void checkServiceStore(GoodsSkuResult result) {
        if (!goodsDetail.isServiceGoods()) {// 非服务类商品
            return;
        }

        if (result.withSpecialCar()) {// 存在专属车型
            if (!isAllStockInvalid() && skuResult.getCarModelId() != 0) {
                // 不是全部无效、选中了车型则请求门店信息
                requestServiceStore();
            }
        } else {// 不存在专属车型直接请求门店信息
            requestServiceStore();
        }
    }

    /**
     * Allocates one slot per spec group. With no default ids every group gets index 0. Otherwise,
     * for default list entry i, it searches group i for the sku with that id and falls back to 0.
     * For example, default ids [40] and group 0 ids [12,40] give index 1. The default list must
     * not be longer than the group list.
     */
    public final void initSkuSelection(List<Integer> goodsDefaultAttrGroupIds) {
        selectedSkuIndexes = new int[skuResult.getMallItemSkus().size()];
        //        默认选中属性
        if (IYourSuvUtil.isEmpty(goodsDefaultAttrGroupIds)) {
            for (int i = 0; i < selectedSkuIndexes.length; i++) {
                selectedSkuIndexes[i] = 0;
            }
        } else {
            for (int i = 0; i < goodsDefaultAttrGroupIds.size(); i++) {
                List<MallItemSkusBean.SkusBean> skusBeans = skuResult.getMallItemSkus()
                        .get(i)
                        .getSkus();
                selectedSkuIndexes[i] = 0;
                if (!IYourSuvUtil.isEmpty(skusBeans)) {
                    for (int j = 0; j < skusBeans.size(); j++) {
                        if (skusBeans.get(j) != null && skusBeans.get(j).getId()
                                == goodsDefaultAttrGroupIds.get(i)) {
                            selectedSkuIndexes[i] = j;
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void showGoodsHtml(GoodsHtmlResult item) {
        if (item == null) {
            return;
        }
        htmlResult = item;
        loadCssStyle();
    }

    @Override
    public void showPriceText(String css) {
        showStateLoading();
        //        保存css值 与版本号
        PreferencesManager preferencesManager = PreferencesImpl.getInstance()
                .getAllUserCommonPreference();
        preferencesManager.putString("goods_detail_css_version", htmlResult.getStylePath());
        preferencesManager.putString("goods_detail_css", css);
        //        加载css显示
        loadHtmlDetail(css);
    }

    @Override
    @NonNull
    public GoodsDetailPresenter createPresenter() {
        return goodsDetailComponent.getGoodsDetailPresenter();
    }

    @Override
    public void showGoodsDetail(GoodsDetailResult goodsDetailResult) {
        if (goodsDetailResult == null) {
            showStateError();
            return;
        }

        showStateLoading();
        getPresenter().loadWelfareConfig(3);

        goodsDetail = goodsDetailResult;

        if (goodsDetailResult.isDel()) {
//            该商品已经下架
            mDeletedLayout.setVisibility(View.VISIBLE);
            return;
        }

        try {
            bindGoodsDetail(goodsDetailResult);
//        获取默认地址
            if (ObroNoContext.getInstance().isLoggedIn()) {
                getPresenter().loadDefaultAddress();
            } else {
//                显示默认地址
                showDefaultAddress(savedAddress);
            }
        } catch (Exception e) {
            e.getMessage();
            showToast("处理商品信息失败~~");
        }
    }

    @Override
    public void showJdStock(JDStockBean data) {
        mGoodsAreaHasStockTv.setVisibility(View.VISIBLE);

        if (skuChooseDialog != null) {
            skuChooseDialog
                    .updateConfirmState(data == null || data.getNum() > 0);
        }

        if (data == null || data.getNum() <= 0) {
            mGoodsAreaHasStockTv.setText("无货");
            mAddIntoCartBtn.setSelected(true);
            mExchangeBtn.setSelected(true);
            mInvalidTips.setVisibility(View.VISIBLE);
            mInvalidTips.setText("所选地区暂时无货，非常抱歉");
        } else {
            mAddIntoCartBtn.setSelected(false);
            mExchangeBtn.setSelected(false);
            mInvalidTips.setVisibility(View.GONE);
            mGoodsAreaHasStockTv.setText("现货");
        }
    }

    @Override
    public void showDefaultAddress(AddressItemBean item) {
        if (item == null) {
//            判断有没有缓存最后一次选购的地址
            if (savedAddress != null) {
                applyAddress(savedAddress);
            } else {
                mGoodsAreaTv.setText("请选择");
            }
        } else {
            applyAddress(item);
        }
    }

    @Override
    public void showAddressList(List<AddressItemBean> itemBeanList) {
        if (addressDialog != null) {
            addressDialog.dismiss();
            addressDialog = null;
        }

        if (isFinishing()) {
            return;
        }

        addressDialog = JDAddressSelectedBottomDialog.Companion.newInstance(this, itemBeanList);
        addressDialog.setCallback(this);
        addressDialog.show(getSupportFragmentManager(), JDAddressSelectedBottomDialog.Companion.getTag());
    }

    @Override
    public void showAddressBeans(List<AddressBean> beans) {
        if (IYourSuvUtil.isEmpty(beans)) {
            return;
        }

        final AddressReconfigureSelector selector = new AddressReconfigureSelector(this,
                4, beans);
        final SelectAddressReconfigureDialog dialog = SelectAddressReconfigureDialog.Companion.newInstance(this,
                selector);
        selector.setSelectedListener(new SelectedReconfigureListener() {
            @Override
            public void onAddressSelected(ArrayList<ISelectAble> result, AddressBean province,
                    AddressBean city, AddressBean area) {
                dialog.dismiss();

//                保存地址基本信息
                AddressItemBean addressItemBean = new AddressItemBean();
                addressItemBean.setJdProvinceId(province.getId());
                addressItemBean.setProvince(province.getName());
                addressItemBean.setJdCityId(city.getId());
                addressItemBean.setCity(city.getName());
                addressItemBean.setJdAreaId(area.getId());
                addressItemBean.setArea(area.getName());

//                判断是否具体到街道
                if (result.get(3) != null) {
                    // The fourth level, the street, is optional. Province, city and area must
                    // always be present in the selection.
                    int streatId = result.get(3).getId();
                    String streatName = result.get(3).getName();

                    addressItemBean.setJdStreetId(streatId);
                    addressItemBean.setStreet(streatName);
                }
                applyAddress(addressItemBean);

                if (addressDialog != null) {
                    addressDialog.dismiss();
                }
            }
        });
        selector.setDialog(dialog);
        dialog.show(getSupportFragmentManager(), SelectAddressReconfigureDialog.Companion.getDialogTag());
    }

    @Override
    public void showCommentCount(int count) {
        if (goodsDetail != null && goodsDetail.getBizType() == 3 && jdSkuId > 0
                && selectedAddress != null) {
            getPresenter().loadJdSkuStock(jdSkuId, count, selectedAddress);
        }
    }

    @Override
    public void showBuyButton(boolean success) {
        subscribed = !subscribed;
        if (subscribed) {
            mGoodsSubscribeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            mGoodsSubscribeTv.setText(
                    TextUtil
                            .buildIconText(this, "提前5分钟提醒", R.mipmap.goods_icon_btn_confirm));
            showLongToast("订阅成功，活动开始前5分钟将提醒您");
            mAddIntoCartBtn.setBackgroundResource(R.drawable.solid_color_red500_2dp_shape);
        } else {
            mGoodsSubscribeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            mGoodsSubscribeTv.setText("订阅提醒");
            mAddIntoCartBtn.setBackgroundResource(R.drawable.solid_color_red500_2dp_shape);
            showLongToast("已取消提醒");
        }
    }

    @Override
    public void onBuyClicked() {
    }

    @Override
    public void showStockCount(int leftCount, int totalCount) {
    }

    @Override
    public void showSubscribeNotice(ShopGoodsSubscribeNoticeResult result) {
        subscribed = false;
        mGoodsSubscribeTv.setEnabled(true);
        mGoodsSubscribeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        if (result == null) {
            mGoodsSubscribeTv.setText("订阅提醒");
            mAddIntoCartBtn.setBackgroundResource(R.drawable.solid_color_red500_2dp_shape);
        } else {
            mGoodsSubscribeTv.setSelected(false);
            if (result.getIsSubscribe() == 1) {
                mGoodsSubscribeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                subscribed = true;
                mAddIntoCartBtn.setBackgroundResource(R.drawable.solid_color_red500_2dp_shape);
                mGoodsSubscribeTv.setText(
                        TextUtil
                                .buildIconText(this, "提前5分钟提醒", R.mipmap.goods_icon_btn_confirm));
            } else {
                mGoodsSubscribeTv.setText("订阅提醒");
                mAddIntoCartBtn.setBackgroundResource(R.drawable.solid_color_red500_2dp_shape);
            }
        }
    }

    @Override
    public void showStatusText(String statusText) {
    }

    @Override
    public void showCollectStatus(boolean success, String errMsg) {
        if (!success) {
            showToast(errMsg);
            return;
        }

        onServiceLoaded();
        showLongToast("已加入购物车");
        getPresenter().loadCartGoodsCount();
    }

    @Override
    public void showCartCount(CartGoodsCountResult item) {
        if (mCartGoodsCount == null) {
            return;
        }
        if (item.getCount() > 0) {
            mCartGoodsCount.setVisibility(View.VISIBLE);
            mCartGoodsCount.setNumberTip(item.getCount());
        } else {
            mCartGoodsCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFavoriteStatus(boolean favorite) {
        if (favorite) {
            if (serviceStore == null) {
                requestServiceStore();
            }
        }
        mStoreLayout.setVisibility(favorite ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showGoodsSku(GoodsSkuResult result) {
        if (result == null) {
            return;
        }
        skuResult = result;
        initSkuSelection(
                IYourSuvUtil.isNotEmpty(defaultAttrGroupIds) ? defaultAttrGroupIds
                        : result.getMallDefaultAttrGroupIds());
        skuChooseDialog.setSkuResult(result);
        if (!result.getMallItemSkus().isEmpty()) {
            if (isAllSkuSelected()) {// 所有规格都选中了则刷新状态，否则更新默认规格已选文案
                showRefreshState(false);
            } else {
                updateSelectedSkuText();
            }
        }
        updateTagVisibility();
    }

    /**
     * These static helpers let outside callers reach the instance methods through a passed
     * reference.
     */
    public static void notifyCzxVisible(GoodsDetailActivity ref, boolean visible) {
        ref.setCzxVisible(visible);
    }

    public static void notifyDetailTab(GoodsDetailActivity ref, boolean selected) {
        ref.setDetailTabSelected(selected);
    }

    public static void notifyUnreadCount(GoodsDetailActivity ref, int count) {
        ref.updateCustomerMsgCount(count);
    }

    @Override
    public void showSkuSelection(int[] selectedIndex, boolean refresh) {
        System.arraycopy(selectedIndex, 0, selectedSkuIndexes, 0, selectedIndex.length);
        showRefreshState(false);
        if (refresh) {
            if (goodsDetail != null && goodsDetail.getBizType() == 3 && jdSkuId > 0
                    && selectedAddress != null) {
                getPresenter().loadJdSkuStock(jdSkuId, 1L, selectedAddress);
            }
        }
    }

    @Override
    public void showStockSelection(int skuId, int count, int price, int score, MallItemStocksValueBean valueBean, int mode, int carModelId, String carModelName) {
        chooseMode = mode;
        if (chooseMode == 1) {
            getPresenter()
                    .addToCart(782L, goodsDetail.getId(),
                            skuId, count, 1,
                            goodsDetail.getBuyCurrency(), sourceCode, null, carModelId);
        } else if (chooseMode == 2) {
            CartGoodsBean dataInfo = new CartGoodsBean();
            dataInfo.setItemId(goodsDetail.getId());
            dataInfo.setItemNum(count);
            dataInfo.setItemSkuId(skuId);
            dataInfo.setSourceCode(sourceCode);
            dataInfo.setCarModelId(carModelId); //设置车型
            dataInfo.setCarModelName(carModelName);
            AddressItemBean item = null;
            if (selectedAddress != null && selectedAddress.getId() > 0) {
                item = selectedAddress;
            }

            NavigatorUtil
                    .openExchangeConfirm(this, 2, dataInfo, item);
        }
    }

    /**
     * Does not show the dialog after the fragment manager has saved its state. Otherwise the
     * dialog gets the page's current blocked states and service categories and is remembered for
     * later callbacks.
     */
    public final void showSkuDialog(GoodsSkuChooseDialog dialog) {
        if (dialog.isStateSaved()) {
            return;
        }
        dialog.setStockOverride(subscribeEnabled);
        dialog.setAddToCartEnabled(!mAddIntoCartBtn.isSelected());
        dialog.setPurchasable(!mExchangeBtn.isSelected());
        dialog.setServiceCategories(goodsDetail.getMallServiceCategorys());
        dialog.show(getSupportFragmentManager(), "");
        skuChooseDialog = dialog;
    }

    //    加入购物车
    @OnClick(R.id.addCartBtn)
    public void onAddIntoCartBtnClick() {
        // Add to cart is skipped for a blocked button or a logged-out user. Goods with service
        // categories always open the dialog. Goods with specs open it for car-specific specs or
        // when there is more than one stock. A goods with a single stock, or with no specs, is
        // added straight away with quantity 1.
        if (goodsDetail == null) {
            return;
        }

        if (mAddIntoCartBtn.isSelected()) {
            return;
        }

        if (!NavigatorUtil.ensureLoggedIn(this)) {
            return;
        }

        chooseMode = 1;
        if (IYourSuvUtil.isNotEmpty(goodsDetail.getMallServiceCategorys())) {
            int selectMode = hasSku() ? 1 : 2;
            showSkuDialog(
                    GoodsSkuChooseDialog.newInstance(this, this,
                            goodsDetail, skuResult, selectMode,
                            chooseMode, sourceCode));
        } else if (hasSku()) {// 有规格
            //            弹出选择框
            if (skuResult.showSpecialCar()) {
                showSkuDialog(
                        GoodsSkuChooseDialog.newInstance(this, this,
                                goodsDetail, skuResult,
                                1,
                                chooseMode, sourceCode));
                return;
            }
            
            // With at most one stock, the current selection key finds that stock directly, so no
            // dialog is needed.
            if (skuResult.getMallItemStocks().size() <= 1) {// 只有一个sku直接请求加入购物车
                MallItemStocksValueBean valueBean = skuResult.getMallItemStocks()
                        .get(getSkuIdsKey());
                getPresenter().addToCart(782L, goodsDetail.getId(),
                        valueBean.getId(), 1, 1,
                        goodsDetail.getBuyCurrency(), sourceCode, null, 0);
                IYourStatsUtil.reportViewTapWithArgs(
                        "1486",
                        GoodsDetailActivity.class.getName(),
                        buildSkuParams(valueBean.getId()));
            } else {
                showSkuDialog(
                        GoodsSkuChooseDialog.newInstance(this, this,
                                goodsDetail, skuResult,
                                1,
                                chooseMode, sourceCode));
            }
        } else {
            getPresenter().addToCart(782L, goodsDetail.getId(),
                    skuResult.getDefaultSkuId(), 1, 1,
                    goodsDetail.getBuyCurrency(), sourceCode, null, 0);
            IYourStatsUtil.reportViewTapWithArgs(
                    "1486",
                    GoodsDetailActivity.class.getName(),
                    buildSkuParams(skuResult.getDefaultSkuId()));
        }
    }

    /**
     * Builds the JSON payload for tap tracking: the sku id and the source code. A null source code
     * is put in the map as null.
     */
    public final String buildSkuParams(int skuId) {
        Map<String, String> params = new HashMap<>();
        params.put("sku", String.valueOf(skuId));
        params.put("source_code", sourceCode);
        return JsonUtil.objectToJson(params);
    }

    //   兑换购买
    @OnClick(R.id.activityExchangeBtn)
    public void onExchangeBtnClick() {

        // The exchange button is skipped when the goods is blocked or the user is logged out. It
        // always opens the dialog in mode 2, so the result is routed to exchange confirmation.
        if (goodsDetail == null) {
            return;
        }

        if (mExchangeBtn.isSelected()) {
            return;
        }

        if (!NavigatorUtil.ensureLoggedIn(this)) {
            return;
        }

        //  规格
        chooseMode = 2;
        int selectMode = hasSku() ? 1 : 2;
        showSkuDialog(GoodsSkuChooseDialog.newInstance(this, this,
                goodsDetail, skuResult, selectMode,
                chooseMode, sourceCode));
    }

    @Override
    public void showWelfareConfig(WelfareConfigResult item) {
        if (item == null) {
            return;
        }

        if (item.isShow()) {
            if (!item.isLogin()) {
                getPresenter().confirmWelfareDialog(item.getId());
            }

            WelfareReceiveDialog welfareReceiveDialog = new WelfareReceiveDialog(
                    GoodsDetailActivity.this,
                    3, item);
            welfareReceiveDialog
                    .setClickListener(new WelfareReceiveDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                            welfareReceiveDialog.dismissDialog();
                            getPresenter().receiveWelfare(
                                    item.getId(),
                                    3);
                        }
                    });
            welfareReceiveDialog.showDialog();
        }
    }

    @Override
    public void showWelfareReceive(WelfareReceiveResult item) {
        if (item == null || !item.isSuccess()) {
            showToast(getResources().getString(R.string.get_failed));
        } else {
            showLongToast(getResources().getString(R.string.get_success));
        }
    }

    @Override
    public void showCouponGoods(List<ShoppingCouponGoodsBean> rows, boolean showResult) {
        if (IYourSuvUtil.isEmpty(rows)) {
            mGoodsCouponParentLayout.setVisibility(View.GONE);
            updateTagVisibility();
            return;
        }
        mGoodsCouponDetailLayout.removeAllViews();
        mGoodsCouponRestrictParentLayout.setVisibility(View.VISIBLE);
        mGoodsCouponParentLayout.setVisibility(View.VISIBLE);
        updateTagVisibility();
        addCouponItem(rows.get(0).getTagName());

//        最大宽度
        int size = rows.size();
        if (size > 1) {
            int maxDis = ScreenUtil.getScreenWidth(this) - ScreenUtil.dpToPx(this, 120f);
            int curDis = 0;
            curDis += measureTextWidth(rows.get(0).getTagName());
            for (int i = 1; i < size; i++) {
                ShoppingCouponGoodsBean goodsBean = rows.get(i);
                if (goodsBean == null) {
                    continue;
                }

                if (LocalTextUtil.isNotEmpty(goodsBean.getTagName())) {
                    curDis += measureTextWidth(goodsBean.getTagName());

                    if (curDis > maxDis) {
//                        超过最大距离
                        break;
                    }
                    addCouponItem(goodsBean.getTagName());
                }
            }
        }

//        是否显示优惠券弹框
        if (showResult) {
            // When asked, replaces any open coupon dialog with one listing all coupons together
            // with the restriction text and deduction rate. Claiming a coupon goes to the
            // presenter, and the result arrives in showCouponList.
            if (couponDialog != null) {
                couponDialog.dismiss();
                couponDialog = null;
            }
            String restrict = null;
            if (goodsDetail != null) {
                restrict = goodsDetail.getRestrictRemark();
            }
            int deductionRate = 0;
            if (skuResult != null) {
                deductionRate = skuResult.getDeductionRate();
            }
            couponDialog = ShoppingCouponReceiveDialog.Companion
                    .newInstance(
                            restrict,
                            deductionRate,
                            rows);
            couponDialog
                    .setItemClickListener(new ShoppingCouponReceiveDialog.OnItemClick() {
                        @Override
                        public void onItemClick(long couponId) {
//                            领取优惠券
                            getPresenter().receiveGoodsCoupon(couponId);
                        }
                    });

            couponDialog
                    .show(getSupportFragmentManager(),
                            ShoppingCouponReceiveDialog.Companion.getTag());
        }
    }

    @Override
    public void showCouponList(ShoppingCouponListBean data) {
        if (data == null || LocalTextUtil.isEmpty((CharSequence) data.getCouponNo())) {
            showToast("领取失败");
            return;
        }

        if (couponDialog != null) {
            couponDialog.updateReceivedCoupon(data.getCouponNo(), data.isValid());
        }

        NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.createDefault(this);
        dialogBuilder.hideOptionalPanels();
        dialogBuilder.setTitleText("领取成功");
        dialogBuilder.setTitleColor(getResources().getColor(R.color.color_red500));
        dialogBuilder.setMessageText("感谢您的参与，祝您购物愉快～");
        dialogBuilder.setOkVisibility(View.GONE);
        dialogBuilder.setCancelVisibility(View.VISIBLE);
        dialogBuilder.setCancelText("我知道了");
        dialogBuilder.setCancelClickListener((View.OnClickListener) null);
        dialogBuilder.show();
    }

    @OnClick({R.id.goShopHomeBtn, R.id.emptyTextView})
    public void onGoShopHomeClicked() {
        NavigatorUtil.openMainActivityTabIndex(this, 4);
    }

    @OnClick(R.id.customIconLayout)
    public void onGotoCustomerClicked() {
        if (!NavigatorUtil.ensureLoggedIn(this)) {
            return;
        }

        String qiyuUid = PreferencesImpl.getInstance().getUserPreference().getString(
                "qiyu_user_uid", "");
        if (LocalTextUtil.isEmpty((CharSequence) qiyuUid)) {
            getPresenter().loginQiYu();
        } else {
            startQiYuConsult();
        }
    }

    @OnClick(R.id.goodsGuaranteeLayout)
    public void onGuaranteeClicked() {
        if (goodsDetail != null && !IYourSuvUtil.isEmpty(goodsDetail.getMallSssuranceInfos())) {
            if (guaranteeDialog == null) {
                guaranteeDialog = GoodsGuaranteeDetailDialog.newInstance();
            }
            if (guaranteeDialog.isAdded()) {
                guaranteeDialog.dismiss();
            }
            guaranteeDialog.setAssuranceInfos(goodsDetail.getMallSssuranceInfos());
            guaranteeDialog.show(getSupportFragmentManager(), GoodsGuaranteeDetailDialog.TAG);
        }
    }

    @OnClick({2131298101, 2131297948})
    public void onNotVipClicked() {
        if (!NavigatorUtil.ensureLoggedIn(this)) {
            return;
        }
        NavigatorUtil.openWebDetail(this, ShareUtil.getMemberUrl());
    }

    @OnClick(R.id.goodsCouponParentLayout)
    public void onCouponClicked() {
        getPresenter().loadGoodsCoupons(goodsId, true);
    }

    @OnClick(2131300558)
    public void onShoppingCartBtnClick() {
        if (!NavigatorUtil.ensureLoggedIn(this)) {
            return;
        }
        if (mCartGoodsCount.getVisibility() == View.VISIBLE) {
            NavigatorUtil.openShoppingCart(this);
        } else {
            GoodsCartEmptyDialog.newInstance(this, this).show(getSupportFragmentManager(), "");
        }
    }

    @OnClick(R.id.activitySubscribeTxtView)
    public void setGoodSubscribeNoticeClicked() {
        // A selected button means the subscribe state is still unknown, so it is fetched first and
        // the button is disabled until showSubscribeNotice answers. Otherwise the reminder is
        // toggled: 1 ^ 1 = 0 cancels when already subscribed, and 1 ^ 0 = 1 subscribes.
        if (goodsDetail == null) {
            return;
        }
        if (!NavigatorUtil.ensureLoggedIn(this)) {
            return;
        }
        if (mGoodsSubscribeTv.isSelected()) {
            mGoodsSubscribeTv.setEnabled(false);
            getPresenter().loadSubscribeNotice(goodsDetail.getActivityId(), goodsDetail.getId(), true);
            return;
        }
        getPresenter().setSubscribeNotice(goodsDetail.getActivityId(), goodsDetail.getId(), 1 ^ (subscribed ? 1 : 0));
    }

    @OnClick(R.id.deductionRuleTxt)
    public void onReputationShopClicked() {
    }

    @OnClick(R.id.modelDeletedView)
    public void onSwallowTouch() {
    }

    @Override
    public void showCarOwnerShows(List<CarOwnerShowBean> datas) {
        if (IYourSuvUtil.isEmpty(datas)) {
            return;
        }

        mCZXLayout.setVisibility(View.VISIBLE);
        mCZXTv.setVisibility(View.VISIBLE);
        setCzxVisible(true);
        mDetailLayout.setVisibility(View.VISIBLE);
        mDetailTv.setVisibility(View.VISIBLE);
        setDetailTabSelected(false);
        mCZXContentLayout.setVisibility(View.VISIBLE);
        mCZXRv.setVisibility(View.VISIBLE);
        mAllCZX.setVisibility(View.VISIBLE);
        mAllCZX.setOnClickListener(view -> {
            NavigatorUtil.openCarOwnerShow(this, String.valueOf(goodsId));
            Spu spu = buildSpu();
            IYourStatsUtil.reportViewShowWithArgs(
                    "12564",
                    GoodsDetailActivity.class.getName(),
                    JsonUtil.objectToJson(spu));
        });
        mCZXRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        carOwnerAdapter = new CarOwnerShowListAdapter(String.valueOf(goodsId), this, getGlideRequests());
        mCZXRv.setAdapter(carOwnerAdapter);
        // 解决recycleView嵌套NestedScrollView内滑动卡顿
        mCZXRv.setNestedScrollingEnabled(false);
        mCZXRv.setFocusable(false);
        carOwnerAdapter.replaceItems(datas);

        // Scrolling past the height of the wrapper child switches the highlight to the detail tab.
        // Any scroll also releases the list's video player.
        mGoodsSV.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                FrameLayout wrapperFrameLayout = (FrameLayout) nestedScrollView.getChildAt(0);
                View wrapperView = wrapperFrameLayout.getChildAt(1);
                if (wrapperView == null) {
                    return;
                }
                if (scrollY >= wrapperView.getMeasuredHeight()) {
//                    滚动到评论末端
                    setCzxVisible(false);
                    setDetailTabSelected(true);
                } else {
                    setCzxVisible(true);
                    setDetailTabSelected(false);
                }
                if (carOwnerAdapter != null) {
                    carOwnerAdapter.releasePlayer();
                }
            }
        });
    }

    @Override
    public void loginQiYuSuccess() {
        PreferencesImpl.getInstance().getUserPreference().putString("qiyu_user_uid",
                ObroNoContext.getInstance().getUid());
        startQiYuConsult();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        setStatusBarViewVisibility(configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                ? View.GONE : View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.NeedRefreshUserInfo info) {
        if (info == null) {
            return;
        }
        if (!info.isNeedRefresh()) {
            return;
        }
        getPresenter().loadGoodsDetail(goodsId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.DiscussChoseCarEvent event) {
        if (event == null) {
            return;
        }
        CarModelBean carModel = event.getCarModel();
        if (carModel != null) {
            String carModelName = event.getCarModel().getCarSeriesName() + " "
                    + carModel.getModelTypeName() + event.getModelSuffix();
            int carModelId = event.getCarModelId();
            if (skuChooseDialog != null) {
                skuChooseDialog.setCarModelText(carModelName);
                getPresenter().loadSkuResult(goodsId, String.valueOf(carModelId));
            }
            preferences.putInt("car_model_id", carModelId);
            preferences.putString("car_model_name", carModelName);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        getDvtActivityDelegate().initOnCreate(bundle);
        super.onCreate(bundle);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBannerLayout != null) {
            mBannerLayout.handleVedioPlay("on_pause");
        }

        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBannerLayout != null) {
            mBannerLayout.handleVedioPlay("on_resume");
        }
        getPresenter().loadCartGoodsCount();
        getDvtActivityDelegate().onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.setWebViewClient(null);
            webView.removeJavascriptInterface("obrono");

            // On SDK 21 and above the WebView is detached from its parent before destroy. Below 21
            // it is destroyed first and removed afterwards.
            if (Build.VERSION.SDK_INT >= 21) {
                if (mWebViewLayout != null) {
                    mWebViewLayout.removeView(webView);
                }
                webView.removeAllViews();
                webView.destroy();

            } else {
                webView.removeAllViews();
                webView.destroy();
                if (mWebViewLayout != null) {
                    mWebViewLayout.removeView(webView);
                }
            }
            webView = null;
        }

        if (mBannerLayout != null) {
            mBannerLayout.handleVedioPlay("on_destory");
        }

        // Clearing the callbacks stops any pending countdown tick, and setting the handler to null
        // stops a tick that is already running from rescheduling.
        if (countDownHandler != null) {
            countDownHandler.removeCallbacksAndMessages(null);
            countDownHandler = null;
        }

        if (animHandler != null) {
            animHandler.removeCallbacksAndMessages(null);
            animHandler = null;
        }

        if (shareBitmap != null && !shareBitmap.isRecycled()) {
            shareBitmap.recycle();
            shareBitmap = null;
        }

        // Passing false unregisters the listener added in onStartupReady.
        Unicorn.addUnreadCountChangeListener(unreadListener, false);
    }

    @OnClick(R.id.backBtnImgView)
    public void onBackBtnClick() {
        finish();
    }

    @OnClick(R.id.goodsAreaHint)
    public void onAddressClicked() {
        getPresenter()
                .loadAddressList((selectedAddress != null) ? selectedAddress.getId() : -1);
    }

    public static int getGoodsId(GoodsDetailActivity ref) {
        return ref.goodsId;
    }

    @Override
    public void onAddressSelected(AddressItemBean addressItemBean) {
        applyAddress(addressItemBean);
    }

    public static GoodsSkuChooseDialog getSkuChooseDialog(GoodsDetailActivity ref) {
        return ref.skuChooseDialog;
    }

    public static void notifyAddress(GoodsDetailActivity ref, AddressItemBean address) {
        ref.applyAddress(address);
    }

    public static void notifyShareBitmap(GoodsDetailActivity ref, Bitmap bitmap) {
        ref.shareMiniProgram(bitmap);
    }

    public static CarOwnerShowListAdapter getCarOwnerAdapter(GoodsDetailActivity ref) {
        return ref.carOwnerAdapter;
    }

    public static boolean isShowTreasure(GoodsDetailActivity ref) {
        return ref.showTreasure;
    }

    public static Spu getSpu(GoodsDetailActivity ref) {
        return ref.buildSpu();
    }

    public static JDAddressSelectedBottomDialog getAddressDialog(GoodsDetailActivity ref) {
        return ref.addressDialog;
    }

    public static Handler getCountDownHandler(GoodsDetailActivity ref) {
        return ref.countDownHandler;
    }

    public static long getRemainTime(GoodsDetailActivity ref) {
        return ref.remainTime;
    }

    /**
     * Post-decrement: it returns the value before subtracting. For example, with remainTime at 5
     * it returns 5 and leaves 4.
     */
    public static long decrementRemainTime(GoodsDetailActivity ref) {
        return ref.remainTime--;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (mTitleBg == null) {
            return;
        }
        updateTitleBarAlpha(Math.abs(verticalOffset));
        updateTitleAlpha();
    }

    /**
     * These factories set only the extras onStartupReady reads under the same keys. Anything not
     * set falls back to the defaults there.
     */
    public static Intent createIntent(Context context, int goodsId) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("goodsId", goodsId);
        return intent;
    }

    public static Intent createIntentWithSource(Context context, int goodsId, String sourceCode) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("source_code", sourceCode);
        return intent;
    }

    public static Intent createIntentWithAttrs(Context context, int goodsId,
            ArrayList<Integer> attrGroupIds) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putIntegerArrayListExtra("goods_default_attr_group_ids", attrGroupIds);
        return intent;
    }

    public static Intent createIntentWithTreasure(Context context, int goodsId, String sourceCode, boolean showTreasure) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("source_code", sourceCode);
        intent.putExtra("show_treasure", showTreasure);
        return intent;
    }

    /**
     * Adds a service_id extra alongside the goodsId and default attribute ids.
     */
    public static Intent createIntentWithService(Context context, int goodsId,
            ArrayList<Integer> attrGroupIds, int serviceId) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("service_id", serviceId);
        intent.putIntegerArrayListExtra("goods_default_attr_group_ids", attrGroupIds);
        return intent;
    }

    @OnClick(R.id.shareBtnImgView)
    public void gotoShareWxSession() {
        GlideUtil.getInstance()
                .preloadImage(getGlideRequests(), PicPathUtil.appendSizeSuffix(mainImagePath, "-750x"),
                        new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                    Target<Bitmap> target, boolean isFirstResource) {
                                notifyShareBitmap(GoodsDetailActivity.this, null);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model,
                                    Target<Bitmap> target, DataSource dataSource,
                                    boolean isFirstResource) {
                                notifyShareBitmap(GoodsDetailActivity.this, resource);
                                return false;
                            }
                        });
    }

    /**
     * Builds a mini-program share from the shared goods config, with this goods id appended to its
     * path. A missing config skips sharing. The thumbnail is the loaded image or the fallback
     * bitmap.
     */
    public final void shareMiniProgram(Bitmap bitmap) {
        final WebShareBean data = ShareModel.getShareDataInstance().getShopGoodsDetail();
        if (data == null) {
            return;
        }
        WebPageShareBean item = new WebPageShareBean();
        item.setMiniProgramPath(ShareUtil.appendIdString(data.getPath(), "" + goodsId));
        item.setShareTitle(
                getString(R.string.good_thing_to_recommend) + goodsDetail.getName());
        item.setShareUrl(ShareUtil.getGoodsShareUrl());
        item.setThumbBmp((bitmap == null) ? this.shareBitmap : bitmap);
        new WXShareManager(this).shareMiniProgramDefault(item);
    }

    @OnClick(R.id.shopSelectedView)
    public void onChosenSkuClicked() {
        if (goodsDetail == null) {
            return;
        }

        chooseMode = 3;
        if (hasSku()) {// 有sku
            GoodsSkuChooseDialog dialog = GoodsSkuChooseDialog.newInstance(
                    this, this, goodsDetail, skuResult,
                    1,
                    chooseMode, sourceCode);
            showSkuDialog(dialog);
        } else {
            showSkuDialog(
                    GoodsSkuChooseDialog.newInstance(this, this,
                            goodsDetail, skuResult,
                            2,
                            chooseMode, sourceCode));
        }
    }

    @Override
    public void showLikeStatus(boolean enable) {
        if (!NavigatorUtil.ensureLoggedIn(this)) {
            return;
        }
        if (!enable) {
            return;
        }

        int collapseHeight = mCollapsingToolbarLayout.getMeasuredHeight();
        int screenHeight = ScreenUtil.getScreenHeight(this);
        Random ra = new Random();
        int placeholder = ra.nextInt(4);
        View treasureView = LayoutInflater.from(this).inflate(R.layout.treasure_item, null, false);

        if (mWebFrameLayout.getMeasuredHeight() < screenHeight) {
            addViewWithTopMargin(treasureView,  screenHeight * 2 / 3);
        } else {
            // Case 0 uses two thirds of the first screen. Cases 1 and 2 use a third of the way
            // into the second or third screen when the collapsing area reaches that far, and
            // otherwise fall back to addTreasureView. Case 3 pins the box to the bottom. For
            // example, with a screen of 2000 and a collapsing height of 3000, case 1 places it at
            // 2666.
            switch (placeholder) {
                case 0:
                    addViewWithTopMargin(treasureView,  screenHeight * 2 / 3);
                    break;
                case 1:
                    if (collapseHeight > screenHeight && collapseHeight < screenHeight * 2) {
                        addViewWithTopMargin(treasureView, screenHeight + screenHeight / 3);
                    } else {
                        addTreasureView(treasureView, screenHeight);
                    }
                    break;
                case 2:
                    if (collapseHeight > screenHeight * 2 && collapseHeight < screenHeight * 3) {
                        addViewWithTopMargin(treasureView, screenHeight * 2 + screenHeight / 3);
                    } else if (collapseHeight > screenHeight && collapseHeight < screenHeight * 2) {
                        addViewWithTopMargin(treasureView, screenHeight + screenHeight / 3);
                    } else {
                        addTreasureView(treasureView, screenHeight);
                    }
                    break;
                case 3:
                    addTreasureViewBottom(treasureView, DimenUtil.dpToPx(this, 20f));
                    break;
                default:
                    break;
            }
        }

        // 上报宝箱显示
        IYourStatsUtil.reportViewShowWithArgs(
                "13532",
                GoodsDetailActivity.class.getName(),
                JsonUtil.objectToJson(buildSpu()));

        // These views are kept in fields because showQuantity later switches them to the opened
        // state.
        treasureBoxLayout = (RelativeLayout) treasureView.findViewById(R.id.treasure_box_layout);
        treasureBoxImage = (ImageView) treasureView.findViewById(R.id.treasure_box);
        treasureWordageImage = (ImageView) treasureView.findViewById(R.id.treasure_wordage);
        treasureRewardText = (TextView) treasureView.findViewById(R.id.treasure_reward_text);
        treasureBoxLayout.setVisibility(View.VISIBLE);
        GlideUtil.getInstance().loadResourceImage(this, R.mipmap.btn_image_box_close, treasureBoxImage);
        treasureWordageImage.setImageResource(R.mipmap.btn_image_wordage_djkx);

        // A tap reports the click and asks the presenter to claim the treasure. showQuantity then
        // receives the reward.
        treasureBoxImage.setOnClickListener(v -> {
            // 上报点击宝箱
            IYourStatsUtil.reportViewTapWithArgs(
                    "13536",
                    GoodsDetailActivity.class.getName(),
                    JsonUtil.objectToJson(buildSpu()));
            getPresenter().commitTreasure();
        });
    }

    @Override
    public void showQuantity(int rewardQuantity) {
        treasureRewardText.setVisibility(View.VISIBLE);
        GlideUtil.getInstance().loadResourceImage(this, R.mipmap.btn_image_box_open, treasureBoxImage);
        treasureWordageImage.setImageResource(R.mipmap.btn_image_wordage_yhdjl);
        animHandler.postDelayed(() -> {
            treasureRewardText.setText(String.format("+%d个有车币", rewardQuantity));
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(treasureRewardText, "translationY", 10.0f, -10.0f);
            ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(treasureRewardText, "alpha", 0.0f, 100);
            ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(treasureRewardText, "scaleX", 0.0f, 1.0f);
            ObjectAnimator objectAnimator4 = ObjectAnimator.ofFloat(treasureRewardText, "scaleY", 0.0f, 1.0f);
            animatorSet.play(objectAnimator1).with(objectAnimator2).with(objectAnimator3).with(objectAnimator4);
            animatorSet.setDuration(500);
            animatorSet.setInterpolator(new DecelerateInterpolator());
            animatorSet.start();
        }, 1000);
        animHandler.postDelayed(()-> {
            if (treasureBoxLayout != null) {
                treasureBoxLayout.setVisibility(View.GONE);
            }
        }, 3000);
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    /**
     * Bridge methods that the description page calls through the "obrono" name. It keeps the image
     * URLs the page posts so that a later image tap can open a viewer at that index.
     */
    public static class WebAppInterface {

        public ArrayList<String> imageUrls = new ArrayList<>();
        public Context context;

        public WebAppInterface(Context context) {
            this.context = context;
        }

        //传输图片数据，需要查看大图使用
        @JavascriptInterface
        public void postOriginalArticleImageUrl(String[] imgUrls) {
            if (imgUrls != null && imgUrls.length > 0) {
                Collections.addAll(imageUrls, imgUrls);
            }
        }

        @JavascriptInterface
        public void webTopicPostDetailClick(int postId) {
            PostThemeBean postTheme = new PostThemeBean();
            postTheme.setId(postId);
            NavigatorUtil.openPostTheme(context, postTheme);
        }

        //查看大图
        @JavascriptInterface
        public void actionOriginalArticleImageClick(int position) {
            if (imageUrls != null && imageUrls.size() > 0) {
                NavigatorUtil.openImgShowList(context, imageUrls, position);
            }
        }

        @JavascriptInterface
        public void originalArticleGetUrl(String url) {
            NavigatorUtil.openWebDetail(context, url);
        }

        @JavascriptInterface
        public void cardClick(String content) {
            AdBean item = JsonUtil.jsonToObject(content, AdBean.class);
            GlobalAdUtil.handleAdClick(context, item);
        }
    }

}
