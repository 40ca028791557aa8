/*
 * Uploads a local file to Qiniu storage in two steps: fetch an upload token for a type string from
 * CommonNetService, then decrypt it and put the file under the token's sub-path plus the caller's
 * key. Every outcome reaches the single CallBack method as a code, a message and a URL.
 * uploadU3dImage and uploadU3dVideo fix the type string and enter through the private string-only
 * uploadFile.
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

class UploadFileModel(val context: Context)  {

    interface CallBack {
        /**
         * errorCode 0 means success, -2 no network, and -1 a local or token failure; other values
         * come from the server exception or the upload status code.
         */
        fun onUploadImagesComplete(errorCode : Int, msg: String, url : String?)
    }

    private val uploadManager = UploadManager()
    private val commonNetService = CommonNetService(context)

    /**
     * This overload only forwards to token fetching; the overload taking a QiNiuTokenResult does
     * the actual put.
     */
    private fun uploadFile(type : String, key: String, path: String, uploadCallback: CallBack?) {
        getQiNiuToken(type, key, path, uploadCallback)
    }

    fun getQiNiuToken(type:String, key: String, path: String, uploadCallback: CallBack? = null) {
        // The network check runs before any request, so an offline call reports -2 and never
        // subscribes.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            uploadCallback?.onUploadImagesComplete(-2, "网络异常",null)
            return
        }
        commonNetService.getQiNiuToken(type).subscribe(
            object : ResponseSubscriber<QiNiuTokenResult>() {
                override fun onFailed(e: Throwable) {
                    var errorCode = -1
                    var errorMsg = "处理异常"
                    // Only CommonResultException supplies a code and message; any other throwable
                    // is reported as -1 with a generic message.
                    if (e is CommonResultException) {
                        errorCode = e.code
                        errorMsg = e.errorMessage
                    }
                    uploadCallback?.onUploadImagesComplete(errorCode, errorMsg,null)
                }

                override fun onNext(result: QiNiuTokenResult?) {
                    // A null or invalid token stops here with -1, so no put is attempted.
                    if (result == null || !result.isValid) {
                        uploadCallback?.onUploadImagesComplete(-1, "请求Token异常",null)
                        return
                    }
                    uploadFile(result, key, path, uploadCallback)
                }
            }
        )
    }

    fun uploadU3dImage(key: String, path: String, uploadCallback: CallBack? = null) {
        uploadFile("ycyh_cars_refit_image", key, path, uploadCallback)
    }

    fun uploadU3dVideo(key: String, path: String, uploadCallback: CallBack? = null) {
        uploadFile("ycyh_ar_model_share_video", key, path, uploadCallback)
    }

    private fun uploadFile(result: QiNiuTokenResult, key: String, path: String, uploadCallback: CallBack?) {
        // The token arrives encrypted and is decrypted with result.sign before being handed to the
        // upload manager.
        val s = DecryptUtil.decryptAes(result.token, result.sign)
        uploadManager.put(path, result.wrapSubUrl+key, s,
            UpCompletionHandler { key, info, response ->
                var uploadCode = 0
                var uploadMsg = "上传成功"
                // On failure the code becomes info.statusCode, or -1 when info is null; the
                // domain-plus-key URL is passed either way.
                if (info == null || !info.isOK) {
                    uploadMsg = info?.error ?: "上传失败"
                    uploadCode = info?.statusCode ?: -1
                }
                uploadCallback?.onUploadImagesComplete(uploadCode, uploadMsg, result.domain+key)
            }, null)
    }
}
