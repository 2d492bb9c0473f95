package com.evtetra.common.storages;

import android.content.SharedPreferences;

import com.evtetra.common.model.bo.privacyconsent.PrivacyConsentBO;

import javax.inject.Inject;

/**
 * Keeps the user's privacy consent flags in SharedPreferences.
 */
public class PrivacyConsentFlagsStorage implements Storage<PrivacyConsentBO> {

    private static final String KEY_DO_NOT_SELL = "doNotSell";
    private static final String KEY_TARGETED_ADVERTISING = "targetedAdvertising";
    private static final String KEY_REQUEST_IN_PROGRESS = "requestInProgress";

    private final SharedPreferences sharedPreferences;

    @Inject
    public PrivacyConsentFlagsStorage(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public void store(PrivacyConsentBO object) {
        if (object == null) {
            reset();
            return;
        }
        sharedPreferences.edit()
                .putBoolean(KEY_DO_NOT_SELL, object.getDoNotSell())
                .putBoolean(KEY_TARGETED_ADVERTISING, object.getTargetedAdvertising())
                .putBoolean(KEY_REQUEST_IN_PROGRESS, object.getRequestInProgress())
                .apply();
    }

    /**
     * The stored flags, or null when none were stored yet.
     */
    @Override
    public PrivacyConsentBO get() {
        if (!sharedPreferences.contains(KEY_DO_NOT_SELL)) {
            return null;
        }
        return new PrivacyConsentBO(
                sharedPreferences.getBoolean(KEY_DO_NOT_SELL, false),
                sharedPreferences.getBoolean(KEY_TARGETED_ADVERTISING, false),
                sharedPreferences.getBoolean(KEY_REQUEST_IN_PROGRESS, false));
    }

    @Override
    public void reset() {
        sharedPreferences.edit()
                .remove(KEY_DO_NOT_SELL)
                .remove(KEY_TARGETED_ADVERTISING)
                .remove(KEY_REQUEST_IN_PROGRESS)
                .apply();
    }
}
