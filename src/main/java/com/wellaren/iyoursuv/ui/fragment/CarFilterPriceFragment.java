/*
 * Shows a price filter panel: a four-column grid of preset price ranges, a custom range seek bar
 * that the price tag toggles, and a result row. The result row shows a spinner while a search runs
 * and then a count of matching car series. Preset taps and range events from the event bus are
 * written into the condition that clicksListener supplies, sent to the presenter's searchCars, and
 * reported back through onConditionChanged. onActivityCreated must run initPriceViews before
 * restorePriceFromArguments, because the latter drives priceAdapter. The event bus registration
 * made in initPriceViews is undone in onDestroy.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.CarFilterPriceComponent;
import com.wellaren.iyoursuv.dagger.DaggerCarFilterPriceComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.listener.PriceSelectorChangeListener;
import com.wellaren.iyoursuv.model.bean.CarSelCondsBean;
import com.wellaren.iyoursuv.network.result.CarCondFilterResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.CarFilterPricePresenter;
import com.wellaren.iyoursuv.ui.adapter.CarFilterPriceAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration;
import com.wellaren.iyoursuv.ui.customview.seekbar.RangeSeekBar;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.view.CarFilterPriceView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarFilterPriceFragment extends ObroNoFragment<CarFilterPriceView, CarFilterPricePresenter>
        implements CarFilterPriceView {

    /**
     * getCurrentCondition supplies the condition object this fragment edits in place; closePage is
     * true from a preset tap or the result row and false from a range change.
     */
    public interface OnClicksListener {
        @NonNull
        CarSelCondsBean getCurrentCondition();

        void onConditionChanged(CarSelCondsBean condition, boolean closePage);
    }

    public static final String TAG = CarFilterPriceFragment.class.getSimpleName();

    @BindView(R.id.price_rv)
    public RecyclerView mPriceRV;
    @BindView(R.id.price_tag_tv)
    public TextView mPriceTagTv;
    @BindView(R.id.price_seek_bar)
    public RangeSeekBar mPriceSeekBar;
    @BindView(R.id.searching_img)
    public ImageView mSearchingImg;
    @BindView(R.id.searching_tv)
    public TextView mSearchingTv;
    @BindView(R.id.filter_result_tv)
    public TextView mFilterResultTv;
    @BindView(R.id.filter_result_layout)
    public LinearLayout mFilterResultLayout;

    /**
     * Built in initViews and read by createPresenter, so the presenter can only be created after
     * initViews has run.
     */
    public CarFilterPriceComponent component;
    public CarFilterPriceAdapter priceAdapter;
    /**
     * Created on the first setupPriceSeekBar call and reused afterwards, so the seek bar gets its
     * change listener and thumb reset only once.
     */
    public PriceSelectorChangeListener priceChangeListener;
    public OnClicksListener clicksListener;
    /**
     * Created lazily by createSearchAnimator; hideSearching ends it and onDestroy cancels it.
     */
    public ObjectAnimator searchAnimator;

    public static String getFragmentTag() {
        return TAG;
    }

    /**
     * Stores the filter condition as a JSON string under "car_filter_cond_json", which
     * restorePriceFromArguments parses back into a CarSelCondsBean.
     */
    public static CarFilterPriceFragment newInstance(String filterCond) {
        CarFilterPriceFragment fragment = new CarFilterPriceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("car_filter_cond_json", filterCond);
        fragment.setArguments(bundle);
        return fragment;
    }

    /*
     *  SubView Operation
     */
    public final void initPriceViews() {
        // Registered here and unregistered in onDestroy, so onEventMainThread receives price
        // events only between those two points.
        EventBusUtil.registerSafely(this);
        
        priceAdapter = new CarFilterPriceAdapter();
        int itemMarginH = activity.getResources().getDimensionPixelSize(R.dimen.dimen_10dp);
        mPriceRV.addItemDecoration(new GridSpaceItemDecoration(4, itemMarginH));
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
        mPriceRV.setLayoutManager(layoutManager);
        mPriceRV.setAdapter(priceAdapter);
        // A preset tap hides the custom range controls and forwards the chosen condition with
        // closePage set to true.
        priceAdapter.setClickListener(new CarFilterPriceAdapter.OnClicksListener() {
            @Override
            public void onSelect(CarSelCondsBean priceCond) {
                setPriceSelectorVisible(false);
                if (clicksListener != null) {
                    clicksListener.onConditionChanged(priceCond, true);
                }
            }
        });

        // The price tag takes half of the screen width left after 40dp. For a 1080px screen at 3x
        // density that is (1080 - 120) / 2 = 480px.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mPriceTagTv.getLayoutParams();
        params.width = (int)((ScreenUtil.getScreenWidth(activity) -
                getResources().getDimension(R.dimen.dimen_40dp)) / 2);
        mPriceTagTv.setLayoutParams(params);
        setupPriceSeekBar();
    }

    @Override
    public void initViews() {
        super.initViews();
        DaggerCarFilterPriceComponent.Builder builder = DaggerCarFilterPriceComponent.builder();
        builder.setApplicationComponent(getAppComponent());
        component = builder.build();
    }

    public void setClicksListener(OnClicksListener clicksListener) {
        this.clicksListener = clicksListener;
    }

    public final void setPriceSelectorVisible(boolean visible) {
        mPriceTagTv.setSelected(visible);
        mPriceSeekBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        mFilterResultLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        // While the custom range is shown, the preset grid is disabled; hiding the custom range
        // resets the seek bar instead.
        if (visible) {
            priceAdapter.setEnabled(false, true);
        } else {
            setupPriceSeekBar();
        }
    }

    public final void setupPriceSeekBar() {
        // Puts both thumbs back at the full 0..55 range and refreshes the display through the
        // listener, so each hide starts the next custom pick from that full range.
        mPriceSeekBar.setSelectedMinValue(0f);
        mPriceSeekBar.setSelectedMaxValue(55f);
        if (priceChangeListener == null) {
            priceChangeListener = new PriceSelectorChangeListener(activity, mPriceTagTv, 1);
            mPriceSeekBar.resetPressedThumb();
            mPriceSeekBar.setOnRangeSeekBarChangeListener(priceChangeListener);
        }
        priceChangeListener.showSelectedRange(0f, 55f);
    }

    public final void createSearchAnimator() {
        if (searchAnimator == null) {
            // 7200 degrees over 10000 ms is twenty turns in ten seconds. The restart repeat runs
            // until hideSearching ends it or onDestroy cancels it.
            searchAnimator = ObjectAnimator.ofFloat(mSearchingImg, "rotation", 0f, 7200f);
            searchAnimator.setRepeatCount(ValueAnimator.INFINITE);
            searchAnimator.setRepeatMode(ValueAnimator.RESTART);
            searchAnimator.setDuration(10000);
        }
    }

    /*
     *  Data Operation
     */
    public void selectPriceRange(int priceMin, int priceMax) {
        // Re-enables the preset grid, marks the given range and hides the custom controls;
        // resetPriceRange does the same with 0, 0.
        priceAdapter.setEnabled(true, false);
        priceAdapter.setSelectedRange(priceMin, priceMax);
        setPriceSelectorVisible(false);
    }

    public void resetPriceRange() {
        priceAdapter.setEnabled(true, false);
        priceAdapter.setSelectedRange(0, 0);
        setPriceSelectorVisible(false);
    }

    /*
     *  Business Operation
     */
    public final void applyPriceRange(int priceMin, int priceMax) {
        // Without a host there is no condition to edit, so nothing is searched or reported.
        if (clicksListener == null) {
            return;
        }
        // The host's condition object is changed in place, and that same object is later passed to
        // onConditionChanged.
        CarSelCondsBean currentCond = clicksListener.getCurrentCondition();
        currentCond.setMinPrice(priceMin);
        currentCond.setMaxPrice(priceMax);

        getPresenter().searchCars(currentCond);

        // The name comes from the price tag's current text, which is what the user sees for the
        // chosen range.
        currentCond.setCondName(mPriceTagTv.getText().toString());
        clicksListener.onConditionChanged(currentCond, false);
    }

    @Override
    public void clearFilters() {
        // Returns while the spinner is already visible, so repeated calls do not restart the
        // animation.
        if (mSearchingImg.getVisibility() == View.VISIBLE) {
            return;
        }
        createSearchAnimator();
        searchAnimator.start();

        // Replaces the result text with the spinner and its label until showFilterConditions calls
        // hideSearching.
        mFilterResultTv.setVisibility(View.GONE);
        mSearchingImg.setVisibility(View.VISIBLE);
        mSearchingTv.setVisibility(View.VISIBLE);
    }

    /**
     * Re-runs the search with the host's unchanged condition; it requires setClicksListener to
     * have been called first.
     */
    public void submitCurrentCondition() {
        CarSelCondsBean currentCond = clicksListener.getCurrentCondition();
        getPresenter().searchCars(currentCond);
    }

    @Override
    public void showFilterConditions(CarCondFilterResult filterResult) {
        hideSearching();

        // A null result counts as zero series, so the not-found text is shown.
        int seriesNum = 0;
        if (filterResult != null) {
            seriesNum = filterResult.getSeriesNum();
        }

        if (seriesNum == 0) {
            mFilterResultTv.setText(R.string.car_conformed_not_found);
        } else {
            // Otherwise the count is embedded in the message; for example, a seriesNum of 12 puts
            // 12 in the text.
            mFilterResultTv.setText("共" + seriesNum + "款车系符合条件");
        }
    }

    public final void hideSearching() {
        mSearchingImg.setVisibility(View.GONE);
        mSearchingTv.setVisibility(View.GONE);
        mFilterResultTv.setVisibility(View.VISIBLE);
        if (searchAnimator != null) {
            searchAnimator.end();
        }
    }

    /**
     * Only a stored condition with a positive minimum or maximum price marks a preset. For
     * example, min 10 and max 0 selects 10..0, while a missing or empty string, or 0 and 0, leaves
     * the grid as it is.
     */
    public final void restorePriceFromArguments() {
        Bundle arguments = getArguments();
        CarSelCondsBean selPriceCond = null;
        if (arguments != null) {
            String presetBrief = arguments.getString("car_filter_cond_json");
            if (LocalTextUtil.isNotEmpty(presetBrief)) {
                selPriceCond = JsonUtil.jsonToObject(presetBrief, CarSelCondsBean.class);
            }
        }
        if (selPriceCond != null && (selPriceCond.getMinPrice() > 0 || selPriceCond.getMaxPrice() > 0)) {
            selectPriceRange(selPriceCond.getMinPrice(), selPriceCond.getMaxPrice());
        }
    }

    /*
     *  Base Framework
     */
    @NonNull
    @Override
    public CarFilterPricePresenter createPresenter() {
        // Depends on component, which initViews builds.
        return component.getPresenter();
    }

    @Override
    public int getLayoutRes3() {
        return R.layout.car_filter_price_fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initPriceViews creates priceAdapter, which restorePriceFromArguments uses, so this order
        // is required.
        initPriceViews();
        restorePriceFromArguments();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initPriceViews; the cancel stops the infinitely repeating
        // rotation.
        EventBusUtil.unregisterSafely(this);
        if (searchAnimator != null) {
            searchAnimator.cancel();
        }
    }

    /*
     *  Listener
     */
    @OnClick(R.id.price_tag_tv)
    public void onCustomPriceClicked() {
        // Toggles the custom range controls. In both directions it then zeroes the price in the
        // host's condition and starts a new search.
        setPriceSelectorVisible(!mPriceTagTv.isSelected());
        applyPriceRange(0, 0);
    }

    /**
     * The empty body is enough: attaching a click handler makes the root consume taps, so they do
     * not reach views beneath the panel.
     */
    @OnClick({R.id.root_view})
    public void onSwallowTouch() {

    }

    @OnClick(R.id.filter_result_layout)
    public void goFilterResult() {
        // Names the host's condition after the tag text and reports it with closePage set to true.
        if (clicksListener != null) {
            CarSelCondsBean currentCond = clicksListener.getCurrentCondition();
            currentCond.setCondName(mPriceTagTv.getText().toString());
            clicksListener.onConditionChanged(currentCond, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.CarCondSelEvent event) {
        // Only events with condition type 1 are handled; their prices go through applyPriceRange
        // like any other range change.
        if (event != null && event.getCondType() == 1) {
            applyPriceRange(event.getMinPrice(), event.getMaxPrice());
        }
    }
}
