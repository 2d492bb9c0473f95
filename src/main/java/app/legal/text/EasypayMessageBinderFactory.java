/*
 * Dagger-style factory for EasypayMessageBinder. It holds providers for the event bus, context,
 * settings and click source, and resolves all four on each get(). Because the binder reads its
 * strings in its constructor, each get() reads them again from the context and settings it is
 * given.
 */
package app.legal.text;

import android.content.Context;

import app.checkout5.AppSettings2;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EasypayMessageBinderFactory implements Factory<EasypayMessageBinder> {
    private final Provider<EventBus> eventBusProvider;

    private final Provider<Context> contextProvider;

    private final Provider<AppSettings2> settingsProvider;

    /**
     * Supplies the click source whose spans and subject the binder uses.
     */
    private final Provider<SpannableClickSource<String>> clickSubjectProvider;

    /**
     * Private, so instances come from create.
     */
    private EasypayMessageBinderFactory(Provider<EventBus> eventBusProvider, Provider<Context> contextProvider, Provider<AppSettings2> settingsProvider, Provider<SpannableClickSource<String>> clickSubjectProvider) {
        this.eventBusProvider = eventBusProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.clickSubjectProvider = clickSubjectProvider;
    }

    public static EasypayMessageBinderFactory create(Provider<EventBus> eventBusProvider, Provider<Context> contextProvider, Provider<AppSettings2> settingsProvider, Provider<SpannableClickSource<String>> clickSubjectProvider) {
        return new EasypayMessageBinderFactory(eventBusProvider, contextProvider, settingsProvider, clickSubjectProvider);
    }

    public static EasypayMessageBinder newInstance(EventBus eventBus, Context context, AppSettings2 remoteConfig, SpannableClickSource<String> clickSubject) {
        return new EasypayMessageBinder(eventBus, context, remoteConfig, clickSubject);
    }

    @Override
    public EasypayMessageBinder get() {
        // Builds a new binder per call. Whether binders share a click source depends on what that
        // provider returns.
        return newInstance(eventBusProvider.get(), contextProvider.get(), settingsProvider.get(), clickSubjectProvider.get());
    }
}
