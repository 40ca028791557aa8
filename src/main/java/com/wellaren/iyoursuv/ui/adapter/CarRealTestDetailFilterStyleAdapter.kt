/*
 * Supplies the sale-status options, "全部" then "仅在售款", to the base filter list. The first is
 * preselected, and the constructor's filterType is reported with each selection.
 */
package com.wellaren.iyoursuv.ui.adapter

/**
 * 在售状态筛选option
 */
class CarRealTestDetailFilterStyleAdapter(private val filterType : Int) : CarRealTestDetailFilterBaseAdapter() {

    init {
        selectedPosition = 0
    }


    override fun createOptions(): List<String> {
        val options = mutableListOf<String>()
        for (index in 0 .. 1) {
            if (index == 0) {
                options.add("全部")
            }else{
                options.add("仅在售款")
            }
        }
        return options
    }

    override fun getFilterType(): Int {
        return filterType
    }



}
