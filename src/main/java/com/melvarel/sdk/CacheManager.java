package com.melvarel.sdk;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What the SDK keeps between runs: events not sent yet (in files), the in-app messages and the
 * extras of the last push (in preferences).
 */
class CacheManager {
    static final String EVENTS_FILE = "SMStoredEvents";
    static final String USER_EVENTS_FILE = "SMUserEvents";
    static final String IN_APP_MESSAGES_FILE = "SMInAppMessages";
    static final String[] PUSH_KEYS = {"aps", "pushType", "pushMedia", "btn", "mainAction", "sm"};

    /** Events that failed and wait for retryPendingEvents. */
    final List<SMEvent> storedEvents = new CopyOnWriteArrayList<>();
    /** User events that SMUserEventService has not sent yet. */
    final List<SMEvent> userEvents = new CopyOnWriteArrayList<>();
    /** User events handed to SMUserEventService, one at a time. */
    final Queue<SMEvent> eventQueue = new ConcurrentLinkedQueue<>();
    final List<SMInAppMessage> inAppMessages = new CopyOnWriteArrayList<>();

    private Bundle lastNotificationExtras;
    private GlobalCallback<Boolean> cacheLoadedCallback;

    StorageManager createStorageManager() {
        return new StorageManager();
    }

    /** Called once loadAsynchronously has read the stored events. */
    void setCacheLoadedCallback(Context context, GlobalCallback<Boolean> callback) {
        cacheLoadedCallback = callback;
    }

    @SuppressWarnings("unchecked")
    void loadSynchronously(Context context) {
        StorageManager storageManager = createStorageManager();
        try {
            setEvents(storedEvents, storageManager.loadObject(context, EVENTS_FILE));
            setEvents(userEvents, storageManager.loadObject(context, USER_EVENTS_FILE));
            Object messages = storageManager.loadObject(context, IN_APP_MESSAGES_FILE);
            inAppMessages.clear();
            if (messages instanceof List) {
                inAppMessages.addAll((List<SMInAppMessage>) messages);
            }
        } catch (Exception e) {
            SMLog.e("SM_SDK", "Could not load the cache", e);
        }
        loadLastPush(context);
    }

    /**
     * Reads the stored events in the background; the callback given here (if any) and the one set
     * by setCacheLoadedCallback are called once they are in.
     */
    @SuppressWarnings("unchecked")
    void loadAsynchronously(Context context, GlobalCallback<Object> callback) {
        StorageManager storageManager = createStorageManager();
        loadLastPush(context);
        storageManager.readFileAsync(context, EVENTS_FILE, events -> {
            setEvents(storedEvents, events);
            storageManager.readFileAsync(context, USER_EVENTS_FILE, users -> {
                setEvents(userEvents, users);
                storageManager.readFileAsync(context, IN_APP_MESSAGES_FILE, messages -> {
                    inAppMessages.clear();
                    if (messages instanceof List) {
                        inAppMessages.addAll((List<SMInAppMessage>) messages);
                    }
                    if (callback != null) {
                        callback.onAfterProcess(true);
                    }
                    if (cacheLoadedCallback != null) {
                        cacheLoadedCallback.onAfterProcess(true);
                    }
                });
            });
        });
    }

    @SuppressWarnings("unchecked")
    private static void setEvents(List<SMEvent> target, Object loaded) {
        target.clear();
        if (loaded instanceof List) {
            target.addAll((List<SMEvent>) loaded);
        }
    }

    void saveEvents(Context context) {
        StorageManager storageManager = createStorageManager();
        storageManager.saveObjectToFile(context, EVENTS_FILE, new ArrayList<>(storedEvents));
        storageManager.saveObjectToFile(context, USER_EVENTS_FILE, new ArrayList<>(userEvents));
    }

    /** Queues the user event for SMUserEventService and keeps it on file until it is sent. */
    void saveUserEvent(Context context, SMEvent event) {
        eventQueue.add(event);
        createStorageManager().saveObjectToFile(context, USER_EVENTS_FILE, new ArrayList<>(userEvents));
    }

    void addInAppMessage(Context context, SMInAppMessage inAppMessage) {
        inAppMessages.remove(inAppMessage);
        inAppMessages.add(inAppMessage);
        saveInAppMessages(context);
    }

    void saveInAppMessages(Context context) {
        createStorageManager().saveObjectToFile(context, IN_APP_MESSAGES_FILE, new ArrayList<>(inAppMessages));
    }

    void storeLastPush(Context context, Bundle pushExtras) {
        lastNotificationExtras = pushExtras;
        createStorageManager().saveBundleToPreferences(context, pushExtras, PUSH_KEYS);
    }

    /** The extras of the last push received, or null when none was stored. */
    Bundle getLastNotificationExtras() {
        return lastNotificationExtras;
    }

    private void loadLastPush(Context context) {
        Bundle stored = createStorageManager().getStringPreferences(context, PUSH_KEYS);
        String sm = stored.getString("sm");
        lastNotificationExtras = sm == null || sm.isEmpty() ? null : stored;
    }

    /** Forgets every cached event, message and push, also on file. */
    void clear(Context context) {
        storedEvents.clear();
        userEvents.clear();
        eventQueue.clear();
        inAppMessages.clear();
        lastNotificationExtras = null;
        context.deleteFile(EVENTS_FILE);
        context.deleteFile(USER_EVENTS_FILE);
        context.deleteFile(IN_APP_MESSAGES_FILE);
        Bundle empty = new Bundle();
        for (String key : PUSH_KEYS) {
            empty.putString(key, "");
        }
        createStorageManager().saveBundleToPreferences(context, empty, PUSH_KEYS);
    }
}
