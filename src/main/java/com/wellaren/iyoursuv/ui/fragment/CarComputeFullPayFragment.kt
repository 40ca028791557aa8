/*
 * Calculates the full-payment price: binding a car model shows its guide price, and the total is
 * the dealer price rounded up plus cost and insurance. After the activity is created, it applies
 * the typeface and calls primaryListener's onResult.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.os.Bundle
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.CarModelBean
import com.wellaren.toolslib.utils.NumberUtil
import kotlinx.android.synthetic.main.car_compute_full_pay_fragment.*
import kotlin.math.ceil

/**
 * The title is passed through the constructor and falls back to the first payment mode when the
 * system re-creates the fragment.
 */
class CarComputeFullPayFragment(private val fmTitle: String = CarComputeBaseFragment.paymentModeFirst) : CarComputeBaseFragment() {

    override fun getLayoutRes(): Int = R.layout.car_compute_full_pay_fragment

    companion object {

        /**
         * Produces the same title as the constructor default.
         */
        fun newInstance(): CarComputeFullPayFragment {
            return CarComputeFullPayFragment(
                CarComputeBaseFragment.paymentModeFirst
            )
        }

    }

    fun getFmTitle(): String {
        return fmTitle
    }

    /**
     * Does nothing when no car model is bound. For example, a dealer price of 120000.4 rounds up
     * to 120001, and with cost 500 and insurance 3000 the total is 123501 + 3000 = 126501.
     */
    fun updatePriceViews() {
        val carModel = carModel ?: return
        val nakedPrice = ceil(carModel.getWrapDealerPrice()).toInt()
        top_naked_price_tv!!.text = NumberUtil.formatPrice(nakedPrice.toString())
        top_cost_tv!!.text = NumberUtil.formatPrice(getCost().toString())
        top_insurance_tv!!.text = NumberUtil.formatPrice(getInsurance().toString())

        top_insurance_tv.typeface = typeface
        val result = ceil((nakedPrice + getCost()).toDouble() + getInsurance()).toInt()
        result_price_tv.text = NumberUtil.formatPrice(result.toString())
    }

    /**
     * The insurance view's typeface is set in updatePriceViews instead.
     */
    fun applyPriceTypeface() {
        result_price_tv.typeface = typeface
        top_naked_price_tv.typeface = typeface
        top_cost_tv.typeface = typeface
    }

    override fun bindCarModel(carModel: CarModelBean) {
        super.bindCarModel(carModel)
        guide_price_tv!!.text = NumberUtil.formatPrice(carModel.getWrapGuidePrice())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        applyPriceTypeface()
        primaryListener?.onResult()
    }
}
