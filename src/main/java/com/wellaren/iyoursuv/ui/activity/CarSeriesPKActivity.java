/*
 * Shows a side-by-side comparison of up to two car series in one ListView, switching per-tab
 * content through openTab: the parameters adapter for tab 0, the picture adapter for tab 1, the
 * news fragment container for tab 2 and the road-test adapter for tab 3. The activity asks its
 * CarSeriesPKPresenter to load data, and its view methods showPkResult, showPkParams, showPkPics
 * and showPkRealTest fill the list adapters, a shared list header and footer, and two sticky
 * column holders. Scrolling turns the header's offset into scrollFraction (0 to 1), and
 * updateStickyLayout uses it to shrink and fade the sticky columns. Series and model choices made
 * on picker screens arrive as main-thread EventBus events. The remembered side fields decide which
 * column such an event replaces, and the open tab is then reloaded.
 */
package com.wellaren.iyoursuv.ui.activity;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.CarSeriesPKComponent;
import com.wellaren.iyoursuv.dagger.DaggerCarSeriesPKComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.interfaces.ListOnScrollListenerAdapter;
import com.wellaren.iyoursuv.listener.common.Ret1C0pListener;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.manager.LocationManager;
import com.wellaren.iyoursuv.manager.WXShareManager;
import com.wellaren.iyoursuv.model.ShareModel;
import com.wellaren.iyoursuv.model.bean.BaseTagBean;
import com.wellaren.iyoursuv.model.bean.CarModelBean;
import com.wellaren.iyoursuv.model.bean.CarModelParamBoxBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesPkBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean;
import com.wellaren.iyoursuv.model.bean.IntentQuesPriceBean;
import com.wellaren.iyoursuv.model.bean.LocationCityBean;
import com.wellaren.iyoursuv.model.bean.SeriesPKParamsItemBean;
import com.wellaren.iyoursuv.model.bean.SeriesPKPicBean;
import com.wellaren.iyoursuv.model.bean.SeriesPKRealTestBean;
import com.wellaren.iyoursuv.model.bean.SeriesPicBean;
import com.wellaren.iyoursuv.model.bean.SeriesRealTestBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.model.bean.WebShareBean;
import com.wellaren.iyoursuv.network.result.SeriesPKPicResult;
import com.wellaren.iyoursuv.network.result.SeriesPKRealTestResult;
import com.wellaren.iyoursuv.network.result.SeriesPKResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.CarSeriesPKPresenter;
import com.wellaren.iyoursuv.ui.adapter.CarSeriesPKModelsAdapter;
import com.wellaren.iyoursuv.ui.adapter.CarSeriesPKParamsAdapter;
import com.wellaren.iyoursuv.ui.adapter.CarSeriesPKPicAdapter;
import com.wellaren.iyoursuv.ui.adapter.CarSeriesPKRealTestAdapter;
import com.wellaren.iyoursuv.ui.adapter.CarSeriesPKTabAdapter;
import com.wellaren.iyoursuv.ui.adapter.CarSeriesPkDealerAdapter;
import com.wellaren.iyoursuv.ui.adapter.CarSeriesPkScoreAdapter;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.fragment.CarSeriesPKNewsFragment;
import com.wellaren.iyoursuv.ui.fragment.QuesPriceDialogFragment;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.manager.CommonFmManager;
import com.wellaren.iyoursuv.ui.view.CarSeriesPKView;
import com.wellaren.iyoursuv.utils.app.ChannelUtil;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.ext.LocationUtil;
import com.wellaren.library.utils.app.Machine;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.ColorUtil;
import com.wellaren.toolslib.utils.NetworkUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarSeriesPKActivity extends ObroNoNoStateActivity<CarSeriesPKView,
        CarSeriesPKPresenter> implements CarSeriesPKView, IDvtActivity {

    /**
     * Passed to the car and model pickers and compared with DiscussChoseCarEvent.getTag(), so only
     * model choices requested by this screen are applied here.
     */
    public static final String TAG = CarSeriesPKActivity.class.getSimpleName();

    private static final String ARG_TAB_ID = "tab_id";
    private static final String ARG_SERIES_IDS = "series_id_list";
    private static final String ARG_STATS_ARGS = "stats_args";

    /**
     * CHANGE_* values name the column that a series or model change targets, and PRICE_* values do
     * the same for the price dialog. The code only ever compares against the left values, so any
     * other string means the right column.
     */
    private static final String CHANGE_RIGHT = "right_change";
    private static final String CHANGE_LEFT = "left_change";
    private static final String PRICE_RIGHT = "right_price";
    private static final String PRICE_LEFT = "left_price";
    /**
     * openSeriesPicker compares the side value coming from the models adapter with
     * REQUEST_CODE_MODEL_LEFT, so 0 means the left column and anything else the right. The other
     * two values are the request codes handed to the picker navigation.
     */
    private static final int REQUEST_CODE_MODEL_LEFT = 0;
    private static final int REQUEST_CODE_CAR_SERIES = 903;
    private static final int REQUEST_CODE_MODEL = 904;

    /**
     * List header holding the total comparison block, with its dealer and score grids, and the
     * parameters title with the models grid. The constructor binds the views first and then gives
     * each RecyclerView a two-column grid and its own adapter, which later show calls refill.
     */
    public static class ListHeaderVH {
        @BindView(R.id.parent_layout)
        public ViewGroup parentLayout;
        @BindView(R.id.total_pk_layout)
        public ViewGroup totalPKLayout;
        @BindView(R.id.dealer_title_layout)
        public ViewGroup dealerTitleLayout;
        @BindView(R.id.dealer_rv)
        public RecyclerView dealerRV;
        public CarSeriesPkDealerAdapter dealerAdapter;
        @BindView(R.id.score_title_layout)
        public ViewGroup scoreTitleLayout;
        @BindView(R.id.score_rv)
        public RecyclerView scoreRV;
        public CarSeriesPkScoreAdapter scoreAdapter;
        @BindView(R.id.params_title_layout)
        public ViewGroup paramsTitleLayout;
        @BindView(R.id.show_diff_tv)
        public TextView showDiffTv;
        @BindView(R.id.models_rv)
        public RecyclerView modelsRV;
        public CarSeriesPKModelsAdapter modelsAdapter;
        
        public ListHeaderVH(View convertView, FragmentActivity activity) {
            ButterKnife.bind(this, convertView);
            dealerRV.setLayoutManager(new GridLayoutManager(activity, 2));
            dealerAdapter = new CarSeriesPkDealerAdapter(activity);
            dealerRV.setAdapter(dealerAdapter);
            scoreRV.setLayoutManager(new GridLayoutManager(activity, 2));
            scoreAdapter = new CarSeriesPkScoreAdapter(activity);
            scoreRV.setAdapter(scoreAdapter);
            modelsRV.setLayoutManager(new GridLayoutManager(activity, 2));
            modelsAdapter = new CarSeriesPKModelsAdapter();
            modelsRV.setAdapter(modelsAdapter);
        }
    }

    /**
     * Footer below the comparison list. Its parent layout opens the full comparison list. Its text
     * and gap line are shown by openTab(0) and hidden again by showPkParams when there are no
     * models.
     */
    public static class ListFooterVH {
        @BindView(R.id.gap_line)
        public View gapLine;
        @BindView(R.id.all_params_pk_tv)
        public TextView allParamsPkTv;
        @BindView(R.id.parent_layout)
        public LinearLayout parentLayout;

        public ListFooterVH(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }

    /**
     * One column of the sticky header, built twice, over the left and the right info layouts.
     * bindColumn fills its views, and updateStickyLayout resizes, fades or hides them as the list
     * scrolls.
     */
    public static class StickyColumnVH {
        @BindView(R.id.car_img)
        public RatioImageView carImg;
        @BindView(R.id.car_name_tv)
        public TextView carNameTv;
        @BindView(R.id.one_change_tv)
        public TextView oneChangeTv;
        @BindView(R.id.car_info_layout)
        public ViewGroup carInfoLayout;
        @BindView(R.id.ques_price_top)
        public TextView quesPriceTop;
        @BindView(R.id.change_tv)
        public TextView changeTv;
        @BindView(R.id.guide_price_tv)
        public TextView guidePriceTv;
        @BindView(R.id.fuel_tv)
        public TextView fuelTv;
        @BindView(R.id.ques_price_bottom)
        public TextView quesPriceBottom;

        public StickyColumnVH(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }

    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTV;
    @BindView(R.id.right_image_icon)
    public ImageView mRightImageIcon;
    @BindView(R.id.msg_tv)
    public TextView mMsgTv;
    // Tab部分
    @BindView(R.id.tab_rv)
    public RecyclerView mTabRV;
    // 咨询新闻
    @BindView(R.id.news_fm_container)
    public ViewGroup mNewsFmContainer;

    @BindView(R.id.compare_lv)
    public ListView mCompareLV;
    @BindView(R.id.sticky_header_layout)
    public ViewGroup mStickyHeaderLayout;
    @BindView(R.id.info_layout)
    public LinearLayout mInfoLayout;
    @BindView(R.id.left_info_layout)
    public ViewGroup mLeftInfoLayout;
    @BindView(R.id.left_add_tv)
    public TextView mLeftAddTv;
    @BindView(R.id.right_info_layout)
    public ViewGroup mRightInfoLayout;
    @BindView(R.id.right_add_tv)
    public TextView mRightAddTv;
    @BindView(R.id.pk_img)
    public ImageView mPkImg;
    @BindView(R.id.gap_line)
    public View mGapLine;

    public CarSeriesPKNewsFragment newsFragment;

    public CarSeriesPKComponent daggerComponent;
    public ListHeaderVH headerVH;
    public ListFooterVH footerVH;
    public StickyColumnVH leftColumnVH;
    public StickyColumnVH rightColumnVH;

    public CarSeriesPKTabAdapter tabAdapter;
    public CarSeriesPKParamsAdapter paramsAdapter;
    public CarSeriesPKRealTestAdapter realTestAdapter;
    public CarSeriesPKPicAdapter picAdapter;

    /**
     * selectedChangeSide is written by openChangeSeries and read by the SeriesSeledEvent handler
     * to choose which series slot is replaced. pendingChangeSide plays the same role for model
     * picks, written by openSeriesPicker and read by the DiscussChoseCarEvent handler.
     */
    public String selectedChangeSide = CHANGE_LEFT;
    public String pendingChangeSide = CHANGE_LEFT;
    /**
     * Copies of the series last bound into each column, read by showQuesPriceDialog. They keep
     * their old values when a column becomes empty, because bindLeftColumn and bindRightColumn
     * only write them for a non-null bean.
     */
    public int leftSeriesId;
    public String leftSeriesName;
    public String leftImage;
    public int rightSeriesId;
    public String rightSeriesName;
    public String rightImage;

    /**
     * Names of the shown series joined with no separator, rebuilt by showPkSeries and passed to
     * the news fragment's search.
     */
    public String seriesNames;
    public StatArgsBean statArgs;

    /**
     * Sizes read by the scroll effects. All of them stay 0 until the runnables posted in initViews
     * run after layout, and updateStickyLayout and updateScrollFraction skip or zero their work
     * while they are 0. scrollFraction is always kept between 0 and 1.
     */
    public int carInfoWidth;
    public int carInfoHeight;
    public int stickyHeaderHeight;
    public float scrollFraction;
    /**
     * Mirrors the setQuesPriceVisible decision. When it is false, updateStickyLayout leaves the
     * price-inquiry views alone, so they stay GONE.
     */
    public boolean quesPriceVisible;
    /**
     * When true, tabs 1, 2 and 3 skip reloading series base info, because showPkSeries already set
     * the columns.
     */
    public boolean firstLoad;

    public DvtActivityDelegate dvtDelegate;

    /**
     * The stat args travel as a JSON string, which initFromIntent parses back into a StatArgsBean.
     */
    public static Intent createIntent(Context context, StatArgsBean statArgsBean) {
        Intent intent = new Intent(context, CarSeriesPKActivity.class);
        intent.putExtra(ARG_STATS_ARGS, JsonUtil.objectToJson(statArgsBean));
        return intent;
    }

    public static Intent createIntentWithSeries(Context context, StatArgsBean statArgsBean,
            ArrayList<Integer> originIdList) {
        Intent intent = createIntent(context, statArgsBean);
        intent.putIntegerArrayListExtra(ARG_SERIES_IDS, originIdList);
        return intent;
    }

    /**
     * tabId picks the tab opened first. Only 0, which is also the default, counts as a first load
     * in initFromIntent.
     */
    public static Intent createIntentWithSeriesAndTab(Context context, StatArgsBean statArgsBean,
            ArrayList<Integer> originIdList, int tabId) {
        Intent intent = createIntent(context, statArgsBean);
        intent.putIntegerArrayListExtra(ARG_SERIES_IDS, originIdList);
        intent.putExtra(ARG_TAB_ID, tabId);
        return intent;
    }

    /**
     * Repeats the field defaults: both sides start at left, statArgs is non-null even when the
     * intent carries none, and firstLoad starts true.
     */
    public CarSeriesPKActivity() {
        selectedChangeSide = CHANGE_LEFT;
        pendingChangeSide = CHANGE_LEFT;
        statArgs = new StatArgsBean();
        quesPriceVisible = false;
        firstLoad = true;
    }

    /**
     * createPresenter dereferences daggerComponent, so the component has to be built here before
     * the presenter is requested.
     */
    @Override
    public void onPreCreate() {
        super.onPreCreate();
        DaggerCarSeriesPKComponent.Builder builder = DaggerCarSeriesPKComponent.builder();
        builder.setApplicationComponent(getApplicationComponent());
        builder.setActivityModule(getActivityModule());
        daggerComponent = builder.build();
    }

    @NonNull
    @Override
    public CarSeriesPKPresenter createPresenter() {
        return daggerComponent.getCarSeriesPKPresenter();
    }

    /**
     * The layout must be set before initViews touches the bound views. initFromIntent runs last
     * because openTab needs the adapters, header, footer and column holders that initViews
     * creates.
     */
    @Override
    public void onStartupReady() {
        setContentView(R.layout.car_series_pk_activity);
        initViews();
        initFromIntent();
    }

    public final void initViews() {
        // Registration here pairs with unregisterSafely in onDestroy. The three @Subscribe
        // handlers only receive events between the two calls.
        EventBusUtil.registerSafely(this);
        stateView = StateView.create(this, true);
        // The retry action on the error state always reopens the parameters tab (id 0), whichever
        // tab was selected before.
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onExtraOpClicked() {
                super.onExtraOpClicked();
                showStateContent();
                openTab(0);
            }
        });
        mTitleNameTV.setText(R.string.car_series_compare);
        mRightImageIcon.setImageResource(R.mipmap.btn_top_share);

        CommonFmManager fmManager = new CommonFmManager(this);
        newsFragment = CarSeriesPKNewsFragment.newInstance();
        fmManager.addFragment(R.id.news_fm_container, newsFragment, newsFragment.getLogTag());
        mNewsFmContainer.setVisibility(GONE);

        // Tab部分
        mTabRV.setPadding(0, 0, 0, 0);
        // Four-column grid of tab labels. A tap opens the tab whose id the adapter reports for
        // that label.
        mTabRV.setLayoutManager(new GridLayoutManager(this, 4));
        tabAdapter = new CarSeriesPKTabAdapter();
        mTabRV.setAdapter(tabAdapter);
        tabAdapter.setListener(new Ret1C1pListener<BaseTagBean>() {
            @Override
            public void callBack(@NonNull BaseTagBean baseTagBean) {
                openTab(baseTagBean.getId());
            }
        });
        leftColumnVH = new StickyColumnVH(mLeftInfoLayout);
        rightColumnVH = new StickyColumnVH(mRightInfoLayout);

        // Whether the price-inquiry texts exist at all depends on ChannelUtil's verdict for the
        // screen height. The flag is stored as well, so the scroll effects respect the same
        // choice.
        if (ChannelUtil.isValidChannel(getScreenHeight())) {
            setQuesPriceVisible(true);
            quesPriceVisible = true;
        } else {
            setQuesPriceVisible(false);
            quesPriceVisible = false;
        }
        // Measured after the first layout pass. Until this runs, carInfoWidth and carInfoHeight
        // are 0 and updateStickyLayout skips the image resizing.
        leftColumnVH.carInfoLayout.post(new Runnable() {
            @Override
            public void run() {
                carInfoWidth = leftColumnVH.carInfoLayout.getMeasuredWidth();
                carInfoHeight = leftColumnVH.carInfoLayout.getMeasuredHeight();
            }
        });
        // 布局修正
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) leftColumnVH.carInfoLayout.getLayoutParams();
        // Aligns the left column's info block to its parent's right edge. The right column keeps
        // the layout's default position.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        leftColumnVH.carInfoLayout.setLayoutParams(layoutParams);

        // The right column's change and price texts use the selected state and an explicit blue
        // text colour. The two columns share one layout, and this is what makes the right column
        // look different.
        rightColumnVH.changeTv.setSelected(true);
        rightColumnVH.oneChangeTv.setSelected(true);
        rightColumnVH.quesPriceTop.setSelected(true);
        rightColumnVH.quesPriceBottom.setSelected(true);
        rightColumnVH.quesPriceTop.setTextColor(ColorUtil.getColor(this, R.color.color_2d6cd6));
        rightColumnVH.quesPriceBottom.setTextColor(ColorUtil.getColor(this, R.color.color_2d6cd6));
        // 布局位置修正
        RelativeLayout.LayoutParams layoutParams1 =
                (RelativeLayout.LayoutParams) rightColumnVH.oneChangeTv.getLayoutParams();
        // Moves the right column's one-tap change text to its parent's right edge.
        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rightColumnVH.oneChangeTv.setLayoutParams(layoutParams1);

        // Header and footer are added once, before any adapter is set on mCompareLV. ListView on
        // older platform versions only accepts header views before setAdapter. openTab later swaps
        // adapters without re-adding them.
        initHeader();
        initFooter();
        mCompareLV.setOnScrollListener(new ListOnScrollListenerAdapter() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                    int totalItemCount) {
                super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                // The fraction must be updated before updateStickyLayout reads it, or the effects
                // would lag one scroll event behind.
                updateScrollFraction(firstVisibleItem);
                updateStickyLayout();
            }
        });
        // The header gets a top padding equal to the sticky header's measured height, so the
        // list's first rows start below the overlay instead of under it. stickyHeaderHeight stays
        // 0 until this runs.
        headerVH.parentLayout.post(new Runnable() {
            @Override
            public void run() {
                stickyHeaderHeight = mStickyHeaderLayout.getMeasuredHeight();
                // 设置list内容层内嵌，空出要偏移的高度
                headerVH.parentLayout.setPadding(0, stickyHeaderHeight, 0, 0);
            }
        });
        paramsAdapter = new CarSeriesPKParamsAdapter(this);
        realTestAdapter = new CarSeriesPKRealTestAdapter(this);
        // The road-test and picture adapters both report a request to add a series, and both open
        // the add-series screen.
        realTestAdapter.setListener(new Ret1C0pListener() {
            @Override
            public void onResult() {
                openAddSeries("1");
            }
        });
        picAdapter = new CarSeriesPKPicAdapter(this);
        picAdapter.setGlide(getGlideRequests());
        picAdapter.setListener(new Ret1C0pListener() {
            @Override
            public void onResult() {
                openAddSeries("2");
            }
        });
    }

    public final void initFooter() {
        View footerView = LayoutInflater.from(this)
                .inflate(R.layout.car_series_total_pk_footer, mCompareLV, false);
        mCompareLV.addFooterView(footerView);
        footerVH = new ListFooterVH(footerView);
        // Passes whatever getParamCarSeriesIds holds at click time. The SeriesSeledEvent handler
        // clears that list when a series is replaced.
        footerVH.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigatorUtil.openCarCompareList(CarSeriesPKActivity.this,
                        getPresenter().getParamCarSeriesIds());
            }
        });
    }

    public final void initHeader() {
        View headView = LayoutInflater.from(this)
                .inflate(R.layout.car_series_total_pk_header, mCompareLV, false);
        mCompareLV.addHeaderView(headView);
        headerVH = new ListHeaderVH(headView, this);
        headerVH.showDiffTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showDiffTv's selected state is the diff flag itself, so each tap flips it and
                // setShowDiff keeps the label and adapter in step.
                setShowDiff(!headerVH.showDiffTv.isSelected());
            }
        });
    }

    /**
     * Series ids come from the intent when that list is non-empty, otherwise from the presenter's
     * saved history. When both are empty the presenter keeps whatever ids it already has. Without
     * network, the error state is shown and no tab opens until the retry action calls openTab(0).
     */
    public final void initFromIntent() {
        ArrayList<Integer> originIdList = null;
        int tabId = 0;
        if (getIntent() != null) {
            tabId = getIntent().getIntExtra(ARG_TAB_ID, 0);
            originIdList = getIntent().getIntegerArrayListExtra(ARG_SERIES_IDS);
            String statArgsStr = getIntent().getStringExtra(ARG_STATS_ARGS);
            // A stat-args extra holding the literal text "null" is not parsed, so the StatArgsBean
            // created in the constructor stays.
            if (!"null".equals(statArgsStr)) {
                statArgs = JsonUtil.jsonToObject(statArgsStr, StatArgsBean.class);
            }
        }
        if (!IYourSuvUtil.isListEmpty(originIdList)) {
            getPresenter().setCarSeriesIds(originIdList);
        } else {
            // 设置上次历史车系
            List<Integer> historyIdList = getPresenter().loadSavedCarSeriesIds();
            if (!IYourSuvUtil.isListEmpty(historyIdList)) {
                getPresenter().setCarSeriesIds(historyIdList);
            }
        }
        if (!NetworkUtil.isNetworkAvailable(this)) {
            showStateNetworkError();
            return;
        }
        showStateContent();
        // Only a start on tab 0 counts as a first load. Starting on tab 1, 2 or 3 sets firstLoad
        // false, so that tab fetches series base info itself.
        firstLoad = (tabId == 0);
        tabAdapter.setSelectedId(tabId);
        openTab(tabId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    @OnClick(2131300872)
    public void onTitleBackClicked() {
        finish();
    }

    /**
     * The icon is preloaded as a bitmap to serve as the share thumbnail. If loading fails, the
     * share still goes out with a null thumbnail. Returning false in both callbacks lets Glide
     * continue its normal handling.
     */
    @OnClick(R.id.right_image_icon)
    public void onShareClicked() {
        GlideUtil.getInstance().preloadResource(getGlideRequests(), R.mipmap.icon_img_select_car,
                new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                            Target<Bitmap> target, boolean isFirstResource) {
                        shareCompare(null);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model,
                            Target<Bitmap> target, DataSource dataSource,
                            boolean isFirstResource) {
                        shareCompare(resource);
                        return false;
                    }
                });
    }

    /**
     * Tab 2 only shows the news container and searches with the current names, with no loading
     * dialog and no adapter change. Tab 0 sets the parameters adapter, shows the header's total
     * block and the footer text, and reloads once the city is located. Tabs 1 and 3 hide those
     * parts and load pictures or road tests, reloading series base info first unless firstLoad is
     * set.
     */
    public final void openTab(int tabId) {
        if (tabId == 2) {
            // 咨询
            mNewsFmContainer.setVisibility(VISIBLE);
            if (!firstLoad) {
                getPresenter().loadSeriesBaseInfo();
            }
            newsFragment.search(seriesNames);
            return;
        }
        showLoadingDialog();
        mNewsFmContainer.setVisibility(GONE);
        if (tabId == 0) {
            // 参数配置
            mCompareLV.setAdapter(paramsAdapter);
            headerVH.totalPKLayout.setVisibility(VISIBLE);
            footerVH.allParamsPkTv.setVisibility(VISIBLE);
            footerVH.gapLine.setVisibility(VISIBLE);
            // The PK data depends on the city. The located city id is stored in the presenter
            // before loadSeriesPKBeans, so every opening of tab 0 refetches for the current city.
            LocationManager.locate(this, new LocationManager.OnCityGotListener() {
                @Override
                public void onCityGot(@NonNull LocationCityBean locationCityBean) {
                    // 根据城市id重新加载
                    getPresenter().setCityId(locationCityBean.getId());
                    getPresenter().loadSeriesPKBeans();
                }
            });
            return;
        }
        headerVH.totalPKLayout.setVisibility(GONE);
        footerVH.allParamsPkTv.setVisibility(GONE);
        footerVH.gapLine.setVisibility(GONE);
        if (tabId == 1) {
            // 车系图片
            mCompareLV.setAdapter(picAdapter);
            if (!firstLoad) {
                getPresenter().loadSeriesBaseInfo();
            }
            getPresenter().loadSeriesPKPic();
        } else if (tabId == 3) {
            // 深度试驾
            mCompareLV.setAdapter(realTestAdapter);
            if (!firstLoad) {
                getPresenter().loadSeriesBaseInfo();
            }
            getPresenter().loadSeriesPKRealTest();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.CitySwitchEvent event) {
        if (event == null) {
            return;
        }
        // Only the parameters tab goes through city location, so a city switch on another tab is
        // ignored here.
        if (tabAdapter.getSelectedId() == 0) {
            openTab(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.DiscussChoseCarEvent event) {
        if (event == null) {
            return;
        }
        // Model picks requested by other screens carry a different tag and are ignored.
        if (!event.getTag().equals(TAG)) {
            return;
        }
        CarModelBean carModelBean = event.getCarModelBean();
        // A null model leaves both param series ids unchanged but still triggers the reload below.
        // Otherwise pendingChangeSide, set by openSeriesPicker, picks which param slot takes the
        // model id.
        if (carModelBean != null) {
            int modelId = carModelBean.getId();
            if (CHANGE_LEFT.equals(pendingChangeSide)) {
                getPresenter().setFirstParamSeriesId(modelId);
            } else {
                getPresenter().setSecondParamSeriesId(modelId);
            }
        }
        // 重新加载的是参数配置, 那么重新加载
        getPresenter().loadCarSeriesPKParams();
    }

    /**
     * The side is stored for the SeriesSeledEvent handler, which reads it to decide whether the
     * first or the second series is replaced.
     */
    public void openChangeSeries(String side) {
        selectedChangeSide = side;
        NavigatorUtil.openChoseCarWithName(this, 4, REQUEST_CODE_CAR_SERIES, TAG);
    }

    public final void openAddSeries(String tabId) {
        NavigatorUtil.toAddCarSeries(this);
    }

    /**
     * requestCode is the side index coming from the models adapter. REQUEST_CODE_MODEL_LEFT (0)
     * picks the first series and the left column's name, and any other value picks the second
     * series and the right name. The name is read back from the column's TextView, so it is
     * whatever bindColumn last set, trimmed.
     */
    public final void openSeriesPicker(int requestCode) {
        pendingChangeSide = requestCode == REQUEST_CODE_MODEL_LEFT ? CHANGE_LEFT : CHANGE_RIGHT;
        CarSeriesPKPresenter presenter = getPresenter();
        int seriesId;
        if (requestCode == REQUEST_CODE_MODEL_LEFT) {
            seriesId = presenter.getFirstCarSeriesId();
        } else {
            seriesId = presenter.getSecondCarSeriesId();
        }
        String seriesName;
        if (requestCode == REQUEST_CODE_MODEL_LEFT) {
            seriesName = leftColumnVH.carNameTv.getText().toString().trim();
        } else {
            seriesName = rightColumnVH.carNameTv.getText().toString().trim();
        }
        NavigatorUtil.openChoseCarModelWithCodeDefault(this, seriesName, seriesId, 
                3, TAG, REQUEST_CODE_MODEL);
    }

    /**
     * Any side other than CHANGE_LEFT opens the second series.
     */
    public final void openCarDetail(String side) {
        int seriesId;
        if (CHANGE_LEFT.equals(side)) {
            seriesId = getPresenter().getFirstCarSeriesId();
        } else {
            seriesId = getPresenter().getSecondCarSeriesId();
        }
        NavigatorUtil.toCarSeriesDetail(this, "", seriesId, (StatArgsBean) null);
    }

    /**
     * Any side other than PRICE_LEFT uses the right column's cached id, name and image. The shared
     * statArgs has its channel param overwritten before it is handed to the dialog. The same
     * tracking map is then extended with the channel code and current latitude and longitude, and
     * reported as JSON.
     */
    public void showQuesPriceDialog(String side) {
        IntentQuesPriceBean intentQuesPriceBean = new IntentQuesPriceBean();
        Map<String, String> eventParams =
                DataTrackerUtil.createMap("channel_param", "carseriespk");
        intentQuesPriceBean.setFromPage(10);
        if (PRICE_LEFT.equals(side)) {
            eventParams.put("car_series_id", leftSeriesId + "");
            intentQuesPriceBean.setCarSeriesId(leftSeriesId);
            intentQuesPriceBean.setCarSeriesName(leftSeriesName);
            intentQuesPriceBean.setCarImg(leftImage);
        } else {
            eventParams.put("car_series_id", rightSeriesId + "");
            intentQuesPriceBean.setCarSeriesId(rightSeriesId);
            intentQuesPriceBean.setCarSeriesName(rightSeriesName);
            intentQuesPriceBean.setCarImg(rightImage);
        }
        intentQuesPriceBean.setShowCarSeries(true);
        statArgs.setChannelParam("carseriespk");
        intentQuesPriceBean.setNoDealer(true);
        QuesPriceDialogFragment.newInstance(intentQuesPriceBean, statArgs)
                .show(getSupportFragmentManager(), QuesPriceDialogFragment.TAG);
        // 上报询问底价
        eventParams.put("chan", Machine.getUmengChannelCode(this) + "");
        eventParams.put("lat", LocationUtil.getCurrentLatitude() + "");
        eventParams.put("lon", LocationUtil.getCurrentLongitude() + "");
        // page_type is added only when the stat args carry one.
        if (statArgs.getPageType() != null) {
            eventParams.put("page_type", statArgs.getPageType().toString());
        }
        IYourStatsUtil.reportViewTapWithArgs("12699",
                StatsExtraActivity.Companion.getClassName(), JsonUtil.objectToJson(eventParams));
    }

    /**
     * Every effect is a linear function of scrollFraction. The info area shrinks to 75% of
     * stickyHeaderHeight at full scroll, so 200 px becomes 150. At a fraction of 0.3: the change
     * texts and gap line are at alpha 0.4, the one-tap change texts and PK image at 0, the bottom
     * price texts at 0 (gone by 0.05), fuel at 0 (gone by 0.25) and the guide price at 1 − 0.05 ×
     * 4 = 0.8. The top price texts stay GONE until past 0.5.
     */
    public final void updateStickyLayout() {
        if (stickyHeaderHeight > 0) {
            float layoutFraction = 1f - scrollFraction / 4f;
            RelativeLayout.LayoutParams infoParams =
                    (RelativeLayout.LayoutParams) mInfoLayout.getLayoutParams();
            infoParams.height = (int) (stickyHeaderHeight * layoutFraction);
            mInfoLayout.setLayoutParams(infoParams);
        }
        // The image block shrinks by at most 1% of its height. Its top padding runs from 10 dp at
        // rest down to 0 at full scroll, for example (int)(10 × 0.7) = 7 dp at 0.3.
        float carImgFraction = 1f - scrollFraction * 0.01f;
        int paddingTop = ScreenUtil.dpToPx(this, (int) (10 * (1f - scrollFraction)));
        leftColumnVH.carInfoLayout.setPadding(0, paddingTop, 0, 0);
        // Width is scaled by the same ratio as height, which keeps the measured aspect ratio. The
        // carInfoHeight check avoids dividing by zero before measurement.
        if (carInfoHeight > 0) {
            float carImgHeight = carInfoHeight * carImgFraction;
            RelativeLayout.LayoutParams imgParams =
                    (RelativeLayout.LayoutParams) leftColumnVH.carInfoLayout.getLayoutParams();
            imgParams.width = (int) (carInfoWidth * carImgHeight / carInfoHeight);
            imgParams.height = (int) carImgHeight;
            leftColumnVH.carInfoLayout.setLayoutParams(imgParams);
        }
        rightColumnVH.carInfoLayout.setPadding(0, paddingTop, 0, 0);
        if (carInfoHeight > 0) {
            float carImgHeight = carInfoHeight * carImgFraction;
            RelativeLayout.LayoutParams imgParams =
                    (RelativeLayout.LayoutParams) rightColumnVH.carInfoLayout.getLayoutParams();
            imgParams.width = (int) (carInfoWidth * carImgHeight / carInfoHeight);
            imgParams.height = (int) carImgHeight;
            rightColumnVH.carInfoLayout.setLayoutParams(imgParams);
        }

        // 改动 - 消失
        float changeFraction;
        // The change texts fade out over the first half of the scroll and the one-tap change texts
        // fade in over the second half. At exactly 0.5 both are fully transparent.
        if (scrollFraction < 0.5f) {
            changeFraction = 1f - scrollFraction * 2f;
        } else {
            changeFraction = 0f;
        }
        leftColumnVH.changeTv.setAlpha(changeFraction);
        rightColumnVH.changeTv.setAlpha(changeFraction);
        mGapLine.setAlpha(changeFraction);
        // 一键改动 - 出现
        float oneChangeFraction;
        if (scrollFraction > 0.5f) {
            oneChangeFraction = (scrollFraction - 0.5f) * 2f;
        } else {
            oneChangeFraction = 0f;
        }
        leftColumnVH.oneChangeTv.setAlpha(oneChangeFraction);
        rightColumnVH.oneChangeTv.setAlpha(oneChangeFraction);
        mPkImg.setAlpha(oneChangeFraction);
        // 询底价-底部 - 消失
        if (quesPriceVisible) {
            float bottomQuesFraction;
            if (scrollFraction < 0.05f) {
                bottomQuesFraction = 1f - scrollFraction * 20f;
            } else {
                bottomQuesFraction = 0f;
            }
            leftColumnVH.quesPriceBottom.setAlpha(bottomQuesFraction);
            rightColumnVH.quesPriceBottom.setAlpha(bottomQuesFraction);
        }
        // 油耗 - 消失
        float fuelFraction;
        if (scrollFraction < 0.25f) {
            fuelFraction = 1f - scrollFraction * 4f;
        } else {
            fuelFraction = 0f;
        }
        leftColumnVH.fuelTv.setAlpha(fuelFraction);
        rightColumnVH.fuelTv.setAlpha(fuelFraction);
        float guideFraction;
        if (scrollFraction < 0.25f) {
            guideFraction = 1f;
        } else if (scrollFraction < 0.5f) {
            guideFraction = 1f - ((scrollFraction - 0.25f) * 4f);
        } else {
            guideFraction = 0f;
        }
        // 指导价 - 消失
        leftColumnVH.guidePriceTv.setAlpha(guideFraction);
        rightColumnVH.guidePriceTv.setAlpha(guideFraction);

        // 询底价-顶部 - 出现
        if (quesPriceVisible) {
            // Only runs when price inquiry is enabled. Otherwise setQuesPriceVisible(false) keeps
            // both top texts GONE and nothing here changes that.
            int topQuesVisibility = GONE;
            if (scrollFraction > 0.5f) {
                topQuesVisibility = VISIBLE;
            }
            leftColumnVH.quesPriceTop.setVisibility(topQuesVisibility);
            rightColumnVH.quesPriceTop.setVisibility(topQuesVisibility);
        }
    }

    /**
     * Once the header row at position 0 scrolls off, firstVisibleItem is greater than 0 and the
     * fraction is pinned to 1. Otherwise it is the header's scrolled distance divided by
     * stickyHeaderHeight: a top of −50 with a height of 200 gives 0.25, and anything past the
     * height clamps to 1. With no child view the previous fraction is kept.
     */
    public final void updateScrollFraction(int firstVisibleItem) {
        // 首个子控件不可见的时候直接取最大值
        if (firstVisibleItem > 0) {
            scrollFraction = 1f;
            return;
        }
        // 首个子控件可见的时候, 获取到第一个子控件
        View firstView = mCompareLV.getChildAt(0);
        if (firstView == null) {
            return;
        }
        // Before the sticky header is measured the fraction is forced to 0 instead of dividing by
        // zero.
        if (stickyHeaderHeight <= 0) {
            scrollFraction = 0f;
        } else {
            float fraction =
                    Math.abs(firstView.getTop()) * 1f / stickyHeaderHeight;
            scrollFraction = fraction > 1f ? 1f : fraction;
        }
    }

    /**
     * Reads at most the first two beans, index 0 for the left column and index 1 for the right. A
     * missing or null entry gives id 0 for that side and an empty column. Both ids go back to the
     * presenter, and the share icon is shown only if the presenter then holds any series ids.
     */
    @Override
    public void showPkSeries(List<CarSeriesPkBean> series) {
        firstLoad = true;
        seriesNames = "";
        int leftSeriesId = 0;
        int rightSeriesId = 0;
        CarSeriesPkBean leftSeries = null;
        CarSeriesPkBean rightSeries = null;
        if (series != null && series.size() > 0) {
            leftSeries = series.get(0);
            if (leftSeries != null) {
                String name = leftSeries.getCarSeriesName();
                seriesNames += name;
                leftSeriesId = leftSeries.getCarSeriesId();
                headerVH.modelsAdapter.setLeftSeriesId(name);
            }
        }
        if (series != null && series.size() > 1) {
            rightSeries = series.get(1);
            if (rightSeries != null) {
                String name = rightSeries.getCarSeriesName();
                seriesNames += name;
                rightSeriesId = rightSeries.getCarSeriesId();
                headerVH.modelsAdapter.setRightSeriesId(name);
            }
        }
        getPresenter().updateCarSeriesIds(leftSeriesId, rightSeriesId);
        mRightImageIcon.setVisibility(IYourSuvUtil.isListEmpty(getPresenter().getCarSeriesIds()) ? GONE : VISIBLE);

        // Left must be bound first: bindRightColumn reads mLeftAddTv's visibility to decide
        // whether to show its own add prompt.
        bindLeftColumn(leftSeries);
        bindRightColumn(rightSeries);
        // The news list is refreshed with the new names only when its tab is the selected one.
        if (tabAdapter.getSelectedId() == 2) {
            newsFragment.search(seriesNames);
        }
    }

    /**
     * The same series list feeds the header's dealer and score grids, and each grid's title is
     * hidden when its adapter is empty. The parameters are then requested from the presenter. A
     * null result passes null series to showPkSeries, which leaves both columns empty, and no
     * message bar is shown.
     */
    @Override
    public void showPkResult(SeriesPKResult seriesPKResult) {
        showStateLoading();
        hideLoadingDialog();
        List<CarSeriesPkBean> series = null;
        if (seriesPKResult != null) {
            series = seriesPKResult.getCarSeriesCompares();
        }
        showPkSeries(series);
        headerVH.dealerAdapter.replaceItems(series);
        headerVH.dealerTitleLayout.setVisibility(headerVH.dealerAdapter.isEmpty() ?
                GONE : VISIBLE);
        headerVH.scoreAdapter.replaceItems(series);
        headerVH.scoreTitleLayout.setVisibility(headerVH.scoreAdapter.isEmpty() ?
                GONE : VISIBLE); // 评分有值的时候显示, 没值时隐藏
        getPresenter().loadCarSeriesPKParams();
        if (seriesPKResult != null) {
            showMessageBar(seriesPKResult.getToastMsg());
        }
    }

    /**
     * With no series, the add prompt takes the column's place and acts as a change button;
     * INVISIBLE keeps the info block's space. Otherwise the click listeners are wired, the cached
     * left fields are updated and the views are filled.
     */
    public final void bindLeftColumn(CarSeriesPkBean leftSeries) {
        if (leftSeries == null) {
            mLeftAddTv.setVisibility(VISIBLE);
            mLeftInfoLayout.setVisibility(INVISIBLE);
            mLeftAddTv.setOnClickListener(leftChangeListener);
        } else {
            mLeftAddTv.setVisibility(GONE);
            mLeftInfoLayout.setVisibility(VISIBLE);
            leftColumnVH.changeTv.setOnClickListener(leftChangeListener);
            leftColumnVH.oneChangeTv.setOnClickListener(leftChangeListener);
            leftSeriesId = leftSeries.getCarSeriesId();
            leftSeriesName = leftSeries.getCarSeriesName();
            leftImage = leftSeries.getImage();
            leftColumnVH.carImg.setOnClickListener(leftCarClickListener);
            leftColumnVH.quesPriceTop.setOnClickListener(leftPriceListener);
            leftColumnVH.quesPriceBottom.setOnClickListener(leftPriceListener);
            bindColumn(leftColumnVH, leftSeries);
        }
    }

    /**
     * With no right series, the add prompt appears only if the left column has a series. When both
     * are empty only the left prompt shows, and it is wired to change the left side.
     */
    public final void bindRightColumn(CarSeriesPkBean rightSeries) {
        if (rightSeries == null) {
            mRightInfoLayout.setVisibility(INVISIBLE);
            if (mLeftAddTv.getVisibility() == VISIBLE) {
                mRightAddTv.setVisibility(GONE);
            } else {
                mRightAddTv.setVisibility(VISIBLE);
                mRightAddTv.setOnClickListener(rightChangeListener);
            }
        } else {
            mRightAddTv.setVisibility(GONE);
            mRightInfoLayout.setVisibility(VISIBLE);
            rightColumnVH.changeTv.setOnClickListener(rightChangeListener);
            rightColumnVH.oneChangeTv.setOnClickListener(rightChangeListener);
            rightSeriesId = rightSeries.getCarSeriesId();
            rightSeriesName = rightSeries.getCarSeriesName();
            rightImage = rightSeries.getImage();
            rightColumnVH.carImg.setOnClickListener(rightCarClickListener);
            rightColumnVH.quesPriceTop.setOnClickListener(rightPriceListener);
            rightColumnVH.quesPriceBottom.setOnClickListener(rightPriceListener);
            bindColumn(rightColumnVH, rightSeries);
        }
    }

    /**
     * Each colour span starts right after its label and trailing space: index 4 for the
     * guide-price label, which is 4 characters long, and index 5 for the 5-character fuel label.
     * Only the value itself is tinted. The image URL is built from the series image with a fixed
     * size suffix.
     */
    public final void bindColumn(@NonNull StickyColumnVH holder, @NonNull CarSeriesPkBean series) {
        String url = PicPathUtil.buildPicUrl(series.getImage(), "-16x9_200x112", false);
        GlideUtil.getInstance().loadImage(this, url,
                holder.carImg);
        holder.carNameTv.setText(series.getCarSeriesName());
        int priceColor = getResources().getColor(R.color.color_c2);
        SpannableString priceStr = new SpannableString("指导价 " + series.getPriceRangeThenNothing());
        priceStr.setSpan(new ForegroundColorSpan(priceColor), 4, priceStr.length(), Spanned
                .SPAN_INCLUSIVE_EXCLUSIVE);
        holder.guidePriceTv.setText(priceStr);
        SpannableString oilStr = new SpannableString("综合油耗 " + series.getComplexOilConsumeWithUnitDef());
        oilStr.setSpan(new ForegroundColorSpan(priceColor), 5, oilStr.length(), Spanned
                .SPAN_INCLUSIVE_EXCLUSIVE);
        holder.fuelTv.setText(oilStr);
    }

    /**
     * Diff mode is reset to off on every parameters load. With no models, the params title, footer
     * gap line and full-comparison text are all hidden, which overrides what openTab(0) just
     * showed.
     */
    @Override
    public void showPkParams(List<CarModelParamBoxBean> modelBeans,
            List<SeriesPKParamsItemBean> paramBeans) {
        headerVH.modelsAdapter.replaceItems(modelBeans);
        headerVH.modelsAdapter.setListener(modelSelectListener);
        paramsAdapter.setItems(paramBeans);
        setShowDiff(false);
        if (IYourSuvUtil.isListEmpty(modelBeans)) {
            headerVH.paramsTitleLayout.setVisibility(GONE);
            footerVH.gapLine.setVisibility(GONE);
            footerVH.allParamsPkTv.setVisibility(GONE);
        } else {
            headerVH.paramsTitleLayout.setVisibility(VISIBLE);
            footerVH.gapLine.setVisibility(VISIBLE);
            footerVH.allParamsPkTv.setVisibility(VISIBLE);
        }
    }

    @Override
    public void showPkPics(SeriesPKPicResult seriesPKPicResult) {
        showStateLoading();
        hideLoadingDialog();
        if (seriesPKPicResult == null || IYourSuvUtil.isListEmpty(seriesPKPicResult.getList
                ())) {
            return;
        }
        List<SeriesPicBean> leftSeriesPicBeans = null;
        List<SeriesPicBean> rightSeriesPicBeans = null;
        for (SeriesPKPicBean picBean : seriesPKPicResult.getList()) {
            if (picBean != null && picBean.getCarSeriesId() > 0) {
                if (getPresenter().isFirstCarSeriesId(picBean.getCarSeriesId())) {
                    picAdapter.setLeftIndex(picBean.getCarSeriesId());
                    leftSeriesPicBeans = picBean.getImages();
                } else if (getPresenter().isSecondCarSeriesId(picBean.getCarSeriesId())) {
                    picAdapter.setRightIndex(picBean.getCarSeriesId());
                    rightSeriesPicBeans = picBean.getImages();
                }
            }
        }
        picAdapter.setColumnItems(leftSeriesPicBeans, rightSeriesPicBeans);
    }

    /**
     * Uses the same matching as showPkPics, and also passes each matched side's article id to the
     * adapter. A null or empty result returns early after hiding the loading dialog.
     */
    @Override
    public void showPkRealTest(SeriesPKRealTestResult realTestResult) {
        hideLoadingDialog();
        if (realTestResult == null || IYourSuvUtil.isListEmpty(realTestResult.getList())) {
            return;
        }
        List<SeriesRealTestBean> leftSeriesRealTestBeans = null;
        List<SeriesRealTestBean> rightSeriesRealTestBeans = null;
        for (SeriesPKRealTestBean realTestBean : realTestResult.getList()) {
            if (realTestBean != null && realTestBean.getCarSeriesId() > 0) {
                if (getPresenter().isFirstCarSeriesId(realTestBean.getCarSeriesId())) {
                    realTestAdapter.setLeftIndex(realTestBean.getCarSeriesId());
                    leftSeriesRealTestBeans = realTestBean.getTestDrives();
                    realTestAdapter.setLeftPosition(realTestBean.getArticleId());
                } else if (getPresenter().isSecondCarSeriesId(realTestBean.getCarSeriesId())) {
                    realTestAdapter.setRightIndex(realTestBean.getCarSeriesId());
                    rightSeriesRealTestBeans = realTestBean.getTestDrives();
                    realTestAdapter.setRightPosition(realTestBean.getArticleId());
                }
            }
        }
        realTestAdapter.setColumnItems(leftSeriesRealTestBeans,
                rightSeriesRealTestBeans);
    }

    /**
     * The title and the series-id string depend on how many ids the presenter holds. One id, say
     * 12, gives "12" and a one-name question. Two ids, 12 and 34, give "12,34" and a two-name
     * question. No ids leave the string empty and set no title. A non-empty title from the share
     * config replaces the built one. bitmap is null when the icon preload failed.
     */
    public final void shareCompare(Bitmap bitmap) {
        WebShareBean webShareBean =
                ShareModel.getShareDataInstance().getSeriesCompareDetailWithDef();
        WebPageShareBean pageShareBean = new WebPageShareBean();
        pageShareBean.setThumbBmp(bitmap);
        pageShareBean.setShareUrl(ShareUtil.getOfficialSiteUrl());
        List<Integer> seriesIds = getPresenter().getCarSeriesIds();
        String name0 = leftColumnVH.carNameTv.getText().toString().trim();
        String seriesIdsStr = "";
        if (seriesIds.size() == 1) {
            seriesIdsStr = seriesIds.get(0) + "";
            pageShareBean.setShareTitle(name0 + "，你觉得怎么样？");
        } else if (seriesIds.size() > 1) {
            seriesIdsStr = seriesIds.get(0) + "," + seriesIds.get(1);
            String name1 = rightColumnVH.carNameTv.getText().toString().trim();
            pageShareBean.setShareTitle(name0 + "和" + name1 + "，你觉得哪个好？");
        }
        pageShareBean.setMiniProgramPath(ShareUtil.appendCityAndSeries(webShareBean.getPath(),
                getPresenter().getCityId(), seriesIdsStr));
        if (LocalTextUtil.isNotEmpty(webShareBean.getShareTitle())) {
            pageShareBean.setShareTitle(webShareBean.getShareTitle());
        }
        WXShareManager shareManager = new WXShareManager(this);
        shareManager.shareMiniProgramDefault(pageShareBean);
    }

    /**
     * Sets all four price-inquiry texts together. initViews calls it once, before any scroll
     * effect runs.
     */
    public final void setQuesPriceVisible(boolean visible) {
        if (visible) {
            leftColumnVH.quesPriceTop.setVisibility(VISIBLE);
            leftColumnVH.quesPriceBottom.setVisibility(VISIBLE);
            rightColumnVH.quesPriceBottom.setVisibility(VISIBLE);
            rightColumnVH.quesPriceTop.setVisibility(VISIBLE);
        } else {
            leftColumnVH.quesPriceTop.setVisibility(GONE);
            leftColumnVH.quesPriceBottom.setVisibility(GONE);
            rightColumnVH.quesPriceBottom.setVisibility(GONE);
            rightColumnVH.quesPriceTop.setVisibility(GONE);
        }
    }

    /**
     * Keeps three things in step: the toggle's selected state, which the click handler reads back;
     * its label; and the params adapter's grid mode.
     */
    public final void setShowDiff(boolean showDiff) {
        headerVH.showDiffTv.setSelected(showDiff);
        headerVH.showDiffTv.setText(showDiff ? R.string.show_all : R.string.show_diff);
        paramsAdapter.setGridMode(showDiff);
    }

    /**
     * Each listener fixes its side constant, so the same view role in either column calls the same
     * method with its own side.
     */
    public View.OnClickListener leftChangeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            openChangeSeries(CHANGE_LEFT);
        }
    };
    public View.OnClickListener rightChangeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            openChangeSeries(CHANGE_RIGHT);
        }
    };
    public View.OnClickListener leftPriceListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showQuesPriceDialog(PRICE_LEFT);
        }
    };
    public View.OnClickListener rightPriceListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showQuesPriceDialog(PRICE_RIGHT);
        }
    };
    public View.OnClickListener leftCarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            openCarDetail(CHANGE_LEFT);
        }
    };
    public View.OnClickListener rightCarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            openCarDetail(CHANGE_RIGHT);
        }
    };
    /**
     * Receives the side index from the models adapter and passes it to openSeriesPicker as that
     * method's request code.
     */
    public Ret1C1pListener<Integer> modelSelectListener = new Ret1C1pListener<Integer>() {
        @Override
        public void callBack(@NonNull Integer modelSide) {
            openSeriesPicker(modelSide);
        }
    };

    // 全局消息栏
    public final void showMessageBar(String msgTip) {
        // An empty message hides the bar at once. Otherwise the bar waits 3 s, then over 400 ms
        // slides up by the tab list's bottom coordinate while fading out, and is set GONE at the
        // end.
        if (LocalTextUtil.isEmpty(msgTip)) {
            mMsgTv.setVisibility(GONE);
            return;
        }
        mMsgTv.setVisibility(VISIBLE);
        mMsgTv.setText(msgTip);
        int distance = mTabRV.getBottom();
        ObjectAnimator translationY =
                ObjectAnimator.ofFloat(mMsgTv, "translationY", 0f, -distance);
        ObjectAnimator alpha =
                ObjectAnimator.ofFloat(mMsgTv, "alpha", 1f, 0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(translationY).with(alpha);
        animatorSet.setDuration(400);
        animatorSet.setStartDelay(3000);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mMsgTv != null) {
                    mMsgTv.setVisibility(GONE);
                }
            }
        });
        animatorSet.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.SeriesSeledEvent event) {
        if (event == null) {
            return;
        }
        CarSeriesSimpleBean seledCar = event.getCarSeriesSimpleBean();
        if (seledCar == null) {
            return;
        }
        // A series already in the comparison is rejected with a toast and nothing reloads.
        // Otherwise selectedChangeSide, set by openChangeSeries, picks the slot, and the list from
        // getParamCarSeriesIds is cleared before the selected tab is reopened.
        if (getPresenter().containsCarSeriesId(seledCar.getId())) {
            showToast("该车系已经加入对比");
            return;
        }
        if (CHANGE_LEFT.equals(selectedChangeSide)) {
            getPresenter().setFirstCarSeriesId(seledCar.getId());
        } else {
            getPresenter().setSecondCarSeriesId(seledCar.getId());
        }
        getPresenter().getParamCarSeriesIds().clear();
        int tabId = tabAdapter.getSelectedId();
        // 更换了车系, 图片和试驾Tab需重新加载车系基本信息
        if (tabId == 1 || tabId == 3) {
            getPresenter().loadSeriesBaseInfo();
        }
        // 重新打开当前选中的Tab
        openTab(tabAdapter.getSelectedId());
    }

    // Activity Base Implementation
    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created on first use. onCreate asks for it before super.onCreate, so it cannot wait for
        // any later setup.
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate receives the saved state before the superclass onCreate runs.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The delegate hears pause and resume only after the superclass has handled them.
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
