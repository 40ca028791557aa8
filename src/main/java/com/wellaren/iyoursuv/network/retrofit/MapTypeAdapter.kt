package com.wellaren.iyoursuv.network.retrofit

import com.google.gson.TypeAdapter
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.io.IOException
import java.util.ArrayList

/**
 * Gson adapter that reads any JSON value into plain Kotlin values: arrays become lists, objects
 * become maps, whole numbers become Long and other numbers Double. Writing produces nothing.
 */
class MapTypeAdapter : TypeAdapter<Any>() {

    @Throws(IOException::class)
    override fun read(`in`: JsonReader): Any? {
        val token = `in`.peek()
        when (token) {
            JsonToken.BEGIN_ARRAY -> {
                val list: MutableList<Any?> = ArrayList()
                `in`.beginArray()
                while (`in`.hasNext()) {
                    // Recursion handles nested values, so nesting depth is limited by the call
                    // stack.
                    list.add(read(`in`))
                }
                `in`.endArray()
                return list
            }
            JsonToken.BEGIN_OBJECT -> {
                // LinkedTreeMap keeps keys in the order they arrive; a repeated key keeps its
                // first position and takes the last value read.
                val map: MutableMap<String, Any?> = LinkedTreeMap()
                `in`.beginObject()
                while (`in`.hasNext()) {
                    map[`in`.nextName()] = read(`in`)
                }
                `in`.endObject()
                return map
            }
            JsonToken.STRING -> return `in`.nextString()
            // A whole number that fits in Long is read as Long; a fractional or out-of-range
            // value such as 1.5 is returned as a Double.
            JsonToken.NUMBER -> {
                val text = `in`.nextString()
                return text.toLongOrNull() ?: text.toDouble().let { d ->
                    if (d % 1.0 == 0.0 && d >= Long.MIN_VALUE && d < Long.MAX_VALUE) d.toLong() else d
                }
            }
            JsonToken.BOOLEAN -> return `in`.nextBoolean()
            JsonToken.NULL -> {
                `in`.nextNull()
                return null
            }
            else -> throw IllegalStateException()
        }
    }

    // Serialization is not supported; nothing is written.
    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: Any?) {
    }
}
