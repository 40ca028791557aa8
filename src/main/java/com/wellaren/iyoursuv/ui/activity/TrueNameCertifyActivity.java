/*
 * Runs a real-name verification form that must be completed before paying for a purchase. It reads
 * a BuyNowRequest and a cost string from the launching Intent, then shows the name and ID section,
 * the ID-photo section and the agreement section according to an integer code. Each photo is
 * picked from the album screen, compressed with Tiny and uploaded to Qiniu with a token that the
 * presenter delivers, and its public URL is kept in a field. On confirm, the form is checked, a
 * price dialog is shown, and the filled request goes to the presenter to submit an order or buy
 * now. The presenter's result then opens a success or order screen, starts WeChat app payment, or
 * opens a WeChat mini-program.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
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
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerTrueNameCertifyComponent;
import com.wellaren.iyoursuv.dagger.TrueNameCertifyComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.manager.WXPayManager;
import com.wellaren.iyoursuv.manager.WXShareManager;
import com.wellaren.iyoursuv.network.request.BuyNowRequest;
import com.wellaren.iyoursuv.network.result.AddOrderByMoneyResult;
import com.wellaren.iyoursuv.network.result.GoodsOrderResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.TrueNameCertifyPresenter;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.TrueNameCertifyView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.qiniu.QiniuUploadUtil;
import com.wellaren.iyoursuv.utils.qiniu.UploadListener;
import com.wellaren.library.utils.file.FileUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.RegexFormatUtil;
import com.wellaren.library.view.RoundBtn;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;
import com.zxy.tiny.core.FileCompressEngine;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This activity is the MVP view that the presenter calls back into. It is also an IDvtActivity
 * whose lifecycle hooks are forwarded to a single DvtActivityDelegate.
 */
public class TrueNameCertifyActivity
        extends ObroNoNoStateActivity<TrueNameCertifyView, TrueNameCertifyPresenter>
        implements TrueNameCertifyView , IDvtActivity{

    /**
     * Intent extra key for the mode. Only ACTION_MODE_SUBMIT_ORDER sends the request to
     * submitOrder; any other value sends it to buyNow.
     */
    public static final String ACTION_MODE = "actionMode";
    public static final int ACTION_MODE_SUBMIT_ORDER = 1;

    public static final String NEED_AUTH_INFO = "needAuthInfo";//需要填写的实名信息
    public static final String EXACT_COST_STR = "exactCostStr";
    public static final String BUY_NOW_REQUEST = "buy_now_request";

    /**
     * Default code used when the needAuthInfo extra is missing. It matches none of the codes in
     * fillFromRequest, so no section is made visible by it.
     */
    public static final int AUTH_INFO_NULL = 0;

    @BindView(R.id.title_back_btn)
    public ImageView mTitleBackBtn;
    @BindView(R.id.title_name)
    public TextView mTitleName;
    @BindView(R.id.right_image_icon)
    public ImageView mRightImageIcon;
    @BindView(R.id.title_image_divider)
    public View mTitleImageDivider;
    @BindView(R.id.right_second_img)
    public ImageView mRightSecondImg;

    @BindView(R.id.edit_info_layout)
    public LinearLayout mEditInfoLayout;
    @BindView(R.id.name_et)
    public TextView mNameEt;
    @BindView(R.id.name_tv_tag)
    public TextView mNameTvTag;
    @BindView(R.id.id_num_et)
    public EditText mIdNumEt;
    @BindView(R.id.id_num_tv_tag)
    public TextView mIdNumTvTag;
    @BindView(R.id.phone_num_et)
    public TextView mPhoneNumEt;
    @BindView(R.id.phone_num_tv_tag)
    public TextView mPhoenNumTvTag;

    @BindView(R.id.card_front_not_upload_layout)
    public RelativeLayout mCardFrontNotUploadLayout;
    @BindView(R.id.card_front_have_upload_layout)
    public RelativeLayout mCardFrontHaveUploadLayout;
    @BindView(R.id.card_back_not_upload_layout)
    public RelativeLayout mCardBackNotUploadLayout;
    @BindView(R.id.card_back_have_upload_layout)
    public RelativeLayout mCardBackHaveUploadLayout;
    @BindView(R.id.head_img_not_upload_layout)
    public RelativeLayout mHeadImgNotUploadLayout;
    @BindView(R.id.head_img_have_upload_layout)
    public RelativeLayout mHeadImgHaveUploadLayout;
    @BindView(R.id.card_back_have_upload_pic_iv)
    public ImageView mCardBackHaveUploadPicIv;
    @BindView(R.id.card_back_re_upload_btn)
    public TextView mCardBackReUploadBtn;
    @BindView(R.id.card_front_re_upload_btn)
    public TextView mCardFrontReUploadBtn;
    @BindView(R.id.card_front_have_upload_pic_iv)
    public ImageView mCardFrontHaveUploadPicIv;
    @BindView(R.id.head_img_re_upload_btn)
    public TextView mHeadImgReUploadBtn;
    @BindView(R.id.head_img_have_upload_pic_iv)
    public ImageView mHeadImgHaveUploadPicIv;
    @BindView(R.id.agree_btn)
    public ImageView mAgreeBtn;
    @BindView(R.id.confirm_btn)
    public RoundBtn mConfirmBtn;
    @BindView(R.id.phone_number_layout)
    public RelativeLayout mPhoneNumberLayout;
    @BindView(R.id.agreement_layout)
    public LinearLayout mAgreementLayout;
    @BindView(R.id.id_card_layout)
    public LinearLayout mIdCardLayout;
    @BindView(R.id.id_num_layout)
    public RelativeLayout mIdNumLayout;
    @BindView(R.id.bottom_layout)
    public LinearLayout mBottomLayout;

    /**
     * Public URLs of the uploaded photos, each built as token domain plus upload key. They are set
     * only in the upload success callback and copied into the request on submit.
     */
    public String cardFrontUrl;
    public String cardBackUrl;
    public String headImgUrl;
    /**
     * Created lazily the first time an order result asks for a mini-program path. It is then
     * reused by both result handlers.
     */
    public WXShareManager wxShareManager3;
    /**
     * Holds the last order result, so the WeChat pay event handler can still pass its order number
     * to the success page.
     */
    public GoodsOrderResult goodsOrderResult;
    public TrueNameCertifyComponent component;
    /**
     * Holds the running upload so onDestroy can cancel it and drop its listener. Each new upload
     * replaces it.
     */
    public QiniuUploadUtil.SingleUploadTask uploadTask;
    //当前上传图片对应的布局，分别为身份证反面、身份证正面、头像
    public RelativeLayout currentUploadLayout = mCardBackNotUploadLayout;
    /**
     * Stays null until showUploadToken runs. While it is null, album results are ignored by the
     * event handler, so uploadImage never reads a null token from that path.
     */
    public QiNiuTokenResult qiNiuToken;
    public DvtActivityDelegate dvtActivityDelegate;

    public BuyNowRequest buyNowRequest;//立即购买实体
    /**
     * Defaults to submit-order mode when the extra is absent.
     */
    public int actionMode = ACTION_MODE_SUBMIT_ORDER;
    /**
     * Cost text shown in the confirm dialog. onConfirmBtnClick refuses to continue when it is
     * empty.
     */
    public String exactCostStr;

    /**
     * Class name plus this instance's hash code. It is passed to the album screen and compared
     * with the tag on returning picture events, so results meant for another page are ignored.
     */
    public String pageTag = TrueNameCertifyActivity.class.getSimpleName() + String.valueOf(hashCode());

    @Override
    public void showNameError(String tips) {
        showToast(tips);
    }

    @Override
    public void showIdError(String tips) {
        showToast(tips);
    }


    /**
     * Builds the launch Intent. The BuyNowRequest is read back in onStartupReady with
     * getSerializableExtra, and needAuthInfo is read later in fillFromRequest.
     */
    public static Intent buildIntent(Context context, int actionMode,
                                     int needAuthInfo, String exactCostStr,
                                     BuyNowRequest buyNowRequest) {
        Intent intent = new Intent(context, TrueNameCertifyActivity.class);
        intent.putExtra(ACTION_MODE, actionMode);
        intent.putExtra(NEED_AUTH_INFO, needAuthInfo);
        intent.putExtra(EXACT_COST_STR, exactCostStr);
        intent.putExtra(BUY_NOW_REQUEST, buyNowRequest);
        return intent;
    }

    @Override
    public void onPreCreate() {
        // Builds the Dagger component and injects this activity. createPresenter reads component,
        // so this must run before the presenter is created.
        component = DaggerTrueNameCertifyComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        component.inject(this);
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate(){
        // Creates the delegate lazily, so onCreate, onPause and onResume all talk to the same
        // instance.
        if(dvtActivityDelegate == null){
            dvtActivityDelegate = new DvtActivityDelegate(this);
        }
        return dvtActivityDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialised before super.onCreate runs the base class's own creation
        // steps.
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

    @Override
    public void onStartupReady() {
        // The layout is set before fillFromRequest touches any bound view. EventBus is registered
        // here so album and pay events reach the two subscriber methods.
        setContentView(R.layout.true_name_certify_activity);
        EventBusUtil.registerSafely(this);

        // The instanceof test also rejects null, so a missing or wrongly typed extra leaves
        // buyNowRequest null. onConfirmBtnClick later stops with an error toast in that case.
        if (getIntent().getSerializableExtra(BUY_NOW_REQUEST) != null &&
                getIntent().getSerializableExtra(BUY_NOW_REQUEST) instanceof BuyNowRequest){
            buyNowRequest = (BuyNowRequest) getIntent().getSerializableExtra(BUY_NOW_REQUEST);
        }

        actionMode = getIntent().getIntExtra(ACTION_MODE, ACTION_MODE_SUBMIT_ORDER);
        exactCostStr = getIntent().getStringExtra(EXACT_COST_STR);

        fillFromRequest();
        // Asks the presenter for the upload token, which comes back through showUploadToken.
        requestToken();
    }

    /**
     * Returns false as soon as any photo has been uploaded or the name, ID number or phone text is
     * non-blank; it returns true only when all of these are empty. For example, a pre-filled
     * consignee name from the request makes the form count as non-empty, so leaving the page shows
     * the exit dialog.
     */
    public final boolean isFormEmpty() {
        boolean isEmpty = true;
        if (mCardBackHaveUploadLayout.getVisibility() == View.GONE &&
                mCardFrontHaveUploadLayout.getVisibility() == View.GONE &&
                mHeadImgHaveUploadLayout.getVisibility() == View.GONE)
            isEmpty &= true;
        else
            return false;
        if (LocalTextUtil.isEmpty(mNameEt.getText().toString().trim()))
            isEmpty &= true;
        else
            return false;
        if (LocalTextUtil.isEmpty(mIdNumEt.getText().toString().trim()))
            isEmpty &= true;
        else
            return false;
        if (LocalTextUtil.isEmpty(mPhoneNumEt.getText().toString().trim()))
            isEmpty &= true;
        else
            return false;
        return isEmpty;

    }

    public final void requestToken() {
        // The token request goes through a presenter method named for image upload; the token
        // itself arrives later in showUploadToken.
        getPresenter().uploadIdentityImage();
    }

    public final void fillFromRequest() {
        // The agreement box starts checked. The title is set before the null check, so it appears
        // even without a request.
        mAgreeBtn.setSelected(true);
        mTitleName.setText("实名认证");
        if (buyNowRequest == null)
            return;
        // Name and phone are pre-filled from the request's consignee fields.
        mNameEt.setText(buyNowRequest.getConsigneeName());
        mPhoneNumEt.setText(buyNowRequest.getConsigneePhone());
        int needAuthInfo = getIntent().getIntExtra(NEED_AUTH_INFO, AUTH_INFO_NULL);
        //1、3、4、6 填写信息；2、3、5、6 上传身份证照片；4、5、6 勾选协议
        if (needAuthInfo == 1 ||
                needAuthInfo == 3 ||
                needAuthInfo == 4 ||
                needAuthInfo == 6)
            mEditInfoLayout.setVisibility(View.VISIBLE);
        if (needAuthInfo == 2 ||
                needAuthInfo == 3 ||
                needAuthInfo == 5 ||
                needAuthInfo == 6)
            mIdCardLayout.setVisibility(View.VISIBLE);
        if (needAuthInfo == 4 ||
                needAuthInfo == 5 ||
                needAuthInfo == 6)
            mAgreementLayout.setVisibility(View.VISIBLE);
    }


    @OnClick(R.id.agree_btn)
    public void onAgreeBtnClick(){
        // Toggles the agreement check. validateForm reads the selected state only when the
        // agreement section is visible.
        mAgreeBtn.setSelected(!mAgreeBtn.isSelected());
    }

    @OnClick(R.id.title_back_btn)
    public void onBackBtnClick() {
        // A non-empty form asks for confirmation before leaving; an empty form closes at once.
        if (!isFormEmpty()) {
            showExitDialog();
        } else {
            finish();
            return;
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key takes the same path as the title back button, so it is also guarded
        // by the exit dialog.
        onBackBtnClick();
    }


    @OnClick({R.id.card_back_not_upload_layout, R.id.card_back_re_upload_btn})
    public void onCardBackNotUploadLayoutClick() {
        // Records which slot the next picked photo belongs to, then opens the album for one
        // picture tagged with pageTag. The upload callbacks compare against the not-uploaded
        // layouts, so the re-upload button also maps back to its slot this way.
        currentUploadLayout = mCardBackNotUploadLayout;
        NavigatorUtil.openAlbumById(this, 1, pageTag);

    }

    @OnClick({R.id.card_front_not_upload_layout, R.id.card_front_re_upload_btn})
    public void onCardFrontNotUploadLayoutClick() {
        currentUploadLayout = mCardFrontNotUploadLayout;
        NavigatorUtil.openAlbumById(this, 1, pageTag);
    }

    @OnClick({R.id.head_img_not_upload_layout, R.id.head_img_re_upload_btn})
    public void onHeadImgNotUploadLayoutClick() {
        currentUploadLayout = mHeadImgNotUploadLayout;
        NavigatorUtil.openAlbumById(this, 1, pageTag);
    }

    /**
     * Taps on an already-uploaded preview do nothing. Replacing a photo goes through the re-upload
     * buttons bound to the handlers above.
     */
    @OnClick(R.id.card_back_have_upload_layout)
    public void onCardBackHaveUploadLayoutClick() {}

    @OnClick(R.id.card_front_have_upload_layout)
    public void onCardFrontHaveUploadLayoutClick() {}

    @OnClick(R.id.head_img_have_upload_layout)
    public void onHeadImgHaveUploadLayoutClick() {}

    @OnClick(R.id.confirm_btn)
    public void onConfirmBtnClick(){
        // Both the request and the cost string are needed: the request is what gets submitted, and
        // the cost string is measured when the dialog text is coloured.
        if (buyNowRequest == null || LocalTextUtil.isEmpty(exactCostStr)){
            showToastRes(R.string.data_process_fail);
            return;
        }
        if (!validateForm())
            return;
        else
            showPayConfirmDialog();
    }

    @OnClick(R.id.statement_btn)
    public void onStatementBtnClick(){
        NavigatorUtil.openShopCardStatement(this);
    }

    /**
     * Checks run in a fixed order, and the first failure shows its toast and returns false. Name,
     * ID and phone checks apply only when the info section is visible. A failing ID check also
     * clears the ID field. The phone must be exactly 11 characters after trimming, so 13800000000
     * passes and a 10-digit number fails. Both ID sides and the head photo count as present when
     * their uploaded layouts are no longer GONE.
     */
    public final boolean validateForm() {
        if (mEditInfoLayout.getVisibility() == View.VISIBLE &&
                LocalTextUtil.isEmpty(mNameEt.getText().toString().trim())) {
            showToast("请填写姓名");
            return false;
        }
        if (mEditInfoLayout.getVisibility() == View.VISIBLE &&
                LocalTextUtil.isEmpty(mIdNumEt.getText().toString().trim())) {
            mIdNumEt.setText("");
            showToast("请填写身份证号码");
            return false;
        }
        if ((mEditInfoLayout.getVisibility() == View.VISIBLE &&
                !RegexFormatUtil.isIdCardNum(mIdNumEt.getText().toString().trim()))) {
            mIdNumEt.setText("");
            showToast("身份证号码填写有误");
            return false;
        }
        if ((mEditInfoLayout.getVisibility() == View.VISIBLE &&
                !RegexFormatUtil.isOverSixteen(mIdNumEt.getText().toString().trim()))) {
            mIdNumEt.setText("");
            showToast("未满16周岁不能办卡");
            return false;
        }
        if (mEditInfoLayout.getVisibility() == View.VISIBLE &&
                mPhoneNumEt.getText().toString().trim().length() != 11) {
            showToast("请输入正确的电话号码");
            return false;
        }
        if (mIdCardLayout.getVisibility() == View.VISIBLE &&
                (mCardBackHaveUploadLayout.getVisibility() == View.GONE ||
                        mCardFrontHaveUploadLayout.getVisibility() == View.GONE)) {
            showToast("请上传身份证照片");
            return false;
        }
        if (mIdCardLayout.getVisibility() == View.VISIBLE &&
                mHeadImgHaveUploadLayout.getVisibility() == View.GONE) {
            showToast("请上传免冠正面照片");
            return false;
        }
        if (mAgreementLayout.getVisibility() == View.VISIBLE &&
                !mAgreeBtn.isSelected()){
            showToast("请勾选客户入网协议");
            return false;
        }

        return true;
    }


    public final void uploadImage(final String filePath){
        // Files over 2 MiB, which is 1024 × 1024 × 2 = 2,097,152 bytes, are rejected before any
        // dialog or upload starts.
        if(FileUtil.getFileSize(filePath) > (1024 * 1024 * 2)) {
            showToast("压缩后的图片大小不能超过3M");
            return;
        }
        // Key is sub-path + unique key + a slot marker + the current time in milliseconds. For
        // example, sub "u/", key "k1" and time 1000 give "u/k1_mCardBackPicUrl_1000". The time
        // part gives a new key each time a slot is re-uploaded.
        String fileKey = qiNiuToken.getWrapSubUrl() + qiNiuToken.getUniqueKey();
        if(currentUploadLayout == mCardBackNotUploadLayout){
            fileKey += "_mCardBackPicUrl_" + System.currentTimeMillis();
        }else if(currentUploadLayout == mCardFrontNotUploadLayout){
            fileKey += "_mCardFrontPicUrl_" + System.currentTimeMillis();
        }else if (currentUploadLayout == mHeadImgNotUploadLayout){
            fileKey += "_mHeadImgUrl_" + System.currentTimeMillis();
        }
        // The stored URL is the token's domain followed by the same key that is uploaded.
        final String picUrl = qiNiuToken.getDomain() + fileKey;
        showLoadingDialog();
        uploadTask = QiniuUploadUtil.getInstance().uploadFileTask(
                filePath, fileKey, qiNiuToken.getToken(),
                new UploadListener() {
                    @Override
                    public void onSuccess() {
                        // Skips UI work once the activity is finishing; onDestroy additionally
                        // cancels the task and clears this listener.
                        if (isFinishing()) return;
                        hideLoadingDialog();
                        showLongToast("上传照片成功");
                        // Uses currentUploadLayout as it is at callback time. The matching slot
                        // swaps from its not-uploaded layout to its uploaded layout, stores the
                        // URL, and shows the local file as the preview.
                        if(currentUploadLayout == mCardBackNotUploadLayout){
                            mCardBackNotUploadLayout.setVisibility(View.GONE);
                            mCardBackHaveUploadLayout.setVisibility(View.VISIBLE);
                            cardBackUrl = picUrl;
                            GlideUtil.getInstance().loadActivityDefaultImage(
                                    TrueNameCertifyActivity.this,
                                    filePath,
                                    mCardBackHaveUploadPicIv);
                        }else if (currentUploadLayout == mCardFrontNotUploadLayout){
                            mCardFrontNotUploadLayout.setVisibility(View.GONE);
                            mCardFrontHaveUploadLayout.setVisibility(View.VISIBLE);
                            cardFrontUrl = picUrl;
                            GlideUtil.getInstance().loadActivityDefaultImage(
                                    TrueNameCertifyActivity.this,
                                    filePath,
                                    mCardFrontHaveUploadPicIv);
                        }else if(currentUploadLayout == mHeadImgNotUploadLayout){
                            mHeadImgNotUploadLayout.setVisibility(View.GONE);
                            mHeadImgHaveUploadLayout.setVisibility(View.VISIBLE);
                            headImgUrl = picUrl;
                            GlideUtil.getInstance().loadActivityDefaultImage(
                                    TrueNameCertifyActivity.this,
                                    filePath,
                                    mHeadImgHaveUploadPicIv);
                        }
                    }

                    @Override
                    public void onFailure(Error error) {
                        if (isFinishing()) return;
                        hideLoadingDialog();
                        showToast("上传照片失败，请稍后重试");
                    }
                });
    }

    /**
     * Blank paths are dropped. Tiny compresses with default options, and the output path goes to
     * uploadImage. The try block catches exceptions thrown synchronously from uploadImage so they
     * do not escape the callback.
     */
    public final void compressImage(final String inputFile) {
        if(LocalTextUtil.isEmpty(inputFile)){
            return;
        }
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        FileCompressEngine engine = Tiny.getInstance().source(inputFile).asFile();
        engine.withOptions(options);
        engine.compress(new FileCallback() {
            @Override
            public void callback(boolean isSuccess, String outfile, Throwable t) {
                try{
                    uploadImage(outfile);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.SelectPicResultEvent event){
        // Ignores the event when there is no token yet, no picture path, no tag, a tag from
        // another page, a finishing activity or no current slot. Only the first picture path is
        // used.
        if(event == null || qiNiuToken == null || !IYourSuvUtil.isListNotEmpty(event.getPicPathList()) ||
                LocalTextUtil.isEmpty(event.getTag()) || !event.getTag().equals(pageTag) ||
                isFinishing() || currentUploadLayout == null)
            return;
        compressImage(event.getPicPathList().get(0));
    }

    /**
     * The name is always copied. ID and phone are copied only when their rows are visible, and the
     * three photo URLs only when the ID-photo section is visible. The presenter's reply comes back
     * through showOrderResult or showOrderPayResult.
     */
    public final void submitCertifyInfo() {
        //组装并提交表单
        if (buyNowRequest != null){
            buyNowRequest.setAccountName(mNameEt.getText().toString().trim());//用户姓名
            if (mIdNumLayout.getVisibility() == View.VISIBLE)
                buyNowRequest.setIdCard(mIdNumEt.getText().toString().trim());//用户身份证
            if (mPhoneNumberLayout.getVisibility() == View.VISIBLE)
                buyNowRequest.setMobilePhone(mPhoneNumEt.getText().toString().trim());//用户电话号码
            if (mIdCardLayout.getVisibility() == View.VISIBLE) {
                buyNowRequest.setIdCardFrontPhoto(cardFrontUrl);//身份证正面照
                buyNowRequest.setIdCardAfterPhoto(cardBackUrl);//身份证反面照
                buyNowRequest.setSelfPhoto(headImgUrl);//用户个人照
            }
            if (actionMode == ACTION_MODE_SUBMIT_ORDER){//提交订单
                getPresenter().submitOrder(buyNowRequest);
            }else {//立即购买
                getPresenter().buyNow(buyNowRequest);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus, then cancels any running upload and clears its listener so no
        // callback reaches this destroyed page.
        EventBusUtil.unregisterSafely(this);
        if(uploadTask != null){
            uploadTask.setCancelled(true);
            uploadTask.setListener(null);
        }
    }

    @NonNull
    @Override
    public TrueNameCertifyPresenter createPresenter() {
        // Uses the component built in onPreCreate.
        return component.getPresenter();
    }

    @Override
    public void showUploadToken(QiNiuTokenResult result) {
        // Stores the token. Album results are ignored until this has run.
        qiNiuToken = result;

    }

    /**
     * Pay type 0, or a null result, means no payment step: it opens the success page if there is
     * an order number, otherwise the order list, and closes. Pay type 1 starts WeChat app payment.
     * Any other type opens the success page, launches the mini-program path and closes. An empty
     * path or an unsupported WeChat Pay setup returns and leaves this page open.
     */
    @Override
    public void showOrderResult(GoodsOrderResult result) {
        goodsOrderResult = result;
        if(result == null || result.getPayType() == 0) {
            if(result != null && LocalTextUtil.isNotEmpty(result.getOrderNo())) {
                NavigatorUtil.openShoppingOrderPaymentSuccess(this,
                        goodsOrderResult.getOrderNo(), true);
            } else {
                NavigatorUtil.openMyOrder(this);
            }
            finish();
            return;
        }
        result.getIsOpenPrivilegeCard();
        if (result.getPayType() != 1) {
            String url = result.getWxAppPayPath();
            if(LocalTextUtil.isEmpty(url)) {
                return;
            }
            if(wxShareManager3 == null) {
                wxShareManager3 = new WXShareManager(this);
            }
            NavigatorUtil
                    .openShoppingOrderPaymentSuccess(this,
                            goodsOrderResult != null ? goodsOrderResult.getOrderNo() : "",
                            true);
            wxShareManager3.launchMiniProgramWithPath(url);
            finish();
        } else {
            WXPayManager wxPayManager = new WXPayManager(this);
            if(!wxPayManager.isPaySupported()) {
                return;
            }
            if(LocalTextUtil.isNotEmpty(result.getPaySign())) {
                // paySign holds JSON whose fields are copied one by one into the WeChat PayReq.
                AddOrderByMoneyResult addOrderByMoneyResult =
                        JsonUtil.jsonToObject(result.getPaySign(), AddOrderByMoneyResult.class);
                PayReq request = new PayReq();
                request.appId = addOrderByMoneyResult.getAppid();
                request.partnerId = addOrderByMoneyResult.getPartnerid();
                request.prepayId= addOrderByMoneyResult.getPrepayid();
                request.packageValue = addOrderByMoneyResult.getPackageX();
                request.nonceStr= addOrderByMoneyResult.getNoncestr();
                // Passing the timestamp through BigDecimal writes it as plain digits. For example,
                // a string form of 1.5E9 becomes "1500000000".
                BigDecimal b = new BigDecimal("" + addOrderByMoneyResult.getTimestamp());
                request.timeStamp = b.toPlainString();
                request.sign= addOrderByMoneyResult.getPaySign();

                // The payment result comes back as a WXPayEvent to the subscriber below.
                wxPayManager.sendPayRequest(request);
            }
        }
    }

    /**
     * Handles the presenter's other order reply with the same branches as showOrderResult: no
     * payment, WeChat app payment, or a mini-program path.
     */
    @Override
    public void showOrderPayResult(GoodsOrderResult result) {
        goodsOrderResult = result;
        if(result == null || result.getPayType() == 0) {
            if(result != null && LocalTextUtil.isNotEmpty(result.getOrderNo())) {
                NavigatorUtil.openShoppingOrderPaymentSuccess(this,
                        goodsOrderResult.getOrderNo(), true);
            } else {
                NavigatorUtil.openMyOrder(this);
            }
            finish();
            return;
        }
        result.getIsOpenPrivilegeCard();
        if (result.getPayType() != 1) {
            String url = result.getWxAppPayPath();
            if(LocalTextUtil.isEmpty(url)) {
                return;
            }
            if(wxShareManager3 == null) {
                wxShareManager3 = new WXShareManager(this);
            }
            NavigatorUtil
                    .openShoppingOrderPaymentSuccess(this,
                            goodsOrderResult != null ? goodsOrderResult.getOrderNo() : "",
                            true);
            wxShareManager3.launchMiniProgramWithPath(url);
            finish();
        } else {
            WXPayManager wxPayManager = new WXPayManager(this);
            if(!wxPayManager.isPaySupported()) {
                return;
            }
            if(LocalTextUtil.isNotEmpty(result.getPaySign())) {
                AddOrderByMoneyResult addOrderByMoneyResult =
                        JsonUtil.jsonToObject(result.getPaySign(), AddOrderByMoneyResult.class);
                PayReq request = new PayReq();
                request.appId = addOrderByMoneyResult.getAppid();
                request.partnerId = addOrderByMoneyResult.getPartnerid();
                request.prepayId= addOrderByMoneyResult.getPrepayid();
                request.packageValue = addOrderByMoneyResult.getPackageX();
                request.nonceStr= addOrderByMoneyResult.getNoncestr();
                BigDecimal b = new BigDecimal("" + addOrderByMoneyResult.getTimestamp());
                request.timeStamp = b.toPlainString();
                request.sign= addOrderByMoneyResult.getPaySign();

                wxPayManager.sendPayRequest(request);
            }
        }
    }

    //微信支付结果回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.WXPayEvent event) {
        // Result 0 shows no toast, 2 reports a cancel, and 1 or any other value reports failure.
        if(event.getPayResult() != 0) {
            if(event.getPayResult() == 1) {
                showToast("支付失败");
            } else if(event.getPayResult() == 2) {
                showToast("用户取消支付");
            } else {
                showToast("支付失败");
            }
        }
        //支付结果为成功 or 失败都需要跳转至 支付结果成功 界面
        NavigatorUtil.openShoppingOrderPaymentSuccess(this,
                goodsOrderResult != null ? goodsOrderResult.getOrderNo() : "", true);
        // Every outcome, including failure and cancel, ends on the success page with the stored
        // order number, or an empty string when no order result is stored, and then closes.
        finish();

    }

    //展示确认支付的dialog
    public final void showPayConfirmDialog() {
        // The prefix is four characters plus a space, so the cost starts at index 5. For example,
        // a 6-character cost such as ¥99.00 is coloured from index 5 to 11, and the trailing
        // question mark stays uncoloured.
        SpannableString spannableText = new SpannableString("确认支付" + " " + exactCostStr + "？");
        spannableText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_c1)),
                5, 5 + exactCostStr.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(this);
        dialog.hideOptionalPanels();
        dialog.setTitleText("确认支付");
        dialog.setMessageText(spannableText);
        dialog.setCancelVisibility(View.VISIBLE);
        dialog.setOkVisibility(View.VISIBLE);
        dialog.setCancelClickListener(null);
        dialog.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming closes the dialog and submits the form; validation has already passed
                // in onConfirmBtnClick.
                dialog.dismiss();
                //提交订单
                submitCertifyInfo();
            }
        });
        dialog.show();
    }

    //展示退出dialog
    public final void showExitDialog(){
        final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(this);
        dialog.hideOptionalPanels();
        dialog.setTitleText("确认退出认证？");
        dialog.setMessageText("退出后输入的信息不会被保存");
        dialog.setCancelVisibility(View.VISIBLE);
        dialog.setOkVisibility(View.VISIBLE);
        dialog.setCancelClickListener(null);
        // Confirming closes the page without saving anything. The cancel button only has a null
        // listener set on it.
        dialog.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }
}
