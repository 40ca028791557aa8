/*
 * Builds a dialog once, in the constructor, from the about_famous_car_dialog layout on a
 * NiftyDialogBuilder with a transparent background and no title or message text. The only control
 * wired here is a close button, and show displays the dialog.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

public class AboutFamousCarDialog {

    public Context context;
    public NiftyDialogBuilder dialogBuilder;

    public AboutFamousCarDialog(Context context) {
        this.context = context;
        initView();
    }

    public void show() {
        if (dialogBuilder != null) {
            dialogBuilder.show();
        }
    }

    public final void initView() {

        View contentView = View.inflate(context, R.layout.about_famous_car_dialog, null);
        ImageView mCloseBtn = contentView.findViewById(R.id.cancel_btn);

        mCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialogBuilder is read when the button is clicked, not when the listener is
                // created, so assigning it further down in initView is enough.
                dialogBuilder.dismiss();
            }
        });

        dialogBuilder = NiftyDialogBuilder.createDefault(context);

        dialogBuilder.hideOptionalPanels();

        dialogBuilder.setTitleText((CharSequence) null);
        dialogBuilder.setMessageText((CharSequence) null);
        dialogBuilder.setTransparentBackground();
        dialogBuilder.setCustomView(contentView);

    }

}
