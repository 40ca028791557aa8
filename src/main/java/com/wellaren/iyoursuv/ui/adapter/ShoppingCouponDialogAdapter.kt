/*
 * Binds a list of coupons for a dialog to a card layout and shows an action that depends on
 * whether each coupon has been claimed. onCreateViewHolder inflates the card, and onBindViewHolder
 * passes the item at a position to the holder's bind, which fills every view from that item. The
 * expanded or collapsed state is stored in each item's isOpen flag rather than in the holder, so a
 * card keeps its state when it is scrolled away and rebound. Tapping the action label on an
 * unclaimed coupon reports it through itemClick. Tapping it on any other coupon opens the
 * promotion screen for its couponNo.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.ShoppingCouponGoodsBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.library.utils.time.TimeUtil
import com.wellaren.library.utils.value.LocalTextUtil

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.shopping_mine_coupon_adapter_item.*

class ShoppingCouponDialogAdapter(private val mFragmentActivity: FragmentActivity,
                                  private val itemClick: (goods: ShoppingCouponGoodsBean) -> Unit)
    : RecyclerViewAdapter<ShoppingCouponGoodsBean, ShoppingCouponDialogAdapter.CouponDialogViewHolder>() {


    // bind accepts a null item and then changes nothing on the holder.
    override fun onBindViewHolder(holder: CouponDialogViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponDialogViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        return CouponDialogViewHolder(LayoutInflater.from(mFragmentActivity)
                .inflate(R.layout.shopping_mine_coupon_adapter_item, parent, false))
    }


    // LayoutContainer lets the synthetic view references resolve against containerView, so each
    // holder looks up its own card views.
    inner class CouponDialogViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView),
            LayoutContainer {

        fun bind(goods: ShoppingCouponGoodsBean?) {
            goods?.let {
                mCouponDiscountAmountTv.text = "¥${IYourSuvUtil.formatCentsAsYuan(it.discountAmount)}"
                mCouponRequireAmountTv.text = if(it.requireAmount > 0)
                    "满${IYourSuvUtil.formatCentsAsYuan(it.requireAmount)}元可用" else "无门槛"
                mCouponNameTv.text = it.name

                // Reset on every bind because holders are reused: with both times the date range
                // shows, with only useRemark the rule link "查看规则" shows, and with neither the row
                // stays INVISIBLE and keeps its space.
                mCouponDateTv.visibility = View.INVISIBLE
                if(LocalTextUtil.isNotEmpty(it.startTime) && LocalTextUtil.isNotEmpty(it.endTime)) {
                    mCouponDateTv.visibility = View.VISIBLE
                    mCouponDateTv.text = "${TimeUtil.getDateDot(it.startTime)}-${TimeUtil.getDateDot(it.endTime)}"
                } else if(LocalTextUtil.isNotEmpty(it.useRemark)) {
                    mCouponDateTv.visibility = View.VISIBLE
                    mCouponDateTv.text = "查看规则"
                }

                // Panel and mask follow the item's isOpen, so a card expanded before scrolling is
                // still expanded after rebinding.
                mCouponDetailLayout.visibility = if(it.isOpen) View.VISIBLE else View.GONE
                mCouponMaskView.visibility = if(it.isOpen) View.VISIBLE else View.GONE
                mCouponUseRemarkTv.text = it.useRemark ?: ""
                mCouponNoTv.text = "券编号：${it.couponNo ?: ""}"
                mCouponNoTv.visibility = if(LocalTextUtil.isNotEmpty(it.couponNo)) View.VISIBLE else View.GONE

                // The arrow appears under the same condition the card click checks, so only
                // expandable cards show it.
                if(LocalTextUtil.isNotEmpty(it.useRemark)) {
                    mCouponDateDownImg.visibility = View.VISIBLE
                } else {
                    mCouponDateDownImg.visibility = View.GONE
                }

                // Defaults come first because the branches below only switch things on; an isGet
                // other than 0 or 1 leaves the action label hidden.
                mCouponUseTv.visibility = View.GONE
                mCouponUserRestrictImg.visibility = View.GONE
                mCouponUserRestrictImg.setImageResource(0)
                mCouponCardLeftLayout.setBackgroundResource(R.mipmap.bg_coupon_left_nor)
                when(it.isGet) {
                    0 -> {
                        mCouponUseTv.visibility = View.VISIBLE
                        mCouponUseTv.text = "领取"
                        mCouponCardRightImg.setImageResource(0)
                    }

                    1 -> {
                        mCouponCardRightImg.setImageResource(R.mipmap.tag_coupon_success_nor)
                        // Only isValid 0 or 1 shows a label, "可用商品" or "去使用"; any other value
                        // keeps the action hidden.
                        when(it.isValid) {
                            0 -> {
                                mCouponUseTv.visibility = View.VISIBLE
                                mCouponUseTv.text = "可用商品"
                            }

                            1 -> {
                                mCouponUseTv.visibility = View.VISIBLE
                                mCouponUseTv.text = "去使用"
                            }
                        }
                    }
                }

                // Any nonzero restrictUser makes the badge visible, but only 1 to 5 pick an image;
                // for example, 6 shows the badge with the image left cleared by
                // setImageResource(0).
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


                // The listener is set on each bind so it captures the current item; it flips
                // isOpen on the item and updates the two views directly, without notifying the
                // adapter.
                itemView.setOnClickListener { _ ->
                    if(LocalTextUtil.isNotEmpty(it.useRemark)) {
                        it.isOpen = !it.isOpen
                        mCouponDetailLayout.visibility = if(it.isOpen) View.VISIBLE else View.GONE
                        mCouponMaskView.visibility = if(it.isOpen) View.VISIBLE else View.GONE
                    }
                }

                // Only isGet 0 goes to the caller's itemClick; every other value, including
                // unexpected ones, navigates with couponNo.
                mCouponUseTv.setOnClickListener { _ ->
                    when(it.isGet) {
                        0 -> {
                            itemClick.invoke(it)
                        }

                        else -> {
                            NavigatorUtil.openShoppingCouponPromoteSale(mFragmentActivity, it.couponNo)
                        }
                    }

                }


            }

        }


    }
}
