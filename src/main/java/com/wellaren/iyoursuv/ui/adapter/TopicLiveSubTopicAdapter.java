/*
 * Shows a topic's sub-topics as clickable chips in a RecyclerView list. Each item is inflated from
 * one layout and shows its tab name. The last item, when its tab name equals one fixed string,
 * gets its own styling and opens the hot-topic list for the parent topic, using the topicId and
 * topicName given at construction. Every other item opens its own post theme, built from the
 * item's id and live flag.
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
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.network.result.PostThemeChildrenSlistResult;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

public class TopicLiveSubTopicAdapter extends RecyclerViewAdapter<PostThemeChildrenSlistResult.PostThemeChildrenSlistBean, TopicLiveSubTopicAdapter.TopicLiveSubTopicViewHolder> {
    /**
     * Used both for color resources and as the context for navigation, and held for the adapter's
     * lifetime.
     */
    public FragmentActivity activity;
    public long topicId;
    public String topicName;

    public TopicLiveSubTopicAdapter(FragmentActivity activity, long topicId, String topicName) {
        this.activity = activity;
        this.topicId = topicId;
        this.topicName = topicName;
    }

    @NonNull
    @Override
    public TopicLiveSubTopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_live_sub_topic, parent, false);
        return new TopicLiveSubTopicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TopicLiveSubTopicViewHolder holder, int position) {
        PostThemeChildrenSlistResult.PostThemeChildrenSlistBean item = getItem(position);
        // Both conditions are required, so a matching tab name anywhere but the last position gets
        // normal styling. equals is called on getTabName(), so that value must not be null for the
        // last item.
        if (position == getItemCount()-1 && item.getTabName().equals("\u67e5\u770b\u5168\u90e8")){
            holder.mSubTopicTv.setText(item.getTabName());
            holder.mSubTopicTv.setBackgroundResource(R.drawable.solid_color_c1a_corners_44dp_shape);
            holder.mSubTopicTv.setTextColor(activity.getResources().getColor(R.color.color_c1));
            // A fresh listener is set on every bind, which replaces the one left on a recycled
            // holder from its previous item.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigatorUtil.openDisHotTopics(activity, 1, topicId,topicName);
                }
            });
        }else{
            holder.mSubTopicTv.setText(item.getTabName());
            holder.mSubTopicTv.setBackgroundResource(R.drawable.drawable_f7f7f7_44dp_stroke_shape);
            holder.mSubTopicTv.setTextColor(activity.getResources().getColor(R.color.color_g1));
            // The listener captures item, so a click opens the item bound at that time rather than
            // looking up the current position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only id and live flag are copied into the new bean; the post theme screen
                    // receives no other fields from the item.
                    PostThemeBean postThemeBean = new PostThemeBean();
                    postThemeBean.setId(item.getId());
                    postThemeBean.setIsLive(item.getIsLive());
                    NavigatorUtil.openPostTheme(activity,postThemeBean);
                }
            });
        }
    }

    public class TopicLiveSubTopicViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.sub_topic_name_tv)
        public TextView mSubTopicTv;
        public TopicLiveSubTopicViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
