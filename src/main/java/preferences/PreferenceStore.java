package preferences;

import android.content.SharedPreferences;

/**
 * The search vendor's preference store (analytics2.AppComponent): the SharedPreferences that
 * di.providers3.AppModule.createPreferenceStore wraps. Written from its callers, which only build
 * it and hand it on (DataSourceFactory, RetrofitFactory); nothing reads from it yet.
 */
public class PreferenceStore {

    private final SharedPreferences sharedPreferences;

    public PreferenceStore(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }
}
