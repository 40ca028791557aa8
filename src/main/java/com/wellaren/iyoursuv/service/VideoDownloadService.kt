/*
 * Bound service that hands a video URL to the system DownloadManager and reports the download's
 * progress to one listener. onBind starts the download from the "download_url" extra. Registering
 * the ContentObserver on the downloads provider also creates a single-thread scheduler, and change
 * notifications schedule updateProgress every 100 ms. updateProgress queries bytes done, total
 * size and status for downloadId and posts them as a what=1 message to handler, whose
 * handleMessage turns them into a fraction for the listener. onDestroy unregisters the observer,
 * shuts the scheduler down and clears pending messages.
 */
package com.wellaren.iyoursuv.service

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.webkit.MimeTypeMap
import com.wellaren.iyoursuv.utils.file.FilePathUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.library.utils.value.RegexFormatUtil
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class VideoDownloadService : Service() {

    interface OnProgressListener {
        fun onProgress(progress: Float)
    }


    companion object {

    }

    //下载管理
    private var downloadManager: DownloadManager? = null

    private var downloadChangeObserver : DownloadChangeObserver? = null

    private var scheduledExecutor: ScheduledExecutorService? = null

    /**
     * Stays 0 until enqueue succeeds, so any query made before that filters by id 0.
     */
    private var downloadId: Long = 0

    private var progressListener: OnProgressListener? = null

    @SuppressLint("HandlerLeak")
    var handler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only what=1 messages from updateProgress with a positive total count. For example,
            // arg1=512000 and arg2=2048000 give 0.25. A total of -1 (no matching row or unknown
            // size) or 0 is dropped, which also keeps the division from using zero.
            if (progressListener != null
                    && 1 == msg.what && msg.arg1 >= 0 && msg.arg2 > 0) {

                progressListener!!.onProgress(msg.arg1.toFloat() / msg.arg2)

            }

        }
    }
        private set

    /**
     * Returned from onBind so a client can reach the service and set its progress listener.
     */
    inner class DownloadBinder : Binder(){

        /** The bound service, so a client can register for progress. */
        fun getService(): VideoDownloadService = this@VideoDownloadService
    }

    /**
     * 定时查询下载进度的Runnable（在线程池中执行）
     */
    private val progressRunnable = Runnable { updateProgress() }

    /**
     * Change notifications are delivered through handler, and constructing the observer creates
     * the scheduler that releaseResources later shuts down.
     */
    inner class DownloadChangeObserver : ContentObserver(handler) {

        init {
            scheduledExecutor = Executors.newSingleThreadScheduledExecutor()
        }

        override fun onChange(selfChange: Boolean) {

            scheduledExecutor?.let { executor ->
                if (!executor!!.isShutdown) {
                    // Runs updateProgress at once and then every 100 ms on the scheduler thread;
                    // results reach the listener only through the posted message.
                    executor.scheduleAtFixedRate(progressRunnable, 0, 100, TimeUnit.MILLISECONDS)
                }
            }
        }
    }

    override fun onBind(intent: Intent): IBinder {
        // The download begins when a client binds, using the URL from the "download_url" extra.
        startDownload(intent.getStringExtra("download_url"))
        return DownloadBinder()
    }


    override fun onDestroy() {
        super.onDestroy()
        // The observer goes first so no further change notification can schedule polling while the
        // scheduler and handler are being released.
        unregisterDownloadObserver()
        releaseResources()
    }

    //注册DownloadChangeObserver
    private fun registerDownloadObserver(){
        downloadChangeObserver = DownloadChangeObserver()
        contentResolver.registerContentObserver(Uri.parse("content://downloads/my_downloads"),true, downloadChangeObserver!!)
    }


    /**
     * 反注册downloadChangeObserver
     */
    private fun unregisterDownloadObserver() {
        downloadChangeObserver?.let { contentResolver.unregisterContentObserver(it) }
    }


    /**
     * 通过系统下载服务下载视频
     * @param videoUrl
     */
    private fun startDownload(videoUrl: String) {
        try {

            // Empty or non-URL input returns before the observer is registered, so no polling is
            // ever scheduled.
            if (LocalTextUtil.isEmpty(videoUrl) || !RegexFormatUtil.isUrl(videoUrl))
                return

            downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

            registerDownloadObserver()

            val uri = Uri.parse(videoUrl)
            val request = DownloadManager.Request(uri)

            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)

            request.setAllowedOverRoaming(false)

            // The MIME type is looked up from the URL's file extension and is null when the
            // extension is unknown.
            val mimeString: String? = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(
                            MimeTypeMap.getFileExtensionFromUrl(videoUrl))

            request.setMimeType(mimeString)

            // The file goes to that folder of public external storage under a fresh name from
            // FilePathUtil.
            request.setDestinationInExternalPublicDir("/iyoursuv/short_video_download/", FilePathUtil.newShortVideoName())

            downloadId = downloadManager!!.enqueue(request)
        }catch (exception : Exception){
            exception.printStackTrace()
        }

    }


    /**
     * 释放资源
     */
    private fun releaseResources() {
        // The field is cleared only after shutdown, so a repeated call finds null and does
        // nothing.
        scheduledExecutor?.apply {
            if (!isShutdown) {
                shutdown()
                scheduledExecutor = null
            }
        }

        handler?.apply {
            // Passing null removes every pending message and callback, so no queued progress
            // reaches the listener after this.
            removeCallbacksAndMessages(null)
            handler = null
        }
    }



    /**
     * 查询指定下载任务的进度
     * @param downloadId
     */
    private fun queryDownloadProgress(downloadId:Long):IntArray{

        // The -1 byte defaults stay when no row matches, which makes handleMessage drop the
        // message.
        val intArray = IntArray(3)

        intArray[0] = -1 //已下载的字节数
        intArray[1] = -1 //文件长度
        intArray[2] = 0 //文件状态

        val query = DownloadManager.Query().setFilterById(downloadId)

        var cursor: Cursor? = null

        try {

            cursor = downloadManager!!.query(query)

            if (cursor != null && cursor.moveToFirst()) {

                intArray[0] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                intArray[1] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                // Status travels as the message's obj, which handleMessage does not read.
                intArray[2] = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
            }
        } finally {
            cursor?.close()
        }

        return intArray
    }

    private fun updateProgress() {
        val bytesAry = queryDownloadProgress(downloadId)
        // arg1 and arg2 carry the downloaded and total byte counts, and obj carries the boxed
        // status.
        handler!!.sendMessage(handler!!
                .obtainMessage(1, bytesAry[0], bytesAry[1], bytesAry[2]))
    }

    /** Progress of the running download goes to this listener, as a fraction from 0 to 1. */
    fun setOnProgressListener(listener: OnProgressListener?) {
        progressListener = listener
    }
}
