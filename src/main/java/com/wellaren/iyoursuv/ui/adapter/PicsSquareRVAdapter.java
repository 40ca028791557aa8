/*
 * Extends RecyclerViewAdapter rather than RecyclerBaseAdapter, inflates rows from the activity and
 * loads each picture with loadActivityDefaultImage, sized by the suffix fixed at construction.
 * Every cell gets the same click listener when it is bound. The listener receives only the clicked
 * view, not a position.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.List;

/**
 * Pictures in square cells of a grid. Each url is loaded in the size the suffix names (for example
 * "-1x1_200x200"), through the activity, so no GlideRequests need to be set first.
 */
public class PicsSquareRVAdapter extends RecyclerViewAdapter<String, PicsSquareRVAdapter.ViewHolder> {
    private final FragmentActivity activity;
    private final String sizeSuffix;
    private View.OnClickListener onItemClickListener;

    public PicsSquareRVAdapter(FragmentActivity activity, String sizeSuffix) {
        this.activity = activity;
        // Fixed for the adapter's life; for example, "-1x1_200x200" makes getSizedPicPath request
        // that variant for every cell.
        this.sizeSuffix = sizeSuffix;
    }

    public void updateList(List<String> pics) {
        replaceItems(pics);
    }

    /**
     * The listener gets the click of any picture cell.
     */
    public void setOnItemClickListener(View.OnClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        // Rebinds every row so cells already on screen pick up the new listener, since the
        // listener is attached only in onBindViewHolder.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.pics_square_rv_adapter_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GlideUtil.getInstance().loadActivityDefaultImage(activity,
                PicPathUtil.getSizedPicPath(getItem(position), sizeSuffix), holder.mPicImg);
        // A null listener (none set yet) also replaces any earlier listener left on a recycled
        // row.
        holder.itemView.setOnClickListener(onItemClickListener);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mPicImg;

        public ViewHolder(View itemView) {
            super(itemView);
            mPicImg = (ImageView) itemView.findViewById(R.id.pic_img);
        }
    }
}
