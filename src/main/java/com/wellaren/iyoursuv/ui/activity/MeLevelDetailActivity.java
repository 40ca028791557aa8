/*
 * Shows the user's level page in a WebView. setUpViewAndData sets the layout, puts a StateView
 * into its loading state, then initWebView sets up and loads a remote page keyed by the current
 * user id. The StateView switches to content when page progress reaches 100. Links on the page's
 * own host stay in the WebView, and other links go to the system. Page script calls back through
 * the "obrono" bridge, which turns a redirect type into an AdBean for GlobalAdUtil. The lifecycle
 * overrides report to TCAgent and the NBS tracing agent.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tendcloud.tenddata.TCAgent;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.SimpleActivity;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;

@NBSInstrumented
public class MeLevelDetailActivity extends SimpleActivity implements TraceFieldInterface {

    public static final String USER_ICON = "user_icon";
    public static final String LEVEL = "level";
    public static final String EXP_DIFF = "exp_diff";
    public static final String EXP_PERSENT = "exp_persent";

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.web_view)
    protected WebView mWebView;

    private StateView mStateView;


    /**
     * Builds the launch intent. expDiff and expPersent are stored as int extras, so a reader must
     * use getIntExtra with these same keys.
     */
    public static Intent getCallingIntent(Context context,
                                          String userIcon,
                                          String level,
                                          int expDiff,
                                          int expPersent) {
        Intent callingIntent = new Intent(context, MeLevelDetailActivity.class);
        callingIntent.putExtra(USER_ICON, userIcon);
        callingIntent.putExtra(LEVEL, level);
        callingIntent.putExtra(EXP_DIFF, expDiff);
        callingIntent.putExtra(EXP_PERSENT, expPersent);
        return callingIntent;
    }

    protected String getStatisticPage() {
        return "my_grade";
    }

    @Override
    protected void setUpViewAndData() {
        // The layout is set first so that the StateView injection and initWebView find the views
        // of me_level_detail_activity.
        setContentView(R.layout.me_level_detail_activity);
        mStateView = StateView.inject(this, true);
        initWebView();
    }

    private void initWebView() {
        mTitleName.setText(getResources().getString(R.string.me_level));
        // Loading stays visible until the chrome client below reports progress 100.
        mStateView.showLoading();
        // url is captured by the WebViewClient below, which compares each clicked link's host
        // against it.
        String url = "https://res.carapp.example/QA_platform/personal_level_57.html?userId="
                + ObroNoContext.getInstance().getCurrUserId();

        WebSettings settings = mWebView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // setMixedContentMode only exists from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // With LOAD_NO_CACHE, each opening of the activity fetches the page fresh.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.loadUrl(url);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Progress reaches 100 again for every page loaded inside this WebView, so
                // showContent can run more than once.
                if (progress >= 100) {
                    mStateView.showContent();
                }
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                // 本页域名下的链接在此 WebView 中打开，其他链接交给系统打开
                Uri target = Uri.parse(link);
                // Uri.getHost returns null for a link with no host, and equalsIgnoreCase(null) is
                // false, so such links take the external branch. A link whose host differs only in
                // letter case stays in the WebView.
                if (Uri.parse(url).getHost().equalsIgnoreCase(target.getHost())) {
                    view.loadUrl(link);
                    return true;
                }
                // Both branches return true, so the WebView never loads the link on its own. If no
                // app can open it, the exception is swallowed and the click does nothing.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, target));
                } catch (ActivityNotFoundException e) {
                    // 无可处理该链接的应用
                }
                return true;
            }
        });
        // Page script reaches this object as window.obrono, and only methods marked
        // @JavascriptInterface are callable.
        mWebView.addJavascriptInterface(new WebAppInterface(this), "obrono");
    }

    @OnClick(R.id.title_back_btn)
    protected void goBack() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with TCAgent.onPause in onPause so the analytics agent sees matching visible
        // periods.
        TCAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPause(this);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // The trace event is recorded before the superclass call.
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getSimpleName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getSimpleName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getSimpleName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getSimpleName());
        super.onStop();
    }

    /**
     * 供页面 JS 调用的接口
     */
    @SuppressWarnings("unused")
    private class WebAppInterface {
        /**
         * The activity passed in at construction, used as the context for ad handling.
         */
        FragmentActivity mContext;

        /**
         * Instantiate the interface and set the context
         */
        WebAppInterface(FragmentActivity c) {
            mContext = c;
        }

        /**
         * 点击等级任务按钮
         */
        @JavascriptInterface
        public void levelMissionBtnClick(int redirectType) {
            // Runs on the WebView's bridge thread, not the main thread. Only the redirect type is
            // set on the new AdBean before it is handed to GlobalAdUtil.
            AdBean adBean = new AdBean();
            adBean.setRedirectType(redirectType);

            GlobalAdUtil.handleAdClick(mContext, adBean);
        }

    }
}
