/*
 * Fills a picture grid from a list of Images. getView inflates a cell only when no view is offered
 * for reuse, and keeps the cell's holder in the view tag. It loads a rounded image from the item's
 * original path combined with picParam. It also sets a click that opens a preview of every
 * picture, starting at the tapped position.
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
import com.wellaren.iyoursuv.network.request.Images;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.view.relativelayout.SquareLayout;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.ArrayList;

public class TopicLivePicsGridAdapter extends IYourSuvBaseAdapter<Images> {

    public FragmentActivity activity;
    /**
     * Passed with each original path to PicPathUtil.getPicPath to build the URL shown in the cell;
     * the preview list does not use it.
     */
    public String picParam;

    public TopicLivePicsGridAdapter(FragmentActivity activity ,String picParam) {
        this.activity = activity;
        this.picParam = picParam;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (null == convertView) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_topic_live_pics_grid, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A reused view carries the holder stored by the branch above, so the cast holds.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        String imgUrl = PicPathUtil.getPicPath(getItem(position).getImageOriginal(),picParam);
        GlideUtil.getInstance().loadActivityRoundedImage(activity, imgUrl, viewHolder.mImageView, R.color.color_00000000);
        // The listener is replaced on each call so a recycled cell opens the preview at its
        // current position.
        viewHolder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> picList = new ArrayList<>();
                // The list is rebuilt at click time from the current items, so it reflects any
                // change since the cell was drawn.
                for (int i = 0; i < getItems().size(); i++) {
                    picList.add(getItems().get(i).getImageOriginal());
                }
                NavigatorUtil.goPicPreview(activity, picList, position);
            }
        });
        return convertView;
    }

    public static class ViewHolder {

        @BindView(R.id.image_img)
        public ImageView mImageView;
        @BindView(R.id.item)
        public SquareLayout mItemView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
