/*
 * Keeps two tokens in memory behind one shared instance and mirrors them to a private
 * SharedPreferences file. init stores the Context and loads both values on a new thread, while
 * setTokens updates memory at once and writes both values back on another thread. getStored,
 * readStored and the two single-token save methods read or write the file directly. Every file
 * access first checks context and logs and returns, or returns "", when init has not run, and the
 * synchronized methods take turns on this instance's lock.
 */
package app.motion;

import logging.Logger2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicReference;

// /**
//  * Session storage backed by SharedPreferences.
//  */
public class SessionPrefs {

    private static final SessionPrefs instance = new SessionPrefs();
    private Context context = null;
    /**
     * AtomicReference lets the loader thread, the saver thread and callers see the latest value
     * without taking the lock. Both tokens stay null until loaded or set.
     */
    private AtomicReference<String> firstToken = new AtomicReference<>();
    private AtomicReference<String> secondToken = new AtomicReference<>();

    // Singleton accessor.
    public static SessionPrefs getInstance() {
        return instance;
    }

    // /**
    //  * Seeds the preference storage with a context and loads the tokens on a background thread.
    //  */
    public final void init(Context context) {
        this.context = context;
        // Loading runs off the calling thread, so getFirstToken can still return null and
        // hasFirstToken false right after init, until loadPrefs finishes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadAsync();
            }
        }).start();
    }

    private void loadAsync() {
        Logger2.warn(Crypto.decrypt(""), Crypto.decrypt(""));
        loadPrefs();
    }

    private synchronized void loadPrefs() {
        if (context == null) {
            Logger2.info(Crypto.decrypt(""), Crypto.decrypt(""));
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(Crypto.decrypt(""), context.MODE_PRIVATE);

        firstToken.set(prefs.getString(Crypto.decrypt(""), null));
        secondToken.set(prefs.getString(Crypto.decrypt(""), null));

    }


    // /**
    //  * First token getter.
    //  */
    public String getFirstToken() {
        return firstToken.get();
    }

    // /**
    //  * Second token helper with a safe fallback.
    //  */
    public String getSecondToken() {
        // A second token that was never loaded or set comes back as "" instead of null, unlike
        // getFirstToken.
        return secondToken.get() != null ? secondToken.get() : "";
    }

    // /**
    //  * Stored token helper with default handling.
    //  */
    public synchronized String getStored() {
        if (context == null) {
            Logger2.info(Crypto.decrypt(""), Crypto.decrypt(""));
            return "";
        }
        SharedPreferences prefs = context.getSharedPreferences(Crypto.decrypt(""), context.MODE_PRIVATE);
        String stored = prefs.getString(Crypto.decrypt(""), null);
        // getString returns the null default when the key is absent, and that case maps to "".
        return stored == null ? "" : stored;
    }

    // /**
    //  * Stored token accessor.
    //  */
    public String readStored() {
        if (context == null) {
            Logger2.info(Crypto.decrypt(""), Crypto.decrypt(""));
            return "";
        }
        SharedPreferences prefs = context.getSharedPreferences(Crypto.decrypt(""), context.MODE_PRIVATE);
        String stored = prefs.getString(Crypto.decrypt(""), null);
        return stored != null ? stored : "";
    }

    // /**
    //  * Quick check for the first token.
    //  */
    public boolean hasFirstToken() {
        return firstToken.get() != null;
    }

    // /**
    //  * Updates both tokens in memory and persists them asynchronously.
    //  */
    public void setTokens(String first, String second) {
        // Memory is updated before the thread starts, so the getters see the new values at once
        // even though the disk write happens later.
        firstToken.set(first);
        secondToken.set(second);
        new Thread(new Runnable() {
            @Override
            public void run() {
                savePrefs();
            }
        }).start();
    }

    // /**
    //  * Individual token write helper.
    //  */
    public synchronized void saveFirstToken(String newToken) {
        if (context == null) {
            Logger2.info(Crypto.decrypt(""), Crypto.decrypt(""));
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(Crypto.decrypt(""), context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(Crypto.decrypt(""), newToken);
        // commit writes to storage on the caller's thread while this instance's lock is held.
        editor.commit();

    }

    // /**
    //  * Save both tokens to preferences.
    //  */
    private synchronized void savePrefs() {
        if (context == null) {
            Logger2.info(Crypto.decrypt(""), Crypto.decrypt(""));
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(Crypto.decrypt(""), context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // The values are read from the references when this thread runs, so a later setTokens that
        // lands first is the one that gets saved.
        editor.putString(Crypto.decrypt(""), firstToken.get());
        editor.putString(Crypto.decrypt(""), secondToken.get());
        editor.commit();
    }

    // /**
    //  * Second token write helper.
    //  */
    public synchronized void saveSecondToken(String newToken) {
        if (context == null) {
            Logger2.info(Crypto.decrypt(""), Crypto.decrypt(""));
            return;
        }

        SharedPreferences prefs = context.getSharedPreferences(Crypto.decrypt(""), context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(Crypto.decrypt(""), newToken);
        editor.commit();


    }
}
