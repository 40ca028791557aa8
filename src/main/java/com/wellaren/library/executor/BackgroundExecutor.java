/*
 * Declares one generic method accepting a BackgroundCallRunnable of any result type.
 */
package com.wellaren.library.executor;

public interface BackgroundExecutor {

    <R> void execute(BackgroundCallRunnable<R> callBackRunnable);
}
