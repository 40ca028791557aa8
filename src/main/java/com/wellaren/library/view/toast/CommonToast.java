/*
 * Holds one centred, short-duration Toast over a TextView inflated from common_toast. The
 * resource-id and text entry points all pass through showToast, which sets the text on the shared
 * view and shows the same Toast. release drops the Toast, ending its use.
 */
package com.wellaren.library.view.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.wellaren.library.R;

public class CommonToast {

    public Context context;
    public Toast toast;
    public TextView messageTv;

    public CommonToast(Context context) {
        this.context = context;
        this.initView();
    }

    public final void initView() {
        messageTv = (TextView) View.inflate(context, R.layout.common_toast, null);

        toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(messageTv);
    }

    /**
     * The id is resolved against the stored context before showing, and an unknown id makes
     * getString throw.
     */
    public void showLongRes(@StringRes int messageId){
        showToast(true, context.getResources().getString(messageId));
    }

    public void showLong(CharSequence message){
        showToast(true, message);
    }

    /**
     * No show method may be called afterwards, because showToast uses toast without a null check.
     */
    public void release(){
        if(toast != null){
            toast = null;
        }
    }

    /**
     * Each entry point ends here, and the text view is shared, so the newest message overwrites
     * the previous one.
     */
    public final void showToast(boolean isLong, CharSequence message){
        messageTv.setText(message);
        toast.show();
    }

    public void showShortRes(@StringRes int messageId){
        showToast(false, context.getResources().getString(messageId));
    }

    public void show(CharSequence message){
        showToast(false, message);
    }
}
