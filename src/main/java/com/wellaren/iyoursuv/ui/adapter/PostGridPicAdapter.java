/*
 * Binds a post's Images to grid cells, loading each thumbnail with the current sizeSuffix through
 * the GlideRequests given to the constructor. setItemSize and setSizeSuffix only change fields
 * that are read at bind time, so they must be called before the list is set, or be followed by a
 * refresh for rows already drawn. showBigPic collects every item's original url in list order and
 * opens the viewer at the given index. The adapter neither calls showBigPic nor checks
 * canShowBigPic; both are left to the caller.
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
import com.wellaren.iyoursuv.app.GlideRequests;
import com.wellaren.iyoursuv.network.request.Images;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture grid of a post in a list (one to nine cells). The owner sets the cell size and the
 * size suffix of the thumbnails; when the post allows big pictures, a tapped cell opens the
 * originals in the picture viewer at that position.
 */
public class PostGridPicAdapter extends RecyclerBaseAdapter<Images, PostGridPicAdapter.ViewHolder> {

    public FragmentActivity activity;
    public String sizeSuffix;
    public float itemWidth;
    public float itemHeight;
    public boolean canShowBigPic;

    public PostGridPicAdapter(FragmentActivity activity, GlideRequests glideRequests, String sizeSuffix) {
        this.activity = activity;
        this.sizeSuffix = sizeSuffix;
        // Stored in the base adapter so that getGlideRequests() in onBindViewHolder returns it.
        setGlideRequests(glideRequests);
    }

    /**
     * A value of 0 for either dimension means the layout keeps its own size.
     */
    public void setItemSize(float width, float height) {
        this.itemWidth = width;
        this.itemHeight = height;
    }

    public void setSizeSuffix(String sizeSuffix) {
        this.sizeSuffix = sizeSuffix;
    }

    public void setImages(List<Images> images) {
        replaceItems(images);
    }

    public void setCanShowBigPic(boolean canShowBigPic) {
        this.canShowBigPic = canShowBigPic;
    }

    public boolean isCanShowBigPic() {
        return canShowBigPic;
    }

    /**
     * Builds a new list on each call, so changing the items later does not alter a viewer that is
     * already open; position indexes this list in adapter order.
     */
    public void showBigPic(int position) {
        ArrayList<String> picList = new ArrayList<>();
        for (Images image : getItems()) {
            picList.add(image.getImageOriginal());
        }
        NavigatorUtil.openImgShowList(activity, picList, position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.post_grid_pic_adapter, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The size is forced only when both dimensions are set; otherwise the layout's own size
        // is kept.
        if (itemWidth != 0 && itemHeight != 0) {
            ViewGroup.LayoutParams params = holder.mPicImg.getLayoutParams();
            // Layout params take whole pixels, so the floats are truncated: 200.9f by 150f becomes
            // 200 by 150.
            params.width = (int) itemWidth;
            params.height = (int) itemHeight;
            holder.mPicImg.setLayoutParams(params);
        }
        Images image = getItem(position);
        // The size is applied before this check, so even an empty cell takes the grid size.
        if (image == null) {
            return;
        }
        String imgUrl = PicPathUtil.getSizedUrl(image.getImage(), sizeSuffix);
        GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(), imgUrl, holder.mPicImg);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mPicImg;

        public ViewHolder(View itemView) {
            super(itemView);
            mPicImg = (ImageView) itemView.findViewById(R.id.pic_img);
        }
    }
}
