/*
 * Binds one column of a car comparison, where each row is one car model's value for the parameter
 * held in paramsBean. bindParams stores that bean and calls refreshItems. refreshItems clears the
 * list, copies in the models that pass the activity's filter through addFilteredItems, may append
 * a null blank cell, and redraws. onBindViewHolder reads paramsBean, feedbackMode and the activity
 * for every row, and the ViewHolder routes taps back to showFeedback or to the activity's price
 * dialog. setAllowAll, setParamsBean and setFeedbackMode only store state, so they take effect on
 * the next refresh or bind.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarCompareParamsBean
import com.wellaren.iyoursuv.model.bean.CarModelParamNameValueBean
import com.wellaren.iyoursuv.model.bean.CarModelParamValueBean
import com.wellaren.iyoursuv.ui.activity.CarCompareActivity
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.ext.PriceUtil
import com.wellaren.iyoursuv.utils.item.ItemSpanHelper
import com.wellaren.toolslib.utils.NumberUtil

import kotlinx.android.extensions.LayoutContainer

import kotlin.math.abs

class CarCompareParamValueAdapter constructor(private val activity: CarCompareActivity) : RecyclerBaseAdapter<CarModelParamNameValueBean, CarCompareParamValueAdapter.ViewHolder>() {
   /**
    * When false, addFilteredItems leaves out models the activity already contains; it is read only
    * while filtering, so a change needs a fresh refreshItems.
    */
   private var allowAll: Boolean = false
   private var paramsBean: CarCompareParamsBean? = null
   private var feedbackMode: Boolean = false
   /**
    * Never assigned in this class, so the blank cell appended by refreshItems is null and is drawn
    * by the null branch of onBindViewHolder.
    */
   private var placeholderItem: CarModelParamNameValueBean? = null

   fun setAllowAll(allowAll: Boolean) {
      this.allowAll = allowAll
   }

   /**
    * Appends without clearing, so calling it twice with the same list duplicates rows. An empty or
    * absent filter list lets every model through; otherwise the model id must be in it. A null
    * item or model counts as id 0 and is matched like any other id.
    */
   fun addFilteredItems(list: MutableList<CarModelParamNameValueBean>?) {
      if (!list.isNullOrEmpty()) {
         for (item: CarModelParamNameValueBean? in list) {
            val id: Int = item?.carModelBean?.id ?: 0
            var isMatch: Boolean = activity.filteredModelIds.isNullOrEmpty() || (activity.filteredModelIds as MutableCollection<Int>).contains(
               id)
            if (!allowAll) {
               isMatch = isMatch && !activity.containsModelId(id)
            }
            if (isMatch) {
               items.add(item)
            }
         }
      }
   }

   fun refreshItems(list: MutableList<CarModelParamNameValueBean>?) {
      items.clear()
      addFilteredItems(list)
      // data get type 2 ends the list with a blank cell
      if (activity.dataGetType == 2) {
          items.add(placeholderItem)
      }

      notifyDataSetChanged()
   }

   fun bindParams(paramsBean: CarCompareParamsBean) {
      setParamsBean(paramsBean)
      refreshItems(paramsBean.paramValueBeanList)
   }

   public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      val view: View = LayoutInflater.from(parent.context).inflate(R.layout.car_compare_param_value_adapter,
         parent, false)
      return ViewHolder(view)
   }

   /**
    * Every branch sets the visibility or selection of each optional view explicitly, because
    * recycled holders keep the state of the row they showed before.
    */
   public override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      // The position is stored on the holder so that click handling reads the index this row was
      // bound at.
      holder.setIndex(position)
      (holder.containerView.findViewById(R.id.paramValueLayout) as RelativeLayout).visibility = View.VISIBLE
      val item: CarModelParamNameValueBean? = getItem(position)
      // A null item is the blank cell, so the info block and the feedback mark are hidden and
      // binding stops here.
      if (item == null) {
         holder.containerView.findViewById<LinearLayout?>(R.id.paramValueInfoLayout)?.isSelected = false
         holder.containerView.findViewById<ImageView?>(R.id.feedbackMark)?.visibility = View.GONE
         holder.containerView.findViewById<LinearLayout?>(R.id.paramValueInfoLayout)?.visibility = View.GONE
         return
      }
      holder.containerView.findViewById<LinearLayout?>(R.id.paramValueInfoLayout)?.visibility = View.VISIBLE
      // The info layout is marked selected when this parameter differs between the compared
      // models.
      paramsBean?.let { itParam ->
         holder.containerView.findViewById<LinearLayout?>(R.id.paramValueInfoLayout)?.isSelected = itParam.isExistDiff
      }
      val price: Double = item.carModelBean?.localPrice ?: 0.0
      val guidePrice: Double = item.carModelBean?.guidePrice ?: 0.0
      // Price extras apply only when the parameter name equals this literal, and the difference
      // also needs both prices above zero.
      val showPriceInfo: Boolean = "本地报价" == paramsBean?.paramName
      if (showPriceInfo && price > 0 && guidePrice > 0) {
         // Example: a local price of 12.5 and a guide price of 13.0 give -0.5. This is shown as
         // the absolute 0.5 with the unit appended, and the view is selected because the
         // difference is negative; an exact zero hides the view.
         val diffPrice: Double = price - guidePrice
         holder.containerView.findViewById<TextView?>(R.id.diffPriceTv)?.text = PriceUtil.appendWanUnit(NumberUtil.formatDouble(abs(diffPrice)).toString())
         holder.containerView.findViewById<TextView?>(R.id.diffPriceTv)?.isSelected = diffPrice < 0
         holder.containerView.findViewById<TextView?>(R.id.diffPriceTv)?.visibility = if(diffPrice == 0.0) View.GONE else View.VISIBLE
      } else {
         holder.containerView.findViewById<TextView?>(R.id.diffPriceTv)?.visibility = View.GONE
      }
      val valueStr: String? = item.value
      // The button is hidden for blank values and for values that start with a dash.
      if (showPriceInfo && !valueStr.isNullOrBlank() && !valueStr.startsWith("-")) {
         holder.containerView.findViewById<TextView?>(R.id.quesFloorPriceBtn)?.visibility = View.VISIBLE
      } else {
         holder.containerView.findViewById<TextView?>(R.id.quesFloorPriceBtn)?.visibility = View.GONE
      }
      val list: MutableList<CarModelParamValueBean>? = item.valueList
      // The text is cleared rather than left alone so a recycled row does not show an earlier
      // model's values.
      if (list.isNullOrEmpty()) {
         (holder.containerView.findViewById(R.id.valueList) as TextView).text = ""
      } else {
         (holder.containerView.findViewById(R.id.valueList) as TextView).text = ItemSpanHelper.buildSpannedList(activity, list)
      }
      if (feedbackMode) {
         holder.containerView.findViewById<ImageView?>(R.id.feedbackMark)?.visibility = View.VISIBLE
      } else {
         holder.containerView.findViewById<ImageView?>(R.id.feedbackMark)?.visibility = View.GONE
      }
   }

   /**
    * Does nothing unless feedback mode is on, the parameter has a non-blank name and the login
    * check passes; a null paramsBean or a position with no item also ends it. Exceptions from the
    * dialog are caught and printed, so a tap cannot crash the list.
    */
   fun showFeedback(position: Int) {
      if (!feedbackMode) {
         return
      }
      paramsBean?.let { itParam ->
         val name: String? = itParam.paramName
         if (name.isNullOrBlank()) {
            return
         }
         if (!NavigatorUtil.checkLogin(activity)) {
            return
         }
         getItem(position)?.let { item ->
            itParam.let { itParams ->
               try {
                  activity.showErrorRecoveryDialog(item, itParams)
               } catch (e: Exception) {
                  e.printStackTrace()
               }
            }
         }
      }
   }

   fun setParamsBean(paramsBean: CarCompareParamsBean?) {
      this.paramsBean = paramsBean
   }

   fun setFeedbackMode(feedbackMode: Boolean) {
      this.feedbackMode = feedbackMode
   }

   inner class ViewHolder : BaseClickViewHolder, LayoutContainer {
      override val containerView: View

      constructor(containerView: View) : super(containerView) {
         this.containerView = containerView
         (containerView.findViewById<RelativeLayout>(R.id.paramValueLayout)).setOnClickListener(this)
         (containerView.findViewById<TextView>(R.id.quesFloorPriceBtn)).setOnClickListener(
            this)
      }

      public override fun onClick(view: View) {
         when (view.getId()) {
            // Uses the index saved by setIndex during binding.
            R.id.paramValueLayout -> showFeedback(getIndex())
            // Opens the price dialog for the row's model; a row without an item or a model ignores
            // the tap.
            R.id.quesFloorPriceBtn -> getItem(getIndex())?.let { item ->
               item.let { itItem ->
                  itItem.carModelBean?.let { itModel ->
                     itModel.let { itBean ->
                        activity.showQuesPriceDialog(itBean)
                     }
                  }
               }
            }
            else -> Unit
         }
      }
   }
}
