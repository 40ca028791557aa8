/*
 * Supplies image cells for a list-style grid of follow-up pictures, where each item is a picture
 * path. getView reuses views by keeping the ViewHolder in the view's tag and builds the full URL
 * from the path and picSuffix. It then loads the picture through Glide, either center-cropped with
 * cornerRadius or as a rounded image when no radius is set.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.List;

public class DiscussFollowImgGridAdapter extends IYourSuvBaseAdapter<String> {

    public FragmentActivity activity;
    /**
     * A value of zero or less selects the loader that takes no explicit radius.
     */
    public int cornerRadius;
    /**
     * Passed to PicPathUtil with each path to form the image URL.
     */
    public String picSuffix;

    public DiscussFollowImgGridAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Replaces the current items instead of appending, so each call shows only the new list.
     */
    @Override
    public void addItems(List<String> items) {
        setItems(items);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A fresh view gets a holder stored in its tag, and a reused view returns the holder saved
        // earlier, so the view lookup runs once per view.
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(
                    R.layout.discuss_follow_grid_img_layout, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        String picUrl = PicPathUtil.getPicUrl(getItem(position), picSuffix);
        if (cornerRadius > 0) {
            // Both placeholder colors are the transparent color_00000000.
            GlideUtil.getInstance().loadCenterCropRoundImage(activity, picUrl,
                    holder.mFollowGridImage, cornerRadius, R.color.color_00000000, R.color.color_00000000);
        } else {
            GlideUtil.getInstance().loadActivityRoundedImage(activity, picUrl, holder.mFollowGridImage, R.color.color_00000000);
        }
        return view;
    }

    public static class ViewHolder {
        @BindView(R.id.follow_grid_image)
        public ImageView mFollowGridImage;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
