/*
 * Lists dealer contact phone numbers, each row with a call button, and hands the tapped contact to
 * an ICallBack set through setCallBack. getItemViewType marks a list of zero or one items as type
 * 1. onCreateViewHolder turns that type into the phone_call_adapter_one layout and any other type
 * into phone_call_adapter, and onBindViewHolder fills in the number. Clicks made while callBack is
 * null are dropped.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarDealerContactBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;

public class PhoneCallAdapter extends RecyclerBaseAdapter<CarDealerContactBean, PhoneCallAdapter.ViewHolder> {

    private ICallBack callBack;

    public void setCallBack(ICallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public int getItemViewType(int position) {
        // With a count of 0 or 1, every position gets type 1. Above that the base adapter's type
        // applies, so two contacts use the regular row layout.
        if (getItemCount() <= 1) {
            return 1;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CarDealerContactBean itemBean = getItem(position);

        if (itemBean == null) {
            return;
        }
        holder.mPhoneTv.setText(itemBean.getPhone());
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView;
        if (viewType == 1) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.phone_call_adapter_one, parent, false);
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.phone_call_adapter, parent, false);
        }
        return new ViewHolder(convertView);
    }


    public class ViewHolder extends BaseClickViewHolder {

        @BindView(R.id.phone_tv)
        public TextView mPhoneTv;
        @BindView(R.id.now_call_btn)
        public TextView mNowCallBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mNowCallBtn.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.now_call_btn:
                    if (callBack != null) {
                        // The contact is looked up at click time from getAdapterPosition, so it
                        // matches the row's current position rather than the one it was bound at.
                        callBack.onCall(getItem(getAdapterPosition()));
                    }
                    break;
            }
        }
    }

    public interface ICallBack {

        void onCall(CarDealerContactBean contact);
    }
}
