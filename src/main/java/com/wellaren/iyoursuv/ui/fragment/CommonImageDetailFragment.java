/*
 * Shows one image from a URL full-screen with zoom, a loading spinner, and a tap that closes the
 * hosting activity. newInstance stores the URL in the arguments, and onCreate reads it back.
 * onCreateView then attaches PhotoViewAttacher to the image view, and onActivityCreated starts the
 * load. When loading completes, the spinner is hidden and the attacher is updated for the new
 * bitmap.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.framework.SimpleFragment;
import com.wellaren.library.image.ImageLoadingListenerAdapter;
import com.wellaren.library.image.Imager;

import uk.co.senab.photoview.PhotoViewAttacher;

public class CommonImageDetailFragment extends SimpleFragment {
    private static final String TAG = CommonImageDetailFragment.class.getSimpleName();

    /**
     * Argument key under which newInstance stores the URL and from which onCreate reads it.
     */
    private static final String URL = "url";

    private String mImageUrl;
    @BindView(R.id.image_view)
    ImageView mImageView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    /**
     * Created in initView and refreshed when loading completes; it also turns a tap on the photo
     * into finishing the activity.
     */
    PhotoViewAttacher mAttacher;

    private void initView() {
        mAttacher = new PhotoViewAttacher(mImageView);
        mAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                // getActivity returns null once the fragment is detached, hence the check before
                // finish.
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    public static CommonImageDetailFragment newInstance(String url) {
        CommonImageDetailFragment fragment = new CommonImageDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(URL, url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_image_pager;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            // Passes mImageUrl as read in onCreate, which is null when no arguments were set, with
            // R.mipmap.default_image as the placeholder.
            Imager.getInstance().displayImage(mImageView, mImageUrl, R.mipmap.default_image, new ImageLoadingListenerAdapter() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    mProgressBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    mProgressBar.setVisibility(View.GONE);
                    // update makes the attacher recompute its scaling for the newly set bitmap
                    // rather than keep the placeholder's bounds.
                    mAttacher.update();
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here so the URL is ready before onActivityCreated starts the load.
        mImageUrl = getArguments() != null ? getArguments().getString(URL) : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // initView runs after the base onCreateView returns, because the attacher needs mImageView
        // already set.
        initView();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
