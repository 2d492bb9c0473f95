package di.providers3;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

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
}
