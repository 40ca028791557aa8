/*
 * Groups comparison rows under one parameter type name.
 */
package com.wellaren.iyoursuv.model.bean

class CarCompareParamsSectionBean {

    var paramTypeName: String? = null

    var carCompareParamsBeanList: MutableList<CarCompareParamsBean> = ArrayList<CarCompareParamsBean>()
}
