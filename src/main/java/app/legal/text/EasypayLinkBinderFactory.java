/*
 * Dagger-style factory for EasypayLinkBinder. It keeps one provider for each of the binder's six
 * dependencies and resolves them all on each get(). Because the binder constructor is
 * package-private, this factory, in the same package, is the way to build it. newInstance takes
 * the dependencies in the constructor's own order.
 */
package app.legal.text;

import android.content.Context;

import app.checkout.modules.Session;
import app.checkout5.AppSettings2;
import app.checkout5.SectionTracker;

import org.greenrobot.eventbus.EventBus;

import navigation.Navigator2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EasypayLinkBinderFactory implements Factory<EasypayLinkBinder> {
    private final Provider<Navigator2> routerProvider;

    /**
     * Supplies the SectionTracker that the binder uses to track its label.
     */
    private final Provider<SectionTracker> analyticsProvider;

    private final Provider<Context> contextProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<AppSettings2> settingsProvider;

    private final Provider<Session> sessionProvider;

    /**
     * Private, so instances come from create.
     */
    private EasypayLinkBinderFactory(Provider<Navigator2> routerProvider, Provider<SectionTracker> analyticsProvider, Provider<Context> contextProvider, Provider<EventBus> eventBusProvider, Provider<AppSettings2> settingsProvider, Provider<Session> sessionProvider) {
        this.routerProvider = routerProvider;
        this.analyticsProvider = analyticsProvider;
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
    }

    public static EasypayLinkBinderFactory create(Provider<Navigator2> routerProvider, Provider<SectionTracker> analyticsProvider, Provider<Context> contextProvider, Provider<EventBus> eventBusProvider, Provider<AppSettings2> settingsProvider, Provider<Session> sessionProvider) {
        return new EasypayLinkBinderFactory(routerProvider, analyticsProvider, contextProvider, eventBusProvider, settingsProvider, sessionProvider);
    }

    /**
     * Argument order follows the binder constructor. The settings and session come last, after the
     * event bus.
     */
    public static EasypayLinkBinder newInstance(Navigator2 router, SectionTracker accessibilityHelper, Context context, EventBus eventBus, AppSettings2 remoteConfig, Session session) {
        return new EasypayLinkBinder(router, accessibilityHelper, context, eventBus, remoteConfig, session);
    }

    @Override
    public EasypayLinkBinder get() {
        // Calls every provider anew and builds a new binder, so nothing is cached here.
        return newInstance(routerProvider.get(), analyticsProvider.get(), contextProvider.get(), eventBusProvider.get(), settingsProvider.get(), sessionProvider.get());
    }
}
