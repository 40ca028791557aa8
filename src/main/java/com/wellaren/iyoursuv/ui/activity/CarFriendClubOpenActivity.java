/*
 * Shows a club's opening progress in a WebView page whose address carries the club id, the current
 * and needed counts and the current user id. The page calls back through a JavaScript object named
 * obrono, whose helpOpenClub asks the presenter to help open the club in mClubId. The presenter's
 * reply shows its message as a toast and reloads the page so the progress is fetched again;
 * network errors show the standard network toast.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.CarFriendClubOpenComponent;
import com.wellaren.iyoursuv.dagger.DaggerCarFriendClubOpenComponent;
import com.wellaren.iyoursuv.presenter.CarFriendClubOpenPresenter;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.CarFriendClubOpenView;

/**
 * 开启友车圈：页面显示车友会的助力进度，页面里的助力按钮经 JS 接口交给 presenter
 */
public class CarFriendClubOpenActivity extends ObroNoNoStateActivity<CarFriendClubOpenView, CarFriendClubOpenPresenter>
        implements CarFriendClubOpenView {

    /**
     * Extra keys written by getCallingIntent and read back in setUpViewAndData.
     */
    public static final String CLUB_ID = "club_id";
    public static final String CLUB_NAME = "club_name";
    public static final String CLUB_NUMBER = "club_number";
    public static final String CLUB_MAX = "club_max";

    private static final String OPEN_CLUB_URL = "https://res.carapp.example/QA_platform/car_club_open.html";

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.web_view)
    WebView mWebView;

    private CarFriendClubOpenComponent mCarFriendClubOpenComponent;

    private int mClubId;

    /**
     * number 是已助力人数，max 是开启所需人数
     */
    public static Intent getCallingIntent(Context context, int clubId, String clubName, int number, int max) {
        Intent intent = new Intent(context, CarFriendClubOpenActivity.class);
        intent.putExtra(CLUB_ID, clubId);
        intent.putExtra(CLUB_NAME, clubName);
        intent.putExtra(CLUB_NUMBER, number);
        intent.putExtra(CLUB_MAX, max);
        return intent;
    }

    @Override
    public CarFriendClubOpenPresenter createPresenter() {
        return mCarFriendClubOpenComponent.carFriendClubOpenPresenter();
    }

    @Override
    protected void injectDependencies() {
        mCarFriendClubOpenComponent = DaggerCarFriendClubOpenComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mCarFriendClubOpenComponent.inject(this);
    }

    @Override
    protected void setUpViewAndData() {
        setContentView(R.layout.car_friend_club_open_activity);
        Intent intent = getIntent();
        // Missing int extras read as 0.
        mClubId = intent.getIntExtra(CLUB_ID, 0);
        mTitleName.setText(intent.getStringExtra(CLUB_NAME));
        // Example: club 7 with 3 of 10 helpers appends ?id=7&number=3&max=10&userId= and the
        // current user id to the page address.
        initWebView(OPEN_CLUB_URL + "?id=" + mClubId
                + "&number=" + intent.getIntExtra(CLUB_NUMBER, 0)
                + "&max=" + intent.getIntExtra(CLUB_MAX, 0)
                + "&userId=" + ObroNoContext.getInstance().getCurrUserId());
    }

    private void initWebView(String url) {
        WebSettings settings = mWebView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // No cache, so the reload after a help request fetches fresh progress.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link opens in this same WebView; returning true keeps the system from
                // handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        // Added before loadUrl because a WebView exposes a newly added interface only to pages
        // loaded after it.
        mWebView.addJavascriptInterface(new WebAppInterface(), "obrono");
        mWebView.loadUrl(url);
    }

    @OnClick(R.id.title_back_btn)
    protected void goBack() {
        finish();
    }

    /**
     * 助力结果：提示服务端的消息，并刷新页面上的助力进度
     */
    @Override
    public void resultHelpOpenClub(int errorCode, String msg) {
        // errorCode is not checked; the server's message is shown and the page reloaded whatever
        // the outcome.
        showToast(msg);
        mWebView.reload();
    }

    @Override
    public void netWorkError() {
        showNetworkErrorToast();
    }

    /**
     * 供页面 JS 调用的接口
     */
    private class WebAppInterface {

        /**
         * 点击助力开启按钮
         */
        @JavascriptInterface
        public void helpOpenClub() {
            // Uses the club id read at setup, which is set before the page is loaded.
            getPresenter().helpOpenClub(mClubId);
        }
    }
}
