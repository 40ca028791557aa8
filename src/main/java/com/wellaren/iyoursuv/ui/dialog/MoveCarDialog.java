/*
 * Provides a configurable confirm-style dialog on top of NiftyDialogBuilder. The constructor
 * inflates the view and builds the dialog. The caller then sets texts, the subtitle and the
 * confirm action through setters, and calls show(). The setters work before or after show()
 * because the views already exist. Cancel always dismisses, and confirm runs the caller's listener
 * and then dismisses.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

public class MoveCarDialog {

    public Context context;

    public TextView titleTv;
    public TextView subtitleTv;
    public TextView cancelTv;
    public TextView confirmTv;

    public NiftyDialogBuilder dialogBuilder;

    public MoveCarDialog(Context context) {
        this.context = context;

        initView();
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.move_car_dialog, null);

        titleTv = (TextView)view.findViewById(R.id.move_car_dialog_title_tv);
        subtitleTv = (TextView)view.findViewById(R.id.move_car_dialog_subtitle_tv);
        cancelTv = (TextView)view.findViewById(R.id.move_car_dialog_cancel_tv);
        confirmTv = (TextView)view.findViewById(R.id.move_car_dialog_confirm_tv);

        // The subtitle starts hidden. Only setSubtitle makes it visible.
        subtitleTv.setVisibility(View.GONE);

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogBuilder != null) {
                    dialogBuilder.dismiss();
                }
            }
        });

        dialogBuilder = NiftyDialogBuilder.createDefault(context);
        dialogBuilder.hideOptionalPanels();
        // Adds 24 dp of padding on each side, converted to pixels by dp2px.
        dialogBuilder.setHorizontalPadding(ScreenUtil.dp2px(context, 24f), ScreenUtil.dp2px(context, 24f));
        dialogBuilder.setTitleText(null);
        dialogBuilder.setMessageText(null);
        dialogBuilder.setCustomView(view);
    }

    public void show() {
        if (dialogBuilder != null) {
            dialogBuilder.show();
        }
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }

    /**
     * Sets the text and reveals the row, including for an empty string.
     */
    public void setSubtitle(String subtitle) {
        subtitleTv.setText(subtitle);
        subtitleTv.setVisibility(View.VISIBLE);
    }

    public void setCancelText(String cancelText) {
        cancelTv.setText(cancelText);
    }

    public void setConfirmText(String confirmText) {
        confirmTv.setText(confirmText);
    }

    /**
     * GONE also removes the button's space from the layout.
     */
    public void setConfirmVisible(boolean visible) {
        confirmTv.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Until this is called, the confirm button has no listener and does nothing. Each call
     * replaces the earlier wrapper. A null listener still gives a button that just dismisses.
     */
    public void setConfirmClickListener(View.OnClickListener onClickListener) {
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
                if (dialogBuilder != null) {
                    dialogBuilder.dismiss();
                }
            }
        });
    }
}
