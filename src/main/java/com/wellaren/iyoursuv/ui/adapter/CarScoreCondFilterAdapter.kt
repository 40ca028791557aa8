/*
 * Feeds a pinned-section ListView in one of two modes chosen by adapterType: 1 lists years, 2
 * lists models. The flat items list is rebuilt either by buildSeriesItems (an "all" row, one
 * pinned header, then one row per year) or by buildModelItems (an "all models" row, then one row
 * per model). The update wrappers rebuild the list and then notify the view. Selection is held as
 * a model id and a year id, with -100 marking the "all" rows. Tapping an item row stores both ids
 * from its bean, redraws the list and calls the callback that matches the mode. sections is
 * lateinit, so createSections must run before any section lookup; only buildSeriesItems does this.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.SectionIndexer

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarScoreSelectionBean
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_score_selection_adapter.*
import kotlinx.android.synthetic.main.common_list_adapter_section.name_tv

class CarScoreCondFilterAdapter(private val context: Context, private val adapterType: Int)
                                        : BaseAdapter(), PinnedSectionListView.PinnedSectionListAdapter, SectionIndexer {

    /**
     * Each entry records its view type, its section index and its own index in this list.
     */
    private val items = ArrayList<CarScoreSelectionBeanItem>()
    /**
     * Starts at -100, the same value the build methods give the "all" rows.
     */
    private var selectedModelId = -100
    private var selectedYearId = -100
    var callBack: ICallBack? = null
    private lateinit var sections: Array<CarScoreSelectionBeanItem?>

    companion object {
        private const val TYPE_SECTION = 0
        private const val TYPE_ITEM_VIEW = 1
    }

    fun getItems(): List<CarScoreSelectionBeanItem> {
        return items
    }

    fun createSections(sectionNum: Int) {
        sections = arrayOfNulls(sectionNum)
    }

    /**
     * index must be below the size given to createSections, or the array write throws.
     */
    fun setSectionAt(item: CarScoreSelectionBeanItem?, index: Int) {
        sections[index] = item
    }

    fun setSelectedModelId(carModelId: Int) {
        this.selectedModelId = carModelId
    }

    fun setSelectedYearId(carModelYearId: Int) {
        this.selectedYearId = carModelYearId
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): CarScoreSelectionBeanItem? {
        // A position past the end returns null instead of throwing.
        return if (position < items.size) items[position] else null
    }

    fun getBean(position: Int): CarScoreSelectionBean? {
        val item = getItem(position)
        return if (item != null) {
            item.bean
        } else {
            null
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Only header rows stay pinned at the top while scrolling.
     */
    override fun isItemViewTypePinned(viewType: Int): Boolean {
        return viewType == TYPE_SECTION
    }

    override fun getViewTypeCount(): Int {
        return 2
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        // A missing item counts as type 0, which is the section type.
        return item?.type ?: 0
    }

    override fun getSections(): Array<CarScoreSelectionBeanItem?> {
        return sections
    }

    /**
     * An index past the end is clamped to the last section. For example, with one section, index 3
     * becomes 0 and returns that header's position, which buildSeriesItems sets to 1.
     */
    override fun getPositionForSection(sectionIndex: Int): Int {
        var tempIndex = sectionIndex
        if(tempIndex >= sections.size) {
            tempIndex = sections.size - 1
        }
        val item = sections[tempIndex]
        return item?.position ?: 0
    }

    override fun getSectionForPosition(position: Int): Int {
        // A position past the end is clamped to the last item. Item rows keep the default section
        // 0, so every position in the built lists maps to section 0.
        val item = getItem(if (position >= count) count - 1 else position)

        return item?.section ?: 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val type = getItemViewType(position)
        var rowView = convertView
        var holder: ViewHolder? = null
        var itemVH: ItemVH? = null
        // A new row is inflated only when there is none to reuse. A reused row's tag is cast by
        // type, which relies on ListView passing back rows of the same view type.
        if (rowView == null) {
            if (type == TYPE_SECTION) {
                rowView = View.inflate(context, R.layout.common_list_adapter_section, null)
                holder = ViewHolder(rowView)
                rowView!!.tag = holder
            } else {
                rowView = View.inflate(context, R.layout.car_score_selection_adapter, null)
                itemVH = ItemVH(rowView!!)
                rowView.tag = itemVH
            }
        } else {
            if(type == TYPE_SECTION) {
                holder = rowView.tag as ViewHolder
            } else {
                itemVH = rowView.tag as ItemVH
            }
        }

        // Indexes items directly, unlike getItem. A null bean leaves the recycled row as it was.
        val bean = items[position].bean
        if(bean != null) {
            if(type == TYPE_SECTION) {
                // Only in year mode does the header label get a 10dp right margin, through a cast
                // to FrameLayout.LayoutParams.
                if(adapterType == 1) {
                    holder?.name_tv?.text = bean.name
                    var layoutParams = holder?.name_tv?.layoutParams
                    layoutParams = layoutParams as FrameLayout.LayoutParams
                    layoutParams.setMargins(0, 0, context.resources.getDimension(R.dimen.dimen_10dp).toInt(), 0)
                    holder?.name_tv?.layoutParams = layoutParams
                }
            } else {
                itemVH?.bean = bean

                var isSelected = false
                // The mode-specific views are reset first because rows are recycled across modes
                // and selections.
                itemVH?.selected_mark_img?.visibility = View.GONE
                itemVH?.year_seled_view?.visibility = View.GONE
                itemVH?.comment_num_tv?.visibility = View.GONE

                // 1: year list, 2: model list
                when(adapterType) {
                    1 -> {
                        // In year mode, the "all" row (year id -100) hides its gap line. The year
                        // marker uses INVISIBLE when unselected, so it keeps its space.
                        itemVH?.gap_line?.visibility = if(bean.carModelYearId != -100) View.VISIBLE else View.GONE
                        isSelected = bean.carModelYearId == selectedYearId
                        itemVH?.year_seled_view?.visibility = if(isSelected) View.VISIBLE else View.INVISIBLE
                    }
                    2 -> {
                        // The "all models" row (model id -100) is selected only when both ids
                        // match. For example, with selected model -100 and year 7, only the row
                        // for year 7 lights up. A model row compares the model id alone.
                        isSelected = if(bean.carModelId == -100) {
                            bean.carModelId == selectedModelId && bean.carModelYearId == selectedYearId
                        } else {
                            bean.carModelId == selectedModelId
                        }
                        itemVH?.selected_mark_img?.visibility = if(isSelected) View.VISIBLE else View.GONE
                        itemVH?.comment_num_tv?.visibility = View.VISIBLE
                        itemVH?.comment_num_tv?.text = "${bean.carScoreCount}条点评"
                    }
                }

                itemVH?.car_name_tv?.text = bean.name
                itemVH?.car_name_tv?.isSelected = isSelected
            }
        }
        return rowView!!
    }

    /**
     * With three years, items become: 0 the "all" row, 1 the header, 2 to 4 the year rows. Null
     * entries are still added as rows with no bean. A null list leaves items empty and the
     * sections unchanged.
     */
    fun buildSeriesItems(list: List<CarScoreSelectionBean?>?, string: String?) {
        items.clear()
        if (list == null) {
            return
        }
        //全部item
        var counter = 0
        val sumCarScoreSelectionBean = CarScoreSelectionBean().apply {
            carModelYearId = -100
            name = string
        }
        val firstItem = CarScoreSelectionBeanItem(TYPE_ITEM_VIEW,
                sumCarScoreSelectionBean)
        // The "all" row gets year id -100 so that year mode can tell it apart.
        firstItem.position = 0
        items.add(firstItem)

        val SeriesYearSectionBean = CarScoreSelectionBean().apply {
            name = "按年份"
        }
        createSections(1)
        val yearItem = CarScoreSelectionBeanItem(TYPE_SECTION, SeriesYearSectionBean)
        yearItem.section = 0
        yearItem.position = items.size
        setSectionAt(yearItem, yearItem.section)
        items.add(yearItem)
        for (yearBean in list) {
            val yearScoreSelectionBean = CarScoreSelectionBeanItem(TYPE_ITEM_VIEW, yearBean)
            yearScoreSelectionBean.position = items.size
            items.add(yearScoreSelectionBean)
            // Each year's review count is added to the running total, and a null bean adds 0.
            counter += yearBean?.carScoreCount ?: 0
        }
        //更新总数
        sumCarScoreSelectionBean.carScoreCount = counter
    }

    /**
     * Rebuilds the list and then notifies the view; the build methods alone do not refresh the
     * list.
     */
    fun updateSeries(list: List<CarScoreSelectionBean?>?, carSeriesNameStr: String) {
        buildSeriesItems(list, carSeriesNameStr)
        notifyDataSetChanged()
    }

    fun updateModelItems(seriesBean: CarScoreSelectionBean?) {
        buildModelItems(seriesBean)
        notifyDataSetChanged()
    }

    fun buildModelItems(seriesBean: CarScoreSelectionBean?) {
        items.clear()
        if(seriesBean == null) {
            return
        }
        val carModelYearId = seriesBean.carModelYearId
        val seriesNameStr = seriesBean.name
        // Uses the series name as the label unless the bean is the "all" row (year id -100), which
        // gets a fixed label instead.
        val typeName = if (carModelYearId != -100) {
            seriesNameStr
        } else {
            "车型"
        }

        //全部车型item
        val sumModelBean = CarScoreSelectionBean()
        // Model id -100 together with the series' year id is what the model-mode selection rule
        // matches for this row.
        sumModelBean.carModelId = -100
        sumModelBean.carModelYearId = carModelYearId
        sumModelBean.name = "全部$typeName"
        // The "all models" count is copied from the series bean, not summed from its models.
        sumModelBean.carScoreCount = seriesBean.carScoreCount

        val firstItem = CarScoreSelectionBeanItem(TYPE_ITEM_VIEW, sumModelBean)
        firstItem.position = 0
        items.add(firstItem)

        //车型列表
        val selectionList = seriesBean.selectionList
        if (selectionList != null) {
            for (modelBean in selectionList) {
                if (modelBean == null) {
                    continue
                }
                // Changes the incoming model bean in place. It takes the series' year id, so
                // tapping a model also stores that year. Null models are skipped here, unlike null
                // years in buildSeriesItems.
                modelBean.carModelYearId = carModelYearId
                val modelItem = CarScoreSelectionBeanItem(TYPE_ITEM_VIEW, modelBean)
                modelItem.position = items.size
                items.add(modelItem)
            }
        }
    }

    inner class ItemVH(override val containerView: View) : LayoutContainer {
        var bean: CarScoreSelectionBean? = null

        init {
            clicked_layout?.setOnClickListener { onItemClicked() }
        }

        private fun onItemClicked() {
            bean?.let {
                // Both ids are always stored, so a tap in year mode also replaces selectedModelId
                // with that bean's model id.
                setSelectedYearId(it.carModelYearId)
                setSelectedModelId(it.carModelId)

                notifyDataSetChanged()
                if(adapterType == 1) {
                    callBack?.onYearSelected(bean)
                } else {
                    callBack?.onModelSelected(bean)
                }
            }
        }
    }

    inner class ViewHolder(override val containerView: View) : LayoutContainer
    /**
     * section and position default to 0. position is the row's index in items, and headers use it
     * for getPositionForSection.
     */
    inner class CarScoreSelectionBeanItem(val type: Int, val bean: CarScoreSelectionBean?) {
        var section: Int = 0
        var position: Int = 0
    }

    interface ICallBack {
        fun onModelSelected(bean: CarScoreSelectionBean?)
        fun onYearSelected(bean: CarScoreSelectionBean?)
    }

}
