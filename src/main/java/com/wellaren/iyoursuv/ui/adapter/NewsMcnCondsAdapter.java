/*
 * Tracks one selectedName shared by all rows. A bind marks a row selected when its condition name
 * equals that name, or marks position 0 when the name is empty. A row click sets the name to that
 * row's, redraws the list and then tells the listener. Selection follows the name, not the
 * position, so it carries over to a new list that contains the same name.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.NewsMcnCondsBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.library.utils.value.LocalTextUtil;

/**
 * Condition row of an MCN tag ("全部推荐", "我的订阅"); the condition whose name is the selected name
 * is drawn as selected. Without a selected name the first condition is.
 */
public class NewsMcnCondsAdapter extends RecyclerBaseAdapter<NewsMcnCondsBean, NewsMcnCondsAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(@NonNull NewsMcnCondsBean item);
    }

    /**
     * Compared with getCondName on each bind. When LocalTextUtil.isEmpty reports it empty,
     * position 0 is drawn selected instead.
     */
    public String selectedName;
    public OnItemClickListener onCondClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onCondClickListener = listener;
    }

    public void setSelectedName(String selectedName) {
        this.selectedName = selectedName;
        // Redraws every row, since the previously selected row is not tracked by position.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.news_mcn_conds_adapter_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewsMcnCondsBean bean = getItem(position);
        // Stored even when null, so a click on that row is ignored in onClick instead of acting on
        // the holder's earlier item.
        holder.bean = bean;
        if (bean == null) {
            return;
        }
        holder.mCondTv.setText(bean.getCondName());
        // Example: with selectedName empty, rows 0 and 1 get true and false. With selectedName
        // "我的订阅", only rows with that name are selected; if two rows share the name, both are.
        boolean selected = LocalTextUtil.isEmpty(selectedName) ? position == 0
                : selectedName.equals(bean.getCondName());
        holder.mCondTv.setSelected(selected);
    }

    /**
     * Inner class, so its clicks reach setSelectedName and onCondClickListener on the enclosing
     * adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView mCondTv;
        public NewsMcnCondsBean bean;

        public ViewHolder(View itemView) {
            super(itemView);
            mCondTv = (TextView) itemView.findViewById(R.id.cond_tv);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (bean == null) {
                return;
            }
            // selectedName is updated before the listener runs, so the listener can read the new
            // selection already set.
            setSelectedName(bean.getCondName());
            if (onCondClickListener != null) {
                onCondClickListener.onItemClick(bean);
            }
        }
    }
}
