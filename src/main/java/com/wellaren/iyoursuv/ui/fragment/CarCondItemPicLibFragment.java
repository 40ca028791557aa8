/*
 * Shows a three-column grid of car pictures for one picture category, taken from a JSON result
 * passed in as fragment arguments rather than fetched. newInstance stores the category id and the
 * JSON, and onCreate reads them back. onCreateView then builds the grid, parses the JSON and picks
 * the image list whose bean type equals the category id. The state view starts in loading and is
 * switched at once to empty or content depending on that list. A tap on a cell opens the picture
 * detail screen with the clicked bean's type, the full JSON and the cell position.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.bean.CarPicLibCondBean;
import com.wellaren.iyoursuv.network.result.CarPicLibResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.adapter.CarPicLibGridAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.SimpleFragment;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.List;

public class CarCondItemPicLibFragment extends SimpleFragment{
    private static final String TAG =
            CarCondItemPicLibFragment.class.getSimpleName();

    private static final String TAG_ID = "tag_id";
    private static final String TOTAL_PIC_DATA_JSON = "total_pic_data_json";

    @BindView(R.id.pic_gridview)
    RecyclerView mPicGridview;

    private FragmentActivity mContext;
    private int mTagId;
    private String mCarPicLibResultJson;

    /**
     * Arguments go in a Bundle so they survive the fragment being recreated; onCreate reads them
     * back under the same two keys.
     */
    public static CarCondItemPicLibFragment newInstance(int tagId, String totalPicDataJson) {
        CarCondItemPicLibFragment carCondItemPicLibFragment =
                new CarCondItemPicLibFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TAG_ID, tagId);
        bundle.putString(TOTAL_PIC_DATA_JSON, totalPicDataJson);
        carCondItemPicLibFragment.setArguments(bundle);
        return carCondItemPicLibFragment;
    }

    public String getFGTag() {
        return TAG;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.car_cond_item_pic_lib_fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a FragmentActivity, and any other host throws
        // ClassCastException here. The activity is kept for the adapter, the layout manager and
        // navigation.
        this.mContext = (FragmentActivity)context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // Without arguments mTagId stays 0 and the JSON stays null, which later leads initView to
        // the empty state.
        if (bundle != null) {
            mTagId = bundle.getInt(TAG_ID);

            mCarPicLibResultJson = bundle.getString(TOTAL_PIC_DATA_JSON);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initStateView(view);
        initView();
        return view;
    }

    private void initStateView(View view) {
        // The loading state set here is replaced within the same onCreateView call, because
        // initView parses the JSON synchronously.
        stateView = StateView.inject(view);
        showLoadingView();
    }

    private void initView() {
        CarPicLibGridAdapter carPicLibGridAdapter = new CarPicLibGridAdapter(mContext);
        // Three columns with 3dp gaps, as CarPicLibAdapter lays out the same grid cells.
        mPicGridview.addItemDecoration(new GridSpaceItemDecoration(3,
                getResources().getDimensionPixelSize(R.dimen.dimen_3dp)));
        mPicGridview.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPicGridview.setAdapter(carPicLibGridAdapter);
        carPicLibGridAdapter.setItemClickListener(mOnPicGridViewItemClickListener);

        List imageBeanList = null;
        CarPicLibResult carPicLibResult = null;
        // JSON is parsed only when LocalTextUtil.isNotEmpty accepts the string; otherwise the result stays
        // null and the empty state is shown.
        if (LocalTextUtil.isNotEmpty(mCarPicLibResultJson)) {
            carPicLibResult = JsonUtil.jsonToObject(mCarPicLibResultJson, CarPicLibResult.class);
        }
        if (carPicLibResult != null && !IYourSuvUtil.isListBlank(carPicLibResult.getModelImages())) {
            // If several beans share the tag type, each match overwrites the previous one, so the
            // last matching bean's images are shown. With no match imageBeanList stays null.
            for (CarPicLibCondBean carPicLibCondBean : carPicLibResult.getModelImages()) {
                if (carPicLibCondBean == null) {
                    continue;
                }
                if (carPicLibCondBean.getType() == mTagId) {
                    imageBeanList = carPicLibCondBean.getImages();
                }
            }
        }
        // The adapter receives null when nothing matched, and the branch below then shows the
        // empty state.
        carPicLibGridAdapter.replaceItems(imageBeanList);

        if (IYourSuvUtil.isListBlank(imageBeanList)) {
            showEmptyView();
        } else {
            showContentView();
        }
    }

    private Ret1C1pListener<Integer> mOnPicGridViewItemClickListener = new Ret1C1pListener<Integer>() {
        @Override
        public void callBack(Integer position) {
            // The adapter is read back from the RecyclerView rather than a field, so a click that
            // finds no adapter simply returns.
            CarPicLibGridAdapter carPicLibGridAdapter = (CarPicLibGridAdapter)mPicGridview.getAdapter();
            if (carPicLibGridAdapter == null) {
                return;
            }
            CarPicLibCondBean carPicLibCondBean = carPicLibGridAdapter.getItem(position);
            if (carPicLibCondBean == null) {
                return;
            }
            // The detail screen gets the whole JSON, not only this category, together with the
            // position within this grid.
            getNavigator().goCarPicLibDetailActivity(mContext,
                    carPicLibCondBean.getType(),
                    mCarPicLibResultJson,
                    position);
        }
    };
}
