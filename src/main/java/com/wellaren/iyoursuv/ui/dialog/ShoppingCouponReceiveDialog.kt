/*
 * Shows a bottom dialog that lists coupon goods and passes the id of a tapped item to
 * itemClickListener. Later, updateReceivedCoupon marks that same item as received. newInstance
 * fills the fields before the view exists. initView then reads them to set the gradient background
 * and the close button, to choose which header parts show, and to load the list. selectedGoods
 * links the adapter's click callback with updateReceivedCoupon, so updateReceivedCoupon has an
 * effect only after a tap.
 */
package com.wellaren.iyoursuv.ui.dialog

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.ShoppingCouponGoodsBean
import com.wellaren.iyoursuv.ui.adapter.ShoppingCouponDialogAdapter
import com.wellaren.library.utils.value.LocalTextUtil
import kotlinx.android.synthetic.main.shopping_coupon_receive_dialog.*

class ShoppingCouponReceiveDialog : BaseBottomDialogFragment() {

    // Together with maxDeduction, this decides in initView whether the title, deduction row and
    // restriction row are shown.
    private var restrictText: String? = null
    private var maxDeduction = 0
    // Only newInstance sets this, so initView checks isInitialized before reading it and otherwise
    // leaves the list empty.
    private lateinit var mList: List<ShoppingCouponGoodsBean>
    private lateinit var mAdapter: ShoppingCouponDialogAdapter
    var itemClickListener: OnItemClick? = null
    // The last item tapped in the list, which updateReceivedCoupon changes in place.
    private var selectedGoods: ShoppingCouponGoodsBean? = null

    companion object {
        private val TAG = ShoppingCouponReceiveDialog::class.java.simpleName
        val tag: String
            get() = TAG

        /**
         * Stores the values directly on the instance and does not put them in an arguments bundle.
         */
        fun newInstance(restrictText: String?,
                        maxDeduction: Int,
                        list: List<ShoppingCouponGoodsBean>): ShoppingCouponReceiveDialog {
            val dialog = ShoppingCouponReceiveDialog()
            dialog.restrictText = restrictText
            dialog.maxDeduction = maxDeduction
            dialog.mList = list
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Removes the dialog's title bar; this must happen before the dialog's content is set.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val bottomView = LayoutInflater.from(activity).inflate(
                R.layout.shopping_coupon_receive_dialog, null)
        return bottomView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initView() {
        // Returns early when the fragment is detached, because the steps below need resources and
        // call activity!!.
        if (activity == null) {
            return
        }

        // Gives the content area a top-to-bottom gradient through five colours, running from one
        // transparent end to the other.
        mCouponContentLayout.setBackground(
                GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(resources.getColor(R.color.color_00_grey500),
                                resources.getColor(R.color.color_20_grey500),
                                resources.getColor(R.color.color_20_dbdcde),
                                resources.getColor(R.color.color_20_dcdee0),
                                resources.getColor(R.color.color_00_ffffff))))

        mCouponCloseImg.setOnClickListener(View.OnClickListener {
            dismiss()
        })

        // With an empty restrictText and maxDeduction 0, all three header parts are hidden. With
        // restrictText "x" and maxDeduction 0, the title and restriction row show and the
        // deduction row stays hidden.
        if (LocalTextUtil.isEmpty(restrictText) && maxDeduction <= 0) {
            mCouponPromoteTitleTv.setVisibility(View.GONE)
            mCouponDeductionLayout.setVisibility(View.GONE)
            mCouponRestrictLayout.setVisibility(View.GONE)
        } else {
            mCouponPromoteTitleTv.setVisibility(View.VISIBLE)
            if (maxDeduction > 0) {
                mCouponDeductionLayout.setVisibility(View.VISIBLE)
                // For example, maxDeduction 30 gives text that ends in "30%".
                mCouponDeductionTv.setText("最高可抵" + maxDeduction + "%")
            } else {
                mCouponDeductionLayout.setVisibility(View.GONE)
            }
            if (LocalTextUtil.isNotEmpty(restrictText)) {
                mCouponRestrictLayout.setVisibility(View.VISIBLE)
                mCouponRestrictTv.setText(restrictText)
            } else {
                mCouponRestrictLayout.setVisibility(View.GONE)
            }
        }
        mCouponRecyclerView.setLayoutManager(LinearLayoutManager(activity))
        // The tapped item is saved before the listener is called, so a reply that arrives through
        // updateReceivedCoupon updates that item.
        mAdapter = ShoppingCouponDialogAdapter(activity!!) {
            selectedGoods = it
            itemClickListener?.onItemClick(it.id)
        }
        mCouponRecyclerView.setAdapter(mAdapter)

        if (::mList.isInitialized) {
            mAdapter.replaceItems(mList)
        }
    }

    // Does nothing if no item has been tapped yet. Otherwise it sets isGet to 1, stores the coupon
    // number and validity, and redraws the whole list. Because mAdapter is lateinit, this must not
    // be called before initView has run.
    fun updateReceivedCoupon(couponNo: String, valid: Int) {
        val goods = selectedGoods
        if (goods != null) {
            goods.isGet = 1
            goods.couponNo = couponNo
            goods.isValid = valid
            mAdapter.notifyDataSetChanged()
        }
    }

    interface OnItemClick {
        fun onItemClick(goodsId: Long)
    }
}
