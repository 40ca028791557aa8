/*
 * Small device helpers: converting dp to pixels, closing the soft keyboard for a field, and
 * putting plain text on the clipboard.
 */
package cn.cyvovan.ycyhlive.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class TDevice {

    /**
     * Not rounded, unlike CommonUtil.dip2px: 3 dp at density 1.5 stays 4.5.
     */
    public static float dipToPx(Context context, int dip) {
        return dip * context.getResources().getDisplayMetrics().density;
    }

    public static void hideSoftKeyboard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the field's window token, which a field not yet attached to a window lacks.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
