/*
 * Dagger members injector for RegisterPresenter: injectMembers first runs the injector for the
 * MvpBasePresenter<RegisterView> supertype, then sets the presenter's mNetService field from the
 * provider. Both collaborators are fixed once, through create or the constructor, and the asserts
 * check them for null only when assertions are enabled. A null instance throws
 * NullPointerException before any injection happens.
 */
package com.wellaren.iyoursuv.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.ui.view.RegisterView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterPresenter_MembersInjector implements MembersInjector<RegisterPresenter> {
  private final MembersInjector<MvpBasePresenter<RegisterView>> supertypeInjector;
  private final Provider<NetService> mNetServiceProvider;

  public RegisterPresenter_MembersInjector(
      MembersInjector<MvpBasePresenter<RegisterView>> supertypeInjector, Provider<NetService> mNetServiceProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  @Override
  public void injectMembers(RegisterPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected first, so base-class fields are set before the subclass
    // field.
    supertypeInjector.injectMembers(instance);
    instance.mNetService = mNetServiceProvider.get();
  }

  public static MembersInjector<RegisterPresenter> create(
      MembersInjector<MvpBasePresenter<RegisterView>> supertypeInjector, Provider<NetService> mNetServiceProvider) {  
    return new RegisterPresenter_MembersInjector(supertypeInjector, mNetServiceProvider);
  }
}
