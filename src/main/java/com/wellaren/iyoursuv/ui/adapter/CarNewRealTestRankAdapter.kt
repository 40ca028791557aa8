/*
 * Binds one ranking row per CarRealTestNewRankBean: onBindViewHolder fills the image, name, price,
 * optional score and sales blocks, a rank badge and a nested list, then attaches tracking data to
 * the row root. Every view lookup goes through ViewHolder.findCachedView, which keeps a per-holder
 * map from id to view so repeated binds skip findViewById. setItem runs on each bind because the
 * holder's click handler navigates with whichever bean was stored last. Each optional block is
 * explicitly shown or hidden on every bind, since a recycled holder keeps the visibility left by
 * its previous item.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarRealTestNewRankBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.ext.PriceUtil
import com.wellaren.library.utils.CommonUtil
import com.wellaren.library.view.ratingbar.RatingBar

import kotlinx.android.extensions.LayoutContainer

class CarNewRealTestRankAdapter : RecyclerViewAdapter<CarRealTestNewRankBean, CarNewRealTestRankAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem may return null, and then the whole bind is skipped.
        val bean = getItem(position)
        bean?.run {
            // Stored first so a tap on this row navigates with this bean, not the one previously
            // bound to the recycled holder.
            holder.setItem(this)

            val carImage = holder.findCachedView(R.id.car_img) as ImageView?
            GlideUtil.getInstance().loadSmallImage(glideRequests, carSeriesImage, carImage)

            val textView = holder.findCachedView(R.id.carNameTv) as TextView
            textView.text = carSeriesName

            val carPriceTv = holder.findCachedView(R.id.carPriceTv) as TextView
            // A null range is passed as an empty string, so stripWanUnit always gets a non-null
            // argument.
            carPriceTv.text = PriceUtil.stripWanUnit(priceRange ?: "")
            val carPriceUnit = holder.findCachedView(R.id.carPriceUnit) as TextView
            // The unit label is hidden only when the range equals this exact placeholder literal;
            // any other text, and null, keep it visible.
            carPriceUnit.visibility = if (priceRange == "暂无报价") View.GONE else View.VISIBLE

            // A null score hides the whole star block; otherwise the text is the score's string
            // form and the bar gets the same value as a Double.
            if (score == null) {
                (holder.findCachedView(R.id.startLayout) as LinearLayout).visibility = View.GONE
            } else {
                (holder.findCachedView(R.id.startLayout) as LinearLayout).visibility = View.VISIBLE
                (holder.findCachedView(R.id.score_tv) as TextView).text = "" + score
                (holder.findCachedView(R.id.score_bar) as RatingBar).setStarWithoutAnim(score!!.toDouble())
            }

            // The sales text is the number followed by a fixed unit suffix, e.g. 1200 becomes
            // "1200" plus that character.
            if (saleNumbers == null) {
                (holder.findCachedView(R.id.saleNumLl) as LinearLayout).visibility = View.GONE
            } else {
                (holder.findCachedView(R.id.saleNumLl) as LinearLayout).visibility = View.VISIBLE
                (holder.findCachedView(R.id.saleNumTv) as TextView).text = "$saleNumbers" + "辆"
            }

            // Ranks 1 to 3 use an image badge and hide the text; every other value shows the text
            // "No.<rank>", e.g. rank 7 gives "No.7".
            when (rankNum) {
                1 -> {
                    setRankVisibility(true, holder)
                    (holder.findCachedView(R.id.carRealTestRankIv) as ImageView).setImageResource(R.mipmap.icon_image_ranking_1)
                }
                2 -> {
                    setRankVisibility(true, holder)
                    (holder.findCachedView(R.id.carRealTestRankIv) as ImageView).setImageResource(R.mipmap.icon_image_ranking_2)
                }
                3 -> {
                    setRankVisibility(true, holder)
                    (holder.findCachedView(R.id.carRealTestRankIv) as ImageView).setImageResource(R.mipmap.icon_image_ranking_3)
                }
                else -> {
                    setRankVisibility(false, holder)
                    (holder.findCachedView(R.id.carRealTestRankTv) as TextView).text = "No.${rankNum}"
                }
            }
            // The nested list is hidden when isListEmpty reports the values empty; otherwise the
            // holder's single valuesAdapter is reattached and refilled, so no adapter is created
            // per bind.
            if (IYourSuvUtil.isListEmpty(testNameValues)) {
                (holder.findCachedView(R.id.carRealTestValueLayout) as LinearLayout).visibility = View.GONE
            } else {
                (holder.findCachedView(R.id.carRealTestValueLayout) as LinearLayout).visibility = View.VISIBLE
                (holder.findCachedView(R.id.carRealTestValueRv) as RecyclerView).adapter = holder.valuesAdapter
                holder.valuesAdapter?.replaceItems(testNameValues)
                (holder.findCachedView(R.id.carRealTestValueRv) as RecyclerView).layoutManager = LinearLayoutManager(holder.containerView?.context)
            }
            // Runs for every non-null bean, so the row root always carries the series id of the
            // item currently bound.
            val dataMap = DataTrackerUtil.createMap("car_series_id", carSeriesId.toString())
            DataViewTracker.setViewData(holder.findCachedView(R.id.parentLayoutItem) as RelativeLayout, dataMap)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.car_new_real_test_rank_adapter, parent, false))
    }

    /**
     * Keeps the image badge and the text badge mutually exclusive: true shows the image and hides
     * the text, false does the reverse.
     */
    fun setRankVisibility(visible: Boolean, holder: ViewHolder) {
        (holder.findCachedView(R.id.carRealTestRankIv) as ImageView).visibility = if (visible) View.VISIBLE else View.GONE
        (holder.findCachedView(R.id.carRealTestRankTv) as TextView).visibility = if (visible) View.GONE else View.VISIBLE
    }

    /**
     * Holds the bound bean, the nested-list adapter and a lazily filled view cache for one row.
     */
    inner class ViewHolder(override val containerView: View?) : BaseClickViewHolder(containerView), LayoutContainer {
        var valuesAdapter: CarTestNameValuesAdapter? = null
        private var item: CarRealTestNewRankBean? = null
        /**
         * Declared before the init block so its null initializer runs first; init then fills the
         * map through findCachedView, and moving this below init would reset those entries to
         * null.
         */
        private var viewCache: HashMap<Int, View>? = null

        init {
            // Font, nested adapter and click listener are set once per holder here rather than per
            // bind, since none of them depend on the item.
            val typeface = CommonUtil.loadBebasNeueFont(containerView?.context)
            (findCachedView(R.id.carPriceTv) as TextView).typeface = typeface
            valuesAdapter = CarTestNameValuesAdapter()
            (findCachedView(R.id.parentLayoutItem) as RelativeLayout).setOnClickListener(this)
        }

        /**
         * Only the row root is registered, so only that id reaches the when; nothing happens until
         * setItem has stored a bean, and a null series id is sent as 0.
         */
        override fun onClick(view: View?) {
            when (view?.id) {
                R.id.parentLayoutItem -> {
                    if (item != null) {
                        NavigatorUtil.openWebRealTestWholeDetailWithUrl(containerView?.context, item?.carSeriesId
                                ?: 0, item?.carSeriesName, item?.carSeriesImage, 0)
                    }
                }
            }
        }

        fun setItem(item: CarRealTestNewRankBean) {
            this.item = item
        }

        /**
         * Creates the map on first use and returns null when containerView is null. A view that
         * findViewById does not find is stored as null, so the next call for that id misses the
         * cache and searches again.
         */
        fun findCachedView(id: Int): View? {
            if (viewCache == null) {
                viewCache = HashMap()
            }
            var view = viewCache?.get(id)
            if (view == null) {
                val root = containerView ?: return null
                view = root.findViewById(id)
                viewCache!!.put(id, view)
            }
            return view
        }
    }
}
