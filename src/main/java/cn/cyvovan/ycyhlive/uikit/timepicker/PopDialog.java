/*
 * Wraps a Dialog styled by the BottomViewTheme resource and pins the given view to the screen
 * bottom at full width. The constructor does all the setup, so callers only call show and dismiss.
 * Tapping outside cancels the dialog, and that cancel reaches the optional listener.
 */
package cn.cyvovan.ycyhlive.uikit.timepicker;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.cyvovan.ycyhlive.utils.ResFinder;

public class PopDialog {

    private Dialog dialog;
    private DialogInterface.OnCancelListener cancelListener;

    public PopDialog(Context context, View view, DialogInterface.OnCancelListener cancelListener) {
        dialog = new Dialog(context, ResFinder.getStyleId("BottomViewTheme"));
        //必须要最大宽度
        view.setMinimumWidth(10000);
        this.cancelListener = cancelListener;
        setupWindow(view);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private void setupWindow(View contentView) {
        Window window = dialog.getWindow();
        // Lets the window resize for the soft keyboard and keeps the keyboard hidden when the
        // dialog opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.x = 0;
        wlp.y = -1000;
        wlp.gravity = Gravity.BOTTOM;
        // Pushes the edited attributes to the dialog's window.
        dialog.onWindowAttributesChanged(wlp);
        dialog.setCanceledOnTouchOutside(true);
        // A null listener is skipped, so cancelling then just closes the dialog.
        if (cancelListener != null) {
            dialog.setOnCancelListener(cancelListener);
        }
        dialog.setContentView(contentView);
    }

}
