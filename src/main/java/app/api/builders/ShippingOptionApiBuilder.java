/*
 * Builds a ShippingOptionApi starting from Retrofit's generated implementation and lets callers
 * add up to six kinds of layer. The constructor keeps five collaborators and creates the base api.
 * Each with* method wraps the current chain in one new object and returns this for chaining. The
 * last with* call made gives the outermost object, which getApi returns.
 */
package app.api.builders;

import com.evtetra.restapi.ShippingOptionApi;

import api.decorators.CartErrorHandler;
import app.network.errors.ErrorTransformer;
import app.cart.network.RetryPolicyDecorator;
import app.cart.network.TokenExpirationDecorator;
import app.checkout.api.CartRetryPolicy;
import app.checkout.api.RetryingShippingOptionApi;
import retrofit2.Retrofit;
import checkout.retry.RetryDecorator;
import checkout.retry.StoreDecorator;
import app.shipping4.SessionDecorator;
import app.shipping3.ShippingOptionApiDecorator;
import api2.ShippingOptionApiWrapper;

public class ShippingOptionApiBuilder {

    private final ErrorTransformer clientConfig;
    private final RetryDecorator sessionStore;
    private final TokenExpirationDecorator retryPolicy;
    /**
     * One CartErrorHandler feeds two layers, withTokenRefresh and withSession.
     */
    private final CartErrorHandler tokenProvider;
    private final CartRetryPolicy requestInterceptor;

    ShippingOptionApi shippingOptionApi;

    public ShippingOptionApiBuilder(Retrofit retrofit,
                                    RetryDecorator sessionStore,
                                    ErrorTransformer clientConfig,
                                    TokenExpirationDecorator retryPolicy,
                                    CartErrorHandler tokenProvider,
                                    CartRetryPolicy requestInterceptor) {

        this.sessionStore = sessionStore;
        this.clientConfig = clientConfig;
        this.retryPolicy = retryPolicy;
        this.tokenProvider = tokenProvider;
        // Created before any with* call can run, so getApi returns this proxy itself if no layer
        // is added.
        shippingOptionApi = retrofit.create(ShippingOptionApi.class);
        this.requestInterceptor = requestInterceptor;
    }

    public ShippingOptionApiBuilder withTokenRefresh() {
        shippingOptionApi = new ShippingOptionApiDecorator(tokenProvider, shippingOptionApi);
        return this;
    }

    /**
     * This layer takes the CartRetryPolicy; withStore uses the RetryDecorator instead, and
     * withRetry uses the TokenExpirationDecorator.
     */
    public ShippingOptionApiBuilder withRequestInterceptor(){
        shippingOptionApi = new RetryingShippingOptionApi(requestInterceptor, shippingOptionApi);
        return this;
    }

    public ShippingOptionApiBuilder withSession() {
        shippingOptionApi = new SessionDecorator(tokenProvider, shippingOptionApi);
        return this;
    }

    public ShippingOptionApiBuilder withConfig() {
        shippingOptionApi = new ShippingOptionApiWrapper(clientConfig, shippingOptionApi);
        return this;
    }

    public ShippingOptionApiBuilder withStore() {
        // StoreDecorator takes the chain first, unlike the token, session and config layers above,
        // which take the collaborator first.
        shippingOptionApi = new StoreDecorator(shippingOptionApi, sessionStore);
        return this;
    }

    public ShippingOptionApiBuilder withRetry() {
        shippingOptionApi = new RetryPolicyDecorator(shippingOptionApi, retryPolicy);
        return this;
    }

    /**
     * Repeating a with* call adds another layer of that kind, because nothing tracks which layers
     * already exist.
     */
    public ShippingOptionApi getApi() {
        return shippingOptionApi;
    }
}
