/*
 * Lists draft posts with a selection mode for picking drafts by id. addPosts appends posts and
 * rebuilds selectedFlags, a per-position boolean array kept in step with the id list selectedIds.
 * getView reads the flags and the allSelected field to draw each row and to build a ChoseItemClick
 * for it. Clicks update the flag, the id list and the row's selector directly, and post
 * CollectEvent messages on EventBus when select-all is cancelled or every post has been chosen.
 * selectedFlags exists only after the first addPosts, so getView, setEditMode and selectAll need
 * that call to have run.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MeDraftsAdapter extends BaseAdapter {

    public Context context;
    public List<PostBean> posts = new ArrayList<>();
    /**
     * Selectors are shown while this is false. Its starting value of true means rows begin without
     * selectors.
     */
    public boolean editMode = true;
    /**
     * Read both by getView and by the click listener. While it is false, the next row click takes
     * the cancel-select-all path.
     */
    public boolean allSelected = true;
    /**
     * Ids of the chosen posts, which getSelectedIds returns as the same list. contains and remove
     * scan it in order.
     */
    public List<Long> selectedIds = new ArrayList<>();
    /**
     * One entry per position in posts, rebuilt in addPosts. setEditMode, selectAll and clicks
     * write to it by position.
     */
    public boolean[] selectedFlags;

    public MeDraftsAdapter(Context context) {
        this.context = context;
    }

    public class ViewHolder {
        @BindView(R.id.title)
        public TextView mTitle;
        @BindView(R.id.numberTv)
        public TextView mNumberTv;
        @BindView(R.id.time)
        public TextView mTime;
        @BindView(R.id.content)
        public TextView mContent;
        @BindView(R.id.select_img)
        public ImageView mSelectImg;
        @BindView(R.id.content_layout)
        public LinearLayout mContentLayout;
        @BindView(R.id.frame_layout)
        public FrameLayout mFrameLayout;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getCount() {
        return posts.size();
    }

    @Override
    public Object getItem(int i) {
        return posts.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position serves as the item id.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.me_drafts_item_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // getItem reads posts directly, so the position must be within posts.
        PostBean bean = (PostBean) getItem(position);
        if (bean != null) {
            // 标题
            String title = bean.getTopic();
            if (LocalTextUtil.isEmpty((CharSequence) title)) {
                viewHolder.mTitle.setText(R.string.title_no_edit);
            } else {
                viewHolder.mTitle.setText(title);
            }
            // 时间
            if (bean.getUpdatetime() != null && !bean.getUpdatetime().equals("")) {
                viewHolder.mTime.setText(bean.getUpdatetime());
            } else {
                viewHolder.mTime.setText(bean.getCreatetime());
            }
            // 内容
            viewHolder.mContent.setText(bean.getContent());

            // 进入编辑模式
            if (!editMode) {
                // The selector appears when editMode is false. The content then slides right by
                // the 40dp dimension, and the else branch removes any offset left on a recycled
                // row.
                viewHolder.mContentLayout.setTranslationX(context.getResources().getDimension(R.dimen.dimen_40dp));
                viewHolder.mSelectImg.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mContentLayout.setTranslationX(0);
                viewHolder.mSelectImg.setVisibility(View.GONE);
            }

            // Outside selection mode the frame is only made non-clickable, and a listener from an
            // earlier bind stays attached.
            if (viewHolder.mSelectImg.getVisibility() == View.VISIBLE) {
                // The listener's initial state comes from the row's own flag. With select-all
                // active, a click first cancels select-all.
                if (!allSelected) {
                    viewHolder.mFrameLayout.setOnClickListener(
                            new ChoseItemClick(viewHolder.mSelectImg, bean.getId(), true, position));
                } else {
                    viewHolder.mFrameLayout.setOnClickListener(
                            new ChoseItemClick(viewHolder.mSelectImg, bean.getId(), selectedFlags[position], position));
                }

            } else {
                viewHolder.mFrameLayout.setClickable(false);
            }

            // 判断当前位置是否被选中
            if (selectedFlags[position]) {
                viewHolder.mSelectImg.setSelected(true);
            } else {
                viewHolder.mSelectImg.setSelected(false);
            }

            // The number is one-based, so position 0 shows 1 after the prefix.
            viewHolder.mNumberTv.setText("草稿" + String.valueOf(position + 1));
        }

        return convertView;
    }

    public void setEditMode(boolean mode) {
        editMode = mode;
        // Changing mode discards every choice. The loop covers posts.size() entries, which matches
        // the array as rebuilt by addPosts.
        selectedIds.clear();
        for (int i = 0; i < posts.size(); i++) {
            selectedFlags[i] = false;
        }
        notifyDataSetChanged();
    }

    public void updateAllSelected(boolean selected) {
        // Only the flag changes before the redraw, and the chosen ids are left as they are.
        // getView then builds listeners from the new value.
        this.allSelected = selected;
        notifyDataSetChanged();
    }

    public void clearPosts() {
        // selectedFlags keeps its old length here until the next addPosts rebuilds it.
        posts.clear();
        notifyDataSetChanged();
    }

    public void addPosts(List<PostBean> items) {
        // A null list is ignored, and neither the flags nor the view change.
        if (items != null) {
            posts.addAll(items);
            // The flag array is recreated for the whole list and refilled from selectedIds.
            selectedFlags = new boolean[posts.size()];
            for (int i = 0; i < posts.size(); i++) {
                // A post whose id is already in selectedIds stays checked after more posts are
                // appended. Each lookup scans the id list.
                selectedFlags[i] = selectedIds.contains(Long.valueOf(posts.get(i).getId()));
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 获取选择的Ids
     */
    public List<Long> getSelectedIds() {
        return selectedIds;
    }

    /**
     * 全选
     */
    public void selectAll(boolean allSelected) {
        this.allSelected = allSelected;
        // 全选
        if (!allSelected) {
            selectedIds.clear();
            for (int i = 0; i < posts.size(); i++) {
                selectedIds.add(Long.valueOf(posts.get(i).getId()));
                selectedFlags[i] = true;
            }
        } else { // 取消全选
            selectedIds.clear();
            for (int i = 0; i < posts.size(); i++) {
                selectedFlags[i] = false;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Keeps its own copy of the row's selected state from bind time and flips that copy on each
     * click, together with the matching flag and id entry. No redraw is requested, and the
     * selector image is updated in place.
     */
    public class ChoseItemClick implements View.OnClickListener {
        public ImageView selectImg;
        public long itemId;
        public boolean selected;
        public int position;

        public ChoseItemClick(ImageView imageView, long id, boolean selected, int position) {
            this.selectImg = imageView;
            this.itemId = id;
            this.selected = selected;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // The first click while select-all is active only cancels select-all and deselects
            // this row. Its flag is cleared and no toggle happens.
            if (!allSelected) {
                allSelected = true;
                selected = false;
                selectedFlags[position] = false;
                selectImg.setSelected(selected);
                // itemId is a long, so it is boxed and removal happens by value, not by index.
                selectedIds.remove(itemId);
                ObroNoEvent.CollectEvent event = new ObroNoEvent.CollectEvent();
                event.setSelectAllCanceled(true);
                EventBus.getDefault().post(event);
                return;
            }

            // 如果没有选中
            if (!selected) {
                selected = true;
                selectImg.setSelected(selected);
                selectedIds.add(itemId);
                // Example: with 4 posts and 3 ids already chosen, choosing the fourth gives 4 ==
                // 4, and a fully-selected event is posted.
                if (selectedIds.size() == posts.size()) {
                    ObroNoEvent.CollectEvent event = new ObroNoEvent.CollectEvent();
                    event.setFullySelected(true);
                    EventBus.getDefault().post(event);
                }
                selectedFlags[position] = true;
            } else { // 如果已选中
                selected = false;
                selectImg.setSelected(selected);
                selectedIds.remove(itemId);
                selectedFlags[position] = false;
            }
        }
    }
}
