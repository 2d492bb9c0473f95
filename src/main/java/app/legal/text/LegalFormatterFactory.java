/*
 * Dagger-style factory for TermsOfUseBinder. It holds providers for the navigator, context,
 * settings, HTML converter and LinkClickUtil, and calls all five on each get() to build a new
 * binder. newInstance passes the same five values straight to the binder's constructor in that
 * order.
 */
package app.legal.text;

import android.content.Context;

import app.checkout5.AppSettings2;

import com.evtetra.common.utils.HtmlTextConverter;

import navigation.Navigator2;

import ui.text.links.LinkClickUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LegalFormatterFactory implements Factory<TermsOfUseBinder> {

    private final Provider<Navigator2> routerProvider;

    private final Provider<Context> contextProvider;

    private final Provider<AppSettings2> settingsProvider;

    private final Provider<HtmlTextConverter> htmlConverterProvider;

    /**
     * Supplies the LinkClickUtil given to the binder as its last argument.
     */
    private final Provider<LinkClickUtil> analyticsProvider;

    /**
     * Private, so instances come from create.
     */
    private LegalFormatterFactory(Provider<Navigator2> routerProvider, Provider<Context> contextProvider, Provider<AppSettings2> settingsProvider, Provider<HtmlTextConverter> htmlConverterProvider, Provider<LinkClickUtil> analyticsProvider) {
        this.routerProvider = routerProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.htmlConverterProvider = htmlConverterProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static LegalFormatterFactory create(Provider<Navigator2> routerProvider, Provider<Context> contextProvider, Provider<AppSettings2> settingsProvider, Provider<HtmlTextConverter> htmlConverterProvider, Provider<LinkClickUtil> analyticsProvider) {
        return new LegalFormatterFactory(routerProvider, contextProvider, settingsProvider, htmlConverterProvider, analyticsProvider);
    }

    /**
     * Argument order matches the TermsOfUseBinder constructor.
     */
    public static TermsOfUseBinder newInstance(Navigator2 router, Context context, AppSettings2 remoteConfig, HtmlTextConverter htmlConverter, LinkClickUtil analyticsDispatchUtil) {
        return new TermsOfUseBinder(router, context, remoteConfig, htmlConverter, analyticsDispatchUtil);
    }

    @Override
    public TermsOfUseBinder get() {
        // Resolves every provider on each call, so nothing is cached between binders.
        return newInstance(routerProvider.get(), contextProvider.get(), settingsProvider.get(), htmlConverterProvider.get(), analyticsProvider.get());
    }
}
