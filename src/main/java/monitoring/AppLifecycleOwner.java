package monitoring;

import androidx.lifecycle.LifecycleObserver;

/**
 * The application-wide lifecycle observer that the lifecycle module registers with the app.
 */
public class AppLifecycleOwner implements LifecycleObserver {
}
