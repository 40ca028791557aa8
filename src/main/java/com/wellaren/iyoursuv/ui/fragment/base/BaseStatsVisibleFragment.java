/*
 * Treats the fragment as on screen only while it is both resumed and user-visible. It calls onShow
 * when that combined value becomes true and onHide when it becomes false, on top of the superclass
 * lifecycle.
 */
package com.wellaren.iyoursuv.ui.fragment.base;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;

/**
 * fixme none lazy loading
 */
@Deprecated
public abstract class BaseStatsVisibleFragment<V extends MvpView, P extends MvpPresenter<V>>
        extends ObroNoFragment<V, P> {

    public boolean visible;
    public boolean userVisible;
    public boolean paused;

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        updateVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        updateVisibility();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        updateVisibility();
    }

    public void updateVisibility() {
        // Example: a true hint while paused still gives false, so nothing fires until onResume
        // clears paused; the value then becomes true and onShow is called.
        boolean displayed = !paused && userVisible;
        // Returning early here keeps onShow and onHide strictly alternating, starting with onShow.
        if (displayed == visible) {
            return;
        }
        visible = displayed;
        if (displayed) {
            onShow();
        } else {
            onHide();
        }
    }

    public void onShow() {
    }

    public void onHide() {
    }

}
