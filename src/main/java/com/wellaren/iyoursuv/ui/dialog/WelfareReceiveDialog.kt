/*
 * Shows the welfare receive-success image from a WelfareConfigResult in a transparent, modal
 * NiftyDialogBuilder dialog, and reports show and tap statistics for it. The content view is
 * inflated in init, but the builder is only created by showDialog. Because dialogBuilder is
 * lateinit, showDialog must run before dismissDialog or the close button. Tapping the image always
 * reports a tap event, then calls clickListener only when NavigatorUtil.ensureLoggedIn returns
 * true.
 */
package com.wellaren.iyoursuv.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.FreeCard
import com.wellaren.iyoursuv.network.result.WelfareConfigResult
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.ui.activity.MainActivity
import com.wellaren.iyoursuv.ui.fragment.ShopAndWelfareFragment
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder

class WelfareReceiveDialog
constructor(val activity : FragmentActivity,
    private val sourceType : Int,
    private val config : WelfareConfigResult) {

    private lateinit var customView : View
    private lateinit var dialogBuilder : NiftyDialogBuilder
    // May stay null; an image tap then only reports the tap event.
    var clickListener: OnClickListener? = null

    interface OnClickListener {
        fun onClick()
    }

    companion object {
        private val TAG = WelfareReceiveDialog::class.simpleName.toString()
    }

    init {
        initCustomView()
    }

    fun initCustomView() {
        customView = LayoutInflater.from(activity).inflate(
                R.layout.welfare_receive_dialog_fragment, null)

        val receiveImg = customView.findViewById<ImageView>(R.id.welfareReceiveImg)
        val closeBtn = customView.findViewById<ImageView>(R.id.welfareReceiveCloseBtn)
        closeBtn.setOnClickListener {
            dialogBuilder.dismiss()
        }

        // The check is case-sensitive on the end of the URL: "a.gif" goes to
        // loadActivitySimpleImage, while "a.GIF" or "a.png" goes to loadActivityDefaultImage.
        if (config.receiveSuccessPic.endsWith("gif")) {
            GlideUtil.getInstance().loadActivitySimpleImage(activity, config.receiveSuccessPic, receiveImg)
        } else {
            GlideUtil.getInstance().loadActivityDefaultImage(activity, config.receiveSuccessPic, receiveImg)
        }

        receiveImg.setOnClickListener {
            reportStats("12906", false)
            if (NavigatorUtil.ensureLoggedIn(activity)) {
                clickListener?.onClick()
            }
        }
    }

    fun showDialog() {
        // Each call makes a new builder, so after two calls dismissDialog and the close button
        // reach only the latest dialog.
        dialogBuilder = NiftyDialogBuilder.createDefault(activity)
        dialogBuilder.hideOptionalPanels()
        dialogBuilder.setTitleText(null)
        dialogBuilder.setMessageText(null)
        dialogBuilder.setTransparentBackground()
        dialogBuilder.setTouchOutsideCancelable(false)
        dialogBuilder.setCustomView(customView)
        dialogBuilder.setCancelVisibility(View.GONE)
        dialogBuilder.setOkVisibility(View.GONE)
        dialogBuilder.show()
        reportStats("12902", true)
    }

    fun dismissDialog() {
        dialogBuilder.dismiss()
    }

    private fun reportStats(eventId : String, isShowEvent : Boolean) {
        // Show and tap events carry the same arguments: config id, sourceType and config userType
        // as strings, serialized to JSON. pageTag joins the qualified name of MainActivity and the
        // simple name of ShopAndWelfareFragment with "-".
        val bean = FreeCard(config.id.toString(), sourceType.toString(), config.userType.toString())
        val args = JsonUtil.objectToJson(bean)
        val pageTag = MainActivity::class.java.name + "-" + ShopAndWelfareFragment::class.java.simpleName
        if (isShowEvent) {
            IYourStatsUtil.reportViewShowWithArgs(eventId, pageTag, args)
        } else {
            IYourStatsUtil.reportViewTapWithArgs(eventId, pageTag, args)
        }
    }
}
