/*
 * Builds EditShortVideoPresenter instances for Dagger. get creates a new presenter from the
 * provided Context and then runs the members injector on it, so platformNetService and toolsModel
 * are set before the presenter is returned. Each call yields a fresh presenter.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditShortVideoPresenter_Factory
    implements Factory<EditShortVideoPresenter> {
  public final MembersInjector<EditShortVideoPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public EditShortVideoPresenter_Factory(
      MembersInjector<EditShortVideoPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public EditShortVideoPresenter get() {
    // The presenter must exist before injection, since the injector only writes fields into a
    // given instance.
    return MembersInjectors.injectMembers(
        membersInjector, new EditShortVideoPresenter(contextProvider.get()));
  }

  public static Factory<EditShortVideoPresenter> create(
      MembersInjector<EditShortVideoPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new EditShortVideoPresenter_Factory(membersInjector, contextProvider);
  }
}
