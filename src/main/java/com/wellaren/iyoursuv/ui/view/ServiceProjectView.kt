/*
 * Callbacks for a service project screen: toggle a loading dialog, render the category result,
 * show a page of SKUs with the next page number, or show empty.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.network.result.CarServiceCategoryResult
import com.wellaren.iyoursuv.network.result.CarServiceSkuResult

interface ServiceProjectView : NetworkStateMvpView {

    fun showLoadingDialog()

    fun hideLoadingDialog()

    fun showCategory(result: CarServiceCategoryResult?)

    fun showSkuList(result: CarServiceSkuResult?, nextPage: Int)

    fun showProjectEmpty()
}
