/*
 * Feeds a list view of reply notifications, choosing one of four row layouts per item and filling
 * it from a ReplyNotifyContentBean. getView picks the layout through getItemViewType and creates
 * or reuses a holder stored in the row's tag. It then calls bindCommonView for the shared header,
 * content, images and quote section, followed by the binder for that layout's origin card. Holders
 * keep the bean last bound to them, and click handling reads that field, so taps report the row's
 * current item, mostly through the OnClicksListener given at construction. The unread marker
 * appears on the row just before the position set through setUnreadMsgPosition.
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
import com.wellaren.iyoursuv.model.bean.ImageDataBean;
import com.wellaren.iyoursuv.model.bean.ReplyNotifyContentBean;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseLVClickViewHolder;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ViewUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.NicknameView;
import com.wellaren.library.view.PortraitView;
import com.wellaren.library.view.gridview.SquareGridView;

import java.util.List;

/**
 * 回复我的消息适配器
 */
public class ReplyNotifyAdapter extends IYourSuvBaseAdapter<ReplyNotifyContentBean> {
    /**
     * Used to inflate rows and to read dimensions, colors and drawables, and passed to
     * NavigatorUtil when a tap opens another screen.
     */
    public FragmentActivity activity;
    /**
     * May be null; every callback site checks it before calling, so with a null listener those
     * taps do nothing.
     */
    public OnClicksListener listener;
    /**
     * Compared with position + 1 in bindCommonView. It starts at 0, which matches no row, so no
     * unread marker shows until it is set.
     */
    public int unreadMsgPosition;

    public ReplyNotifyAdapter(FragmentActivity activity, OnClicksListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * The value is only read during binding, so rows already on screen keep their marker state
     * until they are bound again.
     */
    public void setUnreadMsgPosition(int position) {
        this.unreadMsgPosition = position;
    }

    /**
     * Maps an item to a layout: 3 is the deleted-origin row, 2 score, 1 post, 0 news. Null items
     * and type-1 items whose origin is not displayed take the deleted row. Every other item goes
     * by origin type: 1 gives 2, 2 gives 1, 3 gives 0, and any other origin type falls back to 0.
     * A type-2 item with a hidden origin therefore still gets a news, post or score row.
     */
    @Override
    public int getItemViewType(int position) {
        ReplyNotifyContentBean bean = getItem(position);
        if (bean == null || (bean.getType() == 1 &&
                !bean.isOriginDisplay())) {
            return 3;
        }
        int viewType = 0;
        switch (bean.getOriginType()) {
            case 1:
                viewType = 2;
                break;
            case 2:
                viewType = 1;
                break;
            case 3:
                viewType = 0;
                break;
        }
        return viewType;
    }

    @Override
    public int getViewTypeCount() {
        return 4;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only the holder variable for this row's type is assigned; the others stay null and are
        // not touched.
        PostVH postHolder = null;
        ScoreVH scoreHolder = null;
        NewsVH newsHolder = null;
        DeleteVH deleteVH = null;
        int itemViewType = getItemViewType(position);
        View v = convertView;
        // A new row inflates its type's layout and stores the holder in the tag. A recycled row
        // comes from the same type's pool, so the tag cast matches the type.
        if (v == null) {
            if (itemViewType == 2) {
                v = View.inflate(activity, R.layout.score_reply_notify_adapter, null);
                scoreHolder = new ScoreVH(v);
                v.setTag(scoreHolder);
            } else if (itemViewType == 1) {
                v = View.inflate(activity, R.layout.post_reply_notify_adapter, null);
                postHolder = new PostVH(v);
                v.setTag(postHolder);
            } else if (itemViewType == 0) {
                v = View.inflate(activity, R.layout.news_reply_notify_adapter, null);
                newsHolder = new NewsVH(v);
                v.setTag(newsHolder);
            } else if (itemViewType == 3) {
                v = View.inflate(activity, R.layout.delete_reply_notify_adapter, null);
                deleteVH = new DeleteVH(v);
                v.setTag(deleteVH);
            }
        } else {
            if (itemViewType == 2) {
                scoreHolder = (ScoreVH) v.getTag();
            } else if (itemViewType == 1) {
                postHolder = (PostVH) v.getTag();
            } else if (itemViewType == 0) {
                newsHolder = (NewsVH) v.getTag();
            } else if (itemViewType == 3) {
                deleteVH = (DeleteVH) v.getTag();
            }
        }
        // May be null. In that case bindCommonView stops after setting the unread marker, and the
        // origin binders return at once.
        ReplyNotifyContentBean item = getItem(position);
        //初始化通用类型的View
        switch (itemViewType) {
            //新闻回复
            case 0: {
                bindCommonView(newsHolder, item, position);
                bindNewsOrigin(newsHolder, item);
                break;
            }
            //帖子回复
            case 1: {
                bindCommonView(postHolder, item, position);
                bindPostOrigin(postHolder, item);
                break;
            }
            case 2: {
                bindCommonView(scoreHolder, item, position);
                bindScoreOrigin(scoreHolder, item);
                break;
            }
            case 3: {
                bindCommonView(deleteVH, item, position);
                bindDeletedOrigin(deleteVH, item);
                break;
            }
        }
        return v;
    }

    /**
     * Fills the parts shared by all four layouts and runs before the origin binder, which decides
     * whether the quote section filled here stays visible. The bean is stored on the holder first
     * so click handlers see it even when it is null. A null bean returns right after the unread
     * marker is set, leaving the rest of the recycled row as it was.
     */
    public final void bindCommonView(@NonNull ViewHolder holder, ReplyNotifyContentBean bean, int position) {
        holder.bean = bean;
        //有未读消息 显示未读消息按钮, 其他隐藏
        if (unreadMsgPosition == position + 1) {
            // Example: with unreadMsgPosition 5, only the row at position 4 shows the marker.
            ViewUtil.setStubVisibility(holder.unreadMsgStub, View.VISIBLE);
        } else {
            // Hidden explicitly because a recycled row may still show the marker from an earlier
            // item.
            ViewUtil.setStubVisibility(holder.unreadMsgStub, View.GONE);
        }
        if (bean == null) {
            return;
        }
        holder.portraitImg.loadPortraitThumb(getGlide(), bean.getReplyIcon());
        holder.nicknameView.setNicknameText(bean.getReplyNickname());
        // For origin types 2 and 3 the author flag goes to the nickname view's identity badge
        // through different setters; other origin types hide the badge.
        switch (bean.getOriginType()) {
            case 2: {
                holder.nicknameView.setIdentityL(bean.getReplyIsAuthor());
                break;
            }
            case 3: {
                holder.nicknameView.setIdentityA(bean.getReplyIsAuthor());
                break;
            }
            default: {
                //不显示
                holder.nicknameView.setIdentityVisibility(View.GONE);
                break;
            }
        }

        // Reset first because the holder may have shown the tag for a previous item.
        holder.mHeadOfficialTagImg.setVisibility(View.GONE);
        if (IYourSuvUtil.isListNotEmpty(bean.getReplyOfficialCertTags())) {
            holder.mHeadOfficialTagImg.setVisibility(View.VISIBLE);
        }

        holder.timeTv.setText(TimeUtil.formatMillisAgo("" + bean.getReplyTimeGap()));
        List<ImageDataBean> replyImages = bean.getReplyImages();
        // The grid shows only when reply images are displayable and the list is non-empty.
        // Otherwise it is hidden, so a recycled row drops the previous item's images.
        if (bean.isReplyDisplay() && !IYourSuvUtil.isListEmpty(replyImages)) {
            holder.picsGv.setVisibility(View.VISIBLE);
            // Listeners are attached once per holder. They read the holder's current bean, so
            // later rebinds of a recycled holder report the bean bound last to onContentClick.
            if (holder.picsAdapter == null) {
                holder.picsAdapter = new ImageDataGridAdapter(activity);
                holder.picsAdapter.setGlide(getGlide());
                final ImageDataGridAdapter imageAdapter = holder.picsAdapter;
                holder.picsGv.setOnTouchInvalidPositionListener(
                        new SquareGridView.OnTouchInvalidPositionListener() {
                            @Override
                            public boolean onTouchInvalidPosition() {
                                if (listener != null) {
                                    listener.onContentClick(holder.bean);
                                }
                                return false;
                            }
                        });
                holder.picsGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        // Here position is the tapped cell, which shadows the row position; the
                        // viewer opens on that image of the adapter's current list.
                        NavigatorUtil.openImgShowList(activity, imageAdapter.getImageUrls(), position);
                    }
                });
            }
            // Items are replaced and the adapter is set again on every bind, because one adapter
            // serves all items this holder shows.
            holder.picsAdapter.setItems(replyImages);
            holder.picsGv.setAdapter(holder.picsAdapter);
        } else {
            holder.picsGv.setVisibility(View.GONE);
        }
        // Example: empty content gets zero padding so no blank band appears. Non-empty content
        // gets the 10dp dimension above and below, cut to whole pixels by the int cast.
        if (LocalTextUtil.isEmpty((CharSequence) bean.getReplyContent())) {
            holder.contentTv.setPadding(0, 0, 0, 0);
        } else {
            int padding = (int) activity.getResources().getDimension(R.dimen.dimen_10dp);
            holder.contentTv.setPadding(0, padding, 0, padding);
        }
        EmotionUtil.setEmotionText(holder.contentTv, bean.getReplyContent());
        // The reply button shows only while the origin is still displayed.
        if (!bean.isOriginDisplay()) {
            holder.replyBtnTv.setVisibility(View.GONE);
        } else {
            holder.replyBtnTv.setVisibility(View.VISIBLE);
        }
        bindQuoteSection(holder, bean);
    }

    /**
     * 绑定引用内容
     */
    public final void bindQuoteSection(@NonNull ViewHolder holder, ReplyNotifyContentBean bean) {
        // Only type-2 items carry a quote; for other items the section is left untouched, and the
        // news, post and score binders hide replyLayout for them. Its only caller here passes a
        // non-null bean.
        if (bean.getType() != 2) {
            return;
        }
        holder.replyNameTv.setText("@" + bean.getQuoteNickname());
        EmotionUtil.setEmotionText(holder.replyTv, bean.getQuoteContent());
        List<ImageDataBean> quoteImages = bean.getQuoteImages();
        // Like the content grid, this grid is hidden unless quote images are displayable and
        // present.
        if (bean.isQuoteDisplay() && !IYourSuvUtil.isListEmpty(quoteImages)) {
            holder.replyPicsGv.setVisibility(View.VISIBLE);
            // As with the content grid, these listeners read the holder's current bean.
            // Tapping either a quote image or an empty cell opens the quote, not the image viewer.
            if (holder.replyPicsAdapter == null) {
                holder.replyPicsAdapter = new ImageDataGridAdapter(activity);
                holder.replyPicsAdapter.setGlide(getGlide());
                holder.replyPicsGv.setOnTouchInvalidPositionListener(
                        new SquareGridView.OnTouchInvalidPositionListener() {
                            @Override
                            public boolean onTouchInvalidPosition() {
                                if (listener != null) {
                                    listener.onQuoteClick(holder.bean);
                                }
                                return false;
                            }
                        });
                holder.replyPicsGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        if (listener != null) {
                            listener.onQuoteClick(holder.bean);
                        }
                    }
                });
            }
            // Refreshed on every bind for the same reason as the content grid.
            holder.replyPicsAdapter.setItems(quoteImages);
            holder.replyPicsGv.setAdapter(holder.replyPicsAdapter);
        } else {
            holder.replyPicsGv.setVisibility(View.GONE);
        }
        // With the origin displayed, the label invites opening it and carries a right arrow.
        // Otherwise the arrow is removed and the label says the origin was deleted. An origin type
        // outside 1 to 3 leaves the label's previous text in place.
        if (bean.isOriginDisplay()) {
            Drawable drawable = activity.getResources().getDrawable(
                    R.mipmap.icon_arrow_right_gray);
            holder.seeOriginalTv.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            switch (bean.getOriginType()) {
                case 3: {
                    holder.seeOriginalTv.setText(R.string.see_original_article);
                    break;
                }
                case 1: {
                    holder.seeOriginalTv.setText(R.string.see_original_score);
                    break;
                }
                case 2: {
                    holder.seeOriginalTv.setText(R.string.see_original_post);
                    break;
                }
            }
        } else {
            holder.seeOriginalTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            switch (bean.getOriginType()) {
                case 3: {
                    holder.seeOriginalTv.setText(R.string.this_article_has_deleted);
                    break;
                }
                case 1: {
                    holder.seeOriginalTv.setText(R.string.this_score_has_deleted);
                    break;
                }
                case 2: {
                    holder.seeOriginalTv.setText(R.string.this_post_hast_deleted);
                    break;

                }
            }
        }
    }

    /**
     * 绑定新闻类型原创
     */
    public final void bindNewsOrigin(@NonNull NewsVH holder, ReplyNotifyContentBean bean) {
        // Type 2 shows the quote section instead of the article card; other types show the card
        // with the origin's title and cover.
        if (bean == null) {
            return;
        }
        if (bean.getType() == 2) {
            holder.articleLayout.setVisibility(View.GONE);
            holder.replyLayout.setVisibility(View.VISIBLE);
        } else {
            holder.replyLayout.setVisibility(View.GONE);
            holder.articleLayout.setVisibility(View.VISIBLE);
            holder.articleTitleTv.setText(bean.getOriginTitle());
            GlideUtil.getInstance().loadSmallImage(getGlide(), bean.getOriginCover(),
                    holder.articleImg);
        }
    }

    /**
     * 绑定帖子类型的原创
     */
    public final void bindPostOrigin(@NonNull PostVH holder, ReplyNotifyContentBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.getType() == 2) {
            holder.postLayout.setVisibility(View.GONE);
            holder.replyLayout.setVisibility(View.VISIBLE);
        } else {
            holder.replyLayout.setVisibility(View.GONE);
            holder.postLayout.setVisibility(View.VISIBLE);
            holder.postAuthorTv.setText("@" + bean.getOriginNickname());
            holder.postTitleTv.setText(bean.getOriginTitle());
            // An empty title or cover hides its view rather than leaving a blank gap, and the
            // cover is only loaded when present.
            holder.postTitleTv.setVisibility(LocalTextUtil.isEmpty((CharSequence) bean.getOriginTitle())
                    ? View.GONE : View.VISIBLE);
            if (LocalTextUtil.isEmpty((CharSequence) bean.getOriginCover())) {
                holder.postImg.setVisibility(View.GONE);
            } else {
                holder.postImg.setVisibility(View.VISIBLE);
                GlideUtil.getInstance().loadSmallImage(getGlide(), bean.getOriginCover(), holder.postImg);
            }
            holder.postBriefTv.setText(bean.getOriginBrief());
        }
    }

    /**
     * 绑定车评类型的布局
     */
    public final void bindScoreOrigin(ScoreVH holder, ReplyNotifyContentBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.getType() == 2) {
            holder.scoreLayout.setVisibility(View.GONE);
            holder.replyLayout.setVisibility(View.VISIBLE);
        } else {
            holder.replyLayout.setVisibility(View.GONE);
            holder.scoreLayout.setVisibility(View.VISIBLE);
            holder.scoreAuthorTv.setText("@" + bean.getOriginNickname());
            holder.scoreTitleTv.setText(bean.getOriginTitle());
            if (LocalTextUtil.isEmpty((CharSequence) bean.getOriginCover())) {
                holder.scoreImg.setVisibility(View.GONE);
            } else {
                holder.scoreImg.setVisibility(View.VISIBLE);
                GlideUtil.getInstance().loadSmallImage(getGlide(), bean.getOriginCover(),
                        holder.scoreImg);
            }
            // Both labels color only their prefix. The span covers indexes 0 to 3 of the
            // three-character prefix, and its exclusive end keeps the appended text out of it.
            int colorG1 = activity.getResources().getColor(R.color.color_g1);

            SpannableStringBuilder builder = new SpannableStringBuilder("优点：");
            ForegroundColorSpan redSpan = new ForegroundColorSpan(colorG1);
            builder.setSpan(redSpan, 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.satisfiedTv.setText(builder.append(bean.getOriginSatisfiy()));

            SpannableStringBuilder builderScore = new SpannableStringBuilder("缺点：");
            ForegroundColorSpan redSpanScore = new ForegroundColorSpan(colorG1);
            builderScore.setSpan(redSpanScore, 0, builderScore.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.dissatisfiedTv.setText(builderScore.append(bean.getOriginDissatisfy()));
        }
    }

    /**
     * 绑定已删除的原创
     */
    public final void bindDeletedOrigin(DeleteVH holder, ReplyNotifyContentBean bean) {
        // Deleted rows reuse the quote views: see-original and the quote image grid are hidden,
        // and the name and text views show the origin's nickname and brief instead.
        if (bean == null) {
            return;
        }
        holder.seeOriginalTv.setVisibility(View.GONE);
        holder.replyPicsGv.setVisibility(View.GONE);
        if (LocalTextUtil.isEmpty((CharSequence) bean.getOriginNickname())) {
            holder.replyNameTv.setVisibility(View.GONE);
        } else {
            holder.replyNameTv.setVisibility(View.VISIBLE);
            holder.replyNameTv.setText("@" + bean.getOriginNickname());
        }
        // A non-empty brief is shown as is. Otherwise the text falls back to a deleted message
        // chosen by origin type, and an unknown origin type leaves the previous text.
        if (LocalTextUtil.isNotEmpty(bean.getOriginBrief())) {
            holder.replyTv.setText(bean.getOriginBrief());
            return;
        }
        switch (bean.getOriginType()) {
            case 3: {
                holder.replyTv.setText(R.string.this_article_has_deleted);
                break;
            }
            case 1: {
                holder.replyTv.setText(R.string.this_score_has_deleted);
                break;
            }
            case 2: {
                holder.replyTv.setText(R.string.this_post_hast_deleted);
                break;
            }
        }
    }


    /**
     * Holds the views that every layout shares and routes their taps. ButterKnife.bind looks up
     * the binding class for the runtime class, so a subclass holder's own fields are already bound
     * when its constructor continues after super(v).
     */
    public class ViewHolder extends BaseLVClickViewHolder {
        @BindView(R.id.parent_layout)
        public ViewGroup parentLayout;
        @BindView(R.id.portrait_img)
        public PortraitView portraitImg;
        @BindView(R.id.nickname_view)
        public NicknameView nicknameView;
        @BindView(R.id.reply_btn_tv)
        public TextView replyBtnTv;
        @BindView(R.id.content_tv)
        public TextView contentTv;
        @BindView(R.id.pics_gv)
        public SquareGridView picsGv;
        @BindView(R.id.m_head_official_tag_img)
        public ImageView mHeadOfficialTagImg;
        @BindView(R.id.reply_name_tv)
        public TextView replyNameTv;
        @BindView(R.id.reply_tv)
        public TextView replyTv;
        @BindView(R.id.reply_pics_gv)
        public SquareGridView replyPicsGv;
        @BindView(R.id.see_original_tv)
        public TextView seeOriginalTv;
        @BindView(R.id.reply_layout)
        public ViewGroup replyLayout;
        @BindView(R.id.time_tv)
        public TextView timeTv;
        @BindView(R.id.unread_msg_stub)
        public ViewStub unreadMsgStub;

        /**
         * Created on the first bind that shows images, then reused for every later item bound to
         * this holder.
         */
        public ImageDataGridAdapter picsAdapter;
        public ImageDataGridAdapter replyPicsAdapter;
        /**
         * The item last bound, possibly null; click handlers read it at tap time, not at bind
         * time.
         */
        public ReplyNotifyContentBean bean;

        /**
         * The holder itself handles taps on these five views; subclasses add their origin card.
         */
        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
            seeOriginalTv.setOnClickListener(this);
            portraitImg.setOnClickListener(this);
            parentLayout.setOnClickListener(this);
            replyLayout.setOnClickListener(this);
            replyBtnTv.setOnClickListener(this);
        }

        /**
         * Each listener callback gets the current bean, which is null for a null item. Only the
         * portrait tap checks for null, and it opens the user's homepage directly instead of
         * calling the listener.
         */
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.parent_layout: {
                    if (listener != null) {
                        listener.onContentClick(bean);
                    }
                    break;
                }
                case R.id.reply_layout: {
                    if (listener != null) {
                        listener.onQuoteClick(bean);
                    }
                    break;
                }
                case R.id.see_original_tv: {
                    if (listener != null) {
                        listener.onOriginClick(bean);
                    }
                    break;
                }
                case R.id.portrait_img: {
                    if (bean == null) {
                        return;
                    }

                    NavigatorUtil.goUserHomepage(activity, bean.getReplyUid(), bean.getOriginAnonymous(), bean.getReplyEVerifyStatus());
                    break;
                }
                case R.id.reply_btn_tv: {
                    if (listener != null) {
                        listener.onReplyClick(bean);
                    }
                    break;
                }
            }
        }
    }

    //新闻回复的ViewHolder
    public class NewsVH extends ViewHolder {
        @BindView(R.id.article_title_tv)
        public TextView articleTitleTv;
        @BindView(R.id.article_img)
        public ImageView articleImg;
        @BindView(R.id.article_layout)
        public ViewGroup articleLayout;

        /**
         * The label set here is a default; bindQuoteSection overwrites it for type-2 items of a
         * known origin type.
         */
        public NewsVH(View v) {
            super(v);
            seeOriginalTv.setText(R.string.see_original_article);
            articleLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The base switch has no case for the article card, so a tap on it gives exactly one
            // onOriginClick.
            super.onClick(view);
            switch (view.getId()) {
                case R.id.article_layout: {
                    if (listener != null) {
                        listener.onOriginClick(bean);
                    }
                    break;
                }
            }
        }
    }

    //帖子回复
    public class PostVH extends ViewHolder {
        @BindView(R.id.post_author_tv)
        public TextView postAuthorTv;
        @BindView(R.id.post_title_tv)
        public TextView postTitleTv;
        @BindView(R.id.post_img)
        public ImageView postImg;
        @BindView(R.id.post_brief_tv)
        public TextView postBriefTv;
        @BindView(R.id.post_layout)
        public ViewGroup postLayout;

        public PostVH(View v) {
            super(v);
            seeOriginalTv.setText(R.string.see_original_post);
            postLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            super.onClick(view);
            switch (view.getId()) {
                case R.id.post_layout: {
                    if (listener != null) {
                        listener.onOriginClick(bean);
                    }
                    break;
                }
            }
        }
    }

    //车评回复
    public class ScoreVH extends ViewHolder {
        @BindView(R.id.score_author_tv)
        public TextView scoreAuthorTv;
        @BindView(R.id.score_title_tv)
        public TextView scoreTitleTv;
        @BindView(R.id.score_img)
        public ImageView scoreImg;
        @BindView(R.id.dissatisfied_tv)
        public TextView dissatisfiedTv;
        @BindView(R.id.score_layout)
        public ViewGroup scoreLayout;
        @BindView(R.id.satisfied_tv)
        public TextView satisfiedTv;

        public ScoreVH(View v) {
            super(v);
            seeOriginalTv.setText(R.string.see_original_score);
            scoreLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            super.onClick(view);
            switch (view.getId()) {
                case R.id.score_layout: {
                    if (listener != null) {
                        listener.onOriginClick(bean);
                    }
                    break;
                }
            }
        }
    }

    //已删除的回复
    public class DeleteVH extends ViewHolder {

        /**
         * Adds no views; deleted rows use only the shared views, filled by bindDeletedOrigin.
         */
        public DeleteVH(View v) {
            super(v);
        }
    }

    //点击事件监听
    public interface OnClicksListener {
        /**
         * Each of these callbacks receives the holder's current bean, which is null for rows bound
         * to a null item.
         */
        void onContentClick(ReplyNotifyContentBean bean);

        void onQuoteClick(ReplyNotifyContentBean bean);

        void onReplyClick(ReplyNotifyContentBean bean);

        void onOriginClick(ReplyNotifyContentBean bean);
    }
}
