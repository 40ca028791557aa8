/*
 * Drives the shared car-cost calculator screen. It shows the chosen model, its editable bare
 * price, the mandatory-cost and commercial-insurance totals, and a form that submits a
 * lowest-price inquiry with name, phone, city and either consult platforms or dealers.
 * onActivityCreated runs title setup (which also registers for events), listener binding and
 * location setup in that order, and the loads started there report back through the
 * FindBossCutPriceView callbacks. showRecommendDealer and showBossDealers choose between the
 * consult-platform branch and the dealer branch by setting two flags that onFreeQuesClicked reads
 * later. The presenter's request objects are filled in piece by piece by location setup,
 * bindCarModel and onAddressSelected before submitCluePhone sends them.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.app.ObroNoContext
import com.wellaren.iyoursuv.dagger.DaggerFindBossCutPriceComponent
import com.wellaren.iyoursuv.dagger.FindBossCutPriceComponent
import com.wellaren.iyoursuv.eventbus.ObroNoEvent
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter
import com.wellaren.iyoursuv.listener.common.Ret1C0pListener
import com.wellaren.iyoursuv.model.bean.CarDealerBean
import com.wellaren.iyoursuv.model.bean.CarModelBean
import com.wellaren.iyoursuv.model.bean.CarSeriesSearchDetailBean
import com.wellaren.iyoursuv.model.bean.LocationCityBean
import com.wellaren.iyoursuv.model.bean.LocationProvinceBean
import com.wellaren.iyoursuv.model.bean.RecommendDealerBean
import com.wellaren.iyoursuv.network.result.MyPhonesResult
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.presenter.FindBossCutPricePresenter
import com.wellaren.iyoursuv.ui.activity.CarComputeMachineActivity
import com.wellaren.iyoursuv.ui.activity.StatsExtraActivity
import com.wellaren.iyoursuv.ui.customview.address.quesprice.QuesPriceAddressSelector
import com.wellaren.iyoursuv.ui.customview.address.quesprice.SelectQuesPriceAddressDialog
import com.wellaren.iyoursuv.ui.customview.address.quesprice.SelectedQuesPriceListener
import com.wellaren.iyoursuv.ui.customview.address.widget.three.ISelectAble
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment
import com.wellaren.iyoursuv.ui.view.FindBossCutPriceView
import com.wellaren.iyoursuv.utils.app.EventBusUtil
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.ext.LocationUtil
import com.wellaren.library.utils.CommonUtil
import com.wellaren.library.utils.app.Machine
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.library.utils.value.RegexFormatUtil
import com.wellaren.toolslib.utils.NumberUtil
import com.wellaren.toolslib.utils.PicPathUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class CarComputeBaseFragment : ObroNoFragment<FindBossCutPriceView, FindBossCutPricePresenter>(), FindBossCutPriceView, SelectedQuesPriceListener {

    /**
     * Set only by bindCarModel. onNakedPriceChanged writes edited prices back into this same
     * object, so every holder of the reference sees the new wrapDealerPrice.
     */
    var carModel: CarModelBean? = null
        private set
    /**
     * cost and insurance hold the raw whole-number totals; setCost and setInsurance keep them in
     * step with their formatted text views.
     */
    private var cost = 0
    private var insurance = 0

    var typeface: Typeface? = null
    var primaryListener: Ret1C0pListener? = null
    // 改变裸车价格的回调
    var priceChangeListener: Ret1C0pListener? = null
    // 打开选车页面后的回调
    var submitListener: Ret1C0pListener? = null
    /**
     * Starts empty, so a tap on the city row only calls loadCityList until showBossProvinces
     * stores a non-empty list.
     */
    private var provinceList: List<LocationProvinceBean>? = ArrayList()
    /**
     * The unmasked number from showMyPhones; onFreeQuesClicked falls back to it while the phone
     * field still shows the masked text containing '*'.
     */
    private var phoneNumber: String? = null
    var carSeriesId = 0
        private set
    var carModelId = 0
        private set
    /**
     * Taken from the current or default location and passed to the dealer chooser;
     * onAddressSelected changes regionId, never this field.
     */
    private var cityId = 0
    /**
     * Stays 0 until an address is picked; onFreeQuesClicked reports region_id only when it is
     * above 0.
     */
    private var regionId = 0
    // 是否使用咨询平台
    private var consultPlatformEnabled = false
    /**
     * Rebuilt on each submit from the two platform marks, holding 1, 2 or both.
     */
    private var consultTypeList: MutableList<Int> = mutableListOf()
    // 是否开通推荐经销商
    private var recommendDealerEnabled = false
    /**
     * Six slots where values of 0 or less count as empty on submit. A DealerListSelectEvent
     * replaces the whole array, so its length then follows the event's list.
     */
    private var dealerIds = IntArray(6)
    /**
     * selectType and dealerSelectable are handed to the dealer chooser and overwritten by
     * DealerListSelectEvent; after the first such event dealerSelectable stays false.
     */
    private var selectType = 1
    private var dealerSelectable = true

    var addressDialog: SelectQuesPriceAddressDialog? = null
    var addressSelector: QuesPriceAddressSelector? = null
    /**
     * Keys accumulate across calls and submits: bindCarModel adds car_series_id, onFreeQuesClicked
     * adds the rest, and nothing removes a key, so car_dealer_ids from an earlier submit is still
     * sent by a later one.
     */
    private var statsParams: MutableMap<String, String> = mutableMapOf()
    /**
     * lateinit: createPresenter reads it, so initViews must have built it first or the read
     * throws.
     */
    private lateinit var component: FindBossCutPriceComponent

    override fun createPresenter(): FindBossCutPricePresenter {
        return component.findBossCutPricePresenter
    }

    override fun initViews() {
        super.initViews()
        // Builds the injection component from the application component; the presenter is taken
        // from it.
        val builder = DaggerFindBossCutPriceComponent.builder()
        builder.applicationComponent(appComponent)
        component = builder.build()
    }

    fun getCost(): Int = cost

    fun getInsurance(): Int = insurance

    /**
     * Opens drawer 1 only when the host is CarComputeMachineActivity; in any other host the tap
     * does nothing.
     */
    fun openCostStep() {
        if (activity is CarComputeMachineActivity) {
            (activity as CarComputeMachineActivity).showDrawer(1)
        }
    }

    fun openCarInfo() {
        // submitListener fires right after the chooser is launched, not after a car is picked; the
        // picked model arrives later through bindCarModel.
        NavigatorUtil.openChoseCarWithPair(activity, 3, 1)
        submitListener?.onResult()
    }

    fun openInsuranceStep() {
        if (activity is CarComputeMachineActivity) {
            (activity as CarComputeMachineActivity).showDrawer(2)
        }
    }

    fun showDealerPlaceholder() {
        // Resets the dealer row to its unselected placeholder state, with the icon shown. Used
        // when the dealer branch opens before any dealer is chosen.
        val dealerIv = requireView().findViewById<ImageView>(R.id.dealerIv)
        dealerIv.visibility = View.VISIBLE
        val dealerTv = requireView().findViewById<TextView>(R.id.dealerTv)
        dealerTv.isSelected = false
        val dealerTv2 = requireView().findViewById<TextView>(R.id.dealerTv)
        dealerTv2.text = "选择经销商"
    }

    fun bindPlatformSelectors() {
        // Switches to the platform branch and pre-selects both platforms. Each row tap flips its
        // own mark, and onFreeQuesClicked reads the marks. Calling this again marks both selected
        // once more.
        showDealerLayout(false)
        val mark1 = requireView().findViewById<ImageView>(R.id.platform_1_selected_mark)
        mark1.isSelected = true
        val mark2 = requireView().findViewById<ImageView>(R.id.platform_2_selected_mark)
        mark2.isSelected = true
        requireView().findViewById<LinearLayout>(R.id.platform_1_layout).setOnClickListener {
            val view1 = requireView().findViewById<ImageView>(R.id.platform_1_selected_mark)
            val view2 = requireView().findViewById<ImageView>(R.id.platform_1_selected_mark)
            view1.isSelected = !view2.isSelected
        }
        requireView().findViewById<LinearLayout>(R.id.platform_2_layout).setOnClickListener {
            val view1 = requireView().findViewById<ImageView>(R.id.platform_2_selected_mark)
            val view2 = requireView().findViewById<ImageView>(R.id.platform_2_selected_mark)
            view1.isSelected = !view2.isSelected
        }
    }

    fun setInsurance(i: Int) {
        this.insurance = i
        val view = requireView().findViewById<TextView>(R.id.insurance_tv)
        // The stored value is the raw int; only the text goes through NumberUtil.formatPrice.
        view.text = NumberUtil.formatPrice(i.toString())
    }

    fun setCost(i: Int) {
        this.cost = i
        val view = requireView().findViewById<TextView>(R.id.cost_tv)
        // Same pattern as setInsurance: raw value kept, formatted text shown.
        view.text = NumberUtil.formatPrice(i.toString())
    }

    /**
     * The dealer row and the consult-platform row are shown one at a time: true shows the dealer
     * row and its divider and hides the platform ones, false does the reverse. Only true resets
     * the dealer text.
     */
    fun showDealerLayout(visibility: Boolean) {
        if (visibility) {
            val dealerTv = requireView().findViewById<TextView>(R.id.dealerTv)
            dealerTv.text = "选择经销商"
            val layout = requireView().findViewById<LinearLayout>(R.id.dealerLl)
            layout.visibility = View.VISIBLE
            val view1 = requireView().findViewById<View>(R.id.dealerView)
            view1.visibility = View.VISIBLE
            val layout1 = requireView().findViewById<LinearLayout>(R.id.consultPlatform)
            layout1.visibility = View.GONE
            val view2 = requireView().findViewById<View>(R.id.consultView)
            view2.visibility = View.GONE
        } else {
            val layout = requireView().findViewById<LinearLayout>(R.id.dealerLl)
            layout.visibility = View.GONE
            val view = requireView().findViewById<View>(R.id.dealerView)
            view.visibility = View.GONE
            val layout1 = requireView().findViewById<LinearLayout>(R.id.consultPlatform)
            layout1.visibility = View.VISIBLE
            val view1 = requireView().findViewById<View>(R.id.consultView)
            view1.visibility = View.VISIBLE
        }
    }

    fun setRecommendTipsVisible(visible: Boolean) {
        val layout = requireView().findViewById<LinearLayout>(R.id.recommend_tips_layout)
        // GONE rather than INVISIBLE, so the hidden tips row takes no space.
        layout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun initLocationParams() {
        // Starts the phone and city loads and seeds each request with the current city. The first
        // recommend-dealer load carries only the city; bindCarModel and onAddressSelected add
        // model and region and load again.
        presenter.loadMyPhones()
        presenter.loadCityList()
        val cityId = LocationUtil.getCurrentCityOrDefault().id
        val cityName = LocationUtil.getCurrentCityOrDefault().cityName
        this.cityId = cityId
        presenter.cluePhoneRequest.channelParam = "calculator"
        presenter.cluePhoneRequest.provinceId = LocationUtil.getCurrentCityOrDefault().provinceId.toString()
        presenter.setCity(cityId, cityName)
        presenter.cluePhoneRequest.longitude = LocationUtil.getCurrentLongitude().toString()
        presenter.cluePhoneRequest.latitude = LocationUtil.getCurrentLatitude().toString()
        presenter.recommendDealerRequest.cityId = cityId
        presenter.loadRecommendDealers()
        presenter.carRefDealerRequest.cityId = cityId
        presenter.carRefDealerRequest.latitude = LocationUtil.getCurrentLatitude()
        presenter.carRefDealerRequest.longitude = LocationUtil.getCurrentLongitude()
        presenter.carRefDealerRequest.order = 1
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Order matters: initTitleViews registers for events, bindListeners needs the inflated
        // view, and initLocationParams starts loads whose callbacks use requireView.
        super.onActivityCreated(savedInstanceState)
        initTitleViews()
        bindListeners()
        initLocationParams()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the registration in initTitleViews.
        EventBusUtil.unregisterSafely(this)
    }

    /**
     * Called on the main thread with the dealer chooser's result. A null event or list is ignored.
     * For a list of 3 ids the row reads as 3 dealers selected, dealerIds becomes those 3 ids, and
     * the chooser is later reopened with them and with dealerSelectable false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(e: ObroNoEvent.DealerListSelectEvent?) {
        if (e == null || e.list == null) {
            return
        }
        val count = e.list.size
        val dealerTv = requireView().findViewById<TextView>(R.id.dealerTv)
        dealerTv.isSelected = true
        val dealerTv2 = requireView().findViewById<TextView>(R.id.dealerTv)
        dealerTv2.text = "已选择" + count + "家经销商"
        selectType = e.selectType
        dealerIds = e.list.toIntArray()
        dealerSelectable = false
    }

    // 获取底价
    fun onFreeQuesClicked() {
        // Checks run in order: car model, name, phone, then the branch-specific choice. The first
        // failure shows a toast and returns before the submit button is disabled.
        if (presenter.cluePhoneRequest.carModelId == null) {
            showToast("请选择车型")
            return
        }
        val name = requireView().findViewById<EditText>(R.id.nameEdit).text.toString().trim { it <= ' ' }
        if (LocalTextUtil.isEmpty(name)) {
            showToast("姓名不能为空")
            return
        }
        presenter.cluePhoneRequest.name = name
        // The name is saved to the shared context even if a later check stops the submit;
        // bindListeners pre-fills the field from it.
        ObroNoContext.getInstance().quesPriceUserName = name
        var phone: String? = requireView().findViewById<EditText>(R.id.phoneEdit).text.toString().trim { it <= ' ' }
        // Masked text means the user kept the shown number, so the stored phoneNumber is used; if
        // that is null, the empty check below stops the submit.
        if (phone!!.contains("*")) {
            phone = phoneNumber //不修改，使用原号码
        }
        if (LocalTextUtil.isEmpty(phone)) {
            showToastRes(R.string.phone_no_empty)
            return
        }
        if (!RegexFormatUtil.isPhoneNumber(phone)) {
            showToastRes(R.string.phone_format_error)
            return
        }
        // The two branches are checked on their own flags; showRecommendDealer sets at most one of
        // them true.
        if (consultPlatformEnabled) {
            consultTypeList.clear()
            var consultCount = 0
            val view = requireView().findViewById<ImageView>(R.id.platform_1_selected_mark)
            if (view.isSelected) {
                consultCount++
                consultTypeList.add(1)
            }
            val view1 = requireView().findViewById<ImageView>(R.id.platform_2_selected_mark)
            if (view1.isSelected) {
                consultCount++
                consultTypeList.add(2)
            }
            if (consultCount < 1) {
                showToast("至少选择一家咨询平台")
                return
            }
            presenter.cluePhoneRequest.consultTypeList = consultTypeList
        }
        if (recommendDealerEnabled) {
            val dealerIdList = ArrayList<Int>()
            // Example: dealerIds [12, 0, 0, 0, 0, 0] gives [12]; all zeros gives an empty list and
            // the "no dealer" toast.
            for (dealerId in dealerIds) {
                if (dealerId > 0) {
                    dealerIdList.add(dealerId)
                }
            }
            if (dealerIdList.size <= 0) {
                showToast("未选择经销商")
                return
            }
            // Cleared first so repeated submits do not pile up shops from earlier tries.
            presenter.refShops.clear()
            for (id in dealerIdList) {
                presenter.addRefShop(id)
            }
            statsParams["car_dealer_ids"] = JsonUtil.objectToJson(dealerIdList)
        }
        // Disabled here and re-enabled by setBossLoading when the result comes back; the nullable
        // view lookup skips this if the view is gone.
        this.view?.findViewById<TextView>(R.id.freeQuesBtn)?.isEnabled = false
        presenter.submitCluePhone(phone)
        // Stats are built and reported right after the submit call, before its result is known; a
        // null city name is sent as an empty string.
        statsParams["phone"] = phone!!
        statsParams["chan"] = Machine.getUmengChannelCode(activity).toString()
        statsParams["city"] = presenter.cluePhoneRequest.cityName ?: ""
        statsParams["channel_param"] = "calculator"
        if (regionId > 0) {
            statsParams["region_id"] = regionId.toString()
        }
        IYourStatsUtil.reportViewTapWithArgs("12700", StatsExtraActivity.getClassName(),
                JsonUtil.objectToJson(statsParams))
    }

    fun initTitleViews() {
        // Event registration lives here, so it takes effect only after onActivityCreated;
        // onDestroy undoes it.
        EventBusUtil.registerSafely(this)
        // When the font fails to load, both totals keep the default typeface.
        typeface = CommonUtil.loadDinAlternateFont(activity)
        if (typeface != null) {
            val view = requireView().findViewById<TextView>(R.id.cost_tv)
            view.typeface = typeface
            val view1 = requireView().findViewById<TextView>(R.id.insurance_tv)
            view1.typeface = typeface
        }

        val necessaryCostStr = resources.getString(R.string.necessary_cost_with_unit)
        val view = requireView().findViewById<TextView>(R.id.cost_title_tv)
        // The unit strings hold HTML markup, so they are rendered as styled text instead of set
        // directly.
        view.text = Html.fromHtml(necessaryCostStr)

        val businessInsuranceStr = resources.getString(R.string.business_insurance_with_unit)
        val view1 = requireView().findViewById<TextView>(R.id.insurance_title_tv)
        view1.text = Html.fromHtml(businessInsuranceStr)
    }

    fun bindListeners() {
        val nakedPriceEditText = requireView().findViewById<EditText>(R.id.naked_price_edit)
        // The watcher also fires on programmatic setText, so the price set in bindCarModel passes
        // through onNakedPriceChanged too.
        nakedPriceEditText.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable) {
                super.afterTextChanged(editable)
                onNakedPriceChanged(editable)
            }
        })
        requireView().findViewById<RelativeLayout>(R.id.car_info_layout).setOnClickListener { openCarInfo() }
        requireView().findViewById<LinearLayout>(R.id.cost_layout).setOnClickListener { openCostStep() }
        requireView().findViewById<LinearLayout>(R.id.insurance_layout).setOnClickListener { openInsuranceStep() }
        val nameEdit = requireView().findViewById<EditText>(R.id.nameEdit)
        // Pre-filled with the last name saved by onFreeQuesClicked.
        nameEdit.setText(ObroNoContext.getInstance().quesPriceUserName)
        nameEdit.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val view1 = requireView().findViewById<ImageView>(R.id.resetName)
                view1.visibility = View.VISIBLE
            } else {
                val view1 = requireView().findViewById<ImageView>(R.id.resetName)
                view1.visibility = View.GONE
            }
        }
        requireView().findViewById<ImageView>(R.id.resetName).setOnClickListener { requireView().findViewById<EditText>(R.id.nameEdit).setText("") }
        val phoneEdit = requireView().findViewById<EditText>(R.id.phoneEdit)
        // Focusing a field that shows the masked number empties it so a full number can be typed.
        // Leaving it masked keeps the stored number for submit.
        phoneEdit.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (requireView().findViewById<EditText>(R.id.phoneEdit).text.toString().trim { it <= ' ' }.contains("*")) {
                    requireView().findViewById<EditText>(R.id.phoneEdit).setText("")
                }
                val view1 = requireView().findViewById<ImageView>(R.id.resetPhone)
                view1.visibility = View.VISIBLE
            } else {
                val view1 = requireView().findViewById<ImageView>(R.id.resetPhone)
                view1.visibility = View.GONE
            }
        }
        requireView().findViewById<ImageView>(R.id.resetPhone).setOnClickListener { requireView().findViewById<EditText>(R.id.phoneEdit).setText("") }
        requireView().findViewById<TextView>(R.id.cityTv).text = LocationUtil.getCurrentCityOrDefault().cityName
        // Without provinces a tap only retries loadCityList, so a second tap is needed once they
        // arrive. A selector built earlier is reused, but each tap makes a new dialog;
        // fragmentManager!! throws if the fragment is detached.
        requireView().findViewById<RelativeLayout>(R.id.cityRl).setOnClickListener {
            if (IYourSuvUtil.isListEmpty(provinceList)) {
                presenter.loadCityList()
            } else {
                if (addressSelector == null) {
                    addressSelector = QuesPriceAddressSelector(requireContext(), 3, provinceList!!)
                }
                addressDialog = SelectQuesPriceAddressDialog.newInstance(activity, addressSelector)
                addressSelector?.setSelectedListener(this@CarComputeBaseFragment)
                addressSelector?.setDialogFragment(addressDialog)
                addressDialog?.show(fragmentManager!!, SelectQuesPriceAddressDialog.dialogTag)
            }
        }
        // Passes the current ids and selection state; the result comes back as a
        // DealerListSelectEvent.
        requireView().findViewById<RelativeLayout>(R.id.dealerRl).setOnClickListener {
            NavigatorUtil.openChooseDealer(activity, cityId, carModelId,
                    0, regionId, dealerIds, selectType, dealerSelectable)
        }
        requireView().findViewById<TextView>(R.id.freeQuesBtn).setOnClickListener { onFreeQuesClicked() }
    }

    /**
     * An empty or null list switches to the platform branch. Otherwise dealerCount is at most 1,
     * so only the first dealer's id goes into slot 0 and other slots keep their values. With three
     * dealers, only the first id is stored and the row shows 1.
     */
    override fun showBossDealers(list: List<CarDealerBean>?) {
        if (IYourSuvUtil.isListEmpty(list)) {
            // 没有经销商，直接咨询平台
            consultPlatformEnabled = true
            recommendDealerEnabled = false
            bindPlatformSelectors()
        } else {
            showDealerLayout(true)
            showDealerPlaceholder()
            val dealerCount = if (!list!!.isEmpty()) 1 else 0
            for (i in 0 until dealerCount) {
                val carDealerBean = list[i]
                dealerIds[i] = carDealerBean.id
            }
            val view = requireView().findViewById<TextView>(R.id.dealerTv)
            view.isSelected = true
            val view1 = requireView().findViewById<TextView>(R.id.dealerTv)
            view1.text = "已选择" + dealerCount + "家经销商"
        }
    }

    /**
     * The submit button is re-enabled in every case; false shows the failure toast and true the
     * success toast.
     */
    override fun setBossLoading(loading: Boolean) {
        val view = this.view?.findViewById<TextView>(R.id.freeQuesBtn)
        view?.isEnabled = true
        if (!loading) {
            showLongToast("提交失败")
            return
        }
        showLongToast("提交成功，买车顾问将会尽快联系您")
    }

    /**
     * Open for subclasses. Updates both requests with the model id, then reloads recommended
     * dealers for the new model.
     */
    open fun bindCarModel(modelBean: CarModelBean) {
        this.carModel = modelBean
        carModelId = modelBean.id
        carSeriesId = modelBean.carSeriesId
        presenter.cluePhoneRequest.carModelId = carModelId
        presenter.carRefDealerRequest.modelId = carModelId
        presenter.loadRecommendDealers()
        // The bare price is shown truncated to an Int. When wrapDealerPrice has a fraction, for
        // example 123456.7, the watcher parses "123456", finds it differs, stores it and calls
        // priceChangeListener.
        requireView().findViewById<EditText>(R.id.naked_price_edit).setText(modelBean.wrapDealerPrice.toInt().toString())
        val view = requireView().findViewById<TextView>(R.id.model_name_tv)
        view.text = modelBean.name
        val view1 = requireView().findViewById<TextView>(R.id.car_series_name_tv)
        view1.text = modelBean.carSeriesName
        GlideUtil.getInstance().loadSmallImage(getGlideRequests(),
                PicPathUtil.getSizedPicPath(modelBean.image, "-4x3_200x150"), requireView().findViewById(R.id.car_img))
        statsParams["car_series_id"] = "" + carSeriesId
    }

    /**
     * An empty or null result is ignored, so any list stored earlier stays usable by the city row.
     */
    override fun showBossProvinces(locationProvinceBeen: List<LocationProvinceBean>?) {
        if (IYourSuvUtil.isListEmpty(locationProvinceBeen)) {
            return
        }
        this.provinceList = locationProvinceBeen
    }

    override fun showBossSeriesSearch(carSeriesSearchDetailBeen: MutableList<CarSeriesSearchDetailBean>?) {
        // do nothing
    }

    /**
     * Does nothing until a model is bound. Writes into the shared CarModelBean rather than a copy,
     * and calls priceChangeListener only on a real change.
     */
    private fun onNakedPriceChanged(priceEditable: Editable?) {
        if (carModel == null) {
            return
        }
        // Text that is empty or not accepted by LocalTextUtil.isNotEmpty is parsed as an empty string; the
        // listener fires only when the parsed price differs from the stored one.
        val price = NumberUtil.parseDouble(if (priceEditable != null && LocalTextUtil.isNotEmpty(priceEditable.toString())) priceEditable.toString() else "")
        if (price == carModel!!.wrapDealerPrice) {
            return
        }
        carModel!!.wrapDealerPrice = price
        if (priceChangeListener != null) {
            priceChangeListener!!.onResult()
        }
    }

    /**
     * A binding number takes priority over an inquiry number; if both are empty or the result is
     * null, the field and phoneNumber stay unchanged. The field gets the masked form, which the
     * focus and submit code detect by its '*'.
     */
    override fun showMyPhones(myPhonesResult: MyPhonesResult?) {
        if (myPhonesResult != null) {
            if (LocalTextUtil.isNotEmpty(myPhonesResult.binding)) {
                phoneNumber = myPhonesResult.binding
                val showPhone = IYourSuvUtil.maskMiddleChars(myPhonesResult.binding)
                val phoneEdit = requireView().findViewById<EditText>(R.id.phoneEdit)
                phoneEdit.setText(showPhone)
            } else if (LocalTextUtil.isNotEmpty(myPhonesResult.inquiry)) {
                phoneNumber = myPhonesResult.inquiry
                val showPhone = IYourSuvUtil.maskMiddleChars(myPhonesResult.inquiry)
                val phoneEdit = requireView().findViewById<EditText>(R.id.phoneEdit)
                phoneEdit.setText(showPhone)
            }
        }
    }

    /**
     * A null bean changes nothing. isRecommendDealer 0 selects the platform branch; any other
     * value selects the dealer branch, starts loadCarRefDealers and shows the placeholder.
     */
    override fun showRecommendDealer(bean: RecommendDealerBean?) {
        if (bean == null) {
            return
        }
        if (bean.isRecommendDealer == 0) {
            consultPlatformEnabled = true
            recommendDealerEnabled = false
            bindPlatformSelectors()
        } else {
            recommendDealerEnabled = true
            consultPlatformEnabled = false
            presenter.loadCarRefDealers()
            showDealerPlaceholder()
        }
    }

    /**
     * The last entry of selectList is taken as the chosen region. selectList must be non-null and
     * non-empty, because the !! and the last-index read throw otherwise.
     */
    override fun onAddressSelected(selectList: ArrayList<ISelectAble?>?,
                                selectedProvince: LocationProvinceBean?,
                                selectedCity: LocationCityBean?) {
        val cityCode = selectList!![selectList.size - 1]
        if (cityCode != null) {
            val cityName = cityCode.name
            val view = this.view?.findViewById<TextView>(R.id.cityTv)
            view?.text = cityName
            // This local shadows the field; the field is set only after all requests are updated
            // and dealers are reloaded.
            val regionId = cityCode.id
            presenter.carRefDealerRequest.regionId = regionId.toString()
            presenter.recommendDealerRequest.regionId = regionId
            presenter.setRegion(regionId.toString(), cityName)
            presenter.loadRecommendDealers()
            this.regionId = regionId
        }
        // The dialog and selector are dropped after each pick, so the next tap on the city row
        // builds both again from provinceList.
        if (addressDialog != null) {
            addressDialog?.dismiss()
            addressDialog = null
        }
        if (addressSelector != null) {
            addressSelector?.setDialogFragment(null)
            addressSelector = null
        }
        // Province and city update independently; a null keeps the value already in the request.
        if (selectedProvince != null) {
            presenter.cluePhoneRequest.provinceId = selectedProvince.provinceId.toString()
        }
        if (selectedCity != null) {
            presenter.setCity(selectedCity.id, selectedCity.cityName)
        }
    }

    companion object {
        /**
         * Shared by all instances and mutable, so a change from any caller is seen by every
         * reader.
         */
        var paymentModeFirst = "全款"
        var paymentModeSecond = "贷款"
    }
}
