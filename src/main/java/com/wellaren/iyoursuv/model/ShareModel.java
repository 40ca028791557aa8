package com.wellaren.iyoursuv.model;

import android.content.Context;

import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.network.result.ShareDataResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.network.service.ResNetService;
import com.wellaren.library.utils.value.LocalTextUtil;

import javax.inject.Inject;

public class ShareModel {

    @Inject
    public ResNetService mResNetService;

    /**
     * Static, so every ShareModel and every caller share one parsed result for the life of the
     * process.
     */
    public static ShareDataResult sShareDataResult;

    public ShareModel(Context context) {
    }

    /**
     * Share templates from the version config (share data config JSON), parsed once and kept.
     * Never null: while no config is available an empty result is returned and not kept, so the
     * WithDef getters give their defaults and a later call can still read the config.
     */
    public static ShareDataResult getShareDataInstance() {
        if (sShareDataResult == null) {
            String shareDataJson = ObroNoContext.getInstance().getShareDataConfig();
            if (LocalTextUtil.isNotEmpty(shareDataJson)) {
                // If parsing gives null, the field stays null and the next call parses again.
                sShareDataResult = JsonUtil.jsonToObject(shareDataJson, ShareDataResult.class);
            }
        }
        if (sShareDataResult == null) {
            // A fresh empty result on each call, so a caller changing it affects no other caller.
            return new ShareDataResult();
        }
        return sShareDataResult;
    }
}
