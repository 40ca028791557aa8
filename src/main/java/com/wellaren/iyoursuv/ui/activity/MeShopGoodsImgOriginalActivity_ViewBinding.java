package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.indicator.CirclePageIndicator;

/**
 * Binds the image pager and its indicator; both are required views.
 */
public class MeShopGoodsImgOriginalActivity_ViewBinding implements Unbinder {
  private MeShopGoodsImgOriginalActivity target;

  public MeShopGoodsImgOriginalActivity_ViewBinding(MeShopGoodsImgOriginalActivity target, View source) {
    this.target = target;

    target.mBannerImgPager = Utils.findRequiredViewAsType(source, R.id.banner_img_pager, "field 'mBannerImgPager'", ViewPager.class);
    target.mPagerIndicator = Utils.findRequiredViewAsType(source, R.id.pager_indicator, "field 'mPagerIndicator'", CirclePageIndicator.class);
  }

  @Override
  public void unbind() {
    MeShopGoodsImgOriginalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerImgPager = null;
    target.mPagerIndicator = null;
  }
}
