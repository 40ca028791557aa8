/*
 * Lets the user pull a header down above a scrolling list to trigger a refresh. The constructor
 * inflates the header and inserts it as the first child, and the first layout hides it with a
 * negative top margin and hooks this view up as the list's touch listener. onTouch moves the
 * header and rotates the arrow. It also sets the pull status. On release, one of two AsyncTasks
 * moves the margin in 30 px steps on a worker thread, publishing each step to the UI thread.
 * RefreshingTask stops at the threshold, starts the spin and calls the listener, then starts
 * HideHeaderTask, which hides the header and marks the refresh finished.
 */
package com.wellaren.iyoursuv.ui.activity.base;

import android.content.Context;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;

public class RefreshableView extends LinearLayout implements View.OnTouchListener {

    /**
     * Header pulled, but not far enough to refresh on release.
     */
    private static final int STATUS_PULL_TO_REFRESH = 0;

    /**
     * Header pulled far enough to refresh on release.
     */
    private static final int STATUS_RELEASE_TO_REFRESH = 1;

    /**
     * Set while the header is parked at the threshold and the listener runs; move events leave the
     * header alone in this state.
     */
    private static final int STATUS_REFRESHING = 2;

    /**
     * Initial state and the state HideHeaderTask leaves behind; releasing in this state starts
     * neither task.
     */
    private static final int STATUS_REFRESH_FINISHED = 3;

    /**
     * Pixels the header moves per step while scrolling back.
     */
    private static final int SCROLL_SPEED = -30;

    /**
     * Called from RefreshingTask on the AsyncTask worker thread, not the UI thread; when null the
     * header just scrolls up and hides again.
     */
    public PullToRefreshListener refreshListener;

    /**
     * Inflated in the constructor and added as child 0, so the content given in layout XML ends up
     * as child 1.
     */
    public View headerView;

    public ImageView arrowImage;

    /**
     * Only topMargin is ever changed, upward from hiddenMargin while pulled and back to it when
     * hidden.
     */
    public ViewGroup.MarginLayoutParams headerParams;

    /**
     * Raw Y of the touch where the pull started.
     */
    public float startY;

    /**
     * Accumulated rotation of the arrow image.
     */
    public float arrowAngle = 0;

    /**
     * Top margin that keeps the header fully hidden.
     */
    public int hiddenMargin;

    /**
     * Top margin that separates pull from release-to-refresh and where RefreshingTask parks the
     * header; negative, like hiddenMargin.
     */
    public int refreshThreshold;

    /**
     * Smallest downward drag in pixels that moves the header; shorter moves are left to the list.
     */
    public int touchSlop;

    /**
     * Recomputed from the list's scroll position on every touch event before the action is
     * handled.
     */
    public boolean ableToPull;

    /**
     * Status at the end of the last consumed touch event; updateLoadingState compares it with
     * nowStatus.
     */
    public int lastStatus = STATUS_REFRESH_FINISHED;

    /**
     * Written by onTouch and HideHeaderTask on the UI thread and by RefreshingTask from its worker
     * thread.
     */
    public int nowStatus = STATUS_REFRESH_FINISHED;

    /**
     * Child 1; only a RecyclerView with a LinearLayoutManager or a ListView can enable pulling,
     * any other type leaves ableToPull false.
     */
    public View contentView;

    /**
     * Makes onLayout measure the header and attach the listener only once, on the first layout
     * that reports a change.
     */
    public boolean isInitialized;

    /**
     * Pull distance at the previous move event.
     */
    public int mLastLandingY = 0;

    /**
     * Sizes are unknown here, so hiding the header waits for the first layout.
     */
    public RefreshableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerView = LayoutInflater.from(context).inflate(
                R.layout.pull_to_refresh, null, true);
        arrowImage = (ImageView) headerView
                .findViewById(R.id.arrow);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setOrientation(VERTICAL);
        addView(headerView, 0);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Header height exists only after layout, and the content child must already be present at
        // index 1.
        if (changed && !isInitialized) {
            hiddenMargin = -headerView.getHeight();
            // Integer division truncates first: a 200 px header gives hiddenMargin -200, -200/4 =
            // -50, times 3 = -150.
            refreshThreshold = 3 * (hiddenMargin / 4);
            headerParams = (MarginLayoutParams) headerView.getLayoutParams();
            headerParams.topMargin = hiddenMargin;
            contentView = getChildAt(1);
            contentView.setOnTouchListener(this);
            isInitialized = true;
        }
    }

    /**
     * Pulling is allowed only when the list is scrolled to its very top.
     *
     * @param event
     */
    private void setIsAbleToPullRecycler(MotionEvent event) {
        RecyclerView recycler = (RecyclerView) contentView;
        View firstChild = recycler.getChildAt(0);
        if (firstChild != null) {
            // The layout manager must be a LinearLayoutManager or this cast throws
            // ClassCastException.
            LinearLayoutManager manager =
                    (LinearLayoutManager)recycler.getLayoutManager();
            if (manager.findFirstVisibleItemPosition() == 0 && firstChild
                    .getTop() == 0) {
                // startY is reset only on the event that first finds the list at the top, so the
                // pull distance counts from there, not from the original touch-down.
                if (!ableToPull) {
                    startY = event.getRawY();
                }
                ableToPull = true;
            } else {
                // Scrolling away from the top snaps a partly pulled header back to hidden at once,
                // without animation.
                if (headerParams.topMargin != hiddenMargin) {
                    headerParams.topMargin = hiddenMargin;
                    headerView.setLayoutParams(headerParams);
                }
                ableToPull = false;
            }
        } else {
            // An empty list has no first child and always allows pulling; startY keeps its earlier
            // value.
            ableToPull = true;
        }

    }

    /**
     * Pulling is allowed only when the list is scrolled to its very top.
     *
     * @param event
     */
    private void setIsAbleToPullListView(MotionEvent event) {
        ListView listView = (ListView) contentView;
        View firstChild = listView.getChildAt(0);
        if (firstChild != null) {
            // Same test as the RecyclerView version, using ListView's own first visible position.
            if (listView.getFirstVisiblePosition() == 0
                    && firstChild.getTop() == 0) {
                if (!ableToPull) {
                    startY = event.getRawY();
                }
                ableToPull = true;
            } else {
                if (headerParams.topMargin != hiddenMargin) {
                    headerParams.topMargin = hiddenMargin;
                    headerView.setLayoutParams(headerParams);
                }
                ableToPull = false;
            }
        } else {
            ableToPull = true;
        }

    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Eligibility is recomputed on every event before the action is handled.
        if (contentView instanceof RecyclerView) {
            setIsAbleToPullRecycler(event);
        } else if (contentView instanceof ListView) {
            setIsAbleToPullListView(event);
        }
        if (ableToPull) {
            switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float rawY = event.getRawY();
                // Positive when the finger is below the start point; e.g. start 500, now 780 gives
                // 280.
                int margin = (int) ((rawY - startY));
                // refreshThreshold is negative, so upward drags longer than three quarters of the
                // header height go to the list while the header is hidden.
                if (margin <= refreshThreshold
                        && headerParams.topMargin <= hiddenMargin) {
                    return false;
                }
                // Drags shorter than the touch slop, small upward ones included, are left to the
                // list.
                if (margin >= touchSlop) {
                    if (nowStatus != STATUS_REFRESHING) {
                        // Status is judged from the margin before this move's update, so it lags
                        // one event behind the finger.
                        if (headerParams.topMargin > refreshThreshold) {
                            nowStatus = STATUS_RELEASE_TO_REFRESH;
                        } else {
                            nowStatus = STATUS_PULL_TO_REFRESH;
                        }
                        // The header follows at 1/2.8 of the finger distance; with hiddenMargin
                        // -200 a 280 px drag gives 280/2.8 - 200 = -100, above -150, so the next
                        // move reports release-to-refresh.
                        headerParams.topMargin = (int) (margin / 2.8 + hiddenMargin);
                        headerView.setLayoutParams(headerParams);
                        // Subtraction and division are done on ints before the float conversion:
                        // going from 270 to 281 px gives 11/2 = 5 degrees.
                        float rotate = (margin - mLastLandingY)/2;
                        rotateArrow(rotate);
                        mLastLandingY = margin;
                    }
                } else {
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            // Any action other than down and move, cancel included, ends the pull.
            default:
                if (nowStatus == STATUS_RELEASE_TO_REFRESH) {
                    new RefreshingTask().execute();
                } else if (nowStatus == STATUS_PULL_TO_REFRESH) {
                    new HideHeaderTask().execute();
                }
                break;
            }
            // While pulling, the event is consumed, including the final up, and the list is kept
            // from showing pressed or focused items; in every other state the list gets the event.
            if (nowStatus == STATUS_PULL_TO_REFRESH
                    || nowStatus == STATUS_RELEASE_TO_REFRESH) {
                updateLoadingState();
                contentView.setPressed(false);
                contentView.setFocusable(false);
                contentView.setFocusableInTouchMode(false);
                lastStatus = nowStatus;
                return true;
            }
        }
        return false;
    }

    /**
     * Scrolls the header up to the refresh position, then notifies the listener; once onRefresh
     * returns, the header is hidden again.
     */
    public class RefreshingTask extends AsyncTask<Void, Integer, Void> {

        @Override
        public Void doInBackground(Void... params) {
            // Moves up 30 px every 10 ms until the threshold; e.g. from -100 with threshold -150,
            // -130 is published, then -160 is clamped to -150 and the loop ends.
            int topMargin = headerParams.topMargin;
            while (true) {
                topMargin = topMargin + SCROLL_SPEED;
                if (topMargin <= getPullThreshold(RefreshableView.this)) {
                    topMargin = getPullThreshold(RefreshableView.this);
                    break;
                }
                publishProgress(topMargin);
                sleepFor(RefreshableView.this, 10);
            }
            // The status switches on this worker thread before the final update, so that update's
            // call to updateLoadingState sees refreshing and starts the spin.
            setRefreshState(RefreshableView.this, STATUS_REFRESHING);
            publishProgress(getPullThreshold(RefreshableView.this));
            // onRefresh blocks this worker thread; the header stays at the threshold until it
            // returns.
            if (getRefreshListener(RefreshableView.this) != null) {
                getRefreshListener(RefreshableView.this).onRefresh();
            }
            return null;
        }

        @Override
        public void onProgressUpdate(Integer... topMargin) {
            refreshLoadingState(RefreshableView.this);
            getHeaderParams(RefreshableView.this).topMargin = topMargin[0];
            getHeaderView(RefreshableView.this).setLayoutParams(
                    getHeaderParams(RefreshableView.this));
        }

        @Override
        public void onPostExecute(Void result) {
            // Hiding starts only after onRefresh has returned.
            new HideHeaderTask().execute();
        }
    }

    /**
     * Static helpers the inner tasks use to reach the outer view; each reads a field or forwards
     * to the matching method.
     */
    public static void sleepFor(RefreshableView view, int millis) {
        view.sleepMillis(millis);
    }

    public static int setRefreshState(RefreshableView view, int state) {
        view.nowStatus = state;
        return state;
    }

    public static ViewGroup.MarginLayoutParams getHeaderParams(RefreshableView view) {
        return view.headerParams;
    }

    public static int getPullThreshold(RefreshableView view) {
        return view.refreshThreshold;
    }

    public static PullToRefreshListener getRefreshListener(RefreshableView view) {
        return view.refreshListener;
    }

    public static void refreshLoadingState(RefreshableView view) {
        view.updateLoadingState();
    }

    public static View getHeaderView(RefreshableView view) {
        return view.headerView;
    }

    /**
     * Scrolls the header back until it is fully hidden.
     */
    public class HideHeaderTask extends AsyncTask<Void, Integer, Integer> {

        @Override
        public Integer doInBackground(Void... params) {
            // Same 30 px steps, clamped at hiddenMargin; the clamped final value is never
            // published, so onPostExecute applies it.
            int topMargin = headerParams.topMargin;
            while (true) {
                topMargin = topMargin + SCROLL_SPEED;
                if (topMargin <= getHiddenMargin(RefreshableView.this)) {
                    topMargin = getHiddenMargin(RefreshableView.this);
                    break;
                }
                publishProgress(topMargin);
                sleepFor(RefreshableView.this, 10);
            }
            return topMargin;
        }

        @Override
        public void onProgressUpdate(Integer... topMargin) {
            getHeaderParams(RefreshableView.this).topMargin = topMargin[0];
            getHeaderView(RefreshableView.this).setLayoutParams(
                    headerParams);
        }

        @Override
        public void onPostExecute(Integer topMargin) {
            getHeaderParams(RefreshableView.this).topMargin = topMargin;
            getHeaderView(RefreshableView.this).setLayoutParams(
                    headerParams);
            // Marks the refresh finished and stops the spin started for refreshing.
            setRefreshState(RefreshableView.this, STATUS_REFRESH_FINISHED);
            getArrowImage(RefreshableView.this).clearAnimation();
        }
    }
    public static int getHiddenMargin(RefreshableView view){
        return view.hiddenMargin;
    }

    public static ImageView getArrowImage(RefreshableView view){
        return view.arrowImage;
    }
    /**
     * @param degrees  rotation angle
     */
    public final void rotateArrow(float degrees) {
        // Pivot is the horizontal centre, with the width halved by integer division, and a point
        // 1/1.6 of the height down.
        float pivotX = arrowImage.getWidth() / 2;
        float pivotY = (float)(arrowImage.getHeight() / 1.6);
        float fromDegrees = arrowAngle;
        float toDegrees = degrees;
        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees,
                pivotX, pivotY);
        // A 10 ms animation with fillAfter keeps the arrow at its end angle between move events.
        animation.setDuration(10);
        animation.setFillAfter(true);
        arrowImage.startAnimation(animation);
        // arrowAngle accumulates the deltas and becomes the start angle of the next animation.
        arrowAngle = arrowAngle + degrees;
    }

    /**
     * Starts the spinning arrow once the status has switched to refreshing.
     */
    public final void updateLoadingState() {
        // Acts only when the status has changed, and only the switch to refreshing has an effect;
        // lastStatus is not updated here.
        if (lastStatus != nowStatus) {
            switch (nowStatus) {
            case STATUS_PULL_TO_REFRESH:
                break;
            case STATUS_RELEASE_TO_REFRESH:
                break;
            case STATUS_REFRESHING:
                arrowImage.clearAnimation();
                startSpinAnimation();
                break;
            case STATUS_REFRESH_FINISHED:
                break;
            default:
                break;
            }
        }
    }

    /**
     * Endless rotation of the arrow while refreshing.
     */
    public final void startSpinAnimation() {
        float pivotX = arrowImage.getWidth() / 2;
        float pivotY = (float)(arrowImage.getHeight() / 1.6);
        RotateAnimation anim = new RotateAnimation(0, 120.0F, pivotX,
                pivotY);
        // 120 degrees every 50 ms; repeat mode 1 is Animation.RESTART and count -1 is
        // Animation.INFINITE, so it spins until clearAnimation.
        anim.setDuration(5 * 10);
        anim.setRepeatMode(1);
        anim.setRepeatCount(-1);
        // Resets the accumulated angle so the next pull rotates from zero.
        arrowAngle = 0;
        anim.setInterpolator(new LinearInterpolator());
        arrowImage.startAnimation(anim);
    }

    /**
     * @param millis  sleep in millis
     */
    public final void sleepMillis(int millis) {
        try {
            // Interruption is printed and swallowed, so the step loops in the tasks keep running.
            Thread.sleep(millis);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * onRefresh runs on the AsyncTask worker thread, and the header starts hiding only after it
     * returns.
     */
    public static interface PullToRefreshListener {
        void onRefresh();
    }
}
