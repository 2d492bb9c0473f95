/*
 * Dagger factory that assembles a TextWithLinksPresenter from twelve dependencies. create only
 * stores one provider per dependency. get() resolves eleven of them, left to right in parameter
 * order, and passes them together with the still-unresolved analytics builder provider to
 * createFormPresenter. That method calls the presenter's constructor in the same order. The types,
 * not the field names, tell which constructor slot each provider fills.
 */
package app.module3;

import android.content.Context;

import app.analytics.events.AdobeAnalyticsBuilder;
import app.checkout3.CheckoutMessageHelper;
import app.checkout5.SectionTracker;
import app.checkout8.CheckoutPathManager;
import org.greenrobot.eventbus.EventBus;
import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.utils.HtmlTextConverter;
import com.evtetra.common.utils.KeyboardManager;
import navigation.Navigator2;
import app.links.LinkChecker;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FormPresenterFactory implements Factory<TextWithLinksPresenter> {
    /**
     * Supplies the Navigator2, the presenter's first argument.
     */
    private final Provider<Navigator2> serviceProvider;

    /**
     * Supplies the SectionTracker, the second argument.
     */
    private final Provider<SectionTracker> configProvider;

    /**
     * Supplies the CheckoutEventHandler, the third argument.
     */
    private final Provider<CheckoutEventHandler> analyticsProvider;

    /**
     * Supplies the SettingsRegistry, the fourth argument.
     */
    private final Provider<SettingsRegistry> settingsProvider;

    /**
     * Supplies the LinkChecker, the fifth argument.
     */
    private final Provider<LinkChecker> resourceProvider;

    /**
     * Supplies the HtmlTextConverter, the sixth argument.
     */
    private final Provider<HtmlTextConverter> htmlConverterProvider;

    /**
     * Supplies the Android Context, the seventh argument.
     */
    private final Provider<Context> contextProvider;

    /**
     * Supplies the EventBus, passed as the eighth argument.
     */
    private final Provider<EventBus> navigatorProvider;

    /**
     * Supplies the KeyboardManager, the ninth argument.
     */
    private final Provider<KeyboardManager> keyboardProvider;

    /**
     * Supplies the CheckoutPathManager, the tenth argument.
     */
    private final Provider<CheckoutPathManager> cartProvider;

    /**
     * Supplies the analytics builder, the eleventh argument; unlike the others it is passed on as
     * a provider rather than as a resolved value.
     */
    private final Provider<AdobeAnalyticsBuilder> validatorProvider;

    /**
     * Supplies the CheckoutMessageHelper, the twelfth and last argument.
     */
    private final Provider<CheckoutMessageHelper> addressProvider;

    private FormPresenterFactory(Provider<Navigator2> serviceProvider,
                                 Provider<SectionTracker> configProvider,
                                 Provider<CheckoutEventHandler> analyticsProvider,
                                 Provider<SettingsRegistry> settingsProvider,
                                 Provider<LinkChecker> resourceProvider,
                                 Provider<HtmlTextConverter> htmlConverterProvider,
                                 Provider<Context> contextProvider,
                                 Provider<EventBus> navigatorProvider,
                                 Provider<KeyboardManager> keyboardProvider,
                                 Provider<CheckoutPathManager> cartProvider,
                                 Provider<AdobeAnalyticsBuilder> validatorProvider,
                                 Provider<CheckoutMessageHelper> addressProvider) {
        this.serviceProvider = serviceProvider;
        this.configProvider = configProvider;
        this.analyticsProvider = analyticsProvider;
        this.settingsProvider = settingsProvider;
        this.resourceProvider = resourceProvider;
        this.htmlConverterProvider = htmlConverterProvider;
        this.contextProvider = contextProvider;
        this.navigatorProvider = navigatorProvider;
        this.keyboardProvider = keyboardProvider;
        this.cartProvider = cartProvider;
        this.validatorProvider = validatorProvider;
        this.addressProvider = addressProvider;
    }

    public static FormPresenterFactory create(Provider<Navigator2> serviceProvider,
                                              Provider<SectionTracker> configProvider,
                                              Provider<CheckoutEventHandler> analyticsProvider,
                                              Provider<SettingsRegistry> settingsProvider,
                                              Provider<LinkChecker> resourceProvider,
                                              Provider<HtmlTextConverter> htmlConverterProvider,
                                              Provider<Context> contextProvider,
                                              Provider<EventBus> navigatorProvider,
                                              Provider<KeyboardManager> keyboardProvider,
                                              Provider<CheckoutPathManager> cartProvider,
                                              Provider<AdobeAnalyticsBuilder> validatorProvider,
                                              Provider<CheckoutMessageHelper> addressProvider) {
        // Only stores the providers; nothing is resolved until get() is called.
        return new FormPresenterFactory(
                serviceProvider,
                configProvider,
                analyticsProvider,
                settingsProvider,
                resourceProvider,
                htmlConverterProvider,
                contextProvider,
                navigatorProvider,
                keyboardProvider,
                cartProvider,
                validatorProvider,
                addressProvider);
    }

    /**
     * Builds the presenter from values already resolved, except the analytics builder, which
     * arrives as a javax.inject.Provider; get() passes its dagger.internal.Provider field to this
     * parameter directly.
     */
    public static TextWithLinksPresenter createFormPresenter(Navigator2 service,
                                                             SectionTracker config,
                                                             CheckoutEventHandler analytics,
                                                             SettingsRegistry settings,
                                                             LinkChecker resource,
                                                             HtmlTextConverter htmlConverter,
                                                             Context context,
                                                             EventBus navigator,
                                                             KeyboardManager keyboard,
                                                             CheckoutPathManager cart,
                                                             javax.inject.Provider<AdobeAnalyticsBuilder> validator,
                                                             CheckoutMessageHelper address) {
        return new TextWithLinksPresenter(service, config, analytics, settings, resource, htmlConverter, context, navigator, keyboard, cart, validator, address);
    }

    /**
     * Every call resolves the eleven other providers afresh and builds a new presenter. Java
     * evaluates arguments left to right, so a provider that throws stops the later ones from being
     * asked.
     */
    @Override
    public TextWithLinksPresenter get() {
        // The analytics builder provider is handed over unresolved so the presenter resolves it on demand.
        return createFormPresenter(serviceProvider.get(),
                configProvider.get(),
                analyticsProvider.get(),
                settingsProvider.get(),
                resourceProvider.get(),
                htmlConverterProvider.get(),
                contextProvider.get(),
                navigatorProvider.get(),
                keyboardProvider.get(),
                cartProvider.get(),
                validatorProvider,
                addressProvider.get());
    }
}
