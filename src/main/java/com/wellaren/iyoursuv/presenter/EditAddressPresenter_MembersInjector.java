/*
 * Sets the single injectable field of EditAddressPresenter, mallAddressNetService, from its
 * provider; the factory calls this right after constructing the presenter.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.MallAddressNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAddressPresenter_MembersInjector
  implements MembersInjector<EditAddressPresenter>
{
  public final Provider<MallAddressNetService> mallAddressNetServiceProvider;
  
  public EditAddressPresenter_MembersInjector(Provider<MallAddressNetService> mallAddressNetServiceProvider)
  {
    this.mallAddressNetServiceProvider = mallAddressNetServiceProvider;
  }
  
  public static MembersInjector<EditAddressPresenter> create(Provider<MallAddressNetService> mallAddressNetServiceProvider)
  {
    return new EditAddressPresenter_MembersInjector(mallAddressNetServiceProvider);
  }
  
  @Override
  public void injectMembers(EditAddressPresenter presenter)
  {
    // A null presenter throws NullPointerException. Otherwise get() runs once per injection, so
    // whether presenters share a service instance depends on how the provider is scoped.
    if (presenter != null)
    {
      presenter.mallAddressNetService = this.mallAddressNetServiceProvider.get();
      return;
    }
    throw new NullPointerException("Cannot inject members into a null reference");
  }
}
