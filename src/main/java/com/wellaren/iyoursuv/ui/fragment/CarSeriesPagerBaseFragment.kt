/*
 * Base for car series pager tabs that tracks how long each tab is shown and attaches the host
 * activity's bottom banner ad to its list. onCreate reads the tab name from the JSON argument.
 * onResumeLazy builds a view show event tagged with the car series id and tab name, and
 * onPauseLazy stamps its end time and reports it. An ad statistics presenter lives from
 * onActivityCreated to onDestroy and records ad exposure and clicks. Subclasses share paging state
 * through the three score fields.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.hannesdorfmann.mosby.mvp.MvpPresenter
import com.hannesdorfmann.mosby.mvp.MvpView
import com.obrono.android.dvtlibrary.DataViewTracker
import com.obrono.android.dvtlibrary.bean.ViewShowEventBean
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.AdBean
import com.wellaren.iyoursuv.model.bean.CarSeriesTagBean
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.presenter.AdStatisticsExtraPresenter
import com.wellaren.iyoursuv.ui.activity.CarSeriesDetailActivity
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.ui.fragment.base.BaseLazyFragment2
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil
import com.wellaren.library.utils.app.ScreenUtil
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_series_detail_list_footer_view.*

abstract class CarSeriesPagerBaseFragment<V : MvpView, P : MvpPresenter<V>> : BaseLazyFragment2<V, P>() {

    private var adStatisticsPresenter: AdStatisticsExtraPresenter? = null

    // Set by the subclass; while it is 0 or below, no show event is created.
    var carSeriesId: Int = 0
    private var adapter: RecyclerViewAdapter<*, *>? = null
    protected var tagName: String? = null

    // Page scores kept as strings, with "-1" meaning no score; the subclass decides when each one
    // changes and is saved.
    var currentScore: String = "-1"
    var lastScore: String? = null
    var pendingScore: String = "-1"

    private var showEvent: ViewShowEventBean? = null
    // Created on the first tracked resume and reused afterwards; page_type is rewritten on every
    // resume.
    private var extraArgs: MutableMap<String, String>? = null

    override fun onResumeLazy() {
        super.onResumeLazy()
        if (carSeriesId <= 0) {
            return
        }
        // A fresh event replaces any earlier one on each resume, so each report covers one visible
        // stretch.
        showEvent = IYourStatsUtil.createPageViewShowEvent("12220", activity.javaClass.name)
        if (extraArgs == null) {
            extraArgs = DataTrackerUtil.createMap("car_series_id", carSeriesId.toString())
        }
        extraArgs!!["page_type"] = tagName ?: ""
        showEvent?.args = JsonUtil.objectToJson(extraArgs)
    }

    // Reporting on pause closes the stretch opened in onResumeLazy.
    override fun onPauseLazy() {
        super.onPauseLazy()
        reportViewShow()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tagName = JsonUtil.jsonToObject(
                arguments?.getString("tab_data_json"),
                CarSeriesTagBean::class.java)?.tagName
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // bindAdView dereferences this presenter with !!, so footers can only be bound from this
        // point on.
        adStatisticsPresenter = AdStatisticsExtraPresenter(activity)
        bindAdFooter()
    }

    override fun onDestroy() {
        super.onDestroy()
        adStatisticsPresenter?.let {
            it.release()
            adStatisticsPresenter = null
        }
    }

    // Returns early when no adapter is registered, the host is not a CarSeriesDetailActivity, or
    // it has no bottom banner ad; otherwise it inflates the footer layout and adds it through
    // addHeaderView.
    fun bindAdFooter() {
        if (adapter == null) {
            return
        }
        if (activity is CarSeriesDetailActivity) {
            val bannerAd = (activity as CarSeriesDetailActivity).bottomBannerAd ?: return
            val footer = View.inflate(activity, R.layout.car_series_detail_list_footer_view, null)
            adapter!!.addHeaderView(footer)
            bindAdView(bannerAd, FooterHolderView(footer))
        }
    }

    fun setAdapter2(adapter2: RecyclerViewAdapter<*, *>?) {
        adapter = adapter2
    }

    fun bindAdView(ad: AdBean, holder: CarSeriesPagerBaseFragment.FooterHolderView) {
        adStatisticsPresenter!!.recordExpose(ad)

        val layoutParams = holder.adImg!!.layoutParams as RelativeLayout.LayoutParams
        val screenWidth = ScreenUtil.getScreenWidth(activity)

        // Styles 1 and 3 span the screen width, with height scaled from a 345-wide base; at 1080
        // px wide, style 1 gives 1080*90/345 = 281 px and style 3 gives 485 px. Other styles keep
        // the layout's own size.
        when (ad.displayStyle) {
            1 -> {
                layoutParams.width = screenWidth
                layoutParams.height = (screenWidth * 90f / 345f).toInt()
            }
            3 -> {
                layoutParams.width = screenWidth
                layoutParams.height = (screenWidth * 155f / 345f).toInt()
            }
            else -> {
            }
        }

        holder.adImg!!.layoutParams = layoutParams
        // The mark is shown only when isAd() is true.
        holder.adMark!!.visibility = if (ad.isAd()) View.VISIBLE else View.GONE
        GlideUtil.getInstance().loadImageWithRoundedDefault(getGlideRequests(), ad.displayUrl,
                holder.adImg, 4)

        // A click hands the ad to GlobalAdUtil and then records the click.
        holder.adImg!!.setOnClickListener({
            GlobalAdUtil.handleAdClick(activity, ad)
            adStatisticsPresenter?.recordClick(ad)
        })
    }

    fun reportViewShow() {
        // Nothing is reported when onResumeLazy skipped creating the event.
        if (showEvent == null) {
            return
        }
        showEvent!!.et = System.currentTimeMillis()
        DataViewTracker.getReporter().reportViewShow(showEvent!!)
    }

    // Wraps the inflated footer as a LayoutContainer so the synthetic adImg and adMark lookups
    // resolve inside that view.
    class FooterHolderView : LayoutContainer {
        override val containerView: View?

        constructor(containerView: View?) : super() {
            this.containerView = containerView
        }
    }
}
