/*
 * Builds a dialog once in the constructor around an inflated layout, and shows it again on each
 * showDialog call. The share button captures shotLayout as a bitmap and wraps it in a WeChat image
 * message with an 80x80 thumbnail. It sends that message to a chat session and then closes the
 * dialog. The WeChat API and toast are set up before the views, because the share path uses both.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wellaren.iyoursuv.R;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.bitmap.BitmapUtil;
import com.wellaren.library.view.RoundBtn;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.wellaren.library.view.toast.CommonToast;

/**
 * 将抽奖码布局截图分享到微信会话的弹窗
 */

public class LotteryCodeShareDialog {

    private FragmentActivity activity;
    private IWXAPI wxApi;
    private CommonToast toast;
    private NiftyDialogBuilder dialogBuilder;
    private ViewHolder viewHolder;

    /**
     * The order matters: initWeChatApi creates wxApi and toast before initView wires buttons whose
     * handlers depend on them.
     */
    public LotteryCodeShareDialog(FragmentActivity activity) {
        this.activity = activity;
        initWeChatApi();
        initView(activity);
    }

    private void initWeChatApi() {
        // The application context is passed so the API object does not keep the activity alive.
        wxApi = WXAPIFactory.createWXAPI(activity.getApplicationContext(), "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        toast = new CommonToast(activity);
    }

    /**
     * Each failure stops the share with a toast: WeChat missing, no holder or layout, or a null
     * capture. Only a full capture reaches sendReq.
     */
    private void shareScreenshot() {
        if (!checkWeChatInstalled()) {
            return;
        }
        if (viewHolder == null || viewHolder.shotLayout == null) {
            toast.showShortRes(R.string.share_failed);
            return;
        }
        //截图并得到Bitmap
        Bitmap bitmap = ScreenUtil.getViewBitmap(viewHolder.shotLayout);

        if (bitmap == null) {
            toast.showShortRes(R.string.share_failed);
            return;
        }
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        msg.title = "title";
        // 设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 80, 80, true);
        msg.thumbData = BitmapUtil.bitmapToPngBytes(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current millisecond count is appended, so two shares give different transaction
        // strings, such as "image" followed by the time.
        req.transaction = "image" + System.currentTimeMillis();
        req.message = msg;
        // WXSceneSession sends to a single chat conversation.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        wxApi.sendReq(req);
    }

    /**
     * No-op if the builder was never created. Otherwise the same builder and content view are
     * shown again on each call.
     */
    public void showDialog() {
        if (dialogBuilder != null) {
            dialogBuilder.show();
        }
    }

    private void initView(Context context) {
        // Inflated with no parent; the builder attaches it through setCustomView below.
        View contentView = View.inflate(context, R.layout.lottery_code_share_dialog, null);
        viewHolder = new ViewHolder(contentView);
        viewHolder.closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
            }
        });

        viewHolder.shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The capture runs before dismissDialog, so shotLayout is still on screen when it
                // is drawn into the bitmap.
                shareScreenshot();
                dismissDialog();
            }
        });

        // Optional panels are hidden and title and message cleared, so only the custom content
        // view appears.
        dialogBuilder = NiftyDialogBuilder.createDefault(context);
        dialogBuilder.hideOptionalPanels();
        dialogBuilder.setTitleText(null);
        dialogBuilder.setMessageText(null);
        dialogBuilder.setCustomView(contentView);
    }

    private void dismissDialog() {
        if (dialogBuilder != null) {
            dialogBuilder.dismiss();
        }
    }

    /**
     * Shows the not-installed toast as a side effect when it returns false.
     */
    private boolean checkWeChatInstalled() {
        if (!wxApi.isWXAppInstalled()) {
            toast.showShortRes(R.string.wx_no_installed);
            return false;
        }
        return true;
    }

    /**
     * ButterKnife.bind fills these fields through the generated ViewHolder binding class.
     */
    static class ViewHolder {
        @BindView(R.id.close_img)
        ImageView closeImg;
        @BindView(R.id.wx_qr_code_img)
        ImageView wxQrCodeImg;
        @BindView(R.id.shot_layout)
        LinearLayout shotLayout;
        @BindView(R.id.share_btn)
        RoundBtn shareBtn;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
