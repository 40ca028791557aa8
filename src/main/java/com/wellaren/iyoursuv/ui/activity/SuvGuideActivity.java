/*
 * Shows a four-page guide in a ViewPager, with a row of four indicator views whose selected state
 * follows the current page. onStartupReady sets the layout, then initViewPager builds the
 * fragments, adapter and page listener, and initIndicators inflates the indicators and selects the
 * first one. Both the page listener and initIndicators go through updateIndicator, which shows one
 * of two images per indicator and keeps indicatorStates in step. Pressing back opens the main
 * activity and finishes this one. A lazily built DvtActivityDelegate is called from onCreate,
 * onPause and onResume.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.fragment.SuvGuideFragment;
import com.wellaren.iyoursuv.ui.framework.SimpleActivity;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import java.util.ArrayList;
import java.util.List;

public class SuvGuideActivity extends SimpleActivity implements IDvtActivity {
    @BindView(R.id.indicator_layout)
    public LinearLayout mIndicatorLayout;
    @BindView(R.id.banner_view_pager)
    public ViewPager mViewpager;

    /**
     * Null until getDvtActivityDelegate first runs, which onCreate does before the superclass
     * call.
     */
    public DvtActivityDelegate activityDelegate;
    /**
     * Maps each indicator index to whether it is selected. Its size limits which positions
     * updateIndicator will change.
     */
    public SparseBooleanArray indicatorStates;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, SuvGuideActivity.class);
    }

    public boolean isDefaultFeatureEnabled() {
        return false;
    }

    @Override
    public void onStartupReady() {
        // The layout is set before the two init calls because both use mIndicatorLayout and
        // mViewpager from it.
        setContentView(R.layout.personal_banner_layout);

        initViewPager();
        // Runs after initViewPager, so indicatorStates only exists once this call creates it. The
        // page listener relies on it being there.
        initIndicators();
    }

    public final void initIndicators() {
        // A fresh array together with removeAllViews means a second call rebuilds the four
        // indicators instead of adding four more.
        indicatorStates = new SparseBooleanArray();
        mIndicatorLayout.removeAllViews();
        // The count of 4 matches the four fragments built in initViewPager, so each page has
        // exactly one indicator.
        for (int i = 0; i < 4; i++) {
            // Inflated with a null parent, so the indicator root's layout params are ignored and
            // addView applies LinearLayout defaults.
            View indicator = LayoutInflater.from(this).inflate(R.layout.personal_banner_indicator_layout, null);
            mIndicatorLayout.addView(indicator);
            indicatorStates.put(i, false);
        }
        // The pager starts on page 0, so the first indicator is shown as selected to match it.
        updateIndicator(0, true);
    }

    public final void initViewPager() {
        mIndicatorLayout.setPadding(0, getResources().getDimensionPixelSize(R.dimen.dimen_40dp), 0, 0);
        List<SuvGuideFragment> fragments = new ArrayList<>();
        for (int i = 0; i < 4; i ++) {
            // Each fragment gets its page index, 0 through 3.
            fragments.add(SuvGuideFragment.newInstance(i));
        }

        SuvGuidePagerAdapter adapter = new SuvGuidePagerAdapter(getSupportFragmentManager(),fragments);
        mViewpager.setAdapter(adapter);

        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {}

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                // Selects the new page's indicator and deselects the rest. For example, position 2
                // with four children selects index 2 and deselects 0, 1 and 3.
                for (int i = 0; i < mIndicatorLayout.getChildCount(); i++) {
                    if (i == position) {
                        updateIndicator(i, true);
                    } else {
                        updateIndicator(i, false);
                    }
                }
            }
        });
    }

    // Shows either the selected or the unselected image of the indicator and records its state.
    public final void updateIndicator(int position, boolean selected) {
        View indicatorView = mIndicatorLayout.getChildAt(position);
        int length = indicatorStates.size();
        // Does nothing for a position without a child view or beyond the recorded states. For
        // example, position 4 with four states is skipped.
        if(indicatorView != null && position < length) {
            View selectedView = indicatorView.findViewById(R.id.indicator_on);
            View unselectedView = indicatorView.findViewById(R.id.indicator_off);

            // Both images are hidden first, so exactly one of them ends up visible.
            selectedView.setVisibility(View.GONE);
            unselectedView.setVisibility(View.GONE);

            if(selected) {
                selectedView.setVisibility(View.VISIBLE);
                // The state is written only when it actually changes.
                if(!indicatorStates.get(position)) {
                    indicatorStates.put(position, true);
                }
            } else {
                unselectedView.setVisibility(View.VISIBLE);
                if(indicatorStates.get(position)) {
                    indicatorStates.put(position, false);
                }
            }
        }
    }

    /**
     * Serves the list handed in by initViewPager, and its page count is that list's size.
     */
    public class SuvGuidePagerAdapter extends FragmentPagerAdapter {
        public List<SuvGuideFragment> fragments;

        public SuvGuidePagerAdapter(FragmentManager fm, List<SuvGuideFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @Override
    public void onBackPressed() {
        // Back leads to the main activity instead of the previous screen, and this guide is
        // closed.
        NavigatorUtil.openMainActivityDefault(this);
        finish();
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Built on first use, so every lifecycle call afterwards works with the same delegate.
        if(activityDelegate == null) {
            activityDelegate = new DvtActivityDelegate(this);
        }
        return activityDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is set up before super.onCreate runs.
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

    @Override
    public void onPreCreate() {
        super.onPreCreate();
        // Passes three animation resources to setActivityAnim before the activity is created.
        setActivityAnim(R.anim.activity_no_effect_anim,
                R.anim.activity_no_effect_anim,
                R.anim.activity_fadeout_anim);
    }
}
