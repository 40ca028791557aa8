/*
 * Downloads an ad APK through the system DownloadManager and reports progress to a bound client.
 * Binding starts the work: onBind reads the URL and ad id, enqueues the request and returns a
 * binder, through which the client reaches the service and sets an OnProgressListener. A
 * ContentObserver on the downloads provider starts a single-thread scheduler that polls the task
 * every 100 ms. Each poll posts the byte counts to the main-thread handler, which turns them into
 * a 0 to 1 fraction for the listener. onDestroy unregisters the observer and stops the scheduler
 * and handler.
 */
package com.wellaren.iyoursuv.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.webkit.MimeTypeMap;

import com.wellaren.iyoursuv.utils.file.FilePathUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.RegexFormatUtil;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class DownloadService extends Service {

    public OnProgressListener progressListener;

    /**
     * The handler is bound to the looper of the thread that creates the service, which is the main
     * thread. The listener is therefore called there even though polls run on the scheduler
     * thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (progressListener == null) {
                return;
            }
            if (1 == msg.what) {
                int bytesRead = msg.arg1;
                int bytesTotal = msg.arg2;
                // Unknown sizes are skipped. queryDownloadStatus returns -1 for both counts when
                // no row matches, which also rules out dividing by zero. For example, 512000 of
                // 2048000 bytes gives 0.25.
                if (bytesRead < 0 || bytesTotal <= 0) {
                    return;
                }
                float progress = bytesRead / (float)bytesTotal;
                progressListener.onProgress(progress);
            }
        }
    };

    // 队列
    public ScheduledExecutorService scheduler;

    public DownloadChangeObserver changeObserver;

    public DownloadManager downloadManager;

    public long downloadId;

    @Override
    public IBinder onBind(Intent intent) {
        String downloadUrl = intent.getStringExtra("download_url");
        int adId = intent.getIntExtra("ad_id", 0);
        // The download starts on every bind that uses these extras. An empty or invalid URL
        // enqueues nothing, but a binder is still returned.
        startDownload(downloadUrl, adId);
        return new DownloadBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterDownloadObserver();
        releaseResources();
    }

    /***
     * 注册下载监听函数
     */
    public final void registerDownloadObserver() {
        changeObserver = new DownloadChangeObserver();
        if (changeObserver != null) {
            // Descendant notifications are on, so changes to any of this app's downloads trigger
            // onChange, not only changes to the task enqueued here.
            final Uri DOWNLOAD_COMPLETED_URI = Uri.parse("content://downloads/my_downloads");
            this.getContentResolver().registerContentObserver(DOWNLOAD_COMPLETED_URI, true,
                    changeObserver);
        }
    }

    /***
     * 注销下载监听函数
     */
    public final void unregisterDownloadObserver() {
        if (changeObserver != null) {
            this.getContentResolver().unregisterContentObserver(changeObserver);
        }
    }

    /**
     * 更新进度
     */
    public final void reportProgress() {
        int[] progress = queryDownloadStatus(downloadId);
        // The message carries what=1, arg1 as bytes so far, arg2 as the total and the status as
        // obj, which matches the handler's what==1 branch.
        handler.sendMessage(handler.obtainMessage(1, progress[0], progress[1], progress[2]));
    }

    /**
     * 下载监听回调
     *
     */
    public class DownloadChangeObserver extends ContentObserver {

        public DownloadChangeObserver() {
            // Passing the handler makes onChange run on its thread. The constructor also creates
            // the scheduler, so registering the observer is what makes polling possible.
            super(handler);
            scheduler = Executors.newSingleThreadScheduledExecutor();
        }

        @Override
        public void onChange(boolean selfChange) {
            if (scheduler != null && !scheduler.isShutdown()) {
                // A poll runs at once and then every 100 ms until releaseResources shuts the
                // scheduler down.
                scheduler.scheduleAtFixedRate(progressRunnable, 0, 100,
                        TimeUnit.MILLISECONDS);
            }
        }
    }

    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            reportProgress();
        }
    };

    public final void startDownload(String url, int customId) {
        try {
            if (LocalTextUtil.isEmpty(url)) {
                return;
            }
            if (!RegexFormatUtil.isWebUrl(url)) {
                return;
            }
            downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            // The observer is registered before enqueue so it sees the provider changes the new
            // task makes from the start.
            registerDownloadObserver();

            Uri uri = Uri.parse(url);
            DownloadManager.Request request;
            request = new DownloadManager.Request(uri);
            // The download may use mobile data or Wi-Fi, but not roaming.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE
                    | DownloadManager.Request.NETWORK_WIFI);
            request.setAllowedOverRoaming(false);
            MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
            // The MIME type is guessed from the URL's extension; for example, .apk gives
            // application/vnd.android.package-archive.
            String mimeString = mimeTypeMap.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
            request.setMimeType(mimeString);

            request.setDestinationUri(Uri.fromFile(new File(FilePathUtil.appRootDir + "/ad/",
                    FilePathUtil.newAdApkName(customId)))); //设置本地文件名称

            // queryDownloadStatus filters on this id. It stays 0 when startDownload returns before
            // enqueuing.
            downloadId = downloadManager.enqueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void releaseResources() {
        // After shutdown no further polls run, and clearing the field makes onChange skip
        // scheduling.
        if (scheduler != null && !scheduler.isShutdown()) {
            scheduler.shutdown();
            scheduler = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public class DownloadBinder extends Binder {
        /**
         * 获取当前Service的实例
         */
        public DownloadService getService() {
            return DownloadService.this;
        }
    }

    /**
     * 查询当前下载进度
     */
    public final int[] queryDownloadStatus(long id) {
        //返回包含整个下载过程的状态、已经下载的大小以及文件总大小数组
        int[] bytesAndStatus = new int[] { -1, -1, 0 };
        //筛选表的条件
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(id);

        Cursor c = null;
        try {
            //获得Cursor对象
            c = downloadManager.query(query);
            // When no row matches, the defaults {-1, -1, 0} are returned, which the handler then
            // skips.
            if(c != null && c.moveToFirst()) {
                //通过列索引获取Cursor当前指向结果整个下载过程的状态、已经下载的大小以及文件总大小数组
                bytesAndStatus[0] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                bytesAndStatus[1] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                bytesAndStatus[2] = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
        } finally {
            //不能忘记关闭Cursor
            if (c != null) {
                c.close();
            }
        }
        return bytesAndStatus;
    }

    public void setProgressListener(OnProgressListener progressListener) {
        // The handler reads the listener on every message, so one set later only misses earlier
        // updates.
        this.progressListener = progressListener;
    }

    /**
     * 下载进度回调接口类
     *
     */
    public interface OnProgressListener {
        void onProgress(float progress);
    }

}
