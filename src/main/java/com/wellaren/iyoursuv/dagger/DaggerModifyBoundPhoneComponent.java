/*
 * Produces the presenter for changing the bound phone number from an ActivityModule and an
 * ApplicationComponent. The context is read lazily from the application component and feeds
 * CommonNetService and AccountNetService. A members injector carries both services into the
 * presenter, and the presenter factory also takes the context. The component has no inject method
 * and exposes only getModifyBoundPhonePresenter. Its builder's setters are named setActivityModule
 * and setApplicationComponent.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.AccountNetService_Factory;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService_Factory;
import com.wellaren.iyoursuv.presenter.ModifyBoundPhonePresenter;
import com.wellaren.iyoursuv.presenter.ModifyBoundPhonePresenter_Factory;
import com.wellaren.iyoursuv.presenter.ModifyBoundPhonePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerModifyBoundPhoneComponent implements ModifyBoundPhoneComponent {
  public Provider<Context> contextProvider;

  /**
   * Created through a factory that also takes MembersInjectors.noOp(), so the factory is given
   * nothing extra to inject into the service.
   */
  public Provider<CommonNetService> commonNetServiceProvider;

  public Provider<AccountNetService> accountNetServiceProvider;

  /**
   * Takes the common and account service providers, in that order. The presenter factory then
   * pairs it with the context.
   */
  public MembersInjector<ModifyBoundPhonePresenter> modifyBoundPhonePresenterMembersInjector;

  public Provider<ModifyBoundPhonePresenter> modifyBoundPhonePresenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerModifyBoundPhoneComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Both net service providers must be assigned before the injector line reads them, and the
   * injector before the presenter factory. Otherwise those create calls receive null.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    // The activity provider is built but not kept.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.commonNetServiceProvider =
        CommonNetService_Factory.create(MembersInjectors.noOp(), contextProvider);
    this.accountNetServiceProvider = AccountNetService_Factory.create(contextProvider);
    this.modifyBoundPhonePresenterMembersInjector =
        ModifyBoundPhonePresenter_MembersInjector.create(
            commonNetServiceProvider, accountNetServiceProvider);
    this.modifyBoundPhonePresenterProvider =
        ModifyBoundPhonePresenter_Factory.create(
            modifyBoundPhonePresenterMembersInjector, contextProvider);
  }

  /**
   * Not cached: each call runs through the presenter factory again.
   */
  @Override
  public ModifyBoundPhonePresenter getModifyBoundPhonePresenter() {
    return modifyBoundPhonePresenterProvider.get();
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    /**
     * A null module throws NullPointerException here, before build is reached.
     */
    @SuppressWarnings("unchecked")
    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Either check throws IllegalStateException. With nothing set, the message names
     * ActivityModule, since that check runs first.
     */
    public ModifyBoundPhoneComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerModifyBoundPhoneComponent(this);
    }

    private Builder() {}
  }

  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * The context is not fetched at construction. A null from getContext appears as
     * NullPointerException on get().
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
