// Stand-in for the Chuanglan Shanyan one-tap login SDK (com.chuanglan.shanyan_sdk), which no registry serves: the service is unavailable.
package com.chuanglan.shanyan_sdk.listener

// Both methods of these listeners are default methods (the app overrides either name), so Kotlin
// has no SAM conversion for them: these functions build one from a lambda.

fun OneKeyLoginListener(block: (code: Int, result: String) -> Unit): OneKeyLoginListener =
    object : OneKeyLoginListener {
        override fun getOneKeyLoginStatus(code: Int, result: String) = block(code, result)
    }

fun OpenLoginAuthListener(block: (code: Int, result: String) -> Unit): OpenLoginAuthListener =
    object : OpenLoginAuthListener {
        override fun getOpenLoginAuthStatus(code: Int, result: String) = block(code, result)
    }
