package com.wellaren.iyoursuv.ui.activity;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.wellaren.iyoursuv.R;

/**
 * Binds the image pager and its indicator; both are required views.
 */
public class MeShopGoodsImgOriginalActivityBinder<T extends MeShopGoodsImgOriginalActivity> implements
        ViewBinder<T> {

  @Override
  public void bind(final Finder finder, final T target, Object source) {

    target.mBannerImgPager = finder.castView(finder.findRequiredView(source,R.id.banner_img_pager,
        "field 'mBannerImgPager'"), R.id.banner_img_pager,
        "field 'mBannerImgPager'");
    target.mPagerIndicator = finder.castView(finder.findRequiredView(source,R.id.pager_indicator,
        "field 'mPagerIndicator'"), R.id.pager_indicator,
        "field 'mPagerIndicator'");
  }

  /**
   * Clears both view fields after unbind.
   */
  @Override
  public void unbind(T target) {
    target.mBannerImgPager = null;
    target.mPagerIndicator = null;
  }
}
