/*
 * Shows one news video article. The inherited article screen gets a player container sized to the
 * screen width. Once showNewsDetail delivers a NewsBean, bindVideo builds a
 * TxVideoPlayerController with cover, duration and either a list of resolutions or a single URL.
 * The controller calls back onPlayStateChanged, which sends one tap statistic per activity
 * instance. Back presses go first to the base class's video handling, and a DvtActivityDelegate is
 * created lazily and told about onCreate, onPause and onResume.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.model.bean.VideoResolutionBean;
import com.wellaren.iyoursuv.presenter.NewsDetailPresenter;
import com.wellaren.iyoursuv.ui.activity.base.NewsVideoBaseActivity;
import com.wellaren.iyoursuv.ui.view.NewsDetailView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.toolslib.utils.PicPathUtil;
import com.wellaren.videolib.Clarity;
import com.wellaren.videolib.NiceVideoPlayer;
import com.wellaren.videolib.TxVideoPlayerController;

import java.util.ArrayList;
import java.util.List;

public class NewsVideoDetailActivity extends NewsVideoBaseActivity<NewsDetailView, NewsDetailPresenter<NewsDetailView>>
    implements TxVideoPlayerController.PlayStateListener, IDvtActivity {
  public static final String CLASS_NAME = NewsVideoDetailActivity.class.getName();

  @BindView(R.id.id_video_time)
  public TextView mVideoTimeTv;
  @BindView(R.id.id_video_player)
  public NiceVideoPlayer mVideoPlayer;
  @BindView(R.id.id_video_player_container)
  public FrameLayout mVideoPlayerContainer;

  // 是否已经发送统计数据
  public boolean statReported;

  public static Intent createIntent(Context fromWhere, long articleId, StatArgsBean statArgs, boolean isAutoRedirectToComment) {
    // Builds the base intent with the article id under "aid", then adds the redirect flag as a
    // boolean extra.
    Intent intent = createIntent(fromWhere, articleId, statArgs);
    intent.putExtra("is_auto_redirect_to_comment", isAutoRedirectToComment);
    return intent;
  }

  public static Intent createIntent(Context fromWhere, long articleId, StatArgsBean statArgs) {
    Intent intent = new Intent(fromWhere, NewsVideoDetailActivity.class);
    intent.putExtra("aid", articleId);
    return intent;
  }
  /**
   * Opened from a push notification or Navigator. The type and request id have no reader on this
   * screen; only the id is passed on.
   */
  public static Intent getCallingIntent(Context context, long newsId, int type) {
    return createIntent(context, newsId, null);
  }

  public static Intent getCallingIntent(Context context, long newsId, int type, String requestId) {
    return createIntent(context, newsId, null);
  }



  @Override
  public void onViewInit() {
    setContentView(R.layout.news_video_detail_activity);
    super.onViewInit();
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    // Both the down and up events of the back key are consumed. onBackPressed runs only on
    // ACTION_DOWN, so one press triggers it once, and returning true for the up event keeps the
    // default key-up back handling from running it again.
    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
      if (event.getAction() == KeyEvent.ACTION_DOWN) {
        onBackPressed();
      }
      return true;
    }
    return super.dispatchKeyEvent(event);
  }

  @Override
  public void setupViews() {
    super.setupViews();

    int screenWidth = ScreenUtil.getScreenWidth(this);
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mVideoPlayerContainer.getLayoutParams();
    layoutParams.width = screenWidth;
    // Keeps a 375:211 width-to-height ratio; on a 1080 px wide screen the height is 211 × 1080 /
    // 375 = 607.68, truncated to 607.
    layoutParams.height = (int) (211.0f * screenWidth / 375.0f);
    mVideoPlayerContainer.setLayoutParams(layoutParams);
  }

  @Override
  public void onPlayStateChanged(int playState) {
    if (playState == 7) {
      if (!statReported) {
        statReported = true;
        IYourStatsUtil.reportTapWithGid("478",
            news.getGid(), NewsVideoDetailActivity.class.getName());
      }
    }
  }

  /**
   * Maps each resolution to a Clarity in the same order: irType 1 gives 480P, 2 gives 720P, and
   * any other value falls through to 1080P. The list must not be null, since the for-each loop
   * would throw.
   */
  public List<Clarity> toClarityList(List<VideoResolutionBean> resolutionList) {
    List<Clarity> clarityList = new ArrayList<>();
    for (VideoResolutionBean resolution : resolutionList) {
      if (resolution.getIrType() == 1) {
        clarityList.add(new Clarity("\u9ad8\u6e05", "480P", resolution.getUrl(), resolution.getSize()));
        continue;
      }
      if (resolution.getIrType() == 2) {
        clarityList.add(new Clarity("\u8d85\u6e05", "720P", resolution.getUrl(), resolution.getSize()));
        continue;
      }
      clarityList.add(new Clarity("\u84dd\u5149", "1080P", resolution.getUrl(), resolution.getSize()));
    }
    return clarityList;
  }

  public final void bindVideo(@NonNull NewsBean newsBean) {
    mVideoTimeTv.setText(IYourSuvUtil.formatDuration(newsBean.getVideoTime()));
    TxVideoPlayerController controller = new TxVideoPlayerController(this);
    // The cover comes from news, not the argument, which is why showNewsDetail copies the image
    // into news first.
    GlideUtil.getInstance().loadActivityRoundedImage(this,
        PicPathUtil.getPicPath(news.getImage(), "-16x9_750x422"),
        controller.getCoverView(), R.mipmap.small_image_bg);
    mVideoPlayer.setController(controller);
    if (IYourSuvUtil.isListNotEmpty(newsBean.getRefResolutionList())) {
      // The tag is "news" plus the article id, for example "news42" for id 42.
      controller.setControllerOnlyTag("news" + newsBean.getId());
      // Index 0 selects the first entry of the converted list as the starting clarity.
      controller.setClarity(toClarityList(newsBean.getRefResolutionList()), 0);
    } else {
      // Without a resolution list, the single video URL and its total size are used instead.
      controller.setControllerOnlyTag("news" + newsBean.getId());
      controller.setTotalSize(newsBean.getVideoSize());
      controller.setUp(newsBean.getVideoUrl(), null);
    }
    controller.resetPlayerUI();
    controller.setPlayStateListener(this);
  }

  @Override
  public void onBackPressed() {
    // If the base video handling reports that it consumed the press, the activity stays open.
    if (handleVideoBackPressed()) {
      return;
    }
    super.onBackPressed();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    boolean isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
    // The status bar view is hidden in landscape and shown again in portrait.
    setStatusBarViewVisibility(isLandscape ? View.GONE : View.VISIBLE);
  }

  @NonNull
  @Override
  public NewsDetailPresenter<NewsDetailView> createPresenter() {
    return detailComponent.getNewsDetailPresenter();
  }

  @Override
  public void showNewsDetail(NewsBean newsBean) {
    super.showNewsDetail(newsBean);
    // super.showNewsDetail still receives a null bean; only the video binding below is skipped.
    if (newsBean == null) {
      return;
    }
    news.setImage(newsBean.getImage());
    bindVideo(newsBean);
  }

  @Override
  public Bitmap processShareBitmap(Bitmap srcBitmap) {
    // Center-crops to a square whose side is the shorter dimension. A 400 × 600 bitmap is cut as
    // 400 × 400 from y = (600 − 400) / 2 = 100, and a 600 × 400 one from x = 100. Any exception
    // leaves the original bitmap to be returned.
    try {
      int width = srcBitmap.getWidth();
      int height = srcBitmap.getHeight();
      if (width < height) {
        srcBitmap = Bitmap.createBitmap(srcBitmap, 0,
            (int) ((height - width) / 2.0f), width, width);
      } else {
        srcBitmap = Bitmap.createBitmap(srcBitmap, (int) ((width - height) / 2.0f), 0,
            height, height);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return srcBitmap;
  }

  public DvtActivityDelegate dvtActivityDelegate;

  @Override
  public DvtActivityDelegate getDvtActivityDelegate() {
    if (null == dvtActivityDelegate) {
      dvtActivityDelegate = new DvtActivityDelegate(this);
    }
    return dvtActivityDelegate;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The delegate is initialised before the base activity's onCreate runs.
    getDvtActivityDelegate().initOnCreate(savedInstanceState);
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onPause() {

    super.onPause();

    // super.onPause runs before the delegate is told; onResume keeps the same order.
    getDvtActivityDelegate().onPause();
  }

  @Override
  public void onResume() {
    super.onResume();

    getDvtActivityDelegate().onResume();
  }
}
