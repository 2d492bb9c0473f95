/*
 * Startup step that builds a value from a Context and names the initializers it depends on.
 */
package startup;

import android.content.Context;

import java.util.List;

public interface StartupInitializer<T> {
    T create(Context context);
    List<Class<? extends StartupInitializer<?>>> getDependencies();
}
