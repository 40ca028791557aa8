/*
 * Wraps one centred, short-duration Toast whose whole view is a single TextView inflated from
 * common_toast. Each call to show replaces that view's text and shows the same Toast again.
 */
package com.wellaren.library.view.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.wellaren.library.R;

//居中显示的Toast
public class CommonCenterToast {

    public Context context;
    public Toast toast;
    public TextView messageTv;

    public CommonCenterToast(Context context) {
        this.context = context;
        this.initView();
    }

    public final void initView() {
        // The layout's root must be a TextView because the inflated view is cast to one directly.
        messageTv = (TextView) View.inflate(context, R.layout.common_toast, null);
        messageTv.setGravity(Gravity.CENTER);

        toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(messageTv);
    }

    public void show(String message) {
        showToast(true, message);
    }

    /**
     * The message view and Toast are shared, so the latest text replaces any earlier message.
     */
    public final void showToast(boolean isCenter, String message){
        messageTv.setText(message);
        toast.show();
    }
}
