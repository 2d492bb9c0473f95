/*
 * Turns bundles observed from the account repository into dispatch requests on a
 * CompositeChainHandler, and forwards each handled value's product tag to a consumer. load builds
 * a live Rx pipeline that pairs each accepted bundle with the CartEntry read from the store at
 * that moment. emitFor dispatches once, right away, for an entry the caller already holds. Both
 * paths go through dispatch, so the handler sees the same action shape either way.
 */
package app.cart3;

import android.os.Bundle;

import com.evtetra.common.interfaces.Consumer;
import com.evtetra.common.interfaces.Predicate;
import com.evtetra.common.storages.Storage;

import drarivo.Arguments;
import drarivo.ArgumentsAction;
import drarivo.CompositeChainHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.disposables.Disposable;

import account.AccountRepository;

public class BundleLoader {
    private final CompositeChainHandler dispatcher;

    private final AccountRepository repository;
    private final Storage<CartEntry> store;

    BundleLoader(AccountRepository repository, Storage<CartEntry> store, CompositeChainHandler dispatcher) {
        this.repository = repository;
        this.store = store;
        this.dispatcher = dispatcher;
    }

    private Arguments createRequest(Bundle bundle) throws Exception {
        return new Arguments(bundle, store.get());
    }

    private void dispatchRequest(Consumer<CartEntry> emitter, Arguments request) throws Exception {
        dispatch(
            request,
            value -> emitter.accept(value.getProductTag())
        );
    }

    private void dispatch(
        Arguments transaction,
        ArgumentsAction action
    ) {
        dispatcher.handle(transaction, action::handle);
    }

    public Disposable load(
        Consumer<CartEntry> downstream,
        Predicate<Bundle> predicate
    ) {
        // The caller owns the returned Disposable. An exception from the predicate or from
        // createRequest reaches the error callback, is printed, and ends the stream, so later
        // bundles are not dispatched until load is called again.
        return repository.observeBundles()
            .filter(predicate::test)
            .map(this::createRequest)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(request -> this.dispatchRequest(downstream, request), Throwable::printStackTrace);
    }

    public void emitFor(CartEntry entry, Consumer<CartEntry> downstream) {
        dispatch(
            new Arguments(Bundle.EMPTY, entry),
            value -> downstream.accept(value.getProductTag())
        );
    }
}
