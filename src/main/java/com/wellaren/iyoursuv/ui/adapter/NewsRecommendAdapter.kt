/*
 * Feeds a two-column recommendation list that mixes four ad styles, three car-reference card
 * styles and a default news card. getItemViewType picks a view type per item, and
 * onCreateViewHolder and onBindViewHolder build and fill the matching holder. Before each bind,
 * the item's position is written into the bean and a JSON of stats arguments is attached to the
 * item view through DataViewTracker. Ad holders hand rendering to GlobalAdUtil, report exposures
 * and clicks through the optional adStatisticsListener, and remove the ad from items when it is
 * closed. The parameter-tag card pages its tags on a Handler every 3 seconds; those handlers are
 * collected in handlers so the host can stop them with cancelHandlers.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Handler
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener
import com.wellaren.iyoursuv.model.bean.AdBean
import com.wellaren.iyoursuv.model.bean.IntentQuesPriceBean
import com.wellaren.iyoursuv.model.bean.NewsBean
import com.wellaren.iyoursuv.model.bean.StatArgsBean
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.ui.activity.StatsExtraActivity
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration
import com.wellaren.iyoursuv.ui.fragment.QuesPriceDialogFragment
import com.wellaren.iyoursuv.ui.view.NewsInfoView
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil
import com.wellaren.iyoursuv.utils.ext.LocationUtil
import com.wellaren.library.listener.OnRVItemClickListener
import com.wellaren.library.utils.CommonUtil
import com.wellaren.library.utils.app.ScreenUtil
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.news_recommend_ref_discount_adapter.carImg
import kotlinx.android.synthetic.main.news_recommend_ref_discount_adapter.carNameTv
import kotlinx.android.synthetic.main.news_recommend_ref_discount_adapter.deprecatedPriceTv
import kotlinx.android.synthetic.main.news_recommend_ref_discount_adapter.news_commend_parent_layout
import kotlinx.android.synthetic.main.news_recommend_ref_discount_adapter.priceTv
import kotlinx.android.synthetic.main.news_recommend_ref_discount_adapter.quesFloorPriceBtn
import kotlinx.android.synthetic.main.news_recommend_ref_discount_adapter.tagRV
import kotlinx.android.synthetic.main.news_recommend_ref_params_adapter.refParamsImg
import kotlinx.android.synthetic.main.news_recommend_ref_params_adapter.refParamsNameTv
import kotlinx.android.synthetic.main.news_recommend_ref_params_adapter.refParamsTagRV
import kotlinx.android.synthetic.main.news_recommend_ref_series_adapter.refSeriesIconImg
import kotlinx.android.synthetic.main.news_recommend_ref_series_adapter.refSeriesNameTv
import kotlinx.android.synthetic.main.news_recommend_ref_series_adapter.refSeriesPriceRangeTv
import kotlinx.android.synthetic.main.news_recommend_ref_series_adapter.refSeriesReductionPriceTv
import kotlinx.android.synthetic.main.news_recommend_ref_series_adapter.refSeriesTagRV

/**
 * adStatisticsListener and newsView may be null, and every use of them below is null-guarded.
 */
class NewsRecommendAdapter(private val activity: FragmentActivity,
                           private val adStatisticsListener: Ret1C2pListener<String, AdBean>?,
                           private val newsView: NewsInfoView?)
    : NewsPostImgCommmonAdapter<NewsBean, RecyclerView.ViewHolder>(activity) {
    /**
     * Width of one grid column in px, assigned once in init as (screen width − 21dp) / 2. The car
     * cards size their images from it, and the waterfall ad is bound with it.
     */
    private val itemWidth: Int
    /**
     * Sent as page_type by buildStatsJson; while it is unset, toString writes the text "null".
     */
    var pageType: Int? = null
    /**
     * Reported under DataTrackerUtil.K_CHAN when the floor-price button is tapped; like pageType,
     * it becomes "null" while unset.
     */
    var channelId: Int? = null
    /**
     * Shared by ad styles 2, 3 and 4. It only forwards an "ad_clicked_statistics" event to
     * adStatisticsListener and does not remove the ad.
     */
    private val adClickListener: Ret1C1pListener<AdBean>
    /**
     * Loaded once in init and applied to the price text of the ask-price and series cards.
     */
    private val typeface: Typeface
    /**
     * Paging handlers of parameter-tag cards, keyed by the hashCode of each card's tag list, so
     * rebinding the same holder overwrites its entry. Once cancelHandlers(true) sets this to null,
     * later binds register nothing.
     */
    private var handlers: SparseArray<Handler?>? = SparseArray()
    /**
     * Created lazily by measureTextWidth and reused for every measurement.
     */
    private var measurePaint: Paint? = null

    /**
     * Style 1 ad. It is also the fallback for any ad item whose adBean is null or whose
     * displayStyle is not 1–5, and it spans all columns.
     */
    private inner class AdOneViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bindAd(bean: NewsBean?) {
            val adBean = bean?.adBean
            GlobalAdUtil.fitAdImageToScreen(activity, containerView.findViewById(R.id.ad_layout),
                    ITEM_ONE_AD_HEIGHT_RATIO)
            // Both listeners capture the item index at bind time as adapter position minus
            // headers. The close listener is flagged true and the content listener false, and
            // tapping either one removes the ad.
            val adClosedListener = OnAdCloseClickListener(adapterPosition - headerCount, adBean, true)
            val adClickedListener = OnAdCloseClickListener(adapterPosition - headerCount, adBean, false)
            GlobalAdUtil.bindAdView(activity, containerView.findViewById(R.id.ad_layout),
                    adBean, adClosedListener, adClickedListener)
        }
    }

    private inner class AdTwoViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bindAd(bean: NewsBean?) {
            val adBean = bean?.adBean
            GlobalAdUtil.bindTaggedAdView(activity, containerView.findViewById(R.id.news_layout),
                    adBean, adClickListener)
            // An exposure is reported only if the layout's tag is still null after the bind call.
            // A tag left on the view therefore suppresses the report on later binds.
            if (containerView.findViewById<View>(R.id.news_layout).tag == null) {
                if (null != adStatisticsListener) {
                    adStatisticsListener.callBack("ad_expose_statistics", adBean)
                }
            }
        }
    }

    private inner class AdThreeViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bindAd(bean: NewsBean?) {
            val adBean = bean?.adBean
            // The height ratio is applied before bindAdCard fills the card. Exposure follows the
            // same null-tag rule as style 2.
            GlobalAdUtil.setAdImageHeightRatio(activity, containerView.findViewById(R.id.news_layout),
                    ITEM_THREE_AD_HEIGHT_RATIO)
            GlobalAdUtil.bindAdCard(activity, containerView.findViewById(R.id.news_layout),
                    adBean, adClickListener)
            if (containerView.findViewById<View>(R.id.news_layout).tag == null) {
                if (null != adStatisticsListener) {
                    adStatisticsListener.callBack("ad_expose_statistics", adBean)
                }
            }
        }
    }

    /**
     * Ad styles 4 and 5. They are bound with itemWidth and stay inside one column instead of
     * spanning the grid.
     */
    private inner class AdWaterFallViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bindAd(bean: NewsBean?) {
            val adBean = bean?.adBean
            GlobalAdUtil.bindStyledAdView(activity,
                    containerView.findViewById(R.id.mAdParentLayout),
                    adBean, itemWidth, adClickListener)
            if (containerView.findViewById<LinearLayout>(R.id.mAdParentLayout).tag == null) {
                if (null != adStatisticsListener) {
                    adStatisticsListener.callBack("ad_expose_statistics", adBean)
                }
            }
        }
    }

    /**
     * Maps items to holder types: ads (type −1) go to 1–4 by displayStyle, and 5, 6 and 7 are the
     * car cards. Every other item, including a null one, gets 0, the default news card.
     */
    override fun getItemViewType(position: Int): Int {
        val bean = getItem(position)
        if (bean != null) {
            if (bean.type == -1) {
                val adBean = bean.adBean
                if (adBean != null) {
                    when (adBean.displayStyle) {
                        1 -> return 1
                        2 -> return 2
                        3 -> return 3
                        // Styles 4 and 5 share the waterfall holder; unmatched styles fall through
                        // to the return below.
                        4, 5 -> return 4
                    }
                }
                return 1
            }
            // layoutType 25 is checked alone, so it wins for any type. layoutType 26 needs type
            // 401 and 27 needs type 419; for example, type 401 with layoutType 27 falls through to
            // 0.
            if (bean.layoutType == 25) {
                return 5
            } else if (bean.type == 401 &&
                    bean.layoutType == 26) {
                return 6
            } else if (bean.type == 419 &&
                    bean.layoutType == 27) {
                return 7
            }
            return 0
        }
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position must be written before buildStatsJson runs, because buildStatsJson reads it
        // back as rank.
        if (getItem(position) != null) {
            getItem(position).position = position
            DataViewTracker.setViewArgs(holder.itemView, buildStatsJson(getItem(position)))
        }
        // Each cast relies on onCreateViewHolder having built the holder for the same view type
        // number.
        when (getItemViewType(position)) {
            1 -> (holder as AdOneViewHolder).bindAd(getItem(position))
            2 -> (holder as AdTwoViewHolder).bindAd(getItem(position))
            3 -> (holder as AdThreeViewHolder).bindAd(getItem(position))
            4 -> (holder as AdWaterFallViewHolder).bindAd(getItem(position))
            5 -> (holder as NewsAskPriceViewHolder).bindView(getItem(position))
            6 -> (holder as NewsRefSeriesViewHolder).bindView(getItem(position))
            7 -> (holder as NewsRefParamsViewHolder).bindView(getItem(position))
            else -> bindNewsItem(holder as NewsRecommendViewHolder,
                    getItem(position))
        }
    }

    /**
     * Mirrors the numbering in getItemViewType: each number gets its own layout and holder, and 0
     * or any unknown value gets the default news layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            1 -> {
                val itemView1 = LayoutInflater.from(activity)
                        .inflate(R.layout.recommend_ad_style_one, parent, false)
                holder = AdOneViewHolder(itemView1)
            }
            2 -> {
                val itemView2 = LayoutInflater.from(activity)
                        .inflate(R.layout.recommend_ad_style_two_wrap, parent, false)
                holder = AdTwoViewHolder(itemView2)
            }
            3 -> {
                val itemView3 = LayoutInflater.from(activity)
                        .inflate(R.layout.recommend_ad_style_three_wrap, parent, false)
                holder = AdThreeViewHolder(itemView3)
            }
            4 -> {
                val itemView4 = LayoutInflater.from(activity)
                        .inflate(R.layout.recommend_ad_style_waterfall_wrap, parent, false)
                holder = AdWaterFallViewHolder(itemView4)
            }
            5 -> {
                val itemView5 = LayoutInflater.from(activity)
                        .inflate(R.layout.news_recommend_ref_discount_adapter, parent, false)
                holder = NewsAskPriceViewHolder(itemView5)
            }
            6 -> {
                val itemView6 = LayoutInflater.from(activity)
                        .inflate(R.layout.news_recommend_ref_series_adapter, parent, false)
                holder = NewsRefSeriesViewHolder(itemView6)
            }
            7 -> {
                val itemView7 = LayoutInflater.from(activity)
                        .inflate(R.layout.news_recommend_ref_params_adapter, parent, false)
                holder = NewsRefParamsViewHolder(itemView7)
            }
            else -> {
                val itemView = LayoutInflater.from(activity)
                        .inflate(R.layout.news_recommend_adapter_item_layout, parent, false)
                holder = NewsRecommendViewHolder(itemView)
            }
        }
        return holder
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Headers are subtracted before the type is looked up. Only types 1, 2 and 3 end up
        // spanning all columns; news cards, waterfall ads and the three car cards stay one column
        // wide.
        val pos = holder.layoutPosition - headerCount
        if (getItemViewType(pos) != 0 && getItemViewType(pos) != 4 && getItemViewType(pos) != 5
                && getItemViewType(pos) != 6 && getItemViewType(pos) != 7) {
            val lp = holder.itemView.layoutParams
            // Full span only matters under StaggeredGridLayoutManager; params from other layout
            // managers are left unchanged.
            if (lp != null && lp is StaggeredGridLayoutManager.LayoutParams) {
                lp.isFullSpan = true
            }
        }
    }

    //数据上报
    fun buildStatsJson(bean: NewsBean): String {
        // car_series_id comes from refCarModel when present, otherwise from carSeries, and is left
        // out when both are null. For example, pageType 3 and position 5 give page_type "3" and
        // rank "5"; is_from_notice_bar is always "0".
        val map: MutableMap<String, String?> = HashMap()
        if (bean.refCarModel != null) {
            map["car_series_id"] = bean.refCarModel!!.carSeriesId.toString()
        } else if (bean.carSeries != null) {
            map["car_series_id"] = bean.carSeries!!.id.toString()
        }
        map["gid"] = bean.gid
        map["page_type"] = pageType.toString()
        map["rank"] = bean.position.toString()
        map["source_code"] = bean.sourceCode
        map["is_from_notice_bar"] = "0"
        return JsonUtil.objectToJson(map)
    }

    /**
     * Estimates a tag's width in px at 12dp text size and is used only to page parameter tags. The
     * text size is reset on each call, and the float width is truncated toward zero.
     */
    private fun measureTextWidth(text: String): Int {
        if (measurePaint == null) {
            measurePaint = Paint()
        }
        measurePaint!!.textSize = ScreenUtil.dip2px(activity, 12f).toFloat()
        return measurePaint!!.measureText(text).toInt()
    }

    /**
     * Serves both the close button and the content tap of a style 1 ad; closeButtonClicked tells
     * the two apart.
     */
    private inner class OnAdCloseClickListener(private val adPosition: Int,
                                               private val adBean: AdBean?,
                                               private val closeButtonClicked: Boolean)
        : View.OnClickListener {
        override fun onClick(v: View) {
            // The removal uses the index captured at bind time. After the refresh, newsView is
            // asked to show its empty state.
            items.removeAt(adPosition)
            notifyDataChanged()
            newsView?.showNewsInfoEmpty()

            // Only a content tap is reported as a click; a close tap reports nothing. Both kinds
            // of tap mark the ad as shown.
            if ( false == closeButtonClicked) {
                adStatisticsListener?.callBack("ad_clicked_statistics", adBean)
            }
            GlobalAdUtil.markAdShown(adBean)
        }
    }

    /**
     * Card for layoutType 25 items, filled from refCarModel. Views and listeners are wired once in
     * init and reused across binds.
     */
    private inner class NewsAskPriceViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer {
        /**
         * Image width is the column width minus 32dp.
         */
        private val width: Int = itemWidth - ScreenUtil.dip2px(activity, 32f)
        private val tagAdapter: CarDiscountTagAdapter = CarDiscountTagAdapter(activity)
        init {
            with(deprecatedPriceTv) {
                val paint = paint
                // Assigning flags replaces any earlier paint flags with strike-through plus
                // anti-aliasing.
                paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            }
            priceTv.typeface = typeface
            news_commend_parent_layout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The item is looked up at tap time, so the tap follows the holder's current
                    // position. A missing item, or one without refCarModel, does nothing.
                    val bean = getItem(adapterPosition - headerCount)
                            ?: return
                    if (bean.refCarModel == null) {
                        return
                    }
                    NavigatorUtil.openCarModelDetailById(activity, bean.refCarModel!!.carModelId, StatArgsBean())
                }
            })
            val decorationBuilder = RecyclerViewItemDecoration.Builder(activity)
            decorationBuilder.thickness(ScreenUtil.dp2px(activity, 4f))
            decorationBuilder.color(activity, R.color.transparent)
            tagRV.addItemDecoration(decorationBuilder.create())
            tagRV.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            tagAdapter.setHighlighted(true)
            tagRV.adapter = tagAdapter
            // Taps on a tag are redirected to the card, so tapping a tag navigates the same way as
            // tapping the card.
            tagRV.addOnItemTouchListener(object : OnRVItemClickListener(tagRV) {
                override fun onItemClick(viewHolder: RecyclerView.ViewHolder) {
                    news_commend_parent_layout.performClick()
                }
            })
            // Opens the price-inquiry dialog for the referenced model, then reports a tap event
            // with the channel, location and series id.
            quesFloorPriceBtn.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val bean = getItem(adapterPosition - headerCount)
                            ?: return
                    if (bean.refCarModel == null) {
                        return
                    }
                    val intentQuesPriceBean = IntentQuesPriceBean()
                    intentQuesPriceBean.fromPage = 17
                    intentQuesPriceBean.inquiryType = "9"
                    intentQuesPriceBean.channelParam = "homepage-recommend"
                    intentQuesPriceBean.carModelId = bean.refCarModel!!.carModelId
                    intentQuesPriceBean.carModelName = bean.refCarModel!!.carModelName
                    intentQuesPriceBean.carImg = bean.refCarModel!!.carSseriesImage
                    intentQuesPriceBean.isShowCarModel = true
                    intentQuesPriceBean.carSeriesId = bean.refCarModel!!.carSeriesId
                    val statArgs = StatArgsBean()
                    statArgs.channelParam = "homepage-recommend"
                    QuesPriceDialogFragment.newInstance(intentQuesPriceBean, statArgs)
                            .show(activity.supportFragmentManager,
                                    QuesPriceDialogFragment.TAG)

                    val dataMap = DataTrackerUtil.createMap(
                            DataTrackerUtil.K_CHAN, channelId.toString())
                    dataMap["channel_param"] = "homepage-recommend"
                    dataMap["lat"] = LocationUtil.getCurrentLatitude().toString()
                    dataMap["lon"] = LocationUtil.getCurrentLongitude().toString()
                    dataMap["car_series_id"] = bean.refCarModel!!.carSeriesId.toString()
                    IYourStatsUtil.reportViewTapWithArgs(
                            "12699",
                            StatsExtraActivity.getClassName(), JsonUtil.objectToJson(dataMap))
                }
            })
        }

        fun bindView(newsBean: NewsBean?) {
            if (newsBean == null || newsBean.refCarModel == null) {
                return
            }
            // The button background is reset on every bind because the holder is reused.
            quesFloorPriceBtn.setBackgroundResource(R.drawable.solid_grey900_corners_4dp_shape)
            val layoutParams = carImg.layoutParams
            layoutParams.width = width
            // Height is width / 1.33, truncated. For example, a width of 412 gives 309.77, which
            // becomes 309 px.
            layoutParams.height = (width / ITEM_IMG_HEIGHT_RATIO).toInt()
            carImg.layoutParams = layoutParams
            GlideUtil.getInstance()
                    .loadSmallImage(glideRequests,
                            newsBean.refCarModel!!.carSseriesImage, carImg)
            carNameTv.text = newsBean.refCarModel!!.carSeriesName
            priceTv.text = newsBean.refCarModel!!.comprehensivePrice
            // The list price is shown struck through, next to comprehensivePrice.
            deprecatedPriceTv.text = newsBean.refCarModel!!.price.toString() + "万起"
            tagAdapter.replaceItems(newsBean.refCarModel!!.carSeriesTagList)
        }
    }

    /**
     * Card for type 401 items with layoutType 26, filled from carSeries. Tapping it opens the
     * series detail page.
     */
    private inner class NewsRefSeriesViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer {
        private val tagAdapter: CarDiscountTagAdapter = CarDiscountTagAdapter(activity)
        private val iconWidth = ScreenUtil.dip2px(activity, 16f)

        init {
            refSeriesPriceRangeTv.typeface = typeface
            refSeriesIconImg.run {
                val layoutParams = refSeriesIconImg.layoutParams
                // Width is itemWidth minus 16dp, but height uses the full itemWidth. For example,
                // an itemWidth of 508 gives 508 / 1.3308 = 381.7, which becomes 381 px.
                layoutParams.width = itemWidth - iconWidth
                layoutParams.height = (itemWidth / ITEM_REF_SERIES_IMG_HEIGHT_RATIO).toInt()
                refSeriesIconImg.layoutParams = layoutParams
            }
            news_commend_parent_layout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val bean = getItem(adapterPosition - headerCount)
                            ?: return
                    val carSeries = bean.carSeries
                    if (carSeries == null) {
                        return
                    }
                    NavigatorUtil.openCarSeriesDetail(activity,
                            carSeries.series, carSeries.id, null)
                }
            })

            val decorationBuilder = RecyclerViewItemDecoration.Builder(activity)
            decorationBuilder.thickness(ScreenUtil.dp2px(activity, 4f))
            decorationBuilder.color(activity, R.color.transparent)
            refSeriesTagRV.addItemDecoration(decorationBuilder.create())
            refSeriesTagRV.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            tagAdapter.setHighlighted(true)
            refSeriesTagRV.adapter = tagAdapter
            refSeriesTagRV.addOnItemTouchListener(object : OnRVItemClickListener(refSeriesTagRV) {
                override fun onItemClick(viewHolder: RecyclerView.ViewHolder) {
                    news_commend_parent_layout.performClick()
                }
            })
        }

        fun bindView(bean: NewsBean?) {
            val carSeries = bean?.carSeries
            if (carSeries == null) {
                return
            }

            GlideUtil.getInstance()
                    .loadSmallImage(glideRequests,
                            carSeries.image, refSeriesIconImg)
            refSeriesNameTv.text = carSeries.series
            // With both prices positive, the text is min, a dash, then max. With only one
            // positive, it is that value alone; with neither, it is empty.
            val priceSb = StringBuilder()
            val hasMinPrice = carSeries.minPrice > 0
            if (hasMinPrice) {
                priceSb.append(carSeries.minPrice)
            }
            val hasMaxPrice = carSeries.maxPrice > 0
            if (hasMinPrice && hasMaxPrice) {
                priceSb.append("-")
            }
            if (hasMaxPrice) {
                priceSb.append(carSeries.maxPrice)
            }
            refSeriesPriceRangeTv.text = priceSb.toString()

            // The tag list is hidden when empty, but the adapter still receives the list so no old
            // tags remain.
            refSeriesTagRV.visibility = if (IYourSuvUtil.isListEmpty(carSeries.tags))
                View.GONE else View.VISIBLE
            tagAdapter.replaceItems(carSeries.tags)

            // The reduction is shown only when positive, but its text is set in every case.
            refSeriesReductionPriceTv.visibility =
                    if (carSeries.preferentialPrice > 0) View.VISIBLE else View.GONE
            refSeriesReductionPriceTv.text = "${carSeries.preferentialPrice}万"
        }
    }

    /**
     * Card for type 419 items with layoutType 27. When its parameter tags do not all fit in one
     * row, it pages through them every 3 seconds.
     */
    private inner class NewsRefParamsViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer {
        /**
         * Pixel budget for one page of tags: the column width minus 24dp.
         */
        private val width = itemWidth - ScreenUtil.dip2px(activity, 24f)
        private val tagAdapter: NewsRefParamsTagAdapter = NewsRefParamsTagAdapter(activity)
        private val padding = ScreenUtil.dip2px(activity, 4f)
        /**
         * Index of the last tag on the page being shown; −1 means paging restarts from the first
         * tag.
         */
        private var currentPos = -1
        /**
         * Non-null only while auto-paging runs for the item this holder currently shows.
         */
        var handler: Handler? = null

        init {
            refParamsImg.run {
                val layoutParams = refParamsImg.layoutParams
                layoutParams.width = itemWidth - padding * 4
                layoutParams.height = (itemWidth / ITEM_REF_SERIES_IMG_HEIGHT_RATIO).toInt()
                refParamsImg.layoutParams = layoutParams
            }
            news_commend_parent_layout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val bean = getItem(adapterPosition - headerCount)
                            ?: return
                    val carSeries = bean.carSeries
                    if (carSeries == null) {
                        return
                    }
                    NavigatorUtil.openCarCompare(
                            activity, carSeries.id,
                            carSeries.series)
                }
            })

            val decorationBuilder = RecyclerViewItemDecoration.Builder(activity)
            decorationBuilder.thickness(ScreenUtil.dp2px(activity, 4f))
            decorationBuilder.color(activity, R.color.transparent)
            refParamsTagRV.addItemDecoration(decorationBuilder.create())
            // Users cannot drag the tags sideways; only the runnable moves them, through
            // scrollToPositionWithOffset.
            refParamsTagRV.layoutManager = object : LinearLayoutManager(activity, RecyclerView.HORIZONTAL,
                    false) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
            // Caps each tag at the page budget minus one padding.
            tagAdapter.setTagMaxWidth(width - padding)
            refParamsTagRV.adapter = tagAdapter
            refParamsTagRV.addOnItemTouchListener(object : OnRVItemClickListener(refParamsTagRV) {
                override fun onItemClick(viewHolder: RecyclerView.ViewHolder) {
                    news_commend_parent_layout.performClick()
                }
            })
        }

        fun bindView(bean: NewsBean?) {
            val carSeries = bean?.carSeries
            if (carSeries == null) {
                return
            }
            // Stops the previous item's paging before reuse, so two loops never drive one list.
            if (handler != null) {
                handler!!.removeCallbacksAndMessages(null)
                handler = null
            }
            currentPos = -1
            // Clears any margin set for the previous item, so a non-paging item shows no extra
            // trailing space.
            tagAdapter.setLastItemRightMargin(0)

            GlideUtil.getInstance()
                    .loadSmallImage(glideRequests,
                            carSeries.image, refParamsImg)
            refParamsNameTv.text = carSeries.series
            refParamsTagRV.visibility = if (IYourSuvUtil.isListEmpty(carSeries.paramConfigTags))
                View.GONE else View.VISIBLE
            tagAdapter.replaceItems(carSeries.paramConfigTags)
            // With fewer than 2 tags there is nothing to page, so no timer starts.
            if (IYourSuvUtil.isListEmpty(carSeries.paramConfigTags) || carSeries.paramConfigTags!!.size < 2) {
                return
            }
            val tags = carSeries.paramConfigTags!!
            var curLen = 0
            val size = tags.size
            // Adds tags until the page budget is used up. Each tag costs its text width plus 3
            // paddings, and the final tag costs one padding less.
            for (i in 0 until size) {
                currentPos = i
                curLen += measureTextWidth(tags[i]) + padding * 3
                if (i == size - 1) {
                    curLen -= padding
                }
                // Under width: keep adding tags. Over width + padding: this tag starts the next
                // page, so step back one. In between: this tag just fits and ends the page. For
                // example, with width 300, padding 12 and 80px texts, the running totals are 116,
                // 232 and 348, so currentPos ends at 1.
                if (curLen < width) {

                } else if (curLen > width + padding) {
                    currentPos--
                    break
                } else {
                    break
                }
            }
            // If the page reaches the last tag, everything fits and no timer is started.
            if (currentPos >= size - 1) {
                return
            }
            val lastItemWidth = measureTextWidth(tags[size - 1]) + padding * 2
            // For example, width 300, a 60px last text and padding 12 give a lastItemWidth of 84
            // and a rightMargin of 216.
            val rightMargin = width - lastItemWidth
            tagAdapter.setLastItemRightMargin(rightMargin)
            // The no-argument Handler uses the calling thread's Looper, which here is the thread
            // running bindView.
            handler = Handler()
            //每3秒滚动到下一组标签
            val runnable = object : Runnable {
                override fun run() {
                    var startPos = currentPos + 1
                    // Wraps to the first tag after the end, or after currentPos was reset to −1.
                    if (startPos >= size || startPos < 0) {
                        startPos = 0
                    }
                    // Skips this tick if the list or its layout manager is gone. It returns before
                    // reposting, so paging stops.
                    if (refParamsTagRV == null ||
                            refParamsTagRV.layoutManager == null) {
                        return
                    }
                    (refParamsTagRV.layoutManager as LinearLayoutManager)
                        .scrollToPositionWithOffset(startPos,0)
                    var curLen = 0
                    // Same fitting rule as the first page, starting from the tag now at the left
                    // edge.
                    for (i in startPos until size) {
                        currentPos = i
                        curLen += measureTextWidth(tags[i]) + padding * 3
                        if (i == size - 1) {
                            curLen -= padding
                        }
                        if (curLen < width) {

                        } else if (curLen > width + padding) {
                            currentPos--
                            break
                        } else {
                            break
                        }
                    }
                    // Reaching the last tag resets currentPos, so the next tick starts again from
                    // tag 0.
                    if (currentPos >= size - 1) {
                        currentPos = -1
                    }
                    // Reposts through the field, so the chain ends once a rebind has set handler
                    // to null.
                    handler?.postDelayed(this, 3000)
                }
            }

            handler?.postDelayed(runnable, 3000)
            // Registers the handler so cancelHandlers can stop it from outside the holder.
            handlers?.put(refParamsTagRV.hashCode(), handler)
        }
    }

    /**
     * Removes pending callbacks from every registered handler and empties the map. With expand
     * true, the map is dropped: later binds stop registering handlers and later calls return at
     * once.
     */
    fun cancelHandlers(expand: Boolean) {
        if (handlers == null) {
            return
        }
        for (i in 0 until handlers!!.size()) {
            val handler = handlers!![handlers!!.keyAt(i)]
            handler?.removeCallbacksAndMessages(null)
        }
        handlers!!.clear()
        if (expand) {
            handlers = null
        }
    }

    /**
     * Aspect values for ad images and car-card images. The car-card values divide a width to get a
     * height.
     */
    companion object {
        private const val ITEM_ONE_AD_HEIGHT_RATIO = 0.16f
        private const val ITEM_THREE_AD_HEIGHT_RATIO = 0.5173333f
        private const val ITEM_IMG_HEIGHT_RATIO = 1.33f
        private const val ITEM_REF_SERIES_IMG_HEIGHT_RATIO = 1.3308f
    }

    init {
        val recyclerWidth = ScreenUtil.getScreenWidth(activity)
        val padding = ScreenUtil.dp2px(activity, 21f)
        // For example, if the screen is 1080px and 21dp converts to 63px, itemWidth is 1017 / 2,
        // which is 508 after integer division.
        itemWidth = (recyclerWidth - padding) / 2
        typeface = CommonUtil.loadBebasNeueFont(activity)
        adClickListener = object : Ret1C1pListener<AdBean> {
            override fun callBack(p: AdBean?) {
                adStatisticsListener?.callBack("ad_clicked_statistics", p)
            }
        }
    }
}
