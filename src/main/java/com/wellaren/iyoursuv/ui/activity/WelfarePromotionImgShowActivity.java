/*
 * The screen receives a list of image URLs and a start index through the intent. Each URL becomes
 * one page of a ViewPager: a zoomable PhotoView that loads the picture through Glide and closes
 * the screen when tapped. A counter under the pager tracks the current page and is refreshed on
 * every page change and once after the initial jump.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.framework.SimpleActivity;
import com.wellaren.iyoursuv.utils.app.GlideUtil;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Full-screen swipeable viewer for the pictures a welfare page shows; a tap on a picture closes it.
 */
public class WelfarePromotionImgShowActivity extends SimpleActivity {

    private static final String URL_LIST_KEY = "url_list";
    private static final String INIT_INDEX_KEY = "init_index";

    @BindView(R.id.view_pager)
    public ViewPager mViewPager;
    @BindView(R.id.index_tv)
    public TextView mIndexTv;

    /**
     * Never null after setup: a missing extra is replaced by an empty list.
     */
    public ArrayList<String> urlList;

    public static Intent newIntent(Context context, ArrayList<String> urlList, int initIndex) {
        Intent intent = new Intent(context, WelfarePromotionImgShowActivity.class);
        intent.putStringArrayListExtra(URL_LIST_KEY, urlList);
        intent.putExtra(INIT_INDEX_KEY, initIndex);
        return intent;
    }

    @Override
    protected void setUpViewAndData() {
        setContentView(R.layout.welfare_promotion_img_show_activity);
        urlList = getIntent().getStringArrayListExtra(URL_LIST_KEY);
        if (urlList == null) {
            // With an empty list the adapter reports zero pages.
            urlList = new ArrayList<>();
        }
        // With no start index, the viewer opens on the first picture.
        int initIndex = getIntent().getIntExtra(INIT_INDEX_KEY, 0);

        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The page count follows the list size, read each time the pager asks.
                return urlList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its own view, as returned by instantiateItem.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A new PhotoView is built for every page the pager creates, and it is removed
                // again in destroyItem.
                PhotoView photoView = new PhotoView(WelfarePromotionImgShowActivity.this);
                photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                    @Override
                    public void onPhotoTap(View view, float x, float y) {
                        finish();
                    }
                });
                GlideUtil.getInstance().loadImageDefault(getGlideRequests(), urlList.get(position), photoView);
                container.addView(photoView);
                return photoView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // ViewPager clamps an index outside the list to the nearest valid page.
        mViewPager.setCurrentItem(initIndex);
        // The explicit call covers the case where no page-selected callback fires, such as a start
        // index of 0, when the current item does not change.
        showIndex(mViewPager.getCurrentItem());
    }

    /**
     * Shows "2/5" for the second of five pictures.
     */
    public final void showIndex(int position) {
        // The position is zero-based, so one is added for display.
        mIndexTv.setText((position + 1) + "/" + urlList.size());
    }
}
