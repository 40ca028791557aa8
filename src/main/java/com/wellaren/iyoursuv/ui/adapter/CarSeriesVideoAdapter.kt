/*
 * Shows a series' videos as cards in a list, each with a title, a formatted duration and a sized
 * cover image. The adapter builds one tracking map from the series id and loads the font once;
 * every holder reads both. The ViewHolder constructor sets the card height from the screen width,
 * applies the font and sends clicks on the card to itself. A click looks up the item at the
 * holder's current position and passes it to onItemClickedListener.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarSeriesVideoBean
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.library.utils.CommonUtil
import com.wellaren.library.utils.app.ScreenUtil
import com.wellaren.toolslib.utils.PicPathUtil

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.car_series_video_adapter.*

class CarSeriesVideoAdapter(
        val context: Context,
        seriesId: Int)
    : RecyclerViewAdapter<CarSeriesVideoBean, CarSeriesVideoAdapter.ViewHolder>(){

  // Built once and shared by every row, so all cards carry the same series id.
  private val trackerParams: Map<String, String> =
      DataTrackerUtil.createLongMap("car_series_id", seriesId.toLong())
  // Loaded once in init rather than per holder; each ViewHolder constructor reads it, which works
  // because holders are only created after the adapter exists.
  private var typeface: Typeface?

  init {
    typeface = CommonUtil.loadBebasNeueFont(context)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view = LayoutInflater.from(parent.context)
        .inflate(R.layout.car_series_video_adapter, parent, false)
    return ViewHolder(view)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // Tagging happens before the null check, so a row is tagged even when getItem gives nothing.
    DataViewTracker.setViewData(holder.videoLayout, trackerParams)

    // When getItem returns null the recycled row keeps whatever text and image it showed before.
    getItem(position)?.let {
      holder.videoTitleTv.text = it.title
      holder.video_time_tv!!.text = IYourSuvUtil.formatDuration(
          it.duration.toLong())
      // The cover is requested through a size-suffixed path from PicPathUtil rather than the raw
      // image value.
      GlideUtil.getInstance().loadImageFromRequests(
          glideRequests, PicPathUtil.getSizedPicPath(it.image, "-16x9_750x422"),
          holder.video_img)
    }
  }

  inner class ViewHolder : BaseClickViewHolder, LayoutContainer {

    override val containerView: View?

    constructor(containerView: View?) : super(containerView) {
      this.containerView = containerView
      videoLayout.setOnClickListener(this)
      video_time_tv.typeface = this@CarSeriesVideoAdapter.typeface
      // The cast requires the card's parent to be a LinearLayout. For example, on a 1080 px screen
      // where 16dp is 48 px, the height is (1080 - 96) * 194 / 345 ≈ 553 px.
      val layoutParams : LinearLayout.LayoutParams = videoLayout!!.layoutParams as LinearLayout.LayoutParams
      // screen width minus 16dp on each side, scaled to a 345:194 cover ratio
      layoutParams.height = ((ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 16f) * 2) * 194f / 345f).toInt()
      // Reassigning the params, rather than only changing the field, makes the view lay out again
      // with the new height.
      videoLayout!!.layoutParams = layoutParams
    }

    override fun onClick(v: View) {
      when (v.id) {
        R.id.videoLayout ->
          getItem(adapterPosition)?.run {
            onItemClickedListener?.onItemClick(this)
          }
      }
    }
  }
}
