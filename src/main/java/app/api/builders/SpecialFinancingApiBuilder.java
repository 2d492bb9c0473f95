/*
 * Builds a SpecialFinancingApi from Retrofit's generated implementation with three optional
 * layers, fed by the ErrorTransformer, the CartRetryPolicy and the RetryDecorator. Each with*
 * method wraps the current chain and returns this. The last call made gives the outermost object,
 * which getApi returns.
 */
package app.api.builders;

import com.evtetra.restapi.SpecialFinancingApi;

import app.network.errors.ErrorTransformer;
import app.checkout.api.CartRetryPolicy;
import app.checkout.api.RetryingSpecialFinancingApi;
import retrofit2.Retrofit;
import checkout.retry.RetryDecorator;
import checkout.retry.SpecialFinancingStoreDecorator;
import api2.SpecialFinancingApiWrapper;

public class SpecialFinancingApiBuilder {

    private final ErrorTransformer clientConfig;
    private final RetryDecorator sessionStore;
    private final CartRetryPolicy requestInterceptor;

    SpecialFinancingApi specialFinancingApi;

    public SpecialFinancingApiBuilder(Retrofit retrofit,
                                      RetryDecorator sessionStore,
                                      ErrorTransformer clientConfig,
                                      CartRetryPolicy requestInterceptor) {

        this.sessionStore = sessionStore;
        this.clientConfig = clientConfig;
        specialFinancingApi = retrofit.create(SpecialFinancingApi.class);
        this.requestInterceptor = requestInterceptor;
    }

    /**
     * This wrapper takes the chain first and clientConfig second, the reverse of
     * withRequestInterceptor.
     */
    public SpecialFinancingApiBuilder withConfig() {
        specialFinancingApi = new SpecialFinancingApiWrapper(specialFinancingApi, clientConfig);
        return this;
    }

    public SpecialFinancingApiBuilder withRequestInterceptor(){
        specialFinancingApi = new RetryingSpecialFinancingApi(requestInterceptor, specialFinancingApi);
        return this;
    }

    public SpecialFinancingApiBuilder withStore() {
        specialFinancingApi = new SpecialFinancingStoreDecorator(specialFinancingApi, sessionStore);
        return this;
    }

    /**
     * Returns the plain proxy if no with* method was called.
     */
    public SpecialFinancingApi getApi() {
        return specialFinancingApi;
    }
}
