/*
 * Provides the Welfare presenter and the injection entry point for WelfareFragment. The only input
 * is an ApplicationComponent, whose Context feeds WelfareNetService. The service fills the
 * presenter's members, and the presenter factory combines that injector with the Context. The
 * presenter getter goes through this chain on every call. inject sets no fields on the fragment.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.WelfareNetService;
import com.wellaren.iyoursuv.network.service.WelfareNetService_Factory;
import com.wellaren.iyoursuv.presenter.WelfarePresenter;
import com.wellaren.iyoursuv.presenter.WelfarePresenter_Factory;
import com.wellaren.iyoursuv.presenter.WelfarePresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.fragment.WelfareFragment;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The Builder has no ActivityModule setter at all, so this graph is built from the application
 * component alone.
 */
public final class DaggerWelfareComponent implements WelfareComponent {
  public Provider<Context> context;

  /**
   * This must be assigned before the presenter injector, which captures it.
   */
  public Provider<WelfareNetService> welfareNetService;

  public MembersInjector<WelfarePresenter> presenterMembersInjector;

  public Provider<WelfarePresenter> presenterProvider;

  /**
   * Runs only from build, so applicationComponent is non-null when initialize reads it.
   */
  private DaggerWelfareComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    // This comes first because the service and presenter factories both capture this field.
    this.context =
        new ContextProvider(builder.applicationComponent);
    this.welfareNetService = WelfareNetService_Factory.create(context);
    this.presenterMembersInjector =
        WelfarePresenter_MembersInjector.create(welfareNetService);
    this.presenterProvider =
        WelfarePresenter_Factory.create(presenterMembersInjector, context);
  }

  @Override
  public WelfarePresenter getWelfarePresenter() {
    // Each call yields a presenter made through the factory.
    return presenterProvider.get();
  }

  @Override
  public void inject(WelfareFragment fragment) {
    // A no-op injector, so the fragment receives no fields from this component through this call.
    MembersInjectors.<WelfareFragment>noOp().injectMembers(fragment);
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Null fails immediately, and a second call replaces the stored component.
     */
    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Without an application component, this throws IllegalStateException naming
     * ApplicationComponent.
     */
    public WelfareComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWelfareComponent(this);
    }
  }

  /**
   * Looks up the Context lazily, calling getContext on every get.
   */
  public static class ContextProvider implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // A null Context throws NullPointerException with this message.
      return Preconditions.checkNotNull(
          applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
