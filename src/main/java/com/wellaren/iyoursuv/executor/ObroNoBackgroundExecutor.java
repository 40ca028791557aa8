package com.wellaren.iyoursuv.executor;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.wellaren.library.executor.BackgroundCallRunnable;
import com.wellaren.library.executor.BackgroundExecutor;

import java.util.concurrent.ExecutorService;

/**
 * Thin wrapper around an {@link ExecutorService} that runs {@link BackgroundCallRunnable}
 * work in background and posts its pre- and post-execution callbacks to the main thread.
 */
public class ObroNoBackgroundExecutor implements BackgroundExecutor {

  public final ExecutorService executorService;

  /**
   * Bound to the main looper when the class loads, so every preExecute and postExecute callback
   * runs on the UI thread.
   */
  public static final Handler mainHandler = new Handler(Looper.getMainLooper());

  public static Handler getMainHandler() {
    return mainHandler;
  }

  public ObroNoBackgroundExecutor(ExecutorService executorService){
    this.executorService = executorService;
  }

  @Override
  public <R> void execute(BackgroundCallRunnable<R> runnable) {
    // Each call wraps the work in a fresh BackgroundCallRunner, so the thread and callback
    // handling below applies to every task on this pool.
    this.executorService.execute(new BackgroundCallRunner<R>(runnable));
  }

  public class BackgroundCallRunner<R> implements Runnable{

    public final BackgroundCallRunnable<R> runnable;

    public BackgroundCallRunner(BackgroundCallRunnable<R> runnable){
      this.runnable = runnable;
    }

    @Override
    public final void run() {
      /*
       * Set the priority of the running thread. May be changed from the Runnable
       * (i.e. using Looper#prepare() and Looper#loop()).
       */
      Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

      /*
       * Run the pre-execution callback on the main thread.
       */
      getMainHandler().post(
          new Runnable() {
            @Override
            public void run() {
              // Only queued on the main thread; runAsync starts without waiting, so preExecute can
              // run at the same time as the background work or after it.
              runnable.preExecute();
            }
          }
      );

      /*
       * Executes the work defined in the Runnable
       */
      final R result = this.runnable.runAsync();

      // Posted after runAsync returns, so postExecute always gets the finished result. Both posts
      // go to the same looper in order, so it also runs after preExecute.
      getMainHandler().post(
          new ResultCallback(result));
    }

    public class ResultCallback implements Runnable{

      public final R result;

      /**
       * Holds the result so it can be passed from the worker thread to the main-thread post.
       */
      private ResultCallback(R result){
        this.result = result;
      }

      @Override
      public void run() {
        BackgroundCallRunner.this.runnable.postExecute(this.result);
      }
    }
  }
}
