/*
 * Creates QAHotQaDetailPresenter objects. get builds one from a provided Context through the
 * package-private constructor, then lets the members injector fill mNetService before handing it
 * out.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class QAHotQaDetailPresenter_Factory implements Factory<QAHotQaDetailPresenter> {
  private final MembersInjector<QAHotQaDetailPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public QAHotQaDetailPresenter_Factory(
      MembersInjector<QAHotQaDetailPresenter> membersInjector,
      Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public QAHotQaDetailPresenter get() {
    // Each get returns a separate presenter, but the cached discover list lives in preferences, so
    // all instances share it.
    QAHotQaDetailPresenter instance = new QAHotQaDetailPresenter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<QAHotQaDetailPresenter> create(
      MembersInjector<QAHotQaDetailPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new QAHotQaDetailPresenter_Factory(membersInjector, contextProvider);
  }
}
