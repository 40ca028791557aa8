/*
 * Builds a shareable poster of one user's comment on an article's two-sided PK vote. onPreCreate
 * builds the dependency component that createPresenter needs. onStartupReady inflates the layout,
 * parses the article and comment JSON that newIntent put in the intent, and requests a QR code. It
 * then wraps share_content in a PkVH and binds the comment section before the PK section.
 * showQrCode fills in the QR image, and the share and save buttons all reuse one bitmap captured
 * from share_content.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerNewsPosterFactoryComponent;
import com.wellaren.iyoursuv.dagger.NewsPosterFactoryComponent;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.NewsCommentBean;
import com.wellaren.iyoursuv.model.bean.NewsPkBean;
import com.wellaren.iyoursuv.network.result.WXQRCodeResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.NewsPosterFactoryPresenter;
import com.wellaren.iyoursuv.ui.adapter.NewsCommentPicAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration;
import com.wellaren.iyoursuv.ui.adapter.viewholder.NewsPKVH;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionUtil;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.NewsPosterFactoryView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.ext.NewsUtil;
import com.wellaren.iyoursuv.utils.text.TextUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.PortraitView;

/**
 * 文章评论 + 支持默认方
 * 样式包括图片评论, 文本评论
 */
public class NewsPKCommentPosterFactoryActivity
        extends ObroNoNoStateActivity<NewsPosterFactoryView, NewsPosterFactoryPresenter>
        implements NewsPosterFactoryView, IDvtActivity {

    /**
     * Root view of the poster; PkVH binds its views inside it, and it is the view drawn into the
     * share bitmap.
     */
    @BindView(R.id.share_content)
    public ViewGroup mShareContent;

    /**
     * Created in onStartupReady; the bind methods, showQrCode and updatePkCounts all dereference
     * it.
     */
    public PkVH pkViewHolder;
    public DvtActivityDelegate dvtDelegate;


    /**
     * Built in onPreCreate and read by createPresenter, so it must exist before the presenter is
     * requested.
     */
    public NewsPosterFactoryComponent posterComponent;
    /**
     * Captured once on the first share or save and reused after that, so view changes made after
     * the capture do not appear in later shares.
     */
    public Bitmap shareBitmap;

    @Override
    public void onPreCreate() {
        super.onPreCreate();
        DaggerNewsPosterFactoryComponent.Builder builder =
                DaggerNewsPosterFactoryComponent.newBuilder();
        builder.setApplicationComponent(getApplicationComponent());
        builder.setActivityModule(getActivityModule());
        posterComponent = builder.build();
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

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void onStartupReady() {
        // Set first because PkVH below is built from mShareContent, which is part of this layout.
        setContentView(R.layout.news_pk_poster_comment_factory_activity);
        NewsBean newsBean = null;
        NewsCommentBean newsCommentBean = null;
        if (getIntent() != null) {
            // newsBean stays null when there is no intent, and bindPkBattle then returns without
            // drawing the PK section.
            newsBean = JsonUtil.jsonToObject(getIntent().getStringExtra("data_json"),
                    NewsBean.class);
            String commentJson = getIntent().getStringExtra("comment_json");
            // An empty comment extra leaves newsCommentBean null, so bindCommentView does nothing
            // and no support choice is written into the QR description.
            if (LocalTextUtil.isNotEmpty(commentJson)) {
                newsCommentBean = JsonUtil.jsonToObject(commentJson, NewsCommentBean.class);
            }
        }
        // Requests the QR code built from the article's detail path and share query; showQrCode
        // shows or hides the image depending on the result.
        getPresenter()
          .loadQrCode(ShareUtil.getNewsDetailPath(newsBean), ShareUtil.getNewsShareQuery(newsBean));
        pkViewHolder = new PkVH(mShareContent);
        bindCommentView(newsCommentBean);
        // Must follow bindCommentView, because the QR description built here reads the nickname
        // text that bindCommentView sets.
        bindPkBattle(newsBean, newsCommentBean);
    }

    /**
     * Returns the poster bitmap, capturing it at most once. It tries ScreenUtil's snapshot first,
     * and if that gives null it draws the view into a new ARGB_8888 bitmap of the view's current
     * size. If both attempts fail, it returns null and the next call tries again.
     */
    public final Bitmap captureShareBitmap() {
        if (shareBitmap == null) {
            shareBitmap = ScreenUtil.getViewBitmap(mShareContent);
        }
        if (shareBitmap == null) {
            // createBitmap throws when the width or height is zero, as happens before layout; the
            // exception is only logged and shareBitmap stays null.
            try {
                shareBitmap = Bitmap.createBitmap(mShareContent.getWidth(),
                        mShareContent.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(shareBitmap);
                mShareContent.draw(canvas);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return shareBitmap;
    }

    @OnClick(2131301249)
    public void onWechatFriendClicked() {
        // Both share buttons pass the same cached bitmap and differ only in the first argument.
        getWXShareManager().shareBitmap(0, captureShareBitmap());
    }
    @OnClick(2131301251)
    public void onWechatMomentsClicked() {
        getWXShareManager().shareBitmap(1, captureShareBitmap());
    }

    @OnClick(2131297861)
    public void onGenPosterClicked() {
        // The toast appears only when the save succeeds; a failed save gives no message.
        boolean result = NewsUtil.saveBitmapAsJpg(NewsPKCommentPosterFactoryActivity.this, captureShareBitmap());
        if (result) {
            showLongToast("海报已保存");
        }
    }

    /**
     * Empty on purpose: clicks on the poster itself are consumed and do nothing.
     */
    @OnClick(R.id.share_content)
    public void onSwallowClick() {
    }
    /**
     * Either of these two controls closes the page.
     */
    @OnClick({2131301284, 2131296714})
    public void onViewClicked() {
        finish();
    }

    /**
     * The keys must match the ones onStartupReady reads back; each bean is stored as JSON text.
     */
    public static Intent newIntent(final Context context,
            NewsBean newsBean, NewsCommentBean newsCommentBean) {
        Intent intent = new Intent(context, NewsPKCommentPosterFactoryActivity.class);
        intent.putExtra("data_json", JsonUtil.objectToJson(newsBean));
        intent.putExtra("comment_json",
                JsonUtil.objectToJson(newsCommentBean));
        return intent;
    }

    @NonNull
    @Override
    public NewsPosterFactoryPresenter createPresenter() {
        // Depends on posterComponent, so this works only after onPreCreate has run.
        return posterComponent.getNewsPosterFactoryPresenter();
    }

    /**
     * Fills in the commenter's portrait, nickname and emoji-formatted text. If the comment has
     * images, they appear in a four-column grid spaced by dimen_5dp; otherwise the grid is set to
     * GONE. A null comment leaves the section untouched.
     */
    public final void bindCommentView(NewsCommentBean newsCommentBean) {
        if (newsCommentBean == null) {
            return;
        }
        pkViewHolder.mPortraitImg
                .loadPortraitThumb(getGlideRequests(), newsCommentBean.getIcon());
        pkViewHolder.mNicknameTv.setText(newsCommentBean.getNickname());
        EmotionUtil.setEmotionText(pkViewHolder.mCommentTv, newsCommentBean.getContent());
        if (IYourSuvUtil.isEmpty(newsCommentBean.getImageCommentList())) {
            pkViewHolder.mCommentRv.setVisibility(View.GONE);
        } else {
            int picMargin = getResources().getDimensionPixelSize(R.dimen.dimen_5dp);
            pkViewHolder.mCommentRv.addItemDecoration(
                    new GridSpaceItemDecoration(4, picMargin));
            pkViewHolder.mCommentRv.setLayoutManager(new GridLayoutManager(this,
                    4));
            NewsCommentPicAdapter adapter = new NewsCommentPicAdapter();
            adapter.setGlideRequests(getGlideRequests());
            pkViewHolder.mCommentRv.setAdapter(adapter);
            adapter.replaceItems(newsCommentBean.getImageCommentList());
        }
    }

    /**
     * Hides the loading dialog in both cases. A null result hides the QR image; otherwise the
     * image at the result's URL is loaded into it.
     */
    @Override
    public void showQrCode(WXQRCodeResult wxqrCodeResult) {
        hideLoadingDialog();
        if (wxqrCodeResult == null) {
            pkViewHolder.mQrCodeImg.setVisibility(View.GONE);
            return;
        }
        pkViewHolder.mQrCodeImg.setVisibility(View.VISIBLE);
        GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(),
                wxqrCodeResult.getUrl(), pkViewHolder.mQrCodeImg);
    }

    /**
     * Entry point for the Runnable posted in bindPkBattle; it only forwards to updatePkCounts.
     */
    public static void updatePkView(final NewsPKCommentPosterFactoryActivity activity,
            NewsBean newsBean) {
        activity.updatePkCounts(newsBean);
    }

    /**
     * Shows each side's supporter count, hidden when it is zero, and sets the progress bar to
     * red's share as a percentage. It then moves the marker image onto the red/blue boundary
     * without letting it run past either end. It returns early if the activity is finishing or
     * either side is missing.
     */
    public final void updatePkCounts(@NonNull NewsBean newsBean) {
        if (isFinishing()) {
            return;
        }
        if (newsBean.getRedPkBean() == null || newsBean.getBluePkBean() == null) {
            return;
        }

        pkViewHolder.mRedSupportNumTv.setText(
                String.valueOf(newsBean.getRedPkBean().getUserCount()));

        pkViewHolder.mRedSupportNumTv.setVisibility(
                newsBean.getRedPkBean().getUserCount() > 0 ? View.VISIBLE : View.GONE);

        pkViewHolder.mBlueSupportNumTv.setText(
                String.valueOf(newsBean.getBluePkBean().getUserCount()));

        pkViewHolder.mBlueSupportNumTv.setVisibility(
                newsBean.getBluePkBean().getUserCount() > 0 ? View.VISIBLE : View.GONE);

        int totalCounts =
                newsBean.getRedPkBean().getUserCount() + newsBean.getBluePkBean().getUserCount();

        float redScale;
        // With no votes the bar is split evenly, which also avoids dividing by zero.
        if (totalCounts <= 0) {
            pkViewHolder.mPkProgressBar.setProgress(50);
            redScale = 0.5f;
        } else {
            // Example: red 3 and blue 1 give redScale 0.75 and progress 75.
            redScale = newsBean.getRedPkBean().getUserCount() * 1.0f / totalCounts;
            pkViewHolder.mPkProgressBar.setProgress((int) (100 * redScale));

        }

        // Relies on the bar's measured width, which is why bindPkBattle reaches this method
        // through post instead of calling it directly.
        float redLeftPart = pkViewHolder.mPkProgressBar.getMeasuredWidth() * redScale;

        float pkImgLen = ScreenUtil.dp2px(this, 18f) * 18f / 66f;
        float pkImgLeftPadding;
        // Near the left end the marker is pinned at 0, near the right end at the bar width minus
        // the marker width, and otherwise it is centred on the boundary. Example: with width 600
        // and redScale 0.75 the boundary is at 450 and the padding is 450 minus half of pkImgLen.
        if (redScale < 0.5f && redLeftPart < pkImgLen) {  // 空格至Bar左部分小于pkImgLen
            pkImgLeftPadding = 0;
        } else if (redScale > 0.5f && pkViewHolder.mPkProgressBar.getMeasuredWidth() - redLeftPart
                < pkImgLen) { // 空格至Bar右部分小于pkImgLen
            pkImgLeftPadding = pkViewHolder.mPkProgressBar.getMeasuredWidth() - pkImgLen;
        } else {
            pkImgLeftPadding = redLeftPart - pkImgLen / 2;
        }

        // The marker is positioned by giving its view left padding, not by moving the view.
        pkViewHolder.mPkProgressPosImg.setPadding((int) pkImgLeftPadding, 0, 0, 0);
    }

    /**
     * Builds the PK section. It colours the title's # marks and picks the picture or text layout
     * based on whether either side has an image. It then fills in each side's brief, image and
     * button name, schedules the count update, marks the commenter's chosen side and writes the QR
     * description. It does nothing when the article or either side is missing.
     */
    public final void bindPkBattle(NewsBean newsBean, NewsCommentBean newsCommentBean) {
        if (newsBean == null) {
            return;
        }
        // Called before the red and blue sides are read; if either is still null afterwards, the
        // method returns.
        newsBean.parseCommentBattles();
        NewsPkBean redPkBean = newsBean.getRedPkBean();
        NewsPkBean bluePkBean = newsBean.getBluePkBean();
        if (redPkBean == null || bluePkBean == null) {
            return;
        }
        int priColor = getResources().getColor(R.color.color_c1b);
        SpannableStringBuilder pkTitleSpan =
          new SpannableStringBuilder("#" + newsBean.getCommentBattleTitle() + "#");
        // Only the first and last characters, the two # marks, get the primary colour; the title
        // between them keeps the default colour.
        pkTitleSpan.setSpan(new ForegroundColorSpan(priColor), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        pkTitleSpan.setSpan(new ForegroundColorSpan(priColor), pkTitleSpan.length() - 1, pkTitleSpan.length(),
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        pkViewHolder.mPkTitleTv.setText(pkTitleSpan);
        // 1为图片类型 0为文字类型
        int pkModel = 0;
        // Picture mode applies when at least one side has an image.
        if (LocalTextUtil.isNotEmpty(redPkBean.getImage()) || LocalTextUtil.isNotEmpty(bluePkBean.getImage())) {
            pkModel = 1;
        }
        float margin = getResources().getDimension(R.dimen.dimen_48dp);
        // All sizes below are fractions of this content width, which is the screen width minus a
        // dimen_48dp margin on each side. Example: a 1080px screen with 144px margins gives 792,
        // so the text-mode content height is 792*86/357, which truncates to 190.
        float viewWidth = ScreenUtil.getScreenWidth(this) - margin * 2;
        RelativeLayout.LayoutParams contentLp =
                (RelativeLayout.LayoutParams) pkViewHolder.mPkContentLayout.getLayoutParams();
        RelativeLayout.LayoutParams lineLp =
                (RelativeLayout.LayoutParams) pkViewHolder.mCenterLine.getLayoutParams();
        RelativeLayout.LayoutParams pkLp =
                (RelativeLayout.LayoutParams) pkViewHolder.mPkMarkImg.getLayoutParams();
        RelativeLayout.LayoutParams redTvLp =
                (RelativeLayout.LayoutParams) pkViewHolder.mRedPointTv.getLayoutParams();
        RelativeLayout.LayoutParams blueTvLp =
                (RelativeLayout.LayoutParams) pkViewHolder.mBluePointTv.getLayoutParams();
        RelativeLayout.LayoutParams redImageLayoutLp =
                (RelativeLayout.LayoutParams) pkViewHolder.mRedPointImgLayout.getLayoutParams();
        RelativeLayout.LayoutParams blueImageLayoutLp =
                (RelativeLayout.LayoutParams) pkViewHolder.mBluePointImgLayout.getLayoutParams();
        int realImgMargin = getResources().getDimensionPixelOffset(R.dimen.dimen_15dp);
        redImageLayoutLp.bottomMargin = realImgMargin;
        blueImageLayoutLp.topMargin = realImgMargin;
        // Picture layout. A side with no image is made INVISIBLE, so it still takes up its space.
        if (pkModel != 0) {
            contentLp.height = (int) (viewWidth * 177f / 357);
            lineLp.width = (int) (viewWidth * 24f / 357);
            pkLp.width = (int) (viewWidth * 70f / 357);
            pkLp.height = (int) (viewWidth * 165f / 357);
            // When only one side has an image, the marker switches to the drawable named after the
            // other side.
            if (LocalTextUtil.isEmpty(redPkBean.getImage())) {
                pkViewHolder.mRedPointImgLayout.setVisibility(View.INVISIBLE);
                pkViewHolder.mPkMarkImg.setImageResource(R.mipmap.bg_pk_img_blue);
            }
            if (LocalTextUtil.isEmpty(bluePkBean.getImage())) {
                pkViewHolder.mBluePointImgLayout.setVisibility(View.INVISIBLE);
                pkViewHolder.mPkMarkImg.setImageResource(R.mipmap.bg_pk_img_red);
            }
            redTvLp.topMargin = realImgMargin;
            blueTvLp.bottomMargin = realImgMargin;
        } else {
            pkViewHolder.mRedPointImgLayout.setVisibility(View.GONE);
            pkViewHolder.mBluePointImgLayout.setVisibility(View.GONE);
            pkViewHolder.mPkContentLayout.setBackgroundResource(R.mipmap.bg_pk_viewpoint);
            pkViewHolder.mPkMarkImg.setImageResource(R.mipmap.bg_pk_text);
            contentLp.height = (int) (viewWidth * 86f / 357);
            lineLp.width = (int) (viewWidth * 80f / 357);
            pkLp.width = (int) (viewWidth * 75f / 357);
            pkLp.height = (int) (viewWidth * 74f / 357);
            // In text mode the blue brief copies the red brief's top margin, drops its bottom
            // margin and aligns to the top end.
            blueTvLp.topMargin = redTvLp.topMargin;
            blueTvLp.bottomMargin = 0;
            pkViewHolder.mBluePointTv.setGravity(Gravity.END | Gravity.TOP);
        }
        // The changed params are set back on each view so the new sizes and margins take effect.
        pkViewHolder.mPkContentLayout.setLayoutParams(contentLp);
        pkViewHolder.mCenterLine.setLayoutParams(lineLp);
        pkViewHolder.mRedPointTv.setLayoutParams(redTvLp);
        pkViewHolder.mBluePointTv.setLayoutParams(blueTvLp);
        pkViewHolder.mRedPointImgLayout.setLayoutParams(redImageLayoutLp);
        pkViewHolder.mBluePointImgLayout.setLayoutParams(blueImageLayoutLp);

        int redCnt = redPkBean.getUserCount();
        pkViewHolder.mRedPointTv.setText(redPkBean.getBrief());
        if (LocalTextUtil.isNotEmpty(redPkBean.getImage())) {
            GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(),
                    redPkBean.getImage(), pkViewHolder.mRedPointImg);
        }
        pkViewHolder.mRedSupportTv.setText(redPkBean.getButtonName());
        int blueCnt = bluePkBean.getUserCount();
        pkViewHolder.mBluePointTv.setText(bluePkBean.getBrief());
        if (LocalTextUtil.isNotEmpty(bluePkBean.getImage())) {
            GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(),
              bluePkBean.getImage(), pkViewHolder.mBluePointImg);
        }
        pkViewHolder.mBlueSupportTv.setText(bluePkBean.getButtonName());
        // Posted so that updatePkCounts runs once the views have been measured.
        pkViewHolder.mPkProgressPosImg.post(new Runnable() {
            @Override
            public void run() {
                updatePkView(NewsPKCommentPosterFactoryActivity.this, newsBean);
            }
        });

        // Stays empty when there is no comment or the comment matches neither side, so the
        // sentence then has no bracketed choice.
        String supportChoiceStr = "";
        int supportChoiceColor = priColor;
        // Red marks the support views as selected and uses the primary colour; blue clears the
        // selection and uses color_c2c.
        if (newsCommentBean != null && newsCommentBean.getCommentBattleId() == redPkBean.getId()) {
            pkViewHolder.mUserSupportImg.setSelected(true);
            pkViewHolder.mUserSupportTv.setSelected(true);
            pkViewHolder.mUserSupportTv.setText(redPkBean.getButtonName());
            pkViewHolder.mRedSupportAnimImg.setVisibility(View.VISIBLE);
            supportChoiceStr = "【" + redPkBean.getButtonName() + "】";
            supportChoiceColor = priColor;
        } else if (newsCommentBean != null && newsCommentBean.getCommentBattleId() == bluePkBean.getId()) {
            pkViewHolder.mUserSupportImg.setSelected(false);
            pkViewHolder.mUserSupportTv.setSelected(false);
            pkViewHolder.mUserSupportTv.setText(bluePkBean.getButtonName());
            pkViewHolder.mBlueSupportAnimImg.setVisibility(View.VISIBLE);
            supportChoiceStr = "【" + bluePkBean.getButtonName() + "】";
            supportChoiceColor = getResources().getColor(R.color.color_c2c);
        }
        //设置小程序二维码include部分
        SpannableStringBuilder qrCodePkDesStr = new SpannableStringBuilder();
        // Takes the nickname from the text view, so it depends on bindCommentView having set that
        // text first.
        qrCodePkDesStr.append(pkViewHolder.mNicknameTv.getText().toString()).append("刚刚在")
                .append("《").append(newsBean.getCommentBattleTitle()).append("》")
                .append("中选择了").append(supportChoiceStr)
                .append("，你也快进入文章底部表态吧！");
        // Colours the bracketed choice in the chosen side's colour.
        TextUtil.setKeywordColor(qrCodePkDesStr, supportChoiceStr, supportChoiceColor);
        pkViewHolder.mQRCodeDescTv.setText(qrCodePkDesStr);
    }

    /**
     * Created on first use, because onCreate needs it before super.onCreate runs.
     */
    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialised before super.onCreate, while pause and resume are forwarded
        // after the superclass call.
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

    /**
     * Poster view holder that reuses the PK views from NewsPKVH and adds the comment and QR views;
     * as an inner class it can read the activity's resources.
     */
    public class PkVH extends NewsPKVH {

        @BindView(2131299598)
        public PortraitView mPortraitImg;

        @BindView(2131299197)
        public TextView mNicknameTv;

        @BindView(2131301146)
        public TextView mUserSupportTv;

        @BindView(2131301145)
        public ImageView mUserSupportImg;

        @BindView(2131297249)
        public TextView mCommentTv;

        @BindView(2131297245)
        public RecyclerView mCommentRv;

        @BindView(2131299798)
        public ImageView mQrCodeImg;

        @BindView(2131299797)
        public TextView mQRCodeDescTv;

        public PkVH(View itemView) {
            super(itemView);

            // Uses a narrower content padding from dimen_11dp and shrinks both briefs to 10sp for
            // the poster.
            int padding = NewsPKCommentPosterFactoryActivity.this.getResources()
                    .getDimensionPixelOffset(R.dimen.dimen_11dp);
            mPkContentLayout.setPadding(padding, 0, padding, 0);
            mRedPointTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            mBluePointTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        }

    }
}
