/*
 * Shows a row of tappable labels under a short video, each either a post theme (topic) or a car
 * series taken from a NewsRefCarSeriesBean. getItemViewType picks the kind from isPostTheme, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder fills the label, attaches
 * tracking data built from trackingKey plus the topic or car-series id, and opens the matching
 * screen on tap. Bind and create must agree on the view type, because the holder is cast to the
 * class chosen for that type.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.NewsRefCarSeriesBean
import com.wellaren.iyoursuv.model.bean.PostThemeBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.short_video_carseries_item_adapter.*
import kotlinx.android.synthetic.main.short_video_topic_carseries_item_adapter.*
import kotlinx.android.synthetic.main.short_video_topic_carseries_item_adapter.view.*

class ShortVideoTopicOrCarSeriesAdapter (private val mFragmentActivity: FragmentActivity) :
    RecyclerViewAdapter<NewsRefCarSeriesBean, RecyclerView.ViewHolder>() {


    // Read on every bind to seed the tracking map, so changing it affects only rows bound
    // afterwards.
    var trackingKey : String? = null
    // A missing item, or any bean whose isPostTheme is false, yields 1 (ITEM_FOR_CAR_SERIES); only
    // post themes yield 0 (ITEM_FOR_TOPIC).
    override fun getItemViewType(position: Int): Int {
        var itemType : Int
        val item = getItem(position)
        itemType = if(item == null){
            1
        } else{
            if(item.isPostTheme){
                0
            }else{
                1
            }
        }
        return itemType

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch casts holder to the class that onCreateViewHolder made for the same type
        // value.
        when(getItemViewType(position)){
            ITEM_FOR_TOPIC ->{
                val item = getItem(position)
                item?.let { bean ->
                    val vh = holder as ShortVideoTopicViewHolder
                    // A fresh map is built on every bind and topic_id is added, so the view's
                    // tracking data follows the bean now shown.
                    val params = DataTrackerUtil.createGidMap(trackingKey)
                    params["topic_id"] = bean.postThemeId.toString()
                    DataViewTracker.setViewData(vh.topicTv, params)
                    vh.topicTv.text = bean.postThemeName ?: ""
                    // The tap copies the row's theme name, id and live flag into a new
                    // PostThemeBean for NavigatorUtil; rebinding replaces the listener and the
                    // bean it captured.
                    vh.containerView.topicTv.setOnClickListener {
                        val posthemeBean = PostThemeBean()
                        posthemeBean.theme = bean.postThemeName
                        posthemeBean.id = bean.postThemeId
                        posthemeBean.isLive = bean.postThemeIsLive
                        NavigatorUtil.openPostTheme(mFragmentActivity, posthemeBean)
                    }
                }
            }
            else -> {
                val item = getItem(position)
                item?.let { bean ->
                    val vh = holder as ShortVideoCarSeriesViewHolder
                    val params = DataTrackerUtil.createGidMap(trackingKey)
                    // Car-series rows are tracked under car_series_id instead of topic_id.
                    params["car_series_id"] = bean.carSeriesId.toString()
                    DataViewTracker.setViewData(vh.topicOrCarSeriesTv, params)
                    vh.topicOrCarSeriesTv.text = bean.carSeriesName ?: ""
                    vh.topicOrCarSeriesTv.setOnClickListener {
                        NavigatorUtil.openCarSeriesDetail(mFragmentActivity, bean.carSeriesName, bean.carSeriesId, null)
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than ITEM_FOR_TOPIC falls through to the car-series layout.
        if(viewType == ITEM_FOR_TOPIC){
            val v = LayoutInflater.from(mFragmentActivity).inflate(R.layout.short_video_topic_carseries_item_adapter, parent, false)
            return ShortVideoTopicViewHolder(v)
        }
        val v = LayoutInflater.from(mFragmentActivity).inflate(R.layout.short_video_carseries_item_adapter, parent, false)
        return ShortVideoCarSeriesViewHolder(v)
    }

    // LayoutContainer lets synthetic lookups such as topicTv resolve against containerView and be
    // cached per holder.
    inner class ShortVideoTopicViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

    inner class ShortVideoCarSeriesViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

    companion object{
        const val ITEM_FOR_TOPIC = 0
        const val ITEM_FOR_CAR_SERIES = 1
    }

}
