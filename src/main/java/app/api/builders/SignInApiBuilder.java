/*
 * Builds a SignInApi from Retrofit's generated implementation plus optional wrapper layers. Two
 * layers take only the chain, one takes an analytics object per call, one takes the
 * ErrorTransformer and one takes the RetryDecorator. Each with* call replaces signInApi and
 * returns this, so the order of the calls decides the nesting that getApi returns.
 */
package app.api.builders;

import com.evtetra.internals.apidecorators.analytics.AnalyticsMemberNumberDecorator;
import com.evtetra.internals.apidecorators.analytics.AnalyticsSignInApiDecorator;
import com.evtetra.internals.apidecorators.error.SignInGenericErrorDecorator;
import com.evtetra.internals.apidecorators.retry.SignInApiRetryDecorator;
import com.evtetra.restapi.SignInApi;

import api.decorators.SignInErrorMapper;
import api.decorators.SignInLockErrorMapper;
import app.network.errors.ErrorTransformer;
import retrofit2.Retrofit;
import checkout.retry.RetryDecorator;

public class SignInApiBuilder {

    private final ErrorTransformer clientConfig;
    private final RetryDecorator sessionStore;

    SignInApi signInApi;

    public SignInApiBuilder(Retrofit retrofit, RetryDecorator sessionStore, ErrorTransformer clientConfig) {
        this.sessionStore = sessionStore;
        this.clientConfig = clientConfig;
        signInApi = retrofit.create(SignInApi.class);
    }

    /**
     * SignInLockErrorMapper needs no collaborator; withSignInSession below likewise builds
     * SignInErrorMapper from the chain alone.
     */
    public SignInApiBuilder withSignInState() {
        signInApi = new SignInLockErrorMapper(signInApi);
        return this;
    }

    /**
     * The analytics object arrives as an argument, so different callers can build with different
     * instances.
     */
    public SignInApiBuilder withAnalytics(AnalyticsMemberNumberDecorator analyticsSignInDecorator) {
        signInApi = new AnalyticsSignInApiDecorator(signInApi, analyticsSignInDecorator);
        return this;
    }

    public SignInApiBuilder withSignInSession() {
        signInApi = new SignInErrorMapper(signInApi);
        return this;
    }

    public SignInApiBuilder withGenericError() {
        signInApi = new SignInGenericErrorDecorator(clientConfig, signInApi);
        return this;
    }

    public SignInApiBuilder withRetry() {
        signInApi = new SignInApiRetryDecorator(signInApi, sessionStore);
        return this;
    }

    /**
     * Returns the plain proxy when no layer was added; a second call to any with* method stacks
     * another layer of that kind.
     */
    public SignInApi getApi() {
        return signInApi;
    }
}
