/*
 * Lists the matches from the comparison's parameter search, or a single message row when nothing
 * matches, with the current keyword highlighted in red. showNoResult replaces the whole list with
 * one reusable item whose listPosition is -1. A tap on a row asks the activity to scroll to that
 * row's listPosition, so the message row cannot trigger a scroll. setKeyword only stores the word,
 * and the new highlight appears after the next bind.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarCompareParamsBean
import com.wellaren.iyoursuv.model.bean.CarModelParamNameValueBean
import com.wellaren.iyoursuv.ui.activity.CarCompareActivity
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.iyoursuv.utils.text.TextUtil
import com.wellaren.library.utils.value.LocalTextUtil

import kotlinx.android.extensions.LayoutContainer

class CarCompareSearchAdapter constructor(private val activity: CarCompareActivity) : RecyclerBaseAdapter<CarCompareParamsBean, CarCompareSearchAdapter.ViewHolder>() {
   /**
    * One shared instance is reused by every showNoResult call; only its name text changes.
    */
   private val noResultItem: CarCompareParamsBean = CarCompareParamsBean()
   private var keyword: String
   private val highLightColor: Int

   init {
      keyword = ""
      this.highLightColor = activity.getResources().getColor(R.color.color_red500)
      noResultItem.listPosition = -1
   }

   /**
    * Also sets the keyword, so the searched text is highlighted inside the message.
    */
   fun showNoResult(highLightStr: String) {
      keyword = highLightStr
      noResultItem.paramName = "没有找到“" + highLightStr + "”相关参数的配置"
      items.clear()
      items.add(noResultItem)
      notifyDataSetChanged()
   }

   fun setKeyword(keyword: String) {
      this.keyword = keyword
   }

   public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      val view: View = LayoutInflater.from(parent.context).inflate(R.layout.car_compare_search_adapter,
         parent, false)
      return ViewHolder(view)
   }

   public override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      val item: CarCompareParamsBean? = getItem(position)
      item?.let { itItem ->
         var showSearchName: String? = itItem.paramName
         // Rows of layout type 1 show the type name instead of the parameter name.
         if (itItem.layoutType == 1) {
            showSearchName = itItem.paramTypeName
         } else {
            // A non-negative showSearchPosition picks one model's value to append: name X with
            // value Y gives X（Y）, while a null or blank value keeps just the name.
            if (itItem.showSearchPosition >= 0) {
               val valueBean: CarModelParamNameValueBean? = itItem.paramValueBeanList[itItem.showSearchPosition]
               if (valueBean != null) {
                  val value: String? = valueBean.value
                  if (value != null && !value.isBlank()) {
                     showSearchName = itItem.paramName + "（" + value + "）"
                  }
               }
            }
         }

         // With an empty keyword the plain text is set and no span is built.
         if (LocalTextUtil.isNotEmpty(keyword)) {
            val highLightName: SpannableStringBuilder = SpannableStringBuilder(showSearchName)
            TextUtil.setHighlight(highLightName, keyword, highLightColor)
            (holder.containerView.findViewById(R.id.searchResultTv) as TextView).text = highLightName
         } else {
            (holder.containerView.findViewById(R.id.searchResultTv) as TextView).text = showSearchName
         }
      }
   }

   inner class ViewHolder : BaseClickViewHolder, LayoutContainer {
      override val containerView: View

      constructor(containerView: View) : super(containerView) {
         this.containerView = containerView
         (containerView.findViewById<LinearLayout>(R.id.searchResultItemLayout)).setOnClickListener(
            this)
      }

      public override fun onClick(view: View) {
         when (view.getId()) {
            // Reads the holder's current adapter position at tap time rather than a position
            // stored during binding.
            R.id.searchResultItemLayout -> getItem(adapterPosition)?.let { item ->
               item.let { itItem ->
                  // 位置为负数（如“没有找到”提示项）时不进行跳转
                  if (itItem.listPosition < 0) {
                     return
                  }
                  activity.scrollToParamType(itItem.listPosition)
               }
            }
            else -> Unit
         }
      }
   }
}
