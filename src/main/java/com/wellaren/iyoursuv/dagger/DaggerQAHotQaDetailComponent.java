/*
 * Wires the hot Q&A detail presenter from an ApplicationComponent. After build() verifies its
 * inputs, initialize() links NetServiceProvider into the presenter's members injector. It then
 * passes that injector and ContextProvider to QAHotQaDetailPresenter_Factory, which
 * hotQaDetailPresenter() asks for each presenter. Injecting the activity sets nothing on it.
 */
package com.wellaren.iyoursuv.dagger;

import android.content.Context;

import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.presenter.QAHotQaDetailPresenter;
import com.wellaren.iyoursuv.presenter.QAHotQaDetailPresenter_Factory;
import com.wellaren.iyoursuv.presenter.QAHotQaDetailPresenter_MembersInjector;
import com.wellaren.iyoursuv.ui.activity.QAHotQaDetailActivity;
import com.wellaren.iyoursuv.ui.view.QAHotQaDetailView;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component of the hot Q&A detail page.
 */
public final class DaggerQAHotQaDetailComponent implements QAHotQaDetailComponent {
  private Provider<NetService> netServiceProvider;
  private Provider<Context> contextProvider;
  private MembersInjector<QAHotQaDetailPresenter> qAHotQaDetailPresenterMembersInjector;
  private Provider<QAHotQaDetailPresenter> qAHotQaDetailPresenterProvider;

  private DaggerQAHotQaDetailComponent(Builder builder) {
    // Only evaluated with assertions enabled; the sole caller, build(), passes the builder itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Assigned before the injector and factory are created, since create() receives whatever value
    // these fields hold at that moment.
    this.netServiceProvider = new NetServiceProvider(builder.applicationComponent);
    this.contextProvider = new ContextProvider(builder.applicationComponent);
    // MvpBasePresenter has no injected members, so its injector is a no-op.
    this.qAHotQaDetailPresenterMembersInjector =
        QAHotQaDetailPresenter_MembersInjector.create(MembersInjectors.<MvpBasePresenter<QAHotQaDetailView>>noOp(), netServiceProvider);
    // The factory receives the injector, so member injection of the net service is left to it
    // rather than to this component.
    this.qAHotQaDetailPresenterProvider =
        QAHotQaDetailPresenter_Factory.create(qAHotQaDetailPresenterMembersInjector, contextProvider);
  }

  @Override
  public QAHotQaDetailPresenter hotQaDetailPresenter() {
    // Not cached here: every call delegates to the factory's get().
    return qAHotQaDetailPresenterProvider.get();
  }

  @Override
  public void inject(QAHotQaDetailActivity target) {
    // A no-op injector: the activity's fields are left as they are.
    MembersInjectors.<QAHotQaDetailActivity>noOp().injectMembers(target);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private Builder() {
    }

    /**
     * Both setters must have run; the ActivityModule check comes first, so when both are missing
     * only that class is named in the IllegalStateException.
     */
    public QAHotQaDetailComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQAHotQaDetailComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null fails immediately with NullPointerException instead of surfacing later in build().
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
      // The net service is looked up on every get(); a null result throws NullPointerException
      // with this message.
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
      // Likewise the context is read fresh each time, and null is rejected here.
      return Preconditions.checkNotNull(applicationComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
