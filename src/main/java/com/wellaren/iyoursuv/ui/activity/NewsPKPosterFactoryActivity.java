/*
 * Shows a shareable poster for a news item's two-sided comment battle. onStartupReady reads the
 * news from the launching intent's JSON, asks the presenter for a QR code and fills a PkVH holder
 * built on mShareContent. bindPkData picks a picture or text layout, scales sizes to the screen
 * and writes the title, briefs and a summary line. It then posts updateSupportProgress so the
 * progress marker is placed after layout. The presenter replies through showQrCode, and the share
 * and save buttons use captureShareBitmap, which renders mShareContent once and reuses the result.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.wellaren.iyoursuv.model.bean.NewsPkBean;
import com.wellaren.iyoursuv.network.result.WXQRCodeResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.NewsPosterFactoryPresenter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.NewsPKVH;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.NewsPosterFactoryView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.ext.NewsUtil;
import com.wellaren.iyoursuv.utils.text.TextUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.ArrayList;
import java.util.List;

public class NewsPKPosterFactoryActivity
        extends ObroNoNoStateActivity<NewsPosterFactoryView, NewsPosterFactoryPresenter>
        implements NewsPosterFactoryView, IDvtActivity {

    @BindView(R.id.share_content)
    public ViewGroup mShareContent;

    public NewsPosterFactoryComponent component;

    /**
     * Cached render of mShareContent, filled on the first capture and reused by every later share
     * or save.
     */
    public Bitmap shareBitmap;

    /**
     * Created in onStartupReady only when the intent yields news; bindPkData, showQrCode and
     * updateSupportProgress all read through it.
     */
    public PkVH pkViewHolder;

    /**
     * Created lazily by getDvtActivityDelegate.
     */
    public DvtActivityDelegate dvtDelegate;

    @Override
    public void initComponent() {
        super.initComponent();
        // Builds the Dagger component that createPresenter reads, so this has to run before the
        // presenter is requested.
        component =
                DaggerNewsPosterFactoryComponent.newBuilder()
                        .setActivityModule(getActivityModule())
                        .setApplicationComponent(getApplicationComponent())
                        .build();
    }

    @Override
    public void onSetupComplete() {
        setActivityAnim(R.anim.activity_fadein_anim,
                R.anim.activity_hold_anim, R.anim.activity_fadeout_anim);
    }

    public void hideLoadingView() {
        setStatusBarViewVisibility(View.GONE);
        setStatusBarDark(false);
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.news_pk_poster_factory_activity);
        // The news comes as JSON under the data_json extra that createIntent writes; with no
        // intent, news is null.
        NewsBean news = getIntent() != null ?
                JsonUtil.jsonToObject(getIntent().getStringExtra("data_json"),
                        NewsBean.class) : null;
        // Without news the bare layout stays on screen: no QR request is made and pkViewHolder is
        // never created.
        if (news == null) {
            return;
        }
        // The QR code is requested for the detail path and share query that ShareUtil builds from
        // the news; the answer arrives through showQrCode.
        getPresenter().loadQrCode(ShareUtil.getNewsDetailPath(news),
                ShareUtil.getNewsShareQuery(news));
        pkViewHolder = new PkVH(mShareContent);
        bindPkData(news);
    }

    public final Bitmap captureShareBitmap() {
        // Once a bitmap exists it is returned as is, without drawing the view again.
        if (shareBitmap == null) {
            shareBitmap = ScreenUtil.createViewBitmap(mShareContent);
        }
        // Fallback draws the view into a new ARGB_8888 bitmap of its current size.
        // Bitmap.createBitmap throws for a zero width or height; that is caught and printed, and
        // the method returns null.
        if (shareBitmap == null) {
            try {
                shareBitmap = Bitmap.createBitmap(
                        mShareContent.getWidth(),
                        mShareContent.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(shareBitmap);
                mShareContent.draw(canvas);
            }  catch (Exception e) {
                e.printStackTrace();
            }
        }
        return shareBitmap;
    }


    public final void bindPkData(@NonNull final NewsBean news) {
        // parseCommentBattles is called before the red and blue sides are read. If either side is
        // missing, the method returns and nothing on the poster is filled.
        news.parseCommentBattles();
        final NewsPkBean redPkBean = news.getRedPkBean();
        final NewsPkBean bluePkBean = news.getBluePkBean();
        if (redPkBean == null || bluePkBean == null) {
            return;
        }
        int highlightColor = getResources().getColor(R.color.color_c1b);

        //Title
        SpannableStringBuilder titleBuilder =
                new SpannableStringBuilder("#" + news.getCommentBattleTitle() + "#");
        // Only the first and last characters, the two '#' marks, get the highlight colour. For a
        // 4-character title the string is 6 long, and the spans cover 0..1 and 5..6.
        titleBuilder.setSpan(new ForegroundColorSpan(highlightColor), 0, 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        titleBuilder.setSpan(new ForegroundColorSpan(highlightColor),
                titleBuilder.length() - 1, titleBuilder.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        pkViewHolder.mPkTitleTv.setText(titleBuilder);

        //配图模式和表态模式
        boolean isPicMode = LocalTextUtil.isNotEmpty(redPkBean.getImage()) ||
                LocalTextUtil.isNotEmpty(bluePkBean.getImage());

        // Picture mode applies when either side has an image; text mode applies only when both are
        // empty. Sizes scale from a 357-unit design width to contentMaxWidth, which is the screen
        // width minus two 48dp margins. With contentMaxWidth 714 px, lineHeight is 177*714/357 =
        // 354 px and lineWidth is 48 px.
        float contentMaxWidth = ScreenUtil.getScreenWidth(this) -
                2 * getResources().getDimension(R.dimen.dimen_48dp);
        float lineHeight = 177.0f * contentMaxWidth / 357;
        float lineWidth = 24.0f * contentMaxWidth / 357;
        RelativeLayout.LayoutParams lineParams = (RelativeLayout.LayoutParams)
                pkViewHolder.mPkContentLayout.getLayoutParams();

        RelativeLayout.LayoutParams lineParams2 = (RelativeLayout.LayoutParams)
                pkViewHolder.mCenterLine.getLayoutParams();

        RelativeLayout.LayoutParams switchBtnParams = (RelativeLayout.LayoutParams)
                pkViewHolder.mPkMarkImg.getLayoutParams();

        RelativeLayout.LayoutParams redPointParams = (RelativeLayout.LayoutParams)
                pkViewHolder.mRedPointTv.getLayoutParams();

        RelativeLayout.LayoutParams bluePointParams = (RelativeLayout.LayoutParams)
                pkViewHolder.mBluePointTv.getLayoutParams();

        RelativeLayout.LayoutParams redPkImgParams = (RelativeLayout.LayoutParams)
                pkViewHolder.mRedPointImgLayout.getLayoutParams();

        RelativeLayout.LayoutParams bluePkImgParams = (RelativeLayout.LayoutParams)
                pkViewHolder.mBluePointImgLayout.getLayoutParams();

        // These two image-area margins are set in both modes, before the branch.
        int topMargin = getResources().getDimensionPixelOffset(R.dimen.dimen_15dp);
        redPkImgParams.bottomMargin = topMargin;
        bluePkImgParams.topMargin = topMargin;
        if (isPicMode) {
            lineParams.height =  (int) (lineHeight);
            lineParams2.width = (int) (lineWidth);

            switchBtnParams.width = (int) (70.0f * contentMaxWidth / 357);
            switchBtnParams.height =  (int) (165.0f * contentMaxWidth / 357);

            // A side without an image hides its image area
            if (LocalTextUtil.isEmpty(redPkBean.getImage())) {
                pkViewHolder.mRedPointImgLayout.setVisibility(View.INVISIBLE);
                pkViewHolder.mPkMarkImg.setImageResource(R.mipmap.bg_pk_img_blue);
            }
            // Picture mode needs at least one image, so at most one of these two branches runs,
            // and the mark image switches to the side that does have one.
            if (LocalTextUtil.isEmpty(bluePkBean.getImage())) {
                pkViewHolder.mBluePointImgLayout.setVisibility(View.INVISIBLE);
                pkViewHolder.mPkMarkImg.setImageResource(R.mipmap.bg_pk_img_red);
            }


            redPointParams.topMargin = topMargin;
            bluePointParams.bottomMargin = topMargin;
        } else {
            // Text mode removes both image areas entirely (GONE rather than INVISIBLE) and uses
            // the text backgrounds. The blue brief is aligned to the top end.
            pkViewHolder.mRedPointImgLayout.setVisibility(View.GONE);
            pkViewHolder.mBluePointImgLayout.setVisibility(View.GONE);
            pkViewHolder.mPkContentLayout.setBackgroundResource(R.mipmap.bg_pk_viewpoint);
            pkViewHolder.mPkMarkImg.setImageResource(R.mipmap.bg_pk_text);

            lineParams.height = (int) (86.0f * contentMaxWidth / 357);
            lineParams2.width = (int) (80.0f * contentMaxWidth / 357);
            switchBtnParams.width = (int) (75.0f * contentMaxWidth / 357);
            switchBtnParams.height =  (int) (74.0f * contentMaxWidth / 357);

            // The blue brief takes the red brief's top margin in place of a bottom margin.
            bluePointParams.topMargin = redPointParams.topMargin;
            bluePointParams.bottomMargin = 0;
            pkViewHolder.mBluePointTv.setGravity(Gravity.END | Gravity.TOP);
        }

        // Each params object was changed in place; setting it back makes the view request a new
        // layout.
        pkViewHolder.mPkContentLayout.setLayoutParams(lineParams);
        pkViewHolder.mCenterLine.setLayoutParams(lineParams2);
        pkViewHolder.mRedPointTv.setLayoutParams(redPointParams);
        pkViewHolder.mBluePointTv.setLayoutParams(bluePointParams);
        pkViewHolder.mRedPointImgLayout.setLayoutParams(redPkImgParams);
        pkViewHolder.mBluePointImgLayout.setLayoutParams(bluePkImgParams);


        // The sum of both sides' counts feeds the percentages and the summary text below.
        int totalUserCount = 0;
        totalUserCount += redPkBean.getUserCount();
        pkViewHolder.mRedPointTv.setText(redPkBean.getBrief());
        // An image loads only for a side with a non-empty image URL, so in text mode neither
        // loads.
        if (LocalTextUtil.isNotEmpty(redPkBean.getImage())) {
            GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(),
                    redPkBean.getImage(), pkViewHolder.mRedPointImg);
        }
        pkViewHolder.mRedSupportTv.setText(redPkBean.getButtonName());

        totalUserCount += bluePkBean.getUserCount();
        pkViewHolder.mBluePointTv.setText(bluePkBean.getBrief());
        if (LocalTextUtil.isNotEmpty(bluePkBean.getImage())) {
            GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(),
                    bluePkBean.getImage(), pkViewHolder.mBluePointImg);
        }
        pkViewHolder.mBlueSupportTv.setText(bluePkBean.getButtonName());

        // Posting defers updateSupportProgress until after this pass, when mPkProgressBar has a
        // measured width to place the marker against.
        pkViewHolder.mPkProgressPosImg.post(new Runnable() {
            @Override
            public void run() {
                NewsPKPosterFactoryActivity.postSupportProgressUpdate(
                        NewsPKPosterFactoryActivity.this, news);
            }
        });

        String redPercentText = "0%";
        String bluePercentText = "0%";
        // With no participants, both sides read 0%. Otherwise red is truncated and blue takes the
        // rest, so the two add up to 100. For example, red 1 and blue 2 give (int)33.3 = 33% and
        // 67%.
        if (totalUserCount <= 0) {
            //DEFAULT
        } else {
            int redPercent = (int) (redPkBean.getUserCount() * 100.0f / totalUserCount);
            redPercentText = redPercent + "%";
            bluePercentText = (100 - redPercent) + "%";
        }
        String redTypeText = "【" + redPkBean.getButtonName() + "】";
        String blueTypeText = "【" + bluePkBean.getButtonName() + "】";
        // Each of these four strings is coloured with highlightColor inside the summary through
        // TextUtil.highlightText.
        List<String> highLightStrings = new ArrayList<>();
        highLightStrings.add(redPercentText);
        highLightStrings.add(redTypeText);
        highLightStrings.add(bluePercentText);
        highLightStrings.add(blueTypeText);
        SpannableStringBuilder contentTextBuilder = new SpannableStringBuilder();
        contentTextBuilder.append("共有").append(String.valueOf(totalUserCount)).append("人参与")
                .append("《").append(news.getCommentBattleTitle()).append("》活动，")
                .append("其中").append(redPercentText).append("支持").append(redTypeText)
                .append("，").append(bluePercentText).append("支持").append(blueTypeText)
                .append("，快来文章底部表态吧！");
        for (String text : highLightStrings) {
            TextUtil.highlightText(contentTextBuilder, text, highlightColor);
        }
        pkViewHolder.mQRCodeDescTv.setText(contentTextBuilder);
    }

    /**
     * Static entry point used by the posted Runnable; it only forwards to updateSupportProgress.
     */
    public static void postSupportProgressUpdate(NewsPKPosterFactoryActivity activity,
                                                 NewsBean news) {
        activity.updateSupportProgress(news);
    }

    public final void updateSupportProgress(@NonNull NewsBean news) {
        // The posted Runnable can run after the screen starts finishing, and in that case this
        // update is skipped.
        if (isFinishing()) {
            return;
        }
        if (news.getRedPkBean() == null || news.getBluePkBean() == null) {
            return;
        }

        pkViewHolder.mRedSupportNumTv.setText(
                String.valueOf(news.getRedPkBean().getUserCount()));
        // A side's count label is shown only when that count is above zero.
        pkViewHolder.mRedSupportNumTv.setVisibility(news.getRedPkBean().getUserCount() > 0 ?
                View.VISIBLE : View.GONE);
        pkViewHolder.mBlueSupportNumTv.setText(
                String.valueOf(news.getBluePkBean().getUserCount()));
        pkViewHolder.mBlueSupportNumTv.setVisibility(news.getBluePkBean().getUserCount() > 0 ?
                View.VISIBLE : View.GONE);

        int totalCount = news.getRedPkBean().getUserCount() + news.getBluePkBean().getUserCount();
        float percentage;
        // With no votes, the bar and marker sit in the middle, at 50.
        if (totalCount <= 0) {
            percentage = 0.5f;
            pkViewHolder.mPkProgressBar.setProgress(50);
        } else {
            percentage = news.getRedPkBean().getUserCount() * 1.0f / totalCount;
            pkViewHolder.mPkProgressBar.setProgress((int)(percentage * 100));
        }
        // The marker's left padding centres it on the split point. For a 300 px bar at 0.75,
        // posImgCenter is 225. If dip2px(18) were 54, imgWidth would be 54*18/66 ≈ 14.7. The right
        // gap of 75 is wider than that, so the padding is 225 - 7.4 ≈ 217.
        float posImgCenter = pkViewHolder.mPkProgressBar.getMeasuredWidth() * percentage;
        float imgWidth = ScreenUtil.dip2px(this, 18.0f) * 18.0f / 66;
        float startPadding;
        // Below half and close to the left end, the marker is pinned at 0. Above half and close to
        // the right end, it is pinned at width minus imgWidth, so it stays inside the bar. Exactly
        // 0.5 always takes the centred branch.
        if (percentage < 0.5f && posImgCenter < imgWidth) {
            startPadding = 0;
        } else if (percentage > 0.5f && pkViewHolder.mPkProgressBar.getMeasuredWidth() -
                posImgCenter < imgWidth) {
            startPadding = pkViewHolder.mPkProgressBar.getMeasuredWidth() - imgWidth;
        } else {
            startPadding = posImgCenter - imgWidth / 2;
        }
        pkViewHolder.mPkProgressPosImg.setPadding((int)startPadding, 0, 0, 0);
    }


    @NonNull
    @Override
    public NewsPosterFactoryPresenter createPresenter() {
        // Reads the component that initComponent builds.
        return component.getNewsPosterFactoryPresenter();
    }

    @OnClick(R.id.share_content)
    public void onSwallowClick() {
        // Consumes clicks on the poster so they don't reach the root layout
    }

    @OnClick({R.id.root_layout, R.id.close_button})
    public void onViewClicked() {
        // Both the dimmed root and the close button end the screen; taps on the poster itself go
        // to onSwallowClick.
        finish();
    }


    @OnClick(R.id.wechat_friend)
    public void onWechatFriendClicked() {
        // Passes 0 to shareBitmap for this button and 1 for the moments button. The bitmap can be
        // null if capture failed.
        getWXShareManager().shareBitmap(0, captureShareBitmap());
    }

    @OnClick(R.id.wechat_moments)
    public void onWechatMomentsClicked() {
        getWXShareManager().shareBitmap(1, captureShareBitmap());
    }

    @OnClick(R.id.gen_poster)
    public void onGenPosterClicked() {
        // The toast appears only when saveBitmapAsJpg reports success; a failed save shows
        // nothing.
        if (NewsUtil.saveBitmapAsJpg(this, captureShareBitmap())) {
            showToast("海报已保存");
        }
    }

    @Override
    public void showQrCode(WXQRCodeResult wxqrCodeResult) {
        // The loading dialog is hidden whether or not a result came back; a null result hides the
        // QR image.
        hideLoadingDialog();
        if (wxqrCodeResult == null) {
            pkViewHolder.mQrCodeImg.setVisibility(View.GONE);
            return;
        }
        pkViewHolder.mQrCodeImg.setVisibility(View.VISIBLE);
        GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(),
                wxqrCodeResult.getUrl(), pkViewHolder.mQrCodeImg);
    }

    public static Intent createIntent(Context context, NewsBean news) {
        Intent intent = new Intent(context, NewsPKPosterFactoryActivity.class);
        // onStartupReady reads this extra back as a NewsBean, so the key and the JSON round trip
        // have to match on both sides.
        intent.putExtra("data_json", JsonUtil.objectToJson(news));
        return intent;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    /**
     * A non-static inner class, so the constructor can call the activity's getResources; its two
     * QR fields are set by the PkVH binding.
     */
    public class PkVH extends NewsPKVH {

        @BindView(R.id.activity_comment_battle_qr_code)
        public ImageView mQrCodeImg;
        @BindView(R.id.activity_comment_battle_desc)
        public TextView mQRCodeDescTv;

        public PkVH(View itemView) {
            super(itemView);
            // Adjusts the shared holder layout for the poster: 11dp side padding on the content
            // area and 10sp text for both briefs.
            int contentPadding = getResources().getDimensionPixelOffset(R.dimen.dimen_11dp);
            mPkContentLayout.setPadding(contentPadding, 0, contentPadding, 0);
            mRedPointTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
            mBluePointTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
        }

    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created on first use, so onCreate, onPause and onResume all work with the same instance.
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
        // The delegate is told about pause and resume only after the base class has handled them.
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
