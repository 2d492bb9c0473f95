/*
 * Assembles a CartApi by starting from the Retrofit-generated implementation and letting callers
 * wrap it in decorator objects, one with* call at a time. The constructor stores the collaborators
 * the decorators need and creates the base api. Each with* method replaces cartApi with a new
 * object that receives the current chain plus one or more of those collaborators, then returns
 * this for chaining. The order of the with* calls sets the nesting: the last one called produces
 * the outermost object, which getApi returns.
 */
package app.api.builders;

import com.evtetra.common.model.dto.cart.CartDto;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.internals.apidecorators.CartApiUserAttributesDecorator;
import com.evtetra.internals.apidecorators.analytics.AnalyticsMemberNumberDecorator;
import com.evtetra.internals.apidecorators.analytics.CartApiAnalyticsDecorator;
import com.evtetra.internals.apidecorators.error.CartApiSubmitOrderScaChallengeErrorDecorator;
import com.evtetra.internals.apidecorators.error.carterasing.CartApiErasingErrorDecorator;
import com.evtetra.internals.apidecorators.error.cartsubmitted.CartApiSubmittedErrorDecorator;
import com.evtetra.internals.apidecorators.etag.CartApiEtagDecorator;
import com.evtetra.internals.apierror.CartApiErrorCodeDecorator;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.restapi.CartApi;

import app.checkout9.CheckoutUserSynchronizer;
import app.checkout9.ErrorHandlingCartApi;
import app.checkout9.HeadersCheck;
import app.checkout9.RetryingCartApi;
import api.decorators.CartErrorHandler;
import errorcodes.ErrorCodeResolver;
import app.network.errors.ErrorTransformer;
import app.cart7.EtagStore;
import app.cart.network.CartRetryPolicyDecorator;
import app.cart.network.TokenExpirationDecorator;
import resource.Resource;
import retrofit2.Retrofit;
import checkout.retry.RetryDecorator;

public class CartApiBuilder {

    /**
     * These collaborators are kept only to hand to decorators, and each goes to one with* method,
     * except tokenProvider, which goes to both withErasingError and withSubmittedError.
     */
    private final RetryDecorator sessionStore;
    private final ErrorTransformer clientConfig;
    private final TokenExpirationDecorator retryPolicy;
    private final ErrorCodeResolver errorCodeResolver;
    private final CartErrorHandler tokenProvider;
    private final Storage<CheckoutBO> checkoutStorage;
    private final EtagStore etagStore;
    private final Converter<retrofit2.Response<CartDto>, Resource<CartBO>> cartConverter;
    private final HeadersCheck scaChallengeStore;
    private final CheckoutUserSynchronizer userAttributesProvider;

    /**
     * Current head of the decorator chain; every with* call reassigns it on this same builder
     * rather than creating a new builder.
     */
    CartApi cartApi;

    public CartApiBuilder(Retrofit retrofit,
                          RetryDecorator sessionStore,
                          ErrorTransformer clientConfig,
                          TokenExpirationDecorator retryPolicy,
                          ErrorCodeResolver errorCodeResolver,
                          CartErrorHandler tokenProvider,
                          Storage<CheckoutBO> checkoutStorage,
                          EtagStore etagStore,
                          Converter<retrofit2.Response<CartDto>, Resource<CartBO>> cartConverter,
                          CheckoutUserSynchronizer userAttributesProvider,
                          HeadersCheck scaChallengeStore) {
        this.sessionStore = sessionStore;
        this.clientConfig = clientConfig;
        this.retryPolicy = retryPolicy;
        this.errorCodeResolver = errorCodeResolver;
        // The base api is created here, before any decorator can be added, so getApi returns the
        // plain Retrofit proxy if no with* method is called.
        cartApi = retrofit.create(CartApi.class);
        this.tokenProvider = tokenProvider;
        this.checkoutStorage = checkoutStorage;
        this.etagStore = etagStore;
        this.cartConverter = cartConverter;
        this.scaChallengeStore = scaChallengeStore;
        this.userAttributesProvider = userAttributesProvider;
    }

    /**
     * The analytics object is passed per call instead of through the constructor, so the caller
     * picks it while building; this is the only with* method here that takes an argument.
     */
    public CartApiBuilder withAnalytics(AnalyticsMemberNumberDecorator analyticsCartDecorator) {
        cartApi = new CartApiAnalyticsDecorator(cartApi, analyticsCartDecorator);
        return this;
    }

    public CartApiBuilder withErrorCode() {
        cartApi = new CartApiErrorCodeDecorator(cartApi, errorCodeResolver);
        return this;
    }

    public CartApiBuilder withErasingError() {
        cartApi = new CartApiErasingErrorDecorator(cartApi, tokenProvider);
        return this;
    }

    /**
     * This layer needs three collaborators (checkout storage, etag store and response converter),
     * and unlike most layers here it takes the chain as its second argument.
     */
    public CartApiBuilder withEtag() {
        cartApi = new CartApiEtagDecorator(checkoutStorage, cartApi, etagStore, cartConverter);
        return this;
    }

    public CartApiBuilder withSubmittedError() {
        cartApi = new CartApiSubmittedErrorDecorator(tokenProvider, cartApi);
        return this;
    }

    /**
     * Adds an ErrorHandlingCartApi layer built from the current chain and clientConfig, the
     * ErrorTransformer.
     */
    public CartApiBuilder withCache() {
        cartApi = new ErrorHandlingCartApi(cartApi, clientConfig);
        return this;
    }

    /**
     * Calling any with* method twice stacks a second layer of the same kind, because nothing here
     * tracks which layers were already added.
     */
    public CartApiBuilder withRetry() {
        cartApi = new RetryingCartApi(cartApi, sessionStore);
        return this;
    }

    public CartApiBuilder withScaChallengeError() {
        cartApi = new CartApiSubmitOrderScaChallengeErrorDecorator(cartApi, scaChallengeStore);
        return this;
    }

    public CartApiBuilder withRetryPolicy() {
        cartApi = new CartRetryPolicyDecorator(cartApi, retryPolicy);
        return this;
    }

    public CartApiBuilder withUserAttributes() {
        cartApi = new CartApiUserAttributesDecorator(cartApi, userAttributesProvider);
        return this;
    }

    /**
     * Returns the current chain as it stands. Later with* calls assign a new object to the field,
     * so an api already returned keeps its earlier chain.
     */
    public CartApi getApi() {
        return cartApi;
    }
}
