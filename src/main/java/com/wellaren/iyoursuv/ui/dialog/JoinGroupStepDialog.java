/*
 * Shows a NiftyDialogBuilder dialog with a guide image and a text that, when tapped, opens WeChat
 * through WXShareManager and closes the dialog. Closing the dialog in any way also finishes the
 * host activity. The constructor builds everything, so show only displays it.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.manager.WXShareManager;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

public class JoinGroupStepDialog {

    public FragmentActivity activity;
    public NiftyDialogBuilder dialogBuilder;

    public JoinGroupStepDialog(FragmentActivity activity) {
        this.activity = activity;
        initView();
    }

    public final void initView() {
        View view = View.inflate(activity, R.layout.join_group_step_dialog, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.join_group_step_img);
        TextView textView = (TextView) view.findViewById(R.id.join_group_step_wx);
        // The guide image is loaded through GlideUtil from a bundled mipmap resource.
        GlideUtil.getInstance().loadResourceImage(activity, R.mipmap.bg_car_guide_attention, imageView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new WXShareManager(activity).openWXApp();
                // This dismissal fires the dismiss listener below, so tapping the text also
                // finishes the activity.
                dialogBuilder.dismiss();
            }
        });
        // dialogBuilder is used in the click listener above before it is assigned here, which is
        // fine because a click can only come after show.
        dialogBuilder = NiftyDialogBuilder.createDefault(activity);
        dialogBuilder.hideOptionalPanels();
        dialogBuilder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Any dismissal, including the WeChat tap, ends the host activity, so this dialog
                // is the last thing that activity shows.
                activity.finish();
            }
        });
        // Title and message are cleared so that only the custom view is shown.
        dialogBuilder.setTitleText(null);
        dialogBuilder.setMessageText(null);
        dialogBuilder.setCustomView(view);
    }

    public void show() {
        if (dialogBuilder != null) {
            dialogBuilder.show();
        }
    }

}
