package app.di14;

import app.fenvelin.factory.PayPalBO;
import app.result2.SealedState;

import com.evtetra.common.storages.AtomicReferenceBasedStorage;
import com.evtetra.common.storages.Storage;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * Application-wide providers of the PayPal flow; the factories of this package call them.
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
}
