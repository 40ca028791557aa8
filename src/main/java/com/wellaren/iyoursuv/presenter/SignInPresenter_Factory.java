package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a SignInPresenter from the provided Context, then runs member injection to fill
 * mNetService.
 */
public final class SignInPresenter_Factory implements Factory<SignInPresenter> {
  private final MembersInjector<SignInPresenter> signInPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  public SignInPresenter_Factory(
      MembersInjector<SignInPresenter> signInPresenterMembersInjector,
      Provider<Context> contextProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null argument
    // surfaces later, inside get().
    assert signInPresenterMembersInjector != null;
    this.signInPresenterMembersInjector = signInPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SignInPresenter get() {
    // A new presenter is built on every get(); no instance is cached here.
    return MembersInjectors.injectMembers(
        signInPresenterMembersInjector, new SignInPresenter(contextProvider.get()));
  }

  public static Factory<SignInPresenter> create(
      MembersInjector<SignInPresenter> signInPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new SignInPresenter_Factory(signInPresenterMembersInjector, contextProvider);
  }
}
