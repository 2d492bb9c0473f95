/*
 * Builds a CreditTermsApi from Retrofit's generated implementation and lets callers add decorator
 * layers one with* call at a time. The constructor keeps five collaborators and creates the base
 * api. Each with* method wraps the current chain in a new object built with one collaborator and
 * returns this, so the last call made produces the outermost layer, which getApi returns.
 */
package app.api.builders;

import com.evtetra.internals.apidecorators.tokenexpiration.CartApiCreditTermsTokenExpirationDecorator;
import com.evtetra.restapi.CreditTermsApi;

import api.decorators.CartErrorHandler;
import app.network.errors.ErrorTransformer;
import app.cart.network.TokenExpirationDecorator;
import app.checkout.api.CartRetryPolicy;
import app.checkout.api.CreditTermsRequestDecorator;
import retrofit2.Retrofit;
import checkout.retry.RetryDecorator;
import checkout.retry.RetryingCreditTermsApi;
import session.CreditTermsSessionDecorator;
import app.shipping3.CreditTermsTokenDecorator;
import api2.CreditTermsConfigDecorator;

public class CreditTermsApiBuilder {

    private final ErrorTransformer clientConfig;
    private final RetryDecorator sessionStore;
    private final TokenExpirationDecorator retryPolicy;
    /**
     * One CartErrorHandler is shared by two layers, withTokenDecorator and withSessionDecorator.
     */
    private final CartErrorHandler tokenProvider;
    private final CartRetryPolicy requestInterceptor;

    CreditTermsApi creditTermsApi;

    public CreditTermsApiBuilder(Retrofit retrofit,
                                 RetryDecorator sessionStore,
                                 ErrorTransformer clientConfig,
                                 TokenExpirationDecorator retryPolicy,
                                 CartErrorHandler tokenProviderProvider,
                                 CartRetryPolicy requestInterceptor) {

        this.sessionStore = sessionStore;
        this.clientConfig = clientConfig;
        this.retryPolicy = retryPolicy;
        creditTermsApi = retrofit.create(CreditTermsApi.class);
        // Despite its parameter name, tokenProviderProvider is the CartErrorHandler itself and is
        // stored as it is.
        tokenProvider = tokenProviderProvider;
        this.requestInterceptor = requestInterceptor;
    }

    /**
     * The decorators here take their arguments in different orders: CreditTermsTokenDecorator
     * takes the chain first, and the others take the collaborator first.
     */
    public CreditTermsApiBuilder withRequestDecorator() {
        creditTermsApi = new CreditTermsRequestDecorator(requestInterceptor, creditTermsApi);
        return this;
    }

    public CreditTermsApiBuilder withTokenDecorator() {
        creditTermsApi = new CreditTermsTokenDecorator(creditTermsApi, tokenProvider);
        return this;
    }

    public CreditTermsApiBuilder withSessionDecorator() {
        creditTermsApi = new CreditTermsSessionDecorator(tokenProvider, creditTermsApi);
        return this;
    }

    public CreditTermsApiBuilder withConfigDecorator() {
        creditTermsApi = new CreditTermsConfigDecorator(clientConfig, creditTermsApi);
        return this;
    }

    public CreditTermsApiBuilder withStore() {
        creditTermsApi = new RetryingCreditTermsApi(sessionStore, creditTermsApi);
        return this;
    }

    public CreditTermsApiBuilder withTokenExpiration() {
        creditTermsApi = new CartApiCreditTermsTokenExpirationDecorator(retryPolicy, creditTermsApi);
        return this;
    }

    /**
     * Returns the chain built so far; calling a with* method twice stacks two layers of that kind.
     */
    public CreditTermsApi getApi() {
        return creditTermsApi;
    }
}
