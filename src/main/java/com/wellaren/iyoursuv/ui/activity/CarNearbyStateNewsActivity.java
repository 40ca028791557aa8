/*
 * Shows one dealer post. It reads the dealer and post ids from the launching intent, hands them to
 * the presenter, sets up the web view and then asks the presenter to load. The presenter answers
 * through renderDealerDetail, which renders the post's HTML, fills in the header and dealer card,
 * and keeps the dealer for the click handlers. Dependencies come from a component that
 * injectDependencies builds and createPresenter reads. Lifecycle calls are also passed to a
 * delegate that is created on first use.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.config.ConstantRealTestHtml;
import com.wellaren.iyoursuv.dagger.CarNearbyStateDetailComponent;
import com.wellaren.iyoursuv.dagger.DaggerCarNearbyStateDetailComponent;
import com.wellaren.iyoursuv.model.bean.CarDealerBean;
import com.wellaren.iyoursuv.model.bean.NearbyStateBean;
import com.wellaren.iyoursuv.presenter.CarNearbyStateDetailPresenter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.dialog.PhoneCallDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.CarNearbyStateDetailView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.CarDealerUtil;
import com.wellaren.iyoursuv.utils.ext.WebUtil;
import com.wellaren.library.utils.time.TimeUtil;

@Deprecated
public class CarNearbyStateNewsActivity
        extends ObroNoNoStateActivity<CarNearbyStateDetailView, CarNearbyStateDetailPresenter>
        implements CarNearbyStateDetailView, IDvtActivity {

    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;
    @BindView(R.id.title_tv)
    public TextView mTitleTv;
    @BindView(R.id.desc_tv)
    public TextView mDescTv;
    @BindView(R.id.time_tv)
    public TextView mTimeTv;
    @BindView(R.id.webview)
    public WebView mWebView;
    @BindView(R.id.dealer_img)
    public ImageView mDealerImg;
    @BindView(R.id.dealer_verify_img)
    public ImageView mDealerVerifyImg;
    @BindView(R.id.store_tv)
    public TextView mStoreTv;
    @BindView(R.id.address_tv)
    public TextView mAddressTv;

    public PhoneCallDialog phoneCallDialog;
    public CarDealerBean dealer;

    public CarNearbyStateDetailComponent component;
    public DvtActivityDelegate dvtActivityDelegate;

    @NonNull
    @Override
    public CarNearbyStateDetailPresenter createPresenter() {
        // This throws NullPointerException if it runs before injectDependencies has assigned the
        // component.
        return component.carNearbyStateDetailPresenter();
    }

    @Override
    public void injectDependencies() {
        component = DaggerCarNearbyStateDetailComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(getActivityModule())
                .build();
        component.inject(this);
    }

    @Override
    public void showLoading() {
        // Routes the view contract's loading signal to the state view set up in initViews.
        showStateLoading();
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.car_nearby_state_news_activity);

        // A missing extra reads as 0; createIntent always writes both keys.
        int dealerId = getIntent().getIntExtra("dealer_id", 0) ;
        int dynamicId = getIntent().getIntExtra("dynamic_id", 0) ;
        // The ids are set before initViews because its last step starts loadDetail.
        getPresenter().setDealerId(dealerId) ;
        getPresenter().setDynamicId(dynamicId) ;

        initViews();
    }

    @Override
    public void renderDealerDetail(CarDealerBean dealerBean, NearbyStateBean stateBean) {
        // The dealer is stored even when it is null, and every click case that uses it checks for
        // null first.
        this.dealer = dealerBean ;
        // The post and the dealer are rendered independently, so a missing post still lets the
        // dealer card fill in.
        if (!isFinishing() && stateBean != null) {
            // String.replace substitutes every occurrence of the placeholder with the post
            // content. The base URL is null, so the page has no origin for relative links.
            String html = ConstantRealTestHtml.HTML_TEMPLATE.replace("MYVIEW", stateBean.getContent());
            mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

            // set type
            int type = stateBean.getSourceType();
            // Source types 1 to 4 select fixed titles. Any other value leaves the title that
            // initViews set.
            if (type == 1) {
                mTitleNameTv.setText("新闻资讯");
            } else if (type == 2) {
                mTitleNameTv.setText("新车到店");
            } else if (type == 3) {
                mTitleNameTv.setText("成交");
            } else if (type == 4) {
                mTitleNameTv.setText("日常活动");
            }
            mTitleTv.setText(stateBean.getTitle());
            mTimeTv.setText(TimeUtil.formatDateTime(stateBean.getUpdatetime()));
        }
        if (dealerBean != null) {
            mDescTv.setText(dealerBean.getName());
            GlideUtil.getInstance().loadImage(this, dealerBean.getFacadeImage(), mDealerImg);
            // GONE removes the badge from the layout, so an unverified dealer leaves no empty gap.
            mDealerVerifyImg.setVisibility(dealerBean.isAuth() ? View.VISIBLE : View.GONE);
            mStoreTv.setText(dealerBean.getName());
            mAddressTv.setText(dealerBean.getAddress());
        }
    }

    private void initViews() {
        // This is the default title until a post of a known source type arrives.
        mTitleNameTv.setText("经销商动态");
        stateView = StateView.inject(this, true);
        // The user-agent suffix is appended before any page loads, so every request made by this
        // web view carries it.
        WebUtil.appendUserAgentSuffix(mWebView);
        WebSettings webSettings = mWebView.getSettings();
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // 自适应
        webSettings.setUseWideViewPort(true);
        // Together with the wide viewport, this scales the page to fit the screen width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);

        // setMixedContentMode only exists from Lollipop onward, so older devices skip the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(0);
        }

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                // Progress is reported in percent, so only a fully loaded page triggers this
                // branch.
                if (progress >= 100) {
                    showStateLoading();
                }
            }
        });

        // The load is requested last, after the web view is fully configured, so the rendered HTML
        // uses these settings.
        getPresenter().loadDetail();
    }

    @OnClick({R.id.title_back_img, R.id.dealer_img, R.id.phone_layout, R.id.address_tv})
    public void onViewClicked(View view) {
        // Clicks are told apart by view id. The dealer image and address cases do nothing until a
        // dealer has been received.
        switch (view.getId()) {
            case R.id.title_back_img:
                finish();
                break;
            case R.id.dealer_img:
                if (dealer != null) {
                    NavigatorUtil.openCarDealerShopDetail(this, dealer.getId());
                }
                break;
            case R.id.address_tv:
                if (dealer != null) {
                    NavigatorUtil.openMap(this,
                            dealer.getLatitude(), dealer.getLongitude(), dealer.getName());
                }
                break;
            case R.id.phone_layout:
                String phone = CarDealerUtil.getDealerPhone(dealer) ;
                // The phone number is computed on every tap, but the dialog is reused across taps.
                getPhoneCallDialog().showPhoneNumber(phone);
                break;
            default:
                break;
        }
    }

    /**
     * The dialog is created on the first call and the same instance is returned afterward.
     */
    public final PhoneCallDialog getPhoneCallDialog() {
        if (phoneCallDialog == null) {
            phoneCallDialog = new PhoneCallDialog(this) ;
        }
        return phoneCallDialog ;
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // The delegate is created on first use, so it is ready whichever lifecycle method reaches
        // it first.
        if (dvtActivityDelegate == null) {
            dvtActivityDelegate = new DvtActivityDelegate(this) ;
        }
        return dvtActivityDelegate ;
    }

    /**
     * These keys match the ones read in onStartupReady; if either extra is missing, its id reads
     * as 0.
     */
    public static Intent createIntent(Context context, int dealerId, int dynamicId) {
        Intent intent = new Intent(context, CarNearbyStateNewsActivity.class) ;
        intent.putExtra("dealer_id", dealerId) ;
        intent.putExtra("dynamic_id", dynamicId) ;
        return intent ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialised before super.onCreate so that it already exists when the
        // base class starts up.
        getDvtActivityDelegate().initOnCreate(savedInstanceState) ;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The delegate is paused after the base class has paused.
        getDvtActivityDelegate().onPause() ;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The delegate resumes after the base class has resumed.
        getDvtActivityDelegate().onResume() ;
    }
}
