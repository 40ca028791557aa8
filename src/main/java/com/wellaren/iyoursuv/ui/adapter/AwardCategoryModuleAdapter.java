/*
 * Shows one row per prize category with the prize name, a winner count and a nested five-column
 * grid of winner icons. The activity field has no setter or constructor here, yet inflation and
 * the inner grid both read it, so it has to be assigned before the list is shown. Each bind builds
 * a new inner AwardUserIconAdapter from the category's user icon list.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.PostGuessPrizeBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;

public class AwardCategoryModuleAdapter extends
        RecyclerViewAdapter<PostGuessPrizeBean, AwardCategoryModuleAdapter.AwardCategoryViewHolder> {

    public FragmentActivity activity;

    @Override
    public void onBindViewHolder(AwardCategoryViewHolder viewHolder, int position) {
        PostGuessPrizeBean item = getItem(position);
        viewHolder.categoryTitleTv.setText(item.getPrizeName());
        // The count is the size of the user icon list plus a 人 suffix, so a category with 3 icons
        // shows "3人".
        viewHolder.categoryAwardNumTv.setText(item.getUserIcons().size() + "人");
        // A new layout manager and a new inner adapter are made on every bind, so a recycled row
        // drops the previous category's grid instead of reusing it.
        viewHolder.userListRecycler.setLayoutManager(new GridLayoutManager(activity, 5));
        AwardUserIconAdapter userIconAdapter = new AwardUserIconAdapter(activity);
        userIconAdapter.replaceItems(item.getUserIcons());
        viewHolder.userListRecycler.setAdapter(userIconAdapter);
    }

    @Override
    public AwardCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AwardCategoryViewHolder(
                LayoutInflater.from(activity).inflate(R.layout.award_category_item, parent, false));
    }

    public static class AwardCategoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.category_award_num_tv)
        public TextView categoryAwardNumTv;

        @BindView(R.id.category_title_tv)
        public TextView categoryTitleTv;

        @BindView(R.id.user_list_recycler)
        public RecyclerView userListRecycler;

        public AwardCategoryViewHolder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields from itemView; they are usable only after this
            // call.
            ButterKnife.bind(this, itemView);
        }
    }

}
