/*
 * Feeds a list of Images into a RecyclerView. Each row's RatioImageView is sized to the image's
 * width-to-height ratio, and the picture is loaded through GlideUtil with the adapter's Glide
 * requests. A tap on an image is reported as the adapter position through the optional CallBack.
 * getImageUrls returns the image strings of the current items for use outside the adapter.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.request.Images;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class CarScoreDetailImgPagerAdapter
        extends RecyclerBaseAdapter<Images, CarScoreDetailImgPagerAdapter.ViewHolder> {

    public interface CallBack {
        void onItemClick(int position);
    }

    public CallBack mCallBack;

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    @NonNull
    public ArrayList<String> getImageUrls() {
        // Null items and items whose image string is null are skipped, so the list keeps item
        // order but can be shorter than the item count.
        ArrayList<String> result = new ArrayList<>();
        List<Images> imagesList = getItems();
        for (Images image : imagesList) {
            if (image != null && image.getImage() != null) {
                result.add(image.getImage());
            }
        }
        return result;
    }

    public class ViewHolder extends BaseClickViewHolder {
        @BindView(R.id.page_img)
        public RatioImageView mPageImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            mPageImg.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.page_img:
                    // With no callback set, taps do nothing. getAdapterPosition can return
                    // RecyclerView.NO_POSITION while the item is being removed.
                    if (mCallBack != null) {
                        mCallBack.onItemClick(getAdapterPosition());
                    }
                    break;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int index) {
        // Every bound holder is marked not recyclable, so RecyclerView creates fresh holders
        // instead of reusing these for other positions.
        viewHolder.setIsRecyclable(false);
        Images item = getItem(index);
        if (item == null) {
            return;
        }
        // The ratio is clamped to 0.75..3.75. For example, 1200x200 gives 6.0, which is capped at
        // 3.75, and 300x600 gives 0.5, which is raised to 0.75. A zero or negative dimension falls
        // back to a square ratio of 1. Multiplying by 1.0f forces floating-point division.
        if (item.getWidth() > 0 && item.getHeight() > 0) {
            float ratio = item.getWidth() * 1.0f / item.getHeight();
            if (ratio > 3.75f) {
                ratio = 3.75f;
            }
            if (ratio < 0.75f) {
                ratio = 0.75f;
            }
            viewHolder.mPageImg.setRatio(ratio);
        } else {
            viewHolder.mPageImg.setRatio(1);
        }

        GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(), item.getImage(),
                viewHolder.mPageImg);
    }

    @Override
    @NonNull
    public CarScoreDetailImgPagerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
            int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.car_score_detail_img_pager_adapter, parent, false);
        return new ViewHolder(view);
    }
}
