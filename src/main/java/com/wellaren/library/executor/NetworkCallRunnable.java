package com.wellaren.library.executor;

import retrofit.RetrofitError;

/**
 * A Retrofit call run by the BackgroundExecutor: doBackgroundCall runs off the main thread, then
 * onSuccess gets its result, or onError the RetrofitError it threw, on the main thread.
 */
public abstract class NetworkCallRunnable<R> extends BackgroundCallRunnable<R> {

    private RetrofitError retrofitError;

    public abstract R doBackgroundCall() throws RetrofitError;

    public abstract void onSuccess(R result);

    public abstract void onError(RetrofitError re);

    @Override
    public R runAsync() {
        try {
            // Cleared first so an error from an earlier run of this instance does not reach
            // postExecute.
            retrofitError = null;
            return doBackgroundCall();
        } catch (RetrofitError re) {
            retrofitError = re;
            // This null result is not passed on; postExecute calls onError instead.
            return null;
        }
    }

    @Override
    public void postExecute(R result) {
        if (retrofitError != null) {
            onError(retrofitError);
        } else {
            onSuccess(result);
        }
    }
}
