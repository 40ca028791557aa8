/*
 * Builds EssenceTemplatePresenter instances: each get constructs a new presenter from the provided
 * Context and then runs the members injector on it, so helpNetService is filled before the
 * presenter is returned. create is a static shortcut to the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EssenceTemplatePresenter_Factory implements Factory<EssenceTemplatePresenter> {
  public final MembersInjector<EssenceTemplatePresenter> essenceTemplatePresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public EssenceTemplatePresenter_Factory(
      MembersInjector<EssenceTemplatePresenter> essenceTemplatePresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.essenceTemplatePresenterMembersInjector = essenceTemplatePresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public EssenceTemplatePresenter get() {
    // Construction comes first and field injection second, so callers receive a new presenter with
    // its service already set on every call.
    return MembersInjectors.injectMembers(
        essenceTemplatePresenterMembersInjector,
        new EssenceTemplatePresenter(contextProvider.get()));
  }

  public static Factory<EssenceTemplatePresenter> create(
      MembersInjector<EssenceTemplatePresenter> essenceTemplatePresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new EssenceTemplatePresenter_Factory(
        essenceTemplatePresenterMembersInjector, contextProvider);
  }
}
