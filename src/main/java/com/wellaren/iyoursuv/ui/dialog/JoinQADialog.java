/*
 * Shows a popup with a coin text and two round buttons; constructing an instance, directly or
 * through showDialog, displays it at once. The instance is its own click listener for both buttons
 * and tells them apart by view id. The help button opens a help page and leaves the dialog open.
 * The join button opens a web page and then dismisses. The caller's cancel listener is passed to
 * the builder as both its main click listener and its key listener.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.view.RoundBtn;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

public class JoinQADialog implements View.OnClickListener {

    private Activity mActivity;
    /**
     * Set during construction and used by dismissDialog. It is the only handle that can close the
     * dialog from outside.
     */
    private NiftyDialogBuilder mDialogBuilder;
    private View.OnClickListener mCancelDialogListener;

    public JoinQADialog(Activity activity, View.OnClickListener cancelDialogListener) {
        mActivity = activity;
        mCancelDialogListener = cancelDialogListener;

        // init runs after both fields are assigned, because the builder setup reads
        // mCancelDialogListener.
        init(activity);
    }

    private void init(final Activity activity) {

        View contentView = View.inflate(activity, R.layout.join_qa_dialog, null);

        ViewHolder holder = new ViewHolder(contentView);

        Typeface typeface = IYourSuvUtil.genGoboldTypeface(activity);
        if (typeface != null) {
            holder.coinTv.setTypeface(typeface);
        }

        holder.whatCoinBtn.setOnClickListener(this);
        holder.joinNowBtn.setOnClickListener(this);

        mDialogBuilder = NiftyDialogBuilder.createDefault(activity);
        // Optional panels are hidden and title and message cleared, so only the custom view is
        // visible.
        mDialogBuilder.hideOptionalPanels();
        mDialogBuilder.setTransparentBackground();

        mDialogBuilder.setTitleText((CharSequence) null);
        mDialogBuilder.setMessageText((CharSequence) null);
        mDialogBuilder.setCustomView(contentView);

        // The same listener object serves clicks and key events; whether it is null is left to the
        // builder.
        mDialogBuilder.setMainClickListener(mCancelDialogListener);
        mDialogBuilder.setKeyListener(mCancelDialogListener);
        mDialogBuilder.show();
    }

    public static void showDialog(final Activity activity, View.OnClickListener cancelDialogListener) {

        new JoinQADialog(activity, cancelDialogListener);
    }

    public void dismissDialog(){
        if(mDialogBuilder != null){
            mDialogBuilder.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.what_coin_btn:
                // Help page index 1 is passed as given, and the dialog stays open behind it.
                NavigatorUtil.goMeHelp(mActivity, 1);
                break;
            case R.id.join_now_btn:
                NavigatorUtil.openWebFresherQuesIfLoggedIn(mActivity);
                // Dismissal happens after the web navigation call, and only on this branch.
                dismissDialog();
                break;
            default:break;
        }
    }

    static class ViewHolder {

        @BindView(R.id.coin_tv)
        TextView coinTv;
        @BindView(R.id.what_coin_btn)
        RoundBtn whatCoinBtn;
        @BindView(R.id.join_now_btn)
        RoundBtn joinNowBtn;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
