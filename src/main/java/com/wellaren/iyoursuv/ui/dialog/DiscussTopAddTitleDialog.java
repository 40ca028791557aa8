/*
 * Shows a dialog for entering or viewing a pinned post's title. In editable mode, a text watcher
 * keeps a remaining-characters tip in step with the input. Otherwise the field cannot take focus
 * and no tip is set. The edit button passes the current text to the registered OnClickListener,
 * and the dialog stays open until the caller calls hideDialog.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

/**
 * Function:置顶帖子dialog
 *
 */
public class DiscussTopAddTitleDialog {
    private TextView editBtn;
    private NiftyDialogBuilder mDialogBuilder;
    private Context mContext;
    private EditText mTitleEdit;
    private TextView mTips;
    /**
     * Character limit used only for the remaining-count tip in this class; no length cap is
     * applied to the field here.
     */
    private static final int SING_INPUT_MAX = 20;
    private String mTitle = "";
    private boolean mIsEditAble = true;
    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The remaining count is the limit minus the current length; for example, 5 typed
            // characters leave 15.
            String docNumText = mTitleEdit.getText().toString();
            if (LocalTextUtil.isNotEmpty(docNumText )){
                int inputNum = SING_INPUT_MAX - docNumText.length();
                Resources resources = mContext.getResources();
                String tips = resources.getString(R.string.top_titel_tips, inputNum);
                // This branch sets the formatted string as plain text, while the empty branch and
                // initView pass it through Html.fromHtml.
                mTips.setText(tips);
            } else if (LocalTextUtil.isEmpty(docNumText )){
                Resources resources = mContext.getResources();
                String tips = resources.getString(R.string.top_titel_tips, SING_INPUT_MAX);
                mTips.setText(Html.fromHtml(tips));
            }
        }
    };
    public DiscussTopAddTitleDialog(Context context, boolean isEditAble,String title) {
        this.mContext = context;
        this.mIsEditAble = isEditAble;
        this.mTitle = title;
        initView();
    }

    private OnClickListener onClickListener;
    public static interface OnClickListener{
        public void onClick(String title);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    private void initView() {
        View viewDetailDialog = View.inflate(mContext, R.layout.discuss_top_add_title_dialog_layout, null);
        editBtn =  (TextView) viewDetailDialog.findViewById(R.id.edit_btn);
        mTips =  (TextView) viewDetailDialog.findViewById(R.id.tips);
        mTitleEdit =  (EditText) viewDetailDialog.findViewById(R.id.title_edit);
        // A title other than the empty string is prefilled; it is set before the watcher is
        // attached, so it does not trigger the tip update.
        if(!("").equals(mTitle)){
            mTitleEdit.setText(mTitle);
        }
        // Read-only mode blocks focus so the prefilled title can't be edited, and it skips the tip
        // and the watcher.
        if(! mIsEditAble){
            mTitleEdit.setFocusable(false);
            mTitleEdit.setFocusableInTouchMode(false);
        }else{
            Resources resources = mContext.getResources();
            String tips = resources.getString(R.string.top_titel_tips, SING_INPUT_MAX);
            mTips.setText(Html.fromHtml(tips));
            mTips.setTextColor(mContext.getResources().getColor(R.color.color_b3b3b3));
            mTitleEdit.addTextChangedListener(mTextWatcher);
            mTitleEdit.setFocusable(true);
            mTitleEdit.setFocusableInTouchMode(true);
        }
        editBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = mTitleEdit.getText().toString();
                // setOnClickListener must have been called before the button is tapped; the dialog
                // is not dismissed here.
                onClickListener.onClick(title);
            }
        });

        mDialogBuilder = NiftyDialogBuilder.createDefault(mContext);
        mDialogBuilder.hideOptionalPanels();
        mDialogBuilder.setTitleText((CharSequence) null);
        mDialogBuilder.setMessageText((CharSequence) null);
        mDialogBuilder.setCustomView(viewDetailDialog);
    }
    public void hideDialog(){
        mDialogBuilder.dismiss();
    }
    public void showDialog() {
        mDialogBuilder.show();
    }
}
