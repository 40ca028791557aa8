package com.wellaren.library.view.pulltonextlayout.model;

import android.content.Context;
import android.view.View;

import com.wellaren.library.view.pulltonextlayout.PullToNextView;

/**
 * One page of a PullToNextLayout. The layout calls, in this order: onCreate once, before the
 * page is first shown; then each time the page is shown: onBindView with the view inflated from
 * getLayoutViewId, onResumeView and setUserVisibleHint(true); and when the page is left:
 * setUserVisibleHint(false), onPauseView and onUnBindView.
 */
public abstract class PullToNextModel {

    protected Context mContext;
    /**
     * Only set by this onCreate. A subclass overriding onCreate must call super, or the layout
     * calls onCreate again on every visit.
     */
    private boolean mCreated;

    public void onCreate(Context context) {
        mContext = context;
        mCreated = true;
    }

    public boolean isCreated() {
        return mCreated;
    }

    /**
     * The layout of the page's view.
     */
    public abstract int getLayoutViewId();

    /**
     * The page's view was inflated; find its child views here.
     */
    public abstract void onBindView(View view);

    /**
     * Called right after onBindView with the same view; position is the page's index in the
     * adapter.
     */
    public void onResumeView(int position, View currentView, PullToNextView parent) {
    }

    public void onPauseView(int position, View currentView, PullToNextView parent) {
    }

    /**
     * The layout calls this only while the page's position is still inside the adapter's list.
     */
    public void onUnBindView(int position, View currentView, PullToNextView parent) {
    }

    /**
     * Whether the page is the one shown to the user now.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }
}
