/*
 * Shows new-car listings for one year as one tab and pager page per month, with a dialog for
 * picking another year. The presenter's year list arrives in showCarYears, which reverses each
 * year's months, selects the last year and puts a "即将上市" entry first in its months. bindYearData
 * then rebuilds the fragments, tabs, tab colours and tab widths. Picking a year in the dialog
 * calls onYearSelected, which rebinds. yearListResult, selectedYear, fragments and tabTextViews
 * are shared across these steps. initComponent has to build the component before createPresenter
 * reads it, and lifecycle calls are forwarded to the tracking delegate.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerNewCarSumComponent;
import com.wellaren.iyoursuv.dagger.HasComponent;
import com.wellaren.iyoursuv.dagger.NewCarSumComponent;
import com.wellaren.iyoursuv.model.bean.NewCarYearBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.NewCarListResult;
import com.wellaren.iyoursuv.presenter.NewCarSumPresenter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed;
import com.wellaren.iyoursuv.ui.dialog.NewCarChooseYearDialog;
import com.wellaren.iyoursuv.ui.fragment.NewCarSumFragment;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.NewCarSumView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.app.ScreenUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NewCarSumActivity extends ObroNoNoStateActivity<NewCarSumView, NewCarSumPresenter>
        implements NewCarSumView, NewCarChooseYearDialog.ChooseYearListener,
        HasComponent<NewCarSumComponent>, IDvtActivity {

    @BindView(R.id.title_layout)
    public ViewGroup mTitleLayout;
    @BindView(R.id.title_left_btn)
    public ImageView mTitleBackBtn;
    @BindView(R.id.title_name)
    public TextView mTitleName;

    @BindView(R.id.tv_select_year)
    public TextView mCurSelectYear;

    @BindView(R.id.view_pager_category)
    public ViewPagerFixed mViewPager;
    @BindView(R.id.tl_tab)
    public TabLayout mTabLayout;

    /**
     * Stays null until showCarYears stores it; getYearList and onChooseYearBtnClick check for that
     * case.
     */
    public CommonListResult<NewCarYearBean> yearListResult;
    public NewCarYearBean selectedYear;

    /**
     * Emptied and refilled on every bindYearData; the pager adapter reads this list directly
     * rather than keeping its own copy.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Holds the custom tab title views in tab order, so index 0 is the first tab that gets
     * highlighted by hand.
     */
    public List<TextView> tabTextViews = new ArrayList<>();

    /**
     * Kept so onYearSelected can dismiss the dialog that delivered the choice, then dropped.
     */
    public NewCarChooseYearDialog yearDialog;
    public NewCarSumComponent component;
    public DvtActivityDelegate dvtDelegate;
    @Override
    public void initComponent() {
        // The built component both injects this activity and later supplies the presenter, so it
        // must exist before createPresenter runs.
        DaggerNewCarSumComponent.Builder builder = DaggerNewCarSumComponent.builder();
        builder.setApplicationComponent(getApplicationComponent());
        builder.setActivityModule(getActivityModule());
        component = builder.build();
        component.inject(this);
    }

    @Override
    public void setStatusBarLightMode() {
        setStatusBarColor(8);
        setStatusBarDark(false);
    }

    @Override
    public List<NewCarYearBean> getYearList() {
        // Called back by the year dialog; before the years have loaded it shows a toast and
        // returns null instead of a list.
        if (yearListResult == null) {
            showToastRes(R.string.data_process_fail);
            return null;
        }
        return yearListResult.getList();
    }

    @Override
    public void onYearSelected(int position) {
        // The position is bounds-checked: with 3 years, position 3 is ignored and the dialog stays
        // open without a rebind.
        if (yearListResult != null && !IYourSuvUtil.isListEmpty(yearListResult.getList()) && yearListResult.getList().size() > position) {
            this.selectedYear = yearListResult.getList().get(position);
            if (yearDialog != null) {
                yearDialog.dismiss();
                yearDialog = null;
            }
            bindYearData();
        }
    }

    @Override
    public void onStartupReady() {
        // The layout is set first because initTitleBar and the later binding touch views from it.
        setContentView(R.layout.new_car_sum_activity);
        initTitleBar();
        loadYearData();
    }

    /**
     * Does nothing until a year is selected; otherwise rebuilds every page and tab from
     * selectedYear's months.
     */
    public final void bindYearData(){
        if (selectedYear == null) return;
        mCurSelectYear.setText(selectedYear.getLabel());
        // Both lists are cleared so a second bind replaces the previous year's pages and tabs
        // instead of appending to them.
        fragments.clear();
        tabTextViews.clear();
        if(IYourSuvUtil.isListNotEmpty(selectedYear.getChildren())){
            int  len = selectedYear.getChildren().size();
            for(int i = 0 ; i<len; i++){
                NewCarYearBean.NewCarMonthBean newCarMonthBean = selectedYear.getChildren().get(i);
                // Null months get no page, so the page count can be lower than the number of
                // months.
                if(newCarMonthBean == null) continue;
                // Only the "即将上市" entry opens its page with mode 1, all others use 0; the month's
                // index i is passed along in both cases.
                if("即将上市".equals(newCarMonthBean.getLabel())) {
                    NewCarSumFragment newCarSumFragment = NewCarSumFragment.newInstance(selectedYear.getValue(), newCarMonthBean.getValue(), 1, i);
                    fragments.add(newCarSumFragment);
                }else{
                    NewCarSumFragment newCarSumFragment = NewCarSumFragment.newInstance(selectedYear.getValue(),newCarMonthBean.getValue(),0, i);
                    fragments.add(newCarSumFragment);
                }
            }
        }
        // A fresh adapter is made on each bind, so switching years replaces every page.
        NewCarSumPagerAdapter newCarSumPagerAdapter = new NewCarSumPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(newCarSumPagerAdapter);
        // Creates one tab per adapter page, which is why the loop below walks getCount().
        mTabLayout.setupWithViewPager(mViewPager);

        for (int i = 0; i < newCarSumPagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab == null){
                continue;
            }
            // The custom layout replaces the default tab text, and its title comes from
            // getTabTitle for the same index.
            tab.setCustomView(R.layout.tab_item_new_car_category);
            if (tab.getCustomView() != null){
                final TextView textView = tab.getCustomView().findViewById(R.id.category_title);
                textView.setText(getTabTitle(i));
                tabTextViews.add(textView);
            }
        }

        // Selection is shown by the view's selected state plus text colour: color_c1 when
        // selected, translucent white when not.
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if(tab.getCustomView() == null){
                    return;
                }
                tab.getCustomView().findViewById(R.id.category_title).setSelected(true);
                ((TextView)tab.getCustomView().findViewById(R.id.category_title)).setTextColor(getResources().getColor(R.color.color_c1));
                // Keeps the pager on the page of the tab the user tapped.
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if(tab.getCustomView() == null){
                    return;
                }
                tab.getCustomView().findViewById(R.id.category_title).setSelected(false);
                ((TextView)tab.getCustomView().findViewById(R.id.category_title)).setTextColor(Color.parseColor("#88ffffff"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The listener was attached after the tabs existed, so the first tab's selected look is
        // applied by hand below.
        mViewPager.setCurrentItem(0);
        // Skipped if no tab got a custom view, for example when the selected year has no months.
        // Normally the "即将上市" entry from showCarYears keeps at least one tab.
        if (!tabTextViews.isEmpty()) {
            tabTextViews.get(0).setSelected(true);
            tabTextViews.get(0).setTextColor(getResources().getColor(R.color.color_c1));
        }

        // Posted so it runs after the tab strip has been laid out and the tab text views have real
        // widths.
        mTabLayout.post(new Runnable() {
            @Override
            public void run() {
                adjustTabWidths();
            }
        });
    }

    public final void loadYearData(){
        // The answer comes back through showCarYears.
        getPresenter().loadYearMonths();
    }

    public final void initTitleBar(){
        // The state view's reload button asks for the year list again.
        stateView = StateView.inject(this);
        stateView.setExtraOpListener(
                new StateView.ExtraOpListenerAdapter(){
                    @Override
                    public void onReloadBtnClick() {
                        super.onReloadBtnClick();
                        loadYearData();
                    }
                }
        );
        mTitleLayout.setBackgroundResource(R.color.transparent);
        mTitleLayout.setSelected(true);
        mTitleName.setText(R.string.new_car_come);
    }

    // Shrinks each tab to its text width via the TabLayout's internal strip
    public final void adjustTabWidths(){
        try {
            // Reads a private field of TabLayout by reflection; if the field is missing or
            // anything else throws, the error is printed and the tabs keep their default widths.
            Field tabStripField = mTabLayout.getClass().getDeclaredField("mTabStrip");
            tabStripField.setAccessible(true);

            LinearLayout tabStrip = (LinearLayout) tabStripField.get(mTabLayout);

            // The 6dp margin goes on both sides of each tab, so neighbouring tab texts end up 12dp
            // apart.
            int margin = ScreenUtil.dip2px(this, 6.0F);

            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                View childAt = tabStrip.getChildAt(i);
                TextView tabTextView = (TextView)childAt.findViewById(R.id.category_title);
                // Padding is removed so the tab's width equals its text width set below.
                childAt.setPadding(0, 0, 0, 0);
                int width = tabTextView.getWidth();
                // A width of 0 means the text has not been laid out yet, so it is measured with no
                // size limits instead.
                if (width == 0) {
                    tabTextView.measure(0, 0);
                    width = tabTextView.getMeasuredWidth();
                }

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) childAt.getLayoutParams();
                params.width = width;
                params.leftMargin = margin;
                params.rightMargin = margin;
                childAt.setLayoutParams(params);
                childAt.invalidate();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final String getTabTitle(int position){
        // Labels under 3 characters get a space on each side, so "9" becomes " 9 " while longer
        // labels are returned unchanged; position indexes selectedYear's months directly.
        if(selectedYear.getChildren().get(position).getLabel().length() < 3){
            return " "+selectedYear.getChildren().get(position).getLabel()+" ";
        }else{
            return selectedYear.getChildren().get(position).getLabel();
        }
    }

    @OnClick(R.id.title_left_btn)
    public void goBack() {
        finish();
    }

    @OnClick(R.id.tv_select_year)
    public void onChooseYearBtnClick(){
        // The dialog is opened even when the years have not loaded; it then gets null from
        // getYearList.
        if (yearListResult == null) {
            showToastRes(R.string.data_process_fail);
        }
        yearDialog = NewCarChooseYearDialog.newInstance(this, this);
        yearDialog.show(getSupportFragmentManager(), "");
    }

    public static Intent createIntent(Context context, StatArgsBean statArgs){
        // The stats argument is not put into the intent.
        Intent intent = new Intent(context, NewCarSumActivity.class);
        return intent;
    }

    @Override
    public void showCarYears(CommonListResult<NewCarYearBean> result) {
        // The data has arrived, so the state view goes. On empty or null input it switches
        // straight to the error state.
        showStateLoading();
        if(result == null || IYourSuvUtil.isListEmpty(result.getList())){
            showStateError();
            return;
        }
        for (NewCarYearBean newCarYearBean: result.getList()) {
            if (newCarYearBean == null) {
                continue;
            }
            // Each year's months are reversed in place, which changes the result's own lists.
            // Years with null children are not reversed.
            if (newCarYearBean.getChildren() != null) {
                Collections.reverse(newCarYearBean.getChildren());
            }
        }
        yearListResult = result;
        // The last year in the list is shown first.
        selectedYear = result.getList().get(result.getList().size() - 1);
        // With months [1, 2, 3] the reversal gives [3, 2, 1], and this insert makes it ["即将上市", 3,
        // 2, 1], so it is always the first tab. The entry has value 0 and is added to the result's
        // own list, so choosing this year again later still shows it.
        NewCarYearBean.NewCarMonthBean newCarMonthBean = new NewCarYearBean.NewCarMonthBean();
        newCarMonthBean.setLabel("即将上市");
        newCarMonthBean.setValue(0);
        selectedYear.getChildren().add(0,newCarMonthBean);
        bindYearData();
    }

    @Override
    public void showNewCarList(NewCarListResult result) {

    }

    /**
     * Serves pages straight from the activity's fragments list.
     */
    public class NewCarSumPagerAdapter extends FragmentStatePagerAdapter{

        public NewCarSumPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Intentionally empty: pages are never torn down
        }

        @Override
        public Fragment getItem(int position) {
            // A position outside the list yields null instead of throwing.
            if (position >= 0 && position < getCount()) {
                return fragments.get(position);
            }
            return null;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Every page is reported as changed, so the pager recreates pages whenever the data
            // set changes.
            return POSITION_NONE;
        }
    }

    @NonNull
    @Override
    public NewCarSumPresenter createPresenter() {
        // Relies on initComponent having already set component.
        return component.getPresenter();
    }

    @Override
    public NewCarSumComponent getComponent2() {
        return component;
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // The delegate is created on first use, which is the onCreate call below.
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The tracking delegate is set up before super.onCreate runs the base class's startup.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarded after the superclass handles the pause; onResume follows the same order.
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
