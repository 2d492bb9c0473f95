/*
 * Builds the objects for the sign-in, checkout, registration, dialog and navigation features from
 * collaborators it receives as parameters, and keeps no state of its own. Most providers layer
 * wrappers around a core implementation: credit terms pass through a preconditions-failed layer
 * and then an etag-refreshing layer, the navigator is wrapped by a metrics navigator, and
 * registration stacks a pelme-za layer over account setup. Only provideCheckoutFlow makes a
 * choice, and it reads the current flow type at the moment it runs. Some providers carry
 * @ActivityScope and the others carry no scope annotation.
 */
package app.di

import androidx.appcompat.app.AppCompatActivity
import app.homepage.AccountApiBuilder as AccountPresenter
import account.AccountRepository
import app.account.AccountRepositoryComposite
import app.account.CompositeDialogFactory
import dialogapi.DialogFactory2
import dialogapi.DialogResultSubject
import app.app.error.GenericHttpErrorDialogs
import app.auth.ArgsDialogFactory
import authentication.AuthenticationObservable
import app.authentication.CreditTermsGateway
import repository.RegistrationRepository as RegistrationFlow
import app.cart3.CartEntry
import app.cart5.EtagRefreshingCreditTerms
import app.cart5.PreconditionsFailedCreditTerms
import app.checkout.api.CartRefresher
import app.checkout.api.CartRetryPolicy
import core.CartStateHolder
import navigation.Navigator2
import app.checkout.flow.NavigationFlow
import app.checkout.nav.CheckoutMetricsNavigator
import app.checkout.nav.CheckoutNavigator
import app.checkout.nav.CheckoutNavigatorImpl
import app.checkout.nav.EasyPayWebviewLauncher
import app.checkout8.CheckoutPathManager
import app.checkout9.AuthenticatedNavigationFlow
import app.checkout9.CheckoutTokenService
import app.checkout9.CreditTermsRepository
import app.checkout9.FragmentNavigator
import app.checkout9.GuestCheckoutState
import app.checkout9.ResultCallback
import app.checkout9.SignInCoordinator
import org.greenrobot.eventbus.EventBus
import app.legal.text.SpannableClickSource
import app.listing.CartEntrySource
import app.listing.DeliverableCartSource
import dialogs2.ServiceDialogBuilder as SignInDialogs
import app.slide.SimpleSlideInOut
import app.slide.SimpleSlideInOutResultCallback
import account.setup.CustomerRegistrationRepository
import account.setup.NewAccountSetupRepository
import account.setup.PelmeZaRegistrationRepository
import accountsetup.CheckoutTypeStore
import analytics.checkout.AccountSetupTracker
import analytics.checkout.ProductConfirmationTracker
import appsettings.ForceUpdateDialogs
import auth.ciam.CiamAuthenticationSuccessDTO
import com.evtetra.common.di.ActivityScope
import com.evtetra.common.model.dto.cart.requestbody.CartItem
import com.evtetra.common.model.dto.signin.response.SignInResponse
import com.evtetra.common.storages.Storage
import com.evtetra.common.utils.converters.Converter
import com.evtetra.interfaces.apiobservable.CartObservable
import com.evtetra.internals.pelmeza.PelmeZaBO
import com.evtetra.models.bo.authentication.UserDataBO
import com.evtetra.models.bo.checkout.CheckoutBO
import com.evtetra.restapi.SignInApi
import community.dialog.CommunityDialogFactory
import dialogs2.AccountDialogFactory
import dialogs2.AccountDialogs
import dialogs2.CartDialogs
import dialogs2.CheckoutDialogFactory
import dialogs2.CreatePasswordDialogFactory
import dialogs2.CustomerServiceDialogs
import dialogs2.CustomerServiceDialogs2
import dialogs2.ConfirmDialogFactory
import dialogs2.MessageDialogFactory
import dialogs2.PhoneDialogFactory
import dialogs2.PhoneDialogs
import dialogs2.PhoneSupportDialogFactory
import dialogs2.QCardDialogs
import dialogs2.ServiceErrorDialogFactory
import dialogs2.ShippingDialogFactory
import feature.toggle.FeatureToggle
import feature.toggle.SignInRepository
import app.dialogs.ExitDialogFactory as ManageReminderInfoDialogProvider

/**
 * The class is abstract and declares no members outside its companion, so callers use the
 * companion functions without creating an instance.
 */
abstract class AppModule {

    companion object {

        /**
         * The converter is the sixth parameter here but the last constructor argument, after both
         * storages, because the call is positional. Any reordering must follow the
         * SignInRepository constructor and not this parameter list.
         */
        @ActivityScope
        fun provideSignInInteractor(
            api: SignInApi,
            coordinator: SignInCoordinator,
            authTokenCoordinator: CheckoutTokenService,
            state: GuestCheckoutState,
            eventBus: EventBus,
            authenticationSuccessConverter: Converter<CiamAuthenticationSuccessDTO, SignInResponse>,
            userDataBOStorage: Storage<UserDataBO>,
            checkoutBOStorage: Storage<CheckoutBO>
        ): SignInRepository =
            SignInRepository(
                api,
                coordinator,
                authTokenCoordinator,
                state,
                eventBus,
                userDataBOStorage,
                checkoutBOStorage,
                authenticationSuccessConverter,
            )

        /**
         * The branch is taken once, when this function runs, so a later change in flowType() does
         * not change the object already returned. For example, flowType() 0 gives an
         * AuthenticatedNavigationFlow around the FragmentNavigator, and 1 or any other value gives
         * the FragmentNavigator itself, which therefore must also be a NavigationFlow.
         */
        @ActivityScope
        fun provideCheckoutFlow(
            impl: FragmentNavigator,
            authentication: AuthenticationObservable,
            detector: CartStateHolder,
            checkoutBOStorage: Storage<CheckoutBO>,
        ): NavigationFlow =
            if (detector.flowType() == 0)
                /**
                 * The wrapper receives the same FragmentNavigator that the else branch would
                 * return, plus the authentication source and the checkout storage.
                 */
                AuthenticatedNavigationFlow(authentication, impl, checkoutBOStorage)
            else
                impl

        /**
         * Adapts the slide-in/out component to the ResultCallback type by wrapping it, not by
         * returning it directly.
         */
        @ActivityScope
        fun provideSimpleSlideInOut(simpleSlideInOut: SimpleSlideInOut): ResultCallback =
            SimpleSlideInOutResultCallback(simpleSlideInOut)

        /**
         * Despite the name, this returns an AccountRepository. Presenter, cart-entry storage and
         * tracker build a CartEntrySource, which DeliverableCartSource wraps, and
         * AccountRepositoryComposite then pairs that source with the dialog result subject.
         * AccountPresenter is an import alias of AccountApiBuilder.
         */
        @ActivityScope
        fun provideDeliverable(
            presenter: AccountPresenter,
            deliverable: DialogResultSubject,
            storage: Storage<CartEntry>,
            emitter: ProductConfirmationTracker,
        ): AccountRepository =
            AccountRepositoryComposite(deliverable, DeliverableCartSource(CartEntrySource(presenter, storage, emitter)))

        /**
         * Builds a two-layer registration repository and returns it under the RegistrationFlow
         * alias of RegistrationRepository. The same CartStateHolder goes to both layers, so they
         * read one flow state.
         */
        fun provideRegistrationFlow(
            impl: CustomerRegistrationRepository,
            registrationAnalyticsEmitter: AccountSetupTracker,
            registrationMethodStorage: CheckoutTypeStore,
            flowDetector: CartStateHolder,
            cartObservable: CartObservable,
            pelmeZaBOCartItemConverter: Converter<PelmeZaBO, CartItem>,
        ): RegistrationFlow {
            // Named arguments keep each collaborator bound to its parameter whatever the
            // constructor order.
            val accountSetupRepository = NewAccountSetupRepository(
                impl = impl,
                registrationAnalyticsEmitter = registrationAnalyticsEmitter,
                flowDetector = flowDetector,
                registrationMethodStorage = registrationMethodStorage
            )
            // The outer layer gets the inner repository first, then the flow holder, the cart
            // observable and the PelmeZaBO-to-CartItem converter.
            return PelmeZaRegistrationRepository(
                accountSetupRepository,
                flowDetector,
                cartObservable,
                pelmeZaBOCartItemConverter
            )
        }

        /**
         * Nesting sets the call path: callers reach EtagRefreshingCreditTerms first, then
         * PreconditionsFailedCreditTerms, and the CreditTermsRepository is innermost. Swapping the
         * two wrappers changes which layer sees the other's results. The parameters called
         * decorators are a CartRetryPolicy and a CartRefresher that the wrappers use, not wrappers
         * themselves.
         */
        fun provideAuthenticator(
            impl: CreditTermsRepository,
            preconditionsFailedErrorHandlerDecorator: CartRetryPolicy,
            etagRefreshableDecorator: CartRefresher,
        ): CreditTermsGateway =
            EtagRefreshingCreditTerms(
                PreconditionsFailedCreditTerms(
                    impl,
                    preconditionsFailedErrorHandlerDecorator
                ),
                etagRefreshableDecorator
            )

        /**
         * Every call builds a new instance, and this provider has no scope annotation.
         */
        fun provideStringStore(): SpannableClickSource<String> =
            SpannableClickSource()

        /**
         * Combines 21 dialog factories into one CompositeDialogFactory, with each passed by name
         * to a numbered slot factory1 through factory21. Several parameter names do not match
         * their types, for example forgetPasswordProvider is AccountDialogs, so go by the types. A
         * new factory needs a matching named parameter on CompositeDialogFactory.
         */
        @ActivityScope
        fun provideDialogs(
            forgetPasswordProvider: AccountDialogs,
            shippingAddressProvider: ShippingDialogFactory,
            signInDialogProvider: SignInDialogs,
            delinquentDialogProvider: PhoneSupportDialogFactory,
            yourInformationDialogProvider: AccountDialogFactory,
            tokenExpirationDialogProvider: ConfirmDialogFactory,
            cartDialogsProvider: MessageDialogFactory,
            orderReviewDialogsProvider: CheckoutDialogFactory,
            addPaymentMethodDialogProvider: PhoneDialogFactory,
            addQuratePlccCreditCardDialogProvider: QCardDialogs,
            paymentMethodsDialogProvider: CustomerServiceDialogs,
            paymentOffersDialogsProvider: CustomerServiceDialogs2,
            productHealthWarningsDialogProvider: PhoneDialogs,
            palDialogProvider: ServiceErrorDialogFactory,
            genericHttpErrorDialogProvider: GenericHttpErrorDialogs,
            shoppingCartDialogProvider: CartDialogs,
            orderConfirmationDialogsProvider: CreatePasswordDialogFactory,
            forceUpdateDialogProvider: ForceUpdateDialogs,
            productQuestionsDialogProvider: CommunityDialogFactory,
            productReviewsDialogProvider: ArgsDialogFactory,
            manageReminderInfoDialogProvider: ManageReminderInfoDialogProvider
        ): DialogFactory2 =
            CompositeDialogFactory(
                factory1 = forgetPasswordProvider,
                factory2 = shippingAddressProvider,
                factory3 = signInDialogProvider,
                factory4 = delinquentDialogProvider,
                factory5 = yourInformationDialogProvider,
                factory6 = tokenExpirationDialogProvider,
                factory7 = cartDialogsProvider,
                factory8 = orderReviewDialogsProvider,
                factory9 = addPaymentMethodDialogProvider,
                factory10 = addQuratePlccCreditCardDialogProvider,
                factory11 = paymentMethodsDialogProvider,
                factory12 = paymentOffersDialogsProvider,
                factory13 = productHealthWarningsDialogProvider,
                factory14 = palDialogProvider,
                factory15 = genericHttpErrorDialogProvider,
                factory16 = shoppingCartDialogProvider,
                factory17 = orderConfirmationDialogsProvider,
                factory18 = forceUpdateDialogProvider,
                factory19 = productQuestionsDialogProvider,
                factory20 = productReviewsDialogProvider,
                factory21 = manageReminderInfoDialogProvider
            )

        /**
         * Returns a Navigator2 made of two layers. CheckoutNavigator wraps the implementation with
         * the activity, the web-view launcher, the authentication observable and the feature
         * toggle, in that positional order. CheckoutMetricsNavigator wraps that, and it alone gets
         * the CheckoutPathManager, through the named checkoutMetricsDispatcher argument.
         */
        @ActivityScope
        fun provideMyAccountWebView(
            impl: CheckoutNavigatorImpl,
            activity: AppCompatActivity,
            myAccountWebViewNavigator: EasyPayWebviewLauncher,
            checkoutMetricsDispatcher: CheckoutPathManager,
            authenticationObservable: AuthenticationObservable,
            customerIdentityAndAccessManagementFeatureConfig: FeatureToggle
        ): Navigator2 {
            return CheckoutMetricsNavigator(
                CheckoutNavigator(
                    impl,
                    activity,
                    myAccountWebViewNavigator,
                    authenticationObservable,
                    customerIdentityAndAccessManagementFeatureConfig
                ),
                checkoutMetricsDispatcher = checkoutMetricsDispatcher
            )
        }

    }
}
