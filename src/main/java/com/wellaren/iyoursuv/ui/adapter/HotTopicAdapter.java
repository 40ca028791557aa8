/*
 * Lists hot topics in a RecyclerView by their theme text. Tapping a row builds a PostThemeBean
 * from that topic's id and live flag, then passes it with the activity field to
 * NavigatorUtil.openPostTheme. The activity field has no setter or constructor here, so it is only
 * filled by direct assignment from outside.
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
import com.wellaren.iyoursuv.network.result.HotTopicListResult;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

public class HotTopicAdapter extends RecyclerViewAdapter<HotTopicListResult.HotTopicBean,
        HotTopicAdapter.ViewHolder> {

    public FragmentActivity activity;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final HotTopicListResult.HotTopicBean bean = getItem(position);
        if(bean == null) return;
        holder.mNameTv.setText(bean.getTheme());
        // A new listener is set on every bind, so a recycled row opens the topic it currently
        // shows. The final bean is captured for the callback.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the live flag and id are copied into the new bean; no other field is set
                // here.
                PostThemeBean postThemeBean = new PostThemeBean();
                postThemeBean.setIsLive(bean.getIsLive());
                postThemeBean.setId(bean.getId());
                NavigatorUtil.openPostTheme(activity, postThemeBean);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hot_topic_item, parent, false);
        return new ViewHolder(view);
    }

    public  class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_tv)
        public TextView mNameTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
