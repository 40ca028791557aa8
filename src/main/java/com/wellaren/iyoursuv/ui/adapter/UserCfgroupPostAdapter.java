/*
 * Shows a list of posts as rows, each either a text title or a rounded thumbnail, with the choice
 * made by displayType. Tapping any row opens the detail page of one car friend group. The caller
 * sets activity, cfgroupId and displayType before rows are bound. onCreateViewHolder inflates the
 * row and the ViewHolder binds its fields through Butter Knife. onBindViewHolder then resets and
 * fills those fields for each position.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

public class UserCfgroupPostAdapter extends
        RecyclerViewAdapter<PostBean, UserCfgroupPostAdapter.ViewHolder> {

    /**
     * Used both for image loading and for navigation, so it must be set before the first bind or
     * click.
     */
    public FragmentActivity activity;
    /**
     * Passed to navigation on every row click, whichever post was tapped.
     */
    public int cfgroupId;
    /**
     * 1 selects the text-title layout; any other value selects the picture layout.
     */
    public int displayType;

    @Override
    public UserCfgroupPostAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.user_cfgroup_post_item, parent, false);

        return new UserCfgroupPostAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UserCfgroupPostAdapter.ViewHolder viewHolder, int position) {
        // A null item returns before any reset, so a recycled row keeps whatever the previous bind
        // left in it.
        PostBean bean = getItem(position);
        if (bean == null) {
            return;
        }
        // Undoes the GONE that the picture branch sets on rows with no image, since holders are
        // recycled.
        viewHolder.itemView.setVisibility(View.VISIBLE);
        if (displayType == 1) {
            viewHolder.mTitleTv.setVisibility(View.VISIBLE);
            viewHolder.mPicLayout.setVisibility(View.GONE);
            String topic;
            // When the topic is empty, the post body is used as the title.
            if (LocalTextUtil.isNotEmpty(bean.getTopic())) {
                topic = bean.getTopic();
                viewHolder.mTitleTv.setText(topic);
            } else {
                topic = bean.getContent();
                viewHolder.mTitleTv.setText(topic);
            }
        } else {
            // Later checks overwrite earlier ones, so the priority is cover, then live video
            // image, then video image, then the first image's original. A post with both images
            // and a cover shows the cover.
            String imgUrl = "";
            if (IYourSuvUtil.isListNotEmpty(bean.getImages()) && bean.getImages().get(0) != null
                    && LocalTextUtil.isNotEmpty(bean.getImages().get(0).getImageOriginal())) {
                imgUrl = bean.getImages().get(0).getImageOriginal();
            }
            if (LocalTextUtil.isNotEmpty(bean.getVideoImage())) {
                imgUrl = bean.getVideoImage();
            }
            if (LocalTextUtil.isNotEmpty(bean.getLivePostVideoImage())) {
                imgUrl = bean.getLivePostVideoImage();
            }
            if (LocalTextUtil.isNotEmpty(bean.getCover())) {
                imgUrl = bean.getCover();
            }
            // When no source gives a URL, the row is hidden and the method returns before a click
            // listener is set in this pass.
            if (LocalTextUtil.isEmpty((CharSequence) imgUrl)) {
                viewHolder.itemView.setVisibility(View.GONE);
                return;
            }
            GlideUtil.getInstance().loadCenterCropRoundImage(activity,
                    imgUrl, viewHolder.mPicIv, 4, 0, 0);
            viewHolder.mTitleTv.setVisibility(View.GONE);
            viewHolder.mPicLayout.setVisibility(View.VISIBLE);
            // The video badge follows the video fields even when the cover was the image chosen
            // above.
            if (LocalTextUtil.isNotEmpty(bean.getVideoImage()) || LocalTextUtil.isNotEmpty(bean.getLivePostVideoImage())) {
                viewHolder.mVideoTipsIv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mVideoTipsIv.setVisibility(View.GONE);
            }
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                NavigatorUtil.openCarFriendGroupDetail(activity, cfgroupId);
            }
        });
    }

    /**
     * Inner (non-static) class, so it can reach the adapter's fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_tv)
        public TextView mTitleTv;
        @BindView(R.id.pic_iv)
        public ImageView mPicIv;
        @BindView(R.id.video_tips)
        public ImageView mVideoTipsIv;
        @BindView(R.id.pic_layout)
        public RelativeLayout mPicLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
