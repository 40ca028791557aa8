/*
 * Builds the objects for the hot score-comment list screen. From the parent component's
 * application context, initialize creates a PlatformNetService provider and a CarScoreNetService
 * provider. Both go into one members injector for CarScoreHotCommentListPresenter, and that
 * injector plus the context feed the presenter factory. getCarScoreHotCommentListPresenter draws
 * from that factory, and the activity inject method changes nothing. The Builder uses
 * setActivityModule and setApplicationComponent, and build requires both.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarScoreNetService;
import com.wellaren.iyoursuv.network.service.CarScoreNetService_Factory;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.presenter.CarScoreHotCommentListPresenter;
import com.wellaren.iyoursuv.presenter.CarScoreHotCommentListPresenter_Factory;
import com.wellaren.iyoursuv.presenter.CarScoreHotCommentListPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.CarScoreHotCommentListActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCarScoreHotCommentListComponent implements CarScoreHotCommentListComponent {
  public Provider<Context> context;

  public Provider<PlatformNetService> platformNetService;

  public Provider<CarScoreNetService> carScoreNetService;

  public MembersInjector<CarScoreHotCommentListPresenter> presenterMembersInjector;

  public Provider<CarScoreHotCommentListPresenter> presenterProvider;

  private DaggerCarScoreHotCommentListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The module is read from the builder here, and build has already rejected a null one; context
   * must come next because both service factories take it.
   */
  public final void initialize(final Builder builder) {

    // The activity provider is built but never kept.
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.context = new ApplicationContextProvider(builder.applicationComponent);

    // The two services are independent of each other, so their order does not matter, but both
    // must be set before the injector on the following lines.
    this.platformNetService = PlatformNetService_Factory.create(context);

    this.carScoreNetService = CarScoreNetService_Factory.create(context);

    // Argument order follows the injector's create signature, platform service first and score
    // service second; swapping them would not compile since the provider types differ.
    this.presenterMembersInjector =
        CarScoreHotCommentListPresenter_MembersInjector.create(
            platformNetService, carScoreNetService);

    this.presenterProvider =
        CarScoreHotCommentListPresenter_Factory.create(presenterMembersInjector, context);
  }

  @Override
  public void injectCarScoreHotCommentListActivity(CarScoreHotCommentListActivity activity) {
    // The no-op injector leaves the activity's fields unchanged; the presenter reaches the
    // activity only through the getter.
    MembersInjectors.<CarScoreHotCommentListActivity>noOp().injectMembers(activity);
  }

  @Override
  public CarScoreHotCommentListPresenter getCarScoreHotCommentListPresenter() {
    // The provider is unscoped, so each call goes to the factory and the component keeps no shared
    // presenter.
    return presenterProvider.get();
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    public CarScoreHotCommentListComponent build() {
      // Checks run in a fixed order: a builder missing both values reports ActivityModule, since
      // that check comes first.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCarScoreHotCommentListComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      // A null module throws NullPointerException immediately, so the field is either unset or
      // non-null.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  public static class ApplicationContextProvider implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public ApplicationContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Each get asks the parent component for its context again and throws NullPointerException
      // with this message if it is null.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
