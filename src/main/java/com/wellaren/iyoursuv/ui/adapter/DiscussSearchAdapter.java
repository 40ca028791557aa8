/*
 * Renders search results for discussion posts in a list and plays a post's voice clip from its
 * row. getView reuses rows through ViewHolder, then sets the post's state in order: guess
 * countdown, keyword-highlighted content, images or cover for the display type, time and counts,
 * tag chips with separators, the voice button, and finally title and guess-area visibility. One
 * MediaPlayer and the voice URL that is playing are shared by all rows: a voice button click stops
 * the clip if it is this post's, otherwise it starts it. voiceStart and voiceStop both call
 * notifyDataSetChanged so that rows are redrawn after each change.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import androidx.fragment.app.FragmentActivity;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.app.Navigator;
import com.wellaren.iyoursuv.model.bean.PostDetailBean;
import com.wellaren.iyoursuv.model.bean.PostImageBean;
import com.wellaren.iyoursuv.model.bean.PostRefTagsBean;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.PicPathUtil;
import com.wellaren.iyoursuv.utils.search.SearchUtil;
import com.wellaren.iyoursuv.utils.text.TextUtil;
import com.wellaren.library.image.GlideUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.log.ObroNoLog;
import com.wellaren.library.utils.math.MathUtil;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.ValueUnpackUtil;
import com.wellaren.library.view.countdown.CountDownItemTextView;
import com.wellaren.library.view.gridview.SquareGridView;
import com.wellaren.library.view.toast.CommonToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DiscussSearchAdapter extends IYourSuvBaseAdapter<PostDetailBean> {

    /**
     * Keywords to trim around and highlight; setKeyWord replaces the list, and null or empty
     * disables both steps.
     */
    private List<String> mKeyWord = new ArrayList<>();
    private MediaPlayer mPlayer = null;// 多媒体类
    /**
     * Empty string means nothing is playing; the click handler compares it with a post's voice URL
     * to decide stop versus start.
     */
    private String mVoiceString = ""; // 当前播放的语音地址
    private FragmentActivity mActivity;
    /**
     * 6dp converted to pixels once, used as the horizontal padding between tag chips.
     */
    private int padding;
    private LinearLayout.LayoutParams params;
    private LinearLayout.LayoutParams lineParams;
    private CommonToast mBaseToast;
    private boolean isShowFine = true;

    public DiscussSearchAdapter(FragmentActivity activity) {
        mActivity = activity;
        padding = ScreenUtil.dpToPx(activity, 6);
        int lineMarginVerticalSpace = ScreenUtil.dpToPx(activity, 3);
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // One shared params object for all separator views: 1dp wide, full row height, inset 3dp
        // at top and bottom.
        lineParams = new LinearLayout.LayoutParams(ScreenUtil.dpToPx(activity, 1), LinearLayout.LayoutParams.MATCH_PARENT);
        lineParams.bottomMargin = lineMarginVerticalSpace;
        lineParams.topMargin = lineMarginVerticalSpace;
        initVoiceAnim();
        mBaseToast = new CommonToast(activity);
    }

	public void setKeyWord(List<String> keyWords) {
		mKeyWord = keyWords;
	}

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final PostDetailBean postDetailBean = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            // Only a newly inflated row builds a ViewHolder; recycled rows fetch the holder from
            // the view's tag.
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.dis_search_sort_result_item_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The image grid is made non-clickable, unpressed and disabled on every bind.
        holder.picsLayout.setClickable(false);
        holder.picsLayout.setPressed(false);
        holder.picsLayout.setEnabled(false);
        // 竞猜帖
        if (postDetailBean.getPostGuess() != null) {
            holder.mContentTv.setVisibility(View.GONE);
            holder.title.setVisibility(View.GONE);
            holder.mGuessTypeLayout.setVisibility(View.VISIBLE);

            // 设置竞猜倒计时
            if (postDetailBean.getPostGuess().getIsAnnounced() == 0) { //未分奖
                // While not announced, the countdown view is given the announce time; once
                // announced it shows fixed text instead.
                holder.mGuessTimeTv.setTimes(postDetailBean.getPostGuess().getAnnouncetime());
            } else {
                holder.mGuessTimeTv.setText(R.string.guess_announced);
            }
        } else {
            holder.mContentTv.setVisibility(View.VISIBLE);
            holder.title.setVisibility(View.VISIBLE);
            holder.mGuessTypeLayout.setVisibility(View.GONE);
        }


        String sb = postDetailBean.getContent();
        if (LocalTextUtil.isNotEmpty(sb)) {
            holder.mContentTv.setVisibility(View.VISIBLE);
            if (mKeyWord != null && mKeyWord.size() > 0) {
               //截取含有关键词附近的话
                sb = SearchUtil.trimToKeywordContext(sb, mKeyWord);
                SpannableStringBuilder keyWordColor=new SpannableStringBuilder(sb);
                for (int i = 0; i < mKeyWord.size(); i++) {

                    keyWordColor = TextUtil.highlight(keyWordColor, mKeyWord.get(i),
                            mActivity.getResources().getColor(R.color.color_c1));

                }
                holder.mContentTv.setText(keyWordColor);

            } else {
                holder.mContentTv.setText(sb);

            }
        } else {
            holder.mContentTv.setVisibility(View.GONE);

        }

        // The title is hidden first and shown again below only for the non-zero display type with
        // a topic.
        holder.title.setVisibility(View.GONE);


        //若有通码判断类型为图说类型或图文类型否则为通码类型
        if (postDetailBean.getDisplayType() == 0) {
            // Display type 0 shows two lines of content with single or grid images; any other type
            // shows one line plus a cover picture.
            holder.mContentTv.setMaxLines(2);
            holder.mHtmlTypeLayout.setVisibility(View.GONE);
            //非通码类型判断是单图或多图
            if (null != postDetailBean.getPostImages() && postDetailBean.getPostImages().size() > 0) {
                if (postDetailBean.getPostImages().size() == 1) {
                    holder.picsLayout.setVisibility(View.GONE);
                    holder.mPicLayout.setVisibility(View.VISIBLE);
                    PostImageBean singlePostImageBean = postDetailBean.getPostImages().get(0);
                    // The mid-size image is preferred; when it is null or empty the full image URL
                    // is used.
                    String imgUrl = (null != singlePostImageBean.getImageMid() && !"".equals
                            (singlePostImageBean.getImageMid())) ? singlePostImageBean.getImageMid() :
                            singlePostImageBean.getImage();
                    // The placeholder background is reset only when the URL differs from the one
                    // tagged on the view, so rebinding the same post does not flash the
                    // placeholder; Glide is asked to load in either case.
                    if (imgUrl != null && !(null != holder.mPicLayout.getTag(R.id.image_tag) && imgUrl.equals
                            (holder.mPicLayout.getTag(R.id.image_tag)))) {
                        holder.mPicLayout.setTag(R.id.image_tag, imgUrl);
                        holder.mPicLayout.setImageResource(0);
                        holder.mPicLayout.setBackgroundResource(R.mipmap.small_image_bg);
                    }
                    GlideUtil.getInstance().loadImageSized(mActivity, imgUrl,
                            holder.mPicLayout, R.color.color_00000000);

                } else {
                    holder.picsLayout.setVisibility(View.VISIBLE);
                    holder.mPicLayout.setVisibility(View.GONE);
                    // More than one image goes into the four-column grid through the holder's own
                    // grid adapter.
                    holder.picsLayout.setNumColumns(4);
                    List<String> imgUrls = new ArrayList<String>();
                    for (int i = 0; i < postDetailBean.getPostImages().size(); i++) {
                        PostImageBean postImageBean = postDetailBean.getPostImages().get(i);
                        String imgUrl = null;
                        if (postImageBean.getImageMid() != null && !"".equals(postImageBean.getImageMid())) {
                            imgUrl = postImageBean.getImageMid();
                        } else {
                            imgUrl = postImageBean.getImage();
                        }
                        imgUrls.add(imgUrl);
                    }

                    holder.discussImgGridAdapter.addItems(imgUrls);
                }
            } else {
                holder.mPicLayout.setVisibility(View.GONE);
                holder.picsLayout.setVisibility(View.GONE);
            }
        } else {
            // Title shows only when the topic is non-null and non-empty.
            if (!(null != postDetailBean.getTopic() && !"".equals(postDetailBean
                    .getTopic()))) {
                holder.title.setVisibility(View.GONE);
            } else {
                holder.title.setVisibility(View.VISIBLE);
                holder.title.setText(postDetailBean.getTopic());
            }
            holder.mContentTv.setMaxLines(1);
            holder.mHtmlTypeLayout.setVisibility(View.VISIBLE);
            holder.mPicLayout.setVisibility(View.GONE);
            holder.picsLayout.setVisibility(View.GONE);
            String imgUrl = postDetailBean.getCover();
            if (null != imgUrl && !"".equals(imgUrl)) {
                holder.mHtmlTypeLayout.setVisibility(View.VISIBLE);

                // Same URL-tag check as the single image path, applied to the cover view.
                if (!(null != holder.mHtmlBigPic.getTag(R.id.image_tag) && imgUrl.equals(holder.mHtmlBigPic
                        .getTag(R.id.image_tag)))) {
                    holder.mHtmlBigPic.setTag(R.id.image_tag, imgUrl);
                    holder.mHtmlBigPic.setImageResource(0);
                    holder.mHtmlBigPic.setBackgroundResource(R.mipmap.small_image_bg);
                }
                // Sizes the cover area and loads the cover image.
                holder.updateImgParams(imgUrl);

            } else {
                holder.mHtmlTypeLayout.setVisibility(View.GONE);

            }
        }


        StringBuilder infoString = new StringBuilder();
        if (ValueUnpackUtil.getInt(postDetailBean.getFollowCount()) == 0) {
            infoString.append(TimeUtil.getRelativeTimeText(postDetailBean.getReplytime()));
        } else {
            infoString.append(TimeUtil.getRelativeTimeText(postDetailBean.getReplytime()));
        }
        holder.time.setText(infoString.toString());
        holder.comments.setText(MathUtil.formatCount(postDetailBean.getFollowCount()));
        // The read count text is set only when the app-wide setting allows it.
        if (ObroNoContext.getInstance().isPostReadCountVisible()) {
            holder.mReadNumTv.setText(MathUtil.formatCount(postDetailBean.getReadCountFront()));
        }
        if (postDetailBean.getPostRefTags() != null && postDetailBean.getPostRefTags().size() > 0) {
            // Tag chips are rebuilt only when the post id differs from the id stored on the
            // layout, so rebinding the same post keeps the chips it already has.
            if (holder.tagsLayout.getTag() == null || !(postDetailBean.getId() + "").equals(holder
                            .tagsLayout.getTag())) {
                holder.tagsLayout.setTag(postDetailBean.getId() + "");
                holder.tagsLayout.removeAllViews();

                List<PostRefTagsBean> postTags = postDetailBean.getPostRefTags();
                PostRefTagsBean postRefTagsBean;
                boolean isLine;
                TextView tagsTv;
                View lineView;
                for (int i = 0; i < postTags.size(); i++) {
                    postRefTagsBean = postTags.get(i);
                    // Tags whose display value is not 1 get no chip.
                    if (postRefTagsBean.getDisplay() == 1) {
                        tagsTv = new TextView(mActivity);
                        tagsTv.setLayoutParams(params);
                        tagsTv.setGravity(Gravity.CENTER);
                        // Padding depends on the index in the full tag list: the first tag pads
                        // only on the right, the last only on the left, the others on both sides.
                        if (i == 0) {
                            tagsTv.setPadding(0, 0, padding, 0);
                        } else if (i == postTags.size() - 1) {
                            tagsTv.setPadding(padding, 0, 0, 0);
                        } else {
                            tagsTv.setPadding(padding, 0, padding, 0);
                        }
                        tagsTv.setSingleLine(true);
                        tagsTv.setText(postRefTagsBean.getPostTagName());
                        tagsTv.setTextSize(11);
                        tagsTv.setTextColor(mActivity.getResources().getColor(R.color.color_g2));
                        tagsTv.setOnClickListener(new TagOnClickListener(postRefTagsBean.getPostTagId()
                                , postRefTagsBean.getPostTagName()));
                        holder.tagsLayout.addView(tagsTv);

                        isLine = false;
                        // A separator follows a chip only if some later tag is also displayed. For
                        // display flags [1,1,0] this gives chip, line, chip, with no trailing
                        // line.
                        for (int j = i + 1; j < postTags.size(); j++) {
                            if (postTags.get(j).getDisplay() == 1) {
                                isLine = true;
                                break;
                            }
                        }
                        if (isLine) {
                            lineView = new View(mActivity);
                            lineView.setLayoutParams(lineParams);
                            lineView.setBackgroundColor(mActivity.getResources().getColor(R.color.color_98a3aa));
                            holder.tagsLayout.addView(lineView);
                        }
                    }
                }
            }
            holder.tagsLayout.setVisibility(View.VISIBLE);
        } else {
            holder.tagsLayout.setVisibility(View.GONE);
        }

        if (postDetailBean.getVoice() != null && !"".equals(postDetailBean.getVoice())) {
            holder.mVoiceBtn.setVisibility(View.VISIBLE);

            // A new listener is set on each bind, so it always captures the post currently shown
            // in the row.
            holder.mVoiceBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The trace enter and exit calls bracket the handler; any new path out of it
                    // should still reach the exit call.
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    if (NetworkUtil.isNetworkAvailable(mActivity)) {
                        // Clicking the post whose clip is current stops it; clicking any other
                        // post switches playback to that post's clip.
                        if (mVoiceString.equals(postDetailBean.getVoice())) {
                            voiceStop();
                        } else {
                            voiceStart(postDetailBean.getVoice());
                        }

                    } else {
                        mBaseToast.showShortRes(R.string.network_error);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

        } else {
            holder.mVoiceBtn.setVisibility(View.GONE);

        }
        //竞猜帖处理
        if (postDetailBean.getPostGuess() != null) {
            holder.mGuessTypeLayout.setVisibility(View.VISIBLE);
            holder.title.setVisibility(View.GONE);
        } else {
            holder.mGuessTypeLayout.setVisibility(View.GONE);
            if (postDetailBean.getDisplayType() != 0 && LocalTextUtil.isNotEmpty(postDetailBean.getTopic())) {
                holder.title.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

    /**
     * Creates the single player shared by all rows, once, from the constructor.
     */
    private void initVoiceAnim() {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
        }
    }

    @SuppressLint("NewApi")
    private void voiceStart(String voice) {
        // The URL is recorded before preparing so the click handler sees this clip as current at
        // once.
        mVoiceString = voice;
        try {
            // reset() brings the shared player back to its idle state so it can take a new data
            // source whatever it was doing before.
            mPlayer.reset();
            mPlayer.setDataSource(voice);
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Playback starts only if voiceStop has not cleared the current URL while
                    // preparation was pending.
                    if (!"".equals(mVoiceString)) {
                        mp.start();
                    }
                }
            });
            mPlayer.prepareAsync();

            // When the clip ends, voiceStop clears the current URL and refreshes the rows.
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    voiceStop();
                }
            });
            notifyDataSetChanged();
        } catch (IOException e) {
            ObroNoLog.error("voice", "播放失败");
        }
    }

    public void voiceStop() {
        if (mPlayer != null) {
            // stop() is called only while the player is playing; the current URL is cleared in
            // either case.
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            mVoiceString = "";
            notifyDataSetChanged();
        }
    }

    /**
     * Holds the bound views of one row plus per-row state: the image grid adapter and the last
     * cover ratio applied.
     */
    class ViewHolder {

        @BindView(R.id.time)
        TextView time;

        @BindView(R.id.comment_num_tv)
        TextView comments;

        @BindView(R.id.read_num_tv)
        TextView mReadNumTv;

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.content_tv)
        TextView mContentTv;

        @BindView(R.id.pics_layout)
        SquareGridView picsLayout;

        @BindView(R.id.tags_layout)
        LinearLayout tagsLayout;

        @BindView(R.id.html_type_layout)
        FrameLayout mHtmlTypeLayout;

        @BindView(R.id.html_big_pic)
        ImageView mHtmlBigPic;

        @BindView(R.id.pic_layout)
        ImageView mPicLayout;

        //语音
        @BindView(R.id.voice_btn)
        ImageView mVoiceBtn;

        //竞猜类型
        @BindView(R.id.guess_type_layout)
        RelativeLayout mGuessTypeLayout;

        @BindView(R.id.guess_time_tv)      //竞猜时间
        CountDownItemTextView mGuessTimeTv;

        /**
         * Cover ratio last applied to this row: 0 before any call, then 180 or 194; it lets
         * updateImgParams skip relayout when the ratio has not changed.
         */
        protected float mRatioFlag;

        DiscussFollowImgGridAdapter discussImgGridAdapter;


        ViewHolder(View view) {
            // The grid adapter is created before binding, and attached only after ButterKnife.bind
            // has set picsLayout.
            discussImgGridAdapter = new DiscussFollowImgGridAdapter(mActivity);
            ButterKnife.bind(this, view);
            picsLayout.setAdapter(discussImgGridAdapter);
        }

        private void updateImgParams(String url){
            // The "v22" check on the URL chooses between the two cover aspect ratios.
            boolean isV22 = IYourSuvUtil.containV22InUrl(url);

            // 比例未变化时无需重新设置高度
            boolean needSet = !((!isV22 && mRatioFlag == 180.0F)
                    || (isV22 && mRatioFlag == 194.0F));
            if(needSet){
                LinearLayout.LayoutParams theParm = (LinearLayout.LayoutParams) mHtmlTypeLayout.getLayoutParams();
                int screenWidth = ScreenUtil.getScreenWidth((Context) mActivity);
                float extraGap = mActivity.getResources().getDimension(R.dimen.gap_start_end);
                if(!isV22){
                    mRatioFlag = 180.0F;
                    // Height is the content width times 180/345. With a 1080px screen and a 30px
                    // gap: (1080 - 60) * 180 / 345 = 532.17, truncated to 532.
                    theParm.height = (int) ((screenWidth - (2.0F * extraGap)) * 180.0F / 345.0F);
                    url = PicPathUtil.genThumbUrlWxHMax(url, 750, 360);
                }else{
                    mRatioFlag = 194.0F;
                    // Same as above with 194/345. With 1080px and a 30px gap: 1020 * 194 / 345 =
                    // 573.6, truncated to 573; the thumbnail is requested at 690 by 388.
                    theParm.height = (int) ((screenWidth - (2.0F * extraGap)) * 194.0F / 345.0F);
                    url = PicPathUtil.genThumbUrlWxHMax(url, 690, 388);
                }
                mHtmlTypeLayout.setLayoutParams(theParm);

            }

            // The image is loaded on every call, whether or not the layout height was changed.
            GlideUtil.getInstance().loadImageSized(mActivity, url,
                    mHtmlBigPic, R.color.color_00000000);
        }

    }

    /**
     * Keeps a tag's id and name from bind time so that a click on its chip opens that tag through
     * Navigator.goDiscussPrefecture.
     */
    private class TagOnClickListener implements View.OnClickListener {
        private int mTagId;
        private String mTagName;

        TagOnClickListener(int tagId, String tagName) {
            mTagId = tagId;
            mTagName = tagName;
        }

        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            Navigator navigator = new Navigator();
            navigator.goDiscussPrefecture(mActivity, mTagId, mTagName);
            NBSEventTraceEngine.onClickEventExit();
        }
    }
}
