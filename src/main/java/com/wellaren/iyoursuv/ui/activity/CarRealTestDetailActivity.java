/*
 * Shows real-test articles as swipeable pages, one per article, under a sliding tab strip titled
 * with each article's type name. A caller builds the launch intent with a JSON article list and a
 * starting tab. initView parses the list and passes it to updateTabViewPager, which pairs each
 * article with a fragment and hands both lists to the inner pager adapter. Fragments are reused by
 * type id through a map that the adapter fills as it returns pages, and the component built in
 * injectDependencies supplies the presenter.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.CarRealTestDetailComponent;
import com.wellaren.iyoursuv.dagger.DaggerCarRealTestDetailComponent;
import com.wellaren.iyoursuv.dagger.HasComponent;
import com.wellaren.iyoursuv.model.bean.TestDriveArticleBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.CarRealTestDetailPresenter;
import com.wellaren.iyoursuv.ui.customview.viewpager.SuperViewPager;
import com.wellaren.iyoursuv.ui.fragment.CarRealTestDetailFragment;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.CarRealTestDetailView;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarRealTestDetailActivity
        extends ObroNoNoStateActivity<CarRealTestDetailView, CarRealTestDetailPresenter>
        implements CarRealTestDetailView, HasComponent<CarRealTestDetailComponent>, IDvtActivity {
    @BindView(R.id.title_name)
    TextView mTitleNameTv;
    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    SuperViewPager mViewPager;
    private RealTestPagerAdapter mRealTestPagerAdapter;
    private CarRealTestDetailComponent mCarRealTestDetailComponent;

    private static final String REAL_TEST_LIST_DATA = "real_test_list_data";
    private static final String SELED_TAB_INDEX = "seled_tab_index";

    /**
     * 保存已经添加到FragmentManager的fragmentMap
     */
    private Map<Integer, Fragment> mCurAddedToFMFragmentMap = new HashMap<>();

    /**
     * Puts the article list as a JSON string and the tab index under the two keys that initView
     * reads back. Null or empty JSON gives a pager with no pages.
     */
    public static Intent getCallingIntent(Context context,
                                          String realTestListData,
                                          int selectedTabIndex) {
        Intent intent = new Intent(context, CarRealTestDetailActivity.class);
        intent.putExtra(REAL_TEST_LIST_DATA, realTestListData);
        intent.putExtra(SELED_TAB_INDEX, selectedTabIndex);
        return intent;
    }

    @Override
    protected void injectDependencies() {
        // The component is kept in a field because createPresenter and getComponent2 read it
        // later. createPresenter dereferences it, so it fails if called before this method has
        // run.
        mCarRealTestDetailComponent = DaggerCarRealTestDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mCarRealTestDetailComponent.inject(this);
    }

    @Override
    protected void setUpViewAndData() {
        setContentView(R.layout.car_real_test_detail_activity);
        initView();
    }

    @Override
    public CarRealTestDetailPresenter createPresenter() {
        return mCarRealTestDetailComponent.carRealTestDetailPresenter();
    }

    @Override
    public CarRealTestDetailComponent getComponent2() {
        return mCarRealTestDetailComponent;
    }

    private void initView() {
        mTitleNameTv.setText(R.string.real_test_detail);
        mRealTestPagerAdapter = new RealTestPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mRealTestPagerAdapter);
        mTabLayout.setViewPager(mViewPager);

        Intent intent = getIntent();
        List<TestDriveArticleBean> testDriveTagBeanList = null;
        int selectedTabIndex = 0;
        if (intent != null) {
            selectedTabIndex = intent.getIntExtra(SELED_TAB_INDEX, 0);
            String json = intent.getStringExtra(REAL_TEST_LIST_DATA);
            // A missing intent or empty JSON leaves the list null, and so does a parse that
            // returns null. The null check below turns any of these into an empty list.
            if(LocalTextUtil.isNotEmpty(json)) {
                testDriveTagBeanList = JsonUtil.jsonToObjectList(json, TestDriveArticleBean.class);
            }
        }
        if (testDriveTagBeanList == null) {
            testDriveTagBeanList = new ArrayList<>();
        }
        updateTabViewPager(testDriveTagBeanList, selectedTabIndex);
    }

    private void updateTabViewPager(List<TestDriveArticleBean> testDriveTagBeanList, int selectedTabIndex) {
        // For each article, its type id is removed from the current map. A fragment found there is
        // reused and recorded in the new map; otherwise a fresh fragment is built from the
        // article's JSON. Example: ids [3, 5] with map {3: A, 7: B} give pages [A, new] and map
        // {3: A}, and B is dropped. The fragment for 5 enters the map when getItem returns it.
        List<Fragment> fragmentList = new ArrayList<>();
        Map<Integer, Fragment> newFragmentMap = new HashMap<>();
        for (TestDriveArticleBean testDriveTagBean : testDriveTagBeanList) {
            int typeId = testDriveTagBean.getTypeId();
            // Because the entry is removed, a second article with the same type id gets a fresh
            // fragment instead of sharing the first.
            Fragment fragment = mCurAddedToFMFragmentMap.remove(typeId);
            if (fragment == null) {
                fragmentList.add(CarRealTestDetailFragment.newInstance(JsonUtil.objectToJson(testDriveTagBean)));
            } else {
                newFragmentMap.put(typeId, fragment);
                fragmentList.add(fragment);
            }
        }
        mCurAddedToFMFragmentMap = newFragmentMap;
        mRealTestPagerAdapter.update(testDriveTagBeanList, fragmentList);
        mTabLayout.setCurrentTab(selectedTabIndex);
        mTabLayout.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The delegate, created lazily by getDvtActivityDelegate, is initialised before the
        // superclass onCreate runs.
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

    @OnClick(R.id.title_back_btn)
    protected void onTitleBackClicked() {
        finish();
    }

    class RealTestPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * mFragmentList and mTagBeanList are parallel lists: index i in one matches index i in the
         * other. update replaces both or neither, so getItem and getPageTitle stay within
         * getCount.
         */
        private List<Fragment> mFragmentList = new ArrayList<>();

        private List<TestDriveArticleBean> mTagBeanList = new ArrayList<>();

        RealTestPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Not calling super stops FragmentStatePagerAdapter from removing the fragment or saving
         * its state. The fragment stays in the FragmentManager and can be handed back through the
         * reuse map.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Fragments are kept rather than destroyed
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE for every object makes the pager treat all pages as changed
            // and request them again through getItem after notifyDataSetChanged.
            return POSITION_NONE;  //此方法必须重写, 否则无法更新数据
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = mFragmentList.get(position);
            // Registering the returned fragment under its article's type id is what lets a later
            // updateTabViewPager reuse it.
            mCurAddedToFMFragmentMap.put(mTagBeanList.get(position).getTypeId(), fragment);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTagBeanList.get(position).getTypeName();
        }

        public void update(List<TestDriveArticleBean> testDriveTagBeanList, List<Fragment> fragmentList) {
            if(testDriveTagBeanList == null || fragmentList == null) {
                return;
            }
            mTagBeanList.clear();
            mTagBeanList.addAll(testDriveTagBeanList);
            mFragmentList.clear();
            mFragmentList.addAll(fragmentList);
            notifyDataSetChanged();
        }
    }


    /************************************** dvt *****************************************/
    public DvtActivityDelegate mDvtActivityDelegate;

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created on first use, so onCreate, onPause and onResume all share one instance.
        if (mDvtActivityDelegate == null) {
            mDvtActivityDelegate = new DvtActivityDelegate(this);
        }
        return mDvtActivityDelegate;
    }


}
