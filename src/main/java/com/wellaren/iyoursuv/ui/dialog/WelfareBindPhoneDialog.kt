/*
 * Binds a phone number by way of an SMS verification code. onCreate creates a PrivilegeModel and
 * registers this dialog as its callback. initListeners then wires the phone field, the get-code
 * button and the confirm button to that model. The model answers through the PrivilegeBindListener
 * methods. A successful code request starts a one-second countdown on handler, and a successful
 * bind reports the number to callBack and closes the dialog. The text watcher, the code result and
 * the countdown runnable all share verifyCodeSent and countdown, so the get-code button stays
 * disabled while the countdown runs.
 */
package com.wellaren.iyoursuv.ui.dialog

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.view.View
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter
import com.wellaren.iyoursuv.model.PrivilegeBindListener
import com.wellaren.iyoursuv.model.PrivilegeModel
import com.wellaren.iyoursuv.ui.framework.BaseDialogFragment
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.library.utils.value.RegexFormatUtil
import com.wellaren.library.view.toast.CommonToast
import kotlinx.android.synthetic.main.welfare_bind_phone_dialog_fragment.*

class WelfareBindPhoneDialog : BaseDialogFragment(), PrivilegeBindListener {

    // Receives the bound phone number after a successful bind.
    private var callBack: OnPrivilegeBindPhoneCallBack ?= null
    private lateinit var mPrivilegeModel: PrivilegeModel
    private lateinit var mCommonToast: CommonToast

    // Created in onCreate and set to null in onDestroy; the countdown stops once it is null.
    private var handler:Handler?= null
    // Stays true while the countdown runs, so that typing cannot re-enable the get-code button.
    private var verifyCodeSent:Boolean = false
    // Seconds left in the countdown. It starts at defaultCountdown and goes back to it when it
    // reaches zero.
    private var countdown:Int = defaultCountdown


    companion object {
        private val TAG: String = WelfareBindPhoneDialog::class.java.simpleName
        /**
         * Declared as a var in the companion object, so every instance shares it.
         */
        private var defaultCountdown: Int = 60

        val tag: String
            get() = WelfareBindPhoneDialog.TAG

        fun newInstance(back: OnPrivilegeBindPhoneCallBack?): WelfareBindPhoneDialog {
            val dialog = WelfareBindPhoneDialog()
            dialog.callBack = back
            return dialog
        }
    }

    // Gives the base class the 40dp dimension, which getDimension converts to pixels.
    override fun getHorizontalMargin(): Float {
        return resources.getDimension(R.dimen.dimen_40dp)
    }

    override fun getLayoutRes2(): Int {
        return R.layout.welfare_bind_phone_dialog_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun initListeners() {
        //获取验证码
        mWelfareGetVerifyCodeTv.setEnabled(false)
        mWelfareBindPhoneEt
                .addTextChangedListener(object : TextWatcherAdapter(){
                    // When the field is empty the button is disabled, and when it has text it is
                    // enabled, unless a code has already been sent.
                    override fun afterTextChanged(s: Editable?) {
                        if(verifyCodeSent){
                            return
                        }
                        if(LocalTextUtil.isEmpty(s?.toString())){
                            mWelfareGetVerifyCodeTv.setEnabled(false)
                        }else{
                            mWelfareGetVerifyCodeTv.setEnabled(true)
                        }
                    }
                })
        // Checks the phone format first. The button is then disabled so the request cannot be sent
        // twice, and getVerifyCodeSuccess enables it again if the request fails.
        mWelfareGetVerifyCodeTv.setOnClickListener(View.OnClickListener {
            val phone: String = mWelfareBindPhoneEt.getText().toString()
            //0.格式校验
            if(!RegexFormatUtil.isPhoneNumber(phone)){
                mCommonToast.show("手机号码格式不正确")
                return@OnClickListener
            }
            mWelfareGetVerifyCodeTv.setEnabled(false)
            mPrivilegeModel.getVerifyCode(phone)
        })
        //确定
        mWelfareBindConfirmTv
                .setOnClickListener(View.OnClickListener {
                    // Safe calls are used here, so a missing view gives null, which the empty
                    // checks below reject.
                    val phone: String? = mWelfareBindPhoneEt?.text?.toString()
                    val verifyCode: String? = mWelfareVerifyCodeEt?.text?.toString()
                    //0.校验输入
                    if (LocalTextUtil.isEmpty(phone)) {
                        mCommonToast.showShortRes(R.string.phone_no_empty)
                        return@OnClickListener
                    }

                    if (!RegexFormatUtil.isPhoneNumber(phone)) {
                        mCommonToast.show("手机号码格式不正确")
                        return@OnClickListener
                    }

                    if (LocalTextUtil.isEmpty(verifyCode)) {
                        mCommonToast.showShortRes(R.string.verify_code_no_empty)
                        return@OnClickListener
                    }
                    // Codes shorter than four characters are rejected; for example, "123" fails
                    // here.
                    if (verifyCode!!.length < 4) {
                        mCommonToast.show("验证码不能小于4位数")
                        return@OnClickListener
                    }
                    // Stays disabled until the model answers: bindPhoneFailed enables it again and
                    // bindPhoneSuccess closes the dialog.
                    mWelfareBindConfirmTv.setEnabled(false)
                    mPrivilegeModel.privilegeBindPhone(phone!!, verifyCode)
                })
    }

    override fun bindPhoneFailed(tips: String) {
        mWelfareBindConfirmTv.setEnabled(true)
        mCommonToast.show(tips)
    }

    override fun bindPhoneSuccess(phone: String) {
        mCommonToast.showLong("绑定成功")
        callBack?.onPhoneBound(phone)
        dismiss()
    }

    // On success the button first shows "60s", and the first tick is scheduled one second later.
    override fun getVerifyCodeSuccess(isSuccess: Boolean) {
        if (isSuccess) {
            verifyCodeSent = true
            mCommonToast.showLongRes(R.string.verify_code_has_sent)
            mWelfareGetVerifyCodeTv.setEnabled(false)
            mWelfareGetVerifyCodeTv.
                    setText("" + countdown + "s")
            // If handler has already been cleared, the label stays at its first value and no
            // countdown starts.
            handler?.postDelayed(mCountDownRunnable, 1000)
        } else {
            verifyCodeSent = false
            mWelfareGetVerifyCodeTv.setEnabled(true)
            mWelfareGetVerifyCodeTv.setText("获取")
            mCommonToast.show("验证码获取失败")
        }
    }

    // Creates the model and toast here so they exist before onViewCreated calls initListeners.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handler = Handler()
        mPrivilegeModel = PrivilegeModel(activity)
        mPrivilegeModel.mCallBack = this
        mCommonToast = CommonToast(activity)
    }

    // Removes any pending tick so the runnable does not run after the fragment is destroyed.
    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacks(mCountDownRunnable)
        handler = null
    }

    // Each tick lowers countdown by one and shows it, so a 60-second count displays 59s down to
    // 1s. When the count reaches zero, the button text goes back to the get-code label, countdown
    // resets to 60 and no further tick is posted.
    private val mCountDownRunnable = object:Runnable{
        override fun run() {
            // Ends the countdown without rescheduling if the activity is gone or finishing, or if
            // handler has been cleared.
            if(activity == null || activity.isFinishing){
                return
            }
            if(handler == null){
                return
            }
            countdown -= 1
            mWelfareGetVerifyCodeTv?.setEnabled(false)
            mWelfareGetVerifyCodeTv?.setText(""+countdown+"s")
            verifyCodeSent = true
            if(countdown<=0){
                verifyCodeSent = false
                val s: String? = mWelfareBindPhoneEt?.text?.toString()
                // Enables the button again only if the phone field still has text.
                mWelfareGetVerifyCodeTv?.setEnabled(!LocalTextUtil.isEmpty(s))
                mWelfareGetVerifyCodeTv?.setText("获取")
                countdown = defaultCountdown
                return
            }
            handler?.postDelayed(this, 1000)
        }

    }

    interface OnPrivilegeBindPhoneCallBack {
        fun onPhoneBound(phone: String?)
    }
}
