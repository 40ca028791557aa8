/*
 * Sets the injectable fields of a constructed MeCommentGivenPresenter. injectMembers rejects a
 * null instance, lets the injector for the MvpBasePresenter supertype run first, then assigns
 * mNetService from its provider; create builds this injector from those two collaborators.
 */
package com.wellaren.iyoursuv.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.ui.view.MeCommentGivenView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeCommentGivenPresenter_MembersInjector implements MembersInjector<MeCommentGivenPresenter> {
  private final MembersInjector<MvpBasePresenter<MeCommentGivenView>> supertypeInjector;
  private final Provider<NetService> mNetServiceProvider;

  public MeCommentGivenPresenter_MembersInjector(
      MembersInjector<MvpBasePresenter<MeCommentGivenView>> supertypeInjector,
      Provider<NetService> mNetServiceProvider) {
    // Both null checks depend on Java assertions being enabled; without them a null provider only
    // fails when injectMembers runs.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  @Override
  public void injectMembers(MeCommentGivenPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype's members go in before the subclass field is assigned.
    supertypeInjector.injectMembers(instance);
    instance.mNetService = mNetServiceProvider.get();
  }

  public static MembersInjector<MeCommentGivenPresenter> create(
      MembersInjector<MvpBasePresenter<MeCommentGivenView>> supertypeInjector,
      Provider<NetService> mNetServiceProvider) {
    return new MeCommentGivenPresenter_MembersInjector(supertypeInjector, mNetServiceProvider);
  }
}
