// Stand-in for Tiny (com.zxy.tiny), the image compression library, which no registry serves: compresses to JPEG files with android.graphics.Bitmap.
package com.zxy.tiny.callback

// Both methods of FileBatchCallback are default methods (the app overrides either name), so Kotlin
// has no SAM conversion for it: this function builds one from a lambda. A failed batch hands on an
// empty array.

fun FileBatchCallback(block: (isSuccess: Boolean, outfile: Array<String>, t: Throwable?) -> Unit): FileBatchCallback =
    object : FileBatchCallback {
        override fun callback(isSuccess: Boolean, outfile: Array<String>?, t: Throwable?) = block(isSuccess, outfile ?: emptyArray(), t)
    }
