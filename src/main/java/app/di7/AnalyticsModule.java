/*
 * Supplies two analytics bindings from static methods: a CheckoutEmailProvider built over checkout
 * storage and exposed as a UrlProvider, and a ReactiveTitleStore that takes that UrlProvider along
 * with the home URL, event handler, logger and auth storage. The generated
 * CheckoutAnalyticsFactory calls the first method.
 */
package app.di7;

import com.evtetra.analytics.CheckoutEmailProvider;
import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.common.auth.AuthenticationStorage;
import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.support.RemoteHandledExceptionLogger;
import com.evtetra.models.bo.checkout.CheckoutBO;

import app.listing.tracking.DebounceConfig;
import app.listing.tracking.ReactiveTitleStore;
import app.listing.tracking.UrlProvider;

import io.reactivex.rxjava3.schedulers.Schedulers;

public abstract class AnalyticsModule {

    static UrlProvider provideAnalyticsTracker(final Storage<CheckoutBO> checkoutStorage) {
        return new CheckoutEmailProvider(checkoutStorage);
    }

    @ApplicationScope
    static ReactiveTitleStore provideCheckoutHandler(final String homeUrl,
                                                     final CheckoutEventHandler checkoutEventHandler,
                                                     final RemoteHandledExceptionLogger logger,
                                                     final UrlProvider urlProvider,
                                                     final AuthenticationStorage authenticationStorage) {
        // The DebounceConfig runs on RxJava's shared computation scheduler and gets the value 1L.
        return new ReactiveTitleStore(
                homeUrl,
                checkoutEventHandler,
                logger,
                authenticationStorage,
                urlProvider,
                new DebounceConfig(Schedulers.computation(), 1L) );
    }
}
