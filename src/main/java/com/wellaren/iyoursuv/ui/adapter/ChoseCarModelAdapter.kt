/*
 * Flattens a list of year groups for a pinned-section ListView: each non-null group with models
 * becomes a header row followed by one row per model. A sections array, indexed like the input
 * groups, records every header and the list position where it starts. The SectionIndexer methods
 * translate between section indexes and list positions through that array. getView binds either
 * the year name or a model's name, brief and price, and a tap on a model row sends that model to
 * listener. populateItems must run before the indexer methods, since sections is null until then.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.SectionIndexer
import android.widget.TextView

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener
import com.wellaren.iyoursuv.model.bean.CarModelBean
import com.wellaren.iyoursuv.model.bean.CarModelWithYearBean
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView
import com.wellaren.library.utils.value.LocalTextUtil

import kotlinx.android.extensions.LayoutContainer

class ChoseCarModelAdapter(private val context: Context) : IYourSuvBaseAdapter<ChoseCarModelAdapter.SelResultModelItem>(),
    PinnedSectionListView.PinnedSectionListAdapter, SectionIndexer {

    /**
     * One slot per input group at the group's own index; a null group leaves its slot null.
     */
    private var sections: Array<SelResultModelItem?>? = null

    var listener: Ret1C1pListener<CarModelBean>? = null

    var showPrice = true

    /**
     * Rebuilds items without notifying. Example: groups [A with 2 models, B with none, C with 1]
     * give items [headerA, a1, a2, headerC, c1]. B's header is registered with firstPosition 3 but
     * never added, so jumping to B lands on C's header. Each model's modelTypeName is overwritten
     * with its group's year name, which changes the caller's objects.
     */
    fun populateItems(list: List<CarModelWithYearBean?>?) {
        items.clear()
        if (null == list) {
            return
        }
        val groupSize = list.size
        initSections(groupSize)
        for (i in 0 until groupSize) {
            if (null != list[i]) {
                val model = CarModelBean()
                val year = list[i]!!.yearName
                model.modelTypeName = year
                val sectionItem = SelResultModelItem(SelResultModelItem.SECTION, model)
                sectionItem.groupIndex = i
                // Read before the header is added, so it equals the index the header will take in
                // items.
                sectionItem.firstPosition = items.size
                registerSection(sectionItem, sectionItem.groupIndex)
                val childList = list[i]!!.models
                if (null != childList && !childList.isEmpty()) {
                    items.add(sectionItem)
                    for (j in 0 until childList.size) {
                        childList[j].modelTypeName = year
                        val item = SelResultModelItem(SelResultModelItem.ITEM, childList[j])
                        item.groupIndex = i
                        items.add(item)
                    }
                }
            }
        }
    }

    fun setItems2(list: List<CarModelWithYearBean?>?) {
        populateItems(list)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position)!!.itemType
    }

    override fun getPositionForSection(sectionIndex: Int): Int {
        // Section indices past the end are clamped to the last one. A null slot from a null group
        // uses the nearest earlier header, else a later one.
        val realSectionIndex = if (sectionIndex >= sections!!.size) sections!!.size - 1 else sectionIndex
        // Example: sections [null, A at 0, B at 4]. Index 0 looks only at [null], finds nothing
        // and falls back to A, giving 0. Index 9 is clamped to 2 and gives 4. An empty array gives
        // 0.
        return sections!!.take(realSectionIndex + 1).lastOrNull { it != null }?.firstPosition
                ?: sections!!.firstOrNull { it != null }?.firstPosition ?: 0
    }

    override fun getSectionForPosition(position: Int): Int {
        // Positions past the end are clamped to the last row. Headers and model rows both return
        // their group index, which is also their slot in sections.
        val realPos = if (position >= count) count - 1 else position
        val item = getItem(realPos)
        return item!!.groupIndex
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val viewType = getItemViewType(position)
        var sectionHolder: ViewHolderOne? = null
        var itemHolder: ViewHolder? = null
        var convertView = convertView
        if (null == convertView) {
            if (viewType == SelResultModelItem.ITEM) {
                convertView = View.inflate(context, R.layout.chose_car_model_adapter_item, null)
                itemHolder = ViewHolder(convertView)
                convertView.tag = itemHolder
            } else if (viewType == SelResultModelItem.SECTION) {
                convertView = View.inflate(context, R.layout.common_list_adapter_section, null)
                sectionHolder = ViewHolderOne(convertView)
                convertView.tag = sectionHolder
            }
        } else {
            // The cast relies on the tag set at inflation. Because getViewTypeCount is 2, ListView
            // only passes back a recycled view of the same type.
            if (viewType == SelResultModelItem.ITEM) {
                itemHolder = convertView.tag as ViewHolder
            } else if (viewType == SelResultModelItem.SECTION) {
                sectionHolder = convertView.tag as ViewHolderOne
            }
        }
        val selResultModelItem = getItem(position)
        // Rows whose model is null are returned unbound.
        selResultModelItem?.let { selResultModelItem ->
            selResultModelItem.model?.let { carModel ->
                when (viewType) {
                    SelResultModelItem.ITEM -> {
                        bindCarModel(itemHolder!!, carModel)
                    }
                    SelResultModelItem.SECTION -> {
                        sectionHolder!!.containerView.findViewById<TextView>(R.id.name_tv)
                            .text = carModel.modelTypeName
                    }
                }
            }
        }

        return convertView!!
    }

    private fun initSections(groupSize: Int) {
        sections = arrayOfNulls(groupSize)
    }

    override fun getSections(): Array<SelResultModelItem?>? {
        return sections
    }

    private fun registerSection(section: SelResultModelItem, sectionIndex: Int) {
        if (null != sections) {
            sections!![sectionIndex] = section
        }
    }

    /**
     * The model is stored on the holder so its click handler can pass it to listener.
     */
    private fun bindCarModel(holder: ViewHolder, carModel: CarModelBean) {
        holder.model = carModel
        holder.containerView.findViewById<TextView>(R.id.brief_tv).text = carModel.brief
        holder.containerView.findViewById<TextView>(R.id.brief_tv).visibility =
            if (LocalTextUtil.isEmpty(carModel.brief))
                View.GONE
            else
                View.VISIBLE
        // Shows the year name, then the model name, because populateItems copies the year into
        // modelTypeName. A null year shows the name alone.
        holder.containerView.findViewById<TextView>(R.id.car_model_name_tv).text =
            if (carModel.modelTypeName == null)
                carModel.name
            else
                carModel.modelTypeName + " " + carModel.name
        // With showPrice false the price view is hidden; when true, only its text is set.
        if (showPrice) {
            holder.containerView.findViewById<TextView>(R.id.price_tag_tv).text =
                carModel.price
        } else {
            holder.containerView.findViewById<TextView>(R.id.price_tag_tv).visibility =
                View.GONE
        }
    }

    /**
     * Header rows are the ones PinnedSectionListView keeps pinned at the top.
     */
    override fun isItemViewTypePinned(viewType: Int): Boolean {
        return viewType == SelResultModelItem.SECTION
    }

    /**
     * ListView expects item types from 0 to this count minus one, which matches ITEM 0 and SECTION
     * 1.
     */
    override fun getViewTypeCount(): Int {
        return 2
    }

    internal inner class ViewHolder(override val containerView: View) : View.OnClickListener,
        LayoutContainer {
        var model: CarModelBean? = null
            set(value) {
                field = value
            }

        init {
            val itemLayout = containerView.findViewById<View>(R.id.item_layout) as RelativeLayout
            itemLayout.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            val viewId = v.id
            when (viewId) {
                R.id.item_layout -> {
                    if (null != listener) {
                        listener!!.callBack(model)
                    }
                }
            }
        }
    }

    internal class ViewHolderOne(override val containerView: View) : LayoutContainer

    /**
     * One row of the flattened list. itemType marks header or model row, and firstPosition is
     * meaningful only on headers.
     */
    class SelResultModelItem(val itemType: Int, val model: CarModelBean?) {
        /**
         * 一级索引
         */
        var groupIndex: Int = 0

        var firstPosition: Int = 0

        companion object {

            const val ITEM = 0

            const val SECTION = 1
        }
    }

}
