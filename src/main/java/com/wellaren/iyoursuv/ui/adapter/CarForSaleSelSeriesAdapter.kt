/*
 * Lists a brand's car series with a synthetic "all series" row pinned at the top, and reports the
 * tapped row through a callback. replaceItems rebuilds the items with that pinned row first, so
 * brandId and brandName must be set before it is called. onBindViewHolder shows the pinned row as
 * a bare, unindented name, and shows each real series with an image, an indent, a price split from
 * its unit, and an AR mark. Each ViewHolder caches its looked-up views and passes clicks on the
 * item layout to callBack along with the bean it last bound.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.ext.PriceUtil
import com.wellaren.library.utils.CommonUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.toolslib.utils.PicPathUtil

import kotlinx.android.extensions.LayoutContainer

class CarForSaleSelSeriesAdapter(private val activity: FragmentActivity) : RecyclerBaseAdapter<CarSeriesSimpleBean, CarForSaleSelSeriesAdapter.ViewHolder>() {
    var brandId: Int = 0
    var brandName: String? = null
    var callBack: ICallBack? = null
    /**
     * One instance is reused by every replaceItems call, so its fields are overwritten each time
     * rather than a new row being created.
     */
    private val allSeriesBean = CarSeriesSimpleBean()

    // 列表首位固定为“全部车系”项（seriesId 为 -100）
    override fun replaceItems(list: MutableList<CarSeriesSimpleBean>?) {
        items.clear()
        allSeriesBean.brandId = brandId
        allSeriesBean.seriesId = -100
        allSeriesBean.seriesName = brandName + "全部车系"
        items.add(allSeriesBean)
        // A null list leaves only the pinned row in the adapter.
        list?.let {
            items.addAll(it)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View = LayoutInflater.from(parent!!.context)
            .inflate(R.layout.chose_car_series_adapter_item, parent, false)
        return ViewHolder(itemView)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val seriesBean: CarSeriesSimpleBean? = getItem(position)
        holder.seriesBean = seriesBean
        seriesBean?.let {
            // -100 marks the pinned row. Both branches set visibility and padding because holders
            // are recycled, and a holder last bound to the other kind of row would otherwise keep
            // its layout.
            if (it.seriesId == -100) {
                (holder.findCachedView(R.id.car_img) as ImageView).visibility = View.GONE
                (holder.findCachedView(R.id.car_price_layout) as LinearLayout).visibility = View.GONE
                (holder.findCachedView(R.id.car_series_name_tv) as TextView).setTypeface(
                    Typeface.SANS_SERIF,
                    Typeface.NORMAL
                ) // 消除“全部”加粗
                // 缩进恢复‘全部’原有的样子
                (holder.findCachedView(R.id.car_info_layout) as LinearLayout).setPadding(0, 0, 0, 0)
            } else {
                (holder.findCachedView(R.id.car_img) as ImageView).visibility = View.VISIBLE
                (holder.findCachedView(R.id.price_range_tv) as TextView).visibility = View.VISIBLE
                (holder.findCachedView(R.id.car_price_layout) as LinearLayout).visibility = View.VISIBLE
                // The dimension resource is converted to pixels, so real series are indented
                // relative to the pinned row.
                val leftPadding: Int =
                    activity.resources.getDimensionPixelOffset(R.dimen.dimen_15dp)
                // 缩进
                (holder.findCachedView(R.id.car_info_layout) as LinearLayout).setPadding(
                    leftPadding,
                    0,
                    0,
                    0
                )
                // The suffix asks PicPathUtil for a sized variant of the series image path, and
                // Glide loads that through the adapter's request manager.
                val imageUrl: String =
                    PicPathUtil.getSizedPicPath(it.seriesImage, "-4x3_200x150")
                GlideUtil.getInstance().loadImageFromRequests(this@CarForSaleSelSeriesAdapter.getGlideRequests(),
                    imageUrl,
                    holder.findCachedView(R.id.car_img) as ImageView
                )
            }
            (holder.findCachedView(R.id.car_series_name_tv) as TextView).text = it.seriesName
            (holder.findCachedView(R.id.price_range_tv) as TextView).text = it.priceRange
            (holder.findCachedView(R.id.price_pre_tv) as TextView).text = "指导价"
            // This overwrites the text set two lines above, so the price view shows the stripped
            // number and the unit gets its own view.
            val money: String? = PriceUtil.stripWanUnit(it.priceRange)
            (holder.findCachedView(R.id.price_range_tv) as TextView).text = money
            // For a price of "暂无报价", the number view is cleared and the unit view shows "暂无报价".
            // For an empty price, both views end up empty. Any other price shows its stripped
            // number followed by 万.
            if (LocalTextUtil.isEmpty(it.priceRange) || it.priceRange.contains("暂无报价")) {
                (holder.findCachedView(R.id.price_range_tv) as TextView).text = ""
                (holder.findCachedView(R.id.price_unit_tv) as TextView).text =
                    it.priceRange
            } else {
                (holder.findCachedView(R.id.price_unit_tv) as TextView).text = "万"
            }
            // Only the value 1 shows the AR mark; every other value hides it.
            if (it.hasModelUuid == 1) {
                (holder.findCachedView(R.id.ar_mark_tv) as ImageView).visibility = View.VISIBLE
            } else {
                (holder.findCachedView(R.id.ar_mark_tv) as ImageView).visibility = View.GONE
            }
        }
    }

    interface ICallBack {
        fun onSeriesSelected(seriesBean: CarSeriesSimpleBean?)
    }

    inner class ViewHolder(override val containerView: View) : BaseClickViewHolder(containerView),
        LayoutContainer {
        /**
         * The listener and the font are set once per holder, not on each bind. If the font fails
         * to load (null), the price keeps its default typeface.
         */
        init {
            (findCachedView(R.id.item_layout) as LinearLayout).setOnClickListener(this)
            val font: Typeface? = CommonUtil.loadBebasNeueFont(containerView.context)
            font?.let {
                (findCachedView(R.id.price_range_tv) as TextView).typeface = it
            }
        }

        /**
         * This is reassigned on every bind, so a click reports the row currently shown, not the
         * row the holder was created for.
         */
        var seriesBean: CarSeriesSimpleBean? = null
        override fun onClick(v: View) {
            when (v.id) {
                // With no callback set, clicks are ignored. Tapping the first row reports the
                // pinned bean, whose seriesId is -100.
                R.id.item_layout -> if (this@CarForSaleSelSeriesAdapter.callBack != null) {
                    this@CarForSaleSelSeriesAdapter.callBack!!.onSeriesSelected(seriesBean)
                }
            }
        }

        // 视图缓存，首次查找时才创建
        private var viewCache: HashMap<Int, View?>? = null
        /**
         * getOrPut stores whatever findViewById returns, including null. An id missing from the
         * layout is therefore searched only once, and null is returned from the cache after that.
         */
        fun findCachedView(id: Int): View? {
            viewCache ?: run {
                viewCache = hashMapOf<Int, View?>()
            }
            return viewCache?.getOrPut(id, { containerView?.findViewById(id) })
        }
    }
}
