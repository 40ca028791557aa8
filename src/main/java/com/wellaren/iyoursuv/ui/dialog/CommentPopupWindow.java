package com.wellaren.iyoursuv.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.wellaren.iyoursuv.R;

/**
 * Long-press menu over a comment: reply, copy, report, edit, share and delete. Which entries show
 * depends on the flag given to showPopup: 0 another user's comment, -1 a comment hidden for bad
 * content, -2 a hidden comment of another user (or replies disabled), -3 the user's own comment,
 * -4 the user's own hidden comment.
 */
public class CommentPopupWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Each listener handles only the entries its list offers; the others do nothing.
     */
    public interface OnClicksListener {
        default void onReply(int position) {
        }

        default void onCopy(String content) {
        }

        default void onReport(int position) {
        }

        default void onEdit(int position) {
        }

        default void onShare(int position) {
        }

        default void onDelete(int position) {
        }
    }

    public Activity activity;
    public OnClicksListener listener;
    public int position;
    public String commentId;
    public int offset;
    public View mReplyTv;
    public View mCopyTv;
    public View mReportTv;
    public View mEditTv;
    public View mShareTv;
    public View mDeleteTv;

    public CommentPopupWindow(Activity activity) {
        // Focusable, so the menu takes key input and Back closes it. The content is inflated
        // without a parent, so the size comes only from the WRAP_CONTENT arguments.
        super(LayoutInflater.from(activity).inflate(R.layout.comment_popup_window, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        View contentView = getContentView();
        mReplyTv = contentView.findViewById(R.id.reply_tv);
        mCopyTv = contentView.findViewById(R.id.copy_tv);
        mReportTv = contentView.findViewById(R.id.report_tv);
        mEditTv = contentView.findViewById(R.id.edit_tv);
        mShareTv = contentView.findViewById(R.id.share_tv);
        mDeleteTv = contentView.findViewById(R.id.delete_tv);
        mReplyTv.setOnClickListener(this);
        mCopyTv.setOnClickListener(this);
        mReportTv.setOnClickListener(this);
        mEditTv.setOnClickListener(this);
        mShareTv.setOnClickListener(this);
        mDeleteTv.setOnClickListener(this);
        setOutsideTouchable(true);
        // Outside taps need a background drawable to close the menu on older platforms. A
        // transparent one keeps the layout's own look.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setListener(OnClicksListener listener) {
        this.listener = listener;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * The text handed to onCopy.
     */
    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    /**
     * Extra distance in pixels between the menu and the top of the comment.
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void showPopup(View anchor, int flag) {
        // Nothing is shown over a finishing activity or without an anchor. The entry visibilities
        // are then left as they were.
        if (activity == null || activity.isFinishing() || anchor == null) {
            return;
        }
        // Entries per flag: 0 and -3 both show reply, copy and share. 0 also shows report, while
        // -3 shows edit and delete instead. -1 shows copy only, -2 shows copy and report, and -4
        // shows edit and delete. Any other flag shows copy and report.
        boolean own = flag == -3 || flag == -4;
        mReplyTv.setVisibility(flag == 0 || flag == -3 ? View.VISIBLE : View.GONE);
        mCopyTv.setVisibility(flag != -4 ? View.VISIBLE : View.GONE);
        mReportTv.setVisibility(!own && flag != -1 ? View.VISIBLE : View.GONE);
        mEditTv.setVisibility(own ? View.VISIBLE : View.GONE);
        mShareTv.setVisibility(flag == 0 || flag == -3 ? View.VISIBLE : View.GONE);
        mDeleteTv.setVisibility(own ? View.VISIBLE : View.GONE);
        // A drop-down starts at the anchor's bottom edge. Subtracting the anchor height puts the
        // menu's top at the anchor's top, and the offset lifts it further. Example: height 120 and
        // offset 40 give yoff -160, so the menu starts 40 px above the comment.
        showAsDropDown(anchor, 0, -(anchor.getHeight() + offset));
    }

    @Override
    public void onClick(View v) {
        // The menu closes on every tap, even with no listener. A handler may therefore open
        // another window without this one still showing.
        dismiss();
        if (listener == null) {
            return;
        }
        if (v == mReplyTv) {
            listener.onReply(position);
        } else if (v == mCopyTv) {
            listener.onCopy(commentId);
        } else if (v == mReportTv) {
            listener.onReport(position);
        } else if (v == mEditTv) {
            listener.onEdit(position);
        } else if (v == mShareTv) {
            listener.onShare(position);
        } else if (v == mDeleteTv) {
            listener.onDelete(position);
        }
    }
}
