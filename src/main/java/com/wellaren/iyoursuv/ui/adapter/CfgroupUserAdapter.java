/*
 * Shows a row of portraits from a list of image strings. Every item after the first is pulled 4 dp
 * to the left so that neighbouring avatars overlap. The activity passed in is used for the dp
 * conversion and as the image-loading context. The margin is set again on every bind because
 * holders are recycled between positions.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.view.PortraitView;

public class CfgroupUserAdapter extends RecyclerBaseAdapter<String, CfgroupUserAdapter.ViewHolder> {

    /**
     * Used both to convert dp to pixels and as the context for loading portraits.
     */
    private FragmentActivity activity;

    public CfgroupUserAdapter (FragmentActivity activity){
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_margin_icon_item, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String item = getItem(position);
        if (item == null){
            return;
        }
        // The cast requires the portrait to be the root of the item layout, since only a direct
        // child of the RecyclerView carries RecyclerView.LayoutParams.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.mIconImg.getLayoutParams();
        // Position 0 is reset to zero explicitly, because a recycled holder may still carry the
        // negative margin from a later position.
        if(0 == position){
            layoutParams.leftMargin = 0;
        }else{
            // The negative margin, converted to pixels for the device density, shifts each later
            // avatar over the previous one.
            layoutParams.leftMargin = -ScreenUtil.dpToPx(activity, 4.0F);
        }
        // Setting the params again is what makes the changed margin take effect on layout.
        holder.mIconImg.setLayoutParams(layoutParams);
        holder.mIconImg.loadPortraitThumb(activity, item);
    }

    /**
     * A static holder, because it needs nothing from the adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.mIconImg)
        PortraitView mIconImg;

        public ViewHolder (View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
