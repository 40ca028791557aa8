/*
 * Shows short toasts through one reusable slot: each call cancels the toast this instance showed
 * last, then shows the new one, so messages replace each other instead of queuing. Every other
 * show variant forwards to show(CharSequence), turning string resource ids into text first.
 */
package com.wellaren.library.view.toast;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Short toast of the app; one Toast per instance, so a new message replaces the shown one.
 */
public class ObroNoToast {

    public Context context;
    public Toast toast;

    public ObroNoToast(Context context) {
        this.context = context;
    }

    public void show(CharSequence message) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.show();
    }

    public void show(@StringRes int messageId) {
        // Throws if the id names no string resource.
        show(context.getResources().getString(messageId));
    }

    public void showRes(@StringRes int messageId) {
        show(messageId);
    }

    public void showToast(CharSequence message) {
        show(message);
    }

    public void showToast(@StringRes int messageId) {
        show(messageId);
    }

    public void showError(CharSequence message) {
        show(message);
    }

    public void showError(@StringRes int messageId) {
        show(messageId);
    }

    public void showSuccess(CharSequence message) {
        show(message);
    }
}
