/*
 * Opens price-inquiry dialogs for a car model, a car series, or a dealer's whole price. Each
 * method fills a fresh IntentQuesPriceBean from its nullable arguments, turning null numbers into
 * 0 and null strings into an empty string. It then attaches channelParam to the statistics bean
 * and shows the dialog on the given FragmentManager under a fixed tag. The three calls are
 * independent and can be made in any order.
 */
package com.wellaren.iyoursuv.utils.quesprice

import androidx.fragment.app.FragmentManager
import com.wellaren.iyoursuv.model.bean.IntentQuesPriceBean
import com.wellaren.iyoursuv.model.bean.StatArgsBean
import com.wellaren.iyoursuv.ui.fragment.QuesPriceDialogFragment
import com.wellaren.iyoursuv.ui.fragment.QuesWholePriceDialogFragment

class QuesPriceDialogUtil {

    fun showQuesPriceDialog(fragmentManager: FragmentManager, carModelId: Int?,
                            carModelName: String?, carImg: String?, channelParam: String?,
                            statArgs: StatArgsBean?) {
        val ques = IntentQuesPriceBean()
        // The model and series dialogs set isNoDealer, while the whole-price dialog leaves it at
        // the bean's default.
        ques.isNoDealer = true
        ques.carModelId = carModelId ?: 0
        ques.carModelName = carModelName ?: ""
        ques.carImg = carImg ?: ""

        // When a caller passes a StatArgsBean, that same object is modified here, so its
        // channelParam is overwritten; a new bean is created only when the argument is null.
        val statArgsBean = statArgs ?: StatArgsBean()
        statArgsBean.channelParam = channelParam ?: ""

        val fragment = QuesPriceDialogFragment.newInstance(ques, statArgsBean)
        fragment.show(fragmentManager, QuesPriceDialogFragment.TAG)
    }

    fun showQuesSeriesPriceDialog(fragmentManager: FragmentManager, carSeriesId: Int?,
                                  carSeriesName: String?, carImg: String?, channelParam: String?,
                                  statArgs: StatArgsBean?) {
        val ques = IntentQuesPriceBean()
        ques.isNoDealer = true
        // This is the same dialog as the model variant, switched to series mode by isShowCarSeries
        // and keyed by series id instead of model id.
        ques.isShowCarSeries = true
        ques.carSeriesId = carSeriesId ?: 0
        ques.carSeriesName = carSeriesName ?: ""
        ques.carImg = carImg ?: ""

        val statArgsBean = statArgs ?: StatArgsBean()
        statArgsBean.channelParam = channelParam ?: ""

        val fragment = QuesPriceDialogFragment.newInstance(ques, statArgsBean)
        fragment.show(fragmentManager, QuesPriceDialogFragment.TAG)
    }

    fun showQuesWholePriceDialog(fragmentManager: FragmentManager,
                                 carModelId: Int?, carModelName: String?, carImg: String?,
                                 carDealerId: Int?, carDealerName: String?,
                                 wholePriceId: Int?, wholePrice: Int?,
                                 channelParam: String?, statArgs: StatArgsBean?) {
        val ques = IntentQuesPriceBean()
        ques.carDealerId = carDealerId ?: 0
        ques.carDealerName = carDealerName ?: ""
        ques.carModelId = carModelId ?: 0
        ques.carModelName = carModelName ?: ""
        ques.carImg = carImg ?: ""
        ques.wholePriceId = wholePriceId ?: 0
        ques.wholePrice = wholePrice ?: 0

        val statArgsBean = statArgs ?: StatArgsBean()
        statArgsBean.channelParam = channelParam ?: ""

        // This path uses a different dialog and tag, and carries the dealer and whole-price fields
        // that the other two methods leave unset.
        val fragment = QuesWholePriceDialogFragment.newInstance(ques, statArgsBean)
        fragment.show(fragmentManager, QuesWholePriceDialogFragment.TAG2)
    }
}
