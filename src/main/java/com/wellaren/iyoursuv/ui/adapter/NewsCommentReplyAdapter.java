/*
 * Shows the replies under one news comment as RecyclerView rows and turns taps on them into
 * listener calls. onBindViewHolder passes each item through a filter and hides the row when the
 * filter returns null or the item carries the hidden status flag. Otherwise it fills the avatar,
 * nickname, text, audit label, tag, time and favorite count, adding a clickable referenced
 * nickname when the reply answers someone. Each ViewHolder wires portrait, reply and favor clicks
 * plus double and single taps, reaching favorItem or showCommentPopup through the static helpers.
 * One flash animator, one favorite animation view and one popup window are shared by all rows.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.animation.ObjectAnimator;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.NewsDetailModel;
import com.wellaren.iyoursuv.model.bean.NewsChildCommentBean;
import com.wellaren.iyoursuv.model.bean.NewsCommentBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.ui.adapter.viewholder.ListItemFocusAnimVH;
import com.wellaren.iyoursuv.ui.customview.ClickableLinkMovementMethod;
import com.wellaren.iyoursuv.ui.customview.ClickableSpanTextView;
import com.wellaren.iyoursuv.ui.customview.FavorBangView;
import com.wellaren.iyoursuv.ui.customview.GestureRelativeLayout;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionUtil;
import com.wellaren.iyoursuv.ui.dialog.CommentPopupWindow;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ViewUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.NicknameView;
import com.wellaren.library.view.PortraitView;
import com.wellaren.toolslib.utils.NetworkUtil;

public class NewsCommentReplyAdapter extends RecyclerViewAdapter<NewsChildCommentBean,
        NewsCommentReplyAdapter.ViewHolder>{

    /**
     * The adapter itself only updates the local favorite state and count; editing, deleting,
     * reporting, replying and copying are left entirely to the implementer, which receives the
     * bean or the text.
     */
    public interface AdapterClickListener {
        void onReply(NewsChildCommentBean childCommentBean);
        void onFavorited(NewsChildCommentBean childCommentBean);
        void onDelete(NewsChildCommentBean childCommentBean);
        void onEdit(NewsChildCommentBean childCommentBean);
        void onReport(NewsChildCommentBean childCommentBean);
        void onCopy(String copyText);
    }

    /**
     * Compared in updateFocusAnim against the item's id, not against its list position; a row
     * flashes when the two values are equal.
     */
    public int focusedPosition;
    /**
     * One animator serves every row; once it exists, updateFocusAnim starts no further flashes, so
     * it also marks that the flash has happened.
     */
    public ObjectAnimator flashAnimator;

    /**
     * Attached to the activity when the adapter is built; favorItem plays the favorite animation
     * on it over the tapped icon.
     */
    public FavorBangView favorBang;
    public AdapterClickListener clickListener;
    public FragmentActivity activity;

    /**
     * When set, its level number is copied onto each reply during binding.
     */
    public NewsCommentBean parentComment;
    /**
     * Built on the first popup request and reused afterwards; its listener resolves the item from
     * the position at callback time.
     */
    public CommentPopupWindow popupWindow;

    public NewsCommentReplyAdapter(FragmentActivity activity) {
        super();
        this.activity = activity;
        favorBang = FavorBangView.attachToActivity(activity);
    }

    public void setClickListener(AdapterClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Builds the animator once and only retargets it on later calls. Alpha runs from 0.2 to 0
     * three times, and the duration is 500 × 2 × 3 = 3000 ms for the whole sequence.
     */
    public final ObjectAnimator getFlashAnimator(View targetView) {
        if (flashAnimator == null) {
            float startA = 0.2f;
            float endA = 0f;
            int times = 3;
            String animatorKey = "alpha";
            flashAnimator = ObjectAnimator.ofFloat(targetView, animatorKey, startA,
                    endA, startA, endA, startA, endA);
            long duration = 500 * 2 * times;
            flashAnimator.setDuration(duration);
        }
        // Runs on every call so a reused animator drives the view passed now, not the row it was
        // first built for.
        flashAnimator.setTarget(targetView);
        return flashAnimator;
    }

    public void setFocusedPosition(int focusedPosition) {
        this.focusedPosition = focusedPosition;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.news_comment_reply_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Stored before filtering, so the click handlers and the reference span work on the raw
        // item even when the row ends up hidden.
        holder.bean = getItem(position);
        // The filtered bean may be null; the row is then collapsed so no earlier content shows.
        final NewsChildCommentBean childComment = NewsDetailModel.
                filterNewsChildComment(holder.bean);
        if (null == childComment) {
            holder.mParentLayout.setVisibility(View.GONE);
            return;
        }

        // The filtered reply takes the parent comment's level number; without a parent set, the
        // reply keeps its own value.
        if (parentComment != null) {
            childComment.setLevelNum(parentComment.getLevelNum());
        }

        // Rows with this status flag collapse like filtered ones; the early return skips all the
        // filling below.
        if ("bad_and_hidden".equals(childComment.getStatusFlag())) {
            holder.mParentLayout.setVisibility(View.GONE);
            return;
        }
        // Visibility is reset on each bind because holders are recycled: a row hidden for an
        // earlier item must show again. The audit label starts hidden and appears only when the
        // audit status is 0.
        holder.mParentLayout.setVisibility(View.VISIBLE);
        holder.mPostAuditNowTv.setVisibility(View.GONE);
        if (childComment.getAuditStatus() == 0) {
            holder.mPostAuditNowTv.setVisibility(View.VISIBLE);
        }

        holder.mPortraitImg.loadPortraitThumb(getGlideRequests(), childComment.getIcon());
        holder.mNicknameView.setNicknameText(childComment.getNickname());
        holder.mNicknameView.setIdentityAE(childComment.getIsAuthor(),
                childComment.geteVerifyStatus());
        // Plain replies drop both movement methods so that a recycled holder which last showed a
        // reference stops handling link touches.
        if (LocalTextUtil.isEmpty((CharSequence) childComment.getRefNickname())) {
            EmotionUtil.setEmotionText(holder.mCommentTv, childComment.getContent());
            holder.mCommentTv.setLinkTouchMovementMethod(null);
            holder.mCommentTv.setMovementMethod(null);
        } else {
            //显示回复引用
            SpannableStringBuilder spanBuilder = new SpannableStringBuilder("\u56de\u590d");
            // The prefix holds two characters, so the nickname spans indices 2 to length + 2. For
            // a 3-character nickname both spans cover 2 to 5, leaving the prefix uncolored and not
            // clickable.
            spanBuilder.append(childComment.getRefNickname());
            spanBuilder.setSpan(holder.refColorSpan, 2,
                    childComment.getRefNickname().length() + 2,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spanBuilder.setSpan(holder.refClickSpan, 2,
                    childComment.getRefNickname().length() + 2,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            Spannable spannable = EmotionUtil.parseEmotionText(holder.mCommentTv,
                    childComment.getContent());
            // The final text is the prefix, the nickname, one separator character, then the
            // content with emotions parsed. Both movement methods are set so the clickable
            // nickname reacts to touches.
            holder.mCommentTv.setText(spanBuilder.append("\uff1a").append(spannable));
            holder.mCommentTv.setLinkTouchMovementMethod(
                    ClickableLinkMovementMethod.getInstance());
            holder.mCommentTv.setMovementMethod(
                    ClickableLinkMovementMethod.getInstance());
        }

        // Hidden first and shown only for a non-empty official cert tag list, so a recycled row
        // does not keep the previous item's tag.
        holder.mReplyOfficialTagImg.setVisibility(View.GONE);
        if (IYourSuvUtil.isListNotEmpty(childComment.getOfficialCertTags())) {
            holder.mReplyOfficialTagImg.setVisibility(View.VISIBLE);
        }

        // The creation time is parsed to milliseconds, then shown as a relative time.
        long timeMillis = TimeUtil.parseToMillis(childComment.getCreatetime());
        holder.mTimeTv.setText(TimeUtil.getTimeAgo(timeMillis));

        // favorItem later reads this selected state to decide whether a favorite may still be
        // added.
        if (childComment.isFavorite()) {
            holder.mFavorLayout.setSelected(true);
        } else {
            holder.mFavorLayout.setSelected(false);
        }
        holder.mFavorTv.setText(IYourSuvUtil.formatCount(childComment.getFavorites()));
        // Runs last for every visible row; rows that should not flash get their stub hidden there.
        updateFocusAnim(holder, childComment, position);
    }

    /**
     * The stub is inflated only the first time a holder flashes, and the result is kept in animVH
     * for reuse. Rows that do not flash have the stub set to GONE, which also hides a view left
     * visible by an earlier bind.
     */
    public final void updateFocusAnim(ViewHolder holder, @NonNull NewsChildCommentBean bean,
                                 int position) {
        // Flash the focused comment only once, while no animator has been created yet
        if (flashAnimator == null && bean.getId() == focusedPosition) {
            if (holder.animVH == null) {
                View animView = ViewUtil.inflateViewStub(holder.mAnimStub);
                if (animView != null) {
                    holder.animVH = new ListItemFocusAnimVH(animView);
                }
            }
            // The animated view is made visible before the shared animator is retargeted to it and
            // started.
            holder.animVH.mAnimVIew.setVisibility(View.VISIBLE);
            getFlashAnimator(holder.animVH.mAnimVIew).start();
        } else {
            ViewUtil.setStubVisibility(holder.mAnimStub, View.GONE);
        }
    }

    /**
     * Holds a row's bound views, the bean bound last and two span objects reused for every
     * reference it shows. It is itself the click listener for the portrait, reply and favor views.
     */
    public class ViewHolder extends BaseClickViewHolder {

        @BindView(R.id.parent_layout)
        public GestureRelativeLayout mParentLayout;
        @BindView(R.id.comment_layout)
        public ViewGroup mCommentLayout;
        @BindView(R.id.portrait_img)
        public PortraitView mPortraitImg;
        @BindView(R.id.nickname_view)
        public NicknameView mNicknameView;
        @BindView(R.id.time_tv)
        public TextView mTimeTv;
        @BindView(R.id.comment_tv)
        public ClickableSpanTextView mCommentTv;
        @BindView(R.id.reply_tv)
        public TextView mReplyTv;
        @BindView(R.id.favor_tv)
        public TextView mFavorTv;
        @BindView(R.id.favor_img)
        public ImageView mFavorImg;
        @BindView(R.id.favor_layout)
        public LinearLayout mFavorLayout;
        @BindView(R.id.anim_stub)
        public ViewStub mAnimStub;
        @BindView(R.id.reply_official_tag_img)
        public ImageView mReplyOfficialTagImg;
        @BindView(R.id.comment_audit_now_tv)
        public TextView mPostAuditNowTv;
        public ListItemFocusAnimVH animVH;

        public ForegroundColorSpan refColorSpan;
        public ClickableSpan refClickSpan;
        public NewsChildCommentBean bean;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mPortraitImg.setOnClickListener(this);

            // The reference color is read from resources once per holder, not on every bind.
            int refColor = getActivity(NewsCommentReplyAdapter.this).getResources().getColor(
                    R.color.color_c1);
            refColorSpan = new ForegroundColorSpan(refColor);
            refClickSpan = new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    // The span reads bean at click time, so one span instance serves whichever
                    // item the holder currently shows; before the first bind the click does
                    // nothing.
                    if (bean != null) {
                        NavigatorUtil.goUserPage(getActivity(NewsCommentReplyAdapter.this), bean.getRefUid(),
                                bean.getRefEVerifyStatus());
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Not calling super leaves out ClickableSpan's default link color and
                    // underline, so only refColorSpan colors the nickname.
                    ds.setUnderlineText(false);
                }
            };


            // Double tap favorites with the animation flag on and the click-button flag off. A
            // single tap is confirmed only after the double-tap window has passed, then it opens
            // the popup.
            mParentLayout.initGestureCompat(new GestureDetector.SimpleOnGestureListener(){
                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    favorItemOf(NewsCommentReplyAdapter.this, ViewHolder.this, bean, false,
                            true);
                    return true;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    // The header count is subtracted from the adapter position before it is passed
                    // on as the position that the popup and getItem work with.
                    showPopupFor(NewsCommentReplyAdapter.this, ViewHolder.this, getAdapterPosition()
                            - getHeaderCount());
                    return true;
                }
            });
            mReplyTv.setOnClickListener(this);
            mFavorLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.favor_layout:
                    // The favor button passes the flags the opposite way from double tap: clickBtn
                    // true, launchAni false.
                    favorItemOf(NewsCommentReplyAdapter.this, ViewHolder.this, bean, true,
                            false);
                    break;
                case R.id.reply_tv:
                    if (getClickListener(NewsCommentReplyAdapter.this) != null) {
                        getClickListener(NewsCommentReplyAdapter.this).onReply(bean);
                    }
                    break;
                case R.id.portrait_img:
                    // A holder not yet bound ignores portrait taps.
                    if (null == bean) {
                        return;
                    }
                    NavigatorUtil.goUserHomepage(getActivity(NewsCommentReplyAdapter.this), bean.getUid(),
                            0, bean.geteVerifyStatus());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only ever adds a favorite. It returns early when the favor bar is not visible, the user is
     * not logged in or there is no network. For a present bean not yet selected, it raises the
     * local count by one, selects the layout, plays the animation and then notifies the listener.
     * A tap on a row that is already selected changes nothing.
     */
    public final void favorItem(ViewHolder holder, NewsChildCommentBean bean, boolean clickBtn,
                           boolean launchAni) {
        if (holder.mFavorLayout.getVisibility() != View.VISIBLE) {
            //没有此Favor栏
            return;
        }

        if (!NavigatorUtil.checkLogin(activity)) {
            return;
        }
        if (!NetworkUtil.checkNetwork(activity)) {
            return;
        }

        if (null != bean && !holder.mFavorLayout.isSelected()) {
            bean.setIsFavorite(true);
            bean.setFavorites(bean.getFavorites() + 1);
            holder.mFavorLayout.setSelected(true);
            holder.mFavorTv.setText(
                    IYourSuvUtil.formatCount(bean.getFavorites()));
            favorBang.playRotationAndRise(holder.mFavorImg, clickBtn, launchAni);
            if (clickListener != null) {
                clickListener.onFavorited(bean);
            }
        }
    }

    public final void showCommentPopup(ViewHolder holder, int position) {
        if (popupWindow == null) {
            popupWindow = new CommentPopupWindow(activity);
            popupWindow.setListener(new CommentPopupWindow.OnClicksListener() {

                @Override
                public void onEdit(int position) {
                    if (getClickListener(NewsCommentReplyAdapter.this) != null) {
                        getClickListener(NewsCommentReplyAdapter.this).onEdit(getItem(position));
                    }
                }

                @Override
                public void onReply(int position) {
                    if (getClickListener(NewsCommentReplyAdapter.this) != null) {
                        getClickListener(NewsCommentReplyAdapter.this).onReply(getItem(position));
                    }
                }

                @Override
                public void onReport(int position) {
                    if (getClickListener(NewsCommentReplyAdapter.this) != null) {
                        getClickListener(NewsCommentReplyAdapter.this).onReport(getItem(position));
                    }
                }

                @Override
                public void onDelete(int position) {
                    if (getClickListener(NewsCommentReplyAdapter.this) != null) {
                        getClickListener(NewsCommentReplyAdapter.this).onDelete(getItem(position));
                    }
                }

                @Override
                public void onCopy(String commentId) {
                    if (getClickListener(NewsCommentReplyAdapter.this) != null) {
                        getClickListener(NewsCommentReplyAdapter.this).onCopy(commentId);
                    }
                }
            });
        }
        popupWindow.setPosition(position);
        // The text currently shown, including any reference prefix, is what the popup receives as
        // its comment id.
        popupWindow.setCommentId(holder.mCommentTv.getText().toString());
        // Flag choice: status -2 with the current user's uid gives -4, status -2 with another uid
        // gives -2, any other status with the current user's uid gives -3, and everything else
        // stays 0, including a null item. For example, the user's own reply with status -2 yields
        // -4.
        int permissionFlag = 0;
        NewsChildCommentBean childBean = getItem(position);
        if(childBean != null ) {
            //根据(-2/隐藏)(且为自己/不是自己的评论）进行长按控制
            if ( childBean.getStatus() == -2){
                if (LocalTextUtil.isNotEmpty(childBean.getUid())
                        && childBean.getUid().equals(ObroNoContext.getInstance().getUid())) {
                    permissionFlag = -4;
                }else {
                    permissionFlag = -2;
                }
            }else if (LocalTextUtil.isNotEmpty(childBean.getUid())
                    && childBean.getUid().equals(ObroNoContext.getInstance().getUid()))
            {
                permissionFlag = -3;
            }
        }

        // The popup is anchored on the comment layout of the pressed row.
        popupWindow.showPopup(holder.mCommentLayout, permissionFlag);
    }

    /**
     * This helper and the three below give the holder's listeners access to adapter members
     * through an explicit adapter argument.
     */
    public static void favorItemOf(NewsCommentReplyAdapter adapter, ViewHolder holder,
                            NewsChildCommentBean bean,
                            boolean clickBtn, boolean launchAni) {
        adapter.favorItem(holder, bean,clickBtn, launchAni);
    }

    public static void showPopupFor(NewsCommentReplyAdapter adapter, ViewHolder holder, int position) {
        adapter.showCommentPopup(holder, position);
    }

    public static FragmentActivity getActivity(NewsCommentReplyAdapter adapter) {
        return adapter.activity;
    }

    public static AdapterClickListener getClickListener(NewsCommentReplyAdapter adapter) {
        return adapter.clickListener;
    }
}
