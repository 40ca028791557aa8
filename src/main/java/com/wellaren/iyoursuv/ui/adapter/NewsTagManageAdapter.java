/*
 * Manages a channel grid kept as one list: the title row, the selected channels, a boundary row
 * and the unselected channels. The two header rows are titleBean and moreTitleBean, so the
 * selected channels occupy adapter positions 1 to selectedCount and the first fixedCount of them
 * cannot be removed. A tap on a channel goes through onChannelClick, which moves it across the
 * boundary with moveItem, updates selectedCount and the item's type and notifies callBack; 400 ms
 * later rebuildList re-sorts the whole list when autoSort is on. The title row's switch toggles
 * autoSort and, when it turns on, re-sorts both blocks at once through resortChannels.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.NewsTagManagerBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.ui.customview.listview.NewsTagManagerComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NewsTagManageAdapter extends RecyclerBaseAdapter<NewsTagManagerBean, RecyclerView.ViewHolder>{

    public ICallBack callBack;

    /**
     * Selected channels, header rows not counted; the boundary row sits at adapter position
     * selectedCount+1.
     */
    public int selectedCount;
    /**
     * 不变的条数
     */
    public int fixedCount;
    /**
     * When false, rebuildList and resortChannels return without touching the list.
     */
    public boolean autoSort;
    /**
     * One shared Runnable, posted by every channel tap.
     */
    public Runnable sortRunnable = new Runnable() {
        @Override
        public void run() {
            rebuildList();
        }
    };
    public NewsTagManagerBean titleBean = new NewsTagManagerBean();
    public NewsTagManagerBean moreTitleBean;

    /**
     * Each header bean's layoutId is its own layout resource, which then serves as its view type
     * in onCreateViewHolder.
     */
    public NewsTagManageAdapter() {
        titleBean.setLayoutId(R.layout.news_tag_manager_title);
        titleBean.setSpanSize(3);
        moreTitleBean = new NewsTagManagerBean();
        moreTitleBean.setLayoutId(R.layout.news_tag_manager_more_title);
        moreTitleBean.setSpanSize(3);
    }

    public void setCallBack(ICallBack callBack) {
        this.callBack = callBack;
    }

    public void setSelectedCount(int count) {
        selectedCount = count;
    }

    /**
     * Any bean whose layoutId matches neither header layout gets a ChannelHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return getItem(position).getLayoutId();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == R.layout.news_tag_manager_title) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(viewType, parent, false);
            return new TitleHolder(view);
        } else if (viewType == R.layout.news_tag_manager_more_title) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(viewType, parent, false);
            return new MoreTitleHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_tag_manage_adapter, parent, false);
            return new ChannelHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ChannelHolder) {
            ChannelHolder channelHolder = (ChannelHolder) holder;
            bindChannel(channelHolder, getItem(position));
        } else if (holder instanceof MoreTitleHolder) {
            // 无需绑定数据
        } else if (holder instanceof TitleHolder) {
            TitleHolder titleHolder = (TitleHolder) holder;
            bindTitle(titleHolder);
        }
    }

    /**
     * Uses the holder's layout position. Example with fixedCount 2 and selectedCount 5: positions
     * 1 and 2 show neither icon, 3 to 5 show delete, and channels from 7 on show add.
     */
    public final void bindChannel(ChannelHolder channelHolder, NewsTagManagerBean item) {
        int position = channelHolder.getLayoutPosition();
        channelHolder.mName.setText(item.getTag());
        channelHolder.mName.setSelected(item.getType() == 1);
        // Tags of five or more characters get 13sp, shorter or null tags 16sp.
        if (item.getTag() != null && item.getTag().length() >= 5) {
            channelHolder.mName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        } else {
            channelHolder.mName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }
        //已选中且不是固定的item，显示删除按钮
        //未选中，添加
        if ((position - 1 >= fixedCount) && (position <= selectedCount)) {
            channelHolder.mDelete.setVisibility(View.VISIBLE);
            channelHolder.mAddImg.setVisibility(View.GONE);
        } else {
            channelHolder.mDelete.setVisibility(View.GONE);
            if (position > selectedCount) {
                channelHolder.mAddImg.setVisibility(View.VISIBLE);
            } else {
                channelHolder.mAddImg.setVisibility(View.GONE);
            }
        }
    }

    public final void bindTitle(TitleHolder titleHolder) {
        titleHolder.mAutoSortSwitch.setSelected(autoSort);
    }

    public interface ICallBack{
        void onChannelChanged();
    }

    public class MoreTitleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.more_title_tv)
        public TextView mMoreTitleTv;

        public MoreTitleHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Turning the switch off only updates the icon, since resortChannels returns early then.
     */
    public class TitleHolder extends BaseClickViewHolder {
        @BindView(R.id.news_tag_manage_auto_sort_switch)
        public ImageView mAutoSortSwitch;

        public TitleHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mAutoSortSwitch.setOnClickListener(TitleHolder.this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.news_tag_manage_auto_sort_switch) {
                autoSort = !autoSort;
                mAutoSortSwitch.setSelected(autoSort);
                resortChannels();
            }

        }
    }

    /**
     * Returning true from onLongClick consumes the long press so nothing else handles it.
     */
    public class ChannelHolder extends BaseClickViewHolder
            implements View.OnLongClickListener{
        @BindView(R.id.name_ll)
        public LinearLayout mNameLL;
        @BindView(R.id.add_img)
        public ImageView mAddImg;
        @BindView(R.id.item_name_tv)
        public TextView mName;
        @BindView(R.id.delete_img)
        public ImageView mDelete;

        public ChannelHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mNameLL.setOnClickListener(ChannelHolder.this);
            mNameLL.setOnLongClickListener(ChannelHolder.this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.name_ll) {
                onChannelClick(ChannelHolder.this);
                // The rebuild runs 400 ms after onChannelClick has moved the item and changes the
                // list only when autoSort is on.
                mNameLL.postDelayed(sortRunnable, 400);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            return true;
        }
    }

    /**
     * Positions below selectedCount+1 are selected channels; only those past fixedCount can leave.
     * The channel moves to selectedCount+1, shifting the boundary row up, and after
     * selectedCount-- that row is again at selectedCount+1 with the channel first among the
     * unselected, typed 3. Example: selectedCount 5, tap at 3: channel to 6, row to 5, count 4.
     */
    public final void onChannelClick(@NonNull ChannelHolder holder) {
        NewsTagManagerBean item = getItem(holder.getLayoutPosition());
        //点击的是已选频道
        if (holder.getLayoutPosition() < (selectedCount + 1)) {
            //固定频道不可移除
            if (holder.getLayoutPosition() > fixedCount) {
                holder.mDelete.setVisibility(View.GONE);
                moveItem(holder.getLayoutPosition(), selectedCount + 1);
                notifyItemRangeChanged(selectedCount + 1, 1);
                if (callBack != null) {
                    callBack.onChannelChanged();
                }
                selectedCount--;
                if (item != null) {
                    item.setType(3);
                }
            }
        } else {
            // The count grows first so the fallback slot is the new last selected position. With
            // autoSort, pos counts non-null entries, headers included, before the first whose
            // sortNum is at least the tapped one's; a pos within the fixed block or past the
            // selected block becomes selectedCount. Example: count 5 becomes 6, autoSort off, tap
            // at 8: pos 0 becomes 6, the row moves to 7.
            selectedCount++;
            if (item != null) {
                item.setType(2);
            }
            int pos = 0;
            if (autoSort && item != null) {
                for (NewsTagManagerBean tagBean : getItems()) {
                    if (tagBean == null) {
                        continue;
                    }
                    if (tagBean.getSortNum() >= item.getSortNum()) {
                        break;
                    }
                    pos++;
                }
            }
            if (pos <= fixedCount || pos > selectedCount) {
                pos = selectedCount;
            }
            moveItem(holder.getLayoutPosition(), pos);
            notifyItemChanged(pos);
            if (callBack != null) {
                callBack.onChannelChanged();
            }
        }
    }

    /**
     * Types 1 and 2 form the selected block, sorted with NewsTagManagerComparator; type 3 entries
     * follow in their current order; other types are not put back. The boundary row goes in at
     * selectedCount before the title is prepended, so it lands at selectedCount+1 only if
     * selectedCount equals the selected block's size. An exception is printed and swallowed,
     * skipping notifyDataSetChanged.
     */
    public final void rebuildList() {
        // 排序
        if (!autoSort) {
            return;
        }
        try {
            getItems().remove(titleBean);
            getItems().remove(moreTitleBean);
            // 分2部分存储
            List<NewsTagManagerBean> selected = new ArrayList<>();
            List<NewsTagManagerBean> UnSelected = new ArrayList<>();
            // 分隔
            for (NewsTagManagerBean item : getItems()) {
                if (item.getType() == 1
                        || item.getType() == 2) {
                    selected.add(item);
                } else if (item.getType() == 3) {
                    UnSelected.add(item);
                }
            }
            getItems().clear();
            getItems().addAll(selected);
            //已选部分排序
            Collections.sort(getItems(), new NewsTagManagerComparator());

            getItems().addAll(UnSelected);
            getItems().add(selectedCount, moreTitleBean);
            getItems().add(0, titleBean);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps each channel in its block: both subList views, split at selectedCount, are sorted in
     * place before the header rows are re-inserted. Exceptions are not caught here.
     */
    public final void resortChannels() {
        if (!autoSort) {
            return;
        }
        getItems().remove(titleBean);
        getItems().remove(moreTitleBean);
        // Sorts the selected and unselected channels each within their own block, and then
        // re-inserts the two title rows.
        Collections.sort(getItems().subList(0, selectedCount), new NewsTagManagerComparator());
        Collections.sort(getItems().subList(selectedCount, getItems().size()), new NewsTagManagerComparator());
        getItems().add(selectedCount, moreTitleBean);
        getItems().add(0, titleBean);
        notifyDataSetChanged();
    }

    /**
     * Adjacent swaps shift the entries in between by one while keeping their order, then one move
     * is reported; moveItem(8, 6) swaps 8 with 7, then 7 with 6.
     */
    public void moveItem(int fromPosition,int toPosition){
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(getItems(), i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(getItems(), i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    public int getFixedCount() {
        return fixedCount;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public NewsTagManagerBean getMoreTitleBean() {
        return moreTitleBean;
    }

    public NewsTagManagerBean getTitleBean() {
        return titleBean;
    }

    public boolean isAutoSort() {
        return autoSort;
    }

    public void setFixedCount(int fixedCount) {
        this.fixedCount = fixedCount;
    }



    /**
     * Only stores the flag; the switch icon shows it on the title row's next bind.
     */
    public void setAutoSort(boolean autoSort) {
        this.autoSort = autoSort;
    }
}
