/*
 * Runs the second registration step, collecting a prefilled user name, a sex, a password, an
 * avatar and agreement to the user protocol, then passes them to the presenter along with the
 * phone number from the launching intent. The avatar is either a random default portrait for the
 * chosen sex or a picture the user picks and crops through two chained activity results: request 1
 * picks, request 2 crops. mIsSelectedHead records which one is showing, so changing sex never
 * replaces a picture the user chose. The presenter reports back through the RegisterView methods,
 * and success posts a refresh event and moves to the main screen.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerRegisterComponent;
import com.wellaren.iyoursuv.dagger.RegisterComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.presenter.RegisterPresenter;
import com.wellaren.iyoursuv.ui.framework.ObroNoActivity;
import com.wellaren.iyoursuv.ui.view.RegisterView;
import com.wellaren.iyoursuv.ui.viewstate.RegisterViewState;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;
import com.wellaren.library.utils.bitmap.BitmapUtil;
import com.wellaren.library.utils.file.FileUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.RegexFormatUtil;
import com.wellaren.library.view.dialog.LoadingProDialog;
import com.wellaren.library.view.toast.ObroNoToast;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.Random;

public class RegisterActivity extends ObroNoActivity<RegisterView, RegisterPresenter> 
        implements RegisterView {

    public static final String TAG = RegisterActivity.class.getSimpleName();
    /**
     * Both keys are written by getCallingIntent, but onCreate reads only PHONE.
     */
    public static final String PHONE = "phone";
    public static final String PASSWORD = "password";

    @BindView(R.id.register_title_name)
    TextView mTitleName;
    @BindView(R.id.register_btn)
    TextView mRightTextBtn;
    @BindView(R.id.register_user_icon)
    ImageView mUserIcon;
    @BindView(R.id.register_user_name)
    EditText mUserNameEdit;
    @BindView(R.id.sex_man)
    RadioButton mSexManBtn;
    @BindView(R.id.sex_woman)
    RadioButton mSexWomanBtn;
    @BindView(R.id.sex_select_radiogroup)
    RadioGroup mSexSelectRadiogroup;
    @BindView(R.id.register_password)
    EditText mPasswordEdit;
    @BindView(R.id.register_agree_protocol)
    CheckBox mAgreeProtocol;
    @BindView(R.id.register_protocol_web)
    WebView mProtocolWebView;
    @BindView(R.id.register_agree_protocol_text)
    TextView mAgreeProtocolText;

    /**
     * Holds the visible label of the checked radio button, not a code; register() turns it into a
     * number. It stays null until a button is checked, and register() rejects that.
     */
    String mSex;
    private String mPhone;
    /**
     * Path of the avatar file sent to the presenter; it is set either when a crop result arrives
     * or at register time for a default avatar.
     */
    private String mIcon;
    /**
     * True once a cropped, non-null bitmap is shown; while false, each sex change swaps in a new
     * default portrait.
     */
    private boolean mIsSelectedHead;
    /**
     * Full-size bitmap that is written to disk; only a scaled copy is put on screen.
     */
    private Bitmap mUserIconBmp;
    private RegisterComponent mRegisterComponent;
    private ObroNoToast mObroNoToast;
    private LoadingProDialog mLoadingProDialog;

    public static Intent getCallingIntent(Context context, String phone, String password) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra(PHONE, phone);
        intent.putExtra(PASSWORD, password);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        setRetainInstance(true);
        mPhone = getIntent().getStringExtra(PHONE);
        initView();
        initData();
    }

    private void initData() {
        setIsSelectedHead(false);
    }

    private void initView() {
        mTitleName.setText(getResources().getString(R.string.register_title_name));
        mRightTextBtn.setText(getResources().getString(R.string.register_btn_title));
        // The default name is the fixed prefix plus the six digits from getRandNum, e.g. prefix +
        // "042917"; the cursor is then put at the end so typing appends.
        String userName = "车友" + getRandNum();
        mUserNameEdit.setText(userName);
        mUserNameEdit.setSelection(userName.length());

        // Each check stores the button's label, highlights the chosen button yellow and the other
        // grey, and sets a default avatar only when the user has not picked one.
        mSexSelectRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.sex_man:
                        mSex = mSexManBtn.getText().toString();
                        mSexManBtn.setTextColor(getResources().getColor(R.color.yellow));
                        mSexWomanBtn.setTextColor(getResources().getColor(R.color.grey));
                        if(!isSelectedHead()) {
                            setDefaultUserIcon(R.id.sex_man);
                        }
                        break;
                    case R.id.sex_woman:
                        mSex = mSexWomanBtn.getText().toString();
                        mSexManBtn.setTextColor(getResources().getColor(R.color.grey));
                        mSexWomanBtn.setTextColor(getResources().getColor(R.color.yellow));
                        if(!isSelectedHead()) {
                            setDefaultUserIcon(R.id.sex_woman);
                        }
                        break;
                }
            }
        });

        // The agreement text resource holds HTML markup, so it is rendered through Html.fromHtml
        // rather than set as plain text.
        mAgreeProtocolText.setText(Html.fromHtml(getResources().getString(R.string.agree_protocol_text)));
        mObroNoToast = new ObroNoToast(this);
        mLoadingProDialog = new LoadingProDialog(this);
    }

    final boolean isSelectedHead() {
        return mIsSelectedHead;
    }

    /**
     * m is 0, 1 or 2 and picks head1, head2 or head3; for example m = 2 with sex_man gives
     * man_head3. Any id other than sex_man selects the woman set. The resource is also decoded
     * into mUserIconBmp so register() can save it as a file.
     */
    final void setDefaultUserIcon(int sexId) {
        Random random=new Random(System.currentTimeMillis());
        int m = random.nextInt(3)%3;
        int resourceId;
        if(sexId == R.id.sex_man) {
            resourceId = R.drawable.man_head1;
            if(m == 1)
                resourceId = R.drawable.man_head2;
            else if(m == 2)
                resourceId = R.drawable.man_head3;
        } else {
            resourceId = R.drawable.woman_head1;
            if(m == 1)
                resourceId = R.drawable.woman_head2;
            else if(m == 2)
                resourceId = R.drawable.woman_head3;
        }
        mUserIcon.setImageResource(resourceId);
        mUserIconBmp = BitmapFactory.decodeResource(getResources(), resourceId);
    }

    /**
     * Appends six digits, each 0 to 9, as text, so leading zeros are kept and the result always
     * has six characters.
     */
    private String getRandNum() {
        String randNum = "";
        Random random = new Random(System.currentTimeMillis());
        for(int i = 0; i < 6; i ++) {
            int m = random.nextInt(10);
            randNum += m;
        }
        return randNum;
    }

    private void goMain() {
        getNavigator().goMain(this, 3, -1);
        finish();
    }

    /**
     * createPresenter reads the presenter from the component built here, so this must run before
     * the presenter is created.
     */
    @Override
    protected void injectDependencies() {
        mRegisterComponent = DaggerRegisterComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build();
        mRegisterComponent.inject(this);
    }

    /**
     * 返回注册页面第一步
     */
    @OnClick(R.id.back_btn)
    protected void goBack() {
        // Returns to the phone verification step and finishes this screen so it is not left on the
        // back stack.
        getNavigator().goPhoneVerify(this);
        finish();
    }

    /**
     * 用户协议
     */
    @OnClick(R.id.register_agree_protocol_text)
    protected void agreeProtocol() {
        // The WebView is shown over the form; the back key hides it again in onKeyDown.
        mProtocolWebView.setVisibility(ViewGroup.VISIBLE);
        mProtocolWebView.loadUrl("http://www.carclub.example/QA_platform/pages/user's_agreement.html");
    }

    /**
     * 返回第一步
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed: it first closes a visible protocol WebView, and only
        // when none is showing leaves for the phone step. Other keys go to the superclass.
        boolean ret = true;
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(mProtocolWebView.getVisibility() == ViewGroup.VISIBLE) {
                mProtocolWebView.setVisibility(ViewGroup.GONE);
            } else
                goBack();
        } else {
            ret = super.onKeyDown(keyCode, event);
        }

        return ret;
    }

    private void setIsSelectedHead(boolean isSelected) {
        mIsSelectedHead = isSelected;
    }

    /**
     * 注册
     */
    @OnClick(R.id.register_btn)
    protected void register() {
        // The user name is trimmed but the password is not, so spaces count as password
        // characters.
        String userName = mUserNameEdit.getText().toString().trim();
        String password = mPasswordEdit.getText().toString();
        if (LocalTextUtil.isEmpty(userName)) {
            mObroNoToast.show(R.string.signup_please_input_UserName);
        }
        else if (LocalTextUtil.isEmpty(mSex)) {
            mObroNoToast.show(R.string.signup_please_input_sex);
        }
        else if (LocalTextUtil.isEmpty(password)) {
            mObroNoToast.show(R.string.signup_please_input_password);
        } else if (!RegexFormatUtil.isValidPassword(password)||password.length()<6) {
            mObroNoToast.show(R.string.signup_illegal_password);
        } else {
            String manStr = getResources().getString(R.string.register_sex_woman);
            // The sex code is 2 when the checked label equals the register_sex_woman string,
            // otherwise 1; checking the man button gives 1.
            int sex = 1;
            if(mSex.equals(manStr))
                sex = 2;
            // A default avatar is saved to a new timestamped PNG under imageDir so mIcon points to
            // a file. This runs before the protocol check, so the file is written even if
            // registration stops there.
            if(!isSelectedHead()) {
                mIcon = FilePathUtil.imageDir + System.currentTimeMillis() + ".png";
                FileUtil.saveBitmap(mIcon, true, mUserIconBmp);
            }
            if(!mAgreeProtocol.isChecked()) {
                mObroNoToast.show("请阅读并同意有车以后用户协议");
                return;
            }
            // The phone comes from the launching intent, and the password is the one typed on this
            // screen.
            presenter.register(userName, mIcon, sex, mPhone, password);
        }
    }
    /**
     * 设置用户头像
     */
    @OnClick(R.id.register_user_icon)
    protected void selectUserIcon() {
        // Request code 1 matches the first case in onActivityResult, which passes the picked image
        // on to cropping.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick or crop leaves the current avatar
        // unchanged.
        if(resultCode == RESULT_OK){
            switch (requestCode) {
                case 1:
                    startPhotoZoom(data.getData());
                    break;
                case 2:
                    if(data != null){
                        // The crop activity returns the bitmap in the extras under "data" because
                        // startPhotoZoom sets return-data to true.
                        Bitmap bm = data.getExtras().getParcelable("data");
                        mIcon = FilePathUtil.imageDir + System.currentTimeMillis() + ".png";
                        FileUtil.saveBitmap(mIcon, true, bm);
                        setUserIcon(bm);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A null bitmap is ignored. Otherwise the unscaled bitmap is kept for saving, and a copy
     * scaled to me_user_icon_width is displayed.
     */
    private void setUserIcon(Bitmap bitmap) {
        if(bitmap!=null) {
            setIsSelectedHead(true);
            mUserIconBmp = bitmap;
            bitmap = BitmapUtil.scaleBitmap(bitmap, (int) getResources().getDimension(R.dimen.me_user_icon_width));
            mUserIcon.setImageBitmap(bitmap);
        }
    }

    /**
     * Starts the system crop activity with request code 2. On KITKAT and later, the picked uri is
     * turned into a file path by FileUtil and passed as a file Uri; earlier versions pass the uri
     * as given.
     */
    public void startPhotoZoom(Uri uri) {
        int userIconSize = (int) getResources().getDimension(R.dimen.me_user_icon_size);
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            String url = FileUtil.getPathFromUri(this, uri);
            intent.setDataAndType(Uri.fromFile(new File(url)), "image/*");
        } else {
            intent.setDataAndType(uri, "image/*");
        }

        // The crop is locked to a 1:1 ratio and its output is a square of me_user_icon_size on
        // each side.
        intent.putExtra("crop", "true");
        // 设置裁剪框显示的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // 设置裁剪后生成的图片大小
        intent.putExtra("outputX", userIconSize);
        intent.putExtra("outputY", userIconSize);
        // 这个参数代表了调取裁剪工具后还要不要返回数据
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 2);
    }

    @Override
    public void showLoading(int msgId) {
        mLoadingProDialog.showWithTip(msgId);
    }

    @Override
    public void hideLoading() {
        mLoadingProDialog.dismiss();
    }

    @Override
    public void showUserNameTooLong() {
        mObroNoToast.show(R.string.user_name_too_long);
    }

    @Override
    public void registerSuccess() {
        // Flags the event as a refresh after a login operation and posts it on the default
        // EventBus before navigating, so subscribers reload user info.
        ObroNoEvent.NeedRefreshUserInfo needRefreshUserInfo = new ObroNoEvent.NeedRefreshUserInfo();
        needRefreshUserInfo.setNeedRefresh(true);
        needRefreshUserInfo.setIsLoginOp(true);
        EventBus.getDefault().post(needRefreshUserInfo);
        getNavigator().goMain(this, 3, -1);
        finish();
    }

    @Override
    public void registerFailed() {
        mObroNoToast.show(R.string.register_failed_server);
    }
    /**
     * mvp
     */
    @Override
    public void onNewViewStateInstance() {
    }
    /**
     * Gives Mosby the view state object that holds this view's state; onNewViewStateInstance
     * leaves a fresh state unchanged.
     */
    @Override
    public ViewState<RegisterView> createViewState() {
        return new RegisterViewState();
    }
    @Override
    public RegisterPresenter createPresenter() {
        return mRegisterComponent.registerPresenter();
    }

}
