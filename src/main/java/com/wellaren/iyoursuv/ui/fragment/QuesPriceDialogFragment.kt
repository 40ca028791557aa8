/*
 * Shows a bottom-anchored price-inquiry dialog that collects a name, a phone number, a city or
 * region, a car series or model, and either dealers or consult platforms, then submits a lead
 * through FindBossCutPricePresenter. newInstance hands in an IntentQuesPriceBean and a
 * StatArgsBean. onViewCreated fills the form from them and from location defaults, then starts
 * presenter loads whose results return through the FindBossCutPriceView callbacks. Choices made in
 * other screens arrive as EventBus events that update the same fields. Submission state is split
 * between the presenter's request objects and this class's ids, dealerIds and params, and
 * setBossLoading ends the flow.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.app.ObroNoContext
import com.wellaren.iyoursuv.dagger.DaggerFindBossCutPriceComponent
import com.wellaren.iyoursuv.dagger.FindBossCutPriceComponent
import com.wellaren.iyoursuv.eventbus.ObroNoEvent.CitySwitchEvent
import com.wellaren.iyoursuv.eventbus.ObroNoEvent.DealerListSelectEvent
import com.wellaren.iyoursuv.eventbus.ObroNoEvent.SeriesSeledEvent
import com.wellaren.iyoursuv.model.bean.CarDealerBean
import com.wellaren.iyoursuv.model.bean.CarSeriesSearchDetailBean
import com.wellaren.iyoursuv.model.bean.IntentQuesPriceBean
import com.wellaren.iyoursuv.model.bean.LocationCityBean
import com.wellaren.iyoursuv.model.bean.LocationProvinceBean
import com.wellaren.iyoursuv.model.bean.RecommendDealerBean
import com.wellaren.iyoursuv.model.bean.StatArgsBean
import com.wellaren.iyoursuv.network.result.MyPhonesResult
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.presenter.FindBossCutPricePresenter
import com.wellaren.iyoursuv.shortvideo.qn.utils.ToastUtils
import com.wellaren.iyoursuv.ui.activity.StatsExtraActivity
import com.wellaren.iyoursuv.ui.adapter.QuesPriceRefCarSeriesAdapter
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration
import com.wellaren.iyoursuv.ui.customview.address.quesprice.QuesPriceAddressSelector
import com.wellaren.iyoursuv.ui.customview.address.quesprice.SelectQuesPriceAddressDialog
import com.wellaren.iyoursuv.ui.customview.address.quesprice.SelectedQuesPriceListener
import com.wellaren.iyoursuv.ui.customview.address.widget.three.ISelectAble
import com.wellaren.iyoursuv.ui.framework.IYourMvpDialogFragment
import com.wellaren.iyoursuv.ui.view.FindBossCutPriceView
import com.wellaren.iyoursuv.utils.app.EventBusUtil
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.ext.LocationUtil
import com.wellaren.library.utils.app.Machine
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.library.utils.value.RegexFormatUtil
import java.util.Random
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class QuesPriceDialogFragment : IYourMvpDialogFragment<FindBossCutPriceView, FindBossCutPricePresenter>(), FindBossCutPriceView, SelectedQuesPriceListener {
    /**
     * Assigned in initViews and read by createPresenter, so initViews must run before the
     * presenter is requested; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var component: FindBossCutPriceComponent
    /**
     * Set by newInstance before the dialog is shown; onViewCreated reads it to choose the car and
     * dealer setup, and to decide whether initCarInfo and initDealerInfo run at all.
     */
    var intentBean: IntentQuesPriceBean? = null
    /**
     * Its channelParam goes both into cluePhoneRequest and into the stats params, and its pageType
     * into params as page_type.
     */
    var statArgs: StatArgsBean? = null
    /**
     * Invoked from the cancel button only when intentBean marks a discount car.
     */
    private var callBack: ICallBack? = null

    /**
     * 当前用户手机号
     */
    var phone: String? = null
        /**
         * Holds the unmasked number from showMyPhones while the field shows a masked copy;
         * onFreeQuesClicked falls back to this value when the field text still contains "*".
         */
        private set
    /**
     * 车系id
     */
    private var carSeriesId: Int = 0
    /**
     * 车型id
     */
    private var carModelId: Int = 0
    /**
     * 城市id
     */
    private var cityId: Int = 0
    /**
     * 区域id
     */
    var regionId: Int = 0
        /**
         * Set only in onAddressSelected; 0 means no region was picked, so region_id is added to
         * the stats params only when it is above 0.
         */
        private set

    /**
     * 品牌id
     */
    private var brandId: Int = 0

    /**
     * showRecommendDealer or showBossDealers set exactly one of platformConsult and
     * recommendDealerMode to true; while both are still false, submission checks neither platforms
     * nor dealers.
     */
    var platformConsult: Boolean = false // 平台询价
        private set

    var recommendDealerMode: Boolean = false // 推荐经销商模式
        private set

    /**
     * 记录省份列表
     */
    private var provinceList: List<LocationProvinceBean> = ArrayList()

    /**
     * Created in showBossSeriesSearch; on submit its selected ids go to the presenter only if it
     * exists.
     */
    var refCarSeriesAdapter: QuesPriceRefCarSeriesAdapter? = null
        private set
    /**
     * 地址选择器
     */
    var addressSelector: QuesPriceAddressSelector? = null
    /**
     * Rebuilt on every city tap and cleared in onAddressSelected and onDetach, while
     * addressSelector is kept and reused.
     */
    var addressDialog: SelectQuesPriceAddressDialog? = null

    /**
     * Cleared and refilled on each submit in platform mode: 1 for the first platform mark and 2
     * for the second.
     */
    val consultTypes: MutableList<Int> = ArrayList() // 选中的咨询平台

    /**
     * Six slots, where a value above 0 is a selected dealer id and 0 is an empty slot.
     * showBossDealers resets it with only slot 0 filled, and a DealerListSelectEvent replaces it
     * with an array of whatever length the event's list has.
     */
    var dealerIds: IntArray = IntArray(6)
        private set

    /**
     * Passed to the dealer chooser and replaced by the selectType that comes back in
     * DealerListSelectEvent.
     */
    private var dealerSelectType: Int = 1

    /**
     * Stays true until the user returns a dealer list from the chooser, then becomes false; the
     * current value is passed to the chooser on each open.
     */
    private var dealerSelectPending: Boolean = true

    /**
     * Stats arguments: initCarInfo and initDealerInfo may add car_series_id or car_dealer_id, and
     * onFreeQuesClicked adds the rest and reports the whole map as JSON. The map is never cleared,
     * so keys persist across repeated submits.
     */
    val params: MutableMap<String, String> = HashMap()

    fun setCallBack(callBack: ICallBack?) {
        this.callBack = callBack
    }

    /**
     * true means no car has been chosen yet: it shows the series picker row, its divider and the
     * change button, and hides the image and name row. false reverses this. onFreeQuesClicked
     * treats a visible picker row as "series not chosen".
     */
    private fun setCarSeriesVisible(visible: Boolean){
        if(visible){
            requireView().findViewById<LinearLayout>(R.id.carImgNameLl).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.changeCar).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.carSeriesLl).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.carSeriesView).visibility = View.VISIBLE
        }else{
            requireView().findViewById<LinearLayout>(R.id.carImgNameLl).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.changeCar).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.carSeriesLl).visibility = View.GONE
            requireView().findViewById<View>(R.id.carSeriesView).visibility = View.GONE
        }
    }

    /**
     * false hides the arrow and disables the row, so the city cannot be changed once a fixed
     * dealer was passed in.
     */
    private fun setCityVisible(visible: Boolean){
        if(visible){
            requireView().findViewById<ImageView>(R.id.cityIv).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.cityRl).isEnabled = true
        }else{
            requireView().findViewById<ImageView>(R.id.cityIv).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.cityRl).isEnabled = false
        }
    }

    /**
     * false hides the dealer arrow and disables the dealer row; setDealerSelectHint turns both
     * back on.
     */
    private fun setDealerIconVisible(visible: Boolean){
        if(visible){
            requireView().findViewById<ImageView>(R.id.dealerIv).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.dealerRl).isEnabled = true
        }else{
            requireView().findViewById<ImageView>(R.id.dealerIv).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.dealerRl).isEnabled = false
        }
    }

    /**
     * The dealer section and the consult-platform section are mutually exclusive: each call shows
     * one pair of views and hides the other.
     */
    private fun setDealerSectionVisible(visible: Boolean) {
        if (visible) {
            requireView().findViewById<LinearLayout>(R.id.dealerLl).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.dealerView).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.consultPlatform).visibility = View.GONE
            requireView().findViewById<View>(R.id.consultView).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.dealerLl).visibility = View.GONE
            requireView().findViewById<View>(R.id.dealerView).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.consultPlatform).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.consultView).visibility = View.VISIBLE
        }
    }

    override fun initViews() {
        super.initViews()
        // Build the FindBossCutPriceComponent
        component = DaggerFindBossCutPriceComponent.builder()
                .applicationComponent(appComponent).build()
    }

    /**
     * Anchors the dialog at the bottom and applies getDimAmount's value of 0, which leaves the
     * background undimmed. Any exception is printed so that the base call below still runs.
     */
    override fun updateDialogWindow() {
        try {
            if (dialog!!.window == null) {
                return
            }

            val window = dialog!!.window
            val windowParams: WindowManager.LayoutParams? = window?.attributes

            dialog!!.window?.attributes?.gravity = Gravity.BOTTOM
            dialog!!.window?.setDimAmount(getDimAmount())

            window?.attributes = windowParams
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.updateDialogWindow()
    }

    /**
     * Starts the phone and city-list loads, whose results arrive in showMyPhones and
     * showBossProvinces. It then seeds the presenter's three request objects with the default city
     * and the current coordinates, so they hold a city before any dealer load starts.
     */
    private fun initLocation() {
        presenter.loadMyPhones()
        presenter.loadCityList()
        // 填充默认的城市
        val defaultCityBean = LocationUtil.getCityDataBeanWithDef()
        val cityId = defaultCityBean.id
        val cityName: String = LocationUtil.getCityDataBeanWithDef().cityName
        this.cityId = cityId
        presenter.cluePhoneRequest.channelParam = statArgs?.channelParam
        // Coordinates and province id are stored as strings in cluePhoneRequest, but the latitude
        // and longitude in carRefDealerRequest keep their numeric values.
        presenter.cluePhoneRequest.provinceId = LocationUtil.getCityDataBeanWithDef().provinceId.toString().plus("")
        presenter.setCity(cityId, cityName)
        presenter.cluePhoneRequest.longitude = LocationUtil.getCurrentLongitude().toString().plus("")
        presenter.cluePhoneRequest.latitude = LocationUtil.getCurrentLatitude().toString().plus("")
        presenter.recommendDealerRequest.cityId = cityId
        presenter.carRefDealerRequest.cityId = cityId
        presenter.carRefDealerRequest.latitude = LocationUtil.getCurrentLatitude()
        presenter.carRefDealerRequest.longitude = LocationUtil.getCurrentLongitude()
        presenter.carRefDealerRequest.order = 1
    }

    /**
     * The span offsets are character positions in the sentence. 12 to 16 covers the four
     * characters of the user-agreement phrase and 17 to 21 the privacy-policy phrase, whose end is
     * the string's length of 21. Changing the wording means moving these offsets.
     */
    private fun setupProtocolText() {
        val spanStr = SpannableString("使用咨询功能即代表您同意用户协议和隐私政策")
        spanStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                NavigatorUtil.openUserAgreement(activity)
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                try {
                    // If the fragment has no activity, activity!! throws here; the exception is
                    // caught and the paint keeps what super set, with no underline.
                    ds.color = ContextCompat.getColor(activity!!, R.color.color_grey700)
                    ds.isUnderlineText = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }, 12, 16, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spanStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                NavigatorUtil.openPrivacyPolicy(activity)
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                try {
                    ds.color = ContextCompat.getColor(activity!!, R.color.color_grey700)
                    ds.isUnderlineText = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }, 17, 21, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        requireView().findViewById<TextView>(R.id.userProtocol).text = spanStr
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        requireView().findViewById<TextView>(R.id.userProtocol).movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Window animations are set before the base class inflates the layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (dialog!!.window != null) {
            dialog!!.window?.setWindowAnimations(R.style.AnimDialogFMStyle)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Matches the registerSafely call in onViewCreated, so that events stop reaching this fragment
     * once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregisterSafely(this)
    }

    /**
     * Drops the address dialog and unlinks the selector from it, so that neither is held past
     * detach.
     */
    override fun onDetach() {
        super.onDetach()
        if (addressDialog != null) {
            addressDialog = null
        }
        if (addressSelector != null) {
            addressSelector?.setDialogFragment(null as? DialogFragment)
            addressSelector = null
        }
    }

    /**
     * 处理城市更新的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(switchEvent: CitySwitchEvent?) {
        if (switchEvent == null) {
            return
        }

        // Only type 1 is handled. It updates the presenter's city, the label and cityId, but
        // leaves regionId and the loaded dealers unchanged.
        when (switchEvent.type) {
            1 -> {
                val bean = switchEvent.locationCityBean
                presenter.setCity(bean.id, bean.cityName)

                (requireView().findViewById<TextView>(R.id.cityTv)).text = bean.cityName

                cityId = bean.id
            }
            else -> {

            }
        }
    }

    /**
     * Checks run in a fixed order: series chosen, name, phone, platforms, dealers. Each failed
     * check shows a toast and returns before anything is sent or reported.
     */
    private fun onFreeQuesClicked() {
        if (requireView().findViewById<View>(R.id.carSeriesLl).visibility == View.VISIBLE) {
            showToast("请选择车系")
            return
        }

        val name = requireView().findViewById<EditText>(R.id.nameEdit).text.toString().trim { it <= ' ' }
        if (LocalTextUtil.isEmpty(name)) {
            showToast("姓名不能为空")
            return
        } else {
            presenter.cluePhoneRequest.name = name
            ObroNoContext.getInstance().setQuesPriceUserName(name)
        }

        var phone: String? = requireView().findViewById<EditText>(R.id.phoneEdit).text.toString().trim { it <= ' ' }
        // A "*" means the user never edited the prefilled masked number, for example
        // "138****5678", so the stored unmasked phone is used instead.
        if (phone?.contains("*") == true) {
            phone = this.phone
        }
        if (LocalTextUtil.isEmpty(phone)) {
            showToastRes(R.string.phone_no_empty)
            return
        }
        if (!RegexFormatUtil.isMobileNumber(phone)) {
            showToastRes(R.string.phone_format_error)
            return
        }

        // In platform mode the two selection marks decide the consult types, and at least one of
        // them must be selected.
        if (platformConsult) {
            consultTypes.clear()
            var platformSelectCount = 0
            if (requireView().findViewById<ImageView>(R.id.platform_1_selected_mark).isSelected) {
                consultTypes.add(1)
                platformSelectCount++
            }
            if (requireView().findViewById<ImageView>(R.id.platform_2_selected_mark).isSelected) {
                consultTypes.add(2)
                platformSelectCount++
            }
            if (platformSelectCount < 1) {
                ToastUtils.showToast(activity, "至少选择一家咨询平台")
                return
            }
            presenter.cluePhoneRequest.consultTypeList = consultTypes
        }

        // Empty slots, which hold 0, are dropped. For example, [501, 0, 0, 0, 0, 0] becomes [501];
        // addRefShop(501) is called and car_dealer_ids receives the JSON form of that list.
        if (recommendDealerMode) {
            val selectedDealerIds = ArrayList<Int>()
            for (id in dealerIds) {
                if(id > 0) {
                    selectedDealerIds.add(id)
                }
            }
            if(selectedDealerIds.size <= 0){
                showToast("未选择经销商")
                return
            }

            for (id in selectedDealerIds) {
                presenter.addRefShop(id)
            }

            params["car_dealer_ids"] = JsonUtil.objectToJson(selectedDealerIds)
        }

        // Disabled to block repeat taps while the request runs; setBossLoading turns it back on
        // for both success and failure.
        requireView().findViewById<TextView>(R.id.freeQuesBtn).isEnabled = false
        refCarSeriesAdapter?.let {
            presenter.setRecommendSeriesIdList(it.getSelectedIds())
        }
        presenter.submitCluePhone(phone)
        // phone cannot be null here, because the empty check above has already returned for empty
        // input.
        params["phone"] = phone!!
        params["chan"] = Machine.getUmengChannelCode(activity).toString()
        params["city"] = presenter.cluePhoneRequest.cityName!!
        params["channel_param"] = statArgs?.channelParam ?: ""
        statArgs?.pageType?.also { params["page_type"] = it.toString()}
        if(regionId > 0) params["region_id"] = regionId.toString()

        // The stats event is reported as soon as the submit starts, not after it succeeds.
        IYourStatsUtil.reportViewTapWithArgs("12700", StatsExtraActivity.getClassName(), JsonUtil.objectToJson(params))
    }

    /**
     * The whole setup runs inside a single try. An exception at any step is printed and skips
     * every step after it, including the click listeners further down.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            EventBusUtil.registerSafely(this)
            setupProtocolText()
            (requireView().findViewById<EditText>(R.id.nameEdit)).setText(ObroNoContext.getInstance().getQuesPriceUserName())
            requireView().findViewById<EditText>(R.id.nameEdit).onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    requireView().findViewById<ImageView>(R.id.resetName).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<ImageView>(R.id.resetName).visibility = View.GONE
                }
            }
            // Focusing a masked number clears it so the user types a full number; otherwise edits
            // would mix with the "*" placeholder.
            requireView().findViewById<EditText>(R.id.phoneEdit).onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // 编辑的时候去掉*号部分的占位符，不然不符合预期
                    val phoneStr = requireView().findViewById<EditText>(R.id.phoneEdit).text.toString().trim { it <= ' ' }
                    if (phoneStr.contains("*")) {
                        requireView().findViewById<EditText>(R.id.phoneEdit).setText("")
                    }
                    requireView().findViewById<ImageView>(R.id.resetPhone).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<ImageView>(R.id.resetPhone).visibility = View.GONE
                }
            }

            // 填充默认的城市
            val defaultCityBean = LocationUtil.getCityDataBeanWithDef()
            (requireView().findViewById<TextView>(R.id.cityTv)).text = defaultCityBean.cityName

            //初始化相似车系layout
            requireView().findViewById<LinearLayout>(R.id.refSeriesLayout).visibility = View.GONE
            // Similar series supplied in intentBean are shown directly; otherwise, when a series
            // id above 0 is known, they are loaded and arrive later in showBossSeriesSearch.
            if (intentBean != null && IYourSuvUtil.isListNotEmpty(intentBean?.refCarSeriesList)) {
                val searchBeans = intentBean?.refCarSeriesList
                showBossSeriesSearch(searchBeans)
            } else if (intentBean != null && intentBean?.carSeriesId!! > 0) {
                presenter.loadSimilarSeries(intentBean?.carSeriesId!!)
            }

            // initLocation runs before initCarInfo and initDealerInfo, so the city fields are
            // already in the request objects when initDealerInfo starts a dealer load.
            initLocation()
            intentBean?.also {
                initCarInfo()
                initDealerInfo()
                if (!TextUtils.isEmpty(intentBean?.inquiryType)) {
                    presenter.cluePhoneRequest.inquiryType = intentBean?.inquiryType
                }
            }
            // 按钮的点击处理
            requireView().findViewById<RelativeLayout>(R.id.cityRl).setOnClickListener {
                // Until showBossProvinces has stored a list, a tap only reloads it, and the picker
                // opens on a later tap.
                if (IYourSuvUtil.isListEmpty(provinceList)) {
                    presenter.loadCityList()
                } else {
                    if (addressSelector == null) {
                        // The selector is built once, with level count 3 and the province list,
                        // and reused; a new dialog wraps it on each tap.
                        addressSelector = QuesPriceAddressSelector(context!!, 3, provinceList)
                    }

                    addressDialog = SelectQuesPriceAddressDialog.newInstance(activity, addressSelector)
                    addressSelector?.setSelectedListener(this)
                    addressSelector?.setDialogFragment(addressDialog)
                    addressDialog?.show(fragmentManager!!, SelectQuesPriceAddressDialog.dialogTag)
                }
            }

            // Passes the current city, car, region, dealer ids and selection state so the chooser
            // can start from them; its result arrives as a DealerListSelectEvent.
            requireView().findViewById<RelativeLayout>(R.id.dealerRl).setOnClickListener {
                NavigatorUtil.openChooseDealer(activity, cityId, carModelId, carSeriesId,
                        regionId, dealerIds, dealerSelectType, dealerSelectPending)
            }

            requireView().findViewById<TextView>(R.id.freeQuesBtn).setOnClickListener {
                onFreeQuesClicked()
            }

            requireView().findViewById<ImageView>(R.id.cancel_img).setOnClickListener {
                // The dismiss callback fires only for discount cars, and the dialog closes in
                // every case.
                if (intentBean?.isDiscountCar == true && callBack != null) {
                    callBack?.onDismissCallback()
                }
                dismiss()
            }

            requireView().findViewById<LinearLayout>(R.id.carSeriesLl).setOnClickListener {
                // With a known brand, the chooser is opened for that brand's series and the
                // generic chooser is skipped; TAG is passed in both cases.
                if(brandId > 0){
                    NavigatorUtil.openChoseCarSeries(activity, brandId, 4, 7, TAG)
                    return@setOnClickListener
                }
                val filterType = if (intentBean!!.isDealerNearby) 7 else 10
                NavigatorUtil.openChoseCarWithName(activity, 4, filterType, TAG)
            }
            requireView().findViewById<TextView>(R.id.changeCar).setOnClickListener {
                // 改变车系按钮
                NavigatorUtil.openChoseCarWithName(activity, 4, 10, TAG)
            }
            // An empty listener makes the content layout consume taps, so they do not reach the
            // views beneath it.
            requireView().findViewById<LinearLayout>(R.id.content_layout).setOnClickListener {}
            requireView().findViewById<ImageView>(R.id.resetName).setOnClickListener {
                requireView().findViewById<EditText>(R.id.nameEdit).setText("")
            }
            requireView().findViewById<ImageView>(R.id.resetPhone).setOnClickListener {
                requireView().findViewById<EditText>(R.id.phoneEdit).setText("")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A fixed dealer (carDealerId above 0, with isNoDealer false) locks the city and dealer rows,
     * registers that shop and marks it as selected. Every other case loads recommended dealers,
     * whose result goes to showRecommendDealer, and keeps the city editable.
     */
    private fun initDealerInfo() {
        if (intentBean!!.isNoDealer) {
            presenter.loadRecommendDealers()
            setCityVisible(true)
        } else {
            if (intentBean!!.carDealerId > 0) {
                setCityVisible(false)
                setDealerIconVisible(false)
                requireView().findViewById<TextView>(R.id.dealerTv).isSelected = true
                presenter.addRefShop(intentBean!!.carDealerId)
                requireView().findViewById<TextView>(R.id.dealerTv).text = intentBean!!.carDealerName
                params["car_dealer_id"] = "${intentBean!!.carDealerId}"
            } else {
                presenter.loadRecommendDealers()
                setCityVisible(true)
            }
        }
    }

    /**
     * With isNoCar, the series picker is shown and a brand id above 0 is recorded, otherwise the
     * brand is sent as 0. Otherwise the car is fixed: isShowCarSeries chooses between series and
     * model, and the choice decides which of seriesId or modelId is set in carRefDealerRequest.
     */
    private fun initCarInfo() {
        if (intentBean!!.isNoCar) {
            if (intentBean!!.brandId > 0) {
                brandId = intentBean!!.brandId
                presenter.cluePhoneRequest.carBrandId = brandId
            } else {
                presenter.cluePhoneRequest.carBrandId = 0
            }
            requireView().findViewById<TextView>(R.id.carSeriesTv).text = "选择车系"
            setCarSeriesVisible(true)
        } else {
            setCarSeriesVisible(false)
            if (intentBean!!.isShowCarSeries) {
                carSeriesId = intentBean!!.carSeriesId
                presenter.setCarSeries(carSeriesId, intentBean!!.carSeriesName)
                presenter.carRefDealerRequest.seriesId = carSeriesId
                requireView().findViewById<TextView>(R.id.carNameTv).text = intentBean!!.carSeriesName
                params["car_series_id"] = "${intentBean!!.carSeriesId}"
            } else{
                carModelId = intentBean!!.carModelId
                presenter.setCarModel(carModelId, intentBean!!.carModelName)
                presenter.carRefDealerRequest.modelId = carModelId
                requireView().findViewById<TextView>(R.id.carNameTv).text = intentBean!!.carModelName
            }
            GlideUtil.getInstance().loadSmallImage(getGlideRequests(), intentBean!!.carImg, requireView().findViewById<ImageView>(R.id.car_img))
        }
    }

    /**
     * Switches to platform mode with both platforms preselected. Each tap toggles isSelected on a
     * mark, and onFreeQuesClicked reads those flags; every call resets both marks to selected.
     */
    private fun initPlatformSelectors() {
        setDealerSectionVisible(false)
        requireView().findViewById<ImageView>(R.id.platform_1_selected_mark).isSelected = true
        requireView().findViewById<ImageView>(R.id.platform_2_selected_mark).isSelected = true
        requireView().findViewById<LinearLayout>(R.id.platform_1_layout).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.platform_1_selected_mark).isSelected = !requireView().findViewById<ImageView>(R.id.platform_1_selected_mark).isSelected
        }
        requireView().findViewById<LinearLayout>(R.id.platform_2_layout).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.platform_2_selected_mark).isSelected = !requireView().findViewById<ImageView>(R.id.platform_2_selected_mark).isSelected
        }
    }

    /**
     * An empty or null result is ignored and the previous list is kept.
     */
    override fun showBossProvinces(m: List<LocationProvinceBean>?) {
        if (IYourSuvUtil.isListEmpty(m)) {
            return
        }
        provinceList = m!!
    }

    override fun showBossSeriesSearch(m: MutableList<CarSeriesSearchDetailBean>?) {
        if (!IYourSuvUtil.isListNotEmpty(m)) {
            return
        }

        requireView().findViewById<LinearLayout>(R.id.refSeriesLayout).visibility = View.VISIBLE

        // Gives a number from 70 to 79; for example, nextFloat 0.37 gives 3.7, which truncates to
        // 3, so the prompt shows "73%".
        val number = (Random().nextFloat() * 10).toInt() + 70
        requireView().findViewById<TextView>(R.id.refSeriesTv).text = Html.fromHtml(resources.getString(R.string.quest_price_user_num_prompt, "$number%"))

        val dimen16 = resources.getDimensionPixelSize(R.dimen.dimen_16dp)
        requireView().findViewById<RecyclerView>(R.id.refSeriesRV).addItemDecoration(GridSpaceItemDecoration(3, dimen16))
        requireView().findViewById<RecyclerView>(R.id.refSeriesRV).layoutManager = GridLayoutManager(activity, 3)
        refCarSeriesAdapter = QuesPriceRefCarSeriesAdapter(activity).apply {
            glideRequests = this@QuesPriceDialogFragment.glideRequests
        }
        requireView().findViewById<RecyclerView>(R.id.refSeriesRV).adapter = refCarSeriesAdapter
        refCarSeriesAdapter?.replaceItems(m)
    }

    /**
     * isRecommendDealer 0 switches to platform mode. Any other value switches to dealer mode,
     * shows the "choose dealer" hint and loads dealers near the car, which arrive in
     * showBossDealers.
     */
    override fun showRecommendDealer(recommendDealerBean: RecommendDealerBean?) {
        if (recommendDealerBean == null) return
        if(recommendDealerBean.isRecommendDealer == 0) {
            platformConsult = true
            recommendDealerMode = false
            initPlatformSelectors()
        } else {
            recommendDealerMode = true
            platformConsult = false
            presenter.loadCarRefDealers()
            setDealerSelectHint()
        }
    }

    /**
     * A bound number takes priority over the inquiry number. The raw value is kept in phone while
     * the field shows a masked version.
     */
    override fun showMyPhones(result: MyPhonesResult?) {
        if (result == null) return
        if (LocalTextUtil.isNotEmpty(result.binding)) { // 绑定号码优先
            phone = result.binding
            requireView().findViewById<EditText>(R.id.phoneEdit).setText(IYourSuvUtil.maskMiddleChars(result.binding))
        } else if (LocalTextUtil.isNotEmpty(result.inquiry)) { // 询价号码
            phone = result.inquiry
            requireView().findViewById<EditText>(R.id.phoneEdit).setText(IYourSuvUtil.maskMiddleChars(result.inquiry))
        }
    }

    /**
     * Uses the nullable view because this callback can arrive after the view is gone; the button
     * is re-enabled for both outcomes.
     */
    override fun setBossLoading(success: Boolean) {
        view?.findViewById<TextView>(R.id.freeQuesBtn)?.isEnabled = true
        if (!success) {
            showLongToast("提交失败")
            return
        }
        // For discount cars, a successful submit clears the redirect flag, and for logged-in users
        // it also saves that flag as false in preferences.
        if (intentBean!!.isDiscountCar) {
            CarDiscountFragment.setRedirectCutBossPrice(false)
            if (ObroNoContext.getInstance().isLoggedIn) {
                userPreference.putBoolean("redirect_cut_boss_price_flag", false)
            }
        }
        showLongToast("提交成功，买车顾问将会尽快联系您")
        dismiss()
    }

    override fun createPresenter(): FindBossCutPricePresenter {
        return component.findBossCutPricePresenter
    }

    fun getDimAmount(): Float {
        return 0.0f
    }

    override fun getLayoutRes(): Int {
        return R.layout.ques_price_dialog_fragment
    }

    /**
     * An empty list falls back to platform mode. Otherwise the dealer section is shown and only
     * the first dealer is preselected; count is always 1 past the empty check.
     */
    override fun showBossDealers(dealerBeanList: List<CarDealerBean>?) {
        if(IYourSuvUtil.isListEmpty(dealerBeanList)) {
            platformConsult = true
            recommendDealerMode = false
            initPlatformSelectors()
            return
        }
        setDealerSectionVisible(true)
        setDealerSelectHint()

        // 默认只选中第一家经销商
        dealerIds = IntArray(6)
        val count = if (dealerBeanList!!.isEmpty()) 0 else 1
        for (i in 0 until count) {
            val dealer = dealerBeanList[i]
            dealerIds[i] = dealer!!.id
        }
        requireView().findViewById<TextView>(R.id.dealerTv).isSelected = true
        requireView().findViewById<TextView>(R.id.dealerTv).text = "已选择${count}家经销商"
    }

    /**
     * Resets the dealer row to the unselected hint and makes it tappable again.
     */
    private fun setDealerSelectHint() {
        setDealerIconVisible(true)
        requireView().findViewById<TextView>(R.id.dealerTv).isSelected = false
        requireView().findViewById<TextView>(R.id.dealerTv).text = "选择经销商"
    }

    /**
     * The last item in the list is the deepest level picked, and its id becomes the region. The
     * dialog and selector are then released, and the province and city go to the presenter.
     */
    override fun onAddressSelected(iSelectAbles: ArrayList<ISelectAble?>?, provinceInfo: LocationProvinceBean?, cityInfo: LocationCityBean?) {
        iSelectAbles!!.also {
            val selectAble = it[it.size - 1]
            selectAble?.also {
                val name = it.name
                view?.findViewById<TextView>(R.id.cityTv)?.setText(name)

                val regionId = it.id
                // carRefDealerRequest takes the region id as a string, while
                // recommendDealerRequest takes it as an int.
                presenter.carRefDealerRequest.regionId = regionId.toString().plus("")
                presenter.recommendDealerRequest.regionId = regionId
                presenter.setRegion(regionId.toString().plus(""), name)

                // Reloading restarts the showRecommendDealer flow for the new region, which can
                // switch between dealer and platform mode again.
                presenter.loadRecommendDealers()

                this.regionId = regionId
            }
        }
        addressDialog?.dismiss()
        if (addressDialog != null) {
            addressDialog = null
        }
        if (addressSelector != null) {
            addressSelector?.setDialogFragment(null as? DialogFragment)
            addressSelector = null
        }

        provinceInfo?.also {
            presenter.cluePhoneRequest.provinceId = provinceInfo.provinceId.toString().plus("")
        }
        cityInfo?.also {
            presenter.setCity(it.id, cityInfo.cityName)
            cityId = it.id
        }
    }

    /**
     * 选择车系后刷新UI
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(seriesSeledEvent: SeriesSeledEvent?) {
        if (seriesSeledEvent?.seriesBean == null) {
            return
        }

        // Hiding the picker row marks a series as chosen, which lets onFreeQuesClicked get past
        // its first check.
        if ((requireView().findViewById<LinearLayout>(R.id.carSeriesLl)).visibility == View.VISIBLE) {
            setCarSeriesVisible(false)
        }

        (requireView().findViewById<TextView>(R.id.carNameTv)).text = seriesSeledEvent.seriesBean.series
        GlideUtil.getInstance().loadSmallImage(getGlideRequests(), seriesSeledEvent.seriesBean.image, requireView().findViewById<ImageView>(R.id.car_img))
        presenter.setCarSeries(seriesSeledEvent.seriesBean.id, seriesSeledEvent.seriesBean.series)
        // carSeriesId is what the dealer chooser receives on its next open.
        carSeriesId = seriesSeledEvent.seriesBean.id
    }

    /**
     * 选择经销商列表后刷新UI
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DealerListSelectEvent?) {
        if (event?.list == null) {
            return
        }

        // 总是选中该选项
        requireView().findViewById<TextView>(R.id.dealerTv).isSelected = true
        // The count shown is the size of the returned list, which can differ from the six slots
        // that showBossDealers uses.
        requireView().findViewById<TextView>(R.id.dealerTv).text = "已选择" + event.list.size + "家经销商"

        dealerSelectType = event.selectType
        dealerIds = event.list.toIntArray()
        // Once false, the dealer chooser is told that a selection already exists.
        dealerSelectPending = false
    }

    /**
     * Implemented by callers that must react when a discount-car dialog is cancelled; set through
     * setCallBack.
     */
    interface ICallBack {
        fun onDismissCallback()
    }

    companion object {
        @JvmField
        val TAG: String = QuesPriceDialogFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(
                bean: IntentQuesPriceBean?,
                args: StatArgsBean?
        ): QuesPriceDialogFragment {
            // Sets intentBean and statArgs directly on the new instance, and onViewCreated later
            // reads them.
            return QuesPriceDialogFragment().apply {
                intentBean = bean
                statArgs = args
            }
        }
    }

}
