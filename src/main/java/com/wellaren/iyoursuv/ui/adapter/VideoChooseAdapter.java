/*
 * Lists video files, each with a thumbnail, a duration label and a mark for the one chosen item.
 * selectedPosition holds the choice. setSelectedPosition redraws all rows so the old and new marks
 * both update, and getSelectedItem reads the item back.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.VideoFileInfoBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.library.utils.time.TimeUtil;

public class VideoChooseAdapter extends RecyclerBaseAdapter<VideoFileInfoBean,
        VideoChooseAdapter.ViewHolder> {

    /**
     * -1 means no choice, as no row has that position.
     */
    public int selectedPosition = -1;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VideoFileInfoBean fileInfoBean = getItem(position);
        // Only file type 0 gets a duration text; the value is divided by 1000 first, so 125000 is
        // formatted as 125.
        if (fileInfoBean.getFileType() == 0) {
            holder.mDurationTv.setText(
                    TimeUtil.formatHourMinuteSecond(fileInfoBean.getDuration() / 1000L));
        }

        GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(), fileInfoBean.getFilePath(),
                holder.mThumbImg);

        // The mark is set selected only on the row whose position equals selectedPosition and
        // cleared on the rest.
        holder.mSelectMarkImg.setSelected(selectedPosition == position);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public VideoFileInfoBean getSelectedItem() {
        return getItem(selectedPosition);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's layout params from the XML are not applied here.
        View view = View.inflate(parent.getContext(), R.layout.video_choose_adapter, null);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.thumb_img)
        public RatioImageView mThumbImg;
        @BindView(R.id.duration_tv)
        public TextView mDurationTv;
        @BindView(R.id.select_mark_img)
        public ImageView mSelectMarkImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
