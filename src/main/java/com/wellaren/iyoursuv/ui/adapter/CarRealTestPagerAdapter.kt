/*
 * Renders at most four measured-test attributes of one car series, each as an icon, a label built
 * from the attribute's value and unit, and a same-class rank line. Every bound item view is tagged
 * with DataViewTracker data that carries the series id. A tap passes the row's position to
 * callback. The attributeId picks the icon and layout: most ids fold the value into the label
 * under 16dp top padding, while ids 14 and 9 show the value on its own line under 8dp padding.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.RealTestAttrBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.toolslib.utils.DimenUtil
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_real_test_pager.*

class CarRealTestPagerAdapter(seriesId: Int) : RecyclerBaseAdapter<RealTestAttrBean,
        CarRealTestPagerAdapter.ViewHolder>() {

    var callback: ICallBack? = null
    // Built once from the constructor's seriesId and attached to every item view on bind.
    private val trackingParams: Map<String, String> = DataTrackerUtil.createLongMap("car_series_id", seriesId.toLong())
    // Read only in the ViewHolder init, so a change reaches only holders created afterwards.
    var topPadding: Float = 0f

    override fun getItemCount(): Int {
        // A list longer than four is cut to its first four entries; a shorter list shows in full.
        return if (items.size <= 4) {
            items.size
        } else 4
    }

    interface ICallBack {
        fun onItemClicked(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.car_real_test_pager, parent, false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        // Index and tracking data are set before the null check, so even a row with no item keeps
        // its position and carries the series id.
        holder.index = i
        val anchor = holder.itemView
        DataViewTracker.setViewData(anchor, trackingParams)
        val item = getItem(i) ?: return
        var name : String? = null
        // Value visibility and padding are reset on every bind because holders are reused, and the
        // 14 and 9 branches then override both.
        holder.realTestValue.visibility = View.GONE
        holder.realTestDescTv.text = "同级排名" + item.attributeValueRankNum + "/" + item.attributeValueCount
        holder.realTestItemLayout.setPadding(0,DimenUtil.dp2px(holder.containerView?.context,16f),0,0)
        // An attributeId outside these cases leaves name null, so the label is cleared and the
        // icon keeps whatever the reused holder last showed.
        when (item.attributeId) {
            1 -> {
                holder.realTestIcon.setImageResource(R.mipmap.icon_measured_rank4)
                name = "零百加速" + item.attributeValue + item.unitType
            }
            4 -> {
                holder.realTestIcon.setImageResource(R.mipmap.icon_measured_rank2)
                name = "百公里油耗" + item.attributeValue + item.unitType
            }
            14 -> {
                holder.realTestIcon.setImageResource(R.mipmap.icon_measured_rank1)
                holder.realTestItemLayout.setPadding(0,DimenUtil.dp2px(holder.containerView?.context,8f),0,0)
                holder.realTestValue.visibility = View.VISIBLE
                holder.realTestValue.text = item.attributeValue + item.unitType
                name = "纯电续航"
            }
            36 -> {
                holder.realTestIcon.setImageResource(R.mipmap.icon_measured_rank3)
                name = "后排纵深" + item.attributeValue + item.unitType
            }
            2 -> {
                holder.realTestIcon.setImageResource(R.mipmap.icon_measured_rank6)
                name = "刹车距离" + item.attributeValue + item.unitType
            }
            9 -> {
                holder.realTestIcon.setImageResource(R.mipmap.icon_measured_rank5)
                holder.realTestItemLayout.setPadding(0,DimenUtil.dp2px(holder.containerView?.context,8f),0,0)
                holder.realTestValue.visibility = View.VISIBLE
                holder.realTestValue.text = item.attributeValue + item.unitType
                name = "60Km/h噪音"
            }
            5 -> {
                holder.realTestIcon.setImageResource(R.mipmap.icon_measured_rank7)
                name = "漆膜厚度" + item.attributeValue + item.unitType
            }
            6 -> {
                holder.realTestIcon.setImageResource(R.mipmap.icon_measured_rank8)
                name = "车身间隙" + item.attributeValue + item.unitType
            }
            8 -> {
                holder.realTestIcon.setImageResource(R.mipmap.icon_measured_rank9)
                name = "颠簸溢水" + item.attributeValue + item.unitType
            }
        }
        holder.realTestTv.text = name
        // The elvis is evaluated before the comparison, so a null name counts as length 0.
        // Example: a four-character prefix, the value 12.5 and a two-character unit make 10
        // characters, so the label drops to 11sp.
        if (name?.length ?: 0 > 9) {
            holder.realTestTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        }
    }

    inner class ViewHolder(override val containerView: View)
        : BaseClickViewHolder(containerView), LayoutContainer {
        init {
            itemView.setOnClickListener(this)
            realTestItemLayout.setPadding(0,topPadding.toInt(),0,0)
        }
        override fun onClick(v: View) {
            when (v.id) {
                // Fires only when the clicked view's id is realTestItemLayout, and index is the
                // position stored at the last bind.
                R.id.realTestItemLayout -> if (callback != null) callback?.onItemClicked(index)
            }
        }
    }
}
