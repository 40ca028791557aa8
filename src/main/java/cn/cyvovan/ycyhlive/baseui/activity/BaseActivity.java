package cn.cyvovan.ycyhlive.baseui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cn.cyvovan.ycyhlive.baseui.activity.interf.BaseActivityInterface;
import cn.cyvovan.ycyhlive.utils.ResFinder;
import cn.cyvovan.ycyhlive.utils.ToastManager;

/**
 * Base of the module's activities: sets the layout from {@link #getResourceId()}, hands the
 * intent extras to {@link #initBundle(Bundle)}, then runs {@link #initView()} and
 * {@link #initData()}. A click on a view whose listener is the activity goes to
 * {@link #onClick(int)} with the view's id; messages sent to {@link #mHandler} go to
 * {@link #handlerCallBack(Message)}.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseActivityInterface, View.OnClickListener {

    /**
     * Bound to the main looper, so handlerCallBack runs on the UI thread whichever thread sends
     * the message.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            handlerCallBack(msg);
        }
    };

    private ProgressDialog waitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set up before setContentView, because subclasses look up their layout through ResFinder
        // in getResourceId.
        ResFinder.init(this);
        if (hideToolBar() && getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setContentView(getResourceId());
        // Subclasses get an empty bundle, never null, when the intent has no extras.
        initBundle(getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle());
        // initView runs after initBundle so views can use fields read from the extras, such as
        // CommonActivity's page title.
        initView();
        initData();
    }

    protected void initBundle(Bundle bundle) {
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onClick(View v) {
        onClick(v.getId());
    }

    public void handlerCallBack(Message msg) {
    }

    public void showToast(String message) {
        ToastManager.showToast(this, message);
    }

    public void showWaitDialog(String message) {
        // One dialog per activity, reused across calls. It is not cancelable, so only
        // hideWaitDialog closes it.
        if (waitDialog == null) {
            waitDialog = new ProgressDialog(this);
            waitDialog.setCancelable(false);
        }
        waitDialog.setMessage(message);
        waitDialog.show();
    }

    public void hideWaitDialog() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }
}
