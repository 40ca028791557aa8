/*
 * Dagger factory for EditNormalPostPresenter: get() constructs the presenter from the Context
 * supplied by mContextProvider, then runs the members injector to set platformNetService and
 * toolsModel before returning it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditNormalPostPresenter_Factory
  implements Factory<EditNormalPostPresenter>
{
  public final MembersInjector<EditNormalPostPresenter> editNormalPostPresenterMembersInjector;
  public final Provider<Context> mContextProvider;
  
  public EditNormalPostPresenter_Factory(MembersInjector<EditNormalPostPresenter> membersInjector, Provider<Context> contextProvider)
  {
    this.editNormalPostPresenterMembersInjector = membersInjector;
    this.mContextProvider = contextProvider;
  }
  
  public static Factory<EditNormalPostPresenter> create(MembersInjector<EditNormalPostPresenter> membersInjector, Provider<Context> contextProvider)
  {
    return new EditNormalPostPresenter_Factory(membersInjector, contextProvider);
  }
  
  @Override
  public EditNormalPostPresenter get()
  {
    // Each call makes a new presenter. Because injection follows construction, the constructor
    // itself must not use the injected fields.
    return MembersInjectors.injectMembers(this.editNormalPostPresenterMembersInjector, new EditNormalPostPresenter(this.mContextProvider.get()));
  }
}
