/*
 * Lists the models a dealer sells for one brand, with a drop-down that filters the list by car
 * series. The intent gives dealer and brand ids, which go to the presenter before it fetches the
 * data. resultGetSaleModelData then fills the brand header, the series selector adapter and the
 * model list. The selector panel's tag records which selector is open, SERIES_SELECT or
 * NONE_SELECT. showCondSelector, onShadeViewClick and the close animation's listener read and
 * reset that tag to slide the panel and shade in or out and to rotate the arrow. Picking a series
 * closes the panel and swaps the list to the full data or to a filtered copy.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.CarBrandForSaleComponent;
import com.wellaren.iyoursuv.dagger.DaggerCarBrandForSaleComponent;
import com.wellaren.iyoursuv.model.bean.CarDealerForSalesListBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean;
import com.wellaren.iyoursuv.network.result.SaleModelsInDealerResult;
import com.wellaren.iyoursuv.presenter.CarBrandForSalePresenter;
import com.wellaren.iyoursuv.ui.adapter.CarBrandForSaleAdapter;
import com.wellaren.iyoursuv.ui.adapter.CarBrandForSaleCondAdapter;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.CarBrandForSaleView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.app.ScreenUtil;

import java.util.List;

public class CarBrandForSaleActivity extends ObroNoNoStateActivity<CarBrandForSaleView, CarBrandForSalePresenter>
        implements CarBrandForSaleView, IDvtActivity {
    @BindView(R.id.listview)
    PinnedSectionListView mListView;
    @BindView(R.id.title_name)
    TextView mTitleNameTv;
    @BindView(R.id.models_tv)
    TextView mModelsTv;

    /* 车系筛选*/
    @BindView(R.id.conds_selectors_layout)
    LinearLayout mCondsSelectorsLayout;
    @BindView(R.id.selector_listview)
    ListView mSelectorListview;
    @BindView(R.id.models_tri_img)
    ImageView mModelsTriImg;
    @BindView(R.id.shade_view)
    View mShadeView;
    /**
     * Built lazily by initCondSelAnim: the out animation opens the panel and the in animation
     * closes it.
     */
    private Animation mCondSelectorInAnim;
    private Animation mCondSelectorOutAnim;
    private ObjectAnimator mTriangleRotateAnim;  //车系选择向上箭头动画


    /**
     * Tag values for the selector panel: SERIES_SELECT means the series selector is open,
     * NONE_SELECT means the panel is closed.
     */
    public static final int SERIES_SELECT = 1;
    private final int NONE_SELECT = -1;
    private static final String CAR_DEALER_ID = "car_dealer_id";
    private static final String CAR_BRAND_ID = "car_brand_id";
    @BindView(R.id.brand_img)
    ImageView mBrandImg;
    @BindView(R.id.car_series_name_tv)
    TextView mCarSeriesNameTv;
    @BindView(R.id.list_layout)
    FrameLayout mListLayout;

    private CarBrandForSaleComponent mCarBrandForSaleComponent;

    private CarBrandForSaleAdapter mCarBrandForSaleAdapter;
    private CarBrandForSaleCondAdapter mCondAdapter;
    public DvtActivityDelegate mDvtActivityDelegate;


    public static Intent getCallingIntent(Context context, int carDealerId, int carBrandId) {
        Intent callingIntent = new Intent(context, CarBrandForSaleActivity.class);
        callingIntent.putExtra(CAR_DEALER_ID, carDealerId);
        callingIntent.putExtra(CAR_BRAND_ID, carBrandId);
        return callingIntent;
    }

    /**
     * Builds the component that createPresenter draws the presenter from, so this must run before
     * createPresenter or the component is still null.
     */
    @Override
    protected void injectDependencies() {
        mCarBrandForSaleComponent = DaggerCarBrandForSaleComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mCarBrandForSaleComponent.inject(this);
    }

    @Override
    protected void setUpViewAndData() {
        setContentView(R.layout.car_brand_for_sale_activity);
        initView();
        initData();
    }

    /**
     * Missing extras default to 0. Both ids are set on the presenter before getSaleModelData, so
     * the request uses them.
     */
    private void initData() {
        if (getIntent() != null) {
            int carDealerId = getIntent().getIntExtra(CAR_DEALER_ID, 0);
            getPresenter().setCarDealerId(carDealerId);
            int carBrandId = getIntent().getIntExtra(CAR_BRAND_ID, 0);
            getPresenter().setCarBrandId(carBrandId);
        }
        getPresenter().getSaleModelData();
    }

    private void initView() {
        // The state view covers only the list area. Retry repeats the same fetch with the ids
        // already stored on the presenter.
        stateView = StateView.inject(mListLayout, false);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onRetryClick() {
                super.onRetryClick();
                getPresenter().getSaleModelData();
            }
        });
        mTitleNameTv.setText(R.string.main_brand);

        mCondAdapter = new CarBrandForSaleCondAdapter(this);
        mSelectorListview.setAdapter(mCondAdapter);
        mSelectorListview.setOnItemClickListener(mCondListItemClickListener);

        mListView.setShadowVisible(false);
        mCarBrandForSaleAdapter = new CarBrandForSaleAdapter(this);
        mListView.setAdapter(mCarBrandForSaleAdapter);

        // A blank header 10 dip high, converted to pixels by ScreenUtil, adds space above the
        // first row.
        View headerView = new View(this);

        int height = ScreenUtil.dip2px(this, 10);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, height);
        headerView.setLayoutParams(layoutParams);
        mListView.addHeaderView(headerView);
        // Sets the panel tag to NONE_SELECT and hides the panel and shade without touching the
        // arrow. showCondSelector unboxes the tag to an int, so the tag must be set before the
        // first tap.
        initCondsLayout(true);
    }

    /**
     * Closes the panel first, then ignores rows with no bean. Id -100 is the all-series row and
     * restores the presenter's full list; any other id shows the presenter's list filtered by that
     * series id.
     */
    private AdapterView.OnItemClickListener mCondListItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            onShadeViewClick();
            CarSeriesSimpleBean carSeriesSimpleBean = (CarSeriesSimpleBean) mCondAdapter.getItem(position);
            if (carSeriesSimpleBean == null) {
                return;
            }
            mCondAdapter.updateSeledPos(position);
            mModelsTv.setText(carSeriesSimpleBean.getSeries());
            if (carSeriesSimpleBean.getId() == -100) { // 全部车系
                updateSaleResultList(getPresenter().getSaleDataList()); //刷新
            } else {
                int seriesId = carSeriesSimpleBean.getId();
                updateSaleResultList(getPresenter().filterSalesListBean(seriesId));
            }
        }
    };

    @OnClick({R.id.title_back_btn, R.id.total_models_layout})
    public void onResClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.total_models_layout: // 车系筛选
                showCondSelector(SERIES_SELECT);
                break;
        }
    }

    /**
     * Also called from the series item listener. A null tag counts as NONE_SELECT, and closing an
     * already hidden panel does nothing.
     */
    @OnClick(R.id.shade_view)
    public void onShadeViewClick() {
        Integer integer = (Integer) mCondsSelectorsLayout.getTag();
        int curSelType = integer == null ? NONE_SELECT : integer;
        playSelectorAnim(curSelType, false);
    }


    @Override
    public CarBrandForSalePresenter createPresenter() {
        return mCarBrandForSaleComponent.carBrandForSalePresenter();
    }

    /**
     * With a null result, both adapters and the empty-state check receive null lists. The brand
     * icon and name are updated only when the result carries a brand.
     */
    @Override
    public void resultGetSaleModelData(SaleModelsInDealerResult result) {
        showStateLoading();
        List<CarSeriesSimpleBean> carSeriesSimpleBeans = null;
        List<CarDealerForSalesListBean> salesListBeans = null;
        if (result != null) {
            carSeriesSimpleBeans = result.getMainSeries();
            salesListBeans = result.getMainModel();
            if (result.getBrand() != null) {
                GlideUtil.getInstance().loadImage(this, result.getBrand().getIcon(),
                        mBrandImg);
                mCarSeriesNameTv.setText(result.getBrand().getName());
            }

        }
        mCondAdapter.replaceList(carSeriesSimpleBeans);
        updateSaleResultList(salesListBeans);
    }

    // ============================ Selectors ==========================================

    private void initCondSelAnim() {
        // Returns early once all three animators exist, so later calls reuse them. Both slide
        // animations are forced to 200 ms. The close animation hides the shade as it starts; when
        // it ends it hides the panel, resets the tag to NONE_SELECT and sets the arrow back to 0.
        if (mCondSelectorInAnim != null && mCondSelectorOutAnim != null && mTriangleRotateAnim != null) {
            return;
        }
        mCondSelectorOutAnim = AnimationUtils.loadAnimation(this, R.anim.feedback_type_out_anim);
        mCondSelectorOutAnim.setDuration(200);
        mCondSelectorInAnim = AnimationUtils.loadAnimation(this, R.anim.feedback_type_in_anim);
        mCondSelectorInAnim.setDuration(200);
        mCondSelectorInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mShadeView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                initCondsLayout(false);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // The rotation animator gets no target here; playTriangleAnim sets one for each selector
        // type.
        mTriangleRotateAnim = new ObjectAnimator();
        mTriangleRotateAnim.setPropertyName("rotation");
    }

    /**
     * With isInit false it also resets the arrow through switchCondsSelState, which sets the tag
     * to NONE_SELECT again.
     */
    private void initCondsLayout(boolean isInit) {
        mCondsSelectorsLayout.setTag(NONE_SELECT);
        mCondsSelectorsLayout.setVisibility(View.GONE);
        mShadeView.setVisibility(View.GONE);
        if (!isInit) {
            switchCondsSelState(NONE_SELECT);
        }
    }

    /**
     * Closing a hidden panel is a no-op, and opening a visible one only rotates the arrow.
     * Otherwise the shade and panel become visible and the panel slides out, or the panel slides
     * in and is hidden when that animation ends.
     */
    private void playSelectorAnim(int curSelType, boolean isSelect) {
        if (!isSelect && mCondsSelectorsLayout.getVisibility() == View.GONE) {
            return;
        }
        if (isSelect && mCondsSelectorsLayout.getVisibility() == View.VISIBLE) {
            playTriangleAnim(curSelType, isSelect);
            return;
        }
        initCondSelAnim();
        playTriangleAnim(curSelType, isSelect);
        if (isSelect) {
            mShadeView.setVisibility(View.VISIBLE);
            mCondsSelectorsLayout.setVisibility(View.VISIBLE);
            mCondsSelectorsLayout.startAnimation(mCondSelectorOutAnim);
        } else {
            mCondsSelectorsLayout.startAnimation(mCondSelectorInAnim);
        }
    }

    /**
     * Only SERIES_SELECT sets a target; any other type leaves the animator on its previous target.
     * Opening rotates from 0 to 180 degrees and closing from 180 back to 0.
     */
    private void playTriangleAnim(int curSelType, boolean isSelect) {
        initCondSelAnim();
        switch (curSelType) {
            case SERIES_SELECT:
                mTriangleRotateAnim.setTarget(mModelsTriImg);
                break;
        }
        if (isSelect) {
            mTriangleRotateAnim.setFloatValues(0f, 180f);
        } else {
            mTriangleRotateAnim.setFloatValues(180f, 0f);
        }
        mTriangleRotateAnim.start();
    }

    /**
     * Opens when the panel is closed or shows another type, and closes when the same type is open.
     * With tag NONE_SELECT (-1) and type 1, isSelect is true: the tag becomes 1, the arrow resets
     * and the open animation runs. A second tap sees tag 1, gets false, and closes the panel.
     */
    private void showCondSelector(int curSelType) {
        int tag = (Integer) mCondsSelectorsLayout.getTag();
        boolean isSelect = false;
        if (tag == NONE_SELECT || tag != curSelType) {
            isSelect = true;
        }

        if (isSelect) {
            switchCondsSelState(curSelType);
        }

        playSelectorAnim(curSelType, isSelect);
    }

    /**
     * Puts the arrow back at 0 degrees, the start value of the opening rotation.
     */
    private void switchCondsSelState(int isSelectCurType) {
        mCondsSelectorsLayout.setTag(isSelectCurType);

        // reset arrows.
        mModelsTriImg.setRotation(0);
    }

    // ============================ /Selectors ========================================

    private void updateSaleResultList(List<CarDealerForSalesListBean> salesListBeans) {
        // Replaces the list and jumps back to the top. A blank list shows the empty state; any
        // other list calls showStateLoading.
        mCarBrandForSaleAdapter.replaceList(salesListBeans);
        mListView.setSelection(0);
        if (IYourSuvUtil.isListBlank(salesListBeans)) { //空页面
            showStateEmpty();
        } else {
            showStateLoading();
        }
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (mDvtActivityDelegate == null) {
            mDvtActivityDelegate = new DvtActivityDelegate(this);
        }
        return mDvtActivityDelegate;
    }

    /**
     * The delegate is created and initialized before the base class's onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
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
