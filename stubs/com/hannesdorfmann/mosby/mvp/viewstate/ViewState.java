// Stand-in for Mosby 2's viewstate.ViewState (com.hannesdorfmann.mosby:viewstate:2.0.1), whose aar is
// built on the support library.
package com.hannesdorfmann.mosby.mvp.viewstate;

import com.hannesdorfmann.mosby.mvp.MvpView;

/**
 * The state of a view that is applied again to the view after the screen was recreated.
 */
public interface ViewState<V extends MvpView> {

    /**
     * @param retained true when the view state instance was retained (kept in memory), false when it
     * was restored from a bundle
     */
    void apply(V view, boolean retained);
}
