/*
 * Persists the auto-play flag in shared preferences and, on request, reads it back and turns it
 * into exactly one call on the callback. setAutoPlay only writes, and nothing reaches the callback
 * until applyAutoPlay runs.
 */
package app.autoplay;

import com.evtetra.common.sharedprefs.SharedPreferencesProvider;

public class AutoPlayPreferenceImpl implements AutoPlayPreference {
    /**
     * Preference key that setAutoPlay and applyAutoPlay must share, or the stored value is never
     * read back.
     */
    private static final String AUTO_PLAY_STATE = "videoAutoPlayState";

    private final AutoPlayCallback callback;
    private final SharedPreferencesProvider preferences;

    public AutoPlayPreferenceImpl(AutoPlayCallback callback, SharedPreferencesProvider sharedPrefInstance) {
        this.callback = callback;
        this.preferences = sharedPrefInstance;
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        preferences.putBoolean(AUTO_PLAY_STATE, autoPlay);
    }

    @Override
    public void applyAutoPlay() {
        // When no value was ever stored, the default false makes this call disableAutoPlay.
        boolean autoPlay = preferences.getBoolean(AUTO_PLAY_STATE, false);
        if (autoPlay) {
            callback.enableAutoPlay();
        } else {
            callback.disableAutoPlay();
        }
    }
}
