/*
 * A bottom-sheet dialog that lets the user pick a shopping coupon from two tabs, available and
 * unavailable. newInstance stores the current coupon number and both lists in fields, which
 * initView reads once the view exists. Adapter callbacks record the pick or an explicit unselect,
 * tab clicks swap the list and call updateTabViews, and the confirm button reports the result
 * through onChoiceClick.
 */
package com.wellaren.iyoursuv.ui.dialog

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.ShoppingCouponListBean
import com.wellaren.iyoursuv.ui.adapter.ShoppingCouponChoiceDialogAdapter
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import kotlinx.android.synthetic.main.shopping_coupon_choice_dialog.*

class ShoppingCouponChoiceDialog : BaseBottomDialogFragment() {

    // Either list may be null; the tab labels then count it as 0 and updateTabViews shows the
    // empty layout.
    private var availableCoupons : List<ShoppingCouponListBean>? = null
    private var unavailableCoupons : List<ShoppingCouponListBean>? = null
    // Number of the coupon currently applied; given to the adapter and compared with the new pick
    // on confirm.
    private var couponNo: String? = null
    // 0 shows the available coupons, 1 the unavailable ones
    private var tabIndex: Int = 0

    var onChoiceClick: OnChoiceClick? = null

    // Set by the adapter's item callback, which also clears unselected; an unselect sets
    // unselected but keeps this value.
    private var selectedCoupon: ShoppingCouponListBean? = null
    private var unselected = false
    private lateinit var mAdapter: ShoppingCouponChoiceDialogAdapter

    private fun initView() {
        // Without an attached activity no listeners or adapter are set up.
        activity ?: return

        mCouponRecyclerView.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
            resources.getColor(R.color.color_12_grey500),
            resources.getColor(R.color.color_20_grey500),
            resources.getColor(R.color.color_20_dbdcde),
            resources.getColor(R.color.color_20_dbdddf),
            resources.getColor(R.color.color_20_dcdee0),
            resources.getColor(R.color.color_12_ffffff)
        ))

        mCouponCloseImg.setOnClickListener {
            dismiss()
        }

        mCouponRecyclerView.layoutManager = LinearLayoutManager(activity)
        // The adapter is built here, after the views exist, because it needs the activity and
        // couponNo.
        mAdapter = ShoppingCouponChoiceDialogAdapter(activity!!, couponNo) {
            this.selectedCoupon = it
            this.unselected = false
        }
        mAdapter.unSelectListener = object : ShoppingCouponChoiceDialogAdapter.OnUnSelectListener {
            override fun onUnSelect() {
                this@ShoppingCouponChoiceDialog.unselected = true
            }
        }
        // The adapter's selectedPosition always mirrors the tab index, here and on every tab
        // switch.
        mAdapter.selectedPosition = tabIndex
        mCouponRecyclerView.adapter = mAdapter

        if (tabIndex == 0) {
            mAdapter.replaceItems(availableCoupons)
        } else {
            mAdapter.replaceItems(unavailableCoupons)
        }

        updateTabViews()

        // Clicking the tab already shown does nothing, so the list is not reloaded.
        mCouponAvailableLayout.setOnClickListener {
            if (tabIndex == 0) {
                return@setOnClickListener
            }
            tabIndex = 0
            mAdapter.selectedPosition = tabIndex
            mAdapter.replaceItems(availableCoupons)
            updateTabViews()
        }

        mCouponUnavailableLayout.setOnClickListener {
            if (tabIndex == 1) {
                return@setOnClickListener
            }
            tabIndex = 1
            mAdapter.selectedPosition = tabIndex
            mAdapter.replaceItems(unavailableCoupons)
            updateTabViews()
        }

        // unselected is checked first, so an unselect wins over any earlier pick. A pick is
        // reported only when its couponNo differs from the applied one: with couponNo "A",
        // choosing the coupon whose couponNo is "A" falls through to dismiss(). Only the else
        // branch dismisses here.
        mCouponConfirmTv.setOnClickListener {
            when {
                unselected -> {
                    onChoiceClick?.onNoCouponSelected()
                }
                selectedCoupon != null && couponNo != selectedCoupon?.couponNo -> {
                    onChoiceClick?.onCouponSelected(selectedCoupon!!)
                }
                else -> {
                    dismiss()
                }
            }
        }

        // Each tab label shows its list size.
        mCouponAvailableTv.text = "可用优惠券（" + (availableCoupons?.size ?: 0) + "）"
        mCouponUnavailableTv.text = "不可用优惠券（" + (unavailableCoupons?.size ?: 0) + "）"
    }

    // Resets both tabs to their unselected look, then highlights the current one, so each call
    // starts from the same state.
    private fun updateTabViews() {
        mCouponConfirmTv.visibility = View.INVISIBLE
        mCouponAvailableTv.isSelected = false
        mCouponAvailableTv.typeface = Typeface.DEFAULT
        mCouponAvailableImg.visibility = View.INVISIBLE
        mCouponUnavailableTv.isSelected = false
        mCouponUnavailableTv.typeface = Typeface.DEFAULT
        mCouponUnavailableImg.visibility = View.INVISIBLE
        mCouponRecyclerView.visibility = View.VISIBLE
        mCouponEmptyLayout.visibility = View.GONE

        // The confirm button is visible only on the available tab, and only when that list is
        // non-empty.
        if (tabIndex == 0) {
            mCouponConfirmTv.visibility = View.VISIBLE
            mCouponAvailableTv.isSelected = true
            mCouponAvailableTv.typeface = Typeface.DEFAULT_BOLD
            mCouponAvailableImg.visibility = View.VISIBLE
            if (IYourSuvUtil.isListEmpty(availableCoupons)) {
                mCouponRecyclerView.visibility = View.GONE
                mCouponConfirmTv.visibility = View.INVISIBLE
                mCouponEmptyLayout.visibility = View.VISIBLE
            }
        } else {
            mCouponUnavailableTv.isSelected = true
            mCouponUnavailableTv.typeface = Typeface.DEFAULT_BOLD
            mCouponUnavailableImg.visibility = View.VISIBLE
            // The unavailable tab never shows confirm; an empty list swaps the recycler for the
            // empty layout.
            if (IYourSuvUtil.isListEmpty(unavailableCoupons)) {
                mCouponRecyclerView.visibility = View.GONE
                mCouponEmptyLayout.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The title feature is removed before the layout is inflated.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return LayoutInflater.from(activity).inflate(R.layout.shopping_coupon_choice_dialog, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    companion object {

        val TAG = ShoppingCouponChoiceDialog::class.java.simpleName

        /**
         * Arguments go straight into fields, not a Bundle, and initView reads them when the view
         * is created.
         */
        fun newInstance(couponNo: String?, availableCoupons: List<ShoppingCouponListBean>?,
                        unavailableCoupons: List<ShoppingCouponListBean>?)
                : ShoppingCouponChoiceDialog {
            val shoppingAddCartDialog = ShoppingCouponChoiceDialog()
            shoppingAddCartDialog.availableCoupons = availableCoupons
            shoppingAddCartDialog.unavailableCoupons = unavailableCoupons
            shoppingAddCartDialog.couponNo = couponNo
            return shoppingAddCartDialog
        }

    }

    // onNoCouponSelected follows an explicit unselect; onCouponSelected carries a pick whose
    // couponNo differs from the applied one.
    interface OnChoiceClick {

        fun onNoCouponSelected()

        fun onCouponSelected(bean: ShoppingCouponListBean)
    }
}
