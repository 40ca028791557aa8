package cn.cyvovan.ycyhlive.uikit;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * A panel that slides up from the bottom of the screen (photo source choice): a dialog with the
 * given theme showing the given layout at full width.
 */
public class BottomView {

    private final Dialog dialog;
    private final View contentView;
    private int animStyle;

    public BottomView(Context context, int theme, int layoutResId) {
        dialog = new Dialog(context, theme);
        // Inflated with no parent, so the layout's own root size is dropped. The width is set on
        // the window in show().
        contentView = LayoutInflater.from(context).inflate(layoutResId, null);
    }

    public View getView() {
        return contentView;
    }

    public View getContentView() {
        return contentView;
    }

    /**
     * Takes effect at the next show(), not on a panel already showing.
     */
    public void setAnimation(int animStyle) {
        this.animStyle = animStyle;
    }

    public void setAnimStyle(int animStyle) {
        setAnimation(animStyle);
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    /** Shows the panel; canceledOnTouchOutside lets a tap above it close it. */
    public void show(boolean canceledOnTouchOutside) {
        // Set on every show, so the same view is shown again after a dismiss.
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // 0 means no style was set, and the theme's animation stays.
            if (animStyle != 0) {
                window.setWindowAnimations(animStyle);
            }
            // Stretches the window to the screen width, so the panel spans edge to edge at the
            // bottom.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public void dismiss() {
        // Safe to call before show() or twice, since a hidden dialog is left alone.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
