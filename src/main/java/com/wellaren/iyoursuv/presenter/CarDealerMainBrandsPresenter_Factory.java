/*
 * Makes CarDealerMainBrandsPresenter instances. get pulls a Context from contextProvider, passes
 * it to the constructor, and runs membersInjector on the result so its service fields are
 * populated. The same presenter instance comes back from get.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarDealerMainBrandsPresenter_Factory
    implements Factory<CarDealerMainBrandsPresenter> {
  public final MembersInjector<CarDealerMainBrandsPresenter> membersInjector;

  public final Provider<Context> contextProvider;

  public CarDealerMainBrandsPresenter_Factory(
      MembersInjector<CarDealerMainBrandsPresenter> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarDealerMainBrandsPresenter get() {
    // injectMembers here returns the instance it was given, which lets construction and injection
    // sit in one return statement.
    return MembersInjectors.injectMembers(
        membersInjector, new CarDealerMainBrandsPresenter(contextProvider.get()));
  }

  /**
   * Wraps the two providers and hides the concrete factory behind the Factory type.
   */
  public static Factory<CarDealerMainBrandsPresenter> create(
      MembersInjector<CarDealerMainBrandsPresenter> membersInjector,
      Provider<Context> contextProvider) {
    return new CarDealerMainBrandsPresenter_Factory(membersInjector, contextProvider);
  }
}
