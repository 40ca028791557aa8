package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import androidx.fragment.app.FragmentActivity;
import android.text.Html;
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

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.Navigator;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.PostDetailBean;
import com.wellaren.iyoursuv.model.bean.PostImageBean;
import com.wellaren.iyoursuv.model.bean.PostRefTagsBean;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.ui.customview.flowlayout.FlowLayout;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.PicPathUtil;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;
import com.wellaren.library.image.GlideUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.log.ObroNoLog;
import com.wellaren.library.utils.math.MathUtil;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.ValueUnpackUtil;
import com.wellaren.library.view.UserShowView;
import com.wellaren.library.view.countdown.CountDownItemTextView;
import com.wellaren.library.view.gridview.SquareGridView;
import com.wellaren.library.view.toast.CommonToast;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DiscussAdapter extends CollectBaseAdapter<PostDetailBean> {
    private FragmentActivity mActivity;

    private int padding;
    private LinearLayout.LayoutParams lineParams;
    private LinearLayout.LayoutParams params;

    private String mVoiceString = "";
    private MediaPlayer mPlayer = null;
    private CommonToast mBaseToast;

    /**
     * Padding and divider sizes are converted from dp once here and shared by every tag view,
     * since getView creates tag views often.
     */
    public DiscussAdapter(FragmentActivity activity) {
        this.mActivity = activity;
        this.padding = ScreenUtil.dpToPx(mActivity, 6f);

        int lineMargin = ScreenUtil.dpToPx(mActivity, 3f);
        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lineParams = new LinearLayout.LayoutParams(ScreenUtil.dpToPx(mActivity, 0.5f),
                ViewGroup.LayoutParams.MATCH_PARENT);
        lineParams.bottomMargin = lineMargin;
        lineParams.topMargin = lineMargin;
        initVoiceAnim();
        mBaseToast = new CommonToast(mActivity);
    }

    /**
     * Clears the selection and then either selects every non-null item's id or leaves the
     * selection empty.
     */
    @Override
    public void updateChoseAllView(boolean isSelAllState) {
        mIdSeledList.clear();
        if (isSelAllState) {
            for (PostDetailBean bean : items) {
                if (bean != null) {
                    addIdToSeledList(bean.getId());
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View converView, ViewGroup parent) {
        ViewHolder holder = null;
        if (converView == null) {
            converView = LayoutInflater.from(mActivity).inflate(R.layout.discuss_list_item_new_layout,
                    null);
            holder = new ViewHolder(converView);
            converView.setTag(holder);
        } else {
            holder = (ViewHolder) converView.getTag();
        }
        // The image grid is disabled so that taps on it are not taken as grid item clicks.
        holder.picsLayout.setClickable(false);
        holder.picsLayout.setPressed(false);
        holder.picsLayout.setEnabled(false);

        final PostDetailBean postDetailBean = getItem(position);

        // User info
        StringBuilder sb = new StringBuilder();
        // A post with no replies is labeled as posted, and one with replies is labeled as replied,
        // both using the reply time.
        if (ValueUnpackUtil.getInt(postDetailBean.getFollowCount()) == 0) {
            sb.append(TimeUtil.getRelativeTimeText(postDetailBean.getReplytime())).append(" 发表");
        }else {
            sb.append(TimeUtil.getRelativeTimeText(postDetailBean.getReplytime())).append(" 回复");
        }
        holder.userShowView.setPortraitImg(mActivity,
                FilePathUtil.getIconWithServerPath( postDetailBean.getIcon()));
        holder.userShowView.setNicknameText(postDetailBean.getNickname());
        holder.userShowView.setExtraText(sb.toString());
        holder.userShowView.setCarText(postDetailBean.getCar_type());
        holder.userShowView.setWrapLvText(postDetailBean.getUserLevel() + "", postDetailBean.getUserLevel() > 0);
        holder.userShowView.setAchievementText(LocalTextUtil.isNotEmpty(postDetailBean.getTitle())
                ? postDetailBean.getTitle() : "");
        holder.userShowView.setOnViewClicksListener(new UserShowView.OnViewClicksListener() {
            @Override
            public void onPortraitClicked() {

            }
        });
        if (postDetailBean.getPostGuess() != null) {
            holder.content.setVisibility(View.GONE);
            holder.mFakeTopicTv.setVisibility(View.GONE);
            holder.mGuessTypeLayout.setVisibility(View.VISIBLE);
            holder.mGuessTipsTv.setText(postDetailBean.getTopic());
            holder.title.setVisibility(View.GONE);
            // While the guess has not been announced, a countdown to announcetime is shown; after
            // that, fixed text replaces it.
            if (postDetailBean.getPostGuess().getIsAnnounced() == 0) {
                holder.mGuessTimeTv.setTimes(postDetailBean.getPostGuess().getAnnouncetime());
            }else {
                holder.mGuessTimeTv.setText(R.string.guess_announced);
            }
        }else {
            holder.mFakeTopicTv.setVisibility(View.VISIBLE);
            holder.content.setVisibility(View.VISIBLE);
            if (postDetailBean.getTopic() != null && !postDetailBean.getTopic().equals("")) {
                holder.title.setVisibility(View.VISIBLE);
                holder.title.setText(postDetailBean.getTopic());
            } else {
                holder.title.setVisibility(View.GONE);
            }
            holder.mGuessTypeLayout.setVisibility(View.GONE);
        }

        // 话题
        String content = postDetailBean.getContent();
        if (LocalTextUtil.isNotEmpty(content)) {
            holder.content.setVisibility(View.VISIBLE);
            content = content.replace("\n", "<br>");
            // topicStr is final because the click listener reads it. The theme and body are
            // combined into one HTML string, with newlines already turned into <br> so that
            // Html.fromHtml keeps the line breaks.
            final String topicStr = LocalTextUtil.isNotEmpty(postDetailBean.getPostTheme())? postDetailBean.getPostTheme() : "";
            if(LocalTextUtil.isNotEmpty(postDetailBean.getPostTheme())){
                // When a theme is present, the content is assumed to embed it as "#theme#", and
                // only the text after the second '#' is kept.
                content = getContentFromContent(content);
            }

            String topicTvTmp = mActivity.getResources().getString(R.string.topic_content_topic,
                    topicStr);
            String contentTvTmp = mActivity.getResources().getString(R.string.topic_content,
                    content);
            holder.content.setText(Html.fromHtml(topicTvTmp + contentTvTmp));
            if (LocalTextUtil.isNotEmpty(topicStr)) {
                holder.mFakeTopicTv.setVisibility(View.VISIBLE);
                holder.mFakeTopicTv.setText(topicStr);
                holder.mFakeTopicTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only a positive theme id opens the topic square; otherwise the tap does
                        // nothing.
                        if (postDetailBean.getPostThemeId() > 0) {
                            PostThemeBean themeBean = new PostThemeBean();
                            themeBean.setTheme(topicStr);
                            themeBean.setId(postDetailBean.getPostThemeId());
                            new Navigator().goDisTopicSquareActivity(mActivity, themeBean);
                        }
                    }
                });
            } else {
                holder.mFakeTopicTv.setVisibility(View.GONE);
            }
        } else {
            holder.content.setVisibility(View.GONE);
            holder.mFakeTopicTv.setVisibility(View.GONE);
        }

        // The title is hidden here no matter what the guess branch above set; only the HTML
        // display branch below shows it again.
        holder.title.setVisibility(View.GONE);
        // Display within list or html
        if (postDetailBean.getDisplayType() == 0) {
            holder.content.setMaxLines(2);
            holder.mHtmlTypeLayout.setVisibility(View.GONE);
            if (postDetailBean.getPostImages() != null && postDetailBean.getPostImages().size() > 0) {
                if (postDetailBean.getPostImages().size() == 1) {
                    holder.picsLayout.setVisibility(View.GONE);
                    holder.mPicLayout.setVisibility(View.VISIBLE);
                    PostImageBean imgBean = postDetailBean.getPostImages().get(0);
                    String imgUrl = "";
                    // Prefers the mid-size image and falls back to the full image when the
                    // mid-size one is null or empty.
                    if (imgBean.getImageMid() != null && !"".equals(imgBean.getImageMid())) {
                        imgUrl = imgBean.getImageMid();
                    } else {
                        imgUrl = imgBean.getImage();
                    }
                    // reset src
                    if (imgUrl != null && (holder.mPicLayout.getTag(R.id.image_tag) == null ||
                            !imgUrl.equals(holder.mPicLayout.getTag(R.id.image_tag)))) {
                        holder.mPicLayout.setTag(R.id.image_tag, imgUrl);
                        holder.mPicLayout.setImageResource(0);
                        holder.mPicLayout.setBackgroundResource(R.mipmap.small_image_bg);
                    }
                    GlideUtil.getInstance().loadImageSized(mActivity, imgUrl,
                            holder.mPicLayout, R.color.color_00000000);
                } else {
                    holder.picsLayout.setVisibility(View.VISIBLE);
                    holder.mPicLayout.setVisibility(View.GONE);
                    // Two or more images go to the four-column grid; exactly one uses the larger
                    // single image view.
                    holder.picsLayout.setNumColumns(4);
                    ArrayList<String> imgUrls = new ArrayList<>();
                    for (int i = 0; i < postDetailBean.getPostImages().size(); i++) {
                        PostImageBean imgBean = postDetailBean.getPostImages().get(i);
                        if (imgBean.getImageMid() != null && !"".equals(imgBean.getImageMid())) {
                            imgUrls.add(imgBean.getImageMid());
                        } else {
                            imgUrls.add(imgBean.getImage());
                        }
                    }

                    holder.discussImgGridAdapter.addItems(imgUrls);
                }
            } else {
                holder.mPicLayout.setVisibility(View.GONE);
                holder.picsLayout.setVisibility(View.GONE);
            }
        } else {
            // Title
            if (postDetailBean.getTopic() != null && !"".equals(postDetailBean.getTopic())) {
                holder.title.setVisibility(View.VISIBLE);
                holder.title.setText(postDetailBean.getTopic());
            } else {
                holder.title.setVisibility(View.GONE);
            }
            holder.content.setMaxLines(1);
            holder.mHtmlTypeLayout.setVisibility(View.VISIBLE);
            holder.mPicLayout.setVisibility(View.GONE);
            holder.picsLayout.setVisibility(View.GONE);

            String bigImgUrl = postDetailBean.getCover();
            if (LocalTextUtil.isNotEmpty(bigImgUrl)) {
                holder.mHtmlTypeLayout.setVisibility(View.VISIBLE);
                // Same tag check as the single-image case, so a recycled holder never shows the
                // previous post's cover while the new one loads.
                if (holder.mHtmlBigPic.getTag(R.id.image_tag) == null ||
                        !bigImgUrl.equals(holder.mHtmlBigPic.getTag(R.id.image_tag))) {
                    holder.mHtmlBigPic.setTag(R.id.image_tag, bigImgUrl);
                    holder.mHtmlBigPic.setImageResource(0);
                    holder.mHtmlBigPic.setBackgroundResource(R.mipmap.small_image_bg);
                }
                holder.updateImgParams(bigImgUrl);
            } else {
                holder.mHtmlTypeLayout.setVisibility(View.GONE);
            }
        }
        // Video tip
        if (postDetailBean.getHasVideo() == 1) {
            holder.mVideoTipsIv.setVisibility(View.VISIBLE);
        }else {
            holder.mVideoTipsIv.setVisibility(View.GONE);
        }

        // getIsThemeTop
        if (postDetailBean.getIsThemeTop() == 1) {
            holder.topTagIcon.setVisibility(View.VISIBLE);
        } else {
            holder.topTagIcon.setVisibility(View.GONE);
        }

        if (postDetailBean.getIsFine() == 1) {
            holder.fineTagIcon.setVisibility(View.VISIBLE);
        } else {
            holder.fineTagIcon.setVisibility(View.GONE);
        }

        // 回复帖子数
        holder.comments.setText(MathUtil.formatCount(postDetailBean.getFollowCount()));
        // 阅读数
        holder.mReadNumTv.setText(MathUtil.formatCount(postDetailBean.getReadCountFront()));

        // flowlayout
        if (postDetailBean.getPostRefTags() != null && postDetailBean.getPostRefTags().size() > 0) {
            // Tag views are rebuilt only when this holder last showed a different post id, which
            // keeps scrolling from recreating the tag views for the same row.
            if (holder.tagsLayout.getTag() == null ||
                    !("" + postDetailBean.getId()).equals(holder.tagsLayout.getTag())) {
                holder.tagsLayout.setTag("" + postDetailBean.getId());
                holder.tagsLayout.removeAllViews();

                List<PostRefTagsBean> postRefTags = postDetailBean.getPostRefTags();
                for (int i = 0; i < postRefTags.size(); i++) {
                    PostRefTagsBean bean = postRefTags.get(i);
                    if (bean.getDisplay() == 1) {
                        TextView mTagView = new TextView(mActivity);
                        mTagView.setLayoutParams(params);
                        mTagView.setGravity(Gravity.CENTER);
                        // Padding is based on the index in the full list, including hidden tags,
                        // so if the first tag is hidden, the first visible one still gets padding
                        // on both sides.
                        if (i == 0) {
                            mTagView.setPadding(0, 0, padding, 0);
                        } else if (i == postRefTags.size() - 1) {
                            mTagView.setPadding(padding, 0, 0, 0);
                        } else {
                            mTagView.setPadding(padding, 0, padding, 0);
                        }
                        mTagView.setSingleLine(true);
                        mTagView.setText(bean.getPostTagName());
                        mTagView.setTextSize(11);
                        mTagView.setTextColor(mActivity.getResources().getColor(R.color.color_g2));
                        mTagView.setOnClickListener(new TagOnClickListener(bean.getPostTagId(), bean.getPostTagName()));

                        holder.tagsLayout.addView(mTagView);

                        // Adds a divider only if some later tag is also displayed, so there is no
                        // trailing line after the last visible tag.
                        for (int j = i + 1; j < postRefTags.size(); j++) {
                            if (postRefTags.get(j).getDisplay() == 1) {
                                View view = new View(mActivity);
                                view.setLayoutParams(lineParams);
                                view.setBackgroundColor(mActivity.getResources().getColor(R.color.color_98a3aa));
                                holder.tagsLayout.addView(view);
                                break;
                            }
                        }
                    }
                }
            }
            holder.tagsLayout.setVisibility(View.VISIBLE);
        } else {
            holder.tagsLayout.setVisibility(View.GONE);
        }

        // 声音
        if (postDetailBean.getVoice() != null && !"".equals(postDetailBean.getVoice())) {
            AnimationDrawable voiceAnimation = new AnimationDrawable();
            voiceAnimation.addFrame(mActivity.getResources().getDrawable(R.mipmap.btn_community_voice_0), 500);
            voiceAnimation.addFrame(mActivity.getResources().getDrawable(R.mipmap.btn_community_voice_1), 500);
            voiceAnimation.addFrame(mActivity.getResources().getDrawable(R.mipmap.btn_community_voice_2), 500);
            voiceAnimation.setOneShot(false);
            holder.mVoiceBtn.setVisibility(View.VISIBLE);
            holder.mVoiceBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetworkUtil.isNetworkAvailable(mActivity)) {
                        // Tapping the row that is already playing stops playback; tapping any
                        // other row switches the single shared player to that clip.
                        if (mVoiceString.equals(postDetailBean.getVoice())) {
                            voiceStop();
                        } else {
                            voiceStart(postDetailBean.getVoice());
                        }
                    } else {
                        mBaseToast.showShortRes(R.string.network_error);
                    }
                }
            });

            // A row shows the animated icon only when its voice URL equals the one now playing.
            // mVoiceString is "" when idle, so every row shows the static frame.
            if (!mVoiceString.equals(postDetailBean.getVoice())) {
                // 无声画面
                holder.mVoiceBtn.setImageResource(R.mipmap.btn_community_voice_1);
                voiceAnimation.stop();
            } else {
                // 有声画面
                holder.mVoiceBtn.setImageDrawable(voiceAnimation);
                voiceAnimation.stop();
                // The animation is built fresh for each bind, so it is stopped and then run again
                // from its first frame whenever the list refreshes.
                voiceAnimation.run();
            }
        } else {
            holder.mVoiceBtn.setVisibility(View.GONE);
        }

        // for is in del model
        if (mIsInDelMode) {
            // In delete mode the content slides right by 40dp to make room for the select icon.
            holder.mContentLayout.setTranslationX(mActivity.getResources().getDimension(R.dimen.dimen_40dp));
            holder.mSelectImg.setVisibility(View.VISIBLE);
        } else {
            holder.mContentLayout.setTranslationX(0);
            holder.mSelectImg.setVisibility(View.GONE);
        }

        // Selection clicks are wired only in delete mode. Otherwise the frame is only made
        // non-clickable, and any listener left from an earlier bind stays attached.
        if (holder.mSelectImg.getVisibility() == View.VISIBLE) {
            holder.mFrameLayout.setOnClickListener(new ChoseItemClick(holder.mSelectImg, postDetailBean.getId()));
        } else {
            holder.mFrameLayout.setClickable(false);
        }

        if (mIdSeledList.contains(postDetailBean.getId())) {
            holder.mSelectImg.setSelected(true);
        } else {
            holder.mSelectImg.setSelected(false);
        }
        // This repeats the guess-mode visibility after the content and display-type blocks have
        // run, because those blocks can make title and content visible again. The guess tips text
        // ends up as the post content, not the topic set earlier.
        if (postDetailBean.getPostGuess() != null) {
            holder.mGuessTypeLayout.setVisibility(View.VISIBLE);
            holder.title.setVisibility(View.GONE);
            holder.content.setVisibility(View.GONE);
            holder.mFakeTopicTv.setVisibility(View.GONE);
            holder.mGuessTipsTv.setText(postDetailBean.getContent());
        }
        return converView;
    }

    private void postIsAllSeledEvent() {
        boolean isAllSeled = true;
        // Uses a count comparison only, which assumes every selected id is still in mDatalist.
        if (mIdSeledList.size() < items.size()) {
            isAllSeled = false;
        }

        ObroNoEvent.CollectEvent collectEvent = new ObroNoEvent.CollectEvent();
        // Event type 1 is what the receiver of CollectEvent checks for the all-selected state.
        collectEvent.setEventType(1);
        collectEvent.setIsAllSeled(isAllSeled);
        EventBus.getDefault().post(collectEvent);
    }

    class ViewHolder {
        protected float mRatioFlag;

        @BindView(R.id.frame_layout)
        FrameLayout mFrameLayout;
        @BindView(R.id.select_img)
        ImageView mSelectImg;
        @BindView(R.id.content_layout)
        LinearLayout mContentLayout;
        @BindView(R.id.user_show_view)
        UserShowView userShowView;
        @BindView(R.id.comment_num_tv)
        TextView comments;
        @BindView(R.id.read_num_tv)
        TextView mReadNumTv;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content_tv)
        TextView content;
        @BindView(R.id.fake_topic_tv)
        TextView mFakeTopicTv; // 给“话题” 加一个点击处理
        @BindView(R.id.pics_layout)
        SquareGridView picsLayout;
        DiscussFollowImgGridAdapter discussImgGridAdapter;

        @BindView(R.id.tags_layout)
        FlowLayout tagsLayout;
        @BindView(R.id.voice_btn)
        ImageView mVoiceBtn;

        @BindView(R.id.html_type_layout)
        FrameLayout mHtmlTypeLayout;
        @BindView(R.id.html_big_pic)
        ImageView mHtmlBigPic;
        @BindView(R.id.pic_layout)
        ImageView mPicLayout;

        @BindView(R.id.video_tips_iv)
        ImageView mVideoTipsIv;

        @BindView(R.id.top_tag_icon)
        ImageView topTagIcon;
        @BindView(R.id.fine_tag_icon)
        ImageView fineTagIcon;

        @BindView(R.id.guess_type_layout)
        RelativeLayout mGuessTypeLayout;
        @BindView(R.id.guess_type_img)
        TextView mGuessTypeImg;
        @BindView(R.id.guess_time_tv)
        CountDownItemTextView mGuessTimeTv;
        @BindView(R.id.guess_tips_tv)
        TextView mGuessTipsTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

            discussImgGridAdapter = new DiscussFollowImgGridAdapter(mActivity);
            picsLayout.setAdapter(discussImgGridAdapter);
        }

        /**
         * Resizes the cover frame only when the chosen ratio differs from the one already applied,
         * so a reused row does not relayout for the same kind of URL. Width is screen width minus
         * a gap on each side; height is that width times 180/345, or 194/345 for URLs that pass
         * containV22InUrl. For example, a 1080 px screen with a 30 px gap gives (1080 - 60) * 180
         * / 345 = 532 px. The thumbnail request size changes with the same branch.
         */
        private void updateImgParams(String url) {
            boolean hasV22InUrl = IYourSuvUtil.containV22InUrl(url);
            // mRatioFlag remembers the height ratio already applied, so the layout is only resized on change
            boolean flag = !(
                    (!hasV22InUrl && mRatioFlag == 180.f) ||
                            (hasV22InUrl && mRatioFlag == 194.f));

            String loadUrl = url;
            // mRatioFlag starts at 0, so the first call on a new holder always sets the height.
            if (flag) {
                LinearLayout.LayoutParams mParams = (LinearLayout.LayoutParams) mHtmlTypeLayout.getLayoutParams();
                int mScreenWidth = ScreenUtil.getScreenWidth((Context) mActivity);
                float mGap = mActivity.getResources().getDimension(R.dimen.gap_start_end);
                int high = 0;
                if (!hasV22InUrl) {
                    mRatioFlag = 180.f;
                    high = (int) ((mScreenWidth - 2.f * mGap) * 180.f / 345.f);
                    loadUrl = PicPathUtil.genThumbUrlWxHMax(url, 750, 360);
                } else {
                    mRatioFlag = 194.f;
                    high = (int) ((mScreenWidth - 2.f * mGap) * 194.f / 345.f);
                    loadUrl = PicPathUtil.genThumbUrlWxHMax(url, 690, 388);
                }
                mParams.height = high;
                mHtmlTypeLayout.setLayoutParams(mParams);
            }
            GlideUtil.getInstance().loadImageSized(mActivity, loadUrl, mHtmlBigPic, R.color.color_00000000);

        }

    }

    private void initVoiceAnim() {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
        }
    }

    /**
     * There is one MediaPlayer for the whole adapter. reset() must come before setDataSource so
     * the player can be reused after an earlier clip, and notifyDataSetChanged redraws the rows so
     * only the chosen one animates.
     */
    private void voiceStart(final String voiceString) {
        mVoiceString = voiceString;
        try {
            mPlayer.reset();
            mPlayer.setDataSource(mVoiceString);
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Playback starts only if a stop did not clear mVoiceString while prepareAsync
                    // was still running.
                    if (!"".equals(mVoiceString)) {
                        mp.start();
                    }
                }
            });
            mPlayer.prepareAsync();
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    voiceStop();
                }
            });
            notifyDataSetChanged();
        } catch (IOException e) {
            // If setDataSource fails, mVoiceString keeps the new URL and the rows are not
            // refreshed.
            ObroNoLog.error("voice", "播放失败");
        }
    }

    /**
     * Clears mVoiceString even when nothing is playing, so all rows go back to the static icon.
     */
    public void voiceStop() {
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            mVoiceString = "";
            notifyDataSetChanged();
        }
    }

    /**
     * After release() the player cannot be used again, and mPlayer is not set to null.
     */
    public void voiceDestroy() {
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            mPlayer.release();
        }
    }

    public class TagOnClickListener implements View.OnClickListener {
        private int mTagId;
        private String mTagName;

        TagOnClickListener(int tagId, String tagName) {
            this.mTagId = tagId;
            this.mTagName = tagName;
        }

        @Override
        public void onClick(View v) {
            Navigator navigator = new Navigator();
            navigator.goDiscussPrefecture(mActivity, mTagId, mTagName);
        }
    }

    /**
     * Returns the third '#'-separated piece. For "#car#hello", split gives ["", "car", "hello"],
     * so the result is "hello". If there are fewer than three pieces, the content is returned
     * unchanged. Text after a third '#' is dropped.
     */
    private String getContentFromContent(String content) {
        String[] array = content.split("#");
        if (array.length >= 3 && array[2] != null) {
            return array[2];
        }
        return content;
    }

    private class ChoseItemClick implements View.OnClickListener {
        private ImageView mChoseItem;
        private int mPostId;

        public ChoseItemClick(ImageView choseimg, int id) {
            mChoseItem = choseimg;
            mPostId = id;
        }

        @Override
        public void onClick(View v) {
            // The new state is the inverse of what the icon currently shows. The list is then
            // redrawn and the all-selected state is reported.
            boolean isSel = mChoseItem.isSelected() ? false : true;
            if (isSel) {
                addIdToSeledList(mPostId);
            } else {
                removeIdFromSeledList(mPostId);
            }
            notifyDataSetChanged();

            postIsAllSeledEvent();
        }
    }

}
