/*
 * Holds a fixed row of vehicle-category tabs (all, SUV, sedan, new energy, 3D) for a RecyclerView,
 * plus a related-brand tab when sceneType is 1. For the first five entries each tab's id equals
 * its position. selectedId picks the highlighted tab, and getItemViewType gives position TAB_3D an
 * image layout and every other position a text layout. Taps on a row's carTabParent reach callBack
 * as the adapter position.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarTypeCondBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.DrawableUtil
import com.wellaren.toolslib.utils.ColorUtil

import kotlinx.android.extensions.LayoutContainer

class CarTypeCondAdapter : RecyclerBaseAdapter<CarTypeCondBean,
        CarTypeCondAdapter.ViewHolder>  {

    /**
     * Id of the highlighted tab. The default 0 is TAB_ALL, and -1 selects the related-brand tab.
     * Every assignment rebinds all rows, even when the value is unchanged.
     */
    var selectedId : Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var relatedBrandVisible: Boolean = false
    var callBack: ICallBack? = null
    val checkedStates: SparseBooleanArray = SparseBooleanArray()

    /**
     * 场景类型 默认0
     */
    var sceneType: Int = 0


    constructor() : super(){
        buildTypeList()
    }

    /**
     * sceneType is assigned before buildTypeList runs because that method reads it. Changing
     * sceneType later has no effect until buildTypeList is called again.
     */
    constructor(sceneType: Int) : super() {
        this.sceneType = sceneType
        buildTypeList()
    }

    /**
     * Clears items and refills them in id order, so the bean at position n has id n for n in 0..4.
     * With sceneType 1 a sixth entry with id -1 follows. It does not notify the adapter itself.
     */
    fun buildTypeList(){
        items.clear()
        for (index in 0..TAB_3D){
            var bean = CarTypeCondBean()
            when(index){
                TAB_ALL ->{
                    bean.id = TAB_ALL
                    bean.name = "全部"
                }
                TAB_SUV ->{
                    bean.id = TAB_SUV
                    bean.name = "SUV"
                }
                TAB_SEDAN ->{
                    bean.id = TAB_SEDAN
                    bean.name = "轿车"
                }
                TAB_NEW_ENERGY ->{
                    bean.id = TAB_NEW_ENERGY
                    bean.name = "新能源"
                }
                TAB_3D ->{
                    bean.id = TAB_3D
                    bean.name = "3D"
                }
            }
            items.add(bean)
        }

        //场景类型为1时增加相关品牌
        if (1 == sceneType) {
            var bean = CarTypeCondBean()
            bean.id = -1
            bean.name = "相关品牌"

            items.add(bean)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // View type 17 inflates the text tab layout, and any other value (18 from getItemViewType)
        // inflates the 3D image layout.
        val itemView = if (viewType == 17) {
            LayoutInflater.from(parent.context).inflate(R.layout.car_brand_conds_adapter, parent, false)
        } else {
            LayoutInflater.from(parent.context).inflate(R.layout.car_brand_3d_adapter, parent, false)
        }
        return ViewHolder(itemView)
    }


    override fun onBindViewHolder(holder: CarTypeCondAdapter.ViewHolder, position: Int) {
        val bean = getItem(position)
        bean?.let {bean ->
            var logBean = DataTrackerUtil.createMap("car_pagetype_id", bean.name )

            with(holder.containerView){
                // Both layouts need a carTabParent view, since tracking data here and the click
                // listener in ViewHolder are attached to it for every row.
                DataViewTracker.setViewData(findViewById(R.id.carTabParent),logBean)
                DataViewTracker.setViewData(findViewById(R.id.carTabParent),DataTrackerUtil.createMap("car_pagetype_id", bean.name ))

                // The 3D tab shows only an icon. Selected gets the red rounded background and the
                // selected icon; otherwise it gets a white background and the plain icon.
                if (getItemViewType(position) == 18) {
                    if(selectedId == bean.id){
                        findViewById<ImageView>(R.id.item3D).background = DrawableUtil.loadDrawable(holder.itemView.context,R.drawable.solid_red500_corners_4dp_shape)
                        findViewById<ImageView>(R.id.item3D).setImageResource(R.mipmap.icon_tab_3d_select)

                    }else{
                        findViewById<ImageView>(R.id.item3D).setBackgroundColor(ColorUtil.getColor(holder.itemView.context, R.color.color_white))
                        findViewById<ImageView>(R.id.item3D).setImageResource(R.mipmap.icon_tab_3d)
                    }
                }else{
                    findViewById<TextView>(R.id.item_tv).text = bean.name
                    // Each branch sets both background and text colour, so a recycled row never
                    // keeps the styling of the tab it showed before.
                    if(selectedId == bean.id){
                        findViewById<TextView>(R.id.item_tv).background = DrawableUtil.loadDrawable(holder.itemView.context,R.drawable.solid_red500_corners_4dp_shape)
                        findViewById<TextView>(R.id.item_tv).setTextColor(ColorUtil.getColor(holder.itemView.context, R.color.color_white))

                    }else{
                        findViewById<TextView>(R.id.item_tv).setBackgroundColor(ColorUtil.getColor(holder.itemView.context, R.color.color_white))
                        findViewById<TextView>(R.id.item_tv).setTextColor(ColorUtil.getColor(holder.itemView.context, R.color.color_grey900))
                    }
                    // Only the related-brand tab can be hidden, following
                    // relatedBrandVisible, which has no setter that triggers a refresh.
                    if (-1 == bean.id) {
                        if (relatedBrandVisible) {
                            findViewById<TextView>(R.id.item_tv).visibility = View.VISIBLE

                        } else {
                            findViewById<TextView>(R.id.item_tv).visibility = View.GONE

                        }
                    } else {
                        findViewById<TextView>(R.id.item_tv).visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    inner class ViewHolder(override val containerView: View) : BaseClickViewHolder(containerView),
        LayoutContainer {

        init {
            containerView.findViewById<LinearLayout>(R.id.carTabParent).setOnClickListener(this)
            containerView.findViewById<LinearLayout>(R.id.carTabParent).setOnClickListener(this)

        }

        override fun onClick(v: View?) {
            // Reports adapterPosition, not the bean id. These match for the first five tabs, but
            // the related-brand tab reports 5 while its id is -1.
            if (v!!.id == R.id.carTabParent) {
                if (null != callBack ){
                    callBack!!.onItemClick(adapterPosition)
                }
            }
        }
    }

    /**
     * Chooses by position rather than id, which works because buildTypeList always puts the 3D
     * bean at index TAB_3D.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            TAB_3D -> 18
            else -> 17
        }
    }

    interface ICallBack {
        fun onItemClick(index: Int)
    }

    companion object {

        /**
         * These ids also bound buildTypeList's 0..TAB_3D loop, so TAB_3D must stay the largest or
         * later tabs would not be created.
         */
        const val TAB_ALL = 0

        const val TAB_SUV = 1

        const val TAB_SEDAN = 2

        const val TAB_NEW_ENERGY = 3

        const val TAB_3D = 4
    }

}
