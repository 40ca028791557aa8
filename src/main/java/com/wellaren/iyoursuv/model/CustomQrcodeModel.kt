/*
 * Requests a custom QR code result from WXGroupNetService and hands it to an optional ICallBack.
 * getWeChatNum sets the request category and subscribes. It reports the result on success or null
 * on failure, so callBack must be set before the call.
 */
package com.wellaren.iyoursuv.model

import android.content.Context
import com.wellaren.iyoursuv.network.request.CustomQrcodeRequest
import com.wellaren.iyoursuv.network.result.CustomQrcodeResult
import com.wellaren.iyoursuv.network.service.WXGroupNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber

class CustomQrcodeModel {
    val context: Context

    /**
     * While null, results are dropped.
     */
    var callBack : ICallBack? = null

    interface ICallBack {
        fun resultGetWeChatNumber(bean: CustomQrcodeResult?)
    }

    private var customQrcodeRequest : com.wellaren.iyoursuv.network.request.CustomQrcodeRequest = CustomQrcodeRequest()

    private var WXGroupNetService : WXGroupNetService? = null

    constructor(context: Context) {
        this.context = context
        WXGroupNetService = WXGroupNetService(context)
    }

    fun getWeChatNum() {
        // The same request object is reused on every call; only categoryId is set here.
        customQrcodeRequest.categoryId = 1699

        WXGroupNetService!!.getCustomQrcode(customQrcodeRequest).subscribe(object : ResponseSubscriber<CustomQrcodeResult>() {
            override fun onFailed(e: Throwable) {
                callBack?.resultGetWeChatNumber(null)
            }

            override fun onNext(result: CustomQrcodeResult?) {
                callBack?.resultGetWeChatNumber(result)
            }

        })
    }

}
