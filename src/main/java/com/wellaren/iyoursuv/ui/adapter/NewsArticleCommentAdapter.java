/*
 * Feeds a list view with an article's comments in two sections: hot comments and newest comments,
 * each led by a title row. The sections are kept in their own lists and flattened into the base
 * adapter's items by rebuildItems; a row is a title row when its bean has layout type -100.
 * getView inflates and reuses either a title row or a comment row, and fills comment rows through
 * a fixed series of bind methods. Favorite counts changed on screen go into favorCountMap and also
 * travel as an EventBus event, which every registered adapter for the same article applies. The
 * constructor registers on the bus, so the owner must call unregisterEventBus when done.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.text.Html;
import android.util.SparseIntArray;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.obrono.android.dvtlibrary.DataViewTracker;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.BaseCommentBean;
import com.wellaren.iyoursuv.model.bean.CommentListBean;
import com.wellaren.iyoursuv.model.bean.NewsChildCommentBean;
import com.wellaren.iyoursuv.model.bean.NewsCommentBean;
import com.wellaren.iyoursuv.model.bean.NewsPkBean;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseLVClickViewHolder;
import com.wellaren.iyoursuv.ui.adapter.viewholder.ListItemFocusAnimVH;
import com.wellaren.iyoursuv.ui.customview.GestureRelativeLayout;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionUtil;
import com.wellaren.iyoursuv.ui.dialog.CommentPopupWindow;
import com.wellaren.iyoursuv.ui.dialog.GodCommentAwardDialog;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ViewUtil;
import com.wellaren.library.listener.OnRVItemDoubleClickListener;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.EmbeddedTitleBar;
import com.wellaren.library.view.NicknameView;
import com.wellaren.library.view.PortraitView;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsArticleCommentAdapter extends IYourSuvBaseAdapter<NewsCommentBean> {

    /**
     * Used to inflate rows, read resources and start navigation; it can be swapped through
     * setActivity.
     */
    public FragmentActivity activity;
    /**
     * Created on the first popup request and then reused for every row, with its position reset
     * before each show.
     */
    public CommentPopupWindow popupWindow;
    public List<NewsCommentBean> topCommentList = new ArrayList<>();      // 热评
    /**
     * When non-empty, index 0 is the shared comment title bean.
     */
    public List<NewsCommentBean> newestCommentList = new ArrayList<>();   // 最新评论
    /**
     * Holds comments inserted by addNewComment, so that appendComments can take them out of
     * newestCommentList again when a server page arrives.
     */
    public List<NewsCommentBean> localCommentList = new ArrayList<>();    // 本地新建的评论
    /**
     * Maps comment id to the favorite count known on this device. A missing id reads as 0, which
     * bindContent treats as no local favorite.
     */
    public SparseIntArray favorCountMap = new SparseIntArray();
    /**
     * Starts at 1. State 3 (markListEnded) makes addNewComment, replaceCommentAt, appendComments,
     * setNewestReplies and setTopCommentData return at once; state 2 blocks only addNewComment and
     * replaceCommentAt.
     */
    public int listState = 1;
    public NewsCommentAdapterClick clickListener;
    private static final int LIST_STATE_TWO = 2;
    private static final int LIST_STATE_THREE = 3;

    /**
     * The two view types are 0 and 1, which keeps them inside the range fixed by getViewTypeCount.
     */
    public static final int TYPE_VIEW = 0;              // normal layout
    public static final int TYPE_TITLE_VIEW = 1;        // 最新评论/热评的标题
    public static final int SORT_TYPE_FAVOR = 4;        // 默认点赞排序（热评排序）
    public static final int SORT_TYPE_TIME = 2;         // 时间排序
    public int sortType = SORT_TYPE_FAVOR; // 默认热评排序

    /**
     * Both title beans are built lazily by their getters and reused, so a section's header is the
     * same instance every time rebuildItems runs.
     */
    public NewsCommentBean hotTitleBean;
    public NewsCommentBean commentTitleBean;
    /**
     * Recorded by the popup's delete action and by openAllReplies, so the host can tell which row
     * the callback was about.
     */
    public int selectedPosition;
    /**
     * The two sides of a comment battle; bindSupportButton shows a support label only on comments
     * whose battle id matches one of them.
     */
    public NewsPkBean pkLeftBean;
    public NewsPkBean pkRightBean;

    /**
     * When true, showCommentPopup always uses state -2, whoever wrote the comment.
     */
    public boolean replyDisabled = false;

    /**
     * Cached by getArticleOnlineId; 0 means the id has not been found yet.
     */
    public int articleOnlineId;
    /**
     * Created on first use and never reset. bindFocusAnim only starts it while it is still null,
     * so the focus highlight plays at most once per adapter.
     */
    public ObjectAnimator highlightAnimator;
    /**
     * Compared with each comment id in bindFocusAnim to choose the row that gets the highlight.
     */
    public int focusedCommentId;
    /**
     * Read by bindSeeMore at bind time; changing it does not refresh the list.
     */
    public boolean showSeeMore;
    /**
     * Passed into the tracking data attached to the favor and reply views.
     */
    public String trackSource;

    /**
     * Registration happens here, so each adapter stays subscribed until unregisterEventBus is
     * called.
     */
    public NewsArticleCommentAdapter(FragmentActivity activity) {
        this.activity = activity;
        registerEventBus();
    }

    /**
     * The title row is an ordinary bean with layout type -100, which getItemViewType maps to
     * TYPE_TITLE_VIEW. bindTitle shows sort controls for any title other than the hot one.
     */
    public final NewsCommentBean getCommentTitleBean() {
        if (commentTitleBean == null) {
            commentTitleBean = new NewsCommentBean();
            commentTitleBean.setLayoutType(-100);
            commentTitleBean.setTitleStr("评论");
        }
        return commentTitleBean;
    }

    /**
     * Built once with the same layout type. bindTitle recognises this exact title text to show the
     * award tip instead of the sort controls.
     */
    public final NewsCommentBean getHotTitleBean() {
        if (hotTitleBean == null) {
            hotTitleBean = new NewsCommentBean();
            hotTitleBean.setLayoutType(-100);
            hotTitleBean.setTitleStr("热评");
        }
        return hotTitleBean;
    }

    public final void registerEventBus() {
        EventBusUtil.registerSafely(this);
    }

    public void unregisterEventBus() {
        EventBusUtil.unregisterSafely(this);
    }

    /**
     * Delivered on the main thread. Events for another article are dropped by comparing ids. For
     * example, after handleFavor raises comment 7 from 4 to 5, this stores 7 → 5 and redraws, so
     * bindContent shows 5 and the selected state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.UpdateNewsCommentEvent event) {
        if (event == null) {
            return;
        }
        NewsCommentBean commentBean = event.getCommentBean();
        if (commentBean == null) {
            return;
        }
        if (commentBean.getArticleOnlineId() != getArticleOnlineId()) {
            return;
        }
        favorCountMap.put(commentBean.getId(), commentBean.getFavorites());
        notifyDataSetChanged();
    }

    /**
     * Puts a newly written comment first in the newest section, right after its title. Example: an
     * empty section becomes [title, c]; [title, a, b] becomes [title, c, a, b]. The whole list is
     * then rebuilt.
     */
    public void addNewComment(@Nullable NewsCommentBean commentBean) {
        if (listState == LIST_STATE_THREE) {
            return;
        }
        if (listState == LIST_STATE_TWO) {
            return;
        }
        if (commentBean == null) {
            return;
        }

        // The comment is remembered here so that the next appendComments can remove it again.
        localCommentList.add(commentBean);

        // A section that has no comments yet has no title either, so the title is created before
        // the comment goes in.
        if (IYourSuvUtil.isListEmpty(newestCommentList)) {
            newestCommentList.add(getCommentTitleBean());
        }
        // 新评论插在标题之后
        if (newestCommentList.size() <= 1) {
            newestCommentList.add(commentBean);
        } else {
            newestCommentList.add(1, commentBean);
        }
        rebuildItems();
    }

    /**
     * index is a position in the flattened items: hot section first, title included, then the
     * newest section. Example: with a hot section of 4 (title plus 3), index 6 maps to newest
     * index 2. An index past both sections changes nothing but still rebuilds; a negative index
     * throws inside the try, and the exception is printed and ignored.
     */
    public void replaceCommentAt(@Nullable NewsCommentBean commentBean, int index) {
        if (listState == LIST_STATE_THREE) {
            return;
        }
        if (listState == LIST_STATE_TWO) {
            return;
        }
        if (commentBean == null) {
            return;
        }
        try {
            int topSize = topCommentList.size();
            if (index < topSize) {
                topCommentList.remove(index);
                topCommentList.add(index, commentBean);
            } else {
                index -= topSize;
                if (index < newestCommentList.size()) {
                    newestCommentList.remove(index);
                    newestCommentList.add(index, commentBean);
                }
            }
            rebuildItems();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    public NewsCommentBean getCommentAt(int index) {
        try {
            int topSize = topCommentList.size();
            if (index < topSize) {
                return topCommentList.get(0);
            }
            index -= topSize;
            if (index < newestCommentList.size()) {
                return newestCommentList.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Both sides are needed before any support label shows; the refresh rebinds every visible row
     * against the new pair.
     */
    public void setPkBeans(NewsPkBean leftBean, NewsPkBean rightBean) {
        this.pkLeftBean = leftBean;
        this.pkRightBean = rightBean;
        notifyDataSetChanged();
    }

    public void setTrackSource(String trackSource) {
        this.trackSource = trackSource;
    }

    /**
     * Refreshes so that bindFocusAnim can find the row with this id on the next bind.
     */
    public void setFocusedCommentId(int focusedCommentId) {
        this.focusedCommentId = focusedCommentId;
        notifyDataSetChanged();
    }

    public void setShowSeeMore(boolean showSeeMore) {
        this.showSeeMore = showSeeMore;
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setClickListener(NewsCommentAdapterClick clickListener) {
        this.clickListener = clickListener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Changes only how rows are drawn: time labels and which sort label is selected. Items are not
     * reordered here; the title row's sort taps go to clickListener.onSortChanged instead.
     */
    public void setSortType(int sortType) {
        this.sortType = sortType;
        notifyDataSetChanged();
    }

    /**
     * Adds a page of newest comments. If local comments were inserted, they are removed first,
     * tracking is reset and everything is rebuilt. Otherwise the page goes onto the end of both
     * newestCommentList and items. That keeps items equal to hot plus newest, because the newest
     * section is always last. Empty or null pages are ignored; only state 3 blocks this.
     */
    public void appendComments(@Nullable List<NewsCommentBean> commentBeanList) {
        if (listState == LIST_STATE_THREE) {
            return;
        }
        if (IYourSuvUtil.isListEmpty(commentBeanList)) {
            return;
        }
        if (IYourSuvUtil.isListNotEmpty(localCommentList)) {
            newestCommentList.removeAll(localCommentList);
            localCommentList.clear();
            newestCommentList.addAll(commentBeanList);
            rebuildItems();
        } else {
            newestCommentList.addAll(commentBeanList);
            items.addAll(commentBeanList);
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the visible items but keeps the section lists. Every section mutator now returns
     * early, so the list stays empty until setListState moves it out of state 3.
     */
    public void markListEnded() {
        listState = LIST_STATE_THREE;
        items.clear();
        notifyDataSetChanged();
    }

    public void setReplyDisabled(boolean replyDisabled) {
        this.replyDisabled = replyDisabled;
    }

    /**
     * Changes only the gate; no rows are redrawn.
     */
    public void setListState(int listState) {
        this.listState = listState;
    }

    /**
     * Replaces the newest section. An empty or null list leaves the section with no title row at
     * all.
     */
    public void setNewestReplies(@Nullable List<NewsCommentBean> newestReplies) {
        if (listState == LIST_STATE_THREE) {
            return;
        }
        newestCommentList.clear();
        if (IYourSuvUtil.isListNotEmpty(newestReplies)) {
            newestCommentList.add(getCommentTitleBean());
            newestCommentList.addAll(newestReplies);
        }
        rebuildItems();
    }

    /**
     * Treats the call as a first page (title plus comments) when the newest section is empty,
     * otherwise as a further page. Example: an empty section and [a, b] gives [title, a, b]; a
     * second call with [c] gives [title, a, b, c].
     */
    public void updateNewestComments(@Nullable List<NewsCommentBean> newestComments) {
        if (IYourSuvUtil.isListEmpty(newestCommentList)) {
            setNewestReplies(newestComments);
            return;
        }
        appendComments(newestComments);
    }

    /**
     * Rebuilds the hot section from the bean: the title plus at most the first 10 comments. A null
     * bean or empty list leaves the section empty with no title.
     */
    public void setTopCommentData(@Nullable CommentListBean bean) {
        if (listState == LIST_STATE_THREE) {
            return;
        }
        topCommentList.clear();
        if (null != bean && IYourSuvUtil.isListNotEmpty(bean.getList())) {
            topCommentList.add(getHotTitleBean());     // 热评
            if (bean.getList() != null && bean.getList().size() > 10) {
                topCommentList.addAll(bean.getList().subList(0, 10));
            } else {
                topCommentList.addAll(bean.getList());
            }
            // 超过10条时，在最后一条上记录完整列表，用于显示“更多热评”
            if (bean.getTotalSize() > 10) {
                BaseCommentBean lastCommentBean = topCommentList.get(topCommentList.size() - 1);
                if (lastCommentBean != null) {
                    lastCommentBean.setCommentListBean(bean);
                }
            }
        }

        rebuildItems();
    }

    /**
     * Rebuilds items as hot section followed by newest section, so hot rows take positions 0 to
     * topSize − 1. Positions in bindSeeMore, bindFocusAnim and replaceCommentAt rely on this
     * layout.
     */
    public final void rebuildItems() {
        items.clear();
        if (IYourSuvUtil.isListNotEmpty(topCommentList)) {
            items.addAll(topCommentList);
        }
        if (IYourSuvUtil.isListNotEmpty(newestCommentList)) {
            items.addAll(newestCommentList);
        }
        notifyDataSetChanged();
    }

    /**
     * Includes the hot title row when the section is non-empty.
     */
    public int getTopCommentCount() {
        return topCommentList.size();
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // A null item counts as a normal comment row.
        NewsCommentBean commentBean = getItem(position);
        if (commentBean == null) {
            return TYPE_VIEW;
        }
        int layoutType = commentBean.getLayoutType();
        if (layoutType == -100) {
            return TYPE_TITLE_VIEW;
        }
        return TYPE_VIEW;
    }

    /**
     * A recycled row is reused through its tag. The list only passes back rows of the same view
     * type, so the cast matches what was inflated. Title rows get their sort listener once, at
     * inflation; the listener forwards the chosen sort to clickListener instead of changing
     * sortType. Null items come back unbound.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        TitleVH titleVH = null;
        int viewType = getItemViewType(position);
        if (null == convertView) {
            if (viewType == TYPE_VIEW) {
                convertView = LayoutInflater.from(activity)
                                            .inflate(R.layout.news_comment_list_item_layout,
                                                    parent, false);
                holder = new ViewHolder(convertView, activity);
                convertView.setTag(holder);
            } else if (viewType == TYPE_TITLE_VIEW) {
                convertView = LayoutInflater.from(activity)
                                            .inflate(R.layout.news_article_adapter_title, parent, false);
                titleVH = new TitleVH(convertView);
                titleVH.setSortClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.head_comment_sort_hot:
                                if (null != clickListener) {
                                    clickListener.onSortChanged(SORT_TYPE_FAVOR);
                                }
                                break;
                            case R.id.head_comment_sort_time:
                                if (null != clickListener) {
                                    clickListener.onSortChanged(SORT_TYPE_TIME);
                                }
                                break;
                        }
                    }
                });
                convertView.setTag(titleVH);
            }
        } else {
            if (viewType == TYPE_VIEW) {
                holder = (ViewHolder) convertView.getTag();
            } else if (viewType == TYPE_TITLE_VIEW) {
                titleVH = (TitleVH) convertView.getTag();
            }
        }

        NewsCommentBean itemBean = getItem(position);
        if (itemBean == null) {
            return convertView;
        }

        if (viewType == TYPE_VIEW) {
            // The index has to be set before binding, because every click and gesture handler on
            // the holder resolves its comment through getIndex.
            holder.setIndex(position);
            bindContent(holder, itemBean, position);
            bindSupportButton(holder, itemBean, position);
            bindMore(holder, itemBean);
            bindSeeMore(holder, itemBean, position);
            bindFocusAnim(holder, itemBean, position);
            // The gap shows under the last row of a section. Example: with items [hot title, h1,
            // h2, newest title, n1], row h2 at position 2 sees a title at 3 and shows the gap.
            int nextViewType = getItemViewType(position + 1);
            if (nextViewType == TYPE_TITLE_VIEW) {
                holder.mGapView.setVisibility(View.VISIBLE);
            } else {
                holder.mGapView.setVisibility(View.GONE);
            }
        } else if (viewType == TYPE_TITLE_VIEW) {
            bindTitle(titleVH, itemBean, activity, sortType);
        }

        return convertView;
    }

    /**
     * Fills a comment row. Each view whose state depends on the bean is set on both branches, or
     * reset first, because recycled rows keep the previous comment's state.
     */
    public final void bindContent(ViewHolder holder, @NonNull NewsCommentBean commentBean, int position) {
        DataViewTracker.INSTANCE.setViewData(holder.mFavorLayout,
                IYourStatsUtil.buildCommentArgs(trackSource, commentBean.getId()));

        EmotionUtil.setEmotionText(holder.mContentTv, commentBean.getContent());
        holder.mContentTv.setVisibility(LocalTextUtil.isEmpty((CharSequence) commentBean.getContent())
                ? View.GONE : View.VISIBLE);
        holder.picAdapter.updateList(commentBean.getImageCommentList());
        holder.mPortraitView.loadPortraitThumb(getGlide(), commentBean.getIcon());
        holder.mNicknameView.setNicknameText(commentBean.getNickname());
        holder.mNicknameView.setIdentityAE(commentBean.getIsAuthor(), commentBean.geteVerifyStatus());
        holder.mNicknameView.setCarText(commentBean.getCertCarSeries());
        holder.mHeadOfficialTagImg.setVisibility(View.GONE);
        if (IYourSuvUtil.isListNotEmpty(commentBean.getOfficialCertTags())) {
            holder.mHeadOfficialTagImg.setVisibility(View.VISIBLE);
        }

        holder.mPostAuditNowTv.setVisibility(View.GONE);
        if (commentBean.getAuditStatus() == 0) {
            holder.mPostAuditNowTv.setVisibility(View.VISIBLE);
        }
        // The time is always parsed, but with any other sort the label is set to null, which
        // clears a recycled row's old text.
        long publishTime = TimeUtil.parseToMillis(commentBean.getCreatetime());
        String wordStr = null;
        // 仅按时间排序时显示时间
        if (sortType == SORT_TYPE_TIME) {
            wordStr = TimeUtil.getTimeAgo(publishTime);
        }

        holder.mTimeTv.setText(wordStr);

        holder.childAdapter.setParentComment(commentBean);
        if (IYourSuvUtil.isListEmpty(commentBean.getReplyComment())) {
            holder.mChildCommentsLayout.setVisibility(View.GONE);
        } else { // 子评论不为空,显示子评论
            holder.mChildCommentsLayout.setVisibility(View.VISIBLE);
            // At most three replies show inline. The link to the full thread appears only when the
            // reply count is above three. Example: a reply count of 7 shows three replies and a
            // link built from 7.
            if (commentBean.getReplyComment().size() > 3) {
                //展示前三条
                List<NewsChildCommentBean> datas = commentBean.getReplyComment().subList(0, 3);
                holder.childAdapter.replaceItems(datas);
            } else {
                holder.childAdapter.replaceItems(commentBean.getReplyComment());
            }

            if (commentBean.getReplyCount() > 3) {
                String text = activity.getResources()
                        .getString(R.string.see_total_comments, String.valueOf(commentBean.getReplyCount()));
                holder.mToTotalCommentTv.setText(Html.fromHtml(text));
                holder.mToTotalCommentTv.setVisibility(View.VISIBLE);
                holder.mGapLine.setVisibility(View.VISIBLE);
            } else {
                holder.mToTotalCommentTv.setVisibility(View.GONE);
                holder.mGapLine.setVisibility(View.GONE);
            }
        }

        // A recycled row may still be playing the favor animation for another comment, so it is
        // stopped before the progress is set directly.
        if (holder.mFavorImgAnimView.isAnimating()) {
            holder.mFavorImgAnimView.cancelAnimation();
        }

        // The row counts as favorited if the server says so or this device recorded a positive
        // count.
        int localCountTips = favorCountMap.get(commentBean.getId());
        if (commentBean.isFavorite() || localCountTips > 0) {
            holder.mFavorImgAnimView.setProgress(1f);
            holder.mFavorTv.setSelected(true);
        } else {
            holder.mFavorImgAnimView.setProgress(0f);
            holder.mFavorTv.setSelected(false);
        }

        // Example: local 0 and server 0 leaves the label blank; local 5 and server 4 shows 5.
        int favorCount = commentBean.getFavorites();
        if (localCountTips == 0 && favorCount == 0) {
            holder.mFavorTv.setText(null);
        } else {
            // 显示本地与服务器点赞数中较大者
            long maxNum = localCountTips > favorCount ? localCountTips : favorCount;
            holder.mFavorTv.setText(IYourSuvUtil.formatCount(maxNum));
        }
    }

    /**
     * Opens the action popup for a row. The listener may take the tap first, and nothing opens
     * unless the reply view is visible. Popup callbacks get the position back and look the item up
     * again at that moment. The state passed to showPopup is -2 when replies are disabled or the
     * comment has status -2 from another user, -4 for status -2 on the current user's own comment,
     * -3 for the user's own comment otherwise, and 0 for anything else.
     */
    public final void showCommentPopup(ViewHolder holder, int position) {
        if (null != clickListener) {
            NewsCommentBean itemBean = getItem(position);
            if (clickListener.interceptItemClick(itemBean, position)) {
                return;
            }
        }
        if (holder.mReplyTv.getVisibility() != View.VISIBLE) {
            return;
        }
        if (null == popupWindow) {
            popupWindow = new CommentPopupWindow(activity);
            popupWindow.setOffset(activity.getResources().getDimensionPixelSize(R.dimen.dimen_64dp));
            popupWindow.setListener(new CommentPopupWindow.OnClicksListener() {
                @Override
                public void onReply(int position) {
                    if (null != clickListener) {
                        final NewsCommentBean item = getItem(position);
                        clickListener.onCommentReply(item);
                    }
                }

                @Override
                public void onEdit(int position) {
                    if (null != clickListener) {
                        final NewsCommentBean item = getItem(position);
                        clickListener.onCommentEdit(item);
                    }
                }

                @Override
                public void onShare(int position) {
                    if (null != clickListener) {
                        final NewsCommentBean item = getItem(position);
                        clickListener.onCommentShare(item);
                    }
                }

                @Override
                public void onDelete(int position) {
                    if (null != clickListener) {
                        selectedPosition = position;
                        final NewsCommentBean item = getItem(position);
                        clickListener.onCommentDelete(item);
                    }
                }

                @Override
                public void onCopy(String text) {
                    if (null != clickListener) {
                        clickListener.onReplyText(text);
                    }
                }
            });
        }
        popupWindow.setPosition(position);
        // The popup receives the displayed content text here.
        popupWindow.setCommentId(holder.mContentTv.getText().toString());

        int show_state = 0;

        if (!replyDisabled) {
            NewsCommentBean commentBean = getItem(position);
            if (commentBean != null) {
                if (commentBean.getStatus() == -2) {
                    if (LocalTextUtil.isNotEmpty(commentBean.getUid())
                            && commentBean.getUid().equals(ObroNoContext.getInstance().getUid())) {
                        show_state = -4;
                    } else {
                        show_state = -2;
                    }
                } else if (LocalTextUtil.isNotEmpty(commentBean.getUid())
                        && commentBean.getUid().equals(ObroNoContext.getInstance().getUid())) {
                    show_state = -3;
                }
            }
        } else {
            show_state = -2;
        }
        popupWindow.showPopup(holder.mCommentLayout, show_state);
    }

    /**
     * The see-more row hangs off the row at position topSize + 1. Example: a hot section of 4 puts
     * the newest title at 4, so the row goes on the first newest comment at 5; with no hot section
     * it goes at position 1. The stub is inflated at most once per holder and afterwards only
     * shown or hidden.
     */
    public final void bindSeeMore(ViewHolder holder, @NonNull NewsCommentBean itemBean, int position) {
        if (showSeeMore && position == topCommentList.size() + 1) {
            if (null == holder.seeMoreHolder) {
                View inflate = ViewUtil.inflateViewStub(holder.mSeeMoreStub);
                if (inflate != null) {
                    holder.seeMoreHolder = new SeeMoreVH(inflate);
                }
            }
            holder.seeMoreHolder.mSeeMoreLayout.setVisibility(View.VISIBLE);
        } else {
            ViewUtil.setStubVisibility(holder.mSeeMoreStub, View.GONE);
        }
    }

    /**
     * The label shows only when the comment's battle id is positive, both sides are set, and the
     * id matches one of them. Example: left id 11, right id 12 and battle id 12 shows the label,
     * unselected, with the right side's button name.
     */
    public final void bindSupportButton(ViewHolder holder, @NonNull NewsCommentBean itemBean, int position) {
        if (itemBean.getCommentBattleId() <= 0) {
            holder.mSupportImg.setVisibility(View.GONE);
            holder.mSupportTv.setVisibility(View.GONE);
            return;
        }
        if (null == pkLeftBean || null == pkRightBean) {
            holder.mSupportImg.setVisibility(View.GONE);
            holder.mSupportTv.setVisibility(View.GONE);
            return;
        }
        if (itemBean.getCommentBattleId() != pkLeftBean.getId()
                && itemBean.getCommentBattleId() != pkRightBean.getId()) {
            holder.mSupportImg.setVisibility(View.GONE);
            holder.mSupportTv.setVisibility(View.GONE);
            return;
        }

        holder.mSupportImg.setVisibility(View.VISIBLE);
        holder.mSupportTv.setVisibility(View.VISIBLE);

        boolean isLeft = itemBean.getCommentBattleId() == pkLeftBean.getId();

        holder.mSupportImg.setSelected(isLeft);
        holder.mSupportTv.setSelected(isLeft);

        if (isLeft) {
            holder.mSupportTv.setText(pkLeftBean.getButtonName());
        } else {
            holder.mSupportTv.setText(pkRightBean.getButtonName());
        }
    }

    /**
     * Only the last hot comment gets a list bean, set in setTopCommentData, so only that row shows
     * the more entry. The count is the total minus the 10 shown; for example 25 gives 15.
     */
    public final void bindMore(ViewHolder holder, @NonNull NewsCommentBean itemBean) {
        if (itemBean.getCommentListBean() == null) {
            ViewUtil.setStubVisibility(holder.mMoreStub, View.GONE);
        } else {
            if (null == holder.moreHolder) {
                View inflate = ViewUtil.inflateViewStub(holder.mMoreStub);
                if (inflate != null) {
                    holder.moreHolder = new MoreVH(inflate);
                }
            }
            holder.moreHolder.mMoreLayout.setVisibility(View.VISIBLE);

            int overTenCount = itemBean.getCommentListBean().getTotalSize() - 10;
            holder.moreHolder.mMoreTv.setText("更多热评（" + overTenCount + "）");
        }
    }

    /**
     * Runs only in the newest section: position topSize is the newest title, so anything greater
     * is a newest comment. It also runs only while no animator exists, so the focused comment
     * flashes just once. All other rows have the stub hidden.
     */
    public final void bindFocusAnim(ViewHolder holder, @NonNull NewsCommentBean itemBean, int position) {
        if (null == highlightAnimator && position > topCommentList.size()
                && itemBean.getId() == focusedCommentId) {
            if (null == holder.focusAnimHolder) {
                View inflate = ViewUtil.inflateViewStub(holder.mAnimStub);
                if (inflate != null) {
                    holder.focusAnimHolder = new ListItemFocusAnimVH(inflate);
                }
            }
            holder.focusAnimHolder.mAnimVIew.setVisibility(View.VISIBLE);
            ObjectAnimator objectAnimator = getHighlightAnimator(holder.focusAnimHolder.mAnimVIew);
            objectAnimator.start();
        } else { // 隐藏阴影图片
            ViewUtil.setStubVisibility(holder.mAnimStub, View.GONE);
        }
    }

    /**
     * Returns the cached id when positive. Otherwise it takes the first item with a positive id,
     * caches it and returns it; with no such item it returns 0 and scans again on the next call.
     */
    public final int getArticleOnlineId() {
        int onlineId = articleOnlineId;
        if (onlineId > 0) {
            return onlineId;
        }
        for (NewsCommentBean item : getItems()) {
            if (null == item) {
                continue;
            }
            if (item.getArticleOnlineId() > 0) {
                articleOnlineId = item.getArticleOnlineId();
                break;
            }
        }
        return articleOnlineId;
    }

    /**
     * Six alpha keyframes over 3000 ms give five 600 ms steps: three pulses from 0.2 down to 0.
     * The one animator is retargeted at whichever highlight view is passed in.
     */
    public final ObjectAnimator getHighlightAnimator(View targetView) {
        if (null == highlightAnimator) {
            highlightAnimator = ObjectAnimator.ofFloat(targetView, "alpha", 0.2f, 0f, 0.2f, 0f, 0.2f, 0f);
            highlightAnimator.setDuration(3000);
        }
        highlightAnimator.setTarget(targetView);
        return highlightAnimator;
    }

    /**
     * Favorites a comment; it never removes a favorite, since nothing happens when the label is
     * already selected. It stops if the favor area is hidden, the user is not logged in or there
     * is no network. Example: favorites 9 become 10, the map stores id → 10, the listener is told,
     * and 500 ms later an update event is posted. Every adapter for this article then redraws;
     * bindContent would cancel a running animation, and the delay lets it play first.
     */
    public final void handleFavor(final ViewHolder holder, int position, boolean reportFavor,
            boolean isDoubleClick) {
        if (holder.mFavorLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        if (!NavigatorUtil.checkLogin(activity)) {
            return;
        }
        if (!NetworkUtil.isNetworkConnected(activity)) {
            return;
        }
        final NewsCommentBean commentBean = getItem(position);
        if (commentBean == null) {
            return;
        }

        if (!holder.mFavorTv.isSelected()) {
            holder.mFavorTv.setSelected(true);
            commentBean.setIsFavorite(true);
            if (!holder.mFavorImgAnimView.isAnimating()) {
                holder.mFavorImgAnimView.playAnimation();
            }
            int favorInc = commentBean.getFavorites() + 1;
            commentBean.setFavorites(favorInc);

            favorCountMap.put(commentBean.getId(), favorInc);

            if (null != clickListener) {
                clickListener.onFavorClick(commentBean);
            }
            holder.mFavorImgAnimView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (null == holder.mFavorImgAnimView) {
                        return;
                    }
                    ObroNoEvent.UpdateNewsCommentEvent event = new ObroNoEvent.UpdateNewsCommentEvent();
                    event.setCommentBean(commentBean);
                    EventBus.getDefault().post(event);
                }
            }, 500L);
        }
    }

    /**
     * Static, so it works only from its parameters. The hot title gets the hot icon and a tappable
     * award tip; any other title gets the newest icon and the sort labels, selected to match
     * sortType. The tip's listener is cleared when the tip is hidden, so a reused header does not
     * keep the old action.
     */
    public static void bindTitle(TitleVH titleVH, NewsCommentBean commentBean, final Activity activity, int sortType) {
        if (null == commentBean) {
            return;
        }

        String title = commentBean.getTitleStr();
        titleVH.mTitleBar.setTitleText(title);

        boolean showAwardTip = false;
        boolean showSortLayout = false;
        if ("热评".equals(title)) {
            titleVH.mTitleBar.setIconImg(R.mipmap.icon_title_hot);
            showAwardTip = true;
        } else {
            titleVH.mTitleBar.setIconImg(R.mipmap.icon_title_newestreply);
            showSortLayout = true;
        }

        titleVH.mAwardTipImg.setVisibility(showAwardTip ? View.VISIBLE : View.GONE);
        titleVH.mAwardTipImg.setOnClickListener(showAwardTip ? new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GodCommentAwardDialog.show(activity);
            }
        } : null);
        titleVH.mSortLayout.setVisibility(showSortLayout ? View.VISIBLE : View.GONE);
        if (showSortLayout) {
            titleVH.mSortTime.setSelected(sortType == SORT_TYPE_TIME);
            titleVH.mSortHot.setSelected(sortType == SORT_TYPE_FAVOR);
        }
    }

    /**
     * Callbacks the host supplies for actions started from rows. If interceptItemClick returns
     * true, showCommentPopup opens nothing.
     */
    public interface NewsCommentAdapterClick {
        void onMoreClick();

        void onSeeMoreClick();

        void onSortChanged(int sortType);

        void onCommentEdit(NewsCommentBean commentBean);

        void onCommentDelete(NewsCommentBean commentBean);

        void onCommentShare(NewsCommentBean commentBean);

        void onCommentReply(NewsCommentBean commentBean);

        void onFavorClick(NewsCommentBean commentBean);

        void onReplyText(String content);

        void onViewAllReplies(NewsCommentBean commentBean);

        boolean interceptItemClick(NewsCommentBean commentBean, int position);
    }

    /**
     * Needs a logged-in user. The position is stored before the callback, so the host can read it
     * back through getSelectedPosition.
     */
    public final void openAllReplies(int position) {
        if (!NavigatorUtil.ensureLoggedIn(activity)) {
            return;
        }

        if (null != clickListener) {
            selectedPosition = position;
            clickListener.onViewAllReplies(getItem(position));
        }
    }

    /**
     * Rows with no item are ignored; otherwise it navigates with the comment id.
     */
    public final void openCommentDetail(int position) {
        NewsCommentBean item = getItem(position);
        if (item == null) {
            return;
        }
        NavigatorUtil.openNewsComment(activity, item.getId());
    }

    /**
     * Holds one comment row. It is created once per inflated row and rebound through getIndex,
     * which getView sets before binding. A single tap opens the popup and a double tap favorites,
     * both on the row and on the picture grid. In the grid, a tap on an image opens the image
     * viewer at that index, and a tap outside the images opens the popup. The stub holders stay
     * null until a bind method first inflates their stub.
     */
    public class ViewHolder extends BaseLVClickViewHolder {

        @BindView(R.id.item_layout)
        public GestureRelativeLayout mItemLayout;
        @BindView(R.id.comment_layout)
        public ViewGroup mCommentLayout;
        @BindView(R.id.head_cover)
        public PortraitView mPortraitView;
        @BindView(R.id.author_name)
        public NicknameView mNicknameView;
        @BindView(R.id.time)
        public TextView mTimeTv;
        @BindView(R.id.content)
        public TextView mContentTv;
        @BindView(R.id.pic)
        public RecyclerView mPicRV;

        @BindView(R.id.support_tv)
        public TextView mSupportTv;
        @BindView(R.id.support_img)
        public ImageView mSupportImg;

        @BindView(R.id.reply_tv)
        public TextView mReplyTv;
        @BindView(R.id.child_comments_layout)
        public LinearLayout mChildCommentsLayout;
        @BindView(R.id.child_comment_rv)
        public RecyclerView mChildCommentRV;
        @BindView(R.id.gap_line)
        public View mGapLine;
        @BindView(R.id.to_total_comment_tv)
        public TextView mToTotalCommentTv;

        @BindView(R.id.favor_tv)
        public TextView mFavorTv;
        @BindView(R.id.favor_img)
        public LottieAnimationView mFavorImgAnimView;
        @BindView(R.id.favor_layout)
        public LinearLayout mFavorLayout;

        @BindView(R.id.more_stub)
        public ViewStub mMoreStub;
        public MoreVH moreHolder;

        @BindView(R.id.seemore_stub)
        public ViewStub mSeeMoreStub;
        public SeeMoreVH seeMoreHolder;

        @BindView(R.id.anim_stub)
        public ViewStub mAnimStub;
        public ListItemFocusAnimVH focusAnimHolder;

        @BindView(R.id.item_gap_view)
        public View mGapView;

        @BindView(R.id.head_official_tag_img)
        public ImageView mHeadOfficialTagImg;

        @BindView(R.id.post_audit_now_tv)
        public TextView mPostAuditNowTv;
        public NewsCommentPicAdapter picAdapter;
        public ChildCommentAdapter childAdapter;

        /**
         * Binding has to come first, because every setup step below uses the bound views. Pictures
         * go in a four-column grid with 5dp gaps; child comments go in a vertical list; tapping a
         * child comment's content opens this comment's detail.
         */
        public ViewHolder(View convertView, FragmentActivity activity) {
            ButterKnife.bind(this, convertView);
            int spanCount = 4;
            int spacing = activity.getResources().getDimensionPixelSize(R.dimen.dimen_5dp);
            mPicRV.addItemDecoration(new GridSpaceItemDecoration(spanCount, spacing));
            mPicRV.setLayoutManager(new GridLayoutManager(activity, spanCount));
            picAdapter = new NewsCommentPicAdapter();
            picAdapter.setGlide(NewsArticleCommentAdapter.this.getGlide());
            mPicRV.setAdapter(picAdapter);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mChildCommentRV.setLayoutManager(linearLayoutManager);
            childAdapter = new ChildCommentAdapter(activity);
            mChildCommentRV.setAdapter(childAdapter);

            childAdapter.setCallBack(new ChildCommentAdapter.CallBack() {
                @Override
                public void onContentClick() {
                    openCommentDetail(getIndex());
                }
            });

            mPicRV.addOnItemTouchListener(new OnRVItemDoubleClickListener(mPicRV) {

                @Override
                public void onItemClick(RecyclerView.ViewHolder vh) {
                    if (vh != null) {
                        NavigatorUtil.openImgShowList(NewsArticleCommentAdapter.this.activity,
                                (ArrayList) picAdapter.getDataList(), vh.getAdapterPosition());
                    } else {
                        showCommentPopup(ViewHolder.this, getIndex());
                    }
                }

                @Override
                public void onItemDoubleClick(RecyclerView.ViewHolder vh) {
                    handleFavor(ViewHolder.this, getIndex(), false, true);
                }
            });
            mItemLayout.initGestureCompat(new GestureDetector.SimpleOnGestureListener() {

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    showCommentPopup(ViewHolder.this, getIndex());
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    handleFavor(ViewHolder.this, getIndex(), false, true);
                    return true;
                }
            });
            mReplyTv.setOnClickListener(this);
            mFavorLayout.setOnClickListener(this);
            mToTotalCommentTv.setOnClickListener(this);
            mPortraitView.setOnClickListener(this);
        }

        /**
         * 单击事件
         */
        @Override
        public void onClick(View v) {
            // Reply and favor clicks attach tracking data holding the comment id to their view
            // before acting.
            switch (v.getId()) {
                case R.id.head_cover:
                    NewsCommentBean item = getItem(getIndex());
                    if (item == null) {
                        return;
                    }
                    NavigatorUtil.openUserDetailsOrBindWeChat(activity, item.getUid(), 0,
                            item.geteVerifyStatus());
                    break;
                case R.id.reply_tv:
                    Map replyMap = DataTrackerUtil.createGidMap(trackSource);
                    replyMap.put("comment_id",
                            getItem(getIndex()).getId() + "");
                    DataViewTracker.INSTANCE.setViewData(mReplyTv, replyMap);
                    openAllReplies(getIndex());
                    break;
                case R.id.favor_layout:
                    Map gidMap = DataTrackerUtil.createGidMap(trackSource);
                    gidMap.put("comment_id",
                            getItem(getIndex()).getId() + "");
                    DataViewTracker.INSTANCE.setViewData(mFavorLayout, gidMap);
                    handleFavor(this, getIndex(), true, false);
                    break;
                case R.id.to_total_comment_tv:
                    openCommentDetail(getIndex());
                    break;
            }
        }
    }

    /**
     * Holder for the "more hot comments" entry, inflated from a row's stub on demand; a tap on it
     * goes to onMoreClick.
     */
    public class MoreVH extends BaseLVClickViewHolder {

        @BindView(R.id.more_layout)
        public ViewGroup mMoreLayout;
        @BindView(R.id.more_tv)
        public TextView mMoreTv;

        public MoreVH(View view) {
            ButterKnife.bind(this, view);
            mMoreLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.more_layout:
                    if (null != clickListener) {
                        clickListener.onMoreClick();
                    }
                    break;
            }
        }
    }

    /**
     * Holder for the see-more entry. Both views get the click listener, but only a tap on the text
     * reaches onSeeMoreClick; a tap on the layout is received and does nothing.
     */
    public class SeeMoreVH extends BaseLVClickViewHolder {

        @BindView(R.id.seemore_layout)
        public ViewGroup mSeeMoreLayout;
        @BindView(R.id.seemore_tv)
        public TextView mSeeMoreTv;

        public SeeMoreVH(View view) {
            ButterKnife.bind(this, view);
            mSeeMoreLayout.setOnClickListener(this);
            mSeeMoreTv.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.seemore_layout:
                    break;
                case R.id.seemore_tv:
                    if (null != clickListener) {
                        clickListener.onSeeMoreClick();
                    }
                    break;
            }
        }
    }

    /**
     * Static, unlike the other holders, because bindTitle is static and the sort listener comes
     * from getView rather than from the adapter instance.
     */
    public static class TitleVH {

        @BindView(R.id.title_bar)
        public EmbeddedTitleBar mTitleBar;
        @BindView(R.id.head_award_tip_img)
        public ImageView mAwardTipImg;
        @BindView(R.id.head_comment_sort_layout)
        public ViewGroup mSortLayout;
        @BindView(R.id.head_comment_sort_time)
        public TextView mSortTime;
        @BindView(R.id.head_comment_sort_hot)
        public TextView mSortHot;

        public TitleVH(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * The same listener serves both labels; getView tells them apart by view id.
         */
        public void setSortClickListener(View.OnClickListener listener) {
            mSortTime.setOnClickListener(listener);
            mSortHot.setOnClickListener(listener);
        }
    }
}
