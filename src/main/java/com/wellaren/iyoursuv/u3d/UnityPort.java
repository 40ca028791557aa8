/*
 * Receives string commands from the Unity 3D player and maps each one to an app feature, such as
 * login, user info, image and video sharing and upload, screen brightness, navigation and
 * location. onCommand starts UnityPortService once, picks a handler by command name and parses
 * dataJson with JsonUtil into the shape that handler needs. A handler either returns a string at
 * once, or returns null and reports later through sendMessageToUnity. Later reports are JSON maps
 * of command, errcode and result. sendMessageToUnity delivers them through UnityPortService in the
 * main process, or calls UnityPlayer directly in any other process.
 */
package com.wellaren.iyoursuv.u3d;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.reflect.TypeToken;
import com.obrono.android.dvtlibrary.DataViewTracker;
import com.unity3d.player.UnityPlayer;
import com.wellaren.iyoursuv.app.ObroNoApplication;
import com.wellaren.iyoursuv.config.ConstPreference;
import com.wellaren.iyoursuv.manager.WXShareManager;
import com.wellaren.iyoursuv.model.UploadFileModel;
import com.wellaren.iyoursuv.model.bean.UnityShareVideoBean;
import com.wellaren.iyoursuv.model.bean.UserInfoDataBean;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.u3d.bean.UnityLocationBean;
import com.wellaren.iyoursuv.u3d.bean.UnityShareBean;
import com.wellaren.iyoursuv.u3d.bean.UnityUserInfoBean;
import com.wellaren.iyoursuv.ui.dialog.CommonLoginDialog;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.ext.LocationUtil;
import com.wellaren.library.utils.app.AppUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * app 与 U3D 交互的接口
 */
public class UnityPort {

    public static int getModelVersion() {
        return 11;
    }

    /**
     * 处理 3D 模型发来的命令
     *
     * @param command  命令值, 回调时的 command 值与此命令值相同
     * @param dataJson 命令所带的数据
     * @param activity 3D 模型 Activity
     * @return 直接返回给 3D 模型的结果, 没有时为 null
     */
    public static String onCommand(
            String command, String dataJson, Activity activity) {
        // A null activity ends the command with null before any handler runs.
        if (activity == null) {
            return null;
        }
        // Runs before dispatch so the service is up before any later report from the main process
        // has to bind to it; the static started flag means only the first command in a process
        // tries to start it.
        UnityPortService.ensureStarted(activity);
        // Catches every Throwable, so a bad payload ends the command with null instead of
        // crashing. For example, a null bean reaching onShareImage or non-numeric brightness text
        // reaching Float.parseFloat is handled this way.
        try {

            // 登录
            if ("login".equals(command)) {
                // Only shows the dialog and returns null; the login outcome reaches Unity later
                // through onLoginCallback.
                CommonLoginDialog.create(activity).show();
            }
            // 获取用户信息
            else if ("get_user_info".equals(command)) {
                return onGetUserInfo(activity);
            }
            // 分享图片
            else if ("share_image".equals(command)) {
                UnityShareBean unityShareBean = JsonUtil.jsonToObject(
                        dataJson, UnityShareBean.class);
                return onShareImage(unityShareBean, activity);
            }
            // 上传图片接口
            else if ("upload_image".equals(command)) {
                // The anonymous TypeToken subclass keeps the generic type, so Gson builds a
                // Map<String, String> rather than a raw map; the cast that follows is unchecked.
                Type type = new TypeToken<Map<String, String>>() {
                }.getType();
                Map<String, String> map = (Map<String, String>) JsonUtil.jsonToObject(
                        dataJson, type);
                return onUploadImage(map);
            }
            // 分享到车友圈
            else if ("share_to_obrono_group".equals(command)) {
                Type type = new TypeToken<List<String>>() {
                }.getType();
                List<String> tags = (List<String>) JsonUtil.jsonToObject(dataJson, type);
                return shareToObronoGroup(activity, tags);
            }
            // 上报数据埋点
            else if ("track_report".equals(command)) {
                // The raw dataJson text is passed on unparsed, and the command returns null.
                DataViewTracker.INSTANCE.setVisitorSource(dataJson);
            }
            // 获取屏幕亮度
            else if ("get_screen_brightness".equals(command)) {
                return getScreenBrightness(activity);
            }
            // 设置屏幕亮度
            else if ("set_screen_brightness".equals(command)) {
                // A payload of "0.5" sets half brightness; "abc" throws NumberFormatException,
                // which the catch below turns into a null return.
                return setScreenBrightness(activity, Float.parseFloat(dataJson));
            }
            // 分享视频
            else if ("share_video".equals(command)) {
                UnityShareVideoBean unityShareVideoBean = JsonUtil.jsonToObject(
                        dataJson, UnityShareVideoBean.class);
                // Returns null at once; upload and share results arrive later as "share_video"
                // messages.
                onShareVideo(unityShareVideoBean, activity);
            }
            // 跳转到商城分类页面
            else if ("jump_mall_category_page".equals(command)) {
                return jumpToMallCategoryPage(activity, dataJson);
            }
            // 获取城市定位信息
            else if ("get_location_info".equals(command)) {
                return onGetLocationInfo();
            }

        } catch (Throwable e) {
            String error = ("start unity port service error: " + e.getMessage());
            e.printStackTrace();
        }
        // Reached for unknown commands and for handlers that give no direct result, so Unity
        // cannot tell these cases apart from the return value alone.
        return null;
    }

    /**
     * Builds a JSON object holding the city id and name, taken from LocationUtil's current city or
     * its default.
     */
    public static String onGetLocationInfo() {
        UnityLocationBean locationBean = new UnityLocationBean();
        locationBean.setCityId(LocationUtil.getCurrentCityOrDefault().getId());
        locationBean.setCityName(LocationUtil.getCurrentCityOrDefault().getCityName());
        return JsonUtil.objectToJson(locationBean);
    }

    /**
     * Hands the raw dataJson to the navigator unchanged and always returns null.
     */
    public static String jumpToMallCategoryPage(Activity activity, String dataJson) {
        NavigatorUtil.openCarService(activity, dataJson);
        return null;
    }

    /**
     * Validates the request, then uploads the local video and, for share types 0 and 1, builds a
     * web-page share whose thumbnail is loaded and scaled before WXShareManager sends it. Each
     * failure is reported to Unity under "share_video".
     */
    public static void onShareVideo(final UnityShareVideoBean data, final Activity activity) {
        // Any missing required field sends errcode -1 and stops before any upload.
        if (data == null || data.getShareType() == null || data.getShareVideo() == null) {
            sendMessageToUnity("share_video", -1, "jsonData/shareType/shareVideo is null");
            return;
        }
        final int shareType = data.getShareType();
        // Type 2 opens the local video in the short-video editor instead of uploading or sharing it; only 0 and 1 go on to a
        // share, and any other value is rejected after the upload finishes.
        if (shareType == 2) {
            NavigatorUtil.openEditShortVideoWithTopic(activity, data.getShareVideo(), Boolean.valueOf(true));
            return;
        }

        // 保存上传后的视频地址
        final String[] url = {""};

        // The upload key is the local path plus the current millis, so "/sdcard/a.mp4" uploaded at
        // 1000 ms gives the key "/sdcard/a.mp4_1000", which is different for each call.
        new UploadFileModel(ObroNoApplication.getAppContext()).uploadU3dVideo(data
                .getShareVideo() + "_" + System.currentTimeMillis(), data
                .getShareVideo(), new UploadFileModel.CallBack() {
            @Override
            public void onUploadImagesComplete(int ret, String msg, final String resp) {
                if (ret == 0) {
                    if (shareType != 0 && shareType != 1) {
                        sendMessageToUnity("share_video", -1, "shareType is not 0/1/3");
                    } else {
                        // The one-element array lets this anonymous callback write the uploaded
                        // URL into a variable declared outside it.
                        url[0] = resp;

                        // 拼接所需字段
                        final String videoTitle = data.getShareTitle();
                        final String videoBrief = data.getShareDesc();
                        final String thumbUrl = data.getShareImage();
                        final WebPageShareBean webPageShareBean = new WebPageShareBean();
                        webPageShareBean.setShareBrief(videoBrief);
                        webPageShareBean.setShareTitle(videoTitle);
                        webPageShareBean.setShareUrl(ShareUtil.get3dVideoUrl(
                                videoTitle, url[0], thumbUrl, videoBrief));
                        // The success message is sent before the thumbnail loads, so a later
                        // thumbnail failure can send a second "share_video" message with -1.
                        sendMessageToUnity("share_video", 0, "video upload success");

                        GlideUtil instance = GlideUtil.getInstance();
                        instance.preloadImage(GlideUtil.getRequestsFromRawActivity(
                                activity), thumbUrl, new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object o,
                                                        Target<Bitmap> target, boolean b) {
                                // A failed thumbnail load cancels the share; returning false
                                // leaves Glide's own failure handling in place.
                                webPageShareBean.setThumbBmp(null);
                                sendMessageToUnity("share_video", -1, "图片拼接失败");
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object o,
                                                           Target<Bitmap> target,
                                                           DataSource dataSource, boolean b) {
                                // The thumbnail is scaled to a width of 300 and keeps its aspect
                                // ratio: a 1200x800 image gives 300*800/1200 = 200, and the int
                                // cast truncates any fraction.
                                int width = 300;
                                int height = (int) ((width * 1.0f * resource.getHeight()
                                        / resource.getWidth()));
                                resource = Bitmap.createScaledBitmap(resource,
                                        width, height, true);
                                webPageShareBean.setThumbBmp(resource);
                                // shareType here is 0 or 1, because other values were rejected
                                // earlier, and it is passed through as the share target.
                                new WXShareManager(activity).shareWebPage(shareType, webPageShareBean);
                                return false;
                            }
                        });
                    }
                } else {
                    // A failed upload forwards the uploader's own non-zero code and message to
                    // Unity unchanged.
                    sendMessageToUnity("share_video", ret, msg);
                }
            }
        });

    }

    /**
     * Copies the tags into a new ArrayList for the post editor; a null tag list throws here, and
     * onCommand catches it.
     */
    public static String shareToObronoGroup(Context context, List<String> tags) {
        NavigatorUtil.openEditNewRichPostWithImages(context, new ArrayList<String>(tags));
        return null;
    }

    /**
     * 分享图片
     *
     * @param bean     参考 @see   UnityShareBean
     * @param activity 3D 模型 Activity
     * @return null
     */
    public static String onShareImage(UnityShareBean bean, Activity activity) {
        // Only targets 0 and 1 lead to a share; any other target is ignored without a message, and
        // null is always returned.
        int type = bean.target;
        String url = bean.path;
        if (type == 0 || type == 1) {
            // 执行分享
            new WXShareManager(activity).shareImageFile(type, url);
        }
        return null;
    }

    /**
     * 上传 3D 模型图片
     *
     * @param map 包含 key 和 path
     * @return null
     */
    public static String onUploadImage(Map<String, String> map) {
        // A missing or empty key or path is reported with errcode 1, while success sends errcode 0
        // with the uploaded URL as the result.
        String key = map.get("key");
        String path = map.get("path");

        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(path)) {
            sendMessageToUnity("upload_image", 1, "key/path is empty");
            return null;
        }
        new UploadFileModel(ObroNoApplication.getAppContext()).uploadU3dImage(key, path,
                new UploadFileModel.CallBack() {
                    @Override
                    public void onUploadImagesComplete(int ret, String msg, String url) {
                        if (ret == 0) {
                            sendMessageToUnity("upload_image", 0, url);
                        } else {
                            sendMessageToUnity("upload_image", ret, msg);
                        }
                    }
                });
        return null;
    }


    /**
     * 获取亮度
     */
    public static String getScreenBrightness(Activity activity) {
        // Returns the window's brightness override as text; the platform value -1.0 means the
        // window follows the system brightness.
        WindowManager.LayoutParams wl = activity.getWindow().getAttributes();
        return String.valueOf(wl.screenBrightness);
    }

    /**
     * 设置亮度
     *
     * @param screenBrightness 0~1
     * @return null
     */
    public static String setScreenBrightness(final Activity activity, final float screenBrightness) {
        // Values outside 0 to 1, such as 1.5, change nothing and return null without any message
        // to Unity.
        if (screenBrightness < 0 || screenBrightness > 1) {
            String msg = "setScreenBrightness have a invalid value: " + screenBrightness;
            return null;
        }
        String msg = ">>>>>>>>> setScreenBrightness: " + screenBrightness;

        // Window attributes must be changed on the UI thread, so the change is posted and this
        // method returns before it takes effect.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Window window = activity.getWindow();
                // Setting a brightness also clears the keep-screen-on flag on this window.
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.screenBrightness = screenBrightness;
                window.setAttributes(lp);
            }
        });

        return null;
    }

    /**
     * 登录回调
     *
     * @param errCode 错误码, 0 为成功
     * @param result  结果信息
     */
    public static void onLoginCallback(int errCode, String result) {
        // Only errCode 0 sends anything; the message carries the user-info JSON, which is null
        // when no logged-in user is stored, not the result argument.
        if (errCode == 0) {
            String userInfo = onGetUserInfo(ObroNoApplication.getAppContext());
            sendMessageToUnity("login", errCode, userInfo);
        }
    }

    /**
     * Passes the code through, so a non-zero errCode produces no message to Unity.
     */
    public static void sendLoginMessageToUnity(int errCode) {
        // 发送登录消息
        UnityPort.onLoginCallback(errCode, "登录失败");
    }

    /**
     * 获取用户信息
     *
     * @param context
     */
    public static String onGetUserInfo(Context context) {
        // Returns user JSON only when every step succeeds: a uid in the shared store, non-empty
        // user_info in that user's own store, a non-empty token and a JSON body that parses. Any
        // step that fails returns null.
        String token = null;
        String stoken = null;
        MultiprocessPreferences.MultiprocessSharedPreferences multiprocessSharedPreferences =
                new MultiprocessPreferences.MultiprocessSharedPreferences
                        (context, "share_preferences_all_user");
        String id = multiprocessSharedPreferences.getString
                ("uid", null);
        if (TextUtils.isEmpty(id)) {
            return null;
        }

        // The per-user preference file name comes from ConstPreference using the uid, so each
        // user's info is kept in a separate store.
        MultiprocessPreferences.MultiprocessSharedPreferences sp =
                new MultiprocessPreferences.MultiprocessSharedPreferences(context,
                        ConstPreference.Name.User.getName(id));
        String userInfoJson = sp.getString("user_info",
                "");

        if (TextUtils.isEmpty(userInfoJson)) {
            return null;
        }
        // The auth token is read from the shared all-user store, not from the per-user store.
        token = multiprocessSharedPreferences.getString("user_auth_token", null);
        if (TextUtils.isEmpty(token)) {
            return null;
        }
        stoken = token;
        UserInfoDataBean bean = JsonUtil.jsonToObject(userInfoJson, UserInfoDataBean.class);
        if (bean == null) {
            return null;
        }
        UnityUserInfoBean unityUserInfoBean = new UnityUserInfoBean();
        unityUserInfoBean.uid = bean.getUid();
        unityUserInfoBean.nickname = bean.getNickname();
        unityUserInfoBean.icon = bean.getIcon();
        unityUserInfoBean.comment = bean.getComment();
        // The auth token goes to Unity as stoken next to the profile fields.
        unityUserInfoBean.stoken = stoken;
        unityUserInfoBean.phone = bean.getPhone();

        return JsonUtil.objectToJson(unityUserInfoBean);
    }

    /**
     * Wraps a result into one JSON object; for example, ("upload_image", 0, url) becomes an object
     * with command "upload_image", errcode 0 and result set to the URL.
     */
    public static void sendMessageToUnity(String command, int errCode, String result) {
        Context context = ObroNoApplication.getAppContext();
        String packageName = AppUtil.getCurProcessName(context);
        Map<String, Object> map = new HashMap<>();
        map.put("command", command);
        map.put("errcode", errCode);
        map.put("result", result);
        String resultData = JsonUtil.objectToJson(map);

        // In the main process, the message goes through the service's Messenger, which queues
        // messages until the service is bound. In any other process, it goes straight to
        // UnityPlayer.
        if ("com.wellaren.iyoursuv".equals(packageName)) {
            // 主进程通过 UnityPortService 转发消息
            UnityPortService.sendToUnityService(context, resultData);
        } else {
            sendMessageToUnity(resultData);
        }
    }

    /**
     * 向 3D 模型发送信息
     *
     * @param msg json 字符串类型
     */
    public static void sendMessageToUnity(String msg) {
        String message = "sendMessageToUnity: " + msg;
        // Calls the OnCallFromNative method on the Unity object named NativeCallbackHandler,
        // passing the JSON string as its only argument.
        UnityPlayer.UnitySendMessage("NativeCallbackHandler", "OnCallFromNative", msg);
    }
}
