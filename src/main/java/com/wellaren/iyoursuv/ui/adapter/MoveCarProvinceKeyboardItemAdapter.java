/*
 * Shows a list of strings as tappable keys in a RecyclerView and passes the tapped string to a
 * listener. Items come from the base adapter's items list. Each holder inflates the key layout and
 * binds its text view through ButterKnife. It installs its click handler once, at creation. The
 * listener can be set or replaced at any time, because the handler reads the field when the click
 * happens.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;

public class MoveCarProvinceKeyboardItemAdapter extends RecyclerViewAdapter<String, MoveCarProvinceKeyboardItemAdapter.KeyboardItemViewHolder> {

    public Context context;
    public OnItemClickListener itemClickListener;

    public MoveCarProvinceKeyboardItemAdapter(Context context) {
        this.context = context;
    }


    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public KeyboardItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.move_car_province_keyboard_item, parent, false);
        return new KeyboardItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull KeyboardItemViewHolder holder, int position) {
        holder.mItemTv.setText(items.get(position));
    }

    public class KeyboardItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tv)
        public TextView mItemTv;

        public KeyboardItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time instead of being captured at bind, so a
                    // recycled holder reports the string it currently shows.
                    int position = getAdapterPosition();
                    // getAdapterPosition returns NO_POSITION (-1) while the holder is being
                    // removed or before pending changes are laid out. Skipping that case keeps
                    // items from being indexed with -1.
                    if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                        itemClickListener.onItemClick(items.get(position));
                    }
                }
            });
        }
    }

    public interface OnItemClickListener{
        void onItemClick(String data);
    }
}
