/*
 * Shows one user portrait per follow entry. onCreateViewHolder inflates a single-icon row and its
 * holder binds the portrait. onBindViewHolder then sets the portrait's left margin from the
 * position and loads the user's icon thumbnail. The activity given at construction is used for
 * both the dp conversion and the image load.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.result.PostFollowListBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.view.PortraitView;

public class TopicLiveJoinGuessUserAdapter extends
        RecyclerBaseAdapter<PostFollowListBean, TopicLiveJoinGuessUserAdapter.ViewHolder> {
    public FragmentActivity activity;

    public TopicLiveJoinGuessUserAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull TopicLiveJoinGuessUserAdapter.ViewHolder holder,
                                 int position) {
        PostFollowListBean bean = getItem(position);
        // A null entry leaves the recycled row exactly as it was last bound.
        if (bean == null) {
            return;
        }
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.mIconImg.getLayoutParams();
        // Both branches assign the margin because rows are recycled. The first item gets 0, and
        // every later one gets 4 dp in pixels, negated (for example -8 px where one dp is 2 px),
        // which shifts it 4 dp back toward the previous item.
        if(position == 0){
            layoutParams.leftMargin = 0;
        }else{
            layoutParams.leftMargin = -ScreenUtil.dipToPx(activity,4);
        }

        // Setting the params again applies the changed margin.
        holder.mIconImg.setLayoutParams(layoutParams);
        if (bean.getUser() != null) {
            holder.mIconImg.loadPortraitThumb(activity, bean.getUser().getIcon());
        }
    }

    @NonNull
    @Override
    public TopicLiveJoinGuessUserAdapter.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.common_margin_icon_item, parent, false);
        return new ViewHolder(itemView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon_img)
        public PortraitView mIconImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
