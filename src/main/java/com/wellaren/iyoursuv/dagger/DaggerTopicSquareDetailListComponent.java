/*
 * Creates TopicSquareDetailListPresenter instances for a fragment and needs only an
 * ApplicationComponent. initialize links the application context to a platform network service
 * factory and then to the presenter factory. That factory takes the context itself and gives the
 * service to the presenter via its members injector. Unlike the activity components, no
 * ActivityModule is read or required.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService_Factory;
import com.wellaren.iyoursuv.presenter.TopicSquareDetailListPresenter;
import com.wellaren.iyoursuv.presenter.TopicSquareDetailListPresenter_Factory;
import com.wellaren.iyoursuv.presenter.TopicSquareDetailListPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.fragment.TopicSquareFragment;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTopicSquareDetailListComponent implements TopicSquareDetailListComponent {
  public Provider<Context> contextProvider;

  public Provider<PlatformNetService> platformNetServiceProvider;

  public MembersInjector<TopicSquareDetailListPresenter> presenterMembersInjector;

  public Provider<TopicSquareDetailListPresenter> presenterProvider;

  private DaggerTopicSquareDetailListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public TopicSquareDetailListPresenter getTopicSquareDetailListPresenter() {
    return presenterProvider.get();
  }

  /**
   * contextProvider is set first because both factories below capture it when they are created.
   */
  public final void initialize(final Builder builder) {

    this.contextProvider =
        new ApplicationContextProvider(builder.applicationComponent);

    this.platformNetServiceProvider = PlatformNetService_Factory.create(contextProvider);

    this.presenterMembersInjector = TopicSquareDetailListPresenter_MembersInjector.create(platformNetServiceProvider);

    this.presenterProvider = TopicSquareDetailListPresenter_Factory.create(presenterMembersInjector, contextProvider);
  }

  @Override
  public void inject(TopicSquareFragment topicSquareFragment) {
    // Uses a no-op injector, so the fragment receives no fields from this component.
    MembersInjectors.<TopicSquareFragment>noOp().injectMembers(topicSquareFragment);
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * The only required input; build() throws IllegalStateException when it was never set.
     */
    public TopicSquareDetailListComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTopicSquareDetailListComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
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
      // The context is fetched from the application component on every get(); a null result throws
      // NullPointerException.
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
