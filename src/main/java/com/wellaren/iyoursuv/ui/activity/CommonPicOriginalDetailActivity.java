/*
 * Full-screen image viewer that can be pinch-zoomed and closes when the picture is tapped. Callers
 * build its intent with createUrlIntent for a remote image or createFromIntent for one of two
 * bundled sample images. onStartupReady reads the IN_FROM extra to choose which image to show.
 * PhotoViewAttacher wraps the image view and must exist before either sample is set, because both
 * sample methods call its update().
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.framework.SimpleActivity;
import com.wellaren.iyoursuv.utils.app.GlideUtil;

import uk.co.senab.photoview.PhotoViewAttacher;

public class CommonPicOriginalDetailActivity extends SimpleActivity
    implements IDvtActivity {

  public static final String IN_FROM = "in_from";
  public static final String EXTRA_IMAGE_URL = "extra_image_url";

  /**
   * Sets only the URL extra; IN_FROM is absent, so fromType stays 0 and the URL path is taken.
   */
  public static Intent createUrlIntent(Context context, String url) {
    Intent intent = new Intent(context, CommonPicOriginalDetailActivity.class);
    intent.putExtra(EXTRA_IMAGE_URL, url);
    return intent;
  }

  /**
   * Sets only IN_FROM. A value of 1 or 2 shows a bundled image, while any other value falls
   * through to loadImageFromUrl with no URL extra.
   */
  public static Intent createFromIntent(Context context, int fromType){
    Intent intent = new Intent(context, CommonPicOriginalDetailActivity.class);
    intent.putExtra(IN_FROM, fromType);
    return intent;
  }

  @BindView(R.id.user_icon)
  public ImageView mUserIcon;
  @BindView(R.id.loading)
  public ProgressBar mLoading;
  public PhotoViewAttacher photoAttacher;
  /**
   * Defaults to 0, which selects the URL path; it is overwritten from IN_FROM when an intent is
   * present.
   */
  public int fromType = 0;

  public void setupLoadingState() {
    setStatusBarColor(View.GONE);
    setStatusBarDark(false);
  }

  @Override
  public void onStartupReady() {
      super.onStartupReady();
    setContentView(R.layout.common_user_icon_detail_activity);
    // Created right after setContentView and before any image is set, because the sample methods
    // call photoAttacher.update().
    initPhotoAttacher();

    Intent intent = getIntent();
    if (intent != null) {
      fromType = intent.getIntExtra(IN_FROM, 0);
    }

    // 1: owner licence sample, 2: add-score sample, otherwise the image passed by url
    if(fromType == 1){
      showOwnerLicense();
    } else if(fromType == 2){
      showAddScoreExample();
    } else {
      loadImageFromUrl();
    }
  }


  public final void loadImageFromUrl() {
    if (getIntent() == null) {
      return;
    }
    String imageUrl = getIntent().getStringExtra(EXTRA_IMAGE_URL);
    // The spinner is shown before the request and hidden in both listener callbacks, so it
    // disappears on success and on failure.
    mLoading.setVisibility(View.VISIBLE);
    GlideUtil.getInstance().loadImageWithListener(getGlideRequests(), imageUrl,
        mUserIcon, 0,R.mipmap.icon_pic_default_50, new RequestListener<Drawable>() {
          @Override
          public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
              boolean isFirstResource) {
            // mLoading may already be null if the bindings were cleared before the request
            // finished.
            if (mLoading != null) {
              mLoading.setVisibility(View.GONE);
            }
            // Returning false leaves the failure to Glide's normal handling instead of consuming
            // it here.
            return false;
          }

          @Override
          public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target,
              DataSource dataSource, boolean isFirstResource) {
            if (mLoading != null) {
              mLoading.setVisibility(View.GONE);
            }
            // Returning false lets Glide put the loaded drawable into mUserIcon itself.
            return false;
          }
        });
  }

  public final void showAddScoreExample() {
    mUserIcon.setImageResource(R.mipmap.add_score_example);
    // update() makes the attacher recompute its zoom and scale for the new drawable.
    photoAttacher.update();
  }

  public final void showOwnerLicense() {
    mUserIcon.setImageResource(R.mipmap.pic_usercenter_owner_license);
    photoAttacher.update();
  }

  public final void initPhotoAttacher() {
    photoAttacher = new PhotoViewAttacher(mUserIcon);
    photoAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
      @Override
      public void onPhotoTap(View view, float x, float y) {
        // A single tap anywhere on the photo closes the viewer.
        finish();
      }
    });
  }

  public DvtActivityDelegate dvtDelegate;

  @Override
  public DvtActivityDelegate getDvtActivityDelegate() {
    if (dvtDelegate == null) {
      dvtDelegate = new DvtActivityDelegate(this);
    }
    return dvtDelegate;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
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
