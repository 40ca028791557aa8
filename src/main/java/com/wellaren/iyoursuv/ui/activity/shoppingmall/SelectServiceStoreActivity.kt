/*
 * Lets the user pick a service store for an item, then either add the item with that store to the
 * cart or go straight to the exchange confirmation. The launching code packs the item fields with
 * createIntent, and initViews reads them back under the same keys. onAppStateReady then builds the
 * views, binds the listeners and starts the first store query from the current location. The
 * presenter answers through the SelectServiceStoreView callbacks: showServiceStores fills or
 * extends the list page by page, showAddresses opens the region picker, and showCityResult reports
 * the cart result. A serviceId of -1 switches to a mode where buying needs no store choice and the
 * add button is hidden.
 */
package com.wellaren.iyoursuv.ui.activity.shoppingmall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.DaggerSelectServiceStoreComponent
import com.wellaren.iyoursuv.dagger.SelectServiceStoreComponent
import com.wellaren.iyoursuv.model.bean.ItemService
import com.wellaren.iyoursuv.model.bean.ServiceStoreBean
import com.wellaren.iyoursuv.model.bean.address.AddressBean
import com.wellaren.iyoursuv.network.result.AddressItemBean
import com.wellaren.iyoursuv.network.result.CartGoodsBean
import com.wellaren.iyoursuv.presenter.SelectServiceStorePresenter
import com.wellaren.iyoursuv.ui.adapter.ServiceStoreAdapter
import com.wellaren.iyoursuv.ui.adapter.setOnCBClickListener
import com.wellaren.iyoursuv.ui.customview.address.AddressReconfigureSelector
import com.wellaren.iyoursuv.ui.customview.address.SelectAddressReconfigureDialog
import com.wellaren.iyoursuv.ui.customview.address.SelectedReconfigureListener
import com.wellaren.iyoursuv.ui.customview.address.widget.three.ISelectAble
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateKotlinActivity
import com.wellaren.iyoursuv.ui.view.SelectServiceStoreView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.ext.LocationUtil
import com.wellaren.library.view.RoundBtn
import com.wellaren.library.view.SwipeRefreshLayout.CustomSwipeRefreshLayout

/**
 * The activity is its own refresh and load-more listener, so swipe-to-refresh ends in onRefresh
 * and scrolling to the end ends in onLoadMore2.
 */
class SelectServiceStoreActivity : ObroNoNoStateKotlinActivity<SelectServiceStoreView, SelectServiceStorePresenter>(),
    SelectServiceStoreView, SwipeRefreshLayout.OnRefreshListener, LoadMoreRecyclerView.OnLoadMoreListener,
    IDvtActivity {

    companion object {
        /**
         * Every argument goes under a string key that initViews reads back with the same spelling;
         * if the two spellings differ, the reader gets 0 or null. sourceCode is left out when
         * null, and initViews then turns it into an empty string.
         */
        fun createIntent(context: Context, serviceId: Int, itemId: Int, skuId: Int, itemNum: Int, selectKey: Int,
                         buyCurrency: Int, sourceCode: String?, carModelId: Int, carModelName:String?, itemType: Int): Intent{
            return Intent(context, SelectServiceStoreActivity::class.java).apply {
                putExtra("item_service_id_key", serviceId)
                putExtra("item_id_key", itemId)
                putExtra("item_sku_id_key", skuId)
                putExtra("item_num_id_key", itemNum)
                putExtra("item_select_key", selectKey)
                putExtra("item_buy_currency_key", buyCurrency)
                putExtra("item_car_model_id_key", carModelId)
                putExtra("item_car_model_name_key", carModelName)
                putExtra("item_type_id_key", itemType)
                if(sourceCode != null) {
                    putExtra("item_source_code_key", sourceCode)
                }
            }
        }
    }

    /**
     * Item fields copied from the intent in initViews; each is 0 when its extra is missing.
     */
    var serviceId = 0
    var itemId = 0
    var skuId = 0
    var itemNum = 0
    var selectKey = 0
    var buyCurrency = 0
    /**
     * Service of the currently checked store; 0 means no store is chosen, and together with
     * storeId it gates both buttons.
     */
    var selectedServiceId = 0
    var carModelId = 0
    var itemType = 0

    var carModelName: String? = null
    var sourceCode: String = ""
    /**
     * Store of the checked row, empty when none is chosen.
     */
    var storeId: String = ""
    private var addressItem: AddressItemBean? = null

    /**
     * Set once in loadLocation; cityName is later replaced by the region picker and is sent with
     * every store query.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private var cityName = ""


    /**
     * Created on first use by getDvtActivityDelegate.
     */
    private var delegate: DvtActivityDelegate? = null

    private lateinit var selectServiceStoreComponent: SelectServiceStoreComponent

    /**service*/
    private lateinit var adapter: ServiceStoreAdapter

    /**
     * Region list cached by showAddresses after the first load, so later taps reopen the picker
     * without another request.
     */
    private var  addressList: List<AddressBean>? = null
    /**
     * Last levels picked in the region dialog; street is only overwritten when the third level is
     * non-null, so it can keep an earlier pick.
     */
    private var province: AddressBean? = null
    private var city: AddressBean? = null
    private var district:AddressBean? = null
    private var street: AddressBean? = null

    override fun createPresenter(): SelectServiceStorePresenter {
        return selectServiceStoreComponent.presenter
    }

    /**
     * Closes the loading dialog and shows the address-load failure message rather than switching
     * to an empty state view.
     */
    public override fun showEmptyState() {
        hideLoadingDialog()
        showToast(getString(R.string.get_address_failed))
    }

    /**
     * createPresenter reads its presenter from this component, so it relies on initInjector having
     * run first.
     */
    override fun initInjector() {
        selectServiceStoreComponent = DaggerSelectServiceStoreComponent.builder()
            .applicationComponent(getApplicationComponent())
            .activityModule(getActivityModule())
            .build()
        selectServiceStoreComponent.inject(this)
    }

    /**
     * Order matters: initViews creates adapter before bindListeners reads it, since the lateinit
     * property throws if read first, and loadLocation comes last because its query results go into
     * that adapter.
     */
    public override fun onAppStateReady() {
        setContentView(R.layout.select_service_store_activity)
        initViews()
        bindListeners()
        loadLocation()
    }

    /**
     * Creates the delegate on the first call and returns the same instance on every later call.
     */
    public override fun getDvtActivityDelegate(): DvtActivityDelegate {
        if (this.delegate == null) {
            this.delegate = DvtActivityDelegate(this);
        }
        return this.delegate!!
    }


     /**
      * The delegate receives the saved state before the superclass onCreate runs.
      */
     public override fun onCreate(savedInstanceState: Bundle?) {
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
         super.onCreate(savedInstanceState)
    }

    /**
     * Pause and resume reach the delegate only after the superclass has handled them.
     */
    public override fun onPause() {
        super.onPause()
        getDvtActivityDelegate().onPause()
    }

    public override fun onResume() {
        super.onResume()
        getDvtActivityDelegate().onResume()
    }

    /**
     * Requests provinces only when nothing is cached; the answer arrives in showAddresses, which
     * closes the loading dialog shown here. A cached empty list is reused as well, so the picker
     * then neither opens nor triggers a new request.
     */
    private fun showAddressSelector() {
        if(addressList ==null){
           showLoadingDialog()
            presenter.loadProvinces()
        }else {
            showAddresses(addressList!!)
        }
    }
    /**
     * Fills the city label and coordinates from LocationUtil's city data, with its default, and
     * then runs the first-page query through onRefresh.
     */
    private fun loadLocation() {
        val cityBean = LocationUtil.getCityDataBeanWithDef()
        cityName = cityBean.cityName
        (findViewById<View>(R.id.serviceStoreAddress) as TextView).text = cityName
        latitude = LocationUtil.getCurrentLongitude()
        longitude = LocationUtil.getCurrentLatitude()
        onRefresh()
    }

    /**
     * Must run after initViews, because it registers a listener on adapter.
     */
    private fun bindListeners() {
        (findViewById<View>(R.id.serviceStoreRefreshLayout) as CustomSwipeRefreshLayout).setOnRefreshListener(this)

        (findViewById<View>(R.id.serviceStoreLocationLayout) as LinearLayout).setOnClickListener {
            showAddressSelector()
        }

        (findViewById<View>(R.id.serviceStoreRecyclerView) as LoadMoreRecyclerView).setOnLoadMoreListener(
            this
        )

        (findViewById<View>(R.id.serviceStoreAddBtn) as RoundBtn).setOnClickListener(View.OnClickListener  {
            // Adding needs both a service id and a store id from a checked row; the cart result
            // comes back through showCityResult.
            if(selectedServiceId!=0&& !(storeId.isNullOrEmpty())) {
                val itemService: ItemService = ItemService()
                itemService.serviceId = selectedServiceId
                itemService.serviceNum = itemNum
                itemService.storeId = storeId
                // Sends one ItemService whose count equals itemNum, together with the other fields
                // taken from the intent.
                presenter.addIntoCart(782, itemId, skuId ,itemNum, selectKey, buyCurrency
                    , sourceCode, arrayListOf(itemService), carModelId)
                return@OnClickListener
            }
            showToast(getString(R.string.choose_store))
        })

        adapter.setOnCBClickListener(object : ServiceStoreAdapter.OnCBClickListener{
            override fun onCBClick(bean: ServiceStoreBean) {
                // A checked row copies its service, store and address data. Unchecking clears only
                // the two fields the buttons test, so addressItem keeps the last store.
                if (bean.selected){
                    selectedServiceId = bean.serviceId
                    storeId = bean.originalStoreId
                    addressItem = AddressItemBean()
                    with(addressItem!!){
                        jdProvinceId = bean.provinceId
                        jdCityId = bean.cityId
                        jdAreaId = bean.areaId
                        jdStreetId = bean.id
                        uname = bean.linkman
                        umobile = bean.phone
                        province = bean.province
                        city = bean.city
                        address = bean.address
                    }
                }else {
                    selectedServiceId = 0
                    storeId = ""
                }
            }
        })

        (findViewById<View>(R.id.serviceStoreBuyBtn) as RoundBtn).setOnClickListener(View.OnClickListener {
            // Outside service-store mode a checked store is required; in that mode buying goes
            // ahead with no store.
            if(!isServiceStoreMode() && (selectedServiceId==0 || storeId.isNullOrEmpty())) {
                showToast(getString(R.string.choose_store))
                return@OnClickListener
            }
            var cartGoodsBean: CartGoodsBean = CartGoodsBean()
            cartGoodsBean.itemId = itemId
            cartGoodsBean.itemNum = itemNum
            cartGoodsBean.itemSkuId = skuId
            cartGoodsBean.sourceCode = sourceCode
            cartGoodsBean.carModelId = carModelId
            cartGoodsBean.carModelName = carModelName
            // Example: itemNum 2 with a checked store gives one ItemService with serviceNum 2; in
            // service-store mode skuItem stays an empty SkuItemBean.
            if(!isServiceStoreMode()) {
                var services: CartGoodsBean.ItemService = CartGoodsBean.ItemService()
                services.serviceId = selectedServiceId
                services.storeId = storeId
                services.serviceNum = itemNum
                cartGoodsBean.skuItem = CartGoodsBean.SkuItemBean().apply {
                    itemServiceList = arrayListOf(services)
                }
            }else {
                cartGoodsBean.skuItem = CartGoodsBean.SkuItemBean()
            }
            // Hands the built bean to the exchange confirmation and closes this screen, so going
            // back does not return here.
            NavigatorUtil.openExchangeConfirm(this, 2, cartGoodsBean, null)
            finish()
        })

    }

    private fun initViews() {
        serviceId = intent.getIntExtra("item_service_id_key", 0);
        itemId = intent.getIntExtra("item_id_key", 0);
        skuId = intent.getIntExtra("item_sku_id_key", 0);
        itemNum = intent.getIntExtra("item_num_id_key", 0);
        selectKey = intent.getIntExtra("item_select_key", 0);
        buyCurrency = intent.getIntExtra("item_buy_currency_key", 0);
        carModelId = intent.getIntExtra("item_car_model_id_key", 0);
        itemType = intent.getIntExtra("item_type_id_key", 0);
        carModelName = intent.getStringExtra("item_car_model_name_key");
        // The extra is absent when createIntent got a null sourceCode; the empty string keeps the
        // field non-null.
        sourceCode = intent.getStringExtra("item_source_code_key") ?: ""


        findViewById<View>(R.id.title_back_btn).setOnClickListener(View.OnClickListener {
            finish()
        })
        (findViewById<View>(R.id.title_name) as TextView).text = if(isServiceStoreMode()) getString(R.string.service_store) else getString(R.string.select_service_store)

        (findViewById<View>(R.id.goto_share_img) as ImageView).visibility = View.INVISIBLE

        // The state view wraps this frame so that showServiceStores can switch it to the empty
        // image and text.
        setStateView(StateView.inject(findViewById<View>(R.id.serviceStoreStateView) as FrameLayout))

        (findViewById<View>(R.id.serviceStoreRefreshLayout) as CustomSwipeRefreshLayout).setColorSchemeResources(
            R.color.color_c1
        )

        (findViewById<View>(R.id.serviceStoreRecyclerView) as LoadMoreRecyclerView).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            ((findViewById<View>(R.id.serviceStoreRecyclerView) as LoadMoreRecyclerView).itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // The adapter gets the mode flag here, so the mode has to be known, through serviceId
        // above, before this line.
        adapter = ServiceStoreAdapter(this, getOrCreateGlideRequests(), isServiceStoreMode())
        (findViewById<View>(R.id.serviceStoreRecyclerView) as LoadMoreRecyclerView).adapter = adapter

        (findViewById<View>(R.id.serviceStoreAddBtn) as RoundBtn).setBackgroundResource(
            R.drawable.solid_yellow500_corners_50dp_shape
        )
        (findViewById<View>(R.id.serviceStoreBuyBtn) as RoundBtn).setBackgroundResource(
            R.drawable.solid_red500_corners_50dp_shape
        )
        // Hidden in service-store mode or when itemType is 27.
        if(isAddButtonHidden()) {
            (findViewById<View>(R.id.serviceStoreAddBtn) as RoundBtn).visibility = View.GONE
        }
    }
    /**
     * Runs the same query as onRefresh but with false as the last argument; the page number comes
     * back in showServiceStores.
     */
    override fun onLoadMore2() {
        presenter.loadServiceStoreList(serviceId, cityName, latitude, longitude, itemType.toString(), false)
    }

    private fun isAddButtonHidden(): Boolean {
        return isServiceStoreMode() || isSpecialItemType()
    }
    /**
     * A serviceId of -1 marks service-store mode; the title, the adapter, the add button and the
     * buy check all read it.
     */
    private fun isServiceStoreMode():Boolean {
        return serviceId == -1;
    }
    private fun isSpecialItemType():Boolean {
        return itemType == 27;
    }


    /**
     * Shows the spinner and sends the query with true as the last argument; showServiceStores and
     * showLoadError both stop the spinner.
     */
    public override fun onRefresh() {
        (findViewById<View>(R.id.serviceStoreRefreshLayout) as CustomSwipeRefreshLayout).setRefreshing(true)
        presenter.loadServiceStoreList(serviceId, cityName, latitude, longitude, itemType.toString(), true)
    }

    /**
     * The list is cached before the empty check, so an empty answer is kept, and later taps come
     * straight here and return.
     */
    public override fun showAddresses(result: List<AddressBean>) {
        hideLoadingDialog()
        addressList = result
        if(IYourSuvUtil.isListEmpty(addressList)){
            return
        }
        // The 3 and the later index 2 go together: the third selectable is read as the street.
        val reconfigureSelector =
            AddressReconfigureSelector(this, 3, result)
        val selectAddressReconfigureDialog =
            SelectAddressReconfigureDialog.newInstance(this, reconfigureSelector)
        reconfigureSelector.setSelectedListener(object : SelectedReconfigureListener {
            override fun onAddressSelected(
                selectAbles: java.util.ArrayList<ISelectAble?>,
                province: AddressBean?,
                city: AddressBean?,
                distract: AddressBean?
            ) {
                this@SelectServiceStoreActivity.province = province
                this@SelectServiceStoreActivity.city = city
                this@SelectServiceStoreActivity.district = distract
                if(selectAbles[2]!=null)
                    this@SelectServiceStoreActivity.street = AddressBean(selectAbles[2]!!.id, selectAbles[2]!!.name)
                //界面显示用
                val sb: StringBuilder = StringBuilder()
                // Joins the non-null level names with no separator, so picks named A, B and C show
                // as ABC.
                for (i in 0..selectAbles.size.minus(1)) {
                    if (selectAbles.get(i) != null) {
                        sb.append(selectAbles.get(i)!!.name)
                    }
                }
                findViewById<TextView>(R.id.serviceStoreAddress).setText(sb.toString())
                selectAddressReconfigureDialog.dismiss()
                // Only the city name changes the query; latitude and longitude keep their values
                // from loadLocation.
                cityName = city!!.name ?: ""
                presenter.loadServiceStoreList(serviceId, cityName, latitude, longitude, itemType.toString(), true)
            }
        })
        reconfigureSelector.setDialog(selectAddressReconfigureDialog)
        selectAddressReconfigureDialog.show(
            supportFragmentManager,
            SelectAddressReconfigureDialog.dialogTag
        )
    }

    /**
     * Page 1 replaces the list and hides the bottom buttons when it is empty; other pages are
     * appended. An empty result on any page marks the list as having no more data.
     */
    public override fun showServiceStores(list: List<ServiceStoreBean>, page: Int) {
        (findViewById<View>(R.id.serviceStoreRefreshLayout) as CustomSwipeRefreshLayout).setRefreshing(false)
        showStateLoading()
        (findViewById<View>(R.id.serviceStoreRecyclerView) as LoadMoreRecyclerView).loadComplete()
        if (1 == page) {
            adapter.replaceItems(list)
            if (IYourSuvUtil.isListEmpty(list)) {
                showStateEmpty()
                getCurrentStateView()?.setEmptyImage(R.mipmap.pic_empty_2)
                getCurrentStateView()?.setEmptyText(getString(R.string.no_store))
                findViewById<LinearLayout>(R.id.serviceStoreBottomLayout).visibility = View.INVISIBLE
            } else {
                findViewById<LinearLayout>(R.id.serviceStoreBottomLayout).visibility = View.VISIBLE
            }
        } else {
            adapter.addItems(list)
        }
        (findViewById<View>(R.id.serviceStoreRecyclerView) as LoadMoreRecyclerView).setNoMore(
            IYourSuvUtil.isListEmpty(
                list
            )
        )
    }

    /**
     * Only stops the refresh spinner; no message is shown for a failed page.
     */
    public override fun showLoadError(e: Throwable, page: Int) {
        (findViewById<View>(R.id.serviceStoreRefreshLayout) as CustomSwipeRefreshLayout).setRefreshing(false)
    }

    /**
     * On failure shows the given message; on success opens the shopping cart and closes this
     * screen.
     */
    public override fun showCityResult(isSuccess: Boolean, message: String?) {
        if (!isSuccess) {
            showToast(message!!)
        } else {
            showToast(getString(R.string.added_shop_cart))
            NavigatorUtil.openShoppingCart(this)
            finish()
        }
    }

}
