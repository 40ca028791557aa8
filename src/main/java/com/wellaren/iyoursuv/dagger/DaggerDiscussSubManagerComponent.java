/*
 * Supplies the sub-manager activity's presenter and a cached Activity. initialize() builds two
 * providers: the Activity from the ActivityModule through DoubleCheck, and the presenter from a
 * factory that is given only a no-op members injector. As a result, this component passes the
 * presenter no dependencies. Builder.build() still requires both an ActivityModule and an
 * ApplicationComponent.
 */
package com.wellaren.iyoursuv.dagger;

import android.app.Activity;

import com.wellaren.iyoursuv.presenter.DiscussSubManagerPresenter;
import com.wellaren.iyoursuv.presenter.DiscussSubManagerPresenter_Factory;
import com.wellaren.iyoursuv.ui.activity.DiscussSubManagerActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDiscussSubManagerComponent implements DiscussSubManagerComponent {
  private Provider<Activity> activityProvider;
  private Provider<DiscussSubManagerPresenter> discussSubManagerPresenterProvider;
  private DaggerDiscussSubManagerComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // The presenter factory receives no dependency providers, so each presenter it yields is built
    // without anything from this component.
    this.discussSubManagerPresenterProvider =
        DiscussSubManagerPresenter_Factory.create(MembersInjectors.<DiscussSubManagerPresenter>noOp());
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public DiscussSubManagerPresenter discussSubManagerPresenter() {
    // Unscoped, so nothing here keeps the presenter between calls.
    return discussSubManagerPresenterProvider.get();
  }

  @Override
  public void inject(DiscussSubManagerActivity discussSubManagerActivity) {
    // The no-op injector leaves the activity unchanged; it gets its presenter through
    // discussSubManagerPresenter().
    MembersInjectors.<DiscussSubManagerActivity>noOp().injectMembers(discussSubManagerActivity);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private Builder() {
    }

    public DiscussSubManagerComponent build() {
      // The module is checked first, so with neither input set, the IllegalStateException names
      // ActivityModule.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDiscussSubManagerComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null module fails here at once with NullPointerException rather than later in build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
