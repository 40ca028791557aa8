/*
 * Shows a rule text in a NiftyDialogBuilder dialog with a close icon. The constructor builds the
 * view and the builder at once, and show() displays it. Callers can call show() any number of
 * times on the same instance.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

public class MorningCardRuleDialog {

    public Context context;
    public String content;

    public NiftyDialogBuilder dialogBuilder;

    public MorningCardRuleDialog(Context context, String content) {
        this.context = context;
        this.content = content;

        initView();
    }

    /**
     * The close listener refers to dialogBuilder before it is assigned below. This works because a
     * click can happen only after show(), by which time the builder is set.
     */
    public final void initView() {
        View view = View.inflate(context, R.layout.morning_card_rule_dialog, null);
        ImageView closeIv = (ImageView) view.findViewById(R.id.close_btn);
        TextView contentTv = (TextView) view.findViewById(R.id.morning_card_rule_content_tv);

        contentTv.setText(content);

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
            }
        });

        dialogBuilder = NiftyDialogBuilder.createDefault(context);
        dialogBuilder.hideOptionalPanels();
        // Title and message are cleared, leaving the custom view as the dialog's content.
        dialogBuilder.setTitleText(null);
        dialogBuilder.setMessageText(null);
        // Adds 15 dp of padding on each side, converted to pixels. At density 3 this is 45 px.
        dialogBuilder.setHorizontalPadding(ScreenUtil.dip2px(context, 15.0f), ScreenUtil.dip2px(context, 15.0f));
        dialogBuilder.setTransparentBackground();
        dialogBuilder.setCustomView(view);
    }

    public void show() {
        if (dialogBuilder != null) {
            dialogBuilder.show();
        }
    }
}
