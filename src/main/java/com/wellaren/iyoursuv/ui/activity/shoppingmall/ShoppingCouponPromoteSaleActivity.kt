/*
 * Shows the goods that a coupon applies to in a two-column staggered grid, with pull-to-refresh,
 * paged loading and a live countdown banner. onCreate sets up the delegate, and then
 * onAppStateReady builds the views, reads the coupon number from the launch Intent and asks the
 * presenter for the first page. The presenter answers through showPromoteGoods or showPromoteError
 * with a page number: page 1 replaces the list and may restart the countdown, while other pages
 * append. The countdown shares the handler and remainTime fields, and onDestroy clears and nulls
 * the handler to stop it.
 */
package com.wellaren.iyoursuv.ui.activity.shoppingmall

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.DaggerShoppingCouponPromoteSaleComponent
import com.wellaren.iyoursuv.dagger.ShoppingCouponPromoteSaleComponent
import com.wellaren.iyoursuv.network.result.GoodsListResult
import com.wellaren.iyoursuv.presenter.ShoppingCouponPromoteSalePresenter
import com.wellaren.iyoursuv.ui.adapter.ShopGoodsAdapter
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateKotlinActivity
import com.wellaren.iyoursuv.ui.view.ShoppingCouponPromoteSaleView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.library.utils.app.ScreenUtil
import com.wellaren.library.utils.time.TimeUtil
import com.wellaren.library.utils.value.LocalTextUtil
import kotlinx.android.synthetic.main.shopping_coupon_promote_sale_activity.*

class ShoppingCouponPromoteSaleActivity :
    ObroNoNoStateKotlinActivity<ShoppingCouponPromoteSaleView, ShoppingCouponPromoteSalePresenter>(),
    ShoppingCouponPromoteSaleView, LoadMoreRecyclerView.OnLoadMoreListener, IDvtActivity {

    // createPresenter reads this component, so initInjector must assign it first, or the lateinit
    // access throws.
    private lateinit var promoteSaleComponent: ShoppingCouponPromoteSaleComponent
    private lateinit var shopGoodsAdapter: ShopGoodsAdapter
    private var couponNo: String? = null
    // Set from the coupon info in showPromoteGoods and decremented once per tick by the countdown
    // runnable.
    private var remainTime: Long = 0 //秒
    // Nulled in onDestroy so that a runnable already running returns early and later postDelayed
    // calls through ?. do nothing.
    private var handler: Handler? = Handler()

    override fun initInjector() {
        promoteSaleComponent = DaggerShoppingCouponPromoteSaleComponent.builder()
            .applicationComponent(getApplicationComponent())
            .activityModule(getActivityModule())
            .build()
        promoteSaleComponent.inject(this)
    }

    override fun onAppStateReady() {
        // The layout must be set before initViews touches the synthetic view references, and
        // loading comes last because it needs the views and couponNo.
        setContentView(R.layout.shopping_coupon_promote_sale_activity)
        initViews()
        initBackButton()
        loadCouponData()
    }

    // Stores couponNo in a field, because refresh, retry and load-more all read it later with !!.
    // The true argument requests the first page.
    fun loadCouponData() {
        if (intent == null) {
            finish()
            return
        }
        couponNo = intent.getStringExtra(couponNoKey)
        // A missing or empty coupon number shows a toast and closes the screen without requesting
        // anything.
        if (LocalTextUtil.isEmpty(couponNo)) {
            showToast("数据异常")
            finish()
            return
        }
        showStateContent()
        presenter.loadCouponGoods(couponNo!!, true)
    }

    fun initBackButton() {
        title_back_btn.setOnClickListener {
            finish()
        }
    }

    fun initViews() {
        title_name.text = "限时促销"
        // 初始化stateView
        setStateView(StateView.inject(mPromoteContentLayout))
        // Retry shows the content state again and reloads the first page.
        getCurrentStateView()?.setExtraOpListener(object : StateView.ExtraOpListenerAdapter() {
            override fun onBackClick() {
                finish()
            }

            override fun onRetryClick() {
                showStateContent()
                presenter.loadCouponGoods(couponNo!!, true)
            }
        })
        //下拉刷新
        mPromoteRefreshLayout.setColorSchemeResources(R.color.color_c1)
        // A pull reloads page 1, so showPromoteGoods replaces the items instead of appending them.
        mPromoteRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                presenter.loadCouponGoods(couponNo!!, true)
            }
        })
        mPromoteRecyclerView.setOnLoadMoreListener(this)
        mPromoteRecyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        shopGoodsAdapter = ShopGoodsAdapter(this, 1)
        mPromoteRecyclerView.setAdapter(shopGoodsAdapter)
        // Outer edges get the full margin and inner edges get half of it. If 9dp were 27px, the
        // left column would get left 27 and right 13 (integer division), the right column would
        // get left 13 and right 27, and the gap between columns would be 26.
        val leftRight = ScreenUtil.dpToPx(this, 9f)
        mPromoteRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Only items whose wrapped view type is 0 get horizontal offsets, and every other
                // view type keeps the offsets it already has.
                if (shopGoodsAdapter.headerAndFooterAdapter != null && shopGoodsAdapter.headerAndFooterAdapter
                        .getItemViewType(parent.getChildAdapterPosition(view)) == 0
                ) {
                    val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                    val spanIndex = params.spanIndex
                    outRect.top = 0
                    // spanIndex 0 is the left column of the two spans set above.
                    if (spanIndex == 0) {
                        outRect.left = leftRight
                        outRect.right = leftRight / 2
                    } else {
                        outRect.right = leftRight
                        outRect.left = leftRight / 2
                    }
                }
            }
        })
    }

    // Hides the coupon banner and turns the state view into an empty page. Its button is wired to
    // onBackClick, which finishes the activity.
    fun showEmptyState() {
        mPromoteNoticeLayout.visibility = View.GONE
        showStateEmpty()
        getCurrentStateView()?.setEmptyImage(R.mipmap.pic_empty_2)
        getCurrentStateView()?.setEmptyText("无可用商品，下次早点来吧～")
        getCurrentStateView()?.setButtonText("返回上一页")
        getCurrentStateView()?.setButtonTextColor(resources.getColor(R.color.color_white))
        getCurrentStateView()?.setButtonBackground(R.drawable.solid_red500_corners_50dp_shape)
    }

    override fun onLoadMore2() {
        // false asks the presenter for the next page, so the result is appended.
        presenter.loadCouponGoods(couponNo!!, false)
    }


    // Draws the banner once right away, then schedules a runnable that redraws it every second.
    // The four parts from splitDuration are labelled days, hours, minutes and seconds, and the day
    // part is dropped when it is 0: parts 0, 5, 3, 9 give 5时3分9秒 once joined.
    fun showCountdown(isStart: Boolean, name: String?) {
        val timeList = TimeUtil.splitDuration(remainTime)
        val status = if (isStart) "优惠券，距开始" else "优惠券，距结束"
        var time: String
        if (Integer.parseInt(timeList[0]) > 0) {
            time = (timeList[0] + "天" + timeList[1] + "时" + timeList[2] + "分" + timeList[3]
                    + "秒")
        } else {
            time = (timeList[1] + "时" + timeList[2] + "分" + timeList[3] + "秒")
        }
        mPromoteNoticeTv.setTextColor(resources.getColor(R.color.color_yellow500))
        val spText = ("以下商品可用$name$status$time")
        val spannableString = SpannableString(spText)
        val red500 =
            ForegroundColorSpan(resources.getColor(R.color.color_red500))
        // Start 6 is the length of the fixed prefix, so only the name is red. The status stays
        // yellow and the time, spanned next, is red too. For a one-character name the name span is
        // [6,7) and the time starts at 14.
        spannableString.setSpan(red500, 6, "以下商品可用$name".length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_red500)), "以下商品可用$name$status".length,
            "以下商品可用$name$status$time".length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mPromoteNoticeTv.text = SpannableStringBuilder(spannableString)
        // Each run takes one second off remainTime before checking it. A value of 1 therefore
        // reaches 0 on the first tick, which shows the refresh spinner and reloads page 1 instead
        // of reposting. The new result can then restart the countdown.
        handler?.postDelayed(object : Runnable {
            override fun run() {
                if (isFinishing || handler == null) {
                    return
                }
                remainTime--
                if (remainTime <= 0) {
                    mPromoteRefreshLayout.isRefreshing = true
                    presenter.loadCouponGoods(couponNo!!, true)
                    return
                }
                val timeList = TimeUtil.splitDuration(remainTime)
                var time: String
                if (Integer.parseInt(timeList[0]) > 0) {
                    time = (timeList[0] + "天" + timeList[1] + "时" + timeList[2] + "分" + timeList[3]
                            + "秒")
                } else {
                    time = (timeList[1] + "时" + timeList[2] + "分" + timeList[3] + "秒")
                }
                val spText = ("以下商品可用$name$status$time")
                val spannableString = SpannableString(spText)
                val red500 =
                    ForegroundColorSpan(resources.getColor(R.color.color_red500))
                spannableString.setSpan(
                    red500, "以下商品可用".length,
                    "以下商品可用$name".length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.color_red500)), "以下商品可用$name$status".length,
                    "以下商品可用$name$status$time".length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                mPromoteNoticeTv.text = SpannableStringBuilder(spannableString)
                // The runnable reposts itself, so the chain stops only on the return paths above
                // or when onDestroy removes the pending callbacks.
                handler?.postDelayed(this, 1000)
            }
        }, 1000)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending runnable and message on this handler.
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    override fun showPromoteError(throwable: Throwable, page: Int) {
        showStateLoading()
        mPromoteRefreshLayout.isRefreshing = false
        mPromoteRecyclerView.loadComplete()
        // A failed first page shows the empty state. A failed later page only shows a toast and
        // keeps the items already loaded.
        if (page == 1) {
            showEmptyState()
        } else {
            showNetworkErrorToast()
        }
    }

    override fun createPresenter(): ShoppingCouponPromoteSalePresenter {
        // The presenter comes from the injected component, which is why initInjector has to run
        // first.
        return promoteSaleComponent.presenter
    }

    override fun showPromoteGoods(result: GoodsListResult?, page: Int) {
        showStateLoading()
        mPromoteRefreshLayout.isRefreshing = false
        mPromoteRecyclerView.loadComplete()
        val goodsList: List<Any>? = null
        if (page == 1) {
            // Clears any previous countdown chain before a new one can start, so only one ticking
            // runnable posts at a time.
            handler?.removeCallbacksAndMessages(null)
            shopGoodsAdapter.replaceItems(result?.list)
            if (result == null || IYourSuvUtil.isListEmpty(result.list)) {
                showEmptyState()
            } else {
                val couponInfoBean = result.couponInfo
                mPromoteNoticeLayout.visibility =
                    if (couponInfoBean != null) View.VISIBLE else View.GONE
                if (couponInfoBean != null) { //优惠券信息
                    val name = couponInfoBean.name
                    val status = couponInfoBean.status
                    val duration = couponInfoBean.remainTime
                    // Status 2 or no remaining time shows a grey ended message. Status 0 counts
                    // down to the start and 1 counts down to the end. Any other status leaves the
                    // banner text as it was.
                    if (status == 2 || duration == 0L) {
                        mPromoteNoticeTv.text = "当前活动已结束"
                        mPromoteNoticeTv.setTextColor(resources.getColor(R.color.color_grey900))
                    } else {
                        // remainTime must be assigned before showCountdown, which reads the field
                        // and does not take a parameter.
                        remainTime = duration
                        when (status) {
                            0 -> showCountdown(true, name)
                            1 -> showCountdown(false, name)
                        }
                    }
                }
            }
        } else {
            shopGoodsAdapter.addItems(result?.list)
        }
        // An empty returned page marks the end of paging. For a null result the null goodsList is
        // passed to isListEmpty.
        mPromoteRecyclerView.setNoMore(IYourSuvUtil.isListEmpty(if (result == null) goodsList else result.list))
    }

    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        // The delegate is created lazily on first use. onCreate is the first caller, before
        // super.onCreate runs.
        if (null == dvtDelegate) {
            dvtDelegate = DvtActivityDelegate(this)
        }
        return dvtDelegate!!
    }

    private var dvtDelegate: DvtActivityDelegate? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        //在super之前调用
        getDvtActivityDelegate().initOnCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Pause and resume are forwarded to the delegate after the framework's own handling.
        getDvtActivityDelegate().onPause()
    }

    override fun onResume() {
        super.onResume()
        getDvtActivityDelegate().onResume()
    }

    companion object {

        /**
         * The extra key written by createIntent and read back in loadCouponData.
         */
        private var couponNoKey = "coupon_no_key"

        /**
         * A null couponNo is still put into the Intent, and the activity then shows a toast and
         * closes in loadCouponData.
         */
        fun createIntent(context: Context, couponNo: String?): Intent {
            val intent = Intent(context, ShoppingCouponPromoteSaleActivity::class.java)
            intent.putExtra(couponNoKey, couponNo)
            return intent
        }
    }
}
