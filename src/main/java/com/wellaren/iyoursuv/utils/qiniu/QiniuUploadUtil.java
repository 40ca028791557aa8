/*
 * Uploads local files to Qiniu storage through one shared UploadManager, either singly or as a
 * batch that reports one overall result. getInstance creates the shared helper, whose manager
 * comes from newUploadManager and may route traffic to a host named in a system property.
 * uploadFileTask and uploadFile wrap UploadManager.put and map each completion to UploadListener
 * success or failure. uploadMultiple calls uploadFile once per path and folds the results into a
 * MultiUploadTask, whose cancel flag is polled during upload.
 */
package com.wellaren.iyoursuv.utils.qiniu;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.http.UrlConverter;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.wellaren.iyoursuv.network.retrofit.BackendHostInterceptor;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.List;

import org.json.JSONObject;

public class QiniuUploadUtil {

    public static QiniuUploadUtil instance = null;

    public UploadManager uploadManager;

    public QiniuUploadUtil(){
        uploadManager = newUploadManager();

    }

    /**
     * A Qiniu upload manager. With the backend setting (BackendHostInterceptor.SETTING) its uploads
     * go to the backend stand-in, under the upload host up.qiniup.example, as the app's hosts do.
     */
    public static UploadManager newUploadManager() {
        // The property is read once here to pick the configuration; when it is unset the plain
        // manager has no converter, so a later setting does not affect it.
        String setting = System.getProperty(BackendHostInterceptor.SETTING);
        if (setting == null || setting.isEmpty()) {
            return new UploadManager();
        }
        final String backend = setting.endsWith("/") ? setting : setting + "/";
        // Every upload targets the one fixed host over plain http; the converter then drops the
        // scheme and puts the base in front, so that host becomes the first path segment under the
        // base.
        Configuration config = new Configuration.Builder()
                .zone(new FixedZone(new String[]{"up.qiniup.example"}))
                .useHttps(false)
                .urlConverter(new UrlConverter() {
                    @Override
                    public String convert(String url) {
                        // the setting as it is now, as BackendHostInterceptor reads it
                        String now = System.getProperty(BackendHostInterceptor.SETTING);
                        // A cleared property falls back to the value captured at build time, and a
                        // missing trailing slash is added.
                        String base = now == null || now.isEmpty() ? backend : now.endsWith("/") ? now : now + "/";
                        return base + url.replaceFirst("^https?://", "");
                    }
                })
                .build();
        return new UploadManager(config);
    }

    /**
     * The first call builds the shared manager, so the property's state at that moment decides the
     * routing for all later uploads.
     */
    public static QiniuUploadUtil getInstance() {
        if (instance == null) {
            synchronized (QiniuUploadUtil.class) {
                if (instance == null) {
                    instance = new QiniuUploadUtil();
                }
            }
        }

        return instance;
    }


    /**
     * keys must hold at least as many entries as filePaths, matched by index. Null lists give a
     * task whose listener is never called, and an empty filePaths does too, since onAllComplete
     * only fires from a success.
     */
    public MultiUploadTask uploadMultiple(final List<String> filePaths, final List<String> keys,
                                          String token, UploadMultiListener listener) {
        final MultiUploadTask multiTask = new MultiUploadTask();
        multiTask.setListener(listener);
        if (filePaths == null || keys == null){
            return multiTask;
        }

        for (int i = 0; i < filePaths.size(); i++) {
            final int index = i;
            UploadListener singleUploadListener = new UploadListener() {
                @Override
                public void onSuccess() {
                    // Only successes are counted, so after any failure the count never reaches the
                    // list size; three files with one failure stop at two and onAllComplete is not
                    // called.
                    multiTask.setCompletedCount(multiTask.getCompletedCount() + 1);
                    if (multiTask.getCompletedCount() == filePaths.size()) {
                        if (multiTask.getListener() != null) {
                            multiTask.getListener().onAllComplete();
                        }
                    }
                }

                @Override
                public void onFailure(Error error) {
                    // The failed flag lets only the first failure reach the listener, with that
                    // file's index; later failures are dropped.
                    if (!multiTask.isFailed()) {
                        if (multiTask.getListener() != null) {
                            multiTask.getListener().onFailure(error, index);
                        }
                        multiTask.setFailed(true);
                    }
                }
            };

            // Only the cancellation signal is supplied, and it reads the shared task, so one
            // setCancelled(true) is seen by every file's upload.
            UploadOptions signleUploadOptions = new UploadOptions(null, null, false, null,
                    new UpCancellationSignal() {
                        @Override
                        public boolean isCancelled() {
                            return multiTask.isCancelled();
                        }
                    });

            // An empty path makes uploadFile return without calling the listener, so that file
            // never counts toward completion.
            uploadFile(filePaths.get(i), keys.get(i), token, singleUploadListener, signleUploadOptions);
        }

        return multiTask;
    }

    /**
     * Unlike uploadFile, this makes no empty-path check; the path goes straight to put, and the
     * returned task's cancelled flag is polled.
     */
    public SingleUploadTask uploadFileTask(String localPath, String uploadName, String token,
                                         UploadListener listener) {
        final SingleUploadTask task = new SingleUploadTask();
        task.setListener(listener);
        uploadManager.put(localPath, uploadName, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                    // Status 614 is handled like an OK response; any other result becomes an Error
                    // whose message carries info.error.
                    if (info.isOK()  || info.statusCode == 614) {
                        if (task.getListener() != null) task.getListener().onSuccess();
                    } else {
                        if (task.getListener() != null) task.getListener().onFailure(new Error("上传失败"+info.error));
                    }
                }
                },
                new UploadOptions(null, null, false,
                        null, new UpCancellationSignal() {
                    @Override
                    public boolean isCancelled() {
                        return task.isCancelled();
                    }
                }));
        return task;
    }

    public void uploadFile(String filePath, String uploadFileName, String token,
                           final UploadListener listener, UploadOptions options) {
        if (LocalTextUtil.isEmpty(filePath)) {
            return;
        }

        // A null listener drops the result.
        uploadManager.put(filePath, uploadFileName, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info.isOK() || info.statusCode == 614) {
                            if (listener != null) {
                                listener.onSuccess();
                            }
                        } else {
                            if (listener != null) {
                                listener.onFailure(new Error("上传失败"+info.error));
                            }
                        }
                    }
                }, options);
    }


    /**
     * Holds the cancel flag polled for one upload and the listener read by uploadFileTask's
     * handler on completion.
     */
    public static class SingleUploadTask {
        public boolean cancelled;
        public UploadListener listener;

        public SingleUploadTask() {
            this.cancelled = false;
        }

        public void setListener(UploadListener listener) {
            this.listener = listener;
        }

        public UploadListener getListener() {
            return listener;
        }

        public boolean isCancelled() {
            return cancelled;
        }

        public void setCancelled(boolean cancelled) {
            this.cancelled = cancelled;
        }
    }


    /**
     * Shared state of one uploadMultiple batch: a cancel flag seen by every file, a failed flag
     * that lets only the first failure through, and the count of successes so far.
     */
    public static class MultiUploadTask {
        public boolean cancelled;
        public boolean failed;
        public UploadMultiListener listener;
        public int completedCount;

        public MultiUploadTask() {
            this.cancelled = false;
            this.failed = false;
            this.completedCount = 0;
        }

        public void setListener(UploadMultiListener listener) {
            this.listener = listener;
        }

        public UploadMultiListener getListener() {
            return listener;
        }

        public boolean isCancelled() {
            return cancelled;
        }

        public boolean isFailed() {
            return failed;
        }

        public void setCancelled(boolean cancelled) {
            this.cancelled = cancelled;
        }

        public void setFailed(boolean failed) {
            this.failed = failed;
        }

        public int getCompletedCount() {
            return completedCount;
        }

        public void setCompletedCount(int completedCount) {
            this.completedCount = completedCount;
        }
    }
}
