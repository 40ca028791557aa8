/*
 * Fills the NetService, ToolsModel and AchievementModel fields of a PostDetailPresenter from
 * Dagger providers. injectMembers rejects a null instance, then asks each provider for a value in
 * that order and writes it straight into the field. The static inject methods each set one field
 * from a given provider, for callers that need a single dependency assigned.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.AchievementModel;
import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.network.NetService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PostDetailPresenter_MembersInjector implements
    MembersInjector<PostDetailPresenter> {

    private final Provider<NetService> mNetServiceProvider;

    private final Provider<ToolsModel> mToolsModelProvider;

    private final Provider<AchievementModel> mAchievementModelProvider;

    public PostDetailPresenter_MembersInjector(Provider<NetService> mNetServiceProvider,
        Provider<ToolsModel> mToolsModelProvider,
        Provider<AchievementModel> mAchievementModelProvider) {
        // The asserts check the providers only when assertions are enabled.
        assert mNetServiceProvider != null;
        this.mNetServiceProvider = mNetServiceProvider;
        assert mToolsModelProvider != null;
        this.mToolsModelProvider = mToolsModelProvider;
        assert mAchievementModelProvider != null;
        this.mAchievementModelProvider = mAchievementModelProvider;
    }

    public static MembersInjector<PostDetailPresenter> create(
        Provider<NetService> mNetServiceProvider,
        Provider<ToolsModel> mToolsModelProvider,
        Provider<AchievementModel> mAchievementModelProvider) {
        return new PostDetailPresenter_MembersInjector(mNetServiceProvider, mToolsModelProvider,
            mAchievementModelProvider);
    }

    @Override
    public void injectMembers(PostDetailPresenter instance) {
        // A null instance fails here with a clear message instead of at the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // The direct field writes compile only because the presenter's fields are package-private
        // and this class is in the same package.
        instance.mNetService = mNetServiceProvider.get();

        instance.mToolsModel = mToolsModelProvider.get();

        instance.mAchievementModel = mAchievementModelProvider.get();
    }

    public static void injectMNetService(PostDetailPresenter instance,
        Provider<NetService> mNetServiceProvider) {
        instance.mNetService = mNetServiceProvider.get();
    }

    public static void injectMToolsModel(PostDetailPresenter instance,
        Provider<ToolsModel> mToolsModelProvider) {
        instance.mToolsModel = mToolsModelProvider.get();
    }

    public static void injectMAchievementModel(PostDetailPresenter instance,
        Provider<AchievementModel> mAchievementModelProvider) {
        instance.mAchievementModel = mAchievementModelProvider.get();
    }
}
