/*
 * Shows a lineup of cars that can be bought for refitting and lets the user buy one with either of
 * two coin balances. On every resume the activity asks the presenter for data. renderBuyCarData
 * then fills the balances, a row of thumbnail markers and a pager of large images, selects the
 * first car, and asks for the notification subscription state. The thumbnail markers' selected
 * flags hold the shared selection: selectCar, reached from thumbnail taps and pager swipes, moves
 * the flag and refreshes the name, introduction, prices and buy buttons. getSelectedCar reads that
 * flag back when a purchase is confirmed or an error dialog is built.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.BuyRefitCarComponent;
import com.wellaren.iyoursuv.dagger.DaggerBuyRefitCarComponent;
import com.wellaren.iyoursuv.network.result.refit.BuyCarDataResult;
import com.wellaren.iyoursuv.network.result.refit.CarRefitSubscribeResult;
import com.wellaren.iyoursuv.presenter.BuyCarRefitPresenter;
import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed;
import com.wellaren.iyoursuv.ui.dialog.AlreadyBuyCarDialog;
import com.wellaren.iyoursuv.ui.dialog.BuyCarConfirmDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.BuyCarRefitView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.refit.RefitUtil;
import com.wellaren.toolslib.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 购买改装车入口
 */
@Deprecated
public class BuyRefitCarActivity extends ObroNoNoStateActivity<BuyCarRefitView, BuyCarRefitPresenter>
        implements BuyCarRefitView,
        BuyCarConfirmDialog.BuyCarConfirmDialogHandler,
        AlreadyBuyCarDialog.AlreadyBuyCarDialogHandler,
        IDvtActivity {


    @BindView(R.id.iv_title_back)
    public ImageView mTitleBackBtn;
    @BindView(R.id.tv_title_name)
    public TextView mTitleName;
    @BindView(R.id.ll_title)
    public LinearLayout mTitleLayout;
    @BindView(R.id.tv_my_silver_coin_count)
    public TextView mMySilverCoinCount;
    @BindView(R.id.tv_my_youche_coin_count)
    public TextView mMyYoucheCoinCount;
    @BindView(R.id.ll_selling_car_container)
    public LinearLayout mSellingCarContainer;
    @BindView(R.id.iv_car_grade)
    public ImageView mCarGradeIv;
    @BindView(R.id.tv_car_title)
    public TextView mCarNameTv;
    @BindView(R.id.iv_read_introduce)
    public ImageView mReadIntroductionBtn;
    @BindView(R.id.iv_buy_by_silver_coin)
    public ImageView mBuyBySilverCoinBtn;
    @BindView(R.id.tv_silver_coin_cost)
    public TextView mSilverCoinCostTv;
    @BindView(R.id.iv_buy_by_youche_coin)
    public ImageView mBuyByYoucheCoinBtn;
    @BindView(R.id.tv_youche_coin_cost)
    public TextView mYoucheCoinCostTv;
    @BindView(R.id.iv_go_home_page)
    public ImageView mGoHomePageBtn;
    @BindView(R.id.iv_new_car_notify)
    public ImageView mNewCarNotifySwitcher;//通知我开关
    @BindView(R.id.buy_car_pager)
    public ViewPagerFixed mBuyCarPager;
    @BindView(R.id.iv_close_introduction)
    public ImageView mCloseIntroductionBtn;
    @BindView(R.id.rl_brief_layout)
    public RelativeLayout mBriefLayout;
    @BindView(R.id.tv_car_introduction_content)
    public TextView mCarIntroductionContentTv;
    @BindView(R.id.rl_car_introduction_content_layout)
    public RelativeLayout mCarIntroductionContentLayout;

    @BindView(R.id.rl_buy_by_silver_coin_layout)
    public RelativeLayout mBuyBySilverCoinLayout;
    @BindView(R.id.rl_buy_by_youche_coin_layout)
    public RelativeLayout mBuyByYoucheCoinLayout;
    /**
     * Created on first use by getDvtActivityDelegate, so it is never null once any lifecycle
     * method has asked for it.
     */
    public DvtActivityDelegate dvtDelegate;
    /**
     * Built in initComponent, and createPresenter reads it, so injection must happen before the
     * presenter is requested.
     */
    public BuyRefitCarComponent buyRefitComponent;
    /**
     * The last car list that had at least one car. showCarInfo and getSelectedCar index into it
     * with positions taken from carImageViews, so both lists must keep the same order and length.
     */
    public BuyCarDataResult carData;
    /**
     * Holds the selection marker of each thumbnail, in car order; the marker whose selected flag
     * is set marks the current car.
     */
    public List<ImageView> carImageViews = new ArrayList<>();

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, BuyRefitCarActivity.class);
        return intent;
    }

    @Override
    public void initComponent() {
        DaggerBuyRefitCarComponent.Builder builder = DaggerBuyRefitCarComponent.builder();
        builder.appComponent(getAppComponent());
        builder.activityModule(getActivityModule());
        buyRefitComponent = builder.build();
        buyRefitComponent.inject(this);
    }

    @Override
    public void onViewInit() {
        setContentView(R.layout.buy_refit_car_activity);
    }

    @Override
    public void showEmptyState() {
        showToastRes(R.string.network_error);

    }

    @Override
    public void showErrorMessage(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void renderSubscribeResult(CarRefitSubscribeResult data) {
        // Status 1 turns the switch on; any other value, including 0, turns it off.
        mNewCarNotifySwitcher.setSelected(data.getSubscribeStatus() == 1 ? true : false);
    }

    @Override
    @NonNull
    public BuyCarRefitPresenter createPresenter() {
        return buyRefitComponent.getPresenter();
    }

    @OnClick(R.id.iv_title_back)
    public void onTitleBackClick() {
        finish();
    }

    @Override
    public void onViewDetail() {
        NavigatorUtil.goRefitCarDetail(this);
    }

    @Override
    public void onSell(int storeId, int carId) {
        // Forwards the store id and car id to addCarToRefit, the same request made when an owned
        // car's page is tapped.
        getPresenter().addCarToRefit(storeId, carId);
    }

    @Override
    public void onKeep() {
        // Reloads the whole screen, which rebuilds the thumbnails and pager and reselects the
        // first car.
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data is fetched on every resume, not only at creation, so returning to this screen
        // re-renders it from fresh presenter data.
        loadData();
        getDvtActivityDelegate().onResume();
    }

    public final void loadData() {
        getPresenter().loadBuyCarData();
    }

    @Override
    public void showItemCount(int quantity) {
        // Hands the quantity to the next screen and closes this one, so going back skips the
        // purchase page.
        NavigatorUtil.goRefitCar(this, quantity);
        finish();
    }

    @Override
    public void renderBuyCarData(BuyCarDataResult carsData) {

        // A null or empty list is ignored: the earlier cars, carData and selection stay on screen,
        // and no subscription request is made.
        if (carsData.getCars() != null && carsData.getCars().size() != 0) {
            // carData is stored before selectCar(0) because showCarInfo reads it. The thumbnails
            // are built before selecting because highlightCar indexes carImageViews.
            this.carData = carsData;
            // Coin and asset arrive as strings; each is parsed to a long and reformatted for
            // display.
            mMySilverCoinCount.setText(IYourSuvUtil.formatNumber(NumberUtil.parseLong(carsData.getCoin())));
            mMyYoucheCoinCount.setText(IYourSuvUtil.formatNumber(NumberUtil.parseLong(carsData.getAsset())));
            addSellingCars(carsData);
            setupCarPager(carsData);
            selectCar(0);
            getPresenter().loadSubscribeState();
        }


    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Lazy creation lets onCreate, onResume and onPause share one delegate whichever of them
        // asks first.
        if (null == dvtDelegate) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate gets onCreate before the superclass, and getDvtActivityDelegate creates it lazily
        // so it exists for any lifecycle call.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onPause() {
        super.onPause();
        getDvtActivityDelegate().onPause();
    }

    //添加在售车
    public final void addSellingCars(BuyCarDataResult carsData) {
        // Both the container and the marker list are cleared, so a reload replaces the row instead
        // of appending to it.
        mSellingCarContainer.removeAllViews();
        carImageViews.clear();
        for (int index = 0; index < carsData.getCars().size(); index++) {


            // Inflating with the container as parent but without attaching gives the item the
            // container's layout params; addView below attaches it.
            View view = LayoutInflater.from(this).inflate(R.layout.item_buy_base_car_layout, mSellingCarContainer, false);
            ImageView isSelected = view.findViewById(R.id.iv_is_selected);
            ImageView carIv = view.findViewById(R.id.iv_car);

            // The listener needs a final copy of the loop index. Tapping thumbnail i selects car i
            // and moves the pager there.
            final int currentIndex = index;

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectCarAt(BuyRefitCarActivity.this, currentIndex);
                }
            });

            // The resource key is the car id written twice, so id 12 looks up "1212". The pager
            // and the error dialog build the same key for the graph image.
            String url = RefitUtil.getBaseResMap(this, String.valueOf(carsData.getCars().get(index).getId()) + String.valueOf(carsData.getCars().get(index).getId())).getEqmIconUrl();
            GlideUtil.getInstance().loadImage(this, url, carIv);
            // Only the first marker starts selected, matching the selectCar(0) that follows in
            // renderBuyCarData.
            if (index == 0) {
                isSelected.setSelected(true);

            }
            carImageViews.add(isSelected);
            mSellingCarContainer.addView(view);

        }
    }

    public final void selectCar(int position) {

        // Animates the pager to the page; when called from onPageSelected, the pager is already on
        // it.
        mBuyCarPager.setCurrentItem(position, true);

        highlightCar(position);

        showCarInfo(position);
    }

    public final void showCarInfo(int position) {

        // position must lie within carData's car list. The introduction text comes from a lookup
        // by the plain id, not the doubled key used for images.
        BuyCarDataResult.CarsBean car = carData.getCars().get(position);
        mCarNameTv.setText(car.getName());
        mCarIntroductionContentTv.setText(RefitUtil.getBaseGoods(this, String.valueOf(car.getId())).getIntroduce());
        mSilverCoinCostTv.setText(IYourSuvUtil.formatNumber(NumberUtil.parseLong(car.getBuyPrice())));
        mYoucheCoinCostTv.setText(IYourSuvUtil.formatNumber(NumberUtil.parseLong(car.getAssetPrice())));

        updateBuyButtons(car.getStatus());

    }

    /**
     * Only status 0 leaves both payment options enabled at full opacity. Status 1 and every other
     * value disable both and dim them to half alpha, so those two branches differ only in meaning.
     */
    public final void updateBuyButtons(int status) {
        if (status == 0) {//正常购买
            mBuyBySilverCoinLayout.setEnabled(true);
            mBuyByYoucheCoinLayout.setEnabled(true);
            mBuyBySilverCoinLayout.setAlpha(1.0f);
            mBuyByYoucheCoinLayout.setAlpha(1.0f);

        } else if (status == 1) {//已经在改装中
            mBuyBySilverCoinLayout.setEnabled(false);
            mBuyByYoucheCoinLayout.setEnabled(false);
            mBuyBySilverCoinLayout.setAlpha(0.5f);
            mBuyByYoucheCoinLayout.setAlpha(0.5f);

        } else {//已经拥有
            mBuyBySilverCoinLayout.setEnabled(false);
            mBuyByYoucheCoinLayout.setEnabled(false);
            mBuyBySilverCoinLayout.setAlpha(0.5f);
            mBuyByYoucheCoinLayout.setAlpha(0.5f);

        }


    }


    public final void setupCarPager(BuyCarDataResult carsData) {

        final List<View> views = new ArrayList<>();

        for (int index = 0; index < carsData.getCars().size(); index++) {

            final BuyCarDataResult.CarsBean car = carsData.getCars().get(index);
            // Pages are inflated without a parent because the adapter adds them to the pager
            // itself.
            View view = LayoutInflater.from(this).inflate(R.layout.item_buy_car_pager, null, false);
            LinearLayout statusLayout = view.findViewById(R.id.ll_status_layout);
            TextView statusTv = view.findViewById(R.id.tv_status);
            ImageView carIv = view.findViewById(R.id.iv_car_graph);
            String url = RefitUtil.getBaseResMap(this, String.valueOf(car.getId()) + String.valueOf(car.getId())).getGraphUrl();
            GlideUtil.getInstance().loadImage(this, url, carIv);
            // Each page carries a status banner: hidden for 0, a text for 1, and for any other
            // status a text plus a tap handler.
            if (car.getStatus() == 0) {//正常购买
                statusLayout.setVisibility(View.GONE);
            } else if (car.getStatus() == 1) {//已经在改装中

                statusLayout.setVisibility(View.VISIBLE);
                statusTv.setText("该车辆已经在改装中");

            } else {//已经拥有
                statusLayout.setVisibility(View.VISIBLE);
                statusTv.setText("您已购买过该车辆（点击车辆可进行改装）");

                // Only owned cars get a page tap handler. It asks the presenter to put that car
                // into refit, using its store id and parsed id.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        getPresenter().addCarToRefit(car.getStoreId(), NumberUtil.parseInt(car.getId()));


                    }
                });


            }
            views.add(view);


        }

        // Every page view is built up front and kept in views. The adapter only attaches and
        // detaches them, so each page's key object is the view itself.
        mBuyCarPager.setAdapter(new PagerAdapter() {


            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {

                container.removeView(views.get(position));

            }

            @Override
            public int getCount() {
                return views.size();
            }


            @Override
            public Object instantiateItem(ViewGroup container, int position) {

                container.addView(views.get(position));

                return views.get(position);


            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Identity comparison works because instantiateItem returns the very view it
                // added.
                return view == object;
            }
        });


        mBuyCarPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes go through selectCarAt, so the thumbnails, info panel and buttons follow
                // the visible page.
                selectCarAt(BuyRefitCarActivity.this, position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }


    /**
     * Static entry point used by the listeners in addSellingCars and setupCarPager; it only
     * forwards to selectCar on the given activity.
     */
    public static void selectCarAt(BuyRefitCarActivity activity, int position) {

        activity.selectCar(position);

    }

    public final void clearSelection() {

        // Every selected marker loses its flag and its highlight image, leaving none selected
        // until highlightCar sets one.
        for (int index = 0; index < carImageViews.size(); index++) {
            if (carImageViews.get(index).isSelected()) {
                carImageViews.get(index).setSelected(false);
                carImageViews.get(index).setImageDrawable(null);
            }
        }


    }


    public final void highlightCar(int index) {

        // Clearing first keeps at most one marker selected, which getSelectedCar relies on to map
        // back to a single car.
        clearSelection();

        carImageViews.get(index).setSelected(true);
        carImageViews.get(index).setImageResource(R.mipmap.gzc_bg_buy_car_small_selected);

    }


    @OnClick(R.id.iv_close_introduction)
    public void onCloseIntroductionClick() {

        // The open and close buttons swap visibility, so exactly one of them shows at a time.
        mCarIntroductionContentLayout.setVisibility(View.GONE);

        mReadIntroductionBtn.setVisibility(View.VISIBLE);
        mCloseIntroductionBtn.setVisibility(View.GONE);

    }

    @OnClick(R.id.iv_read_introduce)
    public void onReadIntroductionClick() {

        mCarIntroductionContentLayout.setVisibility(View.VISIBLE);
        mReadIntroductionBtn.setVisibility(View.GONE);
        mCloseIntroductionBtn.setVisibility(View.VISIBLE);

    }

    @OnClick(R.id.iv_go_home_page)
    public void onHomeBtnClick() {

        NavigatorUtil.goCarRefit(this);

    }

    @OnClick(R.id.iv_new_car_notify)
    public void onNotifySwitcherClick() {

        // The switch flips locally before the request is made. 1 is sent to turn notification on
        // and 0 to turn it off.
        if (mNewCarNotifySwitcher.isSelected()) {
            mNewCarNotifySwitcher.setSelected(false);

            getPresenter().addSubscribe(0);

        } else {
            mNewCarNotifySwitcher.setSelected(true);
            getPresenter().addSubscribe(1);

        }

    }

    @OnClick(R.id.iv_buy_by_silver_coin)
    public void onBuyByCoinBtnClick() {

        // The message is built from the texts currently shown, so it matches the selected car's
        // displayed price and name.
        String coinText = mSilverCoinCostTv.getText().toString() + "银币";
        String carNameText = mCarNameTv.getText().toString();
        String text = "您将花费" + coinText + "购买" + carNameText;

        SpannableString stringBuilder = new SpannableString(text);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_c3));

        // Offset 4 is the length of the fixed prefix "您将花费", so the span colors only the price and
        // its unit. For a price text "500", coinText is "500银币" (5 chars), and the span runs from
        // 4 to 9, exclusive.
        stringBuilder.setSpan(colorSpan, 4, 4 + coinText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The 1 passed here identifies silver coin payment; the asset button passes 2.
        BuyCarConfirmDialog dialog = new BuyCarConfirmDialog(this,
                stringBuilder,
                1, this);

        dialog.show();

    }

    @OnClick(R.id.iv_buy_by_youche_coin)
    public void onBuyByAssetBtnClick() {

        // Uses the same message and coloring as the silver coin button, with the asset price and
        // unit and payment code 2.
        String youcheCoinText = mYoucheCoinCostTv.getText().toString() + "有车币";
        String carNameText2 = mCarNameTv.getText().toString();
        String text2 = "您将花费" + youcheCoinText + "购买" + carNameText2;

        SpannableString stringBuilder2 = new SpannableString(text2);

        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.color_c3));

        stringBuilder2.setSpan(colorSpan2, 4, 4 + youcheCoinText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        BuyCarConfirmDialog dialog2 = new BuyCarConfirmDialog(this,
                stringBuilder2,
                2, this);

        dialog2.show();

    }


    @Override
    public void onConfirm(int buyCopy) {
        // With no selected marker, for example before any data has rendered, the confirmation is
        // dropped. Otherwise the car id is parsed to an int and sent with buyCopy.
        if (getSelectedCar() != null) {
            getPresenter().buyCar(NumberUtil.parseInt(getSelectedCar().getId()), buyCopy);
        }
    }

    @Override
    public void showErrorCode(int errorCode) {


        // The error dialog gets the selected car's graph image (doubled id key), the shown name,
        // the error code and the parsed car id.
        String refitId = String.valueOf(getSelectedCar().getId());
        String url = RefitUtil.getBaseResMap(this, refitId + refitId).getGraphUrl();
        AlreadyBuyCarDialog alreadyBuyCarDialog = new AlreadyBuyCarDialog(this, url, mCarNameTv.getText().toString(),
                errorCode, NumberUtil.parseInt(getSelectedCar().getId()), this);

        alreadyBuyCarDialog.show();

    }

    public final BuyCarDataResult.CarsBean getSelectedCar() {
        // Returns the car at the first selected marker's index, or null when no marker is
        // selected.
        for (int index = 0; index < carImageViews.size(); index++) {
            if (carImageViews.get(index).isSelected()) {
                return carData.getCars().get(index);
            }
        }

        return null;
    }

}
