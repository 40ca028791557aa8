/*
 * Builds a DiscussMsgCenterPresenter for Dagger: get constructs it with the Context from the
 * provider, then runs the members injector so mNetService is set before the presenter is returned.
 * Each get call makes a new presenter, and create is a static shorthand for the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscussMsgCenterPresenter_Factory implements Factory<DiscussMsgCenterPresenter> {
  private final MembersInjector<DiscussMsgCenterPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public DiscussMsgCenterPresenter_Factory(
      MembersInjector<DiscussMsgCenterPresenter> membersInjector, Provider<Context> contextProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DiscussMsgCenterPresenter get() {  
    DiscussMsgCenterPresenter instance = new DiscussMsgCenterPresenter(contextProvider.get());
    // Injection has to follow construction, because the constructor does not set the injected
    // NetService itself.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DiscussMsgCenterPresenter> create(
      MembersInjector<DiscussMsgCenterPresenter> membersInjector, Provider<Context> contextProvider) {  
    return new DiscussMsgCenterPresenter_Factory(membersInjector, contextProvider);
  }
}
