/*
 * Produces a FamousCarDetailPresenter for FamousCarDetailActivity from two builder inputs, an
 * ActivityModule and an ApplicationComponent. build() verifies both are present and constructs the
 * component. Its constructor runs initialize to build a provider chain in dependency order:
 * Context from the ApplicationComponent, a CarRefitNetService factory over that Context, a members
 * injector over the service, and a presenter factory over the injector and the Context.
 * getPresenter pulls from the end of that chain, and inject is a no-op on the activity.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.network.service.CarRefitNetService_Factory;
import com.wellaren.iyoursuv.presenter.FamousCarDetailPresenter;
import com.wellaren.iyoursuv.presenter.FamousCarDetailPresenter_Factory;
import com.wellaren.iyoursuv.presenter.FamousCarDetailPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.FamousCarDetailActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFamousCarDetailComponent implements FamousCarDetailComponent {
  /**
   * Shared by the CarRefitNetService factory and the presenter factory, so both resolve the
   * Context of the same ApplicationComponent.
   */
  public Provider<Context> context;

  public Provider<CarRefitNetService> carRefitNetService;

  public MembersInjector<FamousCarDetailPresenter> presenterMembersInjector;

  public Provider<FamousCarDetailPresenter> presenter;

  public static Builder newBuilder() {
    return new Builder();
  }

  @Override
  public FamousCarDetailPresenter getPresenter() {
    return presenter.get();
  }

  private DaggerFamousCarDetailComponent(Builder builder) {
    initialize(builder);
  }


  /**
   * Runs once from the private constructor; every field it sets is read by a later line or by
   * getPresenter, so it must finish before the component is used.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    DoubleCheck.provider(com.wellaren.iyoursuv.dagger.ActivityModule_ActivityFactory.create(builder.activityModule)
    );

    this.context = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);

    this.carRefitNetService = CarRefitNetService_Factory.create(context);

    this.presenterMembersInjector = FamousCarDetailPresenter_MembersInjector.create(carRefitNetService);

    this.presenter = FamousCarDetailPresenter_Factory.create(presenterMembersInjector, context);
  }

  @Override
  public void inject(FamousCarDetailActivity famousCarDetailActivity) {
    MembersInjectors.<FamousCarDetailActivity>noOp().injectMembers(famousCarDetailActivity);
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Checks the fields directly, so values assigned through the public fields instead of the
     * setters skip checkNotNull but are still tested for null here.
     */
    public FamousCarDetailComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFamousCarDetailComponent(this);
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

  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    /**
     * Keeps the component reference as given; build() has already rejected a null one before
     * initialize creates this adapter.
     */
    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Every get() calls ApplicationComponent.getContext(). A null result throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
