/*
 * Builds DiscussEditUpLoadPicsPresenter instances for Dagger: get() constructs the presenter from
 * a Context pulled from mContextProvider, then hands it to the members injector so its service and
 * model fields are filled before the caller sees it. Each get() call makes a new presenter and
 * nothing is cached here.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DiscussEditUpLoadPicsPresenter_Factory
  implements Factory<DiscussEditUpLoadPicsPresenter>
{
  public final MembersInjector<DiscussEditUpLoadPicsPresenter> discussEditUpLoadPicsPresenterMembersInjector;
  public final Provider<Context> mContextProvider;
  
  public DiscussEditUpLoadPicsPresenter_Factory(MembersInjector<DiscussEditUpLoadPicsPresenter> membersInjector, Provider<Context> contextProvider)
  {
    this.discussEditUpLoadPicsPresenterMembersInjector = membersInjector;
    this.mContextProvider = contextProvider;
  }
  
  public static Factory<DiscussEditUpLoadPicsPresenter> create(MembersInjector<DiscussEditUpLoadPicsPresenter> membersInjector, Provider<Context> contextProvider)
  {
    return new DiscussEditUpLoadPicsPresenter_Factory(membersInjector, contextProvider);
  }
  
  @Override
  public DiscussEditUpLoadPicsPresenter get()
  {
    // Order matters here: the constructor runs first with the Context, and field injection follows
    // on the finished instance.
    return MembersInjectors.injectMembers(this.discussEditUpLoadPicsPresenterMembersInjector, new DiscussEditUpLoadPicsPresenter(this.mContextProvider.get()));
  }
}
