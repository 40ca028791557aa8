/*
 * Renders group member avatars as a row of icons, each after the first overlapping its neighbour
 * by 4dp. Each image is loaded through Glide from a rewritten URL. Items come from the base
 * adapter by position. activity must be set before binding, since it is used to convert dp to
 * pixels.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.WXGroupAccountBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.ext.WeChatUtil;
import com.wellaren.library.utils.app.ScreenUtil;

public class WXGroupMemberIconAdapter extends RecyclerBaseAdapter<WXGroupAccountBean, WXGroupMemberIconAdapter.ViewHolder> {

    public FragmentActivity activity;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wx_group_member_icon_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WXGroupAccountBean accountBean = getItem(position);
        // A null account leaves the recycled holder unchanged, including its previous image and
        // margin.
        if (accountBean == null){
            return;
        }

        // The cast requires the ImageView to be the root of the item layout, so that its params
        // come from the RecyclerView.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams)holder.iconImg.getLayoutParams();
        if (position == 0){
            // Zero is set explicitly so a recycled holder that last sat at a later position loses
            // its negative margin.
            layoutParams.leftMargin = 0;
        } else {
            // icons overlap slightly
            layoutParams.leftMargin = -ScreenUtil.dp2px(activity, 4f);
        }

        // Setting the params back requests a new layout, so the changed margin takes effect.
        holder.iconImg.setLayoutParams(layoutParams);
        // The rewritten URL is loaded rather than the raw icon value, cropped into the view, using
        // the requests that getGlideRequests returns.
        GlideUtil.getInstance().loadImageCropped(getGlideRequests(), WeChatUtil.rewriteAvatarUrl(accountBean.getIcon()), holder.iconImg);
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.wx_group_icon_img)
        public ImageView iconImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
