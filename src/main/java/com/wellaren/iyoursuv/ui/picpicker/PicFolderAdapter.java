/*
 * Adapts a list of ImageBucket folders to rows that show the folder's first image as a thumbnail
 * and its name with an image count. The row at selectedPosition is highlighted. Rows reuse their
 * ViewHolder through the view tag, and setSelectedPosition moves the highlight and redraws the
 * list.
 */
package com.wellaren.iyoursuv.ui.picpicker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.adapter.IYourSuvBaseAdapter;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

public class PicFolderAdapter extends IYourSuvBaseAdapter<ImageBucket> {

    /**
     * -1 matches no row, so nothing is highlighted until setSelectedPosition is called.
     */
    public int selectedPosition = -1;
    public int thumbSize;
    public Context context;

    public PicFolderAdapter(Context context) {
        this.context = context;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        this.notifyDataSetChanged();
    }

    public final int getThumbSize() {
        // Read once from the 44dp dimension and then cached; zero or less means it has not been
        // read yet.
        if (thumbSize <= 0) {
            thumbSize = (int) context.getResources().getDimension(R.dimen.dimen_44dp);
        }

        return thumbSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null) {
            convertView = View.inflate(context, R.layout.pic_folder_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ImageBucket item = getItem(position);
        if (item == null) {
            return convertView;
        }

        // For example, a folder named Camera with 12 images shows Camera(12).
        holder.mFolderNameTv.setText(item.name + "(" + item.count + ")");
        holder.mFolderNameTv.setSelected(position == selectedPosition);

        // Stays null when the folder has no items or its first item is null, and that null path is
        // still passed to the image loader.
        String path = null;
        if (IYourSuvUtil.isListNotEmpty(item.items)) {
            ImageItem imageItem = item.items.get(0);
            if (imageItem != null) {
                path = imageItem.path;
            }
        }
        GlideUtil.getInstance().loadImageWithPlaceholderSize(getGlide(),
                path, holder.mFolderImg, getThumbSize(), getThumbSize());

        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.mFolderImg)
        public ImageView mFolderImg;
        @BindView(R.id.mFolderNameTv)
        public TextView mFolderNameTv;


        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
