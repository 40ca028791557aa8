/*
 * Saves web images into the app's image folder and downloads an extension APK through the system
 * DownloadManager. For images, downloadImageWithPermission asks for storage permission and then
 * calls downloadImage, which hands off to saveImageToGallery. That method copies the fetched file
 * on an IO thread, then shows a toast and requests a media scan on the main thread. For the APK,
 * downloadApk clears old files, enqueues the request, stores the task id under
 * "extend_download_id" and registers downloadCompleteReceiver. When the download completes,
 * checkDownloadStatus reads the same id back to install the file or drop the task.
 */
package com.wellaren.iyoursuv.utils.app;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.preference.IPreferences;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;
import com.wellaren.library.utils.app.AppUtil;
import com.wellaren.library.utils.file.FileUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.RegexFormatUtil;
import com.wellaren.library.view.toast.CommonToast;
import com.wellaren.toolslib.utils.PermissionUtil;

import java.io.File;
import java.util.List;
import java.util.concurrent.Future;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DownloadUtil {

    /**
     * A single static instance, so the receiver registered by downloadApk is the same object that
     * unregisterReceiver later removes.
     */
    public static BroadcastReceiver downloadCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Passing true lets the completion broadcast install a successful download or remove a
            // failed task, not just report the status.
            DownloadUtil.checkDownloadStatus(context.getApplicationContext(), true);
        }
    };

    /**
     * 下载图片
     */
    public static void downloadImage(Context context, String imageUrl, CommonToast commonToast) {
        DownloadUtil.saveImageToGallery(context, imageUrl, commonToast);
    }

    /**
     * Unregisters only when the caller says it is finishing. The catch absorbs the
     * IllegalArgumentException Android throws when the receiver was never registered.
     */
    public static void unregisterReceiver(Context context, boolean isFinishing) {
        if(null != downloadCompleteReceiver && isFinishing) {
            try {
                context.unregisterReceiver(downloadCompleteReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 下载拓展包
     */
    public static void downloadApk(Context context, String url) {
        try {
            if(LocalTextUtil.isEmpty(url)) {
                //如果url为null就先不处理了
                return;
            }
            if (!RegexFormatUtil.isUrl(url)) {
                //如果url格式不对就先不处理了
                return;
            }

            // The old APK and its folder are removed first, so the file later read from
            // extendApkPath() comes from this download.
            FileUtil.deleteFile(FilePathUtil.extendApkPath(), false);
            //删除旧的文件夹
            FileUtil.deleteDir(new File(FilePathUtil.extendAppDirPath));
            Uri uri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(uri);

            // 允许wifi和移动网络下载
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
            //设置是否允许在漫游网络中下载
            request.setAllowedOverRoaming(false);
            //设置文件类型，可以在下载结束后自动打开该文件
            MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
            // The type comes from the URL's extension, e.g. ".../a.apk" yields "apk". If
            // MimeTypeMap knows no type for it, null is passed on.
            String mimeString = mimeTypeMap.getMimeTypeFromExtension(
                    MimeTypeMap.getFileExtensionFromUrl(url));
            request.setMimeType(mimeString);
            //在通知栏中显示，默认就是显示的
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            request.setVisibleInDownloadsUi(true);
            //sdcard的目录下的/iyoursuv/extend_app/文件夹
            request.setDestinationInExternalPublicDir("/iyoursuv/extend_app/",
                    FilePathUtil.extendApkName());
            request.setTitle("应用");

            long id = 0;

            DownloadManager downloadManager = (DownloadManager) context
                    .getSystemService(Context.DOWNLOAD_SERVICE);
            //DownloadManager任务的id，可以根据id来查询任务状态，也可以取消下载等
            if (null != downloadManager) {
                id = downloadManager.enqueue(request);
            }

            // The id is kept in preferences because checkDownloadStatus runs later, from the
            // receiver, and must query this exact task.
            PreferencesImpl.getInstance().getAllUserCommonPreference()
                    .putLong("extend_download_id", id);

            // 注册服务
            context.registerReceiver(downloadCompleteReceiver,
                    new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        } catch (Exception e) {
            // Any failure in parsing, deleting, enqueueing or registering is only printed. The
            // user gets no message.
            e.printStackTrace();
        }

    }

    /**
     * Rejects empty or malformed URLs with a toast before any work. Otherwise it runs the fetch
     * and copy off the main thread and reports only success.
     */
    public static void saveImageToGallery(@NonNull final Context context, final String imageUrl,
            @NonNull final CommonToast commonToast) {
        if(LocalTextUtil.isEmpty(imageUrl)) {
            //如果url为null就先不处理了
            commonToast.show("图片不存在");
            return;
        }
        if (!RegexFormatUtil.isUrl(imageUrl)) {
            //如果找不到图片地址就先不处理了
            commonToast.show("图片不存在");
            return;
        }

        // The target folder is created here, before the background copy writes into it.
        FileUtil.createDir(FilePathUtil.imageDir);



        // Per subscribeOn, this body runs on an IO thread, and onNext is delivered on the main
        // thread because of observeOn.
        Observable.create(new Observable.OnSubscribe<File>() {
            @Override
            public void call(Subscriber<? super File> subscriber) {
                File file = null;
                try {
                    Future<File> future = GlideUtil.getInstance().fetchImageFile(
                            context.getApplicationContext(), imageUrl);
                    String filePath;
                    // The suffix picks the extension: a URL ending in "gif" gives
                    // download_<millis>.gif, and anything else gives download_<millis>.jpg. The
                    // millisecond stamp keeps repeated saves from overwriting each other.
                    if (imageUrl.endsWith("gif")) {
                        filePath = "download_" + System.currentTimeMillis() + ".gif";
                    } else {
                        filePath = "download_" + System.currentTimeMillis() + ".jpg";
                    }
                    file = new File(FilePathUtil.imageDir, filePath);
                    // future.get() blocks until the image file is available, which is acceptable
                    // only because this runs on the IO thread.
                    FileUtil.copyFile(future.get(), file);
                } catch (Exception e) {
                    // Failure is emitted as a null file instead of onError, so the subscriber's
                    // null check handles it quietly.
                    file = null;
                    e.printStackTrace();
                }
                // 传递目标media file
                subscriber.onNext(file);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<File>() {
                    @Override
                    public void onNext(File file) {
                        // A null file means the fetch or copy failed. Nothing is shown in that
                        // case.
                        if (file == null) {
                            return;
                        }

                        commonToast.show("图片下载成功");
                        // Scan the saved image
                        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        // The scan broadcast points at the saved file so the media store and
                        // gallery can list it.
                        scanIntent.setData(Uri.fromFile(file));
                        context.sendBroadcast(scanIntent);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                    }
                });
    }

    /**
     * Returns true only while the stored task is paused, pending or running. A missing manager, an
     * empty cursor, success and failure all return false. isRepeat gates the side effects:
     * installing on success, removing the task and the stored id on failure.
     */
    public static boolean checkDownloadStatus(Context context, boolean isRepeat) {
        DownloadManager.Query query = new DownloadManager.Query();
        // //在添加下载任务时返回的downlaodId
        IPreferences preference = PreferencesImpl.getInstance();
        // If no id was ever stored, the default 0 is used as the filter.
        query.setFilterById(preference.getAllUserCommonPreference()
                .getLong("extend_download_id", 0));
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor cursor = null;
        if (null != manager) {
            cursor = manager.query(query);
        }

        if (cursor == null) {
            return false;
        } else if (cursor.moveToFirst()) {
            // The status is read from the first row only, since the query filters by a single id.
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                case DownloadManager.STATUS_PENDING:
                case DownloadManager.STATUS_RUNNING:
                    return true;
                case DownloadManager.STATUS_SUCCESSFUL:
                    if(isRepeat) {
                        AppUtil.installApk(context, FilePathUtil.extendApkPath());
                    }
                    break;
                case DownloadManager.STATUS_FAILED:
                    //删除失败的下载任务
                    if(isRepeat) {
                        // The failed task is removed from DownloadManager, then the preference key
                        // is cleared, so later checks find no stored id.
                        manager.remove(preference.getAllUserCommonPreference()
                                .getLong("extend_download_id", 0));
                        preference.getAllUserCommonPreference()
                                .remove("extend_download_id");
                    }
                    break;
            }
        }
        return false;
    }

    /**
     * Wraps the image download in a storage permission request. Granting starts downloadImage, and
     * a permanent denial shows a tip dialog. A rationale request does nothing, so no download
     * starts.
     */
    public static void downloadImageWithPermission(@NonNull final Activity activity,
            final String imageUrl,
            @NonNull final CommonToast commonToast
    ) {
        PermissionUtil.requestStoragePermissions(activity, new PermissionUtil.RequestPermission() {
            @Override
            public void onGranted() {
                DownloadUtil.downloadImage(activity, imageUrl, commonToast);
            }

            @Override
            public void onPermanentlyDenied(List<String> permissions) {
                ViewUtil.showTipDialog(activity, R.string.open_storage_permission);
            }

            @Override
            public void onRationaleRequired(List<String> permissions) {
            }
        });
    }
}
