/*
 * Sets ChooseAddressPresenter.mMallAddressNetService from its Provider once the presenter has been
 * constructed. injectMembers throws NullPointerException for a null instance, while the static
 * injectMMallAddressNetService makes the same assignment with no check.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.MallAddressNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseAddressPresenter_MembersInjector
    implements MembersInjector<ChooseAddressPresenter> {
  private final Provider<MallAddressNetService> mMallAddressNetServiceProvider;

  public ChooseAddressPresenter_MembersInjector(
      Provider<MallAddressNetService> mMallAddressNetServiceProvider) {
    this.mMallAddressNetServiceProvider = mMallAddressNetServiceProvider;
  }

  @Override
  public void injectMembers(ChooseAddressPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writing the package-access field directly is why this class shares the presenter's package;
    // without this assignment getAddressList would throw NullPointerException on the service call.
    instance.mMallAddressNetService = mMallAddressNetServiceProvider.get();
  }

  public static MembersInjector<ChooseAddressPresenter> create(
      Provider<MallAddressNetService> mMallAddressNetServiceProvider) {
    return new ChooseAddressPresenter_MembersInjector(mMallAddressNetServiceProvider);
  }

  public static void injectMMallAddressNetService(
      ChooseAddressPresenter instance,
      Provider<MallAddressNetService> mMallAddressNetServiceProvider) {
    instance.mMallAddressNetService = mMallAddressNetServiceProvider.get();
  }
}
