/*
 * Presents a bottom sheet of share choices for a make-money share bean and runs the chosen one.
 * initView inflates the layout into a ShowAtBottomDialog and sends every option's click to
 * onClick. onClick closes the sheet first and then dispatches by view id to one of four actions: a
 * web-page share to platform 0 or 1, opening a poster screen with the cover URL, or showing a link
 * dialog fragment. The web-page shares load the face image with Glide first, then build a
 * WebPageShareBean from the title, brief and URL. The WXShareManager is created lazily and reused.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.manager.WXShareManager;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.model.bean.WebShareMakeMoneyBean;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.ShowAtBottomDialog;

public class ShareMakeMoneyChannelDialog implements View.OnClickListener {

    private FragmentActivity activity;
    private ShowAtBottomDialog bottomDialog;
    private WebShareMakeMoneyBean shareBean;
    private WXShareManager shareManager;

    public ShareMakeMoneyChannelDialog(FragmentActivity activity,
                                       @NonNull WebShareMakeMoneyBean shareBean) {
        this.activity = activity;
        this.shareBean = shareBean;
        initView();
    }

    /**
     * Created on the first share rather than in the constructor, and kept for later shares from
     * this dialog.
     */
    @NonNull
    private WXShareManager getShareManager() {
        if (shareManager == null) {
            shareManager = new WXShareManager(activity);
        }
        return shareManager;
    }

    private void initView() {
        View rootView = View.inflate(activity,
                R.layout.share_make_money_channel_dialog, null);
        ViewHolder holder = new ViewHolder(rootView);
        bottomDialog = ShowAtBottomDialog.createDialog(activity);
        bottomDialog.addView(rootView);
        holder.mCancelBtn.setOnClickListener(this);
        holder.mGoodFriendTv.setOnClickListener(this);
        holder.mFriendScopeTv.setOnClickListener(this);
        holder.mPosterShareTv.setOnClickListener(this);
        holder.mGenLinkTv.setOnClickListener(this);
    }

    public void showDialog() {
        if (bottomDialog != null) {
            bottomDialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        // Because the dialog is dismissed before the switch, the cancel button needs no case of
        // its own: it matches nothing and only closes the sheet.
        dismissDialog();
        switch (v.getId()) {
            case R.id.make_money_good_friend:
                // Platform 0 is used for the good-friend option and 1 for the friend-scope option.
                // Both values go unchanged to WXShareManager.shareWebPage.
                shareWithFaceImage(0);
                break;
            case R.id.make_money_friend_scope:
                shareWithFaceImage(1);
                break;
            case R.id.make_money_poster_share:
                if (shareBean != null) {
                    NavigatorUtil.openWelfareSharePosterFactory(activity, shareBean.getShareCoverUrl());
                }
                break;
            case R.id.gen_link_tv:
                // A new link dialog is created for each click and shown through the activity's
                // support fragment manager.
                WelfareShareLinkDialog dialog = new WelfareShareLinkDialog();
                dialog.setShareData(shareBean);
                dialog.show(activity.getSupportFragmentManager(), WelfareShareLinkDialog.TAG);
                break;
        }
    }

    /**
     * Shares with a thumbnail when it can. With no bean or an empty face URL, it shares at once
     * with a null bitmap. Otherwise it shares from Glide's callback, using the loaded bitmap on
     * success and null on failure, so a failed load still shares, just without a picture.
     */
    private void shareWithFaceImage(final int platform) {
        if (shareBean == null || LocalTextUtil.isEmpty(shareBean.getShareFaceUrl())) {
            share(platform, null);
            return;
        }
        RequestListener<Bitmap> requestListener = new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                        Target<Bitmap> target, boolean isFirstResource) {
                share(platform, null);
                // Returning false lets Glide go on with its normal failure handling after the
                // share has started.
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model,
                                           Target<Bitmap> target, DataSource dataSource,
                                           boolean isFirstResource) {
                share(platform, resource);
                return false;
            }
        };
        GlideUtil.getInstance()
                .preloadImage(GlideUtil.getRequestsFromActivity(activity), shareBean.getShareFaceUrl(), requestListener);
    }

    private void share(int platform, Bitmap bitmap) {
        if (shareBean == null) {
            return;
        }
        // This local shadows the field, so the this.shareBean reads below refer to the source
        // bean.
        WebPageShareBean shareBean = new WebPageShareBean();
        shareBean.setShareTitle(this.shareBean.getShareTitle());
        shareBean.setShareBrief(this.shareBean.getShareBrief());
        shareBean.setShareUrl(this.shareBean.getShareUrl());
        // bitmap is null when there was no face URL or the image failed to load.
        shareBean.setThumbBmp(bitmap);
        WXShareManager shareManager = getShareManager();
        shareManager.shareWebPage(platform, shareBean);
    }

    private void dismissDialog() {
        if (this.bottomDialog != null) {
            this.bottomDialog.dismiss();
        }
    }

    static class ViewHolder {
        @BindView(R.id.make_money_good_friend)
        TextView mGoodFriendTv;
        @BindView(R.id.make_money_friend_scope)
        TextView mFriendScopeTv;
        @BindView(R.id.make_money_poster_share)
        TextView mPosterShareTv;
        @BindView(R.id.gen_link_tv)
        TextView mGenLinkTv;
        @BindView(R.id.cancel_btn)
        ImageView mCancelBtn;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
