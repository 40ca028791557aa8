/*
 * Shows a car series' model list in a RecyclerView with two row layouts: a detailed one and a
 * compact one, chosen for the whole list by simpleMode. Both holders keep the bound CarModelBean
 * and route taps either to navigation or to the owner's clicksListener with an int code. The
 * compare list is shared state: it is loaded from CarCompareUtil at construction, edited in place
 * by the add-to-compare taps, saved back, and mirrored into each bean's isAddCompare flag by
 * updateCompareState. Each detailed row also hosts two nested lists, parameter chips in a
 * pixel-wide grid and horizontal description tags.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.util.SparseIntArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener
import com.wellaren.iyoursuv.model.bean.CarModelBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.ext.CarCompareUtil
import com.wellaren.iyoursuv.utils.ext.CarUtil
import com.wellaren.iyoursuv.utils.ext.PriceUtil
import com.wellaren.library.listener.OnRVItemClickListener
import com.wellaren.library.utils.CommonUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.library.view.toast.CommonToast
import com.wellaren.toolslib.utils.DimenUtil
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_series_detail_adapter.*
import kotlinx.android.synthetic.main.car_series_detail_adapter_simple.*

/**
 * 车系详情车型列表
 */
class CarSeriesDetailModelAdapter(private val activity: FragmentActivity)
    : RecyclerViewAdapter<CarModelBean, RecyclerView.ViewHolder>() {

    // Created on first use by ensureToast and then reused for every message from showToast.
    private var toast: CommonToast? = null

    // View type ids returned by getItemViewType and checked in onCreateViewHolder to choose
    // between the two layouts.
    private val normalViewType = 0

    private val simpleViewType = 1

    // Ids of the models picked for comparison, loaded in init. Both holders' compare toggles add
    // and remove ids here and then save it. The many `!!` uses rely on
    // CarCompareUtil.getCompareCarIds returning a list.
    private var compareCarIds: MutableList<Int>? = null

    // One map handed to every row's paramAdapter through setStateMap, so all parameter grids share
    // it rather than each keeping its own.
    private val spanCache = SparseIntArray()

    // When true, every row uses the compact layout. It is changed only through setSimpleMode,
    // which also triggers a full rebind.
    private var simpleMode = false

    // Receives row actions as (code, model). The codes used here are 1 after a compare toggle, 3
    // for the calculator area, 4 for the cut-price label and 5 to open model info.
    private var clicksListener: Ret1C2pListener<Int, CarModelBean>? = null
    private var compareListener: Ret1C1pListener<View>? = null

    // A single span object reused for the enlarged part of every non-placeholder price built by
    // createPriceSpan.
    private val sizeSpan = RelativeSizeSpan(1.6f)

    // Loads the ids at construction so that updateCompareState, canAddCompare and the toggle
    // handlers have a list before any row is bound.
    init {
        loadCompareIds()
    }

    // Empty messages are dropped, so no toast is created or shown for them.
    fun showToast(msg: String) {
        if (LocalTextUtil.isNotEmpty(msg)) {
            ensureToast()
            toast!!.show(msg)
        }
    }

    // The result depends only on the mode flag, never on the position, so all rows share one
    // layout at a time.
    override fun getItemViewType(position: Int): Int {
        if (simpleMode) {
            return simpleViewType
        }
        return normalViewType
    }

    fun getCompareIds(): MutableList<Int>? {
        return compareCarIds
    }

    // Dispatches on the holder's class rather than on the view type. A position whose getItem
    // returns null is left with whatever the recycled view showed before.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let {
            if (holder is ViewHolder) {
                bindNormalHolder(holder, it)
            } else {
                bindSimpleHolder(holder as SimpleVH, it)
            }
        }
    }

    // Any view type other than simpleViewType falls through to the detailed layout.
    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        if (viewType == simpleViewType) {
            val itemView = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.car_series_detail_adapter_simple, parent, false)
            return SimpleVH(itemView)
        }
        val itemView = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.car_series_detail_adapter, parent, false)
        return ViewHolder(parent.context, itemView)
    }

    fun ensureToast() {
        if (toast == null) {
            toast = CommonToast(activity)
        }
    }

    // Replaces the list reference with a fresh load. Beans already bound keep their old
    // isAddCompare flags until updateCompareState runs again.
    fun loadCompareIds() {
        compareCarIds = CarCompareUtil.getCompareCarIds()
    }

    fun checkComingSoonTab(tabName: String) {
        "即将上市" == tabName
    }

    // The two placeholder texts are both shown as one fixed text at 1.2x size. Any other string is
    // enlarged by 1.6x except its last character. For example, a 6-character price gets the span
    // over indexes 0 to 4, so only the final unit character stays at base size.
    fun createPriceSpan(priceStr: String) : SpannableString {
        if (("暂无" == priceStr) || ("暂无报价" == priceStr)) {
            val priceSpan = SpannableString("暂无报价")
            priceSpan.setSpan(RelativeSizeSpan(1.2f),
                    0, priceSpan.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            return priceSpan
        }
        val priceSpan = SpannableString(priceStr)
        priceSpan.setSpan(sizeSpan,
                0, priceSpan.length - 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return priceSpan
    }

    // Flags are recomputed with refresh set to false so that the single notifyDataChanged below is
    // the only rebind.
    fun setSimpleMode(simpleMode: Boolean) {
        this.simpleMode = simpleMode
        updateCompareState(items, false)
        notifyDataChanged()
    }

    // Resets each bean's flag and then sets it true if the bean's id is in compareCarIds. For
    // example, with ids [3, 7], models 7 and 8 end up true and false. Null lists and null entries
    // are skipped, and the adapter is notified only when refresh is true.
    fun updateCompareState(models: List<CarModelBean?>?, refresh: Boolean) {
        if (models == null) {
            return
        }
        for (model in models) {
            if (model == null) {
                continue
            }
            model.setAddCompare(false)
            for (compareId in compareCarIds!!) {
                if (model.getId() == compareId) {
                    model.setAddCompare(true)
                    break
                }
            }
        }
        if (refresh) {
            notifyDataChanged()
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindSimpleHolder(vh: SimpleVH, bean: CarModelBean) {
        // Attaches the series id and model id to each tappable view in the compact row through
        // DataViewTracker.
        val customDataMap = DataTrackerUtil.createLongMap("car_series_id",
                bean.carSeriesId.toLong())
        customDataMap["car_model_id"] = bean.id.toString()
        DataViewTracker.setViewData(vh.simpleModelInfoLayout, customDataMap)
        DataViewTracker.setViewData(vh.simpleAddToCompareLayout, customDataMap)
        DataViewTracker.setViewData(vh.scoreLayout, customDataMap)

        // Stores the bean on the holder so that its onClick acts on the model currently shown in
        // this recycled row.
        vh.setModel(bean)

        val titleTv = vh.simpleTitleTv
        titleTv.text = bean.modelTypeName
        titleTv.visibility = if (LocalTextUtil.isEmpty(bean.modelTypeName)) {
            View.GONE
        } else {
            View.VISIBLE
        }

        val modelNameTv = vh.simpleModelNameTv
        // Shows the model name with the series name removed by CarUtil.removeSubstring.
        val displayModelName = CarUtil.removeSubstring(bean.name, bean.carSeriesName)
        modelNameTv.text = displayModelName

        val guidePriceTv = vh.simpleGuidePriceTv
        val priceStr = PriceUtil.displayPriceOrNone(bean.price)
        guidePriceTv.text = "指导价：$priceStr"

        // The review block is shown only for a positive count and hidden otherwise, so recycled
        // rows do not keep an old count.
        if (bean.scoreNum > 0) {
            vh.scoreLayout!!.visibility = View.VISIBLE
            vh.scoreDescTv!!.text = "口碑" + bean.scoreNum + "条"
        } else {
            vh.scoreLayout!!.visibility = View.GONE
        }

        if (bean.isAddCompare) {
            vh.simpleAddToCompareLayout!!
                    .setImageResource(R.mipmap.icon_car_pk_selected)
        } else {
            vh.simpleAddToCompareLayout!!
                    .setImageResource(R.mipmap.icon_car_pk_normal)
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindNormalHolder(holder: ViewHolder, bean: CarModelBean) {
        // Same tracking data as the compact row, attached to the six tappable areas of the
        // detailed row.
        val customDataMap = DataTrackerUtil.createLongMap("car_series_id",
                bean.carSeriesId.toLong())
        customDataMap["car_model_id"] = bean.id.toString()
        DataViewTracker.setViewData(holder.model_info_layout,
                customDataMap)
        DataViewTracker.setViewData(holder.score_layout,
                customDataMap)
        DataViewTracker.setViewData(holder.compute_machine_layout,
                customDataMap)
        DataViewTracker.setViewData(holder.add_to_compare_layout,
                customDataMap)
        DataViewTracker.setViewData(holder.pic_layout,
                customDataMap)
        DataViewTracker.setViewData(holder.cut_price_tv,
                customDataMap)

        holder.setModel(bean)

        val titleTv = holder.title_tv
        titleTv.text = bean.modelTypeName
        titleTv.visibility = if (LocalTextUtil.isEmpty(bean.modelTypeName)) {
            View.GONE
        } else {
            View.VISIBLE
        }

        val modelNameTv = holder.model_name_tv
        val displayModelName = CarUtil.removeSubstring(bean.name, bean.carSeriesName)
        modelNameTv.text = displayModelName

        // Refreshes this row's tag list from the bean on every bind, because the nested adapter
        // belongs to the recycled holder.
        holder.descAdapter.updateList(bean.modelTags)

        // One listener, built per bind so it captures this bean, is shared by the info block, the
        // parameter items and the empty area of the parameter grid. All three report code 5.
        val openModelInfoClickListener = View.OnClickListener { _ ->
            clicksListener?.callBack(5, bean)
        }
        holder.model_info_layout
                .setOnClickListener(openModelInfoClickListener)
        holder.paramAdapter.setStateMap(spanCache)
        holder.paramAdapter.setItemClickListener(openModelInfoClickListener)

        holder.paramAdapter.bindModel(bean)
        // An empty tagName list counts as coming soon. The parameter grid is then hidden and its
        // blank-area click is cleared.
        val comingSoon = IYourSuvUtil.isListEmpty(bean.tagName)
        if (comingSoon) {
            holder.params_rv!!.visibility = View.GONE
            holder.params_rv!!
                    .setBlankAreaClickListener(null)
        } else {
            holder.params_rv!!.visibility = View.VISIBLE
            holder.params_rv!!
                    .setBlankAreaClickListener(openModelInfoClickListener)
        }

        // The price-difference title needs both a listed model and a positive last price
        // difference.
        if (comingSoon || bean.getLastPriceDifferent() <= 0) {
            holder.params_title_tv!!.visibility = View.GONE
        } else {
            holder.params_title_tv!!.visibility = View.VISIBLE
            holder.params_title_tv!!.text =
                    bean.wrapPriceDifferent
        }

        // The promotion text is shown only when the current price difference is positive.
        if (bean.getPriceDifferent() <= 0) {
            holder.brief_tv!!.visibility = View.GONE
        } else {
            holder.brief_gap_line!!.visibility = View.VISIBLE
            holder.brief_tv!!.visibility = View.VISIBLE
            holder.brief_tv!!.text = bean.promotionDesc
        }

        val priceStr = PriceUtil.displayPriceOrNone(bean.price)
        // The guide price goes through createPriceSpan, so it is drawn with the enlarged span in
        // the font set in the holder's init.
        holder.guide_price_tv!!
                .text = createPriceSpan(priceStr)

        // Shown only when a subsidy price string is present, and rendered as HTML through
        // Html.fromHtml.
        if (LocalTextUtil.isNotEmpty(bean.subsidyPrice)) {
            holder.subsidy_price_tv!!.visibility = View.VISIBLE
            val subsidyPriceStr = PriceUtil.displayPriceOrNone(bean.subsidyPrice)
            holder.subsidy_price_tv!!
                    .text = Html.fromHtml("补贴价：" + subsidyPriceStr + "万")
        } else {
            holder.subsidy_price_tv!!.visibility = View.GONE
        }

        // Exactly one of three blocks is visible. Reviews win over pictures, and pictures win over
        // the blank spacer. For example, scoreNum 0 with imageNum 12 shows the picture block.
        if (bean.scoreNum > 0) {
            holder.holder_space!!.visibility = View.GONE
            holder.pic_layout!!.visibility = View.GONE
            holder.score_layout!!
                    .visibility = View.VISIBLE
            holder.score_desc_tv!!.text =
                    "口碑" + bean.scoreNum + "条"
        } else if (bean.imageNum > 0) {
            holder.holder_space!!.visibility = View.GONE
            holder.score_layout!!.visibility = View.GONE
            holder.pic_layout!!.visibility = View.VISIBLE
            holder.pic_desc_tv!!.text =
                    bean.imageNum.toString() + "张图片"
        } else {
            holder.pic_layout!!.visibility = View.GONE
            holder.score_layout!!.visibility = View.GONE
            holder.holder_space!!.visibility = View.VISIBLE
        }

        // The selected state and the icon both follow isAddCompare, which updateCompareState or a
        // toggle has already set.
        holder.add_to_compare_layout!!.isSelected = bean.isAddCompare

        if (bean.isAddCompare) {
            holder.add_compare_img!!
                    .setImageResource(R.mipmap.icon_car_pk_selected)
        } else {
            holder.add_compare_img!!
                    .setImageResource(R.mipmap.icon_car_pk_normal)
        }
    }

    // Allows an add only while fewer than 10 ids are stored. With 10 already saved, the eleventh
    // is refused and a toast is shown. The bean is not inspected.
    fun canAddCompare(bean: CarModelBean): Boolean {
        if (compareCarIds!!.size >= 10) {
            showToast("最多添加10款车型")
            return false
        }
        return true
    }

    fun setClicksListener(c: Ret1C2pListener<Int, CarModelBean>) {
        clicksListener = c;
    }

    fun setCompareListener(c: Ret1C1pListener<View>?) {
        this.compareListener = c;
    }

    fun setTabName(tabName: String?) {
    }

    // Compact row holder that reads its views through the layout container and handles its own
    // taps for model info, compare toggling and reviews.
    open inner class SimpleVH(override val containerView: View) : BaseClickViewHolder(containerView), LayoutContainer {

        private var model : CarModelBean? = null

        /**
         * The holder itself is the click listener, and onClick tells the views apart by id.
         */
        init {
            simpleModelInfoLayout!!.setOnClickListener(this)
            simpleAddToCompareLayout!!.setOnClickListener(this)
            scoreLayout!!.setOnClickListener(this)
        }

        fun setModel(bean: CarModelBean?){
            model = bean
        }

        override fun onClick(v: View) {
            when(v.id){
                R.id.simpleModelInfoLayout -> {
                    clicksListener?.callBack(5, model)
                }
                // Toggles membership and then, in order, saves the ids, rebinds every row, passes
                // the tapped view to compareListener and reports code 1. Nothing happens without a
                // clicksListener or a bound model, and a refused add returns before anything is
                // saved.
                R.id.simpleAddToCompareLayout -> {
                    if (clicksListener == null) {
                        return
                    }
                    if (model == null) {
                        return
                    }
                    var findInList = false
                    // Scans from the end and stops at the first matching id. Removing that id
                    // clears the flag; if no match is found, the id is appended.
                    var i = getCompareIds()!!.size - 1
                    while (i >= 0) {
                        if (getCompareIds()!![i] != null
                                && getCompareIds()!![i].equals(model!!.id)) {
                            findInList = true
                            getCompareIds()!!.removeAt(i)
                            model!!.isAddCompare = false
                            break
                        }
                        i--
                    }
                    if (!findInList) {
                        if (!canAddCompare(model!!)) {
                            return
                        }
                        model!!.isAddCompare = true
                        getCompareIds()!!.add(model!!.id)
                    }
                    CarCompareUtil.saveCompareCarIds(getCompareIds())
                    notifyDataChanged()
                    compareListener?.callBack(simpleAddToCompareLayout)
                    clicksListener!!.callBack(1, model)
                }
                // Opens the review page for this model's series and id, and does nothing if no
                // model is bound.
                R.id.scoreLayout -> {
                    model?.let {
                        NavigatorUtil.openCarScoreWithCode(activity, it.carSeriesId,
                                it.carSeriesName, it.id)
                    }
                }
            }
        }
    }

    // Detailed row holder. Its init builds the nested parameter grid and tag list once per holder,
    // and its onClick routes the detailed row's taps.
    inner class ViewHolder(context: Context, override val containerView: View)
        : BaseClickViewHolder(containerView), LayoutContainer {

        private var model: CarModelBean? = null
        lateinit var descAdapter: CarSeriesModelDescAdapter
        lateinit var paramAdapter: CarSeriesModelParamAdapter

        init {
            // Loads the custom font from CommonUtil and applies it to the guide price once, when
            // the holder is created.
            val typeface: Typeface = CommonUtil.loadBebasNeueFont(context)
            guide_price_tv
                    .setTypeface(typeface)

            // Grid width is the screen width minus a 15dp margin on each side. Using that pixel
            // count as the span count makes one span equal one pixel. For example, a 1080px screen
            // at 3x density gives 1080 − 90 = 990 spans.
            val gridWidth = DimenUtil.getScreenWidth(context) -
                    context.resources.getDimensionPixelSize(R.dimen.dimen_15dp) * 2
            val spanCount = gridWidth

            paramAdapter = CarSeriesModelParamAdapter(context)
            val layoutManager = GridLayoutManager(activity, spanCount)

            // A paint with a 12dp text size, used only to measure chip labels in getSpanSize.
            val paint = Paint()
            paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    12f, activity.resources.displayMetrics)
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Returns a chip's width in pixels, which is also its span count: the text width
                // plus a 13dp border on each side, plus 15dp for the two arrow labels. The result
                // is capped at the full row and otherwise increased by 1. For example, 100px of
                // text at 3x density gives 100 + 78 = 178, so 179 spans. A null item is measured
                // as an empty string.
                override fun getSpanSize(position: Int): Int {
                    val paramItem: String = paramAdapter.getItem(position) ?: ""
                    val maxSpanSize = layoutManager.spanCount

                    val spanWidth = maxSpanSize
                    val borderSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            13f, activity.resources.displayMetrics)
                    val itemWidth = paint.measureText(paramItem)
                    val inclusive = (itemWidth + borderSize * 2).toInt()
                    // the expand/collapse items leave room for their arrow icon
                    val measureWidth = if ("展开" == paramItem || "收起" == paramItem) {
                        inclusive + DimenUtil.dp2px(activity, 15f)
                    } else {
                        inclusive
                    }
                    return if (measureWidth >= spanWidth) spanWidth else measureWidth + 1
                }
            }
            params_rv!!.layoutManager = layoutManager
            params_rv!!.adapter = paramAdapter

            // A transparent 10dp divider spaces the horizontal tags apart.
            val spaceSize = context.resources.getDimensionPixelSize(R.dimen.dimen_10dp)

            desc_rv!!.addItemDecoration(
                    RecyclerViewItemDecoration.Builder(context)
                    .setDividerSize(spaceSize)
                    .setColorRes(context, R.color.transparent)
                    .build()
            )

            descAdapter = CarSeriesModelDescAdapter()

            desc_rv!!.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            desc_rv!!.adapter = descAdapter
            // A tap on any tag opens model info with code 5 for the bound model.
            desc_rv!!
                    .addOnItemTouchListener(object : OnRVItemClickListener(desc_rv) {
                override fun onItemClick(vh: RecyclerView.ViewHolder?) {
                    clicksListener?.callBack(5, model)
                }
            })

            // Registers the holder for the five areas that onClick handles by id.
            compute_machine_layout!!.setOnClickListener(this)
            add_to_compare_layout!!.setOnClickListener(this)
            cut_price_tv!!.setOnClickListener(this)
            score_layout!!.setOnClickListener(this)
            pic_layout!!.setOnClickListener(this)
        }

        /**
         * Exposes the currently bound bean of this recycled holder.
         */
        fun getModel(): CarModelBean? {
            return model
        }

        fun setModel(model: CarModelBean?) {
            this.model = model
        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.compute_machine_layout -> {
                    clicksListener?.callBack(3, model)
                }
                // Same toggle as the compact row: remove the id if it is found, otherwise add it
                // if allowed. Then save, rebind every row, notify compareListener with this row's
                // compare view and report code 1.
                R.id.add_to_compare_layout -> {
                    if (clicksListener == null) {
                        return
                    }
                    if (model == null) {
                        return
                    }
                    var findInList = false
                    var i = getCompareIds()!!.size - 1
                    while (i >= 0) {
                        if (getCompareIds()!![i] != null
                                && getCompareIds()!![i].equals(model!!.id)) {
                            findInList = true
                            getCompareIds()!!.removeAt(i)
                            model!!.isAddCompare = false
                            break
                        }
                        i--
                    }
                    if (!findInList) {
                        if (!canAddCompare(model!!)) {
                            return
                        }
                        model!!.isAddCompare = true
                        getCompareIds()!!.add(model!!.id)
                    }
                    CarCompareUtil.saveCompareCarIds(getCompareIds())
                    notifyDataChanged()
                    compareListener?.callBack(add_to_compare_layout)
                    clicksListener!!.callBack(1, model)
                }
                R.id.cut_price_tv -> {
                    clicksListener?.callBack(4, model)
                }
                R.id.model_info_layout -> {
                    clicksListener?.callBack(5, model)
                }
                // Opens the review page for this model's series and id.
                R.id.score_layout -> {
                    model?.let {
                        NavigatorUtil.openCarScoreWithCode(activity,
                                it.carSeriesId, it.carSeriesName, it.id)
                    }
                }
                // Opens the picture library for this series and model, passing null as the last
                // argument.
                R.id.pic_layout -> {
                    model?.let {
                        NavigatorUtil.openCarPicLibWithIds(activity,
                                it.carSeriesId, it.id, null)
                    }
                }
            }
        }
    }

    companion object
}
