/*
 * Shows a list of tasks as RecyclerView rows and turns each row's button into a shortcut to where
 * the task can be done. onCreateViewHolder inflates a row and the holder binds its views;
 * onBindViewHolder fills them from the task bean at that position, sets the button label and
 * enabled state from the task type and progress, and attaches a click handler that routes on the
 * same type. Navigation goes through the held activity, while types 9 and 10 call back into the
 * held channel view instead.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.request.GetTaskListBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.view.GetComponentChannelView;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.toolslib.utils.NumberUtil;

public class GetComponentChannelAdapter extends RecyclerViewAdapter<GetTaskListBean, GetComponentChannelAdapter.GetComponentChannelViewHolder> {

    public FragmentActivity activity;
    public GetComponentChannelView channelView;

    public GetComponentChannelAdapter(FragmentActivity activity, GetComponentChannelView channelView) {
        this.activity = activity;
        this.channelView = channelView;
    }

    @Override
    public void onBindViewHolder(GetComponentChannelViewHolder holder, int position) {

        final GetTaskListBean bean = getItem(position);
        holder.mTitle.setText(bean.getTitle());
        holder.mContent.setText(bean.getIntroduce());
        // A total of 0 hides the progress row; otherwise it reads current/total, so current 3 and
        // total 5 show 3/5.
        if (bean.getTotalNumber() == 0) {
            holder.mTimesLayout.setVisibility(View.GONE);
        }else{
            holder.mTimesLayout.setVisibility(View.VISIBLE);
            holder.mTimesTv.setText(String.valueOf(bean.getCurrentNumber())+"/"+String.valueOf(bean.getTotalNumber()));
        }
        // Holders are recycled, so the default label, enabled state and full opacity are restored
        // on every bind; without this a row that once showed a finished type 10 task would stay
        // greyed out.
        holder.mBtn.setText("前往");
        holder.mBtn.setEnabled(true);
        holder.mBtn.setAlpha(1);
        if(bean.getType() == 10){
            // Only type 10 tracks claiming: current progress is parsed as a number and, when it
            // equals the total (say 5 of 5), the button reads as already claimed, is disabled and
            // is drawn at half opacity.
            if(NumberUtil.parseInt(bean.getCurrentNumber()) == bean.getTotalNumber()){
                holder.mBtn.setText("已领取");
                holder.mBtn.setEnabled(false);
                holder.mBtn.setAlpha(0.5f);
            }else {
                holder.mBtn.setText("领取");
            }
        }
        // A new listener is set on each bind and captures this position's bean, replacing the one
        // left by the holder's previous row.
        holder.mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Types 2 and 6 both open main tab 1; a type without a case does nothing on click.
                switch (bean.getType()){
                    case 1:
                        NavigatorUtil.goRefitEntry(activity,
                                0);
                        break;
                    case 2:
                        NavigatorUtil.goMainTab(activity, 1);
                        break;
                    case 3:
                        NavigatorUtil.goTaskPage(activity);
                        break;
                    case 4:
                        NavigatorUtil.goTaskCenter(activity);
                        break;
                    case 5:
                        NavigatorUtil.goMainTab(activity, 0);
                        break;
                    case 6:
                        NavigatorUtil.goMainTab(activity, 1);
                        break;
                    case 7:
                        NavigatorUtil.goMainTab(activity, 3);
                        break;
                    case 8:
                        NavigatorUtil.goTaskGuide(activity);
                        break;
                    case 9:
                        channelView.showChannelEmpty();
                        break;
                    case 10:
                        channelView.showChannelError();
                        break;
                }
            }
        });
    }

    @Override
    public GetComponentChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_get_component_channel, parent, false);
        return new GetComponentChannelViewHolder(convertView);
    }


    public static class GetComponentChannelViewHolder extends RecyclerView.ViewHolder{


        @BindView(R.id.rlayout_times)
        public LinearLayout mTimesLayout;

        @BindView(R.id.tv_times)
        public TextView mTimesTv;

        @BindView(R.id.tv_btn)
        public TextView mBtn;

        @BindView(R.id.title)
        public TextView mTitle;

        @BindView(R.id.content)
        public TextView mContent;

        public GetComponentChannelViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }


    }

}
