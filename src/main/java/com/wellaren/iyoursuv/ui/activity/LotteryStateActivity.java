/*
 * Shows the review state of one prize. newIntent packs a bonus id, a status code and an award name
 * into extras. onStartupReady reads the id, sets up the title bar and asks the presenter for that
 * bonus, and the answer arrives in renderBonusState. That method fills the banner and title from
 * the result, while the award name and status come from the launch intent. The status picks the
 * icon, the QR code visibility, the message and the confirm button. Tapping the QR image or its
 * text opens a share dialog.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerLotteryStateComponent;
import com.wellaren.iyoursuv.dagger.LotteryStateComponent;
import com.wellaren.iyoursuv.network.result.BonusInfoResult;
import com.wellaren.iyoursuv.presenter.LotteryStatePresenter;
import com.wellaren.iyoursuv.ui.dialog.LotteryCodeShareDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.LotteryStateView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.view.RoundBtn;

@Deprecated
public class LotteryStateActivity extends ObroNoNoStateActivity<LotteryStateView, LotteryStatePresenter>
        implements LotteryStateView, IDvtActivity {

    @BindView(R.id.mTitleBackBtn)
    public ImageView mTitleBackBtn;
    @BindView(R.id.mTitleName)
    public TextView mTitleName;
    @BindView(R.id.mTitleLayout)
    public RelativeLayout mTitleLayout;
    @BindView(R.id.mPic)
    public ImageView mPic;
    @BindView(R.id.mTitleTv)
    public TextView mTitleTv;
    @BindView(R.id.mAwardTv)
    public TextView mAwardTv;
    @BindView(R.id.mStateIconIv)
    public ImageView mStateIconIv;
    @BindView(R.id.mScrollView)
    public ScrollView mScrollView;
    @BindView(R.id.mQrCode)
    public ImageView mQrCode;
    @BindView(R.id.mShareQrCode)
    public TextView mShareQrCode;
    @BindView(R.id.mConfirmBtn)
    public RoundBtn mConfirmBtn;
    @BindView(R.id.mConfirmBtnLayout)
    public LinearLayout mConfirmBtnLayout;

    /**
     * Must be built by initComponent before createPresenter reads the presenter from it.
     */
    public LotteryStateComponent lotteryComponent;

    /**
     * Read from the "bonus_id" extra, defaulting to 0 when it is absent; sent to the presenter and
     * to the bonus confirm screen.
     */
    public int bonusId;
    public DvtActivityDelegate dvtDelegate;

    @Override
    public void initComponent() {
        DaggerLotteryStateComponent.Builder builder = DaggerLotteryStateComponent.builder();
        builder.applicationComponent(getApplicationComponent());
        builder.activityModule(getActivityModule());
        lotteryComponent = builder.build();
        lotteryComponent.inject(this);
    }

    @OnClick(R.id.mTitleBackBtn)
    public void goBack(){
        finish();
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.lottery_state_activity);
        // Read before loadBonus, which sends this id to the presenter.
        bonusId = getIntent().getIntExtra("bonus_id", 0);
        initTitle();
        loadBonus();
    }

    /**
     * These extra keys must match the ones read in onStartupReady and renderBonusState.
     */
    public static Intent newIntent(Context context, int bonusId, int status, String awardName) {
        Intent i = new Intent(context, LotteryStateActivity.class);
        i.putExtra("bonus_id", bonusId);
        i.putExtra("status", status);
        i.putExtra("award_name", awardName);
        return i;
    }

    @Override
    @NonNull
    public void showStateError(CharSequence msg) {
        showToast(msg);
    }

    @Override
    public LotteryStatePresenter createPresenter() {
        return lotteryComponent.getPresenter();
    }

    @Override
    public void renderBonusState(BonusInfoResult result) {
        GlideUtil.getInstance().loadRoundedImageWithIcons(getGlideRequests(), result.getBannerUrl(), mPic, 6, 0, 0);
        mTitleTv.setText(result.getTitle());
        // The award name and status come from the launch intent, not from the result, so they show
        // whatever the caller passed.
        mAwardTv.setText(getIntent().getStringExtra("award_name"));
        // A missing status defaults to 0, which matches no case, so the icon, the QR code and the
        // button stay as the layout set them.
        int status = getIntent().getIntExtra("status", 0);
        switch (status) {
            // Status 3: the confirm button is hidden, the reviewing icon is shown, and the QR code
            // appears with a prompt to follow for the result.
            case 3:
                mConfirmBtn.setVisibility(View.GONE);
                mStateIconIv.setImageResource(R.mipmap.icon_unitary_tag_reviewing);
                mQrCode.setVisibility(View.VISIBLE);
                mShareQrCode.setText("关注服务号，第一时间获取审核结果");
                break;
            case 4: //被审核拒绝
                mConfirmBtn.setVisibility(View.VISIBLE);
                mStateIconIv.setImageResource(R.mipmap.icon_unitary_tag_failure_audit);
                mQrCode.setVisibility(View.VISIBLE);
                mShareQrCode.setText("关注服务号，第一时间获取审核结果");
                // The confirm listener is installed only for status 4 and opens the bonus confirm
                // screen for the same bonusId.
                mConfirmBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NavigatorUtil.goBonusConfirm(LotteryStateActivity.this, bonusId);
                    }
                });
                break;
            // Status 5: the approved icon is shown and both the confirm button and the QR code are
            // hidden.
            case 5:
                mConfirmBtn.setVisibility(View.GONE);
                mStateIconIv.setImageResource(R.mipmap.icon_unitary_tag_approved);
                mQrCode.setVisibility(View.GONE);
                mShareQrCode.setText("恭喜您审核通过哦~");
                break;
        }
    }

    public final void loadBonus() {
        // The reply is drawn by renderBonusState; errors reach showStateError, which shows a
        // toast.
        getPresenter().loadBonusInfo(bonusId);
    }

    public final void initTitle() {
        mTitleName.setVisibility(View.VISIBLE);
        mTitleName.setText("我的奖品");
        mTitleName.setTextColor(getResources().getColor(R.color.color_g7));
        mTitleLayout.setBackgroundColor(getResources().getColor(R.color.color_c1));
        SpannableString button = new SpannableString("兑换申请通过后，前往公众号“示例资讯平台”提取千元购车红包");
        button.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_c1)),
                13, 21, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    @OnClick({R.id.mQrCode,R.id.mShareQrCode})
    public void onShareQrCode() {
        // A new dialog is created on every tap.
        LotteryCodeShareDialog dialog = new LotteryCodeShareDialog(this);
        dialog.showDialog();
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (dvtDelegate == null) {
            // Lazy creation lets onCreate use the delegate before super.onCreate has run.
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialised before the base class's onCreate runs.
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
}
