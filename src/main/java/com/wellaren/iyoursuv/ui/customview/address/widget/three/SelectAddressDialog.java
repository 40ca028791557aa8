/*
 * Wraps an AddressSelector in a borderless dialog pinned to the bottom edge; the caller constructs
 * it and then calls init once with the selector.
 */
package com.wellaren.iyoursuv.ui.customview.address.widget.three;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.utils.app.ScreenUtil;

/**
 * Bottom dialog that shows an AddressSelector's view; the selector's close button dismisses it.
 */
public class SelectAddressDialog extends Dialog {

    public SelectAddressDialog(Context context) {
        super(context);
        // The title feature has to be requested before setContentView, which happens later in
        // init.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void init(Context context, AddressSelector selector) {
        selector.dialog = this;
        setContentView(selector.getRootView());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomToTopAnim);
            // Full width and a fixed 438 dp height, converted to pixels for the screen's density;
            // the transparent window background leaves only the selector's own drawing visible.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(context, 438));
        }
    }
}
