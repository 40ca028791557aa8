/*
 * Shows service categories as grid cells, each with a name and a rounded icon. Every bind reports
 * a view-show stats event, and every tap reports a tap event before passing the category id to
 * itemClickListener. Both events carry the same JSON payload, built from the category id wrapped
 * in a ServiceCategoryBean.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.ServiceCategoryBean
import com.wellaren.iyoursuv.network.result.CarServiceCategory
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.fragment.ShopAndWelfareFragment
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_grid_item_adapter.view.*

class CarServiceCategoryAdapter : RecyclerBaseAdapter<CarServiceCategory, CarServiceCategoryAdapter.CategoryViewHolder>() {

  interface OnItemClickListener {
    fun onItemClick(categoryId: Int)
  }

  // When it is null, taps are still reported but nothing else happens.
  var itemClickListener: CarServiceCategoryAdapter.OnItemClickListener? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
    return CategoryViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.car_grid_item_adapter, parent, false))
  }

  override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
    // Indexes the list directly, so an out-of-range position throws instead of being skipped.
    holder.bind(items[position])
  }

  inner class CategoryViewHolder(override val containerView: View) : RecyclerView.ViewHolder(
      containerView), LayoutContainer {
    fun bind(data: CarServiceCategory) {
      // Built once per bind, so the show and tap events for a cell carry the same payload.
      val item : ServiceCategoryBean = ServiceCategoryBean(data.id.toString())
      // Runs on every bind, so a cell that scrolls back into view is reported again.
      IYourStatsUtil.reportViewShowWithArgs("13399", ShopAndWelfareFragment::class.java.name, JsonUtil.objectToJson(item))
      containerView.name.text = data.name
      // Always loads the unselected icon, since this grid has no selection state.
      GlideUtil.getInstance().loadRoundedImage(
          glideRequests,
          data.unIcon,
          containerView.image,
          R.mipmap.icon_service_placeholder)
      // The listener is replaced on each bind so it captures the category now shown. The tap is
      // reported before the callback runs.
      containerView.setOnClickListener {
        IYourStatsUtil.reportViewTapWithArgs("13403", ShopAndWelfareFragment::class.java.name, JsonUtil.objectToJson(item))
        itemClickListener?.onItemClick(data.id)
      }
    }
  }
}
