/*
 * Wires MeSettingPrivatePresenter: an AccountNetService is made from the context of an
 * ApplicationComponent and set on the presenter by member injection, while the context itself goes
 * to the presenter's factory. There is no inject method, only the presenter getter, and build()
 * needs both Builder inputs first.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.AccountNetService_Factory;
import com.wellaren.iyoursuv.presenter.MeSettingPrivatePresenter;
import com.wellaren.iyoursuv.presenter.MeSettingPrivatePresenter_Factory;
import com.wellaren.iyoursuv.presenter.MeSettingPrivatePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of MeSettingPrivate screen: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerMeSettingPrivateComponent implements MeSettingPrivateComponent {
  private Provider<Context> contextProvider;

  private Provider<AccountNetService> accountNetServiceProvider;

  private MembersInjector<MeSettingPrivatePresenter> meSettingPrivatePresenterMembersInjector;

  private Provider<MeSettingPrivatePresenter> meSettingPrivatePresenterProvider;

  private DaggerMeSettingPrivateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: first the service provider, then the injector that holds it, then the factory
   * that holds the injector and the context.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.accountNetServiceProvider = AccountNetService_Factory.create(contextProvider);
    this.meSettingPrivatePresenterMembersInjector =
        MeSettingPrivatePresenter_MembersInjector.create(accountNetServiceProvider);
    this.meSettingPrivatePresenterProvider =
        MeSettingPrivatePresenter_Factory.create(meSettingPrivatePresenterMembersInjector, contextProvider);
  }

  /**
   * No caching wrapper surrounds the provider, so the component holds no presenter instance
   * between calls.
   */
  @Override
  public MeSettingPrivatePresenter getMeSettingPrivatePresenter() {
    return meSettingPrivatePresenterProvider.get();
  }

  /**
   * Both inputs must be set, and non-null, before build(). A null argument fails in the setter
   * with NullPointerException, and a missing input fails in build() with IllegalStateException.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public MeSettingPrivateComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMeSettingPrivateComponent(this);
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
   * Reads the context from the application component on each get() and fails with
   * NullPointerException if it is null.
   */
  private static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
