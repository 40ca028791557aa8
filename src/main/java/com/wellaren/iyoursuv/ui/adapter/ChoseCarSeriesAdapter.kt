/*
 * Flattens a list of car-maker groups into one list of header rows (type 1) and series rows (type
 * 0) for a pinned-section ListView, and maps between groups and list positions for section
 * indexing. updateData calls bindList, which rebuilds items and the sections array, and then it
 * notifies the list. getView picks a layout by item type and binds either the maker name or the
 * series image, name, ar_mark_tv state and price. The sections array holds each group's header
 * item by group index, and getPositionForSection reads it while getSectionForPosition reads each
 * item's groupIndex, so both rely on bindList having run. Clicks on a series row reach
 * itemClickListener through the row's ViewHolder, which keeps the bean it was last bound to.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.SectionIndexer

import androidx.fragment.app.FragmentActivity

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener
import com.wellaren.iyoursuv.model.bean.CarSeriesListBean
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.ext.PriceUtil
import com.wellaren.library.utils.CommonUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.toolslib.utils.PicPathUtil

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.chose_car_series_adapter_item.*
import kotlinx.android.synthetic.main.common_list_adapter_section.*

class ChoseCarSeriesAdapter(private val activity: FragmentActivity)
    : IYourSuvBaseAdapter<ChoseCarSeriesAdapter.SeriesBeanItem>(),
        PinnedSectionListView.PinnedSectionListAdapter,
        SectionIndexer {

    // Slot j holds the header item of input group j from the last bindList, and slots of null
    // groups stay null; the array is sized to the input list, not to the number of headers.
    private var sections: Array<SeriesBeanItem?>? = null //记录每一组第一个item的角标

    private var itemClickListener: Ret1C1pListener<CarSeriesSimpleBean>? = null

    // When false, bindSeriesItem hides the whole price layout; the setter does not notify, so it
    // applies from the next rebind of a row.
    private var priceVisible = true

    private fun initSections(size: Int) {
        sections = arrayOfNulls(size)
    }

    // Does nothing before initSections has run; position here is the group index, not the list
    // position.
    private fun putSection(bean: SeriesBeanItem, position: Int) {
        if (sections == null) {
            return
        }
        sections!![position] = bean
    }

    fun setPriceVisible(priceVisible: Boolean) {
        this.priceVisible = priceVisible
    }

    // Example: groups A (2 series) and B (1 series) give items [A header, s, s, B header, s], and
    // sections [A header with position 0, B header with position 3]. A null group still uses up an
    // index j, so later groups keep their input-list index as groupIndex.
    private fun bindList(list: List<CarSeriesListBean>?) {
        items.clear()
        if (list == null) {
            return
        }
        initSections(list.size)
        for (j in list.indices) {
            val carSeriesListBean = list[j]
            if (carSeriesListBean == null) {
                continue
            }
            //车厂标题
            val titleBean = CarSeriesSimpleBean().apply { firm = carSeriesListBean.firm }
            val sectionBean = SeriesBeanItem(1, titleBean).apply {
                groupIndex = j
                // Read before the add below, so this is the index the header takes in items.
                position = items.size
            }
            //添加到列表item数据
            putSection(sectionBean, sectionBean.groupIndex)
            items.add(sectionBean)

            //车系信息
            val list1 = carSeriesListBean.serieses
            if (!IYourSuvUtil.isListEmpty(list1)) {
                for (i in list1.indices) {
                    if (list1[i] == null) {
                        continue
                    }
                    val item = list1[i]
                    // Series rows keep position 0; only header positions are read, through
                    // sections.
                    val rankBean = SeriesBeanItem(0, item).apply {
                        groupIndex = j
                    }
                    items.add(rankBean)
                }
            }
        }
    }

    fun updateData(list: List<CarSeriesListBean>?) {
        bindList(list)
        notifyDataSetChanged()
    }

    fun getItemClickListener(): Ret1C1pListener<CarSeriesSimpleBean>? {
        return itemClickListener
    }

    fun setItemClickListener(itemClickListener: Ret1C1pListener<CarSeriesSimpleBean>?) {
        this.itemClickListener = itemClickListener
    }

    override fun getViewTypeCount(): Int {
        return 2
    }

    override fun getItemViewType(position: Int): Int {
        // 1 is a header and 0 a series row; the value must stay below getViewTypeCount(), which is
        // 2, as ListView requires.
        return getItem(position)!!.itemType
    }

    override fun getPositionForSection(section: Int): Int {
        var resSection = section
        // A section index past the end is clamped to the last group.
        if (resSection >= sections!!.size) {
            resSection = sections!!.size - 1
        }
        // A null group leaves its slot null, so the nearest earlier header is used, else a later
        // one.
        return sections!!.take(resSection + 1).lastOrNull { it != null }?.position
                ?: sections!!.firstOrNull { it != null }?.position ?: 0
    }

    override fun getSectionForPosition(position: Int): Int {
        var orgPos = position
        // A position past the end is clamped to the last item, and its groupIndex is returned, so
        // a header and its series rows share one section.
        if (orgPos >= count) {
            orgPos = count - 1
        }
        return getItem(orgPos)!!.groupIndex
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var currView = convertView
        var holder: ViewHolder? = null
        var stickyVh: StickyVh? = null
        val type = getItemViewType(position)
        if (convertView == null) {
            if (type == 0) {
                currView = View.inflate(activity, R.layout.chose_car_series_adapter_item, null)
                holder = ViewHolder(currView)
                currView!!.tag = holder
            } else if (type == 1) {
                currView = View.inflate(activity, R.layout.common_list_adapter_section, null)
                stickyVh = StickyVh(currView)
                currView!!.tag = stickyVh
            }
        } else {
            // ListView only hands back a recycled view of the same view type, so the tag cast
            // matches the holder created for that type.
            if (type == 0) {
                holder = currView!!.tag as ViewHolder
            } else if (type == 1) {
                stickyVh = currView!!.tag as StickyVh
            }
        }

        getItem(position)?.let {
            val bean = it.bean
            // A row whose bean is null is returned without binding.
            if (bean == null) {
                return currView!!
            }
            when (type) {
                0 -> {
                    bindSeriesItem(holder, bean)
                }
                1 -> {
                    stickyVh!!.name_tv!!.text = bean.firm
                }
            }
            return currView!!
        }
        return convertView!!
    }

    override fun getSections(): Array<SeriesBeanItem?>? = sections

    private fun bindSeriesItem(holder: ViewHolder?, bean: CarSeriesSimpleBean) {
        // The holder keeps the bean so a later click reports this row's series.
        holder!!.setBean(bean)
        //车图
        val imgPath = PicPathUtil.buildSizedPath(bean.image, "-4x3_200x150")
        GlideUtil.getInstance().loadImageFromRequests(glide, imgPath,
                holder.car_img)
        //车系信息
        holder.car_series_name_tv!!.text = bean.series
        // Both branches set visibility because a recycled row may still show the mark from an
        // earlier series.
        if (bean.hasModelUuid == 1) {
            holder.ar_mark_tv.visibility = View.VISIBLE
        } else {
            holder.ar_mark_tv.visibility = View.GONE
        }
        if (priceVisible) {
            val priceTxt = PriceUtil.stripWanUnit(bean.priceRange)
            holder.price_range_tv!!.text = priceTxt
            val priceRange = bean.priceRange
            // An empty price range, or one containing the fixed text, goes whole into
            // price_unit_tv and price_range_tv is cleared; otherwise the stripped value stays in
            // price_range_tv and a fixed unit string goes in price_unit_tv.
            if (LocalTextUtil.isEmpty(priceRange)
                    || priceRange.contains("\u6682\u65e0\u62a5\u4ef7")) {
                holder.price_range_tv.text = ""
                holder.price_unit_tv.text = bean.priceRange
            } else {
                holder.price_unit_tv!!.text = "\u4e07"
            }
            holder.price_pre_tv.text = "\u6307\u5bfc\u4ef7"
        } else {
            holder.car_price_layout.visibility = View.GONE
        }
    }

    // Only header rows (type 1) stick to the top of the PinnedSectionListView.
    override fun isItemViewTypePinned(viewType: Int): Boolean {
        return viewType == 1
    }

    internal class StickyVh(override val containerView: View?) : LayoutContainer

    // Inner so onClick reads the adapter's current itemClickListener at click time.
    inner class ViewHolder(override val containerView: View?) : View.OnClickListener, LayoutContainer {

        private var bean: CarSeriesSimpleBean? = null

        init {
            item_layout!!.setOnClickListener(this)
            // The font is set once per holder creation; if loading yields null, the default
            // typeface stays.
            val priceRangeTypeface: Typeface? = CommonUtil.loadBebasNeueFont(containerView?.context)
            if (priceRangeTypeface != null) {
                price_range_tv!!.typeface = priceRangeTypeface
            }
        }

        fun setBean(bean: CarSeriesSimpleBean?){
            this.bean=bean
        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.item_layout -> {
                    itemClickListener?.callBack(bean)
                }
            }
        }
    }

    // itemType 1 marks a header carrying only firm, and 0 marks a series row; position is set only
    // for headers.
    class SeriesBeanItem(val itemType: Int, val bean: CarSeriesSimpleBean?) {
        var groupIndex =0

        var position = 0

        companion object
    }
}
