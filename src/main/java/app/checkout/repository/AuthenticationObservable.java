/*
 * Declares cart-style operations as RxJava types: Completable mutations, a synchronous canCheckout
 * check, and an Observable<Boolean> stream from checkEmpty.
 */
package app.checkout.repository;

import auth.ciam.CiamAuthenticationSuccessDTO;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

public interface AuthenticationObservable {
    Completable addItem(String sku, String deliveryMethodId);
    Completable removeItem(CiamAuthenticationSuccessDTO auth);
    Completable clearCart();
    boolean canCheckout();
    Observable<Boolean> checkEmpty();
}
