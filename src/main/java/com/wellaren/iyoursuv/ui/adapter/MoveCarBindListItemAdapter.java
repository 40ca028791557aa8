/*
 * Lists MoveCarParkCodeBean entries, each showing its code and bound phone beside a modify button.
 * The button's listener is installed once per holder and looks up the item at the holder's current
 * adapter position when clicked. It then opens the modify screen with that item's uuid, phone and
 * license number.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.MoveCarParkCodeBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

public class MoveCarBindListItemAdapter
        extends RecyclerViewAdapter<MoveCarParkCodeBean, MoveCarBindListItemAdapter.BindViewHolder> {
    public FragmentActivity activity;

    public MoveCarBindListItemAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public BindViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(activity).inflate(R.layout.move_car_bind_list_item,
                parent, false);
        return new BindViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull BindViewHolder holder, int position) {
        MoveCarParkCodeBean parkCodeBean = getItem(position);
        if (parkCodeBean == null) {
            return;
        }
        // The uuid is shown as the code after the "挪车码：" label. String concatenation renders a
        // null value as "null".
        holder.mNumberTv.setText("挪车码：" + parkCodeBean.getUuid());
        holder.mPhoneTv.setText("绑定电话：" + parkCodeBean.getParkPhone());
    }

    /**
     * Non-static so that the listener can call the adapter's getItem and reach activity.
     */
    public class BindViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.number_tv)
        public TextView mNumberTv;
        @BindView(R.id.phone_tv)
        public TextView mPhoneTv;
        @BindView(R.id.modify_tv)
        public TextView mModifyTv;

        public BindViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mModifyTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reading the position at click time, instead of capturing it at bind, ties
                    // the click to whichever item the recycled holder shows now.
                    MoveCarParkCodeBean item = getItem(getAdapterPosition());
                    // A click that finds no item does nothing.
                    if (item == null) {
                        return;
                    }
                    NavigatorUtil.openMeMoveCarModify(activity, item.getUuid(), item.getParkPhone()
                            , item.getCarLicenseNum());
                }
            });
        }
    }
}
