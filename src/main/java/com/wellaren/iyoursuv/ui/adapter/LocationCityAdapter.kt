/*
 * Lists cities in an AdapterView, optionally highlighting a search string in each name and showing
 * a search mark, and turns a tap on a row into a city-switch event. getView reuses row views
 * through a holder kept in the view's tag and stores the row's city in that holder. On a tap, the
 * holder copies the current province name onto that city and then posts the event. The province
 * and highlight string are set from outside and read only at bind or tap time, so they take effect
 * for rows bound or tapped after they change.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.eventbus.ObroNoEvent
import com.wellaren.iyoursuv.model.bean.LocationCityBean
import com.wellaren.iyoursuv.model.bean.LocationProvinceBean
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseLVClickViewHolder
import com.wellaren.iyoursuv.utils.ext.LocationUtil
import com.wellaren.iyoursuv.utils.text.TextUtil
import com.wellaren.library.utils.value.LocalTextUtil
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.location_province_adapter.*

class LocationCityAdapter @JvmOverloads constructor(private val mContext: Context,
                           private val sceneType: Int,
                           private val uploadKey : String?,
                           private val showSearchMark:Boolean = false)
    : IYourSuvBaseAdapter<LocationCityBean>() {

    // Its name is copied onto a tapped city, and while this is null the tapped city's provinceName
    // is set to null.
    private var provinceBean: LocationProvinceBean? = null
    // Empty means names are shown plain; otherwise every bind highlights this text within the city
    // name.
    private var highLightStr: String = ""

    fun setProvinceBean(provinceBean: LocationProvinceBean?) {
        this.provinceBean = provinceBean
    }

    fun getProvinceBean(): LocationProvinceBean? {
        return provinceBean
    }

    fun setHighLightStr(highLightStr: String) {
        this.highLightStr = highLightStr
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var currentView = convertView
        var currentHolder: ViewHolder
        // A row is inflated only when there is no view to recycle, and its holder goes into the
        // tag so a recycled row reuses it.
        if (currentView == null) {
            currentView = LayoutInflater.from(mContext).inflate(R.layout.location_province_adapter, null)
            currentHolder = ViewHolder(currentView)
            currentView.tag = currentHolder
        } else {
            currentHolder = currentView.tag as ViewHolder
        }

        // Set on every bind so a recycled row gets the visibility this adapter was built with.
        currentHolder.search_mark_img!!.visibility =
                if(showSearchMark) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

        getItem(position)?.let {
            // Kept in the holder so the click handler posts the city this row currently shows.
            currentHolder.city = it

            var cityName = it.cityName


            // A whole-province entry gets the 全地区 suffix before highlighting, so the highlight
            // search also covers that suffix.
            if (it.isAllProvince) {
                cityName += "全地区"
            }

            if (LocalTextUtil.isNotEmpty(highLightStr)) {
                val highLightBuilder = SpannableStringBuilder(cityName)
                val highLightColor = mContext.resources.getColor(R.color.color_c1)

                // The builder is styled in place with color_c1, then set as the row text.
                TextUtil.highlightText(highLightBuilder, highLightStr, highLightColor)

                currentHolder.car_brand_name_tv!!.text = highLightBuilder

            } else {
                currentHolder.car_brand_name_tv!!.text = cityName
            }

        }

        return currentView
    }

    private fun postCitySwitchEvent(bean: LocationCityBean?) {
        val event = ObroNoEvent.CitySwitchEvent()
        // Only scene type 1 adds notify type 1 and the upload key; any other scene sends the event
        // with just the city.
        if (sceneType == 1) {
            event.setNotifyType(1)
            event.setUploadKey(uploadKey)
        }
        event.setLocationCityBean(bean)
        // The same city set on the event is also passed alongside it, and LocationUtil handles
        // both the switch and the posting.
        LocationUtil.switchCityAndPost(bean, event)
    }


    inner class ViewHolder(override val containerView: View) : BaseLVClickViewHolder(), LayoutContainer {

        var city: LocationCityBean? = null

        init {
                // One listener per holder; onClick reads city at tap time, so it follows the row's
                // latest bind.
                parent_layout!!.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.parent_layout -> {
                    /**
                     * 设置所属省份
                     */
                    city?.provinceName = provinceBean?.provinceName

                    // If the row was never bound, city is null and a null bean is posted.
                    postCitySwitchEvent(city)
                }
            }
        }
    }
}
