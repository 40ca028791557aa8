/*
 * Shows the shipping trace for one order, using the tracking number, carrier and order number
 * passed in the launch intent. onAppStateReady sets the layout, then wires the list, retry handler
 * and buttons, then reads the extras and asks the presenter to load the trace. The presenter
 * reports back through showLogisticsTrail and showTrailMessage, which fill the RecyclerView
 * adapter or show a toast. The retry handler and initData both reuse the logisticNo and orderNo
 * fields that initData stores. Lifecycle events are also forwarded to a lazily created
 * DvtActivityDelegate.
 */
package com.wellaren.iyoursuv.ui.activity.shoppingmall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.DaggerShoppingOrderLogisticsTrailComponent
import com.wellaren.iyoursuv.dagger.ShoppingOrderLogisticsTrailComponent
import com.wellaren.iyoursuv.model.bean.ShoppingOrderLogisticsTrailBean
import com.wellaren.iyoursuv.model.bean.ShoppingOrderLogisticsTrailDetailBean
import com.wellaren.iyoursuv.presenter.ShoppingOrderLogisticsTrailPresenter
import com.wellaren.iyoursuv.ui.adapter.ShoppingOrderLogisticsTrailAdapter
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateKotlinActivity
import com.wellaren.iyoursuv.ui.view.ShoppingOrderLogisticsTrailView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.library.utils.value.LocalTextUtil

class ShoppingOrderLogisticsTrailActivity : ObroNoNoStateKotlinActivity<ShoppingOrderLogisticsTrailView, ShoppingOrderLogisticsTrailPresenter>(), ShoppingOrderLogisticsTrailView, IDvtActivity {

    companion object {

        private const val logisticNoKey: String = "trail_logistic_no"
        private const val logisticCompanyKey: String = "trail_logistic_commpany"
        private const val orderNoKey: String = "trail_order_no"

        /**
         * Any argument may be null; a missing or empty logisticNo makes the screen close itself in
         * initData.
         */
        fun createIntent(context: Context, logisticNo: String?, logisticCompany: String?, orderNo: String?): Intent {
            val intent = Intent(context,  ShoppingOrderLogisticsTrailActivity::class.java)
            intent.putExtra(logisticNoKey, logisticNo)
            intent.putExtra(logisticCompanyKey, logisticCompany)
            intent.putExtra(orderNoKey, orderNo)
            return intent
        }
    }

    private var component: ShoppingOrderLogisticsTrailComponent? = null
    private var adapter: ShoppingOrderLogisticsTrailAdapter? = null
    private var logisticNo: String? = null
    private var logisticCompany: String? = null
    private var orderNo: String? = null

    private var delegate: DvtActivityDelegate? = null

    override fun initInjector() {
        component = DaggerShoppingOrderLogisticsTrailComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build()
        // component must be built here before createPresenter dereferences it with !!.
        component!!.inject(this)
    }

    override fun onAppStateReady() {
        setContentView(R.layout.shopping_order_logistics_trail_activity)
        initContent()
        initListeners()
        initData()
    }

    private fun initData() {
        val intent = intent
        // Without an intent there is no tracking number to look up, so the screen closes.
        if (intent == null) {
            finish()
            return
        }
        logisticNo = intent.getStringExtra(logisticNoKey)
        logisticCompany = intent.getStringExtra(logisticCompanyKey)
        orderNo = intent.getStringExtra(orderNoKey)

        // An empty tracking number closes the screen before any request is made, so later code can
        // treat logisticNo as non-null.
        if (LocalTextUtil.isEmpty(logisticNo)) {
            finish()
            return
        }

        if (logisticNo != null) {
            val tv = findViewById<TextView>(R.id.trailTransNumTv)
            tv.text = logisticNo
        }

        // When no carrier is passed, the TextView keeps whatever text the layout gives it.
        if (logisticCompany != null) {
            val tv = findViewById<TextView>(R.id.trailTransCommpanyTv)
            tv.text = logisticCompany
        }

        showLoadingDialog()
        // orderNo may still be null here; only logisticNo was checked.
        presenter.loadLogisticsTrail(logisticNo!!, orderNo)
    }

    private fun initListeners() {
        findViewById<TextView>(R.id.trailTransNumCopytv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The toast is shown before the copy call runs.
                showTrailMessage("复制成功")
                val tv = findViewById<TextView>(R.id.trailTransNumTv)
                // The copied value comes from the displayed text, not the field, with leading and
                // trailing spaces and control characters removed.
                val transNum = tv.text.toString().trim { it <= ' ' }
                IYourSuvUtil.copyToClipboard(this@ShoppingOrderLogisticsTrailActivity, transNum)
            }
        })

        val backButton = findViewById<ImageView>(R.id.title_back_btn)
        backButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }

    private fun initContent() {
        findViewById<TextView>(R.id.title_name).text = "订单追踪"
        setStateView(StateView.create(this, true))

        val stateView = getCurrentStateView()
        // Retry reuses the fields stored by initData. It shows both the state loading view and the
        // dialog before requesting again.
        stateView?.setExtraOpListener(object : StateView.ExtraOpListenerAdapter() {
            override fun onRetryClick() {
                super.onRetryClick()
                showStateLoading()
                showLoadingDialog()
                presenter.loadLogisticsTrail(logisticNo!!, orderNo)
            }
        })

        findViewById<RecyclerView>(R.id.trailRecyclerview).layoutManager = LinearLayoutManager(this)
        // The adapter is created empty and is filled only through replaceItems in
        // showLogisticsTrail.
        adapter = ShoppingOrderLogisticsTrailAdapter(this, this)
        findViewById<RecyclerView>(R.id.trailRecyclerview).adapter = adapter
    }


    override fun showLogisticsTrail(bean: ShoppingOrderLogisticsTrailBean) {
        // A state of -1 leaves the list as it was, including any rows from an earlier load.
        if (bean == null || bean.logisticState == -1) {
            // 无数据或状态为-1时不更新列表
        } else {
            val logisticState = bean.logisticState
            val trailList = bean.logisticTraces

            // State 0 with no trace entries means nothing has been recorded yet, so one
            // placeholder row is shown in place of an empty list; its action becomes the text "0".
            if (logisticState == 0 && IYourSuvUtil.isListEmpty(trailList)) {
                // 状态为0且无轨迹，显示等待揽收中
                val detailBean = ShoppingOrderLogisticsTrailDetailBean()
                detailBean.action = "" + logisticState.toString()
                detailBean.acceptStation = "等待揽收中"
                val replaceList: MutableList<ShoppingOrderLogisticsTrailDetailBean> = ArrayList()
                replaceList.add(detailBean)
                adapter!!.replaceItems(replaceList)
            } else {
                // Any other state uses the trace list as given, so an empty list clears the rows.
                adapter!!.replaceItems(bean.logisticTraces)
            }
        }
    }

    override fun showTrailMessage(msg: CharSequence?) {
        // A null message is ignored and shows no toast.
        msg?.let { showToast(it) }
    }

    override fun createPresenter(): ShoppingOrderLogisticsTrailPresenter {
        return component!!.shoppingOrderLogisticsTrailPresenter
    }


    //接口--DvtActivity
    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        // Built on first call so onCreate, onPause and onResume share one instance.
        if(delegate == null){
            delegate = DvtActivityDelegate(this)
        }
        return delegate!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The delegate is initialised before the base class's onCreate runs.
        getDvtActivityDelegate().initOnCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    //lifecycle
    override fun onPause() {
        // Here the base class pauses first and the delegate is notified after, and onResume
        // follows the same order.
        super.onPause()
        getDvtActivityDelegate().onPause()
    }

    override fun onResume() {
        super.onResume()
        getDvtActivityDelegate().onResume()
    }

}
