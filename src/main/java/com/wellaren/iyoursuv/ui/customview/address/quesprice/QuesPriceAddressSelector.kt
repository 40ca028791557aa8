/*
 * Builds a tabbed two-level picker inside an inflated view. The constructor fills the first list
 * from provinceList and shows tab 0. Each row click in onItemClick records the position, resets
 * every deeper level, and loads the picked province's cities into level 1; it then either moves to
 * the next tab or calls notifyListener. allDatas, adapters, selectedPositions and tabViews are all
 * indexed by level and sized selectDeep, and only levels 0 and 1 are ever filled. The close and
 * back buttons dismiss only through the fragment given to setDialogFragment.
 */
package com.wellaren.iyoursuv.ui.customview.address.quesprice

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.LocationCityBean
import com.wellaren.iyoursuv.model.bean.LocationProvinceBean
import com.wellaren.iyoursuv.ui.customview.address.widget.three.ISelectAble
import com.wellaren.iyoursuv.ui.customview.address.widget.three.SelectAdapter

/**
 * Province and city picker of the price enquiry screens, fed from the province list (with its
 * cities) the caller already has. One tab per level; a pick fills the next level, and picking a
 * city (the last level with data) ends the selection and goes to the listener.
 */
class QuesPriceAddressSelector(private val context: Context,
                               private val selectDeep: Int,
                               private val provinceList: List<LocationProvinceBean>) : AdapterView.OnItemClickListener {

    /**
     * One row list per level. The SelectAdapter at the same index wraps this same list object, so
     * clearing or adding rows here changes what that adapter shows after notifyDataSetChanged.
     */
    private val allDatas = ArrayList<ArrayList<ISelectAble>>(selectDeep).also { list ->
        for (idx in 0 until selectDeep) {
            list.add(ArrayList())
        }
    }
    private val adapters = Array(selectDeep) { idx -> SelectAdapter(allDatas[idx]) }
    /**
     * Picked row per level, NO_SELECTION (-1) where nothing is picked; notifyListener skips those
     * levels.
     */
    private val selectedPositions = IntArray(selectDeep) { NO_SELECTION }
    // index of the tab whose list is shown
    private var tabIndex = 0
    private var selectedProvince: LocationProvinceBean? = null
    private var selectedCity: LocationCityBean? = null
    private var listener: SelectedQuesPriceListener? = null
    private var dialogFragment: DialogFragment? = null

    private val rootView: View = LayoutInflater.from(context).inflate(R.layout.address_reconfigure_selector, null)
    private val listView: ListView = rootView.findViewById(R.id.list_view)
    private val tabContainer: LinearLayout = rootView.findViewById(R.id.tab_container)
    private val tabViews = arrayOfNulls<TextView>(selectDeep)

    init {
        // The rows come from provinceList at once, so the loading spinner of the layout stays
        // hidden.
        rootView.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
        for (index in 0 until selectDeep) {
            val tab = LayoutInflater.from(context).inflate(R.layout.simple_text_view, tabContainer, false) as TextView
            tab.text = "请选择"
            tabViews[index] = tab
            tabContainer.addView(tab)
            // Each tab reopens its own level's list, since index is captured separately on each
            // pass of the loop.
            tab.setOnClickListener { showTab(index) }
        }
        rootView.findViewById<ImageView>(R.id.img_close).setOnClickListener { dialogFragment?.dismiss() }
        rootView.findViewById<ImageView>(R.id.img_back).setOnClickListener { dialogFragment?.dismiss() }
        listView.onItemClickListener = this
        provinceList.forEach { province ->
            allDatas[0].add(selectItem(province.provinceId, province.provinceName))
        }
        showTab(0)
    }

    fun getRootView(): View = rootView

    fun setSelectedListener(listener: SelectedQuesPriceListener?) {
        this.listener = listener
    }

    fun setDialogFragment(dialogFragment: DialogFragment?) {
        this.dialogFragment = dialogFragment
    }

    private fun showTab(index: Int) {
        tabIndex = index
        listView.adapter = adapters[index]
        if (selectedPositions[index] != NO_SELECTION) {
            listView.setSelection(selectedPositions[index])
        }
        // Tabs of empty levels are hidden, so before any pick only tab 0 shows; the tab being
        // shown is drawn bold.
        tabViews.forEachIndexed { idx, tab ->
            tab?.visibility = if (allDatas[idx].isEmpty()) View.GONE else View.VISIBLE
            tab?.typeface = Typeface.defaultFromStyle(if (idx == index) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    /**
     * Also called with null views to pick a row from code.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val level = tabIndex
        selectedPositions[level] = position
        tabViews[level]?.text = allDatas[level][position].name
        adapters[level].setSelectedPosition(position)
        adapters[level].notifyDataSetChanged()
        // the following levels start over
        for (idx in level + 1 until selectDeep) {
            tabViews[idx]?.text = "请选择"
            allDatas[idx].clear()
            adapters[idx].setSelectedPosition(NO_SELECTION)
            adapters[idx].notifyDataSetChanged()
            selectedPositions[idx] = NO_SELECTION
        }
        if (level == 0) {
            // Row positions in level 0 match provinceList, because the rows were added from it in
            // the same order.
            selectedProvince = provinceList[position]
            selectedCity = null
            selectedProvince?.locationCityBeanList?.forEach { city ->
                allDatas[1].add(selectItem(city.id, city.cityName))
            }
        } else if (level == 1) {
            // The same index rule holds here: level 1 rows were built from this province's city
            // list in order.
            selectedCity = selectedProvince?.locationCityBeanList?.get(position)
        }
        // a city, or a level with nothing under it, ends the selection
        if (level + 1 >= selectDeep || allDatas[level + 1].isEmpty()) {
            notifyListener()
            return
        }
        showTab(level + 1)
    }

    private fun notifyListener() {
        val selectedItems = ArrayList<ISelectAble?>()
        for (idx in 0 until selectDeep) {
            if (selectedPositions[idx] != NO_SELECTION) {
                // With province row 2 and city row 5 picked, this sends row 2 of level 0 and row 5
                // of level 1, in level order.
                selectedItems.add(allDatas[idx][selectedPositions[idx]])
            }
        }
        listener?.onAddressSelected(selectedItems, selectedProvince, selectedCity)
    }

    private fun selectItem(id: Int, name: String?): ISelectAble {
        return object : ISelectAble {
            override fun getId(): Int = id
            /**
             * A null name shows as an empty row.
             */
            override fun getName(): String = name ?: ""
        }
    }

    companion object {
        const val NO_SELECTION = -1
    }
}
