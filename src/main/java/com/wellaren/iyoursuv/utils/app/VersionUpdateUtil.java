/*
 * Decides when to show the update-log dialog and the update prompt, based on the version config
 * cached in ObroNoContext, and downloads and installs a new APK through the system
 * DownloadManager. State is kept in the all-user common preferences under keys that pair a writer
 * with a reader: saveUpdateLogDialogVersion feeds getVersionUpdateLog, saveNoMoreUpdateTip feeds
 * checkUpdateTip, and startDownload stores the download id that queryDownloadStatus reads.
 * startDownload registers the static downloadCompleteReceiver. Its callback checks status with
 * isCheckSuccess true, installs on success, and unregisters itself on success or failure.
 */
package com.wellaren.iyoursuv.utils.app;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.listener.common.Ret2S2pF0pListener;
import com.wellaren.iyoursuv.model.bean.VersionUpdateLogBean;
import com.wellaren.iyoursuv.model.preference.IPreferences;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.result.VersionConfigResult;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;
import com.wellaren.library.utils.app.AppUtil;
import com.wellaren.library.utils.app.Machine;
import com.wellaren.library.utils.file.FileUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.RegexFormatUtil;

import java.io.File;

/**
 * 版本更新工具类
 */
public class VersionUpdateUtil {

    /**
     * Returns the log only when it has content, its version equals the installed version name, and
     * that version has not already been recorded as shown. Otherwise it returns null.
     */
    public static VersionUpdateLogBean getVersionUpdateLog(Context context) {
        VersionConfigResult config = ObroNoContext.getInstance().getVersionConfig();
        if (config == null) {
            return null;
        }
        VersionUpdateLogBean updateLogBean = config.getVersionUpdateLogBean();
        if (updateLogBean == null || LocalTextUtil.isEmpty(updateLogBean.getContent())) {
            // 版本内容描述为空
            return null;
        }
        String ver = updateLogBean.getVersion();
        String verLocal = Machine.getVersionName(context);
        // ver is dereferenced, so a config log with content but a null version throws here.
        if (!ver.equals(verLocal)) {
            // 配置上的版本号和当前的版本号不一致，弹窗无效
            return null;
        }
        IPreferences preferences = PreferencesImpl.getInstance();
        String dialogSavedVer = preferences.getAllUserCommonPreference()
                .getString("version_update_log_dialog", "");
        // The default "" never equals a real version name, so the dialog is eligible until
        // saveUpdateLogDialogVersion stores the current one.
        if (dialogSavedVer.equals(verLocal)) {
            // 之前弹窗过当前的版本了
            return null;
        }
        return updateLogBean;
    }

    /**
     * Callers must pass the installed version name for getVersionUpdateLog to suppress the dialog
     * afterwards. Any other string leaves it eligible.
     */
    public static void saveUpdateLogDialogVersion(String ver) {
        IPreferences preferences = PreferencesImpl.getInstance();
        preferences.getAllUserCommonPreference()
                .putString("version_update_log_dialog", ver);
    }

    public static void notifyUpdateAvailable(Ret2S1pF0pListener<VersionConfigResult> listener) {
        // A null listener returns silently. Otherwise exactly one of onSuccess or onFailed is
        // called.
        if (listener == null) {
            return;
        }
        VersionConfigResult config = ObroNoContext.getInstance().getVersionConfig();
        if (config == null) {
            listener.onFailed();
            return;
        }

        if (ObroNoContext.getInstance().isUpdateAvailable()) {
            listener.onSuccess(config);
        } else {
            listener.onFailed();
        }
    }

    /**
     * The Boolean given to onSuccess is the force flag: true for a forced update, false for an
     * optional one that has passed the throttle.
     */
    public static void checkUpdateTip(Ret2S2pF0pListener<Boolean, VersionConfigResult> listener) {
        if (listener == null) {
            return;
        }
        VersionConfigResult config = ObroNoContext.getInstance().getVersionConfig();
        if (config == null) {
            listener.onFailed();
            return;
        }
        // A forced update is reported before, and regardless of, the "no more tip" throttle.
        if (ObroNoContext.getInstance().isForceUpdate()) {
            listener.onSuccess(true, config);
            return;
        }
        if (ObroNoContext.getInstance().isUpdateAvailable()) {
            // The key includes the config vercode, so a newer version starts with no stored time.
            // For example, vercode 120 gives the key "no_more_update_tip120".
            String key = "no_more_update_tip" + config.getVercode();
            long lastShowTime = PreferencesImpl.getInstance()
                    .getAllUserCommonPreference().getLong(key, 0L);
            // 259200000 ms is 3 × 24 × 3600 × 1000. The default 0 means a never-dismissed tip
            // always passes this check.
            if ((System.currentTimeMillis() - lastShowTime) >= 259200000L) {
                //超过3天才提示
                listener.onSuccess(false, config);
                return;
            }
        }
        listener.onFailed();
    }

    public static void saveNoMoreUpdateTip() {
        // The key uses ObroNoContext.getVerCode(), while checkUpdateTip uses config.getVercode().
        // The throttle only applies when both give the same value.
        String key = "no_more_update_tip" + ObroNoContext.getInstance().getVerCode();
        PreferencesImpl.getInstance().getAllUserCommonPreference()
                .putLong(key, System.currentTimeMillis());
    }

    public static void startDownload(Context context, String url) {
        try {
            // A missing or non-URL address is ignored silently, and nothing is enqueued or stored.
            if (LocalTextUtil.isEmpty(url) || !RegexFormatUtil.isUrl(url)) {
                return;
            }
            String newAppApkPath = FilePathUtil.newAppApkPath();
            // delete old apk
            FileUtil.deleteFile(newAppApkPath, false);
            FileUtil.makeDirs(new File(FilePathUtil.appDirPath));
            // enqueue new apk download
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            // Wi-Fi or mobile data are allowed, roaming is not.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
            request.setAllowedOverRoaming(false);
            // The MIME type comes from the URL's file extension. An unknown extension yields null.
            String mimeString = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
            request.setMimeType(mimeString);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            request.setVisibleInDownloadsUi(true);
            request.setDestinationUri(Uri.fromFile(new File(newAppApkPath)));
            request.setTitle("示例应用新版本");

            DownloadManager downloadManager = (DownloadManager)
                    context.getSystemService(Context.DOWNLOAD_SERVICE);
            // Without a DownloadManager, 0 is stored as the download id, and later queries filter
            // on that.
            long lastDownloadId = 0;
            if (downloadManager != null) {
                lastDownloadId = downloadManager.enqueue(request);
            }
            // put download id to pref
            PreferencesImpl.getInstance().getAllUserCommonPreference()
                    .putLong("version_download_id", lastDownloadId);
            IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            // The same static receiver is registered on every call. Exceptions anywhere above are
            // caught and only printed.
            context.registerReceiver(downloadCompleteReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only for paused, pending or running downloads. It returns false for success,
     * failure, a missing row, or any exception.
     */
    public static boolean queryDownloadStatus(Context context, boolean isCheckSuccess) {
        boolean isDownloading = false;
        try {
            DownloadManager.Query query = new DownloadManager.Query();
            IPreferences preferences = PreferencesImpl.getInstance();
            long downloadId = preferences.getAllUserCommonPreference()
                    .getLong("version_download_id", 0L);
            query.setFilterById(downloadId);
            DownloadManager downloadManager = (DownloadManager) context
                    .getSystemService(Context.DOWNLOAD_SERVICE);
            Cursor cursor = null;
            if (downloadManager != null) {
                cursor = downloadManager.query(query);
            }
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // The cursor is closed right after reading the status, before the switch acts
                    // on it.
                    int downloadState = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    cursor.close();
                    switch (downloadState) {
                        case DownloadManager.STATUS_PAUSED:
                        case DownloadManager.STATUS_PENDING:
                        case DownloadManager.STATUS_RUNNING:
                            isDownloading = true;
                            break;
                        case DownloadManager.STATUS_SUCCESSFUL:
                            // With isCheckSuccess false, a finished download is not installed, but
                            // the receiver is still unregistered.
                            if (isCheckSuccess) {
                                AppUtil.installApk(context, FilePathUtil.newAppApkPath());
                            }
                            // unregisterReceiver throws IllegalArgumentException if the receiver
                            // is not registered. The outer catch absorbs this.
                            context.unregisterReceiver(downloadCompleteReceiver);
                            break;
                        case DownloadManager.STATUS_FAILED:
                            // On failure with isCheckSuccess, the download entry and the stored id
                            // are both removed, so later queries find no row.
                            if (isCheckSuccess) {
                                // remove download id from pref
                                downloadManager.remove(preferences.getAllUserCommonPreference()
                                        .getLong("version_download_id", 0L));
                                preferences.getAllUserCommonPreference()
                                        .remove("version_download_id");
                            }
                            context.unregisterReceiver(downloadCompleteReceiver);
                            break;
                    }
                } else {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isDownloading;
    }

    /**
     * A single shared static instance, so registration and unregistration across calls all refer
     * to the same object.
     */
    public static BroadcastReceiver downloadCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Passes the application context and isCheckSuccess true, so a completed download is
            // installed and a failed one is cleaned up.
            queryDownloadStatus(context.getApplicationContext(), true);
        }
    };

}
