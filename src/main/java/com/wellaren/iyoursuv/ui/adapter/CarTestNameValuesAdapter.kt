/*
 * Lists test results as rows, each showing a name, a description in parentheses and a value. Rows
 * have no click behaviour, and items that getItem cannot find leave the row unchanged.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.TestNameValueBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_real_test_value_adapter.*

class CarTestNameValuesAdapter : RecyclerViewAdapter<TestNameValueBean, CarTestNameValuesAdapter.ViewHolder>() {

  override fun onBindViewHolder(holder: CarTestNameValuesAdapter.ViewHolder, position: Int) {
    getItem(position)?.let {
      // Forced visible on each bind, so a recycled row that was hidden elsewhere shows again.
      holder.parentLayout.visibility = View.VISIBLE
      holder.carRealTestName.text = it.name
      // Kotlin string concatenation renders a null desc as "(null)".
      holder.carRealTestProfessionName.text = "(" + it.desc + ")"
      holder.carRealTestValue.text = it.value
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarTestNameValuesAdapter.ViewHolder {
    return ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.car_real_test_value_adapter, parent, false))
  }

  inner class ViewHolder : BaseClickViewHolder, LayoutContainer {

    override val containerView: View?

    constructor(containerView: View?) : super(containerView) {
      this.containerView = containerView
    }

    /**
     * The constructor registers no view with this handler, so it is never wired to a click.
     */
    override fun onClick(v: View?) {
    }
  }
}
