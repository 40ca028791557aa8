package com.wellaren.iyoursuv.model.preference;

/**
 * The app's preference files; see ConstPreference.Name for the file names.
 */
public interface IPreferences {

    /**
     * Shared by every user on the device (uid, auth token, configs).
     */
    PreferencesManager getAllUserCommonPreference();

    /**
     * The current user's own file.
     */
    PreferencesManager getUserPreference();

    PreferencesManager getDiscussPreference();

    PreferencesManager getNewsPreference();

    PreferencesManager getTopPreference();

    PreferencesManager getDiscoverPreference();

    PreferencesManager getQAPreference();
}
