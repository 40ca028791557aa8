/*
 * Generic response holder with a nullable error code and a nullable typed result.
 */
package com.obrono.android.dvtlibrary.bean

class ApiResultBean<T : Any> {
    var errcode: Int? = null
    var result: T? = null
}
