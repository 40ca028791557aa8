/*
 * Starts, hands the string extra "notify_data" to a PushHandler built for this activity, and
 * finishes straight away, so it shows no screen of its own. It also reports its lifecycle to a
 * DvtActivityDelegate, which is created on first use.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.push.PushHandler;

/**
 * 通知的拦截器
 *
 * 把通知的数据交给PushHandler处理, 然后结束自身
 */
public class NotifyRedirectActivity extends AppCompatActivity implements IDvtActivity {

    /**
     * The extra key must match the one onCreate reads.
     */
    public static Intent createIntent(Context context, String notifyData) {
        Intent intent = new Intent(context, NotifyRedirectActivity.class);
        intent.putExtra("notify_data", notifyData);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        // finish runs whether or not an intent is present, so the activity never stays open.
        if (null != getIntent()) {
            String notifyData = getIntent().getStringExtra("notify_data");
            PushHandler pushHandler = PushHandler.create(this);
            pushHandler.handleNotifyClick(notifyData);
        }
        finish();
    }
    public DvtActivityDelegate dvtActivityDelegate ;

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created lazily; onCreate calls this before super.onCreate so the delegate exists before
        // any lifecycle callback.
        if( null == dvtActivityDelegate){
            dvtActivityDelegate = new DvtActivityDelegate(this);
        }
        return dvtActivityDelegate;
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
