/*
 * Runs the single-car owner verification screen, where the user proves ownership of a car model
 * either with a license photo or by choosing one of their posts. onStartupReady sets the layout,
 * registers for EventBus, prepares the view state and then applies intent extras; later car, post
 * and picture choices arrive as main-thread events. onSubmitClicked validates input and, in post
 * mode, submits straight to the presenter with no image. In photo mode it hands phone and code to
 * the presenter's uploadCertImage, and the view callback uploadCarImages takes an upload token,
 * compresses and uploads the picture to Qiniu, then submits with the image url. A positive id
 * sends resubmissions instead of new submissions.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.DaggerMeCarSingleVerifyComponent;
import com.wellaren.iyoursuv.dagger.MeCarSingleVerifyComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.CarModelBean;
import com.wellaren.iyoursuv.model.bean.UserInfoDataBean;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.presenter.MeCarSingleVerifyPresenter;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.MeCarSingleVerifyView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.qiniu.QiniuUploadUtil;
import com.wellaren.iyoursuv.utils.qiniu.UploadListener;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.RegexFormatUtil;
import com.wellaren.library.view.RoundBtn;
import com.wellaren.toolslib.utils.PicPathUtil;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;
import com.zxy.tiny.core.FileCompressEngine;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeCarSingleVerifyActivity extends ObroNoNoStateActivity<MeCarSingleVerifyView, MeCarSingleVerifyPresenter> implements MeCarSingleVerifyView, IDvtActivity {
    public static final String TAG = MeCarSingleVerifyActivity.class.getSimpleName();
    public MeCarSingleVerifyComponent component;
    /**
     * Read from the "id" extra with default 0; a value above 0 makes both submit paths call
     * resubmitVerify.
     */
    public int id;
    /**
     * Set by setCarInfo from intent extras or a chosen car; validateInput rejects any value of 0
     * or below.
     */
    public int mCarModelId;

    @BindView(2131296876)
    public ImageView mCarImg;

    @BindView(2131296895)
    public TextView mCarNameTv;
    public int mCarSeriesId;

    @BindView(2131297072)
    public ImageView mChangeUploadImg;

    @BindView(2131297250)
    public RoundBtn mCommitBtn;

    @BindView(2131301165)
    public TextView mGetVerifyCodeTv;

    @BindView(2131298560)
    public ViewGroup mLicenseLayout;

    @BindView(2131298561)
    public TextView mLicenseTabTv;

    @BindView(2131299250)
    public TextView mOnePostDescTv;
    /**
     * Filled by the post-selection event; stays 0 until then, which blocks submission in post
     * mode.
     */
    public long mPostId;

    @BindView(2131299632)
    public TextView mPostDescTv;

    @BindView(2131299645)
    public ViewGroup mPostInfoLayout;

    @BindView(2131299650)
    public ViewGroup mPostLayout;

    @BindView(2131299662)
    public TextView mPostTabTv;

    @BindView(2131299664)
    public TextView mPostTitleTv;

    @BindView(2131300410)
    public TextView mSelectPostTipTv;

    @BindView(2131300890)
    public TextView mTitleNameTv;

    @BindView(2131300905)
    public ImageView mToSelectPostImg;

    @BindView(2131301105)
    public ImageView mUploadImg;

    @BindView(2131301162)
    public EditText mVerifyCodeEdit;

    @BindView(2131301163)
    public View mVerifyCodeGap;

    @BindView(2131301164)
    public ViewGroup mVerifyCodeLayout;

    @BindView(2131299470)
    public EditText mPhoneEdit;

    @BindView(2131299473)
    public View mPhoneGap;

    @BindView(2131299475)
    public ViewGroup mPhoneLayout;
    /**
     * True while the post tab is selected; onSubmitClicked uses it to pick between the post and
     * photo paths.
     */
    public boolean mPostMode;
    public DvtActivityDelegate dvtDelegate;
    /**
     * Local path of the first picture from the last accepted album result; photo-mode submission
     * requires it to be non-empty.
     */
    public String picPath;
    /**
     * Tag unique to this instance through hashCode, so picture results requested by another screen
     * or instance are ignored.
     */
    public String picRequestTag = TAG + String.valueOf(hashCode());
    /**
     * Kept so onDestroy can cancel an upload still in flight and detach its listener.
     */
    public QiniuUploadUtil.SingleUploadTask uploadTask;

    /**
     * Runs after initViewState; absent extras give 0 ids and null name and url, which then reach
     * setCarInfo as they are.
     */
    public final void initIntentData() {
        if (getIntent() == null) {
            return;
        }
        this.id = getIntent().getIntExtra("id", 0);
        setCarInfo(getIntent().getIntExtra("car_series_id", 0), getIntent().getIntExtra("car_model_id", 0), getIntent().getStringExtra("car_model_name"), getIntent().getStringExtra("url"));
    }

    /**
     * Starts on the license tab with phone and code rows visible, then hides both rows when the
     * user already has a phone on the account or in privilege info. Hiding them turns off the
     * phone and code checks in validateInput.
     */
    public final void initViewState() {
        this.mTitleNameTv.setText(R.string.car_verify_title);
        this.mVerifyCodeLayout.setPadding(0, 0, 0, 0);
        this.mVerifyCodeLayout.setBackgroundResource(R.color.transparent);
        switchTab(false);
        this.mPhoneEdit.requestFocus();
        this.mPhoneLayout.setVisibility(View.VISIBLE);
        this.mVerifyCodeLayout.setVisibility(View.VISIBLE);
        UserInfoDataBean userInfoBeanData = ObroNoContext.getInstance().getCurrUserInfo();
        if (userInfoBeanData != null) {
            if (LocalTextUtil.isNotEmpty(userInfoBeanData.getPhone())) {
                this.mPhoneLayout.setVisibility(View.GONE);
                this.mVerifyCodeLayout.setVisibility(View.GONE);
                return;
            }
            if (userInfoBeanData.getPrivilegeInfo() != null && LocalTextUtil.isNotEmpty(userInfoBeanData.getPrivilegeInfo().getPhone())) {
                this.mPhoneLayout.setVisibility(View.GONE);
                this.mVerifyCodeLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Extra keys must match those read in initIntentData.
     */
    public static Intent newIntent(Context context, int id, int carSeriesId, int carModelId, String carModelName, String url) {
        Intent intent = new Intent(context, MeCarSingleVerifyActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("car_series_id", carSeriesId);
        intent.putExtra("car_model_id", carModelId);
        intent.putExtra("car_model_name", carModelName);
        intent.putExtra("url", url);
        return intent;
    }

    /**
     * Used both for the initial extras and for a car picked later; the picture url is passed
     * through PicPathUtil with a fixed suffix before Glide loads it.
     */
    public final void setCarInfo(int carSeriesId, int carModelId, String carModelName, String picUrl) {
        this.mCarSeriesId = carSeriesId;
        this.mCarModelId = carModelId;
        GlideUtil.getInstance().loadActivityDefaultImage(this, PicPathUtil.appendPicSuffix(picUrl, "-4x3_200x150"), this.mCarImg);
        this.mCarNameTv.setText(carModelName);
    }

    /**
     * Keeps exactly one tab selected, and each tab's typeface, background and panel follow its
     * selected state. For example, switchTab(true) leaves the license tab plain and transparent
     * with its panel GONE, and the post tab bold with the rounded shape and its panel VISIBLE.
     */
    public final void switchTab(boolean postMode) {
        this.mPostMode = postMode;
        this.mLicenseTabTv.setSelected(!postMode);
        this.mPostTabTv.setSelected(postMode);
        this.mLicenseTabTv.setTypeface(this.mLicenseTabTv.isSelected() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        this.mLicenseTabTv.setBackgroundResource(this.mLicenseTabTv.isSelected() ? R.drawable.solid_color_g1_corners_18dp_shape : R.color.transparent);
        this.mLicenseLayout.setVisibility(this.mLicenseTabTv.isSelected() ? View.VISIBLE : View.GONE);
        this.mPostTabTv.setBackgroundResource(this.mPostTabTv.isSelected() ? R.drawable.solid_color_g1_corners_18dp_shape : R.color.transparent);
        this.mPostTabTv.setTypeface(this.mPostTabTv.isSelected() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        this.mPostLayout.setVisibility(this.mPostTabTv.isSelected() ? View.VISIBLE : View.GONE);
    }

    /**
     * Checks in order: car model, phone when its row is visible (non-empty, then mobile format),
     * then code when its row is visible. The first failure shows a toast and returns false. The
     * picture and post are checked later in onSubmitClicked.
     */
    public final boolean validateInput() {
        if (this.mCarModelId <= 0) {
            showToast("请选择认证车型");
            return false;
        }
        // A hidden phone layout means the user already has a phone, so it
        // is not required.
        if (this.mPhoneLayout.getVisibility() == View.VISIBLE) {
            String phone = this.mPhoneEdit.getText().toString().trim();
            if (LocalTextUtil.isEmpty(phone)) {
                showToastRes(R.string.phone_no_empty);
                return false;
            }
            if (!RegexFormatUtil.isMobileNumber(phone)) {
                showToastRes(R.string.phone_format_error);
                return false;
            }
        }
        if (this.mVerifyCodeLayout.getVisibility() == View.VISIBLE && LocalTextUtil.isEmpty(this.mVerifyCodeEdit.getText().toString().trim())) {
            showToastRes(R.string.verify_code_no_empty);
            return false;
        }
        return true;
    }

    @Override
    @NonNull
    public MeCarSingleVerifyPresenter createPresenter() {
        // Relies on injectDependencies having built component first.
        return this.component.getMeCarSingleVerifyPresenter();
    }

    @OnClick({2131296879})
    public void onAddMoreCarClicked() {
        // Passes TAG so the car-chosen event handler accepts only results that carry this class's
        // tag.
        NavigatorUtil.openChoseCarWithName(this, 3, 2, TAG);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The delegate is created lazily by getDvtActivityDelegate and initialised before
        // super.onCreate runs.
        getDvtActivityDelegate().initOnCreate(bundle);
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops further events reaching this destroyed instance; the countdown is
        // cancelled so it stops driving the code button.
        EventBusUtil.unregisterSafely(this);
        getPresenter().cancelCountDown();
        QiniuUploadUtil.SingleUploadTask singleUploadTask = this.uploadTask;
        if (singleUploadTask != null) {
            // Cancelling and nulling the listener keeps upload results from reaching a destroyed
            // activity.
            singleUploadTask.setCancelled(true);
            this.uploadTask.setListener(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.DiscussChoseCarEvent discussChoseCarEvent) {
        // Car results tagged for other screens are ignored.
        if (discussChoseCarEvent == null || !TAG.equals(discussChoseCarEvent.getTag())) {
            return;
        }
        CarModelBean carModelBean = discussChoseCarEvent.getCarModel();
        if (carModelBean == null) {
            return;
        }
        setCarInfo(carModelBean.getCarSeriesId(), carModelBean.getId(), carModelBean.getName(), carModelBean.getImage());
    }

    @OnClick({2131297698})
    public void onExampleClick() {
        NavigatorUtil.goVerifyExample(this, 1);
    }

    @OnClick({2131298561})
    public void onLicenseTabClicked() {
        switchTab(false);
    }

    @OnClick({2131299662})
    public void onPostTabClicked() {
        switchTab(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }

    @OnClick({2131300905, 2131299645})
    public void onSelectPostClick() {
        NavigatorUtil.openMyPostSelect(this);
    }

    @OnClick({2131297250})
    public void onSubmitClicked() {
        if (validateInput()) {
            if (this.mPostMode) {
                // Post mode needs a selected post before anything is sent.
                if (this.mPostId <= 0) {
                    showToast("请选择提车作业");
                    return;
                }
                // Phone and code may be empty when their rows were hidden; they are sent as they
                // are.
                String phone = this.mPhoneEdit.getText().toString().trim();
                String verifyCode = this.mVerifyCodeEdit.getText().toString().trim();
                int verifyId = this.id;
                if (verifyId > 0) {
                    // A null image and the value 2 are passed here, while the photo path passes an
                    // image url and 1.
                    getPresenter().resubmitVerify(verifyId, this.mCarSeriesId, this.mCarModelId, null, phone, verifyCode, 2, this.mPostId);
                    return;
                } else {
                    getPresenter().submitVerify(this.mCarSeriesId, this.mCarModelId, null, phone, verifyCode, 2, this.mPostId);
                    return;
                }
            }
            // The license photo is required only in photo mode.
            if (LocalTextUtil.isEmpty(this.picPath)) {
                showToastRes(R.string.car_model_upload_photo_not_null);
                return;
            }
            // The button stays disabled until showVerifyStatus or a failed upload re-enables it,
            // which blocks duplicate uploads while one is in progress.
            this.mCommitBtn.setEnabled(false);
            getPresenter().uploadCertImage(this.mPhoneEdit.getText().toString().trim(), this.mVerifyCodeEdit.getText().toString().trim());
        }
    }

    @OnClick({2131300872})
    public void onTitleBackClicked() {
        finish();
    }

    @OnClick({2131300904})
    public void onToSelPicClick() {
        NavigatorUtil.openAlbumById(this, 1, this.picRequestTag);
    }

    @OnClick({2131301165})
    public void onVerifyCodeGetClicked() {
        String phone = this.mPhoneEdit.getText().toString().trim();
        if (LocalTextUtil.isEmpty(phone)) {
            showToastRes(R.string.phone_no_empty);
            return;
        }
        if (!RegexFormatUtil.isMobileNumber(phone)) {
            showToastRes(R.string.phone_format_error);
            return;
        }
        // Disabled here to block repeat sends; onVerifyStarted enables it again.
        this.mGetVerifyCodeTv.setEnabled(false);
        getPresenter().sendVerifyCode(phone);
    }

    @Override
    public void onVerifyStarted() {
        // Restores the button label and enables it again.
        this.mGetVerifyCodeTv.setText(R.string.get);
        this.mGetVerifyCodeTv.setEnabled(true);
    }

    @Override
    public void onVerifySubmitted(CommonResult commonResult) {
        // A failure with no message is silent; a failure with a message shows it; success reports
        // that the code was sent.
        if (commonResult == null || !commonResult.isSuccessful()) {
            if (commonResult == null || !LocalTextUtil.isNotEmpty(commonResult.getMsg())) {
                return;
            }
            showToast(commonResult.getMsg());
            return;
        }
        showLongToastRes(R.string.verify_code_has_sent);
    }

    @Override
    public void injectDependencies() {
        DaggerMeCarSingleVerifyComponent.Builder builder = DaggerMeCarSingleVerifyComponent.builder();
        builder.applicationComponent(getApplicationComponent());
        builder.activityModule(getActivityModule());
        // The component is stored because createPresenter reads it to obtain the presenter.
        this.component = builder.build();
        this.component.inject(this);
    }

    @Override
    public void onStartupReady() {
        // The layout is set first because initViewState and initIntentData touch bound views.
        setContentView(R.layout.me_car_single_verify_activity);
        EventBusUtil.registerSafely(this);
        initViewState();
        initIntentData();
    }

    @Override
    public void showCountdown(long millis) {
        this.mGetVerifyCodeTv.setEnabled(false);
        StringBuilder sb = new StringBuilder();
        // Integer division truncates, so 59500 ms shows "59s".
        sb.append(millis / 1000);
        sb.append("s");
        this.mGetVerifyCodeTv.setText(sb.toString());
    }

    @Override
    public void showVerifyStatus(boolean success, String msg) {
        // The submit button is re-enabled on every outcome. A non-empty server message is
        // preferred over the default text, and only success sets RESULT_OK and closes the screen.
        this.mCommitBtn.setEnabled(true);
        if (success) {
            if (LocalTextUtil.isNotEmpty(msg)) {
                showLongToast(msg);
            } else {
                showLongToastRes(R.string.verify_commit_ok);
            }
        } else if (LocalTextUtil.isNotEmpty(msg)) {
            showToast(msg);
        } else {
            showToastRes(R.string.verify_commit_failed);
        }
        if (success) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void uploadCarImages(final QiNiuTokenResult qiNiuTokenResult, final String phone, final String verifyCode) {
        // A missing or invalid token is reported as a failure with the default message.
        if (qiNiuTokenResult == null || !qiNiuTokenResult.isValid()) {
            showVerifyStatus(false, null);
            return;
        }
        try {
            // compress the picked picture, upload it to Qiniu, then submit the verification with its url
            Tiny.FileCompressOptions fileCompressOptions = new Tiny.FileCompressOptions();
            FileCompressEngine fileCompressEngine = Tiny.getInstance().source(this.picPath).asFile();
            fileCompressEngine.withOptions(fileCompressOptions);
            fileCompressEngine.compress(new FileCallback() {
                @Override
                public void callback(boolean isSuccess, String outfile, Throwable t) {
                    // The callback uses the compressed outfile as the upload source.
                    String subUrl = qiNiuTokenResult.getWrapSubUrl();
                    String uniqueKey = qiNiuTokenResult.getUniqueKey();
                    // The key is subUrl + uniqueKey + "_" + current millis, e.g. "a/" + "u" at 123
                    // gives "a/u_123", so repeated uploads get distinct keys.
                    final String key = subUrl + uniqueKey + "_" + System.currentTimeMillis();
                    final String domain = qiNiuTokenResult.getDomain();
                    MeCarSingleVerifyActivity meCarSingleVerifyActivity = MeCarSingleVerifyActivity.this;
                    meCarSingleVerifyActivity.uploadTask = QiniuUploadUtil.getInstance().uploadFileTask(outfile, key, qiNiuTokenResult.getToken(), new UploadListener() {
                        @Override
                        public void onFailure(Error error) {
                            // Results arriving after the user leaves are dropped.
                            if (MeCarSingleVerifyActivity.this.isFinishing()) {
                                return;
                            }
                            MeCarSingleVerifyActivity.this.hideLoadingDialog();
                            // On failure the loading dialog is hidden and the submit button is
                            // re-enabled so the user can retry.
                            MeCarSingleVerifyActivity.this.mCommitBtn.setEnabled(true);
                            MeCarSingleVerifyActivity.this.showToastRes(R.string.data_process_fail);
                        }

                        @Override
                        public void onSuccess() {
                            if (MeCarSingleVerifyActivity.this.isFinishing()) {
                                return;
                            }
                            // Domain and key are joined with no separator, so "d/" and "k" give
                            // "d/k"; any slash must already be in one of them.
                            String imageUrl = domain + key;
                            if (MeCarSingleVerifyActivity.this.id > 0) {
                                MeCarSingleVerifyPresenter presenter = MeCarSingleVerifyActivity.this.getPresenter();
                                // The phone and code come from the values captured when upload
                                // started, not from the fields' current text.
                                presenter.resubmitVerify(MeCarSingleVerifyActivity.this.id, MeCarSingleVerifyActivity.this.mCarSeriesId, MeCarSingleVerifyActivity.this.mCarModelId, imageUrl, phone, verifyCode, 1, MeCarSingleVerifyActivity.this.mPostId);
                                return;
                            }
                            MeCarSingleVerifyActivity.this.getPresenter().submitVerify(MeCarSingleVerifyActivity.this.mCarSeriesId, MeCarSingleVerifyActivity.this.mCarModelId, imageUrl, phone, verifyCode, 1, MeCarSingleVerifyActivity.this.mPostId);
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while setting up compression reports a failed submission, which also
            // re-enables the submit button.
            showVerifyStatus(false, null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.CarVerifyPostSelectEvent carVerifyPostSelectEvent) {
        // Post selections are not filtered by tag; any such event updates this screen.
        if (carVerifyPostSelectEvent == null || carVerifyPostSelectEvent.getPost() == null) {
            return;
        }
        this.mPostId = carVerifyPostSelectEvent.getPost().getId();
        // Once a post is chosen, the prompt and arrow are replaced by the post info block.
        this.mToSelectPostImg.setVisibility(View.GONE);
        this.mSelectPostTipTv.setVisibility(View.GONE);
        this.mPostInfoLayout.setVisibility(View.VISIBLE);
        this.mPostTitleTv.setText(carVerifyPostSelectEvent.getPost().getTopic());
        this.mPostTitleTv.setVisibility(LocalTextUtil.isEmpty(carVerifyPostSelectEvent.getPost().getTopic()) ? View.GONE : View.VISIBLE);
        // With no topic, the single description view replaces the title and description pair.
        if (LocalTextUtil.isEmpty(carVerifyPostSelectEvent.getPost().getTopic())) {
            this.mPostTitleTv.setVisibility(View.GONE);
            this.mPostDescTv.setVisibility(View.GONE);
            this.mOnePostDescTv.setVisibility(View.VISIBLE);
        } else {
            this.mPostTitleTv.setVisibility(View.VISIBLE);
            this.mPostDescTv.setVisibility(View.VISIBLE);
            this.mOnePostDescTv.setVisibility(View.GONE);
        }
        // Null content becomes empty and newlines are removed before display.
        String content = carVerifyPostSelectEvent.getPost().getContent() == null ? "" : carVerifyPostSelectEvent.getPost().getContent();
        CharSequence replace = content.replace("\n", "");
        if (!LocalTextUtil.isEmpty(carVerifyPostSelectEvent.getPost().getPostThemeName())) {
            // A non-empty theme name is prefixed and coloured; theme "T" with content "a\nb" shows
            // "Tab" with "T" in color_c1.
            SpannableString spannableString = new SpannableString(carVerifyPostSelectEvent.getPost().getPostThemeName() + ((Object) replace));
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_c1)), 0, carVerifyPostSelectEvent.getPost().getPostThemeName().length(), 17);
            replace = spannableString;
        }
        // The text goes to whichever description view the topic check left visible, and that view
        // is hidden when the text is empty.
        if (this.mPostDescTv.getVisibility() == View.VISIBLE) {
            this.mPostDescTv.setText(replace);
            this.mPostDescTv.setVisibility(LocalTextUtil.isEmpty(replace) ? View.GONE : View.VISIBLE);
        } else if (this.mOnePostDescTv.getVisibility() == View.VISIBLE) {
            this.mOnePostDescTv.setText(replace);
            this.mOnePostDescTv.setVisibility(LocalTextUtil.isEmpty(replace) ? View.GONE : View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.SelectPicResultEvent selectPicResultEvent) {
        // Accepts only a non-empty picture list tagged with this instance's picRequestTag while
        // the screen is not finishing.
        if (isFinishing() || selectPicResultEvent == null || !IYourSuvUtil.isListNotEmpty(selectPicResultEvent.getPicList()) || !LocalTextUtil.isNotEmpty(selectPicResultEvent.getTag()) || !selectPicResultEvent.getTag().equals(this.picRequestTag)) {
            return;
        }
        this.picPath = selectPicResultEvent.getPicList().get(0);
        GlideUtil.getInstance().loadDefaultImage(getGlideRequests(), this.picPath, this.mUploadImg);
        // The change icon appears once a picture has been chosen.
        this.mChangeUploadImg.setVisibility(View.VISIBLE);
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created on first use, which onCreate triggers before super.onCreate.
        if (this.dvtDelegate == null) {
            this.dvtDelegate = new DvtActivityDelegate(this);
        }
        return this.dvtDelegate;
    }
}
