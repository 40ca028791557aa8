/*
 * Shows one user's avatar full screen, with pinch zoom, from the URL passed in the intent extra. A
 * PhotoViewAttacher wraps the ImageView for zooming, and a tap on the photo closes the screen.
 * Imager loads the image with a default avatar drawable as the placeholder, shows the progress bar
 * when loading starts and hides it on completion. The attacher is then updated so its zoom fits
 * the new image.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.framework.SimpleActivity;
import com.wellaren.library.image.ImageLoadingListenerAdapter;
import com.wellaren.library.image.Imager;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 显示用户头像的详情页面
 */
public class UserIconDetailActivity extends SimpleActivity{
    /**
     * Key for the image URL that getCallingIntent writes and initData reads.
     */
    public static final String EXTRA_IMAGE_URL = "extra_image_url";

    @BindView(R.id.user_icon)
    ImageView mUserIcon;
    @BindView(R.id.loading)
    ProgressBar mLoading;
    PhotoViewAttacher mAttacher;
    
    public static Intent getCallingIntent(Context context, String user_icon_url) {
        Intent callingIntent = new Intent(context, UserIconDetailActivity.class);
        callingIntent.putExtra(EXTRA_IMAGE_URL, user_icon_url);
        return callingIntent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_icon_detail);

        initView();
        initData();
    }

    private void initView() {
        // The attacher must exist before initData starts loading, because the completion callback
        // calls mAttacher.update().
        mAttacher = new PhotoViewAttacher(mUserIcon);

        mAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                finish();
            }
        });
    }

    private void initData() {
        String stringExtra = getIntent().getStringExtra(EXTRA_IMAGE_URL);
        // R.drawable.defualt_user_icon is passed to Imager together with the URL and the listener.
        Imager.getInstance().displayImage(mUserIcon, stringExtra, R.drawable.defualt_user_icon
                , new ImageLoadingListenerAdapter() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                mLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                mLoading.setVisibility(View.GONE);

                // The loaded bitmap replaces the drawable, so the attacher recomputes its zoom
                // matrix for the new image size.
                mAttacher.update();
            }
        });

    }

}
