/*
 * Shows a poster for a news item and lets the user save it or share it as an image. createIntent
 * serializes the item to JSON into the Intent, and onStartupReady parses it back to fill the
 * header image, title, brief, editor portrait, source name and comment count before asking the
 * presenter for a QR code. The presenter answers through showQrCode. The poster card is drawn into
 * a bitmap on first use, and that same bitmap is reused by save and both share buttons. A
 * component built in onPreCreate supplies the presenter, and a lazily created delegate is told of
 * create, pause and resume.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerNewsPosterFactoryComponent;
import com.wellaren.iyoursuv.dagger.NewsPosterFactoryComponent;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.network.result.WXQRCodeResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.NewsPosterFactoryPresenter;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.NewsPosterFactoryView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.ext.NewsUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.PortraitView;

public class NewsPosterFactoryActivity extends ObroNoNoStateActivity<NewsPosterFactoryView, NewsPosterFactoryPresenter>
        implements NewsPosterFactoryView, IDvtActivity {

    /**
     * Extra key written by createIntent and read back in onStartupReady.
     */
    private static final String INTENT_DATA_JSON = "data_json";

    @BindView(R.id.header_img)
    public RatioImageView mHeaderImg;
    @BindView(R.id.title_tv)
    public TextView mTitleTv;
    @BindView(R.id.brief_tv)
    public TextView mBriefTv;
    @BindView(R.id.qr_code_img)
    public ImageView mQrCodeImg;
    @BindView(R.id.share_content)
    public LinearLayout mShareContent;
    @BindView(R.id.wechat_friend)
    public TextView mWechatFriend;
    @BindView(R.id.gen_poster)
    public TextView mGenPoster;
    @BindView(R.id.portrait_view)
    public PortraitView mPortraitView;
    @BindView(R.id.nickname_tv)
    public TextView mNicknameTv;
    @BindView(R.id.comment_count_tv)
    public TextView mCommentCountTv;

    /**
     * Snapshot of mShareContent, captured once by getShareBitmap and reused afterwards.
     */
    public Bitmap mShareBitmap;
    /**
     * Built in onPreCreate; createPresenter reads it, so it must exist before the presenter is
     * requested.
     */
    public NewsPosterFactoryComponent component;
    public DvtActivityDelegate mDvtDelegate;

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    /**
     * The NewsBean travels as a JSON string, not as a Parcelable, so it is parsed back into a new
     * object on the other side.
     */
    public static Intent createIntent(Context context, NewsBean newsBean) {
        Intent intent = new Intent(context, NewsPosterFactoryActivity.class);
        intent.putExtra(INTENT_DATA_JSON, JsonUtil.objectToJson(newsBean));
        return intent;
    }

    @Override
    public void onPreCreate() {
        super.onPreCreate();
        component = DaggerNewsPosterFactoryComponent.newBuilder()
                .setApplicationComponent(getApplicationComponent())
                .setActivityModule(getActivityModule())
                .build();
    }

    @Override
    public void onSetupComplete() {
        setActivityAnim(R.anim.activity_fadein_anim, R.anim.activity_hold_anim,
                R.anim.activity_fadeout_anim);
    }

    @Override
    public void setStatusBarLightMode() {
        setStatusBarColor(8);
        setStatusBarDark(false);
    }

    /**
     * If there is no Intent or the JSON does not parse to a NewsBean, the layout is shown with
     * nothing filled in and no QR request is made.
     */
    @Override
    public void onStartupReady() {
        setContentView(R.layout.news_poster_factory_activity);
        NewsBean newsBean = null;
        if (getIntent() != null) {
            String json = getIntent().getStringExtra(INTENT_DATA_JSON);
            newsBean = JsonUtil.jsonToObject(json, NewsBean.class);
        }

        if (newsBean == null) {
            return;
        }

        // A non-empty share image wins; for example, a share image of "" with image "a.jpg" loads
        // "a.jpg".
        String imgUrl = LocalTextUtil.isNotEmpty(newsBean.getShareImage()) ?
                newsBean.getShareImage() : newsBean.getImage();
        GlideUtil.getInstance().loadCroppedRoundImage(
                getGlideRequests(), imgUrl, mHeaderImg, 4);

        mTitleTv.setText(newsBean.getTitle());
        mBriefTv.setText(newsBean.getBrief());
        // The portrait is hidden when the editor icon is empty, and otherwise shown and loaded.
        if (LocalTextUtil.isEmpty(newsBean.getEditorFrontIcon())) {
            mPortraitView.setVisibility(View.GONE);
        } else {
            mPortraitView.setVisibility(View.VISIBLE);
            mPortraitView.loadPortraitThumb(getGlideRequests(), newsBean.getEditorFrontIcon());
        }
        mNicknameTv.setText(newsBean.getArticleSourceTx());
        mCommentCountTv.setText(IYourSuvUtil.formatCount(newsBean.getCommentsCount()));

        // The QR code is requested from the detail path and share query of this item; the result
        // comes back through showQrCode.
        getPresenter().loadQrCode(ShareUtil.getNewsDetailPath(newsBean), ShareUtil.getNewsShareQuery(newsBean));
    }

    /**
     * Tries ScreenUtil.captureView first, then falls back to drawing the card onto a fresh
     * ARGB_8888 canvas of the card's size. If the card's width or height is 0, createBitmap throws
     * IllegalArgumentException, which is caught, so null is returned.
     */
    public final Bitmap getShareBitmap() {
        if (mShareBitmap == null) {
            mShareBitmap = ScreenUtil.captureView(mShareContent);
        }

        //兼容方案
        if (mShareBitmap == null) {
            try {
                mShareBitmap = Bitmap.createBitmap(mShareContent.getWidth(), mShareContent.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(mShareBitmap);
                mShareContent.draw(canvas);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return mShareBitmap;
    }

    @OnClick(R.id.gen_poster)
    public void onGenPosterClicked() {
        Bitmap bitmap = getShareBitmap();
        // The toast ("poster saved") is shown only when saveBitmapAsJpg reports success.
        if (NewsUtil.saveBitmapAsJpg(this, bitmap)) {
            showLongToast("海报已保存");
        }
    }

    /**
     * Both the back view and the close button simply finish the activity.
     */
    @OnClick({R.id.back_view, R.id.close_btn})
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.wechat_friend)
    public void onWechatFriendClicked() {
        // Both share buttons pass the same cached bitmap, differing only in the first argument.
        getWXShareManager().shareBitmap(0, getShareBitmap());
    }

    @OnClick(R.id.wechat_moments)
    public void onWechatMomentsClicked() {
        getWXShareManager().shareBitmap(1, getShareBitmap());
    }

    /**
     * Having a click listener makes the poster card consume taps, so they are not passed on to the
     * views around it.
     */
    @OnClick(R.id.share_content)
    public void onSwallowClick() {
        //swallow click event
    }

    @NonNull
    @Override
    public NewsPosterFactoryPresenter createPresenter() {
        // Depends on component, which onPreCreate set.
        return this.component.getNewsPosterFactoryPresenter();
    }

    @Override
    public void showQrCode(WXQRCodeResult result) {
        hideLoadingDialog();
        if (result == null) {
            mQrCodeImg.setVisibility(View.GONE);
        } else {
            mQrCodeImg.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(), result.getUrl(), mQrCodeImg);
        }
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created on first call, so the delegate exists whichever lifecycle method asks for it
        // first.
        if (mDvtDelegate == null) {
            mDvtDelegate = new DvtActivityDelegate(this);
        }
        return mDvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialized before the base class's onCreate runs.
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
