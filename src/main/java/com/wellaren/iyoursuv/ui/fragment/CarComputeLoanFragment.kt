/*
 * Computes and shows a car loan quote: down payment, monthly instalment, total paid and the extra
 * paid over the price. setupViews wires the rate field and two option lists. Each of their
 * callbacks stores a value in a field (yearRate, firstPayRatio, yearLimit) and calls
 * refreshResult. refreshResult recomputes every figure from those fields plus the base class's car
 * model, cost and insurance. onActivityCreated runs setupViews, then initListeners, then notifies
 * primaryListener.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener
import com.wellaren.iyoursuv.model.bean.CarComputeCostBean
import com.wellaren.iyoursuv.model.bean.CarModelBean
import com.wellaren.iyoursuv.ui.adapter.CarComputeFirstPayAdapter
import com.wellaren.iyoursuv.ui.dialog.CarComputeTipsDialog
import com.wellaren.iyoursuv.utils.ext.CarComputeUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.toolslib.utils.NumberUtil
import kotlinx.android.synthetic.main.car_compute_loan_fragment.*

class CarComputeLoanFragment(fmTitle: String = CarComputeBaseFragment.paymentModeSecond) : CarComputeBaseFragment() {
    lateinit var firstPayAdapter: CarComputeFirstPayAdapter
    lateinit var yearLimitAdapter: CarComputeFirstPayAdapter

    private var firstPayRatio = 0.0 // 首付比例 0.0~1.0

    private var yearLimit = 0 // 年限单位：年

    private var tipBean: CarComputeCostBean? = null
    private var yearRate = 0.0 // 年利率

    val title: String

    init {
        this.title = fmTitle
    }


    override fun getLayoutRes(): Int = R.layout.car_compute_loan_fragment

    fun setupViews() {
        if (typeface != null) {
            first_pay_tv.setTypeface(typeface)
            month_pay_tv.setTypeface(typeface)
        }
        result_price_tv.setTypeface(typeface)

        // The watcher is attached before the default rate is set below, so setting "4.50" goes
        // through onRateChanged and fills yearRate.
        year_rate_edit.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                onRateChanged(s)
            }
        })
        year_rate_edit.setText("4.50")


        // 首付
        first_pay_rv.setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, true))
        firstPayAdapter = CarComputeFirstPayAdapter()
        first_pay_rv.setAdapter(firstPayAdapter)
        firstPayAdapter.setSelectListener(object : Ret1C1pListener<CarComputeCostBean> {
            override fun callBack(bean: CarComputeCostBean) {
                first_pay_title_tv.setText("首付" + bean.costValue + "%（元）")
                // Options hold whole percentages, so a value of 30 becomes a ratio of 0.3.
                firstPayRatio = bean.costValue / 100.0
                refreshResult()
            }
        })
        val noClaimDiscountOptions: List<CarComputeCostBean> = CarComputeUtil.getNoClaimDiscountOptions()
        firstPayAdapter.replaceItems(noClaimDiscountOptions)
        // The fourth option is the default down-payment selection.
        firstPayAdapter.setSelectedCost(noClaimDiscountOptions.get(3))


        // 还款年限
        return_year_limit_rv.setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, true))
        yearLimitAdapter = CarComputeFirstPayAdapter()
        return_year_limit_rv.setAdapter(yearLimitAdapter)
        yearLimitAdapter.setSelectListener(object : Ret1C1pListener<CarComputeCostBean> {
            override fun callBack(bean: CarComputeCostBean) {
                yearLimit = bean.costValue
                refreshResult()
            }
        })
        val yearOptions: List<CarComputeCostBean> = CarComputeUtil.getYearOptions()
        yearLimitAdapter.replaceItems(yearOptions)
        // The third option is the default repayment term.
        yearLimitAdapter.setSelectedCost(yearOptions.get(2))
    }

    fun initListeners() {
        year_rate_tip_img.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onViewClicked()
            }
        })
    }

    fun refreshResult() {
        // Without a car model nothing is computed, and the shown figures keep their previous
        // values.
        val carModelBean: CarModelBean = carModel ?: return
        val totalPrice: Double = carModelBean!!.getWrapDealerPrice()
        // 首付 = 首付比例 * 总价 + cost + insurance
        val firstPay: Int = NumberUtil.doubleToInt(firstPayRatio * totalPrice + getCost() + getInsurance())
        this.first_pay_tv.setText(NumberUtil.formatNumber(firstPay.toString()))
        // 月还款 = （贷款额*月利率*（1+月利率）^还款月数）÷（（1+月利率）^还款月数-1）

        // 贷款额= 总价 * (1-首付比例)
        var loan: Double = (1 - firstPayRatio) * totalPrice
        // 月利率
        val monthRate: Double = yearRate / 100.0 / 12.0
        // 还款月数
        val monthLimit: Int = yearLimit * 12
        // Annuity formula; loan is overwritten with the numerator. Example: a loan of 100000 at
        // 4.5% a year gives monthRate 0.00375. Over 36 months (1.00375)^36 ≈ 1.1442, so the
        // instalment is 100000 × 0.00375 × 1.1442 / 0.1442 ≈ 2975.
        val monthPay: Double = if (monthRate > 0) {
            loan = loan * monthRate * Math.pow(1 + monthRate, monthLimit.toDouble())
            loan / (Math.pow(1 + monthRate, monthLimit.toDouble()) - 1)
        } else {
            // 无利率时按期数均摊
            loan / monthLimit
        }
        // The instalment is truncated to an integer here, and the total below is built from this
        // truncated string rather than the exact value.
        val monthPayStr: String = NumberUtil.doubleToInt(monthPay).toString()
        this.month_pay_tv.setText(NumberUtil.formatNumber(monthPayStr))
        // Shows the instalment count, e.g. "x36期" for a three-year term.
        this.month_pay_desc_tv.setText("x$monthLimit" + "期")

        // Price plus cost and insurance, rounded up. At a rate of zero or below it is shown as the
        // total, and the extra paid is fixed at zero.
        val priceWithoutTax = Math.ceil((totalPrice + getCost() + getInsurance()).toDouble()).toInt()
        if (yearRate <= 0) {
            this.result_price_tv.setText(NumberUtil.formatNumber(priceWithoutTax.toString()))
            extra_pay_tv.text = "0元"
        } else {
            // 合计
            val totalPay = firstPay + NumberUtil.doubleToInt(monthPayStr.toDouble() * monthLimit)
            this.result_price_tv.setText(NumberUtil.formatNumber(totalPay.toString()))

            // 多付
            val extraPay = NumberUtil.formatNumber((totalPay - priceWithoutTax).toString())
            extra_pay_tv.text = extraPay + "元"
        }
    }

    private fun onRateChanged(editable: Editable?) {
        yearRate = NumberUtil.parseDouble(
            if (editable != null && LocalTextUtil.isNotEmpty(editable.toString())) editable.toString() else ""
        )
        // Above 10 the text is reset to "10", which fires this watcher again with a valid value
        // and refreshes. Returning here keeps the over-limit rate out of the calculation, and
        // setSelection(2) puts the cursor after "10".
        if (yearRate > 10) {
            showToast("贷款利率上限为 10%")
            year_rate_edit.setText("10")
            year_rate_edit.setSelection(2)
            return
        }
        refreshResult()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViews()
        initListeners()

        // The listener is notified only after views and click handlers are ready.
        if (primaryListener != null) {
            primaryListener!!.onResult()
        }
    }

    fun onViewClicked() {
        // The tip content is built on the first click and reused for later ones.
        if (tipBean == null) {
            tipBean = CarComputeCostBean()
            tipBean!!.tipTitle = "年利率说明"
            tipBean!!.tip = "年利率请根据实际情况调整"
        }
        CarComputeTipsDialog(activity, tipBean!!).showDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): CarComputeLoanFragment {
            val carComputeLoanFragment = CarComputeLoanFragment(CarComputeBaseFragment.paymentModeSecond)
            return carComputeLoanFragment
        }
    }
}
