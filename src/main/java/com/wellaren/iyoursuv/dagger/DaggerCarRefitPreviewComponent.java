/*
 * Wires CarRefitPreviewPresenter. Its context is read from the ApplicationComponent on each
 * request, and a CarRefitNetService is made from that context and set on the presenter after
 * construction. initialize is reached only via Builder.build, once both builder fields are
 * non-null.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.network.service.CarRefitNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarRefitPreviewPresenter;
import com.wellaren.iyoursuv.presenter.CarRefitPreviewPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarRefitPreviewPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.CarRefitPreviewActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of CarRefitPreviewActivity: its context comes from the application
 * component, its refit net service is made from the context and set by member injection.
 */
public final class DaggerCarRefitPreviewComponent implements CarRefitPreviewComponent {
  /**
   * Shared by the service factory and the presenter factory, so initialize assigns it before both.
   */
  private Provider<Context> contextProvider;

  private Provider<CarRefitNetService> carRefitNetServiceProvider;

  private MembersInjector<CarRefitPreviewPresenter> carRefitPreviewPresenterMembersInjector;

  private Provider<CarRefitPreviewPresenter> carRefitPreviewPresenterProvider;

  private DaggerCarRefitPreviewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the field values present at that moment, so the order follows the
   * dependencies. Reordering would pass a provider that is still null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.carRefitNetServiceProvider = CarRefitNetService_Factory.create(contextProvider);
    // Applies the CarRefitNetService to the presenter's injected field; each injection pulls a
    // newly built service.
    this.carRefitPreviewPresenterMembersInjector =
        CarRefitPreviewPresenter_MembersInjector.create(carRefitNetServiceProvider);
    // Unscoped: every get runs the constructor with the context and then the members injector, so
    // no two calls share a presenter.
    this.carRefitPreviewPresenterProvider =
        CarRefitPreviewPresenter_Factory.create(carRefitPreviewPresenterMembersInjector, contextProvider);
  }

  @Override
  public CarRefitPreviewPresenter getPresenter() {
    // Callers that need one presenter for the screen's lifetime must keep the returned instance.
    return carRefitPreviewPresenterProvider.get();
  }

  @Override
  public void inject(CarRefitPreviewActivity carRefitPreviewActivity) {
    // The noOp injector leaves the activity untouched; only getPresenter supplies a presenter.
    MembersInjectors.<CarRefitPreviewActivity>noOp().injectMembers(carRefitPreviewActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * ActivityModule is checked first, so with both modules missing the IllegalStateException
     * names ActivityModule.
     */
    public CarRefitPreviewComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarRefitPreviewComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // checkNotNull throws NullPointerException on null, so a null argument fails here rather
      // than in build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // getContext is called on every get, without caching. A null context throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
