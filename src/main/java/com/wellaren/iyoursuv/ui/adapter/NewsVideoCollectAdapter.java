/*
 * Lists NewsBean video items as rows with a preview image, title, duration, comment count and
 * date, and reports taps to a caller-supplied CallBack. onBindViewHolder pushes each bean into its
 * holder and fills the views. The holder listens on both the row layout and the preview image,
 * forwarding the stored bean to onItemClick or onPreviewClick. Clicks are dropped while no
 * CallBack is set; because callBack is read at click time, setCallBack takes effect for rows
 * already on screen.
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
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

public class NewsVideoCollectAdapter extends RecyclerBaseAdapter<NewsBean,
        NewsVideoCollectAdapter.NewsRefArticleViewHolder> {

    public CallBack callBack;

    public NewsVideoCollectAdapter(FragmentActivity activity) {

    }

    @NonNull
    @Override
    public NewsRefArticleViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.news_video_collect_adapter, viewGroup, false);
        return new NewsRefArticleViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull NewsRefArticleViewHolder viewHolder, int i) {
        NewsBean bean = getItem(i);
        // Set before the null check so a recycled holder drops its old bean. When the item is null
        // the views keep their previous content and taps pass null to the CallBack.
        viewHolder.setNewsBean(bean);
        if (bean == null) {
            return;
        }
        viewHolder.mVideoTimeTv.setText(IYourSuvUtil.formatDuration(bean.getVideoTime()));
        viewHolder.mNewsTitleTv.setText(bean.getTitle());
        viewHolder.mCommentNumTv.setText(IYourSuvUtil.formatCount(bean.getCommentsCount()));
        viewHolder.mTimeTv.setText(TimeUtil.formatSmartDate(bean.getCreatetime()));
        // Only the first article image is used; its path goes through PicPathUtil.getSizedPath
        // with the fixed suffix before Glide loads it.
        String previewUrl = PicPathUtil.getSizedPath(bean.getArticleImgAtPosition(0), "-4x3_400x300");
        GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(), previewUrl, viewHolder.mNewsPreviewImg);

    }

    /**
     * Inner, not static, so onClick can read the adapter's current callBack.
     */
    public class NewsRefArticleViewHolder extends BaseClickViewHolder {
        @BindView(R.id.news_video_layout)
        public ViewGroup mParentLayout;
        @BindView(R.id.news_title_tv)
        public TextView mNewsTitleTv;
        @BindView(R.id.news_preview_img)
        public ImageView mNewsPreviewImg;
        @BindView(R.id.video_time_tv)
        public TextView mVideoTimeTv;
        @BindView(R.id.comment_num_tv)
        public TextView mCommentNumTv;
        @BindView(R.id.time_tv)
        public TextView mTimeTv;

        public NewsBean newsBean;

        public NewsRefArticleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mParentLayout.setOnClickListener(this);
            // The preview image has its own listener, so a tap on it reaches onPreviewClick rather
            // than the row's onItemClick.
            mNewsPreviewImg.setOnClickListener(this);

        }
        public void setNewsBean(NewsBean newsBean){
            this.newsBean=newsBean;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.news_video_layout:
                    if(callBack!=null){
                        callBack.onItemClick(newsBean);
                    }
                    break;
                case R.id.news_preview_img:
                    if(callBack!=null){
                        callBack.onPreviewClick(newsBean);
                    }
                    break;
            }
        }
    }
    public interface CallBack{
        void onItemClick(NewsBean newsBean);
        void onPreviewClick(NewsBean newsBean);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
}
