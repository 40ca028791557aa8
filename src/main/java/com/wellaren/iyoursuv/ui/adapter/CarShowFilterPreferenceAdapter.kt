/*
 * Shows the chosen filter preferences as removable chips. Each bind hands the item to its holder
 * and shows the close button only while more than one chip remains, so the last chip cannot be
 * removed. Tapping close first notifies cancelSelectListener with the item, then removes the item
 * from the list and refreshes every row.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.KeyValueBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_show_filter_preference_adapter.*

class CarShowFilterPreferenceAdapter : RecyclerBaseAdapter<KeyValueBean, CarShowFilterPreferenceAdapter.ViewHolder>() {

  interface OnCancelSelectListener {
    fun onCancelSelect(keyValue: KeyValueBean?)
  }

  // Called while the item is still in the list, before it is removed.
  var cancelSelectListener: CarShowFilterPreferenceAdapter.OnCancelSelectListener? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(LayoutInflater.from(parent.context).inflate(
        R.layout.car_show_filter_preference_adapter, parent, false))
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    getItem(position)?.let {
      // The holder removes the item stored here when close is tapped; without this step the tap
      // would do nothing.
      holder.setItem(it)
      holder.showSelectPreferenceTv.text = it.name
      // For example, with two chips both show close. After one is removed, the rebind hides close
      // on the remaining chip.
      holder.closeCarPreferBtn.visibility = if (items.size > 1) View.VISIBLE else View.GONE
    }
  }

  inner class ViewHolder : BaseClickViewHolder, LayoutContainer {

    override val containerView: View?
    private var item : KeyValueBean? = null

    constructor(containerView: View?) : super(containerView) {
      this.containerView = containerView
      closeCarPreferBtn.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
      when (v?.id) {
        R.id.closeCarPreferBtn -> {
          item?.apply {
            cancelSelectListener?.onCancelSelect(this)
            // This check skips removal if the listener already removed the item or a second tap
            // arrives.
            if (items.contains(this)) {
              items.remove(this)
              // A full refresh is needed because each remaining row's close visibility depends on
              // the list size.
              notifyDataSetChanged()
            }
          }
        }
      }
    }

    fun setItem(item: KeyValueBean?) {
      this.item = item
    }
  }
}
