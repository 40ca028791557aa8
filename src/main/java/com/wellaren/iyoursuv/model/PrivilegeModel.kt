/*
 * Drives a two-step phone binding. getVerifyCode asks CommonNetService to send a code to a phone,
 * then privilegeBindPhone sends the phone and code to WelfareNetService. Both calls reuse request
 * objects held in fields and report through the optional mCallBack, which must be set beforehand
 * for results to be seen. A failed code step reaches the listener as false; a failed bind step
 * reaches it as a message parsed from the error.
 */
package com.wellaren.iyoursuv.model

import android.content.Context
import com.wellaren.iyoursuv.network.request.PrivilegeBindPhoneRequest
import com.wellaren.iyoursuv.network.request.VerifyCodeRequest
import com.wellaren.iyoursuv.network.result.CommonResult
import com.wellaren.iyoursuv.network.result.EmptyResult
import com.wellaren.iyoursuv.network.service.CommonNetService
import com.wellaren.iyoursuv.network.service.WelfareNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil

class PrivilegeModel (private val mContext : Context) {

    var mCallBack : PrivilegeBindListener? = null
    private var mBindRequest : PrivilegeBindPhoneRequest = PrivilegeBindPhoneRequest()
    /**
     * Built once with a fixed key; only the phone changes per call.
     */
    private var mVerifyCodeRequest : VerifyCodeRequest = VerifyCodeRequest("ycyh_activity_common")
    private var mCommonNetService : CommonNetService = CommonNetService(mContext)
    private var mWelfareNetService : WelfareNetService = WelfareNetService(mContext)

    fun getVerifyCode(phone : String) {
        mVerifyCodeRequest.setPhone(phone)

        mCommonNetService.getVerifyCode(mVerifyCodeRequest)
                .subscribe(object : ResponseSubscriber<CommonResult<Any>?>(){
                    override fun onFailed(e: Throwable?) {
                        mCallBack?.getVerifyCodeSuccess(false)
                    }

                    // A null response or one with isSuccessful false counts as failure, the same
                    // as a transport error.
                    override fun onNext(result: CommonResult<Any>?) {
                        if (result == null || (!result.isSuccessful)){
                            mCallBack?.getVerifyCodeSuccess(false)
                            return
                        }

                        mCallBack?.getVerifyCodeSuccess(true)
                    }

                })
    }

    fun privilegeBindPhone(phone : String, verifyCode: String) {
        mBindRequest.phone = phone
        mBindRequest.verifyCode = verifyCode

        mWelfareNetService.privilegeBindPhone(mBindRequest)
                .subscribe(object : ResponseSubscriber<EmptyResult?>(){
                    override fun onFailed(e: Throwable?) {
                        // The message is parsed only when a listener is set.
                        mCallBack?.let {
                            val tips: String = IYourSuvUtil.parseMsgFromThrowable(e)
                            it.bindPhoneFailed(tips)
                        }
                    }

                    // Any delivered result means success. The body is ignored, and the phone from
                    // this call's argument is reported back.
                    override fun onNext(data: EmptyResult?) {

                        mCallBack?.bindPhoneSuccess(phone)
                    }

                })
    }
}
