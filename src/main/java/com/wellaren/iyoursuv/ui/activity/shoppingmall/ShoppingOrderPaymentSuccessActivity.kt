/*
 * Shows the outcome of a shop order payment for an order number passed in the launching intent,
 * then offers follow-up actions such as a coupon, a welfare dialog and recommended goods.
 * onPreCreate builds and injects the Dagger component, createPresenter takes the presenter from
 * it, and onStartupReady then sets the layout, the state view, the click listeners and the intent
 * data, in that order. Each onResume asks the presenter for the pay status, and the answer returns
 * through showPaymentStatus, which picks a success, pending or failure layout. The success path
 * starts the coupon and welfare-config requests, whose callbacks store their results in fields
 * that later click handlers read.
 */
package com.wellaren.iyoursuv.ui.activity.shoppingmall

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.DaggerShoppingOrderPaymentSuccessComponent
import com.wellaren.iyoursuv.dagger.ShoppingOrderPaymentSuccessComponent
import com.wellaren.iyoursuv.eventbus.ObroNoEvent
import com.wellaren.iyoursuv.manager.WXShareManager
import com.wellaren.iyoursuv.model.bean.CouponState
import com.wellaren.iyoursuv.model.bean.PayState
import com.wellaren.iyoursuv.model.bean.ShoppingOrderPaymentStatusBean
import com.wellaren.iyoursuv.model.bean.WebPageShareBean
import com.wellaren.iyoursuv.network.result.FetchCouponResult
import com.wellaren.iyoursuv.network.result.GoodsListResult
import com.wellaren.iyoursuv.network.result.WelfareConfigResult
import com.wellaren.iyoursuv.network.result.WelfareReceiveResult
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.presenter.ShoppingOrderPaymentSuccessPresenter
import com.wellaren.iyoursuv.ui.adapter.ShopGoodsAdapter
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.dialog.WelfareReceiveDialog
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity
import com.wellaren.iyoursuv.ui.view.ShoppingOrderPaymentSuccessView
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.app.ShareUtil
import com.wellaren.library.utils.app.ScreenUtil
import com.wellaren.library.utils.value.LocalTextUtil

import org.greenrobot.eventbus.EventBus

/**
 * Acts as the presenter's view: every show* override is a presenter callback, and the Dvt delegate
 * is driven from onCreate, onResume and onPause.
 */
class ShoppingOrderPaymentSuccessActivity : ObroNoNoStateActivity<ShoppingOrderPaymentSuccessView, ShoppingOrderPaymentSuccessPresenter>(), ShoppingOrderPaymentSuccessView, IDvtActivity {

    /**
     * Last coupon passed to showCouponReceived, possibly null; the coupon button's tap report
     * falls back to id 0 when it is null.
     */
    private var couponResult: FetchCouponResult? = null;

    private var dvtDelegate: DvtActivityDelegate? = null

    private var component: ShoppingOrderPaymentSuccessComponent? = null

    /**
     * Read from the intent; an empty value finishes the activity, and several presenter calls
     * dereference it with !!.
     */
    private var paymentOrderNo:String? = null

    /**
     * When true, the title back button, the show-orders button and the hardware back key open the
     * order list before finishing.
     */
    private var fromConfirmOrder:Boolean = false

    /**
     * Created lazily, and only for the pending status (4); it is cancelled and dropped in
     * onDestroy.
     */
    private var rotationAnimator: ObjectAnimator? = null
    /**
     * Stays 1 here and is passed to fetchRecommendGoods only once, from initStateView.
     */
    private var pageNo: Int = 1;

    /**
     * Latest non-null status from showPaymentStatus; before one arrives, the coupon tap report's
     * orderStatus.toString() yields the text "null".
     */
    private var paymentStatus:ShoppingOrderPaymentStatusBean? = null

    /**
     * createPresenter dereferences component with !!, so it relies on this injection having run
     * first.
     */
    override fun onPreCreate() {
        component = DaggerShoppingOrderPaymentSuccessComponent.builder()
                .activityModule(activityModule)
                .applicationComponent(applicationComponent)
                .build()
        component!!.inject(this)
    }

    /**
     * The layout must be set before the init methods call findViewById; listeners and the
     * recommended-goods request are already in place even if initIntentData then finishes.
     */
    override fun onStartupReady() {
        setContentView(R.layout.shopping_order_payment_success_activity)
        initStateView()
        initClickListeners()
        initIntentData()
    }

    /**
     * A missing intent or an empty order number finishes the activity; onResume's emptiness check
     * keeps loadPaymentStatus from running with no number.
     */
    private fun initIntentData() {
        if (intent == null) {
            finish()
            return
        }
        paymentOrderNo = intent.getStringExtra(KEY_PAYMENT_ORDER_NO)
        fromConfirmOrder = intent.getBooleanExtra(KEY_PAYMENT_FROM_CONFIRM_ORDER, false)
        if(LocalTextUtil.isEmpty(paymentOrderNo)) {
            finish()
        }
    }

    private fun initClickListeners() {
        findViewById<ImageView>(R.id.title_back_btn).setOnClickListener {
            // With fromConfirmOrder the order list is opened first, and the activity always
            // finishes afterwards.
            if(fromConfirmOrder) {
                NavigatorUtil.openMyOrder(this)
            }
            finish()
        }
        findViewById<TextView>(R.id.paymentBackMallTv).setOnClickListener {
            // Opens the main tab without finishing, so this page stays on the back stack.
            NavigatorUtil.openMainTab4WithArg(this, null)
        }
        findViewById<TextView>(R.id.paymentShowOrderListTv).setOnClickListener {
            if(fromConfirmOrder) {
                NavigatorUtil.openMyOrder(this)
            }
            finish()
        }

        // Sent once per startup, not on each resume.
        IYourStatsUtil.reportViewShow("13453", ShoppingOrderPaymentSuccessActivity::class.java.name)

        findViewById<ImageView>(R.id.followOfficialAccount).setOnClickListener {
            WXShareManager(this).launchDefaultMiniProgram()
        }

        // ensureLoggedIn returning false ends the handler before the member page is opened.
        findViewById<ImageView>(R.id.blackCardImg).setOnClickListener {
            if (!NavigatorUtil.ensureLoggedIn(this)) {
                return@setOnClickListener
            }
            NavigatorUtil.openWebWelfare(this, ShareUtil.getMemberUrl())
        }


        // The first coupon handler: it reports the tap with the current order status and coupon
        // id, shares a mini program, then asks for the coupon; showFetchedCoupon later replaces
        // this listener.
        findViewById<ImageView>(R.id.couponBtn).setOnClickListener {
            val couponState = CouponState()
            couponState.payStateId = paymentStatus?.orderStatus.toString()
            couponState.couponId = couponResult?.id ?: 0
            couponState.buttonStated = "1"
            IYourStatsUtil.reportViewTapWithArgs("13449", ShoppingOrderPaymentSuccessActivity::class.java.name, JsonUtil.objectToJson(couponState))

            val thumnbBmp = BitmapFactory.decodeResource(resources, R.mipmap.icon_shop_share_mini_program_add)
            var shareBean = WebPageShareBean()
            shareBean.shareTitle = getString(R.string.coupon_share_title)
            shareBean.shareUrl = ShareUtil.getOfficialSiteUrl()
            shareBean.thumbBmp = thumnbBmp
            shareBean.path = ShareUtil.getWelfarePath()
            WXShareManager(this).shareMiniProgramDefault(shareBean)
            // Depends on initIntentData having found a non-empty order number.
            presenter.fetchCoupon(paymentOrderNo!!)

        }

    }

    /**
     * Retry shows loading and re-polls the pay status; this method also requests the first page of
     * recommended goods and sets the initial coupon button image.
     */
    private fun initStateView() {
        stateView = StateView.create(this, true)
        stateView?.setExtraOpListener(object : StateView.ExtraOpListenerAdapter() {

            override fun onRetryClick() {
                super.onRetryClick()
                showStateLoading()
                loadPaymentStatus()
            }
        })
        presenter.fetchRecommendGoods(pageNo)
        GlideUtil.getInstance().loadResourceImage(this, R.mipmap.limited_time_collection, findViewById(R.id.couponBtn))
    }

    /**
     * The presenter answers through showPaymentStatus.
     */
    private fun loadPaymentStatus() {
        presenter.getOrderPayStatus(paymentOrderNo!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the infinitely repeating rotation once the page is destroyed.
        rotationAnimator?.cancel()
        rotationAnimator = null
    }

    /**
     * Only fromConfirmOrder redirects on back; in every other case the default back handling runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if(keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_DOWN) {
            if(fromConfirmOrder) {
                NavigatorUtil.openMyOrder(this)
                finish()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Polls on every resume, so returning from another page refreshes the result.
        if(LocalTextUtil.isNotEmpty(paymentOrderNo)) {
            loadPaymentStatus()
        }
        getDvtActivityDelegate().onResume()
    }

    //获取支付状态
    override fun showPaymentStatus(paymentStatus: ShoppingOrderPaymentStatusBean?) {
        // Posted on every callback, including null and failed statuses, before any check.
        EventBus.getDefault().post(ObroNoEvent.OrderPaySuccessEvent())
        // A null status shows the error state and keeps the previously stored status.
        if(paymentStatus == null) {
            showStateError()
            return
        }
        this.paymentStatus = paymentStatus

        val payState = PayState()
        payState.payStateId = paymentStatus.orderStatus.toString()
        IYourStatsUtil.reportViewShowWithArgs("13445", ShoppingOrderPaymentSuccessActivity::class.java.name, JsonUtil.objectToJson(payState))
        // Statuses 1 to 3 count as success and 4 as pending; anything else, for example 0 or 5,
        // shows the failure layout.
        when(paymentStatus.orderStatus) {
            in 1..3 -> showSuccessResult(paymentStatus, getString(R.string.pay_success), R.mipmap.icon_pay_succsed_h136)
            4 -> showPaymentResult(paymentStatus, getString(R.string.paying), R.mipmap.icon_pay_wait_h136)
            else -> showPaymentResult(paymentStatus, getString(R.string.pay_failed), R.mipmap.icon_pay_fail_h136)
        }
        // The black card is shown only when isPrivilegeUser is exactly 0 and hidden for every
        // other value.
        findViewById<ImageView>(R.id.blackCardImg).visibility = View.GONE
        if (paymentStatus.isPrivilegeUser == 0) {
            findViewById<ImageView>(R.id.blackCardImg).visibility = View.VISIBLE
        }
    }


    /**
     * Replaces the result area with the pending or failed layout and hides the back-to-mall
     * button; only status 4 runs the rotation, and every other status pauses it.
     */
    private fun showPaymentResult(paymentStatus: ShoppingOrderPaymentStatusBean, title:String, iconResId:Int) {
        findViewById<LinearLayout>(R.id.paymentResultLayout).removeAllViews()
        val view = LayoutInflater.from(this).inflate(R.layout.pay_ing_or_fail, null, false)
        findViewById<LinearLayout>(R.id.paymentResultLayout).addView(view)
        val paySucceedIv = view.findViewById<ImageView>(R.id.paySucceedIv)
        val paySucceedTv = view.findViewById<TextView>(R.id.paySucceedTv)
        paySucceedIv.setImageResource(iconResId)
        paySucceedTv.text = title
        val backMallTv = findViewById<TextView>(R.id.paymentBackMallTv)
        backMallTv.visibility = View.GONE
        if(paymentStatus.orderStatus == 4) {
            if(rotationAnimator == null) {
                // One full turn per 1000 ms, repeated forever; the linear interpolator keeps the
                // speed constant.
                rotationAnimator = ObjectAnimator.ofFloat(paySucceedIv, "rotation", 0F, 360F)
                rotationAnimator?.duration = 1000
                rotationAnimator?.repeatCount = ValueAnimator.INFINITE
                rotationAnimator?.interpolator = LinearInterpolator()
            }
            // The animator is built once and reused when later polls report status 4 again.
            rotationAnimator?.pause()
            rotationAnimator?.start()
        } else {
            rotationAnimator?.pause()
        }
    }



    override fun createPresenter(): ShoppingOrderPaymentSuccessPresenter {
        return component!!.shoppingOrderPaymentSuccessPresenter
    }


    /**
     * Runs on every success callback, so each resume re-requests coupon detail and the welfare
     * config with type 4. The discount layout is used when savePrice or saveScore is positive; for
     * example savePrice 0 and saveScore 50 picks it, and its tips text becomes "50".
     */
    private fun showSuccessResult(paymentStatus: ShoppingOrderPaymentStatusBean, title:String, iconResId:Int) {
        presenter.fetchCouponDetail(paymentOrderNo!!)
        presenter.loadWelfareConfig(4)
        findViewById<LinearLayout>(R.id.paymentResultLayout).removeAllViews()
        var view =
                if (paymentStatus.savePrice <= 0 && paymentStatus.saveScore <= 0)
                    LayoutInflater.from(this).inflate(R.layout.pay_success, null, false)
                else
                    LayoutInflater.from(this).inflate(R.layout.pay_success_with_discount, null, false)
                            .also {
                                showPrivilegeDiscount(paymentStatus, it)
                            }
        findViewById<LinearLayout>(R.id.paymentResultLayout).addView(view)
        val paySucceedIv = view.findViewById<ImageView>(R.id.paySucceedIv)
        val paySucceedTv = view.findViewById<TextView>(R.id.paySucceedTv)
        paySucceedIv.setImageResource(iconResId)
        paySucceedTv.text = title

        val rmbUnitIcon = view.findViewById<ImageView>(R.id.payResultRmbUnitImg)
        val coinTv = view.findViewById<TextView>(R.id.payResultCoinTv)
        val coinUnitTv = view.findViewById<TextView>(R.id.payResultCoinUnitTv)
        val moneyTv = view.findViewById<TextView>(R.id.payResultMoneyTv)
        // The four views are looked up inside the inflated layout, so both success layouts must
        // contain these ids.
        showPriceSummary(paymentStatus, rmbUnitIcon, coinTv, coinUnitTv, moneyTv)
    }

    /**
     * Stores the result even when it is null, then shows the coupon panel with the discount and
     * the threshold amount, both formatted from cents.
     */
    @SuppressLint("SetTextI18n")
    override fun showCouponReceived(result: FetchCouponResult?) {
        couponResult = result
        result ?: return
        findViewById<RelativeLayout>(R.id.paymentCouponLayout).visibility = View.VISIBLE
        val price = findViewById<TextView>(R.id.paymentCoupon)
        price.text = IYourSuvUtil.formatCentsAsYuan(result.discountAmount)
        val requirePrice = findViewById<TextView>(R.id.requirePrice)
        requirePrice.text = String.format(getString(R.string.require_amount), IYourSuvUtil.formatCentsAsYuan(result.requireAmount))
        val name = result.name
        if(LocalTextUtil.isNotEmpty(name)) {
            findViewById<TextView>(R.id.couponUser).text = name
        }
        // substringBefore keeps the text before the first space and returns the whole string when
        // there is none, so "X Y" becomes "X".
        val validateStartDate  = result.startTime.substringBefore(" ")
        val validateEndDate = result.endTime.substringBefore(" ")
        // The date range is written only when both parts are non-empty, so otherwise the layout's
        // default text stays.
        if(LocalTextUtil.isNotEmpty(validateStartDate) && LocalTextUtil.isNotEmpty(validateEndDate)) {
            findViewById<TextView>(R.id.couponDate).text = "$validateStartDate-$validateEndDate"
        }

    }

    /**
     * Price and score both positive, for example allPrice 1990 and allScore 100, shows the
     * formatted price plus "+100" with both units. Only a price shows the yuan icon, only a score
     * shows the score with the coin unit, and neither shows "0" with the yuan icon.
     */
    private fun showPriceSummary(paymentStatus: ShoppingOrderPaymentStatusBean, rmbUnitImg:ImageView, coinTv:TextView, coinUnitTv: TextView, moneyTv:TextView) {
        if(paymentStatus.allPrice > 0 && paymentStatus.allScore > 0) {
            rmbUnitImg.visibility = View.VISIBLE
            coinTv.visibility = View.VISIBLE
            coinUnitTv.visibility = View.VISIBLE
            moneyTv.text = IYourSuvUtil.formatCentsAsYuan(paymentStatus.allPrice)
            coinTv.text = "+" + paymentStatus.allScore
        } else {
            rmbUnitImg.visibility = View.GONE
            coinTv.visibility = View.GONE
            coinUnitTv.visibility = View.GONE
            if(paymentStatus.allPrice > 0) {
                rmbUnitImg.visibility = View.VISIBLE
                moneyTv.text = IYourSuvUtil.formatCentsAsYuan(paymentStatus.allPrice)
            } else if (paymentStatus.allScore > 0) {
                coinUnitTv.visibility = View.VISIBLE
                moneyTv.text = paymentStatus.allScore.toString()
            } else {
                rmbUnitImg.visibility = View.VISIBLE
                moneyTv.text = "0"
            }
        }
    }

    /**
     * Builds "¥price+score", dropping the parts that are not positive; with saveScore 0 the result
     * is just "¥price".
     */
    private fun showPrivilegeDiscount(paymentStatus: ShoppingOrderPaymentStatusBean, view: View) {
        if (paymentStatus.savePrice > 0 || paymentStatus.saveScore > 0) {
            val descViewTv = view.findViewById<TextView>(R.id.tipsTv)
            val sb = StringBuilder()
            if (paymentStatus.savePrice > 0) {
                sb.append("¥")
                sb.append(IYourSuvUtil.formatCentsAsYuan(paymentStatus.savePrice))
            }
            if (paymentStatus.savePrice > 0 && paymentStatus.saveScore > 0) sb.append("+")
            if (paymentStatus.saveScore > 0) sb.append(paymentStatus.saveScore)
            descViewTv.text = sb.toString()
        }

    }

    /**
     * Swaps the coupon button image and replaces its listener even when result is null; a tap then
     * does nothing unless couponNo is non-empty.
     */
    override fun showFetchedCoupon(result: FetchCouponResult?) {
        GlideUtil.getInstance().loadResourceImage(this, R.mipmap.use_immediately, findViewById(R.id.couponBtn))
        findViewById<ImageView>(R.id.couponBtn).setOnClickListener {
            val couponNo = result?.couponNo
            if(LocalTextUtil.isNotEmpty(couponNo)) {
                NavigatorUtil.openShoppingCouponPromoteSale(this, couponNo)
            }
        }
    }

    /**
     * Each call builds a new adapter, a two-column staggered layout and an item decoration before
     * replacing the items.
     */
    override fun showRecommendGoods(result: GoodsListResult?) {
        findViewById<LoadMoreRecyclerView>(R.id.recommendGoodsRv).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.paymentRecommendLayout).visibility = View.VISIBLE
        var mAdapter = ShopGoodsAdapter(this, 1)
        mAdapter.setSpuTracking(true)
        var layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        findViewById<LoadMoreRecyclerView>(R.id.recommendGoodsRv).layoutManager = layoutManager;
        // The left column gets the full 9 dp on its outer side and half on the inner side, and the
        // right column is mirrored, so adjacent cards sit one full offset apart.
        val commonOffset = ScreenUtil.dpToPx(this, 9f)
        findViewById<LoadMoreRecyclerView>(R.id.recommendGoodsRv).addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val headerAndFooterAdapter = mAdapter.getHeaderAndFooterAdapter()
                // only normal items (view type 0) get offsets, headers and footers do not
                if (headerAndFooterAdapter == null || headerAndFooterAdapter.getItemViewType(parent.getChildAdapterPosition(view)) != 0) {
                    return
                }
                val headerAndFooterParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                val spanIndex = headerAndFooterParams.spanIndex

                outRect.top = 0
                if (spanIndex == 0) {
                    outRect.left = commonOffset
                    outRect.right = commonOffset / 2
                } else {
                    outRect.right = commonOffset
                    outRect.left = commonOffset / 2
                }
            }
        })
        findViewById<LoadMoreRecyclerView>(R.id.recommendGoodsRv).isNestedScrollingEnabled = false;
        findViewById<LoadMoreRecyclerView>(R.id.recommendGoodsRv).adapter = mAdapter
        mAdapter.replaceItems(result?.list)
    }

    /**
     * A successful receive opens the redirect of the stored welfare config, so it relies on
     * showWelfareConfig having stored one.
     */
    override fun showWelfareReceive(result: WelfareReceiveResult?) {
        if(result != null && result.isSuccess()) {
            showToast(resources.getString(R.string.get_success))
            NavigatorUtil.openRedirect(this, welfareConfigResult!!.redirect)
        }else {
            showToast(resources.getString(R.string.get_failed))
        }
    }
    /**
     * Set only when a non-null config with isShow true arrives.
     */
    private var welfareConfigResult: WelfareConfigResult? = null
    /**
     * A null or hidden config does nothing. When isLogin is false, confirmWelfareDialog is sent
     * with the config id before the dialog is shown, and a new dialog is shown on each call that
     * gets this far.
     */
    override fun showWelfareConfig(configResult: WelfareConfigResult?) {
        if(configResult == null || !configResult.isShow) {
            return
        }
        welfareConfigResult = configResult
        if (!configResult.isLogin) {
            welfareConfigResult?.apply {
                presenter.confirmWelfareDialog(id)
            }
        }

        val dialog = WelfareReceiveDialog(this, 4, welfareConfigResult!!)
        dialog.clickListener = object : WelfareReceiveDialog.OnClickListener {
            override fun onClick() {
                dialog.dismissDialog()
                // The welfare type value 4 here matches the one passed to the dialog and to
                // loadWelfareConfig.
                presenter.receiveWelfare(configResult.id, 4)
            }
        }
        dialog.showDialog()
    }

    /**
     * Created lazily so it exists when onCreate needs it before super.onCreate runs.
     */
    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        if (dvtDelegate == null) {
            dvtDelegate = DvtActivityDelegate(this)
        }
        return dvtDelegate!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The delegate is initialised before super.onCreate, so it is ready before any base-class
        // startup callbacks.
        getDvtActivityDelegate().initOnCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        getDvtActivityDelegate().onPause()
    }

    companion object {
        private const val KEY_PAYMENT_ORDER_NO = "payment_order_no"
        private const val KEY_PAYMENT_FROM_CONFIRM_ORDER = "payment_from_confirm_order"

        /**
         * A null order number is accepted here, but the activity then finishes in initIntentData.
         */
        fun createIntent(context:Context, paymentOrderNo:String?, fromConfirmOrder: Boolean) : Intent {
            return Intent(context, ShoppingOrderPaymentSuccessActivity::class.java)
                    .putExtra(KEY_PAYMENT_ORDER_NO, paymentOrderNo)
                    .putExtra(KEY_PAYMENT_FROM_CONFIRM_ORDER, fromConfirmOrder)
        }
    }


}
