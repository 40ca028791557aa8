/*
 * Binds dealer rows, each showing a name, a type tag, an address and a distance, and passes taps
 * on a row or its two buttons to an ICallBack. The model id, series id and dealer type are only
 * read during binding. They should therefore be set before the list binds, or the rows re-bound
 * after a change. Each bound row also gets a tracking map through DataViewTracker. Each ViewHolder
 * keeps the bean it last bound, so a click reports the item currently on screen.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.app.ObroNoContext
import com.wellaren.iyoursuv.model.bean.CarDealerBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_ref_dealer_adapter.*

class CarRefDealerAdapter : RecyclerViewAdapter<CarDealerBean, CarRefDealerAdapter.ViewHolder>() {

    init {
        // the result is not kept
        ObroNoContext.getInstance().isConsultantSwitchEnabled
    }

    // The three ids default to 0 until their setters are called; only dealerType 1 shows the
    // consult button.
    private var carModelId = 0
    private var carSeriesId = 0
    private var dealerType = 0

    private var callBack: ICallBack? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The consult button's visibility is set before the null check, so every recycled row gets
        // it, even rows whose item is missing.
        holder.onLineConsult?.visibility = if (dealerType == 1) View.VISIBLE else View.GONE
        // The old bean is cleared first, so a row bound to a missing item reports null on click
        // rather than the previous row's bean.
        holder.bean = null
        val bean = getItem(position)
        if (bean != null) {
            holder.bean = bean
            // For a dealer id 12 with model 5 and series 3, the map holds car_dealer_id,
            // car_model_id "5" and car_series_id "3"; it is attached to the whole row view.
            val map = DataTrackerUtil.createLongMap("car_dealer_id", bean.id.toLong())
            map["car_model_id"] = carModelId.toString()
            map["car_series_id"] = carSeriesId.toString()
            DataViewTracker.setViewData(holder.itemView, map)
            holder.name_tv?.text = bean.name
            // Type 1 and type 2 each get their own tag image; any other type hides the tag. The
            // else branch matters because recycled rows may still show an earlier tag.
            when(bean.type) {
                1 -> {
                    holder.tag_img?.visibility = View.VISIBLE
                    holder.tag_img?.setImageResource(R.mipmap.tag_list_4s_blue200_fill)
                }
                2 -> {
                    holder.tag_img?.visibility = View.VISIBLE
                    holder.tag_img?.setImageResource(R.mipmap.tag_list_zhd_red200_fill)
                }
                else -> {
                    holder.tag_img?.visibility = View.GONE
                }
            }

            bindAddressAndDistance(holder, bean)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.car_ref_dealer_adapter, parent, false)
        return ViewHolder(view)
    }

    private fun bindAddressAndDistance(holder: ViewHolder, bean: CarDealerBean) {
        holder.address_tv?.text = bean.address
        // The distance is shown after a fixed text label and is not formatted.
        holder.distance_tv?.text = "距离 ${bean.distance}"
    }

    fun setCarModelId(carModelId: Int) {
        this.carModelId = carModelId
    }

    fun setCarSeriesId(carSeriesId: Int) {
        this.carSeriesId = carSeriesId
    }

    fun setDealerType(dealerType: Int) {
        this.dealerType = dealerType
    }

    fun setCallBack(callBack: ICallBack?) {
        this.callBack = callBack
    }

    // Registers itself as the click listener for the consult button, the price button and the
    // whole row, then routes by view id in onClick.
    inner class ViewHolder(override val containerView: View) :
            BaseClickViewHolder(containerView), LayoutContainer {

        var bean: CarDealerBean? = null

        init {
            onLineConsult?.setOnClickListener(this@ViewHolder)
            ques_floor_price_btn?.setOnClickListener(this@ViewHolder)
            itemView.setOnClickListener(this@ViewHolder)
        }

        override fun onClick(v: View) {
            if (v.id == R.id.onLineConsult) {
                // The callbacks receive the bound bean, which may be null. When no callback is
                // set, taps do nothing.
                callBack?.onConsultClick(bean, onLineConsult)
            } else if(v.id == R.id.ques_floor_price_btn) {
                callBack?.onQuesPriceClick(bean)
            } else if (v.id == 2131297480) {
                callBack?.onDetailClick(bean)
            }
        }
    }
    // Implemented by the screen that owns the list. The consult callback also receives the button
    // view that was tapped.
    interface ICallBack {
        fun onConsultClick(bean: CarDealerBean?, view: View)
        fun onQuesPriceClick(bean: CarDealerBean?)
        fun onDetailClick(bean: CarDealerBean?)
    }
}
