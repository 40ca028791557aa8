/*
 * Shows a full-screen dialog whose content card holds example review points, either satisfied ones
 * or unsatisfied ones, chosen by an integer type. The constructor calls setupContent at once, so
 * the view is built before the dialog is ever shown. setupContent sizes and places the card and
 * sends taps on the mask and the close icon to onClick, which dismisses. It also makes the card
 * visible from the show listener. onCreate then stretches the window to the full screen.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrono.android.dvtlibrary.page.DvtDialogImpl;
import com.wellaren.iyoursuv.R;
import com.wellaren.library.utils.app.ScreenUtil;

/**
 * Implements View.OnClickListener so that both clickable views share the single onClick handler
 * below.
 */
public class CarScoreAddTipsDialog extends DvtDialogImpl implements DialogInterface, View.OnClickListener {

    public Activity activity;

    public CarScoreAddTipsDialog(Activity activity, int type, int margin) {
        super(activity, R.style.dialog_tran);
        this.activity = activity;
        // The content is built inside the constructor, so setContentView and the show listener are
        // already set when a caller gets the instance from createDialog.
        setupContent(activity, type, margin);
    }

    public static CarScoreAddTipsDialog createDialog(Activity activity, int type, int margin) {
        return new CarScoreAddTipsDialog(activity, type, margin);
    }

    public final void setupContent(Activity activity, int type, int margin) {
        View view = View.inflate(activity, R.layout.car_score_add_tips_dialog, null);

        final FrameLayout contentLayout = view.findViewById(R.id.content_layout);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
        int marginPx = ScreenUtil.dip2px(activity, 35);
        // The card width is 305/375 of the screen width; for example, a 1080px-wide screen gives
        // (int) 878.4 = 878px.
        layoutParams.width = (int) (ScreenUtil.getScreenWidth(this.activity) * 305f / 375f);
        // The margin parameter is used directly as a top offset in pixels, while the side margins
        // are a fixed 35dp.
        layoutParams.setMargins(marginPx, margin, marginPx, 0);
        // Without a top offset the content is centered on screen
        if (margin <= 0) {
            layoutParams.gravity = Gravity.CENTER;
        }
        contentLayout.setLayoutParams(layoutParams);

        FrameLayout maskLayout = view.findViewById(R.id.mask_layout);
        ImageView imgClose = view.findViewById(R.id.img_close);

        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvPersonalFeel = view.findViewById(R.id.tv_personal_feel);

        maskLayout.setOnClickListener(this);
        imgClose.setOnClickListener(this);
        // Type 1 fills in the satisfied examples and type 2 the unsatisfied ones; any other value
        // leaves both TextViews with whatever the layout gives them.
        if (type == 1) {
            tvPersonalFeel.setText("最满意示例：");
            tvContent.setText("1.外观好看，开在街头上回头率特高。\n" +
                    "2.座椅舒服，就和坐沙发一样，日产车的座椅也没有这台车舒服。\n" +
                    "3.车身做工扎实，底盘很稳，开这全车很整。");
        } else if (type == 2) {
            tvPersonalFeel.setText("最不满意示例：");
            tvContent.setText( "1.油耗太高了。\n" +
                    "2.双离合变速箱，低速换挡还是能感觉到明显顿挫。\n" +
                    "3.动力偏弱，高速想超车的话需要提前踩油门。");
        }

        setContentView(view);
        // The card is set VISIBLE only when the dialog reports it has been shown.
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                contentLayout.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the close icon and the mask dismiss the dialog; clicks on any other view are
        // ignored.
        if (id == R.id.img_close || id == R.id.mask_layout) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window attributes are changed after super.onCreate, where the window and content are
        // already set up.
        WindowManager.LayoutParams att = getWindow().getAttributes();
        // The window fills the screen, so the mask covers it all.
        att.height = WindowManager.LayoutParams.MATCH_PARENT;
        att.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(att);
    }

}
