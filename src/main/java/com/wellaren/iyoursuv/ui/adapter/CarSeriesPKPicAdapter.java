/*
 * Shows pictures of two compared series side by side: each list row has a left and a right column,
 * filled from the inherited leftItems and rightItems lists at the same position. A row holder
 * splits into two column holders, which bind the same view ids inside each half. bindColumn either
 * shows the picture at that position or, when there is none, a placeholder that at position 0 can
 * trigger the inherited listener. Tapping a picture opens a viewer over that column's whole list.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.SeriesPicBean;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.ArrayList;
import java.util.List;

public class CarSeriesPKPicAdapter extends CarSeriesPKColumnAdapter<SeriesPicBean> {

    public CarSeriesPKPicAdapter(FragmentActivity context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.car_series_pk_pic_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Set on every bind so a recycled row always has its left column unselected and its right
        // column selected.
        viewHolder.leftColumn.feedBackTv.setSelected(false);
        viewHolder.rightColumn.feedBackTv.setSelected(true);

        bindColumn(viewHolder.leftColumn, leftIndex, leftItems, position);
        bindColumn(viewHolder.rightColumn, rightIndex, rightItems, position);
        return convertView;
    }

    public final void bindColumn(ColumnVH vh, int anchorIndex, final List<SeriesPicBean> items,
                            final int position) {
        // A null result means the column has no picture at this position, so the image and tag are
        // hidden but keep their space.
        SeriesPicBean item = getItemAt(position, items);
        if (item == null) {
            vh.itemImg.setVisibility(View.INVISIBLE);
            vh.tagTv.setVisibility(View.INVISIBLE);
            // Only the first row shows the placeholder. The feedback text's visibility changes
            // only then, and it depends on the column's anchor index being above 0.
            vh.noLayout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            if (vh.noLayout.getVisibility() == View.VISIBLE) {
                vh.feedBackTv.setVisibility(anchorIndex > 0 ? View.VISIBLE: View.INVISIBLE);
            }
            // The feedback click is attached at position 0 only and cleared elsewhere, so a
            // recycled view keeps no stale listener.
            vh.feedBackTv.setOnClickListener(position == 0 ? new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onResult();
                    }
                }
            } : null);
            vh.itemImg.setOnClickListener(null);
        } else {
            vh.noLayout.setVisibility(View.GONE);
            vh.itemImg.setVisibility(View.VISIBLE);
            vh.tagTv.setVisibility(View.VISIBLE);
            String originPath = item.getImage();
            // The postfix is added to the stored image path before loading; the viewer opened on
            // tap gets the raw paths instead.
            String handledUrl = PicPathUtil.appendPostfix(originPath, "-1x1_400x400");

            GlideUtil.getInstance().loadCroppedRoundImage(getGlide(), handledUrl, vh.itemImg,
                    8);
            vh.tagTv.setText(item.getAngleName());
            // Clears any feedback listener left over from a placeholder bind of a recycled view.
            vh.feedBackTv.setOnClickListener(null);
            vh.itemImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPicViewer(items, position);
                }
            });
        }
    }

    /**
     * Returns early when isListEmpty reports the list empty. Otherwise it collects each non-null
     * picture's image path in list order and opens the viewer at the given position.
     */
    public final void openPicViewer(List<SeriesPicBean> items, int position) {
        if (IYourSuvUtil.isListEmpty(items)) {
            return;
        }
        ArrayList<String> urls = new ArrayList<>();
        for (SeriesPicBean pic : items) {
            if (pic != null) {
                urls.add(pic.getImage());
            }
        }
        NavigatorUtil.openImgShowWithTitle(activity, "-750x_w", urls, position);
    }

    public static class ViewHolder {

        @BindView(R.id.left_layout) public ViewGroup leftLayout;
        @BindView(R.id.right_layout) public ViewGroup rightLayout;

        public ColumnVH leftColumn;
        public ColumnVH rightColumn;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);

            // Each ColumnVH binds within its own half, so the shared ids resolve to that half's
            // views.
            leftColumn = new ColumnVH(leftLayout);
            rightColumn = new ColumnVH(rightLayout);
        }
    }

    public static class ColumnVH {
        @BindView(R.id.item_img)
        public RatioImageView itemImg;
        @BindView(R.id.tag_tv)
        public TextView tagTv;
        @BindView(R.id.no_layout)
        public ViewGroup noLayout;
        @BindView(R.id.feed_back_tv)
        public TextView feedBackTv;

        public ColumnVH(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
