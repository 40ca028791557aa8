/*
 * Screen for asking a question. On startup it inflates its layout and wires a back button that
 * finishes, plus a submit button that trims the typed text and passes it to askQues unless it is
 * empty. The presenter reports back through the QAAskView callbacks. Loading shows and hides a
 * dialog; success returns the question id and text to the caller as a RESULT_OK intent and closes
 * the screen; failure and network errors show messages. The Dagger component built in
 * injectDependencies also supplies the presenter, so injection must come before createPresenter.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerQAAskComponent;
import com.wellaren.iyoursuv.dagger.QAAskComponent;
import com.wellaren.iyoursuv.model.bean.QuesToAuthInfoBean;
import com.wellaren.iyoursuv.presenter.QAAskPresenter;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.QAAskView;
import com.wellaren.library.utils.value.LocalTextUtil;

/**
 * Asks a question: the typed text is sent, and on success the new question's id and text go back
 * to the caller ("qid", "qcontent").
 */
public class QAAskActivity extends ObroNoNoStateActivity<QAAskView, QAAskPresenter>
        implements QAAskView {

    /**
     * Set in injectDependencies; createPresenter reads it, so calling createPresenter first would
     * throw NullPointerException.
     */
    public QAAskComponent component;
    /**
     * Assigned in onStartupReady after setContentView; before that it is null.
     */
    public EditText mContentEdit;

    @Override
    protected void injectDependencies() {
        component = DaggerQAAskComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        component.inject(this);
    }

    @NonNull
    @Override
    public QAAskPresenter createPresenter() {
        return component.qaAskPresenter();
    }

    @Override
    protected void onStartupReady() {
        setContentView(R.layout.qa_ask_activity);
        ((TextView) findViewById(R.id.title_name_tv)).setText("提问");
        findViewById(R.id.title_back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mContentEdit = findViewById(R.id.qa_ask_content_edit);
        TextView submitTv = findViewById(R.id.qa_ask_submit_tv);
        submitTv.setText("提交");
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first makes whitespace-only input count as empty: "   " becomes "", the
                // prompt toast shows and the presenter is not called.
                String content = mContentEdit.getText().toString().trim();
                if (LocalTextUtil.isEmpty(content)) {
                    showToast("请输入问题");
                    return;
                }
                getPresenter().askQues(content);
            }
        });
    }

    @Override
    public void showLoading(int requestType) {
        showLoadingDialogMessage(requestType);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void askSuccess(String question, String desc, QuesToAuthInfoBean quesToAuthInfo) {
        // The caller receives question under "qid" and desc under "qcontent"; setResult comes
        // before finish so the result is in place when this activity exits.
        Intent data = new Intent();
        data.putExtra("qid", question);
        data.putExtra("qcontent", desc);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void askFailed() {
        // Unlike success, failure keeps the screen open with the typed text, so the same question
        // can be submitted again.
        showToast("提问失败");
    }

    @Override
    public void netWorkError() {
        onNetworkError();
    }
}
