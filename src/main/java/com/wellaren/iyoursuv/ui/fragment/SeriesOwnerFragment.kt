/*
 * Hosts a horizontal tag strip and a swipe-disabled ViewPager2 of owner-content pages for one car
 * series, configured from the arguments that newInstance stores. initViews(view, state) reads the
 * series id, starting tab and tab JSON, and wires the tag adapter so that a tap updates
 * selectedPosition, toggles the host activity's refresh and moves the pager. It then posts a step
 * that applies the starting tab. The tag labels are filled on the first lazy resume. A lazy resume
 * builds a page-show event and a lazy pause stamps its end time and reports it, while
 * findViewCached keeps looked-up views until onDestroyView clears them.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.obrono.android.dvtlibrary.DataViewTracker
import com.obrono.android.dvtlibrary.bean.ViewShowEventBean
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.CarSeriesOwnerComponent
import com.wellaren.iyoursuv.dagger.DaggerCarSeriesOwnerComponent
import com.wellaren.iyoursuv.model.bean.CarSeriesTagBean
import com.wellaren.iyoursuv.model.bean.SeriesNewsTagBean
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.presenter.CarSeriesOwnerPresenter
import com.wellaren.iyoursuv.ui.activity.CarSeriesDetailActivity
import com.wellaren.iyoursuv.ui.adapter.CarSeriesNewsTagAdapter
import com.wellaren.iyoursuv.ui.adapter.VPFragmentAdapter2
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration
import com.wellaren.iyoursuv.ui.fragment.base.BaseLazyFragment2
import com.wellaren.iyoursuv.ui.view.CarSeriesOwnerView
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil
import com.wellaren.library.utils.app.ScreenUtil

class SeriesOwnerFragment : BaseLazyFragment2<CarSeriesOwnerView?, CarSeriesOwnerPresenter?>(), CarSeriesOwnerView {

    // <editor-fold defaultstate="collapsed" desc="成员变量">
    private var showEvent: ViewShowEventBean? = null
    /**
     * Tracking arguments are created once with the series id, and later resumes only overwrite the
     * page_type entry.
     */
    private var eventArgs: MutableMap<String?, String?>? = null
    private var tagAdapter: CarSeriesNewsTagAdapter? = null
    /**
     * Built in initViews(view, state); onRefresh asks it for the page at selectedPosition.
     */
    private var pagerAdapter: VPFragmentAdapter2? = null
    /**
     * Read from the arguments, and 0 when there are none; only a positive value adds the recommend
     * and post pages and enables show events.
     */
    private var seriesId = 0
    /**
     * Tag name taken from the tab JSON argument and sent as page_type; it is null when that JSON
     * is absent.
     */
    private var pageType: String? = null
    private lateinit var component: CarSeriesOwnerComponent
    /**
     * Index shared by the tag strip and the pager, set by tag taps and by the posted starting-tab
     * step.
     */
    private var selectedPosition = 0
    /**
     * Resource id to view map, created lazily by findViewCached.
     */
    private var viewCache: HashMap<Int?, View?>? = null
    // </editor-fold>

    override fun initViews() {
        super.initViews()
        // component is lateinit, so createPresenter throws if it runs before this builder has
        // completed.
        val builder = DaggerCarSeriesOwnerComponent.builder()
        builder.applicationComponent(appComponent)
        component = builder.build()
    }

    override fun createPresenter(): CarSeriesOwnerPresenter {
        return component.carSeriesOwnerPresenter
    }

    override fun getLayoutRes(): Int {
        return R.layout.car_series_owner_fragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the cache stops a recreated view from receiving views that belonged to the
        // destroyed one.
        clearViewCache()
    }

    fun clearViewCache() {
        if (viewCache != null) {
            viewCache!!.clear()
        }
    }

    // 缓存 findViewById 的结果
    fun findViewCached(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A cached null counts as a miss, so an id that is not found gets looked up again on every
        // call.
        var view = viewCache!![id]
        if (view == null) {
            val root = getView()
            // When no view exists yet or it has already been destroyed, the method returns null
            // and caches nothing.
            if (root == null) {
                return null
            }
            view = root.findViewById(id)
            viewCache!!.put(id, view)
        }
        return view
    }

    override fun onFirstResume() {
        // Fills the strip with the four fixed tags; tagAdapter must already have been created by
        // initViews(view, state).
        tagAdapter!!.replaceItems(createTagList())
    }

    override fun onPauseLazy() {
        reportShowEvent()
    }

    fun onRefresh() {
        try {
            // Only page 0 is refreshed, and it is cast to SeriesOwnerRecommendFragment; any
            // exception thrown in this block is caught and ignored.
            val fragment: Fragment? = pagerAdapter?.getFragment(selectedPosition)
            if (fragment != null) {
                if (selectedPosition == 0) {
                    (fragment as SeriesOwnerRecommendFragment).onRefresh()
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onResumeLazy() {
        // seriesId is set only in initViews(view, state), so a non-positive id keeps showEvent
        // null for the fragment's whole life.
        if (seriesId <= 0) {
            return
        }
        // Each resume creates a new event, tagged with the host activity's class name.
        showEvent = IYourStatsUtil.createPageViewShowEvent("12220", activity.javaClass.name)
        if (eventArgs == null) {
            eventArgs = DataTrackerUtil.createLongMap(
                "car_series_id",
                seriesId.toLong()
            )
        }
        // A null pageType is sent as an empty string.
        eventArgs!!.put("page_type", if (pageType != null) pageType else "")
        // The map is serialized to JSON and stored as the event's args.
        showEvent?.args = JsonUtil.objectToJson(eventArgs)
    }

    fun createTagList(): List<SeriesNewsTagBean> {
        val seriesNewsTagList: MutableList<SeriesNewsTagBean> = ArrayList()
        // The loop runs for i from 1 to 4 and produces exactly four tags, labelled in that order.
        var i = 1
        while (i <= 4) {
            val tagBean = SeriesNewsTagBean()
            if (i == 1) {
                tagBean.articleTagName = "推荐"
            } else if (i == 2) {
                tagBean.articleTagName = "口碑"
            } else if (i == 3) {
                tagBean.articleTagName = "帖子"
            } else if (i == 4) {
                tagBean.articleTagName = "问答"
            }
            seriesNewsTagList.add(tagBean)
            i++
        }
        return seriesNewsTagList
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

    private fun reportShowEvent() {
        // Nothing is sent when onResumeLazy returned before creating an event.
        if (showEvent == null) {
            return
        }
        // The end time is stamped at pause, just before the event is reported.
        showEvent!!.et = System.currentTimeMillis()
        DataViewTracker.getReporter().reportViewShow(showEvent!!)
    }

    override fun initViews(view: View?, savedInstanceState: Bundle?) {
        val arguments = arguments
        var tabId = 0
        // Starts on the first tab, and the posted step below may later move it.
        selectedPosition = 0
        if (arguments != null) {
            seriesId = arguments.getInt(SERIES_ID)
            tabId = arguments.getInt(TAB_ID)
        }

        // tabTag and pageType both stay null when no bean was passed to newInstance.
        val tabTag = JsonUtil.jsonToObject<CarSeriesTagBean>(getArguments()?.getString(TAB_DATA_JSON), CarSeriesTagBean::class.java)
        pageType = tabTag?.tagName

        (findViewCached(R.id.ownerTabRV) as RecyclerView).let {
            // A 24dp divider with colour 0 sets the spacing between tags.
            val builder = RecyclerViewItemDecoration.Builder(activity)
            builder.setDividerHeight(ScreenUtil.dip2px(activity, 24f))
            builder.setDividerColor(0)
            it.addItemDecoration(builder.build())
        }

        (findViewCached(R.id.ownerTabRV) as RecyclerView).let {
            it.layoutManager = LinearLayoutManager(
                activity,
                RecyclerView.HORIZONTAL,
                false
            )

            tagAdapter = CarSeriesNewsTagAdapter()
            it.adapter = tagAdapter
            // A tap stores the position, enables host refresh only for position 0, and switches
            // the pager without animation.
            tagAdapter!!.setOnItemPositionClickListener(object : RecyclerBaseAdapter.OnItemPositionClickListener {
                override fun onPositionClick(position: Int) {
                    setSelectedPosition(position)
                    activity?.let {
                        if (!it.isFinishing) {
                            if (it is CarSeriesDetailActivity) {
                                it.setRefreshEnabled(getSelectedPosition() == 0)
                            }
                        }
                    }
                    (findViewCached(R.id.ownerVP) as ViewPager2?)?.setCurrentItem(position, false)
                }
            })
        }

        (findViewCached(R.id.ownerVP) as ViewPager2).let {
            // Swiping is disabled, so only tag taps and the posted starting-tab step change the
            // page.
            it.isUserInputEnabled = false
            pagerAdapter = VPFragmentAdapter2(this)
            // With seriesId > 0 the pages run recommend, score, post, QA, and a limit of 3 keeps
            // all four created; otherwise only score and QA are added.
            if (seriesId > 0) {
                it.offscreenPageLimit = 3
                pagerAdapter!!.addFragment(SeriesOwnerRecommendFragment.newInstance(seriesId))
            }
            pagerAdapter!!.addFragment(SeriesOwnerScoreFragment.newInstance(seriesId))
            if (seriesId > 0) {
                pagerAdapter!!.addFragment(SeriesOwnerPostFragment.newInstance(seriesId))
            }
            pagerAdapter!!.addFragment(SeriesOwnerQAFragment.newInstance(seriesId))
            it.adapter = pagerAdapter

            // 根据tabId设定初始化位置
            it.post(Runnable {
                activity?.let {
                    if (!it.isFinishing) {
                        if (it is CarSeriesDetailActivity) {
                            // Host refresh is enabled only when the starting tab is 0.
                            it.setRefreshEnabled(tabId == 0)
                        }
                    }
                }

                // Only a tabId from 1 to itemCount - 1 is applied. For example, tabId 2 with four
                // tags selects tag 2 and page 2, while 0 or an out-of-range id leaves the first
                // page.
                if (tabId > 0 && tabId < tagAdapter!!.itemCount) {
                    setSelectedPosition(tabId)
                    tagAdapter!!.setSelectedPosition(tabId)
                    (findViewCached(R.id.ownerVP) as ViewPager2).setCurrentItem(tabId, false)
                }
            })
        }
    }

    companion object {
        // <editor-fold defaultstate="collapsed" desc="静态成员变量">
        private val SERIES_ID = "car_series_id"
        private val CF_GROUP_ID = "cf_group_id"
        private val TAB_DATA_JSON = "tab_data_json"
        private val TAB_ID = "tab_id"
        // </editor-fold>
        // <editor-fold defaultstate="collapsed" desc="静态工厂方法">
        fun newInstance(
            seriesId: Int,
            cfGroupId: Int,
            bean: CarSeriesTagBean?,
            tabId: Int
        ): SeriesOwnerFragment {
            val fragment = SeriesOwnerFragment()
            val args = Bundle()
            args.putInt(SERIES_ID, seriesId)
            args.putInt(CF_GROUP_ID, cfGroupId)
            args.putString(TAB_DATA_JSON, JsonUtil.objectToJson(bean))
            args.putInt(TAB_ID, tabId)
            // initViews(view, state) reads these arguments back under the same keys.
            fragment.setArguments(args)
            return fragment
        }
        // </editor-fold>
    }
}
