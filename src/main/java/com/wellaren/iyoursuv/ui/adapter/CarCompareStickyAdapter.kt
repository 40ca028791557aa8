/*
 * Draws the strip of section name chips for the comparison table and marks one of them as selected
 * with bold text and a darker stroke. A tap selects that chip and redraws all chips so the old one
 * loses its highlight. It then converts the section index into a row index in a flat list, where
 * each section takes its header row plus one row per child, and passes that index to the callback.
 * setSelectedPosition alone does not redraw, so callers must notify.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarCompareParamsBean
import com.wellaren.iyoursuv.model.bean.CarCompareParamsSectionBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil

import kotlinx.android.extensions.LayoutContainer

class CarCompareStickyAdapter constructor() : RecyclerBaseAdapter<CarCompareParamsSectionBean, CarCompareStickyAdapter.ViewHolder>() {
   /**
    * Index of the highlighted chip; it starts at the first section.
    */
   private var selectedPosition: Int = 0
   private var callBack: ICallBack? = null

   fun setCallBack(callBack: ICallBack?) {
      this.callBack = callBack
   }

   fun setSelectedPosition(selectedPosition: Int) {
      this.selectedPosition = selectedPosition
   }

   fun getCallBack(): ICallBack? = callBack

   public override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      // Both branches set the typeface and the background, since a recycled chip may have been the
      // selected one.
      if (position == selectedPosition) {
         (holder.containerView.findViewById(R.id.stickyItemNameTv) as TextView).typeface = Typeface.DEFAULT_BOLD
         (holder.containerView.findViewById(R.id.stickyItemNameTv) as TextView).setBackgroundResource(R.drawable.stroke_1dp_grey900_corners_4dp_shape)
      } else {
         (holder.containerView.findViewById(R.id.stickyItemNameTv) as TextView).typeface = Typeface.DEFAULT
         (holder.containerView.findViewById(R.id.stickyItemNameTv) as TextView).setBackgroundResource(R.drawable.stroke_1dp_grey400_corners_4dp_shape)
      }
      // A position with no item keeps its styling but gets no text or tracking data; otherwise the
      // type name is attached as view tracking data under parameter_name and also shown.
      getItem(position)?.let { item ->
         item.let { itItem ->
            DataViewTracker.setViewData(holder.containerView.findViewById(R.id.stickyItemNameTv) as TextView, DataTrackerUtil.createMap("parameter_name", itItem.paramTypeName))
            (holder.containerView.findViewById(R.id.stickyItemNameTv) as TextView).text = itItem.paramTypeName
         }
      }
   }

   public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      val view: View = LayoutInflater.from(parent.context).inflate(R.layout.car_compate_sticky_adapter,
         parent, false)
      return ViewHolder(view)
   }

   /**
    * Implemented by the owner to scroll the main list to the flat row index computed on tap.
    */
   interface ICallBack {
      fun scrollToPosition2(position2: Int)

   }

   inner class ViewHolder : BaseClickViewHolder, LayoutContainer {
      override val containerView: View

      constructor(containerView: View) : super(containerView) {
         this.containerView = containerView
         (containerView.findViewById<TextView>(R.id.stickyItemNameTv)).setOnClickListener(this)
      }

      public override fun onClick(view: View) {
         when (view.getId()) {
            R.id.stickyItemNameTv -> {
               var position: Int = getAdapterPosition()
               getItem(position)?.let { item ->
                  item.let { itItem ->
                     // each earlier section counts its header plus its child rows
                     var position2: Int = 0
                     // Example: if the sections before a tap on index 2 have 3 and 5 children, the
                     // result is (1+3)+(1+5) = 10, which is the header row of the third section. A
                     // null child list counts as zero.
                     var i: Int = 0
                     while (i < position) {
                        position2++
                        val childList: MutableList<CarCompareParamsBean>? = getItem(i)?.carCompareParamsBeanList
                        val size: Int = if(null == childList) 0 else childList.size
                        position2 += size
                        i++
                     }
                     setSelectedPosition(position)
                     // A full redraw is needed because both the old and the new selected chips
                     // change style.
                     notifyDataSetChanged()
                     // With no callback set, the chip is still selected but nothing scrolls.
                     if (null != getCallBack()) {
                        getCallBack()?.scrollToPosition2(position2)
                     }
                  }
               }
            }
            else -> Unit
         }
      }
   }

}
