/*
 * Shows the list of items for one series column, whose id comes from the launching intent, and
 * sends item taps to ad-click handling. Startup runs in a fixed order: layout, intent read, state
 * view, list setup, listeners, then the first request. Results arrive through showColumnDetail or
 * showDetailError with a page number: page 1 replaces the list and later pages are appended. A
 * lazily created DvtActivityDelegate receives onCreate, onPause and onResume.
 */
package com.wellaren.iyoursuv.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.DaggerSeriesColumnDetailComponent
import com.wellaren.iyoursuv.dagger.SeriesColumnDetailComponent
import com.wellaren.iyoursuv.model.bean.SeriesColumnDetailBean
import com.wellaren.iyoursuv.network.result.SeriesColumnDetailListResult
import com.wellaren.iyoursuv.presenter.SeiresColumnDetailPresenter
import com.wellaren.iyoursuv.ui.adapter.SeriesColumnDetailAdapter
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity
import com.wellaren.iyoursuv.ui.view.SeriesColumnDetailView
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil

import kotlinx.android.synthetic.main.series_column_detail_activity.*

class SeriesColumnDetailActivity : ObroNoNoStateActivity<
        SeriesColumnDetailView, SeiresColumnDetailPresenter<SeriesColumnDetailView>>()
        , SeriesColumnDetailView, View.OnClickListener, LoadMoreRecyclerView.OnLoadMoreListener,
        SeriesColumnDetailAdapter.OnItemClickListener, StateView.ExtraOpListener, IDvtActivity {
    // Read from the "article_online_id" extra, defaulting to 0 when the extra is absent, and sent
    // with every presenter request.
    var articleOnlineId : Long = 0

    // Stays null until initRecyclerView runs; every use goes through ?., so an earlier callback
    // leaves the list untouched.
    var adapter : SeriesColumnDetailAdapter? = null

    private var activityDelegate : DvtActivityDelegate? = null

    // Built in onPreCreate. createPresenter reads component.presenter, so reading it before
    // onPreCreate throws UninitializedPropertyAccessException.
    lateinit var component : SeriesColumnDetailComponent

    //=========================lifecircle========================
    override fun onPreCreate() {
        //Dagger的注入
        val builder = DaggerSeriesColumnDetailComponent.builder()
        builder.setApplicationComponent(applicationComponent)
        builder.setActivityModule(activityModule)
        component = builder.build()
        component.inject(this)
    }


    fun loadData() {
        reloadData()
    }

    // Brings back the content layer and restarts from the first page, so the response replaces the
    // list.
    override fun onRetryClick() {
        showStateContent()
        requestData()
    }

    // Unlike onRetryClick, this keeps the presenter's current page, so the response may be a later
    // page and gets appended.
    override fun onLoadMore2() {
        presenter.loadSeriesColumnDetail(articleOnlineId)
    }

    // readIntentExtras must run before loadData so the request carries the real id.
    // initRecyclerView must run before initListeners, or the ?. call on adapter would silently
    // skip the item click listener.
    override fun onStartupReady() {
        setContentView(R.layout.series_column_detail_activity)
        readIntentExtras()
        initStateView()
        initRecyclerView()
        initListeners()
        loadData()
    }

    fun reloadData() {
        requestData()
    }

    fun initRecyclerView() {
        adapter = SeriesColumnDetailAdapter()
        adapter?.setGlideRequests(glideRequests)

        val builder = RecyclerViewItemDecoration.Builder(this)
        // Falls back to a thickness of 0 when resources is null.
        builder.thickness(resources?.getDimension(R.dimen.dimen_8dp)?.toInt() ?: 0)
        builder.firstLineVisible(true)
        builder.lastLineVisible(true)
        builder.color(this, R.color.transparent)
        seriesColumnDetailRv.addItemDecoration(builder.create())
        seriesColumnDetailRv.layoutManager = LinearLayoutManager(this)
        seriesColumnDetailRv.adapter = adapter
    }

    fun initListeners() {
        title_back_btn.setOnClickListener(this)
        //recyclerview的点击事件
        adapter?.setOnItemClickListener(this)
        //加载更多
        seriesColumnDetailRv.setOnLoadMoreListener(this)
        //错误页面重试
        stateView.setExtraOpListener(this)
    }

    fun readIntentExtras() {
        articleOnlineId = intent.getLongExtra("article_online_id", 0)
    }

    fun initStateView() {
        // Replaces stateView with one injected into listLayout, before any show-state call uses
        // it.
        stateView = StateView.inject(listLayout, false)
        showStateContent()
        seriesColumnDetailRv.setNoMore(true)
    }

    // The page is reset before loading, so the reply is treated as page 1 and replaces the items
    // instead of appending to them.
    fun requestData() {
        presenter.resetPage()
        presenter.loadSeriesColumnDetail(articleOnlineId)
    }

    override fun onItemClick(seriesColumnDetailBean: SeriesColumnDetailBean, position: Int) {
        // Builds an ad bean from the tapped item and hands it to GlobalAdUtil along with this
        // activity.
        GlobalAdUtil.handleAdClick(this, seriesColumnDetailBean.genAdBean())
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.title_back_btn -> {
                finish()
            }
        }
    }

    // A failure on a later page only stops the load-more indicator and keeps the rows already
    // shown; only a page-1 failure switches to the error state.
    override fun showDetailError(page: Int) {
        seriesColumnDetailRv.loadComplete()
        if(page == 1){
            showStateError()
        }
    }

    override fun showColumnDetail(page: Int, result: SeriesColumnDetailListResult?) {
        // Runs first so the load-more indicator stops on every outcome, including a null result.
        seriesColumnDetailRv.loadComplete()
        if(result == null){
            if(page == 1){
                showStateError()
            }
            return
        }
        // A non-null result hides the state layer before filling the list; only page 1 turning out
        // empty switches to the error state.
        showStateLoading()
        title_name.text = result.redirectTitle
        if(page == 1){//首页必须全部刷新
            adapter?.replaceItems(result.seriesColumnDetailList)
            // The check is true when the adapter is null, since null != false, and also when the
            // list is empty, so either case shows the error state.
            if(adapter?.isEmpty() != false){
                showStateError()
            }
        }else{
            adapter?.addItems(result.seriesColumnDetailList)
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context, articleOnlineId: Long): Intent {
            val intent = Intent(context, SeriesColumnDetailActivity::class.java)
            intent.putExtra("article_online_id", articleOnlineId)
            return intent
        }
    }

    override fun createPresenter(): SeiresColumnDetailPresenter<SeriesColumnDetailView> {
        return component.presenter
    }

    override fun onExtraOpClick() {
    }

    // Created on the first call. onCreate calls this before super.onCreate, so it already exists
    // when the lifecycle overrides use it.
    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        if (activityDelegate == null) {
            activityDelegate = DvtActivityDelegate(this)
        }
        return activityDelegate as DvtActivityDelegate
    }

    override fun onBackBtnClick() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The delegate is initialised before super.onCreate runs.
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
}
