/*
 * Shows a screen for picking cars by condition. On lazy load it asks the presenter for the brand
 * list, tool bars and hot recommendations, and the presenter answers through the show methods,
 * which fill the adapters. The tool bar and hot recommend results each call hideSkeletonIfReady,
 * which hides the skeleton and stops the refresh spinner on every second call. The brand list is
 * grouped into lettered sections whose adapter positions, kept in letterPositions, drive both the
 * scroll listener and the letter index. App bar offset changes show or hide the letter index, and
 * a new type condition reloads the brand list.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.CarPickComponent
import com.wellaren.iyoursuv.dagger.DaggerCarPickComponent
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener
import com.wellaren.iyoursuv.manager.LetterIndexManager
import com.wellaren.iyoursuv.model.bean.CarBrandBean
import com.wellaren.iyoursuv.model.bean.CarBrandSectionListBean
import com.wellaren.iyoursuv.model.bean.IntentExtraBean
import com.wellaren.iyoursuv.model.bean.NewsToolBarBean
import com.wellaren.iyoursuv.model.bean.StatArgsBean
import com.wellaren.iyoursuv.network.result.CarHotRecommendResult
import com.wellaren.iyoursuv.presenter.CarPickPresenter
import com.wellaren.iyoursuv.ui.adapter.CarBrandAdapter
import com.wellaren.iyoursuv.ui.adapter.CarCondTagAdapter
import com.wellaren.iyoursuv.ui.adapter.CarTypeCondAdapter
import com.wellaren.iyoursuv.ui.adapter.NewsIndicatorAdapter
import com.wellaren.iyoursuv.ui.adapter.NewsToolBarPage2Adapter
import com.wellaren.iyoursuv.ui.adapter.VPFragmentAdapter2
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration
import com.wellaren.iyoursuv.ui.view.CarPickView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.app.ViewUtil
import com.wellaren.library.view.listview.LetterIndexView
import kotlinx.android.synthetic.main.car_pick_fragment.*
import kotlin.math.ceil

/**
 * It is registered as callback on carTypeCondAdapter, so type condition clicks arrive in
 * onItemClick; as OnRefreshListener it handles the swipe layout's pull.
 */
class CarPickFragment : CarChildTabBaseFragment<CarPickView, CarPickPresenter>(), CarPickView, CarTypeCondAdapter.ICallBack, SwipeRefreshLayout.OnRefreshListener {
    private var carBrandAdapter: CarBrandAdapter? = null
    private var scrollState = 0
    /**
     * Number of loads finished since the skeleton was last hidden; it goes back to 0 once it
     * reaches two.
     */
    private var loadCount = 0
    private var letterIndexManager: LetterIndexManager? = null
    private var vpFragmentAdapter: VPFragmentAdapter2? = null
    private var historyLookFragment: HistoryLookFragment? = null
    private var guessLikeFragment: GuessLikeFragment? = null
    /**
     * Index into letterPositions of the section at the top of the list; the letter view is told
     * this value plus one, because its list starts with an extra entry before the letters.
     */
    var currentLetterIndex = 0
    private var carCondTagAdapter: CarCondTagAdapter? = null
    private var carTypeCondAdapter: CarTypeCondAdapter? = null
    private var newsIndicatorAdapter: NewsIndicatorAdapter? = null
    private var newsToolBarPage2Adapter: NewsToolBarPage2Adapter? = null
    /**
     * createPresenter reads the lateinit component, so this must have run before the presenter is
     * created.
     */
    override fun injectDependencies() {
        val builder = DaggerCarPickComponent.builder()
        builder.applicationComponent(appComponent)
        component = builder.build()
    }

    override fun initEvent() {
        super.initEvent()
        appBarLayout.addOnOffsetChangedListener(this)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Pull to refresh works only while the app bar is fully expanded, at offset 0; collapsing
        // gives negative offsets.
        refreshLayout?.isEnabled = verticalOffset >= 0
        super.onOffsetChanged(appBarLayout, verticalOffset)
        // Header height plus the negative offset tells how much header is still on screen: height
        // 600 and offset -200 leave 400, so the expanded branch hides the index; offset -600
        // leaves 0 and takes the collapsed branch. A null header counts as height 0.
        if ((carHomeHeader?.measuredHeight ?: 0) + verticalOffset > 0) {
            // Expand
            if (letterIndexView == null || letterIndexView.visibility != View.GONE) {
                letterIndexView?.visibility = View.GONE
                carBrandAdapter?.setExpanded(false)
            }
        } else {
            // Collapsed
            if (letterIndexView == null || letterIndexView.visibility != View.VISIBLE) {
                letterIndexView?.visibility = View.VISIBLE
                carBrandAdapter?.setExpanded(true)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Ends any letter touch still in progress in the index view when the fragment pauses.
        resetLetterSortTouch()
    }

    override fun onRefresh() {
        presenter.loadToolBar()
        presenter.loadHotRecommend()
        onCityGot()
        // Tool bars and hot recommend are always reloaded, and each calls hideSkeletonIfReady, so
        // the spinner stops after both return; brands are requested again only when the adapter
        // holds none.
        if (carBrandAdapter != null && carBrandAdapter!!.isEmpty) {
            presenter.loadBrandList()
        }
    }

    override fun onCityGot() {
        presenter.loadAds()
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // The type is set before the first brand request so that request carries it.
        presenter.setType(4)
        presenter.loadBrandList()
        presenter.loadToolBar()
        presenter.loadHotRecommend()
    }

    override fun showPickToolBars(list: List<NewsToolBarBean>?) {
        if (IYourSuvUtil.isListEmpty(list)) {
            // An empty result still counts as one of the two loads, so the skeleton does not wait
            // for it forever.
            hideSkeletonIfReady()
            return
        }
        newsToolBarPage2Adapter = NewsToolBarPage2Adapter(activity!!, list!!, 0)
        newsToolBarPage2Adapter?.filterKey = "条件选车"
        newsToolBarPage2Adapter?.setGlideRequests(getGlideRequests())
        turnsViewpager.adapter = newsToolBarPage2Adapter!!
        turnsIndicator.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        newsIndicatorAdapter = NewsIndicatorAdapter(activity!!)
        turnsIndicator.adapter = newsIndicatorAdapter
        // Page changes move the indicator's selected item to the same index.
        turnsViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (newsIndicatorAdapter != null) {
                    newsIndicatorAdapter?.setSelectedIndex(position)
                }
            }
        })
        // Five tool bar items per page
        val pageTotal = ceil(list.size / 5.0f).toInt()
        // One number per page, for example 12 tool bars give ceil(2.4) = 3 pages, numbered 0, 1
        // and 2, and the same numbers go to the pager and the indicator so both have one item per
        // page.
        val pageNumbers: MutableList<Int> = ArrayList()
        for (i in 0 until pageTotal) {
            pageNumbers.add(i)
        }
        newsToolBarPage2Adapter!!.replaceItems(pageNumbers)
        newsIndicatorAdapter!!.replaceItems(pageNumbers)
        hideSkeletonIfReady()
    }

    /**
     * Consecutive brands with the same prefix form one section, so a prefix that comes back later
     * in the list starts a new section. Positions count one extra row per section: for brands A1,
     * A2, B1, letter A maps to 0 + 1 = 1 and B to 2 + 2 = 4.
     */
    override fun showCarBrands(list: List<CarBrandBean?>?) {
        if (IYourSuvUtil.isListEmpty(list)) {
            return
        }
        val sections: MutableList<CarBrandSectionListBean> = ArrayList()
        val letterPosition: HashMap<String, Int> = HashMap()
        val letterIndexList: MutableList<String> = ArrayList()
        letterIndexList.add("热")
        letterPosition["热"] = 0
        // Cleared on each load so offsets from an earlier list do not remain; the map and letter
        // list are built fresh.
        letterPositions.clear()
        // Each section header before a brand shifts its adapter position by one
        var sectionIndex = 1
        // Starts with a value no prefix matches so the first non-null brand opens a section.
        var currentLetter = "####"
        var carBrandSection: CarBrandSectionListBean? = null
        for (i in list!!.indices) {
            val bean = list[i]
            // Null entries add nothing but still advance i, and if the last entry is null the open
            // section is stored here instead of below.
            if (bean == null) {
                if (i == list.size - 1 && carBrandSection != null) {
                    sections.add(carBrandSection)
                }
                continue
            }
            val curPrefix = bean.prefix
            if (currentLetter != curPrefix) {
                currentLetter = curPrefix
                letterPosition[curPrefix] = i + sectionIndex
                letterPositions.add(i + sectionIndex)
                letterIndexList.add(curPrefix)
                sectionIndex++
                if (carBrandSection != null) {
                    sections.add(carBrandSection)
                }
                carBrandSection = CarBrandSectionListBean()
                carBrandSection.prefix = currentLetter
            }
            // Brands are added only when the section has a list to hold them.
            if (carBrandSection == null || carBrandSection.carBrandBeanList == null) {
                continue
            }
            carBrandSection.carBrandBeanList.add(bean)
            if (i == list.size - 1) {
                sections.add(carBrandSection)
            }
        }
        carBrandAdapter!!.setSections(sections)
        // The manager exists only after initLetterIndex has run in initViews; it gets the
        // letter-to-position map used when a letter is touched.
        if (letterIndexManager != null) {
            letterIndexManager!!.setLetterPositions(letterPosition)
            letterIndexManager!!.adjustHeightCompact(activity, letterIndexView, letterIndexList, letterIndexView.layoutParams)
        }
        letterIndexView.setIndexLetterList(letterIndexList)
        letterIndexView.visibility = View.VISIBLE
        // New data starts the list from the top.
        carBrandRV.scrollToPosition(0)
    }

    override fun showPickHotRecommend(result: CarHotRecommendResult?) {
        showHotRecommend(result)
        val carCondTagBeanList = result?.intervals
        carCondTagAdapter!!.replaceItems(carCondTagBeanList)
        // This is the other of the two loads hideSkeletonIfReady waits for.
        hideSkeletonIfReady()
    }

    override fun initViews(view: View?, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setColorSchemeResources(R.color.color_c1)
        // statArgs must exist before initConditionViews hands it to the child fragments, and those
        // fragments must be created just before, since initConditionViews reads them with !!.
        statArgs = StatArgsBean()
        statArgs?.pageType = "条件选车"
        letterIndexView?.setFlag(false)
        // Selects entry 1, the first real letter after the extra leading entry, matching the plus
        // one used by the scroll listener.
        letterIndexView?.updateSelectLetter(1)
        historyLookFragment = HistoryLookFragment.newInstance()
        guessLikeFragment = GuessLikeFragment.newInstance()
        initConditionViews()
        carBrandRV.layoutManager = LinearLayoutManager(activity)
        carBrandAdapter = CarBrandAdapter(activity)
        carBrandAdapter!!.setGlideRequests(getGlideRequests())
        carBrandRV.adapter = carBrandAdapter
        carBrandAdapter!!.setItemListener(object : Ret1C1pListener<CarBrandBean?> {
            override fun callBack(bean: CarBrandBean?) {
                if (bean == null) {
                    return
                }
                val extraBean = IntentExtraBean()
                extraBean.id = bean.id
                // Carries the currently selected type condition id to the series screen with the
                // brand.
                extraBean.extraId = carTypeCondAdapter!!.selectedId
                extraBean.name = bean.name
                NavigatorUtil.openCarSeriesSel(activity, extraBean, statArgs)
            }
        })
        initLetterIndex()
        carBrandRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                scrollState = newState
            }

            // Scans section starts from the last backwards for the first one at or before the
            // first visible position plus one: with starts [1, 4] and first visible 3, 4 <= 4
            // gives index 1 and the letter view gets 2. An empty list changes nothing.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = carBrandRV.layoutManager as LinearLayoutManager
                val currentTopFirstPos = layoutManager.findFirstVisibleItemPosition()
                var nextLetterIndex = letterPositions.size - 1
                while (nextLetterIndex >= 0) {
                    if (letterPositions[nextLetterIndex] <= currentTopFirstPos + 1) {
                        if (nextLetterIndex != currentLetterIndex) {
                            letterIndexView?.updateSelectLetter(nextLetterIndex + 1)
                            currentLetterIndex = nextLetterIndex
                        }
                        break
                    }
                    --nextLetterIndex
                }
            }
        })
    }

    override fun createPresenter(): CarPickPresenter {
        return component.presenter
    }

    override fun onItemClick(position: Int) {
        onCondTypeSelected(position)
    }

    // Hides the skeleton once both the tool bars and the hot recommend have loaded
    fun hideSkeletonIfReady() {
        // The two expected loads are the tool bars and the hot recommend; both onLazyLoad and
        // onRefresh request both.
        ++loadCount
        if (loadCount < 2) {
            return
        }
        loadCount = 0
        skeletonImg.visibility = View.GONE
        refreshLayout.isRefreshing = false
    }

    val letterPositions: MutableList<Int> = ArrayList()
    private fun initLetterIndex() {
        letterIndexManager = LetterIndexManager(object : Ret1C1pListener<Int> {
            override fun callBack(position: Int) {
                // The position given back is lowered by one before scrolling; below zero the list
                // goes to the top and the app bar offset is reset.
                var index: Int = position
                --index
                if (index < 0) {
                    carBrandRV.scrollToPosition(0)
                    ViewUtil.resetAppBarOffset(appBarLayout)
                } else if (carBrandRV != null) {
                    carBrandRV.scrollToPosition(index)
                    (carBrandRV.layoutManager as LinearLayoutManager?)!!.scrollToPositionWithOffset(index, 0)
                    ViewUtil.collapseAppBar(appBarLayout)
                    resetLetterSortTouch()
                }
            }
        })
        letterIndexView
                .setLetterChangedListener(object : LetterIndexView.OnTouchingLetterChangedListener {
            override fun onLetterChanged(s: String?) {
                // The touched letter goes to the manager, which finds its position in the map set
                // by showCarBrands.
                letterIndexManager?.scrollToLetter(s)
            }
        })
    }

    private fun initConditionViews() {
        val itemSpace = activity.resources.getDimensionPixelSize(R.dimen.dimen_6dp)
        // Four columns with 6dp spacing between tags.
        condTagRV.addItemDecoration(GridSpaceItemDecoration(4, itemSpace))
        condTagRV.layoutManager = GridLayoutManager(activity, 4)
        carCondTagAdapter = CarCondTagAdapter()
        carCondTagAdapter!!.pageType = 1
        condTagRV.adapter = carCondTagAdapter
        carCondTagAdapter!!.callBack = object : CarCondTagAdapter.ICallBack {
            override fun onCondTagClick(position: Int) {
                // Only tags that exist in the adapter are passed on.
                val bean = carCondTagAdapter?.getItem(position)
                if (bean != null) {
                    onCondTagClick(bean)
                }
            }
        }
        more_cond_layout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The more button goes through the same tag handling with the adapter's moreBean.
                onCondTagClick(carCondTagAdapter!!.moreBean!!)
            }
        })
        // Keeps pages next to the current one loaded, which covers both pages here.
        viewPager.offscreenPageLimit = 2
        vpFragmentAdapter = VPFragmentAdapter2(this)
        vpFragmentAdapter?.addFragment(historyLookFragment!!)
        vpFragmentAdapter?.addFragment(guessLikeFragment!!)
        // Titles are added in the same order as the fragments so tab i matches page i.
        tabLayout.addTabTitleList(HistoryLookFragment.getTitle())
        tabLayout.addTabTitleList(GuessLikeFragment.getTitle())
        viewPager.adapter = vpFragmentAdapter
        historyLookFragment?.setStatArgs(statArgs)
        guessLikeFragment?.setStatArgs(statArgs)
        tabLayout.setViewPager(viewPager)
        val recyclerViewItemDecoration = RecyclerViewItemDecoration.Builder(activity)
        recyclerViewItemDecoration.thickness(activity.resources.getDimensionPixelSize(R.dimen.dimen_4dp))
        recyclerViewItemDecoration.color(activity, R.color.transparent)
        brandCondsRV.addItemDecoration(recyclerViewItemDecoration.build())
        brandCondsRV.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        carTypeCondAdapter = CarTypeCondAdapter()
        carTypeCondAdapter!!.setGlideRequests(getGlideRequests())
        // Clicks come back through onItemClick to onCondTypeSelected.
        carTypeCondAdapter!!.callBack = this
        brandCondsRV.adapter = carTypeCondAdapter
    }

    private fun onCondTypeSelected(position: Int) {
        val cond = carTypeCondAdapter?.getItem(position) ?: return
        // Picking the condition that is already selected does nothing, so no duplicate reload
        // happens.
        if (cond.id == carTypeCondAdapter!!.selectedId) {
            return
        }
        carTypeCondAdapter!!.selectedId = cond.id
        requestTypeData(cond.id)
    }

    fun requestTypeData(selectedId: Int) {
        // The request type is set before loading so the new brand list, which returns through
        // showCarBrands, uses it.
        presenter.setReqType(selectedId)
        presenter.loadBrandList()
    }

    private fun showHotRecommend(result: CarHotRecommendResult?) {
        // && binds tighter than ||, so the tabs are hidden when the result is null or both lists
        // are empty; if either list has items, both tabs show.
        if (result == null || IYourSuvUtil.isListEmpty(result.serieses) && IYourSuvUtil.isListEmpty(result.interestSerieses)) {
            tabLayout.visibility = View.GONE
            viewPager.visibility = View.GONE
            return
        }
        tabLayout.visibility = View.VISIBLE
        viewPager.visibility = View.VISIBLE
        guessLikeFragment?.setSeriesList(result.interestSerieses)
        historyLookFragment?.setSeriesList(result.serieses)
    }

    private fun resetLetterSortTouch() {
        letterIndexView?.setMotionEventActionUp()
    }

    /**
     * Set in injectDependencies and read by createPresenter.
     */
    private lateinit var component: CarPickComponent
    companion object {
        /**
         * Each read builds a new fragment; no instance is kept.
         */
        val instance: CarPickFragment
            get() = CarPickFragment()
    }

    /**
     * The synthetic view references used throughout the class come from this layout.
     */
    override fun getLayoutRes3(): Int {
        return R.layout.car_pick_fragment
    }
}
