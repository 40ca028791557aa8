/*
 * Shows a shop topic page: a header of configured picture and spacer blocks above a paged
 * two-column grid of goods, with an optional treasure box a logged-in user can tap to claim coins.
 * After Dagger injects the presenter, onAppStateReady inflates the layout, reads the topic id from
 * the intent and asks the presenter for the header config and the first goods page. Results come
 * back through the ShopSpecialConfigView callbacks showShopConfig, showSpecialGoods, setRefreshing
 * and setCurrentTab. pageNum is shared between the request calls and showSpecialGoods, which
 * advances it only after a full page. Sharing works only once a config has arrived, and a lazily
 * built DvtActivityDelegate follows the lifecycle for page-view tracking.
 */
package com.wellaren.iyoursuv.ui.activity.shoppingmall

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.obrono.android.dvtlibrary.DataViewTracker
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.app.ObroNoContext
import com.wellaren.iyoursuv.dagger.DaggerShopSpecialConfigComponent
import com.wellaren.iyoursuv.dagger.ShopSpecialConfigComponent
import com.wellaren.iyoursuv.model.bean.GoodsTopic
import com.wellaren.iyoursuv.model.bean.WebPageShareBean
import com.wellaren.iyoursuv.network.result.GoodsSpecialListResult
import com.wellaren.iyoursuv.network.result.MainShopConfigResult
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.presenter.ShopSpecialConfigPresenter
import com.wellaren.iyoursuv.ui.adapter.ShopGoodsAdapter
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.dialog.CommonShareChannelDialog
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateKotlinActivity
import com.wellaren.iyoursuv.ui.view.ShopSpecialConfigView
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.app.ShopAdViewUtil
import com.wellaren.library.utils.app.ScreenUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.toolslib.utils.DimenUtil

import java.util.Random

/**
 * Registered as the list's load-more listener, so reaching the end of the grid calls onLoadMore2;
 * IDvtActivity requires getDvtActivityDelegate.
 */
class ShopSpecialConfigActivity : ObroNoNoStateKotlinActivity<ShopSpecialConfigView, ShopSpecialConfigPresenter>(), ShopSpecialConfigView, LoadMoreRecyclerView.OnLoadMoreListener, IDvtActivity {

    /**
     * createPresenter reads the presenter from this component, so initComponent must have run
     * before the presenter is created.
     */
    lateinit var shopSpecialConfigComponent: ShopSpecialConfigComponent

    /**
     * Filled from the intent in setupViews; every goods request converts it with toLong, so it
     * must hold a numeric id.
     */
    private var configId: String = ""
    /**
     * Page to request next: reset to 1 by loadFirstPage and by retry, and increased in
     * showSpecialGoods only after a full page arrives.
     */
    private var pageNum = 1
    /**
     * Read from the intent with default false; together with login it decides whether each goods
     * result triggers queryTreasureStatus.
     */
    private var showTreasure = false // 是否显示宝箱
    /**
     * Latest header config from showShopConfig; while it is null the share button does nothing.
     */
    private var configResult: MainShopConfigResult? = null
    private var goodsAdapter: ShopGoodsAdapter? = null
    /**
     * The four treasure views are bound in setRefreshing(true); setCurrentTab uses them, so
     * calling it before a box was shown throws UninitializedPropertyAccessException.
     */
    private lateinit var treasureLayout: RelativeLayout
    private lateinit var treasureCoin: TextView
    private lateinit var treasureImage: ImageView
    private lateinit var treasureOpen: ImageView
    private var dvtDelegate: DvtActivityDelegate? = null

    /**
     * Builds the component from the activity module and the application component, then injects
     * this activity's fields.
     */
    override fun initComponent() {
        shopSpecialConfigComponent = DaggerShopSpecialConfigComponent.builder()
                .setActivityModule(getActivityModule())
                .setApplicationComponent(getApplicationComponent())
                .build()
        shopSpecialConfigComponent.inject(this)
    }

    /**
     * setupViews must come before loadFirstPage because it reads configId from the intent and
     * installs the adapter that the results fill.
     */
    override fun onAppStateReady() {
        setContentView(R.layout.shop_special_config_activity)
        setupViews()
        loadFirstPage()
        DataViewTracker.setActivityData(this, DataTrackerUtil.createMap("goods_topic_id", configId))
    }

    /**
     * A new GoodsTopic on each read, carrying only the topic id; it is serialized to JSON as the
     * argument of every stats event here.
     */
    private val goodsTopic: GoodsTopic
        get() {
            return GoodsTopic().apply {
                goodsTopicId = this@ShopSpecialConfigActivity.configId
            }
        }

    /**
     * Header config and first goods page are requested together; resetting pageNum makes
     * showSpecialGoods replace items instead of appending.
     */
    private fun loadFirstPage() {
        presenter.loadMainShopConfig(configId)

        pageNum = 1
        showStateContent()
        presenter.loadGoodsSpecialList(configId.toLong(), pageNum, 0)
    }

    /**
     * Wires the title bar, share button, grid, spacing and retry handling, and reads configId and
     * showTreasure from the intent.
     */
    private fun setupViews() {
        setStateView(StateView.create(this, true))

        val tvTitle = findViewById<TextView>(R.id.title_name)
        tvTitle.text = getString(R.string.shop_special)

        // The !! throws if the intent lacks the id; both companion factories always put it.
        configId = intent.getStringExtra(SHOP_CONFIG_ID)!!
        showTreasure = intent.getBooleanExtra(ARG_SHOW_TREASURE, false)

        findViewById<ImageView>(R.id.title_back_btn).setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.right_image_icon).setImageResource(R.mipmap.btn_top_share)

        // Sharing needs all four link fields non-empty and also shareImage and shareTitle; if any
        // is empty the click silently does nothing.
        findViewById<ImageView>(R.id.right_image_icon).setOnClickListener {
            configResult?.let { result ->
                val shareLink = result.shareLink
                val shareImage = result.shareImage
                val shareTitle = result.shareTitle
                val sharePath = result.sharePath
                val shareLinkTitle = result.shareLinkTitle
                val shareLinkImage = result.shareLinkImage

                if (LocalTextUtil.isEmpty(shareLinkImage)
                        || LocalTextUtil.isEmpty(shareLinkTitle)
                        || LocalTextUtil.isEmpty(sharePath)
                        || LocalTextUtil.isEmpty(shareLink)) {
                    return@setOnClickListener
                } else {
                    if (!LocalTextUtil.isEmpty(shareImage)
                            && !LocalTextUtil.isEmpty(shareTitle)) {
                        getShareBitmap(shareImage, shareLinkImage, sharePath, shareTitle, shareLinkTitle, shareLink)
                    }
                }

            }
        }

        DataViewTracker.setActivityData(
                this, hashMapOf("goods_topic_id" to configId))

        findViewById<LoadMoreRecyclerView>(R.id.specialRecyclerview)
                .setOnLoadMoreListener(this)

        // Two columns in a vertical staggered grid.
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        findViewById<RecyclerView>(R.id.specialRecyclerview)
                .layoutManager = manager
        val spacing = ScreenUtil.dp2px(this, 9f)
        findViewById<LoadMoreRecyclerView>(R.id.specialRecyclerview)
                .addItemDecoration(object : RecyclerView.ItemDecoration() {
                    // Only items whose type in the header/footer adapter is 0 get offsets, so
                    // header and footer rows stay flush. With spacing 27px the left column gets
                    // left 27 and right 13 (27 / 2 in integer math), the right column left 13 and
                    // right 27, giving full outer margins and a 26px gap between columns.
                    override fun getItemOffsets(outRect: Rect, child: View, parent: RecyclerView, state: RecyclerView.State) {
                        if (goodsAdapter?.headerAndFooterAdapter != null) {
                            if (goodsAdapter!!.headerAndFooterAdapter.getItemViewType(parent.getChildAdapterPosition(child)) == 0) {
                                val lp = child.layoutParams as StaggeredGridLayoutManager.LayoutParams
                                val index = lp.spanIndex
                                outRect.top = 0
                                if (index == 0) {
                                    outRect.left = spacing
                                    outRect.right = spacing / 2
                                } else {
                                    outRect.right = spacing
                                    outRect.left = spacing / 2
                                }
                            }
                        }
                    }
                })

        goodsAdapter = ShopGoodsAdapter(this, 1)
        findViewById<LoadMoreRecyclerView>(R.id.specialRecyclerview).adapter = goodsAdapter

        setStateView(StateView.create(this, true))
        // Retry restarts the goods list at page 1 but does not reload the header config.
        getCurrentStateView()?.setExtraOpListener(object : StateView.ExtraOpListenerAdapter() {
            override fun onRetryClick() {
                pageNum = 1
                showStateContent()
                presenter.loadGoodsSpecialList(
                        configId.toLong(), pageNum, 0)
            }
        })
    }

    /**
     * pageNum already points at the next page, because showSpecialGoods advanced it after the last
     * full page.
     */
    override fun onLoadMore2() {
        presenter.loadGoodsSpecialList(configId.toLong(), pageNum, 0)
    }

    /**
     * Shows the text as a toast rather than as the title; null is ignored.
     */
    override fun showTitle(charSequence: CharSequence?) {
        charSequence?.let { showToast(it) }
    }

    /**
     * Does nothing unless ensureLoggedIn returns true, and only a true flag builds a box.
     */
    override fun setRefreshing(refreshing: Boolean) {
        if (!NavigatorUtil.ensureLoggedIn(this)) {
            return
        }
        // 宝箱出现的坐标随机
        if (refreshing) {
            // Picks one of four positions. With screenWidth 1080 and frame height 1500: value 0
            // gives top margin 720; value 1 sees 1080 < 1500 < 2160 and gives 1440; value 2 fails
            // the 2160..3240 test, passes 1080..2160 and also gives 1440; value 3 sits 20dp above
            // the bottom. If the height is 1080 or less, values 1 and 2 fall to placeTreasureView.
            val screenWidth = ScreenUtil.getScreenWidth(this)
            val random = Random()
            val value = random.nextInt(4) // 0-3
            // measuredHeight is 0 before the frame is measured, which sends values 1 and 2 to
            // placeTreasureView.
            val h = findViewById<FrameLayout>(R.id.specialFrameLayout).measuredHeight // 总体高度
            // Inflated without a parent; the place helpers add it to the frame with their own
            // layout params.
            val view = LayoutInflater.from(this).inflate(R.layout.treasure_item, null, false)
            when (value) {
                0 -> placeTreasureViewTop(view, screenWidth * 2 / 3)
                1 -> {
                    if (h > screenWidth && h < screenWidth * 2) {
                        placeTreasureViewTop(view, screenWidth + screenWidth / 3)
                    } else {
                        placeTreasureView(view, screenWidth)
                    }
                }
                2 -> {
                    if (h > screenWidth * 2 && h < screenWidth * 3) {
                        placeTreasureViewTop(view, 2 * screenWidth + screenWidth / 3)
                    } else if (h > screenWidth && h < screenWidth * 2) {
                        placeTreasureViewTop(view, screenWidth + screenWidth / 3)
                    } else {
                        placeTreasureView(view, screenWidth)
                    }
                }
                3 -> placeTreasureViewBottom(view, DimenUtil.dp2px(this, 20f))
            }
            IYourStatsUtil.reportViewShowWithArgs("13532", ShopSpecialConfigActivity::class.java.name, JsonUtil.objectToJson(goodsTopic))

            // The fields point at the newest box; a box added by an earlier call stays in the
            // frame.
            treasureLayout = view.findViewById(R.id.shop_detail_treasure_layout)
            treasureImage = view.findViewById(R.id.shop_detail_treasure)
            treasureOpen = view.findViewById(R.id.shop_detail_treasure_open)
            treasureCoin = view.findViewById(R.id.shop_detail_treasure_coin)

            treasureLayout.visibility = View.VISIBLE
            GlideUtil.getInstance().loadResourceImage(this, R.mipmap.btn_image_box_close, treasureImage)
            treasureOpen.setImageResource(R.mipmap.btn_image_wordage_djkx)
            // A tap reports the event and asks the presenter to commit the claim.
            treasureImage.setOnClickListener {
                // 提交领取宝箱
                IYourStatsUtil.reportViewTapWithArgs("13536", ShopSpecialConfigActivity::class.java.name, JsonUtil.objectToJson(goodsTopic))
                presenter.commitTreasure()
            }
        }
    }

    /**
     * A null config is ignored and the previous one kept. The header container is cleared first,
     * so a repeated result rebuilds the blocks instead of duplicating them.
     */
    override fun showShopConfig(t: MainShopConfigResult?) {
        if (t == null) return
        configResult = t

        findViewById<LinearLayout>(R.id.shopConfigLayout).removeAllViews()
        applyDiyColor(t)
        val tvTitle = findViewById<TextView>(R.id.title_name)
        tvTitle.text = t.name

        // Both ids are set on ShopAdViewUtil before any block is added.
        ShopAdViewUtil.goodsTopicId = t.id.toString()
        ShopAdViewUtil.linkPageId = configId
        t.pageBlocks.let {
            // Block type 3 adds a picture ad, type 4 a blank spacer, and any other type is
            // skipped; an empty list makes the range empty.
            for (i in 0..(it.size - 1)) {
                val pageBlock = it[i]
                val blockType = pageBlock.blockType
                when (blockType) {
                    3 -> {
                        ShopAdViewUtil.addPictureAd(
                                this,
                                pageBlock,
                                blockType,
                                ShopSpecialConfigActivity::class.java.getName(),
                                getOrCreateGlideRequests(),
                                findViewById<LinearLayout>(R.id.shopConfigLayout))
                    }
                    4 -> {
                        ShopAdViewUtil.addBlankSpace(
                                this,
                                pageBlock,
                                findViewById<LinearLayout>(R.id.shopConfigLayout))
                    }
                }
            }
        }
    }

    /**
     * Pins the box to the end edge, the given distance below the frame's top.
     */
    private fun placeTreasureViewTop(view: View, topMargin: Int) {
        val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        params.topMargin = topMargin
        params.gravity = Gravity.END
        findViewById<FrameLayout>(R.id.specialFrameLayout).addView(view, params)
    }

    /**
     * Pins the box to the bottom-end corner, the given distance above the frame's bottom.
     */
    private fun placeTreasureViewBottom(view: View, bottomMargin: Int) {
        val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        params.bottomMargin = bottomMargin
        params.gravity = Gravity.BOTTOM or Gravity.END
        findViewById<FrameLayout>(R.id.specialFrameLayout).addView(view, params)
    }

    /**
     * Chooses half or two thirds of the given height as top margin; with 1080 that is 540 or 720.
     */
    private fun placeTreasureView(view: View, height: Int) {
        val random = Random()
        val value = random.nextInt(2) // 0-1
        when (value) {
            0 -> placeTreasureViewTop(view, height / 2)
            1 -> placeTreasureViewTop(view, height * 2 / 3)
        }
    }

    /**
     * A null result means an empty list on page 1 and the end of the list on later pages.
     * Otherwise page 1 replaces the items and later pages append. With pageSize 20, a page of 20
     * moves pageNum on and keeps loading open; a page of 12 leaves pageNum as is and sets no-more.
     */
    override fun showSpecialGoods(result: GoodsSpecialListResult?) {
        showStateLoading()
        findViewById<LoadMoreRecyclerView>(R.id.specialRecyclerview).loadComplete()
        if (null == result) {
            if (pageNum == 1) {
                showStateEmpty()
            } else {
                findViewById<LoadMoreRecyclerView>(R.id.specialRecyclerview).setNoMore(true)
            }
            // Treasure status is queried after every result, later pages included, when logged in
            // and showTreasure is set.
            if (ObroNoContext.getInstance().isLoggedIn && showTreasure) {
                presenter.queryTreasureStatus()
                IYourStatsUtil.reportViewShowWithArgs("13528", ShopSpecialConfigActivity::class.java.name, JsonUtil.objectToJson(goodsTopic))
            }
        } else {
            val infoGoodsList = result.list
            if (pageNum == 1) {
                if (goodsAdapter != null) {
                    goodsAdapter!!.replaceItems(infoGoodsList)
                }
                if (IYourSuvUtil.isListEmpty(infoGoodsList)) {
                    showStateEmpty()
                }
            } else {
                if (goodsAdapter != null) {
                    goodsAdapter!!.addItems(infoGoodsList)
                }
            }

            if (IYourSuvUtil.isListNotEmpty(infoGoodsList) && infoGoodsList.size >= result.pageSize) {
                pageNum++
            }
            findViewById<LoadMoreRecyclerView>(R.id.specialRecyclerview)
                    .setNoMore(IYourSuvUtil.isListEmpty(infoGoodsList) || infoGoodsList.size < result.pageSize)
            if (ObroNoContext.getInstance().isLoggedIn && showTreasure) {
                presenter.queryTreasureStatus()
                IYourStatsUtil.reportViewShowWithArgs("13528", ShopSpecialConfigActivity::class.java.name, JsonUtil.objectToJson(goodsTopic))
            }

        }

    }

    /**
     * Switches the box to its opened images, reveals the coin label one second later with a 500 ms
     * grow-and-rise animation, and hides the whole box after three seconds.
     */
    override fun setCurrentTab(coinCount: Int) {
        treasureCoin.visibility = View.VISIBLE
        GlideUtil.getInstance().loadResourceImage(this, R.mipmap.btn_image_box_open, treasureImage)
        treasureOpen.setImageResource(R.mipmap.btn_image_wordage_yhdjl)
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one, such as the main thread.
        Handler().postDelayed({
            // String.format uses the default locale to render the coin count.
            treasureCoin.text = String.format("+%d个有车币", coinCount)
            val animatorSet = AnimatorSet()
            val translationY = ObjectAnimator.ofFloat(treasureCoin, "translationY", 10f, -10f)
            val alpha = ObjectAnimator.ofFloat(treasureCoin, "alpha", 0f, 100f)
            val scaleX = ObjectAnimator.ofFloat(treasureCoin, "scaleX", 0f, 1f)
            val scaleY = ObjectAnimator.ofFloat(treasureCoin, "scaleY", 0f, 1f)
            animatorSet.play(translationY).with(alpha).with(scaleX).with(scaleY)
            animatorSet.duration = 500
            animatorSet.interpolator = DecelerateInterpolator()
            animatorSet.start()
        }, 1000)
        Handler().postDelayed({
            if (treasureLayout != null) treasureLayout.visibility = View.GONE
        }, 3000)
    }

    /**
     * The presenter comes from the injected component built in initComponent.
     */
    override fun createPresenter(): ShopSpecialConfigPresenter {
        return shopSpecialConfigComponent.shopSpecialConfigPresenter
    }

    /**
     * Loads shareImage first and only on success loads shareLinkImage, then opens the dialog with
     * both bitmaps; if either load fails or yields null no dialog appears. Returning false leaves
     * Glide's normal handling of the target in place.
     */
    private fun getShareBitmap(shareImage: String, shareLinkImage: String, sharePath: String, shareTitle: String, shareLinkTitle: String, shareLink: String) {//预加载图片
        GlideUtil.getInstance().preloadImage(getOrCreateGlideRequests(), shareImage, object : RequestListener<Bitmap> {
            override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                return false
            }

            override fun onResourceReady(resource: Bitmap?, model: Any, target: Target<Bitmap>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                if (resource != null) {
                    //预加载图片
                    GlideUtil.getInstance().preloadImage(getOrCreateGlideRequests(), shareLinkImage, object : RequestListener<Bitmap> {
                        override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                            return false
                        }

                        override fun onResourceReady(resourceLink: Bitmap?, model: Any, target: Target<Bitmap>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            if (resourceLink != null) {
                                showShareDialog(sharePath, shareTitle, shareLinkTitle, shareLink, resource, resourceLink)
                            }
                            return false
                        }
                    })
                }
                return false
            }

        })
    }

    /**
     * Both beans share path and link but differ in title and thumbnail: the first uses shareTitle
     * with the first bitmap, the second shareLinkTitle with the second.
     */
    private fun showShareDialog(sharePath: String, shareTitle: String, shareLinkTitle: String, shareLink: String, bitmap: Bitmap?, bitmap2: Bitmap?) {
        val goodFriendBean = WebPageShareBean()
        goodFriendBean.miniProgramPath = sharePath
        goodFriendBean.shareTitle = shareTitle
        goodFriendBean.shareUrl = shareLink
        goodFriendBean.thumbBmp = bitmap

        val friendScopeBean = WebPageShareBean()
        friendScopeBean.miniProgramPath = sharePath
        friendScopeBean.shareTitle = shareLinkTitle
        friendScopeBean.shareUrl = shareLink
        friendScopeBean.thumbBmp = bitmap2

        CommonShareChannelDialog(this, goodFriendBean).apply {
            setGoodFriendBean(goodFriendBean)
            setFriendScopeBean(friendScopeBean)
            show()
        }
    }


    /**
     * 设置DIY颜色
     */
    private fun applyDiyColor(shopConfigResult: MainShopConfigResult) {
        // Leaves the default backgrounds unless the config enables its own color.
        if (!shopConfigResult.isDiyColor) {
            return
        }
        // Color.parseColor throws IllegalArgumentException when the string is not a color it can
        // parse.
        val color = Color.parseColor(shopConfigResult.color)
        findViewById<LinearLayout>(R.id.shopConfigLayout).setBackgroundColor(color)

        findViewById<LoadMoreRecyclerView>(R.id.specialRecyclerview).setBackgroundColor(color)
    }

    // 页面浏览追踪代理,首次使用时创建
    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        if (dvtDelegate == null) {
            dvtDelegate = DvtActivityDelegate(this)
        }
        return dvtDelegate!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The delegate is initialized before super.onCreate runs.
        getDvtActivityDelegate().initOnCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        // In both onPause and onResume the delegate is notified after the base class.
        super.onPause()
        getDvtActivityDelegate().onPause()
    }

    override fun onResume() {
        super.onResume()
        getDvtActivityDelegate().onResume()
    }

    companion object {
        /**
         * Intent extra keys shared by the factories and setupViews.
         */
        private const val SHOP_CONFIG_ID = "shop_config_id"
        private const val ARG_SHOW_TREASURE = "show_treasure_id"

        /**
         * Opens the page without a treasure box, since showTreasure then defaults to false.
         */
        fun createIntent(context: Context?, id: String): Intent {
            val intent = Intent(context, ShopSpecialConfigActivity::class.java)
            intent.putExtra(SHOP_CONFIG_ID, id)
            return intent
        }

        /**
         * Same as createIntent but also passes the flag that lets the page query and show the
         * treasure box.
         */
        fun createIntentWithTreasure(context: Context?, id: String, showTreasure: Boolean): Intent {
            val intent = Intent(context, ShopSpecialConfigActivity::class.java)
            intent.putExtra(SHOP_CONFIG_ID, id)
            intent.putExtra(ARG_SHOW_TREASURE, showTreasure)
            return intent
        }
    }
}
