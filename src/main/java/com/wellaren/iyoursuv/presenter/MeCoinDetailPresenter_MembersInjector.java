/*
 * Fills the injectable fields of an already built MeCoinDetailPresenter. injectMembers first hands
 * the instance to the injector for its MvpBasePresenter supertype, then sets mNetService from the
 * provider, and create is the static way to wrap the two collaborators.
 */
package com.wellaren.iyoursuv.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.ui.view.MeCoinDetailView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeCoinDetailPresenter_MembersInjector implements MembersInjector<MeCoinDetailPresenter> {
  private final MembersInjector<MvpBasePresenter<MeCoinDetailView>> supertypeInjector;
  private final Provider<NetService> mNetServiceProvider;

  public MeCoinDetailPresenter_MembersInjector(
      MembersInjector<MvpBasePresenter<MeCoinDetailView>> supertypeInjector,
      Provider<NetService> mNetServiceProvider) {
    // These asserts only run when Java assertions are enabled; with them off, a null argument is
    // stored and fails later, on first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  @Override
  public void injectMembers(MeCoinDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked once per injection, so whether presenters share one NetService depends
    // on the provider, not on this class.
    instance.mNetService = mNetServiceProvider.get();
  }

  public static MembersInjector<MeCoinDetailPresenter> create(
      MembersInjector<MvpBasePresenter<MeCoinDetailView>> supertypeInjector,
      Provider<NetService> mNetServiceProvider) {
    return new MeCoinDetailPresenter_MembersInjector(supertypeInjector, mNetServiceProvider);
  }
}
