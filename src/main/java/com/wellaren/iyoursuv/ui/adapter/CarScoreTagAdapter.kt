/*
 * Shows a row of score tags for one car series, marks one tag as selected and reports taps to an
 * optional callback. The host sets carSeriesId for tracking and calls setSelectedPosition after
 * handling a tap, which rebinds every row so the highlight moves.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarScoreTagBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_score_tag_adapter.*

class CarScoreTagAdapter : RecyclerBaseAdapter<CarScoreTagBean, CarScoreTagAdapter.ViewHolder>() {

    private var selectedPosition: Int = 0
    var callBack : ICallBack? = null
    var carSeriesId : Int? = null

    interface ICallBack {
        fun onItemClick(position: Int)
    }

    // Stores the value that onBindViewHolder compares with each item's id, then rebinds all rows.
    fun setSelectedPosition(position: Int){
        this.selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.car_score_tag_adapter,parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        // 埋点
        val map: MutableMap<String, String> = DataTrackerUtil.createMap("car_series_id", carSeriesId?.toString())
        map.put("tag_id",item.id.toString())
        DataViewTracker.setViewData(holder.itemView,map)

        // Only tags with a positive id show their count, e.g. tag "A" with count 12 becomes
        // "A（12）".
        if(item.id > 0){
            holder.tagNameTv.text = item.tag + "（" + item.count + "）"
        }else{
            holder.tagNameTv.text = item.tag
        }
        holder.tagNameTv.isSelected = item.id == selectedPosition
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),LayoutContainer{
        init {
            tagNameTv.setOnClickListener {
                // Taps on the tag already drawn as selected are ignored, so the callback only
                // fires when the selection would change.
                if(it.isSelected) return@setOnClickListener
                callBack?.onItemClick(adapterPosition)
            }
        }
    }
}
