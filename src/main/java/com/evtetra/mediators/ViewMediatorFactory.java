/*
 * Produces PhoneCustomerCreateAccountMediator instances for Dagger through the dagger.internal
 * Factory interface. The factory keeps the 18 providers captured by create. Each get call asks
 * them for their current values in field order and passes those to newInstance, which calls the
 * mediator's constructor with the same 18 arguments in the same sequence. No dependency is
 * resolved before get and nothing is cached between calls, so the only state the methods share is
 * the set of final provider references.
 */
package com.evtetra.mediators;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

import com.evtetra.cms.ListenerRegistry;
import com.evtetra.common.di.ViewLifecycleOwnerProvider;
import com.evtetra.common.interfaces.QvcViewModelProvider;
import com.evtetra.common.utils.KeyboardManager;

import checkout.SteppedCheckoutFlowResolver;

import app.injection.PhoneCustomerDataSourceProvider;

import navigation.Navigator2;
import ui.SnackBarPresenter;
import ui.TitleUpdatable;
import ui.TrackingPayload;

import repository.RegistrationRepository;

import account.AccountRepository;

import messages.MessageController;

import dialogs.UserCreationDialogArgs;

import app.checkout.modules.ValidatorRegistry;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Final, with a private constructor, so instances come only from create. Every get call constructs
 * a new PhoneCustomerCreateAccountMediator; sharing its dependencies across mediators is left to
 * the providers.
 */
public final class ViewMediatorFactory implements Factory<PhoneCustomerCreateAccountMediator> {
    /**
     * All 18 provider type arguments in this class are different. Since Provider generics are
     * invariant, reordering the constructor or create arguments fails to compile instead of
     * quietly passing a dependency into the wrong slot.
     */
    private final Provider<TitleUpdatable> titleUpdatableProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<AccountRepository> accountRepositoryProvider;
    private final Provider<ListenerRegistry> cmsProvider;
    private final Provider<androidx.lifecycle.LifecycleOwner> lifecycleProvider;
    /**
     * Supplies the PhoneCustomerDataSourceProvider that newInstance receives as cartStateHolder.
     */
    private final Provider<PhoneCustomerDataSourceProvider> cartStateHolderProvider;
    private final Provider<ValidatorRegistry> validatorRegistryProvider;
    /**
     * A Provider despite the name. get calls keyboardManager.get() to obtain the KeyboardManager.
     */
    private final Provider<KeyboardManager> keyboardManager;
    private final Provider<SnackBarPresenter> snackBarPresenterProvider;
    /**
     * Also a Provider of Bundle, not a Bundle. The Bundle is read from it on each get, so a
     * mediator receives whatever the provider returns at that moment rather than a value fixed at
     * create time.
     */
    private final Provider<Bundle> bundle;
    private final Provider<QvcViewModelProvider> viewModelProvider;
    private final Provider<ViewLifecycleOwnerProvider> viewLifecycleOwnerProvider;
    /**
     * Supplies the RegistrationRepository that newInstance receives as accountObservable.
     */
    private final Provider<RegistrationRepository> accountObservableProvider;
    private final Provider<Navigator2> navigatorProvider;
    private final Provider<UserCreationDialogArgs> userCreationDialogArgsProvider;
    /**
     * Supplies the MessageController that newInstance receives as registrationFormState.
     */
    private final Provider<MessageController> registrationFormStateProvider;
    private final Provider<TrackingPayload> trackingPayloadProvider;
    /**
     * Supplies the SteppedCheckoutFlowResolver that newInstance receives as appPreferences. It is
     * the last argument in every list, so new dependencies added after it must go at the end of
     * all of them.
     */
    private final Provider<SteppedCheckoutFlowResolver> appPreferencesProvider;

    /**
     * Private, so create is the only way in. The body only assigns references, with no null
     * checks; a null provider surfaces as a NullPointerException once get dereferences it.
     */
    private ViewMediatorFactory(Provider<TitleUpdatable> titleUpdatableProvider,
                                Provider<EventBus> eventBusProvider,
                                Provider<AccountRepository> accountRepositoryProvider,
                                Provider<ListenerRegistry> cmsProvider,
                                Provider<androidx.lifecycle.LifecycleOwner> lifecycleProvider,
                                Provider<PhoneCustomerDataSourceProvider> cartStateHolderProvider,
                                Provider<ValidatorRegistry> validatorRegistryProvider,
                                Provider<KeyboardManager> keyboardManager,
                                Provider<SnackBarPresenter> snackBarPresenterProvider,
                                Provider<Bundle> bundle,
                                Provider<QvcViewModelProvider> viewModelProvider,
                                Provider<ViewLifecycleOwnerProvider> viewLifecycleOwnerProvider,
                                Provider<RegistrationRepository> accountObservableProvider, 
                                Provider<Navigator2> navigatorProvider, 
                                Provider<UserCreationDialogArgs> userCreationDialogArgsProvider, 
                                Provider<MessageController> registrationFormStateProvider, 
                                Provider<TrackingPayload> trackingPayloadProvider, 
                                Provider<SteppedCheckoutFlowResolver> appPreferencesProvider) {
        // Every final field must be assigned exactly once here, so adding a field without a
        // matching assignment does not compile.
        this.titleUpdatableProvider = titleUpdatableProvider;
        this.eventBusProvider = eventBusProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.cmsProvider = cmsProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.cartStateHolderProvider = cartStateHolderProvider;
        this.validatorRegistryProvider = validatorRegistryProvider;
        this.keyboardManager = keyboardManager;
        this.snackBarPresenterProvider = snackBarPresenterProvider;
        this.bundle = bundle;
        this.viewModelProvider = viewModelProvider;
        this.viewLifecycleOwnerProvider = viewLifecycleOwnerProvider;
        this.accountObservableProvider = accountObservableProvider;
        this.navigatorProvider = navigatorProvider;
        this.userCreationDialogArgsProvider = userCreationDialogArgsProvider;
        this.registrationFormStateProvider = registrationFormStateProvider;
        this.trackingPayloadProvider = trackingPayloadProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    /**
     * Static factory method that forwards the 18 providers to the private constructor in unchanged
     * order, returning a new factory each time.
     */
    public static ViewMediatorFactory create(Provider<TitleUpdatable> titleUpdatableProvider,
                                             Provider<EventBus> eventBusProvider,
                                             Provider<AccountRepository> accountRepositoryProvider,
                                             Provider<ListenerRegistry> cmsProvider,
                                             Provider<androidx.lifecycle.LifecycleOwner> lifecycleProvider,
                                             Provider<PhoneCustomerDataSourceProvider> cartStateHolderProvider,
                                             Provider<ValidatorRegistry> validatorRegistryProvider,
                                             Provider<KeyboardManager> keyboardManager,
                                             Provider<SnackBarPresenter> snackBarPresenterProvider,
                                             Provider<Bundle> bundle,
                                             Provider<QvcViewModelProvider> viewModelProvider,
                                             Provider<ViewLifecycleOwnerProvider> viewLifecycleOwnerProvider,
                                             Provider<RegistrationRepository> accountObservableProvider, 
                                             Provider<Navigator2> navigatorProvider, 
                                             Provider<UserCreationDialogArgs> userCreationDialogArgsProvider, 
                                             Provider<MessageController> registrationFormStateProvider, 
                                             Provider<TrackingPayload> trackingPayloadProvider, 
                                             Provider<SteppedCheckoutFlowResolver> appPreferencesProvider) {
        return new ViewMediatorFactory(titleUpdatableProvider,
                eventBusProvider,
                accountRepositoryProvider,
                cmsProvider,
                lifecycleProvider,
                cartStateHolderProvider,
                validatorRegistryProvider,
                keyboardManager,
                snackBarPresenterProvider,
                bundle,
                viewModelProvider,
                viewLifecycleOwnerProvider,
                accountObservableProvider,
                navigatorProvider, 
                userCreationDialogArgsProvider, 
                registrationFormStateProvider, 
                trackingPayloadProvider, 
                appPreferencesProvider);
    }

    /**
     * Takes already-resolved values and calls the PhoneCustomerCreateAccountMediator constructor
     * with them in order. Being static, it works without a factory instance, and get routes
     * through it so construction happens in one place.
     */
    public static PhoneCustomerCreateAccountMediator newInstance(TitleUpdatable titleUpdatable,
                                                                      EventBus eventBus,
                                                                      AccountRepository accountRepository,
                                                                      ListenerRegistry listenerRegistry,
                                                                      androidx.lifecycle.LifecycleOwner lifecycle,
                                                                      PhoneCustomerDataSourceProvider cartStateHolder,
                                                                      ValidatorRegistry validatorRegistry,
                                                                      KeyboardManager keyboardManager,
                                                                      SnackBarPresenter snackBarPresenter,
                                                                      Bundle bundle,
                                                                      QvcViewModelProvider viewModelProvider,
                                                                      ViewLifecycleOwnerProvider viewLifecycleOwnerProvider,
                                                                      RegistrationRepository accountObservable,
                                                                      Navigator2 navigator,
                                                                      UserCreationDialogArgs userCreationDialogArgs,
                                                                      MessageController registrationFormState,
                                                                      TrackingPayload trackingPayload,
                                                                      SteppedCheckoutFlowResolver appPreferences) {
        // These arguments are plain types, not Providers. Whether a misplaced argument compiles
        // therefore depends on how the mediator's parameter types relate, so the order must be
        // kept by hand to match its constructor.
        return new PhoneCustomerCreateAccountMediator(
                titleUpdatable,
                eventBus,
                accountRepository,
                listenerRegistry,
                lifecycle,
                cartStateHolder,
                validatorRegistry,
                keyboardManager,
                snackBarPresenter,
                bundle,
                viewModelProvider,
                viewLifecycleOwnerProvider,
                accountObservable,
                navigator,
                userCreationDialogArgs,
                registrationFormState,
                trackingPayload,
                appPreferences);
    }

    /**
     * Implements the Factory contract by resolving all 18 dependencies now and building one new
     * mediator from them.
     */
    @Override
    public PhoneCustomerCreateAccountMediator get() {
        // Java evaluates arguments left to right, so titleUpdatableProvider is asked first and
        // appPreferencesProvider last. If any provider throws, the later providers are not asked
        // and the exception leaves get before newInstance runs.
        return newInstance(titleUpdatableProvider.get(),
                eventBusProvider.get(),
                accountRepositoryProvider.get(),
                cmsProvider.get(),
                lifecycleProvider.get(),
                cartStateHolderProvider.get(),
                validatorRegistryProvider.get(),
                keyboardManager.get(),
                snackBarPresenterProvider.get(),
                bundle.get(),
                viewModelProvider.get(),
                viewLifecycleOwnerProvider.get(),
                accountObservableProvider.get(),
                navigatorProvider.get(), 
                userCreationDialogArgsProvider.get(), 
                registrationFormStateProvider.get(), 
                trackingPayloadProvider.get(), 
                appPreferencesProvider.get());
    }
}
