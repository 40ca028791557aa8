/*
 * Shows car colour choices as dots, with one dot marked as selected. Each item is a colour string;
 * one value draws a single colour and two comma-separated values draw a two-colour dot. A tap sets
 * selectedPosition, rebinds every dot so that only one is drawn in the selected size, and then
 * tells the callback which position was chosen.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.toolslib.utils.ColorUtil

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_color_dot_item.*

class CarColorDotAdapter(context: Context?) : RecyclerBaseAdapter<String,CarColorDotAdapter.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    // The first dot is selected until the user or a caller picks another.
    private var selectedPosition = 0
    var callBack: CallBack? = null


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let {
            // For example "a,b" splits into two parts and draws a two-colour dot, while a string
            // with no comma gives one part and a single colour; parts after the second are
            // ignored.
            var colorArr = it.split(",")
            if (colorArr.size == 1) {
                holder.circleDotView.setColor(ColorUtil.getColorWithStr(colorArr[0]))
            } else if (colorArr.size > 1) {
                holder.circleDotView.setColors(ColorUtil.getColorWithStr(colorArr[0]), ColorUtil.getColorWithStr(colorArr[1]))
            }
        }
        // This runs outside the null check, so every bound dot gets its selected or normal size.
        holder.circleDotView.updateSelectSize(selectedPosition == position)
    }

    fun setSelectedPosition(selectedPosition:Int){
        this.selectedPosition = selectedPosition
        // A full refresh is needed because both the old and the new selected dot must change size.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.car_color_dot_item, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(override val containerView: View): RecyclerView.ViewHolder(containerView), LayoutContainer{
        init {
            circleDotView.setOnClickListener(createClickListener())

        }

        fun createClickListener() : View.OnClickListener{
            return object : View.OnClickListener{
                override fun onClick(v: View?) {
                   val position = adapterPosition
                    setSelectedPosition(position)
                    // The callback runs after the selection is updated, with the same position.
                    callBack?.scrollCurrentDot(position)
                }
            }
        }
    }

    interface CallBack{
        fun scrollCurrentDot(position: Int)
    }
}
