/*
 * Keeps the user email and global user id in SharedPreferences, with an in-memory copy of each.
 * Each getter returns its copy first when ReferenceCheckerHelper.hasNonBlankText accepts it.
 * Setters write the preference and then update the copy. clear removes all three keys and resets
 * each copy to the empty string, so later reads fall through to preferences and get the empty
 * default.
 */
package com.evtetra.common.auth;

import android.content.SharedPreferences;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

public class SharedPrefsAuthenticationStorage implements ClearableAuthenticationStorage {

    private final String USER_EMAIL_PERSISTED_KEY = "USER_EMAIL_PERSISTED_KEY";
    private final String GLOBAL_USER_ID_PERSISTED_KEY = "GLOBAL_USER_ID_PERSISTED_KEY";
    private final String AUTH_TOKEN_PERSISTED_KEY = "AUTH_TOKEN_PERSISTED_KEY";
    private final SharedPreferences preferences;
    private String globalUserId = "";
    private String userEmail = "";
    /**
     * Volatile, unlike the other two copies; within this class it is only reset, by clear.
     */
    private volatile String authToken = "";

    public SharedPrefsAuthenticationStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Deprecated
    @Override
    public String getGlobalUserId() {
        if (ReferenceCheckerHelper.hasNonBlankText(globalUserId)) {
            return globalUserId;
        }
        // An empty or blank copy, as after construction or clear, falls back to the stored value,
        // which defaults to an empty string.
        return preferences.getString(GLOBAL_USER_ID_PERSISTED_KEY, "");
    }

    @Deprecated
    @Override
    public void setGlobalUserId(String userId) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // no write failure is reported to the caller.
        preferences.edit().putString(GLOBAL_USER_ID_PERSISTED_KEY, userId).apply();
        this.globalUserId = userId;
    }

    @Override
    public String getUserEmail() {
        if (ReferenceCheckerHelper.hasNonBlankText(userEmail)) {
            return userEmail;
        }
        return preferences.getString(USER_EMAIL_PERSISTED_KEY, "");
    }

    @Override
    public void clear() {
        preferences.edit()
                .remove(USER_EMAIL_PERSISTED_KEY)
                .remove(GLOBAL_USER_ID_PERSISTED_KEY)
                .remove(AUTH_TOKEN_PERSISTED_KEY)
                .apply();
        userEmail = "";
        globalUserId = "";
        authToken = "";
    }

    @Override
    public void setUserEmail(String email) {
        preferences.edit().putString(USER_EMAIL_PERSISTED_KEY, email).apply();
        this.userEmail = email;
    }

}
