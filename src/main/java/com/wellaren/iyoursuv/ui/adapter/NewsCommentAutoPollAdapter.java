/*
 * Feeds an endlessly scrolling strip of hot comments. The list is copied once in the constructor,
 * and getItemCount reports Integer.MAX_VALUE whenever there is data. onBindViewHolder maps each
 * position back into the list with modulo dataSize. Each row shows an avatar, a nickname and the
 * comment text with emotion codes rendered. A click on any row goes to the single Callback, which
 * receives no item information.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.NewsHotCommentBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.view.PortraitView;

import java.util.List;

public class NewsCommentAutoPollAdapter extends RecyclerBaseAdapter<NewsHotCommentBean, NewsCommentAutoPollAdapter.ViewHolder> {

    /**
     * Fixed at construction and used as the modulo divisor when binding.
     */
    public int dataSize;
    public Callback callback;

    public NewsCommentAutoPollAdapter(List<NewsHotCommentBean> commentList, Callback callback){
        this.callback = callback;
        // The inherited items are cleared before copying, so the adapter starts with exactly
        // commentList; an empty list leaves dataSize at 0.
        items.clear();
        if (!IYourSuvUtil.isListEmpty(commentList)) {
            items.addAll(commentList);
        }
        dataSize = items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // With no comments nothing is bound, which keeps the modulo below from dividing by zero.
        if (getItemCount() == 0) {
            return;
        }
        // Example: with 5 comments, position 12 shows item 12 % 5 = 2.
        final NewsHotCommentBean bean = getItem(position % dataSize);
        if (bean == null) {
            return;
        }
        // When the comment has no user account, the portrait is loaded with a null URL and the
        // nickname is not set.
        String portraitUrl = null;
        if (bean.getUserAccount() != null){
            portraitUrl = bean.getUserAccount().getIcon();
            holder.mNicknameTv.setText(bean.getUserAccount().getNickname());
        }
        holder.mPortraitImg.loadPortraitThumb(getGlideRequests(), portraitUrl);

        // 特殊表情替换
        Spannable spannable = EmotionUtil
                .parseEmotionText(holder.mMsgTv, bean.getCommentContent());
        // Comments that carry images get the text [图片] appended after the rendered message.
        if (IYourSuvUtil.isListNotEmpty(bean.getImageCommentList())) {
            holder.mMsgTv.setText(TextUtils.concat(spannable, "[图片]"));
        } else {
            holder.mMsgTv.setText(spannable);
        }
    }

    @Override
    public int getItemCount() {
        // 无数据时不循环，避免对 0 取模
        return items == null || items.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.news_comment_auto_poll_adapter, parent, false);
        return new ViewHolder(view, callback);
    }

    public interface Callback {
        void onItemClick();
    }

    /**
     * Registers itself as the whole row's click listener, so a tap anywhere on the row reaches
     * onClick.
     */
    public static class ViewHolder extends BaseClickViewHolder {

        @BindView(R.id.portrait_img)
        public PortraitView mPortraitImg;

        @BindView(R.id.nick_name_tv)
        public TextView mNicknameTv;

        @BindView(R.id.msg_tv)
        public TextView mMsgTv;

        public Callback callback;

        public ViewHolder(View itemView, Callback callback) {
            super(itemView);
            this.callback = callback;
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With a null callback, clicks do nothing.
            if (callback != null) {
                callback.onItemClick();
            }
        }
    }
}
