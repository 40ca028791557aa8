/*
 * Supplies the user-heat-rank presenter with a Context taken from an application component. The
 * Builder requires both an activity module and that component before construction. initialize
 * links a Context provider into the presenter factory once, and getPresenter then pulls through it
 * on each call, while inject sets nothing on the activity.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.presenter.DisUserHeatRankPresenter;
import com.wellaren.iyoursuv.presenter.DisUserHeatRankPresenter_Factory;
import com.wellaren.iyoursuv.ui.activity.DisUserHeatRankActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDisUserHeatRankComponent implements DisUserHeatRankComponent {
  public Provider<Context> context;

  public Provider<DisUserHeatRankPresenter> presenter;

  private DaggerDisUserHeatRankComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {

    DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Must be assigned before the presenter factory below, which captures this provider.
    this.context = new ContextProvider(builder.applicationComponent);

    // The presenter factory gets a no-op members injector, so this presenter receives only the
    // Context and no service fields.
    this.presenter =
        DisUserHeatRankPresenter_Factory.create(
            MembersInjectors.<DisUserHeatRankPresenter>noOp(), context);
  }

  @Override
  public void inject(DisUserHeatRankActivity disUserHeatRankActivity) {
    // The no-op injector sets no fields on the activity.
    MembersInjectors.<DisUserHeatRankActivity>noOp().injectMembers(disUserHeatRankActivity);
  }

  @Override
  public DisUserHeatRankPresenter getPresenter() {
    // Nothing in this class caches the presenter between calls.
    return presenter.get();
  }

  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {}

    public DisUserHeatRankComponent build() {
      // Checked before the component, so a builder missing both values reports
      // "com.wellaren.iyoursuv.dagger.ActivityModule must be set".
      if (activityModule == null)
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      if (applicationComponent == null)
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      return new DaggerDisUserHeatRankComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      // These setters use a set prefix; a null argument fails immediately instead of surfacing at
      // build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  public static class ContextProvider implements Provider<Context> {
    public final ApplicationComponent component;

    public ContextProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public Context get() {
      // Reads the Context from the component on every get and fails with this message if it comes
      // back null.
      return Preconditions.checkNotNull(
          component.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
