/*
 * Sets the injectable fields of a constructed MeCommentGotPresenter. injectMembers throws on a
 * null instance, runs the injector for the MvpBasePresenter supertype first, then assigns
 * mNetService from its provider; create is the static way to build it.
 */
package com.wellaren.iyoursuv.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.ui.view.MeCommentGotView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeCommentGotPresenter_MembersInjector implements MembersInjector<MeCommentGotPresenter> {
  private final MembersInjector<MvpBasePresenter<MeCommentGotView>> supertypeInjector;
  private final Provider<NetService> mNetServiceProvider;

  public MeCommentGotPresenter_MembersInjector(
      MembersInjector<MvpBasePresenter<MeCommentGotView>> supertypeInjector,
      Provider<NetService> mNetServiceProvider) {
    // These asserts check for null only when Java assertions are enabled; otherwise a null
    // provider fails on first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  @Override
  public void injectMembers(MeCommentGotPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // One provider call per injected instance.
    instance.mNetService = mNetServiceProvider.get();
  }

  public static MembersInjector<MeCommentGotPresenter> create(
      MembersInjector<MvpBasePresenter<MeCommentGotView>> supertypeInjector,
      Provider<NetService> mNetServiceProvider) {
    return new MeCommentGotPresenter_MembersInjector(supertypeInjector, mNetServiceProvider);
  }
}
