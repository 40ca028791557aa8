/*
 * Drives an address-editing screen: each public method starts one call on the injected
 * MallAddressNetService and passes the outcome to the attached EditAddressView. The add, edit and
 * delete calls show the loading dialog before the request and hide it on both success and failure.
 * loadProvinces shows no dialog and checks connectivity first. Every view call is guarded by
 * isViewAttached, so a response that arrives after the view detaches is dropped.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.address.AddressBean;
import com.wellaren.iyoursuv.network.request.AddAddressRequest;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.service.MallAddressNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.EditAddressView;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.List;

public class EditAddressPresenter
  extends MvpBasePresenter<EditAddressView>
{
  /**
   * EditAddressPresenter_MembersInjector sets this after construction, and every network method
   * dereferences it, so calling one before injection fails with NullPointerException.
   */
  public MallAddressNetService mallAddressNetService;
  /**
   * Used only by loadProvinces for the connectivity check.
   */
  public Context context;
  
  public EditAddressPresenter(Context context)
  {
    this.context = context;
  }
  
  /**
   * The loading dialog is shown before subscribing and each callback hides it, so the dialog does
   * not stay up after a failed request.
   */
  public void addAddress(AddAddressRequest request)
  {
    if (isViewAttached()) {
      getView().showLoadingDialog();
    }
    this.mallAddressNetService.addAddress(request).subscribe(new ResponseSubscriber<EmptyResult>()
    {
      @Override
      public void onFailed(Throwable e)
      {
        if (EditAddressPresenter.this.isViewAttached()) {
          EditAddressPresenter.this.getView().hideLoadingDialog();
        }
      }
      
      @Override
      public void onNext(EmptyResult result)
      {
        if (EditAddressPresenter.this.isViewAttached())
        {
          EditAddressPresenter.this.getView().hideLoadingDialog();
          EditAddressPresenter.this.getView().onAddAddressSuccess(result);
        }
      }
    });
  }
  
  public void editAddress(AddAddressRequest request)
  {
    if (isViewAttached()) {
      getView().showLoadingDialog();
    }
    this.mallAddressNetService.editAddress(request).subscribe(new ResponseSubscriber<EmptyResult>()
    {
      @Override
      public void onFailed(Throwable e)
      {
        if (EditAddressPresenter.this.isViewAttached()) {
          EditAddressPresenter.this.getView().hideLoadingDialog();
        }
      }
      
      @Override
      public void onNext(EmptyResult result)
      {
        if (EditAddressPresenter.this.isViewAttached())
        {
          EditAddressPresenter.this.getView().hideLoadingDialog();
          EditAddressPresenter.this.getView().onSetDefaultSuccess(result);
        }
      }
    });
  }
  
  /**
   * When the device is offline, no request is made and the view gets the same callback as in
   * onFailed. On success the province list goes to showAddresses unchanged.
   */
  public void loadProvinces()
  {
    if (!NetworkUtil.isNetworkConnected(this.context))
    {
      if (isViewAttached()) {
        getView().onSaveSuccess();
      }
      return;
    }
    this.mallAddressNetService.getJDAddressProvince().subscribe(new ResponseSubscriber<List<AddressBean>>()
    {
      @Override
      public void onFailed(Throwable e)
      {
        if (EditAddressPresenter.this.isViewAttached()) {
          EditAddressPresenter.this.getView().onSaveSuccess();
        }
      }
      
      @Override
      public void onNext(List<AddressBean> list)
      {
        if (EditAddressPresenter.this.isViewAttached()) {
          ((EditAddressView)EditAddressPresenter.this.getView()).showAddresses(list);
        }
      }
    });
  }
  
  /**
   * addressId is final so the anonymous subscriber can pass it back with the result, letting the
   * view know which entry was removed without keeping its own state.
   */
  public void deleteAddress(final int addressId)
  {
    if (isViewAttached()) {
      getView().showLoadingDialog();
    }
    this.mallAddressNetService.deleteAddress(addressId).subscribe(new ResponseSubscriber<EmptyResult>()
    {
      @Override
      public void onFailed(Throwable e)
      {
        if (EditAddressPresenter.this.isViewAttached()) {
          EditAddressPresenter.this.getView().hideLoadingDialog();
        }
      }
      
      @Override
      public void onNext(EmptyResult result)
      {
        if (EditAddressPresenter.this.isViewAttached())
        {
          EditAddressPresenter.this.getView().hideLoadingDialog();
          EditAddressPresenter.this.getView().onDeleteAddress(result, addressId);
        }
      }
    });
  }
}
