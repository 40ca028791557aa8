/*
 * Shows a short toast and makes a new one on each call.
 */
package cn.cyvovan.ycyhlive.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
