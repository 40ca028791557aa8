/*
 * Shows a full-screen consent dialog with a fixed privacy notice, two underlined links that open
 * the user agreement and privacy policy URLs, and agree and disagree buttons. Every clickable view
 * goes to the single onClick, which dispatches on view id. Agreeing stores a flag in common
 * preferences, dismisses, then notifies the ICallBack. Disagreeing only notifies and leaves the
 * dialog open. The back key is swallowed, so the dialog can only close through agree or the host's
 * reaction to the callback.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.ui.framework.BaseDialogFragment
import com.wellaren.iyoursuv.utils.app.ShareUtil
import kotlinx.android.synthetic.main.first_in_protocol_agrees_dialog.*

class FirstInProtocolAgreeDialog : BaseDialogFragment(), View.OnClickListener {

    // Implemented by the host; onAgreeClicked2 fires after the preference write and dismiss,
    // onDisagreeClicked fires while the dialog is still showing.
    interface ICallBack {
        fun onAgreeClicked2()
        fun onDisagreeClicked()
    }

    companion object {
        val TAG: String = FirstInProtocolAgreeDialog::class.java.simpleName

        @JvmStatic
        fun newInstance(): FirstInProtocolAgreeDialog {
            // No arguments bundle is set; the callback is a plain field, so it must be attached
            // with setCallBack on the instance that is shown.
            val fragment = FirstInProtocolAgreeDialog()
            return fragment
        }
    }

    // Stays null until setCallBack; with null, agree still writes the flag and dismisses but
    // notifies nobody.
    private var callBack: ICallBack? = null

    // Fixed notice text loaded into protocolDescTv in onViewCreated, where scrolling is enabled
    // because the text is long.
    private val protocolText = "感谢您的信任并使用示例出行App！\n" +
            "根据工信部要求，在您继续使用示例出行App及相关服务之前" +
            "，请务必阅读并同意《示例出行用户协议》与《示例出行隐" +
            "私政策》的各项条款和约定。\n" +
            "我们根据最新法律要求更新了隐私政策，特地向您推送本" +
            "提示。\n\n" +
            "我们一直采取行业领先的安全防护措施来保护您的信息安全。\n\n" +
            "1. 我们会根据您使用的具体服务功能需要收集信息（涉及账户、交易、设备、定位等）。\n" +
            "\n" +
            "2. 未经获得您的授权，我们不会向第三方提供您的信息。\n" +
            "\n" +
            "3. 您可以访问、更正、删除您的个人信息，如您需要。\n" +
            "\n" +
            "您可通过完整阅读《用户服务协议》和《隐私政策协议》了解详细信息，点击“同意”，即表示您已阅读并同意全部条款" +
            "和接受我们的服务"

    override fun setDialogLayout() {
        try {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
            // 拦截返回键，弹窗不能被返回键关闭
            dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
                override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                    // Returning true for KEYCODE_BACK consumes both its down and up events, so the
                    // dialog is never cancelled by back; other keys return false and pass on.
                    return keyCode == KeyEvent.KEYCODE_BACK
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getLayoutRes2(): Int = R.layout.first_in_protocol_agrees_dialog

    override fun getHorizontalMargin(): Float =
            resources.getDimension(R.dimen.dimen_27dp)

    fun setCallBack(callback: ICallBack?) {
        this.callBack = callback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Any missing view throws here and the catch below skips all later setup, so listeners
            // for views after it are never attached.
            val userProtocolTv = user_protocol_tv!!
            // Assignment sets the paint flags to underline alone, replacing any flags already set.
            userProtocolTv.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            val privacyTv = privacy_tv!!
            privacyTv.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            val agreeBtnTv = agree_btn!!
            agreeBtnTv.setOnClickListener(this@FirstInProtocolAgreeDialog)
            val disagreeBtnTv = disagree_btn!!
            disagreeBtnTv.setOnClickListener(this@FirstInProtocolAgreeDialog)

            privacyTv?.setOnClickListener(this@FirstInProtocolAgreeDialog)
            userProtocolTv?.setOnClickListener(this@FirstInProtocolAgreeDialog)

            protocolDescTv.setText(protocolText)
            protocolDescTv.setMovementMethod(ScrollingMovementMethod.getInstance())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.agree_btn -> {
                // Value 1 under this key records acceptance; it is written before the callback
                // runs.
                getCommonPreference().putInt("first_in_protocol_state_1", 1)
                dismiss()
                callBack?.onAgreeClicked2()
            }
            R.id.disagree_btn -> {
                // No dismiss here; what happens after refusal is up to the host.
                callBack?.onDisagreeClicked()
            }
            R.id.privacy_tv -> {
                val uri = Uri.parse(ShareUtil.getUserPrivacyUrl())
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
            R.id.user_protocol_tv -> {
                val uri = Uri.parse(ShareUtil.getUserProtocolUrl())
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
            else -> {}
        }
    }

}
