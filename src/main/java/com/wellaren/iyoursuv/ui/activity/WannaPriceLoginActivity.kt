/*
 * Runs a two-step login screen: an SMS-code phone login, then a profile form for nickname, city
 * and district, and car budget. It also runs a one-key carrier login page that shows a second copy
 * of those profile fields. Both paths write into the presenter's carLoginBean and locationEvent.
 * The presenter answers through the view callbacks here: showBindResult moves the screen to the
 * profile step, and showLoginSuccess saves the bean and leaves for the main screen. Location comes
 * from a locate call at startup and later from an EventBus event, which is registered in
 * initLoginViews and unregistered in onDestroy.
 */
package com.wellaren.iyoursuv.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.ActionListener
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.DaggerWannaPriceLoginComponent
import com.wellaren.iyoursuv.dagger.WannaPriceLoginComponent
import com.wellaren.iyoursuv.eventbus.ObroNoEvent
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter
import com.wellaren.iyoursuv.manager.LocationManager
import com.wellaren.iyoursuv.model.bean.LocationCityBean
import com.wellaren.iyoursuv.network.request.TokenRequest
import com.wellaren.iyoursuv.network.result.LoginResult
import com.wellaren.iyoursuv.network.result.ShanyanPhoneResult
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.presenter.WannaPriceLoginPresenter
import com.wellaren.iyoursuv.ui.adapter.WannaPriceLoginAdapter
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity
import com.wellaren.iyoursuv.ui.view.WannaCarLoginView
import com.wellaren.iyoursuv.utils.app.EventBusUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.ext.LocationUtil
import com.wellaren.iyoursuv.utils.ext.ShanyanUtil
import com.wellaren.library.utils.keyboard.KeyBoardUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.library.utils.value.RegexFormatUtil
import com.wellaren.toolslib.utils.DimenUtil

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.wanna_price_login_activity.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WannaPriceLoginActivity : ObroNoNoStateActivity<WannaCarLoginView, WannaPriceLoginPresenter>(),
	WannaCarLoginView, View.OnClickListener, WannaPriceLoginAdapter.ICallBack,
	IDvtActivity {

	/**
	 * Measured height of scroll_panel_layout in pixels, or 0 until a layout pass has happened;
	 * adjustScrollForKeyboard does nothing while it is 0.
	 */
	var scrollPanelHeight: Int = 0
	/**
	 * A single adapter instance that is attached to both price grids, so selectedBean reflects
	 * whichever grid the user picked in.
	 */
	var priceAdapter: WannaPriceLoginAdapter? = null
	/**
	 * Set in onPreCreate; createPresenter reads it, so calling createPresenter first would throw
	 * UninitializedPropertyAccessException.
	 */
	lateinit var component: WannaPriceLoginComponent
	/**
	 * Created lazily by getDvtActivityDelegate, which is the only place that should read it.
	 */
	private var dvtDelegate: DvtActivityDelegate? = null
	/**
	 * Wraps the view inflated for the one-key login page; it stays null until initLoginViews runs.
	 */
	var shanyanViewHolder: ShanyanExtraVH? = null
	/**
	 * Counts one-key login callbacks other than code 1011; at 4 or more with incomplete inputs,
	 * the screen restarts.
	 */
	var loginRetryCount: Int = 0
	/**
	 * Compared against the trimmed phone text in the field watcher to decide whether to reset the
	 * verify code.
	 */
	var lastPhone: String? = null
	/**
	 * Checked by both form validators; refreshLocationViews sets it to true.
	 */
	var locationSelected: Boolean = false

	/**
	 * Depends on component having been built by onPreCreate.
	 */
	override fun createPresenter(): WannaPriceLoginPresenter {
		return component.wannaPriceLoginPresenter
	}

	override fun onPreCreate() {
		component = DaggerWannaPriceLoginComponent.builder()
			.applicationComponent(applicationComponent)
			.activityModule(activityModule)
			.build()
	}

	override fun onSetupComplete() {
		super.onSetupComplete()
		setActivityAnim(
			R.anim.activity_no_effect_anim,
			R.anim.activity_no_effect_anim, R.anim.activity_fadeout_anim
		)
	}

	override fun showLoginPage() {
		// Returns to the phone/code step and shows a toast saying the code timed out, so the user
		// has to log in again.
		stepSwitcher?.setDisplayedChild(0)
		title_name_tv?.text = "手机验证码登录"
		nextStepBtn?.setText(R.string.login)
		showToast("验证码超时，请重新登录")
	}

	override fun onStartupReady() {
		// initLoginViews must run before the price grid wiring below, because it creates
		// shanyanViewHolder; if the order were swapped, the one-key grid would get no adapter.
		setContentView(R.layout.wanna_price_login_activity)
		initLoginViews()
		agreeCheckImg.setOnClickListener(this)
		nextStepBtn.setOnClickListener(this)
		getVcodeBtn.setOnClickListener(this)
		cityTv.setOnClickListener(this)
		districtTv.setOnClickListener(this)
		val gap: Int = resources.getDimensionPixelSize(R.dimen.dimen_10dp)
		val gridItemDecoration: GridSpaceItemDecoration =
			GridSpaceItemDecoration(3, gap)
		priceRV.addItemDecoration(gridItemDecoration)
		priceRV.layoutManager = GridLayoutManager(this, 3)
		priceAdapter = WannaPriceLoginAdapter()
		priceAdapter?.callBack = this
		priceRV.adapter = priceAdapter
		shanyanViewHolder?.priceRV?.addItemDecoration(gridItemDecoration)
		shanyanViewHolder?.priceRV?.layoutManager = GridLayoutManager(this, 3)
		shanyanViewHolder?.priceRV?.adapter = priceAdapter
		// Seeds the bean with the adapter's initial selection; onPriceChanged keeps it current
		// after that.
		presenter.carLoginBean.priceData = priceAdapter?.selectedBean
		val currentCity: String? = presenter.locationEvent.city
		// Falls back to the default city when nothing is known yet, so the labels never start
		// blank.
		if (currentCity.isNullOrBlank()) {
			presenter.locationEvent.city = LocationUtil.getCityDataBeanWithDef().cityName
			presenter.locationEvent.cityId = LocationUtil.getCityDataBeanWithDef().id
		}
		refreshLocationViews(needArrow = false)
		// The callback replaces all four location fields with the map location, then applies the
		// same default-city fallback if the city comes back blank.
		LocationManager.locate(this, object : LocationManager.OnCityGotListener {
			override fun onCityGot(city: LocationCityBean) {
				presenter.locationEvent.city = LocationUtil.getMapLocationBean().locationCity
				presenter.locationEvent.cityId = LocationUtil.getMapLocationBean().locationCityId
				presenter.locationEvent.district = LocationUtil.getMapLocationBean().locationDistrict
				presenter.locationEvent.districtId = LocationUtil.getMapLocationBean().locationDistrictId
				val currentCity: String? = presenter.locationEvent.city
				if (currentCity.isNullOrBlank()) {
					presenter.locationEvent.city = LocationUtil.getCityDataBeanWithDef().cityName
					presenter.locationEvent.cityId = LocationUtil.getCityDataBeanWithDef().id
				}
				refreshLocationViews(needArrow = false)
			}
		})
		// Posted so the height is read after the first layout; reading it earlier would return 0.
		scroll_panel_layout?.post(Runnable {
			scrollPanelHeight = scroll_panel_layout?.getMeasuredHeight() ?: 0
		})
	}

	/**
	 * Both checks show their own toast, so the caller only has to react to the boolean.
	 */
	private fun checkPhoneNumber(phone: String?): Boolean {
		if (LocalTextUtil.isEmpty(phone)) {
			showToastRes(R.string.phone_no_empty)
			return false
		}
		if (!RegexFormatUtil.isMobileNumber(phone)) {
			showToastRes(R.string.phone_format_error)
			return false
		}
		return true
	}

	private fun checkVerifyCode(verifyCode: String?): Boolean {
		if (LocalTextUtil.isEmpty(verifyCode)) {
			showToastRes(R.string.verify_code_no_empty)
			return false
		}
		return true
	}

	/**
	 * Validates the in-page profile step in a fixed order, and only the first failure is reported.
	 * It reads the nickname from the activity's own field, not from the one-key overlay.
	 */
	private fun checkFormComplete(): Boolean {
		if (!locationSelected) {
			showToastRes(R.string.please_select_district_tips)
			return false
		}
		if (LocalTextUtil.isEmpty(presenter.locationEvent.district)) {
			showToastRes(R.string.please_select_district_tips)
			return false
		}
		val nickname: String? = nicknameEdit?.text.toString()
		if (LocalTextUtil.isEmpty(nickname)) {
			showToastRes(R.string.please_input_your_name)
			return false
		}
		if (presenter.carLoginBean.priceData?.priceName.isNullOrBlank()) {
			showToastRes(R.string.please_sel_car_budget)
			return false
		}
		return true
	}

	override fun showBindResult(loginResult: LoginResult?) {
		stepSwitcher?.setDisplayedChild(1)
		priceTagTitleTv?.setVisibility(View.VISIBLE)
		priceRV?.setVisibility(View.VISIBLE)
		title_name_tv?.setText(R.string.complete_information)
		nextStepBtn?.setText(R.string.enter_app)
		nextStepBtn?.setEnabled(true)
	}

	override fun showLoginSuccess(loginResult: LoginResult?) {
		// Fills in the phone before serialising, so the stored JSON holds the complete login data.
		presenter.carLoginBean.phone = loginResult?.phone
		commonPreference.putString(
			"wanna_car_login_data",
			JsonUtil.objectToJson(presenter.carLoginBean)
		)
		val needRefreshUserInfo: ObroNoEvent.NeedRefreshUserInfo =
			ObroNoEvent.NeedRefreshUserInfo()
		needRefreshUserInfo.setNeedRefresh(true)
		EventBus.getDefault().post(needRefreshUserInfo)
		EventBus.getDefault().post(ObroNoEvent.WannaCarLoginOKEvent())
		// Closes the carrier auth page before this activity finishes, then opens the main screen
		// on tab index 3.
		OneKeyLoginManager.getInstance().finishAuthActivity()
		finish()
		NavigatorUtil.openMainActivityTabIndex(this, 3)
	}

	override fun showLoginMessage(msg: String?) {
		// Falls back to the generic login-failed text when the server message is empty.
		if (LocalTextUtil.isEmpty(msg)) showToastRes(R.string.login_failed)
		else showToast(msg)
	}

	override fun showCodeSent() {
		showLongToastRes(R.string.verify_code_has_sent)
	}

	override fun startCountdown(leftMillis: Long) {
		getVcodeBtn?.setEnabled(false)
		getVcodeBtn?.setSelected(false)
		// Whole seconds remain, truncated: for example, 59500 ms gives 59 followed by the retry
		// suffix.
		val countdownText: String = (leftMillis / 1000).toString() + "s后重试"
		getVcodeBtn?.setText(countdownText)
	}

	override fun resetCodeButton() {
		getVcodeBtn?.setText(R.string.get_verify_code)
		getVcodeBtn?.setEnabled(true)
		// The selected state is kept in step with the enabled state, here and in startCountdown.
		getVcodeBtn?.setSelected(true)
	}

	override fun onPriceChanged() {
		presenter.carLoginBean.priceData = priceAdapter?.selectedBean
	}

	override fun onClick(v: View?) {
		when (v?.getId()) {
			R.id.getVcodeBtn -> getVerifyCode()
			R.id.nextStepBtn -> onNextStepClicked()
			R.id.cityTv -> onIntentAreaClicked()
			R.id.districtTv -> onIntentAreaClicked()
			R.id.agreeCheckImg -> {
				agreeCheckImg.setSelected(!agreeCheckImg.isSelected())
			}
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		EventBusUtil.unregisterSafely(this)
	}

	/**
	 * Delivered on the main thread when the location picker reports a choice; a null event is
	 * ignored. The arrows are turned on because the user picked the location explicitly.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onEventMainThread(event: ObroNoEvent.WannaCarLocationEvent?) {
		if (event == null) return
		presenter.locationEvent.province = event.province
		presenter.locationEvent.provinceId = event.provinceId
		presenter.locationEvent.city = event.city
		presenter.locationEvent.cityId = event.cityId
		presenter.locationEvent.district = event.district
		presenter.locationEvent.districtId = event.districtId
		refreshLocationViews(needArrow = true)
	}

	override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
		// Consumes the back key press, so back cannot close this screen.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
			return true
		}
		return super.onKeyDown(keyCode, event)
	}

	private fun initLoginViews() {
		EventBusUtil.registerSafely(this)
		title_back_btn.setVisibility(View.INVISIBLE)
		title_name_tv.text = "手机验证码登录"
		// Keeps the injected state view so that showStateContent and showStateLoading can switch
		// it.
		stateView = StateView.inject(this, true)
		// One watcher is shared by both fields, so an edit to either one re-evaluates the pair.
		val fieldWatcher: TextWatcherAdapter =
			object : TextWatcherAdapter() {
				override fun afterTextChanged(editable: Editable) {
					val currentPhone: String
					// Trims characters at or below space from both ends. For example, "  138 " has
					// index moving to 2 and spaceLength falling from 5 to 4, which gives
					// subSequence(2, 5) = "138". Empty text skips the loop and yields "".
					run {
						val string: String? = phoneInputEdit.text.toString()
						val currentString: CharSequence? = string
						var index: Int = 0
						var spaceLength: Int = currentString!!.length - 1
						var control: Boolean = false
						while (index <= spaceLength) {
							val charIndex: Int = (if (control) spaceLength else index)
							val spaceChar: Boolean = currentString.get(charIndex) <= ' '
							if (!control) {
								if (!spaceChar) {
									control = true
								} else {
									index++
								}
							} else {
								if (!spaceChar) {
									break
								}
								spaceLength--
							}
						}
						currentPhone = currentString.subSequence(index, spaceLength + 1).toString()
					}
					val currentVerifyCode: String
					run {
						val string: String? = vcodeInputEdit.text.toString()
						val currentString: CharSequence? = string
						var index: Int = 0
						var spaceLength: Int = currentString!!.length - 1
						var control: Boolean = false
						while (index <= spaceLength) {
							val charIndex: Int = (if (control) spaceLength else index)
							val spaceChar: Boolean = currentString.get(charIndex) <= ' '
							if (!control) {
								if (!spaceChar) {
									control = true
								} else {
									index++
								}
							} else {
								if (!spaceChar) {
									break
								}
								spaceLength--
							}
						}
						currentVerifyCode = currentString.subSequence(index, spaceLength + 1).toString()
					}
					// The next button is enabled only when both trimmed values are non-empty.
					val isValid: Boolean = LocalTextUtil.isNotEmpty(currentPhone) && LocalTextUtil
						.isNotEmpty(currentVerifyCode)
					if (nextStepBtn != null) nextStepBtn?.setEnabled(isValid)
					// A phone that differs from lastPhone makes the presenter drop its current
					// verify code.
					if (currentPhone != lastPhone) presenter.resetVerifyCode()
				}
			}
		phoneInputEdit.addTextChangedListener(fieldWatcher)
		vcodeInputEdit.addTextChangedListener(fieldWatcher)
		// Puts the code button in its enabled, selected start state before any countdown.
		resetCodeButton()
		KeyBoardUtil.observeSoftKeyboard(this,
			object : KeyBoardUtil.OnSoftKeyboardChangeListener {
				override fun onSoftKeyboardChange(visibleHeight: Int, visible: Boolean) {
					adjustScrollForKeyboard(visible)
				}
			})
		setupProtocolLinks()
		showStateContent()
		// banner height scaled from a 375-wide design
		val imageHeight: Int = (DimenUtil
			.getScreenWidth(this) / 375f * 151f).toInt()
		val inflatedView: View = View.inflate(
			this,
			R.layout.wanna_price_login_nested_shanyan_layout, null
		)
		val layoutParams: RelativeLayout.LayoutParams = RelativeLayout
			.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
		// Pushes the extra fields below the banner plus 64 dp, so they sit under the banner on the
		// one-key page.
		layoutParams.setMargins(0, imageHeight + DimenUtil.dip2px(this, 64f), 0, 0)
		inflatedView.setLayoutParams(layoutParams)
		shanyanViewHolder = ShanyanExtraVH(inflatedView)
		// Hands the inflated view to the one-key SDK as part of its page theme; shanyanViewHolder
		// keeps references to the same views.
		OneKeyLoginManager.getInstance().setAuthThemeConfig(
			ShanyanUtil.createLoginBannerConfig(this, inflatedView)
		)
		// Opens the one-key page immediately, as the last step of view setup.
		initOneKeyLoginListeners()
	}

	/**
	 * Same checks as checkFormComplete, but it reads the nickname from the one-key overlay. When
	 * showError is false, the nickname and budget failures stay silent, so the listener can check
	 * quietly.
	 */
	private fun validateLoginInputs(showError: Boolean): Boolean {
		if (!locationSelected) {
			if (showError) showToastRes(R.string.please_select_district_tips)
			return false
		}
		if (LocalTextUtil.isEmpty(presenter.locationEvent.district)) {
			showToastRes(R.string.please_select_district_tips)
			return false
		}
		val nickname: String? = shanyanViewHolder?.nicknameEdit?.text.toString()
		if (LocalTextUtil.isEmpty(nickname)) {
			if (showError) showToastRes(R.string.please_input_your_name)
			return false
		}
		if (presenter.carLoginBean.priceData?.priceName.isNullOrBlank()) {
			if (showError) showToastRes(R.string.please_sel_car_budget)
			return false
		}
		return true
	}

	/**
	 * While the keyboard is shown, the bottom padding becomes panel height - nextStepBtn top +
	 * phoneInputEdit top, and the view scrolls to the phone field. For example, 800 - 500 + 200 =
	 * 500 px of padding and a scroll to y 200. When it hides, the padding resets to 0 and the
	 * scroll goes back to the top.
	 */
	private fun adjustScrollForKeyboard(keyboardShown: Boolean) {
		if (scroll_panel_layout == null) return
		if (scrollPanelHeight <= 0) {
			// This first call only captures the height and makes no adjustment.
			scrollPanelHeight = scroll_panel_layout?.getMeasuredHeight() ?: 0
			return
		}
		var offsetY: Int = 0
		var newPaddingBottom: Int = 0
		if (keyboardShown) {
			val loginBtnTop: Int = phoneInputEdit?.getTop() ?: 0
			newPaddingBottom = scrollPanelHeight - (nextStepBtn?.getTop() ?: 0) + loginBtnTop
			offsetY = loginBtnTop
		}
		scroll_panel_layout!!.setPadding(
			scroll_panel_layout!!.getPaddingLeft(),
			scroll_panel_layout!!.getPaddingTop(),
			scroll_panel_layout!!.getPaddingRight(),
			newPaddingBottom
		)
		scroll_view!!.scrollTo(0, offsetY)
	}

	private fun initOneKeyLoginListeners() {
		OneKeyLoginManager.getInstance().setActionListener(
			ActionListener { type, code, message ->
				// type 3: privacy checkbox state, code 0: unchecked
				if (type == 3) {
					if (code == 0)
						showToast("请阅读并同意用户协议和隐私政策")
					else {
						// Any other code re-checks the overlay fields and shows the first missing
						// one.
						validateLoginInputs(showError = true)
					}
				}
			})
		// The loading state is shown for every open result other than 1000.
		OneKeyLoginManager.getInstance().openLoginAuth(false,
			OpenLoginAuthListener { code, result ->
				if (code == 1000) {
					return@OpenLoginAuthListener
				}
				showStateLoading()
			}, OneKeyLoginListener { code, result ->
				if (code == 1011) {
					cancelOneKeyLogin()
				} else {
					++loginRetryCount
					val isValid: Boolean = validateLoginInputs(showError = false)
					// The outcome depends on the attempt. An early attempt with incomplete inputs
					// only hides the SDK spinner so the user can fill the fields. The fourth or
					// later such attempt restarts the screen. Valid inputs proceed only when the
					// code is 1000, and any other code does nothing.
					if (loginRetryCount >= 4 && !isValid) {
						finishLoginAfterDelay()
					} else if (!isValid) OneKeyLoginManager.getInstance().setLoadingVisibility(false)
					else if (code == 1000) loginByToken(result)
				}
			})
	}

	/**
	 * The SDK result is a JSON string that is parsed into a TokenRequest. The nickname is captured
	 * first so it is already in the bean when the phone login is submitted.
	 */
	private fun loginByToken(token: String?) {
		val nicknameStr: String? = shanyanViewHolder?.nicknameEdit?.text.toString()
		presenter.carLoginBean.nickname = (nicknameStr)
		val tokenRequest: TokenRequest? = JsonUtil.jsonToObject(
			token,
			TokenRequest::class.java
		)
		presenter.queryShanyanPhone(tokenRequest)
	}

	override fun showOneClickLogin(
		shanyanPhoneResult: ShanyanPhoneResult?,
		tokenRequest: TokenRequest?
	) {
		// A null result or a status other than 1 closes the auth page. The toast then shows the
		// server message, or the generic text when that message is empty.
		if (shanyanPhoneResult == null) {
			cancelOneKeyLogin()
			showToast("登录异常，请尝试其他手机登录")
			return
		}
		if (shanyanPhoneResult.getStatus() != 1) {
			cancelOneKeyLogin()
			if (LocalTextUtil.isNotEmpty(shanyanPhoneResult.getMsg())) {
				showToast(shanyanPhoneResult.getMsg())
			} else {
				showToast("登录异常，请尝试其他手机登录")
			}
			return
		}
		// tokenRequest!! throws if the presenter passed null alongside a successful result.
		presenter.submitPhoneLogin(shanyanPhoneResult.getInfo(), tokenRequest!!.token)
	}

	private fun finishLoginAfterDelay() {
		OneKeyLoginManager.getInstance().finishAuthActivity()
		// After 1100 ms this finishes the activity and opens a fresh login screen, using
		// scroll_panel_layout's handler to delay.
		scroll_panel_layout.postDelayed({
			this@WannaPriceLoginActivity.finish()
			NavigatorUtil.openWannaPriceLogin(this@WannaPriceLoginActivity)
		}, 1100)
	}

	private fun cancelOneKeyLogin() {
		// Shows the loading state on this activity while the carrier page is closed.
		showStateLoading()
		OneKeyLoginManager.getInstance().finishAuthActivity()
	}

	private fun setupProtocolLinks() {
		val span: SpannableString =
			SpannableString("我已阅读并同意用户协议和隐私政策")
		// Indices 7 to 11 cover the user agreement phrase of the label, and 12 to 16 cover the
		// privacy policy phrase. If the label text changes, these offsets must move with it.
		span.setSpan(object : ClickableSpan() {
			override fun onClick(widget: View) {
				NavigatorUtil
					.openUserAgreement(this@WannaPriceLoginActivity)
			}

			public override fun updateDrawState(ds: TextPaint) {
				super.updateDrawState(ds)
				// If reading the color throws, the exception is printed and the link is left with
				// the default link drawing.
				try {
					ds.setColor(
						getResources()
							.getColor(R.color.color_grey900)
					)
					ds.setUnderlineText(true)
				} catch (e: Exception) {
					e.printStackTrace()
				}
			}
		}, 7, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
		span.setSpan(object : ClickableSpan() {
			override fun onClick(widget: View) {
				NavigatorUtil
					.openPrivacyPolicy(this@WannaPriceLoginActivity)
			}

			public override fun updateDrawState(ds: TextPaint) {
				super.updateDrawState(ds)
				try {
					ds.setColor(
						getResources()
							.getColor(R.color.color_grey900)
					)
					ds.setUnderlineText(true)
				} catch (e: Exception) {
					e.printStackTrace()
				}
			}
		}, 12, 16, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
		userProtocolTv.setText(span)
		// Without LinkMovementMethod, the clickable spans would not receive taps.
		userProtocolTv.setMovementMethod(LinkMovementMethod.getInstance())
	}

	private fun onNextStepClicked() {
		// The agreement checkbox gates both steps.
		if (!agreeCheckImg.isSelected()) {
			showToast("请阅读并同意用户协议和隐私政策")
			return
		}
		// The step is chosen by which child the switcher displays: 0 is phone and code, and 1 is
		// the profile form.
		if (stepSwitcher?.getDisplayedChild() == 0) {
			val phone: String? = phoneInputEdit.getText().toString()
			val verifyCode: String? = vcodeInputEdit.getText().toString()
			if (checkPhoneNumber(phone) && checkVerifyCode(verifyCode)) {
				// checkPhoneNumber has already rejected empty input, so phone is non-null here.
				presenter.phoneLogin(phone!!, verifyCode)
			}
			return
		}
		if (stepSwitcher?.getDisplayedChild() == 1) {
			val nickname: String? = nicknameEdit?.text.toString()
			// The nickname is stored before validation, so the bean holds it even when the form
			// fails.
			presenter.carLoginBean.nickname = (nickname)
			if (checkFormComplete()) presenter.confirmLoginResult()
		}
	}

	private fun refreshLocationViews(needArrow: Boolean) {
		// Every refresh marks the location as selected, including the default set at startup.
		locationSelected = true
		// The city is shown with a city suffix, in both the page form and the one-key overlay.
		val cityLabel: String? = presenter.locationEvent.city + "市"
		shanyanViewHolder?.cityTv?.setText(cityLabel)
		cityTv?.setText(cityLabel)
		shanyanViewHolder?.cityTv?.setSelected(needArrow)
		cityTv?.setSelected(needArrow)
		var districtLabel: String? = presenter.locationEvent.district
		// A blank district shows a prompt to choose an area in place of the name.
		districtLabel = if (districtLabel.isNullOrBlank()) "请选择所在区域" else presenter.locationEvent.district
		shanyanViewHolder?.districtTv?.setText(districtLabel)
		districtTv?.setText(districtLabel)
		shanyanViewHolder?.districtTv?.setSelected(needArrow)
		districtTv?.setSelected(needArrow)
	}

	private fun getVerifyCode() {
		val phone: String? = phoneInputEdit.getText().toString()
		if (LocalTextUtil.isEmpty(phone)) {
			showToastRes(R.string.phone_no_empty)
			return
		}
		if (!RegexFormatUtil.isMobileNumber(phone)) {
			showToastRes(R.string.phone_format_error)
			return
		}
		// The button is disabled before the request so repeated taps cannot send several SMS
		// requests; resetCodeButton enables it again.
		getVcodeBtn?.setEnabled(false)
		getVcodeBtn?.setSelected(false)
		presenter.requestSmsCode(phone)
	}

	private fun onIntentAreaClicked() {
		NavigatorUtil.openWannaCarLocationSel(this)
	}

	/**
	 * Creates the delegate on first use and returns the cached one after that.
	 */
	override fun getDvtActivityDelegate(): DvtActivityDelegate {
		var delegate: DvtActivityDelegate? = dvtDelegate
		if (delegate == null) {
			delegate = DvtActivityDelegate(this)
			dvtDelegate = delegate
		}
		return delegate
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// The delegate is initialised before super.onCreate, so it is ready before any base-class
		// setup.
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

	override fun isSwipeBackEnabled(): Boolean {
		return false
	}

	/**
	 * Holds the one-key overlay's views. Its city and district taps open the same location picker
	 * as the page fields.
	 */
	inner class ShanyanExtraVH(override val containerView: View) :
		LayoutContainer, View.OnClickListener {
		init {
			cityTv.setOnClickListener(this)
			districtTv.setOnClickListener(this)
		}

		override fun onClick(v: View?) {
			when (v?.getId()) {
				R.id.cityTv, R.id.districtTv -> onIntentAreaClicked()
			}
		}
	}

	companion object {
		@JvmStatic
		fun createIntent(context: Context?): Intent {
			return Intent(context, WannaPriceLoginActivity::class.java)
		}
	}
}
