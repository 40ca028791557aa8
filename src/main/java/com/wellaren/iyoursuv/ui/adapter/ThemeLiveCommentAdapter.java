/*
 * Renders a short preview of comments under one parent item, showing at most the first two
 * PostFollowListBean entries as one styled line each. bindComment builds the line from a bold
 * author nickname, an optional bold replied-to nickname and a separator. The content follows with
 * emoticons parsed, then markers for images and for audit status 0. The holder's onClick, when
 * given its itemView, passes the position set in the constructor and the comment to the
 * controller.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.result.PostFollowListBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.text.TextUtil;

public class ThemeLiveCommentAdapter
        extends RecyclerViewAdapter<PostFollowListBean, ThemeLiveCommentAdapter.ViewHolder> {
    /**
     * Index of the parent item, not of a comment; the position parameter of onBindViewHolder
     * shadows it there.
     */
    public int position;
    public FragmentActivity activity;
    public TopicLiveAdapter.TopicLiveController controller;

    public ThemeLiveCommentAdapter(FragmentActivity activity, TopicLiveAdapter.TopicLiveController controller, int position) {
        this.controller = controller;
        this.position = position;
        this.activity = activity;
    }

    // show at most two comments
    @Override
    public int getItemCount() {
        // Caps the count at two. For example, 5 comments give 2 rows and 1 comment gives 1, while
        // items still holds the full list.
        if (items.size() <= 2) {
            return items.size();
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        PostFollowListBean comment = getItem(position);
        if (comment == null) {
            return;
        }

        // Any exception while building the text is printed and swallowed. The row keeps whatever
        // text it had before.
        try {
            bindComment(holder, comment);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_theme_live_comment, parent, false);
        return new ViewHolder(rootView);
    }

    public final void bindComment(@NonNull ViewHolder holder,  @NonNull  PostFollowListBean comment) {
        // Stored first, so the click handler has this comment even if the text building below
        // throws.
        holder.comment = comment;
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (comment.getUser() != null) {
            sb.append(comment.getUser().getNickname());
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            // The span covers the whole builder, which holds only the author nickname at this
            // point.
            sb.setSpan(styleSpan, 0, sb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // The replied-to name is added only when getQIndex is positive and both the quoted follow
        // and its user exist. With a QIndex of 0, the line is just author, separator and content.
        if (comment.getQIndex() > 0 && comment.getqFollow() != null
                && comment.getqFollow().getUser() != null) {
            sb.append(" 回复 ");
            // start marks where the second nickname begins, so only that name is bolded and not
            // the connecting text.
            int start = sb.length();
            sb.append(comment.getqFollow().getUser().getNickname());
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            sb.setSpan(styleSpan, start, sb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // Parsed against the target TextView before appending, so the returned spans come along
        // with the content.
        Spannable textEmoji = EmotionUtil.parseEmotionText(holder.mContentTv, comment.getContent());

        sb.append("：");
        sb.append(textEmoji);

        if (IYourSuvUtil.isListNotEmpty(comment.getImages())) {
            sb.append("[图片]");
        }
        // The color is reset on every bind because holders are reused; audit status 0 then
        // overrides it.
        holder.mContentTv.setTextColor(activity.getResources().getColor(R.color.color_g1));
        if (comment.getAuditStatus() == 0) {//评论审核未通过
            holder.mContentTv.setTextColor(activity.getResources().getColor(R.color.color_g2));
            // A lock icon is added to the built text through TextUtil.addIconSpan before the text
            // is set.
            TextUtil.addIconSpan(activity, sb, R.mipmap.icon_locked_comments);
        }
        holder.mContentTv.setText(sb);
    }

    public class ViewHolder extends BaseClickViewHolder {
        @BindView(R.id.content_tv)
        public TextView mContentTv;

        public PostFollowListBean comment;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onClick(View view) {
            if (view == itemView) {
                if (controller != null && comment != null) {
                    // Uses the outer position field, so both rows of one parent report the same
                    // position, and the comment tells them apart.
                    controller.onReplyClick(position, comment);
                }
            }
        }
    }

}
