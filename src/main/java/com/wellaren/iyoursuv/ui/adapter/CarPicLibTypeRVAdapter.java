/*
 * Shows a row of picture-category tabs and keeps one selected by type id. Binding styles the tab
 * whose id equals selectedTypeId as bold at 19sp with its mark visible, and every other tab as
 * plain 14sp with its mark hidden. Tapping a tab's parent layout selects it, redraws all tabs and
 * passes the tab's bean to the CallBack.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarPicLibCondBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;

public class CarPicLibTypeRVAdapter extends RecyclerBaseAdapter<CarPicLibCondBean, CarPicLibTypeRVAdapter.ViewHolder> {

    public interface CallBack {
        void onTypeSelected(@NonNull CarPicLibCondBean item);
    }

    public CallBack callBack;
    /**
     * Compared with each item's getTypeId, so if no item matches, no tab appears selected.
     */
    public int selectedTypeId;

    /**
     * Only stores the id, so tabs already on screen keep their old styling until they are next
     * bound; applySelectedTypeId also redraws them.
     */
    public void setSelectedTypeId(int selectedTypeId) {
        this.selectedTypeId = selectedTypeId;
    }

    public final void applySelectedTypeId(int selectedTypeId) {
        this.selectedTypeId = selectedTypeId;

        notifyDataSetChanged();
    }

    public int getSelectedTypeId() {
        return selectedTypeId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.car_price_cond_rv_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CarPicLibCondBean item = getItem(position);
        // Stored before the null check, so a null item also clears the holder's previous bean and
        // clicks on that tab do nothing.
        holder.item = item;
        if(item == null) {
            return;
        }
        boolean isSelected = selectedTypeId == item.getTypeId();
        holder.mNameTv.setText(item.getTypeName());
        holder.mNameTv.setSelected(isSelected);
        holder.mNameTv.setTypeface(isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        holder.mNameTv.setTextSize(isSelected ? 19f : 14f);
        holder.mSelectedMark.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Declared as an inner class rather than a static one so its clicks can reach the adapter's
     * callBack and applySelectedTypeId.
     */
    public class ViewHolder extends BaseClickViewHolder {
        public CarPicLibCondBean item;

        @BindView(R.id.delegate_widget)
        public ViewGroup mParentLayout;
        @BindView(R.id.text_widget)
        public TextView mNameTv;
        @BindView(R.id.mark_widget)
        public View mSelectedMark;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            mParentLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            final int itemId = v.getId();
            switch (itemId) {
                case R.id.delegate_widget: {
                    if (null == item) {
                        return;
                    }
                    // Without a callBack a tap does not change the selection at all; with one, the
                    // tabs are redrawn before the callBack runs.
                    if (callBack != null) {
                        applySelectedTypeId(item.getTypeId());
                        callBack.onTypeSelected(item);
                    }
                }
                break;
            }
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
}
