/*
 * Base for typed HTTP callbacks. At construction it reads the type argument a subclass gives from
 * its generic superclass and exposes it as valueType, which HttpUtil.post uses to parse the
 * response.
 */
package com.obrono.android.dvtlibrary.util

import com.google.gson.internal.`$Gson$Types`

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import okhttp3.Response

abstract class HttpCallback<T> {
    abstract fun onSuccess(value: T, response: Response)
    abstract fun onFailure(e: Exception)

    val valueType = resolveValueType(javaClass)

    private val hash: Int

    init {
        hash = valueType.hashCode()
    }

    override fun hashCode(): Int {
        return hash
    }

    companion object {
        fun resolveValueType(subclass: Class<out Any>): Type {
            val superType = subclass.genericSuperclass

            if (superType is Class<*>) {
                // A subclass that extends the raw class supplies no type argument to read.
                throw RuntimeException("Missing type parameter.")
            }

            val parameterizedType = superType as ParameterizedType?

            return `$Gson$Types`.canonicalize(parameterizedType!!.actualTypeArguments[0])
        }
    }
}
