/*
 * Dagger-style factory for LegalLinksFormatter. It holds providers for the navigator, context,
 * settings and event bus, and builds a new formatter from all four on each get(). The formatter
 * reads its URLs and colour in its constructor, so each get() reads them again.
 */
package app.legal.text;

import android.content.Context;

import app.checkout5.AppSettings2;

import org.greenrobot.eventbus.EventBus;

import navigation.Navigator2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LegalLinksFormatterFactory implements Factory<LegalLinksFormatter> {
    private final Provider<Navigator2> routerProvider;

    private final Provider<Context> contextProvider;

    private final Provider<AppSettings2> settingsProvider;

    /**
     * Supplies the bus that receives the terms and privacy click events.
     */
    private final Provider<EventBus> eventBusProvider;

    private LegalLinksFormatterFactory(Provider<Navigator2> routerProvider, Provider<Context> contextProvider, Provider<AppSettings2> settingsProvider, Provider<EventBus> eventBusProvider) {
        this.routerProvider = routerProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static LegalLinksFormatterFactory create(Provider<Navigator2> routerProvider, Provider<Context> contextProvider, Provider<AppSettings2> settingsProvider, Provider<EventBus> eventBusProvider) {
        return new LegalLinksFormatterFactory(routerProvider, contextProvider, settingsProvider, eventBusProvider);
    }

    /**
     * Argument order matches the LegalLinksFormatter constructor.
     */
    public static LegalLinksFormatter newInstance(Navigator2 router, Context context, AppSettings2 remoteConfig, EventBus eventBus) {
        return new LegalLinksFormatter(router, context, remoteConfig, eventBus);
    }

    @Override
    public LegalLinksFormatter get() {
        // Calls every provider on each call, so nothing is cached in this factory.
        return newInstance(routerProvider.get(), contextProvider.get(), settingsProvider.get(), eventBusProvider.get());
    }
}
