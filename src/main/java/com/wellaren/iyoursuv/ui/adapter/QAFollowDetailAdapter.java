/*
 * Binds QAAnswerV2Bean rows as one text line each, choosing per item between the show-more marker
 * and a reply. The asker uid and the count must be set before binding, because both are read only
 * at bind time. Marker and reply rows use the same layout, and onCreateViewHolder ignores the view
 * type.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.QAAnswerV2Bean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;

/**
 * Follow-up replies shown under an answer: "name: content" per row, the asker marked "(楼主)".
 * A row with layout type -200 is the "查看全部" marker; its count is the one passed to
 * setQuestionId (the answer's follow count).
 */
public class QAFollowDetailAdapter extends RecyclerViewAdapter<QAAnswerV2Bean,
        QAFollowDetailAdapter.FollowViewHolder> {

    /**
     * Compared with each item's own layout type, not with the RecyclerView view type.
     */
    public static final int TYPE_SHOW_MORE = -200;

    public FragmentActivity activity;
    public String askUserUid;
    /**
     * Read only as the count in the marker text: 12 shows "查看全部12条回复".
     */
    public long questionId;

    public QAFollowDetailAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setAskUserUid(String askUserUid) {
        this.askUserUid = askUserUid;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    @Override
    public void onBindViewHolder(@NonNull FollowViewHolder holder, int position) {
        QAAnswerV2Bean item = getItem(position);
        if (item == null) {
            return;
        }
        if (item.getLayoutType() == TYPE_SHOW_MORE) {
            holder.mContentTv.setText("查看全部" + questionId + "条回复");
            return;
        }
        // With no user info the name is empty, so the row starts with the colon.
        String name = item.getUserInfo() != null ? item.getUserInfo().getNicknameWithDef() : "";
        // Marks the asker only when both uids match; an unset or empty askUserUid marks no one.
        if (!TextUtils.isEmpty(askUserUid) && askUserUid.equals(item.getUid())) {
            name = name + "(楼主)";
        }
        // A full-width colon separates the name from the content.
        holder.mContentTv.setText(name + "：" + item.getContent());
    }

    @NonNull
    @Override
    public FollowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.qa_follow_detail_item, parent, false);
        return new FollowViewHolder(v);
    }

    public class FollowViewHolder extends RecyclerView.ViewHolder {
        public TextView mContentTv;

        public FollowViewHolder(@NonNull View itemView) {
            super(itemView);
            mContentTv = (TextView) itemView.findViewById(R.id.follow_content_tv);
        }
    }
}
