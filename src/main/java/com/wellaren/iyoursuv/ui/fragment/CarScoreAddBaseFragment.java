/*
 * Base for score-entry fragments that adds a selected flag on top of ObroNoFragment, with a
 * callback that fires when the flag changes. It also keeps the attaching context cast to
 * FragmentActivity.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;

public abstract class CarScoreAddBaseFragment<V extends MvpView, P extends MvpPresenter<V>>
        extends ObroNoFragment<V, P> {

    public boolean selectedState;

    public Ret1C1pListener<Boolean> selectedListener;

    public FragmentActivity activity11;

    /**
     * Sets the flag without notifying anyone; use updateSelectedState when the listener must hear
     * about the change.
     */
    public void setSelectedState(boolean selectedState) {
        this.selectedState = selectedState;
    }

    /**
     * The listener fires only on a real change: going from false to true calls back with true,
     * while setting true again does nothing. The flag is stored before the callback, so
     * getSelectedState inside the callback already returns the new value.
     */
    public void updateSelectedState(boolean selectedState) {
        boolean hasChanged = this.selectedState != selectedState;
        setSelectedState(selectedState);
        if (hasChanged && selectedListener != null) {
            selectedListener.callBack(selectedState);
        }
    }

    public void setSelectedListener(Ret1C1pListener<Boolean> selectedListener) {
        this.selectedListener = selectedListener;
    }

    public boolean getSelectedState() {
        return selectedState;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // a FragmentActivity.
        activity11 = (FragmentActivity) context;
    }
}
