/*
 * Wraps the WeChat open SDK's IWXAPI to open mini programs and to send web page, mini program and
 * image share requests. Every mini program launch goes through launchMiniProgram, which adds
 * tracking query parameters to the path before api.sendReq. Share methods build a WXMediaMessage
 * inside a SendMessageToWX.Req and mostly call isWxInstalled first; that check shows a toast when
 * WeChat is missing. Blank share text is filled from a string resource. Thumbnails are cropped or
 * compressed under byte limits and fall back to bundled icons. The toast is created lazily and
 * then reused.
 */
package com.wellaren.iyoursuv.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.StringRes;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.qiniu.android.utils.StringUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoApplication;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.library.utils.app.Machine;
import com.wellaren.library.utils.bitmap.BitmapUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.toast.CommonToast;

import java.io.File;

public class WXShareManager {
    /**
     * Built in the constructor from the application context; the context field is kept only for
     * resources and toasts.
     */
    public IWXAPI api;
    public Context context;
    /**
     * Stays null until the first showToast call creates it.
     */
    public CommonToast toast;

    public WXShareManager(Context context) {
        this.context = context;
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(),
                "YOUR_WX_APP_ID");
    }

    /**
     * Returns a null or empty path unchanged. Otherwise it adds ref_cid (the Android ID) and
     * ref_sess (the tracker reporter id), joined with "&" if the path already has a "?" and with
     * "?" if not. For example "pages/a?id=3" becomes "pages/a?id=3&ref_cid=…&ref_sess=…", while
     * "pages/a" becomes "pages/a?ref_cid=…&ref_sess=…".
     */
    public static String appendTrackingParams(String path) {
        if (LocalTextUtil.isEmpty(path)) {
            return path;
        }

        StringBuilder sb = new StringBuilder(path);
        // Both ids are read before anything is appended, so if either lookup throws, the path is
        // returned as given.
        try {
            String refCid = Machine.getAndroidId(ObroNoApplication.getAppContext());
            String refSess = DataViewTracker.INSTANCE.getReporterId();
            if (path.contains("?")) {
                sb.append("&");
            } else {
                sb.append("?");
            }
            sb.append("ref_cid=").append(refCid);
            sb.append("&ref_sess=").append(refSess);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sb.toString();
    }

    /**
     * 小程序跳转
     * */
    public void launchMiniProgram(String originId, String path) {
        // Unlike the share methods, this does not check that WeChat is installed; the result of
        // sendReq is ignored.
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = originId;
        req.path = appendTrackingParams(path);
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 正式版:0，测试版:1，体验版:2
        api.sendReq(req);
    }

    public void launchShareMiniProgram(int shareId, String path) {
        // ShareUtil.getIndexSharePath combines the share id and path first, and the tracking
        // parameters are appended to that combined path.
        launchMiniProgram("YOUR_SHARE_MINI_PROGRAM_ID", ShareUtil.getIndexSharePath(shareId, path));
    }

    public void launchMiniProgramOther(String path) {
        launchMiniProgram("YOUR_OTHER_MINI_PROGRAM_ID", path);
    }

    public void launchMiniProgramIfInstalled(String path) {
        // When WeChat is missing nothing is launched; isWxInstalled has already shown the
        // not-installed toast.
        if(isWxInstalled()){
            launchMiniProgramOther(path);
        }

    }

    /**
     * 小程序跳转
     * */
    public void launchMiniProgramWithPath(String path) {
        launchMiniProgram("YOUR_MINI_PROGRAM_ID", path);
    }

    public void launchDefaultMiniProgram() {
        launchMiniProgram("YOUR_OTHER_MINI_PROGRAM_ID", ShareUtil.getWeixinArticlePath());
    }

    public void launchHomeMiniProgram() {
        launchMiniProgram("YOUR_MINI_PROGRAM_ID", ShareUtil.getExtendRankPath());
    }

    /**
     * 答题王小程序（首页）
     */
    public void goToAnswerKing() {
        launchMiniProgram("YOUR_ANSWER_KING_MINI_PROGRAM_ID", null);
    }


    /**
     * Does nothing when WeChat is missing or param is null. Otherwise it mutates the caller's bean
     * by filling blanks before building the message.
     */
    public void shareWebPage(int scene, WebPageShareBean param) {
        if (!isWxInstalled()) {
            return;
        }

        if(param == null){
            return;
        }
        // The brief must be defaulted before the title, because an empty title is copied from the
        // brief and would otherwise stay empty.
        if(LocalTextUtil.isEmpty(param.getShareBrief())){
            param.setShareBrief(context.getResources().getString(R.string.share_default_brief));

        }
        if (LocalTextUtil.isEmpty(param.getShareTitle())) {
            param.setShareTitle(param.getShareBrief());
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = param.getShareUrl();

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = param.getShareTitle();
        msg.description = param.getShareBrief();
        // setThumbnail center-crops the image to a square under a 32 KB limit, or uses the default
        // thumb icon.
        setThumbnail(param.getThumbBmp(), msg);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The share type and "webpage" prefix the current millis, e.g. type 2 gives "2webpage"
        // followed by the timestamp.
        req.transaction = buildTransactionId(param.getShareType() + "webpage");
        req.message = msg;
        req.scene = scene;

        api.sendReq(req);
    }
    /**
     * 小程序跳转
     * */
    public void launchMiniProgramByShareIds(int scene, int zoneId) {

        launchMiniProgram("YOUR_MINI_PROGRAM_ID", ShareUtil.getRankWithZonePath(scene,zoneId));
    }

    /**
     * 分享到微信朋友圈
     */
    public void shareWebPageToFriend(WebPageShareBean param) {
        // Sends to the timeline (Moments) scene instead of a one-to-one chat.
        shareWebPage(SendMessageToWX.Req.WXSceneTimeline, param);
    }

    /**
     * 小程序跳转
     * */
    public void launchMiniProgramById(int scene) {
        if(isWxInstalled()){
            launchMiniProgramByShareId(SendMessageToWX.Req.WXSceneSession, scene);
        }

    }

    /**
     * 分享小程序
     *
     * @param shareParam 分享参数
     */
    public void shareMiniProgram(int scene, WebPageShareBean shareParam) {
        // Follows the same defaults as shareWebPage and mutates the bean the same way. Note that
        // the mini program path is sent as stored and gets no tracking parameters.
        if (!isWxInstalled()) {
            return;
        }
        if (shareParam == null) {
            return;
        }

        if(LocalTextUtil.isEmpty(shareParam.getShareBrief())){
            shareParam.setShareBrief(context.getResources().getString(R.string.share_default_brief));

        }
        if (LocalTextUtil.isEmpty(shareParam.getShareTitle())) {
            shareParam.setShareTitle(shareParam.getShareBrief());
        }

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        // webpageUrl is carried along with the mini program card.
        miniProgramObj.webpageUrl = shareParam.getShareUrl();
        miniProgramObj.userName = shareParam.getMiniProgramId();
        // 小程序path参数
        miniProgramObj.path = shareParam.getPath();
        // 小程序类型
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;


        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = shareParam.getShareTitle();
        msg.description = shareParam.getShareBrief();

        // This thumbnail allows up to 128 KB and is not cropped, unlike setThumbnail's 32 KB
        // square.
        Bitmap bitmap = shareParam.getThumbBmp();
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_share_default);
            msg.thumbData = BitmapUtil.compressToMaxSize(bitmap, 128);
        } else {
            byte[] thmub = BitmapUtil.compressToMaxSize(bitmap, 128);
            // A null result or one of at least 131072 bytes (128 * 1024) counts as failed
            // compression.
            if (thmub == null || thmub.length >= 128 * 1024) {
                //图片太大 超过128k直接失败 使用默认的图
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_share_default);
                msg.thumbData = BitmapUtil.compressToMaxSize(bitmap, 128);
            } else {
                msg.thumbData = thmub;
            }
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId(shareParam.getShareType() + "miniProgram"); // transaction字段用于唯一标识一个请求
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * 小程序跳转
     * */
    public void launchMiniProgramByShareId(int scene, int shareId) {
        launchMiniProgram("YOUR_MINI_PROGRAM_ID", ShareUtil.getZonePath(shareId));
    }

    /**
     * 小程序跳转
     * */
    public void launchMiniProgramByIds(long zoneId, long activityId) {
        launchMiniProgram("YOUR_MINI_PROGRAM_ID", ShareUtil.getActivityDetailPath(zoneId + "", activityId + ""));
    }

    public void shareWebPageThumb(int scene, WebPageShareBean param) {
        // Shows share_failed without an install check when there is no bean or no bitmap; the
        // install check happens later in shareBitmapImage.
        if (param == null || param.getThumbBmp() == null) {
            showToast(false, R.string.share_failed);
            return;
        }
        // Ratio is height over width and stays 1.0 if either side is zero. For example, 600 wide
        // by 400 high gives 0.667, which becomes an 80x53 thumbnail.
        float ratio = 1.0f;
        if (param.getThumbBmp().getHeight() > 0 && param.getThumbBmp().getWidth() > 0) {
            ratio = param.getThumbBmp().getHeight() * 1.0f / param.getThumbBmp().getWidth();
        }
        shareBitmapImage(scene, param.getThumbBmp(), ratio);
    }

    public void shareBitmap(int scene, Bitmap bitmap) {
        // 16/9 is used only when the bitmap is null or has a zero side. A null bitmap is still
        // passed on, so shareBitmapImage shows share_failed after its install check.
        float ratio = 16f / 9f;
        if (bitmap != null && bitmap.getHeight() > 0 && bitmap.getWidth() > 0) {
            ratio = bitmap.getHeight() * 1.0f / bitmap.getWidth();
        }
        shareBitmapImage(scene, bitmap, ratio);

    }

    /**
     * Sends the full bitmap as the image. The thumbnail is scaled to width 80 and height 80 ×
     * ratio, truncated; e.g. ratio 1.78 gives 80x142. The ratio must be at least 1/80, because
     * createScaledBitmap rejects a zero height.
     */
    public void shareBitmapImage(int scene, Bitmap bitmap, float ratio) {
        if (!isWxInstalled()) {
            return;
        }
        if (bitmap == null) {
            showToast(false, R.string.share_failed);
            return;
        }
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        msg.title = "title";
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 80, (int) (80 * ratio), true);
        // The thumbnail is sent as PNG bytes with no size check here.
        byte[] bytes = BitmapUtil.bitmapToPngBytes(thumbBmp, true);
        msg.thumbData = bytes;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("image");
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * The image is referenced by file path instead of bitmap bytes, and no thumbnail is set. Shows
     * share_failed for an empty path or a file that does not exist.
     */
    public void shareImageFile(int scene, String filePath) {
        if (!isWxInstalled()) {
            return;
        }
        if (StringUtils.isNullOrEmpty(filePath) || !new File(filePath).exists()) {
            showToast(false, R.string.share_failed);
            return;
        }
        WXImageObject imgObj = new WXImageObject();
        imgObj.setImagePath(filePath);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        msg.title = "title";

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("image");
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * With no source, the thumb icon is used. Otherwise the largest centered square is cut out
     * before compression.
     */
    public final void setThumbnail(Bitmap src, WXMediaMessage msg) {
        if (src == null) {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_share_thumb);
            msg.thumbData = BitmapUtil.compressToMaxSize(bitmap, 32);
            return;
        }
        // 裁剪失败时沿用原图
        Bitmap bitmap = src;
        try {
            int width = src.getWidth();
            int height = src.getHeight();
            // Portrait: the side equals the width and the crop is centered vertically, e.g.
            // 400x600 crops 400x400 starting at y=100.
            if (width < height) {
                int scaledWidth = width;
                int startX = 0;
                int startY = (int) (1.0f * (height - scaledWidth) / 2);
                int scaledHeight = scaledWidth;
                bitmap = Bitmap.createBitmap(src, startX, startY, scaledWidth, scaledHeight);
            } else {
                // Landscape or square: the side equals the height and the crop is centered
                // horizontally, e.g. 800x600 crops 600x600 starting at x=100.
                int scaledWidth = height;
                int startX = (int) (1.0f * (width - scaledWidth) / 2);
                int startY = 0;
                int scaledHeight = scaledWidth;
                bitmap = Bitmap.createBitmap(src, startX, startY, scaledWidth, scaledHeight);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        byte[] thmub = BitmapUtil.compressToMaxSize(bitmap, 32);
        // A null result or one of at least 32768 bytes replaces the crop with the default thumb
        // icon.
        if (thmub == null || thmub.length >= 32 * 1024) {
                //图片太大 超过32k直接失败 使用默认的图
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_share_thumb);
                msg.thumbData = BitmapUtil.compressToMaxSize(bitmap, 32);
            }else {
                msg.thumbData = thmub;
            }

    }



    public void shareMiniProgramDefault(WebPageShareBean shareParam) {
        // Sends to the chat session scene.
        shareMiniProgram(SendMessageToWX.Req.WXSceneSession, shareParam);
    }

    /**
     * A null type yields only the millis. Two calls with the same type in the same millisecond
     * produce equal ids.
     */
    public final String buildTransactionId(String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Shows the not-installed toast as a side effect, so callers that get false need not show one
     * themselves.
     */
    public final boolean isWxInstalled() {
        if (!api.isWXAppInstalled()) {
            showToast(false, R.string.wx_no_installed);
            return false;
        }
        return true;
    }

    /**
     * Opens WeChat; when it is not installed only isWxInstalled's toast is shown.
     */
    public void openWXApp() {
        if (isWxInstalled()) {
            api.openWXApp();
        }
    }

    /**
     * Creates the toast once from the stored context and reuses it for short or long messages.
     */
    public final void showToast(boolean isLong, @StringRes int strId) {
        if (toast == null) {
            toast = new CommonToast(context);
        }
        if(isLong){
            toast.showLongRes(strId);
        }else {
            toast.showShortRes(strId);
        }
    }

    /**
     * 分享 App 到微信好友
     */
    public void shareApp(WebPageShareBean param) {
        shareWebPage(SendMessageToWX.Req.WXSceneSession, param);
    }
}
