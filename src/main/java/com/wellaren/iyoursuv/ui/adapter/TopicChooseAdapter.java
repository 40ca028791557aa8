/*
 * Lists PostThemeBean topics in a RecyclerView and lets the user pick one. Each row shows the
 * theme as its title, a discussion count and a rounded icon loaded through GlideUtil. Tapping a
 * row posts a ChooseTopicSuccessEvent with the topic's id and theme on the default EventBus and
 * then finishes the hosting activity. The activity and the inflater built from it are kept from
 * the constructor for inflating rows, loading images and closing the screen.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import org.greenrobot.eventbus.EventBus;

public class TopicChooseAdapter extends RecyclerViewAdapter<PostThemeBean,
        TopicChooseAdapter.TopicViewHolder>{

    public FragmentActivity activity;
    public LayoutInflater inflater;

    public TopicChooseAdapter(FragmentActivity activity){
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the adapter's cached inflater and attachToRoot false, so the
        // RecyclerView attaches it.
        return new TopicViewHolder(inflater.inflate(R.layout.topic_choose_adapter_item,
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {
        PostThemeBean item = getItem(position);
        // A null item leaves the row unchanged.
        if(item == null){
            return;
        }
        holder.mTitleTv.setText("     " + item.getTheme());
        holder.mTopicDiscussCountTv.setText("讨论数 " + item.getPostcount());
        // The icon path gets a resize suffix before loading, and the default mipmap is passed
        // along to loadCenterCropRoundImage.
        String picUrl = PicPathUtil.getResizedPicPath(item.getIcon(), "-4x3_200x150");
        GlideUtil.getInstance().loadCenterCropRoundImage(activity, picUrl, holder.mTopicImg,
                4, 0, R.mipmap.icon_img_topic_square_default);

    }

    /**
     * Not static, so onClick can reach the adapter's getItem and activity.
     */
    public class TopicViewHolder extends BaseClickViewHolder {

        @BindView(R.id.title_tv)
        public TextView mTitleTv;
        @BindView(R.id.topic_img)
        public ImageView mTopicImg;
        @BindView(R.id.topic_discuss_count_tv)
        public TextView mTopicDiscussCountTv;

        public TopicViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The holder itself is the listener for the whole row, so any tap on the row lands in
            // onClick.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Only taps on the row view itself act; other views sharing this listener are ignored.
            if (v == itemView) {
                PostThemeBean topicBean = getItem(getAdapterPosition());
                // No item for the current adapter position means nothing is posted and the screen
                // stays open.
                if (topicBean == null) {
                    return;
                }

                ObroNoEvent.ChooseTopicSuccessEvent event = new ObroNoEvent.ChooseTopicSuccessEvent();
                event.setTopicId(topicBean.getId());
                event.setTopicName(topicBean.getTheme());
                // The choice is posted before the activity is finished, so subscribers receive it
                // while this screen is still open.
                EventBus.getDefault().post(event);

                // Finishing is skipped when there is no activity or it is already finishing, so a
                // second fast tap posts again but does not finish twice.
                if(activity != null && !activity.isFinishing()){
                    activity.finish();
                }

            }
        }
    }
}
