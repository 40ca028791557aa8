/*
 * Fills NewsDetailCommentsPresenter's injected fields. It runs the injector for the
 * MvpBasePresenter supertype first and then assigns mNetService from its provider. The factory
 * calls it right after construction.
 */
package com.wellaren.iyoursuv.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.ui.view.NewsDetailCommentsView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetailCommentsPresenter_MembersInjector
    implements MembersInjector<NewsDetailCommentsPresenter> {
  private final MembersInjector<MvpBasePresenter<NewsDetailCommentsView>> supertypeInjector;
  private final Provider<NetService> mNetServiceProvider;

  public NewsDetailCommentsPresenter_MembersInjector(
      MembersInjector<MvpBasePresenter<NewsDetailCommentsView>> supertypeInjector,
      Provider<NetService> mNetServiceProvider) {
    // Checked only when assertions are enabled, so a null would otherwise surface later.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  @Override
  public void injectMembers(NewsDetailCommentsPresenter instance) {
    // A null instance fails at once with an explicit message instead of partway through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected before this class's own field.
    supertypeInjector.injectMembers(instance);
    // mNetService is package-private, which lets this same-package class assign it directly. A
    // provider call is made for each injection.
    instance.mNetService = mNetServiceProvider.get();
  }

  public static MembersInjector<NewsDetailCommentsPresenter> create(
      MembersInjector<MvpBasePresenter<NewsDetailCommentsView>> supertypeInjector,
      Provider<NetService> mNetServiceProvider) {
    return new NewsDetailCommentsPresenter_MembersInjector(supertypeInjector, mNetServiceProvider);
  }
}
