/*
 * Shows a list of test-drive articles for one car series and opens a detail screen when an entry
 * is tapped. The series id arrives as an int extra, written by getCallingIntent and passed to the
 * presenter in initView. After presenter.getCarRealTestList runs, the list comes back through
 * resultGetCarRealTestList, which fills the adapter. Dependencies come from a Dagger component
 * built in injectDependencies, and createPresenter reads that component, so it must exist before
 * the presenter is requested. A lazily created DvtActivityDelegate is initialized before the
 * superclass's onCreate and is notified after each pause and resume.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.CarRealTestComponent;
import com.wellaren.iyoursuv.dagger.DaggerCarRealTestComponent;
import com.wellaren.iyoursuv.model.bean.TestDriveArticleBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.CarRealTestPresenter;
import com.wellaren.iyoursuv.ui.adapter.CarRealTestAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.CarRealTestView;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.network.NetworkUtil;

import java.util.List;

public class CarRealTestActivity
        extends ObroNoNoStateActivity<CarRealTestView, CarRealTestPresenter>
        implements CarRealTestView, IDvtActivity {

    /**
     * Extra key shared by getCallingIntent, which writes the series id, and initView, which reads
     * it.
     */
    public static final String CAR_SERIES_ID = "car_series_id";

    @BindView(R.id.title_name)
    TextView mTitleNameTv;
    @BindView(R.id.test_listview)
    ListView mTestListview;

    private CarRealTestComponent mCarRealTestComponent;
    private CarRealTestAdapter mCarRealTestAdapter;
    /**
     * This field is public but is filled lazily, so callers should go through
     * getDvtActivityDelegate rather than read it directly.
     */
    public DvtActivityDelegate mDvtActivityDelegate;

    /**
     * Build the launch intent through this method, so that the id is stored under the key initView
     * reads.
     */
    public static Intent getCallingIntent(Context context, int carSeriesId) {
        Intent callingIntent = new Intent(context, CarRealTestActivity.class);
        callingIntent.putExtra(CAR_SERIES_ID, carSeriesId);
        return callingIntent;
    }

    @Override
    protected void injectDependencies() {
        // The component combines the application-wide component with this activity's module.
        mCarRealTestComponent = DaggerCarRealTestComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        // inject fills this activity's injected members from the component just built.
        mCarRealTestComponent.inject(this);
    }

    @Override
    protected void setUpViewAndData() {
        // initView reads mTitleNameTv and mTestListview, so the layout is set before initView
        // runs. initData then runs last, once the adapter exists to receive results.
        setContentView(R.layout.car_real_test_activity);
        initView();
        initData();
    }

    private void initView() {
        mTitleNameTv.setText(R.string.uncle_real_test);
        stateView = StateView.inject(this, true);

        Intent intent = getIntent();
        if(intent != null){
            // If the extra is absent the id defaults to 0, and that 0 is still passed to the
            // presenter.
            int carSeriesId = intent.getIntExtra(CAR_SERIES_ID, 0);
            presenter.setCarSeriesId(carSeriesId);
        }
        mCarRealTestAdapter = new CarRealTestAdapter(this);
        mTestListview.setAdapter(mCarRealTestAdapter);
        // On tap, the adapter's whole current list is serialized to JSON and sent with the tapped
        // position, which indexes into that same list.
        mTestListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                List<TestDriveArticleBean> dataList = mCarRealTestAdapter.getItems();
                NavigatorUtil.goCarRealTestDetailActivity(CarRealTestActivity.this,
                        JsonUtil.objectToJson(dataList), position);
            }
        });
    }

    private void initData() {
        // When offline, the screen shows the empty state and a toast and returns, so no request is
        // made.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            showStateEmpty();
            showToastRes(R.string.network_error);
            return;
        }
        showStateContent();
        presenter.getCarRealTestList();
    }

    @Override
    public CarRealTestPresenter createPresenter() {
        // Reads the component built in injectDependencies; calling this before injection would
        // find the field still null.
        return mCarRealTestComponent.carRealTestPresenter();
    }

    @OnClick(R.id.title_back_btn)
    protected void onTitleBackClicked() {
        finish();
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created on first use, so onCreate, onPause and onResume all share one delegate.
        if(mDvtActivityDelegate == null){
            mDvtActivityDelegate = new DvtActivityDelegate(this);
        }
        return mDvtActivityDelegate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The delegate is initialized before super.onCreate, so it already exists for anything the
        // superclass's onCreate does.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The delegate hears about a pause only after the superclass has handled it; onResume
        // below keeps the same order.
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }

    @Override
    public void resultGetCarRealTestList(List<TestDriveArticleBean> articleBeanList) {
        showStateLoading();
        // For a null or empty list the empty state is shown and the adapter keeps whatever items
        // it already had.
        if(articleBeanList == null || articleBeanList.isEmpty()){
            showStateEmpty();
            return;
        }
        // A non-empty list is handed to the adapter in place of its current items.
        mCarRealTestAdapter.setItems(articleBeanList);
    }
}
