/*
 * Feeds a looping banner of related themes, where each row shows one of two layouts. A row whose
 * item id is -1 shows a group card: icon, title, and a MarqueeViewFlipper that cycles messages
 * through an EditorWXGroupMsgVFAdapter owned by the holder. Any other row shows the theme text
 * over a fixed placeholder picture. Both binding and the join-button click turn the RecyclerView
 * position into a list index with the same modulo. As a result, any position in the endless count
 * maps back onto the real items.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.manager.WXShareManager;
import com.wellaren.iyoursuv.model.bean.EditorDetailRelationPostThemeBean;
import com.wellaren.iyoursuv.model.bean.WXCarFriendGroupBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;
import com.wellaren.iyoursuv.ui.customview.viewflipper.MarqueeViewFlipper;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

public class EditorDetailsRelationPostThemeBannerAdapter
        extends RecyclerBaseAdapter<EditorDetailRelationPostThemeBean,
        EditorDetailsRelationPostThemeBannerAdapter.RelationViewHolder> {

    /**
     * Passed to each holder's message adapter and to WXShareManager when the join button is
     * tapped.
     */
    public FragmentActivity activity;

    public EditorDetailsRelationPostThemeBannerAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    // more than one item: report an endless count so the banner loops
    @Override
    public int getItemCount() {
        // With 0 or 1 items the real size is returned, so a single theme does not loop.
        return getItems().size() > 1 ? Integer.MAX_VALUE : getItems().size();
    }

    @Override
    public void onBindViewHolder(@NonNull RelationViewHolder holder, int position) {
        int validSize = getItems().size();
        if (validSize <= 0) {
            return;
        }
        // Example: with 3 items, position 7 becomes 7 % 3 = 1, so the second item is shown. The
        // size check above avoids a division by zero.
        position = (position) % validSize;
        EditorDetailRelationPostThemeBean item = getItem(position);
        if (item == null) {
            return;
        }
        // Holders are recycled, so a flipper still running from a previous group row is stopped
        // before the row is rebound.
        if (holder.mWXGroupMsgMarquee != null && holder.mWXGroupMsgMarquee.isFlipping()) {
            holder.mWXGroupMsgMarquee.stopFlipping();
        }
        // Both layouts are hidden first and only the matching one is shown again below. Without
        // this reset, a recycled holder could show both the theme and the group card. The group
        // layout uses INVISIBLE rather than GONE, so it still takes up space in the hidden state.
        holder.mItemParentLayout.setVisibility(View.GONE);
        holder.mWxGroupLayout.setVisibility(View.INVISIBLE);
        // id -1 marks the WeChat group entry
        if (item.getId() == -1L) {
            holder.mWxGroupLayout.setVisibility(View.VISIBLE);
            WXCarFriendGroupBean wxGroupBean = item.getwXCarFriendGroupBean();
            // Without group data, the method returns before the icon, title, messages or flipper
            // are set.
            if (wxGroupBean == null) {
                return;
            }
            // The icon path gets the "-1x1_100x100" suffix from PicPathUtil before loading.
            GlideUtil.getInstance().loadHeadIcon(getGlideRequests(),
                    PicPathUtil.appendPicSuffix(wxGroupBean.getIcon(), "-1x1_100x100"), holder.mWxGroupIcon);
            holder.mWxGroupTitleTv.setText(wxGroupBean.getDisplayName());
            // The flipper is restarted only after its adapter receives the new message list.
            holder.wxGroupMsgAdapter.updateList(wxGroupBean.getRealtimeMsgs());
            holder.mWXGroupMsgMarquee.start();
        } else {
            holder.mItemParentLayout.setVisibility(View.VISIBLE);
            holder.mRatioImageView.setImageResource(R.mipmap.pic_livetopic_default);
            holder.mItemTv.setText(item.getTheme());
        }
    }

    @NonNull
    @Override
    public RelationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.editor_detail_relation_post_theme_adapter, parent, false);
        return new RelationViewHolder(itemView);
    }


    public class RelationViewHolder extends RecyclerView.ViewHolder  {
        @BindView(R.id.item_parent_layout)
        public FrameLayout mItemParentLayout;
        @BindView(R.id.ratio_iv)
        public RatioImageView mRatioImageView;
        @BindView(R.id.item_title_tv)
        public TextView mItemTv;

        @BindView(R.id.wx_group_layout)
        public ViewGroup mWxGroupLayout;
        @BindView(R.id.iv_wx_group_icon)
        public ImageView mWxGroupIcon;
        @BindView(R.id.tv_wx_group_title)
        public TextView mWxGroupTitleTv;
        @BindView(R.id.tv_join_group_img)
        public TextView mJoinGroupImg;
        @BindView(R.id.marquee_view_flipper)
        public MarqueeViewFlipper mWXGroupMsgMarquee;
        public EditorWXGroupMsgVFAdapter wxGroupMsgAdapter;

        /**
         * After ButterKnife fills the fields, each holder creates its own message adapter and
         * attaches it to its flipper. onBindViewHolder only has to swap the list and start the
         * flipper. The join button listener is also set once here instead of on every bind.
         */
        public RelationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            wxGroupMsgAdapter = new EditorWXGroupMsgVFAdapter(activity);
            wxGroupMsgAdapter.setGlideRequests(getGlideRequests());
            mWXGroupMsgMarquee.setAdapter(wxGroupMsgAdapter);
            mJoinGroupImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int validSize = getItems().size();
                    if (validSize <= 0) {
                        return;
                    }
                    // Uses the same modulo as onBindViewHolder, so a tap at adapter position 7
                    // with 3 items acts on item 1.
                    int position = getAdapterPosition() % validSize;
                    EditorDetailRelationPostThemeBean item = getOuterAdapter().getItem(position);
                    if (item == null) {
                        return;
                    }
                    WXCarFriendGroupBean wxGroupBean = item.getwXCarFriendGroupBean();
                    if (wxGroupBean == null) {
                        return;
                    }
                    WXShareManager wxShareManager = new WXShareManager(activity);
                    // The group id from the row's group data is passed with a null second
                    // argument.
                    wxShareManager.launchShareMiniProgram(wxGroupBean.getId(), null);
                }
            });
        }

        private EditorDetailsRelationPostThemeBannerAdapter getOuterAdapter() {
            return EditorDetailsRelationPostThemeBannerAdapter.this;
        }
    }
}
