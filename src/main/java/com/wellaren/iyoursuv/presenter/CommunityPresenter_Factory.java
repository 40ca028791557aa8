/*
 * Supplies CommunityPresenter instances by constructing each one with a Context from
 * contextProvider and then running membersInjector on it, so that its two network services are
 * filled before it is returned.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommunityPresenter_Factory implements Factory<CommunityPresenter> {
  /**
   * Fills the fields the constructor leaves unset, which are the two network service fields.
   */
  public final MembersInjector<CommunityPresenter> membersInjector;
  public final Provider<Context> contextProvider;

  public CommunityPresenter_Factory(
      MembersInjector<CommunityPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommunityPresenter get() {
    // A new presenter is made per get() and injected before it is returned;
    // MembersInjectors.injectMembers returns the instance it received.
    return MembersInjectors.injectMembers(
        membersInjector, new CommunityPresenter(contextProvider.get()));
  }

  public static Factory<CommunityPresenter> create(
      MembersInjector<CommunityPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CommunityPresenter_Factory(membersInjector, contextProvider);
  }
}
