package com.wellaren.iyoursuv.model.preference;

import android.content.Context;

import com.wellaren.iyoursuv.config.ConstPreference;

/**
 * Preference files of the app; init() must run first, at application start. The user, discuss
 * and news files are named after the uid stored in the all-user file, so they follow the
 * logged-in user (a visitor has an empty uid).
 */
public class PreferencesImpl implements IPreferences {

    private static PreferencesImpl sInstance;

    private final Context mContext;
    private PreferencesManager mAllUserCommonPreference;

    private PreferencesImpl(Context context) {
        mContext = context;
    }

    public static void init(Context context) {
        if (sInstance == null) {
            sInstance = new PreferencesImpl(context);
        }
    }

    /**
     * Throws like ObroNoContext.getInstance() when init() has not run.
     */
    public static PreferencesImpl getInstance() {
        if (sInstance == null) {
            throw new ExceptionInInitializerError("PreferencesImpl not init");
        }
        return sInstance;
    }

    @Override
    public PreferencesManager getAllUserCommonPreference() {
        if (mAllUserCommonPreference == null) {
            mAllUserCommonPreference = new PreferencesManager(mContext,
                    ConstPreference.Name.AllUser.SHARE_PREFERENCES_ALL_USER);
        }
        return mAllUserCommonPreference;
    }

    @Override
    public PreferencesManager getUserPreference() {
        return new PreferencesManager(mContext, ConstPreference.Name.User.getName(getUid()));
    }

    @Override
    public PreferencesManager getDiscussPreference() {
        return new PreferencesManager(mContext, ConstPreference.Name.Discuss.getName(getUid()));
    }

    @Override
    public PreferencesManager getNewsPreference() {
        return new PreferencesManager(mContext, ConstPreference.Name.News.getName(getUid()));
    }

    @Override
    public PreferencesManager getTopPreference() {
        return new PreferencesManager(mContext, ConstPreference.Name.Common.getName("top"));
    }

    @Override
    public PreferencesManager getDiscoverPreference() {
        return new PreferencesManager(mContext, ConstPreference.Name.Common.getName("discover"));
    }

    @Override
    public PreferencesManager getQAPreference() {
        return new PreferencesManager(mContext, ConstPreference.Name.Common.getName("qa"));
    }

    public PreferencesManager getChannelStylePreference() {
        return new PreferencesManager(mContext, ConstPreference.Name.Common.getName("channel_style"));
    }

    private String getUid() {
        return getAllUserCommonPreference().getString(ConstPreference.Key.AllUser.UID, "");
    }
}
