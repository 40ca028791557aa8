/*
 * Drives a shopping cart screen. Each public method sends one request through an injected cart or
 * mall network service and, when the response arrives, forwards the outcome to the attached
 * ShoppingCartView, skipping the view once it has detached. loadCartGoods remembers the dealer it
 * loaded for, and setPriceType later reuses that dealer to refresh the order balance, so a cart
 * load should come first. Count and price changes can chain into loadOrderBalance, which shows and
 * hides a loading dialog around the balance request. The services are assigned by a members
 * injector after construction and must be set before any request method runs.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.request.ShopCartPriceTypeSetRequest;
import com.wellaren.iyoursuv.network.result.CartGoodsBean;
import com.wellaren.iyoursuv.network.result.CartGoodsCateroryBeanResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.OlderBalanceResult;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.MallCartNetService;
import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.adapter.ShoppingCartEditAdapter;
import com.wellaren.iyoursuv.ui.adapter.base.multipleselect.SelectableItemDecorator;
import com.wellaren.iyoursuv.ui.view.ShoppingCartView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ShoppingCartPresenter extends MvpBasePresenter<ShoppingCartView> {

  /**
   * Used only for the network availability checks made before some requests.
   */
  public Context context;
  /**
   * Public so the members injector can assign it. It is null from construction until injection
   * runs.
   */
  public MallCartNetService mallCartNetService;
  public CommonNetService commonNetService;
  public MallNetService mallNetService;
  /**
   * Created once in the constructor and reused by every setPriceType call, which overwrites its
   * cart number and price flag each time.
   */
  public ShopCartPriceTypeSetRequest priceTypeSetRequest;
  /**
   * Dealer of the most recent loadCartGoods call. It stays 0 until the first load and is read by
   * setPriceType when it refreshes the balance.
   */
  private long cartDealerId;

  public ShoppingCartPresenter(Context context) {
    priceTypeSetRequest = new ShopCartPriceTypeSetRequest();
    this.context = context;
  }

  public void loadCartGoods(final long dealerId) {
    // Stored before the network check, so even an offline attempt changes the dealer that
    // setPriceType will later use.
    cartDealerId = dealerId;
    // With no network the view gets the shared network exception, and no request is made.
    if (!NetworkUtil.isNetworkAvailable(context)) {
      if (isViewAttached()) {
        getView().handleResultException(CommonResult.sNetException);
      }
      return;
    }
    if (isViewAttached()) {
      // The content state is shown before the request; onNext and onFailed later both switch to
      // the loading state.
      getView().showStateContent();
    }
    // The first observeOn moves the flattening in map onto the io scheduler. The second puts the
    // subscriber's callbacks back on the main thread, where the view is touched.
    mallCartNetService.getCartGoodsList(dealerId)
        .observeOn(Schedulers.io())
        .map(new Func1<List<CartGoodsCateroryBeanResult>, List<CartGoodsBean>>() {
          // Flattens the per-category lists, tagging each item with its category's type and name
          @Override
          public List<CartGoodsBean> call(List<CartGoodsCateroryBeanResult> cartGoodsCateroryBeanResults) {
            // An empty category list yields null rather than an empty list, so showCartGoods
            // receives null in that case.
            if (IYourSuvUtil.isListEmpty(cartGoodsCateroryBeanResults)) {
              return null;
            }
            List<CartGoodsBean> resultBeanList = new ArrayList<>();
            // Example: category A with two items and category B with one give a three-item list,
            // A's two first, each carrying its own category's type and name. A category whose cart
            // list is empty adds nothing.
            for (CartGoodsCateroryBeanResult cartGoodsCateroryBeanResult : cartGoodsCateroryBeanResults) {
              List<CartGoodsBean> cartList = cartGoodsCateroryBeanResult.getCartList();
              if (IYourSuvUtil.isListNotEmpty(cartList)) {
                for (CartGoodsBean cartGoodsBean : cartList) {
                  // The beans from the response are changed in place, not copied.
                  cartGoodsBean.setCartType(cartGoodsCateroryBeanResult.getCartType());
                  cartGoodsBean.setCartName(cartGoodsCateroryBeanResult.getCartName());
                  resultBeanList.add(cartGoodsBean);
                }
              }
            }
            return resultBeanList;
          }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ResponseSubscriber<List<CartGoodsBean>>() {
          @Override
          public void onNext(List<CartGoodsBean> result) {
            if (isViewAttached()) {
              // Both the result and the failure path end by calling showStateLoading.
              getView().showStateLoading();
              getView().showCartGoods(result);
            }
          }
          @Override
          public void onFailed(Throwable t) {
            // On failure the view's cart list is left untouched; only the state changes.
            if (isViewAttached()) {
              getView().showStateLoading();
            }
          }
        });
  }

  /**
   * Unlike loadCartGoods and changeCartGoodsCount, this method makes no connectivity check; the
   * request is sent directly.
   */
  public void removeCartGoods(final List<CartGoodsBean> cartGoods) {

    // Cart numbers are collected in list order. An empty list gives an empty array, and the
    // request is still sent.
    long[] selectedCartNos = new long[cartGoods.size()];
    for (int i = 0; i < cartGoods.size(); ++i) {
      selectedCartNos[i] = cartGoods.get(i).getCartNo();
    }

    mallCartNetService.deleteCartGoods(selectedCartNos).subscribe(new ResponseSubscriber<EmptyResult>() {
      @Override
      public void onNext(EmptyResult emptyResult) {
        if (isViewAttached()) {
          // On success, the same list that was passed in is handed back to the view.
          getView().showSelectedGoods(cartGoods);
        }
      }
      @Override
      public void onFailed(Throwable t) {
      }
    });
  }

  public void changeCartGoodsCount(long cartNo, final long dealerId, final int goodsCount,
      @Nullable final ShoppingCartEditAdapter.OnIncreaseRequestSuccess listener, final boolean needRefreshPrice) {

    // Offline, only the listener learns of the failure, and only while the view is attached. No
    // request is sent and no message is shown.
    if (!NetworkUtil.isNetworkAvailable(context)) {
      if (isViewAttached() && listener != null) {
        listener.onFailed();
      }
      return;
    }

    mallCartNetService.changeCartGoodsCount(cartNo, dealerId, goodsCount)
        .subscribe(new ResponseSubscriber<EmptyResult>() {
          @Override
          public void onFailed(Throwable t) {
            // The error's message is shown as it is, then the listener is told, both only while
            // attached.
            if (isViewAttached()) {
              getView().showMessage(t.getMessage());
              if (listener != null) {
                listener.onFailed();
              }
            }
          }
          @Override
          public void onNext(EmptyResult result) {
            if (isViewAttached()) {
              if (null != listener) {
                // The listener runs before the balance refresh, so the count change is reported
                // before the price is reloaded.
                listener.onSuccess();
              }
              if (needRefreshPrice) {
                // Reloads the balance for the dealer passed to this call, not the stored
                // cartDealerId, with the loading dialog shown.
                loadOrderBalance(dealerId, true);
              }
            }
          }
    });
  }

  /**
   * Failures are dropped; only a successful toggle reaches the view, through showEditResult.
   */
  public void changeCartGoodsSelected(long cartNo, int cartGoodsIsCheck, long dealerId) {
    mallCartNetService.changeCartGoodsSelected(cartNo, cartGoodsIsCheck, dealerId)
        .subscribe(new ResponseSubscriber<EmptyResult>() {

          @Override
          public void onNext(EmptyResult result) {
            if (isViewAttached()) {
              getView().showEditResult(result);
            }
          }

          @Override
          public void onFailed(Throwable t) {
          }
        });
  }

  /**
   * Sends the select-all flag for one dealer and cart type. On success the view hides the loading
   * dialog and then gets the result; on failure it only hides the dialog.
   */
  public void changeCartGoodsSelectedAll(int isCheckAll, long dealerId, int cartType) {
    mallCartNetService.changeCartGoodsSelectedAll(isCheckAll, dealerId, cartType)
        .subscribe(new ResponseSubscriber<EmptyResult>() {

          @Override
          public void onNext(EmptyResult result) {
            if (isViewAttached()) {
              // The dialog is hidden on both outcomes, though this method never shows it.
              getView().hideLoadingDialog();
            }
            if (isViewAttached()) {
              getView().showDeleteResult(result);
            }
          }

          @Override
          public void onFailed(Throwable t) {
            if (isViewAttached()) {
              getView().hideLoadingDialog();
            }
          }
        });
  }

  /**
   * Deletes by cart numbers already gathered by the caller. Only success reaches the view, through
   * hideLoading.
   */
  public void deleteCartGoodsByNo(long[] cartNos) {
    mallCartNetService.deleteCartGoods(cartNos).subscribe(new ResponseSubscriber<EmptyResult>() {
      @Override
      public void onNext(EmptyResult emptyResult) {
        if (isViewAttached()) {
          getView().hideLoading();
        }
      }
      @Override
      public void onFailed(Throwable t) {
      }
    });
  }

  public void deleteSelectedCartGoods(final List<SelectableItemDecorator<CartGoodsBean>> items) {

    // Unwraps each selection decorator to its cart bean to read the cart number, keeping list
    // order.
    long[] selectedCartNos = new long[items.size()];
    for (int i = 0; i < items.size(); ++i) {
      selectedCartNos[i] = items.get(i).getData().getCartNo();
    }

    mallCartNetService.deleteCartGoods(selectedCartNos).subscribe(new ResponseSubscriber<EmptyResult>() {

      @Override
      public void onNext(EmptyResult result) {
        if (isViewAttached()) {
          // The decorator list itself, not the unwrapped beans, goes back to the view.
          getView().showAllSelectableGoods(items);
        }
      }

      @Override
      public void onFailed(Throwable t) {
      }
    });
  }

  public void loadOrderBalance(long dealerId, boolean needLoadingDialog) {
    // The dialog is shown only when asked for and while attached, yet both outcomes below hide it
    // regardless of the flag.
    if (isViewAttached() && needLoadingDialog) {
      getView().showLoadingDialog();
    }
    // The three trailing arguments are always sent as zero from this presenter.
    mallNetService.orderBalance(dealerId, 0, 0, 0)
        .subscribe(new ResponseSubscriber<OlderBalanceResult>() {
          @Override
          public void onNext(OlderBalanceResult olderBalanceResult) {
            if (isViewAttached()) {
              getView().hideLoadingDialog();
              getView().showOlderBalance(olderBalanceResult);
            }
          }

          @Override
          public void onFailed(Throwable t) {
            if (isViewAttached()) {
              getView().hideLoadingDialog();
              String errorMsg = IYourSuvUtil.getErrorMessage(t);
              // On failure the view gets a null balance before the error, so showOlderBalance must
              // accept null.
              getView().showOlderBalance(null);
              // When the extracted message is empty, a fixed fallback text is shown instead.
              getView().showError(!LocalTextUtil.isNotEmpty(errorMsg) ? "处理异常" : errorMsg);
            }
          }
        });
  }

  /**
   * orderType 1 triggers a balance reload for the dealer of the last cart load. The listener
   * may be null.
   */
  public void setPriceType(String cartNo, int isPrivilegePrice, final int orderType, final ShoppingCartEditAdapter.OnSetPriceTypeSuccess listener) {
    // Writes onto the shared request object rather than building a new one per call.
    priceTypeSetRequest.setCartNo(cartNo);
    priceTypeSetRequest.setIsPrivilegePrice(isPrivilegePrice);

    mallCartNetService.setPriceType(priceTypeSetRequest).subscribe(new ResponseSubscriber<EmptyResult>() {
      @Override
      public void onNext(EmptyResult result) {
        if (isViewAttached()) {
          // The listener runs before any balance reload.
          if (listener != null) {
            listener.onPriceTypeSet();
          }
          if (orderType == 1) {
            // Uses the dealer stored by the last loadCartGoods, which is 0 if no cart has been
            // loaded yet.
            loadOrderBalance(cartDealerId, true);
          }
        }
      }

      @Override
      public void onFailed(Throwable t) {
        if (isViewAttached()) {
          // Failures show a warning with the raw error message, and the listener is not told.
          getView().showWarning(t.getMessage());
        }
      }
    });
  }
}
