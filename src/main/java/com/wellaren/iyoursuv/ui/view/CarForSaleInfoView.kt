/*
 * View contract for for-sale listings. It receives paged sale model results and, separately, a
 * page value for the sale info page.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.network.result.SaleModelsListResult

interface CarForSaleInfoView : NetworkStateMvpView {

    /**
     * 展示出售车型信息
     */
    fun showSaleModels(saleModelsListResult: SaleModelsListResult?, page: Int)

    /**
     * 用户是否发布成功
     */
    fun showSaleInfoPage(page: Int)

}
