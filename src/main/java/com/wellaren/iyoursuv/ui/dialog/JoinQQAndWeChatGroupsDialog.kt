/*
 * Shows a prompt to join a QQ group or a WeChat group, with the WeChat number put in weChatNumber
 * before showing. The close button sets the already-joined flag in ObroNoContext and dismisses.
 * The QQ row opens a QR code through NavigatorUtil. The WeChat row copies the number, shows a
 * toast with it and opens WeChat three seconds later.
 */
package com.wellaren.iyoursuv.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.app.ObroNoContext
import com.wellaren.iyoursuv.ui.framework.BaseDialogFragment
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil

class JoinQQAndWeChatGroupsDialog : BaseDialogFragment(), View.OnClickListener {

    /**
     * An empty value hides the number text. The copy action still runs, using the empty value.
     */
    var weChatNumber = ""
    override fun getHorizontalMargin(): Float {
        return 46f
    }

    override fun getLayoutRes2(): Int {
        return R.layout.join_qq_and_wechat_group_dialog_layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Visibility is decided from the field as it stands when the view is created, so the
        // number must be set before the dialog is shown.
        if(TextUtils.isEmpty(weChatNumber)) requireView().findViewById<TextView>(R.id.weChatNumber).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.weChatNumber).text = weChatNumber
        requireView().findViewById<ImageView>(R.id.closeImg).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.joinQQGroup).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.joinWeChatGroup).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v!!.id){
            R.id.closeImg->{
                val instance = ObroNoContext.getInstance()
                // The flag is set on closing, whether or not either row was tapped.
                instance.setAlreadyJoinGroup(true)
                if (isAdded) {
                    dismiss()
                }
            }
            R.id.joinQQGroup->{
                NavigatorUtil.openQqQrCode(activity)
            }
            R.id.joinWeChatGroup->{
                IYourSuvUtil.copyToClipboard(activity, weChatNumber)
                showToast("已复制微信号$weChatNumber")
                // The runnable is posted on the row view. The three-second delay gives the toast
                // time to be seen before WeChat opens.
                requireView().findViewById<RelativeLayout>(R.id.joinWeChatGroup).postDelayed({ NavigatorUtil.openWeChat(activity) }, 3000L)

            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // Remove the just-added instance and show it once more
        try {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private val TAG: String = JoinQQAndWeChatGroupsDialog::class.java.simpleName

        fun getTag(): String {
            return TAG
        }

        fun newInstance(): JoinQQAndWeChatGroupsDialog {
            return JoinQQAndWeChatGroupsDialog()
        }
    }
}
