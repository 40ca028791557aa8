/*
 * Shows the feature key-values from CarCondFilterUtil as a multi-select list capped at three
 * picks, marking picked rows with a red check and a selected label. Picks live in selectedItems
 * and are matched to rows by id. Binding reads that list. A tap on a row's parentLayout toggles
 * the row in it, rebinds through setSelectedItems and passes the same list to itemClickListener.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.KeyValueBean
import com.wellaren.iyoursuv.shortvideo.qn.utils.ToastUtils
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.iyoursuv.utils.ext.CarCondFilterUtil
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_filter_prefer_adapter.*

class CarRealTestFilterPreferAdapter : RecyclerBaseAdapter<KeyValueBean, CarRealTestFilterPreferAdapter.ViewHolder>() {
    var itemClickListener: OnItemClick? = null
    // Held by reference: setSelectedItems swaps in the caller's list, and later taps add to and
    // remove from that same object.
    private var selectedItems = mutableListOf<KeyValueBean>()

    init {
        items.addAll(CarCondFilterUtil.buildFeatureKeyValues())
    }

    fun setSelectedItems(data: MutableList<KeyValueBean>) {
        // A list of more than three entries is dropped silently, and the old selection and views
        // stay as they were.
        if (data.size <= 3) {
            selectedItems = data
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.car_filter_prefer_adapter, parent, false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val item = getItem(i) ?: return
        holder.item = item
        val carPreferNameTv = holder.carPreferNameTv
        val redCheckIv = holder.redCheckIv
        carPreferNameTv.text = item.name
        // Rows are matched by id, not by object identity, so a bean from the host with the same id
        // as a row marks that row.
        val selected = selectedItems.any {
            it.id == item.id
        }
        redCheckIv.visibility = if (selected) View.VISIBLE else View.GONE
        carPreferNameTv.isSelected = selected
    }

    inner class ViewHolder(override val containerView: View)
        : BaseClickViewHolder(containerView), LayoutContainer {

        var item: KeyValueBean? = null

        init {
            parentLayout.setOnClickListener(this)
        }

        override fun onClick(p0: View?) {
            when (p0?.id) {
                R.id.parentLayout -> {
                    item?.let {
                        // The label's selected flag, set during binding, tells whether this row is
                        // currently picked.
                        if (carPreferNameTv.isSelected) {
                            // only the first entry with the same id is removed
                            for (bean in selectedItems) {
                                if (bean.id == it.id) {
                                    selectedItems.remove(bean)
                                    // The break ends the loop right after the removal, so the
                                    // iterator is never advanced over the changed list.
                                    break
                                }
                            }
                        } else {
                            // Example: with three rows picked, a tap on a fourth shows a toast and
                            // returns before any rebind or listener call.
                            if (selectedItems.size >= 3) {
                                ToastUtils.showToast(p0.getContext(), "选择上限为3个");
                                return
                            } else {
                                selectedItems.add(it)
                            }
                        }
                        setSelectedItems(selectedItems)
                        // The listener gets the adapter's live list, so any change it makes also
                        // changes what the adapter shows on the next bind.
                        itemClickListener?.onSelectionChanged(selectedItems)
                    }
                }
            }
        }
    }

    interface OnItemClick {
        fun onSelectionChanged(items: MutableList<KeyValueBean>)
    }
}
