/*
 * Shows ShoppingCouponListBean coupons in a choice dialog and tracks the picked one by couponNo,
 * held in the adapter and seeded from the constructor. Each bind fills the texts, applies the
 * style chosen by selectedPosition and attaches click handlers. A row tap only toggles that
 * coupon's rule details. A choice-icon tap changes couponNo, refreshes the list and then reports
 * through itemClick or unSelectListener. selectedPosition affects every row, so changing it needs
 * a refresh to show.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.ShoppingCouponListBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.library.utils.time.TimeUtil
import com.wellaren.library.utils.value.LocalTextUtil

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.shopping_mine_coupon_adapter_item.*

class ShoppingCouponChoiceDialogAdapter(
    private val activity: FragmentActivity,
    private var couponNo: String?,
    private val itemClick: (
        data: ShoppingCouponListBean
    ) -> Unit
) : RecyclerViewAdapter<ShoppingCouponListBean, ShoppingCouponChoiceDialogAdapter.CouponChoiceDialogViewHolder>() {

    // 0 一般样式 ； 1 禁用样式
    var selectedPosition = 0

    // Optional; called only after the chosen coupon is deselected through its choice icon, once
    // couponNo is already null.
    var unSelectListener: OnUnSelectListener? = null

    // attachToRoot is false so RecyclerView attaches the view itself while layout params still
    // come from parent.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponChoiceDialogViewHolder {
        val itemView = LayoutInflater.from(activity).inflate(
            R.layout.shopping_mine_coupon_adapter_item, parent, false)
        return CouponChoiceDialogViewHolder(itemView)
    }

    // If getItem returns null, bind leaves the reused views unchanged.
    override fun onBindViewHolder(holder: CouponChoiceDialogViewHolder, position: Int) {
        val data = getItem(position)

        holder.apply { bind(data) }
    }

    interface OnUnSelectListener{
        fun onUnSelect()
    }


    inner class CouponChoiceDialogViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(bean: ShoppingCouponListBean?) {
            bean?.let {

                mCouponDiscountAmountTv.text = "¥" + IYourSuvUtil.formatCentsAsYuan(it.discountAmount)
                // A requireAmount of zero or below gets the no-threshold label.
                mCouponRequireAmountTv.text = if (it.requireAmount > 0) "满" + IYourSuvUtil.formatCentsAsYuan(it.requireAmount) + "元可用" else "无门槛"
                mCouponNameTv.text = it.name

                // Invisible rather than gone keeps the row height. The view shows the date range
                // when both times are present, otherwise the rules prompt when useRemark is
                // present, and otherwise stays hidden.
                mCouponDateTv.isInvisible = true
                if (LocalTextUtil.isNotEmpty(it.startTime) && LocalTextUtil.isNotEmpty(it.endTime)) {
                    mCouponDateTv.isVisible = true
                    mCouponDateTv.text =
                        TimeUtil.getDateDot(it.startTime) + "-" + TimeUtil.getDateDot(it.endTime)
                } else if (LocalTextUtil.isNotEmpty(it.useRemark)) {
                    mCouponDateTv.isVisible = true
                    mCouponDateTv.text = "查看规则"
                }

                // isOpen lives on the bean, so an expanded row stays expanded when it is rebound
                // after scrolling or a refresh.
                mCouponDetailLayout.isVisible = it.isOpen
                mCouponMaskView.isVisible = it.isOpen
                mCouponUseRemarkTv.text = it.useRemark.orEmpty()
                mCouponNoTv.text = "券编号：" + it.couponNo.orEmpty()
                mCouponNoTv.isVisible = LocalTextUtil.isNotEmpty(it.couponNo)

                if (LocalTextUtil.isNotEmpty(it.useRemark)) {
                    mCouponDateDownImg.isVisible = true
                } else {
                    mCouponDateDownImg.isVisible = false
                }

                // These are reset first, including the tag image, so a reused holder shows no
                // stale tag or icon.
                mCouponUseTv.isGone = true
                mCouponUserRestrictImg.isGone = true
                mCouponUserRestrictImg.setImageResource(0)
                mCouponChoiceImg.isGone = true
                mCouponCardRightImg.isGone = true

                // In style 1 the choice icon stays gone, so coupons in that style cannot be
                // picked; any other value leaves only the resets.
                when (selectedPosition) {
                    0 -> {
                        mCouponCardLeftLayout.setBackgroundResource(R.mipmap.bg_coupon_left_nor)
                        // Any nonzero restrictUser shows the tag; values outside 1 to 5 show it
                        // with the empty image set above.
                        if (it.restrictUser != 0) {
                            mCouponUserRestrictImg.isVisible = true
                        }
                        when (it.restrictUser) {
                            1 -> mCouponUserRestrictImg.setImageResource(R.mipmap.tag_coupon_new)
                            2 -> mCouponUserRestrictImg.setImageResource(R.mipmap.tag_coupon_member)
                            3 -> mCouponUserRestrictImg.setImageResource(R.mipmap.tag_coupon_driver)
                            4, 5 -> mCouponUserRestrictImg.setImageResource(R.mipmap.tag_coupon_space)
                        }

                        mCouponChoiceImg.isVisible = true
                        // Example: with couponNo "A1", only the row whose couponNo is "A1" gets
                        // the selected icon.
                        mCouponChoiceImg.setImageResource(if (couponNo == it.couponNo) R.mipmap.btn_option_coupon_sel else R.mipmap.btn_option_coupon_nor)

                    }

                    1 -> {
                        mCouponCardLeftLayout.setBackgroundResource(R.mipmap.bg_coupon_left_dis)
                        if (it.restrictUser != 0) {
                            mCouponUserRestrictImg.isVisible = true
                        }
                        when (it.restrictUser) {
                            1 -> mCouponUserRestrictImg.setImageResource(R.mipmap.tag_coupon_invalid_new)
                            2 -> mCouponUserRestrictImg.setImageResource(R.mipmap.tag_coupon_invalid_member)
                            3 -> mCouponUserRestrictImg.setImageResource(R.mipmap.tag_coupon_invalid_driver)
                            4, 5 -> mCouponUserRestrictImg.setImageResource(R.mipmap.tag_coupon_invalid_space)
                        }

                    }


                }


                // The listener captures this bean and is set again on each bind, so it follows the
                // holder's current item.
                itemView.setOnClickListener { _ ->
                    if (LocalTextUtil.isNotEmpty(it.useRemark)) {
                        it.isOpen = !it.isOpen
                        mCouponDetailLayout.isVisible = it.isOpen
                        mCouponMaskView.isVisible = it.isOpen
                    }
                }

                // A tap on the selected coupon clears couponNo; a tap on another stores its
                // number, so at most one numbered row matches. In both paths the refresh is
                // requested before the callback runs.
                mCouponChoiceImg.setOnClickListener { _ ->
                    if (couponNo== it.couponNo){
                        couponNo = null
                        notifyDataSetChanged()
                        unSelectListener?.onUnSelect()
                    }else{
                        couponNo = it.couponNo
                        notifyAllItemsChanged()
                        itemClick.invoke(it)
                    }
                }


            }
        }
    }
}
