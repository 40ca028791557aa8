/*
 * Sets the network service on a QATopPresenter: the supertype injector handles the base part, then
 * the provider's NetService is assigned to mNetService. Both collaborators are fixed at
 * construction, and the asserts check them only when Java assertions are enabled.
 */
package com.wellaren.iyoursuv.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.ui.view.QATopView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QATopPresenter_MembersInjector implements MembersInjector<QATopPresenter> {
  private final MembersInjector<MvpBasePresenter<QATopView>> supertypeInjector;
  private final Provider<NetService> mNetServiceProvider;

  public QATopPresenter_MembersInjector(
      MembersInjector<MvpBasePresenter<QATopView>> supertypeInjector,
      Provider<NetService> mNetServiceProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  @Override
  public void injectMembers(QATopPresenter instance) {
    // A null presenter is rejected before either collaborator is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call, so whether presenters share one NetService depends
    // on how that provider is scoped.
    supertypeInjector.injectMembers(instance);
    instance.mNetService = mNetServiceProvider.get();
  }

  public static MembersInjector<QATopPresenter> create(
      MembersInjector<MvpBasePresenter<QATopView>> supertypeInjector,
      Provider<NetService> mNetServiceProvider) {
    return new QATopPresenter_MembersInjector(supertypeInjector, mNetServiceProvider);
  }
}
