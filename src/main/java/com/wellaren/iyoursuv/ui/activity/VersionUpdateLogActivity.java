/*
 * newIntent and getCallingIntent put a JSON string into the intent. On setup, the screen parses
 * that string into a SystemNoticeBean, fills the version and log views from it, and the back
 * button closes the screen.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.SystemNoticeBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.framework.SimpleActivity;

/**
 * Shows the update log of one app version. The extra is a SystemNoticeBean as JSON, holding the
 * version and the log text.
 */
public class VersionUpdateLogActivity extends SimpleActivity {

    /**
     * The same key is written by newIntent and read in setUpViewAndData, so the two must stay in
     * step.
     */
    private static final String VERSION_INFO_KEY = "version_info";

    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;
    @BindView(R.id.version_tv)
    public TextView mVersionTv;
    @BindView(R.id.content_tv)
    public TextView mContentTv;

    public static Intent newIntent(Context context, String preUrl) {
        Intent intent = new Intent(context, VersionUpdateLogActivity.class);
        intent.putExtra(VERSION_INFO_KEY, preUrl);
        return intent;
    }

    /**
     * Delegates to newIntent, so both factories build exactly the same intent.
     */
    public static Intent getCallingIntent(Context context, String versionIntent) {
        return newIntent(context, versionIntent);
    }

    @Override
    protected void setUpViewAndData() {
        setContentView(R.layout.version_update_log_activity);
        mTitleNameTv.setText("更新日志");
        // The extra is read as a string and parsed here on every setup, not when the intent is
        // built.
        SystemNoticeBean noticeBean = JsonUtil.jsonToObject(
                getIntent().getStringExtra(VERSION_INFO_KEY), SystemNoticeBean.class);
        // When parsing gives null, the title is already set but the version and log views keep
        // whatever the layout holds.
        if (noticeBean == null) {
            return;
        }
        // The version is prefixed with "V", so an android version of "3.2.0" shows as "V3.2.0".
        mVersionTv.setText("V" + noticeBean.getAndroidVersion());
        mContentTv.setText(noticeBean.getNoticeContent());
    }

    @OnClick(R.id.title_back_btn)
    public void onTitleBackClicked(View view) {
        finish();
    }
}
