/*
 * Screen for changing the user's password. `onPreCreate` builds a Dagger component that injects
 * this activity and later supplies the presenter through `createPresenter`. `onStartupReady` sets
 * the layout and installs one shared text watcher, which enables the confirm button only while all
 * three fields hold non-blank text. Tapping confirm runs a chain of checks that shows a toast and
 * stops at the first failure, then hands the old and new passwords to the presenter, which answers
 * through `onPasswordModified` or `onPasswordReset`. Create, pause and resume are also forwarded
 * to a lazily created `DvtActivityDelegate`.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerMePersonPasswordModifyComponent;
import com.wellaren.iyoursuv.dagger.MePersonPasswordModifyComponent;
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter;
import com.wellaren.iyoursuv.presenter.MePersonPasswordModifyPresenter;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.MePersonPasswordModifyView;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.RegexFormatUtil;
import com.wellaren.library.view.RoundBtn;

public class MePersonPasswordModifyActivity
        extends ObroNoNoStateActivity<MePersonPasswordModifyView, MePersonPasswordModifyPresenter>
        implements MePersonPasswordModifyView, IDvtActivity {
    @BindView(R.id.title_name)
    public TextView mTitleName;
    @BindView(R.id.last_password_edit)
    public EditText mLastPasswordEdit;
    @BindView(R.id.new_password_edit)
    public EditText mNewPasswordEdit;
    @BindView(R.id.new_password_confirm_edit)
    public EditText mConfirmPasswordEdit;
    @BindView(R.id.confirm_btn)
    public RoundBtn mConfirmBtn;
    /**
     * Null until `onPreCreate` builds it. `createPresenter` dereferences it, so `onPreCreate` must
     * have run first.
     */
    public MePersonPasswordModifyComponent component;

    /**
     * Plain explicit intent with no extras; the caller starts it.
     */
    public static Intent newIntent(final Context context) {
        return new Intent(context, MePersonPasswordModifyActivity.class);
    }

    @Override
    public void onPreCreate() {
        component =
                DaggerMePersonPasswordModifyComponent.builder().setApplicationComponent(getApplicationComponent()).setActivityModule(getActivityModule()).build();
        component.inject(this);
    }

    @Override
    public void onStartupReady() {
        // `initViews` reads the bound view fields, so it runs only after the layout is in place.
        setContentView(R.layout.me_person_password_modify_activity);
        initViews();
    }

    public final void initViews() {
        mTitleName.setText(getResources().getString(R.string.modify_password));
        // Starts disabled because all three fields are empty at first; the watcher below
        // re-evaluates on every edit.
        mConfirmBtn.setEnabled(false);
        // One watcher instance is registered on all three fields, so an edit to any of them
        // recomputes the state from all three. Each value is trimmed before the check, so a field
        // holding only spaces is tested as an empty string.
        TextWatcherAdapter textWatcherWraper = new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                String lastPwd = mLastPasswordEdit.getText().toString().trim();
                String newPwd = mNewPasswordEdit.getText().toString().trim();
                String newPwdConfirm = mConfirmPasswordEdit.getText().toString().trim();
                boolean isClickable = LocalTextUtil.isNotEmpty(lastPwd);
                isClickable =
                        isClickable && LocalTextUtil.isNotEmpty(newPwd);
                isClickable =
                        isClickable && LocalTextUtil.isNotEmpty(newPwdConfirm);
                mConfirmBtn.setEnabled(isClickable);
            }
        };
        mLastPasswordEdit.addTextChangedListener(textWatcherWraper);
        mNewPasswordEdit.addTextChangedListener(textWatcherWraper);
        mConfirmPasswordEdit.addTextChangedListener(textWatcherWraper);
    }

    @OnClick(R.id.back_btn)
    public void goBack() {
        finish();
    }

    @OnClick(R.id.confirm_btn)
    public void modify() {
        // The old password is used untrimmed, unlike the new one below, so surrounding spaces stay
        // part of it.
        String lastPwd = mLastPasswordEdit.getText().toString();
        // Checks run in a fixed order and each failure returns after one toast, so the user sees
        // only the first problem found.
        if (TextUtils.isEmpty(lastPwd)) {
            showToastRes(R.string.last_password_no_empty);
            return;
        }
        if (!RegexFormatUtil.isValidPassword(lastPwd)) {
            showToastRes(R.string.last_password_format_error);
            return;
        }
        // The new password is trimmed but the confirmation is not. For example, new "abc123" with
        // confirmation "abc123 " fails the equality check below and shows the mismatch toast.
        String newPwd = mNewPasswordEdit.getText().toString().trim();
        String newPwdConfirm = mConfirmPasswordEdit.getText().toString();
        if (TextUtils.isEmpty(newPwd)) {
            showToastRes(R.string.new_password_no_empty);
            return;
        }
        if (!RegexFormatUtil.isValidPassword(newPwd)) {
            showToastRes(R.string.new_password_format_error);
            return;
        }
        if (TextUtils.isEmpty(newPwdConfirm)) {
            showToastRes(R.string.new_password_confirm_no_empty);
            return;
        }
        if (!RegexFormatUtil.isValidPassword(newPwd)) {
            showToastRes(R.string.new_password_format_error);
            return;
        }
        if (!newPwd.equals(newPwdConfirm)) {
            showToastRes(R.string.input_password_different);
            return;
        }
        // Here the confirmation already equals the new password, so this compares the old password
        // with the new one.
        if (lastPwd.equals(newPwdConfirm)) {
            showToastRes(R.string.new_password_equals_original_pwd);
            return;
        }
        // Sends the confirmation string, which at this point equals the trimmed new password.
        presenter.changePassword(lastPwd, newPwdConfirm);
    }

    @Override
    public void onPasswordModified() {
        showToastRes(R.string.password_modify_failed);
    }

    @Override
    public void onPasswordReset() {
        showLongToastRes(R.string.password_modify_ok);
        // Closes the screen once the success message is shown.
        finish();
    }

    @NonNull
    @Override
    public MePersonPasswordModifyPresenter createPresenter() {
        // Presenter comes from the Dagger component built in `onPreCreate`.
        return component.getMePersonPasswordModifyPresenter();
    }


    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    /**
     *  <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
     *          Dvt Platform Manage Private
     *  <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
     */

    public DvtActivityDelegate dvtActivityDelegate;

    /**
     * Created on first use and then reused, so every lifecycle callback talks to the same
     * delegate.
     */
    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (dvtActivityDelegate == null) {
            dvtActivityDelegate = new DvtActivityDelegate(this);
        }
        return dvtActivityDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialised before `super.onCreate` runs the base class setup.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarded after the base class has handled the pause.
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarded after the base class has handled the resume.
        getDvtActivityDelegate().onResume();
    }

}
