/*
 * Builds the app's fixed storage paths under a folder on external storage and derives file names
 * from them for images, videos, posters, emotions, short videos, edited pictures and apks. Every
 * path constant is static and computed once when the class loads, in the order written, each from
 * appRootDir or a constant above it. The methods only join strings, except clearVideoDir and
 * hasVideoDir, which act on videoDir through FileUtil.
 */
package com.wellaren.iyoursuv.utils.file;

import android.os.Environment;

import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.library.utils.file.FileUtil;

public class FilePathUtil {

    public static final String imageServer = "https://img.example/";

    public static final String externalStorageDir = Environment.getExternalStorageDirectory().getPath();

    public static final String appRootDir = externalStorageDir + "/iyoursuv";

    public static final String imageDir = appRootDir + "/image/";

    public static final String videoDir = appRootDir + "/video/";

    public static final String posterDir = appRootDir + "/poster/";

    public static final String emotionDir = appRootDir + "/emotion/";

    public static final String shortVideoDir = appRootDir + "/short_video/";

    public static final String recordVideoPath = shortVideoDir + "record.mp4";

    public static final String cutVideoPath = shortVideoDir + "cut.mp4"; // 裁剪后的视频地址

    public static final String rotatedVideoPath = shortVideoDir + "rotated.mp4";

    static {
        String shortVideoCacheDir = appRootDir + "/short_video_cache";
    }

    public static final String picEditDir = appRootDir + "/pic_edit/";

    /**
     * appDir and appDirPath name the same folder, with and without the trailing slash; file names
     * are appended to the slash form, as newAppApkPath does.
     */
    public static final String appDir = appRootDir + "/app/";

    public static final String appDirPath = appRootDir + "/app";

    public static final String extendAppDir = appRootDir + "/extend_app/";

    public static final String extendAppDirPath = appRootDir + "/extend_app";

    /**
     * Exceptions from the delete are printed and swallowed, so callers get no sign of failure.
     */
    public static void clearVideoDir() {
        try {
            FileUtil.deleteFile(videoDir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean hasVideoDir() {
        return FileUtil.isFileExist(videoDir);
    }

    /**
     * Server images are given as paths relative to the image host; a full http(s) url or an empty
     * value is returned as it is.
     */
    public static String getIconWithServerPath(String path) {
        if (path == null || path.length() == 0 || path.startsWith("http")) {
            return path;
        }
        // A leading slash is dropped once so it does not double the host's trailing slash:
        // "/a/b.png" and "a/b.png" both give imageServer + "a/b.png".
        return imageServer + (path.startsWith("/") ? path.substring(1) : path);
    }

    public static String getEmotionPath(String emotionName) {
        return emotionDir + emotionName;
    }

    /**
     * Names are unique only to the millisecond; two calls in the same millisecond give the same
     * path.
     */
    public static String newResultImagePath() {
        return picEditDir + "result_" + System.currentTimeMillis() + ".jpeg";
    }

    public static String newShortVideoName() {
        return "short_video_"+System.currentTimeMillis()+".mp4";
    }

    public static String newAppApkName() {
        return "iyoursuv" + ObroNoContext.getInstance().getVerCode() + ".apk";
    }

    public static String newAdApkName(int position) {
        return position + "_iyoursuv_ad_app_" + System.currentTimeMillis() + ".apk";
    }

    /**
     * Gives the same name as newAppApkName, placed in appDir; both use the version code read at
     * call time.
     */
    public static String newAppApkPath() {
        return appDir + "iyoursuv" + ObroNoContext.getInstance().getVerCode() + ".apk";
    }

    public static String extendApkPath() {
        return extendAppDir + "extend_apk.apk";
    }

    public static String extendApkName() {
        return "extend_apk.apk";
    }

    public static final String shortVideoCacheDir = appRootDir + "/short_video_cache";
}
