/*
 * Dagger members injector that assigns QAModel's protected mAuthStatusModel field from a provider,
 * which is why that field cannot be private; the provider's get() is called on each injection.
 */
package com.wellaren.iyoursuv.model;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QAModel_MembersInjector implements MembersInjector<QAModel> {
  private final Provider<AuthStatusModel> mAuthStatusModelProvider;

  public QAModel_MembersInjector(Provider<AuthStatusModel> mAuthStatusModelProvider) {
    assert mAuthStatusModelProvider != null;
    this.mAuthStatusModelProvider = mAuthStatusModelProvider;
  }

  @Override
  public void injectMembers(QAModel instance) {
    // A null target fails with NullPointerException whatever the assertion setting.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAuthStatusModel = mAuthStatusModelProvider.get();
  }

  public static MembersInjector<QAModel> create(Provider<AuthStatusModel> mAuthStatusModelProvider) {
    return new QAModel_MembersInjector(mAuthStatusModelProvider);
  }
}
