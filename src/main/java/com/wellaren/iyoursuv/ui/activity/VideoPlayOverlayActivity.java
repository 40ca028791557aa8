/*
 * Shows a screen-width video player with a close button, fed either by a video URL and cover URL
 * or by a JSON string parsed into a series video bean. onStartupReady sizes the player from the
 * screen width, reads the intent extras and routes to playVideo or playSeriesVideo. Each of those
 * builds a fresh controller, attaches it and loads the cover image. The lifecycle callbacks
 * forward to a lazily created delegate, which onCreate initialises before calling the superclass.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarSeriesVideoBean;
import com.wellaren.iyoursuv.model.bean.VideoResolutionBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.framework.BaseVideoSimpleActivity;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.PicPathUtil;
import com.wellaren.videolib.Clarity;
import com.wellaren.videolib.NiceVideoPlayer;
import com.wellaren.videolib.TxVideoPlayerController;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayOverlayActivity extends BaseVideoSimpleActivity
        implements IDvtActivity {

    @BindView(R.id.video_player)
    public NiceVideoPlayer mVideoPlayer;

    public boolean fromJson;

    public DvtActivityDelegate dvtDelegate;

    /**
     * Builds the intent for the URL path only; it sets no from_JSON_KEY extra, so onStartupReady
     * reads that flag as false and takes the URL branch.
     */
    public static Intent createIntent(Context context, String videoUrl, String coverUrl) {
        Intent intent = new Intent(context, VideoPlayOverlayActivity.class);
        intent.putExtra("video_url", videoUrl);
        intent.putExtra("cover_url", coverUrl);
        return intent;
    }

    @Override
    public void onSetupComplete() {
        setActivityAnim(R.anim.activity_fadein_anim, R.anim.activity_hold_anim
                , R.anim.activity_fadeout_anim);
    }

    @Override
    public void setStatusBarLightMode() {
        setStatusBarViewVisibility(View.GONE);
        setStatusBarDark(false);
    }

    @Override
    public void onStartupReady() {
        super.onStartupReady();
        // setContentView binds the views through ButterKnife.
        setContentView(R.layout.video_play_overlay_activity);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mVideoPlayer.getLayoutParams();
        // Keeps a 375:211 width-to-height ratio; on a 1080-pixel-wide screen, 1080 * 211 / 375 =
        // 607.68, which the int cast truncates to 607.
        layoutParams.height = (int) (ScreenUtil.getScreenWidth(this) * 211f / 375f);
        mVideoPlayer.setLayoutParams(layoutParams);

        // With no intent nothing is played and the player stays empty.
        if (getIntent() != null) {
            // 视频数据是否以JSON形式传入
            fromJson = getIntent().getBooleanExtra("from_JSON_KEY", false);
            if (!fromJson) {
                String url = getIntent().getStringExtra("video_url");
                String coverUrl = getIntent().getStringExtra("cover_url");
                playVideo(url, coverUrl);
            } else {
                String jsonKey = getIntent().getStringExtra("json_key");
                // Any exception from parsing or from inside playSeriesVideo is caught here, and
                // the activity closes after the toast.
                try {
                    CarSeriesVideoBean videoBean = JsonUtil.jsonToObject(jsonKey, CarSeriesVideoBean.class);
                    playSeriesVideo(videoBean);
                } catch (Exception e) {
                    showToast("数据处理异常");
                    finish();
                }
            }
        }
    }

    public final void playVideo(String videoUrl, String coverUrl) {
        // An empty URL only shows a toast, so no controller is attached and the player is left
        // without one.
        if (LocalTextUtil.isNotEmpty(videoUrl)) {
            TxVideoPlayerController controller = new TxVideoPlayerController(this);
            GlideUtil.getInstance().loadImageSquare(this, coverUrl, controller.getCoverView(),
                    R.mipmap.small_image_bg);
            mVideoPlayer.setController(controller);
            mVideoPlayer.setUp(videoUrl, null);
            controller.resetPlayerUI();
        } else {
            showToastRes(R.string.video_tips);
        }
    }

    /**
     * 播放车系视频
     */
    public final void playSeriesVideo(CarSeriesVideoBean videoBean) {
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        mVideoPlayer.setController(controller);
        // Both branches tag the controller with the video id. A non-empty resolution list goes
        // through setClarity with index 0, the first entry in list order; otherwise the single URL
        // and its size are set directly.
        if (IYourSuvUtil.isListNotEmpty(videoBean.getRefResolutionList())) {
            // 多清晰度播放
            controller.setControllerOnlyTag("carseriesvideo" + videoBean.getId());
            controller.setClarity(toClarityList(videoBean.getRefResolutionList()), 0);
        } else {
            controller.setControllerOnlyTag("carseriesvideo" + videoBean.getId());
            controller.setTotalSize(videoBean.getVideoSize());
            controller.setUp(videoBean.getUrl(), null);
        }
        // The cover path is the bean image plus a fixed size suffix, and a placeholder drawable is
        // passed to the image load.
        GlideUtil.getInstance().loadImageSquare(this, PicPathUtil.getPicPath(videoBean.getImage(),
                "-16x9_750x422"), controller.getCoverView(), R.mipmap.small_image_bg);
        controller.resetPlayerUI();
    }

    /**
     * Maps each resolution one-to-one in list order, so the result always has as many entries as
     * the input: irType 1 becomes 480P, 2 becomes 720P, and any other value, such as 0 or 3, falls
     * through to 1080P.
     */
    public List<Clarity> toClarityList(List<VideoResolutionBean> refResolutionList) {
        List<Clarity> clarities = new ArrayList<>();
        for (VideoResolutionBean resolutionBean : refResolutionList) {
            if (resolutionBean.getIrType() == 1) {
                clarities.add(new Clarity("高清", "480P", resolutionBean.getUrl(), resolutionBean.getSize()));
            } else if (resolutionBean.getIrType() == 2) {
                clarities.add(new Clarity("超清", "720P", resolutionBean.getUrl(), resolutionBean.getSize()));
            } else {
                clarities.add(new Clarity("蓝光", "1080P", resolutionBean.getUrl(), resolutionBean.getSize()));
            }
        }
        return clarities;
    }

    @OnClick(R.id.iv_close)
    public void onCloseClicked() {
        finish();
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created on first access, so onCreate, onPause and onResume all share one instance.
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialised before super.onCreate, so it is already in place when the
        // base class's creation runs.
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
