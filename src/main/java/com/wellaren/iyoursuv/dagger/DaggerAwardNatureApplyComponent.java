/*
 * Wires the award nature apply screen from an application component alone. The context provider
 * feeds a resource service factory, and that service provider goes into the presenter's members
 * injector. The presenter factory then combines that injector with the context. getPresenter
 * returns whatever that factory produces, and inject on the fragment uses a no-op injector that
 * leaves the fragment unchanged.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.ResNetService;
import com.wellaren.iyoursuv.network.service.ResNetService_Factory;
import com.wellaren.iyoursuv.presenter.AwardNatureApplyPresenter;
import com.wellaren.iyoursuv.presenter.AwardNatureApplyPresenter_Factory;
import com.wellaren.iyoursuv.presenter.AwardNatureApplyPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.fragment.AwardNatureApplyFragment;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAwardNatureApplyComponent implements AwardNatureApplyComponent {
  /**
   * Shared by the service factory and the presenter factory; it defers to the application
   * component on each get.
   */
  public Provider<Context> context;

  public Provider<ResNetService> resNetService;

  public MembersInjector<AwardNatureApplyPresenter> awardNatureApplyPresenterMembersInjector;

  public Provider<AwardNatureApplyPresenter> awardNatureApplyPresenterProvider;

  private DaggerAwardNatureApplyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Order matters because each create receives a field's current value. context must be set before
   * resNetService, and the injector and context must both exist before the presenter factory is
   * made.
   */
  public final void initialize(final Builder builder) {

    this.context = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
            Builder.getApplicationComponent(builder));
    this.resNetService = ResNetService_Factory.create(context);
    this.awardNatureApplyPresenterMembersInjector = AwardNatureApplyPresenter_MembersInjector.
            create(resNetService);
    // There is no DoubleCheck wrapper here, so this component keeps no presenter between
    // getPresenter calls.
    this.awardNatureApplyPresenterProvider = AwardNatureApplyPresenter_Factory.create(
            awardNatureApplyPresenterMembersInjector,
            context);
  }

  @Override
  public AwardNatureApplyPresenter getPresenter() {
    return awardNatureApplyPresenterProvider.get();
  }

  @Override
  public void inject(AwardNatureApplyFragment awardNatureApplyFragment) {

    // The no-op injector does nothing to the fragment.
    MembersInjectors.<AwardNatureApplyFragment>noOp().injectMembers(awardNatureApplyFragment);
  }

  /**
   * The setter throws NullPointerException on null. Leaving the component unset is caught in build
   * with an IllegalStateException naming ApplicationComponent.
   */
  public static final class Builder {
    public ApplicationComponent applicationComponent;

    public static ApplicationComponent getApplicationComponent(Builder builder) {
      return builder.applicationComponent;
    }

    private Builder() {
    }

    public AwardNatureApplyComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent
                .class
                .getCanonicalName() + " must be set");
      }
      return new DaggerAwardNatureApplyComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Fetches the context on each get. The application component must therefore return a non-null
   * context whenever a service or presenter is requested; null throws NullPointerException.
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
