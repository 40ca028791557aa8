/*
 * Binds news rows to a list view, where each row item holds either one news bean shown full width
 * or up to two beans shown side by side. Callers feed rows through updateList or addToList.
 * getView inflates or reuses a row view, fills it through a ViewHolderOneCol or ViewHolderTwoCols
 * kept in the view's tag, and attaches a NewsBeanClickListener to each bean it shows. Those
 * listeners call back into screenTransitAnimByPair and update the shared read record and the
 * mIsHaveNewCache flag. putNewsReadToCache later saves that record through NewsModel under this
 * adapter's tag id.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.core.util.Pair;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.wellaren.iyoursuv.app.Navigator;
import com.wellaren.iyoursuv.model.NewsModel;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.NewsHaveReadRecordBean;
import com.wellaren.iyoursuv.model.bean.NewsListAdapterItemBean;
import com.wellaren.iyoursuv.ui.activity.MainActivity;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;
import com.wellaren.library.image.Imager;
import com.wellaren.library.utils.event.QuickClickGuard;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.view.anim.ActivityCompatICS;
import com.wellaren.library.view.anim.ActivityOptionsCompatICS;

import java.util.ArrayList;
import java.util.List;

public class NewsListAdapter extends BaseAdapter {
    private final static int TYPE_ONE_COL = 0;
    private final static int TYPE_TWO_COLS = 1;
    private final static int LAYOUT_TYPE_SIZE = 2;
    private final static String ONE_COL_LAYOUT = "one_col_layout";
    private final static String TWO_COL_LAYOUT_1 = "two_col_layout_1";
    private final static String TWO_COL_LAYOUT_2 = "two_col_layout_2";
    /**
     * Static, so every adapter instance shares it; it is set to true each time a detail screen is
     * opened from here and is not reset in this class.
     */
    public static boolean isSceneAnim = false;

    private List<NewsListAdapterItemBean> mNewsListAdapterItemBeanList;
    private LayoutInflater mLayoutInflater;
    /**
     * The package-private fields below are read and written by NewsBeanClickListener and the view
     * holders.
     */
    Context mContext;
    QuickClickGuard mQuickClickGuard;

    private NewsModel mNewsModel;
    private int mNewsTagId;
    /**
     * Ids of the news already opened under mNewsTagId; it is loaded in the constructor and is not
     * null after it.
     */
    NewsHaveReadRecordBean mNewsHaveReadRecordBean;
    /**
     * Set when a click adds a new id to the record, so putNewsReadToCache writes only when
     * something changed.
     */
    boolean mIsHaveNewCache = false;

    public NewsListAdapter(Context context, int newsTagId) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        mNewsListAdapterItemBeanList = new ArrayList<NewsListAdapterItemBean>();
        this.mQuickClickGuard = new QuickClickGuard();
        // NewsBeanClickListener ignores any click that comes sooner than this interval after the
        // previous accepted one; the unit is whatever QuickClickGuard uses.
        this.mQuickClickGuard.setMinInterval(600L);

        mNewsTagId = newsTagId;
        mNewsModel = new NewsModel();
        mNewsHaveReadRecordBean = mNewsModel.getNewsHaveReadByTagId(mNewsTagId);
        // There is no saved record for this tag yet, so it starts empty and later isHaveRead calls
        // need no null check.
        if (mNewsHaveReadRecordBean == null) {
            mNewsHaveReadRecordBean = new NewsHaveReadRecordBean();
        }
    }

    private void showImg(ImageView imageView, String url){
        // The raw image value from the bean is passed through FilePathUtil before display, so
        // callers hand in the value exactly as the bean stores it.
        String realUrl = FilePathUtil.getIconWithServerPath(url);
        Imager.getInstance().displayImage(imageView, realUrl, 2131492887);
    }

    public void updateList(List<NewsListAdapterItemBean> newsListAdapterItemBeanList) {
        // A null list is ignored and the current rows stay shown. Otherwise the rows are copied
        // into the adapter's own list, so later changes to the caller's list do not reach the
        // adapter.
        if (null != newsListAdapterItemBeanList) {
            mNewsListAdapterItemBeanList.clear();
            mNewsListAdapterItemBeanList.addAll(newsListAdapterItemBeanList);
            notifyDataSetChanged();
        }
    }

    public void addToList(List<NewsListAdapterItemBean> newsListAdapterItemBeanList) {
        if (null != newsListAdapterItemBeanList) {
            mNewsListAdapterItemBeanList.addAll(newsListAdapterItemBeanList);
            notifyDataSetChanged();
        }
    }

    public List<NewsListAdapterItemBean> getData() {
        // Returns the live list, and changing it directly skips notifyDataSetChanged, so the view
        // does not refresh on its own.
        return mNewsListAdapterItemBeanList;
    }

    @Override
    public int getCount() {
        return mNewsListAdapterItemBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return mNewsListAdapterItemBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so an id does not follow its item after updateList
        // replaces the rows.
        return i;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the number of values getItemViewType returns, so that a recycled view is only
        // reused for a row of the same type.
        return LAYOUT_TYPE_SIZE;
    }

    @Override
    public int getItemViewType(int position) {
        // item type 1 uses the one-column layout, item type 2 the two-column layout
        int itemViewType = mNewsListAdapterItemBeanList.get(position).getItemType();
        // Any itemType other than 1 or 2 is returned unchanged and then matches no case in
        // getView.
        if (1 == itemViewType) {
            itemViewType = TYPE_ONE_COL;
        }else if (2 == itemViewType) {
            itemViewType = TYPE_TWO_COLS;
        }
        return itemViewType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final NewsListAdapterItemBean newsListAdapterItemBean = mNewsListAdapterItemBeanList.get(position);
        // Returns convertView unchanged, which is null when no view is being recycled.
        if(newsListAdapterItemBean == null){
            return convertView;
        }
        int type = getItemViewType(position);
        ViewHolderOneCol viewHolderOneCol = null;
        ViewHolderTwoCols viewHolderTwoCols = null;

        // A new view is inflated and its holder stored as the view's tag. A recycled view already
        // carries a holder of the right type, because views are only reused within one view type.
        if (null == convertView) {
            switch(type) {
                case TYPE_ONE_COL:
                    convertView = mLayoutInflater.inflate(2130968712, null);
                    viewHolderOneCol = new ViewHolderOneCol(this, convertView);
                    // The tag is the position text plus a suffix, e.g. position 3 gives
                    // "3one_col_layout". It is set only at inflation, so a reused view keeps the
                    // tag of the position it was first made for.
                    viewHolderOneCol.mNewsPreViewImg.setTag(position + ONE_COL_LAYOUT);
                    convertView.setTag(viewHolderOneCol);
                    break;
                case TYPE_TWO_COLS:
                    convertView = mLayoutInflater.inflate(2130968713, null);
                    viewHolderTwoCols = new ViewHolderTwoCols(this, convertView);
                    viewHolderTwoCols.mFirstNewsPreViewImg.setTag(position + TWO_COL_LAYOUT_1);
                    viewHolderTwoCols.mSecondNewsPreViewImg.setTag(position + TWO_COL_LAYOUT_2);
                    convertView.setTag(viewHolderTwoCols);
                    break;
            }
        }else {
            switch (type) {
                case TYPE_ONE_COL:
                    viewHolderOneCol = (ViewHolderOneCol)convertView.getTag();
                    break;
                case TYPE_TWO_COLS:
                    viewHolderTwoCols = (ViewHolderTwoCols)convertView.getTag();
                    break;
            }
        }

        switch (type) {
            case TYPE_ONE_COL:
                // Only the first bean is shown in this layout; if the list is null or empty, a
                // recycled view keeps its old content.
                List<NewsBean> newsBeanList = newsListAdapterItemBean.getNewsBeanListItem();
                if(newsBeanList != null && !newsBeanList.isEmpty()) {
                    NewsBean newsBean = newsBeanList.get(0);
                    if (null != newsBean) {
                        int newsBeanId  = newsBean.getId();
                        // isSetHaveRead is false here, so clicking a one-column item neither
                        // records it as read nor recolors its title.
                        viewHolderOneCol.mNewsBeanLayout.setOnClickListener(new NewsBeanClickListener(this, newsBeanId,
                                newsBean.getSource(), newsBean.getTimeGap(), newsBean.getTitle(), newsBean.getBrief(),
                                newsBean.getImage(), newsBean.getImageOriginal(), newsBean.getUrl(),
                                viewHolderOneCol.mNewsPreViewImg, viewHolderOneCol.mNewsTitleTv, false));

                        showImg(viewHolderOneCol.mNewsPreViewImg, newsBean.getImage());
                        viewHolderOneCol.mNewsFromTv.setText(newsBean.getSource());
                        viewHolderOneCol.mNewsTitleTv.setText(newsBean.getTitle());
                        // The long time value is concatenated into a string before TimeUtil
                        // formats it.
                        viewHolderOneCol.mCommitTimeTv.setText(TimeUtil.formatMillisAgo(newsBean.getTimeGap() + ""));

                        // Each count is formatted into a string resource and then parsed with
                        // Html.fromHtml, so markup in that resource is rendered rather than shown
                        // as text.
                        String favoriteResource = mContext.getResources().getString(2131099863, newsBean.getFavorites());
                        viewHolderOneCol.mFavorNumTv.setText(Html.fromHtml(favoriteResource));
                        String readCountResource = mContext.getResources().getString(2131099864, newsBean.getReadCount());
                        viewHolderOneCol.mReadNumTv.setText(Html.fromHtml(readCountResource));
                        String commentNumResource = mContext.getResources().getString(2131099862, newsBean.getCommentsCount());
                        viewHolderOneCol.mCommentNumTv.setText(Html.fromHtml(commentNumResource));
                    }
                }
                break;
            case TYPE_TWO_COLS:
                List<NewsBean> newsList = newsListAdapterItemBean.getNewsBeanListItem();
                if(newsList != null && !newsList.isEmpty()) {
                    NewsBean newsBean = newsList.get(0);
                    if(null != newsBean) {
                        int newsBeanId = newsBean.getId();
                       // The two-column layout passes the smaller getImageMin image and true,
                       // which turns on read tracking when the item is clicked.
                       viewHolderTwoCols.mFirstNewsLayout.setOnClickListener(new NewsBeanClickListener(this, newsBeanId,
                               newsBean.getSource(), newsBean.getTimeGap(), newsBean.getTitle(), newsBean.getBrief(),
                               newsBean.getImageMin(), newsBean.getImageOriginal(), newsBean.getUrl(),
                               viewHolderTwoCols.mFirstNewsPreViewImg, viewHolderTwoCols.mFirstNewsTitleTv, true));

                        showImg(viewHolderTwoCols.mFirstNewsPreViewImg, newsBean.getImageMin());
                        viewHolderTwoCols.mFirstNewsFromTv.setText(newsBean.getSource());
                        viewHolderTwoCols.mFirstNewsTitleTv.setText(newsBean.getTitle());
                        // The color is set in both branches because a recycled view may still show
                        // the color of an item bound to it earlier.
                        if (mNewsHaveReadRecordBean.isHaveRead(newsBeanId)) {
                            viewHolderTwoCols.mFirstNewsTitleTv.setTextColor(mContext.getResources().getColor(2131492902));
                        }
                        else {
                            viewHolderTwoCols.mFirstNewsTitleTv.setTextColor(mContext.getResources().getColor(2131492886));
                        }
                        viewHolderTwoCols.mFirstCommitTimeTv.setText(TimeUtil.formatMillisAgo(newsBean.getTimeGap() + ""));

                        String favoriteResource = mContext.getResources().getString(2131099863, newsBean.getFavorites());
                        viewHolderTwoCols.mFirstFavorNumTv.setText(Html.fromHtml(favoriteResource));
                        String readCountResource = mContext.getResources().getString(2131099864, newsBean.getReadCount());
                        viewHolderTwoCols.mFirstReadNumTv.setText(Html.fromHtml(readCountResource));
                        String commentNumResource = mContext.getResources().getString(2131099862, newsBean.getCommentsCount());
                        viewHolderTwoCols.mFirstCommentNumTv.setText(Html.fromHtml(commentNumResource));
                    }

                    // The right column is shown only when a second non-null bean exists. Otherwise
                    // it is made INVISIBLE, which hides it but keeps its layout space.
                    if(newsList.size() >= 2) {
                        NewsBean newsBeanSecond = newsList.get(1);
                        if(null != newsBeanSecond) {
                            // Made visible again because a recycled view may have had this column
                            // hidden.
                            viewHolderTwoCols.mSecondNewsLayout.setVisibility(View.VISIBLE);
                            int newsBeanSecondId = newsBeanSecond.getId();
                            viewHolderTwoCols.mSecondNewsLayout.setOnClickListener(new NewsBeanClickListener(this, newsBeanSecondId,
                                    newsBeanSecond.getSource(), newsBeanSecond.getTimeGap(), newsBeanSecond.getTitle(), newsBeanSecond.getBrief(),
                                    newsBeanSecond.getImageMin(), newsBeanSecond.getImageOriginal(), newsBeanSecond.getUrl(),
                                    viewHolderTwoCols.mSecondNewsPreViewImg, viewHolderTwoCols.mSecondNewsTitleTv, true));

                            showImg(viewHolderTwoCols.mSecondNewsPreViewImg, newsBeanSecond.getImageMin());
                            viewHolderTwoCols.mSecondNewsFromTv.setText(newsBeanSecond.getSource());
                            viewHolderTwoCols.mSecondNewsTitleTv.setText(newsBeanSecond.getTitle());
                            if (mNewsHaveReadRecordBean.isHaveRead(newsBeanSecondId)) {
                                viewHolderTwoCols.mSecondNewsTitleTv.setTextColor(mContext.getResources().getColor(2131492902));
                            }
                            else {
                                viewHolderTwoCols.mSecondNewsTitleTv.setTextColor(mContext.getResources().getColor(2131492886));
                            }
                            viewHolderTwoCols.mSecondCommitTimeTv.setText(TimeUtil.formatMillisAgo(newsBeanSecond.getTimeGap() + ""));

                            String favoriteResource = mContext.getResources().getString(2131099863, newsBeanSecond.getFavorites());
                            viewHolderTwoCols.mSecondFavorNumTv.setText(Html.fromHtml(favoriteResource));
                            String readCountResource = mContext.getResources().getString(2131099864, newsBeanSecond.getReadCount());
                            viewHolderTwoCols.mSecondReadNumTv.setText(Html.fromHtml(readCountResource));
                            String commentNumResource = mContext.getResources().getString(2131099862, newsBeanSecond.getCommentsCount());
                            viewHolderTwoCols.mSecondCommentNumTv.setText(Html.fromHtml(commentNumResource));
                        }else {
                            viewHolderTwoCols.mSecondNewsLayout.setVisibility(View.INVISIBLE);
                        }
                    }else {
                        viewHolderTwoCols.mSecondNewsLayout.setVisibility(View.INVISIBLE);
                    }
                }
                break;
        }
        return convertView;
    }

    @Override
    public boolean isEmpty() {
        return mNewsListAdapterItemBeanList.isEmpty();
    }

    public void putNewsReadToCache() {
        // Writes the record only when a click has added an id since the last save, then clears the
        // flag so repeated calls do nothing.
        if (mIsHaveNewCache) {
            mNewsModel.putNewsHaveReadByTagId(mNewsTagId, mNewsHaveReadRecordBean);
            mIsHaveNewCache = false;
        }
    }

    public void screenTransitAnimByPair(int id, String fromWhere, long timeTag, String title, String brief,
                                        String imgUrlTumb, String imgUrlOrg, String jumpUrl, Pair<View, Integer>... goalPairs) {
        isSceneAnim = true;
        // Builds the detail intent from the clicked bean's data; the same fixed 0 and 0L arguments
        // are passed for every item.
        Intent intent = new Navigator().goNewsDetailIntent(mContext, imgUrlTumb, imgUrlOrg, id, fromWhere, timeTag,
                title, jumpUrl, 0, brief, 0L);
        // The view and id pairs become the transition's shared elements. Because of the cast, the
        // adapter must be created with a MainActivity context or this throws ClassCastException.
        ActivityOptionsCompatICS options = ActivityOptionsCompatICS.makeSceneTransitionAnimation((MainActivity) mContext,
                goalPairs);
        ActivityCompatICS.startActivity((MainActivity) mContext, intent, options.toBundle());
    }

}
