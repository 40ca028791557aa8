/*
 * Shows a single-selection row of text labels for SubList items. The select flag decides the
 * background, the text colour and the weight. The first bind of position 0 clears every flag and
 * selects that item, once per flag reset. A tap selects the tapped item, rebinds every row and
 * then notifies textClickListener.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.network.result.SubList
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.service_text_item.view.*

class CarServiceTextAdapter : RecyclerViewAdapter<SubList, CarServiceTextAdapter.CategoryViewHolder>() {

  interface OnTextClickListener {
    fun onTextClick(category: SubList?)
  }

  var textClickListener: CarServiceTextAdapter.OnTextClickListener? = null
  // A one-shot switch that the first bind of position 0 turns off. Reset it to true before loading
  // new data if the first label should be preselected again.
  var autoSelectFirst = true

  // Clears every flag and then sets one, leaving only this position selected. The full refresh
  // restyles the label that was selected before.
  fun selectItem(position: Int) {
    for (data in items) {
      data.select = false
    }
    getItem(position).select = true
    notifyAllItemsChanged()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
    return CategoryViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.service_text_item, parent, false))
  }

  override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
    holder.bind(position, items[position])
  }

  inner class CategoryViewHolder(override val containerView: View)
      : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind(position: Int, data: SubList) {
      containerView.name.text = data.serviceName
      // Unlike the icon strip, this clears all flags first, so a selection that came in with the
      // data is replaced by item 0. For example, if item 2 arrives selected, it becomes unselected
      // and item 0 becomes selected.
      if (0 == position && autoSelectFirst) {
        for (item in items) {
          item.select = false
        }
        data.select = true
        autoSelectFirst = false
      }
      // Both branches set the background, the colour and the typeface, so a recycled view never
      // keeps styling from the other state.
      if (data.select) {
        containerView.name.setBackgroundResource(R.drawable.bg_color_fff1f1_corners_4dp_shape)
        containerView.name.setTextColor(containerView.context.resources.getColor(R.color.color_red500))
        containerView.name.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
      } else {
        containerView.name.setBackgroundResource(R.drawable.bg_color_f6f8fa_corners_3dp_shape)
        containerView.name.setTextColor(containerView.context.resources.getColor(R.color.color_grey700))
        containerView.name.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
      }

      // Uses the bind-time position. Selection runs before the listener, so the callback sees the
      // updated flags.
      containerView.setOnClickListener {
        selectItem(position)
        textClickListener?.onTextClick(data)
      }
    }
  }
}
