/*
 * View contract that receives paged owner shows. Failures arrive as a Throwable with the same page
 * number.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.model.bean.CarOwnerShowBean

interface CarOwnerShowView : NetworkStateMvpView {

    fun showOwnerShows(carOwnerShowBeanList: MutableList<CarOwnerShowBean>, page: Int)


    fun showOwnerShowError(th: Throwable, page: Int)

}
