/*
 * Shows a five-second countdown with growing dots, then disables the button, sends a WeChat
 * authorization request with the userinfo scope and closes the screen. Tapping the button ends the
 * countdown at once through the same finish path. The timer is started in setUpViewAndData and is
 * cancelled and dropped in onDestroy. The page-tracking delegate is created lazily and receives
 * onCreate, onPause and onResume.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.framework.SimpleActivity;
import com.wellaren.library.view.RoundBtn;

public class TurnWechatActivity extends SimpleActivity implements IDvtActivity {

    @BindView(R.id.to_wechat_btn)
    RoundBtn mToWechatBtn;
    @BindView(R.id.turn_timer_tv)
    TextView mTurnTimerTv;
    @BindView(R.id.title_name)
    TextView mTitleName;

    /**
     * Total countdown in milliseconds, counted down with a 1000 ms tick interval.
     */
    private final int TURN_TIME = 5000;
    private CountDownTimer mCountDownTimer;

    public static Intent getCallingIntent(Context context) {
        Intent callingIntent = new Intent(context, TurnWechatActivity.class);
        return callingIntent;
    }

    @Override
    protected void setUpViewAndData() {
        setContentView(R.layout.turn_wechat_activity);

        initView();
    }

    private void initView() {
        mTitleName.setText(R.string.account_merge);
        mCountDownTimer = new CountDownTimer(TURN_TIME, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Exceptions from the tick and finish handlers are printed and swallowed, so they
                // never escape the timer's callback.
                try {
                    onCountDownTimerTick(millisUntilFinished);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFinish() {
                try {
                    onCountDownTimerFinish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        mCountDownTimer.start();
    }

    private void onCountDownTimerTick(long millisUntilFinished) {
        // The timer can still tick while the activity is finishing, so the views are left
        // untouched then.
        if (isFinishing()) {
            return;
        }

        // Integer division truncates, e.g. 3500 ms gives 3 and two dots and 4200 ms gives 4 and
        // one dot; any other value, such as 2, keeps three dots.
        long countDown = millisUntilFinished / 1000;
        String points = "...";
        if (countDown == 4) {
            points = ".";
        } else if (countDown == 3) {
            points = "..";
        }
        String nextTurnText = countDown + "s后自动跳转"  + points;
        mTurnTimerTv.setText(nextTurnText);
    }

    private void onCountDownTimerFinish() {
        if (isFinishing()) {
            return;
        }

        // Disabled first so the button cannot start a second request while the jump is under way;
        // finish then runs whether or not WeChat is installed, right after the toast in that case.
        mToWechatBtn.setEnabled(false);
        String nextTurnText = "正在跳转...";
        mTurnTimerTv.setText(nextTurnText);

        goWechat();

        finish();
    }

    private void goWechat() {
        if (isFinishing()) {
            return;
        }

        IWXAPI mWXApi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WX_APP_ID", false);
        // 将该app注册到微信
        mWXApi.registerApp("YOUR_WX_APP_ID");
        if (mWXApi.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // WeChat echoes this state value back in its authorization response.
            req.state = "obrono_weixin_binding";
            mWXApi.sendReq(req);
        } else {
            showToastRes(R.string.wx_no_installed);
        }
    }

    /**
     * Cancels the timer so it cannot fire onFinish on its own, then calls onFinish directly; after
     * onDestroy the timer is null, and a tap does nothing.
     */
    @OnClick(R.id.to_wechat_btn)
    public void toWechatClicked() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer.onFinish();
        }
    }

    @OnClick(R.id.title_back_btn)
    public void onTitleBackClicked(View view) {
        finish();
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (this.mDvtActivityDelegate == null) {
            this.mDvtActivityDelegate = new DvtActivityDelegate(this);
        }
        return mDvtActivityDelegate;
    }


    public DvtActivityDelegate mDvtActivityDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The delegate is initialized before super.onCreate, so it exists before any of the base
        // class's creation work runs.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks and onFinish from running against a destroyed activity.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }
}
