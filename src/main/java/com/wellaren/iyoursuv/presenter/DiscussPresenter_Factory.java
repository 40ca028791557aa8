/*
 * Creates DiscussPresenter instances. get builds one from the provided Context, then passes it to
 * the members injector so mNetService is set, and returns a new presenter on every call. create is
 * a static shorthand for the constructor.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscussPresenter_Factory implements Factory<DiscussPresenter> {
  private final MembersInjector<DiscussPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  public DiscussPresenter_Factory(
      MembersInjector<DiscussPresenter> membersInjector, Provider<Context> contextProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DiscussPresenter get() {  
    // Construction comes first because the Context is a constructor argument, while NetService can
    // only be set on an existing object.
    DiscussPresenter instance = new DiscussPresenter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DiscussPresenter> create(
      MembersInjector<DiscussPresenter> membersInjector, Provider<Context> contextProvider) {  
    return new DiscussPresenter_Factory(membersInjector, contextProvider);
  }
}
