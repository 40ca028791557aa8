/*
 * Plain holder of a name, a value and a desc string.
 */
package com.wellaren.iyoursuv.model.bean

class TestNameValueBean {
    var name: String? = null
    var value: String? = null
    //0不需要这一项，1需要这一项
    var desc: String? = null
}
