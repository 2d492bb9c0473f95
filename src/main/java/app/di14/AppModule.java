package app.di14;

import android.content.Context;

import app.fenvelin.factory.PayPalBO;
import app.paypal3.TokenProvider;
import app.result2.SealedState;

import com.evtetra.common.storages.AtomicReferenceBasedStorage;
import com.evtetra.common.storages.Storage;

import com.braintreepayments.api.BraintreeClient;
import com.braintreepayments.api.DataCollector;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * Application-wide providers of the PayPal flow (the Braintree client and its data collector, the
 * PayPal results and account); the factories of this package call them.
 */
public final class AppModule {

    private AppModule() {
    }

    /**
     * The PayPal results are handed on as they come; a late subscriber sees only later results.
     */
    static Subject<SealedState> provideEventSink() {
        return PublishSubject.<SealedState>create().toSerialized();
    }

    /**
     * The PayPal account of the running checkout is kept in memory only.
     */
    static Storage<PayPalBO> provideStorage() {
        return new AtomicReferenceBasedStorage<>();
    }

    /**
     * The Braintree client asks the token provider for its client token whenever it needs one.
     */
    static BraintreeClient provideConfig(Context context, TokenProvider loader) {
        return new BraintreeClient(context, callback -> callback.onSuccess(loader.getToken()));
    }

    static DataCollector provideRepository(BraintreeClient braintreeClient) {
        return new DataCollector(braintreeClient);
    }
}
