/*
 * Shows a one-line notice of the current campaign in a NiftyDialogBuilder popup with a single
 * close button. The text is a fixed prefix followed by the supplied statement, and only the
 * statement part is coloured. Everything is built in the constructor, and show merely displays it.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

public class CampaignStatementDialog {


    public NiftyDialogBuilder dialogBuilder;
    public Context context;
    public String statement;


    public CampaignStatementDialog(Context context,String statement) {
        this.context = context;
        this.statement = statement;
        initView();
    }

    public final void initView(){
        View view = View.inflate(context, R.layout.campaign_statement_dialog, null);
        TextView statementTV = (TextView) view.findViewById(R.id.message_tv);
        ImageView closeBtn = (ImageView) view.findViewById(R.id.btn_cancel);
        // The prefix is seven characters, including the full-width colon, which is why the colour
        // span below starts at index 7.
        SpannableString first = new SpannableString("当前参与赛事："+statement);
        ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(R.color.color_c3));
        // Coloured from 7 to the end, e.g. a 4-character statement gives a length of 11 and
        // colours indices 7–10. EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text
        // inserted at either edge.
        first.setSpan(span,7,first.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        statementTV.setText(first);

        // Close only dismisses; nothing is reported back to the caller.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
            }
        });

        dialogBuilder = NiftyDialogBuilder.createDefault(context);
        dialogBuilder.hideOptionalPanels();
        dialogBuilder.setTitleText((CharSequence) null);
        dialogBuilder.setMessageText((CharSequence) null);
        dialogBuilder.setTransparentBackground();
        dialogBuilder.setCustomView(view);
    }

    public void show(){
        if (dialogBuilder != null){
            dialogBuilder.show();
        }

    }


}
