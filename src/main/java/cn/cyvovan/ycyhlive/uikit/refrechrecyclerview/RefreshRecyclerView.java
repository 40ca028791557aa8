/*
 * Wraps a RecyclerView in a SwipeRefreshLayout built in code, and passes the list's setup on to it
 * through plain setters. A pull and a call to refresh() both lead to the one stored Action. The
 * spinner keeps turning until dismissRefresh() is called, usually from the data's loading
 * callback. If no action is set, a pull only shows the spinner.
 */
package cn.cyvovan.ycyhlive.uikit.refrechrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.cyvovan.ycyhlive.uikit.refrechrecyclerview.adapter.Action;

/**
 * A RecyclerView inside a SwipeRefreshLayout: pulling down runs the refresh {@link Action}; the
 * page calls {@link #dismissRefresh()} when the data came.
 */
public class RefreshRecyclerView extends FrameLayout {

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final RecyclerView recyclerView;
    private Action refreshAction;

    public RefreshRecyclerView(Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        // Both layers fill this frame, so the list takes the whole area given to the view.
        swipeRefreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Without an action set, the pull still shows the spinner, and it stays until
                // dismissRefresh is called.
                if (refreshAction != null) {
                    refreshAction.onAction();
                }
            }
        });
    }

    public void setSwipeRefreshColorsFromRes(int... colorResIds) {
        swipeRefreshLayout.setColorSchemeResources(colorResIds);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRVOnTouch(View.OnTouchListener listener) {
        recyclerView.setOnTouchListener(listener);
    }

    public void setRefreshAction(Action action) {
        this.refreshAction = action;
    }

    /** Shows the refresh indicator and runs the refresh action, as a pull would. */
    public void refresh() {
        // Calling setRefreshing by itself does not fire the refresh listener, so the action is run
        // directly below.
        swipeRefreshLayout.setRefreshing(true);
        if (refreshAction != null) {
            refreshAction.onAction();
        }
    }

    public void dismissRefresh() {
        // Hides the indicator whether the refresh came from a pull or from refresh().
        swipeRefreshLayout.setRefreshing(false);
    }
}
