/*
 * Shows a dealer's WeChat contact in a dialog: a QR-code image, a line with the contact's name and
 * WeChat ID, and buttons to copy the ID or share a snapshot of the card to a WeChat chat. The
 * constructor sets up the WeChat API and the toast, then inflates and fills the view and builds
 * the dialog, but does not display it; callers call show(). This object is the click listener for
 * all three buttons, and copy, share and close each end by dismissing the dialog. Button
 * visibility follows the data: with no QR URL there is no sharing, and with no WeChat ID there is
 * no copying.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarDealerContactBean;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.bitmap.BitmapUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.RoundBtn;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.wellaren.library.view.toast.CommonToast;
import com.wellaren.toolslib.utils.PicPathUtil;

public class CarFloorPriceWechatQuesDialog implements View.OnClickListener {
    public ViewHolder viewHolder;
    public NiftyDialogBuilder dialogBuilder;
    public FragmentActivity activity;
    public CommonToast toast;
    /**
     * WeChat ID from the contact bean; it decides whether the copy button shows, and that button
     * puts it on the clipboard.
     */
    public String wxPhone;
    public IWXAPI wxApi;

    public CarFloorPriceWechatQuesDialog(final FragmentActivity activity, CarDealerContactBean contactBean) {
        this.activity = activity;
        // Runs first so wxApi and toast exist before any button can be clicked.
        initWxApi();
        showDialog(activity, contactBean);
    }

    public final void initWxApi() {
        wxApi = WXAPIFactory.createWXAPI(activity.getApplicationContext(), "YOUR_WX_APP_ID");
        wxApi.registerApp("YOUR_WX_APP_ID");
        toast = new CommonToast(activity);
    }

    public final void showDialog(Context context, CarDealerContactBean contactBean) {
        View dialogView = View.inflate(context, R.layout.car_floor_price_wechat_ques_dialog, null);
        viewHolder = new ViewHolder(dialogView);
        viewHolder.copyBtn.setOnClickListener(this);
        viewHolder.shareBtn.setOnClickListener(this);
        viewHolder.closeImg.setOnClickListener(this);

        // Despite its name, wxCode holds the contact's name, which the label text below combines
        // with wxPhone.
        String wxCode = null;
        // Starts empty, so with a null contact bean the QR image and the share button are hidden.
        String qrCodeUrl = "";
        if (contactBean != null) {
            //微信号
            wxPhone = contactBean.getWxPhone();
            //姓名
            wxCode = contactBean.getName();

            String url = contactBean.getWxQrCodeUrl();
            qrCodeUrl = PicPathUtil.buildSizedPath(url, "-1x1_300x300");
            viewHolder.dealerNameTv.setText(contactBean.getBeyondDealerName());
        }
        boolean hasQrCodeUrl = LocalTextUtil.isNotEmpty(qrCodeUrl);
        viewHolder.wxQrCodeImg.setVisibility(hasQrCodeUrl ? View.VISIBLE : View.GONE);
        viewHolder.shareBtn.setVisibility(hasQrCodeUrl ? View.VISIBLE : View.GONE);
        if (hasQrCodeUrl) {
            GlideUtil.getInstance().loadActivityDefaultImage(activity, qrCodeUrl, viewHolder.wxQrCodeImg);
        }

        boolean hasWxPhone = LocalTextUtil.isNotEmpty(wxPhone);
        viewHolder.copyBtn.setVisibility(hasWxPhone ? View.VISIBLE : View.GONE);

        // Four label cases: name and ID give "name：ID" with a full-width colon (e.g. "N：w1"), name
        // only gives the name plus a fixed suffix, ID only gives the ID, and neither gives a
        // string resource.
        if (LocalTextUtil.isEmpty(wxCode)) {
            if (hasWxPhone) {
                viewHolder.wxCodeTv.setText(wxPhone);
            } else {
                viewHolder.wxCodeTv.setText(R.string.wx_qr_code);
            }
        } else {
            if (hasWxPhone) {
                viewHolder.wxCodeTv.setText(wxCode + "：" + wxPhone);
            } else {
                viewHolder.wxCodeTv.setText(wxCode + "的微信二维码");
            }
        }

        // When copy is the only action button left, because share is hidden, it gets a different
        // rounded background.
        if (!hasQrCodeUrl && hasWxPhone) {
            viewHolder.copyBtn.setBackgroundResource(R.drawable.solid_color_c1_corners_50dp_shape);
        }

        // Title and message are cleared and the optional panels hidden, so the dialog shows only
        // the inflated custom view.
        dialogBuilder = NiftyDialogBuilder.createDefault(context);
        dialogBuilder.hideOptionalPanels();
        dialogBuilder.setTitleText((CharSequence) null);
        dialogBuilder.setMessageText((CharSequence) null);
        dialogBuilder.setCustomView(dialogView);
    }

    public final void dismissDialog() {
        if (dialogBuilder != null) {
            dialogBuilder.dismiss();
        }
    }

    public void show() {
        if (dialogBuilder != null) {
            dialogBuilder.show();
        }
    }

    @Override
    public void onClick(View v) {
        // Copy and share dismiss the dialog whatever their outcome; close only dismisses.
        switch (v.getId()) {
            case R.id.btn_copy:
                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                ClipData clipData = ClipData.newPlainText("Simple text copy", wxPhone);
                // The confirmation toast below is shown whether or not the clipboard service was
                // found.
                if (cmb != null) {
                    cmb.setPrimaryClip(clipData);
                }
                toast.showLong("微信号已复制");
                dismissDialog();
                break;
            case R.id.btn_share:
                shareImage();
                dismissDialog();
                break;
            case R.id.close_img:
                dismissDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Returns after a toast if WeChat is not installed; otherwise it captures shotLayout as a
     * bitmap and sends it as an image message to a WeChat chat. A missing layout or a failed
     * capture shows a share-failed toast instead.
     */
    public final void shareImage() {
        if (!isWxInstalled()) {
            return;
        }
        if (viewHolder != null && viewHolder.shotLayout != null) {
            Bitmap thumbBitmap = ScreenUtil.captureView(viewHolder.shotLayout);
            if (thumbBitmap == null) {
                toast.showShortRes(R.string.share_failed);
                return;
            }
            // The full capture is the message image; an 80x80 scaled copy encoded as PNG becomes
            // the thumbnail.
            WXImageObject imageObject = new WXImageObject(thumbBitmap);
            WXMediaMessage media = new WXMediaMessage();
            media.mediaObject = imageObject;
            media.title = "title";
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(thumbBitmap, 80, 80, true);
            byte[] thumbBytes = BitmapUtil.bitmapToPngBytes(scaledBitmap, true);
            media.thumbData = thumbBytes;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The timestamp suffix gives each request its own transaction string.
            req.transaction = "image" + System.currentTimeMillis();
            req.message = media;
            // 分享到好友会话
            req.scene = SendMessageToWX.Req.WXSceneSession;
            wxApi.sendReq(req);

        } else {
            toast.showShortRes(R.string.share_failed);
        }
    }

    /**
     * Shows the not-installed toast as a side effect whenever it returns false.
     */
    public final boolean isWxInstalled() {
        if (!wxApi.isWXAppInstalled()) {
            toast.showShortRes(R.string.wx_no_installed);
            return false;
        }
        return true;
    }

    /**
     * Views of the dialog layout; ButterKnife.bind fills them through the binding class, so the
     * fields must stay non-private.
     */
    public static class ViewHolder {
        public @BindView(R.id.close_img) ImageView closeImg;
        public @BindView(R.id.wx_qr_code_img) ImageView wxQrCodeImg;
        public @BindView(R.id.dealer_name_tv) TextView dealerNameTv;
        public @BindView(R.id.wx_code_tv) TextView wxCodeTv;
        public @BindView(R.id.shot_layout) LinearLayout shotLayout;
        public @BindView(R.id.btn_copy) RoundBtn copyBtn;
        public @BindView(R.id.btn_share) RoundBtn shareBtn;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
