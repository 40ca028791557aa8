/*
 * Uploads a local file to Qiniu storage and reports the outcome through a single CallBack.
 * getQiNiuToken checks the network, requests an upload token for a type, and only on a valid token
 * calls uploadFile, which decrypts the token and hands the file to the Qiniu UploadManager. Each
 * path ends with exactly one onUploadImagesComplete call, with code 0 on success.
 */
package com.wellaren.iyoursuv.model

import android.content.Context
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult
import com.wellaren.iyoursuv.network.service.CommonNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.throwable.CommonResultException
import com.wellaren.iyoursuv.utils.app.DecryptUtil
import com.wellaren.library.utils.network.NetworkUtil

class UploadImagesModel(private val context: Context) {

    private val uploadManager: UploadManager = UploadManager()

    private val commonNetService: CommonNetService = CommonNetService(context)

    interface CallBack {
        fun onUploadImagesComplete(errorCode: Int, msg: String?, url: String?)
    }

    /**
     * The file is stored under wrapSubUrl plus key, using a token decrypted with the result's
     * sign.
     */
    private fun uploadFile(result: QiNiuTokenResult,
                   key: String,
                   path: String,
                   uploadCallback: CallBack?) {
        val token = DecryptUtil.decryptAes(result.token, result.sign)
        uploadManager.put(path, result.wrapSubUrl + key, token,
            UpCompletionHandler { key, info, json ->
                var errorCode = 0
                var msg = "上传成功"
                // A missing or failed ResponseInfo turns into its statusCode and error text, or -1
                // and a default message when info is null.
                if (null == info || !info.isOK) {
                    msg = info?.error ?: "上传失败"
                    errorCode = info?.statusCode ?: -1
                }
                // This key is the lambda's own parameter, which shadows the method argument, so
                // the reported URL uses the key the handler returns.
                uploadCallback?.onUploadImagesComplete(errorCode, msg, result.domain + key)
            }, null)
    }


    /**
     * 获取七牛上传token后上传文件
     */
    fun getQiNiuToken(
        type: String,
        key: String,
        path: String,
        uploadCallback: CallBack?
    ) {
        // With no network this returns -2 at once, and no token request is made.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            uploadCallback?.onUploadImagesComplete(-2, "网络异常", null)
            return
        }
        commonNetService!!.getQiNiuToken(type).subscribe(object :
            ResponseSubscriber<QiNiuTokenResult>() {
            override fun onNext(t: QiNiuTokenResult?) {
                // A null or invalid token result is reported as -1 and never reaches uploadFile.
                if (null != t && t.isValid()) {
                    uploadFile(t, key, path, uploadCallback)
                } else {
                    uploadCallback?.onUploadImagesComplete(-1, "请求Token异常", null)
                }
            }

            override fun onFailed(e: Throwable) {
                var errorCode = -1
                var msg = "处理异常"
                // Only CommonResultException supplies a server code and message; any other error
                // keeps -1.
                if (e is CommonResultException) {
                    val exception = e
                    errorCode = exception.code
                    msg = exception.errorMessage
                }
                uploadCallback?.onUploadImagesComplete(errorCode, msg, null)
            }
        })
    }

    /**
     * 上传3dimage图片到七牛
     * @param path
     * @param uploadCallback
     */
    fun uploadU3dImage(key: String,
                       path: String,
                       uploadCallback: CallBack?) {
        // Images are always requested with this fixed token type.
        uploadU3dImage("ycyh_cars_refit_image", key, path, uploadCallback)
    }

    private fun uploadU3dImage(type: String,
                       key: String,
                       path: String,
                       uploadCallback: CallBack?) {
        getQiNiuToken(type, key, path, uploadCallback)
    }
}
