package dranetec;

import appcore.FirebaseApp;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import com.google.firebase.inject.Provider;

import installations.Installations;

import app.transport.TransportFactory;

/**
 * Holds the objects handed in at construction and returns them unchanged. The constructor does not
 * check for null, so a null argument only fails later, when the matching factory's not-null check
 * throws.
 */
public class PerfModule {
    private final FirebaseApp firebaseApp;
    private final Installations installations;
    private final Provider<com.google.firebase.remoteconfig.c_2> remoteConfigProvider;
    private final Provider<TransportFactory> analyticsProvider;

    public PerfModule(FirebaseApp firebaseApp, Installations installations, Provider<com.google.firebase.remoteconfig.c_2> remoteConfigProvider, Provider<TransportFactory> analyticsProvider) {
        this.firebaseApp = firebaseApp;
        this.installations = installations;
        this.remoteConfigProvider = remoteConfigProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Returns whatever a_2.g() gives on each call, with nothing cached here.
     */
    com.google.firebase.perf.config.a_2 provideDraneTec() {
        return com.google.firebase.perf.config.a_2.g();
    }

    FirebaseApp provideFirebaseApp() {
        return firebaseApp;
    }

    Installations provideInstallations() {
        return installations;
    }

    Provider<com.google.firebase.remoteconfig.c_2> provideRemoteConfigProvider() {
        return remoteConfigProvider;
    }

    /**
     * Returns RemoteConfigManager.getInstance() on each call.
     */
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
