/*
 * Hosts a QuesPriceAddressSelector's view as a bottom sheet, built like the reconfigure dialog but
 * with a dismiss callback. newInstance stores the activity and selector. onCreate inflates the
 * container only when an activity is present, onCreateView attaches the selector view, and onStart
 * sizes the window. onDismiss runs the base handling, then dismissListener. onDestroy empties the
 * container and drops both references.
 */
package com.wellaren.iyoursuv.ui.customview.address.quesprice

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.ui.dialog.BaseBottomDialogFragment
import com.wellaren.toolslib.utils.DimenUtil

class SelectQuesPriceAddressDialog : BaseBottomDialogFragment() {

    private var activity: FragmentActivity? = null
    private var selector: QuesPriceAddressSelector? = null
    private var rootView: ViewGroup? = null

    /**
     * Runs on every dismiss, a cancel by touch outside or back included; by default it does
     * nothing.
     */
    var dismissListener: () -> Unit = {}

    private fun setActivity(activity: FragmentActivity?) {
        this.activity = activity
    }

    private fun setSelector(selector: QuesPriceAddressSelector?) {
        this.selector = selector
    }

    fun addSelectorView() {
        val rootView = selector?.getRootView() ?: return
        this.rootView?.addView(rootView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unlike the reconfigure dialog, this does not dismiss itself. rootView stays null, so
        // onCreateView returns null and onStart skips window setup.
        activity ?: return
        rootView = LayoutInflater.from(activity)
            .inflate(R.layout.select_address_reconfigure_dialog, null) as ViewGroup
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (activity == null) return rootView

        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.attributes?.windowAnimations = R.style.BottomToTopAnim

        addSelectorView()
        return rootView
    }

    override fun onDestroy() {
        rootView?.let {
            // Removes the children without asking for a new layout pass, which detaches the
            // selector's view from this container.
            it.removeAllViewsInLayout()
            rootView = null
        }

        if (selector != null) {
            selector = null
        }
        super.onDestroy()
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fires after the base class has handled the dismiss.
        dismissListener.invoke()
    }

    override fun onStart() {
        super.onStart()
        // Without an activity there is no container and no selector view, so the window is left as
        // the base class made it.
        if (activity == null) return

        if (dialog != null) {
            dialog!!.setCancelable(true)
            dialog!!.setCanceledOnTouchOutside(true)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.setGravity(Gravity.BOTTOM)
            dialog!!.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                DimenUtil.dpToPx(activity!!, 438f)
            )
        }
    }

    companion object {

        private val TAG: String = QuesPriceAddressSelector::class.java.simpleName

        val dialogTag: String
            get() = TAG

        /**
         * Both arguments may be null; a null selector leaves the inflated container empty.
         */
        fun newInstance(
            activity: FragmentActivity?,
            selector: QuesPriceAddressSelector?
        ): SelectQuesPriceAddressDialog {
            val dialog = SelectQuesPriceAddressDialog()
            dialog.setActivity(activity)
            dialog.setSelector(selector)
            return dialog
        }
    }
}
