/*
 * Shows the picked pictures in a pager and lets the user delete some of them. onStartupReady sets
 * the layout, copies Bimp's bitmaps, paths and byte arrays into the activity's own lists, and
 * opens the pager at the position extra. A deletion removes the current page's entry from each
 * list and rebuilds the pager; onOkClicked copies the lists back into Bimp and sets Bimp.max to
 * the count that remains.
 */
package com.wellaren.iyoursuv.ui.picpicker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed;
import com.wellaren.iyoursuv.ui.framework.SimpleActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the picked pictures (Bimp) starting at the tapped one. Deleting works on a copy;
 * only confirm writes the copy back to Bimp, exit drops the changes.
 */
public class PhotoActivity extends SimpleActivity {

    private static final String EXTRA_POSITION = "position";
    private static final String EXTRA_TYPE = "type";

    @BindView(R.id.viewpager)
    public ViewPagerFixed mViewPager;

    /**
     * The bitmaps decide the page count; paths and bytes follow the same indexes but may be
     * shorter, which is why a deletion checks their sizes.
     */
    public List<Bitmap> bitmaps = new ArrayList<>();
    public List<String> paths = new ArrayList<>();
    public List<byte[]> bytes = new ArrayList<>();
    public int position;

    public static Intent getCallingIntent(Context context, int position) {
        Intent intent = new Intent(context, PhotoActivity.class);
        intent.putExtra(EXTRA_POSITION, position);
        return intent;
    }

    public static Intent getCallingIntent(Context context, int position, int type) {
        Intent intent = getCallingIntent(context, position);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    @Override
    public void onStartupReady() {
        super.onStartupReady();
        setContentView(R.layout.photo_activity);
        // Defaults to the first picture when the intent carries no position.
        position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        bitmaps.addAll(Bimp.bmp);
        paths.addAll(Bimp.drr);
        bytes.addAll(Bimp.bs);
        mViewPager.setAdapter(new PhotoPagerAdapter());
        mViewPager.setCurrentItem(position);
    }

    public void onExitClicked() {
        finish();
    }

    public void onPicDelClicked() {
        if (bitmaps.isEmpty()) {
            return;
        }
        int current = mViewPager.getCurrentItem();
        bitmaps.remove(current);
        // paths and bytes may hold fewer entries than bitmaps, and an index past their end removes
        // nothing from them; for example, with three bitmaps and two paths, deleting page 2
        // removes only the bitmap and the byte entry, if present.
        if (current < paths.size()) {
            paths.remove(current);
        }
        if (current < bytes.size()) {
            bytes.remove(current);
        }
        if (bitmaps.isEmpty()) {
            // Nothing left to show: the emptied selection is kept.
            onOkClicked();
            return;
        }
        // A fresh adapter makes the pager rebuild its pages from the shortened list instead of
        // keeping the removed one.
        mViewPager.setAdapter(new PhotoPagerAdapter());
        // Stays on the same index unless that was the last page: deleting page 2 of 3 leaves 2
        // pictures and moves to page 1.
        mViewPager.setCurrentItem(Math.min(current, bitmaps.size() - 1));
    }

    public void onOkClicked() {
        Bimp.bmp.clear();
        Bimp.bmp.addAll(bitmaps);
        Bimp.drr.clear();
        Bimp.drr.addAll(paths);
        Bimp.bs.clear();
        Bimp.bs.addAll(bytes);
        Bimp.max = bitmaps.size();
        finish();
    }

    public class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return bitmaps.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page is the ImageView itself, since instantiateItem returns the view, so an
            // identity check is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setImageBitmap(bitmaps.get(position));
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
