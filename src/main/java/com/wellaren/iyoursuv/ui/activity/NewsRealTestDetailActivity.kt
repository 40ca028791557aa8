/*
 * Shows a car model's real test-drive records as tabbed pages, one page per RealTestBean, and lets
 * the user share the page on screen. createIntent packs a car model id and a tab id.
 * setUpViewAndData reads them, builds the views and asks the presenter to load. The presenter
 * answers through showRealTestDetail, which picks the starting tab, fills the pager adapter and
 * reveals the share button. Sharing reads the current fragment's beans, preloads an image through
 * Glide when one exists, and opens the share dialog either way. Tracking data is set from the
 * result gid and, on pause, from the current fragment's news gid.
 */
package com.wellaren.iyoursuv.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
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
import com.wellaren.iyoursuv.presenter.RealTestDetailPresenter
import com.wellaren.iyoursuv.ui.adapter.NewsRealTestPagerAdapter
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed
import com.wellaren.iyoursuv.ui.dialog.CommonShareChannelDialog
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity
import com.wellaren.iyoursuv.ui.view.RealTestDetailView
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.ShareUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.library.view.tablayout.AutoTabLayout

class NewsRealTestDetailActivity :
    ObroNoNoStateActivity<RealTestDetailView, RealTestDetailPresenter>(), RealTestDetailView, IDvtActivity {
    /**
     * Built in initInjector and read by createPresenter, so initInjector must have run first or
     * the lateinit access throws.
     */
    private lateinit var component: RealTestDetailComponent

    private var adapter: NewsRealTestPagerAdapter? = null

    /**
     * Stays 0 when the intent lacks the extra; it is passed to both the presenter request and the
     * adapter's carId.
     */
    private var carModelId = 0

    private var tabId = 0 // 试驾纪录页tagId
    /**
     * Created lazily by getDvtActivityDelegate and fed onCreate, onResume and onPause.
     */
    private var dvtDelegate: DvtActivityDelegate? = null
    override fun initInjector() {
        val builder = DaggerRealTestDetailComponent.builder()
        builder.applicationComponent(getApplicationComponent())
        builder.activityModule(getActivityModule())
        component = builder.build()
    }

    override fun setUpViewAndData() {
        setContentView(R.layout.news_real_test_detail_activity)
        // With no intent, both ids keep their default of 0.
        if (intent != null) {
            carModelId = intent.getIntExtra(CAR_MODEL_ID, 0)
            tabId = intent.getIntExtra(TAB_ID, 0)
        }
        // initViews must come before loadData, because showRealTestDetail uses the adapter that
        // initViews creates.
        initViews()
        loadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        getDvtActivityDelegate().initOnCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        getDvtActivityDelegate().onResume()
    }

    override fun onPause() {
        // Any failure while reading the current fragment is caught here, so super.onPause and the
        // delegate's onPause still run.
        try {
            if (adapter!!.currentFragment != null) {
                val fragmentBean =
                    adapter!!.currentFragment?.getNewsBean()
                DataViewTracker.setActivityData(
                    this,
                    DataTrackerUtil.createGidMap(fragmentBean?.getGid())
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onPause()
        getDvtActivityDelegate().onPause()
    }

    private fun loadData() {
        showLoadingDialog()
        presenter.loadRealTestDetail(carModelId)
    }

    private fun initViews() {
        // The share icon stays hidden until showRealTestDetail makes it visible.
        findViewById<ImageView>(R.id.right_image_icon).visibility = View.GONE
        findViewById<ImageView>(R.id.right_image_icon).setImageResource(R.mipmap.btn_top_share)
        findViewById<ImageView>(R.id.right_image_icon).setOnClickListener { onShareClick() }
        findViewById<View>(R.id.title_back_btn).setOnClickListener { finish() }
        findViewById<TextView>(R.id.title_name).setText(R.string.real_test_detail)
        // Retry repeats exactly what loadData does: show the loading dialog and request the same
        // carModelId.
        stateView = StateView.create(this, true)
        stateView.setExtraOpListener(object : StateView.ExtraOpListenerAdapter() {
            public override fun onRetryClick() {
                super.onRetryClick()
                showLoadingDialog()
                presenter.loadRealTestDetail(carModelId)
            }
        })
        adapter = NewsRealTestPagerAdapter(supportFragmentManager)
        // carId is set before any items reach the adapter in setupTabs.
        adapter!!.carId = carModelId
        findViewById<ViewPagerFixed>(R.id.view_pager).adapter = adapter
        // Binds the tabs to the pager so that tab selection and page swipes stay in step.
        findViewById<AutoTabLayout>(R.id.tab_layout).setViewPager(findViewById<ViewPagerFixed>(R.id.view_pager))
    }

    private fun onShareClick() {
        var realTestBean: RealTestBean? = null
        var newsBean: NewsBean? = null
        var newsId: Long = 0
        // With no current fragment, both beans stay null and newsId stays 0, so the share bean is
        // built from the share template and zero ids.
        if (adapter!!.currentFragment != null) {
            realTestBean = adapter!!.currentFragment!!.getRealTestBean()
            newsId = adapter!!.currentFragment!!.getNewsId()
            newsBean = adapter!!.currentFragment!!.getNewsBean()
        }
        // A non-empty share image is preferred over the plain image, and the url is null when
        // there is no news bean.
        val url =
            if (newsBean == null) null else if (LocalTextUtil.isEmpty(newsBean.getShareImage())) newsBean.getImage() else newsBean.getShareImage()
        // With no image to fetch, the dialog opens at once without a thumbnail.
        if (LocalTextUtil.isEmpty(url)) {
            showShareDialog(buildShareBean(null, realTestBean, newsBean, newsId))
            return
        }
        // Val copies of the vars are made for the Glide listener to capture.
        val realTestBeanFinal = realTestBean
        val newsBeanFinal = newsBean
        val newsIdFinal = newsId
        GlideUtil.getInstance().preloadImage(getGlideRequests(), url, object : RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any,
                target: Target<Bitmap>,
                isFirstResource: Boolean
            ): Boolean {
                val shareBean: WebPageShareBean =
                    buildShareBean(null, realTestBeanFinal, newsBeanFinal, newsIdFinal)
                showShareDialog(shareBean)
                // Both callbacks open the dialog, so a failed image load still allows sharing,
                // just without a thumbnail; returning false leaves Glide's own handling unchanged.
                return false
            }

            override fun onResourceReady(
                resource: Bitmap?,
                model: Any,
                target: Target<Bitmap>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                val shareBean: WebPageShareBean =
                    buildShareBean(resource, realTestBeanFinal, newsBeanFinal, newsIdFinal)
                showShareDialog(shareBean)
                return false
            }
        })
    }

    override fun createPresenter(): RealTestDetailPresenter {
        return component.realTestDetailPresenter
    }

    override fun showRealTestDetail(result: RealTestDetailResult?) {
        hideLoadingDialog()
        val dataList = result?.list
        // Stays 0 when the list is null or empty, or when no entry matches tabId.
        var selectTabIdx = 0
        result?.let { DataViewTracker.setActivityData(this, DataTrackerUtil.createGidMap(it.gid)) }
        dataList?.let { dataList ->
            for (index in dataList.indices) {
                val realTestBean = dataList[index]
                // The first entry whose test-drive type id equals tabId wins, and null entries are
                // skipped; for tabId 3 and types [1, 3, 5], selectTabIdx becomes 1.
                if (realTestBean != null && realTestBean.getTestDriveTypeId() == tabId) {
                    selectTabIdx = index
                    break
                }
            }
        }
        setupTabs(dataList, selectTabIdx)
        val shareBtn = findViewById<View>(R.id.right_image_icon)
        // The button is shown even when setupTabs has switched to the empty state.
        shareBtn?.visibility = View.VISIBLE
    }

    private fun setupTabs(dataList: List<RealTestBean>?, selectTabIdx: Int) {
        // A null or empty list shows the empty state and never touches the adapter.
        if (IYourSuvUtil.isListEmpty(dataList)) {
            showStateEmpty()
            return
        }
        adapter!!.setItems(dataList)
        findViewById<AutoTabLayout>(R.id.tab_layout).notifyDataSetChanged()
        // An index of 0 skips the call and leaves whichever tab the layout already has as current.
        if (selectTabIdx > 0) {
            findViewById<AutoTabLayout>(R.id.tab_layout).setCurrentTab(selectTabIdx)
        }
    }

    private fun showShareDialog(shareBean: WebPageShareBean) {
        val dialog = CommonShareChannelDialog(this, shareBean)
        dialog.show()
    }

    private fun buildShareBean(
        iconBmp: Bitmap?,
        realTestBean: RealTestBean?,
        newsBean: NewsBean?,
        newsId: Long
    ): WebPageShareBean {
        val shareDataResult = ShareModel.getShareDataInstance()
        // This template supplies the base path, share URL and optional title and brief.
        val shareBean = shareDataResult.realTestDetailWithDef
        val shareBeanResult = WebPageShareBean()
        // A missing bean gives zeros for the car id, index and type id.
        val carModelId = realTestBean?.getCarId() ?: 0
        val index = realTestBean?.getIndex() ?: 0
        val testDriveTypeId = realTestBean?.getTestDriveTypeId() ?: 0
        // The mini-program path carries the test-drive type id, while the web URL below carries
        // the index instead.
        shareBeanResult.miniProgramPath =
            ShareUtil.appendTestIdx(shareBean.path, newsId, carModelId, testDriveTypeId)
        shareBeanResult.shareUrl = ShareUtil.appendCarIdIdIndex(shareBean.shareUrl, newsId, carModelId, index)
        // A configured title overrides the news title; with neither present, the title is null.
        val titleFromShareData = LocalTextUtil.isNotEmpty(shareBean.shareTitle)
        if (titleFromShareData) {
            shareBeanResult.shareTitle = shareBean.shareTitle
        } else {
            shareBeanResult.shareTitle = newsBean?.title
        }
        val descFromShareData = LocalTextUtil.isNotEmpty(shareBean.shareBrief)
        if (descFromShareData) {
            shareBeanResult.shareBrief = shareBean.shareBrief
        } else { //限长80
            var briefText = newsBean?.brief
            // A brief of 120 characters is cut to its first 80, and a null brief becomes an empty
            // string.
            briefText = if (briefText != null && briefText.length > 80) {
                briefText.substring(0, 80)
            } else {
                briefText ?: ""
            }
            shareBeanResult.shareBrief = briefText
        }
        // Null when no image url existed or the Glide load failed.
        shareBeanResult.thumbBmp = iconBmp
        return shareBeanResult
    }

    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        // The first call, from onCreate, creates the delegate, and later calls reuse the same
        // instance.
        if (dvtDelegate == null) {
            dvtDelegate = DvtActivityDelegate(this)
        }
        return dvtDelegate!!
    }

    companion object {
        private const val CAR_MODEL_ID = "car_model_id"
        private const val TAB_ID = "tab_id"
        /**
         * JvmStatic lets Java callers use createIntent as a static method on the activity class.
         */
        @JvmStatic
        fun createIntent(context: Context?, carModelId: Int, tabId: Int): Intent {
            val intent = Intent(context, NewsRealTestDetailActivity::class.java)
            intent.putExtra(CAR_MODEL_ID, carModelId)
            intent.putExtra(TAB_ID, tabId)
            return intent
        }
    }
}
