/*
 * Loads a fragment's data once, at the first moment it is both visible and past onActivityCreated,
 * whichever of the two comes last. Both events call tryLazyLoad, and dataLoaded blocks later loads
 * unless force is true.
 */
package com.wellaren.iyoursuv.ui.framework;

import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.ui.fragment.base.BaseStatsVisibleFragment;

@Deprecated
public abstract class BaseLazyLoadFragment<V extends MvpView, P extends MvpPresenter<V>> extends BaseStatsVisibleFragment<V, P> {

    public boolean activityCreated;
    public boolean dataLoaded; // 如果加载了数据，就不再去加载

    public abstract void loadData();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
        lazyLoadIfReady();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoadIfReady();
    }

    public boolean lazyLoadIfReady() {
        return tryLazyLoad(false);
    }

    /**
     * userVisible comes from the superclass. Example: a true visibility hint before the activity
     * is created loads nothing; onActivityCreated then loads and returns true. Later calls return
     * false.
     */
    public boolean tryLazyLoad(boolean force) {
        boolean success = false;
        //当前fragment可见了，且一定要ActivityCreated
        if (userVisible && activityCreated) {
            if (!dataLoaded || force) {
                // Set before loadData runs, so a call that re-enters from loadData does not load
                // twice.
                dataLoaded = true;
                loadData();
                success = true;
            }
        }
        return success;
    }
}
