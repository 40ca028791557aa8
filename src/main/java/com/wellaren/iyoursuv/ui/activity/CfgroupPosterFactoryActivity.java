/*
 * Shows a shareable poster for one post and turns the poster layout into an image for WeChat
 * sharing or saving. onPreCreate builds the Dagger component, and createPresenter later reads it.
 * onStartupReady inflates the layout, decodes the post from the intent's JSON extra, asks the
 * presenter for a WeChat QR code and then fills each part of the poster from the post. The
 * presenter requests that bindShareCover starts end in the view methods showQrCode and
 * showPosterImage. The share and save click handlers all render the poster through
 * getPosterBitmap, which keeps the first rendered bitmap in posterBitmap.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.CfgroupPosterFactoryComponent;
import com.wellaren.iyoursuv.dagger.DaggerCfgroupPosterFactoryComponent;
import com.wellaren.iyoursuv.model.bean.UserInfoDataBean;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.result.QiniuImageInfo;
import com.wellaren.iyoursuv.network.result.WXQRCodeResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.CfgroupPosterFactoryPresenter;
import com.wellaren.iyoursuv.ui.customview.customlayout.RoundAngleFrameLayout;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.CfgroupPosterFactoryView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.ext.NewsUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.PortraitView;
import com.wellaren.toolslib.utils.PicPathUtil;

public class CfgroupPosterFactoryActivity extends ObroNoNoStateActivity<
        CfgroupPosterFactoryView, CfgroupPosterFactoryPresenter>
        implements CfgroupPosterFactoryView, IDvtActivity {

    @BindView(R.id.user_image)
    public PortraitView mUserImage;
    @BindView(R.id.user_name)
    public TextView mUserName;
    @BindView(R.id.car_group_name)
    public TextView mCarGroupName;
    @BindView(R.id.q_image)
    public ImageView mQImage;
    @BindView(R.id.share_title)
    public TextView mShareTitle;
    @BindView(R.id.like_num)
    public TextView mLikeNum;
    @BindView(R.id.reply_num)
    public TextView mReplyNum;
    @BindView(R.id.replay_line)
    public View mReplayLine;
    @BindView(R.id.share_content)
    public TextView mShareContent;
    @BindView(R.id.share_image)
    public ImageView mShareImage;
    @BindView(R.id.play_icon)
    public ImageView mPlayIcon;
    @BindView(R.id.share_theme)
    public TextView mShareTheme;
    @BindView(R.id.share_theme_layout)
    public LinearLayout mShareThemeLayout;
    @BindView(R.id.share_theme_icon)
    public ImageView mShareThemeIcon;
    @BindView(R.id.q_r_code_img)
    public ImageView mQRCodeImg;
    @BindView(R.id.share_desc)
    public TextView mShareDesc;
    @BindView(R.id.poster_content)
    public RelativeLayout mPosterContent;
    @BindView(R.id.cover_layout)
    public RoundAngleFrameLayout mCoverLayout;

    /**
     * Built in onPreCreate; createPresenter dereferences it, so it has to be set before the
     * presenter is created.
     */
    public CfgroupPosterFactoryComponent component;
    /**
     * Created on first use by getDvtActivityDelegate, so onCreate, onPause and onResume all work
     * on the same instance.
     */
    public DvtActivityDelegate dvtDelegate;
    /**
     * Rendered poster, kept after the first successful capture; later changes to the layout, such
     * as the QR code arriving, do not reach a bitmap that is already cached.
     */
    public Bitmap posterBitmap;

    @Override
    public void onPreCreate() {
        super.onPreCreate();
        // The component takes its dependencies from the application component and the activity
        // module exposed by the base activity.
        DaggerCfgroupPosterFactoryComponent.Builder builder =
                DaggerCfgroupPosterFactoryComponent.newBuilder();
        builder.setApplicationComponent(this.getApplicationComponent());
        builder.setActivityModule(this.getActivityModule());
        component = builder.build();
    }

    @Override
    public void onSetupComplete() {
        setActivityAnim(R.anim.activity_fadein_anim,
                R.anim.activity_hold_anim,
                R.anim.activity_fadeout_anim);
    }

    @Override
    public void setStatusBarLightMode() {
        super.setStatusBarLightMode();
        setStatusBarColor(8);
        setStatusBarDark(false);
    }

    /**
     * The layout is set first so the views exist before any bind method runs. If there is no
     * intent, or the "data_json" extra does not decode to a PostBean, the method returns and the
     * layout keeps its default contents. No presenter request is made in that case.
     */
    @Override
    public void onStartupReady() {
        setContentView(R.layout.poster_share_cfgroup_layout);
        PostBean bean = null;
        if (getIntent() != null) {
            bean = JsonUtil.jsonToObject(getIntent().getStringExtra("data_json"), PostBean.class);
        }
        if (bean == null) {
            return;
        }
        // The QR code request starts before the views are bound, so its result can arrive at any
        // point after this call.
        getPresenter().loadWxQrCode(ShareUtil.getCommunityContentPath()
                , ShareUtil.getShareQueryById(bean.getId()));
        bindTitle(bean);
        bindContent(bean);
        bindUser(bean);
        bindCarGroup(bean);
        bindShareCover(bean);
        bindShareTheme(bean);
        bindShareDesc(bean);
        bindQImage(bean);
        bindCounts(bean);
    }

    /**
     * First tries ScreenUtil's capture of the poster view. If that gives null, it draws the view
     * into a new ARGB_8888 bitmap of the view's current size. Bitmap.createBitmap throws for a
     * zero width or height, for example before layout, and the catch then leaves the result null.
     */
    public final Bitmap getPosterBitmap() {
        if (posterBitmap == null) {
            posterBitmap = ScreenUtil.getViewBitmap(mPosterContent);
        }
        if (posterBitmap == null) {
            try {
                posterBitmap = Bitmap.createBitmap(mPosterContent.getWidth(),
                        mPosterContent.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(posterBitmap);
                mPosterContent.draw(canvas);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return posterBitmap;
    }

    /**
     * The cover height is the cover layout's measured width times a scale picked from the image's
     * height/width ratio, and the thumbnail suffix matches that scale. For example, 1200x600 gives
     * a rate of 0.5, which is at most 0.66, so scale 0.5625; a 640 px width then gives a 360 px
     * height and the 16x9 thumbnail. 900x1200 gives a rate of about 1.33, which is above 1, so
     * scale 4/3 and 853 px. Rates from 0.66 to 1, or a width or height that is zero or negative,
     * keep 0.75 and the 4x3 thumbnail.
     */
    @Override
    public void showPosterImage(QiniuImageInfo imageInfo, String url) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)
                mShareImage.getLayoutParams();
        int width = mCoverLayout.getMeasuredWidth();
        float scale = 0.75f;
        int imageWidth = imageInfo.getWidth();
        int imageHeight = imageInfo.getHeight();
        String thumbParam = "-4x3_400x300";
        if (imageWidth > 0 && imageHeight > 0) {
            float rate = (float) imageHeight / (float) imageWidth;
            if (rate <= 0.66F) {
                scale = 0.5625F;
                thumbParam = "-16x9_750x422";
            } else if (rate > 1.0F) {
                scale = 1.3333334F;
                thumbParam = "-3x4_360x480";
            }
        }
        layoutParams.height = Math.round((float) width * scale);
        // -1 is MATCH_PARENT, so the image fills the cover layout's width that the height was
        // computed from.
        layoutParams.width = -1;
        mShareImage.setLayoutParams(layoutParams);
        GlideUtil.getInstance().loadRoundedImageWithIcons(getGlideRequests(),
                PicPathUtil.getThumbPath(url, thumbParam),
                mShareImage, 8, 0, 0);
    }

    public final void bindCounts(PostBean bean) {
        mLikeNum.setText(String.valueOf(bean.getFavourites()));
        // The reply count and its divider appear only from 10 follows upward: 9 hides both, and 10
        // shows "10".
        if (bean.getFollowCount() < 10) {
            mReplyNum.setVisibility(View.GONE);
            mReplayLine.setVisibility(View.GONE);
        } else {
            mReplyNum.setText(String.valueOf(bean.getFollowCount()));
        }
    }

    /**
     * Only bindShareCover calls this, so the play icon is only updated when the post has a share
     * cover.
     */
    public final void bindPlayIcon(PostBean bean) {
        if (bean.getHasVideo() == 1 || bean.getHasLivePostVideo() == 1) {
            mPlayIcon.setVisibility(View.VISIBLE);
        } else {
            mPlayIcon.setVisibility(View.GONE);
        }
    }

    public final void bindShareDesc(PostBean bean) {
        // Display type 4 selects the daily label; every other value, including 0, gets the article
        // label.
        if (bean.getDisplayType() == 4) {
            mShareDesc.setText(R.string.post_daily);
        } else {
            mShareDesc.setText(R.string.post_article);
        }
    }

    public final void bindQImage(PostBean bean) {
        // INVISIBLE rather than GONE, so the image's space in the layout is kept for display types
        // 4 and 0.
        if (bean.getDisplayType() == 4 || bean.getDisplayType() == 0) {
            mQImage.setVisibility(View.INVISIBLE);
        } else {
            mQImage.setVisibility(View.VISIBLE);
        }
    }

    public final void bindContent(PostBean bean) {
        String content = bean.getContent();
        if (LocalTextUtil.isEmpty(content)) {
            mShareContent.setVisibility(View.GONE);
            return;
        } else {
            String hotName = bean.getPostThemeName();
            if (LocalTextUtil.isNotEmpty(hotName)) {
                // The theme name is put in front of the content with no separator between them.
                content = hotName + content;
                mShareContent.setText(content);
            } else {
                mShareContent.setText(content);
            }
        }

        // The line-count adjustment applies only when there is no share cover, because only then
        // does the text stand alone on the poster.
        if (!LocalTextUtil.isNotEmpty(bean.getShareCover())) {
            mShareContent.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The listener removes itself first, so the adjustment runs on the
                            // first layout pass only.
                            mShareContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            int lineCountInner = mShareContent.getLineCount();
                            // Text that wraps past three lines keeps its natural height; three
                            // lines or fewer are set to a fixed 70dp box.
                            if (lineCountInner > 3) {
                                //nothing change
                            } else {
                                // short content gets a fixed height and at most three lines
                                mShareContent.setHeight(ScreenUtil.dip2px(CfgroupPosterFactoryActivity.this, 70));
                                mShareContent.setMaxLines(3);
                                mShareContent.setEllipsize(TextUtils.TruncateAt.END);
                            }
                        }
                    });
        }
    }

    public final void bindShareCover(PostBean bean) {
        String photo = bean.getShareCover();
        if (LocalTextUtil.isNotEmpty(photo)) {
            // The presenter receives the cover URL with the "?imageInfo" query added, for the size
            // lookup, together with the plain URL to load.
            String thumb = photo + "?imageInfo";
            getPresenter().loadImageInfo(thumb, photo);
            bindPlayIcon(bean);
        } else {
            mShareImage.setVisibility(View.GONE);
        }
    }

    public final void bindTitle(PostBean bean) {
        String title = bean.getTopic();
        if (LocalTextUtil.isNotEmpty(title)) {
            mShareTitle.setText(title);
        } else {
            mShareTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Back and close both finish the activity.
     */
    @OnClick({R.id.back_view, R.id.close_view})
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.wechat_friend_view)
    public void onWechatFriendClicked() {
        // The WeChat friend and moments handlers pass the same poster bitmap and differ only in
        // the first argument to shareBitmap.
        getWXShareManager().shareBitmap(0, getPosterBitmap());
    }

    @OnClick(R.id.wechat_moments_view)
    public void onWechatMomentsClicked() {
        getWXShareManager().shareBitmap(1, getPosterBitmap());
    }

    @OnClick(R.id.poster_content)
    public void onContentClick() {
    }

    @OnClick(R.id.gen_poster_view)
    public void onGenPosterClicked() {
        // The toast is shown only when saveBitmapAsJpg returns true; a failed save shows nothing.
        if (NewsUtil.saveBitmapAsJpg(this, getPosterBitmap())) {
            showToast("海报已保存");
        }
    }

    public final void bindShareTheme(PostBean bean) {
        PostBean.RefCfgroupClockinTopicBean refCfgroupClockinTopicBean = bean.getRefCfgroupClockinTopic();
        // The theme row is hidden when the post has no clock-in topic or the topic name is null or
        // empty.
        if (refCfgroupClockinTopicBean == null || LocalTextUtil.isEmpty((CharSequence)
                refCfgroupClockinTopicBean.getCctName())) {
            mShareThemeLayout.setVisibility(View.GONE);
            return;
        }
        String shareTheme = refCfgroupClockinTopicBean.getCctName();
        String topicColor = refCfgroupClockinTopicBean.getTopicColor();

        mShareThemeLayout.setVisibility(View.VISIBLE);
        // The cast assumes the theme row's parent is a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mShareThemeLayout.getLayoutParams();
        String shareCover = bean.getShareCover();
        // With a cover, the row gets a 10dp left and bottom margin and its own background and text
        // colour. Without a cover, the row only has a 5dp bottom margin.
        if (LocalTextUtil.isNotEmpty(shareCover)) {
            layoutParams.setMargins(ScreenUtil.dip2px(this, 10), 0, 0, ScreenUtil.dip2px(this, 10));
            mShareThemeLayout.setLayoutParams(layoutParams);
            mShareThemeLayout.setBackgroundResource(R.drawable.solid_99000000_corners_3dp_shape);
            mShareTheme.setTextColor(getResources().getColor(R.color.color_g7));
            mShareTheme.setText(String.format(getString(R.string.div_theme), shareTheme));
        } else {
            layoutParams.setMargins(0, 0, 0, ScreenUtil.dip2px(this, 5));
            mShareThemeLayout.setLayoutParams(layoutParams);
            // topicColor is read here only when there is no share cover. A null or malformed
            // value leaves the default icon and text colours.
            mShareThemeLayout.setBackgroundResource(R.color.color_g6);
            try {
                int themeColor = Color.parseColor(topicColor);
                mShareThemeIcon.setColorFilter(themeColor);
                mShareTheme.setTextColor(themeColor);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            mShareTheme.setText(String.format(getString(R.string.div_theme), shareTheme));
        }
    }

    public final void bindUser(PostBean bean) {
        UserInfoDataBean userInfoDataBean = bean.getUser();
        if (userInfoDataBean == null) {
            return;
        }
        // An empty nickname leaves the layout's default text. The portrait is loaded whatever the
        // nickname is.
        String user = userInfoDataBean.getNickname();
        if (LocalTextUtil.isNotEmpty(user)) {
            mUserName.setText(user);
        }
        mUserImage.loadPortraitThumb(getGlideRequests(), userInfoDataBean.getIcon());
    }

    public final void bindCarGroup(PostBean bean) {
        PostBean.RefCfgroupBean refCfgroupBean = bean.getRefCfgroup();
        if (refCfgroupBean == null) {
            mCarGroupName.setVisibility(View.GONE);
            return;
        }
        String zoneName = refCfgroupBean.getCfgroupZoneName();
        String cateName = refCfgroupBean.getCfgroupCategoryName();
        // The zone name is used first, then the category name. The label is hidden when both are
        // empty or the group is missing.
        if (LocalTextUtil.isNotEmpty(zoneName)) {
            mCarGroupName.setText(zoneName);
        } else if (LocalTextUtil.isNotEmpty(cateName)) {
            mCarGroupName.setText(cateName);
        } else {
            mCarGroupName.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public CfgroupPosterFactoryPresenter createPresenter() {
        return component.getCfgroupPosterFactoryPresenter();
    }

    @Override
    public void showQrCode(WXQRCodeResult qrCodeBase64) {
        // The loading dialog is dismissed even when the result is null. The QR image becomes
        // visible only when a result arrived.
        hideLoadingDialog();
        if (qrCodeBase64 == null) {
            return;
        }
        mQRCodeImg.setVisibility(View.VISIBLE);
        GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(),
                qrCodeBase64.getUrl(),
                mQRCodeImg);
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialised before super.onCreate, so it is ready before the base
        // activity's own creation steps run.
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
