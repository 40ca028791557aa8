/*
 * Dagger factory for EditRichPresenter: get() builds a new presenter from the Context supplied by
 * contextProvider, then hands it to the members injector, which fills its NetService and
 * ToolsModel fields before the instance is returned. Each get() call yields a fresh presenter. The
 * constructor's asserts reject null arguments only when Java assertions are enabled.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditRichPresenter_Factory implements Factory<EditRichPresenter> {
  private final MembersInjector<EditRichPresenter> editRichPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  public EditRichPresenter_Factory(
      MembersInjector<EditRichPresenter> editRichPresenterMembersInjector,
      Provider<Context> contextProvider) {
    assert editRichPresenterMembersInjector != null;
    this.editRichPresenterMembersInjector = editRichPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public EditRichPresenter get() {
    return MembersInjectors.injectMembers(
        editRichPresenterMembersInjector, new EditRichPresenter(contextProvider.get()));
  }

  public static Factory<EditRichPresenter> create(
      MembersInjector<EditRichPresenter> editRichPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new EditRichPresenter_Factory(editRichPresenterMembersInjector, contextProvider);
  }
}
