/*
 * Passes city-switch events from the EventBus to one listener. The constructor registers the
 * model, and each CitySwitchEvent arrives on the main thread. The listener first decides through
 * canReceiveEventBus whether to accept the event, then gets the event's city through
 * selectedCityChanged. Owners must call onDestroy to unregister, because registration starts as
 * soon as the model is built.
 */
package com.wellaren.iyoursuv.model;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.LocationCityBean;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 所有城市系统需要对城市切换做出反应的地方都应该持有该Model, eg:
 * XxxFrag : CityChangeModel.OnCityChangeListener
 * |> mCityChangeModel.setOnCityChangeListener(this);
 * |> public void onDestroy() { mCityChangeModel.onDestroy(); }
 *
 * mCityChangeModel = new CityChangeModel(this);
 *
 * @see {@link OnCityChangeListener#selectedCityChanged(LocationCityBean)}
 * @see {@link OnCityChangeListener#canReceiveEventBus(ObroNoEvent.CitySwitchEvent)}
 *
 */
public class CityChangeModel {

    public FragmentActivity mActivity;
    /**
     * This is set after construction, so events that arrive before setOnCityChangeListener are
     * dropped, not queued.
     */
    public OnCityChangeListener mOnCityChangeListener;

    public CityChangeModel(FragmentActivity activity) {
        mActivity = activity;

        EventBusUtil.registerSafely(this);
    }

    private void updateCurSelectedCity(LocationCityBean cityBean) {
        // A null city is dropped here, which is what lets selectedCityChanged promise a non-null
        // bean.
        if (cityBean == null) {
            return;
        }
        if (mOnCityChangeListener != null) {
            mOnCityChangeListener.selectedCityChanged(cityBean);
        }
    }

    public void onDestroy() {
        EventBusUtil.unregisterSafely(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.CitySwitchEvent citySwitchEvent) {
        if (citySwitchEvent == null) {
            return;
        }
        // With no listener the event passes this check but reaches no one, because
        // updateCurSelectedCity also needs a listener.
        if (mOnCityChangeListener != null
            && !mOnCityChangeListener.canReceiveEventBus(citySwitchEvent)) {
            return;
        }

        updateCurSelectedCity(citySwitchEvent.getCityBean());
    }

    public void setOnCityChangeListener(OnCityChangeListener onCityChangeListener) {
        mOnCityChangeListener = onCityChangeListener;
    }

    public interface OnCityChangeListener {

        /**
         * @see {@link ObroNoEvent.CitySwitchEvent}
         */
        boolean canReceiveEventBus(@NonNull ObroNoEvent.CitySwitchEvent citySwitchEvent);

        /**
         * 监听到选择城市改变事件
         */
        void selectedCityChanged(@NonNull LocationCityBean cityBean);
    }
}
