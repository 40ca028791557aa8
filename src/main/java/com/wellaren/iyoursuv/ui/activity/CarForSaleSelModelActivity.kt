/*
 * Shows the car models of one brand series for the cars-for-sale filter and reports the chosen
 * model. newIntent packs the brand id, series id and series name as extras. initViews reads them
 * back, passes them to the adapter, and asks the presenter for the models, which arrive through
 * showSelectableModels. Choosing a model posts a CarForSaleEvent with brand, series and model ids
 * and the model name, then closes the page. The brand page, if still registered, finishes on the
 * same event.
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

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.CarForSaleSelComponent
import com.wellaren.iyoursuv.dagger.DaggerCarForSaleSelComponent
import com.wellaren.iyoursuv.eventbus.ObroNoEvent.CarForSaleEvent
import com.wellaren.iyoursuv.model.bean.CarModelBean
import com.wellaren.iyoursuv.presenter.CarForSaleSelModelPresenter
import com.wellaren.iyoursuv.ui.adapter.CarForSaleSelModelAdapter
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.VerticalRVItemDecoration
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity
import com.wellaren.iyoursuv.ui.view.CarForSaleSelModelView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil

import org.greenrobot.eventbus.EventBus

class CarForSaleSelModelActivity : ObroNoNoStateActivity<CarForSaleSelModelView, CarForSaleSelModelPresenter>(), CarForSaleSelModelView, IDvtActivity {

    companion object {
        @JvmStatic
        fun newIntent(context: Context, brandId: Int, seriesId: Int, seriesName: String?): Intent {
            val intent = Intent(context, CarForSaleSelModelActivity::class.java)
            intent.putExtra("brand_id", brandId)
            intent.putExtra("car_series_id", seriesId)
            intent.putExtra("car_series_name", seriesName)
            return intent
        }
    }

    /**
     * Set in onPreCreate and read by createPresenter, which throws if it runs before the component
     * is set, since the property is lateinit.
     */
    lateinit var component: CarForSaleSelComponent
    private var dvtDelegate: DvtActivityDelegate? = null
    private var seriesName: String? = null
    private lateinit var modelAdapter: CarForSaleSelModelAdapter
    /**
     * Reassigned from getIntExtra in initViews, so it is non-null by the time the !! uses below
     * run.
     */
    private var brandId: Int? = 0
    private var seriesId: Int? = 0

    override fun onPreCreate() {
        component = DaggerCarForSaleSelComponent.builder()
                .setComponent(applicationComponent)
                .setActivityModule(activityModule)
                .build()
        component.inject(this)
    }

    override fun setStatusBarLightMode() {
        setStatusBarColor(View.GONE)
        setStatusBarDark(true)
    }

    override fun onStartupReady() {
        setContentView(R.layout.car_for_sale_sel_model_activity)
        initViews()
    }

    fun initViews() {
        stateView = StateView.wrap(findViewById<LinearLayout>(R.id.list_layout))
        // Hides car_layout so that only the model list shows.
        findViewById<LinearLayout>(R.id.car_layout).visibility = View.GONE
        val divideW = resources.getDimensionPixelSize(R.dimen.gap_line_width)
        val marginW = resources.getDimensionPixelSize(R.dimen.dimen_16dp)
        // A missing extra reads as 0 for both ids.
        brandId = intent.getIntExtra("brand_id", 0)
        seriesId = intent.getIntExtra("car_series_id", 0)
        seriesName = intent.getStringExtra("car_series_name")

        findViewById<TextView>(R.id.title_name).text = "选择车型"

        // Adds dividers gap_line_width tall, inset by 16dp at the start and end.
        findViewById<RecyclerView>(R.id.modelRV)
                .addItemDecoration(VerticalRVItemDecoration.Builder(this)
                        .setDividerHeight(divideW)
                        .setStartMargin(marginW)
                        .setEndMargin(marginW)
                        .setColor(resources.getColor(R.color.color_gap_line))
                        .build())
        findViewById<RecyclerView>(R.id.modelRV).layoutManager = LinearLayoutManager(this)
        modelAdapter = CarForSaleSelModelAdapter()
        modelAdapter.brandId = brandId!!
        modelAdapter.seriesId = seriesId!!
        modelAdapter.seriesName = seriesName
        findViewById<RecyclerView>(R.id.modelRV).adapter = modelAdapter
        modelAdapter.setCallBack(object : CarForSaleSelModelAdapter.ICallBack {
            // The event takes its ids from the chosen model rather than from this page's intent
            // extras. The page closes right after posting.
            override fun onModelSelected(modelBean: CarModelBean) {
                val event: CarForSaleEvent = CarForSaleEvent()
                event.setBrandId(modelBean.brandId)
                event.setSeriesId(modelBean.seriesId)
                event.setModelId(modelBean.modelId)
                event.setFilterName(modelBean.modelName)
                EventBus.getDefault().post(event)

                finish()
            }
        })

        findViewById<ImageView>(R.id.title_back_btn).setOnClickListener { finish() }
        // Unlike the brand page, a tap on list_layout closes this page.
        findViewById<LinearLayout>(R.id.list_layout).setOnClickListener { finish() }

        // Loads the models only after the adapter is set, so showSelectableModels can fill it.
        presenter.loadSaleModels(brandId!!, seriesId!!)
    }

    /**
     * An empty or null list shows the error state. Otherwise the adapter's items are replaced with
     * the new list.
     */
    override fun showSelectableModels(list: java.util.ArrayList<CarModelBean>?) {
        if (IYourSuvUtil.isListEmpty(list)) {
            showStateError()
            return
        }
        showStateLoading()
        modelAdapter.replaceItems(list)
    }

    /**
     * Returns the presenter from the component built in onPreCreate.
     */
    override fun createPresenter(): CarForSaleSelModelPresenter {
        return component.getModelPresenter()
    }

    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        if (dvtDelegate == null) {
            dvtDelegate = DvtActivityDelegate(this)
        }
        return dvtDelegate!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The delegate, created lazily by getDvtActivityDelegate, is initialized before the base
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
}
