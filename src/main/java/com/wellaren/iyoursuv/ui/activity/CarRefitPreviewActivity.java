/*
 * Shows how one component (goodsId) would look, cost and score on each of the user's cars that can
 * take it, and asks the presenter to install it on the car being shown. Startup reads the ids from
 * the intent, draws the component's icon and stars, then asks the presenter for the car list.
 * renderCarList filters that list, builds one pager page per car and fills in cost and scores. The
 * cars list and the pager's current item are shared by the cost, score and forecast methods, which
 * all read cars.get(current item), so they run only once renderCarList has filled a non-empty
 * list. The preview toggle rebuilds every page's part images with or without the component.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.wellaren.iyoursuv.dagger.CarRefitPreviewComponent;
import com.wellaren.iyoursuv.dagger.DaggerCarRefitPreviewComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.carrefit.BaseCarBean;
import com.wellaren.iyoursuv.model.bean.carrefit.BaseGoodsBean;
import com.wellaren.iyoursuv.model.bean.carrefit.BaseResMapBean;
import com.wellaren.iyoursuv.network.result.refit.AssembleCarsBean;
import com.wellaren.iyoursuv.network.result.refit.GetCarListResult;
import com.wellaren.iyoursuv.presenter.CarRefitPreviewPresenter;
import com.wellaren.iyoursuv.ui.customview.refit.CarAssembleView;
import com.wellaren.iyoursuv.ui.customview.refit.RefitStarsView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.CarRefitPreviewView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.refit.RefitUtil;
import com.wellaren.toolslib.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class CarRefitPreviewActivity extends ObroNoNoStateActivity<CarRefitPreviewView, CarRefitPreviewPresenter>
        implements CarRefitPreviewView, IDvtActivity {

    @BindView(R.id.title_back_btn)
    public ImageView mTitleBackBtn; // 标题左侧返回按钮
    @BindView(R.id.title_name)
    public TextView mTitleName; // 标题
    @BindView(R.id.title_layout)
    public LinearLayout mTitleLayout; //标题栏布局
    @BindView(R.id.component_pic)
    public ImageView mComponentPic;
    @BindView(R.id.refit_stars)
    public RefitStarsView mRefitStarsView;
    @BindView(R.id.refit_preview_btn)
    public ImageView mRefitPreviewBtn;
    @BindView(R.id.my_car_pager)
    public ViewPager mMyCarPager;
    @BindView(R.id.previous_car_btn)
    public ImageView mPreviousCarBtn;
    @BindView(R.id.next_car_btn)
    public ImageView mNextCarBtn;
    @BindView(R.id.pager_container)
    public RelativeLayout mPagerContainer;
    @BindView(R.id.car_name_tv)
    public TextView mCarNameTv;
    @BindView(R.id.score_origin_tv)
    public TextView mScoreOriginTv;
    @BindView(R.id.grade_origin_icon)
    public ImageView mGradeOriginIcon;
    @BindView(R.id.score_preview_tv)
    public TextView mScorePreviewTv;
    @BindView(R.id.forecast_tips_icon)
    public ImageView mForecastTipsIcon;
    @BindView(R.id.grade_preview_icon)
    public ImageView mGradePreviewIcon;
    @BindView(R.id.cost_tv)
    public TextView mCostTv;
    @BindView(R.id.confirm_btn)
    public ImageView mConfirmBtn;
    @BindView(R.id.cancel_btn)
    public ImageView mCancelBtn;

    /**
     * Set only in injectDependencies, and createPresenter reads it, so injection must come before
     * the presenter is created.
     */
    public CarRefitPreviewComponent component;

    public int goodsId;
    public int storeId;
    public int defaultGarageId;

    /**
     * Cars left after filtering in renderCarList; index i here is page i of the pager and entry i
     * of itemViews.
     */
    public List<GetCarListResult.CarsBean> cars;
    /**
     * Stays null until setupCarPager runs, which refreshAssembleViews checks before touching
     * pages.
     */
    public List<ViewGroup> itemViews;

    /**
     * Created lazily by getDvtActivityDelegate, so every lifecycle hook below shares one instance.
     */
    public DvtActivityDelegate dvtDelegate;

    /**
     * The three extras are read back under the same keys in onStartupReady, so a key renamed here
     * must be renamed there. A defaultGarageId of 0 means no car is preselected.
     */
    public static Intent newIntent(Context context, int goodsId, int storeId, int defaultGarageId) {
        Intent intent = new Intent(context, CarRefitPreviewActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("storeId", storeId);
        intent.putExtra("defaultGarageId", defaultGarageId);
        return intent;
    }

    @NonNull
    @Override
    public CarRefitPreviewPresenter createPresenter() {
        return component.getPresenter();
    }

    @Override
    public void injectDependencies() {
        // Builds the Dagger component from the app component and the activity module, then inject
        // fills this activity's injected fields.
        component = DaggerCarRefitPreviewComponent.builder()
                .applicationComponent(getAppComponent())
                .activityModule(getActivityModule())
                .build();
        component.inject(this);
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.car_refit_preview_activity);

        // A missing extra reads as 0; for defaultGarageId that turns off preselection in
        // renderCarList.
        goodsId = getIntent().getIntExtra("goodsId", 0);
        storeId = getIntent().getIntExtra("storeId", 0);
        defaultGarageId = getIntent().getIntExtra("defaultGarageId", 0);

        // Preview mode starts on, so buildAssembleBean draws the component onto each car when the
        // pages are first built.
        mRefitPreviewBtn.setSelected(true);

        // showComponentInfo needs only goodsId, so it can run before the car list arrives.
        showComponentInfo();
        requestCarList();
    }

    @Override
    public void renderCarList(GetCarListResult result){

        // Keeps a car only when its status is 1 and RefitUtil reports it can take goodsId; e.g.
        // three cars with status 1, 0, 1 where only the first fits leaves one entry.
        List<GetCarListResult.CarsBean> carsFilted = new ArrayList<>();
        for (int i = 0; i < result.getCars().size(); i++) {
            if (result.getCars().get(i).getStatus() == 1 && RefitUtil.isCarAdapt(this, result.getCars().get(i).getCarId(), goodsId)) {
                carsFilted.add(result.getCars().get(i));
            }
        }
        cars = carsFilted;

        // With no car left the pager area is hidden and the cost and score refresh is skipped,
        // because those methods index into cars.
        if (cars.size() == 0) {
            mPagerContainer.setVisibility(View.INVISIBLE);
        } else {
            setupCarPager(cars);
            // Moves to the page whose garage id equals defaultGarageId; with no match the pager
            // stays on page 0, and if several match the last one is chosen.
            if (defaultGarageId != 0) {
                for (int j = 0; j < cars.size(); j++) {
                    if (cars.get(j).getId() == defaultGarageId) {
                        mMyCarPager.setCurrentItem(j);
                    }
                }
            }
            // Fills cost and scores for whichever page is current after the preselection.
            refreshPriceAndScore();
        }
    }


    @OnClick(R.id.confirm_btn)
    public void onConfirmBtnClick() {
        // Stops with a toast when there is no car to install on.
        if (IYourSuvUtil.isEmpty(cars)) {
            showToast("没有可安装车辆");
            return;
        }

        // Sends the garage entry id (getId) of the shown car, not its model id (getCarId),
        // together with the store id.
        getPresenter().installComponent(cars.get(mMyCarPager.getCurrentItem()).getId(), storeId);

    }

    @OnClick(R.id.next_car_btn)
    public void onNextBtnClick() {
        // ViewPager clamps the index to the page range, so pressing at the last page stays there;
        // onPageSelected also disables this button at that end.
        mMyCarPager.setCurrentItem(mMyCarPager.getCurrentItem() + 1);
    }

    @OnClick(R.id.previous_car_btn)
    public void onPreviousBtnClick() {
        // Same clamping at page 0, where the previous button is disabled.
        mMyCarPager.setCurrentItem(mMyCarPager.getCurrentItem() - 1);
    }

    @OnClick(R.id.refit_preview_btn)
    public void onRefitPreviewBtnClick() {
        // The selected state is the preview flag that buildAssembleBean reads.
        if (mRefitPreviewBtn.isSelected()) {
            mRefitPreviewBtn.setSelected(false);
        } else {
            mRefitPreviewBtn.setSelected(true);
        }
        // Only the part images change; cost and score do not read the toggle, so they are not
        // refreshed.
        refreshAssembleViews();
    }

    @OnClick({R.id.title_back_btn, R.id.cancel_btn})
    public void onTitleBackClick() {
        finish();
    }

    @Override
    public void showPreviewMessage(String msg){
        showToast(msg);
    }

    @Override
    public void showPreviewEmpty() {
        // After success, posts CarRefitPreviewConsumeEvent so EventBus subscribers can react, then
        // closes this screen.
        showToast("改装成功");
        EventBus.getDefault().post(new ObroNoEvent.CarRefitPreviewConsumeEvent());
        finish();
    }

    public final void setupCarPager(List<GetCarListResult.CarsBean> cars) {

        // One car needs no arrows. With more, the pager starts at page 0, so previous begins
        // disabled and dimmed and next enabled.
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

        LayoutInflater inflater = getLayoutInflater();
        LayoutInflater mInflater = LayoutInflater.from(this);
        itemViews = new ArrayList<>();
        for (int i = 0; i < cars.size(); i++) {
            // Inflated with no parent because the adapter adds it to the pager later; its
            // CarAssembleView is cleared and then filled from buildAssembleBean(i), so page i
            // shows cars.get(i).
            ViewGroup group = (ViewGroup) mInflater.inflate(R.layout.item_car_refit_install_preview, null);
            ((CarAssembleView) group.findViewById(R.id.car_assemble_view)).clearPic();
            ((CarAssembleView) group.findViewById(R.id.car_assemble_view)).setData(buildAssembleBean(i));
            // Tapping any page opens the refit workshop with argument 0.
            group.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigatorUtil.goRefitWorkshop(CarRefitPreviewActivity.this, 0);
                }
            });
            itemViews.add(group);
        }

        // Pages are built once into itemViews; the adapter only adds and removes those same view
        // objects, and isViewFromObject compares by identity.
        mMyCarPager.setAdapter(new PagerAdapter() {
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(itemViews.get(position));
            }

            @Override
            public int getCount() {
                return itemViews.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(itemViews.get(position));
                return itemViews.get(position);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });

        // Each page change updates the arrow states and the cost and score panel.
        mMyCarPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // With three cars, page 0 disables previous, page 2 disables next, and page 1
                // enables both; a single car is page 0 and the last page at once, but its arrows
                // are hidden.
                if (position == 0) {
                    mPreviousCarBtn.setEnabled(false);
                    mPreviousCarBtn.setAlpha(0.5f);
                } else {
                    mPreviousCarBtn.setEnabled(true);
                    mPreviousCarBtn.setAlpha(1.0f);
                }
                if (position == CarRefitPreviewActivity.this.cars.size() - 1) {
                    mNextCarBtn.setEnabled(false);
                    mNextCarBtn.setAlpha(0.5f);
                } else {
                    mNextCarBtn.setEnabled(true);
                    mNextCarBtn.setAlpha(1.0f);
                }
                refreshPriceAndScore();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    /**
     * Builds the picture data for page position: the car image, the car's installed parts and, in
     * preview mode, the component. Resource keys join the ids as strings, e.g. carId 12 and
     * goodsId 305 give "12305", and the car's own image is under "1212".
     */
    public final AssembleCarsBean buildAssembleBean(int position) {
        GetCarListResult.CarsBean currentCarsBean = cars.get(position);
        BaseGoodsBean componentBean = RefitUtil.getBaseGoods(this, goodsId + "");
        BaseResMapBean componentResBean = RefitUtil.getBaseResMap(this, "" + currentCarsBean.getCarId() + goodsId);
        BaseResMapBean carResBean = RefitUtil.getBaseResMap(this, "" + currentCarsBean.getCarId() + currentCarsBean.getCarId());

        AssembleCarsBean assembleCarsBean = new AssembleCarsBean();
        assembleCarsBean.setCarGraphUrl(carResBean.getGraphUrl());
        // Null parts count as no parts.
        for (int j = 0; j < (currentCarsBean.getParts() != null ? currentCarsBean.getParts().size() : 0); j++) {
            // in preview mode the installed part of the same sub type is replaced by the previewed component
            if (mRefitPreviewBtn.isSelected() && currentCarsBean.getParts().get(j).getType() == componentBean.getSubType()) {
                continue;
            }
            // Each installed part's image is looked up by its own carId followed by its goodsId.
            BaseResMapBean baseResMapBean = RefitUtil.getBaseResMap(this, currentCarsBean.getParts().get(j).getCarId() + "" + currentCarsBean.getParts().get(j).getGoodsId() + "");
            AssembleCarsBean.PartBean partsBean = new AssembleCarsBean.PartBean();
            partsBean.setPartGraphUrl(baseResMapBean.getGraphUrl());
            partsBean.setType(currentCarsBean.getParts().get(j).getType());
            assembleCarsBean.getParts().add(partsBean);
        }
        // The component goes after the car's own parts, so it is the last entry in the list.
        if (mRefitPreviewBtn.isSelected()) {
            AssembleCarsBean.PartBean partsBean = new AssembleCarsBean.PartBean();
            partsBean.setPartGraphUrl(componentResBean.getGraphUrl());
            partsBean.setType(componentBean.getSubType());
            assembleCarsBean.getParts().add(partsBean);
        }
        return assembleCarsBean;
    }

    public final void requestCarList() {
        // Only starts the load; cars stays unchanged until renderCarList receives the result.
        getPresenter().loadCarList();
    }

    /**
     * Draws the component's icon and star count, both taken from its base goods entry.
     */
    public final void showComponentInfo() {
        BaseGoodsBean componentBean = RefitUtil.getBaseGoods(this, goodsId + "");
        GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(), componentBean.getIconUrl(), mComponentPic);
        mRefitStarsView.refreshStarCount(componentBean.getStar());
    }

    /**
     * Cost is the component's install fee plus the uninstall fee of an installed part of the same
     * sub type whose base part has installMode 0. E.g. install fee 500 and an old part with
     * uninstall fee 120 and mode 0 give "$620"; with any other mode it stays "$500". When several
     * parts match, the last one's fee is used.
     */
    public final void refreshPriceAndScore() {
        BaseGoodsBean componentBean = RefitUtil.getBaseGoods(this, goodsId + "");
        int previousUninstallPriceCost = 0;
        for (int j = 0; j < (cars.get(mMyCarPager.getCurrentItem()).getParts() != null ?
                cars.get(mMyCarPager.getCurrentItem()).getParts().size() : 0); j++) {
            if (cars.get(mMyCarPager.getCurrentItem()).getParts().get(j).getType() == componentBean.getSubType()
                    && RefitUtil.getBasePart(this, cars.get(mMyCarPager.getCurrentItem()).getParts().get(j).getType() + "").getInstallMode()
                    == 0) {
                BaseGoodsBean componentBean2 = RefitUtil.getBaseGoods(this, cars.get(mMyCarPager.getCurrentItem()).getParts().get(j).getGoodsId() + "");
                previousUninstallPriceCost = componentBean2.getUninstallFee();
            }
        }

        mCostTv.setText("$" + IYourSuvUtil.formatNumber(componentBean.getInstallFee() + previousUninstallPriceCost));

        // The car name comes from the base car entry found by model id, not by garage id.
        BaseCarBean carBean = RefitUtil.getBaseCar(this, cars.get(mMyCarPager.getCurrentItem()).getCarId() + "");

        mCarNameTv.setText(carBean.getName());

        // totalScore is a string and is parsed to int before formatting; the grade icon is loaded
        // from the car's grade value.
        mScoreOriginTv.setText(IYourSuvUtil.formatScore(NumberUtil.parseInt(cars.get(mMyCarPager.getCurrentItem()).getTotalScore())));

        GlideUtil.getInstance().loadImage(this, cars.get(mMyCarPager.getCurrentItem()).getGrade(), mGradeOriginIcon);

        // The preview score and forecast arrow are derived from the same current car.
        mScorePreviewTv.setText(IYourSuvUtil.formatScore(calcPreviewScore()));

        updateForecastTips();

    }

    public final void updateForecastTips() {
        // Up arrow when the preview beats the current score, down arrow when it falls below, and
        // no arrow when they are equal.
        if (calcPreviewScore() > NumberUtil.parseInt(cars.get(mMyCarPager.getCurrentItem()).getTotalScore())) {
            mForecastTipsIcon.setVisibility(View.VISIBLE);
            mForecastTipsIcon.setImageResource(R.mipmap.gzc_icon_grade_up);
        } else if (calcPreviewScore() < NumberUtil.parseInt(cars.get(mMyCarPager.getCurrentItem()).getTotalScore())) {
            mForecastTipsIcon.setVisibility(View.VISIBLE);
            mForecastTipsIcon.setImageResource(R.mipmap.gzc_icon_grade_down);
        } else {
            mForecastTipsIcon.setVisibility(View.GONE);
        }
        // The preview grade icon is only replaced when some grade matches the preview score;
        // otherwise the previous image stays.
        if (RefitUtil.getBaseGradeByScore(this, calcPreviewScore()) != null) {
            GlideUtil.getInstance().loadImage(this, RefitUtil.getBaseGradeByScore(this, calcPreviewScore()).getUrl(), mGradePreviewIcon);
        }
    }

    /**
     * Preview score is the current total minus the score of the installed part of the same sub
     * type plus the component's score. E.g. total "830", old part 40 and component 65 give 855;
     * with no such part nothing is deducted and the result is 895. When several parts match, the
     * last one's score is deducted.
     */
    public final int calcPreviewScore() {
        GetCarListResult.CarsBean currentCarsBean = cars.get(mMyCarPager.getCurrentItem());
        BaseGoodsBean componentBean = RefitUtil.getBaseGoods(this, goodsId + "");
        int scoreOringin = componentBean.getScore();
        int deductScore = 0;
        for (int j = 0; j < (currentCarsBean.getParts() != null ? currentCarsBean.getParts().size() : 0); j++) {
            if (currentCarsBean.getParts().get(j).getType() == componentBean.getSubType()) {
                BaseGoodsBean componentBean2 = RefitUtil.getBaseGoods(this, currentCarsBean.getParts().get(j).getGoodsId() + "");
                deductScore = componentBean2.getScore();
            }
        }
        int addScore = RefitUtil.getBaseGoods(this, goodsId + "").getScore();
        int scorePreview = NumberUtil.parseInt(cars.get(mMyCarPager.getCurrentItem()).getTotalScore()) - deductScore + addScore;
        return scorePreview;
    }

    /**
     * Rebuilds every page in place with the same index mapping as setupCarPager, using the current
     * preview flag.
     */
    public final void refreshAssembleViews(){
        if (itemViews == null) {
            return;
        }
        for (int i = 0; i < itemViews.size(); i++) {
            ((CarAssembleView) itemViews.get(i).findViewById(R.id.car_assemble_view)).clearPic();
            ((CarAssembleView) itemViews.get(i).findViewById(R.id.car_assemble_view)).setData(buildAssembleBean(i));
        }
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Lazy creation lets onCreate use the delegate before super.onCreate runs.
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialised before the base class's onCreate; in onPause and onResume it
        // is called after super.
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
