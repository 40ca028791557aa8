/*
 * Runs a camera barcode scanner in one of two modes, chosen by the launching intent: a login mode
 * that sends the whole decoded text with group and theme data to the presenter, and a move-car
 * mode that sends only the uuid query parameter. Camera setup follows the surface lifecycle:
 * onResume builds a new CameraManager and either starts the camera at once or waits for
 * surfaceCreated, and onPause tears the handler and driver down again. Decoded text is kept in
 * scanResult so the presenter's callbacks can use it to navigate, finish, or restart preview and
 * decoding after a failure.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.CaptureComponent;
import com.wellaren.iyoursuv.dagger.DaggerCaptureComponent;
import com.wellaren.iyoursuv.model.bean.MoveCarBindStatusBean;
import com.wellaren.iyoursuv.presenter.CapturePresenter;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.CaptureView;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.zxing.android.BeepManager;
import com.wellaren.iyoursuv.utils.zxing.android.CaptureActivityHandler;
import com.wellaren.iyoursuv.utils.zxing.android.InactivityTimer;
import com.wellaren.iyoursuv.utils.zxing.android.IntentSource;
import com.wellaren.iyoursuv.utils.zxing.camera.CameraManager;
import com.wellaren.iyoursuv.utils.zxing.view.ViewfinderView;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.wellaren.toolslib.utils.StatusBarUtil;

import java.io.IOException;
import java.util.Collection;
import java.util.Map;

/**
 * Acts both as the MVP view for CapturePresenter and as the SurfaceHolder callback for the preview
 * surface; the Dagger component built in onPreCreate supplies the presenter.
 */
public final class CaptureActivity extends ObroNoNoStateActivity<CaptureView, CapturePresenter>
        implements CaptureView, SurfaceHolder.Callback, IDvtActivity {

    public static final String TAG = CaptureActivity.class.getSimpleName();

    public CaptureComponent captureComponent;

    public CameraManager cameraManager;
    public CaptureActivityHandler captureHandler;
    public ViewfinderView viewfinderView;
    /**
     * True while the preview surface exists; it decides whether onResume starts the camera
     * directly or registers for surfaceCreated, and it stops surfaceCreated from opening the
     * camera twice.
     */
    public boolean hasSurface;
    public Collection<BarcodeFormat> decodeFormats;
    public Map<DecodeHintType, ?> decodeHints;
    public String characterSet;
    public InactivityTimer inactivityTimer;
    public BeepManager beepManager;
    public ImageView backButton;
    public View statusBarView;
    /**
     * Last decoded value: the full text in login mode, or the uuid in move-car mode. The presenter
     * callbacks read it when navigating.
     */
    public String scanResult = "";
    /**
     * Mode flag, read once from the intent in onStartupReady; false selects the login flow.
     */
    public boolean isFromMoveCar = false;

    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;
    @BindView(R.id.capture_bottom_des_layout)
    public LinearLayout mCaptureBottomDesLayout;

    public int cfgroupId;
    public String cfgroupName;
    public long postThemeId;
    public String postThemeName;

    /**
     * Builds a login-mode intent; the extra keys must match the ones read in onStartupReady, and
     * is_from_move_car is absent, so it reads as false.
     */
    public static Intent newIntent(Context context, int cfgroupId, String cfgroupName,
            long postThemeId, String postThemeName) {
        Intent intent = new Intent(context, CaptureActivity.class);
        intent.putExtra("cfgroup_id", cfgroupId);
        intent.putExtra("cfgroup_name", cfgroupName);
        intent.putExtra("post_theme_id", postThemeId);
        intent.putExtra("post_theme_name", postThemeName);
        return intent;
    }

    /**
     * Carries only the mode flag, so in move-car mode the group and theme fields keep their
     * defaults of 0 and null.
     */
    public static Intent newMoveCarIntent(Context context, boolean isFromMoveCar) {
        Intent intent = new Intent(context, CaptureActivity.class);
        intent.putExtra("is_from_move_car", isFromMoveCar);
        return intent;
    }

    @Override
    public void onPreCreate() {
        // Must run before createPresenter, which takes the presenter from this component.
        captureComponent = DaggerCaptureComponent.newBuilder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        captureComponent.inject(this);
    }

    @Override
    public void setStatusBarLightMode() {
        setStatusBarColor(View.GONE);
        setStatusBarDark(false);
    }

    @Override
    public void onStartupReady() {
        // The layout is set before any view lookup below, because findViewById finds nothing until
        // it is.
        setContentView(R.layout.capture);
        isFromMoveCar = getIntent().getBooleanExtra("is_from_move_car", false);
        if (!isFromMoveCar) {
            // Missing extras fall back to 0 or null.
            cfgroupId = getIntent().getIntExtra("cfgroup_id", 0);
            cfgroupName = getIntent().getStringExtra("cfgroup_name");
            postThemeId = getIntent().getLongExtra("post_theme_id", 0);
            postThemeName = getIntent().getStringExtra("post_theme_name");
        } else {
            mTitleNameTv.setText("扫一扫");
            mCaptureBottomDesLayout.setVisibility(View.GONE);
        }
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);
        backButton = (ImageView) findViewById(R.id.title_back);
        statusBarView = (View) findViewById(R.id.status_bar_view);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        int statusBarHeight = StatusBarUtil.getStatusBarHeight((Context)this);
        // The cast succeeds only when the status bar placeholder sits in a RelativeLayout; its
        // height is set to the real status bar height so the title area clears it.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)statusBarView.getLayoutParams();
        layoutParams.height = statusBarHeight;
        statusBarView.setLayoutParams(layoutParams);
    }

    public final void showPermissionDialog() {
        // Skips the dialog when the activity is already finishing.
        if (isFinishing()) {
            return;
        }

        View view = View.inflate(this, R.layout.car_series_get_location_dialog, null);
        TextView detailContent = (TextView) view.findViewById(R.id.webview_dialog_title);
        TextView cancle = (TextView) view.findViewById(R.id.dialog_cancle);
        TextView confirm = (TextView) view.findViewById(R.id.dialog_sure);
        detailContent.setText("您未允许获取摄像头权限，您可在系统设置中开启");
        confirm.setText("去设置");

        final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(this);
        dialog.hideOptionalPanels();
        dialog.setTitleText(null);
        dialog.setMessageText(null);
        dialog.setCustomView(view);
        // Every way out of the dialog finishes the activity, because scanning cannot continue
        // without the camera; the confirm button first opens the system Settings screen.
        dialog.setMainClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(intent);
                finish();
            }
        });
        dialog.show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getDvtActivityDelegate creates the delegate lazily, so it exists from this point on.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Keeps the screen on for as long as the scanner window is showing.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onDestroy() {
        // The timer is only created in onStartupReady, so the null check covers a destroy that
        // happens before that point.
        if (inactivityTimer != null) {
            inactivityTimer.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The decode handler is stopped and cleared before the camera driver closes, so onResume
        // can build a new one against a fresh CameraManager.
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
            captureHandler = null;
        }
        if (inactivityTimer != null) {
            inactivityTimer.onPause();
        }
        if (beepManager != null) {
            beepManager.close();
        }
        if (cameraManager != null) {
            cameraManager.closeDriver();
        }
        // Without a surface, the callback registered in onResume is still pending; removing it
        // stops surfaceCreated from opening the camera while paused.
        if (!hasSurface) {
            SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            surfaceHolder.removeCallback(this);
        }
        super.onPause();
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new CameraManager is built on every resume because onPause closed the previous driver.
        cameraManager = new CameraManager(getApplication());
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
        viewfinderView.setCameraManager(cameraManager);
        captureHandler = null;
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // If the surface survived the pause, the camera starts now; otherwise surfaceCreated
        // starts it once the surface exists.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
        }
        beepManager.updatePrefs();
        inactivityTimer.onResume();
        IntentSource source = IntentSource.NONE;
        // These null formats and this null character set are passed on to the
        // CaptureActivityHandler built in initCamera.
        decodeFormats = null;
        characterSet = null;
        getDvtActivityDelegate().onResume();
    }

    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // The flag guard means only the first callback for a surface opens the camera.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(surfaceHolder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Clearing the flag makes the next onResume wait for a new surface.
        hasSurface = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public Handler getCaptureHandler() {
        return captureHandler;
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    /**
     * Nothing happens unless a bitmap comes with the result. Login mode forwards the whole text
     * with the launch data, while move-car mode extracts uuid first; the presenter then answers
     * through showCaptureStart, showCaptureStop or showBindStatus.
     */
    public void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor) {
        inactivityTimer.onActivity();
        boolean fromLiveScan = barcode != null;
        if (fromLiveScan) {
            beepManager.playBeepSoundAndVibrate();
            if (!isFromMoveCar) {
                scanResult = rawResult.getText();
                presenter.loginEditor(scanResult, cfgroupId, cfgroupName, postThemeId, postThemeName);
            } else {
                String content = rawResult.getText();
                scanResult = getQueryParam(content, "uuid");
                presenter.checkMoveCarBindStatus(scanResult);
            }
        }
    }

    /**
     * Takes the text after the first '?', or the whole string when there is none (indexOf gives
     * -1, plus 1 is 0). It splits that text on '&' and strips "name=" from the first piece that
     * contains name. For example, "x?a=1&uuid=7f" with name "uuid" gives "7f"; when no piece
     * matches, the result is an empty string.
     */
    public final String getQueryParam(String url, String name) {
        String paramValue = "";
        String others = url.substring(url.indexOf("?") + 1);
        String[] key_value = others.split("&");
        for (String str: key_value) {
            if (str.contains(name)) {
                paramValue = str.replace(name + "=", "");
                break;
            }
        }
        return paramValue;
    }

    public final void initCamera(SurfaceHolder surfaceHolder) {
        // A null holder fails fast here rather than being reported as a permission problem.
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        // Returns early when the driver is already open, so repeated calls do not reopen it.
        if (cameraManager.isOpen()) {
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);
            // The handler is created at most once per resume, since onResume and onPause both
            // reset it to null.
            if (captureHandler == null) {
                captureHandler = new CaptureActivityHandler(this, decodeFormats, decodeHints, characterSet, cameraManager);
            }
        } catch (IOException ioe) {
            showPermissionDialog();
        } catch (RuntimeException e) {
            showPermissionDialog();
        }
    }

    @Override
    public void onNetworkError() {
        showToastRes(R.string.network_error);
    }

    @Override
    public @NonNull CapturePresenter createPresenter() {
        return captureComponent.getPresenter();
    }

    @Override
    public void showCaptureStart() {
        NavigatorUtil.goCaptureLoginConfirm(this, scanResult);
        finish();
    }

    @Override
    public void showCaptureStop() {
        // Failure restarts preview and decoding so the user can scan again without leaving the
        // screen.
        if (captureHandler != null) {
            captureHandler.restartPreviewAndDecode();
        }
        showToast("登录失败，请重试");
    }

    @Override
    public void showBindStatus(MoveCarBindStatusBean s) {
        // A null bean counts as a failure: scanning restarts and the activity stays open.
        if (s == null) {
            if (captureHandler != null) {
                captureHandler.restartPreviewAndDecode();
            }
            showToast("处理异常");
            return;
        } else {
            // Status 2 opens the bind screen with the scanned uuid; any other status hands the
            // bean back to the caller under result code 225. Both paths finish the scanner.
            if (s.getStatus() == 2) {
                NavigatorUtil.goMoveCarBind(this, scanResult);
            } else {
                Intent intent = new Intent();
                intent.putExtra("move_car_result_intent_data", s);
                setResult(225, intent);
            }
            finish();
        }

    }

    /**** dvt code start ****/
    public DvtActivityDelegate dvtDelegate;
    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created lazily on first use, which happens in onCreate before super.onCreate runs.
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }
}
