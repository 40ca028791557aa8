/*
 * Shows one garage's car from a ranking or award list: the assembled car picture, its eight part
 * slots, name, grade, like count and score, plus a like button and a share to a WeChat mini
 * program. onStartupReady reads the garageId and fromFlag extras, builds the part-button array,
 * sets which header and action layouts are visible, and asks the presenter to load the garage.
 * renderCarDetail is the view callback that receives the result; it stores it in carDetailResult,
 * which the like, part and share handlers then read. Sharing captures a thumbnail, compresses it
 * on a worker thread and hands the message to UIHandler, which sends it on the main thread.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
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
import com.wellaren.iyoursuv.dagger.DaggerFamousCarDetailComponent;
import com.wellaren.iyoursuv.dagger.FamousCarDetailComponent;
import com.wellaren.iyoursuv.model.bean.carrefit.BaseCarBean;
import com.wellaren.iyoursuv.model.bean.carrefit.BaseGoodsBean;
import com.wellaren.iyoursuv.model.bean.carrefit.BaseResMapBean;
import com.wellaren.iyoursuv.network.result.refit.AssembleCarsBean;
import com.wellaren.iyoursuv.network.result.refit.FamousCarDetailResult;
import com.wellaren.iyoursuv.presenter.FamousCarDetailPresenter;
import com.wellaren.iyoursuv.ui.customview.refit.CarAssembleView;
import com.wellaren.iyoursuv.ui.customview.refit.CarRefitPartBtn;
import com.wellaren.iyoursuv.ui.dialog.ShowCarComponentDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.FamousCarDetailView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.refit.RefitUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.bitmap.BitmapUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;

/**
 * 名车详情页
 */
@Deprecated
public class FamousCarDetailActivity extends ObroNoNoStateActivity<FamousCarDetailView, FamousCarDetailPresenter> implements FamousCarDetailView, CarRefitPartBtn.RefitPartViewHandler, IDvtActivity {

    @BindView(R.id.back_btn)
    public ImageView mBackBtn;
    @BindView(R.id.title_back_btn)
    public ImageView mTitleBackBtn;
    @BindView(R.id.title_name)
    public TextView mTitleName;
    @BindView(R.id.title_layout)
    public LinearLayout mTitleLayout;
    @BindView(R.id.compare_btn)
    public ImageView mCompareBtn;

    @BindView(R.id.header_world_rank_layout)
    public RelativeLayout mHeaderWorldRankLayout;
    @BindView(R.id.header_world_rank_icon)
    public ImageView mHeaderWorldRankIcon;
    @BindView(R.id.nickname_world_rank_tv)
    public TextView mNicknameWorldRankTv;

    @BindView(R.id.header_award_layout)
    public RelativeLayout mHeaderAwardLayout;
    @BindView(R.id.header_award_icon)
    public ImageView mHeaderAwardIcon;
    @BindView(R.id.nickname_award_tv)
    public TextView mNicknameAwardTv;
    @BindView(R.id.achievement_tv)
    public TextView mAchievementTv;
    @BindView(R.id.award_tv)
    public TextView mAwardTv;

    @BindView(R.id.activity_layout)
    public LinearLayout mActivityLayout;
    @BindView(R.id.car_assemble_view)
    public CarAssembleView mCarAssembleView;
    @BindView(R.id.car_parts_left)
    public LinearLayout mCarPartsLeft;
    @BindView(R.id.car_part_1)
    public CarRefitPartBtn mCarPart1;
    @BindView(R.id.car_part_2)
    public CarRefitPartBtn mCarPart2;
    @BindView(R.id.car_part_3)
    public CarRefitPartBtn mCarPart3;
    @BindView(R.id.car_part_4)
    public CarRefitPartBtn mCarPart4;
    @BindView(R.id.car_parts_right)
    public LinearLayout mCarPartsRight;
    @BindView(R.id.car_part_5)
    public CarRefitPartBtn mCarPart5;
    @BindView(R.id.car_part_6)
    public CarRefitPartBtn mCarPart6;
    @BindView(R.id.car_part_7)
    public CarRefitPartBtn mCarPart7;
    @BindView(R.id.car_part_8)
    public CarRefitPartBtn mCarPart8;

    @BindView(R.id.grade_icon)
    public ImageView mGradeIcon;
    @BindView(R.id.car_name_tv)
    public TextView mCarNameTv;
    @BindView(R.id.like_count_tv)
    public TextView mLikeCountTv;
    @BindView(R.id.score_tv)
    public TextView mScoreTv;
    @BindView(R.id.score_tag_tv)
    public TextView mScoreTagTv;

    @BindView(R.id.like_btn)
    public ImageView mLikeBtn;
    @BindView(R.id.like_state_world_rank_btn)
    public ImageView mLikeStateWorldRankBtn;
    @BindView(R.id.like_state_famous_car_btn)
    public ImageView mLikeStateFamousCarBtn;
    @BindView(R.id.share_btn)
    public ImageView mShareBtn;

    @BindView(R.id.action_world_rank_layout)
    public LinearLayout mActionWorldRankLayout;
    @BindView(R.id.action_famous_car_layout)
    public LinearLayout mActionFamousCarLayout;
    @BindView(R.id.shape_tips_tv)
    public LinearLayout mShapeTipsTv;


    /**
     * Built in injectDependencies; createPresenter reads it, so it is null until injection has
     * run.
     */
    public FamousCarDetailComponent componentDagger;
    /**
     * Slot i holds the button for part type i + 1, so a part of type t is drawn at index t - 1.
     */
    public CarRefitPartBtn[] refitPartBtns;
    /**
     * Null until renderCarDetail runs; the like, part and share click handlers all dereference it.
     */
    public FamousCarDetailResult carDetailResult;
    public int garageId;
    /**
     * Read from the intent with a default of 0; with 0, neither the fromFlag 1 nor the fromFlag 2
     * branch runs in initPartButtons or renderCarDetail.
     */
    public int fromFlag;  // 1 世界排行榜 2 获奖名单

    public UIHandler uiHandler;
    public IWXAPI wxApi;


    /**
     * Default share thumbnail decoded from a resource; it serves both when the screenshot fails
     * and as the source of the fallback JPEG when the compressed screenshot is too large.
     */
    public Bitmap shareBitmap;
    public DvtActivityDelegate dvtDelegate;


    @Override
    @NonNull
    public FamousCarDetailPresenter createPresenter() {
        // Relies on componentDagger, so injectDependencies must already have run.
        return componentDagger.getPresenter();
    }

    @Override
    public void injectDependencies() {
        componentDagger = DaggerFamousCarDetailComponent.newBuilder()
                .applicationComponent(this.getApplicationComponent())
                .activityModule(this.getActivityModule())
                .build();
        // Fills this activity's injected members from the component just built.
        componentDagger.inject(this);
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.famous_car_detail_activity);

        garageId = getIntent().getIntExtra("garageId", 0);
        fromFlag = getIntent().getIntExtra("fromFlag", 0);
        // The part fields are copied into the array here, so they must already be bound to views
        // at this point; the order sets each button's type in initPartButtons.
        refitPartBtns = new CarRefitPartBtn[]{
                mCarPart1,
                mCarPart2,
                mCarPart3,
                mCarPart4,
                mCarPart5,
                mCarPart6,
                mCarPart7,
                mCarPart8,
        };

        // The API object is registered before any share, since sendToWeChat sends through it.
        wxApi = WXAPIFactory.createWXAPI(this.getApplicationContext(), "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        // The handler keeps only a weak reference to this activity, so a share finishing after the
        // screen closes does not act on it.
        uiHandler = new UIHandler(this);

        // Runs before loading so the buttons already have their types and click handler when the
        // parts arrive.
        initPartButtons();
        loadCarDetail();
    }

    @Override
    public void renderCarDetail(FamousCarDetailResult carDetailResult) {
        this.carDetailResult = carDetailResult;

        // The header avatar, nickname and like state go into the layout that initPartButtons made
        // visible for the same fromFlag; an isLike of 1 shows the grey button and disables it so
        // the car can't be liked again.
        if (fromFlag == 1) {
            GlideUtil.getInstance().loadRoundedImageWithIcons(getGlideRequests(), carDetailResult.getAvatarUrl(), mHeaderWorldRankIcon, 8, 0, 0);
            mNicknameWorldRankTv.setText(carDetailResult.getNickname());
            if (carDetailResult.getIsLike() == 1) {
                mLikeStateFamousCarBtn.setImageResource(R.mipmap.gzc_btn_middle_gray_01);
                mLikeStateFamousCarBtn.setEnabled(false);
            } else {
                mLikeStateFamousCarBtn.setImageResource(R.mipmap.gzc_btn_middle_yellow_02);
                mLikeStateFamousCarBtn.setEnabled(true);
            }
        } else if (fromFlag == 2) {
            GlideUtil.getInstance().loadRoundedImageWithIcons(getGlideRequests(), carDetailResult.getAvatarUrl(), mHeaderAwardIcon, 8, 0, 0);
            mNicknameAwardTv.setText(carDetailResult.getNickname());

            if (carDetailResult.getIsLike() == 1) {
                mLikeStateWorldRankBtn.setImageResource(R.mipmap.gzc_btn_middle_gray_01);
                mLikeStateWorldRankBtn.setEnabled(false);
            } else {
                mLikeStateWorldRankBtn.setImageResource(R.mipmap.gzc_btn_middle_yellow_02);
                mLikeStateWorldRankBtn.setEnabled(true);
            }
            // The achievement line is only set when there is an activity name and a positive rank,
            // e.g. rank 3 gives the name followed by 第3名; otherwise the layout text stays as it
            // is.
            if (LocalTextUtil.isNotEmpty(carDetailResult.getActivityName()) && carDetailResult.getRank() > 0) {
                mAchievementTv.setText(carDetailResult.getActivityName() + "第" + carDetailResult.getRank() + "名");
            }
            if (LocalTextUtil.isNotEmpty(carDetailResult.getRewardName())) {
                mAwardTv.setText("获得奖品  " + carDetailResult.getRewardName());
            }
        }

        // The header is filled before this check, so a withdrawn car still shows its owner while
        // the car area is left untouched after the toast.
        if (carDetailResult.getCar() == null) {
            showToast("该车辆已下架");
            return;
        }

        // The assemble view takes graphic URLs rather than resource keys, so each key is looked up
        // in the local resource map first.
        AssembleCarsBean assembleCarsBean = new AssembleCarsBean();
        assembleCarsBean.setCarGraphUrl(RefitUtil.getBaseResMap(this, carDetailResult.getCar().getResKey()).getGraphUrl());
        for (int i = 0; i < carDetailResult.getCar().getParts().size(); i++) {
            AssembleCarsBean.PartBean partBean = new AssembleCarsBean.PartBean();
            partBean.setPartGraphUrl(RefitUtil.getBaseResMap(this, carDetailResult.getCar().getParts().get(i).getResKey()).getGraphUrl());
            partBean.setType(carDetailResult.getCar().getParts().get(i).getType());
            assembleCarsBean.getParts().add(partBean);
        }
        // Clears previous images first, so a part slot missing from this car does not keep a
        // picture from an earlier render.
        clearPartPics();
        mCarAssembleView.setData(assembleCarsBean);
        for (int i = 0; i < carDetailResult.getCar().getParts().size(); i++) {
            BaseResMapBean resMap = RefitUtil.getBaseResMap(this, carDetailResult.getCar().getParts().get(i).getResKey());
            // The part type picks the slot: a type-5 part gets its equipment icon on mCarPart5 at
            // index 4.
            refitPartBtns[carDetailResult.getCar().getParts().get(i).getType() - 1].setImageUrl(resMap.getEqmIconUrl());
        }
        GlideUtil.getInstance().loadImage(this, carDetailResult.getCar().getGrade().getUrl(), mGradeIcon);
        // The car's name comes from the local base-car table keyed by the car id as a string, not
        // from the detail result.
        BaseCarBean carBean = RefitUtil.getBaseCar(this, "" + carDetailResult.getCar().getCarId());
        mCarNameTv.setText(carBean.getName());
        mLikeCountTv.setText("" + carDetailResult.getCar().getLikeCount());
        mScoreTv.setText(IYourSuvUtil.formatScore(carDetailResult.getTotalScore()));
    }

    @OnClick(R.id.back_btn)
    public void onBackBtnClick() {
        finish();
    }

    @OnClick(R.id.compare_btn)
    public void onCompareBtnClick() {
        NavigatorUtil.navigateToCarCompare(this, garageId);
    }

    @OnClick(R.id.like_state_world_rank_btn)
    public void onWorldRankLikeBtnClick() {
        // Updates the count on screen at once by parsing the displayed number, e.g. 41 becomes 42,
        // then disables the button so a second tap cannot add again before the request is sent.
        mLikeCountTv.setText("" + (Integer.valueOf(mLikeCountTv.getText().toString()).intValue() + 1));
        mLikeStateWorldRankBtn.setImageResource(R.mipmap.gzc_btn_middle_gray_01);
        mLikeStateWorldRankBtn.setEnabled(false);
        getPresenter().likeCar(carDetailResult.getCar().getId());
    }

    @OnClick(R.id.like_state_famous_car_btn)
    public void onFamousLikeBtnClick() {
        // Same sequence as the world-rank like: bump the shown count, grey out and disable the
        // button, then send the like for the car id.
        mLikeCountTv.setText("" + (Integer.valueOf(mLikeCountTv.getText().toString()).intValue() + 1));
        mLikeStateFamousCarBtn.setImageResource(R.mipmap.gzc_btn_middle_gray_01);
        mLikeStateFamousCarBtn.setEnabled(false);
        getPresenter().likeCar(carDetailResult.getCar().getId());
    }

    @Override
    public void onPartClick(int type) {
        // If several parts share the type, the loop keeps the last match; no match, or no parts
        // list, opens no dialog.
        FamousCarDetailResult.CarBean.PartsBean partBean = null;
        if (carDetailResult.getCar().getParts() != null) {
            for (int i = 0; i < carDetailResult.getCar().getParts().size(); i++) {
                if (carDetailResult.getCar().getParts().get(i).getType() == type) {
                    partBean = carDetailResult.getCar().getParts().get(i);
                }
            }
        }
        if (partBean == null) {
            return;
        }

        // Name, price and star count come from the local goods table by goods id, and the icon
        // from the resource map by resource key.
        BaseGoodsBean baseGoodsBean = RefitUtil.getBaseGoods(this, "" + partBean.getGoodsId());
        BaseResMapBean baseResMapBean = RefitUtil.getBaseResMap(this, partBean.getResKey() + "");
        ShowCarComponentDialog.CarComponentDialogData data = new ShowCarComponentDialog.CarComponentDialogData();
        data.setImageUrl(baseResMapBean.getEqmIconUrl());
        data.setName(baseGoodsBean.getName());
        data.setPrice(baseGoodsBean.getScore());
        data.setStarCount(baseGoodsBean.getStar());
        new ShowCarComponentDialog(this, data).show();
    }

    @OnClick(R.id.share_btn)
    public void onShareBtnClick() {
        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        miniProgramObject.webpageUrl = ShareUtil.getOfficialSiteUrl();
        miniProgramObject.userName = "YOUR_MINI_PROGRAM_ID";
        miniProgramObject.path = ShareUtil.getFamousCarMiniProgramPath(garageId + "");

        final WXMediaMessage shareMessage = new WXMediaMessage(miniProgramObject);
        // Title and description are the same text: nickname, then 荣获 and the reward name.
        shareMessage.title = carDetailResult.getNickname() + "，荣获" + carDetailResult.getRewardName();
        shareMessage.description = carDetailResult.getNickname() + "，荣获" + carDetailResult.getRewardName();

        // 截图失败时使用默认缩略图
        Bitmap bmp = ScreenUtil.getViewBitmap(mActivityLayout);
        // Decoded on every share even when the screenshot succeeds, because the worker thread may
        // still need it as the JPEG fallback.
        shareBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.action_award_share_thumb);
        if (bmp == null) {
            bmp = shareBitmap;
        }
        final Bitmap thumb = bmp;
        // The loading dialog stays up until UIHandler handles message 1 and hides it.
        showLoadingDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Compression runs off the main thread; the handler is the only way the result
                // gets back to it.
                if (uiHandler == null) {
                    return;
                }
                byte[] thumbByte = BitmapUtil.compressToMaxSize(thumb, 128);
                // The compressed screenshot is accepted only below 32 * 1024 * 4 = 131072 bytes; a
                // null or larger result is replaced by the default thumbnail saved as JPEG at
                // quality 20.
                if (thumbByte != null && thumbByte.length < 32 * 1024 * 4) {
                    shareMessage.thumbData = thumbByte;
                } else {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    shareBitmap.compress(Bitmap.CompressFormat.JPEG, 20, baos);
                    thumbByte = baos.toByteArray();
                    shareMessage.thumbData = thumbByte;
                }
                // Message and scene are stored on the handler before the empty message is posted,
                // because handleMessage reads them from these fields rather than from the Message.
                uiHandler.setMessage(shareMessage);
                uiHandler.setScene(SendMessageToWX.Req.WXSceneSession);
                // What 1 is the only code handleMessage acts on.
                uiHandler.sendEmptyMessage(1);
            }
        }).start();
    }

    @OnClick(R.id.title_back_btn)
    public void onTitleBackClick() {
        finish();
    }

    public final void clearPartPics() {
        // Clears the assembled picture and every one of the eight slot buttons.
        mCarAssembleView.clearPic();
        for (int i = 0; i < refitPartBtns.length; i++) {
            refitPartBtns[i].clearPic();
        }
    }

    public final void loadCarDetail() {
        // Uses the garageId read in onStartupReady; the result arrives in renderCarDetail.
        getPresenter().loadCarInfo(garageId);
    }

    public final void initPartButtons() {
        for (int i = 0; i < refitPartBtns.length; i++) {
            // Types run from 1 to 8 in array order, matching the part types used in
            // renderCarDetail and onPartClick.
            refitPartBtns[i].setType(i + 1);
            refitPartBtns[i].setRefitPartViewHandler(this);
        }

        // With fromFlag 1 the world-rank header and actions show; with 2 the award header and
        // famous-car actions show; mShapeTipsTv is only hidden for 1 and otherwise keeps its
        // layout visibility.
        if (fromFlag == 1) {
            mHeaderWorldRankLayout.setVisibility(View.VISIBLE);
            mHeaderAwardLayout.setVisibility(View.GONE);
            mActionWorldRankLayout.setVisibility(View.VISIBLE);
            mActionFamousCarLayout.setVisibility(View.GONE);
            mShapeTipsTv.setVisibility(View.GONE);
        } else if (fromFlag == 2) {
            mHeaderWorldRankLayout.setVisibility(View.GONE);
            mHeaderAwardLayout.setVisibility(View.VISIBLE);
            mActionWorldRankLayout.setVisibility(View.GONE);
            mActionFamousCarLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The extra keys here must match the ones read in onStartupReady.
     */
    public static Intent createIntent(Context context, int garageId, int fromFlag) {
        // Extras written here are read back in onStartupReady with a default of 0.
        Intent intent = new Intent(context, FamousCarDetailActivity.class);
        intent.putExtra("garageId", garageId);
        intent.putExtra("fromFlag", fromFlag);
        return intent;
    }

    public final void sendToWeChat(final WXMediaMessage message, final int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();

        // The transaction is the fixed prefix plus the current time in milliseconds, so repeated
        // shares get distinct transaction strings.
        req.transaction = appendTimestamp("refit_share_miniProgram");

        req.message = message;

        // The scene comes from the caller; the share button passes the chat-session scene.
        req.scene = scene;
        wxApi.sendReq(req);
    }

    public final String appendTimestamp(String prefix) {
        // A null prefix yields the millisecond time alone; otherwise the time is appended
        // directly, e.g. "refit_share_miniProgram" followed by the digits.
        if (prefix == null) {
            return String.valueOf(System.currentTimeMillis());
        }

        return prefix + System.currentTimeMillis();
    }

    /**
     * Carries the share request from the worker thread to the main thread; message and scene are
     * set through the setters just before the post.
     */
    public class UIHandler extends Handler {

        /**
         * Weak, so a pending message does not keep a closed activity alive.
         */
        public final WeakReference<FamousCarDetailActivity> activityRef;
        public WXMediaMessage message;
        public int scene;

        public UIHandler(FamousCarDetailActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        public void setMessage(WXMediaMessage message) {
            this.message = message;
        }

        public void setScene(int scene) {
            this.scene = scene;
        }

        @Override
        public void handleMessage(Message msg) {
            FamousCarDetailActivity activity = activityRef.get();
            // If the activity is gone or closing, all pending messages and callbacks are dropped
            // and nothing is sent.
            if (activity == null || activity.isFinishing()) {
                this.removeCallbacksAndMessages(null);
                return;
            }

            switch (msg.what) {
                case 1: {
                    activity.hideLoadingDialog();
                    activity.sendToWeChat(message, scene);
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created lazily so onCreate can use it before super.onCreate runs.
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is set up before super.onCreate, so it is ready before the base activity
        // starts up.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The delegate is notified after the base activity's own pause handling.
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The delegate is notified after the base activity's own resume handling.
        getDvtActivityDelegate().onResume();
    }
}
