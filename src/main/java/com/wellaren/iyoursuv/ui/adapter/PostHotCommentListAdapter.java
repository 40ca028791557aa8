/*
 * Shows a post's top-level comments in a RecyclerView, each row with author, text, image grid,
 * like count and a nested list of its latest replies. setComments appends server pages to the
 * items, and bindItem resets every view of a recycled row from the comment at that index. Likes
 * are applied on the spot by favorComment, which also records the new count in favourCounts by
 * comment id so later binds keep it. Each holder turns taps into calls on the owning list view:
 * single taps open the reply thread, double taps like the comment, and buttons handle replies,
 * profile and the reward rules dialog.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.util.SparseIntArray;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.PostDetailModel;
import com.wellaren.iyoursuv.network.request.Images;
import com.wellaren.iyoursuv.network.result.PostFollowListBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.ui.customview.FavorBangView;
import com.wellaren.iyoursuv.ui.customview.GestureRelativeLayout;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionUtil;
import com.wellaren.iyoursuv.ui.customview.recyclerview.NestedRecyclerView;
import com.wellaren.iyoursuv.ui.view.PostHotCommentListView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.listener.OnRVItemDoubleClickListener;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.NicknameView;
import com.wellaren.library.view.PortraitView;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class PostHotCommentListAdapter extends RecyclerViewAdapter<PostFollowListBean, PostHotCommentListAdapter.CommentViewHolder> {
    /**
     * Used as the context for inflating nested adapters, login and network checks, navigation and
     * resources.
     */
    public FragmentActivity activity;
    /**
     * Maps comment id to the count set by a local like. SparseIntArray.get returns 0 for an id
     * never liked here, which bindItem reads as "no local like".
     */
    public SparseIntArray favourCounts = new SparseIntArray();
    /**
     * Entries are removed from the items and this list is cleared on the next non-empty
     * setComments call.
     */
    public List<PostFollowListBean> addedComments = new ArrayList<>();
    public boolean readOnly;
    /**
     * Attached to the activity once in the constructor and shared by all rows to play the like
     * animation.
     */
    public FavorBangView favorBangView;
    /**
     * May be null; every call on it below is guarded.
     */
    public PostHotCommentListView listView;


    public PostHotCommentListAdapter(FragmentActivity activity, PostHotCommentListView listView) {
        this.activity = activity;
        this.listView = listView;
        favorBangView = FavorBangView.attachToActivity(activity);
    }

    /**
     * Appends rather than replaces: with items [A, B, X] and addedComments [X], a page [C] leaves
     * [A, B, C]. A null or empty page returns early, so it neither clears addedComments nor
     * refreshes the list.
     */
    public void setComments(List<PostFollowListBean> beans) {
        if (IYourSuvUtil.isListEmpty(beans)) {
            return;
        }
        if (IYourSuvUtil.isListNotEmpty(addedComments)) {
            getItems().removeAll(addedComments);
            addedComments.clear();
        }
        items.addAll(beans);
        notifyDataChanged();
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.post_hot_comment_list_item, viewGroup, false);
        return new CommentViewHolder(itemView);
    }

    /**
     * Refreshes the list so bindItem hides or shows the like and reply controls on rows already on
     * screen.
     */
    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
        notifyDataChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int i) {
        bindItem(holder, i);
    }

    /**
     * Every visibility below is set on each call, both ways, because holders are recycled and
     * would otherwise keep the state of an earlier row.
     */
    public final void bindItem(CommentViewHolder holder, int i) {
        PostFollowListBean data = getItem(i);

        if (data == null) {
            return;
        }
        holder.mPostDividerView.setVisibility(View.VISIBLE);
        // Only the last comment in items drops its bottom divider.
        if (i == items.size() - 1) {
            holder.mPostDividerView.setVisibility(View.GONE);
        }
        if (LocalTextUtil.isNotEmpty(data.getContent())) {
            holder.mContentTv.setVisibility(View.VISIBLE);
            EmotionUtil.setEmotionText(holder.mContentTv, data.getContent());
        } else {
            holder.mContentTv.setVisibility(View.GONE);
        }

        // 图片列表，长度大于0的时候显示列表
        if (IYourSuvUtil.isListNotEmpty(data.getImages())) {
            holder.mPicRV.setVisibility(View.VISIBLE);
            holder.picAdapter.setImages(data.getImages());
        } else {
            holder.mPicRV.setVisibility(View.GONE);
        }

        // The official badge is reset to GONE first, so a recycled holder does not keep it
        // from an earlier row.
        holder.mPostCommentOfficialImg.setVisibility(View.GONE);
        if (data.getUser() != null) {
            holder.mPortraitImg.loadPortraitThumb(getGlideRequests(),
                    data.getUser().getIcon());
            holder.mNicknameView.setNicknameText(data.getUser().getNickname());
            holder.mNicknameView.setIdentityLEMO(data.getUser().getIsAuthor(),
                    data.getUser().geteVerifyStatus(), data.getUser().getIsManager());
            holder.mNicknameView.setCarText(data.getUser().getCertName());

            if (IYourSuvUtil.isListNotEmpty(data.getUser().getOfficialCerTags())) {

                holder.mPostCommentOfficialImg.setVisibility(View.VISIBLE);
            }
        }

        // These three are reset on every bind; the audit label alone is turned back on, and only
        // for auditStatus 0.
        holder.mReplyNiceImg.setVisibility(View.GONE);
        holder.mTimeTv.setVisibility(View.INVISIBLE);
        holder.mPostAuditNowTv.setVisibility(View.GONE);

        if (data.getAuditStatus() == 0) {
            holder.mPostAuditNowTv.setVisibility(View.VISIBLE);
        }

        // A row counts as liked if the server says so or a local like is recorded. The shown count
        // is the larger of the two: server 12 and local 13 gives 13, and a later refresh with
        // server 15 gives 15.
        int favoriteCount = favourCounts.get(data.getId());
        if (data.getIsLike() == 1 || favoriteCount > 0) {
            holder.mFavorImg.setSelected(true);
            holder.mFavorTv.setSelected(true);
        } else {
            holder.mFavorImg.setSelected(false);
            holder.mFavorTv.setSelected(false);
        }
        long countReal = data.getFavourites();
        if (favoriteCount > countReal) {
            countReal = favoriteCount;
        }
        holder.mFavorTv.setText(IYourSuvUtil.formatCount(countReal));

        // Comments replaced by the hidden-content notice hide the like and reply controls, and
        // so does readOnly below.
        if ("评论涉及不良内容，已被隐藏".equals(data.getContent())) {
            holder.mFavorLayout.setVisibility(View.INVISIBLE);
            holder.mReplyTv.setVisibility(View.INVISIBLE);
        } else {
            holder.mFavorLayout.setVisibility(View.VISIBLE);
            holder.mReplyTv.setVisibility(View.VISIBLE);
        }

        // 只读模式下不允许点赞和回复
        if (readOnly) {
            holder.mFavorLayout.setVisibility(View.INVISIBLE);
            holder.mReplyTv.setVisibility(View.INVISIBLE);
        }

        // Children are first passed through PostDetailModel.filterEffectiveComments. If nothing is
        // left, the nested list is hidden just as when there are no children.
        if (IYourSuvUtil.isListNotEmpty(data.getLastestChildren())) {
            List<PostFollowListBean> list = PostDetailModel.filterEffectiveComments(
                    data.getLastestChildren());
            if (IYourSuvUtil.isListNotEmpty(list)) {
                holder.mFollowRecyclerView.setVisibility(View.VISIBLE);
                holder.followAdapter.setCommentId(data.getId());
                int replySize = list.size();
                // When the comment has more than 3 replies, one extra bean with layout type -200,
                // the parent id and the pid is appended. For example, 5 replies with 3 shown gives
                // 4 entries. The check on the last entry skips the append when it already has that
                // type.
                if (data.getChildrenCount() > 3L) {
                    if (list.get(replySize - 1) != null
                            && list.get(replySize - 1).getLayoutType() != -200) {
                        PostFollowListBean extraBean = new PostFollowListBean();
                        extraBean.setLayoutType(-200);
                        extraBean.setParentId(data.getId());
                        extraBean.setPid(data.getPid());
                        list.add(extraBean);
                    }
                }
                // The nested adapter gets the total reply count, not the size of the list shown.
                holder.followAdapter.setReplyCount(data.getChildrenCount());
                holder.followAdapter.replaceItems(list);
            } else {
                holder.mFollowRecyclerView.setVisibility(View.GONE);
            }
        } else {
            holder.mFollowRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Likes a comment once, updating the row at once instead of waiting to rebind. The guards run
     * in order: the like controls must be visible, so hidden-content and read-only rows cannot be
     * liked even by double tap; then the user must be logged in, the network available, the item
     * present and the heart not yet selected. byDoubleTap and animate are only passed on to the
     * animation.
     */
    public final void favorComment(CommentViewHolder holder, int position, boolean byDoubleTap,
                              boolean animate) {
        if (holder.mFavorLayout.getVisibility() != View.VISIBLE) {
            return;
        }

        if (!NavigatorUtil.checkLogin(activity)) {
            return;
        }
        if (!NetworkUtil.checkNetwork(activity)) {
            return;
        }

        PostFollowListBean data = getItem(position);
        if (data == null) {
            return;
        }
        if (holder.mFavorImg.isSelected()) {
            return;
        }
        holder.mFavorImg.setSelected(true);
        data.setIsLike(1);
        // The new count is written to the bean and to favourCounts. For example, favourites 12
        // becomes 13 in both, so bindItem still shows 13 when the row is recycled and bound again.
        int displayCount = data.getFavourites() + 1;
        data.setFavourites(displayCount);
        favourCounts.put(data.getId(), displayCount);
        holder.mFavorTv.setText(IYourSuvUtil.formatCount(displayCount));
        favorBangView.playRotationAndRise(holder.mFavorImg, byDoubleTap, animate);
        // Tells the list view which comment changed, by id and by its index field.
        if (listView != null) {
            listView.showCommentStatus(data.getId(), data.getIndex());
        }
    }

    /**
     * An inner class, so it can reach the adapter's items, header count, activity and listView.
     * Touches on the whole row go through gestureDetector, while buttons use onClick.
     */
    public class CommentViewHolder extends BaseClickViewHolder implements View.OnTouchListener{
        @BindView(R.id.post_comment_portrait_img)
        public PortraitView mPortraitImg;
        @BindView(R.id.post_comment_nickname)
        public NicknameView mNicknameView;
        @BindView(R.id.post_comment_reply_nice_img)
        public ImageView mReplyNiceImg;
        @BindView(R.id.post_comment_content)
        public TextView mContentTv;
        @BindView(R.id.post_comment_pics)
        public RecyclerView mPicRV;
        @BindView(R.id.post_comment_time)
        public TextView mTimeTv;
        @BindView(R.id.post_comment_favor_img)
        public ImageView mFavorImg;
        @BindView(R.id.post_comment_favor_text)
        public TextView mFavorTv;
        @BindView(R.id.post_comment_favor_layout)
        public LinearLayout mFavorLayout;
        @BindView(R.id.post_comment_reply_text)
        public TextView mReplyTv;
        @BindView(R.id.post_comment_layout)
        public LinearLayout mCommentLayout;
        @BindView(R.id.parent_layout)
        public GestureRelativeLayout mParentLayout;
        @BindView(R.id.post_divider_view)
        public View mPostDividerView;
        @BindView(R.id.post_comment_official_img)
        public ImageView mPostCommentOfficialImg;
        @BindView(R.id.post_audit_now)
        public TextView mPostAuditNowTv;
        @BindView(R.id.post_follow_recyclerview)
        public NestedRecyclerView mFollowRecyclerView;


        public PostCommentPicAdapter picAdapter;
        public PostFollowCommentAdapter followAdapter;
        public GestureDetector gestureDetector;

        public CommentViewHolder(View itemView) {
            super(itemView);
            // onSingleTapConfirmed fires only once the double-tap window has passed without a
            // second tap. A double tap therefore likes the comment without also opening the reply
            // thread.
            gestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    // Adapter positions include header rows, so the header count is subtracted to
                    // index items. With one header, adapter position 3 is item 2.
                    int realPosition = getAdapterPosition() - getHeaderCount();
                    favorComment(CommentViewHolder.this, realPosition, false, true);
                    return super.onDoubleTap(e);
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    final int realPosition = getAdapterPosition() - getHeaderCount();
                    PostFollowListBean data = getItem(realPosition);

                    if (data == null || listView == null) {
                        return super.onSingleTapConfirmed(e);
                    }
                    //此处显示评论二级布局
                    listView.showFollowItem(data, realPosition);
                    return super.onSingleTapConfirmed(e);
                }
            });
            // Must come before the setup below, which uses the bound fields mPicRV,
            // mFollowRecyclerView and the buttons.
            ButterKnife.bind(this, itemView);
            int itemSpace = activity.getResources().getDimensionPixelSize(R.dimen.dimen_5dp);
            // The decoration and the GridLayoutManager both use 4 columns, so images sit four to a
            // row with the 5dp spacing between them.
            mPicRV.addItemDecoration(new GridSpaceItemDecoration(4, itemSpace));
            mPicRV.setLayoutManager(new GridLayoutManager(activity, 4));
            picAdapter = new PostCommentPicAdapter(activity);
            picAdapter.setGlideRequests(getGlideRequests());
            mPicRV.setAdapter(picAdapter);
            // A tap on an image opens the preview at that image with the original URLs of all
            // non-null images. A tap on empty grid space is handled like a single tap on the row,
            // and a double tap likes the comment.
            mPicRV.addOnItemTouchListener(
                    new OnRVItemDoubleClickListener(mPicRV) {
                        @Override
                        public void onItemClick(RecyclerView.ViewHolder vh) {
                            if (vh != null) {
                                // 点击的是对应的图片
                                int picPosition = vh.getAdapterPosition();
                                ArrayList<String> picUrls = new ArrayList<>();
                                for (Images pic : picAdapter.getItems()) {
                                    if (pic != null) {
                                        picUrls.add(pic.getImageOriginal());
                                    }
                                }
                                NavigatorUtil.goImagePreview(activity, picUrls,
                                        picPosition);
                            } else {
                                // 点击的不是图片，而是图片列表区域
                                final int realPosition = getAdapterPosition() - getHeaderCount();
                                PostFollowListBean data = getItem(realPosition);

                                if (data == null || listView == null) {
                                    return;
                                }
                                //此处显示评论二级布局
                                listView.showFollowItem(data, realPosition);
                            }
                        }

                        @Override
                        public void onItemDoubleClick(RecyclerView.ViewHolder vh) {
                            final int realPosition = getAdapterPosition() - getHeaderCount();
                            favorComment(CommentViewHolder.this, realPosition, false, true);
                        }
                    }
            );

            // Nested replies are laid out in a vertical list with their own adapter, which
            // bindItem fills per comment.
            RecyclerView.LayoutManager followManager = new LinearLayoutManager(activity);
            mFollowRecyclerView.setLayoutManager(followManager);
            followAdapter = new PostFollowCommentAdapter(activity);
            mFollowRecyclerView.setAdapter(followAdapter);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

            // Clicks on these views go to onClick below; touches on the row itself go to onTouch.
            mReplyTv.setOnClickListener(this);
            mFavorLayout.setOnClickListener(this);
            mPortraitImg.setOnClickListener(this);
            itemView.setOnTouchListener(this);
            mReplyNiceImg.setOnClickListener(this);
        }

        /**
         * The row is looked up by adapter position minus headers, as in the gesture callbacks.
         * Each branch checks only what it needs, so the rules dialog opens even when data is null.
         */
        @Override
        public void onClick(View v) {
            int realPosition = getAdapterPosition() - getHeaderCount();
            PostFollowListBean data = getItem(realPosition);
            switch (v.getId()) {
                case R.id.post_comment_portrait_img:
                    if (data == null || data.getUser() == null) {
                        return;
                    }
                    NavigatorUtil.goUserHomepage(activity, data.getUid(), 0,
                            data.getUser().geteVerifyStatus());
                    break;
                case R.id.post_comment_reply_nice_img:
                    NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.createDefault(activity);
                    dialogBuilder.hideOptionalPanels();
                    dialogBuilder.setTitleText("帖子评论奖励规则");
                    dialogBuilder.setMessageText("基于评论语义内容、评论字数、点赞、回帖数及与内容的相关度等，经算法生成评论分，根据评论分的不同，颁发6~10有车币奖励（每日限5条），入选热评可获20有车币（每日无限制）\n" +
                            "注：1.需为优质评论才可获得奖励，非优质评论无奖励，可前往【我的发布-评论】页面查看\n" +
                            "2.特别优秀内容将被选入热评，入选热评后需维持24小时未被取消才可获得奖励\n" +
                            "3.发表抄袭、语义不通等评论将作删除并扣除奖励，严重者将作封号处理\n" +
                            "4.奖励有1分钟左右延迟，请耐心等待");
                    dialogBuilder.setOkVisibility(8);
                    dialogBuilder.setCancelText("我知道啦");
                    dialogBuilder.setCancelTextColor(activity.getResources().getColor(R.color.color_f03232));
                    dialogBuilder.setCancelClickListener((View.OnClickListener) null);
                    dialogBuilder.show();
                    break;
                case R.id.post_comment_reply_text:
                    if (!NavigatorUtil.checkLogin(activity)) {
                        return;
                    }
                    if (listView == null) {
                        return;
                    }
                    //回复评论
                    if (data != null && data.getUser() != null) {
                        listView.showCommentReply(data.getId(),
                                data.getUser().getNickname(), realPosition);
                    }
                    break;
                case R.id.post_comment_favor_layout:
                    favorComment(this, realPosition,
                            true, false);
                    break;
            }
        }

        /**
         * Only events on itemView are passed to the gesture detector, and its result says whether
         * the touch was consumed.
         */
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (view == itemView) {
                return gestureDetector.onTouchEvent(motionEvent);
            }
            return false;
        }
    }
}
