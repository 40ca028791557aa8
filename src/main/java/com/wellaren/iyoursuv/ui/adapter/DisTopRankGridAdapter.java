/*
 * Grid of top users for one ranking list, used inside DisRankAdapter rows. Each cell shows a
 * portrait and nickname, and the first three positions get a medal image. Tapping a cell opens
 * that user's home page, but only when the user has a non-empty uid. Cells are reused through the
 * holder stored as the convertView tag.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.RankingsBean;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.PortraitView;

public class DisTopRankGridAdapter extends IYourSuvBaseAdapter<RankingsBean> {
    public Context context;

    public DisTopRankGridAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.dis_top_rank_grid_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Declared final so that the click listener below can capture this position's entry.
        final RankingsBean rankings = this.getItem(position);
        if (rankings != null) {
            viewHolder.mPortraitView.loadPortraitThumb(getGlide(), rankings.getIcon());
            viewHolder.mNicknameTv.setText(rankings.getNickname());
            viewHolder.mUserLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty uid makes the tap do nothing.
                    if (LocalTextUtil.isNotEmpty(rankings.getUid())) {
                        NavigatorUtil.goUserHomePage(context, rankings.getUid(), 0, rankings.geteVerifyStatus());
                    }
                }
            });
            // Positions 0, 1 and 2 map to medals 1, 2 and 3. Other positions leave the medal image
            // as it is.
            if (position == 0) {
                viewHolder.mRankImg.setImageResource(R.mipmap.icon_community_medal_famous_1);
            } else if (position == 1) {
                viewHolder.mRankImg.setImageResource(R.mipmap.icon_community_medal_famous_2);
            } else if (position == 2) {
                viewHolder.mRankImg.setImageResource(R.mipmap.icon_community_medal_famous_3);
            }
        }

        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.user_layout)
        public LinearLayout mUserLayout;
        @BindView(R.id.portrait_view)
        public PortraitView mPortraitView;
        @BindView(R.id.rank_img)
        public ImageView mRankImg;
        @BindView(R.id.nickname_tv)
        public TextView mNicknameTv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
