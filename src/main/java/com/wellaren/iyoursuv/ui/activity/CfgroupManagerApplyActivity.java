/*
 * Runs a two-step application form for a chosen group. Step one collects the group, a name, an
 * 11-digit phone, a verification code and one picture. Step two collects a province/city/district,
 * a detailed address and a reason. Presenter callbacks feed the screen: a code request stores the
 * code and drives a countdown, an address load opens a selector dialog, and a cert-car list fills
 * a flow layout. On confirm the presenter fetches a Qiniu token and the picture is uploaded; only
 * after a successful upload is the request built from the form and submitted. EventBus returns
 * results from the group chooser and album screens, and this instance subscribes from
 * onStartupReady until onDestroy.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.CfgroupManagerApplyComponent;
import com.wellaren.iyoursuv.dagger.DaggerCfgroupManagerApplyComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.UserCertCarInfoBean;
import com.wellaren.iyoursuv.model.bean.address.CityBean;
import com.wellaren.iyoursuv.model.bean.address.ProvinceBean;
import com.wellaren.iyoursuv.network.request.CfgroupManagerApplyRequest;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.presenter.CfgroupManagerApplyPresenter;
import com.wellaren.iyoursuv.ui.customview.address.widget.three.AddressSelector;
import com.wellaren.iyoursuv.ui.customview.address.widget.three.ISelectAble;
import com.wellaren.iyoursuv.ui.customview.address.widget.three.SelectAddressDialog;
import com.wellaren.iyoursuv.ui.customview.address.widget.three.SelectedListener;
import com.wellaren.iyoursuv.ui.customview.flowlayout.FlowLayout;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.CfgroupManagerApplyView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.RoundBtn;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Acts as the presenter's view and as an IDvtActivity, whose delegate is created lazily and driven
 * from onCreate, onResume and onPause.
 */
public class CfgroupManagerApplyActivity
        extends ObroNoNoStateActivity<CfgroupManagerApplyView, CfgroupManagerApplyPresenter>
        implements CfgroupManagerApplyView, IDvtActivity {

    @BindView(2131300872)
    public ImageView mTitleBackBtn;
    @BindView(2131300890)
    public TextView mTitleName;

    @BindView(2131300678)
    public RelativeLayout mStep1Layout;
    @BindView(2131299115)
    public EditText mNameEt;
    @BindView(2131299119)
    public TextView mNameTvTag;
    @BindView(2131299472)
    public EditText mPhoneEt;
    @BindView(2131299484)
    public TextView mPhoneTvTag;
    @BindView(2131297870)
    public TextView mGetCodeBtn;
    @BindView(2131297871)
    public TextView mGetCodeCountdownTv;
    @BindView(2131297184)
    public EditText mCodeEt;
    @BindView(2131297186)
    public TextView mCodeTvTag;
    @BindView(2131299191)
    public TextView mNextBtn;
    @BindView(2131300886)
    public LinearLayout mTitleLayout;
    @BindView(2131297107)
    public TextView mChooseCfgroupBtn;
    @BindView(2131301279)
    public EditText mWorkEt;
    @BindView(2131300424)
    public ImageView mSelectedPicIv;
    @BindView(2131301104)
    public RelativeLayout mUploadBtnLayout;
    @BindView(2131297918)
    public TextView mGoVerifyBtn;
    @BindView(2131296880)
    public FlowLayout mCarLayout;
    @BindView(2131297629)
    public LinearLayout mEditLayout;

    @BindView(2131300679)
    public RelativeLayout mStep2Layout;
    @BindView(2131297626)
    public LinearLayout mEditAddressLayout;
    @BindView(2131297106)
    public TextView mChooseAreaBtn;
    @BindView(2131296427)
    public EditText mAddressEt;
    @BindView(2131299864)
    public EditText mReasonEt;
    @BindView(2131296481)
    public RoundBtn mApplyConfirmBtn;

    /**
     * Built in onPreCreate; createPresenter dereferences it, so it must exist before the presenter
     * is requested.
     */
    public CfgroupManagerApplyComponent component;
    /**
     * Zero means no group chosen, and checkStep1Input rejects it; it is set from the intent extra
     * or from a ChooseCfgroupSuccessEvent.
     */
    public int cfgroupId;
    public String cfgroupName = "";

    /**
     * Region ids are kept as strings, with "" meaning not chosen; the address dialog fills them
     * and they go straight into the submit request.
     */
    public String provinceId = "";
    public String cityId = "";
    public String districtId = "";

    /**
     * Code handed over through showNotice; it is reset to null on every new request, so an older
     * code no longer matches.
     */
    public String verifyCode;
    // Phone number the verification code was requested for
    public String verifyPhone;
    // Tag that matches picture selection results to this page instance
    public String requestTag = CfgroupManagerApplyActivity.class.getSimpleName() +
            String.valueOf(this.hashCode());
    /**
     * Path of the first picked image, "" until a pick arrives; step one requires it and the upload
     * reads it.
     */
    public String selectedPicPath = "";

    /**
     * Tag padding and margins are computed once in onStartupReady and shared by every tag view
     * added to mCarLayout.
     */
    public int carPaddingH;
    public int carPaddingV;
    public ViewGroup.MarginLayoutParams carLayoutParams;

    /**
     * Cached after the first load so later area taps reopen the dialog without fetching again.
     */
    public List<ProvinceBean> provinceList;

    /**
     * The extra keys must match the ones read in onStartupReady.
     */
    public static Intent newIntent(Context context, int cfgroupId, String cfgroupName) {
        Intent intent = new Intent(context, CfgroupManagerApplyActivity.class);
        intent.putExtra("defaultCfgroupId", cfgroupId);
        intent.putExtra("defaultCfgroupName", cfgroupName);
        return intent;
    }

    @NonNull
    @Override
    public CfgroupManagerApplyPresenter createPresenter() {
        return component.getPresenter();
    }

    @Override
    public void onPreCreate() {
        component = DaggerCfgroupManagerApplyComponent.newBuilder().applicationComponent(
                getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        component.injectCfgroupManagerApplyActivity(this);
    }

    /**
     * setContentView must come first because setupTitle writes to bound views; cfgroupName is read
     * before setupTitle so a passed-in name shows on the button.
     */
    @Override
    public void onStartupReady() {
        setContentView(R.layout.cfgroup_manager_apply_activity);

        // A missing extra yields 0, which forces the user to pick a group before step one passes.
        cfgroupId = getIntent().getIntExtra("defaultCfgroupId", 0);
        cfgroupName = getIntent().getStringExtra("defaultCfgroupName");

        EventBusUtil.registerSafely(this);

        carPaddingH = ScreenUtil.dpToPx(this, 5.0f);
        carPaddingV = ScreenUtil.dpToPx(this, 1.0f);

        carLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        int marginPaddingV = ScreenUtil.dpToPx(this, 2.0f);
        int marginPaddingH = ScreenUtil.dpToPx(this, 2.0f);
        carLayoutParams.leftMargin = marginPaddingH;
        carLayoutParams.rightMargin = marginPaddingH;
        carLayoutParams.topMargin = marginPaddingV;
        carLayoutParams.bottomMargin = marginPaddingV;

        setupTitle();
        fetchAddressData();
    }

    /**
     * Ends the countdown: the countdown text is hidden and reset, and the get-code button becomes
     * clickable again.
     */
    @Override
    public void onCancel() {
        mGetCodeCountdownTv.setVisibility(View.GONE);
        mGetCodeBtn.setClickable(true);
        mGetCodeBtn.setVisibility(View.VISIBLE);
        mGetCodeCountdownTv.setText("60s");
    }

    @Override
    public void showNotice(String code) {
        verifyCode = code;
    }

    /**
     * Integer division truncates, so 45900 ms shows "45s"; the button stays hidden and unclickable
     * while ticks arrive.
     */
    @Override
    public void showDeletedId(long millisUntilFinished) {
        mGetCodeBtn.setClickable(false);
        mGetCodeBtn.setVisibility(View.GONE);
        mGetCodeCountdownTv.setVisibility(View.VISIBLE);
        String second = millisUntilFinished / 1000 + "s";
        mGetCodeCountdownTv.setText(second);
    }

    /**
     * Shows at most three series-name tags, so a list of five yields three. removeAllViews keeps
     * repeat calls from stacking tags. A null or empty list shows the verify button instead.
     */
    @Override
    public void showCertCarInfos(List<UserCertCarInfoBean> list) {
        if (list != null && list.size() > 0) {
            mGoVerifyBtn.setVisibility(View.GONE);
            mCarLayout.setVisibility(View.VISIBLE);

            mCarLayout.removeAllViews();
            for (int i = 0, num = list.size() < 3 ? list.size() : 3; i < num; i++) {
                TextView mTextView = new TextView(this);
                mTextView.setPadding(carPaddingH, carPaddingV, carPaddingH, carPaddingV);
                mTextView.setTextSize(9.0F);
                mTextView.setTextColor(getResources().getColor(R.color.color_ffffff));
                mTextView.setBackgroundResource(R.drawable.solid_color_c3_corners_2dp_shape);
                mTextView.setText(list.get(i).getCarSeriesName());
                mCarLayout.addView(mTextView, carLayoutParams);
            }
        } else {
            mGoVerifyBtn.setVisibility(View.VISIBLE);
            mCarLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the loading dialog and shows a toast; the page stays open.
     */
    @Override
    public void onSubmitSuccess() {
        hideLoadingDialog();
        showToast("获取地址数据失败，请稍后重试");
    }

    /**
     * Shows a long toast, posts CfgroupMainManagerEvent for any subscriber, then closes the page.
     */
    @Override
    public void showEmptyManagers() {
        showLongToast("申请提交成功，正在审核");
        ObroNoEvent.CfgroupMainManagerEvent event =
                new ObroNoEvent.CfgroupMainManagerEvent();
        EventBus.getDefault().post(event);
        this.finish();
    }

    /**
     * Caches the list and opens a three-level selector dialog each time it is called, whether the
     * list came from the presenter or from the cache.
     */
    @Override
    public void showProvinces(List<ProvinceBean> provinces) {
        hideLoadingDialog();
        this.provinceList = provinces;
        AddressSelector addressSelector = new AddressSelector(this,3, provinces);
        SelectAddressDialog dialog = new SelectAddressDialog(this);

        dialog.init(this, addressSelector);
        addressSelector.setSelectedListener(new SelectedListener() {
            @Override
            public void onSelected(ArrayList<ISelectAble> selects,
                                   ProvinceBean provinceBean, CityBean cityBean) {
                // Joins the non-null names with " - ". For example [A, B, C] gives "A - B - C".
                // The separator depends only on the index, so [null, B] gives " - B".
                StringBuilder sb = new StringBuilder();
                for (int j = 0; j < selects.size(); j++) {
                    ISelectAble iSelectAble = selects.get(j);
                    if (iSelectAble != null) {
                        if (j != 0) {
                            sb.append(" - ");
                        }
                        sb.append(iSelectAble.getName());
                    }
                }
                // The district is cleared so a two-level pick does not keep an older district.
                // Province and city are only overwritten when their entry is non-null, so
                // otherwise they keep earlier values.
                districtId = "";
                for (int j = 0; j < selects.size(); j++) {
                    if (j == 0 && selects.get(j) != null) {
                        provinceId = "" + selects.get(j).getId();
                    } else if (j == 1 && selects.get(j) != null) {
                        cityId = "" + selects.get(j).getId();
                    } else if (j == 2 && selects.get(j) != null) {
                        districtId = "" + selects.get(j).getId();
                    }
                }
                mChooseAreaBtn.setText(sb);

                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @OnClick(2131300872)
    public void onTitleBackClicked() {
        finish();
    }

    @OnClick(2131297107)
    public void onChooseTagBtnClick() {
        NavigatorUtil.goChooseCfgroup(this, 1);
    }

    @OnClick(2131297870)
    public void onGetCodeBtnClick() {
        // Only rejects fewer than 11 characters; longer input passes here, but checkStep1Input
        // later demands exactly 11.
        if (mPhoneEt.getText().toString().length() < 11) {
            showToast("请填写正确格式的手机号");
        } else {
            String phone = mPhoneEt.getText().toString();
            // Clearing the old code and remembering this phone ties the next code to this number;
            // step one fails if either the code or the phone changes.
            verifyCode = null;
            verifyPhone = phone;
            getPresenter().sendVerifyCode(phone);
        }
    }

    @OnClick(2131301104)
    public void onUploadIvClick() {
        // The picked path comes back as a SelectPicResultEvent carrying requestTag.
        NavigatorUtil.openAlbumById(this, 1,
                requestTag);
    }

    /**
     * Step two only replaces step one in the layout; the step-one fields keep their values and are
     * read again at submit time.
     */
    @OnClick(2131299191)
    public void onNextBtnClick() {
        if (checkStep1Input()) {
            mStep1Layout.setVisibility(View.GONE);
            mStep2Layout.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(2131297918)
    public void onVerifyBtnClick() {
        NavigatorUtil.openMeCarVerify(this);
    }

    /**
     * The first tap shows a loading dialog and asks the presenter for provinces; later taps reuse
     * provinceList.
     */
    @OnClick(2131297106)
    public void onChooseAreaClick() {
        if (provinceList == null) {
            showLoadingDialog();
            getPresenter().loadProvinces();
        } else {
            showProvinces(provinceList);
        }
    }

    @OnClick(2131296481)
    public void onApplyConfirmClick() {
        // Confirm only requests an upload token; submission continues in onUploadTokenLoaded once
        // the token arrives.
        if (checkStep2Input()) {
            getPresenter().fetchQiniuToken();
        }
    }

    public final void setupTitle() {
        mTitleName.setText("申请版主");
        // Without a non-empty name the button keeps its layout text.
        if (LocalTextUtil.isNotEmpty(cfgroupName)) {
            mChooseCfgroupBtn.setText(cfgroupName);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.ChooseCfgroupSuccessEvent event) {
        // The id is always overwritten, but the button text only changes when the new name is
        // non-empty.
        if (isFinishing() || event == null) {
            return;
        }
        cfgroupId = event.getCfgroupId();
        cfgroupName = event.getCfgroupName();
        if (LocalTextUtil.isNotEmpty(cfgroupName)) {
            mChooseCfgroupBtn.setText(cfgroupName);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.SelectPicResultEvent event) {
        if (isFinishing() || event == null) {
            return;
        }
        // Only events whose tag equals requestTag are used, so picks made for other pages are
        // ignored; only the first path is kept.
        if (IYourSuvUtil.isListNotEmpty(event.getPicPaths()) && LocalTextUtil.isNotEmpty(event.getTag())) {
            if (event.getTag().equals(requestTag)) {
                selectedPicPath = (String) event.getPicPaths().get(0);
                GlideUtil.getInstance().loadImageSimple(this, selectedPicPath, mSelectedPicIv);
                mSelectedPicIv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onUploadTokenLoaded(QiNiuTokenResult tokenResult) {
        UploadManager uploadManager = new UploadManager();
        try {
            // The storage key is the token's sub-path plus a unique token made from the local
            // path. The final URL is the domain plus that key, and it is sent as the picture
            // address.
            String subUrl = tokenResult.getWrapSubUrl() + IYourSuvUtil
                    .generateUniqueToken(selectedPicPath);
            //最终url
            String lastPath = tokenResult.getDomain() + subUrl;
            uploadManager.put(selectedPicPath, subUrl, tokenResult.getToken(),
                    new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info,
                                             JSONObject response) {
                            // A null or failed response stops here with a toast, and nothing is
                            // submitted.
                            if (info == null || !info.isOK()) {
                                showToast("图片上传失败，请稍后重试");
                                return;
                            }
                            // Form fields are read when the upload completes, not when confirm was
                            // tapped.
                            CfgroupManagerApplyRequest request = new CfgroupManagerApplyRequest(
                                    cfgroupId, mNameEt.getText().toString(),
                                    mWorkEt.getText().toString(),
                                    mPhoneEt.getText().toString(), lastPath,
                                    mReasonEt.getText().toString(), provinceId, cityId,
                                    districtId, mAddressEt.getText().toString());
                            getPresenter().submitApply(request);
                        }
                    }, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks run in order and only the first failure shows a toast. If no code has arrived,
     * verifyCode is null, equals returns false, and the code check fails. The phone must also
     * equal the one the code was sent to.
     */
    public final boolean checkStep1Input() {
        if (cfgroupId == 0) {
            showToast("请选择专区");
        } else if (mNameEt.getText().toString().length() == 0) {
            showToast("请填写姓名");
        } else if (mPhoneEt.getText().toString().length() != 11) {
            showToast("请填写手机号");
        } else if (!mCodeEt.getText().toString().trim().equals(verifyCode)
                || !mPhoneEt.getText().toString().equals(verifyPhone)) {
            showToast("验证码不正确");
        } else if (selectedPicPath.equals("")) {
            showToast("请上传图片");
        } else {
            return true;
        }
        return false;
    }

    public final boolean checkStep2Input() {
        // Only cityId is checked; province and district are not checked separately.
        if (cityId.equals("")) {
            showToast("请选择地区");
        } else if (mAddressEt.getText().toString().length() == 0) {
            showToast("请填写详细地址");
        } else if (mReasonEt.getText().toString().length() == 0) {
            showToast("请填写申请理由及展望");
        } else {
            return true;
        }
        return false;
    }

    public final void fetchAddressData() {
        // Asks the presenter for the simple car list, whose result arrives through
        // showCertCarInfos.
        getPresenter().loadSimpleCarList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in onStartupReady.
        EventBusUtil.unregisterSafely(this);
    }

    public DvtActivityDelegate dvtDelegate;

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created on first access, so onCreate gets the same delegate that onResume and onPause
        // use later.
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialised before super.onCreate runs.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        getDvtActivityDelegate().onPause();
    }
}
