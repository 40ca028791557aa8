/*
 * Shows a list of CarDiscountBean items in four forms: plain discount rows, inserted cards,
 * inserted series rows and ad cards. getItemViewType picks the form from each item's
 * insertCarBean.showStyle and adBean. onCreateViewHolder inflates one of two layouts for that
 * form, and onBindViewHolder fills the holder according to its class, tagging the root view with a
 * "gid" map for DataViewTracker. Clicks are handled in the inner holders: each looks up the item
 * at adapterPosition and forwards it to the ICallBack given to setCallBack.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.AdBean
import com.wellaren.iyoursuv.model.bean.CarDiscountBean
import com.wellaren.iyoursuv.model.bean.CarDiscountInsertCardBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.iyoursuv.ui.customview.RatioImageView
import com.wellaren.iyoursuv.ui.customview.customlayout.RoundAngleFrameLayout
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.library.listener.OnRVItemClickListener
import com.wellaren.library.utils.CommonUtil
import com.wellaren.library.utils.app.ScreenUtil

import kotlinx.android.extensions.LayoutContainer

class CarDiscountAdapter(private val context: Context, uiType: Int, channelId: Int) : RecyclerViewAdapter<CarDiscountBean, RecyclerView.ViewHolder>() {

    /**
     * Every use goes through ?., so while this is null, clicks and ad exposure events are silently
     * dropped.
     */
    private var callBack: ICallBack? = null
    /**
     * Loaded once per adapter and shared; each ViewHolder's init applies it to priceTv.
     */
    private val typeface: Typeface = CommonUtil.loadBebasNeueFont(context)
    /**
     * Custom view type codes; any other type returned by getItemViewType reaches the else branch
     * of onCreateViewHolder and becomes a plain row.
     */
    private val insertCardViewType = 1
    private val insertSeriesViewType = 2
    private val adViewType = 3

    /**
     * The checks run in order, so an item with insertCarBean showStyle 1 or 2 is shown as an
     * insert even if it also has an adBean. An item with showStyle 3 and no adBean falls through
     * to the base type and is bound as a plain row from its own fields.
     */
    override fun getItemViewType(position: Int): Int {
        val carDiscountBean = getItem(position)
        if (carDiscountBean?.insertCarBean != null && carDiscountBean.insertCarBean?.showStyle == 1) {
            return insertCardViewType
        } else if (carDiscountBean?.insertCarBean != null && carDiscountBean.insertCarBean?.showStyle == 2) {
            return insertSeriesViewType
        } else if (carDiscountBean?.adBean != null) {
            return adViewType
        }
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // InsertSeriesVH extends ViewHolder, so its branch must come before the ViewHolder branch;
        // otherwise series items would be bound as plain rows.
        when (holder) {
            is CarDiscountAdapter.InsertAdVH -> {
                getItem(position)?.adBean?.let { adBean ->
                    val data = DataTrackerUtil.createMap("gid", adBean.gid)
                    DataViewTracker.setViewData(holder.cardLayout, data)
                    // Ad cards always use a fixed ratio, unlike insert cards, whose ratio comes
                    // from the icon size.
                    holder.cardImg.ratio = 0.8f
                    // Only display type 1 loads an image; for other types the image of the item
                    // the recycled holder showed before is cleared.
                    if (adBean.displayType == 1) {
                        GlideUtil.getInstance().loadSmallImage(glideRequests, adBean.displayUrl, holder.cardImg)
                    } else {
                        glideRequests?.clear(holder.cardImg)
                    }
                    if (adBean.isAd()) {
                        holder.adMark.visibility = View.VISIBLE
                    } else {
                        holder.adMark.visibility = View.GONE
                    }
                    // Sent on every bind, so scrolling an ad back into view reports it again.
                    callBack?.onAdEvent("ad_expose_statistics", adBean)
                }
            }
            is CarDiscountAdapter.InsertVH -> {
                getItem(position)?.insertCarBean?.let {
                    val data = DataTrackerUtil.createMap("gid", it.gid)
                    DataViewTracker.setViewData(holder.cardLayout, data)
                    // Insert cards use the same layout as ad cards but never show the ad mark.
                    holder.adMark.visibility = View.GONE
                    val ratio = 0.884f
                    // The ratio is icon width over height, for example 300 by 200 gives 1.5; if
                    // either side is 0, the fixed 0.884 is used instead.
                    if (it.iconWidth == 0 || it.iconHeight == 0) {
                        holder.cardImg.ratio = ratio
                    } else {
                        holder.cardImg.ratio = it.iconWidth * 1.0f / it.iconHeight
                    }
                    // Insert cards load from icon, while plain rows load from the bean's image.
                    GlideUtil.getInstance().loadSmallImage(glideRequests, it.icon, holder.cardImg)
                }
            }
            is CarDiscountAdapter.InsertSeriesVH -> {
                getItem(position)?.insertCarBean?.let {
                    val data = DataTrackerUtil.createMap("gid", it.gid)
                    DataViewTracker.setViewData(holder.discountItemLayout, data)
                    holder.carNameTv.text = it.carSeriesName
                    val ratio = 0.884f
                    if (it.iconWidth == 0 || it.iconHeight == 0) {
                        holder.carImg.ratio = ratio
                    } else {
                        holder.carImg.ratio = it.iconWidth * 1.0f / it.iconHeight
                    }
                    GlideUtil.getInstance().loadSmallImage(glideRequests, it.icon, holder.carImg)
                    holder.priceTv.text = it.preferentialPrice
                    holder.deprecatedPriceTv.text = it.price + "万起"
                    // Replacing the tag list on each bind keeps a recycled holder from showing the
                    // previous item's tags.
                    holder.tagAdapter.replaceItems(it.tagList)
                }
            }
            is CarDiscountAdapter.ViewHolder -> {
                // Plain rows read the CarDiscountBean itself rather than a nested insert or ad
                // bean.
                getItem(position)?.let {
                    val data = DataTrackerUtil.createMap("gid", it.gid)
                    DataViewTracker.setViewData(holder.discountItemLayout, data)
                    holder.carNameTv.text = it.carSeriesName
                    GlideUtil.getInstance().loadSmallImage(glideRequests, it.image, holder.carImg)
                    holder.priceTv.text = it.preferentialPrice
                    holder.deprecatedPriceTv.text = it.price + "万起"
                    holder.tagAdapter.replaceItems(it.tagList)
                }
            }
        }
    }

    /**
     * Ad and insert cards share one layout, and series and plain rows share another; only the
     * holder class tells them apart, which decides both binding and click routing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            adViewType -> {
                val view = LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.car_discount_adapter_card_insert_turn, parent, false)
                InsertAdVH(view)
            }
            insertCardViewType -> {
                val view = LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.car_discount_adapter_card_insert_turn, parent, false)
                InsertVH(view)
            }
            insertSeriesViewType -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.car_discount_adapter, parent, false)
                InsertSeriesVH(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.car_discount_adapter, parent, false)
                ViewHolder(view)
            }
        }
    }

    /**
     * Replaces any earlier callback; passing null stops all events.
     */
    fun setCallBack(callBack: ICallBack?) {
        this.callBack = callBack
    }

    fun getCallBack(): ICallBack? {
        return callBack
    }

    /**
     * Open so that InsertSeriesVH can reuse its views, tag list setup and listeners and change
     * only the click routing. The views are looked up lazily on itemView.
     */
    open inner class ViewHolder(view: View) : BaseClickViewHolder(view), LayoutContainer {
        override val containerView: View?
            get() = itemView

        val discountItemLayout: LinearLayout by lazy { containerView!!.findViewById(R.id.discountItemLayout) as LinearLayout }

        val carImg: RatioImageView by lazy { containerView!!.findViewById(R.id.carImg) as RatioImageView }

        val carNameTv: TextView by lazy { containerView!!.findViewById(R.id.carNameTv) as TextView }

        val priceTv: TextView by lazy { containerView!!.findViewById(R.id.priceTv) as TextView }

        val deprecatedPriceTv: TextView by lazy { containerView!!.findViewById(R.id.deprecatedPriceTv) as TextView }

        val tagRV: RecyclerView by lazy { containerView!!.findViewById(R.id.tagRV) as RecyclerView }
        val quesFloorPriceBtn: TextView by lazy { containerView!!.findViewById(R.id.quesFloorPriceBtn) as TextView }
        /**
         * Each holder owns its own tag adapter, filled on bind through replaceItems.
         */
        val tagAdapter: CarDiscountTagAdapter = CarDiscountTagAdapter(context)

        /**
         * Runs during construction, so the lazy views are resolved here on first access.
         */
        init {
            // strike through the original price
            deprecatedPriceTv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            priceTv.typeface = typeface
            discountItemLayout.setOnClickListener(this)
            quesFloorPriceBtn.setOnClickListener(this)
            val rvDecorationBuilder = RecyclerViewItemDecoration.Builder(context)
            rvDecorationBuilder.setThickness(ScreenUtil.dp2px(context, 4f))
            rvDecorationBuilder.setColorRes(context, R.color.transparent)
            tagRV.addItemDecoration(rvDecorationBuilder.build())
            tagRV.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            tagRV.adapter = tagAdapter
            // A tap on a tag performs the row click, so tapping the tag strip still opens the item
            // instead of being taken by the inner list.
            tagRV.addOnItemTouchListener(object : OnRVItemClickListener(tagRV) {
                override fun onItemClick(holder: RecyclerView.ViewHolder?) {
                    discountItemLayout.performClick()
                }
            })
        }

        /**
         * Forwards the whole CarDiscountBean at the holder's current adapter position.
         */
        override fun onClick(v: View) {
            when (v.id) {
                R.id.discountItemLayout -> callBack?.onCarDiscountClick(getItem(adapterPosition))
                R.id.quesFloorPriceBtn -> callBack?.onCarDiscountSecondaryClick(getItem(adapterPosition))
                else -> {
                }
            }
        }
    }

    inner class InsertVH(view: View) : BaseClickViewHolder(view), LayoutContainer {
        override val containerView: View?
            get() = itemView
        val cardLayout: RoundAngleFrameLayout by lazy { containerView!!.findViewById(R.id.cardLayout) as RoundAngleFrameLayout }
        val cardImg: RatioImageView by lazy { containerView!!.findViewById(R.id.cardImg) as RatioImageView }
        val adMark: ImageView by lazy { containerView!!.findViewById(R.id.adMark) as ImageView }

        init {
            cardLayout.setOnClickListener(this)
        }

        /**
         * Forwards only the insertCarBean of the clicked item.
         */
        override fun onClick(view: View) {
            when (view.id) {
                R.id.cardLayout -> getItem(adapterPosition)?.let { callBack?.onInsertCardClick(it.insertCarBean) }
                else -> {
                }
            }
        }
    }

    inner class InsertAdVH(view: View) : BaseClickViewHolder(view), LayoutContainer {
        override val containerView: View?
            get() = itemView
        val cardLayout: RoundAngleFrameLayout by lazy { containerView!!.findViewById(R.id.cardLayout) as RoundAngleFrameLayout }
        val cardImg: RatioImageView by lazy { containerView!!.findViewById(R.id.cardImg) as RatioImageView }
        val adMark: ImageView by lazy { containerView!!.findViewById(R.id.adMark) as ImageView }

        init {
            cardLayout.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            when (view.id) {
                // Sends the click event name, paired with the exposure event sent in
                // onBindViewHolder.
                R.id.cardLayout -> getItem(adapterPosition)?.let { callBack?.onAdEvent("ad_clicked_statistics", it.adBean) }
                else -> {
                }
            }
        }
    }

    /**
     * Inherits the views, the init setup and the listeners from ViewHolder; only the target
     * callbacks change, and it passes insertCarBean.
     */
    inner class InsertSeriesVH(view: View) : ViewHolder(view) {

        override fun onClick(v: View) {
            when (v.id) {
                R.id.discountItemLayout -> getItem(adapterPosition)?.let { callBack?.onInsertSeriesClick(it.insertCarBean) }
                R.id.quesFloorPriceBtn -> getItem(adapterPosition)?.let { callBack?.onInsertCardSecondaryClick(it.insertCarBean) }
                else -> {
                }
            }
        }
    }

    /**
     * Receives every click and ad event from the holders; plain rows pass the full bean, insert
     * rows pass insertCarBean, and ads pass an event name with the adBean.
     */
    interface ICallBack {
        fun onCarDiscountClick(carDiscountBean: CarDiscountBean?)
        fun onInsertCardClick(dealRecBean: CarDiscountInsertCardBean?)
        fun onCarDiscountSecondaryClick(carDiscountBean: CarDiscountBean?)
        fun onInsertCardSecondaryClick(adBean: CarDiscountInsertCardBean?)
        fun onInsertSeriesClick(adBean: CarDiscountInsertCardBean?)
        fun onAdEvent(event: String, adBean: AdBean?)
    }
}
