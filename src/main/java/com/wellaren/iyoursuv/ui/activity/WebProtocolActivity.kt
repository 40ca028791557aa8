/*
 * Shows the user privacy page in a WebView created at runtime. onCreate sets the layout and gets
 * the URL from ShareUtil. initWebView then replaces the container's children with a new WebView,
 * configures it and loads the URL.
 */
package com.wellaren.iyoursuv.ui.activity

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.utils.app.ShareUtil

import kotlinx.android.synthetic.main.web_protocol_activity.*

class WebProtocolActivity : AppCompatActivity() {

    private var webView: WebView? = null

    private fun initWebView(url: String) {
        // Clearing the container first keeps only the newly created WebView in it.
        contentLayout!!.removeAllViews()
        webView = WebView(this)
        contentLayout!!.addView(webView)


        configWebSettings(webView!!)
        webView!!.loadUrl(url)

        webView!!.webChromeClient = object: WebChromeClient() {}
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView!!.webViewClient = WebViewClient()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configWebSettings(webView: WebView) {
        val webSettings = webView.settings
        // A wide viewport with overview mode fits the page to the screen width. JavaScript, DOM
        // storage, the database and the app cache are enabled, with storage under
        // filesDir/webcache.
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.javaScriptEnabled = true
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        val dbLocalPath: String = filesDir.absolutePath + "/webcache"
        webSettings.databasePath = dbLocalPath
        webSettings.setAppCachePath(dbLocalPath)
        webSettings.setAppCacheEnabled(true)
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.web_protocol_activity)

        val url = ShareUtil.getUserPrivacyUrl()
        initWebView(url)
    }

}
