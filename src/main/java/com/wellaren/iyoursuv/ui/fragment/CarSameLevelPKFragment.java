/*
 * Shows one car series next to same-level series it can be compared with, in a list with an
 * inflated header and footer. A Dagger component built in initViews supplies the presenter. Once
 * the activity exists, initView registers for events and builds header, footer and adapter, and
 * loadData picks the first and second car ids before asking the presenter to load. Results arrive
 * in showSameLevelPK, which fills the header through bindCarInfo and fills the list only when a
 * main car is shown. A SeriesSeledEvent reloads with its series as the first car.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.CarSameLevelPKComponent;
import com.wellaren.iyoursuv.dagger.DaggerCarSameLevelPKComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.CarSameLevelPKBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean;
import com.wellaren.iyoursuv.network.result.CarSameLevelPKResult;
import com.wellaren.iyoursuv.presenter.CarSameLevelPKPresenter;
import com.wellaren.iyoursuv.ui.adapter.CarSameLevelPKAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.view.CarSameLevelPKView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.view.RoundBtn;
import com.wellaren.library.view.TipsView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view and as the adapter's click listener, whose onCompare opens a
 * two-car comparison.
 */
public class CarSameLevelPKFragment extends ObroNoFragment<CarSameLevelPKView, CarSameLevelPKPresenter>
        implements CarSameLevelPKView, CarSameLevelPKAdapter.OnClicksListener {

    @BindView(R.id.ls_loading_layout)
    public ViewGroup mParentLayout;
    @BindView(R.id.same_level_pk_lv)
    public ListView mCarLv;

    public ListHeaderVH headerVH;
    public ListFooterVH footerVH;
    public CarSameLevelPKAdapter adapter;

    /**
     * Set in onAttach by casting the context; a host that is not a FragmentActivity throws
     * ClassCastException there.
     */
    public FragmentActivity activity;
    /**
     * Built in initViews and read only by createPresenter, which throws if it runs before
     * initViews.
     */
    public CarSameLevelPKComponent component;

    /**
     * Passed to the car chooser as the caller's tag when the add or change button is tapped.
     */
    public static final String TAG = CarSameLevelPKFragment.class.getSimpleName();

    /**
     * The Integer is unboxed by putInt, so a null id throws NullPointerException; loadData treats
     * 0 or less as no starting series.
     */
    public static CarSameLevelPKFragment newInstance(Integer carSeriesId) {
        CarSameLevelPKFragment fragment = new CarSameLevelPKFragment();
        Bundle args = new Bundle();
        args.putInt("car_series_id", carSeriesId);
        fragment.setArguments(args);
        return fragment;
    }

    public final void navigateToSeries(CarSameLevelPKBean carSeries) {
        if (carSeries == null) {
            return;
        }
        NavigatorUtil.openCarSeriesDetail(activity, carSeries.getSeries(), carSeries.getId(), null);
    }

    /**
     * A positive series id becomes the first car. Otherwise, for example with 0, which getInt also
     * returns when the key is absent, the first car is cleared and a compare id the presenter
     * already holds, if any, becomes the second car.
     */
    public final void loadData() {
        if (getArguments() != null) {
            int seriesId = getArguments().getInt("car_series_id");
            if (seriesId > 0) {
                getPresenter().setFirstCarId(seriesId);
            } else {
                getPresenter().setFirstCarId(null);
                Integer preAddedId = getPresenter().getCompareCarId();
                if (preAddedId != null) {
                    getPresenter().setSecondCarId(preAddedId);
                }
            }
        }
        // Loading runs even without arguments, using whatever ids the presenter currently holds.
        getPresenter().loadSameLevelPK();
    }

    @Override
    public void initViews() {
        super.initViews();
        DaggerCarSameLevelPKComponent.Builder builder = DaggerCarSameLevelPKComponent.builder();
        builder.applicationComponent(getAppComponent());
        component = builder.build();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must come first: the results of loadData are shown through showSameLevelPK,
        // which writes into the header, footer and adapter that initView creates.
        initView();
        loadData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (FragmentActivity) context;
    }

    public final void initHeader() {
        View headerView = LayoutInflater.from(activity)
                .inflate(R.layout.car_same_level_pk_header, mCarLv, false);
        mCarLv.addHeaderView(headerView);
        headerVH = new ListHeaderVH(headerView);
    }

    public final void initFooter() {
        View footerView = LayoutInflater.from(activity)
                .inflate(R.layout.car_same_level_pk_footer, mCarLv, false);
        mCarLv.addFooterView(footerView);
        footerVH = new ListFooterVH(footerView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerSafely in initView so a destroyed fragment no longer receives
        // series-selection events.
        EventBusUtil.unregisterSafely(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.car_same_level_pk_fragment;
    }

    @Override
    public void showLoading() {
        showStateContent();
    }

    @Override
    public void showNetworkErrorToast() {
        showToastRes(R.string.network_error);
    }

    /**
     * Switches the header between an add-car prompt when carInfo is null and the car's details
     * otherwise; showSameLevelPK reads the carInfoLayout visibility set here to decide whether to
     * fill the list.
     */
    public final void bindCarInfo(final CarSameLevelPKBean carInfo) {
        View.OnClickListener mChangeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigatorUtil.openChoseCarWithName(activity, 4, 902, CarSameLevelPKFragment.TAG);

            }
        };
        if (carInfo == null) {
            headerVH.carInfoLayout.setVisibility(View.GONE);
            headerVH.showTip("请先添加汽车\n添加后会自动匹配同级车进行对比");
            headerVH.addCarLayout.setVisibility(View.VISIBLE);
            headerVH.addCarBtn.setOnClickListener(mChangeListener);
            return;
        }

        // A shown car becomes the first car and any second car is dropped, so onCompare pairs
        // later taps with this series.
        getPresenter().setFirstCarId(carInfo.getId());
        getPresenter().setSecondCarId(null);
        headerVH.addCarLayout.setVisibility(View.GONE);
        headerVH.hideTip();

        headerVH.carInfoLayout.setVisibility(View.VISIBLE);
        headerVH.carInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToSeries(carInfo);
            }
        });
        headerVH.changeTv.setOnClickListener(mChangeListener);
        String carImg = carInfo.getImage();
        String carName = carInfo.getSeries();
        String carPriceRemark = "暂无";
        // The price text uses whichever bounds are positive: min 12.5 and max 20.0 give
        // 12.5-20.0万, min 12.5 alone gives 12.5万, and with neither it stays 暂无.
        if (carInfo.getMinPrice() > 0.0 && carInfo.getMaxPrice() > 0.0) {
            carPriceRemark = carInfo.getMinPrice() + "-" + carInfo.getMaxPrice() + "万";
        } else if (carInfo.getMinPrice() > 0.0) {
            carPriceRemark = carInfo.getMinPrice() + "万";
        } else if (carInfo.getMaxPrice() > 0.0) {
            carPriceRemark = carInfo.getMaxPrice() + "万";
        }
        GlideUtil.getInstance().loadImageDefault(getGlideRequests(), carImg, headerVH.carImg);
        headerVH.carNameTv.setText(carName);
        // The formatted strings are rendered with Html.fromHtml, so any markup in the resources is
        // applied rather than shown as text.
        String priceHtmlText = activity.getResources().getString(R.string.guide_price_html, carPriceRemark);
        headerVH.priceTagTv.setText(Html.fromHtml(priceHtmlText));

        String saleNumHtmlTxt = activity.getResources().getString(R.string.month_sale_num_append, String.valueOf(carInfo.getSaleNumbers()));
        headerVH.saleNumTv.setText(Html.fromHtml(saleNumHtmlTxt));
    }

    public final void initView() {

        EventBusUtil.registerSafely(this);
        stateView = StateView.inject(mParentLayout);
        // Header and footer are added before setAdapter, the order older ListView versions
        // require, so list positions include the header row.
        initHeader();
        initFooter();
        adapter = new CarSameLevelPKAdapter(activity);
        adapter.setGlide(getGlideRequests());
        mCarLv.setAdapter(adapter);
        adapter.setListener(this);
        mCarLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // The item is read through parent.getAdapter(), which wraps adapter and
                    // accounts for the header row, so positions line up; header and footer rows,
                    // added without data, yield null and navigateToSeries ignores them.
                    CarSameLevelPKBean bean = (CarSameLevelPKBean) parent.getAdapter().getItem(position);
                    navigateToSeries(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Runs on the main thread; events without a series are ignored, and a chosen series becomes
     * the first car, drops the second and reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.SeriesSeledEvent event) {
        if (event == null) {
            return;
        }
        CarSeriesSimpleBean carSeriesBean = event.getCarSeries();
        if (carSeriesBean == null) {
            return;
        }
        getPresenter().setFirstCarId(carSeriesBean.getId());
        getPresenter().setSecondCarId(null);
        getPresenter().loadSameLevelPK();
    }

    @NonNull
    @Override
    public CarSameLevelPKPresenter createPresenter() {
        return component.getPresenter();
    }

    /**
     * A null result only switches the state view and leaves header and list unchanged. Otherwise
     * the header is bound first, and list items are taken only if that left carInfoLayout visible,
     * so with no main car setItems receives null.
     */
    @Override
    public void showSameLevelPK(CarSameLevelPKResult result) {
        showStateLoading();
        if (result == null) {
            showContentState();
            return;
        }
        bindCarInfo(result.getCarSeries());
        String emptyTip = null;
        List<CarSameLevelPKBean>  carSameLevelPKBeans = null;
        if (headerVH.carInfoLayout.getVisibility() == View.VISIBLE) {
            carSameLevelPKBeans = result.getCarSeriesList();
            emptyTip = "暂时没有可对比的汽车";
        }
        adapter.setItems(carSameLevelPKBeans);
        // The empty-list tip is used only while a main car is shown; without one the header keeps
        // the add-car prompt from bindCarInfo.
        if (emptyTip != null && IYourSuvUtil.isListEmpty(carSameLevelPKBeans)) {
            headerVH.showTip(emptyTip);
        }
        // The footer tip appears only when at least one comparable series is listed.
        if (IYourSuvUtil.isListEmpty(carSameLevelPKBeans)) {
            footerVH.tipTv.setVisibility(View.GONE);
        } else {
            footerVH.tipTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens a comparison of the first car and the tapped series, in that order; nothing happens
     * for a null tap or while no first car is set.
     */
    @Override
    public void onCompare(CarSameLevelPKBean carInfo) {
        if (carInfo == null) {
            return;
        }
        Integer mainCarId = getPresenter().getFirstCarId();
        if (mainCarId == null) {
            return;
        }
        ArrayList<Integer> carSeriesIds = new ArrayList<>();
        carSeriesIds.add(getPresenter().getFirstCarId());
        carSeriesIds.add(carInfo.getId());
        NavigatorUtil.openCarSeriesPKWithList(activity, null, carSeriesIds);
    }

    public static String getTitle() {
        return "同级车对比";
    }


    /**
     * Binds its fields with ButterKnife on construction, so from then on every view is present, or
     * the constructor has thrown.
     */
    public static class ListHeaderVH {

        @BindView(R.id.change_btn)
        public TextView changeTv;
        @BindView(R.id.car_img)
        public ImageView carImg;
        @BindView(R.id.car_name_tv)
        public TextView carNameTv;
        @BindView(R.id.car_info_layout)
        public ViewGroup carInfoLayout;
        @BindView(R.id.sale_num_tv)
        public TextView saleNumTv;
        @BindView(R.id.price_tag_tv)
        public TextView priceTagTv;
        @BindView(R.id.add_car_layout)
        public ViewGroup addCarLayout;
        @BindView(R.id.add_car_btn)
        public RoundBtn addCarBtn;
        @BindView(R.id.no_tips_view)
        public TipsView noTipsView;

        public ListHeaderVH(View view) {
            ButterKnife.bind(this, view);
            // saleNumTv is made visible here because bindCarInfo sets its text but never its
            // visibility.
            saleNumTv.setVisibility(View.VISIBLE);
            changeTv.setText(R.string.alter);

            noTipsView.setTipTvGravity(Gravity.CENTER_HORIZONTAL);
        }

        public final void showTip(String tipText) {
            noTipsView.setTipText(tipText);
            noTipsView.setVisibility(View.VISIBLE);
        }

        public final void hideTip() {
            noTipsView.setVisibility(View.GONE);
        }
    }

    /**
     * Holds only the footer's tipTv, whose visibility showSameLevelPK sets from whether the list
     * has items.
     */
    public static class ListFooterVH {

        @BindView(R.id.tip_tv)
        public TextView tipTv;

        public ListFooterVH(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
