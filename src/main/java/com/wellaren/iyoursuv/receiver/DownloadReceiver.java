/*
 * Handles the system DownloadManager's download-finished broadcast. It looks up the finished task
 * by id and acts only when the task's title marks it as an ad app download. It then resolves the
 * local file path, posts an AdAppEvent with that path on the default EventBus, records the
 * download for the ad id and starts the APK install. parseAdAppId gets the ad id from the title.
 */
package com.wellaren.iyoursuv.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.presenter.AdStatisticsExtraPresenter;
import com.wellaren.library.utils.app.AppUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import org.greenrobot.eventbus.EventBus;

public class DownloadReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Any failure, such as a missing column or an install error, is only logged, so the
            // broadcast cannot crash the app.
            handleDownloadComplete(context, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void handleDownloadComplete(Context context, Intent intent) {
        DownloadManager.Query query = new DownloadManager.Query();

        //在广播中取出下载任务的id
        long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

        // If the broadcast has no id extra, the value is -1, and it is used as the filter like any
        // other id.
        query.setFilterById(downloadId);

        DownloadManager downloadManager = (DownloadManager) context.
                getSystemService(Context.DOWNLOAD_SERVICE);

        if (downloadManager == null) {
            return;
        }

        Cursor cursor = downloadManager.query(query);
        // Only the first row is read because the filter selects a single task. The cursor is
        // closed on both branches.
        if (cursor != null && cursor.moveToFirst()) {
            String title = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_TITLE));
            int adId = parseAdAppId(title);
            // A negative id means the title has no ad marker, so ordinary downloads are ignored.
            if (adId >= 0) {
                String filePath = null;
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    String localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    if (localUri != null) {
                        Uri uri = Uri.parse(localUri);
                        filePath = uri.getPath();
                    }
                } else {
                    filePath = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));
                }
                ObroNoEvent.AdAppEvent event = new ObroNoEvent.AdAppEvent();
                event.setEventType(1);
                // The path can be null here when no local URI was reported. The same value also
                // goes to the installer.
                event.setParamStr(filePath);
                EventBus.getDefault().post(event);
                new AdStatisticsExtraPresenter(context).recordAppDownload(adId);
                AppUtil.installApk(context, filePath);
            }
            cursor.close();
        } else if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * 获取广告CustomId
     */
    public final int parseAdAppId(String downloadTitle) {
        if (LocalTextUtil.isEmpty(downloadTitle)) {
            return -1;
        }
        // The title must contain the "_iyoursuv_ad_app_" marker; any other title gives -1.
        if (!downloadTitle.contains("_iyoursuv_ad_app_")) {
            return -1;
        }
        String[] titleSplits = downloadTitle.split("_");
        if (titleSplits.length <= 0) {
            return -1;
        }
        int adId = 0;
        try {
            // The ad id is the text before the first underscore. For example,
            // "1024_iyoursuv_ad_app_x" splits into ["1024", "iyoursuv", "ad", "app", "x"] and
            // gives 1024.
            adId = Integer.valueOf(titleSplits[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return adId;
    }

}
