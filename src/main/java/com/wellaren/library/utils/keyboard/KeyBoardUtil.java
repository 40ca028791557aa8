package com.wellaren.library.utils.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * Opens, closes and watches the soft keyboard.
 */
public class KeyBoardUtil {

    /**
     * Told when the soft keyboard shows or hides, with its height in px.
     */
    public interface OnSoftKeyboardChangeListener {
        void onSoftKeyboardChange(int keyboardHeight, boolean visible);
    }

    public interface OnKeyBoardShowListener {
        void onChanged(int keyboardHeight, boolean isShown);
    }

    /**
     * Can return null; every caller checks for it.
     */
    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Focuses the view and opens the soft keyboard for it.
     */
    public static void showSoftInput(View view, Context context) {
        // The view takes focus first because the input method serves the focused view.
        view.requestFocus();
        InputMethodManager imm = imm(context);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void showSoftInput(View view) {
        showSoftInput(view, view.getContext());
    }

    public static void showKeyboard(View view, Context context) {
        showSoftInput(view, context);
    }

    public static void showKeyBoard(View view, Context context) {
        showSoftInput(view, context);
    }

    /**
     * Closes the soft keyboard of the view's window.
     */
    public static void hideSoftInput(View view, Context context) {
        InputMethodManager imm = imm(context);
        if (imm != null) {
            // The window token is only set while the view is attached to a window.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(View view) {
        hideSoftInput(view, view.getContext());
    }

    public static void hideKeyboard(View view, Context context) {
        hideSoftInput(view, context);
    }

    public static void hideKeyboard(View view) {
        hideSoftInput(view, view.getContext());
    }

    public static void hideKeyBoard(View view, Context context) {
        hideSoftInput(view, context);
    }

    public static void hideKeyBoard(View view) {
        hideSoftInput(view, view.getContext());
    }

    public static void closeKeyboard(View view, Context context) {
        hideSoftInput(view, context);
    }

    public static void closeKeyboard(View view) {
        hideSoftInput(view, view.getContext());
    }

    /**
     * Watches the activity's visible frame: when it shrinks by more than a fifth of the screen,
     * the soft keyboard is taken as shown, with the shrink as its height. The listener is told
     * only on a change.
     */
    public static void observeSoftKeyboard(Activity activity, final OnSoftKeyboardChangeListener listener) {
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts at -1 so the first layout always reports, even a hidden keyboard with height
            // 0.
            private int lastHeight = -1;
            private boolean lastVisible;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                // The root view's height is the full window height; rect.bottom is the bottom of
                // the part left visible above the keyboard.
                int screenHeight = decorView.getRootView().getHeight();
                int keyboardHeight = screenHeight - rect.bottom;
                // On a 2000 px screen the frame must shrink by more than 400 px. Smaller changes,
                // such as a navigation bar, count as hidden.
                boolean visible = keyboardHeight > screenHeight / 5;
                if (!visible) {
                    // A hidden keyboard is always reported as 0, so small shrinks below the
                    // threshold do not trigger a call.
                    keyboardHeight = 0;
                }
                if (keyboardHeight != lastHeight || visible != lastVisible) {
                    lastHeight = keyboardHeight;
                    lastVisible = visible;
                    listener.onSoftKeyboardChange(keyboardHeight, visible);
                }
            }
        });
    }

    public static void setSoftKeyboardListener(Activity activity, OnSoftKeyboardChangeListener listener) {
        observeSoftKeyboard(activity, listener);
    }

    public static void addOnSoftKeyboardChangeListener(Activity activity, OnSoftKeyboardChangeListener listener) {
        observeSoftKeyboard(activity, listener);
    }

    /**
     * Adapts the older listener type onto the same watcher.
     */
    public static void addKeyboardListener(Activity activity, final OnKeyBoardShowListener listener) {
        observeSoftKeyboard(activity, new OnSoftKeyboardChangeListener() {
            @Override
            public void onSoftKeyboardChange(int keyboardHeight, boolean visible) {
                listener.onChanged(keyboardHeight, visible);
            }
        });
    }
}
