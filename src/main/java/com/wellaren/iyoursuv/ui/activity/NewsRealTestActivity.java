/*
 * Shows one news test article: a list header with a cover image, title and car model, plus a list
 * of test-drive entries that open a detail page on tap. The news id comes from the intent built by
 * getCallingIntent, and setUpViewAndData builds the views and asks the presenter to load that id.
 * showNewsDetail, the NewsDetailView callback, fills the header, the list and the share data. The
 * share button loads the share image as a bitmap and then opens a share dialog with a bean built
 * from the header title and the stored brief. Lifecycle calls are also forwarded to a lazily
 * created DvtActivityDelegate.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerNewsDetailComponent;
import com.wellaren.iyoursuv.dagger.NewsDetailComponent;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.NewsRefCarSeriesBean;
import com.wellaren.iyoursuv.model.bean.RealTestBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.NewsDetailPresenter;
import com.wellaren.iyoursuv.ui.activity.base.NewsBaseViewActivity;
import com.wellaren.iyoursuv.ui.adapter.NewsRealTestAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.dialog.CommonShareChannelDialog;
import com.wellaren.iyoursuv.ui.view.NewsDetailView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

/**
 * 实测评论页面
 * 优待淘汰
 */
@Deprecated
public class NewsRealTestActivity extends NewsBaseViewActivity<NewsDetailView, NewsDetailPresenter<NewsDetailView>>
        implements NewsDetailView, IDvtActivity {

    @BindView(R.id.title_name)
    TextView mTitleNameTv;
    @BindView(R.id.attr_lv)
    ListView mAttrListView;
    @BindView(R.id.right_image_icon)
    ImageView mRightImageIcon;

    //Sub-View
    private HeaderViewHolder mHeaderHolder;

    //Adapter
    private NewsRealTestAdapter mNewsRealTestAdapter;

    //Component
    private NewsDetailComponent mNewsDetailComponent;

    //Data
    private NewsBean mNewsBean = new NewsBean();
    /** The news id, from the intent's "aid" (see getCallingIntent). */
    private long mNewsId;
    /**
     * Chosen in showNewsDetail, so it is null until then; it is read when the share button is
     * tapped.
     */
    private String mShareImgUrl;
    /**
     * Created on first request by getDvtActivityDelegate, so every lifecycle method reaches the
     * same instance.
     */
    public DvtActivityDelegate mDvtActivityDelegate;

    @Override
    protected void injectDependencies() {
        // The component is kept because createPresenter reads it, so this must run before the
        // presenter is created.
        mNewsDetailComponent = DaggerNewsDetailComponent.newBuilder()
                .setApplicationComponent(getApplicationComponent())
                .setActivityModule(getActivityModule())
                .build();
        mNewsDetailComponent.inject(this);
    }

    @Override
    protected void setUpViewAndData() {
        // The layout is set first; initView and initListHeader then dereference the bound views
        // mRightImageIcon and mAttrListView.
        setContentView(R.layout.news_real_test_activity);
        super.setUpViewAndData();
        // The extra is read as an int and widened to long. A missing "aid" yields 0, which is
        // still passed to the presenter.
        mNewsId = getIntent().getIntExtra("aid", 0);

        initView();
        initData();
    }

    @Override
    public NewsDetailPresenter<NewsDetailView> createPresenter() {
        return mNewsDetailComponent.getNewsDetailPresenter();
    }

    /**
     * Fixed page key returned for statistics.
     */
    protected String getStatsPage(){
        return "test_news_detail";
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Lazy creation lets onCreate, onPause and onResume share one delegate, whichever of them
        // calls first.
        if (mDvtActivityDelegate == null) {
            mDvtActivityDelegate = new DvtActivityDelegate(this);
        }
        return mDvtActivityDelegate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The delegate sees the saved state before super.onCreate runs.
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

    private void initView(){
        mRightImageIcon.setImageResource(R.mipmap.btn_top_share);

        stateView = StateView.inject(this, true);
        // Retry on the state view reissues the same load through initData.
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter(){
            @Override
            public void onRetryClick() {
                super.onRetryClick();
                initData();
            }
        });
        mNewsRealTestAdapter = new NewsRealTestAdapter(this);
        mAttrListView.setAdapter(mNewsRealTestAdapter);
        // Taps on list items go to ontRealTestItemClicked with the item and its position.
        mNewsRealTestAdapter.setOnItemClickListener(new Ret1C2pListener<RealTestBean, Integer>() {
            @Override
            public void callBack(RealTestBean realTestBean, Integer integer) {
                ontRealTestItemClicked(realTestBean, integer);
            }
        });
        initListHeader();
    }


    private void initData() {
        getPresenter().loadNewsDetail(mNewsId);
    }

    private void initListHeader() {
        // Inflated without a parent and added to the list as a header; the holder then binds its
        // four fields from this view.
        View headerView = LayoutInflater.from(this).inflate(R.layout.news_real_test_header, null);
        mAttrListView.addHeaderView(headerView);
        mHeaderHolder = new HeaderViewHolder(headerView);
        //布局适配调整
        ViewGroup.LayoutParams lp = mHeaderHolder.headerImg.getLayoutParams();
        // The cast requires the header image's parent to be a FrameLayout; otherwise a
        // ClassCastException is thrown here.
        FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) lp;
        // The height keeps a 375:211 width-to-height ratio against the screen width, truncated to
        // int: a 1080-pixel-wide screen gives 1080 × 211 / 375 = 607.68, so 607.
        flp.height = (int) (ScreenUtil.getScreenWidth(this) * 211f / 375f);
        // lp and flp are the same object, so passing lp applies the new height.
        mHeaderHolder.headerImg.setLayoutParams(lp);
    }

    private void ontRealTestItemClicked(RealTestBean realTestBean, Integer position) {
        // The detail page is opened with the item's car model id, its test drive type id and null
        // stats arguments.
        NavigatorUtil.goNewsRealTestDetail(this,
                realTestBean.getCarModelId(), realTestBean.getTestDriveTypeId(), null);
    }

    private String getShareImgUrl() {
        return mShareImgUrl;
    }

    private void setShareImgUrl(String shareImgUrl) {
        mShareImgUrl = shareImgUrl;
    }

    @OnClick(R.id.right_image_icon)
    protected void onShareClicked(){
        // Both outcomes open the share dialog: a failed load shares without a thumbnail, and a
        // successful one attaches the loaded bitmap.
        GlideUtil.getInstance().loadBitmapTarget(this, getShareImgUrl(), new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                WebPageShareBean shareDataBean = genShareDataBean(null);
                showCommonShareDialog(shareDataBean);
            }

            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                WebPageShareBean shareDataBean = genShareDataBean(bitmap);
                showCommonShareDialog(shareDataBean);
            }
        });
    }


    @OnClick(R.id.title_back_btn)
    protected void goBack(){
        finish();
    }

    private void showCommonShareDialog(WebPageShareBean bean){
        // Result codes 0 and 1 set different share type strings on the returned bean; any other
        // code leaves the bean as built.
        CommonShareChannelDialog dialog = new CommonShareChannelDialog(this, bean, 100, new Ret1C2pListener<Integer, WebPageShareBean>() {
            @Override
            public void callBack(Integer resultCode, WebPageShareBean shareBean) {
                if(resultCode == 0){
                    shareBean.setShareType("news_share#");
                }else if(resultCode == 1){
                    shareBean.setShareType("news_share#post_share#moments#");

                }
            }
        });
        dialog.show();
    }

    /**
     * The title is read from the header text view, so it is empty until showNewsDetail has
     * filled the header.
     */
    private WebPageShareBean genShareDataBean(Bitmap thumb){
        WebPageShareBean bean = new WebPageShareBean();
        // Both the web URL and the mini program path are built from mNewsId alone.
        String webUrl = ShareUtil.getNewsRealTestWebUrl(mNewsId);
        bean.setMiniProgramPath(ShareUtil.getNewsRealTestPath(mNewsId));
        bean.setShareUrl(webUrl);
        bean.setShareTitle(mHeaderHolder.titleTv.getText().toString().trim());

        String brief = mNewsBean.getBrief();
        // Briefs longer than 80 characters are cut to their first 80: a 120-character brief keeps
        // characters 0 to 79, an 80-character brief is kept whole, and a null brief becomes an
        // empty string.
        if(brief != null && brief.length() > 80){
            brief = brief.substring(0, 80);
        }else if(brief == null){
            brief = "";
        }
        bean.setShareBrief(brief);

        bean.setThumbBmp(thumb);
        return bean;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Presenter feedback
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void showNewsDetail(NewsBean newsBean) {
        //新闻数据为空表示获取不到数据
        if (newsBean == null) {
            showStateEmpty();
            return;
        }

        showStateLoading();

        // Only the brief is copied into mNewsBean; genShareDataBean reads it later, while the
        // title is taken from the header view.
        mNewsBean.setBrief(newsBean.getBrief());
        // The dedicated share image is preferred when LocalTextUtil.isNotEmpty accepts it; otherwise the
        // main news image is used.
        if(LocalTextUtil.isNotEmpty(newsBean.getShareImage())){
            setShareImgUrl(newsBean.getShareImage());
        }else {
            setShareImgUrl(newsBean.getImage());
        }

        updateListHeader(newsBean);

        mNewsRealTestAdapter.setItems(newsBean.getTestDriveList());
    }

    private void updateListHeader(NewsBean newsBean) {
        // The image and title are set for every response, even when there is no related car
        // series.
        GlideUtil.getInstance().loadImage(this, newsBean.getImage(), mHeaderHolder.headerImg);
        mHeaderHolder.titleTv.setText(newsBean.getTitle());

        // Only the first related car series is used. When getExtCarSeries(0) returns null, the
        // description text and the car info click are left as they were.
        final NewsRefCarSeriesBean carSeriesBean = newsBean.getExtCarSeries(0);
        if (carSeriesBean == null) {
            return;
        }

        mHeaderHolder.descTv.setText(carSeriesBean.getCarModelName());
        // The listener captures this response's car series, so a later response that has a car
        // series replaces it.
        mHeaderHolder.toCarInfoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigatorUtil.openCarSeriesDetail(NewsRealTestActivity.this,
                        carSeriesBean.getCarSeriesName(), carSeriesBean.getCarSeriesId(), null);
            }
        });
    }

    /**
     * Holds the header's four views; ButterKnife fills them from the given view in the
     * constructor.
     */
    static class HeaderViewHolder {
        @BindView(R.id.header_img)
        ImageView headerImg;
        @BindView(R.id.to_car_info_img)
        ImageView toCarInfoImg;
        @BindView(R.id.desc_tv)
        TextView descTv;
        @BindView(R.id.title_tv)
        TextView titleTv;
        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Builds the intent this activity reads. The news id goes under "aid", and when bean is not
     * null the stats arguments go as JSON under "stats_args".
     */
    public static Intent getCallingIntent(
            Context context, int newsId, StatArgsBean bean) {
        Intent intent = new Intent(context, NewsRealTestActivity.class);
        intent.putExtra("aid", newsId);
        if(bean != null){
            intent.putExtra("stats_args", JsonUtil.objectToJson(bean));
        }
        return intent;
    }
}
