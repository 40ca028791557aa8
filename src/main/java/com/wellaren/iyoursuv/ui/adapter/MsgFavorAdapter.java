/*
 * Backs a list of like notifications, turning each MsgFavorBean into one of six row layouts chosen
 * from its origin type and whether the liked origin is still shown. getView inflates or reuses a
 * row and keeps its holder in the view tag. It then runs bindViewHolder for the shared header
 * (liker portrait, nickname, identity mark, action text, time, unread marker) and one
 * type-specific bind method for the body. Clicks go out through the OnClicksListener given at
 * construction, which may be null. setUnreadPosition chooses which row shows the unread marker on
 * its next getView.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.MsgFavorBean;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ViewUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.NicknameView;
import com.wellaren.library.view.PortraitView;
import com.wellaren.library.view.gridview.SquareGridView;

import java.util.List;

/**
 * getItem and getGlide are not declared here and come from the base adapter.
 */
public class MsgFavorAdapter extends IYourSuvBaseAdapter<MsgFavorBean> {
    /**
     * The row at position unreadPosition - 1 shows the unread marker; the default 0 matches no row
     * because positions start at 0.
     */
    public int unreadPosition;
    /**
     * Used to inflate rows, read colors and drawables, build the image grid adapter and open user
     * pages.
     */
    public FragmentActivity activity;
    /**
     * May be null; every click handler checks it before calling.
     */
    public OnClicksListener listener;


    public MsgFavorAdapter(FragmentActivity activity, OnClicksListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Maps a bean to a row type in 0..5, matching getViewTypeCount. Origin 3 gives 0 (news), 2
     * gives 1 (post), 1 gives 2 (score) and 7 gives 5 (answer). A null bean or a hidden origin of
     * type 1, 2 or 3 gives 4. Every other origin type, such as 4, 5 or 6, gives 3 (comment).
     */
    @Override
    public int getItemViewType(int position) {
        MsgFavorBean bean = getItem(position);
        // A missing item still gets a row, the deleted layout, whose bind methods then stop early
        // at their null checks.
        if (bean == null) {
            return 4;
        }
        int originType = bean.getOriginType();
        // A liked review, post or article whose origin is no longer shown uses the deleted layout
        if ((originType == 1 || originType == 2 || originType == 3) && !bean.isOriginDisplay()) {
            return 4;
        }
        switch (originType) {
            case 1:
                return 2;
            case 2:
                return 1;
            case 3:
                return 0;
            case 7:
                return 5;
            default:
                return 3;
        }
    }

    /**
     * Must cover every value getItemViewType returns (0 to 5) so the list keeps one recycle pool
     * per layout and hands recycled rows back only to positions of the same type.
     */
    @Override
    public int getViewTypeCount() {
        return 6;
    }

    /**
     * Works in three steps: pick the type, obtain a holder, then bind the shared header and the
     * type's body. The holder is either new, with the holder stored as the row's tag, or taken
     * from the recycled row's tag and cast to that type's holder class. The cast relies on the
     * list passing convertView only for a position of the same view type.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View resultView = null;
        NewsVH newsVH = null;
        PostVH postVH = null;
        ScoreVH scoreVH = null;
        CommentVH commentVH = null;
        DeleteVH deleteVH = null;
        QAVH qaVH = null;

        int itemViewType = getItemViewType(position);

        if (convertView == null) {
            if (itemViewType == 0) {
                resultView = View.inflate(activity, R.layout.news_msg_favor_adapter, null);
                newsVH = new NewsVH(resultView);
                // The tag is how a recycled row gives back its holder in the branch below.
                resultView.setTag(newsVH);
            } else if (itemViewType == 1) {
                resultView = View.inflate(activity, R.layout.post_msg_favor_adapter, null);
                postVH = new PostVH(resultView);
                resultView.setTag(postVH);
            } else if (itemViewType == 2) {
                resultView = View.inflate(activity, R.layout.score_msg_favor_adapter, null);
                scoreVH = new ScoreVH(resultView);
                resultView.setTag(scoreVH);
            } else if (itemViewType == 3) {
                resultView = View.inflate(activity, R.layout.comment_msg_favor_adapter, null);
                commentVH = new CommentVH(resultView);
                resultView.setTag(commentVH);
            } else if (itemViewType == 4) {
                resultView = View.inflate(activity, R.layout.delete_msg_favor_adapter, null);
                deleteVH = new DeleteVH(resultView);
                resultView.setTag(deleteVH);
            } else if (itemViewType == 5) {
                resultView = View.inflate(activity, R.layout.qa_answer_msg_favor_adapter, null);
                qaVH = new QAVH(resultView);
                resultView.setTag(qaVH);
            }
        } else {
            resultView = convertView;
            if (itemViewType == 0) {
                newsVH = (NewsVH) resultView.getTag();
            } else if (itemViewType == 1) {
                postVH = (PostVH) resultView.getTag();
            } else if (itemViewType == 2) {
                scoreVH = (ScoreVH) resultView.getTag();
            } else if (itemViewType == 3) {
                commentVH = (CommentVH) resultView.getTag();
            } else if (itemViewType == 4) {
                deleteVH = (DeleteVH) resultView.getTag();
            } else if (itemViewType == 5) {
                qaVH = (QAVH) resultView.getTag();
            }
        }

        // May be null, in which case the type is 4: the header bind still sets the unread marker
        // and then returns, and bindDeleteVH returns at once.
        final MsgFavorBean bean = getItem(position);
        switch (itemViewType) {
            case 0:
                bindViewHolder(newsVH, bean, position);
                bindNewsVH(newsVH, bean);
                break;
            case 1:
                bindViewHolder(postVH, bean, position);
                bindPostVH(postVH, bean);
                break;
            case 2:
                bindViewHolder(scoreVH, bean, position);
                bindScoreVH(scoreVH, bean);
                break;
            case 3:
                bindViewHolder(commentVH, bean, position);
                bindCommentVH(commentVH, bean);
                break;
            case 4:
                bindViewHolder(deleteVH, bean, position);
                bindDeleteVH(deleteVH, bean);
                break;
            case 5:
                bindViewHolder(qaVH, bean, position);
                bindQAVH(qaVH, bean);
                break;
            default:
                break;
        }
        // Null only if itemViewType were outside 0..5, which getItemViewType does not return.
        return resultView;
    }

    /**
     * Only stores the value; rows already on screen pick it up when getView runs for them again.
     */
    public void setUnreadPosition(int unreadPosition) {
        this.unreadPosition = unreadPosition;
    }

    /**
     * Answer row body: the nickname prefixed with @ and the comment content; a null bean leaves
     * the recycled row's old text in place.
     */
    public final void bindQAVH(QAVH qaVH, MsgFavorBean bean) {
        if (bean == null) {
            return;
        }
        qaVH.mQAUserNameTv.setText(new StringBuilder().append("@").append(bean.getNickname()));
        qaVH.mQAContentTv.setText(bean.getCommentContent());
    }

    /**
     * Binds the header every row shares and the whole-row click, and runs before each
     * type-specific bind. Each state is set on every call, in both branches where there are two,
     * because a recycled row still carries the previous item's state.
     */
    public final void bindViewHolder(@NonNull final ViewHolder vh, final MsgFavorBean bean, int position) {

        // Example: with unreadPosition 3, only position 2 shows the marker. This runs before the
        // null check so a recycled marker is also reset for a missing item.
        if (unreadPosition == position + 1) {
            ViewUtil.setStubVisibility(vh.unreadMsgStub, View.VISIBLE);
        } else {
            ViewUtil.setStubVisibility(vh.unreadMsgStub, View.GONE);
        }

        if (bean == null) {
            return;
        }

        // Identity mark: origins 3, 6 and 7 use setIdentityA, and 2 and 5 use setIdentityL, both
        // with likeIsAuthor; any other origin, such as 1 or 4, hides the mark.
        switch (bean.getOriginType()) {
            case 3:
            case 6:
            case 7:
                vh.nicknameView.setIdentityA(bean.getLikeIsAuthor());
                break;

            case 2:
                vh.nicknameView.setIdentityL(bean.getLikeIsAuthor());
                break;

            case 5:
                vh.nicknameView.setIdentityL(bean.getLikeIsAuthor());
                break;

            default:
                vh.nicknameView.setIdentityVisibility(View.GONE);
                break;
        }

        // Portrait and nickname come from the like* getters, while the row bodies use getNickname.
        vh.portraitImg.loadPortraitThumb(getGlide(), bean.getLikeIcon());
        vh.nicknameView.setNicknameText(bean.getLikeNickname());
        // A new listener on each bind replaces the one left by the previous item, so the tap opens
        // the page of the user now shown.
        vh.portraitImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigatorUtil.goUserHomepage(activity, bean.getLikeUid(), 0, bean.getLikeEVerifyStatus());
            }
        });
        // 设置图标
        vh.mHeadOfficialTagImg.setVisibility(View.GONE);
        // Hidden first and shown only when the liker has at least one official cert tag, so a
        // recycled row does not keep an earlier item's tag.
        if (IYourSuvUtil.isListNotEmpty(bean.getLikeOfficialCertTags())) {
            vh.mHeadOfficialTagImg.setVisibility(View.VISIBLE);
        }

        vh.timeTv.setText(bean.getCreatetime());
        // Action text by origin type: 1 review, 2 post, 3 article, 5 comment, 7 answer; any other
        // type falls back to the same comment text as 5.
        switch (bean.getOriginType()) {
            case 1:
                vh.contentTv.setText("赞了我的口碑");
                break;
            case 2:
                vh.contentTv.setText("赞了我的帖子");
                break;
            case 3:
                vh.contentTv.setText("赞了我的文章");
                break;
            case 5:
                vh.contentTv.setText("赞了我的评论");
                break;
            case 7:
                vh.contentTv.setText("赞了我的回答");
                break;
            default:
                vh.contentTv.setText("赞了我的评论");
                break;
        }

        // A tap on the whole row reports the bean through onItemClicked.
        vh.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClicked(bean);
                }
            }
        });
    }

    /**
     * News row body: title and a small cover image loaded through GlideUtil; the image view's
     * visibility is not changed here.
     */
    public final void bindNewsVH(@NonNull NewsVH newsVH, MsgFavorBean bean) {
        if (bean == null) {
            return;
        }
        newsVH.articleTitleTv.setText(bean.getTitle());

        GlideUtil.getInstance().loadSmallImage(getGlide(),
                bean.getCover(), newsVH.articleImg);
    }

    public final void bindPostVH(@NonNull PostVH vh, MsgFavorBean bean) {
        if (bean == null) {
            return;
        }

        vh.postAuthorTv.setText(new StringBuilder().append("@").append(bean.getNickname()));
        vh.postTitleTv.setText(bean.getTitle());

        // Hidden for an empty cover and made visible again otherwise, since a recycled row may
        // have hidden it.
        if (LocalTextUtil.isEmpty((CharSequence) bean.getCover())) {
            vh.postImg.setVisibility(View.GONE);
        } else {
            vh.postImg.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().loadSmallImage(getGlide(),
                    bean.getCover(), vh.postImg);
        }
        vh.postBriefTv.setText(bean.getBrief());
    }

    public final void bindScoreVH(ScoreVH scoreVH, MsgFavorBean bean) {
        if (bean == null) {
            return;
        }
        scoreVH.scoreAuthorTv.setText(new StringBuilder().append("@").append(bean.getNickname()));
        scoreVH.scoreTitleTv.setText(bean.getTitle());

        if (LocalTextUtil.isEmpty((CharSequence) bean.getCover())) {
            scoreVH.scoreImg.setVisibility(View.GONE);
        } else {
            scoreVH.scoreImg.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().loadSmallImage(getGlide(),
                    bean.getCover(), scoreVH.scoreImg);
        }

        int greenColor = activity.getResources().getColor(R.color.color_g1);
        // 优点
        SpannableStringBuilder builderSatisfied = new SpannableStringBuilder("优点：");
        // Example: the label has 3 characters, so the span covers 0..3. SPAN_INCLUSIVE_EXCLUSIVE
        // does not stretch over text appended at its end, so the appended satisfy text keeps the
        // default color and only the label is tinted.
        builderSatisfied.setSpan(new ForegroundColorSpan(greenColor),
                0, builderSatisfied.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        scoreVH.satisfiedTv.setText(builderSatisfied.append(bean.getSatisfiy()));
        // 缺点
        SpannableStringBuilder builderDissatisfied = new SpannableStringBuilder("缺点：");
        // A separate builder and span keep this label's tint apart from the satisfied line.
        builderDissatisfied.setSpan(new ForegroundColorSpan(greenColor),
                0, builderDissatisfied.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        scoreVH.dissatisfiedTv.setText(builderDissatisfied.append(bean.getDissatisfy()));
    }


    public final void bindCommentVH(@NonNull CommentVH vh, final MsgFavorBean bean) {
        if (bean == null) {
            return;
        }
        vh.replyNameTv.setText(new StringBuilder().append("@").append(bean.getNickname()));
        EmotionUtil.setEmotionText(vh.replyTv, bean.getCommentContent());

        List<String> commentImages = bean.getCommentImages();
        // When isListEmpty holds, the grid is hidden; the adapter and listeners from an earlier
        // item stay attached but out of sight.
        if (IYourSuvUtil.isListEmpty(commentImages)) {
            vh.replyPicsGv.setVisibility(View.GONE);
        } else {
            vh.replyPicsGv.setVisibility(View.VISIBLE);

            // One grid adapter per holder, created on first use and reused across recycles; only
            // its items change on each bind.
            if (vh.imgAdapter == null) {
                vh.imgAdapter = new DiscussFollowImgGridAdapter(activity);
                vh.imgAdapter.setGlide(getGlide());
            }
            vh.imgAdapter.setItems(commentImages);
            vh.replyPicsGv.setAdapter(vh.imgAdapter);
            // A touch on grid space with no cell and a tap on any cell both report the whole item
            // through onItemClicked.
            vh.replyPicsGv.setOnTouchInvalidPositionListener(new SquareGridView.
                    OnTouchInvalidPositionListener() {
                @Override
                public boolean onTouchInvalidPosition() {
                    if (listener != null) {
                        listener.onItemClicked(bean);
                    }
                    return false;
                }
            });
            vh.replyPicsGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (listener != null) {
                        listener.onItemClicked(bean);
                    }
                }
            });
        }

        // Taps on the reply area also report the item.
        vh.replyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClicked(bean);
                }
            }
        });

        // Starts null so that, when the origin is gone, the see-original text ends with no click
        // handler, clearing one set for an earlier item in a recycled row.
        View.OnClickListener seeOriginalListener = null;
        // Origin displayed: right arrow, a see-original string for origin 4, 5 or 6 and a click
        // that calls onOriginClicked; other origin types leave the text as it was.
        if (bean.isCommentArticleDisplay()) {
            Drawable drawable = activity.getResources().getDrawable(R.mipmap.icon_arrow_right_gray);
            vh.seeOriginalTv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            switch (bean.getOriginType()) {
                case 4:
                    vh.seeOriginalTv.setText(R.string.see_original_score);
                    break;
                case 5:
                    vh.seeOriginalTv.setText(R.string.see_original_post);
                    break;
                case 6:
                    vh.seeOriginalTv.setText(R.string.see_original_article);
                    break;
                default:
                    break;
            }
            seeOriginalListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onOriginClicked(bean);
                    }
                }
            };
        } else {
            // Origin gone: no arrow and a deleted-notice string for origin 4, 5 or 6.
            vh.seeOriginalTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            switch (bean.getOriginType()) {
                case 4:
                    vh.seeOriginalTv.setText(R.string.this_score_has_deleted);
                    break;
                case 5:
                    vh.seeOriginalTv.setText(R.string.this_post_hast_deleted);
                    break;
                case 6:
                    vh.seeOriginalTv.setText(R.string.this_article_has_deleted);
                    break;
                default:
                    break;
            }
        }
        vh.seeOriginalTv.setOnClickListener(seeOriginalListener);

    }

    public final void bindDeleteVH(@NonNull DeleteVH vh, MsgFavorBean bean) {
        if (bean == null) {
            return;
        }
        vh.replyNameTv.setText(new StringBuilder().append("@").append(bean.getNickname()));
        vh.replyTv.setText(bean.getBrief());
    }

    /**
     * Header views every row layout has, so each layout must contain all seven ids or the binding
     * constructor throws.
     */
    public static class ViewHolder {
        @BindView(R.id.item_parent_layout)
        public ViewGroup parentLayout;

        @BindView(R.id.portrait_img)
        public PortraitView portraitImg;

        @BindView(R.id.nickname_view)
        public NicknameView nicknameView;

        @BindView(R.id.content_tv)
        public TextView contentTv;

        @BindView(R.id.time_tv)
        public TextView timeTv;

        @BindView(R.id.unread_msg_stub)
        public ViewStub unreadMsgStub;

        @BindView(R.id.head_official_tag_img)
        public ImageView mHeadOfficialTagImg;

        public ViewHolder(View view) {
            // ButterKnife picks the binding class from the runtime class of this, so a NewsVH is
            // bound by MsgFavorAdapter$NewsVH_ViewBinding, which fills these shared fields through
            // its base constructor.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Body views of the news layout, row type 0.
     */
    public static class NewsVH extends ViewHolder {
        @BindView(R.id.article_layout)
        public ViewGroup articleLayout;

        @BindView(R.id.article_title_tv)
        public TextView articleTitleTv;

        @BindView(R.id.article_img)
        public ImageView articleImg;

        public NewsVH(View view) {
            super(view);
        }
    }

    /**
     * Body views of the post layout, row type 1.
     */
    public static class PostVH extends ViewHolder {
        @BindView(R.id.post_layout)
        public ViewGroup postLayout;

        @BindView(R.id.post_author_tv)
        public TextView postAuthorTv;

        @BindView(R.id.post_img)
        public ImageView postImg;

        @BindView(R.id.post_title_tv)
        public TextView postTitleTv;

        @BindView(R.id.post_brief_tv)
        public TextView postBriefTv;

        public PostVH(View view) {
            super(view);
        }
    }

    /**
     * Body views of the score layout, row type 2.
     */
    public static class ScoreVH extends ViewHolder {
        @BindView(R.id.score_layout)
        public ViewGroup scoreLayout;

        @BindView(R.id.score_author_tv)
        public TextView scoreAuthorTv;
        @BindView(R.id.score_img)
        public ImageView scoreImg;
        @BindView(R.id.score_title_tv)
        public TextView scoreTitleTv;
        @BindView(R.id.satisfied_tv)
        public TextView satisfiedTv;
        @BindView(R.id.dissatisfied_tv)
        public TextView dissatisfiedTv;

        public ScoreVH(View view) {
            super(view);
        }
    }

    /**
     * Body views of the comment layout, row type 3.
     */
    public static class CommentVH extends ViewHolder {
        @BindView(R.id.reply_layout)
        public ViewGroup replyLayout;

        @BindView(R.id.reply_name_tv)
        public TextView replyNameTv;
        @BindView(R.id.reply_tv)
        public TextView replyTv;
        @BindView(R.id.reply_pics_gv)
        public SquareGridView replyPicsGv;
        @BindView(R.id.see_original_tv)
        public TextView seeOriginalTv;

        /**
         * Not view-bound; created on first use by bindCommentVH and kept with the holder so
         * recycled rows reuse it.
         */
        public DiscussFollowImgGridAdapter imgAdapter;

        public CommentVH(View view) {
            super(view);
        }
    }

    /**
     * Body views of the answer layout, row type 5.
     */
    public static class QAVH extends ViewHolder {
        @BindView(R.id.qa_user_name_tv)
        public TextView mQAUserNameTv;

        @BindView(R.id.qa_content_tv)
        public TextView mQAContentTv;

        public QAVH(View view) {
            super(view);
        }
    }

    /**
     * Body views of the deleted layout, row type 4; the ids match CommentVH's but come from
     * delete_msg_favor_adapter.
     */
    public static class DeleteVH extends ViewHolder {
        @BindView(R.id.reply_layout)
        public ViewGroup replyLayout;

        @BindView(R.id.reply_name_tv)
        public TextView replyNameTv;
        @BindView(R.id.reply_tv)
        public TextView replyTv;

        public DeleteVH(View view) {
            super(view);
        }
    }


    /**
     * Receives item taps; every call comes from click handlers set during binding.
     */
    public interface OnClicksListener {
        /**
         * Called for taps on the whole row, the reply area, the image grid cells and empty grid
         * space.
         */
        void onItemClicked(MsgFavorBean bean);

        /**
         * Called only from the see-original text, and only while the origin is displayed.
         */
        void onOriginClicked(MsgFavorBean bean);
    }
}
