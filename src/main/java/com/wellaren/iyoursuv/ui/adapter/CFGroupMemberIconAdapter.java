/*
 * Shows a horizontal strip of member avatars from a list of image path strings. onCreateViewHolder
 * inflates one cell per item, and onBindViewHolder sets the cell's left margin and loads the
 * picture through GlideUtil using the adapter's Glide requests. The sized path comes from
 * PicPathUtil. The stored activity is needed only to convert the overlap distance from dp to
 * pixels.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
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
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

public class CFGroupMemberIconAdapter extends RecyclerBaseAdapter<String, CFGroupMemberIconAdapter.ViewHolder> {
    public FragmentActivity activity;

    public CFGroupMemberIconAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The cast only works when iconImg is the item root itself, a direct child of the
        // RecyclerView. Any other layout would hand back different LayoutParams.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams)holder.iconImg.getLayoutParams();
        // Both branches assign the margin because holders are recycled. A holder last bound at
        // position 3 keeps its negative margin unless position 0 resets it.
        if(position == 0) {
            lp.leftMargin = 0;
        } else {
            // icons overlap each other slightly
            lp.leftMargin = (-ScreenUtil.dpToPx(activity, 4.0F));
        }
        // Passing the edited params back makes the view lay itself out again with the new margin.
        holder.iconImg.setLayoutParams(lp);
        String thumbUrl = PicPathUtil.getSizedPicPath(getItem(position), "-1x1_100x100");
        GlideUtil.getInstance()
                .loadImageCropped(getGlideRequests(), thumbUrl, holder.iconImg);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.wx_group_member_icon_adapter, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_img)
        public ImageView iconImg;

        public ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }
}
