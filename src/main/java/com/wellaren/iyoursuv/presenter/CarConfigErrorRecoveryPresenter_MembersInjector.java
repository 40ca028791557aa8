/*
 * Injects the report service into a CarConfigErrorRecoveryPresenter after the constructor has run.
 * Unlike the other presenters here, the dependency it sets is a ReportNewNetService, not a
 * CarNetService.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.ReportNewNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarConfigErrorRecoveryPresenter_MembersInjector
    implements MembersInjector<CarConfigErrorRecoveryPresenter> {
  /**
   * Source of the service written into each presenter; it is read on every injectMembers call.
   */
  public final Provider<ReportNewNetService> reportNewNetServiceProvider;

  public CarConfigErrorRecoveryPresenter_MembersInjector(
      Provider<ReportNewNetService> reportNewNetServiceProvider) {
    this.reportNewNetServiceProvider = reportNewNetServiceProvider;
  }

  @Override
  public void injectMembers(CarConfigErrorRecoveryPresenter instance) {
    // Fails fast on null so the error names the cause instead of appearing at the field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A direct field write, so reportNewNetService must remain non-private for this to compile.
    instance.reportNewNetService = reportNewNetServiceProvider.get();
  }

  public static MembersInjector<CarConfigErrorRecoveryPresenter> create(
      Provider<ReportNewNetService> reportNewNetServiceProvider) {
    return new CarConfigErrorRecoveryPresenter_MembersInjector(reportNewNetServiceProvider);
  }
}
