/*
 * Copies an auth token into the stored CheckoutBO, taken either from a Retrofit response's
 * x-auth-token header or from a given string, and exposes each operation as a deferred RxJava
 * Single or Completable. Each store step reads the current checkout from checkoutStorage, applies
 * the token and writes the result back. A missing header fails the load and token paths with
 * ModuleBindingBase but is ignored by the refresh path.
 */
package app.checkout9;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import okhttp3.Headers;

import retrofit2.Response;

import app.databinding2.ModuleBindingBase;

public class CheckoutTokenService {
    private final Storage<CheckoutBO> checkoutStorage;

    public CheckoutTokenService(Storage<CheckoutBO> checkoutStorage) {
        this.checkoutStorage = checkoutStorage;
    }

    private void loadCheckoutFromHeaders(Response<?> response) throws Exception {
        Headers headers = response.headers();
        // OkHttp's names() set compares names case-insensitively, so any capitalisation of the
        // header matches.
        if (!headers.names().contains("x-auth-token")) {
            throw new ModuleBindingBase();
        }
        String token = headers.get("x-auth-token");
        CheckoutBO checkout = checkoutStorage.get().withJwtAuthToken(token);
        checkoutStorage.store(checkout);
    }

    private void loadCheckout(String token) throws Exception {
        CheckoutBO checkout = checkoutStorage.get().withJwtAuthToken(token);
        checkoutStorage.store(checkout);
    }

    /**
     * Lenient variant: without the header nothing is stored and no error is raised. The token is
     * applied through a different CheckoutBO method than in the load paths.
     */
    private void refreshCheckoutFromHeaders(Response<?> response) throws Exception {
        Headers headers = response.headers();
        if (!headers.names().contains("x-auth-token")) {
            return;
        }
        String token = headers.get("x-auth-token");
        checkoutStorage.store(checkoutStorage.get().withPayPalExpressCheckout(token));
    }

    public Single<String> tokenFromHeaders(Response<?> response) {
        // fromCallable defers reading the headers until subscription and repeats the read for each
        // subscriber.
        return Single.fromCallable(() -> {
            Headers headers = response.headers();
            if (!headers.names().contains("x-auth-token")) {
                throw new ModuleBindingBase();
            }
            return headers.get("x-auth-token");
        });
    }

    public Completable loadCheckoutCompletable(String str) {
        // Nothing touches storage until the Completable is subscribed.
        return Completable.fromAction(() -> { loadCheckout(str); });
    }

    public Completable loadCheckoutFromHeadersCompletable(Response<?> response) {
        return Completable.fromAction(() -> loadCheckoutFromHeaders(response));
    }

    public Completable refreshCheckoutFromHeadersCompletable(Response<?> response) {
        return Completable.fromAction(() -> refreshCheckoutFromHeaders(response));
    }

    public Completable loadEmptyCheckoutCompletable() {
        // Passes an empty token through the same read-apply-store path as loadCheckout.
        return loadCheckoutCompletable("");
    }
}
