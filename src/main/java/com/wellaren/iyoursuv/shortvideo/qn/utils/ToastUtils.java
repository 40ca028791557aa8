package com.wellaren.iyoursuv.shortvideo.qn.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts for the short video screens, including the error codes the recorder and editor report.
 */
public class ToastUtils {

    /**
     * Toast.makeText needs a thread with a Looper, normally the main thread.
     */
    public static void showShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static void showToast(Context context, String msg) {
        showShort(context, msg);
    }

    /**
     * "操作失败，错误码：" followed by the code, e.g. -4 gives "操作失败，错误码：-4".
     */
    public static void toastErrorCode(Context context, int errorCode) {
        showShort(context, "操作失败，错误码：" + errorCode);
    }

    /**
     * This and showErrorToast are plain aliases of toastErrorCode and show the same short toast.
     */
    public static void showErrorCode(Context context, int errorCode) {
        toastErrorCode(context, errorCode);
    }

    public static void showErrorToast(Context context, int errorCode) {
        toastErrorCode(context, errorCode);
    }
}
