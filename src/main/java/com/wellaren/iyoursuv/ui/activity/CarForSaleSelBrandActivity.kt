/*
 * Lets the user pick a car brand from a list split into sections by brand prefix, with a side
 * letter index, for the cars-for-sale filter. On startup it builds the layout and its listeners,
 * creates the letter index, then asks the presenter for brands. The presenter answers through
 * showSelectableBrands, which groups the brands into sections, records each section's list
 * position in sectionPositions and in a prefix-to-position map, and hands the results to the
 * adapter, LetterIndexManager and LetterSortView. Touching a letter scrolls the list, and
 * scrolling the list moves the highlighted letter. The page closes on any CarForSaleEvent or
 * PageFinishEvent it receives while registered on EventBus.
 */
package com.wellaren.iyoursuv.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AbsListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.CarForSaleSelComponent
import com.wellaren.iyoursuv.dagger.DaggerCarForSaleSelComponent
import com.wellaren.iyoursuv.eventbus.ObroNoEvent.CarForSaleEvent
import com.wellaren.iyoursuv.eventbus.ObroNoEvent.PageFinishEvent
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener
import com.wellaren.iyoursuv.manager.LetterIndexManager
import com.wellaren.iyoursuv.model.bean.CarBrandBean
import com.wellaren.iyoursuv.model.bean.CarBrandSectionListBean
import com.wellaren.iyoursuv.presenter.CarForSaleSelBrandPresenter
import com.wellaren.iyoursuv.ui.adapter.CarForSaleSelBrandAdapter
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity
import com.wellaren.iyoursuv.ui.view.CarForSaleSelBrandView
import com.wellaren.iyoursuv.utils.app.EventBusUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.library.view.listview.LetterIndexView
import com.wellaren.library.view.listview.LetterSortView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CarForSaleSelBrandActivity : ObroNoNoStateActivity<CarForSaleSelBrandView, CarForSaleSelBrandPresenter>(), CarForSaleSelBrandView, IDvtActivity {

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, CarForSaleSelBrandActivity::class.java)
        }
    }

    /**
     * Set only in onPreCreate; createPresenter reads it, so calling that first would throw because
     * the property is lateinit.
     */
    private lateinit var component: CarForSaleSelComponent
    private var dvtDelegate: DvtActivityDelegate? = null
    private lateinit var indexManager: LetterIndexManager
    /**
     * Index into sectionPositions of the section whose letter is highlighted. It starts at 0, the
     * first section, and the scroll listener compares against it so updateSelectLetter runs only
     * when the section changes.
     */
    private var selectedSectionIndex = 0
    private lateinit var brandAdapter: CarForSaleSelBrandAdapter
    /**
     * Grows by one entry per section each time showSelectableBrands runs. The scroll listener
     * searches it from the end to find the section at the top of the list.
     */
    private val sectionPositions = ArrayList<Int>()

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
        setContentView(R.layout.chose_car_activity)

        this.setupBrandList()
        this.setupListeners()

        initAndLoad()
    }

    /**
     * brandId -1 marks this entry. The brand listener below checks for -1 and posts an event
     * instead of opening series selection.
     */
    fun createAllBrand(): CarBrandBean {
        return CarBrandBean().apply {
            brandPrefix = "全"
            brandId = -1
            brandName = "全部品牌"
        }
    }

    /**
     * setupIndexViews must run before loadSaleBrands, because showSelectableBrands uses the
     * lateinit indexManager that it creates.
     */
    fun initAndLoad() {
        setupIndexViews()
        presenter.loadSaleBrands()
    }

    fun getSectionPositions(): List<Int> {
        return sectionPositions
    }

    fun getSelectedSectionIndex(): Int {
        return selectedSectionIndex
    }

    fun setupIndexViews() {
        indexManager = LetterIndexManager(object : Ret1C1pListener<Int> {
            override fun callBack(integer: Int?) {
                // The manager passes back a list position. A null position selects the top of the
                // list.
                findViewById<PinnedSectionListView>(R.id.car_brand_listview).setSelection(integer?:0)
            }
        })

        findViewById<LetterSortView>(R.id.letter_index_list_view).setLetterChangedListener(object :
                LetterIndexView.OnTouchingLetterChangedListener {
            override fun onLetterChanged(s: String?) {
                indexManager.scrollToLetter(s)
            }
        })
    }

    fun setupBrandList() {
        // Pairs with unregisterSafely in onDestroy. Registration lets this page receive the finish
        // events handled below.
        EventBusUtil.registerSafely(this)

        stateView = StateView.wrap(findViewById<LinearLayout>(R.id.list_layout))

        findViewById<PinnedSectionListView>(R.id.car_brand_listview).setShadowVisible(false)

        brandAdapter = CarForSaleSelBrandAdapter(this)
        findViewById<PinnedSectionListView>(R.id.car_brand_listview).adapter = brandAdapter

        findViewById<TextView>(R.id.title_name).text = "选择品牌"
        findViewById<ImageView>(R.id.title_back_btn).setOnClickListener { finish() }

        // Null items are ignored.
        brandAdapter.setBrandListener(object : Ret1C1pListener<CarBrandBean> {
            override fun callBack(carBrandBean: CarBrandBean?) {
                if (null == carBrandBean) {
                    return
                }

                // The catch-all entry posts a CarForSaleEvent carrying only brandId -1. This
                // activity is subscribed to that event, so it finishes itself through
                // onEventMainThread. Any other brand opens series selection with its id and name.
                if (carBrandBean.brandId == -1) {
                    val event: CarForSaleEvent = CarForSaleEvent()
                    event.setBrandId(carBrandBean.brandId)
                    EventBus.getDefault().post(event)
                }
                else {
                    NavigatorUtil.openCarForSaleSelSeries(this@CarForSaleSelBrandActivity, carBrandBean.brandId, carBrandBean.brandName)
                }
            }
        })

        findViewById<PinnedSectionListView>(R.id.car_brand_listview).setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {

            }

            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                // Walks the sections from last to first and stops at the first one starting at or
                // before the top visible row. With positions [0, 2, 5] and firstVisibleItem 4, i
                // is 1.
                for (i in getSectionPositions().indices.reversed()) {
                    if (getSectionPositions()[i] <= firstVisibleItem) {
                        if (i != getSelectedSectionIndex()) {
                            findViewById<LetterSortView>(R.id.letter_index_list_view).updateSelectLetter(i)
                            setSelectedSectionIndex(i)
                        }
                        break
                    }
                }
            }
        })
    }

    fun setupListeners() {
        // Tapping the parent outside the list closes the page. The empty listener on list_layout
        // makes that area clickable, so taps inside it stop there and do not close the page.
        findViewById<LinearLayout>(R.id.parent_layout).setOnClickListener { finish() }
        findViewById<LinearLayout>(R.id.list_layout).setOnClickListener {  }
    }

    fun setSelectedSectionIndex(index: Int) {
        selectedSectionIndex = index
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregisterSafely(this)
    }

    /**
     * Any PageFinishEvent closes this page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PageFinishEvent?) {
        if (event != null) {
            finish()
        }
    }

    /**
     * Fires for the catch-all brand posted above and for a model chosen on the model page, closing
     * this page in both cases.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CarForSaleEvent?) {
        if (event != null) {
            finish()
        }
    }

    /**
     * An empty or null list shows the error state and leaves the list and index untouched.
     */
    override fun showSelectableBrands(list: ArrayList<CarBrandBean>?) {
        if (IYourSuvUtil.isListEmpty(list)) {
            showStateError()
            return
        }
        showStateLoading()
        // The catch-all entry is inserted into the caller's list at index 0, so it forms the first
        // section.
        list!!.add(0, createAllBrand())

        val brandListBeans = ArrayList<CarBrandSectionListBean>()
        val listView = findViewById<PinnedSectionListView>(R.id.car_brand_listview)

        // each section header takes one more list position, so this grows per section
        var startSectionPosition = listView.headerViewsCount
        val hashMap = HashMap<String, Int>()
        val indexList = ArrayList<String>()

        // This starting value differs from the first brand's prefix unless that prefix is the same
        // text, so the first brand normally opens a section.
        var lettersIterator = "####"
        var temSectionBean: CarBrandSectionListBean? = null
        for (index in list.indices) {
            val brandBean = list[index]
            if (null == brandBean) {
                continue
            }

            val letter = brandBean.brandPrefix
            // Brands must arrive grouped by prefix. A prefix that reappears later opens another
            // section, and its map entry moves to the later position. Example with
            // headerViewsCount 0 and prefixes [X, A, A, B] at indexes 0 to 3: the positions are X
            // 0, A 1+1=2 and B 3+2=5.
            if (lettersIterator != letter) {
                //init section statistics bar
                hashMap[letter] = index + startSectionPosition
                sectionPositions.add(index + startSectionPosition)
                indexList.add(letter)
                startSectionPosition++
                lettersIterator = letter

                //init section branchBean
                if (null != temSectionBean) {
                    // A finished section is stored only when the next prefix starts. The final
                    // section is stored after the loop.
                    brandListBeans.add(temSectionBean)
                }

                temSectionBean = CarBrandSectionListBean()
                temSectionBean.prefix = letter
            }

            temSectionBean?.let {
                // A section whose carBrandBeanList is null gets no brands.
                if (null == it.carBrandBeanList) {
                    return@let
                }
                it.carBrandBeanList.add(brandBean);
            }
        }
        // The last section has no following prefix to trigger its add, so it is added here.
        temSectionBean?.let { brandListBeans.add(it) }

        brandAdapter.updateData(brandListBeans)
        // Lets touched letters be turned into list positions for the callback set in
        // setupIndexViews.
        indexManager.setLetterPositions(hashMap)

        // Sizes the letter view for the number of letters before the letters are set and the view
        // is shown.
        indexManager.fitHeightToView(this,
                findViewById<LetterSortView>(R.id.letter_index_list_view),
                indexList,
                findViewById<LetterSortView>(R.id.letter_index_list_view).layoutParams)
        findViewById<LetterSortView>(R.id.letter_index_list_view).setIndexLetterList(indexList)
        findViewById<LetterSortView>(R.id.letter_index_list_view).visibility = View.VISIBLE
    }

    override fun createPresenter(): CarForSaleSelBrandPresenter {
        return component.getBrandPresenter()
    }

    /**
     * Creates the delegate on first use and returns the same instance after that.
     */
    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        if (dvtDelegate == null) {
            dvtDelegate = DvtActivityDelegate(this)
        }
        return dvtDelegate!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The delegate is initialized before the base onCreate runs.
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

    /** Views and clicks bound by CarForSaleSelBrandActivity_ViewBinding. */
    @JvmField
    var mCarBrandListview: PinnedSectionListView? = null

    @JvmField
    var mLetterIndexView: LetterIndexView? = null

    @JvmField
    var mParentLayout: LinearLayout? = null

    @JvmField
    var mListLayout: LinearLayout? = null

    fun onBackBtnClick() {
        finish()
    }

    /** Swallows taps on the list so they do not reach the parent layout. */
    fun onListLayoutClicked() {
    }
}
