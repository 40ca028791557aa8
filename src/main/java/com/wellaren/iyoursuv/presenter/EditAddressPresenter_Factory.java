/*
 * Dagger factory for EditAddressPresenter: get() builds a new presenter from the provided Context,
 * then runs the members injector, which sets mallAddressNetService, before returning it.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditAddressPresenter_Factory
  implements Factory<EditAddressPresenter>
{
  public final MembersInjector<EditAddressPresenter> editAddressPresenterMembersInjector;
  public final Provider<Context> mContextProvider;
  
  public EditAddressPresenter_Factory(MembersInjector<EditAddressPresenter> membersInjector, Provider<Context> contextProvider)
  {
    this.editAddressPresenterMembersInjector = membersInjector;
    this.mContextProvider = contextProvider;
  }
  
  public static Factory<EditAddressPresenter> create(MembersInjector<EditAddressPresenter> membersInjector, Provider<Context> contextProvider)
  {
    return new EditAddressPresenter_Factory(membersInjector, contextProvider);
  }
  
  @Override
  public EditAddressPresenter get()
  {
    // Each call yields a fresh instance. The presenter is usable only after injectMembers returns,
    // because its network methods need the injected service.
    return MembersInjectors.injectMembers(this.editAddressPresenterMembersInjector, new EditAddressPresenter(this.mContextProvider.get()));
  }
}
