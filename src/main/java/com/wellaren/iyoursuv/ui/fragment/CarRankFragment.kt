/*
 * Shows the car ranking web page inside a WebView and records how long the page stays visible. The
 * one-argument initViews() builds the Dagger component, and createPresenter() reads it, so that
 * call must come first or the lateinit access throws. initViews(view, savedInstanceState) builds a
 * fresh WebView in the container, loads the rank URL and registers the JS bridge. onShow() and
 * onHide() work as a pair: onShow() stamps a start time and reports a separate view-show with
 * page-type params, and onHide() stamps the end time and reports the timed event.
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
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.presenter.CarRankPresenter
import com.wellaren.iyoursuv.ui.activity.MainActivity
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.fragment.base.BaseStatsVisibleWebFragment
import com.wellaren.iyoursuv.ui.fragment.base.BaseWebViewFragment
import com.wellaren.iyoursuv.ui.view.CarRankView
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil
import com.wellaren.iyoursuv.utils.app.ShareUtil

class CarRankFragment : BaseStatsVisibleWebFragment<CarRankView, CarRankPresenter>() {

    private lateinit var component : CarRankComponent
    var callBack : CarChildTabBaseFragment.ICallBack? = null
    private var showEvent : ViewShowEventBean? = null
    private var statParams : Map<String, String>? = null

    override fun getLayoutRes3(): Int {
        return R.layout.car_rank_fragment
    }

    override fun initViews(view: View?, savedInstanceState: Bundle?) {
        // Clears the container first, so running this again replaces the earlier WebView and state
        // view instead of stacking new ones on top.
        requireView().findViewById<FrameLayout>(R.id.carRankFMContainer).removeAllViews()
        webView = WebView(activity)
        requireView().findViewById<FrameLayout>(R.id.carRankFMContainer).addView(webView)
        stateView = StateView.attachTo(requireView().findViewById<FrameLayout>(R.id.carRankFMContainer))
        showStateContent()
        configureWebView(webView)
        webView.loadUrl(ShareUtil.getCarRankUrl())
        webView.setWebChromeClient(object : FileWebChromeClient() {
            override fun onProgressChanged(webView: WebView, progress: Int) {
                if (progress >= 100) {
                    showStateLoading()
                }
            }
        })
        webView.setWebViewClient(ReTBSWebViewClient(activity))
        // Pages call back into the app through the JS object named "obrono".
        webView.addJavascriptInterface(
            WebJsInterface(uiHandler), "obrono"
        )
    }

    override fun initViews() {
        super.initViews()
        // Built from the shared appComponent; createPresenter() depends on this having been
        // assigned.
        component = DaggerCarRankComponent.builder()
            .applicationComponent(appComponent)
            .build()
    }

    override fun createPresenter(): CarRankPresenter {
        return component.presenter
    }

    override fun onShow() {
        super.onShow()
        // The owning tab is told the header is not collapsed each time this page becomes visible;
        // nothing happens when no owner has set callBack.
        if (null != callBack) {
            callBack!!.onCollapseChanged(false)
        }

        // The show event and its JSON args are built once and reused across show and hide cycles;
        // only st and et change on later shows.
        if (null == showEvent) {
            showEvent = IYourStatsUtil.createPageViewShowEvent(
                "11941",
                MainActivity.TAG + "-" + CarFragment.TAG
            )
            showEvent!!.args =
                JsonUtil.objectToJson(StatArgsBean().apply {
                    pageType = "排行榜选车"
                })
        }
        // The start time is reset on every show, so each report in onHide() covers only the most
        // recent visible span.
        showEvent!!.st = System.currentTimeMillis()

        if (null == statParams) {
            statParams = mutableMapOf(Pair("page_type", "排行榜选车"))
        }
        // The parent fragment's class name is used as the source page, or an empty string when
        // there is no parent.
        val sourcePage = if (null != parentFragment) {
            parentFragment!!.javaClass.name
        } else {
            ""
        }
        IYourStatsUtil.reportViewShowWithArgs(
            "13800", sourcePage, JsonUtil.objectToJson(statParams)
        )
    }

    override fun onHide() {
        super.onHide()
        // If onHide() runs before any onShow(), showEvent is still null and nothing is reported.
        if (null != showEvent) {
            showEvent!!.et = System.currentTimeMillis()
            DataViewTracker.getReporter().reportViewShow(showEvent!!)
        }
    }

    public override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Adds nothing to the base bridge and only passes the fragment's uiHandler through.
     */
    class WebJsInterface(uiHandler: BaseWebViewFragment.UIHandler?) :
        BaseWebViewFragment.BaseWebJsInterface(uiHandler){

    }


    companion object

}
