/*
 * Shows a list of image URLs as swipeable, zoomable pages. Each page inflates its own view, starts
 * the shared spinning indicator and loads its URL through Glide into a PhotoView; when the image
 * arrives the indicator is stopped and hidden and the zoom attacher is refreshed. Page views are
 * kept by position in mInflaterViews so destroyItem can remove them, and a tap on a picture passes
 * its URL to the listener.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.os.Handler;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.library.image.GlideUtil;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class CarNearbyStateDetailPageAdapter extends PagerAdapter {

    private List<String> mPicInfoList = new ArrayList<>();
    private Context mContext;
    /**
     * One slot per page, filled by instantiateItem; null when the constructor got no pictures.
     */
    private View[] mInflaterViews;

    private Ret1C1pListener<String> mPicClickedListener;
    /**
     * A single animation instance is started on every page's loading view.
     */
    private Animation mRotateAnim;

    public CarNearbyStateDetailPageAdapter(Context context, List<String> picInfoList) {
        this.mContext = context;
        initData(picInfoList);
        initAnim();
    }

    private void initData(List<String> picInfoList) {
        // A null or empty list keeps the empty default, so getCount is 0 and instantiateItem never
        // reaches the null views array.
        if (picInfoList == null || picInfoList.isEmpty()) {
            return;
        }
        // The caller's list is kept by reference, not copied.
        mPicInfoList = picInfoList;
        mInflaterViews = new View[picInfoList.size()];
    }

    private void initAnim(){
        if(mRotateAnim == null){
            // A full turn about the view's centre every 500 ms at constant speed, repeating until
            // cleared.
            mRotateAnim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            mRotateAnim.setInterpolator(new LinearInterpolator());
            mRotateAnim.setDuration(500);
            mRotateAnim.setRepeatCount(Animation.INFINITE);
            mRotateAnim.setFillAfter(true);
        }
    }

    @Override
    public Object instantiateItem(final ViewGroup container,final int position) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.news_pic_collect_adapter, container, false);
        final PhotoView zoom = (PhotoView) inflate.findViewById(R.id.zoom_img);
        final ImageView loading = (ImageView) inflate.findViewById(R.id.loading);

        final PhotoViewAttacher attacher = new PhotoViewAttacher(zoom);
        loading.startAnimation(mRotateAnim);
        attacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float v, float v1) {
                if (mPicClickedListener != null) {
                    mPicClickedListener.callBack(mPicInfoList.get(position));
                }
            }
        });

        String url = mPicInfoList.get(position);
        // The context must be a FragmentActivity, or this cast throws.
        GlideUtil.getInstance().loadTarget((FragmentActivity)mContext, url, 0, new DrawableImageViewTarget(zoom){
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> animation) {
                super.onResourceReady(resource, animation);
                /* 取消动画 */
                loading.clearAnimation();
                loading.setVisibility(View.GONE);
                // Refreshed after the drawable is set so the zoom bounds match the loaded image.
                attacher.update();
            }
        });
        container.addView(inflate);
        mInflaterViews[position] = inflate;
        return inflate;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, Object object) {
        // The view is removed on a later turn of the current thread's message loop, not during
        // this call, and is found by position in the cached array rather than through object.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                container.removeView(mInflaterViews[position]);
            }
        });
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return mPicInfoList.size();
    }


    public void setPicClickedListener(Ret1C1pListener<String> picClickedListener) {
        this.mPicClickedListener = picClickedListener;
    }

}
