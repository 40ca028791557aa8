package cn.cyvovan.ycyhlive.baseui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.cyvovan.ycyhlive.utils.ResFinder;
import cn.cyvovan.ycyhlive.utils.StringUtil;
import cn.cyvovan.ycyhlive.utils.ToastUtils;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class EditDialog extends Dialog implements View.OnClickListener {

    private Context context;

    private TextView titleView;
    private EditText contentEdit;

    private Button cancelButton;
    private Button commitButton;
    private EditDialog.EditDialogCallBack callBack;

    public EditDialog(Context context) {
        // The default theme is looked up by name at runtime, not through a compiled R constant.
        this(context, ResFinder.getStyle("dialog_common"));
    }

    public EditDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        View v = LayoutInflater.from(context).inflate(ResFinder.getLayout("wz_dialog_edit"), null);
        titleView = (TextView) v.findViewById(ResFinder.getId("wz_dialogedit_tv_title"));
        contentEdit = (EditText) v.findViewById(ResFinder.getId("wz_dialogedit_et_content"));
        cancelButton = (Button) v.findViewById(ResFinder.getId("wz_dialogedit_btn_cancel"));
        commitButton = (Button) v.findViewById(ResFinder.getId("wz_dialogedit_btn_commit"));
        // Both buttons share this class's onClick, which tells them apart by comparing view ids.
        cancelButton.setOnClickListener(this);
        commitButton.setOnClickListener(this);
        this.setContentView(v);
    }

    @Override
    public void setTitle(CharSequence title){
        titleView.setText(title);
    }


    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // These id lookups must use the same names as the constructor, or neither branch matches
        // and a click does nothing.
        if (view.getId() == ResFinder.getId("wz_dialogedit_btn_cancel")) {
            this.dismiss();
        } else if (view.getId() == ResFinder.getId("wz_dialogedit_btn_commit")) {
            // Trimming means whitespace-only input such as "   " counts as empty, so the callback
            // is not called and the dialog stays open.
            if (TextUtils.isEmpty(contentEdit.getText().toString().trim())){
                ToastUtils.showToast(context, "\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a!");
            } else if (callBack != null) {
                contentEdit.getHint().toString();
                // a hint containing "http://" means the content must be a link
                if (contentEdit.getHint().toString().contains("http://")) {
                    if (!(contentEdit.getText().toString().startsWith("http://") || contentEdit.getText().toString().startsWith("https://"))){
                        ToastUtils.showToast(context, "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u8df3\u8f6c\u5730\u5740!");
                    } else {
                        // The dialog is closed before the callback runs, so the callback can open
                        // another dialog without this one still showing.
                        this.dismiss();
                        callBack.onTextConfirmed(contentEdit.getText().toString().trim());
                    }
                } else {
                    this.dismiss();
                    callBack.onTextConfirmed(contentEdit.getText().toString().trim());
                }
            }
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    public void setHint(String hint) {
        // Null or blank values are ignored, so this cannot clear an existing hint.
        if (hint != null && StringUtil.isNotBlank(hint)) {
            contentEdit.setHint(hint);
        }
    }

    public void setContent(String content) {
        // As with setHint, null or blank content keeps whatever text the field already holds.
        if (content != null && StringUtil.isNotBlank(content)) {
            contentEdit.setText(content);
        }
    }

    public void setCallBack(EditDialogCallBack callBack) {
        this.callBack = callBack;
    }


    public interface EditDialogCallBack {
        void onTextConfirmed(String text);
    }
}
