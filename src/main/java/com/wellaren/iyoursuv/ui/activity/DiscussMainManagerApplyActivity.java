/*
 * Form for applying to moderate a zone. The tag id and type id come from the Intent and are read
 * in onStartupReady. The confirm button sends them with the entered reason to the presenter's
 * verifyLeader. The presenter reports back through applySuccess, applyFailed, netWorkError or
 * showError. The duty row opens the moderators' duties page without leaving the form.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerDiscussMainManagerApplyComponent;
import com.wellaren.iyoursuv.dagger.DiscussMainManagerApplyComponent;
import com.wellaren.iyoursuv.presenter.DiscussMainManagerApplyPresenter;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.DiscussMainManagerApplyView;

/**
 * 申请版主: the user writes why they apply to moderate the zone and sends it; the moderators'
 * duties page can be read first.
 */
public class DiscussMainManagerApplyActivity
        extends ObroNoNoStateActivity<DiscussMainManagerApplyView, DiscussMainManagerApplyPresenter>
        implements DiscussMainManagerApplyView {

    /**
     * Extra keys written by getCallingIntent and read back in onStartupReady.
     */
    private static final String TAG_ID = "tag_id";
    private static final String TYPE_ID = "type_id";

    @BindView(R.id.title_back_btn)
    public ImageView titleBackBtn;
    @BindView(R.id.title_name)
    public TextView titleName;
    @BindView(R.id.right_text_btn)
    public TextView rightTextBtn;
    @BindView(R.id.content_edit)
    public EditText contentEdit;
    @BindView(R.id.check_manager_duty_layout)
    public RelativeLayout checkManagerDutyLayout;
    @BindView(R.id.check_manager_duty_text)
    public TextView mCheckManagerDutyText;
    @BindView(R.id.tips)
    public TextView mTips;

    /**
     * Built in injectDependencies; createPresenter reads it, so injection must come first.
     */
    private DiscussMainManagerApplyComponent mComponent;
    private int mTagId;
    private int mTypeId;

    public static Intent getCallingIntent(Context context, int tagId, int typeId) {
        Intent intent = new Intent(context, DiscussMainManagerApplyActivity.class);
        intent.putExtra(TAG_ID, tagId);
        intent.putExtra(TYPE_ID, typeId);
        return intent;
    }

    @Override
    public DiscussMainManagerApplyPresenter createPresenter() {
        return mComponent.discussMainManagerApplyPresenter();
    }

    @Override
    protected void injectDependencies() {
        mComponent = DaggerDiscussMainManagerApplyComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mComponent.inject(this);
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.discuss_main_manager_apply_activity);
        // Missing extras default to 0, and those zeros are what verifyLeader will receive.
        mTagId = getIntent().getIntExtra(TAG_ID, 0);
        mTypeId = getIntent().getIntExtra(TYPE_ID, 0);
        titleName.setText("申请版主");
    }

    @Override
    public void applySuccess() {
        // Only a successful apply closes the screen.
        showToast("申请已提交");
        finish();
    }

    @Override
    public void applyFailed() {
        // The screen stays open with the text intact, so the user can tap confirm again.
        showToast("申请失败");
    }

    @Override
    public void netWorkError() {
        showToast(getString(R.string.network_error));
    }

    @Override
    public void showError() {
        showToast(getString(R.string.load_failed));
    }

    @OnClick(R.id.title_back_btn)
    public void onBackBtnClick() {
        finish();
    }

    @OnClick(R.id.check_manager_duty_layout)
    public void onManagerDutyClick() {
        getNavigator().goDiscussPowerADuty(this);
    }

    @OnClick(R.id.confirm_btn)
    public void onConfirmBtnClick() {
        // Leading and trailing whitespace is stripped before the reason goes out with the two ids
        // read at startup; "  ok " is sent as "ok".
        getPresenter().verifyLeader(mTagId, mTypeId, contentEdit.getText().toString().trim());
    }
}
