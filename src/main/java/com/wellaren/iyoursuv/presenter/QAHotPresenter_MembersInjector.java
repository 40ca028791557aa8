/*
 * Injects a QAHotPresenter in two steps: base MvpBasePresenter members first, then mNetService
 * from its provider. mIPreferences is not handled here because the constructor assigns it.
 */
package com.wellaren.iyoursuv.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.ui.view.QAHotView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QAHotPresenter_MembersInjector
    implements MembersInjector<QAHotPresenter> {
  private final MembersInjector<MvpBasePresenter<QAHotView>> supertypeInjector;
  private final Provider<NetService> mNetServiceProvider;

  public QAHotPresenter_MembersInjector(
      MembersInjector<MvpBasePresenter<QAHotView>> supertypeInjector,
      Provider<NetService> mNetServiceProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mNetServiceProvider != null;
    this.mNetServiceProvider = mNetServiceProvider;
  }

  @Override
  public void injectMembers(QAHotPresenter instance) {
    // Null instances fail fast with NullPointerException, whereas the constructor asserts check
    // only when assertions are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Direct field assignment works because mNetService is package-private and this class shares
    // the presenter's package.
    instance.mNetService = mNetServiceProvider.get();
  }

  public static MembersInjector<QAHotPresenter> create(
      MembersInjector<MvpBasePresenter<QAHotView>> supertypeInjector,
      Provider<NetService> mNetServiceProvider) {
    return new QAHotPresenter_MembersInjector(supertypeInjector, mNetServiceProvider);
  }
}
