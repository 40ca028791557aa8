/*
 * Builds EditRichPostPresenter instances for Dagger. get constructs a new presenter from the
 * provided Context and then runs the members injector on it, so the three service fields are
 * filled before the presenter is returned. Each get call yields a fresh presenter.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditRichPostPresenter_Factory
    implements Factory<EditRichPostPresenter> {
  public final MembersInjector<EditRichPostPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public EditRichPostPresenter_Factory(
      MembersInjector<EditRichPostPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public EditRichPostPresenter get() {
    // Construction must come first because the injector writes fields into an existing instance.
    return MembersInjectors.injectMembers(
        membersInjector, new EditRichPostPresenter(contextProvider.get()));
  }

  public static Factory<EditRichPostPresenter> create(
      MembersInjector<EditRichPostPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new EditRichPostPresenter_Factory(membersInjector, contextProvider);
  }
}
