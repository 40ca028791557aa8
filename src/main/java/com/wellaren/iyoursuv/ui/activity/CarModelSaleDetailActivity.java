/*
 * Shows one car model as offered by one dealer: a header image, a model and price header, a dealer
 * card and a pinned-section list of model parameters, under a title bar that fades in while the
 * list scrolls. onStartupReady inflates the layout, sets up the title bar and list headers, then
 * copies the model and dealer ids from the intent into the presenter and starts loading. Once a
 * location is found, the presenter loads the model detail and the sale detail, and results arrive
 * through the CarModelSaleDetailView methods showSaleModelDetail and showSaleDetailResult. The
 * bound model and dealer beans stay in fields so later clicks, such as the price question dialog,
 * can reuse them, and a DvtActivityDelegate hooked into the lifecycle carries view-tracking data.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.CarModelDetailComponent;
import com.wellaren.iyoursuv.dagger.DaggerCarModelDetailComponent;
import com.wellaren.iyoursuv.interfaces.ListOnScrollListenerAdapter;
import com.wellaren.iyoursuv.manager.LocationManager;
import com.wellaren.iyoursuv.manager.WXShareManager;
import com.wellaren.iyoursuv.model.ShareModel;
import com.wellaren.iyoursuv.model.bean.CarDealerBean;
import com.wellaren.iyoursuv.model.bean.CarModelDetailBean;
import com.wellaren.iyoursuv.model.bean.IntentQuesPriceBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.model.bean.WebShareBean;
import com.wellaren.iyoursuv.network.result.CarModelSaleDetailResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.CarModelSaleDetailPresenter;
import com.wellaren.iyoursuv.ui.adapter.CarModelDetailParamAdapter;
import com.wellaren.iyoursuv.ui.customview.flowlayout.FlowLayout;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.fragment.QuesPriceDialogFragment;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.CarModelSaleDetailView;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.ext.CarDealerUtil;
import com.wellaren.iyoursuv.utils.ext.LocationUtil;
import com.wellaren.iyoursuv.utils.ext.PriceUtil;
import com.wellaren.library.utils.app.Machine;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.TextWithMarkView;
import com.wellaren.toolslib.utils.NumberUtil;
import com.wellaren.toolslib.utils.PicPathUtil;
import com.wellaren.toolslib.utils.StatusBarUtil;

import java.util.Map;

public class CarModelSaleDetailActivity extends ObroNoNoStateActivity<CarModelSaleDetailView, CarModelSaleDetailPresenter>
        implements CarModelSaleDetailView, IDvtActivity {

    /**
     * Intent extra keys shared by getStartIntent, which writes them, and readIntentExtras, which
     * reads them back as ints.
     */
    private static final String INTENT_CAR_MODEL_ID = "car_model_id";
    private static final String INTENT_DEALER_ID = "dealer_id";

    @BindView(R.id.title_root_layout)
    public ViewGroup mParentLayout;
    @BindView(R.id.title_layout)
    public LinearLayout mTitleLayout;
    @BindView(R.id.title_wrap_layout)
    public FrameLayout mTitleWrapLayout;
    @BindView(R.id.title_bg_view)
    public View mTitleBgView;
    @BindView(R.id.title_back_img)
    public ImageView mTitleBackImg;
    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;
    @BindView(R.id.right_imageview)
    public ImageView mRightImageIcon;


    @BindView(R.id.content_container_layout)
    public ViewGroup mContentContainerLayout;
    @BindView(R.id.listview)
    public PinnedSectionListView mListView;

    @BindView(R.id.dealer_shop_btn)
    public TextView mDealerShopBtn;
    @BindView(R.id.phone_question_btn)
    public TextView mQuesFloorPriceBtn;

    /**
     * Built and injected in onPreCreate; createPresenter reads it, so it must exist before the
     * presenter is created.
     */
    public CarModelDetailComponent component;
    /**
     * Both holders stay null until addHeaderViews runs from initTitleBar, and every bind method
     * and the scroll listener dereference them.
     */
    public ListHeaderVH listHeader;
    public HeaderImgVH headerImg;


    /**
     * Hold the last values passed to bindDealer and bindCarModelDetail, null included;
     * onQuesPriceClicked falls back when either is null.
     */
    public CarDealerBean carDealer;
    public CarModelDetailBean carModelDetail;

    /**
     * Tracking map with the model and dealer ids. It is built in onStartupReady and later attached
     * to the model and dealer header areas once their data is bound.
     */
    public Map<String, String> dataTrackerParams;

    @Override
    public void onPreCreate() {
        // The component joins the application component with this activity's module, and inject
        // fills this activity's injected members before the presenter is requested.
        DaggerCarModelDetailComponent.Builder builder = DaggerCarModelDetailComponent.builder();
        builder.setComponent(getApplicationComponent());
        builder.setActivityModule(getActivityModule());
        component = builder.build();
        component.inject(this);
    }

    @NonNull
    @Override
    public CarModelSaleDetailPresenter createPresenter() {
        return component.getSaleDetailPresenter();
    }

    @Override
    public void setStatusBarLightMode() {
        // 8 is the value of View.GONE, so the status bar view is hidden; initTitleBar instead pads
        // the title bar by the status bar height.
        setStatusBarViewVisibility(8);
    }

    @Override
    public void onStartupReady() {
        // Order matters: initTitleBar creates the header holders that loaded data is bound into,
        // and readIntentExtras sets the presenter ids read just below for tracking and also starts
        // the data request.
        setContentView(R.layout.car_model_sale_detail_activity);
        initTitleBar();
        readIntentExtras();
        DataViewTracker.INSTANCE.setActivityData(this,
                DataTrackerUtil.createLongMap("car_model_id", getPresenter().getModelId()));
        // A separate map is built for the dealer button, and the dealer id is added to it as a
        // string under car_dealer_id.
        dataTrackerParams = DataTrackerUtil.createLongMap("car_model_id", getPresenter().getModelId());
        dataTrackerParams.put("car_dealer_id", String.valueOf(getPresenter().getShopId()));
        DataViewTracker.INSTANCE.setViewData(mDealerShopBtn, dataTrackerParams);

        loadAds("global_car_series_car_model_detail");
    }


    /**
     * Caps the dealer name width at the screen width minus 90dp kept for the rest of the row, plus
     * 40dp more while the dealer type tag is visible. For example, on a 1080px wide screen at 3px
     * per dp with the tag visible, 130dp is 390px, so the name may take at most 690px. It reads
     * the tag's visibility, so bindDealer calls it only after setting that visibility.
     */
    public final void adjustDealerNameWidth() {
        int reservedSpaceDp = 90;
        if (listHeader.dealerTypeImg.getVisibility() == View.VISIBLE) {
            //加上经销商类型标签占用的空间
            reservedSpaceDp += 40;
        }

        int dealerNameMaxW = ScreenUtil.getScreenWidth(this) - ScreenUtil.dp2px(this, reservedSpaceDp);
        listHeader.dealerNameTv.setMaxWidth(dealerNameMaxW);
    }

    /**
     * Missing extras default to 0 for both ids, and with no intent at all the presenter ids are
     * left as they were; the data request starts in either case.
     */
    public final void readIntentExtras() {
        if (getIntent() != null) {
            int modelId = getIntent().getIntExtra(INTENT_CAR_MODEL_ID, 0);
            getPresenter().setModelId(modelId);

            int dealerId = getIntent().getIntExtra(INTENT_DEALER_ID, 0);
            getPresenter().setShopId(dealerId);
        }

        requestData();
    }

    /**
     * The image header is added first, so it sits above the model and dealer header at the top of
     * the list. Each holder binds its views through ButterKnife right after inflation.
     */
    public final void addHeaderViews() {
        View headerImgView = LayoutInflater.from(this).inflate(R.layout.header_img_layout, null);
        mListView.addHeaderView(headerImgView);
        headerImg = new HeaderImgVH(headerImgView, this);

        View headerView = LayoutInflater.from(this).inflate(R.layout.car_model_detail_header, null);
        mListView.addHeaderView(headerView);
        listHeader = new ListHeaderVH(headerView);
    }

    public final void initTitleBar() {
        // The StateView laid over the content container shows the loading, error and content
        // states, and its retry action repeats requestData.
        stateView = StateView.inject(mContentContainerLayout);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onRetry() {
                super.onRetry();
                requestData();
            }
        });
        // The title bar itself stays transparent; its visible background is mTitleBgView, whose
        // alpha updateTitleAlpha sets while scrolling.
        mTitleLayout.setBackgroundResource(R.color.transparent);
        mRightImageIcon.setImageResource(R.drawable.btn_top_share_selector);

        // Top padding moves the title below the status bar, and the background view is made tall
        // enough to cover both bars, e.g. a 72px status bar plus a 144px title bar gives 216px.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        mTitleWrapLayout.setPadding(0, statusBarHeight, 0, 0);

        int titleBarHeight = getResources().getDimensionPixelOffset(R.dimen.title_bar_height);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTitleBgView.getLayoutParams();
        layoutParams.height = statusBarHeight + titleBarHeight;
        mTitleBgView.setLayoutParams(layoutParams);

        mListView.setShadowVisible(false);
        // Headers are added here, before bindCarModelDetail sets an adapter, since older platform
        // versions reject addHeaderView after setAdapter.
        addHeaderViews();
        mListView.setOnScrollListener(new ListOnScrollListenerAdapter() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Alpha is updated first because updateTitleState reads the new alpha to pick the
                // status bar mode and the selected state.
                updateTitleAlpha(firstVisibleItem, totalItemCount);
                updateTitleState();
            }
        });
    }


    /**
     * Without a network connection it shows the error state and reports the network exception
     * instead of requesting. Otherwise it shows the content state and waits for a location.
     */
    public final void requestData() {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            showSaleDetailResult(null);
            handleResultException(CommonResult.sNetException);
            return;
        }
        showStateContent();
        // Both loads start only inside the location callback, and the model detail load receives
        // the address that was found.
        LocationManager.locate(this, (address) -> {
            getPresenter().loadModelDetail(address);
            getPresenter().loadSaleDetail();
        });
    }

    /**
     * The background view's tag caches whether the status bar is in dark mode, so setStatusBarDark
     * runs only on a change. The status bar turns dark as soon as any background shows and returns
     * once the background is fully transparent again; a null tag counts as not dark.
     */
    @SuppressWarnings("ConstantConditions")
    public final void updateTitleState() {
        float titleBgAlpha = mTitleBgView.getAlpha();
        Boolean isStatusBarDark = (Boolean) mTitleBgView.getTag();
        if (titleBgAlpha > 0 && (isStatusBarDark == null || !isStatusBarDark)) {
            setStatusBarDark(true);
            mTitleBgView.setTag(true);
        } else if (titleBgAlpha == 0 && isStatusBarDark != null && isStatusBarDark) {
            setStatusBarDark(false);
            mTitleBgView.setTag(false);
        }

        // Selected marks the fully transparent case only, and any alpha above zero leaves these
        // views unselected.
        mTitleBackImg.setSelected(titleBgAlpha == 0);
        mTitleNameTv.setSelected(titleBgAlpha == 0);
        mRightImageIcon.setSelected(titleBgAlpha == 0);
    }


    /**
     * Fills the model part of the header from the sale detail: bare price, car image, the model
     * name in both title and header, the guide price and at most one discount tag.
     */
    public final void bindCarModel(@NonNull CarModelSaleDetailResult saleItemBean) {
        bindPrice(saleItemBean);
        String imgUrl = PicPathUtil.appendSizeSuffix(saleItemBean.getModelPic(),
                "-4x3_750x562");
        GlideUtil.getInstance().loadImageSimple(this, imgUrl, headerImg.carImg);

        mTitleNameTv.setText(saleItemBean.getModelName());
        listHeader.modelNameTv.setText(saleItemBean.getModelName());

        // The guide price row is hidden for an empty string; otherwise it shows the label with the
        // unit-appended price, which ListHeaderVH draws struck through.
        if (LocalTextUtil.isNotEmpty(saleItemBean.getGuidePriceStr())) {
            listHeader.guidePriceTv.setText("指导价：" +
                    PriceUtil.appendWanUnit(saleItemBean.getGuidePriceStr()));
            listHeader.guidePriceTv.setVisibility(View.VISIBLE);
        } else {
            listHeader.guidePriceTv.setVisibility(View.GONE);
        }

        // Old tags are removed first so repeated binds do not stack them.
        listHeader.saleTagContainer.removeAllViews();
        String discountPriceStr = saleItemBean.getDiscountPriceStr();
        if (LocalTextUtil.isEmpty(discountPriceStr)) {
            listHeader.saleTagContainer.setVisibility(View.GONE);
        } else {
            listHeader.saleTagContainer.setVisibility(View.VISIBLE);
            int tagItemPaddingX = getResources().getDimensionPixelSize(R.dimen.dimen_8dp);
            int tagItemPaddingY = getResources().getDimensionPixelSize(R.dimen.dimen_3dp);
            ViewGroup.MarginLayoutParams tagItemMl = new ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT
            );
            tagItemMl.bottomMargin = tagItemMl.rightMargin = getResources().getDimensionPixelSize(R.dimen.dimen_5dp);

            // The sign of the parsed value picks the tag. A positive value uses the first label
            // with the original string, and a negative one uses the second label with the absolute
            // value formatted, e.g. -0.5 is shown from 0.5. Zero adds no tag and leaves the
            // container visible but empty.
            if (LocalTextUtil.isNotEmpty(discountPriceStr)) {
                double discountPrice = NumberUtil.parseDouble(discountPriceStr);
                if (discountPrice > 0) {
                    TextView tag = new TextView(this);
                    tag.setTextSize(11);
                    tag.setTextColor(getResources().getColor(R.color.color_c1));
                    tag.setBackgroundResource(R.drawable.solid_0dc1_stroke_c1_corners_50dp_shape);
                    tag.setPadding(tagItemPaddingX, tagItemPaddingY, tagItemPaddingX, tagItemPaddingY);
                    tag.setText("优惠" + PriceUtil.appendWanUnit(discountPriceStr));
                    listHeader.saleTagContainer.addView(tag, tagItemMl);
                } else if (discountPrice < 0) {
                    TextView tag = new TextView(this);
                    tag.setTextSize(11);
                    tag.setTextColor(getResources().getColor(R.color.color_c1));
                    tag.setBackgroundResource(R.drawable.solid_0dc1_stroke_c1_corners_50dp_shape);
                    tag.setPadding(tagItemPaddingX, tagItemPaddingY, tagItemPaddingX, tagItemPaddingY);
                    tag.setText("加价" + PriceUtil.formatPriceWan(Math.abs(discountPrice)));
                    listHeader.saleTagContainer.addView(tag, tagItemMl);
                }
            }
        }
    }


    /**
     * Derives the title background alpha from how far the first list child has moved up, relative
     * to the car image's bottom edge. Past the first item, with a zero count, or before the image
     * is laid out (bottom 0, which also avoids dividing by zero), the background is fully opaque.
     * For example, a first child top of -200px with an image bottom of 800px gives alpha 0.25, and
     * a top of 0 gives a transparent background.
     */
    public final void updateTitleAlpha(int firstVisibleItem, int visibleItemCount) {
        if (firstVisibleItem > 0 || visibleItemCount <= 0) {
            mTitleBgView.setAlpha(1f);
            return;
        }

        int carImgBottom = headerImg.carImg.getBottom();
        if (carImgBottom == 0) {
            mTitleBgView.setAlpha(1f);
            return;
        }

        View itemView = mListView.getChildAt(0);  //item为listView的子控件
        if (itemView != null) {
            float absValue = Math.abs(itemView.getTop() / (float) carImgBottom);
            mTitleBgView.setAlpha(absValue);
        }
    }


    @OnClick(R.id.phone_question_btn)
    public void onPhoneQuesClicked() {
        onQuesPriceClicked();
    }

    /**
     * Opens QuesPriceDialogFragment prefilled with the bound dealer and model, and flags the
     * request as having no car when no model is bound. It then reports a tap event whose JSON
     * arguments carry the channel parameter, channel code, latitude and longitude.
     */
    public final void onQuesPriceClicked() {
        IntentQuesPriceBean intentQuesPriceBean = new IntentQuesPriceBean();
        intentQuesPriceBean.setFromPage(11);
        intentQuesPriceBean.setInquiryType("9");
        if (carDealer != null) {
            intentQuesPriceBean.setCarDealerId(carDealer.getId());
            intentQuesPriceBean.setCarDealerName(carDealer.getName());
        }
        if (carModelDetail != null) {
            intentQuesPriceBean.setCarModelId(carModelDetail.getId());
            intentQuesPriceBean.setCarModelName(carModelDetail.getName());
            intentQuesPriceBean.setCarImg(carModelDetail.getImage());
            intentQuesPriceBean.setShowCarModel(true);
        } else {
            intentQuesPriceBean.setNoCar(true);
        }
        StatArgsBean statArgsBean = new StatArgsBean();
        statArgsBean.setChannelParam("brand-price");
        QuesPriceDialogFragment.newInstance(intentQuesPriceBean, statArgsBean)
                .show(getSupportFragmentManager(), QuesPriceDialogFragment.TAG);

        Map<String, String> args = DataTrackerUtil.createMap("channel_param", "brand-price");
        // The "chan" argument carries the app's channel code.
        args.put("chan", "" + Machine.getUmengChannelCode(this));
        // Coordinates are concatenated into strings, so every map value is text before JSON
        // conversion.
        args.put("lat", "" + LocationUtil.getCurrentLatitude());
        args.put("lon", "" + LocationUtil.getCurrentLongitude());
        IYourStatsUtil.reportViewTapWithArgs(
                "12699",
                StatsExtraActivity.Companion.getClassName(),
                JsonUtil.objectToJson(args));
    }


    @OnClick(R.id.right_imageview)
    public void onShareClicked() {
        WebShareBean webShareBean = ShareModel.getShareDataInstance().getDealerModelDetailWithDef();
        WebPageShareBean webPageShareBean = new WebPageShareBean();
        webPageShareBean.setShareUrl(ShareUtil.getOfficialSiteUrl());
        String path = ShareUtil.appendShopCarQuery(webShareBean.getPath(), getPresenter().getShopId(), getPresenter().getModelId());
        webPageShareBean.setMiniProgramPath(path);
        if (LocalTextUtil.isNotEmpty(webShareBean.getShareTitle())) {
            webPageShareBean.setShareTitle(webShareBean.getShareTitle());
        } else {
            webPageShareBean.setShareTitle(listHeader.modelNameTv.getText().toString().trim());
        }
        new WXShareManager(this).shareMiniProgramDefault(webPageShareBean);
    }


    @OnClick(R.id.dealer_shop_btn)
    public void onShopClicked() {
        NavigatorUtil.openCarDealerShop(this, getPresenter().getShopId());
    }

    @OnClick(R.id.title_back_img)
    public void onTitleBackClick() {
        finish();
    }

    /**
     * Builds the intent this screen expects; both ids travel as int extras that readIntentExtras
     * reads back.
     */
    public static Intent getStartIntent(Context context, int carModelId, int carDealerId) {
        Intent intent = new Intent(context, CarModelSaleDetailActivity.class);
        intent.putExtra(INTENT_CAR_MODEL_ID, carModelId);
        intent.putExtra(INTENT_DEALER_ID, carDealerId);
        return intent;
    }

    /**
     * A bare price that parses to zero or less shows R.string.have_no_price_now and hides the
     * number. Otherwise the title shows R.string.naked_price and the number is displayed.
     */
    public final void bindPrice(@NonNull CarModelSaleDetailResult result) {
        if (NumberUtil.parseDouble(result.getBarePriceStr()) <= 0) {
            listHeader.priceTitleTv.setText(R.string.have_no_price_now);
            listHeader.priceTv.setVisibility(View.GONE);
        } else {
            listHeader.priceTitleTv.setText(R.string.naked_price);
            listHeader.priceTv.setVisibility(View.VISIBLE);
            listHeader.priceTv.setNumberText(result.getBarePriceStr());
        }
    }


    @Override
    public void showSaleModelDetail(CarModelDetailBean modelDetail) {
        bindCarModelDetail(modelDetail);
    }


    /**
     * A null result shows the error state, and requestData passes null itself when offline.
     * Otherwise the model and dealer parts of the header are bound and status bar dark mode is
     * turned off.
     */
    @Override
    public void showSaleDetailResult(CarModelSaleDetailResult item) {
        if (item == null) {
            showStateError();
            return;
        }
        showStateLoading();
        bindCarModel(item);
        bindDealer(item.getDealerShop());
        setStatusBarDark(false);
    }

    /**
     * Stores the detail even when null, which clears the model that onQuesPriceClicked uses. For a
     * real detail it hands the series id to the presenter, makes the model area open the series
     * page and replaces the list adapter with one built from the detail's parameters.
     */
    public final void bindCarModelDetail(CarModelDetailBean carModelDetail) {
        this.carModelDetail = carModelDetail;
        if (carModelDetail == null) {
            return;
        }
        getPresenter().handleShopId(carModelDetail.getCarSeriesId());
        DataViewTracker.INSTANCE.setViewData(listHeader.modelInfoLayout, dataTrackerParams);
        listHeader.modelInfoLayout.setOnClickListener((view) -> {
            NavigatorUtil.openCarSeriesDetail(this, carModelDetail.getCarSeriesName(),
                    carModelDetail.getCarSeriesId(), (StatArgsBean) null);
        });
        CarModelDetailParamAdapter adapter = new CarModelDetailParamAdapter(this, carModelDetail.getParams());
        mListView.setAdapter(adapter);
    }

    /**
     * Stores the dealer even when null. For a dealer it binds the cover image, name, certification
     * icon, type tag and distance text, makes the dealer area open the shop, then recomputes the
     * name width.
     */
    public final void bindDealer(CarDealerBean dealer) {
        this.carDealer = dealer;
        if (dealer == null) {
            return;
        }
        String imgUrl = PicPathUtil.appendSizeSuffix(dealer.getCoverPicture(),
                "-1x1_200x200");
        GlideUtil.getInstance().loadImageCropped(getGlideRequests(), imgUrl, listHeader.dealerImg);

        // setCompoundDrawables draws a drawable within its own bounds, so bounds are set first.
        // Passing null for an uncertified dealer removes an icon left from an earlier bind.
        Drawable certify = null;
        if (dealer.isAuth()) {
            certify = getResources().getDrawable(R.mipmap.icon_carc_store_rec);
            certify.setBounds(0, 0, certify.getMinimumWidth(), certify.getMinimumHeight());
        }
        listHeader.dealerNameTv.setCompoundDrawables(null, null, certify, null);
        listHeader.dealerNameTv.setText(dealer.getName());

        // Types 1 and 2 each get a tag image; any other type hides the tag, which also changes the
        // width that adjustDealerNameWidth reserves.
        if (dealer.getType() == 1) {
            listHeader.dealerTypeImg.setImageResource(R.mipmap.tag_list_4s_blue200_fill);
            listHeader.dealerTypeImg.setVisibility(View.VISIBLE);
        } else if (dealer.getType() == 2) {
            listHeader.dealerTypeImg.setImageResource(R.mipmap.tag_list_zhd_red200_fill);
            listHeader.dealerTypeImg.setVisibility(View.VISIBLE);
        } else {
            listHeader.dealerTypeImg.setVisibility(View.GONE);
        }

        CharSequence distanceAddressTxt = CarDealerUtil.buildDistanceAddressText(dealer);
        listHeader.addressTv.setText(distanceAddressTxt);
        // The address line is hidden when the combined distance and address text is empty.
        int addressTvVisibility = LocalTextUtil.isEmpty(distanceAddressTxt)
                ? View.GONE : View.VISIBLE;
        listHeader.addressTv.setVisibility(addressTvVisibility);
        DataViewTracker.INSTANCE.setViewData(listHeader.dealerLayout, dataTrackerParams);
        listHeader.dealerLayout.setOnClickListener((view)->{
            onShopClicked();
        });
        adjustDealerNameWidth();
    }

    /**
     * Holder for the model, price and dealer header views; ButterKnife fills its fields in the
     * constructor.
     */
    public static class ListHeaderVH {

        @BindView(R.id.model_info_layout)
        public ViewGroup modelInfoLayout;

        @BindView(R.id.model_name_tv)
        public TextView modelNameTv;

        @BindView(R.id.guide_price_tv)
        public TextView guidePriceTv;

        @BindView(R.id.sale_taggroup)
        public FlowLayout saleTagContainer;


        @BindView(R.id.price_title_tv)
        public TextView priceTitleTv;

        @BindView(R.id.price_tv)
        public TextWithMarkView priceTv;

        @BindView(R.id.gap_line)
        public View gapLine;


        @BindView(R.id.dealer_layout)
        public ViewGroup dealerLayout;

        @BindView(R.id.car_dealer_img)
        public ImageView dealerImg;

        @BindView(R.id.dealer_name_tv)
        public TextView dealerNameTv;

        @BindView(R.id.car_dealer_type_img)
        public ImageView dealerTypeImg;

        @BindView(R.id.addr_tv)
        public TextView addressTv;

        public ListHeaderVH(View headerView) {
            ButterKnife.bind(this, headerView);
            // setFlags replaces the paint flags with strike-through plus anti-aliasing, so the
            // guide price is always drawn struck through.
            guidePriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }

    public static class HeaderImgVH {

        @BindView(R.id.car_img)
        public ImageView carImg;

        public HeaderImgVH(View headerImgView, Activity context) {
            ButterKnife.bind(this, headerImgView);
            int screenW = ScreenUtil.getScreenWidth(context);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) carImg.getLayoutParams();
            // Sizes the image to the screen width at a 375:281 ratio, e.g. a 1080px screen gives
            // (int)(1080 * 281 / 375f) = 809px.
            lp.height = (int)(screenW * 281 / 375f);
            carImg.setLayoutParams(lp);
        }
    }

    // #begin 处理数据埋点View
    public DvtActivityDelegate dvtDelegate;

    /**
     * The delegate is created on first use, so onCreate can call this before super.onCreate and
     * every later caller gets the same delegate.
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
        // The delegate is initialised before super.onCreate, so it is ready before the base class
        // runs its own creation steps.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The delegate hears pause and resume only after the base class has handled them.
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
