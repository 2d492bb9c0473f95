/*
 * Builds a UserCollectionsApi from Retrofit's generated implementation plus up to three kinds of
 * layer, using the ErrorTransformer, the RetryDecorator and the TokenExpirationDecorator. Each
 * with* method replaces the private userCollectionsApi with a wrapper around the current chain and
 * returns this, so getApi reflects the calls made so far, in their order.
 */
package app.api.builders;

import com.evtetra.restapi.UserCollectionsApi;

import app.network.errors.ErrorTransformer;
import app.cart.network.TokenExpirationDecorator;
import app.cart.network.UserCollectionsRetryDecorator;
import retrofit2.Retrofit;
import checkout.retry.RetryDecorator;
import checkout.retry.UserCollectionsStoreDecorator;
import api2.UserCollectionsApiWrapper;

public class UserCollectionsApiBuilder {

    /**
     * Private, unlike the chain field in the other builders in this package, so only the with*
     * methods and getApi touch it.
     */
    private UserCollectionsApi userCollectionsApi;
    private final RetryDecorator sessionStore;
    private final TokenExpirationDecorator retryPolicy;
    private final ErrorTransformer clientConfig;

    public UserCollectionsApiBuilder(Retrofit retrofit,
                                     RetryDecorator sessionStore,
                                     TokenExpirationDecorator retryPolicy,
                                     ErrorTransformer clientConfig) {

        this.sessionStore = sessionStore;
        this.retryPolicy = retryPolicy;
        this.clientConfig = clientConfig;
        // Created last in the constructor, but no with* method can run before the constructor
        // returns, so the base api is always in place first.
        userCollectionsApi = retrofit.create(UserCollectionsApi.class);
    }

    public UserCollectionsApiBuilder withGenericErrorHandling() {
        // Called after withRetry this layer sits outside the store layer, and called before
        // withRetry it sits inside.
        userCollectionsApi = new UserCollectionsApiWrapper(clientConfig, userCollectionsApi);
        return this;
    }

    public UserCollectionsApiBuilder withRetry() {
        // The retry layer wraps whatever chain exists at the moment it is called.
        userCollectionsApi = new UserCollectionsStoreDecorator(sessionStore, userCollectionsApi);
        return this;
    }

    public UserCollectionsApiBuilder withTokenExpiration() {
        // The token-expiration layer uses retryPolicy; calling it again stacks another layer.
        userCollectionsApi = new UserCollectionsRetryDecorator(retryPolicy, userCollectionsApi);
        return this;
    }

    /**
     * Returns the current head. A later with* call assigns a new object to the field, so an api
     * already returned keeps its chain.
     */
    public UserCollectionsApi getApi() {
        return userCollectionsApi;
    }
}
