/*
 * Shows two fixed dealer-type tags in a list and highlights one of them. A click on a tag's label
 * stores its position in selectedPosition, rebinds every row so only that row is selected and
 * bold, and then reports the position through callBack. With no callBack set, clicks change
 * nothing.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.graphics.Typeface;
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

public class CarSeriesDealerTagAdapter
        extends RecyclerBaseAdapter<String, CarSeriesDealerTagAdapter.ViewHolder> {

    /**
     * Starts at 0, so the first tag shows as selected before any click.
     */
    public int selectedPosition;

    public CarSeriesDealerTagAdapter() {
        getItems().add("综合店");
        getItems().add("4S店");
    }

    public ICallBack callBack;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.car_series_dealer_tag_adapter, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String item = getItem(position);
        if(null == item){
            return;
        }
        holder.mNameTv.setText(item);
        // 判断当前位置是否被选中
        holder.mNameTv.setSelected(position == selectedPosition);

        // Bold follows the same test as the selected state, so the highlighted tag is the only
        // bold one.
        holder.mNameTv.setTypeface(position == selectedPosition? Typeface.DEFAULT_BOLD
                : Typeface.DEFAULT);
    }

    /**
     * Rebinds every row rather than just two, so the old tag loses its highlight and the new one
     * gains it; a position outside the list leaves no tag highlighted.
     */
    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // 刷新UI
        notifyDataSetChanged();
    }

    public interface ICallBack{
        void onTagSelected(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        @BindView(R.id.name_tv)
        public TextView mNameTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the label takes clicks, not the whole row, which is why onClick switches on the
            // label's id.
            mNameTv.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.name_tv:
                    if (null != callBack) {
                        // RecyclerView returns NO_POSITION (-1) when the holder is no longer
                        // bound; that value then clears every highlight and still reaches the
                        // callback.
                        int pos = this.getAdapterPosition();
                        // 更新选中位置
                        setSelectedPosition(pos);
                        // 通知回调接口
                        callBack.onTagSelected(pos);
                    }
                    break;
            }
        }
    }
}
