/*
 * Shows a horizontal tab strip (a RecyclerView) over a ViewPager of news pages and keeps the
 * highlighted tab, the visible page and currentPosition in step. Tags come in through setTags,
 * which filters them and then, once the view exists, has updateTabSelection pick a start page from
 * a pending tag id or the tag marked as default. Tab clicks and selectPage move the pager, and
 * onPageSelected then moves the highlight, scrolls the strip and reports the new tag id to the
 * attached NewsView. That NewsView is also handed to whichever child page is current.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.DaggerNewsInfoComponent
import com.wellaren.iyoursuv.dagger.NewsInfoComponent
import com.wellaren.iyoursuv.model.bean.NewsTagBean
import com.wellaren.iyoursuv.model.bean.NewsToolBarBean
import com.wellaren.iyoursuv.network.result.NewsListResult
import com.wellaren.iyoursuv.presenter.NewsInfoPresenter
import com.wellaren.iyoursuv.ui.adapter.NewsPagerAdapter
import com.wellaren.iyoursuv.ui.adapter.NewsTabAdapter
import com.wellaren.iyoursuv.ui.adapter.layoutmanager.CenterLayoutManager
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.fragment.base.BaseLazyFragment2
import com.wellaren.iyoursuv.ui.view.NewsInfoView
import com.wellaren.iyoursuv.ui.view.NewsView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import kotlinx.android.synthetic.main.news_info_fragment.*

class NewsInfoFragment() : BaseLazyFragment2<NewsInfoView, NewsInfoPresenter>(), NewsInfoView,
    ViewPager.OnPageChangeListener {

    // createPresenter reads this lateinit field, so the component must be built before the
    // presenter is requested.
    private lateinit var mComponent: NewsInfoComponent
    private var tabAdapter: NewsTabAdapter? = null
    private var tabLayoutManager: CenterLayoutManager? = null
    private var pagerAdapter: NewsPagerAdapter? = null
    private var tagList: MutableList<NewsTagBean>? = null
    // Tag id asked for through selectPage, kept so that a later updateTabSelection can open on it;
    // only values above 0 count.
    private var pendingTagId: Int = 0
    private var newsView: NewsView? = null
    // -1 means no page is selected yet. onPageSelected uses this to skip clearing an old
    // highlight.
    private var currentPosition: Int = -1
    // Set to false when setTags ran before the layout existed, so onResume knows to run the
    // deferred tab selection.
    private var viewReady: Boolean = true


    override fun initViews() {
        mComponent = DaggerNewsInfoComponent
                .builder()
                .setApplicationComponent(getAppComponent())
                .build()
    }

    override fun createPresenter(): NewsInfoPresenter {
        return mComponent.presenter;
    }

    override fun initViews(view: View?, savedInstanceState: Bundle?) {
        initStateView()
        initTabsAndPager()
        initListeners()
    }

    override fun getLayoutRes3(): Int {
        return R.layout.news_info_fragment
    }

    override fun showNewsInfoEmpty() {
    }

    override fun showNewsToolBars(newsToolBarBeanList: List<NewsToolBarBean>?) {
    }

    override fun hideNewsToolBars() {
    }

    override fun showNewsList(result: NewsListResult?) {
    }

    override fun appendNewsList(result: NewsListResult?) {
    }

    override fun showRefreshedNewsList(result: NewsListResult?) {
    }


    private fun initListeners() {
        tag_manage_btn.setOnClickListener { NavigatorUtil.openNewsTagManager(activity) }
        view_pager.addOnPageChangeListener(this)
    }

    private fun initStateView() {
        stateView = StateView.attach(news_tab_content_layout)
        stateView.setExtraOpListener(object : StateView.ExtraOpListenerAdapter() {

            // Reload and retry both return to the content state and clear the NewsView's tags.
            override fun onReloadClicked() {
                showStateContent()
                newsView?.clearTags()
            }

            override fun onRetryClicked() {
                showStateContent()
                newsView?.clearTags()
            }
        })
    }

    private fun initTabsAndPager() {
        pagerAdapter = NewsPagerAdapter(childFragmentManager)
        view_pager.adapter = pagerAdapter

        tabLayoutManager = CenterLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        tab_layout.layoutManager = tabLayoutManager
        tabAdapter = NewsTabAdapter(activity)
        tabAdapter?.itemSelectedListener = object : NewsTabAdapter.OnItemSelectedClick {
            override fun onItemSelected(position: Int) {
                // Tapping the tab already shown does nothing; otherwise the pager jumps without
                // animation and onPageSelected updates the strip.
                if (currentPosition != position) {
                    view_pager.setCurrentItem(position, false)
                }
            }
        }
        tab_layout.adapter = tabAdapter
    }

    fun refreshCurrentFragment() {
        pagerAdapter?.getCurrentFragment()?.refreshFromTop()
    }

    fun selectPage(tagId: Int) {
        pendingTagId = tagId
        // Stays -1 when tags are not loaded yet or the id is not among them; the id is still kept
        // in pendingTagId.
        val position: Int = tagList?.indexOfFirst { it.id == tagId } ?: -1
        if (position >= 0 && position != currentPosition) {
            // The synthetic view reference is null while the fragment has no view.
            if (view_pager != null) {
                view_pager.setCurrentItem(position, false)
            }
        }
    }

    private fun updateTabSelection() {
        // Starts in the loading state; an empty list switches to the empty state and resets
        // currentPosition.
        showStateLoading()
        if (IYourSuvUtil.isListEmpty(tagList)) {
            currentPosition = -1
            showEmptyState()
            return;
        }
        var defaultPosition: Int = -1
        var pendingPosition: Int = -1
        val listSize: Int = tagList!!.size
        // Example: ids [5, 9, 12], default flag on index 0, pendingTagId 12 gives defaultPosition
        // 0, pendingPosition 2, and the loop stops once both are found.
        for (index in 0 until listSize) {
            val bean: NewsTagBean = tagList!![index]
            if (bean.isDefaultChose) {
                defaultPosition = index
            }
            if (pendingTagId > 0 && pendingTagId == bean.id) {
                pendingPosition = index
            }
            if (defaultPosition >= 0 && pendingPosition >= 0) {
                break
            }
        }
        // A pending tag wins over the default tag; with neither, the first page is used.
        var pageIndex: Int = 0
        if (pendingPosition != -1) {
            pageIndex = pendingPosition
        } else if (defaultPosition >= 0) {
            pageIndex = defaultPosition
        }
        // Because currentPosition already equals pageIndex, a following onPageSelected clears and
        // then sets the highlight on the same tab.
        currentPosition = pageIndex
        pagerAdapter?.setTags(tagList)
        // Marked before replaceItems so the strip first draws this tab as selected.
        tagList!!.get(pageIndex).isSelected = true
        tabAdapter?.replaceItems(tagList)
        view_pager.setCurrentItem(pageIndex, false)
    }


    public fun setNewsView(newsView: NewsView) {
        this.newsView = newsView;
    }


    fun setTags(tagList: List<NewsTagBean?>?) {
        viewReady = true
        // Rebuilt on every call, so tags from an earlier call do not remain.
        this.tagList = mutableListOf()
        if (IYourSuvUtil.isListNotEmpty(tagList)) {
            val  listSize:Int = tagList!!.size
            for (i in 0 until listSize){
                val bean :NewsTagBean? = tagList.get(i)
                 // The tag with id 48 is left out of the tabs
                if (bean?.id !=48){
                    this.tagList!!.add(bean!!)
                }
            }
        }
        if (view_pager == null) {
            viewReady = false
        } else {
            // Posting puts updateTabSelection on the pager's message queue instead of running it
            // inside this call.
            view_pager.post {

                updateTabSelection()
            }
        }
    }

    override fun onBackPressed(): Boolean {
        if (pagerAdapter != null) {
            // Gives the current child page's answer when there is one; otherwise the press is not
            // handled here.
            pagerAdapter?.getCurrentFragment()?.onBackPressed()?.let {
                return it
            }
        }
        return false
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }


    override fun onPageSelected(position: Int) {
        // With a current page, the old tab is cleared and the new one set; with none, only the new
        // one is set. The selection payload lets the adapter rebind only the selection.
        if (tabAdapter != null && tabAdapter!!.itemCount > 0) {
            if (currentPosition == -1 ) {
                val item: NewsTagBean? = tabAdapter!!.getItem(position)
                if (item != null) {
                    if (tabLayoutManager != null) {
                        tabLayoutManager!!.smoothScrollToPosition(tab_layout, RecyclerView.State(), position)
                    }
                    item.isSelected = true
                    tabAdapter!!.notifyItemChanged(position, NewsTabAdapter.selectionPayload)
                }
            } else {
                val oldItem: NewsTagBean? = tabAdapter!!.getItem(currentPosition)
                if (oldItem != null) {
                    oldItem.isSelected = false
                    tabAdapter!!.notifyItemChanged(currentPosition, NewsTabAdapter.selectionPayload)
                }
                if (tabLayoutManager != null) {
                    tabLayoutManager!!.smoothScrollToPosition(tab_layout, RecyclerView.State(), position)
                }
                val newItem: NewsTagBean? = tabAdapter!!.getItem(position)
                if (newItem != null) {
                    newItem.isSelected = true
                    tabAdapter!!.notifyItemChanged(position, NewsTabAdapter.selectionPayload)
                }
            }
        }

        currentPosition = position
        pagerAdapter?.getCurrentFragment()?.setNewsView(newsView)
        // Reads the tag from the pager adapter; 0 is sent when currentPosition is outside its
        // range.
        val tagId: Int = if (getCurrentTag() == null) 0 else getCurrentTag()!!.getId()
        if (newsView != null) {
            newsView!!.openPage(1, tagId, NewsListFragment::class.java)
        }

    }


    fun getCurrentTag(): NewsTagBean? {
        // Bounds-checked against the pager count, so -1 or a stale index yields null.
        if (pagerAdapter != null && currentPosition >= 0
                && currentPosition < pagerAdapter!!.getCount()) {
            return pagerAdapter!!.getTagBean(currentPosition)
        }
        return null
    }
    fun  getNewsView(): NewsView? {
        return newsView

    }

    override fun onResume() {
        super.onResume()
        // Runs the tab selection that setTags could not run without a view.
        if (!viewReady) {
            viewReady = true
            updateTabSelection()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * No arguments are stored; tags and the NewsView arrive later through setTags and
         * setNewsView.
         */
        fun newInstance(): NewsInfoFragment {
            val fragment = NewsInfoFragment()
            return fragment
        }
    }
}
