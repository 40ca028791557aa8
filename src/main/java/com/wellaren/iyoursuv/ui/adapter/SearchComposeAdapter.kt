/*
 * Shows a mixed list of search results in which each row can be a different kind of card: a brand,
 * brand images, brand videos, a car series, a 3D model, similar cars, news, price lookup or series
 * comparison. getItemViewType reads the row's searchMixBean.layoutType and picks a view type.
 * onCreateViewHolder inflates that card's layout, and onBindViewHolder casts the holder and passes
 * the matching searchMixBean field to the holder's bind method. Rows with no searchMixBean or an
 * unknown type go to CfgroupPostAdapter. Holders that contain nested lists or tab pagers build
 * them once in init and refill them on each bind. Several tap handlers write the static
 * DefinedConstants.intConstant just before they navigate.
 */
package com.wellaren.iyoursuv.ui.adapter

import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.app.GlideRequests
import com.wellaren.iyoursuv.config.DefinedConstants
import com.wellaren.iyoursuv.model.bean.CarBrandBean
import com.wellaren.iyoursuv.model.bean.CarSeriesSearchDetailBean
import com.wellaren.iyoursuv.model.bean.CarSeriesSearchHotBean
import com.wellaren.iyoursuv.model.bean.CarSeriesSearchImageVideoBean
import com.wellaren.iyoursuv.model.bean.CarSeriesSearchTagListBean
import com.wellaren.iyoursuv.model.bean.IntentExtraBean
import com.wellaren.iyoursuv.model.bean.NewsBean
import com.wellaren.iyoursuv.model.bean.PageDataBean
import com.wellaren.iyoursuv.model.bean.SearchCompareTagListBean
import com.wellaren.iyoursuv.model.bean.StatArgsBean
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.ui.activity.SearchActivity
import com.wellaren.iyoursuv.ui.customview.viewpager.WrapContentHeightViewPager
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration
import com.wellaren.iyoursuv.ui.fragment.search.SearchCarBrandHotSeriesFragment
import com.wellaren.iyoursuv.ui.fragment.search.SearchCompareAllFragment
import com.wellaren.iyoursuv.ui.fragment.search.SearchPriceQuerySeriesFragment
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.ext.NewsUtil
import com.wellaren.iyoursuv.utils.text.TextUtil
import com.wellaren.library.utils.CommonUtil
import com.wellaren.library.utils.app.ScreenUtil
import com.wellaren.library.utils.time.TimeUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.toolslib.utils.PicPathUtil
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.search_car_brand_card_item_layout.*
import kotlinx.android.synthetic.main.search_car_brand_img_card_item_layout.*
import kotlinx.android.synthetic.main.search_car_brand_video_card_item_layout.*
import kotlinx.android.synthetic.main.search_car_series_card_item_layout.*
import kotlinx.android.synthetic.main.search_car_series_3d_card_item_layout.*
import kotlinx.android.synthetic.main.search_car_series_same_car_recommend_card_item_layout.*
import kotlinx.android.synthetic.main.search_news_card_item_layout.*
import kotlinx.android.synthetic.main.search_price_query_item_layout.*
import kotlinx.android.synthetic.main.search_two_car_compare_item_layout.*

class SearchComposeAdapter(mFragmentActivity: FragmentActivity, mGlideRequests: GlideRequests)
    :  CfgroupPostAdapter(mFragmentActivity, mGlideRequests) {

    // The inner view holders reach the supportFragmentManager and start navigation through the
    // activity field inherited from PostOfTopicBaseAdapter (a private property of the same name
    // here would hide it from the JVM and make their access fail).
    // The view-type numbers double as the server's layoutType values, because getItemViewType maps
    // each layoutType onto the constant with the same number. Renumbering any of them breaks that
    // mapping. Value 1 is not used by this adapter.
    val defaultViewType  = 0
    val carBrandViewType  = 2
    val carBrandImgViewType  = 3
    val carBrandVideoViewType = 4
    val carSeriesViewType = 5
    val carSeries3DViewType = 6
    val carSeriesSameCarViewType  = 7
    val newsViewType  = 8
    val priceQueryViewType  = 9
    val compareSeriesViewType  = 10




    // Each branch inflates with parent and attachToRoot = false, so the RecyclerView attaches the
    // card itself and the layout params of the card's root come from parent. Any viewType not
    // listed here, including defaultViewType, is created by the base class.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {

            carBrandViewType -> {
                val vi = LayoutInflater.from(activity).inflate(R.layout.search_car_brand_card_item_layout, parent, false)
                return CarBrandViewHolder(vi)
            }

            carBrandImgViewType -> {
                val vi = LayoutInflater.from(activity).inflate(R.layout.search_car_brand_img_card_item_layout, parent, false)
                return CarBrandImgViewHolder(vi)
            }
            carBrandVideoViewType -> {
                val vi = LayoutInflater.from(activity).inflate(R.layout.search_car_brand_video_card_item_layout, parent, false)
                return CarBrandVideoViewHolder(vi)
            }

            carSeriesViewType -> {
                val vi = LayoutInflater.from(activity)
                    .inflate(R.layout.search_car_series_card_item_layout, parent, false)
                return CarSeriesViewHolder(vi)
            }

            carSeries3DViewType -> {
                val vi = LayoutInflater.from(activity)
                    .inflate(R.layout.search_car_series_3d_card_item_layout, parent, false)
                return CarSeries3DViewHolder(vi)
            }

            carSeriesSameCarViewType -> {
                val vi = LayoutInflater.from(activity)
                    .inflate(R.layout.search_car_series_same_car_recommend_card_item_layout, parent, false)
                return CarSeriesSameCarViewHolder(vi)
            }

            newsViewType -> {
                val vi = LayoutInflater.from(activity)
                    .inflate(R.layout.search_news_card_item_layout, parent, false)
                return NewsViewHolder(vi)
            }

            priceQueryViewType -> {
                val vi = LayoutInflater.from(activity)
                    .inflate(R.layout.search_price_query_item_layout, parent, false)
                return PriceQueryViewHolder(vi)
            }

            compareSeriesViewType -> {
                val vi = LayoutInflater.from(activity)
                    .inflate(R.layout.search_two_car_compare_item_layout, parent, false)
                return CompareSeriesViewHolder(vi)
            }

        }
        // Reached by defaultViewType (0) and by any value that super.getItemViewType returned.
        return super.onCreateViewHolder(parent, viewType)
    }


    // This dispatch must stay in step with getItemViewType. Each cast assumes onCreateViewHolder
    // built the holder class for the same number, so a mismatch would throw ClassCastException. A
    // null item binds nothing and leaves the recycled view showing its previous contents.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            val itemViewType = getItemViewType(position)
            // Every bind call receives a nullable field of searchMixBean. Each bind method except
            // bindSameCar returns early on null, which leaves the card as it was last bound.
            val searchMixBean = item.searchMixBean

            when (itemViewType) {
                carBrandViewType -> {
                    val carBrandViewHolder = holder as CarBrandViewHolder
                    carBrandViewHolder.bindCarBrand(searchMixBean?.carBrand)
                }

                carBrandImgViewType -> {
                    val carBrandImgViewHolder = holder as CarBrandImgViewHolder
                    carBrandImgViewHolder.bindImages(searchMixBean?.seriesImageVideo)
                }

                carBrandVideoViewType -> {
                    val carBrandVideoViewHolder = holder as CarBrandVideoViewHolder
                    carBrandVideoViewHolder.bindVideos(searchMixBean?.seriesImageVideo)
                }

                carSeriesViewType -> {
                    val carSeriesViewHolder = holder as CarSeriesViewHolder
                    carSeriesViewHolder.bindSeries(searchMixBean?.carSeries)
                }

                carSeries3DViewType -> {
                    val carSeries3DViewHolder = holder as CarSeries3DViewHolder
                    carSeries3DViewHolder.bind3D(searchMixBean?.carSeries)
                }

                carSeriesSameCarViewType -> {
                    val carSeriesSameCarViewHolder = holder as CarSeriesSameCarViewHolder
                    carSeriesSameCarViewHolder.bindSameCar(searchMixBean?.relatedCarSeries)
                }

                newsViewType -> {
                    val newsViewHolder = holder as NewsViewHolder
                    newsViewHolder.bindNews(searchMixBean?.newsBean)
                }

                priceQueryViewType -> {
                    val priceQueryViewHolder = holder as PriceQueryViewHolder
                    priceQueryViewHolder.bindPriceQuery(searchMixBean?.recommendSeries)
                }

                compareSeriesViewType -> {
                    val compareSeriesViewHolder = holder as CompareSeriesViewHolder
                    compareSeriesViewHolder.bindCompare(searchMixBean?.compareSeries)
                }

                else -> super.onBindViewHolder(holder, position)
            }
        }

    }

    // Example: layoutType 9 returns priceQueryViewType (9), which becomes a PriceQueryViewHolder.
    // layoutType 1, or any number the when does not list, returns defaultViewType (0), which the
    // base class creates and binds.
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        if (item != null) {
            // A row with no searchMixBean keeps whatever type the base adapter gives it, so this
            // adapter can also show the base adapter's own rows.
            val searchMixBean = item.searchMixBean ?: return super.getItemViewType(position)
            return when (searchMixBean.layoutType) {
                carBrandViewType -> carBrandViewType
                carBrandImgViewType -> carBrandImgViewType
                carBrandVideoViewType -> carBrandVideoViewType
                carSeriesViewType -> carSeriesViewType
                carSeries3DViewType -> carSeries3DViewType
                carSeriesSameCarViewType -> carSeriesSameCarViewType
                newsViewType -> newsViewType
                priceQueryViewType -> priceQueryViewType
                compareSeriesViewType -> compareSeriesViewType
                else -> defaultViewType
            }
        }
        // A null item at this position also gets the base class's type.
        return super.getItemViewType(position)
    }


    // Brand card: the brand icon and name, the total series count, and a tab strip over a pager of
    // hot-series fragments, one fragment per tag.
    inner class CarBrandViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Built once per holder and refilled with setData on each bind, so a recycled holder swaps
         * its pages and keeps the same adapter.
         */
        private var tabAdapter: CarSeriesHotTabAdapter? = null

        init {
            // The pager adapter is given the activity's supportFragmentManager, the same one that
            // every other pager holder in this list uses. With
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment is resumed.
            tabAdapter = CarSeriesHotTabAdapter(activity.supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)

            // Keeps one page on each side of the current page alive.
            searchCarBrandViewPager.offscreenPageLimit = 1
            searchCarBrandViewPager.adapter = tabAdapter
            // The tab layout reads its titles from the pager adapter's getPageTitle, so the
            // adapter must be assigned before setViewPager is called.
            searchCarBrandTabLayout.setViewPager(searchCarBrandViewPager)
        }

        /**
         * Builds the tracking JSON from an empty gid and the adapter's current searchType and
         * searchKey. The brand passed in is not read.
         */
        private fun trackParams(bean: CarBrandBean): String {
            val params = HashMap< String, Any?>()
            params.put("gid", "")
            params.put("search_type", searchType)
            params.put("search_key", searchKey)

            return JsonUtil.objectToJson(params)
        }

        fun bindCarBrand(bean: CarBrandBean?) {
            if (bean == null) {
                return
            }
            DataViewTracker.setViewArgs(car_brand_parent_layout,
                toSearchJson(bean.searchResultType,
                    null))

            // The icon URL gets the 4x3 400x300 size suffix through PicPathUtil before it is
            // loaded.
            val iconUrl = PicPathUtil.getSizedPath(bean.icon, "-4x3_400x300")
            GlideUtil.getInstance().loadImageFromRequests(glideRequests, iconUrl, searchCarBrandImg)
            searchCarBrandNameTv.text = bean.name
            searchCarBrandAllTv.text = "共" + bean.carSeriesNum + "款车型"
            // The tab strip and pager are hidden when there are no hot series tags. Both are set
            // back to VISIBLE in the other branch, because a recycled holder may have hidden them.
            if (bean.carSeriesHot == null || IYourSuvUtil.isListEmpty(bean.carSeriesHot!!.tagList)) {
                searchCarBrandTabLayout.visibility = View.GONE
                searchCarBrandViewPager.visibility = View.GONE
            } else {
                searchCarBrandTabLayout.visibility = View.VISIBLE
                searchCarBrandViewPager.visibility = View.VISIBLE
                // setData replaces the tabs and calls the pager's notifyDataSetChanged first. The
                // tab layout then rebuilds from the new titles, and the first tab is selected
                // without animation, so each bind starts on tab 0.
                tabAdapter?.setData(bean.carSeriesHot!!.tagList, bean)
                searchCarBrandTabLayout.notifyDataSetChanged()
                searchCarBrandTabLayout.setCurrentTab(0, false)
            }
            // This listener is replaced on every bind, so a tap always uses the brand that was
            // bound last. The tracking args are attached when the tap happens, before the
            // navigation call.
            searchCarBrandAllLayout.setOnClickListener {
                DataViewTracker.setViewArgs(searchCarBrandAllLayout, trackParams(bean))

                val brandExtraBean = IntentExtraBean()
                brandExtraBean.id = bean.id
                brandExtraBean.extraId = 0
                brandExtraBean.name = bean.name

                // extraId is set to 0 and a new, empty StatArgsBean is passed.
                NavigatorUtil.openCarSeriesSel(activity, brandExtraBean, StatArgsBean())
            }
        }

        /**
         * Turns a brand's tag list into pager pages. Each page is a
         * SearchCarBrandHotSeriesFragment that gets its series list as JSON, chosen by the tag's
         * tagType.
         */
        internal inner class CarSeriesHotTabAdapter(fm: FragmentManager, behavior: Int) : FragmentStatePagerAdapter(fm, behavior) {
            /**
             * Holds the adapter's own copy of the tag list. Clearing it in setData does not touch
             * the caller's list.
             */
            private val tabs = ArrayList<CarSeriesSearchTagListBean>()
            private var brand: CarBrandBean? = null

            /**
             * A null or empty list leaves zero tabs, so getCount returns 0 and the pager shows
             * nothing. The brand is stored even when the list is empty.
             */
            fun setData(list: List<CarSeriesSearchTagListBean>?, bean: CarBrandBean?) {
                tabs.clear()
                if (IYourSuvUtil.isListNotEmpty(list)) {
                    tabs.addAll(list!!)
                }
                brand = bean
                notifyDataSetChanged()
            }

            /**
             * Returns null for an out-of-range position, so getItem and getPageTitle never throw
             * IndexOutOfBounds.
             */
            private fun getTab(position: Int): CarSeriesSearchTagListBean? {
                return if (position < 0 || position >= tabs.size) {
                    null
                } else tabs[position]

            }

            override fun getCount(): Int {
                return tabs.size
            }

            /**
             * Example: a tag with tagType 1 whose brand has a non-empty suvSeriesList gets that
             * list as JSON. An empty list, a tagType other than 0 to 3, or a missing carSeriesHot
             * all pass null JSON, and the fragment is still created with the tag's hasMore and
             * tagType.
             */
            override fun getItem(position: Int): Fragment {
                var objectJson: String? = null

                val tagBean = getTab(position)

                if (tagBean != null && brand != null && brand?.carSeriesHot != null) {
                    // tag types: 0 all, 1 SUV, 2 sedan, 3 new energy source
                    when (tagBean.tagType) {
                        0 -> if (IYourSuvUtil.isListNotEmpty(brand?.carSeriesHot?.allSeriesList)) {
                            objectJson = JsonUtil.objectToJson(brand?.carSeriesHot?.allSeriesList)
                        }
                        1 -> if (IYourSuvUtil.isListNotEmpty(brand?.carSeriesHot?.suvSeriesList)) {
                            objectJson = JsonUtil.objectToJson(brand?.carSeriesHot?.suvSeriesList)
                        }
                        2 -> if (IYourSuvUtil.isListNotEmpty(brand?.carSeriesHot?.sedanSeriesList)) {
                            objectJson = JsonUtil.objectToJson(brand?.carSeriesHot?.sedanSeriesList)
                        }
                        3 -> if (IYourSuvUtil.isListNotEmpty(brand?.carSeriesHot?.newSourceSeriesList)) {
                            objectJson = JsonUtil.objectToJson(brand?.carSeriesHot?.newSourceSeriesList)
                        }
                    }
                }

                // These values are null when the tab or the brand is missing, and they are passed
                // to newInstance as they are.
                val hasMore = if (tagBean != null) tagBean.hasMore else null
                val tagType = if (tagBean != null) tagBean.tagType else null
                val brandId = if (brand != null) brand?.id else null
                val cnName = if (brand != null) brand?.name else null


                // The fragment is also given the adapter's searchType and searchKey as they are
                // when the page is created, not as they were at bind time.
                return SearchCarBrandHotSeriesFragment.newInstance(objectJson, hasMore, tagType,
                    brandId, cnName, searchType, searchKey)
            }

            /**
             * Falls back to an empty title when the tab or its tagName is null.
             */
            override fun getPageTitle(position: Int): CharSequence {
                val tabBean = getTab(position)

                return if (tabBean == null) {
                    ""
                } else tabBean.tagName ?: ""

            }

            /**
             * POSITION_NONE makes every notifyDataSetChanged destroy and recreate all the pages.
             * Without it, a recycled holder bound to a new brand would keep showing the previous
             * brand's fragments.
             */
            override fun getItemPosition(`object`: Any): Int {
                return PagerAdapter.POSITION_NONE
            }
        }
    }


    // Brand image card: a horizontal strip of images plus a "more" link into the picture library.
    inner class CarBrandImgViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        private var imgAdapter: SearchCarBrandImgAdapter? = null

        /**
         * searchKey and searchType are read once, when the holder is created, and copied into the
         * child adapter. Later binds do not set them again.
         */
        init {
            searchCarBrandImgRecyclerView.layoutManager = LinearLayoutManager(activity,
                LinearLayoutManager.HORIZONTAL, false)
            imgAdapter = SearchCarBrandImgAdapter(activity)
            imgAdapter?.searchKey = searchKey
            imgAdapter?.searchType = searchType
            imgAdapter?.setGlideRequests(glideRequests)
            searchCarBrandImgRecyclerView.adapter = imgAdapter
        }

        /**
         * replaceItems is given imageList as it is, including when it is null.
         */
        fun bindImages(bean: CarSeriesSearchImageVideoBean?) {
            if (bean == null) {
                return
            }

            imgAdapter?.replaceItems(bean.imageList)
            DataViewTracker.setViewArgs(searchCarBrandImgParentLayout,
                toSearchJson(bean.searchResultType, null))
            // Opens the picture library for carSseriesId with the fixed arguments 0, null and 18.
            searchCarBrandImgMoreTv.setOnClickListener {
                NavigatorUtil.openCarPicLibWithCode(activity, bean.carSseriesId, 0, null, 18)
            }


        }
    }


    // Brand video card: a horizontal strip of videos. Its "more" link opens the series detail
    // screen.
    inner class CarBrandVideoViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer {

    private var videoAdapter: SearchCarBrandVideoAdapter? = null

        init {
            searchCarBrandVideoRecyclerView.layoutManager = LinearLayoutManager(activity,
                LinearLayoutManager.HORIZONTAL, false)
            videoAdapter = SearchCarBrandVideoAdapter(activity)
            videoAdapter?.searchType = searchType
            videoAdapter?.searchKey = searchKey
            videoAdapter?.setGlideRequests(glideRequests)
            searchCarBrandVideoRecyclerView.adapter = videoAdapter
        }

        fun bindVideos(bean: CarSeriesSearchImageVideoBean?) {
            if (bean == null) {
                return
            }
            videoAdapter?.replaceItems(bean.videoList)
            DataViewTracker.setViewArgs(searchCarBrandVideoParentLayout,
                toSearchJson(bean.searchResultType, null))
            searchCarBrandVideoMoreTv.setOnClickListener {
                // This static value is written just before the navigation call. The other cards in
                // this file write 4 and 1 to it, so the value left in it depends on which link was
                // tapped last.
                DefinedConstants.intConstant = 5
                NavigatorUtil.openCarSeriesDetailWithCount(activity, "",
                    bean.carSseriesId, null, 0)
            }

        }
    }


    // Car series card: a header with the price, up to four action buttons, a horizontal "more
    // cars" list and a vertical list of discounted models.
    inner class CarSeriesViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer {

        private var moreCarAdapter: SearchCarSeriesMoreCarAdapter? = null
        private var specialModelAdapter: SearchCarSeriesSpecialModelAdapter? = null

        /**
         * The JSON uses the series' gid. paramsTrackParams differs only in using paramsGid. A null
         * bean puts null values under both keys.
         */
        private fun trackParams(bean: CarSeriesSearchDetailBean?): String {
            val params = HashMap< String, Any?>()
            params.put("gid", bean?.gid)
            params.put("search_type", searchType)
            params.put("search_key", searchKey)
            params.put("search_result_type", bean?.searchResultType)
            return JsonUtil.objectToJson(params)
        }

        private fun paramsTrackParams(bean: CarSeriesSearchDetailBean?): String {
            val params = HashMap< String, Any?>()
            params.put("gid", bean?.paramsGid)
            params.put("search_type", searchType)
            params.put("search_key", searchKey)
            params.put("search_result_type", bean?.searchResultType)
            return JsonUtil.objectToJson(params)
        }

        init {
            // The price view keeps its default typeface when the font cannot be loaded.
            val typeface = CommonUtil.loadBebasNeueFont(activity)
            if (typeface != null) {
                searchCarSeriesPriceTv.typeface = typeface
            }

            // Both child lists and their adapters are built once per holder. Binds only replace
            // their items.
            searchCarSeriesMoreCarRV.layoutManager = LinearLayoutManager(activity,
                LinearLayoutManager.HORIZONTAL, false)

            moreCarAdapter = SearchCarSeriesMoreCarAdapter(activity)
            moreCarAdapter?.setSearchType(searchType)
            moreCarAdapter?.setSearchKey(searchKey)
            moreCarAdapter?.setGlideRequests(glideRequests)
            searchCarSeriesMoreCarRV.adapter = moreCarAdapter

            searchCarSeriesSpecialRV.layoutManager = LinearLayoutManager(activity,
                LinearLayoutManager.VERTICAL, false)
            // Unlike the other child adapters in this file, this one is not given glideRequests.
            specialModelAdapter = SearchCarSeriesSpecialModelAdapter(activity)
            specialModelAdapter?.searchKey = searchKey
            specialModelAdapter?.searchType = searchType
            searchCarSeriesSpecialRV.adapter = specialModelAdapter

        }



        fun bindSeries(bean: CarSeriesSearchDetailBean?) {
            if (bean == null) {
                return
            }

            // Tracking args for the header are attached on bind, before any tap.
            DataViewTracker.setViewArgs(searchCarSeriesTopLayout, trackParams(bean))

            searchCarSeriesNameTv.text = bean.series
            val brandUrl = PicPathUtil.getSizedPath(bean.brandIcon, "-4x3_400x300")
            GlideUtil.getInstance().loadImageFromRequests(glideRequests, brandUrl, searchCarSeriesBelongIconImg)
            searchCarSeriesBelongNameTv.text = bean.firm
            searchCarSeriesRankNameTv.text = bean.rankName


            // The image URL gets the same 400x300 size suffix as the brand icon.
            val imageUrl = PicPathUtil.getSizedPath(bean.image, "-4x3_400x300")
            GlideUtil.getInstance().loadImageFromRequests(glideRequests,imageUrl, searchCarSeriesIconImg)
            // set price
            var finalPriceRange: CharSequence = ""
            if (LocalTextUtil.isNotEmpty(bean.priceRange)) {
                // Drops a trailing "万" from the price range, because the unit is shown in its own
                // view. Example: "12.5万" becomes "12.5". A range of just "万" becomes empty and
                // falls through to the placeholder text.
                val lastWord = bean.priceRange!!.substring(bean.priceRange?.length!! -1)
                if ("万" == lastWord) {
                    finalPriceRange = bean.priceRange?.subSequence(0, bean.priceRange?.length!! - 1)!!

                } else {
                    finalPriceRange = bean.priceRange!!
                }
            }
            // A range that is still empty after trimming shows the placeholder text.
            searchCarSeriesPriceTv.text = if (LocalTextUtil.isNotEmpty(finalPriceRange))
                finalPriceRange
            else
                "暂无报价"

            // 17sp for a real price and 12sp for the placeholder. The check compares the text that
            // was just set.
            val textSize = if (searchCarSeriesPriceTv.text.toString() != "暂无报价") 17 else 12
            searchCarSeriesPriceTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())

            // The unit view is shown only when there is a real price. Example: "12.5万" shows
            // "12.5" with the unit view visible, while an empty range shows the placeholder with
            // the unit view gone.
            searchCarSeriesPriceUnitTv.visibility = if (LocalTextUtil.isNotEmpty(finalPriceRange) && finalPriceRange != "暂无报价")
                View.VISIBLE
            else
                View.GONE


            // Counts how many of the four buttons are visible, so the whole button row can be
            // hidden when it would be empty. Example: hasParams = 1 and every other flag off gives
            // 1, so the row stays visible.
            var visibleView = 0

            searchCarSeriesGoParamsTv.visibility = if (bean.hasParams == 1) {
                visibleView+=1
                View.VISIBLE
            } else
                View.GONE


            searchCarSeriesGoDetailTv.visibility = if (bean.has3dModel == 1) {
                visibleView+=1
                View.VISIBLE
            } else
                View.GONE

            searchCarSeriesGoShopTv.visibility = if (bean.hasPreferentialShop == 1) {
                visibleView+=1
                View.VISIBLE
            } else
                View.GONE

            searchCarSeriesGoPicTv.visibility = if (bean.imagesCount > 0) {
                visibleView+=1
                View.VISIBLE
            } else
                View.GONE

            searchCarSeriesBtnLayout.visibility = if (visibleView > 0) View.VISIBLE else View.GONE

            // Every listener below is set again on each bind, so a tap always acts on the bean
            // that was bound last.
            searchCarSeriesTopLayout.setOnClickListener {
                NavigatorUtil.openCarSeriesDetail(activity, bean.series, bean.id, null)
            }
            // A tap on the button row's own background is forwarded to the header. Taps on the
            // buttons are handled by their own listeners.
            searchCarSeriesBtnLayout.setOnClickListener {
                searchCarSeriesTopLayout.performClick()
            }

            // The tracking args are attached before the null check, so a tap with no carVrmodel is
            // still tracked but navigates nowhere.
            searchCarSeriesGoDetailTv.setOnClickListener {
                DataViewTracker.setViewArgs(searchCarSeriesGoDetailTv, trackParams(bean))
                val vrBean = bean.carVrmodel ?: return@setOnClickListener
                val dataBean = PageDataBean()
                dataBean.refPage = activity.javaClass.name
                dataBean.car_id = vrBean.carModelId
                dataBean.color_id = vrBean.vrColorId

                NavigatorUtil.open3DPage(activity, dataBean, 0)
            }

            searchCarSeriesGoParamsTv.setOnClickListener {
                DataViewTracker.setViewArgs(searchCarSeriesGoParamsTv, paramsTrackParams(bean))
                NavigatorUtil.openCarCompare(activity, bean.id, bean.series)
            }
            // This tap navigates only when the host activity is a SearchActivity that is not
            // finishing. It then writes 4 to the shared static before opening the detail screen.
            searchCarSeriesGoShopTv.setOnClickListener {
                DataViewTracker.setViewArgs(searchCarSeriesGoShopTv, trackParams(bean))
                if (activity == null || activity.isFinishing) {
                    return@setOnClickListener
                }
                if (activity is SearchActivity) {
                    DefinedConstants.intConstant = 4
                    NavigatorUtil.openCarSeriesDetailWithCount(activity, bean.series, bean.id, null, 0)
                }
            }
            searchCarSeriesGoPicTv.setOnClickListener {
                DataViewTracker.setViewArgs(searchCarSeriesGoPicTv, trackParams(bean))
                NavigatorUtil.openCarPicLibWithCode(activity, bean.id, 0, null, 18)
            }

            // bind more car
            DataViewTracker.setViewArgs(searchCarSeriesMoreCarRV, trackParams(bean))
            // The more-cars tracking args are attached even when the list is empty and hidden.
            if (IYourSuvUtil.isListEmpty(bean.moreCarSeriesList)) {
                searchCarSeriesMoreCarRV.visibility = View.GONE
            } else {
                searchCarSeriesMoreCarRV.visibility = View.VISIBLE
                moreCarAdapter?.setSearchResultType(bean.searchResultType)
                moreCarAdapter?.replaceItems(bean.moreCarSeriesList)
                // Moves back to the first item so that a recycled holder does not keep the
                // previous series' scroll position.
                searchCarSeriesMoreCarRV.scrollToPosition(0)
            }

            // When the list is empty, the discount section is hidden. The listener from an earlier
            // bind stays on the hidden view.
            if (IYourSuvUtil.isListEmpty(bean.preferentialCarModelList)) {
                searchCarSeriesInfosLayout.visibility = View.GONE
            } else {
                searchCarSeriesInfosLayout.visibility = View.VISIBLE
                DataViewTracker.setViewArgs(searchCarSeriesInfosLayout, trackParams(bean))
                specialModelAdapter?.replaceItems(bean.preferentialCarModelList)
                // Writes 1 to the shared static before opening the detail screen. The value
                // differs from the video card's 5 and the shop button's 4.
                searchCarSeriesSpecialOtherTv.setOnClickListener {
                    DataViewTracker.setViewArgs(searchCarSeriesSpecialOtherTv, trackParams(bean))
                    DefinedConstants.intConstant = 1
                    NavigatorUtil.openCarSeriesDetailWithCount(activity, bean.series, bean.id, null, 0)
                }
            }
        }
    }

    // 3D model card: one image and the series name. A tap opens the 3D viewer for the series' VR
    // model and colour.
    inner class CarSeries3DViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Builds the same tracking JSON as CarSeriesViewHolder's trackParams.
         */
        private fun trackParams(bean: CarSeriesSearchDetailBean?): String {
            val params = HashMap< String, Any?>()
            params.put("gid", bean?.gid)
            params.put("search_type", searchType)
            params.put("search_key", searchKey)
            params.put("search_result_type", bean?.searchResultType)
            return JsonUtil.objectToJson(params)
        }

        fun bind3D(bean: CarSeriesSearchDetailBean?) {
            if (bean == null) {
                return
            }
            // A missing carVrmodel or an empty image list loads no image.
            GlideUtil.getInstance().loadImageFromRequests(
                glideRequests,
                bean.carVrmodel?.vrImages?.firstOrNull(),
                search3DImg)
            search3DCarModelTv.text = bean.series
            DataViewTracker.setViewArgs(search3DItemLayout, trackParams(bean))
            // The listener reads carVrmodel when the tap happens. If it is null, the tap does
            // nothing.
            search3DItemLayout.setOnClickListener {
                val vrBean = bean.carVrmodel ?: return@setOnClickListener
                val dataBean = PageDataBean()
                dataBean.refPage = activity.javaClass.name
                dataBean.car_id = vrBean.carModelId
                dataBean.color_id = vrBean.vrColorId

                NavigatorUtil.open3DPage(activity, dataBean, 0)
            }


        }
    }

    // Similar-cars card: a three-column grid of related series.
    inner class CarSeriesSameCarViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer {

        private var sameCarAdapter: SearchCarSeriesSameCarAdapter? = null

        init {
            searchSameCarRecyclerView.layoutManager = GridLayoutManager(activity,
                3)

            // The decoration is added in init, so it is added once per holder. Adding it on each
            // bind would stack the spacing every time the holder is reused.
            searchSameCarRecyclerView.addItemDecoration(GridSpaceItemDecoration(3,
                ScreenUtil.dp2px(activity, 14f), 0))
            sameCarAdapter = SearchCarSeriesSameCarAdapter(activity)
            sameCarAdapter?.searchType = searchType
            sameCarAdapter?.searchKey = searchKey
            sameCarAdapter?.setGlideRequests(glideRequests)

            searchSameCarRecyclerView.adapter = sameCarAdapter

        }

        /**
         * Unlike the other bind methods, this one has no early return: a null list is passed
         * straight to replaceItems.
         */
        fun bindSameCar(bean: List<CarSeriesSearchDetailBean>?) {
            sameCarAdapter?.replaceItems(bean)
            // The tracking result type comes from the first series. A null or empty list tracks a
            // null type.
            val resType = if (IYourSuvUtil.isListNotEmpty(bean)) bean!![0].searchResultType else null
            DataViewTracker.setViewArgs(searchSameCarItemLayout,
                toSearchJson(resType, null))

        }


    }



    // News card: the title with search keywords highlighted, a thumbnail, the comment count, the
    // time, the source, and a tap that opens the screen that matches the news type.
    inner class NewsViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bindNews(bean: NewsBean?) {
            if (bean == null) {
                return
            }


            if (LocalTextUtil.isNotEmpty(bean.title)) {
                // 处理标题，高亮显示搜索关键字
                if (IYourSuvUtil.isListNotEmpty(keywords)) {
                    val builder = SpannableStringBuilder(bean.title)
                    // Each keyword in the adapter's keywords list is highlighted in the same
                    // builder, so every keyword that matches is coloured with color_c1.
                    for (i in keywords.indices) {
                        TextUtil.highlight(builder, keywords[i], activity.resources.getColor(
                            R.color.color_c1))
                    }
                    news_title_tv.text = builder
                } else {
                    news_title_tv.text = bean.title
                }
            } else {
                // The title is cleared rather than left empty, so a recycled card does not show
                // the previous title.
                news_title_tv.text = null
            }

            // The thumbnail uses the smaller 200x150 size and rounded corners with radius 6.
            val imageUrl = PicPathUtil.getSizedPath(bean.image, "-4x3_200x150")
            GlideUtil.getInstance().loadImageWithRoundedDefault(glideRequests,
                imageUrl, news_img,
                6)

            val commentsCount = bean.commentsCount

            // Both comment views are made visible on every bind, whatever the count, including 0.
            comment_num_tv.visibility = View.VISIBLE
            comment_mark_tv.visibility = View.VISIBLE
            comment_num_tv.text = IYourSuvUtil.formatCount(commentsCount.toLong())

            time_tv.text = TimeUtil.formatSmartDate(bean.createtime)
            // When there is no source text, NewsUtil.setOriginalLabel fills the view with an empty
            // string.
            if (LocalTextUtil.isNotEmpty(bean.articleSourceTx)) {
                extra_desc_tv.text = bean.articleSourceTx
            } else {
                NewsUtil.setOriginalLabel(activity, extra_desc_tv, "")
            }

            // Unlike the other cards, the news card's tracking args carry the article's gid.
            DataViewTracker.setViewArgs(parent_layout,
                toSearchJson(bean.searchResultType,
                    bean.gid))

            parent_layout.setOnClickListener {
                navigateToNews(bean)
            }
        }

        /**
         * Chooses the destination from bean.type. Type 10 also looks at bean.layoutType, and a
         * type 10 item whose layoutType is not listed opens nothing. Any other type, such as 3 or
         * 7, goes to openNewsAdWithStats.
         */
        private fun navigateToNews(bean: NewsBean?) {
            if (bean == null) {
                return
            }
            when (bean.type) {
                1 -> NavigatorUtil.openNewsDetail(activity, bean.id, null)
                2 -> NavigatorUtil.openNewsPicCollect(activity, bean.id, null)
                4 -> NavigatorUtil.openNewsTopic(activity, bean.id, null)
                5 -> NavigatorUtil.openShortVideoNewPlayer(activity, bean.id, 205)
                6 -> NavigatorUtil.openNewsVideoDetail(activity, bean.id, null)
                8 -> NavigatorUtil.openWebRichTopicWithUrl(activity, bean.id, bean.redirectH5Url, bean.title, null)
                9 -> NavigatorUtil.openWebRealTestWholeDetail(activity, bean.id, null)
                10 -> when (bean.layoutType) {
                    14 ->
                        NavigatorUtil.openNewsArticleColumn(activity, bean.id, bean.title, null)
                    15 -> NavigatorUtil.openNewsMediaColumn(activity, bean.id,
                        bean.title, null)
                    18 -> NavigatorUtil.openEditorColumn(activity, bean.id,
                        bean.title, null)
                    24 -> NavigatorUtil.openSeriesColumnDetail(activity, bean.id)
                    else -> { }
                }
                11 -> NavigatorUtil.openNewsHotCommentRank(activity, bean.id, null)
                12 -> NavigatorUtil.openWebNewsSubjectColumn(activity, bean.id, null)
                else -> NewsUtil.openNewsAdWithStats(activity, bean, null)

            }
        }
    }


    // Price lookup card: a tab strip over pages of SearchPriceQuerySeriesFragment, one page per
    // tag in the hot-series bean.
    inner class PriceQueryViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer {

        private var tabAdapter: PriceQueryTabAdapter? = null

        init {
            // Tells the tab layout which view inside each tab item shows the title.
            searchPriceTabLayout.setItemId(R.id.tab_item_tv)
            tabAdapter = PriceQueryTabAdapter(activity.supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)

            searchPriceViewPager.offscreenPageLimit = 1
            searchPriceViewPager.adapter = tabAdapter
            searchPriceTabLayout.setViewPager(searchPriceViewPager)
        }

        /**
         * Unlike the brand card, the tab strip stays visible when the tag list is empty. setData
         * then leaves zero pages.
         */
        fun bindPriceQuery(bean: CarSeriesSearchHotBean?) {
            if (bean == null) {
                return
            }
            DataViewTracker.setViewArgs(search_price_parent_layout,
                toSearchJson(bean.searchResultType, null))
            // The order is the same as in the brand card: first the pager data, then a rebuild of
            // the tab layout, then the first tab without animation.
            tabAdapter?.setData(bean.tagList, bean)
            searchPriceTabLayout.notifyDataSetChanged()
            searchPriceTabLayout.setCurrentTab(0, false)

        }

        /**
         * Works like CarSeriesHotTabAdapter, but reads its lists from the hot bean. Its fragments
         * get only the JSON, searchType and searchKey.
         */
        internal inner class PriceQueryTabAdapter(fm: FragmentManager, behavior: Int) : FragmentStatePagerAdapter(fm, behavior) {
            private val tabs = ArrayList<CarSeriesSearchTagListBean>()
            private var hotBean: CarSeriesSearchHotBean? = null

            fun setData(list: List<CarSeriesSearchTagListBean>?, bean: CarSeriesSearchHotBean?) {
                tabs.clear()
                if (IYourSuvUtil.isListNotEmpty(list)) {
                    tabs.addAll(list!!)
                }
                hotBean = bean
                notifyDataSetChanged()
            }

            private fun getTab(position: Int): CarSeriesSearchTagListBean? {
                return if (position < 0 || position >= tabs.size) {
                    null
                } else tabs[position]

            }

            override fun getCount(): Int {
                return tabs.size
            }

            /**
             * Example: tagType 3 with a non-empty newSourceSeriesList passes that list as JSON. An
             * unknown tagType, an empty list or a null hotBean passes null.
             */
            override fun getItem(position: Int): Fragment {
                var objectJson: String? = null

                val tagBean = getTab(position)

                if (tagBean != null && hotBean != null) {
                    // tag types: 0 all, 1 SUV, 2 sedan, 3 new energy source
                    when (tagBean.tagType) {
                        0 -> if (IYourSuvUtil.isListNotEmpty(hotBean?.allSeriesList)) {
                            objectJson = JsonUtil.objectToJson(hotBean?.allSeriesList)
                        }
                        1 -> if (IYourSuvUtil.isListNotEmpty(hotBean?.suvSeriesList)) {
                            objectJson = JsonUtil.objectToJson(hotBean?.suvSeriesList)
                        }
                        2 -> if (IYourSuvUtil.isListNotEmpty(hotBean?.sedanSeriesList)) {
                            objectJson = JsonUtil.objectToJson(hotBean?.sedanSeriesList)
                        }
                        3 -> if (IYourSuvUtil.isListNotEmpty(hotBean?.newSourceSeriesList)) {
                            objectJson = JsonUtil.objectToJson(hotBean?.newSourceSeriesList)
                        }
                    }
                }
                return SearchPriceQuerySeriesFragment.newInstance(objectJson, searchType, searchKey)
            }

            override fun getPageTitle(position: Int): CharSequence {
                val tabBean = getTab(position)

                return if (tabBean == null) {
                    ""
                } else tabBean.tagName ?: ""

            }

            /**
             * POSITION_NONE forces every page to be rebuilt on each setData, so a recycled holder
             * does not keep fragments from an earlier result.
             */
            override fun getItemPosition(`object`: Any): Int {
                return PagerAdapter.POSITION_NONE
            }
        }
    }

    // Comparison card: tabs over a wrap-content-height pager of SearchCompareAllFragment pages.
    // The height is reset on each tab change to fit the new page.
    inner class CompareSeriesViewHolder(override val containerView: View)
        : RecyclerView.ViewHolder(containerView), LayoutContainer {

        private var tabAdapter: CompareTabAdapter? = null

        /**
         * Styles the tab strip with the selector background, the item view id and the arrow,
         * before it is bound to the pager.
         */
        init {
            searchCompareTabLayout.setItemBg(R.drawable.solid_grey300_red500_corners_4dp_selector)
            searchCompareTabLayout.setItemId(2131301053)
            searchCompareTabLayout.setShowArrow(true)

            tabAdapter = CompareTabAdapter(activity.supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)

            // Set before the adapter is attached to the pager, so that every fragment created in
            // getItem receives the pager.
            tabAdapter?.setViewPager2(searchCompareViewPager)
            searchCompareViewPager.adapter = tabAdapter
            searchCompareTabLayout.setViewPager(searchCompareViewPager)

            // Only onPageSelected does any work. It resets the pager's height for the new page,
            // because each page may be a different height.
            searchCompareViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    searchCompareViewPager.resetHeight(position)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }

        /**
         * The whole series list is passed to setData once. Every tab gets that same list, and the
         * tabs differ only by tagType.
         */
        fun bindCompare(bean: SearchCompareTagListBean?) {
            if (bean == null) {
                return
            }

            DataViewTracker.setViewArgs(search_compare_parent_layout,
                toSearchJson(bean.searchResultType, null))

            tabAdapter?.setData(bean.compareTagBean, bean.compareSeriesList)
            searchCompareTabLayout.notifyDataSetChanged()
            searchCompareTabLayout.setCurrentTab(0, false)
            // Posted so that the height reset runs on a later main-thread pass, after the data
            // change and tab selection have been handled.
            searchCompareViewPager.post {
                searchCompareViewPager.resetHeight(0)
            }
        }

        /**
         * Builds one SearchCompareAllFragment per tag. It holds a reference to the pager so each
         * fragment can be given it.
         */
        inner class CompareTabAdapter(fm: FragmentManager, behavior: Int) : FragmentStatePagerAdapter(fm, behavior) {
            private val tabs = ArrayList<CarSeriesSearchTagListBean>()
            private var seriesList: List<CarSeriesSearchDetailBean>? = null
            private var viewPager: WrapContentHeightViewPager? = null

            fun setViewPager2(viewPager: WrapContentHeightViewPager?) {
                this.viewPager = viewPager
            }

            /**
             * The series list is stored as it is, without a copy. A null or empty list makes
             * getItem pass null JSON.
             */
            fun setData(list: List<CarSeriesSearchTagListBean>?, list1: List<CarSeriesSearchDetailBean>?) {
                tabs.clear()
                if (IYourSuvUtil.isListNotEmpty(list)) {
                    tabs.addAll(list!!)
                }
                seriesList = list1
                notifyDataSetChanged()
            }

            private fun getTab(position: Int): CarSeriesSearchTagListBean? {
                return if (position < 0 || position >= tabs.size) {
                    null
                } else tabs[position]

            }

            override fun getCount(): Int {
                return tabs.size
            }

            /**
             * Every page gets the same seriesList JSON. When the tab is missing, its tagType
             * defaults to 0.
             */
            override fun getItem(position: Int): Fragment {
                val tagBean = getTab(position)
                var objectJson: String? = null
                if (IYourSuvUtil.isListNotEmpty(seriesList)) {
                    objectJson = JsonUtil.objectToJson(seriesList)
                }


                val fragment = SearchCompareAllFragment.newInstance(objectJson, searchType, searchKey,
                    tagBean?.tagType ?: 0)
                // The pager from setViewPager2 is handed to every fragment. It is null if
                // setViewPager2 was never called.
                fragment.setViewPager(viewPager)
                return fragment
            }

            override fun getPageTitle(position: Int): CharSequence {
                val tabBean = getTab(position)

                return if (tabBean == null) {
                    ""
                } else tabBean.tagName ?: ""

            }

            /**
             * As in the other tab adapters, this makes every page rebuild on notifyDataSetChanged,
             * so new comparison data replaces the old pages.
             */
            override fun getItemPosition(`object`: Any): Int {
                return PagerAdapter.POSITION_NONE
            }
        }
    }
}
