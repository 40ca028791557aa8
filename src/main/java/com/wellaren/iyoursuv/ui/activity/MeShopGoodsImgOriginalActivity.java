/*
 * Shows a swipeable set of images, one CommonImageDetailFragment per URL, starting at a chosen
 * page. Callers build the intent with getCallingIntent, which stores the URL list and start index
 * under the two extra keys that initData reads back in onCreate. A circle indicator follows the
 * pager and is hidden when there is only one image.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.adapter.FragmentAdapter;
import com.wellaren.iyoursuv.ui.fragment.CommonImageDetailFragment;
import com.wellaren.iyoursuv.ui.framework.SimpleActivity;
import com.wellaren.library.view.indicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class MeShopGoodsImgOriginalActivity extends SimpleActivity {

    /**
     * Both keys are shared between getCallingIntent and initData, so changing one side alone
     * breaks the hand-off.
     */
    public static final String EXTRA_IMAGE_URL_LIST = "extra_image_url_list";
    public static final String TURN_TO_PAGER_INDEX  = "turn_to_pager_index";

    @BindView(R.id.banner_img_pager)
    ViewPager mBannerImgPager;

    @BindView(R.id.pager_indicator)
    CirclePageIndicator mPagerIndicator;

    private FragmentAdapter mBannerImgAdapter;

    public static Intent getCallingIntent(Context context, int curIndex, ArrayList<String> bannerList) {
        Intent callingIntent = new Intent(context, MeShopGoodsImgOriginalActivity.class);
        callingIntent.putExtra(TURN_TO_PAGER_INDEX, curIndex);
        callingIntent.putStringArrayListExtra(EXTRA_IMAGE_URL_LIST, bannerList);
        return callingIntent;
    }

    private void initData() {
        // The URL list extra must be present, since its size is read without a null check; a
        // missing index defaults to page 0.
        List<String> imgUrlList = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URL_LIST);
        int curIndex = getIntent().getIntExtra(TURN_TO_PAGER_INDEX, 0);

        mBannerImgAdapter = new FragmentAdapter(getSupportFragmentManager());
        int pageSize = imgUrlList.size();
        for(int i=0; i < pageSize; i++) {
            CommonImageDetailFragment fragment = CommonImageDetailFragment.newInstance(imgUrlList.get(i));
            mBannerImgAdapter.addItem(fragment);
        }
        mBannerImgAdapter.notifyDataSetChanged();

        mBannerImgPager.setAdapter(mBannerImgAdapter);
        mPagerIndicator.setViewPager(mBannerImgPager);
        mPagerIndicator.setFillColor(getResources().getColor(R.color.white));
        mPagerIndicator.setStrokeColor(getResources().getColor(R.color.white));
        mPagerIndicator.setVisibility(pageSize == 1 ?
                View.GONE : View.VISIBLE);
        // The current item is set last, after the adapter has its pages, so an index of 2 on a
        // three-image list lands on the third image.
        mBannerImgPager.setCurrentItem(curIndex);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_shop_goods_img_original);
        initData();
    }
}
