/*
 * Feeds a RecyclerView of follow-up comments on a post. Each row shows the author, text and
 * pictures, a like count, an optional quoted comment that can be folded to two lines, and a
 * one-time highlight flash. Binding runs `onBindViewHolder` → `bindItem` → `bindQuote` →
 * `checkUnfold`, which measures the quote before drawing → `refreshQuoteContent` → `bindReferText`
 * for folded quotes, and finally `playFocusAnim`. Likes are shown at once by `likeComment` and
 * remembered per comment id, so a rebound row keeps the new count. The holder's taps, double taps
 * and clicks turn adapter positions into item indexes by subtracting the header count, and report
 * to the comment view.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.animation.ObjectAnimator;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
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
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.network.request.Images;
import com.wellaren.iyoursuv.network.result.PostFollowListBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.ui.adapter.viewholder.ListItemFocusAnimVH;
import com.wellaren.iyoursuv.ui.customview.FavorBangView;
import com.wellaren.iyoursuv.ui.customview.GestureRelativeLayout;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionUtil;
import com.wellaren.iyoursuv.ui.view.PostFollowCommentDetailView;
import com.wellaren.iyoursuv.utils.anim.AnimUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ViewUtil;
import com.wellaren.iyoursuv.utils.text.TextUtil;
import com.wellaren.library.listener.OnRVItemDoubleClickListener;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.NicknameView;
import com.wellaren.library.view.PortraitView;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class PostFollowCommentDetailListAdapter extends RecyclerViewAdapter<PostFollowListBean, PostFollowCommentDetailListAdapter.DetailCommentViewHolder> {
    /**
     * Maps a comment id to its like count after a local like. An absent id reads as 0, which
     * `bindItem` treats as "not liked here".
     */
    public SparseIntArray favourCounts = new SparseIntArray();
    public FragmentActivity activity;
    /**
     * Comments inserted by `addComment`. `setCommentList` takes them out of the item list before
     * it appends a new page.
     */
    public List<PostFollowListBean> addedComments = new ArrayList<>();
    /**
     * When true, every bound row makes its like and reply controls INVISIBLE, whatever the content
     * check decides.
     */
    public boolean favorHidden;
    /**
     * Id of the comment that should flash when bound. It starts at 0 until `setFocusId` is called.
     */
    public long focusId;
    /**
     * Once this is set, `playFocusAnim` starts no further flash. The shown code never clears it,
     * so the flash plays at most once per adapter instance.
     */
    public ObjectAnimator focusAnim;
    public FavorBangView favorBangView;

    public boolean isFavorHidden() {
        return favorHidden;
    }

    /**
     * Attaches a `FavorBangView` to the activity once. `likeComment` reuses it for the like
     * animation.
     */
    public PostFollowCommentDetailListAdapter(FragmentActivity activity, PostFollowCommentDetailView view) {
        this.activity = activity;
        commentView = view;
        favorBangView = FavorBangView.attachToActivity(activity);
    }

    public PostFollowCommentDetailView commentView;

    @NonNull
    @Override
    public DetailCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.post_follow_comment_list_item, parent, false);
        return new DetailCommentViewHolder(contentView);
    }

    /**
     * Null or empty input returns with nothing changed, so locally added comments stay. Otherwise
     * those added comments are removed first. Example: one added comment at index 0 plus a new
     * page of 10 → the added one is removed, the 10 are appended at the end, and the list is
     * redrawn.
     */
    public void setCommentList(List<PostFollowListBean> items) {
        if (IYourSuvUtil.isListEmpty(items))
            return;
        if (IYourSuvUtil.isListNotEmpty(addedComments)) {
            getItems().removeAll(addedComments);
            addedComments.clear();
        }
        getItems().addAll(items);
        notifyDataChanged();
    }

    /**
     * Applies a like locally before anything else reports it. The checks run in this order: the
     * like control must be visible, the user must be logged in (a dialog may be shown), and the
     * network must be available. Any failed check returns silently. An already selected heart also
     * returns, so repeated taps or double taps never count twice. Example: 9 likes → the item and
     * `favourCounts` hold 10, and the label shows the formatted 10.
     */
    public final void likeComment(DetailCommentViewHolder holder, final int index, boolean playRotation, boolean playRise) {
        if (holder.mFavorLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        if (!NavigatorUtil.ensureLoggedInWithDialogForContext(activity)){
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            return;
        }
        PostFollowListBean item = getItem(index);
        if (item != null) {
            boolean isLiked = holder.mFavorImg.isSelected();
            if (isLiked) {
                return;
            }
            //立即显示状态
            holder.mFavorImg.setSelected(true);
            item.setIsLike(1);
            int counts = item.getFavourites() + 1;
            item.setFavourites(counts);
            // The cached count is what keeps the raised number when this row is bound again from
            // data that still says 9.
            favourCounts.put(item.getId(), counts);
            holder.mFavorTv.setText(IYourSuvUtil.formatCount(counts));
            favorBangView.playRotationAndRise(holder.mFavorImg, playRotation, playRise);
            if (null != commentView) {
                // Reports the liked comment's id and its index field to the comment view.
                commentView.showCommentStatus(item.getId(), item.getIndex());
            }
        }
    }

    /**
     * Fills one row. Every visibility is set explicitly in both directions, so a recycled holder
     * keeps nothing from the comment it showed before.
     */
    public final void bindItem(DetailCommentViewHolder holder, final int position) {
        PostFollowListBean comment = getItem(position);
        if (null == comment) return;
        holder.mPostDividerView.setVisibility(View.VISIBLE);
        // Only the last item hides its divider. The check uses `items.size()` against the data
        // index `position`.
        if(position == items.size() -1){
            holder.mPostDividerView.setVisibility(View.GONE);
        }
        //内容
        if (LocalTextUtil.isNotEmpty(comment.getContent())) {
            holder.mContentTv.setVisibility(View.VISIBLE);
            EmotionUtil.setEmotionText(holder.mContentTv, comment.getContent());
        } else {
            holder.mContentTv.setVisibility(View.GONE);
        }
        //图片
        if (IYourSuvUtil.isListNotEmpty(comment.getImages())) {
            holder.mPicRV.setVisibility(View.VISIBLE);
            holder.picAdapter.setImages(comment.getImages());
        } else {
            holder.mPicRV.setVisibility(View.GONE);
        }

        if (comment.getUser() != null) {
            holder.mPortraitImg.loadPortraitThumb(getGlideRequests(), comment.getUser().getIcon());
            holder.mNicknameView.setNicknameText(comment.getUser().getNickname());
            holder.mNicknameView.setIdentityLEMO(comment.getUser().getIsAuthor(), comment.getUser().geteVerifyStatus(),
                    comment.getUser().getIsManager());
            holder.mNicknameView.setCarText(comment.getUser().getCertName());
            // The official tag shows only when the user has at least one official certification
            // tag. A comment with no user never shows it.
            if (IYourSuvUtil.isListNotEmpty(comment.getUser().getOfficialCerTags())) {
                // The official tag is shown here and hidden otherwise.
                holder.mPostCommentOfficialImg.setVisibility(View.VISIBLE);
            } else {
                holder.mPostCommentOfficialImg.setVisibility(View.GONE);
            }
        } else {
            holder.mPostCommentOfficialImg.setVisibility(View.GONE);
        }
        //隐藏回复评选
        holder.mReplyNiceImg.setVisibility(View.GONE);

        //隐藏时间
        holder.mTimeTv.setVisibility(View.INVISIBLE);

        //审核状态
        holder.mPostAuditNowTv.setVisibility(View.GONE);
        // An audit status of 0 shows the "audit now" label. Any other value keeps it hidden.
        if (comment.getAuditStatus() == 0) {
            holder.mPostAuditNowTv.setVisibility(View.VISIBLE);
        }

        //点赞状态
        boolean isLiked = false;
        // Returns 0 when this comment was not liked during this adapter's life.
        int likeCache = favourCounts.get(comment.getId());
        // The row shows as liked when the server flag is 1 or a local like was cached.
        if (comment.getIsLike() == 1 || likeCache > 0) {
            isLiked = true;
            holder.mFavorImg.setSelected(isLiked);
            holder.mFavorTv.setSelected(isLiked);
        } else {
            holder.mFavorImg.setSelected(isLiked);
            holder.mFavorTv.setSelected(isLiked);
        }
        // Shows whichever count is larger. Example: cache 10 and server 9 → 10; a later server
        // value of 12 → 12.
        int realFavCount = likeCache > comment.getFavourites() ? likeCache : comment.getFavourites();
        holder.mFavorTv.setText(IYourSuvUtil.formatCount(realFavCount));

        // When the content equals this fixed literal, like and reply are made INVISIBLE. This
        // keeps their space in the layout, unlike GONE.
        if("\u8bc4\u8bba\u6d89\u53ca\u4e0d\u826f\u5185\u5bb9\uff0c\u5df2\u88ab\u9690\u85cf".equals(comment.getContent())){
            holder.mFavorLayout.setVisibility(View.INVISIBLE);
            holder.mReplyTv.setVisibility(View.INVISIBLE);
        }else {
            holder.mFavorLayout.setVisibility(View.VISIBLE);
            holder.mReplyTv.setVisibility(View.VISIBLE);
        }

        // favorHidden hides both controls; otherwise the content check above decides.
        if (favorHidden) {
            holder.mFavorLayout.setVisibility(View.INVISIBLE);
            holder.mReplyTv.setVisibility(View.INVISIBLE);
        }

        //加载更多是否显示
        holder.mMoreBtn.setVisibility(comment.isShowMoreBtn() ? View.VISIBLE : View.GONE);

        // The quote is bound after the main content. The focus flash comes last, once all the
        // row's views are set.
        bindQuote(holder, comment);

        playFocusAnim(holder, comment);
    }

    /**
     * Hides the quote block first, so a row without a quote never shows a recycled one. The
     * comment's own display value picks the case. 0 shows fixed texts and stops. -2 shows the
     * quote content only when the logged-in uid equals the comment author's uid; anyone else sees
     * `comment_hidden`. Any other value goes straight to fold handling.
     */
    public final void bindQuote(DetailCommentViewHolder holder, @NonNull PostFollowListBean comment) {
        holder.mReferLayout.setVisibility(View.GONE);
        PostFollowListBean quoteFollowBean = comment.getQuoteFollow();
        if (quoteFollowBean == null) {
            return;
        }
        holder.mReferLayout.setVisibility(View.VISIBLE);
        holder.mReferPicRV.setVisibility(View.GONE);
        holder.mShowAllContentTv.setVisibility(View.GONE);
        holder.mReferContentTv.setVisibility(View.VISIBLE);
        if (comment.getDisplay() == 0) {//被删除
            holder.mReferNicknameTv.setText("\u56de\u590d\uff1a");
            holder.mReferContentTv.setText("\u6b64\u697c\u8bc4\u8bba\u5df2\u88ab\u5220\u9664");
            return;
        }
        // The label is a fixed prefix, followed by the quoted author's nickname when there is one.
        StringBuilder nameBuilder = new StringBuilder("\u56de\u590d\uff1a");
        if (quoteFollowBean.getUser() != null) {
            if (quoteFollowBean.getUser().getNickname() != null) {
                nameBuilder.append(quoteFollowBean.getUser().getNickname());
            }
        }
        holder.mReferNicknameTv.setText(nameBuilder);

        if (comment.getDisplay() == -2) {//隐藏
            String uid = ObroNoContext.getInstance().getUid();
            if (!LocalTextUtil.isEmpty((CharSequence) uid) && comment.getUser() != null && uid.equals(comment.getUser().getUid())) {
                checkUnfold(holder, quoteFollowBean);
            } else {
                holder.mReferContentTv.setText(R.string.comment_hidden);
            }
        } else {//显示
            checkUnfold(holder, quoteFollowBean);
        }
    }

    //根据行数判断引用内容是否需要折叠
    public final void checkUnfold(@NonNull final DetailCommentViewHolder holder,
                             @NonNull final PostFollowListBean followBean) {
        if (followBean.getUnfoldState() != 0) {
            refreshQuoteContent(holder, followBean);
            return;
        }
        if (IYourSuvUtil.isListNotEmpty(followBean.getImages())){
            followBean.setUnfoldState(1);
            refreshQuoteContent(holder, followBean);
            return;
        }
        try {
            final DetailCommentViewHolder finalHolder = holder;
            final PostFollowListBean finalFollowBean = followBean;
            // The listener is added before the text is set, so the next pre-draw pass sees the new
            // text laid out.
            holder.mReferContentTv.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener removes itself so it runs only once. Returning false cancels
                    // that frame, so the unfolded text is not drawn before `refreshQuoteContent`
                    // replaces it.
                    holder.mReferContentTv.getViewTreeObserver().removeOnPreDrawListener(this);
                    if (finalHolder.mReferContentTv.getLineCount() > 2) {
                        finalFollowBean.setUnfoldState(1);
                    } else {
                        finalFollowBean.setUnfoldState(-1);
                    }
                    refreshQuoteContent(holder, finalFollowBean);
                    return false;
                }
            });
            EmotionUtil.setEmotionText(holder.mReferContentTv, followBean.getContent());
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull DetailCommentViewHolder holder, int position) {
        bindItem(holder, position);
    }

    //刷新引用的评论的状态(折叠还是显示全文)
    public final void refreshQuoteContent(@NonNull DetailCommentViewHolder holder,
                                     @NonNull PostFollowListBean followBean) {
        holder.mReferContentTv.setVisibility(View.VISIBLE);
        if (followBean.getUnfoldState() == -1) {//默认
            holder.mShowAllContentTv.setVisibility(View.GONE);
            Spannable spannable = EmotionUtil.parseEmotionText(holder.mReferContentTv, followBean.getContent());
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(spannable);
            if (followBean.getAuditStatus() == 0) {
                TextUtil.appendImageSpan(activity, stringBuilder, R.mipmap.icon_locked_comments);
            }
            holder.mReferContentTv.setText(stringBuilder);
            //处理图片
            holder.referPicAdapter.setImages(followBean.getImages());
            // Hides the picture grid when the list is empty or null.
            holder.mReferPicRV.setVisibility(IYourSuvUtil.isListEmpty(followBean.getImages()) ? View.GONE : View.VISIBLE);
        } else {//展开收起状态 折叠显示
            holder.mShowAllContentTv.setVisibility(View.VISIBLE);
            if (followBean.isShowReferContent() && IYourSuvUtil.isListNotEmpty(followBean.getImages())) {
                holder.mReferPicRV.setVisibility(View.VISIBLE);
                holder.referPicAdapter.setImages(followBean.getImages());
            } else {
                holder.mReferPicRV.setVisibility(View.GONE);
                holder.referPicAdapter.setImages(null);
            }
            if (followBean.isShowReferContent()) {
                //展开
                EmotionUtil.setEmotionText(holder.mReferContentTv, followBean.getContent());
                holder.mReferContentTv.setVisibility(
                        LocalTextUtil.isEmpty((CharSequence) followBean.getContent()) ? View.GONE : View.VISIBLE);
                holder.mShowAllContentTv.setSelected(true);
                holder.mShowAllContentTv.setText(R.string.pack_up);
            } else {
                //折叠
                holder.mShowAllContentTv.setSelected(false);
                holder.mShowAllContentTv.setText(R.string.unfold);
                //计算文字宽度
                if (holder.mReferContentTv.getMeasuredWidth() > 0) {
                    bindReferText(holder, followBean);
                }
                holder.mReferContentTv.post(new Runnable() {
                    @Override
                    public void run() {
                        bindReferText(holder, followBean);
                    }
                });
            }
        }
    }

    /**
     * Fits the quote into two lines of the view's inner width. It reserves room for a suffix of
     * (tag length + 3) times the text size. The tag is non-empty only when the quote has pictures.
     * Example: a 4-character tag gives 7 units. With text size 40px, width 1000 and padding 20+20:
     * maxWidth = 960×2 − 280 = 1640. The emotion-parsed text is ellipsized at the end to that
     * single-line width, and then the tag and, for audit status 0, the lock icon are appended. Any
     * exception is printed and leaves the previous text.
     */
    public final void bindReferText(@NonNull final DetailCommentViewHolder holder,
                               @NonNull final PostFollowListBean quote) {
        try {
            final String REFER_TAG = IYourSuvUtil.isListNotEmpty(quote.getImages()) ? "[\u56fe\u7247]" : "";
            float spaceCount = REFER_TAG.length() + 3;
            int leftPadding = holder.mReferContentTv.getPaddingLeft();
            int rightPadding = holder.mReferContentTv.getPaddingRight();
            TextPaint tp = holder.mReferContentTv.getPaint();
            //限制两行
            float intoSpaceWidth = spaceCount * holder.mReferContentTv.getTextSize();
            float suffixWidth = intoSpaceWidth;
            float maxWidth = (holder.mReferContentTv.getMeasuredWidth()
                    - leftPadding - rightPadding) * 2 - suffixWidth;
            CharSequence foldCharSequence = TextUtils.ellipsize(
                    EmotionUtil.parseEmotionText(holder.mReferContentTv, quote.getContent()), tp, maxWidth, TextUtils.TruncateAt.END);
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(foldCharSequence).append(REFER_TAG);
            if (quote.getAuditStatus() == 0) {
                TextUtil.appendImageSpan(activity, stringBuilder, R.mipmap.icon_locked_comments);
            }
            holder.mReferContentTv.setText(stringBuilder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only stores the id. It takes effect when the matching row is next bound.
     */
    public void setFocusId(long focusId) {
        this.focusId = focusId;
    }

    /**
     * The flash starts only when no flash was started yet and this row's id equals `focusId`. The
     * stub is inflated the first time, and the holder keeps the result. Every other row asks
     * `ViewUtil` to set the stub GONE, so a recycled holder does not show an old flash.
     */
    public final void playFocusAnim(DetailCommentViewHolder holder, PostFollowListBean item) {
        if (focusAnim == null && focusId == item.getId()) {
            if (holder.focusAnimVH == null) {
                View animRootView = ViewUtil.inflateViewStub(holder.mAnimStub);
                if (animRootView != null) {
                    holder.focusAnimVH = new ListItemFocusAnimVH(animRootView);
                }
            }
            holder.focusAnimVH.mAnimVIew.setVisibility(View.VISIBLE);
            focusAnim = AnimUtil.flashThenHide(holder.focusAnimVH.mAnimVIew);
            focusAnim.start();
        } else {
            ViewUtil.setStubVisibility(holder.mAnimStub, View.GONE);
        }
    }

    /**
     * Rebinds every row, so the change shows at once.
     */
    public void setFavorHidden(boolean favorHidden) {
        this.favorHidden = favorHidden;
        notifyDataChanged();
    }

    /**
     * The item is also tracked so the next `setCommentList` removes it before appending.
     */
    public void addComment(@NonNull PostFollowListBean item, int index) {
        addedComments.add(item);
        addItemAt(item, index);
    }

    /**
     * Row holder. Clicks on child views go to `onClick`, and raw touches on the row go through a
     * gesture detector. A double tap likes the comment with the rise animation. A confirmed single
     * tap reports the item to the comment view.
     */
    public class DetailCommentViewHolder extends BaseClickViewHolder implements View.OnTouchListener {
        @BindView(R.id.post_show_all_reter)
        public TextView mShowAllContentTv;

        @BindView(R.id.post_content_text)
        public TextView mContentTv;

        @BindView(R.id.comment_img_rv)
        public RecyclerView mPicRV;

        @BindView(R.id.refer_conatain_img_rv)
        public RecyclerView mReferPicRV;

        @BindView(R.id.post_time)
        public TextView mTimeTv;

        @BindView(R.id.comment_favor_img)
        public ImageView mFavorImg;

        @BindView(R.id.comment_favor_tv)
        public TextView mFavorTv;

        @BindView(R.id.comment_favor_layout)
        public LinearLayout mFavorLayout;

        @BindView(R.id.comment_reply_tv)
        public TextView mReplyTv;

        @BindView(R.id.post_comment_list_item)
        public LinearLayout mCommentLayout;

        @BindView(R.id.comment_parent_layout)
        public GestureRelativeLayout mParentLayout;

        @BindView(R.id.post_divider_view)
        public View mPostDividerView;

        @BindView(R.id.post_comment_official_img)
        public ImageView mPostCommentOfficialImg;

        @BindView(R.id.post_comment_portrait_img)
        public PortraitView mPortraitImg;

        @BindView(R.id.post_comment_more_tv)
        public TextView mMoreBtn;

        @BindView(R.id.refer_conatain_layout)
        public LinearLayout mReferLayout;

        @BindView(R.id.refer_content_tv)
        public TextView mReferContentTv;

        @BindView(R.id.refer_nickname_tv)
        public TextView mReferNicknameTv;

        @BindView(R.id.post_q_text_layout)
        public LinearLayout mQContentTextLayout;


        @BindView(R.id.post_comment_nickname)
        public NicknameView mNicknameView;

        @BindView(R.id.comment_reply_nice)
        public ImageView mReplyNiceImg;

        @BindView(R.id.post_comment_audit_now)
        public TextView mPostAuditNowTv;

        @BindView(R.id.post_anim_stub)
        public ViewStub mAnimStub;

        /**
         * Null until the animation stub is first inflated by `playFocusAnim`.
         */
        public ListItemFocusAnimVH focusAnimVH;

        /**
         * One detector per holder. `onDoubleTap` fires without waiting for a confirmed single tap.
         * `onSingleTapConfirmed` fires only once no second tap follows.
         */
        public GestureDetector gestureDetector = new GestureDetector(activity,
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        // Adapter positions include headers, so the header count is subtracted to
                        // get the data index.
                        int position = getAdapterPosition() - getHeaderCount();
                        likeComment(DetailCommentViewHolder.this, position, false, true);
                        return super.onDoubleTap(e);
                    }

                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        int position = getAdapterPosition() - getHeaderCount();
                        PostFollowListBean item = getItem(position);
                        if (item != null && commentView != null) {
                            commentView.showFollowItemState(item, false);
                            return super.onSingleTapConfirmed(e);
                        }
                        return super.onSingleTapConfirmed(e);
                    }
                });

        public PostCommentPicAdapter picAdapter;
        public PostCommentPicAdapter referPicAdapter;

        /**
         * Binds the views and sets up both picture grids as 4 columns with 5dp spacing, each with
         * its own adapter. A tap on a picture opens the image viewer at that picture, listing the
         * original URLs of all non-null images. A tap on the grid outside any picture (no holder)
         * reports the item like a row tap. A double tap likes the comment.
         */
        public DetailCommentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            int spaceWidth = activity.getResources().getDimensionPixelSize(
                    R.dimen.dimen_5dp);
            mPicRV.addItemDecoration(new GridSpaceItemDecoration(4, spaceWidth));
            mPicRV.setLayoutManager(new GridLayoutManager(activity, 4));
            picAdapter = new PostCommentPicAdapter(activity);
            picAdapter.setGlideRequests(getGlideRequests());
            mPicRV.setAdapter(picAdapter);

            OnRVItemDoubleClickListener clickListener =
                    new OnRVItemDoubleClickListener(mPicRV) {

                        @SuppressWarnings("unchecked")
                        @Override
                        public void onItemClick(RecyclerView.ViewHolder vh) {
                            if (vh != null) {
                                ArrayList<String> photoList = new ArrayList<>();
                                for (Images images : picAdapter.getItems()) {
                                    if (null != images) {
                                        photoList.add(images.getImageOriginal());
                                    }
                                }
                                NavigatorUtil.openImgShowList(activity, photoList, vh.getAdapterPosition());
                                return;
                            }
                            // No picture was under the tap, so the tap is treated as a tap on the
                            // comment.
                            int position = getAdapterPosition() - getHeaderCount();
                            PostFollowListBean item = getItem(position);
                            if (item != null && commentView != null) {
                                commentView.showFollowItemState(item, false);
                                return;
                            }
                        }

                        @Override
                        public void onItemDoubleClick(RecyclerView.ViewHolder vh) {
                            int position = getAdapterPosition() - getHeaderCount();
                            likeComment(DetailCommentViewHolder.this, position, false, true);
                        }
                    };
            mPicRV.addOnItemTouchListener(clickListener);

            //回复图片
            mReferPicRV.addItemDecoration(new GridSpaceItemDecoration(4, spaceWidth));
            mReferPicRV.setLayoutManager(new GridLayoutManager(activity, 4));
            referPicAdapter = new PostCommentPicAdapter(activity);
            referPicAdapter.setGlideRequests(getGlideRequests());
            mReferPicRV.setAdapter(referPicAdapter);

            OnRVItemDoubleClickListener referClickListener =
                    new OnRVItemDoubleClickListener(mReferPicRV) {

                        @SuppressWarnings("unchecked")
                        @Override
                        public void onItemClick(RecyclerView.ViewHolder vh) {
                            if (vh != null) {
                                ArrayList<String> photoList = new ArrayList<>();
                                for (Images images : referPicAdapter.getItems()) {
                                    if (null != images) {
                                        photoList.add(images.getImageOriginal());
                                    }
                                }
                                NavigatorUtil.openImgShowList(activity, photoList, vh.getAdapterPosition());
                                return;
                            }
                            int position = getAdapterPosition() - getHeaderCount();
                            PostFollowListBean item = getItem(position);
                            if (item != null && commentView != null) {
                                commentView.showFollowItemState(item, false);
                                return;
                            }
                        }

                        @Override
                        public void onItemDoubleClick(RecyclerView.ViewHolder vh) {
                            int position = getAdapterPosition() - getHeaderCount();
                            likeComment(DetailCommentViewHolder.this, position, false, true);
                        }
                    };
            mReferPicRV.addOnItemTouchListener(referClickListener);



            new LinearLayoutManager(activity).setOrientation(RecyclerView.VERTICAL);
            // Routes these child clicks to this holder's `onClick`. The row's own touches go to
            // `onTouch`.
            mReplyTv.setOnClickListener(this);
            mFavorLayout.setOnClickListener(this);
            mPortraitImg.setOnClickListener(this);
            itemView.setOnTouchListener(this);

            mShowAllContentTv.setOnClickListener(this);
            mReplyNiceImg.setOnClickListener(this);
            mMoreBtn.setOnClickListener(this);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onClick(View v) {
            // Computed once per click. The item may be null when the position is a header or no
            // longer valid.
            int index = getAdapterPosition() - getHeaderCount();
            PostFollowListBean item = getItem(index);
            switch (v.getId()) {
                //点赞
                case R.id.comment_favor_layout:
                    // A tap on the like button plays the rotation; a double tap plays the rise.
                    likeComment(this, index, true, false);
                    break;
                //回复
                case R.id.comment_reply_tv:
                    // A user who is not logged in gets no reply box.
                    if (!NavigatorUtil.ensureLoggedIn(activity)) return;
                    if (null != commentView) {
                        PostFollowListBean comment = getItem(index);
                        if (comment == null)
                            return;
                        // A comment without a user is replied to without a name.
                        commentView.showCommentReply(comment.getId(),
                                comment.getUser() != null ? comment.getUser().getNickname() : "");
                    }
                    break;
                // Flips the quoted comment between state 1 (folded) and 2 (expanded), based on
                // whether it currently shows its content, and redraws only this row's quote.
                case R.id.post_show_all_reter:
                    if (item == null || item.getQuoteFollow() == null) return;
                    if (item.getQuoteFollow().isShowReferContent()) { //展开
                        item.getQuoteFollow().setUnfoldState(1);
                        mShowAllContentTv.setSelected(false);
                    } else {//折叠
                        item.getQuoteFollow().setUnfoldState(2);
                        mShowAllContentTv.setSelected(true);
                    }
                    refreshQuoteContent(this, item.getQuoteFollow());
                    break;
                    //头像
                case R.id.post_comment_portrait_img:
                    if (item != null && item.getUser() != null) {
                        // Opens the author's page with the comment's uid and the user's verify
                        // status.
                        NavigatorUtil.openUserDetailsOrBindWeChat(activity, item.getUid(),0,item.getUser().geteVerifyStatus());
                    }
                    break;
                case R.id.post_comment_more_tv:
                    // The "more" button asks the comment view to reload the comments.
                    if (commentView != null) commentView.refreshComments();
                    break;

                case R.id.comment_reply_nice:
                    // Shows a fixed information dialog whose title, message and button text are
                    // literals. The OK button is hidden, and the cancel button only closes it.
                    NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.createDefault(activity);
                    dialogBuilder.hideOptionalPanels()
                            .setTitleText("\u5e16\u5b50\u8bc4\u8bba\u5956\u52b1\u89c4\u5219")
                            .setMessageText("\u57fa\u4e8e\u8bc4\u8bba\u8bed\u4e49\u5185\u5bb9\u3001\u8bc4\u8bba\u5b57\u6570\u3001\u70b9\u8d5e\u3001\u56de\u5e16\u6570\u53ca\u4e0e\u5185\u5bb9\u7684\u76f8\u5173\u5ea6\u7b49\uff0c\u7ecf\u7b97\u6cd5\u751f\u6210\u8bc4\u8bba\u5206\uff0c\u6839\u636e\u8bc4\u8bba\u5206\u7684\u4e0d\u540c\uff0c\u9881\u53d16~10\u6709\u8f66\u5e01\u5956\u52b1\uff08\u6bcf\u65e5\u96505\u6761\uff09\uff0c\u5165\u9009\u70ed\u8bc4\u53ef\u83b720\u6709\u8f66\u5e01\uff08\u6bcf\u65e5\u65e0\u9650\u5236\uff09\n" + "\u6ce8\uff1a1.\u9700\u4e3a\u4f18\u8d28\u8bc4\u8bba\u624d\u53ef\u83b7\u5f97\u5956\u52b1\uff0c\u975e\u4f18\u8d28\u8bc4\u8bba\u65e0\u5956\u52b1\uff0c\u53ef\u524d\u5f80\u3010\u6211\u7684\u53d1\u5e03-\u8bc4\u8bba\u3011\u9875\u9762\u67e5\u770b\n2.\u7279\u522b\u4f18\u79c0\u5185\u5bb9\u5c06\u88ab\u9009\u5165\u70ed\u8bc4\uff0c\u5165\u9009\u70ed\u8bc4\u540e\u9700\u7ef4\u630124\u5c0f\u65f6\u672a\u88ab\u53d6\u6d88\u624d\u53ef\u83b7\u5f97\u5956\u52b1\n3.\u53d1\u8868\u6284\u88ad\u3001\u8bed\u4e49\u4e0d\u901a\u7b49\u8bc4\u8bba\u5c06\u4f5c\u5220\u9664\u5e76\u6263\u9664\u5956\u52b1\uff0c\u4e25\u91cd\u8005\u5c06\u4f5c\u5c01\u53f7\u5904\u7406\n4.\u5956\u52b1\u67091\u5206\u949f\u5de6\u53f3\u5ef6\u8fdf\uff0c\u8bf7\u8010\u5fc3\u7b49\u5f85");
                    dialogBuilder.setOkVisibility(View.GONE)
                            .setCancelText("\u6211\u77e5\u9053\u5566")
                            .setCancelTextColor(activity.getResources().getColor(R.color.color_f03232))
                            .setCancelClickListener(null)
                            .show();
                    break;
            }
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only touches on the row itself are fed to the detector, and its result is returned
            // as consumed. Touches on other views pass through.
            return v == itemView && gestureDetector.onTouchEvent(event);
        }
    }
}
