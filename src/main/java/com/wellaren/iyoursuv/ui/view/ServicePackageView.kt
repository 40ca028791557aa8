/*
 * Callbacks for a service package screen: show or hide a loading dialog, render categories, show a
 * page of packages with the next page number, or show empty.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.network.result.CarServiceCategoryResult
import com.wellaren.iyoursuv.network.result.CarServicePackageResult

interface ServicePackageView : NetworkStateMvpView {
    fun showLoadingDialog()
    fun hideLoadingDialog()

    fun showCategories(result: CarServiceCategoryResult)
    fun showServicePackages(result: CarServicePackageResult?, nextPage: Int)
    fun showPackageEmpty()
}
