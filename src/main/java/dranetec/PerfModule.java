/*
 * Supplies Firebase Performance dependencies to the factories in this package. Four values are
 * passed in at construction and returned as they are by their provide methods. ConfigResolver,
 * RemoteConfigManager and SessionManager instead come from each class's static getInstance().
 * Every provide method is package-private, so only code in this package can call it, such as the
 * factories that null-check each result.
 */
package dranetec;

import com.google.firebase.FirebaseApp;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import com.google.firebase.inject.Provider;

import com.google.firebase.installations.FirebaseInstallationsApi;

import app.transport.TransportFactory;

public class PerfModule {
    private final FirebaseApp firebaseApp;
    private final FirebaseInstallationsApi installations;
    private final Provider<com.google.firebase.remoteconfig.RemoteConfigComponent> remoteConfigProvider;
    private final Provider<TransportFactory> analyticsProvider;

    /**
     * No argument is checked here. A null passed in surfaces later as a NullPointerException from
     * the matching factory's checkNotNull.
     */
    public PerfModule(FirebaseApp firebaseApp, FirebaseInstallationsApi installations, Provider<com.google.firebase.remoteconfig.RemoteConfigComponent> remoteConfigProvider, Provider<TransportFactory> analyticsProvider) {
        this.firebaseApp = firebaseApp;
        this.installations = installations;
        this.remoteConfigProvider = remoteConfigProvider;
        this.analyticsProvider = analyticsProvider;
    }

    com.google.firebase.perf.config.ConfigResolver provideDraneTec() {
        return com.google.firebase.perf.config.ConfigResolver.getInstance();
    }

    FirebaseApp provideFirebaseApp() {
        return firebaseApp;
    }

    FirebaseInstallationsApi provideInstallations() {
        return installations;
    }

    Provider<com.google.firebase.remoteconfig.RemoteConfigComponent> provideRemoteConfigProvider() {
        return remoteConfigProvider;
    }

    RemoteConfigManager provideRemoteConfigManager() {
        return RemoteConfigManager.getInstance();
    }

    SessionManager provideSessionManager() {
        return SessionManager.getInstance();
    }

    Provider<TransportFactory> provideAnalyticsProvider() {
        return analyticsProvider;
    }
}
