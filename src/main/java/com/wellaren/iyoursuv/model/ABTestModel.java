/*
 * Caches and reads A/B test configuration. getABTestConfigs fetches the config list when the
 * network is connected. It stores the list as JSON under "ab_test_config_list" in the all-user
 * common preferences, or removes that key when the list is empty. The static
 * getABTestVersionBelong reads the cache back and returns the user's version for a page code.
 * Lookups therefore see only what the last successful fetch stored.
 */
package com.wellaren.iyoursuv.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellaren.iyoursuv.model.bean.ABTestConfigBean;
import com.wellaren.iyoursuv.model.bean.ABTestGroupBean;
import com.wellaren.iyoursuv.model.bean.ABTestVersionBean;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.result.ABTestConfigResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.network.service.ABTestNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.List;

import javax.inject.Inject;

public class ABTestModel {
    public Context mContext;
    @Inject
    public ABTestNetService mABTestNetService;

    @Inject
    public ABTestModel(Context context) {
        mContext = context;
    }

    /**
     * pageCode must be non-null, since equals is called on it. Returns null for no cache, an empty
     * list, no matching page, or a missing first group. Only the first config with that page code
     * and its first experiment group are used; the loop stops at that config even if it has no
     * groups.
     */
    public static ABTestVersionBean getABTestVersionBelong(@NonNull String pageCode) {
        String configListJson = PreferencesImpl.getInstance()
                .getAllUserCommonPreference().getString("ab_test_config_list", "");
        if (LocalTextUtil.isEmpty(configListJson)) {
            return null;
        }
        List<ABTestConfigBean> configBeanList =
                JsonUtil.jsonToObjectList(configListJson, ABTestConfigBean.class);
        if (IYourSuvUtil.isListEmpty(configBeanList)) {
            return null;
        }
        ABTestVersionBean userBelongBean = null;
        for (ABTestConfigBean configBean : configBeanList) {
            if (configBean == null) {
                continue;
            }
            if (pageCode.equals(configBean.getPageCode())) {
                if (IYourSuvUtil.isListNotEmpty(configBean.getAbtestExpGroups())) {
                    ABTestGroupBean expGroupBean = configBean.getAbtestExpGroups().get(0);
                    if (expGroupBean != null) {
                        userBelongBean = expGroupBean.getAegVersionUserBelong();
                    }
                }
                break;
            }
        }
        return userBelongBean;
    }

    public void getABTestConfigs() {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            return;
        }
        mABTestNetService.getABTestConfigs().subscribe(new ResponseSubscriber<ABTestConfigResult>() {
            @Override
            public void onNext(ABTestConfigResult result) {
                List<ABTestConfigBean> abtestConfs = null;
                if (result != null) {
                    abtestConfs = result.getAbtestConfs();
                }
                // A null result or an empty list clears the cache so old experiments stop
                // matching. A failed request leaves the cache as it was.
                if (IYourSuvUtil.isListEmpty(abtestConfs)) {
                    PreferencesImpl.getInstance().getAllUserCommonPreference()
                            .remove("ab_test_config_list");

                } else {
                    PreferencesImpl.getInstance().getAllUserCommonPreference()
                            .putString("ab_test_config_list",
                                    JsonUtil.objectToJson(abtestConfs));
                }
            }

            @Override
            public void onFailed(Throwable e) {

            }
        });
    }

}
