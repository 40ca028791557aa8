/*
 * Fills the injectable fields of a DiscussMsgCenterPresenter: first whatever the MvpBasePresenter
 * supertype injector provides, then mNetService from its provider. A null instance is rejected
 * with NullPointerException before anything is touched.
 */
package com.wellaren.iyoursuv.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.ui.view.DiscussMsgCenterView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscussMsgCenterPresenter_MembersInjector
    implements MembersInjector<DiscussMsgCenterPresenter> {
  private final MembersInjector<MvpBasePresenter<DiscussMsgCenterView>> supertypeInjector;
  private final Provider<NetService> mNetServiceProvider;

  public DiscussMsgCenterPresenter_MembersInjector(
      MembersInjector<MvpBasePresenter<DiscussMsgCenterView>> supertypeInjector,
      Provider<NetService> mNetServiceProvider) {  
    // These asserts only check the arguments when Java assertions are enabled; otherwise a null is
    // stored and fails later, at injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  @Override
  public void injectMembers(DiscussMsgCenterPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Writes the package-private field directly, which is why mNetService is not private in the
    // presenter.
    instance.mNetService = mNetServiceProvider.get();
  }

  public static MembersInjector<DiscussMsgCenterPresenter> create(
      MembersInjector<MvpBasePresenter<DiscussMsgCenterView>> supertypeInjector,
      Provider<NetService> mNetServiceProvider) {  
    return new DiscussMsgCenterPresenter_MembersInjector(supertypeInjector, mNetServiceProvider);
  }
}
