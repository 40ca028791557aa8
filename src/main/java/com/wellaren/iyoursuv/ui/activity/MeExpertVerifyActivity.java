/*
 * Lets the user apply for expert verification by entering a reference phone number and supplying a
 * certificate photo. The photo comes from a channel dialog whose choice starts either the camera
 * (request 0) or a gallery picker (request 1), and onActivityResult turns the result into
 * mCertPath and previews it. Submitting validates the inputs, disables the submit button and asks
 * the presenter to verify the phone. The presenter's success callback then triggers the
 * certificate upload, and final success closes the screen. The current user's stored verification
 * status decides the status text and whether the certificate can be replaced.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.DaggerMeExpertVerifyComponent;
import com.wellaren.iyoursuv.dagger.MeExpertVerifyComponent;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.bean.UserInfoBean;
import com.wellaren.iyoursuv.presenter.MeExpertVerifyPresenter;
import com.wellaren.iyoursuv.ui.dialog.CommonPhotoSelectChannelDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoActivity;
import com.wellaren.iyoursuv.ui.view.MeExpertVerifyView;
import com.wellaren.iyoursuv.ui.viewstate.MeExpertVerifyViewState;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;
import com.wellaren.library.image.Imager;
import com.wellaren.library.utils.file.FileUtil;
import com.wellaren.library.utils.keyboard.KeyBoardUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.RegexFormatUtil;
import com.wellaren.library.view.dialog.LoadingProDialog;
import com.wellaren.library.view.toast.ObroNoToast;

import java.io.File;

public class MeExpertVerifyActivity extends ObroNoActivity<MeExpertVerifyView, MeExpertVerifyPresenter> implements MeExpertVerifyView {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.right_text_btn)
    TextView mRightTextBtn;
    @BindView(R.id.phone_edit)
    EditText mPhoneEdit;
    @BindView(R.id.cert_img)
    ImageView mCertImg;
    @BindView(R.id.upload_state_tv)
    TextView mUploadStateTv;
    private MeExpertVerifyComponent mMeExpertVerifyComponent;
    private LoadingProDialog mLoadingProDialog;
    private ObroNoToast mObroNoToast;
    /**
     * Set in initData and handed to each photo-source dialog that certSelect opens.
     */
    private Ret1C1pListener<Integer> mPhotoChannelSelcetResultListener;
    /**
     * Camera output file path, saved and restored across recreation so the camera result can still
     * be located.
     */
    String mCameraSavePath;
    /**
     * Local file path of the chosen certificate; startVerify refuses to submit while it is empty.
     */
    private String mCertPath;
    private void certSelect() {
        CommonPhotoSelectChannelDialog dialog = CommonPhotoSelectChannelDialog.Companion.newInstance();
        dialog.setOnChannelSelectListener(mPhotoChannelSelcetResultListener);
        dialog.show(getSupportFragmentManager(), "");
    }
    /**
     * Stores the path and loads that file into the certificate preview.
     */
    private void certSelectEnd(String path) {
        mCertPath = path;
        Imager.getInstance().displayImage(mCertImg, mCertPath, R.drawable.expert_card, 8);
    }
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MeExpertVerifyActivity.class);
    }
    private void initData() {
        // The request codes 0 and 1 used here are the ones onActivityResult switches on, so the
        // two must stay in step.
        mPhotoChannelSelcetResultListener = new Ret1C1pListener<Integer>() {
            @Override
            public void callBack(Integer which) {
                // 1 = take a photo with the camera, otherwise pick one from the gallery
                if (which == 1) {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    String name = System.currentTimeMillis() + ".png";
                    // Each shot gets a fresh name: imageDir followed by the current epoch
                    // milliseconds and .png. The path is kept in a field because the camera writes
                    // to this file instead of returning it.
                    mCameraSavePath = FilePathUtil.imageDir + name;
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            Uri.fromFile(new File(mCameraSavePath)));
                    cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                    MeExpertVerifyActivity.this.startActivityForResult(cameraIntent, 0);
                } else {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setDataAndType(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            "image/*");
                    MeExpertVerifyActivity.this.startActivityForResult(intent, 1);
                }
            }
        };
    }
    /**
     * Prefills the phone from the current user's stored ref_phone and sets the status line from
     * e_verify_status. Values -2 (refused) and -1 (timed out) both allow picking a new
     * certificate. Value 0 (under review) disables the certificate image. Any other value leaves
     * the layout's text and state untouched, and nothing happens when no current user is held.
     */
    private void initView() {
        mTitleName.setText(getResources().getString(R.string.menu_expert_verify));
        mRightTextBtn.setText(R.string.submit_button_name);
        mObroNoToast = new ObroNoToast(this);
        mLoadingProDialog = new LoadingProDialog(this);
        UserInfoBean userInfoBean = ObroNoContext.getInstance().getCurrUserInfo();
        if (null != userInfoBean){
            String refPhone = userInfoBean.getRef_phone();
            if (LocalTextUtil.isNotEmpty(refPhone)) {
                mPhoneEdit.setText(refPhone);
            }
            int eVerifyStatus = userInfoBean.getE_verify_status();
            if (eVerifyStatus == -2) {
                mUploadStateTv.setText(R.string.upload_failure_refuse);
                mUploadStateTv.setTextColor(getResources()
                        .getColor(R.color.global_red_l));
                mCertImg.setEnabled(true);
            } else if (eVerifyStatus == -1) {
                mUploadStateTv.setText(R.string.upload_failure_due_overtime);
                mUploadStateTv.setTextColor(getResources()
                        .getColor(R.color.global_blue_l));
                mCertImg.setEnabled(true);
            } else if (eVerifyStatus == 0) {
                mUploadStateTv.setText(R.string.upload_failure_checking);
                mUploadStateTv.setTextColor(getResources()
                        .getColor(R.color.global_red_l));
                mCertImg.setEnabled(false);
            }
        }

    }
    /**
     * Checks run in order and stop at the first failure with its own toast: empty phone, bad phone
     * format, then no certificate. Only when all pass is the button disabled, blocking a second
     * submission while the request is pending, and the phone step started.
     */
    private void startVerify() {
        String refPhone = mPhoneEdit.getText().toString();
        if (LocalTextUtil.isEmpty(refPhone)) {
            mObroNoToast.show(R.string.toast_empty_phone);
            return;
        }
        if (!RegexFormatUtil.isPhoneNumber(refPhone)) {
            mObroNoToast.show(R.string.toast_phone_format_wrong);
            return;
        }
        if (LocalTextUtil.isEmpty(mCertPath)) {
            mObroNoToast.show(R.string.toast_empty_cert_pic);
            return;
        }
        mRightTextBtn.setEnabled(false);
        getPresenter().verifyPhone(refPhone);
    }
    @Override
    public MeExpertVerifyPresenter createPresenter() {
        // Depends on injectDependencies having already built the component; otherwise this
        // dereferences null.
        return mMeExpertVerifyComponent.meExpertVerifyPresenter();
    }
    @Override
    public ViewState<MeExpertVerifyView> createViewState() {
        return new MeExpertVerifyViewState();
    }
    @Override
    public void failedVerifyExpert() {
        // Re-enables submit so the user can retry.
        mRightTextBtn.setEnabled(true);
        mObroNoToast.show(R.string.please_check_network);
    }
    @Override
    public void hideLoading() {
        if (null != mLoadingProDialog) {
            mLoadingProDialog.dismiss();
        }
    }
    @Override
    protected void injectDependencies() {
        mMeExpertVerifyComponent = DaggerMeExpertVerifyComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mMeExpertVerifyComponent.inject(this);
    }
    @Override
    public void netWorkError() {
        mObroNoToast.show(R.string.error_due_network);
    }
    @Override
    public void onNewViewStateInstance() {
    }
    @Override
    public void showLoading() {
        if (null != mLoadingProDialog) {
            mLoadingProDialog.show();
        }
    }
    /**
     * Second step of submission: the phone update succeeded, so the certificate at mCertPath is
     * sent next.
     */
    @Override
    public void succcessModifyRefPhone() {
        getPresenter().verifyCard(mCertPath);
    }
    @Override
    public void successVerifyExpert() {
        mObroNoToast.show(R.string.verify_expert_success);
        MeExpertVerifyActivity.this.finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me_expert_verify_activity);
        setRetainInstance(true);
        // Restores the camera path before a re-created activity receives the result for request 0.
        if (null != savedInstanceState) {
            mCameraSavePath = savedInstanceState.getString("camera_save_path");
        }
        initView();
        initData();
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("camera_save_path", mCameraSavePath);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture leaves mCertPath as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // The camera result Intent is not read; the image is taken from the file
                    // passed as EXTRA_OUTPUT.
                    mCertPath = FileUtil.getPathFromUri(this,
                            Uri.fromFile(new File(mCameraSavePath)));
                    certSelectEnd(mCertPath);
                    break;
                case 1:
                    // Gallery picks supply a content Uri that FileUtil resolves to a file path.
                    mCertPath = FileUtil.getPathFromUri(this, data.getData());
                    certSelectEnd(mCertPath);
                    break;
                default:
                    return;
            }
        }
    }
    @OnClick({
            R.id.iv_back, R.id.right_text_btn,
            R.id.cert_img})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Hides the keyboard opened for the phone field before leaving.
                KeyBoardUtil.hideKeyboard(mPhoneEdit, MeExpertVerifyActivity.this);
                finish();
                break;
            case R.id.right_text_btn:
                startVerify();
                break;
            case R.id.cert_img:
                certSelect();
                break;
            default:
                break;
        }
    }
}
