/*
 * Wires one activity and one fragment for hot sorting. The Builder requires an ActivityModule and
 * an ApplicationComponent, and initialize builds a single PlatformNetService provider that feeds
 * two presenters. One presenter is returned by getPresenter and the other by getActivityPresenter,
 * each through its own factory. Neither presenter is cached in this component. Both inject methods
 * leave their targets untouched, so the activity and fragment fetch presenters through the
 * getters.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.presenter.DisHotSortActivityPresenter;
import com.wellaren.iyoursuv.presenter.DisHotSortActivityPresenter_Factory;
import com.wellaren.iyoursuv.presenter.DisHotSortActivityPresenter_MembersInjector;
import com.wellaren.iyoursuv.presenter.DisHotSortPresenter;
import com.wellaren.iyoursuv.presenter.DisHotSortPresenter_Factory;
import com.wellaren.iyoursuv.presenter.DisHotSortPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.DisHotSortActivity;
import com.wellaren.iyoursuv.ui.fragment.DisHotSortFragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDisHotSortComponent implements DisHotSortComponent {
  public Provider<Context> contextProvider;

  public Provider<PlatformNetService> platformNetServiceProvider;

  public MembersInjector<DisHotSortPresenter> disHotSortPresenterMembersInjector;

  public Provider<DisHotSortPresenter> disHotSortPresenterProvider;

  public MembersInjector<DisHotSortActivityPresenter> disHotSortActivityPresenterMembersInjector;

  public Provider<DisHotSortActivityPresenter> disHotSortActivityPresenterProvider;

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Both inject overloads use no-op injectors, so neither the fragment nor the activity receives
   * any field from this component.
   */
  @Override
  public void inject(DisHotSortFragment fragment) {
    MembersInjectors.<DisHotSortFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(DisHotSortActivity activity) {
    MembersInjectors.<DisHotSortActivity>noOp().injectMembers(activity);
  }

  /**
   * Returns the activity-level presenter, which is separate from the one returned by getPresenter.
   */
  @Override
  public DisHotSortActivityPresenter getActivityPresenter() {
    return disHotSortActivityPresenterProvider.get();
  }

  @Override
  public DisHotSortPresenter getPresenter() {
    return disHotSortPresenterProvider.get();
  }

  /**
   * build rejects a null activityModule before this runs. The lines after it must keep this order
   * because both presenter chains read platformNetServiceProvider and contextProvider, which are
   * set first.
   */
  public final void initialize(Builder builder) {

    // The activity provider is built but not kept by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.contextProvider = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        builder.applicationComponent);

    this.platformNetServiceProvider = PlatformNetService_Factory.create(contextProvider);

    this.disHotSortPresenterMembersInjector = DisHotSortPresenter_MembersInjector.create(platformNetServiceProvider);

    this.disHotSortPresenterProvider =
        DisHotSortPresenter_Factory.create(disHotSortPresenterMembersInjector, contextProvider);

    // Reuses the platformNetServiceProvider made above, so both presenters' injectors draw
    // PlatformNetService from the same provider object.
    this.disHotSortActivityPresenterMembersInjector = DisHotSortActivityPresenter_MembersInjector.create(platformNetServiceProvider);

    this.disHotSortActivityPresenterProvider =
        DisHotSortActivityPresenter_Factory.create(
            disHotSortActivityPresenterMembersInjector, contextProvider);
  }

  private DaggerDisHotSortComponent(Builder builder) {

    initialize(builder);
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks activityModule before applicationComponent, and each call builds a fresh component
     * from the current fields.
     */
    public DisHotSortComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDisHotSortComponent(this);
    }

    /**
     * Both setters throw NullPointerException on null and return this. A later call replaces the
     * earlier value.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Fetches the context on every get and fails with NullPointerException if the
     * ApplicationComponent returns null.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
