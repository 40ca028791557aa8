/*
 * Shows a circular progress dialog while a bound VideoDownloadService downloads a video URL, and
 * closes itself once progress reaches 100. onViewCreated takes the URL and binds the service with
 * it as an intent extra; once connected, a listener pushes each progress update into the bar.
 * isBound tracks the binding so that onDestroy unbinds only while bound.
 */
package com.wellaren.iyoursuv.ui.dialog

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.View

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.service.VideoDownloadService
import com.wellaren.iyoursuv.ui.framework.BaseDialogFragment
import com.wellaren.library.view.CircleProgressBar

import kotlinx.android.synthetic.main.video_download_dialog.*

class VideoDownloadDialog : BaseDialogFragment() {

    // Set from bindService's result and again by the connection callbacks; it guards unbinding.
    private var isBound = false
    private var downloadUrl: String? = null
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            isBound = true
            val downloadBinder = service as VideoDownloadService.DownloadBinder
            // The listener is installed on each connection, so no progress arrives before binding
            // completes.
            downloadBinder.getService().setOnProgressListener(object : VideoDownloadService.OnProgressListener {
                override fun onProgress(progress: Float) {
                    // Scales the reported value by 100 and truncates, e.g. 0.456 becomes 45.
                    updateProgress((progress * 100).toInt())
                }
            })
        }

        override fun onServiceDisconnected(name: ComponentName) {
            isBound = false
        }

    }

    private fun updateProgress(progress: Int) {
        // Read as nullable because the synthetic view lookup can return null once the dialog's
        // view is gone.
        val circleProgressBar: CircleProgressBar? = circle_progress_bar
        circleProgressBar?.update(progress, "$progress%")
        // At 100 or more the dialog reports success and dismisses; a failing toast is only
        // printed, so dismiss still runs.
        if (progress >= 100) {
            try {
                showToast("下载成功")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            dismiss()
        }
    }

    private fun startDownload(downloadUrl: String?) {
        val intent = Intent(activity, VideoDownloadService::class.java)
        intent.putExtra("download_url", downloadUrl)
        // BIND_AUTO_CREATE creates the service if needed; a false result leaves isBound false so
        // unbinding is skipped.
        isBound = activity.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    private fun unbindDownloadService() {
        if (activity != null && isBound) {
            activity.unbindService(serviceConnection)
            // Reset so a second call does nothing.
            isBound = false
        }
    }

    override fun getLayoutRes2(): Int {
        return R.layout.video_download_dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument wins; the field set by newInstance is the fallback when the key is absent.
        downloadUrl = arguments?.getString("download_url") ?: downloadUrl
        try {
            // Binding errors are printed instead of propagating out of onViewCreated.
            startDownload(downloadUrl)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unbindDownloadService()
    }

    companion object {

        val TAG = VideoDownloadDialog::class.java.simpleName

        /**
         * The URL is kept in the fragment arguments so that it survives recreation.
         */
        fun newInstance(downloadUrl: String?): VideoDownloadDialog {
            val fragment = VideoDownloadDialog()
            val args = Bundle()
            args.putString("download_url", downloadUrl)
            fragment.arguments = args
            // Also kept in the field, which onViewCreated falls back to if the arguments lack the
            // URL.
            fragment.downloadUrl = downloadUrl
            return fragment
        }
    }
}
