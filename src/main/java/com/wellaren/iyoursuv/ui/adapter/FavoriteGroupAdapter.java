/*
 * Shows favorite-tag groups in a RecyclerView, each row holding a three-column grid of that
 * group's tags with its own FavoriteTagAdapter. A tap on a tag toggles it in the inner adapter and
 * in this adapter's selectedTags list, notifies the optional CallBack, and then refreshes the
 * group list. That refresh rebinds each header, whose "name（selected/total）" text is read from the
 * inner adapter's counts. selectedTags is the shared result and getSelectedTags hands out the live
 * list.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.FavoriteTagBean;
import com.wellaren.iyoursuv.model.bean.FavoriteTagGroupBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration;
import com.wellaren.library.listener.OnRVItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class FavoriteGroupAdapter extends RecyclerBaseAdapter<FavoriteTagGroupBean,
        FavoriteGroupAdapter.ViewHolder> {

    public FragmentActivity activity;
    /**
     * Kept in sync with taps. A tag is added only when absent, so it holds no duplicates;
     * membership depends on FavoriteTagBean equality.
     */
    public List<FavoriteTagBean> selectedTags = new ArrayList<>(); // 收藏的标签

    public CallBack callBack;

    public FavoriteGroupAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    public List<FavoriteTagBean> getSelectedTags() {
        return selectedTags;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.favorite_group_adapter,
                parent, false);
        return new ViewHolder(view);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Flips a tag's membership, so a second tap on the same tag undoes the first. A null tag
     * returns early without calling the callback.
     */
    public final void toggleTag(FavoriteTagBean tag) {
        if (tag == null) {
            return;
        }
        if (selectedTags.contains(tag)) {
            selectedTags.remove(tag);
        } else {
            selectedTags.add(tag);
        }
        if (callBack != null) {
            callBack.onSelectionChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FavoriteTagGroupBean tagGroupBean = getItem(position);
        if (tagGroupBean == null) {
            return;
        }
        // Group id 2 gets its own dot drawable and tag type 1, and every other group gets type 0.
        if (2 == tagGroupBean.getId()) {
            holder.mDotView.setBackgroundResource(R.drawable.solid_color_c2_oval);
            holder.tagAdapter.setTagType(1);
        } else {
            holder.mDotView.setBackgroundResource(R.drawable.solid_color_c3a_oval);
            holder.tagAdapter.setTagType(0);
        }

        // The header count is read after the items are replaced, so it reflects the group being
        // bound.
        holder.tagAdapter.replaceItems(tagGroupBean.getList());

        holder.mGroupNameTv.setText(tagGroupBean.getName() + "（" + holder.tagAdapter.getSelectedCount() + "/" +
                holder.tagAdapter.getItemCount() + "）");
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tag_box_point_view)
        public View mDotView;
        @BindView(R.id.tag_book_name_tv)
        public TextView mGroupNameTv;
        @BindView(R.id.recyclerView)
        public RecyclerView mTagRv;
        public FavoriteTagAdapter tagAdapter;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            int spacing = activity.getResources().getDimensionPixelSize(R.dimen.dimen_13dp);
            int dimen = activity.getResources().getDimensionPixelSize(R.dimen.dimen_18dp);
            // Spacing decoration uses the same 3 columns as the grid layout manager below; the two
            // must change together.
            mTagRv.addItemDecoration(new GridSpaceItemDecoration(3, spacing, dimen));

            GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
            mTagRv.setLayoutManager(layoutManager);

            tagAdapter = new FavoriteTagAdapter();
            mTagRv.setAdapter(tagAdapter);

            // The listener is attached once per holder and always reads the holder's current
            // tagAdapter, so it stays correct after rebinding.
            mTagRv.addOnItemTouchListener(new OnRVItemClickListener(mTagRv) {
                @Override
                public void onItemClick(RecyclerView.ViewHolder vh) {
                    if (vh == null) {
                        return;
                    }
                    // The tag is toggled in the inner adapter first and then in the enclosing
                    // adapter's list, which also fires the callback.
                    FavoriteTagBean tag = tagAdapter.getItem(vh.getAdapterPosition());
                    tagAdapter.toggleTag(tag);
                    toggleTag(tag);
                    // Refreshes the group list so each header's selected count is redrawn.
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Signals that selectedTags has changed after a tap.
     */
    public interface CallBack {
        void onSelectionChanged();
    }
}
