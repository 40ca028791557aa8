/*
 * Shows a car series' real-test page in a WebView, sizes the WebView to the page height, and fills
 * in a bottom banner ad taken from the host activity. At page finish, injected JavaScript reports
 * the body height through the WebJsInterface bridge. The bridge posts it to uiHandler, and
 * dispatchMessage resizes the container. The page can also flag horizontal gestures as its own
 * through interceptingTouch, which the touch listener reads to keep the parent and the host's
 * refresh from taking those swipes. View-show statistics are built in onResumeLazy and sent in
 * onPauseLazy, so each resume and pause pair yields one report.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.obrono.android.dvtlibrary.DataViewTracker
import com.obrono.android.dvtlibrary.bean.ViewShowEventBean
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.CarSeriesRealTestComponent
import com.wellaren.iyoursuv.dagger.DaggerCarSeriesRealTestComponent
import com.wellaren.iyoursuv.eventbus.ObroNoEvent
import com.wellaren.iyoursuv.extra.web.ReTBSWebViewClient
import com.wellaren.iyoursuv.extra.web.jsinterface.RealTestWholeDetailWebJsInterface
import com.wellaren.iyoursuv.model.bean.AdBean
import com.wellaren.iyoursuv.model.bean.CarSeriesTagBean
import com.wellaren.iyoursuv.model.bean.RealTestBean
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.presenter.AdStatisticsExtraPresenter
import com.wellaren.iyoursuv.presenter.CarSeriesRealTestPresenter
import com.wellaren.iyoursuv.ui.activity.CarSeriesDetailActivity
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.fragment.base.BaseWebViewFragment2
import com.wellaren.iyoursuv.ui.view.CarSeriesRealTestView
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.EventBusUtil
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.app.ShareUtil
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil
import com.wellaren.library.utils.app.ScreenUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.toolslib.utils.DimenUtil
import com.wellaren.toolslib.utils.NumberUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class CarSeriesRealTestFragment : BaseWebViewFragment2<CarSeriesRealTestView, CarSeriesRealTestPresenter>(), CarSeriesRealTestView {
    /**
     * Built in initViews(); createPresenter reads it, so reading it before that build throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var component : CarSeriesRealTestComponent

    /**
     * Created lazily by getCachedView and emptied in onDestroyView, so views from a destroyed
     * hierarchy are not handed out again.
     */
    private var viewCache: HashMap<Int, View?>? = null

    private var adPresenter : AdStatisticsExtraPresenter? = null
    private var viewShowEvent: ViewShowEventBean? = null
    private var statsArgs : MutableMap<String, String>? = null
    /**
     * Read from the "car_series_id" argument; a value of 0 or less makes onResumeLazy skip the
     * statistics setup.
     */
    private var carSeriesId : Int = 0
    private var tagName : String? = null
    /**
     * Raw screen coordinates saved on ACTION_DOWN and used as the origin for the ACTION_MOVE
     * distances.
     */
    private var touchStartX : Int = 0
    private var touchStartY : Int = 0

    override fun initViews() {
        super.initViews()
        component = DaggerCarSeriesRealTestComponent.builder()
            .applicationComponent(appComponent)
            .build()
    }

    /**
     * Sends the event prepared in onResumeLazy; if none was prepared, reportViewShow returns
     * without reporting.
     */
    override fun onPauseLazy() {
        super.onPauseLazy()
        reportViewShow()
    }

    override fun onActivityCreated(savedInstanceState : Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must be set before loadAdFromActivity, because bindAd dereferences adPresenter with !!
        // and would throw if it were still null.
        adPresenter = AdStatisticsExtraPresenter(activity)
        loadAdFromActivity()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initViews(rootView, savedInstanceState).
        EventBusUtil.unregisterSafely(this)
        if (adPresenter != null) {
            adPresenter!!.release()
            adPresenter = null
        }

        // Detaches the clients and the bridge and removes the WebView from its container before
        // destroying it, so nothing calls back into this fragment afterwards.
        if (webView != null) {
            webView.setWebViewClient(null)
            webView.setWebChromeClient(null)
            webView.removeJavascriptInterface("obrono")
            if (getCachedView<View>(R.id.webContainer) != null) {
                (getCachedView<View>(R.id.webContainer) as LinearLayout).removeView(webView)
            }
            webView.removeAllViews()
            webView.destroy()
            webView = null
        }
    }

    /**
     * Reloads the WebView with the real-test detail URL for the car series of the picked model;
     * events without a model are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event : ObroNoEvent.CarSeriesRealTestModelPickEvent?) {
        if (event == null || event.carModelBean == null) {
            return
        }
        val carModel = event.carModelBean
        val url = ShareUtil.getNewRealTestDetailUrl(carModel.carSeriesId)
        webView.loadUrl(url)
    }

    override fun onResumeLazy() {
        super.onResumeLazy()
        // Without a valid series id, no event is created, so the next pause reports nothing.
        if (carSeriesId <= 0) {
            return
        }
        viewShowEvent = IYourStatsUtil.createPageViewShowEvent(
            "12220", activity.javaClass.name)
        // The map is made once with car_series_id; later resumes only overwrite page_type, using
        // "" when the tab had no name.
        if (null == statsArgs) {
            statsArgs = DataTrackerUtil.createIntMap("car_series_id", carSeriesId)
        }
        statsArgs!!["page_type"] = if (tagName == null) "" else tagName!!
        viewShowEvent.apply {
            this?.args = JsonUtil.objectToJson(statsArgs)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initWebView() {
        // Builds the WebView only once; later calls keep the existing instance and its listeners.
        if (null == webView) {
            webView = WebView(activity)
            (getCachedView<View>(R.id.webContainer) as LinearLayout).run {
                removeAllViews()
                addView(webView)
            }
            initWebSettings(webView)
            webView.setWebChromeClient(object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    if (newProgress >= 100) {
                        showStateLoading()
                    }
                }
            })
            webView.setWebViewClient(object : ReTBSWebViewClient(activity) {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // Sends the page's body height back through the bridge registered as "obrono",
                    // which leads to getBodyHeight and then to the resize in dispatchMessage.
                    view?.loadUrl("javascript:window.obrono.getBodyHeight(document.body.getBoundingClientRect().height)")
                    super.onPageFinished(view, url)
                }
            })
            webView.addJavascriptInterface(WebJsInterface(activity, uiHandler), "obrono")
            // Every branch returns false, so the WebView still gets and handles each touch; the
            // listener only adjusts parent interception and the host's refresh state.
            webView.setOnTouchListener(object: View.OnTouchListener{
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            touchStartX = event.rawX.toInt()
                            touchStartY = event.rawY.toInt()
                        }
                        MotionEvent.ACTION_UP,  MotionEvent.ACTION_CANCEL -> {
                            // On finger up or cancel, the flag set by the page is cleared, the
                            // parent may intercept again and refresh is enabled again, so one
                            // gesture's claim never lasts into the next.
                            interceptingTouch = false
                            webView.requestDisallowInterceptTouchEvent(false)
                            if (activity != null) {
                                val detailActivity = activity as CarSeriesDetailActivity?
                                detailActivity?.onRefreshStateChanged(true)
                            }
                        }
                        MotionEvent.ACTION_MOVE -> {
                            val mx = event.rawX.toInt()
                            val my = event.rawY.toInt()
                            val disX = mx - touchStartX
                            val disY = my - touchStartY

                            // Only when the move is mostly horizontal and the page has claimed the
                            // gesture is the parent told not to intercept and refresh disabled.
                            // For example, a move of 40 px sideways and 10 px down qualifies,
                            // while 10 px sideways and 40 px down does not.
                            if (Math.abs(disX) > Math.abs(disY)) {  // x轴移动大于Y轴移动
                                if (interceptingTouch) {
                                    webView.requestDisallowInterceptTouchEvent(true)
                                    if (activity != null) {
                                        val detailActivity = activity as CarSeriesDetailActivity?
                                        detailActivity?.onRefreshStateChanged(false)
                                    }
                                    return false
                                }
                            }
                        }
                    }
                    return false
                }
            })
        }
    }

    /**
     * Stamps the end time at the moment of reporting; the start comes from createPageViewShowEvent
     * in onResumeLazy.
     */
    fun reportViewShow() {
        if (viewShowEvent == null) {
            return
        }
        viewShowEvent!!.et = System.currentTimeMillis()
        DataViewTracker.getReporter().reportViewShow(viewShowEvent!!)
    }

    fun loadAdFromActivity() {
        // Does nothing when the host is not a CarSeriesDetailActivity or when it has no
        // bottomBannerAd.
        if (activity is CarSeriesDetailActivity) {
            val mHostActivity = activity as CarSeriesDetailActivity
            val adBean = mHostActivity.bottomBannerAd ?: return
            bindAd(adBean)
        }
    }

    fun bindAd(adBean: AdBean) {
        adPresenter!!.recordExpose(adBean)
        val adImg = getCachedView<ImageView>(R.id.adImg)
        val layoutParams = adImg!!.layoutParams as RelativeLayout.LayoutParams
        val screenWidth = ScreenUtil.getScreenWidth(activity)
        // The height keeps a width-to-height ratio of 345:90 for style 1 and 345:155 for style 3.
        // On a 1080 px wide screen this gives 281 px and 485 px after truncation. Other styles
        // keep the size from the layout.
        when (adBean.displayStyle) {
            1 -> {
                layoutParams.apply {
                    width = screenWidth
                    height = (screenWidth * 90.0f / 345.0f).toInt()
                }
            }
            3 -> {
                layoutParams.apply {
                    width = screenWidth
                    height = (screenWidth * 155.0f / 345.0f).toInt()
                }
            }
            else -> {}
        }
        getCachedView<View>(R.id.adImg)!!.layoutParams = layoutParams

        val adMark = getCachedView<ImageView>(R.id.adMark)
        // The adMark badge is shown only when the bean reports itself as an ad.
        if (adBean.isAd()) {
            adMark!!.visibility = View.VISIBLE
        } else {
            adMark!!.visibility = View.GONE
        }
        GlideUtil.getInstance().loadImageWithRoundedDefault(
            getGlideRequests(), adBean.displayUrl, getCachedView<ImageView>(R.id.adImg), 4)
        // The click first runs the ad action and then records the click, only while the presenter
        // has not been released in onDestroy.
        getCachedView<View>(R.id.adImg)!!.setOnClickListener {
            GlobalAdUtil.handleAdClick(activity, adBean)
            if (adPresenter != null) {
                adPresenter!!.recordClick(adBean)
            }
        }
    }

    override fun createPresenter(): CarSeriesRealTestPresenter {
        return component.carSeriesRealTestPresenter
    }

    override fun initViews(rootView: View?, savedInstanceState: Bundle?) {
        val bundle = arguments
        if (bundle != null) {
            // These keys must match the ones written in newInstance.
            carSeriesId = bundle.getInt("car_series_id", 0)
            presenter.setCarSeriesId(carSeriesId)
        }
        // A missing bundle or an absent tab_data_json string gives a null tagName, which
        // onResumeLazy reports as an empty page_type.
        val tagBean = JsonUtil.jsonToObject(
            bundle?.getString("tab_data_json"), CarSeriesTagBean::class.java)
        tagName = tagBean?.tagName
        EventBusUtil.registerSafely(this)
        stateView = StateView.inject(getCachedView<View>(R.id.realTestContentLayout) as RelativeLayout?)
        stateView.setExtraOpListener(object :StateView.ExtraOpListenerAdapter() {
            override fun onRetryClick() {
                super.onRetryClick()
                // Retry starts the first-resume path again instead of only reloading the WebView.
                onFirstResume()
            }
        })

        // The WebView has to exist before loadUrl, so initWebView must run first.
        initWebView()
        webView.loadUrl(ShareUtil.getNewRealTestWholeDetailUrl(carSeriesId, 0, true))
    }

    override fun dispatchMessage(message: Message?, payload: String?) {
        super.dispatchMessage(message, payload)
        if (message == null) {
            return
        }
        when (message.what) {
            -1 -> {
                // 按网页内容高度调整webview容器高度
                val bodyHeight = NumberUtil.parseFloat(payload)
                // The height from the page is treated as dp and turned into pixels for the
                // container. A payload that parses to 0 or less leaves the layout as it is.
                if (bodyHeight > 0) {
                    val webLayout = getCachedView<LinearLayout>(R.id.webContainer)
                    val layoutParams = webLayout?.layoutParams as LinearLayout.LayoutParams
                    layoutParams.height = DimenUtil.dp2px(activity, bodyHeight)
                    getCachedView<LinearLayout>(R.id.webContainer)?.layoutParams = layoutParams
                }
            }
            else -> return
        }
    }

    /**
     * Finds views by id under the fragment's root and caches them. It returns null when the
     * fragment has no view. A null lookup is stored but treated as a miss, so it is searched again
     * on the next call.
     */
    fun <T> getCachedView(viewId : Int) : T? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![viewId]
        if (view == null) {
            val rootView = this.view ?: return null
            view = rootView.findViewById<View>(viewId)
            viewCache!![viewId] = view
        }
        // The cast is unchecked, so asking for the wrong type fails only where the caller uses the
        // result.
        return view as T
    }

    override fun getLayoutRes3() : Int {
        return R.layout.car_series_real_test_fragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun clearViewCache() {
        if (null != viewCache) {
            viewCache!!.clear()
        }
    }

    companion object {

        /**
         * Lives in the companion object, so the bridge's static WebJsInterface class can write it;
         * all instances of this fragment share the one flag.
         */
        private var interceptingTouch = false

        /**
         * Packs the series id and the tag bean as JSON into the arguments that initViews(rootView,
         * savedInstanceState) reads back.
         */
        fun newInstance(carSeriesId: Int, carSeriesTagBean: CarSeriesTagBean?): CarSeriesRealTestFragment {
            val fragment = CarSeriesRealTestFragment()
            val bundle = Bundle()
            bundle.putInt(
                "car_series_id", carSeriesId)
            bundle.putString(
                "tab_data_json", JsonUtil.objectToJson(carSeriesTagBean))
            fragment.arguments = bundle
            return fragment
        }
    }

    class WebJsInterface(
        private val context: Context, uiHandler: BaseWebViewFragment2.UIHandler
    ) : BaseWebViewFragment2.BaseWebJsInterface(uiHandler), RealTestWholeDetailWebJsInterface {

        /**
         * The page calls this with JSON such as {"is_intercept": true}. Malformed JSON or a
         * missing key is swallowed and leaves the flag unchanged.
         */
        @JavascriptInterface
        fun disPatchTouchInterceptEvent(interceptJson: String) {
            try {
                val jo = JSONObject(interceptJson)
                val intercept = jo.getBoolean("is_intercept")
                interceptingTouch = intercept
            } catch (e : Exception) {  }
        }

        @JavascriptInterface
        fun getBodyHeight(number: String) {
            try {
                if (null != uiHandler) {
                    // The value is passed as both the message object and the handler payload, and
                    // dispatchMessage reads it from the payload argument. Posting through
                    // uiHandler moves the layout change onto the handler's thread instead of the
                    // bridge caller's thread.
                    val msg = Message.obtain()
                    msg.what = -1
                    msg.obj = number
                    uiHandler.setPayload(number)
                    uiHandler.sendMessage(msg)
                }
            } catch (e : Exception) {  }
        }

        @JavascriptInterface
        override fun jumpToMeasuredArticle(jsonStr: String) {
            // Empty input returns at once, and JSON that does not parse to a RealTestBean opens
            // nothing.
            if (LocalTextUtil.isEmpty(jsonStr)) {
                return
            }
            val realTestBean: RealTestBean? = JsonUtil.jsonToObject(jsonStr, RealTestBean::class.java)
            if (realTestBean != null) {
                NavigatorUtil.openRealTestDetail(context, realTestBean.carModelId, realTestBean.testDriveTypeId)
            }
        }

        @JavascriptInterface
        override fun transShareData(jsonStr: String) {
        }
    }
}
