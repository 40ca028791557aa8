/*
 * Builds the presenter for the question detail screen from an activity module and an application
 * component. The application component supplies the Context. A QANetService built from that
 * Context is injected into the presenter. The presenter factory joins that injector with the
 * Context, and the getter asks this factory each time without caching. The Builder requires both
 * inputs before build.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.QANetService;
import com.wellaren.iyoursuv.network.service.QANetService_Factory;
import com.wellaren.iyoursuv.presenter.QADetailPresenter;
import com.wellaren.iyoursuv.presenter.QADetailPresenter_Factory;
import com.wellaren.iyoursuv.presenter.QADetailPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes only a presenter getter and has no inject method.
 */
public final class DaggerQADetailComponent implements QADetailComponent {
  public Provider<Context> contextProvider;

  public Provider<QANetService> qaNetServiceProvider;

  public MembersInjector<QADetailPresenter> qADetailPresenterMembersInjector;

  public Provider<QADetailPresenter> qADetailPresenterProvider;

  private DaggerQADetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create reads fields at call time, so qaNetServiceProvider comes before the members
   * injector, and the injector comes before the presenter provider.
   */
  public final void initialize(final Builder builder) {
    // The activity provider is built but not kept by this component.
    DoubleCheck.provider(
        ActivityModule_ActivityFactory.create(builder.activityModule));
    this.contextProvider = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        builder.applicationComponent);

    this.qaNetServiceProvider =
        QANetService_Factory.create(contextProvider);

    // The single QANetService provider is the presenter's only injected member here.
    this.qADetailPresenterMembersInjector =
        QADetailPresenter_MembersInjector.create(
            qaNetServiceProvider);

    // The Context goes to the presenter constructor, while QANetService arrives through member
    // injection.
    this.qADetailPresenterProvider =
        QADetailPresenter_Factory.create(qADetailPresenterMembersInjector, contextProvider);
  }

  /**
   * Every call reaches the factory provider again, and nothing is stored.
   */
  @Override
  public QADetailPresenter getQADetailPresenter() {
    return qADetailPresenterProvider.get();
  }

  /**
   * A null argument to a setter fails at once; a missing input fails at build with
   * IllegalStateException.
   */
  public static final class Builder {
    public ActivityModule activityModule;

    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * ActivityModule is checked ahead of ApplicationComponent, so it is reported when both are
     * absent.
     */
    public QADetailComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName()
            + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerQADetailComponent(this);
    }

    /**
     * Returns this for chaining; repeated calls keep the most recent module.
     */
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
   * Calls getContext on every get instead of storing a Context.
   */
  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // A null Context raises NullPointerException with this message at first request.
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
