/*
 * Builds a hot-search presenter from one input, an ApplicationComponent set on the builder. The
 * constructor links the providers in a chain: the context goes to BigDataSearchNetService, a
 * members injector hands that service to the presenter, and the presenter factory takes that
 * injector plus the context. getPresenter draws from the end of the chain. No provider here is
 * wrapped in DoubleCheck, so the component caches nothing itself.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.wellaren.iyoursuv.network.service.BigDataSearchNetService;
import com.wellaren.iyoursuv.network.service.BigDataSearchNetService_Factory;
import com.wellaren.iyoursuv.presenter.HotSearchPresenter;
import com.wellaren.iyoursuv.presenter.HotSearchPresenter_Factory;
import com.wellaren.iyoursuv.presenter.HotSearchPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHotSearchFragmentComponent implements HotSearchFragmentComponent {
  /**
   * Every later provider in initialize reads this one. It stores no context; it asks the
   * ApplicationComponent for one each time get() is called.
   */
  public Provider<Context> contextProvider;

  public Provider<BigDataSearchNetService> bigDataSearchNetServiceProvider;

  public MembersInjector<HotSearchPresenter> hotSearchPresenterMembersInjector;

  public Provider<HotSearchPresenter> hotSearchPresenterProvider;

  public static Builder builder() {
    return new Builder();
  }

  private DaggerHotSearchFragmentComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each create call takes provider fields assigned on earlier lines, so the order matters. Moving
   * the net service line above the context line would hand its factory a null provider.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    this.contextProvider =
        new com_wellaren_iyoursuv_dagger_ApplicationComponent_context(builder.applicationComponent);
    this.bigDataSearchNetServiceProvider =
        BigDataSearchNetService_Factory.create(contextProvider);
    this.hotSearchPresenterMembersInjector =
        HotSearchPresenter_MembersInjector.create(bigDataSearchNetServiceProvider);
    this.hotSearchPresenterProvider =
        HotSearchPresenter_Factory.create(hotSearchPresenterMembersInjector, contextProvider);
  }

  /**
   * The no-op injector leaves the fragment unchanged. The fragment gets its presenter from
   * getPresenter instead.
   */
  @Override
  public void inject(Fragment fragment) {
    MembersInjectors.<Fragment>noOp().injectMembers(fragment);
  }

  @Override
  public HotSearchPresenter getPresenter() {
    return hotSearchPresenterProvider.get();
  }

  public static final class Builder {
    public ApplicationComponent applicationComponent;

    @SuppressWarnings("unchecked")
    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException only when setApplicationComponent was never called. The setter
     * already rejects null with NullPointerException, so this branch covers just the unset case.
     */
    public HotSearchFragmentComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHotSearchFragmentComponent(this);
    }

    private Builder() {}
  }

  public static class com_wellaren_iyoursuv_dagger_ApplicationComponent_context
      implements Provider<Context> {
    public final ApplicationComponent applicationComponent;

    public com_wellaren_iyoursuv_dagger_ApplicationComponent_context(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * Looks up the context on every call rather than keeping it. A null from getContext throws
     * NullPointerException with the message below.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.getContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
