/*
 * Shows up to three image URLs in a RecyclerView, each loaded from a resized URL through the base
 * adapter's Glide requests. replaceItems trims the list before handing it to RecyclerBaseAdapter,
 * and onBindViewHolder then sizes and loads each cell. Cell size comes from targetWidth and
 * targetHeight when both are set, and useRatio applies a fixed ratio to the image view.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.List;

public class ScoreGridPicAdapter extends
        RecyclerBaseAdapter<String, ScoreGridPicAdapter.ViewHolder> {
    public float targetWidth;//目标宽度
    public float targetHeight;//目标高度
    public boolean useRatio;
    public ScoreGridPicAdapter(FragmentActivity activity) {
    }

    @Override public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Either dimension at 0 keeps the layout's own size; fractional values are truncated by
        // the int cast, so 120.7 becomes 120.
        if (targetWidth != 0 && targetHeight != 0) {
            // The cast holds only while the image's layout params are FrameLayout.LayoutParams,
            // that is while its parent is a FrameLayout.
            FrameLayout.LayoutParams params =
                    (FrameLayout.LayoutParams) holder.mFollowGridImage.getLayoutParams();
            params.width = (int) targetWidth;
            params.height = (int) targetHeight;
            holder.mFollowGridImage.setLayoutParams(params);
        }
        if (useRatio) {
            // Set only when useRatio is true; turning it off later does not reset a ratio already
            // set on a recycled holder.
            holder.mFollowGridImage.setRatio(1.3f);
        }
        String bean = getItem(position);
        // Every cell uses the same size suffix, whatever targetWidth and targetHeight are.
        String imageSize = "-1x1_200x200";
        String imgUrl = bean;
        imgUrl = PicPathUtil.getSizedUrl(imgUrl, imageSize);
        GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(), imgUrl,
                holder.mFollowGridImage);
    }

    @Override
    public void replaceItems(List<String> items) {
        // Keeps only the first three: 5 URLs show 3, while 3 or fewer, or null, pass through
        // unchanged.
        if (items != null && items.size() > 3) {
            super.replaceItems(items.subList(0, 3));
        } else {
            super.replaceItems(items);
        }
    }
    @NonNull @Override public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.score_grid_pic_adapter, parent, false);
        return new ViewHolder(rootView);
    }


    public void setSpacing(int spacing) {
    }

    public void setUseRatio(boolean useRatio) {
        this.useRatio = useRatio;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.follow_grid_image)
        public RatioImageView mFollowGridImage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
