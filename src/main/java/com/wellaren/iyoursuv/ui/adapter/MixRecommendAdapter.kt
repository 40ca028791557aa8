/*
 * Feeds a mixed list of news, post, car-score and ad items to a RecyclerView. getItemViewType
 * sends items whose redirectType is -1 to an ad holder and all others to a news holder.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder dispatches on redirectType
 * to the inherited bindPostItem, bindCarScoreItem or bindNewsItem, then adds the pinned-date
 * badge. Ad clicks and ad exposures are both reported through the optional mAdStatisticsListener,
 * each under its own event string.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.app.GlideRequests
import com.wellaren.iyoursuv.app.ObroNoContext
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener
import com.wellaren.iyoursuv.model.bean.AdBean
import com.wellaren.iyoursuv.model.bean.MixRecommendBean
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil
import com.wellaren.library.utils.CommonUtil
import com.wellaren.library.utils.app.ScreenUtil
import com.wellaren.library.utils.time.TimeUtil
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.news_recommend_adapter_item_layout.*
import kotlinx.android.synthetic.main.recommend_ad_style_waterfall_wrap.*

class MixRecommendAdapter(private val mActivity: FragmentActivity,
                          private val mAdStatisticsListener: Ret1C2pListener<String, AdBean>?, glideRequests: GlideRequests)
    : NewsPostImgCommmonAdapter<MixRecommendBean, RecyclerView.ViewHolder>(mActivity) {

    // Loaded once in init and applied to the pinned-day text. It stays null when the font loader
    // returns null, and then the layout's own typeface is kept.
    private val typeface: Typeface?
    private val itemWidth: Int
    private val mOnAdClickListener: Ret1C1pListener<AdBean>

    init {
        setGlideRequests(glideRequests)
        typeface = CommonUtil.loadBebasNeueFont(mActivity)
        // Half the screen width after subtracting 21dp, passed as the ad width. With a 1080px
        // screen and dpToPx returning 63, (1080 - 63) / 2 gives 508 in integer division.
        itemWidth = (ScreenUtil.getScreenWidth(mActivity) - ScreenUtil.dpToPx(mActivity, 21f)) / 2

        // One click listener shared by all ad rows. It forwards the clicked AdBean under
        // "ad_clicked_statistics" and does nothing when no statistics listener was given.
        mOnAdClickListener = object : Ret1C1pListener<AdBean> {
            override fun callBack(bean: AdBean?) {
                if (null != mAdStatisticsListener) {
                    mAdStatisticsListener.callBack("ad_clicked_statistics", bean)
                }
            }
        }
    }

    // A null item or any redirectType other than -1 falls back to TYPE_NORMAL.
    override fun getItemViewType(position: Int): Int {
        val bean = getItem(position)

        if (bean?.redirectType == -1) {
            return TYPE_AD
        }

        return TYPE_NORMAL
    }


    // Must agree with onCreateViewHolder, because the holder is cast to the class created for the
    // same view type; both depend on getItemViewType giving the same answer for a position.
    override fun onBindViewHolder(itemHolder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_AD) {
            (itemHolder as AdMixWaterFallViewHolder).bindAd(getItem(position))
            return
        }
        val bean = getItem(position)
        bean?.let {
            val holder = itemHolder as NewsRecommendViewHolder
            // Attaches the tracking map on every bind, so a recycled row view carries the current
            // item's gid rather than the previous one's.
            DataViewTracker.setViewData(holder.itemView, buildTrackingParams(bean))
            // Each branch sets both layout visibilities itself because a recycled holder may come
            // from any branch. 304 and 322 share the post binding, 410 uses the car-score binding,
            // and every other value is bound as news.
            when (bean.redirectType) {
                304, 322 -> {
                    holder.mPostContentLayout.visibility = View.VISIBLE
                    holder.mQAParentLayout.visibility = View.GONE
                    bindPostItem(bean.post, holder)
                    bindTopDate(bean, holder)
                }
                410 -> {
                    holder.mPostContentLayout.visibility = View.VISIBLE
                    holder.mQAParentLayout.visibility = View.GONE
                    bindCarScoreItem(bean.carscore, holder)
                    bindTopDate(bean, holder)
                    // The carscore null check runs at click time against the bean captured for
                    // this bind.
                    holder.itemView.setOnClickListener(View.OnClickListener {
                        if (null != bean.carscore) {
                            NavigatorUtil.openCarScoreDetail(mActivity, bean.carscore.id)
                        }
                    })
                }
                else -> {
                    holder.mPostContentLayout.visibility = View.VISIBLE
                    holder.mQAParentLayout.visibility = View.GONE
                    bindNewsItem(holder, bean.news)
                    bindTopDate(bean, holder)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder : RecyclerView.ViewHolder
        if (viewType == TYPE_AD) {
             holder = AdMixWaterFallViewHolder(
                        LayoutInflater.from(mActivity).inflate(R.layout.recommend_ad_style_waterfall_wrap, parent, false))
        } else {
            holder = NewsRecommendViewHolder(
                    LayoutInflater.from(mActivity).inflate(R.layout.news_recommend_adapter_item_layout, parent, false))
        }
        return holder
    }

    // Resets the badge to hidden first, then shows it only when the news image is visible and
    // isTop equals 1. It therefore has to run after the item's bind method has set the image
    // visibility.
    fun bindTopDate(bean: MixRecommendBean?, viewHolder: NewsRecommendViewHolder) {
        viewHolder.mTopLayout.visibility = View.GONE
        val newsImg = viewHolder.mNewsImg
        if (newsImg.visibility == View.GONE) {
            return
        }

        if (bean != null && bean.isTop == 1) {
            viewHolder.mTopLayout.visibility = View.VISIBLE
            if (typeface != null) {
                viewHolder.mTopDayTv.typeface = typeface
            }
            viewHolder.mTopDayTv.text = TimeUtil.getDayOfMonth(bean.onlineTime)
            viewHolder.mTopMonthTv.text = TimeUtil.getWeekdayName(bean.onlineTime) + "\n" + TimeUtil.getMonthAbbr(bean.onlineTime)
        }
    }

    // Starts from the map built for the item's gid, then adds page_type from the shared context
    // and a fixed page name, overwriting those keys if the gid map already held them.
    fun buildTrackingParams(bean: MixRecommendBean): Map<String, String> {
        val result = DataTrackerUtil.createGidMap(bean.gid)
        val obroNoContext = ObroNoContext.getInstance()
        result["page_type"] = obroNoContext.cyqJX.toString()
        result["page_name"] = "精选"
        return result
    }

    // Binds an ad row to the ad inside the item; a null item or a missing adBean reaches
    // bindStyledAdView as null.
    internal inner class AdMixWaterFallViewHolder (
            override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bindAd(bean: MixRecommendBean?) {
            val adBean = bean?.adBean
            GlobalAdUtil.bindStyledAdView(mActivity, mAdParentLayout, adBean,
                    itemWidth, mOnAdClickListener)
            // Exposure is reported only when the parent layout has no tag after bindStyledAdView
            // returns.
            if (mAdParentLayout.tag == null) {
                // 曝光统计
                if (null != mAdStatisticsListener) {
                    mAdStatisticsListener.callBack("ad_expose_statistics", adBean)
                }
            }
        }
    }

    companion object {

        const val TYPE_NORMAL = 0
        @JvmField
        var TYPE_AD = 4
    }
}
