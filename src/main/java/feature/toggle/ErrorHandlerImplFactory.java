/*
 * Dagger factory that builds ErrorHandlerImpl from seven injected providers. create stores the
 * providers, since the constructor is private. Each get call resolves every provider once, in
 * constructor order, and hands the results to newInstance. Nothing is cached, so each get yields a
 * new handler, and each provider's own scoping decides whether dependencies are shared.
 * newInstance also lets code construct the handler directly without providers.
 */
package feature.toggle;

import com.evtetra.common.utils.KeyboardManager;
import com.evtetra.mediators.SignInMediator;

import analytics.checkout.AccountTracker;

import navigation.Navigator2;
import ui.TrackingPayload;

import account.AccountRepository;

import dialogs.PasswordResetDialogArgs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ErrorHandlerImplFactory implements Factory<ErrorHandlerImpl> {
    /**
     * The seven provider fields mirror the ErrorHandlerImpl constructor one to one; their types
     * are all distinct, so passing them in the wrong order fails to compile instead of mis-wiring.
     */
    private final Provider<AccountRepository> navigatorProvider;

    private final Provider<PasswordResetDialogArgs> bundleFactoryProvider;

    private final Provider<SignInMediator> cartMediatorProvider;

    private final Provider<KeyboardManager> keyboardManagerProvider;

    private final Provider<Navigator2> errorPresenterProvider;

    private final Provider<AccountTracker> eventTrackerProvider;

    private final Provider<TrackingPayload> crashReporterProvider;

    private ErrorHandlerImplFactory(Provider<AccountRepository> navigatorProvider,
                                   Provider<PasswordResetDialogArgs> bundleFactoryProvider,
                                   Provider<SignInMediator> cartMediatorProvider,
                                   Provider<KeyboardManager> keyboardManagerProvider,
                                   Provider<Navigator2> errorPresenterProvider,
                                   Provider<AccountTracker> eventTrackerProvider,
                                   Provider<TrackingPayload> crashReporterProvider) {
        this.navigatorProvider = navigatorProvider;
        this.bundleFactoryProvider = bundleFactoryProvider;
        this.cartMediatorProvider = cartMediatorProvider;
        this.keyboardManagerProvider = keyboardManagerProvider;
        this.errorPresenterProvider = errorPresenterProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.crashReporterProvider = crashReporterProvider;
    }

    @Override
    public ErrorHandlerImpl get() {
        // Resolution happens on every call, so a provider that creates instances yields fresh
        // dependencies for each handler.
        return newInstance(navigatorProvider.get(), bundleFactoryProvider.get(), cartMediatorProvider.get(), keyboardManagerProvider.get(), errorPresenterProvider.get(), eventTrackerProvider.get(), crashReporterProvider.get());
    }

    public static ErrorHandlerImplFactory create(Provider<AccountRepository> navigatorProvider, Provider<PasswordResetDialogArgs> bundleFactoryProvider, Provider<SignInMediator> cartMediatorProvider, Provider<KeyboardManager> keyboardManagerProvider, Provider<Navigator2> errorPresenterProvider, Provider<AccountTracker> eventTrackerProvider, Provider<TrackingPayload> crashReporterProvider) {
        return new ErrorHandlerImplFactory(navigatorProvider, bundleFactoryProvider, cartMediatorProvider, keyboardManagerProvider, errorPresenterProvider, eventTrackerProvider, crashReporterProvider);
    }

    public static ErrorHandlerImpl newInstance(AccountRepository navigator, PasswordResetDialogArgs bundleFactory, SignInMediator cartMediator, KeyboardManager keyboardManager, Navigator2 errorPresenter, AccountTracker eventTracker, TrackingPayload crashReporter) {
        // Argument order must match the ErrorHandlerImpl constructor, which assigns each argument
        // to the field of the same name.
        return new ErrorHandlerImpl(navigator, bundleFactory, cartMediator, keyboardManager, errorPresenter, eventTracker, crashReporter);
    }
}
