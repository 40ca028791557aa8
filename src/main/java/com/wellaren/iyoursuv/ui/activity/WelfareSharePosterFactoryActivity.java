/*
 * Shows a poster image whose URL arrives in the "url" extra, which createIntent sets, and lets the
 * user close the screen, share the poster to one of two share targets, or save it to the album.
 * The first share or save tap fetches the bitmap through a Glide preload, caches it in
 * posterBitmap and then acts on it. Later taps reuse that cache without a new request. Lifecycle
 * calls are forwarded to a DvtActivityDelegate that getDvtActivityDelegate creates on first use.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.framework.SimpleActivity;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.ext.NewsUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

public class WelfareSharePosterFactoryActivity extends SimpleActivity
        implements IDvtActivity {
    /**
     * Null until the first getDvtActivityDelegate call, so read it through that getter, not
     * directly.
     */
    public DvtActivityDelegate dvtDelegate;

    @BindView(R.id.share_img)
    public ImageView mShareImg;

    /**
     * Read from the "url" extra in onStartupReady; if it is null or empty, the image is not loaded
     * and the share and save taps return without doing anything.
     */
    public String imageUrl;
    /**
     * Filled by the first successful preload in sharePoster or onGenPosterClicked; while it is
     * null, every tap starts a new load.
     */
    public Bitmap posterBitmap;

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    public void initTitleBar() {
        setStatusBarViewVisibility(View.GONE);
        setStatusBarDark(false);
    }

    @Override
    public void onSetupComplete() {
        setActivityAnim(R.anim.activity_fadein_anim, R.anim.activity_hold_anim,
                R.anim.activity_fadeout_anim);
    }

    @Override
    public void onStartupReady() {
        // The layout has to be set before mShareImg is loaded into, because that field refers to a
        // view inside this layout.
        setContentView(R.layout.welfare_share_poster_factory_activity);
        if (getIntent() != null) {
            imageUrl = getIntent().getStringExtra("url");
        }
        if (LocalTextUtil.isNotEmpty(imageUrl)) {
            GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(), imageUrl, mShareImg);
        }
    }

    @OnClick({R.id.close, R.id.close_button})
    public void onViewClicked() {
        finish();
    }

    // Swallows taps on the poster image.
    @OnClick(R.id.share_img)
    public void onSwallowClick() {

    }

    @OnClick(R.id.wechat_friend)
    public void onWechatFriendClicked() {
        sharePoster(0);
    }

    @OnClick(R.id.wechat_moments)
    public void onWechatMomentsClicked() {
        sharePoster(1);
    }

    @OnClick(R.id.gen_poster)
    public void onGenPosterClicked() {
        // With a cached bitmap the save happens right away; otherwise it happens later in the
        // Glide callback, once the image has arrived.
        if (posterBitmap != null) {
            saveToAlbum(posterBitmap);
        } else {
            if (LocalTextUtil.isEmpty(imageUrl)) {
                return;
            }
            // Returning false from onLoadFailed leaves the failure to Glide's normal handling;
            // nothing is saved and posterBitmap stays null, so the next tap tries the load again.
            GlideUtil.getInstance().preloadImage(getGlideRequests(), imageUrl, new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object o,
                                            Target<Bitmap> target, boolean b) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap bitmap, Object o, Target<Bitmap>
                        target, DataSource dataSource, boolean b) {
                    // Caching here lets a later save or share tap skip the load.
                    posterBitmap = bitmap;
                    saveToAlbum(bitmap);
                    return false;
                }
            });
        }
    }

    public final void saveToAlbum(Bitmap bitmap) {
        // Only a successful save shows a toast; a failed save gives the user no feedback.
        boolean success = NewsUtil.saveBitmapAsJpg(this, bitmap);
        if (success) {
            showToast("海报已保存");
        }
    }

    // platform: 0 = WeChat friend, 1 = WeChat moments
    public final void sharePoster(int platform) {
        // Uses the same cache-or-preload flow as onGenPosterClicked; the anonymous listener
        // captures platform, so the share target chosen at tap time is used when the load
        // finishes.
        if (posterBitmap != null) {
            shareBitmap(platform, posterBitmap);
        } else {
            if (LocalTextUtil.isEmpty(imageUrl)) {
                return;
            }
            GlideUtil.getInstance().preloadImage(getGlideRequests(), imageUrl, new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object o,
                                            Target<Bitmap> target, boolean b) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap bitmap, Object o, Target<Bitmap>
                        target, DataSource dataSource, boolean b) {
                    posterBitmap = bitmap;
                    shareBitmap(platform, bitmap);
                    return false;
                }
            });
        }
    }

    public final void shareBitmap(int platform, Bitmap bitmap) {
        getWXShareManager().shareBitmapImage(platform, bitmap, 1f);
    }

    /**
     * Writes the same "url" key that onStartupReady reads back.
     */
    public static Intent createIntent(Context context, String imageUrl) {
        Intent intent = new Intent(context, WelfareSharePosterFactoryActivity.class);
        intent.putExtra("url", imageUrl);
        return intent;
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is created and initialised before the superclass onCreate runs.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The delegate is paused after the activity and resumed after it, in the same order in
        // both methods.
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
