/*
 * Runs a creator dashboard screen: header stats, a three-tab strip and a three-section list, plus
 * a coin-record dialog. onAppStateReady inflates the layout, wires views and asks the presenter
 * for user info; the presenter answers through the MeCoinageCreatorView callbacks below, which
 * fill the header, tabs and list. tabPosition is shared by the tab strip and the list, so tapping
 * a tab scrolls the list and scrolling moves the tab highlight. The score field acts as a paging
 * cursor for coin records: it is reset to "-1" when the dialog opens and then set from the last
 * record of each loaded page.
 */
package com.wellaren.iyoursuv.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.app.ObroNoContext
import com.wellaren.iyoursuv.dagger.DaggerMeCoinageCreatorComponent
import com.wellaren.iyoursuv.dagger.MeCoinageCreatorComponent
import com.wellaren.iyoursuv.model.bean.CoinageUserInfoBean
import com.wellaren.iyoursuv.model.bean.OfficialCertTagBean
import com.wellaren.iyoursuv.model.bean.TagIdBean
import com.wellaren.iyoursuv.network.result.CoinageTaskResult
import com.wellaren.iyoursuv.network.result.MeYcbResult
import com.wellaren.iyoursuv.presenter.MeCoinageCreatorPresenter
import com.wellaren.iyoursuv.ui.adapter.CoinageCreatorAdapter
import com.wellaren.iyoursuv.ui.adapter.TabCommonAdapter
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.dialog.MeCoinageRecordDialog
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateKotlinActivity
import com.wellaren.iyoursuv.ui.view.MeCoinageCreatorView
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.app.ShareUtil
import com.wellaren.library.utils.CommonUtil
import com.wellaren.library.utils.app.ScreenUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.library.view.PortraitView
import kotlin.math.abs

/**创作中心**/
class MeCoinageCreatorActivity:
        ObroNoNoStateKotlinActivity<MeCoinageCreatorView, MeCoinageCreatorPresenter>(),
        MeCoinageCreatorView, IDvtActivity  {

    companion object {
        /**
         * Builds an explicit intent with no extras; the screen loads everything itself once the
         * app state is ready.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, MeCoinageCreatorActivity::class.java)
        }
    }

    /**
     * Built in initComponent; createPresenter reads it, so initComponent must have run first or
     * the lateinit access throws.
     */
    lateinit var mComponent: MeCoinageCreatorComponent

    /**
     * Stays null until the presenter delivers user info, and is set to null again when a null
     * result arrives; the my-data click does nothing while it is null.
     */
    var userInfo : CoinageUserInfoBean? = null
    var coinageAdapter : CoinageCreatorAdapter ?= null
    /**
     * Index shared by the tab strip and the list, because list item positions 0..2 line up with
     * tab positions 0..2.
     */
    var tabPosition = 0
    /**
     * "-1" marks the first page of coin records; otherwise it holds the score of the last record
     * loaded, passed back to the presenter to fetch the next page.
     */
    var score = "-1"

    /**
     * Created on the first tap of the detail button and reused afterwards; showYcbBalance ignores
     * results while it is null.
     */
    var recordDialog : MeCoinageRecordDialog? = null

    var tabAdapter : TabCommonAdapter ?= null
    var dvtDelegate: DvtActivityDelegate? = null

    override fun applyStatusBarDark() {
        setStatusBarViewVisibility(View.GONE)
        setStatusBarDark(true)
    }

    /**
     * Order matters: setContentView must come first because every later step uses findViewById,
     * and both adapters must exist before loadData, since the user-info callback fills tabAdapter
     * and scrolling reads coinageAdapter.
     */
    override fun onAppStateReady() {
        setContentView(R.layout.me_coinage_creator_activity)
        initViews()
        initTabRecycler()
        applyTypeface()
        bindClickListeners()
        loadData()
        GlideUtil.getInstance().loadImageFromRequests(glideRequests,
                                                      "https://img.example/ui/common/creator/icon_create_money.png",
                                                      findViewById<ImageView>(R.id.mCarScoreImg))
    }

    /**
     * Uses the stored prefix when present, else the ShareUtil URL, then appends the uid with "&"
     * if the URL already has a query and "?" otherwise; for example, prefix "p/" and uid 42 give
     * "p/285871?uid=42".
     */
    fun buildWebUrl() : String {
        val sContext = ObroNoContext.getInstance()
        val prefix = sContext.largeTopicPrefix
        val webUrl = if (LocalTextUtil.isEmpty(prefix)) {
            ShareUtil.getLargeTopicUrl(285871L)
        } else {
            prefix + "285871"
        }
        val sb = StringBuilder(webUrl)
        if (webUrl.contains("?")) {
            sb.append("&")
        } else {
            sb.append("?")
        }
        sb.append("uid=").append(sContext.displayUid)
        return sb.toString()
    }

    fun loadData() {
        // Switches to the content state before the request, so a retry from the error state shows
        // content again.
        showStateContent()
        presenter.loadCoinageCreatorUserInfo()
    }

    fun applyTypeface() {
        //设置自定义字体
        CommonUtil.loadDinAlternateFont(this)?.apply {
            findViewById<TextView>(R.id.mCoinageCountTV).typeface = this
            findViewById<TextView>(R.id.mCoinageYesterdayIncomeTv).typeface = this
            findViewById<TextView>(R.id.mScanCountTV).typeface = this
            findViewById<TextView>(R.id.mLikeCountTV).typeface = this
            findViewById<TextView>(R.id.mPostEssenceCountTV).typeface = this
            findViewById<TextView>(R.id.mCommentCountTV).typeface = this
        }
    }

    fun bindClickListeners() {
        findViewById<AppBarLayout>(R.id.mCoinageAppBarLayout).addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener{
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                /**分母:  提前的头部信息view的高度与头部title栏高度的那一部分**/
                val ratio = abs(verticalOffset) * 1.0f / ScreenUtil.dpToPx(
                        this@MeCoinageCreatorActivity, 69f)
                findViewById<View>(R.id.mTitleBg).apply {
                    alpha = if (ratio > 1f) {
                        1f
                    } else {
                        ratio
                    }
                }
            }

        })

        findViewById<ImageView>(R.id.title_back_btn).apply {
            setOnClickListener {
                finish()
            }
        }

        findViewById<TextView>(R.id.mHeaderApplySensationTv).apply {
            setOnClickListener {
                NavigatorUtil.openWebDetail(this@MeCoinageCreatorActivity, buildWebUrl())
            }
        }

        findViewById<TextView>(R.id.mHeaderGotoUserTv).apply {
            setOnClickListener {
                NavigatorUtil.openWebUserSquare(this@MeCoinageCreatorActivity)
            }
        }

        findViewById<RecyclerView>(R.id.mRecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Keeps the tab highlight in step with the list: the first visible item's position
            // becomes the selected tab. The cast holds because initViews gave this list a
            // LinearLayoutManager.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                coinageAdapter?.apply {
                    if (itemCount > 0) {
                        if (findViewById<RecyclerView>(R.id.mRecyclerView) != null && findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager != null) {
                            val layoutManager: LinearLayoutManager = findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager as LinearLayoutManager
                            val firstPosition: Int = layoutManager.findFirstVisibleItemPosition()
                            tabPosition = firstPosition
                            selectTab()
                        }
                    }
                }
            }
        })

        findViewById<LinearLayout>(R.id.mFatieLayout).apply {
            setOnClickListener {
                startActivity(NavigatorUtil.buildRichPostIntent(this@MeCoinageCreatorActivity,
                                                                EditNewRichPostActivity.RichPostIntentInfo()))
            }
        }

        findViewById<LinearLayout>(R.id.mVideoLayout).apply {
            setOnClickListener {
                NavigatorUtil.openShortVideoRecord(this@MeCoinageCreatorActivity)
            }
        }

        findViewById<LinearLayout>(R.id.mCarScoreLayout).apply {
            setOnClickListener {
                NavigatorUtil.openCarScoreAddIfLoggedIn(this@MeCoinageCreatorActivity, 0, "")
            }
        }

        findViewById<LinearLayout>(R.id.mQuestionLayout).apply {
            setOnClickListener {
                NavigatorUtil.openQAAskQuestion(this@MeCoinageCreatorActivity)
            }
        }

        findViewById<TextView>(R.id.mCoinageDetailTv).apply {
            setOnClickListener {
                // Creates the dialog once and gives it this activity as its creator view; later
                // taps reuse the same instance.
                if (recordDialog == null) {
                    recordDialog = MeCoinageRecordDialog.newInstance()
                    recordDialog!!.setCreatorView(this@MeCoinageCreatorActivity)
                }
                recordDialog?.show(this@MeCoinageCreatorActivity.supportFragmentManager,
                                   MeCoinageRecordDialog::class.java.simpleName)
                // Resets the paging cursor so each opening starts from the first page, which
                // showYcbBalance routes to updateContent.
                score = "-1"
                presenter.loadUserCoinageRecords(score)
            }
        }

        findViewById<TextView>(R.id.mCoinageIntroductionTv).apply {
            setOnClickListener {
                NavigatorUtil.openWebRichTopic(this@MeCoinageCreatorActivity, 615042L,
                                               null)
            }
        }

        findViewById<LinearLayout>(R.id.mMyDataLayout).apply {
            setOnClickListener {
                // Returns early until user info has loaded, so the !! reads below cannot meet
                // null.
                userInfo ?: return@setOnClickListener
                NavigatorUtil.openEditorOrUserDetails(this@MeCoinageCreatorActivity,
                                                  userInfo!!.uid,
                userInfo!!.geteVerifyStatus())
            }
        }
    }

    fun initTabRecycler() {
        findViewById<RecyclerView>(R.id.mTabRecyclerView).apply {
            layoutManager = LinearLayoutManager(this@MeCoinageCreatorActivity, RecyclerView.HORIZONTAL, false)
            // On a tab tap, records and highlights the position, then scrolls the list so the
            // matching section sits at the top; this scroll fires onScrolled, which may set
            // tabPosition again from whichever item ends up first visible.
            tabAdapter = TabCommonAdapter(this@MeCoinageCreatorActivity, {
                tabPosition = it
                selectTab()
                coinageAdapter?.apply {
                    if (this.itemCount > 0) {
                        if (this@MeCoinageCreatorActivity.findViewById<RecyclerView>(R.id.mRecyclerView) == null ||
                                this@MeCoinageCreatorActivity.findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager == null) {
                            // Leaves the handler without scrolling if the list or its layout
                            // manager is missing.
                            return@TabCommonAdapter
                        }
                        val linearLayoutManager = this@MeCoinageCreatorActivity.findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager as LinearLayoutManager;
                        linearLayoutManager.scrollToPositionWithOffset(tabPosition, 0)
                    }
                }
            })
            adapter = tabAdapter

        }
    }

    fun initViews() {
        // Clears the title bar's own background; the title background then comes only from
        // mTitleBg, whose alpha the app bar listener sets.
        findViewById<LinearLayout>(R.id.title_layout).setBackgroundResource(0)
        findViewById<TextView>(R.id.title_name).text = "创作中心"
        setStateView(StateView.create(this, true))
        getCurrentStateView()?.setExtraOpListener(object : StateView.ExtraOpListenerAdapter() {
            // Retry from the state view shows content and reloads user info; loadData calls
            // showStateContent again, which is harmless.
            override fun onExtraOpClick() {
                showStateContent()
                loadData()
            }
        })
        findViewById<RecyclerView>(R.id.mRecyclerView).apply {
            layoutManager = LinearLayoutManager(this@MeCoinageCreatorActivity)
            coinageAdapter = CoinageCreatorAdapter(this@MeCoinageCreatorActivity, {
                // Each tutorial click asks the presenter for that tutorial's detail by id.
                presenter.loadTutorialDetail(it.id)
            })
            coinageAdapter?.setGlideRequests(glideRequests)
            adapter = coinageAdapter
        }
    }

    fun selectTab() {
        tabAdapter?.setSelectedPosition(tabPosition)
    }

    override fun showCoinageLoading() {
        showLoadingDialog()
    }

    override fun hideCoinageTasks() {
        hideLoadingDialog()
    }

    override fun showCoinageEmpty() {
        // Instead of showing an empty view, asks the presenter for coin records from the current
        // cursor in score.
        presenter.loadUserCoinageRecords(score)
    }

    /**计算列表剩余高度**/
    fun calculateContentHeight(result: CoinageTaskResult?) : Int {
        // Estimates the tutorial section's height: 285dp when there is no result or no tutorials,
        // else 118dp per tutorial plus 22sp. At density 3 and font scale 1, two tutorials give 708
        // + 66 = 774px.
        val otherHeight = when {
            result == null -> {
                ScreenUtil.dpToPx(this, 285f)
            }
            IYourSuvUtil.isListEmpty(result.tutorialList) -> {
                ScreenUtil.dpToPx(this, 285f)
            }
            else -> {
                ScreenUtil.dpToPx(this, 118f) * result.tutorialList!!.size +
                        ScreenUtil.spToPx(this, 22f)
            }
        }
        // Uses the list's measured height, so before layout this is 0 and the result is negative;
        // it also goes negative when the tutorials are taller than the list. With a 1600px list
        // and the 774px example the result is 826px.
        return findViewById<RecyclerView>(R.id.mRecyclerView).height -
                otherHeight
    }

    override fun createPresenter(): MeCoinageCreatorPresenter {
        return mComponent.presenter
    }

    override fun initComponent() {
        mComponent = DaggerMeCoinageCreatorComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build()
        mComponent.inject(this)
    }

    override fun showCoinageUserInfo(userInfo: CoinageUserInfoBean?) {
        // A null result clears userInfo and disables swipe-back, leaving the header and tabs as
        // they were.
        showStateLoading()
        this.userInfo = userInfo

        if (userInfo == null) {
            disableSwipeBack()
            return
        }

        // The tab list is fixed: ids 0, 1 and 2 in the same order as the list sections that
        // showCoinageTasks creates.
        val tagIds : MutableList<TagIdBean> = mutableListOf()
        val task = TagIdBean()
        task.tagId = 0
        task.tagName = "限时活动"
        tagIds.add(task)

        val taskCenter = TagIdBean()
        taskCenter.tagId = 1
        taskCenter.tagName = "任务中心"
        tagIds.add(taskCenter)

        val help = TagIdBean()
        help.tagId = 2
        help.tagName = "创作教程"
        tagIds.add(help)

        tabAdapter?.replaceItems(tagIds)

        // Requested only after the tabs are filled; it is never requested for a null user.
        presenter.loadCreatorInfo()

        findViewById<PortraitView>(R.id.mHeaderProtrait).loadPortraitThumb(this, userInfo.icon)
        findViewById<TextView>(R.id.mNickNameTv).text = userInfo.nickname ?: ""
        findViewById<TextView>(R.id.mCoinageCountTV).text = userInfo.coin.toString()
        findViewById<TextView>(R.id.mCoinageYesterdayIncomeTv).text = "+${userInfo.yesterdayCoin}"
        // Counts of zero or below show "0"; positive counts go through formatCount.
        findViewById<TextView>(R.id.mScanCountTV).text = if (userInfo.postReadCount <= 0L) {
            "0"
        } else {
            IYourSuvUtil.formatCount(userInfo.postReadCount)
        }
        // The like counter shows likes and collections together.
        val likeCount = userInfo.likeCount + userInfo.collectCount
        findViewById<TextView>(R.id.mLikeCountTV).text = if (likeCount <= 0L) {
            "0"
        } else {
            IYourSuvUtil.formatCount(likeCount.toLong())
        }
        findViewById<TextView>(R.id.mPostEssenceCountTV).text = if (userInfo.postFineCount <= 0L) {
            "0"
        } else {
            IYourSuvUtil.formatCount(userInfo.postFineCount)
        }
        findViewById<TextView>(R.id.mCommentCountTV).text = if (userInfo.commentCount <= 0L) {
            "0"
        } else {
            IYourSuvUtil.formatCount(userInfo.commentCount)
        }
        // All three header views are hidden first so a repeated call does not keep visibility from
        // earlier data; exactly one branch then shows either the apply button or the tag badge.
        findViewById<ImageView>(R.id.mHeaderOfficialTagImg).visibility = View.GONE
        findViewById<LinearLayout>(R.id.mHeaderOfficialLayout).visibility = View.GONE
        findViewById<TextView>(R.id.mHeaderApplySensationTv).visibility = View.GONE
        if (IYourSuvUtil.isListEmpty(userInfo.officialCerTags)) {
            findViewById<TextView>(R.id.mHeaderApplySensationTv).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.mHeaderOfficialTagImg).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.mHeaderOfficialLayout).visibility = View.VISIBLE
            val firstTagBean: OfficialCertTagBean = userInfo.officialCerTags[0]
            // Joins up to two tag names with "." and adds "...." when there are more: [A] gives
            // "A", [A, B] gives "A.B", [A, B, C] gives "A.B....".
            val tagSb = StringBuilder(firstTagBean.tagName)
            if (userInfo.officialCerTags.size >= 2) {
                tagSb.append(".").append(userInfo.officialCerTags[1].tagName)
                if (userInfo.officialCerTags.size > 2) {
                    tagSb.append(".").append("...")
                }
            }
            findViewById<TextView>(R.id.mHeaderOfficialTv).text = tagSb.toString()
        }
    }

    override fun showCoinageTasks(result: CoinageTaskResult?) {
        // List items are section type codes, not data; the result and the bottom padding are set
        // before replaceItems so the new items are bound with them.
        val types = listOf(0, 1, 2)
        coinageAdapter?.setTaskResult(result)
        coinageAdapter?.setBottomPadding(calculateContentHeight(result))
        coinageAdapter?.replaceItems(types)
    }

    override fun showYcbBalance(result: MeYcbResult?, score: String) {
        // Record results that arrive before the dialog was ever opened are dropped.
        if (recordDialog == null) {
            return
        }
        // Compares the score argument, not the field: "-1" means a first page and replaces the
        // dialog content, any other cursor goes to showRecords.
        if ("-1" == score) {
            recordDialog?.updateContent(result)
        } else {
            recordDialog?.showRecords(result)
        }
        // Moves the cursor forward to the score of the last record in this page; an empty or null
        // page leaves the cursor unchanged.
        if (result != null && IYourSuvUtil.isListNotEmpty(result.list)) {
            val bean = result.list[result.list.size - 1]
            bean?.apply {
                this@MeCoinageCreatorActivity.score = this.score
            }
        }
    }

    /**---------------------------------------  Dvt 埋点   ---------------------------------------**/

    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        // Created lazily so onCreate can use it before super.onCreate runs.
        if(dvtDelegate == null) dvtDelegate = DvtActivityDelegate(this)
        return dvtDelegate!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The delegate is initialised before super.onCreate, while onPause and onResume notify it
        // after the superclass has run.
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
