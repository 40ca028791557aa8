/*
 * Renders filter condition values as selectable chips and toggles each one in the host activity's
 * shared filterValues set. A chip's state is never kept in the holder. During binding it is worked
 * out from whether prefix plus the item's value is in that set: a bold label with the grey900
 * border when present, or a regular label with the grey400 border when absent. A click adds or
 * removes that key, redraws every chip with notifyDataSetChanged, then calls
 * activity.updateFilterSelection so the rest of the screen can react. Set prefix before binding,
 * because it is part of every key.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarCompareFilterCondBean
import com.wellaren.iyoursuv.ui.activity.CarCompareActivity
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_compare_filter_cond_adapter.*

class CarCompareFilterCondItemAdapter(private val activity: CarCompareActivity) :
        RecyclerBaseAdapter<CarCompareFilterCondBean, CarCompareFilterCondItemAdapter.ViewHolder>() {

    // Prepended to each item value to build the key used in activity.filterValues. For example,
    // prefix "A" and value "B" give key "AB", so the same value under two prefixes yields two
    // separate keys.
    var prefix = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.car_compare_filter_cond_adapter, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Stored so the click handler can fetch this row's item again with getItem(index).
        holder.index = position
        val item = getItem(position)
        item?.let {
            holder.condItemNameTv.text = it.value
            // Selection is derived only from the shared set, so a recycled holder gets the right
            // state on every rebind.
            if (activity.filterValues.contains(prefix + it.value)) {
                holder.condItemNameTv.isSelected = true
                holder.condItemNameTv.typeface = Typeface.DEFAULT_BOLD
                holder.condItemNameTv.setBackgroundResource(R.drawable.stroke_1dp_grey900_corners_4dp_shape)
            } else {
                holder.condItemNameTv.isSelected = false
                holder.condItemNameTv.typeface = Typeface.DEFAULT
                holder.condItemNameTv.setBackgroundResource(R.drawable.stroke_1dp_grey400_corners_4dp_shape)
            }

        }
    }

//----------------------------------------------------------------------------------------------
// inner class
//----------------------------------------------------------------------------------------------

    inner class ViewHolder(override val containerView: View?) : BaseClickViewHolder(containerView), LayoutContainer {

        init {
            condItemNameTv.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.condItemNameTv -> {
                    getItem(index)?.let {
                        val value = prefix + it.value
                        // isSelected was set during binding, so a selected chip means its key is
                        // in the set and this click removes it.
                        if (v.isSelected) {
                            if (activity.filterValues.contains(value)) {
                                activity.filterValues.remove(value)
                            }
                            notifyDataSetChanged()
                            activity.updateFilterSelection()
                            return
                        }
                        // A duplicate guard: when the key is already present but the chip shows as
                        // unselected, nothing changes and the activity is not notified.
                        if (activity.filterValues.contains(value)) {
                            return
                        }
                        activity.filterValues.add(value)
                        notifyDataSetChanged()
                        activity.updateFilterSelection()
                    }
                    return
                }
            }
        }
    }
}
