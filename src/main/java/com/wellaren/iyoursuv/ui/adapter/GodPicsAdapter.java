/*
 * Shows a grid of picture paths in a RecyclerView. Each holder's image width is fixed once, when
 * the holder is created, from the screen width of the activity given to the constructor. Binding
 * only loads the picture: it asks PicPathUtil for a sized path using the fixed size string, then
 * hands that path, the adapter's Glide requests and the image view to GlideUtil.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public class GodPicsAdapter extends RecyclerBaseAdapter<String, GodPicsAdapter.PicsViewHolder> {
    public FragmentActivity activity;

    public GodPicsAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull GodPicsAdapter.PicsViewHolder holder, int position) {
        GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(),
                PicPathUtil.getSizedPicPath(getItem(position), "-1x1_400x400"), holder.mPerImg);
    }

    @NonNull
    @Override
    public PicsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.god_pics_adapter, parent, false);
        PicsViewHolder picsViewHolder = new PicsViewHolder(view);
        // The width is set once per holder here rather than on every bind; recycled holders keep
        // it.
        adjustImageWidth(picsViewHolder);
        return picsViewHolder;
    }

    public class PicsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.per_img)
        public ImageView mPerImg;

        public PicsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The width is (screen width − 75dp − 3 × 4dp) / 4, truncated to whole pixels. For example, a
     * 1080px screen at density 3 gives (1080 − 225 − 36) / 4 = 204.75, so 204px. The height is
     * left untouched. The cast requires the image's parent in the row layout to be a FrameLayout;
     * otherwise it throws ClassCastException.
     */
    public final void adjustImageWidth(@NonNull PicsViewHolder holder) {
        // four images per row, separated by three gaps
        float imageW = (ScreenUtil.getScreenWidth(activity) -
                activity.getResources().getDimension(R.dimen.dimen_75dp)
                - activity.getResources().getDimension(R.dimen.dimen_4dp) * 3) / 4;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) holder.mPerImg.getLayoutParams();
        lp.width = (int) imageW;
        holder.mPerImg.setLayoutParams(lp);
    }
}
