/*
 * Shows a sale-price list of car models in a RecyclerView, mixing ordinary car rows with ad rows.
 * An item whose adBean is set is drawn with the ad layout, and any other item is drawn with the
 * car layout. setData puts the all-country list ahead of the local list, titles the first item of
 * each group and records how many leading rows belong to the all-country group. saleType and
 * onlineType are read both when rows are bound and, for saleType, when setData picks the titles,
 * so callers should set them before setData. Row clicks go to the optional ICallBack, and ad
 * clicks go to GlobalAdUtil.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.app.ObroNoContext
import com.wellaren.iyoursuv.model.bean.AdBean
import com.wellaren.iyoursuv.model.bean.SaleModelBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.ext.CarDealerUtil
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil
import com.wellaren.iyoursuv.utils.ext.PriceUtil
import com.wellaren.library.utils.CommonUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.library.view.TextWithMarkView
import com.wellaren.toolslib.utils.NumberUtil
import com.wellaren.toolslib.utils.PicPathUtil
import kotlinx.android.extensions.LayoutContainer

class CarForSaleInfoAdapter
(
    private val activity: FragmentActivity
) : RecyclerViewAdapter<SaleModelBean, RecyclerView.ViewHolder>() {

    // View type returned for ad rows; onCreateViewHolder treats every other type as a car row.
    private val adViewType = 1
    // The value 2 switches rows to bold, highlighted naked prices, hides the discount and picks
    // the naked-price titles and flag icons; any other value uses the discount style.
    private var saleType: Int = 0
    // Number of leading rows that came from the all-country list; 0 when only local data was
    // given. bindTitle hides the buttons on these rows.
    private var headerCount: Int = 0
    // When 1, each car row shows online_layout.
    private var onlineType: Int = 0
    private var callBack: ICallBack? = null

    private val boldTypeface: Typeface
    private val highlightSpan: ForegroundColorSpan
    // Read once at construction, so later changes to the global setting do not reach this adapter.
    private val joinGroupEnabled: Boolean

    init {
        boldTypeface = CommonUtil.loadGoboldFont(activity)
        highlightSpan = ForegroundColorSpan(activity.resources.getColor(R.color.color_c1))

        joinGroupEnabled = ObroNoContext.getInstance().isGroupGlobalEnabled
        ObroNoContext.getInstance().isConsultantSwitchEnabled
    }

    // Only the item's adBean decides the type. Car items therefore must keep adBean null, or they
    // are bound as ads.
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item?.adBean != null) {
            adViewType
        } else super@CarForSaleInfoAdapter.getItemViewType(position)
    }

    // A holder is one of the two classes, so only one of these binds runs.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AdVH) {
            bindAdHolder(holder, position)
        }
        if (holder is CarForSaleInfoAdapter.ViewHolder) {
            bindCarHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == adViewType) {
            return AdVH(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.car_for_sale_info_adapter_ad, parent, false)
            )
        }
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.car_for_sale_info_adapter, parent, false)
        )
    }

    fun getCallBack(): ICallBack? {
        return callBack
    }

    fun setCallBack(callBack: ICallBack?) {
        this.callBack = callBack
    }

    fun setSaleType(saleType: Int) {
        this.saleType = saleType
    }

    fun setOnlineType(onlineType: Int) {
        this.onlineType = onlineType
    }

    // Example: two all-country beans and three local beans give five rows. Rows 0 and 1 hide their
    // buttons, row 0 gets the all-country title and row 2 gets the local title. Titles are written
    // into the caller's beans, so those objects are changed. When allCountryList is empty, the
    // local list is shown as it is, and no titles are set here.
    fun setData(localList: List<SaleModelBean>?, allCountryList: List<SaleModelBean>?) {
        headerCount = 0
        if (IYourSuvUtil.isListEmpty(allCountryList)) {
            replaceItems(localList)
            return
        }

        // The header count has to be set before the rows are rebound, because bindTitle reads it.
        headerCount = allCountryList!!.size
        val headerBean = allCountryList[0]
        if (headerBean != null) {
            if (saleType == 2) {
                headerBean.titleStr = activity.resources.getString(R.string.all_country_naked_price)
            } else {
                headerBean.titleStr = activity.resources.getString(R.string.all_country_discount)
            }
        }
        items.clear()
        items.addAll(allCountryList)

        if (IYourSuvUtil.isListNotEmpty(localList)) {
            val headerBean2 = localList!![0]
            if (headerBean2 != null) {
                if (saleType == 2) {
                    headerBean2.titleStr = activity.resources.getString(R.string.local_naked_price)
                } else {
                    headerBean2.titleStr = activity.resources.getString(R.string.local_discount)
                }
            }
            items.addAll(localList)
        }
        // Clears and refills items directly, then notifies once, so both groups appear in a single
        // refresh.
        notifyDataChanged()
    }

    private fun bindAdHolder(vh: AdVH, position: Int) {
        val item = getItem(position)
        item ?: return

        val adBean = item.adBean
        // Assigned before the null check, so a recycled holder never keeps the previous row's ad
        // for its click.
        vh.adBean = adBean

        adBean ?: return

        // The requested size suffix asks for a 4:3 thumbnail of the ad's display image.
        GlideUtil.getInstance().loadImageFromRequests(
            glideRequests,
            PicPathUtil.getSizedPicPath(adBean.getDisplayUrl(), "-4x3_200x150"),
            vh.itemView.findViewById<ImageView>(R.id.face_img)
        )
        vh.itemView.findViewById<TextView>(R.id.title_tv).text = adBean.content
        vh.itemView.findViewById<ImageView>(R.id.ad_mark_img).visibility =
            if (adBean.isAd()) View.VISIBLE else View.GONE
    }

    private fun bindCarHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        item ?: return

        holder.itemView.findViewById<TextView>(R.id.car_name_tv).text = item.modelName

        bindDealerName(item, holder)

        bindTitle(item, holder, position)

        bindFlagImage(item, holder)

        // The branches below then set the image resource and visibility directly: type 1 and type
        // 2 get their own tag, and any other type hides the view.
        CarDealerUtil.setTagImage(holder.itemView.findViewById(R.id.dealer_type_img), item.shopType)
        if (item.shopType == 1) {
            holder.itemView.findViewById<ImageView>(R.id.dealer_type_img)
                .setImageResource(R.mipmap.tag_list_4s_blue200_fill)
            holder.itemView.findViewById<ImageView>(R.id.dealer_type_img).visibility = View.VISIBLE
        } else if (item.shopType == 2) {
            holder.itemView.findViewById<ImageView>(R.id.dealer_type_img)
                .setImageResource(R.mipmap.tag_list_zhd_red200_fill)
            holder.itemView.findViewById<ImageView>(R.id.dealer_type_img).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.dealer_type_img).visibility = View.GONE
        }

        // Style is reset in both branches because holders are recycled, so a row switching
        // saleType does not keep the old colour or font.
        if (saleType == 2) {
            holder.itemView.findViewById<TextView>(R.id.naked_price_tv)
                .setTextColor(activity.resources.getColor(R.color.color_c1))
            holder.itemView.findViewById<TextView>(R.id.naked_price_tv)
                .setTypeface(boldTypeface)
        } else {
            holder.itemView.findViewById<TextView>(R.id.naked_price_tv)
                .setTextColor(activity.resources.getColor(R.color.color_g2plus))
            holder.itemView.findViewById<TextView>(R.id.naked_price_tv)
                .setTypeface(Typeface.DEFAULT)
        }
        val nakedPriceStr =
            PriceUtil.displayPriceOrNone(PriceUtil.appendWanUnit(NumberUtil.formatPrice(item.barePrice)))
        holder.itemView.findViewById<TextView>(R.id.naked_price_tv).text = nakedPriceStr

        // Only a positive guide price is shown. The ViewHolder strikes it through once, when the
        // holder is created.
        if (item.guidePrice > 0) {
            holder.itemView.findViewById<TextView>(R.id.guide_price_tv).text =
                PriceUtil.appendWanUnit(NumberUtil.formatPrice(item.guidePrice))
            holder.itemView.findViewById<TextView>(R.id.guide_price_tv).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TextView>(R.id.guide_price_tv).visibility = View.GONE
        }

        // The discount is shown only in the non-naked mode and only when it is positive. An item
        // with a discount of 0 hides the view.
        if (saleType != 2 &&
            item.discountPrice > 0
        ) {
            holder.itemView.findViewById<TextWithMarkView>(R.id.for_sale_tv).visibility =
                View.VISIBLE
            holder.itemView.findViewById<TextWithMarkView>(R.id.for_sale_tv)
                .setNumberText(NumberUtil.formatPrice(item.discountPrice))
        } else {
            holder.itemView.findViewById<TextWithMarkView>(R.id.for_sale_tv).visibility = View.GONE
        }

        // Both visibilities are set on every bind from adapter-level flags, so every car row shows
        // or hides these layouts together.
        holder.itemView.findViewById<FrameLayout>(R.id.join_group_ques_price_layout).visibility =
            if (joinGroupEnabled) View.VISIBLE else View.GONE

        holder.itemView.findViewById<FrameLayout>(R.id.online_layout).visibility =
            if (onlineType == 1) View.VISIBLE else View.GONE
    }

    // For rangeStatus 1 or 2, the location name and a trailing space are coloured, and the shop
    // name then follows in the normal colour. Example: location "X" and shop "Y" give "X Y", where
    // only "X " carries the highlight. A null locationName leaves just the coloured space.
    private fun bindDealerName(item: SaleModelBean, holder: ViewHolder) {
        if (item.rangeStatus == 1 || item.rangeStatus == 2) {
            val spannableString = SpannableStringBuilder(item.locationName ?: "").append(" ")
            // The span ends at the current length and is exclusive at both ends, so the shop name
            // appended afterwards does not take the colour.
            spannableString.setSpan(
                highlightSpan, 0, spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.itemView.findViewById<TextView>(R.id.dealer_name_tv).text =
                spannableString.append(item.shopName)
        } else {
            holder.itemView.findViewById<TextView>(R.id.dealer_name_tv).text = item.shopName
        }
    }

    private fun bindTitle(item: SaleModelBean, holder: ViewHolder, position: Int) {
        // Example: with headerCount 2, rows 0 and 1 hide btns_layout and row 2 onward shows it.
        // With headerCount 0, all rows show it.
        holder.itemView.findViewById<View>(R.id.btns_layout).visibility =
            if (headerCount > 0 && position < headerCount) View.GONE else View.VISIBLE

        // Only the first item of each group has a title set by setData, so the other rows hide the
        // title bar.
        if (LocalTextUtil.isEmpty(item.titleStr)) {
            holder.itemView.findViewById<LinearLayout>(R.id.title_layout).visibility = View.GONE
        } else {
            holder.itemView.findViewById<LinearLayout>(R.id.title_layout).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.title_tv).text = item.titleStr
        }
    }

    private fun bindFlagImage(item: SaleModelBean, holder: ViewHolder) {
        // Reset to visible first, because the else branches hide it for unknown rangeStatus values
        // and a recycled view would otherwise stay hidden.
        holder.itemView.findViewById<ImageView>(R.id.flag_img).visibility = View.VISIBLE
        // rangeStatus 1, 2 and 3 each map to one icon. The naked-price mode and the discount mode
        // use separate icon sets.
        if (saleType  == 2) {
            when (item.rangeStatus) {
                1 -> holder.itemView.findViewById<ImageView>(R.id.flag_img)
                    .setImageResource(R.mipmap.icon_tag_right_qgzd)
                2 -> holder.itemView.findViewById<ImageView>(R.id.flag_img)
                    .setImageResource(R.mipmap.icon_tag_right_qszd)
                3 -> holder.itemView.findViewById<ImageView>(R.id.flag_img)
                    .setImageResource(R.mipmap.icon_tag_right_bdzd)
                else -> holder.itemView.findViewById<ImageView>(R.id.flag_img).visibility = View.GONE
            }
        } else {
            when (item.rangeStatus) {
                1 -> holder.itemView.findViewById<ImageView>(R.id.flag_img)
                    .setImageResource(R.mipmap.icon_tag_right_qgzg)
                2 -> holder.itemView.findViewById<ImageView>(R.id.flag_img)
                    .setImageResource(R.mipmap.icon_tag_right_qszg)
                3 -> holder.itemView.findViewById<ImageView>(R.id.flag_img)
                    .setImageResource(R.mipmap.icon_tag_right_bdzg)
                else -> holder.itemView.findViewById<ImageView>(R.id.flag_img).visibility = View.GONE
            }
        }
    }

    // Car row holder. Its listeners are set once at creation and look up the current item at click
    // time, so binding does not re-register them.
    inner class ViewHolder(override val containerView: View) : BaseClickViewHolder(containerView),
        LayoutContainer {

        init {
            val tvGuidePrice = itemView.findViewById<TextView>(R.id.guide_price_tv)
            // Assigns rather than adds flags, which replaces any paint flags the view had before
            // with anti-aliasing and strike-through.
            tvGuidePrice.paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG

            itemView.findViewById<LinearLayout>(R.id.info_layout).setOnClickListener(this)
            itemView.findViewById<FrameLayout>(R.id.ques_price_layout).setOnClickListener(this)
            itemView.findViewById<FrameLayout>(R.id.join_group_ques_price_layout)
                .setOnClickListener(this)

            itemView.findViewById<FrameLayout>(R.id.online_layout).setOnClickListener(this)
        }

        /**
         * The item is fetched by adapterPosition at click time. If getItem gives null, the click
         * is ignored.
         */
        override fun onClick(v: View) {
            val item = getItem(adapterPosition)
            item ?: return

            // Each clickable region maps to one ICallBack method. With no callback set, clicks do
            // nothing.
            when (v.id) {
                R.id.info_layout -> {
                    if (null != callBack) {
                        callBack!!.onItemClick(item)
                    }
                }
                R.id.ques_price_layout -> {
                    if (null != callBack) {
                        callBack!!.onQuesPriceClick(item)
                    }
                }
                R.id.join_group_ques_price_layout -> {
                    if (null != callBack) {
                        callBack!!.onJoinGroupClick(item)
                    }
                }
                R.id.online_layout -> {
                    if (null != callBack) {
                        // Passes the tapped online_layout view along with the bean, for the
                        // callback's use.
                        callBack!!.onOnlineClick(item, itemView.findViewById(R.id.online_layout))
                    }
                }
            }
        }
    }

    // Ad row holder. Its click sends the bound AdBean, which can be null when the item had none.
    inner class AdVH(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer, View.OnClickListener {

        var adBean: AdBean? = null

        init {
            itemView.findViewById<RelativeLayout>(R.id.parent_layout).setOnClickListener(this)

            // The background is set in code once per holder rather than on each bind.
            itemView.findViewById<RelativeLayout>(R.id.parent_layout)
                .setBackgroundResource(R.drawable.solid_ffffff_6dp_shape)
        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.parent_layout -> GlobalAdUtil.handleAdClick(activity, adBean)
            }
        }
    }

    // Receiver for car-row clicks. Each method gets the SaleModelBean of the tapped row.
    interface ICallBack {
        fun onItemClick(bean: SaleModelBean)
        fun onQuesPriceClick(bean: SaleModelBean)
        fun onJoinGroupClick(bean: SaleModelBean)

        fun onOnlineClick(bean: SaleModelBean, onlineLayout: View)
    }
}
