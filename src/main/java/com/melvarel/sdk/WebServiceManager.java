package com.melvarel.sdk;

import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * Sends the SDK's events and key requests to the marketing web service (through WebServiceCaller,
 * off the main thread). An event that fails is kept in the cache and sent again by
 * retryPendingEvents.
 */
class WebServiceManager {

    SMManager getSMManager() {
        return SMManager.getInstance();
    }

    WebServiceCaller createWebServiceCaller() {
        return new WebServiceCaller();
    }

    /**
     * Sends the event, answering to the event's own callback.
     */
    void sendEvent(Context context, SMEvent event) {
        sendEvent(context, event, false, event.Callback);
    }

    /**
     * A user event (sent by SMUserEventService) leaves its retries to the service; any other event
     * that fails is kept in the cache for retryPendingEvents.
     */
    void sendEvent(Context context, SMEvent event, boolean userEvent, SMCallback callback) {
        createWebServiceCaller().execute("events", "POST", toJson(event), context.getPackageName(), "",
                getSMManager().getDeviceId(), context, new SMCallback() {
                    @Override
                    public void onSuccess(String result) {
                        CacheManager cacheManager = getSMManager().getCacheManager();
                        if (!userEvent) {
                            cacheManager.storedEvents.remove(event);
                        } else {
                            cacheManager.userEvents.removeAll(Collections.singleton(event));
                        }
                        cacheManager.saveEvents(context);
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onError(int errorCode, Exception exception) {
                        if (!userEvent) {
                            event.attempts++;
                            event.status = SMEvent.Status.Failed;
                            CacheManager cacheManager = getSMManager().getCacheManager();
                            if (!cacheManager.storedEvents.contains(event)) {
                                cacheManager.storedEvents.add(event);
                            }
                            cacheManager.saveEvents(context);
                        }
                        if (callback != null) {
                            callback.onError(errorCode, exception);
                        }
                    }
                });
    }

    /**
     * Asks the web service for the key that encrypted pushes are decrypted with.
     */
    void requestEncryptionKey(Context context, SMCallback callback) {
        createWebServiceCaller().execute("key", "GET", "", context.getPackageName(), "",
                getSMManager().getDeviceId(), context, callback);
    }

    /**
     * Sends again the events that failed before, and starts the user event service for the user
     * events still queued.
     */
    void retryPendingEvents(Context context) {
        CacheManager cacheManager = getSMManager().getCacheManager();
        for (SMEvent event : new ArrayList<>(cacheManager.storedEvents)) {
            if (!event.action.toString().startsWith("User")) {
                sendEvent(context, event);
            }
        }
        if (!cacheManager.userEvents.isEmpty()) {
            cacheManager.eventQueue.addAll(cacheManager.userEvents);
            context.startService(new Intent(context, SMUserEventService.class));
        }
    }

    String toJson(SMEvent event) {
        try {
            JSONObject json = new JSONObject();
            json.put("action", event.action.toString());
            json.put("name", event.eventName);
            json.put("uuid", event.uuid.toString());
            json.put("timestamp", event.timestamp);
            json.put("attempts", event.attempts);
            JSONObject data = new JSONObject();
            if (event.Data != null) {
                for (Map.Entry<String, String> e : event.Data.entrySet()) {
                    data.put(e.getKey(), e.getValue());
                }
            }
            json.put("data", data);
            return json.toString();
        } catch (Exception e) {
            SMLog.e("SM_SDK", "Could not write the event", e);
            return "{}";
        }
    }
}
