package com.melvarel.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The in-app contents kept on file, by category: filtering them for a fragment, seen flags, and
 * publishing how many each category holds.
 */
class InAppContentManager {
    static final String IN_APP_CONTENTS_FILE = "SMInAppContents";

    private static final List<SMInAppContent> contents = new ArrayList<>();
    private static boolean loaded = false;

    SMManager getSMManager() {
        return SMManager.getInstance();
    }

    StorageManager createStorageManager() {
        return new StorageManager();
    }

    /** The cached contents of the category and type, at most limit of them (0 or less: all). */
    ArrayList<SMInAppContent> getContents(String filterKey, SMContentType contentType, int limit) {
        ArrayList<SMInAppContent> result = new ArrayList<>();
        synchronized (contents) {
            for (SMInAppContent content : contents) {
                if ((filterKey == null || filterKey.equals(content.category))
                        && (contentType == null || contentType == content.type)) {
                    result.add(content);
                    if (limit > 0 && result.size() >= limit) {
                        break;
                    }
                }
            }
        }
        return result;
    }

    /** Reads the contents from file (once) in the background, then filters them. */
    @SuppressWarnings("unchecked")
    void loadContents(Context context, String filterKey, SMContentType contentType, int limit, GlobalCallback<List<SMInAppContent>> callback) {
        if (loaded) {
            callback.onAfterProcess(getContents(filterKey, contentType, limit));
            return;
        }
        createStorageManager().readFileAsync(context, IN_APP_CONTENTS_FILE, stored -> {
            synchronized (contents) {
                contents.clear();
                if (stored instanceof List) {
                    contents.addAll((List<SMInAppContent>) stored);
                }
                loaded = true;
            }
            callback.onAfterProcess(getContents(filterKey, contentType, limit));
        });
    }

    void markAsSeen(Context context, SMInAppContent inAppContent) {
        inAppContent.seen = true;
        synchronized (contents) {
            for (SMInAppContent content : contents) {
                if (content.equals(inAppContent)) {
                    content.seen = true;
                }
            }
            createStorageManager().saveObjectToFile(context, IN_APP_CONTENTS_FILE, new ArrayList<>(contents));
        }
    }

    /** The app came to the foreground on this activity: publish the contents if they are on. */
    void onForeground(Activity activity) {
        if (SMManager.inAppContentEnabled && SMManager.inAppContentRefreshType != SMInAppRefreshType.None) {
            refresh(activity.getApplicationContext());
        }
    }

    /** Publishes how many contents each category holds. */
    void refresh(Context context) {
        loadContents(context, null, null, 0, all -> {
            HashMap<String, Integer> counts = new HashMap<>();
            for (SMInAppContent content : all) {
                Integer count = counts.get(content.category);
                counts.put(content.category, count == null ? 1 : count + 1);
            }
            Intent intent = new Intent(SMManager.BROADCAST_EVENT_RECEIVED_IN_APP_CONTENTS);
            intent.putExtra(SMManager.BROADCAST_DATA_IN_APP_CONTENTS, counts);
            new SMLocalBroadcastManager().sendLocalBroadcast(context, intent);
            getSMManager().getObserverManager().getInAppContents().postValue(counts);
        });
    }
}
