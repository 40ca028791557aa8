/*
 * Shows a car brand list that can be picked by letter. The presenter loads the brands, and
 * showCarBrands groups consecutive brands with the same prefix into sections for the list and
 * records where each section starts. Touching a letter scrolls the list through
 * LetterIndexManager, and scrolling the list moves the highlighted letter using sectionPositions
 * and currentSection. chose_type decides what a tap does: type 2 posts the brand on EventBus and
 * closes the screen, and any other type opens the series screen. The Dagger component built in
 * onPreCreate must exist before createPresenter runs, and EventBus registration in initView is
 * matched by unregistration in onDestroy.
 */
package com.wellaren.iyoursuv.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AbsListView
import androidx.annotation.CallSuper
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.ChoseCarComponent
import com.wellaren.iyoursuv.dagger.DaggerChoseCarComponent
import com.wellaren.iyoursuv.eventbus.ObroNoEvent
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener
import com.wellaren.iyoursuv.manager.LetterIndexManager
import com.wellaren.iyoursuv.model.bean.CarBrandBean
import com.wellaren.iyoursuv.model.bean.CarBrandSectionListBean
import com.wellaren.iyoursuv.presenter.CarBrandSelPresenter
import com.wellaren.iyoursuv.ui.adapter.CarBrandSelAdapter
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity
import com.wellaren.iyoursuv.ui.view.CarBrandSelView
import com.wellaren.iyoursuv.utils.app.EventBusUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import kotlinx.android.synthetic.main.chose_car_activity.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChoseCarActivity : ObroNoNoStateActivity<CarBrandSelView, CarBrandSelPresenter<CarBrandSelView>>(), CarBrandSelView, IDvtActivity {
    /**
     * Created in initBrandList; showNetworkErrorToast and showCarBrands dereference it with !!, so
     * they need initBrandList to have run first.
     */
    private var brandAdapter: CarBrandSelAdapter? = null
    private var letterIndexManager: LetterIndexManager? = null
    /**
     * Index of the section whose letter is highlighted; onScroll compares against it so the index
     * view updates only when the section changes.
     */
    private var currentSection: Int = 0
    private var choseType: Int = 0
    private var requestMark: String? = null
    private var requestType: Int = 0
    /**
     * List row of each section header in ascending order, one per section, in the same order as
     * the letters in tabList.
     */
    private val sectionPositions: MutableList<Int> = ArrayList()
    /**
     * Set in onPreCreate and read by createPresenter.
     */
    private lateinit var choseCarComponent: ChoseCarComponent

    public override fun onPreCreate() {
        // The component is built from the application component and activity module, then injects
        // this activity.
        choseCarComponent = DaggerChoseCarComponent.builder().applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .build()
        choseCarComponent.injectChoseCarActivity(this)
    }

    public override fun setStatusBarLightMode() {
        setStatusBarColor(8)
        setStatusBarDark(true)
    }

    public override fun onStartupReady() {
        setContentView(R.layout.chose_car_activity)
        initView()
        initBrandList()
    }

    private fun initBrandList() {
        brandAdapter = CarBrandSelAdapter(this)
        brandAdapter!!.setGlide(glideRequests)
        car_brand_listview!!.adapter = brandAdapter
        car_brand_listview!!.setShadowVisible(false)
        brandAdapter!!.setListener(Ret1C1pListener<CarBrandBean> { bean -> onBrandChosen(bean) })
        // The letter index is set up before the load starts, because showCarBrands dereferences
        // letterIndexManager with !!.
        initLetterIndex()
        presenter.loadBrandList()
    }

    private fun initLetterIndex() {
        // The manager turns a letter into a list row using the map from setLetterPositions, and
        // this callback selects that row when the list view exists.
        letterIndexManager = LetterIndexManager(Ret1C1pListener<Int> { position ->
            if (car_brand_listview != null) {
                car_brand_listview!!.setSelection(position)
            }
        })
        letter_index_list_view!!.setLetterChangedListener { s ->
            if (letterIndexManager != null) {
                letterIndexManager!!.scrollToLetter(s)
            }
        }
    }

    private fun initView() {
        // Registration here is paired with unregistration in onDestroy.
        EventBusUtil.registerSafely(this)
        stateView = StateView.inject(list_layout!!)
        // Missing extras leave requestMark null and choseType and requestType at 0.
        if (intent != null) {
            requestMark = intent.getStringExtra("request_mark")
            choseType = intent.getIntExtra("chose_type", 0)
            requestType = intent.getIntExtra("req_type", 0)
        }
        // initView runs before initBrandList, so the request type reaches the presenter before
        // loadBrandList is called.
        presenter.setReqType(requestType)
        title_name!!.text = "选择品牌"
        title_back_btn.setOnClickListener({ finish() })
        // Setting a listener, even an empty one, makes the layout clickable, so it consumes taps
        // on it.
        list_layout.setOnClickListener({ })
        car_brand_listview.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {

            }

            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                // This scans sections from last to first and takes the first whose start row is at
                // or above the top visible row. For example, with starts [0, 5, 12] and
                // firstVisibleItem 7, index 2 fails because 12 > 7 and index 1 matches because 5
                // <= 7.
                for (i in sectionPositions.indices.reversed()) {
                    if (sectionPositions[i] <= firstVisibleItem) {
                        if (i != currentSection) {
                            letter_index_list_view!!.updateSelectLetter(i)
                            currentSection = i
                        }
                        break
                    }
                }
            }
        })

        when (choseType) {
            2 -> return
            else -> {
            }
        }// 不做处理
    }

    /**
     * Type 2 hands the brand back to EventBus subscribers and closes the screen. Other types open
     * the series screen with the brand id, choseType, requestType and requestMark, and there
     * bean!! throws if the bean is null.
     */
    private fun onBrandChosen(bean: CarBrandBean?) {
        /** 选择品牌之后的跳转  */
        when (choseType) {
            2 -> {
                val event = ObroNoEvent.BrandSeledEvent()
                event.carBrandBean = bean
                EventBus.getDefault().post(event)
                finish()
            }
            else -> NavigatorUtil.openChoseCarSeries(this, bean!!.id, choseType, requestType, requestMark)
        }
    }

    private fun updateEmptyState(state: Int) {
        // Only 0 shows the error state; any other value, including the View.GONE passed by
        // showCarBrands, shows the loading state.
        if (state == 0) {
            showStateError()
        } else {
            showStateLoading()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregisterSafely(this)
    }

    /**
     * Delivered on the main thread; any non-null DiscussChoseCarEvent closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ObroNoEvent.DiscussChoseCarEvent?) {
        if (event != null) {
            finish()
        }
    }

    /**
     * The error state is shown only when the adapter is empty, so brands that are already listed
     * stay visible after a failed load.
     */
    override fun showNetworkErrorToast() {
        showToastRes(R.string.network_error)
        if (brandAdapter!!.isEmpty) {
            updateEmptyState(0)
        }
    }

    override fun showCarBrands(list: List<CarBrandBean?>?) {
        // With no brands, the error state is shown and the list and letter index are left as they
        // were.
        if (list == null || list.isEmpty()) {
            updateEmptyState(0)
            return
        }
        updateEmptyState(View.GONE)

        // The starting value is meant not to match any real prefix, so the first brand always
        // opens a section.
        var tempPrefix: String? = "####"
        val tempSectionItems = ArrayList<CarBrandSectionListBean>()
        var carBrandSectionBean: CarBrandSectionListBean? = null
        val headerViewsCount = car_brand_listview!!.headerViewsCount
        var sectionPosition = headerViewsCount
        val letterPositions = HashMap<String, Int>()
        val tabList = ArrayList<String>()
        for (i in list.indices) {
            var bean = list[i] ?: continue
            var curPrefix = bean.prefix
            // A section starts at each change of prefix, so a prefix that shows up again after
            // others creates a second section, and its letter entry is overwritten with the later
            // row.
            if (tempPrefix != curPrefix) {
                // The row is the header count plus the item index plus the number of headers
                // already placed. With no headers and prefixes A, A, B, A is at row 0, and B is at
                // 1 + 2 = 3, after the A header and its two items.
                letterPositions[curPrefix] = sectionPosition + i
                sectionPositions.add(sectionPosition + i)
                tabList.add(curPrefix)
                sectionPosition++
                tempPrefix = curPrefix
                // A section is stored only when the next one begins, or after the loop for the
                // final section.
                if (carBrandSectionBean != null) {
                    tempSectionItems.add(carBrandSectionBean)
                }
                carBrandSectionBean = CarBrandSectionListBean()
                carBrandSectionBean.prefix = curPrefix
            }
            // A brand is added only when the current section has a list to hold it.
            if (null == carBrandSectionBean || null == carBrandSectionBean.carBrandBeanList) {
                continue
            }
            carBrandSectionBean.carBrandBeanList.add(bean)
        }
        // The final section has no following prefix change to store it, so it is added here.
        carBrandSectionBean?.let { tempSectionItems.add(it) }
        brandAdapter!!.setItems(tempSectionItems)
        // The manager gets the letter rows and the letters used for sizing before the index view
        // receives the letters and is made visible.
        letterIndexManager!!.setLetterPositions(letterPositions)
        letterIndexManager!!.fitHeightToView(
            this,
            letter_index_list_view,
            tabList,
            letter_index_list_view!!.layoutParams
        )
        letter_index_list_view!!.setIndexLetterList(tabList)
        letter_index_list_view!!.visibility = View.VISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ObroNoEvent.PageFinishEvent?) {
        if (event != null) {
            finish()
        }
    }

    /**
     * Needs the component from onPreCreate; if onPreCreate has not run, the lateinit access
     * throws.
     */
    override fun createPresenter(): CarBrandSelPresenter<CarBrandSelView> {
        return choseCarComponent.getCarBrandSelPresenter()
    }

    private var delegate: DvtActivityDelegate? = null

    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        if (delegate == null) {
            delegate = DvtActivityDelegate(this)
        }
        return delegate!!
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // The delegate is initialised before super.onCreate, in the same way as in the dealer
        // screen.
        getDvtActivityDelegate().initOnCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        getDvtActivityDelegate().onPause()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        getDvtActivityDelegate().onResume()
    }

    companion object {
        /**
         * Extras not set by a factory read back as 0 for the types and as null for request_mark in
         * initView.
         */
        @JvmStatic
        fun createIntent(context: Context, choseType: Int): Intent {
            val intent = Intent(context, ChoseCarActivity::class.java)
            intent.putExtra("chose_type", choseType)
            return intent
        }

        @JvmStatic
        fun createIntentWithRequestType(context: Context, choseType: Int, reqType: Int): Intent {
            val intent = Intent(context, ChoseCarActivity::class.java)
            intent.putExtra("chose_type", choseType)
            intent.putExtra("req_type", reqType)
            return intent
        }

        @JvmStatic
        fun createIntentWithRequestMark(context: Context, choseType: Int, reqType: Int, requestMark: String?): Intent {
            val intent = Intent(context, ChoseCarActivity::class.java)
            intent.putExtra("chose_type", choseType)
            intent.putExtra("req_type", reqType)
            intent.putExtra("request_mark", requestMark)
            return intent
        }
    }

    /** Views and clicks bound by ChoseCarActivity_ViewBinding. */
    @JvmField
    var mCarBrandLV: com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView? = null

    @JvmField
    var mLetterIndexView: com.wellaren.library.view.listview.LetterIndexView? = null

    @JvmField
    var mParentLayout: android.widget.LinearLayout? = null

    @JvmField
    var mListLayout: android.widget.LinearLayout? = null

    /**
     * This has the same effect as the back button listener set in initView.
     */
    fun onBackBtnClick() {
        finish()
    }

    /** Swallows taps on the list so they do not reach the parent layout. */
    fun onListLayoutClicked() {
    }
}
