/*
 * Adapts a list of ImageItem entries to a grid of square thumbnails where up to maxCount images
 * can be selected. getView reuses each cell's ViewHolder through the view tag, records the cell's
 * position in it, and shows the selection mark from the item's selected flag. A tap on a thumbnail
 * runs the holder's onClick and then toggleSelection, which keeps the selected flags and
 * selectedPaths in step, redraws the grid and tells the CallBack.
 */
package com.wellaren.iyoursuv.ui.picpicker;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.adapter.IYourSuvBaseAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseLVClickViewHolder;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.library.utils.app.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends IYourSuvBaseAdapter<ImageItem> {

    public interface CallBack {
        void showMessage(String message);
        void onSelectionChanged();
    }

    public Activity activity;
    public int maxCount;
    /**
     * Holds paths in the order they were chosen; getSelectedPaths returns this same list, so
     * callers see later toggles.
     */
    public List<String> selectedPaths = new ArrayList<String>();
    public CallBack callBack;

    public ImageGridAdapter(Activity activity, int maxCount) {
        this.activity = activity;
        this.maxCount = maxCount;
    }

    public static Activity getActivity(ImageGridAdapter adapter) {
        return adapter.activity;
    }

    public static void toggleSelectionOf(ImageGridAdapter adapter, int position) {
        adapter.toggleSelection(position);
    }

    public List<String> getSelectedPaths() {
        return selectedPaths;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.picker_item_image_grid, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The position is stored before the null-item return, so a tap on a recycled cell toggles
        // the row it now shows.
        holder.setIndex(position);
        final ImageItem imageItem = getItem(position);
        if (imageItem == null) {
            return convertView;
        }

        holder.mSelectMarkImg.setVisibility(imageItem.selected ? View.VISIBLE : View.GONE);
        GlideUtil.getInstance().loadImageWithPlaceholderSize(getGlide(),
                imageItem.path, holder.mItemImg, holder.itemSize, holder.itemSize);
        return convertView;
    }

    public final void toggleSelection(int position) {
        ImageItem imageItem = getItem(position);
        if (imageItem == null) {
            return;
        }
        // A new selection is refused once selectedPaths holds maxCount paths: with maxCount 9 and
        // 9 chosen, a tenth tap only sends the limit message. Deselecting is never blocked.
        final int total = selectedPaths.size();
        final boolean selected = !imageItem.selected;
        if (selected) {
            if (total >= maxCount) {
                if (callBack != null) {
                    callBack.showMessage("最多选择"+maxCount+"张图");
                }
                return;
            }
        }
        imageItem.selected = selected;
        if (imageItem.selected) {
            selectedPaths.add(imageItem.path);
        } else {
            selectedPaths.remove(imageItem.path);
        }
        notifyDataSetChanged();
        if (callBack != null){
            callBack.onSelectionChanged();
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public class ViewHolder extends BaseLVClickViewHolder {
        @BindView(R.id.mItemImg)
        public ImageView mItemImg;
        @BindView(R.id.mSelectMarkImg)
        public ImageView mSelectMarkImg;

        public int itemSize; // 每个可展示的ImgItem的边长

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            mItemImg.setOnClickListener(this);
            // Screen width minus two 3dp gaps, split into three columns: on a 1080 px screen at 3
            // px per dp, (1080 - 18) / 3 gives 354 px per cell, truncated to int.
            itemSize = (int) ((ScreenUtil.getScreenWidth(getActivity(ImageGridAdapter.this))
                    - (getActivity(ImageGridAdapter.this).getResources().getDimension(R.dimen.dimen_3dp) * 2)) / 3f);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mItemImg.getLayoutParams();
            // Makes the thumbnail square; the cast requires the image's parent in the item layout
            // to be a FrameLayout.
            lp.height = lp.width = itemSize;
            mItemImg.setLayoutParams(lp);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.mItemImg) {
                toggleSelection(getIndex());
            }
        }
    }

}
