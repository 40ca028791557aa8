/*
 * Shows one or more images full screen in a swipeable pager, with a page counter, optional
 * per-image captions and a right-hand button that either downloads the current image or, in delete
 * mode, removes it. Callers build the launch Intent with one of the static factories.
 * onStartupReady then reads those extras into imageUrls, picNames, currentIndex, qiniuStyle and
 * deleteMode, sizes the per-page view arrays to the list, and wires up the pager. The adapter
 * builds pages lazily through createPageView, which records each page's views by position so that
 * destroyItem and onDestroy can clear their images. currentIndex is shared between the page
 * listener and the delete/download handler.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.interfaces.OnPageChangeListenerAdapter;
import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed;
import com.wellaren.iyoursuv.ui.framework.SimpleActivity;
import com.wellaren.iyoursuv.utils.app.DownloadUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImgShowActivity extends SimpleActivity implements IDvtActivity {

    /**
     * Intent extra keys: each factory writes a subset of them, and initIntentData reads all of
     * them, falling back to null, 0 or false when a key is absent.
     */
    private static final String INTENT_IMG_URL = "img_url";
    private static final String INTENT_QINIU_STYLE_STR = "qiniu_style_str";
    private static final String INTENT_IMG_URLS = "imgs";
    private static final String INTENT_IMG_NUM = "num";
    private static final String INTENT_IMG_NAME = "names";
    private static final String INTENT_IMG_IS_DELETE = "delete_tag";

    /**
     * 显示当前传进来的图片
     */
    public static Intent createIntentWithUrl(Context context, String imgUrl) {
        // Only the single-URL extra is set, so initIntentData starts from an empty list and
        // appends this URL, giving a one-page viewer opened at index 0.
        Intent starter = new Intent(context, ImgShowActivity.class);
        starter.putExtra(INTENT_IMG_URL, imgUrl);
        return starter;
    }

    /**
     * currentIndex selects the page the pager opens on and is used unchanged for the "n/size"
     * counter.
     */
    public static Intent createIntentWithImgs(Context context, ArrayList<String> imgUrls,
                                              int currentIndex) {
        Intent starter = new Intent(context, ImgShowActivity.class);
        starter.putStringArrayListExtra(INTENT_IMG_URLS, imgUrls);
        starter.putExtra(INTENT_IMG_NUM, currentIndex);
        return starter;
    }

    /**
     * Same as createIntentWithImgs, plus a style string that createPageView passes along with each
     * URL to PicPathUtil.getStyledPicPath before loading.
     */
    public static Intent createIntentWithStyle(Context context, String qiniuStyle,
                                               ArrayList<String> imgUrls, int currentIndex) {
        Intent starter = new Intent(context, ImgShowActivity.class);
        starter.putStringArrayListExtra(INTENT_IMG_URLS, imgUrls);
        starter.putExtra(INTENT_IMG_NUM, currentIndex);
        starter.putExtra(INTENT_QINIU_STYLE_STR, qiniuStyle);
        return starter;
    }

    /**
     * picNames are captions matched to images by index; when the list is non-empty the caption
     * view is shown and updated on each page change, and a deletion removes the caption at the
     * same index.
     */
    public static Intent createIntentWithNames(Context context, ArrayList<String> imgUrls,
                                               int currentIndex, ArrayList<String> picNames) {
        Intent starter = new Intent(context, ImgShowActivity.class);
        starter.putStringArrayListExtra(INTENT_IMG_URLS, imgUrls);
        starter.putExtra(INTENT_IMG_NUM, currentIndex);
        starter.putStringArrayListExtra(INTENT_IMG_NAME, picNames);
        return starter;
    }

    /**
     * isDelete switches the right button to a delete icon and makes onSaveClick remove images
     * instead of downloading them; it also changes how destroyItem detaches pages.
     */
    public static Intent createIntentWithDeleteTag(Context context, ArrayList<String> imgUrls,
                                                   int currentIndex, boolean isDelete) {
        Intent starter = new Intent(context, ImgShowActivity.class);
        starter.putStringArrayListExtra(INTENT_IMG_URLS, imgUrls);
        starter.putExtra(INTENT_IMG_NUM, currentIndex);
        starter.putExtra(INTENT_IMG_IS_DELETE, isDelete);
        return starter;
    }

    @BindView(R.id.top_title_layout)
    public LinearLayout mTitleLayout;

    @BindView(R.id.top_title_name_tv)
    public TextView mTitleNameTv;
    @BindView(R.id.top_title_back_img)
    public ImageView mTitleBackImg;
    @BindView(R.id.top_title_right_img)
    public ImageView mRightImg;
    @BindView(R.id.vp_show_img)
    public ViewPagerFixed mViewPager;
    @BindView(R.id.pic_depiction_name)
    public TextView mPicNameTv;

    /**
     * imageUrls and picNames shrink on deletion, while photoContainers and photoViews keep the
     * length set in initArrays, so page positions always stay within the arrays.
     */
    public List<String> imageUrls;
    public int currentIndex;
    public ArrayList<String> picNames;
    public View[] photoContainers;
    public PhotoView[] photoViews;
    /**
     * One rotation shared by every page's loading spinner; it is created once in initViews and
     * cancelled in onDestroy.
     */
    public Animation loadingAnimation;
    public String qiniuStyle;
    public LayoutInflater layoutInflater;
    public boolean deleteMode = false;

    /**
     * Created on first use by getDvtActivityDelegate, which onCreate triggers before
     * super.onCreate.
     */
    public DvtActivityDelegate dvtActivityDelegate;

    @Override
    public void onStartupReady() {
        super.onStartupReady();
        setContentView(R.layout.img_show_activity);

        // Order matters: initArrays must run before initViews attaches the adapter, because
        // createPageView writes into those arrays by position, and initViews reads the bound title
        // and pager views.
        initIntentData();
        initArrays();
        initViews();
    }

    public final void initIntentData() {
        if (getIntent() == null) {
            return;
        }

        // A single imgUrl is appended after any list, so passing both puts it last; with neither
        // extra the list is empty and the pager has no pages.
        qiniuStyle = getIntent().getStringExtra(INTENT_QINIU_STYLE_STR);
        imageUrls = getIntent().getStringArrayListExtra(INTENT_IMG_URLS);
        String imgUrl = getIntent().getStringExtra(INTENT_IMG_URL);

        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
        }
        if (LocalTextUtil.isNotEmpty(imgUrl)) {
            imageUrls.add(imgUrl);
        }

        // Defaults to 0 when no index extra was supplied.
        currentIndex = getIntent().getIntExtra(INTENT_IMG_NUM, 0);

        picNames = getIntent().getStringArrayListExtra(INTENT_IMG_NAME);
        if (picNames == null) {
            picNames = new ArrayList<>();
        }

        deleteMode = getIntent().getBooleanExtra(INTENT_IMG_IS_DELETE, false);
    }

    public final void initArrays() {
        photoContainers = new View[imageUrls.size()];
        photoViews = new PhotoView[imageUrls.size()];
    }

    public final void initViews() {
        // A colour of 0 is fully transparent, so the title bar overlays the images.
        mTitleLayout.setBackgroundColor(0);
        mTitleNameTv.setTextColor(getResources().getColor(R.color.color_ffffff));
        mTitleBackImg.setImageResource(R.mipmap.btn_top_close_white);

        // The right button's icon reflects what onSaveClick will do.
        if (deleteMode) {
            mRightImg.setImageResource(R.mipmap.btn_top_delete_white);
        } else {
            mRightImg.setImageResource(R.mipmap.btn_top_download_white);
        }

        layoutInflater = LayoutInflater.from(this);

        // 加载中旋转动画
        if (loadingAnimation == null) {
            // Rotates about its own centre through a full turn every 500 ms, at a steady speed and
            // without end, until the load listener clears it or onDestroy cancels it.
            loadingAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            loadingAnimation.setInterpolator(new LinearInterpolator());
            loadingAnimation.setDuration(500);
            loadingAnimation.setRepeatCount(Animation.INFINITE);
            loadingAnimation.setFillAfter(true);
        }

        // Keeps up to two pages on each side of the current one alive, so their PhotoViews and
        // containers remain populated in the arrays.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(pagerAdapter);
        // setCurrentItem follows setAdapter so the index applies to a populated pager; the counter
        // below is set directly because this first selection happens before initPageListener
        // registers.
        mViewPager.setCurrentItem(currentIndex);
        initPageListener();
        // The counter is 1-based: currentIndex 2 of 5 images shows "3/5".
        mTitleNameTv.setText((currentIndex + 1) + "/" + imageUrls.size());
        if (IYourSuvUtil.isListNotEmpty(picNames)) {
            mPicNameTv.setVisibility(View.VISIBLE);
            // A caption is shown only when the index falls inside the caption list.
            if (currentIndex >= 0 && currentIndex < picNames.size()) {
                mPicNameTv.setText(picNames.get(currentIndex));
            }
        }
    }

    public final void initPageListener() {
        mViewPager.addOnPageChangeListener(new OnPageChangeListenerAdapter() {
            @Override
            public void onPageSelected(int position) {
                // Keeps currentIndex in step with swipes so that onSaveClick acts on the visible
                // image.
                currentIndex = position;
                mTitleNameTv.setText((position + 1) + "/" + imageUrls.size());
                if (IYourSuvUtil.isListNotEmpty(picNames)) {
                    // If picNames is shorter than imageUrls, pages past its end keep the last
                    // caption shown.
                    if (position >= 0 && position < picNames.size()) {
                        mPicNameTv.setText(picNames.get(position));
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the shared spinner and clears each page's drawable; slots for pages that were
        // never created stay null and are skipped.
        if (loadingAnimation != null) {
            loadingAnimation.cancel();
        }
        if (photoViews != null && photoViews.length > 0) {
            for (int i = 0; i < photoViews.length; i++) {
                if (photoViews[i] != null) {
                    photoViews[i].setImageResource(0);
                }
            }
        }
    }

    @Override
    public void onSetupComplete() {
        setStatusBarViewVisibility(View.GONE);
        setStatusBarDark(false);
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Lazy creation lets onCreate, onPause and onResume share one delegate whichever of them
        // runs first.
        if (dvtActivityDelegate == null) {
            dvtActivityDelegate = new DvtActivityDelegate(this);
        }
        return dvtActivityDelegate;
    }

    @OnClick(R.id.top_title_back_img)
    public void onTitleBackClick() {
        finish();
    }

    @OnClick(R.id.top_title_right_img)
    public void onSaveClick() {
        // Delete path: the event is posted with the index before the local lists change.
        if (deleteMode && imageUrls.size() > 0) {
            ObroNoEvent.DeletePicResultEvent deletePicResultEvent = new ObroNoEvent.DeletePicResultEvent();
            deletePicResultEvent.setPosition(currentIndex);
            EventBus.getDefault().post(deletePicResultEvent);
            // Deleting the only remaining image closes the viewer instead of leaving an empty
            // pager.
            if (imageUrls.size() == 1) {
                finish();
            } else {
                imageUrls.remove(currentIndex);
                if (picNames.size() > 0) {
                    picNames.remove(currentIndex);
                }
                // Steps back one page so the counter stays valid: deleting index 2 of 3 leaves 2
                // images and shows "2/2"; deleting index 0 keeps index 0, which is now the former
                // second image.
                if (currentIndex > 0) {
                    currentIndex = currentIndex - 1;
                }

                // Because getItemPosition returns POSITION_NONE, notifyDataSetChanged makes the
                // pager rebuild every page, so the remaining pages pick up their shifted URLs.
                if (pagerAdapter != null) {
                    pagerAdapter.notifyDataSetChanged();
                    mViewPager.setCurrentItem(currentIndex);
                    mTitleNameTv.setText((currentIndex + 1) + "/" + imageUrls.size());
                }
            }
        } else {
            // Download path; an index outside the list, as with no images, throws and is only
            // logged.
            try {
                DownloadUtil.downloadImage(this, imageUrls.get(currentIndex), getToast());
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }

    public PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Pages are keyed by their root view, which instantiateItem returns.
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Treating every page as gone forces a full rebuild on each notifyDataSetChanged,
            // which a deletion needs because it shifts positions.
            return POSITION_NONE;
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return createPageView(container, position);
        }

        @Override
        public void destroyItem(@NonNull final ViewGroup container,
                                final int position, @NonNull Object object) {
            // In delete mode the given view is removed at once. Otherwise the work is posted to
            // the container's message queue, and when it runs it clears the stored PhotoView's
            // drawable and removes the view stored at that position.
            if (deleteMode) {
                container.removeView((View) object);
            } else {
                container.post(new Runnable() {
                    @Override
                    public void run() {
                        if (photoViews[position] != null) {
                            photoViews[position].setImageResource(0);
                        }
                        container.removeView(photoContainers[position]);
                    }
                });
            }
        }

        @Override
        public int getCount() {
            // Read live, so a deletion shrinks the page count after notifyDataSetChanged.
            return imageUrls.size();
        }
    };

    public final View createPageView(@NonNull final ViewGroup container, final int position) {
        // attachToRoot is false because the view is added explicitly further down, after its load
        // has started.
        View view = layoutInflater.inflate(
                R.layout.img_show_adapter_item_layout, container, false);

        PhotoView iv = (PhotoView) view.findViewById(R.id.view_pager_image);
        final ImageView loadingView = (ImageView) view.findViewById(R.id.view_pager_loading);

        // Stored before loading so that destroyItem and onDestroy can clear this page's image by
        // position.
        photoViews[position] = iv;

        PhotoViewAttacher mAttacher;
        // The attacher adds pinch-zoom and tap handling; a single tap on the photo closes the
        // viewer.
        mAttacher = new PhotoViewAttacher(iv);
        mAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                // 点击图片关闭当前页面
                finish();
            }
        });

        // The spinner runs until either listener callback stops and hides it.
        loadingView.startAnimation(loadingAnimation);

        final PhotoViewAttacher finalMAttacher = mAttacher;
        // The raw URL is combined with qiniuStyle, which is null when the launch Intent did not
        // set it.
        String imageUrl = PicPathUtil.getStyledPicPath(imageUrls.get(position), qiniuStyle);
        // Both callbacks return false, so Glide still applies the loaded drawable or its failure
        // drawable to iv; on success, update() refits the zoom matrix to the new drawable's size.
        GlideUtil.getInstance().loadImageWithListenerAndSize(getGlideRequests(), imageUrl,
                iv, 0, R.mipmap.icon_pic_default_50,
                new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                Target<Drawable> target, boolean isFirstResource) {
                        loadingView.clearAnimation();
                        loadingView.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        loadingView.clearAnimation();
                        loadingView.setVisibility(View.GONE);
                        finalMAttacher.update();
                        return false;
                    }
                });

        // The view is added and recorded before it is returned as the page key that
        // isViewFromObject checks.
        container.addView(view);
        photoContainers[position] = view;
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialised before super.onCreate, so it is ready before the base
        // class's creation steps run.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume reach the delegate after the base class has handled them.
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
