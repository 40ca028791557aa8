/*
 * Supplies a StatsExtraPresenter typed to StatsExtraView, built from the application context
 * alone. The builder needs both an ActivityModule and an ApplicationComponent before build().
 * initialize wraps the component's context in ContextProvider and passes it to the presenter
 * factory together with a do-nothing members injector.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.presenter.StatsExtraPresenter;
import com.wellaren.iyoursuv.presenter.StatsExtraPresenter_Factory;
import com.wellaren.iyoursuv.ui.view.StatsExtraView;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStatsExtraComponent implements StatsExtraComponent {
  private Provider<Context> applicationContext;

  /**
   * The type argument StatsExtraView is fixed here, so callers of getStatsExtraPresenter receive a
   * presenter for that view type only.
   */
  private Provider<StatsExtraPresenter<StatsExtraView>> presenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public StatsExtraPresenter<StatsExtraView> getStatsExtraPresenter() {
    // The provider is not wrapped in DoubleCheck, so each call goes back to the factory rather
    // than to a stored presenter.
    return presenterProvider.get();
  }

  private DaggerStatsExtraComponent(Builder builder) {
    initialize(builder);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    this.applicationContext = new ContextProvider(builder.applicationComponent);
    // The explicit type argument on noOp lets the injector match the generic presenter type the
    // factory expects.
    this.presenterProvider =
        StatsExtraPresenter_Factory.create(
            MembersInjectors.<StatsExtraPresenter<StatsExtraView>>noOp(),
            applicationContext);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public StatsExtraComponent build() {
      // ActivityModule is checked before ApplicationComponent, so it is the one named when both
      // are unset.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStatsExtraComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Throws a NullPointerException for null right away and returns the builder for chaining.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Asks the ApplicationComponent for its context each time. A null context throws a
      // NullPointerException with this message.
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
