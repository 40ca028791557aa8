/*
 * Shows a brand picker made of a sectioned list of car brands grouped by prefix, a letter index
 * bar that jumps to a section, and a right-hand drawer holding a CarSeriesFilterFragment for the
 * series choice. updateCarBrandList sorts the brands, builds the sections and a prefix-to-row map,
 * and hands the map to LetterIndexManager so a touched letter scrolls the list. Brand taps and the
 * back button go out through the clicks listener. Series picks come back from the drawer fragment,
 * close the drawer and go out through the series listener. Drawer open and close are reported
 * through the state listener, and the drawer opens only through openCarSeriesFilterFragment, since
 * swiping it open is locked.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.manager.LetterIndexManager;
import com.wellaren.iyoursuv.model.bean.CarBrandBean;
import com.wellaren.iyoursuv.model.bean.CarBrandSectionListBean;
import com.wellaren.iyoursuv.model.bean.CarDealerForSalesListBean;
import com.wellaren.iyoursuv.ui.adapter.CarBrandSelAdapter;
import com.wellaren.iyoursuv.ui.customview.listview.CarBrandComparator;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;
import com.wellaren.iyoursuv.ui.framework.SimpleFragment;
import com.wellaren.library.view.listview.LetterIndexView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class CarBrandFilterFragment extends SimpleFragment {

    /**
     * Returned by getFGTag as this fragment's tag.
     */
    private static final String TAG = CarBrandFilterFragment.class.getSimpleName();
    /**
     * Sent as the first callback argument together with the tapped brand, and also given to the
     * adapter when it is built.
     */
    public static final int BRAND_SELECTED = 1;
    public static final int CAR_SERIES_SELECTED = 2;
    /**
     * Sent with a null brand when the back button is tapped.
     */
    public static final int BRAND_CLOSE = -1;
    public static final int CAR_SERIES_CLOSE = -2;

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.car_brand_listview)
    PinnedSectionListView mCarBrandListview;
    @BindView(R.id.letter_index_list_view)
    LetterIndexView mLetterIndexView;
    @BindView(R.id.drawerlayout)
    DrawerLayout mDrawerLayout;

    /**
     * Created anew in initDrawerData on each view creation and placed in the drawer container.
     */
    private CarSeriesFilterFragment mDrawerFragment;
    /**
     * Host activity captured in onAttach and used to build the adapter.
     */
    private FragmentActivity mActivity;
    private CarBrandSelAdapter mCarBrandSelAdapter;
    /**
     * Gets BRAND_SELECTED with a brand or BRAND_CLOSE with null; it may be unset, so each call
     * site checks it for null.
     */
    private Ret1C2pListener<Integer, CarBrandBean> mClicksListener;
    private Ret1C2pListener<Integer, CarDealerForSalesListBean>
            mSeriesClicksListener;
    /**
     * Gets true when the drawer has opened and false when it has closed.
     */
    private Ret1C1pListener<Boolean> mDrawerStateListener;
    /**
     * Holds the prefix-to-row map set by updateCarBrandList and scrolls the list when a letter is
     * touched.
     */
    private LetterIndexManager mLetterIndexManager;

    public String getFGTag() {
        return TAG;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.car_brand_filter_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // initView uses the bound view fields, so it must run after super.onCreateView has created
        // and bound the layout.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Android calls onAttach before onCreateView, so mActivity is already set when initView
        // builds the adapter; a host that is not a FragmentActivity makes this cast throw
        // ClassCastException.
        mActivity = (FragmentActivity)context;
    }

    private void initView() {
        mTitleName.setText(R.string.brand_filter);
        // The adapter is set on the list before its listener is attached, and the letter index is
        // set up before the drawer, whose fragment is added before the drawer listener is
        // installed.
        mCarBrandSelAdapter = new CarBrandSelAdapter(mActivity, BRAND_SELECTED);
        mCarBrandListview.setAdapter(mCarBrandSelAdapter);

        mCarBrandListview.setShadowVisible(false);
        // Wraps the adapter's one-argument callback and adds the BRAND_SELECTED type before
        // forwarding.
        Ret1C1pListener<CarBrandBean> brandSelListener = new Ret1C1pListener<CarBrandBean>() {

            @Override
            public void callBack(CarBrandBean carBrandBean) {
                if (mClicksListener != null) {
                    mClicksListener.callBack(BRAND_SELECTED, carBrandBean);
                }
            }
        };
        mCarBrandSelAdapter.setCarBrandSelListener(brandSelListener);

        initLetterIndex();
        initDrawerData();
        initDrawerLayout();
    }

    private void initLetterIndex() {
        // The manager calls back with the list row for a letter, and the list jumps there; the
        // null check skips this once the view field has been cleared.
        mLetterIndexManager = new LetterIndexManager(new Ret1C1pListener<Integer>() {
            @Override
            public void callBack(Integer integer) {
                if (mCarBrandListview != null) {
                    mCarBrandListview.setSelection(integer);
                }
            }
        });
        // A touched letter is looked up by the manager in the map set by updateCarBrandList.
        mLetterIndexView.setLetterChangedListener(new LetterIndexView
                .OnTouchingLetterChangedListener() {
            @Override
            public void onLetterChanged(String index) {
                if (mLetterIndexManager != null) {
                    mLetterIndexManager.scrollToLetter(index);
                }
            }
        });
    }

    /***
     * 控制右侧字母索引栏的高度
     * @param mPrefixList
     */
    public void handleLetterIndexLayoutParams(List<String> mPrefixList) {
        // Gives the bar one slot per prefix. For example, if the item height resolves to 36 px and
        // the margin to 10 px, three prefixes give (36 + 10) * 3 = 138 px. The cast assumes the
        // bar's parent is a FrameLayout.
        FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams) mLetterIndexView.getLayoutParams();
        layoutParams.width = (int) getResources().getDimension(R.dimen.dimen_1080p_54);

        int itemHeight = (int) getResources().getDimension(R.dimen.dimen_1080p_36);
        int itemMargin = (int) getResources().getDimension(R.dimen.dimen_10dp);
        layoutParams.height = (itemHeight + itemMargin) * (mPrefixList.size());
        mLetterIndexView.setLayoutParams(layoutParams);
    }

    /**
     * Ends any letter press held on the index bar, as if the finger had lifted; it does nothing
     * when the view is not bound.
     */
    public void setTouchLetterIndexUp() {
        if (mLetterIndexView != null) {
            mLetterIndexView.setMotionEventActionUp();
        }
    }

    /**
     * The right drawer starts locked closed, so it cannot be swiped open. Once open it is unlocked
     * so it can be swiped shut, and it is locked again when it closes.
     */
    private void initDrawerLayout() {
        //右侧侧边栏的滑动
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                Gravity.RIGHT);
        mDrawerLayout.setScrimColor(getResources()
                .getColor(R.color.color_00000000));
        mDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerStateChanged(int newState) {

            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // While the drawer moves, any letter press held in the series fragment's index bar
                // is ended.
                if (mDrawerFragment != null) {
                    mDrawerFragment.setTouchLetterIndexUp();
                }
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED,
                        Gravity.RIGHT);
                // Reported only after the open has finished; onDrawerClosed mirrors this with
                // false.
                if (mDrawerStateListener != null) {
                    mDrawerStateListener.callBack(true);
                }
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                        Gravity.RIGHT);
                if (mDrawerStateListener != null) {
                    mDrawerStateListener.callBack(false);
                }
            }
        });
    }

    /**
     * Each series pick closes the drawer first and is then forwarded with its type unchanged.
     */
    private void initDrawerData() {
        mDrawerFragment = new CarSeriesFilterFragment();
        addFragment(mDrawerFragment, mDrawerFragment.getFGTag());
        mDrawerFragment.setClicksListener(new Ret1C2pListener<Integer,
                CarDealerForSalesListBean>() {
            @Override
            public void callBack(Integer type, CarDealerForSalesListBean carDealer) {
                mDrawerLayout.closeDrawer(Gravity.RIGHT);
                if (mSeriesClicksListener != null) {
                    mSeriesClicksListener.callBack(type, carDealer);
                }
            }
        });
    }


    private void addFragment(Fragment fragment, String fragmentTag) {
        // Uses the activity's fragment manager, so R.id.series_fragment_add_container must be in
        // the activity's view hierarchy when the transaction runs. commit() only schedules the
        // add, so the fragment's views do not exist yet when this method returns.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.series_fragment_add_container, fragment, fragmentTag);
        transaction.commit();
    }

    /**
     * Null or empty input leaves the list, the map and the index bar unchanged. Otherwise the
     * caller's list is sorted in place. One pass then groups consecutive brands with the same
     * prefix into sections and records the list row of each section header.
     */
    public void updateCarBrandList(List<CarBrandBean> carBrandList) {
        if (carBrandList == null || carBrandList.isEmpty()) {
            return;
        }

        //modify data model
        Collections.sort(carBrandList, new CarBrandComparator());
        List<CarBrandSectionListBean> sectionList = new ArrayList<CarBrandSectionListBean>();
        CarBrandSectionListBean sectionBean = null;
        String prefix;
        // Sentinel, so the first non-null brand starts a section unless its prefix equals this
        // text.
        String lastPrefix = "####";
        // Starts at the number of list header views and grows by one for each section opened, so
        // it adds one row for every earlier section header.
        int indexListSize = mCarBrandListview.getHeaderViewsCount();
        HashMap<String, Integer> indexSet = new HashMap<String, Integer>();
        List<String> prefixList = new ArrayList<String>();
        for (int i = 0; i < carBrandList.size(); i++) {
            CarBrandBean model = carBrandList.get(i);
            if (model == null) {
                continue;
            }

            prefix = model.getPrefix();
            if (!lastPrefix.equals(prefix)) {
                // For example, with no header views and sorted brands A1, A2 and B1, prefix A maps
                // to 0 + 0 = 0. At i = 2 the count is 1, so B maps to 1 + 2 = 3, which matches the
                // rows header A, A1, A2, header B.
                indexSet.put(prefix, indexListSize + i);
                prefixList.add(prefix);
                indexListSize++;
                // A new prefix closes the previous section; the first section has none to close.
                if (sectionBean != null) {
                    sectionList.add(sectionBean);
                }
                sectionBean = new CarBrandSectionListBean();
                sectionBean.setPrefix(prefix);
                lastPrefix = prefix;
            }
            // A section without a brand list takes no brands.
            if (sectionBean == null
                    || sectionBean.getCarBrandBeanList() == null) {
                continue;
            }
            sectionBean.getCarBrandBeanList().add(model);
        }
        // The last section is flushed once the loop ends, whatever the final element was.
        if (sectionBean != null) {
            sectionList.add(sectionBean);
        }

        // The adapter receives the sections before the letter map and the bar are updated.
        mCarBrandSelAdapter.replaceList(sectionList);
        if (mLetterIndexManager != null) {
            mLetterIndexManager.setLetterPositions(indexSet);
        }
        // The bar is sized from the prefix count before its letters are set.
        handleLetterIndexLayoutParams(prefixList);
        mLetterIndexView.setIndexLetterList(prefixList);

        // Empty input has already returned, so only a single brand hides the bar. The count is of
        // brands, so two brands under one prefix still show a one-letter bar.
        if (carBrandList.size() <= 1) {
            mLetterIndexView.setVisibility(View.GONE);
        } else {
            mLetterIndexView.setVisibility(View.VISIBLE);
        }
    }

    public void openCarSeriesFilterFragment(List<CarDealerForSalesListBean> carSeriesSection) {
        // mDrawerFragment is created only in initDrawerData, so calling this before the view
        // exists throws NullPointerException.
        mDrawerLayout.openDrawer(Gravity.RIGHT);
        mDrawerFragment.updateCarBrandList(carSeriesSection);
    }

    public boolean closeCarSeriesFilterFragment() {
        // Returns true only when the drawer was open and a close was started, and false otherwise,
        // including before the views are bound.
        if (mDrawerLayout != null && mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            mDrawerLayout.closeDrawer(Gravity.RIGHT);
            return true;
        }
        return false;
    }

    /**
     * The back button sends BRAND_CLOSE with a null brand, so listeners must not assume a non-null
     * bean.
     */
    @OnClick(R.id.title_back_btn)
    protected void onBackBtnClicked() {
        if (mClicksListener != null) {
            mClicksListener.callBack(BRAND_CLOSE, null);
        }
    }

    /**
     * Callbacks read the listener fields when they fire, so the setters work before or after view
     * creation.
     */
    public void setClicksListener(Ret1C2pListener<Integer, CarBrandBean> mClicksListener) {
        this.mClicksListener = mClicksListener;
    }

    public void setSeriesClicksListener(Ret1C2pListener<Integer, CarDealerForSalesListBean>
                                                mSeriesClicksListener) {
        this.mSeriesClicksListener = mSeriesClicksListener;
    }

    public void setDrawerStateListener(Ret1C1pListener<Boolean> mDrawerStateListener) {
        this.mDrawerStateListener = mDrawerStateListener;
    }
}
