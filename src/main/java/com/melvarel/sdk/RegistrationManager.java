package com.melvarel.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

/**
 * Keeps the push token: a new token is stored, announced to the app (broadcast and observer) and
 * sent to the marketing service with a setInfo.
 */
class RegistrationManager {
    static final String REGISTRATION_ID_KEY = "RegistrationID";

    SMManager getSMManager() {
        return SMManager.getInstance();
    }

    StorageManager createStorageManager() {
        return new StorageManager();
    }

    void registerToken(Context context, String token) {
        if (token == null || token.equals(SMManager.registrationToken)) {
            return;
        }
        SMManager.registrationToken = token;
        createStorageManager().saveStringPreference(context, REGISTRATION_ID_KEY, token);

        Intent intent = new Intent(SMManager.BROADCAST_EVENT_RECEIVED_GCM_TOKEN);
        intent.putExtra(SMManager.BROADCAST_DATA_GCM_TOKEN, token);
        new SMLocalBroadcastManager().sendLocalBroadcast(context, intent);
        getSMManager().getObserverManager().getToken().postValue(token);

        HashMap<String, String> infos = new HashMap<>();
        infos.put(REGISTRATION_ID_KEY, token);
        getSMManager().storeInfos(infos);
        new WebServiceManager().sendEvent(context, new SMEventSetInfo());
    }
}
