/*
 * Shows a paged list of car friends zones with pull-to-refresh, load-more and a search entry. The
 * score value "-1" marks a first page: requestZoneData sets it on the presenter before loading,
 * and showFriendsZone replaces the list when a reply carries it. Any other score is treated as a
 * later page and appended. onLoadMore2 loads without resetting the score, and an empty reply stops
 * further load-more. As in the other page, the delegate is created on first use and receives
 * onCreate, onPause and onResume.
 */
package com.wellaren.iyoursuv.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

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
import com.wellaren.iyoursuv.utils.app.NavigatorUtil

import kotlinx.android.synthetic.main.car_friends_zone_activity.*

class CarFriendsZoneActivity :
        ObroNoNoStateKotlinActivity<CarFriendsZoneView, CarFriendsZonePresenter>(),
        CarFriendsZoneView, SwipeRefreshLayout.OnRefreshListener,
        LoadMoreRecyclerView.OnLoadMoreListener, IDvtActivity {

    // Built in initComponent and read by createPresenter, so it must be built before the presenter
    // is requested.
    private lateinit var mCarZoneComponent: CarFriendsZoneComponent
    private var zoneAdapter: CarFriendsZoneAdapter? = null
    private var activityDelegate: DvtActivityDelegate? = null

    override fun initComponent() {
        // The component is only built here; its one use in this class is createPresenter.
        mCarZoneComponent = DaggerCarFriendsZoneComponent.newBuilder()
                .activityModule(getActivityModule())
                .component(getApplicationComponent())
                .build()
    }

    override fun onAppStateReady() {
        setContentView(R.layout.car_friends_zone_activity)
        initTitleAndList()
        initClickListeners()
        requestZoneData()
    }

    private fun requestZoneData() {
        // Resetting the score before loading makes the reply count as a fresh first page, and
        // startup, pull-to-refresh and reload all go through here.
        presenter.score = "-1"
        presenter.loadZoneList(null)
    }

    private fun initClickListeners() {
        title_back_btn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })

        searchExpandLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                NavigatorUtil.openCarFriendsZoneSearch(this@CarFriendsZoneActivity)
            }
        })
    }

    private fun initTitleAndList() {
        title_back_btn.setImageResource(R.mipmap.icon_top_back_grey900)
        title_name_tv.text = "热门车友群"

        setStateView(StateView.attachTo(contentLayout))
        getCurrentStateView()?.setExtraOpListener(object : StateView.ExtraOpListenerAdapter() {
            // Reload restarts from the first page, like a pull-to-refresh.
            override fun onReloadClick() {
                showStateLoading()
                showStateContent()
                requestZoneData()
            }
        })

        // This activity is both the load-more and the refresh listener, so both gestures end in
        // the presenter's loadZoneList.
        zoneRecyclerView.setOnLoadMoreListener(this)
        zoneRecyclerView.layoutManager = LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false
        )

        zoneAdapter = CarFriendsZoneAdapter(this)
        zoneAdapter?.setGlideRequests(glideRequests)
        zoneRecyclerView.adapter = zoneAdapter

        refreshLayout.setColorSchemeResources(R.color.color_c1)
        refreshLayout.setOnRefreshListener(this)
    }

    override fun onLoadMore2() {
        // Keeps the presenter's current score instead of resetting it to "-1", so showFriendsZone
        // appends the reply unless the presenter reports "-1".
        presenter.loadZoneList(null)
    }

    override fun showFriendsZone(list: List<CarSeriesRelatedZoneBean>?, score: String) {
        showStateLoading()
        // The refresh spinner and the load-more footer are both cleared on every reply, whichever
        // gesture started it.
        refreshLayout.setRefreshing(false)
        zoneRecyclerView.loadComplete()

        // For example, a reply with score "-1" and 10 zones replaces the list, while a reply with
        // score "42" and 10 zones adds them below the existing rows.
        if (score == "-1") {
            if (IYourSuvUtil.isListEmpty(list)) {
                showStateEmpty()
            } else {
                zoneAdapter?.replaceItems(list)
            }
        } else {
            zoneAdapter?.addItems(list)
        }
        // An empty page, first or later, turns load-more off; any non-empty page turns it back on.
        zoneRecyclerView.setNoMore(IYourSuvUtil.isListEmpty(list))
    }

    override fun onRefresh() {
        requestZoneData()
    }

    override fun createPresenter(): CarFriendsZonePresenter {
        return mCarZoneComponent.getPresenter()
    }

    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        // Creates one delegate on first use and returns the same instance on every later call.
        if (activityDelegate == null) {
            activityDelegate = DvtActivityDelegate(this)
        }
        return activityDelegate!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The delegate is set up before super.onCreate, matching the order used on the series
        // page.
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

    companion object {

        @JvmStatic
        fun newIntent(context: Context): Intent {
            // No extras are needed, since the first load always starts from score "-1".
            return Intent(context, CarFriendsZoneActivity::class.java)
        }
    }

}
