/*
 * Lists group spaces related to one car series, page by page, with pull-to-refresh, load-more and
 * a reload action on the state view. The series id comes from the "car_series_id" extra set by
 * createIntent. After that, onAppStateReady sets up the views, binds the listeners and loads page
 * 1. The component built in initInjector supplies the presenter through createPresenter, so
 * injection has to happen first. loadZoneData resets the presenter's pageId to 1, while load-more
 * calls the presenter without resetting it. Every result returns through showRelatedZones, which
 * replaces or appends items depending on the page id. Between onAppStateReady and onDestroy the
 * screen is registered on the event bus, so a user-info refresh event reloads the list.
 */
package com.wellaren.iyoursuv.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.CarSeriesRelatedZoneComponent
import com.wellaren.iyoursuv.dagger.DaggerCarSeriesRelatedZoneComponent
import com.wellaren.iyoursuv.eventbus.ObroNoEvent
import com.wellaren.iyoursuv.model.bean.RelatedZoneBean
import com.wellaren.iyoursuv.presenter.CarSeriesRelatedZonePresenter
import com.wellaren.iyoursuv.ui.adapter.CarSeriesRelatedZoneAdapter
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateKotlinActivity
import com.wellaren.iyoursuv.ui.view.CarSeriesRelatedZoneView
import com.wellaren.iyoursuv.utils.app.EventBusUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.library.view.SwipeRefreshLayout.CustomSwipeRefreshLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CarSeriesRelatedZoneActivity : ObroNoNoStateKotlinActivity<CarSeriesRelatedZoneView, CarSeriesRelatedZonePresenter>(), CarSeriesRelatedZoneView, SwipeRefreshLayout.OnRefreshListener, LoadMoreRecyclerView.OnLoadMoreListener, IDvtActivity {

    companion object {

        @JvmStatic
        fun createIntent(context: Context, carSeriesId: Int, carSeriesName: String?): Intent {
            val intent = Intent(context, CarSeriesRelatedZoneActivity::class.java)
            intent.putExtra("car_series_id", carSeriesId)
            intent.putExtra("car_series_name", carSeriesName)
            return intent
        }

    }

    /**
     * Assigned in initInjector. Because it is lateinit, calling createPresenter before injection
     * throws instead of returning a presenter.
     */
    lateinit var zoneComponent: CarSeriesRelatedZoneComponent

    private var adapter: CarSeriesRelatedZoneAdapter? = null

    /**
     * Stays 0 when the intent or the extra is missing, and 0 is then sent to the presenter.
     */
    private var carSeriesId: Int = 0

    override fun initInjector() {
        zoneComponent = DaggerCarSeriesRelatedZoneComponent.builder()
            .activityModule(getActivityModule())
            .applicationComponent(getApplicationComponent())
            .build()
        zoneComponent.inject(this)
    }

    override fun onAppStateReady() {
        setContentView(R.layout.car_series_related_zone_activity)
        // This registration is undone in onDestroy, so event callbacks only reach the screen while
        // it exists.
        EventBusUtil.registerSafely(this)
        if (intent != null) {
            carSeriesId = intent.getIntExtra("car_series_id", 0)
        }

        initViews()
        bindListeners()
        // The loading dialog stays visible until showRelatedZones hides it.
        showLoadingDialog()
        loadZoneData()
    }

    private fun loadZoneData() {
        // Resetting pageId to 1 marks a fresh load; showRelatedZones uses the page id it receives
        // to choose between replacing and appending.
        presenter.pageId = 1
        presenter.loadRelatedZone(carSeriesId)
    }

    private fun bindListeners() {
        findItemView<ImageView>(R.id.title_back_btn).setOnClickListener { v -> finish() }
        findItemView<TextView>(R.id.carSeriesVerifyBtn).setOnClickListener { v -> NavigatorUtil.openMeCarVerify(this@CarSeriesRelatedZoneActivity) }
    }

    private fun initViews() {
        findItemView<ImageView>(R.id.title_back_btn).setImageResource(R.mipmap.icon_top_back_grey900)
        findItemView<TextView>(R.id.title_name_tv).text = "相关群空间"
        // The state view wraps the content layout; showStateEmpty and the reload button below act
        // on it.
        setStateView(StateView.attachTo(findItemView<View>(R.id.contentLayout) as RelativeLayout))
        getCurrentStateView()?.setExtraOpListener(object : StateView.ExtraOpListenerAdapter() {
            override fun onReloadClick() {
                // The current dialog is hidden before a new one is shown, and then page 1 is
                // requested again.
                hideLoadingDialog()
                showLoadingDialog()
                loadZoneData()
            }
        })
        // The verify prompt stays hidden until a response reports num equal to 0.
        findItemView<LinearLayout>(R.id.carSeriesVerifyLayout).visibility = View.GONE
        // The same view id is used both as LoadMoreRecyclerView, for paging callbacks, and as a
        // plain RecyclerView, for its layout manager and adapter.
        findItemView<LoadMoreRecyclerView>(R.id.zoneRecyclerView).setOnLoadMoreListener(this)
        findItemView<RecyclerView>(R.id.zoneRecyclerView).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = CarSeriesRelatedZoneAdapter(this)
        findItemView<RecyclerView>(R.id.zoneRecyclerView).adapter = adapter
        findItemView<CustomSwipeRefreshLayout>(R.id.refreshLayout).setColorSchemeResources(R.color.color_c1)
        findItemView<CustomSwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(this)
    }


    /**
     * Requests the page the presenter currently holds rather than going back to page 1.
     */
    override fun onLoadMore2() {
        presenter.loadRelatedZone(carSeriesId)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregisterSafely(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(needRefreshUserInfo: ObroNoEvent.NeedRefreshUserInfo?) {
        if (needRefreshUserInfo == null) {
            return
        }
        if (needRefreshUserInfo.isNeedRefresh) {
            showLoadingDialog()
            loadZoneData()
        }
    }

    /**
     * Pull-to-refresh reloads page 1 without the loading dialog; the spinner is stopped in
     * showRelatedZones.
     */
    override fun onRefresh() {
        loadZoneData()
    }

    /**
     * Every response first clears the loading dialog, the refresh spinner and the load-more
     * footer. On page 1, an empty list shows the empty state and leaves the adapter as it was;
     * otherwise the items are replaced. Later pages are appended. An empty list on any page sets
     * no-more; for example, page 3 returning nothing appends an empty list and stops further
     * loading. The verify layout is shown only when num is exactly 0; a null or non-zero num keeps
     * it hidden.
     */
    override fun showRelatedZones(relatedZones: List<RelatedZoneBean>?, num: Int?, pageId: Int) {
        hideLoadingDialog()
        findItemView<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
        findItemView<LoadMoreRecyclerView>(R.id.zoneRecyclerView).loadComplete()

        if (pageId == 1) {
            if (IYourSuvUtil.isListEmpty(relatedZones)) {
                showStateEmpty()
            } else {
                adapter?.replaceItems(relatedZones)
            }
        } else {
            adapter?.addItems(relatedZones)
        }
        findItemView<LoadMoreRecyclerView>(R.id.zoneRecyclerView).setNoMore(IYourSuvUtil.isListEmpty(relatedZones))
        findItemView<LinearLayout>(R.id.carSeriesVerifyLayout).visibility = View.GONE
        if (num != null && num == 0) {
            findItemView<LinearLayout>(R.id.carSeriesVerifyLayout).visibility = View.VISIBLE
        }
    }

    /**
     * Reads zoneComponent, so this depends on initInjector having run.
     */
    override fun createPresenter(): CarSeriesRelatedZonePresenter {
        return zoneComponent.presenter
    }
    private var viewCache: HashMap<Int,View>? = null

    /**
     * Stores each looked-up view by id. The cast to T is unchecked, so a wrong type only fails
     * when the caller uses the result.
     */
    fun <T: View> findItemView(id: Int): T{
        if (viewCache == null){
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null){
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view as T
    }

    private var activityDelegate: DvtActivityDelegate? = null

    /**
     * Creating the delegate on demand lets onCreate call it before super.onCreate.
     */
    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        if (this.activityDelegate == null) {
            this.activityDelegate = DvtActivityDelegate(this)
        }
        return this.activityDelegate!!

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The delegate is set up before the superclass runs its own onCreate.
        this.getDvtActivityDelegate().initOnCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        this.getDvtActivityDelegate().onPause()
    }

    override fun onResume() {
        super.onResume()
        this.getDvtActivityDelegate().onResume()
    }
}
