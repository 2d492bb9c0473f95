package di.providers3;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import preferences.PreferenceStore;

import repository.Repository;

/**
 * Module of the analytics component (analytics2.AppComponent): hands out the Context it was built
 * with and the SharedPreferences read from a Context. Written from its callers, ContextFactory and
 * SharedPreferencesFactory.
 */
public class AppModule {

    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    Context createContext() {
        return context;
    }

    /**
     * The app's default preferences of the given Context.
     */
    @SuppressWarnings("deprecation")
    SharedPreferences createSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The store over the given preferences (PreferenceStoreFactory).
     */
    PreferenceStore createPreferenceStore(SharedPreferences sharedPreferences) {
        return new PreferenceStore(sharedPreferences);
    }

    /**
     * A new repository; RepositoryFactory is scoped once per component.
     */
    Repository createRepository() {
        return new Repository();
    }
}
