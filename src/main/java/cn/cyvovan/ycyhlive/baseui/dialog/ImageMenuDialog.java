/*
 * A bottom dialog with three menu items that passes the tapped item to an OnMenuClickListener. The
 * public constructor picks a bottom style by name. The private one inflates the layout and sets
 * this dialog as the click listener of all three items. onCreate then pins the window to the
 * bottom edge and widens it to the display width.
 */
package cn.cyvovan.ycyhlive.baseui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cn.cyvovan.ycyhlive.utils.ResFinder;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class ImageMenuDialog extends Dialog implements View.OnClickListener {

    private OnMenuClickListener menuClickListener;

    @SuppressLint("InflateParams")
    private ImageMenuDialog(Context context, int theme) {
        super(context, theme);
        // Inflating with a null parent is why the InflateParams lint warning is suppressed.
        View view = this.getLayoutInflater().inflate(ResFinder.getLayout("wz_dialog_image_menu"), null);
        view.findViewById(ResFinder.getId("wz_image_menu1")).setOnClickListener(this);
        view.findViewById(ResFinder.getId("wz_image_menu2")).setOnClickListener(this);
        view.findViewById(ResFinder.getId("wz_image_menu3")).setOnClickListener(this);
        super.setContentView(view);
    }

    public ImageMenuDialog(Context context) {
        this(context, ResFinder.getStyle("dialog_bottom"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setGravity(Gravity.BOTTOM);
        Display d = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = this.getWindow().getAttributes();
        // Display.getWidth gives the full display width in pixels, so the menu spans the screen
        // edge to edge.
        p.width = d.getWidth();
        this.getWindow().setAttributes(p);
    }

    public void setOnMenuClickListener(OnMenuClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // With no listener, taps do nothing, and the dialog is not dismissed here either way.
        if (menuClickListener != null) {
            // The cast requires each of the three menu views to be a TextView. The listener gets
            // the view itself, so it can check the id or read the text.
            menuClickListener.onMenuClick((TextView) v);
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    public interface OnMenuClickListener {
        void onMenuClick(TextView menu);
    }
}
