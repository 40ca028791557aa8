/*
 * Hosts three search pages in a ViewPager: all results, news and car series. A page's fragment
 * searches only when it becomes current, and at most once per keyword, unless its last result was
 * empty. Page positions map to the activity's tab indexes as 0↔-1, 1↔1 and 2↔3;
 * updateActivityTabIndex, selectPage and switchTabAndSearch all use this mapping. The event bus
 * registration made in setupViewPager is undone in onDestroy.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.interfaces.OnPageChangeListenerAdapter;
import com.wellaren.iyoursuv.ui.activity.SearchActivity;
import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed;
import com.wellaren.iyoursuv.ui.framework.SimpleFragment;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchFragment extends SimpleFragment{

    public static final String TAG = SearchFragment.class.getSimpleName();

    @BindView(R.id.view_pager)
    public ViewPagerFixed mViewPager;

    public List<Fragment> fragments = new ArrayList<>();

    public SearchTotalResultFragment totalResultFragment;
    public SearchNewsFragment newsFragment;
    public SearchCarFragment carFragment;

    public SearchControlListener controlListener;

    /**
     * One flag per page. Each is set when that page is sent a search and cleared by
     * resetSearchState, so returning to a page that has already been searched does not repeat the
     * request.
     */
    public boolean totalRequested = false;
    public boolean newsRequested = false;
    public boolean carRequested = false;
    public String keyword = "";
    public int searchType = 0;

    public static SearchFragment newInstance(){
        return new SearchFragment();
    }

    /**
     * Any position other than 0 to 2 leaves the tab index at -1, the same as the all-results page.
     */
    public final void updateActivityTabIndex(int pos) {
        int tabIndex = -1;
        switch (pos) {
            case 0:
                tabIndex = -1;
                break;
            case 1:
                tabIndex = 1;
                break;
            case 2:
                tabIndex = 3;
                break;
            default:
                break;
        }
        if(getActivity() != null && getActivity() instanceof SearchActivity){
            ((SearchActivity)getActivity()).setSearchType(tabIndex);
        }
    }

    /**
     * Any tab index that is not mapped selects page 0.
     */
    public void selectPage(int tabIndex) {
        int item = 0;
        switch (tabIndex) {
            case -1:
                item = 0;
                break;
            case 1:
                item = 1;
                break;
            case 3:
                item = 2;
                break;
            default:
                break;
        }
        if (mViewPager != null) {
            mViewPager.setCurrentItem(item);
        }
    }

    public void resetSearchState() {
        totalRequested = false;
        newsRequested = false;
        carRequested = false;
        keyword = "";
        searchType = 0;
        if(totalResultFragment != null){
            totalResultFragment.refreshAdapter();
        }
        if(newsFragment != null){
            newsFragment.resetAdapter();
        }
        if(carFragment != null){
            carFragment.refreshAdapter();
        }
    }

    public final void setupViewPager() {
        // The child fragments get controlListener here, once. setControlListener must therefore be
        // called before the view is created, or the children will hold null.
        EventBusUtil.registerSafely(this);
        totalResultFragment = SearchTotalResultFragment.newInstance();
        newsFragment = SearchNewsFragment.newInstance();
        carFragment = SearchCarFragment.newInstance();
        totalResultFragment.setSearchControlListener(controlListener);
        newsFragment.setControlListener(controlListener);
        carFragment.setControlListener(controlListener);
        fragments.clear();
        fragments.add(totalResultFragment);
        fragments.add(newsFragment);
        fragments.add(carFragment);
        SearchPagerAdapter pagerAdapter = new SearchPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // A limit of 3 keeps all three pages alive. Each child keeps its results and its
        // resultEmpty-style flag while the user switches tabs.
        mViewPager.setOffscreenPageLimit(3);
        setupPageListener();
    }

    public final void setupPageListener() {
        mViewPager.addOnPageChangeListener(new OnPageChangeListenerAdapter() {
            @Override
            public void onPageSelected(int position) {
                updateActivityTabIndex(position);
                dispatchSearch(position, keyword, searchType);
            }
        });
    }

    /**
     * Only the current page searches now. The other pages search when onPageSelected fires for
     * them, using the stored keyword and searchType.
     */
    public void search(String key, int searchType) {
        resetSearchState();
        keyword = key;
        this.searchType = searchType;
        int item = mViewPager.getCurrentItem();
        dispatchSearch(item, key, searchType);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setupViewPager();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.SearchTurnEvent event){
        if(event != null && mViewPager != null){
            selectPage(event.getPageNum());
        }
    }

    public final void dispatchSearch(int position, String key, int searchType) {
        String lastKeyword = "";
        String associateKeyword = null;
        int pageNum = 0;
        // Outside a SearchActivity the tab title is "", the associate keyword is null and pageNum
        // is 0.
        if(getActivity() != null && getActivity() instanceof SearchActivity) {
            lastKeyword = ((SearchActivity) getActivity()).getCurrentTabTitle();
            associateKeyword = ((SearchActivity) getActivity()).getKeyword();
            pageNum = ((SearchActivity) getActivity()).getSourceIndex();
        }
        // Example: reselecting page 2 after its result was empty sends a new search even though
        // carRequested is already true.
        if(position == 0
                && totalResultFragment != null
                && (!totalRequested || totalResultFragment.emptyResultShown)) {
            totalRequested = true;
            totalResultFragment.setSearchParams(key, lastKeyword, searchType, associateKeyword, pageNum);
        } else if (position == 1
                && newsFragment != null
                && (!newsRequested || newsFragment.emptyResult)) {
            newsRequested = true;
            newsFragment.search(key, lastKeyword, searchType, associateKeyword, pageNum);
        } else if (position == 2
                && carFragment != null
                && (!carRequested || carFragment.resultEmpty)) {
            carRequested = true;
            carFragment.search(key, lastKeyword, searchType, associateKeyword, pageNum);
        }
    }

    public void switchTabAndSearch(int tabIndex, String key, int searchType) {
        resetSearchState();
        keyword = key;
        this.searchType = searchType;
        int item = 0;
        switch (tabIndex) {
            case -1:
                item = 0;
                break;
            case 1:
                item = 1;
                break;
            case 3:
                item = 2;
                break;
            default:
                break;
        }
        // ViewPager reports onPageSelected only when the page changes. So when tabIndex 3 is
        // chosen while page 2 is already showing, the search is sent directly instead.
        int currentItem = mViewPager.getCurrentItem();
        mViewPager.setCurrentItem(item);
        if(item == currentItem) {
            dispatchSearch(currentItem, key, searchType);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.search_fragment;
    }

    public void setControlListener(
            SearchControlListener controlListener) {
        this.controlListener = controlListener;
    }

    public interface SearchControlListener{
        void onListScrolled();
    }

    public class SearchPagerAdapter extends FragmentPagerAdapter{

        /**
         * One title per fragment position, so this array must stay the same length as fragments.
         */
        public String[] titles = {"全部", "资讯", "车系"};

        public SearchPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
