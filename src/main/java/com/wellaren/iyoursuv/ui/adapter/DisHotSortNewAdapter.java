/*
 * Shows a list of chosen posts in a RecyclerView that can carry header views. The base adapter
 * holds the items and the header map, and this class creates and fills one row layout per post. A
 * click on a row is turned into a position within the items and handed to a Callback. setData
 * replaces the items and addMoreData appends to them, and both redraw the whole list. Header views
 * are added with addHeaderView, and callback must be set before a row can be clicked.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.PostChosenListBean;
import com.wellaren.iyoursuv.ui.adapter.base.HeadAndFooterBaseAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.List;

public class DisHotSortNewAdapter
        extends HeadAndFooterBaseAdapter<PostChosenListBean> {

    /**
     * Receives row clicks; the inner holder's onClick reads it on every tap.
     */
    public Callback callback;

    /**
     * Header view types start here, below the footer types and above the one content type.
     */
    public static final int BASE_ITEM_TYPE_HEADER = 2048;

    public DisHotSortNewAdapter() {
    }

    public void setData(List<PostChosenListBean> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void addMoreData(List<PostChosenListBean> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void addHeaderView(View headerView) {
        // Header keys count up from BASE_ITEM_TYPE_HEADER: with no headers the first gets 2048 and
        // the next 2049, so each added header gets its own view type as long as none are removed.
        mHeaderViews.put(mHeaderViews.size() + BASE_ITEM_TYPE_HEADER, headerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateRealViewHolder(
            ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(
                parent.getContext()).inflate(R.layout.dis_hot_sort_new_adapter,
                parent, false);
        return new DisHotSortNewViewHolder(view);
    }


    @Override
    public void onBindRealViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DisHotSortNewViewHolder) {
            DisHotSortNewViewHolder viewHolder = (DisHotSortNewViewHolder) holder;
            PostChosenListBean item = getItem(position);
            // A null item leaves the row's views as they are; no default text is written.
            if (null == item) {
                return;
            }
            viewHolder.mTitle.setText(item.getTitle());
            viewHolder.mTopicName.setText(item.getSubTitle());
            if (item.getPost() != null) {
                viewHolder.mViewNum.setText(IYourSuvUtil.formatCount((long) item.getPost().getFollowCount()) + " 评论");
            }
            // The image path is built from the item's image plus a fixed size suffix, then passed
            // to GlideUtil's cropped loader with the adapter's Glide requests.
            GlideUtil.getInstance().loadCroppedRoundImage(getGlideRequests(), PicPathUtil.buildPicPath(
                    item.getImage(), "-4x3_400x300"), viewHolder.mImage, 4);
            // The holder itself is the click listener, so taps on the row reach its onClick.
            viewHolder.itemView.setOnClickListener(viewHolder);
        }
    }

    @Override
    public int getRealItemViewType(int position) {
        // Every content row uses the same layout, so a single view type is enough.
        return 0;
    }

    public class DisHotSortNewViewHolder extends BaseClickViewHolder {
        @BindView(R.id.sort_item_layout)
        public LinearLayout mSortItemLayout;
        @BindView(R.id.image)
        public RatioImageView mImage;
        @BindView(R.id.view_num)
        public TextView mViewNum;
        @BindView(R.id.title)
        public TextView mTitle;
        @BindView(R.id.topic_name)
        public TextView mTopicName;

        public DisHotSortNewViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View view) {
            // Subtracts the header rows so the callback gets an index into the item list: with one
            // header, adapter position 3 becomes 2.
            int realPosition = getAdapterPosition() - getHeaderCount();
            if (view == itemView) {
                callback.onItemClick(realPosition);
            }
        }
    }

    public interface Callback {
        void onItemClick(int position);
    }
}
