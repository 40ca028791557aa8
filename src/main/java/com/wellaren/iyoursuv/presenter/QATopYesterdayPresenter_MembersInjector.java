/*
 * Sets the network service on a QATopYesterdayPresenter: the supertype injector runs on the base
 * part first, then the provider's NetService is stored in mNetService. Both collaborators are
 * fixed at construction, and the asserts check them only when Java assertions are enabled.
 */
package com.wellaren.iyoursuv.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.ui.view.QATopYesterdayView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QATopYesterdayPresenter_MembersInjector
    implements MembersInjector<QATopYesterdayPresenter> {
  private final MembersInjector<MvpBasePresenter<QATopYesterdayView>> supertypeInjector;
  private final Provider<NetService> mNetServiceProvider;

  public QATopYesterdayPresenter_MembersInjector(
      MembersInjector<MvpBasePresenter<QATopYesterdayView>> supertypeInjector,
      Provider<NetService> mNetServiceProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  @Override
  public void injectMembers(QATopYesterdayPresenter instance) {
    // A null presenter is rejected before either collaborator is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base part is filled first, and the provider is asked again on every call, so any sharing
    // of NetService depends on the provider's scope.
    supertypeInjector.injectMembers(instance);
    instance.mNetService = mNetServiceProvider.get();
  }

  public static MembersInjector<QATopYesterdayPresenter> create(
      MembersInjector<MvpBasePresenter<QATopYesterdayView>> supertypeInjector,
      Provider<NetService> mNetServiceProvider) {
    return new QATopYesterdayPresenter_MembersInjector(supertypeInjector, mNetServiceProvider);
  }
}
