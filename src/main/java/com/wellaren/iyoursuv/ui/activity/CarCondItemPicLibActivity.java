/*
 * Shows a car series' picture library as swipeable tabs. The launching intent, built by
 * getCallingIntent, carries a starting tab index and a JSON string. init hands the raw JSON to the
 * pager adapter and also parses it into a CarPicLibResult, whose series name becomes the title and
 * whose op types become the pages. When the JSON is empty or parses to null, the empty state is
 * shown instead. The lifecycle overrides report post-create, post-resume, start and stop to the
 * NBS agent before delegating to the superclass.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.result.CarPicLibResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.adapter.CarCondItemPicLibPagerAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed;
import com.wellaren.iyoursuv.ui.framework.SimpleActivity;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.tablayout.SlidingTabLayout;

@NBSInstrumented
public class CarCondItemPicLibActivity extends SimpleActivity implements TraceFieldInterface {
    /**
     * getCallingIntent writes these extra keys and init reads them back, so both must use these
     * constants.
     */
    private static final String TURN_PAGE = "turn_page";
    private static final String TOTAL_PIC_DATA_JSON = "total_pic_data_json";

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPagerFixed mViewPager;

    private CarCondItemPicLibPagerAdapter mPicsPagerAdapter;
    private String mCarPicLibResultJson;

    /**
     * type is the zero-based index of the tab to select once the pages are loaded; for example, 1
     * opens the second tab.
     */
    public static Intent getCallingIntent(Context context, int type, String carPicResultJson) {
        Intent intent = new Intent(context, CarCondItemPicLibActivity.class);
        intent.putExtra(TURN_PAGE, type);
        intent.putExtra(TOTAL_PIC_DATA_JSON, carPicResultJson);
        return intent;
    }

    protected String getStatisticPage() {
        return "car_system_all_images";
    }

    @Override
    protected void setUpViewAndData() {
        setContentView(R.layout.car_cond_item_pic_activity);
        init();
    }

    private void init() {
        // Stays 0, the first tab, when the activity has no intent or the extra is missing.
        int welfareType = 0;
        Intent curIntent = getIntent();
        if (curIntent != null) {
            welfareType = curIntent.getIntExtra(TURN_PAGE, 0);
            mCarPicLibResultJson = curIntent.getStringExtra(TOTAL_PIC_DATA_JSON);
        }

        stateView = StateView.inject(this, true);

        // The adapter and tab strip are wired before parsing, so they exist even if the empty
        // state is shown afterwards.
        mPicsPagerAdapter = new CarCondItemPicLibPagerAdapter(getSupportFragmentManager(), mCarPicLibResultJson);
        mViewPager.setAdapter(mPicsPagerAdapter);
        mTabLayout.setViewPager(mViewPager);

        CarPicLibResult carPicLibResult = null;
        // Parsing is attempted only when LocalTextUtil.isNotEmpty accepts the string; otherwise
        // carPicLibResult stays null and the empty state is shown.
        if (LocalTextUtil.isNotEmpty(mCarPicLibResultJson)) {
            carPicLibResult = JsonUtil.jsonToObject(mCarPicLibResultJson, CarPicLibResult.class);
        }
        if (carPicLibResult != null) {
            mTitleName.setText(carPicLibResult.getSeriesName());
            mPicsPagerAdapter.update(carPicLibResult.getOpTypes());
            // The tab strip must be refreshed after the adapter receives the op types so that its
            // titles match the new pages. The current item is set last so that the requested index
            // refers to an existing page.
            mTabLayout.notifyDataSetChanged();
            mViewPager.setCurrentItem(welfareType);
        } else {
            showStateEmpty();
        }
    }

    @OnClick(R.id.title_back_btn)
    protected void goBack() {
        finish();
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getSimpleName());
        super.onPostCreate(bundle);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getSimpleName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getSimpleName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getSimpleName());
        super.onStop();
    }
}
