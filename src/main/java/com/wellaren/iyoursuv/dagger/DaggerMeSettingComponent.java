/*
 * Wires the settings screen presenter. The application component's context feeds a
 * CommonNetService provider. That provider is member-injected into the presenter, whose factory
 * also takes the context. Unlike the other components here, its provider fields and initialize are
 * public. build() requires both the activity module and the application component.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService_Factory;
import com.wellaren.iyoursuv.presenter.MeSettingPresenter;
import com.wellaren.iyoursuv.presenter.MeSettingPresenter_Factory;
import com.wellaren.iyoursuv.presenter.MeSettingPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.MeSettingActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of the settings screen; its presenter needs the common service and the context.
 */
public final class DaggerMeSettingComponent implements MeSettingComponent {
  /**
   * Public, so other code can read or replace these providers. A replacement made after initialize
   * does not reach factories that already captured the earlier provider.
   */
  public Provider<Context> context;

  public Provider<CommonNetService> commonNetService;

  public MembersInjector<MeSettingPresenter> meSettingPresenterMembersInjector;

  public Provider<MeSettingPresenter> meSettingPresenterProvider;

  private DaggerMeSettingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {

    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.context = new ApplicationContextProvider(builder.applicationComponent);

    // The raw cast lets the untyped no-op injector fit the factory's parameter; the resulting
    // unchecked warning is what the method's annotation suppresses.
    this.commonNetService =
        CommonNetService_Factory.create((MembersInjector) MembersInjectors.noOp(), context);

    this.meSettingPresenterMembersInjector =
        MeSettingPresenter_MembersInjector.create(commonNetService);

    this.meSettingPresenterProvider =
        MeSettingPresenter_Factory.create(meSettingPresenterMembersInjector, context);
  }

  /**
   * No DoubleCheck wraps this provider, so this component keeps no single presenter.
   */
  @Override
  public MeSettingPresenter getMeSettingPresenter() {
    return meSettingPresenterProvider.get();
  }

  /**
   * The no-op injector sets no fields on the activity.
   */
  @Override
  public void inject(MeSettingActivity meSettingActivity) {
    MembersInjectors.<MeSettingActivity>noOp().injectMembers(meSettingActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * A missing setter call stops construction here with IllegalStateException before any provider
     * is built.
     */
    public MeSettingComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMeSettingComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Wraps getContext() as a Provider and throws if it returns null.
   */
  private static class ApplicationContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ApplicationContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
