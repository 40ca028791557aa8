/*
 * Wires the car verification screen. The Builder requires an ActivityModule and an
 * ApplicationComponent, and initialize() turns the component into a Context provider. From that
 * Context it builds welfare, platform and common service providers, passes all three to the
 * presenter's members injector, and hands the injector and the Context to the presenter factory.
 * getMeCarVerifyPresenter() calls get() on the result, and inject() for the activity is a no-op.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService_Factory;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.network.service.WelfareNetService;
import com.wellaren.iyoursuv.network.service.WelfareNetService_Factory;
import com.wellaren.iyoursuv.presenter.MeCarVerifyPresenter;
import com.wellaren.iyoursuv.presenter.MeCarVerifyPresenter_Factory;
import com.wellaren.iyoursuv.presenter.MeCarVerifyPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.MeCarVerifyActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Only providers and one injector are kept, none wrapped in DoubleCheck, so no presenter instance
 * is cached here.
 */
@SuppressWarnings({"unchecked", "rawtypes","FieldCanBeLocal"})
public final class DaggerMeCarVerifyComponent implements MeCarVerifyComponent {
  public Provider<CommonNetService> commonNetServiceProvider;

  public Provider<Context> contextProvider;

  public Provider<MeCarVerifyPresenter> meCarVerifyPresenterProvider;

  public MembersInjector<MeCarVerifyPresenter> meCarVerifyPresenterMembersInjector;

  public Provider<PlatformNetService> platformNetServiceProvider;

  public Provider<WelfareNetService> welfareNetServiceProvider;

  private DaggerMeCarVerifyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public MeCarVerifyPresenter getMeCarVerifyPresenter() {
    return meCarVerifyPresenterProvider.get();
  }

  // The Context adapter must be assigned before the three service factories that take it, and the
  // injector before the presenter factory. A field passed before its assignment would reach the
  // factory as null.
  @SuppressWarnings("deprecation")
  public final void initialize(final Builder builder) {

    // The activity provider is built but not kept by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            builder.applicationComponent);

    this.welfareNetServiceProvider = WelfareNetService_Factory.create(contextProvider);

    this.platformNetServiceProvider = PlatformNetService_Factory.create(contextProvider);

    // Unlike the welfare and platform services, the common service's factory also takes a no-op
    // members injector ahead of the Context.
    this.commonNetServiceProvider =
        CommonNetService_Factory.create(MembersInjectors.noOp(), contextProvider);

    // Receives welfare, platform and common providers in that order; all three are assigned just
    // above.
    this.meCarVerifyPresenterMembersInjector =
        MeCarVerifyPresenter_MembersInjector.create(
            welfareNetServiceProvider, platformNetServiceProvider, commonNetServiceProvider);

    this.meCarVerifyPresenterProvider =
        MeCarVerifyPresenter_Factory.create(meCarVerifyPresenterMembersInjector, contextProvider);
  }

  // The no-op injector leaves the activity's fields as they are.
  @Override
  public void inject(MeCarVerifyActivity activity) {
    MembersInjectors.<MeCarVerifyActivity>noOp().injectMembers(activity);
  }

  // Each setter rejects null with a NullPointerException and returns this for chaining. build()
  // throws IllegalStateException naming the first unset value, checking ActivityModule before
  // ApplicationComponent.
  public static final class Builder {
    public com.wellaren.iyoursuv.dagger.ActivityModule activityModule;

    public com.wellaren.iyoursuv.dagger.ApplicationComponent applicationComponent;

    private Builder() {
    }

    public com.wellaren.iyoursuv.dagger.MeCarVerifyComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMeCarVerifyComponent(this);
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

  // Reads the Context from the application component on every get(), turning a null result into a
  // NullPointerException with the message below.
  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    public final com.wellaren.iyoursuv.dagger.ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        ApplicationComponent applicationComponent) {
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
