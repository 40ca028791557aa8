/*
 * Lets the user pick a car series for the brand given in the launching intent, then either sends
 * the choice straight back as an event or opens the model-picking page. The injected presenter is
 * given the brand id and asked to load series, and it replies through showSelectableSeries, which
 * fills the adapter or shows the error state. The adapter's callback decides what happens for each
 * tapped row. The page also listens on EventBus so that a posted selection or page-finish event
 * closes it, and its delegate is created on first use and fed lifecycle calls alongside the base
 * class.
 */
package com.wellaren.iyoursuv.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.CarForSaleSelComponent
import com.wellaren.iyoursuv.dagger.DaggerCarForSaleSelComponent
import com.wellaren.iyoursuv.eventbus.ObroNoEvent.CarForSaleEvent
import com.wellaren.iyoursuv.eventbus.ObroNoEvent.PageFinishEvent
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean
import com.wellaren.iyoursuv.presenter.CarForSaleSelSeriesPresenter
import com.wellaren.iyoursuv.ui.adapter.CarForSaleSelSeriesAdapter
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity
import com.wellaren.iyoursuv.ui.view.CarForSaleSelSeriesView
import com.wellaren.iyoursuv.utils.app.EventBusUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil

import java.util.ArrayList

import kotlinx.android.synthetic.main.car_for_sale_sel_series_activity.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CarForSaleSelSeriesActivity :
    ObroNoNoStateActivity<CarForSaleSelSeriesView, CarForSaleSelSeriesPresenter>(),
    CarForSaleSelSeriesView, IDvtActivity {

    /**
     * Assigned in onPreCreate and read by createPresenter, so onPreCreate must run first or the
     * lateinit access throws.
     */
    private lateinit var component: CarForSaleSelComponent
    /**
     * Created in initSeriesList; showSelectableSeries dereferences it with !!, so results must not
     * arrive before that setup.
     */
    private var seriesAdapter: CarForSaleSelSeriesAdapter? = null

    private var activityDelegate: DvtActivityDelegate? = null

    override fun onPreCreate() {
        component = DaggerCarForSaleSelComponent.builder()
            .setComponent(applicationComponent)
            .setActivityModule(activityModule)
            .build()
        component.inject(this)
    }

    override fun setStatusBarLightMode() {
        setStatusBarColor(8)
        setStatusBarDark(true)
    }

    override fun onStartupReady() {
        setContentView(R.layout.car_for_sale_sel_series_activity)
        initTitleBar()
        initSeriesList()
    }

    private fun initSeriesList() {
        // Reads the extras written by newIntent; a missing brand id falls back to 0 and a missing
        // name to null.
        val brandName = intent.getStringExtra("brand_name")
        val brandId = intent.getIntExtra("brand_id", 0)
        // The presenter needs the brand id before loadSaleSeries runs at the end of this method.
        presenter.brandId = brandId
        seriesRV.layoutManager = LinearLayoutManager(this)
        seriesAdapter = CarForSaleSelSeriesAdapter(this)
        seriesAdapter!!.setGlideRequests(getGlideRequests())
        seriesAdapter!!.brandId = brandId
        seriesAdapter!!.brandName = brandName
        seriesRV.adapter = seriesAdapter
        seriesAdapter!!.callBack = object : CarForSaleSelSeriesAdapter.ICallBack {
            override fun onSeriesSelected(seriesSimpleBean: CarSeriesSimpleBean?) {
                // A null row selection is ignored.
                seriesSimpleBean ?: return
                // A series id of -100 is posted back directly instead of opening the next page
                if (seriesSimpleBean.seriesId == -100) {
                    // The event carries the brand id, the -100 series id and the series name as
                    // filter name; this page's own subscriber also receives it and finishes.
                    val carForSaleEvent = CarForSaleEvent()
                    carForSaleEvent.setBrandId(seriesSimpleBean.brandId)
                    carForSaleEvent.setSeriesId(seriesSimpleBean.seriesId)
                    carForSaleEvent.setFilterName(seriesSimpleBean.seriesName)
                    EventBus.getDefault().post(carForSaleEvent)
                } else {
                    // Uses the brand id from the intent, not the row's brandId, when opening the
                    // model page.
                    NavigatorUtil.openCarForSaleSelModel(this@CarForSaleSelSeriesActivity, brandId, seriesSimpleBean.seriesId,
                     seriesSimpleBean.seriesName)
                }
            }
        }
        // Loading starts only after the adapter and callback exist, because the results are
        // written into the adapter.
        presenter.loadSaleSeries()
    }

    private fun initTitleBar() {
        // Paired with unregisterSafely in onDestroy so the two event subscribers below only fire
        // while the page is alive.
        EventBusUtil.registerSafely(this)
        stateView = StateView.attachTo(list_layout)
        stateView.setExtraOpListener(object : StateView.ExtraOpListenerAdapter() {
            override fun onRetryClick() {
                super.onRetryClick()
                // Retry reloads with the brand id already stored on the presenter.
                presenter.loadSaleSeries()
            }
        })
        title_name!!.text = "选择车系"
        title_back_btn.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })
    }

    override fun showSelectableSeries(seriesSimpleBeanList: ArrayList<CarSeriesSimpleBean>?) {
        // A null or empty result shows the error state instead of an empty list; otherwise all
        // rows are replaced.
        if (IYourSuvUtil.isListEmpty(seriesSimpleBeanList)) {
            showStateError()
            return
        }
        showStateLoading()
        seriesAdapter!!.replaceItems(seriesSimpleBeanList)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregisterSafely(this)
    }

    /**
     * Finishes on any non-null CarForSaleEvent, whether this page posted it or another one did.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(carForSaleEvent: CarForSaleEvent?) {
        if (null == carForSaleEvent) {
            return
        }
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PageFinishEvent?) {
        if (event == null) {
            return
        }
        finish()
    }

    override fun createPresenter(): CarForSaleSelSeriesPresenter {
        return component.getSeriesPresenter()
    }

    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        // Creates one delegate on first use and returns the same instance on every later call.
        if (activityDelegate == null) {
            activityDelegate = DvtActivityDelegate(this)
        }
        return activityDelegate!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The delegate is set up before super.onCreate, so it exists before any base-class work in
        // onCreate.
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

    companion object {

        @JvmStatic
        fun newIntent(context: Context?, brandId: Int, brandName: String?): Intent {
            // Writes the two extras that initSeriesList reads; the keys must match on both sides.
            val intent = Intent(context, CarForSaleSelSeriesActivity::class.java)
            intent.putExtra("brand_id", brandId)
            intent.putExtra("brand_name", brandName)
            return intent
        }
    }
}
