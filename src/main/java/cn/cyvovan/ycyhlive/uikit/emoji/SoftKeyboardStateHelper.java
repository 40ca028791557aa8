package cn.cyvovan.ycyhlive.uikit.emoji;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

/**
 * Tells when the soft keyboard opens or closes, from how much of the activity's root view stays
 * visible: more than 100 dp hidden counts as an open keyboard of that height.
 */
public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        /** Listeners that only follow the opening may leave this out. */
        default void onSoftKeyboardClosed() {
        }
    }

    private final List<SoftKeyboardStateListener> listeners = new LinkedList<>();
    private final View activityRootView;
    private boolean isSoftKeyboardOpened;

    public SoftKeyboardStateHelper(View activityRootView) {
        this.activityRootView = activityRootView;
        // Starts listening as soon as it is made. Listeners added later hear only changes after
        // they join.
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        activityRootView.getWindowVisibleDisplayFrame(r);
        // Root height minus the visible frame. For example, 1920 minus a 72..1920 frame gives 72
        // with the keyboard closed, and 1920 minus a 72..1120 frame gives 872 with it open.
        int heightDiff = activityRootView.getRootView().getHeight() - (r.bottom - r.top);
        // 100 dp; at density 3 this is 300 px. It is large enough that a status bar alone never
        // counts as a keyboard.
        int threshold = (int) (100 * activityRootView.getResources().getDisplayMetrics().density);
        // Only a change of state notifies listeners. A height diff exactly at the threshold
        // changes nothing.
        if (!isSoftKeyboardOpened && heightDiff > threshold) {
            isSoftKeyboardOpened = true;
            for (SoftKeyboardStateListener listener : listeners) {
                // The height includes anything else hidden, such as the status bar: 872 in the
                // example above, not 800.
                listener.onSoftKeyboardOpened(heightDiff);
            }
        } else if (isSoftKeyboardOpened && heightDiff < threshold) {
            isSoftKeyboardOpened = false;
            for (SoftKeyboardStateListener listener : listeners) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    public void addListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        addListener(listener);
    }
}
