/*
 * Sets PhoneVerifyPresenter's injected field. It delegates first to the MvpBasePresenter injector
 * and then assigns mNetService from its provider, and the factory calls it after construction.
 */
package com.wellaren.iyoursuv.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.ui.view.PhoneVerifyView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneVerifyPresenter_MembersInjector
    implements MembersInjector<PhoneVerifyPresenter> {
  private final MembersInjector<MvpBasePresenter<PhoneVerifyView>> supertypeInjector;
  private final Provider<NetService> mNetServiceProvider;

  public PhoneVerifyPresenter_MembersInjector(
      MembersInjector<MvpBasePresenter<PhoneVerifyView>> supertypeInjector,
      Provider<NetService> mNetServiceProvider) {
    // Assertions are active only when enabled on the JVM.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  @Override
  public void injectMembers(PhoneVerifyPresenter instance) {
    // Rejects a null target up front with a descriptive NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the subclass field.
    supertypeInjector.injectMembers(instance);
    // Direct assignment works because the field is package-private and this class shares its
    // package. One provider call is made per injection.
    instance.mNetService = mNetServiceProvider.get();
  }

  public static MembersInjector<PhoneVerifyPresenter> create(
      MembersInjector<MvpBasePresenter<PhoneVerifyView>> supertypeInjector,
      Provider<NetService> mNetServiceProvider) {
    return new PhoneVerifyPresenter_MembersInjector(supertypeInjector, mNetServiceProvider);
  }
}
