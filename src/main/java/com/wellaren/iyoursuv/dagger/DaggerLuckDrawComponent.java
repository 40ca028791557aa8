/*
 * Wires LuckDrawComponentPresenter from one outside dependency, the ApplicationComponent given to
 * the builder. initialize chains the providers once, at construction: a context adapter feeds
 * CarRefitNetService_Factory, and that service provider feeds the presenter's members injector.
 * The injector and the context provider then feed the presenter factory. getPresenter draws from
 * the end of that chain, while inject sets nothing on the activity.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.network.service.CarRefitNetService_Factory;
import com.wellaren.iyoursuv.presenter.LuckDrawComponentPresenter;
import com.wellaren.iyoursuv.presenter.LuckDrawComponentPresenter_Factory;
import com.wellaren.iyoursuv.presenter.LuckDrawComponentPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.LuckDrawComponentActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter of LuckDrawComponentActivity: its context and executor come from the application
 * component, its net services are made from the context and set by member injection.
 */
public final class DaggerLuckDrawComponent implements LuckDrawComponent {
  private Provider<Context> contextProvider;

  private Provider<CarRefitNetService> carRefitNetServiceProvider;

  private MembersInjector<LuckDrawComponentPresenter> luckDrawComponentPresenterMembersInjector;

  private Provider<LuckDrawComponentPresenter> luckDrawComponentPresenterProvider;

  private DaggerLuckDrawComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Providers are assigned in dependency order because each create call receives the field's
    // value at that moment; moving an assignment below its first use would hand a null provider to
    // the factory.
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.carRefitNetServiceProvider = CarRefitNetService_Factory.create(contextProvider);
    this.luckDrawComponentPresenterMembersInjector =
        LuckDrawComponentPresenter_MembersInjector.create(carRefitNetServiceProvider);
    this.luckDrawComponentPresenterProvider =
        LuckDrawComponentPresenter_Factory.create(luckDrawComponentPresenterMembersInjector, contextProvider);
  }

  @Override
  public LuckDrawComponentPresenter getPresenter() {
    // No caching provider wraps the factory in this class, so whether calls share an instance is
    // up to the factory; the context is fetched from the application component only when the
    // factory asks for it, not at build time.
    return luckDrawComponentPresenterProvider.get();
  }

  @Override
  public void inject(LuckDrawComponentActivity luckDrawComponentActivity) {
    // The no-op injector sets no fields, so the activity is left unchanged.
    MembersInjectors.<LuckDrawComponentActivity>noOp().injectMembers(luckDrawComponentActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both parts must be set; activityModule is checked first, so when neither is set the
     * exception names ActivityModule.
     */
    public LuckDrawComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLuckDrawComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts ApplicationComponent.getContext to a Provider, calling it on every get; a null result
   * throws NullPointerException with the given message instead of reaching a factory.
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
