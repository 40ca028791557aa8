/*
 * Supplies three fuel options, "全部", "燃油" and "插电混动", in that order, to the base filter list. The
 * first option is preselected, and the constructor's filterType is reported with each selection.
 */
package com.wellaren.iyoursuv.ui.adapter

/**
 * 燃油类型筛选option
 */
class CarRealTestDetailFilterOilAdapter(private val filterType : Int): CarRealTestDetailFilterBaseAdapter() {

    init {
        selectedPosition = 0
    }

    override fun createOptions(): List<String> {
        val options = mutableListOf<String>()
        // Index 0 and 1 map to the first two labels and index 2 to the last, so list positions
        // match the positions passed to the callback.
        for (index in 0 .. 2) {
            if (index == 0) {
                options.add("全部")
            }else if (index == 1) {
                options.add("燃油")
            }else {
                options.add("插电混动")
            }
        }
        return options
    }

    override fun getFilterType(): Int {
        return filterType
    }

}
