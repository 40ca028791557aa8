/*
 * Shows an ad image as a floating window added directly to the WindowManager above the activity.
 * The constructor inflates the view and sizes the image. showAd records an exposure, turns the
 * ad's location string into a screen position and picks a screen side. It then binds the image and
 * that side's close button and adds or updates the window. Folded ads start half pushed past their
 * side, slide in after a second and slide back five seconds later; a tap on a pushed-aside ad only
 * slides it in. onDismiss removes the window and nulls windowManager, after which showAd on the
 * same instance places nothing.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.extra.ad.AdDialogImpl;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.presenter.AdStatisticsExtraPresenter;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

public class FloatAdDialog implements AdDialogImpl {

    public Activity                 activity;
    public View                     floatView;
    public WindowManager            windowManager;
    public FrameLayout              adContainer;
    public Ret1C2pListener<Context, AdBean> clickListener;
    /**
     * True between addView and removeViewImmediate; it decides whether addOrUpdateView adds the
     * window or updates it.
     */
    public boolean                  isAdded;
    /**
     * Pixel width set by resizeImageView; half of it is the distance a folded ad is pushed aside.
     */
    public float                    adWidth;
    public AdStatisticsExtraPresenter statisticsPresenter;

    public FloatAdDialog(Activity activity, Ret1C2pListener<Context, AdBean> listener) {
        this.activity = activity;
        this.clickListener = listener;
        initFloatView(activity);
        statisticsPresenter = new AdStatisticsExtraPresenter(activity);
    }

    public final void initFloatView(Context context) {
        if (floatView == null) {
            floatView = View.inflate(context, R.layout.float_ad_dialog, null);
            adContainer = floatView.findViewById(R.id.ad_container);
            // 调整高度
            resizeImageView();
        }
        if (windowManager == null) {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
    }

    public final void resizeImageView() {
        ImageView imageView = floatView.findViewById(R.id.ad_image);
        // The width is 150 px per 720 px of screen width; for example, a 1080 px wide screen gives
        // 150 * 1080 / 720 = 225.
        adWidth = 150f * ScreenUtil.getScreenWidth(activity) / 720;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = (int) adWidth;
        // Height keeps a 53:70 ratio to width, so a width of 225 gives (int) 170.357 = 170.
        layoutParams.height = (int) (adWidth * 53f / 70f);
        imageView.setLayoutParams(layoutParams);
    }

    @Override
    public void showAd(AdBean adBean) {
        try {
            // The exposure is recorded before any layout work, so it counts even if a later step
            // throws.
            statisticsPresenter.recordExpose(adBean);

            int screenW = ScreenUtil.getScreenWidth(activity);
            int halfScreenW = screenW / 2;
            int screenH = ScreenUtil.getScreenHeight(activity);
            int halfScreenH = screenH / 2;
            // 获取广告位置
            int adX = screenW;
            // Without a usable location the ad sits at the right edge, x = screenW, halfway down
            // the screen.
            int adY = halfScreenH;
            String location = adBean.getLocation();
            if (location == null) {
                location = "";
            }
            // Location holds two fractions of screen width and height. For example, "0.1,0.5" on a
            // 1080 x 1920 screen gives x = 108, y = 960. Any other part count keeps the defaults.
            String[] split = location.split(",");
            if (split.length == 2) {
                try {
                    // If only the second number fails to parse, adX keeps its new value and adY
                    // keeps its default.
                    adX = (int) (screenW * Float.parseFloat(split[0]));
                    adY = (int) (screenH * Float.parseFloat(split[1]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // 0 means the right half (x above half width); 1 means the left half or the exact
            // middle. For example, x = 108 on a 1080 px screen gives 1.
            int fold = adX > halfScreenW ? 0 : 1;
            bindAdView(adBean, fold);

            // 设置广告位置
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
            );
            layoutParams.gravity = Gravity.START | Gravity.TOP;
            layoutParams.x = adX;
            layoutParams.y = adY;

            addOrUpdateView(layoutParams, adBean.isFold(), fold);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindAdView(AdBean adBean, int fold) {
        String imageUrl = adBean.getDisplayUrl();
        if (LocalTextUtil.isEmpty(imageUrl)) {
            return;
        }
        ImageView imageView = floatView.findViewById(R.id.ad_image);
        if (imageView == null) {
            return;
        }
        GlideUtil.getInstance().loadImageSimple(activity, imageUrl, imageView);
        View.OnClickListener onItemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-zero translation means the ad is pushed aside; the first tap only slides
                // it in and records no click.
                if (adContainer.getTranslationX() != 0) {
                    animateSlideIn();
                    return;
                }
                // 上报点击回调
                statisticsPresenter.recordClick(adBean);

                // For redirect type 124 or display rule 3 the ad stays on screen after a click.
                // Otherwise it is removed and marked as shown before the listener runs.
                if (adBean.getRedirectType() != 124 && adBean.getDisplayRule() != 3) {
                    onDismiss();
                    GlobalAdUtil.markAdShown(adBean);
                }

                if (clickListener != null) {
                    clickListener.callBack(activity, adBean);
                }
            }
        };
        imageView.setOnClickListener(onItemClickListener);

        ImageView closeImage1 = floatView.findViewById(R.id.ad_close_image);
        ImageView closeImage2 = floatView.findViewById(R.id.ad_close_image_second);
        // Only the close image for the ad's side is shown: ad_close_image for fold 0 and
        // ad_close_image_second for fold 1.
        closeImage1.setVisibility(View.GONE);
        closeImage2.setVisibility(View.GONE);

        View.OnClickListener onCloseClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adContainer.getTranslationX() != 0) {
                    animateSlideIn();
                    return;
                }
                onDismiss();
                GlobalAdUtil.markAdShown(adBean);
            }
        };
        if (fold == 0) {
            closeImage1.setVisibility(View.VISIBLE);
            closeImage1.setOnClickListener(onCloseClickListener);
        } else {
            closeImage2.setVisibility(View.VISIBLE);
            closeImage2.setOnClickListener(onCloseClickListener);
        }
    }

    public final void addOrUpdateView(WindowManager.LayoutParams layoutParams, boolean isFold, int fold) {
        try {
            if (!isAdded && windowManager != null) {
                windowManager.addView(floatView, layoutParams);
                isAdded = true;
            } else {
                if (windowManager != null) {
                    windowManager.updateViewLayout(floatView, layoutParams);
                }
            }

            // 判断是否折叠
            if (!isFold) {
                return;
            }
            // Pushes the container half its width toward its side: minus for fold 1, plus for fold
            // 0. For example, an adWidth of 225 gives -112.5 or +112.5.
            float hideWidth = 0;
            float overHalfW = adWidth / 2;
            if (fold == 1) {
                hideWidth -= overHalfW;
            } else {
                hideWidth += overHalfW;
            }
            adContainer.setTranslationX(hideWidth);
            scheduleSlideIn();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDismiss() {
        try {
            if (windowManager != null) {
                // Nulling windowManager makes pending slide-ins and later addOrUpdateView calls do
                // nothing.
                windowManager.removeViewImmediate(floatView);
                windowManager = null;
                isAdded = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void scheduleSlideIn() {
        if (adContainer == null) {
            return;
        }
        // Runs 1000 ms later. It skips the slide-in if the ad was dismissed in the meantime or a
        // tap already brought it in.
        adContainer.postDelayed(() -> {
            try {
                if (windowManager != null && adContainer.getTranslationX() != 0) {
                    animateSlideIn();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 1000);
    }

    public final void animateSlideIn() {
        float translationX = adContainer.getTranslationX();
        ObjectAnimator slideIn = ObjectAnimator.ofFloat(adContainer, "translationX", translationX, 0f);
        slideIn.setDuration(400);
        slideIn.setInterpolator(new DecelerateInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        // with starts both animators together, but the second waits 5000 ms. The ad therefore
        // shows for about five seconds, then returns to the side given by its offset's sign.
        animatorSet.play(slideIn).with(createSlideAnimator(translationX < 0));
        animatorSet.start();
    }

    public final ObjectAnimator createSlideAnimator(boolean isLeft) {
        float hideWidth = 0;
        float overHalfW = adWidth / 2;
        if (isLeft) {
            hideWidth -= overHalfW;
        } else {
            hideWidth += overHalfW;
        }
        // Starts at zero, the value the slide-in ends at.
        ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(adContainer, "translationX", 0f, hideWidth);
        slideAnimator.setDuration(400);
        slideAnimator.setInterpolator(new DecelerateInterpolator());
        slideAnimator.setStartDelay(5000);
        return slideAnimator;
    }
}
