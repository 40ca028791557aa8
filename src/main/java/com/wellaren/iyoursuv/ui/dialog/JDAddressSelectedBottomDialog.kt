/*
 * Shows a list of addresses in a bottom sheet 438 dp tall and reports the user's pick to the
 * caller. newInstance hands over the activity and the list in fields. onCreate inflates the layout
 * from that activity, onCreateView wires the views through initView and returns the inflated root,
 * and onStart sizes and places the window. Tapping a row closes the sheet and passes the chosen
 * item to callback's onAddressSelected, while the confirm button only calls onConfirmClick and
 * leaves the sheet open.
 */
package com.wellaren.iyoursuv.ui.dialog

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
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.network.result.AddressItemBean
import com.wellaren.iyoursuv.ui.adapter.JDAddressSelectedBottomDialogAdapter
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil

class JDAddressSelectedBottomDialog : BaseBottomDialogFragment() {

    private var rootView: ViewGroup? = null
    private var recyclerView: RecyclerView? = null
    private var confirmView: TextView? = null
    private var closeView: ImageView? = null
    private var contentLayout: ViewGroup? = null
    private lateinit var mFragmentActivity: FragmentActivity
    private lateinit var mJDAddressAdapter: JDAddressSelectedBottomDialogAdapter
    private  var addressList: List<AddressItemBean>? = null
    private var stateView: StateView? = null

    /**
     * Set by the caller before the user taps. When it is null, picks and confirm taps are dropped,
     * though a row tap still closes the sheet.
     */
    var callback : OnJDAddressCallback ?= null


    interface OnJDAddressCallback {
        fun onAddressSelected(addressItemBean: AddressItemBean)
        fun onConfirmClick()
    }
    companion object {
        private val TAG: String = JDAddressSelectedBottomDialog::class.java.simpleName

        fun getTag(): String {
            return TAG
        }

        /**
         * The activity and list go into plain fields, not arguments. Create through this method,
         * because a fragment without mFragmentActivity, such as one recreated by the system,
         * closes itself.
         */
        fun newInstance(fragmentActivity: FragmentActivity, addressList: List<AddressItemBean>?): JDAddressSelectedBottomDialog {
            val newFragment = JDAddressSelectedBottomDialog()
            newFragment.mFragmentActivity = fragmentActivity
            newFragment.addressList = addressList
            return newFragment
        }
    }

     /**
      * Needs rootView from onCreate, so it runs only from onCreateView. The layout must contain
      * jd_address_content_layout, because the StateView is attached to it with a non-null
      * assertion.
      */
     fun initView() {

        contentLayout = rootView?.findViewById(R.id.jd_address_content_layout)
        stateView = StateView.attach(contentLayout!!)
        confirmView = rootView?.findViewById(R.id.jd_address_selected_confirm)
        confirmView?.setOnClickListener{
            callback?.onConfirmClick()
        }

        closeView = rootView?.findViewById(R.id.jd_dialog_close)
         closeView?.setOnClickListener {
             this.dismiss()
         }
        recyclerView = rootView?.findViewById(R.id.jd_address_recv)
        recyclerView?.layoutManager = LinearLayoutManager(mFragmentActivity,RecyclerView.VERTICAL,false)

        // A row tap dismisses the sheet first and then passes the tapped item to the callback.
        mJDAddressAdapter = JDAddressSelectedBottomDialogAdapter(mFragmentActivity){
            this.dismiss()
            callback?.onAddressSelected(it)
        }
        recyclerView?.adapter = mJDAddressAdapter


        // With an empty list the adapter gets no items, and the state view shows the empty text
        // instead.
        if (IYourSuvUtil.isListEmpty(addressList)) {
            stateView?.showEmpty()
            stateView?.setEmptyText("暂无收货地址")
        } else {
            mJDAddressAdapter.replaceItems(addressList)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::mFragmentActivity.isInitialized) {
            dismiss()
            return
        }
        rootView = LayoutInflater.from(mFragmentActivity).inflate(R.layout.jd_address_selected_bottom_dialog,null) as ViewGroup
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns no view when the activity field was never set, which matches the dismiss in
        // onCreate.
        if (!::mFragmentActivity.isInitialized) return null
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.attributes?.windowAnimations = R.style.BottomToTopAnim
        initView()
        return rootView
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            // A transparent window background lets the layout's own background show. Bottom
            // gravity keeps the sheet against the lower edge.
            window!!.let {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.setGravity(Gravity.BOTTOM)
                // The sheet is full width with a fixed height. At a density of 2.75, 438 dp
                // becomes 1204.5 + 0.5, which is 1205 px.
                it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, dpToPx(mFragmentActivity, 438.0f))
            }
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 3 dp at density
     * 1.5 gives 4.5 + 0.5 = 5.0, which becomes 5.
     */
    fun dpToPx(context: Context, dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }
}
