package feature.toggle;

import com.evtetra.common.utils.KeyboardManager;
import com.evtetra.mediators.SignInMediator;

import analytics.checkout.AccountTracker;

import navigation.Navigator2;
import navigation.TrackingPayload;

import account.AccountRepository;

import dialogs.PasswordResetDialogArgs;

import yq0.e_2;
import yq0.j_2;

/**
 * Provider for ErrorHandlerImpl; get() builds a new instance each time and reads every dependency
 * from its provider at that moment.
 */
public final class ErrorHandlerImplFactory implements e_2<ErrorHandlerImpl> {
    private final j_2<AccountRepository> navigatorProvider;

    private final j_2<PasswordResetDialogArgs> bundleFactoryProvider;

    private final j_2<SignInMediator> cartMediatorProvider;

    private final j_2<KeyboardManager> keyboardManagerProvider;

    private final j_2<Navigator2> errorPresenterProvider;

    private final j_2<AccountTracker> eventTrackerProvider;

    private final j_2<TrackingPayload> crashReporterProvider;

    private ErrorHandlerImplFactory(j_2<AccountRepository> navigatorProvider,
                                   j_2<PasswordResetDialogArgs> bundleFactoryProvider,
                                   j_2<SignInMediator> cartMediatorProvider,
                                   j_2<KeyboardManager> keyboardManagerProvider,
                                   j_2<Navigator2> errorPresenterProvider,
                                   j_2<AccountTracker> eventTrackerProvider,
                                   j_2<TrackingPayload> crashReporterProvider) {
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
        return newInstance(navigatorProvider.get(), bundleFactoryProvider.get(), cartMediatorProvider.get(), keyboardManagerProvider.get(), errorPresenterProvider.get(), eventTrackerProvider.get(), crashReporterProvider.get());
    }

    /**
     * Keeps the providers themselves, so no dependency is resolved until get() is called.
     */
    public static ErrorHandlerImplFactory create(j_2<AccountRepository> navigatorProvider, j_2<PasswordResetDialogArgs> bundleFactoryProvider, j_2<SignInMediator> cartMediatorProvider, j_2<KeyboardManager> keyboardManagerProvider, j_2<Navigator2> errorPresenterProvider, j_2<AccountTracker> eventTrackerProvider, j_2<TrackingPayload> crashReporterProvider) {
        return new ErrorHandlerImplFactory(navigatorProvider, bundleFactoryProvider, cartMediatorProvider, keyboardManagerProvider, errorPresenterProvider, eventTrackerProvider, crashReporterProvider);
    }

    /**
     * Builds the handler directly from dependencies that are already resolved, passing them on in
     * the same order as the constructor.
     */
    public static ErrorHandlerImpl newInstance(AccountRepository navigator, PasswordResetDialogArgs bundleFactory, SignInMediator cartMediator, KeyboardManager keyboardManager, Navigator2 errorPresenter, AccountTracker eventTracker, TrackingPayload crashReporter) {
        return new ErrorHandlerImpl(navigator, bundleFactory, cartMediator, keyboardManager, errorPresenter, eventTracker, crashReporter);
    }
}
