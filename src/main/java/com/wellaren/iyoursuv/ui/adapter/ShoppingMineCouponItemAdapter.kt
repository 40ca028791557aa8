/*
 * Binds the user's own coupons to a card layout, where one constructor status value sets the look
 * of the whole list. Status 0 shows usable coupons with an action label and a secStatus tag.
 * Status 1 shows greyed used cards, and statuses 2 and 3 show greyed invalid or expired cards.
 * onCreateViewHolder inflates the card and onBindViewHolder hands each item to the holder's bind.
 * Expanded state lives in each item's isOpen flag and is toggled by tapping the card, and the
 * action label opens the promotion screen for couponNo.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.ShoppingCouponListBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.library.utils.time.TimeUtil
import com.wellaren.library.utils.value.LocalTextUtil

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.shopping_mine_coupon_adapter_item.*

class ShoppingMineCouponItemAdapter(private val mFragmentActivity: FragmentActivity,
                                    private val status: Int)
    : RecyclerViewAdapter<ShoppingCouponListBean, ShoppingMineCouponItemAdapter.CouponItemViewHolder>() {

    // The secStatus values that choose the right-hand tag image in status 0 mode.
    companion object {
        private var statusUnexpired = 1
        private var statusNew = 2
        private var statusInvalid = 3
    }


    // bind accepts a null item and then changes nothing on the holder.
    override fun onBindViewHolder(holder: CouponItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    // attachToRoot is false because the RecyclerView attaches the row itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponItemViewHolder {
        return CouponItemViewHolder(LayoutInflater.from(mFragmentActivity)
                .inflate(R.layout.shopping_mine_coupon_adapter_item, parent, false))
    }


    // LayoutContainer resolves the synthetic view references against this holder's containerView.
    inner class CouponItemViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView),
            LayoutContainer {

        fun bind(goods: ShoppingCouponListBean?) {
            goods?.let {
                mCouponDiscountAmountTv.text = "¥${IYourSuvUtil.formatCentsAsYuan(it.discountAmount)}"
                mCouponRequireAmountTv.text = if(it.requireAmount > 0)
                    "满${IYourSuvUtil.formatCentsAsYuan(it.requireAmount)}元可用" else "无门槛"
                mCouponNameTv.text = it.name
                // Unlike the date line in the dialog adapter, this line is always filled from
                // startTime and endTime, with no emptiness check.
                mCouponDateTv.text = "${TimeUtil.getDateDot(it.startTime)}-${TimeUtil.getDateDot(it.endTime)}"

                mCouponDetailLayout.visibility = if(it.isOpen) View.VISIBLE else View.GONE
                mCouponMaskView.visibility = if(it.isOpen) View.VISIBLE else View.GONE
                mCouponUseRemarkTv.text = it.useRemark ?: ""
                mCouponNoTv.text = "券编号：${it.couponNo}"
                // The number line is hidden whenever couponNo fails isNotEmpty, whatever the text
                // set above.
                mCouponNoTv.visibility = if(LocalTextUtil.isNotEmpty(it.couponNo)) View.VISIBLE else View.GONE

                // Reset before the branches because recycled holders keep their last state; a
                // status outside 0 to 3 leaves these hidden and the card images as the previous
                // bind left them.
                mCouponUseTv.visibility = View.GONE
                mCouponUserRestrictImg.visibility = View.GONE
                mCouponUserRestrictImg.setImageResource(0)
                // The branch follows the adapter-wide status, not the item's own field; the item's
                // status is read only in the 2 and 3 branch.
                when(status) {
                    0 -> {
                        mCouponUseTv.visibility = View.VISIBLE
                        // An item with isValid 1 reads "去使用"; any other value, including 0, reads
                        // "可用商品".
                        mCouponUseTv.text = if(it.isValid == 1) "去使用" else "可用商品"
                        mCouponCardLeftLayout.setBackgroundResource(R.mipmap.bg_coupon_left_nor)
                        // secStatus 1, 2 and 3 map to tag images; any other value clears the image
                        // with resource 0.
                        mCouponCardRightImg.setImageResource(when(it.secStatus) {
                            statusUnexpired -> {
                                R.mipmap.tag_coupon_unused_unexpired_nor
                            }

                            statusNew -> {
                                R.mipmap.tag_coupon_unused_new_nor
                            }

                            statusInvalid -> {
                                R.mipmap.tag_coupon_unused_invalid_nor
                            }

                            else -> {
                                0
                            }
                        })
                        // A nonzero restrictUser shows the badge, but only 1 to 5 set an image, so
                        // 6 would show an empty badge.
                        if(it.restrictUser != 0) {
                            mCouponUserRestrictImg.visibility = View.VISIBLE
                        }
                        when(it.restrictUser) {
                            1 -> {
                                mCouponUserRestrictImg.setImageResource(R.mipmap.tag_coupon_new)
                            }

                            2 -> {
                                mCouponUserRestrictImg.setImageResource(R.mipmap.tag_coupon_member)
                            }

                            3 -> {
                                mCouponUserRestrictImg.setImageResource(R.mipmap.tag_coupon_driver)
                            }

                            4, 5 -> {
                                mCouponUserRestrictImg.setImageResource(R.mipmap.tag_coupon_space)
                            }
                        }
                    }

                    // Used coupons get the greyed background and the used tag; the action label
                    // stays hidden from the reset, and badges use the invalid variants.
                    1 -> {
                        mCouponCardLeftLayout.setBackgroundResource(R.mipmap.bg_coupon_left_dis)
                        mCouponCardRightImg.setImageResource(R.mipmap.tag_coupon_use_nor)

                        if(it.restrictUser != 0) {
                            mCouponUserRestrictImg.visibility = View.VISIBLE
                        }
                        when(it.restrictUser) {
                            1 -> {
                                mCouponUserRestrictImg.setImageResource(R.mipmap.tag_coupon_invalid_new)
                            }

                            2 -> {
                                mCouponUserRestrictImg.setImageResource(R.mipmap.tag_coupon_invalid_member)
                            }

                            3 -> {
                                mCouponUserRestrictImg.setImageResource(R.mipmap.tag_coupon_invalid_driver)
                            }

                            4, 5 -> {
                                mCouponUserRestrictImg.setImageResource(R.mipmap.tag_coupon_invalid_space)
                            }
                        }
                    }

                    2, 3 -> {
                        mCouponCardLeftLayout.setBackgroundResource(R.mipmap.bg_coupon_left_dis)
                        // Statuses 2 and 3 share this branch; the item's own status picks the tag,
                        // so 2 gives the invalid tag and any other value, such as 3, gives the
                        // expired tag.
                        mCouponCardRightImg.setImageResource(if(it.status == 2)
                            R.mipmap.tag_coupon_invalid_nor else R.mipmap.tag_coupon_expire_nor)

                        if(it.restrictUser != 0) {
                            mCouponUserRestrictImg.visibility = View.VISIBLE
                        }
                        when(it.restrictUser) {
                            1 -> {
                                mCouponUserRestrictImg.setImageResource(R.mipmap.tag_coupon_invalid_new)
                            }

                            2 -> {
                                mCouponUserRestrictImg.setImageResource(R.mipmap.tag_coupon_invalid_member)
                            }

                            3 -> {
                                mCouponUserRestrictImg.setImageResource(R.mipmap.tag_coupon_invalid_driver)
                            }

                            4, 5 -> {
                                mCouponUserRestrictImg.setImageResource(R.mipmap.tag_coupon_invalid_space)
                            }
                        }
                    }
                }

                // Unlike the dialog adapter, this toggles whether or not useRemark is empty, so an
                // empty remark still opens a blank panel.
                itemView.setOnClickListener { _ ->
                    it.isOpen = !it.isOpen
                    mCouponDetailLayout.visibility = if(it.isOpen) View.VISIBLE else View.GONE
                    mCouponMaskView.visibility = if(it.isOpen) View.VISIBLE else View.GONE
                }

                // The label is visible only in status 0 mode, so this navigation can only be
                // triggered there.
                mCouponUseTv.setOnClickListener { _ ->
                    NavigatorUtil.openShoppingCouponPromoteSale(mFragmentActivity, it.couponNo)
                }
            }
        }


    }

}
