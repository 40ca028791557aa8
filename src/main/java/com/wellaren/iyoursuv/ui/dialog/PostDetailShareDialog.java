/*
 * Bottom sheet for a post offering two share targets through WXShareManager, copy link, share
 * post, and a set of post actions shown according to the user's permissions. The constructor
 * inflates the layout and routes every button to onClick. applyPermissions decides which action
 * views appear, how they are labelled and how wide they are. Apart from cancel, each button passes
 * a numeric code with the share bean to the listener: 0 and 1 for the two share targets, 101 to
 * 107 for the rest.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.manager.WXShareManager;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.network.result.OpPermissionResult;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.ShowAtBottomDialog;
import com.wellaren.library.view.toast.CommonToast;

public class PostDetailShareDialog implements View.OnClickListener {

    public ViewHolder viewHolder;
    public WebPageShareBean shareBean;
    public Activity activity;
    public WXShareManager wxShareManager;
    public Ret1C2pListener<Integer, WebPageShareBean> listener;
    public ShowAtBottomDialog bottomDialog;

    public PostDetailShareDialog(Activity activity, WebPageShareBean shareBean,
                                 Ret1C2pListener<Integer, WebPageShareBean> listener) {
        this.activity = activity;
        this.shareBean = shareBean;
        initShareManager();
        initContentView();
        this.listener = listener;
    }

    public final void initShareManager() {
        wxShareManager = new WXShareManager(activity);
    }

    public final void initContentView() {
        View contentView = View.inflate(activity, R.layout.post_detail_share_dialog_layout, null);
        viewHolder = new ViewHolder(contentView);
        viewHolder.mCancelBtn.setOnClickListener(this);
        viewHolder.mGoodFriendTv.setOnClickListener(this);
        viewHolder.mFriendScopeTv.setOnClickListener(this);
        viewHolder.mSharePostTv.setOnClickListener(this);
        viewHolder.mCopyLinkTv.setOnClickListener(this);
        viewHolder.mReportTv.setOnClickListener(this);
        viewHolder.mTopTv.setOnClickListener(this);
        viewHolder.mHidePostTv.setOnClickListener(this);
        viewHolder.mEssenceTv.setOnClickListener(this);
        viewHolder.mEssenceChoiceTv.setOnClickListener(this);

        bottomDialog = ShowAtBottomDialog.createDialog(activity);
        bottomDialog.addView(contentView);
    }

    /**
     * Non-owners get the report action, selected and relabelled once reported. An empty permission
     * list returns early, so the width and container steps below are skipped. Example: a non-owner
     * with permissions [4, 5] gets report, top and choice, making actionTvCount 3.
     */
    public void applyPermissions(@NonNull OpPermissionResult opPermission, @NonNull PostBean postBean) {
        //当前用户是否是发贴人
        String currentUid = ObroNoContext.getInstance().getUid();
        // Ownership needs a non-empty current uid and a post user with the same uid.
        boolean isPostOwner = LocalTextUtil.isNotEmpty(currentUid) && postBean.getUser() != null
                && currentUid.equals(postBean.getUser().getUid());
        int actionTvCount = 0;
        if (!isPostOwner) {
            viewHolder.mReportTv.setVisibility(View.VISIBLE);
            viewHolder.mReportTv.setSelected(opPermission.isReported());
            viewHolder.mReportTv.setText(opPermission.isReported() ? "已举报" : "举报");
            actionTvCount++;
        }
        if (IYourSuvUtil.isListEmpty(opPermission.getPermissions())) {
            return;
        }
        //隐藏帖子
        if (opPermission.getPermissions().contains(6) ||
                opPermission.getPermissions().contains(9) ||
                opPermission.getPermissions().contains(11)) {
            actionTvCount++;
            viewHolder.mHidePostTv.setVisibility(View.VISIBLE);
        }
        //加精
        if (opPermission.getPermissions().contains(13) ||
                opPermission.getPermissions().contains(14) ||
                opPermission.getPermissions().contains(15) ||
                opPermission.getPermissions().contains(16)) {
            actionTvCount++;
            viewHolder.mEssenceTv.setVisibility(View.VISIBLE);
            viewHolder.mEssenceTv.setSelected(postBean.getFineLevel() != 0);
        }
        //置顶
        boolean isThemeTop = false;
        // Permission 4 sets isThemeTop from the post's own flag; 7 and 10 can only turn it on from
        // the group's flags, never off. Example: [7, 10] with a post that is zone-top but not
        // category-top gives true.
        boolean hasThemeTopPermission = false;
        //帖子置顶 or 其它
        if (opPermission.getPermissions().contains(4)) {
            isThemeTop = postBean.isThemeTop();
            hasThemeTopPermission = true;
        }
        //分组置顶 or 其它
        if (opPermission.getPermissions().contains(7)) {
            if (!isThemeTop) {
                if (postBean.getRefCfgroup() != null && postBean.getRefCfgroup().isCfgroupCategoryTop()) {
                    isThemeTop = true;
                } else {
                    isThemeTop = false;
                }
            }
            hasThemeTopPermission = true;
        }
        //专区置顶 or 其它
        if (opPermission.getPermissions().contains(10)) {
            if (!isThemeTop) {
                if (postBean.getRefCfgroup() != null && postBean.getRefCfgroup().isCfgroupZoneTop()) {
                    isThemeTop = true;
                } else {
                    isThemeTop = false;
                }
            }
            hasThemeTopPermission = true;
        }

        // The top action counts once, however many of 4, 7 and 10 are present.
        if (hasThemeTopPermission) {
            actionTvCount++;
            viewHolder.mTopTv.setVisibility(View.VISIBLE);
            viewHolder.mTopTv.setSelected(isThemeTop);
            viewHolder.mTopTv.setText(isThemeTop ? "取消置顶" : "置顶此帖");
        }
        //精选
        if (opPermission.getPermissions().contains(5)) {

            actionTvCount++;
            viewHolder.mEssenceChoiceTv.setVisibility(View.VISIBLE);
            viewHolder.mEssenceChoiceTv.setSelected(postBean.isThemeChosen());
            viewHolder.mEssenceChoiceTv.setText(postBean.isThemeChosen() ? "移出精选" : "选入精选");
        }

        adjustActionWidth(actionTvCount);
        // Container and divider show together only when at least one action is visible.
        if (actionTvCount > 0) {
            viewHolder.mActionLayout.setVisibility(View.VISIBLE);
            viewHolder.mDivider.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mActionLayout.setVisibility(View.GONE);
            viewHolder.mDivider.setVisibility(View.GONE);
        }
    }


    /**
     * Each visible child of the panel gets a quarter of the screen width minus 30dp; for example
     * 1080 px with 30dp at 90 px gives (1080 − 90) / 4 = 247.5, cast to 247 px.
     */
    public final void adjustActionWidth(int actionTvCount) {
        float width = ScreenUtil.getScreenWidth(activity) -
                activity.getResources().getDimension(R.dimen.dimen_30dp);
        width = width / 4;

        int childCount = viewHolder.mActionPanelLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = viewHolder.mActionPanelLayout.getChildAt(i);
            // Hidden children keep their layout width.
            if (child == null || child.getVisibility() != View.VISIBLE) {
                continue;
            }
            // The panel's children must carry LinearLayout params, or this cast throws.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) child.getLayoutParams();
            layoutParams.width = (int) width;
            child.setLayoutParams(layoutParams);
        }
    }

    /**
     * An empty share URL does nothing: no copy, no toast, no callback.
     */
    public final void copyLink(WebPageShareBean shareBean) {
        if (LocalTextUtil.isNotEmpty(shareBean.getShareUrl())) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Simple text copy", shareBean.getShareUrl());
            // Without a clipboard service nothing is copied, but the toast and callback still
            // happen.
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
            }
            new CommonToast(activity).showLongRes(R.string.copy_success);

            if (listener != null) {
                listener.callBack(101, shareBean);
            }
        }
    }

    public void show() {
        if (bottomDialog != null) {
            bottomDialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_btn:
                dismiss();
                break;
            case R.id.good_friend_tv:
                performShare(0, shareBean);
                break;
            case R.id.friend_scope_tv:
                performShare(1, shareBean);
                break;
            case R.id.share_post_tv:
                dismiss();
                if (listener != null) {
                    listener.callBack(106, shareBean);
                }
                break;
            case R.id.copy_link_tv:
                dismiss();
                copyLink(shareBean);
                break;
            // A report already made leaves the sheet open and sends nothing.
            case R.id.report_tv:
                if (viewHolder.mReportTv.isSelected()) {
                    return;
                }
                dismiss();
                if (listener != null) {
                    listener.callBack(102, shareBean);
                }
                break;
            case R.id.hide_post_tv:
                dismiss();
                if (listener != null) {
                    listener.callBack(103, shareBean);
                }
                break;
            case R.id.top_tv:
                dismiss();
                if (listener != null) {
                    listener.callBack(105, shareBean);
                }
                break;
            case R.id.essence_choice_tv:
                dismiss();
                if (listener != null) {
                    listener.callBack(107, shareBean);
                }
                break;
            case R.id.essence_tv:
                dismiss();
                if (listener != null) {
                    listener.callBack(104, shareBean);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The listener hears the share type before the page is shared and the sheet dismissed.
     */
    public final void performShare(int shareType, WebPageShareBean shareBean) {
        if (listener != null) {
            listener.callBack(shareType, shareBean);
        }
        if (shareType == 1) {
            wxShareManager.shareWebPage(shareType, shareBean);
            dismiss();
        } else {
            wxShareManager.shareWebPage(shareType, shareBean);
            dismiss();
        }
    }

    public final void dismiss() {
        if (bottomDialog != null) {
            bottomDialog.dismiss();
        }
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor and stay null until then.
     */
    public static class ViewHolder{
        @BindView(R.id.friend_scope_tv)
        public TextView mFriendScopeTv;
        @BindView(R.id.good_friend_tv)
        public TextView mGoodFriendTv;
        @BindView(R.id.copy_link_tv)
        public TextView mCopyLinkTv;
        @BindView(R.id.divider)
        public View mDivider;

        @BindView(R.id.report_tv)
        public TextView mReportTv;
        @BindView(R.id.hide_post_tv)
        public TextView mHidePostTv;
        @BindView(R.id.essence_tv)
        public TextView mEssenceTv;
        @BindView(R.id.top_tv)
        public TextView mTopTv;
        @BindView(R.id.essence_choice_tv)
        public TextView mEssenceChoiceTv;

        @BindView(R.id.action_layout_container_layout)
        public ViewGroup mActionLayout;
        @BindView(R.id.action_layout)
        public ViewGroup mActionPanelLayout;//存管理员操作的布局，方便做宽带适配
        @BindView(R.id.cancel_btn)
        public ImageView mCancelBtn;
        @BindView(R.id.share_post_tv)
        public TextView mSharePostTv;


        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
