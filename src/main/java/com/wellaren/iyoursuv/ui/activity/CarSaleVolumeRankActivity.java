/*
 * Shows a paged ranking of car series by sales volume, filtered by month, price, origin and
 * car-type conditions. Launch extras choose an initial rank condition, a month and a row to
 * highlight. onStartupReady wires the list, a hidden condition fragment and a horizontal car-type
 * strip, and initRankCond then sends the first request. Each on…CondSelected callback writes into
 * the presenter's request (time, price range, origin or rank ids) and calls refresh. The presenter
 * answers through showSalesTopRank with a page number: page 1 replaces the list and later pages
 * are appended. The condition fragment lives in mFmContainer and is swapped with
 * mCondsHeaderLayout, and refreshCondTabs mirrors the fragment's mode on the tab row.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.CarSaleVolumeRankComponent;
import com.wellaren.iyoursuv.dagger.DaggerCarSaleVolumeRankComponent;
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean;
import com.wellaren.iyoursuv.model.bean.SaleVolumeCondRankBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.network.result.SeriesSalesTopResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.CarSaleVolumeRankPresenter;
import com.wellaren.iyoursuv.ui.adapter.CarSaleVolumeRankAdapter;
import com.wellaren.iyoursuv.ui.adapter.CarSaleVolumeRankCarCondAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.fragment.CarSaleVolumeRankCondFragment;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.manager.CommonFragmentManager;
import com.wellaren.iyoursuv.ui.view.CarSaleVolumeRankView;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.LocationUtil;
import com.wellaren.iyoursuv.utils.ext.SaleVolumeRankUtil;
import com.wellaren.iyoursuv.utils.quesprice.QuesPriceDialogUtil;
import com.wellaren.library.utils.app.Machine;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.listview.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view, the list's load-more listener, the condition fragment's listener
 * and the adapter's callback, so all of these events arrive on this one instance.
 */
public class CarSaleVolumeRankActivity
        extends ObroNoNoStateActivity<CarSaleVolumeRankView, CarSaleVolumeRankPresenter>
        implements CarSaleVolumeRankView, LoadMoreListView.OnLoadMoreListener,
        CarSaleVolumeRankCondFragment.OnCondSelectedChangeListener,
        CarSaleVolumeRankAdapter.CallBack, IDvtActivity {

    /**
     * Intent extra keys: newIntentWithRank writes them and onStartupReady reads them back, so both
     * sides must use the same names.
     */
    private static final String ARG_CAR_RANK_ID = "car_rank_id";
    private static final String ARG_TIME = "time";// 时间
    private static final String ARG_RANK = "rank";// 车系排名
    public static final String ARG_STATS_ARGS = "stats_args";

    /**
     * Built in onPreCreate. createPresenter reads it, so it must be built before a presenter is
     * requested.
     */
    public CarSaleVolumeRankComponent component;

    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;
    @BindView(R.id.conds_header_layout)
    public ViewGroup                 mCondsHeaderLayout;// 多条件面板
    @BindView(R.id.time_layout)
    public ViewGroup                 mTimeLayout;       //时间条件
    @BindView(R.id.time_tv)
    public TextView                  mTimeTv;
    @BindView(R.id.time_tri_img)
    public ImageView                 mTimeTriImg;
    @BindView(R.id.price_tv)
    public TextView                  mPriceTv;
    @BindView(R.id.price_tri_img)
    public ImageView                 mPriceTriImg;
    @BindView(R.id.firm_tv)
    public TextView                  mFirmTv;
    @BindView(R.id.firm_tri_img)
    public ImageView                 mFirmTriImg;
    @BindView(R.id.car_conds_rv)
    public RecyclerView              mCarCondsRv;
    @BindView(R.id.fm_container)
    public FrameLayout               mFmContainer;      //多条件栏
    @BindView(R.id.list_layout)
    public FrameLayout               mListLayout;
    @BindView(R.id.sale_volume_lv)
    public LoadMoreListView          mSaleVolumeLV;

    /**
     * Month from the launch intent, split on "-" in initTimeCond into year and month; for example
     * "2019-05" gives 2019 and 5.
     */
    public String time;
    /**
     * Cleared by the first non-null result, so initTimeCond sets the fragment's year range and
     * time selection only once.
     */
    public boolean firstLoad = true;// 第一次进页面的标示
    public CarSaleVolumeRankCondFragment condFragment;
    public CarSaleVolumeRankAdapter saleVolumeAdapter;
    public CarSaleVolumeRankCarCondAdapter carCondAdapter;
    /**
     * Replaced by the JSON from the launch intent and passed on to the series detail page and the
     * price dialog.
     */
    public StatArgsBean statArgs = new StatArgsBean();// 列表页的统计量
    /**
     * Created on the first car click and reused after that.
     */
    public QuesPriceDialogUtil quesPriceDialog;

    /**
     * Created lazily by getDvtActivityDelegate.
     */
    public DvtActivityDelegate dvtDelegate;

    @Override
    public void onPreCreate() {
        super.onPreCreate();
        component = DaggerCarSaleVolumeRankComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @NonNull
    @Override
    public CarSaleVolumeRankPresenter createPresenter() {
        return component.getPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the delegate gets the saved state ahead of the base
        // activity's setup.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStartupReady() {
        // The layout is set first because everything below works on its views.
        setContentView(R.layout.car_sale_volume_rank_activity);
        // Stays 0 without an intent; initRankCond treats 0 as no preset condition and just
        // refreshes.
        int rank = 0;
        if (this.getIntent() != null) {
            rank = this.getIntent().getIntExtra(ARG_CAR_RANK_ID, 0);// 表示是从哪个榜单点进来的
            time = this.getIntent().getStringExtra(ARG_TIME);// 榜单时间
            int intentRank = this.getIntent().getIntExtra(ARG_RANK, 0);// 榜单内车系排名
            String statArgsJson = this.getIntent().getStringExtra(ARG_STATS_ARGS);
            // The stats JSON is parsed unless it is the text "null"; in that case the default
            // StatArgsBean stays.
            if (!"null".equals(statArgsJson)) {
                statArgs = JsonUtil.jsonToObject(statArgsJson, StatArgsBean.class);
            }
            // The series rank is stored as the presenter's item count, which showSalesTopRank
            // later uses to highlight that row and scroll to it.
            getPresenter().setItemCount(intentRank);
        }

        // The state view covers the list area, and its extra action re-sends the current request.
        stateView = StateView.inject(mListLayout);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onExtraOpClick() {
                super.onExtraOpClick();
                getPresenter().refresh();
            }
        });
        mTitleNameTv.setText(R.string.sale_volume_rank);

        mSaleVolumeLV.setOnLoadMoreListener(this);
        // The adapter gets the screen height, the car-click callback and the Glide requests before
        // it is attached to the list.
        saleVolumeAdapter = new CarSaleVolumeRankAdapter(this, getScreenHeight());
        saleVolumeAdapter.setCallBack(this);
        saleVolumeAdapter.setGlide(getGlideRequests());
        mSaleVolumeLV.setAdapter(saleVolumeAdapter);
        mSaleVolumeLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openSeriesDetail(position);
            }
        });

        CommonFragmentManager fmManager = new CommonFragmentManager(this);
        // The condition fragment is added at once, but its container stays hidden until a tab or a
        // car-type item opens it.
        condFragment = CarSaleVolumeRankCondFragment.newInstance(rank);
        fmManager.addFragment(condFragment, condFragment.getFragmentTag());
        mFmContainer.setVisibility(View.GONE);
        condFragment.setListener(this);

        mCarCondsRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        carCondAdapter = new CarSaleVolumeRankCarCondAdapter();
        mCarCondsRv.setAdapter(carCondAdapter);
        carCondAdapter.setListener(new CarSaleVolumeRankCarCondAdapter.OnItemClickListener() {
            @Override
            public void onCondSelected(SaleVolumeCondRankBean condBean) {
                onCarCondClicked(condBean);
            }
        });
        // The strip starts with the default car-type items; later selections rename and select
        // items in it.
        carCondAdapter.replaceItems(SaleVolumeRankUtil.createCarTypeRankList());// 初始化车类型条件
        // Only shows the loading state; the actual request is sent by initRankCond.
        refreshList();
        initRankCond(rank);
    }

    /**
     * Ids 17, 18 and 19 open a sub-condition page in the fragment (modes 4, 5 and 6), passing
     * whether the item was not already selected. Any other id filters directly: tapping id 7
     * resets the rank ids, adds 7 and refreshes, while an id of 0 refreshes with the list just
     * reset.
     */
    public final void onCarCondClicked(@NonNull SaleVolumeCondRankBean condBean) {
        // Computed before setSelectedId below changes the selection.
        boolean selected = condBean.getCondId() == carCondAdapter.getSelectedId();
        switch (condBean.getCondId()) {
            case 17://SUV
                condFragment.showCommonCondMode(4, !selected);
                break;
            case 18://轿车
                condFragment.showCommonCondMode(5, !selected);
                break;
            case 19:
                condFragment.showCommonCondMode(6, !selected);
                break;
            default:
                carCondAdapter.setSelectedId(condBean.getCondId());
                List<Integer> rankIds = getPresenter().resetRankIds();
                // Ids of zero or less add nothing, so the request keeps only what resetRankIds
                // left.
                if (condBean.getCondId() > 0) {
                    rankIds.add(condBean.getCondId());
                }

                getPresenter().refresh();
                mFmContainer.setVisibility(View.GONE);
                mCondsHeaderLayout.setVisibility(View.VISIBLE);
                return;
        }

        carCondAdapter.setSelectedId(condBean.getCondId());
        // Top padding equal to the strip's measured height places the panel below the car-type
        // strip.
        mFmContainer.setPadding(0, mCarCondsRv.getMeasuredHeight(), 0, 0);
        mCondsHeaderLayout.setVisibility(View.GONE);
        mFmContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Maps the launch rank to the matching condition path, and each path ends in a refresh. For
     * example, rank 14 takes the SUV branch, where getSuvSizeRank turns it into a bean for
     * onModelCondSelected. Ranks 0, 1, 8 and anything above 19 fall through to a plain refresh.
     */
    public final void initRankCond(int rank) {
        // A preset month updates both the time label and the request before any refresh below.
        if (LocalTextUtil.isNotEmpty(time)) {
            mTimeTv.setText(formatSaleTime(time));// 更新时间条件
            getPresenter().getRequest().setTime(time);
        }
        if (rank == 7) {
            carCondAdapter.setSelectedId(rank);
            List<Integer> rankIds = getPresenter().resetRankIds();
            rankIds.add(rank);
            getPresenter().refresh();
        } else if (rank >= 12 && rank <= 17) {
            onModelCondSelected(SaleVolumeRankUtil.getSuvSizeRank(rank));// SUV
        } else if (rank >= 2 && rank <= 6
                || 18 == rank) {
            // Taken for ranks 2 to 6 or exactly 18, because && binds tighter than ||. The next
            // branch likewise covers 9 to 11 or 19.
            onLevelCondSelected(SaleVolumeRankUtil.getSedanSizeRank(rank));// 轿车
        } else if (rank >= 9 && rank <= 11
                || 19 == rank) {
            onEngineCondSelected(SaleVolumeRankUtil.getCommercialTypeRank(rank));
        } else {
            getPresenter().refresh();
        }
    }


    /**
     * Only switches the list area to its loading state; callers send the request separately.
     */
    public void refreshList() {
        showStateLoading();
    }

    @Override
    public void showSalesTopRank(SeriesSalesTopResult result, int page) {
        showStateLoading();
        hideLoadingDialog();
        // Ends the list's load-more state so the next page can be requested.
        mSaleVolumeLV.onLoadMoreComplete();
        // Only the first non-null result sets the time range.
        initTimeCond(result);

        List<CarSeriesSimpleBean> seriesList = result != null ? result.getSeriesList() : null;
        // A later page that failed (null result) keeps load-more on, so it is asked for again.
        mSaleVolumeLV.setCanLoadMore(page > 1 && result == null || !IYourSuvUtil.isListEmpty(seriesList));
        if (page > 1) {
            saleVolumeAdapter.addItems(seriesList);
            return;
        }
        // The highlight uses the rank from the launch intent, or 0 when there is none.
        saleVolumeAdapter.setHighlightPosition(getPresenter().getItemCount());
        saleVolumeAdapter.setItems(seriesList);
        // The rank counts from 1, so rank 5 scrolls to index 4, and only when the list has at
        // least 5 rows. Rank 0 scrolls to index 0.
        int selectId = getPresenter().getItemCount() > 0 ? getPresenter().getItemCount() - 1 : 0;
        if (selectId < saleVolumeAdapter.getCount()) {
            mSaleVolumeLV.setSelection(selectId);
        }

        // An empty or missing first page leaves the error state showing, and its action retries.
        if (IYourSuvUtil.isListEmpty(seriesList)) {
            showStateError();
        }
    }

    /**
     * On the first non-null result, gives the earliest and latest sale months to the fragment as
     * its year range. It then either selects the preset month in the fragment or labels the time
     * tab with the latest month.
     */
    public final void initTimeCond(SeriesSalesTopResult result) {
        if (firstLoad && result != null) {
            firstLoad = false;
            String earliestTime = result.getEarliestSaleTime();// 最早销售时间
            String latestTime = result.getLastSaleTime();// 最近销售时间
            condFragment.setYearRange(earliestTime, latestTime);
            int year = 0, month = 0;
            if (LocalTextUtil.isNotEmpty(time)) {
                try {
                    // A value without "-" or with non-numeric parts throws here. The exception is
                    // caught and year or month stays 0, which leads to the latest-month label.
                    String times[] = time.split("-");
                    year = Integer.valueOf(times[0]);
                    month = Integer.valueOf(times[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            // Both parts must be positive: "2019-05" selects 2019 and 5 in the fragment, while
            // "2019-00" labels the tab with the latest month.
            if (year > 0 && month > 0) {
                condFragment.updateTimeSelection(year, month);
            } else {
                mTimeTv.setText(formatSaleTime(latestTime));
            }
        }
    }


    /**
     * Turns "2019-05" into "2019年05月" by replacing every "-"; null or empty input gives null.
     */
    public final String formatSaleTime(String time) {
        if (LocalTextUtil.isEmpty(time)) {
            return null;
        }
        String replaceStr = time.replace("-", "年");
        return  replaceStr + "月";
    }

    @Override
    public void onTimeCondSelected(SaleVolumeCondRankBean condBean, int year) {
        String timeStr;
        if (condBean.getCondId() < 10) {
            timeStr = year + "-0" + condBean.getCondId();
        } else {
            timeStr = year + "-" + condBean.getCondId();
        }
        mTimeTv.setText(formatSaleTime(timeStr));
        getPresenter().getRequest().setTime(timeStr);
        getPresenter().refresh();
    }

    @Override
    public void onPriceCondSelected(SaleVolumeCondRankBean condBean) {
        if ("不限".equals(condBean.getCondName())) {
            mPriceTv.setText(R.string.price);
        } else {
            mPriceTv.setText(condBean.getCondName());
        }
        getPresenter().getRequest().setMinPrice(condBean.getMinPrice());
        getPresenter().getRequest().setMaxPrice(condBean.getMaxPrice());
        getPresenter().refresh();
    }

    @Override
    public void onEngineCondSelected(@NonNull SaleVolumeCondRankBean condBean) {
        // Id 19 is labelled "其他" instead of its own name.
        String name = condBean.getCondId() != 19 ? condBean.getCondName() : "其他";
        carCondAdapter.setCondNameAndSelect(19,
                4, name);//第4个车型改成所选的结果
        List<Integer> rankIds = getPresenter().resetRankIds();
        rankIds.add(condBean.getCondId());
        if (condBean.getCondId() == 19) {
            rankIds.add(9);
            rankIds.add(10);
            rankIds.add(11);
        }
        // Unlike onCarCondClicked, the list is also set on the request explicitly before
        // refreshing.
        getPresenter().getRequest().setRankIds((ArrayList<Integer>) rankIds);
        getPresenter().refresh();
    }

    @Override
    public void onOriginCondSelected(SaleVolumeCondRankBean condBean) {
        if ("不限".equals(condBean.getCondName())) {
            mFirmTv.setText(R.string.make_in);
        } else {
            mFirmTv.setText(condBean.getCondName());
        }
        getPresenter().getRequest().setProdareaId(condBean.getCondId());
        getPresenter().refresh();
    }

    @Override
    public void onLevelCondSelected(@NonNull SaleVolumeCondRankBean condBean) {
        String name = condBean.getCondName() + "轿车";
        carCondAdapter.setCondNameAndSelect(18,
                2, name);//第2个车型改成轿车的结果
        List<Integer> rankIds = getPresenter().resetRankIds();
        rankIds.add(condBean.getCondId());
        if (condBean.getCondId() == 18) {
            rankIds.add(2);
            rankIds.add(3);
            rankIds.add(4);
            rankIds.add(5);
            rankIds.add(6);
        }
        getPresenter().getRequest().setRankIds((ArrayList<Integer>) rankIds);
        getPresenter().refresh();
    }

    @Override
    public void onModelCondSelected(@NonNull SaleVolumeCondRankBean condBean) {
        String name = condBean.getCondName() + "SUV";
        carCondAdapter.setCondNameAndSelect(17,
                1, name);//第1个车型改成SUV的结果
        List<Integer> rankIds = getPresenter().resetRankIds();
        rankIds.add(condBean.getCondId());
        if (condBean.getCondId() == 17) {
            rankIds.add(12);
            rankIds.add(13);
            rankIds.add(14);
            rankIds.add(15);
            rankIds.add(16);
        }
        getPresenter().getRequest().setRankIds((ArrayList<Integer>) rankIds);
        getPresenter().refresh();
    }

    /**
     * Closes the condition panel, shows the tab row again and resyncs the tab highlight. The
     * request is re-sent only when refresh is true.
     */
    public void resetCondPanel(boolean refresh) {
        mFmContainer.setVisibility(View.GONE);
        mCondsHeaderLayout.setVisibility(View.VISIBLE);
        refreshCondTabs();
        if (refresh) {
            getPresenter().refresh();
        }
    }

    /**
     * Clears all three tabs, then highlights the one for the fragment's mode: 1 time, 2 price, 3
     * firm. Modes 4 to 6, opened from the car-type strip, leave no tab highlighted.
     */
    public final void refreshCondTabs() {
        mTimeTv.setSelected(false);
        mTimeTriImg.setSelected(false);
        mPriceTv.setSelected(false);
        mPriceTriImg.setSelected(false);
        mFirmTv.setSelected(false);
        mFirmTriImg.setSelected(false);

        int condMode = condFragment.getCondMode();
        if (condMode == 1) {
            mTimeTv.setSelected(true);
            mTimeTriImg.setSelected(true);
        } else if (condMode == 2) {
            mPriceTv.setSelected(true);
            mPriceTriImg.setSelected(true);
        } else if (condMode == 3) {
            mFirmTv.setSelected(true);
            mFirmTriImg.setSelected(true);
        }
    }

    @OnClick(R.id.back_img_layout)
    public void onTitleBackClicked(View view) {
        finish();
    }

    @OnClick({R.id.time_layout, R.id.price_layout, R.id.firm_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.time_layout:
                condFragment.showCondMode(1);
                break;
            case R.id.price_layout:
                condFragment.showCondMode(2);
                break;
            case R.id.firm_layout:
                condFragment.showCondMode(3);
                break;
        }
        // Padding by the time tab's bottom edge opens the panel just below the tab row.
        mFmContainer.setPadding(0, mTimeLayout.getBottom(), 0, 0);
        mFmContainer.setVisibility(View.VISIBLE);
        refreshCondTabs();
    }

    @Override
    public void onLoadMore2() {
        getPresenter().loadRankPage();
    }

    public final void openSeriesDetail(int position) {
        // A position the adapter has no item for opens nothing.
        CarSeriesSimpleBean seriesBean = saleVolumeAdapter.getItem(position);
        if (seriesBean == null) {
            return;
        }
        NavigatorUtil.openCarSeriesDetail(this, seriesBean.getSeries(), seriesBean.getId(), statArgs);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (saleVolumeAdapter != null) {
            saleVolumeAdapter.cancelAnimator();
        }
    }

    @Override
    public void onCarClicked(CarSeriesSimpleBean carBean) {
        if (quesPriceDialog == null) {
            quesPriceDialog = new QuesPriceDialogUtil();
        }
        quesPriceDialog.showQuesSeriesPriceDialog(getSupportFragmentManager(),
                carBean.getId(), carBean.getSeries(), carBean.getImage(), "salesrank", statArgs);
        Map params = DataTrackerUtil.createMap(
                "channel_param", "salesrank");
        // The "chan" parameter carries the app's channel code, as a string.
        params.put("chan", Machine.getUmengChannelCode(this) + "");
        // Values are turned into strings by concatenation before the map is serialised to JSON.
        params.put("car_series_id", carBean.getId() + "");
        params.put("lat", LocationUtil.getCurrentLatitude() + "");
        params.put("lon", LocationUtil.getCurrentLongitude() + "");
        if (statArgs.getPageType() != null) {
            params.put("page_type", statArgs.getPageType().toString());
        }
        IYourStatsUtil.reportViewTapWithArgs("12699", StatsExtraActivity.Companion.getClassName(),
                JsonUtil.objectToJson(params));
    }

    /**
     * The stats bean travels as JSON and is parsed back in onStartupReady.
     */
    public static Intent newIntent(Context context, StatArgsBean statArgs) {
        Intent intent = new Intent(context, CarSaleVolumeRankActivity.class);
        intent.putExtra(ARG_STATS_ARGS, JsonUtil.objectToJson(statArgs));
        return intent;
    }

    /**
     * Adds the rank list id, month and series rank. Launches through newIntent alone get the
     * defaults 0 and null.
     */
    public static Intent newIntentWithRank(Context context, int carRankId, String time,
                                           int rank, StatArgsBean statArgs) {
        Intent intent = newIntent(context, statArgs);
        intent.putExtra(ARG_CAR_RANK_ID, carRankId);
        intent.putExtra(ARG_TIME, time);
        intent.putExtra(ARG_RANK, rank);
        return intent;
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (dvtDelegate == null){
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The delegate hears pause and resume after the base activity has handled them.
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
