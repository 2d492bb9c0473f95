/*
 * Gathers application-level provider functions in a companion object. It offers fixed flags and
 * defaults, pass-through bindings that expose an implementation under an interface, and small
 * factories for analytics, web views and strings. provideAnalytics is the one that drives another
 * type: it calls AnalyticsDecoratorBuilder.decorate before reading the handler.
 */
package app.di

import android.content.Context
import android.webkit.WebView
import app.checkout3.CheckoutOption
import appconfig.AppConfig
import app.checkout8.UserAuthInfo
import app.checkout8.UserAuthInfoImpl
import app.checkout9.GuestCheckoutState
import app.checkout12.CheckoutFlowState
import app.checkout9.UserAttributesStub
import app.config.AppStrategy
import app.checkout.repository.UserAttributesObservable
import app.resources9.ResourceIdsPrimary
import solvira.SolviRaController.WebViewFactory
import com.evtetra.analytics.metrics.models.AnalyticsAuthenticationBO
import com.evtetra.common.auth.ClearableAuthenticationStorage
import com.evtetra.common.di.ApplicationContext
import com.evtetra.common.di.ApplicationScope
import com.evtetra.common.storages.Storage
import com.evtetra.models.bo.checkout.CheckoutBO

interface AnalyticsModule {

    companion object AnalyticsModuleImpl {

        /**
         * Returns false on every call; the logging and crash-reporting flags below do the same.
         */
        @ApplicationScope
        fun isAnalyticsEnabled(): Boolean {
            return false
        }

        @ApplicationScope
        fun isLoggingEnabled(): Boolean {
            return false
        }

        @ApplicationScope
        fun isCrashReportingEnabled(): Boolean {
            return false
        }

        fun getDefaultStrategy(): AppStrategy {
            return AppStrategy.DEFAULT
        }

        fun provideDefault(): CheckoutOption {
            return CheckoutOption.DEFAULT
        }

        /**
         * AppConfig holds its companion's app id and an empty referrer, so a plain instance serves every
         * caller.
         */
        fun provideAppConfig(): AppConfig {
            return object : AppConfig() {}
        }

        /**
         * Arguments are reordered for UserAuthInfoImpl: guest checkout state and authentication
         * storage come first, then the analytics storage, then the checkout storage.
         */
        fun provideAuthenticationAnalytics(
            storage: Storage<AnalyticsAuthenticationBO>,
            authenticationStateObservable: GuestCheckoutState,
            authenticationStorage: ClearableAuthenticationStorage,
            checkoutBOStorage: Storage<CheckoutBO>
        ): UserAuthInfo {
            return UserAuthInfoImpl(authenticationStateObservable, authenticationStorage, storage, checkoutBOStorage)
        }

        fun provideAnalytics(decoratorBuilder: AnalyticsDecoratorBuilder): com.evtetra.analytics.CheckoutEventHandler {
            // decorate changes the builder's held handler, so calling this twice on one builder
            // returns a handler wrapped twice in SafeAnalyticsCommon.
            return decoratorBuilder.decorate().let { it.getAnalytics() }
        }

        fun provideRepository(impl: UserAttributesStub): UserAttributesObservable {
            return impl
        }

        @ApplicationScope
        fun provideCommonValidationAlerts(commonValidationAlertsToHandle: Set<@JvmSuppressWildcards String>): kotlin.collections.Set<kotlin.String> = commonValidationAlertsToHandle

        fun provideWebViewFactory(): WebViewFactory {
            // The factory makes a new WebView each time it is called, on whatever context it
            // receives.
            return WebViewFactory { context -> WebView(context) }
        }

        /**
         * Resolved through the application context's resources, once per call of this function.
         */
        @ApplicationScope
        fun provideResourceString(@ApplicationContext context: Context): String = context.resources.getString(ResourceIdsPrimary.applicationString)

        /**
         * The flow state with no checkout in progress (state 0, what CheckoutFlowStorage answers
         * when nothing is stored); CheckoutFlowStateFactory hands it out.
         */
        fun checkoutFlow(): CheckoutFlowState = CheckoutFlowState(0)
    }
}
