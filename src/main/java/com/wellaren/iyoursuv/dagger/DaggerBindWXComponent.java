/*
 * Wires the WeChat binding presenter. The builder must receive both an activity module and an
 * application component before build() succeeds. initialize() turns the application context into
 * an account service factory, hands that service to the presenter's members injector, and builds
 * the presenter factory from the injector and the context. getPresenter is the only exposed
 * method; this component has no inject overload.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.AccountNetService_Factory;
import com.wellaren.iyoursuv.presenter.BindWXPresenter;
import com.wellaren.iyoursuv.presenter.BindWXPresenter_Factory;
import com.wellaren.iyoursuv.presenter.BindWXPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBindWXComponent implements BindWXComponent {
  /**
   * Both the account service factory and the presenter factory receive this one context provider.
   */
  public Provider<Context> context;

  public Provider<AccountNetService> accountNetService;

  public MembersInjector<BindWXPresenter> bindWXPresenterMembersInjector;

  public Provider<BindWXPresenter> bindWXPresenterProvider;

  private DaggerBindWXComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Each step must follow the fields it reads, because the create calls take the fields' current
   * values; reordering would pass null providers.
   */
  public final void initialize(final Builder builder) {

    // The activity provider is created but not kept by this component
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(
            Builder.getActivityModule(builder)));
    this.context = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(Builder.getApplicationComponent(builder));
    this.accountNetService = AccountNetService_Factory.create(context);
    this.bindWXPresenterMembersInjector = BindWXPresenter_MembersInjector.create(
            accountNetService);
    // This factory is not wrapped in DoubleCheck, so no presenter is cached by the component.
    this.bindWXPresenterProvider = BindWXPresenter_Factory.create(
            bindWXPresenterMembersInjector,
            context);
  }

  @Override
  public BindWXPresenter getPresenter() {
    return bindWXPresenterProvider.get();
  }

  /**
   * The setters reject null with NullPointerException. build rejects a missing field with
   * IllegalStateException, checking the activity module first.
   */
  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    public static ActivityModule getActivityModule(Builder builder) {
      return builder.activityModule;
    }

    public static ApplicationComponent getApplicationComponent(Builder builder) {
      return builder.applicationComponent;
    }

    private Builder() {
    }

    /**
     * Both checks run before construction, so initialize never sees a builder with a null field.
     */
    public BindWXComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent
                .class
                .getCanonicalName() + " must be set");
      }
      return new DaggerBindWXComponent(this);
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
   * Defers to getContext on each get. A null return throws NullPointerException rather than
   * passing null into the services.
   */
  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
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
