/*
 * Handles two upload helpers for a post-editing screen. uploadVerifyVideo asks ToolsModel for an
 * upload token under a fixed key and passes a valid token, together with the caller's path and
 * position, back to the view. loadQiniuVframe sends a request for a target and ignores both its
 * result and any error.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.listener.common.Ret2S1pF1pListener
import com.wellaren.iyoursuv.model.ToolsModel
import com.wellaren.iyoursuv.network.result.EmptyResult
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult
import com.wellaren.iyoursuv.network.service.PlatformNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.EditPostUploadVerifyVideoView
import javax.inject.Inject

class EditPostUploadVerifyVideoPresenter constructor(mContext: Context)
    : MvpBasePresenter<EditPostUploadVerifyVideoView>() {

    @Inject lateinit var mToolsModel: ToolsModel
    @Inject lateinit var mPlatformNetService: PlatformNetService

    fun uploadVerifyVideo(inputPath: String, position: Int) {
        this.view?.showUploadStart()
        mToolsModel.getQiNiuToken("ycyh_platform_post_video",
                object : Ret2S1pF1pListener<QiNiuTokenResult?, String> {
            override fun onSuccess(result: QiNiuTokenResult?) {
                // A null token or one that reports itself invalid is treated the same as a failed
                // token request.
                if (result == null || !result.isValid) {
                    this@EditPostUploadVerifyVideoPresenter.view?.showUploadFailed()
                } else {
                    // inputPath and position are only passed through, so the view can match the
                    // token to the item being uploaded.
                    this@EditPostUploadVerifyVideoPresenter.view?.showUploadToken(result, inputPath, position)
                }
            }

            override fun onFailed(msg: String) {
                this@EditPostUploadVerifyVideoPresenter.view?.showUploadFailed()
            }
        })
    }

    fun loadQiniuVframe(target: String) {
        // The request runs only for its effect on the server; both callbacks are empty, so the
        // caller gets no completion or error signal.
        mPlatformNetService.loadQiniuVframe(target).subscribe(object : ResponseSubscriber<EmptyResult>() {
            override fun onFailed(e: Throwable) {
            }

            override fun onNext(result: EmptyResult) {
            }
        })
    }
}
