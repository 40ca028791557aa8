/*
 * One row of a car comparison parameter table: layoutType picks the row kind, with SECTION equal
 * to 1. Each row holds per-model values, diff and blank flags, and the longest value. The name
 * getters turn null into an empty string.
 */
package com.wellaren.iyoursuv.model.bean

class CarCompareParamsBean {

    //布局类型
    var layoutType = 0

    var listPosition = 0

    //参数类型名称
    var paramTypeName: String? = null
        get() {
            return field ?: ""
        }

    //参数名称
    var paramName: String? = null
        get() {
            return field ?: ""
        }

    //车型参数列表
    var paramValueBeanList: MutableList<CarModelParamNameValueBean> = ArrayList<CarModelParamNameValueBean>()

    //显示查询的位置
    var showSearchPosition = -1

    //是否实测参数
    var isRealTest = false

    //实测参数提示
    var realTestTip: String? = null

    var isExistDiff = false

    var isExistNoBlank = false

    //该组参数的车型最长的参数值
    var longestValueBean: CarModelParamNameValueBean? = null
        get() = field

    /**
     * Empty when no longest bean is set or its value is null; otherwise that bean's value.
     */
    val longestValue: String
        get() {
            return if (longestValueBean == null || longestValueBean!!.value == null) "" else longestValueBean!!.value
        }

    constructor() {}

    constructor(layoutType: Int) {
        this.layoutType = layoutType
    }

    /**
     * layoutType stays 0 here, so rows built this way are never SECTION rows.
     */
    constructor(paramTypeName: String?, paramName: String?, isRealTest: Boolean, realTestTip: String?) {
        this.paramTypeName = paramTypeName
        this.paramName = paramName
        this.isRealTest = isRealTest
        this.realTestTip = realTestTip
    }

    companion object {

        const val SECTION = 1
    }
}
