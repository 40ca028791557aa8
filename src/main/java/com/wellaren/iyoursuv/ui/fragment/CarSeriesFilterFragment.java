/*
 * Shows a titled list of car series with a floating letter index bar, and reports taps to one
 * listener as an integer code plus a bean: code 2 with the tapped row, or code -2 with null for
 * the back button. initView runs inside onCreateView after the superclass has built the root view,
 * because it dereferences the bound views. It also uses the activity that onAttach stored, which
 * the fragment lifecycle supplies before onCreateView. Callers supply rows through
 * updateCarBrandList and size the index bar through handleLetterIndexLayoutParams.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.manager.LetterIndexManager;
import com.wellaren.iyoursuv.model.bean.CarDealerForSalesListBean;
import com.wellaren.iyoursuv.ui.adapter.CarSeriesFilterAdapter;
import com.wellaren.iyoursuv.ui.framework.SimpleFragment;
import com.wellaren.library.view.listview.LetterIndexView;

import java.util.List;

public class CarSeriesFilterFragment extends SimpleFragment {

    private static final String TAG = CarSeriesFilterFragment.class.getSimpleName();
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.car_series_listview)
    ListView mCarSeriesListview;
    @BindView(R.id.letter_index_list_view)
    LetterIndexView mLetterIndexView;

    public String getFGTag() {
        return TAG;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.car_series_filter_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        return rootView;
    }

    private FragmentActivity mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not a FragmentActivity; the adapter
        // built in initView receives this value.
        mContext = (FragmentActivity) context;
    }

    private LetterIndexManager mLetterIndexManager;
    private CarSeriesFilterAdapter mCarSeriesFilterAdapter;

    private void initView() {
        mTitleName.setText(R.string.car_series_filter);
        mCarSeriesFilterAdapter = new CarSeriesFilterAdapter(mContext);
        mCarSeriesListview.setAdapter(mCarSeriesFilterAdapter);
        mCarSeriesListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            //车系列表点击
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The trace engine enter and exit calls bracket the whole handler, so the listener
                // call runs between them.
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                if (mClicksListener != null) {
                    // The adapter's items are assumed to be CarDealerForSalesListBean; any other
                    // type fails this cast.
                    CarDealerForSalesListBean item = (CarDealerForSalesListBean) mCarSeriesFilterAdapter.getItem(position);
                    mClicksListener.callBack(2, item);
                }
                NBSEventTraceEngine.onItemClickExit();
            }
        });
        initLetterIndex();
    }

    private void initLetterIndex() {
        //悬浮的索引条
        mLetterIndexManager = new LetterIndexManager(new Ret1C1pListener<Integer>() {
            //悬浮的索引条被点击后,把列表移动到点击的item
            @Override
            public void callBack(Integer position) {
                // unbind nulls this field, so a late callback after unbinding is ignored instead
                // of throwing.
                if (mCarSeriesListview != null) {
                    mCarSeriesListview.setSelection(position);
                }
            }
        });
        mLetterIndexView.setLetterChangedListener(new LetterIndexView.OnTouchingLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                if (mLetterIndexManager != null) {
                    mLetterIndexManager.scrollToLetter(letter);
                }
            }
        });
    }

    public void handleLetterIndexLayoutParams(List<String> letters) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mLetterIndexView.getLayoutParams();
        // Each dimension is truncated to int before summing, so rounding loss repeats for every
        // letter.
        layoutParams.width = (int) getResources().getDimension(R.dimen.dimen_1080p_54);
        // The height is one fixed row per letter; for example, dimensions of 36 and 12 px with 26
        // letters give (36 + 12) × 26 = 1248 px, and an empty list gives 0.
        layoutParams.height = ((int) getResources().getDimension(R.dimen.dimen_1080p_36)
                + (int) getResources().getDimension(R.dimen.dimen_1080p_12)) * letters.size();
        mLetterIndexView.setLayoutParams(layoutParams);
    }

    /**
     * Lets the owner end an index touch from outside, and does nothing once the views are unbound.
     */
    public void setTouchLetterIndexUp() {
        if (mLetterIndexView != null) {
            mLetterIndexView.setMotionEventActionUp();
        }
    }

    public void updateCarBrandList(List<CarDealerForSalesListBean> objects) {
        // Must only be called after initView, because the adapter is created there.
        mCarSeriesFilterAdapter.replaceList(objects);
        // Attaching the same adapter again makes the ListView rebuild its rows from the replaced
        // list.
        mCarSeriesListview.setAdapter(mCarSeriesFilterAdapter);
    }

    @OnClick(R.id.title_back_btn)
    protected void onBackBtnClicked() {
        if (mClicksListener != null) {
            mClicksListener.callBack(-2, null);
        }
    }

    /**
     * May stay null; each use checks for null first, so taps are then silently dropped.
     */
    private Ret1C2pListener<Integer, CarDealerForSalesListBean> mClicksListener;

    public void setClicksListener(Ret1C2pListener<Integer, CarDealerForSalesListBean> listener) {
        mClicksListener = listener;
    }

}
