/*
 * Lists the car-size condition options on the rank screen and tracks which one is selected. The
 * options are built once in init, and the first one starts selected. A tap flows from
 * ViewHolder.onClick to handleItemClick, which notifies the listener and then updates the
 * selection. selectCarType does the same by id. Each bind attaches the option label and the
 * activity's car type as tracking data on the row view.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarConditionItemBean
import com.wellaren.iyoursuv.ui.activity.CarRealTestRankActivity
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.ext.CarCondFilterUtil

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_real_test_price_adapter.*

class CarRealTestCondAdapter(
        private val activity: CarRealTestRankActivity
) : RecyclerBaseAdapter<CarConditionItemBean, CarRealTestCondAdapter.ViewHolder?>() {

    interface OnItemClickListener {
        fun onItemSelected(item: CarConditionItemBean?, position: Int)
    }

    // Selection is compared by reference in onBindViewHolder, so it must be an instance taken from
    // `items`.
    private var itemClickListener: OnItemClickListener? = null
    private var selectedItem: CarConditionItemBean? = null
    // When true, the option whose saloonId is 2 is shown with a shorter label.
    private var compactMode = false

    // Every item whose suvId or saloonId equals condId fires the listener and becomes selected. If
    // several match, the listener fires for each and the last match stays selected. If none match,
    // the previous selection is kept.
    fun selectCarType(condId: Int, compact: Boolean) {
        compactMode = compact
        items.forEachIndexed { index,  item ->
            if (condId == item?.suvId || condId == item?.saloonId) {
                itemClickListener?.onItemSelected(item, index)
                setSelectedItem(item)
            }
        }
        notifyDataSetChanged()
    }

    // Without a listener the item is only selected. With one, the listener sees the new item
    // before `selectedItem` changes. Exceptions are printed and swallowed.
    fun handleItemClick(position: Int) {
        try {
            val item = getItem(position)
            val l = itemClickListener ?: return setSelectedItem(item)
            l.onItemSelected(item, position)
            setSelectedItem(item)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    inner class ViewHolder(view: View) : BaseClickViewHolder(view), LayoutContainer {

        val rootView: View = view
        /**
         * Set on bind. Taps on a holder that was never bound are ignored.
         */
        private var condItem : CarConditionItemBean? = null
        override val containerView: View
            get() = rootView

        init {
            item_tv!!.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            if (condItem == null) return
            if (view.id == R.id.item_tv) {
                this@CarRealTestCondAdapter.handleItemClick(adapterPosition)
            }
        }

        fun setCondItem(item: CarConditionItemBean?){
            condItem = item
        }
    }

    // items[0] requires buildSuvSaloonSizeItems to return at least one item.
    init{
        items.addAll(CarCondFilterUtil.buildSuvSaloonSizeItems())
        selectedItem = items[0]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.car_real_test_price_adapter, parent, false)
        return ViewHolder(view)
    }

    fun setSelectedItem(item: CarConditionItemBean?) {
        selectedItem = item
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let {
            holder.setCondItem(it)
            var condItemStr = it.condItemStr
            if (compactMode && it.saloonId == 2) {
                condItemStr = "微/小型"
            }
            // Tracking data for this row: the displayed class label, which may be the compact one,
            // plus the car type currently chosen in the activity.
            val map = DataTrackerUtil.createMap("car_class_type", condItemStr)
            map["car_type"] = activity.getSelectedCarType();
            DataViewTracker.setViewData(holder.itemView, map)

            // Reference comparison, so an equal but separate bean does not count as selected.
            val isSelected = it === selectedItem
            holder.item_tv?.text = condItemStr
            holder.item_tv?.isSelected = isSelected
            if (isSelected) {
                holder.item_tv?.setBackgroundResource(R.drawable.gradient_red_gradient0_corners_18dp_shape)
            } else{
                holder.item_tv?.setBackgroundResource(R.color.transparent)
            }
        }

    }

    fun setOnItemClickListener(clickListener: OnItemClickListener) {
        itemClickListener = clickListener
    }
}
