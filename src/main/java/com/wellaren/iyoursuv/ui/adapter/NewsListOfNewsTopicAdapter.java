/*
 * Extends the news list adapter with one extra row type. Items whose layout type is -1 render as a
 * section title bar with an optional "more" link, and every other item falls through to the parent
 * adapter. getItemViewType picks the type, getView inflates or reuses the title row and calls
 * bindTagTitle, and a tapped "more" link opens the topic detail screen for that item.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.EmbeddedTitleBar;

public class NewsListOfNewsTopicAdapter extends NewsListItemAdapter {
    /**
     * View type returned for title rows; getView tells these rows apart from the parent's rows
     * only by comparing against this value.
     */
    private static final int LAYOUT_TYPE_TAG_TITLE = 21;

    public NewsListOfNewsTopicAdapter(String title, FragmentActivity activity) {
        super(title, activity);
    }

    public final void bindTagTitle(TagTitleVH viewHolder, final NewsBean itemData) {
        if (itemData == null) {
            return;
        }
        viewHolder.mTitleBar.setTitleText(itemData.getBrief());
        viewHolder.mTitleBar.setMoreText(itemData.getContent());
        View.OnClickListener clickListener = null;
        // The listener stays null when the item's content is empty, so the title bar is given a
        // null listener for its more text.
        if (LocalTextUtil.isNotEmpty(itemData.getContent())) {
            clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigatorUtil.openNewsTopicDetail(mActivity, itemData.getId(),
                            itemData.getType(), itemData.getBrief());
                }
            };
        }
        viewHolder.mTitleBar.setMoreTvClickListener(clickListener);
    }

    @Override
    public int getItemViewType(int position) {
        NewsBean newsBean = getItem(position);
        if (newsBean == null) {
            return super.getItemViewType(position);
        }
        // Layout type -1 marks a title row: an item with layoutType -1 yields 21, while any other
        // value keeps the parent's type.
        if(newsBean.getLayoutType() == -1){
            return LAYOUT_TYPE_TAG_TITLE;
        }
        return super.getItemViewType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final NewsBean itemData = getItem(position);
        View retView = null;
        int viewType = getItemViewType(position);
        if (viewType == LAYOUT_TYPE_TAG_TITLE) {
            TagTitleVH tagTitleVH;
            if (convertView == null) {
                convertView = LayoutInflater.from(mActivity)
                        .inflate(R.layout.news_adapter_item_tag_title, parent, false);
                tagTitleVH = new TagTitleVH(convertView);
                convertView.setTag(tagTitleVH);
            } else {
                // A recycled view here is expected to carry the TagTitleVH that was stored in its
                // tag when it was inflated above.
                tagTitleVH = (TagTitleVH) convertView.getTag();
            }
            bindTagTitle(tagTitleVH, itemData);
            retView = convertView;
        }

        // Rows of any other type are built by the parent adapter with the same convertView.
        if (retView == null) {
            retView = super.getView(position, convertView, parent);
        }
        return retView;
    }

    public class TagTitleVH{
        @BindView(R.id.title_bar)
        public EmbeddedTitleBar mTitleBar;

        public TagTitleVH(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
