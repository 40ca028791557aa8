/*
 * Shows a two-column staggered news feed for tag id 48, with a header above it that holds a
 * banner, a paged toolbar grid, an interest-series row and, for tab styles "A" and "B", a
 * car-series tab pager. The parent hands over the tag list through setTagList. reloadTags then
 * takes the tag with id 48 out of that list, builds the header for the current tabStyle and asks
 * NewsInfoPresenter for the feed. The presenter answers through the NewsInfoView callbacks, which
 * fill the header and recommendAdapter. Swipe-to-refresh, load-more and NewsRefreshEvent all go
 * back to the presenter with the same id 48. headerHolder and recommendAdapter are created in
 * initViews, so most methods expect the view to have been built first.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2

import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.DaggerNewsInfoComponent
import com.wellaren.iyoursuv.dagger.NewsInfoComponent
import com.wellaren.iyoursuv.eventbus.ObroNoEvent.NewsRefreshEvent
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener
import com.wellaren.iyoursuv.model.bean.AdBean
import com.wellaren.iyoursuv.model.bean.NewsBean
import com.wellaren.iyoursuv.model.bean.NewsRefCarSeriesBean
import com.wellaren.iyoursuv.model.bean.NewsTagBean
import com.wellaren.iyoursuv.model.bean.NewsToolBarBean
import com.wellaren.iyoursuv.model.preference.PreferencesImpl
import com.wellaren.iyoursuv.network.result.NewsListResult
import com.wellaren.iyoursuv.presenter.AdStatisticsExtraPresenter
import com.wellaren.iyoursuv.presenter.NewsInfoPresenter
import com.wellaren.iyoursuv.ui.activity.MainActivity
import com.wellaren.iyoursuv.ui.adapter.NewsIndicatorAdapter
import com.wellaren.iyoursuv.ui.adapter.NewsInterestSeriesAdapter
import com.wellaren.iyoursuv.ui.adapter.NewsListBannerAdapter
import com.wellaren.iyoursuv.ui.adapter.NewsRecommendAdapter
import com.wellaren.iyoursuv.ui.adapter.NewsToolBarPage2Adapter
import com.wellaren.iyoursuv.ui.customview.pager2banner.Banner
import com.wellaren.iyoursuv.ui.customview.pager2banner.SpecialRectIndicatorView
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.customview.viewpager.AutoHeightViewPager
import com.wellaren.iyoursuv.ui.fragment.base.BaseLazyFragment2
import com.wellaren.iyoursuv.ui.view.NewsInfoView
import com.wellaren.iyoursuv.ui.view.NewsView
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.EventBusUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.ViewUtil
import com.wellaren.library.utils.app.Machine
import com.wellaren.library.utils.app.ScreenUtil
import com.wellaren.library.view.SwipeRefreshLayout.CustomSwipeRefreshLayout
import com.wellaren.library.view.tablayout.StyleSelectedTabLayout

import kotlin.math.ceil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewsRecommendFragment : BaseLazyFragment2<NewsInfoView, NewsInfoPresenter>(),
    NewsInfoView, LoadMoreRecyclerView.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    companion object {
        fun newInstance(): NewsRecommendFragment {
            return NewsRecommendFragment()
        }
    }

    /**
     * Built by injectDependencies and read by createPresenter, so it must be set before the
     * presenter is requested.
     */
    private var component: NewsInfoComponent? = null

    /**
     * Holds the views of the list header that initRecyclerView inflates; stays null until that
     * method runs.
     */
    private var headerHolder: RecommendHeaderHolder? = null

    private var recommendAdapter: NewsRecommendAdapter? = null

    private var adStatisticsPresenter: AdStatisticsExtraPresenter? = null

    /**
     * Tag with id 48 chosen by reloadTags from tagList, or null when the list has none;
     * getRecommendTag creates a fallback.
     */
    private var recommendTag: NewsTagBean? = null

    private var tagList: MutableList<NewsTagBean>? = null

    /**
     * Parent news view that reports the current tab style and tab selection, and that receives
     * scroll state and refresh hints from the list.
     */
    var newsView: NewsView? = null
    
    /**
     * Stays true while tags can be applied at once. setTagList sets it to false when the list view
     * does not exist yet, and onResume then runs reloadTags once and sets it back to true.
     */
    private var needsReload = true
    
    /**
     * Header layout mode taken from newsView.getCurrentTag(). "A" and "B" show car-series tabs;
     * any other value, including the default "C", shows the toolbar grid, the interest row and the
     * banner.
     */
    private var tabStyle = "C"
    
    /**
     * One tab adapter per style, each created on first use in updateStyleTabs and reused
     * afterwards.
     */
    private var styleATabAdapter: RecommendCarSeriesTabAdapter? = null
    private var styleBTabAdapter: RecommendCarSeriesTabAdapter? = null

    /**
     * Looks up every header view once from the inflated header layout. Its init shows newsTopView
     * and sets the banner's top margin to zero.
     */
    class RecommendHeaderHolder(val rootView: View) {
        val bannerLayout:ViewGroup = rootView.findViewById(R.id.newsBannerLayout)
        val banner:Banner = rootView.findViewById(R.id.banner_auto_play_layout)
        var bannerAdapter: NewsListBannerAdapter?= null
        val indicatorView: SpecialRectIndicatorView = rootView.findViewById(R.id.banner_indicator_view)

        val refreshTipsView:TextView = rootView.findViewById(R.id.refresh_num_tips_tv)

        val turnsLayout:ViewGroup = rootView.findViewById(R.id.turns_layout)
        val turnsViewPager: ViewPager2 = rootView.findViewById(R.id.turns_viewpager2)
        val turnsIndicatorRecycler: RecyclerView = rootView.findViewById(R.id.turns_indicator_rv)
        var indicatorAdapter: NewsIndicatorAdapter? = null

        val switchParentLayout:LinearLayout = rootView.findViewById(R.id.switch_parent_layout)

        val newsTopView: View = rootView.findViewById<View>(R.id.news_top_view)

        val interestRecycler:RecyclerView = rootView.findViewById(R.id.interest_rv)
        val styleAViewStub:ViewStub = rootView.findViewById(R.id.news_recommend_style_a_layout)
        val styleBViewStub:ViewStub = rootView.findViewById(R.id.news_recommend_style_b_layout)
        /**
         * Filled lazily in updateStyleTabs after the matching ViewStub has been inflated.
         */
        var styleAHolder:RecommendStyleHolder? = null
        var styleBHolder:RecommendStyleHolder? = null

        init {
            newsTopView.visibility = View.VISIBLE
            val layoutParams = bannerLayout.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = 0
            bannerLayout.layoutParams = layoutParams
        }
    }
    
    /**
     * Binds the views of an inflated style layout. topContainer and bottomContainer are nullable
     * because only one of them is used for each style: style "A" reads topContainer and style "B"
     * reads bottomContainer.
     */
    inner class RecommendStyleHolder(val rootView: View) {
        val topContainer: ViewGroup? = rootView.findViewById(R.id.styleATopContainer)
        val bottomContainer: ViewGroup? = rootView.findViewById(R.id.styleBBottomContainer)
        val tabLayout: StyleSelectedTabLayout = rootView.findViewById(R.id.newsRecommendTabLayout)
        val viewPager: AutoHeightViewPager = rootView.findViewById(R.id.newsRecommendViewPager)
    }
    
    /**
     * Pager adapter that gives each interest car series its own NewsRecommendCarSeriesFragment
     * page, titled with the series name. tabType is copied into each new page's layoutType.
     */
    inner class RecommendCarSeriesTabAdapter(fm: FragmentManager, behavior: Int)
        : FragmentStatePagerAdapter(fm, behavior) {
        
        private val seriesList: MutableList<NewsRefCarSeriesBean> = ArrayList()
        
        var tabType = "A"

        /**
         * Replaces the whole list. A null or empty input leaves the pager with zero pages.
         */
        fun setSeriesList(list: List<NewsRefCarSeriesBean>?) {
            seriesList.clear()
            if (IYourSuvUtil.isListNotEmpty(list)) {
                seriesList.addAll(list!!)
            }
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return seriesList.size
        }

        /**
         * If the position is out of range, getSeriesAt returns null and the page is created with
         * id 0.
         */
        override fun getItem(position: Int): Fragment {
            val item = getSeriesAt(position)
            val fragment = NewsRecommendCarSeriesFragment.newInstance(item?.getId() ?: 0)
            fragment.layoutType = tabType
            return fragment
        }

        override fun getPageTitle(position: Int): CharSequence {
            val item = getSeriesAt(position)
            return item?.getSeries() ?: ""
        }

        /**
         * Returns null instead of throwing for any index outside 0 until size.
         */
        fun getSeriesAt(i: Int): NewsRefCarSeriesBean? {
            return if (i in 0 until seriesList.size) {
                seriesList[i]
            } else null
        }

        /**
         * Returning POSITION_NONE makes FragmentStatePagerAdapter drop and rebuild every page on
         * notifyDataSetChanged, so a new series list never leaves stale pages showing.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }

    override fun createPresenter(): NewsInfoPresenter {
        // The !! throws if injectDependencies has not set component yet.
        return component!!.presenter
    }

    override fun getLayoutRes3(): Int {
        return R.layout.news_recommend_fragment
    }

    override fun injectDependencies() {
        val builder = DaggerNewsInfoComponent.builder()
        builder.setApplicationComponent(appComponent)
        component = builder.build()
    }

    /**
     * Registers for EventBus here, and onDestroyView unregisters, so events only arrive while the
     * view exists. The ad statistics presenter is created before the list so the item click
     * listener can use it.
     */
    override fun initViews(rootView: View?, savedInstanceState: Bundle?) {
        EventBusUtil.registerSafely(this)
        adStatisticsPresenter = AdStatisticsExtraPresenter(activity)
        initStateView()
        initRecyclerView()
        requireView().findViewById<CustomSwipeRefreshLayout>(R.id.recommend_refresh_layout).setColorSchemeResources(R.color.color_c1)
        requireView().findViewById<CustomSwipeRefreshLayout>(R.id.recommend_refresh_layout).setOnRefreshListener(this)
    }

    /**
     * channelStylePreference is cleared both here and in onDestroy, so values stored in it do not
     * outlive this fragment instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PreferencesImpl.getInstance().channelStylePreference.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, when view may already be null; the safe calls then skip the
        // removal.
        view?.findViewById<ViewGroup>(R.id.recommend_recycler)?.removeCallbacks(null)
        PreferencesImpl.getInstance().channelStylePreference.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Passing true here, where bindNewsData passes false, stops the adapter's pending handlers
        // when the view goes away.
        recommendAdapter?.cancelHandlers(true)
        EventBusUtil.unregisterSafely(this)
    }

    /**
     * Only events whose tag id is 48 are handled. The list jumps back to the top before the
     * refresh starts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: NewsRefreshEvent?) {
        event?.let {
            if (48 == it.getTagId()){
                view?.findViewById<CustomSwipeRefreshLayout>(R.id.recommend_refresh_layout)?.let {
                    refreshLayout ->
                    if (!refreshLayout.isRefreshing) {
                        //如果当前页面正在刷新 下拉无效果。
                        view?.findViewById<LoadMoreRecyclerView>(R.id.recommend_recycler)?.scrollToPosition(0)
                        onRefresh()
                    }
                }
            }
        }
    }

    /**
     * Swipe-to-refresh, NewsRefreshEvent and load-more all pass tag id 48 to the presenter, so
     * results come back through the NewsInfoView callbacks below.
     */
    override fun onRefresh() {
        presenter.refreshNewsList(48)
    }

    override fun onLoadMore2() {
        presenter.loadNewsListFromNetwork(48)
    }

    /**
     * needsReload is false only when setTagList ran before the list view existed. This applies
     * those tags once when the fragment becomes visible.
     */
    override fun onResume() {
        super.onResume()
        if (!needsReload) {
            needsReload = true
            reloadTags()
        }
    }

    /**
     * Returns the tag found by reloadTags. If there is none, it creates and caches an empty
     * NewsTagBean with id 48, so later calls return the same object until reloadTags clears it.
     */
    fun getRecommendTag(): NewsTagBean {
        recommendTag?.let {
            return it
        }
        recommendTag = NewsTagBean()
        recommendTag!!.setId(48)
        return recommendTag!!
    }

    /**
     * Sets up the two-column feed and its ad click statistics, item spacing, scroll reactions and
     * header. It also inflates the header and registers it with the adapter, so it must run before
     * any method that reads headerHolder.
     */
    fun initRecyclerView(){
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val recyclerView: RecyclerView = requireView().findViewById(R.id.recommend_recycler)
        recyclerView.layoutManager = layoutManager
        // The adapter reports ad exposes and clicks by key. Unknown keys, or a missing statistics
        // presenter, are ignored.
        val itemClickListener = object : Ret1C2pListener<String, AdBean> {
            override fun callBack(key: String?, adBean: AdBean?) {
                if (null == adStatisticsPresenter) {
                    return
                }
                if ("ad_expose_statistics" == key) {
                    adStatisticsPresenter?.recordExpose(adBean)
                } else if ("ad_clicked_statistics" == key) {
                    adStatisticsPresenter?.recordClick(adBean)
                }
            }
        }
        recommendAdapter = NewsRecommendAdapter(activity, itemClickListener, this)
        recommendAdapter?.pageType = 48
        recommendAdapter?.setGlideRequests(getGlideRequests())
        recommendAdapter?.channelId = Machine.getUmengChannelCode(activity)
        requireView().findViewById<LoadMoreRecyclerView>(R.id.recommend_recycler).adapter = recommendAdapter
        requireView().findViewById<LoadMoreRecyclerView>(R.id.recommend_recycler).setOnLoadMoreListener(this)
        //添加item间距
        val padding_large = ScreenUtil.dpToPxInt(activity, 8f)
        val padding_small = ScreenUtil.dpToPxInt(activity, 5f)
        // Adds side spacing only to items whose view type is 0, 4, 5, 6 or 7. A left-column item
        // (spanIndex 0) gets the large gap on its outer left and half the small gap toward the
        // centre. Right-column items get the mirror image. For example, if 8dp is 24px and 5dp is
        // 15px, a left item gets left 24 and right 7, since integer division gives 15/2 = 7.
        requireView().findViewById<LoadMoreRecyclerView>(R.id.recommend_recycler).addItemDecoration(object :
            RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                if (recommendAdapter?.headerAndFooterAdapter != null) {
                    if (recommendAdapter?.headerAndFooterAdapter?.getItemViewType(
                            parent.getChildAdapterPosition(view)) == 0
                        || recommendAdapter?.headerAndFooterAdapter?.getItemViewType(
                            parent.getChildAdapterPosition(view)) == 4
                        || recommendAdapter?.headerAndFooterAdapter?.getItemViewType(
                            parent.getChildAdapterPosition(view)) == 5
                        || recommendAdapter?.headerAndFooterAdapter?.getItemViewType(
                            parent.getChildAdapterPosition(view)) == 6
                        || recommendAdapter?.headerAndFooterAdapter?.getItemViewType(
                            parent.getChildAdapterPosition(view)) == 7) {
                        val params: StaggeredGridLayoutManager.LayoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                        val pos = params.spanIndex
                        outRect.top = 0
                        if (pos == 0) {
                            outRect.left = padding_large
                            outRect.right = padding_small / 2
                        } else {
                            outRect.right = padding_large
                            outRect.left = padding_small / 2
                        }
                    }
                }
            }
        })
        // scrolled adds up dy over the list's lifetime, so it holds the total vertical offset from
        // the top, in pixels.
        requireView().findViewById<LoadMoreRecyclerView>(R.id.recommend_recycler).addOnScrollListener(object : RecyclerView.OnScrollListener(){

            private var scrolled = 0

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                newsView?.selectTab(newState)
            }

            // dy <= 0 (scrolling up or not moving) shows the post button and lets newsView enable
            // refreshing; scrolling down does the opposite.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (activity != null && activity is MainActivity) {
                    (activity as MainActivity).animatePostButton(dy <= 0)
                    newsView?.setRefreshing(dy <= 0)
                }
                super.onScrolled(recyclerView, dx, dy)
                scrolled += dy
                val rvHeight = requireView().findViewById<LoadMoreRecyclerView>(R.id.recommend_recycler).height
                // Chooses the dialog step by how many list heights have been scrolled. With a
                // 1500px list, an offset of 2000 is between one and two heights and gives step 2,
                // and 3500 gives step 3. The call repeats on every scroll callback while the
                // offset stays inside a band. Offsets exactly equal to a multiple match neither
                // band.
                if (scrolled > rvHeight && scrolled < rvHeight * 2){
                    (activity as MainActivity).showWelfareReceiveDialog(2)
                }
                else if (scrolled > rvHeight * 2 && scrolled < rvHeight * 3){
                    (activity as MainActivity).showWelfareReceiveDialog(3)
                }
            }
        })
        // Turning off change animations stops items from flashing when the adapter reports changes
        // to them.
        if (requireView().findViewById<LoadMoreRecyclerView>(R.id.recommend_recycler).itemAnimator != null
            && requireView().findViewById<LoadMoreRecyclerView>(R.id.recommend_recycler).itemAnimator is SimpleItemAnimator
        ) {
            (requireView().findViewById<LoadMoreRecyclerView>(R.id.recommend_recycler).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
        }
        val headerView = LayoutInflater.from(activity).inflate(
            R.layout.news_list_fragment_list_header, requireView().findViewById<LoadMoreRecyclerView>(
                R.id.recommend_recycler), false)
        headerHolder = RecommendHeaderHolder(headerView)
        val layoutParams = headerHolder!!.bannerLayout.layoutParams as LinearLayout.LayoutParams
        // The banner spans the screen width minus twice the dimen_16dp margin, and its height
        // keeps a 155:343 ratio. For example, a valid width of 1000px gives a height of (1000 *
        // 155 / 343).toInt() = 451.
        val validWidth = ScreenUtil.getScreenWidth(activity) - 2 * resources.getDimension(R.dimen.dimen_16dp)
        layoutParams.width = validWidth.toInt()
        layoutParams.height = (validWidth * 155f / 343).toInt()
        headerHolder!!.bannerLayout.layoutParams = layoutParams
        // Every optional header section starts hidden. The data callbacks show each one only when
        // it has content.
        headerHolder!!.bannerLayout.visibility = View.GONE
        headerHolder!!.refreshTipsView.visibility = View.GONE
        headerHolder!!.switchParentLayout.visibility = View.GONE
        headerHolder!!.turnsLayout.visibility = View.GONE
        headerHolder!!.interestRecycler.visibility = View.GONE

        recommendAdapter?.addHeaderView(headerView)
    }

    /**
     * The reload button in the error or empty state shows the content again and requests tag 48
     * afresh, passing true as the second argument.
     */
    fun initStateView() {
        stateView = StateView.inject(requireView().findViewById<RelativeLayout>(R.id.news_tab_content_layout))
        stateView.setExtraOpListener(object : StateView.ExtraOpListenerAdapter(){
            override fun onReloadClick() {
                showStateContent()
                presenter.loadNewsList(48, true)
            }
        })
    }

    fun hasMcnTag():Boolean {
        return recommendTag?.isMcn() ?: false
    }

    /**
     * Passes true for the second argument when there is no newsView to ask about tab selection.
     */
    fun requestRecommendData() {
        if (presenter != null) {
            //获取推荐数据
            presenter?.loadNewsList(48, newsView?.isTabSelected(48) ?: true)
        }
    }

    /**
     * Keeps the list reference itself, not a copy; reloadTags later removes the tag with id 48
     * from that same list. The reload is posted to the list view so it runs after the current
     * layout pass. If the view is not built yet, it is left to onResume.
     */
    fun setTagList(tagBeanList: MutableList<NewsTagBean>?) {
        needsReload = true
        tagList = tagBeanList
        tabStyle = newsView?.getCurrentTag() ?: "C"

        if (view?.findViewById<LoadMoreRecyclerView>(R.id.recommend_recycler) == null) {
            needsReload = false
        } else {
            requireView().findViewById<LoadMoreRecyclerView>(R.id.recommend_recycler).post{ reloadTags() }
        }
    }

    /**
     * Used by non-A/B styles. Hides the row when the tag has no interest series. The adapter and
     * items are set only when the row goes from hidden to visible, so a row that is already
     * visible keeps its current items.
     */
    fun updateInterestSeries() {
        if (activity == null) {
            return
        }
        val list = recommendTag?.getInterestCarSeriesList()
        if (IYourSuvUtil.isListEmpty(list)) {
            headerHolder!!.interestRecycler.visibility = View.GONE
            return
        }
        
        if (headerHolder!!.interestRecycler.visibility == View.GONE) {
            headerHolder!!.interestRecycler.visibility = View.VISIBLE
            headerHolder!!.interestRecycler.layoutManager =
                LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            val adapter = NewsInterestSeriesAdapter(
                activity, MainActivity.TAG + "-" + NewsFragment.NEWS_FRAGMENT_SIMPLE_NAME
            )
            headerHolder!!.interestRecycler.adapter = adapter
            adapter.replaceItems(recommendTag!!.getInterestCarSeriesList())
        }
    }

    /**
     * Used by styles "A" and "B". It hides the plain interest row and shows the series as icon
     * tabs over a fragment pager inside the inflated stub for the current style. An empty series
     * list hides both stubs.
     */
    fun updateStyleTabs() {
        if (activity == null || headerHolder == null) {
            return
        }
        headerHolder!!.interestRecycler.visibility = View.GONE
        val list = recommendTag?.getInterestCarSeriesList()
        if (IYourSuvUtil.isListEmpty(list)) {
            headerHolder?.styleAViewStub?.visibility = View.GONE
            headerHolder?.styleBViewStub?.visibility = View.GONE
            return
        }
        
        // Builds one icon entry per series, in the same order as the pager pages, so tab i shows
        // the image of page i. A series without an image adds null.
        val iconList: MutableList<String?> = ArrayList()
        
        for (i in 0 until recommendTag!!.getInterestCarSeriesList().size) {
            iconList.add(recommendTag!!.getInterestCarSeriesList()[i]?.getImage())
        }
        
        if ("A" == tabStyle) {
            val view = ViewUtil.inflateViewStub(headerHolder!!.styleAViewStub)
            if (headerHolder!!.styleAHolder == null) {
                headerHolder!!.styleAHolder = RecommendStyleHolder(view!!)
            }
            
            // Tags the style container with abtest_ver 1, or 2 in the B branch, for
            // DataViewTracker.
            DataViewTracker.setViewData(headerHolder!!.styleAHolder!!.topContainer!!, DataTrackerUtil.createLongMap("abtest_ver", 1L))
            
            // The adapter, tab background and pager binding are set up only once. Later calls just
            // replace the series and reset the tabs to the first page.
            if (styleATabAdapter == null) {
                styleATabAdapter = RecommendCarSeriesTabAdapter(activity.supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
                headerHolder!!.styleAHolder!!.viewPager.adapter = styleATabAdapter
                headerHolder!!.styleAHolder!!.tabLayout.setItemBg(R.drawable.solid_ffffff_select_ffffff_stroke_262620_corners_4dp_selector)
                headerHolder!!.styleAHolder!!.tabLayout.setViewPager(headerHolder!!.styleAHolder!!.viewPager)
            }
            
            styleATabAdapter?.tabType = "A"
            styleATabAdapter?.setSeriesList(recommendTag?.getInterestCarSeriesList())
            headerHolder!!.styleAHolder!!.tabLayout.setIconList(iconList)
            headerHolder!!.styleAHolder!!.tabLayout.notifyDataSetChanged()
            headerHolder!!.styleAHolder!!.tabLayout.setCurrentTab(0, false)
        } else {
            val view = ViewUtil.inflateViewStub(headerHolder!!.styleBViewStub)
            if (headerHolder!!.styleBHolder == null) {
                headerHolder!!.styleBHolder = RecommendStyleHolder(view!!)
            }
    
            DataViewTracker.setViewData(headerHolder!!.styleBHolder!!.bottomContainer!!, DataTrackerUtil.createLongMap("abtest_ver", 2L))
            
            if (styleBTabAdapter == null) {
                styleBTabAdapter = RecommendCarSeriesTabAdapter(activity.supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
                headerHolder!!.styleBHolder!!.viewPager.adapter = styleBTabAdapter
                headerHolder!!.styleBHolder!!.tabLayout.setItemBg(R.drawable.solid_ffffff_stroke_grey500_select_ffffff_stroke_262620_corners_4dp_selector)
                headerHolder!!.styleBHolder!!.tabLayout.setViewPager(headerHolder!!.styleBHolder!!.viewPager)
            }
    
            styleBTabAdapter?.tabType = "B"
            styleBTabAdapter?.setSeriesList(recommendTag?.getInterestCarSeriesList())
            headerHolder!!.styleBHolder!!.tabLayout.setIconList(iconList)
            headerHolder!!.styleBHolder!!.tabLayout.notifyDataSetChanged()
            headerHolder!!.styleBHolder!!.tabLayout.setCurrentTab(0, false)
        }
    }

    /**
     * Shows the loading state and resets the selected tag. It then picks the tag with id 48,
     * builds the header for tabStyle and requests the feed. The presenter gets index i + 1 when
     * the tag sits at position i, or -1 when it is absent. The tag is also removed from tagList,
     * so afterwards the list holds only the other tags.
     */
    fun reloadTags() {
        showStateLoading()
        recommendTag = null
        var selectedTagIndex = -1
        presenter.setTagIndex(selectedTagIndex)
        if (IYourSuvUtil.isListNotEmpty(tagList)) {
            var tagItem: NewsTagBean?
            for (i in tagList!!.indices) {
                tagItem = tagList!![i]
                if (tagItem != null && tagItem.getId() == 48) {
                    selectedTagIndex = i
                    presenter.setTagIndex(selectedTagIndex + 1)
                    recommendTag = tagItem
                    break
                }
            }
            if (selectedTagIndex in 0 until tagList!!.size) {
                tagList!!.removeAt(selectedTagIndex)
            }
        }
        // For styles "A" and "B", toolbars come from the network through loadToolbarList and
        // showNewsToolBars. Other styles take them straight from the tag, which updateToolBars
        // treats as the local case.
        if ("A" == tabStyle || "B" == tabStyle) {
            presenter.loadToolbarList()
            updateStyleTabs()
        } else {
            updateToolBars(false, recommendTag?.getToolbars())
            updateInterestSeries()
        }
        presenter.loadNewsList(48, newsView?.isTabSelected(48) ?: true)
    }


    override fun showNewsList(newsListResult: NewsListResult?) {
        appendNewsList(newsListResult)
    }

    /**
     * Appends the page to the current items, unlike bindNewsData, which replaces them. A null
     * result or an empty page ends load-more through setNoMore(true).
     */
    override fun showRefreshedNewsList(newsListResult: NewsListResult?) {
        requireView().findViewById<LoadMoreRecyclerView>(R.id.recommend_recycler).loadComplete()
        if (newsListResult == null) {
            requireView().findViewById<LoadMoreRecyclerView>(R.id.recommend_recycler).setNoMore(true)
            return
        }
        recommendAdapter?.addItems(newsListResult.getList())
        requireView().findViewById<LoadMoreRecyclerView>(R.id.recommend_recycler).setNoMore(IYourSuvUtil.isListEmpty(newsListResult.getList()))
        presenter.setHeadAdCount(recommendAdapter!!.itemCount)
    }

    /**
     * Stops the refresh spinner, then shows the empty state or binds the data. The empty state
     * appears for a null result only if the adapter has no items yet, or when both the banner list
     * and the news list are empty. Banners are read only for styles other than "A" and "B".
     */
    override fun appendNewsList(newsListResult: NewsListResult?) {
        requireView().findViewById<CustomSwipeRefreshLayout>(R.id.recommend_refresh_layout).isRefreshing = false
        showStateLoading()
        var bannerBeanList: List<AdBean>? = null
        if (newsListResult == null) {
            if (recommendAdapter == null || recommendAdapter!!.itemCount == 0) {
                showStateResourceTitles(
                    R.string.state_empty_tips, R.string.state_news_empty_desc,
                    R.string.try_refresh
                )
            }
        } else {
            if ("A" != tabStyle && "B" != tabStyle) {
                bannerBeanList =
                    newsListResult.getBannerBeanList()
            }
            if (IYourSuvUtil.isListEmpty(bannerBeanList) && IYourSuvUtil.isListEmpty(
                    newsListResult.list
                )
            ) {
                showStateResourceTitles(
                    R.string.state_empty_tips, R.string.state_news_empty_desc,
                    R.string.try_refresh
                )
            } else {
                bindNewsData(
                    newsListResult,
                    bannerBeanList, newsListResult.list
                )
            }
        }
    }

    /**
     * An empty result lowers the presenter's head ad count.
     */
    override fun showNewsInfoEmpty() {
        presenter.reduceHeadAdCount()
    }

    override fun showNewsToolBars(toolBeanList: List<NewsToolBarBean>?) {
        updateToolBars(true, toolBeanList)
    }

    override fun hideNewsToolBars() {
        view?.findViewById<CustomSwipeRefreshLayout>(R.id.recommend_refresh_layout)?.isRefreshing = true
    }
    /**
     * Replaces the feed and the banner with a fresh result. Load-more is turned off when beanList
     * is empty, and the banner section is hidden when there are no banners. The banner adapter is
     * created once and then only gets new items.
     */
    fun bindNewsData(
        newsListResult: NewsListResult, bannerBeanList: List<AdBean>?,
        beanList: MutableList<NewsBean>?
    ) {
        requireView().findViewById<LoadMoreRecyclerView>(R.id.recommend_recycler).setNoMore(IYourSuvUtil.isListEmpty(beanList))
        if (IYourSuvUtil.isListEmpty(bannerBeanList)) {
            headerHolder!!.bannerLayout.visibility = View.GONE
        } else {
            headerHolder!!.bannerLayout.visibility = View.VISIBLE
            if (headerHolder!!.bannerAdapter == null) {
                headerHolder!!.bannerAdapter = NewsListBannerAdapter(activity)
                headerHolder!!.bannerAdapter!!.setGlideRequests(getGlideRequests())
                headerHolder!!.banner.setAdapter(headerHolder!!.bannerAdapter)
                headerHolder!!.banner
                    .setAutoPlay(true)
                    .setIndicator(headerHolder!!.indicatorView, false)
                    .setOrientation(0)
            }
            headerHolder!!.bannerAdapter!!.setPageType(48)
            headerHolder!!.bannerAdapter!!.replaceItems(bannerBeanList)
        }
        if (IYourSuvUtil.isListEmpty(beanList)) {
            recommendAdapter?.cancelHandlers(false)
            recommendAdapter!!.replaceItems(beanList)
            presenter.setHeadAdCount(recommendAdapter!!.itemCount)
        } else {
            var headCount = 0
            // When the tag is an MCN tag and the first news item has the same id as the head
            // column bean, that item is removed from the list. It is still counted in headCount,
            // so the count sent to the presenter includes it. For example, 20 items with a
            // matching first item gives 19 shown and a count of 19 + 1.
            if (hasMcnTag() && newsListResult.getHeadColumnBean() != null) {
                val id = newsListResult.getHeadColumnBean().getId()
                val bean = beanList!![0].getId()
                if (id == bean) {
                    beanList.removeAt(0)
                    headCount++
                }
            }
            recommendAdapter?.cancelHandlers(false)
            recommendAdapter!!.replaceItems(beanList)
            presenter.setHeadAdCount(recommendAdapter!!.itemCount + headCount)
        }
    }

    /**
     * Fills the paged toolbar grid and its dot indicator. The pager and the page-change callback
     * are set up only when the section goes from hidden to visible, so a section that is already
     * showing keeps its earlier toolbars.
     */
    fun updateToolBars(
        isRequestFromNetwork:Boolean,
        toolBeanList: List<NewsToolBarBean>?
    ) {
        if (activity == null) {
            return
        }
        if (IYourSuvUtil.isListEmpty(toolBeanList)) {
            headerHolder!!.turnsLayout.visibility = View.GONE
        } else {
            if (headerHolder!!.turnsLayout.visibility == View.GONE) {
                headerHolder!!.turnsLayout.visibility = View.VISIBLE
                // The page size depends on the source: 10 per page for a network request, 5 per
                // page for toolbars taken from the tag.
                val pageSize = if(isRequestFromNetwork) 10 else 5         //一页显示10个
                val pagerAdapter = NewsToolBarPage2Adapter(activity, toolBeanList!!, 48)
                pagerAdapter.setGlideRequests(getGlideRequests())
                pagerAdapter.pageSize = pageSize
                headerHolder!!.turnsViewPager.adapter = pagerAdapter

                //添加可点击圆点指示器
                if (headerHolder!!.indicatorAdapter == null) {
                    headerHolder!!.turnsIndicatorRecycler.layoutManager =
                        LinearLayoutManager(
                            activity,
                            RecyclerView.HORIZONTAL,
                            false
                        )
                    headerHolder!!.indicatorAdapter = NewsIndicatorAdapter(activity)
                    headerHolder!!.turnsIndicatorRecycler.adapter =
                        headerHolder!!.indicatorAdapter
                }

                // Keeps the selected dot in step with the visible toolbar page.
                headerHolder!!.turnsViewPager.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        if (null != headerHolder && null != headerHolder!!.indicatorAdapter) {
                            headerHolder!!.indicatorAdapter!!.setSelectedIndex(position)
                        }
                    }
                })

                //添加可点击圆点指示器
                val count = ceil(toolBeanList.size.toFloat() / pageSize.toFloat()).toInt()
                val indexList: MutableList<Int> = ArrayList()
                for (i in 0 until count) {
                    indexList.add(i)
                }
                pagerAdapter.replaceItems(indexList)
                headerHolder!!.indicatorAdapter!!.replaceItems(indexList)
            }
        }
    }
}
