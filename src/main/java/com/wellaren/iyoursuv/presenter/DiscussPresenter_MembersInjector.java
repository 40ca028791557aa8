/*
 * Injects a DiscussPresenter in two steps: the MvpBasePresenter supertype injector first, then
 * mNetService from its provider. It throws NullPointerException for a null instance before either
 * step runs, and create wraps the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.ui.view.DiscussView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscussPresenter_MembersInjector
    implements MembersInjector<DiscussPresenter> {
  private final MembersInjector<MvpBasePresenter<DiscussView>> supertypeInjector;
  private final Provider<NetService> mNetServiceProvider;

  public DiscussPresenter_MembersInjector(
      MembersInjector<MvpBasePresenter<DiscussView>> supertypeInjector,
      Provider<NetService> mNetServiceProvider) {  
    // With assertions disabled these checks do nothing, so a null argument is stored and only
    // fails when injectMembers runs.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  @Override
  public void injectMembers(DiscussPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mNetService = mNetServiceProvider.get();
  }

  public static MembersInjector<DiscussPresenter> create(
      MembersInjector<MvpBasePresenter<DiscussView>> supertypeInjector,
      Provider<NetService> mNetServiceProvider) {  
    return new DiscussPresenter_MembersInjector(supertypeInjector, mNetServiceProvider);
  }
}
