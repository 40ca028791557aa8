/*
 * Fills the injected field of a MeFilePresenter for Dagger: injectMembers first passes the
 * instance to the injector for its MvpBasePresenter base type, then sets mNetService from its
 * provider.
 */
package com.wellaren.iyoursuv.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.ui.view.MeFileView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeFilePresenter_MembersInjector
    implements MembersInjector<MeFilePresenter> {
  private final MembersInjector<MvpBasePresenter<MeFileView>>
      supertypeInjector;
  private final Provider<NetService> mNetServiceProvider;

  public MeFilePresenter_MembersInjector(
      MembersInjector<MvpBasePresenter<MeFileView>> supertypeInjector,
      Provider<NetService> mNetServiceProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, at injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  @Override
  public void injectMembers(MeFilePresenter instance) {
    // A null instance is refused here, before the base-type injector or the field write can touch
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mNetService = mNetServiceProvider.get();
  }

  public static MembersInjector<MeFilePresenter> create(
      MembersInjector<MvpBasePresenter<MeFileView>> supertypeInjector,
      Provider<NetService> mNetServiceProvider) {  
      return new MeFilePresenter_MembersInjector(supertypeInjector, mNetServiceProvider);
  }
}
