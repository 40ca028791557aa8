package com.wellaren.iyoursuv.ui.adapter

/**
 * Supplies the two order options, "正序" then "倒序", to the base filter list. The first is
 * preselected, and the constructor's filterType is reported with each selection.
 */
class CarRealTestDetailFilterSortAdapter(private val filterType : Int): CarRealTestDetailFilterBaseAdapter() {

    init {
        selectedPosition = 0
    }

    override fun createOptions(): List<String> {
        val options = mutableListOf<String>()
        for (index in 0 .. 1) {
            if (index == 0) {
                options.add("正序")
            }else{
                options.add("倒序")
            }
        }
        return options
    }

    override fun getFilterType(): Int {
        return filterType
    }

}
