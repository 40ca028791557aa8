/*
 * Shows car series grouped by firm, mixing firm title rows with series rows. rebuildItems flattens
 * the incoming groups into allItems and into four filtered sub lists that share the same title and
 * series item objects. switchTab then hands one of those lists to replaceItems, and
 * updateListAndTab runs both steps in that order. Binding dispatches on holder class, which
 * follows getItemViewType: series rows fill image, name, sale tag, price, discount, description
 * and a nested tag list. A tap on a series row opens its detail screen with whatever statArgs were
 * last set.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarSeriesListBean
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean
import com.wellaren.iyoursuv.model.bean.StatArgsBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.DrawableUtil
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.ext.PriceUtil
import com.wellaren.library.utils.CommonUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.toolslib.utils.ColorUtil
import com.wellaren.toolslib.utils.PicPathUtil

import kotlinx.android.extensions.LayoutContainer

/**
 * The activity is used for font loading, the nested layout manager, drawable and color lookups in
 * bindSaleTag, and navigation, so it is read from bind and click paths long after construction.
 */
class CarSeriesSelAdapter(mActivity: FragmentActivity?) : RecyclerBaseAdapter<CarSeriesSelAdapter.SeriesBeanItem, RecyclerView.ViewHolder>() {
    private val activity: FragmentActivity? = mActivity

    /**
     * Every firm title followed by all of that firm's series, in input order.
     */
    private val allItems: MutableList<SeriesBeanItem> = ArrayList<SeriesBeanItem>()

    // Sub lists of allItems
    private val rankOneItems: MutableList<SeriesBeanItem> = ArrayList<SeriesBeanItem>()
    private val rankTwoItems: MutableList<SeriesBeanItem> = ArrayList<SeriesBeanItem>()
    private val newsItems: MutableList<SeriesBeanItem> = ArrayList<SeriesBeanItem>()
    private val modelUuidItems: MutableList<SeriesBeanItem> = ArrayList<SeriesBeanItem>()

    /**
     * Passed as-is to openCarSeriesDetail. It stays null until setStatArgs is called.
     */
    private var statArgs: StatArgsBean? = null

    /**
     * Mapping: 1 gives rank type 1, 2 gives rank type 2, 3 gives news-source series, and 4 gives
     * series with a model uuid. 0 or any other value gives allItems. The lists come from the last
     * rebuildItems call.
     */
    fun switchTab(tabIndex: Int) {
        when (tabIndex) {
            1 -> {
                replaceItems(rankOneItems)
            }
            2 -> {
                replaceItems(rankTwoItems)
            }
            3 -> {
                replaceItems(newsItems)
            }
            4 -> {
                replaceItems(modelUuidItems)
            }
            else -> {
                replaceItems(allItems)
            }
        }
    }

    // 0: series item, 1: firm section title
    override fun getItemViewType(position: Int): Int {
        // A null item falls through to 1, so it would be created as a section header rather than a
        // series row.
        val item: SeriesBeanItem? = getItem(position)
        if (item != null && item.type == SeriesBeanItem.TYPE_ITEM) {
            return 0
        }
        return 1
    }

    fun setStatArgs(statArgs: StatArgsBean?) {
        this.statArgs = statArgs
    }

    /**
     * Each of these checks reads the list built by the last rebuildItems call, not the list
     * currently shown.
     */
    fun isModelUuidListEmpty(): Boolean {
        return IYourSuvUtil.isListEmpty(modelUuidItems)
    }

    fun isNewsListEmpty(): Boolean {
        return IYourSuvUtil.isListEmpty(newsItems)
    }

    fun isRankOneListEmpty(): Boolean {
        return IYourSuvUtil.isListEmpty(rankOneItems)
    }

    fun isRankTwoListEmpty(): Boolean {
        return IYourSuvUtil.isListEmpty(rankTwoItems)
    }

    /**
     * The holder class always matches the viewType chosen in onCreateViewHolder, so exactly one
     * branch runs for each created holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ViewHolder) {
            bindItem(holder, position)
        } else if(holder is StickyVh) {
            bindStickyHeader(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only viewType 0 gets the series row layout. Every other value gets the section layout
        // wrapped in StickyVh.
        if (viewType == 0) {
            val itemView: View? = LayoutInflater.from(parent.context)
                    .inflate(R.layout.car_series_sel_adapter_item, parent, false)
            return ViewHolder(itemView)
        }
        val itemView: View? = LayoutInflater.from(parent.context)
                .inflate(R.layout.common_list_adapter_section, parent, false)
        return StickyVh(itemView)
    }

    fun updateListAndTab(newTabIndex: Int, seriesList: List<CarSeriesListBean>?) {
        // Rebuilding must happen first; otherwise switchTab would hand out the previous data's
        // lists.
        rebuildItems(seriesList)
        switchTab(newTabIndex)
    }

    /**
     * Rows whose item or seriesBean is null are left untouched. Every view touched below is set in
     * both directions because holders are recycled between series.
     */
    fun bindItem(holder: ViewHolder?, position: Int) {
        val item: SeriesBeanItem? = getItem(position)
        val seriesBean: CarSeriesSimpleBean? = item?.seriesBean
        if (seriesBean != null) {
            val itemLayout: RelativeLayout? = holder?.containerView?.findViewById(R.id.item_layout)
            // Attaches the series id under the car_series_id key to the row layout through
            // DataViewTracker.
            DataViewTracker.setViewData(itemLayout!!,
                    DataTrackerUtil.createLongMap("car_series_id", seriesBean.id.toLong()))
            // The image URL comes from PicPathUtil using the series image and a fixed size suffix.
            val imageUrl = PicPathUtil.getImageUrl(seriesBean.image,
                    "-4x3_200x150")

            GlideUtil.getInstance().loadSmallImage(glideRequests, imageUrl, holder?.containerView?.findViewById<ImageView>(R.id.car_img))
            val newCarMarkImg: ImageView? = holder?.containerView?.findViewById(R.id.new_car_mark_img)
            if (seriesBean.isNewCar) {
                newCarMarkImg!!.visibility = View.VISIBLE
            } else {
                newCarMarkImg!!.visibility = View.GONE
            }
            val carSeriesNameTv: TextView? = holder?.containerView?.findViewById(R.id.car_series_name_tv)
            carSeriesNameTv!!.setText(seriesBean.series)
            if (seriesBean.hasModelUuid == 1) {
                val have3DIv: ImageView? = holder?.containerView?.findViewById(R.id.have3DIv)
                have3DIv!!.visibility = View.VISIBLE
            } else {
                val have3DIv: ImageView? = holder?.containerView?.findViewById(R.id.have3DIv)
                have3DIv!!.visibility = View.GONE
            }

            var isBindSaleTagSucc = false
            // Only isSelling values 2 and 4 show the mark view, and bindSaleTag fills its text.
            // Any other value hides it below.
            if (seriesBean.isSelling == 2
                    || seriesBean.isSelling == 4) {
                // 未售/停售
                isBindSaleTagSucc = true
                val arMarkTv: TextView? = holder?.containerView?.findViewById(R.id.ar_mark_tv)
                arMarkTv!!.visibility = View.VISIBLE
                bindSaleTag(seriesBean.isSelling, arMarkTv)
            }
            if (!isBindSaleTagSucc) {
                val arMarkTv: TextView? = holder?.containerView?.findViewById(R.id.ar_mark_tv)
                arMarkTv!!.visibility = View.GONE
            }
            // The label is one of two fixed strings, chosen only by isPreSelling.
            if (seriesBean.isPreSelling) {
                val pricePreTv: TextView? = holder?.containerView?.findViewById(R.id.price_pre_tv)
                pricePreTv!!.text = "预售价"
            } else {
                val pricePreTv: TextView? = holder?.containerView?.findViewById(R.id.price_pre_tv)
                pricePreTv!!.text = "指导价"
            }
            val priceRangeTv: TextView? = holder?.containerView?.findViewById(R.id.price_range_tv)
            // The range is shown with its unit stripped. The next branch decides whether the unit
            // view shows the unit string or the raw text.
            priceRangeTv!!.text = PriceUtil.stripWanUnit(seriesBean.priceRange)
            val priceUnitTv: TextView? = holder?.containerView?.findViewById(R.id.price_unit_tv)
            // When priceRange is empty or contains the no-quote marker, the range view is cleared
            // and the whole raw priceRange goes into the unit view. So a priceRange of just the
            // marker shows only that marker text.
            if (!LocalTextUtil.isEmpty(seriesBean.priceRange) && !seriesBean.priceRange.contains("暂无报价")) {
                priceUnitTv!!.text = "万"
            } else {
                priceRangeTv.setText("")
                priceUnitTv!!.setText(seriesBean.priceRange)
            }
            val discountTv: TextView? = holder?.containerView?.findViewById(R.id.discount_tv)
            // Zero or negative discounts hide the view. A positive value is formatted by
            // PriceUtil.formatPriceWan.
            if (seriesBean.maxPreferentialPrice <= 0) {
                discountTv!!.visibility = View.GONE
            } else {
                discountTv!!.visibility = View.VISIBLE
                discountTv.setText(PriceUtil.formatPriceWan(seriesBean.maxPreferentialPrice.toDouble()))
            }
            // Builds the description from priceTypeSaleTag (null counts as empty) and remark,
            // joined by " | " only when both are present. For example, tag "A" with remark "B"
            // gives "A | B", a null tag with "B" gives "B", and both null gives "", which hides
            // the view.
            var carDescStr = ""

            var salePriceStr: String? = seriesBean.priceTypeSaleTag
            if (salePriceStr == null) {
                salePriceStr = ""
            }
            carDescStr += salePriceStr
            if (seriesBean.remark != null) {
                carDescStr = if (LocalTextUtil.isEmpty(carDescStr)) {
                    carDescStr + seriesBean.remark
                } else {
                    "$carDescStr | " + seriesBean.remark
                }
            }
            val carDescTv: TextView? = holder?.containerView?.findViewById(R.id.car_desc_tv)
            carDescTv!!.setText(carDescStr)
            if (LocalTextUtil.isEmpty(carDescStr)) {
                carDescTv.visibility = View.GONE
            } else {
                carDescTv.visibility = View.VISIBLE
            }
            val tagRv: RecyclerView? = holder?.containerView?.findViewById(R.id.tag_rv)
            // Each holder keeps its own NewEnergyTagAdapter, so rebinding replaces its items
            // instead of creating a new adapter.
            if (IYourSuvUtil.isListNotEmpty(seriesBean.sourceTypes)) {
                tagRv!!.visibility = View.VISIBLE
                holder?.tagAdapter?.replaceItems(seriesBean.sourceTypes)
            } else {
                tagRv!!.visibility = View.GONE
            }
        }
    }

    /**
     * All five lists are cleared before the null check, so a null input leaves every tab empty.
     */
    fun rebuildItems(seriesList: List<CarSeriesListBean>?) {
        allItems.clear()
        rankOneItems.clear()
        rankTwoItems.clear()
        newsItems.clear()
        modelUuidItems.clear()

        if (seriesList == null) {
            return
        }
        for (i in 0 until seriesList.size) {
            // A null group is skipped, but i still advances, so group indexes keep the input
            // positions.
            val simpleBean: CarSeriesListBean? = seriesList[i]
            if (simpleBean == null) {
                continue
            }
            // The title row carries a bean whose only set field is firm. bindStickyHeader reads
            // that firm.
            val titleBean: CarSeriesSimpleBean = CarSeriesSimpleBean()
            titleBean.firm = simpleBean.firm
            val titleItem = SeriesBeanItem(SeriesBeanItem.TYPE_TITLE, titleBean)
            titleItem.setGroupIndex(i)
            titleItem.setAllPosition(allItems.size)
            allItems.add(titleItem)

            val simpleBeans = simpleBean.serieses
            if (!IYourSuvUtil.isListEmpty(simpleBeans)) {
                if (simpleBeans != null) {
                    var isTitleBeanADDNews = false
                    var isTitleBeanADDRankOne = false
                    var isTitleBeanADDRankTwo = false
                    var isTitleBeanADDUuid = false
                    // The four flags are reset for each group. Each sub list gets this group's
                    // title once, just before its first qualifying series, so firms with no match
                    // get no header there. Example: series a (news) and b (news, rank 1) give
                    // newsItems [title, a, b] and rankOneItems [title, b].
                    for (seriesIndex in simpleBeans.indices) {
                        val carSeries: CarSeriesSimpleBean? = simpleBeans[seriesIndex]
                        // A null series still enters allItems as a series row. bindItem and
                        // openSeriesDetail then skip it, and it never enters a sub list.
                        val bean = SeriesBeanItem(SeriesBeanItem.TYPE_ITEM, carSeries)
                        bean.setGroupIndex(i)
                        allItems.add(bean)

                        if (carSeries != null) {
                            if (carSeries.isNewsSource) {
                                if (!isTitleBeanADDNews) {
                                    // Add group title bean
                                    newsItems.add(titleItem)
                                    isTitleBeanADDNews = true
                                }
                                newsItems.add(bean)
                            }
                            // A series can land in several sub lists at once, but rankType 1 and 2
                            // exclude each other because they test the same field.
                            if (carSeries.rankType == 1) {
                                if (!isTitleBeanADDRankOne) {
                                    rankOneItems.add(titleItem)
                                    isTitleBeanADDRankOne = true
                                }
                                rankOneItems.add(bean)
                            }

                            if (carSeries.rankType == 2) {
                                if (!isTitleBeanADDRankTwo) {
                                    rankTwoItems.add(titleItem)
                                    isTitleBeanADDRankTwo = true
                                }
                                rankTwoItems.add(bean)
                            }

                            if (carSeries.hasModelUuid == 1) {
                                if (!isTitleBeanADDUuid) {
                                    modelUuidItems.add(titleItem)
                                    isTitleBeanADDUuid = true
                                }
                                modelUuidItems.add(bean)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The header shows the firm of the title item's bean. Nothing is bound if the item or its bean
     * is null.
     */
    fun bindStickyHeader(vh: StickyVh, position: Int) {
        val item = getItem(position)
        if (item == null || item.seriesBean == null) {
            return
        }
        val nameTv = vh.containerView?.findViewById<TextView>(R.id.name_tv)
        nameTv!!.text = item.seriesBean.firm
    }

    /**
     * Series row holder. The font, the horizontal layout manager, the nested tag adapter and the
     * click listener are all set up once here, at creation, rather than on each bind.
     */
    inner class ViewHolder(override val containerView: View?) : BaseClickViewHolder(containerView), LayoutContainer {
        var tagAdapter: NewEnergyTagAdapter

        init {
            // If loadBebasNeueFont returns null, the price range keeps its layout typeface.
            val typeface: Typeface? = CommonUtil.loadBebasNeueFont(activity)
            if (typeface != null) {
                val priceRangeTv: TextView? = itemView.findViewById(R.id.price_range_tv)
                priceRangeTv!!.setTypeface(typeface)
            }
            val tagRv: RecyclerView? = itemView.findViewById(R.id.tag_rv)
            tagRv!!.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            tagAdapter = NewEnergyTagAdapter()
            val tagRv1: RecyclerView? = itemView.findViewById(R.id.tag_rv)
            tagRv1!!.adapter = tagAdapter
            val itemLayout: RelativeLayout? = itemView.findViewById(R.id.item_layout)
            itemLayout!!.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.item_layout ->
                    openSeriesDetail(adapterPosition)
            }
        }

        fun openSeriesDetail(position: Int) {
            // The position comes from adapterPosition at click time. The series name, id and
            // current statArgs are passed to NavigatorUtil.
            val item: SeriesBeanItem? = getItem(position)
            if (item?.seriesBean != null) {
                NavigatorUtil.openCarSeriesDetail(activity, item.seriesBean.series, item.seriesBean.id, statArgs)
            }
        }
    }

    /**
     * Wraps one row: TYPE_ITEM for a series, TYPE_TITLE for a firm header. The same instance may
     * sit in allItems and in several sub lists.
     */
    class SeriesBeanItem {
        val type: Int
        val seriesBean: CarSeriesSimpleBean?

        constructor(type: Int, carSeriesBean: CarSeriesSimpleBean?) {
            this.type = type
            this.seriesBean = carSeriesBean
        }

        fun setGroupIndex(groupIndex: Int) {

        }

        fun setAllPosition(allPosition: Int) {

        }

        companion object {
            const val TYPE_ITEM: Int = 0
            const val TYPE_TITLE: Int = 1
        }
    }

    /**
     * The header holder applies a fixed text appearance and the default typeface to name_tv once,
     * when the holder is created.
     */
    class StickyVh(override val containerView: View?) : RecyclerView.ViewHolder(containerView!!), LayoutContainer {

        init {
            val nameTv = itemView.findViewById<TextView>(R.id.name_tv)
            nameTv.setTextAppearance(nameTv.context, R.style.font_12sp_grey900)
            nameTv.typeface = Typeface.DEFAULT
        }
    }

    /**
     * Value 2 sets only the text. Value 4 also sets the grey rounded background and text color,
     * and requires a non-null activity. Any other value changes nothing.
     */
    fun bindSaleTag(saleType: Int,
                    tagView: TextView?) {
        when (saleType) {
            2 -> {// 停售
                tagView?.setText("停售")
            }
            4 -> {// 未售
                tagView?.background = DrawableUtil.loadDrawable(activity!!, R.drawable.solid_grey300_corners_4dp_shape)
                tagView?.setTextColor(ColorUtil.getColor(activity!!, R.color.color_grey700))
                tagView?.setText("未售")
            }
        }
    }
}
