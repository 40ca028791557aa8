/*
 * Shows a ViewPager of car pictures that the presenter loads from a CarPicLibRequest. Two intent
 * forms set the start: a position with a series name and series id, or a picture id with a model
 * id. A picture id that begins with an opening brace is instead read as a JSON bundle that sets
 * the position, the title, the presenter's type list and possibly the whole request. When the
 * presenter returns pictures through showPicGrid, the pager is filled and moved to the picture
 * with the matching id or to the stored position; onDestroy stops the pager adapter's animations.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.CarPicLibDetailComponent;
import com.wellaren.iyoursuv.dagger.DaggerCarPicLibDetailComponent;
import com.wellaren.iyoursuv.model.bean.CarPicLibGridBean;
import com.wellaren.iyoursuv.model.bean.combine.CarPicLibCombineBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.network.request.CarPicLibRequest;
import com.wellaren.iyoursuv.presenter.CarPicLibDetailPresenter;
import com.wellaren.iyoursuv.ui.adapter.CarPicLibDetailPagerAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.CarPicLibDetailView;

import java.util.List;

/**
 * Pages through the pictures of a car series (or model) one by one, starting at a given picture.
 */
public class CarPicLibDetailActivity extends ObroNoNoStateActivity<CarPicLibDetailView, CarPicLibDetailPresenter>
        implements CarPicLibDetailView {
    /**
     * Extra keys; PIC_ID, CAR_MODEL_ID and CAR_SERIES_NAME hold strings, the others ints.
     */
    private static final String INDEX_ID = "index_id";
    private static final String CAR_SERIES_NAME = "car_series_name";
    private static final String REQUEST_ID = "request_id";
    private static final String PIC_ID = "pic_id";
    private static final String CAR_MODEL_ID = "car_model_id";

    private CarPicLibDetailComponent mComponent;
    private CarPicLibDetailPagerAdapter mPagerAdapter;
    private ViewPager mViewPager;
    private int mIndexId;
    private String mPicId;

    public static Intent getCallingIntent(Context context, int indexId, String carSeriesName,
                                          int requestId) {
        Intent intent = new Intent(context, CarPicLibDetailActivity.class);
        intent.putExtra(INDEX_ID, indexId);
        intent.putExtra(CAR_SERIES_NAME, carSeriesName);
        intent.putExtra(REQUEST_ID, requestId);
        return intent;
    }

    /**
     * The model id must be decimal digits, since setup parses it with Integer.parseInt.
     */
    public static Intent newIntent(Context context, String picId, String carModelId) {
        Intent intent = new Intent(context, CarPicLibDetailActivity.class);
        intent.putExtra(PIC_ID, picId);
        intent.putExtra(CAR_MODEL_ID, carModelId);
        return intent;
    }

    @Override
    protected void injectDependencies() {
        mComponent = DaggerCarPicLibDetailComponent.builder()
                .setApplicationComponent(getApplicationComponent())
                .setActivityModule(getActivityModule())
                .build();
    }

    @Override
    public CarPicLibDetailPresenter createPresenter() {
        return mComponent.getPresenter();
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.car_pic_lib_detail_activity);
        stateView = StateView.inject(this, true);
        findViewById(R.id.title_back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        // Defaults to 0, the first picture, when started through newIntent.
        mIndexId = intent.getIntExtra(INDEX_ID, 0);
        mPicId = intent.getStringExtra(PIC_ID);
        String carSeriesName = intent.getStringExtra(CAR_SERIES_NAME);
        // Without a name the layout's own title text stays.
        if (carSeriesName != null) {
            ((TextView) findViewById(R.id.title_name)).setText(carSeriesName);
        }
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        mPagerAdapter = new CarPicLibDetailPagerAdapter(this);
        mPagerAdapter.setGlideRequests(getGlideRequests());
        mViewPager.setAdapter(mPagerAdapter);

        CarPicLibRequest request = new CarPicLibRequest();
        request.setSeriesId(intent.getIntExtra(REQUEST_ID, 0));
        String carModelId = intent.getStringExtra(CAR_MODEL_ID);
        if (carModelId != null) {
            // Throws NumberFormatException for a model id that is not a decimal integer.
            request.setModelId(Integer.parseInt(carModelId));
        }
        // The picture library hands over its types, request and position as a CarPicLibCombineBean in JSON.
        if (mPicId != null && mPicId.startsWith("{")) {
            CarPicLibCombineBean combine = JsonUtil.jsonToObject(mPicId, CarPicLibCombineBean.class);
            // Cleared so showPicGrid opens at the bundle's position instead of searching the items
            // for this JSON text as an id.
            mPicId = null;
            mIndexId = combine.showPagerIndex;
            ((TextView) findViewById(R.id.title_name)).setText(combine.carSeriesName);
            getPresenter().setCondBeans(combine.typeList);
            // Keeps the request built from the extras when the bundle carries none.
            if (combine.picLibRequest != null) {
                request = combine.picLibRequest;
            }
        }
        getPresenter().loadPicLib(request);
    }

    public void showLoading() {
        showStateContent();
    }

    @Override
    public void showPicGrid(List<CarPicLibGridBean> items) {
        // A null or empty list shows the empty state and leaves the pager as it was.
        if (items == null || items.isEmpty()) {
            showStateEmpty();
            return;
        }
        showStateLoading();
        mPagerAdapter.updateItems(items);
        // Opens at the picture the caller named: its position, or the picture with the given id.
        int current = mIndexId;
        // Example: picture id "42" with item ids 10, 42 and 57 opens at position 1; with no match
        // the stored position is used.
        if (mPicId != null) {
            for (int i = 0; i < items.size(); i++) {
                if (mPicId.equals(String.valueOf(items.get(i).getId()))) {
                    current = i;
                    break;
                }
            }
        }
        // A position out of range, such as 5 with 3 items, leaves the pager on its current page.
        if (current >= 0 && current < items.size()) {
            // false jumps straight to the page without the scroll animation.
            mViewPager.setCurrentItem(current, false);
        }
    }

    @Override
    protected void onDestroy() {
        // Null when onStartupReady never ran, as the adapter is created there.
        if (mPagerAdapter != null) {
            mPagerAdapter.cancelAnimation();
        }
        super.onDestroy();
    }
}
