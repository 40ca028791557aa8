/*
 * Lists the car models of one series and reports the user's pick to the rest of the app as an
 * EventBus DiscussChoseCarEvent. Dagger builds the presenter in onPreCreate. onStartupReady then
 * sets the layout, copies the intent extras into fields and the presenter, and asks the presenter
 * for either discount models or the full model list, which comes back through showChoseModelList.
 * A tapped row is either sent back to the presenter for a simple model list or posted as a type 2
 * event, and tapping the series row posts a type 1 event. The activity subscribes to that same
 * event type and finishes on any one it receives, its own posts included.
 */
package com.wellaren.iyoursuv.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.ChoseCarModelComponent
import com.wellaren.iyoursuv.dagger.DaggerChoseCarModelComponent
import com.wellaren.iyoursuv.eventbus.ObroNoEvent.DiscussChoseCarEvent
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener
import com.wellaren.iyoursuv.model.bean.CarModelBean
import com.wellaren.iyoursuv.network.result.CarModelListResult
import com.wellaren.iyoursuv.presenter.ChoseCarModelPresenter
import com.wellaren.iyoursuv.ui.adapter.ChoseCarModelAdapter
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView
import com.wellaren.iyoursuv.ui.fragment.CarDiscountFragment
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity
import com.wellaren.iyoursuv.ui.view.ChoseCarModelView
import com.wellaren.iyoursuv.utils.app.EventBusUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.ext.CarCompareUtil
import com.wellaren.library.view.TipsView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChoseCarModelActivity : ObroNoNoStateActivity<ChoseCarModelView, ChoseCarModelPresenter>(),
        ChoseCarModelView, IDvtActivity {

    lateinit var choseCarModelComponent: ChoseCarModelComponent
    var adapter: ChoseCarModelAdapter? = null

    /**
     * Ids already in the comparison. They are filled only when choseType is 1 and are used by
     * selectModel to refuse duplicates.
     */
    var selectedModelIds: List<Int?>? = null

    var carSeriesName: String = ""
    var choseType: Int = 0
    var reqType: Int = 0
    var requestMark: String? = null
    var fromCarModel: Boolean = false
    private var dvtDelegate: DvtActivityDelegate? = null


    /**
     * Builds the Dagger component and injects this activity. createPresenter reads the presenter
     * from this component, so this must run first.
     */
    override fun onPreCreate() {
        choseCarModelComponent = DaggerChoseCarModelComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .build()
        choseCarModelComponent.injectChoseCarModelActivity(this)
    }

    override fun setStatusBarLightMode() {
        setStatusBarColor(8)
        setStatusBarDark(true)
    }

    /**
     * Each model goes through selectModel, so every one that passes its duplicate check posts its
     * own event.
     */
    override fun showChoosableModels(modelList: List<CarModelBean>?) {
        if (modelList == null) {
            return
        }
        for (carModel in modelList) {
            selectModel(carModel)
        }
    }

    override fun onStartupReady() {
        setContentView(R.layout.chose_car_model_activity)
        initViews()
        loadData()
    }

    private fun postDiscussEvent() {
        val event = DiscussChoseCarEvent()
        event.requestMark = requestMark
        event.carName = carSeriesName
        // This is the series id set on the presenter in initViews. Type 1 marks a whole-series
        // pick, as opposed to type 2 for a model pick in selectModel.
        event.carId = presenter.seriesId
        event.type = 1
        EventBus.getDefault().post(event)
    }

    private fun loadData() {
        // from_car_model is only set by the eight-argument createIntent, so other callers get
        // false and the full list.
        if (fromCarModel) {
            presenter.loadDiscountCarModels()
        } else {
            presenter.loadCarModelList()
        }
        if (choseType == 1) {
            selectedModelIds = CarCompareUtil.getCompareCarIds()
        }
    }

    /**
     * Paired with unregisterSafely in onDestroy, bracketing the time during which
     * onEventMainThread can receive events.
     */
    private fun initViews() {
        EventBusUtil.registerSafely(this)
        findViewById<PinnedSectionListView>(R.id.car_model_listview).setShadowVisible(false)
        var carSeriesId = 0
        if (intent != null) {
            requestMark = intent.getStringExtra("request_mark")
            carSeriesId = intent.getIntExtra("car_series_id", 0)
            // This is assigned to a non-null String, so the extra must be present. Every
            // createIntent overload writes it, with a fallback for a null name.
            carSeriesName = intent.getStringExtra("car_series_name")
            choseType = intent.getIntExtra("chose_type", 0)
            reqType = intent.getIntExtra("req_type", 0)
            fromCarModel = intent.getBooleanExtra("from_car_model", false)
        }
        // Seeds the presenter before loadData, which runs after initViews and depends on these
        // values.
        presenter.setSeriesId(carSeriesId)
        presenter.setReqType(reqType)
        findViewById<TextView>(R.id.title_name).text = "选择车型"
        findViewById<ImageView>(R.id.title_back_btn).setOnClickListener { finish() }
        findViewById<TextView>(R.id.car_name).text = "车系：$carSeriesName"
        // Any non-zero choseType hides the series row, which is the only source of type 1 events
        // here.
        if (choseType != 0) {
            findViewById<LinearLayout>(R.id.car_layout).visibility = View.GONE
        }
        adapter = ChoseCarModelAdapter(this)
        // When opened from the discount screen, prices are hidden and a button is shown. The
        // button finishes this screen and reopens series selection with the same chose type,
        // request type and mark.
        if (requestMark == CarDiscountFragment.TAG) {
            adapter?.showPrice = false
            findViewById<TextView>(R.id.choseOtherSeriesBtn).visibility = View.VISIBLE
            findViewById<TextView>(R.id.choseOtherSeriesBtn).setOnClickListener {
                finish()
                NavigatorUtil.openChoseCarWithName(this@ChoseCarModelActivity, choseType, reqType, requestMark)
            }
        }
        findViewById<PinnedSectionListView>(R.id.car_model_listview).adapter = adapter
        // The TipsView is shown while the adapter has no rows.
        findViewById<PinnedSectionListView>(R.id.car_model_listview).emptyView = findViewById<TipsView>(R.id.empty_view)
        adapter!!.listener = object : Ret1C1pListener<CarModelBean> {
            override fun callBack(target: CarModelBean?) {
                // Request type 3 fetches a simple model list for the tapped model's id instead of
                // posting it. All other types post the model through selectModel.
                if (reqType == 3) {
                    presenter.loadSimpleModelList(target!!.id)
                } else {
                    selectModel(target)
                }
            }

        }
        findViewById<LinearLayout>(R.id.car_layout).setOnClickListener {
            postDiscussEvent()
        }

        // An empty listener makes the layout clickable, so taps on it are consumed instead of
        // reaching the views beneath.
        findViewById<LinearLayout>(R.id.list_layout).setOnClickListener { }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregisterSafely(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DiscussChoseCarEvent?) {
        // Any non-null event closes the screen, whatever its type or request mark.
        if (event == null) {
            return
        }
        finish()
    }

    override fun showNetworkErrorToast() {
        hideLoadingDialog()
        showToastRes(R.string.network_error)
    }

    /**
     * Shows the loading dialog, which showChoseModelList and showNetworkErrorToast hide again.
     */
    override fun showModelSelectionEmpty() {
        showLoadingDialog()
    }

    override fun showChoseModelList(result: CarModelListResult?) {
        hideLoadingDialog()
        // A null result leaves the list unchanged, but the dialog is still hidden first.
        if (result == null) {
            return
        }
        val carModelWithYearList = result.modelsTree
        adapter!!.setItems2(carModelWithYearList)
    }


    private fun selectModel(carModel: CarModelBean?) {
        if (carModel == null) {
            return
        }

        // For example, with selectedModelIds [12, 30], picking model 30 shows a toast and posts
        // nothing, while model 31 is posted. For other choseType values no check is made.
        if (choseType == 1 && IYourSuvUtil.isListNotEmpty(selectedModelIds)) { //判断所选车型其他车型比较中是否已选
            for (id in selectedModelIds!!) {
                if (id == carModel.id) {
                    showLongToast("已添加过此车型")
                    return
                }
            }
        }

        val discussChoseCarEvent = DiscussChoseCarEvent()
        discussChoseCarEvent.carModel = carModel
        discussChoseCarEvent.requestMark = requestMark
        discussChoseCarEvent.carName = carModel.name
        discussChoseCarEvent.carId = carModel.id
        discussChoseCarEvent.type = 2
        EventBus.getDefault().post(discussChoseCarEvent)
    }

    override fun createPresenter(): ChoseCarModelPresenter {
        return choseCarModelComponent.getChoseCarModelPresenter()
    }

    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        if (dvtDelegate == null) {
            dvtDelegate = DvtActivityDelegate(this)
        }
        return dvtDelegate as DvtActivityDelegate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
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

        /**
         * This overload omits req_type, so the activity reads 0 for it.
         */
        @JvmStatic
        fun createIntent(context: Context?, carSeriesName: String?, carSeriesId: Int, choseType: Int,
                         requestMark: String?): Intent {
            val intent = Intent(context, ChoseCarModelActivity::class.java)
            intent.putExtra("car_series_name", carSeriesName ?: "")
            intent.putExtra("car_series_id", carSeriesId)
            intent.putExtra("chose_type", choseType)
            intent.putExtra("request_mark", requestMark)
            return intent
        }

        @JvmStatic
        fun createIntent(context: Context?, carSeriesName: String?, carSeriesId: Int,
                         choseType: Int, reqType: Int,
                         requestMark: String?, showMaskBg: Boolean, fromCarModel: Boolean): Intent {
            // Adds show_mask_bg and from_car_model on top of the six-argument overload.
            return createIntent(context, carSeriesName, carSeriesId, choseType,
                    reqType, requestMark)
                    .putExtra("show_mask_bg", showMaskBg)
                    .putExtra("from_car_model", fromCarModel)
        }

        @JvmStatic
        fun createIntent(context: Context?, carSeriesName: String?, carSeriesId: Int, choseType: Int,
                         reqType: Int, requestMark: String?): Intent {
            val intent = Intent(context, ChoseCarModelActivity::class.java)
            intent.putExtra("car_series_name", carSeriesName ?: "")
            intent.putExtra("car_series_id", carSeriesId)
            intent.putExtra("chose_type", choseType)
            intent.putExtra("req_type", reqType)
            intent.putExtra("request_mark", requestMark)
            return intent
        }
    }
}
