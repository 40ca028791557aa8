/*
 * Full-screen image viewer that pages through image URLs from the intent, opening at index num.
 * Each page shows a thumbnail and a spinning indicator while the full image loads, then swaps to a
 * zoomable PhotoView, and tapping the photo closes the screen. onCreate reads the extras, sizes
 * per-position view arrays from the image list, and only then attaches the adapter, since the
 * adapter indexes both the lists and the arrays. instantiateItem records each page's views in
 * those arrays so destroyItem can release their images later.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import butterknife.BindView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.framework.SimpleActivity;
import com.wellaren.library.image.ImageLoadingListenerAdapter;
import com.wellaren.library.image.Imager;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class QAHotQaImgShowActivity extends SimpleActivity {
    /**
     * Extra keys shared by getCallingIntent, which writes them, and getIntentData, which reads
     * them back.
     */
    private static final String IMGS = "imgs";
    private static final String NUM = "num";
    private static final String IMGS_TUM = "imgs_tum";

    @BindView(R.id.viewpager)
    ViewPager mViewPager;


    /**
     * Parallel lists: page i shows imgs_tum entry i as its thumbnail, so imgs_tum needs at least
     * as many entries as imgs.
     */
    List<String> imgs;
    List<String> imgs_tum;

    LayoutInflater mLayoutInflater;
    /**
     * Indexed by pager position, filled in instantiateItem and read in destroyItem.
     */
    View[] mImageViews;
    PhotoView[] mImgsView;
    ImageView[] mTumImgsView;
    Animation mRotateAnim;
    private int num;

    /**
     * num is the index of the first image shown. With three URLs, a num of 2 opens on the last
     * one.
     */
    public static Intent getCallingIntent(Context context, ArrayList<String> imgs, ArrayList<String> imgs_tum, int num) {
        Intent intent = new Intent(context, QAHotQaImgShowActivity.class);
        intent.putStringArrayListExtra(IMGS, imgs);
        intent.putStringArrayListExtra(IMGS_TUM, imgs_tum);
        intent.putExtra(NUM, num);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qa_hot_qa_img_show);
        getIntentData();
        initData();
        initView();

    }

    private void getIntentData() {
        imgs = getIntent().getStringArrayListExtra(IMGS);
        imgs_tum = getIntent().getStringArrayListExtra(IMGS_TUM);
        // Falls back to the first image when the extra is missing.
        num = getIntent().getIntExtra(NUM, 0);

    }

    private void initData() {
        // Sized from imgs, so getIntentData must run first, with one slot per page.
        mImageViews = new View[imgs.size()];
        mImgsView = new PhotoView[imgs.size()];
        mTumImgsView = new ImageView[imgs.size()];
    }

    private void initView() {
        mLayoutInflater = LayoutInflater.from(this);

        // Built once and shared by every page's loading indicator. It turns a full circle about
        // its centre every 500 ms, with a linear rate and an infinite repeat count of -1.
        if (mRotateAnim == null) {
            mRotateAnim = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                    0.5f);
            LinearInterpolator lin = new LinearInterpolator();
            mRotateAnim.setInterpolator(lin);
            mRotateAnim.setDuration(500);// 设置动画持续周期
            mRotateAnim.setRepeatCount(-1);// 设置重复次数
            mRotateAnim.setFillAfter(true);// 动画执行完后是否停留在执行完的状态
        }

        // Keeps two pages alive on each side of the current one, so up to five pages hold images
        // at once.
        mViewPager.setOffscreenPageLimit(2);// 预加载两幅图
        mViewPager.setAdapter(mPagerAdapter);
        // Set after the adapter is attached; before that the pager has no pages to move to.
        mViewPager.setCurrentItem(num);
    }

    private PagerAdapter mPagerAdapter = new PagerAdapter() {

        // Posted through a handler, so the cleanup runs after the pager's current pass. Setting
        // resource 0 drops each view's image before the page view is removed.
        public void destroyItem(final ViewGroup container, final int position, Object object) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    if (mImgsView[position] != null) {
                        mImgsView[position].setImageResource(0);// 释放图片
                    }
                    if (mTumImgsView[position] != null) {
                        mTumImgsView[position].setImageResource(0);
                    }
                    container.removeView(mImageViews[position]);
                }
            });

        }

        @Override
        public int getCount() {
            return imgs.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so identity is the match.
            return view == object;
        }

        public Object instantiateItem(ViewGroup container, int position) {
            View v = mLayoutInflater.inflate(R.layout.item_big_image2,
                    container, false);

            final PhotoView mImgView = (PhotoView) v.findViewById(R.id.img);
            // Kept so destroyItem can release this page's image.
            mImgsView[position] = mImgView;

            final ImageView loadingView = (ImageView) v.findViewById(R.id.loading);
            final ImageView tumView = (ImageView) v.findViewById(R.id.img_tumb);
            mTumImgsView[position] = tumView;
            // Adds zoom to the photo, and any tap on it closes the viewer.
            final PhotoViewAttacher attacher = new PhotoViewAttacher(mImgView);
            attacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    finish();
                }
            });
            loadingView.startAnimation(mRotateAnim);

            // A URL already in the memory cache will load at once, so its thumbnail is hidden.
            // Otherwise the thumbnail fills in while the full image loads.
            if (ImageLoader.getInstance().getMemoryCache().get(imgs.get(position)) == null) {
                Imager.getInstance().displayImage(tumView, imgs_tum.get(position));
            } else {
                tumView.setVisibility(View.GONE);
            }
            // On failure, the full view and spinner hide, and the thumbnail stays if it was shown.
            // On success, the spinner and thumbnail hide, the photo shows, and update refits zoom
            // to the new image size.
            Imager.getInstance().displayImage(mImgView, imgs.get(position), R.mipmap.default_img_little, new ImageLoadingListenerAdapter() {
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    mImgView.setVisibility(View.GONE);
                    loadingView.clearAnimation();
                    loadingView.setVisibility(View.GONE);
                }

                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    loadingView.clearAnimation();
                    loadingView.setVisibility(View.GONE);
                    tumView.setVisibility(View.GONE);
                    mImgView.setVisibility(View.VISIBLE);
                    attacher.update();
                }
            });
            // The inflated view is added, stored and returned as the page key, which
            // isViewFromObject compares against.
            container.addView(v);
            mImageViews[position] = v;
            return v;

        }

    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


}
