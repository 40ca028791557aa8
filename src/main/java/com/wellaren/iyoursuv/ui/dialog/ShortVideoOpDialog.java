/*
 * Builds the bottom sheet once in the constructor and routes every option through the single
 * onClick. bindPost should run before show, so that the options carry the right post and the
 * WeChat rows have the right visibility. Sharing informs the callback before WXShareManager
 * shares; copying writes the share URL to the clipboard; reporting only informs the callback.
 * Without a callback, sharing and copying still happen.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.manager.WXShareManager;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.ShowAtBottomDialog;
import com.wellaren.library.view.toast.CommonToast;

/**
 * Bottom sheet of a short video: share to a WeChat friend (0) or moments (1), copy the link (101)
 * or report the post (102). The callback hears every chosen option with the share bean and the
 * bound post.
 */
public class ShortVideoOpDialog implements View.OnClickListener {

    public Activity activity;
    public WebPageShareBean shareBean;
    public PostBean post;
    public WXShareManager wxShareManager;
    public ShowAtBottomDialog bottomDialog;
    /**
     * Optional; every use checks it for null.
     */
    public ICallBack callBack;

    /**
     * These are kept as fields because bindPost toggles their visibility.
     */
    public TextView mGoodFriendTv;
    public TextView mFriendScopeTv;

    public interface ICallBack {
        void onShareOptionSelected(int shareType, WebPageShareBean shareBean, PostBean bean);
    }

    public ShortVideoOpDialog(Activity activity, WebPageShareBean shareBean) {
        this.activity = activity;
        this.shareBean = shareBean;
        // One share manager is created per dialog, bound to the same activity.
        wxShareManager = new WXShareManager(activity);
        initContentView();
    }

    public final void initContentView() {
        View contentView = View.inflate(activity, R.layout.short_video_op_dialog_layout, null);
        mGoodFriendTv = (TextView) contentView.findViewById(R.id.good_friend_tv);
        mFriendScopeTv = (TextView) contentView.findViewById(R.id.friend_scope_tv);
        mGoodFriendTv.setOnClickListener(this);
        mFriendScopeTv.setOnClickListener(this);
        contentView.findViewById(R.id.copy_link_tv).setOnClickListener(this);
        contentView.findViewById(R.id.report_tv).setOnClickListener(this);
        // The dialog itself is the listener for all five rows.
        contentView.findViewById(R.id.cancel_btn).setOnClickListener(this);

        bottomDialog = ShowAtBottomDialog.createDialog(activity);
        bottomDialog.addView(contentView);
    }

    public void setCallBack(ICallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Binds the post the options act on; the WeChat share options show only when isWX is true.
     */
    public void bindPost(PostBean post, boolean isWX) {
        this.post = post;
        // GONE rather than INVISIBLE, so the hidden rows take no space in the sheet.
        int visibility = isWX ? View.VISIBLE : View.GONE;
        mGoodFriendTv.setVisibility(visibility);
        mFriendScopeTv.setVisibility(visibility);
    }

    public void show() {
        if (bottomDialog != null) {
            bottomDialog.show();
        }
    }

    public final void dismiss() {
        if (bottomDialog != null) {
            bottomDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_btn:
                dismiss();
                break;
            // Both share rows go through performShare, which dismisses after sharing; copy and
            // report dismiss before their action.
            case R.id.good_friend_tv:
                performShare(0);
                break;
            case R.id.friend_scope_tv:
                performShare(1);
                break;
            case R.id.copy_link_tv:
                // The sheet closes even when the URL is empty and nothing is copied.
                dismiss();
                copyLink();
                break;
            case R.id.report_tv:
                dismiss();
                if (callBack != null) {
                    callBack.onShareOptionSelected(102, shareBean, post);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The order is the callback with the share type, then the share through wxShareManager, then
     * dismiss.
     */
    public final void performShare(int shareType) {
        if (callBack != null) {
            callBack.onShareOptionSelected(shareType, shareBean, post);
        }
        wxShareManager.shareWebPage(shareType, shareBean);
        dismiss();
    }

    /**
     * An empty share URL does nothing: no clipboard write, no toast and no callback 101.
     */
    public final void copyLink() {
        // A null shareBean is treated the same as an empty URL.
        if (shareBean != null && LocalTextUtil.isNotEmpty(shareBean.getShareUrl())) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // The first argument is only the clip's label; the URL is its text.
            ClipData clip = ClipData.newPlainText("Simple text copy", shareBean.getShareUrl());
            // Without a clipboard service the copy is skipped, but the success toast and callback
            // 101 still follow.
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
            }
            new CommonToast(activity).showLongRes(R.string.copy_success);
            if (callBack != null) {
                callBack.onShareOptionSelected(101, shareBean, post);
            }
        }
    }
}
