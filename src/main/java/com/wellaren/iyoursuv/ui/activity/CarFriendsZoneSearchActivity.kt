/*
 * Runs a keyword search for zones and shows the results in a list that supports pull-to-refresh
 * and loading more. Pressing search on the keyboard trims the text, rejects an empty query, hides
 * the keyboard and starts a first-page load through the presenter. Results come back through
 * showFriendsZone, which replaces the list for the first page and appends later pages.
 * Pull-to-refresh and the reload button both go through refreshSearch, while load-more repeats the
 * request without resetting the paging score. The Dagger component must be built in initComponent
 * before createPresenter reads it.
 */
package com.wellaren.iyoursuv.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.CarFriendsZoneComponent
import com.wellaren.iyoursuv.dagger.DaggerCarFriendsZoneComponent
import com.wellaren.iyoursuv.model.bean.CarSeriesRelatedZoneBean
import com.wellaren.iyoursuv.presenter.CarFriendsZonePresenter
import com.wellaren.iyoursuv.ui.adapter.CarFriendsZoneAdapter
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateKotlinActivity
import com.wellaren.iyoursuv.ui.view.CarFriendsZoneView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.library.utils.keyboard.KeyBoardUtil
import com.wellaren.library.utils.value.LocalTextUtil
import kotlinx.android.synthetic.main.car_friends_zone_search_activity.*

class CarFriendsZoneSearchActivity : ObroNoNoStateKotlinActivity<CarFriendsZoneView, CarFriendsZonePresenter>(), CarFriendsZoneView, SwipeRefreshLayout.OnRefreshListener, LoadMoreRecyclerView.OnLoadMoreListener, IDvtActivity {

    // Created in initRecyclerView; until then every adapter?. call does nothing.
    private var adapter: CarFriendsZoneAdapter? = null
    // Set only when the keyboard search action fires. Refresh, reload and load-more reuse it, so
    // they always repeat the last submitted query, or null before any search.
    private var keyword: String? = null
    private var dvtDelegate: DvtActivityDelegate? = null
    // Assigned in initComponent; createPresenter reads it, so calling that earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var mCarZoneComponent: CarFriendsZoneComponent

    override fun initComponent() {
        mCarZoneComponent = DaggerCarFriendsZoneComponent.newBuilder()
                .activityModule(getActivityModule())
                .component(getApplicationComponent())
                .build()
    }

    override fun onAppStateReady() {
        setContentView(R.layout.car_friends_zone_search_activity)
        initRecyclerView()
        initCancelButton()

        searchEdit.requestFocus()
        searchEdit.setOnEditorActionListener { v, actionId, event ->
            if ((actionId == EditorInfo.IME_ACTION_SEARCH)) {
                // Strips leading and trailing characters with codes up to a space, control
                // characters included; "  suv\t" becomes "suv".
                keyword = searchEdit.text.toString().trim { it <= ' ' }
                // A query of only spaces trims to empty, so it shows the toast and sends no
                // request.
                if (LocalTextUtil.isEmpty(keyword)) {
                    showToastRes(R.string.search_content_not_empty)
                } else {
                    KeyBoardUtil.hideSoftInput(searchEdit)
                    showStateContent()
                    refreshSearch()
                }
                // Returning true consumes the search action; every other action returns false and
                // keeps its default handling.
                return@setOnEditorActionListener true
            }
            false
        }
    }

    // Shared by the search action, pull-to-refresh and reload, so each of them starts again from
    // the first page.
    private fun refreshSearch() {
        // "-1" requests the first page
        presenter.score = "-1"
        presenter.loadZoneList(keyword)
    }

    private fun initCancelButton() {
        cancelTv.setOnClickListener { onBackPressed() }
    }

    private fun initRecyclerView() {
        setStateView(StateView.inject(contentLayout))
        getCurrentStateView()?.setExtraOpListener(object : StateView.ExtraOpListenerAdapter() {
            override fun onReloadClick() {
                // Clears the error or empty screen, then shows the loading state before the new
                // request starts.
                showStateLoading()
                showStateContent()
                refreshSearch()
            }
        })

        // Reaching the end of the list calls onLoadMore2.
        searchRecyclerView.setOnLoadMoreListener(this)

        searchRecyclerView.layoutManager = LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false)

        adapter = CarFriendsZoneAdapter(this)
        adapter?.glideRequests = glideRequests
        searchRecyclerView.setAdapter(adapter)

        refreshLayout.setColorSchemeResources(R.color.color_c1)
        refreshLayout.setOnRefreshListener(this)
    }

    override fun onLoadMore2() {
        // presenter.score is not reset here, so the page requested depends on the value the
        // presenter holds at this point.
        presenter.loadZoneList(keyword)
    }

    override fun showFriendsZone(list: List<CarSeriesRelatedZoneBean>?, score: String) {
        // The state view is cleared first; the empty state or the rows below follow.
        showStateLoading()

        // Both indicators are stopped because either a pull-to-refresh or a load-more may have
        // started this request.
        refreshLayout.isRefreshing = false
        searchRecyclerView.loadComplete()

        // A "-1" score means first-page results, so the list is replaced; an empty first page
        // shows the empty state instead. Later pages are appended, even when empty.
        if (score == "-1") {
            if (IYourSuvUtil.isListEmpty(list)) {
                showStateEmpty()
            } else {
                adapter?.replaceItems(list)
            }
        } else {
            adapter?.addItems(list)
        }
        // A null or empty page turns load-more off; a page of 3 items leaves it on for the next
        // request.
        searchRecyclerView.setNoMore(IYourSuvUtil.isListEmpty(list))
    }

    override fun onBackPressed() {
        // The cancel button also comes here, so both exits hide the keyboard.
        KeyBoardUtil.hideSoftInput(searchEdit)
        super.onBackPressed()
    }

    companion object {
        /**
         * Lets Java callers use createIntent as a static method.
         */
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, CarFriendsZoneSearchActivity::class.java)
        }
    }

    override fun createPresenter(): CarFriendsZonePresenter {
        return mCarZoneComponent.getPresenter()
    }

    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        // Created lazily because onCreate needs it before super.onCreate runs.
        if (dvtDelegate == null) {
            dvtDelegate = DvtActivityDelegate(this)
        }
        return dvtDelegate!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        getDvtActivityDelegate().initOnCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        getDvtActivityDelegate().onPause()
    }

    override fun onResume() {
        super.onResume()
        getDvtActivityDelegate().onResume()
    }

    // A pull-down refresh resets to the first page with the same keyword.
    override fun onRefresh() {
        refreshSearch()
    }
}
