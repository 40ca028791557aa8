/*
 * Runs a refit home screen that shows the user's header, score, coin and energy counts, badges, an
 * event countdown, energy bubbles and a swipeable page for each of the user's cars. onStartupReady
 * inflates the layout and wires the bubble layout. Each onResume then asks the presenter for data
 * through refreshData. Results come back through the CarRefitView render callbacks, which fill the
 * views and cache energyInfo, energyList and cars. Click handlers and dialog callbacks later read
 * those caches, so until the matching render call arrives they still hold null.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.wellaren.iyoursuv.dagger.CarRefitComponent;
import com.wellaren.iyoursuv.dagger.DaggerCarRefitComponent;
import com.wellaren.iyoursuv.model.bean.carrefit.BaseCarBean;
import com.wellaren.iyoursuv.model.bean.carrefit.BaseResMapBean;
import com.wellaren.iyoursuv.network.result.refit.AssembleCarsBean;
import com.wellaren.iyoursuv.network.result.refit.CarRefitHomeResult;
import com.wellaren.iyoursuv.network.result.refit.CollectEnergyResult;
import com.wellaren.iyoursuv.network.result.refit.EnergyInfoResult;
import com.wellaren.iyoursuv.network.result.refit.EnergyListResult;
import com.wellaren.iyoursuv.network.result.refit.RefitCoinInfoResult;
import com.wellaren.iyoursuv.presenter.CarRefitPresenter;
import com.wellaren.iyoursuv.ui.customview.refit.CarAssembleView;
import com.wellaren.iyoursuv.ui.customview.refit.EnergyBubbleLayout;
import com.wellaren.iyoursuv.ui.customview.refit.EnergyBubbleView;
import com.wellaren.iyoursuv.ui.customview.refit.ShadowBadgeView;
import com.wellaren.iyoursuv.ui.dialog.CarRefitCarGradeDialog;
import com.wellaren.iyoursuv.ui.dialog.CarRefitGetEnergyDialog;
import com.wellaren.iyoursuv.ui.dialog.CarRefitGetGIftBoxDialog;
import com.wellaren.iyoursuv.ui.dialog.CarRefitGetSilverCoinDialog;
import com.wellaren.iyoursuv.ui.dialog.ExchangeSilverCoinDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.CarRefitView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.refit.RefitUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.view.countdown.RefitCampaignCountDownTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view and also as the holder or handler for three dialogs and the energy
 * bubbles, so their buttons and taps call back into the interface methods here.
 */
@Deprecated
public class CarRefitActivity
        extends ObroNoNoStateActivity<CarRefitView, CarRefitPresenter>
        implements CarRefitView,
        CarRefitGetSilverCoinDialog.GetSilverCoinDialogHolder,
        CarRefitGetEnergyDialog.GetEnergyDialogHolder,
        ExchangeSilverCoinDialog.ExchangeSilverCoinDialogHolder,
        EnergyBubbleView.EnergyBubbleHandler, IDvtActivity {

    @BindView(R.id.title_layout)
    public LinearLayout mTitleLayout;
    @BindView(R.id.back_btn)
    public ImageView mTitleBackBtn;
    @BindView(R.id.title_name)
    public TextView mTitleName;
    @BindView(R.id.header_icon)
    public ImageView mHeaderIcon;
    @BindView(R.id.nickname_tv)
    public TextView mNicknameTv;
    @BindView(R.id.action_layout)
    public LinearLayout mActionLayout;
    @BindView(R.id.total_score_tv)
    public TextView mTotalScoreTv;
    @BindView(R.id.silver_coin_layout)
    public RelativeLayout mSilverCoinLayout;
    @BindView(R.id.silver_coin_count)
    public TextView mSilverCoinCount;
    @BindView(R.id.add_silver_coin_btn)
    public ImageView mAddSilverCoinBtn;
    @BindView(R.id.warehouse_layout)
    public RelativeLayout mMyWarehouseLayout;
    @BindView(R.id.component_layout)
    public RelativeLayout mGetComponentLayout;
    @BindView(R.id.warehouse_badgeview)
    public ShadowBadgeView mMyWarehouseBadgeview;
    @BindView(R.id.component_iv)
    public ImageView mGetComponentIv;
    @BindView(R.id.component_badgeview)
    public ShadowBadgeView mGetComponentBadgeview;


    /**
     * Holds one prebuilt page per car. showCars gives it a new adapter each time the home data is
     * rendered.
     */
    @BindView(R.id.my_car_pager)
    public ViewPager mMyCarPager;
    @BindView(R.id.previous_car_btn)
    public ImageView mPreviousCarBtn;
    @BindView(R.id.next_car_btn)
    public ImageView mNextCarBtn;
    @BindView(R.id.add_car_btn)
    public ImageView mAddCarBtn;


    @BindView(R.id.show_my_car_area)
    public RelativeLayout mShowMyCarArea;

    @BindView(R.id.famous_car_layout)
    public RelativeLayout mFamousCarLayout;

    @BindView(R.id.famouse_car_iv)
    public ImageView mFamousCarIv;

    @BindView(R.id.my_warehouse_iv)
    public ImageView mMyWarehouseIv;

    @BindView(R.id.my_rank_layout)
    public RelativeLayout mMyRankingLayout;

    @BindView(R.id.my_ranking_iv)
    public ImageView mMyRankingIv;








    /**
     * Shown only when the home result carries an activity. Inside it, either the countdown tips or
     * the no-event tips are made visible.
     */
    @BindView(R.id.event_tips_layout)
    public FrameLayout mEventTipsLayout;

    @BindView(R.id.event_layout)
    public RelativeLayout mEventLayout;

    @BindView(R.id.fog_event_iv)
    public ImageView mEventIv;

    @BindView(R.id.event_count_down_tv)
    public RefitCampaignCountDownTextView mEventCountDownTv;

    @BindView(R.id.count_down_tips)
    public RelativeLayout mEventCountDownTips;

    @BindView(R.id.no_event_tips)
    public RelativeLayout mNoEventTips;


    @BindView(R.id.energy_layout)
    public RelativeLayout mEnergyLayout;

    @BindView(R.id.energy_count)
    public TextView mEnergyCount;

    @BindView(R.id.add_energy_btn)
    public ImageView mAddEnergyBtn;

    /**
     * Receives the bubble handler and type in initEnergyBubble and its data in renderEnergyList.
     * It calls onBubbleClick when a bubble is tapped.
     */
    @BindView(R.id.bubble_layout)
    public EnergyBubbleLayout mEnergyBubbleLayout;


    @BindView(R.id.page_container)
    public RelativeLayout mPagerContainer;

    /**
     * Built and injected in initComponent. createPresenter reads it, so initComponent has to run
     * before the presenter is created or this is still null.
     */
    public CarRefitComponent carRefitComponent;
    /**
     * Created on first use by getDvtActivityDelegate and never replaced, so onCreate, onResume and
     * onPause all reach the same instance.
     */
    public DvtActivityDelegate dvtActivityDelegate;

    /**
     * The most recent exchange dialog opened by renderCoinInfoUpdate. renderCoinInfo dismisses it
     * only when it is non-null.
     */
    public ExchangeSilverCoinDialog exchangeSilverCoinDialog;

    /**
     * Cached by renderEnergyList and searched by onBubbleClick to find the bubble's collect time.
     */
    public EnergyListResult energyList;
    /**
     * Cached by renderEnergyInfo. While it is null, the add-energy button does nothing.
     */
    public EnergyInfoResult energyInfo;
    /**
     * Set by showCars and may be null or empty. It decides the silver-coin dialog flag and the car
     * used by onConfirmExchange, and the page listener reads it for the last index.
     */
    public List<CarRefitHomeResult.CarsBean> cars;

    /**
     * The intent carries no extras, because the screen loads everything itself on resume.
     */
    public static Intent createIntent (Context context) {
        Intent intent = new Intent(context, CarRefitActivity.class);

        return intent;
    }


    @Override
    public void showErrorMessage(String resultMsg) {
        showToast(resultMsg);
    }


    @Override
    public void onGoToRefit() {
        NavigatorUtil.goCarRefit(this);
    }

    @Override
    public void onExchangeGiftBox() {
        NavigatorUtil.goRefitRules(this, 0);
    }


    /**
     * Scans the whole cached list without breaking, so with duplicate ids the last match wins. An
     * unknown id returns silently.
     */
    @Override
    public void onBubbleClick(int id) {
        EnergyListResult.EnergyBean collectId = null;
        for (int i = 0 ; i < energyList.getList().size() ; i ++) {
            if (energyList.getList().get(i).getId() == id) {
                collectId = energyList.getList().get(i);
            }
        }
        if (collectId == null) {
            return;
        }
        // When the collect time has passed, collection goes to the presenter. Otherwise a toast
        // reports the remaining time, and renderCollectEnergy is not reached for that tap.
        if (TimeUtil.isPastTime(collectId.getCollectTime())) {
             getPresenter().collectEnergy(id);
        } else {
            showToast("还剩" + TimeUtil.getTimeDiffChinese(collectId.getCollectTime()) + "才能收集" );

        }
    }

    /**
     * Builds the component from the app component and the activity module, then injects this
     * activity, which makes the presenter source available to createPresenter.
     */
    @Override
    public void initComponent() {
        DaggerCarRefitComponent.Builder builder = DaggerCarRefitComponent.builder();
        builder.appComponent(getAppComponent());
        builder.activityModule(getActivityModule());
        carRefitComponent = builder.build();

        carRefitComponent.inject(this);

    }

    @Override
    public void onViewRules() {
        NavigatorUtil.goRefitRules(this,1);
    }

    @Override
    public void exchangeCoins(int coins) {
        getPresenter().exchangeCoin(coins);
    }

    @Override
    public void onViewDetails() {
        NavigatorUtil.goRefitWarehouse(this);

    }

    /**
     * initEnergyBubble touches mEnergyBubbleLayout from the inflated layout, so it must come after
     * setContentView.
     */
    @Override
    public void onStartupReady() {
        setContentView(R.layout.car_refit_layout);
        initEnergyBubble();
    }

    @OnClick(R.id.add_car_btn)
    public void onAddCarClick() {
        NavigatorUtil.goAddRefitCar(this);
    }

    /**
     * Opens the dialog with the daily and maximum energy values from the last energy info
     * received.
     */
    @OnClick(R.id.add_energy_btn)
    public void onAddEnergyBtnClick() {
        //弹出领取能量对话框
        if (energyInfo == null) {
            return;
        }
        CarRefitGetEnergyDialog dialog = new CarRefitGetEnergyDialog(this, this,
                energyInfo.getUserDailyEnergy(), energyInfo.getMaxEnergy());
        dialog.show();
    }

    /**
     * The last argument tells the dialog whether the user owns at least one car.
     */
    @OnClick(R.id.add_silver_coin_btn)
    public void onAddSilverCoinBtnClick() {
        //弹出领取银币的对话框
        CarRefitGetSilverCoinDialog dialog = new CarRefitGetSilverCoinDialog(this, this,
                cars != null && cars.size() > 0);
        dialog.show();
    }

    @OnClick(R.id.my_rank_layout)
    public void onCarRefitRankingClick() {
        NavigatorUtil.goRefitRanking(this);
    }

    @OnClick(R.id.event_layout)
    public void onEventLayoutClick() {
        NavigatorUtil.goRefitEvent(this);
    }


    @OnClick(R.id.famous_car_layout)
    public void onFamousCarClick() {
        //跳转到名车展示
        NavigatorUtil.goFamousCars(this);
    }

    @OnClick(R.id.component_layout)
    public void onGetComponentClick() {
        NavigatorUtil.goGetComponent(this);
    }

    @OnClick(R.id.warehouse_layout)
    public void onMyWarehouseClick() {
        NavigatorUtil.goRefitWarehouse(this);
    }

    /**
     * ViewPager clamps the index to the adapter range, so extra presses at either end stay on the
     * same page.
     */
    @OnClick(R.id.next_car_btn)
    public void onNextCarClick() {
        //跳转到下一辆车
        mMyCarPager.setCurrentItem(mMyCarPager.getCurrentItem() + 1);
    }

    @OnClick(R.id.previous_car_btn)
    public void onPreviousCarClick() {
        //跳转到上一辆车
        mMyCarPager.setCurrentItem(mMyCarPager.getCurrentItem() - 1);
    }

    /**
     * Reloads on every resume, so changes made on screens opened from here appear when the user
     * returns. The delegate is notified only after super.onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshData();
        getDvtActivityDelegate().onResume();

    }

    @OnClick(R.id.back_btn)
    public void onTitleBackClick() {
        finish();
    }

    @NonNull
    @Override
    public CarRefitPresenter createPresenter() {
        return carRefitComponent.getPresenter();
    }

    /**
     * While no refit config is cached, only the config is requested. Once RefitUtil holds a
     * config, the main home data is loaded instead.
     */
    public final void refreshData() {
        if (RefitUtil.getConfig() == null) {
            getPresenter().loadRefitConfig();
        } else {
            getPresenter().loadMainData();
        }
    }

    public final void initEnergyBubble() {
        mEnergyBubbleLayout.setEnergyBubbleHandler(this);
        mEnergyBubbleLayout.setType(1);
    }

    @Override
    public void onReceiveCoin() {
        getPresenter().loadCoinInfo();
    }

    /**
     * Exchanges against the first car's getId value. Without cars nothing happens.
     */
    @Override
    public void onConfirmExchange() {
        if (cars != null && cars.size() != 0) {
            NavigatorUtil.goRefitCarExchange(this, cars.get(0).getId());
        }
    }

    /**
     * Each badge appears only for counts above zero. For example, store_num 3 shows "3" and
     * store_num 0 hides the warehouse badge.
     */
    @Override
    public void renderRefitHome(CarRefitHomeResult result) {
        GlideUtil.getInstance().loadRoundedImageWithIcons(getGlideRequests(), result.getAvatarUrl(), mHeaderIcon, 8, 0,0);
        mNicknameTv.setText(result.getNickname());
        mTotalScoreTv.setText(IYourSuvUtil.formatScore(result.getTotalScore()));
        mSilverCoinCount.setText(IYourSuvUtil.formatNumber(result.getCoin()));
        if (result.getStore_num() > 0) {
            mMyWarehouseBadgeview.setVisibility(View.VISIBLE);
            mMyWarehouseBadgeview.setNumber(result.getStore_num());
        } else {
            mMyWarehouseBadgeview.setVisibility(View.GONE);
        }
        if (result.getTaskCount() > 0) {
            mGetComponentBadgeview.setVisibility(View.VISIBLE);
            mGetComponentBadgeview.setNumber(result.getTaskCount());
        } else {
            mGetComponentBadgeview.setVisibility(View.GONE);
        }
        if (result.getActivity() == null) {
            mEventTipsLayout.setVisibility(View.GONE);
        } else  {
            mEventTipsLayout.setVisibility(View.VISIBLE);
            // Before the start time, the countdown runs to the start in mode 1. Between start and
            // end, it runs to the end in mode 2. After the end, the no-event tips replace the
            // countdown.
            if (!TimeUtil.isPastTime(result.getActivity().getStartTime())){
                mEventCountDownTips.setVisibility(View.VISIBLE);
                mNoEventTips.setVisibility(View.GONE);
                mEventCountDownTv.setTimes(result.getActivity().getStartTime(), 1);
            } else if (TimeUtil.isPastTime(result.getActivity().getStartTime())
                    && !TimeUtil.isPastTime(result.getActivity().getEndTime())) {
                mEventCountDownTips.setVisibility(View.VISIBLE);
                mNoEventTips.setVisibility(View.GONE);
                mEventCountDownTv.setTimes(result.getActivity().getEndTime(), 2);
            } else if (TimeUtil.isPastTime(result.getActivity().getEndTime())) {
                mEventCountDownTips.setVisibility(View.GONE);
                mNoEventTips.setVisibility(View.VISIBLE);
            } else {
                mEventCountDownTips.setVisibility(View.GONE);
                mNoEventTips.setVisibility(View.GONE);
            }
        }
        showCars(result.getCars());
    }

    /**
     * Stores the list first so the click handlers and the page listener see the same cars. With
     * none, only the add-car button shows. With one, both arrows are hidden. With several, the
     * pager starts on page 0, so the previous arrow begins disabled at half alpha.
     */
    public final void showCars(final List<CarRefitHomeResult.CarsBean> cars) {
        this.cars = cars;
        if (cars == null || cars.size() == 0) {
            mPagerContainer.setVisibility(View.GONE);
            mAddCarBtn.setVisibility(View.VISIBLE);
        } else {
            mPagerContainer.setVisibility(View.VISIBLE);
            mAddCarBtn.setVisibility(View.GONE);
            if (cars.size() == 1) {
                mPreviousCarBtn.setVisibility(View.GONE);
                mNextCarBtn.setVisibility(View.GONE);
            } else {
                mPreviousCarBtn.setVisibility(View.VISIBLE);
                mNextCarBtn.setVisibility(View.VISIBLE);
                mPreviousCarBtn.setEnabled(false);
                mPreviousCarBtn.setAlpha(0.5f);
                mNextCarBtn.setEnabled(true);
                mNextCarBtn.setAlpha(1.0f);
            }
            LayoutInflater mInflater = getLayoutInflater();
            LayoutInflater inflater = LayoutInflater.from(this);
            final List<View> pageViews = new ArrayList<View> ();

            // All car pages are inflated up front, one per car, and kept in pageViews for the
            // adapter.
            for (int i = 0; i < cars.size(); i++) {
                ViewGroup pageView = (ViewGroup)inflater.inflate(
                        R.layout.item_car_refit_pager, null);

                final ImageView gradeView= (ImageView)pageView.findViewById(R.id.grade_iv);

                TextView name = (TextView)pageView.findViewById(R.id.car_name_tv);

                CarAssembleView image = (CarAssembleView)pageView.findViewById(R.id.car_preview_iv);

                TextView score = (TextView)pageView.findViewById(R.id.car_score_tv);



                final CarRefitHomeResult.CarsBean car = cars.get(i);

                // The base resource key concatenates the car id with itself. For example, carId 12
                // gives "1212".
                BaseResMapBean baseRes = RefitUtil.getBaseResMap(this, car.getCarId() + "" + car.getCarId() +
                        "");
                AssembleCarsBean assembleCarsBean = new AssembleCarsBean();
                assembleCarsBean.setCarGraphUrl(baseRes.getGraphUrl());

                if (car.getParts() != null) {
                    for (int j = 0 ; j < car.getParts().size() ; j++) {
                        AssembleCarsBean.PartBean partBean = new AssembleCarsBean.PartBean();

                        // Each part's key joins its car id and goods id. For example, carId 12 and
                        // goodsId 305 give "12305". Each part adds one layer with its type to the
                        // assembled car.
                        BaseResMapBean partRes = RefitUtil.getBaseResMap(this, car.getParts().get(j).getCarId() + "" + car.getParts().get(j).getGoodsId()  + "");
                        partBean.setPartGraphUrl(partRes.getGraphUrl());

                        partBean.setType(car.getParts().get(j).getType());

                        assembleCarsBean.getParts().add(partBean);
                    }

                }

                image.clearPic();
                image.setData(assembleCarsBean);
                // Tapping the grade icon opens the grade dialog. Tapping anywhere else on the page
                // opens the car detail for the car's getCarId value.
                gradeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CarRefitCarGradeDialog dialog = new CarRefitCarGradeDialog(CarRefitActivity.this);
                        dialog.show();
                    }
                });

                pageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NavigatorUtil.goRefitCarDetail(CarRefitActivity.this, car.getCarId());
                    }
                });

                // Looked up by car id alone to supply the display name. The score comes from the
                // home result's car entry.
                BaseCarBean baseCarBean = RefitUtil.getBaseCar(this, car.getCarId() + "");

                GlideUtil.getInstance().loadImage(this, cars.get(i).getGrade().getUrl(), gradeView);
                name.setText(baseCarBean.getName());
                score.setText(IYourSuvUtil.formatScore(cars.get(i).getTotalScore()));

                pageViews.add(pageView);
            }


            // Because the adapter serves the prebuilt views, instantiateItem adds the cached view
            // and returns that same view as the key. That is why isViewFromObject can compare by
            // identity. destroyItem only detaches the view, leaving it in pageViews for reuse.
            PagerAdapter mPagerAdapter = new PagerAdapter() {
                @Override
                //获取当前窗体界面数
                public int getCount() {
                    return pageViews.size();
                }

                @Override
                //判断是否由对象生成界面
                public boolean isViewFromObject(View view, Object object) {
                    return view == object;
                }

                //使从ViewGroup中移出当前View
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView(pageViews.get(position));
                }


                //返回一个对象,这个对象表明了PagerAdapter适配器选择哪个对象放在当前的ViewPager中
                public Object  instantiateItem(ViewGroup container, int position) {
                    container.addView(pageViews.get(position));

                    return pageViews.get(position);
                }
            };

            mMyCarPager.setAdapter(mPagerAdapter);

            // Keeps the arrows in step with the page. For example, with 3 cars, page 0 disables
            // previous, page 2 disables next, and page 1 enables both. The last index is read from
            // the cars field at the time of the callback.
            mMyCarPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    if (position == 0) {
                        mPreviousCarBtn.setEnabled(false);
                        mPreviousCarBtn.setAlpha(0.5f);
                    } else {
                        mPreviousCarBtn.setEnabled(true);
                        mPreviousCarBtn.setAlpha(1.0f);
                    }
                    if (position == CarRefitActivity.this.cars.size() - 1) {
                        mNextCarBtn.setEnabled(false);
                        mNextCarBtn.setAlpha(0.5f);
                    } else {
                        mNextCarBtn.setEnabled(true);
                        mNextCarBtn.setAlpha(1.0f);
                    }

                }
            });
        }

    }

    /**
     * After a successful exchange, closes the dialog if one is open, confirms with a toast and
     * requests coin info again, which is the same request onReceiveCoin makes.
     */
    @Override
    public void renderCoinInfo(RefitCoinInfoResult result) {
        if (exchangeSilverCoinDialog != null) {
            exchangeSilverCoinDialog.dismiss();
        }
        showToast("兑换成功");
        getPresenter().loadCoinInfo();

    }

    /**
     * Opens a new exchange dialog for the received total coin count each time and replaces the
     * stored reference with it.
     */
    @Override
    public void renderCoinInfoUpdate(RefitCoinInfoResult result) {
        exchangeSilverCoinDialog = ExchangeSilverCoinDialog.newInstance(this, result.getTotalObronoCoin()
                , this);
        exchangeSilverCoinDialog.show(getSupportFragmentManager(), "");
    }


    /**
     * The denominator is the fixed text 2500, not the received maximum. For example, a user energy
     * of 340 shows "340/2500".
     */
    @Override
    public void renderEnergyInfo(EnergyInfoResult energyInfo) {
        this.energyInfo = energyInfo;
        mEnergyCount.setText(energyInfo.getUserEnergy() + "/2500");
    }


    /**
     * Stores the list for onBubbleClick before passing it to the bubble layout, so taps on the new
     * bubbles can be matched.
     */
    @Override
    public void renderEnergyList (EnergyListResult energyList) {
        this.energyList = energyList;
        mEnergyBubbleLayout.setDataList(energyList);
    }

    /**
     * First tells the bubble layout which bubble was collected. A goods id of 0 means nothing more
     * is shown, while any other id opens the gift box dialog for that goods id.
     */
    @Override
    public void renderCollectEnergy(int id, CollectEnergyResult collectEnergy) {
        mEnergyBubbleLayout.onCollectEnergySuccess(id);
        if (collectEnergy.getGoodsId() == 0) {

        } else {
            CarRefitGetGIftBoxDialog dialog = new CarRefitGetGIftBoxDialog(this, collectEnergy.getGoodsId());
            dialog.show();
        }
    }

    /**
     * Created lazily because onCreate calls this before super.onCreate, ahead of any other setup.
     */
    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if(dvtActivityDelegate == null){
            dvtActivityDelegate = new DvtActivityDelegate(this);
        }
        return dvtActivityDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate receives onCreate before the superclass does, while onPause and onResume
        // are forwarded only after super. getDvtActivityDelegate creates the delegate lazily, so this is
        // also where it first comes into being.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }


    /**
     * Like onResume, the delegate is notified after the superclass has handled the pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        getDvtActivityDelegate().onPause();
    }
}
