/*
 * Builds the object graph behind getAdviserPresenter. The Builder needs only an
 * ApplicationComponent. initialize chains a Context provider into a WXGroupNetService provider,
 * the AdviserPresenter members injector and its factory. The presenter is requested from that
 * factory on each call, with no caching in this component.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.WXGroupNetService;
import com.wellaren.iyoursuv.network.service.WXGroupNetService_Factory;
import com.wellaren.iyoursuv.presenter.AdviserPresenter;
import com.wellaren.iyoursuv.presenter.AdviserPresenter_Factory;
import com.wellaren.iyoursuv.presenter.AdviserPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerConsultantComponent implements ConsultantComponent {
  public Provider<Context> contextProvider;

  public Provider<WXGroupNetService> wxGroupNetServiceProvider;

  public MembersInjector<AdviserPresenter> adviserPresenterMembersInjector;

  public Provider<AdviserPresenter> adviserPresenterProvider;

  public static Builder newBuilder() {
    return new Builder();
  }

  @Override
  public AdviserPresenter getAdviserPresenter() {
    return adviserPresenterProvider.get();
  }

  /**
   * The order follows the dependencies: the service needs contextProvider, the injector needs the
   * service provider, and the factory needs both the injector and contextProvider.
   */
  public final void initialize(Builder builder) {

    this.contextProvider = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        builder.applicationComponent);

    this.wxGroupNetServiceProvider = WXGroupNetService_Factory.create(contextProvider);

    this.adviserPresenterMembersInjector = AdviserPresenter_MembersInjector.create(wxGroupNetServiceProvider);

    this.adviserPresenterProvider =
        AdviserPresenter_Factory.create(adviserPresenterMembersInjector, contextProvider);
  }

  private DaggerConsultantComponent(Builder builder) {

    initialize(builder);
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    private Builder() {}

    public ConsultantComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConsultantComponent(this);
    }

    /**
     * This builder's setter is named setApplicationComponent. It rejects null with
     * NullPointerException and returns this for chaining.
     */
    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Queries the ApplicationComponent on every get. A null context throws NullPointerException
     * with the message below.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
