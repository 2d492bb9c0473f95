/*
 * Keeps the latest cart id in an atomic reference and offers a publish subject through which UI
 * signals reach current subscribers.
 */
package app.checkout.cache;

import com.evtetra.common.di.ApplicationScope;

import java.util.concurrent.atomic.AtomicReference;

import app.checkout10.UiSignal;

@ApplicationScope
@Deprecated
public class CartIdHolder {
    AtomicReference<String> cartId = new AtomicReference<>("");
    io.reactivex.subjects.Subject<UiSignal> events = io.reactivex.subjects.PublishSubject.create();

    public void emitIgnore() {
        events.onNext(UiSignal.IGNORE);
    }

    public void setCartId(String cartId) {
        // The earlier id that getAndSet returns is dropped, so this just replaces the value.
        this.cartId.getAndSet(cartId);
    }

}
