/*
 * Shows each mall service category as a title over a FlowLayout of text chips: one chip per
 * service, plus an appended "no need for service" entry with id 0. bind rebuilds the chips on each
 * call, and createItemView builds each chip and its click handler. The handler keeps one chip
 * selected per row through the holder's selectedId and reports changes to selectChangeListener.
 * When selectable is true the chips are disabled and clicks do nothing; when it is false the first
 * chip is clicked during bind.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.network.result.GoodsDetailResult
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.ui.customview.flowlayout.FlowLayout
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.library.utils.app.ScreenUtil

import kotlinx.android.extensions.LayoutContainer

class ServiceNotClickableAdapter(private val context: Context) : RecyclerViewAdapter<GoodsDetailResult.MallServiceCategorys, ServiceNotClickableAdapter.ViewHolder>() {

    /**
     * Read at bind time for chip state and again at click time, so a change affects clicks at once
     * but chip appearance only after rows are rebound.
     */
    var selectable: Boolean = false

    var selectChangeListener: OnSelectChangeListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_goods_detail_sku, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])

    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        private val titleView: TextView = containerView.findViewById(R.id.sku_title_tv)
        val layout: FlowLayout = containerView.findViewById(R.id.sku_layout)
        /**
         * 0 means both "nothing selected" and "the no-service entry selected", so clicking that
         * entry while this is 0 does nothing.
         */
        private var selectedId: Int = 0
        fun bind(mallServiceCategory: GoodsDetailResult.MallServiceCategorys) {
            //设置数据源
            val itemServices = mallServiceCategory.itemServices
            //添加 “无需服务” 选项
            val service = GoodsDetailResult().MallServiceCategorys().ItemService()
            service.serviceId = 0
            service.serviceName = context.getString(R.string.no_need_for_service)
            service.salePrice = 0
            // Appended to the list that itemServices returns, and only when that list is
            // non-empty; whether binding the same category again adds another entry depends on how
            // contains() compares ItemService objects. A null or empty list gets no chips at all.
            if (itemServices != null && !itemServices.isEmpty() && !itemServices.contains(service)) {
                itemServices.add(service)
            }

            //设置数据
            titleView.text = mallServiceCategory.name ?: ""
            // The holder may be reused for another category, so the old chips are removed and all
            // chips are recreated.
            layout.removeAllViews()
            val count = itemServices?.size ?: 0
            //重置布局参数
            val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val top = ScreenUtil.dpToPx(context, 5f)
            params.leftMargin = ScreenUtil.dpToPx(context, 5f)
            params.rightMargin = params.leftMargin
            params.topMargin = top
            params.bottomMargin = top
            //可点击时重置选中的 id
            if (!selectable) selectedId = 0
            for (i in 0 until count) {
                val itemView = createItemView(mallServiceCategory.itemServices[i])
                layout.addView(itemView, params)
                // With selectable true every chip is disabled and unselected. Otherwise chip 0 is
                // clicked right after it is added, so the handler's reset loop sees only that
                // chip, and later chips are added unselected.
                if (selectable) {//是否能点击
                    itemView.isSelected = false
                    itemView.isEnabled = false
                } else { if (i == 0) itemView.performClick()
                }
            }
        }

        @SuppressLint("SetTextI18n")
        fun createItemView(service: GoodsDetailResult.MallServiceCategorys.ItemService): TextView {
            val serviceId = service.serviceId
            val serviceName = service.serviceName ?: ""
            // 无需服务时不显示￥
            val prefix = if (service.serviceId != 0) "￥" + IYourSuvUtil.formatCentsAsYuan(service.salePrice) else ""
            val textView = TextView(context)//sku 区域的 item 布局
            val horizontal = ScreenUtil.dpToPx(context, 12f)
            val vertical = ScreenUtil.dpToPx(context, 5f)
            textView.setPadding(horizontal, vertical, horizontal, vertical)
            textView.textSize = 13f
            textView.setBackgroundResource(R.drawable.sku_item_selector)
            textView.setTextColor(context.resources.getColorStateList(R.color.sku_item_text_selector))

            textView.text = "$prefix $serviceName"
            textView.tag = serviceId
            textView.setOnClickListener {
                if (!selectable) {
                    // 如果状态没有变化,则不需要进行相关操作
                    if (selectedId == serviceId) return@setOnClickListener
                    // 重置所有 item 选中状态,点击当前的 item

                    //单选设置全部状态
                    var i = 0
                    val count = layout.childCount
                    while (i < count) {
                        layout.getChildAt(i).isEnabled = true
                        layout.getChildAt(i).isSelected = false
                        i++
                    }
                     // 点击当前的 item 设置当前的选中 id
                    textView.isEnabled = true
                    textView.isSelected = true
                    // hasService is false only for id 0, so clicking chip 7 sends (true, 7, name).
                    selectedId = serviceId
                    // 回调选中变化
                    selectChangeListener?.onSelectChanged(serviceId != 0, serviceId, serviceName)
                }
            }
            return textView
        }


    }

    interface OnSelectChangeListener {
         //serviceId 服务id
         //serviceName 服务名称
        fun onSelectChanged(hasService: Boolean, serviceId: Int, serviceName: String)
    }

}
