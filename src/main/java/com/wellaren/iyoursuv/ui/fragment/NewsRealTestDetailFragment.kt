/*
 * Shows one real-test tab for a car: it reads a RealTestBean from the JSON argument, then either
 * shows an introduction-video area or loads the article HTML into a web view it creates. initViews
 * parses the arguments before initStateView and initContentViews run, and onLazyLoad asks the
 * presenter for the article by newsId unless the tab is in video mode. The presenter answers
 * through showRealTestNews, which stores newsBean and builds the web view. Attributes appear in an
 * expandable recycler list with a tip dialog, and choosing a share channel preloads an image
 * before buildShareBean fills a share bean from share config, newsBean and the realTestBean ids.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.OnClick
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.DaggerNewsRealTestDetailComponent
import com.wellaren.iyoursuv.dagger.NewsRealTestDetailComponent
import com.wellaren.iyoursuv.extra.web.NewsWebView
import com.wellaren.iyoursuv.extra.web.jsinterface.NewsWebJsInterface
import com.wellaren.iyoursuv.manager.WXShareManager
import com.wellaren.iyoursuv.model.ShareModel
import com.wellaren.iyoursuv.model.bean.AdBean
import com.wellaren.iyoursuv.model.bean.NewsBean
import com.wellaren.iyoursuv.model.bean.RealTestAttrBean
import com.wellaren.iyoursuv.model.bean.RealTestBean
import com.wellaren.iyoursuv.model.bean.WebPageShareBean
import com.wellaren.iyoursuv.model.bean.WebPicsBean
import com.wellaren.iyoursuv.model.bean.WebShareBean
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.presenter.NewsRealTestDetailPresenter
import com.wellaren.iyoursuv.ui.adapter.RealTestAttrsAdapter
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.fragment.base.BaseStatsVisibleWebFragment
import com.wellaren.iyoursuv.ui.view.NewsRealTestDetailView
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.app.ShareUtil
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil
import com.wellaren.iyoursuv.utils.ext.NewsUtil
import com.wellaren.library.utils.app.ScreenUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.library.view.ShareChannelView
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder
import java.lang.ref.WeakReference

/**
 * Implements the share view's listener so that a channel tapped in share_channel_view arrives in
 * onChannelSelected.
 */
class NewsRealTestDetailFragment :
    BaseStatsVisibleWebFragment<NewsRealTestDetailView, NewsRealTestDetailPresenter>(),
    NewsRealTestDetailView,
    ShareChannelView.OnChannelSelectedListener {

    companion object {
        /**
         * Stores the raw JSON under "tab_data_json", the key that initViews reads back; a null or
         * empty JSON leaves realTestBean null later.
         */
        fun newInstance(tabDataJson: String?): NewsRealTestDetailFragment {
            val fragment = NewsRealTestDetailFragment()
            val args = Bundle()
            args.putString("tab_data_json", tabDataJson)
            fragment!!.arguments = args
            return fragment
        }
    }

    /**
     * Null until initViews parses a non-empty argument, so readers check it for null before use.
     */
    private var realTestBean: RealTestBean? = null
    /**
     * Id of the article at index 0 of realTestBean's online articles; it stays 0 when there is
     * none, and that 0 then goes to loadNewsDetail and to the share path and URL.
     */
    private var newsId: Long = 0

    var attrsAdapter: RealTestAttrsAdapter? = null
    /**
     * Set once in initViews; true puts the tab in video layout and makes onLazyLoad skip the
     * article request.
     */
    var hasIntroVideo = false
    /**
     * Null when no attribute has a tip; onViewClicked uses its emptiness to decide whether to open
     * the dialog.
     */
    var paramsTipText: StringBuilder? = null

    /**
     * Replaced only in showRealTestNews by a non-null article that is not unshelved, so share code
     * that runs earlier reads the default NewsBean's title, brief and images.
     */
    private var newsBean = NewsBean() // 避免未加载时置空
    /**
     * Built in injectDependencies and read by createPresenter, so injection has to run first or
     * the lateinit access throws.
     */
    private lateinit var component: NewsRealTestDetailComponent

    fun getNewsBean(): NewsBean {
        return newsBean
    }

    fun getNewsId(): Long {
        return newsId
    }

    fun getRealTestBean(): RealTestBean? {
        return realTestBean
    }

    /**
     * The StateView covers list_content_layout; tapping its extra operation calls onLazyLoad
     * again, which asks the presenter for the article once more.
     */
    fun initStateView() {
        val listContentLayout =
            requireView().findViewById<LinearLayout>(R.id.list_content_layout)
        stateView = StateView.inject(listContentLayout)
        stateView.setExtraOpListener(object : StateView.ExtraOpListenerAdapter() {
            override fun onExtraOpClick() {
                super.onExtraOpClick()
                this@NewsRealTestDetailFragment.onLazyLoad()
            }
        })
    }

    override fun injectDependencies() {
        super.injectDependencies()
        component = DaggerNewsRealTestDetailComponent.builder()
            .applicationComponent(appComponent)
            .build()
    }

    override fun createPresenter(): NewsRealTestDetailPresenter {
        return component.newsRealTestDetailPresenter
    }

    /**
     * Arguments are parsed before initStateView and initContentViews, because both switchVideoMode
     * and the attribute list read realTestBean and hasIntroVideo.
     */
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        val arguments = arguments
        if (arguments != null) {
            val tabDataJson = arguments.getString("tab_data_json")
            if (LocalTextUtil.isNotEmpty(tabDataJson)) {
                realTestBean = JsonUtil.jsonToObject(tabDataJson, RealTestBean::class.java)
            }
            if (realTestBean != null) {
                // Only the first online article is used; a null entry leaves newsId at 0.
                val realTestNews = realTestBean!!.getArticleOnline(0)
                if (realTestNews != null) {
                    newsId = realTestNews.id
                }
                hasIntroVideo = realTestBean!!.hasIntroductionVideo()
            }
        }
        initStateView()
        initContentViews()
    }

    /**
     * The video click passes the video URL and cover, using an empty string for each one that is
     * missing, and the share listener is attached before the early return so sharing works even
     * without attributes.
     */
    fun initContentViews() {
        switchVideoMode(hasIntroVideo)
        val videoBtn = requireView().findViewById<RelativeLayout>(R.id.videoLayout)
        videoBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                NavigatorUtil.openVideoPlayOverlay(
                    activity,
                    if (realTestBean != null && realTestBean!!.getTypeModelVideoUrl() != null) realTestBean!!
                        .getTypeModelVideoUrl() else "",
                    if (realTestBean != null && realTestBean!!.getTypeModelVideoCover() != null) realTestBean!!
                        .getTypeModelVideoCover() else ""
                )
            }
        })
        val shareChannelView =
            requireView().findViewById<ShareChannelView>(R.id.share_channel_view)
        shareChannelView.setChannelSelectedListener(this)
        // A null or empty attribute list hides params_layout and skips the recycler setup, which
        // leaves attrsAdapter and paramsTipText null.
        if (realTestBean == null || IYourSuvUtil.isListEmpty(realTestBean!!.getAttributeList())) {
            val paramsLayout = requireView().findViewById<RelativeLayout>(R.id.params_layout)
            paramsLayout.setVisibility(View.GONE)
            return
        }
        val paramsLayout = requireView().findViewById<RelativeLayout>(R.id.params_layout)
        paramsLayout.setVisibility(View.VISIBLE)
        val listView = requireView().findViewById<RecyclerView>(R.id.attrs_list_rv)
        listView.setVisibility(View.VISIBLE)
        // 5 dp of spacing between attribute rows, with divider color 0, which as an ARGB int is
        // fully transparent.
        val itemMargin = ScreenUtil.dp2px(activity, 5.0f)
        val attrsListView = requireView().findViewById<RecyclerView>(R.id.attrs_list_rv)
        val decorationBuilder = RecyclerViewItemDecoration.Builder(activity)
        decorationBuilder.thickness(itemMargin)
        decorationBuilder.setDividerColor(0)
        attrsListView.addItemDecoration(decorationBuilder.create())
        val layoutManager = LinearLayoutManager(activity)
        val attrsList = requireView().findViewById<RecyclerView>(R.id.attrs_list_rv)
        attrsList.setLayoutManager(layoutManager)
        attrsAdapter = RealTestAttrsAdapter(activity)
        val attrsAttr = requireView().findViewById<RecyclerView>(R.id.attrs_list_rv)
        attrsAttr.setAdapter(attrsAdapter)
        attrsAdapter!!.updateAttrs(realTestBean!!.getAttributeList())
        val unfoldImg = requireView().findViewById<ImageView>(R.id.unfold_img)
        // The unfold arrow is shown only when the adapter reports that its rows can be collapsed.
        unfoldImg.setVisibility(if (attrsAdapter!!.isCollapsible()) View.VISIBLE else View.GONE)
        paramsTipText = buildParamsTip()
        val paramsTipImg = requireView().findViewById<ImageView>(R.id.params_tip_img)
        paramsTipImg.setVisibility(
            if (!LocalTextUtil.isEmpty(
                    paramsTipText
                )
            ) View.VISIBLE else View.GONE
        )
    }

    /**
     * Builds the text for the parameter tip dialog by joining every attribute that has a non-empty
     * tip, and returns null when none does; for attributes A with tip "x", B with no tip and C
     * with tip "y" the result is "A：\nx\n\nC：\ny".
     */
    fun buildParamsTip(): StringBuilder? {
        if (realTestBean == null || realTestBean!!.getAttributeList() == null) {
            return null
        }
        var result: StringBuilder? = null
        val attributeList: List<RealTestAttrBean> = realTestBean!!.getAttributeList()
        val size = attributeList.size
        for (i in 0 until size) {
            val itemBean = attributeList[i]
            if (itemBean != null && LocalTextUtil.isNotEmpty(itemBean.getAttributeTip())) {
                if (result == null) {
                    result = StringBuilder()
                }
                // 单条Tip格式为   {属性名称}：\n{Tip内容}，条目之间以空行分隔
                result.append(itemBean.getAttributeName()).append("：\n")
                result.append(itemBean.getAttributeTip())
                if (i != size - 1) {
                    result.append("\n\n")
                }
            }
        }
        return result
    }

    /**
     * Flips the arrow's selected state and hands the new state to the adapter, so a selected arrow
     * means an expanded list.
     */
    @OnClick(2131301090)
    fun onUnfoldClicked() {
        val imageView = requireView().findViewById<ImageView>(R.id.unfold_img)
        imageView.setSelected(!imageView.isSelected())
        val imageView1 = requireView().findViewById<ImageView>(R.id.unfold_img)
        attrsAdapter!!.setExpanded(imageView1.isSelected())
    }

    /**
     * Opens a dialog that shows at most 9 lines of the tip text and has only an OK button, which
     * closes it; nothing happens when no tip text was built.
     */
    @OnClick(2131299428)
    fun onViewClicked() {
        if (LocalTextUtil.isEmpty(paramsTipText)) {
            return
        }
        val builder: NiftyDialogBuilder = NiftyDialogBuilder.createDefault(activity)
        builder.setTitleRes(R.string.params_instruction)
        builder.setMessageText(paramsTipText)
        builder.setMessageMaxLines(9)
        builder.setCancelVisibility(View.GONE)
        builder.setOkTextRes(R.string.have_knew)
        builder.setOkClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                builder.dismiss()
            }
        })
        builder.show()
    }

    /**
     * Called from page script; the JSON is parsed into an AdBean and passed to the shared ad click
     * handler, and empty input is ignored.
     */
    fun showAdFromJson(jsonStr: String?) {
        if (LocalTextUtil.isEmpty(jsonStr)) {
            return
        }
        val adBean = JsonUtil.jsonToObject(jsonStr, AdBean::class.java)
        GlobalAdUtil.handleAdClick(activity, adBean)
    }

    /**
     * Called from page script; it opens the image viewer on a copy of the image list at the given
     * index, and does nothing when the input is empty or parses to null.
     */
    fun showPicsFromJson(jsonStr: String?) {
        if (LocalTextUtil.isEmpty(jsonStr)) {
            return
        }
        val picsBean = JsonUtil.jsonToObject(jsonStr, WebPicsBean::class.java)
        if (picsBean != null) {
            NavigatorUtil.openImgShowList(
                activity,
                ArrayList(picsBean.getImages()), picsBean.getIndex()
            )
        }
    }

    /**
     * Exposed to the page by loadContentIntoWebView; only methods marked with JavascriptInterface
     * can be called from script.
     */
    inner class WebJsInterface : NewsWebJsInterface {
        @JavascriptInterface
        override fun actionArticleImageClick(jsonStr: String) {
            showPicsFromJson(jsonStr)
        }

        @JavascriptInterface
        override fun actionContentCardToJump(jsonStr: String) {
            showAdFromJson(jsonStr)
        }
    }

    /**
     * Video mode shows videoLayout and hides the web view container and the share view; text mode
     * does the reverse.
     */
    fun switchVideoMode(isVideoMode: Boolean) {
        // 播放区域
        val videoLayout = requireView().findViewById<RelativeLayout>(R.id.videoLayout)
        videoLayout.setVisibility(if (isVideoMode) View.VISIBLE else View.GONE)
        // 图文区域
        val webViewContainer = requireView().findViewById<LinearLayout>(R.id.web_view_container)
        webViewContainer.setVisibility(if (isVideoMode) View.GONE else View.VISIBLE)
        // 分享
        val shareChannelView =
            requireView().findViewById<ShareChannelView>(R.id.share_channel_view)
        shareChannelView.setVisibility(if (isVideoMode) View.GONE else View.VISIBLE)
        // 视频背景
        if (isVideoMode) {
            // The cover is drawn rounded with a radius argument of 4, and the title shows the test
            // drive type text, because no article is loaded in video mode.
            GlideUtil.getInstance()
                .loadCroppedRoundImage(
                    getGlideRequests(),
                    if (realTestBean != null && realTestBean!!.getTypeModelVideoCover() != null) realTestBean!!
                        .getTypeModelVideoCover() else "",
                    requireView().findViewById<ImageView>(R.id.videoCover),
                    4
                )
            val titleTextView = requireView().findViewById<TextView>(R.id.article_title_tv)
            if (titleTextView != null) {
                titleTextView.setText(if (realTestBean != null && realTestBean!!.getTestDriveTypeEvaluate() != null) realTestBean!!
                    .getTestDriveTypeEvaluate() else "")
            }
        }
    }

    /**
     * In video mode no article is requested, and a tap on the state view's extra operation returns
     * here too.
     */
    override fun onLazyLoad() {
        if (hasIntroVideo) {
            return
        }
        getPresenter().loadNewsDetail(newsId)
    }

    /**
     * A null article only switches to the content state, and an unshelved one shows the removed
     * notice; in both cases newsBean keeps its earlier value.
     */
    override fun showRealTestNews(realTestNews: NewsBean?) {
        if (realTestNews == null) {
            showContentState()
            return
        }
        if (realTestNews.isStatusUnshelve()) {
            showStateContentRemovedNotification()
            return
        }
        // The state view goes before the WebView renders the HTML.
        showStateLoading()
        // Stored before the web view is built so that sharing uses this article's title, brief and
        // images.
        newsBean = realTestNews

        // 设置标题
        val titleTextView = requireView().findViewById<TextView>(R.id.article_title_tv)
        titleTextView.setText(realTestNews.title)
        // 正文
        loadContentIntoWebView(realTestNews)
    }

    /**
     * 加载正文到WebView
     */
    fun loadContentIntoWebView(realTestNews: NewsBean) {
        // Returns without touching the views when the activity is gone or finishing, or when the
        // article has no content.
        var content: String? = realTestNews.content
        val activity = this@NewsRealTestDetailFragment.activity
        if (activity == null || activity.isFinishing || LocalTextUtil.isEmpty(
                content
            )
        ) {
            return
        }
        val containerLayout = requireView().findViewById<LinearLayout>(R.id.web_view_container)
        // Clears any earlier web view so that a repeated load replaces the old page rather than
        // adding a second one below it.
        containerLayout.removeAllViews()
        webView = NewsWebView(activity)
        // 插入WebView
        val webViewContainer = requireView().findViewById<LinearLayout>(R.id.web_view_container)
        webViewContainer.addView(webView)
        // 设置WebView
        configureWebView(webView)
        webView.setWebChromeClient(ReWebChromeClient())
        // The view client keeps the fragment only through a WeakReference, and the HTML is later
        // built by NewsUtil and loaded with no base URL.
        webView.setWebViewClient(ReWebViewClient(this@NewsRealTestDetailFragment))
        // Page scripts call the WebJsInterface methods through the "obrono" object name. Image
        // taps open the picture viewer, and content cards go through the ad click handler.
        webView.addJavascriptInterface(WebJsInterface(), "obrono")
        // 设置正文HTML
        webView.loadDataWithBaseURL(
            null,
            NewsUtil.buildNewsDetailHtml(activity, realTestNews),
            "text/html",
            "utf-8",
            null
        )
    }

    /**
     * Ignores progress updates; it only replaces the default chrome client.
     */
    class ReWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {}
    }

    /**
     * Holds the fragment weakly so that the web view's client does not keep the fragment alive
     * after it is destroyed.
     */
    class ReWebViewClient(detailFragment: NewsRealTestDetailFragment) :
        WebViewClient() {
        protected var mWeakDetailFragment: WeakReference<NewsRealTestDetailFragment?>? =
            null

        init {
            mWeakDetailFragment = WeakReference<NewsRealTestDetailFragment?>(detailFragment)
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
        }

        /**
         * Returning true stops the web view from navigating, so a link tapped in the article
         * leaves the rendered page in place.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return true
        }
    }

    /**
     * Channel 2 shares as a mini program and channel 1 shares as a web page, each with its own
     * share type string; for any other channel the bean is built but nothing is shared.
     */
    fun shareBitmap(bitmap: Bitmap?, shareChannel: Int) {
        val shareManager = WXShareManager(activity)
        val shareBean = buildShareBean(bitmap)
        if (shareChannel == 2) {
            shareBean.setShareType("news_share#")
            shareManager.shareMiniProgram(0, shareBean)
        } else if (shareChannel == 1) {
            shareBean.setShareType("news_share#post_share#moments#")
            shareManager.shareWebPageToFriend(shareBean)
        }
    }

    /**
     * The path and URL templates come from share config, with newsId and the car, index and test
     * type ids appended, each id falling back to 0 without realTestBean. The title is the
     * configured one, or the article title when that is empty. The brief is the configured one, or
     * else the article brief cut to its first 80 characters, so a 120-character brief keeps 80 and
     * a null brief becomes "".
     */
    fun buildShareBean(bitmap: Bitmap?): WebPageShareBean {
        val shareRealTestDetailBean: WebShareBean =
            ShareModel.getShareDataInstance().realTestDetailWithDef
        val shareBean = WebPageShareBean()
        val carId: Int = if (realTestBean != null) realTestBean!!.getCarId() else 0
        val idx: Int = if (realTestBean != null) realTestBean!!.getIndex() else 0
        val teatId: Int =
            if (realTestBean != null) realTestBean!!.getTestDriveTypeId() else 0
        shareBean.setMiniProgramPath(
            ShareUtil.appendTestIdx(
                shareRealTestDetailBean.getPath(),
                newsId, carId, teatId
            )
        )
        shareBean.setShareUrl(
            ShareUtil.appendCarIdIdIndex(
                shareRealTestDetailBean.getShareUrl(),
                newsId, carId, idx
            )
        )
        if (LocalTextUtil.isNotEmpty(shareRealTestDetailBean.getShareTitle())) {
            shareBean.setShareTitle(shareRealTestDetailBean.getShareTitle())
        } else {
            shareBean.setShareTitle(newsBean!!.title)
        }
        if (LocalTextUtil.isNotEmpty(shareRealTestDetailBean.getShareBrief())) {
            shareBean.setShareBrief(shareRealTestDetailBean.getShareBrief())
        } else {
            var brief: String? = newsBean!!.brief
            if (brief != null && brief.length > 80) {
                brief = brief.substring(0, 80)
            } else if (brief == null) {
                brief = ""
            }
            shareBean.setShareBrief(brief)
        }
        shareBean.setThumbBmp(bitmap)
        return shareBean
    }

    /**
     * The share image falls back to the article's main image when shareImage is empty, and both
     * Glide callbacks call shareBitmap, so a failed load still shares with a null thumbnail.
     * Returning false lets Glide go on with its normal handling of the result.
     */
    override fun onChannelSelected(channel: Int) {
        var shareImage = newsBean!!.shareImage
        shareImage = if (LocalTextUtil.isEmpty(newsBean!!.shareImage)) newsBean!!
            .image else shareImage
        GlideUtil.getInstance().preloadImage(
            getGlideRequests(),
            shareImage,
            object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    shareBitmap(null, channel)
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any,
                    target: Target<Bitmap>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    shareBitmap(resource, channel)
                    return false
                }
            })
    }

    /**
     * Layout inflated by the base fragment; every findViewById in this class looks up ids in this
     * layout.
     */
    override fun getLayoutRes(): Int {
        return R.layout.news_real_test_detail_fragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
