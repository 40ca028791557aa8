/*
 * Shows a car model's real-test detail as a tabbed pager, with one tab per RealTestBean and a
 * share action for the visible tab. onStartupReady reads the intent extras, wires the views and
 * asks the presenter to load. The presenter answers through showRealTestDetail, which fills the
 * adapter, picks the starting tab and reveals the share icon. Sharing reads the current fragment's
 * beans, preloads the share image with Glide, then builds a WebPageShareBean and opens the share
 * dialog. The Dvt delegate follows onCreate, onResume and onPause, and onPause records the current
 * news gid.
 */
package com.wellaren.iyoursuv.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.obrono.android.dvtlibrary.DataViewTracker
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.DaggerRealTestDetailComponent
import com.wellaren.iyoursuv.dagger.RealTestDetailComponent
import com.wellaren.iyoursuv.model.ShareModel
import com.wellaren.iyoursuv.model.bean.NewsBean
import com.wellaren.iyoursuv.model.bean.RealTestBean
import com.wellaren.iyoursuv.model.bean.WebPageShareBean
import com.wellaren.iyoursuv.network.result.RealTestDetailResult
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.presenter.RealTestDetailPresenter
import com.wellaren.iyoursuv.ui.adapter.NewsRealTestPagerAdapter
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed
import com.wellaren.iyoursuv.ui.dialog.CommonShareChannelDialog
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity
import com.wellaren.iyoursuv.ui.view.RealTestDetailView
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.ShareUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.library.view.tablayout.AutoTabLayout
import com.wellaren.library.view.tablayout.OnTabSelectListener
import java.util.HashMap

class RealTestDetailActivity : ObroNoNoStateActivity<RealTestDetailView, RealTestDetailPresenter>(), RealTestDetailView, IDvtActivity {

    /**
     * Created in setupViews; the many !! uses assume setupViews has already run.
     */
    private var pagerAdapter: NewsRealTestPagerAdapter? = null

    /**
     * Holds the testDriveTypeId of the tab to open first, not a tab position; it is 0 when the
     * extra is absent.
     */
    private var testTabId: Int = 0
    private var carModelId: Int = 0

    /**
     * Created on first use by getCachedView and maps a view id to the view found for it.
     */
    private var viewCache: HashMap<Int, View?>? = null
    private var dvtDelegate: DvtActivityDelegate? = null

    /**
     * Assigned in onPreCreate and read by createPresenter, so onPreCreate must run first or the
     * lateinit read throws.
     */
    private lateinit var component: RealTestDetailComponent

    override fun onPreCreate() {
        component = DaggerRealTestDetailComponent.builder()
            .applicationComponent(applicationComponent)
            .activityModule(activityModule)
            .build()
    }

    override fun onStartupReady() {
        setContentView(R.layout.news_real_test_detail_activity)
        // getIntExtra returns 0 for a missing key, so a bare intent leaves both ids at 0.
        if (intent != null) {
            carModelId = intent.getIntExtra("car_model_id", 0)
            testTabId = intent.getIntExtra("tab_id", 0)
        }
        setupViews()
        loadData()
    }

    /**
     * Only starts the request; the result comes back through showRealTestDetail.
     */
    private fun loadData() {
        showStateContent()
        presenter.loadRealTestDetail(carModelId)
    }

    private fun setupViews() {
        // The share icon starts hidden and is shown once the detail loads, so its click
        // handler only runs after that.
        getCachedView<View>(R.id.right_image_icon)!!.visibility = View.GONE
        getCachedView<ImageView>(R.id.right_image_icon)!!.setImageResource(R.mipmap.btn_top_share)
        getCachedView<ImageView>(R.id.right_image_icon)!!.setOnClickListener { shareRealTestDetail() }
        getCachedView<View>(R.id.title_back_btn)!!.setOnClickListener { finish() }
        getCachedView<TextView>(R.id.title_name)!!.setText(R.string.real_test_detail)

        // The retry handler repeats the loadData steps for the same carModelId.
        stateView = StateView.inject(this, true)
        stateView.setExtraOpListener(object : StateView.ExtraOpListenerAdapter() {
            override fun onRetryClick() {
                super.onRetryClick()
                showStateContent()
                presenter.loadRealTestDetail(carModelId)
            }
        })

        pagerAdapter = NewsRealTestPagerAdapter(supportFragmentManager)
        // The car id is given to the adapter before the adapter is attached to the pager.
        pagerAdapter!!.carId = carModelId
        getCachedView<ViewPager>(R.id.view_pager)!!.setAdapter(pagerAdapter)
        getCachedView<AutoTabLayout>(R.id.tab_layout)!!.setViewPager(getCachedView<ViewPagerFixed>(R.id.view_pager))
        // Only a change of tab is reported; reselecting the current tab does nothing.
        getCachedView<AutoTabLayout>(R.id.tab_layout)!!.setOnTabSelectListener(object: OnTabSelectListener {
            override fun onTabSelect(position: Int, tabView: View) {
                trackTabSelected(position)
            }

            override fun onTabReselect(position: Int, tabView: View) {
            }
        })
    }

    private fun shareRealTestDetail() {
        var realTestBean: RealTestBean? = null
        var newsBean: NewsBean? = null
        var newsId: Long = 0

        // With no current fragment, all three values stay null or 0, and the share bean falls back
        // to configured defaults and ids of 0.
        if (pagerAdapter!!.currentFragment != null) {
            realTestBean = pagerAdapter!!.currentFragment!!.getRealTestBean()
            newsId = pagerAdapter!!.currentFragment!!.getNewsId()
            newsBean = pagerAdapter!!.currentFragment!!.getNewsBean()
        }

        // Prefers the news shareImage and falls back to its image, and it is null when there is no
        // news bean.
        val shareImage  = if (newsBean != null) {
            if (LocalTextUtil.isEmpty(newsBean.shareImage)) newsBean.image else newsBean.shareImage
        } else null
        if (LocalTextUtil.isEmpty(shareImage)) {
            showShareDialog(buildWebPageShareBean(null, realTestBean, newsBean, newsId))
            return
        }

        // Both callbacks open the dialog, so sharing goes ahead whether or not the image loads,
        // only without a thumbnail on failure. Returning false lets Glide carry on with its usual
        // handling.
        GlideUtil.getInstance().preloadImage(glideRequests, shareImage!!, object : RequestListener<Bitmap> {
            override fun onResourceReady(resource: Bitmap?, model: Any, target: Target<Bitmap>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                showShareDialog(buildWebPageShareBean(resource, realTestBean, newsBean, newsId))
                return false
            }
            override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                showShareDialog(buildWebPageShareBean(null, realTestBean, newsBean, newsId))
                return false
            }
        })
    }

    private fun trackTabSelected(position: Int) {
        val pageTitle = pagerAdapter?.getPageTitle(position)
        // The tab title goes into the event as measure_article_type, and it is null if the adapter
        // is missing.
        val extraMap = DataTrackerUtil.createMap("measure_article_type", pageTitle?.toString())
        IYourStatsUtil.reportViewTapWithArgs("13316", RealTestDetailActivity::class.java.name,
            JsonUtil.objectToJson(extraMap))
    }

    /**
     * A null or empty list shows the error state and leaves the adapter and tabs untouched.
     */
    private fun updateTabs(realTestList: List<RealTestBean>?, index: Int) {
        if (IYourSuvUtil.isListEmpty(realTestList)) {
            showStateError()
            return
        }

        pagerAdapter!!.setItems(realTestList)
        getCachedView<AutoTabLayout>(R.id.tab_layout)!!.notifyDataSetChanged()

        // Index 0 keeps the default first tab. A match at position 2 calls setCurrentTab(2).
        if (index > 0) {
            getCachedView<AutoTabLayout>(R.id.tab_layout)!!.setCurrentTab(index)
        }
    }

    override fun createPresenter(): RealTestDetailPresenter {
        return component.realTestDetailPresenter
    }

    override fun showRealTestDetail(result: RealTestDetailResult?) {
        showStateLoading()

        var tabList: List<RealTestBean>? = null
        // A null result leaves tabList null, which updateTabs turns into the error state.
        result?.let {
            tabList = it.list;
            DataViewTracker.setActivityData(this, DataTrackerUtil.createGidMap(it.gid))
        }

        // Finds the first tab whose testDriveTypeId equals testTabId. With testTabId 5 and types
        // [3, 5, 7], currentIndex becomes 1. With no match it stays 0.
        var currentIndex = 0
        tabList?.run {
            val iterator = this.iterator()
            while (iterator.hasNext()) {
                val realTest = iterator.next()
                if (realTest != null && realTest.testDriveTypeId == testTabId) {
                    currentIndex = tabList!!.indexOf(realTest)
                    break
                }
            }
        }
        updateTabs(tabList, currentIndex)
        // Runs even after updateTabs showed the error state, so the share icon appears after every
        // response.
        getCachedView<View>(R.id.right_image_icon)?.visibility = View.VISIBLE
    }

    private fun showShareDialog(shareBean: WebPageShareBean) {
        val shareDialog = CommonShareChannelDialog(this, shareBean)
        shareDialog.show()
    }

    /**
     * Configured share data from ShareModel comes first. Ids missing from realTestBean fall back
     * to 0.
     */
    private fun buildWebPageShareBean(thumbBitmap: Bitmap?, realTestBean: RealTestBean?, newsBean: NewsBean?,
                                      newsId: Long): WebPageShareBean {
        val shareData = ShareModel.getShareDataInstance()
        val realTestDetailShare = shareData.getRealTestDetailWithDef()
        val shareBean = WebPageShareBean()

        val carId = realTestBean?.carId ?: 0
        val tabIndex = realTestBean?.index ?: 0
        val tabId = realTestBean?.testDriveTypeId ?: 0
        // The mini-program path carries the tab's testDriveTypeId, while the share URL carries its
        // index.
        shareBean.miniProgramPath = ShareUtil.appendTestIdx(realTestDetailShare.getPath(), newsId, carId, tabId)
        shareBean.shareUrl = ShareUtil.appendCarIdIdIndex(realTestDetailShare.getShareUrl(), newsId, carId, tabIndex)

        // A configured title wins. Otherwise the news title is used, which may be null.
        if (LocalTextUtil.isNotEmpty(realTestDetailShare.getShareTitle())) {
            shareBean.shareTitle = realTestDetailShare.getShareTitle()
        } else {
            shareBean.shareTitle = newsBean?.title
        }

        if (LocalTextUtil.isNotEmpty(realTestDetailShare.getShareBrief())) {
            shareBean.shareBrief = realTestDetailShare.getShareBrief()
        } else {
            // A configured brief wins. Otherwise the news brief is cut to 80 characters, so a
            // 120-character brief keeps its first 80, and null becomes an empty string.
            var brief: String? = newsBean?.brief
            brief = if (brief != null && brief.length > 80) {
                brief.substring(0, 80)
            } else if (brief == null) {
                ""
            } else brief
            shareBean.shareBrief = brief
        }

        shareBean.thumbBmp = thumbBitmap
        return shareBean
    }

    /**
     * The first call for an id runs findViewById and stores the result. The cast to V is
     * unchecked, so the caller's type must match the view. A null lookup is stored but looked up
     * again on the next call.
     */
    private fun <V: View> getCachedView(viewId: Int) : V? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var cachedView : V? = viewCache!![viewId] as V?
        if (cachedView == null) {
            cachedView = findViewById(viewId)
            viewCache!![viewId] = cachedView
        }
        return cachedView
    }
    /*---------------------Dvt Code segment Begin-----------------------*/

    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        // Created on the first call and reused afterwards.
        if (dvtDelegate == null) {
            dvtDelegate = DvtActivityDelegate(this)
        }
        return dvtDelegate!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The delegate is set up before super.onCreate, so it exists before the base class starts
        // the page.
        getDvtActivityDelegate().initOnCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The delegate is told after the base resume has finished.
        getDvtActivityDelegate().onResume()
    }

    override fun onPause() {
        // Records the gid of the visible fragment's news before pausing. Any exception, including
        // an unset adapter, is printed and swallowed so super.onPause still runs.
        try {
            if (pagerAdapter!!.currentFragment != null) {
                val newsBean = pagerAdapter!!.currentFragment?.getNewsBean()
                DataViewTracker.setActivityData(this, DataTrackerUtil.createGidMap(newsBean?.gid))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onPause()
        getDvtActivityDelegate().onPause()
    }

    /*---------------------Dvt Code segment End-----------------------*/

    companion object {
        /*---------------------Static Code segment Begin-----------------------*/

        @JvmStatic
        fun buildIntent(context: Context, carId: Int, tabId: Int): Intent {
            // These extra keys match the ones read in onStartupReady. tabId is a testDriveTypeId,
            // not a tab position.
            val intent = Intent(context, RealTestDetailActivity::class.java)
            intent.putExtra("car_model_id", carId)
            intent.putExtra("tab_id", tabId)
            return intent
        }

        /*---------------------Static Code segment End-----------------------*/
    }

}
