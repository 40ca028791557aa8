/*
 * Wires the Q&A ranking presenter for QATopFragment from an ApplicationComponent. build() demands
 * both an ActivityModule and an application component, then the constructor's initialize() chains
 * providers. The net service goes into the presenter's members injector, and the injector plus the
 * context go into QATopPresenter_Factory. qaTopPresenter() pulls from that factory on each call.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.presenter.QATopPresenter;
import com.wellaren.iyoursuv.presenter.QATopPresenter_Factory;
import com.wellaren.iyoursuv.presenter.QATopPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.fragment.QATopFragment;
import com.wellaren.iyoursuv.ui.view.QATopView;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of the Q&A ranking tabs.
 */
public final class DaggerQATopComponent implements QATopComponent {
  private Provider<NetService> netServiceProvider;
  private Provider<Context> contextProvider;
  private MembersInjector<QATopPresenter> qATopPresenterMembersInjector;
  private Provider<QATopPresenter> qATopPresenterProvider;

  private DaggerQATopComponent(Builder builder) {
    // Active only with assertions enabled; build() always passes itself here.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // These two providers must exist before the create() calls that follow, which capture the
    // field values at call time.
    this.netServiceProvider = new NetServiceProvider(builder.applicationComponent);
    this.contextProvider = new ContextProvider(builder.applicationComponent);
    // MvpBasePresenter has no injected members, so its injector is a no-op.
    this.qATopPresenterMembersInjector =
        QATopPresenter_MembersInjector.create(MembersInjectors.<MvpBasePresenter<QATopView>>noOp(), netServiceProvider);
    // The presenter factory is handed the context and the injector, which carries the net service.
    this.qATopPresenterProvider =
        QATopPresenter_Factory.create(qATopPresenterMembersInjector, contextProvider);
  }

  @Override
  public QATopPresenter qaTopPresenter() {
    // No caching provider is placed around the factory, so each call goes to its get().
    return qATopPresenterProvider.get();
  }

  @Override
  public void inject(QATopFragment target) {
    // The fragment gets no members from this component; its fields stay untouched.
    MembersInjectors.<QATopFragment>noOp().injectMembers(target);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private Builder() {
    }

    /**
     * ActivityModule is checked before ApplicationComponent, and each failure is an
     * IllegalStateException carrying that class's name.
     */
    public QATopComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQATopComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null immediately; a repeated call keeps only the last module.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  private static class NetServiceProvider implements Provider<NetService> {
    private final ApplicationComponent applicationComponent;

    NetServiceProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NetService get() {
      // Asks the application component on every get(); a null net service throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(applicationComponent.netService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // The context is likewise fetched each time, with null rejected here.
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
