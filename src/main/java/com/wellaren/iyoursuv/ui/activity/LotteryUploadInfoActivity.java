/*
 * Shows a page for uploading a car-purchase invoice image to claim a prize. On startup it sets the
 * layout and title, then asks the presenter for the reward time. The presenter answers through
 * renderRewardTime, which fills the tip text. The confirm button asks the presenter for an upload
 * token only when an invoice path is set; otherwise it shows an error toast. The Dagger component
 * built in injectDependencies supplies the presenter. A lazily created DvtActivityDelegate
 * receives onCreate, onResume and onPause.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoApplication;
import com.wellaren.iyoursuv.dagger.DaggerLotteryUploadInfoComponent;
import com.wellaren.iyoursuv.dagger.LotteryUploadInfoComponent;
import com.wellaren.iyoursuv.network.result.GetRewardTimeResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.presenter.LotteryUploadInfoPresenter;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.LotteryUploadInfoView;
import com.wellaren.iyoursuv.utils.qiniu.QiniuUploadUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.RoundBtn;
import com.wellaren.library.view.toast.CommonToast;

import java.util.ArrayList;

/**
 * 上传购车发票以兑换奖品的界面
 */
@Deprecated
public class LotteryUploadInfoActivity
        extends ObroNoNoStateActivity<LotteryUploadInfoView, LotteryUploadInfoPresenter>
        implements LotteryUploadInfoView, IDvtActivity {

    /**
     * Extra key shared by createIntent, which writes the bonus id, and onStartupReady, which reads
     * it back.
     */
    private static final String EXTRA_BONUS_ID = "bonus_id";

    public static Intent createIntent(Context context, int bonusId) {
        Intent intent = new Intent(context, LotteryUploadInfoActivity.class);
        intent.putExtra(EXTRA_BONUS_ID, bonusId);
        return intent;
    }

    @BindView(R.id.title_back_btn)
    public ImageView mTitleBackBtn;
    @BindView(R.id.title_name)
    public TextView mTitleName;
    @BindView(R.id.tips_tv)
    public TextView mTipsTv;
    @BindView(R.id.title_layout)
    public LinearLayout mTitleLayout;
    @BindView(R.id.confirm_btn)
    public RoundBtn mConfirmBtn;
    @BindView(R.id.select_img_btn)
    public ImageView mSelectImgBtn;
    @BindView(R.id.scroll_view)
    public ScrollView mScrollView;

    /**
     * Set in injectDependencies and read by createPresenter, so it stays null until injection has
     * run.
     */
    public LotteryUploadInfoComponent component;

    /** 发票图片路径 */
    public String ticketImagePath;
    /**
     * Cancelled and stripped of its listener in onDestroy when it is non-null.
     */
    public QiniuUploadUtil.MultiUploadTask uploadTask;
    /**
     * Created on first use by getDvtActivityDelegate, never eagerly.
     */
    public DvtActivityDelegate delegate;

    public LotteryUploadInfoActivity() {
        new ArrayList<>();
    }

    @OnClick(R.id.select_img_btn)
    public void onSelectImgBtnClick() {
    }

    @Override
    public void showUploadSuccess() {
        new CommonToast(ObroNoApplication.getAppContext())
                .show("\u83b7\u53d6\u6570\u636e\u5931\u8d25");
        finish();
    }

    @Override
    public void injectDependencies() {
        // Builds the component from the app component and activity module, then injects this
        // activity's dependencies.
        component = DaggerLotteryUploadInfoComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(getActivityModule())
                .build();   //生成Component实现类
        component.inject(this);
    }

    @OnClick(R.id.title_back_btn)
    public void goBack() {
        finish();
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.lottery_upload_info_activity);
        Intent intent = getIntent();
        // Falls back to -1 when the launching intent carries no bonus id.
        int bonusId = intent.getIntExtra(EXTRA_BONUS_ID, -1);
        initTitle();
        // The reply arrives later through renderRewardTime, which fills mTipsTv.
        fetchRewardTime();
    }

    @OnClick(R.id.confirm_btn)
    public void onConfirmBtnClick() {
        // The token request runs only when hasTicketImage is true; otherwise showUploadError shows
        // the message as a toast.
        if (hasTicketImage()) {
            getPresenter().loadQiniuToken();
        } else {
            showUploadError("\u8bf7\u5148\u4e0a\u4f20\u53d1\u7968\u56fe\u7247");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The task is marked cancelled and its listener cleared, so later callbacks from the
        // upload no longer reach this destroyed activity.
        if (uploadTask != null) {
            uploadTask.setCancelled(true); //取消掉上传数据
            uploadTask.setListener(null);
        }
    }

    public final boolean hasTicketImage() {
        // The result depends only on ticketImagePath, so the confirm button is gated on that field
        // alone.
        return LocalTextUtil.isNotEmpty(ticketImagePath);
    }

    public final void fetchRewardTime() {
        getPresenter().loadRewardTime();
    }

    public final void initTitle() {
        mTitleName.setText("\u6211\u7684\u5956\u54c1");
    }

    @NonNull
    @Override
    public LotteryUploadInfoPresenter createPresenter() {
        // Reads component, so injectDependencies must have run before the presenter is created.
        return component.getPresenter();
    }

    @Override
    public void renderUploadToken(QiNiuTokenResult qiNiuTokenResult) {
    }

    @Override
    public void renderRewardTime(GetRewardTimeResult rewardTimeResult) {
        String date = TimeUtil.getDatePart(rewardTimeResult.getCreatetime());
        String tips = "\u4e0a\u4f20" + date + "\u65e5\u540e\u7684\u8d2d\u8f66\u53d1\u7968\uff08\u4e0d\u9650\u5e73\u53f0\uff09\uff0c\u7ba1\u7406\u5458\u5c06\u57287\u4e2a\u5de5\u4f5c\u65e5\u5185\u5b8c\u6210\u5ba1\u6838\uff0c\u5ba1\u6838\u901a\u8fc7\u5373\u53ef\u5151\u6362\u5956\u54c1\u3002";
        SpannableString spannableString = new SpannableString(tips);
        // Colours only the first clause: the span runs from 0 to the prefix length, which is 16
        // fixed characters plus the date. A 10-character date gives a span of 0 to 26. The prefix
        // matches the start of tips, so the indices line up.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(
                R.color.color_c1)), 0, ("\u4e0a\u4f20" + date + "\u65e5\u540e\u7684\u8d2d\u8f66\u53d1\u7968\uff08\u4e0d\u9650\u5e73\u53f0\uff09\uff0c").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTipsTv.setText(spannableString);
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Lazy creation lets onCreate use the delegate before super.onCreate runs.
        if (delegate == null) {
            delegate = new DvtActivityDelegate(this);
        }
        return delegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialised before the base class's onCreate; resume and pause forward
        // to it after super.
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

    @Override
    public void showUploadError(CharSequence msg) {
        // Errors go to the base class's showToast rather than a dedicated view.
        showToast(msg);
    }
}
