/*
 * Lets the user enable a move-car code by scanning it. The scan button asks for camera permission
 * and, once granted, opens a capture screen for a result under request code 224. The returned
 * MoveCarBindStatusBean decides the outcome: either a toast asking for a correct code, or a dialog
 * offering WeChat customer service, which opens a second dialog for copying the number. The
 * activity listens on EventBus from onStartupReady until onDestroy and closes itself when a
 * MoveCarActivateSuccessEvent arrives. Its DvtActivityDelegate is created lazily and receives the
 * create, pause and resume callbacks.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerEmptyComponent;
import com.wellaren.iyoursuv.dagger.EmptyComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.MoveCarBindStatusBean;
import com.wellaren.iyoursuv.presenter.EmptyPresenter;
import com.wellaren.iyoursuv.ui.dialog.MoveCarDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.EmptyView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ViewUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.PermissionUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeMoveCarActivity
        extends ObroNoNoStateActivity<EmptyView, EmptyPresenter>
        implements EmptyView, IDvtActivity {

    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;

    /**
     * Set in onPreCreate. createPresenter reads it, so no presenter can be obtained before
     * onPreCreate has run.
     */
    public EmptyComponent component;

    public DvtActivityDelegate delegate;

    @Override
    public void onPreCreate() {
        component = DaggerEmptyComponent.newBuilder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        component.inject(this);
    }

    /**
     * The dialog shows the given number as its subtitle, and confirm copies that same number to
     * the clipboard. onActivityResult calls this only when the number is non-empty.
     */
    public final void showWechatCopyDialog(String wechatNumber) {
        MoveCarDialog dialog = new MoveCarDialog(this);
        dialog.setTitle("请添加客服微信咨询");
        dialog.setSubtitle(wechatNumber);
        dialog.setConfirmText("复制微信号");
        dialog.setConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLongToast("复制成功");
                IYourSuvUtil.copyToClipboard(MeMoveCarActivity.this, wechatNumber);
            }
        });
        dialog.show();
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.me_move_car_activity);
        mTitleNameTv.setText("启用挪车码");
        // Registered here and unregistered in onDestroy, so the subscriber below receives events
        // only between those two points.
        EventBusUtil.registerSafely(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    /**
     * Any MoveCarActivateSuccessEvent closes this screen, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.MoveCarActivateSuccessEvent event) {
        finish();
    }

    @OnClick(R.id.do_scan_move_car_code)
    public void doScanMoveCarCodeClicked() {
        PermissionUtil.requestCameraPermission(this, new PermissionUtil.RequestPermission() {
            @Override
            public void onGranted() {
                // 224 is the request code that onActivityResult checks for.
                NavigatorUtil.openCaptureForResult(MeMoveCarActivity.this, 224);
            }

            @Override
            public void onRationaleRequired(List<String> deniedList) {
            }

            @Override
            public void onPermanentlyDenied(List<String> deniedList) {
                // A permanent denial shows a tip about the camera permission instead of opening
                // the scanner.
                ViewUtil.showTipDialog(MeMoveCarActivity.this, R.string.open_camera_permission);
            }
        });
    }

    @OnClick(R.id.back)
    public void onBackClicked() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only this request with result code 225 is handled here; every other pair goes to super.
        if (requestCode == 224 && resultCode == 225) {
            // A missing intent or bean ends handling silently, and super never sees this result.
            if (data == null) {
                return;
            }
            MoveCarBindStatusBean bindStatus = (MoveCarBindStatusBean) data.getSerializableExtra(
                    "move_car_result_intent_data");
            if (bindStatus == null) {
                return;
            }

            // Status 0 shows a toast, and status 1 shows the already-bound dialog and reports a
            // stats event. Any other status value does nothing.
            if (bindStatus.getStatus() == 0) {
                showToast("请扫描正确的挪车码");
            } else if (bindStatus.getStatus() == 1) {
                // 已被绑定
                MoveCarDialog dialog = new MoveCarDialog(this);
                dialog.setTitle("挪车码已经被绑定");
                dialog.setConfirmText("联系微信客服");
                dialog.setConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (LocalTextUtil.isNotEmpty(bindStatus.getWxNumber())) {
                            showWechatCopyDialog(bindStatus.getWxNumber());
                        }
                    }
                });
                dialog.show();
                IYourStatsUtil.reportViewTapWithArgs("11218",
                        MeMoveCarActivity.class.getName(), null);
            }
            // Returning here keeps the scan result from super even when nothing was shown.
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, MeMoveCarActivity.class);
        return intent;
    }

    // -------------------------- Presenter Creator --------------------------

    @NonNull
    @Override
    public EmptyPresenter createPresenter() {
        return component.getEmptyPresenter();
    }

    // -------------------------- Impl IDvtActivity --------------------------

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created on first use, so onCreate, which asks for it before super.onCreate, and the
        // pause and resume forwards all share one instance.
        if (delegate == null) {
            delegate = new DvtActivityDelegate(this);
        }
        return delegate;
    }

    // -------------------------- Activity Override --------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialised before super.onCreate, while pause and resume below reach it
        // after super.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
