/*
 * Holds one parameter value whose getters normalise what is read: a null value reads as an empty
 * string, and a non-blank price gains a unit suffix.
 */
package com.wellaren.iyoursuv.model.bean

class CarModelParamValueBean {

    var value: String? = null
        get() {
            // Stores the empty string back into the field, so later reads skip this branch.
            if (field == null) {
                field = ""
            }
            return field
        }
    var price: String? = null
        get() {
            // Null or blank prices come back unchanged.
            if (field == null || field!!.isBlank()) {
                return field
            }
            // Append the currency unit when it is missing
            return if (field!!.endsWith("\u5143")) field else field + "\u5143"
        }
}
