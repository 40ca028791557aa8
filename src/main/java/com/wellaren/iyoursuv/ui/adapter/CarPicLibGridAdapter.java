/*
 * Fills a grid of media thumbnails from CarPicLibGridBean items. Each cell loads a cover through
 * GlideUtil and shows a play badge for videos. Taps are reported by position to the
 * Ret1C1pListener set with setItemClickListener, and CarPicLibAdapter turns that position into an
 * index over all of its rows.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.bean.CarPicLibGridBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

public class CarPicLibGridAdapter extends RecyclerBaseAdapter<CarPicLibGridBean, CarPicLibGridAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pic_img)
        public RatioImageView picImg;
        @BindView(R.id.video_play_img)
        public ImageView mVideoPlayImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public FragmentActivity activity;
    public Ret1C1pListener<Integer> itemClickListener;

    public CarPicLibGridAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final CarPicLibGridBean bean = getItem(position);
        // A null item returns early, so a recycled cell keeps its previous image and click
        // handler.
        if (bean == null) {
            return;
        }
        String coverUrl;
        // media type 2 is a video
        if (bean.getMediaType() == 2) {
            // Videos use their cover URL and show the badge, while pictures use the image with the
            // -4x3_226x170 suffix appended and hide it; both branches set the badge because a
            // recycled cell keeps the state of its last item.
            coverUrl = bean.getCover();
            viewHolder.mVideoPlayImg.setVisibility(View.VISIBLE);
        } else {
            coverUrl = PicPathUtil.appendSuffix(bean.getImage(), "-4x3_226x170");
            viewHolder.mVideoPlayImg.setVisibility(View.GONE);
        }
        GlideUtil.getInstance().loadActivityDefaultImage(activity, coverUrl, viewHolder.picImg);
        // The listener is replaced on each bind and reports the adapter position captured at that
        // bind.
        viewHolder.picImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.callBack(position);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.car_pic_lib_grid_adapter, parent, false);
        return new ViewHolder(view);
    }

    /**
     * While this listener is null, taps on cells do nothing.
     */
    public void setItemClickListener(Ret1C1pListener<Integer> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
