/*
 * Collects the extra details a user must give to finish a price-inquiry login: gender, a price
 * option from a 3-column grid, city and district, and a nickname. onStartupReady sets the layout,
 * runs initViews and seeds the phone number in the presenter's login bean. The presenter's login
 * bean and location event hold all form state and are written from clicks, the adapter callback,
 * the locate callback and the EventBus location event. Submitting validates and calls
 * presenter.submitClue. The presenter then reports back through setSubmitEnabled, which on success
 * saves the bean and finishes. Swipe-back and the back key are both disabled here.
 */
package com.wellaren.iyoursuv.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.obrono.android.dvtlibrary.bean.PageEventBean
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.app.ObroNoContext
import com.wellaren.iyoursuv.dagger.DaggerWannaPriceLoginVer8CompleteComponent
import com.wellaren.iyoursuv.dagger.WannaPriceLoginVer8CompleteComponent
import com.wellaren.iyoursuv.eventbus.ObroNoEvent
import com.wellaren.iyoursuv.manager.LocationManager
import com.wellaren.iyoursuv.model.bean.LocationCityBean
import com.wellaren.iyoursuv.model.bean.WannaCarLoginBean
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.presenter.WannaPriceLoginVer8CompletePresenter
import com.wellaren.iyoursuv.ui.adapter.WannaPriceLoginAdapter
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity
import com.wellaren.iyoursuv.ui.view.WannaCarLoginVer8CompleteView
import com.wellaren.iyoursuv.utils.app.ChannelUtil
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.EventBusUtil
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.ext.LocationUtil
import com.wellaren.library.utils.app.Machine
import com.wellaren.library.utils.keyboard.KeyBoardUtil

import kotlinx.android.synthetic.main.wanna_price_login_ver8_complete_activity.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 询价登录页面uiv8.0 完善信息
 */
class WannaPriceLoginVer8CompleteActivity : ObroNoNoStateActivity<WannaCarLoginVer8CompleteView,
        WannaPriceLoginVer8CompletePresenter>(), WannaCarLoginVer8CompleteView, View.OnClickListener,
        WannaPriceLoginAdapter.ICallBack, IDvtActivity {

    /**
     * Builds a plain explicit intent with no extras, since all form data is gathered on this
     * screen.
     */
    companion object {

        @JvmStatic
        fun getStartIntent(context: Context): Intent {
            val intent = Intent(context, WannaPriceLoginVer8CompleteActivity::class.java)
            return intent
        }
    }

    /**
     * Set to true by updateLocationViews, which initViews always calls, so validateForm sees true
     * once the views are set up.
     */
    private var mCityLoaded: Boolean = false
    /**
     * Measured height of the scroll panel, 0 until measured; handleKeyboardChange uses it to size
     * the bottom padding.
     */
    private var mPanelHeight: Int = 0

    private var mPriceAdapter: WannaPriceLoginAdapter? = null

    /**
     * Built at the end of initViews and reported once in onDestroy.
     */
    private var mStatsPageEvent: PageEventBean? = null

    /**
     * Created lazily by getDvtActivityDelegate and reused after that.
     */
    private var mDvtDelegate: DvtActivityDelegate? = null

    /**
     * createPresenter reads the presenter from this component, so the component must be built
     * before the presenter is requested.
     */
    private lateinit var component: WannaPriceLoginVer8CompleteComponent

    override fun onPreCreate() {
        component = DaggerWannaPriceLoginVer8CompleteComponent.builder().applicationComponent(applicationComponent).activityModule(activityModule).build()
    }

    override fun onSetupComplete() {
        super.onSetupComplete()
        // The screen slides in from the bottom and slides out to the bottom, with the previous
        // screen held in place.
        setActivityAnim(R.anim.activity_bottom_in_anim, com.wellaren.iyoursuv.R.anim.activity_hold_anim,
                R.anim.activity_bottom_out_anim)
    }

    override fun onStartupReady() {
        setContentView(R.layout.wanna_price_login_ver8_complete_activity)
        initViews()
        // The phone comes from the logged-in user, or else from the bean JSON saved earlier under
        // "wanna_car_login_data", which setSubmitEnabled also writes. If neither exists, the phone
        // is left untouched.
        val currUserInfo = ObroNoContext.getInstance().currUserInfo
        if (null != currUserInfo) {
            presenter.getLoginBean().phone = currUserInfo.phone
        } else {
            val completeJson = commonPreference.getString("wanna_car_login_data", null)
            if (!completeJson.isNullOrBlank()) {
                val loginBean = JsonUtil.jsonToObject(completeJson, WannaCarLoginBean::class.java)
                presenter.getLoginBean().phone = loginBean?.phone
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(locationEvent: ObroNoEvent.WannaCarLocationEvent?) {
        // A null event is ignored. Otherwise every province, city and district field is copied,
        // and the views are marked selected because the user chose them.
        locationEvent ?: return
        val logMsg = "选择地区：" + JsonUtil.objectToJson(locationEvent)
        presenter.getLocationEvent().province = locationEvent.province
        presenter.getLocationEvent().provinceId = locationEvent.provinceId
        presenter.getLocationEvent().city = locationEvent.city
        presenter.getLocationEvent().cityId = locationEvent.cityId
        presenter.getLocationEvent().district = locationEvent.district
        presenter.getLocationEvent().districtId = locationEvent.districtId
        updateLocationViews(true)
    }

    private fun initViews() {
        // Registration is needed for onEventMainThread and is undone in onDestroy.
        EventBusUtil.registerSafely(this)
        title_back_btn.visibility = View.INVISIBLE
        title_name_tv.setText(R.string.complete_information)
        stateView = StateView.inject(this, true)
        KeyBoardUtil.observeSoftKeyboard(this, object: KeyBoardUtil.OnSoftKeyboardChangeListener {
            override fun onSoftKeyboardChange(keyboardHeight: Int, visible: Boolean) {
                handleKeyboardChange(visible)
            }
        })
        nextStepBtn.isEnabled = true
        nextStepBtn.setOnClickListener(this)
        cityTv.setOnClickListener(this)
        districtTv.setOnClickListener(this)
        manTv.setOnClickListener(this)
        womanTv.setOnClickListener(this)
        // Preselects male, so the presenter has gender 1 even if the user never taps a gender.
        selectGender(true)
        val itemSpace = resources.getDimensionPixelSize(R.dimen.dimen_10dp)
        // The span count of 3 must match between the spacing decoration and the layout manager, or
        // the gaps are placed wrongly.
        priceRV.addItemDecoration(GridSpaceItemDecoration(3, itemSpace))
        priceRV.layoutManager = GridLayoutManager(this, 3)
        mPriceAdapter = WannaPriceLoginAdapter()
        mPriceAdapter?.callBack = this
        priceRV.adapter = mPriceAdapter
        // Seeds the bean with the adapter's initial selection; onPriceChanged keeps it in sync
        // after that.
        presenter.getLoginBean().priceData = mPriceAdapter?.selectedBean

        // 若之前未获取城市，则设置默认城市，防止体验坠
        if (presenter.getLocationEvent().city.isNullOrBlank()) {
            presenter.getLocationEvent().city = LocationUtil.getCityDataBeanWithDef().cityName
            presenter.getLocationEvent().cityId = LocationUtil.getCityDataBeanWithDef().id
        }
        updateLocationViews(false)

        // 定位
        LocationManager.locate(this,
                object : LocationManager.OnCityGotListener {
            override fun onCityGot(cityDataBean: LocationCityBean) {
                presenter.getLocationEvent().city = LocationUtil.getMapLocationBean().locationCity
                presenter.getLocationEvent().cityId = LocationUtil.getMapLocationBean().locationCityId
                presenter.getLocationEvent().district = LocationUtil.getMapLocationBean().locationDistrict
                presenter.getLocationEvent().districtId = LocationUtil.getMapLocationBean().locationDistrictId

                // 若之前未获取城市，则设置默认城市，防止体验坠
                if (presenter.getLocationEvent().city.isNullOrBlank()) {
                    presenter.getLocationEvent().city = LocationUtil.getCityDataBeanWithDef().cityName
                    presenter.getLocationEvent().cityId = LocationUtil.getCityDataBeanWithDef().id
                }
                updateLocationViews(false)
            }
        })

        // Posting delays the read until after layout, when measuredHeight is real. If the keyboard
        // changes first, handleKeyboardChange measures the panel itself.
        scroll_panel_layout?.post(object : Runnable {
            override fun run() {
                mPanelHeight = scroll_panel_layout?.measuredHeight ?: 0
            }
        })

        mStatsPageEvent = genPageEvent()
    }

    /**
     * If validateForm returns false, nothing is stored and nothing is sent. The outcome of
     * submitClue comes back through setSubmitEnabled.
     */
    private fun submitNickname() {
        val nickName = nicknameEdit?.text?.toString()
        if (!presenter.validateForm(mCityLoaded, nickName)) {
            return
        }
        presenter.getLoginBean().nickname = nickName
        presenter.submitClue()
    }

    private fun handleKeyboardChange(keyboardVisible: Boolean) {
        if (scroll_panel_layout == null) {
            return
        }

        // The first change with an unknown height only records the height, so the panel is not
        // moved on that change.
        if (mPanelHeight <= 0) {
            mPanelHeight = scroll_panel_layout.measuredHeight
            return
        }

        var scrollTo = 0
        var padding = 0
        // Scrolls the nickname field to the top and pads the panel so the button can follow.
        // Example: panel 1200, edit top 300, button top 900 gives padding 1200-900+300 = 600 and
        // scroll 300. When the keyboard hides, both values stay 0 and the panel resets.
        if (keyboardVisible) {
            val editTop = nicknameEdit?.top ?: 0
            val btnBottom = nextStepBtn?.top ?: 0
            scrollTo = editTop
            padding = mPanelHeight - btnBottom + editTop
        }
        // Only the bottom padding changes; left, top and right keep their current values.
        scroll_panel_layout?.setPadding(scroll_panel_layout?.paddingLeft ?: 0,
                scroll_panel_layout?.paddingTop ?: 0,
                scroll_panel_layout?.paddingRight ?: 0, padding)
        scroll_view?.scrollTo(0, scrollTo)
    }

    /**
     * true  表示男
     * false 表示女
     */
    private fun selectGender(male: Boolean) {
        // Both are cleared first so exactly one gender view stays selected.
        womanTv?.isSelected = false
        manTv?.isSelected = false
        if (male) {
            manTv?.isSelected = true
            presenter.setGender(1)
        } else {
            womanTv?.isSelected = true
            presenter.setGender(2)
        }
    }

    /**
     * success is true only for a user-picked location, which drives the selected style. The city
     * text gets a "市" suffix, and a blank district shows the prompt text.
     */
    private fun updateLocationViews(success: Boolean) {
        mCityLoaded = true
        cityTv?.text = presenter.getLocationEvent().city + "市"
        cityTv?.isSelected = success
        val district = presenter.getLocationEvent().district
        districtTv?.text = if (!district.isNullOrBlank()) presenter.getLocationEvent().district else "请选择所在区域"
        districtTv?.isSelected = success
    }

    override fun setSubmitEnabled(success: Boolean) {
        // On failure the user sees a toast and stays on the form.
        if (!success) {
            showToastRes(R.string.commit_failed)
            return
        }
        // The same JSON goes under two keys. "wanna_car_login_data" is the key onStartupReady
        // reads back for the phone.
        val completeJson = JsonUtil.objectToJson(presenter.getLoginBean())
        commonPreference.putString("wanna_car_login_data_completed", completeJson)
        commonPreference.putString("wanna_car_login_data", completeJson)
        finish()
    }

    override fun onPriceChanged() {
        presenter.getLoginBean().priceData = mPriceAdapter?.selectedBean
    }

    private fun onIntentAreaClicked() {
        NavigatorUtil.openWannaCarLocationSel(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.manTv -> selectGender(true)
            R.id.womanTv -> selectGender(false)
            R.id.nextStepBtn -> submitNickname()
            // Both the city and district views open the same selection screen, whose result comes
            // back as a WannaCarLocationEvent.
            R.id.districtTv -> onIntentAreaClicked()
            R.id.cityTv -> onIntentAreaClicked()
        }
    }

    override fun createPresenter(): WannaPriceLoginVer8CompletePresenter {
        return component.wannaPriceLoginVer8CompletePresenter
    }

    private fun genPageEvent(): PageEventBean {
        // The channel level from the channel code is sent as the "ui_id" argument, serialized to
        // JSON.
        val channelVersion = ChannelUtil.getChannelLevel (
                Machine.getUmengChannelCode(this@WannaPriceLoginVer8CompleteActivity))
        val mapData = DataTrackerUtil.createMap("ui_id", channelVersion.toString())
        val pageEvent = IYourStatsUtil.createPageEvent(
                "13864",
                WannaPriceLoginVer8CompleteActivity::class.java.name)
        pageEvent.args = JsonUtil.objectToJson(mapData)
        return pageEvent
    }

    override fun onDestroy() {
        super.onDestroy()
        // The page event is reported as the screen is destroyed, and the bus registration from
        // initViews is released.
        mStatsPageEvent?.let {
            IYourStatsUtil.reportPageEvent(it)
        }
        EventBusUtil.unregisterSafely(this)
    }

    /**
     * 重写这个方法防止滑动后退
     */
    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Consumes the back key press, so back does not close the form; all other keys go to
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        if (null == mDvtDelegate) {
            mDvtDelegate = DvtActivityDelegate(this)
        }
        return mDvtDelegate as DvtActivityDelegate
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The delegate is initialized before super.onCreate, so it is ready before the base class
        // setup runs.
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
