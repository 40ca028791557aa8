/*
 * Adapts a list where each row pairs one real-test entry of the left series with one of the right
 * series. getView inflates a row or reuses it through the ViewHolder stored in its tag, then calls
 * bindColumn once for each side. Each call gets that side's list, id and count from the inherited
 * state. bindColumn fills the column from the item at the row position. When there is none, it
 * shows a placeholder, but only on row 0. The ids from setLeftPosition and setRightPosition are
 * read on every bind, so they must be set before the list refreshes.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.SeriesRealTestBean;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.List;

public class CarSeriesPKRealTestAdapter extends
        CarSeriesPKColumnAdapter<SeriesRealTestBean> {

    public int leftPosition;
    public int rightPosition;

    public CarSeriesPKRealTestAdapter(FragmentActivity activity) {
        super(activity);
    }

    /**
     * realTestId is the same for every row of a column, because it comes from the adapter, not
     * from the bean. realTestCount only decides whether the feedback view shows on the
     * placeholder.
     */
    public final void bindColumn(final ColumnVH columnVH, final int realTestId,
                            List<SeriesRealTestBean> columnRealTests,
                            int position, int realTestCount) {
        SeriesRealTestBean bean = getItemAt(position, columnRealTests);

        // With no item here the card is hidden and the placeholder shows on row 0 only. For
        // example, with 3 left items and 0 right items, the right column shows the placeholder on
        // row 0 and stays blank on rows 1 and 2.
        if (bean == null) {
            columnVH.realTestItemLayout.setVisibility(View.GONE);
            columnVH.noLayout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            if (columnVH.noLayout.getVisibility() == View.VISIBLE) {
                // A count of zero or less makes feedback INVISIBLE rather than GONE, so it keeps
                // its space in the placeholder.
                columnVH.feedBackTv.setVisibility(realTestCount <= 0 ? View.INVISIBLE : View.VISIBLE);
            }
        } else {
            columnVH.noLayout.setVisibility(View.GONE);
            columnVH.realTestItemLayout.setVisibility(View.VISIBLE);

            // Loads a sized variant of the image by appending the fixed suffix to its path.
            String imgUrl = PicPathUtil.appendSuffix(bean.getImage(), "-16x9_320x180");
            GlideUtil.getInstance().loadActivityDefaultImage(activity,
                    imgUrl, columnVH.itemImg);
            columnVH.titleTv.setText(bean.getTitle());
            columnVH.descTv.setText(bean.getBrief());
        }
        // A listener, or null, is set on every bind, so a recycled row never keeps the feedback
        // click from an earlier position. It is active only on the row 0 placeholder.
        columnVH.feedBackTv.setOnClickListener(
                (position == 0 && bean == null)
                ? new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (null != listener) {
                            listener.onResult();
                        }
                    }
                } : null);

        // The card opens the detail page by the column's realTestId, not by the bean, so every
        // card in one column opens the same id.
        columnVH.realTestItemLayout.setOnClickListener(
                bean != null ? new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NavigatorUtil.openWebRealTestWholeDetailById(activity, realTestId, null);
                    }
                } : null);
    }

    /**
     * Stores the id that getView later passes to bindColumn as the left column's realTestId.
     */
    public void setLeftPosition(int id) {
        this.leftPosition = id;
    }

    public void setRightPosition(int id) {
        this.rightPosition = id;
    }

    /**
     * The row layout is inflated with a null parent, and its holder is cached in the tag for
     * reuse.
     */
    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (null == convertView) {
            convertView = View.inflate(activity,
                    R.layout.car_series_pk_real_test_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The left feedback view is always unselected and the right one always selected, so
        // state-based styling can tell the two sides apart.
        viewHolder.leftColumn.feedBackTv.setSelected(false);
        viewHolder.rightColumn.feedBackTv.setSelected(true);

        //左边
        bindColumn(viewHolder.leftColumn, leftPosition, leftItems, i, leftIndex);

        //右边
        bindColumn(viewHolder.rightColumn, rightPosition, rightItems, i, rightIndex);

        return convertView;
    }

    /**
     * Holds a row's two column containers. Each ColumnVH is created only after ButterKnife.bind,
     * because the containers are null until then.
     */
    public static class ViewHolder {

        @BindView(R.id.left_layout)
        public ViewGroup leftLayout;
        @BindView(R.id.right_layout)
        public ViewGroup rightLayout;

        public ColumnVH leftColumn;
        public ColumnVH rightColumn;

        public ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
            leftColumn = new ColumnVH(leftLayout);
            rightColumn = new ColumnVH(rightLayout);
        }
    }

    /**
     * Views of one column, bound under that column's container so the same ids resolve separately
     * on the left and on the right.
     */
    public static class ColumnVH {

        @BindView(R.id.real_test_item_layout)
        public ViewGroup realTestItemLayout;
        @BindView(R.id.item_img)
        public RatioImageView itemImg;
        @BindView(R.id.title_tv)
        public TextView titleTv;
        @BindView(R.id.desc_tv)
        public TextView descTv;
        @BindView(R.id.no_layout)
        public ViewGroup noLayout;
        @BindView(R.id.feed_back_tv)
        public TextView feedBackTv;

        public ColumnVH(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }
}
