/*
 * Shows a single-selection strip of category icons. Each item's select flag chooses between its
 * selected icon and its unselected icon. The first time position 0 is bound, it is marked
 * selected, once per flag reset. A tap clears every flag, selects the tapped item, rebinds all
 * rows and then notifies iconClickListener.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.network.result.CarServiceCategory
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.utils.app.GlideUtil

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_service_icon_adapter.view.*

class CarServiceIconAdapter : RecyclerViewAdapter<CarServiceCategory, CarServiceIconAdapter.CategoryViewHolder>() {

  var iconClickListener: CarServiceIconAdapter.OnIconClickListener? = null
  // A one-shot switch that the first bind of position 0 turns off. Set it back to true before
  // loading new data if the first item should be preselected again.
  var autoSelectFirst = true

  // Clears every flag and then sets one, so right after this call only the given position is
  // selected. The full refresh lets the previously selected row change back to its unselected
  // icon.
  fun selectItem(position: Int) {
    for (data in items) {
      data.select = false
    }
    getItem(position).select = true
    notifyAllItemsChanged()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
    return CategoryViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.car_service_icon_adapter, parent, false))
  }

  override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
    holder.bind(position, items[position])
  }

  inner class CategoryViewHolder(override val containerView: View)
      : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind(position: Int, carServiceCategory: CarServiceCategory) {
      containerView.name.text = carServiceCategory.name
      // Marks item 0 without clearing the other flags, so a selection already present in the data
      // stays set as well.
      if (0 == position && autoSelectFirst) {
        carServiceCategory.select = true
        autoSelectFirst = false
      }

      GlideUtil.getInstance().loadRoundedImage(
          glideRequests,
          if (carServiceCategory.select) carServiceCategory.icon else carServiceCategory.unIcon,
          containerView.image,
          R.mipmap.icon_service_placeholder)
      containerView.setOnClickListener {
        // Uses the position captured at bind time. Selection runs before the listener, so the
        // callback sees the updated flags.
        selectItem(position)
        iconClickListener?.onIconClick(carServiceCategory)
      }
    }
  }

  interface OnIconClickListener {
    fun onIconClick(category: CarServiceCategory)
  }
}
