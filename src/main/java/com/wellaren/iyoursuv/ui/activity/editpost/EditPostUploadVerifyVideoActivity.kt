/*
 * Takes a local video path and a type from its intent, starts the upload request through the
 * presenter, and uploads the file to Qiniu with the token handed to showUploadToken.
 * showUploadStart and showUploadFailed switch the screen between the progress text and the retry
 * text. onStartupReady starts the first attempt, and tapping the retry text starts another. On
 * success the activity asks the presenter to load a video frame for the remote url, sets the
 * result and finishes. onDestroy flags any running upload as cancelled.
 */
package com.wellaren.iyoursuv.ui.activity.editpost

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.DaggerEditPostUploadVerifyVideoComponent
import com.wellaren.iyoursuv.dagger.EditPostUploadVerifyVideoComponent
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult
import com.wellaren.iyoursuv.presenter.EditPostUploadVerifyVideoPresenter
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity
import com.wellaren.iyoursuv.ui.view.EditPostUploadVerifyVideoView
import com.wellaren.iyoursuv.utils.qiniu.QiniuUploadUtil
import com.wellaren.iyoursuv.utils.qiniu.UploadListener

/**
 * Uploads one verify video to Qiniu and returns its remote url ("video_url") and the type it was
 * started with ("type") as the result. A failed upload can be retried.
 */
class EditPostUploadVerifyVideoActivity :
    ObroNoNoStateActivity<EditPostUploadVerifyVideoView, EditPostUploadVerifyVideoPresenter>(),
    EditPostUploadVerifyVideoView {

    companion object {
        private const val PATH_KEY = "path"
        private const val TYPE_KEY = "type"

        fun newIntent(context: Context, path: String, type: Int): Intent {
            val intent = Intent(context, EditPostUploadVerifyVideoActivity::class.java)
            intent.putExtra(PATH_KEY, path)
            intent.putExtra(TYPE_KEY, type)
            return intent
        }
    }

    private lateinit var component: EditPostUploadVerifyVideoComponent
    private lateinit var progressTv: TextView
    private lateinit var retryTv: TextView
    private var uploadTask: QiniuUploadUtil.SingleUploadTask? = null

    override fun injectDependencies() {
        component = DaggerEditPostUploadVerifyVideoComponent.newBuilder()
            .setApplicationComponent(applicationComponent)
            .setActivityModule(activityModule)
            .build()
        component.inject(this)
    }

    override fun createPresenter(): EditPostUploadVerifyVideoPresenter = component.presenter

    override fun onStartupReady() {
        setContentView(R.layout.edit_post_upload_verify_video_activity)
        progressTv = findViewById(R.id.upload_verify_video_progress_tv)
        retryTv = findViewById(R.id.upload_verify_video_retry_tv)
        retryTv.text = "重新上传"
        // A retry sends the same request again with the path and type from the intent.
        retryTv.setOnClickListener { startUpload() }
        startUpload()
    }

    private fun startUpload() {
        // A missing path becomes an empty string and a missing type becomes 0.
        presenter.uploadVerifyVideo(intent.getStringExtra(PATH_KEY) ?: "", intent.getIntExtra(TYPE_KEY, 0))
    }

    override fun showUploadStart() {
        retryTv.visibility = View.GONE
        progressTv.text = "正在上传视频"
    }

    override fun showUploadFailed() {
        progressTv.text = "上传失败"
        retryTv.visibility = View.VISIBLE
    }

    override fun showUploadToken(qiNiuToken: QiNiuTokenResult?, filePath: String?, uploadType: Int) {
        // A null token, or a null or empty path, shows the failure state with the retry text
        // instead of starting an upload.
        if (qiNiuToken == null || filePath.isNullOrEmpty()) {
            showUploadFailed()
            return
        }
        // The object key is the token's sub-url prefix followed by its unique key, and the public
        // url is the domain followed by that key. For example, domain "d/", wrapSubUrl "v/" and
        // uniqueKey "k1" give key "v/k1" and url "d/v/k1".
        val objectName = qiNiuToken.wrapSubUrl + qiNiuToken.uniqueKey
        val videoUrl = qiNiuToken.domain + objectName
        // Kept so onDestroy can flag it; each retry that reaches this point replaces the previous
        // reference.
        uploadTask = QiniuUploadUtil.getInstance().uploadFileTask(filePath, objectName, qiNiuToken.token,
            object : UploadListener {
                override fun onSuccess() {
                    // The callback can arrive after the activity has started finishing, for
                    // example after back was pressed; it then returns without setting a result or
                    // touching any view.
                    if (isFinishing) {
                        return
                    }
                    // The url passed here and put in the result is the one computed before the
                    // upload, not a value returned by the upload.
                    presenter.loadQiniuVframe(videoUrl)
                    val data = Intent()
                    data.putExtra("video_url", videoUrl)
                    data.putExtra(TYPE_KEY, uploadType)
                    setResult(RESULT_OK, data)
                    finish()
                }

                override fun onFailure(error: Error) {
                    if (isFinishing) {
                        return
                    }
                    showUploadFailed()
                }
            })
    }

    override fun onDestroy() {
        // Sets the task's cancelled flag before teardown, so the upload can stop once the activity
        // is gone.
        uploadTask?.isCancelled = true
        super.onDestroy()
    }
}
