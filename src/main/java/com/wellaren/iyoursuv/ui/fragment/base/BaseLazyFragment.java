/*
 * Defers a subclass's data loading until its view exists and it is marked as displayed, running
 * onLazyLoad once per created view unless forceLoad asks for another run. Visibility can arrive
 * through setUserVisibleHint or onHiddenChanged, and both lead to markShown or markHidden, while
 * onViewCreated and onDestroyView track whether the view exists. tryLazyLoad is called from both
 * the view side and the visibility side, so whichever event comes last triggers the load.
 */
package com.wellaren.iyoursuv.ui.fragment.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;

public abstract class BaseLazyFragment<V extends MvpView, P extends MvpPresenter<V>>
        extends ObroNoFragment<V, P> {
    public String title;

    /**
     * Reset to true on every onViewCreated, so a fragment whose view is destroyed and rebuilt
     * loads again the next time it is shown.
     */
    public boolean firstVisit = true;
    public boolean viewCreated;
    /**
     * Set by a subclass or caller to make the next tryLazyLoad run onLazyLoad even after the first
     * load; it is cleared once used.
     */
    public boolean forceLoad = false;
    public boolean displayed; // Hint at this fragment be displayed (visible).

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        // Null and empty titles both come back as "".
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public boolean isFirstVisit() {
        return firstVisit;
    }

    public void readArguments(@NonNull Bundle arguments) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            readArguments(arguments);
        }
    }

    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // Set before viewCreated so that the tryLazyLoad below treats this new view as not yet
        // loaded.
        firstVisit = true;
        initViews(rootView, savedInstanceState);
        viewCreated = true;
        // Covers the case where markShown ran before the view existed and its own tryLazyLoad did
        // nothing.
        tryLazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden) {
            markShown();
        } else {
            markHidden();
        }
    }

    public abstract void initViews(View contextView, @Nullable Bundle savedInstanceState);

    public void onLazyLoad() {
        // hook methods
    }

    public boolean isDisplayed() {
        return displayed;
    }

    public boolean isViewCreated() {
        return viewCreated;
    }

    public void tryLazyLoad() {
        // Example: a visible hint that arrives before the view exists sets displayed but stops
        // here; onViewCreated later calls this again with both flags true and loads.
        if(isViewCreated() && isDisplayed()) {
            if(forceLoad || isFirstVisit()) {
                // Both flags are cleared before onLazyLoad, so a tryLazyLoad reached from inside
                // the hook does not load a second time.
                forceLoad = false;
                firstVisit = false;
                onLazyLoad();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(getUserVisibleHint()) {
            markShown();
        } else {
            markHidden();
        }
    }

    public void markHidden() {
        displayed = false;
    }

    public void markShown() {
        displayed = true;
        tryLazyLoad();
    }
}
