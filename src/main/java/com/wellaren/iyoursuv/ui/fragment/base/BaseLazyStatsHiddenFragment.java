/*
 * Combines two signals, whether the fragment is paused and whether onHiddenChanged reported it
 * hidden, into one visible flag. It calls onShow or onHide only when that combined value changes.
 */
package com.wellaren.iyoursuv.ui.fragment.base;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

public abstract class BaseLazyStatsHiddenFragment<V extends MvpView, P extends MvpPresenter<V>>
        extends BaseWebViewFragment<V, P> {

    public boolean visible;
    public boolean paused;
    public boolean hidden;

    public void updateVisibility() {
        // Both paused and hidden start false while visible also starts false, so the first
        // onResume flips the value to true and calls onShow.
        boolean visible = !this.paused && !hidden;
        // Repeated events with no net change, such as onHiddenChanged(false) while already
        // resumed, fire nothing.
        if (visible == this.visible) {
            return;
        }
        this.visible = visible;

        if (visible) {
            onShow();
        } else {
            onHide();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        updateVisibility();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.paused = false;
        updateVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.paused = true;
        updateVisibility();
    }

    public void onShow() {
    }

    public void onHide() {
    }
}
