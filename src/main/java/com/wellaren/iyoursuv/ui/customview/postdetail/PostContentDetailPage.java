/*
 * Renders one post's detail page from the page data held by the base class. It shows the author
 * header, reference tags, a guess block with a scratch card and prize rows, a voice button, and
 * the body: either native text with clickable car mentions and an image grid, or HTML in a
 * WebView. Below that it shows hot and full comment lists and share buttons. onBindView must run
 * first to find views, create the WebView and register on EventBus; initView and refreshView both
 * go through refreshContent, which always ends in refreshComment. Favour counts live in the two
 * comment bean lists, which the adapter callback increments and the EventBus handler redraws row
 * by row. onDestroy unregisters and tears down the WebView.
 */
package com.wellaren.iyoursuv.ui.customview.postdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import androidx.fragment.app.FragmentActivity;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.app.Navigator;
import com.wellaren.iyoursuv.config.ConstantPostHtml;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.manager.WXShareManager;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.PostDetailBean;
import com.wellaren.iyoursuv.model.bean.PostFollowDetailBean;
import com.wellaren.iyoursuv.model.bean.PostGuessPrizeBean;
import com.wellaren.iyoursuv.model.bean.PostImageBean;
import com.wellaren.iyoursuv.model.bean.PostRefTagsBean;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.model.bean.UserIconBean;
import com.wellaren.iyoursuv.network.result.UsersBean;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.network.result.PostAFollowDetailNetRqtResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.activity.CarModelDetailActivity;
import com.wellaren.iyoursuv.ui.activity.CarSeriesDetailActivity;
import com.wellaren.iyoursuv.ui.activity.ImgShowActivity;
import com.wellaren.iyoursuv.ui.adapter.DisGuessAwardGridAdapter;
import com.wellaren.iyoursuv.ui.adapter.DiscussFollowImgGridAdapter;
import com.wellaren.iyoursuv.ui.adapter.DiscussFollowListAdapter;
import com.wellaren.iyoursuv.ui.customview.flowlayout.FlowLayout;
import com.wellaren.iyoursuv.ui.customview.voiceplay.VoicePlayView;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;
import com.wellaren.library.image.GlideUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.math.MathUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.ValueUnpackUtil;
import com.wellaren.library.view.ShareChannelView;
import com.wellaren.library.view.countdown.CountDownItemTextView;
import com.wellaren.library.view.gridview.SquareGridView;
import com.wellaren.library.view.listview.LinearListView;
import com.wellaren.library.view.pulltonextlayout.PullToNextView;
import com.wellaren.library.view.scratch.ScratchView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Serves as a page in the post detail pager and as the favour listener handed to both comment
 * adapters, so a favour tap in either list calls back into onCommentFavor here.
 */
public class PostContentDetailPage extends BasePostDetailPage<PostAFollowDetailNetRqtResult>
        implements DiscussFollowListAdapter.OnCommentFavorListener {

    /**
     * Receives tag, author icon and comment actions, and supplies the post id used for sharing and
     * for the award user list.
     */
    protected PostDetailActionHandler mPostDetailActionHandler;

    /**
     * Created in code rather than inflated, added to mWebViewLayout in onBindView, and set to null
     * by onDestroy after it is destroyed.
     */
    private WebView mWebView;
    private LinearLayout mWebViewLayout;

    private ProgressBar mProgressBar;
    private LinearLayout mainLL;
    private TextView mTipsText;
    private LinearLayout tipsLayout;
    private LinearListView linearListView;
    private LinearListView hotLinearListView;

    private ImageView mIcon;
    private TextView mUserName;
    private ImageView mEssenceIconImg;
    private TextView mReadNumTv;
    private TextView mLevelTag;
    private TextView mCarBrand;
    private TextView mContent;
    private SquareGridView mPics;

    private LinearLayout mHotCommentLayout;
    private View mHotCommentLine;
    private LinearLayout noCommentTips;
    private LinearLayout mDiscussNormalView;

    private ShareChannelView mShareChannelView;
    private ImageView mIconIdentifier;
    private FlowLayout mTagsLayout;
    private RelativeLayout mPrefectureTagsLayout;
    private VoicePlayView mVoiceBtn;

    private TextView mAchievementTitleTv;

    private RelativeLayout mHtmlView;
    private ProgressBar mCircleProgress;
    private LinearLayout mHeadViewLaout;

    private FragmentActivity mActivity;
    /**
     * Both comment lists are reloaded from mPageData on every refreshComment; onCommentFavor
     * changes their beans in place and the event handler redraws rows from them.
     */
    private List<PostFollowDetailBean> mPostFollowDetailBeans;
    /**
     * Holds at most three entries because refreshComment trims it with subList.
     */
    private List<PostFollowDetailBean> mHotPostFollowDetails;
    /**
     * A new adapter is built on every refreshComment whose list is non-empty; it stays null while
     * that list has never had entries.
     */
    private DiscussFollowListAdapter mDiscussFollowListAdapter;
    private DiscussFollowListAdapter mHotDiscussFollowListAdapter;

    private RelativeLayout mGuessLayout;
    private CountDownItemTextView mGuessTime;
    private LinearLayout mGuessScratchLayout;
    private TextView mGuessScratchText;
    private ScratchView mScratchView;
    private LinearLayout mGuessAwardLayout;
    private LinearLayout mGuessAwardContent;
    private ImageView mGuessLeftImg;
    private ImageView mGuessRightImg;
    private TextView mFakeTopicTv;

    /**
     * Layout params and paddings are computed once per bind in onBindView and reused for every tag
     * TextView built in refreshContent.
     */
    LinearLayout.LayoutParams params;
    int paddingVertical;
    int paddingHorizontal;

    /**
     * Views are not touched here; they are bound later in onBindView. The activity is kept for the
     * comment and image adapters and for the WebView cache path.
     */
    public PostContentDetailPage(PostDetailActionHandler postDetailActionHandler, PageController pageController, FragmentActivity pFragmentActivity, int pPostId) {
        super(pageController, pPostId);
        this.mPostDetailActionHandler = postDetailActionHandler;
        this.mActivity = pFragmentActivity;
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.post_content_page_layout;
    }

    @Override
    public void onBindView(View view) {
        // The isRegistered guard matters because a page can be bound again after onUnBindView, and
        // EventBus rejects registering the same subscriber twice.
        super.onBindView(view);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        paddingHorizontal = ScreenUtil.dipToPx(mContext, 10);
        paddingVertical = ScreenUtil.dipToPx(mContext, 10);
        params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        this.mPageView = view;
        mProgressBar = (ProgressBar) view.findViewById(R.id.progress);
        mainLL = (LinearLayout) view.findViewById(R.id.main_layout);
        mTipsText = (TextView) view.findViewById(R.id.tips_text);
        tipsLayout = (LinearLayout) view.findViewById(R.id.tips_img);
        noCommentTips = (LinearLayout) view.findViewById(R.id.no_comment_tips);
        linearListView = (LinearListView) view.findViewById(R.id.linearListView);
        hotLinearListView = (LinearListView) view.findViewById(R.id.hot_linearListView);
        mIcon = (ImageView) view.findViewById(R.id.icon);
        mUserName = (TextView) view.findViewById(R.id.user_name);
        mEssenceIconImg = (ImageView) view.findViewById(R.id.essence_icon_img);
        mCarBrand = (TextView) view.findViewById(R.id.car_brand_tag);
        mLevelTag = (TextView) view.findViewById(R.id.level_tag);
        mContent = (TextView) view.findViewById(R.id.content);
        mFakeTopicTv = (TextView) view.findViewById(R.id.fake_topic_tv);
        mPics = (SquareGridView) view.findViewById(R.id.pics);
        mHotCommentLayout = (LinearLayout) view.findViewById(R.id.hot_comment_layout);
        mHotCommentLine = view.findViewById(R.id.hot_comment_line);
        mShareChannelView = (ShareChannelView) view.findViewById(R.id.share_channel_view);

        mIconIdentifier = (ImageView) view.findViewById(R.id.icon_identifier);
        mTagsLayout = (FlowLayout) view.findViewById(R.id.tags_layout);
        mPrefectureTagsLayout = (RelativeLayout) view.findViewById(R.id.prefecture_tags_layout);
        mVoiceBtn = (VoicePlayView) view.findViewById(R.id.voice_btn);

        mReadNumTv = (TextView) view.findViewById(R.id.read_num_tv);
        mAchievementTitleTv = (TextView) view.findViewById(R.id.achievement_tag);

        mCircleProgress = (ProgressBar) view.findViewById(R.id.circle_progress);

        mDiscussNormalView = (LinearLayout) view.findViewById(R.id.discuss_normal_view);
        mHtmlView = (RelativeLayout) view.findViewById(R.id.html_view);
        mWebViewLayout = (LinearLayout) view.findViewById(R.id.web_view);
        // The WebView is built from the page context and added in code, so onDestroy can remove
        // and destroy it separately from the inflated layout.
        mWebView = new WebView(mContext);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebViewLayout.addView(mWebView);

        mGuessLayout = (RelativeLayout) view.findViewById(R.id.guess_layout);
        mGuessTime = (CountDownItemTextView) view.findViewById(R.id.guess_time);
        mGuessScratchLayout = (LinearLayout) view.findViewById(R.id.guess_scratch_layout);
        mGuessScratchText = (TextView) view.findViewById(R.id.guess_scratch_text);
        mScratchView = (ScratchView) view.findViewById(R.id.scratch_view);
        mGuessAwardLayout = (LinearLayout) view.findViewById(R.id.guess_award_layout);
        mGuessAwardContent = (LinearLayout) view.findViewById(R.id.guess_award_content);
        mGuessLeftImg = (ImageView) view.findViewById(R.id.guess_left_img);
        mGuessRightImg = (ImageView) view.findViewById(R.id.guess_right_img);

        mProgressBar.setFocusable(true);
        mProgressBar.setFocusableInTouchMode(true);
    }

    @Override
    public void onUnBindView(int pPostId, View pView, PullToNextView pPullToNextView) {
        // Stops event delivery when the page leaves the pager; binding it again registers it anew
        // in onBindView.
        super.onUnBindView(pPostId, pView, pPullToNextView);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        // First display and later refreshes share one path, so refreshContent must tolerate
        // repeated runs; it clears tag views and award rows before rebuilding them.
        refreshContent();
    }

    @Override
    public void refreshView() {
        refreshContent();
    }

    private void refreshContent() {
        // The else branch below tests exactly the opposite condition, so one of the two always
        // runs. Content is shown when either the detail or the follow list exists, and the deleted
        // state only when both are null.
        if (mPageData.getPostDetail() != null || mPageData.getPostFollowDetails() != null) {
            tipsLayout.setVisibility(View.GONE);
            if (mPageData.getPostDetail() != null) {
                final PostDetailBean postDetailBean = mPageData.getPostDetail();
                if (postDetailBean.getPostRefTags() != null && postDetailBean.getPostRefTags().size() > 0) {
                    // Old tag views are removed first so a refresh does not duplicate them. Only
                    // tags whose display flag equals 1 get a view, so the section can be visible
                    // yet empty when no tag has that flag.
                    mTagsLayout.removeAllViews();
                    mPrefectureTagsLayout.setVisibility(View.VISIBLE);
                    List<PostRefTagsBean> postRefTags = postDetailBean.getPostRefTags();
                    for (int i = 0; i < postRefTags.size(); i++) {
                        final PostRefTagsBean postRefTagsBean = postRefTags.get(i);
                        if (postRefTagsBean.getDisplay() == 1) {
                            TextView tv = new TextView(mContext);
                            tv.setLayoutParams(params);
                            tv.setGravity(Gravity.CENTER);
                            tv.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
                            tv.setSingleLine(true);
                            tv.setText(postRefTagsBean.getPostTagName());
                            tv.setTextSize(11f);
                            tv.setTextColor(mContext.getResources().getColor(R.color.color_c1));
                            tv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mPostDetailActionHandler.onTagClick(postRefTagsBean
                                            .getPostTagId(),postRefTagsBean.getPostTagName());
                                }
                            });
                            mTagsLayout.addView(tv);
                        }
                    }
                } else {
                    mTagsLayout.removeAllViews();
                    mPrefectureTagsLayout.setVisibility(View.GONE);
                }

                mUserName.setText(postDetailBean.getNickname());
                GlideUtil.getInstance().loadSizedCircleImage(mContext,
                        FilePathUtil.getIconWithServerPath(postDetailBean.getIcon()),
                        mIcon,
                        R.mipmap.default_head_icon,
                        R.mipmap.default_head_icon);
                mIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the anonymous flag along with the uid, leaving it to the handler
                        // to decide what an icon tap does for anonymous posts.
                        mPostDetailActionHandler.onHostIconClick(postDetailBean.getUid(), postDetailBean.getAnonymous());
                    }
                });

                // Badge priority: verification status 1 wins over role, then role 1 and role 2
                // pick different badges, and anything else hides the badge. For example,
                // verification status 1 with role 2 shows only the vip badge.
                if (postDetailBean.getE_verify_status() == 1) {
                    mIconIdentifier.setVisibility(View.VISIBLE);
                    mIconIdentifier.setBackgroundResource(R.mipmap.icon_sign_vip);
                } else if (postDetailBean.getRole() == 1) {
                    mIconIdentifier.setVisibility(View.VISIBLE);
                    mIconIdentifier.setBackgroundResource(R.mipmap.icon_sign_gold_small);
                } else if (postDetailBean.getRole() == 2) {
                    mIconIdentifier.setVisibility(View.VISIBLE);
                    mIconIdentifier.setBackgroundResource(R.mipmap.icon_sign_silver_small);
                } else {
                    mIconIdentifier.setVisibility(View.GONE);
                }

                // Visibility follows a global switch in ObroNoContext, while the text below is set
                // in both cases.
                if (ObroNoContext.getInstance().isPostReadCountVisible()) {
                    mReadNumTv.setVisibility(View.VISIBLE);
                } else {
                    mReadNumTv.setVisibility(View.GONE);
                }
                // The read count is unwrapped with unpackInt and then formatted by
                // MathUtil.formatCount.
                mReadNumTv.setText(MathUtil.formatCount(ValueUnpackUtil.unpackInt(postDetailBean.getReadCountFront())));

                mLevelTag.setText("LV." + postDetailBean.getUserLevel());
                // The selected state marks levels above 0, so "LV.0" is drawn unselected.
                mLevelTag.setSelected(postDetailBean.getUserLevel() > 0);
                if (postDetailBean.getCar_type() != null && !"".equals(postDetailBean.getCar_type())) {
                    mCarBrand.setVisibility(View.VISIBLE);
                    mCarBrand.setText(postDetailBean.getCar_type());
                } else {
                    mCarBrand.setVisibility(View.GONE);
                }

                String title = postDetailBean.getTitle();
                // The title view is both cleared and hidden when the title is empty, so a reused
                // page never shows the previous post's title.
                mAchievementTitleTv.setText(LocalTextUtil.isNotEmpty(title)? title : "");
                mAchievementTitleTv.setVisibility(LocalTextUtil.isNotEmpty(title)? View.VISIBLE : View.GONE);

                // Before the announcement the scratch surface is locked, shows a not-announced tip
                // and counts down to the announce time. After it, the first answer is placed under
                // an opaque mask, the ticket ends turn orange and scratching is enabled.
                if (postDetailBean.getPostGuess() != null) {
                    mGuessLayout.setVisibility(View.VISIBLE);
                    mGuessScratchLayout.setVisibility(View.VISIBLE);

                    List<PostGuessPrizeBean> prizeBeans = postDetailBean.getPostGuessPrizes();
                    if (prizeBeans != null && prizeBeans.size() > 0) {
                        mGuessAwardLayout.setVisibility(View.VISIBLE);
                        initAwardLayout(prizeBeans);
                    }

                    mScratchView.setEraseStatusListener(new ScratchView.EraseStatusListener() {
                        @Override
                        public void onProgress(int i) {

                        }

                        @Override
                        public void onCompleted(View view) {
                            // When erasing completes, the rest of the mask is cleared so the whole
                            // answer shows.
                            mScratchView.clear();
                        }
                    });
                    if (postDetailBean.getPostGuess().getIsAnnounced() == 0) {
                        mScratchView.setCanScratch(false);
                        mGuessTime.setTimes(postDetailBean.getPostGuess().getAnnouncetime());
                        mScratchView.setTips(mContext.getResources().getString(R.string.guess_not_announced));
                    } else {
                        List<String> answers = postDetailBean.getPostGuess().getAnswers();
                        if (answers != null && answers.size() > 0) {
                            // Only the first answer is shown; a null or empty list leaves whatever
                            // text the view already had.
                            mGuessScratchText.setText(answers.get(0));
                        }
                        mGuessLeftImg.setImageResource(R.mipmap.icon_ticket_left_orange);
                        mGuessRightImg.setImageResource(R.mipmap.icon_ticket_right_orange);
                        mScratchView.setCanScratch(true);
                        mScratchView.setTips("·  刮一刮，马上知道答案  ·");
                        mScratchView.setMaskColor(mContext.getResources().getColor(R.color.color_e2e5e8));
                        mGuessTime.setText(R.string.guess_announced);
                    }

                } else {
                    mGuessLayout.setVisibility(View.GONE);
                }

                // The voice button appears only for a non-empty source, and a tap delegates to the
                // view's own play handling.
                if (postDetailBean.getVoice() == null || "".equals(postDetailBean.getVoice())) {
                    mVoiceBtn.setVisibility(View.GONE);
                } else {
                    mVoiceBtn.setVisibility(View.VISIBLE);
                    mVoiceBtn.setVoiceSource(postDetailBean.getVoice());
                    mVoiceBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mVoiceBtn.onVoiceViewClick();
                        }
                    });
                }

                // Any non-zero display type means HTML rendering: the native header area is hidden
                // and the spinner stays up until the WebView reports full progress.
                if (postDetailBean.getDisplayType() != 0) {
                    mDiscussNormalView.setVisibility(View.GONE);
                    mHtmlView.setVisibility(View.VISIBLE);
                    mCircleProgress.setVisibility(View.VISIBLE);

                    String body = postDetailBean.getBody();
                    // For display type 2 the body is plain text placed into an HTML template,
                    // where raw newlines would collapse into spaces; hence the <br> substitution.
                    // initWebView loads the body if non-empty and otherwise the post url.
                    if (postDetailBean.getDisplayType() == 2) {
                        if (body != null && !body.equals("")) {
                            body = body.replace("\n", "<br>");
                        }
                    }
                    initWebView(postDetailBean.getUrl(), body);
                } else {
                    mDiscussNormalView.setVisibility(View.VISIBLE);
                    mHtmlView.setVisibility(View.GONE);
                }

                if (postDetailBean.getDisplayType() == 0) {
                    String src = postDetailBean.getContent();
                    if (src == null || "".equals(src)) {
                        mContent.setVisibility(View.GONE);
                        mFakeTopicTv.setVisibility(View.GONE);
                    } else {
                        mContent.setVisibility(View.VISIBLE);
                        // Both \n and \r become <br> before Html.fromHtml, which would otherwise
                        // fold them into spaces. For example, "a\r\nb" becomes "a<br><br>b",
                        // giving two line breaks.
                        src = src.replace("\n", "<br>").replace("\r", "<br>");
                        // With a theme id above 0, the first #...# segment is cut from the text
                        // and shown both as a grey prefix in mContent and as a separate tappable
                        // topic view that opens the topic square.
                        if (ValueUnpackUtil.unpackIntOrDefault(postDetailBean.getPostThemeId(), 0) > 0) {
                            // topicStr is a field so the topic click listener and the car span
                            // offsets below read the value set by this refresh.
                            topicStr = getTopicFromContent(src);
                            String topic = mContext.getResources().getString(R.string.topic_content_topic, topicStr);
                            // Pattern.quote makes the topic match literally in replaceFirst, so
                            // characters such as '.' or '+' inside it are not treated as regex
                            // syntax.
                            String content = mContext.getResources().getString(R.string.topic_content, src.replaceFirst(Pattern.quote(topicStr), ""));
                            mContent.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                            mContent.setText(Html.fromHtml(topic + content));

                            if (LocalTextUtil.isNotEmpty(topicStr)) {
                                mFakeTopicTv.setVisibility(View.VISIBLE);
                                mFakeTopicTv.setText(topicStr);
                                mFakeTopicTv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The theme id is checked again at tap time before a
                                        // PostThemeBean with the topic text and id is built for
                                        // navigation.
                                        if (postDetailBean.getPostThemeId() > 0) {
                                            PostThemeBean postThemeBean = new PostThemeBean();
                                            postThemeBean.setTheme(topicStr);
                                            postThemeBean.setId(postDetailBean.getPostThemeId());
                                            new Navigator().goDisTopicSquareActivity(mContext, postThemeBean);
                                        }
                                    }
                                });
                            } else {
                                mFakeTopicTv.setVisibility(View.GONE);
                            }
                        } else {
                            mContent.setText(Html.fromHtml(src));
                        }
                        // Each car reference becomes a clickable span from cstart to cstart +
                        // clength. On themed posts both ends shift by the topic length: with
                        // topicStr "#trip#" (6 chars), cstart 3 and clength 4, the span is 9..13
                        // instead of 3..7.
                        if (postDetailBean.getPostRefCars() != null && postDetailBean.getPostRefCars().size() > 0) {
                            for (int i = 0; i < postDetailBean.getPostRefCars().size(); i++) {
                                int start;
                                int end;
                                if (ValueUnpackUtil.unpackIntOrDefault(postDetailBean.getPostThemeId(), 0) > 0) {
                                    start = postDetailBean.getPostRefCars().get(i).getCstart() + topicStr.length();
                                    end = postDetailBean.getPostRefCars().get(i).getCstart() + postDetailBean.getPostRefCars().get(i).getClength() + topicStr.length();
                                } else {
                                    start = postDetailBean.getPostRefCars().get(i).getCstart();
                                    end = postDetailBean.getPostRefCars().get(i).getCstart() + postDetailBean.getPostRefCars().get(i).getClength();
                                }
                                // Each pass wraps the current text, including spans added by
                                // earlier passes, in a new SpannableString, so all car spans
                                // accumulate.
                                mContent.setText(getClickableSpan(mContent.getText(), start, end, postDetailBean.getPostRefCars().get(i).getCid(), postDetailBean.getPostRefCars().get(i).getType()));
                                // LinkMovementMethod is what routes touches on the TextView to its
                                // ClickableSpans.
                                mContent.setMovementMethod(LinkMovementMethod.getInstance()); //make it clickable
                            }
                        }
                    }

                    // The grid uses the mid-size image when present and falls back to the plain
                    // image, while originals are collected separately for the viewer.
                    List<PostImageBean> images = postDetailBean.getPostImages();
                    if (images != null && images.size() > 0) {
                        mPics.setVisibility(View.VISIBLE);
                        final ArrayList<String> urls = new ArrayList<>();
                        final ArrayList<String> imgs_tum = new ArrayList<>();
                        for (PostImageBean postImage : images) {
                            if (postImage.getImageMid() != null && !"".equals(postImage.getImageMid())) {
                                urls.add(postImage.getImageMid());
                            } else {
                                urls.add(postImage.getImage());
                            }
                            imgs_tum.add(postImage.getImageOriginal());
                        }
                        // urls gets one entry per image, so with a non-empty image list the
                        // adapter is always attached.
                        if (urls.size() > 0) {
                            DiscussFollowImgGridAdapter picAdapter = new DiscussFollowImgGridAdapter(mActivity);
                            mPics.setAdapter(picAdapter);
                            picAdapter.addItems(urls);
                        }
                        mPics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> ditem, View view, int i, long l) {
                                Intent intent = new Intent();
                                intent.putStringArrayListExtra("imgs", imgs_tum);
                                intent.putStringArrayListExtra("imgs_tum", urls);
                                intent.putExtra("num", i);
                                intent.setClass(mContext, ImgShowActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                    } else {
                        mPics.setVisibility(View.GONE);
                    }
                }
            }

            // When only the follow list exists, the main layout is shown, but the header views are
            // not rewritten in this pass.
            mainLL.setVisibility(View.VISIBLE);

            if (mPageData.getPostDetail() != null) {
                // The share listener is installed again on every refresh, replacing the previous
                // one with data from the current detail.
                initShareChannelListener(mPageData.getPostDetail());
            }

        } else if (mPageData.getPostDetail() == null && mPageData.getPostFollowDetails() == null) {
            // Deleted state: hides the content, shows a fixed tip with no background, and posts a
            // DiscussDeleteEvent with delete set to true for other subscribers.
            mainLL.setVisibility(View.GONE);
            tipsLayout.setVisibility(View.VISIBLE);
            mTipsText.setText("此帖已被删除");
            mTipsText.setBackgroundResource(0);

            ObroNoEvent.DiscussDeleteEvent discussDeleteEvent = new ObroNoEvent.DiscussDeleteEvent();
            discussDeleteEvent.setDelete(true);
            EventBus.getDefault().post(discussDeleteEvent);
        }

        refreshComment();
    }

    /**
     * Native posts (display type 0) get their adapters attached here. For HTML posts, attaching is
     * left to the WebView's finish and error callbacks, so comments appear after the article has
     * loaded.
     */
    private void refreshComment() {
        final PostDetailBean postDetailBean = mPageData.getPostDetail();
        mHotPostFollowDetails = mPageData.getHotPostFollowDetails();
        if (mHotPostFollowDetails == null || mHotPostFollowDetails.size() <= 0) {
            hotLinearListView.setVisibility(View.GONE);
            mHotCommentLayout.setVisibility(View.GONE);
            mHotCommentLine.setVisibility(View.GONE);
        } else {
            hotLinearListView.setVisibility(View.VISIBLE);
            mHotCommentLayout.setVisibility(View.VISIBLE);
            mHotCommentLine.setVisibility(View.VISIBLE);
            // Keeps only the first three hot comments; for example, five hot comments keep indexes
            // 0 to 2. subList returns a view backed by the page-data list.
            if (mHotPostFollowDetails.size() > 3) {
                mHotPostFollowDetails = mHotPostFollowDetails.subList(0,3);
            }
            mHotDiscussFollowListAdapter = new DiscussFollowListAdapter(mActivity, mPostDetailActionHandler, 1, this);
            mHotDiscussFollowListAdapter.updateList(mHotPostFollowDetails);
            // The hot adapter is attached 200 ms later and only for a native post. It uses the
            // detail captured at the start of this call.
            hotLinearListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (postDetailBean != null && postDetailBean.getDisplayType() == 0) {
                        hotLinearListView.setAdapter(mHotDiscussFollowListAdapter);
                    }
                }
            }, 200);
        }

        mPostFollowDetailBeans = mPageData.getPostFollowDetails();
        // A null or empty list shows the no-comment tip in place of the list.
        if (mPostFollowDetailBeans == null || mPostFollowDetailBeans.size() == 0) {
            linearListView.setVisibility(View.GONE);
            noCommentTips.setVisibility(View.VISIBLE);
        } else {
            linearListView.setVisibility(View.VISIBLE);
            noCommentTips.setVisibility(View.GONE);
            if (mPostFollowDetailBeans != null && mPostFollowDetailBeans.size() > 0) {
                mDiscussFollowListAdapter = new DiscussFollowListAdapter(mActivity, mPostDetailActionHandler, 0, this);
                mDiscussFollowListAdapter.updateList(mPostFollowDetailBeans);
                if (mPageData.getPostDetail() != null &&
                        mPageData.getPostDetail().getDisplayType() == 0) {
                    linearListView.setAdapter(mDiscussFollowListAdapter);
                }
            }
        }
    }

    private void initShareChannelListener(final PostDetailBean bean) {

        // The post id comes from the handler and is narrowed to int for the share URL, the mini
        // program path and the award list.
        final int postId = (int) mPostDetailActionHandler.getPostId();
        if (mShareChannelView != null) {
            final WXShareManager mWXShareManager = new WXShareManager(mContext);
            final WebPageShareBean webPageShareBean = new WebPageShareBean();

            final String uid = bean.getUid();
            String title = "";
            final String shareBrief;
            // The share text is the trimmed content, or the trimmed topic when the content is
            // blank, or empty when both are blank.
            if (bean.getContent() != null && !"".equals(bean.getContent().trim())) {
                title = bean.getContent().trim();
            } else if (bean.getTopic() != null && !"".equals(bean.getTopic().trim())) {
                title = bean.getTopic().trim();
            }
            String share_brief = title;

            String shareUrl = "https://res.share-host.example/QA_platform//content.html?rd=0&cid=" + postId + "&uid=" + uid;
            // Posts with a guess share a different page of the same host; both URLs carry the post
            // id and author uid as query parameters.
            if (bean.getPostGuess() != null) {
                shareUrl = "https://res.share-host.example/QA_platform//active.html?rd=0&cid=" + postId + "&uid=" + uid;
            }
            webPageShareBean.setShareUrl(shareUrl);
            String miniProgramPath = ShareUtil.getDiscussDetailPath(postId);
            webPageShareBean.setMiniProgramPath(miniProgramPath);
            webPageShareBean.setShareTitle("");

            if (LocalTextUtil.isNotEmpty(share_brief)) {
                // The brief is capped at 80 characters; for example, 120 characters of content
                // share only the first 80.
                if (share_brief.length() > 80) {
                    shareBrief = share_brief.substring(0, 80);
                } else {
                    shareBrief = share_brief;
                }
                webPageShareBean.setShareBrief(shareBrief);
            } else {
                webPageShareBean.setShareBrief("");
            }

            final List<PostImageBean> imgs = bean.getPostImages();
            if (bean != null) {
                if (imgs != null && !imgs.isEmpty() && imgs.get(0) != null) {
                    imgs.get(0).getImageOriginal();
                }
            }

            mShareChannelView.setOnShareChannelSelectedListener(new ShareChannelView.OnShareChannelSelectedListener() {
                @Override
                public void onShareChannelSelected(int index) {
                    // Channel index 2 shares as a mini program with an empty share type, and index
                    // 1 shares as a web page with scene 1 and the moments share type. Any other
                    // index does nothing.
                    if (index == 2) {
                        webPageShareBean.setShareType("");
                        mWXShareManager.shareMiniProgram(0, webPageShareBean);
                    } else if (index == 1) {
                        webPageShareBean.setShareType("news_share#post_share#moments#");
                        mWXShareManager.shareWebPage(1, webPageShareBean);
                    }
                }
            });
        }
    }

    //大奖
    private void initAwardLayout(List<PostGuessPrizeBean> prizeBeans) {
        // Rebuilds one row per non-null prize. Backgrounds alternate by loop index, even rows
        // light grey and odd rows white, so a skipped null prize still shifts the pattern. With
        // several winners a grid is shown, with one winner a single nickname, floor and icon, and
        // with none both areas are hidden.
        mGuessAwardContent.removeAllViews();
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        for (int i = 0; i < prizeBeans.size(); i++) {
            final PostGuessPrizeBean prizeBean = prizeBeans.get(i);
            if (prizeBean != null) {
                View view = mInflater.inflate(R.layout.post_guess_award_item_layout, mGuessAwardContent, false);
                TextView awardNameTv= (TextView) view.findViewById(R.id.award_name);
                ImageView awardOneIconImg = (ImageView) view.findViewById(R.id.award_one_icon);
                TextView awardOneNameTv = (TextView) view.findViewById(R.id.award_one_name);
                TextView awardOneFloorTv = (TextView) view.findViewById(R.id.award_one_floor);
                LinearLayout awardOneLayout= (LinearLayout) view.findViewById(R.id.award_one_layout);
                SquareGridView awardTwoGrid = (SquareGridView) view.findViewById(R.id.award_two_grid);
                LinearLayout awardTwoLayout = (LinearLayout) view.findViewById(R.id.award_two_layout);
                LinearLayout awardLayout= (LinearLayout) view.findViewById(R.id.award_layout);
                ImageView awardIconImg = (ImageView) view.findViewById(R.id.award_icon);
                awardNameTv.setText(prizeBean.getPrizeName());
                GlideUtil.getInstance().loadImageBase(mContext, prizeBean.getPrizeImageUrl(), awardIconImg);
                if (i % 2 == 0) {
                    awardLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_fafafa));
                } else {
                    awardLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_ffffff));
                }
                List<UserIconBean> userIconBeans = prizeBean.getUserIcons();
                if (userIconBeans != null && userIconBeans.size() > 0) {
                    if (userIconBeans.size() > 1) {
                        // More than 13 winners keeps the first 14: 20 winners become 14, while 13
                        // pass through unchanged. Tapping the grid's more-award control opens the
                        // full award user list for this post.
                        if (userIconBeans.size() > 13) {
                            userIconBeans = userIconBeans.subList(0, 14);
                        }
                        awardOneLayout.setVisibility(View.GONE);
                        awardTwoLayout.setVisibility(View.VISIBLE);
                        DisGuessAwardGridAdapter disGuessAwardGridAdapter = new DisGuessAwardGridAdapter(mContext);
                        awardTwoGrid.setAdapter(disGuessAwardGridAdapter);
                        disGuessAwardGridAdapter.setItems(UsersBean.fromUserIcons(userIconBeans));
                        disGuessAwardGridAdapter.setMoreAwardClickListener(new DisGuessAwardGridAdapter.OnMoreAwardClickListener() {
                            @Override
                            public void onMoreAwardClick() {
                                new Navigator().goAwardUserList(mContext, (int) mPostDetailActionHandler.getPostId());
                            }
                        });
                    } else {
                        UserIconBean userIconBean = userIconBeans.get(0);
                        awardOneNameTv.setText(userIconBean.getNickname());
                        // The winner's floor is its index followed by a fixed suffix.
                        awardOneFloorTv.setText(userIconBean.getIndex() + "楼");
                        GlideUtil.getInstance().loadSizedCircleImage(mContext,
                                userIconBean.getIcon(),
                                awardOneIconImg,
                                R.mipmap.default_head_icon,
                                R.mipmap.default_head_icon);
                    }
                } else {
                    awardOneLayout.setVisibility(View.GONE);
                    awardTwoLayout.setVisibility(View.GONE);
                }
                mGuessAwardContent.addView(view);
            }
        }
    }

    /**
     * Set only while rendering a themed native post, and read later by that post's topic click
     * listener.
     */
    private String topicStr;
    /**
     * Splits on '#' and returns the second piece wrapped in '#'. For example, "#trip#hello" splits
     * into "", "trip", "hello" and gives "#trip#"; "a#b" gives "#b#"; text with no '#' gives "".
     * Trailing empty pieces are dropped by split, so "#trip#" still yields "#trip#".
     */
    private String getTopicFromContent(String content) {
        String[] split = content.split("#");
        if (split.length < 2) {
            return "";
        }
        if (split[1] != null) {
            return "#" + split[1] + "#";
        }
        return "";
    }

    private String buildHtml(String body) {
        // String.replace swaps every occurrence of the MYHTMLVIEW placeholder in the template for
        // the post body.
        return ConstantPostHtml.DIS_HTML_TYPE_2.replace("MYHTMLVIEW", body);
    }

    private void initWebView(String url, String body) {
        // Inline HTML is loaded with a null base URL, so relative links in the body have no base
        // to resolve against. Without a body the post url is loaded directly.
        if (body != null && !"".equals(body)) {
            mWebView.loadDataWithBaseURL(null, buildHtml(body), "text/html", "utf-8", null);
        } else {
            mWebView.loadUrl(url);
        }

        WebSettings settings = mWebView.getSettings();
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        //将图片调整到适合webView的大小
        settings.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);//支持JS
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级
        settings.setCacheMode(WebSettings.LOAD_DEFAULT); // 设置 缓存模式

        // 开启 DOM storage API 功能
        settings.setDomStorageEnabled(true);
        //开启 database storage API 功能
        settings.setDatabaseEnabled(true);

        // On API 21 and above, compatibility mode allows passive mixed content such as http images
        // while blocking active http content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets img from http be shown, while active http content is not loaded
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The database and app cache paths both point to a webcache folder under the app's private
        // files directory.
        String cacheDirPath = mActivity.getFilesDir().getAbsolutePath() + "/webcache";

        settings.setDatabasePath(cacheDirPath); // 设置数据库缓存路径
        settings.setAppCachePath(cacheDirPath); // 设置  Application Caches 缓存目录
        settings.setAppCacheEnabled(true);

        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // The spinner is hidden once progress reaches 100.
                if (newProgress == 100) {
                    mCircleProgress.setVisibility(View.GONE);
                }
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true drops link navigation inside the page. Opening another page goes
                // through the "obrono" interface, for example originalArticleGetUrl.
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Both comment adapters are attached on error as well as on finish, so HTML posts
                // show their comments even when the page fails to load.
                hotLinearListView.setAdapter(mHotDiscussFollowListAdapter);
                linearListView.setAdapter(mDiscussFollowListAdapter);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hotLinearListView.setAdapter(mHotDiscussFollowListAdapter);
                linearListView.setAdapter(mDiscussFollowListAdapter);
            }
        });

        // Page scripts can call WebAppInterface's @JavascriptInterface methods through the global
        // name "obrono".
        mWebView.addJavascriptInterface(new WebAppInterface(mContext), "obrono");
    }

    private SpannableString getClickableSpan(CharSequence oldSequence, int start, int end, final int carId, final int type) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View widget) {
                // A car id of 0 makes the span inert. Type 1 opens the series detail and every
                // other type opens the model detail, each with the id and blank name extras.
                if (carId == 0) {
                    return;
                }
                Intent intent = new Intent();
                if (type == 1) {
                    intent.putExtra("car_series_id", carId);
                    intent.putExtra("car_series_name", "");
                    intent.putExtra("car_series_image", "");
                    intent.putExtra("car_series_price", "");
                    intent.setClass(mContext, CarSeriesDetailActivity.class);
                } else {
                    intent.putExtra("car_model_id", carId);
                    intent.putExtra("car_series_name", "");
                    intent.putExtra("car_model_name", "");
                    intent.setClass(mContext, CarModelDetailActivity.class);
                }
                mContext.startActivity(intent);
            };
        };
        // 第一步：用一个SpannableString对象，套上要显示的字符串
        SpannableString spannableString = new SpannableString(oldSequence);
        // 第二部：将需要单独处理的字符作为一个ClickableSpan对象，设置响应的事件监听器
        ClickableSpan clickableSpan = new Clickable(onClickListener);
        // 第三部：用一个Spannable对象去完成效果设置
        try {
            // Exclusive-exclusive means text inserted at either edge is not covered. Indices
            // outside the text make setSpan throw; the catch then returns the copy without the new
            // span.
            spannableString.setSpan(clickableSpan, start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
        }
        return spannableString;
    }

    //内部类，用于截获点击富文本后的事件
    private class Clickable extends ClickableSpan implements View.OnClickListener {
        /**
         * Clickable also implements View.OnClickListener, so its onClick satisfies both
         * ClickableSpan and that interface with one method.
         */
        private final View.OnClickListener mListener;

        Clickable(View.OnClickListener mListener) {
            this.mListener = mListener;
        }

        @Override
        public void onClick(View v) {
            mListener.onClick(v);
            // After running the action, the tapped TextView's highlight is made transparent so the
            // span does not flash the default selection colour.
            avoidHintColor(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Overrides the link colour set by the super call with orange on an opaque white
            // background, and removes the underline.
            ds.setColor(mContext.getResources().getColor(R.color.color_ff6300));
            ds.bgColor = 0xffffffff;
            ds.setUnderlineText(false);    //去掉下划线
        }
    }

    @Override
    public void setChoseComment() {}

    /**
     * 点赞后更新热门评论和全部评论中对应楼层的点赞数
     */
    @Override
    public void onCommentFavor(final int mFloor) {
        // Adds one favour to the first entry with the tapped floor in the hot list and again in
        // the full list, so a floor present in both is counted in each. This method only changes
        // data and does not redraw any row.
        if (mHotPostFollowDetails != null && mHotPostFollowDetails.size() > 0) {
            for (int i = 0; i < mHotPostFollowDetails.size(); i++) {
                if (mFloor == mHotPostFollowDetails.get(i).getIndex()) {
                    mHotPostFollowDetails.get(i).setFavourites(mHotPostFollowDetails.get(i).getFavourites() + 1);
                    break;
                }
            }
        }

        if (mPostFollowDetailBeans != null && mPostFollowDetailBeans.size() > 0) {
            for (int i = 0; i < mPostFollowDetailBeans.size(); i++) {
                if (mFloor == mPostFollowDetailBeans.get(i).getIndex()) {
                    mPostFollowDetailBeans.get(i).setFavourites(mPostFollowDetailBeans.get(i).getFavourites() + 1);
                    break;
                }
            }
        }
    }


    /**
     * Fix TextView highlight color such as text click.
     *
     * @param v the View to be set transparent
     */
    private void avoidHintColor(View v) {
        // Only TextViews are changed; any other view passed in is left as is.
        if (v instanceof TextView) {
            ((TextView) v).setHighlightColor(mContext.getResources().getColor(android.R.color.transparent));
        }
    }

    @Override
    public void onDestroy() {
        // Also runs after onUnBindView has already unregistered, hence the isRegistered check.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mWebView != null) {
            // On API 21 and above the WebView is detached from its parent before being destroyed;
            // below that it is destroyed first and removed afterwards. Both paths null the field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (mWebViewLayout != null) {
                    mWebViewLayout.removeView(mWebView);
                }
                mWebView.removeAllViews();
                mWebView.destroy();
            } else {
                mWebView.removeAllViews();
                mWebView.destroy();
                if (mWebViewLayout != null) {
                    mWebViewLayout.removeView(mWebView);
                }
            }
            mWebView = null;
        }
    }

    /**
     * Methods that page scripts call through the "obrono" name. WebView calls them on its own
     * background thread, not on the UI thread.
     */
    private class WebAppInterface {
        Context mContext;

        /**
         * Each postOriginalArticleImageUrl call appends to this list; nothing here removes
         * entries, so later calls add to earlier ones.
         */
        ArrayList<String> mUrls = new ArrayList<>();

        WebAppInterface(Context context) {
            mContext = context;
        }

        @JavascriptInterface
        public void postOriginalArticleImageUrl(String[] urls) {
            if (urls != null && urls.length > 0) {
                Collections.addAll(mUrls, urls);
            }
        }

        @JavascriptInterface
        public void actionOriginalArticleImageClick(int position) {
            // Does nothing until the page has posted image urls. The same list is sent under both
            // viewer extras, with the tapped position as "num".
            if (mUrls != null && mUrls.size() > 0) {
                Intent intent = new Intent();
                intent.putStringArrayListExtra("imgs", mUrls);
                intent.putStringArrayListExtra("imgs_tum", mUrls);
                intent.putExtra("num", position);
                intent.setClass(mContext, ImgShowActivity.class);
                mContext.startActivity(intent);
            }
        }

        @JavascriptInterface
        public void originalArticleGetUrl(String url) {
            // Opens the given url in the app's web detail screen.
            new Navigator().goWebDetailActivity(mContext, url);
        }

        @JavascriptInterface
        public void webTopicPostDetailClick(int topicId) {
            // Only the topic id is set on the PostThemeBean; the theme text is left empty.
            PostThemeBean postThemeBean = new PostThemeBean();
            postThemeBean.setId(topicId);
            new Navigator().goDisTopicSquareActivity(mContext, postThemeBean);
        }

        @JavascriptInterface
        public void cardClick(String url) {
            // The argument named url is parsed as JSON into an AdBean and passed to the global ad
            // click handler.
            AdBean adBean = JsonUtil.jsonToObject(url, AdBean.class);
            GlobalAdUtil.handleAdClick(mContext, adBean);
        }
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(ObroNoEvent.NewsCommentFavorEvent event) {
        if (event != null) {
            if (event.getType() == 0) {
                if (mHotPostFollowDetails != null && mHotPostFollowDetails.size() > 0) {
                    for (int i = 0; i < mHotPostFollowDetails.size(); i++) {
                        if (event.getId() == mHotPostFollowDetails.get(i).getIndex()) {
                            if (mHotDiscussFollowListAdapter != null && hotLinearListView != null) {
                                // The adapter gets the current list, then child i is replaced with
                                // a fresh row from getView(i). This relies on child order matching
                                // list order: a matching floor at position 2 removes child 2 and
                                // inserts the new view at 2.
                                mHotDiscussFollowListAdapter.updateList(mHotPostFollowDetails);
                                hotLinearListView.removeViewAt(i);
                                hotLinearListView.addView(mHotDiscussFollowListAdapter.getView(i, null, null), i);
                            }
                            break;
                        }
                    }
                }
            } else {
                if (mPostFollowDetailBeans != null && mPostFollowDetailBeans.size() > 0) {
                    for (int i = 0; i < mPostFollowDetailBeans.size(); i++) {
                        if (event.getId() == mPostFollowDetailBeans.get(i).getIndex()) {
                            if (mDiscussFollowListAdapter != null && linearListView != null) {
                                mDiscussFollowListAdapter.updateList(mPostFollowDetailBeans);
                                linearListView.removeViewAt(i);
                                linearListView.addView(mDiscussFollowListAdapter.getView(i, null, null), i);
                            }
                            break;
                        }
                    }
                }
            }

        }
    }
}
