/*
 * Supplies RealTestDetailPresenter through providers. The Builder comes from builder() rather than
 * newBuilder, and its setters are named activityModule and applicationComponent without a set
 * prefix. build checks both were given, and the private constructor runs initialize once.
 * initialize links the application context to the car network service, that service to the
 * presenter's members injector, and both to presenterProvider, which getRealTestDetailPresenter
 * reads. No inject method is declared here.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.network.service.CarNetService_Factory;
import com.wellaren.iyoursuv.presenter.RealTestDetailPresenter;
import com.wellaren.iyoursuv.presenter.RealTestDetailPresenter_Factory;
import com.wellaren.iyoursuv.presenter.RealTestDetailPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRealTestDetailComponent implements RealTestDetailComponent {
  public Provider<Context> context;

  public Provider<CarNetService> carNetService;

  public MembersInjector<RealTestDetailPresenter> presenterMembersInjector;

  public Provider<RealTestDetailPresenter> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call is delegated to presenterProvider without caching in this component.
   */
  @Override
  public RealTestDetailPresenter getRealTestDetailPresenter() {
    return presenterProvider.get();
  }

  private DaggerRealTestDetailComponent(Builder builder) {
    initialize(builder);
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    // The activity provider is built but not kept by this component.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Set before carNetService because the factory takes the field's value when called.
    this.context =
        new ApplicationContextProvider(builder.applicationComponent);

    this.carNetService = CarNetService_Factory.create(context);

    this.presenterMembersInjector =
        RealTestDetailPresenter_MembersInjector.create(carNetService);

    this.presenterProvider =
        RealTestDetailPresenter_Factory.create(presenterMembersInjector, context);
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    public RealTestDetailComponent build() {
      // ActivityModule is checked first. Since the fields are public, this also catches a null
      // assigned without the setter.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRealTestDetailComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Fails fast with NullPointerException on null, and calling again replaces the module.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  public static class ApplicationContextProvider implements Provider<Context> {
    public final ApplicationComponent applicationComponent;
    public ApplicationContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
    /**
     * Asks the ApplicationComponent each time rather than caching, and a null context throws
     * NullPointerException with this message.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
