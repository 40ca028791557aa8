/*
 * Shows a bottom-anchored dialog where the user enters a phone number, picks a city and an
 * intended car series, and submits a price-cut request through FindBossCutPricePresenter.
 * onViewCreated wires the views, registers for EventBus, seeds the city from local location data,
 * and either shows the stored phone masked or asks the presenter for the user's phones. The city
 * and series pickers report back through the two main-thread event handlers, which push each
 * choice into the presenter and into the labels. The presenter answers through showMyPhones and
 * setBossLoading. The raw phone number is kept in phone while the field shows a masked copy.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.obrono.android.dvtlibrary.DataViewTracker
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.app.ObroNoContext
import com.wellaren.iyoursuv.dagger.DaggerFindBossCutPriceComponent
import com.wellaren.iyoursuv.dagger.FindBossCutPriceComponent
import com.wellaren.iyoursuv.eventbus.ObroNoEvent
import com.wellaren.iyoursuv.model.bean.CarDealerBean
import com.wellaren.iyoursuv.model.bean.CarSeriesSearchDetailBean
import com.wellaren.iyoursuv.model.bean.LocationCityBean
import com.wellaren.iyoursuv.model.bean.LocationProvinceBean
import com.wellaren.iyoursuv.model.bean.RecommendDealerBean
import com.wellaren.iyoursuv.model.bean.StatArgsBean
import com.wellaren.iyoursuv.model.bean.WholePriceBean
import com.wellaren.iyoursuv.network.result.MyPhonesResult
import com.wellaren.iyoursuv.presenter.FindBossCutPricePresenter
import com.wellaren.iyoursuv.ui.framework.IYourMvpDialogFragment
import com.wellaren.iyoursuv.ui.view.FindBossCutPriceView
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.EventBusUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.ext.LocationUtil
import com.wellaren.library.utils.app.Machine
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.library.utils.value.RegexFormatUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * MVP dialog that acts as its own view. Its presenter comes from the Dagger component that
 * initViews builds.
 */
class FindBossCutPriceDialogFragment()
    : IYourMvpDialogFragment<FindBossCutPriceView, FindBossCutPricePresenter>(), FindBossCutPriceView {

    companion object {
        /**
         * Also passed as the name argument when the car-series picker is opened in onViewCreated.
         */
        val TAG: String = FindBossCutPriceDialogFragment::class.java.simpleName
    }

    /**
     * Unmasked phone number that showMyPhones fills. submitCutPrice falls back to it whenever the
     * field still shows '*'.
     */
    private var phone:String ?= null

    /**
     * Read only for the page_type tracking field. When it is null, Kotlin's nullable toString puts
     * the text "null" there.
     */
    private var statArgs: StatArgsBean? = null

    /**
     * Built in initViews and read by createPresenter, so initViews must run before the presenter
     * is created or the lateinit access throws.
     */
    private lateinit var mComponent: FindBossCutPriceComponent

    override fun showBossDealers(bossDealers: List<CarDealerBean>?) {
        super.showBossDealers(bossDealers)
    }

    override fun initViews() {
        super.initViews()
        mComponent = DaggerFindBossCutPriceComponent.builder()
                .applicationComponent(appComponent)
                .build()
    }

    /**
     * Anchors the dialog to the bottom of the screen before the base class applies its own window
     * settings. A failure here is logged and the base call still runs.
     */
    override fun updateDialogWindow() {
        try {
            val dialogWindow: Window? = dialog?.window
            val lp: WindowManager.LayoutParams? = dialogWindow?.attributes
            dialog?.window?.attributes?.gravity = Gravity.BOTTOM
            dialogWindow?.attributes = lp
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.updateDialogWindow()
    }

    /**
     * Makes two phrases of the consent sentence tappable. The offsets index into this 21-character
     * string: 12 to 16 covers 用户协议 and opens the user agreement, and 17 to 21 covers 隐私政策 and
     * opens the privacy policy. If the sentence is edited, these offsets must move with it.
     */
    fun setupProtocolText() {
        val userProtocol: SpannableString = SpannableString("使用砍价功能即代表您同意用户协议和隐私政策")
        userProtocol.setSpan(object : ClickableSpan() {
            override fun onClick(p0: View) {
                NavigatorUtil.openUserAgreement(activity)
            }

            // Draws the link grey and underlined instead of the default link colour. If the colour
            // lookup fails, it is logged and the default link style set by super stays.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds);
                try {
                    ds.color = resources.getColor(R.color.color_grey700);
                    ds.isUnderlineText = true;
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }, 12, 16, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        userProtocol.setSpan(object : ClickableSpan() {
            override fun onClick(p0: View) {
                NavigatorUtil.openPrivacyPolicy(activity)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds);
                try {
                    ds.color = resources.getColor(R.color.color_grey700);
                    ds.isUnderlineText = true;
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }, 17, 21, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val userProtocolTv: TextView ?= view?.findViewById(R.id.userProtocol)
        if (null != userProtocolTv) {
            userProtocolTv.setText(userProtocol)
        }
        // Without LinkMovementMethod the spans are drawn, but tapping them does nothing.
        userProtocolTv?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 提交砍价
     */
    fun submitCutPrice() {
        val phoneEdit: EditText ?=  view?.findViewById(R.id.phoneEdit)
        // The trim drops every character up to ' ', which covers spaces and control characters at
        // both ends.
        val phoneOri: String = phoneEdit?.text.toString()
        var phoneNo: String? =
            phoneOri.trim { it <= ' ' }
                .toString()
        // A '*' means the field still shows the masked number, so the unmasked phone is submitted
        // instead. A number the user typed contains no '*' and is sent as typed.
        if ((phoneNo as String).contains("*")) {
            phoneNo = phone
        }
        // This check runs after the substitution, so a masked field whose phone is still null is
        // rejected here.
        if (LocalTextUtil.isEmpty(phoneNo)) {
            showToastRes(R.string.phone_no_empty)
            return // 直接返回
        }
        if (!RegexFormatUtil.isPhoneNumber(phoneNo)) {
            showToastRes(R.string.phone_format_error)
            return // 直接返回
        }
        // 判断意向车系是否选择
        val intentSeriesTv: TextView ?=  view?.findViewById(R.id.intentSeriesTv)
        // The label's selected state is the only record that a series was picked. onViewCreated
        // clears it and the SeriesSeledEvent handler sets it.
        if (null != intentSeriesTv && !intentSeriesTv.isSelected) {
            showToast("请选择意向车系")
            return // 直接返回
        }
        // 防止快速重复点击
        val cutPriceBtn: TextView ?=  view?.findViewById(R.id.cutPriceBtn)
        // The button stays disabled until setBossLoading re-enables it, on success and on failure
        // alike.
        cutPriceBtn?.isEnabled = false
        presenter.submitCluePhone(phoneNo)
        // 上报
        val statsData: MutableMap<String, String> = DataTrackerUtil.createMap(
            "phone",
            phoneNo
        )
        val stateCity: LocationCityBean =  LocationUtil.getCityDataBeanWithDef()
        statsData["city"] = stateCity.cityName
        statsData["car_series_id"] = presenter.cluePhoneRequest.carSeriesId.toString()
        statsData["chan"] = Machine.getUmengChannelCode(activity).toString()
        statsData["page_type"] = statArgs?.pageType.toString()
        DataViewTracker.setViewData(
            requireView().findViewById(R.id.cutPriceBtn),
            statsData
        )
    }
    
    override fun showBossProvinces(provinces: List<LocationProvinceBean>?) {
        super.showBossProvinces(provinces)
    }

    /**
     * Search results are ignored by this dialog.
     */
    override fun showBossSeriesSearch(seriesSearchs: MutableList<CarSeriesSearchDetailBean>?) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Sets the window's enter and exit animation before the base class creates the content
        // view.
        dialog?.window?.setWindowAnimations(R.style.AnimDialogFMStyle);
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onViewCreated.
        EventBusUtil.unregisterSafely(this)
    }

    /**
     * Handles the city picker's result. Only events of type 1 are acted on, and the picker is
     * opened with code 1 in onViewCreated. The chosen id and name go to the presenter and the name
     * to the label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ObroNoEvent.CitySwitchEvent?) {
        if (event == null) {
            return
        }
        when (event.type) {
            1 -> {
                val cityBean: LocationCityBean = event.cityBean
                presenter.setCity(cityBean.id, cityBean.cityName)
                val cityTv: TextView ?=  view?.findViewById(R.id.cityTv)
                if (null != cityTv) {
                    cityTv.setText(cityBean.cityName)
                }
            }
        }

    }

    /**
     * All the wiring runs inside one try block. A failure at any step skips every step after it
     * and is only logged.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            EventBusUtil.registerSafely(this)
            setupProtocolText()
            val phoneEdit: EditText? =  requireView().findViewById(R.id.phoneEdit)
            if (null != phoneEdit) {
                // On focus, a field that shows a masked number is cleared so the user can type a
                // new one. phone keeps the old value, but submitCutPrice uses it only while the
                // field contains '*'.
                phoneEdit.setOnFocusChangeListener(object : View.OnFocusChangeListener {
                    override fun onFocusChange(p0: View, p1: Boolean) {
                        if (p1) { // 获得焦点
                            // 如果是隐藏号码，清空
                            val phoneEditTxt: String? = (
                                p0 as EditText
                            ).getText().toString().trim { it <= ' ' }
                            if (phoneEditTxt != null) {
                                if (phoneEditTxt.contains("*")) {
                                    val phoneEdit: EditText? =
                                        requireView().findViewById(R.id.phoneEdit)
                                    if (null != phoneEdit) {
                                        phoneEdit.setText("")
                                    }
                                }
                            }
                        }
                    }
                })
            }

            // 意向车系
            val intentSeriesTv: TextView? =  requireView().findViewById(R.id.intentSeriesTv)
            if (null != intentSeriesTv) {
                intentSeriesTv.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        NavigatorUtil.openChoseCarWithName(activity, 4, 10, TAG)
                    }
                })
            }

            // Starts unselected, so submitCutPrice refuses to submit until a series event arrives.
            val intentSeriesTv2: TextView? =  requireView().findViewById(R.id.intentSeriesTv)
            if (null != intentSeriesTv2) {
                intentSeriesTv2.setSelected(false)
            }

            // With no stored phone, the presenter fetches the user's numbers and answers through
            // showMyPhones. Otherwise the stored number is shown masked.
            if (phone.isNullOrBlank()){
                presenter.loadMyPhones()
            }else{
                val phone = IYourSuvUtil.maskMiddleChars(phone)
                val phoneEdit: EditText ?=  requireView().findViewById(R.id.phoneEdit)
                if (null != phoneEdit) {
                    phoneEdit.setText(phone)
                }
            }

            val cityTv: TextView? =  requireView().findViewById(R.id.cityTv)
            if (null != cityTv) {
                cityTv.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        NavigatorUtil.openLocCitySelWithCode(activity, 1)
                    }
                })
            }

            // 初次加载用本地定位
            val cityTv1: TextView? =  requireView().findViewById(R.id.cityTv)
            if (null != cityTv1) {
                val cityBean: LocationCityBean = LocationUtil.getCityDataBeanWithDef()
                cityTv1.setText(cityBean.cityName)
            }

            // 城市
            val cityBean = LocationUtil.getCityDataBeanWithDef()
            presenter.setCity(cityBean.id, cityBean.cityName)

            requireView().findViewById<TextView>(R.id.cutPriceBtn).setOnClickListener {
                submitCutPrice()
            }

            requireView().findViewById<ImageView>(R.id.closeBtn).setOnClickListener {
                dismiss()
            }

            // The empty listener makes the content panel clickable, so the panel itself consumes
            // taps on it.
            requireView().findViewById<LinearLayout>(R.id.contentLayout).setOnClickListener { }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showBossWholePrice(wholePriceBean: WholePriceBean?) {
        super.showBossWholePrice(wholePriceBean)
    }

    /**
     * Reports the result of submitCluePhone: false is treated as failure and true as success. The
     * button is re-enabled first in both cases.
     */
    override fun setBossLoading(isLoading: Boolean) {
        view?.findViewById<TextView>(R.id.cutPriceBtn)?.isEnabled = true
        if (!isLoading) {
            showLongToast("提交失败")
            return
        }
        // 提交成功
        CarDiscountFragment.setRedirectCutBossPrice(false)
        if (ObroNoContext.getInstance().isLoggedIn) {
            userPreference.putBoolean("redirect_cut_boss_price_flag", false)
        }
        showLongToast("提交成功，买车顾问将会尽快联系您")
        dismiss()
    }

    override fun createPresenter(): FindBossCutPricePresenter {
        // Depends on mComponent having been built in initViews.
        return mComponent.findBossCutPricePresenter
    }

    /**
     * Returns zero as the base class's horizontal margin, alongside the bottom gravity set in
     * updateDialogWindow.
     */
    override fun getHorizontalMargin(): Float {
        return 0.0f
    }

    override fun showRecommendDealer(recommendDealer: RecommendDealerBean?) {
        super.showRecommendDealer(recommendDealer)
    }

    /**
     * Prefers the binding number over the inquiry number. The chosen number is stored unmasked in
     * phone and shown masked in the field. If data is null or both numbers are empty, phone and
     * the field stay as they were.
     */
    override fun showMyPhones(data: MyPhonesResult?) {
        if (data != null) {
            if (LocalTextUtil.isNotEmpty(data.binding)) {
                phone = data.binding
                val phoneTxt = IYourSuvUtil.maskMiddleChars(data.binding)
                val phoneEdit: EditText? =  view?.findViewById(R.id.phoneEdit)
                if (null != phoneEdit) {
                    phoneEdit.setText(phoneTxt)
                }
            } else if (LocalTextUtil.isNotEmpty(data.inquiry)) {
                phone = data.inquiry
                val phoneTxt = IYourSuvUtil.maskMiddleChars(data.inquiry)
                val phoneEdit: EditText? =  view?.findViewById(R.id.phoneEdit)
                if (null != phoneEdit) {
                    phoneEdit.setText(phoneTxt)
                }
            }

        }
    }

    /**
     * Handles the series picker's result. It marks the label selected, which submitCutPrice
     * checks, then passes the series id and name to the presenter and shows the name. Events
     * without a seriesBean are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ObroNoEvent.SeriesSeledEvent?) {
        if (null != event && event.seriesBean != null) {
            val intentSeriesTv: TextView? =
                view?.findViewById(R.id.intentSeriesTv)
            if (null != intentSeriesTv) {
                intentSeriesTv.setSelected(true)
            }
            presenter.setCarSeries(event.seriesBean?.id, event.seriesBean?.series)
            val intentSeriesTv2: TextView? =
                view?.findViewById(R.id.intentSeriesTv)
            if (null != intentSeriesTv2) {
                intentSeriesTv2.setText(event.seriesBean?.series)
            }
        }
    }

    /**
     * Layout that holds every view id looked up in this dialog.
     */
    override fun getLayoutRes(): Int {
        return R.layout.find_boss_cut_price_dialog_fragment
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
