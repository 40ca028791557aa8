/*
 * Hosts a discount car-selection web page inside a car tab and reports how long it stays visible.
 * The page URL comes from a promotion config: initViews(rootView, savedInstanceState) puts a fresh
 * WebView in the container, sets up its clients and JS bridge, then asks the presenter to load the
 * config. The presenter answers through showPromotionConfig, which loads the page. createPresenter
 * reads the Dagger component that the no-argument initViews() assigns, so that must run first.
 * onShow and onHide bracket a single reusable view-show event with start and end timestamps.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.obrono.android.dvtlibrary.DataViewTracker
import com.obrono.android.dvtlibrary.bean.ViewShowEventBean
import com.tencent.smtt.sdk.WebView
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.CarRankComponent
import com.wellaren.iyoursuv.dagger.DaggerCarRankComponent
import com.wellaren.iyoursuv.extra.web.ReTBSWebViewClient
import com.wellaren.iyoursuv.model.bean.StatArgsBean
import com.wellaren.iyoursuv.network.result.PromotionConfigResult
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.presenter.CarRankPresenter
import com.wellaren.iyoursuv.ui.activity.MainActivity
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.fragment.base.BaseStatsVisibleWebFragment
import com.wellaren.iyoursuv.ui.fragment.base.BaseWebViewFragment
import com.wellaren.iyoursuv.ui.view.CarRankView
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil

class WebCarDiscountFragment :
    BaseStatsVisibleWebFragment<CarRankView, CarRankPresenter>(), CarRankView {
    override fun createPresenter() :CarRankPresenter {
        return component.presenter
    }

    /**
     * Because this is lateinit, createPresenter throws if it runs before initViews() has built the
     * component.
     */
    private lateinit var component : CarRankComponent
    private var callBack: CarChildTabBaseFragment.ICallBack? = null
    /**
     * Built on the first show and reused afterwards. Each show overwrites st and each hide sets
     * et, so every report covers only the latest visible span.
     */
    private var viewShowEvent : ViewShowEventBean? = null
    companion object {
        fun newInstance(): WebCarDiscountFragment {
            val fragment = WebCarDiscountFragment()
            return fragment
        }
    }

    override fun onHide() {
        super.onHide()
        // A hide that arrives before any show has no event yet, so nothing is reported.
        if (viewShowEvent != null){
            viewShowEvent?.et = System.currentTimeMillis()
            DataViewTracker.getReporter().reportViewShow(viewShowEvent!!)
        }
    }

    override fun onShow() {
        super.onShow()
        if (callBack != null){
            // Every show passes false to the parent's callback, if one was set through
            // setCallBack.
            callBack!!.onCollapseChanged(false)
        }

        if (viewShowEvent == null){
            // Only created once, and the page type and name args are serialized to JSON a single
            // time with it.
            viewShowEvent = IYourStatsUtil.createPageViewShowEvent(
                "11941", "${MainActivity.TAG}-${CarFragment.TAG}")
            val statArgsBean = StatArgsBean()
            statArgsBean.pageType = "优惠选车"
            statArgsBean.pageName = "优惠选车"
            viewShowEvent!!.args = JsonUtil.objectToJson(statArgsBean)
        }
        viewShowEvent!!.st = System.currentTimeMillis()
    }

    fun setCallBack(callBack: CarChildTabBaseFragment.ICallBack?) {
        this.callBack = callBack
    }

    override fun initViews() {
        super.initViews()
        component = DaggerCarRankComponent.builder().applicationComponent(appComponent).build()
    }

    override fun initViews(rootView: View?, savedInstanceState: Bundle?) {
        // The container is emptied first, so a repeated call leaves only the new WebView in it
        // instead of stacking another one.
        requireView().findViewById<FrameLayout>(R.id.carRankFMContainer).removeAllViews()
        webView = WebView(activity)
        requireView().findViewById<FrameLayout>(R.id.carRankFMContainer).addView(webView)
        // The state view is attached after the WebView is added, so it overlays the same
        // container, and the content state shows until the page finishes.
        stateView = StateView.inject(requireView().findViewById<FrameLayout>(R.id.carRankFMContainer))
        showStateContent()

        configureWebView(webView)

        webView.webChromeClient = object : FileWebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The loading state goes only once progress reaches 100.
                if (newProgress >= 100){
                    showStateLoading()
                }
            }
        }
        webView.webViewClient = ReTBSWebViewClient( activity)
        // Pages can reach the bridge as the "obrono" object; its handling runs through the
        // fragment's UI handler.
        webView.addJavascriptInterface(WebJsInterface(uiHandler), "obrono")

        // The page URL is not known until the presenter calls back showPromotionConfig.
        presenter.loadPromotionConfig()

    }

    override fun showPromotionConfig(promotionConfig: PromotionConfigResult?) {
        // If the config is null or has no discountWebUrl, the built-in default page is loaded
        // instead.
        val url = promotionConfig?.discountWebUrl
            ?: "https://res.carapp.example/autoshow_h5/autoshow_index.html?aid=jF5"
        webView.loadUrl(url)
    }

    override fun getLayoutRes(): Int {
        return R.layout.car_rank_fragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Adds no methods of its own, so the calls exposed to the page are those of
     * BaseWebJsInterface, bound to the given handler.
     */
    class WebJsInterface : BaseWebViewFragment.BaseWebJsInterface {
        constructor(uiHandler: BaseWebViewFragment.UIHandler?) :super(uiHandler)
    }

}
