/*
 * Turns a Retrofit call whose body is wrapped in CommonResult into a suspending call that returns
 * the wrapped result or throws. The call is enqueued, and its callback resumes the coroutine with
 * body.result only when both the HTTP response and the wrapper report success. Cancelling the
 * coroutine cancels the call.
 */
package com.wellaren.iyoursuv.extensions

import com.wellaren.iyoursuv.network.result.CommonResult
import com.wellaren.iyoursuv.throwable.CommonResultException
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun <T> Call<CommonResult<T>>.await(): T {
    return suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation {
            it?.printStackTrace()
            try {
                cancel()
            } catch (e: Throwable) {
            }
        }
        enqueue(object : Callback<CommonResult<T>> {
            override fun onFailure(call: Call<CommonResult<T>>, t: Throwable) {
                // A failure caused by our own cancel() is ignored, because the coroutine has
                // already ended.
                if (!isCanceled) {
                    cont.cancel(t)
                }
            }

            override fun onResponse(call: Call<CommonResult<T>>,
                                    response: Response<CommonResult<T>>) {
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body?.isSuccessful == true) {
                        cont.resume(body.result)
                    } else {
                        var error: String = "服务繁忙"
                        if (body != null) {
                            val errCode = body.errCode
                            // The server message is shown only for error codes under 400; for
                            // example, 200 uses body.msg, while 500 or null keeps the fixed
                            // default message.
                            if (errCode != null && errCode < 400) {
                                error = body.msg
                            }
                        }
                        cont.resumeWithException(CommonResultException(body?.errCode, error))
                    }
                } else {
                    // A non-2xx HTTP status fails with the response text rather than a
                    // CommonResultException.
                    cont.resumeWithException(Throwable(response.toString()))
                }
            }
        })
    }
}
