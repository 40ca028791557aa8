package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for StealEnergyPresenter. It constructs the presenter with the provided Context,
 * which the constructor ignores, then injects carRefitNetService, so get() returns a presenter
 * that is ready to use.
 */
public final class StealEnergyPresenter_Factory implements Factory<StealEnergyPresenter> {
  public final MembersInjector<StealEnergyPresenter> stealEnergyPresenterMembersInjector;

  public final Provider<Context> contextProvider;

  public StealEnergyPresenter_Factory(
      MembersInjector<StealEnergyPresenter> stealEnergyPresenterMembersInjector,
      Provider<Context> contextProvider) {
    this.stealEnergyPresenterMembersInjector = stealEnergyPresenterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public StealEnergyPresenter get() {
    // Construction comes first and injection second; a presenter that skipped injection would fail
    // on its first request because carRefitNetService would be null.
    return MembersInjectors.injectMembers(
        stealEnergyPresenterMembersInjector, new StealEnergyPresenter(contextProvider.get()));
  }

  /**
   * Static entry point that only stores the two given arguments.
   */
  public static Factory<StealEnergyPresenter> create(
      MembersInjector<StealEnergyPresenter> stealEnergyPresenterMembersInjector,
      Provider<Context> contextProvider) {
    return new StealEnergyPresenter_Factory(stealEnergyPresenterMembersInjector, contextProvider);
  }
}
