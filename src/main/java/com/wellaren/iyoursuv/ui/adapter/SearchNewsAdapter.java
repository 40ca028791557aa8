/*
 * Feeds a search result list with two kinds of rows, plain news items and ad items, which
 * getItemViewType tells apart per position. getView inflates or reuses a row of the matching
 * layout, keeps its holder in the view tag, and hands the item to bindNewsView or bindAdView. The
 * keywords given to setKeywords are shared by every news row and highlighted in its title and
 * text. A tap on a news row goes through its ViewHolder, which opens either the ad page or the
 * news detail.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.iyoursuv.utils.ext.NewsUtil;
import com.wellaren.iyoursuv.utils.search.SearchUtil;
import com.wellaren.iyoursuv.utils.text.TextUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchNewsAdapter extends IYourSuvBaseAdapter<NewsBean> {

    public Context context;

    public SearchNewsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Search terms to highlight; null or empty leaves titles and text plain. setKeywords does not
     * refresh the list, so rows already shown keep their old highlighting until they are bound
     * again.
     */
    public List<String> keywords;

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    /**
     * Must equal the number of distinct values getItemViewType returns (0 and 1), so the list
     * keeps a separate recycle pool for each row kind.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // An item is an ad row only when its type is -1 and it carries an ad bean. A type -1 item
        // without a bean, or a null item, falls back to the news layout.
        int viewType = 0;
        NewsBean newsBean = getItem(position);
        if (newsBean != null && newsBean.getType() == -1 && newsBean.getAdBean() != null) {
            viewType = 1;
        }
        return viewType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View mView = null;
        int viewType = getItemViewType(position);
        ViewHolder viewHolder = null;
        AdVH adVH = null;
        // Recycled views come from the pool for the same view type, so the tag can be cast to that
        // type's holder.
        if (convertView == null) {
            if (viewType == 0) {
                mView = View.inflate(context, R.layout.news_search_item_layout, null);
                viewHolder = new ViewHolder(mView);
                mView.setTag(viewHolder);
            } else if (viewType == 1) {
                mView = View.inflate(context, R.layout.search_news_adapter_ad, null);
                adVH = new AdVH(mView);
                mView.setTag(adVH);
            }
        } else {
            if (viewType == 0) {
                mView = convertView;
                viewHolder = (ViewHolder) mView.getTag();
            } else if (viewType == 1) {
                mView = convertView;
                adVH = (AdVH) mView.getTag();
            }
        }
        NewsBean newsBean = getItem(position);
        switch (viewType) {
            case 0:
                bindNewsView(newsBean, viewHolder);
                break;
            case 1:
                bindAdView(newsBean, adVH);
                break;
        }
        return mView;
    }


    /**
     * Fills a news row; a null item or holder leaves the row untouched. The holder keeps the item
     * so a later tap opens the right entry.
     */
    public final void bindNewsView(NewsBean news, ViewHolder mHolder) {
        if (news != null && mHolder != null) {
            mHolder.news = news;
            // Tags the row's parent layout with the article id and a search_result source, so the
            // view tracker can report this row.
            Map<String, String> map = new HashMap<String, String>();
            map.put("gid", news.getGid());
            map.put("source_type", "search_result");
            DataViewTracker.INSTANCE.setViewData(mHolder.mParentLayout, map);

            if (LocalTextUtil.isNotEmpty(news.getTitle())) {
                mHolder.mTitle.setVisibility(View.VISIBLE);
                if (!IYourSuvUtil.isEmpty(keywords)) {
                    SpannableStringBuilder title = new SpannableStringBuilder(news.getTitle());
                    // Each keyword is highlighted in turn on the same builder, so several terms
                    // can be coloured in one title.
                    for (String keyword : keywords) {
                        TextUtil.highlightKeyword(title, keyword, context.getResources().getColor(R.color.color_c1));
                    }
                    mHolder.mTitle.setText(title);
                } else {
                    mHolder.mTitle.setText(news.getTitle());
                }
            } else {
                mHolder.mTitle.setVisibility(View.GONE);
            }

            GlideUtil.getInstance().loadImageFromRequests(getGlide(),
                    PicPathUtil.getSizedPicPath(news.getArticleImgAtPosition(0), "-4x3_200x150"),
                    mHolder.mNewsImg);

            mHolder.mCommentNumTv.setText(IYourSuvUtil.formatCount(news.getCommentsCount()));

            mHolder.mTimeTv.setText(TimeUtil.getRelativeTimeText(news.getCreatetime()));

            // Text falls back from content to brief, and the text view is hidden if both are
            // empty. Example: empty content with brief "abc" shows "abc".
            String content = news.getContent();
            if (!LocalTextUtil.isNotEmpty(content)) {
                if (LocalTextUtil.isNotEmpty(news.getBrief())) {
                    content = news.getBrief();
                } else {
                    content = "";
                }
            }
            if (LocalTextUtil.isNotEmpty(content)) {
                mHolder.mContentTv.setVisibility(View.VISIBLE);
                if (null != keywords && keywords.size() > 0) {
                    // The text is first cut down by SearchUtil around the keywords, then each
                    // keyword is highlighted in the shortened result.
                    content = SearchUtil.trimToKeywordContext(content, keywords);
                    SpannableStringBuilder spannableTitle = new SpannableStringBuilder(content);
                    for (int i = 0; i < keywords.size(); i++) {
                        TextUtil.highlightKeyword(spannableTitle, keywords.get(i), context.getResources().getColor
                                (R.color.color_c1));
                    }
                    mHolder.mContentTv.setText(spannableTitle);
                } else {
                    mHolder.mContentTv.setText(content);
                }
            } else {
                mHolder.mContentTv.setVisibility(View.GONE);
            }
            // Types 2, 6 and 8 get their tag icon and every other type hides the flag. The flag is
            // made visible first because a recycled row may have hidden it.
            mHolder.mFlagImg.setVisibility(View.VISIBLE);
            if (news.getType() == 2) {// 图集
                mHolder.mFlagImg.setImageResource(R.mipmap.icon_list_tag_search_atlas);
            } else if (news.getType() == 6) {// 视频
                mHolder.mFlagImg.setImageResource(R.mipmap.icon_list_tag_search_vedio);
            } else if (news.getType() == 8) {// 话题
                mHolder.mFlagImg.setImageResource(R.mipmap.icon_list_tag_search_topic);
            } else {
                mHolder.mFlagImg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills an ad row from the item's ad bean: the sized poster image, the text, and an ad mark
     * shown only when the bean reports it is an ad. It returns early when the item, holder or bean
     * is null, leaving the recycled row's old content in place.
     */
    public final void bindAdView(NewsBean newsBean, AdVH adVH) {
        if (newsBean == null || adVH == null) {
            return;
        }
        AdBean adBean = newsBean.getAdBean();
        if (adBean == null) {
            return;
        }
        String posterUrl = PicPathUtil.getSizedPicPath(adBean.getDisplayUrl(), "-4x3_200x150");
        GlideUtil.getInstance().loadImageFromRequests(getGlide(), posterUrl, adVH.mFaceImg);
        adVH.mTitleTv.setText(adBean.getContent());
        adVH.mAdMarkImg.setVisibility(adBean.isAd() ? View.VISIBLE : View.GONE);
    }

    public class ViewHolder implements View.OnClickListener {
        @BindView(R.id.title)
        public TextView mTitle;
        @BindView(R.id.content_tv)
        public TextView mContentTv;
        @BindView(R.id.news_img)
        public ImageView mNewsImg;
        @BindView(R.id.comment_num_tv)
        public TextView mCommentNumTv;
        @BindView(R.id.flag_img)
        public ImageView mFlagImg;
        @BindView(R.id.parent_layout)
        public ViewGroup mParentLayout;
        @BindView(R.id.time_tv)
        public TextView mTimeTv;

        /**
         * The item last bound to this row. It stays null until bindNewsView runs, and a tap before
         * then does nothing.
         */
        public NewsBean news;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            mParentLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            final int i = v.getId();
            if (i == R.id.parent_layout) {
                openItem();
            }
        }

        public final void openItem() {
            if (null == news) {
                return;
            }
            // A news row whose item still carries an ad bean opens the ad page instead of the
            // article.
            if (news.getAdBean() != null) {
                GlobalAdUtil.navigateToAdPage(context, news.getAdBean());
            } else {
                NewsUtil.openNewsDetail(context, news, (String) null);
            }
        }
    }

    public static class AdVH {

        @BindView(R.id.face_img)
        public ImageView mFaceImg;

        @BindView(R.id.title_tv)
        public TextView mTitleTv;

        @BindView(R.id.ad_mark_img)
        public ImageView mAdMarkImg;

        public AdVH(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
