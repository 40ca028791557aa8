/*
 * Collects a phone number in a dialog and submits it through FindBossCutPricePresenter for a
 * floor-price request, following the MVP view interface FindBossCutPriceView. initViews builds the
 * Dagger component that createPresenter reads, so that order is required. onViewCreated hands the
 * presenter the city and car series and asks for the user's phones. The presenter answers through
 * showMyPhones, which shows a masked number and keeps the full one in savedPhone. onSubmitClicked
 * swaps the masked text for savedPhone, validates, disables the button, and submits;
 * setBossLoading re-enables it and reports success or failure.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.os.Bundle
import android.view.View
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.app.ObroNoContext
import com.wellaren.iyoursuv.dagger.DaggerFindBossCutPriceComponent
import com.wellaren.iyoursuv.dagger.FindBossCutPriceComponent
import com.wellaren.iyoursuv.model.bean.CarSeriesSearchDetailBean
import com.wellaren.iyoursuv.network.result.MyPhonesResult
import com.wellaren.iyoursuv.presenter.FindBossCutPricePresenter
import com.wellaren.iyoursuv.ui.framework.IYourMvpDialogFragment
import com.wellaren.iyoursuv.ui.view.FindBossCutPriceView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.ext.LocationUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.library.utils.value.RegexFormatUtil
import kotlinx.android.synthetic.main.find_boss_cut_price_pre_dialog_fragment.*

class GetFloorPriceDialogFragment : IYourMvpDialogFragment<FindBossCutPriceView, FindBossCutPricePresenter>()
        , FindBossCutPriceView {

    // 拿到当前有效电话
    private var savedPhone: String?=null

    // Passed to the presenter as they stand in onViewCreated; both start null.
    private var seriesId: Int?=null
    private var seriesName: String? =null
    // Notified only from the close button, before dismiss.
    private var callBack: ICallBack? =null

    // Built in initViews; createPresenter reads it, so reading it earlier throws
    // UninitializedPropertyAccessException.
    private lateinit var component: FindBossCutPriceComponent

    override fun getLayoutRes(): Int = R.layout.find_boss_cut_price_pre_dialog_fragment

    override fun getHorizontalMargin(): Float = resources.getDimension(R.dimen.dimen_48dp)

    override fun initViews() {
        super.initViews()
        component = DaggerFindBossCutPriceComponent.builder()
            .applicationComponent(appComponent)
            .build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // 当焦点聚焦到文本框时，将隐藏的手机号编码
            // 清除掉
            phoneEdit?.let {
                // Example: focus on "138****5678" empties the field, so a later submit reads ""
                // (no "*"), skips savedPhone and fails the empty check, forcing a fresh number.
                it.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                    if(hasFocus){
                        val phone = phoneEdit?.text.toString().trim()
                        if(phone.contains("*")){
                            phoneEdit?.setText("")
                        }
                    }
                }
            }

            // City id and name from LocationUtil must be set on the presenter before loadMyPhones
            // and any submit.
            presenter.setCity(LocationUtil.getCityDataBeanWithDef().id
                , LocationUtil.getCityDataBeanWithDef().cityName)
            presenter.setCarSeries(seriesId, seriesName)
            // Result comes back asynchronously through showMyPhones.
            presenter.loadMyPhones()

            getFloorPriceBtn.setOnClickListener {
                onSubmitClicked()
            }

            closeBtn.setOnClickListener {
                onDismissDialogClicked()
            }

            // The empty listener makes the content area clickable, so taps inside it are consumed
            // and do not reach the parent view.
            contentLayout.setOnClickListener {}

        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    private fun onSubmitClicked(){
        var phone: String? = phoneEdit?.text.toString().trim()
        // 带“*”的是隐藏过的号码，改用保存的完整号码
        if(phone!!.contains("*")){
            phone = savedPhone
        }
        if (LocalTextUtil.isEmpty(phone)) {
            showToastRes(R.string.phone_no_empty)
            return
        }
        if (!RegexFormatUtil.isPhoneNumber(phone)) {
            showToastRes(R.string.phone_format_error)
            return
        }
        // Disabled to block repeated submits; setBossLoading is the only place that enables it
        // again.
        getFloorPriceBtn?.isEnabled = false
        presenter.submitCluePhone(phone)
    }

    private fun onDismissDialogClicked() {
        callBack?.onCloseRequested()
        dismiss()
    }

    override fun createPresenter(): FindBossCutPricePresenter
            = component.findBossCutPricePresenter

    // The flag means success when true and failure when false; the button is re-enabled in both
    // cases.
    override fun setBossLoading(loading: Boolean){
        getFloorPriceBtn?.isEnabled = true
        if(!loading){
            showLongToast("提交失败")
        } else {
            // Clears the static redirect flag always, and the per-user preference flag only when
            // logged in.
            CarDiscountFragment.setRedirectCutBossPrice(false)
            // 提交成功，将用户唤起底价的标志位删除
            if(ObroNoContext.getInstance().isLoggedIn()){
                userPreference.putBoolean("redirect_cut_boss_price_flag", false)
            }
            showLongToast("提交成功，买车顾问将会尽快联系您")
            dismiss()
        }
    }

    override fun showBossSeriesSearch(datas: MutableList<CarSeriesSearchDetailBean>?) {

    }

    // binding is preferred over inquiry; a null result or both empty leaves the field and
    // savedPhone unchanged.
    override fun showMyPhones(myphoneResult:MyPhonesResult?) {
        if(myphoneResult != null){
            if(LocalTextUtil.isNotEmpty(myphoneResult.binding)){
                savedPhone = myphoneResult.binding
                // The "*" that masking is expected to insert is what the focus listener and
                // onSubmitClicked use to recognise masked text.
                val arrStr = IYourSuvUtil.maskMiddleChars(myphoneResult.binding)
                phoneEdit?.let {
                    it.setText(arrStr)
                }
            } else if(LocalTextUtil.isNotEmpty(myphoneResult.inquiry)){
                savedPhone = myphoneResult.inquiry
                val arrStr = IYourSuvUtil.maskMiddleChars(myphoneResult.inquiry)
                phoneEdit?.let {
                    it.setText(arrStr)
                }
            }
        }
    }

    interface ICallBack {
        fun onCloseRequested()
    }

}
