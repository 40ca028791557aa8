/*
 * View contract for a goods detail page, built on ReceiveWelfareView. The caller pushes detail,
 * HTML, SKU, stock, coupon, address, cart, comment and service store data into it, and sets
 * loading, refresh, favorite, like, collect and buy-button state. Three methods run the other way:
 * getSelectedSkuIds, getGoodsTitle and getGoodsCode let the caller read state that the view holds.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.CarOwnerShowBean;
import com.wellaren.iyoursuv.model.bean.JDStockBean;
import com.wellaren.iyoursuv.model.bean.MallItemStocksValueBean;
import com.wellaren.iyoursuv.model.bean.ServiceStoreBean;
import com.wellaren.iyoursuv.model.bean.ShoppingCouponGoodsBean;
import com.wellaren.iyoursuv.model.bean.ShoppingCouponListBean;
import com.wellaren.iyoursuv.model.bean.address.AddressBean;
import com.wellaren.iyoursuv.network.result.AddressItemBean;
import com.wellaren.iyoursuv.network.result.CartGoodsCountResult;
import com.wellaren.iyoursuv.network.result.GoodsDetailResult;
import com.wellaren.iyoursuv.network.result.GoodsHtmlResult;
import com.wellaren.iyoursuv.network.result.GoodsSkuResult;
import com.wellaren.iyoursuv.network.result.ShopGoodsSubscribeNoticeResult;

import java.util.List;

public interface GoodsDetailView extends ReceiveWelfareView {

  void showGoodsHtml(GoodsHtmlResult goodsHtmlResult);

  void onGoodsRefreshed();

  void hideLoadingDialog();

  void showLoadingDialog();

  void showGoodsDetail(GoodsDetailResult goodsDetailResult);

  void showGoodsSku(GoodsSkuResult goodsSkuResult);

  void showDefaultAddress(AddressItemBean addressItemBean);

  void showAddressBeans(List<AddressBean> addressList);

  /**
   * selectedSku is an int array, the same type getSelectedSkuIds hands back; isJd travels with it.
   */
  void showSkuSelection(int[] selectedSku, boolean isJd);

  void showQuantity(int quantity);

  void showCartCount(CartGoodsCountResult cartGoodsCountResult);

  void showAddressList(List<AddressItemBean> addressItemBeanList);

  @Override
  void showToast(CharSequence message);

  void showCommentCount(int commentCount);

  void showRefreshState(boolean isRefreshing);

  void showFavoriteStatus(boolean isFavorite);

  /**
   * Returns the int array form of the SKU selection, matching what showSkuSelection receives.
   */
  int[] getSelectedSkuIds();

  String getGoodsTitle();

	void showJdStock(final JDStockBean stock);

	/**
	 * The stock count arrives with a separate int version value.
	 */
	void showStockCount(final int stockCount, final int version);

	void showCouponGoods(final List<ShoppingCouponGoodsBean> couponGoodsBeans, final boolean isPageLoading);

	void showCouponList(final ShoppingCouponListBean shoppingCouponListBean);

  void showLikeStatus(boolean like);

  /**
   * Takes the same GoodsSkuResult type as showGoodsSku.
   */
  void updateGoodsSku(final GoodsSkuResult result);

  void showBuyButton(boolean enabled);

  void loginQiYuSuccess();

	String getGoodsCode();

  void showCollectStatus(boolean collect, String message);

  void showServiceStores(List<ServiceStoreBean> serviceStores);

		void showStatusText(String text);

	void onBuyClicked();

  void showPriceText(String priceText);

 void onServiceLoaded();

  void showCarOwnerShows(List<CarOwnerShowBean> carOwnerShowBeans);

  void showSubscribeNotice(ShopGoodsSubscribeNoticeResult shopGoodsSubscribeNoticeResult);

  /**
   * Takes the goods code and the brand, series and goods ids as ints, a MallItemStocksValueBean,
   * two int counts and a String tag.
   */
  void showStockSelection(int goodsCode,
      int brandId,
      int seriesId,
      int goodsId,
      MallItemStocksValueBean mallItemStocksValueBean,
      int stocksCount,
      int stockPirceCount,
      String tag);
}
