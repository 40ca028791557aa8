/*
 * Feeds a ListView with discussion posts for one tag, mTagId. Posts whose type equals one literal
 * are drawn as a compact header row; every other post is drawn as a full card with author, text,
 * pictures or cover, tags, badges, counters, a voice button and a guess section. The edit methods
 * change mClist, or the tag entries inside its beans, and then call notifyDataSetChanged, so
 * getView redraws every row from the beans. The top and fine badges come from the tag entry whose
 * id equals mTagId, which links the edit methods to getView. One MediaPlayer is shared by all
 * rows. mVoiceString names the clip now playing, and each start or stop redraws the list so only
 * that row animates.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import androidx.fragment.app.FragmentActivity;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.Navigator;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DiscussPreAdapter extends BaseAdapter {

    private FragmentActivity mActivity;
    /**
     * The tag whose entries the edit methods change and getView reads for badges.
     * TagOnClickListener has its own field with this name.
     */
    private int mTagId;
    /**
     * updateList and addList copy elements into this list rather than keeping the caller's list.
     */
    private List<PostDetailBean> mClist = new ArrayList<>();
    /**
     * URL of the clip playing or being prepared, or empty when nothing plays. Each row compares
     * its post's voice with it to choose stop or start and to decide whether to animate.
     */
    private String mVoiceString = "";
    private MediaPlayer mPlayer = null;
    /**
     * Horizontal gap between tag labels, 6dp in pixels.
     */
    private int padding;
    /**
     * One instance shared by every tag TextView the adapter creates.
     */
    private LinearLayout.LayoutParams params;
    /**
     * Separator between tag labels: 1dp wide, full height, with 3dp top and bottom margins set in
     * the constructor.
     */
    private LinearLayout.LayoutParams lineParams;
    private boolean isShowFine = true;
    private boolean isShowTop = true;
    /**
     * getViewTypeCount returns 2, so ListView recycles header and card views apart and the holder
     * cast in getView matches.
     */
    private final int TYPE_COUNT = 2;
    private final int TYPE_ONE = 0;
    private final int TYPE_TWO = 1;
    /**
     * Set at the start of each getView call and read only within that call.
     */
    private int mCurrentType;

    private CommonToast mBaseToast; //统一 toast

    /**
     * Converts the dp sizes once and creates the shared MediaPlayer, so voiceStart can use mPlayer
     * without a null check.
     */
    public DiscussPreAdapter(FragmentActivity activity, int tagId) {
        mActivity = activity;
        mTagId = tagId;
        padding = ScreenUtil.dip2px(activity, 6);
        int dp3 = ScreenUtil.dip2px(activity, 3);
        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lineParams = new LinearLayout.LayoutParams(ScreenUtil.dip2px(mActivity, 1),
                ViewGroup.LayoutParams.MATCH_PARENT);
        lineParams.bottomMargin = dp3;
        lineParams.topMargin = dp3;
        initVoiceAnim();
        mBaseToast = new CommonToast(activity);
    }

    /**
     * Replaces all content. A null list empties the adapter and still redraws.
     */
    public void updateList(List<PostDetailBean> list) {
        mClist.clear();
        if (list != null) {
            mClist.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends to the end. A null list changes nothing and skips the redraw.
     */
    public void addList(List<PostDetailBean> list) {
        if (list != null) {
            mClist.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Removes the first element equal to bean by its equals method.
     */
    public void deleteOneItem(PostDetailBean bean) {
        if (bean != null) {
            mClist.remove(bean);
            notifyDataSetChanged();
        }
    }

    /**
     * Removes any equal element first, so the post is not listed twice after being inserted at
     * index 0. When a tag entry for mTagId exists, it gets isTop 1 and is moved to the end of the
     * tag list, and the post topic becomes str. Without a matching entry the topic stays
     * unchanged.
     */
    public void addOneTopItem(PostDetailBean bean, String str) {
        if (bean != null) {
            mClist.remove(bean);
            // A null tag list skips the tag update; the post still moves to the top.
            for (int i = 0; bean.getPostRefTags() != null && i < bean.getPostRefTags().size(); i++) {
                PostRefTagsBean postRefTagsBean = bean.getPostRefTags().get(i);
                if (postRefTagsBean.getPostTagId() == mTagId) {
                    bean.setTopic(str);
                    bean.getPostRefTags().remove(postRefTagsBean);
                    postRefTagsBean.setIsTop(1);
                    bean.getPostRefTags().add(postRefTagsBean);
                    // Stop at the first match: the entry now sits at the end of the list, and
                    // going on would reach it again.
                    break;
                }
            }
            mClist.add(0, bean);
            notifyDataSetChanged();
        }
    }

    /**
     * Sets isFine 1 on the entry for mTagId and moves that entry last. bean is changed in place
     * and not added to mClist, so the redraw shows the badge only if mClist holds this instance. A
     * null tag list skips the redraw.
     */
    public void addOneHotItem(PostDetailBean bean) {
        if (bean != null) {
            List<PostRefTagsBean> postRefTagsBeans = bean.getPostRefTags();
            if (postRefTagsBeans != null) {
                for (int i = 0; i < postRefTagsBeans.size(); i++) {
                    PostRefTagsBean postRefTagsBean = postRefTagsBeans.get(i);
                    if (postRefTagsBean.getPostTagId() == mTagId) {
                        bean.getPostRefTags().remove(postRefTagsBean);
                        postRefTagsBean.setIsFine(1);
                        bean.getPostRefTags().add(postRefTagsBean);
                        break;
                    }
                }
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Sets isFine 0 on the entry for mTagId and moves it last, as addOneHotItem does in reverse.
     * Here the redraw happens even when the tag list is null.
     */
    public void deleteOneHotItem(PostDetailBean bean) {
        if (bean != null) {
            for (int i = 0; bean.getPostRefTags() != null && i < bean.getPostRefTags().size(); i++) {
                PostRefTagsBean postRefTagsBean = bean.getPostRefTags().get(i);
                if (postRefTagsBean.getPostTagId() == mTagId) {
                    bean.getPostRefTags().remove(postRefTagsBean);
                    postRefTagsBean.setIsFine(0);
                    bean.getPostRefTags().add(postRefTagsBean);
                    break;
                }
            }
            notifyDataSetChanged();
        }
    }

    public void setType(boolean isShowFine) {
        this.isShowFine = isShowFine;
    }

    /**
     * When false, getView hides the top badge whatever isTop says.
     */
    public void setTopType(boolean isShowTop) {
        this.isShowTop = isShowTop;
    }

    @Override
    public int getCount() {
        return mClist == null ? 0 : mClist.size();
    }

    @Override
    public Object getItem(int position) {
        return mClist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list is edited.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Only a post type exactly equal to this literal gets the header layout. A null type gives
        // the card layout.
        PostDetailBean bean = mClist.get(position);
        return (bean.getPostType() != null && bean.getPostType().equals("公告"))
                ? TYPE_ONE : TYPE_TWO;
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_COUNT;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        mCurrentType = getItemViewType(i);
        final PostDetailBean postDetailBean = (PostDetailBean) getItem(i);
        if (mCurrentType == TYPE_ONE) {
            TopViewHolder topViewHolder;
            // A null view means there is nothing to recycle: inflate and keep the holder in the
            // view tag. Otherwise reuse the stored holder, which is of the right class because
            // recycling is per view type.
            if (view == null) {
                view = LayoutInflater.from(mActivity).inflate(R.layout.discuss_list_header_layout,
                        null);
                topViewHolder = new TopViewHolder(view);
                view.setTag(topViewHolder);
            } else {
                topViewHolder = (TopViewHolder) view.getTag();
            }
            topViewHolder.discussTitle.setText(postDetailBean.getTopic());
            // A null or empty type shows a fixed label; any other type shows the type text itself.
            if (postDetailBean.getPostType() == null || "".equals(postDetailBean.getPostType())) {
                topViewHolder.discussType.setText("置顶");
            } else {
                topViewHolder.discussType.setText(postDetailBean.getPostType());
            }
        } else if (mCurrentType == TYPE_TWO) {
            ViewHolder viewHolder;
            if (view == null) {
                view = LayoutInflater.from(mActivity).inflate(R.layout.discuss_list_item_new_layout,
                        null);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            // The picture grid is made non-clickable and disabled so it neither takes presses nor
            // shows a pressed state.
            viewHolder.picsLayout.setClickable(false);
            viewHolder.picsLayout.setPressed(false);
            viewHolder.picsLayout.setEnabled(false);
            String nickname = postDetailBean.getNickname();
            StringBuilder subTitle = new StringBuilder();
            // followCount, the same count the comment counter shows, selects the suffix: 0 gives
            // the first, any other value the second. Both use the relative reply time.
            if (ValueUnpackUtil.unpackInt(postDetailBean.getFollowCount()) == 0) {
                subTitle.append(TimeUtil.getRelativeTimeText(postDetailBean.getReplytime()))
                        .append(" 发布");
            } else {
                subTitle.append(TimeUtil.getRelativeTimeText(postDetailBean.getReplytime()))
                        .append(" 回复");
            }
            viewHolder.userShowView.setPortraitImg(mActivity,
                    FilePathUtil.getIconWithServerPath(postDetailBean.getIcon()));
            viewHolder.userShowView.setNicknameText(nickname);
            viewHolder.userShowView.setExtraText(subTitle.toString());
            viewHolder.userShowView.setCarText(postDetailBean.getCar_type());
            // The level text is always set; the flag tells the view whether the level is above
            // zero.
            viewHolder.userShowView.setWrapLvText("" + postDetailBean.getUserLevel(),
                    postDetailBean.getUserLevel() > 0);
            viewHolder.userShowView.setAchievementText(LocalTextUtil.isNotEmpty(postDetailBean.getTitle())
                    ? postDetailBean.getTitle() : "");
            viewHolder.userShowView.setOnViewClicksListener(new UserShowView.OnViewClicksListener() {
                @Override
                public void onPortraitClicked() {
                }
            });

            // Guess post: content, topic label and title are hidden and the guess section is shown
            // with the topic as its tips text.
            if(postDetailBean.getPostGuess() != null){
                viewHolder.content.setVisibility(View.GONE);
                viewHolder.mFakeTopicTv.setVisibility(View.GONE);
                viewHolder.mGuessTypeLayout.setVisibility(View.VISIBLE);
                viewHolder.mGuessTipsTv.setText(postDetailBean.getTopic());
                viewHolder.title.setVisibility(View.GONE);
                // isAnnounced 0 starts a countdown to the announce time; any other value shows the
                // announced string instead.
                if(postDetailBean.getPostGuess().getIsAnnounced() == 0){
                    viewHolder.mGuessTimeTv.setTimes(postDetailBean.getPostGuess().getAnnouncetime());
                }else{
                    viewHolder.mGuessTimeTv.setText(R.string.guess_announced);
                }
            }else{

                viewHolder.mFakeTopicTv.setVisibility(View.VISIBLE);
                viewHolder.content.setVisibility(View.VISIBLE);
                // Title only for a non-empty topic, and the guess section is hidden for ordinary
                // posts.
                if (postDetailBean.getTopic() != null && !postDetailBean.getTopic().equals("")) {
                    viewHolder.title.setVisibility(View.VISIBLE);
                    viewHolder.title.setText(postDetailBean.getTopic());
                } else {
                    viewHolder.title.setVisibility(View.GONE);
                }
                viewHolder.mGuessTypeLayout.setVisibility(View.GONE);
            }
            String content = postDetailBean.getContent();
            // Runs for guess posts too, so it may show content and the topic label again. The
            // guess block at the end hides them once more.
            if (LocalTextUtil.isNotEmpty(content)) {
                viewHolder.content.setVisibility(View.VISIBLE);
                // HTML treats a plain newline as a space, so each newline becomes <br> to keep
                // line breaks after Html.fromHtml.
                content = content.replace("\n", "<br>");
                String topic = LocalTextUtil.isNotEmpty(postDetailBean.getPostTheme())
                        ? postDetailBean.getPostTheme() : "";
                // With a theme, the leading theme part is cut off by getContentFromContent. With
                // no theme the content is shown whole and the topic argument below is empty.
                if (LocalTextUtil.isNotEmpty(postDetailBean.getPostTheme())) {
                    content = getContentFromContent(content);
                }
                String topicContent = mActivity.getResources()
                        .getString(R.string.topic_content_topic, topic);
                String contentStr = mActivity.getResources().getString(R.string.topic_content,
                        content);
                // A color string that Color.parseColor rejects throws, is caught, and leaves the
                // text color as it was.
                if (LocalTextUtil.isNotEmpty(postDetailBean.getPostThemeColor())) {
                    try {
                        viewHolder.content.setTextColor(Color.parseColor(postDetailBean
                                .getPostThemeColor().trim()));
                    } catch (Exception e) {
                    }
                }
                viewHolder.content.setText(Html.fromHtml(topicContent + contentStr));

                if (LocalTextUtil.isNotEmpty(topic)) {
                    viewHolder.mFakeTopicTv.setVisibility(View.VISIBLE);
                    viewHolder.mFakeTopicTv.setText(topic);
                    final String finalTopic = topic;
                    viewHolder.mFakeTopicTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            // Navigates only for a positive theme id; with 0 or less the label
                            // shows but the click does nothing.
                            if (postDetailBean.getPostThemeId() > 0) {
                                PostThemeBean themeBean = new PostThemeBean();
                                themeBean.setTheme(finalTopic);
                                themeBean.setId(postDetailBean.getPostThemeId());
                                new Navigator().goDisTopicSquareActivity(mActivity, themeBean);
                            }
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                } else {
                    viewHolder.mFakeTopicTv.setVisibility(View.GONE);
                }

            } else {
                // With no content, both the content text and the topic label are hidden.
                viewHolder.content.setVisibility(View.GONE);
                viewHolder.mFakeTopicTv.setVisibility(View.GONE);
            }
            // From here the title stays hidden unless the cover-card branch below shows it again.
            viewHolder.title.setVisibility(View.GONE);

            // displayType 0 gives a normal card with up to two lines of content and one picture or
            // a grid. Any other value gives a cover card with title, one line of content and a
            // large cover picture.
            if (postDetailBean.getDisplayType() == 0) {
                viewHolder.content.setMaxLines(2);
                viewHolder.mHtmlTypeLayout.setVisibility(View.GONE);
                if (postDetailBean.getPostImages() != null
                        && postDetailBean.getPostImages().size() > 0) {
                    if (postDetailBean.getPostImages().size() == 1) {
                        viewHolder.picsLayout.setVisibility(View.GONE);
                        viewHolder.mPicLayout.setVisibility(View.VISIBLE);
                        PostImageBean postImage = postDetailBean.getPostImages().get(0);

                        String imageUrl;
                        // The mid-size image is preferred; the full image URL is the fallback when
                        // the mid-size one is null or empty.
                        if (postImage.getImageMid() != null && !"".equals(
                                postImage.getImageMid())) {
                            imageUrl = postImage.getImageMid();
                        } else {
                            imageUrl = postImage.getImage();
                        }
                        // The last URL is kept on the view under R.id.image_tag. Only when the new
                        // URL differs is the old bitmap cleared and the placeholder shown, so
                        // rebinding the same row does not flash. Glide is still asked to load on
                        // every bind.
                        if (imageUrl != null && (viewHolder.mPicLayout.getTag(R.id.image_tag)
                                == null || (!imageUrl.equals(viewHolder.mPicLayout.getTag(
                                R.id.image_tag))))) {
                            viewHolder.mPicLayout.setTag(R.id.image_tag, imageUrl);
                            viewHolder.mPicLayout.setImageResource(0);
                            viewHolder.mPicLayout.setBackgroundResource(R.mipmap.small_image_bg);
                        }

                        GlideUtil.getInstance().loadImageSized(mActivity, imageUrl,
                                viewHolder.mPicLayout, R.color.color_00000000);
                    } else {
                        viewHolder.picsLayout.setVisibility(View.VISIBLE);
                        viewHolder.mPicLayout.setVisibility(View.GONE);
                        // Four columns. The holder's own grid adapter receives the URL list, built
                        // with the same mid-size-first rule for each image.
                        viewHolder.picsLayout.setNumColumns(4);

                        ArrayList<String> list = new ArrayList<>();
                        for (int j = 0; j < postDetailBean.getPostImages().size(); j++) {
                            PostImageBean postImageBean = postDetailBean.getPostImages().get(j);
                            if (postImageBean.getImageMid() != null && !"".equals(
                                    postImageBean.getImageMid())) {
                                list.add(postImageBean.getImageMid());
                            } else {
                                list.add(postImageBean.getImage());
                            }

                        }

                        viewHolder.discussImgGridAdapter.addItems(list);
                    }
                } else {
                    viewHolder.mPicLayout.setVisibility(View.GONE);
                    viewHolder.picsLayout.setVisibility(View.GONE);
                }
            } else {

                // In the cover card the title returns when the topic is non-empty.
                if (postDetailBean.getTopic() != null && !"".equals(postDetailBean.getTopic())) {
                    viewHolder.title.setVisibility(View.VISIBLE);
                    viewHolder.title.setText(postDetailBean.getTopic());
                } else {
                    viewHolder.title.setVisibility(View.GONE);
                }
                viewHolder.content.setMaxLines(1);
                viewHolder.mHtmlTypeLayout.setVisibility(View.VISIBLE);
                viewHolder.mPicLayout.setVisibility(View.GONE);
                viewHolder.picsLayout.setVisibility(View.GONE);
                String cover = postDetailBean.getCover();
                if (LocalTextUtil.isNotEmpty(cover)) {

                    viewHolder.mHtmlTypeLayout.setVisibility(View.VISIBLE);

                    // Same URL-tag check as for the single picture, here keyed on the cover URL.
                    if (viewHolder.mHtmlBigPic.getTag(R.id.image_tag) == null || (!cover.equals(
                            viewHolder.mHtmlBigPic.getTag(R.id.image_tag)))) {
                        viewHolder.mHtmlBigPic.setTag(R.id.image_tag, cover);
                        viewHolder.mHtmlBigPic.setImageResource(0);
                        viewHolder.mHtmlBigPic.setBackgroundResource(R.mipmap.small_image_bg);
                    }

                    // Sizes the cover frame and starts the cover load.
                    viewHolder.updateImgParams(cover);

                } else {
                    viewHolder.mHtmlTypeLayout.setVisibility(View.GONE);
                }

            }

            // The video badge shows only when hasVideo is exactly 1.
            if (postDetailBean.getHasVideo() == 1) {
                viewHolder.mVideoTipsIv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mVideoTipsIv.setVisibility(View.GONE);
            }

            List<PostRefTagsBean> postRefTagsBeans = postDetailBean.getPostRefTags();
            // Hidden first, then shown if any non-null tag entry for mTagId has isFine 1, so a
            // recycled row never keeps an earlier post's badge.
            viewHolder.fineTagIcon.setVisibility(View.GONE);
            if (postRefTagsBeans != null) {
                for (int j = 0; j < postRefTagsBeans.size(); j++) {
                    PostRefTagsBean postRefTagsBean = postRefTagsBeans.get(j);
                    if (postRefTagsBean != null) {
                        if (postRefTagsBean.getPostTagId() == mTagId && postRefTagsBean.getIsFine()
                                == 1) {
                            viewHolder.fineTagIcon.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                }
            }
            // Same scan for isTop, run only while isShowTop is true.
            viewHolder.topTagIcon.setVisibility(View.GONE);
            if (isShowTop && postRefTagsBeans != null) {
                for (int k = 0; k < postRefTagsBeans.size(); k++) {
                    PostRefTagsBean postRefTagsBean = postRefTagsBeans.get(k);
                    if (postRefTagsBean != null) {
                        if (postRefTagsBean.getPostTagId() == mTagId && postRefTagsBean.getIsTop()
                                == 1) {
                            viewHolder.topTagIcon.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                }
            }

            viewHolder.comments.setText(MathUtil.formatCount(postDetailBean.getFollowCount()));
            viewHolder.mReadNumTv.setText(MathUtil.formatCount(postDetailBean.getReadCountFront()));
            if (postDetailBean.getPostRefTags() != null
                    && postDetailBean.getPostRefTags().size() > 0) {
                // Tag views are rebuilt only when the post id differs from the id string stored in
                // the layout tag. Rebinding the same post keeps the tag views already there, even
                // if its tag entries have changed since.
                if (viewHolder.tagsLayout.getTag() == null || (!("" + postDetailBean.getId())
                        .equals(viewHolder.tagsLayout.getTag()))) {
                    viewHolder.tagsLayout.setTag("" + postDetailBean.getId());

                    viewHolder.tagsLayout.removeAllViews();

                    List<PostRefTagsBean> postRefTagsBeans1 = postDetailBean.getPostRefTags();
                    for (int j = 0; j < postRefTagsBeans1.size(); j++) {
                        PostRefTagsBean postRefTagsBean = postRefTagsBeans1.get(j);
                        // Only entries with display 1 become labels.
                        if (postRefTagsBean.getDisplay() == 1) {
                            TextView tag = new TextView(mActivity);
                            tag.setLayoutParams(params);
                            tag.setGravity(Gravity.CENTER);
                            // Padding follows the index in the full list, not among shown tags.
                            // Index 0 gets right padding only, the last index left padding only,
                            // and the rest both sides. For [shown, hidden, shown], the two labels
                            // each keep padding on the side facing the separator.
                            if (j == 0) {
                                tag.setPadding(0, 0, padding, 0);
                            } else if (j == postRefTagsBeans1.size() - 1) {
                                tag.setPadding(padding, 0, 0, 0);
                            } else {
                                tag.setPadding(padding, 0, padding, 0);
                            }

                            tag.setSingleLine(true);
                            tag.setText(postRefTagsBean.getPostTagName());
                            tag.setTextSize(11);
                            tag.setTextColor(mActivity.getResources().getColor(R.color.color_g2));
                            TagOnClickListener tagOnClickListener = new TagOnClickListener(
                                    postRefTagsBean.getPostTagId(), postRefTagsBean.getPostTagName());
                            tag.setOnClickListener(tagOnClickListener);
                            viewHolder.tagsLayout.addView(tag);
                            // A separator follows a label only when some later entry is also
                            // shown, so none trails the last shown label.
                            for (int k = j + 1; k < postRefTagsBeans1.size(); k++) {
                                if (postRefTagsBeans1.get(k).getDisplay() == 1) {
                                    View line = new View(mActivity);
                                    line.setLayoutParams(lineParams);
                                    line.setBackgroundColor(
                                            mActivity.getResources().getColor(R.color.color_98a3aa));
                                    viewHolder.tagsLayout.addView(line);
                                    break;
                                }

                            }
                        }

                    }
                }

                viewHolder.tagsLayout.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tagsLayout.setVisibility(View.GONE);
            }
            if (postDetailBean.getVoice() != null && !"".equals(postDetailBean.getVoice())) {
                // A fresh looping animation of three frames at 500ms each is built on every bind
                // of a post with a voice clip.
                final AnimationDrawable frameAnim = new AnimationDrawable();
                frameAnim.addFrame(
                        mActivity.getResources().getDrawable(R.mipmap.btn_community_voice_0), 500);

                frameAnim.addFrame(
                        mActivity.getResources().getDrawable(R.mipmap.btn_community_voice_1), 500);

                frameAnim.addFrame(
                        mActivity.getResources().getDrawable(R.mipmap.btn_community_voice_2), 500);

                frameAnim.setOneShot(false);
                viewHolder.mVoiceBtn.setVisibility(View.VISIBLE);
                viewHolder.mVoiceBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        // With no network a toast is shown. Otherwise tapping the row whose clip
                        // is playing stops it, and tapping any other row replaces the current
                        // clip.
                        if (NetworkUtil.isNetworkAvailable(mActivity)) {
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

                // A row that is not playing shows a still frame. The playing row gets the
                // animation, restarted by stop then run on each redraw.
                if (!mVoiceString.equals(postDetailBean.getVoice())) {
                    viewHolder.mVoiceBtn.setImageResource(R.mipmap.btn_community_voice_1);
                    frameAnim.stop();
                } else {
                    viewHolder.mVoiceBtn.setImageDrawable(frameAnim);
                    frameAnim.stop();
                    frameAnim.run();
                }
            } else {
                viewHolder.mVoiceBtn.setVisibility(View.GONE);
            }

            // Runs last, after the content block may have shown content and the topic label again.
            // A guess row therefore ends with them hidden, and the tips text set to the content,
            // replacing the topic set earlier.
            if (postDetailBean.getPostGuess() != null) {

                viewHolder.mGuessTypeLayout.setVisibility(View.VISIBLE);
                viewHolder.title.setVisibility(View.GONE);
                viewHolder.content.setVisibility(View.GONE);
                viewHolder.mFakeTopicTv.setVisibility(View.GONE);
                viewHolder.mGuessTipsTv.setText(postDetailBean.getContent());
            }

        }
        return view;
    }

    /**
     * Creates the shared player once. voiceStop and voiceDestroy still check for null.
     */
    private void initVoiceAnim() {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
        }
    }

    //开始播放语音
    private void voiceStart(String string) {
        // mVoiceString is set before preparing, so the redraw below already animates this row, and
        // tapping it during preparation calls voiceStop.
        mVoiceString = string;
        try {
            mPlayer.reset();
            mPlayer.setDataSource(mVoiceString);
            // Playback starts only while mVoiceString is non-empty. A voiceStop before preparation
            // finishes clears it, so the clip is not started.
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    if (!"".equals(mVoiceString)) {
                        mediaPlayer.start();
                    }
                }
            });

            // Preparation runs asynchronously and onPrepared fires later. The completion listener
            // set after this call is in place before any playback can end.
            mPlayer.prepareAsync();

            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // Clears mVoiceString and redraws, so the row stops animating when the clip
                    // ends.
                    voiceStop();
                }
            });

            notifyDataSetChanged();
        } catch (IOException e) {
            // A failed setDataSource is only logged.
            ObroNoLog.error("voice", "播放失败");
        }

    }

    //停止播放语音
    public void voiceStop() {
        // Stops only if playing, but always clears mVoiceString and redraws. Clearing it also
        // cancels a start still waiting in onPrepared.
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            mVoiceString = "";
            notifyDataSetChanged();
        }
    }

    //销毁，释放资源
    public void voiceDestroy() {
        // Releases the player, so this belongs after the last playback call; mPlayer is not reset
        // to null.
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            mPlayer.release();
        }
    }

    /**
     * Inner, not static, because its constructor and updateImgParams use the adapter's mActivity.
     * One exists per inflated card view and is kept in the view tag.
     */
    class ViewHolder {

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
        TextView mFakeTopicTv;
        @BindView(R.id.pics_layout)
        SquareGridView picsLayout;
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

        /**
         * The ratio numerator, 180 or 194 over 345, that the cover frame height was last set for.
         * It starts at 0, which forces a resize on the first cover bind.
         */
        protected float mRatioFlag;

        /**
         * Created with the holder and attached to its grid once; later binds pass it new URL
         * lists.
         */
        DiscussFollowImgGridAdapter discussImgGridAdapter;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

            discussImgGridAdapter = new DiscussFollowImgGridAdapter(mActivity);

            picsLayout.setAdapter(discussImgGridAdapter);
        }

        /**
         * Sizes the cover frame to screen width minus both side gaps, times 180/345 when
         * containV22InUrl is false or 194/345 when it is true, then loads the cover with Glide.
         * The layout params are changed only when the ratio differs from mRatioFlag, which avoids
         * a relayout on rebinds of the same kind.
         */
        private void updateImgParams(String cover) {

            boolean contain = IYourSuvUtil.containV22InUrl(cover);

            boolean isCustom = true;

            // the layout already has the ratio for this kind of url
            if ((!contain && mRatioFlag == 180) || (contain && mRatioFlag == 194)) {

                isCustom = false;

            }

            if (isCustom) {
                LinearLayout.LayoutParams layoutParams =
                        (LinearLayout.LayoutParams) mHtmlTypeLayout.getLayoutParams();
                int screenWidth = ScreenUtil.getScreenWidth((Context) mActivity);
                float leftRightMargin = mActivity.getResources().getDimension(
                        R.dimen.gap_start_end);
                if (!contain) {
                    mRatioFlag = 180;
                    // For example, a 1080px screen with a 45px gap gives (1080 - 90) * 180 / 345 =
                    // 516px, and 556px with 194. The cast truncates.
                    layoutParams.height = (int) (((screenWidth - leftRightMargin * 2) * mRatioFlag)
                            / 345);
                    // Thumbnail URL capped at 750x360 for the 180 ratio; the other branch uses
                    // 690x388.
                    cover = PicPathUtil.genThumbUrlWxHMax(cover, 750, 360);
                } else {
                    mRatioFlag = 194;
                    layoutParams.height = (int) (((screenWidth - leftRightMargin * 2) * mRatioFlag)
                            / 345);

                    cover = PicPathUtil.genThumbUrlWxHMax(cover, 690, 388);
                }
                mHtmlTypeLayout.setLayoutParams(layoutParams);
            }

            GlideUtil.getInstance().loadImageSized(mActivity, cover, mHtmlBigPic,
                    R.color.color_00000000);
        }

    }

    /**
     * Static because it holds only the two header TextViews and needs nothing from the adapter.
     */
    static class TopViewHolder {

        @BindView(R.id.discuss_type)
        TextView discussType;
        @BindView(R.id.discuss_title)
        TextView discussTitle;

        TopViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Opens the page of the tapped tag, using that tag's own id and name.
     */
    class TagOnClickListener implements View.OnClickListener {

        private int mTagId;
        private String mTagName;

        TagOnClickListener(int tagId, String tagName) {
            mTagId = tagId;
            mTagName = tagName;
        }

        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            new Navigator().goDiscussPrefecture(mActivity, mTagId, mTagName);
            NBSEventTraceEngine.onClickEventExit();
        }
    }

    /**
     * Returns the third '#'-separated piece: '#Trip#Went north' gives 'Went north'. Text with
     * fewer than three pieces comes back whole, and so does '#Trip#', because split drops trailing
     * empty pieces. Any '#' in the body cuts it: '#T#a#b' gives 'a'.
     */
    private String getContentFromContent(String pContent) {
        String[] strings = pContent.split("#");
        if (strings.length >= 3 && strings[2] != null) {
            return strings[2];
        }
        return pContent;
    }
}
