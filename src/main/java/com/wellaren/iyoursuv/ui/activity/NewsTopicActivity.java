/*
 * Shows one news topic: a header with a cover image, a brief and a grid of tag buttons, followed
 * by a list of the topic's news. onViewInit hands the topic id to the presenter, sets up the title
 * bar and header, and requests the detail. The presenter then calls showCollectTopic, which fills
 * the header, tag grid and list, or shows an error or a removed-content state. As the list
 * scrolls, onScroll fades the title background in over the header and switches the title icons
 * between their two selected states. share builds the share parameters and tries to load a
 * thumbnail before it opens the share dialog.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obrono.android.dvtlibrary.DataViewTracker;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerNewsCollectComponent;
import com.wellaren.iyoursuv.dagger.NewsCollectComponent;
import com.wellaren.iyoursuv.model.ShareModel;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.NewsTopicBean;
import com.wellaren.iyoursuv.model.bean.NewsTopicTagArticlesBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.model.bean.WebShareBean;
import com.wellaren.iyoursuv.network.result.NewsCollectResult;
import com.wellaren.iyoursuv.presenter.NewsCollectPresenter;
import com.wellaren.iyoursuv.ui.activity.base.NewsBaseDataActivity;
import com.wellaren.iyoursuv.ui.adapter.IYourSuvBaseAdapter;
import com.wellaren.iyoursuv.ui.adapter.NewsListOfNewsTopicAdapter;
import com.wellaren.iyoursuv.ui.adapter.NewsTopicTagGridAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.dialog.CommonShareChannelDialog;
import com.wellaren.iyoursuv.ui.view.NewsCollectView;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.gridview.SquareGridView;
import com.wellaren.toolslib.utils.PicPathUtil;
import com.wellaren.toolslib.utils.StatusBarUtil;

public class NewsTopicActivity extends NewsBaseDataActivity<
        NewsCollectView, NewsCollectPresenter>
        implements NewsCollectView, AbsListView.OnScrollListener, IDvtActivity {

    @BindView(R.id.title_wrap_layout)
    public FrameLayout mTitleWrapLayout;
    @BindView(R.id.title_layout)
    public LinearLayout mTitleLayout;
    @BindView(R.id.iv_back)
    public ImageView mTitleBackImg;
    @BindView(R.id.title_bg_view)
    public View mTitleBg;
    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;

    @BindView(R.id.iv_right)
    public ImageView mTitleRightImg;

    @BindView(R.id.list_layout)
    public ViewGroup mListLayout;
    @BindView(R.id.list_view)
    public ListView mListView;

    /**
     * Views inside the list header, looked up in initHeader because they are not bound from the
     * layout.
     */
    public ImageView headerImg;
    public TextView headerBriefTv;
    public SquareGridView tagGrid;
    public NewsTopicTagGridAdapter tagAdapter;
    /**
     * Kept from showCollectTopic; share and the scroll report read it and handle null.
     */
    public NewsBean news; // 方便拿topic的gid

    /**
     * Cached lazily; a value of 0 means layout has not happened yet, so the getter keeps
     * re-reading it.
     */
    public int titleBottom; // mTitleWrapLayout.getBottom()
    public int headerBottom; // header backgroud img底部到头

    public NewsCollectComponent component;
    public DvtActivityDelegate dvtDelegate;

    public static Intent newIntent(Context context, int topicId) {
        // The int id is widened to long and placed under "aid"; no stats bean is passed.
        Intent intent = newIntentWithAid(context, topicId, null);
        return intent;
    }

    /**
     * Opened from a push notification or Navigator. The type and request id have no reader on
     * this screen; only the id is passed on, as "aid".
     */
    public static Intent getCallingIntent(Context context, long topicId, int type, String requestId) {
        return newIntentWithAid(context, topicId, null);
    }

    @Override
    public void injectDependencies() {
        component = DaggerNewsCollectComponent.builder()
                .setApplicationComponent(getApplicationComponent())
                .setActivityModule(getActivityModule())
                .build();
        // The component also injects this activity, and createPresenter later reads the presenter
        // from it.
        component.inject(this);
    }

    @Override
    public void onSetupComplete() {
        // Lets the header image run under the status bar; initTitleBar then pushes the title bar
        // down by the status bar height.
        setStatusBarColor(View.GONE);
        setStatusBarDark(false);
    }

    @Override
    public void onViewInit() {
        setContentView(R.layout.news_topic_activity);
        // The layout is set before super.onViewInit, and setTopicId is called before requestData
        // because requestData reads the id back from the presenter.
        super.onViewInit();

        getPresenter().setTopicId(articleId);
        initTitleBar();
        initHeader();
        requestData();
    }

    public final int getTitleBottom() {
        // Read only after layout, from the tag click handler; any later call reuses the cached
        // bottom.
        if (titleBottom <= 0) {
            titleBottom = mTitleWrapLayout.getBottom();
        }
        return titleBottom;
    }

    public final int getHeaderBottom() {
        // Called from onScroll; a header not yet laid out gives 0, so the value is read again on
        // the next scroll.
        if (headerBottom <= 0) {
            headerBottom = headerImg.getBottom();
        }
        return headerBottom;
    }

    public final void requestData() {
        // The content layer is shown while loading, and the result arrives through
        // showCollectTopic.
        showStateContent();
        // 查看话题内容，有返回
        getPresenter().loadTopicDetail(getPresenter().getTopicId());
    }

    public final void initHeader() {
        View headerLayout = LayoutInflater.from(this).inflate(R.layout.news_topic_list_header_layout, null);
        // Added as a list header, so the header scrolls with the news items and shifts their
        // adapter positions.
        mListView.addHeaderView(headerLayout);
        ImageView headerTitleBgImg = headerLayout.findViewById(R.id.header_title_bg_img);
        headerImg = headerLayout.findViewById(R.id.header_img);
        headerBriefTv = headerLayout.findViewById(R.id.header_title_tv);
        tagGrid = headerLayout.findViewById(R.id.tag_grid);

        int minImgWidth = ScreenUtil.getScreenWidth(this); // 不设最大宽
        // The width is multiplied as an int and then divided by a float. For a screen 1080 px
        // wide, the cover is 1080×281/375 = 809.28, cut to 809 px, and the title background is
        // 1080×100/375 = 288 px.
        float minExpectImgHeight = minImgWidth * 281 / 375F;

        FrameLayout.LayoutParams imgLp = (FrameLayout.LayoutParams) headerImg.getLayoutParams();
        imgLp.width = minImgWidth;
        imgLp.height = (int) minExpectImgHeight;
        headerImg.setLayoutParams(imgLp);

        FrameLayout.LayoutParams titleImgLp = (FrameLayout.LayoutParams) headerTitleBgImg.getLayoutParams();
        titleImgLp.width = minImgWidth;
        titleImgLp.height = (int) (minImgWidth * 100F / 375F);
        headerTitleBgImg.setLayoutParams(titleImgLp);

        tagAdapter = new NewsTopicTagGridAdapter(this);
        tagGrid.setAdapter(tagAdapter);
        tagGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // title占屏幕顶部的mTitleWrapLayout.getBottom()的高度
                try {
                    NewsTopicTagArticlesBean tagBean = tagAdapter.getItems().get(position);
                    // Jumps the list to the tag's first article, adding the header count so the
                    // index skips the header rows, and offsets it by the title bar's bottom so the
                    // article sits below the bar. A bad position is caught and only logged.
                    mListView.setSelectionFromTop(tagBean.getPosInList()+mListView.getHeaderViewsCount(),
                            getTitleBottom());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @SuppressLint("ResourceType")
    public final void initTitleBar() {
        // 列表状态
        stateView = StateView.injectView(mListLayout);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onRetryClick() {
                // A retry clears the error layer and loads again.
                showStateContent();
                requestData();
            }
        });
        // content top
        int statusBarHeight = StatusBarUtil.getStatusBarHeight((Context) this);
        FrameLayout.LayoutParams titleBgLayoutLp = (FrameLayout.LayoutParams) mTitleBg.getLayoutParams();
        // The background spans the status bar plus the title bar so the fade covers both; the
        // title layout's top margin keeps the buttons below the status bar.
        titleBgLayoutLp.height = statusBarHeight + getResources().getDimensionPixelSize(
                R.dimen.title_bar_height);
        mTitleBg.setLayoutParams(titleBgLayoutLp);
        // 改变titleLayout的topMargin
        FrameLayout.LayoutParams titleLayoutLp = (FrameLayout.LayoutParams) mTitleLayout.getLayoutParams();
        titleLayoutLp.setMargins(0, statusBarHeight, 0, 0);
        mTitleLayout.setLayoutParams(titleLayoutLp);
        // 状态
        mTitleLayout.setBackgroundResource(R.color.transparent);
        mTitleBackImg.setBackgroundResource(R.color.transparent);
        mTitleBackImg.setImageResource(R.drawable.btn_top_back_white_grey900_selector);
        mTitleBackImg.setSelected(false);
        // img
        mTitleRightImg.setImageResource(R.drawable.btn_top_share_selector);
        mTitleRightImg.setSelected(true);
        try {
            int colorId = R.drawable.color_ffffff_g1_selector;
            // The color state list is wrapped in try because a failure only costs the title its
            // colored states.
            ColorStateList colorStateList = getResources().getColorStateList(colorId);
            mTitleNameTv.setTextColor(colorStateList);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mListView.setOnScrollListener(this);
    }

    @OnClick(R.id.iv_back)
    public void goBack() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press is consumed here and runs the same finish as the back button.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Once the header row has scrolled off, the title background is fully opaque.
        if (firstVisibleItem > 0) {
            mTitleBg.setAlpha(1.0f);
        } else {
            // The first child is the header while firstVisibleItem is 0; a list with no children
            // yet is skipped.
            View headerView = mListView.getChildAt(0);
            if (headerView == null) {
                return;
            }
            int top = headerView.getTop();
            int listHeaderHeight = getHeaderBottom();
            if (top >= 0) {
                mTitleBg.setAlpha(0f);
            } else if (top + listHeaderHeight <= 0) {
                mTitleBg.setAlpha(1f);
            } else {
                // Opacity grows with how far the header has moved up. For example, with a header
                // bottom of 800 and top at -200, alpha is 200/800 = 0.25.
                mTitleBg.setAlpha(-top * 1.0f / listHeaderHeight);
            }
        }
        // At alpha 0 the icons go to their selected state and the status bar to its light icons.
        // Otherwise they flip back only if still selected, so the state changes once for each
        // crossing rather than on every scroll event.
        if (0 == mTitleBg.getAlpha()) {
            setStatusBarDark(false);
            mTitleBackImg.setSelected(true);
            mTitleRightImg.setSelected(true);
            mTitleNameTv.setSelected(true);
        } else if (mTitleBackImg.isSelected()) {
            setStatusBarDark(true);
            mTitleBackImg.setSelected(false);
            mTitleRightImg.setSelected(false);
            mTitleNameTv.setSelected(false);
        }

        // Fires once, when the last item first comes into view, and the dataLoaded flag stops
        // repeats; news may be null, which passes a null gid.
        if (totalItemCount > 0
                && (firstVisibleItem + visibleItemCount >= totalItemCount)
                && !dataLoaded ) {
            dataLoaded = true;
            IYourStatsUtil.reportTapWithGid("522",
                    news == null ? null : news.getGid(),
                    NewsTopicActivity.class.getName());
        }
    }

    @OnClick(R.id.iv_right)
    public void share() {
        final WebShareBean webShareBean = ShareModel.getShareDataInstance().
                getNewsSubjectWithDef();
        final WebPageShareBean webShareParam = new WebPageShareBean();
        webShareParam.setShareType("news_share#");
        webShareParam.setShareUrl(
                ShareUtil.appendAid(webShareBean.getShareUrl(), getPresenter().getTopicId()));
        webShareParam.setMiniProgramPath(
                ShareUtil.appendSubjectId(webShareBean.getPath(), getPresenter().getTopicId()));
        // Configured share text wins; otherwise the title shown on screen and the news brief are
        // used, with the brief cut to its first 80 characters, so a 120-character brief keeps 80.
        if (LocalTextUtil.isNotEmpty(webShareBean.getShareTitle())) {
            webShareParam.setShareTitle(webShareBean.getShareTitle());
        } else {
            webShareParam.setShareTitle(mTitleNameTv.getText().toString().trim());
        }
        if (LocalTextUtil.isNotEmpty(webShareBean.getShareBrief())) {
            webShareParam.setShareBrief(webShareBean.getShareBrief());
        } else {
            String shareBrief = null;
            if (news != null) {
                shareBrief = news.getBrief();
            }
            if (shareBrief != null && shareBrief.length() > 80) {
                shareBrief = shareBrief.substring(0, 80);
            }
            webShareParam.setShareBrief(shareBrief);
        }
        //加载出header图片
        final SimpleTarget<Bitmap> target =
                new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        webShareParam.setThumbBmp(bitmap);
                        showShareDialog(webShareParam);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable drawable) {
                        super.onLoadFailed(drawable);
                        // The dialog still opens when the thumbnail fails, just without an image,
                        // so sharing never depends on the download.
                        showShareDialog(webShareParam);
                    }
                };

        // Loads the image value that showCollectTopic passed to setArticleTitle, either the share
        // image or the plain news image.
        GlideUtil.getInstance().loadBitmapTarget(this, getArticleTitle(), target);
    }

    @NonNull
    @Override
    public NewsCollectPresenter createPresenter() {
        return component.getNewsCollectPresenter();
    }

    public static Intent newIntentWithAid(Context context, long id, StatArgsBean bean) {
        Intent intent = new Intent(context, NewsTopicActivity.class);
        // Only the id is written; the stats bean is not put in the intent.
        intent.putExtra("aid", id);
        return intent;
    }

    @Override
    public void showCollectResult(NewsCollectResult result, int tolast) {
        // 本activity用不到
    }

    @Override
    public void showCollectTopic(NewsBean news, NewsTopicBean topic) {
        this.news = news;
        // The news is stored before the checks, so share and the scroll report see it even when
        // the error or removed-content state is shown.
        if (news == null) {
            showStateError();
            return;
        }
        if (news.isStatusUnshelve()) {
            showContentRemoved();
            return;
        }
        showStateLoading();
        DataViewTracker.INSTANCE.setActivityData(this, DataTrackerUtil.createGidMap(news.getGid()));

        if (LocalTextUtil.isNotEmpty(news.getShareImage())) {
            // The share image is preferred for sharing; the header below always shows the plain
            // image with a size suffix.
            setArticleTitle(news.getShareImage());
        } else {
            setArticleTitle(news.getImage());
        }
        mTitleNameTv.setText(news.getTitle());
        headerBriefTv.setText(news.getBrief());
        headerBriefTv.setVisibility(LocalTextUtil.isEmpty(news.getBrief()) ? View.GONE
                : View.VISIBLE);

        String imgPath = PicPathUtil.appendSizeSuffix(news.getImage(), "-4x3_750x562");
        GlideUtil.getInstance().loadActivityDefaultImage(this, imgPath, headerImg);

        // Without a topic, only the header is filled, and the tag grid and list keep their earlier
        // state.
        if (topic == null) {
            return;
        }
        // 话题标签
        if (IYourSuvUtil.isListEmpty(topic.getTopicTagBeanList())) {
            tagGrid.setVisibility(View.GONE);
        } else {
            tagAdapter.setItems(topic.getTopicTagBeanList());
            tagGrid.setVisibility(View.VISIBLE);
        }
        // list of news标签
        NewsListOfNewsTopicAdapter adapter = new NewsListOfNewsTopicAdapter(null, this);
        adapter.setGlide(getGlideRequests());
        adapter.setData(topic.getNewsBeanList());
        mListView.setAdapter(adapter);

    }

    public final void showShareDialog(WebPageShareBean bean) {
        CommonShareChannelDialog dialog = new CommonShareChannelDialog(this, bean);
        dialog.show();
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (dvtDelegate == null) {
            // Created lazily so onCreate can use it before super.onCreate runs.
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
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
