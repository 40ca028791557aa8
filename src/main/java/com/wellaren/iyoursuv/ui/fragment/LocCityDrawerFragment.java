/*
 * Drawer panel that lists cities for a province, with a scene value and an upload key taken from
 * the arguments and passed to the list adapter. onCreateView reads the arguments and attaches the
 * scroll listener, then builds the adapter, which the host fills through showProvince and
 * showCities. Starting to scroll the list calls the city-select listener. A tap outside the list
 * calls the fold listener, while taps on the list area are absorbed.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.interfaces.ListOnScrollListenerAdapter;
import com.wellaren.iyoursuv.listener.common.Ret1C0pListener;
import com.wellaren.iyoursuv.model.bean.LocationCityBean;
import com.wellaren.iyoursuv.model.bean.LocationProvinceBean;
import com.wellaren.iyoursuv.ui.adapter.LocationCityAdapter;
import com.wellaren.iyoursuv.ui.framework.SimpleFragment;

import java.util.List;

public class LocCityDrawerFragment extends SimpleFragment {
    public static final String TAG = LocCityDrawerFragment.class.getSimpleName();

    private static final String EXTRA_SCENE = "scene";

    private static final String EXTRA_UPLOAD_KEY = "upload_key";

    @BindView(R.id.city_list_view)
    public ListView mCityListView;

    /**
     * Stays 0 unless the arguments carry a scene.
     */
    public int scene = 0;
    public String uploadKey;

    /**
     * Called with no arguments each time the user starts dragging or flinging the list.
     */
    public Ret1C0pListener citySelectListener;
    public View.OnClickListener foldClickListener;

    public LocationCityAdapter adapter;

    public static LocCityDrawerFragment newInstance(int scene, String uploadKey) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_SCENE, scene);
        args.putString(EXTRA_UPLOAD_KEY, uploadKey);
        LocCityDrawerFragment fragment = new LocCityDrawerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.loc_city_drawer_fragment;
    }

    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The order matters: initListeners reads scene and uploadKey from the arguments, and
        // initAdapter then passes them to the adapter. Both methods use mCityListView, which must
        // already be bound at this point.
        initListeners();
        initAdapter();
        return view;
    }

    public final void initAdapter() {
        // Without an attached activity the adapter stays null, and showProvince or showCities
        // would then throw NullPointerException.
        if (getActivity() == null) {
            return;
        }
        adapter = new LocationCityAdapter(getActivity(), scene, uploadKey);
        mCityListView.setAdapter(adapter);
    }

    public final void initListeners() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            scene = bundle.getInt(EXTRA_SCENE, 0);
            uploadKey = bundle.getString(EXTRA_UPLOAD_KEY);
        }

        mCityListView.setOnScrollListener(new ListOnScrollListenerAdapter() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The idle state is ignored. A drag that ends in a fling still triggers the
                // listener twice, once on entering touch scroll and once on entering fling.
                if ((scrollState == SCROLL_STATE_TOUCH_SCROLL
                        || scrollState == SCROLL_STATE_FLING)
                        && citySelectListener != null) {
                    citySelectListener.onResult();
                }
            }
        });
    }

    @OnClick(R.id.parent_layout)
    public void onDrawerFoldClicked() {
        if (foldClickListener != null) {
            // Passes null as the view, so the listener must not rely on its argument.
            foldClickListener.onClick(null);
        }
    }

    @OnClick(R.id.list_layout)
    public void onListLayoutClicked() {
        // Empty handler: clicks on the list layout don't reach the parent layout's fold handler
    }

    public void showProvince(LocationProvinceBean provinceBean) {
        // Both setters assume that initAdapter has already built the adapter.
        adapter.setProvinceBean(provinceBean);
    }

    public void showCities(List<LocationCityBean> cityList) {
        adapter.setItems(cityList);
    }

    public void setCitySelectListener(Ret1C0pListener citySelectListener) {
        this.citySelectListener = citySelectListener;
    }

    public void setFoldClickListener(View.OnClickListener foldClickListener) {
        this.foldClickListener = foldClickListener;
    }
}
