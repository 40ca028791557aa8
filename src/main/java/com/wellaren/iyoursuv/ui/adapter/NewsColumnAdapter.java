/*
 * Lists news channels in one of two styles, media or article, and the style is chosen for the
 * whole list rather than per item. setColumnItems stores the style and replaces the items.
 * getItemViewType returns that style for every position, so onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder picks the image variant by the holder's subclass. Clicking
 * a row converts the channel into an ad bean and passes it, with the activity, to GlobalAdUtil.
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
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.NewsColumnBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.List;

public class NewsColumnAdapter extends RecyclerBaseAdapter<NewsColumnBean, NewsColumnAdapter.ViewHolder> {

    /**
     * 频道有两种：普通和媒体
     */

    private static final int VIEW_TYPE_MEDIA = 1;

    /**
     * One style shared by all rows, replaced only through setColumnItems.
     */
    public int viewType = 0;
    public FragmentActivity activity;

    /**
     * ViewHolderMedia and ViewHolderArticle add no fields; they exist so onBindViewHolder can tell
     * the two layouts apart with instanceof.
     */
    public static class ViewHolderMedia extends ViewHolder {

        public ViewHolderMedia(View itemView) {
            super(itemView);
        }
    }

    public static class ViewHolderArticle extends ViewHolder {

        public ViewHolderArticle(View itemView) {
            super(itemView);
        }
    }

    /**
     * Static, so the two static subclasses above can extend it; ButterKnife.bind fills the three
     * fields from the row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.parent_layout)
        public View parentLayout;
        @BindView(R.id.icon_img)
        public ImageView iconImg;
        @BindView(R.id.name_tv)
        public TextView nameTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public NewsColumnAdapter(FragmentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        return this.viewType;
    }

    /**
     * 设置频道列表显示
     * @param viewType 显示的样式
     * @param items 频道列表
     */
    public void setColumnItems(int viewType, List<NewsColumnBean> items) {
        // The style is stored before replaceItems so that holders created for the new items
        // already use it.
        this.viewType = viewType;
        replaceItems(items);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == VIEW_TYPE_MEDIA) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_column_adapter_media, parent, false);
            return new ViewHolderMedia(view);
        }
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.news_column_adapter_article, parent, false);
        return new ViewHolderArticle(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final NewsColumnBean item = getItem(position);
        if (item == null) {
            return;
        }

        // The suffix appended by PicPathUtil selects the image variant: media rows load it through
        // the head-icon loader, article rows through the small-image loader.
        if (holder instanceof ViewHolderMedia) {
            //使用正方形的 icon 图标
            GlideUtil.getInstance().loadHeadIcon(getGlideRequests(),
                    PicPathUtil.appendSuffix(item.getIcon(), "-1x1_100x100"),
                    holder.iconImg);
        } else if (holder instanceof ViewHolderArticle) {
            //使用长方形的 icon 图标
            GlideUtil.getInstance().loadSmallImage(getGlideRequests(),
                    PicPathUtil.appendSuffix(item.getIcon(), "-4x3_400x300"),
                    holder.iconImg);
        }

        holder.nameTv.setText(item.getTitle());
        // The listener is set again on every bind and captures this position's item, so a recycled
        // row opens its current channel.
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAd(item);
            }
        });
    }

    /**
     * Converts the channel into an AdBean with genAdBean, then lets GlobalAdUtil handle it as an
     * ad click, using the adapter's activity.
     */
    public final void showAd(@NonNull NewsColumnBean item) {
        AdBean ad = item.genAdBean();
        GlobalAdUtil.handleAdClick(activity, ad);
    }
}
