/*
 * Shows a car model's whole price in a dialog, with a button to close it and a button to book that
 * price. newInstance sets wholePriceBean before the dialog is shown. bindViews then fills the
 * views from the bean once onViewCreated runs. The booking button passes the bean's fields to
 * QuesPriceDialogUtil, which opens a further inquiry dialog.
 */
package com.wellaren.iyoursuv.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.model.bean.WholePriceBean
import com.wellaren.iyoursuv.ui.framework.BaseDialogFragment
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.quesprice.QuesPriceDialogUtil
import com.wellaren.library.utils.CommonUtil

class WholePriceDialogFragment : BaseDialogFragment() {
    /**
     * Held only in this field and not in the fragment arguments, and bindViews reads it.
     */
    var wholePriceBean: WholePriceBean? = null
    private var quesPriceDialogUtil: QuesPriceDialogUtil? = null

    companion object {
        val tagName = WholePriceDialogFragment::class.java.simpleName

        fun newInstance(itemBean: WholePriceBean?): WholePriceDialogFragment {
            val fragment = WholePriceDialogFragment()
            fragment.wholePriceBean = itemBean
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    override fun getLayoutRes2(): Int {
        return R.layout.whole_price_dialog_fragment
    }

    override fun getHorizontalMargin(): Float {
        return 32f
    }


    fun bindViews(){
        // Without a bean the layout stays unfilled and neither button gets a listener.
        if (wholePriceBean == null){
            return
        }
        val typeface = CommonUtil.loadBebasNeueFont(activity)
        requireView().findViewById<TextView>(R.id.wholePriceIV).typeface = typeface

        val carModelNameTV = requireView().findViewById<TextView>(R.id.carModelName)
        carModelNameTV.text = wholePriceBean?.modelName
        val wholePriceIV = requireView().findViewById<TextView>(R.id.wholePriceIV)
        // A null bean price or wholePrice becomes 0 before formatting.
        val price = wholePriceBean?.wholePrice?.toLong() ?: 0L
        wholePriceIV.text = IYourSuvUtil.formatCountWanTruncated(price)

        val iKnowBtn = requireView().findViewById<TextView>(R.id.iKowBtn)
        iKnowBtn.setOnClickListener {
            // Skips dismiss when the fragment is no longer attached.
            if (isAdded){
                dismiss()
            }
        }

        val wholePriceBookBtn = requireView().findViewById<TextView>(R.id.wholePriceBooking)
        wholePriceBookBtn.setOnClickListener {
            // Created on the first booking tap and reused for later taps.
            if (quesPriceDialogUtil == null){
                quesPriceDialogUtil = QuesPriceDialogUtil()
            }
            // With no fragment manager the tap is ignored.
            val fragmentManager = fragmentManager ?: return@setOnClickListener
            // shopId is narrowed to Int and stays null when missing, and the last two arguments
            // are always null here.
            quesPriceDialogUtil?.showQuesWholePriceDialog(fragmentManager,
                wholePriceBean?.modelId,
                wholePriceBean?.modelName,
                wholePriceBean?.seriesImage,
                wholePriceBean?.shopId?.toInt(),
                wholePriceBean?.shopName,
                wholePriceBean?.id,
                wholePriceBean?.wholePrice,
                null, null)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
