/*
 * Queues picture downloads with the system DownloadManager and reports each finished download's
 * status through a listener. downloadAndSavePic checks the URL, enqueues a request into a public
 * download folder and registers mReceiver for download-complete broadcasts. The receiver looks up
 * the download by the id in the broadcast and passes its status code to the listener. The receiver
 * stays registered until the caller calls unregisterReceiver.
 */
package com.wellaren.iyoursuv.manager;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.library.utils.file.FileUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.RegexFormatUtil;

public class ImgDownloadManager {

    /**
     * A broadcast without the id extra yields -1, which still goes to the status query; any
     * exception is caught and printed so it does not escape onReceive.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                queryDownloadStatus(context.getApplicationContext(), downloadId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Set once the receiver is registered, so unregisterReceiver skips the call when no download
     * was ever started.
     */
    private boolean mReceiverRegistered;
    private Ret1C1pListener<Integer> mDownloadStatusListener;

    public ImgDownloadManager(Ret1C1pListener<Integer> downloadStatusListener) {
        mDownloadStatusListener = downloadStatusListener;
    }

    public void downloadAndSavePic(Context context, String pictureUrl) {
        // Empty or non-URL input returns silently: no request is queued and no receiver is
        // registered.
        if (LocalTextUtil.isEmpty(pictureUrl) || !RegexFormatUtil.isUrl(pictureUrl)) {
            return;
        }
        try {
            // Same relative path as the one passed to setDestinationInExternalPublicDir below.
            FileUtil.createDir("/iyoursuv/image/download/");
            DownloadManager.Request request =
                    new DownloadManager.Request(Uri.parse(pictureUrl));
            //设置允许使用的网络类型，这里是移动网络和wifi都可以
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE
                    | DownloadManager.Request.NETWORK_WIFI);
            //禁止漫游时下载
            request.setAllowedOverRoaming(false);
            //设置文件类型
            MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
            String suffix = MimeTypeMap.getFileExtensionFromUrl(".png");
            String mimeString = mimeTypeMap.getMimeTypeFromExtension(suffix);
            request.setMimeType(mimeString);
            //允许媒体扫描，并在系统下载界面中显示
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(true);

            //保存到sdcard公共目录下
            request.setDestinationInExternalPublicDir("/iyoursuv/image/download/",
                    ("pic" + System.currentTimeMillis() + ".png"));

            String title=(String)"图片下载";

            request.setTitle(title);
            //将下载请求加入下载队列
            DownloadManager downloadManager =
                    (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // When getSystemService returns null nothing is queued, yet the receiver below is
            // still registered.
            if (downloadManager != null) {
                downloadManager.enqueue(request);
            }

            //注册接收下载完成后的intent
            context.registerReceiver(mReceiver,
                    new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            mReceiverRegistered = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the one download row with this id and forwards its COLUMN_STATUS value to the
     * listener. A null cursor or an empty result returns without a callback, and the cursor is
     * closed on each path before the callback runs.
     */
    private void queryDownloadStatus(Context context, long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        DownloadManager downloadManager =
                (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (null == downloadManager) {
            return;
        }
        Cursor cursor = downloadManager.query(query);
        if (cursor == null || !cursor.moveToFirst()) {
            if (cursor != null) {
                cursor.close();
            }
            return;
        }
        int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
        cursor.close();
        if (null != mDownloadStatusListener){
            mDownloadStatusListener.callBack(status);
        }
        switch (status) {
            case DownloadManager.STATUS_PAUSED:
                break;
            case DownloadManager.STATUS_PENDING:
                break;
            case DownloadManager.STATUS_RUNNING:
                break;
            case DownloadManager.STATUS_SUCCESSFUL:
                break;
            case DownloadManager.STATUS_FAILED:
                break;
        }
    }

    /**
     * Uses the flag set in downloadAndSavePic; exceptions from unregistering are caught and
     * printed.
     */
    public void unregisterReceiver(Context context){
        if(mReceiverRegistered){
            try {
                context.unregisterReceiver(mReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
