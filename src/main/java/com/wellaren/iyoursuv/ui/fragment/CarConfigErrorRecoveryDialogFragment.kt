/*
 * Bottom dialog that lets the user report a wrong car configuration value. newInstance stores the
 * parameter beans, and onViewCreated wires clicks and shows the parameter name and the reported
 * value in red. On confirm, the trimmed text and a "model-type-param" label go to the presenter's
 * submitFeedback. The presenter answers through showRecoveryState, which closes the dialog on
 * success. createPresenter reads the component built in initViews, so initViews must have run
 * before the presenter is requested.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.CarConfigErrorRecoveryComponent
import com.wellaren.iyoursuv.dagger.DaggerCarConfigErrorRecoveryComponent
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter
import com.wellaren.iyoursuv.model.bean.CarCompareParamsBean
import com.wellaren.iyoursuv.model.bean.CarModelParamNameValueBean
import com.wellaren.iyoursuv.presenter.CarConfigErrorRecoveryPresenter
import com.wellaren.iyoursuv.ui.framework.IYourMvpDialogFragment
import com.wellaren.iyoursuv.ui.view.CarConfigErrorRecoveryView
import kotlinx.android.synthetic.main.car_config_error_recovery_dialog_fragment.*

class CarConfigErrorRecoveryDialogFragment :
    IYourMvpDialogFragment<CarConfigErrorRecoveryView, CarConfigErrorRecoveryPresenter>(),
    CarConfigErrorRecoveryView, View.OnClickListener {

    private lateinit var valueBean: CarModelParamNameValueBean
    private lateinit var paramsBean: CarCompareParamsBean

    private lateinit var component: CarConfigErrorRecoveryComponent

    companion object {
        val TAG: String = CarConfigErrorRecoveryDialogFragment::class.java.simpleName
        fun newInstance(valueBean: CarModelParamNameValueBean,
                        paramsBean: CarCompareParamsBean) =
            CarConfigErrorRecoveryDialogFragment().apply {
                this.valueBean = valueBean
                this.paramsBean = paramsBean
            }
    }


    // On success the dialog closes; on failure it stays open with the typed text, so the user can
    // submit again.
    public override fun showRecoveryState(success: Boolean) {
        if (success){
            showLongToast("谢谢反馈我们尽快核实调整")
            this.dismiss()
        }else{
            showToast("反馈失败，稍后再试")
        }
    }

    override fun initViews() {
        super.initViews()
        component = DaggerCarConfigErrorRecoveryComponent
            .newBuilder()
            .applicationComponent(appComponent)
            .build()
    }

    override fun updateDialogWindow() {
        try {
            var window: Window? = null
            var windowLayoutParams: WindowManager.LayoutParams? = null
            if (null != dialog) {
                window = dialog?.window
                if (window != null) {
                    windowLayoutParams = window.attributes
                }
            }
            // Gravity is changed on the window's live attributes object, and assigning that object
            // back below makes the window apply it.
            dialog?.window?.attributes?.gravity = Gravity.BOTTOM
            if (window != null) {
                window.attributes = windowLayoutParams
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.updateDialogWindow()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.confirmBtn ->{
                // With no beans there is nothing to label the report with, so the dialog just
                // closes.
                if (!::valueBean.isInitialized || !::paramsBean.isInitialized) {
                    dismiss()
                    return
                }
                // Trims every leading and trailing character up to and including space, which
                // covers spaces and control characters.
                val content = correctEdit?.text.toString().trim { it <= ' ' }
                // For example, model "A", type "B" and param "C" give "A-B-C".
                val modelParam = "${valueBean.carModelBean?.name}-" +
                        "${paramsBean.paramTypeName}-" + paramsBean.paramName
                presenter.submitFeedback(content,modelParam)
            }
            R.id.cancelImg ->{
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setWindowAnimations(R.style.AnimDialogFMStyle)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            confirmBtn.setOnClickListener(this)
            cancelImg.setOnClickListener(this)
            // contentLayout has no branch in onClick, so taps on it are consumed and do nothing.
            contentLayout.setOnClickListener(this)
            correctEdit.addTextChangedListener(object : TextWatcherAdapter(){
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    // Confirm is enabled only while the field holds non-blank text, which keeps
                    // empty reports from being sent.
                    confirmBtn.isEnabled = s!=null && !s.isBlank()
                }
            })

            modelNameTv?.let {
                it.text = "更改参数：${valueBean.carModelBean?.name}-" +
                          "${paramsBean.paramTypeName}"
            }
            val colorOFCar = resources.getColor(R.color.color_red500)
            val builder = SpannableStringBuilder("错误内容：").append(valueBean.value)
            // The span starts at 5, the length of the "错误内容：" prefix, so only the appended value
            // is coloured red.
            builder.setSpan(ForegroundColorSpan(colorOFCar), 5, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            errorContentTv?.text = builder
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.car_config_error_recovery_dialog_fragment
    }

    override fun createPresenter(): CarConfigErrorRecoveryPresenter {
        return component.presenter
    }

    override fun getHorizontalMargin(): Float {
        return 0f
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
