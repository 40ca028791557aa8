/*
 * Shows car dealers in a RecyclerView, one row each with name, a type badge, address and distance,
 * plus an optional consult button and a fixed row of tags. Binding fills the row and attaches
 * tracking data to the row view. The view holder routes clicks to the registered ICallBack and
 * records click statistics. The adapter fields are shared state that is read at bind and click
 * time, so set them before the rows are bound or clicked.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.app.ObroNoApplication
import com.wellaren.iyoursuv.app.ObroNoContext
import com.wellaren.iyoursuv.model.bean.CarDealerBean
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.ui.activity.StatsExtraActivity
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil
import com.wellaren.iyoursuv.utils.ext.LocationUtil
import com.wellaren.library.utils.app.Machine
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.toolslib.utils.DimenUtil
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_dealers_item.*

class CarDealersAdapter(
    val isComposite: Boolean = false
) : RecyclerViewAdapter<CarDealerBean, CarDealersAdapter.ViewHolder>() {

    // Only 1 shows the consult button on each bound row; the default 0 and any other value hide
    // it.
    internal var consultVisibleMode: Int = 0
    // Read only when a dealer row is clicked, where it is sent as the channel parameter.
    internal var channelId: Int = 0
    // Attached to every bound row's tracking data even when it is 0; in consult tracking it is
    // used only when positive and then takes priority over carSeriesId.
    internal var carModelId: Int = 0
    internal var carSeriesId: Int = 0
    // While this is null, clicks reach no caller, but the click tracking still runs.
    private var callBack: ICallBack? = null

    fun setCallBack(callBack: ICallBack?) {
        this.callBack = callBack
    }

    // The consult visibility is applied before the item lookup, so rows whose item is null still
    // follow the current mode.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.dealersConsultTv?.visibility = if (consultVisibleMode == 1) View.VISIBLE else View.GONE
        // Cleared first so a recycled holder never keeps the previous row's bean when getItem
        // returns null; clicks then pass null to the callback.
        holder.mBean = null
        getItem(position)?.apply {
            holder.mBean = this
            holder.dealersNameTv?.text = name
            // Type 2 and type 1 each show their own badge image; every other value hides the badge
            // so a recycled row loses the old one.
            when (type) {
                2 -> {
                    holder.dealersNameImg?.visibility = View.VISIBLE
                    holder.dealersNameImg?.setImageResource(R.mipmap.tag_list_zhd_red200_fill)
                }
                1 -> {
                    holder.dealersNameImg?.visibility = View.VISIBLE
                    holder.dealersNameImg?.setImageResource(R.mipmap.tag_list_4s_blue200_fill)
                }
                else -> holder.dealersNameImg?.visibility = View.GONE
            }

            bindAddressAndDistance(holder, this)
            // The tracking data is keyed by the dealer id together with the adapter's current
            // carModelId, and is replaced on each bind.
            val data = DataTrackerUtil.createLongMap("car_dealer_id", id.toLong())
            data.put("car_model_id", carModelId.toString())
            DataViewTracker.setViewData(holder.itemView, data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarDealersAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.car_dealers_item, parent, false)
        return ViewHolder(view)
    }

    // The distance value is appended to a fixed prefix as-is, so any unit must already be part of
    // item.distance.
    fun bindAddressAndDistance(holder: ViewHolder, item: CarDealerBean) {
        holder.dealersAddressTv?.text = item.address
        holder.dealersDistanceTv?.text = "距离 " + item.distance
    }

    // Declared inner so it can read the adapter's isComposite, callBack and id fields.
    inner class ViewHolder(
        override val containerView: View?
    ) : BaseClickViewHolder(containerView), LayoutContainer {

        var mBean: CarDealerBean? = null

        /**
         * The listeners are registered once per holder and the holder itself handles clicks; the
         * tags are built here, not in onBindViewHolder, so they stay the same for every dealer.
         */
        init {
            itemView.setOnClickListener(this)
            dealersConsultTv?.setOnClickListener(this)
            dealersPriceBtn?.setOnClickListener(this)
            if (isComposite) {
                addTagViews()
            }
        }

        fun addTagViews() {
            // Clearing first means a repeated call rebuilds the three tags instead of adding
            // duplicates.
            dealersTagLayout.removeAllViews()
            dealersTagLayout.visibility = View.VISIBLE
            listOf("优选", "极速提车", "一成首付").forEach {
                TextView(containerView?.context).apply {
                    setBackgroundResource(R.drawable.solid_color_fff2e2_corner_4dp_shape)
                    textSize = 12f
                    setTextColor(
                        containerView?.context?.resources?.getColor(R.color.color_FF9600)!!
                    )
                    text = it
                    paint.isFakeBoldText = true
                    // The dp values become pixels for the current display density: 5dp of
                    // horizontal padding, 1dp of vertical padding and an 8dp end margin between
                    // tags.
                    val padding = DimenUtil.dpToPx(containerView!!.context, 5f)
                    val paddingV = DimenUtil.dpToPx(containerView.context, 1f)
                    val mergin = DimenUtil.dpToPx(containerView.context, 8f)
                    setPadding(padding, paddingV, padding, paddingV)
                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        marginEnd = mergin
                    }
                }.run {
                    dealersTagLayout.addView(this)
                }
            }
        }

        /**
         * Dispatch is by view id, and a view whose id matches none of the three branches does
         * nothing.
         */
        override fun onClick(v: View) {
            if (v.id == R.id.dealersConsultTv) {
                callBack?.onConsultClick(mBean, dealersConsultTv)

                trackCityClick(v)

            }else if (v.id == R.id.dealersNameLayout) {
                callBack?.onItemClick(mBean)
                // Tracked only when a bean is bound; the callback is still invoked with null.
                mBean?.apply { trackDealerClick(this) }
            }else if (v.id == R.id.dealersPriceBtn) {
                callBack?.onPriceClick(mBean)
            }
        }

        /**
         * 询价点击埋点
         */
        fun trackCityClick(v: View) {
            val data = DataTrackerUtil.createMap("city", LocationUtil.getCityDataBeanWithDef().cityName)
            data.put("province", LocationUtil.getCityDataBeanWithDef().provinceName)
            data.put("channel_param", "brand-allprice1")
            val cuId = ObroNoContext.getInstance().getUid()
            // The user id is sent when it is non-empty; otherwise the device's Android id is sent
            // under a different key.
            if (!LocalTextUtil.isEmpty(cuId)) {
                data.put("uid", cuId)
            }else {
                data.put("ref_cid", Machine.getAndroidId(ObroNoApplication.getAppContext()))}
            // The model id wins when positive; the series id is sent only if the model id is not
            // positive, and neither is sent when both are 0 or less.
            if (carModelId>0) {data.put("car_model_id", carModelId.toString())
            }else if (carSeriesId>0) {
                data.put("car_series_id", carSeriesId.toString())}
            DataViewTracker.setViewData(v, data)
        }

        /**
         * 经销商点击统计
         */
        fun trackDealerClick(dealerBean: CarDealerBean) {
            val data = DataTrackerUtil.createMap("chan", channelId.toString())
            data.put("channel_param", "brand-allprice1")
            data.put("car_dealer_id", dealerBean.id.toInt().toString())
            // The current coordinates are read at click time, not at bind time.
            data.put("lat", LocationUtil.getCurrentLatitude().toString())
            data.put("lon", LocationUtil.getCurrentLongitude().toString())
            if (carSeriesId > 0) {
                data.put("car_series_id", carSeriesId.toString())
            }
            // The map is serialized to JSON and reported together with the event code and the
            // class name from StatsExtraActivity.
            IYourStatsUtil.reportViewTapWithArgs("12699", StatsExtraActivity.getClassName(), JsonUtil.objectToJson(data))
        }
    }

    // Each method receives the row's bound bean, which may be null; onConsultClick also receives
    // the consult view.
    interface ICallBack {
        fun onConsultClick(dealerBean: CarDealerBean?, view: View)
        fun onPriceClick(dealerBean: CarDealerBean?)
        fun onItemClick(dealerBean: CarDealerBean?)
    }
}
