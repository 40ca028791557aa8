/*
 * Shows a one-off reward popup built from an AwardsBean, listing its assets and experiences values
 * above two buttons. showDialog is the only entry point: it creates an instance whose init
 * inflates the layout, binds views through ViewHolder, fills the text, configures a
 * NiftyDialogBuilder and shows it at once. No reference to the instance is kept; the builder stays
 * reachable through its own click listeners. The cancel button closes the dialog and forwards to
 * the caller's listener, while the OK button closes it and switches to main tab 1.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.AwardsBean;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

public class GoPostDialog {

    public static void showDialog(final Activity activity, AwardsBean awards, final View.OnClickListener listener) {

        new GoPostDialog(activity, awards, listener);
    }

    private GoPostDialog(final Activity activity, AwardsBean awards, final View.OnClickListener listener) {

        init(activity, awards, listener);
    }

    private void init(final Activity activity, AwardsBean awards, final View.OnClickListener listener) {

        View contentView = View.inflate(activity, R.layout.go_post_dialog, null);

        ViewHolder holder = new ViewHolder(contentView);

        // The font helper may return null; the text views then keep the typeface from the layout.
        Typeface typeface = IYourSuvUtil.genGoboldTypeface(activity);
        if (typeface != null) {
            holder.coinTv.setTypeface(typeface);
            holder.expTv.setTypeface(typeface);
        }

        // The text is a plus sign, the value and a unit label, so assets 20 shows as "+20"
        // followed by the label.
        holder.coinTv.setText("+" + awards.getAssets() + " 有车币");
        holder.expTv.setText("+" + awards.getExperiences() + " 经验值");

        final NiftyDialogBuilder niftyBuilder = NiftyDialogBuilder.createDefault(activity);
        niftyBuilder.setTransparentBackground();
        niftyBuilder.setButtonsBackground(R.drawable.solid_ffffff_bottom_corners_4dp_shape);

        // Title and message are cleared so that only the custom content view and the two buttons
        // appear.
        niftyBuilder.setTitleText((CharSequence) null);
        niftyBuilder.setMessageText((CharSequence) null);
        niftyBuilder.setCustomView(contentView);

        niftyBuilder.setCancelText("查看评论");

        niftyBuilder.setOkText("去发帖");

        niftyBuilder.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the caller's listener sees
                // it already closed.
                niftyBuilder.dismiss();
                // The listener may be null, in which case the button only closes the dialog.
                if(listener!=null){
                    listener.onClick(v);
                }
            }
        });

        niftyBuilder.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                niftyBuilder.dismiss();
                // Tab index 1 is passed as given. The dialog's own cancel listener is not involved
                // on this path.
                NavigatorUtil.goMainTab(activity, 1);
            }
        });

        niftyBuilder.show();
    }

    static class ViewHolder {

        @BindView(R.id.coin_tv)
        TextView coinTv;
        @BindView(R.id.exp_tv)
        TextView expTv;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
