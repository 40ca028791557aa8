package com.wellaren.iyoursuv.shortvideo.view;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Horizontal 0-100 progress dialog shown while a recorded video is being saved; the back key
 * cancels it.
 */
public class CustomProgressDialog extends ProgressDialog {

    public CustomProgressDialog(Context context) {
        super(context);
        setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        setMax(100);
        setCancelable(true);
        // A tap outside does not close it; only the back key cancels.
        setCanceledOnTouchOutside(false);
    }
}
