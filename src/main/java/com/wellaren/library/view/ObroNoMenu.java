/*
 * Shows caller-supplied content inside a framed popup placed at fixed window coordinates. The
 * setters collect the offset, content and anchor and ignore null, so an earlier value stays. show
 * places the content in the inflated frame, builds the PopupWindow and displays it, and dismiss
 * closes it. show reads all three values without checks, and any exception it hits is caught and
 * only printed, so nothing appears.
 */
package com.wellaren.library.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.wellaren.library.R;

public class ObroNoMenu {

    public Activity activity;
    public PopupWindow popupWindow;
    public View menuView;
    public View contentView;
    public View anchorView;
    public FrameLayout contentLayout;
    public int[] offset;
    public PopupWindow.OnDismissListener dismissListener;

    public ObroNoMenu(Activity activity) {
        this.activity = activity;
        menuView = activity.getLayoutInflater().inflate(R.layout.obrono_menu, null);
        ImageView triangleImage = (ImageView) menuView.findViewById(R.id.triangle_img);
        contentLayout = (FrameLayout) menuView.findViewById(R.id.content_layout);
    }

    public ObroNoMenu setOffset(int[] offset) {
        if (offset != null) {
            this.offset = offset;
        }
        return this;
    }

    public ObroNoMenu setContentView(View contentView) {
        if (contentView != null) {
            this.contentView = contentView;
        }
        return this;
    }

    public ObroNoMenu setAnchorView(View anchorView) {
        if (anchorView != null) {
            this.anchorView = anchorView;
        }
        return this;
    }

    public void show() {
        try {
            // addView throws if contentView already has a parent, as on a second show() with the
            // same view, and the catch below only prints the error.
            contentLayout.addView(contentView);
            // Created as not focusable and sized to wrap the menu view's own content.
            popupWindow = new PopupWindow(menuView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, false);
            popupWindow.setBackgroundDrawable(
                    new BitmapDrawable(activity.getResources(), (Bitmap) null));
            popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
            // With a background drawable set, a touch outside the popup dismisses it.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setOnDismissListener(dismissListener);
            // offset[0] and offset[1] are x and y measured from the window's top-left corner. The
            // anchor only supplies the window token.
            popupWindow.showAtLocation(anchorView, Gravity.LEFT | Gravity.TOP, offset[0], offset[1]);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Handed to the popup when show() creates it.
     */
    public ObroNoMenu setMenuDismissListener(PopupWindow.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }
}
