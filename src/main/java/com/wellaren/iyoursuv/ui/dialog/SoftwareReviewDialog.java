/*
 * Offers three actions in a transparent-background dialog: open the feedback screen, open this
 * app's store page for rating, or close. The constructor builds the view and the builder, and
 * showDialog shows it. Both actions that open another screen close the dialog after starting their
 * activity.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.activity.MeFeedbackActivity;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

public class SoftwareReviewDialog {
    private NiftyDialogBuilder mDialogBuilder;
    private Context mContext ;

    public SoftwareReviewDialog(Context context){
        this.mContext = context ;
        initView();
    }
    private void initView() {
        View contentView = View.inflate(mContext, R.layout.software_review_dialog_layout, null);
        TextView feedbackBtn = (TextView) contentView.findViewById(R.id.feedback_btn);
        TextView softwareReviewBtn = (TextView) contentView.findViewById(R.id.software_review_btn);
        ImageView closeBtn = (ImageView) contentView.findViewById(R.id.close_img);

        feedbackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the feedback activity from the dialog's context, then closes the dialog.
                Intent intent =MeFeedbackActivity.getStartIntent(mContext);
                mContext.startActivity(intent);
                mDialogBuilder.dismiss();
            }
        });
        softwareReviewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Uri packageUri = Uri.parse("market://details?id=" + mContext.getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, packageUri);
                    // NEW_TASK lets the start succeed even when mContext is not an Activity.
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(goToMarket);
                    mDialogBuilder.dismiss();
                } catch (Exception ex) {

                }

            }
        });
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogBuilder.dismiss();
            }
        });

        mDialogBuilder = NiftyDialogBuilder.createDefault(mContext);
        mDialogBuilder.hideOptionalPanels();
        mDialogBuilder.setTransparentBackground();
        mDialogBuilder.setTitleText((CharSequence)null);
        mDialogBuilder.setMessageText((CharSequence)null);
        mDialogBuilder.setCustomView(contentView);

    }

    public void showDialog(){
        mDialogBuilder.show();
    }
}
