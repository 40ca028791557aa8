/*
 * Sets the network service on a Q&A detail presenter: the supertype injector runs first on the
 * presenter's base part, then the provider's NetService is assigned to mNetService. Both
 * collaborators are fixed at construction; the asserts check them only when Java assertions are
 * enabled, so otherwise a null collaborator surfaces later inside injectMembers.
 */
package com.wellaren.iyoursuv.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.ui.view.QAHotQaDetailView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QAHotQaDetailPresenter_MembersInjector
    implements MembersInjector<QAHotQaDetailPresenter> {
  private final MembersInjector<MvpBasePresenter<QAHotQaDetailView>> supertypeInjector;
  private final Provider<NetService> mNetServiceProvider;

  public QAHotQaDetailPresenter_MembersInjector(
      MembersInjector<MvpBasePresenter<QAHotQaDetailView>> supertypeInjector,
      Provider<NetService> mNetServiceProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  @Override
  public void injectMembers(QAHotQaDetailPresenter instance) {
    // A null presenter is rejected before either collaborator is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base part is injected before the own field, so base members are in place when
    // mNetService is set.
    supertypeInjector.injectMembers(instance);
    instance.mNetService = mNetServiceProvider.get();
  }

  public static MembersInjector<QAHotQaDetailPresenter> create(
      MembersInjector<MvpBasePresenter<QAHotQaDetailView>> supertypeInjector,
      Provider<NetService> mNetServiceProvider) {
    return new QAHotQaDetailPresenter_MembersInjector(supertypeInjector, mNetServiceProvider);
  }
}
