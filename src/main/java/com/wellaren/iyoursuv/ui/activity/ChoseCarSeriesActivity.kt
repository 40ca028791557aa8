/*
 * Shows the car series of one brand and lets the user pick one, with brand, pick mode, request
 * type and a request mark arriving as intent extras that newIntent writes. onPreCreate builds the
 * Dagger component that createPresenter later reads. onStartupReady then sets the layout, wires
 * views and the EventBus registration in initView, and finally reads the extras and asks the
 * presenter to load the series. The presenter answers through showSeriesList. A tapped series is
 * either posted back over EventBus or handed on to the car model picker, depending on choseType.
 */
package com.wellaren.iyoursuv.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.ChoseCarSeriesComponent
import com.wellaren.iyoursuv.dagger.DaggerChoseCarSeriesComponent
import com.wellaren.iyoursuv.eventbus.ObroNoEvent
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean
import com.wellaren.iyoursuv.network.result.CarSeriesListResult
import com.wellaren.iyoursuv.presenter.CarSeriesSelPresenter
import com.wellaren.iyoursuv.ui.adapter.ChoseCarSeriesAdapter
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.fragment.CarDiscountFragment
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity
import com.wellaren.iyoursuv.ui.view.CarSeriesSelView
import com.wellaren.iyoursuv.utils.app.EventBusUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChoseCarSeriesActivity :
  ObroNoNoStateActivity<CarSeriesSelView, CarSeriesSelPresenter>(), CarSeriesSelView, IDvtActivity {
  /**
   * createPresenter reads this; as a lateinit it throws UninitializedPropertyAccessException if
   * read before onPreCreate assigns it.
   */
  lateinit var choseCarSeriesComponent: ChoseCarSeriesComponent

  /**
   * Filled from the intent in initAdapterAndData, defaulting to 0 when the extra is absent; the
   * reload button in initView reuses it.
   */
  private var brandId: Int = 0
  /**
   * The value 4 makes onSeriesSelected post the pick over EventBus; any other value opens the
   * model picker and passes this value on.
   */
  var choseType: Int = 0
  var reqType: Int = 0
  /**
   * Stays null when the extra is missing; it is compared with CarDiscountFragment.TAG and
   * forwarded with the selection.
   */
  private var requestMark: String? = null
  /**
   * Created in initAdapterAndData; showSeriesList dereferences it with !!, so results are expected
   * only after that method has run.
   */
  var adapter: ChoseCarSeriesAdapter? = null

  override fun onPreCreate() {
    choseCarSeriesComponent = DaggerChoseCarSeriesComponent.builder()
      .applicationComponent(applicationComponent)
      .activityModule(activityModule)
      .build()
    choseCarSeriesComponent.injectChoseCarSeriesActivity(this)
  }

  override fun setStatusBarLightMode() {
    setStatusBarColor(8)
    setStatusBarDark(true)
  }

  override fun onStartupReady() {
    setContentView(R.layout.chose_car_series_activity)
    initView()
    initAdapterAndData()
  }

  /**
   * Extras must be read before the adapter and the load call, because the price flag, reqType and
   * brandId all depend on them.
   */
  private fun initAdapterAndData() {
    if (intent != null) {
      brandId = intent.getIntExtra(BRAND_ID_KEY,0)
      choseType = intent.getIntExtra(CHOSE_TYPE_KEY,0)
      reqType = intent.getIntExtra(REQ_TYPE,0)
      requestMark = intent.getStringExtra(REQUEST_MARK)
    }

    adapter = ChoseCarSeriesAdapter(this)
    // Series lists opened from CarDiscountFragment hide prices; other callers keep the adapter's
    // default.
    if (requestMark == CarDiscountFragment.TAG) {
      adapter?.setPriceVisible(false)
    }

    adapter!!.setGlide(glideRequests)
    val listView = findViewById<PinnedSectionListView>(R.id.car_series_listview)
    listView.setAdapter(adapter)
    adapter!!.setItemClickListener(object : Ret1C1pListener<CarSeriesSimpleBean> {
      override fun callBack(simpleBean: CarSeriesSimpleBean?) {
        onSeriesSelected(simpleBean)
      }
    })
    // reqType is handed to the presenter before loadCarSeries so the request is built with it.
    presenter.setReqType(reqType)
    //load data
    presenter.loadCarSeries(brandId)
  }

  /**
   * Registers this activity on EventBus here; onDestroy unregisters it, which keeps the two finish
   * subscribers live only while the activity exists.
   */
  fun initView() {
    EventBusUtil.registerSafely(this)
    val listLayout = findViewById<RelativeLayout>(R.id.list_layout)
    // 添加StateView。
    stateView = StateView.inject(listLayout)
    stateView.setExtraOpListener(object : StateView.ExtraOpListenerAdapter() {
      override fun onReloadClick() {
        super.onReloadClick()
        // Reloads with the brandId already read from the intent, since initAdapterAndData runs
        // right after initView.
        getPresenter().loadCarSeries(brandId)
      }
    })
    val titleView = findViewById<TextView>(R.id.title_name)
    titleView.setText("选择车系")
    val seriesListView = findViewById<PinnedSectionListView>(R.id.car_series_listview)
    seriesListView.setShadowVisible(false)

    val backBtn = findViewById<ImageView>(R.id.title_back_btn)
    backBtn.setOnClickListener(object : View.OnClickListener {
      override fun onClick(view: View) {
        finish()
      }
    })
    // 防止穿透
    val mListLayout = findViewById<RelativeLayout>(R.id.list_layout)
    mListLayout.setOnClickListener(object : View.OnClickListener {
      override fun onClick(view: View) {
      }
    })
  }

  /**
   * Null picks are ignored. In mode 4 the bean and request mark are posted as SeriesSeledEvent,
   * then PageFinishEvent. This activity also receives PageFinishEvent and closes itself. Otherwise
   * the series name and id go to the model picker with the same choseType, reqType and mark.
   */
  fun onSeriesSelected(simpleBean: CarSeriesSimpleBean?) {
    if (simpleBean == null) {
      return
    }
    if (choseType == 4) {
      val seriesSeledEvent = ObroNoEvent.SeriesSeledEvent()
      // A null mark is sent as an empty string, so subscribers always get a non-null mark.
      seriesSeledEvent.setRequestMark(if (requestMark == null) "" else requestMark)
      seriesSeledEvent.setSeriesBean(simpleBean)
      EventBus.getDefault().post(seriesSeledEvent)
      EventBus.getDefault().post(ObroNoEvent.PageFinishEvent())
    } else {
      NavigatorUtil.openChoseCarModelFull(this, simpleBean.series,
        simpleBean.id, choseType, reqType, requestMark, false, false)
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    EventBusUtil.unregisterSafely(this)
  }

  /**
   * Closes this screen when a DiscussChoseCarEvent is delivered on the main thread.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEventMainThread(event: ObroNoEvent.DiscussChoseCarEvent?) {
    if (event != null) {
      finish()
    }
  }

  /**
   * Receives the PageFinishEvent posted in onSeriesSelected, as well as any posted elsewhere, and
   * finishes.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEventMainThread(event: ObroNoEvent.PageFinishEvent?) {
    if (event != null) {
      finish()
    }
  }

  //-----------------mvpView方法实现区----------------------------------------------------------
  override fun createPresenter(): CarSeriesSelPresenter {
    return choseCarSeriesComponent.getCarSeriesSelPresenter()
  }

  /**
   * A null result or an empty list clears the adapter and switches to the empty state. Otherwise
   * the list view is made visible and the adapter gets the new list.
   */
  override fun showSeriesList(result: CarSeriesListResult?) {
    showStateLoading()
    if (result == null || IYourSuvUtil.isListEmpty(result.list)) {
      adapter!!.clearItems()
      showStateEmpty()
      return
    }
    findViewById<PinnedSectionListView>(R.id.car_series_listview).visibility = View.VISIBLE
    adapter!!.updateData(result.list)
  }

  /**
   * Creates the delegate on first use and returns the same instance afterwards.
   */
  override fun getDvtActivityDelegate(): DvtActivityDelegate {
    if (activityDelegate == null) {
      activityDelegate = DvtActivityDelegate(this)
    }
    return activityDelegate as DvtActivityDelegate
  }

  /**
   * The delegate is initialised before super.onCreate, so it is set up ahead of the base class's
   * creation steps.
   */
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

  private var activityDelegate: DvtActivityDelegate? = null

  companion object {
    private const val BRAND_ID_KEY: String = "brand_id"
    private const val CHOSE_TYPE_KEY: String = "chose_type"
    private const val REQ_TYPE: String = "req_type"
    private const val REQUEST_MARK: String = "request_mark"

    @JvmStatic
    fun newIntent(
      ctx: Context?, brandId: Int, choseType: Int, reqType: Int,
      requestMark: String?
    ): Intent {
      val intent = Intent(ctx, ChoseCarSeriesActivity::class.java)
      intent.putExtra(BRAND_ID_KEY, brandId)
      intent.putExtra(CHOSE_TYPE_KEY, choseType)
      intent.putExtra(REQ_TYPE, reqType)
      intent.putExtra(REQUEST_MARK, requestMark)
      return intent
    }
  }
}
