/*
 * Task with no-op preExecute and postExecute hooks and an abstract runAsync returning R.
 */
package com.wellaren.library.executor;

public abstract class BackgroundCallRunnable<R> {

    public void preExecute() {}
    public abstract R runAsync();
    public void postExecute(final R result) {}
}
