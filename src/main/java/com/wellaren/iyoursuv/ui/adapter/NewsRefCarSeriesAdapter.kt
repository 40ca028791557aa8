/*
 * Binds car series beans into cards inside a shared row layout, attaches tracking arguments to
 * each card, and forwards taps to a listener. The holder's init shows car_layout, hides
 * wx_car_layout and registers the holder as click handler for the card and the see-right-now
 * label, and onBindViewHolder fills in the image, name and price and stores the tracking JSON.
 * Taps go through the holder's onClick, which looks the item up by the holder's adapterPosition
 * and hands it to refSeriesListener. showSeeRightNow and channelId are read during binding, so
 * they only affect rows bound after they are set.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.NewsRefCarSeriesBean
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.iyoursuv.utils.app.ChannelUtil
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.toolslib.utils.PicPathUtil

import kotlinx.android.extensions.LayoutContainer

class NewsRefCarSeriesAdapter(val activity: FragmentActivity)
    : RecyclerBaseAdapter<NewsRefCarSeriesBean, NewsRefCarSeriesAdapter.NewsRefCarSeriesViewHolder>() {

    /**
     * Receives both kinds of tap; while it is null, taps are dropped.
     */
    var refSeriesListener: OnRefSeriesClicksListener? = null
    /**
     * Only when true does binding touch the visibility of see_right_now_tv; when false, the label
     * keeps whatever visibility the layout or an earlier bind gave it.
     */
    var showSeeRightNow: Boolean = false

    /**
     * Checked with ChannelUtil.isValidChannel on each bind while showSeeRightNow is true, and
     * decides whether the label is VISIBLE or GONE.
     */
    var channelId: Int = 0

    interface OnRefSeriesClicksListener {
        fun onSeriesClick(series: NewsRefCarSeriesBean)
        fun onSeeRightNowClick(series: NewsRefCarSeriesBean)
    }

    /**
     * Returns without calling the listener when getItem yields null for the position.
     */
    fun handleSeriesClick(position: Int) {
        val item = getItem(position) ?: return
        refSeriesListener?.onSeriesClick(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsRefCarSeriesViewHolder {
        //车型组件
        val view = LayoutInflater.from(activity).inflate(R.layout.ref_car_wx_group_adapter,
                parent, false)
        return NewsRefCarSeriesViewHolder(view)
    }

    override fun onBindViewHolder(holder: NewsRefCarSeriesViewHolder, position: Int) {
        val bean = getItem(position) ?: return

        val dataTrackerMap = buildTrackingParams(bean)
        // rank is the adapter position as a string, so the first card carries "0"; it is added
        // after buildTrackingParams, so it replaces any rank key already in the map.
        dataTrackerMap["rank"] = position.toString()

        val carLayout = holder.findCachedView(R.id.car_layout) as LinearLayout
        // The map is serialised to JSON and stored on car_layout, the same view whose clicks
        // report series taps.
        DataViewTracker.setViewArgs(carLayout, JsonUtil.objectToJson(dataTrackerMap))

        if (showSeeRightNow) {
            // 看看直达车的ui
            if (ChannelUtil.isValidChannel(channelId)) {
                holder.findCachedView(R.id.see_right_now_tv).visibility = View.VISIBLE
            } else {
                holder.findCachedView(R.id.see_right_now_tv).visibility = View.GONE
            }
        }

        val url = PicPathUtil.getSizedPicPath(bean.image, "-4x3_400x300")
        GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(), url,
                holder.findCachedView(R.id.car_img) as ImageView)

        (holder.findCachedView(R.id.car_name_tv) as TextView).text = bean.carSeriesName
        (holder.findCachedView(R.id.car_price_tv) as TextView).text = bean.priceRange
        (holder.findCachedView(R.id.pic_count_tv) as TextView).visibility = View.GONE
    }

    /**
     * 车型组件
     */
    inner class NewsRefCarSeriesViewHolder(override val containerView: View)
        : BaseClickViewHolder(containerView), LayoutContainer {

        init {

            // the row layout is shared with RefCarWXGroupAdapter: show this adapter's card, hide the wx_ one
            findCachedView(R.id.wx_car_layout).visibility = View.GONE
            findCachedView(R.id.car_layout).visibility = View.VISIBLE
            (findCachedView(R.id.car_layout) as LinearLayout).setOnClickListener(this)
            (findCachedView(R.id.see_right_now_tv) as TextView).setOnClickListener(this)
        }

        /**
         * Dispatches by the id of the clicked view; only the two views registered in init reach
         * here.
         */
        override fun onClick(v: View) {

            when (v.id) {
                R.id.car_layout -> {
                    handleSeriesClick(adapterPosition);
                }
                R.id.see_right_now_tv -> {
                    // Like a series click, a position with no item is ignored.
                    val item = getItem(adapterPosition) ?: return
                    refSeriesListener?.also { refSeriesListener ->
                        refSeriesListener.onSeeRightNowClick(item)
                    }
                }
            }

        }

        private var viewCache: HashMap<Int?, View?>? = null

        /**
         * Looks a view up with findViewById on first use and keeps it in a lazily created map, so
         * repeated binds skip the lookup; a missing id gives null, which is looked up again on
         * every call and makes the !! throw NullPointerException.
         */
        fun findCachedView(id: Int): View {
            val viewCache = viewCache ?: HashMap<Int?, View?>().also { viewCache = it }
            var view = viewCache[id]
            if (view == null) {
                view = containerView.findViewById(id)
                viewCache[id] = view
            }
            return view!!
        }

    }

    /**
     * Starts from DataTrackerUtil.createLongMap with car_series_id widened to Long and adds
     * source_code; the map is returned mutable so onBindViewHolder can add rank to it.
     */
    fun buildTrackingParams(
            bean: NewsRefCarSeriesBean): MutableMap<String, String> {
        val dataTrackerMap: MutableMap<String, String> =
                DataTrackerUtil.createLongMap("car_series_id", bean.carSeriesId.toLong())
        dataTrackerMap["source_code"] = bean.sourceCode
        return dataTrackerMap
    }
}
