/*
 * Dagger members injector that sets newsNetService on a NewsColumnPresenter of any view type V
 * after construction, taking the value from a provider.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.ui.view.NewsColumnView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsColumnPresenter_MembersInjector<V extends NewsColumnView>
    implements MembersInjector<NewsColumnPresenter<V>> {
  public final Provider<NewsNetService> newsNetServiceProvider;

  public NewsColumnPresenter_MembersInjector(Provider<NewsNetService> newsNetServiceProvider) {
    this.newsNetServiceProvider = newsNetServiceProvider;
  }

  @Override
  public void injectMembers(NewsColumnPresenter<V> instance) {
    // Rejects a null presenter with NullPointerException before touching its fields.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is the only injected field; the context comes from the constructor.
    instance.newsNetService = newsNetServiceProvider.get();
  }

  public static <V extends NewsColumnView> MembersInjector<NewsColumnPresenter<V>> create(
      Provider<NewsNetService> newsNetServiceProvider) {
    return new NewsColumnPresenter_MembersInjector<V>(newsNetServiceProvider);
  }
}
