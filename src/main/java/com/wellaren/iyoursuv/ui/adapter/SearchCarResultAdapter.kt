/*
 * Binds car-series search results into list rows showing image, name, price range, an optional
 * sales rank and an optional recommendation score, and handles taps on the detail button.
 * onBindViewHolder stores each bound item in the holder's carSeries field, and the holder's
 * onClick reads that field later, so a tap acts on the series most recently bound to that row. The
 * hasTestDrive flag picks both the button label at bind time and the destination at click time.
 * The click also attaches tracking data that reuses the label as the search type.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.SearchCarSeriesBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.ext.PriceUtil
import com.wellaren.library.utils.CommonUtil
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.search_car_result_adapter.*

class SearchCarResultAdapter : RecyclerViewAdapter<SearchCarSeriesBean, SearchCarResultAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.search_car_result_adapter, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item skips all binding for this row.
        val item = getItem(position)
        if(item != null) {
            holder.run {
                // onClick depends on this field, so it is assigned before any view is filled.
                carSeries = item
                GlideUtil.getInstance().loadSmallImage(glideRequests, item.carSeriesImage, carImg);
                carNameTv.text = item.carSeriesName;
                carPriceTv.text = PriceUtil.stripWanUnit(item.priceRange)
                // The unit label is hidden only when priceRange equals the literal 暂无报价 exactly;
                // any other text shows it.
                carPriceUnit.visibility = if (item.priceRange.equals("暂无报价")) GONE else VISIBLE
                // Both branches set visibility because holders are recycled, and a row without a
                // rank may reuse a view that showed one.
                if (null == item.saleRankNum) {
                    carRankLl.visibility = GONE
                } else {
                    carRankLl.visibility = VISIBLE
                    carRankNumTv.text = "第${item.saleRankNum}名"
                }
                //是否有试驾
                if (null == item.hasTestDrive || item.hasTestDrive != SearchCarSeriesBean.HAS_TEST) {
                    // A null hasTestDrive or any value other than HAS_TEST gives 车系详情. onClick
                    // repeats the same test to choose where to navigate, so the two checks must
                    // stay in sync.
                    carDetailBtn.text = "车系详情"
                } else {
                    carDetailBtn.text = "榜单详情"
                }
                // As with the rank, both branches set visibility so a recycled row does not keep
                // an earlier score.
                if (null == item.recommendScore) { //口碑
                    carRecommendLl.visibility = GONE
                } else {
                    carRecommendLl.visibility = VISIBLE
                    carRecommendNumTv.text = item.recommendScore.toString()
                    score_bar.setStarWithoutAnim(item.recommendScore!!.toDouble())
                }
            }
        }
    }

    inner class ViewHolder(override val containerView: View) :
        BaseClickViewHolder(containerView), LayoutContainer {
        /**
         * This is null until the first bind, and onClick does nothing while it is null.
         */
        var carSeries: SearchCarSeriesBean? = null

        init {
            // The font is loaded and applied once per holder here rather than on every bind.
            val trueTypeFace = CommonUtil.loadBebasNeueFont(containerView.context)
            carPriceTv.typeface = trueTypeFace
            // The holder is its own listener, so onClick filters on the view id.
            carDetailBtn.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.carDetailBtn -> {
                    carSeries?.let { series ->
                        if (null == series.hasTestDrive || series.hasTestDrive != SearchCarSeriesBean.HAS_TEST) {
                            NavigatorUtil.openCarSeriesDetail(containerView.context, series?.carSeriesName,
                                    series.carSeriesId, null)
                        } else {
                            series?.run {
                                NavigatorUtil.openWebRealTestWholeDetailWithUrl(containerView.context,
                                   carSeriesId,
                                   carSeriesName,
                                   carSeriesImage, 0)
                            }
                        }
                        // This runs after navigation in either branch. It records the series id
                        // and the button's current text, e.g. 榜单详情 for a test-drive series.
                        DataViewTracker.setViewData(carDetailBtn, DataTrackerUtil.createMap("car_series_id", series.carSeriesId.toString()).apply {
                            put("list_search_type", carDetailBtn.text.toString())
                        })
                    }
                }
            }
        }
    }
}
