/*
 * Lists the featured categories a post belongs to. Each item is either a tag, drawn as a fixed
 * heading in color_g2, or a named category drawn in color_c1 that opens its category page when
 * tapped. Clicks are mapped back to items by subtracting the header count from the adapter
 * position.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.result.ChosenTypes;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

public class ChosenTypeAdapter extends RecyclerViewAdapter<ChosenTypes,
        ChosenTypeAdapter.ChosenTypeViewHolder> {
    /**
     * Must be set by the owner before any row is bound, since it is dereferenced for colors and
     * navigation.
     */
    public FragmentActivity activity;

    @Override
    public void onBindViewHolder(@NonNull ChosenTypeViewHolder holder, int position) {
        ChosenTypes item = getItem(position);
        if (item == null) {
            return;
        }
        // Tag items show a fixed label instead of their name.
        if (item.isTag()){
            holder.mNameTv.setText("本帖已收录进精选分类：");
            holder.mNameTv.setTextColor(activity.getResources().getColor(R.color.color_g2));
        } else {
            holder.mNameTv.setText(item.getName());
            holder.mNameTv.setTextColor(activity.getResources().getColor(R.color.color_c1));
        }
    }

    @NonNull
    @Override
    public ChosenTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.chosen_type_item, parent, false);
        return new ChosenTypeViewHolder(view);
    }

    public class ChosenTypeViewHolder extends BaseClickViewHolder {
        @BindView(R.id.name_tv)
        public TextView mNameTv;

        public ChosenTypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Adapter positions include header rows: with one header, a tap at adapter position 3
            // reads item 2.
            int position = getAdapterPosition() - getHeaderCount();
            ChosenTypes item = getItem(position);
            // A null item or a tag heading does not navigate.
            if (item == null || item.isTag()){
                return;
            }
            NavigatorUtil.goChosenType(activity, item.getId());
        }
    }
}
