/*
 * Shows topic-column items in a RecyclerView, one row per item with a cover image, title, author
 * portrait and nickname. Tapping a row opens the post detail screen. onCreateViewHolder inflates
 * the row layout, and the ViewHolder binds its views and listens for clicks on the parent layout.
 * onBindViewHolder fills the views and stores the item on the holder. onClick later reads that
 * item to get the post id.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.TopicColumnItemBean;
import com.wellaren.iyoursuv.ui.activity.PostDetailsActivity;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.ui.customview.customlayout.RoundAngleLinearLayout;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.PortraitView;
import com.wellaren.toolslib.utils.PicPathUtil;

public class TopicColumnAdapter extends
        RecyclerBaseAdapter<TopicColumnItemBean, TopicColumnAdapter.ViewHolder> {

    public class ViewHolder extends BaseClickViewHolder {
        @BindView(R.id.layout_parent)
        public RoundAngleLinearLayout mParentLayout;
        @BindView(R.id.face_img)
        public ImageView mFaceImg;
        @BindView(R.id.title_tv)
        public TextView mTitleTv;
        @BindView(R.id.portraitView)
        public PortraitView mPortraitView;
        @BindView(R.id.nickname_tv)
        public TextView mNicknameTv;

        /**
         * This is the item last bound to this row. It is null when getItem returned null, and then
         * taps do nothing.
         */
        public TopicColumnItemBean item;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must come before setOnClickListener, because mParentLayout stays null until
            // ButterKnife fills it.
            ButterKnife.bind(this, itemView);
            mParentLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Only taps on the parent layout open a post.
            if (view.getId() == R.id.layout_parent) {
                if (null == item) {
                    return;
                }
                // The detail screen is opened with only the post id filled in, taken from the
                // bound item.
                PostDetailsActivity.PostDetailIntentInfo info = new PostDetailsActivity.PostDetailIntentInfo();
                info.setPostId(item.getId());
                NavigatorUtil.openPostDetailsDefault(itemView.getContext(), info);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TopicColumnItemBean item = getItem(position);
        // The holder's item is set before the null check. So a recycled row whose new item is null
        // cannot open the previous item's post on tap.
        holder.item = item;

        if (null == item) {
            return;
        }


        // When the cover is empty, a bundled default image is shown. Otherwise the cover path,
        // adjusted by PicPathUtil with a fixed suffix, is loaded into the image view through
        // Glide.
        if (LocalTextUtil.isEmpty(item.getCover())) {
            holder.mFaceImg.setImageResource(R.mipmap.icon_img_topic_square_default);
        } else {
            GlideUtil.getInstance().loadImageDefault(getGlideRequests(),
                    PicPathUtil.getSizedPicPath(item.getCover(), "-16x9_750x422"),
                    holder.mFaceImg);
        }

        // The title falls back to the content when the topic is empty. For example, topic "" and
        // content "abc" shows "abc".
        if (LocalTextUtil.isNotEmpty(item.getTopic())) {
            holder.mTitleTv.setText(item.getTopic());
        } else {
            holder.mTitleTv.setText(item.getContent());
        }

        // 头像
        holder.mPortraitView.loadPortraitThumb(getGlideRequests(), item.getIcon());

        // 昵称
        holder.mNicknameTv.setText(item.getNickname());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent supplies the layout params for the row. attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.topic_column_adapter,
                parent, false);

        return new ViewHolder(view);
    }
}
