/*
 * Lists topic search results in a RecyclerView, one row per PostThemeBean. onCreateViewHolder
 * inflates a topic row, whose static ViewHolder is filled by ButterKnife. onBindViewHolder
 * attaches view-tracking data, highlights the search keywords in the title and content, hides the
 * divider on the last row, loads the icon, and opens the topic when the row is tapped. The caller
 * sets keywords, searchKey and activity; activity must be set before binding, because its
 * resources and image loading are used there.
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

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.text.TextUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompositeTopicSearchAdapter extends RecyclerBaseAdapter<PostThemeBean,
        CompositeTopicSearchAdapter.ViewHolder> {
    /**
     * Terms highlighted in both the title and the content of each row.
     */
    public List<String> keywords;
    public String searchKey;
    public FragmentActivity activity;

    /**
     * A null item returns before anything is set, so the holder keeps whatever it displayed
     * before.
     */
    @Override
    public void onBindViewHolder(@NonNull CompositeTopicSearchAdapter.ViewHolder viewHolder, int position) {
        final PostThemeBean item = getItem(position);
        if (item == null) {
            return;
        }
        // Tracking data is keyed on the whole item view, with the bean's gid as the identifier.
        Map<String, String> params = new HashMap<>();
        params.put("search_key", searchKey);
        params.put("gid", item.getGid());
        params.put("source_type", "search_result");
        DataViewTracker.INSTANCE.setViewData(viewHolder.itemView, params);

        // The same highlight colour, color_c1, is used for the title and the content.
        CharSequence title = TextUtil.highlightKeywords(item.getTitle(), keywords,
                activity.getResources().getColor(R.color.color_c1));
        viewHolder.mTopicNameTv.setText(title);

        CharSequence content = TextUtil.highlightKeywords(item.getContent(), keywords,
                activity.getResources().getColor(R.color.color_c1));
        viewHolder.mBriefTv.setText(content);

        // With 3 items only position 2 hides the divider. The else branch restores it on recycled
        // holders.
        if(position == getItems().size() - 1) {
            viewHolder.mDivider.setVisibility(View.GONE);
        }else {
            viewHolder.mDivider.setVisibility(View.VISIBLE);
        }

        // Loaded through the activity with GlideUtil's default-image variant, not through the
        // adapter's Glide requests as in the car-series adapter.
        String imageUrl = PicPathUtil.resizeUrl(item.getIcon(), "-4x3_200x150");
        GlideUtil.getInstance().loadActivityDefaultImage(activity, imageUrl, viewHolder.mTopicImg);

        // The listener captures this bind's item, so a recycled row opens the topic it currently
        // shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigatorUtil.openPostTheme(activity, item);
            }
        });

    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.topic_search_item, viewGroup, false);
        return new ViewHolder(itemView);
    }

    /**
     * Static, so it holds no reference to the adapter and only carries the bound views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.topic_img)
        public ImageView mTopicImg;
        @BindView(R.id.topic_name_tv)
        public TextView mTopicNameTv;
        @BindView(R.id.brief_tv)
        public TextView mBriefTv;
        @BindView(R.id.divider)
        public View mDivider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
