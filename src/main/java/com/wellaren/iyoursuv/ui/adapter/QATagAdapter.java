/*
 * Shows a list of strings as tags, one TextView per item, with every row inflated from
 * qa_tag_adapter. The items come from RecyclerBaseAdapter. QATabMineAdapter edits that list
 * directly and then calls notifyDataSetChanged, and onBindViewHolder copies the string at the
 * given position into mTagTv.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;

public class QATagAdapter extends RecyclerBaseAdapter<String, QATagAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.mTagTv)
        public TextView mTagTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // mTagTv is null until this bind runs, so it must come before any use of the field.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        String item = getItem(i);
        viewHolder.mTagTv.setText(item);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.qa_tag_adapter, viewGroup, false);
        return new ViewHolder(view);
    }
}
