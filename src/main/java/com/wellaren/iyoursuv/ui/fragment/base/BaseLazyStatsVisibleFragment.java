/*
 * Adds to the lazy-load base a visible flag that is true only while the fragment is resumed and
 * its last user-visible hint was true, and calls onShow or onHide on each change of that value.
 * These hooks are separate from the inherited displayed flag, and onHiddenChanged does not affect
 * them.
 */
package com.wellaren.iyoursuv.ui.fragment.base;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

public abstract class BaseLazyStatsVisibleFragment<V extends MvpView, P extends MvpPresenter<V>>
        extends BaseLazyFragment<V, P> {

    public boolean visible;
    public boolean paused;
    public boolean userVisible;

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

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // userVisible starts false, so a fragment that never receives a hint never reaches onShow
        // here.
        this.userVisible = isVisibleToUser;
        updateVisibility();
    }

    public void updateVisibility() {
        boolean visible = !paused && userVisible;
        // Only transitions fire hooks, so pausing a fragment that is already hidden calls nothing.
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

    public void onShow() {
    }

    public void onHide() {
    }
}
