/*
 * Fills the GroupBuyNetService and ToolsModel fields of a LotteryUploadInfoPresenter from two
 * providers held since construction. Each injectMembers call asks both providers anew and writes
 * the fields in a fixed order. A null presenter is rejected with a NullPointerException before
 * either provider is consulted.
 */
package com.wellaren.iyoursuv.presenter;

import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.network.service.GroupBuyNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LotteryUploadInfoPresenter_MembersInjector implements MembersInjector<LotteryUploadInfoPresenter> {
  public final Provider<GroupBuyNetService> groupBuyNetServiceProvider;
  public final Provider<ToolsModel> toolsModelProvider;
  public LotteryUploadInfoPresenter_MembersInjector(
      Provider<GroupBuyNetService> groupBuyNetServiceProvider,
      Provider<ToolsModel> toolsModelProvider) {
    this.groupBuyNetServiceProvider = groupBuyNetServiceProvider;
    this.toolsModelProvider = toolsModelProvider;
  }
  @Override
  public void injectMembers(LotteryUploadInfoPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // loadRewardTime uses the first field and loadQiniuToken the second, so both must be set
    // before either method is called.
    instance.groupBuyNetService = groupBuyNetServiceProvider.get();
    instance.toolsModel = toolsModelProvider.get();
  }
  public static MembersInjector<LotteryUploadInfoPresenter> create(
      Provider<GroupBuyNetService> groupBuyNetServiceProvider,
      Provider<ToolsModel> toolsModelProvider) {  
      return new LotteryUploadInfoPresenter_MembersInjector(groupBuyNetServiceProvider, toolsModelProvider);
  }
}
