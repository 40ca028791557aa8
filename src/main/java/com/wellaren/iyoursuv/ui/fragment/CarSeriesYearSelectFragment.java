/*
 * A year-picker overlay. Its LoopView is filled from the static items list when the activity is
 * created. Taps on close, overlay and claim are forwarded to an OnClicksListener set by the host,
 * and claim passes the LoopView's selected index.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.framework.SimpleFragment;
import com.wellaren.library.view.loopview.LoopView;

import java.util.ArrayList;

public class CarSeriesYearSelectFragment extends SimpleFragment {
    public static final String TAG = CarSeriesYearSelectFragment.class.getSimpleName();

    /**
     * Static, so every instance shares it. It must be set through setItems before
     * onActivityCreated to be shown; null leaves the LoopView unfilled.
     */
    public static ArrayList<String> items;

    @BindView(R.id.loop_view)
    public LoopView mLoopView;

    public OnClicksListener listener;

    public static CarSeriesYearSelectFragment newInstance() {
        return new CarSeriesYearSelectFragment();
    }

    public static void setItems(ArrayList<String> items) {
        CarSeriesYearSelectFragment.items = items;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.car_series_year_select_fragment;
    }

    public String getLogTag() {
        return TAG;
    }

    public void setupItems() {
        if (items != null) {
            mLoopView.setItems(items);
        }
    }

    public void setListener(OnClicksListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupItems();
    }

    @OnClick(R.id.swallow)
    public void onSwallowClick() {
    }

    @OnClick({R.id.close_overlay, R.id.close})
    public void onCloseClick() {
        // With no listener set, taps on either close view are ignored.
        if (listener != null) {
            listener.onCloseClicked();
        }
    }

    @OnClick(R.id.claim)
    public void onClaimClick() {
        if (listener != null) {
            listener.onClaim(mLoopView.getSelectedItem());
        }
    }

    public interface OnClicksListener {
        void onCloseClicked();

        /**
         * Receives the LoopView's selected item as an int position, not the item text.
         */
        void onClaim(int index);
    }
}
