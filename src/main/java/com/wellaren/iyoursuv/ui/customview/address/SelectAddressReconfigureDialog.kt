/*
 * Shows an AddressReconfigureSelector's view as a bottom sheet. newInstance stores the activity
 * and selector in plain fields. onCreate uses that activity to inflate an empty container.
 * onCreateView removes the title bar, sets a bottom-to-top animation and puts the selector's root
 * view into the container. onStart then pins the window to the bottom at full width and 438 dp
 * high. The selector is released only when the fragment is destroyed.
 */
package com.wellaren.iyoursuv.ui.customview.address

import android.content.Context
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

class SelectAddressReconfigureDialog : BaseBottomDialogFragment() {

    private var activity: FragmentActivity? = null
    private var selector: AddressReconfigureSelector? = null
    private var rootView: ViewGroup? = null

    private fun setActivity(activity: FragmentActivity?) {
        this.activity = activity
    }

    private fun setSelector(selector: AddressReconfigureSelector?) {
        this.selector = selector
    }

    fun addSelectorView() {
        // Does nothing when there is no selector or it has no view; with a null container the view
        // is also left unattached.
        val rootView = selector?.rootView ?: return
        this.rootView?.addView(rootView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an activity (a fragment recreated by the system) the dialog closes itself, the
        // container is never inflated and onCreateView returns null.
        activity ?: return dismiss()
        rootView = LayoutInflater.from(activity)
            .inflate(R.layout.select_address_reconfigure_dialog, null) as ViewGroup
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (activity == null) return rootView

        // A window feature must be requested before the dialog's content is set, so this happens
        // here rather than in onStart.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.attributes?.windowAnimations = R.style.BottomToTopAnim

        addSelectorView()
        return rootView
    }

    override fun onDestroy() {
        // Release happens on destroy only; dismissing or stopping the dialog leaves the selector
        // untouched.
        selector?.release()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            dialog!!.setCancelable(true)
            dialog!!.setCanceledOnTouchOutside(true)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.setGravity(Gravity.BOTTOM)
            // Full width and 438 dp high; at density 3.0 this is 438 * 3 + 0.5 = 1314.5, giving
            // 1314 px.
            dialog!!.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                dpToPx(requireContext(), 438f)
            )
        }
    }

    fun dpToPx(context: Context, dp: Float): Int {
        val scale: Float = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: 438 dp at density 2.625 is
        // 1149.75, plus 0.5 is 1150.25, so 1150 px.
        return (dp * scale + 0.5f).toInt()
    }

    companion object {

        private val TAG: String = SelectAddressReconfigureDialog::class.java.simpleName

        val dialogTag: String
            get() = TAG

        /**
         * Either argument may be null: no activity makes onCreate dismiss the dialog, and no
         * selector leaves the container empty.
         */
        fun newInstance(
            activity: FragmentActivity?,
            selector: AddressReconfigureSelector?
        ): SelectAddressReconfigureDialog {
            val dialog = SelectAddressReconfigureDialog()
            dialog.setActivity(activity)
            dialog.setSelector(selector)
            return dialog
        }
    }
}
