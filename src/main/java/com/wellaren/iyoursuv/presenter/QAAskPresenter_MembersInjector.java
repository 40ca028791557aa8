/*
 * Fills the injectable fields of an existing QAAskPresenter. The base MvpBasePresenter injector
 * runs first, and then the NetService field is set from its provider; create is a static shortcut
 * to the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.ui.view.QAAskView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QAAskPresenter_MembersInjector implements MembersInjector<QAAskPresenter> {
  private final MembersInjector<MvpBasePresenter<QAAskView>> supertypeInjector;
  private final Provider<NetService> mNetServiceProvider;

  public QAAskPresenter_MembersInjector(
      MembersInjector<MvpBasePresenter<QAAskView>> supertypeInjector,
      Provider<NetService> mNetServiceProvider) {
    // These checks are Java assertions, so they run only when assertions are enabled at runtime;
    // otherwise a null dependency is stored and fails later, on first use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  @Override
  public void injectMembers(QAAskPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are filled before mNetService. The provider is asked for a NetService on
    // every call, so whether instances share one depends on how the provider is bound.
    supertypeInjector.injectMembers(instance);
    instance.mNetService = mNetServiceProvider.get();
  }

  public static MembersInjector<QAAskPresenter> create(
      MembersInjector<MvpBasePresenter<QAAskView>> supertypeInjector,
      Provider<NetService> mNetServiceProvider) {
    return new QAAskPresenter_MembersInjector(supertypeInjector, mNetServiceProvider);
  }
}
