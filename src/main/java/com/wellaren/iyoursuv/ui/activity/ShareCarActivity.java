/*
 * Shows one saved modified car from a garage, fills the screen from car details and grade-matched
 * slogans that the presenter delivers, and shares the car as a WeChat mini-program card.
 * onStartupReady reads the garage id, links the eight part buttons and asks the presenter for the
 * car detail, which comes back through renderCarDetail and is kept in carDetail for later slogan
 * lookup, part dialogs and share reporting. Sharing builds the message and captures the screen on
 * the calling thread, compresses the thumbnail on a worker thread, then hands the message to
 * UIHandler, which sends it on its looper's thread. A share-success event then reports the share
 * to the presenter.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerShareCarComponent;
import com.wellaren.iyoursuv.dagger.ShareCarComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.carrefit.BaseCarBean;
import com.wellaren.iyoursuv.model.bean.carrefit.BaseGoodsBean;
import com.wellaren.iyoursuv.model.bean.carrefit.BaseResMapBean;
import com.wellaren.iyoursuv.network.result.refit.AssembleCarsBean;
import com.wellaren.iyoursuv.network.result.refit.FamousCarDetailResult;
import com.wellaren.iyoursuv.network.result.refit.ShareCarSloganBean;
import com.wellaren.iyoursuv.presenter.ShareCarPresenter;
import com.wellaren.iyoursuv.ui.customview.refit.CarAssembleView;
import com.wellaren.iyoursuv.ui.customview.refit.CarRefitPartBtn;
import com.wellaren.iyoursuv.ui.dialog.EditDeclarationDialog;
import com.wellaren.iyoursuv.ui.dialog.ShowCarComponentDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.ShareCarView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.refit.RefitUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.bitmap.BitmapUtil;
import com.wellaren.library.view.textview.BadgeView;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, receives the declaration dialog's submitted text, receives clicks
 * from the part buttons, and hands its lifecycle to the DVT delegate.
 */
@Deprecated
public class ShareCarActivity extends ObroNoNoStateActivity<ShareCarView, ShareCarPresenter>
        implements ShareCarView, EditDeclarationDialog.EditDeclarationDialogHandler
        , CarRefitPartBtn.RefitPartViewHandler, IDvtActivity{

    @BindView(R.id.activity_layout)
    public LinearLayout mActivityLayout;
    @BindView(R.id.back_btn)
    public ImageView mBackBtn;
    @BindView(R.id.share_friend_btn)
    public ImageView mShareFriendBtn;
    @BindView(R.id.car_score_layout)
    public RelativeLayout mCarScoreLayout;
    @BindView(R.id.grade_icon)
    public ImageView mGradeIcon;
    @BindView(R.id.header_icon)
    public ImageView mHeaderIcon;
    @BindView(R.id.header_bg)
    public ImageView mHeaderBg;
    @BindView(R.id.nickname_tv)
    public TextView mNicknameTv;
    @BindView(R.id.like_btn)
    public ImageView mLikeBtn;
    @BindView(R.id.like_count_tv)
    public TextView mLikeCountTv;
    @BindView(R.id.score_tag_tv)
    public TextView mScoreTagTv;
    @BindView(R.id.score_tv)
    public TextView mScoreTv;
    @BindView(R.id.car_name_tv)
    public TextView mCarNameTv;
    @BindView(R.id.car_assemble_view)
    public CarAssembleView mCarAssembleView;

    /**
     * The eight part buttons are collected into partBtns in onStartupReady, where the button at
     * index i handles part type i + 1.
     */
    @BindView(R.id.car_part1)
    public CarRefitPartBtn mCarPart1;
    @BindView(R.id.car_part2)
    public CarRefitPartBtn mCarPart2;
    @BindView(R.id.car_part3)
    public CarRefitPartBtn mCarPart3;
    @BindView(R.id.car_part4)
    public CarRefitPartBtn mCarPart4;
    @BindView(R.id.car_part5)
    public CarRefitPartBtn mCarPart5;
    @BindView(R.id.car_part6)
    public CarRefitPartBtn mCarPart6;
    @BindView(R.id.car_part7)
    public CarRefitPartBtn mCarPart7;
    @BindView(R.id.car_part8)
    public CarRefitPartBtn mCarPart8;
    @BindView(R.id.car_parts_left)
    public LinearLayout mCarPartsLeft;
    @BindView(R.id.car_parts_right)
    public LinearLayout mCarPartsRight;

    @BindView(R.id.tip_badge1)
    public BadgeView mTipBadgeView1;
    @BindView(R.id.tip_badge2)
    public BadgeView mTipBadgeView2;
    @BindView(R.id.tip_badge3)
    public BadgeView mTipBadgeView3;
    @BindView(R.id.tip_badge4)
    public BadgeView mTipBadgeView4;
    @BindView(R.id.tip_badge5)
    public BadgeView mTipBadgeView5;
    @BindView(R.id.tip_badge6)
    public BadgeView mTipBadgeView6;
    @BindView(R.id.tip_badge7)
    public BadgeView mTipBadgeView7;
    @BindView(R.id.tip_badge8)
    public BadgeView mTipBadgeView8;

    @BindView(R.id.my_declaration_tv)
    public TextView mMyDeclarationTv;
    @BindView(R.id.change_declaration_btn)
    public TextView mChangeDeclarationBtn;
    @BindView(R.id.edit_declaration_btn)
    public TextView mEditDeclarationBtn;
    @BindView(R.id.title_layout)
    public LinearLayout mTitleLayout;
    @BindView(R.id.title_back_btn)
    public ImageView mTitleBackBtn;
    @BindView(R.id.title_name)
    public TextView mTitleName;


    public ShareCarComponent component;

    public CarRefitPartBtn[] partBtns;
    /**
     * Read from the "garageId" intent extra, or 0 when the extra is absent, and passed to every
     * presenter call and to the mini-program path.
     */
    public int garageId;
    /**
     * Null until renderCarDetail runs; updateCurrentSlogan and onPartClick dereference it without
     * a null check.
     */
    public FamousCarDetailResult carDetail;

    public List<ShareCarSloganBean> slogans;
    public ShareCarSloganBean currentSlogan;
    /**
     * Selects slogan one, two or three of currentSlogan; onNextSignBtnClick keeps it within 0 to
     * 2.
     */
    public int sloganIndex = 0;

    public IWXAPI wxApi;
    public UIHandler uiHandler;
    /**
     * The bundled thumbnail image, decoded on every share and used when the screen capture fails
     * or compresses too large.
     */
    public Bitmap shareBitmap;
    public DvtActivityDelegate dvtDelegate;

    /**
     * Carries a prepared share message from the worker thread in shareToMiniProgram to this
     * handler's looper thread; setMessage and setScene must run before message 1 is posted,
     * because handleMessage reads both fields.
     */
    public class UIHandler extends Handler {
        public final WeakReference<ShareCarActivity> activityRef;
        public WXMediaMessage pendingMessage;
        public int scene;

        public UIHandler(ShareCarActivity activity) {
            // Held weakly so that a queued send does not keep a closed activity reachable.
            this.activityRef = new WeakReference<>(activity);
        }

        public void setMessage(WXMediaMessage message) {
            pendingMessage = message;
        }

        @Override
        public void handleMessage(Message msg) {
            ShareCarActivity activity = activityRef.get();
            // When the activity is gone or finishing, every queued message is dropped and nothing
            // is sent.
            if (activity == null || activity.isFinishing()) {
                this.removeCallbacksAndMessages(null);
                return;
            }
            if (msg.what == 1) {
                // Closes the loading dialog opened by shareToMiniProgram before handing the
                // message to WeChat.
                activity.hideLoadingDialog();
                ShareCarActivity.sendMessage(activity, pendingMessage, scene);
            }
        }

        public void setScene(int scene) {
            this.scene = scene;
        }
    }

    /**
     * 发送消息给微信.
     */
    public static void sendMessage(ShareCarActivity activity, WXMediaMessage mediaMessage, int scene) {
        activity.sendToWeChat(mediaMessage, scene);
    }

    @NonNull
    @Override
    public ShareCarPresenter createPresenter() {
        // Depends on injectDependencies having already built component; before that, component is
        // null.
        return component.getPresenter();
    }

    @Override
    public void injectDependencies() {
        component = DaggerShareCarComponent.builder().
                applicationComponent(getApplicationComponent()).
                activityModule(getActivityModule()).
                build();
        // Fills this activity's injected members from the component it has just built.
        component.inject(this);
    }


    @Override
    public void onStartupReady() {
        setContentView(R.layout.share_car_activity);
        // Same key that newIntent writes.
        garageId = getIntent().getIntExtra("garageId", 0);
        // The array stores the eight field values as they are at this point, so initPartBtns and
        // the render code must run after it.
        partBtns = new CarRefitPartBtn[]{mCarPart1, mCarPart2, mCarPart3, mCarPart4, mCarPart5, mCarPart6, mCarPart7, mCarPart8};

        wxApi = WXAPIFactory.createWXAPI(this.getApplicationContext(), "WX_APP_ID_PLACEHOLDER");
        wxApi.registerApp("WX_APP_ID_PLACEHOLDER");

        // Registered here and unregistered in onDestroy, so the share-success event reaches this
        // screen only while it exists.
        EventBusUtil.registerSafely(this);
        initPartBtns();
        // Runs after initPartBtns, so the buttons and uiHandler exist before any car detail can be
        // rendered.
        loadCarDetail();
    }

    @OnClick(R.id.back_btn)
    public void onBackBtnClick() {
        finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.ShareRefitCarSuccessEvent event) {
        showToast("分享成功");
        // Reads carDetail, so the share is only reported once the car detail has loaded.
        if (carDetail != null) {
            // Only the score and ids of the loaded car are reported; if the detail has not arrived
            // yet, the share is not reported at all.
            getPresenter().shareCar(11, garageId, carDetail.getCar().getCarId(), carDetail.getTotalScore());
        }
    }



    @Override
    public void renderCarDetail(FamousCarDetailResult carDetail) {
        // Stored first because updateCurrentSlogan, onPartClick and the share event all read the
        // latest detail.
        this.carDetail = carDetail;
        GlideUtil.getInstance().loadCroppedRoundImage(getGlideRequests(), carDetail.getAvatarUrl(), mHeaderIcon, 4);
        mNicknameTv.setText(carDetail.getNickname());
        GlideUtil.getInstance().loadImage(this, carDetail.getCar().getGrade().getUrl(), mGradeIcon);
        // Looks up the local base-car entry by the car id converted to a string, to show the car's
        // name.
        BaseCarBean car = RefitUtil.getBaseCar(this, "" + carDetail.getCar().getCarId());
        mCarNameTv.setText(car.getName());
        mLikeCountTv.setText("" + carDetail.getCar().getLikeCount());
        mScoreTv.setText(IYourSuvUtil.formatScore(carDetail.getCar().getTotalScore()));
        //组装车装配件
        AssembleCarsBean assembleCars = new AssembleCarsBean();
        //车底图 只有一个
        assembleCars.setCarGraphUrl(RefitUtil.getBaseResMap(this, carDetail.getCar().getResKey()).getGraphUrl());
        //配件数据
        for (int i = 0; i < carDetail.getCar().getParts().size(); i++) {
            AssembleCarsBean.PartBean partItem = new AssembleCarsBean.PartBean();
            partItem.setPartGraphUrl(RefitUtil.getBaseResMap(this, carDetail.getCar().getParts().get(i).getResKey()).getGraphUrl());
            partItem.setType(carDetail.getCar().getParts().get(i).getType());
            assembleCars.getParts().add(partItem);
        }
        // Old images are cleared before new data is applied, so a part missing from this car does
        // not keep a previous icon.
        clearPics();
        mCarAssembleView.setData(assembleCars);

        //显示配件icon
        for (int i = 0; i < carDetail.getCar().getParts().size(); i++) {
            BaseResMapBean config = RefitUtil.getBaseResMap(this, carDetail.getCar().getParts().get(i).getResKey());
            // Expects part types from 1 to 8, matching initPartBtns; for example, type 3 sets the
            // icon of partBtns[2], that is mCarPart3.
            partBtns[carDetail.getCar().getParts().get(i).getType() - 1].
                    setImageUrl(config.getEqmIconUrl());
        }

    }

    public final void clearPics() {
        mCarAssembleView.clearPic();
        for (int i = 0; i < partBtns.length; i++) {
            partBtns[i].clearPic();
        }
    }

    public final void updateCurrentSlogan() {
        if (slogans != null && slogans.size() > 0) {
            // Compares the grade name for the car's total score with each slogan's grade name;
            // when several match, the last one wins, and when none matches, currentSlogan keeps
            // its old value.
            for (int i = 0; i < slogans.size(); i++) {
                if (RefitUtil.getBaseGradeByScore(this, carDetail.getCar().getTotalScore()).getGradeName()
                        .equals(slogans.get(i).getGradeName())) {
                    currentSlogan = slogans.get(i);
                }
            }
        }
        // Runs even when slogans is empty, so the existing slogan, if any, is shown again with the
        // current index.
        refreshSloganText();
    }

    @Override
    public void renderSlogans(List<ShareCarSloganBean> slogans) {
        this.slogans = slogans;
        updateCurrentSlogan();
    }


    public final void loadCarDetail() {
        // The result comes back later through renderCarDetail.
        getPresenter().loadCarDetail(garageId);
    }

    @Override
    public void onDeclarationSubmit(String content) {
        // The submitted text replaces whatever slogan is shown; it is what shareFriendBtnClick and
        // shareToMiniProgram then send.
        mMyDeclarationTv.setText(content);
    }

    public final void initPartBtns() {
        // Created before any share can run, so the worker thread in shareToMiniProgram finds a
        // handler; a Handler built with no looper argument uses the looper of the thread that
        // creates it.
        uiHandler = new UIHandler(this);
        for (int i = 0; i < partBtns.length; i++) {
            // Type numbers start at 1, so they match the part types that renderCarDetail maps back
            // with type - 1.
            partBtns[i].setType(i + 1);
            partBtns[i].setRefitPartViewHandler(this);
        }
    }

    @OnClick(R.id.edit_declaration_btn)
    public void EditDeclarationBtnClick() {
        // This activity is passed as the handler, so the submitted text arrives in
        // onDeclarationSubmit.
        EditDeclarationDialog.newInstance(this, this).show(getSupportFragmentManager(), "");
    }

    @OnClick(R.id.change_declaration_btn)
    public void onNextSignBtnClick() {
        // Does nothing until a slogan for the car's grade has been chosen.
        if (currentSlogan != null) {
            sloganIndex++;
            // Cycles the index 0, 1, 2, 0, so three presses return to the first slogan.
            if (sloganIndex == 3) {
                sloganIndex = 0;
            }
            refreshSloganText();
        }
    }

    @Override
    public void onPartClick(int partType) {
        FamousCarDetailResult.CarBean.PartsBean partItem = null;
        if (carDetail.getCar().getParts() != null) {
            for (int i = 0; i < carDetail.getCar().getParts().size(); i++) {
                // Finds the part whose type matches the clicked button; if several match, the last
                // one is used, and if none does, no dialog opens.
                if (carDetail.getCar().getParts().get(i).getType() == partType) {
                    partItem = carDetail.getCar().getParts().get(i);
                }
            }
        }
        if (partItem == null) {
            return;
        }
        //显示数据
        BaseGoodsBean goods = RefitUtil.getBaseGoods(this, "" + partItem.getGoodsId());
        BaseResMapBean config = RefitUtil.getBaseResMap(this, "" + partItem.getResKey());
        ShowCarComponentDialog.CarComponentDialogData carComponentDialogData =
                new ShowCarComponentDialog.CarComponentDialogData();
        carComponentDialogData.setImageUrl(config.getEqmIconUrl());
        carComponentDialogData.setName(goods.getName());
        carComponentDialogData.setPrice(goods.getScore());
        carComponentDialogData.setStarCount(goods.getStar());
        new ShowCarComponentDialog(this, carComponentDialogData).show();
    }

    @OnClick(R.id.title_back_btn)
    public void onTitleBackClick() {
        finish();
    }

    @OnClick(R.id.share_friend_btn)
    public void shareFriendBtnClick() {
        // Sends the text currently on screen, which is either a slogan or the user's own
        // declaration.
        getPresenter().shareCarPoster(garageId, mMyDeclarationTv.getText().toString());
    }


    public final void refreshSloganText() {
        if (currentSlogan != null) {
            // An index outside 0 to 2 leaves the text unchanged.
            if (sloganIndex == 0) {
                mMyDeclarationTv.setText(currentSlogan.getSloganOne());
            } else if (sloganIndex == 1) {
                mMyDeclarationTv.setText(currentSlogan.getSloganTwo());
            } else if (sloganIndex == 2) {
                mMyDeclarationTv.setText(currentSlogan.getSloganThree());
            }
        }
    }


    @Override
    public void shareToMiniProgram(String pathParam) {
        //分享小程序
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = ShareUtil.getOfficialSiteUrl();// 低版本兼容 网页连接
        miniProgramObj.userName = "MINI_PROGRAM_ID_PLACEHOLDER";     // 小程序原始id
        miniProgramObj.path = ShareUtil.getRefitShareMiniProgramPath("" + garageId, pathParam);            //小程序页面路径
        final WXMediaMessage mediaMessage = new WXMediaMessage(miniProgramObj);
        // The declaration text serves as both the title and the description of the mini-program
        // card.
        mediaMessage.title = mMyDeclarationTv.getText().toString();// 小程序消息title
        mediaMessage.description = mMyDeclarationTv.getText().toString();// 小程序消息desc
        // The whole screen is captured here, before the worker thread starts, and becomes the
        // thumbnail source when the capture succeeds.
        Bitmap tempBitmap = ScreenUtil.captureView(mActivityLayout);
        shareBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.action_award_share_thumb);
        if (tempBitmap == null) {
            tempBitmap = shareBitmap;
        }
        showLoadingDialog();
        final Bitmap fCurrentBitmap = tempBitmap;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Without a handler the prepared message could not reach the send step, so the
                // thread quits early and the loading dialog stays open.
                if (uiHandler == null) {
                    return;
                }
                byte[] thumb = BitmapUtil.compressToMaxSize(fCurrentBitmap, 128);
                // The compressed capture is accepted only when it is below 128 * 1024 = 131072
                // bytes; otherwise, or when compression returns null, the bundled image is
                // JPEG-compressed at quality 20 instead.
                if (thumb == null || thumb.length >= 128 * 1024) {
                    // 缩略图过大时改用默认小图压缩
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    shareBitmap.compress(Bitmap.CompressFormat.JPEG, 20, baos);
                    mediaMessage.thumbData = baos.toByteArray();
                } else {
                    mediaMessage.thumbData = thumb;
                }
                uiHandler.setMessage(mediaMessage);
                // WXSceneSession sends the card to a chat session.
                uiHandler.setScene(SendMessageToWX.Req.WXSceneSession);
                // Message 1 is the only one handleMessage acts on; it does the send on the
                // handler's thread.
                uiHandler.sendEmptyMessage(1);
            }
        }).start();
    }

    /**
     * 发送到微信请求,
     * @param req      消息内容
     * @param scene    发送场景
     */
    public final void sendToWeChat(WXMediaMessage req, int scene) {
        SendMessageToWX.Req sendReq = new SendMessageToWX.Req();
        sendReq.message = req;
        sendReq.scene = scene;
        // Each request gets a fresh transaction id built from the fixed prefix.
        sendReq.transaction = buildTransactionId("refit_share_miniProgram");
        wxApi.sendReq(sendReq);
    }

    public final String buildTransactionId(String type) {
        // Appends the current time in milliseconds to the type, for example
        // "refit_share_miniProgram" followed by those digits; a null type gives only the digits.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    public static Intent newIntent(Context context, int garageId) {
        // The garage id is read back in onStartupReady; an intent built without it yields garage
        // 0.
        Intent intent = new Intent(context, ShareCarActivity.class);
        intent.putExtra("garageId", garageId);
        return intent;
    }

    // DVT部分
    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created on first use and then reused, so the lifecycle calls below all reach one
        // delegate.
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is created and initialised before the base class's onCreate runs.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The delegate is told of pause and resume after the base class has handled them.
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
