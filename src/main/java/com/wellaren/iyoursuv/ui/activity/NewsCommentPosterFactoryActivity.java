/*
 * Builds a shareable poster image of one news comment, or of a reply quoting its parent comment,
 * from beans passed as JSON in the launching intent. createIntent or createIntentWithChildComment
 * fill the extras; onViewInit parses them, asks the presenter for a QR code and fills the header
 * through fillComment or fillQuote, while showQrCode receives the presenter's result. The share
 * and save buttons all go through getShareBitmap, which renders the poster layout to a bitmap and
 * caches it in posterBitmap. A DvtActivityDelegate is created lazily and is forwarded the create,
 * pause and resume callbacks.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.wellaren.iyoursuv.model.bean.NewsChildCommentBean;
import com.wellaren.iyoursuv.model.bean.NewsCommentBean;
import com.wellaren.iyoursuv.network.result.WXQRCodeResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.NewsPosterFactoryPresenter;
import com.wellaren.iyoursuv.ui.adapter.NewsCommentPicAdapter;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionUtil;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.NewsPosterFactoryView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.ext.NewsUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.PortraitView;

public class NewsCommentPosterFactoryActivity
        extends ObroNoNoStateActivity<NewsPosterFactoryView, NewsPosterFactoryPresenter>
        implements NewsPosterFactoryView, IDvtActivity {

    /**
     * Extra keys for the comment JSON; the news JSON travels under "data_json", written in
     * createIntent and read in onViewInit.
     */
    private static final String COMMENT_JSON = "comment_json";
    private static final String CHILD_COMMENT_JSON = "child_comment_json";

    /**
     * Root of the poster layout; everything inside it is what getShareBitmap captures.
     */
    @BindView(R.id.swallow)
    public LinearLayout mShareContent;
    @BindView(R.id.portrait_img)
    public PortraitView mPortraitImg;
    @BindView(R.id.nickname_tv)
    public TextView mNicknameTv;
    @BindView(R.id.extra_tv)
    public TextView mExtraTv;
    @BindView(R.id.quote_tv)
    public TextView mQuoteTv;
    @BindView(R.id.quote_rv)
    public RecyclerView mQuoteRv;
    @BindView(R.id.comment_tv)
    public TextView mCommentTv;
    @BindView(R.id.comment_rv)
    public RecyclerView mCommentRv;
    @BindView(R.id.favor_tv)
    public TextView mFavorTv;
    @BindView(R.id.reply_tv)
    public TextView mReplyTv;
    @BindView(R.id.qr_code_img)
    public ImageView mQrCodeImg;
    @BindView(R.id.title_tv)
    public TextView mTitleTv;
    @BindView(R.id.guide_tv)
    public TextView mGuideTv;

    /**
     * Built in onPreCreate and read by createPresenter, so it is null until onPreCreate has run.
     */
    public NewsPosterFactoryComponent component;
    /**
     * Cached poster image; null until the first share or save succeeds, then reused.
     */
    public Bitmap posterBitmap;
    
    /**
     * Serializes both beans to JSON extras; without a child comment extra the screen shows the
     * comment itself rather than a quote.
     */
    public static Intent createIntent(Context context, NewsBean newsBean,
            NewsCommentBean commentBean) {
        Intent intent = new Intent(context, NewsCommentPosterFactoryActivity.class);
        intent.putExtra("data_json", JsonUtil.objectToJson(newsBean));
        intent.putExtra(COMMENT_JSON, JsonUtil.objectToJson(commentBean));
        return intent;
    }

    /**
     * Adds the reply on top of the same extras; its presence makes onViewInit call fillQuote with
     * the parent comment as the quoted text.
     */
    public static Intent createIntentWithChildComment(Context context, NewsBean newsBean,
            NewsCommentBean commentBean, NewsChildCommentBean childCommentBean) {
        Intent intent = createIntent(context, newsBean, commentBean);
        intent.putExtra(CHILD_COMMENT_JSON, JsonUtil.objectToJson(childCommentBean));
        return intent;
    }

    @Override
    public void onPreCreate() {
        super.onPreCreate();
        // The component supplies the presenter, so this has to complete before createPresenter
        // asks for it.
        DaggerNewsPosterFactoryComponent.Builder builder = DaggerNewsPosterFactoryComponent
                .newBuilder();
        builder.setApplicationComponent(getApplicationComponent());
        builder.setActivityModule(getActivityModule());
        component = builder.build();
    }

    @Override
    public void onSetupComplete() {
        setActivityAnim(R.anim.activity_fadein_anim, R.anim.activity_hold_anim,
                R.anim.activity_fadeout_anim);
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @NonNull
    @Override
    public NewsPosterFactoryPresenter createPresenter() {
        return component.getNewsPosterFactoryPresenter();
    }

    @Override
    public void setStatusBarLightMode() {
        // 8 is the value of View.GONE, hiding the status bar view for this full-screen poster.
        setStatusBarViewVisibility(8);
        setStatusBarDark(false);
    }

    @Override
    public void onViewInit() {
        setContentView(R.layout.news_poster_comment_factory_activity);

        // All three start null and stay null when the intent or its extras are missing; the fill
        // methods below check for null beans.
        NewsBean newsBean = null;
        NewsCommentBean commentBean = null;
        NewsChildCommentBean childCommentBean = null;

        Intent intent = getIntent();
        if (intent != null) {
            String newsJson = getIntent().getStringExtra("data_json");
            newsBean = JsonUtil.jsonToObject(newsJson, NewsBean.class);

            String commentJson = getIntent().getStringExtra(COMMENT_JSON);
            if (LocalTextUtil.isNotEmpty(commentJson)) {
                commentBean = JsonUtil.jsonToObject(commentJson, NewsCommentBean.class);
            }

            String childCommentJson = getIntent().getStringExtra(CHILD_COMMENT_JSON);
            if (LocalTextUtil.isNotEmpty(commentJson)) {
                childCommentBean = JsonUtil.jsonToObject(childCommentJson, NewsChildCommentBean.class);
            }
        }

        // The QR code loads asynchronously; the presenter reports back through showQrCode.
        getPresenter().loadQrCode(ShareUtil.getNewsDetailPath(newsBean), ShareUtil.getNewsShareQuery(newsBean));

        if (newsBean != null) {
            SpannableString spannableString = new SpannableString(newsBean.getTitle());
            // Underlines the whole title, from index 0 to its length.
            spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
            mTitleTv.setText(spannableString);

            final int textColor = getResources().getColor(R.color.color_g1);
            // The guide text comes from the layout; after trimming it must hold at least four
            // characters, or the span start below becomes negative and setSpan rejects it.
            SpannableStringBuilder guideSpan = new SpannableStringBuilder(
                    mGuideTv.getText().toString().trim());
            // highlight the last four characters of the guide text
            guideSpan.setSpan(new ForegroundColorSpan(textColor),
                    guideSpan.length() - 4, guideSpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mGuideTv.setText(guideSpan);
        }

        // A parsed child comment switches the layout to reply mode.
        if (childCommentBean == null) {
            fillComment(commentBean);
        } else {
            fillQuote(commentBean, childCommentBean);
        }
    }

    @OnClick({R.id.close_view, R.id.back_view})
    public void onViewClicked() {
        finish();
    }
    
    @OnClick(R.id.wechat_friend)
    public void onWechatFriendClicked() {
        // Shares the same cached poster as the moments handler; the two calls differ only in the
        // first argument, 0 here and 1 there.
        getWXShareManager().shareBitmap(0, getShareBitmap());
    }

    @OnClick(R.id.gen_poster)
    public void onGenPosterClicked() {
        // The toast appears only when the save reports success; a failed save shows nothing.
        if (NewsUtil.saveBitmapAsJpg(this, getShareBitmap())) {
            showToast("\u6d77\u62a5\u5df2\u4fdd\u5b58");
        }
    }

    @Override
    public void showQrCode(WXQRCodeResult result) {
        // The loading dialog is dismissed whether or not a code came back; a null result hides the
        // QR image instead of leaving it empty.
        hideLoadingDialog();
        if (result == null) {
            mQrCodeImg.setVisibility(View.GONE);
            return;
        }
        mQrCodeImg.setVisibility(View.VISIBLE);
        GlideUtil.getInstance()
                .loadImageFromRequests(getGlideRequests(), result.getUrl(), mQrCodeImg);
    }

    @OnClick(R.id.wechat_moments)
    public void onWechatMomentsClicked() {
        getWXShareManager().shareBitmap(1, getShareBitmap());
    }

    /**
     * The bound listener makes the poster area clickable, so its taps end here with no action.
     */
    @OnClick(R.id.swallow)
    public void onSwallowClick() {
    }

    /**
     * First tries ScreenUtil's capture of the poster view; if that yields null, draws the view
     * onto a new ARGB_8888 bitmap of its current size. A view not yet laid out has zero width or
     * height, so createBitmap throws, the exception is printed and null is returned, and the next
     * call tries again. Once a bitmap exists it is returned as is, so it shows the poster as drawn
     * at the first successful call.
     */
    public final Bitmap getShareBitmap() {
        if (posterBitmap == null) {
            posterBitmap = ScreenUtil.getViewBitmap(mShareContent);
        }
        if (posterBitmap == null) {
            try {
                posterBitmap = Bitmap.createBitmap(mShareContent.getWidth(),
                        mShareContent.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(posterBitmap);
                mShareContent.draw(canvas);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return posterBitmap;
    }

    /**
     * Fills the header with a top-level comment; the quote views are hidden first so they stay
     * hidden even when commentBean is null.
     */
    public final void fillComment(NewsCommentBean commentBean) {
        mQuoteTv.setVisibility(View.GONE);
        mQuoteRv.setVisibility(View.GONE);

        if (commentBean == null) return;

        mPortraitImg.loadPortraitThumb(getGlideRequests(), commentBean.getIcon());
        mNicknameTv.setText(commentBean.getNickname());

        // The create time string is parsed to epoch millis and turned into a relative "time ago"
        // label.
        long createTimeMillis = TimeUtil.parseToMillis(commentBean.getCreatetime());
        String timeText = TimeUtil.getTimeAgo(createTimeMillis);
        mExtraTv.setText(timeText);

        // Both counts are widened to long before formatting.
        mFavorTv.setText(IYourSuvUtil.formatCount((long) commentBean.getFavorites()));
        mReplyTv.setText(IYourSuvUtil.formatCount((long) commentBean.getReplyCount()));

        EmotionUtil.setEmotionText(mCommentTv, commentBean.getContent());
        // The comment text view is hidden when the content is empty, leaving only images or
        // nothing below the header.
        mCommentTv.setVisibility(LocalTextUtil.isEmpty(commentBean.getContent()) ? View.GONE : View.VISIBLE);

        // With no images the grid is hidden and its setup is skipped.
        if (IYourSuvUtil.isListEmpty(commentBean.getImageCommentList())) {
            mCommentRv.setVisibility(View.GONE);
            return;
        }

        int spacePX = getResources().getDimensionPixelSize(R.dimen.dimen_5dp);
        // Four-column grid with 5dp gaps; the decoration is added on each call, and this method
        // runs once from onViewInit.
        mCommentRv.addItemDecoration(new GridSpaceItemDecoration(4, spacePX));
        mCommentRv.setLayoutManager(new GridLayoutManager(this, 4));
        RecyclerBaseAdapter<String, NewsCommentPicAdapter.ViewHolder> picAdapter = new NewsCommentPicAdapter();
        picAdapter.setGlideRequests(getGlideRequests());
        mCommentRv.setAdapter(picAdapter);
        // The adapter gets its Glide requests before items are supplied so the first bind can load
        // images.
        picAdapter.replaceItems(commentBean.getImageCommentList());
    }

    /**
     * In reply mode the header shows the reply's author, time and text, while the parent comment
     * appears below as a quote prefixed with its author's name. The comment image grid is always
     * hidden here; only the parent's images show, in the quote grid.
     */
    public final void fillQuote(NewsCommentBean commentBean, NewsChildCommentBean childCommentBean) {
        mCommentRv.setVisibility(View.GONE);

        if (childCommentBean != null) {
            mPortraitImg.loadPortraitThumb(getGlideRequests(), childCommentBean.getIcon());
            mNicknameTv.setText(childCommentBean.getNickname());

            long createTimeMillis = TimeUtil.parseToMillis(childCommentBean.getCreatetime());
            String timeText = TimeUtil.getTimeAgo(createTimeMillis);
            mExtraTv.setText(timeText);

            EmotionUtil.setEmotionText(mCommentTv, childCommentBean.getContent());
        }

        // Without a parent comment the quote text and grid are left as laid out.
        if (commentBean == null) return;

        int textColor = getResources().getColor(R.color.color_g1);
        // Example: a parent nickname "abc" with content "ok" gives "@abc" in color g1 followed by
        // "ok"; the span covers only the name because it is set before the content is appended.
        SpannableStringBuilder quoteName = new SpannableStringBuilder("@" + commentBean.getNickname());
        quoteName.setSpan(new ForegroundColorSpan(textColor), 0, quoteName.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Emotion codes in the parent text are turned into a Spannable prepared for the quote
        // view.
        Spannable quoteContent = EmotionUtil.parseEmotionText(mQuoteTv, commentBean.getContent());
        mQuoteTv.setText(quoteName.append(quoteContent));

        if (IYourSuvUtil.isListEmpty(commentBean.getImageCommentList())) {
            mQuoteRv.setVisibility(View.GONE);
            return;
        }

        int spacePX = getResources().getDimensionPixelSize(R.dimen.dimen_5dp);
        // Same four-column 5dp grid as fillComment, on the quote list.
        mQuoteRv.addItemDecoration(new GridSpaceItemDecoration(4, spacePX));
        mQuoteRv.setLayoutManager(new GridLayoutManager(this, 4));
        RecyclerBaseAdapter<String, NewsCommentPicAdapter.ViewHolder> picAdapter = new NewsCommentPicAdapter();
        picAdapter.setGlideRequests(getGlideRequests());
        mQuoteRv.setAdapter(picAdapter);
        picAdapter.replaceItems(commentBean.getImageCommentList());
    }

    /////////////////////////////////////////////////////////////////////////////
    // Dvt section
    /////////////////////////////////////////////////////////////////////////////
    public DvtActivityDelegate dvtDelegate;

    /**
     * Created on first use, so onCreate and the later callbacks all reach the same delegate.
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
        // The delegate is initialized before super.onCreate so it is ready when the base class
        // runs its setup.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        // The delegate is told of the pause only after the base class has handled it.
        super.onPause();
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
