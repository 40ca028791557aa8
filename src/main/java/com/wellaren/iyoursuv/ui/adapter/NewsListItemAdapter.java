/*
 * Feeds a ListView with news rows. The update and append methods fill the items list,
 * getItemViewType maps each item to one of sixteen row kinds, and getView inflates the matching
 * layout and holder once, keeps the holder in the row's tag and calls the matching bind method on
 * every draw. Most article holders derive from BaseViewHolder; its fields are filled by bindBase,
 * and its row click goes through onNewsClick, which appends the id to readRecord, navigates and
 * redraws the row in the read colour. Ad rows report exposure when bound and clicks when tapped,
 * through adPicClickListener. The video row drives a per-holder player controller, whose playback
 * NiceVideoPlayerManager releases on recycle and uses for the back press. The GlideRequests must
 * be set before the first rows are created, because each holder copies them into its nested
 * adapters in its constructor.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.GlideRequests;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;
import com.wellaren.iyoursuv.ui.customview.recyclerview.AutoPollRecyclerView;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.iyoursuv.utils.ext.NewsUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.EmbeddedTitleBar;
import com.wellaren.library.view.NicknameView;
import com.wellaren.library.view.PortraitView;
import com.wellaren.library.view.gridview.SquareGridView;
import com.wellaren.toolslib.utils.PicPathUtil;
import com.wellaren.videolib.NiceVideoPlayer;
import com.wellaren.videolib.NiceVideoPlayerManager;
import com.wellaren.videolib.TxVideoPlayerController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * ListView adapter of the news feed. Each item's layoutType picks a view type and its holder; the
 * holder is kept in the row view's tag, so a recycled row is always reused with the holder class of
 * its view type. Subclasses add their own view types from 17 upwards (see getViewTypeCount).
 */
public class NewsListItemAdapter extends BaseAdapter {

    /**
     * View types of this adapter; 17 and above are left to the subclasses.
     */
    public static final int TYPE_NORMAL = 0;
    /**
     * The values are fixed numbers because ListView needs every type to lie between 0 and
     * getViewTypeCount() - 1, and getView, getLayoutRes and createHolder all switch on these same
     * values.
     */
    public static final int TYPE_PIC_COLLECT = 1;
    public static final int TYPE_NEWS_VIDEO = 2;
    public static final int TYPE_NEWS_VIDEO_COLLECT = 3;
    public static final int TYPE_AD_ONE = 4;
    public static final int TYPE_AD_TWO = 5;
    public static final int TYPE_AD_THREE = 6;
    public static final int TYPE_RICH = 7;
    public static final int TYPE_THREE_PICS = 8;
    public static final int TYPE_COLUMN = 9;
    public static final int TYPE_EDITOR_COLUMN = 10;
    public static final int TYPE_TOPIC_COLUMN = 11;
    public static final int TYPE_SERIES_COLUMN = 12;
    public static final int TYPE_HOT_COMMENT_RANK = 13;
    public static final int TYPE_POST = 14;
    public static final int TYPE_CAR_SCORE = 15;
    public static final int TYPE_POST_WITH_COMMENT = 16;

    /**
     * Clicks on the like, unlike and follow buttons of a row, and the refresh row of the main
     * list. Only the like, unlike and follow clicks must be handled; the others do nothing unless
     * overridden.
     */
    public interface ICallBack {
        void onNewsLikeClicked(long newsId);

        void onNewsUnlikeClicked(long newsId);

        void onNewsFollowClicked(long followId);

        default void onRefreshItemShow() {
        }

        default void onRefreshItemClick() {
        }

        default void onCarScoreLike(long carScoreId) {
        }

        default void onPostLike(long postId) {
        }
    }

    /**
     * Told about every item as it is bound, with its position already set.
     */
    public interface ItemListener {
        /**
         * Called from getView on every draw, before the row view is created or bound, so the same
         * item can be reported many times while the list scrolls.
         */
        void onCallback(NewsBean newsBean);
    }

    /**
     * Used to inflate rows, read resources, build nested adapters and navigate; mActivity holds
     * the same instance.
     */
    public FragmentActivity activity;
    public FragmentActivity mActivity;
    /**
     * Becomes the source page of every StatArgsBean built for a click; the second constructor
     * leaves it null.
     */
    public String title;
    /**
     * Also sent as tab_id with tracking data, returned by getTabId, and compared with 48 by
     * isRecommendPage.
     */
    public int categoryType;
    public int pageType;
    /**
     * Receives "ad_expose_statistics" each time an ad row is bound and "ad_clicked_statistics" on
     * each ad tap. It may be null, and then only the click handling runs.
     */
    public Ret1C2pListener<String, AdBean> adPicClickListener;
    public Ret1C1pListener<NewsBean> topicWallCallback;
    /**
     * Null unless assigned directly; getView checks it before each call.
     */
    public ItemListener itemListener;
    public ICallBack callBack;
    /**
     * Copied into each nested adapter when its holder is built, and passed to the image loads on
     * every bind.
     */
    public GlideRequests glideRequests;
    /**
     * Read by getCount, getItem and getItemViewType. It may hold null entries, which take the
     * normal row type and leave that row's views unbound.
     */
    public List<NewsBean> items = new ArrayList<>();
    /**
     * Ids of the articles opened from this list, as ",id," pieces.
     */
    public String readRecord = "";
    public boolean fromOriginalZone;
    public int refreshItemPos = -1;

    /**
     * Both activity fields point to the same instance. With this constructor categoryType and
     * pageType stay 0 and both listeners stay null.
     */
    public NewsListItemAdapter(String title, FragmentActivity activity) {
        this.title = title;
        this.activity = activity;
        this.mActivity = activity;
    }

    public NewsListItemAdapter(FragmentActivity activity, int categoryType, int pageType,
                               Ret1C2pListener<String, AdBean> adPicClickListener,
                               Ret1C1pListener<NewsBean> topicWallCallback) {
        // Passes a null title, so the stat args built by an adapter made this way carry a null
        // source page.
        this(null, activity);
        this.categoryType = categoryType;
        this.pageType = pageType;
        this.adPicClickListener = adPicClickListener;
        this.topicWallCallback = topicWallCallback;
    }

    //--------------------------- data ---------------------------
    public void setCallBack(ICallBack callBack) {
        this.callBack = callBack;
    }

    public void setGlideRequests(GlideRequests glideRequests) {
        this.glideRequests = glideRequests;
    }

    /**
     * Alias of setGlideRequests, as is setGlide below; all three write the same field.
     */
    public void setRequestManager(GlideRequests glideRequests) {
        setGlideRequests(glideRequests);
    }

    public void setGlide(GlideRequests glideRequests) {
        setGlideRequests(glideRequests);
    }

    public GlideRequests getGlideRequests() {
        return glideRequests;
    }

    public void setFromOriginalZone(boolean fromOriginalZone) {
        this.fromOriginalZone = fromOriginalZone;
    }

    public void setRefreshItemPos(int refreshItemPos) {
        this.refreshItemPos = refreshItemPos;
    }

    /**
     * Replaces all items; a null list empties the adapter.
     */
    public void updateList(List<NewsBean> list) {
        // Clears first, so a null list leaves the adapter empty while the ListView is still told
        // to redraw.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setData(List<NewsBean> list) {
        updateList(list);
    }

    public void addList(List<NewsBean> list) {
        // A null or empty list returns before notifyDataSetChanged, so no redraw happens.
        if (IYourSuvUtil.isListEmpty(list)) {
            return;
        }
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void addMoreList(List<NewsBean> list) {
        // Same as addList, as is addData below.
        addList(list);
    }

    public void addData(List<NewsBean> list) {
        addList(list);
    }

    /**
     * Replaces the items and returns how many were given, not counting null items.
     */
    public int replaceNewsList(List<NewsBean> list) {
        items.clear();
        // Counted before the list is copied. Null entries are still added, so the count can be
        // lower than the number of rows: [a, null, b] adds 3 rows and returns 2.
        int count = countNews(list);
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
        return count;
    }

    /**
     * Appends the items and returns how many were given, not counting null items.
     */
    public int appendNewsList(List<NewsBean> list) {
        // Unlike addList, a null or empty list still triggers a redraw, and the method returns 0.
        int count = countNews(list);
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
        return count;
    }

    public final int countNews(List<NewsBean> list) {
        // A null list gives 0; only null entries are skipped, and duplicates are counted.
        int count = 0;
        if (list != null) {
            for (NewsBean bean : list) {
                if (bean != null) {
                    count++;
                }
            }
        }
        return count;
    }

    public void refreshAllItems() {
        notifyDataSetChanged();
    }

    /**
     * A video playing in full screen takes the back press and leaves full screen.
     */
    public boolean handleBackPressed() {
        return NiceVideoPlayerManager.getInstance().onBackPressd();
    }

    /**
     * A row scrolled out of the list releases the video player it was playing.
     */
    public void onItemRecycled(int position, boolean toTop) {
        // Only video rows can own the player, so any other position releases nothing. A position
        // outside the items list maps to TYPE_NORMAL through getItem and returns here.
        if (getItemViewType(position) != TYPE_NEWS_VIDEO) {
            return;
        }
        // The manager tracks a single current player, so the one released is whichever player is
        // active, not necessarily this row's.
        NiceVideoPlayer player = NiceVideoPlayerManager.getInstance().getCurrentPlayer();
        if (player != null && !player.isIdle()) {
            NiceVideoPlayerManager.getInstance().releaseNiceVideoPlayer();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public NewsBean getItem(int position) {
        // Out-of-range positions return null instead of throwing; getItemViewType and getView then
        // treat them as a null item.
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when items are inserted or removed before it.
        return position;
    }

    /**
     * Leaves room for the subclasses' own view types (17 to 21).
     */
    @Override
    public int getViewTypeCount() {
        // ListView needs every value returned by getItemViewType to be below this count; with 22
        // the highest allowed type is 21.
        return 22;
    }

    /**
     * Ads (type -1) pick their holder by display style; other items by layoutType. Unknown or
     * missing layoutTypes, and null items, fall back to the normal row.
     */
    @Override
    public int getItemViewType(int position) {
        NewsBean newsBean = getItem(position);
        if (newsBean == null) {
            return TYPE_NORMAL;
        }
        // The ad check comes first, so an item carrying an AdBean is an ad row whatever its
        // layoutType. Display style 2 gives TYPE_AD_TWO, 3 gives TYPE_AD_THREE, and any other
        // value, 0 included, gives TYPE_AD_ONE.
        if (newsBean.getAdBean() != null) {
            int displayStyle = newsBean.getAdBean().getDisplayStyle();
            if (displayStyle == 2) {
                return TYPE_AD_TWO;
            } else if (displayStyle == 3) {
                return TYPE_AD_THREE;
            }
            return TYPE_AD_ONE;
        }
        // Several layoutTypes can share a row: 6, 10 and 11 all give TYPE_RICH, while unlisted
        // values such as 5, 14 or 18 give TYPE_NORMAL. For example, layoutType 13 gives
        // TYPE_EDITOR_COLUMN (10), and 19 gives TYPE_SERIES_COLUMN (12).
        switch (newsBean.getLayoutType()) {
            case 4:
                return TYPE_THREE_PICS;
            case 6:
            case 10:
            case 11:
                return TYPE_RICH;
            case 7:
                return TYPE_PIC_COLLECT;
            case 8:
                return TYPE_NEWS_VIDEO;
            case 9:
                return TYPE_NEWS_VIDEO_COLLECT;
            case 12:
                return TYPE_COLUMN;
            case 13:
                return TYPE_EDITOR_COLUMN;
            case 16:
                return TYPE_TOPIC_COLUMN;
            case 17:
                return TYPE_HOT_COMMENT_RANK;
            case 19:
                return TYPE_SERIES_COLUMN;
            case 20:
                return TYPE_POST;
            case 21:
                return TYPE_CAR_SCORE;
            case 22:
                return TYPE_POST_WITH_COMMENT;
            default:
                return TYPE_NORMAL;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The type is worked out before binding so that the casts below match the holder that
        // createHolder built for the same type.
        int viewType = getItemViewType(position);
        NewsBean bean = getItem(position);
        if (bean != null) {
            // The position is written into the bean on each draw so that buildStatArgs can report
            // it as the rank; it follows the item's current index in the list.
            bean.setPosition(position);
            if (itemListener != null) {
                itemListener.onCallback(bean);
            }
        }
        // A recycled convertView comes from ListView's pool for this same view type, so its tag
        // already holds a holder of the class the switch casts to. A newly inflated view gets its
        // holder once, here.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(getLayoutRes(viewType), parent, false);
            convertView.setTag(createHolder(viewType, convertView));
        }
        Object holder = convertView.getTag();
        // Each case here must agree with getLayoutRes and createHolder, since a type mapped
        // differently in one of the three switches would cast the tag to another holder class.
        switch (viewType) {
            case TYPE_AD_ONE:
            case TYPE_AD_TWO:
            case TYPE_AD_THREE:
                // Ads pass the raw holder, because the three ad holders share no base type and
                // bindAd tells them apart with instanceof.
                bindAd(holder, bean);
                break;
            case TYPE_PIC_COLLECT:
                bindPicCollect((ViewHolderPicCollect) holder, bean);
                break;
            case TYPE_NEWS_VIDEO:
                bindNewsVideo((ViewHolderNewsVideo) holder, bean);
                break;
            case TYPE_NEWS_VIDEO_COLLECT:
                bindVideoCollect((ViewHolderNewsVideoCollect) holder, bean);
                break;
            case TYPE_RICH:
                bindRich((ViewHolderRich) holder, bean);
                break;
            case TYPE_THREE_PICS:
                bindThreePics((ViewHolderThreePics) holder, bean);
                break;
            case TYPE_COLUMN:
                bindColumn((ViewHolderColumn) holder, bean);
                break;
            case TYPE_EDITOR_COLUMN:
                bindEditorColumn((EditorColumnVH) holder, bean);
                break;
            case TYPE_TOPIC_COLUMN:
                bindTopicColumn((TopicColumnVH) holder, bean);
                break;
            case TYPE_SERIES_COLUMN:
                bindSeriesColumn((SeriesColumnViewHolder) holder, bean);
                break;
            case TYPE_HOT_COMMENT_RANK:
                bindHotCommentRank((HotCommentRankVH) holder, bean);
                break;
            case TYPE_POST:
                bindPost((ViewHolderPost) holder, bean);
                break;
            case TYPE_CAR_SCORE:
                bindCarScore((ViewHolderCarScore) holder, bean);
                break;
            case TYPE_POST_WITH_COMMENT:
                bindPostWithComment((VHPostWithComment) holder, bean);
                break;
            default:
                bindNormal((ViewHolderNormal) holder, bean);
                break;
        }
        return convertView;
    }

    /**
     * Every type must name a layout that contains all the views its holder binds, because
     * ButterKnife fails when a required view is missing.
     */
    public int getLayoutRes(int viewType) {
        switch (viewType) {
            case TYPE_AD_ONE:
                return R.layout.news_adapter_item_ad_one;
            case TYPE_AD_TWO:
                return R.layout.news_adapter_item_ad_two;
            case TYPE_AD_THREE:
                return R.layout.news_adapter_item_ad_three;
            case TYPE_PIC_COLLECT:
                return R.layout.news_adapter_item_pic_collect;
            case TYPE_NEWS_VIDEO:
                return R.layout.news_adapter_item_news_video;
            case TYPE_NEWS_VIDEO_COLLECT:
                return R.layout.news_adapter_item_news_video_collect;
            case TYPE_RICH:
                return R.layout.news_adapter_item_rich;
            case TYPE_THREE_PICS:
                return R.layout.news_adapter_item_three_pics;
            case TYPE_COLUMN:
                return R.layout.news_adapter_item_column;
            case TYPE_EDITOR_COLUMN:
                return R.layout.news_adapter_item_editor_column;
            case TYPE_TOPIC_COLUMN:
                return R.layout.news_adapter_item_topic_column;
            case TYPE_SERIES_COLUMN:
                return R.layout.news_adapter_item_series_column;
            case TYPE_HOT_COMMENT_RANK:
                return R.layout.post_adapter_item_hot_comment_rank;
            case TYPE_POST:
                return R.layout.news_adapter_item_post;
            case TYPE_CAR_SCORE:
                return R.layout.news_adapter_item_car_score;
            case TYPE_POST_WITH_COMMENT:
                return R.layout.news_adapter_item_post_with_comment;
            default:
                return R.layout.news_adapter_item_normal;
        }
    }

    /**
     * Called only for newly inflated rows. The holder stays in the row's tag for the row's whole
     * life, and holders with nested lists build their adapters here once.
     */
    public Object createHolder(int viewType, View view) {
        switch (viewType) {
            case TYPE_AD_ONE:
                return new ViewHolderAdOne(view);
            case TYPE_AD_TWO:
                return new ViewHolderAdTwo(view);
            case TYPE_AD_THREE:
                return new ViewHolderAdThree(view);
            case TYPE_PIC_COLLECT:
                return new ViewHolderPicCollect(view);
            case TYPE_NEWS_VIDEO:
                return new ViewHolderNewsVideo(view);
            case TYPE_NEWS_VIDEO_COLLECT:
                return new ViewHolderNewsVideoCollect(view);
            case TYPE_RICH:
                return new ViewHolderRich(view);
            case TYPE_THREE_PICS:
                return new ViewHolderThreePics(view);
            case TYPE_COLUMN:
                return new ViewHolderColumn(view);
            case TYPE_EDITOR_COLUMN:
                return new EditorColumnVH(view);
            case TYPE_TOPIC_COLUMN:
                return new TopicColumnVH(view);
            case TYPE_SERIES_COLUMN:
                return new SeriesColumnViewHolder(view);
            case TYPE_HOT_COMMENT_RANK:
                return new HotCommentRankVH(view);
            case TYPE_POST:
                return new ViewHolderPost(view);
            case TYPE_CAR_SCORE:
                return new ViewHolderCarScore(view);
            case TYPE_POST_WITH_COMMENT:
                return new VHPostWithComment(view);
            default:
                return new ViewHolderNormal(view);
        }
    }

    //--------------------------- bind ---------------------------
    /**
     * Title, counters, time and hot flag shared by the article rows. A row opened before is drawn
     * in the read colour.
     */
    public final void bindBase(BaseViewHolder holder, NewsBean bean) {
        // Stored before the null check, so a row reused for a null item holds a null bean, and a
        // click on it is ignored by onNewsClick.
        holder.bean = bean;
        if (bean == null) {
            return;
        }
        // The colour is chosen from readRecord on every bind, so after onNewsClick records the id
        // and redraws, this title switches to the read colour.
        if (holder.mNewsTitleTv != null) {
            holder.mNewsTitleTv.setText(bean.getTitle());
            holder.mNewsTitleTv.setTextColor(activity.getResources().getColor(
                    hasRead(readRecord, bean) ? R.color.article_has_read : R.color.color_grey900));
        }
        // Comment switch 3 hides both the comment count and its mark; any other value shows the
        // count formatted by formatCount.
        if (bean.getCommentSwitch() != 3) {
            holder.mCommentNumTv.setVisibility(View.VISIBLE);
            holder.mCommentMarkTv.setVisibility(View.VISIBLE);
            holder.mCommentNumTv.setText(IYourSuvUtil.formatCount(bean.getCommentsCount()));
        } else {
            holder.mCommentNumTv.setVisibility(View.GONE);
            holder.mCommentMarkTv.setVisibility(View.GONE);
        }
        // Read counts are always hidden in these rows.
        holder.mReadNumTv.setVisibility(View.GONE);
        holder.mReadMarkTv.setVisibility(View.GONE);
        // Uses the author's nickname when an account is present and its nickname is not empty;
        // otherwise it falls back to the article source text.
        String source = bean.getUserAccount() != null
                && LocalTextUtil.isNotEmpty(bean.getUserAccount().getNicknameWithDef())
                ? bean.getUserAccount().getNicknameWithDef() : bean.getArticleSourceTx();
        holder.mExtraDescTv.setText(source);
        holder.mTimeTv.setText(TimeUtil.getTimeGapText(bean.getCreatetime()));
        if (bean.isHotTag()) {
            holder.mFlagImg.setVisibility(View.VISIBLE);
            holder.mFlagImg.setImageResource(R.mipmap.icon_list_tag_hot);
        } else {
            holder.mFlagImg.setVisibility(View.GONE);
        }
        // Shown only when a best comment exists with non-empty content; otherwise the layout is
        // hidden, so a recycled row does not keep an earlier comment visible.
        if (holder.mGodCommentLayout != null) {
            boolean hasGodComment = bean.getBestComment() != null
                    && LocalTextUtil.isNotEmpty(bean.getBestComment().getContent());
            holder.mGodCommentLayout.setVisibility(hasGodComment ? View.VISIBLE : View.GONE);
            if (hasGodComment && holder.mGodCommentTv != null) {
                holder.mGodCommentTv.setText(bean.getBestComment().getContent());
            }
        }
    }

    public final void bindNormal(ViewHolderNormal holder, NewsBean bean) {
        bindBase(holder, bean);
        if (bean == null) {
            return;
        }
        // Loads the first article image with the crop suffix given here into the thumbnail, using
        // a corner value of 4.
        GlideUtil.getInstance().loadCroppedRoundImage(getGlideRequests(),
                PicPathUtil.cropPath(bean.getArticleImgAtPosition(0), "-4x3_200x150"), holder.mNewsImg, 4);
    }

    /**
     * The brief shows only for layoutType 11; 6 and 10 hide it.
     */
    public final void bindRich(ViewHolderRich holder, NewsBean bean) {
        bindBase(holder, bean);
        if (bean == null) {
            return;
        }
        // The test excludes 6 and 10 rather than naming 11, so any layoutType other than those two
        // that reaches this method shows the brief. When hidden, the text is left as it was.
        if (bean.getLayoutType() != 6 && bean.getLayoutType() != 10) {
            holder.mContentTv.setVisibility(View.VISIBLE);
            holder.mContentTv.setText(bean.getBrief());
        } else {
            holder.mContentTv.setVisibility(View.GONE);
        }
        GlideUtil.getInstance().loadCroppedRoundImage(getGlideRequests(),
                PicPathUtil.cropPath(bean.getArticleImgAtPosition(0), "-16x9_750x422"), holder.mNewsImg, 4);
    }

    /**
     * At most 3 pictures.
     */
    public final void bindThreePics(ViewHolderThreePics holder, NewsBean bean) {
        bindBase(holder, bean);
        if (bean == null) {
            return;
        }
        List<String> pics = bean.getArticleImages();
        // subList gives a view of the bean's own list, not a copy. For example, 5 pictures pass
        // the first 3, and a null list is handed on unchanged.
        if (pics != null && pics.size() > 3) {
            pics = pics.subList(0, 3);
        }
        holder.picsAdapter.replaceItems(pics);
    }

    /**
     * At most 8 pictures.
     */
    public final void bindPicCollect(ViewHolderPicCollect holder, NewsBean bean) {
        bindBase(holder, bean);
        if (bean == null) {
            return;
        }
        List<String> pics = bean.getArticleImages();
        // The same trim with a limit of 8: 10 pictures pass the first 8.
        if (pics != null && pics.size() > 8) {
            pics = pics.subList(0, 8);
        }
        holder.picsAdapter.replaceItems(pics);
    }

    public final void bindNewsVideo(ViewHolderNewsVideo holder, NewsBean bean) {
        bindBase(holder, bean);
        if (bean == null) {
            return;
        }
        // The extra layout is always hidden in list rows.
        holder.mExtraLayout.setVisibility(View.GONE);
        holder.mCommonCommentBtn.setText(IYourSuvUtil.formatCount(bean.getCommentsCount()));
        holder.mFavorLayout.setSelected(bean.isFavorite());
        holder.mFavorTv.setText(IYourSuvUtil.formatCount(bean.getFavoriteCount()));
        // Only the first car series is shown, after the simbol_hash_key string. With no series the
        // text is cleared, so a recycled row does not keep the previous name.
        if (IYourSuvUtil.isListNotEmpty(bean.getExtCarSeriesList())) {
            holder.mCarSeriesTv.setText(activity.getString(R.string.simbol_hash_key)
                    + bean.getExtCarSeriesList().get(0).getCarSeriesName());
        } else {
            holder.mCarSeriesTv.setText("");
        }
        // The controller is made once in the holder's constructor and reused for every item the
        // row shows. So each bind re-tags it with "news" plus the id (id 42 gives "news42"), sets
        // this item's size and URL, and then resets its UI.
        holder.controller.setControllerOnlyTag("news" + bean.getId());
        holder.controller.setTotalSize(bean.getVideoSize());
        holder.controller.setUp(bean.getVideoUrl(), null);
        GlideUtil.getInstance().loadActivityRoundedImage(activity,
                PicPathUtil.cropPath(bean.getArticleImgAtPosition(0), "-16x9_750x422"),
                holder.controller.imageView(), R.mipmap.small_image_bg);
        holder.controller.resetPlayerUI();
    }

    /**
     * At most 5 videos.
     */
    public final void bindVideoCollect(ViewHolderNewsVideoCollect holder, NewsBean bean) {
        // This holder is not a BaseViewHolder, so bindBase is skipped and only the title and the
        // videos are bound.
        holder.bean = bean;
        if (bean == null) {
            return;
        }
        holder.mTbTitleTv.setText(bean.getTitle());
        List<NewsBean> videos = bean.getVideoCollectList();
        // Also a subList view of the bean's list; for example, 7 videos pass the first 5.
        if (videos != null && videos.size() > 5) {
            videos = videos.subList(0, 5);
        }
        holder.videoAdapter.replaceItems(videos);
    }

    public final void bindColumn(ViewHolderColumn holder, NewsBean bean) {
        holder.bean = bean;
        if (bean == null) {
            return;
        }
        holder.mTbTitleTv.setText(bean.getTitle());
        // The whole article list goes to the nested adapter, with no limit.
        holder.columnAdapter.replaceItems(bean.getArticleItemList());
    }

    public final void bindEditorColumn(EditorColumnVH holder, NewsBean bean) {
        holder.bean = bean;
        if (bean == null) {
            return;
        }
        holder.mTbTitleTv.setText(bean.getTitle());
        // The second header text shows the brief.
        holder.mTbMoreTv.setText(bean.getBrief());
        holder.columnAdapter.replaceItems(bean.getArticleItemList());
    }

    public final void bindTopicColumn(TopicColumnVH holder, NewsBean bean) {
        holder.bean = bean;
        if (bean == null) {
            return;
        }
        holder.mTbTitleTv.setText(bean.getTitle());
        // The icon comes from getIconTagUrl. The nested list is the extra news list, shown through
        // a NewsVideoCollectAdapter.
        GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(), bean.getIconTagUrl(),
                holder.mTbIconImg);
        holder.topicAdapter.replaceItems(bean.getExtNewsList());
    }

    public final void bindSeriesColumn(SeriesColumnViewHolder holder, NewsBean bean) {
        holder.bean = bean;
        if (bean == null) {
            return;
        }
        holder.mSeriesTitleTv.setText(bean.getTitle());
        GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(), bean.getIconTagUrl(),
                holder.mSeriesTitleImg);
        // The nested list is the full car series list, with no limit.
        holder.seriesAdapter.replaceItems(bean.getExtCarSeriesList());
    }

    /**
     * The daily hot-comment ranking: cover plus an auto-scrolling comment list from the first
     * comment.
     */
    public final void bindHotCommentRank(HotCommentRankVH holder, NewsBean bean) {
        bindBase(holder, bean);
        if (bean == null) {
            return;
        }
        // The cover is the first article image, loaded without a crop suffix.
        GlideUtil.getInstance().loadImageWithRoundedDefault(getGlideRequests(),
                bean.getArticleImgAtPosition(0), holder.mFaceImg, 4);
        if (IYourSuvUtil.isListEmpty(bean.getRankCommentList())) {
            holder.mCommentRV.setVisibility(View.GONE);
        } else {
            holder.mCommentRV.setVisibility(View.VISIBLE);
            // A new adapter is made on every bind, so each rebind restarts the scroll at index 0
            // with this item's comments.
            NewsCommentAutoPollAdapter autoPollAdapter =
                    new NewsCommentAutoPollAdapter(bean.getRankCommentList(), null);
            autoPollAdapter.setGlideRequests(getGlideRequests());
            holder.mCommentRV.setAdapter(autoPollAdapter);
            holder.mCommentRV.setIndex(0);
            holder.mCommentRV.start();
        }
    }

    public final void bindPost(ViewHolderPost holder, NewsBean bean) {
        bindBase(holder, bean);
        if (bean == null) {
            return;
        }
        // The nickname is left unchanged when the item has no account.
        holder.mDescTv.setText(bean.getBrief());
        if (bean.getUserAccount() != null) {
            holder.mNicknameView.mNicknameTv.setText(bean.getUserAccount().getNicknameWithDef());
        }
        GlideUtil.getInstance().loadCroppedRoundImage(getGlideRequests(),
                PicPathUtil.cropPath(bean.getArticleImgAtPosition(0), "-16x9_750x422"), holder.mNewsImg, 4);
    }

    public final void bindCarScore(ViewHolderCarScore holder, NewsBean bean) {
        bindBase(holder, bean);
        if (bean == null) {
            return;
        }
        // The title also goes into the embedded title bar, besides the title view that bindBase
        // fills when it finds one.
        holder.mTitleBar.setTitleText(bean.getTitle());
        GlideUtil.getInstance().loadCroppedRoundImage(getGlideRequests(),
                PicPathUtil.cropPath(bean.getArticleImgAtPosition(0), "-16x9_750x422"), holder.mNewsImg, 4);
    }

    public final void bindPostWithComment(VHPostWithComment holder, NewsBean bean) {
        // Not a BaseViewHolder, so this method fills its own title, brief, time and comment count;
        // the comment count is shown whatever the comment switch says.
        holder.bean = bean;
        if (bean == null) {
            return;
        }
        holder.mTitleTv.setText(bean.getTitle());
        holder.mContentTv.setText(bean.getBrief());
        holder.mTimeTv.setText(TimeUtil.getTimeGapText(bean.getCreatetime()));
        holder.mCommentNumTv.setText(IYourSuvUtil.formatCount(bean.getCommentsCount()));
        holder.mReadNumTv.setVisibility(View.GONE);
        holder.mReadMarkTv.setVisibility(View.GONE);
        if (bean.getUserAccount() != null) {
            holder.mNicknameView.mNicknameTv.setText(bean.getUserAccount().getNicknameWithDef());
        }
        // The follow count is the size of getPostFollows, or 0 when that list is null.
        int followCount = bean.getPostFollows() != null ? bean.getPostFollows().size() : 0;
        holder.mFollowCountTv.setText(String.valueOf(followCount));
        // The video time and play button are always hidden here.
        holder.mVideoTimeTv.setVisibility(View.GONE);
        holder.mBtnPlayImg.setVisibility(View.GONE);
    }

    /**
     * Ads show their picture and title; showing one reports its exposure through the ad
     * listener.
     */
    public final void bindAd(Object holder, NewsBean bean) {
        // Ad types are chosen only for items with an AdBean, so this guard matters only for a null
        // item or a direct call.
        if (bean == null || bean.getAdBean() == null) {
            return;
        }
        final AdBean adBean = bean.getAdBean();
        ViewGroup adLayout;
        // Only the style-2 holder gets its title and image set here; the other two supply only the
        // clickable layout.
        if (holder instanceof ViewHolderAdTwo) {
            ViewHolderAdTwo vh = (ViewHolderAdTwo) holder;
            vh.mTitleTv.setText(adBean.getContent());
            GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(), adBean.getDisplayUrl(),
                    vh.mAdImg);
            adLayout = vh.mAdLayout;
        } else if (holder instanceof ViewHolderAdThree) {
            adLayout = ((ViewHolderAdThree) holder).mAdLayout;
        } else {
            adLayout = ((ViewHolderAdOne) holder).mAdLayout;
        }
        // Runs on every bind, so scrolling an ad out of view and back reports its exposure again.
        if (adPicClickListener != null) {
            adPicClickListener.callBack("ad_expose_statistics", adBean);
        }
        // Replaces the reused layout's listener on each bind, so a tap always reports and opens
        // the AdBean shown at that moment.
        adLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adPicClickListener != null) {
                    adPicClickListener.callBack("ad_clicked_statistics", adBean);
                }
                GlobalAdUtil.handleAdClick(activity, adBean);
            }
        });
    }

    //--------------------------- open ---------------------------
    public boolean isRecommendPage() {
        // True only when categoryType is 48.
        return categoryType == 48;
    }

    public String getTabId() {
        return String.valueOf(categoryType);
    }

    public final boolean hasRead(String record, NewsBean bean) {
        // Ids are stored between commas, so matching ",id," avoids partial hits. With record
        // ",5,,112,", id 5 counts as read but id 12 does not. A null record or null bean is never
        // read.
        return record != null && bean != null && record.contains("," + bean.getId() + ",");
    }

    public final String addReadRecord(String record, NewsBean bean) {
        // A null bean, or an id already present, returns the record unchanged, so repeats add
        // nothing.
        if (bean == null || hasRead(record, bean)) {
            return record;
        }
        // A null record counts as empty. Starting from "", id 5 gives ",5,", and then id 12 gives
        // ",5,,12,".
        return (record == null ? "" : record) + "," + bean.getId() + ",";
    }

    public final Map<String, String> getDvtDataMap(NewsBean bean) {
        // tab_id carries categoryType; gid is added only for a non-null bean.
        Map<String, String> map = DataTrackerUtil.createLongMap("tab_id", categoryType);
        if (bean != null) {
            map.put("gid", bean.getGid());
        }
        return map;
    }

    public final StatArgsBean buildStatArgs(@NonNull NewsBean bean) {
        StatArgsBean statArgs = new StatArgsBean();
        statArgs.setSourcePage(title);
        statArgs.setId(bean.getId());
        // The rank is the position that getView last wrote into the bean.
        statArgs.setRank(bean.getPosition());
        statArgs.setType(bean.getType());
        return statArgs;
    }

    /**
     * Opens the item's page by its type and marks it as read.
     */
    public void onNewsClick(NewsBean bean) {
        if (bean == null) {
            return;
        }
        // The id is recorded before navigating, and the list is redrawn afterwards, so the title
        // shows in the read colour when the list is seen again.
        readRecord = addReadRecord(readRecord, bean);
        NewsUtil.dispatchNewsNavigation(activity, bean, buildStatArgs(bean));
        notifyDataSetChanged();
    }

    //--------------------------- holders ---------------------------
    public class BaseViewHolder implements View.OnClickListener {
        /**
         * These are the shared views of the article rows, bound by ButterKnife in the constructor;
         * every layout used with a subclass must contain them all.
         */
        @BindView(2131299163)
        public ViewGroup mNewsLayout;
        @BindView(2131299184)
        public TextView mNewsTitleTv;
        @BindView(2131297715)
        public TextView mExtraDescTv;
        @BindView(2131297237)
        public TextView mCommentMarkTv;
        @BindView(2131297239)
        public TextView mCommentNumTv;
        @BindView(2131299845)
        public TextView mReadMarkTv;
        @BindView(2131299846)
        public TextView mReadNumTv;
        @BindView(2131297796)
        public ImageView mFlagImg;
        @BindView(2131300839)
        public TextView mTimeTv;
        @BindView(2131297919)
        public ConstraintLayout mGodCommentLayout;
        @BindView(2131297921)
        public TextView mGodCommentTv;
        @BindView(2131297922)
        public RecyclerView mGodPicRV;

        /**
         * Set by each bind, possibly to null; the click handler reads it.
         */
        public NewsBean bean;

        public BaseViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
            // A tap anywhere on the row opens the item through onNewsClick.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            onNewsClick(bean);
        }
    }

    public class BaseBigPicViewHolder extends BaseViewHolder {
        /**
         * Adds the big image used by the post and car score rows.
         */
        @BindView(2131299160)
        public ImageView mNewsImg;

        public BaseBigPicViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class ViewHolderNormal extends BaseViewHolder {
        @BindView(R.id.img_news)
        public ImageView mNewsImg;

        public ViewHolderNormal(View itemView) {
            super(itemView);
        }
    }

    public class ViewHolderRich extends BaseViewHolder {
        @BindView(R.id.img_news)
        public ImageView mNewsImg;
        @BindView(R.id.tv_content)
        public TextView mContentTv;

        public ViewHolderRich(View itemView) {
            super(itemView);
        }
    }

    public class ViewHolderThreePics extends BaseViewHolder {
        @BindView(R.id.rv_pics)
        public RecyclerView mPicsRV;

        public NewsThreePicsAdapter picsAdapter;

        public ViewHolderThreePics(View itemView) {
            super(itemView);
            // Three-column grid with the dimen_4dp gap between cells, built once per holder.
            int gap = activity.getResources().getDimensionPixelSize(R.dimen.dimen_4dp);
            mPicsRV.addItemDecoration(new GridSpaceItemDecoration(3, gap));
            mPicsRV.setLayoutManager(new GridLayoutManager(activity, 3));
            picsAdapter = new NewsThreePicsAdapter();
            // Takes the adapter's GlideRequests as they are at the moment the holder is built.
            picsAdapter.setGlideRequests(getGlideRequests());
            mPicsRV.setAdapter(picsAdapter);
        }
    }

    public class ViewHolderPicCollect extends BaseViewHolder {
        @BindView(R.id.rv_pics)
        public RecyclerView mPicsRV;

        public PicsAdapter picsAdapter;

        public ViewHolderPicCollect(View itemView) {
            super(itemView);
            mPicsRV.setLayoutManager(new LinearLayoutManager(activity,
                    LinearLayoutManager.HORIZONTAL, false));
            picsAdapter = new PicsAdapter(activity);
            picsAdapter.setGlideRequests(getGlideRequests());
            mPicsRV.setAdapter(picsAdapter);
        }
    }

    public class ViewHolderNewsVideo extends BaseViewHolder {
        @BindView(R.id.btn_play_img)
        public ImageView mBtnPlayImg;
        @BindView(R.id.vg_preview_layout)
        public ViewGroup mPreviewImgLayout;
        @BindView(R.id.vg_video_with_player_layout)
        public ViewGroup mVideoWithPlayerLayout;
        @BindView(R.id.video_player)
        public NiceVideoPlayer mVideoPlayer;
        @BindView(R.id.car_series_tv)
        public TextView mCarSeriesTv;
        @BindView(R.id.vg_common_comment_layout)
        public ViewGroup mCommonCommentLayout;
        @BindView(R.id.btn_common_comment)
        public TextView mCommonCommentBtn;
        @BindView(R.id.vg_favor_layout)
        public ViewGroup mFavorLayout;
        @BindView(R.id.img_favor)
        public ImageView mFavorImg;
        @BindView(R.id.tv_favor)
        public TextView mFavorTv;
        @BindView(R.id.share_layout)
        public LinearLayout mShareLayout;
        @BindView(R.id.vg_extra_layout)
        public ViewGroup mExtraLayout;

        public TxVideoPlayerController controller;

        public ViewHolderNewsVideo(View itemView) {
            super(itemView);
            // The preview layout is hidden; the cover is shown instead through the controller's
            // image view.
            mPreviewImgLayout.setVisibility(View.GONE);
            controller = new TxVideoPlayerController(activity);
            mVideoPlayer.setController(controller);
            // Tapping the comment area goes through the same onClick as the row, so it also opens
            // the item.
            mCommonCommentLayout.setOnClickListener(this);
        }
    }

    public class ViewHolderNewsVideoCollect implements View.OnClickListener {
        @BindView(R.id.rv_video)
        public RecyclerView mVideoRV;
        @BindView(R.id.vg_title_more)
        public ViewGroup mTitleMoreLayout;
        @BindView(R.id.tv_tb_title)
        public TextView mTbTitleTv;
        @BindView(2131299188)
        public ViewGroup mNewsVideoCollectLayout;

        public NewsVideoCollectAdapter videoAdapter;
        public NewsBean bean;

        public ViewHolderNewsVideoCollect(View itemView) {
            ButterKnife.bind(this, itemView);
            mVideoRV.setLayoutManager(new LinearLayoutManager(activity,
                    LinearLayoutManager.HORIZONTAL, false));
            videoAdapter = new NewsVideoCollectAdapter(activity);
            videoAdapter.setGlideRequests(getGlideRequests());
            mVideoRV.setAdapter(videoAdapter);
            // Only the title-more area is clickable here. It opens the more-videos page with the
            // item's id, title and stat args.
            mTitleMoreLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (bean == null) {
                return;
            }
            NavigatorUtil.openNewsMoreVideo(activity, bean.getId(), bean.getTitle(), buildStatArgs(bean));
        }
    }

    public class ViewHolderColumn {
        @BindView(R.id.vg_parent_news_list_item)
        public ViewGroup mParentLayout;
        @BindView(R.id.vg_title_more)
        public ViewGroup mTitleMoreLayout;
        @BindView(R.id.tv_tb_title)
        public TextView mTbTitleTv;
        @BindView(R.id.rv_column)
        public RecyclerView mColumnRV;
        @BindView(R.id.v_gap)
        public View mGapView;

        public NewsColumnAdapter columnAdapter;
        public NewsBean bean;

        public ViewHolderColumn(View itemView) {
            ButterKnife.bind(this, itemView);
            // Horizontal nested list; this holder sets no click listener of its own.
            mColumnRV.setLayoutManager(new LinearLayoutManager(activity,
                    LinearLayoutManager.HORIZONTAL, false));
            columnAdapter = new NewsColumnAdapter(activity);
            columnAdapter.setGlideRequests(getGlideRequests());
            mColumnRV.setAdapter(columnAdapter);
        }
    }

    public class EditorColumnVH {
        @BindView(2131298443)
        public ViewGroup mEditorColumnLayout;
        @BindView(2131300889)
        public ViewGroup mTitleMoreLayout;
        @BindView(2131300796)
        public TextView mTbTitleTv;
        @BindView(2131300795)
        public TextView mTbMoreTv;
        @BindView(2131297213)
        public RecyclerView mColumnRV;

        public NewsColumnAdapter columnAdapter;
        public NewsBean bean;

        public EditorColumnVH(View itemView) {
            ButterKnife.bind(this, itemView);
            mColumnRV.setLayoutManager(new LinearLayoutManager(activity,
                    LinearLayoutManager.HORIZONTAL, false));
            columnAdapter = new NewsColumnAdapter(activity);
            columnAdapter.setGlideRequests(getGlideRequests());
            mColumnRV.setAdapter(columnAdapter);
        }
    }

    public class TopicColumnVH {
        @BindView(2131300942)
        public ViewGroup mTopicColumnLayout;
        @BindView(2131300889)
        public ViewGroup mTitleMoreLayout;
        @BindView(2131300794)
        public ImageView mTbIconImg;
        @BindView(2131300796)
        public TextView mTbTitleTv;
        @BindView(2131300977)
        public RecyclerView mTopicRV;

        public NewsVideoCollectAdapter topicAdapter;
        public NewsBean bean;

        public TopicColumnVH(View itemView) {
            ButterKnife.bind(this, itemView);
            mTopicRV.setLayoutManager(new LinearLayoutManager(activity,
                    LinearLayoutManager.HORIZONTAL, false));
            // Topic rows reuse NewsVideoCollectAdapter for their nested list.
            topicAdapter = new NewsVideoCollectAdapter(activity);
            topicAdapter.setGlideRequests(getGlideRequests());
            mTopicRV.setAdapter(topicAdapter);
        }
    }

    public class SeriesColumnViewHolder {
        @BindView(2131299164)
        public ViewGroup mSeriesColumnLayout;
        @BindView(2131300452)
        public ImageView mSeriesTitleImg;
        @BindView(2131300453)
        public TextView mSeriesTitleTv;
        @BindView(2131299020)
        public ConstraintLayout mMoreLayout;
        @BindView(2131300451)
        public RecyclerView mSeriesRv;

        public NewsRefCarAdapter seriesAdapter;
        public NewsBean bean;

        public SeriesColumnViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
            mSeriesRv.setLayoutManager(new LinearLayoutManager(activity,
                    LinearLayoutManager.HORIZONTAL, false));
            seriesAdapter = new NewsRefCarAdapter(activity);
            seriesAdapter.setGlideRequests(getGlideRequests());
            mSeriesRv.setAdapter(seriesAdapter);
        }
    }

    public class HotCommentRankVH extends BaseViewHolder {
        @BindView(2131300796)
        public TextView mTbTitleTv;
        @BindView(2131300795)
        public TextView mTbMoreTv;
        @BindView(2131300889)
        public ViewGroup mTitleMoreLayout;
        @BindView(2131299159)
        public ViewGroup mParentLayout;
        @BindView(2131297724)
        public RatioImageView mFaceImg;
        @BindView(2131297245)
        public AutoPollRecyclerView mCommentRV;

        public HotCommentRankVH(View itemView) {
            super(itemView);
            // The header texts are fixed strings set once per holder; bindHotCommentRank does not
            // change them.
            mTbTitleTv.setText("每日热评榜");
            mTbMoreTv.setText("快来看看有你吗");
            // A vertical layout manager is set once here, while the adapter is replaced on each
            // bind.
            mCommentRV.setLayoutManager(new LinearLayoutManager(activity));
        }
    }

    public class ViewHolderPost extends BaseBigPicViewHolder {
        @BindView(R.id.vg_title)
        public LinearLayout mTitleLayout;
        @BindView(R.id.img_portrait)
        public PortraitView mPortraitImg;
        @BindView(R.id.nickname_view)
        public NicknameView mNicknameView;
        @BindView(R.id.tv_desc)
        public TextView mDescTv;
        @BindView(R.id.img_official_tag)
        public ImageView mHeadOfficialTagImg;
        @BindView(R.id.tv_post_official_tag)
        public TextView mPostOfficialTagTv;

        public ViewHolderPost(View itemView) {
            super(itemView);
        }
    }

    public class ViewHolderCarScore extends BaseBigPicViewHolder {
        @BindView(2131300873)
        public EmbeddedTitleBar mTitleBar;

        public ViewHolderCarScore(View itemView) {
            super(itemView);
        }
    }

    public class VHPostWithComment implements View.OnClickListener {
        @BindView(2131299436)
        public ViewGroup mParentLayout;
        @BindView(2131300896)
        public TextView mTitleTv;
        @BindView(2131297366)
        public TextView mContentTv;
        @BindView(2131299598)
        public PortraitView mPortraitImg;
        @BindView(2131299198)
        public NicknameView mNicknameView;
        @BindView(2131300839)
        public TextView mTimeTv;
        @BindView(2131297237)
        public TextView mCommentMarkTv;
        @BindView(2131297239)
        public TextView mCommentNumTv;
        @BindView(2131299845)
        public TextView mReadMarkTv;
        @BindView(2131299846)
        public TextView mReadNumTv;
        @BindView(2131299503)
        public SquareGridView mPicGV;
        @BindView(2131299550)
        public FrameLayout mPicsLayout;
        @BindView(2131301196)
        public ImageView mVideoImg;
        @BindView(2131296692)
        public ImageView mBtnPlayImg;
        @BindView(2131301207)
        public TextView mVideoTimeTv;
        @BindView(2131299681)
        public FrameLayout mPreviewImgLayout;
        @BindView(2131300212)
        public View mSaySomethingTv;
        @BindView(2131297819)
        public RecyclerView mFollowRV;
        @BindView(2131297809)
        public TextView mFollowCountTv;
        @BindView(2131298241)
        public ImageView mHeadOfficialTagImg;
        @BindView(2131299654)
        public TextView mPostOfficialTagTv;

        public NewsBean bean;

        public VHPostWithComment(View itemView) {
            ButterKnife.bind(this, itemView);
            // Only the parent layout opens the item, not the whole row view.
            mParentLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            onNewsClick(bean);
        }
    }

    public class ViewHolderAdOne {
        /**
         * Only the container is bound; bindAd gives it its click handler.
         */
        @BindView(2131296380)
        public FrameLayout mAdLayout;

        public ViewHolderAdOne(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    public class ViewHolderAdTwo {
        @BindView(2131299163)
        public LinearLayout mAdLayout;
        @BindView(2131299184)
        public TextView mTitleTv;
        @BindView(2131299160)
        public ImageView mAdImg;

        public ViewHolderAdTwo(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    public class ViewHolderAdThree {
        @BindView(2131299163)
        public LinearLayout mAdLayout;

        public ViewHolderAdThree(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
