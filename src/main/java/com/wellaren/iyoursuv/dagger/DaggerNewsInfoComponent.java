/*
 * Wires the news info presenter from a single ApplicationComponent and, unlike the comment
 * components, needs no ActivityModule. initialize feeds the context provider into the
 * NewsNetService factory. The presenter's members injector then receives that service provider
 * together with a NewsTabModel factory that takes no inputs. getPresenter pulls a fresh call
 * through this chain each time.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.model.NewsTabModel_Factory;
import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService_Factory;
import com.wellaren.iyoursuv.presenter.NewsInfoPresenter;
import com.wellaren.iyoursuv.presenter.NewsInfoPresenter_Factory;
import com.wellaren.iyoursuv.presenter.NewsInfoPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewsInfoComponent implements NewsInfoComponent {
  public Provider<NewsNetService> newsNetServiceProvider;
  public Provider<Context> contextProvider;
  public MembersInjector<NewsInfoPresenter> presenterMembersInjector;
  public Provider<NewsInfoPresenter> presenterProvider;

  private DaggerNewsInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    this.contextProvider = new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.newsNetServiceProvider = NewsNetService_Factory.create(contextProvider);
    // The NewsTabModel factory is created inline and held only by the injector, since no other
    // binding in this component uses it.
    this.presenterMembersInjector =
        NewsInfoPresenter_MembersInjector.create(
            newsNetServiceProvider, NewsTabModel_Factory.create());
    // Assigned after the injector because the factory captures the injector's current value.
    this.presenterProvider =
        NewsInfoPresenter_Factory.create(presenterMembersInjector, contextProvider);
  }

  @Override
  public NewsInfoPresenter getPresenter() {
    return presenterProvider.get();
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    public NewsInfoComponent build() {
      // The application component is the only requirement here, and leaving it unset makes build()
      // throw IllegalStateException.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewsInfoComponent(this);
    }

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

    @Override
    public Context get() {
      // Reads the context from the application component on each get and throws a
      // NullPointerException if it is null.
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
