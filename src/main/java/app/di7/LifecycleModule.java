/*
 * Static providers for lifecycle wiring: one opens the SharedPreferences file named
 * APP_CONFIGURATION_FILE from the application context, the other exposes an AppLifecycleOwner as a
 * LifecycleObserver.
 */
package app.di7;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleObserver;

import com.evtetra.common.di.ApplicationContext;

import monitoring.AppLifecycleOwner;

public abstract class LifecycleModule {

    static SharedPreferences provideSharedPreferences(@ApplicationContext Context context) {
        // MODE_PRIVATE limits the file to this app; asking again with the same name returns the
        // same preferences object.
        return context.getSharedPreferences("APP_CONFIGURATION_FILE", Context.MODE_PRIVATE);
    }

    static LifecycleObserver provideLifecycleOwner(AppLifecycleOwner activity) {
        return activity;
    }
}
