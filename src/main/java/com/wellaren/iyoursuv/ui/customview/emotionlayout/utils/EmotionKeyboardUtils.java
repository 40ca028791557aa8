/*
 * Shows and hides the soft keyboard through the platform input method service; FunctionLayout
 * calls both when it switches between the keyboard and its panels.
 */
package com.wellaren.iyoursuv.ui.customview.emotionlayout.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Opens and closes the soft keyboard for the emotion keyboard.
 */
public class EmotionKeyboardUtils {

    public static void openSoftKeyboard(EditText editText) {
        // Focus is forced first because showSoftInput only acts on the view that currently has
        // input focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    public static void closeSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token picks what to hide, so any view attached to the input's window works
        // here.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
