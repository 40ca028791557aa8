/*
 * Shows the replies under one news comment in a RecyclerView, each as a single TextView holding
 * the author's nickname, an optional replied-to nickname and the reply text with emotions, cut to
 * about three lines. onBindViewHolder filters the bean, builds the nickname spans, and then either
 * ellipsizes at once or, when the holder has no measured width yet, posts a task that calls
 * measureContentWidth and then setEllipsizedContent. The measured width is cached in each holder,
 * so only a holder's first bind waits for layout. Taps on the nicknames open user pages through
 * the holder's spans, and a click on the TextView is passed to the optional CallBack.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.NewsDetailModel;
import com.wellaren.iyoursuv.model.bean.NewsChildCommentBean;
import com.wellaren.iyoursuv.model.bean.NewsCommentBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.text.TextUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

public class ChildCommentAdapter extends RecyclerBaseAdapter<NewsChildCommentBean, ChildCommentAdapter.ChildCommentHolder> {

    /**
     * Used for resources, nickname spans and user-page navigation; it is set only in the
     * constructor.
     */
    public FragmentActivity activity;
    /**
     * When set, its level is copied onto each bound reply; when null, each reply keeps its own
     * level.
     */
    public NewsCommentBean parentComment;

    /**
     * May stay null, in which case content clicks are ignored.
     */
    public CallBack callBack;

    public interface CallBack {
        void onContentClick();
    }

    public ChildCommentAdapter(FragmentActivity activity) {
        super();
        this.activity = activity;
    }

    @NonNull
    @Override
    public ChildCommentAdapter.ChildCommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.child_comment_adapter, parent, false);
        return new ChildCommentAdapter.ChildCommentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChildCommentHolder holder, int position) {
        // Stored before filtering so the holder's spans act on this row's bean when tapped.
        holder.bean = getItem(position);
        // A null result hides the row. The early return skips everything else, so a recycled
        // holder becomes visible again only through the VISIBLE branch below.
        final NewsChildCommentBean commentBean = NewsDetailModel.filterNewsChildComment(holder.bean);
        if (commentBean == null) {
            holder.mContentTv.setVisibility(View.GONE);
            return;
        }

        if (parentComment != null) {
            commentBean.setLevelNum(parentComment.getLevelNum());
        }

        // Replies flagged bad_and_hidden stay bound to the holder but are not shown.
        if ("bad_and_hidden".equals(commentBean.getStatusFlag())) {
            holder.mContentTv.setVisibility(View.GONE);
        } else {
            holder.mContentTv.setVisibility(View.VISIBLE);
            SpannableStringBuilder spannableStringBuilder = TextUtil.buildNicknameSpan(activity,
                    commentBean.getNickname(), commentBean.getRefNickname(), true, commentBean.getIsAuthor(),
                    commentBean.geteVerifyStatus());
            // The offsets rely on the nickname starting at index 0 of the built text: for the
            // nickname "Tom", authorSpan covers indices 0 to 3.
            final int nicknameEndIndex = commentBean.getNickname().length();
            spannableStringBuilder.setSpan(holder.authorSpan, 0, nicknameEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            if (LocalTextUtil.isNotEmpty(commentBean.getRefNickname())) {
                // The referenced nickname starts 6 characters after the nickname
                final int nicknameRefStartIndex = nicknameEndIndex + 6;
                // For the replied-to nickname "Ann" after "Tom", refSpan covers indices 9 to 12.
                spannableStringBuilder.setSpan(holder.refSpan, nicknameRefStartIndex, nicknameRefStartIndex + commentBean.getRefNickname().length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            // A positive width means this holder was measured on an earlier bind, so the text can
            // be built immediately.
            if (holder.ellipsizeWidth > 0f) {
                setEllipsizedContent(spannableStringBuilder, holder, commentBean);
            } else {
                // Measure the width once the view has been laid out, then set the content
                final SpannableStringBuilder finalSpannableStringBuilder = spannableStringBuilder;
                // The holder and bean are captured, so the runnable renders the reply chosen at
                // this bind.
                holder.mContentTv.post(new Runnable() {
                    @Override
                    public void run() {
                        measureContentWidth(holder);
                        setEllipsizedContent(finalSpannableStringBuilder, holder, commentBean);
                    }
                });
            }
        }
    }

    /**
     * Allows three lines of text less three characters, using the text size as the width of one
     * character. With a measured width of 1000px, paddings of 20px each and a text size of 40px,
     * ellipsizeWidth = 3 × 960 − 120 = 2760px.
     */
    public final void measureContentWidth(@NonNull ChildCommentHolder holder) {
        final int leftPadding = holder.mContentTv.getPaddingLeft();
        final int rightPadding = holder.mContentTv.getPaddingRight();
        //The width of 3 letters
        final float redundantWidth = 3 * holder.mContentTv.getTextSize();
        holder.ellipsizeWidth = (3 * (holder.mContentTv.getMeasuredWidth() - leftPadding - rightPadding)) -
                redundantWidth;
    }

    public final void setEllipsizedContent(@NonNull SpannableStringBuilder spannableStringBuilder,
                                      @NonNull ChildCommentHolder holder,
                                      @NonNull NewsChildCommentBean commentBean) {
        //Content with emotions
        Spannable spnnableContent = EmotionUtil.parseEmotionText(holder.mContentTv,
                commentBean.getContent());
        final TextPaint paint = holder.mContentTv.getPaint();
        // append mutates the builder that was passed in, so the nickname spans and the content
        // share one text.
        spannableStringBuilder = spannableStringBuilder.append(spnnableContent);
        // TextUtils.ellipsize fits the combined text to the precomputed width using the view's
        // paint, ending it with an ellipsis when it is too long.
        CharSequence charSequence = TextUtils.ellipsize(spannableStringBuilder, paint,
                holder.ellipsizeWidth, TextUtils.TruncateAt.END);
        // Rewrapped in a builder because ellipsize returns a plain CharSequence, while the icon
        // insertion below edits the text.
        spannableStringBuilder = new SpannableStringBuilder(charSequence);

        // Reset to the normal color on every bind, since the holder may be reused from a row that
        // took the audit color.
        holder.mContentTv.setTextColor(
                activity.getResources().getColor(R.color.color_g1));
        // An auditStatus of 0 shows the reply in color_g2 with the locked-comment icon inserted by
        // TextUtil.
        if (commentBean.getAuditStatus() == 0) {
            holder.mContentTv.setTextColor(activity.getResources().getColor(
                    R.color.color_g2));
            TextUtil.insertIcon(activity, spannableStringBuilder, R.mipmap.icon_locked_comments);
        }
        holder.mContentTv.setText(spannableStringBuilder);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        holder.mContentTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setParentComment(NewsCommentBean parentComment) {
        this.parentComment = parentComment;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * An inner class, so its spans and click handler reach the adapter's activity and callBack.
     */
    public class ChildCommentHolder extends BaseClickViewHolder {

        @BindView(R.id.content_tv)
        public TextView mContentTv;

        /**
         * Replaced on each bind, so the spans always act on the row's current bean.
         */
        public NewsChildCommentBean bean;
        //Width of three lines of text, less three letters
        public float ellipsizeWidth;

        /**
         * Opens the author's user page. Underlining is turned off so the nickname is not drawn as
         * a link.
         */
        public ClickableSpan authorSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (bean != null) {
                    NavigatorUtil.goUserPage(ChildCommentAdapter.this.activity,
                            bean.getUid(), bean.geteVerifyStatus());
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        /**
         * Works like authorSpan, but uses the replied-to user's uid and verify status.
         */
        public ClickableSpan refSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (bean != null) {
                    NavigatorUtil.goUserPage(ChildCommentAdapter.this.activity,
                            bean.getRefUid(), bean.getRefEVerifyStatus());
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        public ChildCommentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the TextView is listened to, which is why onClick checks for that id.
            mContentTv.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.content_tv) {
                if (callBack == null) {
                    return;
                }
                callBack.onContentClick();
            }
        }
    }

}
