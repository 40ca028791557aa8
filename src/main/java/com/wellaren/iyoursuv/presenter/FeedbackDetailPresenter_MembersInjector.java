/*
 * Fills the injected field of an existing FeedbackDetailPresenter. injectMembers asks the provider
 * for a ReportNewNetService on every call and assigns it to reportNetService. The presenter's
 * factory calls it right after construction.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.network.service.ReportNewNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackDetailPresenter_MembersInjector
    implements MembersInjector<FeedbackDetailPresenter> {
  public final Provider<ReportNewNetService> reportNetServiceProvider;

  public FeedbackDetailPresenter_MembersInjector(
      Provider<ReportNewNetService> reportNetServiceProvider) {
    this.reportNetServiceProvider = reportNetServiceProvider;
  }

  @Override
  public void injectMembers(FeedbackDetailPresenter instance) {
    // A null target fails at once with a NullPointerException and is not skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.reportNetService = reportNetServiceProvider.get();
  }

  public static MembersInjector<FeedbackDetailPresenter> create(
      Provider<ReportNewNetService> reportNetServiceProvider) {
    return new FeedbackDetailPresenter_MembersInjector(reportNetServiceProvider);
  }
}
