/*
 * Feeds an endlessly scrolling list of group join messages. getItemCount reports Integer.MAX_VALUE
 * whenever items exists, and each adapter position maps back to a real message by taking it modulo
 * realItemCount, the list size fixed in the constructor. Positions alternate between two row
 * layouts by parity. Each bind rewrites the avatar URL with WeChatUtil, loads it through GlideUtil
 * and sets the message text.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.WXGroupMsgBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.ext.WeChatUtil;

import java.util.List;

public class JoinGroupMsgAutoPollAdapter extends RecyclerBaseAdapter<WXGroupMsgBean, JoinGroupMsgAutoPollAdapter.ViewHolder> {
    private static final int LEFT_VIEW_TYPE = 0;
    private static final int RIGHT_VIEW_TYPE = 1;
    /**
     * The list size is captured once at construction, and later changes to items do not update it
     * here, so the modulo mapping keeps using the original count.
     */
    public int realItemCount;

    public JoinGroupMsgAutoPollAdapter(List<WXGroupMsgBean> msgList) {
        // The messages are copied into items rather than held. A list that
        // IYourSuvUtil.isListEmpty reports as empty leaves realItemCount at 0.
        items.clear();
        if (!IYourSuvUtil.isListEmpty(msgList))
            items.addAll(msgList);
        realItemCount = items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull JoinGroupMsgAutoPollAdapter.ViewHolder viewHolder, int pos) {
        // With realItemCount at 0 the modulo below would divide by zero, so an empty adapter binds
        // nothing.
        if (getItemCount() == 0 || realItemCount == 0) {
            return;
        }
        // For example, with 5 messages, position 12 shows message 12 % 5 = 2.
        WXGroupMsgBean item = getItem(pos%realItemCount);
        if(item == null) {
            return;
        }
        String joinGroupUserIconUrl = WeChatUtil.rewriteAvatarUrl(item.getIcon());
        GlideUtil.getInstance().loadImageCropped(getGlideRequests(), joinGroupUserIconUrl,
                viewHolder.msgImg);
        viewHolder.msgTv.setText(item.getMsg());
    }

    @Override
    public int getItemCount() {
        if(items == null) {
            return 0;
        } else {
            // 最多加载Max条记录
            return Integer.MAX_VALUE;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Even positions use LEFT_VIEW_TYPE and odd ones use RIGHT_VIEW_TYPE; for example,
        // position 7 gets the right type.
        if(position%2 == 1) {
            return RIGHT_VIEW_TYPE;
        } else {
            return LEFT_VIEW_TYPE;
        }
    }

    @NonNull
    @Override
    public JoinGroupMsgAutoPollAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        JoinGroupMsgAutoPollAdapter.ViewHolder holder = null;
        if(viewType == RIGHT_VIEW_TYPE) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.join_group_msg_auto_poll, viewGroup, false);
            holder = new JoinGroupMsgAutoPollAdapter.IconRightVH(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.join_group_msg_auto_poll_icon_right, viewGroup, false);
            holder = new JoinGroupMsgAutoPollAdapter.IconLeftVH(view);
        }


        return holder;
    }

    public static class IconRightVH extends JoinGroupMsgAutoPollAdapter.ViewHolder {

        public IconRightVH(View v) {
            super(v);
        }
    }

    public static class IconLeftVH extends JoinGroupMsgAutoPollAdapter.ViewHolder {

        public IconLeftVH(View v) {
            super(v);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.msgImg)
        public ImageView msgImg;
        @BindView(R.id.msgTv)
        public TextView msgTv;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
