/*
 * Binds one post's detail header into an inflated view: the author card, activity card, title,
 * corner badge, date, source link, theme and car-series tags, and the post body. The caller builds
 * the holder with the root view, then calls setPost, which stores the post and runs bindPostData;
 * nothing is bound while the post or its user is null. Display types 0, 2 and 4 render text
 * sections natively, and a pre-draw check plus refreshContent collapses long text to ten lines.
 * Every other type loads HTML or a URL into the WebView made in the constructor, with a
 * WebAppInterface exposed to page scripts, and type 3 adds the guess rows. bindRefCars is a
 * separate entry point that inflates the related-car stub and fills its horizontal list. Click
 * listeners read the post field when tapped, not when bound.
 */
package com.wellaren.iyoursuv.ui.adapter.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.Navigator;
import com.obrono.android.dvtlibrary.DataViewTracker;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.wellaren.iyoursuv.app.GlideRequests;
import com.wellaren.iyoursuv.manager.WXShareManager;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.IntentQuesPriceBean;
import com.wellaren.iyoursuv.model.bean.PostTextSectionBean;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.model.bean.RefCarWXGroupBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.model.bean.UserInfoDataBean;
import com.wellaren.iyoursuv.model.bean.VideoInfoBean;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.GuessAnswersBean;
import com.wellaren.iyoursuv.network.result.GuessPrizesBean;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.result.UsersBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.activity.StatsExtraActivity;
import com.wellaren.iyoursuv.ui.adapter.DisGuessAwardGridAdapter;
import com.wellaren.iyoursuv.ui.adapter.PostRefGoodsAdapter;
import com.wellaren.iyoursuv.ui.adapter.RefCarWXGroupAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionUtil;
import com.wellaren.iyoursuv.ui.customview.flowlayout.FlowLayout;
import com.wellaren.iyoursuv.ui.customview.postdetail.PostDetailActionHandler;
import com.wellaren.iyoursuv.ui.dialog.SourceLinkDialog;
import com.wellaren.iyoursuv.ui.fragment.QuesPriceDialogFragment;
import com.wellaren.iyoursuv.utils.app.ChannelUtil;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ViewUtil;
import com.wellaren.iyoursuv.utils.ext.CommunityUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.iyoursuv.utils.ext.LocationUtil;
import com.wellaren.iyoursuv.utils.ext.WebUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.PortraitView;
import com.wellaren.library.view.countdown.CountDownItemTextView;
import com.wellaren.library.view.gridview.SquareGridView;
import com.wellaren.library.view.scratch.ScratchView;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Holds the bound views and the state shared between calls: the current post, the joined body text
 * used by refreshContent, and the lazily created share manager and related-car holder.
 */
public class PostContentVH implements View.OnClickListener {

    /**
     * Native body text; its line count after layout decides whether the collapsed ten-line form
     * and the expand control are used.
     */
    @BindView(R.id.content)
    public TextView mContent;
    /**
     * Expand control; hidden at the start of each text bind, shown only when the body runs past
     * ten lines, and a tap restores the full text.
     */
    @BindView(R.id.mContentOpenTv)
    public TextView mContentOpenTv;
    /**
     * Hosts the WebView added in the constructor; visible only for display types other than 0, 2
     * and 4.
     */
    @BindView(R.id.mWebViewLayout)
    public ViewGroup mWebViewLayout;
    @BindView(R.id.mSourceLinkTv)
    public TextView mSourceLinkTv;
    @BindView(R.id.mPostAndCfgroupLayout)
    public FlowLayout mPostAndCfgroupLayout;
    @BindView(R.id.mPostModifyDateTv)
    public TextView mPostModifyDateTv;
    @BindView(R.id.mTitleTv)
    public TextView mTitleTv;
    @BindView(R.id.mGuessPeopleTv)
    public TextView mGuessPeopleTv;
    /**
     * Shows either the countdown to the announce time or the coloured published-answer text,
     * depending on the guess status.
     */
    @BindView(R.id.mGuessTime)
    public CountDownItemTextView mGuessTime;
    @BindView(R.id.mGuessScratchText)
    public TextView mGuessScratchText;
    /**
     * Scratch-off mask over the guess answer; scratching is enabled only when the guess status is
     * neither 1 nor 2.
     */
    @BindView(R.id.mScratchView)
    public ScratchView mScratchView;
    @BindView(R.id.mGuessAwardLayout)
    public LinearLayout mGuessAwardLayout;
    @BindView(R.id.mGuessAwardContent)
    public LinearLayout mGuessAwardContent;
    @BindView(R.id.mGuessAwardLine)
    public View mGuessAwardLine;
    @BindView(R.id.mGuessScratchLayout)
    public LinearLayout mGuessScratchLayout;
    @BindView(R.id.mGuessPeopleTimeLayout)
    public LinearLayout mGuessPeopleTimeLayout;
    @BindView(R.id.mGuessLeftImg)
    public ImageView mGuessLeftImg;
    @BindView(R.id.mGuessRightImg)
    public ImageView mGuessRightImg;
    @BindView(R.id.mDiscussNormalTv)
    public TextView mDiscussNormalTv;
    @BindView(R.id.mDiscussNormalView)
    public LinearLayout mDiscussNormalView;
    @BindView(R.id.mCfgroupTv)
    public TextView mCfgroupTv;
    @BindView(R.id.mEssenceIconImg)
    public ImageView mEssenceIconImg;
    @BindView(R.id.mCardOfficialTagImg)
    public ImageView mCardOfficialTagImg;
    @BindView(R.id.mCardUserPortraitImg)
    public PortraitView mCardUserPortraitImg;
    @BindView(R.id.mCardUserNameTv)
    public TextView mCardUserNameTv;
    @BindView(R.id.mCardUserDesTv)
    public TextView mCardUserDesTv;
    @BindView(R.id.mCardOfficialTagTv)
    public TextView mCardOfficialTagTv;
    @BindView(R.id.mCardParentLayout)
    public LinearLayout mCardParentLayout;
    @BindView(R.id.mRefGoodsRV)
    public RecyclerView mRefGoodsRV;
    @BindView(R.id.mRefGoodsLayout)
    public ViewGroup mRefGoodsLayout;
    @BindView(R.id.mPostBottomAdapterLineView)
    public View mPostBottomAdapterLineView;
    /**
     * Inflated by bindRefCars only when a non-empty related-car list arrives.
     */
    @BindView(R.id.mRefCarStub)
    public ViewStub mRefCarStub;
    @BindView(R.id.mNoCommentTips)
    public ViewGroup mNoCommentTips;
    @BindView(R.id.mNewsForwardLayout)
    public LinearLayout mNewsForwardLayout;
    @BindView(R.id.mNewsForwardContentTv)
    public TextView mNewsForwardContentTv;
    @BindView(R.id.mNewsForwardPicIv)
    public ImageView mNewsForwardPicIv;
    @BindView(R.id.mCfgroupActivityLayout)
    public RelativeLayout mCfgroupActivityLayout;
    @BindView(R.id.mCfgroupActivityDateTv)
    public TextView mCfgroupActivityDateTv;
    @BindView(R.id.mCfgroupActivityAddressTv)
    public TextView mCfgroupActivityAddressTv;
    @BindView(R.id.mCfgroupActivityZoneTv)
    public TextView mCfgroupActivityZoneTv;
    @BindView(R.id.mCfgroupActivitySponsorIconImg)
    public ImageView mCfgroupActivitySponsorIconImg;


    /**
     * Receives user-card and related-car taps and supplies the post id for the full award-winner
     * list.
     */
    public PostDetailActionHandler actionHandler;
    public FragmentActivity activity;
    public WXShareManager shareManager;

    /**
     * Created once per holder and reused across binds; each loadWebContent call loads new content,
     * reapplies the settings and adds a new script interface object.
     */
    public WebView webView;
    /**
     * Set through setPost; bindPostData returns early while it or its user is null, and every
     * click listener reads it at tap time.
     */
    public PostBean post;
    public GlideRequests glideRequests;
    /**
     * Joined text sections with the final newline removed; both branches of refreshContent rebuild
     * the shown text from this value.
     */
    public String contentText;
    /**
     * Made when the related-car stub is inflated and stays null until then.
     */
    public RefCarWXGroupVH refCarHolder;

    /**
     * Binds the annotated views from convertView and attaches a WebView to mWebViewLayout;
     * channelId is not stored. No post is shown until setPost is called.
     */
    public PostContentVH(PostDetailActionHandler actionHandler,
                         FragmentActivity activity,
                         View convertView,
                         GlideRequests glideRequests,
                         int channelId) {
        ButterKnife.bind(this, convertView);
        this.actionHandler = actionHandler;
        this.activity = activity;
        this.glideRequests = glideRequests;

        // 包含webView的 帖子详情
        webView = new WebView(activity);
        // A transparent background lets the layout behind show through the web body.
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        webView.setVerticalScrollBarEnabled(false); //垂直不显示小方块
        mWebViewLayout.addView(webView);
    }


    /**
     * Rebinds whatever post is stored now; setPost calls it right after storing a new post.
     */
    public final void bindCurrentPost(){
        bindPostData();
    }

    @Override
    public void onClick(View v) {

    }


    /**
     * 帖子的数据绑定
     */
    public final void bindPostData() {
        // On this early return no view is touched, so the views keep whatever the previous bind
        // left in them.
        if(post == null || post.getUser() == null){
            return;
        }

        // The author card appears only for display type 2 with the card flag set to 1; every other
        // post hides it.
        if (post.getDisplayType() == 2 && post.getIsDisplayCard() == 1) {
            mCardParentLayout.setVisibility(View.VISIBLE);
            final UserInfoDataBean userInfoBean = post.getUser();
            mCardUserPortraitImg.loadPortraitThumb(activity, userInfoBean.getIcon());
            mCardUserNameTv.setText(userInfoBean.getNickname());
            mCardUserDesTv.setText(userInfoBean.getComment());
            if (IYourSuvUtil.isNotEmpty(userInfoBean.getOfficialCerTags())) {
                mCardOfficialTagImg.setVisibility(View.VISIBLE);
                mCardOfficialTagTv.setVisibility(View.VISIBLE);
                // The tag text uses at most the first two official tags: one tag gives "A", two
                // give "A·B", and three or more give "A·B...".
                StringBuilder result = new StringBuilder(
                        userInfoBean.getOfficialCerTags().get(0).getTagName());
                if (userInfoBean.getOfficialCerTags().size() >= 2) {
                    result.append("·")
                            .append(userInfoBean.getOfficialCerTags().get(1).getTagName());
                    if (userInfoBean.getOfficialCerTags().size() > 2) {
                        result.append("...");
                    }
                }
                mCardOfficialTagTv.setText(result.toString());
            } else {
                mCardOfficialTagImg.setVisibility(View.GONE);
                // INVISIBLE rather than GONE keeps the tag text's space in the card when the user
                // has no tags.
                mCardOfficialTagTv.setVisibility(View.INVISIBLE);
            }

            mCardParentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole card sends the current post to the handler's user-card action.
                    actionHandler.onUserCardClick(post);
                }
            });
        } else {
            mCardParentLayout.setVisibility(View.GONE);
        }

        //活动卡片
        mCfgroupActivityLayout.setVisibility(View.GONE);
        if(post.getCfgroupActivity() != null){
            mCfgroupActivityLayout.setVisibility(View.VISIBLE);

            // The sponsor icon shows only when getIsApplySupport returns 2; otherwise it stays
            // INVISIBLE and keeps its space.
            mCfgroupActivitySponsorIconImg.setVisibility(View.INVISIBLE);
            if(post.getCfgroupActivity().getIsApplySupport() == 2) {
                mCfgroupActivitySponsorIconImg.setVisibility(View.VISIBLE);
            }

            mCfgroupActivityDateTv.setText(post.getCfgroupActivity().getActivityTime());
            mCfgroupActivityAddressTv.setText(post.getCfgroupActivity().getAddress());
            mCfgroupActivityZoneTv.setText(post.getCfgroupActivity().getCfgroupZoneName());

            mCfgroupActivityLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The activity ids are read from the post at tap time, and getShareManager
                    // creates the manager on first use.
                    getShareManager().launchMiniProgramByIds(post.getCfgroupActivity().getId(), post.getCfgroupActivity().getCfgroupZoneId());
                }
            });
        }


        //状态记录
        mTitleTv.setVisibility(View.GONE);
        // Only display type 2 shows the topic as a title. The title's visibility must be settled
        // before updateEssenceIcon, which reads it to pick the title margin.
        if (post.getDisplayType() == 2 && LocalTextUtil.isNotEmpty(post.getTopic())) {
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleTv.setText(post.getTopic());
        }
        updateEssenceIcon();

        // 修改时间
        mPostModifyDateTv.setVisibility(View.GONE);
        // The date row shows when either time exists. The modify time wins and gets a prefix, so a
        // post with both times shows only the relative modify time.
        if(LocalTextUtil.isNotEmpty(post.getCreatetime()) || LocalTextUtil.isNotEmpty(post.getLatestModifyTime())){
            mPostModifyDateTv.setVisibility(View.VISIBLE);
            if(LocalTextUtil.isNotEmpty(post.getLatestModifyTime())){
                mPostModifyDateTv.setText("修改于 " + TimeUtil.getRelativeTimeText(post.getLatestModifyTime()));
            }else {
                mPostModifyDateTv.setText(TimeUtil.getRelativeTimeText(post.getCreatetime()));
            }
        }

        // 来源链接
        if(post.getDisplaySourceLink() == 1){
            // Only a value of 1 shows the link; a tap opens a dialog with the raw source link and
            // an empty fragment tag.
            mSourceLinkTv.setVisibility(View.VISIBLE);
            mSourceLinkTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SourceLinkDialog.newInstance(post.getSourceLink())
                            .show(activity.getSupportFragmentManager(), "");
                }
            });
        }else {
            mSourceLinkTv.setVisibility(View.GONE);
        }

        // 标签
        mPostAndCfgroupLayout.setVisibility(View.GONE);
        // All tag views start hidden, so each bind rebuilds the tag row from the current post
        // alone.
        mDiscussNormalTv.setVisibility(View.GONE);
        mCfgroupTv.setVisibility(View.GONE);
        mRefGoodsLayout.setVisibility(View.GONE);
        //普通话题
        final String postThemeName = post.getPostThemeName();
        // The theme tag shows whenever a name exists, but a tap opens the theme page only when the
        // id is positive; the bean carries the name, id and live flag.
        if (LocalTextUtil.isNotEmpty(postThemeName)) {
            mDiscussNormalTv.setVisibility(View.VISIBLE);
            mDiscussNormalTv.setText(postThemeName);
            mDiscussNormalTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (post.getPostThemeId() > 0) {
                        PostThemeBean postThemeBean = new PostThemeBean();
                        postThemeBean.setTheme(post.getPostThemeName());
                        postThemeBean.setId(post.getPostThemeId());
                        postThemeBean.setIsLive(post.getPostThemeIsLive());

                        NavigatorUtil.openPostTheme(activity, postThemeBean);
                    }
                }
            });
        }
        //车圈
        if (post.getDisplayType() == 0 || post.getDisplayType() == 2 || post.getDisplayType() == 4) {
            // For display types 0, 2 and 4, the car-series tag also gets view-tracking data keyed
            // by the series name before it is shown.
            if (post.getRefCfgroup() != null && LocalTextUtil.isNotEmpty(post.getRefCfgroup().getCarSeriesName())) {
                DataViewTracker.INSTANCE.setViewData(mCfgroupTv,
                        DataTrackerUtil.createMap("car_series_name",
                                post.getRefCfgroup().getCarSeriesName()));
                mCfgroupTv.setVisibility(View.VISIBLE);
                mCfgroupTv.setText(post.getRefCfgroup().getCarSeriesName());
                mCfgroupTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(post.getRefCfgroup() != null){
                            NavigatorUtil.toCarSeriesDetail((Context) activity,
                                    post.getRefCfgroup().getCarSeriesName(),
                                    post.getRefCfgroup().getCarSeriesId().intValue(),
                                    (StatArgsBean)null);
                        }
                    }
                });
            }
            //关联商品
            if(IYourSuvUtil.isNotEmpty(post.getMallItemInfoDtos())){
                // Related goods get a fresh horizontal adapter on each bind, and the bottom
                // divider's top margin is set to 4dp. An invalid channel in bindRefCars later sets
                // it back to 0.
                mRefGoodsLayout.setVisibility(View.VISIBLE);
                mRefGoodsRV.setLayoutManager(new LinearLayoutManager(activity,
                        LinearLayoutManager.HORIZONTAL, false));
                PostRefGoodsAdapter adapter = new PostRefGoodsAdapter(activity);
                adapter.setDataList(post.getMallItemInfoDtos());
                mRefGoodsRV.setAdapter(adapter);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)mPostBottomAdapterLineView.getLayoutParams();
                params.topMargin = ScreenUtil.dp2px(activity, 4f);
                mPostBottomAdapterLineView.setLayoutParams(params);
            }
        } else {
            // Other display types show the same car-series tag without tracking data and never
            // show related goods.
            if (post.getRefCfgroup() != null && LocalTextUtil.isNotEmpty(post.getRefCfgroup().getCarSeriesName())) {
                mCfgroupTv.setVisibility(View.VISIBLE);
                mCfgroupTv.setText(post.getRefCfgroup().getCarSeriesName());
                mCfgroupTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(post.getRefCfgroup() != null){
                            NavigatorUtil.toCarSeriesDetail((Context) activity,
                                    post.getRefCfgroup().getCarSeriesName(),
                                    post.getRefCfgroup().getCarSeriesId().intValue(),
                                    (StatArgsBean)null);
                        }
                    }
                });
            }
        }


        // The wrapping row shows when at least one of its two tags became visible in this bind.
        if (mDiscussNormalTv.getVisibility() == View.VISIBLE || mCfgroupTv.getVisibility() == View.VISIBLE) {
            mPostAndCfgroupLayout.setVisibility(View.VISIBLE);

        }

        // 全文打开textView
        mContentOpenTv.setVisibility(View.GONE);

        // Display types 0, 2 and 4 render text natively and hide the web host; every other type
        // takes the WebView branch below.
        if (post.getDisplayType() == 0 || post.getDisplayType() == 2 || post.getDisplayType() == 4) {
            mDiscussNormalView.setVisibility(View.VISIBLE);
            mWebViewLayout.setVisibility(View.GONE);

            List<PostTextSectionBean> textSections = post.getTextSections();
            // 分段文本集合不为空时
            StringBuilder sb = new StringBuilder();
            if (IYourSuvUtil.isNotEmpty(textSections)) {
                // Null sections and empty contents are skipped, and each kept section is followed
                // by a newline. For example, sections "a", null and "b" give "a\nb\n".
                for (PostTextSectionBean textSectionsBean : textSections) {
                    if (textSectionsBean == null) {
                        continue;
                    }
                    if (LocalTextUtil.isNotEmpty(textSectionsBean.getContent())) {
                        sb.append(textSectionsBean.getContent())
                                .append("\n");
                    }
                }
            }
            if (LocalTextUtil.isEmpty(sb)) {
                mContent.setVisibility(View.GONE);
            } else {
                mContent.setVisibility(View.VISIBLE);

                // Drops the final newline, so the example becomes "a\nb"; sb is known to be
                // non-empty here.
                sb.replace(sb.length() - 1, sb.length(), "");
                contentText = sb.toString();

                // The line count is known only after layout, so the check waits for the next
                // pre-draw pass. The listener removes itself so it runs once, and returns false to
                // cancel that frame while the text is swapped.
                mContent.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        mContent.getViewTreeObserver().removeOnPreDrawListener(this);
                        // More than ten laid-out lines switch to the collapsed form and reveal the
                        // expand control; ten or fewer get the full text plus car links.
                        if (mContent.getLineCount() > 10) {
                            refreshContent(true);
                            mContentOpenTv.setVisibility(View.VISIBLE);

                        } else {
                            refreshContent(false);
                            mContentOpenTv.setVisibility(View.GONE);
                        }
                        return false;
                    }
                });

                //给content赋值
                EmotionUtil.setEmotionText(mContent, contentText);

                // Expanding swaps in the full text with car links and hides the control; nothing
                // collapses the text again.
                mContentOpenTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refreshContent(false);
                        mContentOpenTv.setVisibility(View.GONE);
                    }

                });
            }

            // 资讯转发
            if(LocalTextUtil.isNotEmpty(post.getReproduceClockinTitle())) {
                // The forwarded-news card shows only when a forwarded title exists. A tap builds
                // an AdBean from the post's redirect type and target and hands it to the ad click
                // handler.
                mNewsForwardLayout.setVisibility(View.VISIBLE);
                mNewsForwardLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdBean adBean = new AdBean();
                        adBean.setRedirectType(post.getRedirectType());
                        adBean.setRedirectTarget(post.getRedirectTarget());
                        GlobalAdUtil.handleAdClick(activity, adBean);
                    }
                });
                mNewsForwardContentTv.setText(post.getReproduceClockinTitle());
                // The image path gets the resize suffix from PicPathUtil before GlideUtil loads it
                // as a cropped round image into the card.
                GlideUtil.getInstance().loadCroppedRoundImage(glideRequests, PicPathUtil.getResizedPicPath(post.getReproduceClockinImage(), "-4x3_400x300"), mNewsForwardPicIv, 4);
            } else {
                mNewsForwardLayout.setVisibility(View.GONE);
            }
        } else {
            // Web-rendered posts hide the native text block and show the WebView host instead.
            mDiscussNormalView.setVisibility(View.GONE);
            mWebViewLayout.setVisibility(View.VISIBLE);
            String url = post.getUrl();
            String body = post.getBody();
            // Newlines become <br> tags because HTML ignores raw line breaks. A null or empty body
            // passes through unchanged, and loadWebContent then loads the URL instead.
            if (body != null && !body.equals("")) {
                body = body.replace("\n", "<br>");//处理换行符
            }
            loadWebContent(url, body);

            // 若为竞猜贴，显示出投票人数和竞猜时间
            if (post.getDisplayType() == 3) {
                // Display type 3 adds the guess rows; the award list is built only when at least
                // one prize exists.
                mGuessPeopleTimeLayout.setVisibility(View.VISIBLE);
                mGuessScratchLayout.setVisibility(View.VISIBLE);
                List<GuessPrizesBean> prize = post.getGuessPrizes();
                if (prize != null && prize.size() > 0) {
                    mGuessAwardLayout.setVisibility(View.VISIBLE);
                    showGuessAwards(prize);
                }

                // The post's follow count is formatted by formatCount into the participant text.
                mGuessPeopleTv.setText(IYourSuvUtil.formatCount((long) post.getFollowCount()));
                mScratchView.setEraseStatusListener(new ScratchView.EraseStatusListener() {
                    @Override
                    public void onEraseProgress(int percent) { //刮掉的百分比
                    }

                    @Override
                    public void onEraseComplete(View view) { //刮完了
                        // When erasing completes, clear is called on the scratch view; progress
                        // updates are ignored.
                        mScratchView.clear(); //清除画布
                    }
                });

                // Statuses 1 and 2 lock the mask, start the countdown to the announce time and
                // show the not-announced tip. Any other status puts the first answer under a
                // scratchable mask with orange ticket edges.
                if (post.getGuessStatus() == 1 || post.getGuessStatus() == 2){
                    mScratchView.setCanScratch(false);
                    mGuessTime.setGuessTimes(post.getGuessAnnouncetime());
                    mScratchView.setTips(activity.getResources().getString(R.string.guess_not_announced));

                }else {
                    List<GuessAnswersBean> answersBeans = post.getGuessAnswers();
                    if (answersBeans != null && answersBeans.size() > 0){
                        // Only the first answer goes under the mask; with no answers the text
                        // keeps whatever it already held.
                        mGuessScratchText.setText(answersBeans.get(0).getAnswer());
                    }
                    mGuessLeftImg.setImageResource(R.mipmap.icon_ticket_left_orange);
                    mGuessRightImg.setImageResource(R.mipmap.icon_ticket_right_orange);
                    mScratchView.setCanScratch(true);
                    mScratchView.setTips("·  刮一刮，马上知道答案  ·");
                    mScratchView.setMaskColor(activity.getResources().getColor(R.color.color_e2e5e8));
                    // The label "竞猜截止：" and the status "答案已公布" are five characters each, so the
                    // two colour spans cover indices 0–5 and 5–10.
                    SpannableString spannableString = new SpannableString("竞猜截止：" + "答案已公布");
                    spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_grey900)), 0, "竞猜截止：".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_red500)), "竞猜截止：".length(), "竞猜截止：".length() + "答案已公布".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    mGuessTime.setText(spannableString);
                }
            } else {
                mGuessPeopleTimeLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 精品/精华角标
     */
    public void updateEssenceIcon() {
        // Hidden first; fine levels 1, 2 and 3 each pick one of three corner images, and any other
        // level leaves the badge hidden.
        mEssenceIconImg.setVisibility(View.GONE);
        switch (post.getFineLevel()) {
            case 1:
                mEssenceIconImg.setImageResource(R.mipmap.icon_tag_corner_excellent_h140);
                mEssenceIconImg.setVisibility(View.VISIBLE);
                break;
            case 2:
                mEssenceIconImg.setImageResource(R.mipmap.icon_tag_corner_essence_2_h140);
                mEssenceIconImg.setVisibility(View.VISIBLE);
                break;
            case 3:
                mEssenceIconImg.setImageResource(R.mipmap.icon_tag_corner_essence_super_h140);
                mEssenceIconImg.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // The title's right margin is reset to 15dp on every call and widened to 72dp only when
        // both the badge and the title are visible.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTitleTv.getLayoutParams();
        params.rightMargin = ScreenUtil.dp2px(activity, 15f);
        mTitleTv.setLayoutParams(params);
        // 角标和标题同时显示时，给角标留出位置
        if (mEssenceIconImg.getVisibility() == View.VISIBLE && mTitleTv.getVisibility() == View.VISIBLE) {
            params.rightMargin = ScreenUtil.dp2px(activity, 72f);
            mTitleTv.setLayoutParams(params);
        }
    }

    /**
     * Stores the post and binds it at once; the post must be set before refreshContent,
     * loadWebContent or any click listener reads it.
     */
    public void setPost(PostBean post) {
        this.post = post;
        bindCurrentPost();
    }

    public final void refreshContent(boolean isSimple) {
        //取消点击就高亮的特质
        mContent.setMovementMethod(null);
        // The movement method is cleared first and restored only when car links are added, so
        // plain text gets no link touch handling.
        if (isSimple) {
            mContent.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Emotion markup is parsed into spans first, then cut to ten lines at the
                        // view's measured width by ellipsizeText.
                        SpannableStringBuilder ssb = ellipsizeText(mContent.getPaint(),
                                EmotionUtil.parseEmotionText(mContent, contentText),
                                10,
                                mContent.getMeasuredWidth());
                        mContent.setText(ssb);
                        // getLineStart(10) is the offset where the eleventh line begins. When that
                        // is positive and the text before it ends in a newline rather than "..",
                        // trailing newlines are stripped and "..." is appended, so "line\n\n"
                        // becomes "line...".
                        Layout layout = mContent.getLayout();
                        if (layout.getLineStart(10) > 0) {
                            String text = mContent.getText().subSequence(0, layout.getLineStart(10)).toString();
                            if (!text.endsWith("..") && text.endsWith("\n")) {
                                text = Pattern.compile("\\n*$").matcher(text).replaceAll("") + "...";
                                mContent.setText(text);
                                ssb = new SpannableStringBuilder(mContent.getText());
                            }
                        }
                        // Each related car appends "@name " to the end and makes exactly that
                        // range clickable. For example, text of length 20 plus "@Abc " gives a
                        // link over 20 to 25, and the next car starts at 25.
                        if (IYourSuvUtil.isNotEmpty(post.getRefCars())) {
                            for (int i = 0; i < post.getRefCars().size(); i++) {
                                String atName = "@" + post.getRefCars().get(i).getCname() + " ";
                                final SpannableStringBuilder builder = new SpannableStringBuilder();
                                builder.append(ssb);
                                builder.append(atName);
                                addCarLink(builder, ssb.length(), builder.length(), post.getRefCars().get(i).getCid(), post.getRefCars().get(i).getCtype());//添加车型链接
                                ssb = builder;
                            }

                            mContent.setText(ssb);
                            mContent.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                    } catch (Exception e) {
                        // Any exception here, including one from a layout query, is printed, and
                        // the view keeps whatever text was last set.
                        e.printStackTrace();
                    }
                }
            });
        } else {
            //给content赋值
            EmotionUtil.setEmotionText(mContent, contentText);
            // The links are appended to a builder copied from the text EmotionUtil just set, so
            // the emotion spans survive alongside the car links.
            if (IYourSuvUtil.isNotEmpty(post.getRefCars())) {
                SpannableStringBuilder ssb = new SpannableStringBuilder(mContent.getText());
                for (int i = 0; i < post.getRefCars().size(); i++) {
                    String atName = "@" + post.getRefCars().get(i).getCname() + " ";
                    final SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append(ssb);
                    builder.append(atName);
                    addCarLink(builder, ssb.length(), builder.length(), post.getRefCars().get(i).getCid(), post.getRefCars().get(i).getCtype());//添加车型链接
                    ssb = builder;
                }
                mContent.setText(ssb);
                mContent.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    public final SpannableStringBuilder ellipsizeText(TextPaint paint, CharSequence text, int ellipsizedLines, int width) {

        SpannableStringBuilder ssb;
        StaticLayout layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);

        if (layout.getLineCount() > ellipsizedLines) {
            int truncStart = layout.getLineStart(ellipsizedLines - 1);
            CharSequence truncateText = text.subSequence(0, truncStart);
            ssb = new SpannableStringBuilder(truncateText);
            CharSequence ellipsized = text.subSequence(truncStart, text.length());
            ellipsized = TextUtils.ellipsize(ellipsized, paint,
                    width, TextUtils.TruncateAt.END, false, null);
            ssb.append(ellipsized);
        } else {
            ssb = new SpannableStringBuilder(text);
        }

        return ssb;
    }

    /**
     * Rebuilds the award rows from scratch. Each non-null prize gets one inflated row with its
     * name and image, an alternating background, and either a winner grid or a single winner.
     */
    public final void showGuessAwards(List<GuessPrizesBean> prize) {

        mGuessAwardContent.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(activity);

        // 最多显示14个头像
        for (int i = 0; i < prize.size(); i++) {
            final GuessPrizesBean guessPrizesBean = prize.get(i);
            if (guessPrizesBean == null) {
                continue;
            }
            View view = inflater.inflate(R.layout.post_guess_award_item_layout, mGuessAwardContent, false);
            TextView mPrizeNameTv = (TextView) view.findViewById(R.id.mPrizeNameTv);
            ImageView mHeadIconImg = (ImageView) view.findViewById(R.id.mHeadIconImg);
            TextView mNicknameTv = view.findViewById(R.id.mNicknameTv);
            TextView mFloorTv = view.findViewById(R.id.mFloorTv);
            LinearLayout mSingleUserLayout = (LinearLayout) view.findViewById(R.id.mSingleUserLayout);
            SquareGridView itemGridView = (SquareGridView) view.findViewById(R.id.userPortraitGv);
            LinearLayout mGridLayout = view.findViewById(R.id.mGridLayout);
            LinearLayout mItemLayout = view.findViewById(R.id.mItemLayout);
            final ImageView mPrizeImg = view.findViewById(R.id.mPrizeImg);

            mPrizeNameTv.setText(guessPrizesBean.getPrizeName());
            GlideUtil.getInstance().loadImage(activity, guessPrizesBean.getPrizeImageUrl(), mPrizeImg);

            // 偶数行
            if (i % 2 == 0) {
                // The background alternates by list index, so a skipped null prize still counts
                // toward the alternation.
                mItemLayout.setBackgroundColor(activity.getResources().getColor(R.color.color_fafafa));
            } else {
                mItemLayout.setBackgroundColor(activity.getResources().getColor(R.color.color_ffffff));
            }

            List<UsersBean> users = guessPrizesBean.getUsers();
            if (users != null && users.size() > 0) {
                // Two or more winners go to a grid capped at 14 entries: 20 winners show the first
                // 14, while 13 or 14 show whole. The adapter's more-award callback opens the full
                // winner list for the handler's post id.
                if (users.size() > 1) {
                    if (users.size() > 13) {
                        users = users.subList(0, 14);
                    }
                    mSingleUserLayout.setVisibility(View.GONE);
                    mGridLayout.setVisibility(View.VISIBLE);
                    DisGuessAwardGridAdapter adapter = new DisGuessAwardGridAdapter(activity);
                    itemGridView.setAdapter(adapter);
                    adapter.setItems(users);
                    adapter.setMoreAwardClickListener(new DisGuessAwardGridAdapter.OnMoreAwardClickListener() {
                        @Override
                        public void onMoreAwardClick() {
                            new Navigator().goAwardUserList(activity, (int) actionHandler.getPostId());
                        }
                    });
                } else {
                    // A single winner shows a nickname, the floor index followed by "楼", and an
                    // avatar with default placeholders; tapping the avatar opens that user's
                    // homepage.
                    final UsersBean user = users.get(0);
                    mNicknameTv.setText(user.getNickname());
                    mFloorTv.setText(user.getIndex() + "楼");
                    GlideUtil.getInstance().loadImageWithPlaceholder((Context) activity, user.getIcon(), mHeadIconImg,
                            R.mipmap.default_head_icon, R.mipmap.default_head_icon);
                    mHeadIconImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NavigatorUtil.goUserHomepage(activity, String.valueOf(user.getUid()), 0,
                                    user.geteVerifyStatus());

                        }
                    });
                }
            } else {
                // With no winners, both winner layouts are hidden and only the prize name and
                // image remain.
                mSingleUserLayout.setVisibility(View.GONE);
                mGridLayout.setVisibility(View.GONE);
            }
            mGuessAwardContent.addView(view);
        }

    }


    /**
     * 加载网页链接
     */
    public final void loadWebContent(String url, String body) {

        // An empty body loads the post URL directly. Otherwise CommunityUtil wraps the body into
        // an HTML page, using the V44 template for display type 2 and the CSS template for the
        // rest, loaded with a null base URL.
        if (LocalTextUtil.isEmpty((CharSequence) body)) {
            webView.loadUrl(url);
        }else {
            if (post.getDisplayType() == 2) {
                webView.loadDataWithBaseURL(null,
                        CommunityUtil.getPostDetailV44(activity, body),
                        "text/html", "utf-8", null);
            } else {
                webView.loadDataWithBaseURL(null,
                        CommunityUtil.getPostDetailCss(activity, body),
                        "text/html", "utf-8", null);
            }
        }

        // The settings are applied after the load call is issued, and the whole set is reapplied
        // to the same WebView on every bind.
        WebUtil.appendUserAgentSuffix(webView);
        WebSettings webSettings = webView.getSettings();
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true); // 设置 能够解析Javascript
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // On API 21 and above the mixed-content mode is set twice in a row; the later value is the
        // one left in effect.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(0);
            webSettings.setMixedContentMode(2);
        }
        // The database and app-cache paths share one directory under the app's private files dir.
        String cacheDirPath = activity.getFilesDir().getAbsolutePath() + "/webcache";
        // 设置数据库缓存路径
        webSettings.setDatabasePath(cacheDirPath); // API 19 deprecated
        // 设置Application caches缓存目录
        webSettings.setAppCachePath(cacheDirPath);
        // 开启Application Cache功能
        webSettings.setAppCacheEnabled(true);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // Progress callbacks are received and ignored.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

        });

        // 覆盖默认的操作webView
        webView.setWebViewClient(new WebViewClient() {

            // Returning true tells the WebView the host handled the request, so links tapped
            // inside the page do not navigate this WebView.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }

        });

        // 加入获取到页面中图片集合
        WebAppInterface javascriptInterface = new WebAppInterface(activity);
        // Targets of image sections with type 2 are collected in order, so a script call with an
        // image index can open a preview of the whole set. Posts without image sections leave the
        // interface's list empty, and scripts can still add to it.
        if (IYourSuvUtil.isNotEmpty(post.getImageSections())) {
            ArrayList<String> imageUrls = new ArrayList<>();
            for (int i = 0; i < post.getImageSections().size(); i++) {
                if (post.getImageSections().get(i).getType() == 2) {//2代表是图片
                    imageUrls.add(post.getImageSections().get(i).getTarget());
                }
            }
            javascriptInterface.setImageUrls(imageUrls);
        }
        // The interface is exposed to page scripts under the name "obrono", and a new object is
        // created for each call.
        webView.addJavascriptInterface(javascriptInterface, "obrono");

    }

    /**
     * 绑定精品车图库
     */
    public void bindRefCars(final FragmentActivity activity,
                            final GlideRequests glideRequests,
                            CommonListResult<RefCarWXGroupBean> result,
                            final int channelId) {
        // Inflates the related-car stub and fills it with a horizontal list; a null result or an
        // empty list leaves the stub untouched.
        if(result == null || IYourSuvUtil.isEmpty(result.getList())){
            return;
        }

        View refCarView = ViewUtil.inflateViewStub(mRefCarStub);
        // A new holder, gap decoration and layout manager are made only when inflation returns a
        // view; otherwise refCarHolder keeps the value from earlier, and the adapter setup below
        // uses it.
        if (refCarView != null) {
            refCarHolder = new RefCarWXGroupVH(refCarView);

            //精品车图库 处理
            int itemGap = activity.getResources().getDimensionPixelSize(R.dimen.dimen_6dp);

            // 添加间隔
            RecyclerView refCarRV = refCarHolder.refCarRV;
            // Item spacing comes from a transparent divider as thick as dimen_6dp.
            RecyclerViewItemDecoration.Builder builder = new RecyclerViewItemDecoration.Builder(activity);
            builder.setThickness(itemGap);
            builder.setColor(activity, R.color.transparent);
            refCarRV.addItemDecoration(builder.build());
            refCarHolder.refCarRV.setLayoutManager(new LinearLayoutManager(activity,
                    LinearLayoutManager.HORIZONTAL, false));

        }

        // The activity parameter builds the adapter, while the margin and the inquiry dialog use
        // the holder's own activity field. An invalid channel sets the bottom divider's top margin
        // to 0, overriding any 4dp set earlier for related goods.
        final RefCarWXGroupAdapter carGroupAdapter = new RefCarWXGroupAdapter(activity, channelId, true);
        if (!ChannelUtil.isValidChannel(channelId)) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mPostBottomAdapterLineView.getLayoutParams();
            params.topMargin = ScreenUtil.dp2px(this.activity, 0f);
            mPostBottomAdapterLineView.setLayoutParams(params);
        }
        carGroupAdapter.setGlideRequests(glideRequests);
        refCarHolder.refCarRV.setAdapter(carGroupAdapter);
        carGroupAdapter.setClicksListener(new RefCarWXGroupAdapter.OnClicksListener() {
            @Override
            public void onCarClick(@NonNull RefCarWXGroupBean element) {
                if (actionHandler != null) {
                    // 帖子点车
                    actionHandler.onRefCarClick(element.getCarSeriesId());
                }
                openCarSeries(element);
            }

            @Override
            public void onSeeRightNowClick(RefCarWXGroupBean element) {
                // Builds a price-inquiry request for the tapped series with source page 12, no
                // dealer and the series shown, and opens the dialog. It then reports a tap event
                // whose JSON arguments hold the channel, series id and current coordinates.
                if (element == null) {
                    return;
                }
                IntentQuesPriceBean baojiaSaleDialogBean = new IntentQuesPriceBean();
                baojiaSaleDialogBean.setFromPage(12);
                baojiaSaleDialogBean.setCarSeriesId(element.getCarSeriesId());
                baojiaSaleDialogBean.setCarSeriesName(element.getCarSeriesName());
                baojiaSaleDialogBean.setCarImg(element.getCarSeriesImage());
                baojiaSaleDialogBean.setNoDealer(true);
                baojiaSaleDialogBean.setShowCarSeries(true);
                StatArgsBean statArgsBean = new StatArgsBean();
                statArgsBean.setChannelParam("post");
                QuesPriceDialogFragment
                        .newInstance(baojiaSaleDialogBean, statArgsBean)
                        .show(PostContentVH.this.activity.getSupportFragmentManager(), QuesPriceDialogFragment.TAG);
                //埋点：点击立即询价弹框
                Map<String, String> dataTrackArgs = DataTrackerUtil.createMap(
                        "channel_param", "post");
                dataTrackArgs.put("chan", "" + channelId);
                dataTrackArgs.put("car_series_id", "" + element.getCarSeriesId());
                dataTrackArgs.put("lat", "" + LocationUtil.getLatitude());
                dataTrackArgs.put("lon", "" + LocationUtil.getLongitude());
                IYourStatsUtil.reportViewTapWithArgs(
                        "12699", StatsExtraActivity.Companion.getClassName(), JsonUtil.objectToJson(dataTrackArgs));
            }

            // Picture taps open the series picture library rather than the detail page.
            @Override
            public void onCarPicsClick(@NonNull RefCarWXGroupBean element) {
                openCarSeriesById(element);
            }

        });

        //精品车图库covers
        carGroupAdapter.replaceItems(result.getList());
    }

    /**
     * Opens series detail with the element's name and id and no stat arguments.
     */
    public final void openCarSeries(@NonNull RefCarWXGroupBean element) {
        NavigatorUtil.toCarSeriesDetail((Context) activity, element.getCarSeriesName(), element.getCarSeriesId(), (StatArgsBean)null);
    }

    /**
     * Opens the picture library by series id with a null string argument.
     */
    public final void openCarSeriesById(@NonNull RefCarWXGroupBean element) {
        NavigatorUtil.openCarPicLib((Context) activity, element.getCarSeriesId(), (String) null);
    }

    @NonNull
    public final WXShareManager getShareManager() {
        // Created on first use and reused for later activity-card taps.
        if (shareManager == null) {
            shareManager = new WXShareManager(activity);
        }
        return shareManager;
    }



    /**
     * Sets a Clickable span over [start, end) of builder and returns that same builder. The tap
     * does nothing for cid 0, opens series detail for ctype 1, and opens model detail for any
     * other ctype. A failure in setSpan, such as an out-of-range index, is printed and leaves the
     * range unlinked.
     */
    public final SpannableStringBuilder addCarLink(SpannableStringBuilder builder, int start, int end, final int cid, final int ctype) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (cid == 0) {
                    return;
                }

                if (ctype == 1) {//车系
                    NavigatorUtil.toCarSeriesDetail((Context) activity, "", cid, (StatArgsBean)null);
                } else {
                    NavigatorUtil.openCarModelDetailById((Context) activity, cid, (StatArgsBean)null);
                }
            }
        };
        try {
            builder.setSpan(new Clickable(listener), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return builder;
    }

    /**
     * A span that forwards taps to a plain click listener and then clears the TextView's tap
     * highlight. It draws the linked text in color_ff6300 on a white background without an
     * underline.
     */
    public class Clickable extends ClickableSpan implements View.OnClickListener {

        public final View.OnClickListener listener;

        public Clickable(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            listener.onClick(v);
            // The highlight becomes transparent after the listener runs, so the tapped range does
            // not stay tinted.
            clearHighlight(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(activity.getResources().getColor(R.color.color_ff6300));
            ds.bgColor = Color.WHITE;
            ds.setUnderlineText(false);//去掉下划线
        }
    }
    public final void clearHighlight(View v) {

        // Only TextViews get the transparent highlight; other views are left as they are.
        if (v instanceof TextView) {
            ((TextView) v).setHighlightColor(activity.getResources().getColor(android.R.color.transparent));
        }
    }

    /**
     * Object exposed to page scripts. Its annotated methods turn script calls into image previews,
     * web pages, video playback and ad-style jumps, using the context given at construction.
     */
    public class WebAppInterface {
        public Context context;
        /**
         * Starts empty; loadWebContent may replace it with the post's image targets, and page
         * scripts may append to it.
         */
        public ArrayList<String> imageUrls = new ArrayList<>();

        /**
         * Instantiate the interface and set the context
         */
        public WebAppInterface(Context c) {
            context = c;
        }

        /**
         * Replaces the list reference, so later appends from scripts go into the caller's list.
         */
        public void setImageUrls(ArrayList<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        /**
         * 这个方法和js中的方法绑定好了，所以js调用这个方法的时候，就会执行以下方法
         */
        @JavascriptInterface
        public void actionOriginalArticleImageClick(String imgIndex) {
            // An empty list ignores the call. A non-numeric index string makes Integer.valueOf
            // throw, and no preview opens.
            if (imageUrls != null && imageUrls.size() > 0) {
                int index = Integer.valueOf(imgIndex);
                NavigatorUtil.goImagePreview(context, imageUrls, index);
            }
        }


        /**
         * 得到链接或者其他
         */
        @JavascriptInterface
        public void originalArticleGetUrl(String url) {
            // Opens the given URL in the app's web detail screen.
            NavigatorUtil.openWebDetail(context, url);
        }


        /**
         * 视频信息
         */
        @JavascriptInterface
        public void playVideo(String content) {
            // The argument is parsed as JSON into a VideoInfoBean. A null result is ignored;
            // otherwise the video URL and cover image open in the overlay player.
            VideoInfoBean videoInfoBean = JsonUtil.jsonToObject(content, VideoInfoBean.class);
            if(videoInfoBean != null) {
                NavigatorUtil.openVideoPlayOverlay(context,videoInfoBean.getVideoUrl(), videoInfoBean.getVideoImage());
            }
        }

        /**
         * 图片集合
         */
        @JavascriptInterface
        public void postOriginalArticleImageUrl(String[] imageUrls) {
            // Appends to the current list, so URLs from the post and from the page pile up,
            // duplicates included.
            if (imageUrls != null && imageUrls.length > 0) {
                Collections.addAll(this.imageUrls, imageUrls);
            }
        }

        /**
         * 打开不同类型跳转网页 包含H5和APP原生
         */
        @JavascriptInterface
        public void actionContentCardToJump(String redirectContent) {
            // Empty strings are ignored; otherwise the JSON is parsed into an AdBean and handled
            // like an ad tap.
            if (LocalTextUtil.isEmpty((CharSequence) redirectContent)) {
                return;
            }
            AdBean adBean = JsonUtil.jsonToObject(redirectContent, AdBean.class);
            GlobalAdUtil.handleAdClick(context, adBean);
        }

        @JavascriptInterface
        public void cardClick(String content) {
            // Handled like actionContentCardToJump but without the empty-string check, so the
            // parse result goes straight to handleAdClick.
            AdBean adBean = JsonUtil.jsonToObject(content, AdBean.class);
            GlobalAdUtil.handleAdClick(context, adBean);
        }

        /**
         * 网页里面话题
         */
        @JavascriptInterface
        public void webTopicPostDetailClick(int topicId) {
            // Only the id is set on the bean before the theme page opens; the name and live flag
            // stay unset.
            PostThemeBean postThemeBean = new PostThemeBean();
            postThemeBean.setId(topicId);
            NavigatorUtil.openPostTheme(context, postThemeBean);
        }


    }

}
