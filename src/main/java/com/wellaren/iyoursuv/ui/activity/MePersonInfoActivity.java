/*
 * Lets the user view and edit their profile: nickname, signature, gender, avatar and car
 * certification. initInjector builds the component that createPresenter reads. onStartupReady then
 * sets the layout, prepares the views and asks the presenter to load user info.
 * showUserInfo(UserInfoDataBean) stores the loaded bean and fills the screen from it, and later
 * edits are written back into that same bean, which onSaveBtnClick sends to the presenter. An
 * album pick returns as an EventBus event matched by tag and goes to the presenter; uploadAvatar
 * compresses and uploads the file and puts the resulting URL in the bean.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerMePersonInfoComponent;
import com.wellaren.iyoursuv.dagger.MePersonInfoComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter;
import com.wellaren.iyoursuv.model.bean.ModifyUserInfoDataBean;
import com.wellaren.iyoursuv.model.bean.UserInfoDataBean;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.presenter.MePersonInfoPresenter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.dialog.ActionSheetDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.MePersonInfoView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.qiniu.QiniuUploadUtil;
import com.wellaren.iyoursuv.utils.qiniu.UploadListener;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.EmbeddedTitleBar;
import com.wellaren.library.view.PortraitView;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;
import com.zxy.tiny.core.FileCompressEngine;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MePersonInfoActivity extends ObroNoNoStateActivity<MePersonInfoView, MePersonInfoPresenter>
        implements MePersonInfoView, IDvtActivity{

    @BindView(R.id.title_name_tv)
    public TextView mTitleName;
    @BindView(R.id.right_text_btn)
    public TextView mRightTextBtn;
    @BindView(R.id.user_icon)
    public PortraitView mUserIcon;
    @BindView(R.id.user_sign_edit)
    public EditText mUserSignEdit;
    @BindView(R.id.sign_input_num_tv)
    public TextView mSignInputNumTv;
    @BindView(R.id.verify_car_tv)
    public TextView mVerifyCarTv;
    @BindView(R.id.gender_bar)
    public EmbeddedTitleBar mGenderBar;
    @BindView(R.id.nickname_et)
    public EditText mNicknameEt;

    /**
     * Every edit is written into this shared bean, and the screen reads from it too. It stays null
     * until showUserInfo stores a loaded value, so the gender, preview and save handlers need a
     * finished load.
     */
    public UserInfoDataBean userInfo;
    /**
     * Set after any modify response or a finished avatar upload; goBack posts a refresh event only
     * when it is true.
     */
    public boolean infoChanged = false;

    /**
     * Passed with the album request and compared against the selection event's tag, so results
     * carrying any other tag are ignored. The identity hash makes it differ per instance.
     */
    public String selectPicTag = MePersonInfoActivity.class.getSimpleName() + String.valueOf(hashCode());
    /**
     * Kept so that onDestroy can cancel a running upload and drop its listener.
     */
    public QiniuUploadUtil.SingleUploadTask uploadTask;
    public MePersonInfoComponent component;
    public DvtActivityDelegate delegate;

    /**
     * Creates the delegate on first use, so onCreate, onPause and onResume all share one instance.
     */
    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (delegate == null) {
            delegate = new DvtActivityDelegate(this);
        }
        return delegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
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

    public static Intent newIntent(Context context){
        Intent intent = new Intent(context, MePersonInfoActivity.class);
        return intent;
    }

    /**
     * Reads the component built in initInjector; called before that, it throws a
     * NullPointerException.
     */
    @NonNull
    @Override
    public MePersonInfoPresenter createPresenter() {
        return component.getMePersonInfoPresenter();
    }

    @Override
    public void initInjector() {
        component = DaggerMePersonInfoComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        component.inject(this);
    }

    /**
     * initViews reads the annotated view fields, so it runs after the layout is set, and loading
     * starts only after that.
     */
    @Override
    public void onStartupReady() {
        setContentView(R.layout.me_person_info_activity);
        initViews();
        getPresenter().loadUserInfo();
    }

    public final void initViews(){
        // Registration lets the album selection event below arrive; onDestroy unregisters.
        EventBusUtil.registerSafely(this);
        stateView = StateView.inject(this, true);
        //初始化TitleBar
        mTitleName.setText(R.string.edit_person_info);
        mRightTextBtn.setText(R.string.save);
        // The save button stays hidden until showUserInfo has data to edit.
        mRightTextBtn.setVisibility(View.GONE);

        //初始化用户签名
        mUserSignEdit.addTextChangedListener(new TextWatcherAdapter(){
            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the untrimmed length against a fixed 60, so a 12-character signature reads
                // "12/60".
                String text = mUserSignEdit.getText().toString().length() + "/" + 60;
                mSignInputNumTv.setText(text);
            }
        });

    }

    /**
     * The nickname is trimmed before the check, so one made only of spaces counts as empty and
     * blocks saving with a toast.
     */
    public final boolean isNicknameValid(){
        String newNickname = mNicknameEt.getText().toString().trim();
        if (LocalTextUtil.isEmpty(newNickname)){
            showToast("请输入新的昵称");
            return false;
        }
        return true;

    }

    /**
     * Any exception while filling the views is printed and swallowed, which can leave the screen
     * partly filled.
     */
    public final void showUserInfo(){
        try{
            mRightTextBtn.setVisibility(View.VISIBLE);
            mUserIcon.loadPortraitThumb(this, userInfo.getIcon());
            mUserSignEdit.setText(userInfo.getComment());
            mNicknameEt.setText(userInfo.getNickname());
            // Sex 1 selects the first label; every other value shows the second.
            mGenderBar.setMoreText(userInfo.getSex() == 1 ? "男" : "女");
            // Places the cursor at the end of the nickname, capped at the configured maximum. With
            // a maximum of 10, a 14-character name puts it at 10 and a 6-character name puts it at
            // 6.
            int maxLength = getResources().getInteger(R.integer.nickname_max_length);
            if (mNicknameEt.getText().toString().length() > maxLength){
                //限定最大长度
                mNicknameEt.setSelection(maxLength);
            }else {
                mNicknameEt.setSelection(mNicknameEt.getText().toString().length());
            }
            // An empty certified series shows the prompt text in color g2; otherwise the series
            // itself is shown in g1.
            mVerifyCarTv.setText(LocalTextUtil.isEmpty(userInfo.getCertCarSeries())
                    ? "戳我认证" : userInfo.getCertCarSeries());
            if (LocalTextUtil.isEmpty(userInfo.getCertCarSeries())){
                mVerifyCarTv.setTextColor(getResources().getColor(R.color.color_g2));
            }else{
                mVerifyCarTv.setTextColor(getResources().getColor(R.color.color_g1));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @OnClick(R.id.gender_bar)
    public void modifyGender(){
        // The current sex decides which of the two items is drawn as selected.
        final ActionSheetDialog.SheetItemColor boyColor = userInfo.getSex() == 1 ? ActionSheetDialog.SheetItemColor.SelectedColor : ActionSheetDialog.SheetItemColor.ThemeColor;
        final ActionSheetDialog.SheetItemColor girlColor = userInfo.getSex() == 1 ? ActionSheetDialog.SheetItemColor.ThemeColor : ActionSheetDialog.SheetItemColor.SelectedColor;
        ActionSheetDialog reportDialog = new ActionSheetDialog(this);
        reportDialog.builder();
        reportDialog.setCancelable(false);
        reportDialog.setCanceledOnTouchOutside(true);
        reportDialog.addSheetItem("男", boyColor, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                getUserInfo().setSex(1);
                mGenderBar.setMoreText("男");
            }
        });
        reportDialog.addSheetItem("女", girlColor, new ActionSheetDialog.OnSheetItemClickListener(){
            @Override
            public void onClick(int which) {
                getUserInfo().setSex(0);
                mGenderBar.setMoreText("女");
            }
        });
        reportDialog.show();
    }

    @OnClick(R.id.verify_car_tv)
    public void doVerifyCarClicked(){
        NavigatorUtil.openMeCarVerify(this);
    }

    //选择头像
    @OnClick(R.id.user_icon_layout)
    public void selectHeadPortrait(){
        // Requests a single picture, tagged so that the result event can be matched to this
        // instance.
        NavigatorUtil.openAlbumById(this, 1, selectPicTag);
    }

    @Override
    public void showUserInfo(UserInfoDataBean userInfo) {
        this.userInfo = userInfo;
        // A null result shows an error and closes the screen before any view is touched.
        if (this.userInfo == null){
            showToastRes(R.string.person_info_get_error);
            finish();
            return;
        }
        hideLoadingDialog();
        showStateLoading();
        // Audit status 0 shows the uploading toast before the fields are filled.
        if (this.userInfo.getAuditStatus() == 0){
            showToast("上传中");
        }
        showUserInfo();
    }

    @OnClick(R.id.title_back_img)
    public void goBack(){
        // Listeners are told to refresh (type 1) only if something changed on this screen.
        if (infoChanged){
            ObroNoEvent.RemindRefreshEvent event = new ObroNoEvent.RemindRefreshEvent();
            event.setRefreshType(1);
            EventBus.getDefault().post(event);
        }
        finish();
    }

    @OnClick(R.id.user_icon)
    public void goHeadDetail(){
        NavigatorUtil.goPortraitPreview(this, userInfo.getIcon());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        goBack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
        // Cancelling the task and clearing its listener keeps a late upload result from reaching
        // the destroyed activity.
        if (uploadTask != null){
            uploadTask.setCancelled(true);
            uploadTask.setListener(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.SelectPicResultEvent event) {
        if (isFinishing() || event == null) {
            return;
        }
        // Only the first path of a non-empty list is used, and only when the event's tag equals
        // this instance's selectPicTag.
        if (IYourSuvUtil.isListNotEmpty(event.getPicPathList()) && LocalTextUtil.isNotEmpty(event.getTag())
                && event.getTag().equals(selectPicTag)) {
            //确定是当前操作的回调
            String filePath = event.getPicPathList().get(0);
            if (LocalTextUtil.isNotEmpty(filePath)) {
                getPresenter().uploadAvatar(filePath);
            }
        }
    }


    @Override
    public void onPersonInfoSaved() {
        hideLoadingDialog();
    }

    @OnClick(R.id.right_text_btn)
    public void onSaveBtnClick(){
        if (!isNicknameValid()){
            return;
        }
        // Both fields are trimmed and written into the shared bean. The whole bean is then sent,
        // including any sex chosen in the sheet.
        getUserInfo().setNickname(mNicknameEt.getText().toString().trim());
        getUserInfo().setComment(mUserSignEdit.getText().toString().trim());
        getPresenter().updateUserInfo(getUserInfo());
    }

    @Override
    public void showModifyInfo(@NonNull ModifyUserInfoDataBean modifyUserInfoDataBean) {
        if (LocalTextUtil.isNotEmpty(modifyUserInfoDataBean.getMsg())) {
            showToast(modifyUserInfoDataBean.getMsg());
        } else {
            // A non-empty server message takes priority. Otherwise status 3 shows the uploading
            // text, status 2 asks to retry later, and anything else reports success.
            showToast(modifyUserInfoDataBean.getStatus() == 3 ? "上传中" :
                    modifyUserInfoDataBean.getStatus() == 2 ? "暂时不能修改，稍候重试" : "修改成功");
        }
        infoChanged = true;
        // Status 3 calls finish directly after 2000 ms, so no refresh event is posted. Every other
        // status goes through goBack, which posts one because infoChanged was just set.
        if (modifyUserInfoDataBean.getStatus() == 3) {
            //延时2秒后退出页面
            mRightTextBtn.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 2 * 1000);
        } else {
            goBack();
        }
    }

    @Override
    public void onPersonInfoRefreshed() {
        showToastRes(R.string.modify_failed);
    }

    /**
     * Compresses the picked file with default options and uploads the output using the token. On
     * success the final URL is stored in the bean.
     */
    @Override
    public void uploadAvatar(final QiNiuTokenResult tokenResult, String filePath) {
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();

        //处理文件压缩类
        FileCompressEngine engine = Tiny.getInstance().source(filePath).asFile();
        engine.withOptions(options);
        engine.compress(new FileCallback() {

            @Override
            public void callback(boolean isSuccess, String outfile, Throwable t) {
                // The key joins the sub path, unique key and current milliseconds. For example,
                // "a/" + "k" + "_" + 1000 gives "a/k_1000", and the stored URL is the domain
                // followed by that key.
                String key = tokenResult.getWrapSubUrl() + tokenResult.getUniqueKey() + "_" + System.currentTimeMillis();
                final String waitingUploadJPGUrl = tokenResult.getDomain() + key;
                uploadTask = QiniuUploadUtil.getInstance().uploadFileTask(outfile,
                        key, tokenResult.getToken(), new UploadListener() {
                    @Override
                    public void onSuccess() {
                        // Upload results are ignored once the activity is finishing.
                        if (isFinishing()) {
                            return;
                        }
                        hideLoadingDialog();
                        getUserInfo().setIcon(waitingUploadJPGUrl);
                        onPortraitUploaded();
                    }

                    @Override
                    public void onFailure(Error e) {
                        if (isFinishing()) {
                            return;
                        }
                        hideLoadingDialog();
                        showToastRes(R.string.data_process_fail);
                    }
                });
            }
        });
    }

    /**
     * Reloads the avatar from the bean's new icon URL and marks the info changed, so leaving posts
     * a refresh event. This method does not send the icon to the presenter.
     */
    public void onPortraitUploaded(){
        if (isFinishing()) {
            return;
        }
        showToastRes(R.string.select_success);
        GlideUtil.getInstance().loadHeadIcon(getGlideRequests(), userInfo.getIcon(), mUserIcon);
        infoChanged = true;
    }

    private UserInfoDataBean getUserInfo(){
        return userInfo;
    }
}
