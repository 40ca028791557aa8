/*
 * Dagger Factory for EditNormalPresenter. get() builds a presenter with the Context from
 * contextProvider, then runs the members injector to set mNetService and mToolsModel before
 * returning it, so callers receive a presenter whose dependencies are already assigned. Each get()
 * yields a new instance.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class EditNormalPresenter_Factory implements Factory<EditNormalPresenter> {
  private final MembersInjector<EditNormalPresenter> editNormalPresenterMembersInjector;
  private final Provider<Context> contextProvider;

  public EditNormalPresenter_Factory(
      MembersInjector<EditNormalPresenter> editNormalPresenterMembersInjector,
      Provider<Context> contextProvider) {
    // These asserts are checked only when Java assertions are enabled; otherwise a null argument
    // is accepted.
    assert editNormalPresenterMembersInjector != null;
    this.editNormalPresenterMembersInjector = editNormalPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public EditNormalPresenter get() {
    return MembersInjectors.injectMembers(
        editNormalPresenterMembersInjector, new EditNormalPresenter(contextProvider.get()));
  }

  public static Factory<EditNormalPresenter> create(
      MembersInjector<EditNormalPresenter> editNormalPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new EditNormalPresenter_Factory(editNormalPresenterMembersInjector, contextProvider);
  }
}
