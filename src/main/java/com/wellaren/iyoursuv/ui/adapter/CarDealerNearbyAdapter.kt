/*
 * Lists nearby dealers with a picture, a verification mark, the name, a type tag, distance text
 * and contact buttons, and forwards taps on the detail, phone, WeChat and price-inquiry areas to
 * ICallBack by adapter position. onBindViewHolder fills the fixed fields and then calls
 * updateDistance and updateContactLayouts, which decide visibility from the bean alone. Both are
 * public, so a caller can run them again on a bound holder to refresh just those parts.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarDealerBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.ext.CarDealerUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.toolslib.utils.PicPathUtil
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_dealer_nearby_adapter.*

class CarDealerNearbyAdapter(activity: FragmentActivity) :
        RecyclerViewAdapter<CarDealerBean, CarDealerNearbyAdapter.ViewHolder>() {

    // While null, every tap does nothing.
    var callBack: ICallBack? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val convertView = LayoutInflater.from(parent.context)
                .inflate(R.layout.car_dealer_nearby_adapter, parent, false)
        return ViewHolder(convertView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = getItem(position)
        bean?.run {
            var quesTextLayout: FrameLayout = holder.quesPriceLayout
            // The price-inquiry area is made visible for every row, whatever the bean holds.
            quesTextLayout.visibility = View.VISIBLE

            // The cover URL gets the "-1x1_100x100" size suffix from PicPathUtil.buildSizeUrl
            // before it is loaded through glideRequests into dealer_img.
            GlideUtil.getInstance().loadImageFromRequests(glideRequests,
                    PicPathUtil.buildSizeUrl(coverPicture, "-1x1_100x100"),
                    holder.dealer_img)
            // isClue alone controls the verification badge.
            holder.dealer_verify_img.visibility = if (isClue) View.VISIBLE else View.GONE
            holder.dealer_name_tv.text = name
            // Type 1 shows the blue tag, type 2 shows the red tag, and any other value hides the
            // tag image.
            if (type == 1) {
                holder.dealerTypeImg.visibility = View.VISIBLE
                holder.dealerTypeImg.setImageResource(R.mipmap.tag_list_4s_blue200_fill)
            } else if (type == 2) {
                holder.dealerTypeImg.visibility = View.VISIBLE
                holder.dealerTypeImg.setImageResource(R.mipmap.tag_list_zhd_red200_fill)
            } else {
                holder.dealerTypeImg.visibility = View.GONE
            }
            updateDistance(bean, holder)

            updateContactLayouts(bean = bean, holder = holder)
        }

    }

    fun updateDistance(bean: CarDealerBean, holder: ViewHolder) {
        // The text is built by CarDealerUtil; a blank result hides distance_tv and leaves its old
        // text, and any other result is shown.
        val distanceText = CarDealerUtil.buildDistanceAddressText(bean)
        holder.distance_tv.visibility =
                if (LocalTextUtil.isBlankString(distanceText)) View.GONE else View.VISIBLE
        if (LocalTextUtil.isBlankString(distanceText)) {
            holder.distance_tv.visibility = View.GONE
        } else {
            holder.distance_tv.visibility = View.VISIBLE
            holder.distance_tv.text = distanceText
        }
    }

    // The phone button depends only on hotlinePhone. The WeChat button needs a defaultContactBean
    // with a QR code URL or a WeChat phone, so a null contact bean or both fields blank hides it.
    fun updateContactLayouts(bean: CarDealerBean, holder: ViewHolder) {
        /**1.刷新电话*/
        if (bean.hotlinePhone.isNullOrBlank()) {
            holder.phone_now_layout.visibility = View.GONE
        } else {
            holder.phone_now_layout.visibility = View.VISIBLE
        }
        /**2.刷新微信*/
        val defaultBean = bean.defaultContactBean
        if (defaultBean == null) {
            holder.wechat_ques_layout.visibility = View.GONE
            // Returning here skips only the WeChat checks, since the phone button has already been
            // set above.
            return
        }
        if (defaultBean.wxQrCodeUrl.isNullOrBlank() && defaultBean.wxPhone.isNullOrBlank()) {
            holder.wechat_ques_layout.visibility = View.GONE
        } else {
            holder.wechat_ques_layout.visibility = View.VISIBLE
        }
    }

    inner class ViewHolder(view: View)
        : BaseClickViewHolder(view), LayoutContainer {

        override val containerView = view
        /**
         * All four areas share this holder as their listener, and onClick tells them apart by view
         * id.
         */
        init {
            to_dealer_detail_layout.setOnClickListener(this)
            wechat_ques_layout.setOnClickListener(this)
            phone_now_layout.setOnClickListener(this)
            quesPriceLayout.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.to_dealer_detail_layout -> {
                    // Each branch passes adapterPosition unchecked; it can be -1
                    // (RecyclerView.NO_POSITION) if the row is gone, so receivers should check it
                    // before indexing.
                    callBack?.onDetailClick(adapterPosition)
                }
                R.id.phone_now_layout -> {
                    callBack?.onPhoneClick(adapterPosition)
                }
                R.id.wechat_ques_layout -> {
                    callBack?.onWechatClick(adapterPosition)
                }
                R.id.quesPriceLayout -> {
                    callBack?.onQuesPriceClick(adapterPosition)
                }
            }
        }

    }

    // Has one method per clickable area, each receiving the tapped row's adapter position.
    interface ICallBack {

        fun onDetailClick(adapterPosition: Int)

        fun onPhoneClick(adapterPosition: Int)

        fun onWechatClick(adapterPosition: Int)

        fun onQuesPriceClick(adapterPosition: Int)
    }

}
