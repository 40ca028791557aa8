/*
 * onPreCreate builds the Dagger component and injects the activity. createPresenter reads that
 * component, so it depends on onPreCreate having run first. onStartupReady sets the layout and
 * asks the presenter for the detail, which comes back through showMergeDetail to fill both account
 * rows. A tap on a row stores that account's uid and marks its name as selected. The merge button
 * sends keepUid to the presenter, and showMergeResult closes the screen on success.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.AccountMergeComponent;
import com.wellaren.iyoursuv.dagger.DaggerAccountMergeComponent;
import com.wellaren.iyoursuv.model.bean.AccMergeBean;
import com.wellaren.iyoursuv.network.result.AccMergeDetailResult;
import com.wellaren.iyoursuv.presenter.AccountMergePresenter;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.AccountMergeView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

/**
 * Two accounts (the current one and the one the phone or WeChat login belongs to) are to be merged:
 * both are shown, the user picks the one to keep, and the merge is sent for it. The detail is
 * loaded by the WeChat token alone or by phone, code and token.
 */
public class AccountMergeActivity extends ObroNoNoStateActivity<AccountMergeView, AccountMergePresenter>
        implements AccountMergeView {

    /**
     * Extra keys shared by the newIntent factories and onStartupReady; whether the phone extra is
     * present chooses the load path.
     */
    private static final String VERIFY_CODE_KEY = "verify_code";
    private static final String PHONE_KEY = "phone";
    private static final String BIND_WX_TOKEN_KEY = "bind_wx_token";

    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;
    @BindView(R.id.suser_icon_img)
    public ImageView mSuserIconImg;
    @BindView(R.id.suser_name_tv)
    public TextView mSuserNameTv;
    @BindView(R.id.tuser_icon_img)
    public ImageView mTuserIconImg;
    @BindView(R.id.tuser_name_tv)
    public TextView mTuserNameTv;

    public AccountMergeComponent component;
    /**
     * The last detail passed to showMergeDetail, null until then or after a null result; the row
     * taps read it.
     */
    public AccMergeDetailResult mergeDetail;
    /**
     * The uid of the account the user chose to keep; null until one is picked.
     */
    public String keepUid;

    public static Intent newIntent(Context context, String bindWXToken) {
        Intent intent = new Intent(context, AccountMergeActivity.class);
        intent.putExtra(BIND_WX_TOKEN_KEY, bindWXToken);
        return intent;
    }

    /**
     * Adds the code and phone to the token-only intent, which sends onStartupReady down the phone
     * path.
     */
    public static Intent newIntent(Context context, String verifyCode, String phone, String bindWXToken) {
        Intent intent = newIntent(context, bindWXToken);
        intent.putExtra(VERIFY_CODE_KEY, verifyCode);
        intent.putExtra(PHONE_KEY, phone);
        return intent;
    }

    @Override
    @NonNull
    public AccountMergePresenter createPresenter() {
        return component.getPresenter();
    }

    @Override
    public void onPreCreate() {
        super.onPreCreate();
        component = DaggerAccountMergeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        component.inject(this);
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.account_merge_activity);
        mTitleNameTv.setText("账号合并");
        Intent intent = getIntent();
        String phone = intent.getStringExtra(PHONE_KEY);
        String token = intent.getStringExtra(BIND_WX_TOKEN_KEY);
        // The code extra is read only on the phone path.
        if (LocalTextUtil.isEmpty(phone)) {
            getPresenter().loadMergeDetailByCode(token);
        } else {
            getPresenter().loadMergeDetailByPhone(phone, intent.getStringExtra(VERIFY_CODE_KEY), token);
        }
    }

    @Override
    public void showMergeDetail(AccMergeDetailResult result) {
        // Stored even when null, so the row taps then find no account and do nothing.
        mergeDetail = result;
        if (result == null) {
            showStateError();
            return;
        }
        showUser(result.getSuser(), mSuserIconImg, mSuserNameTv);
        showUser(result.getTuser(), mTuserIconImg, mTuserNameTv);
    }

    public final void showUser(AccMergeBean user, ImageView iconImg, TextView nameTv) {
        // A missing account leaves its row as the layout had it.
        if (user == null) {
            return;
        }
        GlideUtil.getInstance().loadHeadIcon(getGlideRequests(), user.getIcon(), iconImg);
        nameTv.setText(user.getNickname());
    }

    @OnClick(R.id.suser_layout)
    public void onSuserClicked() {
        // Before a detail has loaded, null is passed and selectKeepUser ignores it.
        selectKeepUser(mergeDetail == null ? null : mergeDetail.getSuser(), true);
    }

    @OnClick(R.id.tuser_layout)
    public void onTuserClicked() {
        selectKeepUser(mergeDetail == null ? null : mergeDetail.getTuser(), false);
    }

    public final void selectKeepUser(AccMergeBean user, boolean isSuser) {
        if (user == null) {
            return;
        }
        keepUid = user.getUid();
        // Only one name shows as selected: tapping the second row selects it and clears the first.
        mSuserNameTv.setSelected(isSuser);
        mTuserNameTv.setSelected(!isSuser);
    }

    @OnClick(R.id.merge_tv)
    public void onMergeClicked() {
        // Nothing has been picked yet, so a toast asks the user to pick the account to keep.
        if (keepUid == null) {
            showToast("请选择要保留的账号");
            return;
        }
        getPresenter().mergeAccount(keepUid);
    }

    @Override
    public void showMergeResult(boolean isSucceed, String msg) {
        // The loading dialog is hidden whatever the outcome, and any message is shown in both
        // cases.
        hideLoadingDialog();
        if (LocalTextUtil.isNotEmpty(msg)) {
            showToast(msg);
        }
        // On failure the screen stays open with the choice kept, so the merge can be sent again.
        if (isSucceed) {
            finish();
        }
    }

    @OnClick(R.id.title_back_btn)
    public void onTitleBackClicked() {
        finish();
    }
}
