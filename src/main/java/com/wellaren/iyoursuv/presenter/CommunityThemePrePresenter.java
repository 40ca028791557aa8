/*
 * Holds the Context, an injected NetService and the shared IPreferences instance for a
 * CommunityThemePreView, with view attach and detach coming from MvpBasePresenter.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.model.preference.IPreferences;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.ui.view.CommunityThemePreView;

import javax.inject.Inject;

public class CommunityThemePrePresenter extends MvpBasePresenter<CommunityThemePreView> {
    @Inject
    NetService mNetService;


    private IPreferences mPreference;
    private Context mContext;

    public CommunityThemePrePresenter(Context context) {
        this.mContext = context;
        // Preferences come from PreferencesImpl.getInstance() rather than injection, so they are
        // set as soon as the constructor returns.
        mPreference = PreferencesImpl.getInstance();
    }
}
