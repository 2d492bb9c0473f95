/*
 * Supplies application-wide objects built from the one Application given to the constructor: that
 * Application, the same object as the application Context, a color provider, a shared-preferences
 * provider, the app name and a FragmentFactory. The factories in this package call these methods
 * to fill the graph.
 */
package app.di7;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentFactory;

import com.evtetra.common.di.ApplicationContext;
import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.sharedprefs.SharedPreferencesProvider;
import com.evtetra.common.sharedprefs.SharedPreferencesProviderImpl;
import com.evtetra.common.utils.converters.color.ColorProvider;
import com.evtetra.common.utils.converters.color.ColorProviderImpl;

import app.plp5.StyleIds;

public class AppModule {

    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @ApplicationScope
    Application provideApplication() {
        return application;
    }

    /**
     * Returns the same object as provideApplication, under the ApplicationContext qualifier, so
     * requests for that qualified Context receive the Application.
     */
    @ApplicationScope
    @ApplicationContext
    Context provideContext() {
        return application;
    }

    @ApplicationScope
    ColorProvider provideColorProvider(ColorProviderImpl colorProviderImpl) {
        return colorProviderImpl;
    }

    @ApplicationScope
    SharedPreferencesProvider provideSharedPreferencesProvider() {
        return new SharedPreferencesProviderImpl(application);
    }

    /**
     * Static, so AppNameFactory calls it without a module instance; it reads the string resource
     * from whatever context it is given.
     */
    @ApplicationScope
    static String provideAppName(@ApplicationContext Context context) {
        return context.getString(StyleIds.appName);
    }

    /**
     * Returns a new FragmentFactory on every call, since this method has no scope annotation, unlike the
     * others here.
     */
    FragmentFactory provideFragmentManager() {
        return new FragmentFactory();
    }
}
