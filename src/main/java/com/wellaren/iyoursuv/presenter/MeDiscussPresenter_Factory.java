/*
 * Builds MeDiscussPresenter instances for Dagger. get() passes a Context from contextProvider to
 * the constructor, then has membersInjector fill the injected service fields before the presenter
 * is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MeDiscussPresenter_Factory implements Factory<MeDiscussPresenter> {
  public final MembersInjector<MeDiscussPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public MeDiscussPresenter_Factory(
      MembersInjector<MeDiscussPresenter> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public MeDiscussPresenter get() {
    // Each call makes a new presenter, so its two request objects are never shared with another
    // presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new MeDiscussPresenter(contextProvider.get()));
  }

  public static Factory<MeDiscussPresenter> create(
      MembersInjector<MeDiscussPresenter> membersInjector, Provider<Context> contextProvider) {
    return new MeDiscussPresenter_Factory(membersInjector, contextProvider);
  }
}
