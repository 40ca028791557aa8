/*
 * Drives a RecyclerView of post comments in which items with layout type -100 show as section
 * title rows and every other item shows as a comment row. The item list, getItem, getHeaderCount
 * and Glide requests come from the base RecyclerViewAdapter; click and gesture handlers subtract
 * getHeaderCount from the holder position before calling getItem. Comment rows show author, text,
 * a four-column picture grid, a nested reply list and a like button, and route taps, double taps
 * and clicks to the PostDetailsView. Likes are kept locally in favourCounts by comment id, and
 * bindTitle records newestStartPosition, which bindComment then reads to decide on the time label
 * and quality badge.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.animation.ObjectAnimator;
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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.PostDetailModel;
import com.wellaren.iyoursuv.network.request.Images;
import com.wellaren.iyoursuv.network.result.PostFollowListBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.ui.adapter.viewholder.ListItemFocusAnimVH;
import com.wellaren.iyoursuv.ui.customview.FavorBangView;
import com.wellaren.iyoursuv.ui.customview.GestureRelativeLayout;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionUtil;
import com.wellaren.iyoursuv.ui.customview.recyclerview.NestedRecyclerView;
import com.wellaren.iyoursuv.ui.view.PostDetailsView;
import com.wellaren.iyoursuv.utils.anim.AnimUtil;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ViewUtil;
import com.wellaren.library.listener.OnRVItemDoubleClickListener;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.NicknameView;
import com.wellaren.library.view.PortraitView;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PostCommentAdapter
        extends RecyclerViewAdapter<PostFollowListBean, RecyclerView.ViewHolder> {

    /**
     * Returned for ordinary comment rows, and also for positions where getItem yields null.
     */
    private static final int VIEW_TYPE_COMMENT = 0;

    /**
     * Returned only for items whose layout type is -100; onCreateViewHolder treats any type other
     * than VIEW_TYPE_COMMENT as a title.
     */
    private static final int VIEW_TYPE_TITLE = 1;

    /**
     * Read once in the constructor from the brand switch; when false, bindComment never shows the
     * quality badge.
     */
    public boolean qualityEnabled = false;

    /**
     * Position of the last bound title row that took the non-hot branch of bindTitle, or -1 until
     * one is bound. Comment rows at greater positions get the time label and quality badge.
     */
    public int newestStartPosition = -1;

    public FragmentActivity activity;

    public PostDetailsView detailsView;

    /**
     * Attached to the activity in the constructor and used only by likeCommentAt to play the like
     * animation.
     */
    public FavorBangView favorBangView;

    /**
     * Page key put into the tracking maps for like and reply views; stays null until setTrackPage
     * is called.
     */
    public String trackPage;

    /**
     * Comment id to like count recorded by likeCommentAt. SparseIntArray.get returns 0 for absent
     * ids, so 0 means no local like.
     */
    public SparseIntArray favourCounts = new SparseIntArray();

    /**
     * Comments added one at a time through addComment, kept so setComments can take them out of
     * the item list before appending a new batch.
     */
    public List<PostFollowListBean> comments = new ArrayList<>();

    public boolean actionsHidden;

    /**
     * Only the value 3 is checked here, where bindTitle hides the sort tabs; tab selection and the
     * time label read detailsView.getSortType() instead.
     */
    public int sortType;

    /**
     * Comment id whose row should flash once; updateFocusAnim compares it with each bound
     * comment's id.
     */
    public int focusCommentId;

    /**
     * Null until the first flash starts. This class never resets it, so a second flash can only
     * run if outside code clears the field.
     */
    public ObjectAnimator focusAnimator;

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setFocusCommentId(int focusCommentId) {
        this.focusCommentId = focusCommentId;
    }

    /**
     * Example: an item with layout type -100 yields VIEW_TYPE_TITLE, while an item with any other
     * layout type, or a null item, yields VIEW_TYPE_COMMENT.
     */
    @Override
    public int getItemViewType(int position) {
        PostFollowListBean followListBean = getItem(position);
        if (followListBean == null) {
            return VIEW_TYPE_COMMENT;
        }
        if (followListBean.getLayoutType() == -100) {
            return VIEW_TYPE_TITLE;
        }
        return VIEW_TYPE_COMMENT;
    }

    public boolean isActionsHidden() {
        return actionsHidden;
    }

    /**
     * The brand switch is sampled here only, so a later change to it does not reach qualityEnabled
     * for this adapter.
     */
    public PostCommentAdapter(FragmentActivity activity, PostDetailsView detailsView) {
        this.activity = activity;
        this.detailsView = detailsView;
        this.favorBangView = FavorBangView.attachToActivity(activity);
        qualityEnabled = ObroNoContext.getInstance().isBrandSwitchEnabled();
    }

    /**
     * Dispatches on the holder's class and passes the raw binding position to both bind methods,
     * without subtracting getHeaderCount.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CommentViewHolder) {
            bindComment((CommentViewHolder) holder, position);
        }
        if (holder instanceof TitleViewHolder) {
            bindTitle((TitleViewHolder) holder, position, getItem(position), detailsView);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_COMMENT) {
            View rootView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.post_comment_item, parent, false);
            return new CommentViewHolder(rootView);
        } else {
            View rootView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.post_detail_comment_title_item, parent, false);
            return new TitleViewHolder(rootView, detailsView);
        }
    }

    /**
     * An empty or null batch is ignored, leaving current items untouched. Otherwise the comments
     * added earlier through addComment are removed by equality and the batch is appended at the
     * end. Example: after addComment(C1), setComments([A, B]) drops C1 and appends A and B. The
     * new batch is not recorded in comments, so a later call removes only locally added entries.
     */
    public void setComments(List<PostFollowListBean> comment) {
        if (IYourSuvUtil.isListEmpty(comment)) {
            return;
        }
        if (IYourSuvUtil.isListNotEmpty(comments)) {
            getItems().removeAll(comments);
            comments.clear();
        }
        this.getItems().addAll(comment);
        notifyDataChanged();
    }

    public void setTrackPage(String trackPage) {
        this.trackPage = trackPage;
    }

    /**
     * Calls notifyDataChanged because bindComment reads the flag on every row.
     */
    public void setActionsHidden(boolean actionsHidden) {
        this.actionsHidden = actionsHidden;
        notifyDataChanged();
    }

    /**
     * Records the comment before inserting it so a later setComments can remove it. The position
     * is an index into the base adapter's item list.
     */
    public void addComment(@NonNull PostFollowListBean comment, int position) {
        comments.add(comment);
        addItemAt(comment, position);
    }

    /**
     * Also acts as the item view's touch listener, which lets the gesture detector see the row's
     * touches for double-tap likes and single-tap opens.
     */
    public class CommentViewHolder extends BaseClickViewHolder implements View.OnTouchListener {

        @BindView(R.id.portrait_img)
        public PortraitView mPortraitImg;

        @BindView(R.id.nickname_view)
        public NicknameView mNicknameView;

        @BindView(R.id.favor_layout)
        public LinearLayout mFavorLayout;

        @BindView(R.id.favor_img)
        public ImageView mFavorImg;

        @BindView(R.id.favor_tv)
        public TextView mFavorTv;

        @BindView(R.id.comment_layout)
        public LinearLayout mCommentLayout;

        @BindView(R.id.reply_nice_img)
        public ImageView mReplyNiceImg;

        @BindView(R.id.content_tv)
        public TextView mContentTv;

        @BindView(R.id.pic_RV)
        public RecyclerView mPicRV;

        @BindView(R.id.reply_tv)
        public TextView mReplyTv;

        @BindView(R.id.time_tv)
        public TextView mTimeTv;

        @BindView(R.id.parent_layout)
        public GestureRelativeLayout mParentLayout;

        @BindView(R.id.anim_stub)
        public ViewStub mAnimStub;

        /**
         * Null until updateFocusAnim inflates mAnimStub for this row; after that it is reused
         * across binds.
         */
        public ListItemFocusAnimVH focusAnimHolder;

        @BindView(R.id.hot_more_layout)
        public LinearLayout mHotMoreLayout;

        @BindView(R.id.hot_more_tv)
        public TextView mHotMoreTv;

        @BindView(R.id.post_comment_official_img)
        public ImageView mPostCommentOfficialImg;

        @BindView(R.id.post_audit_now_tv)
        public TextView mPostAuditNowTv;

        @BindView(R.id.follow_recyclerView)
        public NestedRecyclerView mFollowRecyclerView;


        /**
         * A double tap likes the comment without the praise-post view; a single tap, confirmed
         * only once the double-tap timeout has passed, opens the reply detail and reports a tap
         * event with the comment id.
         */
        public GestureDetector gestureDetector = new GestureDetector(activity,
                new GestureDetector.SimpleOnGestureListener() {

                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        final int position = getAdapterPosition() - getHeaderCount();
                        likeCommentAt(CommentViewHolder.this, position, false, true);
                        return super.onDoubleTap(e);
                    }

                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        // get current item position
                        int position = getAdapterPosition() - getHeaderCount();
                        PostFollowListBean comment = getItem(position);
                        // The open and the report are skipped when the position yields no item or
                        // no details view is set.
                        if (comment != null && detailsView != null) {
                            detailsView.showFollowItem(comment, position);
                            IYourStatsUtil.reportViewTapWithArgs("11869",
                                    activity.getClass().getName(),
                                    JsonUtil.objectToJson(DataTrackerUtil.createLongMap("comment_id", comment.getId())));
                        }
                        return super.onSingleTapConfirmed(e);
                    }
                });

        public PostCommentPicAdapter picAdapter;

        public PostFollowCommentAdapter followAdapter;

        /**
         * Sets up the picture grid, the nested reply list and the click and touch listeners once
         * per holder; binding later only swaps data.
         */
        public CommentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The decoration and the GridLayoutManager both use four columns so the spacing
            // matches the grid; the gap is 5dp in pixels.
            int space = activity.getResources().getDimensionPixelSize(R.dimen.dimen_5dp);
            mPicRV.addItemDecoration(new GridSpaceItemDecoration(4, space));
            mPicRV.setLayoutManager(new GridLayoutManager(activity, 4));
            picAdapter = new PostCommentPicAdapter(activity);
            picAdapter.setGlideRequests(getGlideRequests());
            mPicRV.setAdapter(picAdapter);
            // Clicks on the picture grid are caught here because the grid sits on top of the row
            // and would otherwise swallow the row's taps and double taps.
            mPicRV.addOnItemTouchListener(new OnRVItemDoubleClickListener(mPicRV) {
                @Override
                public void onItemClick(RecyclerView.ViewHolder vh) {
                    // A non-null holder means a picture was hit: the original URLs of all non-null
                    // images are collected and the viewer opens at the tapped picture's adapter
                    // position. A null holder means the tap missed every picture and is handled
                    // like a single tap on the row.
                    if (vh != null) {
                        ArrayList<String> images = new ArrayList<>();
                        for (Images image : picAdapter.getItems()) {
                            if (image != null) {
                                images.add(image.getImageOriginal());
                            }
                        }
                        NavigatorUtil.openImgShowList(activity, images,
                                vh.getAdapterPosition());
                    } else {
                        int position = getAdapterPosition() - getHeaderCount();
                        PostFollowListBean comment = getItem(position);
                        if (comment != null && detailsView != null) {
                            detailsView.showFollowItem(comment, position);
                            IYourStatsUtil.reportViewTapWithArgs("11869",
                                    activity.getClass().getName(),
                                    JsonUtil.objectToJson(DataTrackerUtil.createLongMap("comment_id", comment.getId())));
                        }
                    }
                }

                @Override
                public void onItemDoubleClick(RecyclerView.ViewHolder vh) {
                    // A double click on the grid likes the comment in the same way as a double tap
                    // on the row.
                    final int position = getAdapterPosition() - getHeaderCount();
                    likeCommentAt(CommentViewHolder.this, position, false, true);
                }
            });

            mFollowRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
            followAdapter = new PostFollowCommentAdapter(activity);
            mFollowRecyclerView.setAdapter(followAdapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            // All five views share this holder's onClick, which tells them apart by view id.
            mReplyTv.setOnClickListener(this);
            mFavorLayout.setOnClickListener(this);
            mPortraitImg.setOnClickListener(this);
            // The listener goes on itemView itself because onTouch only passes events to the
            // detector when v is itemView.
            itemView.setOnTouchListener(this);
            mReplyNiceImg.setOnClickListener(this);
            mHotMoreLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Worked out once before the switch; item can be null, so each branch checks it or
            // ignores it.
            final int position = getAdapterPosition() - getHeaderCount();
            PostFollowListBean item = getItem(position);
            switch (v.getId()) {
                case R.id.portrait_img: // 点头像
                    if (item != null && item.getUser() != null) {
                        NavigatorUtil.openUserDetailsOrBindWeChat(activity, item.getUid(), 0, item.getUser().geteVerifyStatus());
                    }
                    break;
                // Shows a fixed rules dialog with the OK button hidden and a cancel button whose
                // null listener only closes the dialog.
                case R.id.reply_nice_img:
                    NiftyDialogBuilder builder = NiftyDialogBuilder.createDefault(activity);
                    builder.hideOptionalPanels();
                    builder.setTitleText("帖子评论奖励规则");
                    builder.setMessageText("\u57fa\u4e8e\u8bc4\u8bba\u8bed\u4e49\u5185\u5bb9\u3001\u8bc4\u8bba\u5b57\u6570\u3001\u70b9\u8d5e\u3001\u56de\u5e16\u6570\u53ca\u4e0e\u5185\u5bb9\u7684\u76f8\u5173\u5ea6\u7b49\uff0c\u7ecf\u7b97\u6cd5\u751f\u6210\u8bc4\u8bba\u5206\uff0c\u6839\u636e\u8bc4\u8bba\u5206\u7684\u4e0d\u540c\u9881\u53d12~10\u6709\u8f66\u5e01\u5956\u52b1\uff08\u6bcf\u65e5\u9650\u524d5\u6761\uff09\uff0c\u5165\u9009\u70ed\u8bc4\u53ef\u83b720\u6709\u8f66\u5e01\uff08\u6bcf\u65e5\u65e0\u9650\u5236\uff09\n\u6ce8\uff1a1.\u4f18\u8d28\u8bc4\u8bba\u5c06\u4f1a\u6709\u7279\u6b8a\u52cb\u7ae0\uff0c\u7279\u522b\u4f18\u79c0\u5185\u5bb9\u5c06\u88ab\u9009\u5165\u70ed\u8bc4\n2.\u53d1\u8868\u6284\u88ad\u3001\u8bed\u4e49\u4e0d\u901a\u7b49\u8bc4\u8bba\u5c06\u4f5c\u5220\u9664\u5e76\u6263\u9664\u5956\u52b1\uff0c\u4e25\u91cd\u8005\u5c06\u4f5c\u5c01\u53f7\u5904\u7406\n3.\u5956\u52b1\u67091\u5206\u949f\u5de6\u53f3\u5ef6\u8fdf\uff0c\u8bf7\u8010\u5fc3\u7b49\u5f85");
                    builder.setOkVisibility(View.GONE);
                    builder.setCancelText("我知道啦");
                    builder.setCancelTextColor(activity.getResources().getColor(R.color.color_f03232));
                    builder.setCancelClickListener((View.OnClickListener) null);
                    builder.show();
                    break;
                case R.id.favor_layout: // 点赞
                    if (item == null) {
                        break;
                    }
                    // The tracking data is attached to the like layout before likeCommentAt runs,
                    // so the tracker sees this comment id for the tap.
                    Map<String, String> stringStringMap = DataTrackerUtil.createGidMap(trackPage);
                    stringStringMap.put("comment_id", item.getId() + "");
                    DataViewTracker.INSTANCE.setViewData(mFavorLayout, stringStringMap);
                    // 点赞
                    likeCommentAt(CommentViewHolder.this, position, true, false);
                    break;
                case R.id.reply_tv: // 点回复
                    // Returns without a reply when the user is not logged in or no details view is
                    // set. The nickname falls back to an empty string when the comment has no
                    // user.
                    if (!NavigatorUtil.ensureLoggedIn(activity)
                            || detailsView == null) {
                        return;
                    }
                    PostFollowListBean comment = getItem(position);
                    if (comment != null) {
                        Map<String, String> replyMap = DataTrackerUtil.createGidMap(trackPage);
                        replyMap.put("comment_id", comment.getId() + "");
                        DataViewTracker.INSTANCE.setViewData(mReplyTv, replyMap);
                        detailsView.showPostReply(comment.getId(),
                                comment.getUser() != null ? comment.getUser().getNickname() : "",
                                position);
                    }
                    break;
                // Asks the details view to reload the post, which is how further hot comments get
                // fetched.
                case R.id.hot_more_layout:
                    if (detailsView != null) {
                        detailsView.refreshPostDetail();
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * Consumes the event only when the detector reports it handled; otherwise false lets the
         * row's normal touch handling go on.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (v == itemView && gestureDetector.onTouchEvent(event)) {
                return true;
            }
            return false;
        }
    }

    /**
     * Keeps its own reference to the details view passed in by the adapter, and reads the
     * adapter's activity for its dialog.
     */
    public class TitleViewHolder extends BaseClickViewHolder {

        @BindView(R.id.title_bar_img)
        public ImageView mTitleBarImg;

        @BindView(R.id.title_bar_tv)
        public TextView mTitleBarTv;

        @BindView(R.id.sort_layout)
        public ViewGroup mSortLayout;

        @BindView(R.id.sort_intelligence)
        public TextView mSortIntelligence;

        @BindView(R.id.sort_hot)
        public TextView mSortHot;

        @BindView(R.id.more_btn)
        public TextView mMoreBtn;

        @BindView(R.id.more_layout)
        public LinearLayout mMoreLayout;

        @BindView(R.id.explain_img)
        public ImageView mExplainImg;

        @BindView(R.id.common_explain_img)
        public ImageView mCommonExPlainImg;


        public PostDetailsView detailsView;

        public TitleViewHolder(View itemView, PostDetailsView detailsView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.detailsView = detailsView;
            mSortIntelligence.setOnClickListener(this);
            mSortHot.setOnClickListener(this);
            mMoreBtn.setOnClickListener(this);
            mExplainImg.setOnClickListener(this);
            mCommonExPlainImg.setOnClickListener(this);
        }

        /**
         * Every action, including the dialog, needs the details view. Each sort tab does nothing
         * when its sort is already active (4 for the intelligence tab, 2 for the hot tab) and
         * otherwise asks the details view to show that page.
         */
        @Override
        public void onClick(View v) {
            if (detailsView == null) {
                return;
            }
            switch (v.getId()) {
                case R.id.common_explain_img:
                case R.id.explain_img:
                    NiftyDialogBuilder builder = NiftyDialogBuilder.createDefault(activity);
                    builder.hideOptionalPanels();
                    builder.setTitleText("帖子评论奖励规则");
                    builder.setMessageText("\u57fa\u4e8e\u8bc4\u8bba\u8bed\u4e49\u5185\u5bb9\u3001\u8bc4\u8bba\u5b57\u6570\u3001\u70b9\u8d5e\u3001\u56de\u5e16\u6570\u53ca\u4e0e\u5185\u5bb9\u7684\u76f8\u5173\u5ea6\u7b49\uff0c\u7ecf\u7b97\u6cd5\u751f\u6210\u8bc4\u8bba\u5206\uff0c\u6839\u636e\u8bc4\u8bba\u5206\u7684\u4e0d\u540c\uff0c\u9881\u53d16~10\u6709\u8f66\u5e01\u5956\u52b1\uff08\u6bcf\u65e5\u96505\u6761\uff09\uff0c\u5165\u9009\u70ed\u8bc4\u53ef\u83b720\u6709\u8f66\u5e01\uff08\u6bcf\u65e5\u65e0\u9650\u5236\uff09\n\u6ce8\uff1a1.\u9700\u4e3a\u4f18\u8d28\u8bc4\u8bba\u624d\u53ef\u83b7\u5f97\u5956\u52b1\uff0c\u975e\u4f18\u8d28\u8bc4\u8bba\u65e0\u5956\u52b1\uff0c\u53ef\u524d\u5f80\u3010\u6211\u7684\u53d1\u5e03-\u8bc4\u8bba\u3011\u9875\u9762\u67e5\u770b\n2.\u7279\u522b\u4f18\u79c0\u5185\u5bb9\u5c06\u88ab\u9009\u5165\u70ed\u8bc4\uff0c\u5165\u9009\u70ed\u8bc4\u540e\u9700\u7ef4\u630124\u5c0f\u65f6\u672a\u88ab\u53d6\u6d88\u624d\u53ef\u83b7\u5f97\u5956\u52b1\n3.\u53d1\u8868\u6284\u88ad\u3001\u8bed\u4e49\u4e0d\u901a\u7b49\u8bc4\u8bba\u5c06\u4f5c\u5220\u9664\u5e76\u6263\u9664\u5956\u52b1\uff0c\u4e25\u91cd\u8005\u5c06\u4f5c\u5c01\u53f7\u5904\u7406\n4.\u5956\u52b1\u67091\u5206\u949f\u5de6\u53f3\u5ef6\u8fdf\uff0c\u8bf7\u8010\u5fc3\u7b49\u5f85");
                    builder.setOkVisibility(View.GONE);
                    builder.setCancelText("我知道啦");
                    builder.setCancelTextColor(activity.getResources().getColor(R.color.color_f03232));
                    builder.setCancelClickListener((View.OnClickListener) null);
                    builder.show();
                    break;
                case R.id.sort_intelligence:
                    if (detailsView.getSortType() == 4) {
                        return;
                    }
                    detailsView.showPageIndex(4);
                    break;
                case R.id.sort_hot:
                    if (detailsView.getSortType() == 2) {
                        return;
                    }
                    detailsView.showPageIndex(2);
                    break;
                case R.id.more_btn:
                    detailsView.showPostDeleted();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A null bean returns early and leaves the recycled holder showing its previous title. The
     * branch that sets icon_title_hot hides the sort tabs; the other branch shows them and records
     * this position. Example: titles at 0 and 3 set newestStartPosition to 3, so comments from
     * position 4 onward count as below it. Both explain icons are hidden in both branches. A
     * sortType of 3 hides the sort tabs whatever the branch.
     */
    public final void bindTitle(TitleViewHolder holder, int position,
                                PostFollowListBean titleBean, PostDetailsView detailsView) {
        if (titleBean == null) {
            return;
        }
        String titleStr = titleBean.getTitleStr();
        holder.mTitleBarTv.setText(titleStr);
        boolean hotVisible = false;
        if ("热评".equals(titleStr)) {
            holder.mTitleBarImg.setImageResource(R.mipmap.icon_title_hot);
            hotVisible = false;
            holder.mExplainImg.setVisibility(View.GONE);
            holder.mCommonExPlainImg.setVisibility(View.GONE);
        } else {
            holder.mTitleBarImg.setImageResource(R.mipmap.icon_title_newestreply);
            hotVisible = true;
            holder.mExplainImg.setVisibility(View.GONE);
            holder.mCommonExPlainImg.setVisibility(View.GONE);
            newestStartPosition = position;
        }
        holder.mMoreLayout.setVisibility(titleBean.isShowMoreBtn() ? View.VISIBLE : View.GONE);
        if (sortType == 3) {
            holder.mSortLayout.setVisibility(View.GONE);
        } else {
            holder.mSortLayout.setVisibility(hotVisible ? View.VISIBLE : View.GONE);
        }
        updateSortTabs(holder, detailsView);
    }

    /**
     * Static, so it depends only on the details view. A sort type of 4 selects the intelligence
     * tab, and any other value, such as 2 or 3, selects the hot tab.
     */
    public static void updateSortTabs(TitleViewHolder holder, PostDetailsView detailsView) {
        if (detailsView == null) {
            return;
        }
        if (detailsView.getSortType() == 4) {
            holder.mSortIntelligence.setSelected(true);
            holder.mSortHot.setSelected(false);
        } else {
            holder.mSortIntelligence.setSelected(false);
            holder.mSortHot.setSelected(true);
        }
    }

    /**
     * Holders are recycled, so each optional view is first set to hidden and then shown only when
     * its condition holds; skipping the reset would leave the previous comment's badge or label
     * visible.
     */
    public final void bindComment(CommentViewHolder holder, int position) {
        PostFollowListBean comment = getItem(position);
        if (comment == null) {
            return;
        }
        Map<String, String> params = IYourStatsUtil.buildCommentArgs(trackPage, comment.getId());
        // The like layout's tracking data is refreshed on every bind so it always carries the id
        // of the comment shown.
        DataViewTracker.INSTANCE.setViewData(holder.mFavorLayout, params);
        if (LocalTextUtil.isNotEmpty(comment.getContent())) {
            holder.mContentTv.setVisibility(View.VISIBLE);
            EmotionUtil.setEmotionText(holder.mContentTv, comment.getContent());
        } else {
            holder.mContentTv.setVisibility(View.GONE);
        }
        if (IYourSuvUtil.isListNotEmpty(comment.getImages())) {
            holder.mPicRV.setVisibility(View.VISIBLE);
            holder.picAdapter.setImages(comment.getImages());
        } else {
            holder.mPicRV.setVisibility(View.GONE);
        }
        holder.mPostCommentOfficialImg.setVisibility(View.GONE);
        if (comment.getUser() != null) {
            holder.mPortraitImg.loadPortraitThumb(getGlideRequests(), comment.getUser().getIcon());
            holder.mNicknameView.setNicknameText(comment.getUser().getNickname());
            holder.mNicknameView.setIdentityLEMO(comment.getUser().getIsAuthor(), comment.getUser().geteVerifyStatus(), comment.getUser().getIsManager());
            holder.mNicknameView.setCarText(comment.getUser().getCertName());
            // The official badge is hidden above and shown here only for comments with official
            // tags.
            if (IYourSuvUtil.isListNotEmpty(comment.getUser().getOfficialCerTags())) {
                holder.mPostCommentOfficialImg.setVisibility(View.VISIBLE);
            }
        }
        holder.mReplyNiceImg.setVisibility(View.GONE);
        // The quality badge needs the brand switch, quality level 1 and a position below the
        // recorded title. Example: with newestStartPosition 3, a level-1 comment at position 5
        // shows it, one at position 2 does not, and none show while the value is -1.
        if (qualityEnabled) {
            if (comment.getQualityLevel() == 1
                    && newestStartPosition != -1 && position > newestStartPosition) {
                holder.mReplyNiceImg.setVisibility(View.VISIBLE);
            }
        }

        holder.mPostAuditNowTv.setVisibility(View.GONE);
        // An audit status of 0 shows the audit label.
        if (comment.getAuditStatus() == 0) {
            holder.mPostAuditNowTv.setVisibility(View.VISIBLE);
        }

        // detailsView is dereferenced here without a null check, so binding a comment needs a
        // details view. The time shows only under sort type 2 for rows below the recorded title;
        // INVISIBLE rather than GONE keeps its space in the layout.
        if (detailsView.getSortType() == 2
                && newestStartPosition != -1 && position > newestStartPosition) {
            holder.mTimeTv.setVisibility(View.VISIBLE);
            String time = comment.getCreatetime();
            holder.mTimeTv.setText(TimeUtil.getTimeAgo(TimeUtil.parseToMillis(time)));
        } else {
            holder.mTimeTv.setVisibility(View.INVISIBLE);
        }

        holder.mHotMoreLayout.setVisibility(View.GONE);
        // The more-hot row appears only on comments flagged for it, with the total hot list size
        // in its text.
        if (comment.isHotShowMore()) {
            holder.mHotMoreLayout.setVisibility(View.VISIBLE);
            holder.mHotMoreTv.setText("更多热评（" + comment.getHotListTotalSize() + "）");
        }

        // favor
        int favourCount = favourCounts.get(comment.getId());
        // The row counts as liked when either the server flag is 1 or a local like was recorded,
        // so a like made before a refresh stays shown as selected.
        if (comment.getIsLike() != 1 && favourCount <= 0) {
            // 本地及后台数据均无喜欢
            holder.mFavorImg.setSelected(false);
            holder.mFavorTv.setSelected(false);
        } else {
            // 本地或后台数据有喜欢
            holder.mFavorImg.setSelected(true);
            holder.mFavorTv.setSelected(true);
        }

        // Shows the larger of the local and server counts. Example: server 7 and local 8 show 8;
        // after a refresh returns server 9, it shows 9.
        int rawCount = comment.getFavourites();
        holder.mFavorTv.setText(IYourSuvUtil.formatCount(favourCount > rawCount
                ? favourCount : rawCount));
        String replyForbidContent = "评论涉及不良内容，已被隐藏";
        // When the content equals the fixed hidden-comment text, like and reply become INVISIBLE,
        // keeping their space; likeCommentAt then refuses likes because the like layout is not
        // visible.
        if (replyForbidContent.equals(comment.getContent())) { // 禁评内容
            holder.mFavorLayout.setVisibility(View.INVISIBLE);
            holder.mReplyTv.setVisibility(View.INVISIBLE);
        } else {
            holder.mFavorLayout.setVisibility(View.VISIBLE);
            holder.mReplyTv.setVisibility(View.VISIBLE);
        }
        // Hidden actions hide both; otherwise the moderation visibility just set stays.
        if (actionsHidden) {
            holder.mFavorLayout.setVisibility(View.INVISIBLE);
            holder.mReplyTv.setVisibility(View.INVISIBLE);
        }
        DataViewTracker.INSTANCE.setViewData(holder.mReplyTv, DataTrackerUtil.createLongMap("comment_id", comment.getId()));

        // Replies are filtered before display. When the comment has more than three children, a
        // marker item of layout type -200 carrying the parent id and pid is appended, unless the
        // last filtered reply is already such a marker. Example: 5 children with 3 filtered
        // replies give the nested adapter 4 items.
        if (IYourSuvUtil.isListNotEmpty(comment.getLastestChildren())) {
            List<PostFollowListBean> filterReplies = PostDetailModel.filterEffectiveComments(comment.getLastestChildren());
            if (IYourSuvUtil.isListNotEmpty(filterReplies)) {
                holder.mFollowRecyclerView.setVisibility(View.VISIBLE);
                holder.followAdapter.setCommentId(comment.getId());
                int filterReplySize = filterReplies.size();
                if (comment.getChildrenCount() > 3) {
                    PostFollowListBean lastBean = filterReplies.get(filterReplySize - 1);
                    if (lastBean != null && lastBean.getLayoutType() != -200) {
                        PostFollowListBean allFolowBean = new PostFollowListBean();
                        allFolowBean.setLayoutType(-200);
                        allFolowBean.setParentId(comment.getId());
                        allFolowBean.setPid(comment.getPid());
                        filterReplies.add(allFolowBean);
                    }
                }
                holder.followAdapter.setReplyCount(comment.getChildrenCount());
                holder.followAdapter.replaceItems(filterReplies);
            } else {
                holder.mFollowRecyclerView.setVisibility(View.GONE);
            }
        } else {
            holder.mFollowRecyclerView.setVisibility(View.GONE);
        }
        // Runs last so the flash overlay is set after all other row content.
        updateFocusAnim(holder, comment);
    }

    /**
     * Starts the flash only for the focused comment and only while no animator exists, so it plays
     * once. The stub is inflated the first time and its holder is reused. All other rows, and the
     * focused row on later binds, get the stub hidden.
     */
    public final void updateFocusAnim(CommentViewHolder holder, PostFollowListBean comment) {
        // 开启动画
        if (focusAnimator == null && focusCommentId == comment.getId()) {
            if (holder.focusAnimHolder == null) {
                View animRoot = ViewUtil.inflateViewStub(holder.mAnimStub);
                if (animRoot != null) {
                    holder.focusAnimHolder = new ListItemFocusAnimVH(animRoot);
                }
            }
            holder.focusAnimHolder.mAnimVIew.setVisibility(View.VISIBLE);
            focusAnimator = AnimUtil.flashThenHide(holder.focusAnimHolder.mAnimVIew);
            focusAnimator.start();
        } else {
            ViewUtil.setStubVisibility(holder.mAnimStub, View.GONE);
        }
    }

    /**
     * Each guard returns without change: a like layout that is not visible, no login after the
     * dialog, no network, or no item at the position. Only an unliked row reacts, so liking never
     * toggles back. Example: favourites 7 become 8, favourCounts gets 8 for this id, and the label
     * shows the formatted 8. The two flags are passed straight to the animation.
     */
    public final void likeCommentAt(CommentViewHolder holder, int position, boolean praisePostVisible,
                                    boolean drawableRight) {
        if (holder.mFavorLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        if (!NavigatorUtil.ensureLoggedInWithDialog(activity)) {
            return;
        }
        if (!NetworkUtil.isNetworkConnected(activity)) {
            // 检查网络状态
            return;
        }
        PostFollowListBean followListBean = getItem(position);
        if (followListBean == null) {
            return;
        }
        // 未点赞时才响应，点赞后不取消
        if (!holder.mFavorImg.isSelected()) {
            holder.mFavorImg.setSelected(true);
            followListBean.setIsLike(1);
            int newFavourCount = followListBean.getFavourites() + 1;
            followListBean.setFavourites(newFavourCount);
            favourCounts.put(followListBean.getId(), newFavourCount);
            holder.mFavorTv.setText(IYourSuvUtil.formatCount(newFavourCount));
            favorBangView.playRotationAndRise(holder.mFavorImg,
                    praisePostVisible, drawableRight);
            // The details view receives the comment id and index after the local state is already
            // updated.
            if (detailsView != null) {
                detailsView.showPostStatus(followListBean.getId(), followListBean.getIndex());
            }
        }
    }
}
