/*
 * Shows a dialog for an advertised app and, if the app isn't installed, binds DownloadService with
 * the ad's URL and id so its progress fills the dialog's bar. The constructor registers on the
 * event bus and builds the view in one pass, so progress and bus events can arrive as soon as the
 * object exists. Service progress flows through the listener into updateProgress. A type-2 bus
 * event enables the launch button when its package matches packageName. A type-1 event sets
 * packageName from the event data and unbinds the service. dismissDialog is the single teardown
 * path (unbind, unregister, dismiss), reached by any click outside the main panel.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.manager.DownloadPackageManager;
import com.wellaren.iyoursuv.model.bean.AdAppInfoBean;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.service.DownloadService;
import com.wellaren.iyoursuv.ui.customview.progressbar.DownloadProgressBar;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdAppDownloadDialog {

    public NiftyDialogBuilder dialogBuilder;

    public Context context;
    public TextView actionBtn;
    public DownloadProgressBar progressBar;
    public TextView statusTv;

    /**
     * Stays null until a type-1 event fills it; setupView uses its own local package name instead,
     * so a type-2 event arriving first never matches.
     */
    public String packageName;

    /**
     * Set from the return value of bindService and kept in step by the connection callbacks;
     * unbindDownloadService relies on it to avoid unbinding twice.
     */
    public boolean isBound;

    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // Also set here because a reconnection after onServiceDisconnected arrives without a
            // new bindService call.
            isBound = true;
            DownloadService.DownloadBinder downloadBinder
                    = (DownloadService.DownloadBinder) iBinder;
            DownloadService downloadService = downloadBinder.getService();
            downloadService.setProgressListener(new DownloadService.OnProgressListener() {
                @Override
                public void onProgress(float progress) {
                    // Scales the float by 100 and truncates, e.g. 0.456 becomes 45 and moves the
                    // bar to 45 with the "downloading" text.
                    updateProgress((int) (progress * 100));
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            isBound = false;
        }
    };

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == null) {
                return;
            }
            // Taps on the content panel are swallowed so the dialog stays open. Every other view
            // using this listener dismisses it: the close image, the close button, and whatever
            // the builder routes through its main and key listeners.
            if (v.getId() != R.id.download_main_panel_id) {
                dismissDialog();
            }
        }
    };

    /**
     * setupView needs context to be assigned first, and it may bind the service before the caller
     * ever calls show().
     */
    public AdAppDownloadDialog(Context mContext, AdBean adBean) {
        this.context = mContext;
        registerBus();
        setupView(mContext, adBean);
    }

    public final void registerBus() {
        EventBusUtil.registerSafely(this);
    }

    public void show() {
        if (dialogBuilder != null) {
            dialogBuilder.show();
        }
    }

    public final void unbindDownloadService(){
        // unbindService throws IllegalArgumentException for a connection that isn't bound. The
        // isBound check, reset right after, makes repeated calls a no-op.
        if(context != null && isBound){
            context.unbindService(serviceConnection);
            isBound = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.AdAppEvent event) {
        if (event == null) {
            return;
        }
        if (event.getType() == 2) {
            String pkgName = event.getData();
            if (LocalTextUtil.isEmpty(pkgName)) {
                return;
            }
            // Strips every occurrence of the package_name resource text followed by a colon. For
            // example, with that resource equal to "P", the data "P:com.example.app" becomes
            // "com.example.app".
            pkgName = pkgName.replace(context.getResources().getString(R.string.package_name) + ":","");
            if (pkgName.equals(packageName)) {
                updateDownloadButton(true, pkgName);
            }
        } else if (event.getType() == 1) {
            // Reads the package name out of the APK that the event data refers to, so later type-2
            // events can be matched against it.
            DownloadPackageManager packageManager = new DownloadPackageManager(context);
            packageName = packageManager.getPackageNameFromApk(event.getData());
            unbindDownloadService();// 解绑服务。
        }
    }

    /**
     * The order matters: the service and bus links are cut before the window goes away, so no
     * progress or event updates reach a dismissed dialog.
     */
    public final void dismissDialog() {
        unbindDownloadService();
        unregisterBus();
        if (dialogBuilder != null) {
            dialogBuilder.dismiss();
        }
    }

    /**
     * Assigns progressBar, statusTv and actionBtn before updateDownloadButton dereferences
     * actionBtn. When appInfo is null, url and pkgName stay empty, the installed check is skipped,
     * and the service is bound with an empty URL.
     */
    public final void setupView(Context context, AdBean adBean) {
        View mView = View.inflate(context, R.layout.ad_app_download_dialog, null);
        ImageView closeImg = (ImageView) mView.findViewById(R.id.close_img_id);
        LinearLayout downBtn = (LinearLayout) mView.findViewById(R.id.close_btn_id);
        LinearLayout mainPanel = (LinearLayout) mView.findViewById(R.id.download_main_panel_id);

        closeImg.setOnClickListener(clickListener);
        downBtn.setOnClickListener(clickListener);
        mainPanel.setOnClickListener(clickListener);

        progressBar = (DownloadProgressBar) mView.findViewById(R.id.download_progress_bar_id);
        statusTv = (TextView) mView.findViewById(R.id.download_status_id);
        actionBtn = (TextView) mView.findViewById(R.id.download_action_btn_id);
        TextView appNameTv = (TextView) mView.findViewById(R.id.download_app_name_id);
        AdAppInfoBean appInfo = adBean.getAppInfo();
        String url = "";
        String pkgName = "";
        if (appInfo != null) {
            appNameTv.setText(appInfo.getAppName());
            pkgName = appInfo.getPackageName();
            url = appInfo.getAppUrlAndroid();
        }

        // The title and message are nulled and the optional panels hidden, so only the inflated
        // custom view is shown, on a transparent background.
        dialogBuilder = NiftyDialogBuilder.createDefault(context);
        dialogBuilder.hideOptionalPanels();
        dialogBuilder.setTransparentBackground();
        dialogBuilder.setTitleText(null);
        dialogBuilder.setMessageText(null);
        dialogBuilder.setCustomView(mView);
        dialogBuilder.setMainClickListener(clickListener);
        dialogBuilder.setKeyListener(clickListener);

        boolean isPackageInstalled = false;
        if (LocalTextUtil.isNotEmpty(pkgName)) {
            DownloadPackageManager packageManager = new DownloadPackageManager(context);
            isPackageInstalled = packageManager.isPackageInstalled(pkgName);
        }
        // An installed package gives an enabled orange button and a full bar marked completed.
        // Otherwise the button is grey and disabled, and the download service is bound.
        updateDownloadButton(isPackageInstalled, pkgName);
        if (!isPackageInstalled) {
            startDownloadService(url, adBean.getAdId());
        }

    }

    /**
     * The launch listener is installed in both states, but a disabled view delivers no clicks, so
     * launching only becomes possible once enable is true.
     */
    public final void updateDownloadButton(boolean enable, final String packageName) {
        actionBtn.setEnabled(enable);
        if (enable) {
            actionBtn.setTextColor(context.getResources().getColor(R.color.color_ff8400));
            updateProgress(100);
        } else {
            actionBtn.setTextColor(context.getResources().getColor(R.color.color_b3b3b3));
        }
        actionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                (new DownloadPackageManager(context)).launchApp(packageName);
            }
        });
    }

    /**
     * The null checks cover progress callbacks that arrive before the views exist. Anything below
     * 100 shows "downloading" (e.g. 99), while 100 or more shows "completed".
     */
    public final void updateProgress(int percentage) {
        if (progressBar != null) {
            progressBar.setProgress(percentage);
        }
        if (statusTv != null && percentage < 100) {
            statusTv.setText(statusTv.getResources().getString(R.string.downloading));
        } else if (statusTv != null){
            statusTv.setText(statusTv.getResources().getString(R.string.download_completed));
        }
    }

    public final void startDownloadService(String downloadUrl, int adId) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra("download_url", downloadUrl);
        intent.putExtra("ad_id", adId);

        // BIND_AUTO_CREATE starts the service if needed. A failed bind returns false, which leaves
        // isBound false so no unbind is attempted later.
        isBound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public final void unregisterBus() {
        EventBusUtil.unregisterSafely(this);
    }
}
