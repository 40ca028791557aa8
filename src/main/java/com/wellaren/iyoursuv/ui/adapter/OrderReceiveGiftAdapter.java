/*
 * Lists ReturnIntegrationRecordBean records as rows showing who the score came from, when, and how
 * much. The constructor keeps the FragmentActivity, which is used to inflate rows in
 * onCreateViewHolder and to load portraits while binding. onBindViewHolder picks one of two row
 * styles from getReturnType(). Type 1 gets a fixed name, icon and title, while any other value
 * shows the record's nickname and portrait plus an extra line with the help score.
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
import com.wellaren.iyoursuv.model.bean.ReturnIntegrationRecordBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.library.view.PortraitView;

public class OrderReceiveGiftAdapter extends RecyclerViewAdapter<ReturnIntegrationRecordBean, OrderReceiveGiftAdapter.GiftViewHolder> {

    private FragmentActivity activity;

    public OrderReceiveGiftAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull GiftViewHolder holder, int position) {
        ReturnIntegrationRecordBean itemBean = getItem(position);
        if (itemBean == null){
            return;
        }

        // The extra score line is hidden on every bind because holders are recycled. A row bound
        // through the else branch leaves it VISIBLE, and a type 1 record reusing that holder would
        // otherwise show the stale line.
        holder.mReceiveOtherScoreTv.setVisibility(View.GONE);
        holder.mGiftTimeTv.setText(itemBean.getReceivetime());
        //被赠送分
        int be_gift_score = itemBean.getHelpScore();
        //赠送积分
        int return_score = itemBean.getReturnScore();
        if (itemBean.getReturnType() == 1){
            //订单完成的系统回馈
            holder.mUserNameTv.setText("订单完成");
            holder.mUserIconProtrait.setImageResource(R.mipmap.con_success_outline_white_40);
            holder.mReceiveTitleTv.setText("回馈");
            // Concatenating with "" passes a String to setText; setText(int) would instead treat
            // the number as a string resource id.
            holder.mReceiveMeScoreTv.setText(""+return_score);
        }else {
            holder.mUserNameTv.setText(itemBean.getNickname());
            // The portrait loads through the activity, with img_head_default passed as the
            // default.
            holder.mUserIconProtrait.loadPortraitIconWithDefault(activity, itemBean.getIcon(), R.mipmap.img_head_default);
            holder.mReceiveTitleTv.setText("帮好友领到");
            holder.mReceiveMeScoreTv.setText(""+return_score);

            holder.mReceiveOtherScoreTv.setVisibility(View.VISIBLE);
            // With helpScore 5, the string is the fixed prefix, then 5, then the fixed suffix.
            holder.mReceiveOtherScoreTv.setText("获得"+be_gift_score+"有车币");
        }

    }

    @NonNull
    @Override
    public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(activity).inflate(R.layout.order_receive_gift_item_layout, parent, false);
        return new GiftViewHolder(convertView);
    }


    public class GiftViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.user_icon_protrait)
        public PortraitView mUserIconProtrait;
        @BindView(R.id.user_nameTv)
        public TextView mUserNameTv;
        @BindView(R.id.gift_time_tv)
        public TextView mGiftTimeTv;
        @BindView(R.id.receive_title_tv)
        public TextView mReceiveTitleTv;
        @BindView(R.id.receive_me_score_tv)
        public TextView mReceiveMeScoreTv;
        @BindView(R.id.receive_other_score_tv)
        public TextView mReceiveOtherScoreTv;

        public GiftViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
