/*
 * Screen where the user writes an answer to a question and submits it through the presenter. The
 * launch intent carries the question id and a JSON copy of the question; onStartupReady shows the
 * question text and attaches tracking data. The publish button filters fast taps and checks length
 * before submitting. For a question with positive cash it submits only if a stored flag says
 * WeChat is bound, otherwise a dialog offers binding. A successful add returns result code 1 and
 * finishes, and tracking lifecycle calls go to one lazily created DvtActivityDelegate.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerQAAddAnswerComponent;
import com.wellaren.iyoursuv.dagger.QAAddAnswerComponent;
import com.wellaren.iyoursuv.model.bean.QADetailBean;
import com.wellaren.iyoursuv.network.result.QAAddAnswerResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.QAAddAnswerPresenter;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.QAAddAnswerView;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

public class QAAddAnswerActivity extends ObroNoNoStateActivity<QAAddAnswerView, QAAddAnswerPresenter>
        implements QAAddAnswerView, IDvtActivity {

    /**
     * Time of the last publish tap in milliseconds for the 500 ms filter; it starts at 0, so the
     * first tap passes.
     */
    public long lastClickTime;

    @BindView(R.id.toolbar_title)
    public TextView mTitleName;
    @BindView(R.id.q_content_tv)
    public TextView mQContentTv;
    @BindView(R.id.publish_btn)
    public TextView mPublishBtn;
    @BindView(R.id.answer_edit)
    public EditText mAnswerEdit;

    /**
     * Built in injectDependencies; createPresenter reads it, so it must exist before the presenter
     * is requested.
     */
    public QAAddAnswerComponent component;
    /**
     * May be null; every use below checks for that.
     */
    public QADetailBean questionBean;
    public DvtActivityDelegate dvtDelegate;

    /**
     * The question bean travels as one JSON string extra, and onStartupReady reads both extras
     * back under these same keys.
     */
    public static Intent createIntent(Context context, long questionId, QADetailBean data) {
        Intent intent = new Intent(context, QAAddAnswerActivity.class);
        intent.putExtra("id", questionId);
        intent.putExtra("data_json", JsonUtil.objectToJson(data));
        return intent;
    }

    @Override
    public void injectDependencies() {
        component = DaggerQAAddAnswerComponent.builder()
                .applicationComponent(getAppComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.qa_add_answer_activity);

        // Stays 0 for tracking when no bean arrived.
        long qid = 0;

        if (getIntent() != null) {
            // The presenter gets the id extra, which defaults to 0, while tracking uses the bean's
            // own id, so the two come from separate extras.
            long intentId = getIntent().getLongExtra("id", 0);
            getPresenter().setQuestionId(intentId);
            questionBean = JsonUtil.jsonToObject(getIntent().getStringExtra("data_json"), QADetailBean.class);
        }

        if(questionBean != null) {
            qid = questionBean.getId();
        }
        // The same question id map is attached to the page and to the publish button.
        DataViewTracker.INSTANCE.setActivityData(this, DataTrackerUtil.createBoxedLongMap("question_id", qid));
        DataViewTracker.INSTANCE.setViewData(mPublishBtn, DataTrackerUtil.createBoxedLongMap("question_id", qid));

        mTitleName.setText("问答内容");

        String content = null;
        if (questionBean != null) {
            content = questionBean.getContent();
        }
        // content is null here when no bean arrived.
        mQContentTv.setText(content);
    }

    @OnClick(R.id.publish_btn)
    public void onGoAnswerClick() {
        // Ignore repeated taps within 500 ms
        long curTime = System.currentTimeMillis();
        // An ignored tap still moves lastClickTime forward, so a run of taps each under 500 ms
        // apart keeps being ignored: taps at 1000, 1300 and 1700 ms submit only at 1000, because
        // 1700 is 400 ms after 1300.
        if (curTime - lastClickTime < 500L) {
            lastClickTime = curTime;
            return;
        }
        lastClickTime = curTime;

        String content = mAnswerEdit.getText().toString().trim();
        // Needs at least six characters after trimming; a five-character answer shows the toast
        // instead.
        if(content.length()>5){


            // A question with no bean or with cash of 0 or less skips the WeChat check.
            if (questionBean == null || questionBean.getCash() <= 0) {
                getPresenter().addAnswer(content);
            }  else if (getUserPreference2().getBoolean("user_has_bound_wechat", true)) {
                getPresenter().addAnswer(content);
            } else {
                final NiftyDialogBuilder dialogBuilder
                        = NiftyDialogBuilder.createDefault(this);
                dialogBuilder.hideOptionalPanels();
                dialogBuilder.setTitleText("绑定微信");
                dialogBuilder.setMessageText("账号绑定微信后赏金才能到账微信零钱噢");
                dialogBuilder.setOkText("去绑定");
                dialogBuilder.setCancelVisibility(View.VISIBLE);
                dialogBuilder.setOkVisibility(View.VISIBLE);
                dialogBuilder.setCancelClickListener(null);
                // OK closes the dialog and opens WeChat binding without submitting, so the user
                // must tap publish again afterwards.
                dialogBuilder.setOkClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogBuilder.dismiss();
                        NavigatorUtil.openBindWeChat(QAAddAnswerActivity.this);
                    }
                });
                dialogBuilder.show();

            }



        }else {
            showToast("请输入五个字以上");
        }


    }


    @OnClick(R.id.title_bar_back_bt)
    public void onTitleBackClick() {
        finish();
    }

    @NonNull
    @Override
    public QAAddAnswerPresenter createPresenter() {
        // Depends on component, which injectDependencies builds.
        return component.getQAAddAnswerPresenter();
    }

    @Override
    public void showAddAnswerResult(QAAddAnswerResult mData) {
        // The launch intent is returned as the result data, so the caller gets back its own id and
        // data_json extras; mData is not read.
        Intent intent = getIntent();
        setResult(1, intent);
        this.finish();
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created on first use so that onCreate, onPause and onResume share one delegate.
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the delegate is created and initialized first during
        // creation.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onPause() {
        super.onPause();
        // The delegate is told after the base class has handled the pause; onResume follows the
        // same order.
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
