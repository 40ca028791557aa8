/*
 * Fills a grid cell for each winner with an avatar, a nickname and a tap that opens that user's
 * page. The adapter is built with the activity it uses for inflation, image loading and
 * navigation. Items come from the RecyclerViewAdapter base.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.UserIconBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

public class AwardUserIconAdapter extends
        RecyclerViewAdapter<UserIconBean, AwardUserIconAdapter.AwardUserIconViewHolder> {

    public FragmentActivity activity;

    public AwardUserIconAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull AwardUserIconViewHolder viewHolder, int position) {
        // A null entry leaves the cell as it was.
        final UserIconBean user = getItem(position);
        if (user == null) {
            return;
        }
        // The avatar is loaded through GlideUtil, tied to the activity.
        GlideUtil.getInstance().loadHeadIconActivity(activity, user.getIcon(), viewHolder.userIcon);
        viewHolder.userNameTv.setText(user.getNickname());
        // A new listener is set on each bind and captures the final user, so a recycled cell
        // always opens the user it currently shows, passing the uid, 0 and the verify status.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 打开个人页
                NavigatorUtil.openUserDetailsOrBindWeChat(activity, user.getUid(), 0,
                        user.geteVerifyStatus());
            }
        });
    }

    @NonNull
    @Override
    public AwardUserIconViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so that RecyclerView can attach the cell itself.
        return new AwardUserIconViewHolder(
                LayoutInflater.from(activity).inflate(R.layout.award_user_icon_item, parent, false));
    }

    public static class AwardUserIconViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.user_icon)
        public ImageView userIcon;

        @BindView(R.id.user_name_tv)
        public TextView userNameTv;

        public AwardUserIconViewHolder(View itemView) {
            super(itemView);
            // Fills userIcon and userNameTv from the cell view.
            ButterKnife.bind(this, itemView);
        }
    }

}
