/*
 * Grid adapter for image beans. Each cell loads its bean's original image address as a small image
 * through the base adapter's GlideRequests, so setGlide must be called before cells are drawn.
 * getImageUrls collects the same addresses in list order into a new list, skipping null beans.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.ImageDataBean;
import com.wellaren.iyoursuv.utils.app.GlideUtil;

import java.util.ArrayList;

public class ImageDataGridAdapter extends IYourSuvBaseAdapter<ImageDataBean> {
    public Context context;

    public ImageDataGridAdapter(Context context) {
        this.context = context;
    }

    public ArrayList<String> getImageUrls() {
        ArrayList<String> imgUrls = new ArrayList<>();
        for (ImageDataBean perData : getItems()) {
            if(perData != null) {
                imgUrls.add(perData.getImageOriginal());
            }
        }
        return imgUrls;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new view stores its holder as its tag, and a reused view reads the holder back. This
        // works because the adapter has one cell type.
        if(convertView == null){
            convertView = View.inflate(context, R.layout.discuss_follow_grid_img_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        viewHolder = (ViewHolder) convertView.getTag();
        ImageDataBean imageData = getItem(position);
        // A null bean loads nothing, so a reused cell keeps whatever image it showed before.
        if(imageData != null) {
            GlideUtil.getInstance().loadSmallImage(getGlide(),
                    imageData.getImageOriginal(), viewHolder.mFollowGridImage);
        }
        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.follow_grid_image)
        public ImageView mFollowGridImage;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
